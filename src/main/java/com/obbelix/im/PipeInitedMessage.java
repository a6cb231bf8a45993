/*
 * Wraps one fastjson JSONObject as an RPC message of type 5 that carries loadOfflineInterval,
 * pingInterval, pipeKey and returnCode, and every instance accessor reads or writes that single
 * object. Data comes in through the constructors, the createFrom factories, convertFrom and merge.
 * These adopt the given JSON itself, a clone of it, or a copy whose short confusion keys are
 * renamed to raw keys. It goes out through _getAsObject, toConfusionObject and toString. Typed
 * getters check the base-class cache before parsing the JSON, setters update the cache, then the
 * JSON, then the observer, and static helpers read and write either key form on any JSONObject.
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

public class PipeInitedMessage extends RpcMessageBase implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable
{
    /**
     * ensureJson writes TYPE into new JSON as msgType, getMsgType returns it, and both isThisKind
     * overloads compare against it.
     */
    public static final int TYPE = 5;

    /**
     * 属性名
     */
    public static final String FIELD_LOADOFFLINEINTERVAL = "loadOfflineInterval";

    public static final String FIELD_PINGINTERVAL = "pingInterval";

    public static final String FIELD_PIPEKEY = "pipeKey";

    public static final String FIELD_RETURNCODE = "returnCode";

    /**
     * 混淆后属性名
     */
    public static final String FIELD_LOADOFFLINEINTERVAL_CONFUSION = "li";

    public static final String FIELD_PINGINTERVAL_CONFUSION = "pi";

    public static final String FIELD_PIPEKEY_CONFUSION = "pk";

    public static final String FIELD_RETURNCODE_CONFUSION = "rc";

    /**
     * Lookup for generic parameter types. initMaps creates it empty and nothing adds to it, so
     * every lookup falls through to RpcMessageBase.
     */
    private static HashMap<String, Class<?>[]> genericFieldTypes;

    /**
     * Maps each raw field name to its Java type: int for the three numeric fields, String for
     * pipeKey.
     */
    private static HashMap<String, Class<?>> fieldTypes;

    /**
     * Maps each raw name to its short confusion name, for example pipeKey to pk; rawNames below
     * holds the exact inverse pairs.
     */
    private static HashMap<String, String> confusionNames;

    private static HashMap<String, String> rawNames;

    public PipeInitedMessage()
    {
        super();
        // Every instance therefore starts with JSON holding msgType 5 and flag 1, so _getAsObject
        // and the setters never begin from a null object.
        ensureJson();
    }

    public PipeInitedMessage(JSONObject json, boolean confusion)
    {
        this(json, confusion, false);
    }

    public PipeInitedMessage(JSONObject json, boolean confusion, boolean hard)
    {
        this();
        // If convertFrom fails because json is null, the default JSON from this() stays in place
        // instead of leaving the message empty.
        convertFrom(json, confusion, hard);
    }

    public PipeInitedMessage(ConvertibleMessage message)
    {
        this(message, false, false);
    }

    public PipeInitedMessage(ConvertibleMessage message, boolean confusion)
    {
        this(message, confusion, false);
    }

    public PipeInitedMessage(ConvertibleMessage message, boolean confusion, boolean hard)
    {
        this();
        convertFrom(message, confusion, hard);
    }

    @Override
    public Object clone()
    {
        // hard=true makes convertFrom keep a clone of the JSON, so setters on the copy do not
        // write into this message's JSON. confusion is false because json already uses raw names.
        return new PipeInitedMessage(json, false, true);
    }

    @Override
    public PipeInitedMessage cloneThis()
    {
        return (PipeInitedMessage) clone();
    }

    @Override
    public Set<String> _getAllFields()
    {
        // initMaps must run first because the static maps stay null until it is called.
        initMaps();
        Set<String> fields = new HashSet<String>();
        fields.addAll(confusionNames.keySet());
        // A name present both here and in the base set appears only once, because the result is a
        // Set.
        fields.addAll(super._getAllFields());
        return fields;
    }

    @Override
    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean hard)
    {
        // confusion=false means both branches of _getAsObject return a JSONObject, so this cast
        // holds.
        return (JSONObject) _getAsObject(false, hard);
    }

    @Override
    public Number _getAsNumber()
    {
        // _getDefalutField in this class always returns null, so this method returns null on every
        // call unless that method is overridden.
        String defaultField = _getDefalutField();
        if (defaultField == null)
        {
            return null;
        }
        try
        {
            return (Number) JsonConverter.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject()
    {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusion)
    {
        return _getAsObject(confusion, false);
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean hard)
    {
        // With no JSON, a default object is created first, so callers never receive null. The
        // confusion flag is not applied on this path.
        if (json == null)
        {
            ensureJson();
            JSONObject obj = json;
            // With hard=true the caller gets a clone it can modify without changing this message;
            // with false it gets the live object.
            return hard ? obj.clone() : obj;
        }
        else
        {
            if (confusion)
            {
                // toConfusionObject builds a new object with renamed keys, so this branch never
                // hands out this.json itself.
                return toConfusionObject(json, hard);
            }
            else
            {
                JSONObject obj = json;
                return hard ? obj.clone() : obj;
            }
        }
    }

    @Override
    public String _getAsString()
    {
        // For the same reason as _getAsNumber, this returns null unless _getDefalutField is
        // overridden.
        String defaultField = _getDefalutField();
        if (defaultField == null)
            return null;
        try
        {
            return (String) JsonConverter.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String _getConfusionName(String rawName)
    {
        initMaps();
        // This class's four fields are checked first. Any other name, such as msgType, is looked
        // up in the base class.
        String name = confusionNames.get(rawName);
        if (name != null)
        {
            return name;
        }
        return super._getConfusionName(rawName);
    }

    @Override
    public String _getDefalutField()
    {
        return null;
    }

    @Override
    public Object _getField(String rawFieldName)
    {
        // A message whose JSON was set to null reports every field as null instead of throwing.
        if (json == null)
        {
            return null;
        }
        // Returns the stored value without type conversion. A short key such as pk that was never
        // renamed is not found under its raw name here.
        return json.get(rawFieldName);
    }

    @Override
    public Class<?> _getFieldType(String rawName)
    {
        // The null check comes before initMaps so that a null name never reaches the HashMap
        // lookup.
        if (null == rawName)
        {
            return null;
        }
        initMaps();
        Class<?> type = fieldTypes.get(rawName);
        if (type != null)
        {
            return type;
        }
        return super._getFieldType(rawName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String rawName)
    {
        return _getGenricFieldTypeStatic(rawName);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String rawName)
    {
        if (null == rawName)
        {
            return null;
        }
        initMaps();
        // genericFieldTypes is always empty, so the result always comes from the RpcMessageBase
        // static lookup.
        Class<?>[] type = genericFieldTypes.get(rawName);
        if (type != null)
        {
            return type;
        }
        return RpcMessageBase._getGenricFieldTypeStatic(rawName);
    }

    @Override
    public JSONObject _getRawJSONObject()
    {
        // Returns the live object, so a caller's changes to it also change this message without
        // updating the cache or changed.
        return json;
    }

    @Override
    public String _getRawName(String confusionName)
    {
        initMaps();
        String name = rawNames.get(confusionName);
        if (name != null)
        {
            return name;
        }
        return super._getRawName(confusionName);
    }

    @Override
    public JSONObject _getRpcJSONObject()
    {
        return json;
    }

    @Override
    public boolean _setField(String rawFieldName, Object value)
    {
        changed = true;
        ensureJson();
        // Clearing the cache entry makes the next typed getter read the JSON again. For example,
        // after _setField("pingInterval", 45), getPingInterval parses 45 instead of returning an
        // older cached value.
        putCached(rawFieldName, null);
        try
        {
            // A null value is stored as a JSON null. Other values are converted by JsonConverter
            // according to their runtime class.
            json.put(rawFieldName, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        // The observer is told only on success. On JSONException the method returns false earlier,
        // although changed is already true.
        if (observer != null)
        {
            observer.onChanged(rawFieldName);
        }
        return true;
    }

    @Override
    public PipeInitedMessage _setJSONObject(JSONObject json)
    {
        // The cache is cleared before the swap so no getter returns values read from the old JSON.
        // Passing null is accepted: getters then return defaults, and setters rebuild the default
        // JSON.
        clearCache();
        this.json = json;
        return this;
    }

    @Override
    public void _setObjectObserver(ChangeObserver observer)
    {
        this.observer = observer;
    }

    @Override
    protected void ensureJson()
    {
        // A JSON that already exists keeps whatever msgType and flag it holds; only a missing one
        // gets the defaults.
        if (json == null)
        {
            json = new JSONObject();
            try
            {
                json.put("msgType", (TYPE));

                // flag 1 is the same default that getFlag returns when no value can be read.
                json.put("flag", 1);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public JSONObject confusionToRawObject(JSONObject confusion, boolean hard)
    {
        if (confusion == null)
        {
            return confusion;
        }
        // Builds a new object and leaves the input unchanged. For example, {"pk":"abc","rc":0}
        // becomes {"pipeKey":"abc","returnCode":0}.
        JSONObject json = new JSONObject();
        try
        {
            for (String key : confusion.keySet())
            {
                String rawKey = _getRawName(key);
                if (rawKey == null)
                {
                    // When neither this class nor the base knows a key, it is copied under its own
                    // name instead of being dropped.
                    rawKey = key;
                }
                json.put(rawKey, confusion.get(key));
            }
        }
        catch (JSONException e)
        {
            // On an exception the partly filled object is still returned, after the error is
            // logged.
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public boolean convertFrom(Object obj)
    {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion)
    {
        return convertFrom(obj, confusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean hard)
    {
        if (obj == null)
        {
            // Null input returns false before changed or the JSON is touched.
            return false;
        }
        // changed is reset before the type checks, so even an unsupported input such as an Integer
        // clears it while leaving the JSON as it was.
        changed = false;
        if (obj instanceof JSONObject)
        {
            clearCache();
            JSONObject temJson = (JSONObject) obj;
            if (confusion)
            {
                json = confusionToRawObject(temJson, hard);
            }
            else
            {
                // Without hard, the caller's JSONObject itself is adopted, so later setters on
                // this message write into the caller's object.
                json = hard ? (JSONObject) temJson.clone() : temJson;
            }
            return true;
        }
        else if (obj instanceof ConvertibleMessage)
        {
            clearCache();
            // The other message supplies its raw-named JSON, cloned when hard is set. The
            // confusion flag is not needed here because those keys are already raw.
            json = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false, hard);
            return true;
        }
        else if (obj instanceof String)
        {
            String temStr = (String) obj;
            // Only text whose first character is "{" is parsed; leading whitespace or a JSON array
            // returns false. parseObject exceptions are not caught here and reach the caller.
            if (temStr.startsWith("{"))
            {
                clearCache();
                JSONObject temJson = JSONObject.parseObject(temStr);
                if (confusion)
                {
                    json = confusionToRawObject(temJson, hard);
                }
                else
                {
                    json = hard ? (JSONObject) temJson.clone() : temJson;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage message)
    {
        if (message == null)
        {
            // A null message means this message converts its own JSON.
            message = this;
        }
        // The JSON is exported with confusion names and imported again with confusion=true, which
        // gives a new JSON object keyed by raw names wherever rawNames knows the short form.
        Object temJson = message._getAsObject(true);
        return convertFrom(temJson, true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage message)
    {
        return convertTo(message, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage message, boolean confusion)
    {
        // A null target returns false without calling it.
        if (message == null)
        {
            return false;
        }
        return message.convertFrom(json, false, confusion);
    }

    @Override
    public int getFlag()
    {
        // A missing JSON gives 1, the same default ensureJson writes.
        if (json == null)
        {
            return 1;
        }
        Integer iCachedValue = (Integer) getCached("flag");
        if (iCachedValue != null)
        {
            return iCachedValue.intValue();
        }

        // The result is cached even when null. A null cache entry does not stop the lookup above,
        // so a missing value is parsed again on every call.
        Integer iRealValue = getFlagObj(json);
        putCached("flag", iRealValue);
        if (iRealValue != null)
        {
            return iRealValue.intValue();
        }
        return 1;
    }

    public int getLoadOfflineInterval()
    {
        if (json == null)
        {
            return 0;
        }
        Integer iCachedValue = (Integer) getCached("loadOfflineInterval");
        if (iCachedValue != null)
        {
            return iCachedValue.intValue();
        }

        // Reading can change this.json: a value stored under li is moved to loadOfflineInterval.
        Integer iRealValue = getLoadOfflineIntervalObj(json);
        putCached("loadOfflineInterval", iRealValue);
        if (iRealValue != null)
        {
            return iRealValue.intValue();
        }
        // A missing or unconvertible value gives 0, which looks the same as a stored 0.
        // getLoadOfflineIntervalObj(_getRawJSONObject()) returns null in that case instead.
        return 0;
    }

    @Override
    public int getMsgType()
    {
        // This is the constant, not a value read from the JSON, so the result is 5 even if the
        // stored msgType differs.
        return TYPE;
    }

    public int getPingInterval()
    {
        if (json == null)
        {
            return 0;
        }
        // A cached value written by setPingInterval or an earlier read is returned without
        // touching the JSON.
        Integer iCachedValue = (Integer) getCached("pingInterval");
        if (iCachedValue != null)
        {
            return iCachedValue.intValue();
        }

        // This may rename a pi key to pingInterval inside this.json.
        Integer iRealValue = getPingIntervalObj(json);
        putCached("pingInterval", iRealValue);
        if (iRealValue != null)
        {
            return iRealValue.intValue();
        }
        return 0;
    }

    public String getPipeKey()
    {
        if (json == null)
        {
            return null;
        }
        // The cached String is returned directly; a cached null falls through to parsing the JSON.
        String iCachedValue = (String) getCached("pipeKey");
        if (iCachedValue != null)
        {
            return iCachedValue;
        }

        String iRealValue = getPipeKeyObj(json);
        putCached("pipeKey", iRealValue);
        if (iRealValue != null)
        {
            return iRealValue;
        }
        // Returns null both when pipeKey is absent and when it cannot be converted to a String.
        return null;
    }

    public int getReturnCode()
    {
        if (json == null)
        {
            return 0;
        }
        Integer iCachedValue = (Integer) getCached("returnCode");
        if (iCachedValue != null)
        {
            return iCachedValue.intValue();
        }

        // This may rename an rc key to returnCode inside this.json.
        Integer iRealValue = getReturnCodeObj(json);
        putCached("returnCode", iRealValue);
        if (iRealValue != null)
        {
            return iRealValue.intValue();
        }
        return 0;
    }

    @Override
    public boolean hasChanged()
    {
        // True after any setter, _setField or merge; convertFrom with non-null input sets it back
        // to false.
        return changed;
    }

    public boolean isThisKind(int msgType)
    {
        return msgType == TYPE;
    }

    public boolean isThisKind(RpcMessageBase message)
    {
        if (message == null)
        {
            return false;
        }
        // A null message counts as not this kind.
        return message.getMsgType() == TYPE;
    }

    @Override
    public boolean merge(JSONObject temJson, boolean confusion)
    {
        if (temJson == null)
        {
            return false;
        }
        // changed is set before the merge runs, so it stays true even if an exception stops the
        // merge partway.
        changed = true;
        try
        {
            // The whole cache is cleared because any field may be overwritten.
            clearCache();
            if (confusion)
            {
                // temJson is rebound to the renamed copy, so in this path the caller's object is
                // left unchanged.
                temJson = confusionToRawObject(temJson, false);
            }
            ensureJson();
            // Incoming keys overwrite existing ones and other keys are kept. For example,
            // {"pingInterval":30,"pipeKey":"a"} merged with {"pingInterval":60} gives
            // {"pingInterval":60,"pipeKey":"a"}.
            for (String key : temJson.keySet())
            {
                json.put(key, temJson.get(key));
            }
            if (observer != null)
            {
                // A null field name tells the observer that several fields may have changed at
                // once.
                observer.onChanged(null);
            }
            return true;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(ConvertibleMessage message)
    {
        if (message == null)
        {
            return false;
        }
        // Takes the other message's raw-named JSON, so the confusion flag is false.
        return merge((JSONObject) message._getAsObject(false), false);
    }

    public void setLoadOfflineInterval(int loadOfflineInterval)
    {
        changed = true;
        ensureJson();
        // The cache is written first, so getLoadOfflineInterval returns the new value without
        // parsing. The static helper then removes any li key, so the JSON never holds both key
        // forms.
        putCached("loadOfflineInterval", loadOfflineInterval);
        setLoadOfflineInterval(loadOfflineInterval, json);
        if (observer != null)
        {
            observer.onChanged("loadOfflineInterval");
        }
    }

    public void setPingInterval(int pingInterval)
    {
        changed = true;
        ensureJson();
        putCached("pingInterval", pingInterval);
        // Like the other setters, this writes the cache before the JSON and notifies the observer
        // last, naming the field.
        setPingInterval(pingInterval, json);
        if (observer != null)
        {
            observer.onChanged("pingInterval");
        }
    }

    public void setPipeKey(String pipeKey)
    {
        changed = true;
        ensureJson();
        // A null pipeKey is cached as null, and the static setter removes both key forms, so
        // getPipeKey then returns null.
        putCached("pipeKey", pipeKey);
        setPipeKey(pipeKey, json);
        if (observer != null)
        {
            observer.onChanged("pipeKey");
        }
    }

    public void setReturnCode(int returnCode)
    {
        changed = true;
        ensureJson();
        putCached("returnCode", returnCode);
        // The static helper removes rc before writing returnCode.
        setReturnCode(returnCode, json);
        if (observer != null)
        {
            observer.onChanged("returnCode");
        }
    }

    @Override
    public JSONObject toConfusionObject(JSONObject raw, boolean hard)
    {
        if (raw == null)
        {
            // Null input returns null instead of an empty object.
            return raw;
        }
        // Builds a new object and never modifies this.json. For example, {"pingInterval":30}
        // becomes {"pi":30}; keys unknown here keep the base class's name, or their own name if
        // that is null.
        JSONObject json = new JSONObject();
        try
        {
            for (String key : raw.keySet())
            {
                String confusionKey = _getConfusionName(key);
                if (confusionKey == null)
                {
                    confusionKey = key;
                }
                json.put(confusionKey, raw.get(key));
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toJSONString()
    {
        // Gives the same text as toString: "{}" without JSON, otherwise the JSON serialization.
        return toString();
    }

    @Override
    public String toString()
    {
        if (json == null)
        {
            // Instances created by the constructors always have JSON, so "{}" appears only after
            // _setJSONObject(null).
            return "{}";
        }
        else
        {
            return json.toString();
        }
    }

    public static PipeInitedMessage createFrom(JSONObject json, boolean confusion)
    {
        return (PipeInitedMessage) createFrom(json, confusion, false);
    }

    public static PipeInitedMessage createFrom(JSONObject json, boolean confusion, boolean hard)
    {
        return (PipeInitedMessage) createFrom((Object) json, confusion, hard);
    }

    public static PipeInitedMessage createFrom(ConvertibleMessage message)
    {
        return (PipeInitedMessage) createFrom(message, false, false);
    }

    public static PipeInitedMessage createFrom(ConvertibleMessage message, boolean confusion)
    {
        return (PipeInitedMessage) createFrom(message, confusion, false);
    }

    public static PipeInitedMessage createFrom(ConvertibleMessage message, boolean confusion, boolean hard)
    {
        return (PipeInitedMessage) createFrom((Object) message, confusion, hard);
    }

    public static PipeInitedMessage createFrom(Object obj, boolean confusion, boolean hard)
    {
        // The new instance starts with the default JSON, which is replaced only if conversion
        // succeeds.
        PipeInitedMessage realtime = new PipeInitedMessage();
        if (realtime.convertFrom(obj, confusion, hard))
        {
            return realtime;
        }
        else
        {
            // Returns null for null input, for unsupported types, and for strings that do not
            // start with "{".
            return null;
        }
    }

    public static PipeInitedMessage createFrom(String json)
    {
        return (PipeInitedMessage) createFrom(json, false, false);
    }

    public static PipeInitedMessage createFrom(String json, boolean confusion)
    {
        return (PipeInitedMessage) createFrom(json, confusion, false);
    }

    public static PipeInitedMessage createFrom(String json, boolean confusion, boolean hard)
    {
        return (PipeInitedMessage) createFrom((Object) json, confusion, hard);
    }

    public static int getLoadOfflineInterval(JSONObject json)
    {
        // A missing value and a stored 0 both give 0; use getLoadOfflineIntervalObj to tell them
        // apart.
        Integer iRealValue = getLoadOfflineIntervalObj(json);
        if (iRealValue != null)
        {
            return iRealValue.intValue();
        }
        return 0;
    }

    public static Integer getLoadOfflineIntervalObj(JSONObject json)
    {
        try
        {
            Object value;
            if (json == null)
            {
                value = null;
            }
            else
            {
                // The raw key wins when both forms are present. li is checked only when
                // loadOfflineInterval is missing or holds a JSON null.
                value = json.get("loadOfflineInterval");
                if (value == null)
                {
                    value = json.get("li");
                    if (value != null)
                    {
                        // Moves the value to the raw key. For example, {"li":10} becomes
                        // {"loadOfflineInterval":10} and 10 is returned, so even a read changes
                        // the caller's object.
                        json.put("loadOfflineInterval", value);

                        json.remove("li");
                    }
                }
            }
            // A null value goes through the converter. Any conversion exception is logged and null
            // is returned.
            return (Integer) JsonConverter.jsonObjectToObject(value, Integer.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static int getPingInterval(JSONObject json)
    {
        Integer iRealValue = getPingIntervalObj(json);
        if (iRealValue != null)
        {
            return iRealValue.intValue();
        }
        return 0;
    }

    public static Integer getPingIntervalObj(JSONObject json)
    {
        try
        {
            Object value;
            if (json == null)
            {
                value = null;
            }
            else
            {
                // As with loadOfflineInterval, pi is consulted only when pingInterval is absent,
                // and a value found there is moved under pingInterval.
                value = json.get("pingInterval");
                if (value == null)
                {
                    value = json.get("pi");
                    if (value != null)
                    {
                        json.put("pingInterval", value);

                        json.remove("pi");
                    }
                }
            }
            return (Integer) JsonConverter.jsonObjectToObject(value, Integer.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static String getPipeKey(JSONObject json)
    {
        String iRealValue = getPipeKeyObj(json);
        if (iRealValue != null)
        {
            return iRealValue;
        }
        return null;
    }

    public static String getPipeKeyObj(JSONObject json)
    {
        try
        {
            Object value;
            if (json == null)
            {
                value = null;
            }
            else
            {
                // pipeKey wins over pk, and a pk value found here is renamed in the given object.
                value = json.get("pipeKey");
                if (value == null)
                {
                    value = json.get("pk");
                    if (value != null)
                    {
                        json.put("pipeKey", value);

                        json.remove("pk");
                    }
                }
            }
            return (String) JsonConverter.jsonObjectToObject(value, String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static int getReturnCode(JSONObject json)
    {
        Integer iRealValue = getReturnCodeObj(json);
        if (iRealValue != null)
        {
            return iRealValue.intValue();
        }
        return 0;
    }

    public static Integer getReturnCodeObj(JSONObject json)
    {
        try
        {
            Object value;
            if (json == null)
            {
                value = null;
            }
            else
            {
                // returnCode wins over rc, and an rc value found here is renamed in the given
                // object.
                value = json.get("returnCode");
                if (value == null)
                {
                    value = json.get("rc");
                    if (value != null)
                    {
                        json.put("returnCode", value);

                        json.remove("rc");
                    }
                }
            }
            return (Integer) JsonConverter.jsonObjectToObject(value, Integer.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static int loadOfflineIntervalFrom(RpcJsonProvider provider)
    {
        // A null provider gives 0 without any call. Otherwise the provider's live JSON is read, so
        // the li-to-raw rename happens in that object.
        Integer iRealValue = provider == null ? null : getLoadOfflineIntervalObj(provider._getRpcJSONObject());
        if (iRealValue != null)
        {
            return iRealValue.intValue();
        }
        return 0;
    }

    public static int pingIntervalFrom(RpcJsonProvider provider)
    {
        // A null provider gives 0; otherwise the provider's own JSON may have pi renamed.
        Integer iRealValue = provider == null ? null : getPingIntervalObj(provider._getRpcJSONObject());
        if (iRealValue != null)
        {
            return iRealValue.intValue();
        }
        return 0;
    }

    public static String pipeKeyFrom(RpcJsonProvider provider)
    {
        // A null provider gives null without reading anything.
        String iRealValue = provider == null ? null : getPipeKeyObj(provider._getRpcJSONObject());
        if (iRealValue != null)
        {
            return iRealValue;
        }
        return null;
    }

    public static int returnCodeFrom(RpcJsonProvider provider)
    {
        // A null provider gives 0; otherwise the provider's own JSON may have rc renamed.
        Integer iRealValue = provider == null ? null : getReturnCodeObj(provider._getRpcJSONObject());
        if (iRealValue != null)
        {
            return iRealValue.intValue();
        }
        return 0;
    }

    public static void setLoadOfflineInterval(int loadOfflineInterval, JSONObject json)
    {
        if (json == null)
        {
            return;
        }
        try
        {
            // The short form is removed before the raw key is written, so only one form remains.
            json.remove("li");
            json.put("loadOfflineInterval", (loadOfflineInterval));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setPingInterval(int pingInterval, JSONObject json)
    {
        if (json == null)
        {
            return;
        }
        try
        {
            // pi is removed first so a later confusion export cannot carry two values for the same
            // field.
            json.remove("pi");
            json.put("pingInterval", (pingInterval));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setPipeKey(String pipeKey, JSONObject json)
    {
        if (json == null)
        {
            return;
        }
        try
        {
            json.remove("pk");
            // A null pipeKey deletes both key forms instead of storing a JSON null.
            if (pipeKey == null)
            {
                json.remove("pipeKey");
                return;
            }
            json.put("pipeKey", (pipeKey));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setReturnCode(int returnCode, JSONObject json)
    {
        if (json == null)
        {
            return;
        }
        try
        {
            // rc is removed first so only returnCode holds the value.
            json.remove("rc");
            json.put("returnCode", (returnCode));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private static void initMaps()
    {
        // The class lock makes the maps get built once even when threads race. Every reader calls
        // initMaps first, so it only reads the maps after they are filled.
        synchronized (PipeInitedMessage.class)
        {
            // fieldTypes marks that initialization has happened; once it is non-null, every later
            // call returns at once.
            if (fieldTypes != null)
            {
                return;
            }

            genericFieldTypes = new HashMap<String, Class<?>[]>();

            fieldTypes = new HashMap<String, Class<?>>();

            confusionNames = new HashMap<String, String>();

            rawNames = new HashMap<String, String>();

            // Each pair added here has its inverse in rawNames below, so renaming a key to its
            // short form and back gives the same raw name.
            confusionNames.put(FIELD_LOADOFFLINEINTERVAL, FIELD_LOADOFFLINEINTERVAL_CONFUSION);
            confusionNames.put(FIELD_PINGINTERVAL, FIELD_PINGINTERVAL_CONFUSION);
            confusionNames.put(FIELD_PIPEKEY, FIELD_PIPEKEY_CONFUSION);
            confusionNames.put(FIELD_RETURNCODE, FIELD_RETURNCODE_CONFUSION);
            rawNames.put(FIELD_LOADOFFLINEINTERVAL_CONFUSION, FIELD_LOADOFFLINEINTERVAL);
            rawNames.put(FIELD_PINGINTERVAL_CONFUSION, FIELD_PINGINTERVAL);
            rawNames.put(FIELD_PIPEKEY_CONFUSION, FIELD_PIPEKEY);
            rawNames.put(FIELD_RETURNCODE_CONFUSION, FIELD_RETURNCODE);

            fieldTypes.put(FIELD_LOADOFFLINEINTERVAL, int.class);
            fieldTypes.put(FIELD_PINGINTERVAL, int.class);
            fieldTypes.put(FIELD_PIPEKEY, String.class);
            fieldTypes.put(FIELD_RETURNCODE, int.class);
        }
    }
}
