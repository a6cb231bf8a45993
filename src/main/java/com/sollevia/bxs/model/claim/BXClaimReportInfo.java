/*
 * Wraps a fastjson JSONObject that holds a claim-report record with three known keys, claimPhone,
 * needClaimOrder and needReported, and exposes them through typed getters and setters. Data comes
 * in through the constructors, convertFrom, createFrom, merge or _setJSONObject, which replace or
 * update the backing mObj. Typed getters read mObj through JsonConverter and keep their results in
 * a per-instance cache, which each write path clears or overwrites. Setters mark the instance as
 * changed and notify an optional ChangeObserver. Static field metadata is built lazily, once per
 * class, by checkAndInitial, and its confusion name maps send each name to itself.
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

public class BXClaimReportInfo  
implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable{

	/**
	 * Backing JSON, null until data is converted in or a write calls checkAndCreate; when no clone
	 * is requested it is the same object the caller supplied or received.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by every setter, _setField and merge; reset to false by convertFrom for any
	 * non-null input, even one it then rejects.
	 */
	protected boolean mChanged;
	/**
	 * Memo of typed getter results keyed by field name, allocated only when a non-null value is
	 * first stored.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	protected ChangeObserver mObserver;
	
	private static final boolean mHasConfusionField = false;
	/**
	 * Filled by checkAndInitial so that each of the three field names maps to itself in both
	 * directions.
	 */
	private static HashMap<String, String> mFieldToConfusionMap,mConfusionToFieldMap;
	private static HashMap<String,Class<?>> mFieldTypeMap;
	/**
	 * checkAndInitial leaves this map empty, so _getGenricFieldTypeStatic returns null for every
	 * field.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;

	public BXClaimReportInfo(){
		
	}
	
	public BXClaimReportInfo(ConvertibleMessage msg){
		convertFrom(msg);
	}
	
	public BXClaimReportInfo(ConvertibleMessage msg, boolean deepClone){
		convertFrom(msg, deepClone, false);
	}
	
	public BXClaimReportInfo(ConvertibleMessage msg, boolean confusion, boolean deepClone){
		convertFrom(msg,confusion,deepClone);
	}
	
	public BXClaimReportInfo(JSONObject obj, boolean confusion){
		convertFrom(obj,confusion,false);
	}
	
	public BXClaimReportInfo(JSONObject obj, boolean confusion, boolean deepClone){
		convertFrom(obj,confusion,deepClone);
	}
	
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field == null){
			return null;
		}
		
		checkAndInitial();
		
		return mGenricFieldTypeMap.get(field);
	}
	
	
	/**
	 * Every caller takes the class lock, so a second caller waits until the first has filled the
	 * maps and then returns at the null check.
	 */
	private static void checkAndInitial(){
		synchronized(BXClaimReportInfo.class){
			if(mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("claimPhone","claimPhone");
			mFieldToConfusionMap.put("needClaimOrder","needClaimOrder");
			mFieldToConfusionMap.put("needReported","needReported");
			mConfusionToFieldMap.put("claimPhone", "claimPhone");
			mConfusionToFieldMap.put("needClaimOrder", "needClaimOrder");
			mConfusionToFieldMap.put("needReported", "needReported");

			mFieldTypeMap.put("claimPhone", String.class);
			mFieldTypeMap.put("needClaimOrder", boolean.class);
			mFieldTypeMap.put("needReported", boolean.class);

		}
	}
	
	public boolean hasChanged(){
		return mChanged;
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if(field == null){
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
	public Set<String> _getAllFields() {
		checkAndInitial();
		
		// Returns the static map's own key set, holding the three field names.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean clone) {
		// The confusion flag is passed as false; when mObj is null this creates and returns an
		// empty JSONObject.
		return (JSONObject)_getAsObject(false,clone);
	}
	
	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this returns null without reading any
		// field; _getAsString behaves the same way.
		String field = _getDefalutField();
		if(field == null){
			return null;
		}
		
		Number num = null;
		
		try{
			num = (Number) JsonConverter.jsonObjectToObject(_getField(field),Number.class,null,0,false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		return num;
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
	public Object _getAsObject(boolean confusion, boolean deepClone) {
		if(mObj == null){
			// An empty backing object is created so callers get a non-null result; later getters
			// then see an empty object rather than null.
			checkAndCreate();
			return deepClone?mObj.clone():mObj;
		}else{
			if(confusion == false){
				return deepClone?mObj.clone():mObj;
			}else{
				// Because every name maps to itself, this returns mObj or its clone with the same
				// keys.
				return toConfusionObject(mObj, deepClone);
			}
		}
	}

	@Override
	public String _getAsString() {
		String defaultFiled = _getDefalutField();
		if(defaultFiled == null){
			return null;
		}
		
		String str = null;
		try{
			str = (String)JsonConverter.jsonObjectToObject(_getField(defaultFiled), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		return str;
	}

	public String _getConfusionName(String field) {
		checkAndInitial();
		
		// Unknown names give null.
		String key = mFieldToConfusionMap.get(field);
		if(key != null){
			return key;
		}
		
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String field) {
		if(mObj == null){
			return null;
		}else{
			return mObj.get(field);
		}
	}

	public String _getRawName(String confusionField) {
		checkAndInitial();
		
		String key = mConfusionToFieldMap.get(confusionField);
		if(key != null){
			return key;
		}
		
		return null;
	}

	@Override
	public boolean _setField(String field, Object value) {
		try {
			// mChanged is set before the write, so it stays true even when conversion throws and
			// false is returned.
			mChanged = true;
			checkAndCreate();
			// The memoized value is dropped first so the next typed getter rereads the converted
			// JSON instead of returning the old value.
			_setToCache(field,null);
			// A null value is put under the key rather than removing it, unlike
			// setClaimPhone(null).
			mObj.put(field, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		if(mObserver != null){
			mObserver.onChanged(field);
		}
		
		return true;
	}

	/**
	 * Unlike convertFrom, this leaves mChanged as it is; the value cache is cleared.
	 */
	public BXClaimReportInfo _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(ChangeObserver observer) {
		mObserver = observer;
	}

	@Override
	public Object clone() {
		// The deepClone flag gives the copy mObj.clone() instead of the same JSONObject; the
		// observer and cache are not carried over, and a null mObj is rejected by convertFrom,
		// leaving the copy empty.
		return new BXClaimReportInfo(mObj,false,true);
	}
	
	public BXClaimReportInfo cloneThis() {
		return (BXClaimReportInfo)clone();
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
	}
	
	public JSONObject confusionToRawObject(JSONObject confusionObject, boolean deepClone){
		if(confusionObject == null) { return confusionObject;};
	
		return deepClone?(JSONObject)confusionObject.clone():confusionObject;
	}
	
	public JSONObject toConfusionObject(JSONObject rawObject, boolean deepClone){
		if(rawObject == null) { return rawObject;};
		
		return deepClone?(JSONObject)rawObject.clone():rawObject;
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean deepClone) {
		if(obj == null){
			return false;
		}
		
		mChanged = false;
		
		if(obj instanceof JSONObject){
			_clearCache();
			JSONObject jobj = (JSONObject)obj;
			// With confusion set, the object passes through confusionToRawObject, which keeps the
			// same keys, so both branches store jobj or its clone.
			mObj = confusion?confusionToRawObject(jobj,deepClone):(deepClone?(JSONObject)jobj.clone():jobj);
			return true;
		}
		
		if(obj instanceof ConvertibleMessage){
			_clearCache();
			// The other message's plain form is taken; without deepClone both messages share one
			// JSONObject, and a message with no data creates an empty one for itself here.
			mObj = (JSONObject)((ConvertibleMessage)obj)._getAsObject(false,deepClone);
			return true;
		}
		
		if(obj instanceof String){
			String strobj = (String)obj;
			// Only text that starts with '{' is parsed: '{"needReported":true}' gives a backing
			// object whose getNeedReported returns true, while ' {}' with a leading space or '[]'
			// falls through and returns false.
			if(strobj.startsWith("{")){
				_clearCache();
				JSONObject jobj;
				try {
					jobj = JSONObject.parseObject(strobj);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				mObj = confusion==true?confusionToRawObject(jobj,deepClone):(deepClone?(JSONObject)jobj.clone():jobj);
				return true;
			}
		}
		
		// Other types, such as numbers or plain maps, are rejected; mObj is kept, but mChanged has
		// already been reset.
		return false;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage cm) {
		if(cm == null){
			// With a null argument the instance reconverts itself: the same object comes back, the
			// cache is cleared and mChanged is reset to false.
			cm = this;
		}
		Object o = cm._getAsObject(true);
		return convertFrom(o,true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage cm) {
		return convertTo(cm, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage cm, boolean clone) {
		if(cm == null){
			return false;
		}
		
		// Without clone, the target holds this instance's JSONObject, so later writes through
		// either one are seen by both; a null mObj makes the target's convertFrom return false.
		return cm.convertFrom(mObj, false, clone);
	}

	public boolean merge(JSONObject obj, boolean confusion){
		if(obj == null){
			return false;
		}
		
		// Keys from obj overwrite existing ones and other keys are kept: {claimPhone:"1",
		// needReported:true} merged with {needReported:false} becomes {claimPhone:"1",
		// needReported:false}.
		mChanged = true;
		try{
			_clearCache();
			if(confusion){
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			for(String key : obj.keySet()){
				mObj.put(key, obj.get(key));
			}
			if(mObserver != null){
				// Null is passed as the field name because one call may change several keys.
				mObserver.onChanged(null);
			}
			return true;
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(ConvertibleMessage cm){
		if(cm == null){
			return false;
		}
		
		// If cm has no data, its _getAsObject creates an empty object, so nothing is added, but
		// this instance is still marked changed and the observer is notified.
		return merge((JSONObject)cm._getAsObject(false), false);
	}

	public String toJSONString(){
		return toString();
	}
	
	public String toString(){
		if(mObj == null){
			return "{}";
		}else{
			return mObj.toString();
		}
	}
	protected Object _getFromCache(String key){
		if(mValueCache == null){
			return null;
		}else{
			return mValueCache.get(key);
		}
	}
	
	/**
	 * A null value removes the entry and never allocates the map, which matters because
	 * ConcurrentHashMap rejects null values and getters store null for missing fields.
	 */
	protected void _setToCache(String key,Object value){
		if(mValueCache == null){
			if(value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		
		if(value != null){
			mValueCache.put(key, value);
		}else{
			mValueCache.remove(key);
		}
	}
	
	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
	}

	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}
    
	public static BXClaimReportInfo createFrom(ConvertibleMessage cm){
		return createFrom(cm, false,false);
	}
	
	public static BXClaimReportInfo createFrom(ConvertibleMessage cm, boolean confusion){
		return createFrom(cm, confusion,false);
	}
	
	public static BXClaimReportInfo createFrom(ConvertibleMessage cm, boolean confusion, boolean deepClone){
		return createFrom((Object)cm,confusion,deepClone);
	}
	
	public static BXClaimReportInfo createFrom(JSONObject obj, boolean confusion){
		return createFrom(obj,confusion,false);
	}
	
	public static BXClaimReportInfo createFrom(JSONObject obj, boolean confusion, boolean deepClone){
		return createFrom((Object)obj,confusion,deepClone);
	}
	
	public static BXClaimReportInfo createFrom(String json){
		return createFrom(json,false,false);
	}
	
	public static BXClaimReportInfo createFrom(String json, boolean confusion){
		return createFrom(json,confusion,false);
	}
	
	public static BXClaimReportInfo createFrom(String json, boolean confusion, boolean deepClone){
		return createFrom((Object)json,confusion,deepClone);
	}
	
	/**
	 * 构造对象
	 */
	public static BXClaimReportInfo createFrom(Object obj, boolean confusion, boolean deepClone){
		// Returns null when convertFrom rejects the input, for example null, malformed JSON or a
		// string not starting with '{'.
		BXClaimReportInfo msg = new BXClaimReportInfo();
		if(msg.convertFrom(obj,confusion,deepClone)){
			return msg;
		}else{
			return null;
		}
	}
	
	public String getClaimPhone() {
	    if(mObj == null){
			return null;
		}else{
			// A missing key stores nothing in the cache, so an absent field is reconverted on
			// every call.
			String v = (String)_getFromCache(FIELD_CLAIMPHONE);
			if(v != null){
				return (String)v;
			}else{
				v = getClaimPhoneObj(mObj);
				_setToCache(FIELD_CLAIMPHONE,v);
				if(v == null){
					return null;
				}
				return (String)v;
			}
		}
	}
	
	public void setClaimPhone(String value){
		mChanged = true;
		checkAndCreate();
		// The cache takes the new value directly, so the next getter returns it without converting
		// again.
		_setToCache(FIELD_CLAIMPHONE,value);
		setClaimPhone(value,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_CLAIMPHONE);
		}
	}
	
	    public static String claimPhoneFrom(RpcJsonProvider obj){
		// A null provider or a provider with no JSON gives null.
		String v = obj == null?null:getClaimPhoneObj(obj._getRpcJSONObject());
		if(v == null){
			return null;
		}
		return (String)v;
	}
	
	public static String getClaimPhoneObj(JSONObject obj){
		String v = null;
		try{
			// Conversion errors are printed and give null.
			v = (String)JsonConverter.jsonObjectToObject(obj == null?null:obj.get(FIELD_CLAIMPHONE), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return v;
	}

	public static String getClaimPhone(JSONObject obj){
		return getClaimPhoneObj(obj);
	}
	
	public static void setClaimPhone(String value,JSONObject obj){
		if(obj == null){
			return;
		}
		
		try {
			if(value == null){
				// Null removes the key, so a later getter returns null.
				obj.remove(FIELD_CLAIMPHONE);
			}else{
				obj.put(FIELD_CLAIMPHONE,value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static final String FIELD_CLAIMPHONE = "claimPhone";
	
	
	/**
	 * All names map to themselves, so this is the plain key.
	 */
	public static final String FIELD_CLAIMPHONE_CONFUSION = FIELD_CLAIMPHONE;
	
	public boolean getNeedClaimOrder() {
	    if(mObj == null){
			return false;
		}else{
			// A cached value stays in place after direct edits to the JSONObject from
			// _getRawJSONObject, until a write path clears or replaces it.
			Boolean v = (Boolean)_getFromCache(FIELD_NEEDCLAIMORDER);
			if(v != null){
				return (boolean)v;
			}else{
				v = getNeedClaimOrderObj(mObj);
				_setToCache(FIELD_NEEDCLAIMORDER,v);
				// A missing or unconvertible value reads as false, the same as an explicit false.
				if(v == null){
					return false;
				}
				return (boolean)v;
			}
		}
	}
	
	public void setNeedClaimOrder(boolean value){
		mChanged = true;
		checkAndCreate();
		// Autoboxing stores a Boolean, which is the type the getter casts the cache entry to.
		_setToCache(FIELD_NEEDCLAIMORDER,value);
		setNeedClaimOrder(value,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_NEEDCLAIMORDER);
		}
	}
	
	    public static boolean needClaimOrderFrom(RpcJsonProvider obj){
		// A null provider reads as false.
		Boolean v = obj == null?null:getNeedClaimOrderObj(obj._getRpcJSONObject());
		if(v == null){
			return false;
		}
		return (boolean)v;
	}
	
	public static Boolean getNeedClaimOrderObj(JSONObject obj){
		Boolean v = null;
		try{
			v = (Boolean)JsonConverter.jsonObjectToObject(obj == null?null:obj.get(FIELD_NEEDCLAIMORDER), Boolean.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return v;
	}

	public static boolean getNeedClaimOrder(JSONObject obj){
		Boolean v = getNeedClaimOrderObj(obj);
		if(v == null){
			return false;
		}
		return (boolean)v;
	}
	
	public static void setNeedClaimOrder(boolean value,JSONObject obj){
		if(obj == null){
			return;
		}
		
		try {
			// The value is always written, so unlike claimPhone this key cannot be removed through
			// the setter.
			obj.put(FIELD_NEEDCLAIMORDER,Boolean.valueOf(value));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static final String FIELD_NEEDCLAIMORDER = "needClaimOrder";
	
	
	public static final String FIELD_NEEDCLAIMORDER_CONFUSION = FIELD_NEEDCLAIMORDER;
	
	/**
	 * 是否需要报案
	 */
	public boolean getNeedReported() {
	    // With no backing object this returns false without creating one or touching the cache.
	    if(mObj == null){
			return false;
		}else{
			Boolean v = (Boolean)_getFromCache(FIELD_NEEDREPORTED);
			if(v != null){
				return (boolean)v;
			}else{
				v = getNeedReportedObj(mObj);
				_setToCache(FIELD_NEEDREPORTED,v);
				if(v == null){
					return false;
				}
				return (boolean)v;
			}
		}
	}
	
	public void setNeedReported(boolean value){
		mChanged = true;
		checkAndCreate();
		// Cached before the JSON write so that the getter returns this value at once.
		_setToCache(FIELD_NEEDREPORTED,value);
		setNeedReported(value,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_NEEDREPORTED);
		}
	}
	
	    public static boolean needReportedFrom(RpcJsonProvider obj){
		// A null provider, a missing key or an unconvertible value all give false.
		Boolean v = obj == null?null:getNeedReportedObj(obj._getRpcJSONObject());
		if(v == null){
			return false;
		}
		return (boolean)v;
	}
	
	public static Boolean getNeedReportedObj(JSONObject obj){
		Boolean v = null;
		try{
			// Conversion errors are printed and give null, which callers turn into false.
			v = (Boolean)JsonConverter.jsonObjectToObject(obj == null?null:obj.get(FIELD_NEEDREPORTED), Boolean.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return v;
	}
	
	/**
	 * 是否需要报案
	 */

	public static boolean getNeedReported(JSONObject obj){
		Boolean v = getNeedReportedObj(obj);
		if(v == null){
			return false;
		}
		return (boolean)v;
	}
	
  	/**
	 * 是否需要报案
	 */
	public static void setNeedReported(boolean value,JSONObject obj){
		if(obj == null){
			return;
		}
		
		try {
			// Stores a boxed Boolean, which JsonConverter reads back through the getter.
			obj.put(FIELD_NEEDREPORTED,Boolean.valueOf(value));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static final String FIELD_NEEDREPORTED = "needReported";
	
	
	public static final String FIELD_NEEDREPORTED_CONFUSION = FIELD_NEEDREPORTED;
    	
}
