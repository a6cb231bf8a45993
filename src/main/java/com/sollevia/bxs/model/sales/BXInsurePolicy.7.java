package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.common.BXNameValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings({"unchecked","WeakerAccess"})
public class BXInsurePolicy implements ConvertibleMessage, RpcJsonProvider, Serializable,Cloneable {
	protected JSONObject mObj;
	protected ChangeObserver mObserver;
	protected boolean mChanged;

	// Builds a new instance from this object's mObj through the three-argument constructor;
	// cloneThis is the typed form of the same call.
	@Override public Object clone() {
		return new BXInsurePolicy(mObj, false, true);
	}

	public BXInsurePolicy cloneThis() {
		return (BXInsurePolicy) clone();
	}

	// Created lazily on the first non-null value, so instances that are never read carry no map.
	private ConcurrentHashMap<String, Object> mValueCache = null;
	protected Object _getFromCache(String name) {
		if(mValueCache == null) return null;
		return mValueCache.get(name);
	}

	// ConcurrentHashMap rejects null values, so a null result removes the entry instead of storing
	// it. Fields that are absent are therefore never cached and are read from mObj again on every
	// call.
	protected void _setToCache(String name, Object val) {
		if(mValueCache == null) {
			if(val == null) return;
			else mValueCache = new ConcurrentHashMap<>();
		}

		if(val != null) mValueCache.put(name, val);
		else mValueCache.remove(name);
	}

	protected void _clearCache() {
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}

	protected void checkAndCreate() {
		if(mObj == null) mObj = new JSONObject();
	}

	// Unlike convertFrom, this keeps the value cache and mChanged, so getters may still return
	// values read from the previous object.
	public BXInsurePolicy _setJSONObject(JSONObject jobj) {
		mObj = jobj;
		return this;
	}

