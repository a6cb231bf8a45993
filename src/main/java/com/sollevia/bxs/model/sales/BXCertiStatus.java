/*
 * Wraps a fastjson JSONObject holding four fields (a certification flag, a first-time flag, a
 * nested liability-insurance object and a points count) and exposes typed getters and setters over
 * it. Instance getters first read a per-object value cache and otherwise fall back to the static
 * getXxxObj(JSONObject) readers, which convert the raw JSON value through JsonConverter. Instance
 * setters mark the object changed, create the backing JSON if it is absent, update the cache,
 * write through the static setters and then notify the change observer. Paths that replace or
 * bulk-edit the backing JSON (convertFrom, merge, _setJSONObject, _setField) clear or drop cache
 * entries so that stale typed values are not returned. Field-name metadata lives in static maps
 * that are built lazily, once, under the class lock.
 */
package com.sollevia.bxs.model.sales;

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

public class BXCertiStatus implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable   {

	/**
	 * Keys used in the backing JSON; every static reader and writer below addresses the object
	 * only through these constants.
	 */
	public static final String FIELD_CERTISTATUS = "certiStatus";
	public static final String FIELD_ISFIRST = "isFirst";
	public static final String FIELD_LIABILITYINSURANCE = "liabilityInsurance";
	public static final String FIELD_POINTS = "points";
	
	
	/**
	 * Each confusion name equals its raw field name, so the raw-to-confusion and confusion-to-raw
	 * maps built in checkAndInitial are identity mappings for these four keys.
	 */
	public static final String FIELD_CERTISTATUS_CONFUSION = FIELD_CERTISTATUS;
	public static final String FIELD_ISFIRST_CONFUSION = FIELD_ISFIRST;
	public static final String FIELD_LIABILITYINSURANCE_CONFUSION = FIELD_LIABILITYINSURANCE;
	public static final String FIELD_POINTS_CONFUSION = FIELD_POINTS;
	
	private static final boolean mHasConfusionField = false;
	
	/**
	 * Backing JSON. It stays null until a setter, merge, _setField, _getAsObject or a successful
	 * convertFrom supplies or creates one, and getters treat null as every field being absent.
	 */
	protected JSONObject mObj;
	
	// 改变监听
	protected ChangeObserver mObserver;
	
	/**
	 * Set true by setters, merge and _setField. It is reset to false on each convertFrom call that
	 * gets a non-null source, which includes the constructors, clone and convertFromSuper.
	 */
	protected boolean mChanged;
	
	/**
	 * Typed values already converted from mObj, keyed by field name, and created lazily on the
	 * first non-null value. ConcurrentHashMap rejects null values, so a null result is represented
	 * by removing the key rather than storing it.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;
	
	/**
	 * Shared by all instances and filled once by checkAndInitial; every reader calls that method
	 * before using these maps.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,String> mConfusionToFieldMap;
	public BXCertiStatus() {
	}
	
	/**
	 * The null check runs inside the class lock, so concurrent first callers build the maps only
	 * once; every later call still takes the lock and then returns immediately. No entries are
	 * ever put into mGenricFieldTypeMap, so it stays empty.
	 */
	private static void checkAndInitial(){
		synchronized (BXCertiStatus.class) {
			if(mFieldTypeMap != null) return;
			
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			
			
						
			mFieldToConfusionMap.put(FIELD_CERTISTATUS, FIELD_CERTISTATUS_CONFUSION);	
						
			mFieldToConfusionMap.put(FIELD_ISFIRST, FIELD_ISFIRST_CONFUSION);	
						
			mFieldToConfusionMap.put(FIELD_LIABILITYINSURANCE, FIELD_LIABILITYINSURANCE_CONFUSION);	
						
			mFieldToConfusionMap.put(FIELD_POINTS, FIELD_POINTS_CONFUSION);	


			mConfusionToFieldMap.put(FIELD_CERTISTATUS_CONFUSION, FIELD_CERTISTATUS);	
						
			mConfusionToFieldMap.put(FIELD_ISFIRST_CONFUSION, FIELD_ISFIRST);	
						
			mConfusionToFieldMap.put(FIELD_LIABILITYINSURANCE_CONFUSION, FIELD_LIABILITYINSURANCE);	
						
			mConfusionToFieldMap.put(FIELD_POINTS_CONFUSION, FIELD_POINTS);	

									
			// Primitive boolean.class is recorded for the two flags, matching their getters'
			// primitive return types, while points uses the boxed Long because its getter can
			// return null.
			mFieldTypeMap.put(FIELD_CERTISTATUS,boolean.class);
						
			mFieldTypeMap.put(FIELD_ISFIRST,boolean.class);
						
			mFieldTypeMap.put(FIELD_LIABILITYINSURANCE,BXLiabilityInsurance.class);
						
			mFieldTypeMap.put(FIELD_POINTS,Long.class);
						
		}
	}
	
