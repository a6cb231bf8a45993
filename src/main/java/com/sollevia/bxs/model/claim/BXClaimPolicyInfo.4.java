package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.List;

/**
 * Static accessors that read one named field each out of a fastjson JSONObject. They do not need
 * an instance of this class. Every getXObj returns the converted value or null. Every getX
 * delegates to its getXObj, and only the boolean ones add a default. The key strings must match
 * the JSON field names exactly, because a renamed key is read as absent rather than failing.
 */
public class BXClaimPolicyInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    /**
     * For reference return types the wrapper returns exactly what the Obj variant returns, null
     * included. Callers that need a default must supply it themselves.
     */
    public static Integer getFirstCheckTime(JSONObject jsonObject) {
        Integer result = getFirstCheckTimeObj(jsonObject);
        // Only the primitive boolean wrappers further down turn null into a value; here null
        // passes straight through.
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Null input and a missing "firstCheckTime" key are handled the same way: both pass null to
     * the converter. A conversion failure also ends in null, so a null result cannot tell the
     * three cases apart.
     */
    public static Integer getFirstCheckTimeObj(JSONObject jsonObject) {
        Integer result;
        try {
            // The cast sits inside the try, so a converter result that is not an Integer raises
            // ClassCastException, which is caught below and turns into null rather than
            // propagating.
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("firstCheckTime"), Integer.class, null, 0, false);
        } catch (Exception e) {
            // This catch absorbs every Exception, so no caller of any accessor in this class ever
            // sees a conversion error. The trace goes only to standard error.
            e.printStackTrace();
            // The assignment is needed because result has no value when the try fails before its
            // assignment completes.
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

    public static String getFrontControlInfoObj(JSONObject jsonObject) {
        String result;
        try {
            // This follows the same pattern as firstCheckTime, with String as the target type. A
            // value that converts to something other than a String ends as null through the caught
            // cast failure.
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
     * The returned list is whatever the converter built. An absent key or a failed conversion
     * gives null, not an empty list, so callers iterating it must check for null first.
     */
    public static List<BXClaimPersonDto> getInsureList(JSONObject jsonObject) {
        List<BXClaimPersonDto> result = getInsureListObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * The cast from the converter's Object result to List<BXClaimPersonDto> cannot be checked at
     * run time because of erasure. The annotation only silences that warning. A list whose
     * elements are not BXClaimPersonDto would fail later, where an element is used, not here.
     */
    @SuppressWarnings("unchecked")
    public static List<BXClaimPersonDto> getInsureListObj(JSONObject jsonObject) {
        List<BXClaimPersonDto> result;
        try {
            // List.class alone carries no element type. The element type is looked up by the same
            // "insureList" key through _getGenricFieldTypeStatic, so that key and the JSON key
            // must stay in step.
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

    /**
     * The value is a Long and passes through unchanged. No unit or range is checked here.
     */
    public static Long getInsuredBirthday(JSONObject jsonObject) {
        Long result = getInsuredBirthdayObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Long getInsuredBirthdayObj(JSONObject jsonObject) {
        Long result;
        try {
            // The Long target type means a value converted to another numeric box, such as
            // Integer, fails the cast and yields null.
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
     * Unlike the other wrappers this one returns a primitive boolean, so absent, null and
     * unconvertible values all read as false. Callers cannot tell "false" from "missing"; use
     * getMoneyReceiveFlagObj when that difference matters.
     */
    public static boolean getMoneyReceiveFlag(JSONObject jsonObject) {
        Boolean result = getMoneyReceiveFlagObj(jsonObject);
        // The null check must stay before the return. Returning the Boolean directly would
        // auto-unbox null and throw NullPointerException.
        if (result != null) {
            return result;
        }
        // Default for every case where the Obj variant gave null.
        return false;
    }

    /**
     * This variant keeps the three states true, false and null. Null covers a null object, a
     * missing key and a failed conversion alike.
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

    /**
     * The Integer flags such as needAdditionalData, needAdvances, needBeneficiary, needReported,
     * needUploadApplication and isAdvances get no default. Unlike the Boolean flags, they come
     * back as null when absent.
     */
    public static Integer getNeedAdditionalData(JSONObject jsonObject) {
        Integer result = getNeedAdditionalDataObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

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
     * This has the same primitive false default as getMoneyReceiveFlag. A missing "needBranchBank"
     * is indistinguishable from an explicit false.
     */
    public static boolean getNeedBranchBank(JSONObject jsonObject) {
        Boolean result = getNeedBranchBankObj(jsonObject);
        if (result != null) {
            return result;
        }
        return false;
    }

    /**
     * Use this Boolean variant when an absent flag must be treated differently from false.
     */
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
     * This has the same primitive false default, for "needClaimOrder".
     */
    public static boolean getNeedClaimOrder(JSONObject jsonObject) {
        Boolean result = getNeedClaimOrderObj(jsonObject);
        // Kept ahead of the return for the same reason as in getMoneyReceiveFlag: it avoids
        // unboxing null.
        if (result != null) {
            return result;
        }
        return false;
    }

    /**
     * Returns null rather than false when the key is absent or the value does not convert to
     * Boolean.
     */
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

    /**
     * "persons" is read as a String and "personsNum" as a separate Integer key. Nothing here
     * checks that the two agree.
     */
    public static String getPersons(JSONObject jsonObject) {
        String result = getPersonsObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * An absent "personsNum" gives null, not zero.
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

    /**
     * Like every Long accessor here, this returns null instead of zero when the key is absent or
     * unconvertible.
     */
    public static Long getProductId(JSONObject jsonObject) {
        Long result = getProductIdObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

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

    /**
     * This delegates to getProductTypeObj and returns its result unchanged, null included.
     */
    public static Integer getProductType(JSONObject jsonObject) {
        Integer result = getProductTypeObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }
}
