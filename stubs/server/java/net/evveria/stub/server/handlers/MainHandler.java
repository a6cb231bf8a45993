// Stand-in server (see StubServer): service main/1/ (IMainService): the icon rows of the partner
// page (trade and achievement icons) from stubs/server/data/icons.json.
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

public class MainHandler {
    private final StubServer server;

    public MainHandler(StubServer server) {
        this.server = server;
    }

    /** List<BXIconInfo>: the trade icons. */
    public JSONArray getTradeIconList(Call call) throws RpcFault {
        call.agent();
        return server.<JSONObject>seed("icons.json").getJSONArray("trade");
    }

    /** List<BXIconInfo>: the achievement icons. */
    public JSONArray getAchievementIconList(Call call) throws RpcFault {
        call.agent();
        return server.<JSONObject>seed("icons.json").getJSONArray("achievement");
    }
}
