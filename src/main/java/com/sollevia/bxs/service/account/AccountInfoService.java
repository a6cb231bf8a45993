/*
 * Client-side proxy for a remote account service. Each remote operation has a nested RpcRequest
 * subclass that does three things: it packs its arguments into a JSONObject under fixed key names,
 * hands them to RpcDispatcher.invoke with a fixed remote method name, and converts the JSON reply
 * into a typed value in getResult through JsonConverter. The outer class implements CallArgs, so
 * the dispatcher can read routing data back from it. That data is the remote interface name, the
 * path "account/1/", version 1, a URL prefix (set per instance or looked up from ServerConfig) and
 * the security and websocket-proxy flags. The outer instance methods create or reuse a request
 * object, clear its async flag, issue the call with this instance as the routing source and return
 * the request, so getResult can be read from it. The no-service call overloads on each request
 * build a fresh default instance instead, which drops any per-instance settings.
 */
package com.sollevia.bxs.service.account;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;
import com.obbelix.generic.rpc.core.CallArgs;
import com.obbelix.generic.rpc.core.RpcDispatcher;
import com.obbelix.generic.rpc.core.RpcRequest;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.common.user.BXUserAccount;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.bxs.model.sales.BXCashWithdrawWrapper;
import com.sollevia.bxs.model.sales.BXUserAccountArea;
import com.sollevia.bxs.model.sales.BXUserAccountIncome;
import com.sollevia.bxs.model.sales.BXUserAccountInfo;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.model.sales.BXUserAccountOverview;
import com.sollevia.bxs.model.sales.BXUserWithdrawWrapper;
import com.sollevia.bxs.model.sales.BXWithdrawDetail;

import java.util.HashMap;
import java.util.List;

/**
 * Implements CallArgs because RpcDispatcher.invoke receives this object as its first argument and
 * uses it as the source of URL, class name, version and flags for each call.
 */
public class AccountInfoService implements CallArgs {
    /**
     * Created lazily in getMethodPathMap and shared by all instances; volatile so the
     * double-checked creation there hands a fully built map to other threads.
     */
    private static volatile HashMap<String, String> methodPaths;
    /**
     * When non-null, getUrlPrefix returns it and ServerConfig is not consulted; the default null
     * means the configured prefix for this interface is used.
     */
    private String urlPrefix = null;
    /**
     * Reported through isSupportWebsocketProxy; stays true unless cleared with
     * setSupportWebsocketProxy on this instance.
     */
    private boolean supportWebsocketProxy = true;

