/*
 * Wraps a single JSONObject as an RPC message of type 3 and converts it to and from JSON objects,
 * JSON text and other ConvertibleMessage instances. The constructors, createFrom factories,
 * convertFrom, merge and _setField all read or write the inherited json field. The no-argument
 * constructor seeds that field with msgType and a default flag, and convertFrom then replaces it
 * wholesale. Writes and merges set changed, drop cached values and notify any registered
 * ChangeObserver, while conversions reset changed to false. Name and type lookups try lazily
 * created static maps first and then defer to RpcMessageBase.
 */
package com.obbelix.im;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.generic.rpc.base.RpcMessageBase;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class LoadOfflineEvent extends RpcMessageBase implements ConvertibleMessage, RpcJsonProvider,
		Serializable, Cloneable {
	/**
	 * Written into the msgType key by ensureJson and compared by both isThisKind overloads.
	 */
	public static final int TYPE = 3;

	/**
	 * These stay null until initMaps runs, and nothing in this class adds entries to them, so
	 * every lookup ends at the RpcMessageBase answer.
	 */
	private static HashMap<String, Class<?>[]> genericFieldTypes;
	private static HashMap<String, Class<?>> fieldTypes;
	private static HashMap<String, String> confusionNames;
	private static HashMap<String, String> rawNames;

	/**
	 * Every other constructor runs this one first, so a bare instance already serializes with
	 * msgType and flag.
	 */
	public LoadOfflineEvent() {
		ensureJson();
	}

	public LoadOfflineEvent(JSONObject json, boolean confusion) {
		this(json, confusion, false);
	}

	/**
	 * If convertFrom accepts json, the seeded object is thrown away and only the input's keys
	 * remain; a null json is rejected and the seeded defaults stay.
	 */
	public LoadOfflineEvent(JSONObject json, boolean confusion, boolean copy) {
		this();
		convertFrom(json, confusion, copy);
	}

	public LoadOfflineEvent(ConvertibleMessage msg) {
		this(msg, false, false);
	}

	public LoadOfflineEvent(ConvertibleMessage msg, boolean confusion) {
		this(msg, confusion, false);
	}

	public LoadOfflineEvent(ConvertibleMessage msg, boolean confusion, boolean copy) {
		this();
		convertFrom(msg, confusion, copy);
	}

	/**
	 * This is static so callers need no instance. A null name returns null before any map is
	 * touched, and a miss in the local table defers to RpcMessageBase.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		initMaps();
		Class<?>[] genericTypes = genericFieldTypes.get(fieldName);
		if (genericTypes != null) {
			return genericTypes;
		}
		return RpcMessageBase._getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * Creates all four maps once under the class lock. fieldTypes serves as the marker, so a
	 * repeat call returns without replacing tables that other threads may be reading.
	 */
	private static void initMaps() {
		synchronized (LoadOfflineEvent.class) {
			if (fieldTypes != null) {
				return;
			}
			genericFieldTypes = new HashMap<String, Class<?>[]>();
			fieldTypes = new HashMap<String, Class<?>>();
			confusionNames = new HashMap<String, String>();
			rawNames = new HashMap<String, String>();
		}
	}

	public static LoadOfflineEvent createFrom(JSONObject json, boolean confusion) {
		return createFrom((Object) json, confusion, false);
	}

	public static LoadOfflineEvent createFrom(JSONObject json, boolean confusion, boolean copy) {
		return createFrom((Object) json, confusion, copy);
	}

	public static LoadOfflineEvent createFrom(ConvertibleMessage msg) {
		return createFrom((Object) msg, false, false);
	}

	public static LoadOfflineEvent createFrom(ConvertibleMessage msg, boolean confusion) {
		return createFrom((Object) msg, confusion, false);
	}

	public static LoadOfflineEvent createFrom(ConvertibleMessage msg, boolean confusion, boolean copy) {
		return createFrom((Object) msg, confusion, copy);
	}

	/**
	 * All factory overloads end here. The result is null when convertFrom rejects the input: a
	 * null object, a type other than JSONObject, ConvertibleMessage or String, or text such as "
	 * {}" that does not start with a brace.
	 */
	public static LoadOfflineEvent createFrom(Object obj, boolean confusion, boolean copy) {
		LoadOfflineEvent instance = new LoadOfflineEvent();
		if (instance.convertFrom(obj, confusion, copy)) {
			return instance;
		}
		return null;
	}

	public static LoadOfflineEvent createFrom(String str) {
		return createFrom((Object) str, false, false);
	}

	public static LoadOfflineEvent createFrom(String str, boolean confusion) {
		return createFrom((Object) str, confusion, false);
	}

	public static LoadOfflineEvent createFrom(String str, boolean confusion, boolean copy) {
		return createFrom((Object) str, confusion, copy);
	}

	/**
	 * Returns a new set, so the caller may modify it; local confused names are merged with the
	 * superclass set.
	 */
	@Override
	public Set<String> _getAllFields() {
		initMaps();
		Set<String> names = new HashSet<String>();
		names.addAll(confusionNames.keySet());
		names.addAll(super._getAllFields());
		return names;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean copy) {
		return (JSONObject) _getAsObject(false, copy);
	}

	/**
	 * _getDefalutField returns null in this class, so this method and _getAsString return null
	 * without reading any field.
	 */
	@Override
	public Number _getAsNumber() {
		String fieldName = _getDefalutField();
		if (fieldName == null) {
			return null;
		}
		try {
			return (Number) JsonConverter.jsonObjectToObject(_getField(fieldName), Number.class, null, 0, false);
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
	 * Without copy the live json is returned, so edits to it change this message without setting
	 * changed or clearing the cache. A null json is first reseeded by ensureJson, and that path
	 * skips the confusion conversion.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean copy) {
		if (json == null) {
			ensureJson();
			return copy ? json.clone() : json;
		}
		if (!confusion) {
			return copy ? json.clone() : json;
		}
		return toConfusionObject(json, copy);
	}

	@Override
	public String _getAsString() {
		String fieldName = _getDefalutField();
		if (fieldName == null) {
			return null;
		}
		try {
			return (String) JsonConverter.jsonObjectToObject(_getField(fieldName), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Checks the local table, then RpcMessageBase; _getRawName resolves the reverse direction the
	 * same way.
	 */
	@Override
	public String _getConfusionName(String rawName) {
		initMaps();
		String confused = confusionNames.get(rawName);
		if (confused != null) {
			return confused;
		}
		return super._getConfusionName(rawName);
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Reads straight from json, bypassing the cache; after _setJSONObject(null) every field reads
	 * as null.
	 */
	@Override
	public Object _getField(String rawName) {
		if (json == null) {
			return null;
		}
		return json.get(rawName);
	}

	@Override
	public Class<?> _getFieldType(String rawName) {
		if (rawName == null) {
			return null;
		}
		initMaps();
		Class<?> type = fieldTypes.get(rawName);
		if (type != null) {
			return type;
		}
		return super._getFieldType(rawName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	@Override
	public JSONObject _getRawJSONObject() {
		return json;
	}

	@Override
	public String _getRawName(String confusedName) {
		initMaps();
		String raw = rawNames.get(confusedName);
		if (raw != null) {
			return raw;
		}
		return super._getRawName(confusedName);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return json;
	}

	/**
	 * changed is set and the cached entry is cleared before conversion. A JSONException therefore
	 * still leaves both done, while json keeps its old value and the observer is not told. A null
	 * field stores a JSON null under the key instead of removing it.
	 */
	@Override
	public boolean _setField(String rawName, Object field) {
		changed = true;
		ensureJson();
		putCached(rawName, null);
		try {
			json.put(rawName, field == null ? null : JsonConverter.objectToJSONObject(field, field.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (observer != null) {
			observer.onChanged(rawName);
		}
		return true;
	}

	/**
	 * Swaps in the object without copying it and without touching changed or the observer. null is
	 * accepted: toString then prints "{}" and ensureJson reseeds on the next write.
	 */
	@Override
	public LoadOfflineEvent _setJSONObject(JSONObject json) {
		clearCache();
		this.json = json;
		return this;
	}

	@Override
	public void _setObjectObserver(ChangeObserver observer) {
		this.observer = observer;
	}

	/**
	 * Acts only when json is null, so an object adopted by convertFrom keeps whatever msgType and
	 * flag it carries, including none.
	 */
	@Override
	protected void ensureJson() {
		if (json == null) {
			json = new JSONObject();
			try {
				json.put("msgType", TYPE);
				json.put("flag", 33);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * copy=true gives the clone a cloned JSONObject. If json is null, convertFrom rejects it and
	 * the clone keeps freshly seeded defaults.
	 */
	@Override
	public Object clone() {
		return new LoadOfflineEvent(json, false, true);
	}

	@Override
	public LoadOfflineEvent cloneThis() {
		return (LoadOfflineEvent) clone();
	}

	@Override
	public JSONObject confusionToRawObject(JSONObject json, boolean copy) {
		if (json == null) {
			return json;
		}
		return super.confusionToRawObject(json, copy);
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
	}

	/**
	 * changed resets to false for any non-null input, even one that is then rejected. Without copy
	 * or confusion, a JSONObject is adopted by reference, so later _setField calls also alter the
	 * caller's object.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean copy) {
		if (obj == null) {
			return false;
		}
		changed = false;
		if (obj instanceof JSONObject) {
			clearCache();
			JSONObject jsonObj = (JSONObject) obj;
			if (confusion) {
				jsonObj = confusionToRawObject(jsonObj, copy);
			} else if (copy) {
				jsonObj = (JSONObject) jsonObj.clone();
			}
			json = jsonObj;
			return true;
		} else if (obj instanceof ConvertibleMessage) {
			clearCache();
			// This path ignores the confusion flag and requests the source's raw form, cloned by
			// the source when copy is set.
			json = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false, copy);
			return true;
		} else if (obj instanceof String) {
			String str = (String) obj;
			// Only text that begins with '{' is parsed; leading whitespace or a JSON array falls
			// through to false. parseObject already builds a new object, so copy adds a second
			// clone.
			if (str.startsWith("{")) {
				clearCache();
				JSONObject jsonObj = JSONObject.parseObject(str);
				if (confusion) {
					jsonObj = confusionToRawObject(jsonObj, copy);
				} else if (copy) {
					jsonObj = (JSONObject) jsonObj.clone();
				}
				json = jsonObj;
				return true;
			}
		}
		return false;
	}

	/**
	 * A null argument means this message, so it round-trips its own json through the confused form
	 * and back.
	 */
	@Override
	public boolean convertFromSuper(ConvertibleMessage superObj) {
		if (superObj == null) {
			superObj = this;
		}
		return convertFrom(superObj._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage targetObj) {
		return convertTo(targetObj, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage targetObj, boolean copy) {
		if (targetObj == null) {
			return false;
		}
		// Hands the raw json over with confusion false. A null json is passed on as well, and the
		// convertFrom in this class rejects it.
		return targetObj.convertFrom(json, false, copy);
	}

	/**
	 * A null json returns the default 33 directly. Otherwise the parsed flag is cached under
	 * "flag"; _setField("flag", …) and merge both clear that entry so the next call parses again.
	 */
	@Override
	public int getFlag() {
		if (json == null) {
			return 33;
		}
		Integer cahced = (Integer) getCached("flag");
		if (cahced != null) {
			return cahced;
		}
		Integer mask = getFlagObj(json);
		putCached("flag", mask);
		if (mask != null) {
			return mask;
		}
		return 33;
	}

	@Override
	public int getMsgType() {
		return TYPE;
	}

	@Override
	public boolean hasChanged() {
		return changed;
	}

	public boolean isThisKind(int msgType) {
		return msgType == TYPE;
	}

	public boolean isThisKind(RpcMessageBase msg) {
		if (msg == null) {
			return false;
		}
		return msg.getMsgType() == TYPE;
	}

	/**
	 * Overwrites key by key and keeps keys the input lacks. For example, this
	 * {"msgType":3,"flag":33} merged with {"flag":1,"x":2} gives {"msgType":3,"flag":1,"x":2}, and
	 * because the cache is cleared, getFlag then returns 1. The observer is told with a null field
	 * name.
	 */
	@Override
	public boolean merge(JSONObject json, boolean confusion) {
		if (json == null) {
			return false;
		}
		changed = true;
		try {
			clearCache();
			if (confusion) {
				json = confusionToRawObject(json, false);
			}
			// json may be null after _setJSONObject(null), so it is reseeded before entries are
			// copied in.
			ensureJson();
			for (String key : json.keySet()) {
				this.json.put(key, json.get(key));
			}
			if (observer != null) {
				observer.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(ConvertibleMessage obj) {
		if (obj == null) {
			return false;
		}
		// Copies the entries of the source's raw object, so this message never holds the source's
		// JSONObject itself.
		return merge((JSONObject) obj._getAsObject(false), false);
	}

	@Override
	public JSONObject toConfusionObject(JSONObject json, boolean copy) {
		if (json == null) {
			return json;
		}
		return super.toConfusionObject(json, copy);
	}

	@Override
	public String toJSONString() {
		return toString();
	}

	/**
	 * A null json prints "{}" rather than the seeded defaults; toJSONString returns this same
	 * text.
	 */
	@Override
	public String toString() {
		if (json == null) {
			return "{}";
		}
		return json.toString();
	}
}