	// Returns the live object, not a copy. Edits made through it bypass the value cache, mChanged
	// and the observer.
	@Override public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	// value must be non-null: value.getClass() is evaluated before the put. mChanged is set before
	// the conversion, so it stays true even when this returns false.
	@Override public boolean _setField(String attrName, Object value) {
		mChanged = true;
		checkAndCreate();
		// Drops the cached entry first so the next getter re-reads the new value. Cache keys must
		// therefore match the attribute names passed here.
		_setToCache(attrName, null);
		try {
			mObj.put(attrName, JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch(JSONException e) {
			e.printStackTrace();
			return false;
		}
		// The observer hears only about successful writes.
		if(mObserver != null) mObserver.onChanged(attrName);
		return true;
	}

	// Returns the raw JSON value, not the converted value cached by the typed getters.
	@Override public Object _getField(String attrName) {
		return mObj == null ? null : mObj.get(attrName);
	}

	// Returns the key view of a static map shared by all instances. Removing from it changes that
	// map for everyone.
	@Override public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	// Returns null when rawName has no mapping.
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(rawName);
		if(ret != null) return ret;
		return null;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if(ret != null) return ret;
		return null;
	}

	@Override public Class<?> _getFieldType(String attrName) {
		if(attrName == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(attrName);
	}

	@Override public Class<?>[] _getGenricFieldType(String attrName) {
		return _getGenricFieldTypeStatic(attrName);
	}

	@Override public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override public JSONObject _getAsJsonObject(boolean isDeepClone) {
		return (JSONObject) _getAsObject(false, isDeepClone);
	}

	@Override public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	// Never returns null: a missing mObj is replaced by an empty one first, and that empty object
	// is returned as is, without the confusion mapping.
	@Override public Object _getAsObject(boolean isConfusion, boolean isDeepClone) {
		if(mObj == null) {
			checkAndCreate();
			return isDeepClone ? mObj.clone() : mObj;
		}
		if(isConfusion) return toConfusionObject(mObj, isDeepClone);
		return isDeepClone ? mObj.clone() : mObj;
	}

	@Override public String _getDefalutField() {
		return null;
	}

	// _getDefalutField returns null here, so this and _getAsNumber return null unless a subclass
	// names a field.
	@Override public String _getAsString() {
		String field = _getDefalutField();
		if(field == null) return null;
		try {
			return (String) JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override public Number _getAsNumber() {
		String field = _getDefalutField();
		if(field == null) return null;
		try {
			return (Number) JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// Passes the object through unchanged, cloning it only when isDeepClone is set.
	public JSONObject confusionToRawObject(JSONObject raw, boolean isDeepClone) {
		if(raw == null) return raw;
		return (JSONObject) (isDeepClone ? raw.clone() : raw);
	}

	@Override public boolean convertFrom(Object object) {
		return convertFrom(object, false, false);
	}

	@Override public boolean convertFrom(Object object, boolean isConfusion) {
		return convertFrom(object, isConfusion, false);
	}

	// A null argument returns false and leaves all state untouched. Any other argument resets
	// mChanged, including inputs that are then rejected.
	@Override public boolean convertFrom(Object object, boolean isConfusion, boolean isDeepClone) {
		if(object == null) return false;
		mChanged = false;
		if(object instanceof JSONObject) {
			// The backing object is being replaced, so values cached from the old one must not
			// survive.
			_clearCache();
			JSONObject obj = (JSONObject) object;
			if(isConfusion) {
				mObj = confusionToRawObject(obj, isDeepClone);
			} else {
				mObj = isDeepClone ? (JSONObject) obj.clone() : obj;
			}
			return true;
		} else if(object instanceof ConvertibleMessage) {
			_clearCache();
			ConvertibleMessage message = (ConvertibleMessage) object;
			// isConfusion is ignored for this branch. The source message's plain object is taken,
			// and it is shared unless isDeepClone is set.
			JSONObject obj = (JSONObject) message._getAsObject(false, isDeepClone);
			mObj = obj;
			return true;
		} else if(object instanceof String) {
			String str = (String) object;
			// Only text starting with '{' is parsed. Leading whitespace or a JSON array is
			// rejected without clearing the cache, and malformed JSON lets fastjson's exception
			// propagate.
			if(str.startsWith("{")) {
				_clearCache();
				JSONObject obj = JSONObject.parseObject(str);
				if(isConfusion) {
					mObj = confusionToRawObject(obj, isDeepClone);
				} else {
					mObj = isDeepClone ? (JSONObject) obj.clone() : obj;
				}
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	// A null argument means this instance. Its confusion form is read and converted back with
	// isConfusion set.
	@Override public boolean convertFromSuper(ConvertibleMessage object) {
		object = object == null ? this : object;
		return convertFrom(object._getAsObject(true), true);
	}

	@Override public boolean convertTo(ConvertibleMessage object) {
		return convertTo(object, false);
	}

	@Override public boolean convertTo(ConvertibleMessage object, boolean isDeepClone) {
		if(object == null) return false;
		// The target ends up sharing this mObj unless isDeepClone is set.
		return object.convertFrom(mObj, false, isDeepClone);
	}

	public void _setObjectObserver(ChangeObserver observer) {
		mObserver = observer;
	}

	// Static, so the name and type mappings are common to every instance.
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;

	// The getters follow one pattern: return a cached non-null value, otherwise decode from mObj
	// and cache the result. With mObj null they return null without touching the cache.
	public String getHolderId() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("holderId");
		if(ret != null) return ret;

		String val = getHolderIdObj(mObj);
		_setToCache("holderId", val);
		if(val != null) return val;
		else return null;
	}

	public String getIncomeStr() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("incomeStr");
		if(ret != null) return ret;

		String val = getIncomeStrObj(mObj);
		_setToCache("incomeStr", val);
		if(val != null) return val;
		else return null;
	}

	public String getFirstLine() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("firstLine");
		if(ret != null) return ret;

		String val = getFirstLineObj(mObj);
		_setToCache("firstLine", val);
		if(val != null) return val;
		else return null;
	}

	public String getHolderName() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("holderName");
		if(ret != null) return ret;

		String val = getHolderNameObj(mObj);
		_setToCache("holderName", val);
		if(val != null) return val;
		else return null;
	}

	public List<String> getInfoList() {
		if(mObj == null) return null;
		List<String> ret = (List<String>) _getFromCache("infoList");
		if(ret != null) return ret;

		List<String> val = getInfoListObj(mObj);
		_setToCache("infoList", val);
		if(val != null) return val;
		else return null;
	}

	// A missing or null flag reads as false, and so does a missing mObj. Only a decoded non-null
	// Boolean is cached.
	public boolean getIsValid() {
		if(mObj == null) return false;
		Boolean ret = (Boolean) _getFromCache("isValid");
		if(ret != null) return ret;

		Boolean val = getIsValidObj(mObj);
		_setToCache("isValid", val);
		if(val != null) return val;
		else return false;
	}

	public String getIdentifyUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("identifyUrl");
		if(ret != null) return ret;

		String val = getIdentifyUrlObj(mObj);
		_setToCache("identifyUrl", val);
		if(val != null) return val;
		else return null;
	}

	// Same rule as getIsValid: absent means false.
	public boolean getIsVerify() {
		if(mObj == null) return false;
		Boolean ret = (Boolean) _getFromCache("isVerify");
		if(ret != null) return ret;

		Boolean val = getIsVerifyObj(mObj);
		_setToCache("isVerify", val);
		if(val != null) return val;
		else return false;
	}

	public String getLastLine() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("lastLine");
		if(ret != null) return ret;

		String val = getLastLineObj(mObj);
		_setToCache("lastLine", val);
		if(val != null) return val;
		else return null;
	}

	public String getInsuredId() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("insuredId");
		if(ret != null) return ret;

		String val = getInsuredIdObj(mObj);
		_setToCache("insuredId", val);
		if(val != null) return val;
		else return null;
	}

	public String getCustomerTel() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("customerTel");
		if(ret != null) return ret;

		String val = getCustomerTelObj(mObj);
		_setToCache("customerTel", val);
		if(val != null) return val;
		else return null;
	}

	public String getCompanyName() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("companyName");
		if(ret != null) return ret;

		String val = getCompanyNameObj(mObj);
		_setToCache("companyName", val);
		if(val != null) return val;
		else return null;
	}

