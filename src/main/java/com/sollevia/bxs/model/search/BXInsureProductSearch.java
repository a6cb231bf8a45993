/*
 * Holds a product search result as a fastjson JSONObject in mObj, under three keys: productList,
 * isFinal and type. Static helpers read and write those keys on any JSONObject. The instance
 * getters and setters call the same helpers on mObj. Getters keep converted values in a
 * per-instance cache, and setters update that cache and mObj together, set mChanged and notify an
 * optional ChangeObserver. Constructors and createFrom go through convertFrom, which accepts a
 * JSONObject, another ConvertibleMessage or JSON text. The static name and type tables are filled
 * once, under a class lock, by checkAndInitial before any lookup.
 */
package com.sollevia.bxs.model.search;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.product.BXInsureProduct;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implementing RpcJsonProvider lets the static *From helpers read another instance's backing JSON
 * directly through _getRpcJSONObject.
 */
public class BXInsureProductSearch implements ConvertibleMessage,   RpcJsonProvider ,Serializable, Cloneable {

    // =================================     保险产品集合     =================================
    public static final String FIELD_PRODUCTLIST = "productList"; //保险产品集合
    /**
     * This constant holds the same text as FIELD_PRODUCTLIST, so the name tables built in
     * checkAndInitial map this key to itself.
     */
    public static final String FIELD_PRODUCTLIST_CONFUSION = "productList"; //保险产品集合
    /**
     * There is no empty-list default: a missing or unconvertible value comes back as null.
     */
    public static List<BXInsureProduct> getProductList(com.alibaba.fastjson.JSONObject jsonObject) {
        List<BXInsureProduct> retObj = getProductListObj(jsonObject);
        return retObj != null ? retObj : null;
    }
    public static List<BXInsureProduct> getProductListObj(com.alibaba.fastjson.JSONObject jsonObject) {
        List<BXInsureProduct> retObj;
        try {
            // The element class BXInsureProduct comes from the generic type table. A null
            // jsonObject passes null as the value to convert. Any conversion exception is printed
            // and turned into null, so callers cannot tell a missing key from a bad one.
            retObj = (List<BXInsureProduct>) JsonConverter.jsonObjectToObject(
                    jsonObject == null ? null : jsonObject.get(FIELD_PRODUCTLIST), List.class, _getGenricFieldTypeStatic(FIELD_PRODUCTLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            retObj = null;
        }
        return retObj;
    }
    public static void setProductList(List<BXInsureProduct> obj,
            com.alibaba.fastjson.JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            // A null list removes the key rather than storing null, so a later read returns null.
            if (obj == null) {
                jsonObject.remove(FIELD_PRODUCTLIST);
            } else {
                // The loop keeps the list order. Null elements stay null, and every other element
                // is stored as its own JSON from _getAsObject(false). An empty list writes an
                // empty array and keeps the key. If an element throws, the put below is never
                // reached and the old productList value stays.
                JSONArray objConvertTo=null;
                if (obj != null) {
                    objConvertTo=new JSONArray();
                }

                if (obj!=null){
                    for (BXInsureProduct itemobj : obj) {

                        objConvertTo.add(itemobj == null ? null : itemobj._getAsObject(false));

                    }
                }

                jsonObject.put(FIELD_PRODUCTLIST, objConvertTo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads straight from the provider's backing JSON, so it skips that provider's value cache. A
     * null provider gives null.
     */
    public static List<BXInsureProduct> productListFrom(RpcJsonProvider product) {
        List<BXInsureProduct> retObj = product == null ? null : BXInsureProductSearch.getProductListObj(product._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }
    // =================================     保险产品集合     =================================


    // =================================     是否终态     =================================
    public static final String FIELD_ISFINAL = "isFinal"; //是否终态
    public static final String FIELD_ISFINAL_CONFUSION = "isFinal"; //是否终态
    /**
     * A missing, null or unconvertible isFinal reads as false; for example {} gives false.
     */
    public static boolean getIsFinal(com.alibaba.fastjson.JSONObject jsonObject) {
        Boolean retObj = getIsFinalObj(jsonObject);
        return retObj != null ? retObj : false;
    }
    public static Boolean getIsFinalObj(com.alibaba.fastjson.JSONObject jsonObject) {
        try {
            return (Boolean) JsonConverter.jsonObjectToObject(
                    jsonObject == null ? null : jsonObject.get(FIELD_ISFINAL), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * A primitive boolean cannot be null, so this setter never removes the key; it always writes
     * true or false.
     */
    public static void setIsFinal(boolean obj,
            com.alibaba.fastjson.JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put(FIELD_ISFINAL, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns false for a null provider as well as for a missing key.
     */
    public static boolean isFinalFrom(RpcJsonProvider product) {
        Boolean retObj = product == null ? null : BXInsureProductSearch.getIsFinalObj(product._getRpcJSONObject());
        return retObj != null ? retObj : false;
    }
    // =================================     是否终态     =================================


    // =================================     类型     =================================
    public static final String FIELD_TYPE = "type"; //类型
    public static final String FIELD_TYPE_CONFUSION = "type"; //类型
    /**
     * Unlike getIsFinal there is no default, so an absent type yields null.
     */
    public static Integer getType(com.alibaba.fastjson.JSONObject jsonObject) {
        Integer retObj = getTypeObj(jsonObject);
        return retObj != null ? retObj : null;
    }
    public static Integer getTypeObj(com.alibaba.fastjson.JSONObject jsonObject) {
        try {
            return (Integer) JsonConverter.jsonObjectToObject(
                    jsonObject == null ? null : jsonObject.get(FIELD_TYPE), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static void setType(Integer obj,
            com.alibaba.fastjson.JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            // Null removes the key. Any other value is stored as its int value.
            if (obj == null) {
                jsonObject.remove(FIELD_TYPE);
            } else {
                jsonObject.put(FIELD_TYPE, obj==null?null:obj.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static Integer typeFrom(RpcJsonProvider product) {
        Integer retObj = product == null ? null : BXInsureProductSearch.getTypeObj(product._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }
    // =================================     类型     =================================



    // =================================     构造相关     =================================
    protected JSONObject mObj;
    /**
     * Setters, merge and _setField set mChanged to true. convertFrom resets it to false for any
     * non-null source, even one it then rejects. The mObj above stays null until a conversion, a
     * setter or _getAsObject creates it.
     */
    protected boolean mChanged;

    /**
     * Leaves mObj null. The first setter or _getAsObject call creates an empty object.
     */
    public BXInsureProductSearch() {
    }
    public BXInsureProductSearch(ConvertibleMessage fromObj) {
        this(fromObj, false, false);
    }
    public BXInsureProductSearch(ConvertibleMessage fromObj, boolean jsonFieldConfusion) {
        this(fromObj, jsonFieldConfusion, false);
    }
    /**
     * The boolean result of convertFrom is dropped, so a null source gives an instance whose mObj
     * is null instead of a failure.
     */
    public BXInsureProductSearch(ConvertibleMessage fromObj, boolean jsonFieldConfusion,
            boolean deepTransParam) {
        this();
        convertFrom(fromObj, jsonFieldConfusion, deepTransParam);
    }

    public BXInsureProductSearch(com.alibaba.fastjson.JSONObject fromObj, boolean jsonFieldConfusion) {
        this(fromObj, jsonFieldConfusion, false);
    }

    public BXInsureProductSearch(com.alibaba.fastjson.JSONObject fromObj, boolean jsonFieldConfusion,
            boolean deepTransParam) {
        this();
        convertFrom(fromObj, jsonFieldConfusion, deepTransParam);
    }
    

    public static BXInsureProductSearch createFrom(ConvertibleMessage fromObj) {
        return createFrom(fromObj, false, false);
    }
    public static BXInsureProductSearch createFrom(ConvertibleMessage fromObj, boolean jsonFieldConfusion) {
        return createFrom(fromObj, jsonFieldConfusion, false);
    }
    public static BXInsureProductSearch createFrom(ConvertibleMessage fromObj, boolean jsonFieldConfusion,
            boolean deepTransParam) {
        // Casting to Object selects the shared overload below instead of calling this one again.
        return (BXInsureProductSearch) createFrom((Object)fromObj,jsonFieldConfusion,deepTransParam);
    }

    public static BXInsureProductSearch createFrom(com.alibaba.fastjson.JSONObject fromObj, boolean jsonFieldConfusion) {
        return createFrom(fromObj, jsonFieldConfusion, false);
    }

    public static BXInsureProductSearch createFrom(com.alibaba.fastjson.JSONObject fromObj, boolean jsonFieldConfusion,
            boolean deepTransParam) {
        return (BXInsureProductSearch) createFrom((Object)fromObj,jsonFieldConfusion,deepTransParam);
    }

    /**
     * Unlike the constructors, this returns null when convertFrom rejects the input, for example a
     * null source or an Integer.
     */
    public static BXInsureProductSearch createFrom(Object obj, boolean jsonFieldConfusion,
            boolean deepTransParam){
        BXInsureProductSearch retObj=new BXInsureProductSearch();
        boolean isOK = retObj.convertFrom(obj,jsonFieldConfusion, deepTransParam);
        if (!isOK) {
            return null;
        }
        return retObj;
        
    }
    public static BXInsureProductSearch createFrom(String jsonString) {
        return createFrom(jsonString, false, false);
    }

    public static BXInsureProductSearch createFrom(String jsonString, boolean jsonFieldConfusion) {
        return createFrom(jsonString, jsonFieldConfusion, false);
    }

    public static BXInsureProductSearch createFrom(String jsonString, boolean jsonFieldConfusion,
            boolean deepTransParam) {
        return (BXInsureProductSearch) createFrom((Object)jsonString,jsonFieldConfusion,deepTransParam);
    }

    @Override
    public boolean convertFrom(Object fromObj, boolean jsonFieldConfusion,
            boolean deepTransParam) {
        if (fromObj == null) {
            return false;
        }
        // This reset happens before the type checks, so a rejected string or an unsupported type
        // still clears mChanged, while mObj and the cache are kept.
        mChanged=false;
        if (fromObj instanceof com.alibaba.fastjson.JSONObject){
            // The cache is cleared before mObj is replaced; otherwise values cached from the
            // previous object would be returned.
            _clearCache();
            JSONObject mObjTemp=(com.alibaba.fastjson.JSONObject) fromObj;
            if (jsonFieldConfusion){
                mObjTemp=confusionToRawObject(mObjTemp, deepTransParam);
            }else {
                // Without deepTransParam the caller's object itself becomes mObj, so edits made on
                // either side show up on the other.
                mObjTemp=deepTransParam?(com.alibaba.fastjson.JSONObject)mObjTemp.clone():mObjTemp;
            }
            mObj= mObjTemp;
            return true;
        } else if (fromObj instanceof ConvertibleMessage){
            _clearCache();
            // Takes the other message's view with the flag false. With deepTransParam false, both
            // messages then share one JSONObject.
            mObj= (JSONObject) ((ConvertibleMessage)fromObj)._getAsObject(false,deepTransParam);
            return true;
        } else if (fromObj instanceof String){
            String str=(String)fromObj;
            // Only text starting with "{" is parsed; leading whitespace or a JSON array returns
            // false. Malformed JSON after "{" returns false.
            if (str.startsWith("{")){
                // The cache is cleared before parsing, so malformed text returns false with an
                // empty cache but the old mObj still in place.
                _clearCache();
                JSONObject mObjTemp;
                try {
                    mObjTemp = JSONObject.parseObject(str);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (jsonFieldConfusion){
                    mObjTemp=confusionToRawObject(mObjTemp, deepTransParam);
                }else {
                    mObjTemp=deepTransParam?(com.alibaba.fastjson.JSONObject)mObjTemp.clone():mObjTemp;
                }
                mObj= mObjTemp;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage fromObj) {
        // Both directions pass the flag true, and deepTransParam stays false. With a null source
        // the instance converts its own mObj: mObj stays the same, the cache is cleared and
        // mChanged becomes false.
        return convertFrom((fromObj == null ? this : fromObj)._getAsObject(true), true);
    }

    @Override
    public boolean convertFrom(Object fromObj) {
        return convertFrom(fromObj, false,false);
    }

    @Override
    public boolean convertFrom(Object fromObj, boolean jsonFieldConfusion) {
        return convertFrom(fromObj, jsonFieldConfusion,false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage toObj) {
        return convertTo(toObj, false);
    }

    @Override
    public Object clone() {
        // Goes through the JSONObject constructor with deepTransParam true, so the copy gets
        // mObj.clone(), an empty cache, no observer and mChanged false. If mObj is null, the
        // copy's mObj is null too.
        return new BXInsureProductSearch(mObj, false, true);
    }

    public BXInsureProductSearch cloneThis() {
        return (BXInsureProductSearch) clone();
    }
    
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage toObj, boolean deepTransParam) {
        if (toObj == null) {
            return false;
        }
        // The target receives this instance's mObj. deepTransParam decides whether the target
        // copies it or shares it.
        return toObj.convertFrom(this.mObj,false, deepTransParam);
    }

    @Override
    public Object _getAsObject(boolean jsonFieldConfusion) {
        return _getAsObject(jsonFieldConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean jsonFieldConfusion, boolean deepTransParam) {
        // A null mObj is replaced by a new empty JSONObject, so this accessor never returns null,
        // and calling it creates mObj as a side effect.
        if (mObj==null){
            checkAndCreate();
            return deepTransParam ? mObj.clone() : mObj;
        }
        if (!jsonFieldConfusion){
            return deepTransParam ? mObj.clone() : mObj;
        }else {
            return toConfusionObject(mObj, deepTransParam);
        }
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so both _getAsNumber and _getAsString
        // return null here.
        String defaultField=_getDefalutField();
        if (defaultField==null)
            return null;
        try {
            Number temp= (Number) JsonConverter.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
            return temp;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String _getAsString() {
        String defaultField=_getDefalutField();
        if (defaultField==null)
            return null;
        try {
            String temp= (String) JsonConverter.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
            return temp;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public String toString() {
        // Prints "{}" for a null mObj without creating it, unlike _getAsObject.
        if (mObj == null) {
            return "{}";
        } else {
            return mObj.toString();
        }
    }


    /**
     * Renames no keys. It returns the given object, or its clone when deepTransParam is true, and
     * null passes through.
     */
    public com.alibaba.fastjson.JSONObject toConfusionObject(JSONObject rawObj,boolean deepTransParam) {
        com.alibaba.fastjson.JSONObject retObj = rawObj;
        if (rawObj == null) {
            return retObj;
        }
        return deepTransParam ? (com.alibaba.fastjson.JSONObject)retObj.clone() : retObj;
    }

    /**
     * 这里还没实现，不会影响现有功能。
     */
    public com.alibaba.fastjson.JSONObject confusionToRawObject(JSONObject jsonObject,boolean deepTransParam){
        // Mirrors toConfusionObject: the same object comes back, or a clone when deepTransParam is
        // true.
        com.alibaba.fastjson.JSONObject retObj = jsonObject;
        if (retObj == null) {
            return retObj;
        }
        return deepTransParam ? (com.alibaba.fastjson.JSONObject)retObj.clone() : retObj;
    }

    /**
     * Maps each field name to its JSON key and back, plus each field's class and generic element
     * classes. All are static, so every instance shares them, and they stay null until
     * checkAndInitial runs.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static final boolean mHasConfusionField = false || false;

    /**
     * mFieldTypeMap serves as the "already built" marker. Its null check and the filling of all
     * four maps happen inside one lock, so concurrent first callers build the tables only once.
     */
    private static void checkAndInitial() {
        synchronized (BXInsureProductSearch.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRODUCTLIST, FIELD_PRODUCTLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);

            mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, FIELD_ISFINAL);
            mConfusionToFieldMap.put(FIELD_PRODUCTLIST_CONFUSION, FIELD_PRODUCTLIST);
            mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);

            // isFinal is registered as primitive boolean.class, while the getters convert it as
            // Boolean.class.
            mFieldTypeMap.put(FIELD_ISFINAL, boolean.class);
            mFieldTypeMap.put(FIELD_PRODUCTLIST, List.class);
            mFieldTypeMap.put(FIELD_TYPE, Integer.class);

            // BXInsureProduct
            mGenricFieldTypeMap.put(FIELD_PRODUCTLIST, new Class[]{BXInsureProduct.class});
        }
    }

    /**
     * Per-instance cache of converted getter values, keyed by field name and created on the first
     * non-null store. ConcurrentHashMap rejects null values, which is why _setToCache removes the
     * entry for null instead of storing it.
     */
    private ConcurrentHashMap<String, Object> mValueCache=null;


    protected void _clearCache(){
        if (mValueCache!=null){
            mValueCache.clear();
        }
    }

    /**
     * Storing null removes the entry. No map is created just to record a null.
     */
    protected void _setToCache(String name,Object obj){
        if (mValueCache==null){
            if (obj==null) {
                return;
            }
            mValueCache=new ConcurrentHashMap<>();
        }
        if (obj!=null){
            mValueCache.put(name, obj);
        }else {
            mValueCache.remove(name);
        }
    }

    protected Object _getFromCache(String name){
        if(mValueCache==null)
            return null;
        return mValueCache.get(name);
    }





    protected void checkAndCreate() {
        if (mObj == null) {
            mObj=new JSONObject();
        }
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    
    public boolean hasChanged() {
        return mChanged; 
    }

    // =================================     构造相关     =================================





    // =================================     Generated Getter     =================================
    public boolean getIsFinal(){
        // A cached Boolean is returned first. Otherwise the value is read from mObj and cached.
        // Because a null result only removes the entry, a missing key is re-read on every call.
        // Example: with {"isFinal":true}, the first call converts and caches TRUE, and later calls
        // return it from the cache.
        if (mObj == null) {
            return false;
        }
        Boolean retObj = (Boolean)_getFromCache(FIELD_ISFINAL);
        if (retObj != null) {
            return retObj;
        }
        retObj = getIsFinalObj(mObj);
        _setToCache(FIELD_ISFINAL,retObj);
        return retObj != null ? retObj : false;
    }
    public List<BXInsureProduct> getProductList(){
        if (mObj == null) {
            return null;
        }
        // After the first read, later calls return the same cached list object until a setter,
        // merge, convertFrom or _setJSONObject changes the cache.
        List<BXInsureProduct> retObj = (List<BXInsureProduct>)_getFromCache(FIELD_PRODUCTLIST);
        if (retObj != null) {
            return retObj;
        }
        retObj = getProductListObj(mObj);
        _setToCache(FIELD_PRODUCTLIST,retObj);
        return retObj != null ? retObj : null;
    }
    public Integer getType(){
        if (mObj == null) {
            return null;
        }
        Integer retObj = (Integer)_getFromCache(FIELD_TYPE);
        if (retObj != null) {
            return retObj;
        }
        retObj = getTypeObj(mObj);
        _setToCache(FIELD_TYPE,retObj);
        return retObj != null ? retObj : null;
    }
    // =================================     Generated Getter     =================================


    

    // =================================     Generated Setter     =================================
    public void setIsFinal(boolean obj) {
        // Order: mark changed, make sure mObj exists, update the cache, write the JSON, then
        // notify the observer with this field's name.
        mChanged=true;
        checkAndCreate();
        _setToCache(FIELD_ISFINAL, obj);
        setIsFinal(obj,mObj);
        if (mObserver!=null){
            mObserver.onChanged(FIELD_ISFINAL);
        }
    }
    public void setProductList(List<BXInsureProduct> obj) {
        mChanged=true;
        checkAndCreate();
        // The cache keeps the caller's own list object, so getProductList returns that instance
        // instead of converting it again. A null list removes both the cache entry and the key.
        _setToCache(FIELD_PRODUCTLIST, obj);
        setProductList(obj,mObj);
        if (mObserver!=null){
            mObserver.onChanged(FIELD_PRODUCTLIST);
        }
    }
    public void setType(Integer obj) {
        mChanged=true;
        checkAndCreate();
        _setToCache(FIELD_TYPE, obj);
        setType(obj,mObj);
        if (mObserver!=null){
            mObserver.onChanged(FIELD_TYPE);
        }
    }
    // =================================     Generated Setter     =================================
    


    

    // =================================     合并相关     =================================
    @Override
    public boolean merge(ConvertibleMessage other) {
        // Merges the other message's view taken with the flag false.
        if (other == null) {
            return false;
        }
        return merge((JSONObject)other._getAsObject(false), false);
    }

    /**
     * Shallow merge: keys in jsonObject overwrite the same keys in mObj, and keys found only in
     * mObj stay. Example: {"type":1,"isFinal":true} merged with {"type":2} gives
     * {"type":2,"isFinal":true}. Values are put as they are, so nested values are shared with the
     * source. mChanged becomes true before the null check on the data ever matters.
     */
    public boolean merge(JSONObject jsonObject, boolean jsonFieldConfusion) {
         if (jsonObject == null) {
             return false;
         }
         mChanged=true;
         try {
             // Clearing the whole cache makes every getter re-read merged values; for example
             // getType then returns 2 in the example above.
             _clearCache();
             if (jsonFieldConfusion) {
                 jsonObject = confusionToRawObject(jsonObject, false);
             }
             checkAndCreate();
             for (String key : jsonObject.keySet()) {
                 mObj.put(key, jsonObject.get(key));
             }
             if (mObserver!=null){
                 // Null is passed as the field name because any number of keys may have changed.
                 mObserver.onChanged(null);
             }
             return true;
         } catch (JSONException e) {
             e.printStackTrace();
             return false;
         }
     
    }
    // =================================     合并相关     =================================



    // =================================     数据变更监听相关     =================================
    protected ChangeObserver mObserver;

     public void _setObjectObserver(ChangeObserver observer) {
     	this.mObserver = observer;
     }
    // =================================     数据变更监听相关     =================================


    /*
     * 获取所有属性名
     * @return 所有属性名
     */
     @Override
     public Set<String> _getAllFields() {
     	// Returns a live key-set view of the shared static map, so every instance gets the same
     	// set.
     	checkAndInitial();
     	return mFieldToConfusionMap.keySet();
     }
    
    /*
     * 获取属性类型
     * @param fieldName 属性名（含混淆名，即JSON数据中的key）
     * @return 属性类型
     */
     @Override
     public Class<?> _getFieldType(String fieldName) {
     	if (fieldName == null) {
     		return null;
     	}
     	checkAndInitial();
     	// The name and JSON-key tables hold identical strings here, so either form finds the type.
     	// An unknown name gives null.
     	return mFieldTypeMap.get(fieldName);
     }
    
    /*
     * 获取泛型属性类型
     * @param fieldName 属性名（含混淆名，即JSON数据中的key）
     * @return 泛型属性类型
     */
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
    /*
     * 获取属性的值
     * @param fieldName 属性名（含混淆名，即JSON数据中的key）
     * @return 属性的值
     */
     @Override
     public Object _getField(String fieldName) {
     	// Returns the raw JSON value, with no conversion and no cache.
     	if (mObj == null) {
     		return null;
     	}
     	return mObj.get(fieldName);
     }
    
    /*
     * 设置属性值
     * @param fieldName 属性名（含混淆名，即JSON数据中的key）
     * @return 是否设置成功
     */
     @Override
     public boolean _setField(String fieldName, Object obj) {
     	mChanged=true;
     	checkAndCreate();
        // Only this field's cache entry is dropped, so the next typed getter converts the new JSON
        // value again.
        _setToCache(fieldName, null);
         
         try {
            // Null is stored as an explicit null value and the key is kept, unlike the typed
            // setters, which remove it. Other values are converted by their runtime class.
            mObj.put(fieldName, obj == null ? null : JsonConverter.objectToJSONObject(obj, obj.getClass(), false));
         } catch (JSONException e) {
             e.printStackTrace();
             return false;
         }
         if (mObserver!=null){
        	 mObserver.onChanged(fieldName);
         }
         return true;
     }
    
    /*
     * 通过变量名，获取json名称
     * @param fieldName 变量名
     * @return json名称
     */
     public String _getConfusionName(String fieldName) {
     	// Returns null for a name that is not in the table.
     	checkAndInitial();
     	String ret = mFieldToConfusionMap.get(fieldName);
     	if (ret != null) {
     		return ret;
     	}
     	return null;
     }
    
    /*
     * 通过json名称，获取变量名
     * @param confusionName json名称
     * @return 变量名
     */
     public String _getRawName(String confusionName) {
     	// Returns null for a JSON key that is not in the table.
     	checkAndInitial();
     	String ret = mConfusionToFieldMap.get(confusionName);
     	if (ret != null) {
     		return ret;
     	}
     	return null;
     }
     
     @Override
     public com.alibaba.fastjson.JSONObject _getAsJsonObject() {
     	return _getAsJsonObject(false);
     }
     
     @Override
     public com.alibaba.fastjson.JSONObject _getAsJsonObject(boolean jsonFieldConfusion) {
     	// The cast holds because _getAsObject returns mObj, its clone or toConfusionObject's
     	// result, all of which are JSONObject.
     	return (com.alibaba.fastjson.JSONObject) _getAsObject(jsonFieldConfusion, false);
     }

     /**
      * Same object as _getRpcJSONObject returns, and may be null.
      */
     public JSONObject _getRawJSONObject() {
       return mObj;
     }

    /**
     * Replaces the backing object without copying it and clears the cache. mChanged and the
     * observer are left untouched. Passing null makes the getters return their defaults until a
     * setter creates a new object. Returns this so calls can be chained.
     */
    public BXInsureProductSearch _setJSONObject(JSONObject mJSONObject) {
        _clearCache();
        this.mObj=mJSONObject;
        return this;
    }
}
