/*
 * Describes the remote user-authenticate interface for the RPC layer, with one operation that
 * fetches a BXAliyunAuthVerifyToken for a business number and type. The nested request packs bizNo
 * and bizType into a JSONObject, passes itself with a service instance to RpcDispatcher.invoke,
 * and decodes the reply in getResult. The outer class answers the CallArgs queries with a fixed
 * interface name and path, a null category, and per-instance prefix and flags.
 */
package com.sollevia.bxs.service.proxy;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.core.CallArgs;
import com.obbelix.generic.rpc.core.RpcDispatcher;
import com.obbelix.generic.rpc.core.RpcRequest;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;
import com.sollevia.bxs.model.common.user.auth.BXAliyunAuthVerifyToken;

import java.util.HashMap;

@SuppressWarnings({"unused", "unchecked"})
public class UserAuthenticateService implements CallArgs {
    /**
     * 获取阿里云实名认证凭证<br>参数:<br>@param bizNo:String 业务号<br>@param bizType:String 业务类型<br>返回:<br>@return BXAliyunAuthVerifyToken 认证凭证<br>
     */
    public static class GetAliyunAuthVerifyToken extends RpcRequest<BXAliyunAuthVerifyToken> {
        public GetAliyunAuthVerifyToken() {
            super();
        }

        /**
         * A non-null context is registered with RpcDispatcher at construction; the no-argument
         * constructor used by the observable wrapper registers nothing.
         */
        public GetAliyunAuthVerifyToken(RpcContext rpcContext) {
            setRpcContextCallback(rpcContext);
            if (rpcContext != null) {
                RpcDispatcher.addRequest(this);
            }
        }

        public boolean call(String bizNo, String bizType) {
            return call(bizNo, bizType, new UserAuthenticateService());
        }

        /**
         * Each key has its own try block, so a failure storing bizNo is printed while bizType and
         * the invoke still proceed.
         */
        public boolean call(String bizNo, String bizType, UserAuthenticateService service) {
            JSONObject params = new JSONObject();
            try {
                params.put("bizNo", bizNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("bizType", bizType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcDispatcher.invoke(service, "getAliyunAuthVerifyToken", params, this);
        }

        @Override
        public BXAliyunAuthVerifyToken getResult() {
            // Any exception from decoding is printed and null is returned, so null means no usable
            // token.
            BXAliyunAuthVerifyToken result = null;
            try {
                result = (BXAliyunAuthVerifyToken) JsonConverter.jsonObjectToObject(getReturnObject(), BXAliyunAuthVerifyToken.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    // A lazily created, class-wide path map shared by all instances; volatile supports the
    // double-checked creation in getMethodPathMap.
    private static volatile HashMap<String, String> methodPathMap = null;
    private String urlPrefix = null;
    private boolean security = true;
    private boolean supportWebsocketProxy = true;

    public UserAuthenticateService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    public UserAuthenticateService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    public UserAuthenticateService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    @Override
    public boolean isSecurity() {
        return security;
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    @Override
    public String getCategory() {
        return null;
    }

    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.common.IUserAuthenticateService";
    }

    @Override
    public String getSimpleClassName() {
        return "IUserAuthenticateService";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public String getUrlPath() {
        return "userAuthenticate/1/";
    }

    // A prefix set through setUrlPrefix wins; otherwise ServerConfig picks one from the null
    // category and the interface name.
    @Override
    public String getUrlPrefix(String methodName) {
        if (urlPrefix != null) return urlPrefix;
        return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }

    @Override
    public String getFullUrl(String methodName) {
        // The full URL is the prefix plus "userAuthenticate/1/", with no method name appended.
        return getUrlPrefix(methodName) + getUrlPath();
    }

    // Unmapped paths come back unchanged, so "getAliyunAuthVerifyToken" returns itself unless the
    // shared map has an entry for it.
    @Override
    public String getMethodPathMap(String methodPath) {
        if (methodPathMap == null) {
            synchronized (UserAuthenticateService.class) {
                if (methodPathMap == null) {
                    methodPathMap = new HashMap<String, String>();
                }
            }
        }
        String mappedPath = methodPathMap.get(methodPath);
        if (mappedPath != null) return mappedPath;
        return methodPath;
    }

    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    public GetAliyunAuthVerifyToken getAliyunAuthVerifyToken(String bizNo, String bizType) {
        return getAliyunAuthVerifyToken(bizNo, bizType, (GetAliyunAuthVerifyToken) null);
    }

    // Reuses a supplied request or makes one, forces synchronous mode, runs it with this
    // instance's settings, and returns it for the caller to read getResult.
    public GetAliyunAuthVerifyToken getAliyunAuthVerifyToken(String bizNo, String bizType, GetAliyunAuthVerifyToken args) {
        if (args == null) args = new GetAliyunAuthVerifyToken();
        args.setAsyncCall(false);
        args.call(bizNo, bizType, this);
        return args;
    }
}
