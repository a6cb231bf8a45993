/*
 * Builds and dispatches the claim-evaluation remote calls and supplies the settings that say where
 * they are sent. Each remote method has a nested RpcRequest subclass. Its call overloads pack the
 * arguments into a fastjson JSONObject and pass it, a method name and a ClaimEvaluateService to
 * RpcDispatcher.invoke; its getResult converts the returned object with JsonConverter. The public
 * methods of the outer class create or reuse such a request, mark it not async, call it with this
 * instance and return it. The CallArgs overrides supply the class name, URL and flags for the
 * dispatch, and chained setters change the prefix, security and proxy settings per instance.
 */
package com.sollevia.bxs.service.claim;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.core.CallArgs;
import com.obbelix.generic.rpc.core.RpcDispatcher;
import com.obbelix.generic.rpc.core.RpcRequest;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;
import com.sollevia.bxs.model.claim.BXClaimEvaluateInfo;
import com.sollevia.bxs.model.claim.BXClaimEvaluatePageResult;
import com.sollevia.bxs.model.claim.BXClaimEvaluateTag;

import java.util.HashMap;
import java.util.List;

/**
 * 理赔评价Service
 */
public class ClaimEvaluateService implements CallArgs {
    /**
     * Shared by all instances and created lazily in getMethodPathMap; it is volatile so that the
     * double-checked null test sees a fully created map.
     */
    private static volatile HashMap<String, String> methodPathMap;
    /**
     * When left null, getUrlPrefix asks ServerConfig for the prefix; a non-null value set through
     * setUrlPrefix replaces that lookup for this instance only.
     */
    private String urlPrefix = null;
    /**
     * Returned by isSecurity; it starts as true and only setSecurity changes it, just as
     * supportWebsocketProxy below only changes through its setter.
     */
    private boolean security = true;
    private boolean supportWebsocketProxy = true;

    /**
     * Request for getClaimEvaluateCommentInfoList whose result is a BXClaimEvaluatePageResult; the
     * other nested request classes have the same shape with different arguments and result types.
     */
    public static class ClaimEvaluateCommentList extends RpcRequest<BXClaimEvaluatePageResult> {
        public ClaimEvaluateCommentList() {}
        /**
         * Stores the RpcContext callback and registers this request with RpcDispatcher only when
         * the callback is non-null; the no-argument constructor registers nothing.
         */
        public ClaimEvaluateCommentList(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }

        /**
         * Dispatches through a new ClaimEvaluateService, so its default settings apply rather than
         * any prefix or flags set on another instance.
         */
        public boolean call(String claimUuid, Integer pageNumber) {
            return call(claimUuid, pageNumber, new ClaimEvaluateService());
        }

