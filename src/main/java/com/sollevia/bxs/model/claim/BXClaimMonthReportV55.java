/*
 * Wraps a fastjson JSONObject that holds a monthly claim report with two typed lists and three
 * strings, and exposes them as typed fields. Static helpers read and write one field directly on
 * any JSONObject, while instance getters decode from the backing object through a per-instance
 * value cache, and instance setters write to both the cache and the backing object, set the
 * changed flag and notify the observer. Lazily built static maps describe each field's name, type
 * and list element type for the converter. Every field name equals its confusion name, so
 * confusion conversions only clone or pass the object through. Converting from a JSONObject,
 * another ConvertibleMessage or a String beginning with "{" replaces the backing object.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.sollevia.bxs.model.common.BXCommonNameValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXClaimMonthReportV55 implements ConvertibleMessage, RpcJsonProvider,
		Serializable, Cloneable {
	/**
	 * Because this is false, setters report the plain field name to the observer; both names are
	 * the same text anyway.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * Backing object, null until checkAndCreate or a successful convertFrom; getters return null
	 * while it is null. With clone false it is the caller's own object, so outside edits show
	 * through but bypass the value cache.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by setters, _setField and merge; reset to false by convertFrom for any non-null
	 * input, even one that then fails to convert.
	 */
	protected boolean mChanged;
	protected ChangeObserver mObserver;
	/**
	 * Created by _setToCache only when a first non-null value is stored, so instances that never
	 * read or set a field carry no map.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Each _CONFUSION twin holds the same text as its plain name, so a cache entry written under
	 * one name is found when read under the other.
	 */
	public static final String FIELD_CLAIMDATADETAILLIST = "claimDataDetailList";
	public static final String FIELD_CLAIMDATADETAILLIST_CONFUSION = "claimDataDetailList";
	public static final String FIELD_CLAIMSTATSDATALIST = "claimStatsDataList";
	public static final String FIELD_CLAIMSTATSDATALIST_CONFUSION = "claimStatsDataList";
	public static final String FIELD_MORECLAIMDATAJUMPURL = "moreClaimDataJumpUrl";
	public static final String FIELD_MORECLAIMDATAJUMPURL_CONFUSION = "moreClaimDataJumpUrl";
	public static final String FIELD_MOREMONTHREPORTJUMPURL = "moreMonthReportJumpUrl";
	public static final String FIELD_MOREMONTHREPORTJUMPURL_CONFUSION = "moreMonthReportJumpUrl";
	public static final String FIELD_STATSDATEDESCRIPTION = "statsDateDescription";
	public static final String FIELD_STATSDATEDESCRIPTION_CONFUSION = "statsDateDescription";

	/**
	 * Shared by all instances and filled once by checkAndInitial; every reader calls that method
	 * before touching these maps.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;

	public BXClaimMonthReportV55() {
	}

	/**
	 * Constructors delegate to convertFrom and ignore its result, so unlike createFrom a failed
	 * conversion still yields an instance whose backing object is null.
	 */
	public BXClaimMonthReportV55(JSONObject object, boolean confusion) {
		this(object, confusion, false);
	}

	public BXClaimMonthReportV55(JSONObject object, boolean confusion,
			boolean clone) {
		this();
		convertFrom(object, confusion, clone);
	}

	public BXClaimMonthReportV55(ConvertibleMessage object) {
		this(object, false, false);
	}

	public BXClaimMonthReportV55(ConvertibleMessage object, boolean confusion) {
		this(object, confusion, false);
	}

	public BXClaimMonthReportV55(ConvertibleMessage object, boolean confusion, boolean clone) {
		this();
		convertFrom(object, confusion, clone);
	}

	/**
	 * Gives list element types for the two list fields and null for the string fields or an
	 * unknown name; the list readers pass this to JsonConverter.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * mFieldTypeMap doubles as the done flag: once it is non-null, later callers leave the lock at
	 * once without refilling.
	 */
	private static void checkAndInitial() {
		synchronized (BXClaimMonthReportV55.class) {
			if (mFieldTypeMap != null)
				return;

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("claimDataDetailList", "claimDataDetailList");
			mFieldToConfusionMap.put("claimStatsDataList", "claimStatsDataList");
			mFieldToConfusionMap.put("moreClaimDataJumpUrl", "moreClaimDataJumpUrl");
			mFieldToConfusionMap.put("moreMonthReportJumpUrl", "moreMonthReportJumpUrl");
			mFieldToConfusionMap.put("statsDateDescription", "statsDateDescription");
			mConfusionToFieldMap.put("claimDataDetailList", "claimDataDetailList");
			mConfusionToFieldMap.put("claimStatsDataList", "claimStatsDataList");
			mConfusionToFieldMap.put("moreClaimDataJumpUrl", "moreClaimDataJumpUrl");
			mConfusionToFieldMap.put("moreMonthReportJumpUrl", "moreMonthReportJumpUrl");
			mConfusionToFieldMap.put("statsDateDescription", "statsDateDescription");
			mFieldTypeMap.put("claimDataDetailList", List.class);
			mFieldTypeMap.put("claimStatsDataList", List.class);
			mFieldTypeMap.put("moreClaimDataJumpUrl", String.class);
			mFieldTypeMap.put("moreMonthReportJumpUrl", String.class);
			mFieldTypeMap.put("statsDateDescription", String.class);
			mGenricFieldTypeMap.put("claimDataDetailList", new Class[] { BXClaimDataDetail.class });
			mGenricFieldTypeMap.put("claimStatsDataList", new Class[] { BXCommonNameValue.class });
		}
	}

	/**
	 * A null provider gives null; otherwise the list is decoded from the provider's RPC object
	 * without touching any cache.
	 */
	public static List<BXClaimDataDetail> claimDataDetailListFrom(RpcJsonProvider object) {
		return object == null ? (List<BXClaimDataDetail>)null : getClaimDataDetailListObj (object._getRpcJSONObject());
	}
	public static List<BXCommonNameValue> claimStatsDataListFrom(RpcJsonProvider object) {
		return object == null ? (List<BXCommonNameValue>)null : getClaimStatsDataListObj (object._getRpcJSONObject());
	}
	public static BXClaimMonthReportV55 createFrom(JSONObject obj, boolean confusion) {
		return createFrom(obj, confusion, false);
	}

	public static BXClaimMonthReportV55 createFrom(JSONObject obj,
			boolean confusion, boolean clone) {
		return (BXClaimMonthReportV55) createFrom((Object) obj, confusion, clone);
	}

	public static BXClaimMonthReportV55 createFrom(ConvertibleMessage obj) {
		return createFrom(obj, false, false);
	}

	public static BXClaimMonthReportV55 createFrom(ConvertibleMessage obj, boolean confusion) {
		return createFrom(obj, confusion, false);
	}

	public static BXClaimMonthReportV55 createFrom(ConvertibleMessage obj, boolean confusion, boolean clone) {
		return (BXClaimMonthReportV55) createFrom((Object) obj, confusion, clone);
	}

	/**
	 * Returns null whenever convertFrom fails: null input, a String not starting with "{",
	 * malformed JSON or an unsupported type.
	 */
	public static BXClaimMonthReportV55 createFrom(Object obj, boolean confusion,
			boolean clone) {
		BXClaimMonthReportV55 actualObj = new BXClaimMonthReportV55();
		if (actualObj.convertFrom(obj, confusion, clone))
			return actualObj;
		return null;
	}

	/**
	 * Casting to Object sends the text into convertFrom's String branch, where it is parsed.
	 */
	public static BXClaimMonthReportV55 createFrom(String str) {
		return createFrom((Object)str, false, false);
	}

	public static BXClaimMonthReportV55 createFrom(String str, boolean confusion) {
		return createFrom((Object)str, confusion, false);
	}

	public static BXClaimMonthReportV55 createFrom(String str, boolean confusion, boolean clone) {
		return createFrom((Object)str, confusion, clone);
	}


	public static List<BXClaimDataDetail> getClaimDataDetailList(JSONObject object) {
		return getClaimDataDetailListObj(object);
	}

	/**
	 * A missing key or null object passes null to the converter; any exception is printed and
	 * swallowed, so callers see null rather than a failure. The closing null check returns the
	 * same value either way.
	 */
	public static List<BXClaimDataDetail> getClaimDataDetailListObj(JSONObject jsonObj) {
		List<BXClaimDataDetail> ret = null;
		try {
			Object obj = jsonObj == null ? null : jsonObj.get(FIELD_CLAIMDATADETAILLIST);
			ret = (List<BXClaimDataDetail>)JsonConverter.jsonObjectToObject(obj, List.class, _getGenricFieldTypeStatic(FIELD_CLAIMDATADETAILLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (ret != null)
			return ret;
		return null;
	}


	public static List<BXCommonNameValue> getClaimStatsDataList(JSONObject object) {
		return getClaimStatsDataListObj(object);
	}

	/**
	 * Same pattern as the detail list, but elements are decoded as BXCommonNameValue through the
	 * generic type map.
	 */
	public static List<BXCommonNameValue> getClaimStatsDataListObj(JSONObject jsonObj) {
		List<BXCommonNameValue> ret = null;
		try {
			Object obj = jsonObj == null ? null : jsonObj.get(FIELD_CLAIMSTATSDATALIST);
			ret = (List<BXCommonNameValue>)JsonConverter.jsonObjectToObject(obj, List.class, _getGenricFieldTypeStatic(FIELD_CLAIMSTATSDATALIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (ret != null)
			return ret;
		return null;
	}


	public static String getMoreClaimDataJumpUrl(JSONObject object) {
		return getMoreClaimDataJumpUrlObj(object);
	}

	/**
	 * Decoded as String with no element types; errors print and yield null.
	 */
	public static String getMoreClaimDataJumpUrlObj(JSONObject jsonObj) {
		String ret = null;
		try {
			Object obj = jsonObj == null ? null : jsonObj.get(FIELD_MORECLAIMDATAJUMPURL);
			ret = (String)JsonConverter.jsonObjectToObject(obj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (ret != null)
			return ret;
		return null;
	}


	public static String getMoreMonthReportJumpUrl(JSONObject object) {
		return getMoreMonthReportJumpUrlObj(object);
	}

	public static String getMoreMonthReportJumpUrlObj(JSONObject jsonObj) {
		String ret = null;
		try {
			Object obj = jsonObj == null ? null : jsonObj.get(FIELD_MOREMONTHREPORTJUMPURL);
			ret = (String)JsonConverter.jsonObjectToObject(obj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (ret != null)
			return ret;
		return null;
	}


	public static String getStatsDateDescription(JSONObject object) {
		return getStatsDateDescriptionObj(object);
	}

	public static String getStatsDateDescriptionObj(JSONObject jsonObj) {
		String ret = null;
		try {
			Object obj = jsonObj == null ? null : jsonObj.get(FIELD_STATSDATEDESCRIPTION);
			ret = (String)JsonConverter.jsonObjectToObject(obj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (ret != null)
			return ret;
		return null;
	}

	public static String moreClaimDataJumpUrlFrom(RpcJsonProvider object) {
		return object == null ? (String)null : getMoreClaimDataJumpUrlObj (object._getRpcJSONObject());
	}
	public static String moreMonthReportJumpUrlFrom(RpcJsonProvider object) {
		return object == null ? (String)null : getMoreMonthReportJumpUrlObj (object._getRpcJSONObject());
	}

	/**
	 * A null list removes the key instead of storing null. Each element is stored as its own raw
	 * object, and a null element stays a null entry, so a list [a, null] becomes a two-entry
	 * array. A null target returns silently.
	 */
	public static void setClaimDataDetailList(List<BXClaimDataDetail> obj, JSONObject object) {
		if (object == null)
			return;
		try {
			if (obj == null)
				object.remove(FIELD_CLAIMDATADETAILLIST);
			else {
				JSONArray jArr = null;
				if (obj != null)
					jArr = new JSONArray();
				if (obj != null) {
					for (BXClaimDataDetail elem : obj) {
						Object elemObj = elem == null ? null : elem._getAsObject(false);
						jArr.add(elemObj);
					}
				}
				object.put(FIELD_CLAIMDATADETAILLIST, jArr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Same behaviour as the detail list setter, with BXCommonNameValue elements.
	 */
	public static void setClaimStatsDataList(List<BXCommonNameValue> obj, JSONObject object) {
		if (object == null)
			return;
		try {
			if (obj == null)
				object.remove(FIELD_CLAIMSTATSDATALIST);
			else {
				JSONArray jArr = null;
				if (obj != null)
					jArr = new JSONArray();
				if (obj != null) {
					for (BXCommonNameValue elem : obj) {
						Object elemObj = elem == null ? null : elem._getAsObject(false);
						jArr.add(elemObj);
					}
				}
				object.put(FIELD_CLAIMSTATSDATALIST, jArr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * A null value removes the key; a null target object is ignored.
	 */
	public static void setMoreClaimDataJumpUrl(String obj, JSONObject object) {
		if (object == null)
			return;
		try {
			if (obj == null)
				object.remove(FIELD_MORECLAIMDATAJUMPURL);
			else {
				object.put(FIELD_MORECLAIMDATAJUMPURL, obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public static void setMoreMonthReportJumpUrl(String obj, JSONObject object) {
		if (object == null)
			return;
		try {
			if (obj == null)
				object.remove(FIELD_MOREMONTHREPORTJUMPURL);
			else {
				object.put(FIELD_MOREMONTHREPORTJUMPURL, obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public static void setStatsDateDescription(String obj, JSONObject object) {
		if (object == null)
			return;
		try {
			if (obj == null)
				object.remove(FIELD_STATSDATEDESCRIPTION);
			else {
				object.put(FIELD_STATSDATEDESCRIPTION, obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String statsDateDescriptionFrom(RpcJsonProvider object) {
		return object == null ? (String)null : getStatsDateDescriptionObj (object._getRpcJSONObject());
	}


	/**
	 * Drops every decoded value so the next getter re-reads the backing object.
	 */
	protected void _clearCache() {
		if (mValueCache != null)
			mValueCache.clear();
	}

	/**
	 * Returns the key set of the shared static map, so it lists the five field names.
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

	/**
	 * _getDefalutField returns null in this class, so this method returns null without reading
	 * anything.
	 */
	@Override
	public Number _getAsNumber() {
		String name = _getDefalutField();
		if (name == null)
			return null;
		try {
			return (Number) JsonConverter.jsonObjectToObject(_getField(name),
					Number.class, null, 0, false);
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
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	/**
	 * Never returns null: an absent backing object is first replaced by an empty one. The
	 * confusion branch goes through toConfusionObject, which here only clones or returns the same
	 * object, so both branches give the same result. With clone false the caller receives the live
	 * backing object.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean clone) {
		if (mObj == null) {
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		} else {
			if (!confusion) {
				return clone ? mObj.clone() : mObj;
			} else
				return toConfusionObject(mObj, clone);
		}
	}


	/**
	 * As with _getAsNumber, the null default field makes this return null here.
	 */
	@Override
	public String _getAsString() {
		String name = _getDefalutField();
		if (name == null)
			return null;
		try {
			return (String) JsonConverter.jsonObjectToObject(_getField(name),
					String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the same name for the five known fields and null for any other name.
	 */
	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(fieldName);
		if (ret != null)
			return ret;
		return null;
	}

	@Override
	public String _getDefalutField() {
		 return null;
	}

	/**
	 * Returns the raw stored value with no conversion and no cache lookup.
	 */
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

	protected Object _getFromCache(String fieldName) {
		if (mValueCache == null)
			return null;
		return mValueCache.get(fieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if (ret != null)
			return ret;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * The cache entry is dropped first so the typed getter re-decodes the new value. mChanged is
	 * set and the backing object created even if conversion throws; then false is returned and the
	 * observer is not told.
	 */
	@Override
	public boolean _setField(String fieldName, Object obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try {
			mObj.put(fieldName, obj == null ? null : JsonConverter.objectToJSONObject(obj, obj.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null)
			mObserver.onChanged(fieldName);
		return true;
	}

	/**
	 * Replaces the backing object by reference, without cloning, and clears the cache.
	 */
	public BXClaimMonthReportV55 _setJSONObject(JSONObject jsonObject) {
		_clearCache();
		mObj = jsonObject;
		return this;
	}

	/**
	 * Holds one observer; a new call replaces the previous one, and null stops notifications.
	 */
	public void _setObjectObserver(ChangeObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null value removes the entry, and no map is created just to store nothing.
	 */
	protected void _setToCache(String fieldName, Object value) {
		if (mValueCache == null) {
			if (value == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null)
			mValueCache.put(fieldName, value);
		else
			mValueCache.remove(fieldName);
	}

	/**
	 * Needed before any write, because the static setters do nothing when handed a null target.
	 */
	protected void checkAndCreate() {
		if (mObj == null)
			mObj = new JSONObject();
	}

	/**
	 * Goes through the constructor with clone true, so the copy holds mObj.clone(); cache and
	 * observer are not copied and the copy's changed flag is false. With a null backing object the
	 * copy's backing object is also null.
	 */
	@Override
	public Object clone() {
		BXClaimMonthReportV55 obj = new BXClaimMonthReportV55(mObj, false, true);
		return obj;
	}

	public BXClaimMonthReportV55 cloneThis() {
		return (BXClaimMonthReportV55) clone();
	}

	/**
	 * Field names equal confusion names, so only the optional clone is applied.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
		if(obj == null) {
			return obj;
		}
		return clone ? (JSONObject)obj.clone() : obj;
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
	 * Only the branches that replace the backing object clear the cache. For example "[1]" is not
	 * parsed, returns false and keeps the old object. The ConvertibleMessage branch ignores
	 * confusion and asks the source for its raw object, cloned if requested.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
		if (obj == null)
			return false;
		mChanged = false;

		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject jsonObject = (JSONObject) obj;
			if(confusion) {
				jsonObject = confusionToRawObject(jsonObject, clone);
			} else {
				jsonObject = clone ? (JSONObject)jsonObject.clone() : jsonObject;
			}
			mObj = jsonObject;
			return true;
		} else if (obj instanceof ConvertibleMessage) {
			_clearCache();
			mObj = (JSONObject)((ConvertibleMessage) obj)._getAsObject(false, clone);
			return true;
		} else if (obj instanceof String) {
			String tempStr = ((String)obj);
			// Only text whose first character is "{" is parsed; leading whitespace makes the
			// method return false.
			if(tempStr.startsWith("{")) {
				_clearCache();
				JSONObject jsonObject;
				try {
					jsonObject = JSONObject.parseObject(tempStr);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				if(confusion) {
					jsonObject = confusionToRawObject(jsonObject, clone);
				} else {
					jsonObject = clone ? (JSONObject)jsonObject.clone() : jsonObject;
				}
				mObj = jsonObject;
				return true;
			}
		}
		return false;
	}

	/**
	 * A null argument means this object. Tracing it: _getAsObject(true) returns mObj, then
	 * convertFrom with clone false stores that same object, so the net effect is a cleared cache
	 * and mChanged reset to false.
	 */
	@Override
	public boolean convertFromSuper(ConvertibleMessage obj) {
		ConvertibleMessage superObj = obj == null ? this : obj;
		return convertFrom(superObj._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage obj) {
		return convertTo(obj, false);
	}

	/**
	 * Hands over the backing object by reference unless clone is set; a null backing object makes
	 * the target's convertFrom return false.
	 */
	@Override
	public boolean convertTo(ConvertibleMessage obj, boolean clone) {
		if (obj == null)
			return false;
		return obj.convertFrom(mObj, false, clone);
	}



	/**
	 * Looked up by plain name and stored under the _CONFUSION name, which is the same key, so the
	 * next call hits. A null decode removes the entry, so a missing field is re-decoded on every
	 * call. The cached list is returned as is, and edits to it do not reach the backing object.
	 */
	public List<BXClaimDataDetail> getClaimDataDetailList() {
		if (mObj == null)
			return null;
		List<BXClaimDataDetail> ret = (List<BXClaimDataDetail>)_getFromCache(FIELD_CLAIMDATADETAILLIST);
		if (ret != null)
			return ret;
		ret = getClaimDataDetailListObj(mObj);
		_setToCache(FIELD_CLAIMDATADETAILLIST_CONFUSION, ret);
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * Same caching rules as getClaimDataDetailList.
	 */
	public List<BXCommonNameValue> getClaimStatsDataList() {
		if (mObj == null)
			return null;
		List<BXCommonNameValue> ret = (List<BXCommonNameValue>)_getFromCache(FIELD_CLAIMSTATSDATALIST);
		if (ret != null)
			return ret;
		ret = getClaimStatsDataListObj(mObj);
		_setToCache(FIELD_CLAIMSTATSDATALIST_CONFUSION, ret);
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * Caches the decoded string; a missing value is looked up again on each call.
	 */
	public String getMoreClaimDataJumpUrl() {
		if (mObj == null)
			return null;
		String ret = (String)_getFromCache(FIELD_MORECLAIMDATAJUMPURL);
		if (ret != null)
			return ret;
		ret = getMoreClaimDataJumpUrlObj(mObj);
		_setToCache(FIELD_MORECLAIMDATAJUMPURL_CONFUSION, ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getMoreMonthReportJumpUrl() {
		if (mObj == null)
			return null;
		String ret = (String)_getFromCache(FIELD_MOREMONTHREPORTJUMPURL);
		if (ret != null)
			return ret;
		ret = getMoreMonthReportJumpUrlObj(mObj);
		_setToCache(FIELD_MOREMONTHREPORTJUMPURL_CONFUSION, ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getStatsDateDescription() {
		if (mObj == null)
			return null;
		String ret = (String)_getFromCache(FIELD_STATSDATEDESCRIPTION);
		if (ret != null)
			return ret;
		ret = getStatsDateDescriptionObj(mObj);
		_setToCache(FIELD_STATSDATEDESCRIPTION_CONFUSION, ret);
		if (ret != null)
			return ret;
		return null;
	}



	/**
	 * Reports only setter, _setField or merge calls since the last convertFrom.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies top-level keys by reference, overwriting existing ones; keys absent from the input
	 * are kept. The whole cache is cleared, and the observer receives null instead of a field
	 * name. An empty input still marks the object changed and notifies.
	 */
	public boolean merge(JSONObject obj, boolean confusion) {
		if (obj == null)
			return false;

		mChanged = true;
		try {
			_clearCache();
			if (confusion) {
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			for (String key : obj.keySet()) {
				mObj.put(key, obj.get(key));
			}
			if (mObserver != null)
				mObserver.onChanged(null);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Takes the source's raw object without cloning, so merged values are shared with the source.
	 */
	@Override
	public boolean merge(ConvertibleMessage obj) {
		if (obj == null)
			return false;
		return merge((JSONObject) obj._getAsObject(false), false);
	}

	/**
	 * The cache keeps the caller's list itself while the backing object gets a JSONArray built
	 * now, so later edits to the list appear in the getter but not in the JSON. checkAndCreate
	 * must come before the static setter, which does nothing on a null target.
	 */
	public void setClaimDataDetailList(List<BXClaimDataDetail> obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CLAIMDATADETAILLIST_CONFUSION, obj);
		setClaimDataDetailList(obj, mObj);
		if (mObserver != null)
			mObserver.onChanged(mHasConfusionField ? FIELD_CLAIMDATADETAILLIST_CONFUSION : FIELD_CLAIMDATADETAILLIST);
	}

	/**
	 * Same cache and ordering rules as setClaimDataDetailList.
	 */
	public void setClaimStatsDataList(List<BXCommonNameValue> obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CLAIMSTATSDATALIST_CONFUSION, obj);
		setClaimStatsDataList(obj, mObj);
		if (mObserver != null)
			mObserver.onChanged(mHasConfusionField ? FIELD_CLAIMSTATSDATALIST_CONFUSION : FIELD_CLAIMSTATSDATALIST);
	}

	/**
	 * Passing null removes the key and the cache entry, so the getter then returns null.
	 */
	public void setMoreClaimDataJumpUrl(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MORECLAIMDATAJUMPURL_CONFUSION, obj);
		setMoreClaimDataJumpUrl(obj, mObj);
		if (mObserver != null)
			mObserver.onChanged(mHasConfusionField ? FIELD_MORECLAIMDATAJUMPURL_CONFUSION : FIELD_MORECLAIMDATAJUMPURL);
	}

	public void setMoreMonthReportJumpUrl(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MOREMONTHREPORTJUMPURL_CONFUSION, obj);
		setMoreMonthReportJumpUrl(obj, mObj);
		if (mObserver != null)
			mObserver.onChanged(mHasConfusionField ? FIELD_MOREMONTHREPORTJUMPURL_CONFUSION : FIELD_MOREMONTHREPORTJUMPURL);
	}

	public void setStatsDateDescription(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_STATSDATEDESCRIPTION_CONFUSION, obj);
		setStatsDateDescription(obj, mObj);
		if (mObserver != null)
			mObserver.onChanged(mHasConfusionField ? FIELD_STATSDATEDESCRIPTION_CONFUSION : FIELD_STATSDATEDESCRIPTION);
	}



	/**
	 * The inverse of confusionToRawObject and likewise only clones or passes through.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
		if(obj == null) {
			return obj;
		}
		return clone ? (JSONObject)obj.clone() : obj;
	}

	public String toJSONString() {
		return toString();
	}

	/**
	 * Prints "{}" for an absent backing object without creating one.
	 */
	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}

}
