/*
 * Wraps each remote claim operation in its own request class, which packs its arguments into a
 * JSONObject keyed by parameter name. The request hands that object to RpcDispatcher.invoke with
 * the operation name and a ClaimService, and later turns the stored return object back into a
 * typed value in getResult. The outer ClaimService supplies the routing data required by CallArgs:
 * version 1, the fixed path "claim/1/", the interface name, the security and websocket-proxy
 * flags, and a URL prefix taken from the instance or looked up in ServerConfig. Its helper methods
 * create or reuse a request, clear its async flag, run call with this service and return the
 * request, so the caller reads getResult from the returned object. A request built with a non-null
 * RpcContext is registered with RpcDispatcher.addRequest in its constructor, before call is ever
 * made.
 */
package com.sollevia.bxs.service.claim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;
import com.obbelix.generic.rpc.core.CallArgs;
import com.obbelix.generic.rpc.core.RpcDispatcher;
import com.obbelix.generic.rpc.core.RpcRequest;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.claim.BXBankCardOcrInfo;
import com.sollevia.bxs.model.claim.BXClaimApply;
import com.sollevia.bxs.model.claim.BXClaimApplyResult;
import com.sollevia.bxs.model.claim.BXClaimGuide;
import com.sollevia.bxs.model.claim.BXClaimGuideV21;
import com.sollevia.bxs.model.claim.BXClaimHalfPopup;
import com.sollevia.bxs.model.claim.BXClaimHomePageInfo;
import com.sollevia.bxs.model.claim.BXClaimProcedure;
import com.sollevia.bxs.model.claim.BXCommonProblemInfo;
import com.sollevia.bxs.model.order.BXPageResult;

import java.util.HashMap;
import java.util.List;

/**
 * Each instance carries its own security, proxy and prefix settings, which reach the dispatcher
 * only when that instance is passed to a request's call; methodPathMap is the one piece of state
 * shared by all instances.
 */
public class ClaimService implements CallArgs {
    /**
     * Shared across all instances and created on the first lookup in getMethodPathMap; volatile so
     * the double-checked creation there hands a fully built map to other threads.
     */
    private static volatile HashMap<String, String> methodPathMap = null;
    /**
     * Reported through isSecurity; stays true unless setSecurity(false) is called on this same
     * instance.
     */
    private boolean security = true;
    /**
     * Reported through isSupportWebsocketProxy; requests that build their own ClaimService always
     * see the default true.
     */
    private boolean supportWebsocketProxy = true;
    /**
     * When non-null it is returned by getUrlPrefix in place of the ServerConfig lookup; null means
     * the prefix is looked up again on every call.
     */
    private String urlPrefix = null;

    /**
     * Sends one claimOrder string under the operation name checkClaimOrderExists and decodes the
     * reply as a String.
     */
    public static class CheckClaimOrderExists extends RpcRequest<String>{

        /**
         * Leaves the request unregistered; this is the constructor the ClaimService helper methods
         * use when no request is passed in.
         */
        public CheckClaimOrderExists(){}

        /**
         * Stores the callback first, then registers the request with RpcDispatcher only when the
         * callback is non-null; passing null behaves like the no-argument constructor.
         */
        public CheckClaimOrderExists(RpcContext rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null) RpcDispatcher.addRequest(this);
        }

        /**
         * Uses a fresh ClaimService with default settings, so a prefix or flag set on some other
         * ClaimService instance is not applied to this call.
         */
        public boolean call(String claimOrder){ return call(claimOrder, new ClaimService()); }

        /**
         * The returned boolean is whatever RpcDispatcher.invoke returns; if the put throws, the
         * exception is only printed and invoke still runs with whatever the object holds.
         */
        public boolean call(String claimOrder, ClaimService service){
            JSONObject _param = new JSONObject();
            try { _param.put("claimOrder", claimOrder); } catch (Exception e) { e.printStackTrace(); }
            return RpcDispatcher.invoke(service, "checkClaimOrderExists", _param, this);
        }

