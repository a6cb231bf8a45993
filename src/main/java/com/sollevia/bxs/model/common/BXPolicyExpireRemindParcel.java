/*
 * Wraps a fastjson JSONObject (mObj) that holds three lists of BXPolicyExpireRemind entries under
 * the keys carInsuranceList, groupInsuranceList and personalInsuranceList, and exposes typed
 * getters and setters over it. Conversions from a JSONObject, another ConvertibleMessage or a JSON
 * string point mObj at the source, or at a clone when needClone is true. Instance getters decode a
 * field through JsonConverter and keep the list in a per-instance cache. Setters update the cache
 * and the JSON together, mark mChanged and notify the ChangeObserver. Static helpers do the same
 * decoding and encoding on any JSONObject, and they build shared tables of field types and names
 * on first use under a class lock.
 */
package com.sollevia.bxs.model.common;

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

public class BXPolicyExpireRemindParcel implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable{
	/**
	 * Each *_CONFUSION constant holds the same string as its plain key, so the name maps built in
	 * checkAndInitial map every key to itself.
	 */
	public static final String FIELD_CARINSURANCELIST = "carInsuranceList";
	public static final String FIELD_CARINSURANCELIST_CONFUSION = "carInsuranceList";
	public static final String FIELD_GROUPINSURANCELIST = "groupInsuranceList";
	public static final String FIELD_GROUPINSURANCELIST_CONFUSION = "groupInsuranceList";
	public static final String FIELD_PERSONALINSURANCELIST = "personalInsuranceList";
	public static final String FIELD_PERSONALINSURANCELIST_CONFUSION = "personalInsuranceList";
	
	private static final boolean mHasConfusionField = false;
	
	/**
	 * These static tables are shared by all instances and stay null until checkAndInitial fills
	 * them, so every method that reads them calls checkAndInitial first.
	 */
	private static HashMap<String,String> mFieldToConfusionMap=null;
	private static HashMap<String,String> mConfusionToFieldMap=null;
	
	private static HashMap<String,Class<?>> mFieldTypeMap=null;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap=null;
	
	/**
	 * Without needClone, mObj is the caller's own object, so edits made through this instance show
	 * up in the source JSON and the reverse.
	 */
	protected JSONObject mObj;
	/**
	 * Setters, _setField and merge set this to true; convertFrom resets it to false.
	 */
	protected boolean mChanged;
	protected ChangeObserver mObserver;
	/**
	 * Created on the first non-null cache write and keyed by field name, so repeated getter calls
	 * skip JsonConverter. ConcurrentHashMap rejects null values, so _setToCache removes an entry
	 * instead of storing null.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;
	
	public BXPolicyExpireRemindParcel() {
	}
	
	public BXPolicyExpireRemindParcel(JSONObject pObj,boolean fromConfusionObj) {
		this(pObj, fromConfusionObj, false);
	}
	
	/**
	 * The boolean result of convertFrom is discarded here, so a null or unsupported source leaves
	 * mObj null instead of failing.
	 */
	public BXPolicyExpireRemindParcel(JSONObject pObj,boolean fromConfusionObj,boolean needClone) {
		this();
		convertFrom(pObj,fromConfusionObj,needClone);
	}
	
	public BXPolicyExpireRemindParcel(ConvertibleMessage pObj) {
		this(pObj,false,false);
	}
	
	public BXPolicyExpireRemindParcel(ConvertibleMessage pObj,boolean fromConfusionObj) {
		this(pObj, fromConfusionObj, false);
	}
	
	/**
	 * The source's _getAsObject(false, needClone) becomes mObj, so without needClone both messages
	 * share one JSONObject.
	 */
	public BXPolicyExpireRemindParcel(ConvertibleMessage pObj,boolean fromConfusionObj,boolean needClone) {
		this();
		convertFrom(pObj, fromConfusionObj, needClone);
	}
	
	/**
	 * Returns the element types of a generic field, for example {BXPolicyExpireRemind.class} for
	 * any of the three list keys, and null for a null or unknown name.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if(field==null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
	/**
	 * Reads the field straight from the provider's RPC JSON without using any cache; returns null
	 * when src is null or the decode yields null.
	 */
	public static List<BXPolicyExpireRemind> carInsuranceListFrom(RpcJsonProvider src) {
		List<BXPolicyExpireRemind> fieldData = null;
		fieldData = src==null?null:getCarInsuranceListObj(src._getRpcJSONObject());
		if(fieldData!=null)
			return fieldData;
		return null;
	}
	