	public BXCertiStatus(JSONObject jsonObject,boolean isConfusionObject){
		this(jsonObject,isConfusionObject,false);
	}
	
	/**
	 * When jsonObject is null, convertFrom returns false and the new object keeps a null backing
	 * JSON.
	 */
	public BXCertiStatus(JSONObject jsonObject,boolean isConfusionObject,boolean isDeepCloneMode){
		this();
		convertFrom(jsonObject,isConfusionObject,isDeepCloneMode);
	}
	
	public BXCertiStatus(ConvertibleMessage convertibleMsg){
		this(convertibleMsg,false,false);
	}
	

	public BXCertiStatus(ConvertibleMessage convertibleMsg, boolean isSuperClass){
		this(convertibleMsg,isSuperClass,false);
	} 	
	
	/**
	 * A ConvertibleMessage source is adopted through its _getAsObject(false, isDeepCloneMode);
	 * isSuperClass fills the confusion slot, which the ConvertibleMessage branch of convertFrom
	 * does not read.
	 */
	public BXCertiStatus(ConvertibleMessage convertibleMsg,boolean isSuperClass, boolean isDeepCloneMode){
		this();
		convertFrom(convertibleMsg, isSuperClass, isDeepCloneMode);
	} 

	/**
	 * Returns null for every field, including the four known ones, because the generic-type map is
	 * never populated.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field == null ){
			return null;
		}
		
		checkAndInitial();
		
		Class<?>[] genricTypes = mGenricFieldTypeMap.get(field);
		
		return genricTypes;
	}
	
	// get方法-----------------------------------

	public boolean getCertiStatus() {
		// With no backing JSON the method returns false without consulting the cache.
		if (mObj == null)
			return false;
		
		// A cache hit skips JSON conversion. Example: with mObj {certiStatus:true}, the first call
		// converts and caches TRUE, and the second returns the cached TRUE. If the key is missing,
		// the null result is not cached, so each call re-reads the JSON and returns false.
		Boolean result = (Boolean)_getFromCache(FIELD_CERTISTATUS);
		if(result != null){
			return result;
		}
		
		result = getCertiStatusObj(mObj);
		_setToCache(FIELD_CERTISTATUS,result);		
		
		if(result != null){
			return result;
		}
		
		return false;
	}

	public boolean getIsFirst() {
		if (mObj == null)
			return false;
		
		Boolean result = (Boolean)_getFromCache(FIELD_ISFIRST);
		if(result != null){
			return result;
		}
		
		result = getIsFirstObj(mObj);
		_setToCache(FIELD_ISFIRST,result);		
		
		if(result != null){
			return result;
		}
		
		return false;
	}

	public BXLiabilityInsurance getLiabilityInsurance() {
		if (mObj == null)
			return null;
		
		BXLiabilityInsurance result = (BXLiabilityInsurance)_getFromCache(FIELD_LIABILITYINSURANCE);
		if(result != null){
			return result;
		}
		
		// The converted object is cached, so later calls return this same instance until the cache
		// is cleared or replaced by a setter.
		result = getLiabilityInsuranceObj(mObj);
		_setToCache(FIELD_LIABILITYINSURANCE,result);		
		
		if(result != null){
			return result;
		}
		
		return null;
	}

	  	/**
	  	 * 积分
		 */

	public Long getPoints() {
		if (mObj == null)
			return null;
		
		// Unlike the flag getters, this returns null rather than a default when the key is absent
		// or cannot be converted, so callers must handle null.
		Long result = (Long)_getFromCache(FIELD_POINTS);
		if(result != null){
			return result;
		}
		
		result = getPointsObj(mObj);
		_setToCache(FIELD_POINTS,result);		
		
		if(result != null){
			return result;
		}
		
		return null;
	}



