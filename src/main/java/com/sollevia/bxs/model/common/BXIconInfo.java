/*
 * Wraps a fastjson JSONObject describing an icon entry with six keys: a Long iconId, an Integer
 * numRedDot and the strings title, iconUrl, jumpUrl and redDotTag. Static getXxxObj and
 * setXxx(val, data) helpers convert one key of any JSONObject. The instance getters and setters
 * add a per-instance cache, the changed flag and observer callbacks on top of those helpers. Data
 * enters through the constructors, createFrom or convertFrom, which take a JSONObject, another
 * message's object or a parsed "{...}" string. A field-type table, built lazily under the class
 * lock, tells generic callers which Java type each key holds.
 */
package com.sollevia.bxs.model.common;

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
 * An entry icon: its picture, title, page and red-dot badge.
 */
public class BXIconInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

	/**
	 * Each confusion constant equals its plain name, so both naming forms produce the same JSON
	 * key.
	 */
	public static final String FIELD_ICONID = "iconId";
	public static final String FIELD_ICONID_CONFUSION = "iconId";

	public static final String FIELD_TITLE = "title";
	public static final String FIELD_TITLE_CONFUSION = "title";

	public static final String FIELD_ICONURL = "iconUrl";
	public static final String FIELD_ICONURL_CONFUSION = "iconUrl";

	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";

	public static final String FIELD_NUMREDDOT = "numRedDot";
	public static final String FIELD_NUMREDDOT_CONFUSION = "numRedDot";

	public static final String FIELD_REDDOTTAG = "redDotTag";
	public static final String FIELD_REDDOTTAG_CONFUSION = "redDotTag";

	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Backing JSON. It is null until a conversion succeeds or a write calls checkAndCreate, and it
	 * is shared with the caller unless a cloning flag was given.
	 */
	protected JSONObject mObj;
	protected ChangeObserver mObserver;
	/**
	 * Set by every setter, _setField and merge; cleared by a successful convertFrom.
	 */
	protected boolean mChanged;
	/**
	 * Allocated on the first non-null cache write; a null never becomes an entry and only removes
	 * one.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXIconInfo() {
	}

	public BXIconInfo(JSONObject data, boolean confusion) {
		this(data, confusion, false);
	}

	/**
	 * A null data argument is rejected by convertFrom, so the instance keeps a null mObj.
	 */
	public BXIconInfo(JSONObject data, boolean confusion, boolean cloneWhileConvert) {
		convertFrom(data, confusion, cloneWhileConvert);
	}

	public BXIconInfo(ConvertibleMessage oi) {
		convertFrom(oi, false, false);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		// No entries are put in this table, so the result is null for every field.
		return mGenricFieldTypeMap.get(field);
	}

	private static void checkAndInitial() {
		synchronized (BXIconInfo.class) {
			// mFieldTypeMap is the "already built" marker; a caller that waits on the lock finds
			// it set and returns without refilling.
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("iconId", "iconId");
			mConfusionToFieldMap.put("iconId", "iconId");
			// Only iconId (Long) and numRedDot (Integer) are numeric; the other four keys map to
			// String.
			mFieldTypeMap.put("iconId", Long.class);
			mFieldToConfusionMap.put("title", "title");
			mConfusionToFieldMap.put("title", "title");
			mFieldTypeMap.put("title", String.class);
			mFieldToConfusionMap.put("iconUrl", "iconUrl");
			mConfusionToFieldMap.put("iconUrl", "iconUrl");
			mFieldTypeMap.put("iconUrl", String.class);
			mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
			mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
			mFieldTypeMap.put("jumpUrl", String.class);
			mFieldToConfusionMap.put("numRedDot", "numRedDot");
			mConfusionToFieldMap.put("numRedDot", "numRedDot");
			mFieldTypeMap.put("numRedDot", Integer.class);
			mFieldToConfusionMap.put("redDotTag", "redDotTag");
			mConfusionToFieldMap.put("redDotTag", "redDotTag");
			mFieldTypeMap.put("redDotTag", String.class);
		}
	}

	public static BXIconInfo createFrom(JSONObject obj, boolean confusion) {
		return createFrom(obj, confusion, false);
	}

	public static BXIconInfo createFrom(String msg) {
		return createFrom(msg, false, false);
	}

	/**
	 * Returns null when convertFrom rejects the input, for example a string such as "[1]" that
	 * does not start with "{".
	 */
	public static BXIconInfo createFrom(Object obj, boolean confusion, boolean autoClone) {
		BXIconInfo target = new BXIconInfo();
		if (target.convertFrom(obj, confusion, autoClone)) {
			return target;
		}
		return null;
	}

	public static Long getIconIdObj(JSONObject _data) {
		try {
			// Exceptions are printed and swallowed, so a value the converter cannot make into a
			// Long gives null, just as a missing key does.
			return (Long) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_ICONID), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setIconId(Long val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		// A null id deletes the key rather than storing a JSON null.
		if (val == null) {
			_data.remove(FIELD_ICONID);
			return;
		}
		_data.put(FIELD_ICONID, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getTitleObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_TITLE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setTitle(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_TITLE);
			return;
		}
		_data.put(FIELD_TITLE, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getIconUrlObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_ICONURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setIconUrl(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_ICONURL);
			return;
		}
		_data.put(FIELD_ICONURL, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getJumpUrlObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_JUMPURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setJumpUrl(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_JUMPURL);
			return;
		}
		_data.put(FIELD_JUMPURL, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static Integer getNumRedDotObj(JSONObject _data) {
		try {
			// The conversion targets Integer to match the Integer.class entry in the type table.
			return (Integer) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_NUMREDDOT), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setNumRedDot(Integer val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		// Removing the key on null keeps "no count" distinct from a count of 0.
		if (val == null) {
			_data.remove(FIELD_NUMREDDOT);
			return;
		}
		_data.put(FIELD_NUMREDDOT, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getRedDotTagObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_REDDOTTAG), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setRedDotTag(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_REDDOTTAG);
			return;
		}
		_data.put(FIELD_REDDOTTAG, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public Long getIconId() {
		if (mObj == null) {
			return null;
		}
		// The first call converts from mObj and caches the Long, and later calls return the cached
		// value. A missing key gives null, which is not cached, so each call converts again.
		Long val = (Long) _getFromCache(FIELD_ICONID);
		if (val == null) {
			val = getIconIdObj(mObj);
			_setToCache(FIELD_ICONID, val);
		}
		return val;
	}

	public void setIconId(Long val) {
		mChanged = true;
		checkAndCreate();
		// The cache is updated before the JSON, so getIconId returns val at once; null clears both
		// the entry and the key.
		_setToCache(FIELD_ICONID, val);
		setIconId(val, mObj);
		// The observer is called only after both the cache and the JSON hold the new id.
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ICONID);
		}
	}

	public String getTitle() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_TITLE);
		if (val == null) {
			val = getTitleObj(mObj);
			_setToCache(FIELD_TITLE, val);
		}
		return val;
	}

	public void setTitle(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, val);
		setTitle(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TITLE);
		}
	}

	public String getIconUrl() {
		if (mObj == null) {
			return null;
		}
		// Same lookup as getTitle: cache first, then conversion from mObj, caching only a non-null
		// result.
		String val = (String) _getFromCache(FIELD_ICONURL);
		if (val == null) {
			val = getIconUrlObj(mObj);
			_setToCache(FIELD_ICONURL, val);
		}
		return val;
	}

	public void setIconUrl(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ICONURL, val);
		setIconUrl(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ICONURL);
		}
	}

	public String getJumpUrl() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_JUMPURL);
		if (val == null) {
			val = getJumpUrlObj(mObj);
			_setToCache(FIELD_JUMPURL, val);
		}
		return val;
	}

	public void setJumpUrl(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL, val);
		setJumpUrl(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_JUMPURL);
		}
	}

	public Integer getNumRedDot() {
		if (mObj == null) {
			return null;
		}
		// The cast is to Integer; both cache sources, setNumRedDot and getNumRedDotObj, supply
		// Integer values.
		Integer val = (Integer) _getFromCache(FIELD_NUMREDDOT);
		if (val == null) {
			val = getNumRedDotObj(mObj);
			_setToCache(FIELD_NUMREDDOT, val);
		}
		return val;
	}

	public void setNumRedDot(Integer val) {
		mChanged = true;
		checkAndCreate();
		// Setting 3 caches 3 and writes 3 under "numRedDot"; setting null removes both.
		_setToCache(FIELD_NUMREDDOT, val);
		setNumRedDot(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_NUMREDDOT);
		}
	}

	public String getRedDotTag() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_REDDOTTAG);
		if (val == null) {
			val = getRedDotTagObj(mObj);
			_setToCache(FIELD_REDDOTTAG, val);
		}
		return val;
	}

	public void setRedDotTag(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_REDDOTTAG, val);
		setRedDotTag(val, mObj);
		// The observer receives the key name "redDotTag" once both stores are updated.
		if (mObserver != null) {
			mObserver.onChanged(FIELD_REDDOTTAG);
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

	/**
	 * Example: with no map yet, ("title", null) returns at once; ("title", "a") creates the map
	 * and stores "a"; a later ("title", null) removes it.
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
		// Lists all six keys for every instance, whether or not its JSON holds them.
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
		// Reads the raw JSON value under the key, bypassing both the cache and any type
		// conversion.
		return mObj == null ? null : mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		// For example "numRedDot" gives Integer.class and "iconId" gives Long.class; a key not in
		// the table gives null.
		return mFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		// Unlike _getAsObject, this does not create the backing object and can return null.
		return mObj;
	}

	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		// Only this key's cache entry is dropped; _setField("title", "x") makes the next getTitle
		// reconvert from the JSON.
		_setToCache(field, null);
		try {
			// A null value is kept under the key rather than removed. If conversion throws,
			// mChanged is already true and the cache entry already gone when false is returned.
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
		// The copy receives a clone of mObj and no observer, and starts unchanged; a null mObj is
		// rejected, so the copy's mObj is also null.
		return new BXIconInfo(mObj, false, true);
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
		// Accepts a JSONObject, another ConvertibleMessage (its plain-name object) or a string
		// beginning with "{". Null and any other input return false and keep the current state.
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
		// Cleared only after acceptance, so cached values from the old JSON cannot outlive it.
		mChanged = false;
		_clearCache();
		mObj = useReplace ? (JSONObject) val.clone() : val;
		return true;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage previous) {
		// With null it reconverts from its own mObj, keeping the data while clearing the cache and
		// the changed flag.
		return convertFrom((previous == null ? this : previous)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target) {
		return convertTo(target, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target, boolean useReplace) {
		// Without useReplace the target shares this JSONObject, so later writes through either one
		// show in both.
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
		// The whole cache is cleared because putAll may overwrite any of the six keys; keys absent
		// from obj keep their values.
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
		// Prints "{}" for an empty instance without creating the backing object.
		return mObj == null ? "{}" : mObj.toString();
	}

}
