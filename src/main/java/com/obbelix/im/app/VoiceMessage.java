/*
 * Wraps a voice message of type 102 whose whole state lives in one JSON object, which holds a
 * resource string and an integer voiceLen next to msgType and flag. Each field has a long raw key
 * and a short "confusion" key. Static tables built once by initMaps translate between the two, and
 * toConfusionObject and confusionToRawObject rename whole objects key by key. Instance getters
 * read through a per-field cache and fall back to static getters, which also move a short key to
 * its raw key in place. Setters update the cache, the JSON, the changed flag and the observer,
 * while convertFrom, createFrom and merge load or combine state from JSON, JSON text or another
 * ConvertibleMessage.
 */
package com.obbelix.im.app;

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

public class VoiceMessage extends RpcMessageBase implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable 
{

	/**
	 * ensureJson writes TYPE into msgType, getMsgType returns it, and both isThisKind overloads
	 * compare against it.
	 */
	public static final int TYPE = 102;
	public static final String FIELD_RESOURCE = "resource";
	/**
	 * The static getters accept this short key as a fallback and the setters remove it, so each
	 * field ends up held under one key only.
	 */
	public static final String FIELD_RESOURCE_CONFUSION = "re";
	public static final String FIELD_VOICELEN = "voiceLen";
	public static final String FIELD_VOICELEN_CONFUSION = "vl";

	/**
	 * All four tables stay null until initMaps runs, and every method that reads them calls
	 * initMaps first. initMaps creates genericFieldTypeMap empty, so every lookup in it defers to
	 * the base class.
	 */
	private static HashMap<String, Class<?>[]> genericFieldTypeMap;
	private static HashMap<String, Class<?>> fieldTypeMap;
	/**
	 * confusionNameMap maps raw names to short names and rawNameMap is its inverse. Both must be
	 * edited together when a field is added, or renaming one way will not undo the other.
	 */
	private static HashMap<String, String> confusionNameMap, rawNameMap;

	/**
	 * Starts with a JSON object that already holds msgType 102 and flag 12, so getters and setters
	 * never meet a null object right after construction.
	 */
	public VoiceMessage() 
	{
		ensureJson();
	}
	
	/**
	 * The result of convertFrom is ignored, so a null json leaves in place the default object
	 * built by this().
	 */
	public VoiceMessage(JSONObject json, boolean confusion)
	{
		this();
		this.convertFrom(json, confusion);
	}
	
	public VoiceMessage(JSONObject json, boolean confusion, boolean deeply)
	{
		this();
		this.convertFrom(json, confusion, deeply);
	}
	
	public VoiceMessage(ConvertibleMessage other)
	{
		this();
		this.convertFrom(other);
	}
	
	public VoiceMessage(ConvertibleMessage other, boolean confusion)
	{
		this();
		this.convertFrom(other, confusion);
	}
	
	public VoiceMessage(ConvertibleMessage other, boolean confusion, boolean deeply)
	{
		this();
		this.convertFrom(other, confusion, deeply);
	}

