/*
 * Wraps one fastjson JSONObject of claim and policy fields with typed, cached access by key.
 * Static getXxxObj readers convert one key of any JSONObject through JsonConverter, getXxx and
 * xxxFrom add a default or an RpcJsonProvider source, and static setXxx writers put or remove one
 * key. Instance getters try a per-object value cache before converting from mObj; instance setters
 * flag a change, create mObj if needed, update cache and JSON, then notify the observer.
 * convertFrom, merge and _setJSONObject replace or extend mObj and clear the cache; static tables
 * built once under a class lock give each field's name and type.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 保单信息
 */
public class BXClaimPolicyInfo implements ConvertibleMessage,RpcJsonProvider,Serializable,Cloneable {
    /**
     * The accessors below spell each key as its own string literal rather than going through these
     * constants, so editing a constant here does not change what any getter or setter reads or
     * writes. The constants only give callers a shared spelling of the key names.
     */
    public static final String FIELD_CLAIMINFOUUID = "claimInfoUuid";
    public static final String FIELD_USERUUID = "userUUID";
    public static final String FIELD_CLAIMTYPE = "claimType";
    public static final String FIELD_INSUREDNAME = "insuredName";
    public static final String FIELD_PRODUCTNAME = "productName";
    public static final String FIELD_POLICYSN = "policySn";
    public static final String FIELD_STATUSCODE = "statusCode";
    public static final String FIELD_CLAIMTIME = "claimTime";
    public static final String FIELD_CLAIMPHONE = "claimPhone";
    public static final String FIELD_REMITTANCETIME = "remittanceTime";
    public static final String FIELD_CONTENT = "content";
    public static final String FIELD_USERID = "userId";
    public static final String FIELD_CLAIMSUPPORTTYPE = "claimSupportType";
    public static final String FIELD_FIRSTCHECKTIME = "firstCheckTime";
    public static final String FIELD_VALIDSTARTTIMESTR = "validStartTimeStr";
    public static final String FIELD_FINALCHECKTIME = "finalCheckTime";
    public static final String FIELD_POLICYUUID = "policyUuid";
    public static final String FIELD_MONEYRECEIVEFLAG = "moneyReceiveFlag";
    public static final String FIELD_VALIDENDTIMESTR = "validEndTimeStr";
    public static final String FIELD_APPLYFLAG = "applyFlag";
    public static final String FIELD_CLAIMCONFIGTIME = "claimConfigTime";
    public static final String FIELD_ISADVANCES = "isAdvances";
    public static final String FIELD_HOLDERNAME = "holderName";
    public static final String FIELD_PRODUCTID = "productId";
    public static final String FIELD_CLAIMTIMEOUTDAY = "claimTimeOutDay";
    public static final String FIELD_CONSERVATIONFLAG = "conservationFlag";
    public static final String FIELD_AMOUNTMONEY = "amountMoney";
    public static final String FIELD_BANKBOOKSUPPORTED = "bankBookSupported";
    public static final String FIELD_DETAILURL = "detailUrl";
    public static final String FIELD_EVALUATEFLAG = "evaluateFlag";
    public static final String FIELD_CLAIMSTATUS = "claimStatus";
    public static final String FIELD_CLAIMMATTER = "claimMatter";
    public static final String FIELD_INSURESUCCESSTIMESTR = "insureSuccessTimeStr";
    public static final String FIELD_CLAIMFAILEDREASON = "claimFailedReason";
    public static final String FIELD_PRODUCTTYPE = "productType";
    public static final String FIELD_JOBCLAUSEJSON = "jobClauseJson";
    public static final String FIELD_PLANCODE = "planCode";
    public static final String FIELD_PLANNAME = "planName";
    public static final String FIELD_NEEDADDITIONALDATA = "needAdditionalData";
    public static final String FIELD_CLAIMEXAMPLEIMGURL = "claimExampleImgUrl";
    public static final String FIELD_NEEDCLAIMORDER = "needClaimOrder";
    public static final String FIELD_AGENTMOBILE = "agentMobile";
    public static final String FIELD_HOLDERMOBILE = "holderMobile";
    public static final String FIELD_CLAIMTYPELIST = "claimTypeList";
    public static final String FIELD_INSUREDBIRTHDAY = "insuredBirthday";
    public static final String FIELD_HOLDERCARDVALUE = "holderCardValue";
    public static final String FIELD_INSUREDSEX = "insuredSex";
    public static final String FIELD_HOLDEREMAIL = "holderEmail";
    public static final String FIELD_INSURECOMPANY = "insureCompany";
    public static final String FIELD_INSUREDCARDVALUE = "insuredCardValue";
    public static final String FIELD_INSUREDEMAIL = "insuredEmail";
    public static final String FIELD_GROUPCARDID = "groupCardId";
    public static final String FIELD_CLAIMBANKINFODTOLIST = "claimBankInfoDtoList";
    public static final String FIELD_GROUPNAME = "groupName";
    public static final String FIELD_GROUPCARDTYPE = "groupCardType";
    public static final String FIELD_JOBDESCJSON = "jobDescJson";
    public static final String FIELD_NEEDADVANCES = "needAdvances";
    public static final String FIELD_CLAIMDOCLIST = "claimDocList";
    /**
     * Each _CONFUSION constant holds the same string as its plain counterpart, matching the
     * identity entries in mFieldToConfusionMap. For example, FIELD_CLAIMTYPE_CONFUSION and
     * FIELD_CLAIMTYPE are both "claimType", so either can be passed to _getField or _setField with
     * the same result.
     */
    public static final String FIELD_CLAIMTYPE_CONFUSION = "claimType";
    public static final String FIELD_CLAIMSUPPORTTYPE_CONFUSION = "claimSupportType";
    public static final String FIELD_AMOUNTMONEY_CONFUSION = "amountMoney";
    public static final String FIELD_CLAIMDOCLIST_CONFUSION = "claimDocList";
    public static final String FIELD_REMITTANCETIME_CONFUSION = "remittanceTime";
    public static final String FIELD_CLAIMMATTER_CONFUSION = "claimMatter";
    public static final String FIELD_CONTENT_CONFUSION = "content";
    public static final String FIELD_PRODUCTTYPE_CONFUSION = "productType";
    public static final String FIELD_PRODUCTID_CONFUSION = "productId";
    public static final String FIELD_NEEDUPLOADAPPLICATION = "needUploadApplication";
    public static final String FIELD_NEEDADDITIONALDATA_CONFUSION = "needAdditionalData";
    public static final String FIELD_CLAIMPHONE_CONFUSION = "claimPhone";
    public static final String FIELD_POLICYUUID_CONFUSION = "policyUuid";
    public static final String FIELD_PRODUCTDETAILURL_CONFUSION = "productDetailUrl";
    public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
    public static final String FIELD_APPLYFLAG_CONFUSION = "applyFlag";
    public static final String FIELD_INSUREDCARDVALUE_CONFUSION = "insuredCardValue";
    public static final String FIELD_CLAIMEXAMPLEIMGURL_CONFUSION = "claimExampleImgUrl";
    public static final String FIELD_VALIDSTARTTIMESTR_CONFUSION = "validStartTimeStr";
    public static final String FIELD_PRODUCTIMG = "productImg";
    public static final String FIELD_MONEYRECEIVEFLAG_CONFUSION = "moneyReceiveFlag";
    public static final String FIELD_JOBCLAUSEJSON_CONFUSION = "jobClauseJson";
    public static final String FIELD_USERUUID_CONFUSION = "userUUID";
    public static final String FIELD_EXPRESSADDRESS = "expressAddress";
    public static final String FIELD_PRODUCTDETAILURL = "productDetailUrl";
    public static final String FIELD_GROUPCARDTYPE_CONFUSION = "groupCardType";
    public static final String FIELD_BANKBOOKSUPPORTED_CONFUSION = "bankBookSupported";
    public static final String FIELD_USERID_CONFUSION = "userId";
    public static final String FIELD_CLAIMTIME_CONFUSION = "claimTime";
    public static final String FIELD_CONSERVATIONFLAG_CONFUSION = "conservationFlag";
    public static final String FIELD_INSUREDNAME_CONFUSION = "insuredName";
    public static final String FIELD_NEEDREPORTED_CONFUSION = "needReported";
    public static final String FIELD_STATUSCODE_CONFUSION = "statusCode";
    public static final String FIELD_PERSONS_CONFUSION = "persons";
    public static final String FIELD_STOPEFFECTTIME_CONFUSION = "stopEffectTime";
    public static final String FIELD_JOBDESCJSON_CONFUSION = "jobDescJson";
    public static final String FIELD_CLAIMINFOUUID_CONFUSION = "claimInfoUuid";

    public static final String FIELD_DOMAINURL = "domainUrl";
    public static final String FIELD_GROUPNAME_CONFUSION = "groupName";
    public static final String FIELD_HOLDERMOBILE_CONFUSION = "holderMobile";
    public static final String FIELD_INSURANCETYPE = "insuranceType";
    public static final String FIELD_CLAIMTIMEOUTDAY_CONFUSION = "claimTimeOutDay";
    public static final String FIELD_HOLDEREMAIL_CONFUSION = "holderEmail";
    public static final String FIELD_POLICYSN_CONFUSION = "policySn";
    public static final String FIELD_FRONTCONTROLINFO = "frontControlInfo";
    public static final String FIELD_PLANCODE_CONFUSION = "planCode";
    public static final String FIELD_EXPRESSCOMPANY = "expressCompany";
    public static final String FIELD_HOLDERNAME_CONFUSION = "holderName";
    public static final String FIELD_EXPRESSORDER = "expressOrder";
    public static final String FIELD_NEEDUPLOADAPPLICATION_CONFUSION = "needUploadApplication";
    public static final String FIELD_PERSONSNUM = "personsNum";
    public static final String FIELD_PERSONSNUM_CONFUSION = "personsNum";
    public static final String FIELD_DETAILJSON = "detailJson";
    public static final String FIELD_DETAILJSON_CONFUSION = "detailJson";
    public static final String FIELD_EXPRESSADDRESS_CONFUSION = "expressAddress";
    public static final String FIELD_FIRSTCHECKTIME_CONFUSION = "firstCheckTime";
    public static final String FIELD_GROUPCARDID_CONFUSION = "groupCardId";
    public static final String FIELD_INSUREDBIRTHDAY_CONFUSION = "insuredBirthday";
    public static final String FIELD_INSURELIST_CONFUSION = "insureList";
    public static final String FIELD_INSURELIST = "insureList";
    public static final String FIELD_NEEDBENEFICIARY = "needBeneficiary";
    public static final String FIELD_FINALCHECKTIME_CONFUSION = "finalCheckTime";
    public static final String FIELD_HOLDERCARDVALUE_CONFUSION = "holderCardValue";
    public static final String FIELD_PRODUCTNAME_CONFUSION = "productName";
    public static final String FIELD_PLANNAME_CONFUSION = "planName";
    public static final String FIELD_INSURANCETYPE_CONFUSION = "insuranceType";
    public static final String FIELD_NEEDBENEFICIARY_CONFUSION = "needBeneficiary";
    public static final String FIELD_VALIDENDTIMESTR_CONFUSION = "validEndTimeStr";
    public static final String FIELD_NEEDREPORTED = "needReported";
    public static final String FIELD_DEDUCTIBLE = "deductible";
    public static final String FIELD_INSUREDSEX_CONFUSION = "insuredSex";
    public static final String FIELD_STOPEFFECTTIME = "stopEffectTime";
    public static final String FIELD_ONLINECLAIM_CONFUSION = "onlineClaim";
    public static final String FIELD_DEATHCLAIMS = "deathClaims";
    public static final String FIELD_SHOPURL = "shopUrl";
    public static final String FIELD_INSURESUCCESSTIMESTR_CONFUSION = "insureSuccessTimeStr";
    public static final String FIELD_SCORE = "score";
    public static final String FIELD_NEEDBRANCHBANK = "needBranchBank";
    public static final String FIELD_SCORE_CONFUSION = "score";
    public static final String FIELD_NEEDBRANCHBANK_CONFUSION = "needBranchBank";
    public static final String FIELD_AGENTMOBILE_CONFUSION = "agentMobile";
    public static final String FIELD_CLAIMBANKINFODTOLIST_CONFUSION = "claimBankInfoDtoList";
    public static final String FIELD_CLAIMCONFIGTIME_CONFUSION = "claimConfigTime";
    public static final String FIELD_CLAIMFAILEDREASON_CONFUSION = "claimFailedReason";
    public static final String FIELD_CLAIMSTATUS_CONFUSION = "claimStatus";
    public static final String FIELD_CLAIMTYPELIST_CONFUSION = "claimTypeList";
    public static final String FIELD_DEATHCLAIMS_CONFUSION = "deathClaims";
    public static final String FIELD_DEDUCTIBLE_CONFUSION = "deductible";
    public static final String FIELD_DOMAINURL_CONFUSION = "domainUrl";
    public static final String FIELD_EVALUATEFLAG_CONFUSION = "evaluateFlag";
    public static final String FIELD_EXPRESSCOMPANY_CONFUSION = "expressCompany";
    public static final String FIELD_EXPRESSORDER_CONFUSION = "expressOrder";
    public static final String FIELD_FRONTCONTROLINFO_CONFUSION = "frontControlInfo";
    public static final String FIELD_INSURECOMPANY_CONFUSION = "insureCompany";
    public static final String FIELD_INSUREDEMAIL_CONFUSION = "insuredEmail";
    public static final String FIELD_ISADVANCES_CONFUSION = "isAdvances";
    public static final String FIELD_NEEDADVANCES_CONFUSION = "needAdvances";
    public static final String FIELD_NEEDCLAIMORDER_CONFUSION = "needClaimOrder";
    public static final String FIELD_ONLINECLAIM = "onlineClaim";
    public static final String FIELD_PERSONS = "persons";
    public static final String FIELD_PRODUCTIMG_CONFUSION = "productImg";
    public static final String FIELD_SHOPURL_CONFUSION = "shopUrl";
    private static final boolean mHasConfusionField = false;
    /**
     * Maps each field name to its declared Java type. It is filled by checkAndInitial and read by
     * _getFieldType. The seven flag fields map to Boolean.TYPE, matching the primitive boolean
     * their getters return. Other scalars map to boxed Integer, Long or String, and their getters
     * may return null.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;
    /**
     * Holds element types for the four List fields only, each as a one-entry Class array. Any
     * other name looks up as null. The static list readers pass the array to JsonConverter along
     * with List.class.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    /**
     * Maps raw names to alternate names. Every entry checkAndInitial writes maps a name to itself.
     * Its key set is also what _getAllFields returns, so a field left out of this table is missing
     * from that list even if it has accessors.
     */
    private static HashMap<String,String> mFieldToConfusionMap;
    /**
     * Reverse of mFieldToConfusionMap, read by _getRawName. Because the entries are identities, a
     * known name comes back unchanged and an unknown one comes back null.
     */
    private static HashMap<String,String> mConfusionToFieldMap;
    /**
     * Each typed setter, _setField and merge set this to true. convertFrom clears it right after
     * its null check. It is read through hasChanged and is never copied into clones.
     */
    protected boolean mChanged;
    /**
     * The backing JSON object, shared with callers. _getRpcJSONObject and _getRawJSONObject return
     * it directly. Unless a clone flag is set, it is the same object that was handed to
     * convertFrom or _setJSONObject. It stays null until a conversion succeeds or checkAndCreate
     * runs.
     */
    protected JSONObject mObj;
    /**
     * Optional listener. After each single-field write it receives the key; after a merge it
     * receives null. convertFrom and _setJSONObject replace mObj without notifying it.
     */
    protected ChangeObserver mObserver;
    /**
     * Caches converted getter values by field name. It is a ConcurrentHashMap, which rejects null
     * values, so _setToCache turns a null into a removal. The map is created on the first non-null
     * store and emptied by _clearCache in convertFrom, merge and _setJSONObject.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj, the cache and the observer null. The first typed setter, _setField, merge or
     * _getAsObject call creates an empty JSONObject.
     */
    public BXClaimPolicyInfo() {
    }

    /**
     * Keeps obj itself rather than a copy, because the clone argument is false. With withConfusion
     * true, confusionToRawObject also returns the same instance, so this object and the caller
     * share one JSONObject.
     */
    public BXClaimPolicyInfo(JSONObject obj, boolean withConfusion) {
        this(obj, withConfusion, false);
    }

    /**
     * The third flag reaches convertFrom as its clone argument. The boolean that convertFrom
     * returns is dropped, so a null obj gives an instance whose mObj is still null instead of an
     * error.
     */
    public BXClaimPolicyInfo(JSONObject obj, boolean withConfusion, boolean debugNonWarning) {
        this();
        this.convertFrom(obj, withConfusion, debugNonWarning);
    }

