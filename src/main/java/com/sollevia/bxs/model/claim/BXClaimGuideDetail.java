/*
 * Wraps a fastjson JSONObject with four string entries: leftContent, leftDescription, rightContent
 * and rightDescription. Callers read and write them through this instance or through static
 * helpers that act on any JSONObject. The constructors, createFrom and convertFrom fill an
 * instance by adopting or cloning a JSONObject, another ConvertibleMessage's object, or a parsed
 * string that begins with "{". Instance getters read through a per-instance value cache, which
 * setters, _setField, merge, _setJSONObject and convertFrom update or clear. Writes set the
 * changed flag and notify an optional ChangeObserver, and static maps relating field names,
 * confusion names and types are built lazily on first lookup.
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

/**
 * The class is not final, so a subclass may override _getDefalutField, which decides whether
 * _getAsNumber and _getAsString can return anything.
 */
public class BXClaimGuideDetail   implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable{

    /**
     * The FIELD_* constants are the JSON keys used by every static and instance accessor, so
     * renaming one changes the key that is read and written.
     */
    public static final String FIELD_LEFTCONTENT = "leftContent";

    public static final String FIELD_LEFTDESCRIPTION = "leftDescription";

    public static final String FIELD_RIGHTCONTENT = "rightContent";

    public static final String FIELD_RIGHTDESCRIPTION = "rightDescription";


    private static final boolean mHasConfusionField = false;    


    /**
     * Each _CONFUSION constant holds the same string as its plain counterpart, so both name maps
     * built in checkAndInitial map every name to itself.
     */
    public static final String FIELD_LEFTCONTENT_CONFUSION = "leftContent";
    
    public static final String FIELD_LEFTDESCRIPTION_CONFUSION = "leftDescription";
    
    public static final String FIELD_RIGHTCONTENT_CONFUSION = "rightContent";
    
    public static final String FIELD_RIGHTDESCRIPTION_CONFUSION = "rightDescription";
    

    /**
     * These four maps stay null until checkAndInitial runs, so every method that reads them calls
     * it first.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;

    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * checkAndInitial never fills this map, so _getGenricFieldTypeStatic returns null for every
     * field name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * A null name returns null without touching the maps; any other name forces initialisation
     * before the lookup.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }
    /**
     * Builds all four maps once under the class lock, and mFieldTypeMap being non-null marks the
     * work as done so later calls return at once. Each of the four known fields is mapped to
     * String.class in the type map.
     */
    private static void checkAndInitial() {
        synchronized (BXClaimGuideDetail.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            
            mFieldToConfusionMap.put(FIELD_LEFTCONTENT, FIELD_LEFTCONTENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LEFTDESCRIPTION, FIELD_LEFTDESCRIPTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RIGHTCONTENT, FIELD_RIGHTCONTENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RIGHTDESCRIPTION, FIELD_RIGHTDESCRIPTION_CONFUSION);
            
            mConfusionToFieldMap.put(FIELD_LEFTCONTENT_CONFUSION, FIELD_LEFTCONTENT);
            mConfusionToFieldMap.put(FIELD_LEFTDESCRIPTION_CONFUSION, FIELD_LEFTDESCRIPTION);
            mConfusionToFieldMap.put(FIELD_RIGHTCONTENT_CONFUSION, FIELD_RIGHTCONTENT);
            mConfusionToFieldMap.put(FIELD_RIGHTDESCRIPTION_CONFUSION, FIELD_RIGHTDESCRIPTION);
               
            mFieldTypeMap.put(FIELD_LEFTCONTENT, String.class);    
            mFieldTypeMap.put(FIELD_LEFTDESCRIPTION, String.class);    
            mFieldTypeMap.put(FIELD_RIGHTCONTENT, String.class);    
            mFieldTypeMap.put(FIELD_RIGHTDESCRIPTION, String.class);    
        }
    }
    
