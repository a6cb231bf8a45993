/*
 * Wraps one JSON object, mObj, that carries two fields, a banner list and a bulletin board, and
 * exposes typed getters and setters over it. Static helpers read and write those fields on any
 * JSONObject through JsonConverter. The instance getters call those helpers and keep parsed
 * results in a per-instance cache, which setters, merges and conversions clear or overwrite so
 * that it follows mObj. Instances come from createFrom or the constructors, and these route
 * through convertFrom, which accepts a JSONObject, another ConvertibleMessage or a JSON string.
 * Edits set mChanged and notify an optional ChangeObserver, and the static name and type tables
 * are built once, under the class lock, on first use.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.common.BXBanner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each instance owns at most one backing JSONObject plus a lazily created value cache, and every
 * field read or write goes through the JSON keys "bannerList" and "bulletinBoard".
 */
public class BXPolicyOrderHomepageInfo
    implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable
{
    public static final String FIELD_BANNERLIST = "bannerList";

    public static final String FIELD_BULLETINBOARD = "bulletinBoard";

    private static final boolean mHasConfusionField = false;

    /**
     * Maps a field name to the element classes of a generic field. Only "bannerList" has an entry,
     * {BXBanner.class}. The map stays null until checkAndInitial runs.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

    private static HashMap<String, String> mFieldToConfusionMap = null;

    /**
     * Declared class of each field. checkAndInitial also uses it as the sign that all four tables
     * have been built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;

    private static HashMap<String, String> mConfusionToFieldMap = null;

    /**
     * Set to true by the setters, _setField and merge, and reset to false by convertFrom whenever
     * the source is non-null.
     */
    protected boolean mChanged = false;

    public static final String FIELD_BANNERLIST_CONFUSION = "bannerList";

    public static final String FIELD_BULLETINBOARD_CONFUSION = "bulletinBoard";

    /**
     * Created on the first non-null cache put; while it is null, every cache lookup misses.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Backing JSON. It may be null until checkAndCreate runs, and when copy is false it is the
     * caller's object itself, shared by reference.
     */
    protected JSONObject mObj;

    protected ChangeObserver mObserver;

    /**
     * A null name returns null without building the tables. "bannerList" yields {BXBanner.class},
     * and "bulletinBoard" yields null because it has no entry.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name)
    {
        if (name == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    /**
     * Reads the list from the provider's RPC JSON without using any instance cache; a null
     * provider gives null.
     */
    public static List<BXBanner> bannerListFrom(RpcJsonProvider provider)
    {
        List<BXBanner> list;
        if (provider == null)
            list = null;
        else
            list = getBannerListObj(provider._getRpcJSONObject());
        if (list != null)
            return list;
        return null;
    }

    public static BXBulletinBoard bulletinBoardFrom(RpcJsonProvider provider)
    {
        BXBulletinBoard board;
        if (provider == null)
            board = null;
        else
            board = getBulletinBoardObj(provider._getRpcJSONObject());
        if (board != null)
            return board;
        return null;
    }

    // Lazily builds the field name and field type tables; confusion names equal the raw names here.
    private static void checkAndInitial()
    {
        // Holding the class lock makes the build happen once across threads, and every caller
        // passes through this block before it reads the maps.
        synchronized (BXPolicyOrderHomepageInfo.class)
        {
            if (mFieldTypeMap == null)
            {
                mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
                mFieldTypeMap = new HashMap<String, Class<?>>();
                mFieldToConfusionMap = new HashMap<String, String>();
                mConfusionToFieldMap = new HashMap<String, String>();
                mFieldToConfusionMap.put("bannerList", "bannerList");
                mFieldToConfusionMap.put("bulletinBoard", "bulletinBoard");
                mConfusionToFieldMap.put("bannerList", "bannerList");
                mConfusionToFieldMap.put("bulletinBoard", "bulletinBoard");
                mFieldTypeMap.put("bannerList", java.util.List.class);
                mFieldTypeMap.put("bulletinBoard", BXBulletinBoard.class);
                // bannerList is the only field with element types, so the converter knows to build
                // BXBanner items.
                mGenricFieldTypeMap.put("bannerList", (new Class[] {
                    BXBanner.class
                }));
            }
            return;
        }
    }

    /**
     * The cast to Object sends every createFrom overload to the general one, where confused and
     * copy default to false when they are not given.
     */
    public static BXPolicyOrderHomepageInfo createFrom(JSONObject jsonObject, boolean confused)
    {
        return createFrom(((Object) (jsonObject)), confused, false);
    }

