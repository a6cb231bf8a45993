/*
 * Holds a bank record as a fastjson JSONObject with a Long bankId and String bankName and
 * bankLogo, read through typed getters that cache their converted values. Each field has a static
 * getter that works on any JSONObject, and the instance getters delegate to it when their cache
 * misses. Writes set mChanged, update the cache and the JSON, then notify the registered
 * ChangeObserver. Bulk operations (convertFrom, merge, _setField) keep the cache consistent by
 * clearing it wholly or per field. Field names map to themselves, so the plain and "confusion"
 * forms of the JSON are identical.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A bank that cards can be bound to.
 */
public class BXBankInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

	public static final String FIELD_BANKID = "bankId";
	public static final String FIELD_BANKID_CONFUSION = "bankId";

	public static final String FIELD_BANKNAME = "bankName";
	public static final String FIELD_BANKNAME_CONFUSION = "bankName";

	public static final String FIELD_BANKLOGO = "bankLogo";
	public static final String FIELD_BANKLOGO_CONFUSION = "bankLogo";

	/**
	 * Filled once by checkAndInitial with each field mapped to itself; _getAllFields exposes its
	 * key set.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	protected JSONObject mObj;
	protected ChangeObserver mObserver;
	/**
	 * Raised by the setters, _setField and merge, and lowered only by a successful convertFrom;
	 * direct edits to the JSONObject do not touch it.
	 */
	protected boolean mChanged;
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXBankInfo() {
	}

	public BXBankInfo(JSONObject data, boolean confusion) {
		this(data, confusion, false);
	}

	/**
	 * If data is null, convertFrom returns false and the instance is left with mObj null, so
	 * getters return null and toString gives "{}".
	 */
	public BXBankInfo(JSONObject data, boolean confusion, boolean cloneWhileConvert) {
		convertFrom(data, confusion, cloneWhileConvert);
	}

	public BXBankInfo(ConvertibleMessage oi) {
		convertFrom(oi, false, false);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	private static void checkAndInitial() {
		synchronized (BXBankInfo.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("bankId", "bankId");
			mConfusionToFieldMap.put("bankId", "bankId");
			mFieldTypeMap.put("bankId", Long.class);
			mFieldToConfusionMap.put("bankName", "bankName");
			mConfusionToFieldMap.put("bankName", "bankName");
			mFieldTypeMap.put("bankName", String.class);
			mFieldToConfusionMap.put("bankLogo", "bankLogo");
			mConfusionToFieldMap.put("bankLogo", "bankLogo");
			mFieldTypeMap.put("bankLogo", String.class);
		}
	}

	public static BXBankInfo createFrom(JSONObject obj, boolean confusion) {
		return createFrom(obj, confusion, false);
	}

	public static BXBankInfo createFrom(String msg) {
		return createFrom(msg, false, false);
	}

	public static BXBankInfo createFrom(Object obj, boolean confusion, boolean autoClone) {
		BXBankInfo target = new BXBankInfo();
		if (target.convertFrom(obj, confusion, autoClone)) {
			return target;
		}
		return null;
	}

	public static Long getBankIdObj(JSONObject _data) {
		try {
			return (Long) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_BANKID), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A null value removes "bankId" instead of storing JSON null. A null _data is silently
	 * ignored.
	 */
	public static void setBankId(Long val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_BANKID);
			return;
		}
		_data.put(FIELD_BANKID, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getBankNameObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_BANKNAME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setBankName(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_BANKNAME);
			return;
		}
		_data.put(FIELD_BANKNAME, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getBankLogoObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_BANKLOGO), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Cache first, then conversion from mObj. A non-null result is cached for later calls, while a
	 * missing or unconvertible bankId yields null and is looked up again next time.
	 */
	public Long getBankId() {
		if (mObj == null) {
			return null;
		}
		Long val = (Long) _getFromCache(FIELD_BANKID);
		if (val == null) {
			val = getBankIdObj(mObj);
			_setToCache(FIELD_BANKID, val);
		}
		return val;
	}

	/**
	 * The cache is written before the JSON, so a reader between the two steps already sees the new
	 * value. The observer is called last, after both are consistent.
	 */
	public void setBankId(Long val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BANKID, val);
		setBankId(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_BANKID);
		}
	}

	public String getBankName() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_BANKNAME);
		if (val == null) {
			val = getBankNameObj(mObj);
			_setToCache(FIELD_BANKNAME, val);
		}
		return val;
	}

	public void setBankName(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BANKNAME, val);
		setBankName(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_BANKNAME);
		}
	}

	public String getBankLogo() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_BANKLOGO);
		if (val == null) {
			val = getBankLogoObj(mObj);
			_setToCache(FIELD_BANKLOGO, val);
		}
		return val;
	}

	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	protected Object _getFromCache(String key) {
		return mValueCache == null ? null : mValueCache.get(key);
	}

	/**
	 * A null obj removes the key's entry. With no map yet, nothing is allocated, since there is
	 * nothing to remove.
	 */
	protected void _setToCache(String key, Object obj) {
		if (mValueCache == null) {
			if (obj == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (obj != null) {
			mValueCache.put(key, obj);
		} else {
			mValueCache.remove(key);
		}
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Returns the key set of the shared static map itself, so removing from it would change what
	 * every instance reports.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject) _getAsObject(confusion, false);
	}

	@Override
	public Number _getAsNumber() {
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	/**
	 * Every confusion name equals its field name, so both forms are the same object.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean autoClone) {
		checkAndCreate();
		return autoClone ? mObj.clone() : mObj;
	}

	@Override
	public String _getAsString() {
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String field) {
		return mObj == null ? null : mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Only this field's cache entry is dropped, so its typed getter re-reads the new JSON. A null
	 * value keeps the key with JSON null, whereas setBankId(null) removes it. mChanged and mObj
	 * are set up before the try, so they stay changed even when false is returned.
	 */
	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			mObj.put(field, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	public void _setObjectObserver(ChangeObserver observer) {
		mObserver = observer;
	}

	/**
	 * The copy gets a cloned JSONObject but no observer, cache, or change flag. With mObj null the
	 * copy also has mObj null.
	 */
	@Override
	public Object clone() {
		return new BXBankInfo(mObj, false, true);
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
	public boolean convertFrom(Object obj, boolean confusion, boolean useReplace) {
		JSONObject val;
		if (obj instanceof JSONObject) {
			val = (JSONObject) obj;
		} else if (obj instanceof ConvertibleMessage) {
			val = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false);
		} else if (obj instanceof String && ((String) obj).startsWith("{")) {
			try {
				val = JSONObject.parseObject((String) obj);
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
		} else {
			return false;
		}
		mChanged = false;
		_clearCache();
		mObj = useReplace ? (JSONObject) val.clone() : val;
		return true;
	}

	/**
	 * With previous null this reloads from its own mObj: the data stays the same, but the cache is
	 * cleared and mChanged reset to false.
	 */
	@Override
	public boolean convertFromSuper(ConvertibleMessage previous) {
		return convertFrom((previous == null ? this : previous)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target) {
		return convertTo(target, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target, boolean useReplace) {
		return target != null && target.convertFrom(mObj, false, useReplace);
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Keys from obj overwrite same-named keys here; keys only present here are kept. The whole
	 * cache is cleared and the observer receives null instead of a single field name. A null obj
	 * returns false with no change.
	 */
	@Override
	public boolean merge(ConvertibleMessage obj) {
		if (obj == null) {
			return false;
		}
		mChanged = true;
		_clearCache();
		checkAndCreate();
		mObj.putAll((JSONObject) obj._getAsObject(false));
		if (mObserver != null) {
			mObserver.onChanged(null);
		}
		return true;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}

}
