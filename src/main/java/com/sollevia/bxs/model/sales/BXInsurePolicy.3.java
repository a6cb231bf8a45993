package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.common.BXNameValue;

import java.io.Serializable;
import java.util.List;

/**
 * Static readers for one policy record held as a JSON object. Each key has a plain getter that
 * delegates to an Obj variant, and the Obj variant does the conversion. No reader throws: a null
 * object, an absent key or a value that will not convert all come back as null, or as false for
 * the two boolean getters.
 */
public class BXInsurePolicy implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    /**
     * A null provider gives null without being touched. Otherwise detailUrl is read from the
     * provider's RPC JSON object, with the same null-on-failure rule as getDetailUrlObj.
     */
    public static String detailUrlFrom(RpcJsonProvider provider) {
        return provider == null ? null : getDetailUrlObj(provider._getRpcJSONObject());
    }

    /**
     * Same provider form as detailUrlFrom, for expireRecommendToast: a null provider yields null.
     */
    public static String expireRecommendToastFrom(RpcJsonProvider provider) {
        return provider == null ? null : getExpireRecommendToastObj(provider._getRpcJSONObject());
    }

    /**
     * Same provider form as detailUrlFrom, for expireRecommendUrl: a null provider yields null.
     */
    public static String expireRecommendUrlFrom(RpcJsonProvider provider) {
        return provider == null ? null : getExpireRecommendUrlObj(provider._getRpcJSONObject());
    }

    /**
     * Same provider form as detailUrlFrom, for failMsg: a null provider yields null.
     */
    public static String failMsgFrom(RpcJsonProvider provider) {
        return provider == null ? null : getFailMsgObj(provider._getRpcJSONObject());
    }

    /**
     * Same provider form as detailUrlFrom, for firstLine. Only these five fields have a provider
     * form; the rest need the JSON object passed in directly.
     */
    public static String firstLineFrom(RpcJsonProvider provider) {
        return provider == null ? null : getFirstLineObj(provider._getRpcJSONObject());
    }

    /**
     * Plain getters like this one pass the Obj result through unchanged. Only the boolean pairs
     * differ from their Obj variants, by turning null into false.
     */
    public static String getApplyInvoiceUrl(JSONObject jsonObject) {
        return getApplyInvoiceUrlObj(jsonObject);
    }

    /**
     * The unchecked suppression only matters for the List readers. The casts to String, Long,
     * Integer and Boolean are checked casts, so the annotation has no effect on them.
     */
    @SuppressWarnings("unchecked")
    public static String getApplyInvoiceUrlObj(JSONObject jsonObject) {
        String result;
        try {
            // A null object is not short-circuited. Null is handed to the converter as the value,
            // the same as when the key is absent. The cast sits inside the try, so a value of
            // another type ends as null rather than escaping as a ClassCastException.
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("applyInvoiceUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            // The stack trace goes to standard error and the failure is swallowed. Callers only
            // ever see null, so a bad value and a missing one cannot be told apart from the
            // result.
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getApplyPolicyUrl(JSONObject jsonObject) {
        return getApplyPolicyUrlObj(jsonObject);
    }

    /**
     * The returned list is whatever the converter built, or null. An absent key does not give an
     * empty list.
     */
    public static List<BXJumpInfo> getApplyPolicyUrlList(JSONObject jsonObject) {
        return getApplyPolicyUrlListObj(jsonObject);
    }

    @SuppressWarnings("unchecked")
    public static List<BXJumpInfo> getApplyPolicyUrlListObj(JSONObject jsonObject) {
        List<BXJumpInfo> result;
        try {
            // The key string appears twice, once as the JSON key and once for the element-type
            // lookup. A rename must change both, or the list will be read with another field's
            // element type. The cast to List<BXJumpInfo> is unchecked, so the element type rests
            // on what the converter builds from that lookup.
            result = (List<BXJumpInfo>) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("applyPolicyUrlList"), List.class, _getGenricFieldTypeStatic("applyPolicyUrlList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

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

    public static String getAppointmentUrl(JSONObject jsonObject) {
        return getAppointmentUrlObj(jsonObject);
    }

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

    public static String getBlackColorText(JSONObject jsonObject) {
        return getBlackColorTextObj(jsonObject);
    }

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

    public static String getClaimsUrl(JSONObject jsonObject) {
        return getClaimsUrlObj(jsonObject);
    }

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

    /**
     * This returns a boxed Long that is null when the key is absent or unconvertible. Unboxing
     * into a long without a check throws NullPointerException.
     */
    public static Long getCreateDatetime(JSONObject jsonObject) {
        return getCreateDatetimeObj(jsonObject);
    }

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

    @SuppressWarnings("unchecked")
    public static String getDetailJsonObj(JSONObject jsonObject) {
        String result;
        try {
            // detailJson comes back as a string and is not parsed here. Any structure inside it is
            // for the caller to read.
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
     * An absent incomeDetail gives null, not an empty list, so callers iterating it must check
     * first.
     */
    public static List<BXNameValue> getIncomeDetail(JSONObject jsonObject) {
        return getIncomeDetailObj(jsonObject);
    }

    @SuppressWarnings("unchecked")
    public static List<BXNameValue> getIncomeDetailObj(JSONObject jsonObject) {
        List<BXNameValue> result;
        try {
            // As with applyPolicyUrlList, the key both reads the value and looks up the element
            // type, so the two copies must stay in step.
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

    /**
     * An absent infoList gives null, not an empty list.
     */
    public static List<String> getInfoList(JSONObject jsonObject) {
        return getInfoListObj(jsonObject);
    }

    @SuppressWarnings("unchecked")
    public static List<String> getInfoListObj(JSONObject jsonObject) {
        List<String> result;
        try {
            // The same rule holds for infoList: the key must match in both places. The elements
            // are not checked to be String here.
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

    /**
     * The Integer is returned as is, and no default of zero is applied, unlike the false default
     * of the boolean getters. Check for null before unboxing.
     */
    public static Integer getInsuredCount(JSONObject jsonObject) {
        return getInsuredCountObj(jsonObject);
    }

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
     * Three states collapse into two here. A missing key, a null object and an unconvertible value
     * all read as false, exactly like an explicit false. Call getIsValidObj where "not sent" must
     * be told apart from "false".
     */
    public static boolean getIsValid(JSONObject jsonObject) {
        Boolean __result__ = getIsValidObj(jsonObject);
        // The Boolean is unboxed only after the null check, so this line cannot throw a
        // NullPointerException.
        if (__result__ != null) return __result__;
        return false;
    }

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
     * This collapses states the same way as getIsValid: an absent or unconvertible isVerify reads
     * as false. Use getIsVerifyObj to see the null.
     */
    public static boolean getIsVerify(JSONObject jsonObject) {
        Boolean __result__ = getIsVerifyObj(jsonObject);
        if (__result__ != null) return __result__;
        return false;
    }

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

}
