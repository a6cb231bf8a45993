/*
 * Wraps a fastjson JSONObject as a message with one field, "m4", a two-level map from Integer keys
 * to Integer-keyed maps of Type1 messages. Construction, factories, conversion, merging, caching
 * and observer notification follow the same scheme as Type1: everything funnels into convertFrom,
 * reads go through a per-instance cache, and writes set the changed flag and notify the
 * ChangeObserver. Reading m4 hands the stored JSON and a static list of generic type arguments to
 * JsonConverter. Writing m4 walks the map by hand and builds nested JSONObjects keyed by each
 * key's string form.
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
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("unchecked")
public class Type2 implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    /**
     * Holds, for "m4", the type arguments of Map<Integer, Map<Integer, Type1>> flattened left to
     * right; getM4Obj passes this array to JsonConverter.
     */
    private static HashMap<String, Class<?>[]> genericTypes;
    private static HashMap<String, Class<?>> fieldTypes;
    private static HashMap<String, String> confusionNames;
    private static HashMap<String, String> rawNames;
    public final static String FIELD_M4 = "m4";
    public final static String FIELD_M4_CONFUSION = "m4";
    /**
     * Backing store; may be null until something writes it, and is kept by reference unless a
     * clone is requested.
     */
    protected JSONObject jsonObject;
    /**
     * Reset to false by convertFrom whenever the input is non-null, even if the input is then
     * rejected.
     */
    protected boolean changed;
    protected ChangeObserver observer;
    /**
     * Keeps decoded maps by field name. After setM4 runs, it holds the caller's own Map instance
     * rather than a decoded copy.
     */
    private ConcurrentHashMap<String, Object> cache = null;

    public Type2() {
    }

    public Type2(JSONObject jsonObj, boolean isConfusionField) {
        this(jsonObj, isConfusionField, false);
    }

    /**
     * A null JSONObject leaves the instance with no JSON; no error is raised.
     */
    public Type2(JSONObject jsonObj, boolean isConfusionField, boolean deeperClone) {
        this();
        this.convertFrom(jsonObj, isConfusionField, deeperClone);
    }

    public Type2(ConvertibleMessage object) {
        this(object, false);
    }

    public Type2(ConvertibleMessage object, boolean isTryConvert) {
        this(object, isTryConvert, false);
    }

    /**
     * isTryConvert fills the isConfusionField slot, which the ConvertibleMessage branch of
     * convertFrom ignores.
     */
    public Type2(ConvertibleMessage object, boolean isTryConvert, boolean deeperClone) {
        this();
        this.convertFrom(object, isTryConvert, deeperClone);
    }

    protected Object getCached(String name) {
        if (this.cache == null) {
            return null;
        } else {
            return this.cache.get(name);
        }
    }

    protected void ensureJsonObject() {
        if (this.jsonObject == null) {
            this.jsonObject = new JSONObject();
        }

    }

    /**
     * A null value removes the entry, since ConcurrentHashMap rejects null values.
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

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        } else {
            initMaps();
            return (Class[]) genericTypes.get(field);
        }
    }

    /**
     * The fieldTypes null check inside the lock makes the maps fill exactly once; every reader
     * calls this first.
     */
    private static void initMaps() {
        synchronized (Type2.class) {
            if (fieldTypes != null) {
                return;
            }

            genericTypes = new HashMap();
            fieldTypes = new HashMap();
            confusionNames = new HashMap();
            rawNames = new HashMap();
            confusionNames.put("m4", "m4");
            rawNames.put("m4", "m4");
            fieldTypes.put("m4", Map.class);
            // The four classes stand for outer key, outer value, inner key and inner value, in
            // that order.
            genericTypes.put("m4", new Class[]{Integer.class, Map.class, Integer.class, Type1.class});

        }
    }

    /**
     * Yields null when convertFrom rejects the input; unparseable text starting with "{" throws
     * from parseObject instead.
     */
    public static Type2 createFrom(Object raw, boolean isConfusionField, boolean deeperClone) {
        Type2 obj = new Type2();
        return obj.convertFrom(raw, isConfusionField, deeperClone) ? obj : null;
    }

    public static Type2 createFrom(JSONObject jsonObj, boolean isConfusionField) {
        return createFrom((Object) jsonObj, isConfusionField, false);
    }

    public static Type2 createFrom(JSONObject jsonObj, boolean isConfusionField, boolean deeperClone) {
        return createFrom((Object) jsonObj, isConfusionField, deeperClone);
    }

    public static Type2 createFrom(ConvertibleMessage object) {
        return createFrom((Object) object, false, false);
    }

    public static Type2 createFrom(ConvertibleMessage object, boolean isTryConvert) {
        return createFrom((Object) object, isTryConvert, false);
    }

    public static Type2 createFrom(ConvertibleMessage object, boolean isTryConvert, boolean deeperClone) {
        return createFrom((Object) object, isTryConvert, deeperClone);
    }

    public static Type2 createFrom(String raw) {
        return createFrom((Object) raw, false, false);
    }

    public static Type2 createFrom(String raw, boolean isConfusionField) {
        return createFrom((Object) raw, isConfusionField, false);
    }

    public static Type2 createFrom(String raw, boolean isConfusionField, boolean deeperClone) {
        return createFrom((Object) raw, isConfusionField, deeperClone);
    }

    public static Map<Integer, Map<Integer, Type1>> getM4(JSONObject jsonObj) {
        Map value = getM4Obj(jsonObj);
        return (Map) (value != null ? value : null);
    }

    /**
     * Passes Map.class together with the generic type list from _getGenricFieldTypeStatic. Any
     * exception is printed and null returned, so a decoding failure looks the same as an absent
     * field.
     */
    public static Map<Integer, Map<Integer, Type1>> getM4Obj(JSONObject jsonObj) {
        Map value;
        try {
            value = (Map) JsonConverter.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("m4"), Map.class,
                    _getGenricFieldTypeStatic("m4"), 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            value = null;
        }

        return value;
    }

    /**
     * Reads "m4" from any provider's JSON; a null provider yields null.
     */
    public static Map<Integer, Map<Integer, Type1>> m4From(RpcJsonProvider jsonProvider) {
        Map value = jsonProvider == null ? null : getM4Obj(jsonProvider._getRpcJSONObject());
        return (Map) (value != null ? value : null);
    }

    /**
     * A null value removes the key. Otherwise the whole nested object is built before one final
     * put, so if any step throws, for example on a null map key's toString, the exception is
     * printed and dstJson keeps its previous "m4". Example: {1: {2: t}} where t holds {"s1":"a"}
     * writes "m4" as {"1": {"2": {"s1":"a"}}}.
     */
    public static void setM4(Map<Integer, Map<Integer, Type1>> value, JSONObject dstJson) {
        if (dstJson != null) {
            try {
                if (value == null) {
                    dstJson.remove("m4");
                } else {
                    JSONObject a1_json = value == null ? null : new JSONObject();
                    if (value != null) {
                        Iterator outerIterator = value.entrySet().iterator();

                        while (outerIterator.hasNext()) {
                            Entry a1_entry = (Entry) outerIterator.next();
                            Map a2_obj = (Map) a1_entry.getValue();
                            // A null inner map is written as a JSON null under its outer key.
                            JSONObject a2_json = a2_obj == null ? null : new JSONObject();
                            if (a2_obj != null) {
                                Iterator innerIterator = a2_obj.entrySet().iterator();

                                while (innerIterator.hasNext()) {
                                    Entry a2_entry = (Entry) innerIterator.next();
                                    // Each Type1 contributes its live JSONObject rather than a
                                    // copy, so later edits to that Type1 also change this JSON. A
                                    // Type1 with no JSON gets an empty one created by
                                    // _getAsObject, and a null Type1 becomes a JSON null.
                                    Type1 a2int_obj = (Type1) a2_entry.getValue();
                                    a2_json.put(a2_entry.getKey().toString(), a2int_obj == null ? null : a2int_obj._getAsObject(
                                            false));
                                }
                            }

                            a1_json.put(a1_entry.getKey().toString(), a2_json);
                        }
                    }

                    dstJson.put("m4", a1_json);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Key view of the shared static map; removing from it affects every Type2 instance.
     */
    public Set<String> _getAllFields() {
        initMaps();
        return confusionNames.keySet();
    }

    public JSONObject _getAsJsonObject() {
        return (JSONObject) this._getAsObject(false, false);
    }

    public JSONObject _getAsJsonObject(boolean deeperClone) {
        return (JSONObject) this._getAsObject(false, deeperClone);
    }

    /**
     * _getDefalutField returns null here, so this and _getAsString return null unless a subclass
     * overrides it.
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
     * A read with no backing object creates and keeps an empty one. Without deeperClone the caller
     * gets the live object, and edits to it bypass cache, flag and observer.
     */
    public Object _getAsObject(boolean isConfusion, boolean deeperClone) {
        Object obj = this.jsonObject;
        if (obj == null) {
            this.ensureJsonObject();
            obj = this.jsonObject;
            return deeperClone ? ((JSONObject) obj).clone() : obj;
        } else {
            return !isConfusion ? (deeperClone ? ((JSONObject) obj).clone() : obj)
                    : this.toConfusionObject((JSONObject) obj, deeperClone);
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

    public String _getConfusionName(String fieldName) {
        initMaps();
        String value = (String) confusionNames.get(fieldName);
        return value != null ? value : null;
    }

    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the raw stored value, for "m4" a nested JSON structure rather than the decoded map.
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

    public JSONObject _getRawJSONObject() {
        return this.jsonObject;
    }

    public String _getRawName(String fieldName) {
        initMaps();
        String value = (String) rawNames.get(fieldName);
        return value != null ? value : null;
    }

    /**
     * Live instance, possibly null; m4From reads through this.
     */
    public JSONObject _getRpcJSONObject() {
        return this.jsonObject;
    }

    /**
     * Unlike Type1._setField, a null value is stored as an explicit JSON null under the key
     * instead of removing it. The cache entry goes first so that the next read decodes again. A
     * JSONException returns false without notifying the observer, though changed is already true.
     */
    public boolean _setField(String fieldName, Object value) {
        this.changed = true;
        this.ensureJsonObject();
        this.putCached(fieldName, null);

        try {
            this.jsonObject.put(fieldName, value == null ? null
                    : JsonConverter.objectToJSONObject(value, value.getClass(), false));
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
     * Adopts the object by reference, including null, and clears the cache; changed is untouched.
     */
    public Type2 _setJSONObject(JSONObject jsonObj) {
        this.clearCache();
        this.jsonObject = jsonObj;
        return this;
    }

    public void _setObjectObserver(ChangeObserver observer) {
        this.observer = observer;
    }

    /**
     * The copy gets a cloned JSONObject but no cache, observer or changed flag; with no JSON here
     * it starts empty.
     */
    public Object clone() {
        return new Type2(this.jsonObject, false, true);
    }

    public Type2 cloneThis() {
        return (Type2) this.clone();
    }

    /**
     * Names match their confusion names, so this only optionally clones.
     */
    public JSONObject confusionToRawObject(JSONObject confusInst, boolean deeperClone) {
        return confusInst == null ? confusInst : (deeperClone ? (JSONObject) confusInst.clone() : confusInst);
    }

    public boolean convertFrom(Object raw) {
        return this.convertFrom(raw, false, false);
    }

    public boolean convertFrom(Object raw, boolean isConfusionField) {
        return this.convertFrom(raw, isConfusionField, false);
    }

    /**
     * Accepted inputs clear the cache before replacing jsonObject; a null input returns false with
     * nothing reset.
     */
    public boolean convertFrom(Object raw, boolean isConfusionField, boolean deeperClone) {
        if (raw == null) {
            return false;
        } else {
            this.changed = false;
            Object obj;
            if (raw instanceof JSONObject) {
                this.clearCache();
                obj = (JSONObject) raw;
                if (isConfusionField) {
                    obj = this.confusionToRawObject((JSONObject) obj, deeperClone);
                } else if (deeperClone) {
                    obj = (JSONObject) ((JSONObject) obj).clone();
                }

                this.jsonObject = (JSONObject) obj;
                return true;
            } else if (raw instanceof ConvertibleMessage) {
                this.clearCache();
                obj = ((ConvertibleMessage) raw)._getAsObject(false, deeperClone);
                this.jsonObject = (JSONObject) obj;
                return true;
            } else if (raw instanceof String) {
                String json = (String) raw;
                // A leading space or any non-object text, for example "[]", is rejected and the
                // current JSON kept.
                if (json.startsWith("{")) {
                    this.clearCache();
                    JSONObject jsonObj = JSONObject.parseObject(json);
                    if (isConfusionField) {
                        jsonObj = this.confusionToRawObject(jsonObj, deeperClone);
                    } else if (deeperClone) {
                        jsonObj = (JSONObject) jsonObj.clone();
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
     * Identity conversions mean this adopts the source's live JSONObject; a null source re-adopts
     * this instance's JSON, clearing cache and changed.
     */
    public boolean convertFromSuper(ConvertibleMessage object) {
        return this.convertFrom((object == null ? this : object)._getAsObject(true), true);
    }

    public boolean convertTo(ConvertibleMessage object) {
        return this.convertTo(object, false);
    }

    /**
     * isTryConvert becomes the target's deeperClone argument; a null target, or no JSON here,
     * gives false.
     */
    public boolean convertTo(ConvertibleMessage object, boolean isTryConvert) {
        return object == null ? false : object.convertFrom(this.jsonObject, false, isTryConvert);
    }

    /**
     * A cached map wins. After setM4 this is the caller's own map, so changes the caller makes to
     * it later are returned here but are not written into the JSON. Null results are not cached,
     * so an absent "m4" is decoded again on each call.
     */
    public Map<Integer, Map<Integer, Type1>> getM4() {
        if (this.jsonObject == null) {
            return null;
        } else {
            Map m = (Map) this.getCached("m4");
            if (m != null) {
                return m;
            } else {
                Map value = getM4Obj(this.jsonObject);
                this.putCached("m4", value);
                return value != null ? value : null;
            }
        }
    }

    public boolean hasChanged() {
        return this.changed;
    }

    /**
     * Top-level keys overwrite existing ones and values are shared, so a merged "m4" replaces the
     * whole nested map rather than combining inner entries. The observer receives a null field
     * name.
     */
    public boolean merge(JSONObject jsonObj, boolean isConfusionField) {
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
     * Takes keys from the other message's live JSON, created empty if missing.
     */
    public boolean merge(ConvertibleMessage object) {
        if (object == null) {
            return false;
        } else {
            JSONObject jsonObj = (JSONObject) object._getAsObject(false);
            return this.merge(jsonObj, false);
        }
    }

    /**
     * oldM4 is captured to detect failure: on success the static setter always stores a newly
     * built JSONObject, so the identity check below only matches when the static setter caught an
     * exception and left "m4" untouched.
     */
    public void setM4(Map<Integer, Map<Integer, Type1>> m4) {
        this.changed = true;
        this.ensureJsonObject();
        Object oldM4 = this.jsonObject.get("m4");
        setM4(m4, this.jsonObject);
        // In that failure case the method returns before caching or notifying, although changed is
        // already true. For example, with no previous "m4" and a map holding a null key, both
        // sides are null and it returns. A null m4 never returns here: the key is removed, the
        // cache entry dropped and the observer told.
        if (m4 != null && this.jsonObject.get("m4") == oldM4) {
            return;
        }
        this.putCached("m4", m4);
        if (this.observer != null) {
            this.observer.onChanged("m4");
        }

    }

    /**
     * Identity mapping; a null input comes back unchanged.
     */
    public JSONObject toConfusionObject(JSONObject rawInst, boolean deeperClone) {
        return rawInst == null ? rawInst : (deeperClone ? (JSONObject) rawInst.clone() : rawInst);
    }

    public String toJSONString() {
        return this.toString();
    }

    /**
     * Shows "{}" for a missing backing object without creating one.
     */
    public String toString() {
        return this.jsonObject == null ? "{}" : this.jsonObject.toString();
    }

}
