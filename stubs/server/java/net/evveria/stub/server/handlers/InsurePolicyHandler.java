// Stand-in server (see StubServer): service insurePolicy/1/ (IInsurePolicyService), the agent's personal,
// car and gift policies from stubs/server/data/policies.json. A policy's statusCode is its order state (10 quoting,
// 55 to pay, 100 to issue, 101 underwriting, 102 due for renewal, 200 issued), sealStatus its policy state
// (100 pending, 200 in force, 300 terminated, 500 suspended), productType 1 online, 3 broker, 2 car, 4 gift.
// A team member's own policies are seeded under the member's user code (achievement.json's team), a seed
// "daysAgo" standing for the underwriting time; cid is the customer's id.
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class InsurePolicyHandler {
    static final int PAGE_SIZE = 10;
    private final StubServer server;

    public InsurePolicyHandler(StubServer server) {
        this.server = server;
    }

    /** The agent's policies of one kind (personal, car, gift, group), newest first as seeded. */
    static JSONArray policies(Call call, String kind) throws RpcFault {
        JSONObject all = call.server.seed("policies.json");
        JSONObject mine = all.getJSONObject(call.agent().getString("uuid"));
        JSONArray list = mine == null ? null : mine.getJSONArray(kind);
        return list == null ? new JSONArray() : list;
    }

    /**
     * The listed policies: those of the member of the caller's team whose user code otherUserId is (a member's
     * orders), else the caller's own.
     */
    static JSONArray listed(Call call, String kind) throws RpcFault {
        String member = member(call);
        if (member == null) {
            return policies(call, kind);
        }
        JSONObject seeded = call.server.<JSONObject>seed("policies.json").getJSONObject(member);
        JSONArray list = seeded == null ? null : seeded.getJSONArray(kind);
        for (Object item : list == null ? new JSONArray() : list) {
            JSONObject policy = (JSONObject) item;
            if (policy.containsKey("daysAgo")) {
                long time = System.currentTimeMillis() - policy.getLongValue("daysAgo") * 86_400_000L;
                policy.put("successTime", time);
                policy.put("policyTime", "投保时间 " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(time)));
            }
        }
        return list == null ? new JSONArray() : list;
    }

    /** otherUserId when it is the user code of a member of the caller's team, else null. */
    static String member(Call call) throws RpcFault {
        String who = call.args.getString("otherUserId");
        JSONArray team = call.server.<JSONObject>seed("achievement.json").getJSONArray("team");
        for (int i = 0; who != null && i < team.size(); i++) {
            if (who.equals(team.getJSONObject(i).getString("userCode"))
                    && call.agent().getString("workNum").equals(team.getJSONObject(i).getString("leaderWorkNum"))) {
                return who;
            }
        }
        return null;
    }

    /**
     * otherUserId narrows the list to one customer: the customer's id (a customer's order record), or the holder's
     * or insured's name or a word of the product (the search screens' keyword).
     */
    static boolean ofCustomer(JSONObject policy, String who) {
        return who == null || who.isEmpty() || who.equals(policy.getString("cid")) || who.equals(policy.getString("holderName"))
                || who.equals(policy.getString("insuredName")) || policy.getString("proName").contains(who);
    }

    static int code(Call call, String key) {
        Integer value = call.args.getInteger(key);
        return value == null ? 0 : value;
    }

    /** One page of the kept records; pageNo counts from 0, as the policy lists ask. */
    static JSONObject page(JSONArray list, Predicate<JSONObject> keep, int pageNo, String listKey) {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (keep.test(list.getJSONObject(i))) {
                found.add(list.getJSONObject(i));
            }
        }
        return Call.page(found, pageNo + 1, PAGE_SIZE, listKey);
    }

    private Predicate<JSONObject> typed(Call call) throws RpcFault {
        String who = member(call) == null ? call.args.getString("otherUserId") : null;
        int type = code(call, "productType");
        return p -> ofCustomer(p, who) && (type == 0 || type == p.getIntValue("productType"));
    }

    /** Tab "all": policy state 0 = every state. */
    public JSONObject getPersonalInsurancePolicyByCategory(Call call) throws RpcFault {
        int state = code(call, "policyStatus");
        return page(listed(call, "personal"), typed(call).and(p -> state == 0 || state == p.getIntValue("sealStatus")),
                code(call, "pageNo"), "policyList");
    }

    /**
     * Tabs by order state; successTime (ms) keeps the policies underwritten since then. Car policies have type 2,
     * gift (free) policies type 4.
     */
    public JSONObject listInsurePolicyInfo(Call call) throws RpcFault {
        int status = code(call, "status");
        long since = call.args.getLongValue("successTime");
        int type = code(call, "productType");
        JSONArray list = listed(call, type == 2 ? "car" : type == 4 ? "gift" : "personal");
        return page(list, typed(call).and(p -> (status == 0 || status == p.getIntValue("statusCode"))
                && (since <= 0 || p.getLongValue("successTime") >= since)), code(call, "pageNo"), "policyList");
    }

    /** Policies being underwritten: one page holds them all. */
    public JSONObject listPendingInsurePolicyInfo(Call call) throws RpcFault {
        return page(listed(call, "personal"), typed(call).and(p -> p.getIntValue("statusCode") == 101), 0, "policyList");
    }

    public JSONObject listRenewalInsurePolicyInfo(Call call) throws RpcFault {
        return page(listed(call, "personal"), typed(call).and(p -> p.getBooleanValue("renewal")),
                code(call, "pageNo"), "policyList");
    }

    /** Removes the agent's listed policies that may be deleted (those showing the delete button). */
    public Object deleteUselessPolicy(Call call) throws RpcFault {
        JSONArray uuids = call.args.getJSONArray("policyUuids");
        if (uuids == null || uuids.isEmpty()) {
            throw new RpcFault(400, "no policy given");
        }
        for (String kind : new String[]{"personal", "car", "group"}) {
            policies(call, kind).removeIf(p -> uuids.contains(((JSONObject) p).getString("uuid"))
                    && ((JSONObject) p).getBooleanValue("showDeleteButton"));
        }
        return null;
    }
}
