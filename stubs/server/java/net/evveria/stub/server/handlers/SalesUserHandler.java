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

    // --- part A (RPC tests): the user-info read; part H owns salesUser user info ---

    /** The logged-in agent (BXSalesUser); code -3 when the call carries no session. */
    public JSONObject getUserInfo(Call call) throws RpcFault {
        return call.agent();
    }
}
