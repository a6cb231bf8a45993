/*
 * Wraps a fastjson JSONObject holding five keys (bannerUrl, bulletinBoard, changeHistoryUrl,
 * groupConservationUrl, notice) and gives typed, cached access to them. Static getters and setters
 * read or write one key of any JSONObject through JsonConverter. The instance getters and setters
 * work on the backing mObj, keep a per-instance value cache in step and notify an optional
 * ChangeObserver. Data comes in through createFrom, the constructors, convertFrom, merge or
 * _setJSONObject, which replace or extend mObj and clear the cache, and goes out through
 * _getAsObject, convertTo or toString. Field names and types live in static maps that
 * checkAndInitial fills once, on first need.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXInsureConservationPage implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable
{
	/**
	 * The four static maps start null and are filled together by checkAndInitial;
	 * mGenricFieldTypeMap gets no entries there.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static final boolean mHasConfusionField = false;

	public static final String FIELD_BANNERURL = "bannerUrl";
	public static final String FIELD_BULLETINBOARD = "bulletinBoard";
	public static final String FIELD_CHANGEHISTORYURL = "changeHistoryUrl";
	public static final String FIELD_GROUPCONSERVATIONURL = "groupConservationUrl";
	public static final String FIELD_NOTICE = "notice";
	/**
	 * Each *_CONFUSION constant holds the same text as its plain constant, so the name maps map
	 * every field to itself and the confusion conversions rename no keys.
	 */
	public static final String FIELD_BANNERURL_CONFUSION = "bannerUrl";
	public static final String FIELD_BULLETINBOARD_CONFUSION = "bulletinBoard";
	public static final String FIELD_CHANGEHISTORYURL_CONFUSION = "changeHistoryUrl";
	public static final String FIELD_GROUPCONSERVATIONURL_CONFUSION = "groupConservationUrl";
	public static final String FIELD_NOTICE_CONFUSION = "notice";



	/**
	 * Backing JSON object; null until a conversion, _setJSONObject or checkAndCreate sets it.
	 * Instance getters return null while it is null, and setters create it.
	 */
	protected JSONObject mObj;

    protected ChangeObserver mObserver;

	/**
	 * Set true by the instance setters, _setField and merge; reset to false by convertFrom.
	 */
	protected boolean mChanged;

	/**
	 * Created lazily and keyed by field name. It holds only non-null values and is cleared
	 * whenever mObj is replaced or merged into. Edits made directly on the object returned by
	 * _getRawJSONObject or _getRpcJSONObject go around it, so a getter can keep returning a value
	 * it cached earlier.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * A null field gives null. Because checkAndInitial adds nothing to mGenricFieldTypeMap, every
	 * lookup also returns null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if (field == null)
			return null;

		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Reads from any provider's RPC JSON object, so it works without a BXInsureConservationPage
	 * instance; a null provider gives null.
	 */
	public static String bannerUrlFrom(RpcJsonProvider object)
	{
		String var = null;
		if (object == null)
			var = null;
		else
			var = getBannerUrlObj(object._getRpcJSONObject());

		if (var != null)
			return var;
		return null;
	}

	/**
	 * Builds a new BXBulletinBoard from the provider's JSON on every call; nothing is cached here.
	 */
	public static BXBulletinBoard bulletinBoardFrom(RpcJsonProvider object)
	{
		BXBulletinBoard var = null;
		if (object == null)
			var = null;
		else
			var = getBulletinBoardObj(object._getRpcJSONObject());

		if (var != null)
			return var;
		return null;
	}

	public static String changeHistoryUrlFrom(RpcJsonProvider object)
	{
		String var = null;
		if (object == null)
			var = null;
		else
			var = getChangeHistoryUrlObj(object._getRpcJSONObject());

		if (var != null)
			return var;
		return null;
	}

	/**
	 * Builds the maps once under the class lock, so two threads making the first call at once
	 * don't both fill them. Every static-map reader in this class calls this first.
	 */
	private static void checkAndInitial()
	{
		synchronized (BXInsureConservationPage.class)
		{
			// mFieldTypeMap serves as the done flag, so this check has to test a map that is
			// assigned in this block.
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_BANNERURL, FIELD_BANNERURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BULLETINBOARD, FIELD_BULLETINBOARD_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CHANGEHISTORYURL, FIELD_CHANGEHISTORYURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_GROUPCONSERVATIONURL, FIELD_GROUPCONSERVATIONURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NOTICE, FIELD_NOTICE_CONFUSION);
            mConfusionToFieldMap.put(FIELD_BANNERURL_CONFUSION, FIELD_BANNERURL);
            mConfusionToFieldMap.put(FIELD_BULLETINBOARD_CONFUSION, FIELD_BULLETINBOARD);
            mConfusionToFieldMap.put(FIELD_CHANGEHISTORYURL_CONFUSION, FIELD_CHANGEHISTORYURL);
            mConfusionToFieldMap.put(FIELD_GROUPCONSERVATIONURL_CONFUSION, FIELD_GROUPCONSERVATIONURL);
            mConfusionToFieldMap.put(FIELD_NOTICE_CONFUSION, FIELD_NOTICE);
            // bulletinBoard is the only non-String type here; _getFieldType reports these classes.
            mFieldTypeMap.put(FIELD_BANNERURL, String.class);
            mFieldTypeMap.put(FIELD_BULLETINBOARD, BXBulletinBoard.class);
            mFieldTypeMap.put(FIELD_CHANGEHISTORYURL, String.class);
            mFieldTypeMap.put(FIELD_GROUPCONSERVATIONURL, String.class);
            mFieldTypeMap.put(FIELD_NOTICE, String.class);
		}
	}

	public static BXInsureConservationPage createFrom(JSONObject var, boolean useConfusionName)
	{
		return createFrom(var, useConfusionName, false);
	}

	public static BXInsureConservationPage createFrom(JSONObject var, boolean useConfusionName, boolean deepClone)
	{
		return createFrom((Object)var, useConfusionName, deepClone);
	}

	public static BXInsureConservationPage createFrom(ConvertibleMessage var)
	{
		return createFrom(var, false, false);
	}

	public static BXInsureConservationPage createFrom(ConvertibleMessage var, boolean useConfusionName)
	{
		return createFrom(var, useConfusionName, false);
	}

	public static BXInsureConservationPage createFrom(ConvertibleMessage var, boolean useConfusionName, boolean deepClone)
	{
		return createFrom((Object)var, useConfusionName, deepClone);
	}

	/**
	 * Every createFrom overload ends here. The instance is kept only if convertFrom accepts the
	 * input, so null, an unsupported type or a String not starting with '{' gives null rather than
	 * an empty page.
	 */
	public static BXInsureConservationPage createFrom(Object var, boolean useConfusionName, boolean deepClone)
	{
		BXInsureConservationPage re = new BXInsureConservationPage();
		if (re.convertFrom(var, useConfusionName, deepClone))
			return re;
		return null;
	}

	public static BXInsureConservationPage createFrom(String json)
	{
		return createFrom((Object)json, false, false);
	}

	public static BXInsureConservationPage createFrom(String json, boolean useConfusionName)
	{
		return createFrom((Object)json, useConfusionName, false);
	}

	public static BXInsureConservationPage createFrom(String json, boolean useConfusionName, boolean deepClone)
	{
		return createFrom((Object)json, useConfusionName, deepClone);
	}

	public static String getBannerUrl(JSONObject jsonobj)
	{
		String result = getBannerUrlObj(jsonobj);
		if (result != null)
			return result;
		return null;
	}

    /**
     * Passes the raw value under the key to JsonConverter for conversion to String; a null jsonObj
     * sends null to the converter. Any exception is printed and turned into null, so callers can't
     * tell a failed conversion from a missing key.
     */
    public static String getBannerUrlObj(JSONObject jsonObj)
    {
        String result = null;
        try
        {
            result = (String) JsonConverter.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_BANNERURL),String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    public static  BXBulletinBoard getBulletinBoard(JSONObject jsonobj)
	{
		BXBulletinBoard result = getBulletinBoardObj(jsonobj);
		if (result != null)
			return result;
		return null;
	}

    /**
     * Converts the nested value into a new BXBulletinBoard on each call; conversion failures
     * become null, as in getBannerUrlObj.
     */
    public static BXBulletinBoard getBulletinBoardObj(JSONObject jsonObj)
    {
        BXBulletinBoard result = null;
        try
        {
            result = (BXBulletinBoard) JsonConverter.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_BULLETINBOARD),BXBulletinBoard.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    public static String getChangeHistoryUrl(JSONObject jsonobj)
	{
		String result = getChangeHistoryUrlObj(jsonobj);
		if (result != null)
			return result;
		return null;
	}

    /**
     * Same convert-or-null pattern as getBannerUrlObj, for the changeHistoryUrl key.
     */
    public static String getChangeHistoryUrlObj(JSONObject jsonObj)
    {
        String result = null;
        try
        {
            result = (String) JsonConverter.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_CHANGEHISTORYURL),String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    public static String getGroupConservationUrl(JSONObject jsonobj)
	{
		String result = getGroupConservationUrlObj(jsonobj);
		if (result != null)
			return result;
		return null;
	}

    /**
     * Same convert-or-null pattern, for the groupConservationUrl key.
     */
    public static String getGroupConservationUrlObj(JSONObject jsonObj)
    {
        String result = null;
        try
        {
            result = (String) JsonConverter.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_GROUPCONSERVATIONURL),String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    public static String getNotice(JSONObject jsonobj)
	{
		String result = getNoticeObj(jsonobj);
		if (result != null)
			return result;
		return null;
	}

    /**
     * Same convert-or-null pattern, for the notice key.
     */
    public static String getNoticeObj(JSONObject jsonObj)
    {
        String result = null;
        try
        {
            result = (String) JsonConverter.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_NOTICE),String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    public static String groupConservationUrlFrom(RpcJsonProvider object)
	{
		String var = null;
		if (object == null)
			var = null;
		else
			var = getGroupConservationUrlObj(object._getRpcJSONObject());

		if (var != null)
			return var;
		return null;
	}

	public static String noticeFrom(RpcJsonProvider object)
	{
		String var = null;
		if (object == null)
			var = null;
		else
			var = getNoticeObj(object._getRpcJSONObject());

		if (var != null)
			return var;
		return null;
	}

	/**
	 * A null obj does nothing. A null content deletes the key rather than storing null, so the key
	 * disappears from the object.
	 */
	public static void setBannerUrl(String content, JSONObject obj)
	{
		if (obj == null)
			return;
		try
		{
			if (content == null)
			{
				obj.remove(FIELD_BANNERURL);
				return;
			}
			obj.put(FIELD_BANNERURL, content);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void setBulletinBoard(BXBulletinBoard content, JSONObject obj)
	{
		if (obj == null)
			return;
		try
		{
			if (content == null)
			{
				obj.remove(FIELD_BULLETINBOARD);
				return;
			}
			// Stores the board's _getAsObject(false) form, not the BXBulletinBoard instance, so
			// the JSON holds the board's own JSON data.
			obj.put(FIELD_BULLETINBOARD, (content == null ? null : content._getAsObject(false)));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void setChangeHistoryUrl(String content, JSONObject obj)
	{
		if (obj == null)
			return;
		try
		{
			if (content == null)
			{
				obj.remove(FIELD_CHANGEHISTORYURL);
				return;
			}
			obj.put(FIELD_CHANGEHISTORYURL, content);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void setGroupConservationUrl(String content, JSONObject obj)
	{
		if (obj == null)
			return;
		try
		{
			if (content == null)
			{
				obj.remove(FIELD_GROUPCONSERVATIONURL);
				return;
			}
			obj.put(FIELD_GROUPCONSERVATIONURL, content);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void setNotice(String content, JSONObject obj)
	{
		if (obj == null)
			return;
		try
		{
			if (content == null)
			{
				obj.remove(FIELD_NOTICE);
				return;
			}
			obj.put(FIELD_NOTICE, content);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Leaves mObj null; the first write or _getAsObject call creates it.
	 */
	public BXInsureConservationPage()
	{
		// Empty constructor
	}

	public BXInsureConservationPage(ConvertibleMessage otherMessage)
	{
		this(otherMessage, false, false);
	}

	public BXInsureConservationPage(ConvertibleMessage otherMessage, boolean useConfusionForamt)
	{
		this(otherMessage, useConfusionForamt, false);
	}

	/**
	 * The convertFrom result is ignored, so rejected input leaves an empty instance, whereas
	 * createFrom returns null.
	 */
	public BXInsureConservationPage(ConvertibleMessage otherMessage, boolean useConfusionForamt, boolean deepClone)
	{
		this();
		convertFrom(otherMessage, useConfusionForamt, deepClone);
	}

	public BXInsureConservationPage(JSONObject obj, boolean useConfusionForamt)
	{
		this(obj, useConfusionForamt, false);
	}

	/**
	 * As with the message constructor, a null or rejected object leaves mObj null.
	 */
	public BXInsureConservationPage(JSONObject obj, boolean useConfusionForamt, boolean deepClone)
	{
		this();
		convertFrom(obj, useConfusionForamt, deepClone);
	}

	protected void _clearCache()
	{
		if (mValueCache != null)
			mValueCache.clear();
	}

	/**
	 * Returns the key set of the shared static map, which holds the five plain field names.
	 */
	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean useConfusionForamt)
	{
		return (JSONObject)_getAsObject(useConfusionForamt, false);
	}

	/**
	 * _getDefalutField returns null in this class, so this returns null unless a subclass names a
	 * default field. If it does, that field's value is converted to Number, and a failure gives
	 * null.
	 */
	@Override
	public Number _getAsNumber()
	{
		String defFieldName = _getDefalutField();
		if (defFieldName == null)
			return null;

		try
		{
			return (Number) JsonConverter.jsonObjectToObject(_getField(defFieldName), Number.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Object _getAsObject()
	{
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean useConfusionForamt)
	{
		return _getAsObject(useConfusionForamt, false);
	}

	/**
	 * A null mObj is replaced by a new empty JSONObject that is kept, so even a read leaves the
	 * instance with a backing object. Without deepClone the caller gets the live mObj, and edits
	 * to it change this instance while going around the cache.
	 */
	@Override
	public Object _getAsObject(boolean useConfusionForamt, boolean deepClone)
	{
		if (mObj == null)
		{
			checkAndCreate();
			return (deepClone ? mObj.clone() : mObj);
		}
		if (useConfusionForamt == false)
		{
			return (deepClone ? mObj.clone() : mObj);
		}
		else
		{
			return toConfusionObject(mObj, deepClone);
		}
	}

	/**
	 * Like _getAsNumber, returns null unless a subclass names a default field.
	 */
	@Override
	public String _getAsString()
	{
		String defFieldName = _getDefalutField();
		if (defFieldName == null)
			return null;

		try
		{
			return (String) JsonConverter.jsonObjectToObject(_getField(defFieldName), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Unknown names give null; each of the five fields maps to itself.
	 */
	public String _getConfusionName(String name)
	{
		checkAndInitial();

		String result = mFieldToConfusionMap.get(name);
		if (result != null)
			return result;
		return null;
	}

	@Override
	public String _getDefalutField()
	{
		return null;
	}

	/**
	 * Returns the raw JSON value, neither converted nor cached.
	 */
	@Override
	public Object _getField(String field)
	{
		if (mObj == null)
			return null;

		return mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field)
	{
		if (field == null)
			return null;

		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	protected Object _getFromCache(String key)
	{
		if (mValueCache == null)
			return null;
		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}

	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}

	/**
	 * Reverse of _getConfusionName: unknown names give null, and known names map to themselves.
	 */
	public String _getRawName(String confusionName)
	{
		checkAndInitial();

		String result = mConfusionToFieldMap.get(confusionName);
		if (result != null)
			return result;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}

	/**
	 * Generic write path. JsonConverter converts the value by its runtime class, the cached entry
	 * is dropped so the next typed getter reads it again, and the observer is told the field name
	 * only after a successful put.
	 */
	@Override
	public boolean _setField(String field, Object content)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try
		{
			// A null content is stored as null. mChanged is already true and the cached
			// entry already dropped even if this put fails.
			mObj.put(field, content == null ? null : JsonConverter.objectToJSONObject(content, content.getClass(), false));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		if (mObserver != null)
		{
			mObserver.onChanged(field);
		}
		return true;
	}

	public BXInsureConservationPage _setJSONObject(JSONObject obj)
	{
		// Swaps the backing object and clears the value cache, but leaves mChanged as it was.
		_clearCache();
		// obj is kept by reference, so the caller's later changes to it show through here. A null
		// obj is accepted and makes the getters return null until a write recreates mObj.
		mObj = obj;
		return this;
    }

    /**
     * Only one observer is held; a new call replaces the old one, and null turns notifications
     * off.
     */
    public void _setObjectObserver(ChangeObserver observer)
    {
        mObserver = observer;
    }

	/**
	 * The map is created only when the first non-null value arrives. A null value removes the key,
	 * so null is never cached, which suits ConcurrentHashMap because it rejects null values.
	 */
	protected void _setToCache(String key, Object value)
	{
		if (mValueCache == null)
			if (value == null)
				return;
			else
				mValueCache = new ConcurrentHashMap<String, Object>();
		if (value != null)
			mValueCache.put(key, value);
		else
			mValueCache.remove(key);
	}

	/**
	 * Makes sure the setters and merge always have an object to write into.
	 */
	protected void checkAndCreate()
	{
		if (mObj != null)
			return;
		mObj = new JSONObject();
	}

	/**
	 * Goes through the deepClone constructor, so the copy's mObj comes from JSONObject.clone().
	 * Cache, observer and mChanged are not carried over. With a null mObj, convertFrom rejects the
	 * input and the copy has no backing object.
	 */
	@Override
	public Object clone()
	{
		return new BXInsureConservationPage(mObj, false, true);
	}

	public BXInsureConservationPage cloneThis()
	{
		return (BXInsureConservationPage)clone();
	}

	/**
	 * Since field and confusion names are identical, no keys are renamed. With deepClone false,
	 * the same instance is returned.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean deepClone)
	{
		if (obj == null)
			return obj;

		JSONObject cc;
		if (deepClone)
			cc = (JSONObject) obj.clone();
		else
			cc = obj;

		return cc;
	}

	@Override
	public boolean convertFrom(Object from)
	{
		return convertFrom(from, false, false);
	}

	@Override
	public boolean convertFrom(Object from, boolean useConfusionForamt)
	{
		return convertFrom(from, useConfusionForamt, false);
	}

	/**
	 * mChanged is reset before the type checks, so it is false afterwards even when the input is
	 * rejected; only null input returns before the reset.
	 */
	@Override
	public boolean convertFrom(Object from, boolean useConfusionForamt, boolean deepClone)
	{
		if (from == null)
			return false;

		mChanged = false;

		// The JSONObject branch is checked before ConvertibleMessage. Without deepClone, mObj
		// becomes the caller's own object, and its later edits show through.
		if (from instanceof JSONObject)
		{
            _clearCache();
			JSONObject tempObj = (JSONObject)from;
			if (useConfusionForamt)
				tempObj = confusionToRawObject(tempObj, deepClone);
			else if (deepClone)
				tempObj = (JSONObject) tempObj.clone();

			mObj = tempObj;
			return true;
		}

        // Takes the other message's _getAsObject(false, deepClone), so without deepClone both
        // messages share one JSONObject.
        if (from instanceof ConvertibleMessage)
        {
        	_clearCache();
            mObj = (JSONObject)((ConvertibleMessage)from)._getAsObject(false, deepClone);
        	return true;
        }

		if (from instanceof String)
		{
			String fromStr = (String) from;

            // Only text whose first character is '{' is parsed. Leading whitespace or a JSON array
            // makes this method return false. Malformed JSON after "{" returns false.
            if ((fromStr).startsWith("{"))
            {
            	_clearCache();

				JSONObject tempObj;
				try
				{
					// For example, the text {"notice":"hi"} becomes an mObj whose getNotice()
					// returns "hi".
					tempObj = JSONObject.parseObject(fromStr);
				}
				catch (JSONException e)
				{
					e.printStackTrace();
					return false;
				}
				if (useConfusionForamt)
					tempObj = confusionToRawObject(tempObj, deepClone);
				else if (deepClone)
					tempObj = (JSONObject) tempObj.clone();

				mObj = tempObj;
	        	return true;
            }
        }

        return false;
	}

	/**
	 * A null message reloads from this instance's own object: the cache is cleared and mChanged
	 * reset, while the same mObj is kept.
	 */
	@Override
	public boolean convertFromSuper(ConvertibleMessage message)
	{
		ConvertibleMessage what = null;
		if (message == null)
			what = this;
		else
			what = message;

		return convertFrom(what._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage to)
	{
		return convertTo(to, false);
	}

	/**
	 * Hands over the raw mObj with plain names. For a target of this class, a null mObj makes the
	 * call return false, and without deepClone both instances share one JSONObject.
	 */
	@Override
	public boolean convertTo(ConvertibleMessage to, boolean deepClone)
	{
		if (to == null)
			return false;

        return to.convertFrom(mObj, false, deepClone);
	}

	/**
	 * Checks the cache first and then the JSON. On a miss the value is converted from mObj and
	 * cached only if non-null, so a missing key is converted again on every call. For example,
	 * with mObj {"bannerUrl":"a"} the first call converts and caches "a", and the second returns
	 * it from the cache.
	 */
	public String getBannerUrl()
	{
		if (mObj == null)
			return null;

		String cacheResult = (String)_getFromCache(FIELD_BANNERURL);
		if (cacheResult != null)
			return cacheResult;

		cacheResult = getBannerUrlObj(mObj);
		_setToCache(FIELD_BANNERURL, cacheResult);
		if (cacheResult != null)
		{
			String result = cacheResult;
			if (result != null)
				return result;
		}
		return null;
	}

	/**
	 * A cached board is returned as the same instance on later calls, so callers share it until
	 * the cache is cleared.
	 */
	public BXBulletinBoard getBulletinBoard()
	{
		if (mObj == null)
			return null;

		BXBulletinBoard cacheResult = (BXBulletinBoard)_getFromCache(FIELD_BULLETINBOARD);
		if (cacheResult != null)
			return cacheResult;

		cacheResult = getBulletinBoardObj(mObj);
		_setToCache(FIELD_BULLETINBOARD, cacheResult);
		if (cacheResult != null)
		{
			BXBulletinBoard result = cacheResult;
			if (result != null)
				return result;
		}
		return null;
	}

	/**
	 * Same cache-then-JSON lookup as getBannerUrl, for changeHistoryUrl.
	 */
	public String getChangeHistoryUrl()
	{
		if (mObj == null)
			return null;

		String cacheResult = (String)_getFromCache(FIELD_CHANGEHISTORYURL);
		if (cacheResult != null)
			return cacheResult;

		cacheResult = getChangeHistoryUrlObj(mObj);
		_setToCache(FIELD_CHANGEHISTORYURL, cacheResult);
		if (cacheResult != null)
		{
			String result = cacheResult;
			if (result != null)
				return result;
		}
		return null;
	}

	/**
	 * Same cache-then-JSON lookup, for groupConservationUrl.
	 */
	public String getGroupConservationUrl()
	{
		if (mObj == null)
			return null;

		String cacheResult = (String)_getFromCache(FIELD_GROUPCONSERVATIONURL);
		if (cacheResult != null)
			return cacheResult;

		cacheResult = getGroupConservationUrlObj(mObj);
		_setToCache(FIELD_GROUPCONSERVATIONURL, cacheResult);
		if (cacheResult != null)
		{
			String result = cacheResult;
			if (result != null)
				return result;
		}
		return null;
	}

	/**
	 * Same cache-then-JSON lookup, for notice.
	 */
	public String getNotice()
	{
		if (mObj == null)
			return null;

		String cacheResult = (String)_getFromCache(FIELD_NOTICE);
		if (cacheResult != null)
			return cacheResult;

		cacheResult = getNoticeObj(mObj);
		_setToCache(FIELD_NOTICE, cacheResult);
		if (cacheResult != null)
		{
			String result = cacheResult;
			if (result != null)
				return result;
		}
		return null;
	}

	public boolean hasChanged()
	{
		return mChanged;
	}

	/**
	 * Overwrites key by key: each top-level key of jsonObj replaces the same key in mObj, keys
	 * found only in mObj are kept, and values are put by reference. The whole cache is cleared,
	 * and the observer gets null rather than one field name. mChanged is set first, so it stays
	 * true for an empty jsonObj or a JSONException. For example, {"notice":"a","bannerUrl":"b"}
	 * merged with {"notice":"c"} gives {"notice":"c","bannerUrl":"b"}.
	 */
	public boolean merge(JSONObject jsonObj, boolean useConfusionName)
	{
		if (jsonObj == null)
			return false;

		mChanged = true;

		try
		{
			_clearCache();
			if (useConfusionName)
				jsonObj = confusionToRawObject(jsonObj, false);
			checkAndCreate();
			Set<String> keys = jsonObj.keySet();
			Iterator<String> it = keys.iterator();
			while (it.hasNext())
			{
				String key = it.next();
				mObj.put(key, jsonObj.get(key));
			}
			if (mObserver != null)
			{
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

	/**
	 * Merges the other message's live object without copying it first.
	 */
	@Override
	public boolean merge(ConvertibleMessage other)
	{
		if (other == null)
			return false;

		return merge((JSONObject)other._getAsObject(false), false);
	}

	/**
	 * Runs in this order: mark changed, ensure mObj, update cache, write JSON, then notify, so an
	 * observer that reads the field sees the new value. A null content removes both the cache
	 * entry and the JSON key.
	 */
	public void setBannerUrl(String content)
	{
		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_BANNERURL, content);
		setBannerUrl(content, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_BANNERURL);
        }
	}

	/**
	 * The cache holds the given instance while the JSON holds its _getAsObject(false) form, so
	 * getBulletinBoard returns this same instance until the cache is cleared.
	 */
	public void setBulletinBoard(BXBulletinBoard content)
	{
		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_BULLETINBOARD, content);
		setBulletinBoard(content, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_BULLETINBOARD);
        }
	}

	/**
	 * Same sequence as setBannerUrl, for changeHistoryUrl.
	 */
	public void setChangeHistoryUrl(String content)
	{
		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_CHANGEHISTORYURL, content);
		setChangeHistoryUrl(content, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_CHANGEHISTORYURL);
        }
	}

	/**
	 * Same sequence as setBannerUrl, for groupConservationUrl.
	 */
	public void setGroupConservationUrl(String content)
	{
		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_GROUPCONSERVATIONURL, content);
		setGroupConservationUrl(content, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_GROUPCONSERVATIONURL);
        }
	}

	/**
	 * Same sequence as setBannerUrl, for notice.
	 */
	public void setNotice(String content)
	{
		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_NOTICE, content);
		setNotice(content, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_NOTICE);
        }
	}

	/**
	 * Mirrors confusionToRawObject: no keys are renamed, and a copy is made only when deepClone is
	 * true.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean deepClone)
	{
		if (obj == null)
			return obj;

		JSONObject cc;
		if (deepClone)
			cc = (JSONObject) obj.clone();
		else
			cc = obj;

		return cc;
	}

	public String toJSONString()
	{
		return toString();
	}

	/**
	 * Returns "{}" when there is no backing object and otherwise mObj's JSON text; toJSONString
	 * delegates here.
	 */
	@Override
	public String toString()
	{
		if (mObj == null)
			return "{}";
		return mObj.toString();
	}

}