    /**
     * Adopts whatever message._getAsObject(false, false) returns. When message is another
     * BXClaimPolicyInfo, both instances then share that one JSONObject, and writes through either
     * are visible to both, apart from cached values.
     */
    public BXClaimPolicyInfo(ConvertibleMessage message) {
        this(message, false, false);
    }

    /**
     * The confusion flag has no effect for a ConvertibleMessage source, because convertFrom's
     * message branch never reads it.
     */
    public BXClaimPolicyInfo(ConvertibleMessage message, boolean withConfusion) {
        this(message, withConfusion, false);
    }

    /**
     * The third flag becomes the clone argument of message._getAsObject(false, clone), so true
     * gives this instance its own JSONObject copy. A null message leaves mObj null because
     * convertFrom rejects it first.
     */
    public BXClaimPolicyInfo(ConvertibleMessage message, boolean withConfusion, boolean debugNonWarning) {
        this();
        this.convertFrom(message, withConfusion, debugNonWarning);
    }

    /**
     * Returns the element classes for a List field, or null for a null name or a non-list field.
     * It builds the static tables first, so it works before any instance exists. For example,
     * "insureList" gives {BXClaimPersonDto.class} and "policySn" gives null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if(field == null) {
            return null;
        } else {
            checkAndInitial();
            return mGenricFieldTypeMap.get(field);
        }
    }

    /**
     * A null provider yields null without touching any JSON. Otherwise "agentMobile" is read from
     * the provider's RPC object through getAgentMobileObj. There is no caching on this static
     * path, so each call converts again.
     */
    public static String agentMobileFrom(RpcJsonProvider obj) {
        String ret = obj == null?null:getAgentMobileObj(obj._getRpcJSONObject());
        return ret != null?ret:null;
    }

    /**
     * The amount stays a String here, matching String.class in mFieldTypeMap. This method does no
     * numeric parsing and applies no default.
     */
    public static String amountMoneyFrom(RpcJsonProvider obj) {
        String ret = obj == null?null:getAmountMoneyObj(obj._getRpcJSONObject());
        return ret != null?ret:null;
    }

    /**
     * The result is primitive, so a null provider, a missing key and a failed conversion all
     * collapse to false. A stored false cannot be told apart from absence here; getApplyFlagObj
     * keeps the null.
     */
    public static boolean applyFlagFrom(RpcJsonProvider obj) {
        Boolean ret = obj == null?null:getApplyFlagObj(obj._getRpcJSONObject());
        return ret != null?ret.booleanValue():false;
    }

    /**
     * Collapses to false in the same way as applyFlagFrom, but for the "bankBookSupported" key.
     */
    public static boolean bankBookSupportedFrom(RpcJsonProvider obj) {
        Boolean ret = obj == null?null:getBankBookSupportedObj(obj._getRpcJSONObject());
        return ret != null?ret.booleanValue():false;
    }


    // Builds the field name and type tables once.
    private static void checkAndInitial() {
        // Locks on the class so that racing first callers build the tables only once. Every reader
        // of these maps calls this method first, so taking the lock also makes the filled maps
        // visible to that reader's thread.
        synchronized (BXClaimPolicyInfo.class) {
            // mFieldTypeMap is the done marker. It is assigned before it is filled, which works
            // only because this test and all the filling run under the same lock.
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            // Identity entries: each of the 80 field names maps to itself. So
            // _getConfusionName("policySn") returns "policySn", and a name not in this list
            // returns null.
            mFieldToConfusionMap.put("agentMobile", "agentMobile");
            mFieldToConfusionMap.put("amountMoney", "amountMoney");
            mFieldToConfusionMap.put("applyFlag", "applyFlag");
            mFieldToConfusionMap.put("bankBookSupported", "bankBookSupported");
            mFieldToConfusionMap.put("claimBankInfoDtoList", "claimBankInfoDtoList");
            mFieldToConfusionMap.put("claimConfigTime", "claimConfigTime");
            mFieldToConfusionMap.put("claimDocList", "claimDocList");
            mFieldToConfusionMap.put("claimExampleImgUrl", "claimExampleImgUrl");
            mFieldToConfusionMap.put("claimFailedReason", "claimFailedReason");
            mFieldToConfusionMap.put("claimInfoUuid", "claimInfoUuid");
            mFieldToConfusionMap.put("claimMatter", "claimMatter");
            mFieldToConfusionMap.put("claimPhone", "claimPhone");
            mFieldToConfusionMap.put("claimStatus", "claimStatus");
            mFieldToConfusionMap.put("claimSupportType", "claimSupportType");
            mFieldToConfusionMap.put("claimTime", "claimTime");
            mFieldToConfusionMap.put("claimTimeOutDay", "claimTimeOutDay");
            mFieldToConfusionMap.put("claimType", "claimType");
            mFieldToConfusionMap.put("claimTypeList", "claimTypeList");
            mFieldToConfusionMap.put("conservationFlag", "conservationFlag");
            mFieldToConfusionMap.put("content", "content");
            mFieldToConfusionMap.put("deathClaims", "deathClaims");
            mFieldToConfusionMap.put("deductible", "deductible");
            mFieldToConfusionMap.put("detailJson", "detailJson");
            mFieldToConfusionMap.put("detailUrl", "detailUrl");
            mFieldToConfusionMap.put("domainUrl", "domainUrl");
            mFieldToConfusionMap.put("evaluateFlag", "evaluateFlag");
            mFieldToConfusionMap.put("expressAddress", "expressAddress");
            mFieldToConfusionMap.put("expressCompany", "expressCompany");
            mFieldToConfusionMap.put("expressOrder", "expressOrder");
            mFieldToConfusionMap.put("finalCheckTime", "finalCheckTime");
            mFieldToConfusionMap.put("firstCheckTime", "firstCheckTime");
            mFieldToConfusionMap.put("frontControlInfo", "frontControlInfo");
            mFieldToConfusionMap.put("groupCardId", "groupCardId");
            mFieldToConfusionMap.put("groupCardType", "groupCardType");
            mFieldToConfusionMap.put("groupName", "groupName");
            mFieldToConfusionMap.put("holderCardValue", "holderCardValue");
            mFieldToConfusionMap.put("holderEmail", "holderEmail");
            mFieldToConfusionMap.put("holderMobile", "holderMobile");
            mFieldToConfusionMap.put("holderName", "holderName");
            mFieldToConfusionMap.put("insuranceType", "insuranceType");
            mFieldToConfusionMap.put("insureCompany", "insureCompany");
            mFieldToConfusionMap.put("insureList", "insureList");
            mFieldToConfusionMap.put("insureSuccessTimeStr", "insureSuccessTimeStr");
            mFieldToConfusionMap.put("insuredBirthday", "insuredBirthday");
            mFieldToConfusionMap.put("insuredCardValue", "insuredCardValue");
            mFieldToConfusionMap.put("insuredEmail", "insuredEmail");
            mFieldToConfusionMap.put("insuredName", "insuredName");
            mFieldToConfusionMap.put("insuredSex", "insuredSex");
            mFieldToConfusionMap.put("isAdvances", "isAdvances");
            mFieldToConfusionMap.put("jobClauseJson", "jobClauseJson");
            mFieldToConfusionMap.put("jobDescJson", "jobDescJson");
            mFieldToConfusionMap.put("moneyReceiveFlag", "moneyReceiveFlag");
            mFieldToConfusionMap.put("needAdditionalData", "needAdditionalData");
            mFieldToConfusionMap.put("needAdvances", "needAdvances");
            mFieldToConfusionMap.put("needBeneficiary", "needBeneficiary");
            mFieldToConfusionMap.put("needBranchBank", "needBranchBank");
            mFieldToConfusionMap.put("needClaimOrder", "needClaimOrder");
            mFieldToConfusionMap.put("needReported", "needReported");
            mFieldToConfusionMap.put("needUploadApplication", "needUploadApplication");
            mFieldToConfusionMap.put("onlineClaim", "onlineClaim");
            mFieldToConfusionMap.put("persons", "persons");
            mFieldToConfusionMap.put("personsNum", "personsNum");
            mFieldToConfusionMap.put("planCode", "planCode");
            mFieldToConfusionMap.put("planName", "planName");
            mFieldToConfusionMap.put("policySn", "policySn");
            mFieldToConfusionMap.put("policyUuid", "policyUuid");
            mFieldToConfusionMap.put("productDetailUrl", "productDetailUrl");
            mFieldToConfusionMap.put("productId", "productId");
            mFieldToConfusionMap.put("productImg", "productImg");
            mFieldToConfusionMap.put("productName", "productName");
            mFieldToConfusionMap.put("productType", "productType");
            mFieldToConfusionMap.put("remittanceTime", "remittanceTime");
            mFieldToConfusionMap.put("score", "score");
            mFieldToConfusionMap.put("shopUrl", "shopUrl");
            mFieldToConfusionMap.put("statusCode", "statusCode");
            mFieldToConfusionMap.put("stopEffectTime", "stopEffectTime");
            mFieldToConfusionMap.put("userId", "userId");
            mFieldToConfusionMap.put("userUUID", "userUUID");
            mFieldToConfusionMap.put("validEndTimeStr", "validEndTimeStr");
            mFieldToConfusionMap.put("validStartTimeStr", "validStartTimeStr");
            // The reverse table holds the same 80 identity pairs and is read by _getRawName.
            mConfusionToFieldMap.put("agentMobile", "agentMobile");
            mConfusionToFieldMap.put("amountMoney", "amountMoney");
            mConfusionToFieldMap.put("applyFlag", "applyFlag");
            mConfusionToFieldMap.put("bankBookSupported", "bankBookSupported");
            mConfusionToFieldMap.put("claimBankInfoDtoList", "claimBankInfoDtoList");
            mConfusionToFieldMap.put("claimConfigTime", "claimConfigTime");
            mConfusionToFieldMap.put("claimDocList", "claimDocList");
            mConfusionToFieldMap.put("claimExampleImgUrl", "claimExampleImgUrl");
            mConfusionToFieldMap.put("claimFailedReason", "claimFailedReason");
            mConfusionToFieldMap.put("claimInfoUuid", "claimInfoUuid");
            mConfusionToFieldMap.put("claimMatter", "claimMatter");
            mConfusionToFieldMap.put("claimPhone", "claimPhone");
            mConfusionToFieldMap.put("claimStatus", "claimStatus");
            mConfusionToFieldMap.put("claimSupportType", "claimSupportType");
            mConfusionToFieldMap.put("claimTime", "claimTime");
            mConfusionToFieldMap.put("claimTimeOutDay", "claimTimeOutDay");
            mConfusionToFieldMap.put("claimType", "claimType");
            mConfusionToFieldMap.put("claimTypeList", "claimTypeList");
            mConfusionToFieldMap.put("conservationFlag", "conservationFlag");
            mConfusionToFieldMap.put("content", "content");
            mConfusionToFieldMap.put("deathClaims", "deathClaims");
            mConfusionToFieldMap.put("deductible", "deductible");
            mConfusionToFieldMap.put("detailJson", "detailJson");
            mConfusionToFieldMap.put("detailUrl", "detailUrl");
            mConfusionToFieldMap.put("domainUrl", "domainUrl");
            mConfusionToFieldMap.put("evaluateFlag", "evaluateFlag");
            mConfusionToFieldMap.put("expressAddress", "expressAddress");
            mConfusionToFieldMap.put("expressCompany", "expressCompany");
            mConfusionToFieldMap.put("expressOrder", "expressOrder");
            mConfusionToFieldMap.put("finalCheckTime", "finalCheckTime");
            mConfusionToFieldMap.put("firstCheckTime", "firstCheckTime");
            mConfusionToFieldMap.put("frontControlInfo", "frontControlInfo");
            mConfusionToFieldMap.put("groupCardId", "groupCardId");
            mConfusionToFieldMap.put("groupCardType", "groupCardType");
            mConfusionToFieldMap.put("groupName", "groupName");
            mConfusionToFieldMap.put("holderCardValue", "holderCardValue");
            mConfusionToFieldMap.put("holderEmail", "holderEmail");
            mConfusionToFieldMap.put("holderMobile", "holderMobile");
            mConfusionToFieldMap.put("holderName", "holderName");
            mConfusionToFieldMap.put("insuranceType", "insuranceType");
            mConfusionToFieldMap.put("insureCompany", "insureCompany");
            mConfusionToFieldMap.put("insureList", "insureList");
            mConfusionToFieldMap.put("insureSuccessTimeStr", "insureSuccessTimeStr");
            mConfusionToFieldMap.put("insuredBirthday", "insuredBirthday");
            mConfusionToFieldMap.put("insuredCardValue", "insuredCardValue");
            mConfusionToFieldMap.put("insuredEmail", "insuredEmail");
            mConfusionToFieldMap.put("insuredName", "insuredName");
            mConfusionToFieldMap.put("insuredSex", "insuredSex");
            mConfusionToFieldMap.put("isAdvances", "isAdvances");
            mConfusionToFieldMap.put("jobClauseJson", "jobClauseJson");
            mConfusionToFieldMap.put("jobDescJson", "jobDescJson");
            mConfusionToFieldMap.put("moneyReceiveFlag", "moneyReceiveFlag");
            mConfusionToFieldMap.put("needAdditionalData", "needAdditionalData");
            mConfusionToFieldMap.put("needAdvances", "needAdvances");
            mConfusionToFieldMap.put("needBeneficiary", "needBeneficiary");
            mConfusionToFieldMap.put("needBranchBank", "needBranchBank");
            mConfusionToFieldMap.put("needClaimOrder", "needClaimOrder");
            mConfusionToFieldMap.put("needReported", "needReported");
            mConfusionToFieldMap.put("needUploadApplication", "needUploadApplication");
            mConfusionToFieldMap.put("onlineClaim", "onlineClaim");
            mConfusionToFieldMap.put("persons", "persons");
            mConfusionToFieldMap.put("personsNum", "personsNum");
            mConfusionToFieldMap.put("planCode", "planCode");
            mConfusionToFieldMap.put("planName", "planName");
            mConfusionToFieldMap.put("policySn", "policySn");
            mConfusionToFieldMap.put("policyUuid", "policyUuid");
            mConfusionToFieldMap.put("productDetailUrl", "productDetailUrl");
            mConfusionToFieldMap.put("productId", "productId");
            mConfusionToFieldMap.put("productImg", "productImg");
            mConfusionToFieldMap.put("productName", "productName");
            mConfusionToFieldMap.put("productType", "productType");
            mConfusionToFieldMap.put("remittanceTime", "remittanceTime");
            mConfusionToFieldMap.put("score", "score");
            mConfusionToFieldMap.put("shopUrl", "shopUrl");
            mConfusionToFieldMap.put("statusCode", "statusCode");
            mConfusionToFieldMap.put("stopEffectTime", "stopEffectTime");
            mConfusionToFieldMap.put("userId", "userId");
            mConfusionToFieldMap.put("userUUID", "userUUID");
            mConfusionToFieldMap.put("validEndTimeStr", "validEndTimeStr");
            mConfusionToFieldMap.put("validStartTimeStr", "validStartTimeStr");
            // Declared types as reported by _getFieldType. They describe the getters' return
            // types. The static readers pass boxed classes such as Boolean.class to JsonConverter
            // instead.
            mFieldTypeMap.put("agentMobile", String.class);
            mFieldTypeMap.put("amountMoney", String.class);
            // Flag fields use the primitive Boolean.TYPE because their getters and From readers
            // return boolean, mapping a missing value to false.
            mFieldTypeMap.put("applyFlag", Boolean.TYPE);
            mFieldTypeMap.put("bankBookSupported", Boolean.TYPE);
            // List fields are recorded as raw List; the element type for each one lives in
            // mGenricFieldTypeMap below.
            mFieldTypeMap.put("claimBankInfoDtoList", List.class);
            mFieldTypeMap.put("claimConfigTime", Integer.class);
            mFieldTypeMap.put("claimDocList", List.class);
            mFieldTypeMap.put("claimExampleImgUrl", String.class);
            mFieldTypeMap.put("claimFailedReason", String.class);
            mFieldTypeMap.put("claimInfoUuid", String.class);
            mFieldTypeMap.put("claimMatter", String.class);
            mFieldTypeMap.put("claimPhone", String.class);
            mFieldTypeMap.put("claimStatus", Integer.class);
            mFieldTypeMap.put("claimSupportType", Integer.class);
            // claimTime, insuredBirthday, productId, stopEffectTime and userId are the five Long
            // fields. Every other numeric field is an Integer.
            mFieldTypeMap.put("claimTime", Long.class);
            mFieldTypeMap.put("claimTimeOutDay", Integer.class);
            mFieldTypeMap.put("claimType", Integer.class);
            mFieldTypeMap.put("claimTypeList", List.class);
            mFieldTypeMap.put("conservationFlag", Boolean.TYPE);
            mFieldTypeMap.put("content", String.class);
            mFieldTypeMap.put("deathClaims", Integer.class);
            mFieldTypeMap.put("deductible", String.class);
            mFieldTypeMap.put("detailJson", String.class);
            mFieldTypeMap.put("detailUrl", String.class);
            mFieldTypeMap.put("domainUrl", String.class);
            mFieldTypeMap.put("evaluateFlag", Boolean.TYPE);
            mFieldTypeMap.put("expressAddress", String.class);
            mFieldTypeMap.put("expressCompany", String.class);
            mFieldTypeMap.put("expressOrder", String.class);
            mFieldTypeMap.put("finalCheckTime", Integer.class);
            mFieldTypeMap.put("firstCheckTime", Integer.class);
            mFieldTypeMap.put("frontControlInfo", String.class);
            mFieldTypeMap.put("groupCardId", String.class);
            mFieldTypeMap.put("groupCardType", Integer.class);
            mFieldTypeMap.put("groupName", String.class);
            mFieldTypeMap.put("holderCardValue", String.class);
            mFieldTypeMap.put("holderEmail", String.class);
            mFieldTypeMap.put("holderMobile", String.class);
            mFieldTypeMap.put("holderName", String.class);
            mFieldTypeMap.put("insuranceType", Integer.class);
            mFieldTypeMap.put("insureCompany", String.class);
            mFieldTypeMap.put("insureList", List.class);
            mFieldTypeMap.put("insureSuccessTimeStr", String.class);
            mFieldTypeMap.put("insuredBirthday", Long.class);
            mFieldTypeMap.put("insuredCardValue", String.class);
            mFieldTypeMap.put("insuredEmail", String.class);
            mFieldTypeMap.put("insuredName", String.class);
            mFieldTypeMap.put("insuredSex", Integer.class);
            mFieldTypeMap.put("isAdvances", Integer.class);
            mFieldTypeMap.put("jobClauseJson", String.class);
            mFieldTypeMap.put("jobDescJson", String.class);
            mFieldTypeMap.put("moneyReceiveFlag", Boolean.TYPE);
            mFieldTypeMap.put("needAdditionalData", Integer.class);
            mFieldTypeMap.put("needAdvances", Integer.class);
            mFieldTypeMap.put("needBeneficiary", Integer.class);
            mFieldTypeMap.put("needBranchBank", Boolean.TYPE);
            mFieldTypeMap.put("needClaimOrder", Boolean.TYPE);
            mFieldTypeMap.put("needReported", Integer.class);
            mFieldTypeMap.put("needUploadApplication", Integer.class);
            mFieldTypeMap.put("onlineClaim", Integer.class);
            mFieldTypeMap.put("persons", String.class);
            mFieldTypeMap.put("personsNum", Integer.class);
            mFieldTypeMap.put("planCode", Integer.class);
            mFieldTypeMap.put("planName", String.class);
            mFieldTypeMap.put("policySn", String.class);
            mFieldTypeMap.put("policyUuid", String.class);
            mFieldTypeMap.put("productDetailUrl", String.class);
            mFieldTypeMap.put("productId", Long.class);
            mFieldTypeMap.put("productImg", String.class);
            mFieldTypeMap.put("productName", String.class);
            mFieldTypeMap.put("productType", Integer.class);
            mFieldTypeMap.put("remittanceTime", Integer.class);
            mFieldTypeMap.put("score", Integer.class);
            mFieldTypeMap.put("shopUrl", String.class);
            mFieldTypeMap.put("statusCode", String.class);
            mFieldTypeMap.put("stopEffectTime", Long.class);
            mFieldTypeMap.put("userId", Long.class);
            mFieldTypeMap.put("userUUID", String.class);
            mFieldTypeMap.put("validEndTimeStr", String.class);
            mFieldTypeMap.put("validStartTimeStr", String.class);
            // Element classes for the four List fields. The static list readers pass these as the
            // third argument of JsonConverter.jsonObjectToObject, and the static list setters
            // write each element back through its own _getAsObject(false).
            mGenricFieldTypeMap.put("claimBankInfoDtoList", new Class[]{BXClaimBankInfoDto.class});
            mGenricFieldTypeMap.put("claimDocList", new Class[]{BXSalesInsureClaimDoc.class});
            mGenricFieldTypeMap.put("claimTypeList", new Class[]{BXSalesInsureClaimType.class});
            mGenricFieldTypeMap.put("insureList", new Class[]{BXClaimPersonDto.class});
            return;
        }
    }

