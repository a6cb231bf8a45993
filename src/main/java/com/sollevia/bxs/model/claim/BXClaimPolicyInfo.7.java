package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message backed by one JSONObject. Getters read fields from it through a per-instance value cache
 * keyed by raw field name, and _setField writes into it.
 */
public class BXClaimPolicyInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    protected JSONObject mObj;
    protected ChangeObserver mObserver;
    private ConcurrentHashMap<String, Object> mValueCache = null;
    protected boolean mChanged;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;

    /**
     * Reads the field straight from any provider's JSON, with no cache involved. A null provider
     * gives null.
     */
    public static String validEndTimeStrFrom(RpcJsonProvider obj) {
        String result = obj == null ? null : getValidEndTimeStrObj(obj._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * Same pattern as validEndTimeStrFrom. A null provider gives null.
     */
    public static String validStartTimeStrFrom(RpcJsonProvider obj) {
        String result = obj == null ? null : getValidStartTimeStrObj(obj._getRpcJSONObject());
        return result != null ? result : null;
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        // The static field maps are filled by checkAndInitial, so it must run before any of them
        // is read.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean clone) {
        // Passes confusion=false, so the result is the backing object or its clone and the cast
        // holds.
        return (JSONObject) _getAsObject(false, clone);
    }

    @Override
    public Number _getAsNumber() {
        // As declared here _getDefalutField returns null, so this returns null unless a subclass
        // names a default field. Conversion failures are printed and also yield null.
        String defalutField = _getDefalutField();
        if (defalutField == null) {
            return null;
        }
        try {
            return (Number) JsonConverter.jsonObjectToObject(_getField(defalutField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        // With no backing object yet, an empty one is created and returned. The confusion flag is
        // ignored in this branch.
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        // Without clone the caller gets the live backing object. Edits made through it bypass
        // _setField, so the value cache and observer do not see them.
        return !confusion ? clone ? mObj.clone() : mObj : toConfusionObject(mObj, clone);
    }

    @Override
    public String _getAsString() {
        // Same rules as _getAsNumber: null without a default field or when conversion fails.
        String defalutField = _getDefalutField();
        if (defalutField == null) {
            return null;
        }
        try {
            return (String) JsonConverter.jsonObjectToObject(_getField(defalutField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks the argument up as a raw field name in mFieldToConfusionMap. Gives null when the name
     * is unknown.
     */
    public String _getConfusionName(String confuisonName) {
        checkAndInitial();
        confuisonName = mFieldToConfusionMap.get(confuisonName);
        return confuisonName != null ? confuisonName : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String key) {
        // Returns the stored JSON value unconverted and uncached, or null when nothing has been
        // loaded.
        if (mObj == null) {
            return null;
        }
        return mObj.get(key);
    }

    @Override
    public Class<?> _getFieldType(String key) {
        if (key == null) {
            return null;
        }
        // A null key returns early above, so the static map is never initialised just to look up
        // null.
        checkAndInitial();
        return mFieldTypeMap.get(key);
    }

    protected Object _getFromCache(String key) {
        return mValueCache == null ? null : mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String key) {
        return _getGenricFieldTypeStatic(key);
    }

    /**
     * Live backing object, possibly null. Writes to it skip the cache and observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Reverse of _getConfusionName: maps a confused name back to the raw field name, or null.
     */
    public String _getRawName(String confuisonName) {
        checkAndInitial();
        confuisonName = mConfusionToFieldMap.get(confuisonName);
        return confuisonName != null ? confuisonName : null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String key, Object data) {
        // The flag is set before the write is attempted, so it stays true even when the conversion
        // below fails.
        mChanged = true;
        checkAndCreate();
        JSONObject json = mObj;
        // Dropping the cached entry first makes the next getter re-read the new JSON value instead
        // of a stale one.
        _setToCache(key, null);
        try {
            // data must be non-null because its runtime class is passed to the converter.
            json.put(key, JsonConverter.objectToJSONObject(data, data.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer is told only after a successful put. A failed conversion returns false
        // without notifying.
        if (mObserver != null) {
            mObserver.onChanged(key);
        }
        return true;
    }

    /**
     * Swaps the backing object in place. Unlike convertFrom, it leaves the value cache and the
     * change flag as they are.
     */
    public BXClaimPolicyInfo _setJSONObject(JSONObject obj) {
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(ChangeObserver observer) {
        mObserver = observer;
    }

    // A null value removes the cached entry; the cache map is created lazily.
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            // ConcurrentHashMap rejects null values, which is why nulls are removed instead of
            // stored.
            mValueCache = new ConcurrentHashMap();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Guarantees a non-null backing object before writes and before _getAsObject hands it out.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        return new BXClaimPolicyInfo(mObj, false, true);
    }

    public BXClaimPolicyInfo cloneThis() {
        return (BXClaimPolicyInfo) clone();
    }

    /**
     * Here the confused form is treated as identical to the raw form, so this only returns the
     * object or a copy of it.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        }
        return clone ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj, confusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
        // A null source leaves all state untouched.
        if (obj == null) {
            return false;
        }
        // Reset before the type checks, so an unsupported source also clears the change flag while
        // returning false.
        mChanged = false;
        JSONObject json;
        if (obj instanceof JSONObject) {
            // Each accepting branch clears the cache because cached values came from the previous
            // backing object.
            _clearCache();
            json = (JSONObject) obj;
            if (confusion) {
                json = confusionToRawObject(json, clone);
            } else if (clone) {
                json = (JSONObject) json.clone();
            }
            mObj = json;
            return true;
        } else if (obj instanceof ConvertibleMessage) {
            _clearCache();
            // Always asks the source for its raw form, so the confusion flag has no effect for
            // message sources.
            mObj = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false, clone);
            return true;
        } else if ((obj instanceof String) && ((String) obj).startsWith("{")) {
            _clearCache();
            json = JSONObject.parseObject((String) obj);
            if (confusion) {
                json = confusionToRawObject(json, clone);
            } else if (clone) {
                json = (JSONObject) json.clone();
            }
            mObj = json;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage msg) {
        if (msg == null) {
            // A null argument re-imports this instance's own data.
            msg = this;
        }
        // Takes the source in confused form and converts it back with confusion=true, so names are
        // mapped both ways.
        return convertFrom(msg._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage obj, boolean clone) {
        if (obj == null) {
            return false;
        }
        // Hands over the raw backing object. With clone=false both messages then share the same
        // JSONObject.
        return obj.convertFrom(mObj, false, clone);
    }

    public String getAgentMobile() {
        if (mObj == null) {
            return null;
        }
        // Lookup order is cache first, then JSON. A null result is never cached, so absent fields
        // are re-read from the JSON on every call.
        String valueCache = (String) _getFromCache("agentMobile");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getAgentMobileObj(mObj);
        _setToCache("agentMobile", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getAmountMoney() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("amountMoney");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getAmountMoneyObj(mObj);
        _setToCache("amountMoney", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public boolean getApplyFlag() {
        if (mObj == null) {
            return false;
        }
        // Boolean getters report a missing field or an empty backing object as false, so absent
        // and false cannot be told apart.
        Boolean valueCache = (Boolean) _getFromCache("applyFlag");
        if (valueCache != null) {
            return valueCache.booleanValue();
        }
        valueCache = getApplyFlagObj(mObj);
        _setToCache("applyFlag", valueCache);
        return valueCache != null ? valueCache.booleanValue() : false;
    }

    public boolean getBankBookSupported() {
        if (mObj == null) {
            return false;
        }
        Boolean valueCache = (Boolean) _getFromCache("bankBookSupported");
        if (valueCache != null) {
            return valueCache.booleanValue();
        }
        valueCache = getBankBookSupportedObj(mObj);
        _setToCache("bankBookSupported", valueCache);
        return valueCache != null ? valueCache.booleanValue() : false;
    }

    public List<BXClaimBankInfoDto> getClaimBankInfoDtoList() {
        if (mObj == null) {
            return null;
        }
        // After the first read the same list instance is kept in the cache and returned on later
        // calls, until a write or convertFrom clears the entry.
        List<BXClaimBankInfoDto> valueCache = (List<BXClaimBankInfoDto>) _getFromCache("claimBankInfoDtoList");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimBankInfoDtoListObj(mObj);
        _setToCache("claimBankInfoDtoList", valueCache);
        return valueCache != null ? valueCache : null;
    }

    /**
     * Numeric getters return boxed values and give null when the field is absent, rather than
     * zero.
     */
    public Integer getClaimConfigTime() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("claimConfigTime");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimConfigTimeObj(mObj);
        _setToCache("claimConfigTime", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public List<BXSalesInsureClaimDoc> getClaimDocList() {
        if (mObj == null) {
            return null;
        }
        List<BXSalesInsureClaimDoc> valueCache = (List<BXSalesInsureClaimDoc>) _getFromCache("claimDocList");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimDocListObj(mObj);
        _setToCache("claimDocList", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getClaimExampleImgUrl() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("claimExampleImgUrl");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimExampleImgUrlObj(mObj);
        _setToCache("claimExampleImgUrl", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getClaimFailedReason() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("claimFailedReason");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimFailedReasonObj(mObj);
        _setToCache("claimFailedReason", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getClaimInfoUuid() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("claimInfoUuid");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimInfoUuidObj(mObj);
        _setToCache("claimInfoUuid", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getClaimMatter() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("claimMatter");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimMatterObj(mObj);
        _setToCache("claimMatter", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getClaimPhone() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("claimPhone");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimPhoneObj(mObj);
        _setToCache("claimPhone", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public Integer getClaimStatus() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("claimStatus");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimStatusObj(mObj);
        _setToCache("claimStatus", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public Integer getClaimSupportType() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("claimSupportType");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimSupportTypeObj(mObj);
        _setToCache("claimSupportType", valueCache);
        return valueCache != null ? valueCache : null;
    }

    /**
     * Read as a Long. Narrowing it to int could overflow for large values.
     */
    public Long getClaimTime() {
        if (mObj == null) {
            return null;
        }
        Long valueCache = (Long) _getFromCache("claimTime");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimTimeObj(mObj);
        _setToCache("claimTime", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public Integer getClaimTimeOutDay() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("claimTimeOutDay");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimTimeOutDayObj(mObj);
        _setToCache("claimTimeOutDay", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public Integer getClaimType() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("claimType");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimTypeObj(mObj);
        _setToCache("claimType", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public List<BXSalesInsureClaimType> getClaimTypeList() {
        if (mObj == null) {
            return null;
        }
        List<BXSalesInsureClaimType> valueCache = (List<BXSalesInsureClaimType>) _getFromCache("claimTypeList");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getClaimTypeListObj(mObj);
        _setToCache("claimTypeList", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public boolean getConservationFlag() {
        if (mObj == null) {
            return false;
        }
        Boolean valueCache = (Boolean) _getFromCache("conservationFlag");
        if (valueCache != null) {
            return valueCache.booleanValue();
        }
        valueCache = getConservationFlagObj(mObj);
        _setToCache("conservationFlag", valueCache);
        return valueCache != null ? valueCache.booleanValue() : false;
    }

    public String getContent() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("content");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getContentObj(mObj);
        _setToCache("content", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public Integer getDeathClaims() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("deathClaims");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getDeathClaimsObj(mObj);
        _setToCache("deathClaims", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getDeductible() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("deductible");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getDeductibleObj(mObj);
        _setToCache("deductible", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getDetailJson() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("detailJson");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getDetailJsonObj(mObj);
        _setToCache("detailJson", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getDetailUrl() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("detailUrl");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getDetailUrlObj(mObj);
        _setToCache("detailUrl", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getDomainUrl() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("domainUrl");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getDomainUrlObj(mObj);
        _setToCache("domainUrl", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public boolean getEvaluateFlag() {
        if (mObj == null) {
            return false;
        }
        Boolean valueCache = (Boolean) _getFromCache("evaluateFlag");
        if (valueCache != null) {
            return valueCache.booleanValue();
        }
        valueCache = getEvaluateFlagObj(mObj);
        _setToCache("evaluateFlag", valueCache);
        return valueCache != null ? valueCache.booleanValue() : false;
    }

    public String getExpressAddress() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("expressAddress");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getExpressAddressObj(mObj);
        _setToCache("expressAddress", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getExpressCompany() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("expressCompany");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getExpressCompanyObj(mObj);
        _setToCache("expressCompany", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getExpressOrder() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("expressOrder");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getExpressOrderObj(mObj);
        _setToCache("expressOrder", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public Integer getFinalCheckTime() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("finalCheckTime");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getFinalCheckTimeObj(mObj);
        _setToCache("finalCheckTime", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public Integer getFirstCheckTime() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("firstCheckTime");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getFirstCheckTimeObj(mObj);
        _setToCache("firstCheckTime", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getFrontControlInfo() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("frontControlInfo");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getFrontControlInfoObj(mObj);
        _setToCache("frontControlInfo", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getGroupCardId() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("groupCardId");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getGroupCardIdObj(mObj);
        _setToCache("groupCardId", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public Integer getGroupCardType() {
        if (mObj == null) {
            return null;
        }
        Integer valueCache = (Integer) _getFromCache("groupCardType");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getGroupCardTypeObj(mObj);
        _setToCache("groupCardType", valueCache);
        return valueCache != null ? valueCache : null;
    }

    public String getGroupName() {
        if (mObj == null) {
            return null;
        }
        String valueCache = (String) _getFromCache("groupName");
        if (valueCache != null) {
            return valueCache;
        }
        valueCache = getGroupNameObj(mObj);
        _setToCache("groupName", valueCache);
        return valueCache != null ? valueCache : null;
    }
}
