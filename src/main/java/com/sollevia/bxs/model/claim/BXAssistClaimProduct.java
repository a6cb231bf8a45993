/*
 * Wraps a fastjson JSONObject holding a claim product's company name and product name, and exposes
 * it through the ConvertibleMessage and RpcJsonProvider contracts. Data enters through the
 * constructors, the createFrom factories, convertFrom (a JSONObject, another ConvertibleMessage,
 * or JSON text starting with '{') or merge. It leaves through _getAsObject, convertTo and
 * toString. Typed getters read a per-instance cache first and fall back to the JSON, while setters
 * update cache and JSON together, mark the instance changed and notify an optional observer.
 * Static lookup tables for field names and types are built lazily, once per class, under a class
 * lock.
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

public class BXAssistClaimProduct implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
	/**
	 * Backing JSON; it stays null until data is loaded or a write calls checkAndCreate, and it is
	 * shared by reference with callers unless a clone flag is passed.
	 */
	protected JSONObject mObj = null;
	/**
	 * Set true by the setters, _setField and merge; reset to false by convertFrom whenever its
	 * source is non-null, even if that conversion then fails.
	 */
	protected boolean mChanged;
	/**
	 * Receives the field name after a single-field write, or null after merge; convertFrom and
	 * _setJSONObject do not notify it.
	 */
	protected ChangeObserver mObserver;
	/**
	 * Created lazily on the first non-null store. ConcurrentHashMap rejects null values, so an
	 * absent entry stands both for a miss and for a null field.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXAssistClaimProduct() {
	}

	public BXAssistClaimProduct(ConvertibleMessage source) {
		this(source, false, false);
	}

	public BXAssistClaimProduct(ConvertibleMessage source, boolean isConfusion) {
		this(source, isConfusion, false);
	}

	/**
	 * Delegates to convertFrom, and a failed conversion such as a null source leaves mObj null
	 * rather than throwing. For a ConvertibleMessage source isConfusion has no effect, because
	 * convertFrom takes that source's plain JSON.
	 */
	public BXAssistClaimProduct(ConvertibleMessage source, boolean isConfusion, boolean isClone) {
		this();
		convertFrom(source, isConfusion, isClone);
	}

	public BXAssistClaimProduct(JSONObject obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}

	public BXAssistClaimProduct(JSONObject obj, boolean isConfusion, boolean isClone) {
		this();
		convertFrom(obj, isConfusion, isClone);
	}

	/**
	 * No entries are ever added to the generic type map, so this returns null for every name,
	 * including the two known fields.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String paramString) {
		if (paramString == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(paramString);
	}

	/**
	 * Testing mFieldTypeMap inside the class lock keeps the maps from being built twice; every
	 * reader of the static maps calls this first, so none is read before it is filled.
	 */
	private static void checkAndInitial() {
		synchronized (BXAssistClaimProduct.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_COMPANYNAME, FIELD_COMPANYNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRODUCTNAME, FIELD_PRODUCTNAME_CONFUSION);

			mConfusionToFieldMap.put(FIELD_COMPANYNAME_CONFUSION, FIELD_COMPANYNAME);
			mConfusionToFieldMap.put(FIELD_PRODUCTNAME_CONFUSION, FIELD_PRODUCTNAME);


			mFieldTypeMap.put(FIELD_COMPANYNAME, String.class);
			mFieldTypeMap.put(FIELD_PRODUCTNAME, String.class);

		}
	}

	/**
	 * Returns null for a null provider; otherwise reads companyName from the provider's RPC JSON,
	 * which may itself be null.
	 */
	public static String companyNameFrom(RpcJsonProvider paramRpcJsonProvider) {
		String str = null;
		if (paramRpcJsonProvider == null)
			return null;
		str = getCompanyNameObj(paramRpcJsonProvider._getRpcJSONObject());
		if (str != null) {
			return str;
		}

		return null;
	}

	public static BXAssistClaimProduct createFrom(JSONObject source, boolean isConfusion) {
		return (BXAssistClaimProduct) createFrom((Object) source, isConfusion, false);
	}

	public static BXAssistClaimProduct createFrom(JSONObject source, boolean isConfusion, boolean isClone) {
		return (BXAssistClaimProduct) createFrom((Object) source, isConfusion, isClone);
	}

	public static BXAssistClaimProduct createFrom(ConvertibleMessage source) {
		return (BXAssistClaimProduct) createFrom((Object) source, false, false);
	}

	public static BXAssistClaimProduct createFrom(ConvertibleMessage source, boolean isConfusion) {
		return (BXAssistClaimProduct) createFrom((Object) source, isConfusion, false);
	}

	public static BXAssistClaimProduct createFrom(ConvertibleMessage source, boolean isConfusion, boolean isClone) {
		return (BXAssistClaimProduct) createFrom((Object) source, isConfusion, isClone);
	}

	/**
	 * Central factory that returns null whenever convertFrom fails: a null source, a string such
	 * as " {}" whose first character is not '{', malformed JSON, or an object of any other type.
	 */
	public static BXAssistClaimProduct createFrom(Object source, boolean isConfusion, boolean isClone) {
		BXAssistClaimProduct item = new BXAssistClaimProduct();
		if (item.convertFrom(source, isConfusion, isClone)) {
			return item;
		}
		return null;
	}

	public static BXAssistClaimProduct createFrom(String source) {
		return (BXAssistClaimProduct) createFrom((Object) source, false, false);
	}

	public static BXAssistClaimProduct createFrom(String source, boolean isConfusion) {
		return (BXAssistClaimProduct) createFrom((Object) source, isConfusion, false);
	}

	public static BXAssistClaimProduct createFrom(String source, boolean isConfusion, boolean isClone) {
		return (BXAssistClaimProduct) createFrom((Object) source, isConfusion, isClone);
	}

	public static String getCompanyName(JSONObject object) {
		String str = null;

		str = getCompanyNameObj(object);
		if (str != null) {
			return str;
		}
		return null;
	}

	/**
	 * Any exception from the conversion is printed and yields null, so callers cannot tell a
	 * missing key from a value that failed to convert to String.
	 */
	public static String getCompanyNameObj(JSONObject paramJSONObject) {
		String str = null;
		try {
			str = (String) JsonConverter.jsonObjectToObject(paramJSONObject == null ? null : paramJSONObject.get(FIELD_COMPANYNAME_CONFUSION), String.class, null, 0, false);
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return str;
	}

	public static String getProductName(JSONObject object) {
		String str = null;
		str = getProductNameObj(object);
		if (str != null)
			return str;

		return null;
	}

	public static String getProductNameObj(JSONObject paramJSONObject) {
		String str = null;
		try {
			str = (String) JsonConverter.jsonObjectToObject(paramJSONObject == null ? null : paramJSONObject.get(FIELD_PRODUCTNAME_CONFUSION), String.class, null, 0, false);
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return str;
	}

	public static String productNameFrom(RpcJsonProvider paramRpcJsonProvider) {
		String str = null;
		if (paramRpcJsonProvider == null)
			return null;
		str = getProductNameObj(paramRpcJsonProvider._getRpcJSONObject());
		if (str != null) {
			return str;
		}

		return null;
	}

	/**
	 * A null value removes the key instead of storing a JSON null; a null target object is
	 * ignored.
	 */
	public static void setCompanyName(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (null != value) {
				obj.put(FIELD_COMPANYNAME_CONFUSION, value);
				return;
			}
			obj.remove(FIELD_COMPANYNAME_CONFUSION);
			return;
		} catch (Exception localException) {
			localException.printStackTrace();
		}

	}

	public static void setProductName(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (null != value) {
				obj.put(FIELD_PRODUCTNAME_CONFUSION, value);
				return;
			}
			obj.remove(FIELD_PRODUCTNAME_CONFUSION);
			return;
		} catch (Exception localException) {
			localException.printStackTrace();
		}

	}

	/**
	 * Must run whenever mObj is replaced, otherwise the getters keep returning values cached from
	 * the previous JSON.
	 */
	protected void _clearCache() {
		if (this.mValueCache != null)
			this.mValueCache.clear();
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage source) {
		if (source == null) {
			source = this;
		}
		Object localObject = source._getAsObject(true);
		return convertFrom(localObject, true);
	}

	public BXAssistClaimProduct cloneThis() {
		return (BXAssistClaimProduct) clone();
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
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject) _getAsObject(isConfusion, false);
	}

	/**
	 * Since _getDefalutField returns null in this class, this returns null without touching mObj;
	 * the same holds for _getAsString.
	 */
	@Override
	public Number _getAsNumber() {
		Number obj = null;
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			obj = (Number) JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	/**
	 * With no JSON yet, an empty object is created and kept in mObj, so even this read leaves the
	 * instance non-null, and isConfusion is ignored in that branch. Because confused names equal
	 * raw ones, the confusion branch gives the same result as the plain one.
	 */
	@Override
	public Object _getAsObject(boolean isConfusion, boolean isClone) {
		JSONObject object = mObj;
		if (object == null) {
			checkAndCreate();
			if (isClone) {
				return (JSONObject) mObj.clone();
			}
			return mObj;
		} else if (isConfusion) {
			return toConfusionObject(mObj, isClone);
		} else {
			if (isClone) {
				return (JSONObject) mObj.clone();
			} else {
				return mObj;
			}
		}
	}

	@Override
	public String _getAsString() {
		String str = null;
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			str = (String) JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * Maps a raw field name to its confused form; unknown names, including null, give null.
	 */
	public String _getConfusionName(String paramString) {
		checkAndInitial();
		String localString = mFieldToConfusionMap.get(paramString);
		if (localString != null)
			return localString;
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Reads the raw JSON value by key, without the cache or any type conversion; null when no JSON
	 * is loaded.
	 */
	@Override
	public Object _getField(String fieldName) {
		JSONObject object = this.mObj;
		if (object == null) {
			return null;
		}
		return object.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String paramString) {
		if (paramString == null)
			return null;
		checkAndInitial();
		return (Class<?>) mFieldTypeMap.get(paramString);
	}

	protected Object _getFromCache(String paramString) {
		if (this.mValueCache == null)
			return null;
		return this.mValueCache.get(paramString);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String paramString) {
		return _getGenricFieldTypeStatic(paramString);
	}

	/**
	 * Returns the live backing object, not a copy; null when nothing has been loaded.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String paramString) {
		checkAndInitial();
		String temp = mConfusionToFieldMap.get(paramString);
		if (temp != null)
			return temp;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * The cache entry is dropped before the put so the next getter reads the new value from mObj.
	 * A null value is stored as null.
	 */
	@Override
	public boolean _setField(String fieldName, Object value) {
		// The flag is set before the write, so a JSONException still leaves hasChanged true while
		// the method returns false and the observer is skipped.
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try {
			mObj.put(fieldName, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (this.mObserver != null) {
			this.mObserver.onChanged(fieldName);
		}

		return true;
	}

	/**
	 * Replaces the backing object by reference. Unlike convertFrom it leaves mChanged untouched
	 * and accepts null, which returns the instance to the empty state.
	 */
	public BXAssistClaimProduct _setJSONObject(JSONObject jsonObj) {
		_clearCache();
		mObj = jsonObj;
		return this;
	}

	public void _setObjectObserver(ChangeObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null value removes the entry, and the map is not created just to remove from it.
	 */
	protected void _setToCache(String paramString, Object paramObject) {
		if (mValueCache == null) {
			if (paramObject == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (paramObject != null) {
			this.mValueCache.put(paramString, paramObject);
		} else {
			this.mValueCache.remove(paramString);
		}
	}

	/**
	 * Called before each write, so the setters, _setField and merge never put into a null object.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Copies only the JSON, through the clone path of convertFrom. The observer and cache are not
	 * carried over, the copy starts with hasChanged false, and when mObj is null the copy also has
	 * a null mObj.
	 */
	@Override
	public Object clone() {
		BXAssistClaimProduct bxAssistClaimProduct = new BXAssistClaimProduct(mObj, false, true);
		return bxAssistClaimProduct;
	}

	/**
	 * Confused and raw names coincide, so this only clones when asked; toConfusionObject below
	 * works the same way.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean isClone) {
		if (obj == null)
			return obj;
		if (isClone) {
			return (JSONObject) obj.clone();
		} else {
			return obj;
		}
	}

	@Override
	public boolean convertFrom(Object paramObject) {
		return convertFrom(paramObject, false, false);
	}

	@Override
	public boolean convertFrom(Object paramObject, boolean isConfusion) {
		return convertFrom(paramObject, isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object convertSource, boolean isConfusion, boolean isClone) {
		// Only non-null input resets mChanged; a null source keeps the current JSON and flag.
		if (convertSource == null) {
			return false;
		}
		mChanged = false;
		if ((convertSource instanceof JSONObject)) {
			_clearCache();
			JSONObject localJSONObject = (JSONObject) convertSource;
			if (isConfusion) {
				localJSONObject = confusionToRawObject(localJSONObject, isClone);
			} else if (isClone) {
				localJSONObject = (JSONObject) localJSONObject.clone();
			}
			this.mObj = localJSONObject;
			return true;
		}
		String str;
		if ((convertSource instanceof ConvertibleMessage)) {
			_clearCache();
			// The other message's plain JSON is taken, cloned only when isClone is set, and the
			// cast assumes it is a JSONObject.
			mObj = (JSONObject) ((JSONObject) (((ConvertibleMessage) convertSource)._getAsObject(false, isClone)));
			return true;
		}
		if ((convertSource instanceof String)) {
			str = (String) convertSource;
			// Only text whose first character is '{' is parsed, so leading whitespace or a JSON
			// array returns false. The cache is cleared before parsing, so a parse failure keeps
			// the old mObj but drops its cached values.
			if (str.startsWith("{")) {
				_clearCache();
				JSONObject localJSONObject;
				try {
					localJSONObject = JSONObject.parseObject(str);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				if (isConfusion) {
					localJSONObject = confusionToRawObject(localJSONObject, isClone);
				} else if (isClone) {
					localJSONObject = (JSONObject) localJSONObject.clone();
				}
				mObj = localJSONObject;
				return true;
			}
			return false;
		}

		return false;
	}

	@Override
	public boolean convertTo(ConvertibleMessage target) {
		return convertTo(target, false);
	}

	/**
	 * Hands the raw JSON to the target's convertFrom with isConfusion false; when mObj is null and
	 * the target is this class, that call returns false.
	 */
	@Override
	public boolean convertTo(ConvertibleMessage target, boolean isClone) {
		if (target == null) {
			return false;
		}
		return target.convertFrom(mObj, false, isClone);
	}

	/**
	 * A cache miss reads the JSON and stores the result, but a null result is not cached, so a
	 * missing name is looked up again on every call. Example: after setCompanyName("A") the cache
	 * holds "A" and the JSON is not consulted until _setField, convertFrom or _setJSONObject drops
	 * that entry.
	 */
	public String getCompanyName() {
		if (mObj == null) {
			return null;
		}
		String cache = (String) _getFromCache(FIELD_COMPANYNAME);
		if (cache != null)
			return cache;

		cache = BXAssistClaimProduct.getCompanyNameObj(mObj);
		_setToCache(FIELD_COMPANYNAME, cache);
		if (cache != null)
			return cache;

		return null;
	}

	public String getProductName() {
		if (mObj == null) {
			return null;
		}
		String cache = (String) _getFromCache(FIELD_PRODUCTNAME);
		if (cache != null)
			return cache;

		cache = BXAssistClaimProduct.getProductNameObj(mObj);
		_setToCache(FIELD_PRODUCTNAME, cache);
		if (cache != null)
			return cache;

		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies each top-level key of source over mObj, overwriting existing keys and keeping the
	 * rest. For example, {companyName:A, productName:B} merged with {productName:C} gives
	 * {companyName:A, productName:C}. mChanged is set even for an empty source, and the observer
	 * gets null because several fields may change.
	 */
	public boolean merge(JSONObject source, boolean isConfusion) {
		if (source == null)
			return false;
		mChanged = true;
		try {
			_clearCache();
			if (isConfusion) {
				source = confusionToRawObject(source, false);
			}
			checkAndCreate();
			for (String key : source.keySet()) {
				mObj.put(key, source.get(key));
			}
			if (mObserver != null)
				mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(ConvertibleMessage source) {
		if (source == null) {
			return false;
		}

		// For a BXAssistClaimProduct source with no JSON, this call first gives that source an
		// empty object, so the merge adds nothing.
		return merge((JSONObject) (source._getAsObject(false)), false);
	}

	/**
	 * Cache and JSON are updated together, so the getter returns the new value without reading the
	 * JSON again; a null value removes both the cache entry and the key.
	 */
	public void setCompanyName(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMPANYNAME, value);
		setCompanyName(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_COMPANYNAME);
	}

	public void setProductName(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRODUCTNAME, value);
		setProductName(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_PRODUCTNAME);
	}

	public JSONObject toConfusionObject(JSONObject obj, boolean isClone) {
		if (obj == null)
			return obj;
		if (isClone) {
			return (JSONObject) obj.clone();
		} else {
			return obj;
		}
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// An instance with no JSON prints as {}.
		if (mObj == null)
			return "{}";
		return this.mObj.toString();
	}

	public static final String FIELD_COMPANYNAME = "companyName";
	private static final boolean mHasConfusionField = false;
	public static final String FIELD_PRODUCTNAME = "productName";
	/**
	 * These static maps stay null until checkAndInitial fills them, and the generic type map is
	 * left empty.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Confusion names equal the raw names for both fields, so confused and raw forms carry the
	 * same keys, and converting between them only decides whether the JSON is cloned.
	 */
	public static final String FIELD_COMPANYNAME_CONFUSION = "companyName";
	public static final String FIELD_PRODUCTNAME_CONFUSION = "productName";
}
