/*
 * Holds a result record with a success flag, a failure message and an expiry time as a fastjson
 * JSONObject, and gives typed access to it. Static getters and setters read or write one key of
 * any JSONObject. The instance getters wrap those static getters with a per-field cache. The
 * instance setters update, in order, the changed flag, the cache, the JSON and an optional
 * observer. Instances are filled by the constructors, createFrom or convertFrom from a JSONObject,
 * a JSON string or another ConvertibleMessage, and by default share the given JSON object instead
 * of copying it.
 */
package com.sollevia.bxs.service.policy.vo;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXCaptchaResultVo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
	/**
	 * Each field has a plain and a _CONFUSION constant holding the same key string; the methods
	 * below use literal keys rather than these constants.
	 */
	public static final String FIELD_EXPIREDTIME = "expiredTime";
	public static final String FIELD_EXPIREDTIME_CONFUSION = "expiredTime";
	public static final String FIELD_FAILMSG = "failMsg";
	public static final String FIELD_FAILMSG_CONFUSION = "failMsg";
	public static final String FIELD_SUCCESS = "success";
	public static final String FIELD_SUCCESS_CONFUSION = "success";
	/**
	 * Static lookup tables shared by all instances, null until initFieldMaps first runs;
	 * fieldTypes doubles as the marker that the tables are built.
	 */
	private static HashMap<String, Class<?>[]> genericFieldTypes = null;
	private static HashMap<String, Class<?>> fieldTypes = null;
	private static HashMap<String, String> confusionNames = null;
	private static HashMap<String, String> rawNames = null;
	/**
	 * Backing store for every field; it may be the very object a caller passed in, so outside
	 * edits to it show through _getField and through uncached getters.
	 */
	protected JSONObject jsonObject = null;
	/**
	 * Set by each setter, by _setField and by merge, and cleared by convertFrom; reading never
	 * resets it.
	 */
	protected boolean changed = false;
	protected ChangeObserver observer = null;
	/**
	 * Per-field cache of decoded values, created on the first non-null put; it never holds null
	 * values, because putCached removes the key instead.
	 */
	private ConcurrentHashMap<String, Object> cache = null;

	public BXCaptchaResultVo() {
		super();
	}

	public BXCaptchaResultVo(JSONObject jsonObject, boolean useConfusion) {
		this(jsonObject, useConfusion, false);
	}

	/**
	 * A false result from convertFrom, as for a null source, is ignored here and leaves jsonObject
	 * null.
	 */
	public BXCaptchaResultVo(JSONObject jsonObject, boolean useConfusion, boolean copyJSON) {
		this();
		this.convertFrom(jsonObject, useConfusion, copyJSON);
	}

	public BXCaptchaResultVo(ConvertibleMessage convertibleMessage) {
		this(convertibleMessage, false, false);
	}

	public BXCaptchaResultVo(ConvertibleMessage convertibleMessage, boolean useConfusion) {
		this(convertibleMessage, useConfusion, false);
	}

	public BXCaptchaResultVo(ConvertibleMessage convertibleMessage, boolean useConfusion, boolean copyJSON) {
		this();
		this.convertFrom(convertibleMessage, useConfusion, copyJSON);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {
			return null;
		} else {
			initFieldMaps();
			return genericFieldTypes.get(fieldName);
		}
	}

	private static void initFieldMaps() {
		// Every lookup calls this first and takes the class lock each time, so no reader sees a
		// half-filled table; once fieldTypes is set, later calls return at once.
		synchronized(BXCaptchaResultVo.class) {
			if (fieldTypes != null) {
				return;
			}

			genericFieldTypes = new HashMap();
			fieldTypes = new HashMap();
			confusionNames = new HashMap();
			rawNames = new HashMap();
			confusionNames.put("expiredTime", "expiredTime");
			confusionNames.put("failMsg", "failMsg");
			confusionNames.put("success", "success");
			rawNames.put("expiredTime", "expiredTime");
			rawNames.put("failMsg", "failMsg");
			rawNames.put("success", "success");
			fieldTypes.put("expiredTime", Integer.class);
			fieldTypes.put("failMsg", String.class);
			// success is registered as the primitive boolean type while the others are boxed,
			// matching the getters: getSuccess yields false where the others yield null.
			fieldTypes.put("success", Boolean.TYPE);
			return;
		}
	}

	public static BXCaptchaResultVo createFrom(JSONObject jsonObject, boolean useConfusion) {
		return (BXCaptchaResultVo)createFrom((Object)jsonObject, useConfusion, false);
	}

	public static BXCaptchaResultVo createFrom(JSONObject jsonObject, boolean useConfusion, boolean copyJSON) {
		return (BXCaptchaResultVo)createFrom((Object)jsonObject, useConfusion, copyJSON);
	}

	public static BXCaptchaResultVo createFrom(ConvertibleMessage convertibleMessage) {
		return (BXCaptchaResultVo)createFrom((Object)convertibleMessage, false, false);
	}

	public static BXCaptchaResultVo createFrom(ConvertibleMessage convertibleMessage, boolean useConfusion) {
		return (BXCaptchaResultVo)createFrom((Object)convertibleMessage, useConfusion, false);
	}

	public static BXCaptchaResultVo createFrom(ConvertibleMessage convertibleMessage, boolean useConfusion, boolean copyMessage) {
		return (BXCaptchaResultVo)createFrom((Object)convertibleMessage, useConfusion, copyMessage);
	}

	/**
	 * Returns null rather than an empty instance whenever convertFrom rejects the source, e.g.
	 * null, a string such as "[1]" that does not start with '{', or an unhandled type.
	 */
	public static BXCaptchaResultVo createFrom(Object source, boolean useConfusion, boolean copyJSON) {
		BXCaptchaResultVo captchaResultVo = new BXCaptchaResultVo();
		return captchaResultVo.convertFrom(source, useConfusion, copyJSON) ? captchaResultVo : null;
	}

	public static BXCaptchaResultVo createFrom(String json) {
		return (BXCaptchaResultVo)createFrom((Object)json, false, false);
	}

	public static BXCaptchaResultVo createFrom(String json, boolean useConfusion) {
		return (BXCaptchaResultVo)createFrom((Object)json, useConfusion, false);
	}

	public static BXCaptchaResultVo createFrom(String json, boolean useConfusion, boolean copyJSON) {
		return (BXCaptchaResultVo)createFrom((Object)json, useConfusion, copyJSON);
	}

	public static Integer expiredTimeFrom(RpcJsonProvider rpcJsonProvider) {
		// Reads straight from the provider's RPC JSON object without building an instance; a null
		// provider gives null.
		Integer retVal = rpcJsonProvider == null ? null : getExpiredTimeObj(rpcJsonProvider._getRpcJSONObject());
		return retVal != null ? retVal : null;
	}

	public static String failMsgFrom(RpcJsonProvider rpcJsonProvider) {
		String retVal = rpcJsonProvider == null ? null : getFailMsgObj(rpcJsonProvider._getRpcJSONObject());
		return retVal != null ? retVal : null;
	}

	public static Integer getExpiredTime(JSONObject obj) {
		Integer rt = getExpiredTimeObj(obj);
		return rt != null ? rt : null;
	}

	public static Integer getExpiredTimeObj(JSONObject obj) {
		try {
			// A missing key passes null to the converter; any conversion exception is printed and
			// turned into null, so callers cannot tell a bad value from an absent one.
			Integer rt = (Integer)JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("expiredTime"), Integer.class, (Class[])null, 0, false);
			return rt;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String getFailMsg(JSONObject obj) {
		String rt = getFailMsgObj(obj);
		return rt != null ? rt : null;
	}

	public static String getFailMsgObj(JSONObject obj) {
		try {
			String rt = (String)JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("failMsg"), String.class, (Class[])null, 0, false);
			return rt;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static boolean getSuccess(JSONObject obj) {
		Boolean rt = getSuccessObj(obj);
		// Absent, null or unconvertible values all come back as false.
		return rt != null ? rt.booleanValue() : false;
	}

	public static Boolean getSuccessObj(JSONObject obj) {
		try {
			Boolean rt = (Boolean)JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("success"), Boolean.class, (Class[])null, 0, false);
			return rt;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A null target does nothing; a null value removes the key instead of storing a JSON null, so
	 * the key is absent afterwards.
	 */
	public static void setExpiredTime(Integer expiredTime, JSONObject jsonObj) {
		if (jsonObj == null) {
			;
		} else {
			try {
				if (expiredTime == null) {
					jsonObj.remove("expiredTime");
				} else {
					jsonObj.put("expiredTime", expiredTime == null ? null : expiredTime.intValue());
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void setFailMsg(String failMsg, JSONObject jsonObj) {
		if (jsonObj == null) {
			;
		} else {
			try {
				if (failMsg == null) {
					jsonObj.remove("failMsg");
				} else {
					jsonObj.put("failMsg", failMsg);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Always writes the key, since a primitive boolean cannot express removal.
	 */
	public static void setSuccess(boolean success, JSONObject jsonObj) {
		if (jsonObj == null) {
			;
		} else {
			try {
				jsonObj.put("success", Boolean.valueOf(success));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static boolean successFrom(RpcJsonProvider rpcJsonProvider) {
		Boolean retVal = rpcJsonProvider == null ? null : getSuccessObj(rpcJsonProvider._getRpcJSONObject());
		return retVal != null ? retVal.booleanValue() : false;
	}

	@Override
	public Set<String> _getAllFields() {
		initFieldMaps();
		// Returns the live key view of the shared static map, holding expiredTime, failMsg and
		// success.
		return confusionNames.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return this._getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean copyJSON) {
		return (JSONObject)this._getAsObject(false, copyJSON);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this returns null without touching the
		// JSON; _getAsString behaves the same way.
		String name = this._getDefalutField();
		if (name == null) {
			return null;
		} else {
			try {
				Number n = (Number)JsonConverter.jsonObjectToObject(this._getField(name), Number.class, (Class[])null, 0, false);
				return n;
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
	public Object _getAsObject(boolean rawName) {
		return this._getAsObject(rawName, false);
	}

	@Override
	public Object _getAsObject(boolean rawName, boolean copyJSON) {
		JSONObject json = this.jsonObject;
		if (json == null) {
			// With no JSON object yet, one is created and kept, so even this read leaves the
			// instance holding an empty object.
			this.ensureJsonObject();
			return copyJSON ? this.jsonObject.clone() : this.jsonObject;
		} else if (!rawName) {
			return copyJSON ? json.clone() : json;
		} else {
			// With rawName true the object goes through toConfusionObject, which returns the same
			// object or its clone.
			JSONObject obj = this.toConfusionObject(json, copyJSON);
			return obj;
		}
	}

	@Override
	public String _getAsString() {
		String name = this._getDefalutField();
		if (name == null) {
			return null;
		} else {
			try {
				String s = (String)JsonConverter.jsonObjectToObject(this._getField(name), String.class, (Class[])null, 0, false);
				return s;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
	}

	public String _getConfusionName(String fieldName) {
		initFieldMaps();
		// Both name maps map each known key to itself, so this returns the input for the three
		// fields and null for any other name.
		String retVal = (String)confusionNames.get(fieldName);
		return retVal != null ? retVal : null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String fieldName) {
		// Returns the raw JSON value, bypassing the cache and type conversion.
		return this.jsonObject == null ? null : this.jsonObject.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null) {
			return null;
		} else {
			initFieldMaps();
			return (Class)fieldTypes.get(fieldName);
		}
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	public JSONObject _getRawJSONObject() {
		return this.jsonObject;
	}

	public String _getRawName(String fieldName) {
		initFieldMaps();
		String retVal = (String)rawNames.get(fieldName);
		return retVal != null ? retVal : null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return this.jsonObject;
	}

	@Override
	public boolean _setField(String fieldName, Object val) {
		// changed is set even when the conversion below fails and false is returned.
		this.changed = true;
		this.ensureJsonObject();
		// The cache entry is dropped first so the next getter decodes the new JSON value rather
		// than an older cached one.
		this.putCached(fieldName, (Object)null);

		try {
			if (val == null) {
				this.jsonObject.remove(fieldName);
			} else {
				// The value is converted using its runtime class; a JSONException returns false
				// before the observer is told.
				this.jsonObject.put(fieldName, JsonConverter.objectToJSONObject(val, val.getClass(), false));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		if (this.observer != null) {
			this.observer.onChanged(fieldName);
		}

		return true;
	}

	public BXCaptchaResultVo _setJSONObject(JSONObject jsonObject) {
		// The cache is cleared before the swap because its entries describe the old object; the
		// new object is stored as given, not copied.
		clearCache();
		this.jsonObject = jsonObject;
		return this;
	}

	public void _setObjectObserver(ChangeObserver observer) {
		this.observer = observer;
	}

	protected Object getCached(String key) {
		return this.cache == null ? null : this.cache.get(key);
	}

	protected void ensureJsonObject() {
		if (this.jsonObject == null) {
			this.jsonObject = new JSONObject();
		}

	}

	/**
	 * Without a map yet, a null value returns at once, so no map is created just to delete a key.
	 */
	protected void putCached(String key, Object value) {
		if (this.cache == null) {
			if (value == null) {
				return;
			}

			this.cache = new ConcurrentHashMap();
		}

		if (value != null) {
			this.cache.put(key, value);
		} else {
			this.cache.remove(key);
		}

	}

	protected void clearCache() {
		if (this.cache != null) {
			this.cache.clear();
		}
	}

	@Override
	public Object clone() {
		// The copy gets a cloned JSON object through copyJSON true, but no cache or observer; if
		// jsonObject is null, convertFrom rejects it and the copy starts empty.
		return new BXCaptchaResultVo(this.jsonObject, false, true);
	}

	public BXCaptchaResultVo cloneThis() {
		return (BXCaptchaResultVo)this.clone();
	}

	public JSONObject confusionToRawObject(JSONObject jsonObject, boolean copyJSON) {
		// Key names are the same in both forms here, so this only chooses between the same object
		// and a JSONObject.clone copy.
		return jsonObject == null ? jsonObject : (copyJSON ? (JSONObject)jsonObject.clone() : jsonObject);
	}

	@Override
	public boolean convertFrom(Object source) {
		return this.convertFrom(source, false, false);
	}

	@Override
	public boolean convertFrom(Object source, boolean useConfusion) {
		return this.convertFrom(source, useConfusion, false);
	}

	@Override
	public boolean convertFrom(Object source, boolean useConfusion, boolean copyJSON) {
		if (source == null) {
			return false;
		} else {
			// changed is reset before the type checks, so even a rejected string or an unsupported
			// type clears the flag.
			this.changed = false;
			JSONObject jsonObj;
			if (source instanceof JSONObject) {
				this.clearCache();
				jsonObj = (JSONObject)source;
				if (useConfusion) {
					// confusionToRawObject still honours copyJSON, so both branches copy when
					// copyJSON is true.
					jsonObj = this.confusionToRawObject(jsonObj, copyJSON);
				} else if (copyJSON) {
					jsonObj = (JSONObject)jsonObj.clone();
				}

				this.jsonObject = jsonObj;
				return true;
			} else if (source instanceof ConvertibleMessage) {
				this.clearCache();
				// The source's own JSON is taken without name mapping, so useConfusion has no
				// effect here and the object is shared unless copyJSON is set.
				jsonObj = (JSONObject)((ConvertibleMessage)source)._getAsObject(false, copyJSON);
				this.jsonObject = jsonObj;
				return true;
			} else if (source instanceof String) {
				String str = (String)source;
				// Only text beginning with '{' is parsed; " {}" with a leading space is rejected
				// before the cache is cleared.
				if (str.startsWith("{")) {
					this.clearCache();
					try {
						jsonObj = JSONObject.parseObject(str);
					} catch (JSONException e) {
						e.printStackTrace();
						// On a parse error the cache is already cleared but the previous
						// jsonObject stays in place.
						return false;
					}
					if (useConfusion) {
						jsonObj = this.confusionToRawObject(jsonObj, copyJSON);
					} else if (copyJSON) {
						jsonObj = (JSONObject)jsonObj.clone();
					}

					this.jsonObject = jsonObj;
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
	public boolean convertFromSuper(ConvertibleMessage convertibleMessage) {
		if (convertibleMessage == null) {
			// A null argument reloads this instance from its own JSON, which with identity name
			// maps rebinds the same object.
			convertibleMessage = this;
		}

		return this.convertFrom(((ConvertibleMessage)convertibleMessage)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target) {
		return this.convertTo(target, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target, boolean copyJSON) {
		if (target == null) {
			return false;
		} else {
			// Hands over this instance's JSON object, shared unless copyJSON is true; if it is
			// null the target receives null.
			return target.convertFrom(this.jsonObject, false, copyJSON);
		}
	}

	public Integer getExpiredTime() {
		if (this.jsonObject == null) {
			return null;
		} else {
			// A cache hit skips decoding; only non-null results are cached, so a missing key is
			// decoded again on every call.
			Integer expiredTime = (Integer)this.getCached("expiredTime");
			if (expiredTime != null) {
				return expiredTime;
			} else {
				expiredTime = getExpiredTimeObj(this.jsonObject);
				this.putCached("expiredTime", expiredTime);
				return expiredTime != null ? expiredTime : null;
			}
		}
	}

	public String getFailMsg() {
		if (this.jsonObject == null) {
			return null;
		} else {
			String failMsg = (String)this.getCached("failMsg");
			if (failMsg != null) {
				return failMsg;
			} else {
				failMsg = getFailMsgObj(this.jsonObject);
				this.putCached("failMsg", failMsg);
				return failMsg != null ? failMsg : null;
			}
		}
	}

	public boolean getSuccess() {
		if (this.jsonObject == null) {
			return false;
		} else {
			Boolean success = (Boolean)this.getCached("success");
			if (success != null) {
				return success.booleanValue();
			} else {
				success = getSuccessObj(this.jsonObject);
				this.putCached("success", success);
				return success != null ? success.booleanValue() : false;
			}
		}
	}

	public boolean hasChanged() {
		return this.changed;
	}

	/**
	 * Copies top-level keys over the current JSON, overwriting keys of the same name:
	 * {success:false,failMsg:"a"} merged with {success:true} gives {success:true,failMsg:"a"}. The
	 * observer gets null to mean several fields may have changed.
	 */
	public boolean merge(JSONObject jsonObj, boolean useConfusion) {
		if (jsonObj == null) {
			return false;
		} else {
			this.changed = true;

			try {
				this.clearCache();
				if (useConfusion) {
					jsonObj = this.confusionToRawObject(jsonObj, false);
				}

				this.ensureJsonObject();
				Iterator ex = jsonObj.keySet().iterator();

				while(ex.hasNext()) {
					String key = (String)ex.next();
					this.jsonObject.put(key, jsonObj.get(key));
				}

				if (this.observer != null) {
					this.observer.onChanged((String)null);
				}

				return true;
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
		}
	}

	@Override
	public boolean merge(ConvertibleMessage message) {
		if (message == null) {
			return false;
		} else {
			// The other message's JSON is read without copying, so merged values are put by
			// reference and shared with it.
			JSONObject jsonObj = (JSONObject)message._getAsObject(false);
			return this.merge(jsonObj, false);
		}
	}

	public void setExpiredTime(Integer expiredTime) {
		this.changed = true;
		this.ensureJsonObject();
		// The cache is updated before the JSON, and the observer is told last, after both hold the
		// new value.
		this.putCached("expiredTime", expiredTime);
		setExpiredTime(expiredTime, this.jsonObject);
		if (this.observer != null) {
			this.observer.onChanged("expiredTime");
		}

	}

	public void setFailMsg(String failMsg) {
		this.changed = true;
		this.ensureJsonObject();
		this.putCached("failMsg", failMsg);
		setFailMsg(failMsg, this.jsonObject);
		if (this.observer != null) {
			this.observer.onChanged("failMsg");
		}

	}

	public void setSuccess(boolean success) {
		this.changed = true;
		this.ensureJsonObject();
		// Caching Boolean.valueOf(success) lets the next getSuccess return it without decoding.
		this.putCached("success", Boolean.valueOf(success));
		setSuccess(success, this.jsonObject);
		if (this.observer != null) {
			this.observer.onChanged("success");
		}

	}

	public JSONObject toConfusionObject(JSONObject jsonObject, boolean copyJSON) {
		return jsonObject == null ? jsonObject : (copyJSON ? (JSONObject)jsonObject.clone() : jsonObject);
	}

	public String toJSONString() {
		return this.toString();
	}

	@Override
	public String toString() {
		// A null jsonObject prints as {} without creating one, unlike _getAsObject.
		return this.jsonObject == null ? "{}" : this.jsonObject.toString();
	}
}