	/**
	 * Looks up per-field generic types. Because the local table is empty, every non-null name goes
	 * to the base class, and a null name returns null before any lookup.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name) 
	{
		if (name == null)
		{
			return null;
		}
		
		initMaps();
		Class<?>[] classes = genericFieldTypeMap.get(name);
		if (classes != null)
		{
			return classes;
		}
		return RpcMessageBase._getGenricFieldTypeStatic(name);
	}
	
	// Lazily builds the field name and field type tables.
	private static void initMaps()
	{
		// The null test and the fill both run under the class lock, so concurrent first calls
		// build the tables only once. fieldTypeMap serves as the done marker and must stay the
		// value tested here.
		synchronized (VoiceMessage.class)
		{
			if (fieldTypeMap != null)
			{
				return;
			}
			genericFieldTypeMap = new HashMap<String, Class<?>[]>();
			fieldTypeMap = new HashMap<String, Class<?>>();
			confusionNameMap = new HashMap<String, String>();
			rawNameMap = new HashMap<String, String>();
			
			confusionNameMap.put("resource", "re");
			confusionNameMap.put("voiceLen", "vl");
			rawNameMap.put("re", "resource");
			rawNameMap.put("vl", "voiceLen");
			
			fieldTypeMap.put("resource", java.lang.String.class);
			// voiceLen is declared as primitive int here, while getVoiceLenObj converts values to
			// Integer.
			fieldTypeMap.put("voiceLen", int.class);
		}
		
	}
	
	public static VoiceMessage createFrom(JSONObject json, boolean confusion)
	{
		return (VoiceMessage) createFrom((Object)json, confusion, false);
	}
	
	public static VoiceMessage createFrom(JSONObject json, boolean confusion, boolean deeply)
	{
		return (VoiceMessage) createFrom((Object)json, confusion, deeply);
	}
	
	public static VoiceMessage createFrom(ConvertibleMessage other)
	{
		return (VoiceMessage) createFrom((Object)other, false, false);
	}		
	
	public static VoiceMessage createFrom(ConvertibleMessage other, boolean confusion)
	{
		return (VoiceMessage) createFrom((Object)other, confusion, false);
	}		
	
	public static VoiceMessage createFrom(ConvertibleMessage other, boolean confusion, boolean deeply)
	{
		return (VoiceMessage) createFrom((Object)other, confusion, deeply);
	}
		
	/**
	 * Every other createFrom overload funnels into this one. It returns null rather than a
	 * half-filled message when convertFrom rejects the input, for example a null argument or a
	 * String that does not start with "{".
	 */
	public static VoiceMessage createFrom(Object object, boolean confusion, boolean deeply) 
	{
		VoiceMessage message = new VoiceMessage();
		return message.convertFrom(object, confusion, deeply) ? message : null;
	}
	
	public static VoiceMessage createFrom(String s) 
	{
		return createFrom(s, false);
	}
	
	public static VoiceMessage createFrom(String s, boolean confusion) 
	{
		return createFrom(s, confusion, false);
	}

	
	/**
	 * A String is parsed only when it begins with "{", so leading whitespace or a JSON array
	 * yields null.
	 */
	public static VoiceMessage createFrom(String s, boolean confusion, boolean deeply) 
	{
		return createFrom((Object)s, confusion, deeply);
	}
		
	public static String getResource(JSONObject json)
	{
		String value = getResourceObj(json);
		if (value != null)
		{
			return value;
		}
		
		return null;
	}
	
