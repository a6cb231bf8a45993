/*
 * Wraps a fastjson JSONObject as a message of type 6 that carries one string field, confirmMsgId,
 * which can be stored under that name or under the confusion key "m". Every constructor goes
 * through the no-arg one, which seeds the object with msgType; convertFrom then swaps in the given
 * JSON, message or JSON text, mapping confusion keys to real names when asked. Static maps, built
 * lazily by ensureMaps, link names, confusion keys and types, and fall back to RpcMessageBase for
 * inherited fields. Getters check a per-field cache before the JSON, while setters, merge and
 * _setField mark the message changed and notify any registered observer.
 */
package com.obbelix.im;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.base.RpcMessageBase;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class RecvConfirmMessage extends RpcMessageBase implements ConvertibleMessage,RpcJsonProvider,Serializable,Cloneable
{	
	/**
	 * Filled by ensureMaps but no entry is ever added, so every lookup falls through to
	 * RpcMessageBase.
	 */
	private static HashMap<String,Class<?>[]> fieldGenericTypes;
	private static HashMap<String,Class<?>>   fieldTypes;
	/**
	 * Kept as mirror images: each pair added in ensureMaps goes into both maps, so confusionToName
	 * reverses nameToConfusion.
	 */
	private static HashMap<String,String>     nameToConfusion;//name->confusion
	private static HashMap<String,String>     confusionToName;//confusion->name
	
	//字段列表
	public static final String FIELD_CONFIRMMSGID ="confirmMsgId";
	//混淆字段
	public static final String FIELD_CONFIRMMSGID_CONFUSION ="m";
	//消息类型（常量）
	public static final int TYPE = 6;
	
	/**
	 * ensureJson runs after super(), so a new message already holds {"msgType":6} before any
	 * conversion replaces it.
	 */
	public RecvConfirmMessage()
	{
		super();
		ensureJson();
	}
	
	public RecvConfirmMessage(JSONObject json,boolean confusion)
	{
		this(json,confusion,false);
	}
	
	public RecvConfirmMessage(JSONObject json,boolean confusion,boolean clone)
	{
		this();
		// The result of convertFrom is ignored, so rejected input (for example text not starting
		// with "{") leaves the seeded {"msgType":6} object in place.
		this.convertFrom(json,confusion,clone);
	}
	
	public RecvConfirmMessage(ConvertibleMessage msg)
	{
		this(msg,false,false);
	}
	
	public RecvConfirmMessage(ConvertibleMessage msg,boolean confusion)
	{
		this(msg,confusion,false);
	}
	
	public RecvConfirmMessage(ConvertibleMessage msg,boolean confusion,boolean clone)
	{
		this();
		this.convertFrom(msg,confusion,clone);
	}
	
	//获取泛化类型变量的类型
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
	{
		// A null name returns null without building the maps.
		if(fieldName == null) return null;
		ensureMaps();
		Class<?>[] result = fieldGenericTypes.get(fieldName);
		if(result != null) return result;
		return RpcMessageBase._getGenricFieldTypeStatic(fieldName);
	}
	
	private static void ensureMaps()
	{
		// Locking on the class lets concurrent first callers build the maps only once; fieldTypes
		// serves as the built marker, and every reader calls ensureMaps first.
		synchronized(RecvConfirmMessage.class)
		{
			if(RecvConfirmMessage.fieldTypes != null) return;
			//生成字段列表和类型
			RecvConfirmMessage.fieldGenericTypes = new HashMap<String,Class<?>[]>();
			RecvConfirmMessage.fieldTypes        = new HashMap<String,Class<?>>();
			RecvConfirmMessage.nameToConfusion        = new HashMap<String,String>();
			RecvConfirmMessage.confusionToName        = new HashMap<String,String>();
			
			RecvConfirmMessage.nameToConfusion.put(FIELD_CONFIRMMSGID,FIELD_CONFIRMMSGID_CONFUSION);
			RecvConfirmMessage.confusionToName.put(FIELD_CONFIRMMSGID_CONFUSION,FIELD_CONFIRMMSGID);
			RecvConfirmMessage.fieldTypes.put(FIELD_CONFIRMMSGID,String.class);
			
		}
		
	}
	
	/**
	 * Reads the provider's RPC JSON, so a value stored under "m" there is renamed in place.
	 */
	public static String confirmMsgIdFrom(RpcJsonProvider msg)
	{
		if(msg == null)
			return null;
		else
			return getConfirmMsgIdObj(msg._getRpcJSONObject());
		
	}
	
	
	public static RecvConfirmMessage createFrom(JSONObject json,boolean confusion)
	{
		return createFrom(json,confusion,false);
	}
	
	public static RecvConfirmMessage createFrom(JSONObject json,boolean confusion,boolean clone)
	{
		// The Object overload returns either a RecvConfirmMessage or null, so this cast cannot
		// fail.
		return (RecvConfirmMessage)createFrom((Object)json,confusion,clone);
	}
	
	public static RecvConfirmMessage createFrom(ConvertibleMessage msg)
	{
		return createFrom(msg,false,false);
	}
	
	public static RecvConfirmMessage createFrom(ConvertibleMessage msg,boolean confusion)
	{
		return createFrom(msg,confusion,false);
	}
	
	public static RecvConfirmMessage createFrom(ConvertibleMessage msg,boolean confusion,boolean clone)
	{
		return (RecvConfirmMessage)createFrom((Object)msg,confusion,clone);
	}
	
	/**
	 * Unlike the constructors, this reports rejection: createFrom("[1]") returns null because the
	 * text does not start with "{".
	 */
	public static RecvConfirmMessage createFrom(Object json,boolean confusion,boolean clone)
	{
		RecvConfirmMessage msg = new RecvConfirmMessage();
		if(msg.convertFrom(json,confusion,clone))
			return msg;
		else
			return null;
	}
	
	public static RecvConfirmMessage createFrom(String jsonString)
	{
		return createFrom(jsonString,false,false);
	}
	
	public static RecvConfirmMessage createFrom(String jsonString,boolean confusion)
	{
		return createFrom(jsonString,confusion,false);
	}
	
	public static RecvConfirmMessage createFrom(String jsonString,boolean confusion,boolean clone)
	{
		return (RecvConfirmMessage)createFrom((Object)jsonString,confusion,clone);
	}
	
	/**
	 * Builds a new set on each call from this class's field names plus the base class's fields.
	 */
	public Set<String> _getAllFields()
	{
		ensureMaps();
		Set<String> superFields = super._getAllFields();
		Set<String> result = new HashSet<String>();
		result.addAll(nameToConfusion.keySet());
		result.addAll(superFields);
		return result;
	}
	
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}
	
	public JSONObject _getAsJsonObject(boolean clone)
	{
		return (JSONObject)_getAsObject(false,clone);
	}
	
	public Number _getAsNumber()
	{
		// _getDefalutField always returns null here, so this method and _getAsString always return
		// null.
		String field = _getDefalutField();
		if(field == null)
			return null;
		try 
		{
			return (Number)JsonConverter.jsonObjectToObject(_getField(field),Number.class,null,0,false);
		}
		catch(Exception e) 
		{
			e.printStackTrace();
			return null;
		}
	}
	
	public Object _getAsObject()
	{
		return _getAsObject(false,false);
	}
	
	public Object _getAsObject(boolean rawFormat)
	{
		return _getAsObject(rawFormat,false);
	}
	
	public Object _getAsObject(boolean rawFormat, boolean clone)
	{
		// A missing json is recreated as {"msgType":6}. When rawFormat is true the result is a new
		// object keyed by confusion names, for example {"confirmMsgId":"a1"} becomes {"m":"a1"}.
		// When it is false the result is the live object or a clone of it.
		if(json == null)
		{
			ensureJson();
			return clone?json.clone():json;
		}
		else if(rawFormat == false)
		{
			return clone?json.clone():json;
		}
		else
		{
			return this.toConfusionObject(json,clone);
		}
	}
	
	public String _getAsString()
	{
		String field = _getDefalutField();
		if(field == null)
			return null;
		try 
		{
			return (String)JsonConverter.jsonObjectToObject(_getField(field),String.class,null,0,false);
		}
		catch(Exception e) 
		{
			e.printStackTrace();
			return null;
		}
	}
	
	public String _getConfusionName(String name)
	{
		ensureMaps();
		// Names not declared here go to the base class, which may return null; the key-mapping
		// loops keep the original key in that case.
		String result = nameToConfusion.get(name);
		if(result != null) return result;
		return super._getConfusionName(name);
	}

	public String _getDefalutField()
	{
		return null;
	}
	
	public Object _getField(String field)
	{
		// Looks up the given key only, ignores the confusion key and bypasses the cache.
		if(json == null)
			return null;
		else
			return json.get(field);
	}
	
	public Class<?> _getFieldType(String field)
	{
		if(field == null) return null;
		ensureMaps();
		Class<?> result = fieldTypes.get(field);
		if(result != null) return result;
		return super._getFieldType(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) 
	{
		return _getGenricFieldTypeStatic(fieldName);
	}
	
	public JSONObject _getRawJSONObject()
	{
		return this.json;
	}
	
	public String _getRawName(String confusionName)
	{
		ensureMaps();
		String result = confusionToName.get(confusionName);
		if(result != null) return result;
		return super._getRawName(confusionName);
	}
	
	public JSONObject _getRpcJSONObject()
	{
		return this.json;
	}

	public boolean _setField(String key,Object value)
	{
		this.changed = true;
		this.ensureJson();
		// The cache entry is cleared so that a later cached getter rereads the JSON instead of an
		// old value. JsonConverter converts the value using its runtime class, and null is stored
		// as a null entry.
		putCached(key,null);
		try 
		{
			this.json.put(key,value == null ? null : JsonConverter.objectToJSONObject(value,value.getClass(),false));
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
			return false;
		}
		if(this.observer != null)
			this.observer.onChanged(key);
		return true;
	}
	
	public RecvConfirmMessage _setJSONObject(JSONObject json)
	{
		// Cached values belong to the previous object, so they are dropped; the changed flag and
		// the observer are left alone.
		this.clearCache();
		this.json = json;
		return this;
	}
	
	public void _setObjectObserver(ChangeObserver observer)
	{
		this.observer = observer;
	}
	
	@Override
	protected void ensureJson()
	{
		// Only fills a missing object, so an existing msgType is never overwritten.
		if(this.json == null)
		{
			this.json = new JSONObject();
			try 
			{
				this.json.put("msgType",TYPE);
			} 
			catch (JSONException e) 
			{
				e.printStackTrace();
		
			}
		}
	}

	
	public Object clone()
	{
		// With clone set, convertFrom stores a JSONObject clone rather than this object's own
		// instance. A null json makes convertFrom refuse, leaving the copy seeded.
		return new RecvConfirmMessage(json,false,true);
	}
	
	public RecvConfirmMessage cloneThis()
	{
		return (RecvConfirmMessage)clone();
	}

	public JSONObject confusionToRawObject(JSONObject json, boolean clone)
	{
		if(json == null)
			return json;
		JSONObject result = new JSONObject();
	    try 
	    {
	        // Keys with no known real name are copied unchanged, so {"m":"a1"} becomes
	        // {"confirmMsgId":"a1"}; values are put as-is, not copied.
	        for (String key:json.keySet())
	        {      
	            String newKey = _getRawName(key);
	            if(newKey == null) newKey = key;
	            result.put(newKey,json.get(key));
	        }
	    }  
	    catch (JSONException e) 
	    {
	    	e.printStackTrace();
	    }
		return result;
	}

	public boolean convertFrom(Object obj)
	{
		return convertFrom(obj,false,false);
	}
	
	public boolean convertFrom(Object obj,boolean confusion)
	{
		return convertFrom(obj,confusion,false);
	}
	
	public boolean convertFrom(Object obj,boolean confusion,boolean clone)
	{
		if(obj == null) return false;
		// For any non-null input, changed is reset even if that input is later rejected.
		changed = false;
		if(obj instanceof JSONObject)
		{
			this.clearCache();
			JSONObject o = (JSONObject)obj;
			if(confusion == true)
				o = this.confusionToRawObject(o,clone);
			else
				o = clone?(JSONObject)o.clone():o;
			this.json = o;
			return true;
		}
		else if(obj instanceof ConvertibleMessage)
		{
			this.clearCache();
			// Takes the other message's JSON in real-name form; the confusion flag plays no part
			// on this path.
			this.json = (JSONObject)((ConvertibleMessage)obj)._getAsObject(false,clone);
			return true;
		}
		else if(obj instanceof String)
		{
			String s = ((String)obj);
			// Only text starting with "{" is parsed; leading whitespace or a JSON array returns
			// false without touching json.
			if(s.startsWith("{"))
			{
				this.clearCache();
				JSONObject o = JSONObject.parseObject(s);
				if(confusion == true)
					o = this.confusionToRawObject(o,clone);
				else
					o = clone?(JSONObject)o.clone():o;
				this.json = o;
				return true;
			}
			else
				return false;
		}
		else
			return false;
	}
	
	public boolean convertFromSuper(ConvertibleMessage msg)
	{
		// A null argument reconverts this message from its own copy. The message is read in
		// confusion form and converted back with confusion true, so keys pass through both maps.
		msg = msg==null?this:msg;
		return this.convertFrom(msg._getAsObject(true),true);
		
	}
	
	public boolean convertTo(ConvertibleMessage msg)
	{
		return convertTo(msg,false);
	}
	
	public boolean convertTo(ConvertibleMessage msg,boolean clone)
	{
		if(msg == null)
			return false;
		// Without clone, the target ends up sharing this message's live JSONObject.
		return msg.convertFrom(this.json,false,clone);
	}
			

	public String getConfirmMsgId()
	{
		if(this.json == null)
			return null;
		// A cached null counts as a miss, so an absent value is reread from the JSON on every
		// call.
		String result = (String)getCached(FIELD_CONFIRMMSGID);	
		if(result != null)
			return result;
		result = getConfirmMsgIdObj(this.json);
		putCached(FIELD_CONFIRMMSGID,result);
		if(result != null)
			return result;
		else
			return null;
	}
	
	public static String getConfirmMsgId(JSONObject json)
	{
		String result = getConfirmMsgIdObj(json);
		if(result != null)
			return result;
		else
			return null;
		
	}
	
	/**
	 * When only "m" is present, its value is moved to "confirmMsgId" in the given object, so
	 * reading mutates the JSON. Any conversion error is printed and yields null.
	 */
	public static String getConfirmMsgIdObj(JSONObject json)
	{
		try 
		{
			Object tmp = json == null?null:json.get(FIELD_CONFIRMMSGID);
			if(tmp == null)
			{
				tmp = json == null?null:json.get(FIELD_CONFIRMMSGID_CONFUSION);
				if(tmp != null)
				{
					json.put(FIELD_CONFIRMMSGID,tmp);
					json.remove(FIELD_CONFIRMMSGID_CONFUSION);
				}
			}
			String result = (String)JsonConverter.jsonObjectToObject(tmp,String.class,null,0,false);
			
			if(result != null)
				return result;
			else
				return null;
		}
		catch(Exception e) 
		{
			e.printStackTrace();
			return null;
		}
	}

	public int getMsgType()
	{
		return TYPE;
	}

	public boolean hasChanged()
	{
		return this.changed;
	}

	public boolean isThisKind(int type)
	{
		if(type == TYPE)
			return true;
		else
			return false;
	}

	/**
	 * Compares the other message's declared type with 6; null gives false.
	 */
	public boolean isThisKind(RpcMessageBase other)
	{
		if(other == null)
			return false;
		else if(other.getMsgType() == TYPE)
			return true;
		else
			return false;
	}
	
	public boolean merge(JSONObject json,boolean confusion)
	{
		// Cache entries are cleared before merging because the incoming keys may replace cached
		// fields. Incoming keys overwrite existing ones, and confusion keys are mapped first. The
		// observer receives null since several fields may have changed.
		if(json == null) return false;
		this.changed = true;
		try 
		{
			this.clearCache();
			if(confusion)
				json = this.confusionToRawObject(json,false);
			this.ensureJson();
		    for (String key:json.keySet())
		    {        
	        	this.json.put(key,json.get(key));
		    }
		    if(this.observer != null)
				this.observer.onChanged(null);
		    return true;
		}  
	    catch (JSONException e) 
	    {
	    	e.printStackTrace();
	    }
		return false;
	}

	
	public boolean merge(ConvertibleMessage msg)
	{
		if(msg == null) return false;
		// Uses the other message's real-name live JSON; values are put by reference.
		return merge(((JSONObject)msg._getAsObject(false)),false);
	}

	public void setConfirmMsgId(String value)
	{
		this.changed = true;
		this.ensureJson();
		// The cache is set before the JSON, so the next getConfirmMsgId returns the value without
		// reading json.
		this.putCached(FIELD_CONFIRMMSGID,value);
		setConfirmMsgId(value,this.json);
		if(this.observer != null)
			this.observer.onChanged(FIELD_CONFIRMMSGID);
	}
	
	public static void setConfirmMsgId(String value,JSONObject json)
	{
		if(json == null) return;
		try 
		{
			// "m" is removed first so that an old confusion value cannot resurface through
			// getConfirmMsgIdObj; a null value removes the field entirely.
			json.remove(FIELD_CONFIRMMSGID_CONFUSION);
			if(value == null)
				json.remove(FIELD_CONFIRMMSGID);	
			else
				json.put(FIELD_CONFIRMMSGID,value);
		} 
		catch(Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Inverse of confusionToRawObject: each real name is swapped for its confusion key, and
	 * unknown keys are kept unchanged.
	 */
	public JSONObject toConfusionObject(JSONObject json, boolean clone)
	{
		if(json == null)
			return json;
		JSONObject result = new JSONObject();
	    try 
	    {
	        for (String key:json.keySet())
	        {      
	            String newKey = _getConfusionName(key);
	            if(newKey == null) newKey = key;
	            result.put(newKey,json.get(key));
	        }
	    }  
	    catch (JSONException e) 
	    {
	    	e.printStackTrace();
	    }
		return result;
	}
	
	public String toJSONString()
	{
		return this.toString();
	}
	
	public String toString()
	{
		// A null json prints as "{}" without creating one.
		if(this.json == null)
			return "{}";
		else
			return this.json.toString();

	}
	
}
