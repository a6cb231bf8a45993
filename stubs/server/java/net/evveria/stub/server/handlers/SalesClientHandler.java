// Stand-in server (see StubServer): service salesClient/1/ (ISalesClientService): the agent's
// customer interactions (a shared plan book or product), the clients who opened them and their
// footmarks, from stubs/server/data/sales_clients.json. Lists are the agent's own, newest first;
// pageNo counts from 1.
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SalesClientHandler {
    private static final int PAGE_SIZE = 10;
    private final StubServer server;

    public SalesClientHandler(StubServer server) {
        this.server = server;
    }

    private JSONArray seedList(String key) {
        return server.<JSONObject>seed("sales_clients.json").getJSONArray(key);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(millis));
    }

    private JSONObject client(String uuid) {
        for (Object o : seedList("clients")) {
            if (((JSONObject) o).getString("uuid").equals(uuid)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The agent's interaction with this uuid, or a fault when it is not the agent's. */
    private JSONObject ownInteraction(Call call, String uuid) throws RpcFault {
        String workNum = call.agent().getString("workNum");
        for (Object o : seedList("interactions")) {
            JSONObject it = (JSONObject) o;
            if (it.getString("uuid").equals(uuid) && it.getString("workNum").equals(workNum)) {
                return it;
            }
        }
        throw new RpcFault(4004, "没有这条互动：" + uuid);
    }

    /** Footmarks of one interaction (or of all, when null) grouped by client, oldest first. */
    private Map<String, List<JSONObject>> footmarksByClient(String interactionUuid, String clientUuid) {
        List<JSONObject> marks = new ArrayList<>();
        for (Object o : seedList("footmarks")) {
            JSONObject m = (JSONObject) o;
            if ((interactionUuid == null || m.getString("interactionUuid").equals(interactionUuid))
                    && (clientUuid == null || m.getString("clientUuid").equals(clientUuid))) {
                marks.add(m);
            }
        }
        marks.sort(Comparator.comparingLong(m -> m.getLongValue("createTime")));
        Map<String, List<JSONObject>> byClient = new LinkedHashMap<>();
        for (JSONObject m : marks) {
            JSONObject mark = new JSONObject();
            mark.put("event", m.getString("event"));
            mark.put("createTimeStr", time(m.getLongValue("createTime")));
            byClient.computeIfAbsent(m.getString("clientUuid"), k -> new ArrayList<>()).add(mark);
        }
        return byClient;
    }

    /** BXCustomerInteraction: the interaction with the count and heads of the clients who opened it. */
    private JSONObject interaction(JSONObject it) {
        JSONObject result = new JSONObject();
        result.put("uuid", it.getString("uuid"));
        result.put("descr", it.getString("descr"));
        result.put("image", it.getString("image"));
        result.put("time", time(it.getLongValue("createTime")));
        List<String> heads = new ArrayList<>();
        for (String clientUuid : footmarksByClient(it.getString("uuid"), null).keySet()) {
            JSONObject client = client(clientUuid);
            heads.add(client == null ? "" : client.getString("logoImg"));
        }
        result.put("interactionCount", heads.size());
        result.put("headImgUrls", heads);
        return result;
    }

    private List<JSONObject> ownInteractions(Call call) throws RpcFault {
        String workNum = call.agent().getString("workNum");
        List<JSONObject> own = new ArrayList<>();
        for (Object o : seedList("interactions")) {
            if (((JSONObject) o).getString("workNum").equals(workNum)) {
                own.add((JSONObject) o);
            }
        }
        own.sort(Comparator.comparingLong((JSONObject it) -> it.getLongValue("createTime")).reversed());
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject it : own) {
            result.add(interaction(it));
        }
        return result;
    }

    /** List<BXCustomerInteraction>: the agent's interactions for the home screen, newest first. */
    public List<JSONObject> customerInteractionIndex(Call call) throws RpcFault {
        return ownInteractions(call);
    }

    /** BXPageResult with interactionList. */
    public JSONObject getUserAllInteractions(Call call) throws RpcFault {
        return Call.page(ownInteractions(call), call.args.getIntValue("pageNo"), PAGE_SIZE, "interactionList");
    }

    /** BXCustomerInteraction. */
    public JSONObject getCustomerInteractionDetail(Call call) throws RpcFault {
        return interaction(ownInteraction(call, call.args.getString("interactionUuid")));
    }

    /** BXPageResult with clientFootmarkList: each client who opened the interaction, with their footmarks. */
    public JSONObject getCustomerAndInteractionList(Call call) throws RpcFault {
        String uuid = ownInteraction(call, call.args.getString("interactionUuid")).getString("uuid");
        List<JSONObject> clients = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> e : footmarksByClient(uuid, null).entrySet()) {
            clients.add(paged(e.getKey(), e.getValue()));
        }
        return Call.page(clients, call.args.getIntValue("pageNo"), PAGE_SIZE, "clientFootmarkList");
    }

    private JSONObject paged(String clientUuid, List<JSONObject> marks) {
        JSONObject client = client(clientUuid);
        JSONObject paged = new JSONObject();
        paged.put("clientUuid", clientUuid);
        paged.put("wechatName", client == null ? "" : client.getString("name"));
        paged.put("wechatHeadImg", client == null ? "" : client.getString("logoImg"));
        paged.put("list", marks);
        return paged;
    }

    /** The agent's client, or a fault when it is not the agent's. */
    private JSONObject ownClient(Call call, String clientUuid) throws RpcFault {
        JSONObject client = client(clientUuid);
        if (client == null || !client.getString("workNum").equals(call.agent().getString("workNum"))) {
            throw new RpcFault(4004, "没有这位客户：" + clientUuid);
        }
        return client;
    }

    /** BXWxClient. */
    public JSONObject getWxClient(Call call) throws RpcFault {
        JSONObject client = ownClient(call, call.args.getString("clientUuid"));
        JSONObject result = new JSONObject();
        result.put("uuid", client.getString("uuid"));
        result.put("name", client.getString("name"));
        result.put("logoImg", client.getString("logoImg"));
        return result;
    }

    /** BXSalesUserClientFootmarkPaged: one page of the client's footmarks over all interactions. */
    public JSONObject listClientFootmark(Call call) throws RpcFault {
        String clientUuid = ownClient(call, call.args.getString("clientUuid")).getString("uuid");
        List<JSONObject> marks = footmarksByClient(null, clientUuid).getOrDefault(clientUuid, new ArrayList<>());
        JSONObject page = Call.page(marks, call.args.getIntValue("pageNo"), PAGE_SIZE, "list");
        JSONObject paged = paged(clientUuid, page.getObject("list", List.class));
        paged.put("pageNo", page.get("pageNo"));
        paged.put("isEnd", page.get("isEnd"));
        return paged;
    }
}
