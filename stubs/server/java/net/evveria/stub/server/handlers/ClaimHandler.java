// Stand-in server (see StubServer): service claim/1/ (IClaimService): the claims home, guides, procedure and
// the agent's claims from stubs/server/data/claims.json. "apply" holds the policies the agent may claim on
// (insurance type 1), "records" the claims made (status 1001 materials review, 1002 settling, 1003 done).
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ClaimHandler {
    private final StubServer server;

    public ClaimHandler(StubServer server) {
        this.server = server;
    }

    private JSONObject data() {
        return server.seed("claims.json");
    }

    private JSONObject mine(Call call) throws RpcFault {
        String agent = call.agent().getString("uuid");
        JSONObject agents = data().getJSONObject("agents");
        if (!agents.containsKey(agent)) {
            JSONObject empty = new JSONObject();
            empty.put("apply", new JSONArray());
            empty.put("records", new JSONArray());
            agents.put(agent, empty);
        }
        return agents.getJSONObject(agent);
    }

    private JSONObject record(Call call, String uuid) throws RpcFault {
        for (Object item : mine(call).getJSONArray("records")) {
            if (((JSONObject) item).getString("uuid").equals(uuid)) {
                return (JSONObject) item;
            }
        }
        throw new RpcFault(2001, "理赔申请不存在");
    }

    /** Claims page from 1. */
    private static JSONObject page(JSONArray list, java.util.function.Predicate<JSONObject> keep, Call call) {
        String keyword = call.args.getString("keyword");
        return InsurePolicyHandler.page(list, keep.and(c -> InvoicePolicyLists.matches(c, keyword)),
                InsurePolicyHandler.code(call, "pageNumber") - 1, "claimInfoList");
    }

    public JSONObject getClaimHomePageInfo(Call call) throws RpcFault {
        call.agent();
        return data().getJSONObject("home");
    }

    public JSONObject getClaimBulletinBoard(Call call) {
        return data().getJSONObject("bulletin");
    }

    public JSONArray getClaimCommonProblemList(Call call) {
        JSONArray problems = data().getJSONObject("problems").getJSONArray(call.args.getString("tag"));
        return problems == null ? new JSONArray() : problems;
    }

    /** Claim records by status (0 = all). */
    public JSONObject getClaimInfoListByStatus(Call call) throws RpcFault {
        int status = InsurePolicyHandler.code(call, "status");
        return page(mine(call).getJSONArray("records"), c -> status == 0 || c.getIntValue("status") == status, call);
    }

    /** Policies to claim on, by insurance type (1 personal). */
    public JSONObject getClaimInfoListByInsuranceType(Call call) throws RpcFault {
        int type = InsurePolicyHandler.code(call, "insuranceType");
        return page(mine(call).getJSONArray("apply"), c -> type == 0 || c.getIntValue("productType") == type, call);
    }

    /** The ways to claim on the policy sent: the online way starts the claim on that policy. */
    public JSONObject getClaimHalfPopup(Call call) throws RpcFault {
        call.agent();
        JSONObject popup = data().getJSONObject("halfPopup").clone();
        JSONArray items = new JSONArray();
        for (Object item : popup.getJSONArray("itemList")) {
            JSONObject way = ((JSONObject) item).clone();
            if (way.getString("jumpUrl").startsWith("wybroker://claims/flow")) {
                way.put("jumpUrl", way.getString("jumpUrl") + "&productId=" + call.args.getLongValue("productId")
                        + "&policyUuid=" + call.args.getString("policyUuid"));
            }
            items.add(way);
        }
        popup.put("itemList", items);
        return popup;
    }

    /** A claim being settled: the agent confirms the money arrived, and the claim is done. */
    public Boolean confirmReceiveMoney(Call call) throws RpcFault {
        JSONObject claim = record(call, call.args.getString("claimUUID"));
        if (claim.getIntValue("status") != 1002) {
            throw new RpcFault(2002, "当前状态不能确认收款");
        }
        claim.put("status", 1003);
        claim.put("statusStr", "已完成");
        claim.put("statusColor", "#4CAF50");
        claim.put("buttonList", new JSONArray());
        return true;
    }

    /** A claim still under materials review may be withdrawn: it leaves the agent's records. */
    public Boolean cancelClaimApply(Call call) throws RpcFault {
        JSONObject claim = record(call, call.args.getString("claimUUID"));
        if (claim.getIntValue("status") != 1001) {
            throw new RpcFault(2003, "当前状态不能撤销");
        }
        return mine(call).getJSONArray("records").remove(claim);
    }

    public JSONObject getClaimGuideV21(Call call) throws RpcFault {
        return guide(call);
    }

    public JSONObject getClaimGuide(Call call) throws RpcFault {
        return guide(call);
    }

    private JSONObject guide(Call call) throws RpcFault {
        call.agent();
        JSONObject guide = data().getJSONObject("guide").clone();
        String policy = call.args.getString("policyUuid");
        guide.put("policyUuid", policy);
        if (policy != null) {
            // the claim button starts the claim on this policy
            guide.put("jumpUrl", "wybroker://claims/flow?productId=" + call.args.getLongValue("productId")
                    + "&type=" + call.args.getIntValue("clickType") + "&policyUuid=" + policy + "&insuranceType=1");
        }
        return guide;
    }

    /** The procedure of a claim on one of the agent's policies: the policy itself and the steps' data. */
    public JSONObject getClaimProcedure(Call call) throws RpcFault {
        JSONObject procedure = JSON.parseObject(data().getString("procedure"));
        procedure.put("insurePolicy", policy(call, call.args.getString("policyUUID")));
        // the example's pictures come from this server's file store
        for (Object item : procedure.getJSONObject("insuranceDescription").getJSONObject("claimExample").getJSONArray("exampleDetailList")) {
            ((JSONObject) item).put("imgUrl", server.onThisServer(((JSONObject) item).getString("imgUrl")));
        }
        return procedure;
    }

    /** A report number is accepted when the insurer issued it. */
    public String checkClaimOrderExists(Call call) throws RpcFault {
        String order = call.args.getString("claimOrder");
        if (order == null || !data().getJSONArray("claimOrders").contains(order.trim())) {
            throw new RpcFault(2005, "报案号不存在，请核对");
        }
        return order.trim();
    }

    /** Whether the agent already claimed on that policy for an incident on the same day. */
    public Boolean isClaimExists(Call call) throws RpcFault {
        String policy = call.args.getString("policyUUID");
        long day = TimeUnit.MILLISECONDS.toDays(call.args.getLongValue("injuredTime") + TimeUnit.HOURS.toMillis(8));
        for (Object item : mine(call).getJSONArray("records")) {
            JSONObject claim = (JSONObject) item;
            if (claim.getString("policyUuid").equals(policy)
                    && TimeUnit.MILLISECONDS.toDays(claim.getLongValue("injuredTime") + TimeUnit.HOURS.toMillis(8)) == day) {
                return true;
            }
        }
        return false;
    }

    /** Sends the application letter: the stand-in keeps the mail it would send, by address. */
    public Boolean sendClaimApplicationToEmail(Call call) throws RpcFault {
        String address = call.args.getString("emailAddress");
        if (address == null || !address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new RpcFault(2006, "邮箱地址不正确");
        }
        call.agent();
        server.state.put("claimMail:" + address, call.args.getString("productId"));
        return true;
    }

    /**
     * Reads the card number off the uploaded card pictures (files in the server's store). The stand-in's
     * reading: a card's picture carries its 16 digits as a row of grey squares along its top edge, each a
     * twentieth of the width, digit d in grey 24 * d + 12.
     */
    public JSONObject identifyBankCardOcr(Call call) throws RpcFault {
        JSONObject cards = data().getJSONObject("bankCards");
        JSONArray urls = call.args.getJSONArray("bankCardImgUrlList");
        for (Object url : urls == null ? new JSONArray() : urls) {
            String path = String.valueOf(url).startsWith(server.url()) ? String.valueOf(url).substring(server.url().length()) : "";
            String number = path.isEmpty() ? null : cardNumber(server.file(path));
            if (number != null && cards.containsKey(number)) {
                JSONObject info = new JSONObject();
                info.put("bankCardNumber", number);
                info.put("bankName", cards.getString(number));
                return info;
            }
        }
        throw new RpcFault(2007, "未识别到银行卡，请手动填写");
    }

    private static String cardNumber(byte[] picture) {
        try {
            java.awt.image.BufferedImage image = picture == null ? null
                    : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(picture));
            int side = image == null ? 0 : image.getWidth() / 20;
            if (side < 4 || image.getHeight() < side) {
                return null;
            }
            StringBuilder digits = new StringBuilder();
            for (int square = 0; square < 16; square++) {
                int grey = 0;
                for (int x = side / 4; x < side * 3 / 4; x++) {
                    for (int y = side / 4; y < side * 3 / 4; y++) {
                        grey += image.getRGB(square * side + x, y) & 0xFF;
                    }
                }
                grey /= (side * 3 / 4 - side / 4) * (side * 3 / 4 - side / 4);
                digits.append(Math.max(0, Math.min(9, Math.round((grey - 12) / 24f))));
            }
            return digits.toString();
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** A committed application becomes a claim under materials review at the top of the agent's records. */
    public JSONObject commitClaimProcedure(Call call) throws RpcFault {
        JSONObject apply = call.args.getJSONObject("claimApply");
        JSONObject result = new JSONObject();
        if (apply == null || apply.getString("policyUuid") == null) {
            result.put("success", false);
            result.put("errorMsg", "申请信息不完整");
            return result;
        }
        JSONObject policy = policy(call, apply.getString("policyUuid"));
        JSONArray records = mine(call).getJSONArray("records");
        JSONObject claim = new JSONObject();
        claim.put("uuid", "cr-" + System.nanoTime());
        claim.put("policyUuid", apply.getString("policyUuid"));
        claim.put("productId", policy.get("productId"));
        claim.put("productName", policy.getString("proName"));
        claim.put("productType", 1);
        claim.put("status", 1001);
        claim.put("statusStr", "材料审核中");
        claim.put("statusColor", "#FF9800");
        claim.put("injuredTime", apply.getLongValue("injuredTime"));
        claim.put("createTimeStr", "申请时间 " + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        JSONArray details = new JSONArray();
        details.add("出险原因：" + apply.getString("injuredReason"));
        claim.put("detailList", details);
        claim.put("detailUrl", "https://h5.insure-app.example/claim/detail?uuid=" + claim.getString("uuid"));
        JSONArray buttons = new JSONArray();
        buttons.add(JSONObject.parseObject("{\"btnId\":9,\"btnName\":\"撤销申请\",\"actionType\":9,\"btnStyle\":1}"));
        claim.put("buttonList", buttons);
        records.add(0, claim);
        result.put("success", true);
        return result;
    }

    private static JSONObject policy(Call call, String policyUuid) throws RpcFault {
        for (String kind : new String[]{"personal", "group"}) {
            for (Object item : InsurePolicyHandler.policies(call, kind)) {
                if (((JSONObject) item).getString("uuid").equals(policyUuid)) {
                    return (JSONObject) item;
                }
            }
        }
        throw new RpcFault(2004, "保单不存在");
    }
}
