package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.sollevia.bxs.model.common.BXJumpInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Data model for one insurance policy that is carried over the RPC layer. It keeps a JSONObject
 * (mObj) next to an observer and a changed flag, and can be built from raw JSON or from another
 * ConvertibleMessage.
 */
public class BXInsurePolicy implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    public static final String FIELD_APPLYINVOICEURL = "applyInvoiceUrl";
    /**
     * Every *_CONFUSION constant holds the same string as its plain counterpart, so the plain key
     * and the alternate key are the same for every field here. This matches mHasConfusionField
     * being false.
     */
    public static final String FIELD_APPLYINVOICEURL_CONFUSION = "applyInvoiceUrl";
    public static final String FIELD_APPLYPOLICYURL = "applyPolicyUrl";
    /**
     * The constants are sorted by name in plain character order. That is why
     * FIELD_APPLYPOLICYURLLIST comes before FIELD_APPLYPOLICYURL_CONFUSION: 'L' (0x4C) sorts
     * before '_' (0x5F). New constants should keep the same order.
     */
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
    public static final String FIELD_PUSHMONEY = "pushMoney";
    /**
     * '1' (0x31) sorts before '_' (0x5F), so pushMoney14 sits between pushMoney and its _CONFUSION
     * twin. This follows the sort order and does not group the pairs.
     */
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
     * Stays false because no field here has an alternate key that differs from its plain name.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * These static lookup tables are filled lazily by checkAndInitial(). Every reader must call
     * that method first, as _getGenricFieldTypeStatic does, or it will hit a null map.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    protected JSONObject mObj;
    protected ChangeObserver mObserver;
    protected boolean mChanged;
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj unset. The other constructors run this first and then fill the object through
     * convertFrom.
     */
    public BXInsurePolicy() {}

    /**
     * checkValid defaults to false. There is no one-argument JSONObject constructor, so the caller
     * must always choose useConfusion.
     */
    public BXInsurePolicy(JSONObject obj, boolean useConfusion) {
        this(obj, useConfusion, false);
    }

    /**
     * this() runs before convertFrom, so the object is fully constructed before any field is
     * copied in.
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

    public BXInsurePolicy(ConvertibleMessage lightPojo, boolean useConfusion) {
        this(lightPojo, useConfusion, false);
    }

    public BXInsurePolicy(ConvertibleMessage lightPojo, boolean useConfusion, boolean checkValid) {
        this();
        convertFrom(lightPojo, useConfusion, checkValid);
    }

    /**
     * Returns the generic type arguments recorded for a field name. A null name returns null
     * without initialising the static maps. A name with no entry also returns null, because
     * HashMap.get finds nothing.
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
     * Reads the field straight from the provider's JSON without building a BXInsurePolicy. No
     * default is put in its place: a null provider and a JSON object that lacks the key both give
     * null.
     */
    public static String applyInvoiceUrlFrom(RpcJsonProvider provider) {
        String lVal;
        lVal = (provider == null ? null : getApplyInvoiceUrlObj(provider._getRpcJSONObject()));
        // Both branches end in the same result. The split only marks where a default value would
        // otherwise be returned.
        if (lVal != null) {
            return lVal;
        }
        return null;
    }

    public static String applyPolicyUrlFrom(RpcJsonProvider provider) {
        String lVal;
        lVal = (provider == null ? null : getApplyPolicyUrlObj(provider._getRpcJSONObject()));
        if (lVal != null) {
            return lVal;
        }
        return null;
    }

    /**
     * Same pattern for a list-valued field. A null provider or a missing key gives null, not an
     * empty list, so callers must check for null before iterating.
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
     * Same null-in, null-out rule as the other *From readers.
     */
    public static String appointmentUrlFrom(RpcJsonProvider provider) {
        String lVal;
        lVal = (provider == null ? null : getAppointmentUrlObj(provider._getRpcJSONObject()));
        if (lVal != null) {
            return lVal;
        }
        return null;
    }

    public static String blackColorTextFrom(RpcJsonProvider provider) {
        String lVal;
        lVal = (provider == null ? null : getBlackColorTextObj(provider._getRpcJSONObject()));
        if (lVal != null) {
            return lVal;
        }
        return null;
    }
}
