/*
 * A client-side stub for a remote policy and invoice service. Each nested request class packs its
 * arguments into a JSON object and hands them to RpcDispatcher.invoke, together with a remote
 * method name and an InsurePolicyOrderApi instance; its getResult later turns the returned object
 * into a model type. The outer instance supplies the endpoint settings the dispatcher reads
 * through CallArgs: class name, version, URL prefix and path, and the security and proxy flags.
 * Each outer wrapper method fills a given or new request, clears its async flag, calls it with
 * this instance and returns the request so the caller can read getResult afterwards. The only
 * state shared across instances is the static method-path map.
 */
package com.sollevia.bxs.service.invoicepolicy;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.core.CallArgs;
import com.obbelix.generic.rpc.core.RpcDispatcher;
import com.obbelix.generic.rpc.core.RpcRequest;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsureConservationPage;
import com.sollevia.bxs.model.sales.BXPolicyOrderHomepageInfo;

import java.util.HashMap;

/**
 *接口调用 自保件（保单）
 **/
public class InsurePolicyOrderApi implements CallArgs
{
    /**
     * Shared by every instance and created lazily on the first getMethodPathMap call. It is
     * volatile so that a thread which sees it non-null also sees the fully constructed map.
     */
    private static volatile HashMap<String, String> methodPathCache;
    /**
     * These per-instance flags are read back by isSecurity and isSupportWebsocketProxy, and both
     * start true. The request call overloads that take no api build a fresh instance, so changes
     * here only take effect when this instance is passed in or used through its own wrapper
     * methods.
     */
    private boolean security = true;
    private boolean supportWebsocketProxy = true;
    @Override
    public void addTryCount()
    {
        // getCategory returns null, so the try count is recorded under a null category.
        ServerConfig.addTryCount(getCategory());
    }
    @Override
    public String getCategory()
    {
        // The null category also flows into getMethodCategory and from there into the ServerConfig
        // prefix lookup.
        return null;
    }
    @Override
    public String getClassName()
    {
        // getUrlPrefix passes this interface name to ServerConfig, so changing it changes which
        // prefix the config lookup returns.
        return "com.sollevia.bxs.service.sales.IInsurePolicyOrderService";
    }
    @Override
    public String getFullUrl(String methodName)
    {
        // The method name only picks the prefix. It is not appended here: with a prefix "P" the
        // result is "PinvoicePolicy/1/" for every method.
        return getUrlPrefix(methodName) + getUrlPath();
    }
    @Override
    public int getVersion()
    {
        // Version 1 matches the "1" segment of the fixed path returned by getUrlPath.
        return 1;
    }
    @Override
    public String getMethodCategory(String methodName)
    {
        // The method name is ignored, so every method reports the class category, which is null
        // here.
        return getCategory();
    }
    @Override
    public String getSimpleClassName()
    {
        return "IInsurePolicyOrderService";
    }
    @Override
    public String getUrlPath()
    {
        // The fixed path is appended after the prefix by getFullUrl and ends in a slash.
        return "invoicePolicy/1/";
    }
    
    // 非空时替代默认的服务器地址前缀
    private String urlPrefix = null;
    @Override
    public String getUrlPrefix(String methodName)
    {
        // An explicit prefix set through setUrlPrefix wins for every method: after
        // setUrlPrefix("P") this returns "P" whatever methodName is. Setting it back to null
        // restores the config lookup.
        if (urlPrefix != null)
        {
            return urlPrefix;
        }
        // On the fallback path the category is null for every method, so this class supplies only
        // null and the interface name to ServerConfig.
        return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }

    @Override
    public boolean isSecurity()
    {
        return security;
    }

    @Override
    public boolean isSupportWebsocketProxy()
    {
        return supportWebsocketProxy;
    }

