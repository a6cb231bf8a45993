/*
 * Wraps a fastjson JSONObject as a claim's insured-person record with two string fields, name and
 * personUuid, and converts it to and from JSON objects, JSON text and other ConvertibleMessage
 * instances. The backing object mObj is created lazily, and getters read through a per-instance
 * value cache that every write path updates or clears. Setters, _setField and merge set mChanged
 * and notify the optional ChangeObserver, while convertFrom resets mChanged. Static lookup tables
 * for field types and the raw-to-"confusion" name mapping are built once, on first use, by
 * checkAndInitial.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>
 * 理赔中被保人信息
 * </p>
 */
public class BXClaimInsuredPersonInfo implements com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
	public static final String FIELD_NAME = "name";
	public static final String FIELD_PERSONUUID = "personUuid";
	public static final String FIELD_NAME_CONFUSION = "name";
	public static final String FIELD_PERSONUUID_CONFUSION = "personUuid";

	/**
	 * Backing JSON; null until a write, a successful convertFrom or _getAsObject creates or
	 * assigns it, so every reader must handle null.
	 */
	protected JSONObject mObj;
	/**
	 * Set by every write path and cleared only by convertFrom with a non-null argument;
	 * _setJSONObject leaves it unchanged.
	 */
	protected boolean mChanged;
	protected ChangeObserver mObserver;

	/**
	 * Lazily built static tables shared by all instances; mFieldTypeMap doubles as the "already
	 * initialised" flag in checkAndInitial.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static final boolean mHasConfusionField = false;
	

	/**
	 * Decoded field values keyed by field name; created on the first non-null put, and since
	 * ConcurrentHashMap rejects null values, a null is stored by removing the key.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXClaimInsuredPersonInfo() {

	}

	/**
	 * With deepCopy false the new instance may share the source's JSONObject, so later edits
	 * through either one are visible in both.
	 */
	public BXClaimInsuredPersonInfo(ConvertibleMessage message, boolean confusion, boolean deepCopy) {
		this();
		this.convertFrom(message, confusion, deepCopy);
	}

	public BXClaimInsuredPersonInfo(JSONObject obj, boolean confusion, boolean deepCopy) {
		this();
		this.convertFrom(obj, confusion, deepCopy);
	}

	public BXClaimInsuredPersonInfo(ConvertibleMessage message, boolean confusion) {
		this(message, confusion, false);
	}

	public BXClaimInsuredPersonInfo(ConvertibleMessage message) {
		this(message, false, false);
	}

	public BXClaimInsuredPersonInfo(JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}

	/**
	 * mGenricFieldTypeMap is never filled in checkAndInitial, so this returns null for both known
	 * fields as well as for unknown names.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	private static void checkAndInitial() {
		// Locks on every call, not only the first, so readers in other threads never see the maps
		// before they are filled.
		synchronized (BXClaimInsuredPersonInfo.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			// Each confusion name equals its raw name, so both mappings are identity pairs for
			// "name" and "personUuid".
			mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PERSONUUID, FIELD_PERSONUUID_CONFUSION);
			mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
			mConfusionToFieldMap.put(FIELD_PERSONUUID_CONFUSION, FIELD_PERSONUUID);

			mFieldTypeMap.put(FIELD_NAME, String.class);
			mFieldTypeMap.put(FIELD_PERSONUUID, String.class);
		}
	}

	public static BXClaimInsuredPersonInfo createFrom(ConvertibleMessage message, boolean confusion, boolean deepCopy) {
		return (BXClaimInsuredPersonInfo) createFrom((Object) message, confusion, deepCopy);
	}

	public static BXClaimInsuredPersonInfo createFrom(ConvertibleMessage message, boolean confusion) {
		return (BXClaimInsuredPersonInfo) createFrom((Object) message, confusion, false);
	}

	public static BXClaimInsuredPersonInfo createFrom(ConvertibleMessage message) {
		return (BXClaimInsuredPersonInfo) createFrom((Object) message, false, false);
	}

	public static BXClaimInsuredPersonInfo createFrom(JSONObject obj, boolean confusion, boolean deepCopy) {
		return (BXClaimInsuredPersonInfo) createFrom((Object) obj, confusion, deepCopy);
	}

	public static BXClaimInsuredPersonInfo createFrom(JSONObject obj, boolean confusion) {
		return (BXClaimInsuredPersonInfo) createFrom((Object) obj, confusion, false);
	}

	public static BXClaimInsuredPersonInfo createFrom(String json, boolean confusion, boolean deepCopy) {
		return (BXClaimInsuredPersonInfo) createFrom((Object) json, confusion, deepCopy);
	}

	public static BXClaimInsuredPersonInfo createFrom(String json, boolean confusion) {
		return (BXClaimInsuredPersonInfo) createFrom((Object) json, confusion, false);
	}

	public static BXClaimInsuredPersonInfo createFrom(String json) {
		return (BXClaimInsuredPersonInfo) createFrom((Object) json, false, false);
	}

	/**
	 * Returns null rather than an empty instance when convertFrom rejects the input, e.g. null, a
	 * string not starting with "{", or unparseable JSON.
	 */
	public static BXClaimInsuredPersonInfo createFrom(Object obj, boolean confusion, boolean deepCopy) {
		BXClaimInsuredPersonInfo message = new BXClaimInsuredPersonInfo();
		if (message.convertFrom(obj, confusion, deepCopy)) {
			return message;
		}
		return null;

	}

	public static String getName(JSONObject obj) {
		String name = getNameObj(obj);
		if (name != null) {
			return name;
		}

		return null;
	}

	public static String getNameObj(JSONObject obj) {

		String name = null;
		try {
			Object value = (obj == null) ? null : obj.get(FIELD_NAME);
			// Conversion errors are printed and swallowed, so a malformed value reads as null, the
			// same as an absent key.
			name = (String) JsonConverter.jsonObjectToObject(value, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return name;

	}

	public static String nameFrom(RpcJsonProvider modelObject) {
		String name = null;
		if (modelObject == null) {
			name = null;
		} else {
			JSONObject obj = modelObject._getRpcJSONObject();
			name = getNameObj(obj);
		}
		if (name != null) {
			return name;
		}

		return null;
	}

	public static void setName(String name, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			// A null name removes the key instead of storing a JSON null, so absent and unset look
			// the same to getName.
			if (name == null) {
				obj.remove(FIELD_NAME);
				return;
			}
			obj.put(FIELD_NAME, name);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getPersonUuid(JSONObject obj) {
		String personUuid = getPersonUuidObj(obj);
		if (personUuid != null) {
			return personUuid;
		}

		return null;
	}

	public static String getPersonUuidObj(JSONObject obj) {

		String personUuid = null;
		try {
			Object value = (obj == null) ? null : obj.get(FIELD_PERSONUUID);
			personUuid = (String) JsonConverter.jsonObjectToObject(value, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return personUuid;

	}

	public static String personUuidFrom(RpcJsonProvider modelObject) {
		String personUuid = null;
		if (modelObject == null) {
			personUuid = null;
		} else {
			JSONObject obj = modelObject._getRpcJSONObject();
			personUuid = getPersonUuidObj(obj);
		}
		if (personUuid != null) {
			return personUuid;
		}

		return null;
	}

	public static void setPersonUuid(String personUuid, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (personUuid == null) {
				obj.remove(FIELD_PERSONUUID);
				return;
			}
			obj.put(FIELD_PERSONUUID, personUuid);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called on every full replacement of mObj so no getter returns a value decoded from the
	 * previous object.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map, so every instance hands out the same view.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return this._getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean deepCopy) {
		return (JSONObject) this._getAsObject(false, deepCopy);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method returns null before any
		// conversion is attempted.
		String defFieldName = _getDefalutField();
		if (defFieldName == null) {
			return null;
		}

		try {
			return (Number) JsonConverter.jsonObjectToObject(_getField(defFieldName), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public Object _getAsObject() {
		return this._getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion) {
		return this._getAsObject(confusion, false);
	}

	@Override
	public Object _getAsObject(boolean confusion, boolean deepCopy) {
		Object retObj = null;
		// A read with no backing object still creates an empty JSONObject and keeps it, so the
		// caller can fill it and the change is seen here; the confusion flag is ignored on this
		// path.
		if (this.mObj == null) {
			checkAndCreate();
			retObj = this.mObj;
			if (deepCopy) {
				retObj = ((JSONObject) retObj).clone();
			}

			return retObj;
		}
		if (confusion == false) {
			return (deepCopy) ? this.mObj.clone() : this.mObj;
		}
		retObj = this.mObj;


		// toConfusionObject only clones when deepCopy is true, because the confusion names match
		// the raw names.
		return toConfusionObject((JSONObject) retObj, deepCopy);
	}

	@Override
	public String _getAsString() {
		String defFieldName = _getDefalutField();
		if (defFieldName == null) {
			return null;
		}

		try {
			return (String) JsonConverter.jsonObjectToObject(_getField(defFieldName), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Returns null for names outside the two known fields.
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String confusion = mFieldToConfusionMap.get(rawName);
		if (confusion != null) {
			return confusion;
		}
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String field) {
		if (this.mObj == null) {
			return null;
		}

		return this.mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	protected Object _getFromCache(String key) {
		if (mValueCache == null) {
			return null;
		}

		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	public JSONObject _getRawJSONObject() {
		return this.mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionName);
		if (rawName != null) {
			return rawName;
		}
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return this.mObj;
	}

	@Override
	public boolean _setField(String field, Object value) {
		// mChanged is set and the cache entry dropped before the put, so both stay that way even
		// if conversion fails and false is returned.
		this.mChanged = true;
		checkAndCreate();
		// Storing null removes the cached value, so the next getter decodes the freshly stored
		// JSON instead of returning a stale value.
		_setToCache(field, null);

		try {
			// The value is converted by its runtime class, so a String is stored as given and the
			// observer is told only after a successful put.
			mObj.put(field, (value == null) ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		ChangeObserver obs = this.mObserver;
		if (obs != null) {
			obs.onChanged(field);
		}

		return true;
	}

	/**
	 * Replaces the backing object without resetting mChanged or notifying the observer.
	 */
	public BXClaimInsuredPersonInfo _setJSONObject(JSONObject obj) {
		_clearCache();
		this.mObj = obj;
		return this;
	}

	public void _setObjectObserver(ChangeObserver observer) {
		this.mObserver = observer;
	}

	protected void _setToCache(String key, Object o) {
		if (mValueCache == null) {
			if (o == null) {
				return;
			}
			// Lazy creation: a cache that would only ever be asked to remove keys is never
			// allocated.
			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		if (o != null) {
			mValueCache.put(key, o);
		} else {
			mValueCache.remove(key);
		}
	}

	protected void checkAndCreate() {
		if (this.mObj != null) {
			return;
		}

		this.mObj = new JSONObject();

	}

	@Override
	public Object clone() {
		// The copy gets a cloned mObj but neither the observer nor mChanged; if mObj is null,
		// convertFrom returns false and the clone stays empty.
		return new BXClaimInsuredPersonInfo(mObj, false, true);
	}

	public BXClaimInsuredPersonInfo cloneThis() {
		return (BXClaimInsuredPersonInfo) clone();
	}

	public JSONObject confusionToRawObject(JSONObject confusionObj, boolean deepCopy) {
		if (confusionObj == null) {
			return confusionObj;
		}

		return (deepCopy) ? (JSONObject) confusionObj.clone() : confusionObj;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return this.convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return this.convertFrom(obj, confusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean deepCopy) {

		if (obj == null) {
			return false;
		}
		// Reset even when the input type is later rejected and false is returned, since this runs
		// before the type checks.
		this.mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject objCopy = (JSONObject) obj;
			if (confusion) {
				objCopy = confusionToRawObject(objCopy, deepCopy);
			} else {
				objCopy = (deepCopy) ? (JSONObject) objCopy.clone() : objCopy;
			}

			this.mObj = objCopy;
			return true;
		}

		if (obj instanceof ConvertibleMessage) {
			ConvertibleMessage objMsg = (ConvertibleMessage) obj;
			_clearCache();
			// Takes the other message's raw (non-confusion) form; with deepCopy false, a source
			// that returns its own backing object will share it with this instance.
			this.mObj = (JSONObject) objMsg._getAsObject(false, deepCopy);
			return true;
		}

		if ((obj instanceof String)) {
			String source = (String) obj;
			// Only text beginning with "{" is parsed; " {}" with leading whitespace or a JSON
			// array falls through to false with mObj unchanged.
			if (source.startsWith("{")) {
				JSONObject jsonObject;
				try {
					jsonObject = JSONObject.parseObject(source);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				// The cache is cleared only after a successful parse, so a parse failure leaves
				// the old state intact.
				_clearCache();
				if (confusion) {
					jsonObject = confusionToRawObject(jsonObject, deepCopy);
				} else {
					jsonObject = (deepCopy) ? (JSONObject) jsonObject.clone() : jsonObject;
				}

				this.mObj = jsonObject;
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage message) {
		// With a null message this re-reads its own confusion form; for this class that round trip
		// keeps the same JSONObject because the names are identical.
		Object rawObj = (message != null ? message : this)._getAsObject(true);
		return convertFrom(rawObj, true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage message) {
		return convertTo(message, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage message, boolean deepCopy) {
		if (message == null) {
			return false;
		}

		// Hands over this instance's own mObj; when mObj is null the target's convertFrom receives
		// null, which this class's convertFrom rejects with false.
		return message.convertFrom(this.mObj, false, deepCopy);

	}

	public String getName() {
		if (this.mObj == null) {
			return null;
		}

		String value = null;
		// A null result is never cached, so an absent name is looked up in mObj again on each
		// call.
		value = (String) _getFromCache(FIELD_NAME);
		if (value != null) {
			return value;
		}
		value = getName(this.mObj);
		_setToCache(FIELD_NAME, value);
		if (value != null) {
			return value;
		}

		return null;
	}

	public String getPersonUuid() {
		if (this.mObj == null) {
			return null;
		}

		String value = null;
		value = (String) _getFromCache(FIELD_PERSONUUID);
		if (value != null) {
			return value;
		}
		value = getPersonUuid(this.mObj);
		_setToCache(FIELD_PERSONUUID, value);
		if (value != null) {
			return value;
		}

		return null;
	}

	public boolean hasChanged() {
		return this.mChanged;
	}

	/**
	 * Copies only top-level entries, overwriting existing keys and keeping others; e.g. merging
	 * {"name":"B"} into {"name":"A","personUuid":"x"} yields name "B" with personUuid kept. An
	 * empty input still sets mChanged and notifies.
	 */
	public boolean merge(JSONObject jsonObject, boolean confusion) {
		if (jsonObject == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			JSONObject newObj = jsonObject;
			if (confusion) {
				newObj = confusionToRawObject(newObj, false);
			}
			checkAndCreate();
			for (String key : newObj.keySet()) {
				mObj.put(key, newObj.get(key));
			}
			if (mObserver != null) {
				// A null field name tells the observer that any field may have changed.
				mObserver.onChanged(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

	@Override
	public boolean merge(ConvertibleMessage message) {
		if (message == null) {
			return false;
		}
		return merge((JSONObject) message._getAsObject(false), false);
	}

	public void setName(String name) {
		this.mChanged = true;
		checkAndCreate();
		// The cache is updated before the JSON write, so getName returns the new value at once; a
		// null name removes both the cache entry and the key.
		_setToCache(FIELD_NAME, name);
		setName(name, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_NAME);
		}
	}

	public void setPersonUuid(String personUuid) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PERSONUUID, personUuid);
		setPersonUuid(personUuid, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_PERSONUUID);
		}
	}

	public JSONObject toConfusionObject(JSONObject jsonObject, boolean deepCopy) {
		if (jsonObject == null) {
			return jsonObject;
		}

		return (deepCopy) ? (JSONObject) jsonObject.clone() : jsonObject;
	}

	public String toJSONString() {
		return toString();
	}

	/**
	 * Returns "{}" for a missing backing object without creating one, unlike _getAsObject.
	 */
	@Override
	public String toString() {
		if (this.mObj == null) {
			return "{}";
		}
		return this.mObj.toString();
	}
}
