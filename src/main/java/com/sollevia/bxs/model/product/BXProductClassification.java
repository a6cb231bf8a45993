/*
 * Wraps a fastjson JSONObject holding a record with a Long "id" and a String "name", and exposes
 * typed getters and setters over it. Getters convert the raw JSON value through JsonConverter and
 * keep the result in a per-instance cache. Setters write that cache, then the JSON, then tell an
 * optional ChangeObserver which field changed. convertFrom, merge and _setField replace or edit
 * the JSON in bulk and invalidate the cache so later getters re-read it. Static name and type
 * tables are built lazily, once per class, to answer the generic ConvertibleMessage field lookups.
 */
package com.sollevia.bxs.model.product;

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
 * A product category tab.
 */
public class BXProductClassification implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

	public static final String FIELD_ID = "id";
	public static final String FIELD_ID_CONFUSION = "id";

	public static final String FIELD_NAME = "name";
	public static final String FIELD_NAME_CONFUSION = "name";

	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Never filled by checkAndInitial, so _getGenricFieldTypeStatic returns null for any field
	 * name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Null until a conversion or a write creates it. Unless a clone is requested, this is the very
	 * object the caller supplied, so both sides see each other's edits.
	 */
	protected JSONObject mObj;
	protected ChangeObserver mObserver;
	protected boolean mChanged;
	/**
	 * Created on the first non-null write. Null results are never stored, so an absent field is
	 * converted again on every read.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXProductClassification() {
	}

	public BXProductClassification(JSONObject data, boolean confusion) {
		this(data, confusion, false);
	}

	public BXProductClassification(JSONObject data, boolean confusion, boolean cloneWhileConvert) {
		convertFrom(data, confusion, cloneWhileConvert);
	}

	public BXProductClassification(ConvertibleMessage oi) {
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
	 * Every call takes the class lock, and mFieldTypeMap serves as the done flag. The tables are
	 * therefore filled exactly once, and their contents are visible to any thread that reads them
	 * after passing through here.
	 */
	private static void checkAndInitial() {
		synchronized (BXProductClassification.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("id", "id");
			mConfusionToFieldMap.put("id", "id");
			mFieldTypeMap.put("id", Long.class);
			mFieldToConfusionMap.put("name", "name");
			mConfusionToFieldMap.put("name", "name");
			mFieldTypeMap.put("name", String.class);
		}
	}

	public static BXProductClassification createFrom(JSONObject obj, boolean confusion) {
		return createFrom(obj, confusion, false);
	}

	public static BXProductClassification createFrom(String msg) {
		return createFrom(msg, false, false);
	}

	/**
	 * Returns null whenever convertFrom rejects obj, for example null, a number, or a string not
	 * starting with "{". autoClone true makes the new instance hold a copy instead of the caller's
	 * JSONObject.
	 */
	public static BXProductClassification createFrom(Object obj, boolean confusion, boolean autoClone) {
		BXProductClassification target = new BXProductClassification();
		if (target.convertFrom(obj, confusion, autoClone)) {
			return target;
		}
		return null;
	}

	/**
	 * Any exception from the conversion is printed and turned into null, so a malformed "id" reads
	 * the same as a missing one.
	 */
	public static Long getIdObj(JSONObject _data) {
		try {
			return (Long) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_ID), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setId(Long val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_ID);
			return;
		}
		_data.put(FIELD_ID, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getNameObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_NAME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setName(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_NAME);
			return;
		}
		_data.put(FIELD_NAME, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	/**
	 * The cache is never checked against mObj. If the JSONObject is edited directly after a read,
	 * this keeps returning the old value until convertFrom or merge clears the cache.
	 */
	public Long getId() {
		if (mObj == null) {
			return null;
		}
		Long val = (Long) _getFromCache(FIELD_ID);
		if (val == null) {
			val = getIdObj(mObj);
			_setToCache(FIELD_ID, val);
		}
		return val;
	}

	/**
	 * mObj is created before writing. The cache is set to val, so the next getId returns it
	 * without conversion. Example: setId(5L) caches 5, writes "id", then calls onChanged("id");
	 * setId(null) drops both the cache entry and the key.
	 */
	public void setId(Long val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, val);
		setId(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ID);
		}
	}

	public String getName() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_NAME);
		if (val == null) {
			val = getNameObj(mObj);
			_setToCache(FIELD_NAME, val);
		}
		return val;
	}

	public void setName(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NAME, val);
		setName(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_NAME);
		}
	}

	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	protected Object _getFromCache(String key) {
		return mValueCache == null ? null : mValueCache.get(key);
	}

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
		// The result is the live mObj unless autoClone is set. Edits made through it bypass the
		// cache and leave mChanged untouched. An empty mObj is created first if none exists.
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

	@Override
	public Object clone() {
		return new BXProductClassification(mObj, false, true);
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
	}

	/**
	 * Accepts a JSONObject, another ConvertibleMessage's object, or a string starting with "{"
	 * that fastjson parses. Anything else, or a parse failure, returns false and leaves this
	 * instance as it was. On success mChanged is reset and the whole cache cleared before mObj is
	 * replaced, so no stale typed value survives. The confusion flag is not consulted.
	 */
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
		// Passes mObj itself; for a target of this class with useReplace false, both instances
		// then share one JSONObject. A null target gives false. If mObj is null, this class's
		// convertFrom rejects it.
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
		// An instance with no backing JSON prints as "{}" instead of failing.
		return mObj == null ? "{}" : mObj.toString();
	}

}