    @Override
    public String getMethodPathMap(String methodName)
    {
        // Double-checked lazy creation: the unlocked test avoids taking the class lock once the
        // map exists. The second test inside the lock stops two threads that both saw null from
        // each creating and publishing their own map.
        if (methodPathCache == null)
        {
            synchronized (InsurePolicyOrderApi.class)
            {
                if (methodPathCache == null)
                {
                    methodPathCache = new HashMap<String, String>();
                }
            }
        }
        // A stored entry overrides the remote method name. With no entry, for example for
        // "getPolicyList", the name is returned unchanged.
        String path = methodPathCache.get(methodName);
        if (path != null)
        {
            return path;
        }
        return methodName;
    }
    
    /**
     * The setters return this so settings can be chained before a wrapper call, as in new
     * InsurePolicyOrderApi().setUrlPrefix(p).getPolicyUrl(id).
     */
    public InsurePolicyOrderApi setUrlPrefix(String urlPrefix)
    {
        this.urlPrefix = urlPrefix;
        return this;
    }
    
    /**
     * This only changes what isSecurity reports for calls made with this instance, not with the
     * default instances built by the no-api call overloads.
     */
    public InsurePolicyOrderApi setSecurity(boolean security)
    {
        this.security = security;
        return this;
    }

    public InsurePolicyOrderApi setSupportWebsocketProxy(boolean supportWebsocketProxy)
    {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }
    // 自保件（保单）主页顶部信息
    // retBXPolicyOrderHomepageInfo:结果
    public static class HomepageInfoRequest extends RpcRequest<BXPolicyOrderHomepageInfo>
    {
        /**
         * The no-arg form sets no context callback and does not register with RpcDispatcher. The
         * outer wrapper methods use this form when they are given no request.
         */
        public HomepageInfoRequest()
        {
        }
        /**
         * setRpcContextCallback is called even with a null context, but the request is handed to
         * RpcDispatcher.addRequest only when a context is given.
         */
        public HomepageInfoRequest(RpcContext context)
        {
            setRpcContextCallback(context);
            if (context != null)
            {
                RpcDispatcher.addRequest(this);
            }
        }
        /**
         * This overload uses a fresh InsurePolicyOrderApi with default settings, so a prefix or
         * flags set on another instance are not applied.
         */
        public boolean call()
        {
            return call(new InsurePolicyOrderApi());
        }
        public boolean call(InsurePolicyOrderApi api)
        {
            // The remote method takes no arguments here, so an empty JSON object is sent.
            JSONObject _args = new JSONObject();
            // The boolean from invoke is returned unchanged; this request itself is passed as the
            // last argument.
            return RpcDispatcher.invoke(api, "getInvoicePolicyHomepageInfo", _args, this);
        }