        @Override
        public String getResult(){
            String result=null;
            try {
                result = (String) JsonConverter.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Sends one BXClaimApply under the operation name commitClaimProcedure and decodes a
     * BXClaimApplyResult.
     */
    public static class CommitClaimProcedure extends RpcRequest<BXClaimApplyResult>{

        public CommitClaimProcedure(){}

        public CommitClaimProcedure(RpcContext rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(BXClaimApply claimApply){ return call(claimApply, new ClaimService()); }

        public boolean call(BXClaimApply claimApply, ClaimService service){
            JSONObject _param = new JSONObject();
            // The model is converted with _getAsObject using this request's isConfusionMode value,
            // the same flag getResult later passes to JsonConverter; a null claimApply is stored
            // as a null value under the key.
            try { _param.put("claimApply", claimApply == null ? null : claimApply._getAsObject(isConfusionMode())); } catch (Exception e) { e.printStackTrace(); }
            return RpcDispatcher.invoke(service, "commitClaimProcedure", _param, this);
        }

        @Override
        public BXClaimApplyResult getResult(){
            BXClaimApplyResult result=null;
            try {
                result = (BXClaimApplyResult) JsonConverter.jsonObjectToObject(getReturnObject(), BXClaimApplyResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Sends a list of image URL strings under identifyBankCardOcr and decodes a BXBankCardOcrInfo.
     */
    public static class IdentifyBankCardOcr extends RpcRequest<BXBankCardOcrInfo>{

        public IdentifyBankCardOcr(){}

        public IdentifyBankCardOcr(RpcContext rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(List<String> bankCardImgUrlList){ return call(bankCardImgUrlList, new ClaimService()); }

        public boolean call(List<String> bankCardImgUrlList, ClaimService service){
            JSONObject _param = new JSONObject();
            try {
                // A null list stays null instead of becoming an empty array, while an empty list
                // gives an empty JSONArray; for example null sends null and an empty list sends
                // [].
                JSONArray _p = bankCardImgUrlList == null ? null : new JSONArray();
                if (bankCardImgUrlList != null) {
                    // Elements are copied one by one in list order, and null entries are added as
                    // null array entries, not skipped.
                    for (String _i : bankCardImgUrlList) {
                        _p.add(_i);
                    }
                }
                _param.put("bankCardImgUrlList", _p);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even if building the array threw, in which case the key may be absent from
            // _param.
            return RpcDispatcher.invoke(service, "identifyBankCardOcr", _param, this);
        }

        @Override
        public BXBankCardOcrInfo getResult(){
            BXBankCardOcrInfo result=null;
            try {
                result = (BXBankCardOcrInfo) JsonConverter.jsonObjectToObject(getReturnObject(), BXBankCardOcrInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Asks isClaimExists with a policy id and an injured time, decoding the reply as a Boolean
     * that is never null.
     */
    public static class IsClaimExists extends RpcRequest<Boolean>{

        public IsClaimExists(){}

        public IsClaimExists(RpcContext rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(String policyUUID, Long injuredTime){ return call(policyUUID, injuredTime, new ClaimService()); }

        public boolean call(String policyUUID, Long injuredTime, ClaimService service){
            JSONObject _param = new JSONObject();
            // Each key has its own try block, so a failure putting policyUUID does not stop
            // injuredTime from being added.
            try { _param.put("policyUUID", policyUUID); } catch (Exception e) { e.printStackTrace(); }
            // The ternary keeps a null Long as null; unboxing a null Long directly would throw
            // NullPointerException, which the catch would print, and the key would be left out.
            try { _param.put("injuredTime", injuredTime == null ? null : (long)injuredTime); } catch (Exception e) { e.printStackTrace(); }
            return RpcDispatcher.invoke(service, "isClaimExists", _param, this);
        }

        @Override
        public Boolean getResult(){
            Boolean result=null;
            try {
                result = (Boolean) JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null result, whether from the reply or from a caught exception, becomes false, so
            // here "does not exist" and "could not decode" look the same to the caller.
            if(result == null) result = false;
            return result;
        }
    }

    /**
     * Sends a policy id plus two optional integer codes under getClaimProcedure and decodes a
     * BXClaimProcedure.
     */
    public static class GetClaimProcedure extends RpcRequest<BXClaimProcedure>{

        public GetClaimProcedure(){}

        public GetClaimProcedure(RpcContext rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(String policyUUID, Integer insuranceType, Integer clickType){ return call(policyUUID, insuranceType, clickType, new ClaimService()); }

        public boolean call(String policyUUID, Integer insuranceType, Integer clickType, ClaimService service){
            JSONObject _param = new JSONObject();
            try { _param.put("policyUUID", policyUUID); } catch (Exception e) { e.printStackTrace(); }
            // Integers are unboxed to int only when non-null, so a null insuranceType or clickType
            // is sent as a null value instead of throwing.
            try { _param.put("insuranceType", insuranceType == null ? null : (int)insuranceType); } catch (Exception e) { e.printStackTrace(); }
            try { _param.put("clickType", clickType == null ? null : (int)clickType); } catch (Exception e) { e.printStackTrace(); }
            return RpcDispatcher.invoke(service, "getClaimProcedure", _param, this);
        }

        @Override
        public BXClaimProcedure getResult(){
            BXClaimProcedure result=null;
            try {
                // No element classes are passed (the third argument is null) because the target is
                // a plain model class, not a generic container.
                result = (BXClaimProcedure) JsonConverter.jsonObjectToObject(getReturnObject(), BXClaimProcedure.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Fetches one page of claims filtered by status under getClaimInfoListByStatus, decoded as a
     * BXPageResult.
     */
    public static class GetClaimInfoListByStatus extends RpcRequest<BXPageResult>{

        public GetClaimInfoListByStatus(){}

        public GetClaimInfoListByStatus(RpcContext rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null) RpcDispatcher.addRequest(this);
        }

        /**
         * pageNumber is a primitive int, so a value is always sent, while status and keyword may
         * go out as null.
         */
        public boolean call(Integer status, int pageNumber, String keyword){ return call(status, pageNumber, keyword, new ClaimService()); }

        public boolean call(Integer status, int pageNumber, String keyword, ClaimService service){
            JSONObject _param = new JSONObject();
            try { _param.put("status", status == null ? null : (int)status); } catch (Exception e) { e.printStackTrace(); }
            // The int is put as is without a null check, since a primitive can never be null.
            try { _param.put("pageNumber", pageNumber); } catch (Exception e) { e.printStackTrace(); }
            try { _param.put("keyword", keyword); } catch (Exception e) { e.printStackTrace(); }
            return RpcDispatcher.invoke(service, "getClaimInfoListByStatus", _param, this);
        }

        @Override
        public BXPageResult getResult(){
            BXPageResult result=null;
            try {
                // BXPageResult is decoded with no element class given, unlike
                // GetClaimCommonProblemList, which passes one for its List.
                result = (BXPageResult) JsonConverter.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Same page query as GetClaimInfoListByStatus, but keyed by insuranceType instead of status
     * and sent under getClaimInfoListByInsuranceType.
     */
    public static class GetClaimInfoListByInsuranceType extends RpcRequest<BXPageResult>{

        public GetClaimInfoListByInsuranceType(){}

        public GetClaimInfoListByInsuranceType(RpcContext rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(Integer insuranceType, int pageNumber, String keyword){ return call(insuranceType, pageNumber, keyword, new ClaimService()); }

        public boolean call(Integer insuranceType, int pageNumber, String keyword, ClaimService service){
            JSONObject _param = new JSONObject();
            // A null insuranceType is sent as null; a non-null one is unboxed to int first.
            try { _param.put("insuranceType", insuranceType == null ? null : (int)insuranceType); } catch (Exception e) { e.printStackTrace(); }
            try { _param.put("pageNumber", pageNumber); } catch (Exception e) { e.printStackTrace(); }
            try { _param.put("keyword", keyword); } catch (Exception e) { e.printStackTrace(); }
            return RpcDispatcher.invoke(service, "getClaimInfoListByInsuranceType", _param, this);
        }

        @Override
        public BXPageResult getResult(){
            BXPageResult result=null;
            try {
                result = (BXPageResult) JsonConverter.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Takes no arguments and decodes a BXClaimHomePageInfo from getClaimHomePageInfo.
     */
    public static class GetClaimHomePageInfo extends RpcRequest<BXClaimHomePageInfo>{

        public GetClaimHomePageInfo(){}

        public GetClaimHomePageInfo(RpcContext rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null) RpcDispatcher.addRequest(this);
        }

        /**
         * Like the other no-argument calls, this uses a fresh default ClaimService, so settings
         * chained on another instance are not applied.
         */
        public boolean call(){ return call(new ClaimService()); }

        public boolean call(ClaimService service){
            // invoke still receives a JSONObject, just an empty one, rather than null.
            JSONObject _param = new JSONObject();
            return RpcDispatcher.invoke(service, "getClaimHomePageInfo", _param, this);
        }

        @Override
        public BXClaimHomePageInfo getResult(){
            BXClaimHomePageInfo result=null;
            try {
                result = (BXClaimHomePageInfo) JsonConverter.jsonObjectToObject(getReturnObject(), BXClaimHomePageInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Sends a product id and a policy id under getClaimHalfPopup and decodes a BXClaimHalfPopup.
     */
    public static class GetClaimHalfPopup extends RpcRequest<BXClaimHalfPopup>{

        public GetClaimHalfPopup(){}

        public GetClaimHalfPopup(RpcContext rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(Long productId, String policyUuid){ return call(productId, policyUuid, new ClaimService()); }

        public boolean call(Long productId, String policyUuid, ClaimService service){
            JSONObject _param = new JSONObject();
            // A null productId stays null; a non-null one is unboxed to long before being put.
            try { _param.put("productId", productId == null ? null : (long)productId); } catch (Exception e) { e.printStackTrace(); }
            // The key here is spelled policyUuid, while IsClaimExists and GetClaimProcedure send
            // policyUUID; each spelling is the parameter name on the wire, so keep them as they
            // stand.
            try { _param.put("policyUuid", policyUuid); } catch (Exception e) { e.printStackTrace(); }
            return RpcDispatcher.invoke(service, "getClaimHalfPopup", _param, this);
        }

        @Override
        public BXClaimHalfPopup getResult(){
            BXClaimHalfPopup result=null;
            try {
                result = (BXClaimHalfPopup) JsonConverter.jsonObjectToObject(getReturnObject(), BXClaimHalfPopup.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Sends the same three keys as GetClaimGuide but under the operation name getClaimGuideV21,
     * and decodes a BXClaimGuideV21 instead.
     */
    public static class GetClaimGuideV21 extends RpcRequest<BXClaimGuideV21>{

        public GetClaimGuideV21(){}

        public GetClaimGuideV21(RpcContext rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(Long productId, Integer clickType, String policyUuid){ return call(productId, clickType, policyUuid, new ClaimService()); }

        public boolean call(Long productId, Integer clickType, String policyUuid, ClaimService service){
            JSONObject _param = new JSONObject();
            // The three puts are independent, so any one of productId, clickType or policyUuid can
            // be null without affecting the others.
            try { _param.put("productId", productId == null ? null : (long)productId); } catch (Exception e) { e.printStackTrace(); }
            try { _param.put("clickType", clickType == null ? null : (int)clickType); } catch (Exception e) { e.printStackTrace(); }
            try { _param.put("policyUuid", policyUuid); } catch (Exception e) { e.printStackTrace(); }
            return RpcDispatcher.invoke(service, "getClaimGuideV21", _param, this);
        }

        @Override
        public BXClaimGuideV21 getResult(){
            BXClaimGuideV21 result=null;
            try {
                result = (BXClaimGuideV21) JsonConverter.jsonObjectToObject(getReturnObject(), BXClaimGuideV21.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Sends productId, clickType and policyUuid under getClaimGuide and decodes a BXClaimGuide.
     */
    public static class GetClaimGuide extends RpcRequest<BXClaimGuide>{

        public GetClaimGuide(){}

        public GetClaimGuide(RpcContext rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(Long productId, Integer clickType, String policyUuid){ return call(productId, clickType, policyUuid, new ClaimService()); }

        public boolean call(Long productId, Integer clickType, String policyUuid, ClaimService service){
            JSONObject _param = new JSONObject();
            // Unboxing only happens on the non-null branch, so a null productId never throws here.
            try { _param.put("productId", productId == null ? null : (long)productId); } catch (Exception e) { e.printStackTrace(); }
            try { _param.put("clickType", clickType == null ? null : (int)clickType); } catch (Exception e) { e.printStackTrace(); }
            try { _param.put("policyUuid", policyUuid); } catch (Exception e) { e.printStackTrace(); }
            return RpcDispatcher.invoke(service, "getClaimGuide", _param, this);
        }

        @Override
        public BXClaimGuide getResult(){
            BXClaimGuide result=null;
            try {
                result = (BXClaimGuide) JsonConverter.jsonObjectToObject(getReturnObject(), BXClaimGuide.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Sends a tag under getClaimCommonProblemList and decodes a list of BXCommonProblemInfo.
     */
    public static class GetClaimCommonProblemList extends RpcRequest<List<BXCommonProblemInfo>>{

        public GetClaimCommonProblemList(){}

        public GetClaimCommonProblemList(RpcContext rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(String tag){ return call(tag, new ClaimService()); }

        public boolean call(String tag, ClaimService service){
            JSONObject _param = new JSONObject();
            try { _param.put("tag", tag); } catch (Exception e) { e.printStackTrace(); }
            return RpcDispatcher.invoke(service, "getClaimCommonProblemList", _param, this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXCommonProblemInfo> getResult(){
            List<BXCommonProblemInfo> result=null;
            try {
                // Passing List.class with BXCommonProblemInfo.class as the element class asks
                // JsonConverter for a list of that model; on failure the result is null, not an
                // empty list.
                result = (List<BXCommonProblemInfo>)JsonConverter.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCommonProblemInfo.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Takes no arguments and decodes a BXBulletinBoard from getClaimBulletinBoard.
     */
    public static class GetClaimBulletinBoard extends RpcRequest<BXBulletinBoard>{

        public GetClaimBulletinBoard(){}

        public GetClaimBulletinBoard(RpcContext rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(){ return call(new ClaimService()); }

        public boolean call(ClaimService service){
            JSONObject _param = new JSONObject();
            // The parameter object is empty because the operation takes no arguments.
            return RpcDispatcher.invoke(service, "getClaimBulletinBoard", _param, this);
        }

        @Override
        public BXBulletinBoard getResult(){
            BXBulletinBoard result=null;
            try {
                result = (BXBulletinBoard) JsonConverter.jsonObjectToObject(getReturnObject(), BXBulletinBoard.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Sends one claimUUID under confirmReceiveMoney; the reply is a Boolean that defaults to
     * false.
     */
    public static class ConfirmReceiveMoney extends RpcRequest<Boolean>{

        public ConfirmReceiveMoney(){}

        public ConfirmReceiveMoney(RpcContext rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(String claimUUID){ return call(claimUUID, new ClaimService()); }

        public boolean call(String claimUUID, ClaimService service){
            JSONObject _param = new JSONObject();
            try { _param.put("claimUUID", claimUUID); } catch (Exception e) { e.printStackTrace(); }
            return RpcDispatcher.invoke(service, "confirmReceiveMoney", _param, this);
        }

        @Override
        public Boolean getResult(){
            Boolean result=null;
            try {
                result = (Boolean) JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null or failed decode is reported as false, the same as a negative reply from the
            // server.
            if(result == null) result = false;
            return result;
        }
    }

    /**
     * Sends one claimUUID under cancelClaimApply; like ConfirmReceiveMoney, the Boolean reply
     * defaults to false.
     */
    public static class CancelClaimApply extends RpcRequest<Boolean>{

        public CancelClaimApply(){}

        public CancelClaimApply(RpcContext rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(String claimUUID){ return call(claimUUID, new ClaimService()); }

        public boolean call(String claimUUID, ClaimService service){
            JSONObject _param = new JSONObject();
            try { _param.put("claimUUID", claimUUID); } catch (Exception e) { e.printStackTrace(); }
            return RpcDispatcher.invoke(service, "cancelClaimApply", _param, this);
        }

        @Override
        public Boolean getResult(){
            Boolean result=null;
            try {
                result = (Boolean) JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // As in the other Boolean requests, null becomes false, so a caller cannot tell a
            // refused cancel from a reply that could not be decoded.
            if(result == null) result = false;
            return result;
        }
    }

    /**
     * Sends an email address, a product id and a product type under sendClaimApplicationToEmail;
     * the Boolean reply defaults to false.
     */
    public static class SendClaimApplicationToEmail extends RpcRequest<Boolean>{

        public SendClaimApplicationToEmail(){}

        public SendClaimApplicationToEmail(RpcContext rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null) RpcDispatcher.addRequest(this);
        }

        public boolean call(String emailAddress, Long productId, Integer productType){ return call(emailAddress, productId, productType, new ClaimService()); }

        public boolean call(String emailAddress, Long productId, Integer productType, ClaimService service){
            JSONObject _param = new JSONObject();
            // The address string is put as given; no format check happens before the call.
            try { _param.put("emailAddress", emailAddress); } catch (Exception e) { e.printStackTrace(); }
            try { _param.put("productId", productId == null ? null : (long)productId); } catch (Exception e) { e.printStackTrace(); }
            // productType is unboxed to int only when non-null, mirroring the Long handling of
            // productId just above.
            try { _param.put("productType", productType == null ? null : (int)productType); } catch (Exception e) { e.printStackTrace(); }
            return RpcDispatcher.invoke(service, "sendClaimApplicationToEmail", _param, this);
        }

        @Override
        public Boolean getResult(){
            Boolean result=null;
            try {
                result = (Boolean) JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(result == null) result = false;
            return result;
        }
    }

    /**
     * Synchronous helper that builds a new, unregistered request and runs it against this
     * instance's settings.
     */
    public CheckClaimOrderExists checkClaimOrderExists(String claimOrder) { return checkClaimOrderExists(claimOrder, null); }

    /**
     * When rpcRequest is non-null it is reused as given, including any callback or registration it
     * already has; the request is returned so the caller can read getResult from it.
     */
    public CheckClaimOrderExists checkClaimOrderExists(String claimOrder, CheckClaimOrderExists rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new CheckClaimOrderExists();
        }
        // Set on every call, so a reused request that had async enabled is switched to false
        // before it is sent.
        rpcRequest.setAsyncCall(false);
        // Passes this instance, so its urlPrefix, security and proxy settings apply; the boolean
        // returned by call is not passed back to the caller here, only the request.
        rpcRequest.call(claimOrder, this);
        return rpcRequest;
    }

    public CommitClaimProcedure commitClaimProcedure(BXClaimApply claimApply) { return commitClaimProcedure(claimApply, null); }

    /**
     * Same create-or-reuse pattern as checkClaimOrderExists, for commitClaimProcedure.
     */
    public CommitClaimProcedure commitClaimProcedure(BXClaimApply claimApply, CommitClaimProcedure rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new CommitClaimProcedure();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(claimApply, this);
        return rpcRequest;
    }

    public IdentifyBankCardOcr identifyBankCardOcr(List<String> bankCardImgUrlList) { return identifyBankCardOcr(bankCardImgUrlList, null); }

    /**
     * Same create-or-reuse pattern; the list is copied into a JSONArray inside the request's call.
     */
    public IdentifyBankCardOcr identifyBankCardOcr(List<String> bankCardImgUrlList, IdentifyBankCardOcr rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new IdentifyBankCardOcr();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(bankCardImgUrlList, this);
        return rpcRequest;
    }

    public IsClaimExists isClaimExists(String policyUUID, Long injuredTime) { return isClaimExists(policyUUID, injuredTime, null); }

    /**
     * The caller reads the answer from the returned request, whose getResult gives false when the
     * reply is null.
     */
    public IsClaimExists isClaimExists(String policyUUID, Long injuredTime, IsClaimExists rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new IsClaimExists();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(policyUUID, injuredTime, this);
        return rpcRequest;
    }

    public GetClaimProcedure getClaimProcedure(String policyUUID, Integer insuranceType, Integer clickType) { return getClaimProcedure(policyUUID, insuranceType, clickType, null); }

    /**
     * Forwards all three arguments in order; a null Integer goes through as null.
     */
    public GetClaimProcedure getClaimProcedure(String policyUUID, Integer insuranceType, Integer clickType, GetClaimProcedure rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new GetClaimProcedure();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(policyUUID, insuranceType, clickType, this);
        return rpcRequest;
    }

    public GetClaimInfoListByStatus getClaimInfoListByStatus(Integer status, int pageNumber, String keyword) { return getClaimInfoListByStatus(status, pageNumber, keyword, null); }

    /**
     * pageNumber passes through unchanged; this helper does not check it for range or sign.
     */
    public GetClaimInfoListByStatus getClaimInfoListByStatus(Integer status, int pageNumber, String keyword, GetClaimInfoListByStatus rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new GetClaimInfoListByStatus();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(status, pageNumber, keyword, this);
        return rpcRequest;
    }

    public GetClaimInfoListByInsuranceType getClaimInfoListByInsuranceType(Integer insuranceType, int pageNumber, String keyword) { return getClaimInfoListByInsuranceType(insuranceType, pageNumber, keyword, null); }

    /**
     * Same flow as getClaimInfoListByStatus, with insuranceType as the filter.
     */
    public GetClaimInfoListByInsuranceType getClaimInfoListByInsuranceType(Integer insuranceType, int pageNumber, String keyword, GetClaimInfoListByInsuranceType rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new GetClaimInfoListByInsuranceType();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(insuranceType, pageNumber, keyword, this);
        return rpcRequest;
    }

    public GetClaimHomePageInfo getClaimHomePageInfo() { return getClaimHomePageInfo(null); }

    /**
     * No arguments to forward, so only the async flag and this service are applied before call.
     */
    public GetClaimHomePageInfo getClaimHomePageInfo(GetClaimHomePageInfo rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new GetClaimHomePageInfo();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    public GetClaimHalfPopup getClaimHalfPopup(Long productId, String policyUuid) { return getClaimHalfPopup(productId, policyUuid, null); }

    /**
     * Forwards productId and policyUuid in the same order that the request's call expects.
     */
    public GetClaimHalfPopup getClaimHalfPopup(Long productId, String policyUuid, GetClaimHalfPopup rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new GetClaimHalfPopup();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(productId, policyUuid, this);
        return rpcRequest;
    }

    public GetClaimGuideV21 getClaimGuideV21(Long productId, Integer clickType, String policyUuid) { return getClaimGuideV21(productId, clickType, policyUuid, null); }

    /**
     * Argument order is productId, clickType, policyUuid, the same as getClaimGuide.
     */
    public GetClaimGuideV21 getClaimGuideV21(Long productId, Integer clickType, String policyUuid, GetClaimGuideV21 rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new GetClaimGuideV21();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(productId, clickType, policyUuid, this);
        return rpcRequest;
    }

    public GetClaimGuide getClaimGuide(Long productId, Integer clickType, String policyUuid) { return getClaimGuide(productId, clickType, policyUuid, null); }

    /**
     * Same arguments as getClaimGuideV21, but with a different request class and operation name.
     */
    public GetClaimGuide getClaimGuide(Long productId, Integer clickType, String policyUuid, GetClaimGuide rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new GetClaimGuide();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(productId, clickType, policyUuid, this);
        return rpcRequest;
    }

    public GetClaimCommonProblemList getClaimCommonProblemList(String tag) { return getClaimCommonProblemList(tag, null); }

    /**
     * The returned request's getResult gives null, not an empty list, when the reply cannot be
     * decoded.
     */
    public GetClaimCommonProblemList getClaimCommonProblemList(String tag, GetClaimCommonProblemList rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new GetClaimCommonProblemList();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(tag, this);
        return rpcRequest;
    }

    public GetClaimBulletinBoard getClaimBulletinBoard() { return getClaimBulletinBoard(null); }

    /**
     * Same flow as getClaimHomePageInfo, with no arguments to forward.
     */
    public GetClaimBulletinBoard getClaimBulletinBoard(GetClaimBulletinBoard rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new GetClaimBulletinBoard();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    public ConfirmReceiveMoney confirmReceiveMoney(String claimUUID) { return confirmReceiveMoney(claimUUID, null); }

    /**
     * Synchronous helper; read the Boolean through the returned request's getResult.
     */
    public ConfirmReceiveMoney confirmReceiveMoney(String claimUUID, ConfirmReceiveMoney rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ConfirmReceiveMoney();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(claimUUID, this);
        return rpcRequest;
    }

    public CancelClaimApply cancelClaimApply(String claimUUID) { return cancelClaimApply(claimUUID, null); }

    /**
     * Same single-argument flow as confirmReceiveMoney, for cancelClaimApply.
     */
    public CancelClaimApply cancelClaimApply(String claimUUID, CancelClaimApply rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new CancelClaimApply();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(claimUUID, this);
        return rpcRequest;
    }

    public SendClaimApplicationToEmail sendClaimApplicationToEmail(String emailAddress, Long productId, Integer productType) { return sendClaimApplicationToEmail(emailAddress, productId, productType, null); }

    /**
     * Forwards the address, the product id and the product type in that order.
     */
    public SendClaimApplicationToEmail sendClaimApplicationToEmail(String emailAddress, Long productId, Integer productType, SendClaimApplicationToEmail rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new SendClaimApplicationToEmail();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(emailAddress, productId, productType, this);
        return rpcRequest;
    }

    @Override
    public int getVersion(){ return 1; }

    @Override
    public String getUrlPath(){ return "claim/1/"; }

    @Override
    public String getMethodCategory(String method){
        String category;
        category = getCategory();
        return category;
    }

    @Override
    public String getCategory(){ return null; }

    @Override
    public String getClassName(){ return "com.sollevia.bxs.service.claim.IClaimService"; }

    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    @Override
    public boolean isSecurity() {
        return security;
    }

    /**
     * Returns this so setters can be chained, for example new
     * ClaimService().setSecurity(false).setUrlPrefix(p).
     */
    public ClaimService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    @Override
    public String getSimpleClassName() {
        return "IClaimService";
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    /**
     * Chainable like setSecurity; the value only affects requests that are given this instance.
     */
    public ClaimService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    @Override
    public String getFullUrl(String method) {
        return getUrlPrefix(method) + getUrlPath();
    }

    @Override
    public String getUrlPrefix(String method) {
        // A prefix set on the instance wins; without one, ServerConfig resolves the prefix from
        // the null category and the interface name each time this is called.
        if (urlPrefix != null) {
            return urlPrefix;
        }
        return ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
    }

    /**
     * Passing null switches the instance back to the ServerConfig lookup.
     */
    public ClaimService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    @Override
    public String getMethodPathMap(String method) {
        // Double-checked creation: the outer check skips the lock once the map exists, and the
        // inner check under the class lock stops two threads from both creating it.
        if (methodPathMap == null) {
            synchronized (ClaimService.class) {
                if (methodPathMap == null) {
                    methodPathMap = new HashMap<>();
                }
            }
        }
        // Nothing in this class ever adds entries to the map, so every lookup falls back to the
        // method name itself; for example "getClaimGuide" returns "getClaimGuide".
        String pm = methodPathMap.get(method);
        if (pm != null) {
            return pm;
        }
        return method;
    }
}