	private static void checkAndInitial() {
		// The whole check runs under the class lock, so concurrent first calls build the tables
		// once. A non-null mFieldTypeMap marks that the tables already exist.
		synchronized (BXPolicyExpireRemindParcel.class) {
			if(mFieldTypeMap!=null)
				return;
			mGenricFieldTypeMap=new HashMap<String,Class<?>[]>();
			mFieldTypeMap=new HashMap<String,Class<?>>();
			mFieldToConfusionMap=new HashMap<String,String>();
			mConfusionToFieldMap=new HashMap<String,String>();
			mFieldToConfusionMap.put(FIELD_CARINSURANCELIST, FIELD_CARINSURANCELIST);
			mFieldToConfusionMap.put(FIELD_GROUPINSURANCELIST, FIELD_GROUPINSURANCELIST);
			mFieldToConfusionMap.put(FIELD_PERSONALINSURANCELIST, FIELD_PERSONALINSURANCELIST);
			mConfusionToFieldMap.put(FIELD_CARINSURANCELIST, FIELD_CARINSURANCELIST);
			mConfusionToFieldMap.put(FIELD_GROUPINSURANCELIST, FIELD_GROUPINSURANCELIST);
			mConfusionToFieldMap.put(FIELD_PERSONALINSURANCELIST, FIELD_PERSONALINSURANCELIST);
			// All three fields are registered as raw List; their element type is in
			// mGenricFieldTypeMap, and the decoders pass both to JsonConverter.
			mFieldTypeMap.put(FIELD_CARINSURANCELIST, List.class);
			mFieldTypeMap.put(FIELD_GROUPINSURANCELIST, List.class);
			mFieldTypeMap.put(FIELD_PERSONALINSURANCELIST, List.class);
			
			mGenricFieldTypeMap.put(FIELD_CARINSURANCELIST, new Class<?>[]{BXPolicyExpireRemind.class});
			mGenricFieldTypeMap.put(FIELD_GROUPINSURANCELIST, new Class<?>[]{BXPolicyExpireRemind.class});
			mGenricFieldTypeMap.put(FIELD_PERSONALINSURANCELIST, new Class<?>[]{BXPolicyExpireRemind.class});
			
		}
	}
	
	public static BXPolicyExpireRemindParcel createFrom(JSONObject pObj,boolean fromConfusionObj) {
		return createFrom((Object)pObj,fromConfusionObj,false);
	}
	
	public static BXPolicyExpireRemindParcel createFrom(JSONObject pObj,boolean fromConfusionObj,boolean needClone) {
		return createFrom((Object)pObj, fromConfusionObj, needClone);
	}
	
	public static BXPolicyExpireRemindParcel createFrom(ConvertibleMessage pObj) {
		return createFrom((Object)pObj,false,false);
	}
	
	public static BXPolicyExpireRemindParcel createFrom(ConvertibleMessage pObj,boolean fromConfusionObj) {
		return createFrom((Object)pObj, fromConfusionObj, false);
	}
	
	public static BXPolicyExpireRemindParcel createFrom(ConvertibleMessage pObj,boolean fromConfusionObj,boolean needClone) {
		return createFrom((Object)pObj, fromConfusionObj, needClone);
	}
	
	/**
	 * Every createFrom overload ends here. It returns null instead of an instance when convertFrom
	 * rejects the input, for example null, a string not starting with "{", or JSON that fails to
	 * parse.
	 */
	public static BXPolicyExpireRemindParcel createFrom(Object obj,boolean fromConfusionObj,boolean needClone) {
		BXPolicyExpireRemindParcel result = new BXPolicyExpireRemindParcel();
		return result.convertFrom(obj, fromConfusionObj, needClone)?result:null;
	}
	
	public static BXPolicyExpireRemindParcel createFrom(String pJSONStr) {
		return createFrom((Object)pJSONStr,false,false);
	}
	
	public static BXPolicyExpireRemindParcel createFrom(String pJSONStr,boolean fromConfusionObj) {
		return createFrom((Object)pJSONStr, fromConfusionObj, false);
	}
	
	public static BXPolicyExpireRemindParcel createFrom(String pJSONStr,boolean fromConfusionObj,boolean needClone) {
		return createFrom((Object)pJSONStr, fromConfusionObj, needClone);
	}
	
