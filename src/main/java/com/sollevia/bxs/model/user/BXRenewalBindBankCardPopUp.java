/*
 * Wraps a fastjson JSONObject holding five named fields (bankCardWithholdUrl, content, failed,
 * shareInfo, title) and gives typed access to them. Static getX/setX and xFrom methods read or
 * write one key of any JSONObject or RpcJsonProvider. They convert values through JsonConverter,
 * and they print and swallow exceptions. The instance getters and setters call these static
 * methods on mObj, keep a per-instance value cache in step, mark the object changed and notify an
 * optional ChangeObserver. Instances are filled by createFrom, the constructors, convertFrom,
 * merge or _setJSONObject, and read back through _getAsObject or toString. Static name and type
 * tables are built lazily under a class lock, and every alternate field name equals its raw name.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Both ConvertibleMessage and RpcJsonProvider are served from the same mObj. _getRpcJSONObject and
 * _getRawJSONObject hand it out directly, so other code can read and write it without going
 * through the cache.
 */
public class BXRenewalBindBankCardPopUp implements ConvertibleMessage, RpcJsonProvider, Serializable,Cloneable {
    public static final String FIELD_BANKCARDWITHHOLDURL = "bankCardWithholdUrl";
    /**
     * Each _CONFUSION constant is the same string as its raw name. That makes the name maps built
     * in checkAndInitial identity mappings, and toConfusionObject and confusionToRawObject never
     * rename keys.
     */
    public static final String FIELD_BANKCARDWITHHOLDURL_CONFUSION = FIELD_BANKCARDWITHHOLDURL;
    public static final String FIELD_CONTENT = "content";
    public static final String FIELD_CONTENT_CONFUSION = FIELD_CONTENT;
    public static final String FIELD_FAILED = "failed";
    public static final String FIELD_FAILED_CONFUSION = FIELD_FAILED;
    public static final String FIELD_SHAREINFO = "shareInfo";
    public static final String FIELD_SHAREINFO_CONFUSION = FIELD_SHAREINFO;
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLE_CONFUSION = FIELD_TITLE;



    private static final boolean mHasConfusionField = false;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    /**
     * mFieldTypeMap doubles as the initialization flag: checkAndInitial returns early once it is
     * non-null.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * Nothing is ever put into this map, so every generic-type lookup returns null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

    /**
     * Backing JSON; it stays null until a setter, _setField, merge, _getAsObject or a successful
     * conversion assigns or creates it. When copyObject is false it may be the caller's own
     * object, so writes here show up there too.
     */
    protected JSONObject mObj;
    protected ChangeObserver mObserver;
    /**
     * Set true by every setter, _setField and merge. Reset to false by convertFrom for any
     * non-null input, even input it then rejects; _setJSONObject leaves it alone.
     */
    protected boolean mChanged;

    /**
     * Created on the first non-null cache write and keyed by raw field name. A ConcurrentHashMap
     * cannot hold null values, so a null field is represented by an absent key.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    private static void checkAndInitial() {
        // Every reader of the static maps calls this method first. The class lock therefore makes
        // a second thread wait until the first has filled every map, rather than see a half-built
        // one.
        synchronized (BXRenewalBindBankCardPopUp.class) {
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            mFieldToConfusionMap.put(FIELD_BANKCARDWITHHOLDURL, FIELD_BANKCARDWITHHOLDURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CONTENT, FIELD_CONTENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_FAILED, FIELD_FAILED_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SHAREINFO, FIELD_SHAREINFO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);

            mConfusionToFieldMap.put(FIELD_BANKCARDWITHHOLDURL_CONFUSION, FIELD_BANKCARDWITHHOLDURL);
            mConfusionToFieldMap.put(FIELD_CONTENT_CONFUSION, FIELD_CONTENT);
            mConfusionToFieldMap.put(FIELD_FAILED_CONFUSION, FIELD_FAILED);
            mConfusionToFieldMap.put(FIELD_SHAREINFO_CONFUSION, FIELD_SHAREINFO);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);

            mFieldTypeMap.put(FIELD_BANKCARDWITHHOLDURL, String.class);
            mFieldTypeMap.put(FIELD_CONTENT, String.class);
            // failed is recorded as a primitive boolean, while getFailedObj converts with
            // Boolean.class so that a missing key can come back as null.
            mFieldTypeMap.put(FIELD_FAILED, Boolean.TYPE);
            mFieldTypeMap.put(FIELD_SHAREINFO, BXShareInfo.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);




        }
    }

    /**
     * Returns null for every field here, because the generic type map stays empty; a null field
     * returns before the lazy initialization runs.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Reads from the provider's RPC JSONObject; a null provider gives null without calling the
     * converter.
     */
    public static String bankCardWithholdUrlFrom(final RpcJsonProvider obj) {
        String ret = null;
        if (obj == null) {
            ret = null;
        } else {
            ret = getBankCardWithholdUrlObj(obj._getRpcJSONObject());
        }

        if (ret != null) {
            return ret;
        } else {
            return null;
        }
    }
    public static String contentFrom(final RpcJsonProvider obj) {
        String ret = null;
        if (obj == null) {
            ret = null;
        } else {
            ret = getContentObj(obj._getRpcJSONObject());
        }

        if (ret != null) {
            return ret;
        } else {
            return null;
        }
    }
    public static BXRenewalBindBankCardPopUp createFrom(final JSONObject str, boolean confusion) {
        return createFrom((Object) str, confusion, false);
    }

