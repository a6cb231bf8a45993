/*
 * Wraps a fastjson JSONObject held in mObj and gives typed access to seven keys: aType,
 * activeAmount, jumpUrl, settlementAmount, tabSelected, totalAmount and totalIncome. Static
 * getXObj and setX methods read and write those keys on any JSONObject. The instance accessors
 * call them while keeping a per-instance value cache, a changed flag and an optional
 * ChangeObserver in step. Instances are filled by convertFrom from a JSONObject, another
 * ConvertibleMessage or a JSON string, and the createFrom factories return null when that fails.
 * Field-name metadata lives in static maps that checkAndInitial builds once, on first use.
 */
package com.sollevia.bxs.model.common.user;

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

public class BXUserAccount implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
	/**
	 * Passed by clone as the hasConfusionField flag, so a copy goes through the plain clone branch
	 * of convertFrom rather than confusionToRawObject.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * Returns exactly what getATypeObj returns, so a missing or unconvertible value gives null.
	 */
	public static String getAType(JSONObject obj) {
			String aType = getATypeObj(obj);
			if (aType != null)
				return aType;
		return null;
	}

	public static String getATypeObj(JSONObject obj) {
		try {
			// A null obj or an absent key passes null to the converter rather than failing. Any
			// exception from the conversion is printed and swallowed, so a malformed value reads
			// the same as a missing one: null.
			Object o = obj == null ? null : obj.get("aType");
			return (String) JsonConverter.jsonObjectToObject(o,String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reads from the provider's RPC JSON; a null provider gives null without calling the
	 * converter.
	 */
	public static String aTypeFrom(RpcJsonProvider obj) {
		String aType = (obj == null ? null : getATypeObj(obj._getRpcJSONObject()));
		if (aType != null)
			return aType;
		return null;
	}

	/**
	 * A null obj is ignored silently. A null aType deletes the key instead of storing a JSON null,
	 * so getATypeObj later sees it as absent.
	 */
	public static void setAType(String aType, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (aType == null) {
				obj.remove("aType");
				return;
			}
			obj.put("aType", aType);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same read path as getAType: a missing or unconvertible activeAmount gives null, never a
	 * default such as 0.0.
	 */
	public static Double getActiveAmount(JSONObject obj) {
			Double activeAmount = getActiveAmountObj(obj);
			if (activeAmount != null)
				return activeAmount;
		return null;
	}

	public static Double getActiveAmountObj(JSONObject obj) {
		try {
			Object o = obj == null ? null : obj.get("activeAmount");
			return (Double) JsonConverter.jsonObjectToObject(o,Double.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Double activeAmountFrom(RpcJsonProvider obj) {
		Double activeAmount = (obj == null ? null : getActiveAmountObj(obj._getRpcJSONObject()));
		if (activeAmount != null)
			return activeAmount;
		return null;
	}

	public static void setActiveAmount(Double activeAmount, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (activeAmount == null) {
				obj.remove("activeAmount");
				return;
			}
			// By this point activeAmount is non-null, so the boxed Double is stored as passed.
			obj.put("activeAmount", (activeAmount == null ? null : (Double) activeAmount));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getJumpUrl(JSONObject obj) {
			String jumpUrl = getJumpUrlObj(obj);
			if (jumpUrl != null)
				return jumpUrl;
		return null;
	}

	public static String getJumpUrlObj(JSONObject obj) {
		try {
			Object o = obj == null ? null : obj.get("jumpUrl");
			return (String) JsonConverter.jsonObjectToObject(o,String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String jumpUrlFrom(RpcJsonProvider obj) {
		String jumpUrl = (obj == null ? null : getJumpUrlObj(obj._getRpcJSONObject()));
		if (jumpUrl != null)
			return jumpUrl;
		return null;
	}

	public static void setJumpUrl(String jumpUrl, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (jumpUrl == null) {
				obj.remove("jumpUrl");
				return;
			}
			obj.put("jumpUrl", jumpUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Double getSettlementAmount(JSONObject obj) {
			Double settlementAmount = getSettlementAmountObj(obj);
			if (settlementAmount != null)
				return settlementAmount;
		return null;
	}

	public static Double getSettlementAmountObj(JSONObject obj) {
		try {
			Object o = obj == null ? null : obj.get("settlementAmount");
			return (Double) JsonConverter.jsonObjectToObject(o,Double.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Double settlementAmountFrom(RpcJsonProvider obj) {
		Double settlementAmount = (obj == null ? null : getSettlementAmountObj(obj._getRpcJSONObject()));
		if (settlementAmount != null)
			return settlementAmount;
		return null;
	}

	public static void setSettlementAmount(Double settlementAmount, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (settlementAmount == null) {
				obj.remove("settlementAmount");
				return;
			}
			obj.put("settlementAmount", (settlementAmount == null ? null : (Double) settlementAmount));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the Double accessors, this maps a missing or unconvertible value to false, so callers
	 * cannot tell stored false from absence; getTabSelectedObj exposes the null.
	 */
	public static boolean getTabSelected(JSONObject obj) {
			Boolean tabSelected = getTabSelectedObj(obj);
			if (tabSelected != null)
				return tabSelected.booleanValue();
		return false;
	}

	public static Boolean getTabSelectedObj(JSONObject obj) {
		try {
			Object o = obj == null ? null : obj.get("tabSelected");
			return (Boolean) JsonConverter.jsonObjectToObject(o,Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static boolean tabSelectedFrom(RpcJsonProvider obj) {
		Boolean tabSelected = (obj == null ? null : getTabSelectedObj(obj._getRpcJSONObject()));
		if (tabSelected != null)
			return tabSelected.booleanValue();
		return false;
	}

	/**
	 * The primitive parameter cannot be null, so this setter always writes the key and never
	 * removes it; setTabSelected(false, obj) stores an explicit false.
	 */
	public static void setTabSelected(boolean tabSelected, JSONObject obj) {
		if (obj == null)
			return;
		try {
			obj.put("tabSelected", (Boolean) tabSelected);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Double getTotalAmount(JSONObject obj) {
			Double totalAmount = getTotalAmountObj(obj);
			if (totalAmount != null)
				return totalAmount;
		return null;
	}

	public static Double getTotalAmountObj(JSONObject obj) {
		try {
			Object o = obj == null ? null : obj.get("totalAmount");
			return (Double) JsonConverter.jsonObjectToObject(o,Double.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Double totalAmountFrom(RpcJsonProvider obj) {
		Double totalAmount = (obj == null ? null : getTotalAmountObj(obj._getRpcJSONObject()));
		if (totalAmount != null)
			return totalAmount;
		return null;
	}

	public static void setTotalAmount(Double totalAmount, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (totalAmount == null) {
				obj.remove("totalAmount");
				return;
			}
			obj.put("totalAmount", (totalAmount == null ? null : (Double) totalAmount));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Double getTotalIncome(JSONObject obj) {
			Double totalIncome = getTotalIncomeObj(obj);
			if (totalIncome != null)
				return totalIncome;
		return null;
	}

	public static Double getTotalIncomeObj(JSONObject obj) {
		try {
			Object o = obj == null ? null : obj.get("totalIncome");
			return (Double) JsonConverter.jsonObjectToObject(o,Double.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Double totalIncomeFrom(RpcJsonProvider obj) {
		Double totalIncome = (obj == null ? null : getTotalIncomeObj(obj._getRpcJSONObject()));
		if (totalIncome != null)
			return totalIncome;
		return null;
	}

	public static void setTotalIncome(Double totalIncome, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (totalIncome == null) {
				obj.remove("totalIncome");
				return;
			}
			obj.put("totalIncome", (totalIncome == null ? null : (Double) totalIncome));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each _CONFUSION constant equals its raw name, so the two name maps built in checkAndInitial
	 * map every name to itself and conversions between the forms change no keys.
	 */
	public final static String FIELD_ATYPE = "aType";
	public final static String FIELD_ATYPE_CONFUSION = "aType";
	public final static String FIELD_ACTIVEAMOUNT = "activeAmount";
	public final static String FIELD_ACTIVEAMOUNT_CONFUSION = "activeAmount";
	public final static String FIELD_JUMPURL = "jumpUrl";
	public final static String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	public final static String FIELD_SETTLEMENTAMOUNT = "settlementAmount";
	public final static String FIELD_SETTLEMENTAMOUNT_CONFUSION = "settlementAmount";
	public final static String FIELD_TABSELECTED = "tabSelected";
	public final static String FIELD_TABSELECTED_CONFUSION = "tabSelected";
	public final static String FIELD_TOTALAMOUNT = "totalAmount";
	public final static String FIELD_TOTALAMOUNT_CONFUSION = "totalAmount";
	public final static String FIELD_TOTALINCOME = "totalIncome";
	public final static String FIELD_TOTALINCOME_CONFUSION = "totalIncome";

	/**
	 * Shared by all instances and built once by checkAndInitial; every method that reads these
	 * maps calls it first.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * checkAndInitial never fills this map, so _getGenricFieldType returns null for every name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Backing JSON; null until convertFrom succeeds, or until a setter, _setField, merge or
	 * _getAsObject creates an empty one via checkAndCreate.
	 */
	protected JSONObject mObj;
	/**
	 * Created lazily on the first non-null cache write. ConcurrentHashMap rejects null values,
	 * which is why _setToCache removes the key instead of storing null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Set by every setter, _setField and merge. convertFrom clears it for any non-null input, even
	 * one it then rejects.
	 */
	protected boolean mChanged;
	/**
	 * Notified after each write, with the field name from setters and _setField and with null from
	 * merge.
	 */
	protected ChangeObserver mObserver;

	public BXUserAccount() {
		super();
	}

	public BXUserAccount(JSONObject obj, boolean hasConfusionField) {
		this(obj, hasConfusionField, false);
	}

	/**
	 * If conversion fails (null, an unsupported type, or a string not starting with "{"), the
	 * constructor still completes and leaves mObj null, whereas createFrom returns null in that
	 * case.
	 */
	public BXUserAccount(JSONObject obj, boolean hasConfusionField,
			boolean clone) {
		this();
		convertFrom(obj, hasConfusionField, clone);
	}

	/**
	 * Both flags default to false, so no copy is requested from the source's _getAsObject.
	 */
	public BXUserAccount(ConvertibleMessage obj) {
		this(obj, false, false);

	}

	public BXUserAccount(ConvertibleMessage obj, boolean hasConfusionField) {
		this(obj, hasConfusionField, false);
	}

	public BXUserAccount(ConvertibleMessage obj, boolean hasConfusionField,
			boolean clone) {
		this();
		convertFrom(obj, hasConfusionField, clone);
	}

	public static BXUserAccount createFrom(JSONObject obj,
			boolean hasConfusionField) {
		return createFrom((Object) obj, hasConfusionField, false);
	}

	public static BXUserAccount createFrom(JSONObject obj,
			boolean hasConfusionField, boolean clone) {
		return createFrom((Object) obj, hasConfusionField, clone);
	}

	public static BXUserAccount createFrom(ConvertibleMessage obj) {
		return createFrom((Object) obj, false, false);
	}

	public static BXUserAccount createFrom(ConvertibleMessage obj,
			boolean hasConfusionField) {
		return createFrom((Object) obj, hasConfusionField, false);
	}

	public static BXUserAccount createFrom(ConvertibleMessage obj,
			boolean hasConfusionField, boolean clone) {
		return createFrom((Object) obj, hasConfusionField, clone);
	}

	/**
	 * All factories funnel here: createFrom("[1]") and createFrom(" {}") both return null, because
	 * only strings starting with "{" are parsed.
	 */
	public static BXUserAccount createFrom(Object objOrStr, boolean hasConfusionField,
			boolean clone) {
		BXUserAccount _obj = new BXUserAccount();
		if (_obj.convertFrom(objOrStr, hasConfusionField, clone))
			return _obj;
		else
			return null;
	}

	public static BXUserAccount createFrom(String jsonString) {
		return createFrom((Object) jsonString, false, false);
	}

	public static BXUserAccount createFrom(String jsonString,
			boolean hasConfusionField) {
		return createFrom((Object) jsonString, hasConfusionField, false);
	}

	public static BXUserAccount createFrom(String jsonString,
			boolean hasConfusionField, boolean clone) {
		return createFrom((Object) jsonString, hasConfusionField, clone);
	}

	/**
	 * Drops every cached value but keeps the map for reuse; called whenever mObj is replaced or
	 * bulk-modified.
	 */
	protected void _clearCache() {
		if (mValueCache != null)
			mValueCache.clear();
	}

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
	public JSONObject _getAsJsonObject(boolean clone) {
		return (JSONObject) _getAsObject(false, clone);
	}

	/**
	 * _getDefalutField returns null in this class, so this method and _getAsString return null
	 * unless a subclass overrides it.
	 */
	@Override
	public Number _getAsNumber() {
		String type = _getDefalutField();
		if (type == null)
			return null;
		try {
			Object o = _getField(type);
			return (Number) JsonConverter.jsonObjectToObject(o,Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean hasConfusionField) {
		return _getAsObject(hasConfusionField, false);
	}

	@Override
	public Object _getAsObject(boolean hasConfusionField, boolean clone) {
		// With no backing JSON this creates an empty one as a side effect, so afterwards getters
		// decode from it instead of returning early. With hasConfusionField true,
		// toConfusionObject only clones on request, since names are unchanged.
		Object ret = mObj;
		if (ret == null) {
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}
		if (hasConfusionField)
			ret = toConfusionObject(mObj, clone);
		else
			ret = clone ? mObj.clone() : ret;
		return ret;
	}

	@Override
	public String _getAsString() {
		String type = _getDefalutField();
		if (type == null)
			return null;
		try {
			Object o = _getField(type);
			return (String) JsonConverter.jsonObjectToObject(o,String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns null for unknown names; for a known name the result equals the input, because the
	 * confusion names match the raw ones.
	 */
	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String str = mFieldToConfusionMap.get(fieldName);
		if (str != null)
			return str;
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String fieldName) {
		if (mObj == null)
			return null;
		return mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	protected Object _getFromCache(String key) {
		if (mValueCache == null)
			return null;
		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * This method and _getRpcJSONObject return the backing object itself. Writes made through it
	 * skip the cache, mChanged and the observer, so a getter may keep returning a value cached
	 * earlier.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String fieldName) {
		checkAndInitial();
		String str = mConfusionToFieldMap.get(fieldName);
		if (str != null)
			return str;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String fieldName, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try {
			if (value == null)
				mObj.remove(fieldName);
			else
				mObj.put(fieldName, JsonConverter.objectToJSONObject(value,
						value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null)
			mObserver.onChanged(fieldName);
		return true;
	}

	public BXUserAccount _setJSONObject(JSONObject obj) {
		// Replaces the backing JSON and clears the value cache, without touching the changed flag.
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(ChangeObserver observer) {
		mObserver = observer;
	}

	/**
	 * Creating the map only for a non-null value means an instance whose fields are never read
	 * holds no cache. A null value removes the key, so the next getter decodes from mObj again.
	 */
	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			if (value != null)
				mValueCache = new ConcurrentHashMap<String, Object>();
			else
				return;
		}
		if (value != null)
			mValueCache.put(key, value);
		else
			mValueCache.remove(key);
	}

	protected void checkAndCreate() {
		if (mObj == null)
			mObj = new JSONObject();
	}

	/**
	 * mFieldTypeMap is the built-once marker. All four maps are filled inside one synchronized
	 * block, so the first caller does the work and later callers find it non-null and skip.
	 */
	private static void checkAndInitial() {
		synchronized (BXUserAccount.class) {
			if (mFieldTypeMap == null) {
				mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();
				mFieldToConfusionMap = new HashMap<String, String>();
				mConfusionToFieldMap = new HashMap<String, String>();
				mFieldToConfusionMap.put(FIELD_ATYPE,FIELD_ATYPE_CONFUSION);
				mFieldToConfusionMap.put(FIELD_ACTIVEAMOUNT,FIELD_ACTIVEAMOUNT_CONFUSION);
				mFieldToConfusionMap.put(FIELD_JUMPURL,FIELD_JUMPURL_CONFUSION);
				mFieldToConfusionMap.put(FIELD_SETTLEMENTAMOUNT,FIELD_SETTLEMENTAMOUNT_CONFUSION);
				mFieldToConfusionMap.put(FIELD_TABSELECTED,FIELD_TABSELECTED_CONFUSION);
				mFieldToConfusionMap.put(FIELD_TOTALAMOUNT,FIELD_TOTALAMOUNT_CONFUSION);
				mFieldToConfusionMap.put(FIELD_TOTALINCOME,FIELD_TOTALINCOME_CONFUSION);
				mConfusionToFieldMap.put(FIELD_ATYPE_CONFUSION,FIELD_ATYPE);
				mConfusionToFieldMap.put(FIELD_ACTIVEAMOUNT_CONFUSION,FIELD_ACTIVEAMOUNT);
				mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION,FIELD_JUMPURL);
				mConfusionToFieldMap.put(FIELD_SETTLEMENTAMOUNT_CONFUSION,FIELD_SETTLEMENTAMOUNT);
				mConfusionToFieldMap.put(FIELD_TABSELECTED_CONFUSION,FIELD_TABSELECTED);
				mConfusionToFieldMap.put(FIELD_TOTALAMOUNT_CONFUSION,FIELD_TOTALAMOUNT);
				mConfusionToFieldMap.put(FIELD_TOTALINCOME_CONFUSION,FIELD_TOTALINCOME);
				mFieldTypeMap.put(FIELD_ATYPE,String.class);
				mFieldTypeMap.put(FIELD_ACTIVEAMOUNT,Double.class);
				mFieldTypeMap.put(FIELD_JUMPURL,String.class);
				mFieldTypeMap.put(FIELD_SETTLEMENTAMOUNT,Double.class);
				// tabSelected is registered as primitive boolean.class, while the amount fields
				// use boxed Double.class, matching their accessor return types.
				mFieldTypeMap.put(FIELD_TABSELECTED,boolean.class);
				mFieldTypeMap.put(FIELD_TOTALAMOUNT,Double.class);
				mFieldTypeMap.put(FIELD_TOTALINCOME,Double.class);
			}
		}
	}

	@Override
	public Object clone() {
		return new BXUserAccount(mObj, mHasConfusionField, true);
	}

	public BXUserAccount cloneThis() {
		return (BXUserAccount) this.clone();
	}

	/**
	 * Only optionally clones, because raw and confusion names are identical; toConfusionObject
	 * does the same in the other direction.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
		if (obj == null)
			return obj;
		return clone ? (JSONObject) obj.clone() : obj;
	}

	@Override
	public boolean convertFrom(Object objOrStr) {
		return convertFrom(objOrStr, false, false);
	}

	@Override
	public boolean convertFrom(Object objOrStr, boolean hasConfusionField) {
		return convertFrom(objOrStr, hasConfusionField, false);
	}

	@Override
	public boolean convertFrom(Object objOrStr, boolean hasConfusionField,
			boolean clone) {
		// A null input returns false before mChanged is touched; every other input resets mChanged
		// to false first, even a type that is then rejected.
		if (objOrStr == null) {
			return false;
		}
		mChanged = false;
		if (objOrStr instanceof JSONObject) {
			_clearCache();
			JSONObject _objOrStr = (JSONObject) objOrStr;
			JSONObject o = _objOrStr;
			if (hasConfusionField)
				o = confusionToRawObject(_objOrStr, clone);
			else
				o = clone ? (JSONObject) o.clone() : o;
			mObj = o;
			return true;
		} else if (objOrStr instanceof ConvertibleMessage) {
			_clearCache();
			ConvertibleMessage _objOrStr = (ConvertibleMessage) objOrStr;
			// JSONObject.class.cast throws ClassCastException if the source returns something
			// other than a JSONObject; any copying depends on how the source's _getAsObject
			// handles the clone flag.
			mObj = (JSONObject) JSONObject.class
					.cast(_objOrStr._getAsObject(false, clone));
			return true;
		} else if (objOrStr instanceof String) {
			String _objOrStr = (String) objOrStr;
			// Only strings that begin exactly with "{" are parsed. Leading whitespace or a JSON
			// array falls through to return false, with mObj and the cache unchanged.
			if (_objOrStr.startsWith("{")) {
				_clearCache();
				JSONObject o;
				try {
					// A parse failure returns false after printing and leaves the previous mObj
					// and the cleared cache in place.
					o = JSONObject.parseObject(_objOrStr);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				if (hasConfusionField)
					o = confusionToRawObject(o, clone);
				else
					o = clone ? (JSONObject) o.clone() : o;
				mObj = o;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage obj) {
		obj = obj == null ? this : obj;
		return this.convertFrom(obj._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage obj) {
		return convertTo(obj, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage obj, boolean clone) {
		if (obj == null)
			return false;
		return obj.convertFrom(mObj, false, clone);
	}

	/**
	 * Checks the cache first. Only non-null decoded values stay cached, so a missing key is
	 * decoded again on every call.
	 */
	public String getAType() {

		if (mObj == null)
			return null;
		String ret = (String) _getFromCache(FIELD_ATYPE);
		if (ret != null)
			return ret;
		String aType = getATypeObj(mObj);
		_setToCache(FIELD_ATYPE, aType);
		if (aType != null) {
			return aType;
		}
		return null;
	}

	public Double getActiveAmount() {

		if (mObj == null)
			return null;
		Double ret = (Double) _getFromCache(FIELD_ACTIVEAMOUNT);
		if (ret != null)
			return ret;
		Double activeAmount = getActiveAmountObj(mObj);
		_setToCache(FIELD_ACTIVEAMOUNT, activeAmount);
		if (activeAmount != null) {
			return activeAmount;
		}
		return null;
	}

	public String getJumpUrl() {

		if (mObj == null)
			return null;
		String ret = (String) _getFromCache(FIELD_JUMPURL);
		if (ret != null)
			return ret;
		String jumpUrl = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL, jumpUrl);
		if (jumpUrl != null) {
			return jumpUrl;
		}
		return null;
	}

	public Double getSettlementAmount() {

		if (mObj == null)
			return null;
		Double ret = (Double) _getFromCache(FIELD_SETTLEMENTAMOUNT);
		if (ret != null)
			return ret;
		Double settlementAmount = getSettlementAmountObj(mObj);
		_setToCache(FIELD_SETTLEMENTAMOUNT, settlementAmount);
		if (settlementAmount != null) {
			return settlementAmount;
		}
		return null;
	}

	/**
	 * A cached Boolean false is non-null and stays cached, so only an absent key is decoded again,
	 * and absence returns false.
	 */
	public boolean getTabSelected() {

		if (mObj == null)
			return false;
		Boolean ret = (Boolean) _getFromCache(FIELD_TABSELECTED);
		if (ret != null)
			return ret.booleanValue();
		Boolean tabSelected = getTabSelectedObj(mObj);
		_setToCache(FIELD_TABSELECTED, tabSelected);
		if (tabSelected != null) {
			return tabSelected.booleanValue();
		}
		return false;
	}

	public Double getTotalAmount() {

		if (mObj == null)
			return null;
		Double ret = (Double) _getFromCache(FIELD_TOTALAMOUNT);
		if (ret != null)
			return ret;
		Double totalAmount = getTotalAmountObj(mObj);
		_setToCache(FIELD_TOTALAMOUNT, totalAmount);
		if (totalAmount != null) {
			return totalAmount;
		}
		return null;
	}

	public Double getTotalIncome() {

		if (mObj == null)
			return null;
		Double ret = (Double) _getFromCache(FIELD_TOTALINCOME);
		if (ret != null)
			return ret;
		Double totalIncome = getTotalIncomeObj(mObj);
		_setToCache(FIELD_TOTALINCOME, totalIncome);
		if (totalIncome != null) {
			return totalIncome;
		}
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	public boolean merge(JSONObject obj, boolean hasConfusionField) {
		// Keys from obj overwrite existing ones one level deep, and nested values are put as the
		// same references, not copies. The whole cache is cleared because any key may have
		// changed. mChanged becomes true even when obj is empty.
		if (obj == null)
			return false;
		mChanged = true;
		try {
			_clearCache();
			JSONObject o = obj;
			if (hasConfusionField)
				o = confusionToRawObject(obj, false);

			checkAndCreate();
			Set<String> keySet = o.keySet();
			for (String k : keySet) {
				mObj.put(k, o.get(k));
			}
			if (mObserver != null)
				mObserver.onChanged(null);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean merge(ConvertibleMessage obj) {
		// Merges the source's JSON without cloning, so nested values become shared; the cast
		// throws ClassCastException if the source's _getAsObject is not a JSONObject.
		if (obj == null)
			return false;
		return merge((JSONObject) JSONObject.class.cast(obj
				._getAsObject(false)), false);
	}

	public void setAType(String aType) {
		// Order matters: checkAndCreate runs before the static setter, which would otherwise
		// ignore a null mObj, and the observer fires last so it sees the written value. A null
		// aType removes both the cache entry and the JSON key.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ATYPE, aType);
		setAType(aType, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_ATYPE);
	}

	public void setActiveAmount(Double activeAmount) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ACTIVEAMOUNT, activeAmount);
		setActiveAmount(activeAmount, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_ACTIVEAMOUNT);
	}

	public void setJumpUrl(String jumpUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL, jumpUrl);
		setJumpUrl(jumpUrl, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_JUMPURL);
	}

	public void setSettlementAmount(Double settlementAmount) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SETTLEMENTAMOUNT, settlementAmount);
		setSettlementAmount(settlementAmount, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_SETTLEMENTAMOUNT);
	}

	public void setTabSelected(boolean tabSelected) {
		mChanged = true;
		checkAndCreate();
		// The boolean is boxed into the cache, so the next getTabSelected returns it without
		// decoding.
		_setToCache(FIELD_TABSELECTED, tabSelected);
		setTabSelected(tabSelected, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_TABSELECTED);
	}

	public void setTotalAmount(Double totalAmount) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOTALAMOUNT, totalAmount);
		setTotalAmount(totalAmount, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_TOTALAMOUNT);
	}

	public void setTotalIncome(Double totalIncome) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOTALINCOME, totalIncome);
		setTotalIncome(totalIncome, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_TOTALINCOME);
	}

	/**
	 * Pass-through like confusionToRawObject, cloning only when asked.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
		if (obj == null)
			return obj;
		return clone ? (JSONObject) obj.clone() : obj;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// A null backing object prints as "{}", the same text as an empty one.
		return mObj == null ? "{}" : mObj.toString();
	}

}
