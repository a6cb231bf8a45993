// Stand-in server (see StubServer): service salesUser/1/ (ISalesUserService).
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

public class SalesUserHandler {
    private final StubServer server;

    public SalesUserHandler(StubServer server) {
        this.server = server;
    }

    /** The current legal-risk clause: its page and the time it last changed (BXLegalRiskInfo). */
    public JSONObject getLegalRiskUrl(Call call) {
        return server.<JSONObject>seed("legal_risk.json");
    }

    // ---- part H (partner page): user info and service-progress cards ----

    /** BXSalesUser: the logged-in agent. */
    public JSONObject getUserInfo(Call call) throws RpcFault {
        return call.agent();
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
    // ---- end part H ----
}