    public static BXRenewalBindBankCardPopUp createFrom(final JSONObject str, boolean confusion, boolean copyObject) {
        return createFrom((Object) str, confusion, copyObject);
    }

    public static BXRenewalBindBankCardPopUp createFrom(final ConvertibleMessage obj) {
        return createFrom((Object) obj, false, false);
    }

    public static BXRenewalBindBankCardPopUp createFrom(final ConvertibleMessage obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static BXRenewalBindBankCardPopUp createFrom(final ConvertibleMessage obj, boolean confusion, boolean copyObject) {
        return createFrom((Object) obj, confusion, copyObject);
    }

    /**
     * Every createFrom overload ends here. It returns null rather than a half-filled object when
     * convertFrom rejects the input: null, a type other than JSONObject, ConvertibleMessage or
     * String, a string not starting with "{", or unparseable JSON.
     */
    public static BXRenewalBindBankCardPopUp createFrom(Object objStr, boolean confusion, boolean copyObject) {
        BXRenewalBindBankCardPopUp ret = new BXRenewalBindBankCardPopUp();
        if (ret.convertFrom(objStr, confusion, copyObject)) {
            return ret;
        }
        return null;
    }

    public static BXRenewalBindBankCardPopUp createFrom(String str) {
        return createFrom((Object) str, false, false);
    }

    public static BXRenewalBindBankCardPopUp createFrom(String str, boolean confusion) {
        return createFrom((Object) str, confusion, false);
    }

    public static BXRenewalBindBankCardPopUp createFrom(String str, boolean confusion, boolean copyObject) {
        return createFrom((Object) str, confusion, copyObject);
    }

    /**
     * This reader unboxes the result. A null provider, a missing key and a conversion failure
     * therefore all read as false and cannot be told apart from a stored false.
     */
    public static boolean failedFrom(final RpcJsonProvider obj) {
        Boolean ret = null;
        if (obj == null) {
            ret = null;
        } else {
            ret = getFailedObj(obj._getRpcJSONObject());
        }

        if (ret != null) {
            return ret.booleanValue();
        } else {
            return false;
        }
    }

    public static String getBankCardWithholdUrl(final JSONObject obj) {
        String ret = getBankCardWithholdUrlObj(obj);
        if (ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    /**
     * Looks up the raw key without any caching; a null obj passes null to the converter. Any
     * exception is printed and turned into null, so a value of the wrong shape looks the same as a
     * missing one.
     */
    public static String getBankCardWithholdUrlObj(final JSONObject obj) {
        String ret = null;
        try {
            ret = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_BANKCARDWITHHOLDURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    public static String getContent(final JSONObject obj) {
        String ret = getContentObj(obj);
        if (ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    public static String getContentObj(final JSONObject obj) {
        String ret = null;
        try {
            ret = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CONTENT), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    public static boolean getFailed(final JSONObject obj) {
        Boolean ret = getFailedObj(obj);
        if (ret != null) {
            return ret.booleanValue();
        } else {
            return false;
        }
    }

    /**
     * Returns the boxed value so callers can tell a missing or unconvertible key (null) from a
     * stored false.
     */
    public static Boolean getFailedObj(final JSONObject obj) {
        Boolean ret = null;
        try {
            ret = (Boolean) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_FAILED), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    public static BXShareInfo getShareInfo(final JSONObject obj) {
        BXShareInfo ret = getShareInfoObj(obj);
        if (ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    public static BXShareInfo getShareInfoObj(final JSONObject obj) {
        BXShareInfo ret = null;
        try {
            // Converted by JsonConverter on every call; only the instance getter caches the
            // result.
            ret = (BXShareInfo) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SHAREINFO), BXShareInfo.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    public static String getTitle(final JSONObject obj) {
        String ret = getTitleObj(obj);
        if (ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    public static String getTitleObj(final JSONObject obj) {
        String ret = null;
        try {
            ret = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TITLE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    /**
     * Does nothing on a null target. A null value removes the key rather than storing a JSON null,
     * so readers then see the field as absent.
     */
    public static void setBankCardWithholdUrl(final String val, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (val == null) {
                obj.remove(FIELD_BANKCARDWITHHOLDURL);
                return;
            } else {
                obj.put(FIELD_BANKCARDWITHHOLDURL, val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setContent(final String val, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (val == null) {
                obj.remove(FIELD_CONTENT);
                return;
            } else {
                obj.put(FIELD_CONTENT, val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A primitive cannot be null, so unlike the other setters this one always writes the key;
     * false is stored explicitly, not removed.
     */
    public static void setFailed(final boolean val, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            obj.put(FIELD_FAILED, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setShareInfo(final BXShareInfo val, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (val == null) {
                obj.remove(FIELD_SHAREINFO);
                return;
            } else {
                // Stores the share info's JSON form from _getAsObject(false), not the BXShareInfo
                // object itself, so mObj holds plain JSON for serialization and merging.
                obj.put(FIELD_SHAREINFO, val == null ? null : val._getAsObject(false));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setTitle(final String val, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (val == null) {
                obj.remove(FIELD_TITLE);
                return;
            } else {
                obj.put(FIELD_TITLE, val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static BXShareInfo shareInfoFrom(final RpcJsonProvider obj) {
        BXShareInfo ret = null;
        if (obj == null) {
            ret = null;
        } else {
            ret = getShareInfoObj(obj._getRpcJSONObject());
        }

        if (ret != null) {
            return ret;
        } else {
            return null;
        }
    }
    public static String titleFrom(final RpcJsonProvider obj) {
        String ret = null;
        if (obj == null) {
            ret = null;
        } else {
            ret = getTitleObj(obj._getRpcJSONObject());
        }

        if (ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    public BXRenewalBindBankCardPopUp() {
    }

    public BXRenewalBindBankCardPopUp(final JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * The result of convertFrom is ignored here, so bad input leaves an instance with a null mObj
     * instead of failing; createFrom reports that case as null.
     */
    public BXRenewalBindBankCardPopUp(final JSONObject obj, boolean confusion, boolean copyObject) {
        this();
        convertFrom(obj, confusion, copyObject);
    }

    public BXRenewalBindBankCardPopUp(final ConvertibleMessage obj) {
        this(obj, false, false);
    }

    public BXRenewalBindBankCardPopUp(final ConvertibleMessage obj, boolean confusion) {
        this(obj, confusion, false);
    }

    public BXRenewalBindBankCardPopUp(final ConvertibleMessage obj, boolean confusion, boolean copyObject) {
        this();
        convertFrom(obj, confusion, copyObject);
    }


    /**
     * Called whenever mObj is replaced as a whole, so that values cached from the old object
     * cannot be returned.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key-set view of the shared static map, which holds the five raw field names;
        // it is not a copy.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(confusion, false);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method and _getAsString return null
        // unless a subclass names a default field.
        final String key = _getDefalutField();
        if (key == null) {
            return null;
        }

        try {
            return (Number) JsonConverter.jsonObjectToObject(_getField(key), Number.class, null, 0, false);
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

    @Override
    public Object _getAsObject(boolean confusion, boolean copyObject) {
        // A null mObj is replaced by a new empty JSONObject, so even this read leaves the instance
        // with a non-null object; toString instead returns "{}" without creating one.
        if (mObj == null) {
            checkAndCreate();
            return copyObject ? mObj.clone() : mObj;
        }

        if (confusion == false) {
            return copyObject ? mObj.clone() : mObj;
        } else {
            // Because the name map is the identity, this returns mObj itself or its clone.
            return toConfusionObject(mObj, copyObject);
        }
    }

    @Override
    public String _getAsString() {
        final String key = _getDefalutField();
        if (key == null) {
            return null;
        }

        try {
            return (String) JsonConverter.jsonObjectToObject(_getField(key), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * An identity lookup here: a known raw name returns itself and any other name returns null.
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        final String ret = mFieldToConfusionMap.get(fieldName);
        if (ret != null) {
            return ret;
        } else {
            return null;
        }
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

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(final String key) {
        if (mValueCache == null) {
            return null;
        }

        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Hands out the live object. Writing to it directly bypasses the cache, mChanged and the
     * observer, so the instance getters keep returning any value already cached.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * The reverse identity lookup: a known name maps to itself and an unknown one gives null.
     */
    public String _getRawName(String fieldName) {
        checkAndInitial();
        final String ret = mConfusionToFieldMap.get(fieldName);
        if (ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String fieldName, Object fieldObj) {
        // mChanged is set and the cache entry dropped before the write, so both happen even if
        // conversion throws and false is returned. The observer is notified only on success, and
        // the next getter re-reads the converted value from mObj.
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);

        try {
            if (fieldObj == null) {
                mObj.remove(fieldName);
            } else {
                mObj.put(fieldName, JsonConverter.objectToJSONObject(fieldObj, fieldObj.getClass(), false));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * Adopts the given object by reference, null included, and clears the cache, but neither marks
     * the object changed nor notifies the observer.
     */
    public BXRenewalBindBankCardPopUp _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(ChangeObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the entry and never forces the map into existence. For example, the
     * first getTitle on an object without a title leaves mValueCache null.
     */
    protected void _setToCache(final String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }

        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            // Every writing path calls this first, so setters on a new instance never hit a null
            // mObj.
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Copies mObj through convertFrom with copyObject true; the clone gets no observer, an
        // empty cache and mChanged false. When mObj is null, convertFrom rejects it and the clone
        // keeps a null mObj.
        return new BXRenewalBindBankCardPopUp(mObj, false, true);
    }

    public BXRenewalBindBankCardPopUp cloneThis() {
        return (BXRenewalBindBankCardPopUp) clone();
    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean copyObject) {
        if (obj == null) {
            return obj;
        }

        // no field names are obfuscated, so only an optional copy is needed
        return copyObject ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(final Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(final Object obj, boolean confusion) {
        return convertFrom(obj, confusion, false);
    }

    @Override
    public boolean convertFrom(final Object obj, boolean confusion, boolean copyObject) {
        if (obj == null) {
            return false;
        }

        // The reset comes after the null check but before the type checks, so an unsupported type
        // returns false with mChanged cleared and mObj untouched.
        mChanged = false;

        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject object = (JSONObject) obj;
            if (confusion == true) {
                object = confusionToRawObject(object, copyObject);
            } else {
                if (copyObject) {
                    object = (JSONObject) object.clone();
                }
            }
            mObj = object;
            return true;
        } else if (obj instanceof ConvertibleMessage) {
            _clearCache();
            // This branch ignores the confusion flag and asks the source for its raw form.
            // copyObject is passed through, so the source decides whether the object is shared.
            mObj = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false, copyObject);
            return true;
        } else if (obj instanceof String) {
            String str = (String) obj;

            // Only text that starts with "{" is parsed, with no trimming. Leading whitespace or a
            // JSON array makes this return false. Malformed JSON after "{" returns false.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject object;
                try {
                    object = (JSONObject) JSONObject.parseObject(str);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (confusion == true) {
                    object = confusionToRawObject(object, copyObject);
                } else {
                    if (copyObject) {
                        object = (JSONObject) object.clone();
                    }
                }
                mObj = object;
                return true;
            }
        }


        return false;
    }

    @Override
    public boolean convertFromSuper(final ConvertibleMessage obj) {
        // A null argument converts this object's own JSON back into itself. That leaves mObj the
        // same object, since no copy is requested, and resets mChanged to false.
        return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(final ConvertibleMessage obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage obj, boolean confusion) {
        // A null target returns false; otherwise the result is whatever the target's convertFrom
        // returns for this object's mObj.
        if (obj == null) {
            return false;
        }

        return obj.convertFrom(mObj, false, confusion);
    }

    /**
     * A null result is never cached, so an absent field is re-read from mObj on every call. A
     * cached value is returned until a setter, _setField, convertFrom, merge or _setJSONObject
     * replaces or clears it.
     */
    public String getBankCardWithholdUrl() {
        if (mObj == null) {
            return null;
        }

        final String cacheKey = FIELD_BANKCARDWITHHOLDURL;
        String ret = (String) _getFromCache(cacheKey);
        if (ret != null) {
            return ret;
        }

        ret = getBankCardWithholdUrlObj(mObj);
        _setToCache(cacheKey, ret);

        if (ret != null) {
            return ret;
        } else {
            return null;
        }

    }
    public String getContent() {
        if (mObj == null) {
            return null;
        }

        final String cacheKey = FIELD_CONTENT;
        String ret = (String) _getFromCache(cacheKey);
        if (ret != null) {
            return ret;
        }

        ret = getContentObj(mObj);
        _setToCache(cacheKey, ret);

        if (ret != null) {
            return ret;
        } else {
            return null;
        }

    }
    /**
     * A missing key, a null mObj or a conversion failure all read as false. Only a real Boolean
     * result is cached, so an absent value is re-read on every call.
     */
    public boolean getFailed() {
        if (mObj == null) {
            return false;
        }

        final String cacheKey = FIELD_FAILED;
        Boolean ret = (Boolean) _getFromCache(cacheKey);
        if (ret != null) {
            return ret.booleanValue();
        }

        ret = getFailedObj(mObj);
        _setToCache(cacheKey, ret);

        if (ret != null) {
            return ret.booleanValue();
        } else {
            return false;
        }

    }
    /**
     * After setShareInfo, this returns the cached instance that was passed in, not one converted
     * from the JSON stored in mObj, until the cache is cleared.
     */
    public BXShareInfo getShareInfo() {
        if (mObj == null) {
            return null;
        }

        final String cacheKey = FIELD_SHAREINFO;
        BXShareInfo ret = (BXShareInfo) _getFromCache(cacheKey);
        if (ret != null) {
            return ret;
        }

        ret = getShareInfoObj(mObj);
        _setToCache(cacheKey, ret);

        if (ret != null) {
            return ret;
        } else {
            return null;
        }

    }
    public String getTitle() {
        if (mObj == null) {
            return null;
        }

        final String cacheKey = FIELD_TITLE;
        String ret = (String) _getFromCache(cacheKey);
        if (ret != null) {
            return ret;
        }

        ret = getTitleObj(mObj);
        _setToCache(cacheKey, ret);

        if (ret != null) {
            return ret;
        } else {
            return null;
        }

    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies the top-level keys of json into mObj, overwriting keys of the same name and keeping
     * the rest; values are put as they are, without JsonConverter. For example,
     * {"title":"A","failed":true} merged with {"title":"B"} becomes {"title":"B","failed":true}.
     * An empty json still marks the object changed and notifies the observer.
     */
    public boolean merge(final JSONObject json, boolean confusion) {
        if (json == null) {
            return false;
        }

        mChanged = true;

        try {
            // The whole cache is cleared because any field may be overwritten; the observer then
            // receives null rather than a field name.
            _clearCache();
            JSONObject temp = json;
            if (confusion) {
                temp = confusionToRawObject(temp, false);
            }
            checkAndCreate();
            Set<String> keys = temp.keySet();
            for (String key : keys) {
                mObj.put(key, temp.get(key));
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
        if (obj == null) {
            return false;
        }

        // The source's raw object is read without a copy, so nested values end up shared between
        // both objects. A source of this class with no object yet gets an empty one from this
        // call.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    public void setBankCardWithholdUrl(final String val) {
        mChanged = true;
        checkAndCreate();
        // The cache is written before mObj, so the getter returns val directly; a null val removes
        // both the cache entry and the key.
        _setToCache(FIELD_BANKCARDWITHHOLDURL, val);
        setBankCardWithholdUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BANKCARDWITHHOLDURL);
        }
    }
    public void setContent(final String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CONTENT, val);
        setContent(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CONTENT);
        }
    }
    public void setFailed(final boolean val) {
        mChanged = true;
        checkAndCreate();
        // val is autoboxed into the cache, so getFailed returns it without reading mObj.
        _setToCache(FIELD_FAILED, val);
        setFailed(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_FAILED);
        }
    }
    public void setShareInfo(final BXShareInfo val) {
        mChanged = true;
        checkAndCreate();
        // Caches the caller's BXShareInfo instance itself, while mObj receives only its JSON form.
        _setToCache(FIELD_SHAREINFO, val);
        setShareInfo(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SHAREINFO);
        }
    }
    public void setTitle(final String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, val);
        setTitle(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLE);
        }
    }


    public JSONObject toConfusionObject(JSONObject obj, boolean copyObject) {
        if (obj == null) {
            return obj;
        }

        // no field names are obfuscated, so only an optional copy is needed
        return copyObject ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // A missing object prints as an empty JSON object without creating mObj, unlike
        // _getAsObject.
        if (mObj == null) {
            return "{}";
        }

        return mObj.toString();
    }
}
