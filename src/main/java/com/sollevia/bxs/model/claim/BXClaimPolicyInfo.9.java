package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is kept as a key in one JSON object. Each setter marks the object changed, writes
 * the value through _setToCache and through the two-argument overload that takes mObj, and then
 * passes the key name to the observer.
 */
public class BXClaimPolicyInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    /**
     * This JSON holds every field. toString handles it being null by printing an empty object, so
     * code reading it here must allow for null too.
     */
    protected JSONObject mObj;
    /**
     * Every setter sets this to true, even when the new value equals the old one. No shown code
     * clears it, so it only records that some setter ran, not that the data really differs.
     */
    protected boolean mChanged;
    /**
     * The observer is optional. Every setter checks it for null, so the object works with none
     * attached. It is told only the key name, not the old or new value.
     */
    protected ChangeObserver mObserver;


    // Returns a copy of the object when requested, otherwise the object itself
    public JSONObject toConfusionObject(JSONObject obj, boolean deepClone)
    {
        // A null input comes back as null whatever deepClone says, so callers must still
        // null-check the result.
        if(obj == null) return obj;
        if(deepClone)
        {
            // fastjson's JSONObject.clone returns a separate JSONObject, so later puts on the
            // result do not appear in obj, and later puts on obj do not appear in the result.
            return (JSONObject) obj.clone();
        }
        else
        {
            // Without deepClone the caller holds this very instance, and any write through the
            // returned object shows up in obj as well.
            return obj;
        }
    }

    /**
     * Every setter below follows the same order. The flag is set first, then checkAndCreate runs
     * before mObj is used, then the cache and JSON writes happen, and the observer is called last
     * so a listener reading the field back sees the new value. The key string must be identical in
     * _setToCache, in the overload and in onChanged. A mismatch makes the listener hear a
     * different key from the one written.
     */
    public void setClaimInfoUuid(String value)
    {
        // This is set before any write, so if a later step throws, the object is still reported as
        // changed.
        mChanged = true;
        // This must run before mObj is passed on two lines below, because the field is read only
        // after this call.
        checkAndCreate();
        _setToCache("claimInfoUuid", value);
        setClaimInfoUuid(value, mObj);
        // This fires on every call, including one that repeats the current value, since no
        // comparison is made.
        if(mObserver != null) mObserver.onChanged("claimInfoUuid");
    }

    public void setClaimMatter(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimMatter", value);
        setClaimMatter(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimMatter");
    }

    public void setClaimPhone(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimPhone", value);
        setClaimPhone(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimPhone");
    }

    /** 该理赔的状态 */
    public void setClaimStatus(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimStatus", value);
        setClaimStatus(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimStatus");
    }

    public void setClaimSupportType(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimSupportType", value);
        setClaimSupportType(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimSupportType");
    }

    public void setClaimTime(Long value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimTime", value);
        setClaimTime(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimTime");
    }

    public void setClaimTimeOutDay(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimTimeOutDay", value);
        setClaimTimeOutDay(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimTimeOutDay");
    }

    public void setClaimType(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimType", value);
        setClaimType(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimType");
    }

    /**
     * This method passes the list reference on without copying it. Adding to or removing from the
     * list afterwards does not call onChanged, because only the setter notifies.
     */
    public void setClaimTypeList(List<BXSalesInsureClaimType> value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimTypeList", value);
        setClaimTypeList(value, mObj);
        if(mObserver != null) mObserver.onChanged("claimTypeList");
    }

    /**
     * The parameter is a primitive boolean, so unlike the Integer, Long and String setters, this
     * key cannot be set to null through this method.
     */
    public void setConservationFlag(boolean value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("conservationFlag", value);
        setConservationFlag(value, mObj);
        if(mObserver != null) mObserver.onChanged("conservationFlag");
    }

    public void setContent(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("content", value);
        setContent(value, mObj);
        if(mObserver != null) mObserver.onChanged("content");
    }

    public void setDeathClaims(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("deathClaims", value);
        setDeathClaims(value, mObj);
        if(mObserver != null) mObserver.onChanged("deathClaims");
    }

    public void setDeductible(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("deductible", value);
        setDeductible(value, mObj);
        if(mObserver != null) mObserver.onChanged("deductible");
    }

    public void setDetailJson(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("detailJson", value);
        setDetailJson(value, mObj);
        if(mObserver != null) mObserver.onChanged("detailJson");
    }

    public void setDetailUrl(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("detailUrl", value);
        setDetailUrl(value, mObj);
        if(mObserver != null) mObserver.onChanged("detailUrl");
    }

    public void setDomainUrl(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("domainUrl", value);
        setDomainUrl(value, mObj);
        if(mObserver != null) mObserver.onChanged("domainUrl");
    }

    public void setEvaluateFlag(boolean value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("evaluateFlag", value);
        setEvaluateFlag(value, mObj);
        if(mObserver != null) mObserver.onChanged("evaluateFlag");
    }

    public void setExpressAddress(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("expressAddress", value);
        setExpressAddress(value, mObj);
        if(mObserver != null) mObserver.onChanged("expressAddress");
    }

    public void setExpressCompany(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("expressCompany", value);
        setExpressCompany(value, mObj);
        if(mObserver != null) mObserver.onChanged("expressCompany");
    }

    public void setExpressOrder(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("expressOrder", value);
        setExpressOrder(value, mObj);
        if(mObserver != null) mObserver.onChanged("expressOrder");
    }

    public void setFinalCheckTime(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("finalCheckTime", value);
        setFinalCheckTime(value, mObj);
        if(mObserver != null) mObserver.onChanged("finalCheckTime");
    }

    public void setFirstCheckTime(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("firstCheckTime", value);
        setFirstCheckTime(value, mObj);
        if(mObserver != null) mObserver.onChanged("firstCheckTime");
    }

    public void setFrontControlInfo(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("frontControlInfo", value);
        setFrontControlInfo(value, mObj);
        if(mObserver != null) mObserver.onChanged("frontControlInfo");
    }

    public void setGroupCardId(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("groupCardId", value);
        setGroupCardId(value, mObj);
        if(mObserver != null) mObserver.onChanged("groupCardId");
    }

    public void setGroupCardType(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("groupCardType", value);
        setGroupCardType(value, mObj);
        if(mObserver != null) mObserver.onChanged("groupCardType");
    }

    public void setGroupName(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("groupName", value);
        setGroupName(value, mObj);
        if(mObserver != null) mObserver.onChanged("groupName");
    }

    public void setHolderCardValue(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("holderCardValue", value);
        setHolderCardValue(value, mObj);
        if(mObserver != null) mObserver.onChanged("holderCardValue");
    }

    public void setHolderEmail(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("holderEmail", value);
        setHolderEmail(value, mObj);
        if(mObserver != null) mObserver.onChanged("holderEmail");
    }

    public void setHolderMobile(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("holderMobile", value);
        setHolderMobile(value, mObj);
        if(mObserver != null) mObserver.onChanged("holderMobile");
    }

    public void setHolderName(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("holderName", value);
        setHolderName(value, mObj);
        if(mObserver != null) mObserver.onChanged("holderName");
    }

    public void setInsuranceType(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insuranceType", value);
        setInsuranceType(value, mObj);
        if(mObserver != null) mObserver.onChanged("insuranceType");
    }

    public void setInsureCompany(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insureCompany", value);
        setInsureCompany(value, mObj);
        if(mObserver != null) mObserver.onChanged("insureCompany");
    }

    /**
     * As with setClaimTypeList, the reference goes on without a copy in this method. Later changes
     * to the list's contents raise no onChanged.
     */
    public void setInsureList(List<BXClaimPersonDto> value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insureList", value);
        setInsureList(value, mObj);
        if(mObserver != null) mObserver.onChanged("insureList");
    }

    public void setInsureSuccessTimeStr(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insureSuccessTimeStr", value);
        setInsureSuccessTimeStr(value, mObj);
        if(mObserver != null) mObserver.onChanged("insureSuccessTimeStr");
    }

    public void setInsuredBirthday(Long value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredBirthday", value);
        setInsuredBirthday(value, mObj);
        if(mObserver != null) mObserver.onChanged("insuredBirthday");
    }

    public void setInsuredCardValue(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredCardValue", value);
        setInsuredCardValue(value, mObj);
        if(mObserver != null) mObserver.onChanged("insuredCardValue");
    }

    public void setInsuredEmail(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredEmail", value);
        setInsuredEmail(value, mObj);
        if(mObserver != null) mObserver.onChanged("insuredEmail");
    }

    public void setInsuredName(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredName", value);
        setInsuredName(value, mObj);
        if(mObserver != null) mObserver.onChanged("insuredName");
    }

    public void setInsuredSex(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredSex", value);
        setInsuredSex(value, mObj);
        if(mObserver != null) mObserver.onChanged("insuredSex");
    }

    /** 是否垫付 */
    public void setIsAdvances(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("isAdvances", value);
        setIsAdvances(value, mObj);
        if(mObserver != null) mObserver.onChanged("isAdvances");
    }

    public void setJobClauseJson(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("jobClauseJson", value);
        setJobClauseJson(value, mObj);
        if(mObserver != null) mObserver.onChanged("jobClauseJson");
    }

    public void setJobDescJson(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("jobDescJson", value);
        setJobDescJson(value, mObj);
        if(mObserver != null) mObserver.onChanged("jobDescJson");
    }

    public void setMoneyReceiveFlag(boolean value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("moneyReceiveFlag", value);
        setMoneyReceiveFlag(value, mObj);
        if(mObserver != null) mObserver.onChanged("moneyReceiveFlag");
    }

    /** 是否需要补全资料 */
    public void setNeedAdditionalData(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("needAdditionalData", value);
        setNeedAdditionalData(value, mObj);
        if(mObserver != null) mObserver.onChanged("needAdditionalData");
    }

    public void setNeedAdvances(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("needAdvances", value);
        setNeedAdvances(value, mObj);
        if(mObserver != null) mObserver.onChanged("needAdvances");
    }

    /** 是否需要受益人 */
    public void setNeedBeneficiary(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("needBeneficiary", value);
        setNeedBeneficiary(value, mObj);
        if(mObserver != null) mObserver.onChanged("needBeneficiary");
    }

    public void setNeedBranchBank(boolean value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("needBranchBank", value);
        setNeedBranchBank(value, mObj);
        if(mObserver != null) mObserver.onChanged("needBranchBank");
    }

    public void setNeedClaimOrder(boolean value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("needClaimOrder", value);
        setNeedClaimOrder(value, mObj);
        if(mObserver != null) mObserver.onChanged("needClaimOrder");
    }

    /** 是否需要报案 */
    public void setNeedReported(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("needReported", value);
        setNeedReported(value, mObj);
        if(mObserver != null) mObserver.onChanged("needReported");
    }

    /** 是否需要上传申请书 */
    public void setNeedUploadApplication(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("needUploadApplication", value);
        setNeedUploadApplication(value, mObj);
        if(mObserver != null) mObserver.onChanged("needUploadApplication");
    }

    /** 是否可以线上理赔 */
    public void setOnlineClaim(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("onlineClaim", value);
        setOnlineClaim(value, mObj);
        if(mObserver != null) mObserver.onChanged("onlineClaim");
    }

    public void setPersons(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("persons", value);
        setPersons(value, mObj);
        if(mObserver != null) mObserver.onChanged("persons");
    }

    public void setPersonsNum(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("personsNum", value);
        setPersonsNum(value, mObj);
        if(mObserver != null) mObserver.onChanged("personsNum");
    }

    public void setPlanCode(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("planCode", value);
        setPlanCode(value, mObj);
        if(mObserver != null) mObserver.onChanged("planCode");
    }

    public void setPlanName(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("planName", value);
        setPlanName(value, mObj);
        if(mObserver != null) mObserver.onChanged("planName");
    }

    public void setPolicySn(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("policySn", value);
        setPolicySn(value, mObj);
        if(mObserver != null) mObserver.onChanged("policySn");
    }

    public void setPolicyUuid(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("policyUuid", value);
        setPolicyUuid(value, mObj);
        if(mObserver != null) mObserver.onChanged("policyUuid");
    }

    public void setProductDetailUrl(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("productDetailUrl", value);
        setProductDetailUrl(value, mObj);
        if(mObserver != null) mObserver.onChanged("productDetailUrl");
    }

    public void setProductId(Long value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("productId", value);
        setProductId(value, mObj);
        if(mObserver != null) mObserver.onChanged("productId");
    }

    public void setProductImg(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("productImg", value);
        setProductImg(value, mObj);
        if(mObserver != null) mObserver.onChanged("productImg");
    }

    public void setProductName(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("productName", value);
        setProductName(value, mObj);
        if(mObserver != null) mObserver.onChanged("productName");
    }

    public void setProductType(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("productType", value);
        setProductType(value, mObj);
        if(mObserver != null) mObserver.onChanged("productType");
    }

    public void setRemittanceTime(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("remittanceTime", value);
        setRemittanceTime(value, mObj);
        if(mObserver != null) mObserver.onChanged("remittanceTime");
    }

    public void setScore(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("score", value);
        setScore(value, mObj);
        if(mObserver != null) mObserver.onChanged("score");
    }

    public void setShopUrl(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("shopUrl", value);
        setShopUrl(value, mObj);
        if(mObserver != null) mObserver.onChanged("shopUrl");
    }

    public void setStatusCode(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("statusCode", value);
        setStatusCode(value, mObj);
        if(mObserver != null) mObserver.onChanged("statusCode");
    }

    public void setStopEffectTime(Long value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("stopEffectTime", value);
        setStopEffectTime(value, mObj);
        if(mObserver != null) mObserver.onChanged("stopEffectTime");
    }

    public void setUserId(Long value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("userId", value);
        setUserId(value, mObj);
        if(mObserver != null) mObserver.onChanged("userId");
    }

    public void setUserUUID(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("userUUID", value);
        setUserUUID(value, mObj);
        if(mObserver != null) mObserver.onChanged("userUUID");
    }

    public void setValidEndTimeStr(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("validEndTimeStr", value);
        setValidEndTimeStr(value, mObj);
        if(mObserver != null) mObserver.onChanged("validEndTimeStr");
    }

    public void setValidStartTimeStr(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("validStartTimeStr", value);
        setValidStartTimeStr(value, mObj);
        if(mObserver != null) mObserver.onChanged("validStartTimeStr");
    }

    /**
     * This returns exactly what toString returns, so a subclass that overrides toString also
     * changes the JSON produced here.
     */
    public String toJSONString()
    {
        return toString();
    }

    @Override
    public String toString()
    {
        // An object with no backing JSON prints as "{}", the same as one whose JSON exists but
        // holds no keys. The output cannot tell those two states apart.
        if(mObj == null)
            return "{}";
        return mObj.toString();
    }
}
