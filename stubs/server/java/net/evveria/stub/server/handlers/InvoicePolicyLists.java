// Stand-in server (see StubServer): the invoicePolicy/1/ calls of the orders and preservation screens
// (InvoicePolicyHandler hands them on here): the agent's group policies from stubs/server/data/policies.json
// and the conservation (policy change) page and records from stubs/server/data/conservation.json.
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;

import java.util.ArrayList;
import java.util.List;

final class InvoicePolicyLists {
    private InvoicePolicyLists() {
    }

    /** A record matches a word that one of its text values holds; a status code matches exactly. */
    static boolean matches(JSONObject record, String word) {
        if (word == null || word.trim().isEmpty()) {
            return true;
        }
        String w = word.trim();
        if (w.matches("\\d+") && record.containsKey("statusCode")) {
            return w.equals(record.getString("statusCode"));
        }
        for (Object value : record.values()) {
            if (value instanceof String && ((String) value).contains(w)) {
                return true;
            }
        }
        return false;
    }

    /** The group policies, paged from 0: keyWord is a search word or a status code (the status tabs). */
    static JSONObject groupPolicies(Call call) throws RpcFault {
        String word = call.args.getString("keyWord");
        return InsurePolicyHandler.page(InsurePolicyHandler.policies(call, "group"), p -> matches(p, word),
                InsurePolicyHandler.code(call, "pageNo"), "policyList");
    }

    static JSONObject conservationPage(Call call) throws RpcFault {
        call.agent();
        JSONObject page = call.server.<JSONObject>seed("conservation.json").getJSONObject("page").clone();
        page.put("bannerUrl", call.server.onThisServer(page.getString("bannerUrl")));
        return page;
    }

    /** Policies open to an information change, newest first, matching content; lastCreateTime is the cursor. */
    static JSONObject conservationRecords(Call call) throws RpcFault {
        JSONArray all = call.server.<JSONObject>seed("conservation.json").getJSONObject("agents")
                .getJSONArray(call.agent().getString("uuid"));
        String word = call.args.getString("content");
        long before = call.args.getLongValue("lastCreateTime");
        List<JSONObject> found = new ArrayList<>();
        for (Object item : all == null ? new JSONArray() : all) {
            JSONObject record = (JSONObject) item;
            if ((before <= 0 || record.getLongValue("createTime") < before) && matches(record, word)) {
                found.add(record);
            }
        }
        JSONObject page = Call.page(found, 1, InsurePolicyHandler.PAGE_SIZE, "insurePolicyOrderList");
        List<?> shown = page.getJSONArray("insurePolicyOrderList");
        if (!shown.isEmpty()) {
            page.put("lastId", ((JSONObject) shown.get(shown.size() - 1)).getLongValue("createTime"));
        }
        return page;
    }
}
