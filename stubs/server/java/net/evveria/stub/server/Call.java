// Stand-in server (see StubServer): one RPC call as the handlers see it.
package net.evveria.stub.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public final class Call {
    public final StubServer server;
    public final String service;
    public final String method;
    /** The JSON body: the call's named arguments. */
    public final JSONObject args;
    /** The query string: v (version), t, n (network), u (openId once logged in), di, m. */
    public final Map<String, String> query;
    /** Session token from the cookie "s", or null. */
    public final String token;

    Call(StubServer server, String service, String method, JSONObject args, Map<String, String> query, String token) {
        this.server = server;
        this.service = service;
        this.method = method;
        this.args = args;
        this.query = query;
        this.token = token;
    }

    /** The logged-in agent of this call; code 3 (verification failed: the app asks the user to log in) when there is none. */
    public JSONObject agent() throws RpcFault {
        JSONObject agent = token == null ? null : server.sessions.get(token);
        if (agent == null) {
            throw new RpcFault(3, "not logged in");
        }
        return agent;
    }

    /** Paging over a list: pageNo counts from 1; the BXPageResult-shaped object holds the page under listKey. */
    public static JSONObject page(java.util.List<?> all, int pageNo, int pageSize, String listKey) {
        int from = Math.max(0, (Math.max(pageNo, 1) - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JSONObject page = new JSONObject();
        page.put("pageNo", Math.max(pageNo, 1));
        page.put("isEnd", to >= all.size());
        page.put(listKey, from < to ? all.subList(from, to) : new java.util.ArrayList<>());
        return page;
    }
}
