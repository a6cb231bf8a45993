/*
 * Message of type 1 whose whole state is one fastjson JSONObject, with typed access to the check,
 * files and level fields. Each field also has a short confusion name, and lazily built static maps
 * translate between raw and short names for single keys and whole objects. Instance getters cache
 * decoded values through getCached and putCached. Setters update the cache and the JSON, set
 * changed, then notify the ChangeObserver. Static getX and setX helpers work on any JSONObject,
 * and the xFrom methods work on any RpcJsonProvider.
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
import java.util.Map;
import java.util.Set;

public class DebugMessage extends RpcMessageBase implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

	public final static String FIELD_FILES = "files";

	/** name confusion for files */
	public final static String FIELD_FILES_CONFUSION = "fi";

	public final static String FIELD_LEVEL = "level";

	/** name confusion for level */
	public final static String FIELD_LEVEL_CONFUSION = "lv";
	/**
	 * These maps stay null until initMaps fills them, and every reader calls initMaps first.
	 * confusionNames and rawNames mirror each other, for example level to lv and lv back to level.
	 * genericTypes gives files its key and value classes, String and Integer.
	 */
	private static HashMap<String, Class<?>[]> genericTypes;
	private static HashMap<String, Class<?>> fieldTypes;
	private static HashMap<String, String> confusionNames, rawNames;

	/** 消息类型 */
	public final static int TYPE = 1;

	/** 检验码 */
	public final static String FIELD_CHECK = "check";

	/** 检验码;name confusion for check */
	public final static String FIELD_CHECK_CONFUSION = "ck";

	/**
	 * Every constructor runs this one first, so json starts as {msgType:1, flag:1}; a later
	 * convertFrom replaces that object entirely rather than merging into it.
	 */
	public DebugMessage() {
		super();
		ensureJson();
	}

	public DebugMessage(JSONObject json, boolean isConfusion) {
		this(json, isConfusion, false);
	}

	/**
	 * The result of convertFrom is ignored, so null or unsupported input leaves the seeded object
	 * in place.
	 */
	public DebugMessage(JSONObject json, boolean isConfusion, boolean clone) {
		this();
		convertFrom(json, isConfusion, clone);
	}

	public DebugMessage(ConvertibleMessage msg) {
		this(msg, false, false);
	}

	public DebugMessage(ConvertibleMessage msg, boolean isConfusion) {
		this(msg, isConfusion, false);
	}

	public DebugMessage(ConvertibleMessage msg, boolean isConfusion, boolean clone) {
		this();
		convertFrom(msg, isConfusion, clone);
	}

	/**
	 * Unknown names fall back to the base class; for example, files yields {String.class,
	 * Integer.class}.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if (name == null) {
			return null;
		}
        initMaps();
        Class<?>[] cls = genericTypes.get(name);
        if (cls != null) {
        	return cls;
        }
		return RpcMessageBase._getGenricFieldTypeStatic(name);
	}

	/** check if static variable is initialized, if not, init them, create synchronized pair for cocurrent protection! */
	private static void initMaps() {
		// The null test runs inside the class lock, so the maps are built once even under
		// concurrent first calls; each later call still takes the lock.
		synchronized (DebugMessage.class) {
        	if (fieldTypes != null) {
        		return;
        	}
            genericTypes = new HashMap<String, Class<?>[]>();
			fieldTypes = new HashMap<String, Class<?>>();
			confusionNames = new HashMap<String, String>();
			rawNames = new HashMap<String, String>();
			confusionNames.put(FIELD_CHECK, FIELD_CHECK_CONFUSION);
			confusionNames.put(FIELD_FILES, FIELD_FILES_CONFUSION);
			confusionNames.put(FIELD_LEVEL, FIELD_LEVEL_CONFUSION);
			rawNames.put(FIELD_CHECK_CONFUSION, FIELD_CHECK);
			rawNames.put(FIELD_FILES_CONFUSION, FIELD_FILES);
			rawNames.put(FIELD_LEVEL_CONFUSION, FIELD_LEVEL);
			fieldTypes.put(FIELD_CHECK, String.class);
			fieldTypes.put(FIELD_FILES, HashMap.class);
			fieldTypes.put(FIELD_LEVEL, int.class);
            genericTypes.put(FIELD_FILES, new Class<?>[] {String.class, Integer.class});
		}		
	}

	/**
	 * Returns null for a null provider or a missing field. Through getCheckObj, it may also rename
	 * a ck key to check inside the provider's own JSON.
	 */
	public static String checkFrom(RpcJsonProvider msg) {
		String r = (msg == null) ? null : getCheckObj(msg._getRpcJSONObject());
		if (r != null) {
			return r;
		}
		return null;
	}

	public static DebugMessage createFrom(JSONObject json, boolean isConfusion) {
		return (DebugMessage) createFrom((Object) json, isConfusion, false);
	}

	public static DebugMessage createFrom(JSONObject json, boolean isConfusion, boolean clone) {
		return (DebugMessage) createFrom((Object) json, isConfusion, clone);
	}
	
	public static DebugMessage createFrom(ConvertibleMessage msg) {
		return (DebugMessage) createFrom((Object) msg, false, false);
	}

	public static DebugMessage createFrom(ConvertibleMessage msg, boolean isConfusion) {
		return (DebugMessage) createFrom((Object) msg, isConfusion, false);
	}

	public static DebugMessage createFrom(ConvertibleMessage msg, boolean isConfusion, boolean clone) {
		return (DebugMessage) createFrom((Object) msg, isConfusion, clone);
	}

	/**
	 * Every createFrom overload funnels here and returns null when convertFrom rejects the input:
	 * null, an unsupported type, or a string not starting with "{".
	 */
	public static DebugMessage createFrom(Object json, boolean isConfusion, boolean clone) {
		DebugMessage msg = new DebugMessage();
		if (msg.convertFrom(json, isConfusion, clone)) {
			return msg;
		}
		return null;
	}

	public static DebugMessage createFrom(String json) {
		return (DebugMessage) createFrom((Object) json, false, false);
	}

	public static DebugMessage createFrom(String json, boolean isConfusion) {
		return (DebugMessage) createFrom((Object) json, isConfusion, false);
	}

	public static DebugMessage createFrom(String json, boolean isConfusion, boolean clone) {
		return (DebugMessage) createFrom((Object) json, isConfusion, clone);
	}

	public static HashMap<String, Integer> filesFrom(RpcJsonProvider msg) {
		HashMap<String, Integer> r = (msg == null) ? null : getFilesObj(msg._getRpcJSONObject());
		if (r != null) {
			return r;
		}
		return null;
	}

	public static String getCheck(JSONObject json) {
		String r = getCheckObj(json);
		if (r != null) {
			return r;
		}
		return null;
	}

	/**
	 * The raw name wins. When only the short name exists, the JSON is rewritten in place, so
	 * {"ck":"a1"} becomes {"check":"a1"}. A failed conversion is printed and yields null.
	 */
	public static String getCheckObj(JSONObject json) {

		try {
			Object obj = null;
			if (json != null) {
				obj = json.get(FIELD_CHECK);
				if (obj == null) {
					obj = json.get(FIELD_CHECK_CONFUSION);
					if (obj != null) {
						json.put(FIELD_CHECK, obj);
						json.remove(FIELD_CHECK_CONFUSION);
					}
				}
			}
			return (String) JsonConverter.jsonObjectToObject(obj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static HashMap<String, Integer> getFiles(JSONObject json) {
		HashMap<String, Integer> r = getFilesObj(json);
		if (r != null) {
			return r;
		}
		return null;
	}

	/**
	 * Same lookup and in-place renaming as getCheckObj. The converter gets the String and Integer
	 * type arguments, so values come back as a map of String to Integer.
	 */
	public static HashMap<String, Integer> getFilesObj(JSONObject json) {

		try {
			Object obj = null;
			if (json != null) {
				obj = json.get(FIELD_FILES);
				if (obj == null) {
					obj = json.get(FIELD_FILES_CONFUSION);
					if (obj != null) {
						json.put(FIELD_FILES, obj);
						json.remove(FIELD_FILES_CONFUSION);
					}
				}
			}
			return (HashMap<String, Integer>) JsonConverter.jsonObjectToObject(obj, HashMap.class, _getGenricFieldTypeStatic(FIELD_FILES), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns 0 for both a missing and an unconvertible level; use getLevelObj to tell those apart
	 * from a real 0 through its null result.
	 */
	public static int getLevel(JSONObject json) {
		Integer r = getLevelObj(json);
		if (r != null) {
			return r.intValue();
		}
		return 0;
	}

	public static Integer getLevelObj(JSONObject json) {

		try {
			Object obj = null;
			if (json != null) {
				obj = json.get(FIELD_LEVEL);
				if (obj == null) {
					obj = json.get(FIELD_LEVEL_CONFUSION);
					if (obj != null) {
						json.put(FIELD_LEVEL, obj);
						json.remove(FIELD_LEVEL_CONFUSION);
					}
				}
			}
			return (Integer) JsonConverter.jsonObjectToObject(obj, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static int levelFrom(RpcJsonProvider msg) {
		Integer r = (msg == null) ? null : getLevelObj(msg._getRpcJSONObject());
		if (r != null) {
			return r.intValue();
		}
		return 0;
	}

	/**
	 * The short key is dropped first so the field lives under one name only; a null check deletes
	 * the field.
	 */
	public static void setCheck(String check, JSONObject json) {
		if (json == null) {
			return;
		}

		try {
			json.remove(FIELD_CHECK_CONFUSION);

			if (check == null) {
				json.remove(FIELD_CHECK);
			} else {
				json.put(FIELD_CHECK, check);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setFiles(HashMap<String, Integer> files, JSONObject json) {
		if (json == null) {
			return;
		}

		try {
			json.remove(FIELD_FILES_CONFUSION);

			if (files == null) {
				json.remove(FIELD_FILES);
			} else {
				// The caller's map is copied into a fresh JSONObject entry by entry, keeping null
				// values as null, so later edits to the map do not reach the JSON.
				JSONObject filesJson = (files == null) ? null : new JSONObject();
				if (files != null) {
					for (Map.Entry<String, Integer> entryInfo : files.entrySet()) {
						Integer value = entryInfo.getValue();
						filesJson.put(entryInfo.getKey().toString(), (value == null) ? null : Integer.valueOf(value.intValue()));
					}
				}
				json.put(FIELD_FILES, filesJson);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setLevel(int level, JSONObject json) {
		if (json == null) {
			return;
		}

		try {
			json.remove(FIELD_LEVEL_CONFUSION);

			json.put(FIELD_LEVEL, level);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public Set<String> _getAllFields() {
		initMaps();
		Set<String> s = new HashSet<String>();
		s.addAll(confusionNames.keySet());
		s.addAll(super._getAllFields());
		return s;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean clone) {
		return (JSONObject) _getAsObject(false, clone);
	}

	@Override
	public Number _getAsNumber() {
		String dfield = _getDefalutField();
		if (dfield == null) {
			return null;
		}

		try {
			return (Number) JsonConverter.jsonObjectToObject(_getField(dfield), Number.class, null, 0, false);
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
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion, boolean clone) {
		if (json == null) {
			ensureJson();
			return (clone ? json.clone() : json);
		} else {
			if (!isConfusion) {
				return (clone ? json.clone() : json);
			} else {
				return toConfusionObject(json, clone);
			}
		}
	}

	@Override
	public String _getAsString() {
		String dfield = _getDefalutField();
		if (dfield == null) {
			return null;
		}

		try {
			return (String) JsonConverter.jsonObjectToObject(_getField(dfield), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String _getConfusionName(String raw) {
        initMaps();
		String r = confusionNames.get(raw);
		if (r != null) {
			return r;
		}
		return super._getConfusionName(raw);
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String name) {
		if (json == null) {
			return null;
		}
		return json.get(name);
	}

	@Override
	public Class<?> _getFieldType(String name) {
		if (name == null) {
			return null;
		}
        initMaps();
		Class<?> cls = fieldTypes.get(name);
		if (cls != null) {
			return cls;
		}
		return super._getFieldType(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}

	@Override
	public JSONObject _getRawJSONObject() {
		return this.json;
	}

	@Override
	public String _getRawName(String confusion) {
        initMaps();
		String r = rawNames.get(confusion);
		if (r != null) {
			return r;
		}
		return super._getRawName(confusion);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return this.json;
	}

	@Override
	public boolean _setField(String name, Object value) {
		changed = true;
		ensureJson();
		putCached(name, null);
		try {
			if (value == null) {
				json.remove(name);
			} else {
				json.put(name, JsonConverter.objectToJSONObject(value, value.getClass(), false));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		if (observer != null) {
			observer.onChanged(name);
		}

		return true;
	}

	@Override
	public DebugMessage _setJSONObject(JSONObject json) {
		clearCache();
		this.json = json;
		return this;
	}

	@Override
	public void _setObjectObserver(ChangeObserver observer) {
		this.observer = observer;
	}

	@Override
	protected void ensureJson() {
		if (json == null) {
			json = new JSONObject();
			try {
				json.put("msgType", 1);
				json.put("flag", 1);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public Object clone() {
		return new DebugMessage(json, false, true);
	}

	@Override
	public DebugMessage cloneThis() {
		return (DebugMessage) clone();
	}

	@Override
	public JSONObject confusionToRawObject(JSONObject json, boolean clone) {
		if (json == null) {
			return json;
		}
		JSONObject obj = new JSONObject();

		try {
			for (String f : json.keySet()) {
				String rawName = _getRawName(f);
				if (rawName == null) {
					rawName = f;
				}
				obj.put(rawName, json.get(f));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion) {
		return convertFrom(obj, isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion, boolean clone) {
		if (obj == null) {
			return false;
		}
		changed = false;
		if (obj instanceof JSONObject) {
			clearCache();
			JSONObject target = (JSONObject) obj;
			if (isConfusion) {
				target = confusionToRawObject(target, clone);
			} else if (clone) {
				target = (JSONObject) target.clone();
			}
			this.json = target;
			return true;
		} else if (obj instanceof ConvertibleMessage) {
			clearCache();
			ConvertibleMessage msg = (ConvertibleMessage) obj;
			this.json = (JSONObject) msg._getAsObject(false, clone);
			return true;
		} else if (obj instanceof String) {
			String objStr = (String) obj;
			if (!objStr.startsWith("{")) {
				return false;
			}
			clearCache();
			JSONObject target = JSONObject.parseObject(objStr);
			if (isConfusion) {
				target = confusionToRawObject(target, clone);
			} else if (clone) {
				target = (JSONObject) target.clone();
			}
			this.json = target;
			return true;
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage msg) {
		return convertFrom(((msg == null) ? this : msg)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage msg) {
		return convertTo(msg, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage msg, boolean clone) {
		if (msg == null) {
			return false;
		}
		return msg.convertFrom(this.json, false, clone);
	}

	public String getCheck() {
		// A null result is cached too, but getCached cannot tell it from a miss, so a missing
		// check is looked up again on every call.
		if (json == null) {
			return null;
		}

		String r = (String) getCached(FIELD_CHECK);
		if (r != null) {
			return r;
		}
		r = DebugMessage.getCheckObj(json);
		putCached(	FIELD_CHECK,
					r);
		if (r != null) {
			return r;
		}
		return null;
	}

	public HashMap<String, Integer> getFiles() {
		if (json == null) {
			return null;
		}

		HashMap<String, Integer> r = (HashMap<String, Integer>) getCached(FIELD_FILES);
		if (r != null) {
			return r;
		}
		r = DebugMessage.getFilesObj(json);
		putCached(	FIELD_FILES,
					r);
		if (r != null) {
			return r;
		}
		return null;
	}

	@Override
	public int getFlag() {
		if (json == null) {
			return 1;
		}

		Integer r = (Integer) getCached("flag");
		if (r != null) {
			return r.intValue();
		}
		r = getFlagObj(json);
		putCached(	"flag",
					r);
		if (r != null) {
			return r.intValue();
		}
		return 1;
	}

	public int getLevel() {
		if (json == null) {
			return 0;
		}

		Integer r = (Integer) getCached(FIELD_LEVEL);
		if (r != null) {
			return r.intValue();
		}
		r = DebugMessage.getLevelObj(json);
		putCached(	FIELD_LEVEL,
					r);
		if (r != null) {
			return r.intValue();
		}
		return 0;
	}

	@Override
	public int getMsgType() {
		return TYPE;
	}

	@Override
	public boolean hasChanged() {
		return changed;
	}

	/**
	 * Matches TYPE, so only a msgType of 1 counts as this kind.
	 */
	public boolean isThisKind(int msgType) {
		return (msgType == TYPE);
	}

	public boolean isThisKind(RpcMessageBase msg) {
		if (msg == null) {
			return false;
		}
		return (msg.getMsgType() == TYPE);
	}

	@Override
	public boolean merge(JSONObject json, boolean isConfusion) {
		if (json == null) {
			return false;
		}
		changed = true;
		try {
			clearCache();

			JSONObject newJson;
			if (isConfusion) {
				newJson = confusionToRawObject(json, false);
			} else {
				newJson = json;
			}

			ensureJson();
			for (String f : newJson.keySet()) {
				this.json.put(	f,
								newJson.get(f));
			}

			if (observer != null) {
				observer.onChanged(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean merge(ConvertibleMessage msg) {
		if (msg == null) {
			return false;
		}

		// The other message's live object is read without cloning, so merged values are shared
		// with it.
		return merge((JSONObject) msg._getAsObject(false), false);
	}

	public void setCheck(String check) {
		// The cache is written before the JSON, and a null check removes the field from both.
		changed = true;
		ensureJson();
		putCached(	FIELD_CHECK,
					check);
		DebugMessage.setCheck(check, json);

		if (observer != null) {
			observer.onChanged(FIELD_CHECK);
		}
	}

	public void setFiles(HashMap<String, Integer> files) {
		changed = true;
		ensureJson();
		Object oldFiles = json.get(FIELD_FILES);
		DebugMessage.setFiles(files, json);
		if (files != null && json.get(FIELD_FILES) == oldFiles) {
			return;
		}
		putCached(	FIELD_FILES,
					files);

		if (observer != null) {
			observer.onChanged(FIELD_FILES);
		}
	}

	/**
	 * An int cannot be null, so the level is always stored and never removed.
	 */
	public void setLevel(int level) {
		changed = true;
		ensureJson();
		putCached(	FIELD_LEVEL,
					level);
		DebugMessage.setLevel(level, json);

		if (observer != null) {
			observer.onChanged(FIELD_LEVEL);
		}
	}

	@Override
	public JSONObject toConfusionObject(JSONObject json, boolean clone) {
		if (json == null) {
			return json;
		}
		JSONObject obj = new JSONObject();

		try {
			for (String f : json.keySet()) {
				String confusion = _getConfusionName(f);
				if (confusion == null) {
					confusion = f;
				}
				obj.put(confusion, json.get(f));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}
	
	@Override
	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		if (json == null) {
			return "{}";
		} else {
			return json.toString();
		}
	}
}
