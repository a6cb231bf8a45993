/*
 * Wraps a JSON object that holds an errorMsg string and a success boolean, behind the
 * ConvertibleMessage and RpcJsonProvider interfaces. Data enters through the constructors,
 * createFrom or convertFrom, from a JSONObject, another ConvertibleMessage or a string starting
 * with "{", and lands in mObj. Typed getters read mObj through a per-instance value cache, and
 * every write path here clears or updates that cache. Setters, _setField and merge set mChanged
 * and notify the optional observer, while convertFrom resets mChanged. Static name and type tables
 * are built lazily once under the class lock; the "confusion" names equal the raw names, so the
 * confusion conversions at most clone.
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

public class BXClaimApplyResult implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    /* 报案申请结果反馈 */

    public static final String FIELD_ERRORMSG = "errorMsg";
    public static final String FIELD_SUCCESS = "success";
    /**
     * Both confusion names equal their raw names, so mFieldToConfusionMap and mConfusionToFieldMap
     * map each name to itself.
     */
    public static final String FIELD_ERRORMSG_CONFUSION = "errorMsg";
    public static final String FIELD_SUCCESS_CONFUSION = "success";
    private static final boolean mHasConfusionField = false;
    /**
     * Built by checkAndInitial on first use; a null value here is the "not yet built" signal.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * No entries are ever put into this map, so _getGenricFieldType returns null for every name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;



    /**
     * May stay null until the first write or successful conversion; when copy is false it is
     * shared by reference with whatever object it came from.
     */
    protected JSONObject mObj;

    /**
     * Created only when a non-null value is first cached; null values are removed rather than
     * stored, so a cached null and a miss look the same.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    protected void _clearCache() {
        if (mValueCache != null) mValueCache.clear();
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null) return null;
        return mValueCache.get(key);
    }

    /**
     * Passing null removes the key, which is how _setField invalidates a cached value.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }


    /**
     * Set by the setters, _setField and merge; cleared by convertFrom, even when the input type is
     * unsupported.
     */
    protected boolean mChanged;
    protected ChangeObserver mObserver;

    /**
     * Only write paths call this; readers return null or false without creating an object.
     */
    protected void checkAndCreate() {
        if (mObj == null) mObj = new JSONObject();
    }

    public BXClaimApplyResult() {
        super();

    }

    public BXClaimApplyResult(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    /**
     * The boolean result of convertFrom is ignored, so null or unsupported input leaves mObj null.
     */
    public BXClaimApplyResult(JSONObject obj, boolean isConfusion, boolean copy) {
        this();
        convertFrom(obj, isConfusion, copy);
    }


    public BXClaimApplyResult(ConvertibleMessage msg) {
        this(msg, false, false);
    }

    public BXClaimApplyResult(ConvertibleMessage msg, boolean isConfusion) {
        this(msg, isConfusion, false);
    }

    public BXClaimApplyResult(ConvertibleMessage msg, boolean isConfusion, boolean copy) {
        this();
        convertFrom(msg, isConfusion, copy);
    }


    @Override
    public Set<String> _getAllFields() {
        // Always the two names errorMsg and success, taken from the static map.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return  _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean copy) {
        // The cast holds because _getAsObject with isConfusion false returns mObj or its clone.
        return (JSONObject) _getAsObject(false, copy);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null here, so _getAsNumber and _getAsString always return null
        // in this class.
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (Number) JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion, boolean copy) {
        // With no backing object, an empty one is created as a side effect so the caller never
        // gets null.
        Object o = mObj;
        if (o == null) {
            checkAndCreate();
            return copy ? mObj.clone() : mObj;
        } else {
            // The confusion path goes through toConfusionObject, which only clones when copy is
            // set because the names are identical.
            if (!isConfusion)
                return copy ? mObj.clone() : o;
            else
                return toConfusionObject(mObj, copy);
        }
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (String) JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unknown names give null.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String result = mFieldToConfusionMap.get(rawName);
        return result == null ? null : result;
    }


    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String name) {
        if (mObj == null) return null;
        return mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String name) {
        // "success" maps to the primitive boolean.class and "errorMsg" to String.class.
        if (name == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }


    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    /**
     * Live reference: edits made through it skip the value cache, mChanged and the observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String result = mConfusionToFieldMap.get(confusionName);
        return result == null ? null : result;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * field's runtime class selects the conversion; null is stored as null. The cached entry
     * is dropped first so the next getter reads the converted value from mObj.
     */
    @Override
    public boolean _setField(String name, Object field) {
        // Marks the change, creates the object and drops the cached entry before storing, so a
        // later getter cannot return the stale cached value.
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            // A null field is stored as an explicit JSON null rather than removing the key, unlike
            // setErrorMsg.
            mObj.put(name, field == null ? null : JsonConverter.objectToJSONObject(field, field.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer is told only after a successful store; a JSONException returns false
        // without notifying.
        if (mObserver != null) mObserver.onChanged(name);
        return true;
    }

    /**
     * Accepts null, and neither resets mChanged nor notifies the observer.
     */
    public BXClaimApplyResult _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(ChangeObserver observer) {
        mObserver = observer;
    }


    @Override
    public Object clone() {
        // Copies mObj through convertFrom with copy true; the observer and mChanged are not
        // carried over, and a null mObj gives a clone whose mObj is null.
        return new BXClaimApplyResult(mObj, false, true);
    }

    public BXClaimApplyResult cloneThis() {
        Object obj = clone();
        return (BXClaimApplyResult) obj;
    }

    /**
     * Names are identical in both directions, so the only work is the optional clone.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
        if (obj == null)
            return obj;
        return copy ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object o) {
        return convertFrom(o, false, false);
    }

    @Override
    public boolean convertFrom(Object o, boolean isConfusion) {
        return convertFrom(o, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object o, boolean isConfusion, boolean copy) {
        if (o == null)
            return false;
        // Reset before the type checks, so a non-null input of an unsupported type still clears
        // the flag.
        mChanged = false;
        if (o instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject) o;
            if (isConfusion)
                obj = confusionToRawObject(obj, copy);
            else if (copy)
                obj = (JSONObject) obj.clone();
            mObj = obj;
            return true;
        } else if (o instanceof ConvertibleMessage) {
            _clearCache();
            // Takes the source's object without confusion; if the source is this class with a null
            // mObj, the source creates an empty object and both share it.
            mObj = (JSONObject) ((ConvertibleMessage) o)._getAsObject(false, copy);
            return true;
        } else if (o instanceof String) {
            String str = (String)o;
            // Only text starting with "{" is parsed; " {\"success\":true}" with a leading space
            // returns false and leaves the cache and mObj untouched.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject obj;
                try {
                    // On a parse failure the cache has already been cleared, but mObj keeps its
                    // old value.
                    obj = JSONObject.parseObject(str);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (isConfusion)
                    obj = confusionToRawObject(obj, copy);
                else if (copy)
                    obj = (JSONObject) obj.clone();
                mObj = obj;
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage convertFrom) {
        // A null argument re-reads this instance: _getAsObject(true) without copy returns mObj
        // itself, so the net effect is clearing the cache and mChanged.
        if (convertFrom == null) convertFrom = this;
        return convertFrom(convertFrom._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage convertTo) {
        return convertTo(convertTo, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage convertTo, boolean copy) {
        if (convertTo == null)
            return false;
        // Without copy the target ends up sharing this instance's mObj by reference.
        return convertTo.convertFrom(mObj, false, copy);
    }


    /**
     * All readers of the four maps call this first, and the null check inside the lock makes the
     * maps get built only once.
     */
    private static void checkAndInitial() {
        synchronized (BXClaimApplyResult.class) {
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_ERRORMSG, FIELD_ERRORMSG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUCCESS, FIELD_SUCCESS_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ERRORMSG_CONFUSION, FIELD_ERRORMSG);
            mConfusionToFieldMap.put(FIELD_SUCCESS_CONFUSION, FIELD_SUCCESS);
            mFieldTypeMap.put(FIELD_ERRORMSG, String.class);
            mFieldTypeMap.put(FIELD_SUCCESS, boolean.class);

        }
    }


    public static BXClaimApplyResult createFrom(JSONObject obj, boolean isConfusion) {
        return createFrom(obj, isConfusion, false);
    }
    public static BXClaimApplyResult createFrom(JSONObject obj, boolean isConfusion, boolean copy) {
        return createFrom((Object) obj, isConfusion, copy);
    }

    public static BXClaimApplyResult createFrom(ConvertibleMessage msg) {
        return createFrom(msg, false, false);
    }

    public static BXClaimApplyResult createFrom(ConvertibleMessage msg, boolean isConfusion) {
        return createFrom(msg, isConfusion, false);
    }

    public static BXClaimApplyResult createFrom(ConvertibleMessage msg, boolean isConfusion, boolean copy) {
        return createFrom((Object) msg, isConfusion, copy);
    }

    public static BXClaimApplyResult createFrom(Object o,boolean isConfusion, boolean copy) {
        BXClaimApplyResult result = new BXClaimApplyResult();
        // Returns null instead of a half-built instance when conversion fails.
        return result.convertFrom(o, isConfusion, copy) ? result : null;
    }

    public static BXClaimApplyResult createFrom(String json) {
        return createFrom(json, false, false);
    }

    public static BXClaimApplyResult createFrom(String json, boolean isConfusion) {
        return createFrom(json, isConfusion, false);
    }

    public static BXClaimApplyResult createFrom(String json, boolean isConfusion, boolean copy) {
        return createFrom((Object) json, isConfusion, copy);
    }

    public static String errorMsgFrom(RpcJsonProvider json) {
        // A null provider or a provider with no JSON yields null.
        String value = json == null ? null : getErrorMsgObj(json._getRpcJSONObject());
        return value != null ? value : null;
    }
    public static String getErrorMsg(JSONObject json) {
        String value = getErrorMsgObj(json);
        return value != null ? value : null;
    }

    public static String getErrorMsgObj(JSONObject json) {
        String value = null;
        try {
            // A missing key passes null into the converter; any exception is printed and null
            // returned.
            value = (String) JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_ERRORMSG), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static boolean getSuccess(JSONObject json) {
        Boolean value = getSuccessObj(json);
        // A missing or unconvertible value reads as false; getSuccessObj keeps null distinct from
        // false.
        return value != null ? value : false;
    }

    public static Boolean getSuccessObj(JSONObject json) {
        Boolean value = null;
        try {
            value = (Boolean) JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_SUCCESS), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static void setErrorMsg(String value, JSONObject json) {
        if (json == null) return;
        try {
            // A null value removes the key instead of storing a JSON null.
            if (value == null) {
                json.remove(FIELD_ERRORMSG);
            } else {
                json.put(FIELD_ERRORMSG, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSuccess(boolean value, JSONObject json) {
        if (json == null) return;
        try {
            json.put(FIELD_SUCCESS, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean successFrom(RpcJsonProvider json) {
        Boolean value = json == null ? null : getSuccessObj(json._getRpcJSONObject());
        return value != null ? value : false;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject obj, boolean isConfusion) {
        if (obj == null) return false;
        // The flag is set before the loop, so it stays true even if a JSONException aborts the
        // merge.
        mChanged = true;
        try {
            _clearCache();
            obj = isConfusion ? confusionToRawObject(obj, false) : obj;
            checkAndCreate();
            // Keys are copied one by one: existing keys are overwritten and others kept, so
            // {"success":true} merged with {"errorMsg":"x"} holds both.
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            // A null name tells the observer that several fields may have changed.
            if (mObserver != null) mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(ConvertibleMessage merge) {
        if (merge == null) return false;
        // Uses the source's live object; a source with a null mObj creates an empty one first.
        return merge((JSONObject) merge._getAsObject(false), false);
    }


    public String getErrorMsg() {
        if (mObj == null) return null;
        // Only non-null values are cached, so a missing errorMsg is re-read from mObj on every
        // call.
        String value = (String) _getFromCache(FIELD_ERRORMSG);
        if (value != null)
            return value;
        value = getErrorMsgObj(mObj);
        _setToCache(FIELD_ERRORMSG, value);
        return value != null ? value : null;
    }

    public boolean getSuccess() {
        // No backing object gives false without creating one.
        if (mObj == null) return false;
        Boolean value = (Boolean) _getFromCache(FIELD_SUCCESS);
        if (value != null)
            return value;
        value = getSuccessObj(mObj);
        _setToCache(FIELD_SUCCESS, value);
        return value != null ? value : false;
    }

    public void setErrorMsg(String value) {
        mChanged = true;
        checkAndCreate();
        // The cache is updated before the JSON so the next getter returns the value without
        // conversion; null removes it from both.
        _setToCache(FIELD_ERRORMSG, value);
        setErrorMsg(value, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_ERRORMSG);
    }

    public void setSuccess(boolean value) {
        mChanged = true;
        checkAndCreate();
        // The boolean is boxed to Boolean for the cache, matching the cast in getSuccess.
        _setToCache(FIELD_SUCCESS, value);
        setSuccess(value, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_SUCCESS);
    }

    /**
     * Mirror of confusionToRawObject: identical names leave only the optional clone.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
        if (obj == null)
            return obj;
        return copy ? (JSONObject) obj.clone() : obj;
    }


    public String toJSONString() {
        return toString();
    }


    @Override
    public String toString() {
        // A null backing object prints as "{}" without creating one.
        if (mObj == null) return "{}";
        return mObj.toString();
    }
}
