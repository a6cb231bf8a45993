/*
 * LogReportConfig wraps a fastjson JSONObject that holds three fields: checkKey (a String), and
 * interval and level (both ints). Each field has a raw name and a one-letter confusion name ("k",
 * "i", "l"). Static helpers read and write these fields on any JSONObject, and the read helpers
 * move a confusion-named key to its raw name the first time it is read. Instance getters call
 * those helpers on the wrapped json and cache the typed results in attachedValues; setters write
 * both the cache and json, set changed and notify the observer. convertFrom, createFrom, merge and
 * _getAsObject move data in and out, translating between raw and confusion names on request.
 */
package com.obbelix.protocol.rpc;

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

/**
 * All field data lives in json; attachedValues only caches typed values already read or set, so
 * the cache must be cleared whenever json is replaced or rewritten wholesale.
 */
public class LogReportConfig implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable{

    /* 日志检测字段值 */
    public static final String FIELD_CHECKKEY = "checkKey";
    /**
     * Each raw name is paired with a confusion name, and initMaps registers every pair in both
     * directions.
     */
    public static final String FIELD_CHECKKEY_CONFUSION = "k";
    /* 上报间隔 */
    public static final String FIELD_INTERVAL = "interval";
    public static final String FIELD_INTERVAL_CONFUSION = "i";
    /* 日志级别 */
    public static final String FIELD_LEVEL = "level";
    public static final String FIELD_LEVEL_CONFUSION = "l";

    /**
     * These maps stay null until initMaps runs. fieldTypes serves as its initialized flag.
     * genericFieldTypes is never filled, so generic type lookups return null for every field.
     */
    private static HashMap<String, Class<?>[]> genericFieldTypes;
    private static HashMap<String, Class<?>> fieldTypes;
    private static HashMap<String, String> confusionNames;
    private static HashMap<String, String> rawNames;

    /**
     * Keys here are raw names. This may be null until ensureJson, a setter or a conversion assigns
     * it.
     */
    protected JSONObject json;
    /**
     * Set to true by each setter, _setField and merge; reset to false only by convertFrom when it
     * is given a non-null refer.
     */
    protected boolean changed;
    protected ChangeObserver observer;
    /**
     * Created lazily and keyed by raw field name. It never holds null, because ConcurrentHashMap
     * rejects null values.
     */
    private ConcurrentHashMap<String, Object> attachedValues = null;

    public LogReportConfig() {
        super();
    }

    public LogReportConfig(ConvertibleMessage refer) {
        this(refer, false, false);
    }

    public LogReportConfig(ConvertibleMessage refer, boolean isConfusionMessage) {
        this(refer, isConfusionMessage, false);
    }

    /**
     * The result of convertFrom is ignored here, so a null refer leaves an object whose json is
     * still null.
     */
    public LogReportConfig(ConvertibleMessage refer, boolean isConfusionMessage, boolean cloneContent) {
        this();
        convertFrom(refer, isConfusionMessage, cloneContent);
    }

    public LogReportConfig(JSONObject refer, boolean isConfusionMessage){
        this(refer, isConfusionMessage, false);
    }

    public LogReportConfig(JSONObject refer, boolean isConfusionMessage, boolean cloneContent){
        this();
        convertFrom(refer, isConfusionMessage, cloneContent);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if(field == null) return  null;
        initMaps();
        return genericFieldTypes.get(field);
    }

    /**
     * The check and the fill both run inside the class lock, so a caller arriving during the first
     * fill blocks until all four maps are complete, and the maps are built only once.
     */
    private static void initMaps() {
        synchronized (LogReportConfig.class) {
            if(fieldTypes != null) return;
            genericFieldTypes = new HashMap<>();
            fieldTypes = new HashMap<>();
            confusionNames = new HashMap<>();
            rawNames = new HashMap<>();

            confusionNames.put(FIELD_CHECKKEY, FIELD_CHECKKEY_CONFUSION);
            confusionNames.put(FIELD_INTERVAL, FIELD_INTERVAL_CONFUSION);
            confusionNames.put(FIELD_LEVEL, FIELD_LEVEL_CONFUSION);

            rawNames.put(FIELD_INTERVAL_CONFUSION, FIELD_INTERVAL);
            rawNames.put(FIELD_CHECKKEY_CONFUSION, FIELD_CHECKKEY);
            rawNames.put(FIELD_LEVEL_CONFUSION, FIELD_LEVEL);

            fieldTypes.put(FIELD_CHECKKEY, String.class);
            fieldTypes.put(FIELD_INTERVAL, int.class);
            fieldTypes.put(FIELD_LEVEL, int.class);
        }
    }