    /**
     * Follows the same null-provider rule as the scalar readers. The list comes from
     * getClaimBankInfoDtoListObj, and since this static path has no cache, each call converts the
     * JSON array again and may return a different list instance.
     */
    public static List<BXClaimBankInfoDto> claimBankInfoDtoListFrom(RpcJsonProvider provider) {
        List<BXClaimBankInfoDto> list;
        if (provider == null) {
            list = null;
        } else {
            list = getClaimBankInfoDtoListObj(provider._getRpcJSONObject());
        }
        return list != null ? list : null;
    }

    /**
     * Returns a nullable Integer: null covers a null provider, a missing key and a conversion that
     * threw, alike.
     */
    public static Integer claimConfigTimeFrom(RpcJsonProvider provider) {
        Integer num;
        if (provider == null) {
            num = null;
        } else {
            num = getClaimConfigTimeObj(provider._getRpcJSONObject());
        }
        return num != null ? num : null;
    }

    /**
     * A null provider gives null. Otherwise the "claimDocList" array is converted on every call,
     * with BXSalesInsureClaimDoc as the element type.
     */
    public static List<BXSalesInsureClaimDoc> claimDocListFrom(RpcJsonProvider provider) {
        List<BXSalesInsureClaimDoc> list;
        if (provider == null) {
            list = null;
        } else {
            list = getClaimDocListObj(provider._getRpcJSONObject());
        }
        return list != null ? list : null;
    }

    /**
     * Reads "claimExampleImgUrl" as a String from the provider's RPC object, or returns null for a
     * null provider. The text is not checked.
     */
    public static String claimExampleImgUrlFrom(RpcJsonProvider provider) {
        String str;
        if (provider == null) {
            str = null;
        } else {
            str = getClaimExampleImgUrlObj(provider._getRpcJSONObject());
        }
        return str != null ? str : null;
    }

    public static String claimFailedReasonFrom(RpcJsonProvider provider) {
        String str;
        if (provider == null) {
            str = null;
        } else {
            str = getClaimFailedReasonObj(provider._getRpcJSONObject());
        }
        return str != null ? str : null;
    }

    /**
     * Reads "claimInfoUuid" as a String. Nothing here checks its format or whether it is empty.
     */
    public static String claimInfoUuidFrom(RpcJsonProvider provider) {
        String str;
        if (provider == null) {
            str = null;
        } else {
            str = getClaimInfoUuidObj(provider._getRpcJSONObject());
        }
        return str != null ? str : null;
    }

    public static String claimMatterFrom(RpcJsonProvider provider) {
        String str;
        if (provider == null) {
            str = null;
        } else {
            str = getClaimMatterObj(provider._getRpcJSONObject());
        }
        return str != null ? str : null;
    }

    public static String claimPhoneFrom(RpcJsonProvider provider) {
        String str;
        if (provider == null) {
            str = null;
        } else {
            str = getClaimPhoneObj(provider._getRpcJSONObject());
        }
        return str != null ? str : null;
    }

    /**
     * Returns the converted Integer as is. No range or code check is applied, so any integer
     * stored under "claimStatus" passes through.
     */
    public static Integer claimStatusFrom(RpcJsonProvider provider) {
        Integer num;
        if (provider == null) {
            num = null;
        } else {
            num = getClaimStatusObj(provider._getRpcJSONObject());
        }
        return num != null ? num : null;
    }

    public static Integer claimSupportTypeFrom(RpcJsonProvider provider) {
        Integer num;
        if (provider == null) {
            num = null;
        } else {
            num = getClaimSupportTypeObj(provider._getRpcJSONObject());
        }
        return num != null ? num : null;
    }

    /**
     * claimTime is one of the five Long fields, so Long.class is requested from the converter.
     * Null covers both absence and a conversion that threw.
     */
    public static Long claimTimeFrom(RpcJsonProvider provider) {
        Long l;
        if (provider == null) {
            l = null;
        } else {
            l = getClaimTimeObj(provider._getRpcJSONObject());
        }
        return l != null ? l : null;
    }

    public static Integer claimTimeOutDayFrom(RpcJsonProvider provider) {
        Integer num;
        if (provider == null) {
            num = null;
        } else {
            num = getClaimTimeOutDayObj(provider._getRpcJSONObject());
        }
        return num != null ? num : null;
    }

    public static Integer claimTypeFrom(RpcJsonProvider provider) {
        Integer num;
        if (provider == null) {
            num = null;
        } else {
            num = getClaimTypeObj(provider._getRpcJSONObject());
        }
        return num != null ? num : null;
    }

    /**
     * List reader with BXSalesInsureClaimType as the element type. A null provider short-circuits
     * before _getRpcJSONObject is called.
     */
    public static List<BXSalesInsureClaimType> claimTypeListFrom(RpcJsonProvider provider) {
        List<BXSalesInsureClaimType> list;
        if (provider == null) {
            list = null;
        } else {
            list = getClaimTypeListObj(provider._getRpcJSONObject());
        }
        return list != null ? list : null;
    }

    /**
     * The conditional unboxes, so a null Boolean becomes false. conservationFlag is one of the
     * seven primitive-boolean fields.
     */
    public static boolean conservationFlagFrom(RpcJsonProvider _provider) {
        Boolean v = _provider == null ? null : getConservationFlagObj(_provider._getRpcJSONObject());
        return v != null ? v : false;
    }

    /**
     * A null provider or an unreadable "content" value gives null. The text is not trimmed or
     * defaulted.
     */
    public static String contentFrom(RpcJsonProvider _provider) {
        String v = _provider == null ? null : getContentObj(_provider._getRpcJSONObject());
        return v != null ? v : null;
    }

    /**
     * convert_type becomes convertFrom's confusion flag and deep_copy becomes its clone flag. This
     * overload fixes deep_copy at false, so the returned instance shares _resp with the caller.
     */
    public static BXClaimPolicyInfo createFrom(JSONObject _resp, boolean convert_type) {
        return createFrom((Object) _resp, convert_type, false);
    }

    public static BXClaimPolicyInfo createFrom(JSONObject _resp, boolean convert_type, boolean deep_copy) {
        // The (Object) cast selects createFrom(Object, boolean, boolean). Without it, this call
        // would bind back to this same overload and recurse until the stack overflows.
        return createFrom((Object) _resp, convert_type, deep_copy);
    }

    /**
     * Copies from a message with both flags off, so for another BXClaimPolicyInfo the result
     * shares its backing JSONObject. A null message gives null.
     */
    public static BXClaimPolicyInfo createFrom(ConvertibleMessage _message) {
        return createFrom((Object) _message, false, false);
    }

    /**
     * The convert_type flag has no effect for messages, because convertFrom's ConvertibleMessage
     * branch never reads it.
     */
    public static BXClaimPolicyInfo createFrom(ConvertibleMessage _message, boolean convert_type) {
        return createFrom((Object) _message, convert_type, false);
    }

    /**
     * As with the JSONObject overload, the (Object) cast keeps this call from binding to itself.
     * deep_copy becomes the clone flag for message._getAsObject.
     */
    public static BXClaimPolicyInfo createFrom(ConvertibleMessage _message, boolean convert_type, boolean deep_copy) {
        return createFrom((Object) _message, convert_type, deep_copy);
    }

    // Returns null when the source cannot be converted.
    public static BXClaimPolicyInfo createFrom(Object _source, boolean convert_type, boolean deep_copy) {
        // Creates a fresh instance per call. It is returned only when convertFrom accepts the
        // source. It is dropped for a null source, an unsupported type, text not starting with
        // '{', or text that fails to parse.
        BXClaimPolicyInfo info = new BXClaimPolicyInfo();
        if (info.convertFrom(_source, convert_type, deep_copy)) {
            return info;
        }
        return null;
    }

    /**
     * The text must begin with '{' exactly. A string with a leading space, or a JSON array such as
     * "[1]", is not parsed, and the result is null.
     */
    public static BXClaimPolicyInfo createFrom(String _json) {
        return createFrom((Object) _json, false, false);
    }

    /**
     * Parses the text. With convert_type true, the parsed object goes through
     * confusionToRawObject, which returns it as is unless a copy is requested.
     */
    public static BXClaimPolicyInfo createFrom(String _json, boolean convert_type) {
        return createFrom((Object) _json, convert_type, false);
    }

    /**
     * The (Object) cast again avoids binding to this overload itself. deep_copy true clones the
     * freshly parsed object once more before it is stored.
     */
    public static BXClaimPolicyInfo createFrom(String _json, boolean convert_type, boolean deep_copy) {
        return createFrom((Object) _json, convert_type, deep_copy);
    }

    /**
     * Returns a nullable Integer: null for a null provider or for a conversion that threw.
     */
    public static Integer deathClaimsFrom(RpcJsonProvider _provider) {
        Integer v = _provider == null ? null : getDeathClaimsObj(_provider._getRpcJSONObject());
        return v != null ? v : null;
    }

    /**
     * deductible is declared String, so String.class is requested for it even when its text looks
     * numeric.
     */
    public static String deductibleFrom(RpcJsonProvider _provider) {
        String v = _provider == null ? null : getDeductibleObj(_provider._getRpcJSONObject());
        return v != null ? v : null;
    }

    public static String detailJsonFrom(RpcJsonProvider _provider) {
        String v = _provider == null ? null : getDetailJsonObj(_provider._getRpcJSONObject());
        return v != null ? v : null;
    }

    public static String detailUrlFrom(RpcJsonProvider _provider) {
        String v = _provider == null ? null : getDetailUrlObj(_provider._getRpcJSONObject());
        return v != null ? v : null;
    }

    public static String domainUrlFrom(RpcJsonProvider _provider) {
        String v = _provider == null ? null : getDomainUrlObj(_provider._getRpcJSONObject());
        return v != null ? v : null;
    }

    /**
     * Maps a null provider and a null Boolean from getEvaluateFlagObj to false, like the other
     * primitive-boolean readers.
     */
    public static boolean evaluateFlagFrom(RpcJsonProvider _provider) {
        Boolean v = _provider == null ? null : getEvaluateFlagObj(_provider._getRpcJSONObject());
        return v != null ? v : false;
    }

    public static String expressAddressFrom(RpcJsonProvider _provider) {
        String v = _provider == null ? null : getExpressAddressObj(_provider._getRpcJSONObject());
        return v != null ? v : null;
    }

    public static String expressCompanyFrom(RpcJsonProvider _provider) {
        String v = _provider == null ? null : getExpressCompanyObj(_provider._getRpcJSONObject());
        return v != null ? v : null;
    }

    public static String expressOrderFrom(RpcJsonProvider _provider) {
        String v = _provider == null ? null : getExpressOrderObj(_provider._getRpcJSONObject());
        return v != null ? v : null;
    }

    /**
     * Reads "finalCheckTime" as an Integer rather than a Long, per mFieldTypeMap. Any exception
     * from the conversion is printed and read as null.
     */
    public static Integer finalCheckTimeFrom(RpcJsonProvider _provider) {
        Integer v = _provider == null ? null : getFinalCheckTimeObj(_provider._getRpcJSONObject());
        return v != null ? v : null;
    }

    public static Integer firstCheckTimeFrom(RpcJsonProvider _provider) {
        Integer v = _provider == null ? null : getFirstCheckTimeObj(_provider._getRpcJSONObject());
        return v != null ? v : null;
    }

    public static String frontControlInfoFrom(RpcJsonProvider _provider) {
        String v = _provider == null ? null : getFrontControlInfoObj(_provider._getRpcJSONObject());
        return v != null ? v : null;
    }

    /**
     * Returns getAgentMobileObj's value unchanged, null included. Only the boolean wrappers, such
     * as getApplyFlag, substitute a default.
     */
    public static String getAgentMobile(JSONObject _resp) {
        String v = getAgentMobileObj(_resp);
        return v != null ? v : null;
    }