	public static List<BXPolicyExpireRemind> getCarInsuranceList(JSONObject pObj) {
		List<BXPolicyExpireRemind> objVal = getCarInsuranceListObj(pObj);
		return objVal!=null?objVal:null;
	}
	
	/**
	 * Passes the raw value of the key, or null when pObj is null, to JsonConverter with List and
	 * the element type. Any exception is printed and reported as null.
	 */
	public static List<BXPolicyExpireRemind> getCarInsuranceListObj(JSONObject pObj) {
		try {
			Object obj = JsonConverter.jsonObjectToObject(pObj==null?null:pObj.get(FIELD_CARINSURANCELIST), List.class, _getGenricFieldTypeStatic(FIELD_CARINSURANCELIST), 0, false);
			return (List<BXPolicyExpireRemind>)obj;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static List<BXPolicyExpireRemind> getGroupInsuranceList(JSONObject pObj) {
		List<BXPolicyExpireRemind> objVal = getGroupInsuranceListObj(pObj);
		return objVal!=null?objVal:null;
	}
	
	/**
	 * Same decoding as getCarInsuranceListObj, applied to groupInsuranceList.
	 */
	public static List<BXPolicyExpireRemind> getGroupInsuranceListObj(JSONObject pObj) {
		try {
			Object obj = JsonConverter.jsonObjectToObject(pObj==null?null:pObj.get(FIELD_GROUPINSURANCELIST), List.class, _getGenricFieldTypeStatic(FIELD_GROUPINSURANCELIST), 0, false);
			return (List<BXPolicyExpireRemind>)obj;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static List<BXPolicyExpireRemind> getPersonalInsuranceList(JSONObject pObj) {
		List<BXPolicyExpireRemind> objVal = getPersonalInsuranceListObj(pObj);
		return objVal!=null?objVal:null;
	}
	
	/**
	 * Same decoding as getCarInsuranceListObj, applied to personalInsuranceList.
	 */
	public static List<BXPolicyExpireRemind> getPersonalInsuranceListObj(JSONObject pObj) {
		try {
			Object obj = JsonConverter.jsonObjectToObject(pObj==null?null:pObj.get(FIELD_PERSONALINSURANCELIST), List.class, _getGenricFieldTypeStatic(FIELD_PERSONALINSURANCELIST), 0, false);
			return (List<BXPolicyExpireRemind>)obj;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Same as carInsuranceListFrom, for groupInsuranceList.
	 */
	public static List<BXPolicyExpireRemind> groupInsuranceListFrom(RpcJsonProvider src) {
		List<BXPolicyExpireRemind> fieldData = null;
		fieldData = src==null?null:getGroupInsuranceListObj(src._getRpcJSONObject());
		if(fieldData!=null)
			return fieldData;
		return null;
	}
	
	/**
	 * Same as carInsuranceListFrom, for personalInsuranceList.
	 */
	public static List<BXPolicyExpireRemind> personalInsuranceListFrom(RpcJsonProvider src) {
		List<BXPolicyExpireRemind> fieldData = null;
		fieldData = src==null?null:getPersonalInsuranceListObj(src._getRpcJSONObject());
		if(fieldData!=null)
			return fieldData;
		return null;
	}
	
	/**
	 * A null pObj is ignored and a null list removes the key. Otherwise each element is converted
	 * by its own _getAsObject(false) into a new JSONArray, and null elements stay as null entries:
	 * a list [a, null] becomes [a's JSON, null].
	 */
	public static void setCarInsuranceList(List<BXPolicyExpireRemind> fieldObj,JSONObject pObj) {
		if(pObj==null)
			return;
		try {
			if(fieldObj==null) {
				pObj.remove(FIELD_CARINSURANCELIST);
				return;
			}
			JSONArray jarray;
			if(fieldObj==null) {
				jarray = null;
			}
			else {
				jarray = new JSONArray();
			}
			if(fieldObj!=null) {
				for(BXPolicyExpireRemind obj:fieldObj) {
					jarray.add(obj==null?null:obj._getAsObject(false));
				}
			}
			pObj.put(FIELD_CARINSURANCELIST, jarray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same encoding as setCarInsuranceList(List, JSONObject), for groupInsuranceList.
	 */
	public static void setGroupInsuranceList(List<BXPolicyExpireRemind> fieldObj,JSONObject pObj) {
		if(pObj==null)
			return;
		try {
			if(fieldObj==null) {
				pObj.remove(FIELD_GROUPINSURANCELIST);
				return;
			}
			JSONArray jarray;
			if(fieldObj==null) {
				jarray = null;
			}
			else {
				jarray = new JSONArray();
			}
			if(fieldObj!=null) {
				for(BXPolicyExpireRemind obj:fieldObj) {
					jarray.add(obj==null?null:obj._getAsObject(false));
				}
			}
			pObj.put(FIELD_GROUPINSURANCELIST, jarray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same encoding as setCarInsuranceList(List, JSONObject), for personalInsuranceList.
	 */
	public static void setPersonalInsuranceList(List<BXPolicyExpireRemind> fieldObj,JSONObject pObj) {
		if(pObj==null)
			return;
		try {
			if(fieldObj==null) {
				pObj.remove(FIELD_PERSONALINSURANCELIST);
				return;
			}
			JSONArray jarray;
			if(fieldObj==null) {
				jarray = null;
			}
			else {
				jarray = new JSONArray();
			}
			if(fieldObj!=null) {
				for(BXPolicyExpireRemind obj:fieldObj) {
					jarray.add(obj==null?null:obj._getAsObject(false));
				}
			}
			pObj.put(FIELD_PERSONALINSURANCELIST, jarray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Called whenever mObj is replaced or merged, so the getters decode the new JSON instead of
	 * returning lists taken from the old one.
	 */
	protected void _clearCache()
	{
		if(mValueCache!=null)
		{
			mValueCache.clear();
		}
	}
	
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key view of the shared static map, which holds the three field names.
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject)_getAsObject(isConfusion, false);
	}
	
	/**
	 * _getDefalutField returns null in this class, so this method and _getAsString return null
	 * without reading any field.
	 */
	@Override
	public Number _getAsNumber() {
		String key;
		Object tmpObj;
		key = _getDefalutField();
		if(key==null)
			return null;
		tmpObj = _getField(key);
		try {
			return (Number)JsonConverter.jsonObjectToObject(tmpObj, Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}
	
	@Override
	public Object _getAsObject(boolean genFromJsonObj) {
		return _getAsObject(genFromJsonObj, false);
	}
	
	@Override
	public Object _getAsObject(boolean genFromJsonObj, boolean needClone)
	{
		// When no JSON exists yet, an empty JSONObject is created and kept, so even this read
		// leaves the instance with a non-null mObj.
		if(mObj == null)
		{
			checkAndCreate();
			return needClone ? mObj.clone() : mObj;
		}
		if(!genFromJsonObj)
			return needClone ? mObj.clone() : mObj;
		return toConfusionObject(mObj, needClone);
	}
	
	@Override
	public String _getAsString() {
		String key;
		Object tmpObj;
		key = _getDefalutField();
		if(key==null)
			return null;
		tmpObj = _getField(key);
		try {
			return (String)JsonConverter.jsonObjectToObject(tmpObj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public String _getConfusionName(String fieldName) {
		String confusionName;
		checkAndInitial();
		// Because the map is the identity, a known field returns its own name and an unknown one
		// returns null.
		confusionName = mFieldToConfusionMap.get(fieldName);
		return confusionName!=null?confusionName:null;
	}
	
	@Override
	public String _getDefalutField() {
		return null;
	}
	
	@Override
	public Object _getField(String name) {
		if(mObj==null)
			return null;
		return mObj.get(name);
	}
	
	@Override
	public Class<?> _getFieldType(String field) {
		if(field==null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	
	protected Object _getFromCache(String fieldName)
	{
		if(mValueCache == null)
			return null;
		return mValueCache.get(fieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}
	
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	public String _getRawName(String confusionField) {
		String rawField;
		checkAndInitial();
		rawField = mConfusionToFieldMap.get(confusionField);
		return rawField!=null?rawField:null;
	}
	
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String field, Object value) {
		// mChanged is set before the conversion, so it stays true even when put fails and false is
		// returned.
		mChanged = true;
		checkAndCreate();
		// The old cache entry is dropped first so the next typed getter decodes from mObj again.
		// The value's runtime class picks the conversion; null is stored as null.
		_setToCache(field,null);
		try {
			mObj.put(field, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// The observer gets the single field name here; merge passes null when many keys may have
		// changed.
		if(mObserver != null)
			mObserver.onChanged(field);
		return true;
	}
	
	/**
	 * Replaces the backing JSON as given, without cloning, without touching mChanged and without
	 * notifying the observer.
	 */
	public BXPolicyExpireRemindParcel _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}
	
	public void _setObjectObserver(ChangeObserver listner)
	{
		mObserver = listner;
	}

	/**
	 * A null value only removes an entry, and the map is not created just to remove something from
	 * it.
	 */
	protected void _setToCache(String fieldName,Object val)
	{
		if(mValueCache == null)
		{
			if(val == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(val != null)
			mValueCache.put(fieldName, val);
		else
		{
			mValueCache.remove(fieldName);
		}
	}
	
	/**
	 * Setters, _setField, merge and _getAsObject call this, so writes never reach a null mObj.
	 */
	protected void checkAndCreate() {
		if(mObj==null)
			mObj=new JSONObject();
	}
	
	@Override
	public Object clone() {
		// Uses needClone, so the copy gets mObj.clone() instead of sharing mObj; with a null mObj,
		// convertFrom rejects the input and the copy is left empty.
		return new BXPolicyExpireRemindParcel(mObj,false,true);
	}
	
	public BXPolicyExpireRemindParcel cloneThis() {
		return (BXPolicyExpireRemindParcel)clone();
	}
	
	/**
	 * With identical names no key is renamed; the object comes back as it is, or as a clone when
	 * needClone is true.
	 */
	public JSONObject confusionToRawObject(JSONObject pObj,boolean needClone) {
		if(pObj==null)
			return pObj;
		return needClone?(JSONObject)pObj.clone():pObj;
	}
	
	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj,false,false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean fromConfusionObj) {
		return convertFrom(obj, fromConfusionObj, false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean isConfusionObj,boolean needClone) {
		// Null input returns false and leaves mObj, the cache and mChanged untouched.
		if(obj == null)
			return false;
		// The flag is cleared before the type checks, so even an unsupported input such as an
		// Integer resets mChanged to false while returning false.
		mChanged = false;
		if(obj instanceof JSONObject) {
			_clearCache();
			JSONObject pJsonObj = (JSONObject)obj;
			pJsonObj = isConfusionObj?confusionToRawObject(pJsonObj, needClone):(needClone?(JSONObject)pJsonObj.clone():pJsonObj);
			mObj = pJsonObj;
			return true;
		} else if(obj instanceof ConvertibleMessage) {  //from ConvertibleMessage
			_clearCache();
			// The cast relies on the source returning a JSONObject from _getAsObject.
			mObj = (JSONObject)((ConvertibleMessage)obj)._getAsObject(false,needClone);
			return true;
		} else if(obj instanceof String) {
			String objStr = (String)obj;
			// Only text starting with "{" is parsed. An array such as "[...]" or text with a
			// leading space returns false, and the cache is kept because it is cleared only after
			// this check.
			if(objStr.startsWith("{")) {
				_clearCache();
				JSONObject pJsonObj;
				try {
					pJsonObj = JSONObject.parseObject((String)obj);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				pJsonObj = isConfusionObj?confusionToRawObject(pJsonObj, needClone):(needClone?(JSONObject)pJsonObj.clone():pJsonObj);
				mObj = pJsonObj;
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean convertFromSuper(ConvertibleMessage superSrc) {
		// A null superSrc makes the instance convert from its own JSON. The true flag routes the
		// JSON through confusionToRawObject without a clone.
		return convertFrom((superSrc==null?this:superSrc)._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(ConvertibleMessage desc) {
		return convertTo(desc, false);
	}
	
	@Override
	public boolean convertTo(ConvertibleMessage desc,boolean toRawObj) {
		if(desc==null)
			return false;
		// Hands mObj to desc. toRawObj becomes desc's needClone, so with false both messages share
		// the same JSONObject.
		return desc.convertFrom(mObj, false, toRawObj);
	}
	
	/**
	 * A cached list is returned as the same instance each time. A null decode is not cached, so an
	 * absent field is decoded again on every call.
	 */
	public List<BXPolicyExpireRemind> getCarInsuranceList() {
		if(mObj==null)
			return null;
		List<BXPolicyExpireRemind> tmpValue = (List<BXPolicyExpireRemind>)_getFromCache(FIELD_CARINSURANCELIST);
		if(tmpValue!=null)
			return tmpValue;
		List<BXPolicyExpireRemind> objVal = getCarInsuranceListObj(mObj);
		_setToCache(FIELD_CARINSURANCELIST,objVal);
		return objVal!=null?objVal:null;
	}
	
	/**
	 * Same lookup as getCarInsuranceList, for groupInsuranceList.
	 */
	public List<BXPolicyExpireRemind> getGroupInsuranceList() {
		if(mObj==null)
			return null;
		List<BXPolicyExpireRemind> tmpValue = (List<BXPolicyExpireRemind>)_getFromCache(FIELD_GROUPINSURANCELIST);
		if(tmpValue!=null)
			return tmpValue;
		List<BXPolicyExpireRemind> objVal = getGroupInsuranceListObj(mObj);
		_setToCache(FIELD_GROUPINSURANCELIST,objVal);
		return objVal!=null?objVal:null;
	}
	
	/**
	 * Same lookup as getCarInsuranceList, for personalInsuranceList.
	 */
	public List<BXPolicyExpireRemind> getPersonalInsuranceList() {
		if(mObj==null)
			return null;
		List<BXPolicyExpireRemind> tmpValue = (List<BXPolicyExpireRemind>)_getFromCache(FIELD_PERSONALINSURANCELIST);
		if(tmpValue!=null)
			return tmpValue;
		List<BXPolicyExpireRemind> objVal = getPersonalInsuranceListObj(mObj);
		_setToCache(FIELD_PERSONALINSURANCELIST,objVal);
		return objVal!=null?objVal:null;
	}
	
	public boolean hasChanged() {
		return mChanged;
	}
	
	/**
	 * Copies only the top-level keys, and later values overwrite earlier ones: merging {b:3,c:4}
	 * into {a:1,b:2} gives {a:1,b:3,c:4}. Keys missing from extendObj are kept, and the observer
	 * is told with a null field name.
	 */
	public boolean merge(JSONObject extendObj,boolean hasConfusionFields) {
		if(extendObj==null)
			return false;
		mChanged = true;
		try {
			_clearCache();
			if(hasConfusionFields)
				extendObj = confusionToRawObject(extendObj, false);
			checkAndCreate();
			for(String key:extendObj.keySet()) {
				mObj.put(key, extendObj.get(key));
			}
			if(mObserver!=null)
				mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	@Override
	public boolean merge(ConvertibleMessage extendObj) {
		if(extendObj==null)
			return false;
		// Uses the other message's JSON without a clone, so the nested values it holds become
		// shared.
		return merge((JSONObject)extendObj._getAsObject(false),false);
	}
	
	/**
	 * The cache keeps the caller's own list instance, so the next getCarInsuranceList call returns
	 * that same list instead of decoding mObj.
	 */
	public void setCarInsuranceList(List<BXPolicyExpireRemind> fieldObj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CARINSURANCELIST,fieldObj);
		setCarInsuranceList(fieldObj,mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_CARINSURANCELIST);
	}
	
	/**
	 * Same write path as setCarInsuranceList, for groupInsuranceList.
	 */
	public void setGroupInsuranceList(List<BXPolicyExpireRemind> fieldObj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_GROUPINSURANCELIST,fieldObj);
		setGroupInsuranceList(fieldObj,mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_GROUPINSURANCELIST);
	}
	
	/**
	 * Same write path as setCarInsuranceList, for personalInsuranceList.
	 */
	public void setPersonalInsuranceList(List<BXPolicyExpireRemind> fieldObj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PERSONALINSURANCELIST,fieldObj);
		setPersonalInsuranceList(fieldObj,mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_PERSONALINSURANCELIST);
	}
	
	/**
	 * Field names are unchanged here, so this returns pObj or its clone, mirroring
	 * confusionToRawObject.
	 */
	public JSONObject toConfusionObject(JSONObject pObj,boolean needClone) {
		if(pObj==null)
			return pObj;
		return needClone?(JSONObject)pObj.clone():pObj;
	}
	
	public String toJSONString() {
		return this.toString();
	}
	
	@Override
	public String toString() {
		// An instance without JSON prints "{}" without creating mObj, unlike _getAsObject.
		if(mObj==null)
			return "{}";
		return mObj.toString();
	}

}
