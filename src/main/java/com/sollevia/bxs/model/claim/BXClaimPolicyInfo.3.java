package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.List;

/**
 * Each field has a pair of static readers over a JSONObject. get...Obj returns the converted value
 * or null. get... returns the same value, except that Boolean fields turn null into false. The
 * ...From methods run the same readers on the JSONObject an RpcJsonProvider exposes.
 */
public class BXClaimPolicyInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    /**
     * Reads from the provider's JSON object, not from fields of any instance. A null provider,
     * like a missing or unconvertible key, yields false.
     */
    public static boolean conservationFlagFrom(RpcJsonProvider _provider) {
        Boolean v = _provider == null ? null : getConservationFlagObj(_provider._getRpcJSONObject());
        return v != null ? v : false;
    }

    /**
     * A null provider yields null. No default is substituted for reference-typed fields.
     */
    public static String contentFrom(RpcJsonProvider _provider) {
        String v = _provider == null ? null : getContentObj(_provider._getRpcJSONObject());
        return v != null ? v : null;
    }

    /**
     * Every createFrom overload funnels into the Object overload. Overloads without deep_copy pass
     * false for it, and those without convert_type pass false for that as well.
     */
    public static BXClaimPolicyInfo createFrom(JSONObject _resp, boolean convert_type) {
        return createFrom((Object) _resp, convert_type, false);
    }

    public static BXClaimPolicyInfo createFrom(JSONObject _resp, boolean convert_type, boolean deep_copy) {
        return createFrom((Object) _resp, convert_type, deep_copy);
    }

    /**
     * A message with no flags converts with convert_type and deep_copy both false.
     */
    public static BXClaimPolicyInfo createFrom(ConvertibleMessage _message) {
        return createFrom((Object) _message, false, false);
    }

    public static BXClaimPolicyInfo createFrom(ConvertibleMessage _message, boolean convert_type) {
        return createFrom((Object) _message, convert_type, false);
    }

    public static BXClaimPolicyInfo createFrom(ConvertibleMessage _message, boolean convert_type, boolean deep_copy) {
        return createFrom((Object) _message, convert_type, deep_copy);
    }

    // Returns null when the source cannot be converted.
    public static BXClaimPolicyInfo createFrom(Object _source, boolean convert_type, boolean deep_copy) {
        // A fresh instance is built on each call. When conversion fails, it is dropped, so the
        // caller never holds a partly converted object.
        BXClaimPolicyInfo info = new BXClaimPolicyInfo();
        // The boolean from convertFrom is the only failure signal. It alone decides between
        // returning the instance and returning null.
        if (info.convertFrom(_source, convert_type, deep_copy)) {
            return info;
        }
        return null;
    }

    /**
     * The JSON text is passed on as a plain Object. How it is parsed is left to convertFrom.
     */
    public static BXClaimPolicyInfo createFrom(String _json) {
        return createFrom((Object) _json, false, false);
    }

    public static BXClaimPolicyInfo createFrom(String _json, boolean convert_type) {
        return createFrom((Object) _json, convert_type, false);
    }

    public static BXClaimPolicyInfo createFrom(String _json, boolean convert_type, boolean deep_copy) {
        return createFrom((Object) _json, convert_type, deep_copy);
    }

    /**
     * A null provider or a failed read gives null, not 0.
     */
    public static Integer deathClaimsFrom(RpcJsonProvider _provider) {
        Integer v = _provider == null ? null : getDeathClaimsObj(_provider._getRpcJSONObject());
        return v != null ? v : null;
    }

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
     * As in conservationFlagFrom, a null provider or a missing or failed "evaluateFlag" reads as
     * false.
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
     * Gives the same value as getAgentMobileObj. Reference-typed getters substitute no default, so
     * a null passes straight through.
     */
    public static String getAgentMobile(JSONObject _resp) {
        String v = getAgentMobileObj(_resp);
        return v != null ? v : null;
    }

    /**
     * Reads the "agentMobile" key. Every get...Obj reader in this class has the same shape. A null
     * object skips the key lookup. Any exception from the conversion or the cast is printed and
     * swallowed, so the result is null. A null result therefore means the key was absent, held
     * null or failed to convert, and callers cannot tell these cases apart.
     */
    public static String getAgentMobileObj(JSONObject _resp) {
        String v = null;
        try {
            // The cast sits inside the try. A converted value of some other type therefore also
            // ends as null, and no ClassCastException reaches the caller.
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("agentMobile"), String.class, null, 0, false);
        } catch (Exception e) {
            // The failure is printed to standard error rather than rethrown, so one bad field
            // gives null and does not abort the caller's reads of other fields.
            e.printStackTrace();
        }
        return v;
    }

    public static String getAmountMoney(JSONObject _resp) {
        String v = getAmountMoneyObj(_resp);
        return v != null ? v : null;
    }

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
     * Primitive result: an absent, null or unconvertible "applyFlag" all read as false. Use
     * getApplyFlagObj when a missing flag must be told apart from an explicit false.
     */
    public static boolean getApplyFlag(JSONObject _resp) {
        Boolean v = getApplyFlagObj(_resp);
        // The null check guards the unboxing, so this line never throws NullPointerException.
        return v != null ? v : false;
    }

    /**
     * A null _resp gives null here, and the primitive getApplyFlag then reports it as false.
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
     * Returns the list as converted, or null. An absent key is not turned into an empty list.
     */
    public static List<BXClaimBankInfoDto> getClaimBankInfoDtoList(JSONObject _resp) {
        List<BXClaimBankInfoDto> v = getClaimBankInfoDtoListObj(_resp);
        return v != null ? v : null;
    }

    /**
     * The suppression covers only the cast from the raw List to the typed list below.
     */
    @SuppressWarnings("unchecked")
    public static List<BXClaimBankInfoDto> getClaimBankInfoDtoListObj(JSONObject _resp) {
        List<BXClaimBankInfoDto> v = null;
        try {
            // The element type is looked up by field name and handed to the converter. Because of
            // erasure, the cast checks only that the result is a List, not its elements. A wrong
            // element type would surface as a ClassCastException only later, when an element is
            // read as the declared type.
            v = (List<BXClaimBankInfoDto>) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimBankInfoDtoList"), List.class, _getGenricFieldTypeStatic("claimBankInfoDtoList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Returns a boxed Integer, so a missing value stays null. Unboxing the result into an int at
     * the call site throws NullPointerException when it is null.
     */
    public static Integer getClaimConfigTime(JSONObject _resp) {
        Integer v = getClaimConfigTimeObj(_resp);
        return v != null ? v : null;
    }

    public static Integer getClaimConfigTimeObj(JSONObject _resp) {
        Integer v = null;
        try {
            v = (Integer) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimConfigTime"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Same null-versus-empty rule as getClaimBankInfoDtoList; check for null before iterating.
     */
    public static List<BXSalesInsureClaimDoc> getClaimDocList(JSONObject _resp) {
        List<BXSalesInsureClaimDoc> v = getClaimDocListObj(_resp);
        return v != null ? v : null;
    }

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

    public static String getClaimPhoneObj(JSONObject _resp) {
        String v = null;
        try {
            v = (String) JsonConverter.jsonObjectToObject(_resp == null ? null : _resp.get("claimPhone"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static Integer getClaimStatus(JSONObject _resp) {
        Integer v = getClaimStatusObj(_resp);
        return v != null ? v : null;
    }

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

    /**
     * "claimTime" is converted as Long, while claimConfigTime, firstCheckTime and finalCheckTime
     * are Integer. Changing the type here means changing both the conversion target and the cast.
     */
    public static Long getClaimTime(JSONObject _resp) {
        Long v = getClaimTimeObj(_resp);
        return v != null ? v : null;
    }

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

    /**
     * Same rule: null, not an empty list, when "claimTypeList" is missing or fails to convert.
     */
    public static List<BXSalesInsureClaimType> getClaimTypeList(JSONObject _resp) {
        List<BXSalesInsureClaimType> v = getClaimTypeListObj(_resp);
        return v != null ? v : null;
    }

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
     * conservationFlagFrom relies on getConservationFlagObj below rather than on this method, so
     * both paths share one false default.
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
     * Reads false for absent, null or unconvertible values, matching evaluateFlagFrom.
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

}