    /**
     * Takes the raw "agentMobile" entry (or null when _resp is null) and converts it with target
     * String.class, no element types, and the fixed arguments 0 and false. Any Exception is
     * printed and swallowed, so a bad value reads the same as a missing one.
     */
    public static String getAgentMobileObj(JSONObject _resp) {
        String v = null;
        try {
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("agentMobile"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static String getAmountMoney(JSONObject _resp) {
        String v = getAmountMoneyObj(_resp);
        return v != null ? v : null;
    }

    /**
     * Converts as String.class. A null _resp is passed on as a null raw value rather than rejected
     * here.
     */
    public static String getAmountMoneyObj(JSONObject _resp) {
        String v = null;
        try {
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("amountMoney"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Maps a null from getApplyFlagObj to false, so both a missing value and a failed conversion
     * read as false.
     */
    public static boolean getApplyFlag(JSONObject _resp) {
        Boolean v = getApplyFlagObj(_resp);
        return v != null ? v : false;
    }

    /**
     * Requests the boxed Boolean.class, so the result may be null. getApplyFlag and applyFlagFrom
     * are the places that turn that null into false.
     */
    public static Boolean getApplyFlagObj(JSONObject _resp) {
        Boolean v = null;
        try {
            v = (Boolean) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("applyFlag"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static boolean getBankBookSupported(JSONObject _resp) {
        Boolean v = getBankBookSupportedObj(_resp);
        return v != null ? v : false;
    }

    /**
     * Boxed read of "bankBookSupported". A thrown exception leaves v at its initial null.
     */
    public static Boolean getBankBookSupportedObj(JSONObject _resp) {
        Boolean v = null;
        try {
            v = (Boolean) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("bankBookSupported"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Passes through whatever getClaimBankInfoDtoListObj returns. No empty list is substituted
     * when that is null.
     */
    public static List<BXClaimBankInfoDto> getClaimBankInfoDtoList(JSONObject _resp) {
        List<BXClaimBankInfoDto> v = getClaimBankInfoDtoListObj(_resp);
        return v != null ? v : null;
    }

    /**
     * Passes List.class plus the element types from _getGenricFieldTypeStatic, which builds the
     * static tables on first use. The unchecked cast assumes the converter yields
     * BXClaimBankInfoDto elements.
     */
    @SuppressWarnings("unchecked")
    public static List<BXClaimBankInfoDto> getClaimBankInfoDtoListObj(JSONObject _resp) {
        List<BXClaimBankInfoDto> v = null;
        try {
            v = (List<BXClaimBankInfoDto>) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimBankInfoDtoList"), List.class, _getGenricFieldTypeStatic("claimBankInfoDtoList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static Integer getClaimConfigTime(JSONObject _resp) {
        Integer v = getClaimConfigTimeObj(_resp);
        return v != null ? v : null;
    }

    /**
     * Integer target. A thrown exception ends as null after being printed, and a null _resp passes
     * a null raw value to the converter.
     */
    public static Integer getClaimConfigTimeObj(JSONObject _resp) {
        Integer v = null;
        try {
            v = (Integer) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimConfigTime"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static List<BXSalesInsureClaimDoc> getClaimDocList(JSONObject _resp) {
        List<BXSalesInsureClaimDoc> v = getClaimDocListObj(_resp);
        return v != null ? v : null;
    }

    /**
     * List reader for "claimDocList" with BXSalesInsureClaimDoc elements. It calls
     * _getGenricFieldTypeStatic on every read, which takes the class lock each time.
     */
    @SuppressWarnings("unchecked")
    public static List<BXSalesInsureClaimDoc> getClaimDocListObj(JSONObject _resp) {
        List<BXSalesInsureClaimDoc> v = null;
        try {
            v = (List<BXSalesInsureClaimDoc>) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimDocList"), List.class, _getGenricFieldTypeStatic("claimDocList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static String getClaimExampleImgUrl(JSONObject _resp) {
        String v = getClaimExampleImgUrlObj(_resp);
        return v != null ? v : null;
    }

    public static String getClaimExampleImgUrlObj(JSONObject _resp) {
        String v = null;
        try {
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimExampleImgUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static String getClaimFailedReason(JSONObject _resp) {
        String v = getClaimFailedReasonObj(_resp);
        return v != null ? v : null;
    }

    public static String getClaimFailedReasonObj(JSONObject _resp) {
        String v = null;
        try {
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimFailedReason"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static String getClaimInfoUuid(JSONObject _resp) {
        String v = getClaimInfoUuidObj(_resp);
        return v != null ? v : null;
    }

    /**
     * Same conversion path as the other String fields. "claimInfoUuid" is read without any format
     * check.
     */
    public static String getClaimInfoUuidObj(JSONObject _resp) {
        String v = null;
        try {
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimInfoUuid"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static String getClaimMatter(JSONObject _resp) {
        String v = getClaimMatterObj(_resp);
        return v != null ? v : null;
    }

    public static String getClaimMatterObj(JSONObject _resp) {
        String v = null;
        try {
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimMatter"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static String getClaimPhone(JSONObject _resp) {
        String v = getClaimPhoneObj(_resp);
        return v != null ? v : null;
    }

    /**
     * Converted as a String; the phone text is not normalised or validated here.
     */
    public static String getClaimPhoneObj(JSONObject _resp) {
        String v = null;
        try {
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimPhone"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * No default is substituted: a null from getClaimStatusObj passes straight through, unlike the
     * boolean getters.
     */
    public static Integer getClaimStatus(JSONObject _resp) {
        Integer v = getClaimStatusObj(_resp);
        return v != null ? v : null;
    }

    /**
     * Target Integer.class. Any Exception during conversion is printed and turned into null.
     */
    public static Integer getClaimStatusObj(JSONObject _resp) {
        Integer v = null;
        try {
            v = (Integer) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimStatus"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static Integer getClaimSupportType(JSONObject _resp) {
        Integer v = getClaimSupportTypeObj(_resp);
        return v != null ? v : null;
    }

    public static Integer getClaimSupportTypeObj(JSONObject _resp) {
        Integer v = null;
        try {
            v = (Integer) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimSupportType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static Long getClaimTime(JSONObject _resp) {
        Long v = getClaimTimeObj(_resp);
        return v != null ? v : null;
    }

    /**
     * One of the five Long readers; the value is requested as Long.class.
     */
    public static Long getClaimTimeObj(JSONObject _resp) {
        Long v = null;
        try {
            v = (Long) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimTime"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static Integer getClaimTimeOutDay(JSONObject _resp) {
        Integer v = getClaimTimeOutDayObj(_resp);
        return v != null ? v : null;
    }

    public static Integer getClaimTimeOutDayObj(JSONObject _resp) {
        Integer v = null;
        try {
            v = (Integer) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimTimeOutDay"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static Integer getClaimType(JSONObject _resp) {
        Integer v = getClaimTypeObj(_resp);
        return v != null ? v : null;
    }

    public static List<BXSalesInsureClaimType> getClaimTypeList(JSONObject _resp) {
        List<BXSalesInsureClaimType> v = getClaimTypeListObj(_resp);
        return v != null ? v : null;
    }

    /**
     * List reader for "claimTypeList", with element type BXSalesInsureClaimType looked up from the
     * generic table.
     */
    @SuppressWarnings("unchecked")
    public static List<BXSalesInsureClaimType> getClaimTypeListObj(JSONObject _resp) {
        List<BXSalesInsureClaimType> v = null;
        try {
            v = (List<BXSalesInsureClaimType>) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimTypeList"), List.class, _getGenricFieldTypeStatic("claimTypeList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static Integer getClaimTypeObj(JSONObject _resp) {
        Integer v = null;
        try {
            v = (Integer) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Defaults to false whenever getConservationFlagObj returns null, which includes a null _resp
     * and a conversion that threw.
     */
    public static boolean getConservationFlag(JSONObject _resp) {
        Boolean v = getConservationFlagObj(_resp);
        return v != null ? v : false;
    }

    public static Boolean getConservationFlagObj(JSONObject _resp) {
        Boolean v = null;
        try {
            v = (Boolean) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("conservationFlag"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static String getContent(JSONObject _resp) {
        String v = getContentObj(_resp);
        return v != null ? v : null;
    }

    /**
     * "content" is read as String.class; a thrown exception is printed and read as null.
     */
    public static String getContentObj(JSONObject _resp) {
        String v = null;
        try {
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("content"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static Integer getDeathClaims(JSONObject _resp) {
        Integer v = getDeathClaimsObj(_resp);
        return v != null ? v : null;
    }

    public static Integer getDeathClaimsObj(JSONObject _resp) {
        Integer v = null;
        try {
            v = (Integer) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("deathClaims"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static String getDeductible(JSONObject _resp) {
        String v = getDeductibleObj(_resp);
        return v != null ? v : null;
    }

    public static String getDeductibleObj(JSONObject _resp) {
        String v = null;
        try {
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("deductible"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static String getDetailJson(JSONObject _resp) {
        String v = getDetailJsonObj(_resp);
        return v != null ? v : null;
    }

    /**
     * detailJson is returned as a String. This method does not parse it into JSON, so a caller who
     * needs its contents parses it separately.
     */
    public static String getDetailJsonObj(JSONObject _resp) {
        String v = null;
        try {
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("detailJson"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static String getDetailUrl(JSONObject _resp) {
        String v = getDetailUrlObj(_resp);
        return v != null ? v : null;
    }

    public static String getDetailUrlObj(JSONObject _resp) {
        String v = null;
        try {
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("detailUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static String getDomainUrl(JSONObject _resp) {
        String v = getDomainUrlObj(_resp);
        return v != null ? v : null;
    }

    public static String getDomainUrlObj(JSONObject _resp) {
        String v = null;
        try {
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("domainUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Maps a null from getEvaluateFlagObj to false.
     */
    public static boolean getEvaluateFlag(JSONObject _resp) {
        Boolean v = getEvaluateFlagObj(_resp);
        return v != null ? v : false;
    }

    public static Boolean getEvaluateFlagObj(JSONObject _resp) {
        Boolean v = null;
        try {
            v = (Boolean) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("evaluateFlag"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static String getExpressAddress(JSONObject _resp) {
        String v = getExpressAddressObj(_resp);
        return v != null ? v : null;
    }

    public static String getExpressAddressObj(JSONObject _resp) {
        String v = null;
        try {
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("expressAddress"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static String getExpressCompany(JSONObject _resp) {
        String v = getExpressCompanyObj(_resp);
        return v != null ? v : null;
    }

    /**
     * Reads "expressCompany" as a String, with the usual print-and-null handling of exceptions.
     */
    public static String getExpressCompanyObj(JSONObject _resp) {
        String v = null;
        try {
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("expressCompany"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static String getExpressOrder(JSONObject _resp) {
        String v = getExpressOrderObj(_resp);
        return v != null ? v : null;
    }

    public static String getExpressOrderObj(JSONObject _resp) {
        String v = null;
        try {
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("expressOrder"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static Integer getFinalCheckTime(JSONObject _resp) {
        Integer v = getFinalCheckTimeObj(_resp);
        return v != null ? v : null;
    }

    public static Integer getFinalCheckTimeObj(JSONObject _resp) {
        Integer v = null;
        try {
            v = (Integer) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("finalCheckTime"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Returns getFirstCheckTimeObj's result, null included; the if adds no default.
     */
    public static Integer getFirstCheckTime(JSONObject jsonObject) {
        Integer result = getFirstCheckTimeObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same contract as the other readers, written with an explicit result variable: the catch
     * prints the exception and then sets null.
     */
    public static Integer getFirstCheckTimeObj(JSONObject jsonObject) {
        Integer result;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("firstCheckTime"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getFrontControlInfo(JSONObject jsonObject) {
        String result = getFrontControlInfoObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Reads frontControlInfo as plain String text.
     */
    public static String getFrontControlInfoObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("frontControlInfo"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getGroupCardId(JSONObject jsonObject) {
        String result = getGroupCardIdObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getGroupCardIdObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("groupCardId"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static Integer getGroupCardType(JSONObject jsonObject) {
        Integer result = getGroupCardTypeObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * groupCardType is an Integer field while groupCardId is a String; each is read from its own
     * key.
     */
    public static Integer getGroupCardTypeObj(JSONObject jsonObject) {
        Integer result;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("groupCardType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getGroupName(JSONObject jsonObject) {
        String result = getGroupNameObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getGroupNameObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("groupName"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getHolderCardValue(JSONObject jsonObject) {
        String result = getHolderCardValueObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Reads "holderCardValue" as a String with no masking or format check.
     */
    public static String getHolderCardValueObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("holderCardValue"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getHolderEmail(JSONObject jsonObject) {
        String result = getHolderEmailObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getHolderEmailObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("holderEmail"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getHolderMobile(JSONObject jsonObject) {
        String result = getHolderMobileObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getHolderMobileObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("holderMobile"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getHolderName(JSONObject jsonObject) {
        String result = getHolderNameObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getHolderNameObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("holderName"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static Integer getInsuranceType(JSONObject jsonObject) {
        Integer result = getInsuranceTypeObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * insuranceType is converted to Integer; null covers absence and failure.
     */
    public static Integer getInsuranceTypeObj(JSONObject jsonObject) {
        Integer result;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("insuranceType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getInsureCompany(JSONObject jsonObject) {
        String result = getInsureCompanyObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getInsureCompanyObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("insureCompany"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Returns the converted list or null; no empty list is substituted.
     */
    public static List<BXClaimPersonDto> getInsureList(JSONObject jsonObject) {
        List<BXClaimPersonDto> result = getInsureListObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * List reader for "insureList". The element class BXClaimPersonDto comes from
     * mGenricFieldTypeMap, so the element type must be registered there for the converter to
     * receive it.
     */
    @SuppressWarnings("unchecked")
    public static List<BXClaimPersonDto> getInsureListObj(JSONObject jsonObject) {
        List<BXClaimPersonDto> result;
        try {
            result = (List<BXClaimPersonDto>) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("insureList"), List.class, _getGenricFieldTypeStatic("insureList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getInsureSuccessTimeStr(JSONObject jsonObject) {
        String result = getInsureSuccessTimeStrObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * insureSuccessTimeStr is kept as text; no date parsing happens here.
     */
    public static String getInsureSuccessTimeStrObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("insureSuccessTimeStr"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static Long getInsuredBirthday(JSONObject jsonObject) {
        Long result = getInsuredBirthdayObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * insuredBirthday is one of the five Long fields and is requested as Long.class.
     */
    public static Long getInsuredBirthdayObj(JSONObject jsonObject) {
        Long result;
        try {
            result = (Long) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("insuredBirthday"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getInsuredCardValue(JSONObject jsonObject) {
        String result = getInsuredCardValueObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getInsuredCardValueObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("insuredCardValue"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getInsuredEmail(JSONObject jsonObject) {
        String result = getInsuredEmailObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getInsuredEmailObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("insuredEmail"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getInsuredName(JSONObject jsonObject) {
        String result = getInsuredNameObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getInsuredNameObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("insuredName"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static Integer getInsuredSex(JSONObject jsonObject) {
        Integer result = getInsuredSexObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * insuredSex is converted to Integer; nothing limits it to particular codes.
     */
    public static Integer getInsuredSexObj(JSONObject jsonObject) {
        Integer result;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("insuredSex"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static Integer getIsAdvances(JSONObject jsonObject) {
        Integer result = getIsAdvancesObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * isAdvances is an Integer field, unlike the boolean-typed flags, so its getters return null
     * rather than false when it is absent.
     */
    public static Integer getIsAdvancesObj(JSONObject jsonObject) {
        Integer result;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isAdvances"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getJobClauseJson(JSONObject jsonObject) {
        String result = getJobClauseJsonObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * jobClauseJson is returned as text and is not parsed.
     */
    public static String getJobClauseJsonObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("jobClauseJson"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getJobDescJson(JSONObject jsonObject) {
        String result = getJobDescJsonObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getJobDescJsonObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("jobDescJson"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Primitive boolean: a null from getMoneyReceiveFlagObj becomes false.
     */
    public static boolean getMoneyReceiveFlag(JSONObject jsonObject) {
        Boolean result = getMoneyReceiveFlagObj(jsonObject);
        if (result != null) {
            return result;
        }
        return false;
    }

    /**
     * Requests Boolean.class. Exceptions are printed and read as null, which getMoneyReceiveFlag
     * then turns into false.
     */
    public static Boolean getMoneyReceiveFlagObj(JSONObject jsonObject) {
        Boolean result;
        try {
            result = (Boolean) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("moneyReceiveFlag"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static Integer getNeedAdditionalData(JSONObject jsonObject) {
        Integer result = getNeedAdditionalDataObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * needAdditionalData is typed Integer, not boolean, so an unreadable value gives null here and
     * in its instance getter.
     */
    public static Integer getNeedAdditionalDataObj(JSONObject jsonObject) {
        Integer result;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("needAdditionalData"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static Integer getNeedAdvances(JSONObject jsonObject) {
        Integer result = getNeedAdvancesObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Integer getNeedAdvancesObj(JSONObject jsonObject) {
        Integer result;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("needAdvances"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static Integer getNeedBeneficiary(JSONObject jsonObject) {
        Integer result = getNeedBeneficiaryObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Integer getNeedBeneficiaryObj(JSONObject jsonObject) {
        Integer result;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("needBeneficiary"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * A null from getNeedBranchBankObj becomes false.
     */
    public static boolean getNeedBranchBank(JSONObject jsonObject) {
        Boolean result = getNeedBranchBankObj(jsonObject);
        if (result != null) {
            return result;
        }
        return false;
    }

    public static Boolean getNeedBranchBankObj(JSONObject jsonObject) {
        Boolean result;
        try {
            result = (Boolean) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("needBranchBank"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * A null from getNeedClaimOrderObj becomes false, so absence and a stored false look the same.
     */
    public static boolean getNeedClaimOrder(JSONObject jsonObject) {
        Boolean result = getNeedClaimOrderObj(jsonObject);
        if (result != null) {
            return result;
        }
        return false;
    }

    public static Boolean getNeedClaimOrderObj(JSONObject jsonObject) {
        Boolean result;
        try {
            result = (Boolean) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("needClaimOrder"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static Integer getNeedReported(JSONObject jsonObject) {
        Integer result = getNeedReportedObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * needReported is Integer-typed; no default is applied.
     */
    public static Integer getNeedReportedObj(JSONObject jsonObject) {
        Integer result;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("needReported"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static Integer getNeedUploadApplication(JSONObject jsonObject) {
        Integer result = getNeedUploadApplicationObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Integer getNeedUploadApplicationObj(JSONObject jsonObject) {
        Integer result;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("needUploadApplication"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static Integer getOnlineClaim(JSONObject jsonObject) {
        Integer result = getOnlineClaimObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * onlineClaim is Integer-typed, so an unreadable value gives null rather than false.
     */
    public static Integer getOnlineClaimObj(JSONObject jsonObject) {
        Integer result;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("onlineClaim"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getPersons(JSONObject jsonObject) {
        String result = getPersonsObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * personsNum is a separate Integer key from persons; the two are read independently.
     */
    public static Integer getPersonsNum(JSONObject jsonObject) {
        Integer result = getPersonsNumObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Integer getPersonsNumObj(JSONObject jsonObject) {
        Integer result;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("personsNum"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * "persons" is read as a single String, not as a list.
     */
    public static String getPersonsObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("persons"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static Integer getPlanCode(JSONObject jsonObject) {
        Integer result = getPlanCodeObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * planCode is converted to Integer, while planName is a String.
     */
    public static Integer getPlanCodeObj(JSONObject jsonObject) {
        Integer result;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("planCode"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getPlanName(JSONObject jsonObject) {
        String result = getPlanNameObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getPlanNameObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("planName"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getPolicySn(JSONObject jsonObject) {
        String result = getPolicySnObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Reads policySn as a String; a thrown exception is printed and returned as null.
     */
    public static String getPolicySnObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("policySn"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getPolicyUuid(JSONObject jsonObject) {
        String result = getPolicyUuidObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getPolicyUuidObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("policyUuid"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getProductDetailUrl(JSONObject jsonObject) {
        String result = getProductDetailUrlObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getProductDetailUrlObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("productDetailUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static Long getProductId(JSONObject jsonObject) {
        Long result = getProductIdObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * productId is a Long, unlike productType, which is an Integer.
     */
    public static Long getProductIdObj(JSONObject jsonObject) {
        Long result;
        try {
            result = (Long) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("productId"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getProductImg(JSONObject jsonObject) {
        String result = getProductImgObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getProductImgObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("productImg"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getProductName(JSONObject jsonObject) {
        String result = getProductNameObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getProductNameObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("productName"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static Integer getProductType(JSONObject jsonObject) {
        Integer result = getProductTypeObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Returns the conversion result directly instead of through a local. The behaviour matches the
     * other readers: exceptions are printed and turned into null.
     */
    public static Integer getProductTypeObj(JSONObject jsonObject) {
        try {
            return (Integer) JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("productType"), Integer.class,null,
                    0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Passes getRemittanceTimeObj's result straight through, null included.
     */
    public static Integer getRemittanceTime(JSONObject jsonObject) {
        return getRemittanceTimeObj(jsonObject);
    }

    /**
     * Converts remittanceTime to Integer, per mFieldTypeMap.
     */
    public static Integer getRemittanceTimeObj(JSONObject jsonObject) {
        try {
            return (Integer) JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("remittanceTime"), Integer.class,null,
                    0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static Integer getScore(JSONObject jsonObject) {
        return getScoreObj(jsonObject);
    }

    /**
     * Converts score to Integer; no range is enforced.
     */
    public static Integer getScoreObj(JSONObject jsonObject) {
        try {
            return (Integer) JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("score"), Integer.class,null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String getShopUrl(JSONObject jsonObject) {
        return getShopUrlObj(jsonObject);
    }

    public static String getShopUrlObj(JSONObject jsonObject) {
        try {
            return (String) JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("shopUrl"), String.class,null, 0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String getStatusCode(JSONObject jsonObject) {
        return getStatusCodeObj(jsonObject);
    }

    /**
     * statusCode is a String field, while claimStatus is an Integer; they are separate keys.
     */
    public static String getStatusCodeObj(JSONObject jsonObject) {
        try {
            return (String) JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("statusCode"), String.class,null, 0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static Long getStopEffectTime(JSONObject jsonObject) {
        return getStopEffectTimeObj(jsonObject);
    }

    /**
     * Reads stopEffectTime as a Long.
     */
    public static Long getStopEffectTimeObj(JSONObject jsonObject) {
        try {
            return (Long) JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("stopEffectTime"), Long.class,null, 0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static Long getUserId(JSONObject jsonObject) {
        return getUserIdObj(jsonObject);
    }

    /**
     * Reads userId as a Long; userUUID is a separate String key.
     */
    public static Long getUserIdObj(JSONObject jsonObject) {
        try {
            return (Long) JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("userId"), Long.class,null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String getUserUUID(JSONObject jsonObject) {
        return getUserUUIDObj(jsonObject);
    }

    public static String getUserUUIDObj(JSONObject jsonObject) {
        try {
            return (String) JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("userUUID"), String.class,null, 0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String getValidEndTimeStr(JSONObject jsonObject) {
        return getValidEndTimeStrObj(jsonObject);
    }

    /**
     * Reads validEndTimeStr as text; no comparison with the start time is made here.
     */
    public static String getValidEndTimeStrObj(JSONObject jsonObject) {
        try {
            return (String) JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("validEndTimeStr"), String.class,null, 0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String getValidStartTimeStr(JSONObject jsonObject) {
        return getValidStartTimeStrObj(jsonObject);
    }

    /**
     * Reads validStartTimeStr as text, with the same exception handling as the other readers.
     */
    public static String getValidStartTimeStrObj(JSONObject jsonObject) {
        try {
            return (String) JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("validStartTimeStr"), String.class,null, 0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Yields getGroupCardIdObj's value for a non-null provider, and null otherwise.
     */
    public static String groupCardIdFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getGroupCardIdObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static Integer groupCardTypeFrom(RpcJsonProvider provider) {
        Integer value = provider == null?null:getGroupCardTypeObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String groupNameFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getGroupNameObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String holderCardValueFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getHolderCardValueObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String holderEmailFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getHolderEmailObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String holderMobileFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getHolderMobileObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String holderNameFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getHolderNameObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static Integer insuranceTypeFrom(RpcJsonProvider provider) {
        Integer value = provider == null?null:getInsuranceTypeObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String insureCompanyFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getInsureCompanyObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    /**
     * No caching here, so each call converts "insureList" again from the provider's object.
     */
    public static List<BXClaimPersonDto> insureListFrom(RpcJsonProvider provider) {
        List<BXClaimPersonDto> value = provider == null?null:getInsureListObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String insureSuccessTimeStrFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getInsureSuccessTimeStrObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static Long insuredBirthdayFrom(RpcJsonProvider provider) {
        Long value = provider == null?null:getInsuredBirthdayObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String insuredCardValueFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getInsuredCardValueObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String insuredEmailFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getInsuredEmailObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String insuredNameFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getInsuredNameObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static Integer insuredSexFrom(RpcJsonProvider provider) {
        Integer value = provider == null?null:getInsuredSexObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static Integer isAdvancesFrom(RpcJsonProvider provider) {
        Integer value = provider == null?null:getIsAdvancesObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String jobClauseJsonFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getJobClauseJsonObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String jobDescJsonFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getJobDescJsonObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    /**
     * Returns false for a null provider or a null Boolean.
     */
    public static boolean moneyReceiveFlagFrom(RpcJsonProvider provider) {
        Boolean value = provider == null?null:getMoneyReceiveFlagObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return false;
    }
    public static Integer needAdditionalDataFrom(RpcJsonProvider provider) {
        Integer value = provider == null?null:getNeedAdditionalDataObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static Integer needAdvancesFrom(RpcJsonProvider provider) {
        Integer value = provider == null?null:getNeedAdvancesObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static Integer needBeneficiaryFrom(RpcJsonProvider provider) {
        Integer value = provider == null?null:getNeedBeneficiaryObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    /**
     * Returns false for a null provider or when the "needBranchBank" value reads as null.
     */
    public static boolean needBranchBankFrom(RpcJsonProvider provider) {
        Boolean value = provider == null?null:getNeedBranchBankObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return false;
    }
    public static boolean needClaimOrderFrom(RpcJsonProvider provider) {
        Boolean value = provider == null?null:getNeedClaimOrderObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return false;
    }
    public static Integer needReportedFrom(RpcJsonProvider provider) {
        Integer value = provider == null?null:getNeedReportedObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static Integer needUploadApplicationFrom(RpcJsonProvider provider) {
        Integer value = provider == null?null:getNeedUploadApplicationObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static Integer onlineClaimFrom(RpcJsonProvider provider) {
        Integer value = provider == null?null:getOnlineClaimObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String personsFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getPersonsObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static Integer personsNumFrom(RpcJsonProvider provider) {
        Integer value = provider == null?null:getPersonsNumObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static Integer planCodeFrom(RpcJsonProvider provider) {
        Integer value = provider == null?null:getPlanCodeObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String planNameFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getPlanNameObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String policySnFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getPolicySnObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String policyUuidFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getPolicyUuidObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String productDetailUrlFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getProductDetailUrlObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    /**
     * Reads productId as a Long from the provider, or returns null.
     */
    public static Long productIdFrom(RpcJsonProvider provider) {
        Long value = provider == null?null:getProductIdObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String productImgFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getProductImgObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String productNameFrom(RpcJsonProvider provider) {
        String value = provider == null?null:getProductNameObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static Integer productTypeFrom(RpcJsonProvider provider) {
        Integer value = provider == null?null:getProductTypeObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static Integer remittanceTimeFrom(RpcJsonProvider provider) {
        Integer value = provider == null?null:getRemittanceTimeObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static Integer scoreFrom(RpcJsonProvider provider) {
        Integer value = provider == null?null:getScoreObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    /**
     * Static writer. A null jsonObject makes it a no-op, a null str removes "agentMobile", and any
     * other value replaces it. Exceptions are printed and not rethrown, so the caller is not told
     * of a failed write.
     */
    public static void setAgentMobile(String str, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
            if (str == null) {
                jsonObject.remove("agentMobile");
            } else {
                jsonObject.put("agentMobile", str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setAmountMoney(String str, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
            if (str == null) {
                jsonObject.remove("amountMoney");
            } else {
                jsonObject.put("amountMoney", str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The flag is primitive, so there is no removal case: false is stored as an explicit false
     * rather than by deleting the key.
     */
    public static void setApplyFlag(boolean z, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
                jsonObject.put("applyFlag", z);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Explicit write for "bankBookSupported", as in setApplyFlag; once set, the key stays present.
     */
    public static void setBankBookSupported(boolean z, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
                jsonObject.put("bankBookSupported", z);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null list removes the key. Otherwise each element becomes its own _getAsObject(false)
     * result in a new JSONArray, and null elements stay null. For example, [a, null, b] stores a
     * three-item array whose middle item is null.
     */
    public static void setClaimBankInfoDtoList(List<BXClaimBankInfoDto> list, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
            if (list == null) {
                jsonObject.remove("claimBankInfoDtoList");
            } else {
                JSONArray jsonArray = list == null?null:new JSONArray();
                if(list != null) {
                    for (BXClaimBankInfoDto c : list) {
                        jsonArray.add(c == null ? null : c._getAsObject(false));
                    }
                }
                jsonObject.put("claimBankInfoDtoList", jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Stores num.intValue(), which put reboxes; a null num removes the key instead.
     */
    public static void setClaimConfigTime(Integer num, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
            if (num == null) {
                jsonObject.remove("claimConfigTime");
            } else {
                jsonObject.put("claimConfigTime", num == null?null:num.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same array build as setClaimBankInfoDtoList, but for BXSalesInsureClaimDoc items under
     * "claimDocList".
     */
    public static void setClaimDocList(List<BXSalesInsureClaimDoc> list, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
            if (list == null) {
                jsonObject.remove("claimDocList");
            } else {
                JSONArray jsonArray = list == null?null:new JSONArray();
                if(list != null) {
                    for (BXSalesInsureClaimDoc c : list) {
                        jsonArray.add(c == null ? null : c._getAsObject(false));
                    }
                }
                jsonObject.put("claimDocList", jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setClaimExampleImgUrl(String str, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
            if (str == null) {
                jsonObject.remove("claimExampleImgUrl");
            } else {
                jsonObject.put("claimExampleImgUrl", str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setClaimFailedReason(String str, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
            if (str == null) {
                jsonObject.remove("claimFailedReason");
            } else {
                jsonObject.put("claimFailedReason", str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null uuid removes "claimInfoUuid"; any other string replaces it with no format check.
     */
    public static void setClaimInfoUuid(String str, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
            if (str == null) {
                jsonObject.remove("claimInfoUuid");
            } else {
                jsonObject.put("claimInfoUuid", str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setClaimMatter(String str, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
            if (str == null) {
                jsonObject.remove("claimMatter");
            } else {
                jsonObject.put("claimMatter", str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setClaimPhone(String str, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
            if (str == null) {
                jsonObject.remove("claimPhone");
            } else {
                jsonObject.put("claimPhone", str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null removes "claimStatus"; any other value is stored as an int with no range check.
     */
    public static void setClaimStatus(Integer num, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
            if (num == null) {
                jsonObject.remove("claimStatus");
            } else {
                jsonObject.put("claimStatus", num == null?null:num.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setClaimSupportType(Integer num, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
            if (num == null) {
                jsonObject.remove("claimSupportType");
            } else {
                jsonObject.put("claimSupportType", num == null?null:num.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Stores the value via longValue(); a null removes "claimTime".
     */
    public static void setClaimTime(Long l, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
            if (l == null) {
                jsonObject.remove("claimTime");
            } else {
                jsonObject.put("claimTime", l == null?null:l.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setClaimTimeOutDay(Integer num, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
            if (num == null) {
                jsonObject.remove("claimTimeOutDay");
            } else {
                jsonObject.put("claimTimeOutDay", num == null?null:num.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value removes "claimType" and returns early. Otherwise the value is unboxed to int
     * and stored.
     */
    public static void setClaimType(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("claimType");
                return;
            }
            object.put("claimType", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh JSONArray from each element's _getAsObject(false). An empty list stores an
     * empty array rather than removing the key.
     */
    public static void setClaimTypeList(List<BXSalesInsureClaimType> value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("claimTypeList");
                return;
            }
            JSONArray $array;
            $array = value == null ? null : new JSONArray();
            if (value != null) for (BXSalesInsureClaimType $item : value) {
                $array.add($item == null ? null : $item._getAsObject(false));
            }
            object.put("claimTypeList", $array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the flag unconditionally, so false is stored explicitly and this setter never removes
     * the key.
     */
    public static void setConservationFlag(boolean value, JSONObject object) {
        if (object == null) return;
        try {
            object.put("conservationFlag", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setContent(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("content");
                return;
            }
            object.put("content", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDeathClaims(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("deathClaims");
                return;
            }
            object.put("deathClaims", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDeductible(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("deductible");
                return;
            }
            object.put("deductible", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores detailJson as the given text; it is not validated as JSON.
     */
    public static void setDetailJson(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("detailJson");
                return;
            }
            object.put("detailJson", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDetailUrl(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("detailUrl");
                return;
            }
            object.put("detailUrl", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDomainUrl(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("domainUrl");
                return;
            }
            object.put("domainUrl", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes evaluateFlag as an explicit boolean; no removal path exists.
     */
    public static void setEvaluateFlag(boolean value, JSONObject object) {
        if (object == null) return;
        try {
            object.put("evaluateFlag", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setExpressAddress(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("expressAddress");
                return;
            }
            object.put("expressAddress", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setExpressCompany(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("expressCompany");
                return;
            }
            object.put("expressCompany", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setExpressOrder(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("expressOrder");
                return;
            }
            object.put("expressOrder", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFinalCheckTime(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("finalCheckTime");
                return;
            }
            object.put("finalCheckTime", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFirstCheckTime(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("firstCheckTime");
                return;
            }
            object.put("firstCheckTime", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFrontControlInfo(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("frontControlInfo");
                return;
            }
            object.put("frontControlInfo", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setGroupCardId(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("groupCardId");
                return;
            }
            object.put("groupCardId", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setGroupCardType(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("groupCardType");
                return;
            }
            object.put("groupCardType", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setGroupName(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("groupName");
                return;
            }
            object.put("groupName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setHolderCardValue(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("holderCardValue");
                return;
            }
            object.put("holderCardValue", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setHolderEmail(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("holderEmail");
                return;
            }
            object.put("holderEmail", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setHolderMobile(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("holderMobile");
                return;
            }
            object.put("holderMobile", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setHolderName(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("holderName");
                return;
            }
            object.put("holderName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInsuranceType(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("insuranceType");
                return;
            }
            object.put("insuranceType", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInsureCompany(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("insureCompany");
                return;
            }
            object.put("insureCompany", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same array build as the other list setters, but for BXClaimPersonDto items under
     * "insureList"; a null list removes the key.
     */
    public static void setInsureList(List<BXClaimPersonDto> value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("insureList");
                return;
            }
            JSONArray $array;
            $array = value == null ? null : new JSONArray();
            if (value != null) for (BXClaimPersonDto $item : value) {
                $array.add($item == null ? null : $item._getAsObject(false));
            }
            object.put("insureList", $array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInsureSuccessTimeStr(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("insureSuccessTimeStr");
                return;
            }
            object.put("insureSuccessTimeStr", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the Long as given; a null removes "insuredBirthday".
     */
    public static void setInsuredBirthday(Long value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("insuredBirthday");
                return;
            }
            object.put("insuredBirthday", value == null ? null : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInsuredCardValue(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("insuredCardValue");
                return;
            }
            object.put("insuredCardValue", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInsuredEmail(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("insuredEmail");
                return;
            }
            object.put("insuredEmail", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInsuredName(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("insuredName");
                return;
            }
            object.put("insuredName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInsuredSex(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("insuredSex");
                return;
            }
            object.put("insuredSex", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIsAdvances(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("isAdvances");
                return;
            }
            object.put("isAdvances", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setJobClauseJson(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("jobClauseJson");
                return;
            }
            object.put("jobClauseJson", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setJobDescJson(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("jobDescJson");
                return;
            }
            object.put("jobDescJson", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes moneyReceiveFlag even when it is false.
     */
    public static void setMoneyReceiveFlag(boolean value, JSONObject object) {
        if (object == null) return;
        try {
            object.put("moneyReceiveFlag", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setNeedAdditionalData(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("needAdditionalData");
                return;
            }
            object.put("needAdditionalData", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setNeedAdvances(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("needAdvances");
                return;
            }
            object.put("needAdvances", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setNeedBeneficiary(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("needBeneficiary");
                return;
            }
            object.put("needBeneficiary", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes needBranchBank unconditionally as a boolean.
     */
    public static void setNeedBranchBank(boolean value, JSONObject object) {
        if (object == null) return;
        try {
            object.put("needBranchBank", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes needClaimOrder unconditionally as a boolean.
     */
    public static void setNeedClaimOrder(boolean value, JSONObject object) {
        if (object == null) return;
        try {
            object.put("needClaimOrder", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setNeedReported(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("needReported");
                return;
            }
            object.put("needReported", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setNeedUploadApplication(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("needUploadApplication");
                return;
            }
            object.put("needUploadApplication", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setOnlineClaim(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("onlineClaim");
                return;
            }
            object.put("onlineClaim", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPersons(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("persons");
                return;
            }
            object.put("persons", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPersonsNum(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("personsNum");
                return;
            }
            object.put("personsNum", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPlanCode(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("planCode");
                return;
            }
            object.put("planCode", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPlanName(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("planName");
                return;
            }
            object.put("planName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPolicySn(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("policySn");
                return;
            }
            object.put("policySn", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPolicyUuid(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("policyUuid");
                return;
            }
            object.put("policyUuid", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setProductDetailUrl(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("productDetailUrl");
                return;
            }
            object.put("productDetailUrl", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the productId Long as given; a null removes the key.
     */
    public static void setProductId(Long value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("productId");
                return;
            }
            object.put("productId", value == null ? null : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setProductImg(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("productImg");
                return;
            }
            object.put("productImg", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setProductName(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("productName");
                return;
            }
            object.put("productName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setProductType(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("productType");
                return;
            }
            object.put("productType", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setRemittanceTime(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("remittanceTime");
                return;
            }
            object.put("remittanceTime", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setScore(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("score");
                return;
            }
            object.put("score", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setShopUrl(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("shopUrl");
                return;
            }
            object.put("shopUrl", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusCode(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("statusCode");
                return;
            }
            object.put("statusCode", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the Long as given; a null removes "stopEffectTime".
     */
    public static void setStopEffectTime(Long value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("stopEffectTime");
                return;
            }
            object.put("stopEffectTime", value == null ? null : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the userId Long as given; a null removes the key.
     */
    public static void setUserId(Long value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("userId");
                return;
            }
            object.put("userId", value == null ? null : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUserUUID(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("userUUID");
                return;
            }
            object.put("userUUID", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setValidEndTimeStr(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("validEndTimeStr");
                return;
            }
            object.put("validEndTimeStr", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setValidStartTimeStr(String value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("validStartTimeStr");
                return;
            }
            object.put("validStartTimeStr", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Yields getShopUrlObj's value for a non-null provider, and null otherwise.
     */
    public static String shopUrlFrom(RpcJsonProvider provider) {
        String $returnedReference;
        $returnedReference = provider == null ? null : getShopUrlObj(provider._getRpcJSONObject());
        if ($returnedReference != null) return $returnedReference;
        return null;
    }

    public static String statusCodeFrom(RpcJsonProvider provider) {
        String $returnedReference;
        $returnedReference = provider == null ? null : getStatusCodeObj(provider._getRpcJSONObject());
        if ($returnedReference != null) return $returnedReference;
        return null;
    }

    public static Long stopEffectTimeFrom(RpcJsonProvider provider) {
        Long $returnedReference;
        $returnedReference = provider == null ? null : getStopEffectTimeObj(provider._getRpcJSONObject());
        if ($returnedReference != null) return $returnedReference;
        return null;
    }

    public static Long userIdFrom(RpcJsonProvider provider) {
        Long $returnedReference;
        $returnedReference = provider == null ? null : getUserIdObj(provider._getRpcJSONObject());
        if ($returnedReference != null) return $returnedReference;
        return null;
    }

    public static String userUUIDFrom(RpcJsonProvider provider) {
        String $returnedReference;
        $returnedReference = provider == null ? null : getUserUUIDObj(provider._getRpcJSONObject());
        if ($returnedReference != null) return $returnedReference;
        return null;
    }


    /**
     * Returns the validEndTimeStr text, or null for a null provider or an unreadable value.
     */
    public static String validEndTimeStrFrom(RpcJsonProvider obj) {
        String result = obj == null ? null : getValidEndTimeStrObj(obj._getRpcJSONObject());
        return result != null ? result : null;
    }

    public static String validStartTimeStrFrom(RpcJsonProvider obj) {
        String result = obj == null ? null : getValidStartTimeStrObj(obj._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * Empties the cache but keeps the map allocated; a null cache needs no work.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the live key set of the shared static map rather than a copy, so removing from it
     * would alter the table seen by every instance.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Equivalent to _getAsObject(false, false). When mObj is null this creates and keeps an empty
     * object, so even a read materialises mObj.
     */
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * With clone true the caller receives a JSONObject.clone copy. Otherwise it gets the live
     * backing object, whose edits bypass the value cache and the change flag.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean clone) {
        return (JSONObject) _getAsObject(false, clone);
    }

    /**
     * As written here, _getDefalutField returns null, so this returns null unless a subclass
     * overrides that method.
     */
    @Override
    public Number _getAsNumber() {
        String defalutField = _getDefalutField();
        if (defalutField == null) {
            return null;
        }
        try {
            // Reads the default field's raw value and converts it to Number.class; exceptions are
            // printed and read as null.
            return (Number) JsonConverter.jsonObjectToObject(_getField(defalutField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * The confusion handling is an identity here: toConfusionObject returns obj or its clone. So
     * confusion true and false differ only in which method makes the copy.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        if (mObj == null) {
            // A null mObj is replaced by an empty JSONObject that stays on this instance; the
            // confusion flag is not consulted on this path.
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        return !confusion ? clone ? mObj.clone() : mObj : toConfusionObject(mObj, clone);
    }

    /**
     * Like _getAsNumber, this returns null while _getDefalutField returns null.
     */
    @Override
    public String _getAsString() {
        String defalutField = _getDefalutField();
        if (defalutField == null) {
            return null;
        }
        try {
            return (String) JsonConverter.jsonObjectToObject(_getField(defalutField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks up the alternate name. With identity entries, "claimTime" returns "claimTime" and a
     * name outside the 80 fields returns null.
     */
    public String _getConfusionName(String confuisonName) {
        checkAndInitial();
        confuisonName = mFieldToConfusionMap.get(confuisonName);
        return confuisonName != null ? confuisonName : null;
    }

    /**
     * No default field is defined, which makes _getAsNumber and _getAsString return null.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Raw, unconverted and uncached access: returns the JSON value as stored, or null when mObj is
     * null or the key is absent.
     */
    @Override
    public Object _getField(String key) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(key);
    }

    /**
     * Returns the declared type from mFieldTypeMap: Boolean.TYPE for "applyFlag", Long.class for
     * "userId", List.class for "insureList", and null for unknown or null keys.
     */
    @Override
    public Class<?> _getFieldType(String key) {
        if (key == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(key);
    }

    /**
     * Returns null both when no cache exists and when the key has no entry, so callers treat null
     * as a miss.
     */
    protected Object _getFromCache(String key) {
        return mValueCache == null ? null : mValueCache.get(key);
    }

    /**
     * Instance form of _getGenricFieldTypeStatic, with the same results.
     */
    @Override
    public Class<?>[] _getGenricFieldType(String key) {
        return _getGenricFieldTypeStatic(key);
    }

    /**
     * Same object as _getRpcJSONObject; it makes no copy and creates nothing when mObj is null.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Reverse lookup: returns the name unchanged for the 80 known fields and null otherwise.
     */
    public String _getRawName(String confuisonName) {
        checkAndInitial();
        confuisonName = mConfusionToFieldMap.get(confuisonName);
        return confuisonName != null ? confuisonName : null;
    }

    /**
     * Returns the live backing object, possibly null. The static xxxFrom readers call this on any
     * RpcJsonProvider, including instances of this class.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Generic write path. Unlike the typed setters, it clears the cache entry instead of filling
     * it, so the next getter reconverts from JSON.
     */
    @Override
    public boolean _setField(String key, Object data) {
        // The change flag is set before the write, so a failed put still leaves hasChanged true.
        mChanged = true;
        // Creates mObj if it is absent, so the put below has a target.
        checkAndCreate();
        JSONObject json = mObj;
        // Drops any cached value for the key before the JSON changes, so a getter cannot return
        // the old value afterwards.
        _setToCache(key, null);
        try {
            // A null data is stored as null.
            json.put(key, data == null ? null : JsonConverter.objectToJSONObject(data, data.getClass(), false));
        } catch (JSONException e) {
            // On a JSONException the method returns false and no observer is notified.
            e.printStackTrace();
            return false;
        }
        // The observer hears the key only after a successful put.
        if (mObserver != null) {
            mObserver.onChanged(key);
        }
        return true;
    }

    /**
     * Swaps the backing object in place. Unlike convertFrom, it leaves the change flag as it is;
     * the value cache is cleared.
     */
    public BXClaimPolicyInfo _setJSONObject(JSONObject obj) {
        // Clearing first ensures that no value cached from the old object survives the swap.
        _clearCache();
        // The object is held by reference, not copied. A null obj is accepted and makes later
        // getters return null or false.
        mObj = obj;
        return this;
    }

    /**
     * Replaces any previous observer; passing null stops notifications.
     */
    public void _setObjectObserver(ChangeObserver observer) {
        mObserver = observer;
    }

    // A null value removes the cached entry; the cache map is created lazily.
    protected void _setToCache(String key, Object value) {
        // No map exists yet: a removal has nothing to do, and a store needs the map created first.
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap();
        }
        // ConcurrentHashMap rejects null values, so a null is turned into a removal of the key.
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Creates an object only when mObj is null; an existing object, even an empty one, is kept.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Copies through the three-argument constructor with clone true, so the new instance gets its
     * own JSONObject.clone of mObj. The observer, cache and change flag are not carried over. A
     * null mObj gives a clone whose mObj is null too.
     */
    @Override
    public Object clone() {
        return new BXClaimPolicyInfo(mObj, false, true);
    }

    /**
     * Typed form of clone().
     */
    public BXClaimPolicyInfo cloneThis() {
        return (BXClaimPolicyInfo) clone();
    }

    /**
     * The alternate-to-raw conversion is an identity here, so only the clone flag matters: it
     * returns a JSONObject.clone copy or obj itself, and null stays null.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        }
        return clone ? (JSONObject) obj.clone() : obj;
    }

    /**
     * Shortest form: no confusion handling and no copy, so a JSONObject source is adopted as is.
     */
    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    /**
     * Adds the confusion flag while clone stays false.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj, confusion, false);
    }

    /**
     * Picks a branch by the runtime type of obj: JSONObject, ConvertibleMessage, or text starting
     * with '{'. Any other type, such as a Number or a JSONArray, returns false without touching
     * mObj or the cache.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
        // A null source is rejected before the change flag is touched.
        if (obj == null) {
            return false;
        }
        // The flag is cleared before any branch runs, so a rejected type or a failed parse still
        // leaves hasChanged false while mObj keeps its old value.
        mChanged = false;
        JSONObject json;
        if (obj instanceof JSONObject) {
            // The cache is cleared before the new object is installed, so no value from the old
            // object can be served.
            _clearCache();
            json = (JSONObject) obj;
            // With confusion true, the clone decision is made inside confusionToRawObject; the
            // else branch covers the plain copy.
            if (confusion) {
                json = confusionToRawObject(json, clone);
            } else if (clone) {
                json = (JSONObject) json.clone();
            }
            mObj = json;
            return true;
        } else if (obj instanceof ConvertibleMessage) {
            _clearCache();
            // The message supplies its own object, already copied when clone is true; the
            // confusion flag is not used on this path.
            mObj = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false, clone);
            return true;
        } else if ((obj instanceof String) && ((String) obj).startsWith("{")) {
            try {
                // A parse failure is printed and returns false. The cache and mObj stay untouched,
                // though the change flag has already been cleared.
                json = JSONObject.parseObject((String) obj);
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            // The cache is cleared only after a successful parse.
            _clearCache();
            if (confusion) {
                json = confusionToRawObject(json, clone);
            } else if (clone) {
                json = (JSONObject) json.clone();
            }
            mObj = json;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage msg) {
        // A null msg means converting from this instance, which re-adopts mObj and clears the
        // cache and the change flag.
        if (msg == null) {
            msg = this;
        }
        // Passes confusion true, but both the alternate export and the import are identities. So
        // for a BXClaimPolicyInfo msg, the result is its live backing object, shared rather than
        // copied.
        return convertFrom(msg._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage obj) {
        return convertTo(obj, false);
    }

    /**
     * Hands mObj to the target's own convertFrom with confusion off. For a BXClaimPolicyInfo
     * target, a null mObj makes it return false.
     */
    @Override
    public boolean convertTo(ConvertibleMessage obj, boolean clone) {
        if (obj == null) {
            return false;
        }
        // With clone false, the target ends up sharing this instance's JSONObject.
        return obj.convertFrom(mObj, false, clone);
    }

    /**
     * Cached read. It returns null without creating mObj when there is none, serves a cached value
     * when present, and otherwise converts from mObj and caches a non-null result.
     */
    public String getAgentMobile() {
        if (mObj == null) {
            return null;
        }
        // A null is never cached, so a missing or unreadable key is reconverted on every call.
        String valueCache = (String) _getFromCache("agentMobile");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getAgentMobileObj(mObj);
        // Once cached, the value is returned even if the key is later changed in mObj through
        // _getRpcJSONObject or another holder of the same object.
        _setToCache("agentMobile", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getAmountMoney() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("amountMoney");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getAmountMoneyObj(mObj);
        _setToCache("amountMoney", valueCache);
        return valueCache != null ? valueCache : null;
    }

    /**
     * Boolean getter: the cached Boolean is unboxed, and with no mObj or no readable value it
     * returns false.
     */
    public boolean getApplyFlag() {
        if (mObj == null) {
            return false;
        }
        Boolean valueCache = (Boolean) _getFromCache("applyFlag");
        if (valueCache != null) {
            return valueCache.booleanValue();
        }
        valueCache = getApplyFlagObj(mObj);
        _setToCache("applyFlag", valueCache);
        return valueCache != null ? valueCache.booleanValue() : false;
    }

    public boolean getBankBookSupported() {
        if (mObj == null) {
            return false;
        }
        Boolean valueCache = (Boolean) _getFromCache("bankBookSupported");
        if (valueCache != null) {
            return valueCache.booleanValue();
        }
        valueCache = getBankBookSupportedObj(mObj);
        _setToCache("bankBookSupported", valueCache);
        return valueCache != null ? valueCache.booleanValue() : false;
    }

    /**
     * Returns the cached list instance when present. After setClaimBankInfoDtoList, that is the
     * caller's own list, not a copy.
     */
    public List<BXClaimBankInfoDto> getClaimBankInfoDtoList() {
        if (mObj == null) {
            return null;
        }
        List<BXClaimBankInfoDto> valueCache = (List<BXClaimBankInfoDto>) _getFromCache("claimBankInfoDtoList");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimBankInfoDtoListObj(mObj);
        _setToCache("claimBankInfoDtoList", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public Integer getClaimConfigTime() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("claimConfigTime");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimConfigTimeObj(mObj);
        _setToCache("claimConfigTime", valueCache);
        return valueCache != null ? valueCache : null;
    }

    /**
     * Same list caching as getClaimBankInfoDtoList, for "claimDocList".
     */
    public List<BXSalesInsureClaimDoc> getClaimDocList() {
        if (mObj == null) {
            return null;
        }
        List<BXSalesInsureClaimDoc> valueCache = (List<BXSalesInsureClaimDoc>) _getFromCache("claimDocList");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimDocListObj(mObj);
        _setToCache("claimDocList", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getClaimExampleImgUrl() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("claimExampleImgUrl");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimExampleImgUrlObj(mObj);
        _setToCache("claimExampleImgUrl", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getClaimFailedReason() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("claimFailedReason");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimFailedReasonObj(mObj);
        _setToCache("claimFailedReason", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getClaimInfoUuid() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("claimInfoUuid");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimInfoUuidObj(mObj);
        _setToCache("claimInfoUuid", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getClaimMatter() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("claimMatter");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimMatterObj(mObj);
        _setToCache("claimMatter", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getClaimPhone() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("claimPhone");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimPhoneObj(mObj);
        _setToCache("claimPhone", valueCache);
        return valueCache != null ? valueCache : null;
    }

    /**
     * Returns a cached Integer when present; setClaimStatus fills that entry with the value passed
     * in.
     */
    public Integer getClaimStatus() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("claimStatus");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimStatusObj(mObj);
        _setToCache("claimStatus", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public Integer getClaimSupportType() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("claimSupportType");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimSupportTypeObj(mObj);
        _setToCache("claimSupportType", valueCache);
        return valueCache != null ? valueCache : null;
    }

    /**
     * Returns a cached Long. A missing claimTime is reconverted on each call, because null is
     * never cached.
     */
    public Long getClaimTime() {
        if (mObj == null) {
            return null;
        }
        Long valueCache = (Long) _getFromCache("claimTime");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimTimeObj(mObj);
        _setToCache("claimTime", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public Integer getClaimTimeOutDay() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("claimTimeOutDay");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimTimeOutDayObj(mObj);
        _setToCache("claimTimeOutDay", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public Integer getClaimType() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("claimType");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimTypeObj(mObj);
        _setToCache("claimType", valueCache);
        return valueCache != null ? valueCache : null;
    }

    /**
     * Cached list of BXSalesInsureClaimType; a cache hit skips the conversion entirely.
     */
    public List<BXSalesInsureClaimType> getClaimTypeList() {
        if (mObj == null) {
            return null;
        }
        List<BXSalesInsureClaimType> valueCache = (List<BXSalesInsureClaimType>) _getFromCache("claimTypeList");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimTypeListObj(mObj);
        _setToCache("claimTypeList", valueCache);
        return valueCache != null ? valueCache : null;
    }

    /**
     * Returns false when mObj is null, without creating it.
     */
    public boolean getConservationFlag() {
        if (mObj == null) {
            return false;
        }
        Boolean valueCache = (Boolean) _getFromCache("conservationFlag");
        if (valueCache != null) {
            return valueCache.booleanValue();
        }
        valueCache = getConservationFlagObj(mObj);
        _setToCache("conservationFlag", valueCache);
        return valueCache != null ? valueCache.booleanValue() : false;
    }

    public String getContent() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("content");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getContentObj(mObj);
        _setToCache("content", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public Integer getDeathClaims() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("deathClaims");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getDeathClaimsObj(mObj);
        _setToCache("deathClaims", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getDeductible() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("deductible");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getDeductibleObj(mObj);
        _setToCache("deductible", valueCache);
        return valueCache != null ? valueCache : null;
    }

    /**
     * Returns the cached text of detailJson, which is not parsed.
     */
    public String getDetailJson() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("detailJson");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getDetailJsonObj(mObj);
        _setToCache("detailJson", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getDetailUrl() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("detailUrl");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getDetailUrlObj(mObj);
        _setToCache("detailUrl", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getDomainUrl() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("domainUrl");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getDomainUrlObj(mObj);
        _setToCache("domainUrl", valueCache);
        return valueCache != null ? valueCache : null;
    }

    /**
     * Caches evaluateFlag as a Boolean and unboxes it; returns false when it is unreadable.
     */
    public boolean getEvaluateFlag() {
        if (mObj == null) {
            return false;
        }
        Boolean valueCache = (Boolean) _getFromCache("evaluateFlag");
        if (valueCache != null) {
            return valueCache.booleanValue();
        }
        valueCache = getEvaluateFlagObj(mObj);
        _setToCache("evaluateFlag", valueCache);
        return valueCache != null ? valueCache.booleanValue() : false;
    }

    public String getExpressAddress() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("expressAddress");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getExpressAddressObj(mObj);
        _setToCache("expressAddress", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getExpressCompany() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("expressCompany");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getExpressCompanyObj(mObj);
        _setToCache("expressCompany", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getExpressOrder() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("expressOrder");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getExpressOrderObj(mObj);
        _setToCache("expressOrder", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public Integer getFinalCheckTime() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("finalCheckTime");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getFinalCheckTimeObj(mObj);
        _setToCache("finalCheckTime", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public Integer getFirstCheckTime() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("firstCheckTime");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getFirstCheckTimeObj(mObj);
        _setToCache("firstCheckTime", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getFrontControlInfo() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("frontControlInfo");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getFrontControlInfoObj(mObj);
        _setToCache("frontControlInfo", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getGroupCardId() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("groupCardId");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getGroupCardIdObj(mObj);
        _setToCache("groupCardId", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public Integer getGroupCardType() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("groupCardType");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getGroupCardTypeObj(mObj);
        _setToCache("groupCardType", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getGroupName() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("groupName");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getGroupNameObj(mObj);
        _setToCache("groupName", valueCache);
        return valueCache != null ? valueCache : null;
    }

 



    
    /**
     * Same cached-read pattern, written with explicit branches: a null mObj gives null, a cache
     * hit returns early, and a miss converts "policySn" and caches it if non-null.
     */
    public String getPolicySn(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("policySn");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getPolicySnObj(mObj);
    _setToCache("policySn", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getHolderCardValue(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("holderCardValue");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getHolderCardValueObj(mObj);
    _setToCache("holderCardValue", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getHolderEmail(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("holderEmail");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getHolderEmailObj(mObj);
    _setToCache("holderEmail", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getHolderMobile(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("holderMobile");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getHolderMobileObj(mObj);
    _setToCache("holderMobile", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getHolderName(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("holderName");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getHolderNameObj(mObj);
    _setToCache("holderName", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    /**
     * Cached Integer for insuranceType; null is returned and not cached when it is unreadable.
     */
    public Integer getInsuranceType(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("insuranceType");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsuranceTypeObj(mObj);
    _setToCache("insuranceType", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getInsureCompany(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("insureCompany");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsureCompanyObj(mObj);
    _setToCache("insureCompany", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    /**
     * The cast from the Object cache is unchecked. An entry under "insureList" comes only from
     * this getter or from setInsureList, both of which hold a List of BXClaimPersonDto.
     */
    @SuppressWarnings("unchecked")
    public List<BXClaimPersonDto> getInsureList(){
    if(mObj == null){
        return null;
    }
    List<BXClaimPersonDto> possibleValue = (List<BXClaimPersonDto>)_getFromCache("insureList");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsureListObj(mObj);
    _setToCache("insureList", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getInsureSuccessTimeStr(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("insureSuccessTimeStr");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsureSuccessTimeStrObj(mObj);
    _setToCache("insureSuccessTimeStr", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    /**
     * Cached Long for insuredBirthday.
     */
    public Long getInsuredBirthday(){
    if(mObj == null){
        return null;
    }
    Long possibleValue = (Long)_getFromCache("insuredBirthday");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsuredBirthdayObj(mObj);
    _setToCache("insuredBirthday", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getInsuredCardValue(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("insuredCardValue");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsuredCardValueObj(mObj);
    _setToCache("insuredCardValue", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getInsuredEmail(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("insuredEmail");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsuredEmailObj(mObj);
    _setToCache("insuredEmail", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getInsuredName(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("insuredName");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsuredNameObj(mObj);
    _setToCache("insuredName", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getInsuredSex(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("insuredSex");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsuredSexObj(mObj);
    _setToCache("insuredSex", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    /**
     * isAdvances is an Integer, so absence gives null, not false.
     */
    public Integer getIsAdvances(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("isAdvances");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getIsAdvancesObj(mObj);
    _setToCache("isAdvances", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getJobClauseJson(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("jobClauseJson");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getJobClauseJsonObj(mObj);
    _setToCache("jobClauseJson", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getJobDescJson(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("jobDescJson");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getJobDescJsonObj(mObj);
    _setToCache("jobDescJson", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    /**
     * Unboxes the cached Boolean; returns false when the value is absent.
     */
    public boolean getMoneyReceiveFlag(){
    if(mObj == null){
        return false;
    }
    Boolean possibleValue = (Boolean)_getFromCache("moneyReceiveFlag");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getMoneyReceiveFlagObj(mObj);
    _setToCache("moneyReceiveFlag", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return false;  
   }
    
    public Integer getNeedAdditionalData(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("needAdditionalData");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getNeedAdditionalDataObj(mObj);
    _setToCache("needAdditionalData", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getNeedAdvances(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("needAdvances");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getNeedAdvancesObj(mObj);
    _setToCache("needAdvances", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getNeedBeneficiary(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("needBeneficiary");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getNeedBeneficiaryObj(mObj);
    _setToCache("needBeneficiary", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    /**
     * Same boolean caching for needBranchBank, with false as the fallback.
     */
    public boolean getNeedBranchBank(){
    if(mObj == null){
        return false;
    }
    Boolean possibleValue = (Boolean)_getFromCache("needBranchBank");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getNeedBranchBankObj(mObj);
    _setToCache("needBranchBank", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return false;  
   }
    
    /**
     * Same boolean caching for needClaimOrder, with false as the fallback.
     */
    public boolean getNeedClaimOrder(){
    if(mObj == null){
        return false;
    }
    Boolean possibleValue = (Boolean)_getFromCache("needClaimOrder");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getNeedClaimOrderObj(mObj);
    _setToCache("needClaimOrder", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return false;  
   }
    
    public Integer getNeedReported(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("needReported");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getNeedReportedObj(mObj);
    _setToCache("needReported", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getNeedUploadApplication(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("needUploadApplication");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getNeedUploadApplicationObj(mObj);
    _setToCache("needUploadApplication", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getOnlineClaim(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("onlineClaim");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getOnlineClaimObj(mObj);
    _setToCache("onlineClaim", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getPersons(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("persons");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getPersonsObj(mObj);
    _setToCache("persons", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    /**
     * Cached Integer for personsNum, independent of the persons text.
     */
    public Integer getPersonsNum(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("personsNum");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getPersonsNumObj(mObj);
    _setToCache("personsNum", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getPlanCode(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("planCode");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getPlanCodeObj(mObj);
    _setToCache("planCode", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getPlanName(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("planName");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getPlanNameObj(mObj);
    _setToCache("planName", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getPolicyUuid(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("policyUuid");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getPolicyUuidObj(mObj);
    _setToCache("policyUuid", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getProductDetailUrl(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("productDetailUrl");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getProductDetailUrlObj(mObj);
    _setToCache("productDetailUrl", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    /**
     * Cached Long for productId.
     */
    public Long getProductId(){
    if(mObj == null){
        return null;
    }
    Long possibleValue = (Long)_getFromCache("productId");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getProductIdObj(mObj);
    _setToCache("productId", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getProductImg(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("productImg");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getProductImgObj(mObj);
    _setToCache("productImg", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getProductName(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("productName");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getProductNameObj(mObj);
    _setToCache("productName", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    /**
     * Cached Integer for productType.
     */
    public Integer getProductType(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("productType");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getProductTypeObj(mObj);
    _setToCache("productType", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getRemittanceTime(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("remittanceTime");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getRemittanceTimeObj(mObj);
    _setToCache("remittanceTime", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getScore(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("score");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getScoreObj(mObj);
    _setToCache("score", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getShopUrl(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("shopUrl");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getShopUrlObj(mObj);
    _setToCache("shopUrl", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    /**
     * Cached String for statusCode, kept apart from the Integer claimStatus.
     */
    public String getStatusCode(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("statusCode");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getStatusCodeObj(mObj);
    _setToCache("statusCode", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Long getStopEffectTime(){
    if(mObj == null){
        return null;
    }
    Long possibleValue = (Long)_getFromCache("stopEffectTime");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getStopEffectTimeObj(mObj);
    _setToCache("stopEffectTime", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    /**
     * Cached Long for userId.
     */
    public Long getUserId(){
    if(mObj == null){
        return null;
    }
    Long possibleValue = (Long)_getFromCache("userId");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getUserIdObj(mObj);
    _setToCache("userId", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getUserUUID(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("userUUID");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getUserUUIDObj(mObj);
    _setToCache("userUUID", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getValidEndTimeStr(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("validEndTimeStr");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getValidEndTimeStrObj(mObj);
    _setToCache("validEndTimeStr", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    /**
     * Cached text for validStartTimeStr, with null when it is unreadable.
     */
    public String getValidStartTimeStr(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("validStartTimeStr");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getValidStartTimeStrObj(mObj);
    _setToCache("validStartTimeStr", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }

    /**
     * True after any setter, _setField or merge since the last convertFrom; _setJSONObject leaves
     * it as it was.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Shallow merge of top-level keys into mObj: existing keys are overwritten and others are
     * kept. For example, mObj {a:1,b:2} merged with {b:3,c:4} becomes {a:1,b:3,c:4}, and the
     * values are shared rather than copied.
     */
    public boolean merge(JSONObject jsonObject, boolean isRawObject) {
        if (jsonObject == null) {
            return false;
        } else {
            // The change flag is set before the copy, so a failure partway through still reports a
            // change.
            mChanged = true;
        }

        try {
            // The cache is cleared up front, because any merged key may differ from a cached
            // value.
            _clearCache();

            if (isRawObject) {
                // With isRawObject true, the input goes through confusionToRawObject without a
                // copy, which returns it unchanged.
                jsonObject = confusionToRawObject(jsonObject, false);
            }

            // Creates mObj if it is absent, so merging into an empty instance works.
            checkAndCreate();

            Iterator<String> keys = jsonObject.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                // Keys come over one by one; a null value in the source is put as a null entry
                // rather than removing the key.
                mObj.put(key, jsonObject.get(key));
            }

            if (mObserver != null) {
                // The observer gets null instead of a key, since several keys may have changed.
                mObserver.onChanged(null);
            }

            return true;

        } catch (JSONException e) {
            // Only JSONException is caught here; keys copied before the failure stay merged.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Merges the other message's own object. For another BXClaimPolicyInfo with no backing object,
     * _getAsObject creates an empty one there, so nothing is merged in, yet this instance is still
     * flagged changed.
     */
    @Override
    public boolean merge(ConvertibleMessage message) {
        if (message == null) {
            return false;
        }

        // No copy is requested, so the merged values are the same references that the message
        // holds.
        JSONObject jsonObject = (JSONObject) message._getAsObject(false);
        return merge(jsonObject, false);
    }
    
    /**
     * Typed write: flags the change, ensures mObj exists, caches the new value (a null removes the
     * entry), writes or removes "agentMobile" in mObj, then notifies the observer with the key.
     */
    public void setAgentMobile(String agentMobile){
      mChanged = true;
      checkAndCreate();
      // The cache takes the caller's value directly, so the next getter returns it without
      // reconverting from mObj.
      _setToCache("agentMobile", agentMobile);
      // Delegates to the static two-argument overload on mObj, chosen by the extra JSONObject
      // parameter.
      setAgentMobile(agentMobile, mObj);
      if(mObserver != null){
        // The observer runs after both the cache and the JSON are updated, so it sees the new
        // value through any getter.
        mObserver.onChanged("agentMobile");
      }
    }
    
    public void setAmountMoney(String amountMoney){
      mChanged = true;
      checkAndCreate();
      _setToCache("amountMoney", amountMoney);
      setAmountMoney(amountMoney, mObj);
      if(mObserver != null){
        mObserver.onChanged("amountMoney");
      }
    }
    
    /**
     * Boolean setter: the primitive is boxed into the cache, so getApplyFlag returns it without
     * reading mObj, and the JSON gets an explicit true or false.
     */
    public void setApplyFlag(boolean applyFlag){
      mChanged = true;
      checkAndCreate();
      _setToCache("applyFlag", applyFlag);
      setApplyFlag(applyFlag, mObj);
      if(mObserver != null){
        mObserver.onChanged("applyFlag");
      }
    }
    
    public void setBankBookSupported(boolean bankBookSupported){
      mChanged = true;
      checkAndCreate();
      _setToCache("bankBookSupported", bankBookSupported);
      setBankBookSupported(bankBookSupported, mObj);
      if(mObserver != null){
        mObserver.onChanged("bankBookSupported");
      }
    }
    
    /**
     * Caches the caller's list instance itself, while mObj receives a converted JSONArray. So
     * getClaimBankInfoDtoList returns that same list object until the cache is cleared.
     */
    public void setClaimBankInfoDtoList(List<BXClaimBankInfoDto> claimBankInfoDtoList){
      mChanged = true;
      checkAndCreate();
      _setToCache("claimBankInfoDtoList", claimBankInfoDtoList);
      setClaimBankInfoDtoList(claimBankInfoDtoList, mObj);
      if(mObserver != null){
        mObserver.onChanged("claimBankInfoDtoList");
      }
    }
    
    public void setClaimConfigTime(Integer claimConfigTime){
      mChanged = true;
      checkAndCreate();
      _setToCache("claimConfigTime", claimConfigTime);
      setClaimConfigTime(claimConfigTime, mObj);
      if(mObserver != null){
        mObserver.onChanged("claimConfigTime");
      }
    }
    
    /**
     * Same list handling as setClaimBankInfoDtoList, for "claimDocList".
     */
    public void setClaimDocList(List<BXSalesInsureClaimDoc> claimDocList){
      mChanged = true;
      checkAndCreate();
      _setToCache("claimDocList", claimDocList);
      setClaimDocList(claimDocList, mObj);
      if(mObserver != null){
        mObserver.onChanged("claimDocList");
      }
    }
    
    public void setClaimExampleImgUrl(String claimExampleImgUrl){
      mChanged = true;
      checkAndCreate();
      _setToCache("claimExampleImgUrl", claimExampleImgUrl);
      setClaimExampleImgUrl(claimExampleImgUrl, mObj);
      if(mObserver != null){
        mObserver.onChanged("claimExampleImgUrl");
      }
    }
    
    public void setClaimFailedReason(String claimFailedReason){
      mChanged = true;
      checkAndCreate();
      _setToCache("claimFailedReason", claimFailedReason);
      setClaimFailedReason(claimFailedReason, mObj);
      if(mObserver != null){
        mObserver.onChanged("claimFailedReason");
      }
    }



    // Returns a copy of the object when requested, otherwise the object itself
    public JSONObject toConfusionObject(JSONObject obj, boolean deepClone)
    {
        // The alternate export is an identity here; null passes through unchanged.
        if(obj == null) return obj;
        // deepClone true returns obj.clone(); false returns obj itself.
        if(deepClone)
        {
            return (JSONObject) obj.clone();
        }
        else
        {
            return obj;
        }
    }

    /**
     * Same write order as setAgentMobile: change flag, mObj creation, cache, JSON, then observer.
     */
    public void setClaimInfoUuid(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimInfoUuid", value);
        setClaimInfoUuid(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimInfoUuid");
    }

    public void setClaimMatter(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimMatter", value);
        setClaimMatter(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimMatter");
    }

    public void setClaimPhone(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimPhone", value);
        setClaimPhone(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimPhone");
    }

    /** 该理赔的状态 */
    public void setClaimStatus(Integer value)
    {
        // A null status removes both the cache entry and the "claimStatus" key.
        mChanged = true;
        checkAndCreate();
        _setToCache("claimStatus", value);
        setClaimStatus(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimStatus");
    }

    public void setClaimSupportType(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimSupportType", value);
        setClaimSupportType(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimSupportType");
    }

    /**
     * Caches the Long as given; the JSON receives its longValue().
     */
    public void setClaimTime(Long value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimTime", value);
        setClaimTime(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimTime");
    }

    public void setClaimTimeOutDay(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimTimeOutDay", value);
        setClaimTimeOutDay(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimTimeOutDay");
    }

    public void setClaimType(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimType", value);
        setClaimType(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimType");
    }

    /**
     * Caches the caller's list and stores a converted JSONArray, like the other list setters.
     */
    public void setClaimTypeList(List<BXSalesInsureClaimType> value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimTypeList", value);
        setClaimTypeList(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimTypeList");
    }

    /**
     * conservationFlag is written explicitly even when false.
     */
    public void setConservationFlag(boolean value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("conservationFlag", value);
        setConservationFlag(value, mObj);
        if(mObserver != null) mObserver.onChanged("conservationFlag");
    }

    public void setContent(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("content", value);
        setContent(value, mObj);
        if(mObserver != null) mObserver.onChanged("content");
    }

    public void setDeathClaims(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("deathClaims", value);
        setDeathClaims(value, mObj);
        if(mObserver != null) mObserver.onChanged("deathClaims");
    }

    public void setDeductible(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("deductible", value);
        setDeductible(value, mObj);
        if(mObserver != null) mObserver.onChanged("deductible");
    }

    /**
     * Stores the detailJson text as given, without validation.
     */
    public void setDetailJson(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("detailJson", value);
        setDetailJson(value, mObj);
        if(mObserver != null) mObserver.onChanged("detailJson");
    }

    public void setDetailUrl(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("detailUrl", value);
        setDetailUrl(value, mObj);
        if(mObserver != null) mObserver.onChanged("detailUrl");
    }

    public void setDomainUrl(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("domainUrl", value);
        setDomainUrl(value, mObj);
        if(mObserver != null) mObserver.onChanged("domainUrl");
    }

    public void setEvaluateFlag(boolean value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("evaluateFlag", value);
        setEvaluateFlag(value, mObj);
        if(mObserver != null) mObserver.onChanged("evaluateFlag");
    }

    public void setExpressAddress(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("expressAddress", value);
        setExpressAddress(value, mObj);
        if(mObserver != null) mObserver.onChanged("expressAddress");
    }

    public void setExpressCompany(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("expressCompany", value);
        setExpressCompany(value, mObj);
        if(mObserver != null) mObserver.onChanged("expressCompany");
    }

    public void setExpressOrder(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("expressOrder", value);
        setExpressOrder(value, mObj);
        if(mObserver != null) mObserver.onChanged("expressOrder");
    }

    public void setFinalCheckTime(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("finalCheckTime", value);
        setFinalCheckTime(value, mObj);
        if(mObserver != null) mObserver.onChanged("finalCheckTime");
    }

    public void setFirstCheckTime(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("firstCheckTime", value);
        setFirstCheckTime(value, mObj);
        if(mObserver != null) mObserver.onChanged("firstCheckTime");
    }

    public void setFrontControlInfo(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("frontControlInfo", value);
        setFrontControlInfo(value, mObj);
        if(mObserver != null) mObserver.onChanged("frontControlInfo");
    }

    public void setGroupCardId(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("groupCardId", value);
        setGroupCardId(value, mObj);
        if(mObserver != null) mObserver.onChanged("groupCardId");
    }

    public void setGroupCardType(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("groupCardType", value);
        setGroupCardType(value, mObj);
        if(mObserver != null) mObserver.onChanged("groupCardType");
    }

    public void setGroupName(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("groupName", value);
        setGroupName(value, mObj);
        if(mObserver != null) mObserver.onChanged("groupName");
    }

    public void setHolderCardValue(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("holderCardValue", value);
        setHolderCardValue(value, mObj);
        if(mObserver != null) mObserver.onChanged("holderCardValue");
    }

    public void setHolderEmail(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("holderEmail", value);
        setHolderEmail(value, mObj);
        if(mObserver != null) mObserver.onChanged("holderEmail");
    }

    public void setHolderMobile(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("holderMobile", value);
        setHolderMobile(value, mObj);
        if(mObserver != null) mObserver.onChanged("holderMobile");
    }

    public void setHolderName(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("holderName", value);
        setHolderName(value, mObj);
        if(mObserver != null) mObserver.onChanged("holderName");
    }

    public void setInsuranceType(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insuranceType", value);
        setInsuranceType(value, mObj);
        if(mObserver != null) mObserver.onChanged("insuranceType");
    }

    public void setInsureCompany(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insureCompany", value);
        setInsureCompany(value, mObj);
        if(mObserver != null) mObserver.onChanged("insureCompany");
    }

    /**
     * Caches the caller's insureList object; the JSON gets a fresh array of each element's
     * _getAsObject(false).
     */
    public void setInsureList(List<BXClaimPersonDto> value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insureList", value);
        setInsureList(value, mObj);
        if(mObserver != null) mObserver.onChanged("insureList");
    }

    public void setInsureSuccessTimeStr(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insureSuccessTimeStr", value);
        setInsureSuccessTimeStr(value, mObj);
        if(mObserver != null) mObserver.onChanged("insureSuccessTimeStr");
    }

    /**
     * Caches and stores the insuredBirthday Long; a null removes it from both.
     */
    public void setInsuredBirthday(Long value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredBirthday", value);
        setInsuredBirthday(value, mObj);
        if(mObserver != null) mObserver.onChanged("insuredBirthday");
    }

    public void setInsuredCardValue(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredCardValue", value);
        setInsuredCardValue(value, mObj);
        if(mObserver != null) mObserver.onChanged("insuredCardValue");
    }

    public void setInsuredEmail(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredEmail", value);
        setInsuredEmail(value, mObj);
        if(mObserver != null) mObserver.onChanged("insuredEmail");
    }

    public void setInsuredName(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredName", value);
        setInsuredName(value, mObj);
        if(mObserver != null) mObserver.onChanged("insuredName");
    }

    public void setInsuredSex(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredSex", value);
        setInsuredSex(value, mObj);
        if(mObserver != null) mObserver.onChanged("insuredSex");
    }

    /** 是否垫付 */
    public void setIsAdvances(Integer value)
    {
        // isAdvances is an Integer, so a null removes the key, unlike the boolean setters.
        mChanged = true;
        checkAndCreate();
        _setToCache("isAdvances", value);
        setIsAdvances(value, mObj);
        if(mObserver != null) mObserver.onChanged("isAdvances");
    }

    public void setJobClauseJson(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("jobClauseJson", value);
        setJobClauseJson(value, mObj);
        if(mObserver != null) mObserver.onChanged("jobClauseJson");
    }

    public void setJobDescJson(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("jobDescJson", value);
        setJobDescJson(value, mObj);
        if(mObserver != null) mObserver.onChanged("jobDescJson");
    }

    /**
     * moneyReceiveFlag is a primitive, so no removal is possible; false is stored explicitly.
     */
    public void setMoneyReceiveFlag(boolean value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("moneyReceiveFlag", value);
        setMoneyReceiveFlag(value, mObj);
        if(mObserver != null) mObserver.onChanged("moneyReceiveFlag");
    }

    /** 是否需要补全资料 */
    public void setNeedAdditionalData(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("needAdditionalData", value);
        setNeedAdditionalData(value, mObj);
        if(mObserver != null) mObserver.onChanged("needAdditionalData");
    }

    public void setNeedAdvances(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("needAdvances", value);
        setNeedAdvances(value, mObj);
        if(mObserver != null) mObserver.onChanged("needAdvances");
    }

    /** 是否需要受益人 */
    public void setNeedBeneficiary(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("needBeneficiary", value);
        setNeedBeneficiary(value, mObj);
        if(mObserver != null) mObserver.onChanged("needBeneficiary");
    }

    public void setNeedBranchBank(boolean value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("needBranchBank", value);
        setNeedBranchBank(value, mObj);
        if(mObserver != null) mObserver.onChanged("needBranchBank");
    }

    public void setNeedClaimOrder(boolean value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("needClaimOrder", value);
        setNeedClaimOrder(value, mObj);
        if(mObserver != null) mObserver.onChanged("needClaimOrder");
    }

    /** 是否需要报案 */
    public void setNeedReported(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("needReported", value);
        setNeedReported(value, mObj);
        if(mObserver != null) mObserver.onChanged("needReported");
    }

    /** 是否需要上传申请书 */
    public void setNeedUploadApplication(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("needUploadApplication", value);
        setNeedUploadApplication(value, mObj);
        if(mObserver != null) mObserver.onChanged("needUploadApplication");
    }

    /** 是否可以线上理赔 */
    public void setOnlineClaim(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("onlineClaim", value);
        setOnlineClaim(value, mObj);
        if(mObserver != null) mObserver.onChanged("onlineClaim");
    }

    public void setPersons(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("persons", value);
        setPersons(value, mObj);
        if(mObserver != null) mObserver.onChanged("persons");
    }

    /**
     * A null personsNum removes both the cache entry and the key.
     */
    public void setPersonsNum(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("personsNum", value);
        setPersonsNum(value, mObj);
        if(mObserver != null) mObserver.onChanged("personsNum");
    }

    public void setPlanCode(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("planCode", value);
        setPlanCode(value, mObj);
        if(mObserver != null) mObserver.onChanged("planCode");
    }

    public void setPlanName(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("planName", value);
        setPlanName(value, mObj);
        if(mObserver != null) mObserver.onChanged("planName");
    }

    public void setPolicySn(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("policySn", value);
        setPolicySn(value, mObj);
        if(mObserver != null) mObserver.onChanged("policySn");
    }

    public void setPolicyUuid(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("policyUuid", value);
        setPolicyUuid(value, mObj);
        if(mObserver != null) mObserver.onChanged("policyUuid");
    }

    public void setProductDetailUrl(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("productDetailUrl", value);
        setProductDetailUrl(value, mObj);
        if(mObserver != null) mObserver.onChanged("productDetailUrl");
    }

    /**
     * Caches and stores the productId Long.
     */
    public void setProductId(Long value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("productId", value);
        setProductId(value, mObj);
        if(mObserver != null) mObserver.onChanged("productId");
    }

    public void setProductImg(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("productImg", value);
        setProductImg(value, mObj);
        if(mObserver != null) mObserver.onChanged("productImg");
    }

    public void setProductName(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("productName", value);
        setProductName(value, mObj);
        if(mObserver != null) mObserver.onChanged("productName");
    }

    public void setProductType(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("productType", value);
        setProductType(value, mObj);
        if(mObserver != null) mObserver.onChanged("productType");
    }

    public void setRemittanceTime(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("remittanceTime", value);
        setRemittanceTime(value, mObj);
        if(mObserver != null) mObserver.onChanged("remittanceTime");
    }

    public void setScore(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("score", value);
        setScore(value, mObj);
        if(mObserver != null) mObserver.onChanged("score");
    }

    public void setShopUrl(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("shopUrl", value);
        setShopUrl(value, mObj);
        if(mObserver != null) mObserver.onChanged("shopUrl");
    }

    /**
     * statusCode is written as text under its own key.
     */
    public void setStatusCode(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("statusCode", value);
        setStatusCode(value, mObj);
        if(mObserver != null) mObserver.onChanged("statusCode");
    }

    public void setStopEffectTime(Long value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("stopEffectTime", value);
        setStopEffectTime(value, mObj);
        if(mObserver != null) mObserver.onChanged("stopEffectTime");
    }

    /**
     * Caches and stores the userId Long; a null removes it.
     */
    public void setUserId(Long value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("userId", value);
        setUserId(value, mObj);
        if(mObserver != null) mObserver.onChanged("userId");
    }

    public void setUserUUID(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("userUUID", value);
        setUserUUID(value, mObj);
        if(mObserver != null) mObserver.onChanged("userUUID");
    }

    public void setValidEndTimeStr(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("validEndTimeStr", value);
        setValidEndTimeStr(value, mObj);
        if(mObserver != null) mObserver.onChanged("validEndTimeStr");
    }

    /**
     * Same write order as the other typed setters, for "validStartTimeStr".
     */
    public void setValidStartTimeStr(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("validStartTimeStr", value);
        setValidStartTimeStr(value, mObj);
        if(mObserver != null) mObserver.onChanged("validStartTimeStr");
    }

    /**
     * Returns the same text as toString, so an empty instance gives "{}".
     */
    public String toJSONString()
    {
        return toString();
    }

    @Override
    public String toString()
    {
        // A null backing object prints as "{}" instead of "null", and no object is created.
        if(mObj == null)
            return "{}";
        // Delegates to JSONObject.toString, which renders the backing object's current content as
        // JSON text, including changes made by other holders of it.
        return mObj.toString();
    }
}