    /**
     * Reading may rewrite the provider's own JSON, moving "k" to "checkKey"; a null provider or a
     * missing key yields null.
     */
    public static String checkKeyFrom(RpcJsonProvider rpcJsonProvider){
        String value = null;
        if(rpcJsonProvider != null) {
            value = getCheckKeyObj(rpcJsonProvider._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        } else {
            return null;
        }
    }

    public static LogReportConfig createFrom(ConvertibleMessage refer) {
        return createFrom(refer, false, false);
    }

    public static LogReportConfig createFrom(ConvertibleMessage refer, boolean isConfusionMessage) {
        return createFrom(refer, isConfusionMessage, false);
    }

    public static LogReportConfig createFrom(ConvertibleMessage refer, boolean isConfusionMessage, boolean cloneContent) {
        return createFrom((Object) refer, isConfusionMessage, cloneContent);
    }

    public static LogReportConfig createFrom(JSONObject refer, boolean isConfusionMessage){
        return createFrom(refer, isConfusionMessage, false);
    }

    public static LogReportConfig createFrom(JSONObject refer, boolean isConfusionMessage, boolean cloneContent){
        return createFrom((Object) refer, isConfusionMessage, cloneContent);
    }

    /**
     * Only a JSONObject, a ConvertibleMessage, or a String starting with "{" is accepted. Anything
     * else, including null, returns null rather than an empty object; for example
     * createFrom("[1]") returns null.
     */
    public static LogReportConfig createFrom(Object refer, boolean isConfusionMessage, boolean cloneContent) {
        LogReportConfig obj = new LogReportConfig();
        if(obj.convertFrom(refer, isConfusionMessage, cloneContent)) {
            return obj;
        } else {
            return null;
        }
    }

    public static LogReportConfig createFrom(String refer){
        return createFrom(refer, false, false);
    }

    public static LogReportConfig createFrom(String refer, boolean isConfusionMessage){
        return createFrom(refer, isConfusionMessage, false);
    }

    public static LogReportConfig createFrom(String refer, boolean isConfusionMessage, boolean cloneContent){
        return createFrom((Object) refer, isConfusionMessage, cloneContent);
    }

    public static String getCheckKey(JSONObject json){
        String value = getCheckKeyObj(json);
        if(value != null) {
            return value;
        } else {
            return null;
        }
    }

    /**
     * The raw key wins when both keys are present. When the raw key is absent and "k" is present,
     * the value is moved to "checkKey" and "k" is removed, so {"k":"abc"} becomes
     * {"checkKey":"abc"} and "abc" is returned. Any exception, including a failed cast, is printed
     * and yields null.
     */
    public static String getCheckKeyObj(JSONObject json) {
        String value = null;
        try {
            Object sVal = null;
            if(json !=  null){
                // Short-circuit evaluation keeps sVal as the raw value whenever it is non-null, so
                // the confusion key is looked up only when the raw key is missing.
                if ((sVal = json.get(FIELD_CHECKKEY))== null && (sVal = json.get(FIELD_CHECKKEY_CONFUSION))!= null)
                {
                    json.put(FIELD_CHECKKEY, sVal);
                    json.remove(FIELD_CHECKKEY_CONFUSION);
                }
            }
            value = (String) JsonConverter.jsonObjectToObject(sVal, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * A missing or unconvertible value and a stored 0 both return 0; use getIntervalObj to tell
     * them apart.
     */
    public static int getInterval(JSONObject json){
        Integer value = getIntervalObj( json);
        if(value != null) {
            return value;
        } else {
            return 0;
        }
    }

    /**
     * This uses the same migration as getCheckKeyObj, moving "i" to "interval" on first read.
     */
    public static Integer getIntervalObj(JSONObject json) {
        Integer value = null;
        try {
            Object sVal = null;
            if(json !=  null){
                if ((sVal = json.get(FIELD_INTERVAL))== null && (sVal = json.get(FIELD_INTERVAL_CONFUSION))!= null)
                {
                    json.put(FIELD_INTERVAL, sVal);
                    json.remove(FIELD_INTERVAL_CONFUSION);
                }
            }
            value = (Integer) JsonConverter.jsonObjectToObject(sVal, Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static int getLevel(JSONObject json){
        Integer value = getLevelObj( json);
        if(value != null) {
            return value;
        } else {
            return 0;
        }
    }

    /**
     * This uses the same migration, moving "l" to "level".
     */
    public static Integer getLevelObj(JSONObject json) {
        Integer value = null;
        try {
            Object sVal = null;
            if(json !=  null){
                if ((sVal = json.get(FIELD_LEVEL))== null && (sVal = json.get(FIELD_LEVEL_CONFUSION))!= null)
                {
                    json.put(FIELD_LEVEL, sVal);
                    json.remove(FIELD_LEVEL_CONFUSION);
                }
            }
            value = (Integer) JsonConverter.jsonObjectToObject(sVal, Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns 0 for a null provider or a missing value, and may migrate "i" in the provider's
     * JSON.
     */
    public static int intervalFrom(RpcJsonProvider rpcJsonProvider){
        Integer value = null;
        if(rpcJsonProvider != null) {
            value = getIntervalObj(rpcJsonProvider._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        } else {
            return 0;
        }
    }

    public static int levelFrom(RpcJsonProvider rpcJsonProvider){
        Integer value = null;
        if(rpcJsonProvider != null) {
            value = getLevelObj(rpcJsonProvider._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        } else {
            return 0;
        }
    }

    /**
     * The confusion key is removed first, so json never keeps both names for this field. A null
     * value removes the raw key rather than storing null.
     */
    public static void setCheckKey(String value, JSONObject json) {
        if(json == null) return;
        try {
            json.remove(FIELD_CHECKKEY_CONFUSION);
            if(value == null) {
                json.remove(FIELD_CHECKKEY);
            } else {
                json.put(FIELD_CHECKKEY, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An int cannot be null, so the raw key is always written.
     */
    public static void setInterval(int value, JSONObject json){
        if(json == null) return;
        try {
                json.remove(FIELD_INTERVAL_CONFUSION);
                json.put(FIELD_INTERVAL, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLevel(int value, JSONObject json){
        if(json == null) return;
        try {
                json.remove(FIELD_LEVEL_CONFUSION);
                json.put(FIELD_LEVEL, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        // This returns the key set of a shared static map, so every instance sees the same set;
        // callers must not modify it.
        initMaps();
        return confusionNames.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     *  get internal data, same as _getAsObject(false, cloneContent)
     * */
    @Override
    public JSONObject _getAsJsonObject(boolean cloneContent) {
        return (JSONObject)_getAsObject(false, cloneContent);
    }

    /**
     * _getDefalutField always returns null here, so this method and _getAsString both return null.
     */
    @Override
    public Number _getAsNumber() {
        String dfName = _getDefalutField();
        if(dfName == null) return null;
        try {
            return (Number) JsonConverter.jsonObjectToObject(_getField(dfName), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusionMessage) {
        return _getAsObject(isConfusionMessage, false);
    }

    /**
     * obtain internal data
     * @param isConfusionMessage  if true return-value's fields are confusion names
     * @param cloneContent if true return-value is clone content, not directly fetch internal reference.
     *
     * */
    @Override
    public Object _getAsObject(boolean isConfusionMessage, boolean cloneContent) {
        // When json is null, ensureJson creates it, so this call can change state and never
        // returns null. With isConfusionMessage set, toConfusionObject builds a new top-level
        // object. Otherwise the internal reference is returned unless cloneContent is set, and
        // edits to it change this object.
        Object result = null;
        if(json == null) {
            ensureJson();
            result = json;
            if(cloneContent)result = json.clone();
        } else {
            if(isConfusionMessage) {
                result = toConfusionObject(json, cloneContent);
            } else {
                result = json;
                if(cloneContent)result = json.clone();
            }
        }
        return result;
    }

    @Override
    public String _getAsString() {
        String dfName = _getDefalutField();
        if(dfName == null) return null;
        try {
            return (String) JsonConverter.jsonObjectToObject(_getField(dfName), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unknown names give null, and the callers then keep the original name.
     */
    public String _getConfusionName(String rawName) {
        initMaps();
        String s = confusionNames.get(rawName);
        if(s != null)return s;
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String fieldName) {
        // Reads json directly, bypassing the cache and the key migration; a value still stored
        // under "k" is visible only as "k".
        if(json == null) return null;
        return json.get(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if(field == null) return  null;
        initMaps();
        return fieldTypes.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject() {
        return json;
    }

    public String _getRawName(String confusionName) {
        initMaps();
        String s = rawNames.get(confusionName);
        if(s != null)return s;
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return json;
    }

    @Override
    public boolean _setField(String fieldName, Object value) {
        changed = true;
        ensureJson();
        setAttached(fieldName, null);
        try {
            if(value == null) {
                json.remove(fieldName);
            } else {
                json.put(fieldName, JsonConverter.objectToJSONObject(value, value.getClass(), false));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        ChangeObserver ob = this.observer;
        if(ob != null) {
            ob.onChanged(fieldName);
        }
        return true;
    }

    /**
     * Replaces the backing object by reference, with no renaming and no change to changed; the
     * cache is cleared so getters do not return stale values.
     */
    public LogReportConfig _setJSONObject(JSONObject json) {
        clearAttached();
        this.json = json;
        return  this;
    }

    public void _setObjectObserver(ChangeObserver changeObserver) {
        this.observer = changeObserver;
    }

    protected Object getAttached(String key) {
        if(this.attachedValues == null) return null;
        return this.attachedValues.get(key);
    }

    protected void ensureJson(){
        if(json == null) json = new JSONObject();
    }

    /**
     * The map is created only when the first non-null value arrives, and a null value removes the
     * key.
     */
    protected void  setAttached(String key, Object value) {
        if(this.attachedValues == null) {
            if(value == null) return;
            this.attachedValues = new ConcurrentHashMap<>();
        }
        if(value != null) {
            this.attachedValues.put(key, value);
        } else {
            this.attachedValues.remove(key);
        }
    }

    protected void clearAttached() {
        if(this.attachedValues != null) this.attachedValues.clear();
    }

    @Override
    public Object clone() {
        // convertFrom with cloneContent copies json through JSONObject.clone; observer and changed
        // are not carried over. If json is null, the clone keeps json null.
        return new LogReportConfig(json, false, true);
    }

    public LogReportConfig cloneThis() {
        return (LogReportConfig) clone();
    }

    /**
     * Keys with no raw mapping are kept, so {"i":5,"x":1} becomes {"interval":5,"x":1}.
     */
    public JSONObject confusionToRawObject(JSONObject refer, boolean cloneContent) {
        if(refer == null)return refer;
        JSONObject dest = new JSONObject();
        try {
            for( String n: refer.keySet()) {
                String newName = _getRawName(n);
                if(newName == null)newName = n;
                dest.put(newName, refer.get(n));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dest;
    }

    @Override
    public boolean convertFrom(Object refer) {
        return convertFrom(refer, false, false);
    }

    @Override
    public boolean convertFrom(Object refer, boolean isConfusionMessage) {
        return convertFrom(refer, isConfusionMessage, false);
    }

    @Override
    public boolean convertFrom(Object refer, boolean isConfusionMessage, boolean cloneContent) {
        // A null refer returns false and leaves every field untouched, including changed.
        if(refer == null) return false;
        changed = false;
        if(refer instanceof JSONObject) {

            JSONObject dest = (JSONObject)(refer);
            clearAttached();
            if(isConfusionMessage) {
                dest = confusionToRawObject(dest, cloneContent);
            } else if(cloneContent) {
                dest = (JSONObject) dest.clone();
            }
            this.json = dest;
            return true;
        } else if(refer instanceof ConvertibleMessage) {
            clearAttached();
            this.json = (JSONObject) ((ConvertibleMessage) refer)._getAsObject(false, cloneContent);
            return true;
        } else if( refer instanceof  String) {
            String sRefer = (String) refer;
            // Strings not starting with "{" fall through to false and leave json unchanged;
            // exceptions from parseObject are not caught here.
            if(sRefer.startsWith("{")) {
                clearAttached();
                JSONObject dest = JSONObject.parseObject(sRefer);
                if(isConfusionMessage) {
                    dest = confusionToRawObject(dest, cloneContent);
                } else if(cloneContent) {
                    dest = (JSONObject) dest.clone();
                }
                this.json = dest;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage parent) {
        // Round-trips through confusion names: the parent's confusion form is converted back to
        // raw. A null parent means this object, which rebuilds json as a new object with the same
        // keys.
        if(parent == null) parent = this;
        return convertFrom(parent._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage dest){
        return convertTo(dest, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage dest, boolean cloneContent) {
        if(dest == null) return false;
        // Passes the raw json; without cloneContent, dest ends up sharing this object's
        // JSONObject.
        return dest.convertFrom(json, false, cloneContent);
    }

    /** 日志检测值 */
    public String getCheckKey() {
        // The cache is checked first. On a miss the value is read through getCheckKeyObj, which
        // may migrate "k", and then cached. A null result is not cached, so a missing key is
        // re-read on each call. A null json returns null without creating json.
        if(json == null) return null;
        String value = (String)getAttached(FIELD_CHECKKEY);
        if(value != null) {
            return value;
        } else {
            value = getCheckKeyObj(json);
            setAttached(FIELD_CHECKKEY, value);
        }
        if(value != null) {
            return value;
        } else {
            return null;
        }
    }

    /** 上报间隔 */
    public int getInterval(){
        // Same flow as getCheckKey, except that a missing value gives 0.
        if(json == null) return 0;
        Integer value = (Integer) getAttached(FIELD_INTERVAL);
        if(value != null) {
            return value;
        } else {
            value = getIntervalObj(json);
            setAttached(FIELD_INTERVAL, value);
        }
        if(value != null) {
            return value;
        } else {
            return 0;
        }
    }

    /** 日志级别 */
    public int getLevel(){
        // Same flow for level, with a missing value giving 0.
        if(json == null) return 0;
        Integer value = (Integer) getAttached(FIELD_LEVEL);
        if(value != null) {
            return value;
        } else {
            value = getLevelObj(json);
            setAttached(FIELD_LEVEL, value);
        }
        if(value != null) {
            return value;
        } else {
            return 0;
        }
    }

    public boolean hasChanged(){
        return changed;
    }


    /**
     * Every top-level key of refer overwrites json, while keys absent from refer survive. For
     * example, json {"level":1} merged with confusion-named {"i":30} gives
     * {"level":1,"interval":30}. The observer receives null because more than one field may have
     * changed.
     */
    public boolean merge(JSONObject refer, boolean isConfusionMessage) {
        if(refer == null) return false;
        changed = true;
        try {
            clearAttached();
            if(isConfusionMessage) {
                refer = confusionToRawObject(refer, false);
            }
            ensureJson();
            for(String k : refer.keySet()) {
                this.json.put(k, refer.get(k));
            }
            ChangeObserver ob = this.observer;
            if(ob != null) {
                ob.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean merge(ConvertibleMessage refer){
        if(refer == null) return false;
        // Merges the raw-name view without cloning, so nested values are shared with refer.
        return merge((JSONObject)(refer._getAsObject(false)), false);
    }

    /** 日志检测值 */
    public void setCheckKey(String value){
        // The cache and json are both written before the observer runs, so an observer that calls
        // getCheckKey sees the new value.
        changed = true;
        ensureJson();
        setAttached(FIELD_CHECKKEY, value);
        setCheckKey(value, this.json);
        ChangeObserver ob = this.observer;
        if(ob != null) {
            ob.onChanged(FIELD_CHECKKEY);
        }
    }

    /** 上报间隔 */
    public void setInterval(int value){
        changed = true;
        ensureJson();
        // The int is boxed into the cache and written to json before notification.
        setAttached(FIELD_INTERVAL, value);
        setInterval(value, this.json);
        ChangeObserver ob = this.observer;
        if(ob != null) {
            ob.onChanged(FIELD_INTERVAL);
        }
    }

    /** 日志级别 */
    public void setLevel(int value){
        changed = true;
        ensureJson();
        setAttached(FIELD_LEVEL, value);
        setLevel(value, this.json);
        ChangeObserver ob = this.observer;
        if(ob != null) {
            ob.onChanged(FIELD_LEVEL);
        }
    }

    /**
     * parameter's fields are raw names
     * */
    public JSONObject toConfusionObject(JSONObject refer, boolean cloneContent) {
        // The inverse of confusionToRawObject; keys without a mapping are kept, so
        // {"checkKey":"a","level":2} becomes {"k":"a","l":2}.
        if(refer == null)return refer;
        JSONObject dest = new JSONObject();
        try {
            for( String n: refer.keySet()) {
                String newName = _getConfusionName(n);
                if(newName == null)newName = n;
                dest.put(newName, refer.get(n));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dest;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString(){
        // Returns "{}" for a null json without creating one, unlike _getAsObject.
        return json == null ? "{}" : json.toString();
    }

}