    /**
     * This is the backing store for all field values and is held by reference. When a caller
     * passes a JSONObject with clone false, edits made through either the caller's object or this
     * instance show up in both.
     */
    protected JSONObject mObj = null;
    /**
     * The instance setters, _setField and merge set this to true. convertFrom resets it to false
     * for any non-null input, even one that then fails to convert.
     */
    protected boolean mChanged = false;
    protected ChangeObserver mObserver;
    /**
     * Holds only non-null getter results and is created on the first non-null put, so it stays
     * null for instances that are never read or written.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public BXClaimGuideDetail(){
        
    }

    public BXClaimGuideDetail(ConvertibleMessage obj) {
        this(obj, false, false);
    }

    public BXClaimGuideDetail(ConvertibleMessage obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * convertFrom's boolean result is ignored here, so a rejected input leaves an instance with no
     * backing object instead of failing the constructor.
     */
    public BXClaimGuideDetail(ConvertibleMessage obj, boolean confusion, boolean clone) {
        this();
        convertFrom(obj, confusion, clone);
    }

    public BXClaimGuideDetail(JSONObject jsonObj, boolean confusion) {
        this(jsonObj, confusion, false);
    }

    public BXClaimGuideDetail(JSONObject jsonObj, boolean confusion, boolean clone) {
        this();
        convertFrom(jsonObj, confusion, clone);
    }

    public static BXClaimGuideDetail createFrom(JSONObject jsonObj, boolean confusion) {
        return createFrom((Object) jsonObj, confusion, false);
    }
    
    public static BXClaimGuideDetail createFrom(JSONObject jsonObj, boolean confusion, boolean clone) {
        return createFrom((Object) jsonObj, confusion, clone);
    }
    
    public static BXClaimGuideDetail createFrom(ConvertibleMessage obj) {
        return createFrom((Object) obj, false, false);
    }
    
    public static BXClaimGuideDetail createFrom(ConvertibleMessage obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }
    
    public static BXClaimGuideDetail createFrom(ConvertibleMessage obj, boolean confusion, boolean clone) {
        return createFrom((Object) obj, confusion, clone);
    }
    
    public static BXClaimGuideDetail createFrom(String jsonObj) {
        return createFrom((Object) jsonObj, false, false);
    }
    
    public static BXClaimGuideDetail createFrom(String jsonObj, boolean confusion) {
        return createFrom((Object) jsonObj, confusion, false);
    }
    
    public static BXClaimGuideDetail createFrom(String jsonObj, boolean confusion, boolean clone) {
        return createFrom((Object) jsonObj, confusion, clone);
    }
    
    /**
     * Returns null whenever convertFrom rejects the input, for example a null, a string such as
     * "[1]" that does not begin with "{", or a string that fails to parse.
     */
    public static BXClaimGuideDetail createFrom(Object jsonObj, boolean confusion, boolean clone) {
        BXClaimGuideDetail instance = new BXClaimGuideDetail();
        if (instance.convertFrom(jsonObj, confusion, clone)) {
            return instance;
        }
        return null;
    }

