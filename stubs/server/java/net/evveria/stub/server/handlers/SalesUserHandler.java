// Stand-in server (see StubServer): service salesUser/1/ (ISalesUserService). The agents come from
// stubs/server/data/agents.json; each keeps its own state in memory ("account": trade password, cards).
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class SalesUserHandler {
    private final StubServer server;

    public SalesUserHandler(StubServer server) {
        this.server = server;
    }

    /** The current legal-risk clause: its page and the time it last changed (BXLegalRiskInfo). */
    public JSONObject getLegalRiskUrl(Call call) {
        return server.<JSONObject>seed("legal_risk.json");
    }

    /** This server's agents by mobile number, seeded once per server. */
    @SuppressWarnings("unchecked")
    public static Map<String, JSONObject> agents(StubServer server) {
        return (Map<String, JSONObject>) server.state.computeIfAbsent("agents", k -> {
            Map<String, JSONObject> agents = new LinkedHashMap<>();
            for (Object agent : server.<JSONArray>seed("agents.json")) {
                agents.put(((JSONObject) agent).getString("mobile"), (JSONObject) agent);
            }
            return agents;
        });
    }

    /** The agent as the app sees it (BXSalesUser): without its private account state. */
    public static JSONObject publicView(JSONObject agent) {
        JSONObject user = new JSONObject(new LinkedHashMap<>(agent));
        user.remove("account");
        return user;
    }

    /** Phone + the code captcha/ issued: a new session for the agent (token, sent back as cookie "s"). */
    public JSONObject login(Call call) throws RpcFault {
        String mobile = call.args.getString("mobile");
        CaptchaHandler.check(server, mobile, call.args.getString("vaildateCode"));
        JSONObject agent = agents(server).get(mobile);
        if (agent == null) {
            throw new RpcFault(5004, "该手机号尚未开通代理人账号");
        }
        String token = UUID.randomUUID().toString();
        agent.put("token", token);
        agent.put("lastUseTime", System.currentTimeMillis());
        server.sessions.put(token, agent);
        return publicView(agent);
    }

    public Boolean logout(Call call) {
        if (call.token != null) {
            server.sessions.remove(call.token);
        }
        return true;
    }

    /** The commission-visible switch of the logged-in agent. */
    public Boolean setProPriceShow(Call call) throws RpcFault {
        call.agent().put("isProPriceShow", call.args.getBooleanValue("isShow"));
        return true;
    }
}
