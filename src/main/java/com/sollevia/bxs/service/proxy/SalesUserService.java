/*
 * Describes the remote sales-user interface for the RPC layer and gives each of its seven
 * operations a request class. Each nested RpcRequest packs its arguments into a fastjson
 * JSONObject and passes itself, with a SalesUserService, to RpcDispatcher.invoke under the remote
 * method name. It later decodes getReturnObject() in getResult. The outer class answers the
 * CallArgs queries: interface name, version, URL pieces, security and websocket flags, and a
 * method path mapping. Its blocking helpers at the end mark a request synchronous, run it against
 * this instance, and return the request for the caller to read.
 */
package com.sollevia.bxs.service.proxy;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.core.CallArgs;
import com.obbelix.generic.rpc.core.RpcDispatcher;
import com.obbelix.generic.rpc.core.RpcRequest;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.sales.BXCertiStatus;
import com.sollevia.bxs.model.sales.BXLegalRiskInfo;
import com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"unused", "unchecked"})
public class SalesUserService implements CallArgs {
    /**
     * 登录并获取用户信息<br>参数:<br>@param mobile:String 手机号<br>@param vaildateCode:String 验证码<br>返回:<br>@return BXSalesUser 用户信息<br>
     */
    public static class Login extends RpcRequest<BXSalesUser> {
        /**
         * The plain constructor registers nothing; it is the one the observable wrapper and the
         * blocking helpers use.
         */
        public Login() {
            super();
        }

        /**
         * With a non-null context the request sets it as callback and adds itself to RpcDispatcher
         * up front. With null it only passes null to setRpcContextCallback and skips registration.
         */
        public Login(RpcContext rpcContext) {
            setRpcContextCallback(rpcContext);
            if (rpcContext != null) {
                RpcDispatcher.addRequest(this);
            }
        }

        /**
         * Short form that runs against a new SalesUserService with default settings, so a custom
         * URL prefix or security flag needs the three-argument form.
         */
        public boolean call(String mobile, String vaildateCode) {
            return call(mobile, vaildateCode, new SalesUserService());
        }

