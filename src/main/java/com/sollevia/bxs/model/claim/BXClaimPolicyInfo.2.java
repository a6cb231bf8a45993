package com.sollevia.bxs.model.claim;

import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Message class for a claim's policy data. Field lookups go through four static tables keyed by
 * field name. Those tables stay null until checkAndInitial runs, so any code that reads them has
 * to call it first.
 */
public class BXClaimPolicyInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    /**
     * Maps a wire name back to a field name. Every key here equals its value. It must stay the
     * exact inverse of mFieldToConfusionMap, or a name would translate one way but not back.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Maps a field name to the name it is sent under. Its entries have to match
     * mConfusionToFieldMap one for one.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Declared type of each field, keyed by field name. It also serves as the done flag in
     * checkAndInitial, so it stays null until the first build.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Element class for each List-typed field, held as an array of type arguments. Only fields
     * whose entry in mFieldTypeMap is List.class get an entry here.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    // Builds the field name and type tables once.
    private static void checkAndInitial() {
        // Locking on the class makes the test and the build one step. A second caller blocks here
        // until the first has filled all four maps, then finds mFieldTypeMap set and returns
        // without rebuilding.
        synchronized (BXClaimPolicyInfo.class) {
            // A non-null mFieldTypeMap means the tables are already built. The four maps are only
            // assigned together inside this block, so testing this one stands for all of them.
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            // Identity mapping: each field goes out under its own name, 80 names in all. A new
            // field needs a line here, one in the reverse table, one in the type table and, for a
            // List, one in the generic table. Missing any of these leaves the field known to some
            // lookups and not others.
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
            // Reverse direction of the block above, with the same 80 names. Lookups from a wire
            // name only succeed for names listed here.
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
            // Types cannot be guessed from names here. isAdvances is Integer, and the need* fields
            // are split: needBranchBank and needClaimOrder use Boolean.TYPE, while the other five
            // use Integer. Times are also mixed: claimTime, insuredBirthday and stopEffectTime are
            // Long, while claimConfigTime, firstCheckTime, finalCheckTime and remittanceTime are
            // Integer.
            mFieldTypeMap.put("agentMobile", String.class);
            mFieldTypeMap.put("amountMoney", String.class);
            // Boolean.TYPE is the class of primitive boolean, not Boolean.class. The seven flag
            // entries using it differ from the numeric entries, which name the boxed Integer and
            // Long classes. A check against Boolean.class will not match them.
            mFieldTypeMap.put("applyFlag", Boolean.TYPE);
            mFieldTypeMap.put("bankBookSupported", Boolean.TYPE);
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
            // Java erases a List's element type at run time, so List.class alone cannot say what
            // each item should become. These arrays supply it for the four List fields:
            // claimBankInfoDtoList, claimDocList, claimTypeList and insureList.
            mGenricFieldTypeMap.put("claimBankInfoDtoList", new Class[]{BXClaimBankInfoDto.class});
            mGenricFieldTypeMap.put("claimDocList", new Class[]{BXSalesInsureClaimDoc.class});
            mGenricFieldTypeMap.put("claimTypeList", new Class[]{BXSalesInsureClaimType.class});
            mGenricFieldTypeMap.put("insureList", new Class[]{BXClaimPersonDto.class});
            return;
        }
    }

    /**
     * Reads a single field straight from the provider's JSON object, without building a whole
     * instance. A null provider gives null. Otherwise the result is whatever the matching
     * get...Obj helper returns, which may itself be null. None of the ...From readers shown call
     * checkAndInitial or touch the static tables. Every ...From method below follows this same
     * shape.
     */
    public static List<BXClaimBankInfoDto> claimBankInfoDtoListFrom(RpcJsonProvider provider) {
        List<BXClaimBankInfoDto> list;
        if (provider == null) {
            list = null;
        } else {
            list = getClaimBankInfoDtoListObj(provider._getRpcJSONObject());
        }
        // Both branches of the conditional yield the same value, so a null from the helper reaches
        // the caller unchanged.
        return list != null ? list : null;
    }

    /**
     * Returns a boxed Integer. Callers that unbox it to int must handle the null case first.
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
     * Element type is BXSalesInsureClaimDoc, which matches the claimDocList entry in
     * mGenricFieldTypeMap.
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
     * Boxed Integer; null means either a null provider or a value the helper did not produce. A
     * caller cannot tell the two apart from this return.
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
     * claimTime is a Long, unlike the Integer time fields. Unboxing a null result throws
     * NullPointerException.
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
     * Element type is BXSalesInsureClaimType, which matches the claimTypeList entry in
     * mGenricFieldTypeMap.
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
}
