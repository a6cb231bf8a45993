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

    // ---- the partner page: user info and service-progress cards ----

    /** BXSalesUser: the logged-in agent. */
    public JSONObject getUserInfo(Call call) throws RpcFault {
        return publicView(call.agent());
    }

    /** List<BXSalesUserServiceProgressCard>: the agent's cards from achievement.json, newest first. */
    public java.util.List<JSONObject> getServiceProgressCardList(Call call) throws RpcFault {
        String workNum = call.agent().getString("workNum");
        long now = System.currentTimeMillis();
        java.util.List<JSONObject> cards = new java.util.ArrayList<>();
        for (Object o : server.<JSONObject>seed("achievement.json").getJSONArray("progressCards")) {
            JSONObject seed = (JSONObject) o;
            if (seed.getString("workNum").equals(workNum)) {
                JSONObject card = new JSONObject();
                card.put("cardName", seed.getString("cardName"));
                card.put("status", seed.getString("status"));
                card.put("content", seed.getString("content"));
                card.put("jumpUrl", seed.getString("jumpUrl"));
                card.put("minutesAgo", seed.getLongValue("minutesAgo"));
                card.put("time", new java.text.SimpleDateFormat("MM-dd HH:mm")
                        .format(new java.util.Date(now - seed.getLongValue("minutesAgo") * 60_000L)));
                cards.add(card);
            }
        }
        cards.sort(java.util.Comparator.comparingLong(c -> c.getLongValue("minutesAgo")));
        cards.forEach(c -> c.remove("minutesAgo"));
        return cards;
    }
}
