/*
 * Describes where a file goes, through five string fields (endpoint, bucket, dir, fileName, cdn)
 * kept in a fastjson JSONObject behind the ConvertibleMessage and RpcJsonProvider contracts.
 * Static readers convert a field from any JSONObject, and instance getters apply them to mObj and
 * cache the result. dir is also writable: the static setDir edits a raw JSONObject, and the
 * instance setDir wraps it with cache, change flag and observer updates. Other changes go through
 * _setField, merge or convertFrom, each of which keeps the cache consistent with mObj.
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
 * Where to upload a file: endpoint, bucket, folder, name, CDN.
 */
public class BXFileUploadHostInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

	/**
	 * Every plain key equals its _CONFUSION twin, so either constant reaches the same JSON entry.
	 */
	public static final String FIELD_ENDPOINT = "endpoint";
	public static final String FIELD_ENDPOINT_CONFUSION = "endpoint";

	public static final String FIELD_BUCKET = "bucket";
	public static final String FIELD_BUCKET_CONFUSION = "bucket";

	public static final String FIELD_DIR = "dir";
	public static final String FIELD_DIR_CONFUSION = "dir";

	public static final String FIELD_FILENAME = "fileName";
	public static final String FIELD_FILENAME_CONFUSION = "fileName";

	public static final String FIELD_CDN = "cdn";
	public static final String FIELD_CDN_CONFUSION = "cdn";

	/**
	 * Shared by all instances and filled only by checkAndInitial, which every reader of these
	 * tables calls first.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Null until convertFrom succeeds or a writer creates it. With useReplace false it is the
	 * caller's own object, so edits on either side are visible to both.
	 */
	protected JSONObject mObj;
	protected ChangeObserver mObserver;
	protected boolean mChanged;
	/**
	 * Created on the first non-null store. Values read as null are not kept, so a missing field is
	 * converted again each time.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXFileUploadHostInfo() {
	}

	public BXFileUploadHostInfo(JSONObject data, boolean confusion) {
		this(data, confusion, false);
	}

	public BXFileUploadHostInfo(JSONObject data, boolean confusion, boolean cloneWhileConvert) {
		convertFrom(data, confusion, cloneWhileConvert);
	}

	public BXFileUploadHostInfo(ConvertibleMessage oi) {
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
	 * Locks on the class and treats a non-null mFieldTypeMap as the done flag, so the tables are
	 * built once.
	 */
	private static void checkAndInitial() {
		synchronized (BXFileUploadHostInfo.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("endpoint", "endpoint");
			mConfusionToFieldMap.put("endpoint", "endpoint");
			mFieldTypeMap.put("endpoint", String.class);
			mFieldToConfusionMap.put("bucket", "bucket");
			mConfusionToFieldMap.put("bucket", "bucket");
			mFieldTypeMap.put("bucket", String.class);
			mFieldToConfusionMap.put("dir", "dir");
			mConfusionToFieldMap.put("dir", "dir");
			mFieldTypeMap.put("dir", String.class);
			mFieldToConfusionMap.put("fileName", "fileName");
			mConfusionToFieldMap.put("fileName", "fileName");
			mFieldTypeMap.put("fileName", String.class);
			mFieldToConfusionMap.put("cdn", "cdn");
			mConfusionToFieldMap.put("cdn", "cdn");
			// Every field is registered as String with no generic entry, so _getGenricFieldType
			// returns null for all five.
			mFieldTypeMap.put("cdn", String.class);
		}
	}

	public static BXFileUploadHostInfo createFrom(JSONObject obj, boolean confusion) {
		return createFrom(obj, confusion, false);
	}

	public static BXFileUploadHostInfo createFrom(String msg) {
		return createFrom(msg, false, false);
	}

	/**
	 * Returns null, not an empty instance, when obj cannot be converted, for example " {}" with
	 * its leading space.
	 */
	public static BXFileUploadHostInfo createFrom(Object obj, boolean confusion, boolean autoClone) {
		BXFileUploadHostInfo target = new BXFileUploadHostInfo();
		if (target.convertFrom(obj, confusion, autoClone)) {
			return target;
		}
		return null;
	}

	public static String getEndpointObj(JSONObject _data) {
		try {
			// Any exception in conversion is printed and becomes null, so a missing endpoint and a
			// malformed one look the same.
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_ENDPOINT), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getBucketObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_BUCKET), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getDirObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_DIR), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A null _data is ignored, and a null val removes the key instead of storing null. Unlike
	 * _setField, this method does not catch exceptions from the converter.
	 */
	public static void setDir(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_DIR);
			return;
		}
		_data.put(FIELD_DIR, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getFileNameObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_FILENAME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getCdnObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_CDN), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getEndpoint() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_ENDPOINT);
		if (val == null) {
			// The first call converts and caches the value; later calls return it until
			// convertFrom or merge clears the cache, or _setField drops this key.
			val = getEndpointObj(mObj);
			_setToCache(FIELD_ENDPOINT, val);
		}
		return val;
	}

	public String getBucket() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_BUCKET);
		if (val == null) {
			val = getBucketObj(mObj);
			_setToCache(FIELD_BUCKET, val);
		}
		return val;
	}

	public String getDir() {
		if (mObj == null) {
			return null;
		}
		// After setDir the cache holds the exact string that was passed, so this returns it
		// without reading mObj.
		String val = (String) _getFromCache(FIELD_DIR);
		if (val == null) {
			val = getDirObj(mObj);
			_setToCache(FIELD_DIR, val);
		}
		return val;
	}

	/**
	 * Instance form of the static setDir that also keeps the cache, the change flag and the
	 * observer in step.
	 */
	public void setDir(String val) {
		mChanged = true;
		checkAndCreate();
		// The raw string is cached before mObj is written. For example, setDir("img") on an empty
		// instance creates mObj, caches "img", stores the converted value under dir and then calls
		// onChanged("dir"). With null, the cache entry and the key are both removed, so a later
		// getDir converts the missing key again.
		_setToCache(FIELD_DIR, val);
		setDir(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_DIR);
		}
	}

	public String getFileName() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_FILENAME);
		if (val == null) {
			// Returns null without caching while no object is held.
			val = getFileNameObj(mObj);
			_setToCache(FIELD_FILENAME, val);
		}
		return val;
	}

	public String getCdn() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_CDN);
		if (val == null) {
			// A missing cdn key is not cached, so it is looked up on every call.
			val = getCdnObj(mObj);
			_setToCache(FIELD_CDN, val);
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
	 * Removal stands in for storing null, because ConcurrentHashMap does not accept null values.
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
		// Creates an empty object on demand, so the returned reference is always live and
		// non-null.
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
		// Raw value straight from the JSON, with no conversion and no caching.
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
		// Returns mObj as it is, possibly null, without calling checkAndCreate.
		return mObj;
	}

	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		// Dropping the cached entry before the write makes the next getter read the new value
		// rather than the old cached one.
		_setToCache(field, null);
		try {
			mObj.put(field, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			// On a JSONException the method returns false and the observer is not called.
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
		// The new instance is built with useReplace true, so it owns a clone of mObj. It starts
		// with no observer and mChanged false.
		return new BXFileUploadHostInfo(mObj, false, true);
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
		// For example, "{\"dir\":\"a\"}" is parsed and adopted; a null obj or a string that does
		// not start with '{' returns false without touching the current state.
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
		// Cached values came from the previous object, so the cache is cleared before the new one
		// is installed.
		mObj = useReplace ? (JSONObject) val.clone() : val;
		return true;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage previous) {
		// A null argument makes the instance convert its own object again, which clears its cache
		// and resets mChanged.
		return convertFrom((previous == null ? this : previous)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target) {
		return convertTo(target, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target, boolean useReplace) {
		// The target receives mObj itself unless useReplace is true; null is handed on when no
		// object is held.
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
		// Incoming keys overwrite existing ones: merging {"dir":"b"} into {"dir":"a","bucket":"x"}
		// gives {"dir":"b","bucket":"x"}. The observer then receives null instead of a single
		// field name.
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
		// Prints {} when no object is held and does not create one.
		return mObj == null ? "{}" : mObj.toString();
	}

}