	// 属性设置方法---------------------------

	public static void setCertiStatus(boolean certiStatus,JSONObject jsonObject){
		
		// Static writers work on any JSONObject and do nothing when it is null; exceptions thrown
		// by put are printed and swallowed.
		if(jsonObject == null) return;
		
		try{
			jsonObject.put(FIELD_CERTISTATUS, certiStatus);
		}catch(Exception err){
			err.printStackTrace();
		}	
	}

	public void setCertiStatus(boolean certiStatus){
		// Order matters: checkAndCreate guarantees that mObj is non-null before the static writer
		// runs, since that writer would otherwise return without writing. The observer is notified
		// only after both the cache and the JSON hold the new value.
		mChanged = true;
		
		checkAndCreate();
		_setToCache(FIELD_CERTISTATUS,certiStatus);
		
		
		setCertiStatus(certiStatus, mObj);
		
		if(mObserver != null){
			mObserver.onChanged(FIELD_CERTISTATUS);
		}	
	}

	public static void setIsFirst(boolean isFirst,JSONObject jsonObject){
		
		if(jsonObject == null) return;
		
		try{
			jsonObject.put(FIELD_ISFIRST, isFirst);
		}catch(Exception err){
			err.printStackTrace();
		}	
	}

	public void setIsFirst(boolean isFirst){
		mChanged = true;
		
		checkAndCreate();
		_setToCache(FIELD_ISFIRST,isFirst);
		
		
		setIsFirst(isFirst, mObj);
		
		if(mObserver != null){
			mObserver.onChanged(FIELD_ISFIRST);
		}	
	}

	public static void setLiabilityInsurance(BXLiabilityInsurance liabilityInsurance,JSONObject jsonObject){
		
		if(jsonObject == null) return;
		
		try{
			// A null insurance removes the key rather than storing a JSON null, so later reads see
			// the field as absent; otherwise the nested object's JSON form from
			// _getAsObject(false) is stored.
			if(liabilityInsurance == null){
				jsonObject.remove(FIELD_LIABILITYINSURANCE);
			}else{
				jsonObject.put(FIELD_LIABILITYINSURANCE, (liabilityInsurance == null ? null : liabilityInsurance._getAsObject(false)));
			}
		}catch(Exception err){
			err.printStackTrace();
		}	
	}

	public void setLiabilityInsurance(BXLiabilityInsurance liabilityInsurance){
		mChanged = true;
		
		checkAndCreate();
		// The cache holds the insurance object itself while mObj holds its JSON form, so
		// getLiabilityInsurance returns this same instance until the cache is cleared.
		_setToCache(FIELD_LIABILITYINSURANCE,liabilityInsurance);
		
		
		setLiabilityInsurance(liabilityInsurance, mObj);
		
		if(mObserver != null){
			mObserver.onChanged(FIELD_LIABILITYINSURANCE);
		}	
	}

	  	/**
	  	 * 积分
		 */

	public static void setPoints(Long points,JSONObject jsonObject){
		
		if(jsonObject == null) return;
		
		try{
			// Null removes the key, which matches the getter's null-when-absent result.
			if(points == null){
				jsonObject.remove(FIELD_POINTS);
			}else{
				jsonObject.put(FIELD_POINTS, (points == null ? null : points));
			}
		}catch(Exception err){
			err.printStackTrace();
		}	
	}

	public void setPoints(Long points){
		mChanged = true;
		
		checkAndCreate();
		// Passing null removes any cached points. The getter then falls through to the JSON, where
		// the key has also been removed, and returns null.
		_setToCache(FIELD_POINTS,points);
		
		
		setPoints(points, mObj);
		
		if(mObserver != null){
			mObserver.onChanged(FIELD_POINTS);
		}	
	}



	// static get方法,从JsonObject转换对象------------------------------
	 	
	public static boolean getCertiStatus(JSONObject jsonObject){
		// Absent, null and unconvertible values all map to false.
		Boolean retValue = getCertiStatusObj(jsonObject);
		if(retValue != null){
			return retValue;
		}
		return false;
	}
	
