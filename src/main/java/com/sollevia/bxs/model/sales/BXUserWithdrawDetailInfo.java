/*
 * Holds one JSON object with three string amounts and gives typed, cached access to it. Each
 * instance getter reads through a per-instance value cache and falls back to a static *Obj helper
 * that converts the raw JSON entry. Each instance setter makes sure the backing object exists,
 * updates the cache and then the JSON, and finally notifies the observer. All constructors,
 * createFrom overloads and convertFrom overloads end in the three-argument convertFrom, which
 * swaps in the new map and resets the change flag. A lazily built static table maps each field
 * name to its declared class for generic callers.
 */
package com.sollevia.bxs.model.sales;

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
 * Amounts of one income kind: total, settled, withdrawn.
 */
public class BXUserWithdrawDetailInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

	/**
	 * Wire key of the total; its _CONFUSION twin holds identical text, so the confusion flag
	 * changes no key here.
	 */
	public static final String FIELD_TOTALAMOUNT = "totalAmount";
	public static final String FIELD_TOTALAMOUNT_CONFUSION = "totalAmount";

	public static final String FIELD_SETTLEMENTAMOUNT = "settlementAmount";
	public static final String FIELD_SETTLEMENTAMOUNT_CONFUSION = "settlementAmount";

	public static final String FIELD_WITHDRAWAMOUNT = "withdrawAmount";
	public static final String FIELD_WITHDRAWAMOUNT_CONFUSION = "withdrawAmount";

	/**
	 * Static lookup tables shared by every instance; they stay null until checkAndInitial runs, so
	 * they are read only after calling it.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Backing JSON object, null until a convertFrom succeeds or a write calls checkAndCreate;
	 * without useReplace it is the caller's own instance, so outside edits to it show up here.
	 */
	protected JSONObject mObj;
	protected ChangeObserver mObserver;
	/**
	 * Set by every write and merge, and cleared only by a successful convertFrom.
	 */
	protected boolean mChanged;
	/**
	 * Per-instance cache of converted values, created on the first non-null store; it never holds
	 * null values.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXUserWithdrawDetailInfo() {
	}

	/**
	 * A null data leaves the object empty, because convertFrom rejects null without touching
	 * state.
	 */
	public BXUserWithdrawDetailInfo(JSONObject data, boolean confusion) {
		this(data, confusion, false);
	}

	public BXUserWithdrawDetailInfo(JSONObject data, boolean confusion, boolean cloneWhileConvert) {
		convertFrom(data, confusion, cloneWhileConvert);
	}

	/**
	 * Shares the source's JSON map rather than copying it, because useReplace is false.
	 */
	public BXUserWithdrawDetailInfo(ConvertibleMessage oi) {
		convertFrom(oi, false, false);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Builds all four tables once under the class lock; the null check on mFieldTypeMap makes
	 * later calls return at once. The generic-type table stays empty here, so
	 * _getGenricFieldTypeStatic returns null for every field of this class.
	 */
	private static void checkAndInitial() {
		synchronized (BXUserWithdrawDetailInfo.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("totalAmount", "totalAmount");
			mConfusionToFieldMap.put("totalAmount", "totalAmount");
			mFieldTypeMap.put("totalAmount", String.class);
			mFieldToConfusionMap.put("settlementAmount", "settlementAmount");
			mConfusionToFieldMap.put("settlementAmount", "settlementAmount");
			mFieldTypeMap.put("settlementAmount", String.class);
			mFieldToConfusionMap.put("withdrawAmount", "withdrawAmount");
			mConfusionToFieldMap.put("withdrawAmount", "withdrawAmount");
			mFieldTypeMap.put("withdrawAmount", String.class);
		}
	}

	public static BXUserWithdrawDetailInfo createFrom(JSONObject obj, boolean confusion) {
		return createFrom(obj, confusion, false);
	}

	public static BXUserWithdrawDetailInfo createFrom(String msg) {
		return createFrom(msg, false, false);
	}

	/**
	 * Returns null instead of a half-filled object when conversion fails, for example for null, a
	 * number, or the text " {}" whose first character is a space rather than '{'.
	 */
	public static BXUserWithdrawDetailInfo createFrom(Object obj, boolean confusion, boolean autoClone) {
		BXUserWithdrawDetailInfo target = new BXUserWithdrawDetailInfo();
		if (target.convertFrom(obj, confusion, autoClone)) {
			return target;
		}
		return null;
	}

	/**
	 * Works on any JSON map; a null map or an absent key reaches the converter as null, and any
	 * conversion exception is printed and turned into null.
	 */
	public static String getTotalAmountObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_TOTALAMOUNT), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A null value removes the key instead of storing a JSON null; a null map is ignored.
	 */
	public static void setTotalAmount(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_TOTALAMOUNT);
			return;
		}
		_data.put(FIELD_TOTALAMOUNT, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getSettlementAmountObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_SETTLEMENTAMOUNT), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setSettlementAmount(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_SETTLEMENTAMOUNT);
			return;
		}
		_data.put(FIELD_SETTLEMENTAMOUNT, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getWithdrawAmountObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_WITHDRAWAMOUNT), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setWithdrawAmount(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_WITHDRAWAMOUNT);
			return;
		}
		_data.put(FIELD_WITHDRAWAMOUNT, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	/**
	 * A cache miss converts from the JSON and stores the result, but a null result is not cached,
	 * so an absent amount is converted again on each call. Example: with {"totalAmount":"12.50"}
	 * the first call converts and caches "12.50", and the second returns the cached string.
	 */
	public String getTotalAmount() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_TOTALAMOUNT);
		if (val == null) {
			val = getTotalAmountObj(mObj);
			_setToCache(FIELD_TOTALAMOUNT, val);
		}
		return val;
	}

	/**
	 * checkAndCreate must run before the static setter, which silently drops the value when the
	 * map is null; the observer is called last, so it sees the cache and the JSON already updated.
	 */
	public void setTotalAmount(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOTALAMOUNT, val);
		setTotalAmount(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TOTALAMOUNT);
		}
	}

	public String getSettlementAmount() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_SETTLEMENTAMOUNT);
		if (val == null) {
			val = getSettlementAmountObj(mObj);
			_setToCache(FIELD_SETTLEMENTAMOUNT, val);
		}
		return val;
	}

	public void setSettlementAmount(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SETTLEMENTAMOUNT, val);
		setSettlementAmount(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_SETTLEMENTAMOUNT);
		}
	}

	public String getWithdrawAmount() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_WITHDRAWAMOUNT);
		if (val == null) {
			val = getWithdrawAmountObj(mObj);
			_setToCache(FIELD_WITHDRAWAMOUNT, val);
		}
		return val;
	}

	/**
	 * Passing null clears both the cache entry and the JSON key, after which getWithdrawAmount
	 * returns null.
	 */
	public void setWithdrawAmount(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_WITHDRAWAMOUNT, val);
		setWithdrawAmount(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_WITHDRAWAMOUNT);
		}
	}

	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	protected Object _getFromCache(String key) {
		return mValueCache == null ? null : mValueCache.get(key);
	}

	/**
	 * Null means drop this entry: it removes the key, or does nothing when no cache exists yet, so
	 * the map is allocated only for a real value and ConcurrentHashMap never receives a null
	 * value, which it refuses.
	 */
	protected void _setToCache(String key, Object obj) {
		if (mValueCache == null) {
			if (obj == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (obj != null) {
			mValueCache.put(key, obj);
		} else {
			mValueCache.remove(key);
		}
	}

	/**
	 * Lazily creates the backing map so every write path has somewhere to put its value.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Returns a live key view of the shared static table, not a copy.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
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
		return null;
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
	 * Every confusion name equals its field name, so both forms are the same object.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean autoClone) {
		checkAndCreate();
		return autoClone ? mObj.clone() : mObj;
	}

	@Override
	public String _getAsString() {
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Returns the raw stored entry, with no conversion and no caching.
	 */
	@Override
	public Object _getField(String field) {
		return mObj == null ? null : mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Unlike _getAsObject this does not create the backing map, so it returns null for an object
	 * that was never loaded or written.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Drops the cached value first so the next typed getter re-reads the new JSON. A null value is
	 * stored as a key mapped to null, whereas the typed setters remove the key. On a JSONException
	 * it returns false after the change flag and the cache removal have already happened, and the
	 * observer is not told.
	 */
	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			mObj.put(field, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	public void _setObjectObserver(ChangeObserver observer) {
		mObserver = observer;
	}

	/**
	 * The copy gets its own top-level map through JSONObject.clone while nested values stay
	 * shared; with no backing map here the copy is empty too, because convertFrom rejects null.
	 */
	@Override
	public Object clone() {
		return new BXUserWithdrawDetailInfo(mObj, false, true);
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
	 * Accepts a JSONObject, another ConvertibleMessage, or text that begins with '{'; anything
	 * else, including null, returns false and leaves state untouched. The confusion flag is not
	 * read. The flag and cache are reset only after a source is obtained, so no cached value
	 * outlives the old map.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean useReplace) {
		JSONObject val;
		if (obj instanceof JSONObject) {
			val = (JSONObject) obj;
		} else if (obj instanceof ConvertibleMessage) {
			// For the message classes here, _getAsObject(false) returns the source's own map,
			// creating an empty one there if needed, so both objects then share it.
			val = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false);
		} else if (obj instanceof String && ((String) obj).startsWith("{")) {
			try {
				val = JSONObject.parseObject((String) obj);
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
		} else {
			return false;
		}
		mChanged = false;
		_clearCache();
		mObj = useReplace ? (JSONObject) val.clone() : val;
		return true;
	}

	/**
	 * With null it re-adopts this object's own map, which only resets the change flag and clears
	 * the cache.
	 */
	@Override
	public boolean convertFromSuper(ConvertibleMessage previous) {
		return convertFrom((previous == null ? this : previous)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target) {
		return convertTo(target, false);
	}

	/**
	 * Passes this object's map, so unless useReplace is set the target and this object share one
	 * map.
	 */
	@Override
	public boolean convertTo(ConvertibleMessage target, boolean useReplace) {
		return target != null && target.convertFrom(mObj, false, useReplace);
	}

	/**
	 * Reports whether any setter, _setField or merge ran since the last successful convertFrom; a
	 * failed convertFrom leaves it as it was.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies the other message's top-level keys over this map, so its values win on clashes; the
	 * whole cache is cleared and the observer gets null as the field name to signal a bulk change.
	 */
	@Override
	public boolean merge(ConvertibleMessage obj) {
		if (obj == null) {
			return false;
		}
		mChanged = true;
		_clearCache();
		checkAndCreate();
		mObj.putAll((JSONObject) obj._getAsObject(false));
		if (mObserver != null) {
			mObserver.onChanged(null);
		}
		return true;
	}

	public String toJSONString() {
		return toString();
	}

	/**
	 * An object with no backing map prints as "{}".
	 */
	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}

}
