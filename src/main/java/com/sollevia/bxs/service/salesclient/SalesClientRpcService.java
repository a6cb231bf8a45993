/*
 * Client stub for the remote sales-client service. Each operation has a nested RpcRequest subclass
 * that packs its arguments into a fastjson JSONObject, passes it with the operation name to
 * RpcDispatcher.invoke, and decodes the raw return object in getResult. Instance wrapper methods
 * create or reuse such a call, mark it synchronous and run it with this instance as the service,
 * so this instance's security, websocket-proxy and URL-prefix settings apply. The CallArgs
 * overrides tell the dispatcher how to route a call: category, interface names, version, and a URL
 * made from a prefix plus a fixed path. The only static state is a lazily created method-path map.
 */
package com.sollevia.bxs.service.salesclient;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.config.ServerConfig;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.salesClient.BXCustomerInteraction;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged;
import com.sollevia.bxs.model.salesClient.BXWxClient;

import java.util.HashMap;
import java.util.List;

public class SalesClientRpcService implements com.obbelix.generic.rpc.core.CallArgs {

    /**
     * Shared by all instances. It is volatile so that the double-checked creation in
     * getMethodPathMap hands other threads a fully built map.
     */
    private static volatile HashMap<String, String> methodPathMap;

    /**
     * Per-instance routing options, read through isSecurity, isSupportWebsocketProxy and
     * getUrlPrefix. Defaults are security on, websocket proxy on and no fixed prefix. Only calls
     * run against this same instance see changes made by the setters.
     */
    private boolean security = true;
    private boolean supportWebsocketProxy = true;
    private String urlPrefix = null;

    /**
     * Passes the fixed category, so every instance reports its retries under
     * "salesClientCategory".
     */
    @Override
    public void addTryCount() {
        com.obbelix.config.ServerConfig.addTryCount(getCategory());
    }

    /**
     * Request for the operation that takes no arguments and returns a list.
     */
    public static class CustomerInteractionIndexCall extends com.obbelix.generic.rpc.core.RpcRequest<List<BXCustomerInteraction>> {

        public CustomerInteractionIndexCall(){}
        /**
         * With a context, stores the callback and registers the request with the dispatcher. With
         * null, only the null callback is stored and nothing is registered.
         */
        public CustomerInteractionIndexCall(com.obbelix.generic.rpc.CachedResponse.RpcContext rpcContext){
            setRpcContextCallback(rpcContext);
            if(rpcContext != null)
                com.obbelix.generic.rpc.core.RpcDispatcher.addRequest(this);
        }

        /**
         * Runs against a new default-configured service, so settings placed on any other instance
         * are ignored.
         */
        public boolean call(){
            return call(new SalesClientRpcService());
        }

