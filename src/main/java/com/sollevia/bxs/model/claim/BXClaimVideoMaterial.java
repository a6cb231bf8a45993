/*
 * Wraps a JSON object that holds three string fields, imgUrl, title and videoUrl, and gives typed
 * get and set access to it. Static helpers read and write these fields on any JSONObject. The
 * instance getters check a per-instance value cache first, then fall back to those static readers
 * and cache what they read. The instance setters update the cache, write the JSON through the
 * static setters, mark the object changed and notify the observer. The static field maps are built
 * once under a class lock by checkAndInitial. Instances are filled from a JSON string, a
 * JSONObject or another ConvertibleMessage through convertFrom, which swaps in the backing object
 * and clears the cache.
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

public class BXClaimVideoMaterial implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
	public static final String FIELD_IMGURL =
	    "imgUrl";
	public static final String FIELD_IMGURL_CONFUSION =
	    "imgUrl";
	/**
	 * Created empty by checkAndInitial and never filled, so generic type lookups return null for
	 * every field name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Also acts as the initialisation flag: checkAndInitial fills all four maps only while this is
	 * null.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * With the constants shown, each confusion name equals its raw name, so both name maps map
	 * each of the three names to itself.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static final boolean mHasConfusionField = false;
	public static final String FIELD_TITLE =
	    "title";
	public static final String FIELD_TITLE_CONFUSION =
	    "title";
	public static final String FIELD_VIDEOURL =
	    "videoUrl";
	public static final String FIELD_VIDEOURL_CONFUSION =
	    "videoUrl";
	/**
	 * Backing JSON; stays null until a conversion, _setJSONObject or checkAndCreate supplies one,
	 * and every getter treats null as all fields absent.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by the setters, _setField and merge; reset to false by convertFrom for any non-null
	 * source, even one it then rejects.
	 */
	protected boolean mChanged;
	protected ChangeObserver mObserver;
	/**
	 * Created lazily on the first non-null store; holds the last value read or written per field
	 * name.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	public BXClaimVideoMaterial(){
	}	

	public BXClaimVideoMaterial(ConvertibleMessage msg){
		this(msg, false, false);
	}	

	public BXClaimVideoMaterial(ConvertibleMessage msg, boolean confusion){
		this(msg, confusion, false);
	}	

	/**
	 * The result of convertFrom is ignored, so a rejected source leaves mObj null instead of
	 * throwing.
	 */
	public BXClaimVideoMaterial(ConvertibleMessage msg, boolean confusion, boolean copy){
		this();
		convertFrom(msg, confusion, copy);
    }	

	public BXClaimVideoMaterial(JSONObject jsonobj, boolean confusion, boolean copy){
		this();
		convertFrom(jsonobj, confusion, copy);
    }	

	public BXClaimVideoMaterial(JSONObject jsonobj, boolean confusion){
		this(jsonobj, confusion, false);
	}	

	/**
	 * Goes through clone, so the new instance wraps a JSONObject.clone of mObj, or has a null mObj
	 * if this one has none.
	 */
	public BXClaimVideoMaterial cloneThis(){
		return (BXClaimVideoMaterial)clone();
	}	

	/**
	 * A null name gives null; any other name also gives null here because the generic map is never
	 * filled.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if(fieldName == null){
			return null; 
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}
	/**
	 * The null check sits inside the lock so that concurrent first callers cannot see half-filled
	 * maps; every call takes the class lock.
	 */
	private static void checkAndInitial(){
		synchronized(BXClaimVideoMaterial.class){
			if(mFieldTypeMap != null){
				return; 
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();;
			mFieldTypeMap = new HashMap<String, Class<?>>();;
			mFieldToConfusionMap = new HashMap<String, String>();;
			mConfusionToFieldMap = new HashMap<String, String>();;
			mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);			
			mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);			
			mFieldToConfusionMap.put(FIELD_VIDEOURL, FIELD_VIDEOURL_CONFUSION);			
			mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);			
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);			
			mConfusionToFieldMap.put(FIELD_VIDEOURL_CONFUSION, FIELD_VIDEOURL);			
			mFieldTypeMap.put(FIELD_IMGURL, String.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
			mFieldTypeMap.put(FIELD_VIDEOURL, String.class);
		}			
	}	

	public static BXClaimVideoMaterial createFrom(String source){
		return (BXClaimVideoMaterial)createFrom((Object)source, false, false);
	}	

	public static BXClaimVideoMaterial createFrom(String source, boolean confusion){
		return (BXClaimVideoMaterial)createFrom((Object)source, confusion, false);
	}	

	public static BXClaimVideoMaterial createFrom(String source, boolean confusion, boolean copy){
		return (BXClaimVideoMaterial)createFrom((Object)source, confusion, copy);
	}	

	public static BXClaimVideoMaterial createFrom(ConvertibleMessage source){
		return (BXClaimVideoMaterial)createFrom((Object)source, false, false);
	}	

	public static BXClaimVideoMaterial createFrom(ConvertibleMessage source, boolean confusion){
		return (BXClaimVideoMaterial)createFrom((Object)source, confusion, false);
	}	

	public static BXClaimVideoMaterial createFrom(ConvertibleMessage source, boolean confusion, boolean copy){
		return (BXClaimVideoMaterial)createFrom((Object)source, confusion, copy);
	}	

	public static BXClaimVideoMaterial createFrom(JSONObject source, boolean confusion){
		return (BXClaimVideoMaterial)createFrom((Object)source, confusion, false);
	}	

	public static BXClaimVideoMaterial createFrom(JSONObject source, boolean confusion, boolean copy){
		return (BXClaimVideoMaterial)createFrom((Object)source, confusion, copy);
	}	

	/**
	 * Returns null rather than an empty instance when convertFrom rejects the source, for example
	 * a null source or the string "[1,2]".
	 */
	public static BXClaimVideoMaterial createFrom(Object source, boolean confusion, boolean copy){
		BXClaimVideoMaterial result = new BXClaimVideoMaterial();
		if(result.convertFrom(source, confusion, copy)){
			return result;
		}	
		return null;
	}	

	public static String getImgUrl(JSONObject obj){
		String fieldObj = getImgUrlObj(obj);
		if(fieldObj != null){
			return fieldObj;
		}
		return null;
	}
	/**
	 * Converts the raw value to String through JsonConverter; a null obj, a missing key and a
	 * conversion exception all end as null, the last after its stack trace is printed.
	 */
	public static String getImgUrlObj(JSONObject obj){
		try{
			String result =
			/* [BEGIN]Primary type need transform:'String', typeConvert:null */
			(String)JsonConverter.jsonObjectToObject(obj==null?null:obj.get(FIELD_IMGURL), String.class, null, 0, false);
			/* [END]Primary type need transform:'String', typeConvert:null */
			return result;
		}
		catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}
	public static String getTitle(JSONObject obj){
		String fieldObj = getTitleObj(obj);
		if(fieldObj != null){
			return fieldObj;
		}
		return null;
	}
	public static String getTitleObj(JSONObject obj){
		try{
			String result =
			/* [BEGIN]Primary type need transform:'String', typeConvert:null */
			(String)JsonConverter.jsonObjectToObject(obj==null?null:obj.get(FIELD_TITLE), String.class, null, 0, false);
			/* [END]Primary type need transform:'String', typeConvert:null */
			return result;
		}
		catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}
	public static String getVideoUrl(JSONObject obj){
		String fieldObj = getVideoUrlObj(obj);
		if(fieldObj != null){
			return fieldObj;
		}
		return null;
	}
	public static String getVideoUrlObj(JSONObject obj){
		try{
			String result =
			/* [BEGIN]Primary type need transform:'String', typeConvert:null */
			(String)JsonConverter.jsonObjectToObject(obj==null?null:obj.get(FIELD_VIDEOURL), String.class, null, 0, false);
			/* [END]Primary type need transform:'String', typeConvert:null */
			return result;
		}
		catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}
	/**
	 * Reads from the JSON any RPC provider exposes; a null source gives null without a call.
	 */
	public static String imgUrlFrom(RpcJsonProvider source){
		String fieldObj = source==null?null:getImgUrlObj(source._getRpcJSONObject());
		if(fieldObj != null){
			return fieldObj;
		}
		return null;
	}
	/**
	 * A null target is ignored. A null value removes the key instead of storing JSON null, so
	 * later reads see the field as absent.
	 */
	public static void setImgUrl(String imgUrl, JSONObject obj){
		if(obj == null){
			return; 
		}
		try{
			if(imgUrl==null){
				obj.remove(FIELD_IMGURL);
			}
			else{
				obj.put(FIELD_IMGURL, imgUrl);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public static void setTitle(String title, JSONObject obj){
		if(obj == null){
			return; 
		}
		try{
			if(title==null){
				obj.remove(FIELD_TITLE);
			}
			else{
				obj.put(FIELD_TITLE, title);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public static void setVideoUrl(String videoUrl, JSONObject obj){
		if(obj == null){
			return; 
		}
		try{
			if(videoUrl==null){
				obj.remove(FIELD_VIDEOURL);
			}
			else{
				obj.put(FIELD_VIDEOURL, videoUrl);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public static String titleFrom(RpcJsonProvider source){
		String fieldObj = source==null?null:getTitleObj(source._getRpcJSONObject());
		if(fieldObj != null){
			return fieldObj;
		}
		return null;
	}
	public static String videoUrlFrom(RpcJsonProvider source){
		String fieldObj = source==null?null:getVideoUrlObj(source._getRpcJSONObject());
		if(fieldObj != null){
			return fieldObj;
		}
		return null;
	}
	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}	
	}	

	public Set<String> _getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}	

	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}	

	public JSONObject _getAsJsonObject(boolean confusion){
		return (JSONObject)_getAsObject(confusion, false);
	}	

	/**
	 * _getDefalutField always returns null in this class, so this method and _getAsString both
	 * return null at once.
	 */
	public Number _getAsNumber(){
		String defValue = _getDefalutField();
		if(defValue == null){
			return null; 
		}
		try{
			return (Number)JsonConverter.jsonObjectToObject(_getField(defValue), Number.class, null, 0, false);
		}
		catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}	

	public Object _getAsObject(){
		return _getAsObject(false, false);
	}	

	public Object _getAsObject(boolean confusion){
		return _getAsObject(confusion, false);
	}	

	/**
	 * With a null mObj this creates an empty JSONObject as a side effect, and the confusion flag
	 * is not consulted on that path. The confusion path only clones here, because
	 * toConfusionObject renames nothing.
	 */
	public Object _getAsObject(boolean confusion, boolean copy){
		Object result = mObj;
		if(result == null){
			checkAndCreate();
			result = mObj;
			return copy?mObj.clone():result;
		}
		if(!confusion){
			return copy?mObj.clone():result;
		}
		return toConfusionObject(mObj, copy);
	}	

	public String _getAsString(){
		String defValue = _getDefalutField();
		if(defValue == null){
			return null; 
		}
		try{
			return (String)JsonConverter.jsonObjectToObject(_getField(defValue), String.class, null, 0, false);
		}
		catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}	

	/**
	 * Names outside the three fields give null.
	 */
	public String _getConfusionName(String name){
		checkAndInitial();
		String result = mFieldToConfusionMap.get(name);
		if(result != null){
			return result;
		}
		return null;
	}	

	public String _getDefalutField(){
		return null;
	}	

	/**
	 * Returns the stored JSON value as it is, with no cache lookup and no type conversion.
	 */
	public Object _getField(String fieldName){
		if(mObj == null){
			return null; 
		}
		return mObj.get(fieldName);
	}	

	public Class<?> _getFieldType(String fieldName){
		if(fieldName == null){
			return null; 
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}	

	protected Object _getFromCache(String type){
		if(mValueCache == null)
			return null;
		return mValueCache.get(type);
	}	

	public Class<?>[] _getGenricFieldType(String fieldName){
		return _getGenricFieldTypeStatic(fieldName);
	}	

	public JSONObject _getRawJSONObject(){
		return mObj;
	}	

	public String _getRawName(String confusionName){
		checkAndInitial();
		String result = mConfusionToFieldMap.get(confusionName);
		if(result != null){
			return result;
		}
		return null;
	}	

	public JSONObject _getRpcJSONObject(){
		return mObj;
	}	

	/**
	 * The cache entry is dropped rather than set, so the next typed getter re-reads and converts
	 * the stored value. mChanged is set, and an empty mObj may be created, before the write; on a
	 * JSONException the method returns false without notifying the observer.
	 */
	public boolean _setField(String fielddName, Object value){
		mChanged = true;
		checkAndCreate();
		_setToCache(fielddName, null);
		try {
			if(value == null)
				mObj.remove(fielddName);
			else
				mObj.put(fielddName, JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		} 
		if(mObserver != null)
			mObserver.onChanged(fielddName);
		return true;
	}	

	/**
	 * Takes obj by reference and neither resets mChanged nor notifies the observer.
	 */
	public BXClaimVideoMaterial _setJSONObject(JSONObject obj){
		_clearCache();
		mObj = obj;
		return this;
	}	

	public void _setObjectObserver(ChangeObserver observer){
		mObserver = observer;
	}	

	/**
	 * A null value removes the entry, and no map is created just to remove from it.
	 */
	protected void _setToCache(String type, Object value){
		if(mValueCache == null){
			if(value == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null)
			mValueCache.put(type,  value);
		else
			mValueCache.remove(type);
	}	

	protected void checkAndCreate(){
		if(mObj == null)
			mObj = new JSONObject();
	}	

	/**
	 * The copy flag makes the new instance wrap mObj.clone, so top-level puts on one instance do
	 * not reach the other.
	 */
	public Object clone(){
		return new BXClaimVideoMaterial(mObj, false, true);
	}	

	/**
	 * Renames nothing; it only clones when copy is set.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean copy){
		if(obj == null)
			return obj;
		return copy?(JSONObject)obj.clone():obj;
	}	

	public boolean convertFrom(Object source){
		return convertFrom(source, false, false);
	}	

	public boolean convertFrom(Object source, boolean confusion){
		return convertFrom(source, confusion, false);
	}	

	/**
	 * Source kinds are tried in this order: JSONObject, ConvertibleMessage, then a String starting
	 * with "{". Any other object, or a string with leading whitespace such as " {}", returns false
	 * and leaves mObj and the cache as they were. The cache is cleared only on the accepted paths.
	 */
	public boolean convertFrom(Object object, boolean confusion, boolean copy){
		if(object == null){
			return false; 
		}
		mChanged = false;
		if(object instanceof JSONObject){
			_clearCache();
			JSONObject obj = (JSONObject)object;
			if(confusion)
				obj = confusionToRawObject(obj, copy);
			else if(copy)
				obj = (JSONObject)obj.clone();
			mObj = obj;
			return true;
		}
		if(object instanceof ConvertibleMessage){
			_clearCache();
			ConvertibleMessage convetMsg = (ConvertibleMessage)object;
			// Asks the source for its raw, non-confusion object and passes copy on, so with copy
			// false both wrappers may share one JSONObject.
			mObj = (JSONObject)convetMsg._getAsObject(false, copy);
			return true;
		}
		if((object instanceof String)){
			String data = (String)object;
			if(data.startsWith("{")){
				_clearCache();
				JSONObject obj;
				try {
					obj = JSONObject.parseObject(data);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				if(confusion)
					obj = confusionToRawObject(obj, copy);
				else if(copy)
					obj = (JSONObject)obj.clone();
				mObj = obj;
				return true;
			}
		}
		return false;
	}	

	/**
	 * A null source means this instance: it reads its own object in confusion form and converts it
	 * back. With the identity name maps this rebinds mObj to the same object, clears the cache and
	 * resets mChanged.
	 */
	public boolean convertFromSuper(ConvertibleMessage source){
		if(source ==  null){
			source = this;
		}
		JSONObject obj = (JSONObject)source._getAsObject(true);
		return convertFrom(obj, true);
	}	

	public boolean convertTo(ConvertibleMessage target){
		return convertTo(target, false);
	}	

	/**
	 * Hands the target this instance's own backing object and leaves any copying to the target's
	 * copy flag.
	 */
	public boolean convertTo(ConvertibleMessage target, boolean copy){
		if(target == null){
			return false; 
		}
		return target.convertFrom(mObj, false, copy);
	}	

	/**
	 * Looks in the cache first, then reads from the JSON and caches the result. A null result is
	 * not cached, because _setToCache removes entries for null. Example: after setImgUrl("a"),
	 * this returns "a" from the cache without touching mObj. A later edit made directly through
	 * _getRawJSONObject is not seen until the cache is cleared.
	 */
	public String getImgUrl(){
		if(mObj == null){
			return null; 
		}
		String fieldObj = (String)_getFromCache(FIELD_IMGURL);
		if(fieldObj != null){
			return fieldObj;
		}
		fieldObj = getImgUrlObj(mObj);
		_setToCache(FIELD_IMGURL, fieldObj);
		if(fieldObj != null){
			return fieldObj;
		}
		return null;
	}	

	public String getTitle(){
		if(mObj == null){
			return null; 
		}
		String fieldObj = (String)_getFromCache(FIELD_TITLE);
		if(fieldObj != null){
			return fieldObj;
		}
		fieldObj = getTitleObj(mObj);
		_setToCache(FIELD_TITLE, fieldObj);
		if(fieldObj != null){
			return fieldObj;
		}
		return null;
	}	

	public String getVideoUrl(){
		if(mObj == null){
			return null; 
		}
		String fieldObj = (String)_getFromCache(FIELD_VIDEOURL);
		if(fieldObj != null){
			return fieldObj;
		}
		fieldObj = getVideoUrlObj(mObj);
		_setToCache(FIELD_VIDEOURL, fieldObj);
		if(fieldObj != null){
			return fieldObj;
		}
		return null;
	}	

	public boolean hasChanged(){
		return mChanged;
	}	

	/**
	 * Merges the source's raw, non-confusion object.
	 */
	public boolean merge(ConvertibleMessage source){
		if(source == null){
			return false; 
		}
		return merge((JSONObject)source._getAsObject(false), false);
	}	

	/**
	 * Copies top-level keys over existing ones, and values are shared rather than copied; a nested
	 * object is replaced, not merged. Example: {title:"a", imgUrl:"x"} merged with {title:"b"}
	 * becomes {title:"b", imgUrl:"x"}. Even an empty obj marks the object changed and notifies the
	 * observer.
	 */
	public boolean merge(JSONObject obj, boolean confusion){
		if(obj == null){
			return false; 
		}
		mChanged = true;
		try {
			_clearCache();
			if(confusion)
				obj = confusionToRawObject(obj, false);
			checkAndCreate();
			Set<String> keys = obj.keySet();
			for(String k : keys){
				mObj.put(k, obj.get(k));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null)
			mObserver.onChanged(null);
		return true;
	}	

	/**
	 * The cache is updated before the JSON write, and a null value clears both. The observer is
	 * told the field name only after the write.
	 */
	public void setImgUrl(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMGURL, value);
		setImgUrl(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_IMGURL);
	}	

	public void setTitle(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, value);
		setTitle(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_TITLE);
	}	

	public void setVideoUrl(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VIDEOURL, value);
		setVideoUrl(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_VIDEOURL);
	}	

	/**
	 * Like confusionToRawObject, renames nothing and clones only when copy is set.
	 */
	public JSONObject toConfusionObject(JSONObject object, boolean copy){
		if(object == null)
			return object;
		return copy?(JSONObject)object.clone():object;
	}	

	public String toJSONString(){
		return toString();
	}	

	/**
	 * Returns "{}" for an unset object without creating mObj, so a call here does not change the
	 * null state the getters check.
	 */
	public String toString(){
		if(mObj == null){
			return "{}"; 
		}
		return mObj.toString();
	}	
}
