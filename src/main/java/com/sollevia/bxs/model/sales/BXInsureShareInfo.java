/*
 * Holds a shared gift policy record as one JSON object: product name and images, company logo,
 * share link, title, description and image, a list of description strings, two Long date-time
 * values, and used and unused counts. Typed getters convert the raw entry through JsonConverter
 * and cache the result per instance. Typed setters exist only for product name, product image,
 * company logo and share URL. The remaining fields change only through _setField, merge or
 * convertFrom. The static name, type and generic-type tables are built once under a class lock,
 * and getDescStrListObj reads its element type from them.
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
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A gift policy that was shared out, and how much of it was taken.
 */
public class BXInsureShareInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

	/**
	 * Each _CONFUSION constant repeats its field key, so a lookup by either name reaches the same
	 * JSON entry.
	 */
	public static final String FIELD_PRODUCTNAME = "productName";
	public static final String FIELD_PRODUCTNAME_CONFUSION = "productName";

	public static final String FIELD_PRODUCTIMG = "productImg";
	public static final String FIELD_PRODUCTIMG_CONFUSION = "productImg";

	public static final String FIELD_COMPANYLOGO = "companyLogo";
	public static final String FIELD_COMPANYLOGO_CONFUSION = "companyLogo";

	public static final String FIELD_SHAREURL = "shareUrl";
	public static final String FIELD_SHAREURL_CONFUSION = "shareUrl";

	public static final String FIELD_SHARETITLE = "shareTitle";
	public static final String FIELD_SHARETITLE_CONFUSION = "shareTitle";

	public static final String FIELD_SHAREDESC = "shareDesc";
	public static final String FIELD_SHAREDESC_CONFUSION = "shareDesc";

	public static final String FIELD_SHAREIMG = "shareImg";
	public static final String FIELD_SHAREIMG_CONFUSION = "shareImg";

	/**
	 * descStrList is the only field with a generic element type, and checkAndInitial registers it
	 * as String.
	 */
	public static final String FIELD_DESCSTRLIST = "descStrList";
	public static final String FIELD_DESCSTRLIST_CONFUSION = "descStrList";

	public static final String FIELD_STARTDATETIME = "startDatetime";
	public static final String FIELD_STARTDATETIME_CONFUSION = "startDatetime";

	public static final String FIELD_ENDDATETIME = "endDatetime";
	public static final String FIELD_ENDDATETIME_CONFUSION = "endDatetime";

	public static final String FIELD_USEDCOUNT = "usedCount";
	public static final String FIELD_USEDCOUNT_CONFUSION = "usedCount";

	public static final String FIELD_UNUSEDCOUNT = "unUsedCount";
	public static final String FIELD_UNUSEDCOUNT_CONFUSION = "unUsedCount";

	/**
	 * Shared static tables, null until checkAndInitial runs. mGenricFieldTypeMap has an entry only
	 * for descStrList.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * May be null on a fresh instance, and after convertFrom without useReplace it is the caller's
	 * object, not a copy. All getters, setters and conversions read or write this one map.
	 */
	protected JSONObject mObj;
	protected ChangeObserver mObserver;
	/**
	 * Raised by the four setters, _setField and merge, and cleared only by a successful
	 * convertFrom.
	 */
	protected boolean mChanged;
	/**
	 * Per-instance cache of converted values. It is created lazily on the first non-null store,
	 * because ConcurrentHashMap cannot hold null values.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXInsureShareInfo() {
	}

	public BXInsureShareInfo(JSONObject data, boolean confusion) {
		this(data, confusion, false);
	}

	/**
	 * When data is null, convertFrom fails and the object stays empty, so every getter returns
	 * null.
	 */
	public BXInsureShareInfo(JSONObject data, boolean confusion, boolean cloneWhileConvert) {
		convertFrom(data, confusion, cloneWhileConvert);
	}

	public BXInsureShareInfo(ConvertibleMessage oi) {
		convertFrom(oi, false, false);
	}

	/**
	 * Only descStrList yields a non-null array, {String.class}. Every other field, and a null
	 * name, returns null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * The check of mFieldTypeMap and all the puts run inside one class lock, so the tables are
	 * filled exactly once.
	 */
	private static void checkAndInitial() {
		synchronized (BXInsureShareInfo.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("productName", "productName");
			mConfusionToFieldMap.put("productName", "productName");
			mFieldTypeMap.put("productName", String.class);
			mFieldToConfusionMap.put("productImg", "productImg");
			mConfusionToFieldMap.put("productImg", "productImg");
			mFieldTypeMap.put("productImg", String.class);
			mFieldToConfusionMap.put("companyLogo", "companyLogo");
			mConfusionToFieldMap.put("companyLogo", "companyLogo");
			mFieldTypeMap.put("companyLogo", String.class);
			mFieldToConfusionMap.put("shareUrl", "shareUrl");
			mConfusionToFieldMap.put("shareUrl", "shareUrl");
			mFieldTypeMap.put("shareUrl", String.class);
			mFieldToConfusionMap.put("shareTitle", "shareTitle");
			mConfusionToFieldMap.put("shareTitle", "shareTitle");
			mFieldTypeMap.put("shareTitle", String.class);
			mFieldToConfusionMap.put("shareDesc", "shareDesc");
			mConfusionToFieldMap.put("shareDesc", "shareDesc");
			mFieldTypeMap.put("shareDesc", String.class);
			mFieldToConfusionMap.put("shareImg", "shareImg");
			mConfusionToFieldMap.put("shareImg", "shareImg");
			mFieldTypeMap.put("shareImg", String.class);
			mFieldToConfusionMap.put("descStrList", "descStrList");
			mConfusionToFieldMap.put("descStrList", "descStrList");
			mFieldTypeMap.put("descStrList", List.class);
			// This element type reaches JsonConverter through _getGenricFieldTypeStatic, so
			// entries of descStrList are converted as String values.
			mGenricFieldTypeMap.put("descStrList", new Class<?>[] { String.class });
			mFieldToConfusionMap.put("startDatetime", "startDatetime");
			mConfusionToFieldMap.put("startDatetime", "startDatetime");
			// Both date-time fields are typed Long, so getStartDatetimeObj and getEndDatetimeObj
			// ask JsonConverter for Long values.
			mFieldTypeMap.put("startDatetime", Long.class);
			mFieldToConfusionMap.put("endDatetime", "endDatetime");
			mConfusionToFieldMap.put("endDatetime", "endDatetime");
			mFieldTypeMap.put("endDatetime", Long.class);
			mFieldToConfusionMap.put("usedCount", "usedCount");
			mConfusionToFieldMap.put("usedCount", "usedCount");
			mFieldTypeMap.put("usedCount", Integer.class);
			mFieldToConfusionMap.put("unUsedCount", "unUsedCount");
			mConfusionToFieldMap.put("unUsedCount", "unUsedCount");
			mFieldTypeMap.put("unUsedCount", Integer.class);
		}
	}

	public static BXInsureShareInfo createFrom(JSONObject obj, boolean confusion) {
		return createFrom(obj, confusion, false);
	}

	public static BXInsureShareInfo createFrom(String msg) {
		return createFrom(msg, false, false);
	}

	/**
	 * A null result means obj was not a JSONObject, a ConvertibleMessage or a string starting with
	 * "{", or that string failed to parse.
	 */
	public static BXInsureShareInfo createFrom(Object obj, boolean confusion, boolean autoClone) {
		BXInsureShareInfo target = new BXInsureShareInfo();
		if (target.convertFrom(obj, confusion, autoClone)) {
			return target;
		}
		return null;
	}

	public static String getProductNameObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_PRODUCTNAME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A null _data is ignored. A null val removes "productName" instead of writing JSON null, so
	 * the key disappears from toString output.
	 */
	public static void setProductName(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_PRODUCTNAME);
			return;
		}
		_data.put(FIELD_PRODUCTNAME, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getProductImgObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_PRODUCTIMG), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setProductImg(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_PRODUCTIMG);
			return;
		}
		_data.put(FIELD_PRODUCTIMG, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getCompanyLogoObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_COMPANYLOGO), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setCompanyLogo(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_COMPANYLOGO);
			return;
		}
		_data.put(FIELD_COMPANYLOGO, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getShareUrlObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_SHAREURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setShareUrl(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_SHAREURL);
			return;
		}
		_data.put(FIELD_SHAREURL, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getShareTitleObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_SHARETITLE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * This static reader follows the same path as the others: a null _data or missing key gives
	 * the converter null, and any exception is printed and returned as null.
	 */
	public static String getShareDescObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_SHAREDESC), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getShareImgObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_SHAREIMG), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The list is converted with List.class plus the registered element type {String.class}. A
	 * conversion failure is printed and gives null, the same as a missing list.
	 */
	public static List<String> getDescStrListObj(JSONObject _data) {
		try {
			return (List<String>) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_DESCSTRLIST), List.class, _getGenricFieldTypeStatic(FIELD_DESCSTRLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A stored value is returned as whatever Long JsonConverter produces, and a bad value is
	 * printed and returned as null.
	 */
	public static Long getStartDatetimeObj(JSONObject _data) {
		try {
			return (Long) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_STARTDATETIME), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Long getEndDatetimeObj(JSONObject _data) {
		try {
			return (Long) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_ENDDATETIME), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A null result can mean the count is absent, _data is null, or the stored value failed to
	 * convert, since exceptions are swallowed.
	 */
	public static Integer getUsedCountObj(JSONObject _data) {
		try {
			return (Integer) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_USEDCOUNT), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Integer getUnUsedCountObj(JSONObject _data) {
		try {
			return (Integer) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_UNUSEDCOUNT), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A cached null is treated as a miss, so an absent product name is re-read from mObj on each
	 * call. A present one is served from the cache until a setter, convertFrom, merge or _setField
	 * removes it.
	 */
	public String getProductName() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_PRODUCTNAME);
		if (val == null) {
			val = getProductNameObj(mObj);
			_setToCache(FIELD_PRODUCTNAME, val);
		}
		return val;
	}

	/**
	 * The cache takes val first so the next getProductName returns exactly the given object. mObj
	 * then gets the converted form, and only then is the observer told.
	 */
	public void setProductName(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRODUCTNAME, val);
		setProductName(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_PRODUCTNAME);
		}
	}

	public String getProductImg() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_PRODUCTIMG);
		if (val == null) {
			val = getProductImgObj(mObj);
			_setToCache(FIELD_PRODUCTIMG, val);
		}
		return val;
	}

	public void setProductImg(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRODUCTIMG, val);
		setProductImg(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_PRODUCTIMG);
		}
	}

	public String getCompanyLogo() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_COMPANYLOGO);
		if (val == null) {
			val = getCompanyLogoObj(mObj);
			_setToCache(FIELD_COMPANYLOGO, val);
		}
		return val;
	}

	public void setCompanyLogo(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMPANYLOGO, val);
		setCompanyLogo(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_COMPANYLOGO);
		}
	}

	public String getShareUrl() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_SHAREURL);
		if (val == null) {
			val = getShareUrlObj(mObj);
			_setToCache(FIELD_SHAREURL, val);
		}
		return val;
	}

	public void setShareUrl(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHAREURL, val);
		setShareUrl(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_SHAREURL);
		}
	}

	public String getShareTitle() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_SHARETITLE);
		if (val == null) {
			val = getShareTitleObj(mObj);
			_setToCache(FIELD_SHARETITLE, val);
		}
		return val;
	}

	public String getShareDesc() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_SHAREDESC);
		if (val == null) {
			val = getShareDescObj(mObj);
			_setToCache(FIELD_SHAREDESC, val);
		}
		return val;
	}

	public String getShareImg() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_SHAREIMG);
		if (val == null) {
			val = getShareImgObj(mObj);
			_setToCache(FIELD_SHAREIMG, val);
		}
		return val;
	}

	/**
	 * The cast is unchecked because the cache stores plain Objects. Callers receive the cached
	 * list instance itself, so repeated calls return that same object until the cache is cleared.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getDescStrList() {
		if (mObj == null) {
			return null;
		}
		List<String> val = (List<String>) _getFromCache(FIELD_DESCSTRLIST);
		if (val == null) {
			val = getDescStrListObj(mObj);
			_setToCache(FIELD_DESCSTRLIST, val);
		}
		return val;
	}

	/**
	 * Served from the cache after the first successful conversion. An absent value is re-read each
	 * call because null is never cached.
	 */
	public Long getStartDatetime() {
		if (mObj == null) {
			return null;
		}
		Long val = (Long) _getFromCache(FIELD_STARTDATETIME);
		if (val == null) {
			val = getStartDatetimeObj(mObj);
			_setToCache(FIELD_STARTDATETIME, val);
		}
		return val;
	}

	public Long getEndDatetime() {
		if (mObj == null) {
			return null;
		}
		Long val = (Long) _getFromCache(FIELD_ENDDATETIME);
		if (val == null) {
			val = getEndDatetimeObj(mObj);
			_setToCache(FIELD_ENDDATETIME, val);
		}
		return val;
	}

	/**
	 * Like the other getters, this returns null both when the count is missing and when mObj is
	 * null.
	 */
	public Integer getUsedCount() {
		if (mObj == null) {
			return null;
		}
		Integer val = (Integer) _getFromCache(FIELD_USEDCOUNT);
		if (val == null) {
			val = getUsedCountObj(mObj);
			_setToCache(FIELD_USEDCOUNT, val);
		}
		return val;
	}

	public Integer getUnUsedCount() {
		if (mObj == null) {
			return null;
		}
		Integer val = (Integer) _getFromCache(FIELD_UNUSEDCOUNT);
		if (val == null) {
			val = getUnUsedCountObj(mObj);
			_setToCache(FIELD_UNUSEDCOUNT, val);
		}
		return val;
	}

	/**
	 * Empties the cache without dropping it, so later non-null stores reuse the same map.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	protected Object _getFromCache(String key) {
		return mValueCache == null ? null : mValueCache.get(key);
	}

	/**
	 * With no cache yet, storing null is skipped. Otherwise null removes the key, because
	 * ConcurrentHashMap rejects null values.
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
	 * Gives writers an empty JSON object to fill when none has been set or adopted.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Returns a view backed by the static table shared by all instances, listing all twelve field
	 * names.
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
		// mObj is created first, so this never returns null. With autoClone the caller receives
		// mObj.clone() instead of the live object.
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
	 * Reads the stored entry as is, skipping the cache and conversion. For descStrList it returns
	 * the raw JSON value rather than the converted list.
	 */
	@Override
	public Object _getField(String field) {
		return mObj == null ? null : mObj.get(field);
	}

	/**
	 * Unknown names and null give null. descStrList reports List.class, and its element type comes
	 * from _getGenricFieldType.
	 */
	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	/**
	 * Delegates to the static lookup, so instances and static readers share one generic-type
	 * table.
	 */
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Does not create mObj, so a fresh instance returns null here, unlike _getAsJsonObject.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * This is the only instance-level path for fields without typed setters, such as shareTitle or
	 * usedCount. Its cache entry is dropped first and a null value is stored as JSON null. On
	 * JSONException the method returns false with mChanged already set and no observer call.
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
	 * The copy gets mObj.clone() via the cloning constructor. It has no observer and starts with
	 * hasChanged false, and an unset mObj yields an empty copy.
	 */
	@Override
	public Object clone() {
		return new BXInsureShareInfo(mObj, false, true);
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
	 * The confusion flag is unused. A string must begin with "{" exactly, so leading whitespace
	 * makes it rejected. A rejected or unparsable input leaves mObj, the cache and mChanged as
	 * they were.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean useReplace) {
		JSONObject val;
		if (obj instanceof JSONObject) {
			val = (JSONObject) obj;
		} else if (obj instanceof ConvertibleMessage) {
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
	 * A null previous makes the object re-adopt its own JSON, creating it if missing. That clears
	 * the cache and resets mChanged while keeping the data.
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
	 * mObj is given to target by reference unless useReplace is set, and a null mObj is passed as
	 * null.
	 */
	@Override
	public boolean convertTo(ConvertibleMessage target, boolean useReplace) {
		return target != null && target.convertFrom(mObj, false, useReplace);
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Entries from obj overwrite same-named keys. The whole cache is cleared since any of the
	 * twelve fields may have changed, and onChanged receives null instead of one field name.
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
	 * Prints "{}" when no JSON exists yet; otherwise it prints the current mObj, including any
	 * JSON null entries written by _setField.
	 */
	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}

}
