/*
 * Holds a JSON object with two string fields, msgId and resUrl, and converts it to and from a
 * "confusion" form in which those keys are replaced by short aliases. Data comes in through the
 * constructors, createFrom or convertFrom, from a JSONObject, another ConvertibleMessage, or JSON
 * text. Alias keys are renamed to real keys on the way in, and _getAsObject(true, ...) renames
 * them back on the way out. Static getters read a field by its real key, fall back to its alias,
 * and rewrite the object to use the real key. Instance getters add a per-instance value cache,
 * which setters, _setField, merge and convertFrom update or clear.
 */
package com.obbelix.protocol.rpc;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SendMsgRespose implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable
{
    public final static String FIELD_MSGID = "msgId";
    public final static String FIELD_RESURL = "resUrl";
    /**
     * Alias keys used in the confusion form. initMaps pairs each alias with its real key in both
     * directions.
     */
    public final static String FIELD_MSGID_CONFUSION = "mi";
    public final static String FIELD_RESURL_CONFUSION = "ru";
	/**
	 * These four maps stay null until initMaps fills them, and after that they are only read.
	 * genericFieldTypes gets no entries, so every lookup in it returns null.
	 */
	private static HashMap<String,Class<?>[]> genericFieldTypes=null;
	private static HashMap<String,Class<?>> fieldTypes=null;
	private static HashMap<String,String> confusionNames=null; //真实名称到混淆名称的映射
	private static HashMap<String,String> rawNames=null;     //混淆名称到真实名称的映射

	/**
	 * May be null until ensureJsonObject or convertFrom sets it. When no clone is requested, it is
	 * the caller's own object, held by reference.
	 */
	protected JSONObject jsonObject;
    /**
     * Set to true by the setters, _setField and merge. Reset to false by convertFrom, but not by
     * _setJSONObject.
     */
    protected boolean changed=false;
    protected ChangeObserver observer=null;
    /**
     * Lazily created cache of decoded field values, keyed by real field name. ConcurrentHashMap
     * rejects null values, so setAttribute removes an entry instead of storing null.
     */
    private ConcurrentHashMap<String,Object> attributes=null;

    public SendMsgRespose()
	{
	}

    public SendMsgRespose(JSONObject jsonObject, boolean confusion)
    {
        this(jsonObject, confusion, false);
    }

    /**
     * If convertFrom rejects the source, for example a null source, the instance stays empty and
     * jsonObject stays null.
     */
    public SendMsgRespose(JSONObject jsonObject, boolean confusion, boolean refNested)
    {
        this();
        convertFrom(jsonObject, confusion, refNested);
    }

    public SendMsgRespose(ConvertibleMessage sourceObject) {
        this(sourceObject, false, false);
    }

    public SendMsgRespose(ConvertibleMessage sourceObject, boolean confusion)
    {
        this(sourceObject, confusion, false);
    }

    public SendMsgRespose(ConvertibleMessage sourceObject, boolean confusion, boolean refNested)
    {
        this();
        convertFrom(sourceObject, confusion, refNested);
    }

	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if(field==null)
			return null;
		initMaps();
		return (Class<?>[])(genericFieldTypes.get(field));
	}
	
	/**
	 * The null check and the filling both happen inside the class lock. A second caller therefore
	 * waits until all maps are filled, then returns at the check.
	 */
	private static void initMaps()
	{
		synchronized(SendMsgRespose.class)
		{
			if(fieldTypes!=null)
				return;
			genericFieldTypes = new HashMap<String,Class<?>[]>();
			fieldTypes = new HashMap<String,Class<?>>();
            confusionNames = new HashMap<String, String>();
            rawNames = new HashMap<String, String>();

            confusionNames.put(FIELD_MSGID, FIELD_MSGID_CONFUSION);
            confusionNames.put(FIELD_RESURL, FIELD_RESURL_CONFUSION);

            rawNames.put(FIELD_MSGID_CONFUSION, FIELD_MSGID);
            rawNames.put(FIELD_RESURL_CONFUSION, FIELD_RESURL);

			fieldTypes.put(FIELD_MSGID, String.class);
            fieldTypes.put(FIELD_RESURL, String.class);
		}
	}

    public static SendMsgRespose createFrom(JSONObject jsonObject, boolean confusion)
    {
        return (SendMsgRespose)createFrom(jsonObject, confusion, false);
    }

    public static SendMsgRespose createFrom(JSONObject jsonObject, boolean confusion, boolean refNested)
    {
        return (SendMsgRespose)createFrom((Object)jsonObject, confusion, refNested);
    }

    public static SendMsgRespose createFrom(ConvertibleMessage sourceObject)
    {
        return (SendMsgRespose)createFrom(sourceObject, false, false);
    }

    public static SendMsgRespose createFrom(ConvertibleMessage sourceObject, boolean confusion)
    {
        return (SendMsgRespose)createFrom(sourceObject, confusion, false);
    }

    public static SendMsgRespose createFrom(ConvertibleMessage sourceObject, boolean confusion, boolean refNested)
    {
        return (SendMsgRespose)createFrom((Object)sourceObject, confusion, refNested);
    }

    /**
     * Returns null when convertFrom rejects the input, for example text that does not start with
     * "{" or a source of an unsupported type such as an Integer.
     */
    public static SendMsgRespose createFrom(Object sourceObject, boolean confusion, boolean refNested)
    {
        SendMsgRespose container=new SendMsgRespose();
        return container.convertFrom(sourceObject, confusion, refNested)?container:null;
    }

    public static SendMsgRespose createFrom(String text)
    {
        return (SendMsgRespose)createFrom(text, false, false);
    }

    public static SendMsgRespose createFrom(String text, boolean confusion)
    {
        return (SendMsgRespose)createFrom(text, confusion, false);
    }

    public static SendMsgRespose createFrom(String text, boolean confusion, boolean refNested)
    {
        return (SendMsgRespose)createFrom((Object)text, confusion, refNested);
    }

    public static String getMsgId(JSONObject jsonObject)
    {
        String getObj = (String)getMsgIdObj(jsonObject);
        return (getObj!=null)?(String)getObj:null;
    }

    /**
     * Looks up the real key first and tries the alias only if that gives null. A null jsonObject
     * gives null, and any conversion exception is printed and turned into null. This call can
     * modify the object passed in: {"mi":"a"} becomes {"msgId":"a"}.
     */
    public static String getMsgIdObj(JSONObject jsonObject)
    {
        Object getObj;

        try {
            //先按真实属性名查找
            Object rawValue = jsonObject==null ? null : jsonObject.get(FIELD_MSGID);
            if(rawValue==null)
            {
                //按混淆属性名查找
                rawValue = jsonObject==null ? null : jsonObject.get(FIELD_MSGID_CONFUSION);
                if(rawValue!=null) //把属性名还原
                {
                    // Renames the alias to the real key so that later reads and writes find it
                    // directly.
                    jsonObject.put(FIELD_MSGID, rawValue);
                    jsonObject.remove(FIELD_MSGID_CONFUSION);
                }
            }

            getObj = JsonConverter.jsonObjectToObject(rawValue, String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return (getObj!=null)?(String)getObj:null;
    }

    public static String getResUrl(JSONObject jsonObject)
    {
        String getObj = (String)getResUrlObj(jsonObject);
        return (getObj!=null)?(String)getObj:null;
    }

    /**
     * Same lookup, rename and conversion as getMsgIdObj, applied to resUrl and its alias "ru".
     */
    public static String getResUrlObj(JSONObject jsonObject)
    {
        Object getObj;

        try {
            //先按真实属性名查找
            Object rawValue = jsonObject==null ? null : jsonObject.get(FIELD_RESURL);
            if(rawValue==null)
            {
                //按混淆属性名查找
                rawValue = jsonObject==null ? null : jsonObject.get(FIELD_RESURL_CONFUSION);
                if(rawValue!=null) //把属性名还原
                {
                    jsonObject.put(FIELD_RESURL, rawValue);
                    jsonObject.remove(FIELD_RESURL_CONFUSION);
                }
            }

            getObj = JsonConverter.jsonObjectToObject(rawValue, String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return (getObj!=null)?(String)getObj:null;
    }

    public static String msgIdFrom(RpcJsonProvider provider)
    {
        // Reads the provider's own JSON object, so any alias rename is applied inside the
        // provider.
        String msgId = (provider==null) ? null : getMsgIdObj(provider._getRpcJSONObject());
        return (msgId!=null)?msgId:null;
    }

    public static String resUrlFrom(RpcJsonProvider provider)
    {
        String resUrl = (provider==null) ? null : getResUrlObj(provider._getRpcJSONObject());
        return (resUrl!=null)?resUrl:null;
    }

    /**
     * Removes the alias first so the object never holds both keys. A null value deletes the field
     * instead of storing a JSON null.
     */
    public static void setMsgId(String value, JSONObject jsonObject)
    {
        if(jsonObject==null)
            return;
        try {
            //删除非直接属性字段
            jsonObject.remove(FIELD_MSGID_CONFUSION);
            if(value==null)
            {
                jsonObject.remove(FIELD_MSGID);
                return;
            }
            jsonObject.put(FIELD_MSGID, value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setResUrl(String value, JSONObject jsonObject)
    {
        if(jsonObject==null)
            return;
        try {
            //删除非直接属性字段
            jsonObject.remove(FIELD_RESURL_CONFUSION);
            if(value==null)
            {
                jsonObject.remove(FIELD_RESURL);
                return;
            }
            jsonObject.put(FIELD_RESURL, value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the live key set of the shared static map, which holds the real field names.
     */
    public Set<String> _getAllFields()
    {
    	initMaps();
    	return (Set<String>)(confusionNames.keySet());
    }

    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean confusion)
    {
        return (JSONObject)_getAsObject(confusion, false);
    }

    /**
     * _getDefalutField returns null in this class, so as written this method returns null without
     * reading any field.
     */
    public Number _getAsNumber()
    {
        String fieldName = _getDefalutField();
        if(fieldName==null)
            return null;
        try {
            return (Number)JsonConverter.jsonObjectToObject(_getField(fieldName), Number.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public Object _getAsObject()
    {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean confusion)
    {
        return _getAsObject(confusion, false);
    }

    /**
     * When jsonObject is null, an empty one is created first, so the result is never null. If
     * neither flag is set, the internal object is returned itself, and a caller that edits it
     * bypasses the changed flag, the observer and the cache. The confusion branch always builds a
     * new object.
     */
    public Object _getAsObject(boolean confusion, boolean refNested)
    {
        if(jsonObject==null)
        {
            ensureJsonObject();
            return refNested?jsonObject.clone():jsonObject;
        }
        if(!confusion)
            return refNested?jsonObject.clone():jsonObject;
        else
            return toConfusionObject(jsonObject, refNested);
    }

    /**
     * As with _getAsNumber, a null default field makes this return null here.
     */
    public String _getAsString()
    {
        String fieldName = _getDefalutField();
        if(fieldName==null)
            return null;
        try {
            return (String)JsonConverter.jsonObjectToObject(_getField(fieldName), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for names that have no alias. toConfusionObject then keeps the name unchanged.
     */
    public String _getConfusionName(String rawName)
    {
        initMaps();
        String confusionName = confusionNames.get(rawName);
        return (confusionName != null) ? confusionName : null;
    }

	public String _getDefalutField()
	{
		return null;
	}

    /**
     * Reads the stored value by exact key, with no alias fallback and no cache.
     */
    public Object _getField(String fieldName)
    {
    	return jsonObject == null ? null : jsonObject.get(fieldName);
    }

	public Class<?> _getFieldType(String fieldName)
	{
		if(fieldName==null)
			return null;
		initMaps();
		return (Class<?>)(fieldTypes.get(fieldName));
	}

	public Class<?>[] _getGenricFieldType(String fieldName)
	{
		return _getGenricFieldTypeStatic(fieldName);
	}

    /**
     * 直接返回内部jsonObject引用
     */
    public JSONObject _getRawJSONObject()
    {
        return jsonObject;
    }

    public String _getRawName(String confusionName)
    {
        initMaps();
        String rawName = rawNames.get(confusionName);
        return (rawName != null) ? rawName : null;
    }

    /**
     * 直接返回内部jsonObject引用
     */
    public JSONObject _getRpcJSONObject()
    {
        return jsonObject;
    }

    /**
     * Clears the cache entry before writing so the typed getters read the new value. The value is
     * converted according to its runtime class. Unlike setMsgId, a null value is stored as a key
     * mapped to null. On JSONException it returns false, but changed is already true and the cache
     * entry is already gone.
     */
    public boolean _setField(String fieldName, Object fieldValue)
    {
        changed = true;
        ensureJsonObject();

        //更新属性缓存
        setAttribute(fieldName, null);

        try {
            jsonObject.put(fieldName, fieldValue == null ? null : JsonConverter.objectToJSONObject(fieldValue, fieldValue.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (observer != null)
            observer.onChanged(fieldName);
        return true;
    }

    /**
     * Swaps the reference without setting changed or notifying the observer. Cached values
     * belonged to the old object, so they are cleared.
     */
    public SendMsgRespose _setJSONObject(JSONObject jsonObject)
	{
		clearAttributes();
		this.jsonObject = jsonObject;
		return this;
	}
	
	public void _setObjectObserver(ChangeObserver observer)
	{
		this.observer=observer;
	}

    protected Object getAttribute(String key)
    {
        return (attributes == null) ? null : attributes.get(key);
    }

    protected void ensureJsonObject()
    {
        if(jsonObject==null)
            jsonObject = new JSONObject();
    }

    /**
     * With no map yet, a null value needs no work, so the map is created only for a real value. A
     * null value removes the key, because ConcurrentHashMap cannot hold null.
     */
    protected void setAttribute(String key, Object value)
    {
        if(attributes==null)
        {
            if(value==null)
                return;
            attributes = new ConcurrentHashMap<String, Object>();
        }
        if(value != null)
            attributes.put(key, value);
        else
            attributes.remove(key);
    }

    protected void clearAttributes()
    {
        if(attributes!=null)
            attributes.clear();
    }

    /**
     * Goes through the constructor with refNested true. The copy therefore holds a
     * JSONObject.clone of the data, an empty cache, no observer, and changed set to false.
     */
    public Object clone()
    {
        return new SendMsgRespose(jsonObject, false, true);
    }

    public SendMsgRespose cloneThis()
    {
        return (SendMsgRespose)clone();
    }

    /**
     * Renames known aliases and keeps other keys as they are; values are carried over as the same
     * objects. Example: {"mi":"x","k":1} becomes {"msgId":"x","k":1}. If both "mi" and "msgId" are
     * present, the one iterated last wins.
     */
    public JSONObject confusionToRawObject(JSONObject confusionObject, boolean refNested)
    {
        if(confusionObject==null)
            return confusionObject;
        JSONObject rawObject = new JSONObject();
        try {
            for(String confusionName : confusionObject.keySet())
            {
                String rawName = _getRawName(confusionName);
                rawName = rawName==null ? confusionName : rawName;
                rawObject.put(rawName, confusionObject.get(confusionName));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rawObject;
    }

    public boolean convertFrom(Object sourceObject){
        return convertFrom(sourceObject, false, false);
    }

    public boolean convertFrom(Object sourceObject, boolean confusion){
        return convertFrom(sourceObject, confusion, false);
    }

    /**
     * changed is reset before the type check, so even a rejected source clears it. A rejected
     * source leaves the existing data in place. A plain JSONObject is stored by reference. A
     * ConvertibleMessage is asked for its real-key form, so the confusion flag has no effect on
     * that branch.
     */
    public boolean convertFrom(Object sourceObject, boolean confusion, boolean refNested)
    {
        if(sourceObject==null)
            return false;
        changed = false;
        if(sourceObject instanceof JSONObject) {
            clearAttributes();
            JSONObject jo = (JSONObject)sourceObject;
            if(confusion)
                jo = confusionToRawObject(jo, refNested);
            else if(refNested)
                jo = (JSONObject)jo.clone();
            jsonObject = jo;
            return true;
        } else if(sourceObject instanceof ConvertibleMessage){
            clearAttributes();
            jsonObject = (JSONObject)((ConvertibleMessage)sourceObject)._getAsObject(false, refNested);
            return true;
        } else if(sourceObject instanceof String){
            String stringValue = (String)sourceObject;
            // Only text whose first character is "{" is parsed, so leading whitespace or a JSON
            // array is rejected. Exceptions from parseObject are not caught here.
            if(stringValue.startsWith("{")) {
                clearAttributes();
                JSONObject jo = JSONObject.parseObject(stringValue);
                if(confusion)
                    jo = confusionToRawObject(jo, refNested);
                else if(refNested)
                    jo = (JSONObject)jo.clone();
                jsonObject = jo;
                return true;
            }
        }

        return false;
    }

    public boolean convertFromSuper(ConvertibleMessage sourceObject)
    {
        // Round-trips the source, or this instance when the source is null, through the alias form
        // and back. This rebuilds jsonObject as a new object and clears the cache.
        return convertFrom((sourceObject == null ? this : sourceObject)._getAsObject(true), true);
    }

    public boolean convertTo(ConvertibleMessage targetObject)
    {
        return convertTo(targetObject, false);
    }

    public boolean convertTo(ConvertibleMessage targetObject, boolean refNested)
    {
        // The target receives this instance's internal object by reference unless refNested asks
        // for a clone.
        return (targetObject == null) ? false : targetObject.convertFrom(jsonObject, false, refNested);
    }

    /**
     * A null result is not cached, because setAttribute removes the entry, so a missing field is
     * looked up again on every call. The lookup may rename an alias key inside jsonObject.
     */
    public String getMsgId()
    {
        if(jsonObject==null)
            return null;

        //从属性缓存中尝试获取
        String getCache = (String)getAttribute(FIELD_MSGID);
        if(getCache!=null)
            return (String)getCache;

        String getObj = (String)getMsgIdObj(jsonObject);

        //更新属性缓存
        setAttribute(FIELD_MSGID, getObj);

        return (getObj!=null)?(String)getObj:null;
    }

    public String getResUrl()
    {
        if(jsonObject==null)
            return null;

        //从属性缓存中尝试获取
        String getCache = (String)getAttribute(FIELD_RESURL);
        if(getCache!=null)
            return (String)getCache;

        String getObj = (String)getResUrlObj(jsonObject);

        //更新属性缓存
        setAttribute(FIELD_RESURL, getObj);

        return (getObj!=null)?(String)getObj:null;
    }

    public boolean hasChanged()
    {
        return changed;
    }

    /**
     * Copies the source's top-level keys over this object's keys, overwriting any that already
     * exist. Example: {"msgId":"a"} merged with alias input {"ru":"u"} gives
     * {"msgId":"a","resUrl":"u"}. The observer gets null because many fields may have changed.
     */
    public boolean merge(JSONObject sourceJsonObject, boolean confusion)
    {
        if(sourceJsonObject==null)
            return false;
        changed = true;
        try {
            clearAttributes();
            if(confusion)
                sourceJsonObject = confusionToRawObject(sourceJsonObject, false);
            ensureJsonObject();
            for(String fieldName : sourceJsonObject.keySet())
                jsonObject.put(fieldName, sourceJsonObject.get(fieldName));
            if (observer != null)
                observer.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean merge(ConvertibleMessage sourceObject)
    {
        // Takes the source in real-key form, which may be the source's own internal object. merge
        // only reads that object.
        return (sourceObject==null) ? false : merge((JSONObject)sourceObject._getAsObject(false), false);
    }

    /**
     * The cache is updated before the JSON write, so getMsgId returns the value without any
     * conversion. The observer receives the real field name.
     */
    public void setMsgId(String value)
    {
        changed = true;
        ensureJsonObject();

        //更新属性缓存
        setAttribute(FIELD_MSGID, value);

        setMsgId(value, jsonObject);

        if (observer != null)
            observer.onChanged(FIELD_MSGID);

    }

    /**
     * Follows the same order as setMsgId, using the resUrl keys.
     */
    public void setResUrl(String value)
    {
        changed = true;
        ensureJsonObject();

        //更新属性缓存
        setAttribute(FIELD_RESURL, value);

        setResUrl(value, jsonObject);

        if (observer != null)
            observer.onChanged(FIELD_RESURL);

    }

    /**
     * The reverse of confusionToRawObject: real keys that have an alias are renamed, and all other
     * keys are kept. It always returns a new object unless the input is null.
     */
    public JSONObject toConfusionObject(JSONObject rawObject, boolean refNested)
    {
        if(rawObject==null)
            return rawObject;
        JSONObject confusionObject = new JSONObject();
        try {
            for(String rawName : rawObject.keySet())
            {
                String confusionName = _getConfusionName(rawName);
                confusionName = confusionName==null ? rawName : confusionName;
                confusionObject.put(confusionName, rawObject.get(rawName));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return confusionObject;
    }

    public String toJSONString()
    {
    	return toString();
    }
    /**
     * Returns "{}" for a null jsonObject without creating one.
     */
    public String toString()
	{
		return (jsonObject==null)? "{}" : jsonObject.toString();
	}
}
