package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Policy record backed by a JSONObject. Getters read fields lazily through a per-key cache, and
 * setters and merge write through both the cache and the JSON. mObj may stay null until a setter
 * or merge calls checkAndCreate.
 */
@SuppressWarnings("ALL")
public class BXInsurePolicy implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    /**
     * Backing JSON. It is null until checkAndCreate runs, and getters never create it: while it is
     * null they return null, or false for the boolean getters.
     */
    protected JSONObject mObj;
    /**
     * Set by every setter and by merge, including a merge that returns false. No shown method
     * clears it.
     */
    protected boolean mChanged;
    /**
     * Optional listener, told after each write. Every call is guarded by a null check, so leaving
     * it unset is allowed.
     */
    protected ChangeObserver mObserver;


    /**
     * Cache-first read, the pattern every getter below follows. Only a non-null cached value
     * short-circuits, so a field missing from mObj is looked up again on every call. The cast
     * assumes the cache holds a String under this key; anything else throws ClassCastException.
     */
    public String getNameTag() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("nameTag");
        if (null != _obj) return _obj;
        // The value read from mObj is cached under the same key the getter checks. Changing one
        // key string without the other makes every call read mObj again.
        _obj = getNameTagObj(mObj);
        _setToCache("nameTag", _obj);
        return null != _obj ? _obj : null;
    }

    public String getOrderSn() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("orderSn");
        if (null != _obj) return _obj;
        _obj = getOrderSnObj(mObj);
        _setToCache("orderSn", _obj);
        return null != _obj ? _obj : null;
    }

    public Integer getOrderStatus() {
        if (null == mObj) return null;
        Integer _obj = (Integer) _getFromCache("orderStatus");
        if (null != _obj) return _obj;
        _obj = getOrderStatusObj(mObj);
        _setToCache("orderStatus", _obj);
        return null != _obj ? _obj : null;
    }

    public Double getPayMoney() {
        if (null == mObj) return null;
        Double _obj = (Double) _getFromCache("payMoney");
        if (null != _obj) return _obj;
        _obj = getPayMoneyObj(mObj);
        _setToCache("payMoney", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPayUrl() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("payUrl");
        if (null != _obj) return _obj;
        _obj = getPayUrlObj(mObj);
        _setToCache("payUrl", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPolicyBaoF() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("policyBaoF");
        if (null != _obj) return _obj;
        _obj = getPolicyBaoFObj(mObj);
        _setToCache("policyBaoF", _obj);
        return null != _obj ? _obj : null;
    }

    public List<BXPolicyButton> getPolicyButtonList() {
        if (null == mObj) return null;
        List<BXPolicyButton> _obj = (List<BXPolicyButton>) _getFromCache("policyButtonList");
        if (null != _obj) return _obj;
        _obj = getPolicyButtonListObj(mObj);
        _setToCache("policyButtonList", _obj);
        return null != _obj ? _obj : null;
    }

    public List<String> getPolicyInfoList() {
        if (null == mObj) return null;
        List<String> _obj = (List<String>) _getFromCache("policyInfoList");
        if (null != _obj) return _obj;
        _obj = getPolicyInfoListObj(mObj);
        _setToCache("policyInfoList", _obj);
        return null != _obj ? _obj : null;
    }

    public Integer getPolicyPaperType() {
        if (null == mObj) return null;
        Integer _obj = (Integer) _getFromCache("policyPaperType");
        if (null != _obj) return _obj;
        _obj = getPolicyPaperTypeObj(mObj);
        _setToCache("policyPaperType", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPolicyPaperUrl() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("policyPaperUrl");
        if (null != _obj) return _obj;
        _obj = getPolicyPaperUrlObj(mObj);
        _setToCache("policyPaperUrl", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPolicyStatus() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("policyStatus");
        if (null != _obj) return _obj;
        _obj = getPolicyStatusObj(mObj);
        _setToCache("policyStatus", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPolicyTime() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("policyTime");
        if (null != _obj) return _obj;
        _obj = getPolicyTimeObj(mObj);
        _setToCache("policyTime", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPolicyType() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("policyType");
        if (null != _obj) return _obj;
        _obj = getPolicyTypeObj(mObj);
        _setToCache("policyType", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPreservationUrl() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("preservationUrl");
        if (null != _obj) return _obj;
        _obj = getPreservationUrlObj(mObj);
        _setToCache("preservationUrl", _obj);
        return null != _obj ? _obj : null;
    }

    public String getProName() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("proName");
        if (null != _obj) return _obj;
        _obj = getProNameObj(mObj);
        _setToCache("proName", _obj);
        return null != _obj ? _obj : null;
    }

    public Long getProductId() {
        if (null == mObj) return null;
        Long _obj = (Long) _getFromCache("productId");
        if (null != _obj) return _obj;
        _obj = getProductIdObj(mObj);
        _setToCache("productId", _obj);
        return null != _obj ? _obj : null;
    }

    public String getProductLogo() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("productLogo");
        if (null != _obj) return _obj;
        _obj = getProductLogoObj(mObj);
        _setToCache("productLogo", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPropertyJson() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("propertyJson");
        if (null != _obj) return _obj;
        _obj = getPropertyJsonObj(mObj);
        _setToCache("propertyJson", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPushMoney() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("pushMoney");
        if (null != _obj) return _obj;
        _obj = getPushMoneyObj(mObj);
        _setToCache("pushMoney", _obj);
        return null != _obj ? _obj : null;
    }

    public String getPushMoney14() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("pushMoney14");
        if (null != _obj) return _obj;
        _obj = getPushMoney14Obj(mObj);
        _setToCache("pushMoney14", _obj);
        return null != _obj ? _obj : null;
    }

    public String getReInsureUrl() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("reInsureUrl");
        if (null != _obj) return _obj;
        _obj = getReInsureUrlObj(mObj);
        _setToCache("reInsureUrl", _obj);
        return null != _obj ? _obj : null;
    }

    public String getRedColorText() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("redColorText");
        if (null != _obj) return _obj;
        _obj = getRedColorTextObj(mObj);
        _setToCache("redColorText", _obj);
        return null != _obj ? _obj : null;
    }

    public String getReinstatementReminder() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("reinstatementReminder");
        if (null != _obj) return _obj;
        _obj = getReinstatementReminderObj(mObj);
        _setToCache("reinstatementReminder", _obj);
        return null != _obj ? _obj : null;
    }

    public String getRenewalReminder() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("renewalReminder");
        if (null != _obj) return _obj;
        _obj = getRenewalReminderObj(mObj);
        _setToCache("renewalReminder", _obj);
        return null != _obj ? _obj : null;
    }

    public String getRenewedInsureInfo() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("renewedInsureInfo");
        if (null != _obj) return _obj;
        _obj = getRenewedInsureInfoObj(mObj);
        _setToCache("renewedInsureInfo", _obj);
        return null != _obj ? _obj : null;
    }

    public String getRenewedInsureToast() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("renewedInsureToast");
        if (null != _obj) return _obj;
        _obj = getRenewedInsureToastObj(mObj);
        _setToCache("renewedInsureToast", _obj);
        return null != _obj ? _obj : null;
    }

    public String getRenewedInsureUrl() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("renewedInsureUrl");
        if (null != _obj) return _obj;
        _obj = getRenewedInsureUrlObj(mObj);
        _setToCache("renewedInsureUrl", _obj);
        return null != _obj ? _obj : null;
    }

    public String getReturnVisit() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("returnVisit");
        if (null != _obj) return _obj;
        _obj = getReturnVisitObj(mObj);
        _setToCache("returnVisit", _obj);
        return null != _obj ? _obj : null;
    }

    public Integer getSealStatus() {
        if (null == mObj) return null;
        Integer _obj = (Integer) _getFromCache("sealStatus");
        if (null != _obj) return _obj;
        _obj = getSealStatusObj(mObj);
        _setToCache("sealStatus", _obj);
        return null != _obj ? _obj : null;
    }

    public List<String> getSecLineList() {
        if (null == mObj) return null;
        List<String> _obj = (List<String>) _getFromCache("secLineList");
        if (null != _obj) return _obj;
        _obj = getSecLineListObj(mObj);
        _setToCache("secLineList", _obj);
        return null != _obj ? _obj : null;
    }

    /**
     * Returns a primitive, so an absent mObj, a missing field and a stored false all read as
     * false. Callers cannot tell "unset" from "false".
     */
    public boolean getSelected() {
        if (null == mObj) return false;
        Boolean _obj = (Boolean) _getFromCache("selected");
        if (null != _obj) return _obj;
        _obj = getSelectedObj(mObj);
        _setToCache("selected", _obj);
        // A null cached Boolean would fail on auto-unboxing. That is why the null result falls
        // back to false instead of being returned directly.
        return null != _obj ? _obj : false;
    }

    public BXShareInfo getShareInfo() {
        if (null == mObj) return null;
        BXShareInfo _obj = (BXShareInfo) _getFromCache("shareInfo");
        if (null != _obj) return _obj;
        _obj = getShareInfoObj(mObj);
        _setToCache("shareInfo", _obj);
        return null != _obj ? _obj : null;
    }

    /**
     * Same false-for-missing rule as getSelected.
     */
    public boolean getShowDeleteButton() {
        if (null == mObj) return false;
        Boolean _obj = (Boolean) _getFromCache("showDeleteButton");
        if (null != _obj) return _obj;
        _obj = getShowDeleteButtonObj(mObj);
        _setToCache("showDeleteButton", _obj);
        return null != _obj ? _obj : false;
    }

    public Integer getStatusCode() {
        if (null == mObj) return null;
        Integer _obj = (Integer) _getFromCache("statusCode");
        if (null != _obj) return _obj;
        _obj = getStatusCodeObj(mObj);
        _setToCache("statusCode", _obj);
        return null != _obj ? _obj : null;
    }

    public String getTag() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("tag");
        if (null != _obj) return _obj;
        _obj = getTagObj(mObj);
        _setToCache("tag", _obj);
        return null != _obj ? _obj : null;
    }

    public Long getUpdTime() {
        if (null == mObj) return null;
        Long _obj = (Long) _getFromCache("updTime");
        if (null != _obj) return _obj;
        _obj = getUpdTimeObj(mObj);
        _setToCache("updTime", _obj);
        return null != _obj ? _obj : null;
    }

    public String getUploadFile() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("uploadFile");
        if (null != _obj) return _obj;
        _obj = getUploadFileObj(mObj);
        _setToCache("uploadFile", _obj);
        return null != _obj ? _obj : null;
    }

    public Integer getUserType() {
        if (null == mObj) return null;
        Integer _obj = (Integer) _getFromCache("userType");
        if (null != _obj) return _obj;
        _obj = getUserTypeObj(mObj);
        _setToCache("userType", _obj);
        return null != _obj ? _obj : null;
    }

    public String getUuid() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("uuid");
        if (null != _obj) return _obj;
        _obj = getUuidObj(mObj);
        _setToCache("uuid", _obj);
        return null != _obj ? _obj : null;
    }

    public Long getValidEndTime() {
        if (null == mObj) return null;
        Long _obj = (Long) _getFromCache("validEndTime");
        if (null != _obj) return _obj;
        _obj = getValidEndTimeObj(mObj);
        _setToCache("validEndTime", _obj);
        return null != _obj ? _obj : null;
    }

    public Long getValidStartTime() {
        if (null == mObj) return null;
        Long _obj = (Long) _getFromCache("validStartTime");
        if (null != _obj) return _obj;
        _obj = getValidStartTimeObj(mObj);
        _setToCache("validStartTime", _obj);
        return null != _obj ? _obj : null;
    }

    public String getViewAppointmentUrl() {
        if (null == mObj) return null;
        String _obj = (String) _getFromCache("viewAppointmentUrl");
        if (null != _obj) return _obj;
        _obj = getViewAppointmentUrlObj(mObj);
        _setToCache("viewAppointmentUrl", _obj);
        return null != _obj ? _obj : null;
    }

    
    /**
     * True after any setter or merge call, even a merge that hit a JSONException.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    
    /**
     * Copies each top-level key of obj into mObj. Existing values under the same key are
     * overwritten, keys obj lacks are kept, and nested objects are replaced whole rather than
     * merged. Returns false for a null obj or on JSONException.
     */
    public boolean merge(JSONObject obj, boolean exists) {
        if (null == obj) return false;
        // Set before the try, so the object is flagged as changed even if the merge then fails.
        mChanged = true;
        try {
            // Cleared before any key is copied, because every cached value may be stale after the
            // merge. After a failure the cache stays empty, and later getters read straight from
            // mObj.
            _clearCache();
            // Only incoming data flagged with exists goes through confusionToRawObject before
            // copying. The ConvertibleMessage overload always passes false, so its JSON is copied
            // unchanged.
            if (exists) {
                obj = confusionToRawObject(obj, false);
            }
            // Creates mObj if it is still null, so merging into an empty instance populates it
            // instead of failing.
            checkAndCreate();
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            if (null != mObserver) {
                // Passes null rather than a field name, signalling that any field may have
                // changed. The setters pass their own key instead.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            // The exception is only printed. The caller learns of the failure solely through the
            // false return, and keys copied before the exception stay in mObj.
            e.printStackTrace();
            return false;
        }
    }

    
    @Override
    public boolean merge(ConvertibleMessage obj) {
        if (null == obj) return false;
        // The other message's _getAsObject(false) result must be a JSONObject. A different type
        // throws ClassCastException, which the JSONException handler in merge does not catch.
        JSONObject object = (JSONObject) obj._getAsObject(false);
        return merge(object, false);
    }


    
    /**
     * Order matters here. The change is flagged, mObj is created if needed, the cache and then
     * mObj are updated, and the observer is notified last. A listener reading the field back
     * therefore sees the new value. Every setter below follows the same sequence.
     */
    public void setApplyInvoiceUrl(String value) {
        mChanged = true;
        checkAndCreate();
        // Written to the cache before mObj, so the getter for this key returns the cached value
        // without consulting mObj.
        _setToCache("applyInvoiceUrl", value);
        setApplyInvoiceUrl(value, mObj);
        if (null != mObserver) {
            // The key passed here must match the cache key and the JSON field name written above.
            // Observers that filter on the name would otherwise miss the change.
            mObserver.onChanged("applyInvoiceUrl");
        }
    }

    
    public void setApplyPolicyUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("applyPolicyUrl", value);
        setApplyPolicyUrl(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("applyPolicyUrl");
        }
    }

    
    /**
     * The list is stored by reference in the cache. Mutating it after the call changes what
     * readers see, and the observer is not notified.
     */
    public void setApplyPolicyUrlList(List<BXJumpInfo> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("applyPolicyUrlList", value);
        setApplyPolicyUrlList(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("applyPolicyUrlList");
        }
    }

    
    public void setAppointmentUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("appointmentUrl", value);
        setAppointmentUrl(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("appointmentUrl");
        }
    }

    
    public void setBlackColorText(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("blackColorText", value);
        setBlackColorText(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("blackColorText");
        }
    }

    
    public void setClaimsUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("claimsUrl", value);
        setClaimsUrl(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("claimsUrl");
        }
    }

    
    public void setCompanyLogo(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("companyLogo", value);
        setCompanyLogo(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("companyLogo");
        }
    }

    
    public void setCompanyName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("companyName", value);
        setCompanyName(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("companyName");
        }
    }

    
    public void setConfirmUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("confirmUrl", value);
        setConfirmUrl(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("confirmUrl");
        }
    }

    
    public void setContinueInsureUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("continueInsureUrl", value);
        setContinueInsureUrl(value, mObj);
        if (null != mObserver) {
            mObserver.onChanged("continueInsureUrl");
        }
    }

}
