/*
 * Holds four string fields, accessId, accessKeySecret, securityToken and expiration, in a fastjson
 * JSONObject behind the ConvertibleMessage and RpcJsonProvider contracts. Each field has a static
 * reader that converts the value from any JSONObject and an instance getter that applies it to
 * mObj and caches the result. The model has no typed setters; changes go through _setField or
 * merge, which mark mChanged, clear cached values and notify the observer. convertFrom replaces
 * the whole object and resets the change flag and the cache.
 */
package com.sollevia.bxs.model.upload;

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
 * Temporary credentials for the file store.
 */
public class BXFileUploadAuthInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

	/**
	 * Each plain constant and its _CONFUSION twin carry the same key, so either one addresses the
	 * same JSON entry.
	 */
	public static final String FIELD_ACCESSID = "accessId";
	public static final String FIELD_ACCESSID_CONFUSION = "accessId";

	public static final String FIELD_ACCESSKEYSECRET = "accessKeySecret";
	public static final String FIELD_ACCESSKEYSECRET_CONFUSION = "accessKeySecret";

	public static final String FIELD_SECURITYTOKEN = "securityToken";
	public static final String FIELD_SECURITYTOKEN_CONFUSION = "securityToken";

	public static final String FIELD_EXPIRATION = "expiration";
	public static final String FIELD_EXPIRATION_CONFUSION = "expiration";

	/**
	 * Static tables shared by every instance; checkAndInitial must run before any read because
	 * they start out null.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Either adopted from the caller by reference or cloned, depending on useReplace in
	 * convertFrom; null until then.
	 */
	protected JSONObject mObj;
	protected ChangeObserver mObserver;
	protected boolean mChanged;
	/**
	 * Lazily created cache of converted getter results; null results are never stored in it.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXFileUploadAuthInfo() {
	}

	public BXFileUploadAuthInfo(JSONObject data, boolean confusion) {
		this(data, confusion, false);
	}

	public BXFileUploadAuthInfo(JSONObject data, boolean confusion, boolean cloneWhileConvert) {
		convertFrom(data, confusion, cloneWhileConvert);
	}

	public BXFileUploadAuthInfo(ConvertibleMessage oi) {
		convertFrom(oi, false, false);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Builds the tables under the class lock, and a non-null mFieldTypeMap marks the work as done,
	 * so later calls return at once.
	 */
	private static void checkAndInitial() {
		synchronized (BXFileUploadAuthInfo.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("accessId", "accessId");
			mConfusionToFieldMap.put("accessId", "accessId");
			mFieldTypeMap.put("accessId", String.class);
			mFieldToConfusionMap.put("accessKeySecret", "accessKeySecret");
			mConfusionToFieldMap.put("accessKeySecret", "accessKeySecret");
			mFieldTypeMap.put("accessKeySecret", String.class);
			mFieldToConfusionMap.put("securityToken", "securityToken");
			mConfusionToFieldMap.put("securityToken", "securityToken");
			mFieldTypeMap.put("securityToken", String.class);
			mFieldToConfusionMap.put("expiration", "expiration");
			mConfusionToFieldMap.put("expiration", "expiration");
			// All four fields are registered as String with no generic entry, so
			// _getGenricFieldType returns null for each of them.
			mFieldTypeMap.put("expiration", String.class);
		}
	}

	public static BXFileUploadAuthInfo createFrom(JSONObject obj, boolean confusion) {
		return createFrom(obj, confusion, false);
	}

	public static BXFileUploadAuthInfo createFrom(String msg) {
		return createFrom(msg, false, false);
	}

	/**
	 * Returns null when obj cannot be converted, for example a string that does not start with
	 * '{'.
	 */
	public static BXFileUploadAuthInfo createFrom(Object obj, boolean confusion, boolean autoClone) {
		BXFileUploadAuthInfo target = new BXFileUploadAuthInfo();
		if (target.convertFrom(obj, confusion, autoClone)) {
			return target;
		}
		return null;
	}

	/**
	 * Being static, it can read a raw JSONObject without an instance. A null _data passes null on
	 * to the converter, and any exception is printed and turned into null.
	 */
	public static String getAccessIdObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_ACCESSID), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getAccessKeySecretObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_ACCESSKEYSECRET), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getSecurityTokenObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_SECURITYTOKEN), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getExpirationObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_EXPIRATION), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getAccessId() {
		if (mObj == null) {
			return null;
		}
		// Example: with mObj {"accessId":"x"}, the first call converts and caches "x", and a
		// second call returns it without converting. If the key is absent, the null result is not
		// cached, so each call converts again.
		String val = (String) _getFromCache(FIELD_ACCESSID);
		if (val == null) {
			val = getAccessIdObj(mObj);
			_setToCache(FIELD_ACCESSID, val);
		}
		return val;
	}

	public String getAccessKeySecret() {
		if (mObj == null) {
			return null;
		}
		// Same lazy caching as getAccessId; convertFrom and merge drop the cached value for all
		// keys, _setField only for this one.
		String val = (String) _getFromCache(FIELD_ACCESSKEYSECRET);
		if (val == null) {
			val = getAccessKeySecretObj(mObj);
			_setToCache(FIELD_ACCESSKEYSECRET, val);
		}
		return val;
	}

	public String getSecurityToken() {
		if (mObj == null) {
			return null;
		}
		// Returns null without touching the cache while no object is held.
		String val = (String) _getFromCache(FIELD_SECURITYTOKEN);
		if (val == null) {
			val = getSecurityTokenObj(mObj);
			_setToCache(FIELD_SECURITYTOKEN, val);
		}
		return val;
	}

	public String getExpiration() {
		if (mObj == null) {
			return null;
		}
		// The value is returned as the stored string, with no parsing of what it contains.
		String val = (String) _getFromCache(FIELD_EXPIRATION);
		if (val == null) {
			val = getExpirationObj(mObj);
			_setToCache(FIELD_EXPIRATION, val);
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
	 * A null store removes the entry, because ConcurrentHashMap rejects null values. A null store
	 * before the map exists leaves it uncreated.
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
		// An empty instance gains a real, empty JSONObject here and keeps it.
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
		// Raw read straight from mObj, bypassing both the converter and the cache.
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
		// Unlike _getAsObject, this does not create an object, so it returns null for an empty
		// instance.
		return mObj;
	}

	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		// Dropping the cached entry first makes the next getter convert the new value from mObj.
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

	@Override
	public Object clone() {
		// The copy is built with useReplace true, so it holds its own clone of mObj, with no
		// observer and mChanged false. An instance with no object clones to an empty one because
		// convertFrom rejects null.
		return new BXFileUploadAuthInfo(mObj, false, true);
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
		// Only the runtime type of obj chooses the branch; the confusion flag plays no part.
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
		// This runs only after a successful branch, so a rejected input keeps the old object, flag
		// and cache.
		mObj = useReplace ? (JSONObject) val.clone() : val;
		return true;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage previous) {
		// With a null argument the instance converts its own object again, clearing its cache and
		// resetting mChanged.
		return convertFrom((previous == null ? this : previous)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target) {
		return convertTo(target, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target, boolean useReplace) {
		// Passes mObj itself unless useReplace is true. If this instance holds no object, null is
		// handed on.
		return target != null && target.convertFrom(mObj, false, useReplace);
	}

	public boolean hasChanged() {
		return mChanged;
	}

	@Override
	public boolean merge(ConvertibleMessage obj) {
		if (obj == null) {
			return false;
		}
		mChanged = true;
		_clearCache();
		checkAndCreate();
		// Incoming keys overwrite equal keys: merging {"expiration":"b"} into
		// {"expiration":"a","accessId":"x"} gives {"expiration":"b","accessId":"x"}. Since several
		// fields may change at once, the observer is told null.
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
		// Prints {} for an instance with no object, without creating one.
		return mObj == null ? "{}" : mObj.toString();
	}

}
