/*
 * Wraps a fastjson JSONObject as a claim example record with two string fields, description and
 * imgUrl, which are read and written by key. Instances fill mObj through the constructors,
 * createFrom or convertFrom, from another ConvertibleMessage, a JSONObject or a string that starts
 * with "{". Typed getters read through a per-instance value cache, while setters write the
 * JSONObject, refresh the cache, set mChanged and notify an optional ChangeObserver. Static
 * helpers do the same reads and writes on any JSONObject, and a lazily built class-wide table maps
 * each field name to itself and to String.class.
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
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXClaimExampleDetail implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_IMGURL = "imgUrl";
    /**
     * The _CONFUSION names equal the plain names, so the name maps translate each field to itself
     * and objects pass through the confusion conversions unchanged.
     */
    public static final String FIELD_DESCRIPTION_CONFUSION = "description";
    public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
    private static final boolean mHasConfusionField = false;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * checkAndInitial never fills this map, so generic type lookups return null for every name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    protected ChangeObserver mObserver;
    /**
     * Created on the first non-null value passed to _setToCache and null before that; values are
     * only ever added or removed through _setToCache.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Stays null until checkAndCreate, a successful convertFrom or _setJSONObject assigns it; the
     * getters treat null as no data.
     */
    protected JSONObject mObj;
    /**
     * Set true by the setters, _setField and merge; reset to false by any convertFrom call with a
     * non-null argument, even one that then fails.
     */
    protected boolean mChanged;

    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    // Lazily builds the field name and type lookup tables once.
    private static void checkAndInitial() {
        // The class lock guards both the check and the fill, and every reader of these maps calls
        // this method first, so no caller sees a half-built table; a non-null mFieldTypeMap marks
        // the work as done.
        synchronized (BXClaimExampleDetail.class) {
            if (null != mFieldTypeMap)
                return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_DESCRIPTION, FIELD_DESCRIPTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
            mConfusionToFieldMap.put(FIELD_DESCRIPTION_CONFUSION, FIELD_DESCRIPTION);
            mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);

            mFieldTypeMap.put(FIELD_DESCRIPTION, String.class);
            mFieldTypeMap.put(FIELD_IMGURL, String.class);
        }
    }

    public BXClaimExampleDetail() {

    }


    public BXClaimExampleDetail(ConvertibleMessage from) {
        this(from, false, false);
    }

    public BXClaimExampleDetail(ConvertibleMessage from, boolean mayConfusion) {
        this(from, mayConfusion, false);
    }

    /**
     * If convertFrom rejects the input, the instance is still built, with mObj left null.
     */
    public BXClaimExampleDetail(ConvertibleMessage from, boolean mayConfusion, boolean doClone) {
        this();
        convertFrom(from, mayConfusion, doClone);
    }

    public BXClaimExampleDetail(JSONObject from, boolean mayConfusion) {
        this(from, mayConfusion, false);
    }

    public BXClaimExampleDetail(JSONObject from, boolean mayConfusion, boolean doClone) {
        this();
        convertFrom(from, mayConfusion, doClone);
    }

    /**
     * Returns null rather than an empty instance when convertFrom rejects the input: a null
     * argument, a type other than JSONObject, ConvertibleMessage or String, a string not starting
     * with "{", or malformed JSON.
     */
    public static BXClaimExampleDetail createFrom(Object from, boolean mayConfusion, boolean doClone) {
        BXClaimExampleDetail ret = new BXClaimExampleDetail();
        if (ret.convertFrom(from, mayConfusion, doClone))
            return ret;
        return null;
    }

    public static BXClaimExampleDetail createFrom(JSONObject from, boolean mayConfusion) {
        return createFrom((Object) from, mayConfusion, false);
    }

    public static BXClaimExampleDetail createFrom(JSONObject from, boolean mayConfusion, boolean doClone) {
        return createFrom((Object) from, mayConfusion, doClone);
    }

    public static BXClaimExampleDetail createFrom(ConvertibleMessage from) {
        return createFrom(from, false);
    }

    public static BXClaimExampleDetail createFrom(ConvertibleMessage from, boolean mayConfusion) {
        return createFrom((Object) from, mayConfusion, false);
    }

    public static BXClaimExampleDetail createFrom(ConvertibleMessage from, boolean mayConfusion, boolean doClone) {
        return createFrom((Object) from, mayConfusion, doClone);
    }

    public static BXClaimExampleDetail createFrom(String from) {
        return createFrom(from, false);
    }

    /**
     * be careful with this api, parsing the string into a JSONObject may take time
     */
    public static BXClaimExampleDetail createFrom(String from, boolean mayConfusion) {
        return createFrom((Object) from, mayConfusion, false);
    }

    public static BXClaimExampleDetail createFrom(String from, boolean mayConfusion, boolean doClone) {
        return createFrom((Object) from, mayConfusion, doClone);
    }

    /**
     * Reads from the provider's live JSONObject; a null provider gives null.
     */
    public static String descriptionFrom(RpcJsonProvider rpcJSONProvider) {
        String ret = rpcJSONProvider == null ? null : getDescriptionObj(rpcJSONProvider._getRpcJSONObject());
        if (null != ret)
            return ret;
        return null;
    }

    public static String getDescription(JSONObject obj) {
        String ret = getDescriptionObj(obj);
        if (null != ret)
            return ret;
        return null;
    }

    public static String getDescriptionObj(JSONObject obj) {
        String ret = null;
        try {
            // Reads the raw value and converts it with JsonConverter; any exception is printed and
            // yields null instead of propagating.
            Object tempObj = obj == null ? null : obj.get("description");
            ret = (String) JsonConverter.jsonObjectToObject(tempObj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getImgUrl(JSONObject obj) {
        String ret = getImgUrlObj(obj);
        if (null != ret)
            return ret;
        return null;
    }

    public static String getImgUrlObj(JSONObject obj) {
        String ret = null;
        try {
            Object tempObj = obj == null ? null : obj.get("imgUrl");
            ret = (String) JsonConverter.jsonObjectToObject(tempObj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String imgUrlFrom(RpcJsonProvider rpcJSONProvider) {
        String ret = rpcJSONProvider == null ? null : getImgUrlObj(rpcJSONProvider._getRpcJSONObject());
        if (null != ret)
            return ret;
        return null;
    }

    /**
     * A null obj is ignored, and a null description deletes the key instead of storing a null
     * value.
     */
    public static void setDescription(String description, JSONObject obj) {
        if (null == obj)
            return;
        try {
            if (null == description) {
                obj.remove("description");
                return;
            }
            obj.put("description", description);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors setDescription(String, JSONObject) for the imgUrl key.
     */
    public static void setImgUrl(String imgUrl, JSONObject obj) {
        if (null == obj)
            return;
        try {
            if (null == imgUrl) {
                obj.remove("imgUrl");
                return;
            }
            obj.put("imgUrl", imgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops every cached getter value; it is called whenever mObj is replaced or merged so that
     * the getters re-read the JSON.
     */
    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set view of the shared static map, not a copy, so removing from it would
        // change the field list for every instance.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        // Never returns null, because an empty mObj is created first when none exists.
        return (JSONObject) _getAsObject(confusion, false);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method always returns null; the
        // same holds for _getAsString.
        String field = _getDefalutField();
        if (null == field)
            return null;
        try {
            return (Number) JsonConverter.jsonObjectToObject(_getField(field),
                    Number.class, null, 0, false);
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
    public Object _getAsObject(boolean hintConfusion) {
        return _getAsObject(hintConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean hintConfusion, boolean doClone) {
        // Reading creates mObj as a side effect, so a later _getRawJSONObject sees the empty
        // object instead of null.
        if (null == mObj) {
            checkAndCreate();
            return doClone ? mObj.clone() : mObj;
        }
        if (!hintConfusion) {
            return doClone ? mObj.clone() : mObj;
        }
        // toConfusionObject renames nothing here, so this returns mObj or its clone just as the
        // plain branch does.
        return toConfusionObject(mObj, doClone);
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (null == field)
            return null;
        try {
            return (String) JsonConverter.jsonObjectToObject(_getField(field),
                    String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for any name other than the two fields.
     */
    public String _getConfusionName(String raw) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(raw);
        if (null != ret)
            return ret;
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String name) {
        // Reads straight from the JSON and bypasses mValueCache.
        return null == mObj ? null : mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null)
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    protected Object _getFromCache(String key) {
        return mValueCache == null ? null : mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Returns the live object; writes made to it directly bypass mValueCache and mObserver, so
     * getDescription and getImgUrl can keep returning a previously cached value until the cache is
     * cleared.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusion) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusion);
        if (null != ret)
            return ret;
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String name, Object value) {
        // The cached entry for name is dropped before the write, so the next typed getter re-reads
        // the converted value from mObj.
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            // A null value is stored as null.
            mObj.put(name, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(),
                    false));
        } catch (JSONException e) {
            // On a conversion failure the key keeps its old value and no observer is told, but
            // mChanged is already true and the cache entry is gone.
            e.printStackTrace();
            return false;
        }
        if (null != mObserver)
            mObserver.onChanged(name);
        return true;
    }

    /**
     * Adopts object as it is and leaves mChanged unchanged; a null argument empties the data.
     */
    public BXClaimExampleDetail _setJSONObject(JSONObject object) {
        _clearCache();
        mObj = object;
        return this;
    }

    public void _setObjectObserver(ChangeObserver observer) {
        mObserver = observer;
    }

    /**
     * ConcurrentHashMap rejects null values, so null here means remove, and the map is only
     * allocated when there is something to store.
     */
    protected void _setToCache(String key, Object value) {
        if (null == mValueCache) {
            if (value == null)
                return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (null != value)
            mValueCache.put(key, value);
        else
            mValueCache.remove(key);
    }

    protected void checkAndCreate() {
        if (null == mObj)
            mObj = new JSONObject();
    }

    @Override
    public Object clone() {
        // Copies mObj through convertFrom with doClone set; a null mObj makes convertFrom return
        // false, so the copy also has a null mObj. The observer and the cache are not carried
        // over.
        return new BXClaimExampleDetail(mObj, false, true);
    }

    public BXClaimExampleDetail cloneThis() {
        return (BXClaimExampleDetail) clone();
    }

    /**
     * Field names need no translation in this class, so this only returns obj or its clone.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean doClone) {
        if (obj == null)
            return obj;
        return (JSONObject) (doClone ? obj.clone() : obj);
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean mayconfusion) {
        return convertFrom(obj, mayconfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean mayConfusion, boolean doClone) {
        // A null argument returns false before mChanged is reset.
        if (obj == null)
            return false;
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject tjson = (JSONObject) obj;
            tjson = mayConfusion ? confusionToRawObject(tjson, doClone)
                    : (JSONObject) (doClone ? tjson.clone() : tjson);
            mObj = tjson;
            return true;
        } else if (obj instanceof ConvertibleMessage) {
            _clearCache();
            // mayConfusion is ignored here; with doClone false and a source of this class, both
            // instances share one JSONObject, so edits made through one show in the other.
            mObj = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false, doClone);
            return true;
        } else if (obj instanceof String) {
            String str = (String) obj;
            // A string with leading whitespace or a JSON array fails this test and returns false
            // without touching mObj; only matching strings clear the cache, even when parsing then
            // fails.
            if (str.startsWith("{")) {
                _clearCache();
                // Malformed JSON after "{" returns false.
                JSONObject tjson;
                try {
                    tjson = JSONObject.parseObject(str);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                tjson = mayConfusion ? confusionToRawObject(tjson, doClone)
                        : (JSONObject) (doClone ? tjson.clone() : tjson);
                mObj = tjson;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage msg) {
        // A null msg means re-reading this instance's own data: for this class that reassigns the
        // same mObj, clears the cache and resets mChanged to false.
        if (null == msg) {
            msg = this;
        }
        return convertFrom(msg._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage target) {
        return convertTo(target, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage target, boolean doClone) {
        if (null == target)
            return false;
        // Hands over the live mObj unless doClone is set; a null mObj makes a target of this class
        // return false.
        return target.convertFrom(this.mObj, false, doClone);
    }

    public String getDescription() {
        if (null == mObj)
            return null;
        // A cache hit skips conversion; a null result removes the entry, so a missing field is
        // re-read on each call.
        String ret = (String) _getFromCache(FIELD_DESCRIPTION);
        if (null != ret)
            return ret;
        ret = getDescriptionObj(mObj);
        _setToCache(FIELD_DESCRIPTION, ret);
        if (null != ret)
            return ret;
        return null;
    }

    public String getImgUrl() {
        if (null == mObj)
            return null;
        String ret = (String) _getFromCache(FIELD_IMGURL);
        if (null != ret)
            return ret;
        ret = getImgUrlObj(mObj);
        _setToCache(FIELD_IMGURL, ret);
        if (null != ret)
            return ret;
        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Shallow key-by-key overwrite: with mObj {description:"a", imgUrl:"u"} and other
     * {description:"b"}, the result is {description:"b", imgUrl:"u"}. Values are copied as they
     * are, without JsonConverter, and keys missing from other are kept.
     */
    public boolean merge(JSONObject other, boolean mayconfusion) {
        if (other == null)
            return false;
        // mChanged becomes true even when other is empty.
        mChanged = true;
        try {
            _clearCache();
            other = mayconfusion ? confusionToRawObject(other, false) : other;
            checkAndCreate();
            Set<String> keys = other.keySet();
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                mObj.put(key, other.get(key));
            }
            // The observer gets null as the name because several keys may have changed.
            if (null != mObserver)
                mObserver.onChanged(null);
        } catch (JSONException ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean merge(ConvertibleMessage other) {
        if (other == null)
            return false;
        // For a source of this class with no data, _getAsObject creates an empty object there, so
        // the merge adds nothing but still marks this instance changed.
        return merge((JSONObject) other._getAsObject(false), false);
    }

    public void setDescription(String description) {
        mChanged = true;
        checkAndCreate();
        // The cache gets the new value before the JSON write, so the next getDescription returns
        // it without conversion; a null value removes both the cache entry and the key.
        _setToCache(FIELD_DESCRIPTION, description);
        setDescription(description, this.mObj);
        if (null != mObserver)
            mObserver.onChanged(FIELD_DESCRIPTION);
    }

    public void setImgUrl(String imgUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_IMGURL, imgUrl);
        setImgUrl(imgUrl, this.mObj);
        if (null != mObserver)
            mObserver.onChanged(FIELD_IMGURL);
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean doClone) {
        if (obj == null)
            return obj;
        return (JSONObject) (doClone ? obj.clone() : obj);
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // Prints "{}" for an instance with no data without creating mObj, unlike _getAsObject.
        return null == mObj ? "{}" : mObj.toString();
    }

}
