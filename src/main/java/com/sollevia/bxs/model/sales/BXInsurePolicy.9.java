package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXNameValue;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Property bag for one insure policy, held as a JSONObject so it can travel over the RPC layer as
 * JSON. Every setter below follows one fixed sequence. When adding a field, copy that sequence and
 * use the same key string in every place it appears.
 */
public class BXInsurePolicy implements  ConvertibleMessage,RpcJsonProvider,Serializable,Cloneable {

    /**
     * Set by every setter, even when the new value equals the old one. A true flag means only that
     * a setter ran, not that the content differs.
     */
    protected boolean mChanged;
    /**
     * Backing JSON for all fields. It may still be null before the first setter runs, and toString
     * handles that case.
     */
    protected JSONObject mObj;

    /**
     * Optional listener; null means no change notifications. It is told the field's key name, not
     * the value.
     */
    protected ChangeObserver mObserver;

    /**
     * Steps in order: flag the change, call checkAndCreate, write the value under the key, pass
     * value and mObj to the two-argument overload, then notify. checkAndCreate runs before mObj is
     * handed on, so the overload is not reached before that call.
     */
    public void setCreateDatetime(Long value){
        // The flag is raised first. If a later step throws, the object still reads as changed but
        // the observer is never told.
        mChanged = true;
        checkAndCreate();
        // The key string here, in the onChanged call below and in the other setters is the field's
        // only name at runtime. Keep all three spellings of "createDatetime" identical, or a
        // listener will be told about a key that never received the value.
        _setToCache("createDatetime",value);
        setCreateDatetime(value, mObj);
        // Fires last, after both the keyed write and the mObj write. A listener therefore runs
        // only once both steps have been given the new value. Nothing is sent if either step
        // throws.
        if (mObserver != null) mObserver.onChanged("createDatetime");
    }

    public void setCustomerTel(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("customerTel",value);
        setCustomerTel(value, mObj);
        if (mObserver != null) mObserver.onChanged("customerTel");
    }

    public void setDetailJson(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("detailJson",value);
        setDetailJson(value, mObj);
        if (mObserver != null) mObserver.onChanged("detailJson");
    }