        @Override
        public BXPolicyOrderHomepageInfo getResult()
        {
            // result stays null if getReturnObject or the conversion throws, so a null return can
            // mean either no value or a failed conversion. The exception is only printed.
            BXPolicyOrderHomepageInfo result = null;
            try
            {
                Object jsonObject = getReturnObject();
                // The converter is called with the target class, null, 0 and this request's
                // confusion mode, and its return value is cast to the declared result type.
                result = (BXPolicyOrderHomepageInfo)JsonConverter.jsonObjectToObject(jsonObject, BXPolicyOrderHomepageInfo.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Passing null makes the second overload build a new request with no context.
     */
    public HomepageInfoRequest getInvoicePolicyHomepageInfo()
    {
        return getInvoicePolicyHomepageInfo(null);
    }
    public HomepageInfoRequest getInvoicePolicyHomepageInfo(HomepageInfoRequest request)
    {
        if (request == null)
        {
            request = new HomepageInfoRequest();
        }
        // The async flag is cleared before the call even on a request the caller built with a
        // context, so any earlier setting is overwritten.
        request.setAsyncCall(false);
        // This dispatches with this instance, so its prefix and flags apply. The boolean from call
        // is dropped, and the caller gets the request back to read getResult.
        request.call(this);
        return request;
    }
    
    // 获取分享信息
    // policyUUID:保单号
    // retBXShareInfo:分享信息
    public static class BxShareInfoRequest extends RpcRequest<BXShareInfo>
    {
        public BxShareInfoRequest()
        {
        }
        public BxShareInfoRequest(RpcContext context)
        {
            setRpcContextCallback(context);
            if (context != null)
            {
                RpcDispatcher.addRequest(this);
            }
        }
        /**
         * Like the other no-api overloads, the single-argument form dispatches through a default
         * api instance.
         */
        public boolean call(String policyUUID)
        {
            return call(policyUUID, new InsurePolicyOrderApi());
        }
        public boolean call(String policyUUID, InsurePolicyOrderApi api)
        {
            JSONObject _args = new JSONObject();
            // Each put is wrapped on its own, so an exception on one key is printed and the
            // remaining keys are still added. policyUUID goes in with no null check.
            try {_args.put("policyUUID", policyUUID);}catch (Exception e) { e.printStackTrace();}
            return RpcDispatcher.invoke(api, "getInvoicePolicyBxShareInfo", _args, this);
        }

        @Override
        public BXShareInfo getResult()
        {
            BXShareInfo result = null;
            try
            {
                Object jsonObject = getReturnObject();
                result = (BXShareInfo)JsonConverter.jsonObjectToObject(jsonObject, BXShareInfo.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Same flow as the homepage wrapper, with policyUUID forwarded to the request.
     */
    public BxShareInfoRequest getInvoicePolicyBxShareInfo(String policyUUID)
    {
        return getInvoicePolicyBxShareInfo(policyUUID, null);
    }
    public BxShareInfoRequest getInvoicePolicyBxShareInfo(String policyUUID, BxShareInfoRequest request)
    {
        if (request == null)
        {
            request = new BxShareInfoRequest();
        }
        request.setAsyncCall(false);
        request.call(policyUUID, this);
        return request;
    }
    
    // 获取投保流程(保单管理 加保险 发票管理 系统开票)
    // keyWord:关键字
    // policyUUID:订单编号
    // type:客户：0，理财师：1
    // pageNo:页数
    // applyType:发票申请状态
    // retBXPageResult:结果
    public static class PolicyListRequest extends RpcRequest<BXPageResult>
    {
        public PolicyListRequest()
        {
        }
        public PolicyListRequest(RpcContext context)
        {
            setRpcContextCallback(context);
            if (context != null)
            {
                RpcDispatcher.addRequest(this);
            }
        }
        /**
         * type and pageNo are primitive ints and always carry a value, while applyType is an
         * Integer that may be null and is forwarded without a check.
         */
        public boolean call(String keyWord, String policyUUID, int type, int pageNo, Integer applyType)
        {
            return call(keyWord, policyUUID, type, pageNo, applyType, new InsurePolicyOrderApi());
        }
        public boolean call(String keyWord, String policyUUID, int type, int pageNo, Integer applyType, InsurePolicyOrderApi api)
        {
            JSONObject _args = new JSONObject();
            try {_args.put("keyWord", keyWord);}catch (Exception e) { e.printStackTrace();}
            try {_args.put("policyUUID", policyUUID);}catch (Exception e) { e.printStackTrace();}
            try {_args.put("type", type);}catch (Exception e) { e.printStackTrace();}
            try {_args.put("pageNo", pageNo);}catch (Exception e) { e.printStackTrace();}
            // Key names, not the order of the puts, identify each argument in the JSON object; the
            // five keys repeat the parameter names.
            try {_args.put("applyType", applyType);}catch (Exception e) { e.printStackTrace();}
            return RpcDispatcher.invoke(api, "getPolicyList", _args, this);
        }

        @Override
        public BXPageResult getResult()
        {
            BXPageResult result = null;
            try
            {
                Object jsonObject = getReturnObject();
                result = (BXPageResult)JsonConverter.jsonObjectToObject(jsonObject, BXPageResult.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }
    public PolicyListRequest getPolicyList(String keyWord, String policyUUID, int type, int pageNo, Integer applyType)
    {
        return getPolicyList(keyWord, policyUUID, type, pageNo, applyType, null);
    }
    /**
     * All five filters plus this instance are forwarded. The same request object is returned
     * whether it was passed in or created here.
     */
    public PolicyListRequest getPolicyList(String keyWord, String policyUUID, int type, int pageNo, Integer applyType, PolicyListRequest request)
    {
        if (request == null)
        {
            request = new PolicyListRequest();
        }
        request.setAsyncCall(false);
        request.call(keyWord, policyUUID, type, pageNo, applyType, this);
        return request;
    }
    
    // 获取保单链接地址
    // policyUUID:订单编号
    // retString:保单链接地址
    public static class PolicyUrlRequest extends RpcRequest<String>
    {
        public PolicyUrlRequest()
        {
        }
        public PolicyUrlRequest(RpcContext context)
        {
            setRpcContextCallback(context);
            if (context != null)
            {
                RpcDispatcher.addRequest(this);
            }
        }
        public boolean call(String policyUUID)
        {
            return call(policyUUID, new InsurePolicyOrderApi());
        }
        public boolean call(String policyUUID, InsurePolicyOrderApi api)
        {
            JSONObject _args = new JSONObject();
            try {_args.put("policyUUID", policyUUID);}catch (Exception e) { e.printStackTrace();}
            return RpcDispatcher.invoke(api, "getPolicyUrl", _args, this);
        }

        @Override
        public String getResult()
        {
            String result = null;
            try
            {
                Object jsonObject = getReturnObject();
                // For a String result the converter is asked for String.class. Any failure leaves
                // null, so a missing link and a conversion error look the same to the caller.
                result = (String)JsonConverter.jsonObjectToObject(jsonObject, String.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }
    public PolicyUrlRequest getPolicyUrl(String policyUUID)
    {
        return getPolicyUrl(policyUUID, null);
    }
    public PolicyUrlRequest getPolicyUrl(String policyUUID, PolicyUrlRequest request)
    {
        if (request == null)
        {
            request = new PolicyUrlRequest();
        }
        request.setAsyncCall(false);
        request.call(policyUUID, this);
        return request;
    }
    
    // 获取开票流程(发票申请:已申请:重开申请:客户)
    // keyWord:关键字
    // policyUUID:保单编号
    // type:0:客户；1:理财师
    // pageNo:页码
    // retBXPageResult:结果
    public static class InsureInvoiceList420Request extends RpcRequest<BXPageResult>
    {
        public InsureInvoiceList420Request()
        {
        }
        public InsureInvoiceList420Request(RpcContext context)
        {
            setRpcContextCallback(context);
            if (context != null)
            {
                RpcDispatcher.addRequest(this);
            }
        }
        public boolean call(String keyWord, String policyUUID, int type, int pageNo)
        {
            return call(keyWord, policyUUID, type, pageNo, new InsurePolicyOrderApi());
        }
        /**
         * This sends the same four keys as InvoiceListRequest; only the remote method name passed
         * to invoke tells the two apart.
         */
        public boolean call(String keyWord, String policyUUID, int type, int pageNo, InsurePolicyOrderApi api)
        {
            JSONObject _args = new JSONObject();
            try {_args.put("keyWord", keyWord);}catch (Exception e) { e.printStackTrace();}
            try {_args.put("policyUUID", policyUUID);}catch (Exception e) { e.printStackTrace();}
            try {_args.put("type", type);}catch (Exception e) { e.printStackTrace();}
            try {_args.put("pageNo", pageNo);}catch (Exception e) { e.printStackTrace();}
            return RpcDispatcher.invoke(api, "getInsureInvoiceList420", _args, this);
        }
    
        @Override
        public BXPageResult getResult()
        {
            BXPageResult result = null;
            try
            {
                Object jsonObject = getReturnObject();
                result = (BXPageResult)JsonConverter.jsonObjectToObject(jsonObject, BXPageResult.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * The wrapper forwards keyWord, policyUUID, type and pageNo unchanged and creates the request
     * when none is given.
     */
    public InsureInvoiceList420Request getInsureInvoiceList420(String keyWord, String policyUUID, int type, int pageNo)
    {
        return getInsureInvoiceList420(keyWord, policyUUID, type, pageNo, null);
    }
    public InsureInvoiceList420Request getInsureInvoiceList420(String keyWord, String policyUUID, int type, int pageNo, InsureInvoiceList420Request request)
    {
        if (request == null)
        {
            request = new InsureInvoiceList420Request();
        }
        request.setAsyncCall(false);
        request.call(keyWord, policyUUID, type, pageNo, this);
        return request;
    }
    
    // 获取开票流程
    // keyWord:关键字
    // policyUUID:保单编号
    // type:客户：0，理财师：1
    // pageNo:页码
    // retBXPageResult:结果
    public static class InvoiceListRequest extends RpcRequest<BXPageResult>
    {
        public InvoiceListRequest()
        {
        }
        public InvoiceListRequest(RpcContext context)
        {
            setRpcContextCallback(context);
            if (context != null)
            {
                RpcDispatcher.addRequest(this);
            }
        }
        public boolean call(String keyWord, String policyUUID, int type, int pageNo)
        {
            return call(keyWord, policyUUID, type, pageNo, new InsurePolicyOrderApi());
        }
        public boolean call(String keyWord, String policyUUID, int type, int pageNo, InsurePolicyOrderApi api)
        {
            JSONObject _args = new JSONObject();
            try {_args.put("keyWord", keyWord);}catch (Exception e) { e.printStackTrace();}
            try {_args.put("policyUUID", policyUUID);}catch (Exception e) { e.printStackTrace();}
            try {_args.put("type", type);}catch (Exception e) { e.printStackTrace();}
            try {_args.put("pageNo", pageNo);}catch (Exception e) { e.printStackTrace();}
            // Remote name getInvoiceList; compare getInsureInvoiceList420, which sends identical
            // keys.
            return RpcDispatcher.invoke(api, "getInvoiceList", _args, this);
        }

        @Override
        public BXPageResult getResult()
        {
            BXPageResult result = null;
            try
            {
                Object jsonObject = getReturnObject();
                result = (BXPageResult)JsonConverter.jsonObjectToObject(jsonObject, BXPageResult.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }
    public InvoiceListRequest getInvoiceList(String keyWord, String policyUUID, int type, int pageNo)
    {
        return getInvoiceList(keyWord, policyUUID, type, pageNo, null);
    }
    public InvoiceListRequest getInvoiceList(String keyWord, String policyUUID, int type, int pageNo, InvoiceListRequest request)
    {
        if (request == null)
        {
            request = new InvoiceListRequest();
        }
        request.setAsyncCall(false);
        request.call(keyWord, policyUUID, type, pageNo, this);
        return request;
    }
    
    // 获取开票历史
    // retBXPageResult:结果
    public static class InvoiceHistoryRequest extends RpcRequest<BXPageResult>
    {
        public InvoiceHistoryRequest()
        {
        }
        public InvoiceHistoryRequest(RpcContext context)
        {
            setRpcContextCallback(context);
            if (context != null)
            {
                RpcDispatcher.addRequest(this);
            }
        }
        public boolean call(String keyWord, int pageNo)
        {
            return call(keyWord, pageNo, new InsurePolicyOrderApi());
        }
        /**
         * Only keyWord and pageNo are sent; there is no type or policyUUID filter for the history
         * call.
         */
        public boolean call(String keyWord, int pageNo, InsurePolicyOrderApi api)
        {
            JSONObject _args = new JSONObject();
            try {_args.put("keyWord", keyWord);}catch (Exception e) { e.printStackTrace();}
            try {_args.put("pageNo", pageNo);}catch (Exception e) { e.printStackTrace();}
            return RpcDispatcher.invoke(api, "getInvoiceHistory", _args, this);
        }

        @Override
        public BXPageResult getResult()
        {
            BXPageResult result = null;
            try
            {
                Object jsonObject = getReturnObject();
                result = (BXPageResult)JsonConverter.jsonObjectToObject(jsonObject, BXPageResult.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }
    public InvoiceHistoryRequest getInvoiceHistory(String keyWord, int pageNo)
    {
        return getInvoiceHistory(keyWord, pageNo, null);
    }
    public InvoiceHistoryRequest getInvoiceHistory(String keyWord, int pageNo, InvoiceHistoryRequest request)
    {
        if (request == null)
        {
            request = new InvoiceHistoryRequest();
        }
        request.setAsyncCall(false);
        request.call(keyWord, pageNo, this);
        return request;
    }
    
    
    // 获取开票团体险流程（理财师后台）
    // keyWord:关键字
    // pageNo:页码
    // retBXPageResult:结果
    public static class InvoiceGroupListRequest extends RpcRequest<BXPageResult>
    {
        public InvoiceGroupListRequest()
        {
        }
        public InvoiceGroupListRequest(RpcContext context)
        {
            setRpcContextCallback(context);
            if (context != null)
            {
                RpcDispatcher.addRequest(this);
            }
        }
        public boolean call(String keyWord, int pageNo)
        {
            return call(keyWord, pageNo, new InsurePolicyOrderApi());
        }
        /**
         * This sends the same two keys as InvoiceHistoryRequest, InvoiceGroupHistoryRequest,
         * InvoiceConservationGroupListRequest and GroupPolicyListRequest; the remote method name
         * is the only difference.
         */
        public boolean call(String keyWord, int pageNo, InsurePolicyOrderApi api)
        {
            JSONObject _args = new JSONObject();
            try {_args.put("keyWord", keyWord);}catch (Exception e) { e.printStackTrace();}
            try {_args.put("pageNo", pageNo);}catch (Exception e) { e.printStackTrace();}
            return RpcDispatcher.invoke(api, "getInvoiceGroupList", _args, this);
        }

        @Override
        public BXPageResult getResult()
        {
            BXPageResult result = null;
            try
            {
                Object jsonObject = getReturnObject();
                result = (BXPageResult)JsonConverter.jsonObjectToObject(jsonObject, BXPageResult.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }
    public InvoiceGroupListRequest getInvoiceGroupList(String keyWord, int pageNo)
    {
        return getInvoiceGroupList(keyWord, pageNo, null);
    }
    public InvoiceGroupListRequest getInvoiceGroupList(String keyWord, int pageNo, InvoiceGroupListRequest request)
    {
        if (request == null)
        {
            request = new InvoiceGroupListRequest();
        }
        request.setAsyncCall(false);
        request.call(keyWord, pageNo, this);
        return request;
    }
    
    // 获取开票团体险历史信息
    // keyWord:关键字
    // pageNo:页码
    // retBXPageResult:结果
    public static class InvoiceGroupHistoryRequest extends RpcRequest<BXPageResult>
    {
        public InvoiceGroupHistoryRequest()
        {
        }
        public InvoiceGroupHistoryRequest(RpcContext context)
        {
            setRpcContextCallback(context);
            if (context != null)
            {
                RpcDispatcher.addRequest(this);
            }
        }
        public boolean call(String keyWord, int pageNo)
        {
            return call(keyWord, pageNo, new InsurePolicyOrderApi());
        }
        public boolean call(String keyWord, int pageNo, InsurePolicyOrderApi api)
        {
            JSONObject _args = new JSONObject();
            try {_args.put("keyWord", keyWord);}catch (Exception e) { e.printStackTrace();}
            try {_args.put("pageNo", pageNo);}catch (Exception e) { e.printStackTrace();}
            // Remote name getInvoiceGroupHistory, with keyWord and pageNo as the only arguments.
            return RpcDispatcher.invoke(api, "getInvoiceGroupHistory", _args, this);
        }

        @Override
        public BXPageResult getResult()
        {
            BXPageResult result = null;
            try
            {
                Object jsonObject = getReturnObject();
                result = (BXPageResult)JsonConverter.jsonObjectToObject(jsonObject, BXPageResult.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }
    public InvoiceGroupHistoryRequest getInvoiceGroupHistory(String keyWord, int pageNo)
    {
        return getInvoiceGroupHistory(keyWord, pageNo, null);
    }
    public InvoiceGroupHistoryRequest getInvoiceGroupHistory(String keyWord, int pageNo, InvoiceGroupHistoryRequest request)
    {
        if (request == null)
        {
            request = new InvoiceGroupHistoryRequest();
        }
        request.setAsyncCall(false);
        request.call(keyWord, pageNo, this);
        return request;
    }
    
    // 获取续期开票团险信息
    // keyWord:关键字
    // pageNo:页码
    // retBXPageResult:结果
    public static class InvoiceConservationGroupListRequest extends RpcRequest<BXPageResult>
    {
        public InvoiceConservationGroupListRequest()
        {
        }
        public InvoiceConservationGroupListRequest(RpcContext context)
        {
            setRpcContextCallback(context);
            if (context != null)
            {
                RpcDispatcher.addRequest(this);
            }
        }
        public boolean call(String keyWord, int pageNo)
        {
            return call(keyWord, pageNo, new InsurePolicyOrderApi());
        }
        public boolean call(String keyWord, int pageNo, InsurePolicyOrderApi api)
        {
            JSONObject _args = new JSONObject();
            try {_args.put("keyWord", keyWord);}catch (Exception e) { e.printStackTrace();}
            try {_args.put("pageNo", pageNo);}catch (Exception e) { e.printStackTrace();}
            // Remote name getInvoiceConservationGroupList; the arguments match the other
            // keyword-and-page requests.
            return RpcDispatcher.invoke(api, "getInvoiceConservationGroupList", _args, this);
        }

        @Override
        public BXPageResult getResult()
        {
            BXPageResult result = null;
            try
            {
                Object jsonObject = getReturnObject();
                result = (BXPageResult)JsonConverter.jsonObjectToObject(jsonObject, BXPageResult.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }
    public InvoiceConservationGroupListRequest getInvoiceConservationGroupList(String keyWord, int pageNo)
    {
        return getInvoiceConservationGroupList(keyWord, pageNo, null);
    }
    public InvoiceConservationGroupListRequest getInvoiceConservationGroupList(String keyWord, int pageNo, InvoiceConservationGroupListRequest request)
    {
        if (request == null)
        {
            request = new InvoiceConservationGroupListRequest();
        }
        request.setAsyncCall(false);
        request.call(keyWord, pageNo, this);
        return request;
    }
    
    // 获取续期保单列表信息
    // retBXInsureConservationPage:续期列表信息
    public static class InsureConservationPageRequest extends RpcRequest<BXInsureConservationPage>
    {
        public InsureConservationPageRequest()
        {
        }
        public InsureConservationPageRequest(RpcContext context)
        {
            setRpcContextCallback(context);
            if (context != null)
            {
                RpcDispatcher.addRequest(this);
            }
        }
        /**
         * This no-argument call uses a default api instance, like HomepageInfoRequest.call().
         */
        public boolean call()
        {
            return call(new InsurePolicyOrderApi());
        }
        public boolean call(InsurePolicyOrderApi api)
        {
            // An empty argument object is sent for this call.
            JSONObject _args = new JSONObject();
            return RpcDispatcher.invoke(api, "getInsureConservationPage", _args, this);
        }

        @Override
        public BXInsureConservationPage getResult()
        {
            BXInsureConservationPage result = null;
            try
            {
                Object jsonObject = getReturnObject();
                // Unlike the other list requests in this class, the result is converted to
                // BXInsureConservationPage rather than BXPageResult.
                result = (BXInsureConservationPage)JsonConverter.jsonObjectToObject(jsonObject, BXInsureConservationPage.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }
    public InsureConservationPageRequest getInsureConservationPage()
    {
        return getInsureConservationPage(null);
    }
    public InsureConservationPageRequest getInsureConservationPage(InsureConservationPageRequest request)
    {
        if (request == null)
        {
            request = new InsureConservationPageRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }
    
    // 普通续期查询
    // content:续期查询内容
    // lastCreateTime:最后创建时间
    // retBXPageResult:续期列表
    public static class SearchConservationInfoChangeRequest extends RpcRequest<BXPageResult>
    {
        public SearchConservationInfoChangeRequest()
        {
        }
        public SearchConservationInfoChangeRequest(RpcContext context)
        {
            setRpcContextCallback(context);
            if (context != null)
            {
                RpcDispatcher.addRequest(this);
            }
        }
        /**
         * lastCreateTime is a nullable Long, unlike the int page numbers used elsewhere. A null
         * value is forwarded as is, and content has no check either.
         */
        public boolean call(String content, Long lastCreateTime)
        {
            return call(content, lastCreateTime, new InsurePolicyOrderApi());
        }
        public boolean call(String content, Long lastCreateTime, InsurePolicyOrderApi api)
        {
            JSONObject _args = new JSONObject();
            try {_args.put("content", content);}catch (Exception e) { e.printStackTrace();}
            try {_args.put("lastCreateTime", lastCreateTime);}catch (Exception e) { e.printStackTrace();}
            // The remote method is chosen only by this string, which carries a V550 suffix;
            // renaming the class or wrapper does not change it.
            return RpcDispatcher.invoke(api, "searchConservationInfoChangeV550", _args, this);
        }

        @Override
        public BXPageResult getResult()
        {
            BXPageResult result = null;
            try
            {
                Object jsonObject = getReturnObject();
                result = (BXPageResult)JsonConverter.jsonObjectToObject(jsonObject, BXPageResult.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }
    public SearchConservationInfoChangeRequest searchConservationInfoChangeV550(String content, Long lastCreateTime)
    {
        return searchConservationInfoChangeV550(content, lastCreateTime, null);
    }
    /**
     * Same flow as the other wrappers, with content and lastCreateTime forwarded to the request.
     */
    public SearchConservationInfoChangeRequest searchConservationInfoChangeV550(String content, Long lastCreateTime, SearchConservationInfoChangeRequest request)
    {
        if (request == null)
        {
            request = new SearchConservationInfoChangeRequest();
        }
        request.setAsyncCall(false);
        request.call(content, lastCreateTime, this);
        return request;
    }
    
    // 理财师通过检索条件查询周期性团险
    // keyWord:关键字
    // pageNo:页码
    // retBXPageResult:保单页
    public static class GroupPolicyListRequest extends RpcRequest<BXPageResult>
    {
        public GroupPolicyListRequest()
        {
        }
        public GroupPolicyListRequest(RpcContext context)
        {
            setRpcContextCallback(context);
            if (context != null)
            {
                RpcDispatcher.addRequest(this);
            }
        }
        public boolean call(String keyWord, int pageNo)
        {
            return call(keyWord, pageNo, new InsurePolicyOrderApi());
        }
        public boolean call(String keyWord, int pageNo, InsurePolicyOrderApi api)
        {
            JSONObject _args = new JSONObject();
            try {_args.put("keyWord", keyWord);}catch (Exception e) { e.printStackTrace();}
            try {_args.put("pageNo", pageNo);}catch (Exception e) { e.printStackTrace();}
            // keyWord and pageNo are sent under the remote name getGroupPolicyList.
            return RpcDispatcher.invoke(api, "getGroupPolicyList", _args, this);
        }

        @Override
        public BXPageResult getResult()
        {
            BXPageResult result = null;
            try
            {
                Object jsonObject = getReturnObject();
                result = (BXPageResult)JsonConverter.jsonObjectToObject(jsonObject, BXPageResult.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }
    public GroupPolicyListRequest getGroupPolicyList(String keyWord, int pageNo)
    {
        return getGroupPolicyList(keyWord, pageNo, null);
    }
    /**
     * As in the other wrappers, the request returned is the one passed in when it is non-null. A
     * caller can therefore reuse one request across pages by passing it back with a new pageNo.
     */
    public GroupPolicyListRequest getGroupPolicyList(String keyWord, int pageNo, GroupPolicyListRequest request)
    {
        if (request == null)
        {
            request = new GroupPolicyListRequest();
        }
        request.setAsyncCall(false);
        request.call(keyWord, pageNo, this);
        return request;
    }
    
}
