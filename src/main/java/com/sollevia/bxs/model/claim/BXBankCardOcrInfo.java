/*
 * Wraps a fastjson JSONObject holding two string fields, a bank card number and the bank's name,
 * behind the ConvertibleMessage and RpcJsonProvider interfaces. An instance is filled by
 * convertFrom from a JSONObject, another ConvertibleMessage or JSON text, and the static
 * createFrom overloads build one and return null when that conversion fails. Getters read through
 * JsonConverter and memoize results in a per-instance concurrent cache. Setters write both cache
 * and JSONObject, set the changed flag and notify an optional observer. Static name and type maps
 * are built once, lazily, under a class lock, and because each confusion name equals its field
 * name, confusion conversions only pass the object through or clone it.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXBankCardOcrInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
   
    /**
     * 银行卡号码
     */
    public static final String FIELD_BANKCARDNUMBER = "bankCardNumber";
    /**
     * Equal to the raw field name, as is the bank name's confusion constant, so both name maps
     * built in checkAndInitial map each name to itself.
     */
    public static final String FIELD_BANKCARDNUMBER_CONFUSION = "bankCardNumber";
    /**
     * 银行卡所属银行
     */
    public static final String FIELD_BANKNAME = "bankName";
    public static final String FIELD_BANKNAME_CONFUSION = "bankName";
    /**
     * These static maps stay null until checkAndInitial runs, so every method that reads them
     * calls it first.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static final boolean mHasConfusionField = false;
    /**
     * Returns null for a null name. checkAndInitial creates mGenricFieldTypeMap but puts nothing
     * in it, so the lookup also gives null for both known fields.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
    
        if (fieldName == null)
    
            return null;
    
        checkAndInitial();
    
        return mGenricFieldTypeMap.get(fieldName);
    
    }
    /**
     * Empties the cache but keeps the map. A null cache means no non-null value was ever stored,
     * so there is nothing to clear.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }
    /**
     * Reads straight from the provider's RPC JSONObject without touching any instance cache. A
     * null provider gives null, and so does a missing or unconvertible value.
     */
    public static String bankCardNumberFrom(RpcJsonProvider json) {
    
        if (json == null)
        	
            return null;
    
        String tmp = getBankCardNumberObj(json._getRpcJSONObject());
    
        if(tmp != null)
        	return tmp;
        
        return null;
    }
    public static String bankNameFrom(RpcJsonProvider json) {
    
        if (json == null)
        	
            return null;
    
        String tmp = getBankNameObj(json._getRpcJSONObject());
    
        if(tmp != null)
        	return tmp;
        
        return null;
    }
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Every call takes the class lock, even after setup, and mFieldTypeMap serves as the done
     * marker. The other maps are only read after this method returns, so callers never see them
     * half built.
     */
    private static void checkAndInitial() {
    
        synchronized (BXBankCardOcrInfo.class) {
    
            if (mFieldTypeMap != null) {
    
                return;
    
            }
    
            mGenricFieldTypeMap = new HashMap<>();
    
            mFieldTypeMap = new HashMap<>();
    
            mFieldToConfusionMap = new HashMap<>();
    
            mConfusionToFieldMap = new HashMap<>();
                      
                      mFieldToConfusionMap.put(FIELD_BANKCARDNUMBER, FIELD_BANKCARDNUMBER_CONFUSION); mFieldToConfusionMap.put(FIELD_BANKNAME, FIELD_BANKNAME_CONFUSION);
                      mConfusionToFieldMap.put(FIELD_BANKCARDNUMBER_CONFUSION, FIELD_BANKCARDNUMBER); mConfusionToFieldMap.put(FIELD_BANKNAME_CONFUSION, FIELD_BANKNAME);
                      mFieldTypeMap.put(FIELD_BANKCARDNUMBER, String.class); mFieldTypeMap.put(FIELD_BANKNAME, String.class);
    }
    
    }
    public static BXBankCardOcrInfo createFrom(JSONObject json, boolean confusion) {
    
        return createFrom((Object) json, confusion, false);
    
    }
    
    public static BXBankCardOcrInfo createFrom(JSONObject json, boolean confusion, boolean cloneIfPossible) {
    
        return createFrom((Object) json, confusion, cloneIfPossible);
    
    }
    
    public static BXBankCardOcrInfo createFrom(ConvertibleMessage json) {
    
        return createFrom((Object) json, false, false);
    
    }
    
    public static BXBankCardOcrInfo createFrom(ConvertibleMessage json, boolean confusion) {
    
        return createFrom((Object) json, confusion, false);
    
    }
    
    public static BXBankCardOcrInfo createFrom(ConvertibleMessage json, boolean confusion, boolean cloneIfPossible) {
    
        return createFrom((Object) json, confusion, cloneIfPossible);
    
    }
    
    /**
     * Returns null whenever convertFrom reports false: null input, an unsupported type, text not
     * starting with "{", or unparsable text. For example, createFrom(" {}") returns null because
     * of the leading space.
     */
    public static BXBankCardOcrInfo createFrom(Object json, boolean confusion, boolean cloneIfPossible) {
    
        BXBankCardOcrInfo obj = new BXBankCardOcrInfo();
    
        if (obj.convertFrom(json, confusion, cloneIfPossible)) {
    
            return obj;
    
        }
    
        return null;
    
    }
    
    public static BXBankCardOcrInfo createFrom(String json) {
    
        return createFrom((Object) json, false, false);
    
    }
    
    public static BXBankCardOcrInfo createFrom(String json, boolean confusion) {
    
        return createFrom((Object) json, confusion, false);
    
    }
    
    public static BXBankCardOcrInfo createFrom(String json, boolean confusion, boolean cloneIfPossible) {
    
        return createFrom((Object) json, confusion, cloneIfPossible);
    
    }
    /**
     * Gives the same result as getBankCardNumberObj, including null for a null or missing object.
     */
    public static String getBankCardNumber(JSONObject json) {
    
        String v = getBankCardNumberObj(json);
    
        if(v != null)
        	return v;
        
        return null;
    
    }
    /**
     * A null object passes null to the converter. Any exception from the conversion is printed and
     * turned into null, so callers cannot tell a bad value from a missing one.
     */
    public static String getBankCardNumberObj(JSONObject json) {
    
        try
    
        {
    
            return (String) JsonConverter.jsonObjectToObject( json == null ? null : json.get(FIELD_BANKCARDNUMBER), String.class, null, 0, false);
    
        }catch(Exception ex)
    
        {
    
            ex.printStackTrace();
    
            return null;
    
        }
    
    }
    public static String getBankName(JSONObject json) {
    
        String v = getBankNameObj(json);
    
        if(v != null)
        	return v;
        
        return null;
    
    }
    public static String getBankNameObj(JSONObject json) {
    
        try
    
        {
    
            return (String) JsonConverter.jsonObjectToObject( json == null ? null : json.get(FIELD_BANKNAME), String.class, null, 0, false);
    
        }catch(Exception ex)
    
        {
    
            ex.printStackTrace();
    
            return null;
    
        }
    
    }
    /**
     * A null object is ignored. A null value removes the key instead of storing null, so a later
     * read sees the key as absent. Exceptions from put or remove are printed and swallowed.
     */
    public static void setBankCardNumber(String value, JSONObject json) {
    
        if (json == null)
    
            return;
    
        if (value == null) {
    
        	try {json.remove( FIELD_BANKCARDNUMBER);}catch(Exception ex){ex.printStackTrace();}
    
            return;

        }
    
        try {
            
            json.put(FIELD_BANKCARDNUMBER, value);

        }catch(Exception ex){

        	ex.printStackTrace();
        }
    
    }
    /**
     * Follows the same null and removal rules as setBankCardNumber(String, JSONObject).
     */
    public static void setBankName(String value, JSONObject json) {
    
        if (json == null)
    
            return;
    
        if (value == null) {
    
        	try {json.remove( FIELD_BANKNAME);}catch(Exception ex){ex.printStackTrace();}
    
            return;

        }
    
        try {
            
            json.put(FIELD_BANKNAME, value);

        }catch(Exception ex){

        	ex.printStackTrace();
        }
    
    }
    /**
     * Set to true by the setters, _setField and merge. Reset to false by convertFrom for any
     * non-null input, even input it then rejects.
     */
    protected boolean mChanged;
    protected JSONObject mObj;
    protected ChangeObserver mObserver;
    /**
     * Created in _setToCache only when a non-null value is first stored. ConcurrentHashMap refuses
     * null values, so null is represented by removing the entry.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    public BXBankCardOcrInfo() {
    }
    public BXBankCardOcrInfo(ConvertibleMessage json) {
        this(json, false, false);
    }
    public BXBankCardOcrInfo(ConvertibleMessage json, boolean confusion) {
        this(json, confusion, false);
    }
    /**
     * The result of convertFrom is ignored, so a failed conversion leaves mObj null and the object
     * empty.
     */
    public BXBankCardOcrInfo(ConvertibleMessage json, boolean confusion, boolean cloneIfPossible) {
        this();
        convertFrom(json, confusion,cloneIfPossible);
    }
    public BXBankCardOcrInfo(JSONObject json, boolean confusion) {
        this(json, confusion, false);
    }
    public BXBankCardOcrInfo(JSONObject json, boolean confusion, boolean cloneIfPossible) {
        this();
        convertFrom(json, confusion, cloneIfPossible);
    }
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }
    /**
     * Builds a new instance over a clone of mObj. If mObj is null, convertFrom returns false and
     * the copy stays empty. Neither the observer nor the cache is carried over.
     */
    @Override
    public Object clone() {
        return new BXBankCardOcrInfo(mObj, false, true);
    }
    public BXBankCardOcrInfo cloneThis() {
        return (BXBankCardOcrInfo) clone();
    }
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }
    /**
     * Returns the key view of the shared static map, which holds the two field names.
     */
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(confusion, false);
    }
    /**
     * _getDefalutField returns null in this class, so this method and _getAsString always return
     * null.
     */
    public Number _getAsNumber() {
        String defField = _getDefalutField();
        if (defField == null) {
            return null;
        }
        try
        {
            return  (Number) JsonConverter.jsonObjectToObject(_getField(defField),Number.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
            }
    }
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }
    /**
     * A null mObj gets an empty JSONObject created and stored as a side effect. With confusion
     * set, toConfusionObject only passes the object through or clones it, so both paths give the
     * same content.
     */
    public Object _getAsObject(boolean confusion, boolean cloneIfPossible) {
        Object obj = mObj;
        if (obj == null) {
            checkAndCreate();
            obj = mObj;
            return cloneIfPossible ? ((JSONObject) obj).clone() : obj;
        }
        if (confusion == false) {
            return cloneIfPossible ? ((JSONObject) obj).clone() : mObj;
        }
        return toConfusionObject(mObj, cloneIfPossible);
    }
    public String _getAsString() {
        String defField = _getDefalutField();
        if (defField == null) {
            return null;
            }
    
        try
        {
            return (String) JsonConverter.jsonObjectToObject(_getField(defField),String.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
    }
    /**
     * Returns null for an unknown name, including null.
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String v = mFieldToConfusionMap.get(fieldName);
        return v == null ? null : v;
    }
    public String _getDefalutField() {
        return null;
    }
    /**
     * Returns the stored value as is, without the cache or type conversion, and null when no
     * object exists yet.
     */
    public Object _getField(String fieldName) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(fieldName);
    }
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        Class<?> obj = mFieldTypeMap.get(fieldName);
        if (obj == null) {
            return null;
        }
        return obj;
    }
    protected Object _getFromCache(String field) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(field);
    }
    public JSONObject _getRawJSONObject() {
        return mObj;
    }
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String v = mConfusionToFieldMap.get(confusionName);
        return v == null ? null : v;
    }
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }
    /**
     * The cached entry is dropped before writing, so the next getter re-reads the converted value.
     * The value is converted using its runtime class, and the observer is notified only when the
     * put succeeds.
     */
    public boolean _setField(String fieldName, Object fieldValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // A null fieldValue stores null. Only JSONException is caught and turned into false,
            // and mChanged stays true either way.
            mObj.put(fieldName, fieldValue == null ? null : JsonConverter.objectToJSONObject(fieldValue, fieldValue.getClass(), false));
        }catch(JSONException e){
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
        return true;
    }
    /**
     * The new object is adopted as is and the cache is cleared. mChanged is left unchanged.
     */
    public BXBankCardOcrInfo _setJSONObject(JSONObject curObj) {
        _clearCache();
        mObj = curObj;
        return this;
    }
    public void _setObjectObserver(ChangeObserver observer) {
        mObserver = observer;
    }
    /**
     * Passing null removes the entry. On an instance with no cache this returns without creating a
     * map. The field must be non-null, since ConcurrentHashMap rejects null keys.
     */
    protected void _setToCache(String field, Object obj) {
        if (mValueCache == null) {
            if (obj == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (obj != null) {
            mValueCache.put(field, obj);
        } else {
            mValueCache.remove(field);
        }
    }
    /**
     * Because the name mapping is the identity, this returns the source itself, or a clone when
     * requested, with no keys renamed.
     */
    public JSONObject confusionToRawObject(JSONObject srcObj, boolean cloneIfPossible) {
        if (srcObj == null) {
            return srcObj;
        }
        return cloneIfPossible ? (JSONObject) srcObj.clone() : srcObj;
    }
    public boolean convertFrom(Object json) {
        return convertFrom(json, false, false);
    }
    public boolean convertFrom(Object json, boolean confusion) {
        return convertFrom(json, confusion, false);
    }
    /**
     * A null input returns false and leaves mChanged as it was. Any other input clears mChanged
     * before its type is checked.
     */
    public boolean convertFrom(Object json, boolean confusion, boolean cloneIfPossible) {
        if (json == null) {
            return false;
        }
        mChanged = false;
        if (json instanceof JSONObject) {
            _clearCache();
            JSONObject tmpObj = (JSONObject) json;
            if (confusion) {
                tmpObj = confusionToRawObject(tmpObj, cloneIfPossible);
            } else if (cloneIfPossible) {
                tmpObj = (JSONObject) tmpObj.clone();
            }
            mObj = tmpObj;
            return true;
        } else if (json instanceof ConvertibleMessage) {
            _clearCache();
            ConvertibleMessage tmpObj = (ConvertibleMessage) json;
            mObj = (JSONObject) tmpObj._getAsObject(false, cloneIfPossible);
            return true;
        } else if (json instanceof String) {
            String jsonStr = (String) json;
            // Only text whose first character is "{" is parsed, so leading whitespace is rejected.
            // Rejected text leaves the cache and mObj untouched. Malformed JSON after "{" returns
            // false.
            if (!jsonStr.startsWith("{")) {
                return false;
            }
            _clearCache();
            JSONObject tmpObj;
            try {
                tmpObj = JSONObject.parseObject(jsonStr);
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            if (confusion) {
                tmpObj = confusionToRawObject(tmpObj, cloneIfPossible);
            } else if (cloneIfPossible) {
                tmpObj = (JSONObject) tmpObj.clone();
            }
            mObj = tmpObj;
            return true;
        } else {
            return false;
        }
    }
    /**
     * A null argument converts this instance from itself. For this class that re-adopts its own
     * JSONObject without cloning and clears the cache and the changed flag.
     */
    public boolean convertFromSuper(ConvertibleMessage messge ) {
    
        if (messge == null)
    
            messge = this;
    
        return convertFrom(messge._getAsObject(true), true);
    
    }
    public boolean convertTo(ConvertibleMessage json) {
        return convertTo(json, false);
    }
    /**
     * Hands this object's JSONObject to the target, uncloned unless asked. The target's
     * convertFrom decides the result, including when mObj is null.
     */
    public boolean convertTo(ConvertibleMessage json, boolean cloneIfPossible) {
        if (json == null) {
            return false;
        }
        return json.convertFrom(mObj, false, cloneIfPossible);
    }
    /**
     * 获取银行卡号码
     * 
     */
    public String getBankCardNumber() {
        if (mObj == null) {
            return null;
        }
        // Values already cached keep being returned after the JSONObject is edited directly. Only
        // this class's setters, merge, convertFrom and _setJSONObject clear or update the cache.
        String cacheValue = (String) _getFromCache(FIELD_BANKCARDNUMBER);
        if (cacheValue != null) {
            return cacheValue;
        }
        // A null result is not cached, because _setToCache removes rather than stores it, so a
        // missing value is re-read from the JSON on every call.
        String tempValue = getBankCardNumberObj(mObj);
        _setToCache(FIELD_BANKCARDNUMBER, tempValue);
        if (tempValue != null) {
            return tempValue;
    
        }
        return null;
    }
    /**
     * 获取银行卡所属银行
     * 
     */
    public String getBankName() {
        if (mObj == null) {
            return null;
        }
        // Uses the same cache rules as getBankCardNumber: an edit made directly to the JSONObject
        // is not seen once a value is cached.
        String cacheValue = (String) _getFromCache(FIELD_BANKNAME);
        if (cacheValue != null) {
            return cacheValue;
        }
        String tempValue = getBankNameObj(mObj);
        _setToCache(FIELD_BANKNAME, tempValue);
        if (tempValue != null) {
            return tempValue;
    
        }
        return null;
    }
    public boolean hasChanged() {
        return mChanged;
    }
    /**
     * Copies each key over the current object, overwriting existing entries and storing null
     * values as null, unlike the setters, which remove the key. The observer receives null because
     * several fields may change. mChanged stays true even when an exception makes this return
     * false.
     */
    public boolean merge(JSONObject modifyObj, boolean confusion) {
        if (modifyObj == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if (confusion) {
                modifyObj = confusionToRawObject(modifyObj, false);
            }
            checkAndCreate();
            for (String key : modifyObj.keySet()) {
                mObj.put(key, modifyObj.get(key));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        }catch(JSONException ex){
            ex.printStackTrace();
            return false;
        }
    }
    /**
     * Merges the source's raw object without cloning it. An empty source of this class gains an
     * empty object first.
     */
    public boolean merge(ConvertibleMessage message ) {
        if (message == null) {
            return false;
        }
        return merge((JSONObject) message._getAsObject(false), false);
    }
    /**
     * 设置银行卡号码
     * 
     */
    public void setBankCardNumber(String value) {
        // The cache is updated before the JSON write, so with a null value both the cache entry
        // and the key are removed. The observer is told the raw field name.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BANKCARDNUMBER, value);
        setBankCardNumber(value, mObj);
        if (mObserver != null)
    
            mObserver.onChanged(FIELD_BANKCARDNUMBER);
    
    }
    /**
     * 设置银行卡所属银行
     * 
     */
    public void setBankName(String value) {
        // Mirrors setBankCardNumber: cache first, then the object, then notification.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BANKNAME, value);
        setBankName(value, mObj);
        if (mObserver != null)
    
            mObserver.onChanged(FIELD_BANKNAME);
    
    }
    public JSONObject toConfusionObject(JSONObject obj, boolean cloneIfPossible) {
        if (obj == null) {
            return obj;
        }
        return cloneIfPossible ? (JSONObject) obj.clone() : obj;
    }
    public String toJSONString() {
        return toString();
    }
    /**
     * Prints "{}" when no object exists, without creating one, unlike _getAsObject.
     */
    public String toString() {
        return mObj == null ? "{}" : mObj.toString();
    }
}
