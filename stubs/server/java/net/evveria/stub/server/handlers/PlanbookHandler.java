// Stand-in server (see StubServer): service planbook/1/ (IPlanbookService): how many plan books the
// agent has put in the compare list (stubs/server/data/planbook.json) and the compare page.
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

public class PlanbookHandler {
    private final StubServer server;

    public PlanbookHandler(StubServer server) {
        this.server = server;
    }

    /** BXPlanbookCompareInfo. */
    public JSONObject getPlanbookCompareInfo(Call call) throws RpcFault {
        String workNum = call.agent().getString("workNum");
        JSONObject data = server.seed("planbook.json");
        int count = 0;
        for (Object o : data.getJSONArray("compareLists")) {
            JSONObject list = (JSONObject) o;
            if (list.getString("workNum").equals(workNum)) {
                count = list.getJSONArray("planbookUuids").size();
            }
        }
        JSONObject info = new JSONObject();
        info.put("compareNum", count);
        info.put("jumpUrl", data.getString("compareUrl"));
        return info;
    }
}
