// Stand-in server (see StubServer): service userAuthenticate/1/ (IUserAuthenticateService). Issues the
// logged-in agent a one-off token for a real-person verification of one business (bizNo, bizType) and
// keeps it in the server's state ("rpTokens": token -> {mobile, bizNo, bizType, time}).
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class UserAuthenticateHandler {
    private final StubServer server;

    public UserAuthenticateHandler(StubServer server) {
        this.server = server;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, JSONObject> tokens(StubServer server) {
        return (Map<String, JSONObject>) server.state.computeIfAbsent("rpTokens", k -> new ConcurrentHashMap<>());
    }

    /** A token for the agent's verification of bizNo/bizType (BXAliyunAuthVerifyToken). */
    public JSONObject getAliyunAuthVerifyToken(Call call) throws RpcFault {
        JSONObject agent = call.agent();
        String bizNo = call.args.getString("bizNo");
        String bizType = call.args.getString("bizType");
        if (bizNo == null || bizNo.isEmpty() || bizType == null || bizType.isEmpty()) {
            throw new RpcFault(1001, "缺少业务编号或业务类型");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        JSONObject record = new JSONObject();
        record.put("mobile", agent.getString("mobile"));
        record.put("bizNo", bizNo);
        record.put("bizType", bizType);
        record.put("time", System.currentTimeMillis());
        tokens(server).put(token, record);
        JSONObject result = new JSONObject();
        result.put("aliyunToken", token);
        return result;
    }
}
