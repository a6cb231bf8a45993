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

/**
 * Typed view over a fastjson JSONObject held in mObj, which is the only store of field values.
 * Typed getters convert from mObj and keep the result in a per-instance cache. Every confusion
 * name equals its raw name, so the confusion conversions never rename keys; they only pass the
 * object through or copy it.
 */
public class BXSalesInsureClaimType implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    /**
     * 理赔类型名称
     */
    public static final String FIELD_CLAIMTYPENAME = "claimTypeName";
    
    /**
     * 理赔类型名称, 此字段属于可能会被混肴字段, ConfusionName: claimTypeName
     */
    public static final String FIELD_CLAIMTYPENAME_CONFUSION = "claimTypeName";
    
    /**
     * 理赔类型id
     */
    public static final String FIELD_ID = "id";
    
    /**
     * 理赔类型id, 此字段属于可能会被混肴字段, ConfusionName: id
     */
    public static final String FIELD_ID_CONFUSION = "id";
    
    /**
     * 保险类型
     */
    public static final String FIELD_INSURANCETYPE = "insuranceType";
    
    /**
     * 保险类型, 此字段属于可能会被混肴字段, ConfusionName: insuranceType
     */
    public static final String FIELD_INSURANCETYPE_CONFUSION = "insuranceType";
    
    /**
     * 理赔类型编码
     */
    public static final String FIELD_TYPECODE = "typeCode";
    
    /**
     * 理赔类型编码, 此字段属于可能会被混肴字段, ConfusionName: typeCode
     */
    public static final String FIELD_TYPECODE_CONFUSION = "typeCode";
    
    /**
     * Shared by all instances and built lazily by checkAndInitial. Read them only after calling
     * it.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    
    private static final boolean mHasConfusionField = false;
    
    protected boolean mChanged;
    protected JSONObject mObj;
    protected ChangeObserver mObserver;
    private ConcurrentHashMap<String, Object> mValueCache = null;
    
    public BXSalesInsureClaimType() {
    }
    
    /**
     * The result of convertFrom is ignored, so a failed conversion leaves an instance with a null
     * mObj.
     */
    public BXSalesInsureClaimType(JSONObject jo, boolean fromConfusionObject) {
    	this(jo, fromConfusionObject, false);
    }
    
    public BXSalesInsureClaimType(JSONObject jo, boolean fromConfusionObject, boolean copy) {
    	this();
        convertFrom(jo, fromConfusionObject, copy);
    }
    
    public BXSalesInsureClaimType(ConvertibleMessage cm) {
    	this(cm, false,false);
    }
    
    public BXSalesInsureClaimType(ConvertibleMessage cm, boolean fromConfusionObject) {
    	this(cm, fromConfusionObject, false);
    }
    
    public BXSalesInsureClaimType(ConvertibleMessage cm, boolean fromConfusionObject, boolean copy) {
    	this();
        convertFrom(cm, fromConfusionObject, copy);
    }
    
    /**
     * mGenricFieldTypeMap is created but never filled, so this returns null for every field name.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
    	if (fieldName == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * mFieldTypeMap being non-null marks initialisation as done. The check also runs under the
     * class lock, so a caller never sees the maps half-filled even though mFieldTypeMap is
     * assigned before the puts. Any new map must be filled inside this block as well.
     */
    private static void checkAndInitial() {
        synchronized (BXSalesInsureClaimType.class) {
            if (mFieldTypeMap != null)
                return;
            
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            
        	// These are identity pairs, for example "id" maps to "id", because each *_CONFUSION
        	// constant holds the same string as its raw constant.
        	mFieldToConfusionMap.put(FIELD_CLAIMTYPENAME, FIELD_CLAIMTYPENAME_CONFUSION);
        	mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
        	mFieldToConfusionMap.put(FIELD_INSURANCETYPE, FIELD_INSURANCETYPE_CONFUSION);
        	mFieldToConfusionMap.put(FIELD_TYPECODE, FIELD_TYPECODE_CONFUSION);
        	mConfusionToFieldMap.put(FIELD_CLAIMTYPENAME_CONFUSION, FIELD_CLAIMTYPENAME);
        	mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
        	mConfusionToFieldMap.put(FIELD_INSURANCETYPE_CONFUSION, FIELD_INSURANCETYPE);
        	mConfusionToFieldMap.put(FIELD_TYPECODE_CONFUSION, FIELD_TYPECODE);
        	
        	mFieldTypeMap.put(FIELD_CLAIMTYPENAME, String.class);
        	mFieldTypeMap.put(FIELD_ID, Long.class);
        	mFieldTypeMap.put(FIELD_INSURANCETYPE, Integer.class);
        	mFieldTypeMap.put(FIELD_TYPECODE, String.class);
        }
    }
    
    /**
     * Method claimTypeNameFrom
     * 提取出 RpcJson 中的 claimTypeName 字段
     * @param jp
     * @return claimTypeName in provider
     */
    public static String claimTypeNameFrom(RpcJsonProvider jp) {
    	// Returns null both for a null provider and for a provider whose JSON lacks the field.
    	String result = null;
    	if(jp == null)
    		result = null;
    	else
	        result = getClaimTypeNameObj(jp._getRpcJSONObject());
    	if (result != null)
    		return result;
    	else
    		return null;
    }
    
    /**
     * Method createFrom
     * 构造器
     * @param jo     对象描述的JSONObject
     * @param fromConfusionObject 输入的json对象是否是混淆对象
     * @return BXSalesInsureClaimType the new object
     */
    public static BXSalesInsureClaimType createFrom(JSONObject jo, boolean fromConfusionObject) {
    	return (BXSalesInsureClaimType)createFrom(jo, fromConfusionObject, false);
    }
    
    /**
     * Method createFrom
     * 构造器
     * @param jo     对象描述的JSONObject
     * @param fromConfusionObject 输入的json对象是否是混淆对象
     * @param copy 是否进行复制
     * @return BXSalesInsureClaimType the new object
     */
    public static BXSalesInsureClaimType createFrom(JSONObject jo, boolean fromConfusionObject, boolean copy) {
    	return (BXSalesInsureClaimType)createFrom((Object)jo, fromConfusionObject, copy);
    }
    
    /**
     * Method createFrom
     * 构造器
     * @param cm     对象描述的ConvertibleMessage 
     * @return BXSalesInsureClaimType the new object
     */
    public static BXSalesInsureClaimType createFrom(ConvertibleMessage cm) {
    	return (BXSalesInsureClaimType)createFrom(cm, false, false);
    }
    
    /**
     * Method createFrom
     * 构造器
     * @param cm     对象描述的ConvertibleMessage 
     * @param fromConfusionObject  cm对象是否是混淆对象
     * @return BXSalesInsureClaimType the new object
     */
    public static BXSalesInsureClaimType createFrom(ConvertibleMessage cm, boolean fromConfusionObject) {
    	return (BXSalesInsureClaimType)createFrom(cm, fromConfusionObject, false);
    }
    
    /**
     * Method createFrom
     * 构造器
     * @param cm     对象描述的ConvertibleMessage 
     * @param fromConfusionObject  cm对象是否是混淆对象
     * @param copy 是否进行复制
     * @return BXSalesInsureClaimType the new object
     */
    public static BXSalesInsureClaimType createFrom(ConvertibleMessage cm, boolean fromConfusionObject, boolean copy) {
    	return (BXSalesInsureClaimType)createFrom((Object)cm, fromConfusionObject, copy);
    }
    
    public static BXSalesInsureClaimType createFrom(Object o,boolean fromConfusionObject, boolean copy) {
        // Returns null when convertFrom rejects the input: null, an unsupported type, or a string
        // not starting with "{".
        BXSalesInsureClaimType result_ = new BXSalesInsureClaimType();
        if (result_.convertFrom(o, fromConfusionObject, copy)) {
            return result_;
        }
        return null;
    }
    
    public static BXSalesInsureClaimType createFrom(String json) {
    	return createFrom(json, false);
    }
    
    public static BXSalesInsureClaimType createFrom(String json, boolean fromConfusionObject) {
    	return createFrom(json, fromConfusionObject, false);
    }
    
    public static BXSalesInsureClaimType createFrom(String json, boolean fromConfusionObject, boolean copy) {
    	return createFrom((Object)json, fromConfusionObject, copy);
    }
    
    /**
     * Method getClaimTypeName
     * 提取出 json 对像中的 claimTypeName 字段
     * @param jo    包含此字段的json对象
     * @return claimTypeName or null if not found in json object
     */
    public static String getClaimTypeName(JSONObject jo) {
        String result = getClaimTypeNameObj(jo);
        if (result != null)
            return result;
        else
           return null;
    }

    
    /**
     * Method getClaimTypeNameObj
     * get 'claimTypeName' field object value form a json
     * @param json     参数
     * @return String Object
     */
	public static String getClaimTypeNameObj(JSONObject json) {
		String o = null;
        try {
			// Conversion failures are printed and returned as null, so a caller cannot tell a
			// value of the wrong type from a missing key. A null json yields null.
			o = (String) JsonConverter.jsonObjectToObject(
					json == null ? null : json.get(FIELD_CLAIMTYPENAME),
					String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return o;
	}
	
	/**
     * Method getId
     * 提取出 json 对像中的 id 字段
     * @param jo    包含此字段的json对象
     * @return id or null if not found in json object
     */
    public static Long getId(JSONObject jo) {
        Long result = getIdObj(jo);
        if (result != null)
            return result;
        else
           return null;
    }

    
    /**
     * Method getIdObj
     * get 'id' field object value form a json
     * @param json     参数
     * @return Long Object
     */
	public static Long getIdObj(JSONObject json) {
		Long o = null;
        try {
			o = (Long) JsonConverter.jsonObjectToObject(
					json == null ? null : json.get(FIELD_ID),
					Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return o;
	}
	
	/**
     * Method getInsuranceType
     * 提取出 json 对像中的 insuranceType 字段
     * @param jo    包含此字段的json对象
     * @return insuranceType or null if not found in json object
     */
    public static Integer getInsuranceType(JSONObject jo) {
        Integer result = getInsuranceTypeObj(jo);
        if (result != null)
            return result;
        else
           return null;
    }

    
    /**
     * Method getInsuranceTypeObj
     * get 'insuranceType' field object value form a json
     * @param json     参数
     * @return Integer Object
     */
	public static Integer getInsuranceTypeObj(JSONObject json) {
		Integer o = null;
        try {
			o = (Integer) JsonConverter.jsonObjectToObject(
					json == null ? null : json.get(FIELD_INSURANCETYPE),
					Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return o;
	}
	
	/**
     * Method getTypeCode
     * 提取出 json 对像中的 typeCode 字段
     * @param jo    包含此字段的json对象
     * @return typeCode or null if not found in json object
     */
    public static String getTypeCode(JSONObject jo) {
        String result = getTypeCodeObj(jo);
        if (result != null)
            return result;
        else
           return null;
    }

    
    /**
     * Method getTypeCodeObj
     * get 'typeCode' field object value form a json
     * @param json     参数
     * @return String Object
     */
	public static String getTypeCodeObj(JSONObject json) {
		String o = null;
        try {
			o = (String) JsonConverter.jsonObjectToObject(
					json == null ? null : json.get(FIELD_TYPECODE),
					String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return o;
	}
	
    /**
     * Method idFrom
     * 提取出 RpcJson 中的 id 字段
     * @param jp
     * @return id in provider
     */
    public static Long idFrom(RpcJsonProvider jp) {
    	Long result = null;
    	if(jp == null)
    		result = null;
    	else
	        result = getIdObj(jp._getRpcJSONObject());
    	if (result != null)
    		return result;
    	else
    		return null;
    }
    	
    /**
     * Method insuranceTypeFrom
     * 提取出 RpcJson 中的 insuranceType 字段
     * @param jp
     * @return insuranceType in provider
     */
    public static Integer insuranceTypeFrom(RpcJsonProvider jp) {
    	Integer result = null;
    	if(jp == null)
    		result = null;
    	else
	        result = getInsuranceTypeObj(jp._getRpcJSONObject());
    	if (result != null)
    		return result;
    	else
    		return null;
    }
    	
    /**
     * Method setClaimTypeName
     * setter for 'claimTypeName' field in json
     * @param value       设置属性值
     * @param json     参数
     */
    public static void setClaimTypeName(String value, JSONObject json) {
    	if(json == null)
    		return;
    	try {
		    // A null value removes the key rather than storing JSON null, so "set to null" and
		    // "never set" read back the same.
		    if (value == null)
		        json.remove(FIELD_CLAIMTYPENAME);
		    else
		        json.put(FIELD_CLAIMTYPENAME, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    	
    /**
     * Method setId
     * setter for 'id' field in json
     * @param value       设置属性值
     * @param json     参数
     */
    public static void setId(Long value, JSONObject json) {
    	if(json == null)
    		return;
    	try {
		    if (value == null)
		        json.remove(FIELD_ID);
		    else
		        json.put(FIELD_ID, value == null ? null : value);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    	
    /**
     * Method setInsuranceType
     * setter for 'insuranceType' field in json
     * @param value       设置属性值
     * @param json     参数
     */
    public static void setInsuranceType(Integer value, JSONObject json) {
    	if(json == null)
    		return;
    	try {
		    if (value == null)
		        json.remove(FIELD_INSURANCETYPE);
		    else
		        json.put(FIELD_INSURANCETYPE, value == null ? null : value);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    	
    /**
     * Method setTypeCode
     * setter for 'typeCode' field in json
     * @param value       设置属性值
     * @param json     参数
     */
    public static void setTypeCode(String value, JSONObject json) {
    	if(json == null)
    		return;
    	try {
		    if (value == null)
		        json.remove(FIELD_TYPECODE);
		    else
		        json.put(FIELD_TYPECODE, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    	
    /**
     * Method typeCodeFrom
     * 提取出 RpcJson 中的 typeCode 字段
     * @param jp
     * @return typeCode in provider
     */
    public static String typeCodeFrom(RpcJsonProvider jp) {
    	String result = null;
    	if(jp == null)
    		result = null;
    	else
	        result = getTypeCodeObj(jp._getRpcJSONObject());
    	if (result != null)
    		return result;
    	else
    		return null;
    }
    	
    
    /**
     * Method _clearCache
     * 清空本地的缓存对象
     */
    protected void _clearCache() {
    	// Empties the cache but keeps the map instance for reuse.
    	if(mValueCache != null)
    		mValueCache.clear();
    }
    
    /**
     * Method _getAllFields
     * implements method from interface ConvertibleMessage
     * 实现CachedResponse.ConvertibleMessage接口函数
     * @return Set of field name
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key view of the shared static map, not a copy. Removing from it changes the
        // field set for every instance.
        return mFieldToConfusionMap.keySet();
    }
    
  
    /**
     * Method _getAsJsonObject
     * implements method from interface RpcJsonProvider
     * 实现CachedResponse.RpcJsonProvider接口函数
     * @return jsonobject of this entity
     */
    @Override
    public JSONObject _getAsJsonObject() {
    	return _getAsJsonObject(false);
    }

    /**
     * Method _getAsJsonObject
     * 实现CachedResponse.RpcJsonProvider接口函数 implements method from interface RpcJsonProvider
     * @param fromConfusion 是否复制内部字段
     * @return jsonobject of this entity
     */
	@Override
	public JSONObject _getAsJsonObject(boolean fromConfusion) {
		// The flag is forwarded as the copy argument. The result always uses raw field names.
		return (JSONObject)_getAsObject(false, fromConfusion);
	}
    
    
    /**
     * Method _getAsNumber
     * implements method from interface ConvertibleMessage
     * 实现CachedResponse.ConvertibleMessage接口函数 
     * @return Number of this entity
     */
    @Override
    public Number _getAsNumber() {
     	// _getDefalutField returns null in this class, so this returns null unless a subclass
     	// names a default field. The same holds for _getAsString.
     	String filedName = _getDefalutField();
		if(filedName == null)
			return null;
		
     	try {
    		return (Number)JsonConverter.jsonObjectToObject(_getField(filedName), Number.class, null, 0, false);
 		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
    }

    /**
     * Method _getAsObject
     * implements method from interface ConvertibleMessage
     * 实现CachedResponse.ConvertibleMessage接口函数 
     * @return object of this entity, The actual type of the object is JsonObject
     */
    @Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}
    
    /**
     * Method _getAsObject
     * implements method from interface ConvertibleMessage
     * 实现CachedResponse.ConvertibleMessage接口函数 
     * @param fromConfusion 是否使用混淆名方式构造Json对象
     * @return object of this entity, The actual type of the object is JsonObject
     */
    @Override
	public Object _getAsObject(boolean fromConfusion) 
    {
		return _getAsObject(fromConfusion, false);
	}
	
	/**
     * Method _getAsObject
     * implements method from interface ConvertibleMessage
     * 实现CachedResponse.ConvertibleMessage接口函数 
     * @param fromConfusion 是否使用混淆名方式构造Json对象 
     * @param copy 是否复制内部字段，对于大对象，该操作会比较耗时!!
     * @return object of this entity, The actual type of the object is JsonObject
     */
    @Override
	public Object _getAsObject(boolean fromConfusion, boolean copy) {
		// When mObj is null this first creates an empty JSONObject, so even a read leaves the
		// instance with a backing object. Without copy the caller gets the live mObj. Edits made
		// through it bypass the value cache, mChanged and the observer.
		Object result_ = mObj;
		if(result_ == null){
			checkAndCreate();
			if(copy)
				result_ = ((JSONObject)mObj).clone();
			else
				result_ = mObj;
		}else if(!fromConfusion){
			if(copy)
				result_ = ((JSONObject)mObj).clone();
			else
				result_ = mObj;
		}else
			result_ = toConfusionObject((JSONObject)mObj, copy);
		return result_;
	}
    
   

    /**
     * Method _getAsString
     * implements method from interface ConvertibleMessage
     * 实现CachedResponse.ConvertibleMessage接口函数 
     * @return string of this entity
     */
    @Override
    public String _getAsString(){
     	String filedName = _getDefalutField();
		if(filedName == null)
			return null;
		
     	try {
    		return (String)JsonConverter.jsonObjectToObject(_getField(filedName), String.class, null, 0, false);
 		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
    }
    
    /**
     * Method _getConfusionName
     * 根据字段名获取混淆名称
     * @param fieldName 字段名称
     * @return ConfusionName to retore in object
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(fieldName);
        if(confusionName != null) 
            return confusionName;
        else
            return null;
    }
    
    /**
     * Method _getDefalutField
     * implements method from interface ConvertibleMessage
     * 实现CachedResponse.ConvertibleMessage接口函数 
     * @return name of Defalut field
     */
    @Override
	public String _getDefalutField() {
		return null;
	}
    
    /**
     * Method _getField
     * for access field using field name
     * @return object of name
     */
    @Override
    public Object _getField(String fieldname) {
    	// Reads straight from mObj, skipping the value cache. The name is used as given, with no
    	// confusion mapping.
    	if(mObj == null)
    		return null;
    	return mObj.get(fieldname);
    }
    
     /**
     * Method _getFieldType
     * 取得某一个字段的类型
     * @param fieldName 字段名称
     * @return Class type of this  fieldName
     */
    @Override
    public Class<?> _getFieldType(String fieldName){
    	if (fieldName == null)
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }
    
    protected Object _getFromCache(String fieldName) {
    	if(mValueCache == null)
    		return null;
    	return mValueCache.get(fieldName);
    }
    
    /**
     * Method _getGenricFieldType 
     * implements method from interface ConvertibleMessage
     * 实现CachedResponse.ConvertibleMessage接口函数
     * @param fieldName String 字段名称
     * @return 该字段的泛型类型数组
     */
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
    	return _getGenricFieldTypeStatic(fieldName);
    }
    
    /**
     * Method _getRawJSONObject
     * 取得原始的json对象
     * @return 原始的json对象
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }
    
    /**
     * Method _getRawName
     * 取得相关字段的原始名，没有混淆
     * @param confusionName ConfusionName 
     * @return RawName to retore in object
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(confusionName);
        if(rawName != null) 
            return rawName;
        else
            return null;
    }
    
    /**
     * Method _getRpcJSONObject
     * 实现CachedResponse.RpcJsonProvider接口函数
     * @return 返回rpc json对象
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    } 
    
    /**
     * Method _setField
     * for set field using fieldname and value
     * @return bool method result
     */
    @Override
    public boolean _setField(String fieldName, Object value) {
    	// mChanged is set before the write and stays set even if the write fails. A null value
    	// is stored as null.
    	mChanged = true;
        checkAndCreate();
        // Drops the cached typed value so the next getter converts the new JSON value again.
        _setToCache(fieldName, null);
        try {
			mObj.put(fieldName, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

    	// The observer is told only after a successful put.
    	if(mObserver != null)
    		mObserver.onChanged(fieldName);
    	return true;
    }
    
    
    /**
     * Method _setJSONObject
     * 设置json对象
     * @param json 新的json对象
     */
    public BXSalesInsureClaimType _setJSONObject(JSONObject json) {
        // Installs the given object as-is, without copying. The value cache is cleared; mChanged
        // is left untouched.
        _clearCache();
        mObj = json;
        return this;
    }
    
    /**
     * Method _setObjectObserver
     * 设置数据变化的监听者
     * @param observer 监听者对象
     */
    public void _setObjectObserver(ChangeObserver observer) {
    	mObserver = observer;
    }
    
    /**
     * ConcurrentHashMap cannot hold null values, so null means remove. The map is created only
     * when there is a non-null value to store.
     */
    protected void _setToCache(String fieldName, Object object) {
    	if(mValueCache == null){
    		if(object == null)
    			return;
    		mValueCache = new ConcurrentHashMap<String, Object>();
    	}
    	if(object != null)
    		mValueCache.put(fieldName, object);
    	else
    		mValueCache.remove(fieldName);
    }
    
    protected void checkAndCreate() 
    {
        if(mObj == null) {
        	mObj = new JSONObject();
        }
    }
    
    
    /**
     * Method clone
     * 实现Cloneable接口函数
     * @return 当前对象的克隆对象
     */
    @Override
    public Object clone() {
    	// Goes through convertFrom with copy set, so the clone gets a cloned JSONObject and no
    	// cache or observer. If mObj is null, the clone also has a null mObj.
    	return new BXSalesInsureClaimType(mObj, false, true);
    }

    /**
     * Method cloneThis
     * 复制当前对象
     * @return 当前对象的拷贝
     */
    public BXSalesInsureClaimType cloneThis() {
        return (BXSalesInsureClaimType)clone();
    }
    
    /**
     * Method confusionToRawObject
     * 将混肴的jsonobject还原为原名称的json
     * @param obj 混淆对象 
     * @param copy 是否复制
     * @return 原始的json对象
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
        // No key renaming is needed here because confusion and raw names match. Only the copy flag
        // has an effect.
        if(obj == null) return obj;
        return copy ? (JSONObject)obj.clone() : obj;
    }
    
    /**
     * Method convertFrom
     * 转换到本对象
     * 实现CachedResponse.ConvertibleMessage接口函数
     * @param fromObject 待转换的Object
     * @return 是convert成功
     */
    @Override
    public boolean convertFrom(Object fromObject) {
		return convertFrom(fromObject, false);
	}
	
	
    /**
     * Method convertFrom
     * 转换到本对象
     * 实现CachedResponse.ConvertibleMessage接口函数
     * @param fromObject 待转换的Object
     * @param fromConfusionObject 输入的对象是否是混淆对象
     * @return 是convert成功
     */
	@Override
	public boolean convertFrom(Object fromObject, boolean fromConfusionObject) {
		return convertFrom(fromObject, fromConfusionObject, false);
	}

    /**
     * Method convertFrom
     * 转换到本对象
     * 实现CachedResponse.ConvertibleMessage接口函数
     * @param fromObject 待转换的Object
     * @param fromConfusionObject 输入的对象是否是混淆对象
     * @param copy 是否进行复制
     * @return 是convert成功
     */
    @Override
    public boolean convertFrom(Object fromObject, boolean fromConfusionObject, boolean copy) {
        // Null input returns false before anything changes. Every other path resets mChanged
        // first, including the unsupported-type and non-"{" string paths that return false.
        if(fromObject == null) return false;
        mChanged = false;
        if(fromObject instanceof JSONObject){//从jsonobject转换
            _clearCache();
            JSONObject obj = (JSONObject)fromObject;
            // With copy false this instance shares the caller's JSONObject, so later edits on
            // either side show up on both.
            mObj = fromConfusionObject ? confusionToRawObject(obj,copy) : (copy ? (JSONObject)obj.clone() : obj);
            return true;
        }else if(fromObject instanceof ConvertibleMessage){//从ConvertibleObject转换
            _clearCache();
            // fromConfusionObject is not used on this path; the source supplies its raw-name
            // object. The cast assumes the source's _getAsObject returns a JSONObject.
            mObj = (JSONObject)((ConvertibleMessage)fromObject)._getAsObject(false, copy);
            return true;
        }else if(fromObject instanceof String){//从json 字符串转换
            String json = (String)fromObject;
            // Only text starting exactly with "{" is parsed, so leading whitespace or a JSON array
            // returns false. Malformed JSON after "{" returns false.
            if(json.startsWith("{")){
                _clearCache();
                JSONObject obj;
                try {
                    obj = JSONObject.parseObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                mObj = fromConfusionObject ? confusionToRawObject(obj, copy) : (copy ? (JSONObject)obj.clone() : obj);
                return true;
            }
        }
        return false;
    }
    
    
    /**
     * Method convertFromSuper
     * 转换到本对象
     * 实现CachedResponse.ConvertibleMessage接口函数
     * @param msg 待转换的ConvertibleMessage对象
     * @return 是convert成功
     */
    @Override
    public boolean convertFromSuper(ConvertibleMessage msg) {
    	// With msg null this rebinds to its own object. Because confusion and raw forms are
    	// identical here, that only clears the cache and resets mChanged.
    	return convertFrom((msg == null ? this : msg)._getAsObject(true), true);
    }
    
    
    /**
     * Method convertTo
     * 转换到 ConvertibleMessage对象
     * 实现CachedResponse.ConvertibleMessage接口函数
     * @param  msg  待转换的ConvertibleMessage对象
     * @return 是convert成功
     */
    @Override
    public boolean convertTo(ConvertibleMessage msg) {
    	return convertTo(msg, false);
    }
    
    /**
     * Method convertTo
     * 转换到 ConvertibleMessage对象
     * 实现CachedResponse.ConvertibleMessage接口函数
     * @param  msg  待转换的ConvertibleMessage对象
     * @param toConfusionObject 是否复制json对象
     * @return 是convert成功
     */
    @Override
    public boolean convertTo(ConvertibleMessage msg, boolean toConfusionObject) {
    	if(msg == null)
    		return false;
    	// The flag is passed as the target's copy argument. With false, the target shares this
    	// instance's mObj.
    	return msg.convertFrom(mObj, false, toConfusionObject);
    }
    
    /**
	 * Method getClaimTypeName
	 * 理赔类型名称
	 * getter for 'claimTypeName' field
	 * 
	 * @return String 对象
	 */
	public String getClaimTypeName() {
		if(mObj == null)
			return null;

        // Null results are removed from the cache rather than stored, so a missing field is looked
        // up in mObj on every call.
        String result = (String)_getFromCache(FIELD_CLAIMTYPENAME);
        if(result != null)
            return result;
        
		result = getClaimTypeNameObj(mObj);
		_setToCache(FIELD_CLAIMTYPENAME, result);
		if(result != null)
		    return result;
		else
		   return null;
	}
	/**
	 * Method getId
	 * 理赔类型id
	 * getter for 'id' field
	 * 
	 * @return Long 对象
	 */
	public Long getId() {
		if(mObj == null)
			return null;

        Long result = (Long)_getFromCache(FIELD_ID);
        if(result != null)
            return result;
        
		result = getIdObj(mObj);
		_setToCache(FIELD_ID, result);
		if(result != null)
		    return result;
		else
		   return null;
	}
	/**
	 * Method getInsuranceType
	 * 保险类型
	 * getter for 'insuranceType' field
	 * 
	 * @return Integer 对象
	 */
	public Integer getInsuranceType() {
		if(mObj == null)
			return null;

        Integer result = (Integer)_getFromCache(FIELD_INSURANCETYPE);
        if(result != null)
            return result;
        
		result = getInsuranceTypeObj(mObj);
		_setToCache(FIELD_INSURANCETYPE, result);
		if(result != null)
		    return result;
		else
		   return null;
	}
	/**
	 * Method getTypeCode
	 * 理赔类型编码
	 * getter for 'typeCode' field
	 * 
	 * @return String 对象
	 */
	public String getTypeCode() {
		if(mObj == null)
			return null;

        String result = (String)_getFromCache(FIELD_TYPECODE);
        if(result != null)
            return result;
        
		result = getTypeCodeObj(mObj);
		_setToCache(FIELD_TYPECODE, result);
		if(result != null)
		    return result;
		else
		   return null;
	}
    
    
    /**
     * Method hasChanged
     * @return 返回该对象是否被修改
     */
    public boolean hasChanged() {
        return mChanged;
    }
    
    /**
     * Method merge
     * 合并JSONObject到本对象
     * @param mergedObj_ 合并的JSONObject 
     * @param fromConfusionObject 合并的JSONObject是否是混淆对象
     * @return bool 是否合并成功
     */
     public boolean merge(JSONObject mergedObj_, boolean fromConfusionObject) {
     	if(mergedObj_ == null)
     		return false;
        
        // mChanged is set before the merge and stays set if it fails. Merging an empty object
        // still marks the instance changed and notifies the observer.
        mChanged = true;
     	try{
        	_clearCache();
        	JSONObject mergedObj = fromConfusionObject ? confusionToRawObject(mergedObj_, false) : mergedObj_;
        	checkAndCreate();
            // Shallow, key by key: existing top-level keys are overwritten and nested values are
            // shared with mergedObj, not copied.
            for(String key : mergedObj.keySet()) {
                mObj.put(key,mergedObj.get(key));
            }
            
            // null tells the observer that more than one field may have changed.
            if(mObserver != null) 
            	mObserver.onChanged(null);
            return true;
        }catch(JSONException e){
        	e.printStackTrace();
	    }
        return false;
     }
    
    /**
     * Method merge
     * 实现CachedResponse.ConvertibleMessage接口函数
     * 合并ConvertibleMessage对象到本对象
     * @param mergedObj 合并的ConvertibleMessage 
     * @return bool 是否合并成功
     */
     @Override
     public boolean merge(ConvertibleMessage mergedObj) {
     	if(mergedObj == null)
     		return false;
    	// Merges from the source's live raw object without a copy, so nested values end up shared
    	// between both messages.
    	return merge((JSONObject)mergedObj._getAsObject(false), false);
     }
    
	/**
	 * Method setClaimTypeName
	 * 理赔类型名称
	 * setter for 'claimTypeName' field
	 * 
	 * @param value String对象
	 */
	public void setClaimTypeName(String value) {
		// checkAndCreate must come before the static setter, which returns silently when given a
		// null object.
		mChanged = true;
	    checkAndCreate();
        // The cache is updated first so the getter returns the value just set. A null value clears
        // both the cache entry and the JSON key.
        _setToCache(FIELD_CLAIMTYPENAME, value);
		setClaimTypeName(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_CLAIMTYPENAME);
	}
	/**
	 * Method setId
	 * 理赔类型id
	 * setter for 'id' field
	 * 
	 * @param value Long对象
	 */
	public void setId(Long value) {
		mChanged = true;
	    checkAndCreate();
        _setToCache(FIELD_ID, value);
		setId(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_ID);
	}
	/**
	 * Method setInsuranceType
	 * 保险类型
	 * setter for 'insuranceType' field
	 * 
	 * @param value Integer对象
	 */
	public void setInsuranceType(Integer value) {
		mChanged = true;
	    checkAndCreate();
        _setToCache(FIELD_INSURANCETYPE, value);
		setInsuranceType(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_INSURANCETYPE);
	}
	/**
	 * Method setTypeCode
	 * 理赔类型编码
	 * setter for 'typeCode' field
	 * 
	 * @param value String对象
	 */
	public void setTypeCode(String value) {
		mChanged = true;
	    checkAndCreate();
        _setToCache(FIELD_TYPECODE, value);
		setTypeCode(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_TYPECODE);
	}
    
    /**
     * Method toConfusionObject
     * 将原始的jsonobject混淆
     * @param obj 原始json对象 
     * @param copy 是否复制
     * @return 混淆json对象
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
        if(obj == null) return obj;
        return copy ? (JSONObject)obj.clone() : obj;
    }
    
    
	/**
     * Method toJSONString
     * 将本对转变为json字符串
     * @return 本对象的json字符串
	 */
    public String toJSONString() {
        return toString();
    }
    
    /**
     * Method toString
     * @return 返回该json字符串
     */
    @Override
    public String toString() {
        // Returns "{}" without creating a backing object, unlike _getAsObject.
        if(mObj == null)
            return "{}";
        else
            return mObj.toString();
    }
    

}