    public static BXPolicyOrderHomepageInfo createFrom(JSONObject jsonObject, boolean confused, boolean copy)
    {
        return createFrom(((Object) (jsonObject)), confused, copy);
    }

    public static BXPolicyOrderHomepageInfo createFrom(ConvertibleMessage message)
    {
        return createFrom(((Object) (message)), false, false);
    }

    public static BXPolicyOrderHomepageInfo createFrom(ConvertibleMessage message, boolean confused)
    {
        return createFrom(((Object) (message)), confused, false);
    }

    public static BXPolicyOrderHomepageInfo createFrom(ConvertibleMessage message, boolean confused, boolean copy)
    {
        return createFrom(((Object) (message)), confused, copy);
    }

    /**
     * Returns null whenever convertFrom rejects the source: a null source, a string not starting
     * with "{", malformed JSON, or an unsupported type such as an Integer.
     */
    public static BXPolicyOrderHomepageInfo createFrom(Object source, boolean confused, boolean copy)
    {
        BXPolicyOrderHomepageInfo info = new BXPolicyOrderHomepageInfo();
        if (info.convertFrom(source, confused, copy))
            return info;
        return null;
    }

    public static BXPolicyOrderHomepageInfo createFrom(String json)
    {
        return createFrom(((Object) (json)), false, false);
    }

    public static BXPolicyOrderHomepageInfo createFrom(String json, boolean confused)
    {
        return createFrom(((Object) (json)), confused, false);
    }

    public static BXPolicyOrderHomepageInfo createFrom(String json, boolean confused, boolean copy)
    {
        return createFrom(((Object) (json)), confused, copy);
    }

    public static List<BXBanner> getBannerList(JSONObject jsonObject)
    {
        List<BXBanner> list = getBannerListObj(jsonObject);
        if (list != null)
            return list;
        return null;
    }