    /**
     * Passes getCategory() as the key for the retry count, and getCategory returns null in this
     * class.
     */
    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * Request for the remote applyCashWithdraw call, whose reply is converted to a
     * BXCashWithdrawWrapper. Every nested request class below has the same shape: an empty
     * constructor, a constructor taking an RpcContext callback, call overloads with and without an
     * explicit service, and a getResult that converts the stored reply.
     */
    @SuppressWarnings("unchecked")
    public static class ApplyCashWithdraw extends RpcRequest<BXCashWithdrawWrapper> {
        public ApplyCashWithdraw() {
        }
        /**
         * Stores the callback and registers the request with RpcDispatcher only when a callback is
         * given; a null callback leaves the request unregistered, just like the no-argument
         * constructor.
         */
        public ApplyCashWithdraw(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        /**
         * Routes through a brand-new AccountInfoService, so any urlPrefix, security or websocket
         * setting made on another instance is not used; call the two-argument form to keep those
         * settings.
         */
        public boolean call(Integer withdrawCashType) {
            return call(withdrawCashType, new AccountInfoService());
        }
        /**
         * Returns whatever RpcDispatcher.invoke returns; the service argument supplies the routing
         * data, and this request object is passed along as the holder of the reply.
         */
        public boolean call(Integer withdrawCashType, AccountInfoService service) {
            JSONObject args = new JSONObject();
            // A null withdrawCashType is still put under its key, as a null value; each put sits
            // in its own try, so a failure on one key is printed and the call proceeds without
            // that key.
            try { args.put("withdrawCashType", withdrawCashType == null ? null : withdrawCashType); } catch (Exception e) {e.printStackTrace();}
            // The string here is the remote method name, so renaming the Java method or class does
            // not change what is called on the server.
            return RpcDispatcher.invoke(service, "applyCashWithdraw", args, (RpcRequest<?>)this);
        }

        /**
         * A conversion exception is printed and null is returned, so null here means either an
         * empty reply or a failed conversion; callers cannot tell the two apart.
         */
        @Override
        public BXCashWithdrawWrapper getResult() {
            BXCashWithdrawWrapper result = null;
            try {
                // Single-object replies pass null for the element classes; the list replies
                // further down pass an array holding the element class instead.
                result = (BXCashWithdrawWrapper)JsonConverter.jsonObjectToObject(getReturnObject(), BXCashWithdrawWrapper.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Convenience form that lets the next overload create the request object.
     */
    public ApplyCashWithdraw applyCashWithdraw(Integer withdrawCashType) {
        return applyCashWithdraw(withdrawCashType, null);
    }
    /**
     * Reuses the caller's request object when one is given, otherwise makes a new one with no
     * callback. The boolean from call is not returned here; the caller gets the request object and
     * reads getResult from it.
     */
    public ApplyCashWithdraw applyCashWithdraw(Integer withdrawCashType, ApplyCashWithdraw async) {
        if (async == null) async = new ApplyCashWithdraw();
        // The flag is cleared even on a request built with a callback, so passing a
        // callback-registered request here still issues it with async set to false.
        async.setAsyncCall(false);
        async.call(withdrawCashType, this);
        return async;
    }

    /**
     * Request for the remote binding call, taking an account number, bank id, province code, city
     * code and branch name; the reply is an Integer.
     */
    @SuppressWarnings("unchecked")
    public static class Binding extends RpcRequest<Integer> {
        public Binding() {
        }
        public Binding(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        /**
         * Uses a new default service instance for routing, as in every no-service overload in this
         * class.
         */
        public boolean call(String accountNum, Long bankId, String provinceCode, String cityCode, String branchName) {
            return call(accountNum, bankId, provinceCode, cityCode, branchName, new AccountInfoService());
        }
        /**
         * Puts the five values under fixed keys in parameter order; string values, including null,
         * go in exactly as passed.
         */
        public boolean call(String accountNum, Long bankId, String provinceCode, String cityCode, String branchName, AccountInfoService service) {
            JSONObject args = new JSONObject();
            try { args.put("accountNum", accountNum); } catch (Exception e) {e.printStackTrace();}
            try { args.put("bankId", bankId == null ? null : bankId); } catch (Exception e) {e.printStackTrace();}
            try { args.put("provinceCode", provinceCode); } catch (Exception e) {e.printStackTrace();}
            try { args.put("cityCode", cityCode); } catch (Exception e) {e.printStackTrace();}
            try { args.put("branchName", branchName); } catch (Exception e) {e.printStackTrace();}
            return RpcDispatcher.invoke(service, "binding", args, (RpcRequest<?>)this);
        }

        /**
         * Unlike the Boolean requests, a missing or unconvertible reply yields null here rather
         * than a default value.
         */
        @Override
        public Integer getResult() {
            Integer result = null;
            try {
                result = (Integer)JsonConverter.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public Binding binding(String accountNum, Long bankId, String provinceCode, String cityCode, String branchName) {
        return binding(accountNum, bankId, provinceCode, cityCode, branchName, null);
    }
    public Binding binding(String accountNum, Long bankId, String provinceCode, String cityCode, String branchName, Binding async) {
        if (async == null) async = new Binding();
        async.setAsyncCall(false);
        async.call(accountNum, bankId, provinceCode, cityCode, branchName, this);
        return async;
    }

    /**
     * Request for checkCertiInfo, which sends no arguments and expects a list of
     * BXUserAccountNumber.
     */
    @SuppressWarnings("unchecked")
    public static class CheckCertiInfo extends RpcRequest<List<BXUserAccountNumber>> {
        public CheckCertiInfo() {
        }
        public CheckCertiInfo(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call() {
            return call(new AccountInfoService());
        }
        public boolean call(AccountInfoService service) {
            JSONObject args = new JSONObject();
            // An empty JSONObject is still passed, so the dispatcher receives an argument object
            // on this path even when there are no arguments.
            return RpcDispatcher.invoke(service, "checkCertiInfo", args, (RpcRequest<?>)this);
        }

        @Override
        public List<BXUserAccountNumber> getResult() {
            List<BXUserAccountNumber> result = null;
            try {
                // List replies are converted by asking for List.class with the element type in the
                // array, so each element becomes a BXUserAccountNumber; the cast to the generic
                // list type is unchecked, which the annotation on the class suppresses.
                result = (List<BXUserAccountNumber>)JsonConverter.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] {BXUserAccountNumber.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public CheckCertiInfo checkCertiInfo() {
        return checkCertiInfo(null);
    }
    public CheckCertiInfo checkCertiInfo(CheckCertiInfo async) {
        if (async == null) async = new CheckCertiInfo();
        async.setAsyncCall(false);
        async.call(this);
        return async;
    }

    /**
     * Request for confirmCashWithdraw, carrying an amount, a password and a card number; the reply
     * is read as a Boolean.
     */
    @SuppressWarnings("unchecked")
    public static class ConfirmCashWithdraw extends RpcRequest<Boolean> {
        public ConfirmCashWithdraw() {
        }
        public ConfirmCashWithdraw(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        /**
         * Same three values as the next overload, routed through a new default service instance.
         */
        public boolean call(Double amount, String password, String cardNo) {
            return call(amount, password, cardNo, new AccountInfoService());
        }
        public boolean call(Double amount, String password, String cardNo, AccountInfoService service) {
            JSONObject args = new JSONObject();
            // amount is boxed, so a missing amount can be sent as a null value instead of being
            // forced to 0.
            try { args.put("amount", amount == null ? null : amount); } catch (Exception e) {e.printStackTrace();}
            try { args.put("password", password); } catch (Exception e) {e.printStackTrace();}
            try { args.put("cardNo", cardNo); } catch (Exception e) {e.printStackTrace();}
            return RpcDispatcher.invoke(service, "confirmCashWithdraw", args, (RpcRequest<?>)this);
        }

        /**
         * Reads the reply as a Boolean but never returns null: an empty reply or a conversion
         * exception both end as false.
         */
        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For example, an unparseable reply makes result null and the method returns false, so
            // a caller cannot tell a refusal from a failed read.
            if(result != null)
                return result;
            else
                return false;
        }
    }

    public ConfirmCashWithdraw confirmCashWithdraw(Double amount, String password, String cardNo) {
        return confirmCashWithdraw(amount, password, cardNo, null);
    }
    public ConfirmCashWithdraw confirmCashWithdraw(Double amount, String password, String cardNo, ConfirmCashWithdraw async) {
        if (async == null) async = new ConfirmCashWithdraw();
        async.setAsyncCall(false);
        async.call(amount, password, cardNo, this);
        return async;
    }

    /**
     * Request for getActivityAccountNotify with no arguments; the reply is a list of strings.
     */
    @SuppressWarnings("unchecked")
    public static class GetActivityAccountNotify extends RpcRequest<List<String>> {
        public GetActivityAccountNotify() {
        }
        public GetActivityAccountNotify(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call() {
            return call(new AccountInfoService());
        }
        public boolean call(AccountInfoService service) {
            JSONObject args = new JSONObject();
            return RpcDispatcher.invoke(service, "getActivityAccountNotify", args, (RpcRequest<?>)this);
        }

        @Override
        public List<String> getResult() {
            List<String> result = null;
            try {
                // String elements go through the same list conversion path used for the model
                // lists, with String.class as the element type.
                result = (List<String>)JsonConverter.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] {String.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public GetActivityAccountNotify getActivityAccountNotify() {
        return getActivityAccountNotify(null);
    }
    public GetActivityAccountNotify getActivityAccountNotify(GetActivityAccountNotify async) {
        if (async == null) async = new GetActivityAccountNotify();
        async.setAsyncCall(false);
        async.call(this);
        return async;
    }

    /**
     * Request for getArea, sending one optional lastUpdateTime and expecting a list of
     * BXUserAccountArea.
     */
    @SuppressWarnings("unchecked")
    public static class GetArea extends RpcRequest<List<BXUserAccountArea>> {
        public GetArea() {
        }
        public GetArea(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        /**
         * lastUpdateTime is boxed, so callers may pass null to send the key with no value.
         */
        public boolean call(Long lastUpdateTime) {
            return call(lastUpdateTime, new AccountInfoService());
        }
        public boolean call(Long lastUpdateTime, AccountInfoService service) {
            JSONObject args = new JSONObject();
            // A null lastUpdateTime is sent as a null value under the key, not left out of the
            // arguments.
            try { args.put("lastUpdateTime", lastUpdateTime == null ? null : lastUpdateTime); } catch (Exception e) {e.printStackTrace();}
            return RpcDispatcher.invoke(service, "getArea", args, (RpcRequest<?>)this);
        }

        @Override
        public List<BXUserAccountArea> getResult() {
            List<BXUserAccountArea> result = null;
            try {
                result = (List<BXUserAccountArea>)JsonConverter.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] {BXUserAccountArea.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public GetArea getArea(Long lastUpdateTime) {
        return getArea(lastUpdateTime, null);
    }
    public GetArea getArea(Long lastUpdateTime, GetArea async) {
        if (async == null) async = new GetArea();
        async.setAsyncCall(false);
        async.call(lastUpdateTime, this);
        return async;
    }

    /**
     * Request for getBankInfoByNum, sending accNumPre as given and expecting one BXBankInfo, or
     * null when conversion fails.
     */
    @SuppressWarnings("unchecked")
    public static class GetBankInfoByNum extends RpcRequest<BXBankInfo> {
        public GetBankInfoByNum() {
        }
        public GetBankInfoByNum(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        /**
         * The account-number prefix goes out unchanged; no trimming or checking happens on this
         * side.
         */
        public boolean call(String accNumPre) {
            return call(accNumPre, new AccountInfoService());
        }
        public boolean call(String accNumPre, AccountInfoService service) {
            JSONObject args = new JSONObject();
            try { args.put("accNumPre", accNumPre); } catch (Exception e) {e.printStackTrace();}
            return RpcDispatcher.invoke(service, "getBankInfoByNum", args, (RpcRequest<?>)this);
        }

        @Override
        public BXBankInfo getResult() {
            BXBankInfo result = null;
            try {
                result = (BXBankInfo)JsonConverter.jsonObjectToObject(getReturnObject(), BXBankInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public GetBankInfoByNum getBankInfoByNum(String accNumPre) {
        return getBankInfoByNum(accNumPre, null);
    }
    public GetBankInfoByNum getBankInfoByNum(String accNumPre, GetBankInfoByNum async) {
        if (async == null) async = new GetBankInfoByNum();
        async.setAsyncCall(false);
        async.call(accNumPre, this);
        return async;
    }

    /**
     * Request for getBankList; sourceType is a primitive int, so unlike the boxed parameters
     * elsewhere it cannot be sent as null.
     */
    @SuppressWarnings("unchecked")
    public static class GetBankList extends RpcRequest<List<BXBankInfo>> {
        public GetBankList() {
        }
        public GetBankList(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call(int sourceType) {
            return call(sourceType, new AccountInfoService());
        }
        public boolean call(int sourceType, AccountInfoService service) {
            JSONObject args = new JSONObject();
            // The int is autoboxed when put, so a caller passing 0 sends 0 under the key rather
            // than leaving it absent.
            try { args.put("sourceType", sourceType); } catch (Exception e) {e.printStackTrace();}
            return RpcDispatcher.invoke(service, "getBankList", args, (RpcRequest<?>)this);
        }

        @Override
        public List<BXBankInfo> getResult() {
            List<BXBankInfo> result = null;
            try {
                result = (List<BXBankInfo>)JsonConverter.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] {BXBankInfo.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public GetBankList getBankList(int sourceType) {
        return getBankList(sourceType, null);
    }
    public GetBankList getBankList(int sourceType, GetBankList async) {
        if (async == null) async = new GetBankList();
        async.setAsyncCall(false);
        async.call(sourceType, this);
        return async;
    }

    /**
     * Returns null. getMethodCategory passes this on for every method, and getUrlPrefix and
     * addTryCount hand it to ServerConfig as the category.
     */
    @Override
    public String getCategory() {
        return null;
    }

    /**
     * Fully qualified remote interface name; getUrlPrefix passes it to ServerConfig together with
     * the category when no instance prefix is set.
     */
    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.account.IAccountInfoService";
    }

    /**
     * Joins prefix and fixed path with no separator added: a prefix of "x/" gives "x/account/1/",
     * while "x" gives "xaccount/1/", so the prefix must carry its own trailing separator.
     */
    @Override
    public String getFullUrl(String methodName) {
        return getUrlPrefix(methodName) + getUrlPath();
    }

    /**
     * Request for getIncomeCategory with a yearAndMonth string sent unchanged; the reply is a
     * BXUserAccountInfo.
     */
    @SuppressWarnings("unchecked")
    public static class GetIncomeCategory extends RpcRequest<BXUserAccountInfo> {
        public GetIncomeCategory() {
        }
        public GetIncomeCategory(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        /**
         * yearAndMonth is not parsed or validated here; its format is whatever the remote side
         * accepts.
         */
        public boolean call(String yearAndMonth) {
            return call(yearAndMonth, new AccountInfoService());
        }
        public boolean call(String yearAndMonth, AccountInfoService service) {
            JSONObject args = new JSONObject();
            try { args.put("yearAndMonth", yearAndMonth); } catch (Exception e) {e.printStackTrace();}
            return RpcDispatcher.invoke(service, "getIncomeCategory", args, (RpcRequest<?>)this);
        }

        @Override
        public BXUserAccountInfo getResult() {
            BXUserAccountInfo result = null;
            try {
                result = (BXUserAccountInfo)JsonConverter.jsonObjectToObject(getReturnObject(), BXUserAccountInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public GetIncomeCategory getIncomeCategory(String yearAndMonth) {
        return getIncomeCategory(yearAndMonth, null);
    }
    public GetIncomeCategory getIncomeCategory(String yearAndMonth, GetIncomeCategory async) {
        if (async == null) async = new GetIncomeCategory();
        async.setAsyncCall(false);
        async.call(yearAndMonth, this);
        return async;
    }

    /**
     * Every method maps to the same class-wide category, so the method name has no effect on the
     * category chosen.
     */
    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    /**
     * Translates a method name to the name used on the wire, falling back to the name itself when
     * the map holds no entry for it.
     */
    @Override
    public String getMethodPathMap(String methodName) {
        // Double-checked creation: the unlocked null test avoids taking the class lock on every
        // call, and the second test under the lock stops two threads from each creating and
        // publishing a map.
        if (methodPaths == null) {
            synchronized (AccountInfoService.class) {
                if(methodPaths == null) {
                    methodPaths = new HashMap<String, String>();
                }
            }
        }
        // For example, a lookup of "getArea" with no entry in the map returns "getArea" unchanged.
        String method = methodPaths.get(methodName);
        if(method != null)
            return method;
        else
            return methodName;
    }

    /**
     * Short interface name without the package, matching the last segment of getClassName.
     */
    @Override
    public String getSimpleClassName() {
        return "IAccountInfoService";
    }

    /**
     * Request for getThisMonthBonus with a yearAndMonth string; the reply is a list of
     * BXUserAccount.
     */
    @SuppressWarnings("unchecked")
    public static class GetThisMonthBonus extends RpcRequest<List<BXUserAccount>> {
        public GetThisMonthBonus() {
        }
        public GetThisMonthBonus(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call(String yearAndMonth) {
            return call(yearAndMonth, new AccountInfoService());
        }
        public boolean call(String yearAndMonth, AccountInfoService service) {
            JSONObject args = new JSONObject();
            try { args.put("yearAndMonth", yearAndMonth); } catch (Exception e) {e.printStackTrace();}
            return RpcDispatcher.invoke(service, "getThisMonthBonus", args, (RpcRequest<?>)this);
        }

        @Override
        public List<BXUserAccount> getResult() {
            List<BXUserAccount> result = null;
            try {
                result = (List<BXUserAccount>)JsonConverter.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] {BXUserAccount.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public GetThisMonthBonus getThisMonthBonus(String yearAndMonth) {
        return getThisMonthBonus(yearAndMonth, null);
    }
    public GetThisMonthBonus getThisMonthBonus(String yearAndMonth, GetThisMonthBonus async) {
        if (async == null) async = new GetThisMonthBonus();
        async.setAsyncCall(false);
        async.call(yearAndMonth, this);
        return async;
    }

    /**
     * Request for getThisMonthIncome with no arguments; the reply is a Double.
     */
    @SuppressWarnings("unchecked")
    public static class GetThisMonthIncome extends RpcRequest<java.lang.Double> {
        public GetThisMonthIncome() {
        }
        public GetThisMonthIncome(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call() {
            return call(new AccountInfoService());
        }
        public boolean call(AccountInfoService service) {
            JSONObject args = new JSONObject();
            return RpcDispatcher.invoke(service, "getThisMonthIncome", args, (RpcRequest<?>)this);
        }

        /**
         * Returns null, not zero, when the reply is absent or cannot be converted, so callers
         * doing arithmetic must check for null first.
         */
        @Override
        public Double getResult() {
            Double result = null;
            try {
                result = (Double)JsonConverter.jsonObjectToObject(getReturnObject(), Double.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public GetThisMonthIncome getThisMonthIncome() {
        return getThisMonthIncome(null);
    }
    public GetThisMonthIncome getThisMonthIncome(GetThisMonthIncome async) {
        if (async == null) async = new GetThisMonthIncome();
        async.setAsyncCall(false);
        async.call(this);
        return async;
    }

    /**
     * Request for getTotalIncome; identical in shape and null handling to GetThisMonthIncome
     * except for the remote method name.
     */
    @SuppressWarnings("unchecked")
    public static class GetTotalIncome extends RpcRequest<java.lang.Double> {
        public GetTotalIncome() {
        }
        public GetTotalIncome(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call() {
            return call(new AccountInfoService());
        }
        public boolean call(AccountInfoService service) {
            JSONObject args = new JSONObject();
            return RpcDispatcher.invoke(service, "getTotalIncome", args, (RpcRequest<?>)this);
        }

        @Override
        public Double getResult() {
            Double result = null;
            try {
                result = (Double)JsonConverter.jsonObjectToObject(getReturnObject(), Double.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public GetTotalIncome getTotalIncome() {
        return getTotalIncome(null);
    }
    public GetTotalIncome getTotalIncome(GetTotalIncome async) {
        if (async == null) async = new GetTotalIncome();
        async.setAsyncCall(false);
        async.call(this);
        return async;
    }

    /**
     * The same path is used for every method; getFullUrl appends it after whichever prefix
     * getUrlPrefix chose.
     */
    @Override
    public String getUrlPath() {
        return "account/1/";
    }

    /**
     * Instance override first, configured value second; the method name matters only through
     * getMethodCategory, which ignores it.
     */
    @Override
    public String getUrlPrefix(String methodName) {
        if (this.urlPrefix != null)
            return this.urlPrefix;
        // Looked up from ServerConfig on each call while no override is set; the value is not
        // cached in this class.
        return  ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }

    /**
     * Request for getUserAccountInfo with no arguments; the reply becomes a BXUserAccountOverview.
     */
    @SuppressWarnings("unchecked")
    public static class GetUserAccountInfo extends RpcRequest<BXUserAccountOverview> {
        public GetUserAccountInfo() {
        }
        public GetUserAccountInfo(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call() {
            return call(new AccountInfoService());
        }
        public boolean call(AccountInfoService service) {
            JSONObject args = new JSONObject();
            return RpcDispatcher.invoke(service, "getUserAccountInfo", args, (RpcRequest<?>)this);
        }

        @Override
        public BXUserAccountOverview getResult() {
            BXUserAccountOverview result = null;
            try {
                result = (BXUserAccountOverview)JsonConverter.jsonObjectToObject(getReturnObject(), BXUserAccountOverview.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public GetUserAccountInfo getUserAccountInfo() {
        return getUserAccountInfo(null);
    }
    public GetUserAccountInfo getUserAccountInfo(GetUserAccountInfo async) {
        if (async == null) async = new GetUserAccountInfo();
        async.setAsyncCall(false);
        async.call(this);
        return async;
    }

    /**
     * Request for getUserActiveAccount with no arguments; the reply is a Double that stays null
     * when unavailable.
     */
    @SuppressWarnings("unchecked")
    public static class GetUserActiveAccount extends RpcRequest<java.lang.Double> {
        public GetUserActiveAccount() {
        }
        public GetUserActiveAccount(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call() {
            return call(new AccountInfoService());
        }
        public boolean call(AccountInfoService service) {
            JSONObject args = new JSONObject();
            return RpcDispatcher.invoke(service, "getUserActiveAccount", args, (RpcRequest<?>)this);
        }

        @Override
        public Double getResult() {
            Double result = null;
            try {
                result = (Double)JsonConverter.jsonObjectToObject(getReturnObject(), Double.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public GetUserActiveAccount getUserActiveAccount() {
        return getUserActiveAccount(null);
    }
    public GetUserActiveAccount getUserActiveAccount(GetUserActiveAccount async) {
        if (async == null) async = new GetUserActiveAccount();
        async.setAsyncCall(false);
        async.call(this);
        return async;
    }

    /**
     * Request for getUserBankInfo; same reply type and list conversion as CheckCertiInfo, but a
     * different remote method.
     */
    @SuppressWarnings("unchecked")
    public static class GetUserBankInfo extends RpcRequest<List<BXUserAccountNumber>> {
        public GetUserBankInfo() {
        }
        public GetUserBankInfo(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call() {
            return call(new AccountInfoService());
        }
        public boolean call(AccountInfoService service) {
            JSONObject args = new JSONObject();
            return RpcDispatcher.invoke(service, "getUserBankInfo", args, (RpcRequest<?>)this);
        }

        @Override
        public List<BXUserAccountNumber> getResult() {
            List<BXUserAccountNumber> result = null;
            try {
                result = (List<BXUserAccountNumber>)JsonConverter.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] {BXUserAccountNumber.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public GetUserBankInfo getUserBankInfo() {
        return getUserBankInfo(null);
    }
    public GetUserBankInfo getUserBankInfo(GetUserBankInfo async) {
        if (async == null) async = new GetUserBankInfo();
        async.setAsyncCall(false);
        async.call(this);
        return async;
    }

    /**
     * Request for getUserWithdrawInfo with no arguments; the reply is a BXUserWithdrawWrapper.
     */
    @SuppressWarnings("unchecked")
    public static class GetUserWithdrawInfo extends RpcRequest<BXUserWithdrawWrapper> {
        public GetUserWithdrawInfo() {
        }
        public GetUserWithdrawInfo(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call() {
            return call(new AccountInfoService());
        }
        public boolean call(AccountInfoService service) {
            JSONObject args = new JSONObject();
            return RpcDispatcher.invoke(service, "getUserWithdrawInfo", args, (RpcRequest<?>)this);
        }

        @Override
        public BXUserWithdrawWrapper getResult() {
            BXUserWithdrawWrapper result = null;
            try {
                result = (BXUserWithdrawWrapper)JsonConverter.jsonObjectToObject(getReturnObject(), BXUserWithdrawWrapper.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public GetUserWithdrawInfo getUserWithdrawInfo() {
        return getUserWithdrawInfo(null);
    }
    public GetUserWithdrawInfo getUserWithdrawInfo(GetUserWithdrawInfo async) {
        if (async == null) async = new GetUserWithdrawInfo();
        async.setAsyncCall(false);
        async.call(this);
        return async;
    }

    /**
     * The same version is reported for every method of this interface.
     */
    @Override
    public int getVersion() {
        return 1;
    }

    /**
     * Request for getWithdrawCashBulletinBoard with no arguments, returning a BXBulletinBoard.
     */
    @SuppressWarnings("unchecked")
    public static class GetWithdrawCashBulletinBoard extends RpcRequest<BXBulletinBoard> {
        public GetWithdrawCashBulletinBoard() {
        }
        public GetWithdrawCashBulletinBoard(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call() {
            return call(new AccountInfoService());
        }
        public boolean call(AccountInfoService service) {
            JSONObject args = new JSONObject();
            return RpcDispatcher.invoke(service, "getWithdrawCashBulletinBoard", args, (RpcRequest<?>)this);
        }

        @Override
        public BXBulletinBoard getResult() {
            BXBulletinBoard result = null;
            try {
                result = (BXBulletinBoard)JsonConverter.jsonObjectToObject(getReturnObject(), BXBulletinBoard.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public GetWithdrawCashBulletinBoard getWithdrawCashBulletinBoard() {
        return getWithdrawCashBulletinBoard(null);
    }
    public GetWithdrawCashBulletinBoard getWithdrawCashBulletinBoard(GetWithdrawCashBulletinBoard async) {
        if (async == null) async = new GetWithdrawCashBulletinBoard();
        async.setAsyncCall(false);
        async.call(this);
        return async;
    }

    /**
     * Request for getWithdrawDetail with an amount and an optional withdrawCashType, returning a
     * BXWithdrawDetail.
     */
    @SuppressWarnings("unchecked")
    public static class GetWithdrawDetail extends RpcRequest<BXWithdrawDetail> {
        public GetWithdrawDetail() {
        }
        public GetWithdrawDetail(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        /**
         * amount is a primitive double here, unlike the boxed amount in ConfirmCashWithdraw, so it
         * is always sent as a number and a caller cannot send null.
         */
        public boolean call(double amount, Integer withdrawCashType) {
            return call(amount, withdrawCashType, new AccountInfoService());
        }
        public boolean call(double amount, Integer withdrawCashType, AccountInfoService service) {
            JSONObject args = new JSONObject();
            // The double is autoboxed on put; for example, 0.0 is sent as a zero amount, not
            // omitted.
            try { args.put("amount", amount); } catch (Exception e) {e.printStackTrace();}
            try { args.put("withdrawCashType", withdrawCashType == null ? null : withdrawCashType); } catch (Exception e) {e.printStackTrace();}
            return RpcDispatcher.invoke(service, "getWithdrawDetail", args, (RpcRequest<?>)this);
        }

        @Override
        public BXWithdrawDetail getResult() {
            BXWithdrawDetail result = null;
            try {
                result = (BXWithdrawDetail)JsonConverter.jsonObjectToObject(getReturnObject(), BXWithdrawDetail.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public GetWithdrawDetail getWithdrawDetail(double amount, Integer withdrawCashType) {
        return getWithdrawDetail(amount, withdrawCashType, null);
    }
    public GetWithdrawDetail getWithdrawDetail(double amount, Integer withdrawCashType, GetWithdrawDetail async) {
        if (async == null) async = new GetWithdrawDetail();
        async.setAsyncCall(false);
        async.call(amount, withdrawCashType, this);
        return async;
    }

    /**
     * Request for hasPwd with no arguments; like every Boolean request in this class, a missing
     * reply reads as false.
     */
    @SuppressWarnings("unchecked")
    public static class HasPwd extends RpcRequest<Boolean> {
        public HasPwd() {
        }
        public HasPwd(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call() {
            return call(new AccountInfoService());
        }
        public boolean call(AccountInfoService service) {
            JSONObject args = new JSONObject();
            return RpcDispatcher.invoke(service, "hasPwd", args, (RpcRequest<?>)this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The false default means an empty reply is indistinguishable from the server
            // answering no.
            if(result != null)
                return result;
            else
                return false;
        }
    }

    public HasPwd hasPwd() {
        return hasPwd(null);
    }
    public HasPwd hasPwd(HasPwd async) {
        if (async == null) async = new HasPwd();
        async.setAsyncCall(false);
        async.call(this);
        return async;
    }

    /**
     * Request for hasRealName with no arguments; the Boolean reply defaults to false.
     */
    @SuppressWarnings("unchecked")
    public static class HasRealName extends RpcRequest<Boolean> {
        public HasRealName() {
        }
        public HasRealName(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call() {
            return call(new AccountInfoService());
        }
        public boolean call(AccountInfoService service) {
            JSONObject args = new JSONObject();
            return RpcDispatcher.invoke(service, "hasRealName", args, (RpcRequest<?>)this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(result != null)
                return result;
            else
                return false;
        }
    }

    public HasRealName hasRealName() {
        return hasRealName(null);
    }
    public HasRealName hasRealName(HasRealName async) {
        if (async == null) async = new HasRealName();
        async.setAsyncCall(false);
        async.call(this);
        return async;
    }

    /**
     * Request for identityVerify with idCard and veriCode strings sent as given; the Boolean reply
     * defaults to false.
     */
    @SuppressWarnings("unchecked")
    public static class IdentityVerify extends RpcRequest<Boolean> {
        public IdentityVerify() {
        }
        public IdentityVerify(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        /**
         * Both strings go out unchanged under their keys, and a null string is put as a null
         * value.
         */
        public boolean call(String idCard, String veriCode) {
            return call(idCard, veriCode, new AccountInfoService());
        }
        public boolean call(String idCard, String veriCode, AccountInfoService service) {
            JSONObject args = new JSONObject();
            try { args.put("idCard", idCard); } catch (Exception e) {e.printStackTrace();}
            try { args.put("veriCode", veriCode); } catch (Exception e) {e.printStackTrace();}
            return RpcDispatcher.invoke(service, "identityVerify", args, (RpcRequest<?>)this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(result != null)
                return result;
            else
                return false;
        }
    }

    public IdentityVerify identityVerify(String idCard, String veriCode) {
        return identityVerify(idCard, veriCode, null);
    }
    public IdentityVerify identityVerify(String idCard, String veriCode, IdentityVerify async) {
        if (async == null) async = new IdentityVerify();
        async.setAsyncCall(false);
        async.call(idCard, veriCode, this);
        return async;
    }

    /**
     * Reported to the dispatcher through CallArgs; stays true unless cleared on this instance.
     */
    @Override
    public boolean isSecurity() {
        return security;
    }
    /**
     * Declared after its getter but initialised when the instance is constructed. Every new
     * instance therefore starts with true, including those the no-service call overloads create.
     */
    private boolean security = true;

    /**
     * Returns this so it can be chained with setUrlPrefix and setSupportWebsocketProxy before the
     * calls; the change affects only calls routed through this instance.
     */
    public AccountInfoService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    /**
     * Read by the dispatcher through CallArgs for each call routed through this instance.
     */
    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }
    /**
     * Chainable like setSecurity. Requests sent through the no-service call overloads use a new
     * instance and so keep the default true.
     */
    public AccountInfoService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * Request for listAccountCourse with a uuid string; the reply is converted to BXPageResult
     * with no element class passed.
     */
    @SuppressWarnings("unchecked")
    public static class ListAccountCourse extends RpcRequest<BXPageResult> {
        public ListAccountCourse() {
        }
        public ListAccountCourse(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        /**
         * uuid is sent as given, and null goes out as a null value.
         */
        public boolean call(String uuid) {
            return call(uuid, new AccountInfoService());
        }
        public boolean call(String uuid, AccountInfoService service) {
            JSONObject args = new JSONObject();
            try { args.put("uuid", uuid); } catch (Exception e) {e.printStackTrace();}
            return RpcDispatcher.invoke(service, "listAccountCourse", args, (RpcRequest<?>)this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult)JsonConverter.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public ListAccountCourse listAccountCourse(String uuid) {
        return listAccountCourse(uuid, null);
    }
    public ListAccountCourse listAccountCourse(String uuid, ListAccountCourse async) {
        if (async == null) async = new ListAccountCourse();
        async.setAsyncCall(false);
        async.call(uuid, this);
        return async;
    }

    /**
     * Request for listIncomeCourse with uuid and yearAndMonth, returning a BXPageResult converted
     * the same way as in ListAccountCourse.
     */
    @SuppressWarnings("unchecked")
    public static class ListIncomeCourse extends RpcRequest<BXPageResult> {
        public ListIncomeCourse() {
        }
        public ListIncomeCourse(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        /**
         * Both values are forwarded in parameter order to the overload that takes an explicit
         * service.
         */
        public boolean call(String uuid, String yearAndMonth) {
            return call(uuid, yearAndMonth, new AccountInfoService());
        }
        public boolean call(String uuid, String yearAndMonth, AccountInfoService service) {
            JSONObject args = new JSONObject();
            try { args.put("uuid", uuid); } catch (Exception e) {e.printStackTrace();}
            try { args.put("yearAndMonth", yearAndMonth); } catch (Exception e) {e.printStackTrace();}
            return RpcDispatcher.invoke(service, "listIncomeCourse", args, (RpcRequest<?>)this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult)JsonConverter.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public ListIncomeCourse listIncomeCourse(String uuid, String yearAndMonth) {
        return listIncomeCourse(uuid, yearAndMonth, null);
    }
    public ListIncomeCourse listIncomeCourse(String uuid, String yearAndMonth, ListIncomeCourse async) {
        if (async == null) async = new ListIncomeCourse();
        async.setAsyncCall(false);
        async.call(uuid, yearAndMonth, this);
        return async;
    }

    /**
     * Request for listMonthsIncome with no arguments, returning a list of BXUserAccountIncome.
     */
    @SuppressWarnings("unchecked")
    public static class ListMonthsIncome extends RpcRequest<List<BXUserAccountIncome>> {
        public ListMonthsIncome() {
        }
        public ListMonthsIncome(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call() {
            return call(new AccountInfoService());
        }
        public boolean call(AccountInfoService service) {
            JSONObject args = new JSONObject();
            return RpcDispatcher.invoke(service, "listMonthsIncome", args, (RpcRequest<?>)this);
        }

        @Override
        public List<BXUserAccountIncome> getResult() {
            List<BXUserAccountIncome> result = null;
            try {
                result = (List<BXUserAccountIncome>)JsonConverter.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] {BXUserAccountIncome.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public ListMonthsIncome listMonthsIncome() {
        return listMonthsIncome(null);
    }
    public ListMonthsIncome listMonthsIncome(ListMonthsIncome async) {
        if (async == null) async = new ListMonthsIncome();
        async.setAsyncCall(false);
        async.call(this);
        return async;
    }

    /**
     * Request for setPwd with pwd and veriCode, sent as given; the Boolean reply defaults to
     * false.
     */
    @SuppressWarnings("unchecked")
    public static class SetPwd extends RpcRequest<Boolean> {
        public SetPwd() {
        }
        public SetPwd(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        /**
         * The password string is placed in the JSON arguments exactly as passed; nothing here
         * transforms it.
         */
        public boolean call(String pwd, String veriCode) {
            return call(pwd, veriCode, new AccountInfoService());
        }
        public boolean call(String pwd, String veriCode, AccountInfoService service) {
            JSONObject args = new JSONObject();
            try { args.put("pwd", pwd); } catch (Exception e) {e.printStackTrace();}
            try { args.put("veriCode", veriCode); } catch (Exception e) {e.printStackTrace();}
            return RpcDispatcher.invoke(service, "setPwd", args, (RpcRequest<?>)this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(result != null)
                return result;
            else
                return false;
        }
    }

    public SetPwd setPwd(String pwd, String veriCode) {
        return setPwd(pwd, veriCode, null);
    }
    public SetPwd setPwd(String pwd, String veriCode, SetPwd async) {
        if (async == null) async = new SetPwd();
        async.setAsyncCall(false);
        async.call(pwd, veriCode, this);
        return async;
    }

    /**
     * Setting null restores the ServerConfig lookup in getUrlPrefix; any other value is used
     * verbatim for every method called through this instance.
     */
    public AccountInfoService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    /**
     * Request for unBinding with a uuid and pwd; the Boolean reply defaults to false.
     */
    @SuppressWarnings("unchecked")
    public static class UnBinding extends RpcRequest<Boolean> {
        public UnBinding() {
        }
        public UnBinding(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        /**
         * Routed through a new default instance, so a prefix set with setUrlPrefix elsewhere does
         * not apply here.
         */
        public boolean call(String uuid, String pwd) {
            return call(uuid, pwd, new AccountInfoService());
        }
        public boolean call(String uuid, String pwd, AccountInfoService service) {
            JSONObject args = new JSONObject();
            try { args.put("uuid", uuid); } catch (Exception e) {e.printStackTrace();}
            try { args.put("pwd", pwd); } catch (Exception e) {e.printStackTrace();}
            return RpcDispatcher.invoke(service, "unBinding", args, (RpcRequest<?>)this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(result != null)
                return result;
            else
                return false;
        }
    }

    public UnBinding unBinding(String uuid, String pwd) {
        return unBinding(uuid, pwd, null);
    }
    public UnBinding unBinding(String uuid, String pwd, UnBinding async) {
        if (async == null) async = new UnBinding();
        async.setAsyncCall(false);
        async.call(uuid, pwd, this);
        return async;
    }

    /**
     * The Java name differs from the wire name here: this class calls the remote method
     * "updCardImg" with imgPos and imgNeg, and the outer wrapper is also named updCardImg.
     */
    @SuppressWarnings("unchecked")
    public static class UpdateCardImg extends RpcRequest<Boolean> {
        public UpdateCardImg() {
        }
        public UpdateCardImg(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call(String imgPos, String imgNeg) {
            return call(imgPos, imgNeg, new AccountInfoService());
        }
        public boolean call(String imgPos, String imgNeg, AccountInfoService service) {
            JSONObject args = new JSONObject();
            try { args.put("imgPos", imgPos); } catch (Exception e) {e.printStackTrace();}
            try { args.put("imgNeg", imgNeg); } catch (Exception e) {e.printStackTrace();}
            // This string alone addresses the remote side, so it must stay as it is if the class
            // is renamed.
            return RpcDispatcher.invoke(service, "updCardImg", args, (RpcRequest<?>)this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(result != null)
                return result;
            else
                return false;
        }
    }

    /**
     * The outer method carries the wire name while the request type is UpdateCardImg; callers who
     * want to reuse a request pass an UpdateCardImg to the next overload.
     */
    public UpdateCardImg updCardImg(String imgPos, String imgNeg) {
        return updCardImg(imgPos, imgNeg, null);
    }
    public UpdateCardImg updCardImg(String imgPos, String imgNeg, UpdateCardImg async) {
        if (async == null) async = new UpdateCardImg();
        async.setAsyncCall(false);
        async.call(imgPos, imgNeg, this);
        return async;
    }

    /**
     * Request for the remote method "updPwd", with the same pwd and veriCode keys as SetPwd; the
     * two differ only in the method name sent.
     */
    @SuppressWarnings("unchecked")
    public static class UpdatePwd extends RpcRequest<Boolean> {
        public UpdatePwd() {
        }
        public UpdatePwd(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call(String pwd, String veriCode) {
            return call(pwd, veriCode, new AccountInfoService());
        }
        public boolean call(String pwd, String veriCode, AccountInfoService service) {
            JSONObject args = new JSONObject();
            try { args.put("pwd", pwd); } catch (Exception e) {e.printStackTrace();}
            try { args.put("veriCode", veriCode); } catch (Exception e) {e.printStackTrace();}
            // The wire name is the short "updPwd", not the class name UpdatePwd.
            return RpcDispatcher.invoke(service, "updPwd", args, (RpcRequest<?>)this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(result != null)
                return result;
            else
                return false;
        }
    }

    /**
     * Named after the wire method, while the request type it builds is UpdatePwd.
     */
    public UpdatePwd updPwd(String pwd, String veriCode) {
        return updPwd(pwd, veriCode, null);
    }
    public UpdatePwd updPwd(String pwd, String veriCode, UpdatePwd async) {
        if (async == null) async = new UpdatePwd();
        async.setAsyncCall(false);
        async.call(pwd, veriCode, this);
        return async;
    }

    /**
     * Request for updateAvatar sending avatarUrl as given; the Boolean reply defaults to false.
     */
    @SuppressWarnings("unchecked")
    public static class UpdateAvatar extends RpcRequest<Boolean> {
        public UpdateAvatar() {
        }
        public UpdateAvatar(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call(String avatarUrl) {
            return call(avatarUrl, new AccountInfoService());
        }
        public boolean call(String avatarUrl, AccountInfoService service) {
            JSONObject args = new JSONObject();
            try { args.put("avatarUrl", avatarUrl); } catch (Exception e) {e.printStackTrace();}
            return RpcDispatcher.invoke(service, "updateAvatar", args, (RpcRequest<?>)this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(result != null)
                return result;
            else
                return false;
        }
    }

    public UpdateAvatar updateAvatar(String avatarUrl) {
        return updateAvatar(avatarUrl, null);
    }
    public UpdateAvatar updateAvatar(String avatarUrl, UpdateAvatar async) {
        if (async == null) async = new UpdateAvatar();
        async.setAsyncCall(false);
        async.call(avatarUrl, this);
        return async;
    }

    /**
     * Same five arguments and Integer reply as Binding, sent to updateBinding instead of binding.
     */
    @SuppressWarnings("unchecked")
    public static class UpdateBinding extends RpcRequest<Integer> {
        public UpdateBinding() {
        }
        public UpdateBinding(RpcContext callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcDispatcher.addRequest(this);
        }
        public boolean call(String accountNum, Long bankId, String provinceCode, String cityCode, String branchName) {
            return call(accountNum, bankId, provinceCode, cityCode, branchName, new AccountInfoService());
        }
        public boolean call(String accountNum, Long bankId, String provinceCode, String cityCode, String branchName, AccountInfoService service) {
            JSONObject args = new JSONObject();
            try { args.put("accountNum", accountNum); } catch (Exception e) {e.printStackTrace();}
            try { args.put("bankId", bankId == null ? null : bankId); } catch (Exception e) {e.printStackTrace();}
            try { args.put("provinceCode", provinceCode); } catch (Exception e) {e.printStackTrace();}
            try { args.put("cityCode", cityCode); } catch (Exception e) {e.printStackTrace();}
            try { args.put("branchName", branchName); } catch (Exception e) {e.printStackTrace();}
            // The keys match Binding exactly, so the remote side receives an identical argument
            // object under a different method name.
            return RpcDispatcher.invoke(service, "updateBinding", args, (RpcRequest<?>)this);
        }

        @Override
        public Integer getResult() {
            Integer result = null;
            try {
                // As in Binding, null is returned when the reply is missing or fails to convert;
                // no default is applied.
                result = (Integer)JsonConverter.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Like the other wrappers, this runs the request with async cleared and returns it so the
     * caller can read getResult.
     */
    public UpdateBinding updateBinding(String accountNum, Long bankId, String provinceCode, String cityCode, String branchName) {
        return updateBinding(accountNum, bankId, provinceCode, cityCode, branchName, null);
    }
    public UpdateBinding updateBinding(String accountNum, Long bankId, String provinceCode, String cityCode, String branchName, UpdateBinding async) {
        if (async == null) async = new UpdateBinding();
        async.setAsyncCall(false);
        async.call(accountNum, bankId, provinceCode, cityCode, branchName, this);
        return async;
    }
}
