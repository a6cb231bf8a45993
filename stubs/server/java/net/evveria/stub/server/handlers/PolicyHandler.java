// Stand-in server (see StubServer): service policy/1/ (IPolicyExpireService): the agent's policies near
// expiry and their renewal settings, from stubs/server/data/policy_expire.json. Lists page from 0.
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PolicyHandler {
    private static final String[] SERVER_KEYS = {"agent", "renewalStatus", "collate", "cardBound"};
    private static final int BIND_CARD = 6;
    private final StubServer server;
    private final Random random = new Random();

    public PolicyHandler(StubServer server) {
        this.server = server;
    }

    private List<JSONObject> reminds(Call call) throws RpcFault {
        String agent = call.agent().getString("uuid");
        List<JSONObject> found = new ArrayList<>();
        for (Object item : server.<JSONObject>seed("policy_expire.json").getJSONArray("reminds")) {
            if (agent.equals(((JSONObject) item).getString("agent"))) {
                found.add((JSONObject) item);
            }
        }
        return found;
    }

    private JSONObject remind(Call call) throws RpcFault {
        String uuid = call.args.getString("policyUuid");
        for (JSONObject remind : reminds(call)) {
            if (remind.getString("policyUuid").equals(uuid)) {
                return remind;
            }
        }
        throw new RpcFault(2001, "无此保单");
    }

    private static List<JSONObject> shown(List<JSONObject> reminds) {
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject remind : reminds) {
            JSONObject copy = remind.clone();
            for (String key : SERVER_KEYS) {
                copy.remove(key);
            }
            shown.add(copy);
        }
        return shown;
    }

    /** The expiry page's tips. */
    public JSONObject getPolicyExpireBulletinBoard(Call call) throws RpcFault {
        call.agent();
        return server.<JSONObject>seed("policy_expire.json").getJSONObject("bulletinBoard");
    }

    /** Expiring policies of one type and renewal status, a 0-based page under policyExpireRemindList. */
    public JSONObject getExpirePolicy(Call call) throws RpcFault {
        List<JSONObject> found = new ArrayList<>();
        int type = call.args.getIntValue("policyType");
        for (JSONObject remind : reminds(call)) {
            // type 6 (bind-card category) lists the policies whose renewal is bound to a card or WeChat
            if (type == BIND_CARD ? remind.getBooleanValue("productRenewalWithholdFlag")
                    : remind.getIntValue("policyType") == type
                    && remind.getIntValue("renewalStatus") == call.args.getIntValue("renewalStatus")) {
                found.add(remind);
            }
        }
        return page(found, call.args.getIntValue("pageNum"));
    }

    /** Policies the agent still has to reorganize (collate), by page. */
    public JSONObject getExpirePolicyCollate(Call call) throws RpcFault {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject remind : reminds(call)) {
            if (remind.getBooleanValue("collate")) {
                found.add(remind);
            }
        }
        return page(found, call.args.getIntValue("pageNum"));
    }

    private static JSONObject page(List<JSONObject> found, int pageNum) {
        JSONObject page = Call.page(shown(found), Math.max(pageNum, 0) + 1, InvoicePolicyHandler.PAGE_SIZE, "policyExpireRemindList");
        page.put("pageNo", Math.max(pageNum, 0));
        return page;
    }

    /** Keyword search over one renewal status, split by insurance type (BXPolicyExpireRemindParcel). */
    public JSONObject searchExpirePolicyByKeyword(Call call) throws RpcFault {
        String[] lists = {"personalInsuranceList", "groupInsuranceList", "carInsuranceList"};
        JSONObject parcel = new JSONObject();
        for (String list : lists) {
            parcel.put(list, new JSONArray());
        }
        String keyword = call.args.getString("keyword");
        for (JSONObject remind : shown(reminds(call))) {
            JSONObject own = remind(call, remind.getString("policyUuid"));
            int type = remind.getIntValue("policyType");
            if (own.getIntValue("renewalStatus") == call.args.getIntValue("renewalStatus")
                    && InvoicePolicyHandler.matches(remind, keyword) && type >= 1 && type <= 3) {
                parcel.getJSONArray(lists[type - 1]).add(remind);
            }
        }
        return parcel;
    }

    private JSONObject remind(Call call, String uuid) throws RpcFault {
        for (JSONObject remind : reminds(call)) {
            if (remind.getString("policyUuid").equals(uuid)) {
                return remind;
            }
        }
        throw new RpcFault(2001, "无此保单");
    }

    /** Renewal reminders on (1) or off (0) for one policy. */
    public Object changeRenewalRemindStatus(Call call) throws RpcFault {
        remind(call).put("renewalRemindStatus", call.args.getIntValue("status"));
        return null;
    }

    /** Reminders of the bank withholding on (1) or off (0); true once stored. */
    public Boolean updateWithholdRemindStatus(Call call) throws RpcFault {
        remind(call).put("withholdBankRemindStatus", call.args.getIntValue("status"));
        return Boolean.TRUE;
    }

    /** Binds the renewal to a bank card or WeChat: the pop-up that leads the client there, or why it can't. */
    public JSONObject renewalBindCardOrWechat(Call call) throws RpcFault {
        JSONObject remind = remind(call);
        JSONObject popUp = new JSONObject();
        if (!remind.getBooleanValue("renewalWithholdEnable")) {
            popUp.put("failed", true);
            popUp.put("content", "该保单暂不支持自动续保，请联系客服");
            return popUp;
        }
        String url = call.args.getString("bankCardWithholdUrl");
        remind.put("bankCardWithholdUrl", url != null ? url : remind.getString("bankCardWithholdUrl"));
        popUp.put("failed", false);
        popUp.put("title", "开通自动续保");
        popUp.put("content", "请将链接发送给客户，完成绑卡后到期自动续保");
        popUp.put("bankCardWithholdUrl", remind.getBooleanValue("cardBound") ? null : remind.getString("bankCardWithholdUrl"));
        JSONObject share = new JSONObject();
        share.put("title", remind.getString("policyName") + " 自动续保");
        share.put("content", "点击完成绑卡，到期自动续保");
        share.put("shareUrl", remind.getString("wechatWithholdUrl"));
        share.put("imgUrl", server.onThisServer("/icons/renewal.png"));
        popUp.put("shareInfo", share);
        return popUp;
    }

    /** Sends a code to the withholding account's phone, needed to cancel automatic renewal. */
    public JSONObject sendCaptcha(Call call) throws RpcFault {
        call.agent();
        String mobile = call.args.getString("withholdBankAcctMobile");
        JSONObject result = new JSONObject();
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            result.put("success", false);
            result.put("failMsg", "手机号有误");
            return result;
        }
        server.state.put("policy.captcha." + mobile, String.format("%06d", random.nextInt(1000000)));
        result.put("success", true);
        result.put("expiredTime", 60);
        return result;
    }

    /** Checks the code sent by sendCaptcha and turns automatic renewal off. */
    public JSONObject validCancelCaptchaAndCancel(Call call) throws RpcFault {
        JSONObject remind = remind(call);
        String mobile = call.args.getString("withholdBankAcctMobile");
        Object sent = server.state.get("policy.captcha." + mobile);
        JSONObject result = new JSONObject();
        if (sent == null || !sent.equals(call.args.getString("captcha"))) {
            result.put("success", false);
            result.put("failMsg", "验证码错误");
            return result;
        }
        server.state.remove("policy.captcha." + mobile);
        remind.put("productRenewalWithholdFlag", false);
        result.put("success", true);
        return result;
    }

    /** Turns automatic renewal off. */
    public Object closeAutoRenewal(Call call) throws RpcFault {
        remind(call).put("productRenewalWithholdFlag", false);
        return null;
    }
}
