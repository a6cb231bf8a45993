/*
 * Wraps a fastjson JSONObject holding an Integer tag count and a String tag name, and gives typed
 * getters and setters over it. Instances are filled by convertFrom from a JSONObject, another
 * ConvertibleMessage or JSON text, and the createFrom factories and constructors both go through
 * it. Getters check a per-instance value cache before converting the raw JSON value with
 * JsonConverter. Setters write the cache and the JSON together, mark the object changed and notify
 * an optional ChangeObserver. Static lookup tables for field types and confusion names are built
 * once, under a class lock, on first use.
 */
package com.sollevia.bxs.model.claim;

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

public class BXClaimEvaluateTag implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

	private static final boolean mHasConfusionField = false;

	public static final String FIELD_TAGCOUNT = "tagCount";
	/**
	 * Same string as FIELD_TAGCOUNT; the maps built in checkAndInitial likewise pair each field
	 * name with itself.
	 */
	public static final String FIELD_TAGCOUNT_CONFUSION = "tagCount";

	public static final String FIELD_TAGNAME = "tagName";
	public static final String FIELD_TAGNAME_CONFUSION = "tagName";

	/**
	 * These static maps stay null until checkAndInitial runs, so every reader calls it first.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;

	/**
	 * No entries are ever added to this map, so generic type lookups return null for every field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;


	/**
	 * Backing data; null until convertFrom, _setJSONObject or checkAndCreate assigns it, and held
	 * by reference unless a clone was requested.
	 */
	protected JSONObject mObj;

	protected ChangeObserver mObserver;

	/**
	 * Set true by the setters, _setField and merge, and reset to false by convertFrom.
	 */
	protected boolean mChanged;

	/**
	 * Created lazily on the first non-null cache write; ConcurrentHashMap takes no null values, so
	 * nulls are removed instead of stored.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	private static void checkAndInitial() {
		// The null check sits inside the class lock, so concurrent first callers wait and the
		// tables are filled exactly once; mFieldTypeMap serves as the "already built" marker.
		synchronized (BXClaimEvaluateTag.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();

			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put("tagCount", "tagCount");
			mFieldToConfusionMap.put("tagName", "tagName");

			mConfusionToFieldMap.put("tagCount", "tagCount");
			mConfusionToFieldMap.put("tagName", "tagName");

			mFieldTypeMap.put("tagCount", Integer.class);
			mFieldTypeMap.put("tagName", String.class);
		}
	}

	public static BXClaimEvaluateTag createFrom(JSONObject obj, boolean confusion) {
		return createFrom((Object) obj, confusion, false);
	}

	public static BXClaimEvaluateTag createFrom(JSONObject obj, boolean confusion, boolean autoClone) {
		return createFrom((Object) obj, confusion, autoClone);
	}

	public static BXClaimEvaluateTag createFrom(ConvertibleMessage obj) {
		return createFrom((Object) obj, false, false);
	}

	public static BXClaimEvaluateTag createFrom(ConvertibleMessage obj, boolean confusion) {
		return createFrom((Object) obj, confusion, false);
	}

	public static BXClaimEvaluateTag createFrom(ConvertibleMessage obj, boolean confusion, boolean autoClone) {
		return createFrom((Object) obj, confusion, autoClone);
	}

	/**
	 * Returns null when convertFrom rejects the input, e.g. null, text such as "[1]" that does not
	 * start with "{", or an unsupported type like an Integer.
	 */
	public static BXClaimEvaluateTag createFrom(Object obj, boolean confusion, boolean autoClone) {
		BXClaimEvaluateTag target = new BXClaimEvaluateTag();
		if (target.convertFrom(obj, confusion, autoClone)) {
			return target;
		}
		return null;
	}

	public static BXClaimEvaluateTag createFrom(String msg) {
		return createFrom((Object) msg, false, false);
	}

	public static BXClaimEvaluateTag createFrom(String msg, boolean confusion) {
		return createFrom((Object) msg, confusion, false);
	}

	public static BXClaimEvaluateTag createFrom(String msg, boolean confusion, boolean autoClone) {
		return createFrom((Object) msg, confusion, autoClone);
	}

	public static Integer getTagCount(JSONObject _data) {
		Integer rawVal = getTagCountObj(_data);
		if (rawVal != null) {
			return rawVal;
		}
		return null;
	}

	public static Integer getTagCountObj(JSONObject _data) {
		Object obj = null;
		try {
			obj = _data == null ? null : _data.get(FIELD_TAGCOUNT);
			// A missing key gives a null obj; any conversion exception is printed and the method
			// falls through to return null.
			return (Integer) JsonConverter.jsonObjectToObject(obj, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getTagName(JSONObject _data) {
		String rawVal = getTagNameObj(_data);
		if (rawVal != null) {
			return rawVal;
		}
		return null;
	}

	public static String getTagNameObj(JSONObject _data) {
		Object obj = null;
		try {
			obj = _data == null ? null : _data.get(FIELD_TAGNAME);
			return (String) JsonConverter.jsonObjectToObject(obj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A null _data is ignored; a null val removes the key, so an absent key and a null value read
	 * back the same way.
	 */
	public static void setTagCount(Integer val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		try {
			if (val == null) {
				_data.remove(FIELD_TAGCOUNT);
				return;
			}
			_data.put(FIELD_TAGCOUNT, val == null ? null : val.intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setTagName(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		try {
			if (val == null) {
				_data.remove(FIELD_TAGNAME);
				return;
			}
			_data.put(FIELD_TAGNAME, val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Integer tagCountFrom(RpcJsonProvider obj) {
		Integer _result = null;
		// Reads from the provider's RPC JSON object, so a provider whose object is null also
		// yields null.
		_result = obj == null ? null : getTagCountObj(obj._getRpcJSONObject());
		if (_result != null) {
			return _result;
		}
		return null;
	}

	public static String tagNameFrom(RpcJsonProvider obj) {
		String _result = null;
		_result = obj == null ? null : getTagNameObj(obj._getRpcJSONObject());
		if (_result != null) {
			return _result;
		}
		return null;

	}




	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map, "tagCount" and "tagName", not a copy.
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
		String defaultField = _getDefalutField();
		// _getDefalutField returns null in this class, so this method returns null before any
		// conversion is tried.
		if (defaultField == null) {
			return null;
		}
        try {
            return  (Number)JsonConverter.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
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

	@Override
	public Object _getAsObject(boolean confusion, boolean autoClone) {
		// With no data yet, an empty JSONObject is created so callers never get null; with
		// confusion set, toConfusionObject returns the same map or a clone of it.
		Object target = mObj;
		if (target == null) {
			checkAndCreate();
			return autoClone ? mObj.clone() : mObj;
		}
		if (!confusion) {
			return autoClone ? mObj.clone() : target;
		}
		return toConfusionObject(mObj, autoClone);
	}


	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
        try {
            return (String)JsonConverter.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
		return null;

	}

	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String target = mFieldToConfusionMap.get(fieldName);
		if (target != null) {
			return target;
		}
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String field) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	protected Object _getFromCache(String key) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String target = mConfusionToFieldMap.get(confusionName);
		if (target != null) {
			return target;
		}
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String field, Object value) {
		// mChanged is set and the cached entry dropped before conversion, so on a JSONException
		// the method returns false with both already applied and the observer not called.
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);

        try {
			if (value == null) {
				mObj.remove(field);
			} else {
				// Converts by the value's runtime class; a null value instead removes the key.
				Object jsonObject = JsonConverter.objectToJSONObject(value, (Class<Object>) value.getClass(), false);
				mObj.put(field,jsonObject);
			}
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	/**
	 * Stores the given object by reference and clears the cache so getters do not return values
	 * read from the previous object; mChanged is left as it was.
	 */
	public BXClaimEvaluateTag _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(ChangeObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null obj removes the key, and when no map exists yet nothing is created, e.g.
	 * _setToCache("tagName", null) on a fresh instance does nothing.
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
	public Object clone() {
		// autoClone is true, so convertFrom stores a clone of mObj; the observer and cache are not
		// carried over, and a null mObj leaves the copy empty.
		return new BXClaimEvaluateTag(mObj, false, true);
	}

	public BXClaimEvaluateTag cloneThis() {
		return (BXClaimEvaluateTag) clone();
	}

	/**
	 * Keys are returned unchanged; the only effect is an optional clone of the whole object.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean autoClone) {
		if (obj == null) {
			return obj;
		}
		return autoClone ? (JSONObject) obj.clone() : obj;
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
		// Checked cases in order: JSONObject, ConvertibleMessage, then String; anything else
		// returns false, though mChanged has already been reset.
		if (obj == null) {
			return false;
		}
		mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject val = (JSONObject) obj;
			if (confusion) {
				val = confusionToRawObject(val, useReplace);
			} else if (useReplace) {
				val = (JSONObject) val.clone();
			}
			this.mObj = val;
			return true;
		}
		if (obj instanceof ConvertibleMessage) {
			_clearCache();
			// The confusion flag is not used in this branch; the source's plain object is taken,
			// cloned when useReplace is set, and the cast expects it to be a JSONObject.
			Object val = ((ConvertibleMessage) obj)._getAsObject(false, useReplace);
			this.mObj = (JSONObject) val;
			return true;
		}
		if (obj instanceof String) {
			String val = (String) obj;
			// Only text whose first character is "{" is parsed, so " {..." with leading whitespace
			// returns false.
			if (val.startsWith("{")) {
				_clearCache();
				JSONObject result;
				try {
					result = JSONObject.parseObject(val);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				if (confusion) {
					result = confusionToRawObject(result, useReplace);
				} else if (useReplace) {
					result = (JSONObject) result.clone();
				}
				this.mObj = result;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage previous) {
		if (previous == null) {
			// With no previous message, the instance re-reads its own data in confusion form.
			previous = this;
		}
		return convertFrom(previous._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target) {
		return convertTo(target, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target, boolean useReplace) {
		if (target == null) {
			return false;
		}
		// Passes mObj itself, so the target shares this data unless useReplace asks it to clone.
		return target.convertFrom(mObj, false, useReplace);
	}

	public Integer getTagCount() {
		if (mObj == null) {
			return null;
		}
		// A cached value is returned first; an absent field is never cached, so each call re-reads
		// the JSON until a value exists.
		Integer rawVal = (Integer) _getFromCache(FIELD_TAGCOUNT);
		if (rawVal != null) {
			return rawVal;
		}
		rawVal = getTagCountObj(mObj);
		_setToCache(FIELD_TAGCOUNT, rawVal);
		if (rawVal != null) {
			return rawVal;
		}
		return null;
	}

	public String getTagName() {
		if (mObj == null) {
			return null;
		}
		String rawVal = (String) _getFromCache(FIELD_TAGNAME);
		if (rawVal != null) {
			return rawVal;
		}
		rawVal = getTagNameObj(mObj);
		_setToCache(FIELD_TAGNAME, rawVal);
		if (rawVal != null) {
			return rawVal;
		}
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies each key of obj over mObj and keeps keys obj lacks, e.g. {tagCount:1,tagName:"a"}
	 * merged with {tagCount:3} gives {tagCount:3,tagName:"a"}; the observer receives null, meaning
	 * no single field.
	 */
	public boolean merge(JSONObject obj, boolean confusion) {
		if (obj == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if (confusion) {
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			for (String field : obj.keySet()) {
				// Values are stored as given, without JsonConverter conversion.
				mObj.put(field, obj.get(field));
			}
			if (mObserver != null) {
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(ConvertibleMessage obj) {
		if (obj == null) {
			return false;
		}
		// Takes the source's object without cloning, so nested values end up shared between both
		// messages.
		JSONObject _obj = (JSONObject) obj._getAsObject(false);
		return merge(_obj, false);
	}

	public void setTagCount(Integer val) {
		mChanged = true;
		checkAndCreate();
		// The cache is written first, so the next getTagCount returns val without touching the
		// JSON.
		_setToCache(FIELD_TAGCOUNT, val);
		setTagCount(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TAGCOUNT);
		}
	}

	public void setTagName(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TAGNAME, val);
		setTagName(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TAGNAME);
		}
	}

	public JSONObject toConfusionObject(JSONObject obj, boolean autoClone) {
		if (obj == null) {
			return obj;
		}
		return autoClone ? (JSONObject) obj.clone() : obj;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// Returns "{}" for an empty instance without creating a backing object.
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

	public BXClaimEvaluateTag() {
	}

	public BXClaimEvaluateTag(JSONObject data, boolean confusion) {
		this(data, confusion, false);
	}

	public BXClaimEvaluateTag(JSONObject data, boolean confusion, boolean cloneWhileConvert) {
		this();
		// The convertFrom result is ignored, so a null data leaves mObj null.
		convertFrom(data, confusion, cloneWhileConvert);
	}


	public BXClaimEvaluateTag(ConvertibleMessage oi) {
		this(oi, false, false);
	}

	public BXClaimEvaluateTag(ConvertibleMessage oi, boolean confusion) {
		this(oi, confusion, false);
	}

	public BXClaimEvaluateTag(ConvertibleMessage oi, boolean confusion, boolean autoClone) {
		this();
		// As with the JSONObject constructor, a failed conversion still yields an instance, with
		// no backing data.
		convertFrom(oi, confusion, autoClone);
	}

}