    /**
     * An absent key passes null to the converter. Any exception is printed and null is returned,
     * so a missing field and a malformed one look the same to callers.
     */
    public static List<BXBanner> getBannerListObj(JSONObject jsonObject)
    {
        Object result = null;
        try
        {
            Object value;
            if (jsonObject == null)
                value = null;
            else
                value = jsonObject.get("bannerList");
            // Looking up the element types here also builds the static tables on first use.
            result = (List)JsonConverter.jsonObjectToObject(value, java.util.List.class, _getGenricFieldTypeStatic("bannerList"), 0, false);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        return ((List) (result));
    }

    public static BXBulletinBoard getBulletinBoard(JSONObject jsonObject)
    {
        BXBulletinBoard board = getBulletinBoardObj(jsonObject);
        if (board != null)
            return board;
        return null;
    }

    /**
     * Unlike the banner list, no element types are passed, because the field is a single object.
     */
    public static BXBulletinBoard getBulletinBoardObj(JSONObject jsonObject)
    {
        Object result = null;
        try
        {
            Object value;
            if (jsonObject == null)
                value = null;
            else
                value = jsonObject.get("bulletinBoard");
            result = (BXBulletinBoard)JsonConverter.jsonObjectToObject(value, com.sollevia.bxs.model.bulletinboard.BXBulletinBoard.class, null, 0, false);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        return ((BXBulletinBoard) (result));
    }

    /**
     * A null list removes the key rather than storing a JSON null. Each banner is stored as its
     * unconfused object form, and null elements stay as null entries in the array.
     */
    public static void setBannerList(List<BXBanner> list, JSONObject jsonObject)
    {
        if (jsonObject == null)
            return ;
        try
        {
            if (list == null)
            {
                jsonObject.remove("bannerList");
            } else
            {
                JSONArray jsonArray;
                if (list == null)
                    jsonArray = null;
                else
                    jsonArray = new JSONArray();
                if (list != null)
                {
                    Iterator iterator = list.iterator();
                    do
                    {
                        if (!iterator.hasNext())
                            break;
                        BXBanner banner = (BXBanner)iterator.next();
                        jsonArray.add(banner != null ? banner._getAsObject(false) : null);
                    } while (true);
                }
                jsonObject.put("bannerList", jsonArray);
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * A null board removes the key; otherwise the board's unconfused object form is stored under
     * "bulletinBoard".
     */
    public static void setBulletinBoard(BXBulletinBoard board, JSONObject jsonObject)
    {
        if (jsonObject == null)
            return ;
        try
        {
            if (board == null)
            {
                jsonObject.remove("bulletinBoard");
            } else
            {
                Object value;
                if (board == null)
                    value = null;
                else
                    value = board._getAsObject(false);
                jsonObject.put("bulletinBoard", value);
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Empties the map but keeps it allocated, so later puts reuse it.
     */
    protected void _clearCache()
    {
        if (mValueCache != null)
            mValueCache.clear();
    }


    public BXPolicyOrderHomepageInfo()
    {
        super();
    }

    public BXPolicyOrderHomepageInfo(JSONObject jsonObject, boolean confused)
    {
        this(jsonObject, confused, false);
    }

    /**
     * The result of convertFrom is ignored, so a rejected source leaves mObj null and the instance
     * empty.
     */
    public BXPolicyOrderHomepageInfo(JSONObject jsonObject, boolean confused, boolean copy)
    {
        this();
        convertFrom(jsonObject, confused, copy);
    }

    public BXPolicyOrderHomepageInfo(ConvertibleMessage message)
    {
        this(message, false, false);
    }

    public BXPolicyOrderHomepageInfo(ConvertibleMessage message, boolean confused)
    {
        this(message, confused, false);
    }

    public BXPolicyOrderHomepageInfo(ConvertibleMessage message, boolean confused, boolean copy)
    {
        this();
        convertFrom(message, confused, copy);
    }

    /**
     * Returns the key set of the shared static map, which holds the two field names.
     */
    public Set<String> _getAllFields()
    {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean copy)
    {
        return (JSONObject)_getAsObject(false, copy);
    }

    /**
     * _getDefalutField returns null in this class, so this method and _getAsString always return
     * null here.
     */
    public Number _getAsNumber()
    {
        String field = _getDefalutField();
        Object result;
        if (field == null)
        {
            result = null;
        } else
        {
            result = null;
            try
            {
                result = (Number)JsonConverter.jsonObjectToObject(_getField(field), java.lang.Number.class, null, 0, false);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
        return ((Number) (result));
    }

    public Object _getAsObject()
    {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean confused)
    {
        return _getAsObject(confused, false);
    }

    /**
     * There are three paths: a null mObj is first replaced by an empty object, so the result is
     * never null; the unconfused path returns mObj itself or a clone of it; the confused path goes
     * through toConfusionObject, which here also returns the same object or a clone.
     */
    public Object _getAsObject(boolean confused, boolean copy)
    {
        JSONObject current = mObj;
        Object result;
        if (current == null)
        {
            // Calling a getter here has a side effect: it creates and keeps an empty mObj.
            checkAndCreate();
            result = mObj;
            if (copy)
                result = (JSONObject)((JSONObject)result).clone();
        } else
        if (!confused)
        {
            result = current;
            if (copy)
                result = (JSONObject)((JSONObject)result).clone();
        } else
        {
            result = toConfusionObject(current, copy);
        }
        return result;
    }

    public String _getAsString()
    {
        String field = _getDefalutField();
        String result;
        if (field == null)
        {
            result = null;
        } else
        {
            result = null;
            try
            {
                result = (String)JsonConverter.jsonObjectToObject(_getField(field), java.lang.String.class, null, 0, false);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
        return result;
    }

    /**
     * An unknown name returns null; a known name maps to itself.
     */
    public String _getConfusionName(String name)
    {
        checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(name);
        if (confusionName != null)
            return confusionName;
        return null;
    }

    public String _getDefalutField()
    {
        return null;
    }

    /**
     * Returns the raw JSON value with no conversion and no cache lookup.
     */
    public Object _getField(String name)
    {
        Object value;
        if (mObj == null)
            value = null;
        else
            value = mObj.get(name);
        return value;
    }

    public Class<?> _getFieldType(String name)
    {
        if (name == null)
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    protected Object _getFromCache(String key)
    {
        Object value;
        if (mValueCache == null)
            value = null;
        else
            value = mValueCache.get(key);
        return value;
    }

    public Class<?>[] _getGenricFieldType(String name)
    {
        return _getGenricFieldTypeStatic(name);
    }

    /**
     * Hands out the backing object itself. Edits made through it bypass the cache, mChanged and
     * the observer.
     */
    public JSONObject _getRawJSONObject()
    {
        return mObj;
    }

    public String _getRawName(String name)
    {
        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(name);
        if (rawName != null)
            return rawName;
        return null;
    }

    public JSONObject _getRpcJSONObject()
    {
        return mObj;
    }

    /**
     * Generic setter by key. Unlike the typed setters, it does not fill the cache with the new
     * value; it only drops the old one.
     */
    public boolean _setField(String name, Object value)
    {
        mChanged = true;
        checkAndCreate();
        // The cached typed value is dropped so the next getter reparses from mObj. A null value is
        // stored as null. mChanged stays true even if the put fails, and
        // the observer is told only after a successful put.
        _setToCache(name, null);
        boolean success;
        try
        {
            // The value goes through JsonConverter using its runtime class, so a typed object is
            // stored in its converted JSON form.
            mObj.put(name, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
            success = true;
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            return false;
        }
        if (mObserver != null)
            mObserver.onChanged(name);
        return success;
    }

    /**
     * Swaps in the given object without copying it. mChanged is not changed and the observer is
     * not told.
     */
    public BXPolicyOrderHomepageInfo _setJSONObject(JSONObject jsonObject)
    {
        _clearCache();
        mObj = jsonObject;
        return this;
    }

    public void _setObjectObserver(ChangeObserver observer)
    {
        mObserver = observer;
    }

    /**
     * A null value removes the entry, and the map is never created just to perform a removal.
     */
    protected void _setToCache(String key, Object value)
    {
        if (mValueCache == null)
        {
            if (value == null)
                return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null)
            mValueCache.put(key, value);
        else
            mValueCache.remove(key);
    }

    protected void checkAndCreate()
    {
        if (mObj == null)
            mObj = new JSONObject();
    }

    /**
     * Copies mObj through the copy flag. The observer and mChanged are not carried over, and a
     * null mObj gives a clone whose mObj is also null, because convertFrom rejects null.
     */
    public Object clone()
    {
        return new BXPolicyOrderHomepageInfo(mObj, false, true);
    }

    public BXPolicyOrderHomepageInfo cloneThis()
    {
        return (BXPolicyOrderHomepageInfo)clone();
    }

    /**
     * Field names map to themselves here, so the result is the same object, or its clone when copy
     * is set, and no keys are renamed.
     */
    public JSONObject confusionToRawObject(JSONObject jsonObject, boolean copy)
    {
        Object result;
        if (jsonObject == null)
            result = jsonObject;
        else
        if (copy)
            result = (JSONObject)jsonObject.clone();
        else
            result = jsonObject;
        return ((JSONObject) (result));
    }

    public boolean convertFrom(Object source)
    {
        return convertFrom(source, false, false);
    }

    public boolean convertFrom(Object source, boolean confused)
    {
        return convertFrom(source, confused, false);
    }

    /**
     * Returns true only when mObj was replaced. The cache is cleared in each branch that accepts
     * the source.
     */
    public boolean convertFrom(Object source, boolean confused, boolean copy)
    {
        boolean converted = false;
        if (source != null)
        {
            // This runs before the type checks, so an unsupported non-null source, such as an
            // Integer, returns false but still clears mChanged.
            mChanged = false;
            if ((source instanceof JSONObject))
            {
                _clearCache();
                Object jsonObject = (JSONObject)source;
                if (confused)
                    jsonObject = confusionToRawObject(((JSONObject) (jsonObject)), copy);
                else
                if (copy)
                    jsonObject = (JSONObject)((JSONObject) (jsonObject)).clone();
                mObj = ((JSONObject) (jsonObject));
                converted = true;
            } else
            if ((source instanceof ConvertibleMessage))
            {
                _clearCache();
                // This branch ignores confused. It takes the other message's raw form, cloned when
                // copy is set.
                JSONObject jsonObject = (JSONObject)((ConvertibleMessage)source)._getAsObject(false, copy);
                mObj = jsonObject;
                converted = true;
            } else
            if ((source instanceof String))
            {
                String json = (String)source;
                // Strings that do not begin with "{", such as "[1]" or " {}" with a leading space,
                // return false and leave mObj and the cache untouched.
                if (json.startsWith("{"))
                {
                    // The cache is cleared before parsing, so a parse failure still empties the
                    // cache while mObj keeps its old value.
                    _clearCache();
                    // Malformed JSON after "{" returns false.
                    JSONObject parsed;
                    try
                    {
                        parsed = JSONObject.parseObject(json);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                        return false;
                    }
                    Object jsonObject = parsed;
                    if (confused)
                        jsonObject = confusionToRawObject(((JSONObject) (jsonObject)), copy);
                    else
                    if (copy)
                        jsonObject = (JSONObject)((JSONObject) (jsonObject)).clone();
                    mObj = ((JSONObject) (jsonObject));
                    converted = true;
                }
            }
        }
        return converted;
    }

    /**
     * A null message means this instance. With names mapping to themselves, the confused form
     * equals the raw one, so passing null reloads mObj into itself.
     */
    public boolean convertFromSuper(ConvertibleMessage message)
    {
        if (message == null)
            message = this;
        return convertFrom(message._getAsObject(true), true);
    }

    public boolean convertTo(ConvertibleMessage target)
    {
        return convertTo(target, false);
    }

    /**
     * The target receives mObj in raw form. With copy false, both instances share one JSONObject,
     * so raw edits made through either one are seen by the other, but not by the other's cache.
     */
    public boolean convertTo(ConvertibleMessage target, boolean copy)
    {
        boolean result = false;
        if (target != null)
        {
            boolean converted = target.convertFrom(mObj, false, copy);
            result = false;
            if (converted)
                result = true;
        }
        return result;
    }

    /**
     * A null parse result is not cached, so a missing or failed field is parsed again on every
     * call. The returned list is the cached instance, and mutating it does not change mObj.
     */
    public List<BXBanner> getBannerList()
    {
        if (mObj == null)
            return null;
        List<BXBanner> list = (List<BXBanner>)_getFromCache("bannerList");
        if (list != null)
            return list;
        List<BXBanner> parsed = getBannerListObj(mObj);
        _setToCache("bannerList", ((Object) (parsed)));
        if (parsed != null)
            return parsed;
        return null;
    }

    /**
     * Follows the same cache-then-parse steps as getBannerList, caching only a non-null board.
     */
    public BXBulletinBoard getBulletinBoard()
    {
        if (mObj == null)
            return null;
        BXBulletinBoard board = (BXBulletinBoard)_getFromCache("bulletinBoard");
        if (board != null)
            return board;
        BXBulletinBoard parsed = getBulletinBoardObj(mObj);
        _setToCache("bulletinBoard", parsed);
        if (parsed != null)
            return parsed;
        return null;
    }

    public boolean hasChanged()
    {
        return mChanged;
    }

    /**
     * Each top-level key overwrites any existing one, and values are put by reference. The whole
     * cache is cleared and the observer receives null instead of a field name. An empty input
     * still sets mChanged, notifies the observer and returns true.
     */
    public boolean merge(JSONObject jsonObject, boolean confused)
    {
        if (jsonObject == null)
            return false;
        mChanged = true;
        try
        {
            _clearCache();
            if (confused)
                jsonObject = confusionToRawObject(jsonObject, false);
            checkAndCreate();
            for (String key : jsonObject.keySet())
                mObj.put(key, jsonObject.get(key));
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            return false;
        }
    }

    /**
     * Uses the other message's raw object without copying it; its entries are put into this mObj,
     * so only the values are shared.
     */
    public boolean merge(ConvertibleMessage message)
    {
        boolean merged;
        if (message == null)
            merged = false;
        else
            merged = merge((JSONObject)message._getAsObject(false), false);
        return merged;
    }

    /**
     * The cache keeps the caller's list itself, while mObj gets a JSON array built at call time.
     * If the list gains a third banner afterwards, getBannerList returns all three, but mObj still
     * holds two.
     */
    public void setBannerList(List<BXBanner> list)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("bannerList", list);
        setBannerList(list, mObj);
        if (mObserver != null)
            mObserver.onChanged("bannerList");
    }

    /**
     * Caches the board object itself and writes its JSON form into mObj before notifying the
     * observer.
     */
    public void setBulletinBoard(BXBulletinBoard board)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("bulletinBoard", board);
        setBulletinBoard(board, mObj);
        if (mObserver != null)
            mObserver.onChanged("bulletinBoard");
    }

    /**
     * Here it returns the input, or its clone when copy is set; field names are not changed.
     */
    public JSONObject toConfusionObject(JSONObject jsonObject, boolean copy)
    {
        Object result;
        if (jsonObject == null)
            result = jsonObject;
        else
        if (copy)
            result = (JSONObject)jsonObject.clone();
        else
            result = jsonObject;
        return ((JSONObject) (result));
    }

    public String toJSONString()
    {
        return toString();
    }

    /**
     * A null mObj prints as "{}" without creating mObj, unlike _getAsObject.
     */
    public String toString()
    {
        String result;
        if (mObj == null)
            result = "{}";
        else
            result = mObj.toString();
        return result;
    }
}
