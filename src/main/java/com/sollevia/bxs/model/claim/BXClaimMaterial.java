/*
 * Wraps a JSONObject holding two claim-material fields, a video material and a list of ensure
 * types, and gives typed getters and setters over it. Data enters through the constructors,
 * createFrom or convertFrom, from a JSONObject, another ConvertibleMessage or JSON text. It leaves
 * through _getAsObject, convertTo or toString. Getters decode the stored JSON with JsonConverter
 * and keep the result in a per-instance cache until a setter, merge or reload clears it. Setters
 * write JSON back, set the changed flag and notify any observer. Static name and type tables are
 * built on first use and shared by all instances.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXClaimMaterial implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    /**
     * Backing JSON for every field; null until content is loaded or checkAndCreate runs, and
     * handed out without copying by the raw accessors.
     */
    protected JSONObject mObj;
    /**
     * Receives the field name after each successful setter or _setField call, and null after a
     * merge.
     */
    protected ChangeObserver mObserver;
    /**
     * Set true by setters, _setField and merge; reset to false by any convertFrom call that gets a
     * non-null argument, even one it then rejects.
     */
    protected boolean mChanged;

    public static final String FIELD_CLAIMVIDEOMATERIAL = "claimVideoMaterial";
    public static final String FIELD_CLAIMVIDEOMATERIAL_CONFUSION = "claimVideoMaterial";

    public static final String FIELD_ENSURETYPELIST = "ensureTypeList";
    public static final String FIELD_ENSURETYPELIST_CONFUSION = "ensureTypeList";

    /**
     * Used only by clone, so clones are always built without name translation.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Decoded getter results keyed by field name; created on the first non-null store, and never
     * holds null values, so a missing field is decoded again on every get.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Element classes for generic fields, passed to JsonConverter so list entries decode as
     * BXClaimEnsureType.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * The alternate names equal the field names, so the two name tables map each field to itself.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;

    public BXClaimMaterial() {
    }
    
    public BXClaimMaterial(JSONObject obj, boolean hasConfusionField) {
    	this(obj, hasConfusionField, false);
    }
    
    /**
     * Returns a message with null content when obj is null, because convertFrom rejects null.
     */
    public BXClaimMaterial(JSONObject obj, boolean hasConfusionField, boolean endCopy) {
        this();
        convertFrom(obj, hasConfusionField, endCopy);
    }

    /**
     * Field names are not renamed; the object is returned as is, or as a clone when endCopy is
     * set.
     */
    public JSONObject confusionToRawObject(JSONObject object, boolean endCopy) {
        if (object == null) {
            return object;
        }
        if (endCopy) {
            return (JSONObject) object.clone();
        }
        return object;
    }

    public JSONObject toConfusionObject(JSONObject object, boolean endCopy) {
        if (object == null) {
            return object;
        }
        if (endCopy) {
            return (JSONObject) object.clone();
        }
        return object;
    }

    public BXClaimMaterial(ConvertibleMessage convertMsg) {
        this(convertMsg, false, false);
    }
    
    public BXClaimMaterial(ConvertibleMessage convertMsg, boolean hasConfusionField) {
    	this(convertMsg, hasConfusionField, false);
    }

    public BXClaimMaterial(ConvertibleMessage convertMsg, boolean hasConfusionField, boolean endCopy) {
        this();
        convertFrom(convertMsg, hasConfusionField, endCopy);
    }

    /**
     * Decodes without touching any instance cache; null when the key is absent or decoding fails.
     */
    public static List<BXClaimEnsureType> getEnsureTypeList(JSONObject obj) {
        List<BXClaimEnsureType> val = getEnsureTypeListObj(obj);
        if (val != null) {
            return val;
        }
        return null;
    }

    /**
     * A null list removes the key instead of storing null, while null elements stay as null array
     * entries. Exceptions are printed and swallowed, leaving the key as it was before the failed
     * put.
     */
    public static void setEnsureTypeList(List<BXClaimEnsureType> val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_ENSURETYPELIST);
                return;
            }
            JSONArray array = null;
            array = val == null ? null : new JSONArray();
            if (val != null) {
                for (BXClaimEnsureType element : val) {
                    array.add(element == null ? null : element._getAsObject(false));
                }
            }
            obj.put(FIELD_ENSURETYPELIST, array);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
    }

    public static List<BXClaimEnsureType> getEnsureTypeListObj(JSONObject obj) {
        List<BXClaimEnsureType> val = null;
        try {
            // The generic table supplies BXClaimEnsureType as the element type, so entries come
            // back as typed objects rather than raw JSONObjects.
            Class<?>[] types = _getGenricFieldTypeStatic(FIELD_ENSURETYPELIST);
            val = (List<BXClaimEnsureType>) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ENSURETYPELIST), List.class, types, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return val;
    }

    public static BXClaimVideoMaterial getClaimVideoMaterial(JSONObject obj) {
        BXClaimVideoMaterial val = getClaimVideoMaterialObj(obj);
        if (val != null) {
            return val;
        }
        return null;
    }

    /**
     * Same null-removes-key rule as the list setter; the value is stored as the JSON form from
     * val._getAsObject(false).
     */
    public static void setClaimVideoMaterial(BXClaimVideoMaterial val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_CLAIMVIDEOMATERIAL);
                return;
            }
            obj.put(FIELD_CLAIMVIDEOMATERIAL, val == null ? null : val._getAsObject(false));
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
    }

    public static BXClaimVideoMaterial getClaimVideoMaterialObj(JSONObject obj) {
        BXClaimVideoMaterial val = null;
        try {
            val = (BXClaimVideoMaterial) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CLAIMVIDEOMATERIAL), BXClaimVideoMaterial.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return val;
    }

    /**
     * Writes any value by converting it with JsonConverter; the cached decoded value for the field
     * is dropped first, so the next typed get decodes the new JSON. mChanged stays true even when
     * conversion fails and false is returned; the observer is told only on success.
     */
    public boolean _setField(String field, Object obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            mObj.put(field, obj == null ? null : JsonConverter.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * Always returns the unrenamed form, since it passes false for hasConfusionField.
     */
    public JSONObject _getAsJsonObject(boolean endCopy) {
        return (JSONObject) _getAsObject(false, endCopy);
    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean hasConfusionField) {
        return _getAsObject(hasConfusionField, false);
    }

    /**
     * With no content yet, an empty JSONObject is created and kept, so a later read returns that
     * same object. Without endCopy the caller gets the live backing object, and edits to it bypass
     * the cache and the changed flag.
     */
    public Object _getAsObject(boolean hasConfusionField, boolean endCopy) {
        if (mObj == null) {
            checkAndCreate();
            return endCopy ? mObj.clone() : mObj;
        }

        if (hasConfusionField) {
            return toConfusionObject(mObj, endCopy);
        } else {
            return endCopy ? mObj.clone() : mObj;
        }
    }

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

    public String _getDefalutField() {
        return null;
    }

    /**
     * Decodes the field named by _getDefalutField as text; with the null name returned here, the
     * result is null.
     */
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        Object val = _getField(defaultField);

        try {
            return (String) JsonConverter.jsonObjectToObject(val, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean convertTo(ConvertibleMessage convertObj) {
        return convertTo(convertObj, false);
    }

    /**
     * Passes the backing object, copied only when endCopy is set, so without a copy both messages
     * share one JSONObject.
     */
    public boolean convertTo(ConvertibleMessage convertMsg, boolean endCopy) {
        if (convertMsg == null) return false;
        return convertMsg.convertFrom(mObj, false, endCopy);
    }

    public boolean convertFrom(Object object) {
        return convertFrom(object, false, false);
    }

    /**
     * With a null argument this reloads from its own object; endCopy is false, so the content is
     * kept, but the cache is cleared and mChanged reset.
     */
    public boolean convertFromSuper(ConvertibleMessage convertObj) {
        return convertFrom((convertObj == null ? this : convertObj)._getAsObject(true), true);
    }

    public boolean hasChanged() {
        return mChanged;
    }

    public boolean convertFrom(Object object, boolean confusion) {
        return convertFrom(object, confusion, false);
    }

    /**
     * Accepts three input kinds and returns false for anything else, keeping the old content. The
     * ConvertibleMessage branch ignores the confusion flag and reads the source's unrenamed
     * object. Without endCopy that object is shared.
     */
    public boolean convertFrom(Object object, boolean confusion, boolean endCopy) {
        if (object == null) return false;
        mChanged = false;
        if (object instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject) object;
            if (confusion) {
                obj = confusionToRawObject(obj, endCopy);
            } else if (endCopy) {
                obj = (JSONObject) obj.clone();
            }
            mObj = obj;
            return true;
        } else if (object instanceof ConvertibleMessage) {
            ConvertibleMessage converObj = (ConvertibleMessage) object;
            _clearCache();
            // If the source holds no content yet, _getAsObject creates an empty JSONObject inside
            // the source and shares it here.
            mObj = (JSONObject) converObj._getAsObject(false, endCopy);
            return true;
        } else if (object instanceof String) {
            String str = (String)object;
            // Only text beginning with "{" is parsed, so leading whitespace or a JSON array returns
            // false. Malformed JSON after "{" returns false.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject obj;
                try {
                    obj = JSONObject.parseObject((String)object);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (confusion) {
                    obj = confusionToRawObject(obj, endCopy);
                } else if (endCopy) {
                    obj = (JSONObject) obj.clone();
                }
                mObj = obj;
                return true;
            }
            return false;
        } else {
            return false;
        }
    }
    
    protected Object _getFromCache(String name) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(name);
    }

    /**
     * A null value removes the entry instead of storing it, and it avoids creating the map just to
     * remove from it.
     */
    protected void _setToCache(String name, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(name, value);
        } else {
            mValueCache.remove(name);
        }
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the live key view of the shared static table, so callers must not modify it.
     */
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Null for any name not among the two declared fields.
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(fieldName);
        if (confusionName != null) {
            return confusionName;
        }
        return null;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String fieldName = mConfusionToFieldMap.get(confusionName);
        if (fieldName != null) {
            return fieldName;
        }
        return null;
    }

    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * Returns the live backing object, or null when nothing is loaded; unlike _getAsObject, it
     * never creates one.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Stores obj as is and clears the value cache. mChanged and the observer are left untouched.
     */
    public BXClaimMaterial _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(ChangeObserver observer) {
        this.mObserver = observer;
    }

    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Returns the stored JSON value as is, not the decoded typed object the named getters give.
     */
    public Object _getField(String fieldName) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(fieldName);
    }

    // Lazily builds the field name and field type tables once.
    private static void checkAndInitial() {
        // The class lock makes the build happen once even under concurrent first use.
        // mFieldTypeMap serves as the built flag, and every reader of these tables calls this
        // method first.
        synchronized (BXClaimMaterial.class) {
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_CLAIMVIDEOMATERIAL, FIELD_CLAIMVIDEOMATERIAL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ENSURETYPELIST, FIELD_ENSURETYPELIST_CONFUSION);

            mConfusionToFieldMap.put(FIELD_CLAIMVIDEOMATERIAL, FIELD_CLAIMVIDEOMATERIAL);
            mConfusionToFieldMap.put(FIELD_ENSURETYPELIST, FIELD_ENSURETYPELIST);

            {
                mFieldTypeMap.put(FIELD_CLAIMVIDEOMATERIAL, BXClaimVideoMaterial.class);
                mFieldTypeMap.put(FIELD_ENSURETYPELIST, List.class);
                mGenricFieldTypeMap.put(FIELD_ENSURETYPELIST, new Class<?>[]{
                        BXClaimEnsureType.class});

            }
        }
    }

    public static BXClaimMaterial createFrom(JSONObject obj, boolean confusion) {
        return createFrom((Object)obj, confusion, false);
    }

    public static BXClaimMaterial createFrom(JSONObject obj, boolean confusion, boolean endCopy) {
        return createFrom((Object)obj, confusion, endCopy);
    }

    public static BXClaimMaterial createFrom(ConvertibleMessage convertMsg) {
        return createFrom(convertMsg, false);
    }
    
    public static BXClaimMaterial createFrom(ConvertibleMessage convertMsg, boolean confusion) {
    	return createFrom(convertMsg, confusion, false);
    }

    public static BXClaimMaterial createFrom(ConvertibleMessage convertMsg, boolean confusion, boolean endCopy) {
        return createFrom((Object) convertMsg, confusion, endCopy);
    }

    /**
     * Returns null instead of an empty message when the input is null, of an unsupported type,
     * non-object text or malformed JSON. For example, createFrom(" {}") returns null because the
     * text does not start with "{".
     */
    public static BXClaimMaterial createFrom(Object object, boolean confusion, boolean endCopy) {
        BXClaimMaterial rpcMsg = new BXClaimMaterial();
        boolean success = rpcMsg.convertFrom(object, confusion, endCopy);
        if (success) {
            return rpcMsg;
        }
        return null;
    }

    public static BXClaimMaterial createFrom(String object) {
        return createFrom(object, false);
    }
    
    public static BXClaimMaterial createFrom(String object, boolean confusion) {
    	return createFrom(object, confusion, false);
    }

    public static BXClaimMaterial createFrom(String object, boolean confusion, boolean endCopy) {
        return createFrom((Object) object, confusion, endCopy);
    }

    /**
     * The copy gets its own clone of the JSON but neither the observer, the cache nor the changed
     * flag; mChanged is false. With no content, convertFrom rejects the null, and the clone also
     * holds null.
     */
    public Object clone() {
        BXClaimMaterial cloneObj = new BXClaimMaterial(mObj, mHasConfusionField, true);
        return cloneObj;
    }

    public BXClaimMaterial cloneThis() {
        return (BXClaimMaterial) clone();
    }

    /**
     * Same lookup as _getAsString but decoded as a Number, so it also yields null here.
     */
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        Object val = _getField(defaultField);

        try {
            return (Number) JsonConverter.jsonObjectToObject(val, Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The cache is checked first; a decoded non-null value is stored so later calls return the
     * same instance. An absent field is decoded again on each call.
     */
    public BXClaimVideoMaterial getClaimVideoMaterial() {
        if (mObj == null) {
            return null;
        }
        BXClaimVideoMaterial val = (BXClaimVideoMaterial)_getFromCache(FIELD_CLAIMVIDEOMATERIAL);
        if (val != null) {
            return val;
        }
        val = getClaimVideoMaterialObj(mObj);
        _setToCache(FIELD_CLAIMVIDEOMATERIAL, val);
        if (val != null) {
            return val;
        }
        return null;
    }

    /**
     * The passed instance itself is cached, so the getter returns exactly this object; the JSON
     * holds its form from val._getAsObject(false). A null value clears both the cache entry and
     * the JSON key, and the observer is told even if the write swallowed an exception.
     */
    public void setClaimVideoMaterial(BXClaimVideoMaterial val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CLAIMVIDEOMATERIAL, val);
        setClaimVideoMaterial(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CLAIMVIDEOMATERIAL);
        }
    }

    /**
     * Reads straight from the provider's RPC object, with no caching; a null provider or missing
     * field yields null.
     */
    public static BXClaimVideoMaterial claimVideoMaterialFrom(RpcJsonProvider rpcMsg) {
        BXClaimVideoMaterial val = null;
        val = rpcMsg == null ? null : getClaimVideoMaterialObj(rpcMsg._getRpcJSONObject());
        if (val != null) {
            return val;
        }
        return null;
    }

    public List<BXClaimEnsureType> getEnsureTypeList() {
        if (mObj == null) {
            return null;
        }
        // Same caching rule as getClaimVideoMaterial: a cached list is returned as is, and a null
        // result is never cached.
        List<BXClaimEnsureType> val = (List<BXClaimEnsureType>)_getFromCache(FIELD_ENSURETYPELIST);
        if (val != null) {
            return val;
        }
        val = getEnsureTypeListObj(mObj);
        _setToCache(FIELD_ENSURETYPELIST, val);
        if (val != null) {
            return val;
        }
        return null;
    }

    /**
     * Caches the caller's list instance; later changes to that list show through the getter but do
     * not reach the JSON until set again.
     */
    public void setEnsureTypeList(List<BXClaimEnsureType> val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ENSURETYPELIST, val);
        setEnsureTypeList(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ENSURETYPELIST);
        }
    }

    /**
     * Decodes from any RpcJsonProvider's JSON without building a BXClaimMaterial or using a cache.
     */
    public static List<BXClaimEnsureType> ensureTypeListFrom(RpcJsonProvider rpcMsg) {
        List<BXClaimEnsureType> val = null;
        val = rpcMsg == null ? null : getEnsureTypeListObj(rpcMsg._getRpcJSONObject());
        if (val != null) {
            return val;
        }
        return null;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * An empty message prints as "{}" without creating a backing object.
     */
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

    /**
     * Creates the backing object lazily; each setter, merge and _setField calls it before writing.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Takes the source's unrenamed JSONObject, creating an empty one in the source if it had none.
     */
    public boolean merge(ConvertibleMessage convertObj) {
        if (convertObj == null) {
            return false;
        }
        return merge((JSONObject) (convertObj._getAsObject(false)), false);
    }

    /**
     * A shallow, top-level merge: each source key overwrites the same key here, and values are put
     * as the same references. The whole cache is cleared because any field may change, and the
     * observer gets null since more than one field can change.
     */
    public boolean merge(JSONObject srcObj, boolean hasConfusionField) {
        if (srcObj == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if (hasConfusionField) {
                srcObj = confusionToRawObject(srcObj, false);
            }
            checkAndCreate();
            Set<String> keys = srcObj.keySet();
            for (String key : keys) {
                mObj.put(key, srcObj.get(key));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
