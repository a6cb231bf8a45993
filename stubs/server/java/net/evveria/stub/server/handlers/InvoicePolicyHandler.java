// Stand-in server (see StubServer): service invoicePolicy/1/ (IInsurePolicyOrderService): the agent's
// orders for invoices and policies, from stubs/server/data/invoice_policy.json. Lists page from 0.
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class InvoicePolicyHandler {
    static final int PAGE_SIZE = 5;
    /** Keys the server keeps for itself and does not send. */
    private static final String[] SERVER_KEYS = {"agent", "kind", "invoiced", "conservation", "invoiceTypes"};
    private final StubServer server;

    public InvoicePolicyHandler(StubServer server) {
        this.server = server;
    }

    private JSONObject data() {
        return server.seed("invoice_policy.json");
    }

    /** The agent's orders of the given kind ("person" or "group") that pass the filter, keyword matched. */
    private List<JSONObject> orders(Call call, String kind, String keyword, Predicate<JSONObject> filter) throws RpcFault {
        String agent = call.agent().getString("uuid");
        List<JSONObject> found = new ArrayList<>();
        for (Object item : data().getJSONArray("orders")) {
            JSONObject order = (JSONObject) item;
            if (agent.equals(order.getString("agent")) && kind.equals(order.getString("kind"))
                    && filter.test(order) && matches(order, keyword)) {
                found.add(order);
            }
        }
        return found;
    }

    private JSONObject order(Call call, String uuid) throws RpcFault {
        for (JSONObject order : orders(call, "person", null, o -> true)) {
            if (order.getString("uuid").equals(uuid)) {
                return order;
            }
        }
        for (JSONObject order : orders(call, "group", null, o -> true)) {
            if (order.getString("uuid").equals(uuid)) {
                return order;
            }
        }
        throw new RpcFault(2001, "无此保单");
    }

    static boolean matches(JSONObject record, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        for (Object value : record.values()) {
            if (String.valueOf(value).contains(keyword.trim())) {
                return true;
            }
        }
        return false;
    }

    /** A BXPageResult of the 0-based page pageNo, orders under insurePolicyOrderList. */
    private static JSONObject page(List<JSONObject> all, int pageNo) {
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject order : all) {
            JSONObject copy = order.clone();
            for (String key : SERVER_KEYS) {
                copy.remove(key);
            }
            shown.add(copy);
        }
        JSONObject page = Call.page(shown, Math.max(pageNo, 0) + 1, PAGE_SIZE, "insurePolicyOrderList");
        page.put("pageNo", Math.max(pageNo, 0));
        return page;
    }

    /** Tips (bulletin board) and banners of the invoice-and-policy home page, the banners' pictures on this server. */
    public JSONObject getInvoicePolicyHomepageInfo(Call call) throws RpcFault {
        call.agent();
        JSONObject homepage = data().getJSONObject("homepage").clone();
        JSONArray banners = new JSONArray();
        for (Object item : homepage.getJSONArray("bannerList")) {
            JSONObject banner = ((JSONObject) item).clone();
            banner.put("imageUrl", call.server.onThisServer(banner.getString("imageUrl")));
            banners.add(banner);
        }
        homepage.put("bannerList", banners);
        return homepage;
    }

    /**
     * Personal orders not yet invoiced (all of them, or the one policyUUID names) that take the invoice kind type
     * (10 electronic, 11 paper): the seed's invoiceTypes, electronic only where it has none.
     */
    public JSONObject getInsureInvoiceList420(Call call) throws RpcFault {
        String uuid = call.args.getString("policyUUID");
        int type = call.args.getIntValue("type");
        return page(orders(call, "person", call.args.getString("keyWord"), o -> !o.getBooleanValue("invoiced")
                && (o.containsKey("invoiceTypes") ? o.getJSONArray("invoiceTypes").contains(type) : type != 11)
                && (uuid == null || uuid.isEmpty() || uuid.equals(o.getString("uuid")))), call.args.getIntValue("pageNo"));
    }

    /** Personal orders already invoiced. */
    public JSONObject getInvoiceHistory(Call call) throws RpcFault {
        return page(orders(call, "person", call.args.getString("keyWord"), o -> o.getBooleanValue("invoiced")),
                call.args.getIntValue("pageNo"));
    }

    /** Group orders not yet invoiced. */
    public JSONObject getInvoiceGroupList(Call call) throws RpcFault {
        return page(orders(call, "group", call.args.getString("keyWord"),
                o -> !o.getBooleanValue("invoiced") && !o.getBooleanValue("conservation")), call.args.getIntValue("pageNo"));
    }

    /** Group policy changes (conservation) not yet invoiced. */
    public JSONObject getInvoiceConservationGroupList(Call call) throws RpcFault {
        return page(orders(call, "group", call.args.getString("keyWord"),
                o -> !o.getBooleanValue("invoiced") && o.getBooleanValue("conservation")), call.args.getIntValue("pageNo"));
    }

    /** Group orders already invoiced. */
    public JSONObject getInvoiceGroupHistory(Call call) throws RpcFault {
        return page(orders(call, "group", call.args.getString("keyWord"), o -> o.getBooleanValue("invoiced")),
                call.args.getIntValue("pageNo"));
    }

    /**
     * The agent's personal policies, for e-mail (type 1, electronic: all) or paper application (type 2: those with
     * a formal copy or platform printing); applyType 1 (paid printing) keeps those the platform prints. The policy
     * that policyUUID names, which the caller has chosen already, is always listed.
     */
    public JSONObject getPolicyList(Call call) throws RpcFault {
        String uuid = call.args.getString("policyUUID");
        int type = call.args.getIntValue("type");
        int applyType = call.args.getIntValue("applyType");
        return page(orders(call, "person", call.args.getString("keyWord"), o -> o.getString("uuid").equals(uuid)
                || ((type != 2 || o.containsKey("formalPolicyLabel") || o.containsKey("platformPrintLabel"))
                && (applyType != 1 || o.containsKey("platformPrintLabel")))), call.args.getIntValue("pageNo"));
    }

    /** The address of the policy document, as this server serves it (stubs/server/data/files/policy). */
    public String getPolicyUrl(Call call) throws RpcFault {
        String document = java.net.URI.create(order(call, call.args.getString("policyUUID")).getString("policyDetailUrl")).getPath();
        return server.url() + document.substring(1);
    }

    /** What a shared policy shows (BXShareInfo), made from the order. */
    public JSONObject getInvoicePolicyBxShareInfo(Call call) throws RpcFault {
        JSONObject order = order(call, call.args.getString("policyUUID"));
        JSONObject share = new JSONObject();
        share.put("title", order.getString("firstLine") + " 电子保单");
        share.put("content", String.join(" ", order.getJSONArray("secondLine").toJavaList(String.class)));
        share.put("imgUrl", order.getString("pic"));
        share.put("shareUrl", order.getString("policyDetailUrl"));
        return share;
    }

    /**
     * The group policies of a page also as orders (insurePolicyOrderList, BXInsurePolicyOrder), which the
     * group apply-policy list reads: product, holder and people, status, time, the policy's page and share,
     * the e-mail and apply pages.
     */
    static JSONObject withOrderView(Call call, JSONObject page) {
        JSONArray orders = new JSONArray();
        for (Object item : page.getJSONArray("policyList")) {
            JSONObject policy = (JSONObject) item;
            JSONObject order = new JSONObject();
            order.put("uuid", policy.getString("uuid"));
            order.put("firstLine", policy.getString("proName"));
            order.put("secondLine", java.util.Arrays.asList("投保单位：" + policy.getString("holderName"), policy.getString("firstLine")));
            order.put("status", policy.getString("policyStatus"));
            order.put("time", policy.getString("policyTime"));
            order.put("pic", policy.getString("companyLogo"));
            order.put("policyDetailUrl", policy.getString("detailUrl"));
            order.put("sendEmailUrl", policy.getString("sendEmailUrl"));
            order.put("applyPolicyUrl", policy.getString("applyPolicyUrl"));
            JSONObject share = new JSONObject();
            share.put("title", policy.getString("proName") + " 电子保单");
            share.put("content", policy.getString("holderName"));
            share.put("shareUrl", policy.getString("detailUrl"));
            share.put("imgUrl", call.server.onThisServer("/icons/policy.png"));
            order.put("bxShareInfo", share);
            orders.add(order);
        }
        page.put("insurePolicyOrderList", orders);
        return page;
    }

    // ---- orders and preservation: getGroupPolicyList, getInsureConservationPage, searchConservationInfoChangeV550 ----

    public JSONObject getGroupPolicyList(Call call) throws RpcFault {
        return withOrderView(call, InvoicePolicyLists.groupPolicies(call));
    }

    public JSONObject getInsureConservationPage(Call call) throws RpcFault {
        return InvoicePolicyLists.conservationPage(call);
    }

    public JSONObject searchConservationInfoChangeV550(Call call) throws RpcFault {
        return InvoicePolicyLists.conservationRecords(call);
    }

}
