/*
 * Wraps a fastjson JSONObject as an RPC message with eight named fields, each stored under a long
 * name or a short alias key (the "confusion" name). Static get*Obj helpers read one field from any
 * JSONObject: they prefer the long name, and they rewrite an alias-only entry to the long name in
 * place. Static set* helpers remove the alias and write the long name. Instance getters and
 * setters add a per-object cache over those helpers, set the changed flag and notify an optional
 * ChangeObserver. Conversion methods load the JSON from another message, a JSONObject or a
 * "{"-prefixed string, map keys between long and short forms, and hash fields with MD5 into a
 * message id.
 */
package com.obbelix.generic.rpc.base;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the message state in one JSONObject that may be shared with the object it was loaded from
 * unless a clone is requested. The static maps are shared by every instance and are filled once,
 * on first use. The cache and the observer belong to each instance.
 */
@SuppressWarnings("serial")
public class RpcMessageBase implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    public static final String FIELD_CREATETIME = "createTime";
    public static final String FIELD_CREATETIME_CONFUSION = "c";
    public static final String FIELD_EXPIRETIME = "expireTime";
    public static final String FIELD_EXPIRETIME_CONFUSION = "e";
    public static final String FIELD_FLAG = "flag";
    public static final String FIELD_FLAG_CONFUSION = "g";
    public static final String FIELD_FROMID = "fromId";
    public static final String FIELD_FROMID_CONFUSION = "f";
    public static final String FIELD_MSGID = "msgId";
    public static final String FIELD_MSGID_CONFUSION = "i";
    public static final String FIELD_MSGTYPE = "msgType";
    public static final String FIELD_MSGTYPE_CONFUSION = "y";
    public static final String FIELD_SESSIONID = "sessionId";
    public static final String FIELD_SESSIONID_CONFUSION = "n";
    public static final String FIELD_TOID = "toId";
    public static final String FIELD_TOID_CONFUSION = "t";
    /**
     * Static lookup tables built lazily by initMaps. Every reader calls initMaps first, so the
     * maps are complete before any lookup.
     */
    private static HashMap<String, Class<?>[]> fieldGenericTypes;
    private static HashMap<String, Class<?>> fieldTypes;
    private static HashMap<String, String> nameToConfusion;
    private static HashMap<String, String> confusionToName;
    /**
     * Lookup table for serverMsgId: index n (0 to 15) gives the lowercase hex character for a
     * 4-bit value.
     */
    private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e',
            'f',};
    /**
     * Backing store for every field. It stays null until a setter, _setField, merge, _getAsObject
     * or a conversion creates or assigns it, so readers must handle null.
     */
    protected JSONObject json;
    /**
     * Set to true by each setter, _setField and merge. Reset to false at the start of every
     * non-null convertFrom call, even one that then returns false.
     */
    protected boolean changed;
    protected ChangeObserver observer;
    /**
     * Typed getter results keyed by long field name. Only non-null values are kept, because
     * ConcurrentHashMap rejects null. The map is created only when the first non-null value is
     * stored.
     */
    private ConcurrentHashMap<String, Object> cache = null;

    public RpcMessageBase() {
        super();
    }

    /**
     * raw means the given object uses short alias keys; they are converted to long names (see
     * convertFrom).
     */
    public RpcMessageBase(JSONObject json, boolean raw) {
        this(json, raw, false);
    }

    /**
     * Delegates to convertFrom. If json is null, nothing is loaded and the json field stays null.
     */
    public RpcMessageBase(JSONObject json, boolean raw, boolean clone) {
        this();
        convertFrom(json, raw, clone);
    }

    public RpcMessageBase(ConvertibleMessage obj) {
        this(obj, false, false);
    }

    public RpcMessageBase(ConvertibleMessage obj, boolean raw) {
        this(obj, raw, false);
    }

    public RpcMessageBase(ConvertibleMessage obj, boolean raw, boolean clone) {
        this();
        convertFrom(obj, raw, clone);
    }

    /**
     * Looks up the generic type entry for a long field name. It returns null for a null field or a
     * name with no entry in the map.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null)
            return null;
        initMaps();
        return fieldGenericTypes.get(field);
    }

    /**
     * Locks on the class and returns at once if the maps already exist, so the tables are built
     * only once even under concurrent first calls. Readers go through this method and so acquire
     * the same lock, which makes the filled maps visible to them.
     */
    private static void initMaps() {
        synchronized (RpcMessageBase.class) {
            if (fieldTypes != null)
                return;
            fieldGenericTypes = new HashMap<String, Class<?>[]>();
            fieldTypes = new HashMap<String, Class<?>>();
            nameToConfusion = new HashMap<String, String>();
            confusionToName = new HashMap<String, String>();
            // Each long name maps to a distinct one-letter alias, and confusionToName holds the
            // exact reverse. Adding a field means adding it to both maps and to fieldTypes.
            nameToConfusion.put(FIELD_CREATETIME, FIELD_CREATETIME_CONFUSION);
            nameToConfusion.put(FIELD_EXPIRETIME, FIELD_EXPIRETIME_CONFUSION);
            nameToConfusion.put(FIELD_FLAG, FIELD_FLAG_CONFUSION);
            nameToConfusion.put(FIELD_FROMID, FIELD_FROMID_CONFUSION);
            nameToConfusion.put(FIELD_MSGID, FIELD_MSGID_CONFUSION);
            nameToConfusion.put(FIELD_MSGTYPE, FIELD_MSGTYPE_CONFUSION);
            nameToConfusion.put(FIELD_SESSIONID, FIELD_SESSIONID_CONFUSION);
            nameToConfusion.put(FIELD_TOID, FIELD_TOID_CONFUSION);
            confusionToName.put(FIELD_CREATETIME_CONFUSION, FIELD_CREATETIME);
            confusionToName.put(FIELD_EXPIRETIME_CONFUSION, FIELD_EXPIRETIME);
            confusionToName.put(FIELD_FROMID_CONFUSION, FIELD_FROMID);
            confusionToName.put(FIELD_FLAG_CONFUSION, FIELD_FLAG);
            confusionToName.put(FIELD_MSGID_CONFUSION, FIELD_MSGID);
            confusionToName.put(FIELD_SESSIONID_CONFUSION, FIELD_SESSIONID);
            confusionToName.put(FIELD_TOID_CONFUSION, FIELD_TOID);
            confusionToName.put(FIELD_MSGTYPE_CONFUSION, FIELD_MSGTYPE);
            // Declared value types: the two times are long, flag and msgType are int, and the four
            // ids are String.
            fieldTypes.put(FIELD_CREATETIME, long.class);
            fieldTypes.put(FIELD_EXPIRETIME, long.class);
            fieldTypes.put(FIELD_FLAG, int.class);
            fieldTypes.put(FIELD_FROMID, String.class);
            fieldTypes.put(FIELD_MSGID, String.class);
            fieldTypes.put(FIELD_MSGTYPE, int.class);
            fieldTypes.put(FIELD_SESSIONID, String.class);
            fieldTypes.put(FIELD_TOID, String.class);
        }
    }

    public static RpcMessageBase createFrom(JSONObject json, boolean raw) {
        return createFrom((Object) json, raw, false);
    }

    public static RpcMessageBase createFrom(JSONObject json, boolean raw, boolean clone) {
        return createFrom((Object) json, raw, clone);
    }

    public static RpcMessageBase createFrom(ConvertibleMessage obj) {
        return createFrom((Object) obj, false, false);
    }

    public static RpcMessageBase createFrom(ConvertibleMessage obj, boolean raw) {
        return createFrom((Object) obj, raw, false);
    }

    public static RpcMessageBase createFrom(ConvertibleMessage obj, boolean raw, boolean clone) {
        return createFrom((Object) obj, raw, clone);
    }

    /**
     * Shared body of the createFrom overloads. It builds a fresh message and returns null when
     * convertFrom rejects the value: null, a string not starting with "{", or an unsupported type.
     * JSON parse errors from a malformed "{" string are not caught here and reach the caller.
     */
    public static RpcMessageBase createFrom(Object value, boolean raw, boolean clone) {
        RpcMessageBase obj = new RpcMessageBase();
        if (obj.convertFrom(value, raw, clone))
            return obj;
        return null;
    }

    public static RpcMessageBase createFrom(String json) {
        return createFrom((Object) json, false, false);
    }

    public static RpcMessageBase createFrom(String json, boolean raw) {
        return createFrom((Object) json, raw, false);
    }

    public static RpcMessageBase createFrom(String json, boolean raw, boolean clone) {
        return createFrom((Object) json, raw, clone);
    }

    /**
     * The *From helpers read through the provider's live JSONObject, so an alias-only entry in
     * that object is renamed to its long name as a side effect. A null provider, a missing field
     * or a conversion failure yields 0 for numbers and null for strings.
     */
    public static long createTimeFrom(RpcJsonProvider p) {
        Long v = p == null ? null : getCreateTimeObj(p._getRpcJSONObject());
        return v != null ? v.longValue() : 0;
    }

    public static long expireTimeFrom(RpcJsonProvider p) {
        Long v = p == null ? null : getExpireTimeObj(p._getRpcJSONObject());
        return v != null ? v.longValue() : 0;
    }

    public static int flagFrom(RpcJsonProvider p) {
        Integer v = p == null ? null : getFlagObj(p._getRpcJSONObject());
        return v != null ? v.intValue() : 0;
    }

    public static String fromIdFrom(RpcJsonProvider p) {
        String v = p == null ? null : getFromIdObj(p._getRpcJSONObject());
        return v != null ? v : null;
    }

    /**
     * Builds a chat session id that is the same whichever side is passed as fromId. Example:
     * ("bob", "alice") swaps because "bob" compares greater, giving "2@chat/c?u=alice&v=bob";
     * ("alice", "bob") gives the same result.
     */
    public static String genNormalChatSessionId(String fromId, String toId) {
        // order the two ids so that both directions yield the same session id
        if (fromId == null || (toId != null && fromId.compareTo(toId) >= 0)) {
            String swap = fromId;
            fromId = toId;
            toId = swap;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("2@").append("chat").append("/").append("c");
        builder.append("?");
        builder.append("u").append("=");
        // Null ids add nothing after "=", so the key stays present with an empty value.
        if (fromId != null)
            builder.append(fromId);
        builder.append("&");
        builder.append("v").append("=");
        if (toId != null)
            builder.append(toId);
        return builder.toString();
    }

    public static long getCreateTime(JSONObject json) {
        Long v = getCreateTimeObj(json);
        return v != null ? (long) v : 0;
    }

    /**
     * Reads createTime, falling back to the alias "c". When only the alias exists, its value is
     * moved to the long name and the alias removed, which changes the caller's JSONObject. When
     * both keys exist, the long name wins and the alias is left in place. Conversion errors are
     * printed and return null.
     */
    public static Long getCreateTimeObj(JSONObject json) {
        try {
            Object v = null;
            if (json != null) {
                v = json.get(FIELD_CREATETIME);
                if (v == null) {
                    v = json.get(FIELD_CREATETIME_CONFUSION);
                    if (v != null) {
                        json.put(FIELD_CREATETIME, v);
                        json.remove(FIELD_CREATETIME_CONFUSION);
                    }
                }
            }
            // When neither key is present, v is null and is passed to the converter as null.
            return (Long) JsonConverter.jsonObjectToObject(v, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static long getExpireTime(JSONObject json) {
        Long v = getExpireTimeObj(json);
        return v != null ? (long) v : 0;
    }

    /**
     * Same read-and-migrate pattern as getCreateTimeObj, for expireTime and its alias.
     */
    public static Long getExpireTimeObj(JSONObject json) {
        try {
            Object v = null;
            if (json != null) {
                v = json.get(FIELD_EXPIRETIME);
                if (v == null) {
                    v = json.get(FIELD_EXPIRETIME_CONFUSION);
                    if (v != null) {
                        json.put(FIELD_EXPIRETIME, v);
                        json.remove(FIELD_EXPIRETIME_CONFUSION);
                    }
                }
            }
            return (Long) JsonConverter.jsonObjectToObject(v, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getFlag(JSONObject json) {
        Integer v = getFlagObj(json);
        return v != null ? (int) v : 0;
    }

    /**
     * Same read-and-migrate pattern, for flag, converted to Integer.
     */
    public static Integer getFlagObj(JSONObject json) {
        try {
            Object v = null;
            if (json != null) {
                v = json.get(FIELD_FLAG);
                if (v == null) {
                    v = json.get(FIELD_FLAG_CONFUSION);
                    if (v != null) {
                        json.put(FIELD_FLAG, v);
                        json.remove(FIELD_FLAG_CONFUSION);
                    }
                }
            }
            return (Integer) JsonConverter.jsonObjectToObject(v, Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getFromId(JSONObject json) {
        String v = getFromIdObj(json);
        return v != null ? (String) v : null;
    }

    /**
     * Same read-and-migrate pattern, for fromId, converted to String.
     */
    public static String getFromIdObj(JSONObject json) {
        try {
            Object v = null;
            if (json != null) {
                v = json.get(FIELD_FROMID);
                if (v == null) {
                    v = json.get(FIELD_FROMID_CONFUSION);
                    if (v != null) {
                        json.put(FIELD_FROMID, v);
                        json.remove(FIELD_FROMID_CONFUSION);
                    }
                }
            }
            return (String) JsonConverter.jsonObjectToObject(v, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getMsgId(JSONObject json) {
        String v = getMsgIdObj(json);
        return v != null ? (String) v : null;
    }

    /**
     * Same read-and-migrate pattern, for msgId.
     */
    public static String getMsgIdObj(JSONObject json) {
        try {
            Object v = null;
            if (json != null) {
                v = json.get(FIELD_MSGID);
                if (v == null) {
                    v = json.get(FIELD_MSGID_CONFUSION);
                    if (v != null) {
                        json.put(FIELD_MSGID, v);
                        json.remove(FIELD_MSGID_CONFUSION);
                    }
                }
            }
            return (String) JsonConverter.jsonObjectToObject(v, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getMsgType(JSONObject json) {
        Integer v = getMsgTypeObj(json);
        return v != null ? (int) v : 0;
    }

    /**
     * Same read-and-migrate pattern, for msgType, converted to Integer.
     */
    public static Integer getMsgTypeObj(JSONObject json) {
        try {
            Object v = null;
            if (json != null) {
                v = json.get(FIELD_MSGTYPE);
                if (v == null) {
                    v = json.get(FIELD_MSGTYPE_CONFUSION);
                    if (v != null) {
                        json.put(FIELD_MSGTYPE, v);
                        json.remove(FIELD_MSGTYPE_CONFUSION);
                    }
                }
            }
            return (Integer) JsonConverter.jsonObjectToObject(v, Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSessionId(JSONObject json) {
        String v = getSessionIdObj(json);
        return v != null ? (String) v : null;
    }

    /**
     * Same read-and-migrate pattern, for sessionId.
     */
    public static String getSessionIdObj(JSONObject json) {
        try {
            Object v = null;
            if (json != null) {
                v = json.get(FIELD_SESSIONID);
                if (v == null) {
                    v = json.get(FIELD_SESSIONID_CONFUSION);
                    if (v != null) {
                        json.put(FIELD_SESSIONID, v);
                        json.remove(FIELD_SESSIONID_CONFUSION);
                    }
                }
            }
            return (String) JsonConverter.jsonObjectToObject(v, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getToId(JSONObject json) {
        String v = getToIdObj(json);
        return v != null ? (String) v : null;
    }

    /**
     * Same read-and-migrate pattern, for toId.
     */
    public static String getToIdObj(JSONObject json) {
        try {
            Object v = null;
            if (json != null) {
                v = json.get(FIELD_TOID);
                if (v == null) {
                    v = json.get(FIELD_TOID_CONFUSION);
                    if (v != null) {
                        json.put(FIELD_TOID, v);
                        json.remove(FIELD_TOID_CONFUSION);
                    }
                }
            }
            return (String) JsonConverter.jsonObjectToObject(v, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String msgIdFrom(RpcJsonProvider p) {
        String v = p == null ? null : getMsgIdObj(p._getRpcJSONObject());
        return v != null ? v : null;
    }

    public static int msgTypeFrom(RpcJsonProvider p) {
        Integer v = p == null ? null : getMsgTypeObj(p._getRpcJSONObject());
        return v != null ? v.intValue() : 0;
    }

    /**
     * Single-recipient form; wraps toId in a one-element array, so a null toId still counts as one
     * empty entry.
     */
    public static String serverMsgId(String fromId, String toId, long createTime, int msgType, String sessionId) {
        return serverMsgId(fromId, new String[]{toId}, createTime, msgType, sessionId);
    }

    /**
     * Hashes "fromId/to1,to2,.../createTime/msgType/sessionId" with MD5 into 32 lowercase hex
     * characters. Null parts become empty text. For example, fromId "a", toIds {"b", null},
     * msgType 1 and a null sessionId give "a/b,/<time>/1/". toIds must be non-null, because the
     * loop dereferences it.
     */
    public static String serverMsgId(String fromId, String[] toIds, long createTime, int msgType, String sessionId) {
        // A createTime below 100000 is replaced by the current time in milliseconds, so such calls
        // hash differently each time.
        if (createTime < 100000)
            createTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        if (fromId != null)
            sb.append(fromId);
        sb.append("/");
        int i = 0;
        for (String id : toIds) {
            // The counter is used only to put commas between entries, not before the first one.
            if (i++ != 0) {
                sb.append(",");
            }
            if (id != null)
                sb.append(id);
        }
        sb.append("/").append(createTime).append("/").append(msgType).append("/");
        if (sessionId != null)
            sb.append(sessionId);
        try {
            MessageDigest eg = MessageDigest.getInstance("MD5");
            eg.update(sb.toString().getBytes());
            byte[] bt = eg.digest();
            StringBuffer buf = new StringBuffer();
            for (byte bit : bt) {
                // The >>> 4 and & 0x0f split each signed byte into two nibbles. Example: byte 0xAB
                // (-85) widens to 0xFFFFFFAB; shifting and masking gives 0xA, so 'a' is appended,
                // then 0xB gives 'b'.
                buf.append(HEX_DIGITS[(bit >>> 4) & 0x0f]);
                buf.append(HEX_DIGITS[bit & 0x0f]);
            }
            return buf.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String sessionIdFrom(RpcJsonProvider p) {
        String v = p == null ? null : getSessionIdObj(p._getRpcJSONObject());
        return v != null ? v : null;
    }

    /**
     * Removes the alias first, so a later read cannot see a stale alias value, then writes the
     * long name. A null object is ignored.
     */
    public static void setCreateTime(long value, JSONObject json) {
        if (json == null)
            return;
        try {
            json.remove(FIELD_CREATETIME_CONFUSION);
            json.put(FIELD_CREATETIME, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setExpireTime(long value, JSONObject json) {
        if (json == null)
            return;
        try {
            json.remove(FIELD_EXPIRETIME_CONFUSION);
            json.put(FIELD_EXPIRETIME, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFlag(int value, JSONObject json) {
        if (json == null)
            return;
        try {
            json.remove(FIELD_FLAG_CONFUSION);
            json.put(FIELD_FLAG, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For the string fields, a null value removes the long key instead of storing null, so static
     * getters afterwards return null.
     */
    public static void setFromId(String value, JSONObject json) {
        if (json == null)
            return;
        try {
            json.remove(FIELD_FROMID_CONFUSION);
            if (value == null)
                json.remove(FIELD_FROMID);
            else
                json.put(FIELD_FROMID, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMsgId(String value, JSONObject json) {
        if (json == null)
            return;
        try {
            json.remove(FIELD_MSGID_CONFUSION);
            if (value == null)
                json.remove(FIELD_MSGID);
            else
                json.put(FIELD_MSGID, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMsgType(int value, JSONObject json) {
        if (json == null)
            return;
        try {
            json.remove(FIELD_MSGTYPE_CONFUSION);
            json.put(FIELD_MSGTYPE, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSessionId(String value, JSONObject json) {
        if (json == null)
            return;
        try {
            json.remove(FIELD_SESSIONID_CONFUSION);
            if (value == null)
                json.remove(FIELD_SESSIONID);
            else
                json.put(FIELD_SESSIONID, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setToId(String value, JSONObject json) {
        if (json == null)
            return;
        try {
            json.remove(FIELD_TOID_CONFUSION);
            if (value == null)
                json.remove(FIELD_TOID);
            else
                json.put(FIELD_TOID, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String toIdFrom(RpcJsonProvider p) {
        String v = p == null ? null : getToIdObj(p._getRpcJSONObject());
        return v != null ? v : null;
    }

    /**
     * Returns the live key set of the shared name map, so callers see the eight long field names
     * and must not modify the set.
     */
    @Override
    public Set<String> _getAllFields() {
        initMaps();
        return nameToConfusion.keySet();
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
     * Converts the value of _getDefalutField to a Number. This class names no default field, so
     * here the result is always null.
     */
    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        try {
            return field == null ? null
                    : (Number) JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * With confusion true, a new object keyed by short aliases is returned. Otherwise the stored
     * object is returned, or its clone when clone is true. A null json is first replaced by an
     * empty object, which is then returned without alias mapping.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        if (json == null) {
            ensureJson();
            return clone ? json.clone() : json;
        }
        return !confusion ? (clone ? json.clone() : json) : toConfusionObject(json, clone);
    }

    /**
     * Same as _getAsNumber but converts to String, and returns null here for the same reason.
     */
    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        try {
            return field == null ? null
                    : (String) JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps a long name to its alias, or null for a name that has none.
     */
    public String _getConfusionName(String name) {
        initMaps();
        String confusion = nameToConfusion.get(name);
        return confusion == null ? null : confusion;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Reads the stored key as is, with no alias fallback and no cache.
     */
    @Override
    public Object _getField(String field) {
        return json == null ? null : json.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null)
            return null;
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

    /**
     * Reverse of _getConfusionName: alias to long name, or null when the key is not an alias.
     */
    public String _getRawName(String name) {
        initMaps();
        String raw = confusionToName.get(name);
        return raw == null ? null : raw;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return json;
    }

    /**
     * Drops the cache entry first so that a typed getter for the same long name re-reads the new
     * JSON value. The value is converted by JsonConverter using its runtime class. A JSONException
     * returns false after changed is already set, and the observer is not told.
     */
    @Override
    public boolean _setField(String field, Object o) {
        changed = true;
        ensureJson();
        putCached(field, null);
        try {
            json.put(field, o == null ? null : JsonConverter.objectToJSONObject(o, o.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (observer != null)
            observer.onChanged(field);
        return true;
    }

    /**
     * The cache is cleared here, so getters read their values from the new object. changed and
     * observer are left as they are.
     */
    public RpcMessageBase _setJSONObject(JSONObject json) {
        clearCache();
        this.json = json;
        return this;
    }

    public void _setObjectObserver(ChangeObserver o) {
        observer = o;
    }

    /**
     * Used by the typed getters. A null result means no cached value, not a null field.
     */
    protected Object getCached(String key) {
        return cache == null ? null : cache.get(key);
    }

    protected void ensureJson() {
        if (json == null)
            json = new JSONObject();
    }

    /**
     * A null obj removes the entry, since ConcurrentHashMap cannot hold null. The map is only
     * created for a non-null value.
     */
    protected void putCached(String key, Object obj) {
        if (cache == null) {
            if (obj == null)
                return;
            cache = new ConcurrentHashMap<String, Object>();
        }
        if (obj != null)
            cache.put(key, obj);
        else
            cache.remove(key);
    }

    protected void clearCache() {
        if (cache != null)
            cache.clear();
    }

    /**
     * Builds a new message from a clone of the current JSON. The observer, changed flag and cache
     * are not carried over. With a null json the copy also has a null json.
     */
    @Override
    public Object clone() {
        return new RpcMessageBase(json, false, true);
    }

    public RpcMessageBase cloneThis() {
        return (RpcMessageBase) clone();
    }

    /**
     * Renames alias keys to long names in a new object and copies values by reference. Keys that
     * are not aliases are kept as is. If a long name and its alias are both present, whichever the
     * key set yields last wins.
     */
    public JSONObject confusionToRawObject(JSONObject json, boolean clone) {
        if (json == null)
            return json;
        JSONObject newObj = new JSONObject();
        try {
            for (String key : json.keySet()) {
                String rawKey = _getRawName(key);
                if (rawKey == null)
                    rawKey = key;
                newObj.put(rawKey, json.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return newObj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean raw) {
        return convertFrom(obj, raw, false);
    }

    /**
     * Loads the JSON from a JSONObject, another ConvertibleMessage or a string that starts with
     * "{", and clears the cache in each accepted case. Other inputs return false and leave json
     * and the cache untouched.
     */
    @Override
    public boolean convertFrom(Object obj, boolean raw, boolean clone) {
        if (obj == null)
            return false;
        changed = false;
        if (obj instanceof JSONObject) {
            clearCache();
            JSONObject json = (JSONObject) obj;
            // With raw, the alias-mapped copy is already a new object, so it is used whether or
            // not clone is set.
            if (raw)
                json = confusionToRawObject(json, clone);
            else if (clone)
                json = (JSONObject) json.clone();
            this.json = json;
            return true;
        } else if (obj instanceof ConvertibleMessage) {
            clearCache();
            // Takes the other message's long-name JSON, as a clone only when clone is true.
            // Otherwise both messages share one object.
            json = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false, clone);
            return true;
        } else if (obj instanceof String) {
            String text = (String) obj;
            // Only text that starts with "{" is parsed, with no trimming. Any other string returns
            // false.
            if (text.startsWith("{")) {
                clearCache();
                JSONObject json = JSONObject.parseObject(text);
                if (raw)
                    json = confusionToRawObject(json, clone);
                else if (clone)
                    json = (JSONObject) json.clone();
                this.json = json;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage obj) {
        // Round-trips through the alias form, so the result is a new object with long names. With
        // null it rebuilds from this message's own JSON.
        return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage obj) {
        return convertTo(obj, false);
    }

    /**
     * Loads this message's JSON into obj, passing raw as the clone argument. A null target returns
     * false.
     */
    @Override
    public boolean convertTo(ConvertibleMessage obj, boolean raw) {
        if (obj == null)
            return false;
        return obj.convertFrom(json, false, raw);
    }

    /**
     * A missing json returns 0 without touching the cache. Otherwise a cached value is returned,
     * or the value is read, possibly migrating its alias, and cached when non-null. A missing
     * field is therefore re-read on every call.
     */
    public long getCreateTime() {

        if (json == null)
            return 0;

        Long v = (Long) getCached(FIELD_CREATETIME);
        if (v != null)
            return v;

        v = getCreateTimeObj(json);
        putCached(FIELD_CREATETIME, v);

        return v != null ? (long) v : 0;
    }

    /**
     * Same cached read as getCreateTime, for expireTime.
     */
    public long getExpireTime() {

        if (json == null)
            return 0;

        Long v = (Long) getCached(FIELD_EXPIRETIME);
        if (v != null)
            return v;

        v = getExpireTimeObj(json);
        putCached(FIELD_EXPIRETIME, v);

        return v != null ? (long) v : 0;
    }

    /**
     * Same cached read, for flag. An absent or unconvertible value gives 0.
     */
    public int getFlag() {

        if (json == null)
            return 0;

        Integer v = (Integer) getCached(FIELD_FLAG);
        if (v != null)
            return v;

        v = getFlagObj(json);
        putCached(FIELD_FLAG, v);

        return v != null ? (int) v : 0;
    }

    /**
     * Same cached read, for fromId. A missing json or field gives null.
     */
    public String getFromId() {

        if (json == null)
            return null;

        String v = (String) getCached(FIELD_FROMID);
        if (v != null)
            return v;

        v = getFromIdObj(json);
        putCached(FIELD_FROMID, v);

        return v != null ? v : null;
    }

    /**
     * Same cached read, for msgId.
     */
    public String getMsgId() {

        if (json == null)
            return null;

        String v = (String) getCached(FIELD_MSGID);
        if (v != null)
            return v;

        v = getMsgIdObj(json);
        putCached(FIELD_MSGID, v);

        return v != null ? v : null;
    }

    /**
     * Same cached read, for msgType.
     */
    public int getMsgType() {

        if (json == null)
            return 0;

        Integer v = (Integer) getCached(FIELD_MSGTYPE);
        if (v != null)
            return v;

        v = getMsgTypeObj(json);
        putCached(FIELD_MSGTYPE, v);

        return v != null ? (int) v : 0;
    }

    /**
     * Same cached read, for sessionId.
     */
    public String getSessionId() {

        if (json == null)
            return null;

        String v = (String) getCached(FIELD_SESSIONID);
        if (v != null)
            return v;

        v = getSessionIdObj(json);
        putCached(FIELD_SESSIONID, v);

        return v != null ? v : null;
    }

    /**
     * Same cached read, for toId.
     */
    public String getToId() {

        if (json == null)
            return null;

        String v = (String) getCached(FIELD_TOID);
        if (v != null)
            return v;

        v = getToIdObj(json);
        putCached(FIELD_TOID, v);

        return v != null ? v : null;
    }

    public boolean hasChanged() {
        return changed;
    }

    /**
     * Copies each key of json into this message, overwriting existing keys. With uniqueFieldsOnly,
     * alias keys are first renamed to long names. The whole cache is cleared, and the observer
     * gets null to signal that several fields may have changed.
     */
    public boolean merge(JSONObject json, boolean uniqueFieldsOnly) {
        if (json == null)
            return false;
        changed = true;
        try {
            clearCache();
            if (uniqueFieldsOnly)
                json = confusionToRawObject(json, false);
            ensureJson();
            for (String key : json.keySet()) {
                this.json.put(key, json.get(key));
            }
            if (observer != null)
                observer.onChanged(null);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean merge(ConvertibleMessage obj) {
        if (obj == null)
            return false;
        // Merges the other message's long-name JSON without alias mapping.
        return (boolean) merge((JSONObject) obj._getAsObject(false), false);
    }

    public String serverMsgId() {
        // Reads each field through the cached getters, so a missing createTime (0) falls under the
        // below-100000 rule and hashes with the current time.
        return serverMsgId(getFromId(), new String[]{getToId()}, getCreateTime(), getMsgType(), getSessionId());
    }

    /**
     * The cache is updated before the JSON write so the next getter returns the new value without
     * reading it back. The observer is notified last, after both are consistent.
     */
    public void setCreateTime(long value) {
        changed = true;
        ensureJson();
        putCached(FIELD_CREATETIME, value);
        setCreateTime(value, json);
        if (observer != null)
            observer.onChanged(FIELD_CREATETIME);
    }

    public void setExpireTime(long value) {
        changed = true;
        ensureJson();
        putCached(FIELD_EXPIRETIME, value);
        setExpireTime(value, json);
        if (observer != null)
            observer.onChanged(FIELD_EXPIRETIME);
    }

    public void setFlag(int value) {
        changed = true;
        ensureJson();
        putCached(FIELD_FLAG, value);
        setFlag(value, json);
        if (observer != null)
            observer.onChanged(FIELD_FLAG);
    }

    /**
     * A null value removes both the cache entry and the JSON key.
     */
    public void setFromId(String value) {
        changed = true;
        ensureJson();
        putCached(FIELD_FROMID, value);
        setFromId(value, json);
        if (observer != null)
            observer.onChanged(FIELD_FROMID);
    }

    public void setMsgId(String value) {
        changed = true;
        ensureJson();
        putCached(FIELD_MSGID, value);
        setMsgId(value, json);
        if (observer != null)
            observer.onChanged(FIELD_MSGID);
    }

    public void setMsgType(int value) {
        changed = true;
        ensureJson();
        putCached(FIELD_MSGTYPE, value);
        setMsgType(value, json);
        if (observer != null)
            observer.onChanged(FIELD_MSGTYPE);
    }

    public void setSessionId(String value) {
        changed = true;
        ensureJson();
        putCached(FIELD_SESSIONID, value);
        setSessionId(value, json);
        if (observer != null)
            observer.onChanged(FIELD_SESSIONID);
    }

    public void setToId(String value) {
        changed = true;
        ensureJson();
        putCached(FIELD_TOID, value);
        setToId(value, json);
        if (observer != null)
            observer.onChanged(FIELD_TOID);
    }

    /**
     * Reverse of confusionToRawObject: long names become aliases in a new object. Unknown keys are
     * kept, and values are copied by reference.
     */
    public JSONObject toConfusionObject(JSONObject json, boolean clone) {
        if (json == null)
            return json;
        JSONObject newObj = new JSONObject();
        try {
            for (String key : json.keySet()) {
                String cKey = _getConfusionName(key);
                if (cKey == null)
                    cKey = key;
                newObj.put(cKey, json.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return newObj;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * A missing JSON prints as "{}". Otherwise fastjson serialises the stored object with whatever
     * keys it holds, long or alias.
     */
    @Override
    public String toString() {
        if (json == null)
            return "{}";
        return json.toString();
    }

}
