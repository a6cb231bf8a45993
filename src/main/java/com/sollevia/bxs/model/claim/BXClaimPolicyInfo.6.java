package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.List;

/**
 * Static helpers that read and write this model's fields directly in a fastjson JSONObject, one
 * key per field, named exactly as the field. A setter given a null object does nothing. Any
 * exception inside a setter is printed and swallowed, so callers never see a failure and the
 * object may be left unchanged.
 */
public class BXClaimPolicyInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    /**
     * A null value removes the "claimType" key instead of storing JSON null, so readers see the
     * field as absent rather than present with null. The same rule holds for every String,
     * Integer, Long and List setter here.
     */
    public static void setClaimType(Integer value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("claimType");
                return;
            }
            // Reached only with a non-null value, so the null branch of the conditional never
            // applies. The cast just unboxes to a primitive int before storing.
            object.put("claimType", value == null ? null : (int) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the list as a new JSONArray built element by element, not the caller's list itself,
     * so later changes to that list do not reach the JSON. An empty list yields an empty array
     * under the key, not a removed key.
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
                // Null elements are kept as JSON nulls, so the array keeps the list's length and
                // positions. For example, a list of three with a null in the middle gives an array
                // of three with null at index 1. Each non-null element is converted through its
                // own _getAsObject(false).
                $array.add($item == null ? null : $item._getAsObject(false));
            }
            // The key is written only after the whole array is built. If one element's conversion
            // throws, control jumps to the catch before this put, and any earlier "claimTypeList"
            // value stays in place.
            object.put("claimTypeList", $array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A primitive boolean cannot be null, so this setter always writes the key, with false stored
     * as an explicit value. There is no way to remove "conservationFlag" through it; the same
     * holds for evaluateFlag, moneyReceiveFlag, needBranchBank and needClaimOrder.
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
     * The text is stored as a plain string under "detailJson", not parsed, so the key holds a JSON
     * string value rather than a nested object. Readers must parse it themselves.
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

    /**
     * Null removes "domainUrl". An empty string is stored as given, since only null is treated as
     * absent.
     */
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

    /**
     * Stored as an int, while stopEffectTime and insuredBirthday are stored as Long. Changing a
     * field between Integer and Long changes the JSON number type readers receive.
     */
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
     * Same rules as setClaimTypeList. Null removes "insureList", null elements stay as nulls, and
     * a failure in any element's conversion leaves the previous value untouched.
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
                // Each BXClaimPersonDto is converted on its own, so one element that throws stops
                // the loop and nothing is written for the whole list.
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

    public static void setInsuredBirthday(Long value, JSONObject object) {
        if (object == null) return;
        try {
            if (value == null) {
                object.remove("insuredBirthday");
                return;
            }
            // Long values are stored boxed as given. After the null check the conditional always
            // picks value itself.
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

    /**
     * Stored as raw text like detailJson; a malformed string is accepted here unchanged.
     */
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

    /**
     * Stored as raw text, not parsed, same as jobClauseJson.
     */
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

    public static void setNeedBranchBank(boolean value, JSONObject object) {
        if (object == null) return;
        try {
            object.put("needBranchBank", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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

    /**
     * "persons" is stored as text and is independent of "personsNum". Setting one never updates
     * the other, so callers keep them in step.
     */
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

    /**
     * Independent of "persons"; removing one key leaves the other as it was.
     */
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

    /**
     * Only null removes "policySn"; any other string, including an empty one, replaces the stored
     * value.
     */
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

    /**
     * Stored as an int after unboxing; null removes "remittanceTime" rather than writing zero.
     */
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

    /**
     * A zero score is stored as 0 and kept distinct from an absent key, which only a null value
     * produces.
     */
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
     * Kept as a Long, so values beyond the int range survive without truncation.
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
     * Reads "shopUrl" from the provider's RPC JSON object through getShopUrlObj. A null provider
     * gives null without calling _getRpcJSONObject; otherwise whatever the getter returns is
     * returned unchanged.
     */
    public static String shopUrlFrom(RpcJsonProvider provider) {
        String $returnedReference;
        $returnedReference = provider == null ? null : getShopUrlObj(provider._getRpcJSONObject());
        // Both exits return the same value, so a null from the getter comes back as null, not as a
        // default.
        if ($returnedReference != null) return $returnedReference;
        return null;
    }

    /**
     * Same pattern as shopUrlFrom: a null provider short-circuits to null before _getRpcJSONObject
     * is called.
     */
    public static String statusCodeFrom(RpcJsonProvider provider) {
        String $returnedReference;
        $returnedReference = provider == null ? null : getStatusCodeObj(provider._getRpcJSONObject());
        if ($returnedReference != null) return $returnedReference;
        return null;
    }

    /**
     * The result stays a boxed Long, so a null from getStopEffectTimeObj reaches the caller as
     * null rather than 0. Unboxing it without a check throws NullPointerException.
     */
    public static Long stopEffectTimeFrom(RpcJsonProvider provider) {
        Long $returnedReference;
        $returnedReference = provider == null ? null : getStopEffectTimeObj(provider._getRpcJSONObject());
        if ($returnedReference != null) return $returnedReference;
        return null;
    }

    /**
     * As with stopEffectTimeFrom, a null provider or a null from getUserIdObj gives null, so
     * callers check before unboxing.
     */
    public static Long userIdFrom(RpcJsonProvider provider) {
        Long $returnedReference;
        $returnedReference = provider == null ? null : getUserIdObj(provider._getRpcJSONObject());
        if ($returnedReference != null) return $returnedReference;
        return null;
    }

    /**
     * A null provider gives null; otherwise the value from getUserUUIDObj is passed through as is.
     */
    public static String userUUIDFrom(RpcJsonProvider provider) {
        String $returnedReference;
        $returnedReference = provider == null ? null : getUserUUIDObj(provider._getRpcJSONObject());
        if ($returnedReference != null) return $returnedReference;
        return null;
    }
}
