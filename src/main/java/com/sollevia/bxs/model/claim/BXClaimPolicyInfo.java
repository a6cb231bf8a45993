package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 保单信息
 */
public class BXClaimPolicyInfo implements ConvertibleMessage,RpcJsonProvider,Serializable,Cloneable {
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
     * Each _CONFUSION constant holds the same string as its plain counterpart, for example
     * FIELD_CLAIMTYPE_CONFUSION and FIELD_CLAIMTYPE are both "claimType". Either name refers to
     * the same JSON key, so adding a field means adding both constants with equal values.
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
     * Field name to declared type. _getGenricFieldTypeStatic reads these static maps only after
     * calling checkAndInitial, so the maps should not be read directly before that call.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;
    /**
     * Field name to the type arguments of a generic field, such as the element type of a list
     * field. A field that is not generic has no entry.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    /**
     * Plain key to confusion key. Confusion key back to plain key is in the next map. With equal
     * key pairs, each lookup returns its own input.
     */
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;
    protected boolean mChanged;
    protected JSONObject mObj;
    protected ChangeObserver mObserver;
    /**
     * Starts null. It is only created when a cached value is first needed, so a fresh instance
     * holds no cached values.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj, mObserver and the cache null and mChanged false. The instance stays empty until
     * convertFrom or a setter fills it.
     */
    public BXClaimPolicyInfo() {
    }

    /**
     * Same as the three-argument form with debugNonWarning set to false.
     */
    public BXClaimPolicyInfo(JSONObject obj, boolean withConfusion) {
        this(obj, withConfusion, false);
    }

    /**
     * this() runs first, so field defaults are in place before convertFrom copies the values from
     * obj.
     */
    public BXClaimPolicyInfo(JSONObject obj, boolean withConfusion, boolean debugNonWarning) {
        this();
        this.convertFrom(obj, withConfusion, debugNonWarning);
    }

    /**
     * Reads the message with plain keys (withConfusion false) and with debugNonWarning false.
     */
    public BXClaimPolicyInfo(ConvertibleMessage message) {
        this(message, false, false);
    }

    public BXClaimPolicyInfo(ConvertibleMessage message, boolean withConfusion) {
        this(message, withConfusion, false);
    }

    /**
     * Every message constructor ends up here. convertFrom runs after the no-arg constructor, just
     * as in the JSONObject path.
     */
    public BXClaimPolicyInfo(ConvertibleMessage message, boolean withConfusion, boolean debugNonWarning) {
        this();
        this.convertFrom(message, withConfusion, debugNonWarning);
    }

    /**
     * A null field returns null before checkAndInitial, so the type maps are not filled by that
     * call. An unknown field also returns null, because HashMap.get finds no entry.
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
     * A null provider gives null without touching any JSON. A missing or null value also comes
     * back as null, so callers must handle null.
     */
    public static String agentMobileFrom(RpcJsonProvider obj) {
        // Reads through the provider's RPC JSON object rather than requiring a BXClaimPolicyInfo.
        // Any RpcJsonProvider that carries an agentMobile key works.
        String ret = obj == null?null:getAgentMobileObj(obj._getRpcJSONObject());
        return ret != null?ret:null;
    }

    /**
     * The amount is kept and returned as a String, not as a number. Null means the provider is
     * null or the key has no value.
     */
    public static String amountMoneyFrom(RpcJsonProvider obj) {
        String ret = obj == null?null:getAmountMoneyObj(obj._getRpcJSONObject());
        return ret != null?ret:null;
    }

    /**
     * Returns a primitive boolean, so a null provider, an absent key and a null value all give
     * false. Callers cannot tell any of these apart from an explicit false.
     */
    public static boolean applyFlagFrom(RpcJsonProvider obj) {
        Boolean ret = obj == null?null:getApplyFlagObj(obj._getRpcJSONObject());
        // Unboxes only after the null check. Calling booleanValue on a null Boolean would throw a
        // NullPointerException.
        return ret != null?ret.booleanValue():false;
    }

    /**
     * Follows the same rule as applyFlagFrom: a null provider or a missing bankBookSupported value
     * reads as false.
     */
    public static boolean bankBookSupportedFrom(RpcJsonProvider obj) {
        Boolean ret = obj == null?null:getBankBookSupportedObj(obj._getRpcJSONObject());
        return ret != null?ret.booleanValue():false;
    }

}
