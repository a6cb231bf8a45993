/*
 * Holds the newest app version and how to offer it, as a JSON object with eight fields: six
 * strings, needPop as Boolean and type as Integer. Static getters read each field from any
 * JSONObject, and the instance getters call them against mObj and cache non-null results in
 * mValueCache. Only size and type have typed setters; the other fields change only through
 * _setField, merge or a new convertFrom. Every write sets the changed flag and notifies the
 * observer, while convertFrom clears the flag and the cache.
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
 * The newest app version and how to offer it (type: the upgrade kind).
 */
public class BXAppVersionConfig implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

	/**
	 * These constants are the JSON keys of the eight fields, and each _CONFUSION twin holds the
	 * same string.
	 */
	public static final String FIELD_VERSIONNAME = "versionName";
	public static final String FIELD_VERSIONNAME_CONFUSION = "versionName";

	public static final String FIELD_UPDATETITLE = "updateTitle";
	public static final String FIELD_UPDATETITLE_CONFUSION = "updateTitle";

	public static final String FIELD_UPDATEDESC = "updateDesc";
	public static final String FIELD_UPDATEDESC_CONFUSION = "updateDesc";

	public static final String FIELD_DOWNLOADURL = "downloadUrl";
	public static final String FIELD_DOWNLOADURL_CONFUSION = "downloadUrl";

	public static final String FIELD_FILEMD5 = "fileMd5";
	public static final String FIELD_FILEMD5_CONFUSION = "fileMd5";

	public static final String FIELD_SIZE = "size";
	public static final String FIELD_SIZE_CONFUSION = "size";

	public static final String FIELD_NEEDPOP = "needPop";
	public static final String FIELD_NEEDPOP_CONFUSION = "needPop";

	public static final String FIELD_TYPE = "type";
	public static final String FIELD_TYPE_CONFUSION = "type";

	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	protected JSONObject mObj;
	protected ChangeObserver mObserver;
	protected boolean mChanged;
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXAppVersionConfig() {
	}

	public BXAppVersionConfig(JSONObject data, boolean confusion) {
		this(data, confusion, false);
	}

	public BXAppVersionConfig(JSONObject data, boolean confusion, boolean cloneWhileConvert) {
		convertFrom(data, confusion, cloneWhileConvert);
	}

	public BXAppVersionConfig(ConvertibleMessage oi) {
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
	 * Registers the eight fields once under the class lock, with String for every field except
	 * needPop (Boolean) and type (Integer). The generic-type table stays empty, so
	 * _getGenricFieldType returns null for every field.
	 */
	private static void checkAndInitial() {
		synchronized (BXAppVersionConfig.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("versionName", "versionName");
			mConfusionToFieldMap.put("versionName", "versionName");
			mFieldTypeMap.put("versionName", String.class);
			mFieldToConfusionMap.put("updateTitle", "updateTitle");
			mConfusionToFieldMap.put("updateTitle", "updateTitle");
			mFieldTypeMap.put("updateTitle", String.class);
			mFieldToConfusionMap.put("updateDesc", "updateDesc");
			mConfusionToFieldMap.put("updateDesc", "updateDesc");
			mFieldTypeMap.put("updateDesc", String.class);
			mFieldToConfusionMap.put("downloadUrl", "downloadUrl");
			mConfusionToFieldMap.put("downloadUrl", "downloadUrl");
			mFieldTypeMap.put("downloadUrl", String.class);
			mFieldToConfusionMap.put("fileMd5", "fileMd5");
			mConfusionToFieldMap.put("fileMd5", "fileMd5");
			mFieldTypeMap.put("fileMd5", String.class);
			mFieldToConfusionMap.put("size", "size");
			mConfusionToFieldMap.put("size", "size");
			mFieldTypeMap.put("size", String.class);
			mFieldToConfusionMap.put("needPop", "needPop");
			mConfusionToFieldMap.put("needPop", "needPop");
			mFieldTypeMap.put("needPop", Boolean.class);
			mFieldToConfusionMap.put("type", "type");
			mConfusionToFieldMap.put("type", "type");
			mFieldTypeMap.put("type", Integer.class);
		}
	}

	public static BXAppVersionConfig createFrom(JSONObject obj, boolean confusion) {
		return createFrom(obj, confusion, false);
	}

	public static BXAppVersionConfig createFrom(String msg) {
		return createFrom(msg, false, false);
	}

	public static BXAppVersionConfig createFrom(Object obj, boolean confusion, boolean autoClone) {
		BXAppVersionConfig target = new BXAppVersionConfig();
		if (target.convertFrom(obj, confusion, autoClone)) {
			return target;
		}
		return null;
	}

	/**
	 * versionName, updateTitle, updateDesc, downloadUrl and fileMd5 have only these read methods.
	 * A missing key, a null object or any exception from the conversion or the String cast gives
	 * null.
	 */
	public static String getVersionNameObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_VERSIONNAME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getUpdateTitleObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_UPDATETITLE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getUpdateDescObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_UPDATEDESC), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getDownloadUrlObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_DOWNLOADURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getFileMd5Obj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_FILEMD5), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * size is read as a String, so a numeric size in the JSON is returned only if the conversion
	 * turns it into a String; otherwise the cast fails inside the try and null comes back.
	 */
	public static String getSizeObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_SIZE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Removes the size key when the value is null and does nothing when the object is null.
	 */
	public static void setSize(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_SIZE);
			return;
		}
		_data.put(FIELD_SIZE, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	/**
	 * Null here means the key is absent or unreadable, which callers must tell apart from an
	 * explicit false.
	 */
	public static Boolean getNeedPopObj(JSONObject _data) {
		try {
			return (Boolean) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_NEEDPOP), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Conversion and the Integer cast both happen inside the try, so an unreadable type comes back
	 * as null rather than throwing.
	 */
	public static Integer getTypeObj(JSONObject _data) {
		try {
			return (Integer) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_TYPE), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A null type removes the key instead of storing a JSON null.
	 */
	public static void setType(Integer val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_TYPE);
			return;
		}
		_data.put(FIELD_TYPE, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	/**
	 * Only a non-null result is cached, so while versionName is absent every call converts again;
	 * after it is cached, direct edits to mObj are not seen until the cache is cleared.
	 */
	public String getVersionName() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_VERSIONNAME);
		if (val == null) {
			val = getVersionNameObj(mObj);
			_setToCache(FIELD_VERSIONNAME, val);
		}
		return val;
	}

	public String getUpdateTitle() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_UPDATETITLE);
		if (val == null) {
			val = getUpdateTitleObj(mObj);
			_setToCache(FIELD_UPDATETITLE, val);
		}
		return val;
	}

	public String getUpdateDesc() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_UPDATEDESC);
		if (val == null) {
			val = getUpdateDescObj(mObj);
			_setToCache(FIELD_UPDATEDESC, val);
		}
		return val;
	}

	public String getDownloadUrl() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_DOWNLOADURL);
		if (val == null) {
			val = getDownloadUrlObj(mObj);
			_setToCache(FIELD_DOWNLOADURL, val);
		}
		return val;
	}

	public String getFileMd5() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_FILEMD5);
		if (val == null) {
			val = getFileMd5Obj(mObj);
			_setToCache(FIELD_FILEMD5, val);
		}
		return val;
	}

	public String getSize() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_SIZE);
		if (val == null) {
			val = getSizeObj(mObj);
			_setToCache(FIELD_SIZE, val);
		}
		return val;
	}

	/**
	 * The cache gets the given string before the JSON gets the converted form, so the next getSize
	 * returns this same string. Null drops both the cache entry and the key.
	 */
	public void setSize(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SIZE, val);
		setSize(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_SIZE);
		}
	}

	/**
	 * A false value is non-null and so is cached like true; only an absent or unreadable needPop
	 * is looked up again on each call.
	 */
	public Boolean getNeedPop() {
		if (mObj == null) {
			return null;
		}
		Boolean val = (Boolean) _getFromCache(FIELD_NEEDPOP);
		if (val == null) {
			val = getNeedPopObj(mObj);
			_setToCache(FIELD_NEEDPOP, val);
		}
		return val;
	}

	public Integer getType() {
		if (mObj == null) {
			return null;
		}
		Integer val = (Integer) _getFromCache(FIELD_TYPE);
		if (val == null) {
			val = getTypeObj(mObj);
			_setToCache(FIELD_TYPE, val);
		}
		return val;
	}

	/**
	 * Example: setType(2) caches the Integer 2, writes the converted value under "type", then
	 * notifies the observer with "type"; setType(null) removes both.
	 */
	public void setType(Integer val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPE, val);
		setType(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TYPE);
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
	 * Storing null removes the entry, because a ConcurrentHashMap cannot hold null values; no map
	 * is created until the first non-null value.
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
		// Creating the JSON here means this never returns null, but with autoClone false the
		// caller holds the live mObj and can change it without setting the changed flag.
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

	/**
	 * Returns the raw stored value without the cache or any conversion, so for needPop or type it
	 * may differ in type from what the typed getters return.
	 */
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
	 * This is the only per-field way to write versionName, updateTitle, updateDesc, downloadUrl,
	 * fileMd5 or needPop. Example: _setField("needPop", true) drops the needPop cache entry,
	 * stores the converted value, and notifies the observer with "needPop".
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
	 * The copy gets a clone of mObj, an empty cache, no observer and a clear changed flag; a null
	 * mObj gives an empty copy.
	 */
	@Override
	public Object clone() {
		return new BXAppVersionConfig(mObj, false, true);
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
	 * A string is accepted only if it begins with "{", so arrays, blank strings and text with
	 * leading whitespace return false and leave the instance unchanged.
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
		// Runs only after a source was accepted; the cache must be emptied here or the getters
		// would keep returning values from the old JSON.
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

	/**
	 * With useReplace false the target ends up sharing this instance's JSON, so a write through
	 * either one is seen by both.
	 */
	@Override
	public boolean convertTo(ConvertibleMessage target, boolean useReplace) {
		return target != null && target.convertFrom(mObj, false, useReplace);
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * A null argument returns false; otherwise every top-level key of the other message overwrites
	 * this one's, the cache is cleared, and the observer gets null instead of a single field name.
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

	/**
	 * An instance with no JSON yet prints as "{}".
	 */
	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}

}