        /**
         * Each put sits in its own try block, so a failing put prints its stack trace and leaves
         * that key out, while the invoke below still runs with the remaining keys.
         */
        public boolean call(String claimUuid, Integer pageNumber, ClaimEvaluateService customService) {
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("claimUuid", claimUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject1.put("pageNumber", pageNumber == null ? null : pageNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The boolean from RpcDispatcher.invoke is returned unchanged; the string is the
            // method name handed to the dispatcher and equals the name of the outer public method.
            return RpcDispatcher.invoke(customService, "getClaimEvaluateCommentInfoList", jsonObject1, this);
        }

        /**
         * Converts getReturnObject into a BXClaimEvaluatePageResult, passing isConfusionMode
         * through to JsonConverter; any exception is printed and null is returned instead.
         */
        @Override
        public BXClaimEvaluatePageResult getResult() {
            BXClaimEvaluatePageResult val = null;
            try {
                val = (BXClaimEvaluatePageResult) JsonConverter.jsonObjectToObject(getReturnObject(), BXClaimEvaluatePageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return val;
        }
    }

    /**
     * 获取单个理赔订单评价列表
     *
     * @param claimUuid
     * @param pageNumber
     * @return
     */
    public ClaimEvaluateCommentList getClaimEvaluateCommentInfoList(String claimUuid, Integer pageNumber) {
        // Delegates with a null callback, which makes the next overload create a new request.
        return getClaimEvaluateCommentInfoList(claimUuid, pageNumber, null);
    }

    /**
     * 获取单个理赔订单评价列表
     *
     * @param claimUuid
     * @param pageNumber
     * @return
     */
    public ClaimEvaluateCommentList getClaimEvaluateCommentInfoList(String claimUuid, Integer pageNumber, ClaimEvaluateCommentList callback) {
        // A caller-supplied request is reused, so any RpcContext callback and dispatcher
        // registration from its constructor carry over to this call.
        if (callback == null) callback = new ClaimEvaluateCommentList();
        // Set on every call, including on a reused request, so an earlier async setting on that
        // request is overridden.
        callback.setAsyncCall(false);
        // Passes this instance, so the URL prefix, security and proxy flags configured on it
        // apply, unlike the nested overload that creates a new service.
        callback.call(claimUuid, pageNumber, this);
        // The request object itself is returned so the caller can read getResult from it after the
        // call.
        return callback;
    }

    /**
     * Single-argument request whose result is converted to BXClaimEvaluateInfo, or null if
     * conversion throws.
     */
    public static class ClaimEvaluateInfo extends RpcRequest<BXClaimEvaluateInfo> {
        public ClaimEvaluateInfo() {}
        public ClaimEvaluateInfo(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(String claimUuid) {
            return call(claimUuid, new ClaimEvaluateService());
        }

        public boolean call(String claimUuid, ClaimEvaluateService customService) {
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("claimUuid", claimUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcDispatcher.invoke(customService, "getClaimEvaluateInfo", jsonObject1, this);
        }

        @Override
        public BXClaimEvaluateInfo getResult() {
            BXClaimEvaluateInfo val = null;
            try {
                val = (BXClaimEvaluateInfo) JsonConverter.jsonObjectToObject(getReturnObject(), BXClaimEvaluateInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return val;
        }
    }

    /**
     * 获取理赔订单评价
     *
     * @param claimUuid
     * @return
     */
    public ClaimEvaluateInfo getClaimEvaluateInfo(String claimUuid) {
        return getClaimEvaluateInfo(claimUuid, null);
    }

    /**
     * 获取理赔订单评价
     *
     * @param claimUuid
     * @return
     */
    public ClaimEvaluateInfo getClaimEvaluateInfo(String claimUuid, ClaimEvaluateInfo callback) {
        if (callback == null) callback = new ClaimEvaluateInfo();
        callback.setAsyncCall(false);
        callback.call(claimUuid, this);
        return callback;
    }

    /**
     * Request carrying four arguments; each is put into the JSON object under its own key whether
     * it is null or not.
     */
    public static class ClaimEvaluateInfoList extends RpcRequest<BXClaimEvaluatePageResult> {
        public ClaimEvaluateInfoList() {}
        public ClaimEvaluateInfoList(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(Long companyId, Long productId, Integer caseType, Integer pageNumber) {
            return call(companyId, productId, caseType, pageNumber, new ClaimEvaluateService());
        }

        /**
         * The four puts are independent, so an exception in one leaves out only that key and does
         * not stop the others or the dispatch.
         */
        public boolean call(Long companyId, Long productId, Integer caseType, Integer pageNumber, ClaimEvaluateService customService) {
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("companyId", companyId == null ? null : companyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject1.put("productId", productId == null ? null : productId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject1.put("caseType", caseType == null ? null : caseType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject1.put("pageNumber", pageNumber == null ? null : pageNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcDispatcher.invoke(customService, "getClaimEvaluateInfoList", jsonObject1, this);
        }

        @Override
        public BXClaimEvaluatePageResult getResult() {
            BXClaimEvaluatePageResult val = null;
            try {
                val = (BXClaimEvaluatePageResult) JsonConverter.jsonObjectToObject(getReturnObject(), BXClaimEvaluatePageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return val;
        }
    }

    /**
     * 获取理赔产品全部订单评价
     *
     * @param companyId
     * @param productId
     * @param caseType
     * @param pageNumber
     * @return
     */
    public ClaimEvaluateInfoList getClaimEvaluateInfoList(Long companyId, Long productId, Integer caseType, Integer pageNumber) {
        return getClaimEvaluateInfoList(companyId, productId, caseType, pageNumber, null);
    }

    /**
     * 获取理赔产品全部订单评价
     *
     * @param companyId
     * @param productId
     * @param caseType
     * @param pageNumber
     * @return
     */
    public ClaimEvaluateInfoList getClaimEvaluateInfoList(Long companyId, Long productId, Integer caseType, Integer pageNumber, ClaimEvaluateInfoList callback) {
        // Same create-or-reuse, set-sync, call-with-this order as the other public methods; the
        // request returned is the one that was dispatched.
        if (callback == null) callback = new ClaimEvaluateInfoList();
        callback.setAsyncCall(false);
        callback.call(companyId, productId, caseType, pageNumber, this);
        return callback;
    }

    /**
     * Request whose Boolean result is forced to false when missing or unconvertible; SubmitComment
     * applies the same rule.
     */
    public static class ReplyComment extends RpcRequest<Boolean> {
        public ReplyComment() {}
        public ReplyComment(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(Long commentId, String claimUuid, String content) {
            return call(commentId, claimUuid, content, new ClaimEvaluateService());
        }

        public boolean call(Long commentId, String claimUuid, String content, ClaimEvaluateService customService) {
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("commentId", commentId == null ? null : commentId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject1.put("claimUuid", claimUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject1.put("content", content);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcDispatcher.invoke(customService, "replyClaimComment", jsonObject1, this);
        }

        @Override
        public Boolean getResult() {
            Boolean val = null;
            try {
                val = (Boolean) JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Turns a null conversion result into false, so callers can unbox getResult without a
            // null check; a conversion that throws therefore yields false, not null.
            return val == null ? false : val;
        }
    }

    /**
     * 回复订单评价
     *
     * @param commentId
     * @param claimUuid
     * @param content
     * @return
     */
    public ReplyComment replyClaimComment(Long commentId, String claimUuid, String content) {
        return replyClaimComment(commentId, claimUuid, content, null);
    }

    /**
     * 回复订单评价
     *
     * @param commentId
     * @param claimUuid
     * @param content
     * @return
     */
    public ReplyComment replyClaimComment(Long commentId, String claimUuid, String content, ReplyComment callback) {
        // Passing an existing ReplyComment reuses it; passing null creates one with no RpcContext
        // callback.
        if (callback == null) callback = new ReplyComment();
        callback.setAsyncCall(false);
        callback.call(commentId, claimUuid, content, this);
        return callback;
    }

    public static class SubmitComment extends RpcRequest<Boolean> {
        public SubmitComment() {}
        public SubmitComment(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(String claimUuid, String content) {
            return call(claimUuid, content, new ClaimEvaluateService());
        }

        public boolean call(String claimUuid, String content, ClaimEvaluateService customService) {
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("claimUuid", claimUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject1.put("content", content);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcDispatcher.invoke(customService, "submitClaimComment", jsonObject1, this);
        }

        @Override
        public Boolean getResult() {
            Boolean val = null;
            try {
                val = (Boolean) JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return val == null ? false : val;
        }
    }

    /**
     * 提交订单评价
     *
     * @param claimUuid
     * @param content
     * @return
     */
    public SubmitComment submitClaimComment(String claimUuid, String content) {
        return submitClaimComment(claimUuid, content, null);
    }

    /**
     * 提交订单评价
     *
     * @param claimUuid
     * @param content
     * @return
     */
    public SubmitComment submitClaimComment(String claimUuid, String content, SubmitComment callback) {
        if (callback == null) callback = new SubmitComment();
        callback.setAsyncCall(false);
        callback.call(claimUuid, content, this);
        return callback;
    }

    /**
     * Request whose result is a list of BXClaimEvaluateTag; the raw List from the converter is
     * returned through an unchecked conversion.
     */
    public static class ClaimEvaluateTagList extends RpcRequest<List<BXClaimEvaluateTag>> {
        public ClaimEvaluateTagList() {}
        public ClaimEvaluateTagList(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(Long productId) {
            return call(productId, new ClaimEvaluateService());
        }

        public boolean call(Long productId, ClaimEvaluateService customService) {
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("productId", productId == null ? null : productId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcDispatcher.invoke(customService, "getClaimEvaluateTagList", jsonObject1, this);
        }

        @Override
        public List<BXClaimEvaluateTag> getResult() {
            List val = null;
            try {
                // The Class array gives JsonConverter the element type, so list entries are built
                // as BXClaimEvaluateTag rather than left as generic JSON values.
                val = (List) JsonConverter.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXClaimEvaluateTag.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null when conversion throws; no empty-list default is applied, unlike the false
            // default of the Boolean requests.
            return val;
        }
    }

    /**
     * 获取评价标签列表
     *
     * @param productId
     * @return
     */
    public ClaimEvaluateTagList getClaimEvaluateTagList(Long productId) {
        return getClaimEvaluateTagList(productId, null);
    }

    /**
     * 获取评价标签列表
     *
     * @param productId
     * @return
     */
    public ClaimEvaluateTagList getClaimEvaluateTagList(Long productId, ClaimEvaluateTagList callback) {
        if (callback == null) callback = new ClaimEvaluateTagList();
        callback.setAsyncCall(false);
        callback.call(productId, this);
        return callback;
    }

    @Override
    public void addTryCount() {
        // Reports a retry to ServerConfig under the value of getCategory, which is null for this
        // service.
        ServerConfig.addTryCount(getCategory());
    }

    @Override
    public String getCategory() {
        // Because getMethodCategory returns this value for every method name, all methods of this
        // service share the same null category in ServerConfig lookups.
        return null;
    }

    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.claim.IClaimEvaluateService";
    }

    @Override
    public String getFullUrl(String methodName) {
        // Joins the prefix and the fixed path. With setUrlPrefix("p/") every method gives
        // "p/claimEvaluate/1/", and the method name never changes the result, because
        // getMethodCategory ignores it.
        return getUrlPrefix(methodName) + getUrlPath();
    }

    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String key) {
        // Double-checked locking: the unsynchronized test skips the lock once the map exists, and
        // the second test inside the lock stops two threads from each creating a map.
        if (methodPathMap == null) {
            synchronized (ClaimEvaluateService.class) {
                if (methodPathMap == null) methodPathMap = new HashMap<String, String>();
            }
        }
        // Falls back to the key itself when no mapping exists; for example, "submitClaimComment"
        // maps to "submitClaimComment" unless an entry for it is present.
        String val = methodPathMap.get(key);
        return val == null ? key : val;
    }

    @Override
    public String getSimpleClassName() {
        return "IClaimEvaluateService";
    }

    @Override
    public String getUrlPath() {
        return "claimEvaluate/1/";
    }

    @Override
    public String getUrlPrefix(String methodName) {
        // An explicit prefix takes precedence; otherwise ServerConfig chooses one from the method
        // category and the fully qualified name returned by getClassName.
        return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }

    @Override
    public int getVersion() {
        // Matches the 1 in the claimEvaluate/1/ path returned by getUrlPath.
        return 1;
    }

    @Override
    public boolean isSecurity() {
        return security;
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    /**
     * Setters return this so configuration can be chained, e.g. new
     * ClaimEvaluateService().setUrlPrefix(p).setSecurity(false); the configured instance is then
     * passed as customService or used through its own public methods.
     */
    public ClaimEvaluateService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    public ClaimEvaluateService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    public ClaimEvaluateService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }
}
