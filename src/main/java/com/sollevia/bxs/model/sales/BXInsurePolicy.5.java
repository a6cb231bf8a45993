package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.common.BXNameValue;

import java.io.Serializable;
import java.util.List;

/**
 * Static helpers that read and write single named fields of the JSONObject behind an RPC message.
 * Each field has a fixed string key. Getters never throw; they return null, or false for booleans.
 * Setters ignore a null target and print rather than propagate errors.
 */
public class BXInsurePolicy implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    /**
     * Plain alias for getValidStartTimeObj; both return the boxed Long, so null must be handled by
     * the caller.
     */
    public static Long getValidStartTime(JSONObject object) {
        return getValidStartTimeObj(object);
    }

    public static Long getValidStartTimeObj(JSONObject object) {
        try {
            // A null object passes null into the converter rather than returning early. The
            // outcome is the same null as for a missing key, so callers see one result for "no
            // object", "no key" and "bad value".
            return (Long) JsonConverter.jsonObjectToObject(object == null ? null : object.get("validStartTime"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after a conversion error, which is printed and not rethrown. A null return
        // can mean absent or unconvertible.
        return null;
    }

    /**
     * Plain alias for getViewAppointmentUrlObj.
     */
    public static String getViewAppointmentUrl(JSONObject object) {
        return getViewAppointmentUrlObj(object);
    }

    public static String getViewAppointmentUrlObj(JSONObject object) {
        try {
            // Same conversion pattern as getValidStartTimeObj: a null object, a missing key or a
            // failed conversion all give null.
            return (String) JsonConverter.jsonObjectToObject(object == null ? null : object.get("viewAppointmentUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The ...From readers take any RpcJsonProvider. A null provider gives null without calling
     * _getRpcJSONObject. Otherwise the lookup is delegated to the matching get...Obj reader on the
     * provider's JSON object.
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

    public static List<BXNameValue> incomeDetailFrom(RpcJsonProvider provider) {
        return null == provider ? null : getIncomeDetailObj(provider._getRpcJSONObject());
    }

    public static String incomeStrFrom(RpcJsonProvider provider) {
        return null == provider ? null : getIncomeStrObj(provider._getRpcJSONObject());
    }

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
     * Returns a primitive, unlike the other ...From readers, so it never returns null.
     */
    public static boolean isValidFrom(RpcJsonProvider provider) {
        Boolean b = null == provider ? null : getIsValidObj(provider._getRpcJSONObject());
        // A null provider, a missing key and a value that fails to convert all become false. This
        // primitive result cannot tell "absent" from "false"; use getIsValidObj directly when that
        // matters.
        return b != null ? b : false;
    }

    public static boolean isVerifyFrom(RpcJsonProvider provider) {
        Boolean b = null == provider ? null : getIsVerifyObj(provider._getRpcJSONObject());
        // Same folding as isValidFrom: missing or unconvertible reads as false.
        return b != null ? b : false;
    }

    public static String lastLineFrom(RpcJsonProvider provider) {
        return null == provider ? null : getLastLineObj(provider._getRpcJSONObject());
    }

    public static String nameTagFrom(RpcJsonProvider provider) {
        return null == provider ? null : getNameTagObj(provider._getRpcJSONObject());
    }

    public static String orderSnFrom(RpcJsonProvider provider) {
        return null == provider ? null : getOrderSnObj(provider._getRpcJSONObject());
    }

    public static Integer orderStatusFrom(RpcJsonProvider provider) {
        // Returned boxed; null means the field was absent or could not be converted, not a status
        // of 0.
        return null == provider ? null : getOrderStatusObj(provider._getRpcJSONObject());
    }

    public static Double payMoneyFrom(RpcJsonProvider provider) {
        // Returned as a boxed Double; null means absent or unconvertible, not 0.0.
        return null == provider ? null : getPayMoneyObj(provider._getRpcJSONObject());
    }

    public static String payUrlFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPayUrlObj(provider._getRpcJSONObject());
    }

    public static String policyBaoFFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPolicyBaoFObj(provider._getRpcJSONObject());
    }

    public static List<BXPolicyButton> policyButtonListFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPolicyButtonListObj(provider._getRpcJSONObject());
    }

    public static List<String> policyInfoListFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPolicyInfoListObj(provider._getRpcJSONObject());
    }

    /**
     * Returned boxed; null means absent or unconvertible, not 0.
     */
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

    public static Long productIdFrom(RpcJsonProvider provider) {
        return null == provider ? null : getProductIdObj(provider._getRpcJSONObject());
    }

    public static String productLogoFrom(RpcJsonProvider provider) {
        return null == provider ? null : getProductLogoObj(provider._getRpcJSONObject());
    }

    public static String propertyJsonFrom(RpcJsonProvider provider) {
        return null == provider ? null : getPropertyJsonObj(provider._getRpcJSONObject());
    }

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

    public static Integer sealStatusFrom(RpcJsonProvider provider) {
        return null == provider ? null : getSealStatusObj(provider._getRpcJSONObject());
    }

    public static List<String> secLineListFrom(RpcJsonProvider provider) {
        return null == provider ? null : getSecLineListObj(provider._getRpcJSONObject());
    }

    public static boolean selectedFrom(RpcJsonProvider provider) {
        Boolean b = null == provider ? null : getSelectedObj(provider._getRpcJSONObject());
        // Same folding as isValidFrom: missing or unconvertible reads as false.
        return b != null ? b : false;
    }

    /**
     * Each setter below follows one rule: a null object does nothing, a null value deletes the
     * key, and any other value overwrites the key. The argument order is value first, target
     * object second.
     */
    public static void setApplyInvoiceUrl(String applyInvoiceUrl, JSONObject object) {
        // The null-target check comes before the try, so a missing object is a silent no-op and
        // nothing is printed.
        if (object == null) {
            return;
        }
        try {
            // A null value removes the key instead of storing a JSON null. Afterwards the key is
            // absent, and the getters return null for it.
            if (applyInvoiceUrl == null) {
                object.remove("applyInvoiceUrl");
                return;
            }
            object.put("applyInvoiceUrl", applyInvoiceUrl);
        } catch (Exception e) {
            // Errors from put or remove are printed and swallowed. The caller is not told that the
            // field may not have been written.
            e.printStackTrace();
        }
    }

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
     * Unlike the string setters, this one converts each BXJumpInfo into a JSON object before
     * storing it.
     */
    public static void setApplyPolicyUrlList(List<BXJumpInfo> applyPolicyUrlList, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            // A null list removes the key, but an empty list is stored as an empty array. Readers
            // can tell "no list" from "list with no entries".
            if (applyPolicyUrlList == null) {
                object.remove("applyPolicyUrlList");
                return;
            }
            // The array is built in full before it replaces the stored value. If converting an
            // element throws partway through, the catch below runs before the put, so the key
            // keeps its previous value instead of a partial list.
            JSONArray array = new JSONArray();
            for (BXJumpInfo info : applyPolicyUrlList) {
                // Null elements stay in as JSON nulls rather than being skipped. The array keeps
                // the list's length and order, and index i in the JSON matches index i in the
                // list.
                array.add(info == null ? null : info._getAsObject(false));
            }
            // The array is stored under the key, not the caller's list, so later changes to the
            // list do not show up in the JSON.
            object.put("applyPolicyUrlList", array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
     * The Long is stored as a boxed number under the key; null deletes the key rather than writing
     * 0.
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
     * The value is stored as a plain JSON string and is not parsed into nested JSON. Readers get
     * the same text back.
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
     * Removing the key on null means getHolderIdObj and holderIdFrom return null afterwards.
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
     * Same null-removes-key rule; holderMobileFrom reads the field written here.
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
     * Same null-removes-key rule; holderNameFrom reads the field written here.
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
     * Same null-removes-key rule; identifyUrlFrom reads the field written here.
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
}
