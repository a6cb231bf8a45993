/*
 * Wraps a fastjson JSONObject holding two fields, "exampleDetailList" (a list of
 * BXClaimExampleDetail) and "title" (a string), and gives typed access to them. The constructors
 * and createFrom factories all go through convertFrom, which accepts a JSONObject, another
 * ConvertibleMessage, or a JSON string starting with '{'. Static get/set helpers read and write
 * these fields on any JSONObject. The instance accessors wrap them with a per-field value cache,
 * the mChanged flag and ChangeObserver notification. The field-name maps are built once, lazily,
 * under a class lock; raw and confusion names are identical here, so the confusion conversions at
 * most clone.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONArray;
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

/** Class path: BXClaimExample */
public class BXClaimExample implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
	/**
	 * Each confusion constant equals its raw name, matching the identity entries that
	 * checkAndInitial puts in both name maps.
	 */
	public static final String FIELD_EXAMPLEDETAILLIST = "exampleDetailList";
	public static final String FIELD_EXAMPLEDETAILLIST_CONFUSION = "exampleDetailList";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_TITLE_CONFUSION = "title";

	/**
	 * The four static maps stay null until checkAndInitial fills them; this one holds the element
	 * classes of generic fields and is used when decoding exampleDetailList.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static final boolean mHasConfusionField = false;
	/**
	 * Set to true by the setters, _setField and merge, and reset to false by convertFrom;
	 * _setJSONObject leaves it unchanged.
	 */
	protected boolean mChanged;
	protected ChangeObserver mObserver;
	protected JSONObject mObj;
	/**
	 * Holds decoded field values so getters can skip reconversion. It is created only when a
	 * non-null value is first stored, and must be cleared whenever mObj is replaced.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Leaves mObj null, so getters return null until a setter, merge or convertFrom supplies a
	 * backing object.
	 */
	public BXClaimExample() {

	}

	public BXClaimExample(JSONObject obj, boolean convertConfusion) {
		this(obj, convertConfusion, false);
	}

	/**
	 * The result of convertFrom is ignored, so a null obj still yields an instance, with mObj left
	 * null.
	 */
	public BXClaimExample(JSONObject obj, boolean convertConfusion, boolean deepCopy) {
		this();
		convertFrom(obj, convertConfusion, deepCopy);
	}

	public BXClaimExample(ConvertibleMessage message) {
		this(message, false, false);
	}

	public BXClaimExample(ConvertibleMessage message, boolean convertConfusion) {
		this(message, convertConfusion, false);
	}

	public BXClaimExample(ConvertibleMessage message, boolean convertConfusion, boolean deepCopy) {
		this();
		convertFrom(message, convertConfusion, deepCopy);
	}

	public static BXClaimExample createFrom(ConvertibleMessage message) {
		return createFrom(message, false);
	}

	public static BXClaimExample createFrom(ConvertibleMessage message, boolean convertConfusion) {
		BXClaimExample result = createFrom(message, convertConfusion, false);
		return result;
	}

	/**
	 * Returns null rather than an empty instance when convertFrom rejects the input, for example a
	 * null message.
	 */
	public static BXClaimExample createFrom(ConvertibleMessage message, boolean convertConfusion, boolean deepCopy) {
		BXClaimExample result = null;
		result = new BXClaimExample();
		if (result.convertFrom(message, convertConfusion, deepCopy))
			return result;
		else
			return null;
	}

	/**
	 * Accepts anything convertFrom handles; a string such as "[1]" does not start with '{', so the
	 * result is null.
	 */
	public static BXClaimExample createFrom(Object fromObj, boolean convertConfusion, boolean deepCopy) {
		BXClaimExample result = new BXClaimExample();
		if (result.convertFrom(fromObj, convertConfusion, deepCopy))
			return result;
		else
			return null;
	}

	public static BXClaimExample createFrom(JSONObject obj, boolean convertConfusion) {
		BXClaimExample result = createFrom(obj, convertConfusion, false);
		return result;
	}

	public static BXClaimExample createFrom(JSONObject obj, boolean convertConfusion, boolean deepCopy) {
		BXClaimExample result = null;
		result = new BXClaimExample();
		if (result.convertFrom(obj, convertConfusion, deepCopy))
			return result;
		else
			return null;
	}

	public static BXClaimExample createFrom(String json) {
		return createFrom(json, false);
	}

	public static BXClaimExample createFrom(String json, boolean convertConfusion) {
		BXClaimExample result = createFrom(json, convertConfusion, false);
		return result;
	}

	/**
	 * A string like {"title":"A"} is parsed into a new JSONObject; if parsing throws
	 * JSONException, convertFrom returns false and this returns null.
	 */
	public static BXClaimExample createFrom(String json, boolean convertConfusion, boolean deepCopy) {
		BXClaimExample result = null;
		result = new BXClaimExample();
		if (result.convertFrom(json, convertConfusion, deepCopy))
			return result;
		else
			return null;
	}

	/**
	 * Reads through the provider's rpc JSONObject; a null provider gives null without any
	 * conversion.
	 */
	public static List<BXClaimExampleDetail> exampleDetailListFrom(RpcJsonProvider message) {
		if (message == null) {
			return null;
		}
		JSONObject obj = message._getRpcJSONObject();
		List<BXClaimExampleDetail> result = getExampleDetailList(obj);
		return result;
	}

	public static List<BXClaimExampleDetail> getExampleDetailList(JSONObject obj) {
		List<BXClaimExampleDetail> result = null;
		result = getExampleDetailListObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}

	/**
	 * Passes the generic element types from the map (BXClaimExampleDetail) so list items decode
	 * into that class. A null obj or a missing key sends null to the converter. Any conversion
	 * exception is printed and gives null.
	 */
	public static List<BXClaimExampleDetail> getExampleDetailListObj(JSONObject obj) {
		List<BXClaimExampleDetail> result = null;
		Class<?> valueType = null;
		try {
			Object valueObject = obj == null ? null : obj.get("exampleDetailList");
			valueType = List.class;
			result = (List<BXClaimExampleDetail>) JsonConverter.jsonObjectToObject(valueObject,
					valueType,
					_getGenricFieldTypeStatic("exampleDetailList"),
					0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	public static String getTitle(JSONObject obj) {
		String result = null;
		result = getTitleObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}

	/**
	 * Same path as the list reader, but with no generic types, since title is a plain String.
	 */
	public static String getTitleObj(JSONObject obj) {
		String result = null;
		Class<?> valueType = null;
		try {
			Object valueObject = obj == null ? null : obj.get("title");
			valueType = String.class;
			result = (String) JsonConverter.jsonObjectToObject(valueObject, valueType,
					null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * A null obj is ignored silently. A null value removes the key rather than storing JSON null.
	 * Each item is serialized with _getAsObject(false), and null items stay as null entries, so
	 * [d1, null] becomes [obj1, null].
	 */
	public static void setExampleDetailList(List<BXClaimExampleDetail> value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove("exampleDetailList");
				return;
			}
			// value is non-null here because the null case already returned, so the array is
			// always created.
			JSONArray array = value == null ? null : new JSONArray();
			if (value != null) {
				for (BXClaimExampleDetail item : value) {
					Object itemObj = item == null ? null : item._getAsObject(false);
					array.add(itemObj);
				}
			}
			obj.put("exampleDetailList", array);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * A null obj is ignored; a null value removes "title" instead of storing null.
	 */
	public static void setTitle(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove("title");
				return;
			}
			obj.put("title", value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static String titleFrom(RpcJsonProvider message) {
		if (message == null) {
			return null;
		}
		JSONObject obj = message._getRpcJSONObject();
		String result = getTitle(obj);
		return result;
	}

	/**
	 * Takes the class lock on every call, even after setup. mFieldTypeMap serves as the
	 * initialized marker, and the maps are filled inside the lock, so callers that run this first
	 * always see complete maps.
	 */
	private static void checkAndInitial() {
		synchronized (BXClaimExample.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("exampleDetailList", "exampleDetailList"); //$NON-NLS-1$//$NON-NLS-2$
			mFieldToConfusionMap.put("title", "title"); //$NON-NLS-1$//$NON-NLS-2$
			mConfusionToFieldMap.put("exampleDetailList", "exampleDetailList"); //$NON-NLS-1$//$NON-NLS-2$
			mConfusionToFieldMap.put("title", "title"); //$NON-NLS-1$//$NON-NLS-2$
			mFieldTypeMap.put("exampleDetailList", List.class); //$NON-NLS-1$//$NON-NLS-2$
			mFieldTypeMap.put("title", String.class); //$NON-NLS-1$//$NON-NLS-2$
			// Only exampleDetailList has generic element types; looking up "title" returns null.
			mGenricFieldTypeMap.put("exampleDetailList", new Class<?>[] {
							BXClaimExampleDetail.class,
					});
		}
	}

	/**
	 * A null name returns null before the maps are initialized.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fldName) {
		if (fldName == null) {
			return null;
		}
		checkAndInitial();
		Class<?>[] result = mGenricFieldTypeMap.get(fldName);
		return result;
	}

	/**
	 * Empties the cache if one exists but keeps the map instance for later reuse.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	/** get all the fields of the object */
	@Override
	public Set<String> _getAllFields() {
		// Returns the key set of the shared static map, {"exampleDetailList", "title"}, as a view
		// rather than a copy.
		checkAndInitial();
		Set<String> result = null;
		result = mFieldToConfusionMap.keySet();
		return result;
	}

	/** Get the JSON Object as JSONObject */
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	/** Get the JSON Object as JSONObject */
	@Override
	public JSONObject _getAsJsonObject(boolean shouldFullyConfusion) {
		JSONObject result = (JSONObject) _getAsObject(shouldFullyConfusion, false);
		return result;
	}

	/** Get the JSON Object as Number */
	@Override
	public Number _getAsNumber() {
		// _getDefalutField always returns null in this class, so this method always returns null
		// at the first check.
		Number result = null;
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
		try {
			Object valueObject = _getField(defaultField);
			result = (Number) JsonConverter.jsonObjectToObject(valueObject, Number.class,
					null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	/** Get the JSON Object */
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	/** Get the JSON Object. */
	@Override
	public Object _getAsObject(boolean shouldFullyConfusion) {
		return _getAsObject(shouldFullyConfusion, false);
	}

	/** Get the JSON Object */
	@Override
	public Object _getAsObject(boolean shouldFullyConfusion, boolean deepCopy) {
		// When mObj is null, an empty JSONObject is created first, so callers never get null and
		// the instance now has a backing object. Without deepCopy the live backing object is
		// returned, so edits to it write straight through and bypass the value cache and observer.
		Object result;
		result = mObj;
		if (result == null) {
			checkAndCreate();
			result = mObj;
			if (deepCopy)
				result = ((JSONObject) result).clone();
			return result;
		}
		if (!shouldFullyConfusion)
		{
			if (deepCopy)
				result = ((JSONObject) result).clone();
			return result;
		}
		result = toConfusionObject((JSONObject) result, deepCopy);
		return result;
	}

	/** Get the JSON Object as String */
	@Override
	public String _getAsString() {
		String result = null;
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
		try {
			Object valueObject = _getField(defaultField);
			result = (String) JsonConverter.jsonObjectToObject(valueObject, String.class,
					null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	/** get the confusion field name */
	public String _getConfusionName(String rawName) {
		// Returns null for any name outside the two known fields.
		checkAndInitial();
		String result = mFieldToConfusionMap.get(rawName);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}

	/** get the default (main)field name of the object */
	@Override
	public String _getDefalutField() {
		return null;
	}

	/** get the value of the field */
	@Override
	public Object _getField(String fldName) {
		// Returns the stored JSON value as it is, bypassing both the value cache and type
		// conversion.
		if (mObj == null) {
			return null;
		}
		Object result = mObj.get(fldName);
		return result;
	}

	/** get the type of the field */
	@Override
	public Class<?> _getFieldType(String fldName) {
		if (fldName == null) {
			return null;
		}
		checkAndInitial();
		Class<?> result = mFieldTypeMap.get(fldName);
		return result;
	}

	protected Object _getFromCache(String fieldName) {
		if (mValueCache == null) {
			return null;
		}
		Object result = mValueCache.get(fieldName);
		return result;
	}

	/** get the type of the generic field */
	@Override
	public Class<?>[] _getGenricFieldType(String fldName) {
		return _getGenricFieldTypeStatic(fldName);
	}

	/** get the raw JSONObject */
	public JSONObject _getRawJSONObject() {
		// Returns the live backing object, which may be null; _getRpcJSONObject returns the same
		// reference.
		return mObj;
	}

	/** get the rawname */
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String result = mConfusionToFieldMap.get(confusionName);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}

	/** Get the rpc JSONOjbect */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/** Set the value of the field */
	@Override
	public boolean _setField(String fldName, Object value) {
		// mChanged is set before the put, so it stays true even when false is returned. The cache
		// entry is dropped so the next typed getter decodes again from mObj.
		mChanged = true;
		checkAndCreate();
		_setToCache(fldName, null);
		try {
			// A null value is stored as null. Only
			// JSONException is turned into a false return.
			mObj.put(fldName, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException ex) {
			ex.printStackTrace();
			return false;
		}
		// The observer is notified only after a successful put, and receives the field name.
		if (mObserver != null) {
			mObserver.onChanged(fldName);
		}
		return true;
	}

	/** Set the JSONObject */
	public BXClaimExample _setJSONObject(JSONObject obj) {
		// Replaces the backing object and clears the value cache without touching mChanged.
		_clearCache();
		mObj = obj;
		return this;
	}

	/** Set the object listener. When the object is changed, it will notify the listener. */
	public void _setObjectObserver(ChangeObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null value removes the entry; no cache is created just to record a removal.
	 */
	protected void _setToCache(String field, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null) {
			mValueCache.put(field, value);
		} else {
			mValueCache.remove(field);
		}
	}

	/**
	 * The setters, _setField, merge and _getAsObject all rely on this lazy creation before they
	 * write to mObj.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// Passes deepCopy true, so the copy gets a cloned JSONObject. The observer and cache are
		// not carried over, and mChanged is false. If mObj is null, convertFrom rejects it and the
		// clone's mObj also stays null.
		return new BXClaimExample(mObj, false, true);
	}

	public BXClaimExample cloneThis() {
		return (BXClaimExample) clone();
	}

	/**
	 * Raw and confusion names match, so this either clones (deepCopy) or returns the same object.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean deepCopy) {
		if (obj == null) {
			return obj;
		}
		JSONObject result;
		if (deepCopy) {
			result = (JSONObject) obj.clone();
		} else {
			result = obj;
		}
		return result;
	}

	/** convert From some object */
	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false);
	}

	/** convert From some object that can be transfered to a JSONOjbect */
	@Override
	public boolean convertFrom(Object fromObj, boolean isConfusion) {
		return convertFrom(fromObj, isConfusion, false);
	}

	/**
	 * <ul>
	 * <li>Convert from some object that can be transfered to a JSONOjbect.</li>
	 * <li>The method supports the following objects: JSONObject,ConvertibleMessage,and the String which starts with '{' character.</li>
	 * </ul>
	 * 
	 */
	@Override
	public boolean convertFrom(Object fromObj, boolean isConfusion, boolean deepCopy) {
		// A null input returns false without touching mChanged or the cache.
		if (fromObj == null) {
			return false;
		}
		// The reset happens for every non-null input, even one that is then rejected, such as a
		// string not starting with '{'.
		mChanged = false;
		if (fromObj instanceof JSONObject) {
			_clearCache();
			JSONObject tmpObj = (JSONObject) fromObj;
			if (isConfusion) {
				tmpObj = confusionToRawObject(tmpObj, deepCopy);
			} else if (deepCopy) {
				tmpObj = (JSONObject) tmpObj.clone();
			}
			mObj = tmpObj;
			return true;
		}
		// isConfusion is ignored on this path. Without deepCopy, both messages share the same
		// JSONObject, and a source with a null backing object creates one.
		if (fromObj instanceof ConvertibleMessage) {
			_clearCache();
			ConvertibleMessage message = (ConvertibleMessage) fromObj;
			mObj = (JSONObject) message._getAsObject(false, deepCopy);
			return true;
		}
		if (fromObj instanceof String) {
			String str = (String) fromObj;
			// Leading whitespace, as in " {...}", fails this check. The cache is cleared before
			// parsing, so a parse failure still drops cached values while mObj is kept.
			if (str.startsWith("{")) { //$NON-NLS-1$
				_clearCache();
				JSONObject tmpObj;
				try {
					tmpObj = JSONObject.parseObject(str);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				if (isConfusion) {
					tmpObj = confusionToRawObject(tmpObj, deepCopy);
				} else if (deepCopy) {
					tmpObj = (JSONObject) tmpObj.clone();
				}
				mObj = tmpObj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage message) {
		if (message == null) {
			message = this;
		}
		Object obj = message._getAsObject(true);
		return convertFrom(obj, true);
	}

	/** convert to some object */
	@Override
	public boolean convertTo(ConvertibleMessage toObj) {
		return convertTo(toObj, false);
	}

	/**
	 * <ul>
	 * <li>Convert to some object that can be transfered from a JSONOjbect</li>
	 * </ul>
	 * 
	 */
	@Override
	public boolean convertTo(ConvertibleMessage toObj, boolean shouldFullyConfusion) {
		if (toObj == null) {
			return false;
		}
		// shouldFullyConfusion is passed as the target's deepCopy argument, with isConfusion
		// false, so true gives the target a clone of mObj. A null mObj makes the target return
		// false.
		boolean result = toObj.convertFrom(mObj, false, shouldFullyConfusion);
		return result;
	}

	/**
	 * The cache is checked first. A null result is never cached, because _setToCache removes the
	 * entry for null, so a missing field is decoded again on every call.
	 */
	public List<BXClaimExampleDetail> getExampleDetailList() {
		List<BXClaimExampleDetail> result = null;
		if (mObj == null) {
			return null;
		}
		result = (List<BXClaimExampleDetail>) _getFromCache("exampleDetailList"); //$NON-NLS-1$
		if (result != null) {
			return result;
		}
		result = getExampleDetailList(mObj);
		_setToCache("exampleDetailList", result); //$NON-NLS-1$
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}

	/**
	 * Same cache-then-decode path as the list getter; a missing title is re-read from mObj on each
	 * call.
	 */
	public String getTitle() {
		String result = null;
		if (mObj == null) {
			return null;
		}
		result = (String) _getFromCache("title"); //$NON-NLS-1$
		if (result != null) {
			return result;
		}
		result = getTitle(mObj);
		_setToCache("title", result); //$NON-NLS-1$
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}

	/**
	 * True after any setter, _setField or merge since the last non-null convertFrom;
	 * _setJSONObject does not reset it.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * merge the JSONOjbect into the object
	 * 
	 */
	public boolean merge(JSONObject obj, boolean isConfusion) {
		// Copies top-level keys into mObj, overwriting matches, and stores the values as they are,
		// without cloning or conversion. For example, {"title":"A"} merged with
		// {"title":"B","x":1} becomes {"title":"B","x":1}. The observer receives null instead of a
		// field name.
		if (obj == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if (isConfusion) {
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			Set<String> fieldSet = obj.keySet();
			for (String key : fieldSet) {
				Object valueObject = obj.get(key);
				mObj.put(key, valueObject);
			}
			if (mObserver != null) {
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * merge the message object into the object
	 * 
	 */
	@Override
	public boolean merge(ConvertibleMessage message) {
		// Takes the source's object without a copy, so merged values are shared with the source
		// message.
		if (message == null) {
			return false;
		}
		Object obj = message._getAsObject(false);
		return merge((JSONObject) obj, false);
	}

	/**
	 * The given list is cached before the JSON is written, so getExampleDetailList then returns
	 * this same list instance. A null value removes both the key and the cache entry.
	 */
	public void setExampleDetailList(List<BXClaimExampleDetail> value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("exampleDetailList", value); //$NON-NLS-1$
		setExampleDetailList(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged("exampleDetailList");
		}
	}

	public void setTitle(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("title", value); //$NON-NLS-1$
		setTitle(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged("title");
		}
	}

	/**
	 * This is the identity mapping in the other direction: it clones only when deepCopy is set.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean deepCopy) {
		if (obj == null) {
			return obj;
		}
		JSONObject result;
		if (deepCopy) {
			result = (JSONObject) obj.clone();
		} else {
			result = obj;
		}
		return result;
	}

	public String toJSONString() {
		String result = toString();
		return result;
	}

	@Override
	public String toString() {
		// A null backing object prints as "{}", the same as an empty object; toJSONString returns
		// this same text.
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}
}