        public boolean call(SalesClientRpcService service){
            // There are no arguments, so an empty JSON object is sent. The boolean returned is
            // whatever invoke reports.
            JSONObject jsonObject = new JSONObject();

            return com.obbelix.generic.rpc.core.RpcDispatcher.invoke(service, "customerInteractionIndex", jsonObject, this);
        }
        @Override
        public List<BXCustomerInteraction> getResult() {
            List<BXCustomerInteraction> ret = null;
            try{
                // List.class together with the element-class array tells the converter the element
                // type. Any exception is printed and yields null, so a null result can also mean a
                // decoding failure.
                ret = (List<BXCustomerInteraction>) com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCustomerInteraction.class}, 0, isConfusionMode());
            } catch (Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    public CustomerInteractionIndexCall customerInteractionIndex(){
        return customerInteractionIndex(null);
    }

    /**
     * Synchronous wrapper: reuses the given call or creates one, sets asyncCall to false, and runs
     * it with this instance as the service. It returns the same object so the caller can read
     * getResult from it. The boolean from call is dropped.
     */
    public CustomerInteractionIndexCall customerInteractionIndex(CustomerInteractionIndexCall rpcCall){
        if(rpcCall == null){
            rpcCall = new CustomerInteractionIndexCall();
        }
        rpcCall.setAsyncCall(false);
        rpcCall.call(this);
        return rpcCall;
    }


    /**
     * One category for every method. It is used by getMethodCategory, by the prefix lookup in
     * getUrlPrefix, and by retry counting.
     */
    @Override
    public String getCategory() {
        return "salesClientCategory";
    }

    @Override
    public String getClassName() {
        // Fully qualified interface name passed to ServerConfig for the prefix lookup.
        // getSimpleClassName returns its last segment.
        return "com.sollevia.bxs.service.salesClient.ISalesClientService";
    }

    public static class GetCustomerAndInteractionListCall extends com.obbelix.generic.rpc.core.RpcRequest<BXPageResult> {

        public GetCustomerAndInteractionListCall(){}
        public GetCustomerAndInteractionListCall(com.obbelix.generic.rpc.CachedResponse.RpcContext rpcContext){
            setRpcContextCallback(rpcContext);
            if(rpcContext != null)
                com.obbelix.generic.rpc.core.RpcDispatcher.addRequest(this);
        }

        public boolean call(String interactionUuid, int pageNo){
            return call(interactionUuid, pageNo, new SalesClientRpcService());
        }

        /**
         * Each put has its own guard, so if one key fails it is printed and the other key is still
         * added. The request then goes out with whichever keys were added.
         */
        public boolean call(String interactionUuid, int pageNo, SalesClientRpcService service){
            JSONObject jsonObject = new JSONObject();
            try{
                jsonObject.put("interactionUuid", interactionUuid);
            } catch (Exception e){
                e.printStackTrace();
            }
            try{
                jsonObject.put("pageNo", pageNo);
            } catch (Exception e){
                e.printStackTrace();
            }

            return com.obbelix.generic.rpc.core.RpcDispatcher.invoke(service, "getCustomerAndInteractionList", jsonObject, this);
        }
        @Override
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try{
                // No element-type array is passed because the target is a single class rather than
                // a generic collection. A failure is printed and gives null.
                ret = (BXPageResult) com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    public GetCustomerAndInteractionListCall getCustomerAndInteractionList(String interactionUuid, int pageNo){
        return getCustomerAndInteractionList(interactionUuid, pageNo, null);
    }

    /**
     * Same synchronous pattern as customerInteractionIndex(CustomerInteractionIndexCall): this
     * instance's settings apply, and the returned call holds the result.
     */
    public GetCustomerAndInteractionListCall getCustomerAndInteractionList(String interactionUuid, int pageNo, GetCustomerAndInteractionListCall rpcCall){
        if(rpcCall == null){
            rpcCall = new GetCustomerAndInteractionListCall();
        }
        rpcCall.setAsyncCall(false);
        rpcCall.call(interactionUuid, pageNo, this);
        return rpcCall;
    }


    public static class GetCustomerInteractionDetailCall extends com.obbelix.generic.rpc.core.RpcRequest<BXCustomerInteraction> {

        public GetCustomerInteractionDetailCall(){}
        public GetCustomerInteractionDetailCall(com.obbelix.generic.rpc.CachedResponse.RpcContext rpcContext){
            setRpcContextCallback(rpcContext);
            if(rpcContext != null)
                com.obbelix.generic.rpc.core.RpcDispatcher.addRequest(this);
        }

        public boolean call(String interactionUuid){
            return call(interactionUuid, new SalesClientRpcService());
        }

        public boolean call(String interactionUuid, SalesClientRpcService service){
            JSONObject jsonObject = new JSONObject();
            try{
                jsonObject.put("interactionUuid", interactionUuid);
            } catch (Exception e){
                e.printStackTrace();
            }

            return com.obbelix.generic.rpc.core.RpcDispatcher.invoke(service, "getCustomerInteractionDetail", jsonObject, this);
        }
        @Override
        public BXCustomerInteraction getResult() {
            BXCustomerInteraction ret = null;
            try{
                // Decodes one BXCustomerInteraction; a decoding error is printed and yields null.
                ret = (BXCustomerInteraction) com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(getReturnObject(), BXCustomerInteraction.class, null, 0, isConfusionMode());
            } catch (Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    public GetCustomerInteractionDetailCall getCustomerInteractionDetail(String interactionUuid){
        return getCustomerInteractionDetail(interactionUuid, null);
    }

    public GetCustomerInteractionDetailCall getCustomerInteractionDetail(String interactionUuid, GetCustomerInteractionDetailCall rpcCall){
        if(rpcCall == null){
            rpcCall = new GetCustomerInteractionDetailCall();
        }
        rpcCall.setAsyncCall(false);
        // Runs with this instance, so a prefix set through setUrlPrefix is honoured, unlike the
        // one-argument call overload.
        rpcCall.call(interactionUuid, this);
        return rpcCall;
    }


    /**
     * Built as prefix followed by the fixed path. methodName only reaches the prefix lookup, where
     * getMethodCategory ignores it, so every method gets the same URL. For example,
     * setUrlPrefix("P/") gives "P/salesClient/1/".
     */
    @Override
    public String getFullUrl(String methodName) {
        return getUrlPrefix(methodName) + getUrlPath();
    }

    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    /**
     * Creates the map lazily with double-checked locking. The unlocked check keeps the common path
     * free of locking, and the second check inside the lock stops two threads from both creating
     * it. A name with no entry maps to itself, so "getWxClient" returns "getWxClient".
     */
    @Override
    public String getMethodPathMap(String name) {
        if(methodPathMap == null) {
            synchronized (SalesClientRpcService.class) {
                if (methodPathMap == null) {
                    methodPathMap = new HashMap<String, String>();
                }
            }
        }

        String ret = methodPathMap.get(name);
        if(ret != null){
            return ret;
        }

        return name;
    }

    @Override
    public String getSimpleClassName() {
        return "ISalesClientService";
    }

    @Override
    public String getUrlPath() {
        return "salesClient/1/";
    }

    /**
     * A prefix set through setUrlPrefix takes priority. Otherwise ServerConfig resolves it from
     * the category and the interface name.
     */
    @Override
    public String getUrlPrefix(String methodName) {
        if(urlPrefix != null) return urlPrefix;
        return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }

    @Override
    public int getVersion() {
        // Matches the "1" segment in the path returned by getUrlPath.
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
     * Paged request whose JSON carries only pageNo.
     */
    public static class GetUserAllInteractionsCall extends com.obbelix.generic.rpc.core.RpcRequest<BXPageResult> {

        public GetUserAllInteractionsCall(){}
        public GetUserAllInteractionsCall(com.obbelix.generic.rpc.CachedResponse.RpcContext rpcContext){
            setRpcContextCallback(rpcContext);
            if(rpcContext != null)
                com.obbelix.generic.rpc.core.RpcDispatcher.addRequest(this);
        }

        public boolean call(int pageNo){
            return call(pageNo, new SalesClientRpcService());
        }

        public boolean call(int pageNo, SalesClientRpcService service){
            JSONObject jsonObject = new JSONObject();
            try{
                jsonObject.put("pageNo", pageNo);
            } catch (Exception e){
                e.printStackTrace();
            }

            return com.obbelix.generic.rpc.core.RpcDispatcher.invoke(service, "getUserAllInteractions", jsonObject, this);
        }
        @Override
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try{
                ret = (BXPageResult) com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    public GetUserAllInteractionsCall getUserAllInteractions(int pageNo){
        return getUserAllInteractions(pageNo, null);
    }

    public GetUserAllInteractionsCall getUserAllInteractions(int pageNo, GetUserAllInteractionsCall rpcCall){
        if(rpcCall == null){
            rpcCall = new GetUserAllInteractionsCall();
        }
        rpcCall.setAsyncCall(false);
        // The call's result is decoded as BXPageResult, the same type
        // getCustomerAndInteractionList returns.
        rpcCall.call(pageNo, this);
        return rpcCall;
    }


    public static class GetWxClientCall extends com.obbelix.generic.rpc.core.RpcRequest<BXWxClient> {

        public GetWxClientCall(){}
        public GetWxClientCall(com.obbelix.generic.rpc.CachedResponse.RpcContext rpcContext){
            setRpcContextCallback(rpcContext);
            if(rpcContext != null)
                com.obbelix.generic.rpc.core.RpcDispatcher.addRequest(this);
        }

        public boolean call(String clientUuid){
            return call(clientUuid, new SalesClientRpcService());
        }

        /**
         * clientUuid is put into the JSON even when null. A failed put is printed and the request
         * is still sent without that key.
         */
        public boolean call(String clientUuid, SalesClientRpcService service){
            JSONObject jsonObject = new JSONObject();
            try{
                jsonObject.put("clientUuid", clientUuid);
            } catch (Exception e){
                e.printStackTrace();
            }

            return com.obbelix.generic.rpc.core.RpcDispatcher.invoke(service, "getWxClient", jsonObject, this);
        }
        @Override
        public BXWxClient getResult() {
            BXWxClient ret = null;
            try{
                ret = (BXWxClient) com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(getReturnObject(), BXWxClient.class, null, 0, isConfusionMode());
            } catch (Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    public GetWxClientCall getWxClient(String clientUuid){
        return getWxClient(clientUuid, null);
    }

    public GetWxClientCall getWxClient(String clientUuid, GetWxClientCall rpcCall){
        if(rpcCall == null){
            rpcCall = new GetWxClientCall();
        }
        rpcCall.setAsyncCall(false);
        rpcCall.call(clientUuid, this);
        return rpcCall;
    }


    public static class ListClientFootmarkCall extends com.obbelix.generic.rpc.core.RpcRequest<BXSalesUserClientFootmarkPaged> {

        public ListClientFootmarkCall(){}
        public ListClientFootmarkCall(com.obbelix.generic.rpc.CachedResponse.RpcContext rpcContext){
            setRpcContextCallback(rpcContext);
            if(rpcContext != null)
                com.obbelix.generic.rpc.core.RpcDispatcher.addRequest(this);
        }

        public boolean call(String clientUuid, Integer pageNo){
            return call(clientUuid, pageNo, new SalesClientRpcService());
        }

        /**
         * pageNo is boxed, so a null page goes into the JSON as it is. The int overloads cannot be
         * given null at all.
         */
        public boolean call(String clientUuid, Integer pageNo, SalesClientRpcService service){
            JSONObject jsonObject = new JSONObject();
            try{
                jsonObject.put("clientUuid", clientUuid);
            } catch (Exception e){
                e.printStackTrace();
            }
            try{
                jsonObject.put("pageNo", pageNo);
            } catch (Exception e){
                e.printStackTrace();
            }

            return com.obbelix.generic.rpc.core.RpcDispatcher.invoke(service, "listClientFootmark", jsonObject, this);
        }
        @Override
        public BXSalesUserClientFootmarkPaged getResult() {
            BXSalesUserClientFootmarkPaged ret = null;
            try{
                // Decodes into the paged footmark type; a decoding error is printed and yields
                // null.
                ret = (BXSalesUserClientFootmarkPaged) com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(getReturnObject(), BXSalesUserClientFootmarkPaged.class, null, 0, isConfusionMode());
            } catch (Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    public ListClientFootmarkCall listClientFootmark(String clientUuid, Integer pageNo){
        return listClientFootmark(clientUuid, pageNo, null);
    }

    /**
     * Same synchronous pattern, run with this instance's routing settings.
     */
    public ListClientFootmarkCall listClientFootmark(String clientUuid, Integer pageNo, ListClientFootmarkCall rpcCall){
        if(rpcCall == null){
            rpcCall = new ListClientFootmarkCall();
        }
        rpcCall.setAsyncCall(false);
        rpcCall.call(clientUuid, pageNo, this);
        return rpcCall;
    }


    /**
     * Fluent setters return this so settings can be chained before a call, for example new
     * SalesClientRpcService().setSecurity(false).getWxClient(id).
     */
    public SalesClientRpcService setSecurity(boolean security){
        this.security = security;
        return this;
    }

    public SalesClientRpcService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * Setting null restores the ServerConfig lookup in getUrlPrefix.
     */
    public SalesClientRpcService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

}
