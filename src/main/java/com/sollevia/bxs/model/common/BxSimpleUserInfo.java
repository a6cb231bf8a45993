/*
 * Wraps a JSON object holding a user's basic details (agent user id, entry time, mobile, name, QR
 * time, store id) and exposes typed getters and setters over it. Each instance getter reads mObj
 * through a static *Obj converter and keeps non-null results in a lazily created per-instance
 * cache. Each setter marks the object changed, creates mObj on demand, updates cache and JSON
 * together, then notifies an optional ChangeObserver. convertFrom, merge and the createFrom
 * factories load state from a JSONObject, another ConvertibleMessage or a JSON string, clearing
 * the cache so stale typed values are not returned. Static maps of field names and types are built
 * lazily under a class lock; because mHasConfusionField is false and every confusion name equals
 * its raw name, the confusion conversions return the input or a clone of it.
 */
package com.sollevia.bxs.model.common;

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

/** 用户基本信息 */
public class BxSimpleUserInfo implements ConvertibleMessage,  RpcJsonProvider, Serializable, Cloneable {
    /**
     * Raw JSON keys and their confusion counterparts; each pair holds the same string, so the two
     * name maps built in checkAndInitial are identity mappings.
     */
    public static final String FIELD_AGENTUSERID = "agentUserId";
    public static final String FIELD_AGENTUSERID_CONFUSION = "agentUserId";
    public static final String FIELD_ENTRYTIME = "entryTime";
    public static final String FIELD_ENTRYTIME_CONFUSION = "entryTime";
    /** 用户手机号 */
    public static final String FIELD_MOBILE = "mobile";
    public static final String FIELD_MOBILE_CONFUSION = "mobile";
    /** 用户姓名 */
    public static final String FIELD_NAME = "name";
    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_QRTIME = "qrTime";
    public static final String FIELD_QRTIME_CONFUSION = "qrTime";
    /** 门店ID */
    public static final String FIELD_STOREID = "storeId";
    public static final String FIELD_STOREID_CONFUSION = "storeId";
    /**
     * Field name to Java type, filled by checkAndInitial; it stays null until first use, and that
     * null is what checkAndInitial tests to decide whether to build all four maps.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Created empty and never filled, so _getGenricFieldTypeStatic returns null for every field.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Fixed at false, so toConfusionObject and confusionToRawObject never rename keys.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Backing JSON; null until data is loaded or a setter, merge, _setField or _getAsObject calls
     * checkAndCreate. When convertFrom gets a JSONObject without confusion or force, this is the
     * caller's own object, so setters write into it.
     */
    protected JSONObject mObj;
    /**
     * Set by every setter, merge and _setField; convertFrom is the only method here that resets
     * it. Read through hasChanged.
     */
    protected boolean mChanged;
    /**
     * Per-field store of typed values, created on the first non-null store. ConcurrentHashMap
     * rejects null values, which is why _setToCache removes a key instead of storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    protected ChangeObserver mObserver;

    /**
     * Must run whenever mObj is replaced so typed getters don't return values read from the
     * previous object.
     */
    protected void _clearCache() { if (mValueCache != null) mValueCache.clear(); }
    /**
     * A null result means the field is not cached or the cache was never created; callers then
     * fall back to parsing mObj.
     */
    protected Object _getFromCache(String field) {
        if (mValueCache == null) return null;
        return mValueCache.get(field);
    }
    /**
     * Skips allocating the map just to record an absence. A null value removes the key, e.g.
     * setMobile(null) drops a cached "123", so the next getMobile re-reads mObj and finds the key
     * gone.
     */
    protected void _setToCache(String field, Object value) {
        if (mValueCache == null) {
            if (value == null) return;
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) mValueCache.put(field, value);
        else mValueCache.remove(field);
    }
    /**
     * Typed shortcut for clone().
     */
    public BxSimpleUserInfo cloneThis() {
        return (BxSimpleUserInfo) this.clone();
    }
    @Override
    public Object clone() {
        return new BxSimpleUserInfo(mObj, false, true);
    }
    /**
     * Cache first, then converts mObj's entry. A missing or unconvertible entry gives null and is
     * not cached, so it is parsed again on each call. The other five instance getters follow the
     * same steps.
     */
    public Long getAgentUserId() {
        if (this.mObj == null) { return null; }
        Long _field = (Long) _getFromCache(FIELD_AGENTUSERID);
        if (_field != null) { return _field; }
        _field = getAgentUserIdObj(this.mObj);
        _setToCache(FIELD_AGENTUSERID, _field);
        if (_field != null) { return _field; }
        return null;
    }
    /**
     * Order matters: checkAndCreate gives a fresh instance a JSON object before the write, the
     * cache is updated so the next get returns the new value without parsing, and the observer is
     * told last so it sees the finished state. Every setter below uses this order.
     */
    public void setAgentUserId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_AGENTUSERID, value);
        setAgentUserId(value, this.mObj);
        if (this.mObserver != null) { this.mObserver.onChanged(FIELD_AGENTUSERID); }
    }
    /**
     * Reads the field straight from another provider's RPC JSON without wrapping it or touching
     * any cache; a null provider or missing key gives null.
     */
    public static Long agentUserIdFrom(RpcJsonProvider provider) {
        if (provider == null) { return null; }
        Long result = getAgentUserIdObj(provider._getRpcJSONObject());
        if (result != null) { return result; }
        return null;
    }
    /**
     * Static access to a bare JSONObject; a null obj gives null because getAgentUserIdObj guards
     * it.
     */
    public static Long getAgentUserId(JSONObject obj) {
        Long result = getAgentUserIdObj(obj);
        if (result != null) { return result; }
        return null;
    }
    public Long getEntryTime() {
        if (this.mObj == null) { return null; }
        Long _field = (Long) _getFromCache(FIELD_ENTRYTIME);
        if (_field != null) { return _field; }
        _field = getEntryTimeObj(this.mObj);
        _setToCache(FIELD_ENTRYTIME, _field);
        if (_field != null) { return _field; }
        return null;
    }
    public void setEntryTime(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ENTRYTIME, value);
        setEntryTime(value, this.mObj);
        if (this.mObserver != null) { this.mObserver.onChanged(FIELD_ENTRYTIME); }
    }
    public static Long entryTimeFrom(RpcJsonProvider provider) {
        if (provider == null) { return null; }
        Long result = getEntryTimeObj(provider._getRpcJSONObject());
        if (result != null) { return result; }
        return null;
    }
    public static Long getEntryTime(JSONObject obj) {
        Long result = getEntryTimeObj(obj);
        if (result != null) { return result; }
        return null;
    }
    /**
     * String fields use the same cache-then-parse steps; an empty string is non-null, so it is
     * cached and returned.
     */
    public String getMobile() {
        if (this.mObj == null) { return null; }
        String _field = (String) _getFromCache(FIELD_MOBILE);
        if (_field != null) { return _field; }
        _field = getMobileObj(this.mObj);
        _setToCache(FIELD_MOBILE, _field);
        if (_field != null) { return _field; }
        return null;
    }
    public void setMobile(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MOBILE, value);
        setMobile(value, this.mObj);
        if (this.mObserver != null) { this.mObserver.onChanged(FIELD_MOBILE); }
    }
    public static String mobileFrom(RpcJsonProvider provider) {
        if (provider == null) { return null; }
        String result = getMobileObj(provider._getRpcJSONObject());
        if (result != null) { return result; }
        return null;
    }
    public static String getMobile(JSONObject obj) {
        String result = getMobileObj(obj);
        if (result != null) { return result; }
        return null;
    }
    public String getName() {
        if (this.mObj == null) { return null; }
        String _field = (String) _getFromCache(FIELD_NAME);
        if (_field != null) { return _field; }
        _field = getNameObj(this.mObj);
        _setToCache(FIELD_NAME, _field);
        if (_field != null) { return _field; }
        return null;
    }
    public void setName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NAME, value);
        setName(value, this.mObj);
        if (this.mObserver != null) { this.mObserver.onChanged(FIELD_NAME); }
    }
    public static String nameFrom(RpcJsonProvider provider) {
        if (provider == null) { return null; }
        String result = getNameObj(provider._getRpcJSONObject());
        if (result != null) { return result; }
        return null;
    }
    public static String getName(JSONObject obj) {
        String result = getNameObj(obj);
        if (result != null) { return result; }
        return null;
    }
    public Long getQrTime() {
        if (this.mObj == null) { return null; }
        Long _field = (Long) _getFromCache(FIELD_QRTIME);
        if (_field != null) { return _field; }
        _field = getQrTimeObj(this.mObj);
        _setToCache(FIELD_QRTIME, _field);
        if (_field != null) { return _field; }
        return null;
    }
    public void setQrTime(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_QRTIME, value);
        setQrTime(value, this.mObj);
        if (this.mObserver != null) { this.mObserver.onChanged(FIELD_QRTIME); }
    }
    public static Long qrTimeFrom(RpcJsonProvider provider) {
        if (provider == null) { return null; }
        Long result = getQrTimeObj(provider._getRpcJSONObject());
        if (result != null) { return result; }
        return null;
    }
    public static Long getQrTime(JSONObject obj) {
        Long result = getQrTimeObj(obj);
        if (result != null) { return result; }
        return null;
    }
    public Long getStoreId() {
        if (this.mObj == null) { return null; }
        Long _field = (Long) _getFromCache(FIELD_STOREID);
        if (_field != null) { return _field; }
        _field = getStoreIdObj(this.mObj);
        _setToCache(FIELD_STOREID, _field);
        if (_field != null) { return _field; }
        return null;
    }
    public void setStoreId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_STOREID, value);
        setStoreId(value, this.mObj);
        if (this.mObserver != null) { this.mObserver.onChanged(FIELD_STOREID); }
    }
    public static Long storeIdFrom(RpcJsonProvider provider) {
        if (provider == null) { return null; }
        Long result = getStoreIdObj(provider._getRpcJSONObject());
        if (result != null) { return result; }
        return null;
    }
    public static Long getStoreId(JSONObject obj) {
        Long result = getStoreIdObj(obj);
        if (result != null) { return result; }
        return null;
    }
    /**
     * A null value removes the key instead of storing JSON null, so later reads see it as absent;
     * a null obj is ignored. Exceptions from put are printed and swallowed, so the caller gets no
     * signal of a failed write.
     */
    public static void setAgentUserId(Long value, JSONObject obj) {
        if (obj == null) { return; }
        try {
            if (value == null) { obj.remove(FIELD_AGENTUSERID); return; }
            obj.put(FIELD_AGENTUSERID, value == null ? null : value.longValue());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public static void setEntryTime(Long value, JSONObject obj) {
        if (obj == null) { return; }
        try {
            if (value == null) { obj.remove(FIELD_ENTRYTIME); return; }
            obj.put(FIELD_ENTRYTIME, value == null ? null : value.longValue());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Stores the string as given under the same null-removes-key rule.
     */
    public static void setMobile(String value, JSONObject obj) {
        if (obj == null) { return; }
        try {
            if (value == null) { obj.remove(FIELD_MOBILE); return; }
            obj.put(FIELD_MOBILE, value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public static void setName(String value, JSONObject obj) {
        if (obj == null) { return; }
        try {
            if (value == null) { obj.remove(FIELD_NAME); return; }
            obj.put(FIELD_NAME, value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public static void setQrTime(Long value, JSONObject obj) {
        if (obj == null) { return; }
        try {
            if (value == null) { obj.remove(FIELD_QRTIME); return; }
            obj.put(FIELD_QRTIME, value == null ? null : value.longValue());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public static void setStoreId(Long value, JSONObject obj) {
        if (obj == null) { return; }
        try {
            if (value == null) { obj.remove(FIELD_STOREID); return; }
            obj.put(FIELD_STOREID, value == null ? null : value.longValue());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Leaves mObj null; getters return null until data is loaded or a setter creates the object.
     */
    public BxSimpleUserInfo() {}
    public BxSimpleUserInfo(JSONObject js, boolean confusion) { this(js, confusion, false); }
    /**
     * copy is passed as convertFrom's force flag, so true makes this instance hold a clone instead
     * of js itself.
     */
    public BxSimpleUserInfo(JSONObject js, boolean confusion, boolean copy) { this(); convertFrom(js, confusion, copy); }
    public BxSimpleUserInfo(ConvertibleMessage js) { this(js, false, false); }
    public BxSimpleUserInfo(ConvertibleMessage js, boolean confusion) { this(js, confusion, false); }
    public BxSimpleUserInfo(ConvertibleMessage js, boolean confusion, boolean copy) { this(); convertFrom(js, confusion, copy); }
    /**
     * With no confusion fields, force only decides whether the caller gets a clone; the final
     * return is reached only when mHasConfusionField is true, and it also returns the input.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean force) {
        if (obj == null) { return obj; }
        if (!mHasConfusionField) { return force ? (JSONObject) obj.clone() : obj; }
        return obj;
    }
    public JSONObject confusionToRawObject(JSONObject obj, boolean force) {
        if (obj == null) { return obj; }
        if (!mHasConfusionField) { return force ? (JSONObject) obj.clone() : obj; }
        return obj;
    }
    /**
     * Triggers the lazy map build; returns null for any name outside the six fields.
     */
    public String _getConfusionName(String field) {
        checkAndInitial();
        String name = mFieldToConfusionMap.get(field);
        if (name != null) { return name; }
        return null;
    }
    public String _getRawName(String field) {
        checkAndInitial();
        String name = mConfusionToFieldMap.get(field);
        if (name != null) { return name; }
        return null;
    }
    @Override
    public boolean convertFromSuper(ConvertibleMessage msg) {
        // Reloads from a message's object form with confusion=true; a null msg makes this instance
        // reload from its own object, which clears the cache and resets mChanged.
        return convertFrom((msg == null ? this : msg)._getAsObject(true), true);
    }
    @Override
    public boolean convertFrom(Object obj) { return convertFrom(obj, false, false); }
    @Override
    public boolean convertFrom(Object obj, boolean confusion) { return convertFrom(obj, confusion, false); }
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean force) {
        if (obj == null) { return false; }
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject js = (JSONObject) obj;
            if (confusion) {
                js = confusionToRawObject(js, force);
            } else if (force) {
                js = (JSONObject) js.clone();
            }
            mObj = js;
            return true;
        } else if (obj instanceof ConvertibleMessage) {
            _clearCache();
            mObj = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false, force);
            return true;
        } else if (obj instanceof String) {
            String strObj = (String) obj;
            // Prefix test before parsing: "[1]" or a leading space as in " {}" is rejected without
            // a parse attempt.
            if (!strObj.startsWith("{")) { return false; }
            _clearCache();
            JSONObject js;
            try {
                // A parse failure surfaces as JSONException and returns false; the cache has
                // already been cleared but mObj is untouched.
                js = JSONObject.parseObject(strObj);
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            if (confusion) {
                js = confusionToRawObject(js, force);
            } else if (force) {
                js = (JSONObject) js.clone();
            }
            mObj = js;
            return true;
        }
        return false;
    }
    @Override
    public boolean merge(ConvertibleMessage msg) {
        if (msg == null) { return false; }
        // Copies the other message's keys over this one's with confusion=false.
        return merge((JSONObject) msg._getAsObject(false), false);
    }
    /**
     * Shallow copy: each top-level key in js overwrites the same key in mObj, keys absent from js
     * stay, and values are put as the same instances. Example: mObj {"name":"A","storeId":1}
     * merged with {"storeId":2} gives {"name":"A","storeId":2}. The whole cache is cleared and the
     * observer gets null because more than one field may have changed.
     */
    public boolean merge(JSONObject js, boolean confusion) {
        if (js == null) { return false; }
        mChanged = true;
        try {
            _clearCache();
            if (confusion) { js = confusionToRawObject(js, false); }
            checkAndCreate();
            for (String key : js.keySet()) { mObj.put(key, js.get(key)); }
            if (this.mObserver != null) {
                this.mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return false;
    }
    @Override
    public boolean convertTo(ConvertibleMessage msg) { return convertTo(msg, false); }
    @Override
    public boolean convertTo(ConvertibleMessage msg, boolean confusion) {
        if (msg == null) { return false; }
        // The target loads from mObj; a null target gives false, otherwise the target's own result
        // is returned.
        return msg.convertFrom(mObj, false, confusion);
    }
    @Override
    public JSONObject _getAsJsonObject() { return _getAsJsonObject(false); }
    @Override
    public JSONObject _getAsJsonObject(boolean forceClone) { return (JSONObject) _getAsObject(false, forceClone); }
    /**
     * Returns the live backing object, not a copy, and may return null, unlike _getAsObject.
     */
    @Override
    public JSONObject _getRpcJSONObject() { return mObj; }
    public JSONObject _getRawJSONObject() { return mObj; }
    @Override
    public Object _getAsObject() { return _getAsObject(false, false); }
    @Override
    public Object _getAsObject(boolean confusion) { return _getAsObject(confusion, false); }
    @Override
    public Object _getAsObject(boolean confusion, boolean forceClone) {
        Object ret = mObj;
        // Never returns null: a null mObj is created first, so this call also attaches an empty
        // JSON object to the instance.
        if (ret == null) { checkAndCreate(); return forceClone ? mObj.clone() : mObj; }
        if (!confusion) { return forceClone ? mObj.clone() : ret; }
        return toConfusionObject(mObj, forceClone);
    }
    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) { return null; }
        try {
            return (String) JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) { return null; }
        try {
            return (Number) JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    /**
     * Lazy creation used by setters, merge, _setField and _getAsObject; getters, _getField and
     * toString don't call it, so reading never creates mObj.
     */
    protected void checkAndCreate() { if (mObj == null) { mObj = new JSONObject(); } }
    @Override
    public String toString() {
        // A null mObj prints as "{}" without creating the object, unlike _getAsObject.
        if (mObj == null) { return "{}"; }
        return mObj.toString();
    }
    public String toJSONString() { return toString(); }
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the static map's keySet view, shared by all callers: the six raw field names.
        return mFieldToConfusionMap.keySet();
    }
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        // A null field returns before the maps are built; any other name gets null, since the
        // generic map has no entries.
        if (field == null) { return null; }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }
    @Override
    public Class<?>[] _getGenricFieldType(String field) { return _getGenricFieldTypeStatic(field); }
    private static void checkAndInitial() {
        // Every caller passes through the class lock, so it reads the maps only after the first
        // caller has filled all four.
        synchronized (BxSimpleUserInfo.class) {
            if (mFieldTypeMap != null) { return; }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_AGENTUSERID, FIELD_AGENTUSERID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ENTRYTIME, FIELD_ENTRYTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MOBILE, FIELD_MOBILE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_QRTIME, FIELD_QRTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_STOREID, FIELD_STOREID_CONFUSION);
            mConfusionToFieldMap.put(FIELD_AGENTUSERID_CONFUSION, FIELD_AGENTUSERID);
            mConfusionToFieldMap.put(FIELD_ENTRYTIME_CONFUSION, FIELD_ENTRYTIME);
            mConfusionToFieldMap.put(FIELD_MOBILE_CONFUSION, FIELD_MOBILE);
            mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
            mConfusionToFieldMap.put(FIELD_QRTIME_CONFUSION, FIELD_QRTIME);
            mConfusionToFieldMap.put(FIELD_STOREID_CONFUSION, FIELD_STOREID);
            mFieldTypeMap.put(FIELD_AGENTUSERID, Long.class);
            mFieldTypeMap.put(FIELD_ENTRYTIME, Long.class);
            mFieldTypeMap.put(FIELD_MOBILE, String.class);
            mFieldTypeMap.put(FIELD_NAME, String.class);
            mFieldTypeMap.put(FIELD_QRTIME, Long.class);
            mFieldTypeMap.put(FIELD_STOREID, Long.class);
        }
    }
    @Override
    public Class<?> _getFieldType(String field) {
        // Long.class or String.class for the six known names; null for a null or unknown name.
        if (field == null) { return null; }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }
    @Override
    public String _getDefalutField() {
        return null;
    }
    @Override
    public Object _getField(String field) {
        // Returns the value as stored, without conversion or cache, whereas typed getters pass it
        // through JsonConverter.
        if (mObj == null) { return null; }
        return mObj.get(field);
    }
    /**
     * A null value is stored as null. Only this
     * field's cache entry is dropped, so the next typed get re-reads it from mObj. mChanged is set
     * even if the put fails.
     */
    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            // Non-null values are converted through JsonConverter using their runtime class before
            // being stored.
            mObj.put(field, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException ex) {
            ex.printStackTrace();
            return false;
        }
        if (mObserver != null) { mObserver.onChanged(field); }
        return true;
    }
    /**
     * One observer per instance; setting another replaces the previous one and null turns
     * notifications off.
     */
    public void _setObjectObserver(ChangeObserver observer) { mObserver = observer; }
    public boolean hasChanged() { return mChanged; }
    /**
     * Adopts js as given, with no clone and no change to mChanged; the cache is cleared so typed
     * getters re-read from js.
     */
    public BxSimpleUserInfo _setJSONObject(JSONObject js) { _clearCache(); mObj = js; return this; }
    /**
     * Returns null instead of an empty instance when convertFrom rejects the input, e.g.
     * createFrom("[]") or a null object.
     */
    public static BxSimpleUserInfo createFrom(Object obj, boolean confusion, boolean force) {
        BxSimpleUserInfo msg = new BxSimpleUserInfo();
        if (msg.convertFrom(obj, confusion, force)) { return msg; }
        return null;
    }
    public static BxSimpleUserInfo createFrom(String str) {
        return createFrom((Object) str, false, false);
    }
    public static BxSimpleUserInfo createFrom(String str, boolean confusion) {
        return createFrom((Object) str, confusion, false);
    }
    public static BxSimpleUserInfo createFrom(String str, boolean confusion, boolean force) {
        return createFrom((Object) str, confusion, force);
    }
    public static BxSimpleUserInfo createFrom(JSONObject js, boolean confusion) {
        return createFrom((Object) js, confusion, false);
    }
    public static BxSimpleUserInfo createFrom(JSONObject js, boolean confusion, boolean force) {
        return createFrom((Object) js, confusion, force);
    }
    public static BxSimpleUserInfo createFrom(ConvertibleMessage msg) {
        return createFrom((Object) msg, false, false);
    }
    public static BxSimpleUserInfo createFrom(ConvertibleMessage msg, boolean confusion) {
        return createFrom((Object) msg, confusion, false);
    }
    public static BxSimpleUserInfo createFrom(ConvertibleMessage msg, boolean confusion, boolean force) {
        return createFrom((Object) msg, confusion, force);
    }
    /**
     * The converter gets null when obj is null or the key is absent; any exception it throws is
     * printed and turned into null, so a caller gets null for both a missing key and a value it
     * cannot convert to Long.
     */
    public static Long getAgentUserIdObj(JSONObject obj) {
        Long _field = null;
        try {
            _field = (Long) JsonConverter.jsonObjectToObject((obj == null ? null : (Object) obj.get(FIELD_AGENTUSERID)), Long.class, null, 0, false);
            if (_field != null) { return _field; }
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    public static Long getEntryTimeObj(JSONObject obj) {
        Long _field = null;
        try {
            _field = (Long) JsonConverter.jsonObjectToObject((obj == null ? null : (Object) obj.get(FIELD_ENTRYTIME)), Long.class, null, 0, false);
            if (_field != null) { return _field; }
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    /**
     * Same steps for String; the value is converted to String through JsonConverter with the same
     * flags.
     */
    public static String getMobileObj(JSONObject obj) {
        String _field = null;
        try {
            _field = (String) JsonConverter.jsonObjectToObject((obj == null ? null : (Object) obj.get(FIELD_MOBILE)), String.class, null, 0, false);
            if (_field != null) { return _field; }
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    public static String getNameObj(JSONObject obj) {
        String _field = null;
        try {
            _field = (String) JsonConverter.jsonObjectToObject((obj == null ? null : (Object) obj.get(FIELD_NAME)), String.class, null, 0, false);
            if (_field != null) { return _field; }
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    public static Long getQrTimeObj(JSONObject obj) {
        Long _field = null;
        try {
            _field = (Long) JsonConverter.jsonObjectToObject((obj == null ? null : (Object) obj.get(FIELD_QRTIME)), Long.class, null, 0, false);
            if (_field != null) { return _field; }
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    public static Long getStoreIdObj(JSONObject obj) {
        Long _field = null;
        try {
            _field = (Long) JsonConverter.jsonObjectToObject((obj == null ? null : (Object) obj.get(FIELD_STOREID)), Long.class, null, 0, false);
            if (_field != null) { return _field; }
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
