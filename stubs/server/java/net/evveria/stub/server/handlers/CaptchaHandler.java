// Stand-in server (see StubServer): service captcha/1/ (ICaptchaService). Issues 4-digit SMS or voice codes
// for a phone, keeps each with its channel and the time it was issued in the server's state ("captcha": mobile -> record),
// and shows it only in the server's log; check() is how the other handlers accept a code.
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CaptchaHandler {
    /** How long a code stays good. */
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;
    /** Wrong entries after which the code is void. */
    static final int MAX_FAILURES = 5;
    private static final SecureRandom RANDOM = new SecureRandom();
    private final StubServer server;

    public CaptchaHandler(StubServer server) {
        this.server = server;
    }

    /** The issued codes by mobile number: {code, channel, time, failures}. */
    @SuppressWarnings("unchecked")
    public static Map<String, JSONObject> codes(StubServer server) {
        return (Map<String, JSONObject>) server.state.computeIfAbsent("captcha", k -> new ConcurrentHashMap<>());
    }

    public JSONObject getSMSVerifyByMobile(Call call) throws RpcFault {
        return issue(call.args.getString("mobile"), "SMS");
    }

    public JSONObject getVoiceVerifyByMobile(Call call) throws RpcFault {
        return issue(call.args.getString("mobile"), "voice");
    }

    /** A code to the logged-in agent's own phone (trade password, identity check). */
    public JSONObject getSMSIdentityVerify(Call call) throws RpcFault {
        return issue(call.agent().getString("mobile"), "SMS");
    }

    public JSONObject getVoiceIdentityVerify(Call call) throws RpcFault {
        return issue(call.agent().getString("mobile"), "voice");
    }

    private JSONObject issue(String mobile, String channel) throws RpcFault {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new RpcFault(1001, "请输入正确的手机号");
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        JSONObject record = new JSONObject();
        record.put("code", code);
        record.put("channel", channel);
        record.put("time", System.currentTimeMillis());
        record.put("failures", 0);
        codes(server).put(mobile, record);
        StubServer.log(channel + " code for " + mobile + ": " + code);
        JSONObject reply = new JSONObject();
        reply.put("mobile", mobile);
        reply.put("sendTime", record.getLongValue("time"));
        return reply;
    }

    /**
     * Accepts the code last issued to the phone and voids it; otherwise 1004 (none issued), 1005 (wrong),
     * 1006 (stale) or 1007 (too many wrong entries).
     */
    public static void check(StubServer server, String mobile, String code) throws RpcFault {
        JSONObject record = mobile == null ? null : codes(server).get(mobile);
        if (record == null) {
            throw new RpcFault(1004, "请先获取验证码");
        }
        if (System.currentTimeMillis() - record.getLongValue("time") > CODE_LIFETIME_MS) {
            codes(server).remove(mobile);
            throw new RpcFault(1006, "验证码已过期，请重新获取");
        }
        if (!record.getString("code").equals(code)) {
            int failures = record.getIntValue("failures") + 1;
            record.put("failures", failures);
            if (failures >= MAX_FAILURES) {
                codes(server).remove(mobile);
                throw new RpcFault(1007, "验证码错误次数过多，请重新获取");
            }
            throw new RpcFault(1005, "验证码错误");
        }
        codes(server).remove(mobile);
    }
}
