package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Model whose fields live in the JSONObject mObj. Getters read through a per-key cache that is
 * filled from mObj on a miss. Setters write the same value to both the cache and mObj, mark the
 * object changed and notify mObserver. With mObj null, object getters return null and boolean
 * getters return false.
 */
public class BXClaimPolicyInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable { 

    protected JSONObject mObj;

    protected boolean mChanged;

    protected ChangeObserver mObserver;
    
    public String getPolicySn(){
    if(mObj == null){
        return null;
    }
    // A null from the cache is treated as a miss. A field that is absent from mObj is therefore
    // looked up in mObj again on every call, even after null has been cached for it.
    String possibleValue = (String)_getFromCache("policySn");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getPolicySnObj(mObj);
    // The result is cached even when null. The key string must be the same one the setter for this
    // field uses; otherwise a setter call leaves this getter returning the old cached value until
    // the next merge clears the cache.
    _setToCache("policySn", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getHolderCardValue(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("holderCardValue");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getHolderCardValueObj(mObj);
    _setToCache("holderCardValue", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getHolderEmail(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("holderEmail");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getHolderEmailObj(mObj);
    _setToCache("holderEmail", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getHolderMobile(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("holderMobile");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getHolderMobileObj(mObj);
    _setToCache("holderMobile", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getHolderName(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("holderName");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getHolderNameObj(mObj);
    _setToCache("holderName", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getInsuranceType(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("insuranceType");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsuranceTypeObj(mObj);
    _setToCache("insuranceType", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getInsureCompany(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("insureCompany");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsureCompanyObj(mObj);
    _setToCache("insureCompany", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    @SuppressWarnings("unchecked")
    public List<BXClaimPersonDto> getInsureList(){
    if(mObj == null){
        return null;
    }
    // The cast is unchecked. Whatever list is stored under "insureList" is returned as is, with no
    // check of its element type.
    List<BXClaimPersonDto> possibleValue = (List<BXClaimPersonDto>)_getFromCache("insureList");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsureListObj(mObj);
    _setToCache("insureList", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getInsureSuccessTimeStr(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("insureSuccessTimeStr");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsureSuccessTimeStrObj(mObj);
    _setToCache("insureSuccessTimeStr", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Long getInsuredBirthday(){
    if(mObj == null){
        return null;
    }
    Long possibleValue = (Long)_getFromCache("insuredBirthday");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsuredBirthdayObj(mObj);
    _setToCache("insuredBirthday", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getInsuredCardValue(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("insuredCardValue");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsuredCardValueObj(mObj);
    _setToCache("insuredCardValue", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getInsuredEmail(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("insuredEmail");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsuredEmailObj(mObj);
    _setToCache("insuredEmail", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getInsuredName(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("insuredName");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsuredNameObj(mObj);
    _setToCache("insuredName", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getInsuredSex(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("insuredSex");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getInsuredSexObj(mObj);
    _setToCache("insuredSex", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getIsAdvances(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("isAdvances");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getIsAdvancesObj(mObj);
    _setToCache("isAdvances", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getJobClauseJson(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("jobClauseJson");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getJobClauseJsonObj(mObj);
    _setToCache("jobClauseJson", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getJobDescJson(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("jobDescJson");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getJobDescJsonObj(mObj);
    _setToCache("jobDescJson", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    /**
     * The return type is primitive, so a null mObj, a missing field and an explicit false all read
     * as false. The same holds for getNeedBranchBank and getNeedClaimOrder.
     */
    public boolean getMoneyReceiveFlag(){
    if(mObj == null){
        return false;
    }
    // The cached value must be a Boolean. A value of another type stored under this key throws
    // ClassCastException here.
    Boolean possibleValue = (Boolean)_getFromCache("moneyReceiveFlag");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getMoneyReceiveFlagObj(mObj);
    _setToCache("moneyReceiveFlag", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return false;  
   }
    
    public Integer getNeedAdditionalData(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("needAdditionalData");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getNeedAdditionalDataObj(mObj);
    _setToCache("needAdditionalData", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getNeedAdvances(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("needAdvances");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getNeedAdvancesObj(mObj);
    _setToCache("needAdvances", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getNeedBeneficiary(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("needBeneficiary");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getNeedBeneficiaryObj(mObj);
    _setToCache("needBeneficiary", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public boolean getNeedBranchBank(){
    if(mObj == null){
        return false;
    }
    Boolean possibleValue = (Boolean)_getFromCache("needBranchBank");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getNeedBranchBankObj(mObj);
    _setToCache("needBranchBank", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return false;  
   }
    
    public boolean getNeedClaimOrder(){
    if(mObj == null){
        return false;
    }
    Boolean possibleValue = (Boolean)_getFromCache("needClaimOrder");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getNeedClaimOrderObj(mObj);
    _setToCache("needClaimOrder", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return false;  
   }
    
    public Integer getNeedReported(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("needReported");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getNeedReportedObj(mObj);
    _setToCache("needReported", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getNeedUploadApplication(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("needUploadApplication");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getNeedUploadApplicationObj(mObj);
    _setToCache("needUploadApplication", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getOnlineClaim(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("onlineClaim");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getOnlineClaimObj(mObj);
    _setToCache("onlineClaim", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getPersons(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("persons");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getPersonsObj(mObj);
    _setToCache("persons", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getPersonsNum(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("personsNum");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getPersonsNumObj(mObj);
    _setToCache("personsNum", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getPlanCode(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("planCode");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getPlanCodeObj(mObj);
    _setToCache("planCode", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getPlanName(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("planName");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getPlanNameObj(mObj);
    _setToCache("planName", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getPolicyUuid(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("policyUuid");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getPolicyUuidObj(mObj);
    _setToCache("policyUuid", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getProductDetailUrl(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("productDetailUrl");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getProductDetailUrlObj(mObj);
    _setToCache("productDetailUrl", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Long getProductId(){
    if(mObj == null){
        return null;
    }
    Long possibleValue = (Long)_getFromCache("productId");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getProductIdObj(mObj);
    _setToCache("productId", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getProductImg(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("productImg");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getProductImgObj(mObj);
    _setToCache("productImg", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getProductName(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("productName");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getProductNameObj(mObj);
    _setToCache("productName", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getProductType(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("productType");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getProductTypeObj(mObj);
    _setToCache("productType", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getRemittanceTime(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("remittanceTime");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getRemittanceTimeObj(mObj);
    _setToCache("remittanceTime", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Integer getScore(){
    if(mObj == null){
        return null;
    }
    Integer possibleValue = (Integer)_getFromCache("score");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getScoreObj(mObj);
    _setToCache("score", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getShopUrl(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("shopUrl");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getShopUrlObj(mObj);
    _setToCache("shopUrl", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getStatusCode(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("statusCode");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getStatusCodeObj(mObj);
    _setToCache("statusCode", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Long getStopEffectTime(){
    if(mObj == null){
        return null;
    }
    Long possibleValue = (Long)_getFromCache("stopEffectTime");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getStopEffectTimeObj(mObj);
    _setToCache("stopEffectTime", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public Long getUserId(){
    if(mObj == null){
        return null;
    }
    Long possibleValue = (Long)_getFromCache("userId");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getUserIdObj(mObj);
    _setToCache("userId", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getUserUUID(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("userUUID");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getUserUUIDObj(mObj);
    _setToCache("userUUID", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getValidEndTimeStr(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("validEndTimeStr");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getValidEndTimeStrObj(mObj);
    _setToCache("validEndTimeStr", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }
    
    public String getValidStartTimeStr(){
    if(mObj == null){
        return null;
    }
    String possibleValue = (String)_getFromCache("validStartTimeStr");
    if(possibleValue != null){
        return possibleValue;
    }
    possibleValue = getValidStartTimeStrObj(mObj);
    _setToCache("validStartTimeStr", possibleValue); 
    if(possibleValue != null){
        return possibleValue;
    } 
    return null;  
   }

    /**
     * True after any setter call or after a merge given non-null input, including one that failed
     * with JSONException.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject jsonObject, boolean isRawObject) {
        if (jsonObject == null) {
            return false;
        } else {
            // mChanged is set before the try block. A merge that throws JSONException therefore
            // returns false but still leaves hasChanged() true. A null argument returns false and
            // leaves the flag as it was.
            mChanged = true;
        }

        try {
            // The cache is emptied before any key is copied, so no getter can return a value
            // cached before the merge. If copying throws partway, the cache stays empty and
            // getters reread whatever mObj holds at that point.
            _clearCache();

            if (isRawObject) {
                // Raw input goes through confusionToRawObject first, so the keys copied below are
                // the ones it returns, not the caller's.
                jsonObject = confusionToRawObject(jsonObject, false);
            }

            // The copy loop writes into mObj, so checkAndCreate has to run before it.
            checkAndCreate();

            // This is a shallow merge. Each top-level key in the input replaces the value under
            // that key in mObj, and keys the input lacks keep their old values. Nested objects are
            // replaced whole rather than merged. An empty input copies nothing but still clears
            // the cache, sets mChanged and notifies the observer.
            Iterator<String> keys = jsonObject.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                mObj.put(key, jsonObject.get(key));
            }

            if (mObserver != null) {
                // Null is passed instead of a field name, since one merge may touch any number of
                // keys.
                mObserver.onChanged(null);
            }

            return true;

        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(ConvertibleMessage message) {
        if (message == null) {
            return false;
        }

        // The message's object must be a JSONObject or this cast throws ClassCastException. It is
        // merged with isRawObject false, so confusionToRawObject is skipped. A null from
        // _getAsObject makes merge return false.
        JSONObject jsonObject = (JSONObject) message._getAsObject(false);
        return merge(jsonObject, false);
    }
    
    public void setAgentMobile(String agentMobile){
      // Steps run in this order: mark changed, make sure mObj exists, write the value to the cache
      // and to mObj, then notify. The observer is only called once both the cache and mObj hold
      // the new value. Every setter below follows the same steps.
      mChanged = true;
      checkAndCreate();
      // The cache and the JSON are written with the same key string, "agentMobile". A null value
      // is cached as null, which a getter following the pattern above treats as a miss and rereads
      // from mObj.
      _setToCache("agentMobile", agentMobile);
      setAgentMobile(agentMobile, mObj);
      if(mObserver != null){
        // The field name tells the observer which single key changed, unlike merge, which passes
        // null.
        mObserver.onChanged("agentMobile");
      }
    }
    
    public void setAmountMoney(String amountMoney){
      mChanged = true;
      checkAndCreate();
      _setToCache("amountMoney", amountMoney);
      setAmountMoney(amountMoney, mObj);
      if(mObserver != null){
        mObserver.onChanged("amountMoney");
      }
    }
    
    public void setApplyFlag(boolean applyFlag){
      mChanged = true;
      checkAndCreate();
      // The primitive is autoboxed to Boolean before it goes into the cache, so a read of this key
      // has to cast to Boolean, not boolean.
      _setToCache("applyFlag", applyFlag);
      setApplyFlag(applyFlag, mObj);
      if(mObserver != null){
        mObserver.onChanged("applyFlag");
      }
    }
    
    public void setBankBookSupported(boolean bankBookSupported){
      mChanged = true;
      checkAndCreate();
      _setToCache("bankBookSupported", bankBookSupported);
      setBankBookSupported(bankBookSupported, mObj);
      if(mObserver != null){
        mObserver.onChanged("bankBookSupported");
      }
    }
    
    public void setClaimBankInfoDtoList(List<BXClaimBankInfoDto> claimBankInfoDtoList){
      mChanged = true;
      checkAndCreate();
      // The list instance the caller passes is stored in the cache as given, the same object that
      // is handed to the two-argument setter.
      _setToCache("claimBankInfoDtoList", claimBankInfoDtoList);
      setClaimBankInfoDtoList(claimBankInfoDtoList, mObj);
      if(mObserver != null){
        mObserver.onChanged("claimBankInfoDtoList");
      }
    }
    
    public void setClaimConfigTime(Integer claimConfigTime){
      mChanged = true;
      checkAndCreate();
      _setToCache("claimConfigTime", claimConfigTime);
      setClaimConfigTime(claimConfigTime, mObj);
      if(mObserver != null){
        mObserver.onChanged("claimConfigTime");
      }
    }
    
    public void setClaimDocList(List<BXSalesInsureClaimDoc> claimDocList){
      mChanged = true;
      checkAndCreate();
      _setToCache("claimDocList", claimDocList);
      setClaimDocList(claimDocList, mObj);
      if(mObserver != null){
        mObserver.onChanged("claimDocList");
      }
    }
    
    public void setClaimExampleImgUrl(String claimExampleImgUrl){
      mChanged = true;
      checkAndCreate();
      _setToCache("claimExampleImgUrl", claimExampleImgUrl);
      setClaimExampleImgUrl(claimExampleImgUrl, mObj);
      if(mObserver != null){
        mObserver.onChanged("claimExampleImgUrl");
      }
    }
    
    public void setClaimFailedReason(String claimFailedReason){
      mChanged = true;
      checkAndCreate();
      _setToCache("claimFailedReason", claimFailedReason);
      setClaimFailedReason(claimFailedReason, mObj);
      if(mObserver != null){
        mObserver.onChanged("claimFailedReason");
      }
    }
}