        /**
         * Each key is put in its own try block, so a failure on one is printed and the other key
         * and the invoke still go ahead. Null arguments are passed to put unchanged.
         */
        public boolean call(String mobile, String vaildateCode, SalesUserService service) {
            JSONObject params = new JSONObject();
            try {
                params.put("mobile", mobile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("vaildateCode", vaildateCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // "login" is the remote method name; the boolean returned is whatever
            // RpcDispatcher.invoke reports, not the decoded user.
            return RpcDispatcher.invoke(service, "login", params, this);
        }

        @Override
        public BXSalesUser getResult() {
            // Any exception from the converter is printed and leaves result null, so a null here
            // covers both a null decode and a thrown one.
            BXSalesUser result = null;
            try {
                result = (BXSalesUser) JsonConverter.jsonObjectToObject(getReturnObject(), BXSalesUser.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 退出<br>返回:<br>@return Boolean 退出结果<br>
     */
    public static class Logout extends RpcRequest<Boolean> {
        public Logout() {
            super();
        }

        public Logout(RpcContext rpcContext) {
            setRpcContextCallback(rpcContext);
            if (rpcContext != null) {
                RpcDispatcher.addRequest(this);
            }
        }

        public boolean call() {
            return call(new SalesUserService());
        }

        public boolean call(SalesUserService service) {
            // No arguments, so an empty JSONObject is sent.
            JSONObject params = new JSONObject();
            return RpcDispatcher.invoke(service, "logout", params, this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean) JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The null check comes before returning because callers may unbox this Boolean; a null
            // decode, whether thrown or returned by the converter, becomes false.
            if (result == null) return false;
            return result;
        }
    }

    /**
     * 获取当前登录用户信息<br>返回:<br>@return BXSalesUser 用户信息<br>
     */
    public static class GetUserInfo extends RpcRequest<BXSalesUser> {
        public GetUserInfo() {
            super();
        }

        public GetUserInfo(RpcContext rpcContext) {
            setRpcContextCallback(rpcContext);
            if (rpcContext != null) {
                RpcDispatcher.addRequest(this);
            }
        }

        public boolean call() {
            return call(new SalesUserService());
        }

        public boolean call(SalesUserService service) {
            JSONObject params = new JSONObject();
            return RpcDispatcher.invoke(service, "getUserInfo", params, this);
        }

        @Override
        public BXSalesUser getResult() {
            BXSalesUser result = null;
            try {
                result = (BXSalesUser) JsonConverter.jsonObjectToObject(getReturnObject(), BXSalesUser.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取服务进度卡片列表<br>返回:<br>@return List<BXSalesUserServiceProgressCard> 服务进度卡片列表<br>
     */
    public static class GetServiceProgressCardList extends RpcRequest<List<BXSalesUserServiceProgressCard>> {
        public GetServiceProgressCardList() {
            super();
        }

        public GetServiceProgressCardList(RpcContext rpcContext) {
            setRpcContextCallback(rpcContext);
            if (rpcContext != null) {
                RpcDispatcher.addRequest(this);
            }
        }

        public boolean call() {
            return call(new SalesUserService());
        }

        public boolean call(SalesUserService service) {
            JSONObject params = new JSONObject();
            return RpcDispatcher.invoke(service, "getServiceProgressCardList", params, this);
        }

        @Override
        public List<BXSalesUserServiceProgressCard> getResult() {
            List<BXSalesUserServiceProgressCard> result = null;
            try {
                // For a list the converter receives List.class plus the element class array, so
                // each entry is decoded as BXSalesUserServiceProgressCard. The raw cast is the
                // unchecked operation the class-level annotation silences.
                result = (List<BXSalesUserServiceProgressCard>) JsonConverter.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXSalesUserServiceProgressCard.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取法律风险信息<br>返回:<br>@return BXLegalRiskInfo 法律风险信息<br>
     */
    public static class GetLegalRiskUrl extends RpcRequest<BXLegalRiskInfo> {
        public GetLegalRiskUrl() {
            super();
        }

        public GetLegalRiskUrl(RpcContext rpcContext) {
            setRpcContextCallback(rpcContext);
            if (rpcContext != null) {
                RpcDispatcher.addRequest(this);
            }
        }

        public boolean call() {
            return call(new SalesUserService());
        }

        public boolean call(SalesUserService service) {
            JSONObject params = new JSONObject();
            return RpcDispatcher.invoke(service, "getLegalRiskUrl", params, this);
        }

        @Override
        public BXLegalRiskInfo getResult() {
            BXLegalRiskInfo result = null;
            try {
                result = (BXLegalRiskInfo) JsonConverter.jsonObjectToObject(getReturnObject(), BXLegalRiskInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 设置新证件信息<br>参数:<br>@param realName:String 真实姓名<br>@param certiNo:String 身份证号<br>返回:<br>@return BXCertiStatus 证件状态<br>
     */
    public static class SetNewCerti extends RpcRequest<BXCertiStatus> {
        public SetNewCerti() {
            super();
        }

        public SetNewCerti(RpcContext rpcContext) {
            setRpcContextCallback(rpcContext);
            if (rpcContext != null) {
                RpcDispatcher.addRequest(this);
            }
        }

        public boolean call(String realName, String certiNo) {
            return call(realName, certiNo, new SalesUserService());
        }

        /**
         * The certificate number travels under the JSON key idCard while the Java parameter is
         * certiNo, so renaming the key changes what the server receives.
         */
        public boolean call(String realName, String certiNo, SalesUserService service) {
            JSONObject params = new JSONObject();
            try {
                params.put("realName", realName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("idCard", certiNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcDispatcher.invoke(service, "setNewCerti", params, this);
        }

        @Override
        public BXCertiStatus getResult() {
            BXCertiStatus result = null;
            try {
                result = (BXCertiStatus) JsonConverter.jsonObjectToObject(getReturnObject(), BXCertiStatus.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 设置价格显示/隐藏<br>参数:<br>@param isShow:boolean 是否展示价格<br>返回:<br>@return Boolean 设置结果<br>
     */
    public static class SetProPriceShow extends RpcRequest<Boolean> {
        public SetProPriceShow() {
            super();
        }

        public SetProPriceShow(RpcContext rpcContext) {
            setRpcContextCallback(rpcContext);
            if (rpcContext != null) {
                RpcDispatcher.addRequest(this);
            }
        }

        public boolean call(boolean isShow) {
            return call(isShow, new SalesUserService());
        }

        /**
         * isShow is a primitive, so the key is always present, boxed to Boolean.
         */
        public boolean call(boolean isShow, SalesUserService service) {
            JSONObject params = new JSONObject();
            try {
                params.put("isShow", isShow);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcDispatcher.invoke(service, "setProPriceShow", params, this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean) JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // As in Logout, a null decode becomes false.
            if (result == null) return false;
            return result;
        }
    }

    // Shared by every instance and created lazily on the first lookup in getMethodPathMap.
    // volatile lets the double-checked creation publish a fully built map to other threads.
    private static volatile HashMap<String, String> methodPathMap = null;
    // Null means the prefix is fetched from ServerConfig on each call; a value set through
    // setUrlPrefix wins for every method.
    private String urlPrefix = null;
    // Both flags default to true and are read back through isSecurity and isSupportWebsocketProxy.
    private boolean security = true;
    private boolean supportWebsocketProxy = true;

    // The setters return this so settings chain before a call, for example new
    // SalesUserService().setUrlPrefix(p).logout().
    public SalesUserService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    public SalesUserService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    public SalesUserService setUrlPrefix(String urlPrefix) {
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

    // There is no category: getMethodCategory and addTryCount both pass this null on to
    // ServerConfig.
    @Override
    public String getCategory() {
        return null;
    }

    // The method name is ignored, so every operation shares the class category.
    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    // Name of the remote interface, passed with the null category to ServerConfig.getUrlPrefix
    // when no prefix override is set.
    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.common.ISalesUserService";
    }

    @Override
    public String getSimpleClassName() {
        return "ISalesUserService";
    }

    // Matches the 1 segment in getUrlPath.
    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public String getUrlPath() {
        return "salesUser/1/";
    }

    @Override
    public String getUrlPrefix(String methodName) {
        if (urlPrefix != null) return urlPrefix;
        return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }

    // The method name only affects which prefix is chosen, and the path is fixed. For example,
    // prefix X gives X followed by "salesUser/1/" for login and logout alike.
    @Override
    public String getFullUrl(String methodName) {
        return getUrlPrefix(methodName) + getUrlPath();
    }

    // Returns the mapped path when the shared map holds methodPath, otherwise methodPath itself;
    // an unmapped "logout" comes back as "logout". The synchronized block runs only while the map
    // is still null, and the inner null check stops two threads from each creating one.
    @Override
    public String getMethodPathMap(String methodPath) {
        if (methodPathMap == null) {
            synchronized (SalesUserService.class) {
                if (methodPathMap == null) {
                    methodPathMap = new HashMap<String, String>();
                }
            }
        }
        String mappedPath = methodPathMap.get(methodPath);
        if (mappedPath != null) return mappedPath;
        return methodPath;
    }

    // Forwards the null category to ServerConfig.addTryCount.
    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    // All the blocking helpers below share one shape: take or create a request, set it
    // synchronous, call it with this instance so its prefix and flags apply, and return it so the
    // caller reads getResult.
    public GetLegalRiskUrl getLegalRiskUrl() {
        return getLegalRiskUrl((GetLegalRiskUrl) null);
    }

    // A supplied request is reused, and setAsyncCall(false) replaces whatever async setting it
    // had.
    public GetLegalRiskUrl getLegalRiskUrl(GetLegalRiskUrl args) {
        if (args == null) args = new GetLegalRiskUrl();
        args.setAsyncCall(false);
        args.call(this);
        return args;
    }

    public SetProPriceShow setProPriceShow(boolean isShow) {
        return setProPriceShow(isShow, (SetProPriceShow) null);
    }

    public SetProPriceShow setProPriceShow(boolean isShow, SetProPriceShow args) {
        if (args == null) args = new SetProPriceShow();
        args.setAsyncCall(false);
        args.call(isShow, this);
        return args;
    }

    public Logout logout() {
        return logout((Logout) null);
    }

    public Logout logout(Logout args) {
        if (args == null) args = new Logout();
        args.setAsyncCall(false);
        args.call(this);
        return args;
    }

    public GetServiceProgressCardList getServiceProgressCardList() {
        return getServiceProgressCardList((GetServiceProgressCardList) null);
    }

    public GetServiceProgressCardList getServiceProgressCardList(GetServiceProgressCardList args) {
        if (args == null) args = new GetServiceProgressCardList();
        args.setAsyncCall(false);
        args.call(this);
        return args;
    }

    public SetNewCerti setNewCerti(String realName, String certiNo) {
        return setNewCerti(realName, certiNo, (SetNewCerti) null);
    }

    // Passing this as the service routes the request through this instance's settings instead of a
    // fresh default one.
    public SetNewCerti setNewCerti(String realName, String certiNo, SetNewCerti args) {
        if (args == null) args = new SetNewCerti();
        args.setAsyncCall(false);
        args.call(realName, certiNo, this);
        return args;
    }

    public GetUserInfo getUserInfo() {
        return getUserInfo((GetUserInfo) null);
    }

    public GetUserInfo getUserInfo(GetUserInfo args) {
        if (args == null) args = new GetUserInfo();
        args.setAsyncCall(false);
        args.call(this);
        return args;
    }

    public Login login(String mobile, String vaildateCode) {
        return login(mobile, vaildateCode, (Login) null);
    }

    public Login login(String mobile, String vaildateCode, Login args) {
        if (args == null) args = new Login();
        args.setAsyncCall(false);
        args.call(mobile, vaildateCode, this);
        return args;
    }
}