	public static Boolean getCertiStatusObj(JSONObject jsonObject){
		Boolean retValue = null;
		try{		
			// A null jsonObject yields a null raw value, which goes to the converter just like a
			// missing key.
			Object obj = jsonObject == null ? null : jsonObject.get(FIELD_CERTISTATUS);
			
			// Conversion failures are printed and swallowed, which leaves null as the result.
			retValue = (Boolean)JsonConverter.jsonObjectToObject(obj, Boolean.class, null,0,false);
		}catch(Exception err){
			err.printStackTrace();
		}
		return retValue;
	}	
	 	
	public static boolean getIsFirst(JSONObject jsonObject){
		Boolean retValue = getIsFirstObj(jsonObject);
		if(retValue != null){
			return retValue;
		}
		return false;
	}
	
	public static Boolean getIsFirstObj(JSONObject jsonObject){
		Boolean retValue = null;
		try{		
			Object obj = jsonObject == null ? null : jsonObject.get(FIELD_ISFIRST);
			
			retValue = (Boolean)JsonConverter.jsonObjectToObject(obj, Boolean.class, null,0,false);
		}catch(Exception err){
			err.printStackTrace();
		}
		return retValue;
	}	
	 	
	public static BXLiabilityInsurance getLiabilityInsurance(JSONObject jsonObject){
		BXLiabilityInsurance retValue = getLiabilityInsuranceObj(jsonObject);
		if(retValue != null){
			return retValue;
		}
		return null;
	}
	
	public static BXLiabilityInsurance getLiabilityInsuranceObj(JSONObject jsonObject){
		BXLiabilityInsurance retValue = null;
		try{		
			Object obj = jsonObject == null ? null : jsonObject.get(FIELD_LIABILITYINSURANCE);
			
			retValue = (BXLiabilityInsurance)JsonConverter.jsonObjectToObject(obj, BXLiabilityInsurance.class, null,0,false);
		}catch(Exception err){
			err.printStackTrace();
		}
		return retValue;
	}	
	 	
	/**
	 * Gives the same result as getPointsObj, since both return null when no value is found.
	 */
	public static Long getPoints(JSONObject jsonObject){
		Long retValue = getPointsObj(jsonObject);
		if(retValue != null){
			return retValue;
		}
		return null;
	}
	
	public static Long getPointsObj(JSONObject jsonObject){
		Long retValue = null;
		try{		
			Object obj = jsonObject == null ? null : jsonObject.get(FIELD_POINTS);
			
			retValue = (Long)JsonConverter.jsonObjectToObject(obj, Long.class, null,0,false);
		}catch(Exception err){
			err.printStackTrace();
		}
		return retValue;
	}	


	// 创建对象方法--------------------------------------------------

	public static BXCertiStatus createFrom(JSONObject jsonObject, boolean isConfusionObject){
		return createFrom(jsonObject,isConfusionObject,false);
	}
	
	public static BXCertiStatus createFrom(JSONObject jsonObject, boolean isConfusionObject,boolean isDeepCloneMode){
		return createFrom((Object)jsonObject,isConfusionObject,isDeepCloneMode);
	}
	
	public static BXCertiStatus createFrom(ConvertibleMessage convertibleMsg){
		return createFrom((Object)convertibleMsg,false,false);
	}

	public static BXCertiStatus createFrom(ConvertibleMessage convertibleMsg, boolean isSuperClass){
		return createFrom((Object)convertibleMsg,isSuperClass,false);
	} 
	public static BXCertiStatus createFrom(ConvertibleMessage convertibleMsg,boolean isSuperClass, boolean isDeepCloneMode){
		return createFrom((Object)convertibleMsg,isSuperClass,isDeepCloneMode);
	} 
	
	public static BXCertiStatus createFrom(String jsonStr){
		return createFrom((Object)jsonStr,false,false);
	}
	
	public static BXCertiStatus createFrom(String jsonStr, boolean isConfusionObject){
		return createFrom((Object)jsonStr,isConfusionObject,false);
	}
	
