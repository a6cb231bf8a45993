/*
 * Holds a message of type 2 as a fastjson JSONObject whose two own fields, fromDeviceId and
 * fromDeviceType, may also appear under the short keys "fi" and "ft". Static helpers read and
 * write these fields on any JSONObject, and a read through a short key moves the value to the full
 * key. Instance getters keep a per-field cache through getCached/putCached, and setters mark the
 * message changed, refresh the cache, write the JSON and notify the observer. convertFrom loads a
 * JSONObject, another ConvertibleMessage or a JSON string, optionally renaming short keys to full
 * ones, and _getAsObject(true, ...) renames them back. The four lookup maps are built lazily,
 * once, by initMaps.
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

public class KickOut extends RpcMessageBase implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable{
	public final static String FIELD_FROMDEVICEID = "fromDeviceId";
	public final static String FIELD_FROMDEVICETYPE = "fromDeviceType";

	/**
	 * Alternate short keys: confusionNames maps each full name to one of these and rawNames maps
	 * it back, so the two maps must stay inverse.
	 */
	public final static String FIELD_FROMDEVICEID_CONFUSION = "fi";
	public final static String FIELD_FROMDEVICETYPE_CONFUSION = "ft";
	/**
	 * Same value that ensureJson writes as "msgType" and that getMsgType and isThisKind compare
	 * against.
	 */
	public final static int TYPE = 2;
	/**
	 * All four maps stay null until initMaps runs; genericFieldTypes is created but never filled,
	 * so generic type lookups always fall through to RpcMessageBase.
	 */
	private static HashMap<String, Class<?>[]> genericFieldTypes;
	private static HashMap<String, Class<?>> fieldTypes;
	private static HashMap<String, String> confusionNames;
	private static HashMap<String, String> rawNames;

	public KickOut() {
		super();
		ensureJson();
	}

	public KickOut(JSONObject json, boolean confusion) {
		this(json, confusion, false);
	}

	/**
	 * this() first installs the default JSON, so if convertFrom rejects a null json the message
	 * keeps msgType 2 and flag 1 instead of having no JSON.
	 */
	public KickOut(JSONObject json, boolean confusion, boolean clone) {
		this();
		convertFrom(json, confusion, clone);
	}

	public KickOut(ConvertibleMessage rpc) {
		this(rpc, false, false);
	}

	public KickOut(ConvertibleMessage rpc, boolean confusion) {
		this(rpc, confusion, false);
	}

	public KickOut(ConvertibleMessage rpc, boolean confusion, boolean clone) {
		this();
		convertFrom(rpc, confusion, clone);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null)
			return null;
		initMaps();
		Class<?>[] genricType = genericFieldTypes.get(field);
		if (genricType != null)
			return genricType;
		return RpcMessageBase._getGenricFieldTypeStatic(field);

	}

	private static void initMaps() {
		// The null check runs inside the class lock, so a concurrent caller waits until every map
		// is filled rather than seeing a half-built one.
		synchronized (KickOut.class) {
			if (fieldTypes != null)
				return;
			genericFieldTypes = new HashMap<>();
			fieldTypes = new HashMap<>();
			confusionNames = new HashMap<>();
			rawNames = new HashMap<>();

			confusionNames.put(FIELD_FROMDEVICEID, FIELD_FROMDEVICEID_CONFUSION);
			confusionNames.put(FIELD_FROMDEVICETYPE, FIELD_FROMDEVICETYPE_CONFUSION);

			rawNames.put(FIELD_FROMDEVICEID_CONFUSION, FIELD_FROMDEVICEID);
			rawNames.put(FIELD_FROMDEVICETYPE_CONFUSION, FIELD_FROMDEVICETYPE);

			fieldTypes.put(FIELD_FROMDEVICEID, String.class);
			fieldTypes.put(FIELD_FROMDEVICETYPE, int.class);
		}
	}

	public static KickOut createFrom(JSONObject json, boolean confusion) {
		return createFrom((Object) json, confusion, false);
	}

	public static KickOut createFrom(JSONObject json, boolean confusion, boolean clone) {
		return createFrom((Object) json, confusion, clone);
	}

	public static KickOut createFrom(ConvertibleMessage rpc) {
		return createFrom((Object) rpc, false, false);
	}

	public static KickOut createFrom(ConvertibleMessage rpc, boolean confusion) {
		return createFrom((Object) rpc, confusion, false);
	}

	public static KickOut createFrom(ConvertibleMessage rpc, boolean confusion, boolean clone) {
		return createFrom((Object) rpc, confusion, clone);
	}

	/**
	 * Returns null when convertFrom rejects the input: null, an unsupported type, or a string not
	 * starting with "{".
	 */
	public static KickOut createFrom(Object obj, boolean confusion, boolean clone) {
		KickOut msg = new KickOut();

		if (msg.convertFrom(obj, confusion, clone))
			return msg;

		return null;
	}

	public static KickOut createFrom(String jsonStr) {
		return createFrom((Object) jsonStr, false, false);
	}

	public static KickOut createFrom(String jsonStr, boolean confusion) {
		return createFrom((Object) jsonStr, confusion, false);
	}


	public static KickOut createFrom(String jsonStr, boolean confusion, boolean clone) {
		return createFrom((Object) jsonStr, confusion, clone);
	}

	public static String fromDeviceIdFrom(RpcJsonProvider provider) {
		String obj = provider == null ? null : getFromDeviceIdObj(provider._getRpcJSONObject());
		if (obj != null)
			return obj;
		return null;
	}

	/**
	 * A null provider or a missing or unconvertible field yields 0, so 0 cannot be told apart from
	 * an absent type here.
	 */
	public static int fromDeviceTypeFrom(RpcJsonProvider provider) {
		Integer obj = provider == null ? null : getFromDeviceTypeObj(provider._getRpcJSONObject());
		if (obj != null)
			return obj;
		return 0;
	}

	public static String getFromDeviceId(JSONObject json) {
		String obj = getFromDeviceIdObj(json);
		if (obj != null)
			return obj;
		return null;
	}

	/**
	 * Reading has a side effect: given {"fi":"abc"}, the JSON becomes {"fromDeviceId":"abc"} and
	 * "abc" is returned; a conversion failure is printed and gives null.
	 */
	public static String getFromDeviceIdObj(JSONObject json) {
		try {
			Object val;
			if (json == null) {
				val = null;
			} else {
				val = json.get(FIELD_FROMDEVICEID);
				// fall back to the short key and store it under the full name
				if (val == null) {
					val = json.get(FIELD_FROMDEVICEID_CONFUSION);
					if (val != null) {
						json.put(FIELD_FROMDEVICEID, val);
						json.remove(FIELD_FROMDEVICEID_CONFUSION);
					}
				}
			}
			return (String) JsonConverter.jsonObjectToObject(val, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	public static int getFromDeviceType(JSONObject json) {
		Integer obj = getFromDeviceTypeObj(json);
		if (obj != null)
			return obj;
		return 0;
	}

	/**
	 * Same short-key migration as getFromDeviceIdObj; the value is converted to Integer by
	 * JsonConverter, and failures give null.
	 */
	public static Integer getFromDeviceTypeObj(JSONObject json) {
		try {
			Object val;
			if (json == null) {
				val = null;
			} else {
				val = json.get(FIELD_FROMDEVICETYPE);
				// fall back to the short key and store it under the full name
				if (val == null) {
					val = json.get(FIELD_FROMDEVICETYPE_CONFUSION);
					if (val != null) {
						json.put(FIELD_FROMDEVICETYPE, val);
						json.remove(FIELD_FROMDEVICETYPE_CONFUSION);
					}
				}
			}
			return (Integer) JsonConverter.jsonObjectToObject(val, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * The short key is removed first so a stale "fi" value cannot resurface through the fallback
	 * read after the full key is removed or replaced.
	 */
	public static void setFromDeviceId(String val, JSONObject json) {
		if (json == null)
			return;
		try {
			json.remove(FIELD_FROMDEVICEID_CONFUSION);
			if (val == null) {
				json.remove(FIELD_FROMDEVICEID);
				return;
			}
			json.put(FIELD_FROMDEVICEID, val);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * An int is always written, so unlike the id there is no way to clear this field through this
	 * helper.
	 */
	public static void setFromDeviceType(int val, JSONObject json) {
		if (json == null)
			return;
		try {
			json.remove(FIELD_FROMDEVICETYPE_CONFUSION);
			json.put(FIELD_FROMDEVICETYPE, val);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public Set<String> _getAllFields() {
		initMaps();
		Set<String> result = new HashSet<>();
		result.addAll(confusionNames.keySet());

		result.addAll(super._getAllFields());
		return result;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject) _getAsObject(confusion, false);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField always returns null here, so this and _getAsString always return null
		// for this message.
		String field = _getDefalutField();
		if (field == null)
			return null;

		try {
			return (Number) JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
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

	@Override
	public Object _getAsObject(boolean confusion, boolean clone) {
		// With no JSON yet, the default object is created and returned; the confusion flag does
		// not matter for it because msgType and flag have no short names.
		if (json == null) {
			ensureJson();
			return clone ? json.clone() : json;
		}
		if (!confusion) {
			return clone ? json.clone() : json;
		}
		// Renaming builds a fresh object, so the returned map is never the live one even when
		// clone is false.
		return toConfusionObject(json, clone);
	}

	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null)
			return null;

		try {
			return (String) JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String _getConfusionName(String rawName) {
		initMaps();
		String confusionName = confusionNames.get(rawName);
		if (confusionName != null)
			return confusionName;
		return super._getConfusionName(rawName);
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String field) {
		// Reads the stored value directly, bypassing both the cache and the short-key fallback
		// used by the typed getters.
		return json == null ? null : json.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null)
			return null;
		initMaps();
		Class<?> fieldType = fieldTypes.get(field);
		if (fieldType != null)
			return fieldType;
		return super._getFieldType(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	@Override
	public JSONObject _getRawJSONObject() {
		return json;
	}

	@Override
	public String _getRawName(String confusionName) {
		initMaps();
		String rawName = rawNames.get(confusionName);
		if (rawName != null)
			return rawName;
		return super._getRawName(confusionName);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return json;
	}

	@Override
	public boolean _setField(String field, Object val) {
		// changed is set before the write, so it stays true even when conversion fails and false
		// is returned; the observer is told only on success.
		this.changed = true;
		ensureJson();
		// Clears the cached entry so a typed getter re-reads this field from the JSON.
		putCached(field, null);
		try {
			if (val == null)
				json.remove(field);
			else
				json.put(field, JsonConverter.objectToJSONObject(val, val.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		if (observer != null)
			observer.onChanged(field);

		return true;
	}

	@Override
	public KickOut _setJSONObject(JSONObject json) {
		// The whole cache is dropped because every cached value came from the previous object;
		// changed is left as it was.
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
				json.put("msgType", 2);
				json.put("flag", 1);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public Object clone() {
		return new KickOut(json, false, true);
	}

	@Override
	public KickOut cloneThis() {
		return (KickOut) clone();
	}

	@Override
	public JSONObject confusionToRawObject(JSONObject json, boolean clone) {
		if (json == null)
			return json;

		JSONObject js2 = new JSONObject();

		String key;
		String realKey;
		try {
			for (Map.Entry<String, Object> entry : json.entrySet()) {
				key = entry.getKey();
				realKey = _getRawName(key);
				if (realKey == null)
					realKey = key;
				js2.put(realKey, entry.getValue());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js2;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
		if (obj == null)
			return false;
		// Resets changed for every non-null input, including ones later rejected as an unsupported
		// type or a non-"{" string.
		changed = false;
		JSONObject json;
		if (obj instanceof JSONObject) {
			clearCache();
			json = (JSONObject) obj;
			// Without confusion or clone the caller's JSONObject is stored as is, so later edits
			// through either side affect both.
			if (confusion)
				json = confusionToRawObject(json, clone);
			else if (clone)
				json = (JSONObject) json.clone();
			this.json = json;
			return true;
		} else if (obj instanceof ConvertibleMessage) {
			clearCache();
			// The confusion flag is not used on this path; the source is always read under full
			// names.
			json = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false, clone);
			this.json = json;
			return true;
		} else if (obj instanceof String) {
			String jsonStr = (String) obj;
			// Leading whitespace also fails this test; a string that starts with "{" but is
			// malformed lets the parse exception escape after the cache was cleared.
			if (!jsonStr.startsWith("{"))
				return false;
			clearCache();
			json = JSONObject.parseObject(jsonStr);

			if (confusion)
				json = confusionToRawObject(json, clone);
			else if (clone)
				json = (JSONObject) json.clone();
			this.json = json;
			return true;

		}

		return false;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage msg) {
		// Reads msg, or this message when msg is null, under short names and converts it back, so
		// keys are renamed twice through the maps.
		return convertFrom((msg == null ? this : msg)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage msg) {
		return convertTo(msg, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage msg, boolean clone) {
		if (msg == null)
			return false;
		// Hands over full-name JSON; with clone false the target ends up sharing this message's
		// JSONObject.
		return msg.convertFrom(json, false, clone);
	}

	@Override
	public int getFlag() {
		// Flag 1 is the default, matching what ensureJson writes; the looked-up value is cached
		// under "flag".
		if (json == null)
			return 1;
		Integer flag = (Integer) getCached("flag");
		if (flag != null)
			return flag;

		flag = getFlagObj(json);
		putCached("flag", flag);
		if (flag != null)
			return flag;
		return 1;
	}

	public String getFromDeviceId() {

		if (json == null)
			return null;
		// A missing value caches null, which getCached cannot distinguish from no entry, so an
		// absent id is looked up again on each call.
		String obj = (String) getCached(FIELD_FROMDEVICEID);
		if (obj != null)
			return obj;

		obj = getFromDeviceIdObj(json);
		putCached(FIELD_FROMDEVICEID, obj);
		if (obj != null)
			return obj;
		return null;
	}

	public int getFromDeviceType() {

		if (json == null)
			return 0;
		// As with the id, a missing type is re-read on every call and reported as 0.
		Integer obj = (Integer) getCached(FIELD_FROMDEVICETYPE);
		if (obj != null)
			return obj;

		obj = getFromDeviceTypeObj(json);
		putCached(FIELD_FROMDEVICETYPE, obj);
		if (obj != null)
			return obj;
		return 0;
	}

	@Override
	public int getMsgType() {
		return 2;
	}

	@Override
	public boolean hasChanged() {
		return this.changed;
	}

	public boolean isThisKind(int msgType) {
		return msgType == 2;
	}

	public boolean isThisKind(RpcMessageBase msg) {
		if (msg == null)
			return false;
		return msg.getMsgType() == 2;
	}

	@Override
	public boolean merge(JSONObject json, boolean confusion) {
		if (json == null)
			return false;
		// Keys from the incoming JSON overwrite existing ones one level deep; values are put as
		// is, not copied.
		this.changed = true;
		try {
			clearCache();
			if (confusion)
				json = confusionToRawObject(json, false);
			ensureJson();
			for (Map.Entry<String, Object> entry : json.entrySet())
				this.json.put(entry.getKey(), entry.getValue());
			// The observer gets null as the field name because any number of fields may have
			// changed.
			if (observer != null)
				observer.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

	}

	@Override
	public boolean merge(ConvertibleMessage msg) {
		if (msg == null)
			return false;
		// Takes the other message's JSON without cloning, so nested values end up shared between
		// the two messages.
		return merge((JSONObject) msg._getAsObject(false), false);
	}

	public void setFromDeviceId(String val) {
		// Cache, JSON and observer are updated in that order, so an observer reading the field
		// sees the new value.
		this.changed = true;
		ensureJson();
		putCached(FIELD_FROMDEVICEID, val);
		setFromDeviceId(val, json);
		if (observer != null)
			observer.onChanged(FIELD_FROMDEVICEID);

	}

	public void setFromDeviceType(int val) {
		this.changed = true;
		ensureJson();
		putCached(FIELD_FROMDEVICETYPE, val);
		setFromDeviceType(val, json);
		if (observer != null)
			observer.onChanged(FIELD_FROMDEVICETYPE);

	}

	@Override
	public JSONObject toConfusionObject(JSONObject json, boolean clone) {
		if (json == null)
			return json;

		JSONObject js2 = new JSONObject();

		String key;
		String realKey;
		try {
			for (Map.Entry<String, Object> entry : json.entrySet()) {
				key = entry.getKey();
				realKey = _getConfusionName(key);
				if (realKey == null)
					realKey = key;
				js2.put(realKey, entry.getValue());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js2;
	}

	@Override
	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// With no JSON the string is "{}", without the default msgType and flag.
		return json == null ? "{}" : json.toString();
	}
}
