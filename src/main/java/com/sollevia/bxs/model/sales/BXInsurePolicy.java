/*
 * Holds one policy record as a JSON object and gives typed access to its 77 keys in three layers.
 * Static getXObj and setX helpers convert values on any JSONObject, and static xFrom readers apply
 * them to an RpcJsonProvider's object. Instance getters and setters work on mObj: getters keep
 * converted values in a per-instance cache, and setters write the cache and mObj, mark the record
 * changed and notify the observer. convertFrom, createFrom, merge and _setJSONObject replace or
 * extend mObj and clear the cache. Static tables, built once under a class lock, supply each key's
 * type and, for lists, the element type.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.common.BXNameValue;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Data model for one insurance policy that is carried over the RPC layer. It keeps a JSONObject
 * (mObj) next to an observer and a changed flag, and can be built from raw JSON or from another
 * ConvertibleMessage.
 */
public class BXInsurePolicy implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    /**
     * Each FIELD_ constant names one JSON key of the record, and its _CONFUSION twin holds
     * identical text. checkAndInitial also maps every name to itself, so raw and wire names can be
     * used interchangeably anywhere in this class.
     */
    public static final String FIELD_APPLYINVOICEURL = "applyInvoiceUrl";
    public static final String FIELD_APPLYINVOICEURL_CONFUSION = "applyInvoiceUrl";
    public static final String FIELD_APPLYPOLICYURL = "applyPolicyUrl";
    public static final String FIELD_APPLYPOLICYURLLIST = "applyPolicyUrlList";
    public static final String FIELD_APPLYPOLICYURLLIST_CONFUSION = "applyPolicyUrlList";
    public static final String FIELD_APPLYPOLICYURL_CONFUSION = "applyPolicyUrl";
    public static final String FIELD_APPOINTMENTURL = "appointmentUrl";
    public static final String FIELD_APPOINTMENTURL_CONFUSION = "appointmentUrl";
    public static final String FIELD_BLACKCOLORTEXT = "blackColorText";
    public static final String FIELD_BLACKCOLORTEXT_CONFUSION = "blackColorText";
    public static final String FIELD_CLAIMSURL = "claimsUrl";
    public static final String FIELD_CLAIMSURL_CONFUSION = "claimsUrl";
    public static final String FIELD_COMPANYLOGO = "companyLogo";
    public static final String FIELD_COMPANYLOGO_CONFUSION = "companyLogo";
    public static final String FIELD_COMPANYNAME = "companyName";
    public static final String FIELD_COMPANYNAME_CONFUSION = "companyName";
    public static final String FIELD_CONFIRMURL = "confirmUrl";
    public static final String FIELD_CONFIRMURL_CONFUSION = "confirmUrl";
    public static final String FIELD_CONTINUEINSUREURL = "continueInsureUrl";
    public static final String FIELD_CONTINUEINSUREURL_CONFUSION = "continueInsureUrl";
    public static final String FIELD_CREATEDATETIME = "createDatetime";
    public static final String FIELD_CREATEDATETIME_CONFUSION = "createDatetime";
    public static final String FIELD_CUSTOMERTEL = "customerTel";
    public static final String FIELD_CUSTOMERTEL_CONFUSION = "customerTel";
    public static final String FIELD_DETAILJSON = "detailJson";
    public static final String FIELD_DETAILJSON_CONFUSION = "detailJson";
    public static final String FIELD_DETAILURL = "detailUrl";
    public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
    public static final String FIELD_EXPIRERECOMMENDTOAST = "expireRecommendToast";
    public static final String FIELD_EXPIRERECOMMENDTOAST_CONFUSION = "expireRecommendToast";
    public static final String FIELD_EXPIRERECOMMENDURL = "expireRecommendUrl";
    public static final String FIELD_EXPIRERECOMMENDURL_CONFUSION = "expireRecommendUrl";
    public static final String FIELD_FAILMSG = "failMsg";
    public static final String FIELD_FAILMSG_CONFUSION = "failMsg";
    public static final String FIELD_FIRSTLINE = "firstLine";
    public static final String FIELD_FIRSTLINE_CONFUSION = "firstLine";
    public static final String FIELD_HOLDERID = "holderId";
    public static final String FIELD_HOLDERID_CONFUSION = "holderId";
    public static final String FIELD_HOLDERMOBILE = "holderMobile";
    public static final String FIELD_HOLDERMOBILE_CONFUSION = "holderMobile";
    public static final String FIELD_HOLDERNAME = "holderName";
    public static final String FIELD_HOLDERNAME_CONFUSION = "holderName";
    public static final String FIELD_IDENTIFYURL = "identifyUrl";
    public static final String FIELD_IDENTIFYURL_CONFUSION = "identifyUrl";
    public static final String FIELD_INCOMEDETAIL = "incomeDetail";
    public static final String FIELD_INCOMEDETAIL_CONFUSION = "incomeDetail";
    public static final String FIELD_INCOMESTR = "incomeStr";
    public static final String FIELD_INCOMESTR_CONFUSION = "incomeStr";
    public static final String FIELD_INFOLIST = "infoList";
    public static final String FIELD_INFOLIST_CONFUSION = "infoList";
    public static final String FIELD_INSTALMENTMSG = "instalmentMsg";
    public static final String FIELD_INSTALMENTMSG_CONFUSION = "instalmentMsg";
    public static final String FIELD_INSUREDCOUNT = "insuredCount";
    public static final String FIELD_INSUREDCOUNT_CONFUSION = "insuredCount";
    public static final String FIELD_INSUREDID = "insuredId";
    public static final String FIELD_INSUREDID_CONFUSION = "insuredId";
    public static final String FIELD_INSUREDNAME = "insuredName";
    public static final String FIELD_INSUREDNAME_CONFUSION = "insuredName";
    public static final String FIELD_INSURERECOMMENDTOAST = "insureRecommendToast";
    public static final String FIELD_INSURERECOMMENDTOAST_CONFUSION = "insureRecommendToast";
    public static final String FIELD_INSURERECOMMENDURL = "insureRecommendUrl";
    public static final String FIELD_INSURERECOMMENDURL_CONFUSION = "insureRecommendUrl";
    public static final String FIELD_INSUREURL = "insureUrl";
    public static final String FIELD_INSUREURL_CONFUSION = "insureUrl";
    public static final String FIELD_ISVALID = "isValid";
    public static final String FIELD_ISVALID_CONFUSION = "isValid";
    public static final String FIELD_ISVERIFY = "isVerify";
    public static final String FIELD_ISVERIFY_CONFUSION = "isVerify";
    public static final String FIELD_LASTLINE = "lastLine";
    public static final String FIELD_LASTLINE_CONFUSION = "lastLine";
    public static final String FIELD_NAMETAG = "nameTag";
    public static final String FIELD_NAMETAG_CONFUSION = "nameTag";
    public static final String FIELD_ORDERSN = "orderSn";
    public static final String FIELD_ORDERSN_CONFUSION = "orderSn";
    public static final String FIELD_ORDERSTATUS = "orderStatus";
    public static final String FIELD_ORDERSTATUS_CONFUSION = "orderStatus";
    public static final String FIELD_PAYMONEY = "payMoney";
    public static final String FIELD_PAYMONEY_CONFUSION = "payMoney";
    public static final String FIELD_PAYURL = "payUrl";
    public static final String FIELD_PAYURL_CONFUSION = "payUrl";
    public static final String FIELD_POLICYBAOF = "policyBaoF";
    public static final String FIELD_POLICYBAOF_CONFUSION = "policyBaoF";
    public static final String FIELD_POLICYBUTTONLIST = "policyButtonList";
    public static final String FIELD_POLICYBUTTONLIST_CONFUSION = "policyButtonList";
    public static final String FIELD_POLICYINFOLIST = "policyInfoList";
    public static final String FIELD_POLICYINFOLIST_CONFUSION = "policyInfoList";
    public static final String FIELD_POLICYPAPERTYPE = "policyPaperType";
    public static final String FIELD_POLICYPAPERTYPE_CONFUSION = "policyPaperType";
    public static final String FIELD_POLICYPAPERURL = "policyPaperUrl";
    public static final String FIELD_POLICYPAPERURL_CONFUSION = "policyPaperUrl";
    public static final String FIELD_POLICYSTATUS = "policyStatus";
    public static final String FIELD_POLICYSTATUS_CONFUSION = "policyStatus";
    public static final String FIELD_POLICYTIME = "policyTime";
    public static final String FIELD_POLICYTIME_CONFUSION = "policyTime";
    public static final String FIELD_POLICYTYPE = "policyType";
    public static final String FIELD_POLICYTYPE_CONFUSION = "policyType";
    public static final String FIELD_PRESERVATIONURL = "preservationUrl";
    public static final String FIELD_PRESERVATIONURL_CONFUSION = "preservationUrl";
    public static final String FIELD_PRODUCTID = "productId";
    public static final String FIELD_PRODUCTID_CONFUSION = "productId";
    public static final String FIELD_PRODUCTLOGO = "productLogo";
    public static final String FIELD_PRODUCTLOGO_CONFUSION = "productLogo";
    public static final String FIELD_PRONAME = "proName";
    public static final String FIELD_PRONAME_CONFUSION = "proName";
    public static final String FIELD_PROPERTYJSON = "propertyJson";
    public static final String FIELD_PROPERTYJSON_CONFUSION = "propertyJson";
    /**
     * pushMoney and pushMoney14 are two separate keys. Both are registered as String in the type
     * table, so their values are read and written as text rather than as numbers.
     */
    public static final String FIELD_PUSHMONEY = "pushMoney";
    public static final String FIELD_PUSHMONEY14 = "pushMoney14";
    public static final String FIELD_PUSHMONEY14_CONFUSION = "pushMoney14";
    public static final String FIELD_PUSHMONEY_CONFUSION = "pushMoney";
    public static final String FIELD_REDCOLORTEXT = "redColorText";
    public static final String FIELD_REDCOLORTEXT_CONFUSION = "redColorText";
    public static final String FIELD_REINSTATEMENTREMINDER = "reinstatementReminder";
    public static final String FIELD_REINSTATEMENTREMINDER_CONFUSION = "reinstatementReminder";
    public static final String FIELD_REINSUREURL = "reInsureUrl";
    public static final String FIELD_REINSUREURL_CONFUSION = "reInsureUrl";
    public static final String FIELD_RENEWALREMINDER = "renewalReminder";
    public static final String FIELD_RENEWALREMINDER_CONFUSION = "renewalReminder";
    public static final String FIELD_RENEWEDINSUREINFO = "renewedInsureInfo";
    public static final String FIELD_RENEWEDINSUREINFO_CONFUSION = "renewedInsureInfo";
    public static final String FIELD_RENEWEDINSURETOAST = "renewedInsureToast";
    public static final String FIELD_RENEWEDINSURETOAST_CONFUSION = "renewedInsureToast";
    public static final String FIELD_RENEWEDINSUREURL = "renewedInsureUrl";
    public static final String FIELD_RENEWEDINSUREURL_CONFUSION = "renewedInsureUrl";
    public static final String FIELD_RETURNVISIT = "returnVisit";
    public static final String FIELD_RETURNVISIT_CONFUSION = "returnVisit";
    public static final String FIELD_SEALSTATUS = "sealStatus";
    public static final String FIELD_SEALSTATUS_CONFUSION = "sealStatus";
    public static final String FIELD_SECLINELIST = "secLineList";
    public static final String FIELD_SECLINELIST_CONFUSION = "secLineList";
    public static final String FIELD_SELECTED = "selected";
    public static final String FIELD_SELECTED_CONFUSION = "selected";
    public static final String FIELD_SHAREINFO = "shareInfo";
    public static final String FIELD_SHAREINFO_CONFUSION = "shareInfo";
    public static final String FIELD_SHOWDELETEBUTTON = "showDeleteButton";
    public static final String FIELD_SHOWDELETEBUTTON_CONFUSION = "showDeleteButton";
    public static final String FIELD_STATUSCODE = "statusCode";
    public static final String FIELD_STATUSCODE_CONFUSION = "statusCode";
    public static final String FIELD_TAG = "tag";
    public static final String FIELD_TAG_CONFUSION = "tag";
    public static final String FIELD_UPDTIME = "updTime";
    public static final String FIELD_UPDTIME_CONFUSION = "updTime";
    public static final String FIELD_UPLOADFILE = "uploadFile";
    public static final String FIELD_UPLOADFILE_CONFUSION = "uploadFile";
    public static final String FIELD_USERTYPE = "userType";
    public static final String FIELD_USERTYPE_CONFUSION = "userType";
    public static final String FIELD_UUID = "uuid";
    public static final String FIELD_UUID_CONFUSION = "uuid";
    public static final String FIELD_VALIDENDTIME = "validEndTime";
    public static final String FIELD_VALIDENDTIME_CONFUSION = "validEndTime";
    public static final String FIELD_VALIDSTARTTIME = "validStartTime";
    public static final String FIELD_VALIDSTARTTIME_CONFUSION = "validStartTime";
    public static final String FIELD_VIEWAPPOINTMENTURL = "viewAppointmentUrl";
    public static final String FIELD_VIEWAPPOINTMENTURL_CONFUSION = "viewAppointmentUrl";
    /**
     * Constant false. It agrees with the name tables built in checkAndInitial, which pair every
     * field name with itself.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Maps the raw name to the wire name for all 77 fields. Its key set is handed out by
     * _getAllFields, so the entries here define which names count as fields of this record.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Reverse name table. Every pair built in checkAndInitial is identical, so a lookup returns
     * its own argument for a known field and null for anything else.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Maps a field name to the Java class reported by _getFieldType. checkAndInitial tests this
     * map for null to decide whether the four static tables still need building.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Element classes for the six List fields, handed to JsonConverter so each array item is
     * converted to that class. Every other field has no entry here and gets null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * The record that every accessor reads and writes. It is null in a fresh instance until
     * checkAndCreate, convertFrom, merge or _setJSONObject sets it, and several of those paths
     * keep the caller's object by reference rather than copying it.
     */
    protected JSONObject mObj;
    /**
     * A single listener, called synchronously after each instance write with the field name, or
     * with null after a merge. Only one is held; setting another replaces it.
     */
    protected ChangeObserver mObserver;
    /**
     * Set to true by every instance setter, _setField and merge. convertFrom resets it to false
     * whenever its argument is non-null, even if the conversion is then rejected. _setJSONObject
     * leaves it alone.
     */
    protected boolean mChanged;
    /**
     * Converted values keyed by field name, created lazily on the first non-null store.
     * ConcurrentHashMap rejects null values, so a null result is removed instead of stored, and a
     * field whose conversion yields null is converted again on every read.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj, the cache and the observer null. Getters then return null or false, toString
     * gives {}, and the first setter creates an empty JSON object.
     */
    public BXInsurePolicy() {}

    /**
     * Passes false as the third flag, so convertFrom keeps the caller's JSONObject itself. Later
     * writes through this instance change that same object.
     */
    public BXInsurePolicy(JSONObject obj, boolean useConfusion) {
        this(obj, useConfusion, false);
    }

    /**
     * The third flag reaches convertFrom as isDeepClone, so true makes this instance work on a
     * copy from JSONObject.clone(). A null obj is rejected by convertFrom and the instance stays
     * empty instead of throwing.
     */
    public BXInsurePolicy(JSONObject obj, boolean useConfusion, boolean checkValid) {
        this();
        convertFrom(obj, useConfusion, checkValid);
    }

    /**
     * Copies from another ConvertibleMessage with both useConfusion and checkValid set to false.
     */
    public BXInsurePolicy(ConvertibleMessage lightPojo) {
        this(lightPojo, false, false);
    }

    /**
     * Forwards with checkValid false, so nothing is cloned. For a source that returns its own JSON
     * object from _getAsObject, both wrappers then hold the same object.
     */
    public BXInsurePolicy(ConvertibleMessage lightPojo, boolean useConfusion) {
        this(lightPojo, useConfusion, false);
    }

    /**
     * convertFrom reads the source through _getAsObject(false, checkValid), so useConfusion has no
     * effect on this path. A null source is rejected and this instance stays empty.
     */
    public BXInsurePolicy(ConvertibleMessage lightPojo, boolean useConfusion, boolean checkValid) {
        this();
        convertFrom(lightPojo, useConfusion, checkValid);
    }

    /**
     * Looks up the element classes for a list field and returns null for scalar or unknown names.
     * A null name returns early without building the tables. The array returned is the one held in
     * the shared map, so writing into it would change what every later caller gets.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if(field == null) {
            return null;
        }
        checkAndInitial();
        Class<?>[] clss = mGenricFieldTypeMap.get(field);
        return clss;
    }

    /**
     * A null provider gives null. Otherwise the provider's current JSON object goes to
     * getApplyInvoiceUrlObj, so a conversion exception also comes back as null. Nothing is cached:
     * every call converts again.
     */
    public static String applyInvoiceUrlFrom(RpcJsonProvider provider) {
        String lVal;
        lVal = (provider == null ? null : getApplyInvoiceUrlObj(provider._getRpcJSONObject()));
        if (lVal != null) {
            return lVal;
        }
        return null;
    }

    /**
     * Reads applyPolicyUrl from the provider's JSON object through getApplyPolicyUrlObj. A null
     * provider returns null before _getRpcJSONObject is called.
     */
    public static String applyPolicyUrlFrom(RpcJsonProvider provider) {
        String lVal;
        lVal = (provider == null ? null : getApplyPolicyUrlObj(provider._getRpcJSONObject()));
        if (lVal != null) {
            return lVal;
        }
        return null;
    }

    /**
     * Builds the BXJumpInfo list by converting the provider's applyPolicyUrlList value with the
     * element class registered in the generic table. No cache sits between the call and the
     * conversion.
     */
    public static List<BXJumpInfo> applyPolicyUrlListFrom(RpcJsonProvider provider) {
        List<BXJumpInfo> lVal;
        lVal = (provider == null ? null : getApplyPolicyUrlListObj(provider._getRpcJSONObject()));
        if (lVal != null) {
            return lVal;
        }
        return null;
    }

    /**
     * Follows the same null-provider rule as the other static readers. The value comes from the
     * appointmentUrl key and is converted to String.
     */
    public static String appointmentUrlFrom(RpcJsonProvider provider) {
        String lVal;
        lVal = (provider == null ? null : getAppointmentUrlObj(provider._getRpcJSONObject()));
        if (lVal != null) {
            return lVal;
        }
        return null;
    }

    /**
     * Reads blackColorText as a String. Unlike the instance getter, this path never reads or fills
     * any value cache.
     */
    public static String blackColorTextFrom(RpcJsonProvider provider) {
        String lVal;
        lVal = (provider == null ? null : getBlackColorTextObj(provider._getRpcJSONObject()));
        if (lVal != null) {
            return lVal;
        }
        return null;
    }


	// Builds the field name and field type lookup tables once.
	private static void checkAndInitial() {
		// The whole build runs under the class lock, and the null test on mFieldTypeMap is made
		// inside it. A second thread waiting on the lock therefore finds the tables filled and
		// skips the build.
		synchronized(BXInsurePolicy.class) {
			if (mFieldTypeMap == null) {
				// All four maps are created before any is filled. A new field needs an entry in
				// both name tables, the type table and, for a list, the element table, or the
				// lookups that rely on them will miss it.
				mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
				mFieldTypeMap = new HashMap<String,Class<?>>();
				mFieldToConfusionMap = new HashMap<String,String>();
				mConfusionToFieldMap = new HashMap<String,String>();
			    // Identity pairs: each raw name maps to the same wire name, which is why
			    // toConfusionObject and confusionToRawObject never rename keys.
			    mFieldToConfusionMap.put("applyInvoiceUrl", "applyInvoiceUrl");
			    mFieldToConfusionMap.put("applyPolicyUrl", "applyPolicyUrl");
			    mFieldToConfusionMap.put("applyPolicyUrlList", "applyPolicyUrlList");
			    mFieldToConfusionMap.put("appointmentUrl", "appointmentUrl");
			    mFieldToConfusionMap.put("blackColorText", "blackColorText");
			    mFieldToConfusionMap.put("claimsUrl", "claimsUrl");
			    mFieldToConfusionMap.put("companyLogo", "companyLogo");
			    mFieldToConfusionMap.put("companyName", "companyName");
			    mFieldToConfusionMap.put("confirmUrl", "confirmUrl");
			    mFieldToConfusionMap.put("continueInsureUrl", "continueInsureUrl");
			    mFieldToConfusionMap.put("createDatetime", "createDatetime");
			    mFieldToConfusionMap.put("customerTel", "customerTel");
			    mFieldToConfusionMap.put("detailJson", "detailJson");
			    mFieldToConfusionMap.put("detailUrl", "detailUrl");
			    mFieldToConfusionMap.put("expireRecommendToast", "expireRecommendToast");
			    mFieldToConfusionMap.put("expireRecommendUrl", "expireRecommendUrl");
			    mFieldToConfusionMap.put("failMsg", "failMsg");
			    mFieldToConfusionMap.put("firstLine", "firstLine");
			    mFieldToConfusionMap.put("holderId", "holderId");
			    mFieldToConfusionMap.put("holderMobile", "holderMobile");
			    mFieldToConfusionMap.put("holderName", "holderName");
			    mFieldToConfusionMap.put("identifyUrl", "identifyUrl");
			    mFieldToConfusionMap.put("incomeDetail", "incomeDetail");
			    mFieldToConfusionMap.put("incomeStr", "incomeStr");
			    mFieldToConfusionMap.put("infoList", "infoList");
			    mFieldToConfusionMap.put("instalmentMsg", "instalmentMsg");
			    mFieldToConfusionMap.put("insureRecommendToast", "insureRecommendToast");
			    mFieldToConfusionMap.put("insureRecommendUrl", "insureRecommendUrl");
			    mFieldToConfusionMap.put("insureUrl", "insureUrl");
			    mFieldToConfusionMap.put("insuredCount", "insuredCount");
			    mFieldToConfusionMap.put("insuredId", "insuredId");
			    mFieldToConfusionMap.put("insuredName", "insuredName");
			    mFieldToConfusionMap.put("isValid", "isValid");
			    mFieldToConfusionMap.put("isVerify", "isVerify");
			    mFieldToConfusionMap.put("lastLine", "lastLine");
			    mFieldToConfusionMap.put("nameTag", "nameTag");
			    mFieldToConfusionMap.put("orderSn", "orderSn");
			    mFieldToConfusionMap.put("orderStatus", "orderStatus");
			    mFieldToConfusionMap.put("payMoney", "payMoney");
			    mFieldToConfusionMap.put("payUrl", "payUrl");
			    mFieldToConfusionMap.put("policyBaoF", "policyBaoF");
			    mFieldToConfusionMap.put("policyButtonList", "policyButtonList");
			    mFieldToConfusionMap.put("policyInfoList", "policyInfoList");
			    mFieldToConfusionMap.put("policyPaperType", "policyPaperType");
			    mFieldToConfusionMap.put("policyPaperUrl", "policyPaperUrl");
			    mFieldToConfusionMap.put("policyStatus", "policyStatus");
			    mFieldToConfusionMap.put("policyTime", "policyTime");
			    mFieldToConfusionMap.put("policyType", "policyType");
			    mFieldToConfusionMap.put("preservationUrl", "preservationUrl");
			    mFieldToConfusionMap.put("proName", "proName");
			    mFieldToConfusionMap.put("productId", "productId");
			    mFieldToConfusionMap.put("productLogo", "productLogo");
			    mFieldToConfusionMap.put("propertyJson", "propertyJson");
			    mFieldToConfusionMap.put("pushMoney", "pushMoney");
			    mFieldToConfusionMap.put("pushMoney14", "pushMoney14");
			    mFieldToConfusionMap.put("reInsureUrl", "reInsureUrl");
			    mFieldToConfusionMap.put("redColorText", "redColorText");
			    mFieldToConfusionMap.put("reinstatementReminder", "reinstatementReminder");
			    mFieldToConfusionMap.put("renewalReminder", "renewalReminder");
			    mFieldToConfusionMap.put("renewedInsureInfo", "renewedInsureInfo");
			    mFieldToConfusionMap.put("renewedInsureToast", "renewedInsureToast");
			    mFieldToConfusionMap.put("renewedInsureUrl", "renewedInsureUrl");
			    mFieldToConfusionMap.put("returnVisit", "returnVisit");
			    mFieldToConfusionMap.put("sealStatus", "sealStatus");
			    mFieldToConfusionMap.put("secLineList", "secLineList");
			    mFieldToConfusionMap.put("selected", "selected");
			    mFieldToConfusionMap.put("shareInfo", "shareInfo");
			    mFieldToConfusionMap.put("showDeleteButton", "showDeleteButton");
			    mFieldToConfusionMap.put("statusCode", "statusCode");
			    mFieldToConfusionMap.put("tag", "tag");
			    mFieldToConfusionMap.put("updTime", "updTime");
			    mFieldToConfusionMap.put("uploadFile", "uploadFile");
			    mFieldToConfusionMap.put("userType", "userType");
			    mFieldToConfusionMap.put("uuid", "uuid");
			    mFieldToConfusionMap.put("validEndTime", "validEndTime");
			    mFieldToConfusionMap.put("validStartTime", "validStartTime");
			    mFieldToConfusionMap.put("viewAppointmentUrl", "viewAppointmentUrl");
			    // The reverse direction, with the same 77 identity pairs, used by _getRawName.
			    mConfusionToFieldMap.put("applyInvoiceUrl", "applyInvoiceUrl");
			    mConfusionToFieldMap.put("applyPolicyUrl", "applyPolicyUrl");
			    mConfusionToFieldMap.put("applyPolicyUrlList", "applyPolicyUrlList");
			    mConfusionToFieldMap.put("appointmentUrl", "appointmentUrl");
			    mConfusionToFieldMap.put("blackColorText", "blackColorText");
			    mConfusionToFieldMap.put("claimsUrl", "claimsUrl");
			    mConfusionToFieldMap.put("companyLogo", "companyLogo");
			    mConfusionToFieldMap.put("companyName", "companyName");
			    mConfusionToFieldMap.put("confirmUrl", "confirmUrl");
			    mConfusionToFieldMap.put("continueInsureUrl", "continueInsureUrl");
			    mConfusionToFieldMap.put("createDatetime", "createDatetime");
			    mConfusionToFieldMap.put("customerTel", "customerTel");
			    mConfusionToFieldMap.put("detailJson", "detailJson");
			    mConfusionToFieldMap.put("detailUrl", "detailUrl");
			    mConfusionToFieldMap.put("expireRecommendToast", "expireRecommendToast");
			    mConfusionToFieldMap.put("expireRecommendUrl", "expireRecommendUrl");
			    mConfusionToFieldMap.put("failMsg", "failMsg");
			    mConfusionToFieldMap.put("firstLine", "firstLine");
			    mConfusionToFieldMap.put("holderId", "holderId");
			    mConfusionToFieldMap.put("holderMobile", "holderMobile");
			    mConfusionToFieldMap.put("holderName", "holderName");
			    mConfusionToFieldMap.put("identifyUrl", "identifyUrl");
			    mConfusionToFieldMap.put("incomeDetail", "incomeDetail");
			    mConfusionToFieldMap.put("incomeStr", "incomeStr");
			    mConfusionToFieldMap.put("infoList", "infoList");
			    mConfusionToFieldMap.put("instalmentMsg", "instalmentMsg");
			    mConfusionToFieldMap.put("insureRecommendToast", "insureRecommendToast");
			    mConfusionToFieldMap.put("insureRecommendUrl", "insureRecommendUrl");
			    mConfusionToFieldMap.put("insureUrl", "insureUrl");
			    mConfusionToFieldMap.put("insuredCount", "insuredCount");
			    mConfusionToFieldMap.put("insuredId", "insuredId");
			    mConfusionToFieldMap.put("insuredName", "insuredName");
			    mConfusionToFieldMap.put("isValid", "isValid");
			    mConfusionToFieldMap.put("isVerify", "isVerify");
			    mConfusionToFieldMap.put("lastLine", "lastLine");
			    mConfusionToFieldMap.put("nameTag", "nameTag");
			    mConfusionToFieldMap.put("orderSn", "orderSn");
			    mConfusionToFieldMap.put("orderStatus", "orderStatus");
			    mConfusionToFieldMap.put("payMoney", "payMoney");
			    mConfusionToFieldMap.put("payUrl", "payUrl");
			    mConfusionToFieldMap.put("policyBaoF", "policyBaoF");
			    mConfusionToFieldMap.put("policyButtonList", "policyButtonList");
			    mConfusionToFieldMap.put("policyInfoList", "policyInfoList");
			    mConfusionToFieldMap.put("policyPaperType", "policyPaperType");
			    mConfusionToFieldMap.put("policyPaperUrl", "policyPaperUrl");
			    mConfusionToFieldMap.put("policyStatus", "policyStatus");
			    mConfusionToFieldMap.put("policyTime", "policyTime");
			    mConfusionToFieldMap.put("policyType", "policyType");
			    mConfusionToFieldMap.put("preservationUrl", "preservationUrl");
			    mConfusionToFieldMap.put("proName", "proName");
			    mConfusionToFieldMap.put("productId", "productId");
			    mConfusionToFieldMap.put("productLogo", "productLogo");
			    mConfusionToFieldMap.put("propertyJson", "propertyJson");
			    mConfusionToFieldMap.put("pushMoney", "pushMoney");
			    mConfusionToFieldMap.put("pushMoney14", "pushMoney14");
			    mConfusionToFieldMap.put("reInsureUrl", "reInsureUrl");
			    mConfusionToFieldMap.put("redColorText", "redColorText");
			    mConfusionToFieldMap.put("reinstatementReminder", "reinstatementReminder");
			    mConfusionToFieldMap.put("renewalReminder", "renewalReminder");
			    mConfusionToFieldMap.put("renewedInsureInfo", "renewedInsureInfo");
			    mConfusionToFieldMap.put("renewedInsureToast", "renewedInsureToast");
			    mConfusionToFieldMap.put("renewedInsureUrl", "renewedInsureUrl");
			    mConfusionToFieldMap.put("returnVisit", "returnVisit");
			    mConfusionToFieldMap.put("sealStatus", "sealStatus");
			    mConfusionToFieldMap.put("secLineList", "secLineList");
			    mConfusionToFieldMap.put("selected", "selected");
			    mConfusionToFieldMap.put("shareInfo", "shareInfo");
			    mConfusionToFieldMap.put("showDeleteButton", "showDeleteButton");
			    mConfusionToFieldMap.put("statusCode", "statusCode");
			    mConfusionToFieldMap.put("tag", "tag");
			    mConfusionToFieldMap.put("updTime", "updTime");
			    mConfusionToFieldMap.put("uploadFile", "uploadFile");
			    mConfusionToFieldMap.put("userType", "userType");
			    mConfusionToFieldMap.put("uuid", "uuid");
			    mConfusionToFieldMap.put("validEndTime", "validEndTime");
			    mConfusionToFieldMap.put("validStartTime", "validStartTime");
			    mConfusionToFieldMap.put("viewAppointmentUrl", "viewAppointmentUrl");

				// These are the classes _getFieldType reports. createDatetime, productId, updTime,
				// validStartTime and validEndTime are Long; six status and count fields are
				// Integer; payMoney is Double; shareInfo is BXShareInfo; six fields are List; the
				// four flags use primitive boolean.class; the remaining 54 are String.
				mFieldTypeMap.put("applyInvoiceUrl", String.class);
				mFieldTypeMap.put("applyPolicyUrl", String.class);
				mFieldTypeMap.put("applyPolicyUrlList", List.class);
				mFieldTypeMap.put("appointmentUrl", String.class);
				mFieldTypeMap.put("blackColorText", String.class);
				mFieldTypeMap.put("claimsUrl", String.class);
				mFieldTypeMap.put("companyLogo", String.class);
				mFieldTypeMap.put("companyName", String.class);
				mFieldTypeMap.put("confirmUrl", String.class);
				mFieldTypeMap.put("continueInsureUrl", String.class);
				mFieldTypeMap.put("createDatetime", Long.class);
				mFieldTypeMap.put("customerTel", String.class);
				mFieldTypeMap.put("detailJson", String.class);
				mFieldTypeMap.put("detailUrl", String.class);
				mFieldTypeMap.put("expireRecommendToast", String.class);
				mFieldTypeMap.put("expireRecommendUrl", String.class);
				mFieldTypeMap.put("failMsg", String.class);
				mFieldTypeMap.put("firstLine", String.class);
				mFieldTypeMap.put("holderId", String.class);
				mFieldTypeMap.put("holderMobile", String.class);
				mFieldTypeMap.put("holderName", String.class);
				mFieldTypeMap.put("identifyUrl", String.class);
				mFieldTypeMap.put("incomeDetail", List.class);
				mFieldTypeMap.put("incomeStr", String.class);
				mFieldTypeMap.put("infoList", List.class);
				mFieldTypeMap.put("instalmentMsg", String.class);
				mFieldTypeMap.put("insureRecommendToast", String.class);
				mFieldTypeMap.put("insureRecommendUrl", String.class);
				mFieldTypeMap.put("insureUrl", String.class);
				mFieldTypeMap.put("insuredCount", Integer.class);
				mFieldTypeMap.put("insuredId", String.class);
				mFieldTypeMap.put("insuredName", String.class);
				mFieldTypeMap.put("isValid", boolean.class);
				mFieldTypeMap.put("isVerify", boolean.class);
				mFieldTypeMap.put("lastLine", String.class);
				mFieldTypeMap.put("nameTag", String.class);
				mFieldTypeMap.put("orderSn", String.class);
				mFieldTypeMap.put("orderStatus", Integer.class);
				mFieldTypeMap.put("payMoney", Double.class);
				mFieldTypeMap.put("payUrl", String.class);
				mFieldTypeMap.put("policyBaoF", String.class);
				mFieldTypeMap.put("policyButtonList", List.class);
				mFieldTypeMap.put("policyInfoList", List.class);
				mFieldTypeMap.put("policyPaperType", Integer.class);
				mFieldTypeMap.put("policyPaperUrl", String.class);
				mFieldTypeMap.put("policyStatus", String.class);
				mFieldTypeMap.put("policyTime", String.class);
				mFieldTypeMap.put("policyType", String.class);
				mFieldTypeMap.put("preservationUrl", String.class);
				mFieldTypeMap.put("proName", String.class);
				mFieldTypeMap.put("productId", Long.class);
				mFieldTypeMap.put("productLogo", String.class);
				mFieldTypeMap.put("propertyJson", String.class);
				mFieldTypeMap.put("pushMoney", String.class);
				mFieldTypeMap.put("pushMoney14", String.class);
				mFieldTypeMap.put("reInsureUrl", String.class);
				mFieldTypeMap.put("redColorText", String.class);
				mFieldTypeMap.put("reinstatementReminder", String.class);
				mFieldTypeMap.put("renewalReminder", String.class);
				mFieldTypeMap.put("renewedInsureInfo", String.class);
				mFieldTypeMap.put("renewedInsureToast", String.class);
				mFieldTypeMap.put("renewedInsureUrl", String.class);
				mFieldTypeMap.put("returnVisit", String.class);
				mFieldTypeMap.put("sealStatus", Integer.class);
				mFieldTypeMap.put("secLineList", List.class);
				mFieldTypeMap.put("selected", boolean.class);
				mFieldTypeMap.put("shareInfo", BXShareInfo.class);
				mFieldTypeMap.put("showDeleteButton", boolean.class);
				mFieldTypeMap.put("statusCode", Integer.class);
				mFieldTypeMap.put("tag", String.class);
				mFieldTypeMap.put("updTime", Long.class);
				mFieldTypeMap.put("uploadFile", String.class);
				mFieldTypeMap.put("userType", Integer.class);
				mFieldTypeMap.put("uuid", String.class);
				mFieldTypeMap.put("validEndTime", Long.class);
				mFieldTypeMap.put("validStartTime", Long.class);
				mFieldTypeMap.put("viewAppointmentUrl", String.class);

				// Element classes for the six List fields: BXJumpInfo for applyPolicyUrlList,
				// BXNameValue for incomeDetail, BXPolicyButton for policyButtonList, and String
				// for infoList, policyInfoList and secLineList.
				mGenricFieldTypeMap.put("applyPolicyUrlList", new Class[]{BXJumpInfo.class});
				mGenricFieldTypeMap.put("incomeDetail", new Class[]{BXNameValue.class});
				mGenricFieldTypeMap.put("infoList", new Class[]{String.class});
				mGenricFieldTypeMap.put("policyButtonList", new Class[]{BXPolicyButton.class});
				mGenricFieldTypeMap.put("policyInfoList", new Class[]{String.class});
				mGenricFieldTypeMap.put("secLineList", new Class[]{String.class});
			}
		}
	}

	/**
	 * Returns detailJson as the String that JsonConverter produces; its text is not parsed here. A
	 * null provider or a conversion exception gives null.
	 */
	public static String detailJsonFrom(RpcJsonProvider provider){
		if(provider == null){
			return null;
		}
		String value = getDetailJsonObj(provider._getRpcJSONObject());
		if(value == null){
			return null ;
		}
		return value;
	}

	/**
	 * Reads customerTel from the provider's JSON object. Returns null for a null provider, or when
	 * getCustomerTelObj catches a conversion exception.
	 */
	public static String customerTelFrom(RpcJsonProvider provider){
		if(provider == null){
			return null;
		}
		String value = getCustomerTelObj(provider._getRpcJSONObject());
		if(value == null){
			return null ;
		}
		return value;
	}

	/**
	 * Reads confirmUrl. The result matches calling getConfirmUrlObj on
	 * provider._getRpcJSONObject() directly.
	 */
	public static String confirmUrlFrom(RpcJsonProvider provider){
		if(provider == null){
			return null;
		}
		String value = getConfirmUrlObj(provider._getRpcJSONObject());
		if(value == null){
			return null ;
		}
		return value;
	}

	/**
	 * Reads continueInsureUrl. provider._getRpcJSONObject() may itself be null, and
	 * getContinueInsureUrlObj handles that by converting a null raw value.
	 */
	public static String continueInsureUrlFrom(RpcJsonProvider provider){
		if(provider == null){
			return null;
		}
		String value = getContinueInsureUrlObj(provider._getRpcJSONObject());
		if(value == null){
			return null ;
		}
		return value;
	}

	/**
	 * Reads claimsUrl through getClaimsUrlObj. No value cache or observer is involved in static
	 * reads.
	 */
	public static String claimsUrlFrom(RpcJsonProvider provider){
		if(provider == null){
			return null;
		}
		String value = getClaimsUrlObj(provider._getRpcJSONObject());
		if(value == null){
			return null ;
		}
		return value;
	}

	/**
	 * Reads companyName from the provider's current JSON object. For a BXInsurePolicy provider, a
	 * write made through its instance setter goes into that object and is seen on the next call.
	 */
	public static String companyNameFrom(RpcJsonProvider provider){
		if(provider == null){
			return null;
		}
		String value = getCompanyNameObj(provider._getRpcJSONObject());
		if(value == null){
			return null ;
		}
		return value;
	}

	/**
	 * Reads companyLogo as a String. A value that cannot be converted is printed by
	 * getCompanyLogoObj and reported here as null.
	 */
	public static String companyLogoFrom(RpcJsonProvider provider){
		if(provider == null){
			return null;
		}
		String value = getCompanyLogoObj(provider._getRpcJSONObject());
		if(value == null){
			return null ;
		}
		return value;
	}

	/**
	 * Reads createDatetime as a Long. A ClassCastException or converter failure inside
	 * getCreateDatetimeObj is printed there and becomes null here.
	 */
	public static Long createDatetimeFrom(RpcJsonProvider provider){
		if(provider == null){
			return null;
		}
		Long value = getCreateDatetimeObj(provider._getRpcJSONObject());
		if(value == null){
			return null ;
		}
		return value;
	}

	/**
	 * Forwards with the third flag false, so the text is parsed and kept without an extra clone.
	 */
	public static BXInsurePolicy createFrom(String mRpcJsonString, boolean onlyContainChangedField){
		return createFrom(mRpcJsonString, onlyContainChangedField,false);
	}

	/**
	 * The cast to Object makes overload resolution choose createFrom(Object, boolean, boolean).
	 * Without it, this call would select this same method and recurse until the stack overflows.
	 */
	public static BXInsurePolicy createFrom(String mRpcJsonString, boolean onlyContainChangedField,boolean partial){
		return createFrom((Object) mRpcJsonString, onlyContainChangedField,partial);
	}

	/**
	 * Forwards with the third flag false, so the new instance keeps the caller's JSONObject by
	 * reference.
	 */
	public static BXInsurePolicy createFrom(JSONObject mRpcJsonObject, boolean onlyContainChangedField){
		return createFrom(mRpcJsonObject, onlyContainChangedField,false);
	}

	/**
	 * Casts to Object for the same reason as the String form. A true third flag makes convertFrom
	 * store a JSONObject.clone() copy instead of the caller's object.
	 */
	public static BXInsurePolicy createFrom(JSONObject mRpcJsonObject, boolean onlyContainChangedField,boolean partial){
		return createFrom((Object) mRpcJsonObject, onlyContainChangedField,partial);
	}
	/**
	 * Copies from another message with the third flag false, so no clone is requested from the
	 * source.
	 */
	public static BXInsurePolicy createFrom(ConvertibleMessage res, boolean onlyContainChangeField){
		return createFrom(res, onlyContainChangeField,false);
	}
	/**
	 * Casts to Object so the general factory runs instead of this overload calling itself.
	 */
	public static BXInsurePolicy createFrom(ConvertibleMessage res, boolean onlyContainChangeField,boolean partial){
		return createFrom((Object) res, onlyContainChangeField,partial);
	}
	/**
	 * Both flags are false, so no confusion mapping and no clone.
	 */
	public static BXInsurePolicy createFrom(ConvertibleMessage res){
		return createFrom(res, false);
	}
	/**
	 * Both flags are false. Returns null unless the text begins with '{' and parses as a JSON
	 * object.
	 */
	public static BXInsurePolicy createFrom(String mRpcJsonString){
		return createFrom(mRpcJsonString, false);
	}
	/**
	 * Creates an empty instance and hands src to convertFrom, where the second flag arrives as
	 * isConfusion and the third as isDeepClone. Returns null whenever convertFrom refuses the
	 * input: a null src, a string not starting with '{', malformed JSON, or a type that is neither
	 * JSONObject, ConvertibleMessage nor String. Example: the text {"orderSn":"A1"} parses into
	 * mObj, while the same text with one leading space gives null.
	 */
	public static BXInsurePolicy createFrom(Object src, boolean onlyContainChangedField,boolean partial){
		BXInsurePolicy obj = new BXInsurePolicy();
		if(obj.convertFrom(src, onlyContainChangedField,partial)){
			return obj;
		}else{
			return null;
		}
	}

    /**
     * One-line form of the static reader: a null provider gives null, otherwise getDetailUrlObj
     * decides the value.
     */
    public static String detailUrlFrom(RpcJsonProvider provider) {
        return provider == null ? null : getDetailUrlObj(provider._getRpcJSONObject());
    }

    /**
     * Reads expireRecommendToast from the provider's JSON object, returning null at once for a
     * null provider.
     */
    public static String expireRecommendToastFrom(RpcJsonProvider provider) {
        return provider == null ? null : getExpireRecommendToastObj(provider._getRpcJSONObject());
    }

    /**
     * Reads expireRecommendUrl. Every call converts again because static readers keep no cache.
     */
    public static String expireRecommendUrlFrom(RpcJsonProvider provider) {
        return provider == null ? null : getExpireRecommendUrlObj(provider._getRpcJSONObject());
    }

    /**
     * Reads failMsg. Exceptions during conversion are printed inside getFailMsgObj and do not
     * reach the caller.
     */
    public static String failMsgFrom(RpcJsonProvider provider) {
        return provider == null ? null : getFailMsgObj(provider._getRpcJSONObject());
    }

    /**
     * Reads firstLine from the provider's JSON object, or returns null for a null provider.
     */
    public static String firstLineFrom(RpcJsonProvider provider) {
        return provider == null ? null : getFirstLineObj(provider._getRpcJSONObject());
    }

    /**
     * The plain getX(JSONObject) forms only forward to getXObj. The boolean ones are the
     * exception: they turn a null result into false.
     */
    public static String getApplyInvoiceUrl(JSONObject jsonObject) {
        return getApplyInvoiceUrlObj(jsonObject);
    }

    /**
     * Every getXObj follows this shape: read one key and convert it with JsonConverter to the
     * field's class, with no element classes for scalars. A null jsonObject becomes a null raw
     * value rather than an exception. Any exception, including a ClassCastException from the cast
     * (which sits inside the try), is printed and turned into null.
     */
    @SuppressWarnings("unchecked")
    public static String getApplyInvoiceUrlObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("applyInvoiceUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Forwards to getApplyPolicyUrlObj; no default is substituted for null.
     */
    public static String getApplyPolicyUrl(JSONObject jsonObject) {
        return getApplyPolicyUrlObj(jsonObject);
    }

    /**
     * Forwards to getApplyPolicyUrlListObj and returns its List unchanged.
     */
    public static List<BXJumpInfo> getApplyPolicyUrlList(JSONObject jsonObject) {
        return getApplyPolicyUrlListObj(jsonObject);
    }

    /**
     * Passes List.class plus the element classes from _getGenricFieldTypeStatic, which also builds
     * the static tables on first use. Those element classes tell JsonConverter to produce
     * BXJumpInfo items.
     */
    @SuppressWarnings("unchecked")
    public static List<BXJumpInfo> getApplyPolicyUrlListObj(JSONObject jsonObject) {
        List<BXJumpInfo> result;
        try {
            result = (List<BXJumpInfo>) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("applyPolicyUrlList"), List.class, _getGenricFieldTypeStatic("applyPolicyUrlList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Converts applyPolicyUrl to String. A null jsonObject never causes a NullPointerException
     * here, because the key is read only when the object is non-null.
     */
    @SuppressWarnings("unchecked")
    public static String getApplyPolicyUrlObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("applyPolicyUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Forwards to getAppointmentUrlObj without substituting any default for null.
     */
    public static String getAppointmentUrl(JSONObject jsonObject) {
        return getAppointmentUrlObj(jsonObject);
    }

    /**
     * Converts appointmentUrl to String. Any exception is printed and yields null.
     */
    @SuppressWarnings("unchecked")
    public static String getAppointmentUrlObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("appointmentUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Forwards to getBlackColorTextObj; the result may be null.
     */
    public static String getBlackColorText(JSONObject jsonObject) {
        return getBlackColorTextObj(jsonObject);
    }

    /**
     * Converts blackColorText to String with the same try-and-null handling as the other scalar
     * readers.
     */
    @SuppressWarnings("unchecked")
    public static String getBlackColorTextObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("blackColorText"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Forwards to getClaimsUrlObj without a default.
     */
    public static String getClaimsUrl(JSONObject jsonObject) {
        return getClaimsUrlObj(jsonObject);
    }

    /**
     * Converts claimsUrl to String. A null jsonObject is passed on as a null raw value.
     */
    @SuppressWarnings("unchecked")
    public static String getClaimsUrlObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("claimsUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getCompanyLogo(JSONObject jsonObject) {
        return getCompanyLogoObj(jsonObject);
    }

    /**
     * Converts companyLogo to String. Because the cast is inside the try, a non-String result is
     * reported as null rather than thrown.
     */
    @SuppressWarnings("unchecked")
    public static String getCompanyLogoObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("companyLogo"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getCompanyName(JSONObject jsonObject) {
        return getCompanyNameObj(jsonObject);
    }

    /**
     * Converts companyName to String. No element classes are passed because the field is scalar.
     */
    @SuppressWarnings("unchecked")
    public static String getCompanyNameObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("companyName"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getConfirmUrl(JSONObject jsonObject) {
        return getConfirmUrlObj(jsonObject);
    }

    /**
     * Converts confirmUrl to String under the shared catch-and-null contract.
     */
    @SuppressWarnings("unchecked")
    public static String getConfirmUrlObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("confirmUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getContinueInsureUrl(JSONObject jsonObject) {
        return getContinueInsureUrlObj(jsonObject);
    }

    /**
     * Converts continueInsureUrl to String; the error path prints the stack trace and returns
     * null.
     */
    @SuppressWarnings("unchecked")
    public static String getContinueInsureUrlObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("continueInsureUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static Long getCreateDatetime(JSONObject jsonObject) {
        return getCreateDatetimeObj(jsonObject);
    }

    /**
     * Converts createDatetime with Long.class as the target. If the converter returned some other
     * Number type, the cast would throw, be caught here, and yield null.
     */
    @SuppressWarnings("unchecked")
    public static Long getCreateDatetimeObj(JSONObject jsonObject) {
        Long result;
        try {
            result = (Long) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("createDatetime"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getCustomerTel(JSONObject jsonObject) {
        return getCustomerTelObj(jsonObject);
    }

    /**
     * Converts customerTel to String. Nothing here formats or checks the text.
     */
    @SuppressWarnings("unchecked")
    public static String getCustomerTelObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("customerTel"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getDetailJson(JSONObject jsonObject) {
        return getDetailJsonObj(jsonObject);
    }

    /**
     * Converts detailJson to String. The value stays text and is not parsed as a nested object.
     */
    @SuppressWarnings("unchecked")
    public static String getDetailJsonObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("detailJson"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getDetailUrl(JSONObject jsonObject) {
        return getDetailUrlObj(jsonObject);
    }

    /**
     * Converts detailUrl to String with the standard null-on-exception handling.
     */
    @SuppressWarnings("unchecked")
    public static String getDetailUrlObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("detailUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getExpireRecommendToast(JSONObject jsonObject) {
        return getExpireRecommendToastObj(jsonObject);
    }

    /**
     * Converts expireRecommendToast to String.
     */
    @SuppressWarnings("unchecked")
    public static String getExpireRecommendToastObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("expireRecommendToast"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getExpireRecommendUrl(JSONObject jsonObject) {
        return getExpireRecommendUrlObj(jsonObject);
    }

    /**
     * Converts expireRecommendUrl to String.
     */
    @SuppressWarnings("unchecked")
    public static String getExpireRecommendUrlObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("expireRecommendUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getFailMsg(JSONObject jsonObject) {
        return getFailMsgObj(jsonObject);
    }

    /**
     * Converts failMsg to String. As with every getXObj, an exception yields null, so a null
     * result does not by itself show whether the key was absent or the conversion failed.
     */
    @SuppressWarnings("unchecked")
    public static String getFailMsgObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("failMsg"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getFirstLine(JSONObject jsonObject) {
        return getFirstLineObj(jsonObject);
    }

    /**
     * Converts firstLine to String.
     */
    @SuppressWarnings("unchecked")
    public static String getFirstLineObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("firstLine"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getHolderId(JSONObject jsonObject) {
        return getHolderIdObj(jsonObject);
    }

    /**
     * Converts holderId to String. The type table registers it as String, so a numeric JSON value
     * goes through JsonConverter's String conversion.
     */
    @SuppressWarnings("unchecked")
    public static String getHolderIdObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("holderId"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getHolderMobile(JSONObject jsonObject) {
        return getHolderMobileObj(jsonObject);
    }

    /**
     * Converts holderMobile to String.
     */
    @SuppressWarnings("unchecked")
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
        return getHolderNameObj(jsonObject);
    }

    /**
     * Converts holderName to String.
     */
    @SuppressWarnings("unchecked")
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

    public static String getIdentifyUrl(JSONObject jsonObject) {
        return getIdentifyUrlObj(jsonObject);
    }

    /**
     * Converts identifyUrl to String.
     */
    @SuppressWarnings("unchecked")
    public static String getIdentifyUrlObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("identifyUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Forwards to getIncomeDetailObj and returns its BXNameValue list unchanged.
     */
    public static List<BXNameValue> getIncomeDetail(JSONObject jsonObject) {
        return getIncomeDetailObj(jsonObject);
    }

    /**
     * Converts incomeDetail with List.class and the BXNameValue element class from the generic
     * table, so each array entry comes back as a BXNameValue.
     */
    @SuppressWarnings("unchecked")
    public static List<BXNameValue> getIncomeDetailObj(JSONObject jsonObject) {
        List<BXNameValue> result;
        try {
            result = (List<BXNameValue>) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("incomeDetail"), List.class, _getGenricFieldTypeStatic("incomeDetail"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getIncomeStr(JSONObject jsonObject) {
        return getIncomeStrObj(jsonObject);
    }

    /**
     * Converts incomeStr to String. It stays text and is not turned into a number.
     */
    @SuppressWarnings("unchecked")
    public static String getIncomeStrObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("incomeStr"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static List<String> getInfoList(JSONObject jsonObject) {
        return getInfoListObj(jsonObject);
    }

    /**
     * Converts infoList with String as the element class, giving a List of String. The static
     * tables are built here on first use through _getGenricFieldTypeStatic.
     */
    @SuppressWarnings("unchecked")
    public static List<String> getInfoListObj(JSONObject jsonObject) {
        List<String> result;
        try {
            result = (List<String>) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("infoList"), List.class, _getGenricFieldTypeStatic("infoList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getInstalmentMsg(JSONObject jsonObject) {
        return getInstalmentMsgObj(jsonObject);
    }

    /**
     * Converts instalmentMsg to String.
     */
    @SuppressWarnings("unchecked")
    public static String getInstalmentMsgObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("instalmentMsg"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getInsureRecommendToast(JSONObject jsonObject) {
        return getInsureRecommendToastObj(jsonObject);
    }

    /**
     * Converts insureRecommendToast to String.
     */
    @SuppressWarnings("unchecked")
    public static String getInsureRecommendToastObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("insureRecommendToast"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getInsureRecommendUrl(JSONObject jsonObject) {
        return getInsureRecommendUrlObj(jsonObject);
    }

    /**
     * Converts insureRecommendUrl to String.
     */
    @SuppressWarnings("unchecked")
    public static String getInsureRecommendUrlObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("insureRecommendUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getInsureUrl(JSONObject jsonObject) {
        return getInsureUrlObj(jsonObject);
    }

    /**
     * Converts insureUrl to String.
     */
    @SuppressWarnings("unchecked")
    public static String getInsureUrlObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("insureUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static Integer getInsuredCount(JSONObject jsonObject) {
        return getInsuredCountObj(jsonObject);
    }

    /**
     * Converts insuredCount with Integer.class. A value the converter cannot make into an Integer
     * is printed and reported as null.
     */
    @SuppressWarnings("unchecked")
    public static Integer getInsuredCountObj(JSONObject jsonObject) {
        Integer result;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("insuredCount"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getInsuredId(JSONObject jsonObject) {
        return getInsuredIdObj(jsonObject);
    }

    /**
     * Converts insuredId to String.
     */
    @SuppressWarnings("unchecked")
    public static String getInsuredIdObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("insuredId"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getInsuredName(JSONObject jsonObject) {
        return getInsuredNameObj(jsonObject);
    }

    /**
     * Converts insuredName to String.
     */
    @SuppressWarnings("unchecked")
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

    /**
     * Turns a null result from getIsValidObj into false, so the caller cannot tell a stored false
     * from an unreadable or null value. Call getIsValidObj when that difference matters.
     */
    public static boolean getIsValid(JSONObject jsonObject) {
        Boolean __result__ = getIsValidObj(jsonObject);
        if (__result__ != null) return __result__;
        return false;
    }

    /**
     * Asks JsonConverter for Boolean.class, while the type table lists primitive boolean.class for
     * isValid. The cast accepts only a Boolean or null.
     */
    @SuppressWarnings("unchecked")
    public static Boolean getIsValidObj(JSONObject jsonObject) {
        Boolean result;
        try {
            result = (Boolean) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isValid"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Applies the same false default as getIsValid, here for isVerify.
     */
    public static boolean getIsVerify(JSONObject jsonObject) {
        Boolean __result__ = getIsVerifyObj(jsonObject);
        if (__result__ != null) return __result__;
        return false;
    }

    /**
     * Converts isVerify to Boolean. A null passes through to getIsVerify, which maps it to false.
     */
    @SuppressWarnings("unchecked")
    public static Boolean getIsVerifyObj(JSONObject jsonObject) {
        Boolean result;
        try {
            result = (Boolean) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isVerify"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getLastLine(JSONObject jsonObject) {
        return getLastLineObj(jsonObject);
    }

    /**
     * Converts lastLine to String.
     */
    @SuppressWarnings("unchecked")
    public static String getLastLineObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("lastLine"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getNameTag(JSONObject jsonObject) {
        return getNameTagObj(jsonObject);
    }

    /**
     * Converts nameTag to String.
     */
    @SuppressWarnings("unchecked")
    public static String getNameTagObj(JSONObject jsonObject) {
        String result;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("nameTag"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

  /**
   * Returns getOrderSnObj's result unchanged, null included; no default is applied.
   */
  public static String getOrderSn(JSONObject resp) {
          String orderSnObj = getOrderSnObj(resp);
          if (orderSnObj != null) {
                  return orderSnObj;
              }
          return null;
      }

  /**
   * Converts orderSn to String. The resp parameter may be null and is then passed on as a null raw
   * value.
   */
  public static String getOrderSnObj(JSONObject resp) {
          String orderSnObj;
          try {
                  orderSnObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("orderSn"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  orderSnObj = null;
              }
          return orderSnObj;
      }

  /**
   * Returns the boxed Integer from getOrderStatusObj as is, so callers must handle null before
   * unboxing.
   */
  public static Integer getOrderStatus(JSONObject resp) {
          Integer orderStatusObj = getOrderStatusObj(resp);
          if (orderStatusObj != null) {
                  return orderStatusObj;
              }
          return null;
      }

  /**
   * Converts orderStatus with Integer.class; an exception yields null.
   */
  public static Integer getOrderStatusObj(JSONObject resp) {
          Integer orderStatusObj;
          try {
                  orderStatusObj = (Integer)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("orderStatus"), Integer.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  orderStatusObj = null;
              }
          return orderStatusObj;
      }

  /**
   * Returns payMoney as a boxed Double with null kept, so arithmetic on the result must check for
   * null first.
   */
  public static Double getPayMoney(JSONObject resp) {
          Double payMoneyObj = getPayMoneyObj(resp);
          if (payMoneyObj != null) {
                  return payMoneyObj;
              }
          return null;
      }

  /**
   * Converts payMoney with Double.class. setPayMoney stores a primitive double, which this reads
   * back.
   */
  public static Double getPayMoneyObj(JSONObject resp) {
          Double payMoneyObj;
          try {
                  payMoneyObj = (Double)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("payMoney"), Double.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  payMoneyObj = null;
              }
          return payMoneyObj;
      }

  public static String getPayUrl(JSONObject resp) {
          String payUrlObj = getPayUrlObj(resp);
          if (payUrlObj != null) {
                  return payUrlObj;
              }
          return null;
      }

  public static String getPayUrlObj(JSONObject resp) {
          String payUrlObj;
          try {
                  payUrlObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("payUrl"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  payUrlObj = null;
              }
          return payUrlObj;
      }

  /**
   * Returns policyBaoF after String conversion; null is passed through.
   */
  public static String getPolicyBaoF(JSONObject resp) {
          String policyBaoFObj = getPolicyBaoFObj(resp);
          if (policyBaoFObj != null) {
                  return policyBaoFObj;
              }
          return null;
      }

  /**
   * Converts policyBaoF to String.
   */
  public static String getPolicyBaoFObj(JSONObject resp) {
          String policyBaoFObj;
          try {
                  policyBaoFObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("policyBaoF"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  policyBaoFObj = null;
              }
          return policyBaoFObj;
      }

  /**
   * Returns the BXPolicyButton list from getPolicyButtonListObj, null included.
   */
  public static List<BXPolicyButton> getPolicyButtonList(JSONObject resp) {
          List<BXPolicyButton> policyButtonListObj = getPolicyButtonListObj(resp);
          if (policyButtonListObj != null) {
                  return policyButtonListObj;
              }
          return null;
      }

  /**
   * Converts policyButtonList with the BXPolicyButton element class. If the conversion throws on
   * any item, the whole list comes back as null, because one try surrounds the entire call.
   */
  public static List<BXPolicyButton> getPolicyButtonListObj(JSONObject resp) {
          List<BXPolicyButton> policyButtonListObj;
          try {
                  policyButtonListObj = (List<BXPolicyButton>)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("policyButtonList"), List.class, _getGenricFieldTypeStatic("policyButtonList"), 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  policyButtonListObj = null;
              }
          return policyButtonListObj;
      }

  /**
   * Returns the String list from getPolicyInfoListObj unchanged.
   */
  public static List<String> getPolicyInfoList(JSONObject resp) {
          List<String> policyInfoListObj = getPolicyInfoListObj(resp);
          if (policyInfoListObj != null) {
                  return policyInfoListObj;
              }
          return null;
      }

  /**
   * Converts policyInfoList to a List of String, using the element class in the generic table.
   */
  public static List<String> getPolicyInfoListObj(JSONObject resp) {
          List<String> policyInfoListObj;
          try {
                  policyInfoListObj = (List<String>)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("policyInfoList"), List.class, _getGenricFieldTypeStatic("policyInfoList"), 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  policyInfoListObj = null;
              }
          return policyInfoListObj;
      }

  /**
   * Returns policyPaperType as a boxed Integer or null.
   */
  public static Integer getPolicyPaperType(JSONObject resp) {
          Integer policyPaperTypeObj = getPolicyPaperTypeObj(resp);
          if (policyPaperTypeObj != null) {
                  return policyPaperTypeObj;
              }
          return null;
      }

  /**
   * Converts policyPaperType with Integer.class.
   */
  public static Integer getPolicyPaperTypeObj(JSONObject resp) {
          Integer policyPaperTypeObj;
          try {
                  policyPaperTypeObj = (Integer)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("policyPaperType"), Integer.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  policyPaperTypeObj = null;
              }
          return policyPaperTypeObj;
      }

  public static String getPolicyPaperUrl(JSONObject resp) {
          String policyPaperUrlObj = getPolicyPaperUrlObj(resp);
          if (policyPaperUrlObj != null) {
                  return policyPaperUrlObj;
              }
          return null;
      }

  /**
   * Converts policyPaperUrl to String.
   */
  public static String getPolicyPaperUrlObj(JSONObject resp) {
          String policyPaperUrlObj;
          try {
                  policyPaperUrlObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("policyPaperUrl"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  policyPaperUrlObj = null;
              }
          return policyPaperUrlObj;
      }

  public static String getPolicyStatus(JSONObject resp) {
          String policyStatusObj = getPolicyStatusObj(resp);
          if (policyStatusObj != null) {
                  return policyStatusObj;
              }
          return null;
      }

  /**
   * Converts policyStatus to String. The type table records String for it, unlike orderStatus and
   * sealStatus, which are Integer.
   */
  public static String getPolicyStatusObj(JSONObject resp) {
          String policyStatusObj;
          try {
                  policyStatusObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("policyStatus"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  policyStatusObj = null;
              }
          return policyStatusObj;
      }

  public static String getPolicyTime(JSONObject resp) {
          String policyTimeObj = getPolicyTimeObj(resp);
          if (policyTimeObj != null) {
                  return policyTimeObj;
              }
          return null;
      }

  /**
   * Converts policyTime to String. The type table gives String, so this value is not read as a
   * Long the way createDatetime is.
   */
  public static String getPolicyTimeObj(JSONObject resp) {
          String policyTimeObj;
          try {
                  policyTimeObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("policyTime"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  policyTimeObj = null;
              }
          return policyTimeObj;
      }

  public static String getPolicyType(JSONObject resp) {
          String policyTypeObj = getPolicyTypeObj(resp);
          if (policyTypeObj != null) {
                  return policyTypeObj;
              }
          return null;
      }

  /**
   * Converts policyType to String.
   */
  public static String getPolicyTypeObj(JSONObject resp) {
          String policyTypeObj;
          try {
                  policyTypeObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("policyType"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  policyTypeObj = null;
              }
          return policyTypeObj;
      }

  public static String getPreservationUrl(JSONObject resp) {
          String preservationUrlObj = getPreservationUrlObj(resp);
          if (preservationUrlObj != null) {
                  return preservationUrlObj;
              }
          return null;
      }

  /**
   * Converts preservationUrl to String.
   */
  public static String getPreservationUrlObj(JSONObject resp) {
          String preservationUrlObj;
          try {
                  preservationUrlObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("preservationUrl"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  preservationUrlObj = null;
              }
          return preservationUrlObj;
      }

  public static String getProName(JSONObject resp) {
          String proNameObj = getProNameObj(resp);
          if (proNameObj != null) {
                  return proNameObj;
              }
          return null;
      }

  /**
   * Converts proName to String.
   */
  public static String getProNameObj(JSONObject resp) {
          String proNameObj;
          try {
                  proNameObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("proName"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  proNameObj = null;
              }
          return proNameObj;
      }

  /**
   * Returns productId as a boxed Long or null.
   */
  public static Long getProductId(JSONObject resp) {
          Long productIdObj = getProductIdObj(resp);
          if (productIdObj != null) {
                  return productIdObj;
              }
          return null;
      }

  /**
   * Converts productId with Long.class. A cast failure is caught and becomes null.
   */
  public static Long getProductIdObj(JSONObject resp) {
          Long productIdObj;
          try {
                  productIdObj = (Long)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("productId"), Long.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  productIdObj = null;
              }
          return productIdObj;
      }

  public static String getProductLogo(JSONObject resp) {
          String productLogoObj = getProductLogoObj(resp);
          if (productLogoObj != null) {
                  return productLogoObj;
              }
          return null;
      }

  /**
   * Converts productLogo to String.
   */
  public static String getProductLogoObj(JSONObject resp) {
          String productLogoObj;
          try {
                  productLogoObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("productLogo"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  productLogoObj = null;
              }
          return productLogoObj;
      }

  public static String getPropertyJson(JSONObject resp) {
          String propertyJsonObj = getPropertyJsonObj(resp);
          if (propertyJsonObj != null) {
                  return propertyJsonObj;
              }
          return null;
      }

  /**
   * Converts propertyJson to String. Like detailJson, it stays text here.
   */
  public static String getPropertyJsonObj(JSONObject resp) {
          String propertyJsonObj;
          try {
                  propertyJsonObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("propertyJson"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  propertyJsonObj = null;
              }
          return propertyJsonObj;
      }

  /**
   * Returns pushMoney as text from getPushMoneyObj.
   */
  public static String getPushMoney(JSONObject resp) {
          String pushMoneyObj = getPushMoneyObj(resp);
          if (pushMoneyObj != null) {
                  return pushMoneyObj;
              }
          return null;
      }

  /**
   * Reads pushMoney14, a key separate from pushMoney, as text.
   */
  public static String getPushMoney14(JSONObject resp) {
          String pushMoney14Obj = getPushMoney14Obj(resp);
          if (pushMoney14Obj != null) {
                  return pushMoney14Obj;
              }
          return null;
      }

  /**
   * Converts pushMoney14 to String.
   */
  public static String getPushMoney14Obj(JSONObject resp) {
          String pushMoney14Obj;
          try {
                  pushMoney14Obj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("pushMoney14"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  pushMoney14Obj = null;
              }
          return pushMoney14Obj;
      }

  /**
   * Converts pushMoney to String. The type table makes it text, unlike payMoney, which is Double.
   */
  public static String getPushMoneyObj(JSONObject resp) {
          String pushMoneyObj;
          try {
                  pushMoneyObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("pushMoney"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  pushMoneyObj = null;
              }
          return pushMoneyObj;
      }

  public static String getReInsureUrl(JSONObject resp) {
          String reInsureUrlObj = getReInsureUrlObj(resp);
          if (reInsureUrlObj != null) {
                  return reInsureUrlObj;
              }
          return null;
      }

  /**
   * Converts reInsureUrl to String.
   */
  public static String getReInsureUrlObj(JSONObject resp) {
          String reInsureUrlObj;
          try {
                  reInsureUrlObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("reInsureUrl"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  reInsureUrlObj = null;
              }
          return reInsureUrlObj;
      }

  public static String getRedColorText(JSONObject resp) {
          String redColorTextObj = getRedColorTextObj(resp);
          if (redColorTextObj != null) {
                  return redColorTextObj;
              }
          return null;
      }

  /**
   * Converts redColorText to String.
   */
  public static String getRedColorTextObj(JSONObject resp) {
          String redColorTextObj;
          try {
                  redColorTextObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("redColorText"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  redColorTextObj = null;
              }
          return redColorTextObj;
      }

  public static String getReinstatementReminder(JSONObject resp) {
          String reinstatementReminderObj = getReinstatementReminderObj(resp);
          if (reinstatementReminderObj != null) {
                  return reinstatementReminderObj;
              }
          return null;
      }

  /**
   * Converts reinstatementReminder to String.
   */
  public static String getReinstatementReminderObj(JSONObject resp) {
          String reinstatementReminderObj;
          try {
                  reinstatementReminderObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("reinstatementReminder"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  reinstatementReminderObj = null;
              }
          return reinstatementReminderObj;
      }

  public static String getRenewalReminder(JSONObject resp) {
          String renewalReminderObj = getRenewalReminderObj(resp);
          if (renewalReminderObj != null) {
                  return renewalReminderObj;
              }
          return null;
      }

  /**
   * Converts renewalReminder to String.
   */
  public static String getRenewalReminderObj(JSONObject resp) {
          String renewalReminderObj;
          try {
                  renewalReminderObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("renewalReminder"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  renewalReminderObj = null;
              }
          return renewalReminderObj;
      }

  public static String getRenewedInsureInfo(JSONObject resp) {
          String renewedInsureInfoObj = getRenewedInsureInfoObj(resp);
          if (renewedInsureInfoObj != null) {
                  return renewedInsureInfoObj;
              }
          return null;
      }

  /**
   * Converts renewedInsureInfo to String.
   */
  public static String getRenewedInsureInfoObj(JSONObject resp) {
          String renewedInsureInfoObj;
          try {
                  renewedInsureInfoObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("renewedInsureInfo"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  renewedInsureInfoObj = null;
              }
          return renewedInsureInfoObj;
      }

  public static String getRenewedInsureToast(JSONObject resp) {
          String renewedInsureToastObj = getRenewedInsureToastObj(resp);
          if (renewedInsureToastObj != null) {
                  return renewedInsureToastObj;
              }
          return null;
      }

  /**
   * Converts renewedInsureToast to String.
   */
  public static String getRenewedInsureToastObj(JSONObject resp) {
          String renewedInsureToastObj;
          try {
                  renewedInsureToastObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("renewedInsureToast"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  renewedInsureToastObj = null;
              }
          return renewedInsureToastObj;
      }

  public static String getRenewedInsureUrl(JSONObject resp) {
          String renewedInsureUrlObj = getRenewedInsureUrlObj(resp);
          if (renewedInsureUrlObj != null) {
                  return renewedInsureUrlObj;
              }
          return null;
      }

  /**
   * Converts renewedInsureUrl to String.
   */
  public static String getRenewedInsureUrlObj(JSONObject resp) {
          String renewedInsureUrlObj;
          try {
                  renewedInsureUrlObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("renewedInsureUrl"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  renewedInsureUrlObj = null;
              }
          return renewedInsureUrlObj;
      }

  public static String getReturnVisit(JSONObject resp) {
          String returnVisitObj = getReturnVisitObj(resp);
          if (returnVisitObj != null) {
                  return returnVisitObj;
              }
          return null;
      }

  /**
   * Converts returnVisit to String.
   */
  public static String getReturnVisitObj(JSONObject resp) {
          String returnVisitObj;
          try {
                  returnVisitObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("returnVisit"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  returnVisitObj = null;
              }
          return returnVisitObj;
      }

  /**
   * Returns sealStatus as a boxed Integer or null.
   */
  public static Integer getSealStatus(JSONObject resp) {
          Integer sealStatusObj = getSealStatusObj(resp);
          if (sealStatusObj != null) {
                  return sealStatusObj;
              }
          return null;
      }

  /**
   * Converts sealStatus with Integer.class.
   */
  public static Integer getSealStatusObj(JSONObject resp) {
          Integer sealStatusObj;
          try {
                  sealStatusObj = (Integer)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("sealStatus"), Integer.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  sealStatusObj = null;
              }
          return sealStatusObj;
      }

  /**
   * Returns the secLineList String list unchanged.
   */
  public static List<String> getSecLineList(JSONObject resp) {
          List<String> secLineListObj = getSecLineListObj(resp);
          if (secLineListObj != null) {
                  return secLineListObj;
              }
          return null;
      }

  /**
   * Converts secLineList to a List of String through the registered element class.
   */
  public static List<String> getSecLineListObj(JSONObject resp) {
          List<String> secLineListObj;
          try {
                  secLineListObj = (List<String>)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("secLineList"), List.class, _getGenricFieldTypeStatic("secLineList"), 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  secLineListObj = null;
              }
          return secLineListObj;
      }

  /**
   * Turns a null selected value into false, like the other flag getters.
   */
  public static boolean getSelected(JSONObject resp) {
          Boolean selectedObj = getSelectedObj(resp);
          if (selectedObj != null) {
                  return selectedObj;
              }
          return false;
      }

  /**
   * Converts selected with Boolean.class. null is passed up to getSelected, which substitutes
   * false.
   */
  public static Boolean getSelectedObj(JSONObject resp) {
          Boolean selectedObj;
          try {
                  selectedObj = (Boolean)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("selected"), Boolean.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  selectedObj = null;
              }
          return selectedObj;
      }

  /**
   * Returns the BXShareInfo from getShareInfoObj, null included.
   */
  public static BXShareInfo getShareInfo(JSONObject resp) {
          BXShareInfo shareInfoObj = getShareInfoObj(resp);
          if (shareInfoObj != null) {
                  return shareInfoObj;
              }
          return null;
      }

  /**
   * Converts the nested shareInfo value to BXShareInfo with no element classes. The conversion
   * runs again on each call.
   */
  public static BXShareInfo getShareInfoObj(JSONObject resp) {
          BXShareInfo shareInfoObj;
          try {
                  shareInfoObj = (BXShareInfo)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("shareInfo"), BXShareInfo.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  shareInfoObj = null;
              }
          return shareInfoObj;
      }

  /**
   * Turns a null showDeleteButton result into false.
   */
  public static boolean getShowDeleteButton(JSONObject resp) {
          Boolean showDeleteButtonObj = getShowDeleteButtonObj(resp);
          if (showDeleteButtonObj != null) {
                  return showDeleteButtonObj;
              }
          return false;
      }

  /**
   * Converts showDeleteButton with Boolean.class.
   */
  public static Boolean getShowDeleteButtonObj(JSONObject resp) {
          Boolean showDeleteButtonObj;
          try {
                  showDeleteButtonObj = (Boolean)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("showDeleteButton"), Boolean.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  showDeleteButtonObj = null;
              }
          return showDeleteButtonObj;
      }

  public static Integer getStatusCode(JSONObject resp) {
          Integer statusCodeObj = getStatusCodeObj(resp);
          if (statusCodeObj != null) {
                  return statusCodeObj;
              }
          return null;
      }

  /**
   * Converts statusCode with Integer.class.
   */
  public static Integer getStatusCodeObj(JSONObject resp) {
          Integer statusCodeObj;
          try {
                  statusCodeObj = (Integer)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("statusCode"), Integer.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  statusCodeObj = null;
              }
          return statusCodeObj;
      }

  public static String getTag(JSONObject resp) {
          String tagObj = getTagObj(resp);
          if (tagObj != null) {
                  return tagObj;
              }
          return null;
      }

  /**
   * Converts tag to String.
   */
  public static String getTagObj(JSONObject resp) {
          String tagObj;
          try {
                  tagObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("tag"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  tagObj = null;
              }
          return tagObj;
      }

  public static Long getUpdTime(JSONObject resp) {
          Long updTimeObj = getUpdTimeObj(resp);
          if (updTimeObj != null) {
                  return updTimeObj;
              }
          return null;
      }

  /**
   * Converts updTime with Long.class.
   */
  public static Long getUpdTimeObj(JSONObject resp) {
          Long updTimeObj;
          try {
                  updTimeObj = (Long)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("updTime"), Long.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  updTimeObj = null;
              }
          return updTimeObj;
      }

  public static String getUploadFile(JSONObject resp) {
          String uploadFileObj = getUploadFileObj(resp);
          if (uploadFileObj != null) {
                  return uploadFileObj;
              }
          return null;
      }

  /**
   * Converts uploadFile to String.
   */
  public static String getUploadFileObj(JSONObject resp) {
          String uploadFileObj;
          try {
                  uploadFileObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("uploadFile"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  uploadFileObj = null;
              }
          return uploadFileObj;
      }

  public static Integer getUserType(JSONObject resp) {
          Integer userTypeObj = getUserTypeObj(resp);
          if (userTypeObj != null) {
                  return userTypeObj;
              }
          return null;
      }

  /**
   * Converts userType with Integer.class.
   */
  public static Integer getUserTypeObj(JSONObject resp) {
          Integer userTypeObj;
          try {
                  userTypeObj = (Integer)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("userType"), Integer.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  userTypeObj = null;
              }
          return userTypeObj;
      }

  public static String getUuid(JSONObject resp) {
          String uuidObj = getUuidObj(resp);
          if (uuidObj != null) {
                  return uuidObj;
              }
          return null;
      }

  /**
   * Converts uuid to String. The value is read as stored, without any format check.
   */
  public static String getUuidObj(JSONObject resp) {
          String uuidObj;
          try {
                  uuidObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("uuid"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  uuidObj = null;
              }
          return uuidObj;
      }

  public static Long getValidEndTime(JSONObject resp) {
          Long validEndTimeObj = getValidEndTimeObj(resp);
          if (validEndTimeObj != null) {
                  return validEndTimeObj;
              }
          return null;
      }

  /**
   * Converts validEndTime with Long.class.
   */
  public static Long getValidEndTimeObj(JSONObject resp) {
          Long validEndTimeObj;
          try {
                  validEndTimeObj = (Long)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("validEndTime"), Long.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  validEndTimeObj = null;
              }
          return validEndTimeObj;
      }

    /**
     * Forwards to getValidStartTimeObj and returns its Long, null included.
     */
    public static Long getValidStartTime(JSONObject object) {
        return getValidStartTimeObj(object);
    }

    /**
     * Returns from inside the try. When conversion throws, the stack trace is printed and control
     * falls through to the final return of null, giving the same contract as the other getXObj
     * methods.
     */
    public static Long getValidStartTimeObj(JSONObject object) {
        try {
            return (Long) JsonConverter.jsonObjectToObject(object == null ? null : object.get("validStartTime"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getViewAppointmentUrl(JSONObject object) {
        return getViewAppointmentUrlObj(object);
    }

    /**
     * Uses the same return-in-try form for viewAppointmentUrl as a String.
     */
    public static String getViewAppointmentUrlObj(JSONObject object) {
        try {
            return (String) JsonConverter.jsonObjectToObject(object == null ? null : object.get("viewAppointmentUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null provider gives null; otherwise holderId is converted from the provider's JSON object.
     */
    public static String holderIdFrom(RpcJsonProvider provider) {
        return null == provider ? null : getHolderIdObj(provider._getRpcJSONObject());
    }

    public static String holderMobileFrom(RpcJsonProvider provider) {
        return null == provider ? null : getHolderMobileObj(provider._getRpcJSONObject());
    }

    public static String holderNameFrom(RpcJsonProvider provider) {
        return null == provider ? null : getHolderNameObj(provider._getRpcJSONObject());
    }

    public static String identifyUrlFrom(RpcJsonProvider provider) {
        return null == provider ? null : getIdentifyUrlObj(provider._getRpcJSONObject());
    }

    /**
     * Converts incomeDetail on each call and bypasses the per-instance cache. After
     * setIncomeDetail on a BXInsurePolicy provider, the result therefore comes from its JSON
     * rather than from the list that was set.
     */
    public static List<BXNameValue> incomeDetailFrom(RpcJsonProvider provider) {
        return null == provider ? null : getIncomeDetailObj(provider._getRpcJSONObject());
    }

    public static String incomeStrFrom(RpcJsonProvider provider) {
        return null == provider ? null : getIncomeStrObj(provider._getRpcJSONObject());
    }

    /**
     * Converts infoList from the provider's JSON object on every call.
     */
    public static List<String> infoListFrom(RpcJsonProvider provider) {
        return null == provider ? null : getInfoListObj(provider._getRpcJSONObject());
    }

    public static String instalmentMsgFrom(RpcJsonProvider provider) {
        return null == provider ? null : getInstalmentMsgObj(provider._getRpcJSONObject());
    }

    public static String insureRecommendToastFrom(RpcJsonProvider provider) {
        return null == provider ? null : getInsureRecommendToastObj(provider._getRpcJSONObject());
    }

    public static String insureRecommendUrlFrom(RpcJsonProvider provider) {
        return null == provider ? null : getInsureRecommendUrlObj(provider._getRpcJSONObject());
    }

    public static String insureUrlFrom(RpcJsonProvider provider) {
        return null == provider ? null : getInsureUrlObj(provider._getRpcJSONObject());
    }

    /**
     * Returns insuredCount as a boxed Integer or null; there is no zero default.
     */
    public static Integer insuredCountFrom(RpcJsonProvider provider) {
        return null == provider ? null : getInsuredCountObj(provider._getRpcJSONObject());
    }

    public static String insuredIdFrom(RpcJsonProvider provider) {
        return null == provider ? null : getInsuredIdObj(provider._getRpcJSONObject());
    }

    public static String insuredNameFrom(RpcJsonProvider provider) {
        return null == provider ? null : getInsuredNameObj(provider._getRpcJSONObject());
    }

    /**
     * A null provider and a null Boolean both become false, so isValidFrom(null) returns false.
     */
    public static boolean isValidFrom(RpcJsonProvider provider) {
        Boolean b = null == provider ? null : getIsValidObj(provider._getRpcJSONObject());
        return b != null ? b : false;
    }

    /**
     * Applies the same false default for isVerify; the provider is read once per call.
     */
    public static boolean isVerifyFrom(RpcJsonProvider provider) {
        Boolean b = null == provider ? null : getIsVerifyObj(provider._getRpcJSONObject());
        return b != null ? b : false;
    }

    public static String lastLineFrom(RpcJsonProvider provider) {
        return null == provider ? null : getLastLineObj(provider._getRpcJSONObject());
    }

    public static String nameTagFrom(RpcJsonProvider provider) {
        return null == provider ? null : getNameTagObj(provider._getRpcJSONObject());
    }

    /**
     * Reads orderSn from the provider's JSON object.
     */
    public static String orderSnFrom(RpcJsonProvider provider) {
        return null == provider ? null : getOrderSnObj(provider._getRpcJSONObject());
    }

    public static Integer orderStatusFrom(RpcJsonProvider provider) {
        return null == provider ? null : getOrderStatusObj(provider._getRpcJSONObject());
    }

    /**
     * Returns payMoney as a Double or null; no numeric default is applied.
     */
    public static Double payMoneyFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPayMoneyObj(provider._getRpcJSONObject());
    }

    public static String payUrlFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPayUrlObj(provider._getRpcJSONObject());
    }

    public static String policyBaoFFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPolicyBaoFObj(provider._getRpcJSONObject());
    }

    /**
     * Converts the provider's policyButtonList with the BXPolicyButton element class.
     */
    public static List<BXPolicyButton> policyButtonListFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPolicyButtonListObj(provider._getRpcJSONObject());
    }

    public static List<String> policyInfoListFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPolicyInfoListObj(provider._getRpcJSONObject());
    }

    public static Integer policyPaperTypeFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPolicyPaperTypeObj(provider._getRpcJSONObject());
    }

    public static String policyPaperUrlFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPolicyPaperUrlObj(provider._getRpcJSONObject());
    }

    public static String policyStatusFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPolicyStatusObj(provider._getRpcJSONObject());
    }

    public static String policyTimeFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPolicyTimeObj(provider._getRpcJSONObject());
    }

    public static String policyTypeFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPolicyTypeObj(provider._getRpcJSONObject());
    }

    public static String preservationUrlFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPreservationUrlObj(provider._getRpcJSONObject());
    }

    public static String proNameFrom(RpcJsonProvider provider) {
        return null == provider ? null : getProNameObj(provider._getRpcJSONObject());
    }

    /**
     * Returns productId as a Long or null.
     */
    public static Long productIdFrom(RpcJsonProvider provider) {
        return null == provider ? null : getProductIdObj(provider._getRpcJSONObject());
    }

    public static String productLogoFrom(RpcJsonProvider provider) {
        return null == provider ? null : getProductLogoObj(provider._getRpcJSONObject());
    }

    public static String propertyJsonFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPropertyJsonObj(provider._getRpcJSONObject());
    }

    /**
     * Reads pushMoney14, which is a different key from pushMoney.
     */
    public static String pushMoney14From(RpcJsonProvider provider) {
        return null == provider ? null : getPushMoney14Obj(provider._getRpcJSONObject());
    }

    public static String pushMoneyFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPushMoneyObj(provider._getRpcJSONObject());
    }

    public static String reInsureUrlFrom(RpcJsonProvider provider) {
        return null == provider ? null : getReInsureUrlObj(provider._getRpcJSONObject());
    }

    public static String redColorTextFrom(RpcJsonProvider provider) {
        return null == provider ? null : getRedColorTextObj(provider._getRpcJSONObject());
    }

    public static String reinstatementReminderFrom(RpcJsonProvider provider) {
        return null == provider ? null : getReinstatementReminderObj(provider._getRpcJSONObject());
    }

    public static String renewalReminderFrom(RpcJsonProvider provider) {
        return null == provider ? null : getRenewalReminderObj(provider._getRpcJSONObject());
    }

    public static String renewedInsureInfoFrom(RpcJsonProvider provider) {
        return null == provider ? null : getRenewedInsureInfoObj(provider._getRpcJSONObject());
    }

    public static String renewedInsureToastFrom(RpcJsonProvider provider) {
        return null == provider ? null : getRenewedInsureToastObj(provider._getRpcJSONObject());
    }

    public static String renewedInsureUrlFrom(RpcJsonProvider provider) {
        return null == provider ? null : getRenewedInsureUrlObj(provider._getRpcJSONObject());
    }

    public static String returnVisitFrom(RpcJsonProvider provider) {
        return null == provider ? null : getReturnVisitObj(provider._getRpcJSONObject());
    }

    /**
     * Returns sealStatus as an Integer or null.
     */
    public static Integer sealStatusFrom(RpcJsonProvider provider) {
        return null == provider ? null : getSealStatusObj(provider._getRpcJSONObject());
    }

    public static List<String> secLineListFrom(RpcJsonProvider provider) {
        return null == provider ? null : getSecLineListObj(provider._getRpcJSONObject());
    }

    /**
     * A null provider or a null Boolean becomes false, as for the other flag readers.
     */
    public static boolean selectedFrom(RpcJsonProvider provider) {
        Boolean b = null == provider ? null : getSelectedObj(provider._getRpcJSONObject());
        return b != null ? b : false;
    }

    /**
     * Every static setter changes only the object it is given. A null object is ignored, and a
     * null value removes the key, so a later read finds the key absent rather than holding JSON
     * null. Any other value is put, and exceptions are printed, not thrown.
     */
    public static void setApplyInvoiceUrl(String applyInvoiceUrl, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (applyInvoiceUrl == null) {
                object.remove("applyInvoiceUrl");
                return;
            }
            object.put("applyInvoiceUrl", applyInvoiceUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: setApplyPolicyUrl("u", o) puts u under applyPolicyUrl; setApplyPolicyUrl(null, o)
     * removes that key.
     */
    public static void setApplyPolicyUrl(String applyPolicyUrl, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (applyPolicyUrl == null) {
                object.remove("applyPolicyUrl");
                return;
            }
            object.put("applyPolicyUrl", applyPolicyUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a new JSONArray in which each BXJumpInfo is written as its _getAsObject(false) form.
     * Null items stay null, so positions match: a list of [info, null] becomes a two-entry array
     * whose second entry is null. An empty list stores an empty array rather than removing the
     * key.
     */
    public static void setApplyPolicyUrlList(List<BXJumpInfo> applyPolicyUrlList, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (applyPolicyUrlList == null) {
                object.remove("applyPolicyUrlList");
                return;
            }
            JSONArray array = new JSONArray();
            for (BXJumpInfo info : applyPolicyUrlList) {
                array.add(info == null ? null : info._getAsObject(false));
            }
            object.put("applyPolicyUrlList", array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes appointmentUrl as a String.
     */
    public static void setAppointmentUrl(String appointmentUrl, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (appointmentUrl == null) {
                object.remove("appointmentUrl");
                return;
            }
            object.put("appointmentUrl", appointmentUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes blackColorText.
     */
    public static void setBlackColorText(String blackColorText, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (blackColorText == null) {
                object.remove("blackColorText");
                return;
            }
            object.put("blackColorText", blackColorText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes claimsUrl.
     */
    public static void setClaimsUrl(String claimsUrl, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (claimsUrl == null) {
                object.remove("claimsUrl");
                return;
            }
            object.put("claimsUrl", claimsUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes companyLogo.
     */
    public static void setCompanyLogo(String companyLogo, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (companyLogo == null) {
                object.remove("companyLogo");
                return;
            }
            object.put("companyLogo", companyLogo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes companyName.
     */
    public static void setCompanyName(String companyName, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (companyName == null) {
                object.remove("companyName");
                return;
            }
            object.put("companyName", companyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes confirmUrl.
     */
    public static void setConfirmUrl(String confirmUrl, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (confirmUrl == null) {
                object.remove("confirmUrl");
                return;
            }
            object.put("confirmUrl", confirmUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes continueInsureUrl.
     */
    public static void setContinueInsureUrl(String continueInsureUrl, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (continueInsureUrl == null) {
                object.remove("continueInsureUrl");
                return;
            }
            object.put("continueInsureUrl", continueInsureUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the boxed Long as given, while the numeric setters further down unbox first. Either way
     * the key ends up holding the number.
     */
    public static void setCreateDatetime(Long createDatetime, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (createDatetime == null) {
                object.remove("createDatetime");
                return;
            }
            object.put("createDatetime", createDatetime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes customerTel as text.
     */
    public static void setCustomerTel(String customerTel, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (customerTel == null) {
                object.remove("customerTel");
                return;
            }
            object.put("customerTel", customerTel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores detailJson as text; nothing checks that the string is valid JSON.
     */
    public static void setDetailJson(String detailJson, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (detailJson == null) {
                object.remove("detailJson");
                return;
            }
            object.put("detailJson", detailJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes detailUrl.
     */
    public static void setDetailUrl(String detailUrl, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (detailUrl == null) {
                object.remove("detailUrl");
                return;
            }
            object.put("detailUrl", detailUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes expireRecommendToast.
     */
    public static void setExpireRecommendToast(String expireRecommendToast, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (expireRecommendToast == null) {
                object.remove("expireRecommendToast");
                return;
            }
            object.put("expireRecommendToast", expireRecommendToast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes expireRecommendUrl.
     */
    public static void setExpireRecommendUrl(String expireRecommendUrl, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (expireRecommendUrl == null) {
                object.remove("expireRecommendUrl");
                return;
            }
            object.put("expireRecommendUrl", expireRecommendUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes failMsg.
     */
    public static void setFailMsg(String failMsg, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (failMsg == null) {
                object.remove("failMsg");
                return;
            }
            object.put("failMsg", failMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes firstLine.
     */
    public static void setFirstLine(String firstLine, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (firstLine == null) {
                object.remove("firstLine");
                return;
            }
            object.put("firstLine", firstLine);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes holderId.
     */
    public static void setHolderId(String holderId, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (holderId == null) {
                object.remove("holderId");
                return;
            }
            object.put("holderId", holderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes holderMobile.
     */
    public static void setHolderMobile(String holderMobile, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (holderMobile == null) {
                object.remove("holderMobile");
                return;
            }
            object.put("holderMobile", holderMobile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes holderName.
     */
    public static void setHolderName(String holderName, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (holderName == null) {
                object.remove("holderName");
                return;
            }
            object.put("holderName", holderName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts or removes identifyUrl.
     */
    public static void setIdentifyUrl(String identifyUrl, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (identifyUrl == null) {
                object.remove("identifyUrl");
                return;
            }
            object.put("identifyUrl", identifyUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each BXNameValue goes into a new JSONArray as its _getAsObject(false) form, so later
     * additions to the list do not appear in the JSON. The instance setter, however, caches this
     * list itself, so the instance getter keeps returning the caller's list.
     */
    public static void setIncomeDetail(List<BXNameValue> list, JSONObject object) {
        if (object == null) return;
        try {
            if (list == null) object.remove("incomeDetail");
            else {
                JSONArray array = null;
                array = list == null ? null : new JSONArray();
                if (list != null) for (BXNameValue value : list) array.add(value == null ? null : value._getAsObject(false));
                object.put("incomeDetail", array);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes incomeStr as text.
     */
    public static void setIncomeStr(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("incomeStr");
            else object.put("incomeStr", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Copies the strings into a new JSONArray one by one; null entries are kept.
     */
    public static void setInfoList(List<String> list, JSONObject object) {
        if (object == null) return;
        try {
            if (list == null) object.remove("infoList");
            else {
                JSONArray array = null;
                array = list == null ? null : new JSONArray();
                if (list != null) for (String s : list) array.add(s);
                object.put("infoList", array);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes instalmentMsg.
     */
    public static void setInstalmentMsg(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("instalmentMsg");
            else object.put("instalmentMsg", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes insureRecommendToast.
     */
    public static void setInsureRecommendToast(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("insureRecommendToast");
            else object.put("insureRecommendToast", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes insureRecommendUrl.
     */
    public static void setInsureRecommendUrl(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("insureRecommendUrl");
            else object.put("insureRecommendUrl", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes insureUrl.
     */
    public static void setInsureUrl(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("insureUrl");
            else object.put("insureUrl", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Unboxes with intValue() before the put. Example: 3 is stored as the int 3, and null removes
     * insuredCount instead of storing JSON null.
     */
    public static void setInsuredCount(Integer integer, JSONObject object) {
        if (object == null) return;
        try {
            if (integer == null) object.remove("insuredCount");
            else object.put("insuredCount", integer == null ? null : integer.intValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes insuredId.
     */
    public static void setInsuredId(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("insuredId");
            else object.put("insuredId", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes insuredName.
     */
    public static void setInsuredName(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("insuredName");
            else object.put("insuredName", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * A primitive flag is always written and never removed: setIsValid(false, o) leaves o holding
     * isValid false rather than lacking the key.
     */
    public static void setIsValid(boolean z, JSONObject object) {
        if (object == null) return;
        try {
            object.put("isValid", z);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Always writes isVerify, true or false; there is no removal case.
     */
    public static void setIsVerify(boolean z, JSONObject object) {
        if (object == null) return;
        try {
            object.put("isVerify", z);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes lastLine.
     */
    public static void setLastLine(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("lastLine");
            else object.put("lastLine", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes nameTag.
     */
    public static void setNameTag(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("nameTag");
            else object.put("nameTag", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes orderSn.
     */
    public static void setOrderSn(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("orderSn");
            else object.put("orderSn", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Example: an orderStatus of 2 is stored as the int 2; null removes the key.
     */
    public static void setOrderStatus(Integer integer, JSONObject object) {
        if (object == null) return;
        try {
            if (integer == null) object.remove("orderStatus");
            else object.put("orderStatus", integer == null ? null : integer.intValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Unboxes to double before storing. Example: 12.5 goes in as 12.5, and null removes payMoney.
     */
    public static void setPayMoney(Double d, JSONObject object) {
        if (object == null) return;
        try {
            if (d == null) object.remove("payMoney");
            else object.put("payMoney", d == null ? null : d.doubleValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes payUrl.
     */
    public static void setPayUrl(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("payUrl");
            else object.put("payUrl", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes policyBaoF.
     */
    public static void setPolicyBaoF(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("policyBaoF");
            else object.put("policyBaoF", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Writes each BXPolicyButton as its _getAsObject(false) form into a new JSONArray; null items
     * are kept as null entries.
     */
    public static void setPolicyButtonList(List<BXPolicyButton> list, JSONObject object) {
        if (object == null) return;
        try {
            if (list == null) object.remove("policyButtonList");
            else {
                JSONArray array = null;
                array = list == null ? null : new JSONArray();
                if (list != null) for (BXPolicyButton button : list) array.add(button == null ? null : button._getAsObject(false));
                object.put("policyButtonList", array);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Copies policyInfoList strings into a new JSONArray, keeping order and null entries.
     */
    public static void setPolicyInfoList(List<String> list, JSONObject object) {
        if (object == null) return;
        try {
            if (list == null) object.remove("policyInfoList");
            else {
                JSONArray array = null;
                array = list == null ? null : new JSONArray();
                if (list != null) for (String s : list) array.add(s);
                object.put("policyInfoList", array);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Unboxes policyPaperType to int; null removes the key.
     */
    public static void setPolicyPaperType(Integer integer, JSONObject object) {
        if (object == null) return;
        try {
            if (integer == null) object.remove("policyPaperType");
            else object.put("policyPaperType", integer == null ? null : integer.intValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes policyPaperUrl.
     */
    public static void setPolicyPaperUrl(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("policyPaperUrl");
            else object.put("policyPaperUrl", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes policyStatus as text.
     */
    public static void setPolicyStatus(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("policyStatus");
            else object.put("policyStatus", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes policyTime as text.
     */
    public static void setPolicyTime(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("policyTime");
            else object.put("policyTime", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes policyType.
     */
    public static void setPolicyType(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("policyType");
            else object.put("policyType", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes preservationUrl.
     */
    public static void setPreservationUrl(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("preservationUrl");
            else object.put("preservationUrl", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes proName.
     */
    public static void setProName(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("proName");
            else object.put("proName", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Unboxes productId to long; null removes the key.
     */
    public static void setProductId(Long l, JSONObject object) {
        if (object == null) return;
        try {
            if (l == null) object.remove("productId");
            else object.put("productId", l == null ? null : l.longValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes productLogo.
     */
    public static void setProductLogo(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("productLogo");
            else object.put("productLogo", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes propertyJson as text.
     */
    public static void setPropertyJson(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("propertyJson");
            else object.put("propertyJson", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes pushMoney as text.
     */
    public static void setPushMoney(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("pushMoney");
            else object.put("pushMoney", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes pushMoney14 as text.
     */
    public static void setPushMoney14(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("pushMoney14");
            else object.put("pushMoney14", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes reInsureUrl.
     */
    public static void setReInsureUrl(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("reInsureUrl");
            else object.put("reInsureUrl", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes redColorText.
     */
    public static void setRedColorText(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("redColorText");
            else object.put("redColorText", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes reinstatementReminder.
     */
    public static void setReinstatementReminder(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("reinstatementReminder");
            else object.put("reinstatementReminder", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes renewalReminder.
     */
    public static void setRenewalReminder(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("renewalReminder");
            else object.put("renewalReminder", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes renewedInsureInfo.
     */
    public static void setRenewedInsureInfo(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("renewedInsureInfo");
            else object.put("renewedInsureInfo", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes renewedInsureToast.
     */
    public static void setRenewedInsureToast(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("renewedInsureToast");
            else object.put("renewedInsureToast", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes renewedInsureUrl.
     */
    public static void setRenewedInsureUrl(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("renewedInsureUrl");
            else object.put("renewedInsureUrl", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes returnVisit.
     */
    public static void setReturnVisit(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("returnVisit");
            else object.put("returnVisit", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Unboxes sealStatus to int; null removes the key.
     */
    public static void setSealStatus(Integer integer, JSONObject object) {
        if (object == null) return;
        try {
            if (integer == null) object.remove("sealStatus");
            else object.put("sealStatus", integer == null ? null : integer.intValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Copies secLineList strings into a new JSONArray; null entries are kept.
     */
    public static void setSecLineList(List<String> list, JSONObject object) {
        if (object == null) return;
        try {
            if (list == null) object.remove("secLineList");
            else {
                JSONArray array = null;
                array = list == null ? null : new JSONArray();
                if (list != null) for (String s : list) array.add(s);
                object.put("secLineList", array);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Always writes selected, true or false; there is no removal case.
     */
    public static void setSelected(boolean z, JSONObject object) {
        if (object == null) return;
        try {
            object.put("selected", z);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Stores the nested object from info._getAsObject(false), not the BXShareInfo itself; null
     * removes shareInfo.
     */
    public static void setShareInfo(BXShareInfo info, JSONObject object) {
        if (object == null) return;
        try {
            if (info == null) object.remove("shareInfo");
            else object.put("shareInfo", info == null ? null : info._getAsObject(false));
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Always writes showDeleteButton; false is stored, not removed.
     */
    public static void setShowDeleteButton(boolean z, JSONObject object) {
        if (object == null) return;
        try {
            object.put("showDeleteButton", z);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Unboxes statusCode to int; null removes the key.
     */
    public static void setStatusCode(Integer integer, JSONObject object) {
        if (object == null) return;
        try {
            if (integer == null) object.remove("statusCode");
            else object.put("statusCode", integer == null ? null : integer.intValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes tag.
     */
    public static void setTag(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("tag");
            else object.put("tag", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Unboxes updTime to long; null removes the key.
     */
    public static void setUpdTime(Long l, JSONObject object) {
        if (object == null) return;
        try {
            if (l == null) object.remove("updTime");
            else object.put("updTime", l == null ? null : l.longValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes uploadFile.
     */
    public static void setUploadFile(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("uploadFile");
            else object.put("uploadFile", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Unboxes userType to int; null removes the key.
     */
    public static void setUserType(Integer integer, JSONObject object) {
        if (object == null) return;
        try {
            if (integer == null) object.remove("userType");
            else object.put("userType", integer == null ? null : integer.intValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes uuid.
     */
    public static void setUuid(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("uuid");
            else object.put("uuid", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Unboxes validEndTime to long; null removes the key.
     */
    public static void setValidEndTime(Long l, JSONObject object) {
        if (object == null) return;
        try {
            if (l == null) object.remove("validEndTime");
            else object.put("validEndTime", l == null ? null : l.longValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Unboxes validStartTime to long; null removes the key.
     */
    public static void setValidStartTime(Long l, JSONObject object) {
        if (object == null) return;
        try {
            if (l == null) object.remove("validStartTime");
            else object.put("validStartTime", l == null ? null : l.longValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Puts or removes viewAppointmentUrl.
     */
    public static void setViewAppointmentUrl(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("viewAppointmentUrl");
            else object.put("viewAppointmentUrl", s);
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * A null reader o gives null; otherwise shareInfo is converted from its JSON object on each
     * call.
     */
    public static BXShareInfo shareInfoFrom(RpcJsonProvider o) {
        BXShareInfo value = null;
        value = o == null ? null : getShareInfoObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    /**
     * A null provider or a null Boolean becomes false.
     */
    public static boolean showDeleteButtonFrom(RpcJsonProvider o) {
        Boolean value = null;
        value = o == null ? null : getShowDeleteButtonObj(o._getRpcJSONObject());
        if (value != null) return value;
        return false;
    }
    /**
     * Returns statusCode as an Integer or null.
     */
    public static Integer statusCodeFrom(RpcJsonProvider o) {
        Integer value = null;
        value = o == null ? null : getStatusCodeObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    public static String tagFrom(RpcJsonProvider o) {
        String value = null;
        value = o == null ? null : getTagObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    /**
     * Returns updTime as a Long or null.
     */
    public static Long updTimeFrom(RpcJsonProvider o) {
        Long value = null;
        value = o == null ? null : getUpdTimeObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    public static String uploadFileFrom(RpcJsonProvider o) {
        String value = null;
        value = o == null ? null : getUploadFileObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    /**
     * Returns userType as an Integer or null.
     */
    public static Integer userTypeFrom(RpcJsonProvider o) {
        Integer value = null;
        value = o == null ? null : getUserTypeObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    public static String uuidFrom(RpcJsonProvider o) {
        String value = null;
        value = o == null ? null : getUuidObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    /**
     * Returns validEndTime as a Long or null.
     */
    public static Long validEndTimeFrom(RpcJsonProvider o) {
        Long value = null;
        value = o == null ? null : getValidEndTimeObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    /**
     * Returns validStartTime as a Long or null.
     */
    public static Long validStartTimeFrom(RpcJsonProvider o) {
        Long value = null;
        value = o == null ? null : getValidStartTimeObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    public static String viewAppointmentUrlFrom(RpcJsonProvider o) {
        String value = null;
        value = o == null ? null : getViewAppointmentUrlObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }


	/**
	 * Builds the copy through the JSONObject constructor with the deep-clone flag set, so the copy
	 * works on mObj.clone() with an empty cache, mChanged false and no observer. If mObj is null,
	 * convertFrom rejects it and the copy is simply empty. Object.clone is not called.
	 */
	@Override public Object clone() {
		return new BXInsurePolicy(mObj, false, true);
	}

	/**
	 * Typed form of clone(); the cast always holds because clone builds a BXInsurePolicy.
	 */
	public BXInsurePolicy cloneThis() {
		return (BXInsurePolicy) clone();
	}

	/**
	 * Returns null both when no cache exists yet and when the name has no entry. Getters treat
	 * either case as "convert from mObj".
	 */
	protected Object _getFromCache(String name) {
		if(mValueCache == null) return null;
		return mValueCache.get(name);
	}

	/**
	 * Example: on a fresh instance, _setToCache("tag", null) does nothing and creates no map,
	 * while _setToCache("tag", "x") creates the map and stores x. A later null for tag removes the
	 * entry.
	 */
	protected void _setToCache(String name, Object val) {
		if(mValueCache == null) {
			if(val == null) return;
			else mValueCache = new ConcurrentHashMap<>();
		}

		if(val != null) mValueCache.put(name, val);
		else mValueCache.remove(name);
	}

	/**
	 * Empties the map but keeps it, so later stores reuse the same ConcurrentHashMap.
	 */
	protected void _clearCache() {
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}

	/**
	 * Creates an empty JSONObject on the first write, so setters work on an instance built with
	 * the no-argument constructor.
	 */
	protected void checkAndCreate() {
		if(mObj == null) mObj = new JSONObject();
	}

	// Unlike convertFrom, this keeps mChanged. The value cache is cleared, so getters read from
	// the new object.
	public BXInsurePolicy _setJSONObject(JSONObject jobj) {
		_clearCache();
		// Keeps the caller's object by reference. null is accepted and makes getters return null
		// or false again.
		mObj = jobj;
		return this;
	}

	/**
	 * Returns mObj itself, possibly null. This is what every static xFrom reader passes to its
	 * getXObj, which copes with null.
	 */
	@Override public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Returns the same reference as _getRpcJSONObject. Unlike _getAsObject, it never creates an
	 * object when mObj is null.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	// A null value is stored as null. mChanged is set before
	// the conversion, so it stays true even when this returns false.
	@Override public boolean _setField(String attrName, Object value) {
		mChanged = true;
		checkAndCreate();
		// Drops the cached converted value so the next typed getter reconverts from what is stored
		// below, instead of returning the old value.
		_setToCache(attrName, null);
		try {
			// A non-null value is converted by its runtime class, so a List or model object is
			// stored in its JSON form. Only JSONException is caught.
			mObj.put(attrName, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch(JSONException e) {
			e.printStackTrace();
			return false;
		}
		// The observer is notified only after a successful put; the early return on JSONException
		// skips it.
		if(mObserver != null) mObserver.onChanged(attrName);
		return true;
	}

	/**
	 * Returns the stored JSON value with no conversion or caching. For a list field this is
	 * whatever mObj holds for the array, not a typed List.
	 */
	@Override public Object _getField(String attrName) {
		return mObj == null ? null : mObj.get(attrName);
	}

	/**
	 * Returns the live key set of the shared static map: 77 names in HashMap order. It is a view,
	 * not a copy, so changing it would change the table for every instance.
	 */
	@Override public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Example: _getConfusionName("tag") returns "tag", because the table pairs every name with
	 * itself; an unknown name returns null.
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(rawName);
		if(ret != null) return ret;
		return null;
	}

	/**
	 * A reverse lookup with the same identity pairs; unknown names return null.
	 */
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if(ret != null) return ret;
		return null;
	}

	/**
	 * Example: isValid gives boolean.class, payMoney gives Double.class, and an unknown name gives
	 * null. A null name returns before the tables are built.
	 */
	@Override public Class<?> _getFieldType(String attrName) {
		if(attrName == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(attrName);
	}

	/**
	 * Instance form of _getGenricFieldTypeStatic, so it shares the same arrays.
	 */
	@Override public Class<?>[] _getGenricFieldType(String attrName) {
		return _getGenricFieldTypeStatic(attrName);
	}

	/**
	 * Never asks for the confusion form or a clone.
	 */
	@Override public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	/**
	 * Casts the result of _getAsObject, which in this class is always a JSONObject.
	 */
	@Override public JSONObject _getAsJsonObject(boolean isDeepClone) {
		return (JSONObject) _getAsObject(false, isDeepClone);
	}

	@Override public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	/**
	 * Forwards without cloning, so the result may be mObj itself.
	 */
	@Override public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	/**
	 * Reading has a side effect here: when mObj is null, an empty JSONObject is created and kept,
	 * so _getRpcJSONObject is non-null afterwards too. With isConfusion set, toConfusionObject
	 * returns the same object or its clone, because no key is ever renamed.
	 */
	@Override public Object _getAsObject(boolean isConfusion, boolean isDeepClone) {
		if(mObj == null) {
			checkAndCreate();
			return isDeepClone ? mObj.clone() : mObj;
		}
		if(isConfusion) return toConfusionObject(mObj, isDeepClone);
		return isDeepClone ? mObj.clone() : mObj;
	}

	/**
	 * Returns null, which makes _getAsString and _getAsNumber return null without reading any
	 * field.
	 */
	@Override public String _getDefalutField() {
		return null;
	}

	/**
	 * Converts the default field to String. Since _getDefalutField returns null in this class, the
	 * result is null unless a subclass overrides that method.
	 */
	@Override public String _getAsString() {
		String field = _getDefalutField();
		if(field == null) return null;
		try {
			return (String) JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Number counterpart of _getAsString, with the same null outcome here.
	 */
	@Override public Number _getAsNumber() {
		String field = _getDefalutField();
		if(field == null) return null;
		try {
			return (Number) JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the object itself or its clone. No key is renamed, because every wire name equals
	 * its raw name.
	 */
	public JSONObject confusionToRawObject(JSONObject raw, boolean isDeepClone) {
		if(raw == null) return raw;
		return (JSONObject) (isDeepClone ? raw.clone() : raw);
	}

	/**
	 * Uses neither confusion mapping nor a clone.
	 */
	@Override public boolean convertFrom(Object object) {
		return convertFrom(object, false, false);
	}

	@Override public boolean convertFrom(Object object, boolean isConfusion) {
		return convertFrom(object, isConfusion, false);
	}

	@Override public boolean convertFrom(Object object, boolean isConfusion, boolean isDeepClone) {
		// A null argument returns before mChanged is reset, so it leaves the instance exactly as
		// it was.
		if(object == null) return false;
		// Reset before the type checks, so a rejected string or unsupported type still clears the
		// changed flag while mObj and the cache stay as they were.
		mChanged = false;
		if(object instanceof JSONObject) {
			// Cleared before mObj is replaced, so no getter returns a value converted from the
			// previous object.
			_clearCache();
			JSONObject obj = (JSONObject) object;
			if(isConfusion) {
				mObj = confusionToRawObject(obj, isDeepClone);
			} else {
				mObj = isDeepClone ? (JSONObject) obj.clone() : obj;
			}
			return true;
		} else if(object instanceof ConvertibleMessage) {
			_clearCache();
			ConvertibleMessage message = (ConvertibleMessage) object;
			// isConfusion is ignored on this branch, and the source decides sharing. From a
			// BXInsurePolicy without a clone, both wrappers hold the same JSONObject but keep
			// separate caches, so a write through one may not show in the other's cached getters.
			JSONObject obj = (JSONObject) message._getAsObject(false, isDeepClone);
			mObj = obj;
			return true;
		} else if(object instanceof String) {
			String str = (String) object;
			// Only text starting with '{' is parsed. Leading whitespace or a JSON array is rejected
			// without clearing the cache, and malformed JSON returns false.
			if(str.startsWith("{")) {
				_clearCache();
				JSONObject obj;
				try {
					// A JSONException is printed and reported as false. By then the cache has
					// already been cleared, but mObj is still the old object.
					obj = JSONObject.parseObject(str);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				// isConfusion only chooses between confusionToRawObject and the inline clone
				// check, and both give the same result.
				if(isConfusion) {
					mObj = confusionToRawObject(obj, isDeepClone);
				} else {
					mObj = isDeepClone ? (JSONObject) obj.clone() : obj;
				}
				return true;
			} else {
				// A string not starting with '{' returns false without touching mObj or the cache.
				return false;
			}
		} else {
			// Any other type is rejected; mChanged has already been reset above.
			return false;
		}
	}

	/**
	 * Trace for convertFromSuper(null): object becomes this, and _getAsObject(true) returns mObj
	 * itself, created empty if it was null. convertFrom(mObj, true) then stores that same object
	 * again, so the net effect is an empty cache and mChanged false.
	 */
	@Override public boolean convertFromSuper(ConvertibleMessage object) {
		object = object == null ? this : object;
		return convertFrom(object._getAsObject(true), true);
	}

	/**
	 * Forwards without a clone, so the target may end up sharing this record's JSONObject.
	 */
	@Override public boolean convertTo(ConvertibleMessage object) {
		return convertTo(object, false);
	}

	/**
	 * Pushes mObj into the target through its convertFrom, with isConfusion false. A null target
	 * returns false. For a BXInsurePolicy target, a null mObj is rejected and returns false
	 * without changing the target.
	 */
	@Override public boolean convertTo(ConvertibleMessage object, boolean isDeepClone) {
		if(object == null) return false;
		return object.convertFrom(mObj, false, isDeepClone);
	}

	/**
	 * Replaces any previous observer; passing null stops notifications.
	 */
	public void _setObjectObserver(ChangeObserver observer) {
		mObserver = observer;
	}


	/**
	 * Instance getters share this shape: a null mObj gives null, and a cached non-null value is
	 * returned as is. Otherwise the field is converted from mObj and the result cached. Because
	 * null is never cached, a field whose conversion yields null is converted again on every call.
	 */
	public String getHolderId() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("holderId");
		if(ret != null) return ret;

		String val = getHolderIdObj(mObj);
		// Storing null removes any stale holderId entry rather than inserting a null.
		_setToCache("holderId", val);
		if(val != null) return val;
		else return null;
	}

	/**
	 * Returns incomeStr from the cache, or converts and caches it.
	 */
	public String getIncomeStr() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("incomeStr");
		if(ret != null) return ret;

		String val = getIncomeStrObj(mObj);
		_setToCache("incomeStr", val);
		if(val != null) return val;
		else return null;
	}

	public String getFirstLine() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("firstLine");
		if(ret != null) return ret;

		String val = getFirstLineObj(mObj);
		_setToCache("firstLine", val);
		if(val != null) return val;
		else return null;
	}

	/**
	 * Returns the cached holderName; after setHolderName("n"), that is n itself, without a JSON
	 * read.
	 */
	public String getHolderName() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("holderName");
		if(ret != null) return ret;

		String val = getHolderNameObj(mObj);
		_setToCache("holderName", val);
		if(val != null) return val;
		else return null;
	}

	/**
	 * After setInfoList(list), this returns the caller's list object from the cache, not a list
	 * converted from the JSON array.
	 */
	public List<String> getInfoList() {
		if(mObj == null) return null;
		List<String> ret = (List<String>) _getFromCache("infoList");
		if(ret != null) return ret;

		List<String> val = getInfoListObj(mObj);
		_setToCache("infoList", val);
		if(val != null) return val;
		else return null;
	}

	/**
	 * A cached false is still non-null, so a false read from JSON is cached just like true; only a
	 * null result is converted again next time.
	 */
	public boolean getIsValid() {
		if(mObj == null) return false;
		Boolean ret = (Boolean) _getFromCache("isValid");
		if(ret != null) return ret;

		Boolean val = getIsValidObj(mObj);
		_setToCache("isValid", val);
		if(val != null) return val;
		else return false;
	}

	public String getIdentifyUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("identifyUrl");
		if(ret != null) return ret;

		String val = getIdentifyUrlObj(mObj);
		_setToCache("identifyUrl", val);
		if(val != null) return val;
		else return null;
	}

	/**
	 * Caches a non-null Boolean for isVerify. A null mObj or a null conversion gives false.
	 */
	public boolean getIsVerify() {
		if(mObj == null) return false;
		Boolean ret = (Boolean) _getFromCache("isVerify");
		if(ret != null) return ret;

		Boolean val = getIsVerifyObj(mObj);
		_setToCache("isVerify", val);
		if(val != null) return val;
		else return false;
	}

	public String getLastLine() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("lastLine");
		if(ret != null) return ret;

		String val = getLastLineObj(mObj);
		_setToCache("lastLine", val);
		if(val != null) return val;
		else return null;
	}

	public String getInsuredId() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("insuredId");
		if(ret != null) return ret;

		String val = getInsuredIdObj(mObj);
		_setToCache("insuredId", val);
		if(val != null) return val;
		else return null;
	}

	/**
	 * Returns the cached customerTel or converts it from mObj.
	 */
	public String getCustomerTel() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("customerTel");
		if(ret != null) return ret;

		String val = getCustomerTelObj(mObj);
		_setToCache("customerTel", val);
		if(val != null) return val;
		else return null;
	}

	public String getCompanyName() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("companyName");
		if(ret != null) return ret;

		String val = getCompanyNameObj(mObj);
		_setToCache("companyName", val);
		if(val != null) return val;
		else return null;
	}

	/**
	 * Returns applyInvoiceUrl from the cache first; setApplyInvoiceUrl and _setField both update
	 * or clear that entry.
	 */
	public String getApplyInvoiceUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("applyInvoiceUrl");
		if(ret != null) return ret;

		String val = getApplyInvoiceUrlObj(mObj);
		_setToCache("applyInvoiceUrl", val);
		if(val != null) return val;
		else return null;
	}

	public String getInsuredName() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("insuredName");
		if(ret != null) return ret;

		String val = getInsuredNameObj(mObj);
		_setToCache("insuredName", val);
		if(val != null) return val;
		else return null;
	}

	public String getFailMsg() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("failMsg");
		if(ret != null) return ret;

		String val = getFailMsgObj(mObj);
		_setToCache("failMsg", val);
		if(val != null) return val;
		else return null;
	}

	public String getConfirmUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("confirmUrl");
		if(ret != null) return ret;

		String val = getConfirmUrlObj(mObj);
		_setToCache("confirmUrl", val);
		if(val != null) return val;
		else return null;
	}

	public String getCompanyLogo() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("companyLogo");
		if(ret != null) return ret;

		String val = getCompanyLogoObj(mObj);
		_setToCache("companyLogo", val);
		if(val != null) return val;
		else return null;
	}

	/**
	 * A converted BXJumpInfo list is cached, so later calls return the same List instance until a
	 * setter, _setField, merge or convert call changes or clears the entry.
	 */
	public List<BXJumpInfo> getApplyPolicyUrlList() {
		if(mObj == null) return null;
		List<BXJumpInfo> ret = (List<BXJumpInfo>) _getFromCache("applyPolicyUrlList");
		if(ret != null) return ret;

		List<BXJumpInfo> val = getApplyPolicyUrlListObj(mObj);
		_setToCache("applyPolicyUrlList", val);
		if(val != null) return val;
		else return null;
	}

	public String getHolderMobile() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("holderMobile");
		if(ret != null) return ret;

		String val = getHolderMobileObj(mObj);
		_setToCache("holderMobile", val);
		if(val != null) return val;
		else return null;
	}

	public String getClaimsUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("claimsUrl");
		if(ret != null) return ret;

		String val = getClaimsUrlObj(mObj);
		_setToCache("claimsUrl", val);
		if(val != null) return val;
		else return null;
	}

	public String getBlackColorText() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("blackColorText");
		if(ret != null) return ret;

		String val = getBlackColorTextObj(mObj);
		_setToCache("blackColorText", val);
		if(val != null) return val;
		else return null;
	}

	/**
	 * Returns the cached BXNameValue list. After setIncomeDetail, that is the caller's own list
	 * rather than one rebuilt from the JSON array.
	 */
	public List<BXNameValue> getIncomeDetail() {
		if(mObj == null) return null;
		List<BXNameValue> ret = (List<BXNameValue>) _getFromCache("incomeDetail");
		if(ret != null) return ret;

		List<BXNameValue> val = getIncomeDetailObj(mObj);
		_setToCache("incomeDetail", val);
		if(val != null) return val;
		else return null;
	}

	public String getDetailJson() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("detailJson");
		if(ret != null) return ret;

		String val = getDetailJsonObj(mObj);
		_setToCache("detailJson", val);
		if(val != null) return val;
		else return null;
	}

	public String getAppointmentUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("appointmentUrl");
		if(ret != null) return ret;

		String val = getAppointmentUrlObj(mObj);
		_setToCache("appointmentUrl", val);
		if(val != null) return val;
		else return null;
	}

	/**
	 * Returns the cached Long when present; a null createDatetime is reconverted on each call.
	 */
	public Long getCreateDatetime() {
		if(mObj == null) return null;
		Long ret = (Long) _getFromCache("createDatetime");
		if(ret != null) return ret;

		Long val = getCreateDatetimeObj(mObj);
		_setToCache("createDatetime", val);
		if(val != null) return val;
		else return null;
	}

	public String getApplyPolicyUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("applyPolicyUrl");
		if(ret != null) return ret;

		String val = getApplyPolicyUrlObj(mObj);
		_setToCache("applyPolicyUrl", val);
		if(val != null) return val;
		else return null;
	}

	public String getDetailUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("detailUrl");
		if(ret != null) return ret;

		String val = getDetailUrlObj(mObj);
		_setToCache("detailUrl", val);
		if(val != null) return val;
		else return null;
	}

	public String getInsureRecommendToast() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("insureRecommendToast");
		if(ret != null) return ret;

		String val = getInsureRecommendToastObj(mObj);
		_setToCache("insureRecommendToast", val);
		if(val != null) return val;
		else return null;
	}

	public String getContinueInsureUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("continueInsureUrl");
		if(ret != null) return ret;

		String val = getContinueInsureUrlObj(mObj);
		_setToCache("continueInsureUrl", val);
		if(val != null) return val;
		else return null;
	}

	public String getInstalmentMsg() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("instalmentMsg");
		if(ret != null) return ret;

		String val = getInstalmentMsgObj(mObj);
		_setToCache("instalmentMsg", val);
		if(val != null) return val;
		else return null;
	}

	public String getExpireRecommendToast() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("expireRecommendToast");
		if(ret != null) return ret;

		String val = getExpireRecommendToastObj(mObj);
		_setToCache("expireRecommendToast", val);
		if(val != null) return val;
		else return null;
	}

	public String getExpireRecommendUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("expireRecommendUrl");
		if(ret != null) return ret;

		String val = getExpireRecommendUrlObj(mObj);
		_setToCache("expireRecommendUrl", val);
		if(val != null) return val;
		else return null;
	}

	public String getInsureRecommendUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("insureRecommendUrl");
		if(ret != null) return ret;

		String val = getInsureRecommendUrlObj(mObj);
		_setToCache("insureRecommendUrl", val);
		if(val != null) return val;
		else return null;
	}

	public String getInsureUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("insureUrl");
		if(ret != null) return ret;

		String val = getInsureUrlObj(mObj);
		_setToCache("insureUrl", val);
		if(val != null) return val;
		else return null;
	}

	/**
	 * Returns a boxed Integer that may be null, so callers unboxing it must check first.
	 */
	public Integer getInsuredCount() {
		if(mObj == null) return null;
		Integer ret = (Integer) _getFromCache("insuredCount");
		if(ret != null) return ret;

		Integer val = getInsuredCountObj(mObj);
		_setToCache("insuredCount", val);
		if(val != null) return val;
		else return null;
	}



    /**
     * The same cache-then-convert shape, written with ternaries; the last expression returns _obj
     * as it is.
     */
    public String getNameTag() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("nameTag");
        if (null != _obj) return _obj;
        _obj = getNameTagObj(mObj);
        _setToCache("nameTag", _obj);
        return null != _obj ? _obj : null;
    }

    public String getOrderSn() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("orderSn");
        if (null != _obj) return _obj;
        _obj = getOrderSnObj(mObj);
        _setToCache("orderSn", _obj);
        return null != _obj ? _obj : null;
    }

    public Integer getOrderStatus() {
        if (null == mObj) return null;
        Integer _obj = (Integer) _getFromCache("orderStatus");
        if (null != _obj) return _obj;
        _obj = getOrderStatusObj(mObj);
        _setToCache("orderStatus", _obj);
        return null != _obj ? _obj : null;
    }

    /**
     * Caches a non-null Double for payMoney; null is not cached.
     */
    public Double getPayMoney() {
        if (null == mObj) return null;
        Double _obj = (Double) _getFromCache("payMoney");
        if (null != _obj) return _obj;
        _obj = getPayMoneyObj(mObj);
        _setToCache("payMoney", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPayUrl() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("payUrl");
        if (null != _obj) return _obj;
        _obj = getPayUrlObj(mObj);
        _setToCache("payUrl", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPolicyBaoF() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("policyBaoF");
        if (null != _obj) return _obj;
        _obj = getPolicyBaoFObj(mObj);
        _setToCache("policyBaoF", _obj);
        return null != _obj ? _obj : null;
    }

    /**
     * Caches the converted BXPolicyButton list, so later calls hand back the same List instance.
     */
    public List<BXPolicyButton> getPolicyButtonList() {
        if (null == mObj) return null;
        List<BXPolicyButton> _obj = (List<BXPolicyButton>) _getFromCache("policyButtonList");
        if (null != _obj) return _obj;
        _obj = getPolicyButtonListObj(mObj);
        _setToCache("policyButtonList", _obj);
        return null != _obj ? _obj : null;
    }

    public List<String> getPolicyInfoList() {
        if (null == mObj) return null;
        List<String> _obj = (List<String>) _getFromCache("policyInfoList");
        if (null != _obj) return _obj;
        _obj = getPolicyInfoListObj(mObj);
        _setToCache("policyInfoList", _obj);
        return null != _obj ? _obj : null;
    }

    public Integer getPolicyPaperType() {
        if (null == mObj) return null;
        Integer _obj = (Integer) _getFromCache("policyPaperType");
        if (null != _obj) return _obj;
        _obj = getPolicyPaperTypeObj(mObj);
        _setToCache("policyPaperType", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPolicyPaperUrl() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("policyPaperUrl");
        if (null != _obj) return _obj;
        _obj = getPolicyPaperUrlObj(mObj);
        _setToCache("policyPaperUrl", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPolicyStatus() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("policyStatus");
        if (null != _obj) return _obj;
        _obj = getPolicyStatusObj(mObj);
        _setToCache("policyStatus", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPolicyTime() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("policyTime");
        if (null != _obj) return _obj;
        _obj = getPolicyTimeObj(mObj);
        _setToCache("policyTime", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPolicyType() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("policyType");
        if (null != _obj) return _obj;
        _obj = getPolicyTypeObj(mObj);
        _setToCache("policyType", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPreservationUrl() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("preservationUrl");
        if (null != _obj) return _obj;
        _obj = getPreservationUrlObj(mObj);
        _setToCache("preservationUrl", _obj);
        return null != _obj ? _obj : null;
    }

    public String getProName() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("proName");
        if (null != _obj) return _obj;
        _obj = getProNameObj(mObj);
        _setToCache("proName", _obj);
        return null != _obj ? _obj : null;
    }

    /**
     * Caches productId as a Long after the first successful conversion.
     */
    public Long getProductId() {
        if (null == mObj) return null;
        Long _obj = (Long) _getFromCache("productId");
        if (null != _obj) return _obj;
        _obj = getProductIdObj(mObj);
        _setToCache("productId", _obj);
        return null != _obj ? _obj : null;
    }

    public String getProductLogo() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("productLogo");
        if (null != _obj) return _obj;
        _obj = getProductLogoObj(mObj);
        _setToCache("productLogo", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPropertyJson() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("propertyJson");
        if (null != _obj) return _obj;
        _obj = getPropertyJsonObj(mObj);
        _setToCache("propertyJson", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPushMoney() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("pushMoney");
        if (null != _obj) return _obj;
        _obj = getPushMoneyObj(mObj);
        _setToCache("pushMoney", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPushMoney14() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("pushMoney14");
        if (null != _obj) return _obj;
        _obj = getPushMoney14Obj(mObj);
        _setToCache("pushMoney14", _obj);
        return null != _obj ? _obj : null;
    }

    public String getReInsureUrl() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("reInsureUrl");
        if (null != _obj) return _obj;
        _obj = getReInsureUrlObj(mObj);
        _setToCache("reInsureUrl", _obj);
        return null != _obj ? _obj : null;
    }

    public String getRedColorText() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("redColorText");
        if (null != _obj) return _obj;
        _obj = getRedColorTextObj(mObj);
        _setToCache("redColorText", _obj);
        return null != _obj ? _obj : null;
    }

    public String getReinstatementReminder() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("reinstatementReminder");
        if (null != _obj) return _obj;
        _obj = getReinstatementReminderObj(mObj);
        _setToCache("reinstatementReminder", _obj);
        return null != _obj ? _obj : null;
    }

    public String getRenewalReminder() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("renewalReminder");
        if (null != _obj) return _obj;
        _obj = getRenewalReminderObj(mObj);
        _setToCache("renewalReminder", _obj);
        return null != _obj ? _obj : null;
    }

    public String getRenewedInsureInfo() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("renewedInsureInfo");
        if (null != _obj) return _obj;
        _obj = getRenewedInsureInfoObj(mObj);
        _setToCache("renewedInsureInfo", _obj);
        return null != _obj ? _obj : null;
    }

    public String getRenewedInsureToast() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("renewedInsureToast");
        if (null != _obj) return _obj;
        _obj = getRenewedInsureToastObj(mObj);
        _setToCache("renewedInsureToast", _obj);
        return null != _obj ? _obj : null;
    }

    public String getRenewedInsureUrl() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("renewedInsureUrl");
        if (null != _obj) return _obj;
        _obj = getRenewedInsureUrlObj(mObj);
        _setToCache("renewedInsureUrl", _obj);
        return null != _obj ? _obj : null;
    }

    public String getReturnVisit() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("returnVisit");
        if (null != _obj) return _obj;
        _obj = getReturnVisitObj(mObj);
        _setToCache("returnVisit", _obj);
        return null != _obj ? _obj : null;
    }

    public Integer getSealStatus() {
        if (null == mObj) return null;
        Integer _obj = (Integer) _getFromCache("sealStatus");
        if (null != _obj) return _obj;
        _obj = getSealStatusObj(mObj);
        _setToCache("sealStatus", _obj);
        return null != _obj ? _obj : null;
    }

    public List<String> getSecLineList() {
        if (null == mObj) return null;
        List<String> _obj = (List<String>) _getFromCache("secLineList");
        if (null != _obj) return _obj;
        _obj = getSecLineListObj(mObj);
        _setToCache("secLineList", _obj);
        return null != _obj ? _obj : null;
    }

    /**
     * Flag getter: a null mObj or a null conversion both give false, and only non-null Booleans
     * are cached.
     */
    public boolean getSelected() {
        if (null == mObj) return false;
        Boolean _obj = (Boolean) _getFromCache("selected");
        if (null != _obj) return _obj;
        _obj = getSelectedObj(mObj);
        _setToCache("selected", _obj);
        return null != _obj ? _obj : false;
    }

    /**
     * Returns the same cached BXShareInfo on later calls; after setShareInfo, it is the caller's
     * object itself.
     */
    public BXShareInfo getShareInfo() {
        if (null == mObj) return null;
        BXShareInfo _obj = (BXShareInfo) _getFromCache("shareInfo");
        if (null != _obj) return _obj;
        _obj = getShareInfoObj(mObj);
        _setToCache("shareInfo", _obj);
        return null != _obj ? _obj : null;
    }

    /**
     * Applies the same false default as getSelected.
     */
    public boolean getShowDeleteButton() {
        if (null == mObj) return false;
        Boolean _obj = (Boolean) _getFromCache("showDeleteButton");
        if (null != _obj) return _obj;
        _obj = getShowDeleteButtonObj(mObj);
        _setToCache("showDeleteButton", _obj);
        return null != _obj ? _obj : false;
    }

    public Integer getStatusCode() {
        if (null == mObj) return null;
        Integer _obj = (Integer) _getFromCache("statusCode");
        if (null != _obj) return _obj;
        _obj = getStatusCodeObj(mObj);
        _setToCache("statusCode", _obj);
        return null != _obj ? _obj : null;
    }

    public String getTag() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("tag");
        if (null != _obj) return _obj;
        _obj = getTagObj(mObj);
        _setToCache("tag", _obj);
        return null != _obj ? _obj : null;
    }

    public Long getUpdTime() {
        if (null == mObj) return null;
        Long _obj = (Long) _getFromCache("updTime");
        if (null != _obj) return _obj;
        _obj = getUpdTimeObj(mObj);
        _setToCache("updTime", _obj);
        return null != _obj ? _obj : null;
    }

    public String getUploadFile() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("uploadFile");
        if (null != _obj) return _obj;
        _obj = getUploadFileObj(mObj);
        _setToCache("uploadFile", _obj);
        return null != _obj ? _obj : null;
    }

    public Integer getUserType() {
        if (null == mObj) return null;
        Integer _obj = (Integer) _getFromCache("userType");
        if (null != _obj) return _obj;
        _obj = getUserTypeObj(mObj);
        _setToCache("userType", _obj);
        return null != _obj ? _obj : null;
    }

    public String getUuid() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("uuid");
        if (null != _obj) return _obj;
        _obj = getUuidObj(mObj);
        _setToCache("uuid", _obj);
        return null != _obj ? _obj : null;
    }

    public Long getValidEndTime() {
        if (null == mObj) return null;
        Long _obj = (Long) _getFromCache("validEndTime");
        if (null != _obj) return _obj;
        _obj = getValidEndTimeObj(mObj);
        _setToCache("validEndTime", _obj);
        return null != _obj ? _obj : null;
    }

    public Long getValidStartTime() {
        if (null == mObj) return null;
        Long _obj = (Long) _getFromCache("validStartTime");
        if (null != _obj) return _obj;
        _obj = getValidStartTimeObj(mObj);
        _setToCache("validStartTime", _obj);
        return null != _obj ? _obj : null;
    }

    public String getViewAppointmentUrl() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("viewAppointmentUrl");
        if (null != _obj) return _obj;
        _obj = getViewAppointmentUrlObj(mObj);
        _setToCache("viewAppointmentUrl", _obj);
        return null != _obj ? _obj : null;
    }

    
    /**
     * Reports mChanged. Setters, _setField and merge set it; convertFrom with a non-null argument
     * clears it.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    
    /**
     * Example: with mObj {"tag":"a","uuid":"u"}, merging {"tag":"b"} leaves
     * {"tag":"b","uuid":"u"}: keys in obj overwrite, and keys only in mObj stay. Values are put by
     * reference, not copied. The observer receives null instead of a field name, because many keys
     * may change.
     */
    public boolean merge(JSONObject obj, boolean exists) {
        if (null == obj) return false;
        mChanged = true;
        try {
            // The whole cache is cleared, because the merge may overwrite any field.
            _clearCache();
            if (exists) {
                // confusionToRawObject returns obj itself here, so exists changes nothing in the
                // result.
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            if (null != mObserver) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    
    /**
     * Merges the other message's JSON object without a clone. If it is a BXInsurePolicy with a
     * null record, _getAsObject creates an empty one there and nothing is copied, but mChanged is
     * still set and the observer still notified.
     */
    @Override
    public boolean merge(ConvertibleMessage obj) {
        if (null == obj) return false;
        JSONObject object = (JSONObject) obj._getAsObject(false);
        return merge(object, false);
    }


    
    /**
     * Instance setters share this order: mark the record changed, make sure mObj exists, cache the
     * given value, write it into mObj through the static setter, then notify. The cache holds the
     * value object itself, so setApplyInvoiceUrl("x") makes the next getter return x without
     * reading JSON; null removes both the cache entry and the key.
     */
    public void setApplyInvoiceUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("applyInvoiceUrl", value);
        setApplyInvoiceUrl(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("applyInvoiceUrl");
        }
    }

    
    public void setApplyPolicyUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("applyPolicyUrl", value);
        setApplyPolicyUrl(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("applyPolicyUrl");
        }
    }

    
    /**
     * Caches the caller's list itself, while the JSON gets a new array of _getAsObject(false)
     * forms. The getter then returns this very list until the cache is cleared.
     */
    public void setApplyPolicyUrlList(List<BXJumpInfo> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("applyPolicyUrlList", value);
        setApplyPolicyUrlList(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("applyPolicyUrlList");
        }
    }

    
    public void setAppointmentUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("appointmentUrl", value);
        setAppointmentUrl(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("appointmentUrl");
        }
    }

    
    public void setBlackColorText(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("blackColorText", value);
        setBlackColorText(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("blackColorText");
        }
    }

    
    public void setClaimsUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimsUrl", value);
        setClaimsUrl(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("claimsUrl");
        }
    }

    
    public void setCompanyLogo(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("companyLogo", value);
        setCompanyLogo(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("companyLogo");
        }
    }

    
    public void setCompanyName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("companyName", value);
        setCompanyName(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("companyName");
        }
    }

    
    public void setConfirmUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("confirmUrl", value);
        setConfirmUrl(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("confirmUrl");
        }
    }

    
    public void setContinueInsureUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("continueInsureUrl", value);
        setContinueInsureUrl(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("continueInsureUrl");
        }
    }



    /**
     * Example: setCreateDatetime(42L) caches 42 and stores it under createDatetime;
     * setCreateDatetime(null) removes both.
     */
    public void setCreateDatetime(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache("createDatetime",value);
        setCreateDatetime(value, mObj);
        if (mObserver != null) mObserver.onChanged("createDatetime");
    }

    public void setCustomerTel(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("customerTel",value);
        setCustomerTel(value, mObj);
        if (mObserver != null) mObserver.onChanged("customerTel");
    }

    public void setDetailJson(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("detailJson",value);
        setDetailJson(value, mObj);
        if (mObserver != null) mObserver.onChanged("detailJson");
    }

    public void setDetailUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("detailUrl",value);
        setDetailUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("detailUrl");
    }

    public void setExpireRecommendToast(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("expireRecommendToast",value);
        setExpireRecommendToast(value, mObj);
        if (mObserver != null) mObserver.onChanged("expireRecommendToast");
    }

    public void setExpireRecommendUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("expireRecommendUrl",value);
        setExpireRecommendUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("expireRecommendUrl");
    }

    public void setFailMsg(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("failMsg",value);
        setFailMsg(value, mObj);
        if (mObserver != null) mObserver.onChanged("failMsg");
    }

    public void setFirstLine(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("firstLine",value);
        setFirstLine(value, mObj);
        if (mObserver != null) mObserver.onChanged("firstLine");
    }

    public void setHolderId(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("holderId",value);
        setHolderId(value, mObj);
        if (mObserver != null) mObserver.onChanged("holderId");
    }

    public void setHolderMobile(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("holderMobile",value);
        setHolderMobile(value, mObj);
        if (mObserver != null) mObserver.onChanged("holderMobile");
    }

    public void setHolderName(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("holderName",value);
        setHolderName(value, mObj);
        if (mObserver != null) mObserver.onChanged("holderName");
    }

    public void setIdentifyUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("identifyUrl",value);
        setIdentifyUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("identifyUrl");
    }

    /**
     * The caller's BXNameValue list is cached as given, while mObj receives a converted JSONArray
     * copy.
     */
    public void setIncomeDetail(List<BXNameValue> value){
        mChanged = true;
        checkAndCreate();
        _setToCache("incomeDetail",value);
        setIncomeDetail(value, mObj);
        if (mObserver != null) mObserver.onChanged("incomeDetail");
    }

    public void setIncomeStr(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("incomeStr",value);
        setIncomeStr(value, mObj);
        if (mObserver != null) mObserver.onChanged("incomeStr");
    }

    public void setInfoList(List<String> value){
        mChanged = true;
        checkAndCreate();
        _setToCache("infoList",value);
        setInfoList(value, mObj);
        if (mObserver != null) mObserver.onChanged("infoList");
    }

    public void setInstalmentMsg(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("instalmentMsg",value);
        setInstalmentMsg(value, mObj);
        if (mObserver != null) mObserver.onChanged("instalmentMsg");
    }

    public void setInsureRecommendToast(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("insureRecommendToast",value);
        setInsureRecommendToast(value, mObj);
        if (mObserver != null) mObserver.onChanged("insureRecommendToast");
    }

    public void setInsureRecommendUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("insureRecommendUrl",value);
        setInsureRecommendUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("insureRecommendUrl");
    }

    public void setInsureUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("insureUrl",value);
        setInsureUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("insureUrl");
    }

    /**
     * Example: setInsuredCount(3) caches Integer 3 and stores int 3; null removes both.
     */
    public void setInsuredCount(Integer value){
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredCount",value);
        setInsuredCount(value, mObj);
        if (mObserver != null) mObserver.onChanged("insuredCount");
    }

    public void setInsuredId(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredId",value);
        setInsuredId(value, mObj);
        if (mObserver != null) mObserver.onChanged("insuredId");
    }

    public void setInsuredName(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredName",value);
        setInsuredName(value, mObj);
        if (mObserver != null) mObserver.onChanged("insuredName");
    }

    /**
     * The flag is autoboxed, so it is always cached and always written; false is stored rather
     * than removed.
     */
    public void setIsValid(boolean value){
        mChanged = true;
        checkAndCreate();
        _setToCache("isValid",value);
        setIsValid(value, mObj);
        if (mObserver != null) mObserver.onChanged("isValid");
    }

    public void setIsVerify(boolean value){
        mChanged = true;
        checkAndCreate();
        _setToCache("isVerify",value);
        setIsVerify(value, mObj);
        if (mObserver != null) mObserver.onChanged("isVerify");
    }

    public void setLastLine(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("lastLine",value);
        setLastLine(value, mObj);
        if (mObserver != null) mObserver.onChanged("lastLine");
    }

    public void setNameTag(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("nameTag",value);
        setNameTag(value, mObj);
        if (mObserver != null) mObserver.onChanged("nameTag");
    }

    public void setOrderSn(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("orderSn",value);
        setOrderSn(value, mObj);
        if (mObserver != null) mObserver.onChanged("orderSn");
    }

    public void setOrderStatus(Integer value){
        mChanged = true;
        checkAndCreate();
        _setToCache("orderStatus",value);
        setOrderStatus(value, mObj);
        if (mObserver != null) mObserver.onChanged("orderStatus");
    }

    /**
     * Caches the Double as given; the static setter stores its primitive value.
     */
    public void setPayMoney(Double value){
        mChanged = true;
        checkAndCreate();
        _setToCache("payMoney",value);
        setPayMoney(value, mObj);
        if (mObserver != null) mObserver.onChanged("payMoney");
    }

    public void setPayUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("payUrl",value);
        setPayUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("payUrl");
    }

    public void setPolicyBaoF(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("policyBaoF",value);
        setPolicyBaoF(value, mObj);
        if (mObserver != null) mObserver.onChanged("policyBaoF");
    }

    /**
     * Caches the caller's BXPolicyButton list, while the JSON gets each button's
     * _getAsObject(false) form.
     */
    public void setPolicyButtonList(List<BXPolicyButton> value){
        mChanged = true;
        checkAndCreate();
        _setToCache("policyButtonList",value);
        setPolicyButtonList(value, mObj);
        if (mObserver != null) mObserver.onChanged("policyButtonList");
    }

    public void setPolicyInfoList(List<String> value){
        mChanged = true;
        checkAndCreate();
        _setToCache("policyInfoList",value);
        setPolicyInfoList(value, mObj);
        if (mObserver != null) mObserver.onChanged("policyInfoList");
    }

    public void setPolicyPaperType(Integer value){
        mChanged = true;
        checkAndCreate();
        _setToCache("policyPaperType",value);
        setPolicyPaperType(value, mObj);
        if (mObserver != null) mObserver.onChanged("policyPaperType");
    }

    public void setPolicyPaperUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("policyPaperUrl",value);
        setPolicyPaperUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("policyPaperUrl");
    }

    public void setPolicyStatus(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("policyStatus",value);
        setPolicyStatus(value, mObj);
        if (mObserver != null) mObserver.onChanged("policyStatus");
    }

    public void setPolicyTime(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("policyTime",value);
        setPolicyTime(value, mObj);
        if (mObserver != null) mObserver.onChanged("policyTime");
    }

    public void setPolicyType(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("policyType",value);
        setPolicyType(value, mObj);
        if (mObserver != null) mObserver.onChanged("policyType");
    }

    public void setPreservationUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("preservationUrl",value);
        setPreservationUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("preservationUrl");
    }

    public void setProName(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("proName",value);
        setProName(value, mObj);
        if (mObserver != null) mObserver.onChanged("proName");
    }

    public void setProductId(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache("productId",value);
        setProductId(value, mObj);
        if (mObserver != null) mObserver.onChanged("productId");
    }

    public void setProductLogo(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("productLogo",value);
        setProductLogo(value, mObj);
        if (mObserver != null) mObserver.onChanged("productLogo");
    }

    public void setPropertyJson(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("propertyJson",value);
        setPropertyJson(value, mObj);
        if (mObserver != null) mObserver.onChanged("propertyJson");
    }

    public void setPushMoney(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("pushMoney",value);
        setPushMoney(value, mObj);
        if (mObserver != null) mObserver.onChanged("pushMoney");
    }

    public void setPushMoney14(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("pushMoney14",value);
        setPushMoney14(value, mObj);
        if (mObserver != null) mObserver.onChanged("pushMoney14");
    }

    public void setReInsureUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("reInsureUrl",value);
        setReInsureUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("reInsureUrl");
    }

    public void setRedColorText(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("redColorText",value);
        setRedColorText(value, mObj);
        if (mObserver != null) mObserver.onChanged("redColorText");
    }

    public void setReinstatementReminder(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("reinstatementReminder",value);
        setReinstatementReminder(value, mObj);
        if (mObserver != null) mObserver.onChanged("reinstatementReminder");
    }

    public void setRenewalReminder(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("renewalReminder",value);
        setRenewalReminder(value, mObj);
        if (mObserver != null) mObserver.onChanged("renewalReminder");
    }

    public void setRenewedInsureInfo(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("renewedInsureInfo",value);
        setRenewedInsureInfo(value, mObj);
        if (mObserver != null) mObserver.onChanged("renewedInsureInfo");
    }

    public void setRenewedInsureToast(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("renewedInsureToast",value);
        setRenewedInsureToast(value, mObj);
        if (mObserver != null) mObserver.onChanged("renewedInsureToast");
    }

    public void setRenewedInsureUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("renewedInsureUrl",value);
        setRenewedInsureUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("renewedInsureUrl");
    }

    public void setReturnVisit(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("returnVisit",value);
        setReturnVisit(value, mObj);
        if (mObserver != null) mObserver.onChanged("returnVisit");
    }

    public void setSealStatus(Integer value){
        mChanged = true;
        checkAndCreate();
        _setToCache("sealStatus",value);
        setSealStatus(value, mObj);
        if (mObserver != null) mObserver.onChanged("sealStatus");
    }

    public void setSecLineList(List<String> value){
        mChanged = true;
        checkAndCreate();
        _setToCache("secLineList",value);
        setSecLineList(value, mObj);
        if (mObserver != null) mObserver.onChanged("secLineList");
    }

    /**
     * Like setIsValid, this is always cached and written, even when false.
     */
    public void setSelected(boolean value){
        mChanged = true;
        checkAndCreate();
        _setToCache("selected",value);
        setSelected(value, mObj);
        if (mObserver != null) mObserver.onChanged("selected");
    }

    /**
     * Caches the BXShareInfo object itself, while mObj gets its _getAsObject(false) form.
     */
    public void setShareInfo(BXShareInfo value){
        mChanged = true;
        checkAndCreate();
        _setToCache("shareInfo",value);
        setShareInfo(value, mObj);
        if (mObserver != null) mObserver.onChanged("shareInfo");
    }

    public void setShowDeleteButton(boolean value){
        mChanged = true;
        checkAndCreate();
        _setToCache("showDeleteButton",value);
        setShowDeleteButton(value, mObj);
        if (mObserver != null) mObserver.onChanged("showDeleteButton");
    }

    public void setStatusCode(Integer value){
        mChanged = true;
        checkAndCreate();
        _setToCache("statusCode",value);
        setStatusCode(value, mObj);
        if (mObserver != null) mObserver.onChanged("statusCode");
    }

    public void setTag(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("tag",value);
        setTag(value, mObj);
        if (mObserver != null) mObserver.onChanged("tag");
    }

    public void setUpdTime(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache("updTime",value);
        setUpdTime(value, mObj);
        if (mObserver != null) mObserver.onChanged("updTime");
    }

    public void setUploadFile(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("uploadFile",value);
        setUploadFile(value, mObj);
        if (mObserver != null) mObserver.onChanged("uploadFile");
    }

    public void setUserType(Integer value){
        mChanged = true;
        checkAndCreate();
        _setToCache("userType",value);
        setUserType(value, mObj);
        if (mObserver != null) mObserver.onChanged("userType");
    }

    public void setUuid(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("uuid",value);
        setUuid(value, mObj);
        if (mObserver != null) mObserver.onChanged("uuid");
    }

    public void setValidEndTime(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache("validEndTime",value);
        setValidEndTime(value, mObj);
        if (mObserver != null) mObserver.onChanged("validEndTime");
    }

    public void setValidStartTime(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache("validStartTime",value);
        setValidStartTime(value, mObj);
        if (mObserver != null) mObserver.onChanged("validStartTime");
    }

    /**
     * The observer receives "viewAppointmentUrl" after the write, and only if one is set.
     */
    public void setViewAppointmentUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("viewAppointmentUrl",value);
        setViewAppointmentUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("viewAppointmentUrl");
    }

    /**
     * Returns the object or its clone with the same keys, since every wire name equals its raw
     * name.
     */
    public JSONObject toConfusionObject(JSONObject obj,boolean clone){
        if(obj==null) return obj;
        return (JSONObject)(clone?obj.clone():obj);
    }

    /**
     * Returns {} for an empty instance without creating mObj, unlike _getAsObject; otherwise
     * returns the JSON object's own text.
     */
    @Override
    public String toString() {
        if(mObj==null) return "{}";
        return mObj.toString();
    }

    /**
     * Returns the same text as toString().
     */
    public String toJSONString(){
      return toString();
    }
}
