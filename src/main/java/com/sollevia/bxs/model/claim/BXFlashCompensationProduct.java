/*
 * Wraps a fastjson JSONObject holding three string fields, amountMoney, companyName and
 * productName, as a message that can be built, converted, merged, cloned and observed. Data comes
 * in through createFrom, the constructors or convertFrom, from a JSONObject, another
 * ConvertibleMessage or JSON text, and is kept in mObj, which every instance read and write goes
 * through. Instance getters check a per-instance value cache before reading mObj. Setters update
 * that cache and mObj together, then tell the ChangeObserver. Static lookup tables for field names
 * and types are built once, on first use, by checkAndInitial, and static helpers do the same field
 * access on any JSONObject or RpcJsonProvider.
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
 * mObj may be the caller's own JSONObject rather than a copy; a copy is made only where forceCopy
 * or doClone asks for it, so outside edits to a shared object show up here without passing through
 * the cache or the observer.
 */
public class BXFlashCompensationProduct implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    public static final String FIELD_AMOUNTMONEY = "amountMoney";
    public static final String FIELD_COMPANYNAME = "companyName";
    public static final String FIELD_PRODUCTNAME = "productName";

    /**
     * Each _CONFUSION name is the same string as its raw name, so the two name maps built in
     * checkAndInitial map every field to itself.
     */
    public static final String FIELD_AMOUNTMONEY_CONFUSION = "amountMoney";
    public static final String FIELD_COMPANYNAME_CONFUSION = "companyName";
    public static final String FIELD_PRODUCTNAME_CONFUSION = "productName";

    private static final boolean mHasConfusionField = false;
    /**
     * All four static maps stay null until checkAndInitial runs; a non-null mFieldTypeMap is what
     * marks them as built.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Left empty by checkAndInitial, so generic type lookups find nothing for any field.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Created only when a non-null value is first stored, so an instance that is never read
     * through its getters holds no map.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Set to true by the setters, _setField and merge, and reset to false by convertFrom; nothing
     * else in this class clears it.
     */
    protected boolean mChanged;
    protected JSONObject mObj;
    protected ChangeObserver mObserver;

    /**
     * Returns null for a null name and, because mGenricFieldTypeMap is never filled, for every
     * other name as well.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * A null provider gives null; otherwise the value is read from the provider's RPC JSONObject,
     * and a missing or unconvertible value also comes back as null.
     */
    public static String amountMoneyFrom(RpcJsonProvider rpcProvider) {
        String amountMoneyObj = null;
        if(rpcProvider == null) {
            amountMoneyObj = null;
        } else {
            amountMoneyObj = BXFlashCompensationProduct.getAmountMoneyObj(rpcProvider._getRpcJSONObject());
        }

        if(amountMoneyObj != null) {
            return amountMoneyObj;
        }

        return null;
    }

    // Lazily builds the field name and field type lookup tables.
    private static void checkAndInitial()  {
        // The lock is taken on every call, before the null check, so two threads cannot both build
        // the maps; after the first call each caller only takes the lock and returns.
        synchronized (BXFlashCompensationProduct.class) {
            if (mFieldTypeMap != null) {
                return;
            } else {
                mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
                mFieldTypeMap = new HashMap<String, Class<?>>();
                mFieldToConfusionMap = new HashMap<String, String>();
                mConfusionToFieldMap = new HashMap<String, String>();
                mFieldToConfusionMap.put(FIELD_AMOUNTMONEY, FIELD_AMOUNTMONEY_CONFUSION);
                mFieldToConfusionMap.put(FIELD_COMPANYNAME, FIELD_COMPANYNAME_CONFUSION);
                mFieldToConfusionMap.put(FIELD_PRODUCTNAME, FIELD_PRODUCTNAME_CONFUSION);
                mConfusionToFieldMap.put(FIELD_AMOUNTMONEY_CONFUSION, FIELD_AMOUNTMONEY);
                mConfusionToFieldMap.put(FIELD_COMPANYNAME_CONFUSION, FIELD_COMPANYNAME);
                mConfusionToFieldMap.put(FIELD_PRODUCTNAME_CONFUSION, FIELD_PRODUCTNAME);
                mFieldTypeMap.put(FIELD_AMOUNTMONEY, String.class);
                mFieldTypeMap.put(FIELD_COMPANYNAME, String.class);
                mFieldTypeMap.put(FIELD_PRODUCTNAME, String.class);
            }
        }
    }

    /**
     * Same pattern as amountMoneyFrom, reading companyName.
     */
    public static String companyNameFrom(RpcJsonProvider rpcProvider) {
        String companyNameObj = null;
        if(rpcProvider == null) {
            companyNameObj = null;
        } else {
            companyNameObj = BXFlashCompensationProduct.getCompanyNameObj(rpcProvider._getRpcJSONObject());
        }

        if(companyNameObj != null) {
            return companyNameObj;
        }

        return null;
    }

    public static BXFlashCompensationProduct createFrom(JSONObject obj, boolean hasConfusion) {
        return createFrom((Object) obj, hasConfusion, false);
    }

    public static BXFlashCompensationProduct createFrom(JSONObject obj, boolean hasConfusion, boolean forceCopy) {
        return createFrom((Object) obj, hasConfusion, forceCopy);
    }

    public static BXFlashCompensationProduct createFrom(ConvertibleMessage msg) {
        return createFrom((Object) msg, false, false);
    }

    public static BXFlashCompensationProduct createFrom(ConvertibleMessage msg, boolean hasConfusion) {
        return createFrom((Object) msg, hasConfusion, false);
    }

    public static BXFlashCompensationProduct createFrom(ConvertibleMessage data, boolean hasConfusion, boolean forceCopy) {
        return createFrom((Object) data, hasConfusion, forceCopy);
    }

    /**
     * Every createFrom overload ends here. It returns null whenever convertFrom rejects the data,
     * for example null input, an unsupported type, or a string such as " {}" whose first character
     * is a space rather than "{".
     */
    public static BXFlashCompensationProduct createFrom(Object data, boolean hasConfusion, boolean forceCopy) {
        BXFlashCompensationProduct ret = new BXFlashCompensationProduct();
        boolean success = ret.convertFrom(data, hasConfusion, forceCopy);
        if (success)
            return ret;
        return null;
    }

    public static BXFlashCompensationProduct createFrom(String json) {
        return createFrom((Object) json, false, false);
    }

    public static BXFlashCompensationProduct createFrom(String json, boolean hasConfusion) {
        return createFrom((Object) json, hasConfusion, false);
    }

    public static BXFlashCompensationProduct createFrom(String json, boolean hasConfusion, boolean forceCopy) {
        return createFrom((Object) json, hasConfusion, forceCopy);
    }

    public static String getAmountMoney(JSONObject object) {
        String amountMoneyObj = getAmountMoneyObj(object);

        if (amountMoneyObj != null) {
            return amountMoneyObj;
        }
        return null;
    }

    /**
     * A null object passes null to the converter; any exception from the conversion is printed and
     * null is returned, so callers cannot tell a missing key from a bad value.
     */
    public static String getAmountMoneyObj(JSONObject object) {
        String retObj = null;
        try {
            Object valObj = object == null ? null : object.get(FIELD_AMOUNTMONEY);
            retObj = (String) JsonConverter.jsonObjectToObject(valObj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retObj;
    }

    public static String getCompanyName(JSONObject object) {
        String companyNameObj = getCompanyNameObj(object);

        if (companyNameObj != null) {
            return companyNameObj;
        }
        return null;
    }

    /**
     * Same lookup as getAmountMoneyObj, for the companyName key.
     */
    public static String getCompanyNameObj(JSONObject object) {
        String retObj = null;
        try {
            Object valObj = object == null ? null : object.get(FIELD_COMPANYNAME);
            retObj = (String) JsonConverter.jsonObjectToObject(valObj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retObj;
    }

    public static String getProductName(JSONObject object) {
        String productNameObj = getProductNameObj(object);

        if (productNameObj != null) {
            return productNameObj;
        }
        return null;
    }

    /**
     * Same lookup as getAmountMoneyObj, for the productName key.
     */
    public static String getProductNameObj(JSONObject object) {
        String retObj = null;
        try {
            Object valObj = object == null ? null : object.get(FIELD_PRODUCTNAME);
            retObj = (String) JsonConverter.jsonObjectToObject(valObj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retObj;
    }

    public static String productNameFrom(RpcJsonProvider rpcProvider) {
        String productNameObj = null;
        if(rpcProvider == null) {
            productNameObj = null;
        } else {
            productNameObj = BXFlashCompensationProduct.getProductNameObj(rpcProvider._getRpcJSONObject());
        }

        if(productNameObj != null) {
            return productNameObj;
        }

        return null;
    }

    /**
     * A null value removes the key instead of storing a JSON null, so the field disappears from
     * the serialized output.
     */
    public static void setAmountMoney(String amountMoney, JSONObject object) {
        if(object == null) {
            return;
        }

        try {
            if(amountMoney == null) {
                object.remove(FIELD_AMOUNTMONEY);
            } else {
                object.put(FIELD_AMOUNTMONEY, amountMoney);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCompanyName(String companyName, JSONObject object) {
        if(object == null) {
            return;
        }

        try {
            if(companyName == null) {
                object.remove(FIELD_COMPANYNAME);
            } else {
                object.put(FIELD_COMPANYNAME, companyName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setProductName(String productName, JSONObject object) {
        if(object == null) {
            return;
        }

        try {
            if(productName == null) {
                object.remove(FIELD_PRODUCTNAME);
            } else {
                object.put(FIELD_PRODUCTNAME, productName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BXFlashCompensationProduct() {
    }

    public BXFlashCompensationProduct(JSONObject obj, boolean hasConfusion) {
        this(obj, hasConfusion, false);
    }

    /**
     * The result of convertFrom is ignored, so with null or rejected input the object is still
     * built and keeps a null mObj.
     */
    public BXFlashCompensationProduct(JSONObject obj, boolean hasConfusion, boolean forceCopy) {
        this();
        convertFrom(obj, hasConfusion, forceCopy);
    }

    public BXFlashCompensationProduct(ConvertibleMessage obj) {
        this(obj, false, false);
    }

    public BXFlashCompensationProduct(ConvertibleMessage obj, boolean hasConfusion) {
        this(obj, hasConfusion, false);
    }

    public BXFlashCompensationProduct(ConvertibleMessage obj, boolean hasConfusion, boolean forceCopy) {
        this();
        convertFrom(obj, hasConfusion, forceCopy);
    }

    /**
     * The cache map is emptied but kept once it has been created.
     */
    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns a live key-set view of the shared static map, so removing from it would change
        // the field list for every instance.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean forceCopy) {
        return (JSONObject)_getAsObject(false, forceCopy);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField always returns null in this class, so this method and _getAsString
        // always return null.
        String fieldName = _getDefalutField();
        if (fieldName == null) {
            return null;
        }

        Number ret = null;
        try {
            Object valObj = _getField(fieldName);
            ret = (Number) JsonConverter.jsonObjectToObject(valObj, Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }

        return ret;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean hasConfusion) {
        return _getAsObject(hasConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean hasConfusion, boolean forceCopy) {
        // With no mObj, an empty JSONObject is created first so callers always get an object back;
        // when hasConfusion is set, toConfusionObject is used, which here only copies when
        // forceCopy is set.
        Object ret = mObj;
        if (ret == null) {
            checkAndCreate();
            return forceCopy ? mObj.clone() : mObj;
        }
        if (!hasConfusion) {
            return forceCopy ? mObj.clone() : ret;
        }
        return toConfusionObject(mObj, forceCopy);
    }

    @Override
    public String _getAsString() {
        String fieldName = _getDefalutField();
        if (fieldName == null) {
            return null;
        }

        String ret = null;
        try {
            Object valObj = _getField(fieldName);
            ret = (String) JsonConverter.jsonObjectToObject(valObj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }

        return ret;
    }

    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String retObj = mFieldToConfusionMap.get(rawName);
        if (retObj != null) {
            return retObj;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String fieldName) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(fieldName);
    }

    /**
     * Returns String.class for each of the three known fields and null for any other name or for
     * null.
     */
    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(String key) {
        if (mValueCache != null) {
            return mValueCache.get(key);
        }
        return null;
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Returns the live mObj, not a copy, and may return null; changes made through it skip the
     * cache and the observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String retObj = mConfusionToFieldMap.get(confusionName);
        if (retObj != null) {
            return retObj;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String fieldName, Object value) {
        // The order matters. The object is marked changed and mObj is made to exist, then the
        // cached value is dropped so the next getter reads mObj again, then the converted value is
        // stored and the observer is told. On a JSONException, false is returned after the cache
        // entry is gone and mChanged is set, and the observer is not called.
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            if (value == null) {
                mObj.remove(fieldName);
            } else {
                mObj.put(fieldName, JsonConverter.objectToJSONObject(value, value.getClass(), false));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        ChangeObserver observer = mObserver;
        if (observer != null) {
            observer.onChanged(fieldName);
        }
        return true;
    }

    /**
     * Only mObj is swapped and the value cache is cleared. mChanged and the observer stay as they
     * are, and no change is reported.
     */
    public BXFlashCompensationProduct _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(ChangeObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the key; when no map exists yet, a null value returns at once instead
     * of creating a map just to remove from it.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Ensures mObj exists before any write; reads never call it, so getters on an empty instance
     * return null without creating an object.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Makes a new instance from a copy of mObj's top-level map. The observer and the cache are
        // not carried over, mChanged starts as false, and a null mObj gives a clone whose mObj is
        // also null.
        return new BXFlashCompensationProduct(mObj, false, true);
    }

    public BXFlashCompensationProduct cloneThis() {
        return (BXFlashCompensationProduct) clone();
    }

    /**
     * Returns obj unchanged, or a clone of it when doClone is set; null is returned as is.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean doClone) {
        JSONObject ret = obj;
        if (obj == null) {
            return ret;
        }
        if (doClone) {
            ret = (JSONObject) obj.clone();
        } else {
            ret = obj;
        }
        return ret;
    }

    @Override
    public boolean convertFrom(Object data) {
        return convertFrom(data, false, false);
    }

    @Override
    public boolean convertFrom(Object data, boolean hasConfusion) {
        return convertFrom(data, hasConfusion, false);
    }

    @Override
    public boolean convertFrom(Object data, boolean hasConfusion, boolean forceCopy) {
        if (data == null) {
            return false;
        }
        // mChanged is reset before the type checks, so an unsupported input that returns false
        // still clears it; the observer is never told about a conversion.
        mChanged = false;
        JSONObject sourceObj = null;
        if (data instanceof JSONObject) {
            _clearCache();
            sourceObj = (JSONObject) data;
            if (hasConfusion) {
                mObj = confusionToRawObject(sourceObj, forceCopy);
            } else {
                if (forceCopy) {
                    mObj = (JSONObject) sourceObj.clone();
                } else {
                    mObj = sourceObj;
                }
            }
            return true;
        } else if (data instanceof ConvertibleMessage) {
            _clearCache();
            // Takes the other message's raw object, copied when forceCopy is set; the cast assumes
            // that object is a JSONObject.
            mObj = (JSONObject) ((ConvertibleMessage) data)._getAsObject(false, forceCopy);
            return true;
        } else if (data instanceof String) {
            String str = (String) data;
            // Only text whose first character is "{" is parsed. Leading whitespace or a JSON array
            // is rejected. Malformed JSON after "{" returns false.
            if (str.startsWith("{")) {
                _clearCache();
                try {
                    sourceObj = JSONObject.parseObject(str);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                // Text that parses to null would reach this branch with a null sourceObj and leave
                // mObj null while still returning true.
                if (hasConfusion) {
                    mObj = confusionToRawObject(sourceObj, forceCopy);
                } else {
                    if (forceCopy) {
                        mObj = (JSONObject) sourceObj.clone();
                    } else {
                        mObj = sourceObj;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage msg) {
        // A null msg makes the object re-read its own object in the alternate-name form.
        return convertFrom((msg == null ? this : msg)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage target) {
        return convertTo(target, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage target, boolean hasConfusion) {
        // A null target returns false without touching it.
        if (target == null) {
            return false;
        }
        return target.convertFrom(mObj, false, hasConfusion);
    }

    public String getAmountMoney() {
        if (mObj == null) {
            return null;
        }
        // Only non-null values are cached, so an absent field is looked up in mObj again on every
        // call.
        String ret = (String) _getFromCache(FIELD_AMOUNTMONEY);
        if (ret != null) {
            return ret;
        }
        String amountMoneyObj = getAmountMoneyObj(mObj);
        // Storing null here removes any stale entry instead of caching the absence.
        _setToCache(FIELD_AMOUNTMONEY, amountMoneyObj);

        if (amountMoneyObj != null) {
            return amountMoneyObj;
        }
        return null;
    }

    /**
     * Same cached read as getAmountMoney, for companyName.
     */
    public String getCompanyName() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_COMPANYNAME);
        if (ret != null) {
            return ret;
        }
        String companyNameObj = getCompanyNameObj(mObj);
        _setToCache(FIELD_COMPANYNAME, companyNameObj);

        if (companyNameObj != null) {
            return companyNameObj;
        }
        return null;
    }

    /**
     * Same cached read as getAmountMoney, for productName.
     */
    public String getProductName() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_PRODUCTNAME);
        if (ret != null) {
            return ret;
        }
        String productNameObj = getProductNameObj(mObj);
        _setToCache(FIELD_PRODUCTNAME, productNameObj);

        if (productNameObj != null) {
            return productNameObj;
        }
        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of obj into mObj, overwriting keys that are already there and
     * removing none. The whole cache is cleared first so getters read the merged values, and the
     * observer gets null instead of a single field name.
     */
    public boolean merge(JSONObject obj, boolean hasConfusion) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if (hasConfusion) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            Set<String> keys = obj.keySet();
            for (String key : keys) {
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(ConvertibleMessage msg) {
        if (msg == null) {
            return false;
        }
        // Merges the other message's raw object without the alternate-name step; a message with no
        // object yet gets an empty one created by _getAsObject.
        return merge((JSONObject) msg._getAsObject(false), false);
    }

    /**
     * The cache is updated before mObj, and a null value removes both the cache entry and the key;
     * the observer is told after both are done.
     */
    public void setAmountMoney(String amountMoney) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_AMOUNTMONEY, amountMoney);
        setAmountMoney(amountMoney, mObj);
        ChangeObserver observer = mObserver;
        if (observer != null) {
            observer.onChanged(FIELD_AMOUNTMONEY);
        }
    }

    /**
     * Same steps as setAmountMoney, for companyName.
     */
    public void setCompanyName(String companyName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMPANYNAME, companyName);
        setCompanyName(companyName, mObj);
        ChangeObserver observer = mObserver;
        if (observer != null) {
            observer.onChanged(FIELD_COMPANYNAME);
        }
    }

    /**
     * Same steps as setAmountMoney, for productName.
     */
    public void setProductName(String productName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PRODUCTNAME, productName);
        setProductName(productName, mObj);
        ChangeObserver observer = mObserver;
        if (observer != null) {
            observer.onChanged(FIELD_PRODUCTNAME);
        }
    }

    /**
     * Mirrors confusionToRawObject: returns obj as is, or a clone when doClone is set.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean doClone){
        JSONObject ret = obj;
        if(obj == null) {
            return ret;
        }

        if(doClone) {
            ret = (JSONObject) obj.clone();
        } else {
            ret = obj;
        }

        return ret;
    }

    public String toJSONString() {
        return this.toString();
    }

    @Override
    public String toString() {
        // An instance with no mObj serializes as an empty JSON object rather than null.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
}
