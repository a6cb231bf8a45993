/*
 * Wraps a fastjson JSONObject holding five claim fields (docList, id, isDied, typeCode, typeName)
 * and exposes typed getters and setters over it. Reads go through static per-field helpers that
 * convert the raw JSON value with JsonConverter, and each instance keeps converted non-null
 * results in a per-instance value cache. Writes update that cache and the JSON, set the changed
 * flag and notify an optional ChangeObserver. Whole-object loading (constructors, createFrom,
 * convertFrom, merge, _setJSONObject) replaces or updates the backing object and clears the cache
 * so no stale converted value survives. Static maps of field names, field types and list element
 * types are built lazily on first use under a class-level lock.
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

public class BXClaimEnsureType implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
	/**
	 * Converted field values keyed by field name. The map is created only when the first non-null
	 * value is stored, and null is never stored, so a missing key means either "not converted yet"
	 * or "value is null".
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXClaimEnsureType() {
		super();
	}
	
	public BXClaimEnsureType(ConvertibleMessage msg) {
		this();
		convertFrom(msg);
	}

	public BXClaimEnsureType(ConvertibleMessage msg, boolean copy) {
		this();
		convertFrom(msg, copy);
	}
	
	/**
	 * The boolean result of convertFrom is discarded here, so a null or unaccepted msg leaves the
	 * new instance with mObj still null.
	 */
	public BXClaimEnsureType(ConvertibleMessage msg, boolean jsonConvertion, boolean copy) {
		this();
		convertFrom(msg, jsonConvertion, copy);
	}
	
	public BXClaimEnsureType(JSONObject json, boolean copy) {
		this();
		convertFrom(json, copy);
	}
	
	public BXClaimEnsureType(JSONObject json, boolean jsonConvertion, boolean copy) {
		this();
		convertFrom(json, jsonConvertion, copy);
	}
	

	/**
	 * Backing JSON; stays null until a conversion, a setter or _getAsObject creates it. While it
	 * is null, the instance getters return null, or false for isDied.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by every setter, _setField and merge; reset to false by convertFrom whenever it
	 * receives a non-null argument, even if that conversion then fails.
	 */
	protected boolean mChanged;
	
	
	
	
	private static final boolean mHasConfusionField = false;
	public static final String FIELD_DOCLIST_CONFUSION = "docList";
	public static final String FIELD_DOCLIST = "docList";
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_ID = "id";
	public static final String FIELD_ISDIED_CONFUSION = "isDied";
	public static final String FIELD_ISDIED = "isDied";
	public static final String FIELD_TYPECODE_CONFUSION = "typeCode";
	public static final String FIELD_TYPECODE = "typeCode";
	public static final String FIELD_TYPENAME_CONFUSION = "typeName";
	public static final String FIELD_TYPENAME = "typeName";
	
	
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Locks on every call, not only the first, so any caller that returns from here sees all four
	 * maps fully filled. mFieldTypeMap doubles as the "already built" marker.
	 */
	private static void checkAndInitial() {
		synchronized (BXClaimEnsureType.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();
		
			// Both name maps are identity mappings, so _getConfusionName and _getRawName return
			// the same string for the five known fields and null for any other name.
			mFieldToConfusionMap.put("docList", "docList");
			mFieldToConfusionMap.put("id", "id");
			mFieldToConfusionMap.put("isDied", "isDied");
			mFieldToConfusionMap.put("typeCode", "typeCode");
			mFieldToConfusionMap.put("typeName", "typeName");
		
			mConfusionToFieldMap.put("docList", "docList");
			mConfusionToFieldMap.put("id", "id");
			mConfusionToFieldMap.put("isDied", "isDied");
			mConfusionToFieldMap.put("typeCode", "typeCode");
			mConfusionToFieldMap.put("typeName", "typeName");
		
			// isDied is registered as primitive boolean while id uses the Long wrapper, matching
			// the getters' return types.
			mFieldTypeMap.put("docList", java.util.List.class);
			mFieldTypeMap.put("id", java.lang.Long.class);
			mFieldTypeMap.put("isDied", boolean.class);
			mFieldTypeMap.put("typeCode", java.lang.String.class);
			mFieldTypeMap.put("typeName", java.lang.String.class);
		
			// Only docList has element types; getDocListObj passes them to JsonConverter so the
			// list elements come back as BXClaimEnsureTypeDoc.
			mGenricFieldTypeMap.put("docList", new Class<?>[] {BXClaimEnsureTypeDoc.class});
		}
	}
	
	
	protected ChangeObserver mObserver;
	/**
	 * The observer receives the field name after each setter or _setField call, and null after
	 * merge.
	 */
	public void _setObjectObserver(ChangeObserver o) {
		this.mObserver = o;
	}
	
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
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
	 * When mObj is null this creates an empty JSONObject first, so even a read call changes state.
	 * The confusion path goes through toConfusionObject, which here only optionally clones, so
	 * confusion true and false yield the same keys. With copy false the caller gets the live
	 * backing object, and edits to it bypass the cache.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean copy) {
		Object ret = null;
		if (mObj == null) {
			checkAndCreate();
			ret = mObj;
			if (copy) {
				ret = mObj.clone();
			}
			return ret;
		}
		if (!confusion) {
			if (copy) {
				return mObj.clone();
			}
			return mObj;
		}
		JSONObject result = toConfusionObject(mObj, copy);
		return result;
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	/**
	 * The cast holds because _getAsObject in this class only returns mObj, a clone of it, or the
	 * toConfusionObject result.
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject)_getAsObject(confusion, false);
	}
	
	@Override
	public String _getAsString() {
		// _getDefalutField returns null in this class, so both _getAsString and _getAsNumber
		// return null before any conversion is tried.
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
		try {
			return (String)JsonConverter.jsonObjectToObject(this._getField(defaultField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
		try {
			return (Number)JsonConverter.jsonObjectToObject(this._getField(defaultField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
		
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	/**
	 * The cache is cleared before the swap so getters re-read from the new object. The reference
	 * is stored without copying, and neither mChanged nor the observer is touched.
	 */
	public BXClaimEnsureType _setJSONObject(JSONObject o) {
		_clearCache();
		this.mObj = o;
		return this;
	}
	
	public static BXClaimEnsureType createFrom(ConvertibleMessage msg) {
		return createFrom(msg, false, false);
	}
	
	public static BXClaimEnsureType createFrom(ConvertibleMessage msg, boolean copy) {
		return createFrom(msg, copy, false);
	}
	
	/**
	 * Returns null instead of an instance when convertFrom rejects the input, for example a null
	 * msg.
	 */
	public static BXClaimEnsureType createFrom(ConvertibleMessage msg, boolean copy, boolean clone) {
		BXClaimEnsureType ret = new BXClaimEnsureType();
		if (ret.convertFrom(msg, copy, clone)) {
			return ret;
		}
		return null;
	}
	
	/**
	 * The argument's runtime type decides the branch in convertFrom: JSONObject,
	 * ConvertibleMessage or String are accepted, and anything else yields null.
	 */
	public static BXClaimEnsureType createFrom(Object obj, boolean copy, boolean clone) {
		BXClaimEnsureType ret = new BXClaimEnsureType();
		if (ret.convertFrom(obj, copy, clone)) {
			return ret;
		}
		return null;
	}
	
	public static BXClaimEnsureType createFrom(JSONObject json, boolean copy) {
		return createFrom(json, copy, false);
	}
	
	public static BXClaimEnsureType createFrom(JSONObject jso, boolean copy, boolean clone) {
		BXClaimEnsureType ret = new BXClaimEnsureType();
		if (ret.convertFrom(jso, copy, clone)) {
			return ret;
		}
		return null;
	}
	
	public static BXClaimEnsureType createFrom(String json) {
		return createFrom(json, false, false);
	}

	public static BXClaimEnsureType createFrom(String json, boolean copy) {
		return createFrom(json, copy, false);
	}
	
	/**
	 * Only text starting with "{" can succeed; see convertFrom.
	 */
	public static BXClaimEnsureType createFrom(String json, boolean copy, boolean clone) {
		BXClaimEnsureType ret = new BXClaimEnsureType();
		if (ret.convertFrom(json, copy, clone)) {
			return ret;
		}
		return null;
	}
	
	public String _getConfusionName(String name) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(name);
		if (ret != null) {
			return ret;
		}
		return null;
		
	}
	
	public String _getRawName(String name) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(name);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	@Override
	public String _getDefalutField() {
		return null;
	}
	
	@Override
	public Object _getField(String name) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(name);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}
	
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}
	
	
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	
	/**
	 * Reads through any provider's raw JSON; a null provider, a null JSON object, a missing key or
	 * a failed conversion all give null.
	 */
	public static List<BXClaimEnsureTypeDoc> docListFrom(RpcJsonProvider msg) {
		List<BXClaimEnsureTypeDoc> ret = null;
		if (msg != null) {
			JSONObject j = msg._getRpcJSONObject();
			ret = getDocListObj(j);
		}
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public static java.util.List<com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc> getDocList(JSONObject json) {
		List<com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc> ret = getDocListObj(json);
		if (ret != null) {
			return ret;
		}
		return null;
		
	}
	public static java.util.List<com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc> getDocListObj(JSONObject json) {
		java.util.List<com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc> ret = null;
		try {
			Object fieldValue = json == null ? null : json.get(FIELD_DOCLIST);
			// Conversion errors are printed and swallowed, so the caller sees null instead of an
			// exception.
			ret = (java.util.List<com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc>)JsonConverter.jsonObjectToObject(fieldValue, java.util.List.class, _getGenricFieldTypeStatic(FIELD_DOCLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	/**
	 * A null list removes the key. Otherwise each element contributes its own backing object via
	 * _getAsObject(false), not a copy, and null elements stay null; e.g. [a, null] is stored as
	 * [a's JSONObject, null].
	 */
	public static void setDocList(java.util.List<com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc> docList, JSONObject json) {
		if (json == null) {
			return;
		}
		try {
			if (docList == null) {
				json.remove(FIELD_DOCLIST);
				return;
			}
			JSONArray docListArray = null;
			if (docList != null) {
				docListArray = new JSONArray();
			}
			if (docList != null) {
				for (com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc tmpdocList : docList) {
					docListArray.add((tmpdocList == null ? null : tmpdocList._getAsObject(false)));
				}
			}
			json.put(FIELD_DOCLIST, docListArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * The first successful conversion is cached, so later calls return the same list instance;
	 * changing that list does not update mObj until setDocList is called again.
	 */
	public java.util.List<com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc> getDocList() {
		if (mObj == null) {
			return null;
		}
		java.util.List<com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc> oo = (java.util.List<com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc>)_getFromCache(FIELD_DOCLIST);
		if (oo != null) {
			return oo;
		}
		java.util.List<com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc> ret = getDocListObj(mObj);
		_setToCache(FIELD_DOCLIST, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	/**
	 * The caller's list itself goes into the cache, so getDocList then returns exactly that
	 * instance, while mObj receives a freshly built array.
	 */
	public void setDocList(java.util.List<com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc> docList) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DOCLIST, docList);
		setDocList(docList, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_DOCLIST);
		}
	}
	
	public static Long idFrom(RpcJsonProvider msg) {
		Long ret = null;
		if (msg != null) {
			JSONObject j = msg._getRpcJSONObject();
			ret = getIdObj(j);
		}
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public static java.lang.Long getId(JSONObject json) {
		java.lang.Long ret = getIdObj(json);
		if (ret != null) {
			return ret;
		}
		return null;
		
	}
	public static java.lang.Long getIdObj(JSONObject json) {
		java.lang.Long ret = null;
		try {
			Object fieldValue = json == null ? null : json.get(FIELD_ID);
			ret = (java.lang.Long)JsonConverter.jsonObjectToObject(fieldValue, java.lang.Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static void setId(java.lang.Long id, JSONObject json) {
		if (json == null) {
			return;
		}
		try {
			if (id == null) {
				json.remove(FIELD_ID);
				return;
			}
			// The Long is unboxed, so a primitive long is what goes into the JSON.
			json.put(FIELD_ID, (id == null ? null : id.longValue()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public java.lang.Long getId() {
		if (mObj == null) {
			return null;
		}
		java.lang.Long oo = (java.lang.Long)_getFromCache(FIELD_ID);
		if (oo != null) {
			return oo;
		}
		java.lang.Long ret = getIdObj(mObj);
		_setToCache(FIELD_ID, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	public void setId(java.lang.Long id) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, id);
		setId(id, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ID);
		}
	}
	
	/**
	 * The primitive-returning forms turn a missing or unconvertible value into false; only
	 * getIsDiedObj keeps the null case visible.
	 */
	public static boolean isDiedFrom(RpcJsonProvider msg) {
		Boolean ret = null;
		if (msg != null) {
			JSONObject j = msg._getRpcJSONObject();
			ret = getIsDiedObj(j);
		}
		if (ret != null) {
			return ret;
		}
		return false;
	}
	
	public static boolean getIsDied(JSONObject json) {
		Boolean ret = getIsDiedObj(json);
		if (ret != null) {
			return ret;
		}
		return false;
		
	}
	public static Boolean getIsDiedObj(JSONObject json) {
		Boolean ret = null;
		try {
			Object fieldValue = json == null ? null : json.get(FIELD_ISDIED);
			ret = (Boolean)JsonConverter.jsonObjectToObject(fieldValue, Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	/**
	 * A primitive cannot be null, so there is no remove branch and the key is always written.
	 */
	public static void setIsDied(boolean isDied, JSONObject json) {
		if (json == null) {
			return;
		}
		try {
			json.put(FIELD_ISDIED, isDied);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * A cached Boolean.FALSE is non-null, so false values are served from the cache as well as
	 * true ones.
	 */
	public boolean getIsDied() {
		if (mObj == null) {
			return false;
		}
		Boolean oo = (Boolean)_getFromCache(FIELD_ISDIED);
		if (oo != null) {
			return oo;
		}
		Boolean ret = getIsDiedObj(mObj);
		_setToCache(FIELD_ISDIED, ret);
		if (ret != null) {
			return ret;
		}
		return false;
	}
	public void setIsDied(boolean isDied) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISDIED, isDied);
		setIsDied(isDied, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ISDIED);
		}
	}
	
	public static String typeCodeFrom(RpcJsonProvider msg) {
		String ret = null;
		if (msg != null) {
			JSONObject j = msg._getRpcJSONObject();
			ret = getTypeCodeObj(j);
		}
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public static String getTypeCode(JSONObject json) {
		String ret = getTypeCodeObj(json);
		if (ret != null) {
			return ret;
		}
		return null;
		
	}
	public static String getTypeCodeObj(JSONObject json) {
		String ret = null;
		try {
			Object fieldValue = json == null ? null : json.get(FIELD_TYPECODE);
			ret = (String)JsonConverter.jsonObjectToObject(fieldValue, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static void setTypeCode(String typeCode, JSONObject json) {
		if (json == null) {
			return;
		}
		try {
			if (typeCode == null) {
				json.remove(FIELD_TYPECODE);
				return;
			}
			json.put(FIELD_TYPECODE, typeCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * A null result is never cached, so an absent typeCode is re-read and re-converted on every
	 * call.
	 */
	public String getTypeCode() {
		if (mObj == null) {
			return null;
		}
		String oo = (String)_getFromCache(FIELD_TYPECODE);
		if (oo != null) {
			return oo;
		}
		String ret = getTypeCodeObj(mObj);
		_setToCache(FIELD_TYPECODE, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	public void setTypeCode(String typeCode) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPECODE, typeCode);
		setTypeCode(typeCode, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TYPECODE);
		}
	}
	
	public static String typeNameFrom(RpcJsonProvider msg) {
		String ret = null;
		if (msg != null) {
			JSONObject j = msg._getRpcJSONObject();
			ret = getTypeNameObj(j);
		}
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public static String getTypeName(JSONObject json) {
		String ret = getTypeNameObj(json);
		if (ret != null) {
			return ret;
		}
		return null;
		
	}
	public static String getTypeNameObj(JSONObject json) {
		String ret = null;
		try {
			Object fieldValue = json == null ? null : json.get(FIELD_TYPENAME);
			ret = (String)JsonConverter.jsonObjectToObject(fieldValue, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static void setTypeName(String typeName, JSONObject json) {
		if (json == null) {
			return;
		}
		try {
			if (typeName == null) {
				json.remove(FIELD_TYPENAME);
				return;
			}
			json.put(FIELD_TYPENAME, typeName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public String getTypeName() {
		if (mObj == null) {
			return null;
		}
		String oo = (String)_getFromCache(FIELD_TYPENAME);
		if (oo != null) {
			return oo;
		}
		String ret = getTypeNameObj(mObj);
		_setToCache(FIELD_TYPENAME, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	public void setTypeName(String typeName) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPENAME, typeName);
		setTypeName(typeName, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TYPENAME);
		}
	}
	
	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}
	/**
	 * The field name is not checked against the known fields. The cache entry is dropped before
	 * writing, and the value is converted using its runtime class. On JSONException the method
	 * returns false without notifying the observer, although mChanged is already true.
	 */
	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			// A null value is stored as null. Only JSONException is caught here.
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
	
	
	@Override
	public boolean convertFrom(Object msg) {
		return convertFrom(msg, false, false);
	}

	@Override
	public boolean convertFrom(Object msg, boolean copy) {
		return convertFrom(msg, copy, false);
	}
	
	/**
	 * Null input returns false and leaves mChanged as it was. JSONObject input is kept by
	 * reference unless cloned. For ConvertibleMessage input only copy matters; its _getAsObject
	 * may create an empty object in the source. For String input, text not starting with "{"
	 * changes nothing except mChanged; a parse failure has already cleared the cache but keeps the
	 * old mObj.
	 */
	@Override
	public boolean convertFrom(Object msg, boolean jsonConvertion, boolean copy) {
		if (msg == null) {
			return false;
		}
		mChanged = false;
		if (msg instanceof JSONObject) {
			_clearCache();
			JSONObject jj = (JSONObject)msg;
			if (jsonConvertion) {
				jj = confusionToRawObject(jj, copy);
			} else
			if (copy) {
				jj = (JSONObject)jj.clone();
			}		
			mObj = jj;
			return true;
		}
		if (msg instanceof ConvertibleMessage) {
			_clearCache();
			ConvertibleMessage im = (ConvertibleMessage)msg;
			JSONObject jso = (JSONObject)im._getAsObject(false, copy);
			mObj = (JSONObject)jso;
			return true;
		}
		if (msg instanceof String) {
			String ms = (String)msg;
			// Only text beginning with "{" is accepted. Leading whitespace or a JSON array returns
			// false. Malformed JSON after "{" returns false.
			if (ms.startsWith("{")) {
				_clearCache();
				JSONObject jj;
				try {
					jj = JSONObject.parseObject(ms);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				if (jsonConvertion) {
					jj = confusionToRawObject(jj, copy);
				} else
				if (copy) {
					jj = (JSONObject)jj.clone();
				}
				mObj = jj;
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean convertFromSuper(ConvertibleMessage msg) {
		if (msg == null) {
			msg = this;
		}
		Object o = msg._getAsObject(true);
		return convertFrom(o, true);
	}
	
	@Override
	public boolean convertTo(ConvertibleMessage msg) {
		return convertTo(msg, false);
	}
	
	@Override
	public boolean convertTo(ConvertibleMessage msg, boolean copy) {
		if (msg == null) {
			return false;
		}
		return msg.convertFrom(mObj, false, copy);
	}
	
	/**
	 * This is a shallow overwrite key by key: keys missing from json are kept and values are
	 * shared, not copied. For example, {id:1,typeCode:"A"} merged with {typeCode:"B",typeName:"X"}
	 * gives {id:1,typeCode:"B",typeName:"X"}. The cache is cleared first, so getters re-read the
	 * merged values.
	 */
	public boolean merge(JSONObject json, boolean json_tag) {
		if (json == null) {
			return false;
		}
		mChanged = true;
		try {		
			_clearCache();
			if (json_tag) {
				json = confusionToRawObject(json, false);
			}
			checkAndCreate();	
			for (String key : json.keySet()) {
				mObj.put(key, json.get(key));
			}	
			if (mObserver != null) {
				mObserver.onChanged(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
		
	}
	@Override
	public boolean merge(ConvertibleMessage msg) {
		if (msg == null) {
			return false;
		}
		// copy is false, so the source's live object is read and its values end up shared with
		// this instance.
		JSONObject jo = (JSONObject)msg._getAsObject(false);
		return merge(jo, false);
	}
	
	
	
	public boolean hasChanged() {
		return mChanged;
	}
	
	
	public BXClaimEnsureType cloneThis() {
		return (BXClaimEnsureType)this.clone();
	}
	
	
	@Override
	public Object clone() {
		BXClaimEnsureType msg = new BXClaimEnsureType(mObj, false, true);
		return msg;
	}
	
	
	
	public String toJSONString() {
		return toString();
	}
	
	@Override
	public String toString() {
		// Returns "{}" for a missing object without creating one, unlike _getAsObject.
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}
	
	/**
	 * Because the name maps are identity mappings, neither this method nor toConfusionObject
	 * renames keys; each only returns a clone when copy is true.
	 */
	public JSONObject confusionToRawObject(JSONObject json, boolean copy) {
		if (json == null) {
			return json;
		}
		if (copy) {
			json = (JSONObject)json.clone();
		}
		return json;
	}
	
	public JSONObject toConfusionObject(JSONObject json, boolean copy) {
		if (json == null) {
			return json;
		}
		if (copy) {
			json = (JSONObject)json.clone();
		}
		return json;
	}
	
	/*-----------cache----------*/
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}
	
	/**
	 * A null value removes the key instead of being stored, since ConcurrentHashMap rejects null
	 * values; it also avoids allocating the map just to record a null.
	 */
	protected void _setToCache(String key, Object o) {
		if (mValueCache == null) {
			if (o == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<>();
		}
		if (o != null) {
			mValueCache.put(key, o);
		} else {
			mValueCache.remove(key);
		}
	}
	
	protected Object _getFromCache(String key) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}
}