	public static BXCertiStatus createFrom(String jsonStr,boolean isConfusionObject, boolean isDeepCloneMode){
		return createFrom((Object)jsonStr,isConfusionObject,isDeepCloneMode);
	} 

	
	/**
	 * Returns null whenever convertFrom rejects the source: a null source, a String not starting
	 * with '{', malformed JSON, or any type other than JSONObject, ConvertibleMessage or String.
	 */
	public static BXCertiStatus createFrom(Object obj,boolean isConfusionObject, boolean isDeepCloneMode){
		BXCertiStatus newObj = new BXCertiStatus();
		if(newObj.convertFrom(obj, isConfusionObject,isDeepCloneMode)){
			return newObj;
		}else{
			return null;
		}
	} 

	
	/**
	 * Reads from the provider's RPC JSON; a null provider or a missing key gives false.
	 */
	public static boolean certiStatusFrom(RpcJsonProvider sourceObj){
		Boolean retValue = null;
		if(sourceObj == null) {
			retValue = null;
		}else{
			retValue = getCertiStatusObj(sourceObj._getRpcJSONObject());
		}
		
		if(retValue != null){
			return retValue;
		}
		return false;
	}

	public static boolean isFirstFrom(RpcJsonProvider sourceObj){
		Boolean retValue = null;
		if(sourceObj == null) {
			retValue = null;
		}else{
			retValue = getIsFirstObj(sourceObj._getRpcJSONObject());
		}
		
		if(retValue != null){
			return retValue;
		}
		return false;
	}

	public static BXLiabilityInsurance liabilityInsuranceFrom(RpcJsonProvider sourceObj){
		BXLiabilityInsurance retValue = null;
		if(sourceObj == null) {
			retValue = null;
		}else{
			retValue = getLiabilityInsuranceObj(sourceObj._getRpcJSONObject());
		}
		
		if(retValue != null){
			return retValue;
		}
		return null;
	}

	/**
	 * Returns null both for a null provider and for a missing points value.
	 */
	public static Long pointsFrom(RpcJsonProvider sourceObj){
		Long retValue = null;
		if(sourceObj == null) {
			retValue = null;
		}else{
			retValue = getPointsObj(sourceObj._getRpcJSONObject());
		}
		
		if(retValue != null){
			return retValue;
		}
		return null;
	}


	// Super方法-----------------------------------------------

	/**
     * Set jsonObject to RpcJsonProvider
     */
    public BXCertiStatus _setJSONObject(JSONObject objectImpl ){
    	// The cache is cleared before the swap so that typed values from the previous JSON are not
    	// returned for the new one. The given object is adopted as is, not copied, and hasChanged
    	// is left untouched.
    	_clearCache();
    	this.mObj = objectImpl;
    	return this;
    }
    
	// 将混淆对象转换成原始对象,需要时深拷贝
	 public JSONObject confusionToRawObject(JSONObject originObj , boolean isDeepClone){
		 
		// Because every confusion name equals its raw name, no keys are renamed; the object is
		// returned either as is or as a JSONObject clone.
		if(originObj == null) return originObj;
	 
		return isDeepClone ? (JSONObject)originObj.clone() : originObj;
	 }
	 
	 // 将保存的数据转换成混淆对象
	 public JSONObject toConfusionObject(JSONObject originObj , boolean isDeepClone){
		if(originObj == null) return originObj;
	 
		return isDeepClone ? (JSONObject)originObj.clone() : originObj;
	 }
	 
	 // 拷贝一个新的对象并返回,对新对象的修改不影响原对象
	 public BXCertiStatus cloneThis(){
		 // Delegates to clone, which builds a new instance from a JSONObject clone of mObj; when
		 // mObj is null, the copy also has a null backing JSON.
		 return (BXCertiStatus)clone();
	 }
	 
	 protected void _clearCache(){
		 if(mValueCache != null){
			 mValueCache.clear();
		 }
	 }
	 
	 protected void _setToCache(String field,Object value){
		 
		 // A null value with no cache yet leaves nothing to remove, so the map is not created.
		 if(mValueCache == null){
			 
			 // 如果是null值，不保存cache
			 if(value == null){
				 return;
			 }
			 
			 mValueCache = new ConcurrentHashMap<String,Object>();
		 }
		 
		 if(value != null){
			 mValueCache.put(field, value);
		 }else{
			 mValueCache.remove(field);
		 }
	 }
	 
