/*
 * Wraps a fastjson JSONObject holding five fields (id as Long; imgUrl, jumpUrl, moreJumpUrl and
 * title as String) and gives typed access to them in two ways: static helpers that work on any
 * JSONObject, and instance getters and setters over the wrapped object mObj. Instances are filled
 * by convertFrom, which accepts a JSONObject, another ConvertibleMessage or a string starting with
 * "{"; every constructor that takes a source and every createFrom overload routes there. Instance
 * getters read through a per-instance value cache. Instance setters update that cache, write mObj
 * through the static setters, set mChanged and notify an optional ChangeObserver. Static name and
 * type maps are built lazily, once per class, by checkAndInitial before any lookup.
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

public class BXClaimTutorials implements ConvertibleMessage,
		RpcJsonProvider, Serializable, Cloneable {

	// 模糊域名：id
	public final static String FIELD_ID = "id";
	public final static String FIELD_ID_CONFUSION = "id";

	// 模糊域名：imgUrl
	public final static String FIELD_IMGURL = "imgUrl";
	public final static String FIELD_IMGURL_CONFUSION = "imgUrl";

	// 模糊域名：jumpUrl
	public final static String FIELD_JUMPURL = "jumpUrl";
	public final static String FIELD_JUMPURL_CONFUSION = "jumpUrl";

	// 模糊域名：moreJumpUrl
	public final static String FIELD_MOREJUMPURL = "moreJumpUrl";
	public final static String FIELD_MOREJUMPURL_CONFUSION = "moreJumpUrl";

	// 模糊域名：title
	public final static String FIELD_TITLE = "title";
	public final static String FIELD_TITLE_CONFUSION = "title";

	// 辅助属性
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Always false, so the overloads that omit isConfusion (message and string constructors,
	 * createFrom, convertFrom, _getAsObject, _getAsJsonObject) pass false.
	 */
	private static final boolean mHasConfusionField = false;

	// 属性
	protected boolean mChanged;
	/**
	 * Null until convertFrom succeeds or checkAndCreate runs. Static getters and setters read and
	 * write it directly, so the cache must be cleared whenever it is replaced.
	 */
	protected JSONObject mObj;
	protected ChangeObserver mObserver;

	// 缓存
	private ConcurrentHashMap<String, Object> mValueCache = null;

	// 构造
	public BXClaimTutorials() {
	}

	public BXClaimTutorials(JSONObject obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}

	/**
	 * Leaves mObj null when convertFrom rejects obj, for example a null input.
	 */
	public BXClaimTutorials(JSONObject obj, boolean isConfusion, boolean isNew) {
		this();
		convertFrom(obj, isConfusion, isNew);
	}

	public BXClaimTutorials(ConvertibleMessage source) {
		this(source, mHasConfusionField, false);
	}

	public BXClaimTutorials(ConvertibleMessage source, boolean isConfusion) {
		this(source, isConfusion, false);
	}

	public BXClaimTutorials(ConvertibleMessage source, boolean isConfusion,
			boolean isNew) {
		this();
		convertFrom(source, isConfusion, isNew);
	}

	/**
	 * checkAndInitial creates mGenricFieldTypeMap empty and never fills it, so this returns null
	 * for every field, known ones included.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null)
			return null;

		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	// 初始化
	private static void checkAndInitial() {
		// Locking on the class and testing mFieldTypeMap inside the lock builds the maps only
		// once; mFieldTypeMap acts as the done flag.
		synchronized (BXClaimTutorials.class) {
			if (mFieldTypeMap != null) {
				return;
			}

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			// Field and confusion names are identical for all five fields, so both lookups map
			// each name to itself.
			mFieldToConfusionMap.put("id", "id");
			mFieldToConfusionMap.put("imgUrl", "imgUrl");
			mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
			mFieldToConfusionMap.put("moreJumpUrl", "moreJumpUrl");
			mFieldToConfusionMap.put("title", "title");

			mConfusionToFieldMap.put("id", "id");
			mConfusionToFieldMap.put("imgUrl", "imgUrl");
			mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
			mConfusionToFieldMap.put("moreJumpUrl", "moreJumpUrl");
			mConfusionToFieldMap.put("title", "title");

			// id is the only Long field; the other four are String, matching the target classes
			// the static getters pass to JsonConverter.
			mFieldTypeMap.put("id", Long.class);
			mFieldTypeMap.put("imgUrl", String.class);
			mFieldTypeMap.put("jumpUrl", String.class);
			mFieldTypeMap.put("moreJumpUrl", String.class);
			mFieldTypeMap.put("title", String.class);

		}
	}

	public static BXClaimTutorials createFrom(JSONObject obj, boolean isConfusion) {
		return createFrom((Object) obj, isConfusion, false);
	}

	public static BXClaimTutorials createFrom(JSONObject obj, boolean isConfusion,
			boolean isNew) {
		return createFrom((Object) obj, isConfusion, isNew);
	}

	public static BXClaimTutorials createFrom(ConvertibleMessage source) {
		return createFrom((Object) source, mHasConfusionField, false);
	}

	public static BXClaimTutorials createFrom(ConvertibleMessage source,
			boolean isConfusion) {
		return createFrom((Object) source, isConfusion, false);
	}

	public static BXClaimTutorials createFrom(ConvertibleMessage source,
			boolean isConfusion, boolean isNew) {
		return createFrom((Object) source, isConfusion, isNew);
	}

	/**
	 * All createFrom overloads end here. Returns null instead of a half-filled instance when
	 * convertFrom rejects the source, for example null, a string not starting with "{", or an
	 * unsupported type.
	 */
	public static BXClaimTutorials createFrom(Object source, boolean isConfusion,
			boolean isNew) {
		BXClaimTutorials out = new BXClaimTutorials();
		return out.convertFrom(source, isConfusion, isNew) ? out : null;
	}

	public static BXClaimTutorials createFrom(String source) {
		return createFrom((Object) source, mHasConfusionField, false);
	}

	public static BXClaimTutorials createFrom(String source, boolean isConfusion) {
		return createFrom((Object) source, isConfusion, false);
	}

	public static BXClaimTutorials createFrom(String source, boolean isConfusion,
			boolean isNew) {
		return createFrom((Object) source, isConfusion, isNew);
	}

	public static Long getId(JSONObject obj) {
		Long out = getIdObj(obj);
		return out != null ? out : null;
	}

	/**
	 * Passes obj.get("id"), or null for a null obj, to JsonConverter with Long as the target. Any
	 * conversion exception is printed and turned into null, so callers cannot tell a missing id
	 * from an unconvertible one.
	 */
	public static Long getIdObj(JSONObject obj) {
		Long out;
		try {
			out = (Long) JsonConverter.jsonObjectToObject(obj == null ? null
					: obj.get("id"), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			out = null;
		}

		return out;
	}

	public static String getImgUrl(JSONObject obj) {
		String out = getImgUrlObj(obj);
		return out != null ? out : null;
	}

	public static String getImgUrlObj(JSONObject obj) {
		String out;
		try {
			out = (String) JsonConverter.jsonObjectToObject(obj == null ? null
					: obj.get("imgUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			out = null;
		}

		return out;
	}

	public static String getJumpUrl(JSONObject obj) {
		String out = getJumpUrlObj(obj);
		return out != null ? out : null;
	}

	public static String getJumpUrlObj(JSONObject obj) {
		String out;
		try {
			out = (String) JsonConverter.jsonObjectToObject(obj == null ? null
					: obj.get("jumpUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			out = null;
		}

		return out;
	}

	public static String getMoreJumpUrl(JSONObject obj) {
		String out = getMoreJumpUrlObj(obj);
		return out != null ? out : null;
	}

	public static String getMoreJumpUrlObj(JSONObject obj) {
		String out;
		try {
			out = (String) JsonConverter.jsonObjectToObject(obj == null ? null
					: obj.get("moreJumpUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			out = null;
		}

		return out;
	}

	public static String getTitle(JSONObject obj) {
		String out = getTitleObj(obj);
		return out != null ? out : null;
	}

	public static String getTitleObj(JSONObject obj) {
		String out;
		try {
			out = (String) JsonConverter.jsonObjectToObject(obj == null ? null
					: obj.get("title"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			out = null;
		}

		return out;
	}

	/**
	 * Reads the provider's RPC JSON object rather than calling its getters; a null provider yields
	 * null without any call.
	 */
	public static Long idFrom(RpcJsonProvider obj) {
		Long out = obj == null ? null : getIdObj(obj._getRpcJSONObject());
		return out != null ? out : null;
	}

	public static String imgUrlFrom(RpcJsonProvider obj) {
		String out = obj == null ? null : getImgUrlObj(obj._getRpcJSONObject());
		return out != null ? out : null;
	}

	public static String jumpUrlFrom(RpcJsonProvider obj) {
		String out = obj == null ? null : getJumpUrlObj(obj._getRpcJSONObject());
		return out != null ? out : null;
	}

	public static String moreJumpUrlFrom(RpcJsonProvider obj) {
		String out = obj == null ? null : getMoreJumpUrlObj(obj
				._getRpcJSONObject());
		return out != null ? out : null;
	}

	/**
	 * A null source removes the key instead of storing a JSON null, so after setId(null, obj)
	 * obj.containsKey("id") is false. A null obj is ignored.
	 */
	public static void setId(Long source, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (source == null) {
				obj.remove("id");
			} else
				obj.put("id", (Long) (source == null ? null : source));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setImgUrl(String source, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (source == null) {
				obj.remove("imgUrl");
			} else
				obj.put("imgUrl", (String) (source == null ? null : source));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setJumpUrl(String source, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (source == null) {
				obj.remove("jumpUrl");
			} else
				obj.put("jumpUrl", (String) (source == null ? null : source));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setMoreJumpUrl(String source, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (source == null) {
				obj.remove("moreJumpUrl");
			} else
				obj.put("moreJumpUrl",
						(String) (source == null ? null : source));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setTitle(String source, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (source == null) {
				obj.remove("title");
			} else
				obj.put("title", (String) (source == null ? null : source));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String titleFrom(RpcJsonProvider obj) {
		String out = obj == null ? null : getTitleObj(obj._getRpcJSONObject());
		return out != null ? out : null;
	}

	/**
	 * Must run whenever mObj is replaced or bulk-modified; otherwise getters would keep returning
	 * values from the previous JSON.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	/**
	 * Returns the key set of the shared static map itself, not a copy, so every instance gets the
	 * same set.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(mHasConfusionField);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject) _getAsObject(isConfusion, false);
	}

	/**
	 * _getDefalutField returns null in this class, so this returns null without reading any field;
	 * _getAsString behaves the same way.
	 */
	@Override
	public Number _getAsNumber() {
		String default_field = _getDefalutField();
		if (default_field == null)
			return null;

		try {
			return (Number) JsonConverter.jsonObjectToObject(
					_getField(default_field), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(mHasConfusionField, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	/**
	 * With a null mObj this first creates and stores an empty JSONObject, so even a read leaves
	 * the instance with a non-null mObj, and isConfusion is ignored on that path. With isNew true
	 * the caller gets a clone rather than mObj itself.
	 */
	@Override
	public Object _getAsObject(boolean isConfusion, boolean isNew) {
		JSONObject out = mObj;

		if (out == null) {
			checkAndCreate();
			out = mObj;
			return isNew ? out.clone() : out;
		}

		// toConfusionObject only returns its input or a clone, so both branches yield the same
		// result.
		return isConfusion ? toConfusionObject(out, isNew)
				: (isNew ? out.clone() : out);
	}

	@Override
	public String _getAsString() {
		String default_field = _getDefalutField();
		if (default_field == null)
			return null;

		try {
			return (String) JsonConverter.jsonObjectToObject(
					_getField(default_field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Returns null for any name that is not one of the five fields.
	 */
	public String _getConfusionName(String name) {
		checkAndInitial();
		String out = mFieldToConfusionMap.get(name);
		return out != null ? out : null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String field) {
		// Reads the raw JSON value with no type conversion and without using the cache.
		return mObj == null ? null : mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null)
			return null;

		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	protected Object _getFromCache(String field) {
		if (mValueCache == null) {
			return null;
		}

		return mValueCache.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String name) {
		checkAndInitial();
		String out = mConfusionToFieldMap.get(name);
		return out != null ? out : null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Clears the field's cache entry before writing, so the next getter call converts again from
	 * mObj. The value is stored after JsonConverter.objectToJSONObject with its runtime class. On
	 * JSONException this returns false without notifying the observer, although mChanged is
	 * already true.
	 */
	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		this.checkAndCreate();
		_setToCache(field, null);
		try {
			mObj.put(field, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		ChangeObserver ob = mObserver;
		if (ob != null) {
			ob.onChanged(field);
		}

		return true;
	}

	/**
	 * Replaces the wrapped object as given, null included, and clears the cache, but leaves
	 * mChanged unchanged and does not notify the observer.
	 */
	public BXClaimTutorials _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(ChangeObserver observer) {
		mObserver = observer;
	}

	/**
	 * ConcurrentHashMap rejects null values, so null here means remove. The map is created only
	 * for a non-null value, so removing an entry on an instance without a cache allocates nothing.
	 */
	protected void _setToCache(String field, Object value) {
		if (mValueCache == null) {
			// 仅当需要缓存信息时进行初始化
			if (value == null) {
				return;
			} else {
				mValueCache = new ConcurrentHashMap<String, Object>();
			}
		}

		if (value != null) {
			mValueCache.put(field, value);
		} else {
			mValueCache.remove(field);
		}
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Passes isNew true, so convertFrom stores a clone of mObj instead of sharing it. If mObj is
	 * null, convertFrom rejects it and the clone also starts with a null mObj.
	 */
	@Override
	public Object clone() {
		return new BXClaimTutorials(mObj, false, true);
	}

	public BXClaimTutorials cloneThis() {
		return (BXClaimTutorials) clone();
	}

	/**
	 * Names map to themselves, so this only returns source or, with isNew true, its clone.
	 */
	public JSONObject confusionToRawObject(JSONObject source, boolean isNew) {
		if (source == null) {
			return null;
		}

		return isNew ? (JSONObject) source.clone() : source;
	}

	@Override
	public boolean convertFrom(Object source) {
		return convertFrom(source, mHasConfusionField, false);
	}

	@Override
	public boolean convertFrom(Object source, boolean isConfusion) {
		return convertFrom(source, isConfusion, false);
	}

	/**
	 * Returns false for null without changing any state. For any other source mChanged is reset to
	 * false first, even when the type is then unsupported and false is returned.
	 */
	@Override
	public boolean convertFrom(Object source, boolean isConfusion, boolean isNew) {
		if (source == null) {
			return false;
		}

		mChanged = false;
		if (source instanceof JSONObject) {
			_clearCache();
			JSONObject input = (JSONObject) source;
			mObj = isConfusion ? confusionToRawObject(input, isNew) : (isNew ? (JSONObject) input
					.clone() : input);

			return true;
		} else if (source instanceof ConvertibleMessage) {
			_clearCache();
			// Asks the source for its raw JSON and forwards isNew. The result is cast to
			// JSONObject, so a source that returns another type throws ClassCastException.
			this.mObj = (JSONObject) ((ConvertibleMessage) source)
					._getAsObject(false, isNew);
			return true;
		}

		if (source instanceof String) {
			String src = (String) source;
			// Only text starting with "{" is parsed, so leading whitespace or a JSON array returns
			// false. Malformed JSON after "{" returns false.
			if (src.startsWith("{")) {
				// The cache is cleared before parsing, so on a parse failure mObj is kept but
				// cached values are dropped and later read again from it.
				_clearCache();
				JSONObject input;
				try {
					input = JSONObject.parseObject(src);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				mObj = isConfusion ? confusionToRawObject(input, isNew) : (isNew ? (JSONObject) input
						.clone() : input);

				return true;
			}
		}

		return false;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage source) {
		// A null source makes this reload from its own JSON. With isConfusion true on both sides
		// and identity name maps, reloading from itself keeps the same mObj, clears the cache and
		// resets mChanged to false.
		return convertFrom((source == null ? this : source)._getAsObject(true),
				true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target) {
		return convertTo(target, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target, boolean isConfusion) {
		// Returns false for a null target; otherwise returns the target's convertFrom result for
		// this instance's mObj.
		return target == null ? false : target.convertFrom(mObj, false,
				isConfusion);
	}

	/**
	 * Returns null when there is no JSON. The first call converts through getIdObj and caches the
	 * result; later calls skip conversion until a setter, merge or convertFrom replaces or clears
	 * the entry. A missing or unconvertible id is never cached, so those cases convert again on
	 * every call.
	 */
	public Long getId() {
		if (mObj == null) {
			return null;
		}

		// 检查缓存
		Long out = (Long) this._getFromCache("id");
		if (out != null) {
			return out;
		}

		out = getIdObj(mObj);
		_setToCache("id", out);
		return out != null ? out : null;
	}

	public String getImgUrl() {
		if (mObj == null) {
			return null;
		}

		// 检查缓存
		String out = (String) this._getFromCache("imgUrl");
		if (out != null) {
			return out;
		}

		out = getImgUrlObj(mObj);
		_setToCache("imgUrl", out);
		return out != null ? out : null;
	}

	public String getJumpUrl() {
		if (mObj == null) {
			return null;
		}

		// 检查缓存
		String out = (String) this._getFromCache("jumpUrl");
		if (out != null) {
			return out;
		}

		out = getJumpUrlObj(mObj);
		_setToCache("jumpUrl", out);
		return out != null ? out : null;
	}

	public String getMoreJumpUrl() {
		if (mObj == null) {
			return null;
		}

		// 检查缓存
		String out = (String) this._getFromCache("moreJumpUrl");
		if (out != null) {
			return out;
		}

		out = getMoreJumpUrlObj(mObj);
		_setToCache("moreJumpUrl", out);
		return out != null ? out : null;
	}

	public String getTitle() {
		if (mObj == null) {
			return null;
		}

		// 检查缓存
		String out = (String) this._getFromCache("title");
		if (out != null) {
			return out;
		}

		out = getTitleObj(mObj);
		_setToCache("title", out);
		return out != null ? out : null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies each top-level key of source into mObj, overwriting existing keys and keeping the
	 * rest; nested objects are put as they are, not merged. Example: mObj {"id":1,"title":"a"}
	 * merged with {"title":"b"} gives {"id":1,"title":"b"}.
	 */
	public boolean merge(JSONObject source, boolean isConfusion) {
		if (source == null) {
			return false;
		}

		// mChanged is set even if the merge then fails with a JSONException.
		mChanged = true;
		try {
			_clearCache();

			JSONObject tmp = isConfusion ? confusionToRawObject(source, false)
					: source;

			this.checkAndCreate();
			for (String field : tmp.keySet()) {
				mObj.put(field, tmp.get(field));
			}

			ChangeObserver ob = mObserver;
			if (ob != null) {
				// A null field name tells the observer that more than one field may have changed.
				ob.onChanged(null);
			}

			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(ConvertibleMessage source) {
		// On a source of this class, _getAsObject(false) hands over that source's mObj itself,
		// creating an empty one first if it was null.
		return source == null ? false : merge(
				(JSONObject) source._getAsObject(false), false);
	}

	/**
	 * The cache is updated before the JSON write and the observer runs last, so onChanged sees
	 * both already holding the new value. A null source removes both the cache entry and the JSON
	 * key.
	 */
	public void setId(Long source) {
		mChanged = true;
		checkAndCreate();
		_setToCache("id", source);
		BXClaimTutorials.setId(source, mObj);

		ChangeObserver ob = mObserver;
		if (ob != null) {
			ob.onChanged("id");
		}
	}

	public void setImgUrl(String source) {
		mChanged = true;
		checkAndCreate();
		_setToCache("imgUrl", source);
		BXClaimTutorials.setImgUrl(source, mObj);

		ChangeObserver ob = mObserver;
		if (ob != null) {
			ob.onChanged("imgUrl");
		}
	}

	public void setJumpUrl(String source) {
		mChanged = true;
		checkAndCreate();
		_setToCache("jumpUrl", source);
		BXClaimTutorials.setJumpUrl(source, mObj);

		ChangeObserver ob = mObserver;
		if (ob != null) {
			ob.onChanged("jumpUrl");
		}
	}

	public void setMoreJumpUrl(String source) {
		mChanged = true;
		checkAndCreate();
		_setToCache("moreJumpUrl", source);
		BXClaimTutorials.setMoreJumpUrl(source, mObj);

		ChangeObserver ob = mObserver;
		if (ob != null) {
			ob.onChanged("moreJumpUrl");
		}
	}

	public void setTitle(String source) {
		mChanged = true;
		checkAndCreate();
		_setToCache("title", source);
		BXClaimTutorials.setTitle(source, mObj);

		ChangeObserver ob = mObserver;
		if (ob != null) {
			ob.onChanged("title");
		}
	}

	/**
	 * With identity name maps this just returns source or, with isNew true, its clone.
	 */
	public JSONObject toConfusionObject(JSONObject source, boolean isNew) {
		if (source == null) {
			return null;
		}

		return isNew ? (JSONObject) source.clone() : source;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// An instance with no JSON yet prints as "{}" without creating mObj, unlike _getAsObject.
		return mObj == null ? "{}" : mObj.toString();
	}

}
