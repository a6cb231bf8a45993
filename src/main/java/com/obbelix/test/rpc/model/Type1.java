/*
 * Wraps one fastjson JSONObject as a message whose single declared field, "s1", is read and
 * written as a String, with decoded values kept in a per-instance cache. The constructors and
 * every createFrom factory funnel into convertFrom, which adopts a JSONObject, another
 * ConvertibleMessage's JSON, or a string starting with "{". Accessors read from that object;
 * setters write into it, set the changed flag and notify an optional ChangeObserver. Field
 * metadata (types, confusion and raw names) lives in static maps that initMaps fills lazily under
 * the class lock. Any path that writes a field must drop or replace that field's cache entry, or
 * getS1 keeps returning the old value.
 */
package com.obbelix.test.rpc.model;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("unchecked")
public class Type1 implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    /**
     * Per-field arrays of generic type arguments; nothing is added for "s1", so lookups for it
     * yield null.
     */
    private static HashMap<String, Class<?>[]> genericTypes;
    private static HashMap<String, Class<?>> fieldTypes;
    /**
     * Maps field names to confusion names, with rawNames holding the reverse direction; both map
     * "s1" to itself, which is why the confusion conversions below do no renaming.
     */
    private static HashMap<String, String> confusionNames;
    private static HashMap<String, String> rawNames;
    public final static String FIELD_S1 = "s1";
    public final static String FIELD_S1_CONFUSION = "s1";
    /**
     * Backing store for every field. It may stay null until a setter, merge or _getAsObject
     * creates it, and it is shared by reference with the JSONObject passed in unless a clone was
     * requested.
     */
    protected JSONObject jsonObject;
    /**
     * Set true by the setters, _setField and merge. Any convertFrom call with non-null input
     * resets it to false, even when that call then returns false.
     */
    protected boolean changed;
    protected ChangeObserver observer;
    /**
     * Created lazily and keyed by field name. Null values are never stored, so a field that is
     * absent is decoded again on every read.
     */
    private ConcurrentHashMap<String, Object> cache = null;

    public Type1() {
    }

    public Type1(com.alibaba.fastjson.JSONObject jsonObj, boolean isConfusionField) {
        this(jsonObj, isConfusionField, false);
    }

    /**
     * If convertFrom rejects the input (only a null JSONObject here), the instance is left with no
     * JSON and no error is raised.
     */
    public Type1(com.alibaba.fastjson.JSONObject jsonObj, boolean isConfusionField, boolean deeperClone) {
        this();
        this.convertFrom(jsonObj, isConfusionField, deeperClone);
    }

    public Type1(ConvertibleMessage object) {
        this(object, false);
    }

    public Type1(ConvertibleMessage object, boolean isTryConvert) {
        this(object, isTryConvert, false);
    }

    /**
     * isTryConvert lands in convertFrom's isConfusionField slot, which the ConvertibleMessage
     * branch never reads; only deeperClone affects the result.
     */
    public Type1(ConvertibleMessage object, boolean isTryConvert, boolean deeperClone) {
        this();
        this.convertFrom(object, isTryConvert, deeperClone);
    }

    /**
     * Returns null both when no cache exists yet and when the name has no entry.
     */
    protected Object getCached(String name) {
        if (this.cache == null) {
            return null;
        } else {
            return this.cache.get(name);
        }
    }

    protected void ensureJsonObject() {
        if (this.jsonObject == null) {
            this.jsonObject = new com.alibaba.fastjson.JSONObject();
        }

    }

    /**
     * A null value removes the entry instead of storing it, since ConcurrentHashMap rejects null
     * values; the map itself is only created when there is a non-null value to keep.
     */
    protected void putCached(String name, Object value) {
        if (this.cache == null) {
            if (value == null) {
                return;
            }

            this.cache = new ConcurrentHashMap();
        }

        if (value != null) {
            this.cache.put(name, value);
        } else {
            this.cache.remove(name);
        }

    }

    protected void clearCache() {
        if (this.cache != null) {
            this.cache.clear();
        }

    }

    /**
     * A null field returns null without touching the maps; otherwise initMaps runs first so the
     * static map is filled before the lookup.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        } else {
            initMaps();
            return (Class[]) genericTypes.get(field);
        }
    }

    /**
     * fieldTypes doubles as the done flag. Because the check sits inside the synchronized block
     * and every reader calls initMaps first, concurrent first callers wait and then see fully
     * filled maps.
     */
    private static void initMaps() {
        synchronized (Type1.class) {
            if (fieldTypes != null) {
                return;
            }

            genericTypes = new HashMap();
            fieldTypes = new HashMap();
            confusionNames = new HashMap();
            rawNames = new HashMap();
            confusionNames.put("s1", "s1");
            rawNames.put("s1", "s1");
            fieldTypes.put("s1", String.class);
        }
    }

    /**
     * Returns null rather than a half-built instance when convertFrom rejects the input; for
     * example createFrom("[1]") gives null because the string does not start with "{". Malformed
     * text that does start with "{" makes parseObject throw, and that exception reaches the
     * caller.
     */
    public static Type1 createFrom(Object raw, boolean isConfusionField, boolean deeperClone) {
        Type1 obj = new Type1();
        return obj.convertFrom(raw, isConfusionField, deeperClone) ? obj : null;
    }

    public static Type1 createFrom(com.alibaba.fastjson.JSONObject jsonObj, boolean isConfusionField) {
        return createFrom((Object) jsonObj, isConfusionField, false);
    }

    public static Type1 createFrom(com.alibaba.fastjson.JSONObject jsonObj, boolean isConfusionField, boolean deeperClone) {
        return createFrom((Object) jsonObj, isConfusionField, deeperClone);
    }

    public static Type1 createFrom(ConvertibleMessage object) {
        return createFrom((Object) object, false, false);
    }

    public static Type1 createFrom(ConvertibleMessage object, boolean isTryConvert) {
        return createFrom((Object) object, isTryConvert, false);
    }

    public static Type1 createFrom(ConvertibleMessage object, boolean isTryConvert, boolean deeperClone) {
        return createFrom((Object) object, isTryConvert, deeperClone);
    }

    public static Type1 createFrom(String raw) {
        return createFrom((Object) raw, false, false);
    }

    public static Type1 createFrom(String raw, boolean isConfusionField) {
        return createFrom((Object) raw, isConfusionField, false);
    }

    public static Type1 createFrom(String raw, boolean isConfusionField, boolean deeperClone) {
        return createFrom((Object) raw, isConfusionField, deeperClone);
    }

    /**
     * Reads straight from the given JSONObject and bypasses any instance cache; a null jsonObj
     * yields null.
     */
    public static String getS1(com.alibaba.fastjson.JSONObject jsonObj) {
        String value = getS1Obj(jsonObj);
        return value != null ? value : null;
    }

    /**
     * Converts through JsonConverter with String.class and no generic types. Any exception is
     * printed and turned into null, so callers cannot tell a failed conversion from an absent
     * field.
     */
    public static String getS1Obj(com.alibaba.fastjson.JSONObject jsonObj) {
        String value;
        try {
            value = (String) JsonConverter.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("s1"), String.class,
                    null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            value = null;
        }

        return value;
    }

    /**
     * Works on any RpcJsonProvider by taking its JSON, so it reads "s1" from objects of other
     * classes whose JSON carries that key; a null provider gives null.
     */
    public static String s1From(RpcJsonProvider jsonProvider) {
        String value = jsonProvider == null ? null : getS1Obj(jsonProvider._getRpcJSONObject());
        return value != null ? value : null;
    }

    /**
     * A null value removes the key rather than storing JSON null; a null dstJson makes the call do
     * nothing.
     */
    public static void setS1(String value, com.alibaba.fastjson.JSONObject dstJson) {
        if (dstJson != null) {
            try {
                if (value == null) {
                    dstJson.remove("s1");
                } else {
                    dstJson.put("s1", value);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Returns the key view of the shared static map, so removing from this set changes field
     * lookups for every Type1 instance.
     */
    public Set<String> _getAllFields() {
        initMaps();
        return confusionNames.keySet();
    }

    public com.alibaba.fastjson.JSONObject _getAsJsonObject() {
        return (com.alibaba.fastjson.JSONObject) this._getAsObject(false, false);
    }

    public com.alibaba.fastjson.JSONObject _getAsJsonObject(boolean deeperClone) {
        return (com.alibaba.fastjson.JSONObject) this._getAsObject(false, deeperClone);
    }

    /**
     * Since _getDefalutField returns null in this class, this method and _getAsString return null
     * unless a subclass names a default field.
     */
    public Number _getAsNumber() {
        String field = this._getDefalutField();
        if (field == null) {
            return null;
        } else {
            try {
                return (Number) JsonConverter.jsonObjectToObject(this._getField(field), Number.class, null, 0,
                        false);
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
    }

    public Object _getAsObject() {
        return this._getAsObject(false, false);
    }

    public Object _getAsObject(boolean isConfusion) {
        return this._getAsObject(isConfusion, false);
    }

    /**
     * With no backing object yet, one is created and kept, so even this read leaves the instance
     * holding an empty JSONObject, and isConfusion is ignored in that case. Without deeperClone
     * the live internal object is returned, and edits to it bypass the cache, the changed flag and
     * the observer.
     */
    public Object _getAsObject(boolean isConfusion, boolean deeperClone) {
        Object obj = this.jsonObject;
        if (obj == null) {
            this.ensureJsonObject();
            obj = this.jsonObject;
            return deeperClone ? ((com.alibaba.fastjson.JSONObject) obj).clone() : obj;
        } else {
            return !isConfusion ? (deeperClone ? ((com.alibaba.fastjson.JSONObject) obj).clone() : obj)
                    : this.toConfusionObject((com.alibaba.fastjson.JSONObject) obj, deeperClone);
        }
    }

    public String _getAsString() {
        String field = this._getDefalutField();
        if (field == null) {
            return null;
        } else {
            try {
                return (String) JsonConverter.jsonObjectToObject(this._getField(field), String.class, null, 0,
                        false);
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Example: _getConfusionName("s1") gives "s1"; any other name gives null.
     */
    public String _getConfusionName(String fieldName) {
        initMaps();
        String value = (String) confusionNames.get(fieldName);
        return value != null ? value : null;
    }

    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the stored value unconverted and uncached; null when no JSON has been set.
     */
    public Object _getField(String fieldName) {
        return this.jsonObject == null ? null : this.jsonObject.get(fieldName);
    }

    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        } else {
            initMaps();
            return (Class) fieldTypes.get(fieldName);
        }
    }

    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public com.alibaba.fastjson.JSONObject _getRawJSONObject() {
        return this.jsonObject;
    }

    public String _getRawName(String fieldName) {
        initMaps();
        String value = (String) rawNames.get(fieldName);
        return value != null ? value : null;
    }

    /**
     * Returns the live instance, possibly null; s1From reads through this.
     */
    public com.alibaba.fastjson.JSONObject _getRpcJSONObject() {
        return this.jsonObject;
    }

    /**
     * The cache entry is dropped before the JSON is updated so that a later getS1 decodes again. A
     * null value removes the key; other values are converted by their runtime class. On
     * JSONException it returns false without notifying the observer, but changed stays true; other
     * exception types propagate.
     */
    public boolean _setField(String fieldName, Object value) {
        this.changed = true;
        this.ensureJsonObject();
        this.putCached(fieldName, null);

        try {
            if (value == null) {
                this.jsonObject.remove(fieldName);
            } else {
                this.jsonObject.put(fieldName, JsonConverter.objectToJSONObject(value, value.getClass(), false));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            return false;
        }

        if (this.observer != null) {
            this.observer.onChanged(fieldName);
        }

        return true;
    }

    /**
     * Adopts the given object by reference, including null, and clears the cache so stale decoded
     * values are not served; changed keeps its current value.
     */
    public Type1 _setJSONObject(com.alibaba.fastjson.JSONObject jsonObj) {
        this.clearCache();
        this.jsonObject = jsonObj;
        return this;
    }

    public void _setObjectObserver(ChangeObserver observer) {
        this.observer = observer;
    }

    /**
     * Builds a fresh instance through convertFrom with deeperClone, so the copy owns a cloned
     * JSONObject; cache, observer and changed flag are not carried over. If this instance has no
     * JSON, convertFrom rejects null and the clone starts empty.
     */
    public Object clone() {
        return new Type1(this.jsonObject, false, true);
    }

    public Type1 cloneThis() {
        return (Type1) this.clone();
    }

    /**
     * With identical raw and confusion names there is nothing to rename; the only effect is an
     * optional clone.
     */
    public com.alibaba.fastjson.JSONObject confusionToRawObject(com.alibaba.fastjson.JSONObject confusInst,
                                                                boolean deeperClone) {
        return confusInst == null ? confusInst : (deeperClone ? (com.alibaba.fastjson.JSONObject) confusInst.clone()
                : confusInst);
    }

    public boolean convertFrom(Object raw) {
        return this.convertFrom(raw, false, false);
    }

    public boolean convertFrom(Object raw, boolean isConfusionField) {
        return this.convertFrom(raw, isConfusionField, false);
    }

    /**
     * Each accepted branch clears the cache before replacing jsonObject, so no decoded value from
     * the previous JSON survives. Unsupported types return false and keep the current JSON.
     */
    public boolean convertFrom(Object raw, boolean isConfusionField, boolean deeperClone) {
        if (raw == null) {
            return false;
        } else {
            this.changed = false;
            Object obj;
            if (raw instanceof com.alibaba.fastjson.JSONObject) {
                this.clearCache();
                obj = (com.alibaba.fastjson.JSONObject) raw;
                if (isConfusionField) {
                    obj = this.confusionToRawObject((com.alibaba.fastjson.JSONObject) obj, deeperClone);
                } else if (deeperClone) {
                    obj = (com.alibaba.fastjson.JSONObject) ((com.alibaba.fastjson.JSONObject) obj).clone();
                }

                this.jsonObject = (com.alibaba.fastjson.JSONObject) obj;
                return true;
            } else if (raw instanceof ConvertibleMessage) {
                this.clearCache();
                obj = ((ConvertibleMessage) raw)._getAsObject(false, deeperClone);
                this.jsonObject = (com.alibaba.fastjson.JSONObject) obj;
                return true;
            } else if (raw instanceof String) {
                String json = (String) raw;
                // Only text whose first character is "{" is parsed; " {}" with a leading space, or
                // "null", returns false and keeps the current JSON.
                if (json.startsWith("{")) {
                    this.clearCache();
                    com.alibaba.fastjson.JSONObject jsonObj = com.alibaba.fastjson.JSONObject.parseObject(json);
                    if (isConfusionField) {
                        jsonObj = this.confusionToRawObject(jsonObj, deeperClone);
                    } else if (deeperClone) {
                        jsonObj = (com.alibaba.fastjson.JSONObject) jsonObj.clone();
                    }

                    this.jsonObject = jsonObj;
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Takes the source's JSON in confusion form and reads it back as confusion input. Both steps
     * are identity here, so this adopts the source's live JSONObject without copying. With a null
     * argument it re-adopts its own JSON, which clears the cache and resets changed.
     */
    public boolean convertFromSuper(ConvertibleMessage object) {
        return this.convertFrom((object == null ? this : object)._getAsObject(true), true);
    }

    public boolean convertTo(ConvertibleMessage object) {
        return this.convertTo(object, false);
    }

    /**
     * isTryConvert reaches the target's convertFrom as its deeperClone argument, with
     * isConfusionField false. A null target gives false, and if this instance has no JSON the
     * target receives null and returns false.
     */
    public boolean convertTo(ConvertibleMessage object, boolean isTryConvert) {
        return object == null ? false : object.convertFrom(this.jsonObject, false, isTryConvert);
    }

    /**
     * A cached non-null value wins; otherwise the field is decoded and cached. Edits made directly
     * to the object returned by _getRpcJSONObject are not seen while a cached value exists.
     */
    public String getS1() {
        if (this.jsonObject == null) {
            return null;
        } else {
            String m = (String) this.getCached("s1");
            if (m != null) {
                return m;
            } else {
                String value = getS1Obj(this.jsonObject);
                this.putCached("s1", value);
                return value != null ? value : null;
            }
        }
    }

    public boolean hasChanged() {
        return this.changed;
    }

    /**
     * Shallow merge: every top-level key of jsonObj overwrites the same key here, and values are
     * shared rather than copied. For example {"s1":"a","x":1} merged with {"s1":"b"} gives
     * {"s1":"b","x":1}. The observer gets a null field name because several fields may have
     * changed. Keys copied before a JSONException stay in place.
     */
    public boolean merge(com.alibaba.fastjson.JSONObject jsonObj, boolean isConfusionField) {
        if (jsonObj == null) {
            return false;
        } else {
            this.changed = true;

            try {
                this.clearCache();
                if (isConfusionField) {
                    jsonObj = this.confusionToRawObject(jsonObj, false);
                }

                this.ensureJsonObject();
                Iterator keyIterator = jsonObj.keySet().iterator();

                while (keyIterator.hasNext()) {
                    String k = (String) keyIterator.next();
                    this.jsonObject.put(k, jsonObj.get(k));
                }

                if (this.observer != null) {
                    this.observer.onChanged((String) null);
                }

                return true;
            } catch (JSONException ex) {
                ex.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Uses the other message's live JSON (created empty if it had none) as the source of keys.
     */
    public boolean merge(ConvertibleMessage object) {
        if (object == null) {
            return false;
        } else {
            com.alibaba.fastjson.JSONObject jsonObj = (com.alibaba.fastjson.JSONObject) object._getAsObject(false);
            return this.merge(jsonObj, false);
        }
    }

    /**
     * The new value is cached before it is written, and a null clears both the cache entry and the
     * key; the observer is notified with "s1" in every case.
     */
    public void setS1(String s1) {
        this.changed = true;
        this.ensureJsonObject();
        this.putCached("s1", s1);
        setS1(s1, this.jsonObject);
        if (this.observer != null) {
            this.observer.onChanged("s1");
        }

    }

    /**
     * Identity mapping like confusionToRawObject; a null input is returned unchanged.
     */
    public com.alibaba.fastjson.JSONObject toConfusionObject(com.alibaba.fastjson.JSONObject rawInst,
                                                             boolean deeperClone) {
        return rawInst == null ? rawInst : (deeperClone ? (com.alibaba.fastjson.JSONObject) rawInst.clone() : rawInst);
    }

    public String toJSONString() {
        return this.toString();
    }

    /**
     * Prints a missing backing object as "{}" without creating one, unlike _getAsObject.
     */
    public String toString() {
        return this.jsonObject == null ? "{}" : this.jsonObject.toString();
    }
}
