/*
 * Wraps a fastjson JSONObject holding a member medal's two string fields, jumpUrl and medalImg,
 * and reads and writes them by key. Instances are built through the constructors or the createFrom
 * factories, which all route through convertFrom. Getters read from the inner object and cache
 * results per field in mValueCache. Setters, _setField and merge write to the inner object, set
 * mChanged, and notify an optional ChangeObserver. Static maps shared by all instances are filled
 * once, lazily, by checkAndInitial. Each field's confusion name equals its raw name, so the
 * confusion conversions return the same object or a clone of it.
 */
package com.sollevia.bxs.model.common;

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
 * JSON field: <br/>
 * "medalImg" String<br/>
 * "jumpUrl" String<br/>
 * 
 * @Prop{jumpUrl,type=String,desc="跳转链接"}<br/>
 * @Prop{medalImg,type=String,desc="勋章图标"}<br/>
 * 
 */
public class BXMemberMedalInfo implements ConvertibleMessage, RpcJsonProvider, Serializable,
		Cloneable {

	/**
	 * 跳转链接
	 */
	public static final String FIELD_JUMPURL = "jumpUrl";

	/**
	 * 勋章图标
	 */
	public static final String FIELD_MEDALIMG = "medalImg";

	/**
	 * Raw field name to confusion name; also the source of _getAllFields. Every static map stays
	 * null until checkAndInitial runs, so code that reads them calls that method first.
	 */
	private static HashMap<String, String> mFieldToConfusionMap = null;

	private static final boolean mHasConfusionField = false;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	/**
	 * No entry is ever put here, so generic type lookups return null for both fields.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;

	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";

	public static final String FIELD_MEDALIMG_CONFUSION = "medalImg";

	/**
	 * The inner json object.
	 */
	protected JSONObject mObj = null;

	/**
	 * The observer object.
	 */
	protected ChangeObserver mObserver = null;

	/**
	 * Indicate changed status.
	 */
	protected boolean mChanged;

	/**
	 * Created only when a non-null value is first cached, so instances that are never read carry
	 * no map.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXMemberMedalInfo() {

	}

	/**
	 * Without copyReference the instance shares jsonObj, so later edits on either side show in
	 * both.
	 */
	public BXMemberMedalInfo(JSONObject jsonObj, boolean isConfusion) {
		this(jsonObj, isConfusion, false);
	}

	public BXMemberMedalInfo(JSONObject jsonObj, boolean isConfusion, boolean copyReference) {
		this();
		convertFrom(jsonObj, isConfusion, copyReference);
	}

	public BXMemberMedalInfo(ConvertibleMessage obj) {
		this(obj, false, false);
	}

	public BXMemberMedalInfo(ConvertibleMessage obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}

	public BXMemberMedalInfo(ConvertibleMessage obj, boolean isConfusion, boolean copyReference) {
		this();
		convertFrom(obj, isConfusion, copyReference);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		// Lazy set-up of the maps must come before the lookup, because the map is null until then.
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	private static void checkAndInitial() {
		// Locking on the class lets only one thread build the maps. mFieldTypeMap being non-null
		// is the sign that set-up has already run.
		synchronized (BXMemberMedalInfo.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MEDALIMG, FIELD_MEDALIMG_CONFUSION);

			mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_MEDALIMG_CONFUSION, FIELD_MEDALIMG);

			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_MEDALIMG, String.class);

		}
	}

	public static BXMemberMedalInfo createFrom(JSONObject obj, boolean isConfusion) {
		return (BXMemberMedalInfo) createFrom(obj, isConfusion, false);
	}

	public static BXMemberMedalInfo createFrom(JSONObject obj, boolean isConfusion,
			boolean copyReference) {
		return (BXMemberMedalInfo) createFrom((Object) obj, isConfusion, copyReference);
	}

	public static BXMemberMedalInfo createFrom(ConvertibleMessage obj) {
		return (BXMemberMedalInfo) createFrom(obj, false, false);
	}

	public static BXMemberMedalInfo createFrom(ConvertibleMessage obj, boolean isConfusion) {
		return (BXMemberMedalInfo) createFrom(obj, isConfusion, false);
	}

	public static BXMemberMedalInfo createFrom(ConvertibleMessage obj, boolean isConfusion,
			boolean copyReference) {
		return (BXMemberMedalInfo) createFrom((Object) obj, isConfusion, copyReference);
	}

	/**
	 * Returns null when convertFrom rejects the input, for example null, a type it doesn't handle,
	 * or a string that doesn't start with "{".
	 */
	public static BXMemberMedalInfo createFrom(Object obj, boolean isConfusion,
			boolean copyReference) {
		BXMemberMedalInfo t = new BXMemberMedalInfo();
		if (t.convertFrom(obj, isConfusion, copyReference)) {
			return t;
		}
		return null;
	}

	public static BXMemberMedalInfo createFrom(String jsonStr) {
		return (BXMemberMedalInfo) createFrom(jsonStr, false, false);
	}

	public static BXMemberMedalInfo createFrom(String jsonStr, boolean isConfusion) {
		return (BXMemberMedalInfo) createFrom(jsonStr, isConfusion, false);
	}

	public static BXMemberMedalInfo createFrom(String jsonStr, boolean isConfusion,
			boolean copyReference) {
		return (BXMemberMedalInfo) createFrom((Object) jsonStr, isConfusion, copyReference);
	}

	public static String getJumpUrl(JSONObject jsonObj) {
		Object obj = getJumpUrlObj(jsonObj);
		if (obj != null) {
			return (String) obj;
		}
		return null;
	}

	/**
	 * Conversion errors are printed and give null, so callers can't tell a missing key from a bad
	 * value. A null jsonObj also gives null.
	 */
	public static String getJumpUrlObj(JSONObject jsonObj) {
		String value = null;
		try {
			Object originalObj = (jsonObj == null ? null : jsonObj.get(FIELD_JUMPURL));
			value = (String) JsonConverter.jsonObjectToObject(originalObj, String.class, null,
					0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static String getMedalImg(JSONObject jsonObj) {
		Object obj = getMedalImgObj(jsonObj);
		if (obj != null) {
			return (String) obj;
		}
		return null;
	}

	public static String getMedalImgObj(JSONObject jsonObj) {
		String value = null;
		try {
			Object originalObj = (jsonObj == null ? null : jsonObj.get(FIELD_MEDALIMG));
			value = (String) JsonConverter.jsonObjectToObject(originalObj, String.class, null,
					0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static String jumpUrlFrom(RpcJsonProvider obj) {
		// A null provider gives null without a lookup. Otherwise the provider's own JSON object is
		// read as it is.
		Object value = (obj == null ? null : getJumpUrlObj(obj._getRpcJSONObject()));
		if (value != null) {
			return (String) value;
		}
		return null;
	}

	public static String medalImgFrom(RpcJsonProvider obj) {
		Object value = (obj == null ? null : getMedalImgObj(obj._getRpcJSONObject()));
		if (value != null) {
			return (String) value;
		}
		return null;
	}

	/**
	 * A null value removes the key, so the field is absent rather than stored as a JSON null. A
	 * null jsonObj is ignored.
	 */
	public static void setJumpUrl(String value, JSONObject jsonObj) {
		if (jsonObj == null)
			return;
		try {
			if (value == null) {
				jsonObj.remove(FIELD_JUMPURL);
				return;
			}
			jsonObj.put(FIELD_JUMPURL, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setMedalImg(String value, JSONObject jsonObj) {
		if (jsonObj == null)
			return;
		try {
			if (value == null) {
				jsonObj.remove(FIELD_MEDALIMG);
				return;
			}
			jsonObj.put(FIELD_MEDALIMG, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the live key set of the shared static map, not a copy.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return (JSONObject) _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean copyReference) {
		return (JSONObject) _getAsObject(false, copyReference);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method always returns null here.
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
		try {
			Object originalObj = _getField(defaultField);
			return (Number) JsonConverter.jsonObjectToObject(originalObj, Number.class, null, 0,
					false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return (Object) _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return (Object) _getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion, boolean copyReference) {
		// Reading a missing object creates an empty one and stores it. After this call mObj is no
		// longer null, and toString no longer takes its null branch.
		if (mObj == null) {
			checkAndCreate();
			return (Object) (copyReference ? (JSONObject) mObj.clone() : mObj);
		}

		if (isConfusion) {
			// Both confusion names match the raw names, so this gives the same object, or a
			// shallow clone when copyReference is set.
			return toConfusionObject(mObj, copyReference);
		}
		return (Object) (copyReference ? (JSONObject) mObj.clone() : mObj);
	}

	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
		try {
			Object originalObj = _getField(defaultField);
			return (String) JsonConverter.jsonObjectToObject(originalObj, String.class, null, 0,
					false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String rawName) {
		checkAndInitial();
		// Names that aren't one of the two fields give null.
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
	public Object _getField(String fieldName) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(fieldName);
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
		return (Object) mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String obfusName) {
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(obfusName);
		if (rawName != null) {
			return rawName;
		}
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String fieldName, Object value) {

		// The object is marked changed before the write, so it stays marked even when the write
		// fails and false is returned.
		mChanged = true;
		checkAndCreate();
		// The cached entry for this key is dropped first, so the next getter reads the new value
		// from mObj.
		_setToCache(fieldName, null);
		try {
			if (value == null) {
				mObj.remove(fieldName);
			} else {
				// Non-null values pass through JsonConverter using their runtime class before they
				// are stored.
				mObj.put(fieldName, JsonConverter.objectToJSONObject(value, value.getClass(), false));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		if (mObserver != null) {
			// The observer hears only about successful writes, and gets the field name.
			mObserver.onChanged(fieldName);
		}
		return true;
	}

	public BXMemberMedalInfo _setJSONObject(JSONObject jsonObject) {
		// The cache is emptied because values cached from the old object no longer apply. The
		// given object is stored as is, without a clone.
		_clearCache();
		this.mObj = jsonObject;
		return this;
	}

	public void _setObjectObserver(ChangeObserver observer) {
		this.mObserver = observer;
	}

	protected void _setToCache(String key, Object value) {

		if (mValueCache == null) {
			// Removing from a cache that doesn't exist yet needs no map, so null values return
			// early.
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null) {
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// copyReference=true gives the copy its own JSONObject clone. The observer isn't carried
		// over, and mChanged starts false. If mObj is null, convertFrom rejects it and the copy
		// stays empty.
		return new BXMemberMedalInfo(mObj, false, true);
	}

	public BXMemberMedalInfo cloneThis() {
		return (BXMemberMedalInfo) this.clone();
	}

	public JSONObject confusionToRawObject(JSONObject confusionObj, boolean copyReference) {
		if (confusionObj == null) {
			return confusionObj;
		}
		return copyReference ? (JSONObject) confusionObj.clone() : confusionObj;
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
	public boolean convertFrom(Object obj, boolean isConfusion, boolean copyReference) {
		if (obj == null) {
			return false;
		}
		// mChanged is reset before the type checks, so it is cleared even when the input is then
		// rejected.
		mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject jsonObj = (JSONObject) obj;
			if (isConfusion) {
				mObj = confusionToRawObject(jsonObj, copyReference);
			} else {
				mObj = (JSONObject) (copyReference ? (JSONObject) jsonObj.clone() : jsonObj);
			}
			return true;
		} else if (obj instanceof ConvertibleMessage) {
			_clearCache();
			// isConfusion is ignored for message sources. The source's raw object is taken, so
			// when copyReference is false both messages share one JSONObject.
			mObj = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false, copyReference);
			return true;
		} else if (obj instanceof String) {
			String jsonString = (String) obj;
			// Only text whose first character is "{" is parsed. For example, " {...}" with a
			// leading space, or "[...]", returns false and leaves mObj unchanged.
			if (jsonString.startsWith("{")) {
				_clearCache();
				JSONObject jsonObj;
				try {
					jsonObj = JSONObject.parseObject(jsonString);
				} catch (JSONException e) {
					// A parse failure comes after the cache is cleared, so a failed string
					// conversion still drops cached values while keeping the old mObj.
					e.printStackTrace();
					return false;
				}
				if (isConfusion) {
					mObj = confusionToRawObject(jsonObj, copyReference);
				} else {
					mObj = (JSONObject) (copyReference ? (JSONObject) jsonObj.clone() : jsonObj);
				}
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage jsonProvider) {
		if (jsonProvider == null) {
			// A null argument makes the object reload from its own JSON. Because copyReference is
			// false, it ends up holding the same instance.
			jsonProvider = this;
		}
		return convertFrom(jsonProvider._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage dest) {
		return convertTo(dest, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage dest, boolean copyReference) {
		if (dest == null) {
			return false;
		}
		// When mObj is null, dest.convertFrom receives null and returns false, so dest is left
		// unchanged.
		return dest.convertFrom(mObj, false, copyReference);
	}

	/**
	 * 获取跳转链接
	 * 
	 * @return jumpUrl String
	 */
	public String getJumpUrl() {
		if (mObj == null) {
			return null;
		}

		// A cached value is kept until a setter, _setField, _setJSONObject, merge or a successful
		// convertFrom clears it. Edits made straight to the JSONObject from _getRawJSONObject
		// don't reach the cache.
		String value = (String) _getFromCache(FIELD_JUMPURL);
		if (value != null) {
			return value;
		}

		value = getJumpUrlObj(mObj);
		// A null result leaves nothing cached, so an absent field is looked up in mObj again on
		// every call.
		_setToCache(FIELD_JUMPURL, value);
		if (value != null) {
			return (String) value;
		}
		return null;

	}

	/**
	 * 获取勋章图标
	 * 
	 * @return medalImg String
	 */
	public String getMedalImg() {
		if (mObj == null) {
			return null;
		}

		// Same lookup order as getJumpUrl: cache first, then mObj, then the result is cached if it
		// is non-null.
		String value = (String) _getFromCache(FIELD_MEDALIMG);
		if (value != null) {
			return value;
		}

		value = getMedalImgObj(mObj);
		_setToCache(FIELD_MEDALIMG, value);
		if (value != null) {
			return (String) value;
		}
		return null;

	}

	public boolean hasChanged() {
		return mChanged;
	}

	public boolean merge(JSONObject jsonObj, boolean isConfusion) {
		if (jsonObj == null) {
			return false;
		}

		// The object is marked changed as soon as a non-null input arrives, before any key is
		// copied.
		mChanged = true;
		try {

			_clearCache();

			if (isConfusion) {
				jsonObj = confusionToRawObject(jsonObj, false);
			}
			// 检查内部数据是否已经初始化.
			checkAndCreate();

			Set<String> keys = jsonObj.keySet();
			// A shallow copy key by key: incoming keys overwrite existing ones, keys not in
			// jsonObj are kept, and values are shared, not cloned.
			for (String key : keys) {
				mObj.put(key, jsonObj.get(key));
			}
			if (mObserver != null) {
				// A null field name tells the observer that several fields may have changed at
				// once.
				mObserver.onChanged(null);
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

		// Calling _getAsObject(false) on a source whose inner object is null gives that source an
		// empty JSONObject, so the merge adds nothing.
		return merge((JSONObject) obj._getAsObject(false), false);
	}

	/**
	 * 设置跳转链接
	 * 
	 * @param value
	 *            String
	 */
	public void setJumpUrl(String value) {
		mChanged = true;
		checkAndCreate();
		// The cache is updated before the JSON write. A null value removes the key from both the
		// cache and mObj, so getJumpUrl then returns null.
		_setToCache(FIELD_JUMPURL, value);
		setJumpUrl(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_JUMPURL);
		}
	}

	/**
	 * 设置勋章图标
	 * 
	 * @param value
	 *            String
	 */
	public void setMedalImg(String value) {
		mChanged = true;
		checkAndCreate();
		// Follows the same order as setJumpUrl: mark changed, ensure mObj exists, update the
		// cache, write, then notify.
		_setToCache(FIELD_MEDALIMG, value);
		setMedalImg(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_MEDALIMG);
		}
	}

	public JSONObject toConfusionObject(JSONObject rawObj, boolean copyReference) {
		if (rawObj == null) {
			return rawObj;
		}
		return copyReference ? (JSONObject) rawObj.clone() : rawObj;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// An instance that has never held an object prints as an empty JSON object.
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

}