    public void setDetailUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("detailUrl",value);
        setDetailUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("detailUrl");
    }

    public void setExpireRecommendToast(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("expireRecommendToast",value);
        setExpireRecommendToast(value, mObj);
        if (mObserver != null) mObserver.onChanged("expireRecommendToast");
    }

    public void setExpireRecommendUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("expireRecommendUrl",value);
        setExpireRecommendUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("expireRecommendUrl");
    }

    public void setFailMsg(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("failMsg",value);
        setFailMsg(value, mObj);
        if (mObserver != null) mObserver.onChanged("failMsg");
    }

    public void setFirstLine(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("firstLine",value);
        setFirstLine(value, mObj);
        if (mObserver != null) mObserver.onChanged("firstLine");
    }

    public void setHolderId(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("holderId",value);
        setHolderId(value, mObj);
        if (mObserver != null) mObserver.onChanged("holderId");
    }

    public void setHolderMobile(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("holderMobile",value);
        setHolderMobile(value, mObj);
        if (mObserver != null) mObserver.onChanged("holderMobile");
    }

    public void setHolderName(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("holderName",value);
        setHolderName(value, mObj);
        if (mObserver != null) mObserver.onChanged("holderName");
    }

    public void setIdentifyUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("identifyUrl",value);
        setIdentifyUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("identifyUrl");
    }

    /**
     * The list is passed on as given; this method makes no copy of it. A null list reaches both
     * writes unchanged.
     */
    public void setIncomeDetail(List<BXNameValue> value){
        mChanged = true;
        checkAndCreate();
        _setToCache("incomeDetail",value);
        setIncomeDetail(value, mObj);
        if (mObserver != null) mObserver.onChanged("incomeDetail");
    }

    public void setIncomeStr(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("incomeStr",value);
        setIncomeStr(value, mObj);
        if (mObserver != null) mObserver.onChanged("incomeStr");
    }

    public void setInfoList(List<String> value){
        mChanged = true;
        checkAndCreate();
        _setToCache("infoList",value);
        setInfoList(value, mObj);
        if (mObserver != null) mObserver.onChanged("infoList");
    }

    public void setInstalmentMsg(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("instalmentMsg",value);
        setInstalmentMsg(value, mObj);
        if (mObserver != null) mObserver.onChanged("instalmentMsg");
    }

    public void setInsureRecommendToast(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("insureRecommendToast",value);
        setInsureRecommendToast(value, mObj);
        if (mObserver != null) mObserver.onChanged("insureRecommendToast");
    }

    public void setInsureRecommendUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("insureRecommendUrl",value);
        setInsureRecommendUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("insureRecommendUrl");
    }

    public void setInsureUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("insureUrl",value);
        setInsureUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("insureUrl");
    }

    /**
     * The boxed type lets null through to both writes. This setter does no null check or range
     * check of its own.
     */
    public void setInsuredCount(Integer value){
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredCount",value);
        setInsuredCount(value, mObj);
        if (mObserver != null) mObserver.onChanged("insuredCount");
    }

    public void setInsuredId(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredId",value);
        setInsuredId(value, mObj);
        if (mObserver != null) mObserver.onChanged("insuredId");
    }

    public void setInsuredName(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredName",value);
        setInsuredName(value, mObj);
        if (mObserver != null) mObserver.onChanged("insuredName");
    }

    /**
     * This takes a primitive boolean, unlike the boxed Integer, Long and Double setters. Callers
     * cannot pass null here and must pick true or false. The same holds for isVerify, selected and
     * showDeleteButton.
     */
    public void setIsValid(boolean value){
        mChanged = true;
        checkAndCreate();
        _setToCache("isValid",value);
        setIsValid(value, mObj);
        if (mObserver != null) mObserver.onChanged("isValid");
    }

    public void setIsVerify(boolean value){
        mChanged = true;
        checkAndCreate();
        _setToCache("isVerify",value);
        setIsVerify(value, mObj);
        if (mObserver != null) mObserver.onChanged("isVerify");
    }

    public void setLastLine(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("lastLine",value);
        setLastLine(value, mObj);
        if (mObserver != null) mObserver.onChanged("lastLine");
    }

    public void setNameTag(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("nameTag",value);
        setNameTag(value, mObj);
        if (mObserver != null) mObserver.onChanged("nameTag");
    }

    public void setOrderSn(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("orderSn",value);
        setOrderSn(value, mObj);
        if (mObserver != null) mObserver.onChanged("orderSn");
    }

    public void setOrderStatus(Integer value){
        mChanged = true;
        checkAndCreate();
        _setToCache("orderStatus",value);
        setOrderStatus(value, mObj);
        if (mObserver != null) mObserver.onChanged("orderStatus");
    }

    /**
     * The amount is carried as a Double, so it is subject to ordinary binary floating-point
     * rounding. No scaling or rounding is done here.
     */
    public void setPayMoney(Double value){
        mChanged = true;
        checkAndCreate();
        _setToCache("payMoney",value);
        setPayMoney(value, mObj);
        if (mObserver != null) mObserver.onChanged("payMoney");
    }

    public void setPayUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("payUrl",value);
        setPayUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("payUrl");
    }

    public void setPolicyBaoF(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("policyBaoF",value);
        setPolicyBaoF(value, mObj);
        if (mObserver != null) mObserver.onChanged("policyBaoF");
    }

    /**
     * Like the other list setters, an empty list and a null list are both handed on as they are.
     */
    public void setPolicyButtonList(List<BXPolicyButton> value){
        mChanged = true;
        checkAndCreate();
        _setToCache("policyButtonList",value);
        setPolicyButtonList(value, mObj);
        if (mObserver != null) mObserver.onChanged("policyButtonList");
    }

    public void setPolicyInfoList(List<String> value){
        mChanged = true;
        checkAndCreate();
        _setToCache("policyInfoList",value);
        setPolicyInfoList(value, mObj);
        if (mObserver != null) mObserver.onChanged("policyInfoList");
    }

    public void setPolicyPaperType(Integer value){
        mChanged = true;
        checkAndCreate();
        _setToCache("policyPaperType",value);
        setPolicyPaperType(value, mObj);
        if (mObserver != null) mObserver.onChanged("policyPaperType");
    }

    public void setPolicyPaperUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("policyPaperUrl",value);
        setPolicyPaperUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("policyPaperUrl");
    }

    public void setPolicyStatus(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("policyStatus",value);
        setPolicyStatus(value, mObj);
        if (mObserver != null) mObserver.onChanged("policyStatus");
    }

    public void setPolicyTime(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("policyTime",value);
        setPolicyTime(value, mObj);
        if (mObserver != null) mObserver.onChanged("policyTime");
    }

    public void setPolicyType(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("policyType",value);
        setPolicyType(value, mObj);
        if (mObserver != null) mObserver.onChanged("policyType");
    }

    public void setPreservationUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("preservationUrl",value);
        setPreservationUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("preservationUrl");
    }

    public void setProName(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("proName",value);
        setProName(value, mObj);
        if (mObserver != null) mObserver.onChanged("proName");
    }

    public void setProductId(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache("productId",value);
        setProductId(value, mObj);
        if (mObserver != null) mObserver.onChanged("productId");
    }

    public void setProductLogo(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("productLogo",value);
        setProductLogo(value, mObj);
        if (mObserver != null) mObserver.onChanged("productLogo");
    }

    public void setPropertyJson(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("propertyJson",value);
        setPropertyJson(value, mObj);
        if (mObserver != null) mObserver.onChanged("propertyJson");
    }

    public void setPushMoney(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("pushMoney",value);
        setPushMoney(value, mObj);
        if (mObserver != null) mObserver.onChanged("pushMoney");
    }

    /**
     * The digits are part of the key name. "pushMoney14" is a separate field from "pushMoney", so
     * each needs its own setter call.
     */
    public void setPushMoney14(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("pushMoney14",value);
        setPushMoney14(value, mObj);
        if (mObserver != null) mObserver.onChanged("pushMoney14");
    }

    public void setReInsureUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("reInsureUrl",value);
        setReInsureUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("reInsureUrl");
    }

    public void setRedColorText(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("redColorText",value);
        setRedColorText(value, mObj);
        if (mObserver != null) mObserver.onChanged("redColorText");
    }

    public void setReinstatementReminder(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("reinstatementReminder",value);
        setReinstatementReminder(value, mObj);
        if (mObserver != null) mObserver.onChanged("reinstatementReminder");
    }

    public void setRenewalReminder(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("renewalReminder",value);
        setRenewalReminder(value, mObj);
        if (mObserver != null) mObserver.onChanged("renewalReminder");
    }

    public void setRenewedInsureInfo(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("renewedInsureInfo",value);
        setRenewedInsureInfo(value, mObj);
        if (mObserver != null) mObserver.onChanged("renewedInsureInfo");
    }

    public void setRenewedInsureToast(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("renewedInsureToast",value);
        setRenewedInsureToast(value, mObj);
        if (mObserver != null) mObserver.onChanged("renewedInsureToast");
    }

    public void setRenewedInsureUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("renewedInsureUrl",value);
        setRenewedInsureUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("renewedInsureUrl");
    }

    public void setReturnVisit(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("returnVisit",value);
        setReturnVisit(value, mObj);
        if (mObserver != null) mObserver.onChanged("returnVisit");
    }

    public void setSealStatus(Integer value){
        mChanged = true;
        checkAndCreate();
        _setToCache("sealStatus",value);
        setSealStatus(value, mObj);
        if (mObserver != null) mObserver.onChanged("sealStatus");
    }

    public void setSecLineList(List<String> value){
        mChanged = true;
        checkAndCreate();
        _setToCache("secLineList",value);
        setSecLineList(value, mObj);
        if (mObserver != null) mObserver.onChanged("secLineList");
    }

    public void setSelected(boolean value){
        mChanged = true;
        checkAndCreate();
        _setToCache("selected",value);
        setSelected(value, mObj);
        if (mObserver != null) mObserver.onChanged("selected");
    }

    public void setShareInfo(BXShareInfo value){
        mChanged = true;
        checkAndCreate();
        _setToCache("shareInfo",value);
        setShareInfo(value, mObj);
        if (mObserver != null) mObserver.onChanged("shareInfo");
    }

    public void setShowDeleteButton(boolean value){
        mChanged = true;
        checkAndCreate();
        _setToCache("showDeleteButton",value);
        setShowDeleteButton(value, mObj);
        if (mObserver != null) mObserver.onChanged("showDeleteButton");
    }

    public void setStatusCode(Integer value){
        mChanged = true;
        checkAndCreate();
        _setToCache("statusCode",value);
        setStatusCode(value, mObj);
        if (mObserver != null) mObserver.onChanged("statusCode");
    }

    public void setTag(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("tag",value);
        setTag(value, mObj);
        if (mObserver != null) mObserver.onChanged("tag");
    }

    public void setUpdTime(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache("updTime",value);
        setUpdTime(value, mObj);
        if (mObserver != null) mObserver.onChanged("updTime");
    }

    public void setUploadFile(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("uploadFile",value);
        setUploadFile(value, mObj);
        if (mObserver != null) mObserver.onChanged("uploadFile");
    }

    public void setUserType(Integer value){
        mChanged = true;
        checkAndCreate();
        _setToCache("userType",value);
        setUserType(value, mObj);
        if (mObserver != null) mObserver.onChanged("userType");
    }

    public void setUuid(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("uuid",value);
        setUuid(value, mObj);
        if (mObserver != null) mObserver.onChanged("uuid");
    }

    public void setValidEndTime(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache("validEndTime",value);
        setValidEndTime(value, mObj);
        if (mObserver != null) mObserver.onChanged("validEndTime");
    }

    public void setValidStartTime(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache("validStartTime",value);
        setValidStartTime(value, mObj);
        if (mObserver != null) mObserver.onChanged("validStartTime");
    }

    public void setViewAppointmentUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache("viewAppointmentUrl",value);
        setViewAppointmentUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("viewAppointmentUrl");
    }

    /**
     * Takes any JSONObject, not only mObj. With clone false, the caller gets back the very
     * instance it passed in, so edits to the result show up in the argument.
     */
    public JSONObject toConfusionObject(JSONObject obj,boolean clone){
        // A null input returns null without error, whatever the clone flag is.
        if(obj==null) return obj;
        // JSONObject.clone returns Object, hence the cast. The cast cannot fail here because obj
        // is already a JSONObject.
        return (JSONObject)(clone?obj.clone():obj);
    }

    @Override
    public String toString() {
        // An object whose setters never ran prints as an empty JSON object, not "null". This keeps
        // the output parseable as JSON.
        if(mObj==null) return "{}";
        return mObj.toString();
    }

    @Override
    public String toJSONString(){
      // Shares its text with toString, so the RPC JSON form and the debug string are always the
      // same. Changing toString changes what is sent over the wire.
      return toString();
    }
}
