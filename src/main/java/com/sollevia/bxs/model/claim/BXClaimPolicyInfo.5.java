package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.List;

/**
 * Static accessors over the JSON form of a claim policy record, keyed by field name. Getters turn
 * a null object, a missing key or a failed conversion into null. Setters change the passed object
 * in place and return nothing.
 */
public class BXClaimPolicyInfo implements ConvertibleMessage,RpcJsonProvider,Serializable,Cloneable {
    /**
     * A null object and a missing "productType" key both pass null to the converter. Any exception
     * is printed and swallowed, so a value that cannot convert to Integer looks the same to
     * callers as an absent one.
     */
    public static Integer getProductTypeObj(JSONObject jsonObject) {
        try {
            return (Integer) JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("productType"), Integer.class,null,
                    0, false);
        } catch (Exception e) {
            // The error goes only to standard error, and the method still returns normally with
            // null.
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Alias of getRemittanceTimeObj. The result stays a boxed Integer, so null passes through
     * unchanged.
     */
    public static Integer getRemittanceTime(JSONObject jsonObject) {
        return getRemittanceTimeObj(jsonObject);
    }

    public static Integer getRemittanceTimeObj(JSONObject jsonObject) {
        try {
            return (Integer) JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("remittanceTime"), Integer.class,null,
                    0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Alias of getScoreObj. A missing score is null, not zero.
     */
    public static Integer getScore(JSONObject jsonObject) {
        return getScoreObj(jsonObject);
    }

    /**
     * Same conversion and error handling as getProductTypeObj, keyed on "score".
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

    /**
     * Read as a String. The URL is not checked or normalized here.
     */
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
     * Converted to Long. A missing key or a failed conversion gives null, never 0.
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
     * Converted to Long under "userId". Null when absent, so callers must not unbox it blindly.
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
     * Returned as stored, as a String. No date parsing or format check happens here.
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
     * Same as getValidEndTimeStrObj. Start and end are read independently, and their order is not
     * checked.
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
     * A null provider gives null without touching any JSON. Both branches return the same value,
     * so the result is exactly what the Obj getter returns for the provider's JSON.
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
     * A null provider gives null. A missing list is also null, not an empty list, so callers must
     * handle both.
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
    /**
     * Boxed Long. An absent birthday comes back as null, not 0.
     */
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
     * Unlike most of the *From helpers, this returns a primitive. A null provider, a missing key
     * or a value that fails conversion all come back as false, so callers cannot tell an absent
     * flag from an explicit false.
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
     * Same primitive fallback as moneyReceiveFlagFrom: anything but a convertible value under the
     * key yields false, never null.
     */
    public static boolean needBranchBankFrom(RpcJsonProvider provider) {
        Boolean value = provider == null?null:getNeedBranchBankObj( provider._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return false;
    }
    /**
     * Primitive result, so an absent or unconvertible "needClaimOrder" reads as false.
     */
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
    /**
     * Boxed result. A missing count is null, not zero.
     */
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
     * Boxed Long. Null when the provider or the key is absent.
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
     * Pattern for the String setters here. A null target object is ignored. A null value removes
     * the key instead of storing a JSON null, so the matching getter then sees the key as absent.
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
            // Failures while writing are printed and swallowed, so the caller gets no signal that
            // the write did not happen.
            e.printStackTrace();
        }
    }
    /**
     * The amount is kept as a string. No numeric parsing or rounding is done here.
     */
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
     * The value is a primitive, so this setter always writes the key and can never remove it.
     * False is stored explicitly.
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
     * Always writes "bankBookSupported". Clearing it needs a direct remove on the object.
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
     * A null list removes "claimBankInfoDtoList". Otherwise the key is replaced as a whole and is
     * not merged with an earlier array.
     */
    public static void setClaimBankInfoDtoList(List<BXClaimBankInfoDto> list, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try {
            if (list == null) {
                jsonObject.remove("claimBankInfoDtoList");
            } else {
                // A fresh array is built on each call, so an empty list stores an empty JSON array
                // under the key instead of removing it. Only a null list removes the key.
                JSONArray jsonArray = list == null?null:new JSONArray();
                if(list != null) {
                    for (BXClaimBankInfoDto c : list) {
                        // Null elements are kept as null entries, so the array has the same length
                        // and order as the list.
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
     * Null removes the key. Otherwise the value is stored unboxed as an int.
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
     * Same rules as setClaimBankInfoDtoList: null removes the key, an empty list writes an empty
     * array, and null elements stay in place.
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
     * Null removes the key, so a cleared status reads back as null rather than as some default
     * code.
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
     * Null removes "claimTime". Otherwise it is stored unboxed as a long, which keeps the full
     * 64-bit range.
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
}
