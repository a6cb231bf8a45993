/*
 * Describes something to share, as a fastjson JSONObject, mObj, with nine named fields: seven
 * Strings and two lists of Strings. Each field has a static getter and setter that work on any
 * JSONObject through JsonConverter. Instance accessors wrap those with a per-instance cache, a
 * changed flag and an optional observer notified after each write. For the two list fields,
 * checkAndInitial records String as the element type so the converter can decode each element.
 * convertFrom chooses which JSONObject the instance wraps, either sharing it or cloning it, and
 * clears the cache and the flag.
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
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What to share: page, title, text, picture, and the channels offered.
 */
public class BXShareInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

	public static final String FIELD_SHAREURL = "shareUrl";
	public static final String FIELD_SHAREURL_CONFUSION = "shareUrl";

	public static final String FIELD_TITLE = "title";
	public static final String FIELD_TITLE_CONFUSION = "title";

	public static final String FIELD_CONTENT = "content";
	public static final String FIELD_CONTENT_CONFUSION = "content";

	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";

	public static final String FIELD_MINIPROGRAMDATA = "miniProgramData";
	public static final String FIELD_MINIPROGRAMDATA_CONFUSION = "miniProgramData";

	/**
	 * productInfo and shareChannel are the only list fields. Their element type is looked up from
	 * mGenricFieldTypeMap each time they are decoded.
	 */
	public static final String FIELD_PRODUCTINFO = "productInfo";
	public static final String FIELD_PRODUCTINFO_CONFUSION = "productInfo";

	public static final String FIELD_SHARECHANNEL = "shareChannel";
	public static final String FIELD_SHARECHANNEL_CONFUSION = "shareChannel";

	public static final String FIELD_TASKID = "taskId";
	public static final String FIELD_TASKID_CONFUSION = "taskId";

	public static final String FIELD_BUSINESSID = "businessId";
	public static final String FIELD_BUSINESSID_CONFUSION = "businessId";

	/**
	 * Filled once by checkAndInitial and shared by every instance. Every field name maps to
	 * itself, and the key set is what _getAllFields returns.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Null until convertFrom succeeds or a write calls checkAndCreate. Without useReplace it is
	 * the very object the caller passed in.
	 */
	protected JSONObject mObj;
	protected ChangeObserver mObserver;
	/**
	 * Set by every setter, _setField and merge; cleared only by convertFrom.
	 */
	protected boolean mChanged;
	/**
	 * Holds decoded Strings and, for the list fields, the List objects themselves, keyed by field
	 * name. It is allocated on the first non-null store, since ConcurrentHashMap refuses null
	 * values.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXShareInfo() {
	}

	public BXShareInfo(JSONObject data, boolean confusion) {
		this(data, confusion, false);
	}

	/**
	 * With null data, convertFrom returns false and mObj stays null, so every getter returns null
	 * until a setter creates an empty object.
	 */
	public BXShareInfo(JSONObject data, boolean confusion, boolean cloneWhileConvert) {
		convertFrom(data, confusion, cloneWhileConvert);
	}

	public BXShareInfo(ConvertibleMessage oi) {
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
		// Only one thread builds the maps. The mFieldTypeMap check inside the lock makes each
		// later call return at once.
		synchronized (BXShareInfo.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("shareUrl", "shareUrl");
			mConfusionToFieldMap.put("shareUrl", "shareUrl");
			mFieldTypeMap.put("shareUrl", String.class);
			mFieldToConfusionMap.put("title", "title");
			mConfusionToFieldMap.put("title", "title");
			mFieldTypeMap.put("title", String.class);
			mFieldToConfusionMap.put("content", "content");
			mConfusionToFieldMap.put("content", "content");
			mFieldTypeMap.put("content", String.class);
			mFieldToConfusionMap.put("imgUrl", "imgUrl");
			mConfusionToFieldMap.put("imgUrl", "imgUrl");
			mFieldTypeMap.put("imgUrl", String.class);
			mFieldToConfusionMap.put("miniProgramData", "miniProgramData");
			mConfusionToFieldMap.put("miniProgramData", "miniProgramData");
			mFieldTypeMap.put("miniProgramData", String.class);
			mFieldToConfusionMap.put("productInfo", "productInfo");
			mConfusionToFieldMap.put("productInfo", "productInfo");
			// A list field records List as its type plus an element-type entry in
			// mGenricFieldTypeMap. The seven String fields have no such entry, so
			// _getGenricFieldType returns null for them.
			mFieldTypeMap.put("productInfo", List.class);
			mGenricFieldTypeMap.put("productInfo", new Class<?>[] { String.class });
			mFieldToConfusionMap.put("shareChannel", "shareChannel");
			mConfusionToFieldMap.put("shareChannel", "shareChannel");
			mFieldTypeMap.put("shareChannel", List.class);
			mGenricFieldTypeMap.put("shareChannel", new Class<?>[] { String.class });
			mFieldToConfusionMap.put("taskId", "taskId");
			mConfusionToFieldMap.put("taskId", "taskId");
			mFieldTypeMap.put("taskId", String.class);
			mFieldToConfusionMap.put("businessId", "businessId");
			mConfusionToFieldMap.put("businessId", "businessId");
			mFieldTypeMap.put("businessId", String.class);
		}
	}

	public static BXShareInfo createFrom(JSONObject obj, boolean confusion) {
		return createFrom(obj, confusion, false);
	}

	public static BXShareInfo createFrom(String msg) {
		return createFrom(msg, false, false);
	}

	/**
	 * Returns null for anything convertFrom rejects, e.g. null, a List, or the text "[]".
	 */
	public static BXShareInfo createFrom(Object obj, boolean confusion, boolean autoClone) {
		BXShareInfo target = new BXShareInfo();
		if (target.convertFrom(obj, confusion, autoClone)) {
			return target;
		}
		return null;
	}

	/**
	 * A null _data is passed on as a null raw value. Any exception from the conversion is printed
	 * and null is returned instead.
	 */
	public static String getShareUrlObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_SHAREURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A null target does nothing. A null val deletes the key rather than writing a JSON null.
	 */
	public static void setShareUrl(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_SHAREURL);
			return;
		}
		_data.put(FIELD_SHAREURL, JsonConverter.objectToJSONObject(val, val.getClass(), false));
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

	public static String getContentObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_CONTENT), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setContent(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_CONTENT);
			return;
		}
		_data.put(FIELD_CONTENT, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getImgUrlObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_IMGURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setImgUrl(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_IMGURL);
			return;
		}
		_data.put(FIELD_IMGURL, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getMiniProgramDataObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_MINIPROGRAMDATA), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setMiniProgramData(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_MINIPROGRAMDATA);
			return;
		}
		_data.put(FIELD_MINIPROGRAMDATA, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	/**
	 * The element types, here {String.class}, come from _getGenricFieldTypeStatic, which also
	 * makes sure the maps are built. Any exception is printed and gives null.
	 */
	public static List<String> getProductInfoObj(JSONObject _data) {
		try {
			return (List<String>) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_PRODUCTINFO), List.class, _getGenricFieldTypeStatic(FIELD_PRODUCTINFO), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setProductInfo(List<String> val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_PRODUCTINFO);
			return;
		}
		// The converter is given the list's own runtime class, such as ArrayList, not List.class.
		_data.put(FIELD_PRODUCTINFO, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static List<String> getShareChannelObj(JSONObject _data) {
		try {
			return (List<String>) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_SHARECHANNEL), List.class, _getGenricFieldTypeStatic(FIELD_SHARECHANNEL), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same removal rule as the other setters: setShareChannel(null, data) deletes "shareChannel"
	 * from data.
	 */
	public static void setShareChannel(List<String> val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_SHARECHANNEL);
			return;
		}
		_data.put(FIELD_SHARECHANNEL, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getTaskIdObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_TASKID), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setTaskId(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_TASKID);
			return;
		}
		_data.put(FIELD_TASKID, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getBusinessIdObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_BUSINESSID), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setBusinessId(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_BUSINESSID);
			return;
		}
		_data.put(FIELD_BUSINESSID, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	/**
	 * Reads never create mObj. A missing or undecodable value is not cached, so it is looked up
	 * again on each call until a value appears.
	 */
	public String getShareUrl() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_SHAREURL);
		if (val == null) {
			val = getShareUrlObj(mObj);
			_setToCache(FIELD_SHAREURL, val);
		}
		return val;
	}

	/**
	 * The cache is written before mObj and the observer is told last, so an observer that reads
	 * getShareUrl sees val. A null val removes both the key and the cache entry.
	 */
	public void setShareUrl(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHAREURL, val);
		setShareUrl(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_SHAREURL);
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

	public String getContent() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_CONTENT);
		if (val == null) {
			val = getContentObj(mObj);
			_setToCache(FIELD_CONTENT, val);
		}
		return val;
	}

	public void setContent(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENT, val);
		setContent(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CONTENT);
		}
	}

	public String getImgUrl() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_IMGURL);
		if (val == null) {
			val = getImgUrlObj(mObj);
			_setToCache(FIELD_IMGURL, val);
		}
		return val;
	}

	public void setImgUrl(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMGURL, val);
		setImgUrl(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_IMGURL);
		}
	}

	public String getMiniProgramData() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_MINIPROGRAMDATA);
		if (val == null) {
			val = getMiniProgramDataObj(mObj);
			_setToCache(FIELD_MINIPROGRAMDATA, val);
		}
		return val;
	}

	public void setMiniProgramData(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MINIPROGRAMDATA, val);
		setMiniProgramData(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_MINIPROGRAMDATA);
		}
	}

	@SuppressWarnings("unchecked")
	public List<String> getProductInfo() {
		if (mObj == null) {
			return null;
		}
		// The cached object is returned as is, so after setProductInfo(list) this returns that
		// same list instance until the cache entry is dropped.
		List<String> val = (List<String>) _getFromCache(FIELD_PRODUCTINFO);
		if (val == null) {
			val = getProductInfoObj(mObj);
			_setToCache(FIELD_PRODUCTINFO, val);
		}
		return val;
	}

	public void setProductInfo(List<String> val) {
		mChanged = true;
		checkAndCreate();
		// The cache keeps the caller's own list, while mObj receives the value produced by
		// JsonConverter.
		_setToCache(FIELD_PRODUCTINFO, val);
		setProductInfo(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_PRODUCTINFO);
		}
	}

	@SuppressWarnings("unchecked")
	public List<String> getShareChannel() {
		if (mObj == null) {
			return null;
		}
		// After convertFrom or merge the cache is empty, so the first call decodes shareChannel
		// with its String element type and caches the resulting list.
		List<String> val = (List<String>) _getFromCache(FIELD_SHARECHANNEL);
		if (val == null) {
			val = getShareChannelObj(mObj);
			_setToCache(FIELD_SHARECHANNEL, val);
		}
		return val;
	}

	public void setShareChannel(List<String> val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHARECHANNEL, val);
		setShareChannel(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_SHARECHANNEL);
		}
	}

	public String getTaskId() {
		if (mObj == null) {
			return null;
		}
		// Cached like the other String fields. Only a non-null decoded taskId is kept.
		String val = (String) _getFromCache(FIELD_TASKID);
		if (val == null) {
			val = getTaskIdObj(mObj);
			_setToCache(FIELD_TASKID, val);
		}
		return val;
	}

	public void setTaskId(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TASKID, val);
		setTaskId(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TASKID);
		}
	}

	public String getBusinessId() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_BUSINESSID);
		if (val == null) {
			val = getBusinessIdObj(mObj);
			_setToCache(FIELD_BUSINESSID, val);
		}
		return val;
	}

	/**
	 * Marks the instance changed even when val is null and only removes businessId.
	 */
	public void setBusinessId(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BUSINESSID, val);
		setBusinessId(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_BUSINESSID);
		}
	}

	/**
	 * Used by convertFrom and merge, which replace many values at once, so every cached field must
	 * be decoded again.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	protected Object _getFromCache(String key) {
		return mValueCache == null ? null : mValueCache.get(key);
	}

	/**
	 * A null obj removes the key, and it never allocates the map just to remove something.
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

	/**
	 * Called by every write path, so writes on an instance whose conversion failed start from an
	 * empty object.
	 */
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
		// Even this read creates an empty mObj when none exists. Without autoClone the caller gets
		// mObj itself, so changes through it skip mChanged and the observer.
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
		// Returns the value as stored in mObj, not the decoded List or String that the typed
		// getters return, and ignores the cache.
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
		// Can be null, unlike _getAsObject, because it does not call checkAndCreate.
		return mObj;
	}

	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		// Dropping the cache entry makes the next typed getter decode the new raw value. A null
		// value stays in mObj as a key holding null, while the typed setters remove the key.
		_setToCache(field, null);
		try {
			mObj.put(field, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			// On failure mChanged is already true and the cache entry is gone, but the observer is
			// not called and false is returned.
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
		// The copy wraps a clone of mObj, starts with mChanged false and has no observer. A null
		// mObj gives a copy whose object is also null.
		return new BXShareInfo(mObj, false, true);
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
	 * Input of any other kind returns false before mChanged, the cache or mObj is touched.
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
		// With useReplace the instance keeps a clone of val; otherwise val is shared with the
		// caller.
		mObj = useReplace ? (JSONObject) val.clone() : val;
		return true;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage previous) {
		// With null the instance re-adopts its own object, created empty if needed. That resets
		// mChanged and the cache without changing any value.
		return convertFrom((previous == null ? this : previous)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target) {
		return convertTo(target, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target, boolean useReplace) {
		// A null target gives false at once. Otherwise the target adopts mObj, cloned only when
		// useReplace is set.
		return target != null && target.convertFrom(mObj, false, useReplace);
	}

	/**
	 * True after any setter, _setField or merge; false again after each successful convertFrom.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	@Override
	public boolean merge(ConvertibleMessage obj) {
		if (obj == null) {
			return false;
		}
		// Keys from obj overwrite those here: {"title":"A","taskId":"7"} merged with {"title":"B"}
		// gives {"title":"B","taskId":"7"}. The whole cache is cleared and the observer receives
		// null as the field name.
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
		// An instance with no object prints as "{}", and no object is created.
		return mObj == null ? "{}" : mObj.toString();
	}

}
