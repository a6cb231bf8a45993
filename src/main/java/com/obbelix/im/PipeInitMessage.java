/*
 * Holds a message of type 7 whose three string fields, deviceId, session and uid, live in a
 * fastjson JSONObject that may use either readable names or short names (di, se, id). Instances
 * are filled from a JSONObject, a JSON string or another ConvertibleMessage through convertFrom,
 * which turns short names into readable ones on the way in, while _getAsObject with the confusion
 * flag turns them back on the way out. Typed getters read through a per-field cache kept by the
 * base class, and setters update that cache, then the json, then an optional ChangeObserver.
 * Static helpers do the same reads and writes on a bare JSONObject, and the name and type maps
 * they consult are built lazily, once, under a class lock.
 */
package com.obbelix.im;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.base.RpcMessageBase;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class PipeInitMessage extends RpcMessageBase implements ConvertibleMessage, RpcJsonProvider, Serializable,
        Cloneable {

    public static final String FIELD_DEVICEID = "deviceId";
    public static final String FIELD_DEVICEID_CONFUSION = "di";

    public static final String FIELD_SESSION = "session";
    public static final String FIELD_SESSION_CONFUSION = "se";

    public static final String FIELD_UID = "uid";
    public static final String FIELD_UID_CONFUSION = "id";

    /**
     * Written as msgType into every json this class creates, returned by getMsgType and compared
     * in both isThisKind overloads.
     */
    public static final int TYPE = 7;

    /**
     * Stays empty after initMaps, so generic type lookups for this class always fall through to
     * the base class.
     */
    private static HashMap<String, Class<?>[]> fieldGenericTypes;
    private static HashMap<String, Class<?>> fieldTypes;
    /**
     * Maps each readable field name to its short name; rawNames holds the same three pairs in the
     * opposite direction.
     */
    private static HashMap<String, String> confusionNames;
    private static HashMap<String, String> rawNames;

    /**
     * 构造一个新的Message对象。
     */
    public PipeInitMessage() {
        // Every instance starts with a fresh json holding only msgType, so a later convertFrom
        // that fails still leaves a usable object.
        ensureJson();
    }

    /**
     * 通过Json对象构造一个对象。
     */
    public PipeInitMessage(JSONObject json, boolean isConfusion) {
        this(json, isConfusion, false);
    }

    public PipeInitMessage(JSONObject json, boolean isConfusion, boolean isClone) {
        // this() runs first so json is never null; on success convertFrom replaces that default
        // json entirely, and its boolean result is discarded here.
        this();
        convertFrom(json, isConfusion, isClone);
    }

    /**
     * 通过调用ConvertibleMessage对象的_getAsObject()方法并作为Json解析后得到的对象来构造一个对象。
     */
    public PipeInitMessage(ConvertibleMessage msg) {
        this(msg, false, false);
    }

    public PipeInitMessage(ConvertibleMessage msg, boolean isConfusion) {
        this(msg, isConfusion, false);
    }

    public PipeInitMessage(ConvertibleMessage msg, boolean isConfusion, boolean isClone) {
        this();
        convertFrom(msg, isConfusion, isClone);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        // Maps are built on first use rather than in a static block, so every reader of them calls
        // initMaps first.
        initMaps();

        Class<?>[] classes = fieldGenericTypes.get(field);
        return classes != null ? classes : RpcMessageBase._getGenricFieldTypeStatic(field);
    }

    private static void initMaps() {
        synchronized (PipeInitMessage.class) {
            // fieldTypes is the last map tested and serves as the done flag; once set, later calls
            // return without taking further work.
            if (fieldTypes != null) {
                return;
            }

            fieldGenericTypes = new HashMap<String, Class<?>[]>();
            fieldTypes = new HashMap<String, Class<?>>();
            confusionNames = new HashMap<String, String>();
            rawNames = new HashMap<String, String>();

            confusionNames.put(FIELD_DEVICEID, FIELD_DEVICEID_CONFUSION);
            confusionNames.put(FIELD_SESSION, FIELD_SESSION_CONFUSION);
            confusionNames.put(FIELD_UID, FIELD_UID_CONFUSION);

            rawNames.put(FIELD_DEVICEID_CONFUSION, FIELD_DEVICEID);
            rawNames.put(FIELD_UID_CONFUSION, FIELD_UID);
            rawNames.put(FIELD_SESSION_CONFUSION, FIELD_SESSION);

            fieldTypes.put(FIELD_DEVICEID, String.class);
            fieldTypes.put(FIELD_SESSION, String.class);
            fieldTypes.put(FIELD_UID, String.class);

        }
    }

    /**
     * 通过Json对象构造一个对象。
     */
    public static PipeInitMessage createFrom(JSONObject json, boolean isConfusion) {
        return createFrom((Object) json, isConfusion, false);
    }

    public static PipeInitMessage createFrom(JSONObject json, boolean isConfusion, boolean isClone) {
        return createFrom((Object) json, isConfusion, isClone);
    }

    /**
     * 通过调用ConvertibleMessage对象的_getAsObject()方法并作为Json解析后得到的对象来构造一个对象。
     */
    public static PipeInitMessage createFrom(ConvertibleMessage msg) {
        return createFrom((Object) msg, false, false);
    }

    public static PipeInitMessage createFrom(ConvertibleMessage msg, boolean isConfusion) {
        return createFrom((Object) msg, isConfusion, false);
    }

    public static PipeInitMessage createFrom(ConvertibleMessage msg, boolean isConfusion, boolean isClone) {
        return createFrom((Object) msg, isConfusion, isClone);
    }

    public static PipeInitMessage createFrom(Object obj, boolean isConfusion, boolean isClone) {
        PipeInitMessage res = new PipeInitMessage();
        // Returns null rather than a half-filled object when convertFrom rejects the input, for
        // example a null argument, a number, or a string that does not begin with "{".
        return res.convertFrom(obj, isConfusion, isClone) ? res : null;
    }

    /**
     * 通过一个Json字符串构造对象。
     */
    public static PipeInitMessage createFrom(String json) {
        return createFrom((Object) json, false, false);
    }

    /**
     * 通过一个Json字符串构造对象。
     * <p>
     * JSONException，如果json不是一个有效的Json串。
     */
    public static PipeInitMessage createFrom(String json, boolean isConfusion) {
        return createFrom((Object) json, isConfusion, false);
    }

    public static PipeInitMessage createFrom(String json, boolean isConfusion, boolean isClone) {
        return createFrom((Object) json, isConfusion, isClone);
    }

    public static String deviceIdFrom(RpcJsonProvider obj) {
        // Reads through the provider's own JSONObject, so a short-name key in that object is
        // renamed in place as a side effect.
        String result = obj == null ? null : getDeviceIdObj(obj._getRpcJSONObject());
        return result == null ? null : result;
    }

    /**
     * 直接从Json对象中得object.deviceId字段。（而不是从一个Message对象）
     */
    public static String getDeviceId(JSONObject obj) {
        String result = getDeviceIdObj(obj);
        return result == null ? null : result;
    }

    public static String getDeviceIdObj(JSONObject obj) {
        try {
            Object value = null;
            if (obj != null) {
                // The readable name wins when both names are present; the short name is consulted
                // only when the readable one is missing or null.
                value = obj.get(FIELD_DEVICEID);
                if (value == null) {
                    value = obj.get(FIELD_DEVICEID_CONFUSION);
                    if (value != null) {
                        // 将混淆名称下的值移到可读名称下
                        obj.put(FIELD_DEVICEID, value);
                        obj.remove(FIELD_DEVICEID_CONFUSION);
                    }
                }
            }
            // A null value passes through to the converter; any exception it throws is printed and
            // turned into a null result instead of propagating.
            return (String) JsonConverter.jsonObjectToObject(value, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 直接从Json对象中得object.session字段。（而不是从一个Message对象）
     */
    public static String getSession(JSONObject obj) {
        String result = getSessionObj(obj);
        return result == null ? null : result;
    }

    public static String getSessionObj(JSONObject obj) {
        try {
            Object value = null;
            if (obj != null) {
                // Same lookup as the device id: readable name first, then the short name, which is
                // moved to the readable name when found.
                value = obj.get(FIELD_SESSION);
                if (value == null) {
                    value = obj.get(FIELD_SESSION_CONFUSION);
                    if (value != null) {
                        // 将混淆名称下的值移到可读名称下
                        obj.put(FIELD_SESSION, value);
                        obj.remove(FIELD_SESSION_CONFUSION);
                    }
                }
            }
            return (String) JsonConverter.jsonObjectToObject(value, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 直接从Json对象中得object.uid字段。（而不是从一个Message对象）
     */
    public static String getUid(JSONObject obj) {
        String result = getUidObj(obj);
        return result == null ? null : result;
    }

    public static String getUidObj(JSONObject obj) {
        try {
            Object value = null;
            if (obj != null) {
                // Same lookup as the device id: readable name first, then the short name, which is
                // moved to the readable name when found.
                value = obj.get(FIELD_UID);
                if (value == null) {
                    value = obj.get(FIELD_UID_CONFUSION);
                    if (value != null) {
                        // 将混淆名称下的值移到可读名称下
                        obj.put(FIELD_UID, value);
                        obj.remove(FIELD_UID_CONFUSION);
                    }
                }
            }
            return (String) JsonConverter.jsonObjectToObject(value, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String sessionFrom(RpcJsonProvider obj) {
        String result = obj == null ? null : getSessionObj(obj._getRpcJSONObject());
        return result == null ? null : result;
    }

    /**
     * 直接设置指定Json对象的object.deviceId字段。（而不是用一个Message对象）
     */
    public static void setDeviceId(String value, JSONObject obj) {
        try {
            if (obj == null) {
                return;
            }

            // Removing the short name first keeps the object from holding the same field under
            // both names, which would let the stale short-name value resurface elsewhere.
            obj.remove(FIELD_DEVICEID_CONFUSION);
            // A null value deletes the key instead of storing null, so a later getter sees the
            // field as absent.
            if (value == null) {
                obj.remove(FIELD_DEVICEID);
            } else {
                obj.put(FIELD_DEVICEID, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 直接设置指定Json对象的object.session字段。（而不是用一个Message对象）
     */
    public static void setSession(String value, JSONObject obj) {
        try {
            if (obj == null) {
                return;
            }

            // Removing the short name first keeps the object from holding session under both
            // names.
            obj.remove(FIELD_SESSION_CONFUSION);
            if (value == null) {
                obj.remove(FIELD_SESSION);
            } else {
                obj.put(FIELD_SESSION, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 直接设置指定Json对象的object.uid字段。（而不是用一个Message对象）
     */
    public static void setUid(String value, JSONObject obj) {
        try {
            if (obj == null) {
                return;
            }

            // Removing the short name first keeps the object from holding uid under both names.
            obj.remove(FIELD_UID_CONFUSION);
            if (value == null) {
                obj.remove(FIELD_UID);
            } else {
                obj.put(FIELD_UID, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String uidFrom(RpcJsonProvider obj) {
        String result = obj == null ? null : getUidObj(obj._getRpcJSONObject());
        return result == null ? null : result;
    }

    /**
     * 获取该对象的所有域名。Json格式的名称。
     */
    @Override
    public Set<String> _getAllFields() {
        initMaps();
        Set<String> res = new HashSet<String>();
        // Lists readable names only; short names are not part of the result unless the base class
        // adds them.
        res.addAll(confusionNames.keySet());
        res.addAll(super._getAllFields());
        return res;
    }

    /**
     * 获取该对象对应的json对象。
     */
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isClone) {
        // Always asks for the readable form, so the returned object uses deviceId, session and
        // uid, never di, se or id.
        return (JSONObject) _getAsObject(false, isClone);
    }

    /**
     * 作为一个number获取该对象的值。
     */
    @Override
    public Number _getAsNumber() {
        // _getDefalutField always returns null here, so this method always returns null for this
        // class.
        String dfField = _getDefalutField();
        if (dfField == null) {
            return null;
        }

        try {
            return (Number) JsonConverter.jsonObjectToObject(_getField(dfField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取该对象对应的object值。
     */
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion, boolean isClone) {
        if (json == null) {
            ensureJson();
            // After ensureJson creates a default json the confusion flag is ignored, since the new
            // object holds only msgType and has nothing to rename.
            return isClone ? json.clone() : json;
        }

        // Readable form returns json itself or its clone; confusion form always builds a new
        // object through toConfusionObject, so isClone then changes nothing.
        return !isConfusion ? isClone ? json.clone() : json : toConfusionObject(json, isClone);
    }

    /**
     * 作为一个字符串获取该对象的值。
     */
    @Override
    public String _getAsString() {
        // Same as _getAsNumber: with no default field this always returns null.
        String dfField = _getDefalutField();
        if (dfField == null) {
            return null;
        }

        try {
            return (String) JsonConverter.jsonObjectToObject(_getField(dfField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取一个给定的域的用于混淆的短名称。
     */
    @Override
    public String _getConfusionName(String fieldName) {
        initMaps();
        String res = confusionNames.get(fieldName);
        // Names outside the three fields of this class are resolved by the base class.
        return res != null ? res : super._getConfusionName(fieldName);
    }

    /**
     * 获取该对象的默认域名。
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * 获取给定域名的值。与<code>_getRawJSONObject().get(key)</code>函数意义一致。
     */
    @Override
    public Object _getField(String key) {
        // Reads json directly and bypasses the per-field cache used by the typed getters.
        return json == null ? null : json.get(key);
    }

    /**
     * 获取给定域名对应的class类型。
     */
    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }

        initMaps();
        Class<?> clazz = fieldTypes.get(fieldName);
        // Any field name not among the three strings falls back to the base class.
        return clazz == null ? super._getFieldType(fieldName) : clazz;
    }

    /**
     * 获取给定域名对应的泛型域的class类型。
     */
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * 获取该对象对应的json对象，不克隆。
     */
    @Override
    public JSONObject _getRawJSONObject() {
        return json;
    }

    /**
     * 获取一个给定的混淆短名称对应的正常名称。
     */
    @Override
    public String _getRawName(String confusedName) {
        initMaps();

        String rawName = rawNames.get(confusedName);
        // Short names not known here fall back to the base class; the result may be null, which
        // callers treat as keeping the key unchanged.
        return rawName != null ? rawName : super._getRawName(confusedName);
    }

    /**
     * 获取该对象对应的Json对象。 这与{@link #_getAsObject()}的行为一致。
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns the live object, not a copy, so static readers such as deviceIdFrom may rename
        // keys in it.
        return json;
    }

    /**
     * 设置给定域名的值。与<code>_getRawJSONObject().put(key, value)</code>函数意义一致。
     */
    @Override
    public boolean _setField(String key, Object value) {
        // The cache entry is reset before the write so the next getter re-reads the json. On JSONException, changed
        // is already true but the observer is not told.
        changed = true;
        ensureJson();
        // Clearing the cache entry here keeps the typed getter from returning a value the json no
        // longer holds.
        putCached(key, null);

        try {
            // The value goes through JsonConverter with its runtime class; a null value is stored
            // without conversion.
            json.put(key, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (observer != null) {
            // The observer receives the key written, letting it react to one field rather than the
            // whole object.
            observer.onChanged(key);
        }

        return true;
    }

    /**
     * 设置该对象对应的Json对象，json不会克隆。
     */
    @Override
    public PipeInitMessage _setJSONObject(JSONObject json) {
        // Values cached from the old json would be wrong for the new one, so the cache is cleared
        // before the swap; changed and the observer are left untouched.
        clearCache();
        this.json = json;
        return this;
    }

    /**
     * 设置该对象的监控对象，以便能接收对象变化的通知。
     */
    @Override
    public void _setObjectObserver(ChangeObserver watchdog) {
        // Only one observer is kept; setting a new one replaces the previous, and null turns
        // notifications off.
        observer = watchdog;
    }

    @Override
    protected void ensureJson() {
        // An existing json is kept as is, even when it holds a different msgType or none at all.
        if (json == null) {
            json = new JSONObject();
            try {
                json.put("msgType", TYPE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Object clone() {
        // Builds a copy from JSONObject.clone of json; if json is null the copy keeps its own
        // default json, since convertFrom rejects null.
        return new PipeInitMessage(json, false, true);
    }

    @Override
    public PipeInitMessage cloneThis() {
        return (PipeInitMessage) clone();
    }

    /**
     * 将混淆状态的Json对象转换为可读的Json对象，即用可读的域名取代混淆后的短名称。
     */
    @Override
    public JSONObject confusionToRawObject(JSONObject raw, boolean isClone) {
        if (raw == null) {
            return raw;
        }

        // A new top-level object is always built, so isClone has no further effect here; the
        // values themselves are shared with raw.
        JSONObject res = new JSONObject();
        try {
            for (String key : raw.keySet()) {
                String realName = _getRawName(key);
                // Example: {"di":"d1","x":1} gives {"deviceId":"d1", ...}, and x keeps its name
                // unless the base class maps it.
                res.put(realName == null ? key : realName, raw.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * 通过一个Object对象转换为该变量的值。
     * <p>
     * 可转换的类型包括三种：{@linkplain String}类型，要求是Json字符串；Json对象；
     * {@link ConvertibleMessage}
     */
    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean isClone) {
        if (obj == null) {
            return false;
        }

        // Reset before the type checks, so even a rejected input clears the changed flag.
        changed = false;
        if (obj instanceof JSONObject) {
            clearCache();

            JSONObject jObj = (JSONObject) obj;
            // Confusion input is rebuilt with readable names into a new object; otherwise the
            // caller's object is adopted directly unless isClone asks for a copy.
            jObj = isConfusion ? confusionToRawObject(jObj, isClone) : isClone ? (JSONObject) jObj.clone() : jObj;
            json = jObj;
            return true;
        } else if (obj instanceof ConvertibleMessage) {
            clearCache();
            // The source is always read in readable form and must return a JSONObject; isConfusion
            // plays no part in this branch.
            json = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false, isClone);
            return true;
        } else if (obj instanceof String) {
            String str = (String) obj;
            // Only strings whose first character is "{" are parsed; leading whitespace makes the
            // call return false, and a malformed string raises the parser's JSONException.
            if (str.startsWith("{")) {
                clearCache();

                JSONObject jObj = JSONObject.parseObject(str);
                json = isConfusion ? confusionToRawObject(jObj, isClone) : isClone ? (JSONObject) jObj.clone() : jObj;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage msg) {
        msg = msg == null ? this : msg;
        // The source is exported in short-name form and read back with the confusion flag, so
        // names pass through both maps; a null source means this message converts from itself.
        return convertFrom(msg._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage target) {
        return convertTo(target, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage target, boolean check) {
        if (target == null) {
            return false;
        }

        // Hands over this message's own json in readable form, with check used as the target's
        // isClone flag.
        return target.convertFrom(json, false, check);
    }

    public String getDeviceId() {
        if (json == null) {
            return null;
        }

        // A cached non-null value is returned without touching json; a cached null means the json
        // is read again.
        String value = (String) getCached(FIELD_DEVICEID);
        if (value != null) {
            return value;
        }

        // Reading may rename di to deviceId inside json, so this getter can change the stored
        // object.
        value = getDeviceIdObj(json);

        // The cache is filled even when the value is null, but null never short-circuits the
        // lookup above.
        putCached(FIELD_DEVICEID, value);
        return value == null ? null : value;
    }

    /**
     * Message的类型，即本Message类型的类型号{@link #TYPE}。
     */
    @Override
    public int getMsgType() {
        return TYPE;
    }

    public String getSession() {
        if (json == null) {
            return null;
        }

        // Same cache-then-json path as getDeviceId, which may move se to session inside json.
        String value = (String) getCached(FIELD_SESSION);
        if (value != null) {
            return value;
        }

        value = getSessionObj(json);

        putCached(FIELD_SESSION, value);
        return value == null ? null : value;
    }

    public String getUid() {
        if (json == null) {
            return null;
        }

        // Same cache-then-json path as getDeviceId, which may move id to uid inside json.
        String value = (String) getCached(FIELD_UID);
        if (value != null) {
            return value;
        }

        value = getUidObj(json);

        putCached(FIELD_UID, value);
        return value == null ? null : value;
    }

    /**
     * 该函数用于获取缓存中修改标记是否变更。
     */
    @Override
    public boolean hasChanged() {
        return changed;
    }

    /**
     * 是否是此类型的Message实例。
     */
    public boolean isThisKind(int msgType) {
        return msgType == TYPE;
    }

    /**
     * 是否是此类型的Message实例。
     */
    public boolean isThisKind(RpcMessageBase msg) {
        // A null message counts as a different kind rather than raising an error.
        return msg == null ? false : msg.getMsgType() == TYPE;
    }

    /**
     * 将一个Json对象数据融合到本对象中，isConfusion表示此Json对象是否为混淆格式。
     */
    @Override
    public boolean merge(JSONObject obj, boolean isConfusion) {
        if (obj == null) {
            return false;
        }

        // Set before the null-safe work begins, so the flag stays true even if a put fails later.
        changed = true;
        try {
            // The whole cache is cleared because any of the three fields may be overwritten by the
            // merge.
            clearCache();

            if (isConfusion) {
                obj = confusionToRawObject(obj, false);
            }

            ensureJson();
            for (String key : obj.keySet()) {
                // Keys from obj overwrite existing ones; keys only in json are kept. Merging
                // {"uid":"u2"} into {"uid":"u1","session":"s"} yields uid u2 and keeps session.
                json.put(key, obj.get(key));
            }

            if (observer != null) {
                // A null key tells the observer that several fields may have changed at once.
                observer.onChanged(null);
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

        // Reads the other message in readable form so its keys line up with the readable names
        // stored here.
        return merge((JSONObject) msg._getAsObject(false), false);
    }

    public void setDeviceId(String deviceId) {
        changed = true;
        ensureJson();
        // The cache is updated before the json so a later getter returns the new value without
        // reading json again.
        putCached(FIELD_DEVICEID, deviceId);
        setDeviceId(deviceId, json);

        if (observer != null) {
            observer.onChanged(FIELD_DEVICEID);
        }
    }

    public void setSession(String session) {
        changed = true;
        ensureJson();
        putCached(FIELD_SESSION, session);
        setSession(session, json);

        if (observer != null) {
            observer.onChanged(FIELD_SESSION);
        }
    }

    public void setUid(String uid) {
        changed = true;
        ensureJson();
        putCached(FIELD_UID, uid);
        setUid(uid, json);

        if (observer != null) {
            observer.onChanged(FIELD_UID);
        }
    }

    /**
     * Mirror of confusionToRawObject: each readable key is swapped for its short name, and keys
     * with no short name keep their own name.
     */
    @Override
    public JSONObject toConfusionObject(JSONObject raw, boolean isClone) {
        if (raw == null) {
            return raw;
        }

        JSONObject res = new JSONObject();
        try {
            for (String key : raw.keySet()) {
                String cName = _getConfusionName(key);
                // Example: {"session":"s1","uid":"u1"} gives {"se":"s1","id":"u1"}.
                res.put(cName == null ? key : cName, raw.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * 返回该对象的Json字符串，与{@link #toString()}一致。
     */
    @Override
    public String toJSONString() {
        return toString();
    }

    /**
     * 获得JSONObject表示。
     */
    @Override
    public String toString() {
        // Prints "{}" when json has been set to null through _setJSONObject, since every
        // constructor otherwise leaves json non-null.
        return json == null ? "{}" : json.toString();
    }

}
