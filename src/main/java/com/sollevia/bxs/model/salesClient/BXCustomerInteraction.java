/*
 * Holds one JSON record of a customer interaction with six fields: an identifier, a time, a
 * description, an image, a list of head image links and a count. Typed getters read through a
 * per-instance cache and fall back to static *Obj helpers that convert the raw JSON entry, and the
 * list helper also takes its element type from the static tables built by checkAndInitial. Only
 * uuid, time and descr have typed setters, which create the backing map, update the cache and the
 * JSON, then notify the observer. Constructors and createFrom overloads all route into the
 * three-argument convertFrom.
 */
package com.sollevia.bxs.model.salesClient;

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
 * A customer's interaction with what the agent shared.
 */
public class BXCustomerInteraction implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

	/**
	 * Wire key of the identifier; the _CONFUSION twin holds the same text.
	 */
	public static final String FIELD_UUID = "uuid";
	public static final String FIELD_UUID_CONFUSION = "uuid";

	public static final String FIELD_TIME = "time";
	public static final String FIELD_TIME_CONFUSION = "time";

	public static final String FIELD_DESCR = "descr";
	public static final String FIELD_DESCR_CONFUSION = "descr";

	public static final String FIELD_IMAGE = "image";
	public static final String FIELD_IMAGE_CONFUSION = "image";

	/**
	 * Key of the head image link list, whose element type String is recorded in the generic-type
	 * table.
	 */
	public static final String FIELD_HEADIMGURLS = "headImgUrls";
	public static final String FIELD_HEADIMGURLS_CONFUSION = "headImgUrls";

	/**
	 * Key of the count, which is converted to Integer.
	 */
	public static final String FIELD_INTERACTIONCOUNT = "interactionCount";
	public static final String FIELD_INTERACTIONCOUNT_CONFUSION = "interactionCount";

	/**
	 * Shared lazily built tables, null until checkAndInitial runs.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Backing map, shared with its source when converted without useReplace.
	 */
	protected JSONObject mObj;
	protected ChangeObserver mObserver;
	protected boolean mChanged;
	/**
	 * Already converted typed values; only non-null values are stored.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXCustomerInteraction() {
	}

	public BXCustomerInteraction(JSONObject data, boolean confusion) {
		this(data, confusion, false);
	}

	/**
	 * A null or rejected data leaves the object empty.
	 */
	public BXCustomerInteraction(JSONObject data, boolean confusion, boolean cloneWhileConvert) {
		convertFrom(data, confusion, cloneWhileConvert);
	}

	public BXCustomerInteraction(ConvertibleMessage oi) {
		convertFrom(oi, false, false);
	}

	/**
	 * Among this class's fields only headImgUrls has an entry, returning {String.class}; the
	 * others give null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Runs once under the class lock and registers six fields with their classes; headImgUrls is
	 * the only one whose element type is recorded, and getHeadImgUrlsObj passes that on to the
	 * converter.
	 */
	private static void checkAndInitial() {
		synchronized (BXCustomerInteraction.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("uuid", "uuid");
			mConfusionToFieldMap.put("uuid", "uuid");
			mFieldTypeMap.put("uuid", String.class);
			mFieldToConfusionMap.put("time", "time");
			mConfusionToFieldMap.put("time", "time");
			mFieldTypeMap.put("time", String.class);
			mFieldToConfusionMap.put("descr", "descr");
			mConfusionToFieldMap.put("descr", "descr");
			mFieldTypeMap.put("descr", String.class);
			mFieldToConfusionMap.put("image", "image");
			mConfusionToFieldMap.put("image", "image");
			mFieldTypeMap.put("image", String.class);
			mFieldToConfusionMap.put("headImgUrls", "headImgUrls");
			mConfusionToFieldMap.put("headImgUrls", "headImgUrls");
			mFieldTypeMap.put("headImgUrls", List.class);
			mGenricFieldTypeMap.put("headImgUrls", new Class<?>[] { String.class });
			mFieldToConfusionMap.put("interactionCount", "interactionCount");
			mConfusionToFieldMap.put("interactionCount", "interactionCount");
			mFieldTypeMap.put("interactionCount", Integer.class);
		}
	}

	public static BXCustomerInteraction createFrom(JSONObject obj, boolean confusion) {
		return createFrom(obj, confusion, false);
	}

	public static BXCustomerInteraction createFrom(String msg) {
		return createFrom(msg, false, false);
	}

	/**
	 * Null on failure, for example for createFrom("[1]"), because the text must begin with '{'.
	 */
	public static BXCustomerInteraction createFrom(Object obj, boolean confusion, boolean autoClone) {
		BXCustomerInteraction target = new BXCustomerInteraction();
		if (target.convertFrom(obj, confusion, autoClone)) {
			return target;
		}
		return null;
	}

	/**
	 * Converts the raw entry to String; a missing key or null map reaches the converter as null,
	 * and exceptions are printed and yield null.
	 */
	public static String getUuidObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_UUID), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Removes the key for null and ignores a null map.
	 */
	public static void setUuid(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_UUID);
			return;
		}
		_data.put(FIELD_UUID, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getTimeObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_TIME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setTime(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_TIME);
			return;
		}
		_data.put(FIELD_TIME, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getDescrObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_DESCR), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setDescr(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_DESCR);
			return;
		}
		_data.put(FIELD_DESCR, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getImageObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_IMAGE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Passes List as the target with the String element type from the generic table; the cast to
	 * List<String> is unchecked and is not verified here.
	 */
	public static List<String> getHeadImgUrlsObj(JSONObject _data) {
		try {
			return (List<String>) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_HEADIMGURLS), List.class, _getGenricFieldTypeStatic(FIELD_HEADIMGURLS), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Converts the raw entry to Integer; conversion errors are printed and give null, so a caller
	 * cannot tell an error from an absent count.
	 */
	public static Integer getInteractionCountObj(JSONObject _data) {
		try {
			return (Integer) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_INTERACTIONCOUNT), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Cache first, then conversion; null results are not cached, so a missing uuid is looked up
	 * again on each call.
	 */
	public String getUuid() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_UUID);
		if (val == null) {
			val = getUuidObj(mObj);
			_setToCache(FIELD_UUID, val);
		}
		return val;
	}

	/**
	 * The map is created before the static setter, which would otherwise drop the value, and the
	 * observer is told last, once the cache and the JSON agree.
	 */
	public void setUuid(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_UUID, val);
		setUuid(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_UUID);
		}
	}

	public String getTime() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_TIME);
		if (val == null) {
			val = getTimeObj(mObj);
			_setToCache(FIELD_TIME, val);
		}
		return val;
	}

	public void setTime(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TIME, val);
		setTime(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TIME);
		}
	}

	/**
	 * Example: with {"descr":"read"} the first call converts and caches "read"; setDescr(null)
	 * then removes both the entry and the key, and this returns null.
	 */
	public String getDescr() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_DESCR);
		if (val == null) {
			val = getDescrObj(mObj);
			_setToCache(FIELD_DESCR, val);
		}
		return val;
	}

	public void setDescr(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DESCR, val);
		setDescr(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_DESCR);
		}
	}

	public String getImage() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_IMAGE);
		if (val == null) {
			val = getImageObj(mObj);
			_setToCache(FIELD_IMAGE, val);
		}
		return val;
	}

	/**
	 * The cached list comes back as the same instance on later calls, so changes a caller makes to
	 * it are seen by the next caller until the cache is cleared.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getHeadImgUrls() {
		if (mObj == null) {
			return null;
		}
		List<String> val = (List<String>) _getFromCache(FIELD_HEADIMGURLS);
		if (val == null) {
			val = getHeadImgUrlsObj(mObj);
			_setToCache(FIELD_HEADIMGURLS, val);
		}
		return val;
	}

	/**
	 * Example: with {"interactionCount":3} the first call caches Integer 3; with no key every call
	 * returns null.
	 */
	public Integer getInteractionCount() {
		if (mObj == null) {
			return null;
		}
		Integer val = (Integer) _getFromCache(FIELD_INTERACTIONCOUNT);
		if (val == null) {
			val = getInteractionCountObj(mObj);
			_setToCache(FIELD_INTERACTIONCOUNT, val);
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
	 * A null clears the entry, or does nothing before the cache exists, which keeps nulls out of
	 * the ConcurrentHashMap that refuses them.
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
	 * Creates the map on the first write.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Live key view of the static table, holding the six registered names.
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

	/**
	 * Raw stored entry; headImgUrls comes back unconverted rather than through the typed
	 * conversion.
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

	/**
	 * Null when nothing was loaded, because it skips checkAndCreate.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * The generic write path for image, headImgUrls and interactionCount, which have no typed
	 * setters; it drops the cached value so the typed getter converts again, and a null value
	 * keeps the key mapped to null. On a JSONException it returns false after the flag and cache
	 * were already changed, without notifying the observer.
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
	 * Top-level copy of the map; the list under headImgUrls stays shared between the two objects.
	 */
	@Override
	public Object clone() {
		return new BXCustomerInteraction(mObj, false, true);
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
	 * Only a JSONObject, a ConvertibleMessage or text starting with '{' succeeds; null or other
	 * input returns false and leaves everything unchanged, and confusion is ignored. On success
	 * the flag is reset and the cache emptied before the new map is set, so no stale cached value
	 * survives.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean useReplace) {
		JSONObject val;
		if (obj instanceof JSONObject) {
			val = (JSONObject) obj;
		} else if (obj instanceof ConvertibleMessage) {
			// For the message classes here, _getAsObject(false) returns the source's own map,
			// creating an empty one if needed.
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
	 * A null previous re-adopts this object's own map, so it only resets the flag and the cache.
	 */
	@Override
	public boolean convertFromSuper(ConvertibleMessage previous) {
		return convertFrom((previous == null ? this : previous)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target) {
		return convertTo(target, false);
	}

	/**
	 * Without useReplace the target ends up holding this object's map.
	 */
	@Override
	public boolean convertTo(ConvertibleMessage target, boolean useReplace) {
		return target != null && target.convertFrom(mObj, false, useReplace);
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Overwrites matching top-level keys with the other message's values, so for example its
	 * headImgUrls list replaces this one entirely; the cache is emptied and the observer receives
	 * null.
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
	 * "{}" stands for an object with no backing map.
	 */
	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}

}
