/*
 * Wraps a fastjson JSONObject as a message with two fields: supportedProductList, a list of
 * BXAssistClaimProduct, and title, a string. Static helpers read and write these fields on any
 * JSONObject through JsonConverter, and the instance getters and setters call them on the backing
 * object mObj. Typed getter results are memoized in a per-instance cache that each write path
 * clears or updates. Setters also mark the instance changed and notify an optional ChangeObserver.
 * Field-type and name tables are static and built lazily, and the *_CONFUSION names equal the raw
 * names, so name conversion only returns the object or a clone.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXAssistClaimInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable
{
	public static final String FIELD_SUPPORTEDPRODUCTLIST = "supportedProductList";

	public static final String FIELD_TITLE = "title";

	/**
	 * Each confusion name is the same string as its raw name, so both name maps below map every
	 * field to itself.
	 */
	public static final String FIELD_SUPPORTEDPRODUCTLIST_CONFUSION = FIELD_SUPPORTEDPRODUCTLIST;

	public static final String FIELD_TITLE_CONFUSION = FIELD_TITLE;

	/**
	 * Field name to declared Java type. This map and the three below stay null until
	 * checkAndInitial builds all four under the class lock, and the null check on this map alone
	 * decides whether they are built.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;

	/**
	 * Holds element types for generic fields only; supportedProductList is the one entry, so a
	 * lookup for title returns null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	private static HashMap<String, String> mFieldToConfusionMap;

	private static HashMap<String, String> mConfusionToFieldMap;

	private static final boolean mHasConfusionField = false;

	protected ChangeObserver mObserver;

	/**
	 * Set true by every setter, by _setField and by merge; reset to false by convertFrom on any
	 * non-null input, even one it then rejects.
	 */
	protected boolean mChanged;

	/**
	 * Backing JSON, null until a write, a conversion or _getAsObject creates it; _getRawJSONObject
	 * and _getRpcJSONObject hand out this same object.
	 */
	protected JSONObject mObj;

	/**
	 * Created only when a non-null value is first cached; ConcurrentHashMap rejects null values,
	 * which is why _setToCache turns null into a removal.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Leaves mObj null, so the getters return null and toString gives {} until data is set.
	 */
	public BXAssistClaimInfo()
	{}

	public BXAssistClaimInfo(JSONObject jsonObject, boolean isConfusion)
	{
		this(jsonObject, isConfusion, false);
	}

	/**
	 * The boolean from convertFrom is dropped, so a null or unparsable argument leaves an empty
	 * instance instead of failing.
	 */
	public BXAssistClaimInfo(JSONObject jsonObject, boolean isConfusion, boolean cloneIfAlreadyObject) {
		this();
		convertFrom(jsonObject, isConfusion, cloneIfAlreadyObject);
	}

	public BXAssistClaimInfo(ConvertibleMessage msg)
	{
		this(msg, false, false);
	}

	public BXAssistClaimInfo(ConvertibleMessage msg, boolean isConfusion)
	{
		this(msg, isConfusion, false);
	}

	public BXAssistClaimInfo(ConvertibleMessage msg, boolean isConfusion, boolean cloneIfAlreadyObject) {
		this();
		convertFrom(msg, isConfusion, cloneIfAlreadyObject);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if (field == null)
		{
		  return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
  		}

	/**
	 * Builds the tables at most once, because later calls see mFieldTypeMap set and return at
	 * once; every static lookup calls it first, so callers need no setup.
	 */
	private static void checkAndInitial()
	{
		synchronized (BXAssistClaimInfo.class)
		{
			if (mFieldTypeMap != null)
			{
			  return;
			}
			 mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_SUPPORTEDPRODUCTLIST, FIELD_SUPPORTEDPRODUCTLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_SUPPORTEDPRODUCTLIST_CONFUSION, FIELD_SUPPORTEDPRODUCTLIST);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);

			mFieldTypeMap.put(FIELD_SUPPORTEDPRODUCTLIST, List.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);

			mGenricFieldTypeMap.put(FIELD_SUPPORTEDPRODUCTLIST, new Class[] { BXAssistClaimProduct.class });
		}
	}

	public static BXAssistClaimInfo createFrom(JSONObject jsonObject, boolean isConfusion)
	{
		return createFrom((Object) jsonObject, isConfusion, false);
	}

	public static BXAssistClaimInfo createFrom(JSONObject jsonObject, boolean isConfusion, boolean cloneIfAlreadyObject)
	{
		return createFrom((Object) jsonObject, isConfusion, cloneIfAlreadyObject);
	}

	public static BXAssistClaimInfo createFrom(ConvertibleMessage msg)
	{
		return createFrom((Object) msg, false, false);
	}

	public static BXAssistClaimInfo createFrom(ConvertibleMessage msg, boolean isConfusion)
	{
		return createFrom((Object) msg, isConfusion, false);
	}

	public static BXAssistClaimInfo createFrom(ConvertibleMessage msg, boolean isConfusion, boolean cloneIfAlreadyObject)
	{
		return createFrom((Object) msg, isConfusion, cloneIfAlreadyObject);
	}

	/**
	 * Returns null when conversion fails, for example for null, or for the string "[1]", which
	 * does not start with "{".
	 */
	public static BXAssistClaimInfo createFrom(Object o, boolean isConfusion, boolean cloneIfAlreadyObject)
	{
		BXAssistClaimInfo obj = new BXAssistClaimInfo();
		if (obj.convertFrom(o, isConfusion, cloneIfAlreadyObject))
		{
		  return obj;
		}
		return null;
	}

	public static BXAssistClaimInfo createFrom(String jsonString)
	{
		return createFrom((Object) jsonString, false, false);
	}

	public static BXAssistClaimInfo createFrom(String jsonString, boolean isConfusion)
	{
  		return createFrom((Object) jsonString, isConfusion, false);
	}

	public static BXAssistClaimInfo createFrom(String jsonString, boolean isConfusion, boolean cloneIfAlreadyObject)
	{
 		return createFrom((Object) jsonString, isConfusion, cloneIfAlreadyObject);
	}

	/**
	 * Returns what getSupportedProductListObj returns; null covers a null object, a missing field,
	 * and a conversion error, which is printed rather than thrown.
	 */
	public static List<BXAssistClaimProduct> getSupportedProductList(JSONObject jsonObject)
	{
		List<BXAssistClaimProduct> ret = getSupportedProductListObj(jsonObject);
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	public static List<BXAssistClaimProduct> getSupportedProductListObj(JSONObject jsonObject)
	{
		List<BXAssistClaimProduct> value = null;
		try
		{
			Object o = null;
			o = jsonObject == null ? null : jsonObject.get(FIELD_SUPPORTEDPRODUCTLIST);
			// The element type BXAssistClaimProduct comes from the generic-type table so
			// JsonConverter can build typed items.
			value = (List<BXAssistClaimProduct>) JsonConverter.jsonObjectToObject(o, List.class,
					_getGenricFieldTypeStatic(FIELD_SUPPORTEDPRODUCTLIST), 0, false);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return value;
	}

	public static String getTitle(JSONObject jsonObject)
	{
		String ret = getTitleObj(jsonObject);
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	public static String getTitleObj(JSONObject jsonObject)
	{
		String value = null;
		try
		{
			Object o = null;
			o = jsonObject == null ? null : jsonObject.get(FIELD_TITLE);
			value = (String) JsonConverter.jsonObjectToObject(o, String.class, null, 0, false);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return value;
	}

	/**
	 * A null value removes the key rather than storing a JSON null; a null jsonObject makes the
	 * call a no-op.
	 */
	public static void setSupportedProductList(List<BXAssistClaimProduct> value, JSONObject jsonObject)
	{
		if (jsonObject == null)
		{
		  return;
		}
		try
		{
			if (value == null)
			{
				jsonObject.remove(FIELD_SUPPORTEDPRODUCTLIST);
			}
			else
			{
				JSONArray arr1 = null;
				if (value != null)
				{
					arr1 = value == null ? null : new JSONArray();
				}
				if (value != null)
				{
					for (BXAssistClaimProduct item : value)
					{
						// Each item is stored as the result of its _getAsObject(false), and null
						// items stay as null entries so list positions are kept.
						arr1.add((item == null ? null : item._getAsObject(false)));
					}
				}
				jsonObject.put(FIELD_SUPPORTEDPRODUCTLIST, arr1);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void setTitle(String value, JSONObject jsonObject)
	{
		if (jsonObject == null)
		{
		  return;
		}
		try
		{
			if (value == null)
			{
				jsonObject.remove(FIELD_TITLE);
			}
			else
			{
				jsonObject.put(FIELD_TITLE, value);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Reads from the provider's RPC JSON object, and a null provider yields null.
	 */
	public static List<BXAssistClaimProduct> supportedProductListFrom(RpcJsonProvider jsonProvider)
	{
		List<BXAssistClaimProduct> ret = (jsonProvider == null ? null : getSupportedProductListObj(jsonProvider._getRpcJSONObject()));
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	public static String titleFrom(RpcJsonProvider jsonProvider)
	{
		String ret = (jsonProvider == null ? null : getTitleObj(jsonProvider._getRpcJSONObject()));
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	protected void _clearCache()
	{
		if (mValueCache != null)
		{
		  mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		// Returns a live key view of the shared static map, not a copy, so it lists the same two
		// names for every instance.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion)
	{
		return (JSONObject) _getAsObject(isConfusion, false);
	}

	@Override
	public Number _getAsNumber()
	{
		// _getDefalutField returns null here, so this method returns null unless a subclass names
		// a default field.
		String field = _getDefalutField();
		if (field == null)
		{
			return null;
		}
		Object o = _getField(field);
		try
		{
			return (Number) JsonConverter.jsonObjectToObject(o, Number.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject()
	{
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion)
	{
		return _getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion, boolean cloneIfAlreadyObject)
	{
		// When mObj is null the call creates and keeps an empty JSONObject, so even a read leaves
		// the instance non-empty; isConfusion does not matter there because confusion names equal
		// raw names.
		Object ret = mObj;
		if (ret == null)
		{
			checkAndCreate();
			ret = cloneIfAlreadyObject ? mObj.clone() : mObj;
			return ret;
		}
		if (!isConfusion)
		{
		  return cloneIfAlreadyObject ? mObj.clone() : ret;
		}

		// toConfusionObject renames nothing, so this returns mObj or its clone, just like the
		// branch above.
		return toConfusionObject(mObj, cloneIfAlreadyObject);
	}

	@Override
	public String _getAsString()
	{
		// Like _getAsNumber, this returns null here because no default field is named.
		String field = _getDefalutField();
		if (field == null)
		{
			return null;
		}
		Object o = _getField(field);
		try
		{
		  return (String) JsonConverter.jsonObjectToObject(o, String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String fieldName)
	{
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(fieldName);
		if (ret != null)
		{
		  return ret;
		}
		return null;
	}

	@Override
	public String _getDefalutField()
	{
		return null;
	}

	@Override
	public Object _getField(String rawName)
	{
		// Reads the raw JSON value, bypassing the typed cache and JsonConverter.
		if (mObj == null)
		{
		  return null;
		}
		return mObj.get(rawName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName)
	{
		if (fieldName == null)
		{
		  return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	protected Object _getFromCache(String fieldName)
	{
		if (mValueCache == null)
		{
		  return null;
		}

		return mValueCache.get(fieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Returns the live backing object; edits made through it skip the cache, mChanged and the
	 * observer, so a cached title or list can go stale.
	 */
	public JSONObject _getRawJSONObject()
	{
	    return mObj;
	}

	public String _getRawName(String confusionName)
	{
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if (ret != null)
		{
		  return ret;
		}
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject()
	{
	    return mObj;
	}

	@Override
	public boolean _setField(String rawName, Object value)
	{
		// mChanged is set before the write, so it stays true even when the put fails and false is
		// returned.
		mChanged = true;
		checkAndCreate();

		// Drops only this field's cache entry, so the next typed getter reconverts from mObj
		// instead of returning the old value.
		_setToCache(rawName, null);
		try
		{
		  mObj.put(rawName, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return false;
		}

		// The observer hears of the change only after the value is in mObj, and not at all when
		// the put fails.
		if (mObserver != null)
		{
		  mObserver.onChanged(rawName);
		}
		return true;
	}

	/**
	 * Swaps the backing object by reference and clears the whole cache; mChanged and the observer
	 * are left untouched.
	 */
	public BXAssistClaimInfo _setJSONObject(JSONObject mObj)
	{
		_clearCache();
		this.mObj = mObj;
		return this;
	}

	public void _setObjectObserver(ChangeObserver observer)
	{
		this.mObserver = observer;
	}

	protected void _setToCache(String fieldName, Object value)
	{
		if (mValueCache == null)
		{
			// With no cache yet there is nothing to remove, so a null value does not create the
			// map.
			if (value == null)
			{
			  return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null)
		{
		  mValueCache.put(fieldName, value);
		}
		else
		{
		  mValueCache.remove(fieldName);
		}
	}

	protected void checkAndCreate()
	{
		if (mObj == null)
		{
		  mObj = new JSONObject();
		}
	}

	@Override
	public Object clone()
	{
		// Copies the data through JSONObject.clone, while the observer, change flag and cache are
		// not carried over. With mObj null, convertFrom gets null and the clone stays empty.
		return new BXAssistClaimInfo(mObj, false, true);
	}

	public BXAssistClaimInfo cloneThis()
	{
		return (BXAssistClaimInfo) clone();
	}

	/**
	 * No renaming is needed because every confusion name equals its raw name; only the clone flag
	 * has an effect.
	 */
	public JSONObject confusionToRawObject(JSONObject src, boolean cloneIfAlreadyObject)
	{
		if (src == null)
		{
		  return src;
		}
		return cloneIfAlreadyObject ? (JSONObject) src.clone() : (JSONObject) src;
	}

	@Override
	public boolean convertFrom(Object o)
	{
		return convertFrom(o, false, false);
	}

	@Override
	public boolean convertFrom(Object o, boolean isConfusion)
	{
		return convertFrom(o, isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object o, boolean isConfusion, boolean cloneIfAlreadyObject)
	{
		// A null input returns false before mChanged or mObj is touched.
		if (o == null)
		{
			return false;
		}

		// Reset before the type checks, so a rejected string such as "abc" still clears the flag
		// while mObj is kept.
		mChanged = false;
		if (o instanceof JSONObject)
		{
			_clearCache();
			JSONObject newObj = (JSONObject) o;
			// Without cloneIfAlreadyObject the caller's object is shared, and the caller's later
			// edits show through this instance.
			newObj = isConfusion ? confusionToRawObject(newObj, cloneIfAlreadyObject)
					: (cloneIfAlreadyObject ? (JSONObject) newObj.clone() : newObj);
			mObj = newObj;
			return true;
		}
		if (o instanceof ConvertibleMessage)
		{
			_clearCache();
			ConvertibleMessage msg = (ConvertibleMessage) o;
			// Takes the other message's raw, non-confusion object, cloned only if asked.
			mObj = (JSONObject) msg._getAsObject(false, cloneIfAlreadyObject);
			return true;
		}
		if (o instanceof String)
		{
			String str = (String) o;
			// Only text starting with "{" is parsed; leading whitespace, arrays and other text fall
			// through to return false and leave mObj as it was. Malformed JSON after "{" returns
			// false.
			if (str.startsWith("{"))
			{
			  _clearCache();
			  JSONObject newObj;
			  try
			  {
			    newObj = JSONObject.parseObject(str);
			  }
			  catch (JSONException e)
			  {
			    e.printStackTrace();
			    return false;
			  }
			  newObj = isConfusion ? confusionToRawObject(newObj, cloneIfAlreadyObject)
					: (cloneIfAlreadyObject ? (JSONObject) newObj.clone() : newObj);
			  mObj = newObj;
			  return true;
			}
		}

		return false;
	  }

	@Override
	public boolean convertFromSuper(ConvertibleMessage value)
	{
		// With null this re-reads itself: _getAsObject(true) returns mObj itself, so convertFrom
		// keeps the same object, clears the cache and resets mChanged to false.
		ConvertibleMessage obj = value == null ? this : value;
		return convertFrom(obj._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage value)
	{
		return convertTo(value, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage value, boolean isConfusion)
	{
		if (value == null)
		{
		  return false;
		}
		return value.convertFrom(mObj, false, isConfusion);
	}

	/**
	 * A cached list is returned as is, but a null result is not cached, so a missing field is
	 * reconverted on every call.
	 */
	public List<BXAssistClaimProduct> getSupportedProductList()
	{
		if (mObj == null)
		{
		  return null;
		}
		@SuppressWarnings("unchecked")
		List<BXAssistClaimProduct> value = (List<BXAssistClaimProduct>) _getFromCache(FIELD_SUPPORTEDPRODUCTLIST);
		if (value != null)
		{
		  return value;
		}
		value = getSupportedProductListObj(mObj);
		_setToCache(FIELD_SUPPORTEDPRODUCTLIST, value);
		if (value != null)
		{
			return value;
		}
		return null;
	}

	public String getTitle()
	{
		if (mObj == null)
		{
		  return null;
		}
		// Same cache rule as getSupportedProductList: only non-null titles are memoized.
		String value = (String) _getFromCache(FIELD_TITLE);
		if (value != null)
		{
		  return value;
		}
		value = getTitleObj(mObj);
		_setToCache(FIELD_TITLE, value);
		if (value != null)
		{
			return value;
		}
		return null;
	}

	public boolean hasChanged()
	{
		return mChanged;
	}

	/**
	 * Copies the source's top-level keys over mObj: shared keys are overwritten, other keys are
	 * kept, and values are stored by reference. The whole cache is cleared because any field may
	 * change.
	 */
	public boolean merge(JSONObject jsonObject, boolean isConfusion)
	{
		if (jsonObject == null)
		{
		   return false;
		}

		mChanged = true;
		try
		{
			_clearCache();
			JSONObject srcObj = jsonObject;
			if (isConfusion)
			{
			  srcObj = confusionToRawObject(srcObj, false);
			}
			checkAndCreate();
			for (String key : srcObj.keySet())
			{
			  mObj.put(key, srcObj.get(key));
			}
			if (mObserver != null)
			{
			  // Passes null rather than one field name, because several keys may have changed.
			  mObserver.onChanged(null);
			}
			return true;
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(ConvertibleMessage msg)
	{
		if (msg == null)
		{
		  return false;
		}
		// Merges the other message's raw object, not a copy of it.
		JSONObject jsonObject = (JSONObject) msg._getAsObject(false);
		return merge(jsonObject, false);
	}

	public void setSupportedProductList(List<BXAssistClaimProduct> value)
	{
		// Caches the given list before writing it, so a following getter returns this same list
		// object rather than one rebuilt from mObj.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SUPPORTEDPRODUCTLIST, value);
		setSupportedProductList(value, mObj);
		if (mObserver != null)
		{
		  mObserver.onChanged(FIELD_SUPPORTEDPRODUCTLIST);
		}
	}

	public void setTitle(String value)
	{
		// Same order as setSupportedProductList: cache, then JSON, then observer, so the observer
		// reads the new title.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, value);
		setTitle(value, mObj);
		if (mObserver != null)
		{
		  mObserver.onChanged(FIELD_TITLE);
		}
	}

	public JSONObject toConfusionObject(JSONObject src, boolean cloneIfAlreadyObject)
	{
		if (src == null)
		{
		  return src;
		}
		return cloneIfAlreadyObject ? (JSONObject) src.clone() : (JSONObject) src;
	}

	public String toJSONString()
	{
		return toString();
	}

	@Override
	public String toString()
	{
		// Unlike _getAsObject, this does not create mObj when it is null.
		if (mObj == null)
		{
			return "{}";
		}
		return mObj.toString();
	}
}