	 protected Object _getFromCache(String field){
		 return mValueCache == null ? null : mValueCache.get(field);
	 }
	
	 /**
     * Set observer you will be notify when the object changed
     */
    public void _setObjectObserver(ChangeObserver observer){
    	mObserver = observer;
    }

	 public String toJSONString(){
		return toString();
	 }
	 
	 public boolean hasChanged(){
		return mChanged;
	 }
	 
	 /**
	  * Lazily creates an empty backing JSON so that writers always have a target.
	  */
	 protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	 }
	 
	 @Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	
	/**
	 * Insert new data to json object and notify the change observer
	 */
	public boolean merge(JSONObject jsonObject,boolean isConfusionObject){
		
		// Null input returns false without marking the object changed.
		if(jsonObject == null ) return false;
		
		// 标注数据被改变
		mChanged = true;
		
		try{
		
			// 清除自己的Cache
			_clearCache();
			
			// 如果是混淆对象，转换成原始对象
			if(isConfusionObject){
				// No clone is requested here, because values are only read from the converted
				// object.
				jsonObject = (JSONObject)confusionToRawObject(jsonObject,false);
			}
			
			checkAndCreate();
			
			// Top-level keys from the input overwrite existing ones, and keys absent from the
			// input are kept. Example: mObj {points:1,isFirst:true} merged with {points:5} becomes
			// {points:5,isFirst:true}. Nested values are put by reference, not copied.
			for(String key : jsonObject.keySet()){
				mObj.put(key, jsonObject.get(key));
			}
		
			if(mObserver != null){
				// A null field name reports that several fields may have changed at once.
				mObserver.onChanged(null);
			}
			
		}catch(JSONException err){
			err.printStackTrace();
			return false;
		}
		
		return true;
	}
	
	/**
	 * Merge the object's json object by merge(jsonObject)
	 */
	@Override
	public boolean merge(ConvertibleMessage object){
		if(object == null) return false;
		
		// The other message's JSON is read without cloning and merged as a plain, non-confusion
		// object.
		return merge((JSONObject)object._getAsObject(false), false);
	}
	
	@Override
	public String _getDefalutField() {
		// No default field is defined, so _getAsNumber and _getAsString always return null.
		return null;
	}
	
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		
		// Returns the key-set view of the shared static map, which holds the four raw field names.
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
	
		if(field == null) return null;
		
		try {
			return (Number)JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		
		if(field == null) return null;
		
		try {
			return (String)JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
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
	public Object _getAsObject(boolean isConfusionObject) {
		
		return _getAsObject(isConfusionObject,false);
	}
	
	@Override
	public Object _getAsObject(boolean isConfusionObject, boolean isClone) {
		
		// When mObj is null, an empty JSON is created and kept, so this read gives the object a
		// backing JSON as a side effect. Without isClone the caller receives the live backing
		// object.
		Object retValue = mObj;
		
		// 为空时先创建json对象
		if(mObj == null){
			checkAndCreate();
			retValue = mObj;
			if(isClone){
				retValue = ((JSONObject)retValue).clone();
			}
		}else if(isConfusionObject){
			retValue = toConfusionObject(mObj, isClone);
		}else{
			if(isClone){
				retValue = ((JSONObject)retValue).clone();
			}
		}
		
		return retValue;
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean isConfusionObject) {
		return (JSONObject)_getAsObject(isConfusionObject, false);
	}
	
	@Override
	public Class<?> _getFieldType(String field){
		if(field == null ){
			return null;
		}
		
		checkAndInitial();
		
		return mFieldTypeMap.get(field);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
	}
	
	/**
	 * 获得混淆名称
	 */
	public String _getConfusionName(String realName){
		// Returns null for names outside the four known fields.
		checkAndInitial();
		
		String confusionName = mFieldToConfusionMap.get(realName);
		
		return confusionName != null ? confusionName : null;
	}
	
	/**
	 * 获得原始名称,rawName是真实名称
	 */
	public String _getRawName(String confusionName){
		checkAndInitial();
		
		String realName = mConfusionToFieldMap.get(confusionName);
			
		return realName != null ? realName : null;
	}
	
	/**
	 * Read data from the json object
	 */
	@Override
	public Object _getField(String rawFieldName) {
		// Returns the raw stored value, without conversion and without touching the cache.
		if(mObj == null){
			return null;
		}
		
		return mObj.get(rawFieldName);
	}
	
	/**
	 * Write the converted value to the json object and notify the change observer
	 */
	@Override
	public boolean _setField(String rawFieldName,Object value){
		
		mChanged = true;
		
		checkAndCreate();
		
		// Dropping the cached entry, instead of caching the value, makes the typed getter re-read
		// and convert what was actually stored.
		_setToCache(rawFieldName,null);
		
		try {
			if(value == null){
				mObj.remove(rawFieldName);
			}else{
				// The value is converted by JsonConverter according to its runtime class before it
				// is stored. Only JSONException is caught; it returns false without notifying the
				// observer, although mChanged is already true.
				mObj.put(rawFieldName, JsonConverter.objectToJSONObject(value, value.getClass(), false));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		if(mObserver != null){
			mObserver.onChanged(rawFieldName);
		}
		
		return true;
	}
	
	// Object方法
	
	/**
	 * Copy the json obejct and create new object
	 */
	@Override
	public Object clone(){
		// Deep-clone mode makes convertFrom store a JSONObject clone of mObj, so putting or
		// removing keys on the copy leaves this object's JSON unchanged.
		return new BXCertiStatus(this.mObj,false,true);
	} 
	

	@Override
	public String toString(){
		// A missing backing JSON is rendered as an empty JSON object.
		if(mObj == null) return "{}";
		
		return mObj.toString();
	}
	

	
	// 创建对象方法
	@Override
	public boolean convertFrom(Object source){
		return convertFrom(source,false,false);
	}
	
	@Override
	public boolean convertFrom(Object source,boolean isConfusionObject){
		return convertFrom(source,isConfusionObject,false);
	}
	
	@Override
	public boolean convertFrom(Object source,boolean isConfusionObject, boolean isDeepCloneMode){

		if(source == null) return false;
		
		// The reset happens for every non-null source, including sources that are later rejected
		// with false.
		mChanged = false;
		
		JSONObject targetObject = null;
		if(source instanceof JSONObject){
			
			_clearCache();
			
			targetObject = (JSONObject)source;
			
			if(isConfusionObject){
				targetObject = confusionToRawObject(targetObject,isDeepCloneMode);
			}else if(isDeepCloneMode){
				targetObject = (JSONObject)targetObject.clone();
			}
			
			mObj = targetObject;
			
			return true;
		}else if(source instanceof ConvertibleMessage){
			_clearCache();
			
			// Adopts the other message's JSON through _getAsObject(false, isDeepCloneMode), so
			// without deep-clone mode both objects may share one JSONObject.
			mObj = (JSONObject)((ConvertibleMessage)source)._getAsObject(false, isDeepCloneMode);
			
			return true;
		}else if(source instanceof String){
			String jsonString = (String)source;
			
			// Only strings whose first character is '{' are parsed. A leading space or a JSON
			// array is rejected with false, and the cache is kept.
			if(jsonString.startsWith("{")){
				
				_clearCache();
				
				try {
					targetObject = JSONObject.parseObject(jsonString);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				
				if(isConfusionObject){
					targetObject = confusionToRawObject(targetObject,isDeepCloneMode);
				}else if(isDeepCloneMode){
					targetObject = (JSONObject)targetObject.clone();
				}
				
				mObj = targetObject;
				
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	@Override
	public boolean convertFromSuper(ConvertibleMessage viewBase) {
		 // A null argument makes the object reload from its own confusion-form JSON, which here is
		 // mObj itself; the net effect is a cleared cache and a reset hasChanged.
		 if(viewBase == null){
			 viewBase = this;
		 }
		 
		return convertFrom(viewBase._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(ConvertibleMessage converObj){
		return convertTo(converObj,false);
	}
	
	@Override
	public boolean convertTo(ConvertibleMessage converObj,boolean isConfusionObject){
		// Returns false for a null target. Otherwise it passes this object's backing JSON to the
		// target's convertFrom, with false as the confusion flag and isConfusionObject in the
		// third, deep-clone position, and returns what that call reports.
		if(converObj == null) return false;
		
		return converObj.convertFrom(mObj, false, isConfusionObject);
	}
}