    public static String getLeftContent(JSONObject jsonObj) {
        String ret = getLeftContentObj(jsonObj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * A missing key, a null jsonObj and any exception from the conversion all yield null, so
     * callers cannot tell an absent entry from one that failed to convert. The other three *Obj
     * readers behave the same way.
     */
    public static String getLeftContentObj(JSONObject jsonObj) {
        try {
            Object value = jsonObj == null ? null : jsonObj.get(FIELD_LEFTCONTENT);
            String ret = (String) JsonConverter.jsonObjectToObject(value, String.class, null, 0, false);
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getLeftDescription(JSONObject jsonObj) {
        String ret = getLeftDescriptionObj(jsonObj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static String getLeftDescriptionObj(JSONObject jsonObj) {
        try {
            Object value = jsonObj == null ? null : jsonObj.get(FIELD_LEFTDESCRIPTION);
            String ret = (String) JsonConverter.jsonObjectToObject(value, String.class, null, 0, false);
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getRightContent(JSONObject jsonObj) {
        String ret = getRightContentObj(jsonObj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static String getRightContentObj(JSONObject jsonObj) {
        try {
            Object value = jsonObj == null ? null : jsonObj.get(FIELD_RIGHTCONTENT);
            String ret = (String) JsonConverter.jsonObjectToObject(value, String.class, null, 0, false);
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getRightDescription(JSONObject jsonObj) {
        String ret = getRightDescriptionObj(jsonObj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static String getRightDescriptionObj(JSONObject jsonObj) {
        try {
            Object value = jsonObj == null ? null : jsonObj.get(FIELD_RIGHTDESCRIPTION);
            String ret = (String) JsonConverter.jsonObjectToObject(value, String.class, null, 0, false);
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * A null provider, or one whose _getRpcJSONObject returns null, gives null, and the other
     * three *From readers follow the same path.
     */
    public static String leftContentFrom(RpcJsonProvider provider) {
        String mValue = provider == null ? null : getLeftContentObj(provider._getRpcJSONObject());
        if (mValue != null) {
            return mValue;
        }
        return null;
    }

    public static String leftDescriptionFrom(RpcJsonProvider provider) {
        String mValue = provider == null ? null : getLeftDescriptionObj(provider._getRpcJSONObject());
        if (mValue != null) {
            return mValue;
        }
        return null;
    }

    public static String rightContentFrom(RpcJsonProvider provider) {
        String mValue = provider == null ? null : getRightContentObj(provider._getRpcJSONObject());
        if (mValue != null) {
            return mValue;
        }
        return null;
    }

    public static String rightDescriptionFrom(RpcJsonProvider provider) {
        String mValue = provider == null ? null : getRightDescriptionObj(provider._getRpcJSONObject());
        if (mValue != null) {
            return mValue;
        }
        return null;
    }

    /**
     * A null value removes the key instead of storing a JSON null, so a later read sees an absent
     * entry. A null jsonObj makes the call do nothing, and the other three static setters keep
     * both rules.
     */
    public static void setLeftContent(String value, JSONObject jsonObj) {
        if (jsonObj == null) return;
        try {
            if (value == null) jsonObj.remove(FIELD_LEFTCONTENT);
            else jsonObj.put(FIELD_LEFTCONTENT, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLeftDescription(String value, JSONObject jsonObj) {
        if (jsonObj == null) return;
        try {
            if (value == null) jsonObj.remove(FIELD_LEFTDESCRIPTION);
            else jsonObj.put(FIELD_LEFTDESCRIPTION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setRightContent(String value, JSONObject jsonObj) {
        if (jsonObj == null) return;
        try {
            if (value == null) jsonObj.remove(FIELD_RIGHTCONTENT);
            else jsonObj.put(FIELD_RIGHTCONTENT, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setRightDescription(String value, JSONObject jsonObj) {
        if (jsonObj == null) return;
        try {
            if (value == null) jsonObj.remove(FIELD_RIGHTDESCRIPTION);
            else jsonObj.put(FIELD_RIGHTDESCRIPTION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    protected void _clearCache(){
        if (mValueCache != null) mValueCache.clear();
    }
    /**
     * Returns the key set of the shared static map, so every instance sees the same four names
     * regardless of which entries mObj actually holds.
     */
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
    public JSONObject _getAsJsonObject(boolean clone) {
        return (JSONObject) _getAsObject(false, clone);
    }

    /**
     * Both this method and _getAsString read the entry named by _getDefalutField. Since that
     * returns null here, both return null unless a subclass overrides it.
     */
    @Override
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        try {
            if (defaultField != null) return (Number)JsonConverter.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
            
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
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * When there is no backing object yet, this read creates and stores an empty JSONObject, so
     * afterwards _getRawJSONObject no longer returns null. With clone true the caller gets a
     * clone, and later edits to it do not reach this instance.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        JSONObject obj = mObj;
        if (obj == null){
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        
        if (confusion) {
            return toConfusionObject(obj, clone);
        }
        return clone ? obj.clone() : obj;
    }

    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        try {
            if (defaultField != null) return (String)JsonConverter.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for names outside the four known fields; for the known ones the result equals
     * the input, and _getRawName behaves the same in reverse.
     */
    public String _getConfusionName(String fieldname) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(fieldname);
        if (ret != null) return ret;
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }
    
    /**
     * Reads the raw JSON entry, bypassing the value cache and any type conversion, and returns
     * null when there is no backing object.
     */
    @Override
    public Object _getField(String field) {
        if (mObj == null) return null;
        return mObj.get(field);
    }
    
    @Override
    public Class<?> _getFieldType(String fieldname) {
        if (fieldname == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(fieldname);
    }
    
    protected Object _getFromCache(String key){
        if (mValueCache == null) return null;
        return mValueCache.get(key);
    }
    
    @Override
    public Class<?>[] _getGenricFieldType(String fieldname) {
        return _getGenricFieldTypeStatic(fieldname);
    }

    /**
     * The returned object is the live backing store, and editing it directly does not update the
     * value cache. A getter that already cached a value keeps returning it until that cache entry
     * is cleared.
     */
    public JSONObject _getRawJSONObject(){
        return mObj;
    }

    public String _getRawName(String fieldname) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(fieldname);
        if (ret != null) return ret;
        return null;
    }
    
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }
    
    /**
     * The instance is marked changed and the backing object is created before conversion, so a
     * failed conversion still leaves mChanged true and an empty object in place. In that case the
     * method returns false without notifying the observer. The field's cache entry is dropped
     * first so the next getter reads the new JSON value, and any name is accepted, not only the
     * four known fields.
     */
    @Override
    public boolean _setField(String fieldname, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldname, null);
        try {
            if (value == null) mObj.remove(fieldname);
            else mObj.put(fieldname, JsonConverter.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (mObserver != null) {
            mObserver.onChanged(fieldname);
        }
        
        return true;
    }

    /**
     * Replaces the backing object without touching mChanged or notifying the observer. The cache
     * is cleared first so getters do not return values from the previous object.
     */
    public BXClaimGuideDetail _setJSONObject(JSONObject jsonObj){
        _clearCache();
        mObj = jsonObj;
        return this;
    }

    public void _setObjectObserver(ChangeObserver observer) {
        mObserver = observer;
    }

    /**
     * A null obj removes the key, so the cache holds no stale value after a field is cleared.
     * ConcurrentHashMap rejects null values, so null cannot simply be put.
     */
    protected void _setToCache(String key, Object obj){
        if (mValueCache == null) {
            if (obj == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (obj != null){
            mValueCache.put(key, obj);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Called before every write so that setters, _setField and merge never operate on a null mObj.
     */
    protected void checkAndCreate(){
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }
    
    /**
     * Builds a new instance around a clone of mObj, without carrying over the observer, cache or
     * changed flag. If mObj is null, convertFrom rejects it and the clone has no backing object
     * either.
     */
    @Override
    public Object clone() {
        return new BXClaimGuideDetail(mObj, false, true);
    }

    public BXClaimGuideDetail cloneThis() {
        return (BXClaimGuideDetail) clone();
    }

    // Field names and their confusion names are identical here, so only cloning applies.
    public JSONObject confusionToRawObject(JSONObject confusionObj, boolean clone) {
        if (confusionObj == null) return confusionObj;
        return clone ? (JSONObject) confusionObj.clone() : confusionObj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj, confusion, false);
    }

    /**
     * Accepts three input kinds: a JSONObject, another ConvertibleMessage, or a string starting
     * with "{". Anything else returns false and leaves mObj as it was.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
        if (obj == null) {
            return false;
        }
        
        mChanged = false;
        // The cache is cleared before mObj is replaced so that no getter returns a value taken
        // from the old object.
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObj = (JSONObject) obj;
            if (confusion) {
                jsonObj = confusionToRawObject(jsonObj, clone);
            } else {
                jsonObj = clone ? (JSONObject) jsonObj.clone() : jsonObj;
            }
            mObj = jsonObj;
            return true;
        } else if (obj instanceof ConvertibleMessage){
            _clearCache();
            mObj = (JSONObject) ((ConvertibleMessage)obj)._getAsObject(false, clone);
            return true;
        } else if (obj instanceof String){
            String jsonStr = (String) obj;
            // A string that does not start with "{" falls through to return false with the cache
            // intact, and a string with leading whitespace fails this test too.
            if (jsonStr.startsWith("{")){
                _clearCache();
                JSONObject jsonObj;
                // On a parse failure the method returns false after the cache has already been
                // cleared, while mObj keeps its previous value.
                try {
                    jsonObj =JSONObject.parseObject(jsonStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (confusion) {
                    jsonObj = confusionToRawObject(jsonObj, clone);
                } else {
                    jsonObj = clone ? (JSONObject) jsonObj.clone() : jsonObj;
                }
                
                mObj = jsonObj;
                return true;
            }
        }
        return false;
    }

    /**
     * With a null argument, this instance converts from its own object. The source's confusion
     * form is requested and passed back through convertFrom with confusion true, which here
     * resolves to the same keys.
     */
    @Override
    public boolean convertFromSuper(ConvertibleMessage superObj) {
        if (superObj == null) {
            superObj = this;
        }
        return convertFrom(superObj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage obj) {
        return convertTo(obj, false);
    }
    
    /**
     * Hands mObj to the target's convertFrom. When this instance has no backing object the target
     * receives null, which convertFrom in this class rejects with false.
     */
    @Override
    public boolean convertTo(ConvertibleMessage obj, boolean clone) {
        if (obj == null){
            return false;
        }
        return obj.convertFrom(mObj, false, clone);
    }
    /**
     * A cached value is returned directly. A null result is never cached, so a missing entry is
     * read again from mObj on every call, and the other three getters work the same way.
     */
    public String getLeftContent() {
        if (mObj == null) return null;
        String ret;
        ret = (String) this._getFromCache(FIELD_LEFTCONTENT);
        if (ret != null) return ret;
        ret = getLeftContentObj(mObj);
        this._setToCache(FIELD_LEFTCONTENT, ret);
        if (ret != null) {
            return ret;
        }
        
        return null;
    }

    public String getLeftDescription() {
        if (mObj == null) return null;
        String ret;
        ret = (String) this._getFromCache(FIELD_LEFTDESCRIPTION);
        if (ret != null) return ret;
        ret = getLeftDescriptionObj(mObj);
        this._setToCache(FIELD_LEFTDESCRIPTION, ret);
        if (ret != null) {
            return ret;
        }
        
        return null;
    }

    public String getRightContent() {
        if (mObj == null) return null;
        String ret;
        ret = (String) this._getFromCache(FIELD_RIGHTCONTENT);
        if (ret != null) return ret;
        ret = getRightContentObj(mObj);
        this._setToCache(FIELD_RIGHTCONTENT, ret);
        if (ret != null) {
            return ret;
        }
        
        return null;
    }

    public String getRightDescription() {
        if (mObj == null) return null;
        String ret;
        ret = (String) this._getFromCache(FIELD_RIGHTDESCRIPTION);
        if (ret != null) return ret;
        ret = getRightDescriptionObj(mObj);
        this._setToCache(FIELD_RIGHTDESCRIPTION, ret);
        if (ret != null) {
            return ret;
        }
        
        return null;
    }
    
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies the top-level keys of obj into the backing object, overwriting entries with the same
     * key and keeping the rest; nested values are put by reference. The observer receives
     * onChanged(null) to signal that several fields may have changed, even when obj is empty.
     */
    public boolean merge(JSONObject obj, boolean confusion) {
        if (obj == null) {
            return false;
        }
        
        mChanged = true;
        try {
            _clearCache();
            JSONObject fromObj = confusion ? confusionToRawObject(obj, false) : obj;
            checkAndCreate();
            for (String key : fromObj.keySet()){
                mObj.put(key, fromObj.get(key));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
            
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(ConvertibleMessage obj) {
        if (obj == null) return false;
        return merge((JSONObject)obj._getAsObject(false), false);
    }

    /**
     * The cache is set before the JSON write, so the getter returns the new value without
     * converting it. The observer is notified even when the value did not change, and the other
     * three setters follow the same order.
     */
    public void setLeftContent(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LEFTCONTENT, value);
        setLeftContent(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_LEFTCONTENT);
        }
    }

    public void setLeftDescription(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LEFTDESCRIPTION, value);
        setLeftDescription(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_LEFTDESCRIPTION);
        }
    }

    public void setRightContent(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RIGHTCONTENT, value);
        setRightContent(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_RIGHTCONTENT);
        }
    }

    public void setRightDescription(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RIGHTDESCRIPTION, value);
        setRightDescription(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_RIGHTDESCRIPTION);
        }
    }

    /**
     * _getAsObject calls this when confusion output is requested. Because the names match, the
     * result has the same keys as rawObj, either the same object or a clone.
     */
    public JSONObject toConfusionObject(JSONObject rawObj, boolean clone) {
        if (rawObj == null) return rawObj;
        return clone ? (JSONObject) rawObj.clone() : rawObj;
    }
    
    public String toJSONString() {
        return toString();
    }

    /**
     * Returns "{}" without creating a backing object, unlike _getAsObject, which creates one on
     * demand.
     */
    @Override
    public String toString() {
        if (mObj == null){
            return "{}";
        }
        return mObj.toString();
    }
}
