/*
 * Wraps a server-pushed log-capture settings message of type 500 around one JSONObject that stores
 * its fields under raw names such as "config", while static alias tables map each raw name to a
 * compact wire name ("config" to "cg") and back. The converting constructors and every createFrom
 * factory end in convertFrom, which adopts, copies or parses the input as the backing object.
 * Typed getters read through a per-field cache, and setters write the JSON, drop or replace the
 * cache entry and then notify an optional ChangeObserver. toConfusionObject produces the compact
 * form and confusionToRawObject restores raw names, and every static table lookup first calls
 * initMaps so the tables exist.
 */
package com.obbelix.im.app.log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.base.RpcMessageBase;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.protocol.rpc.LogReportConfig;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * 服务器推送日志抓取的设置
 */
public  class LogConfigChangedMessage extends RpcMessageBase implements ConvertibleMessage,RpcJsonProvider,Serializable,Cloneable {
    /**
     * Raw key used inside the backing JSON; FIELD_CONFIG_CONFUSION is its compact alias, accepted
     * on input and produced by toConfusionObject.
     */
    public static final String FIELD_CONFIG = "config";
    public static final String FIELD_CONFIG_CONFUSION = "cg";
    public static final int TYPE = 500;
    /**
     * Written only by initMaps; genericFieldTypes never receives entries there, so generic-type
     * lookups for any non-null field fall through to the base class.
     */
    private static HashMap<String, Class<?>[]> genericFieldTypes;
    private static HashMap<String, Class<?>> fieldTypes;
    private static HashMap<String, String> confusionNames;
    private static HashMap<String, String> rawNames;

    /**
     * ensureJson seeds a new backing object holding msgType 500 and flag 1 only when json is still
     * null.
     */
    public LogConfigChangedMessage() {
        this.ensureJson();
    }

    public LogConfigChangedMessage(JSONObject jsonObj, boolean fromConfusionObject) {
        this(jsonObj, fromConfusionObject, false);
    }

    /**
     * With copyVar true, the input is read as compact-named and rebuilt into a new raw-named
     * object; with it false, the given object is adopted as is.
     */
    public LogConfigChangedMessage(JSONObject jsonObj, boolean fromConfusionObject, boolean copyVar) {
        this();
        this.convertFrom(jsonObj, fromConfusionObject, copyVar);
    }

    public LogConfigChangedMessage(ConvertibleMessage other) {
        this(other, false);
    }

    public LogConfigChangedMessage(ConvertibleMessage other, boolean copyVar) {
        this(other, copyVar, false);
    }

    /**
     * free asks convertFrom for a clone instead of sharing the other message's backing object.
     */
    public LogConfigChangedMessage(ConvertibleMessage other, boolean copyVar, boolean free) {
        this();
        this.convertFrom(other, copyVar, free);
    }

    /**
     * A null field returns null before the tables are touched; any other name yields the base
     * class's answer, because this class registers no generic types.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        } else {
            initMaps();
            Class<?>[] type = genericFieldTypes.get(field);
            return type != null ? type : RpcMessageBase._getGenricFieldTypeStatic(field);
        }
    }

    /**
     * fieldTypes serves as the ready marker, and the whole fill runs under the class lock, so
     * concurrent first callers build the tables once.
     */
    private static void initMaps() {
        synchronized(LogConfigChangedMessage.class) {
            if (fieldTypes != null) {
                return;
            }
            genericFieldTypes = new HashMap();
            fieldTypes = new HashMap();
            confusionNames = new HashMap();
            rawNames = new HashMap();
            confusionNames.put("config", "cg");
            rawNames.put("cg", "config");
            fieldTypes.put("config", LogReportConfig.class);
        }
    }