	/**
	 * Reads the raw key first. When only the short key is present, for example {"re":"a.amr"}, the
	 * json is rewritten to {"resource":"a.amr"} before conversion, so this getter mutates its
	 * argument. Any conversion failure is printed and turned into null.
	 */
	public static String getResourceObj(JSONObject json)
	{
		String obj;
		try
		{
			Object raw;
			if (json == null)
			{
				raw = null;
			}
			else
			{
				raw = json.get(FIELD_RESOURCE);
				if (raw == null)
				{
					// Fall back to the confusion key and move its value to the raw key.
					raw = json.get(FIELD_RESOURCE_CONFUSION);
					if (raw != null)
					{
						json.put(FIELD_RESOURCE, raw);
						json.remove(FIELD_RESOURCE_CONFUSION);
					}
				}
			}
			obj = (String)JsonConverter.jsonObjectToObject(raw, java.lang.String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			obj = null;
		}
		return obj;
	}
		
	/**
	 * A missing or unconvertible voiceLen comes back as 0, so callers cannot tell absence from a
	 * real zero; getVoiceLenObj keeps that difference.
	 */
	public static int getVoiceLen(JSONObject json)
	{
		Integer value = getVoiceLenObj(json);
		if (value != null)
		{
			return value.intValue();
		}
		
		return 0;
	}
	
	public static Integer getVoiceLenObj(JSONObject json)
	{
		Integer obj;
		try
		{
			Object raw;
			if (json == null)
			{
				raw = null;
			}
			else
			{
				raw = json.get(FIELD_VOICELEN);
				if (raw == null)
				{
					// Fall back to the confusion key and move its value to the raw key.
					raw = json.get(FIELD_VOICELEN_CONFUSION);
					if (raw != null)
					{
						json.put(FIELD_VOICELEN, raw);
						json.remove(FIELD_VOICELEN_CONFUSION);
					}
				}
			}
			obj = (Integer)JsonConverter.jsonObjectToObject(raw, java.lang.Integer.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			obj = null;
		}
		return obj;
	}
	
	/**
	 * Reads through the provider's RPC JSON object, so the same short-to-raw key rewrite as in
	 * getResourceObj applies to that object.
	 */
	public static String resourceFrom(RpcJsonProvider provider)
	{
		String obj = provider == null ? null : getResourceObj(provider._getRpcJSONObject());
		return obj == null ? null : obj;
	}
	
	/**
	 * The short key is removed first in every case, so afterwards the field exists at most under
	 * its raw key. A null resource removes the field instead of storing null.
	 */
	public static void setResource(String resource, JSONObject json)
	{
		if (json == null)
		{
			return;
		}
				
		try
		{
			json.remove(FIELD_RESOURCE_CONFUSION);
			if (resource == null)
			{
				json.remove(FIELD_RESOURCE);
				return;
			}
			json.put(FIELD_RESOURCE, resource);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Unlike setResource this has no removal path: an int is always stored, replacing any copy
	 * under the short key.
	 */
	public static void setVoiceLen(int voiceLen, JSONObject json)
	{
		if (json == null)
		{
			return;
		}
				
		try
		{
			json.remove(FIELD_VOICELEN_CONFUSION);
			json.put(FIELD_VOICELEN, voiceLen);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static int voiceLenFrom(RpcJsonProvider provider)
	{
		Integer obj = provider == null ? null : getVoiceLenObj(provider._getRpcJSONObject());
		return obj == null ? 0 : obj;
	}
	
	/**
	 * Builds a fresh set of this class's raw names plus the base class fields, so callers may
	 * modify the result.
	 */
	@Override
	public Set<String> _getAllFields()
	{
		initMaps();
		Set<String> allField = new HashSet<String>();
		allField.addAll(confusionNameMap.keySet());
		allField.addAll(super._getAllFields());
		return allField;
	}
	
	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean deeply)
	{
		return (JSONObject)_getAsObject(false, deeply);
	}
	
	@Override
	public Number _getAsNumber()
	{
		String defalutField = _getDefalutField();
		if (defalutField == null)
		{
			return null;
		}
		
		try
		{
			return (Number)JsonConverter.jsonObjectToObject(_getField(defalutField), 
					Number.class, null, 0, false);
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
	
	/**
	 * When json is null it is created first, so the result is never null; on that path the
	 * confusion flag is not applied. With deeply true a clone is returned instead of the live
	 * object, otherwise callers share this message's state.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean deeply)
	{
		if (json == null)
		{
			ensureJson();
			return (Object)(deeply ? json.clone() : json);
		}
		if (confusion)
		{
			// toConfusionObject always builds a new object, so this result is never the live json,
			// whatever the value of deeply.
			return toConfusionObject(json, deeply);
		}
		return (Object)(deeply ? json.clone() : json);
	}
		
	@Override
	public String _getAsString()
	{
		// _getDefalutField returns null in this class, so this method and _getAsNumber return null
		// unless a subclass overrides it.
		String defalutField = _getDefalutField();
		if (defalutField == null)
		{
			return null;
		}
		
		try
		{
			return (String)JsonConverter.jsonObjectToObject(_getField(defalutField), 
					String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}		
	}

	@Override
	public String _getConfusionName(String name)
	{
		// Known raw names map to their short form. Anything else, null included, is passed on to
		// the base class.
		initMaps();
		
		String value = confusionNameMap.get(name);
		if (value != null)
		{
			return value;
		}
		return super._getConfusionName(name);
	}
	
	@Override
	public String _getDefalutField()
	{
		return null;
	}

	@Override
	public Object _getField(String field)
	{
		if (json == null)
		{
			return null;
		}
		return json.get(field);
	}
	
	@Override
	public Class<?> _getFieldType(String name)
	{
		if (name == null)
		{
			return null;
		}
		
		initMaps();
		Class<?> clazz = fieldTypeMap.get(name);
		if (clazz != null)
		{
			return clazz;
		}
		return super._getFieldType(name);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String name) 
	{
		return _getGenricFieldTypeStatic(name);
	}
	
	@Override
	public JSONObject _getRawJSONObject()
	{
		return json;
	}
	
	@Override
	public String _getRawName(String confusionName)
	{
		initMaps();
		
		String value = rawNameMap.get(confusionName);
		if (value != null)
		{
			return value;
		}
		return super._getRawName(confusionName);
	}
	
	@Override
	public JSONObject _getRpcJSONObject()
	{
		return json;
	}
	
	@Override
	public boolean _setField(String field, Object value)
	{
		// The cache entry for the field is reset so the typed getters read the new value from
		// JSON. The value is converted using its runtime class. On a JSONException the changed
		// flag stays set and the observer is not told.
		this.changed = true;
		ensureJson();
		
		putCached(field, null);
		try
		{
			json.put(field, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		if (observer != null)
		{
			observer.onChanged(field);
		}
		return true;
	}
	
	@Override
	public VoiceMessage _setJSONObject(JSONObject jsonObject)
	{
		// Installs the given object as is, with no renaming or defaults, and drops cached values
		// so the getters read the new object. The changed flag and the observer are left
		// untouched.
		clearCache();
		this.json = jsonObject;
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
		// Defaults are filled only when no object exists, so an object installed by _setJSONObject
		// or convertFrom keeps its own msgType and flag.
		if (this.json == null)
		{
			this.json = new JSONObject();
			try 
			{
				json.put("msgType", TYPE);
				json.put("flag", 12);
			} 
			catch (JSONException e) 
			{
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public Object clone()
	{
		// Copies through convertFrom with deeply true, so the copy gets its own cloned JSON
		// object. If json is null, the copy holds the defaults from ensureJson.
		return new VoiceMessage(json, false, true);
	}
	
	@Override
	public VoiceMessage cloneThis()
	{
		return (VoiceMessage)clone();
	}
	
	/**
	 * Renames each key through _getRawName and keeps keys that have no mapping, so
	 * {"re":"x","vl":3} becomes {"resource":"x","voiceLen":3}. Values are copied by reference even
	 * when deeply is true.
	 */
	@Override
	public JSONObject confusionToRawObject(JSONObject obj, boolean deeply)
	{
		if (obj == null)
		{
			return obj;
		}
				
		JSONObject out = new JSONObject();
		try 
		{
			
			for (String key : obj.keySet())
			{
				String keyM = _getRawName(key);
				keyM = keyM == null ? key : keyM;
				out.put(keyM, obj.get(key));
			}
			return out;
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		return out;
	}
	
	@Override
	public boolean convertFrom(Object object)
	{
		return convertFrom(object, false, false);
	}
	
	@Override
	public boolean convertFrom(Object object, boolean confusion)
	{
		return convertFrom(object, confusion, false);
	}
	
	@Override
	public boolean convertFrom(Object object, boolean confusion, boolean deeply)
	{
		if (object == null)
		{
			return false;
		}
		// changed is reset for any non-null input, even one that is then rejected. A successful
		// load also clears the cache.
		this.changed = false;
		
		
		if (object instanceof JSONObject)
		{
			clearCache();
			JSONObject o = (JSONObject)object;			
			json = confusion ? confusionToRawObject(o, deeply) : (deeply ? (JSONObject)o.clone() : o);
			return true;
		}
		if (object instanceof ConvertibleMessage)
		{
			clearCache();
			// From another ConvertibleMessage the raw form is taken, so no renaming is needed.
			// When that message returns its live object, as this class does without deeply, both
			// messages then share one JSON object.
			json = (JSONObject)((ConvertibleMessage)object)._getAsObject(false, deeply);
			return true;
		}
		if (object instanceof String)
		{
			String s = (String)object;
			if (s.startsWith("{"))
			{
				clearCache();
				// Parse errors thrown by fastjson are not caught here and reach the caller.
				JSONObject o = JSONObject.parseObject(s);
				json = confusion ? confusionToRawObject(o, deeply) : (deeply ? (JSONObject)o.clone() : o);
				return true;
			}
			else
			{
				return false;
			}
		}
		
		return false;
	}
	
	@Override
	public boolean convertFromSuper(ConvertibleMessage superMsg)
	{
		// With a null argument the message converts from itself: it exports under short keys and
		// reads them back through confusionToRawObject, which builds a new object.
		superMsg = superMsg == null ? this : superMsg;
		return convertFrom(superMsg._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(ConvertibleMessage other)
	{
		return convertTo(other, false);
	}			
	
	@Override
	public boolean convertTo(ConvertibleMessage other, boolean deeply)
	{
		if (other == null)
		{
			return false;
		}
		// Hands over the raw JSON; without deeply the target may end up sharing this message's
		// object.
		return other.convertFrom((Object)json, false, deeply);
	}		
	
	@Override
	public int getFlag()
	{
		if (json == null)
		{
			return 12;
		}
		
		// The default of 12 matches the flag ensureJson writes. A null read is cached as null,
		// which getCached cannot tell from a miss, so it is read again on the next call.
		Integer value = (Integer)getCached("flag");
		if (value != null)
		{
			return value.intValue();
		}
		value = getFlagObj(json);
		putCached("flag", value);
		if (value != null)
		{
			return value.intValue();
		}
		return 12;
	}
	
	@Override
	public int getMsgType()
	{
		return TYPE;
	}
	
	
	public String getResource()
	{
		if (this.json == null)
		{
			return null;
		}
		
		// Because a cached null looks like a miss, an absent resource is read from JSON again on
		// every call.
		String value = (String)getCached("resource");
		if (value != null)
		{
			return value;
		}

		value = getResource(json);
		putCached("resource", value);
		if (value != null)
		{
			return value;
		}
		
		return null;
	}
		
	public int getVoiceLen()
	{
		if (this.json == null)
		{
			return 0;
		}
		
		Integer value = (Integer)getCached("voiceLen");
		if (value != null)
		{
			return value.intValue();
		}

		// Reading through getVoiceLenObj may rewrite a short "vl" key in the live JSON.
		value = getVoiceLenObj(json);
		putCached("voiceLen", value);
		if (value != null)
		{
			return value.intValue();
		}
		
		return 0;
	}
	
	@Override
	public boolean hasChanged()
	{
		return changed;
	}
	
	public boolean isThisKind(int msgType)
	{
		return msgType == TYPE;
	}
	
	public boolean isThisKind(RpcMessageBase msg)
	{
		if (msg == null)
		{
			return false;
		}
		else
		{
			return msg.getMsgType() == TYPE;
		}
	}
	
	@Override
	public boolean merge(JSONObject obj, boolean confusion)
	{
		if (obj == null)
		{
			return false;
		}
		
		// The merge is shallow: each top-level key of obj overwrites the same key here, and keys
		// absent from obj are kept. With confusion set, keys are first renamed to raw names.
		this.changed = true;
		
		try 
		{
			clearCache();
			if (confusion)
			{
				obj = confusionToRawObject(obj, false);
			}
			
			ensureJson();
			for (String key : obj.keySet())
			{
				json.put(key, obj.get(key));
			}
			if (observer != null)
			{
				// A null field name tells the observer that several fields may have changed.
				observer.onChanged(null);
			}
			return true;
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		return false;
	}
	
	@Override
	public boolean merge(ConvertibleMessage other)
	{
		if (other == null)
		{
			return false;
		}
		
		// Merges the other message's raw JSON, so no renaming takes place.
		return merge((JSONObject)other._getAsObject(false), false);
	}
		
	public void setResource(String resource)
	{
		this.changed = true;
		ensureJson();
		// The cache is updated before the JSON write, so getResource returns the new value without
		// reading again.
		putCached("resource", resource);		
		setResource(resource, json);
		if (observer != null)
		{
			observer.onChanged("resource");
		}
	}
	
	public void setVoiceLen(int voiceLen)
	{
		this.changed = true;
		ensureJson();
		putCached("voiceLen", Integer.valueOf(voiceLen));		
		setVoiceLen(voiceLen, json);
		if (observer != null)
		{
			observer.onChanged("voiceLen");
		}
	}
	
	@Override
	public JSONObject toConfusionObject(JSONObject obj, boolean deeply)
	{
		if (obj == null)
		{
			return obj;
		}
		
		// Counterpart of confusionToRawObject: {"resource":"x","voiceLen":3} becomes
		// {"re":"x","vl":3}. Other keys take the name the base class returns, or stay unchanged
		// when it returns null.
		JSONObject out = new JSONObject();
		try 
		{
			
			for (String key : obj.keySet())
			{
				String keyM = _getConfusionName(key);
				keyM = keyM == null ? key : keyM;
				out.put(keyM, obj.get(key));
			}
			return out;
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		
		return out;
	}
	
	@Override
	public String toJSONString()
	{
		return toString();
	}
	
	@Override
	public String toString()
	{
		// A null backing object prints as "{}".
		return json == null ? "{}" : json.toString();
	}
}
