/*
 * Wraps one JSONObject that holds a text message with a "msgType" of TYPE, a "flag" defaulting to
 * 4 and a "content" string. Field names are translated between raw names and confusion names
 * through static tables that initMaps builds lazily. toConfusionObject renames keys in one
 * direction and confusionToRawObject reverses it, and names missing from the tables go to
 * RpcMessageBase. Getters read through a per-instance cache that the writers update or clear, and
 * writers also set changed and notify the observer. The converting constructors and createFrom
 * both load data through convertFrom.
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
import java.util.Iterator;
import java.util.Set;

public class TextMessage extends RpcMessageBase implements
		ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
	/**
	 * Written as "msgType" by ensureJson; getMsgType returns this constant whatever the JSON
	 * holds.
	 */
	public static final int TYPE = 101;

	public static final String FIELD_CONTENT = "content";

	/**
	 * Paired with FIELD_CONTENT in both name tables, and accepted by getContentObj as a fallback
	 * key.
	 */
	public static final String FIELD_CONTENT_CONFUSION = "ct";

	/**
	 * The four tables stay null until initMaps runs; genericFieldTypes is left empty by it.
	 */
	private static HashMap<String, Class<?>[]> genericFieldTypes;

	private static HashMap<String, Class<?>> fieldTypes;

	/**
	 * Maps raw names to confusion names; rawNames holds the same pairs reversed.
	 */
	private static HashMap<String, String> confusionNames;

	private static HashMap<String, String> rawNames;

	public TextMessage() {
		super();
		ensureJson();
	}

	public TextMessage(JSONObject json, boolean isConfusion) {
		this(json, isConfusion, false);
	}

	/**
	 * this() runs first, so a default json exists; if convertFrom returns false that default
	 * stays, and the result is dropped, while createFrom returns null instead.
	 */
	public TextMessage(JSONObject json, boolean isConfusion, boolean copy) {
		this();
		convertFrom(json, isConfusion, copy);
	}

	public TextMessage(ConvertibleMessage other) {
		this(other, false, false);
	}

	public TextMessage(ConvertibleMessage other, boolean isConfusion) {
		this(other, isConfusion, false);
	}

	public TextMessage(ConvertibleMessage other, boolean isConfusion,
			boolean copy) {
		this();
		convertFrom(other, isConfusion, copy);
	}

	/**
	 * Since initMaps puts nothing into genericFieldTypes, every non-null name falls through to
	 * RpcMessageBase.
	 */
	static public Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null)
			return null;
		initMaps();

		Class<?>[] t = genericFieldTypes.get(fieldName);
		if (t != null)
			return t;
		return RpcMessageBase._getGenricFieldTypeStatic(fieldName);
	}

	// Lazily builds the field-name and field-type lookup tables.
	private static void initMaps() {
		// The null check sits inside the lock, so concurrent first calls build the tables once; a
		// non-null fieldTypes marks them as built.
		synchronized (TextMessage.class) {
			if (TextMessage.fieldTypes != null)
				return;
			TextMessage.genericFieldTypes = new HashMap<String, Class<?>[]>();
			TextMessage.fieldTypes = new HashMap<String, Class<?>>();

			TextMessage.confusionNames = new HashMap<String, String>();
			TextMessage.rawNames = new HashMap<String, String>();

			// Each pair goes in both directions so names round-trip: "content" to "ct" and back to
			// "content".
			TextMessage.confusionNames.put(FIELD_CONTENT,
					FIELD_CONTENT_CONFUSION);
			TextMessage.rawNames.put(FIELD_CONTENT_CONFUSION, FIELD_CONTENT);

			TextMessage.fieldTypes.put(FIELD_CONTENT, String.class);
		}
	}

	/**
	 * Reads from the provider's RPC JSON, which getContentObj may rewrite by moving "ct" to
	 * "content"; a null provider yields null.
	 */
	public static String contentFrom(RpcJsonProvider other) {
		String result = null;
		if (other == null)
			result = null;
		else
			result = TextMessage.getContentObj(other._getRpcJSONObject());
		if (result != null)
			return result;
		else
			return null;
	}

	public static TextMessage createFrom(JSONObject json, boolean isConfusion) {
		return createFrom(json, isConfusion, false);
	}

	public static TextMessage createFrom(JSONObject json, boolean isConfusion,
			boolean copy) {
		return createFrom((Object) json, isConfusion, copy);
	}

	public static TextMessage createFrom(ConvertibleMessage other) {
		return createFrom(other, false, false);
	}

	public static TextMessage createFrom(ConvertibleMessage other,
			boolean isConfusion) {
		return createFrom(other, isConfusion, false);
	}

	public static TextMessage createFrom(ConvertibleMessage other,
			boolean isConfusion, boolean copy) {

		return createFrom((Object) other, isConfusion, copy);
	}

	/**
	 * All createFrom overloads end here; null comes back when convertFrom refuses, e.g. null
	 * input, an unsupported type, or a string not starting with "{".
	 */
	public static TextMessage createFrom(Object other, boolean isConfusion,
			boolean copy) {
		TextMessage result = new TextMessage();

		if (result.convertFrom(other, isConfusion, copy))
			return result;
		else
			return null;
	}

	public static TextMessage createFrom(String json) {
		return createFrom(json, false, false);
	}

	public static TextMessage createFrom(String json, boolean isConfusion) {
		return createFrom(json, isConfusion, false);
	}

	public static TextMessage createFrom(String json, boolean isConfusion,
			boolean copy) {

		return createFrom((Object) json, isConfusion, copy);
	}

	public static String getContent(JSONObject json) {
		String result = getContentObj(json);
		if (result != null)
			return result;
		else
			return null;
	}

	/**
	 * "content" is tried first, then "ct"; a value found only under "ct" is moved into "content"
	 * in the passed object, so {"ct":"hi"} becomes {"content":"hi"} and returns "hi". Exceptions
	 * are printed and give null.
	 */
	public static String getContentObj(JSONObject json) {
		String result = null;

		try {
			Object recordObj = null;

			if (json == null)
				recordObj = null;
			else {
				recordObj = json.get(TextMessage.FIELD_CONTENT);
				if (recordObj == null) {
					recordObj = json.get(TextMessage.FIELD_CONTENT_CONFUSION);
					if (recordObj != null) {
						json.put(TextMessage.FIELD_CONTENT, recordObj);
						json.remove(TextMessage.FIELD_CONTENT_CONFUSION);
					}
				}
			}

			result = (String) JsonConverter.jsonObjectToObject(recordObj,
					String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * "ct" is always removed so getContentObj's fallback cannot return an older value; null
	 * content removes "content" instead of storing null.
	 */
	public static void setContent(String content, JSONObject json) {
		if (json == null)
			return;

		try {
			json.remove(TextMessage.FIELD_CONTENT_CONFUSION);
			if (content == null) {
				json.remove(TextMessage.FIELD_CONTENT);
				return;
			}

			json.put(TextMessage.FIELD_CONTENT, content);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns a new set each call: the raw names from confusionNames plus whatever the base class
	 * reports.
	 */
	@Override
	public Set<String> _getAllFields() {
		initMaps();
		Set<String> result = new HashSet<String>();
		result.addAll(confusionNames.keySet());
		result.addAll(super._getAllFields());

		return result;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return this._getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject) _getAsObject(isConfusion, false);
	}

	/**
	 * With _getDefalutField returning null in this class, this returns null; the conversion branch
	 * runs only if a subclass names a default field.
	 */
	@Override
	public Number _getAsNumber() {
		String defaultFieldName = this._getDefalutField();
		if (defaultFieldName == null)
			return null;
		else {
			try {
				Object obj = this._getField(defaultFieldName);
				return (Number) JsonConverter.jsonObjectToObject(obj,
						Number.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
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

	/**
	 * A null json is first replaced by the default from ensureJson. The raw form is the live
	 * object unless copy is set, so edits to it change this message. The confusion form is always
	 * a new object from toConfusionObject, where "content" becomes "ct".
	 */
	@Override
	public Object _getAsObject(boolean isConfusion, boolean copy) {
		if (this.json == null) {
			ensureJson();
		} else if (!isConfusion)
			return copy ? this.json.clone() : this.json;
		else
			return toConfusionObject(this.json, copy);
		return copy ? this.json.clone() : this.json;
	}

	@Override
	public String _getAsString() {
		String defaultFieldName = this._getDefalutField();
		if (defaultFieldName == null)
			return null;
		else {
			try {
				Object obj = this._getField(defaultFieldName);
				String jsonObject = (String) JsonConverter.jsonObjectToObject(
						obj, String.class, null, 0, false);
				return jsonObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
	}

	@Override
	public String _getConfusionName(String rawName) {
		initMaps();

		String result = confusionNames.get(rawName);
		if (result != null)
			return result;

		return super._getConfusionName(rawName);
	}

	/**
	 * No default field, which makes _getAsNumber and _getAsString return null.
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Reads the JSON directly, with no cache and no name translation, so callers must pass raw
	 * names such as "content".
	 */
	@Override
	public Object _getField(String fieldName) {
		if (this.json == null)
			return null;

		return this.json.get(fieldName);
	}

	/**
	 * "content" maps to String.class; other names go to the base class, and a null name returns
	 * null before the tables are touched.
	 */
	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null)
			return null;
		initMaps();

		Class<?> t = fieldTypes.get(fieldName);
		if (t != null)
			return t;
		return super._getFieldType(fieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * Both this and _getRpcJSONObject expose the live object, which is null after
	 * _setJSONObject(null).
	 */
	@Override
	public JSONObject _getRawJSONObject() {
		return this.json;
	}

	@Override
	public String _getRawName(String confusionName) {
		initMaps();

		String result = rawNames.get(confusionName);
		if (result != null)
			return result;

		return super._getRawName(confusionName);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return this.json;
	}

	/**
	 * changed is set even when the write fails; the observer hears the field name only after a
	 * successful put.
	 */
	@Override
	public boolean _setField(String fieldName, Object value) {
		changed = true;
		ensureJson();

		// The cached entry is cleared before the write so getContent re-reads the new value.
		putCached(fieldName, (Object) null);

		try {
			// Non-null values are converted by their runtime class; null is stored as a JSON null
			// rather than removing the key.
			json.put(fieldName, value == null ? null : JsonConverter.objectToJSONObject(value,
					value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		if (this.observer != null)
			this.observer.onChanged(fieldName);

		return true;
	}

	/**
	 * The cache is cleared so values read from the old object are not served; the new object is
	 * adopted as is, without renaming, and changed and the observer are left alone.
	 */
	@Override
	public TextMessage _setJSONObject(JSONObject json) {
		this.clearCache();
		this.json = json;
		return this;
	}

	@Override
	public void _setObjectObserver(ChangeObserver observer) {
		this.observer = observer;
	}

	/**
	 * The flag of 4 matches getFlag's fallback when no flag is stored.
	 */
	@Override
	protected void ensureJson() {
		if (this.json == null) {
			this.json = new JSONObject();
			try {
				this.json.put("msgType", TextMessage.TYPE);
				this.json.put("flag", 4);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * copy=true gives the clone a cloned json instead of a shared one; if this.json is null,
	 * convertFrom returns false and the clone keeps its default json.
	 */
	@Override
	public Object clone() {
		return new TextMessage(this.json, false, true);
	}

	@Override
	public TextMessage cloneThis() {
		return (TextMessage) clone();
	}

	/**
	 * Always builds a new object. Keys without a raw name are kept, and if two keys map to one
	 * name, the one iterated last wins.
	 */
	@Override
	public JSONObject confusionToRawObject(JSONObject confusionObject,
			boolean copy) {
		if (confusionObject == null)
			return confusionObject;

		JSONObject result = new JSONObject();

		try {
			Iterator<String> it = confusionObject.keySet().iterator();
			while (it.hasNext()) {
				String fieldName = it.next();
				String newFieldName = _getRawName(fieldName);
				if (newFieldName == null)
					newFieldName = fieldName;

				result.put(newFieldName, confusionObject.get(fieldName));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return result;
	}

	@Override
	public boolean convertFrom(Object other) {
		return convertFrom(other, false, false);
	}

	@Override
	public boolean convertFrom(Object other, boolean isConfusion) {
		return convertFrom(other, isConfusion, false);
	}

	/**
	 * changed is reset to false before any branch, including those that later return false.
	 */
	@Override
	public boolean convertFrom(Object other, boolean isConfusion, boolean copy) {
		if (other == null)
			return false;

		changed = false;

		if (other instanceof JSONObject) {
			this.clearCache();
			JSONObject json = (JSONObject) other;
			if (isConfusion)
				json = confusionToRawObject(json, copy);
			else {
				if (copy)
					json = (JSONObject) json.clone();
			}
			this.json = json;
			return true;
		} else if (other instanceof ConvertibleMessage) {
			this.clearCache();
			// This assigns the instance field, since no local json is declared in this branch;
			// other's raw view is requested whatever isConfusion says.
			json = (JSONObject) ((ConvertibleMessage) other)._getAsObject(
					false, copy);
			return true;
		} else if (other instanceof String) {
			String str = (String) other;
			// There is no trimming, so leading whitespace makes this return false; malformed text
			// after "{" makes parseObject throw, which is not caught here.
			if (str.startsWith("{")) {
				this.clearCache();
				JSONObject json = JSONObject.parseObject(str);

				if (isConfusion)
					json = confusionToRawObject(json, copy);
				else {
					if (copy)
						json = (JSONObject) json.clone();
				}
				this.json = json;
				return true;
			}
		}

		// Unsupported input leaves json and the cache as they were.
		return false;
	}

	/**
	 * A null argument means this message; its confusion form is converted back through the tables,
	 * so json becomes a new object.
	 */
	@Override
	public boolean convertFromSuper(ConvertibleMessage other) {
		if (other == null)
			other = this;
		return convertFrom(other._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage other) {
		return convertTo(other, false);
	}

	/**
	 * Hands over the live raw json; copy decides whether other shares it.
	 */
	@Override
	public boolean convertTo(ConvertibleMessage other, boolean copy) {
		if (other == null)
			return false;

		return other.convertFrom(this.json, false, copy);
	}

	/**
	 * A cached null cannot be told from a miss, so absent content is re-read on every call.
	 */
	public String getContent() {
		if (this.json == null)
			return null;

		String result = (String) getCached(FIELD_CONTENT);
		if (result != null)
			return result;

		result = getContentObj(json);
		this.putCached(FIELD_CONTENT, result);
		if (result != null)
			return result;
		else
			return null;
	}

	/**
	 * Returns 4 when json is null or no flag value is found; the value read is cached as an
	 * Integer.
	 */
	@Override
	public int getFlag() {
		if (this.json == null)
			return 4;

		Integer result = (Integer) getCached("flag");
		if (result != null)
			return result;

		result = getFlagObj(json);
		this.putCached("flag", result);
		if (result != null)
			return result;
		else
			return 4;
	}

	@Override
	public int getMsgType() {
		return TextMessage.TYPE;
	}

	@Override
	public boolean hasChanged() {
		return changed;
	}

	public boolean isThisKind(int msgType) {
		return msgType == TextMessage.TYPE;
	}

	public boolean isThisKind(RpcMessageBase message) {
		if (message == null)
			return false;
		else if (message.getMsgType() == TextMessage.TYPE)
			return true;
		else
			return false;
	}

	/**
	 * Top-level keys from the input overwrite this message's keys and other keys are kept; the
	 * observer gets null instead of a field name. changed is set even for an empty input.
	 */
	@Override
	public boolean merge(JSONObject json, boolean isConfusion) {
		if (json == null)
			return false;

		changed = true;

		try {
			this.clearCache();
			if (isConfusion) {
				json = confusionToRawObject(json, false);
			}

			ensureJson();

			Iterator<String> it = json.keySet().iterator();
			while (it.hasNext()) {
				String fieldName = it.next();
				this.json.put(fieldName, json.get(fieldName));
			}

			if (this.observer != null)
				this.observer.onChanged(null);

		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * Uses other's raw view, which may be its live object, and the values are put by reference.
	 */
	@Override
	public boolean merge(ConvertibleMessage other) {
		if (other == null)
			return false;

		return merge(
				(JSONObject) other._getAsObject(false), false);
	}

	/**
	 * The cache takes the new value before the write, so getContent returns it without re-reading;
	 * the static setContent also drops any "ct".
	 */
	public void setContent(String content) {
		changed = true;
		ensureJson();
		putCached(FIELD_CONTENT, content);
		setContent(content, this.json);

		if (this.observer != null)
			this.observer.onChanged(FIELD_CONTENT);
	}

	/**
	 * Mirrors confusionToRawObject: a new object each time, with unmapped names kept.
	 */
	@Override
	public JSONObject toConfusionObject(JSONObject rawObject, boolean copy) {
		if (rawObject == null)
			return rawObject;

		JSONObject result = new JSONObject();

		try {
			Iterator<String> it = rawObject.keySet().iterator();
			while (it.hasNext()) {
				String fieldName = it.next();
				String newFieldName = _getConfusionName(fieldName);
				if (newFieldName == null)
					newFieldName = fieldName;

				result.put(newFieldName, rawObject.get(fieldName));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return result;
	}

	@Override
	public String toJSONString() {
		return toString();
	}

	/**
	 * An empty object is printed as "{}" when json is null; toJSONString gives the same text.
	 */
	@Override
	public String toString() {
		if (json == null) {
			return "{}";
		}
		return json.toString();
	}
}