    /**
     * getConfigObj may rewrite the JSON that other returns, moving a "cg" entry to "config" before
     * converting it.
     */
    public static LogReportConfig configFrom(RpcJsonProvider other) {
        LogReportConfig obj = other == null ? null : getConfigObj(other._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    public static LogConfigChangedMessage createFrom(ConvertibleMessage other) {
        return createFrom((Object)other, false, false);
    }

    public static LogConfigChangedMessage createFrom(ConvertibleMessage other, boolean copyVar) {
        return createFrom((Object)other, copyVar, false);
    }

    public static LogConfigChangedMessage createFrom(ConvertibleMessage other, boolean copyVar, boolean free) {
        return createFrom((Object)other, copyVar, free);
    }

    public static LogConfigChangedMessage createFrom(String json) {
        return createFrom((Object)json, false, false);
    }

    public static LogConfigChangedMessage createFrom(String json, boolean confusionObject) {
        return createFrom((Object)json, confusionObject, false);
    }

    public static LogConfigChangedMessage createFrom(String json, boolean confusionObject, boolean free) {
        return createFrom((Object)json, confusionObject, free);
    }

    /**
     * Returns null whenever convertFrom rejects the input: a null value, a string not starting
     * with "{" (for example "[1]"), or an unsupported type. For strings and JSONObjects the
     * confusionObject flag becomes copyVar, so compact names are renamed.
     */
    public static LogConfigChangedMessage createFrom(Object json, boolean confusionObject, boolean free) {
        LogConfigChangedMessage obj = new LogConfigChangedMessage();
        return obj.convertFrom(json, confusionObject, free) ? obj : null;
    }

    public static LogConfigChangedMessage createFrom(JSONObject json, boolean confusionObject) {
        return createFrom((Object)json, confusionObject, false);
    }

    public static LogConfigChangedMessage createFrom(JSONObject json, boolean confusionObject, boolean free) {
        return createFrom((Object)json, confusionObject, free);
    }

    public static LogReportConfig getConfig(JSONObject json) {
        LogReportConfig obj = getConfigObj(json);
        return obj != null ? obj : null;
    }

    /**
     * Looks up "config" first, then "cg"; a value found only under "cg" is moved to "config" in
     * place, so {"cg":X} becomes {"config":X}. When neither key exists, null is handed to the
     * converter, and any exception is printed and yields null.
     */
    public static LogReportConfig getConfigObj(JSONObject json) {
        try {
            Object value = null;
            if (json != null) {
                value = json.get("config");
                if (value == null) {
                    // fall back to the confusion name and store it under the raw name
                    value = json.get("cg");
                    if (value != null) {
                        json.put("config", value);
                        json.remove("cg");
                    }
                }
            }

            return (LogReportConfig)JsonConverter.jsonObjectToObject(value, LogReportConfig.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * "cg" is removed first so only the raw key remains; a null config removes the field,
     * otherwise its raw-named object form is stored.
     */
    public static void setConfig(LogReportConfig config, JSONObject json) {
        if (json != null) {
            try {
                json.remove("cg");
                if (config == null) {
                    json.remove("config");
                } else {
                    json.put("config", config == null ? null : config._getAsObject(false));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public Set<String> _getAllFields() {
        initMaps();
        Set<String> result = new HashSet();
        result.addAll(confusionNames.keySet());
        result.addAll(super._getAllFields());
        return result;
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return this._getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean free) {
        return (JSONObject)this._getAsObject(false, free);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method and _getAsString return null
        // on every call.
        String field = this._getDefalutField();
        if (field == null) {
            return null;
        } else {
            try {
                return (Number)JsonConverter.jsonObjectToObject(this._getField(field), Number.class, null, 0, false);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public Object _getAsObject() {
        return this._getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusionObject) {
        return this._getAsObject(confusionObject, false);
    }

    @Override
    public Object _getAsObject(boolean confusionObject, boolean free) {
        if (this.json == null) {
            this.ensureJson();
            return free ? this.json.clone() : this.json;
        } else if (!confusionObject) {
            return free ? this.json.clone() : this.json;
        } else {
            return this.toConfusionObject(this.json, free);
        }
    }

    @Override
    public String _getAsString() {
        String field = this._getDefalutField();
        if (field == null) {
            return null;
        } else {
            try {
                return (String)JsonConverter.jsonObjectToObject(this._getField(field), String.class, null, 0, false);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public String _getConfusionName(String rawName) {
        initMaps();
        String name = confusionNames.get(rawName);
        return name != null ? name : super._getConfusionName(rawName);
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String key) {
        // Reads the stored JSON value directly, bypassing the typed cache.
        return this.json == null ? null : this.json.get(key);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        } else {
            initMaps();
            Class<?> type = fieldTypes.get(field);
            return type != null ? type : super._getFieldType(field);
        }
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    @Override
    public JSONObject _getRawJSONObject() {
        return this.json;
    }

    @Override
    public String _getRawName(String confusionName) {
        initMaps();
        String name = rawNames.get(confusionName);
        return name != null ? name : super._getRawName(confusionName);
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return this.json;
    }

    /**
     * The cached entry is dropped before the write so the typed getter re-reads the new JSON.
     */
    @Override
    public boolean _setField(String field, Object value) {
        // changed is set and the cache entry cleared before the write, so a JSONException still
        // leaves both altered while returning false; the observer is notified only on success.
        this.changed = true;
        this.ensureJson();
        this.putCached(field, null);

        try {
            this.json.put(field, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (this.observer != null) {
            this.observer.onChanged(field);
        }

        return true;
    }

    @Override
    public LogConfigChangedMessage _setJSONObject(JSONObject json) {
        this.clearCache();
        this.json = json;
        return this;
    }

    @Override
    public void _setObjectObserver(ChangeObserver observer) {
        this.observer = observer;
    }

    @Override
    protected void ensureJson() {
        if (this.json == null) {
            this.json = new JSONObject();

            try {
                this.json.put("msgType",  500);
                this.json.put("flag", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public Object clone() {
        return new LogConfigChangedMessage(this.json, false, true);
    }

    @Override
    public LogConfigChangedMessage cloneThis() {
        return (LogConfigChangedMessage)this.clone();
    }

    @Override
    public JSONObject confusionToRawObject(JSONObject json, boolean free) {
        if (json == null) {
            return json;
        } else {
            JSONObject rawObj = new JSONObject();

            try {
                for (String key : json.keySet()) {
                    String rawKey = this._getRawName(key);
                    if (rawKey == null) {
                        rawKey = key;
                    }

                    rawObj.put(rawKey, json.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return rawObj;
        }
    }

    @Override
    public boolean convertFrom(Object other) {
        return this.convertFrom(other, false, false);
    }

    @Override
    public boolean convertFrom(Object other, boolean copyVar) {
        return this.convertFrom(other, copyVar, false);
    }

    @Override
    public boolean convertFrom(Object other, boolean copyVar, boolean free) {
        // A null input returns false before changed is touched; every accepted input resets
        // changed to false.
        if (other == null) {
            return false;
        } else {
            this.changed = false;
            if (other instanceof JSONObject) {
                this.clearCache();
                JSONObject json = (JSONObject)other;
                // Without copyVar or free, the caller's JSONObject becomes the backing object
                // itself, so later edits on either side are visible to both.
                if (copyVar) {
                    json = this.confusionToRawObject(json, free);
                } else if (free) {
                    json = (JSONObject)json.clone();
                }

                this.json = json;
                return true;
            } else if (other instanceof ConvertibleMessage) {
                // In this branch copyVar is ignored; the other message supplies its raw form,
                // cloned when free is set.
                this.clearCache();
                this.json = (JSONObject)((ConvertibleMessage)other)._getAsObject(false, free);
                return true;
            } else if (other instanceof String) {
                String str = (String)other;
                // Only text whose first character is "{" is parsed, so leading whitespace or an
                // array is rejected; a parse failure is not caught here.
                if (str.startsWith("{")) {
                    this.clearCache();
                    JSONObject json = JSONObject.parseObject(str);
                    if (copyVar) {
                        json = this.confusionToRawObject(json, free);
                    } else if (free) {
                        json = (JSONObject)json.clone();
                    }

                    this.json = json;
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage other) {
        if (other == null) {
            other = this;
        }

        Object obj = other._getAsObject(true);
        return this.convertFrom(obj, true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage target) {
        return this.convertTo(target, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage target, boolean free) {
        // The target receives this message's raw backing object; with free false it may share it.
        return target == null ? false : target.convertFrom(this.json, false, free);
    }

    public LogReportConfig getConfig() {
        if (this.json == null) {
            return null;
        } else {
            // A null result is fetched again on the next call, because a null cache hit cannot be
            // told apart from a miss.
            LogReportConfig obj = (LogReportConfig)this.getCached("config");
            if (obj != null) {
                return obj;
            } else {
                obj = getConfigObj(this.json);
                this.putCached("config", obj);
                return obj != null ? obj : null;
            }
        }
    }

    @Override
    public int getFlag() {
        // Falls back to 1 when there is no backing object or no flag in it.
        if (this.json == null) {
            return 1;
        } else {
            Integer obj = (Integer)this.getCached("flag");
            if (obj != null) {
                return obj;
            } else {
                obj = getFlagObj(this.json);
                this.putCached("flag", obj);
                return obj != null ? obj : 1;
            }
        }
    }

    @Override
    public int getMsgType() {
        // Always 500, whatever msgType the backing JSON holds.
        return 500;
    }

    @Override
    public boolean hasChanged() {
        return this.changed;
    }

    public boolean isThisKind(int msgType) {
        return msgType == 500;
    }

    public boolean isThisKind(RpcMessageBase msg) {
        if (msg == null) {
            return false;
        } else {
            return msg.getMsgType() == 500;
        }
    }

    @Override
    public boolean merge(JSONObject msg, boolean confusionObject) {
        if (msg == null) {
            return false;
        } else {
            this.changed = true;

            try {
                this.clearCache();
                if (confusionObject) {
                    msg = this.confusionToRawObject(msg, false);
                }

                this.ensureJson();
                for (String key : msg.keySet()) {
                    this.json.put(key, msg.get(key));
                }

                if (this.observer != null) {
                    this.observer.onChanged(null);
                }

                return true;
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    @Override
    public boolean merge(ConvertibleMessage msg) {
        if (msg == null) {
            return false;
        } else {
            // The other message's raw form is merged without copying, so merged values stay shared
            // with it.
            JSONObject json = (JSONObject)msg._getAsObject(false);
            return this.merge(json, false);
        }
    }

    /**
     * The cache receives the config object itself while the JSON gets its raw-named form, so
     * getConfig returns this same instance until the cache is cleared.
     */
    public void setConfig(LogReportConfig config) {
        this.changed = true;
        this.ensureJson();
        this.putCached("config", config);
        setConfig(config, this.json);
        if (this.observer != null) {
            this.observer.onChanged("config");
        }

    }

    @Override
    public JSONObject toConfusionObject(JSONObject json, boolean free) {
        if (json == null) {
            return json;
        } else {
            JSONObject rawObj = new JSONObject();

            try {
                for (String key : json.keySet()) {
                    String confusionKey = this._getConfusionName(key);
                    if (confusionKey == null) {
                        confusionKey = key;
                    }

                    rawObj.put(confusionKey, json.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return rawObj;
        }
    }

    @Override
    public String toJSONString() {
        return this.toString();
    }

    @Override
    public String toString() {
        return this.json == null ? "{}" : this.json.toString();
    }
}
