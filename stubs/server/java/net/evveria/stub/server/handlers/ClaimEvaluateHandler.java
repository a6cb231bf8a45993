// Stand-in server (see StubServer): service claimEvaluate/1/ (IClaimEvaluateService): customers' reviews of
// settled claims with their comments, from stubs/server/data/claim_evaluations.json. Pages count from 0.
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ClaimEvaluateHandler {
    private final StubServer server;

    public ClaimEvaluateHandler(StubServer server) {
        this.server = server;
    }

    private JSONObject data() {
        return server.seed("claim_evaluations.json");
    }

    private JSONObject evaluation(String claimUuid) throws RpcFault {
        for (Object item : data().getJSONArray("evaluations")) {
            if (((JSONObject) item).getString("claimUuid").equals(claimUuid)) {
                return (JSONObject) item;
            }
        }
        throw new RpcFault(2101, "评价不存在");
    }

    private JSONArray comments(String claimUuid) {
        JSONObject all = data().getJSONObject("comments");
        if (!all.containsKey(claimUuid)) {
            all.put(claimUuid, new JSONArray());
        }
        return all.getJSONArray(claimUuid);
    }

    /** A BXClaimEvaluatePageResult of the given page (from 0) under listKey; its pageNo is the page to ask next. */
    private static JSONObject page(List<?> all, int pageNo, String listKey) {
        JSONObject page = Call.page(all, pageNo + 1, InsurePolicyHandler.PAGE_SIZE, listKey);
        page.put("pageNo", pageNo + 1);
        page.put("totalRecords", all.size());
        page.put("startIndex", pageNo * InsurePolicyHandler.PAGE_SIZE);
        return page;
    }

    /** The review tags of a product (or of all products) with how many reviews carry each. */
    public JSONArray getClaimEvaluateTagList(Call call) {
        Long product = call.args.getLong("productId");
        java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (Object item : data().getJSONArray("evaluations")) {
            JSONObject evaluation = (JSONObject) item;
            if (product == null || product == 0 || product == evaluation.getLongValue("productId")) {
                for (Object tag : evaluation.getJSONArray("tagList")) {
                    counts.merge((String) tag, 1, Integer::sum);
                }
            }
        }
        JSONArray tags = new JSONArray();
        counts.forEach((name, count) -> tags.add(new JSONObject().fluentPut("tagName", name).fluentPut("tagCount", count)));
        return tags;
    }

    /** Reviews by company, product and case type (0 or null = any). */
    public JSONObject getClaimEvaluateInfoList(Call call) {
        Long company = call.args.getLong("companyId");
        Long product = call.args.getLong("productId");
        Integer caseType = call.args.getInteger("caseType");
        List<Object> found = new ArrayList<>();
        for (Object item : data().getJSONArray("evaluations")) {
            JSONObject e = (JSONObject) item;
            if ((company == null || company == 0 || company == e.getLongValue("companyId"))
                    && (product == null || product == 0 || product == e.getLongValue("productId"))
                    && (caseType == null || caseType == 0 || caseType == e.getIntValue("caseType"))) {
                found.add(e);
            }
        }
        JSONObject page = page(found, InsurePolicyHandler.code(call, "pageNumber"), "claimEvaluateInfoList");
        page.put("caseType", caseType == null ? 0 : caseType);
        return page;
    }

    public JSONObject getClaimEvaluateInfo(Call call) throws RpcFault {
        return evaluation(call.args.getString("claimUuid"));
    }

    public JSONObject getClaimEvaluateCommentInfoList(Call call) throws RpcFault {
        String uuid = call.args.getString("claimUuid");
        evaluation(uuid);
        return page(comments(uuid), InsurePolicyHandler.code(call, "pageNumber"), "claimEvaluateCommentList");
    }

    public Boolean submitClaimComment(Call call) throws RpcFault {
        return add(call, null);
    }

    /** A reply quotes the comment it answers; without a comment id it comments on the evaluation. */
    public Boolean replyClaimComment(Call call) throws RpcFault {
        if (call.args.get("commentId") == null) {
            return add(call, null);
        }
        long id = call.args.getLongValue("commentId");
        for (Object item : comments(call.args.getString("claimUuid"))) {
            if (((JSONObject) item).getLongValue("id") == id) {
                return add(call, (JSONObject) item);
            }
        }
        throw new RpcFault(2102, "评论不存在");
    }

    private Boolean add(Call call, JSONObject repliedTo) throws RpcFault {
        JSONObject agent = call.agent();
        String content = call.args.getString("content");
        if (content == null || content.trim().isEmpty()) {
            throw new RpcFault(2103, "评论内容不能为空");
        }
        String uuid = call.args.getString("claimUuid");
        evaluation(uuid);
        JSONArray list = comments(uuid);
        JSONObject comment = new JSONObject();
        comment.put("id", System.nanoTime());
        comment.put("userName", agent.getString("name"));
        comment.put("userTag", "代理人");
        comment.put("content", content.trim());
        comment.put("commentTimeStr", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        comment.put("isAuthor", false);
        if (repliedTo != null) {
            comment.put("repliedToUserName", repliedTo.getString("userName"));
            comment.put("repliedToContent", repliedTo.getString("content"));
        }
        list.add(0, comment);
        return true;
    }
}