	public String getApplyInvoiceUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("applyInvoiceUrl");
		if(ret != null) return ret;

		String val = getApplyInvoiceUrlObj(mObj);
		_setToCache("applyInvoiceUrl", val);
		if(val != null) return val;
		else return null;
	}

	public String getInsuredName() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("insuredName");
		if(ret != null) return ret;

		String val = getInsuredNameObj(mObj);
		_setToCache("insuredName", val);
		if(val != null) return val;
		else return null;
	}

	public String getFailMsg() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("failMsg");
		if(ret != null) return ret;

		String val = getFailMsgObj(mObj);
		_setToCache("failMsg", val);
		if(val != null) return val;
		else return null;
	}

	public String getConfirmUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("confirmUrl");
		if(ret != null) return ret;

		String val = getConfirmUrlObj(mObj);
		_setToCache("confirmUrl", val);
		if(val != null) return val;
		else return null;
	}

	public String getCompanyLogo() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("companyLogo");
		if(ret != null) return ret;

		String val = getCompanyLogoObj(mObj);
		_setToCache("companyLogo", val);
		if(val != null) return val;
		else return null;
	}

	public List<BXJumpInfo> getApplyPolicyUrlList() {
		if(mObj == null) return null;
		List<BXJumpInfo> ret = (List<BXJumpInfo>) _getFromCache("applyPolicyUrlList");
		if(ret != null) return ret;

		List<BXJumpInfo> val = getApplyPolicyUrlListObj(mObj);
		_setToCache("applyPolicyUrlList", val);
		if(val != null) return val;
		else return null;
	}

	public String getHolderMobile() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("holderMobile");
		if(ret != null) return ret;

		String val = getHolderMobileObj(mObj);
		_setToCache("holderMobile", val);
		if(val != null) return val;
		else return null;
	}

	public String getClaimsUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("claimsUrl");
		if(ret != null) return ret;

		String val = getClaimsUrlObj(mObj);
		_setToCache("claimsUrl", val);
		if(val != null) return val;
		else return null;
	}

	public String getBlackColorText() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("blackColorText");
		if(ret != null) return ret;

		String val = getBlackColorTextObj(mObj);
		_setToCache("blackColorText", val);
		if(val != null) return val;
		else return null;
	}

	public List<BXNameValue> getIncomeDetail() {
		if(mObj == null) return null;
		List<BXNameValue> ret = (List<BXNameValue>) _getFromCache("incomeDetail");
		if(ret != null) return ret;

		List<BXNameValue> val = getIncomeDetailObj(mObj);
		_setToCache("incomeDetail", val);
		if(val != null) return val;
		else return null;
	}

	public String getDetailJson() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("detailJson");
		if(ret != null) return ret;

		String val = getDetailJsonObj(mObj);
		_setToCache("detailJson", val);
		if(val != null) return val;
		else return null;
	}

	public String getAppointmentUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("appointmentUrl");
		if(ret != null) return ret;

		String val = getAppointmentUrlObj(mObj);
		_setToCache("appointmentUrl", val);
		if(val != null) return val;
		else return null;
	}

	// Returned boxed, so callers must handle null when the field is absent.
	public Long getCreateDatetime() {
		if(mObj == null) return null;
		Long ret = (Long) _getFromCache("createDatetime");
		if(ret != null) return ret;

		Long val = getCreateDatetimeObj(mObj);
		_setToCache("createDatetime", val);
		if(val != null) return val;
		else return null;
	}

	public String getApplyPolicyUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("applyPolicyUrl");
		if(ret != null) return ret;

		String val = getApplyPolicyUrlObj(mObj);
		_setToCache("applyPolicyUrl", val);
		if(val != null) return val;
		else return null;
	}

	public String getDetailUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("detailUrl");
		if(ret != null) return ret;

		String val = getDetailUrlObj(mObj);
		_setToCache("detailUrl", val);
		if(val != null) return val;
		else return null;
	}

	public String getInsureRecommendToast() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("insureRecommendToast");
		if(ret != null) return ret;

		String val = getInsureRecommendToastObj(mObj);
		_setToCache("insureRecommendToast", val);
		if(val != null) return val;
		else return null;
	}

	public String getContinueInsureUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("continueInsureUrl");
		if(ret != null) return ret;

		String val = getContinueInsureUrlObj(mObj);
		_setToCache("continueInsureUrl", val);
		if(val != null) return val;
		else return null;
	}

	public String getInstalmentMsg() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("instalmentMsg");
		if(ret != null) return ret;

		String val = getInstalmentMsgObj(mObj);
		_setToCache("instalmentMsg", val);
		if(val != null) return val;
		else return null;
	}

	public String getExpireRecommendToast() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("expireRecommendToast");
		if(ret != null) return ret;

		String val = getExpireRecommendToastObj(mObj);
		_setToCache("expireRecommendToast", val);
		if(val != null) return val;
		else return null;
	}

	public String getExpireRecommendUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("expireRecommendUrl");
		if(ret != null) return ret;

		String val = getExpireRecommendUrlObj(mObj);
		_setToCache("expireRecommendUrl", val);
		if(val != null) return val;
		else return null;
	}

	public String getInsureRecommendUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("insureRecommendUrl");
		if(ret != null) return ret;

		String val = getInsureRecommendUrlObj(mObj);
		_setToCache("insureRecommendUrl", val);
		if(val != null) return val;
		else return null;
	}

	public String getInsureUrl() {
		if(mObj == null) return null;
		String ret = (String) _getFromCache("insureUrl");
		if(ret != null) return ret;

		String val = getInsureUrlObj(mObj);
		_setToCache("insureUrl", val);
		if(val != null) return val;
		else return null;
	}

	// Returned boxed, so null means absent, not zero.
	public Integer getInsuredCount() {
		if(mObj == null) return null;
		Integer ret = (Integer) _getFromCache("insuredCount");
		if(ret != null) return ret;

		Integer val = getInsuredCountObj(mObj);
		_setToCache("insuredCount", val);
		if(val != null) return val;
		else return null;
	}
}
