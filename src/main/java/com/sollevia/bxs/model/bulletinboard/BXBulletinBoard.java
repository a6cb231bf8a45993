package com.sollevia.bxs.model.bulletinboard;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXCommonNameValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instances share mObj by reference unless copyContent or clone is requested, so edits made
 * through one wrapper show in every other wrapper or caller holding the same JSONObject.
 */
public class BXBulletinBoard implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    /**
     * JSON keys under which each field is stored in mObj; every static and instance accessor reads
     * and writes through these keys.
     */
    public static final String FIELD_BACKGROUNDCOLOR = "backgroundColor";
    public static final String FIELD_ICONURL = "iconUrl";
    public static final String FIELD_ID = "id";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_SUBTITLE = "subTitle";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLECONTENTLIST = "titleContentList";
    public static final String FIELD_TYPE = "type";

    /**
     * Each of these holds the same string as its raw counterpart, so mapping between the raw form
     * and the confusion form leaves every key unchanged.
     */
    public static final String FIELD_BACKGROUNDCOLOR_CONFUSION = "backgroundColor";
    public static final String FIELD_ICONURL_CONFUSION = "iconUrl";
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_SUBTITLE_CONFUSION = "subTitle";
    public static final String FIELD_TITLE_CONFUSION = "title";
    public static final String FIELD_TITLECONTENTLIST_CONFUSION = "titleContentList";
    public static final String FIELD_TYPE_CONFUSION = "type";

    private final static boolean mHasConfusionField = false;
    /**
     * The static tables stay null until checkAndInitial fills them. Every method that reads them
     * calls checkAndInitial first, so none of them is read while still null.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

    /**
     * Set to true by every instance setter, by _setField and by merge. Only convertFrom resets it
     * to false, so a freshly converted object reports no change, while _setJSONObject leaves it as
     * it was.
     */
    protected boolean mChanged = false;
    /**
     * The backing JSON is null until a conversion, a setter or checkAndCreate supplies one. While
     * it is null, getters return null (0 for type) and toString renders "{}".
     */
    protected JSONObject mObj = null;
    /**
     * Decoded field values keyed by their JSON key. The map is created only when a non-null value
     * is first cached, and it is emptied whenever mObj is replaced or merged into.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Receives the changed key after each instance setter and each successful _setField, and null
     * after a merge.
     */
    protected ChangeObserver mObserver = null;

    /**
     * 创建 BXBulletinBoard 对象
     */
    public BXBulletinBoard() {
    }


    public BXBulletinBoard(JSONObject obj, boolean fromConfusionField) {
        this(obj, fromConfusionField, false);
    }

    /**
     * A null obj makes convertFrom return false, and that result is dropped here, so the new
     * instance simply stays empty with mObj null.
     */
    public BXBulletinBoard(JSONObject obj, boolean fromConfusionField, boolean copyContent) {
        this();
        convertFrom(obj, fromConfusionField, copyContent);
    }


    public BXBulletinBoard(ConvertibleMessage msg) {
        this(msg, false, false);
    }


    public BXBulletinBoard(ConvertibleMessage msg, boolean fromConfusionField) {
        this(msg, fromConfusionField, false);
    }


    /**
     * For a ConvertibleMessage, convertFrom ignores fromConfusionField and takes the source's
     * _getAsObject(false, copyContent) result as mObj. Without copyContent, both messages
     * therefore share one JSONObject.
     */
    public BXBulletinBoard(ConvertibleMessage msg, boolean fromConfusionField, boolean copyContent) {
        this();
        convertFrom(msg, fromConfusionField, copyContent);
    }

    /**
     * Returns element types for generic fields. Only titleContentList has an entry,
     * {BXCommonNameValue}, so any other name, or null, gives null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Reads backgroundColor from the provider's backing JSON. A null provider, or a missing or
     * unconvertible value, gives null.
     */
    public static String backgroundColorFrom(RpcJsonProvider obj) {
        String result = (obj == null ? null : getBackgroundColorObj(obj._getRpcJSONObject()));
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Builds all four maps once under the class lock. Because mFieldTypeMap is checked inside the
     * lock, a second caller waits for the first build to finish and then returns at once.
     */
    private static void checkAndInitial() {
        synchronized (BXBulletinBoard.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();

            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_BACKGROUNDCOLOR, FIELD_BACKGROUNDCOLOR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ICONURL, FIELD_ICONURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUBTITLE, FIELD_SUBTITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLECONTENTLIST, FIELD_TITLECONTENTLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);

            mConfusionToFieldMap.put(FIELD_BACKGROUNDCOLOR_CONFUSION, FIELD_BACKGROUNDCOLOR);
            mConfusionToFieldMap.put(FIELD_ICONURL_CONFUSION, FIELD_ICONURL);
            mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_SUBTITLE_CONFUSION, FIELD_SUBTITLE);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
            mConfusionToFieldMap.put(FIELD_TITLECONTENTLIST_CONFUSION, FIELD_TITLECONTENTLIST);
            mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);

            // id is the boxed Long, so its getters can return null; type is the primitive int, and
            // its getters fall back to 0 instead.
            mFieldTypeMap.put(FIELD_BACKGROUNDCOLOR, String.class);
            mFieldTypeMap.put(FIELD_ICONURL, String.class);
            mFieldTypeMap.put(FIELD_ID, Long.class);
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(FIELD_SUBTITLE, String.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
            mFieldTypeMap.put(FIELD_TITLECONTENTLIST, List.class);
            mFieldTypeMap.put(FIELD_TYPE, int.class);

            // Only the list field needs an element type, so that JsonConverter can build
            // BXCommonNameValue items from the JSONArray.
            mGenricFieldTypeMap.put(FIELD_TITLECONTENTLIST, new Class<?>[] {BXCommonNameValue.class});
        }
    }

    public static BXBulletinBoard createFrom(JSONObject obj, boolean fromConfusionField) {
        return createFrom((Object) obj, fromConfusionField, false);
    }

    public static BXBulletinBoard createFrom(JSONObject obj, boolean fromConfusionField, boolean copyContent) {
        return createFrom((Object) obj, fromConfusionField, copyContent);
    }

    public static BXBulletinBoard createFrom(ConvertibleMessage msg) {
        return createFrom((Object) msg, false, false);
    }

    public static BXBulletinBoard createFrom(ConvertibleMessage msg, boolean fromConfusionField) {
        return createFrom((Object) msg, fromConfusionField, false);
    }

    public static BXBulletinBoard createFrom(ConvertibleMessage msg, boolean fromConfusionField, boolean copyContent) {
        return createFrom((Object) msg, fromConfusionField, copyContent);
    }

    /**
     * Every createFrom overload casts its argument to Object to reach this one. It returns null,
     * rather than an empty object, when convertFrom rejects the input; for example,
     * createFrom("[1]") gives null because the text does not start with "{".
     */
    public static BXBulletinBoard createFrom(Object obj, boolean fromConfusionField, boolean copyContent) {
        BXBulletinBoard item = new BXBulletinBoard();
        return item.convertFrom(obj, fromConfusionField, copyContent) ? item : null;
    }

    public static BXBulletinBoard createFrom(String jsonMsg) {
        return createFrom((Object) jsonMsg, false, false);
    }

    public static BXBulletinBoard createFrom(String jsonMsg, boolean fromConfusionField) {
        return createFrom((Object) jsonMsg, fromConfusionField, false);
    }

    public static BXBulletinBoard createFrom(String jsonMsg, boolean fromConfusionField, boolean copyContent) {
        return createFrom((Object) jsonMsg, fromConfusionField, copyContent);
    }

    /**
     * The non-Obj String getters just pass through the Obj result, so both give null for a missing
     * key.
     */
    public static String getBackgroundColor(JSONObject obj) {
        String typeObj = getBackgroundColorObj(obj);
        return typeObj != null ? typeObj : null;
    }

    /**
     * Converts the stored value to String through JsonConverter. A null obj hands null to the
     * converter. Any conversion exception is printed and yields null rather than propagating to
     * the caller.
     */
    public static String getBackgroundColorObj(JSONObject obj) {
        String typeObj = null;
        try {
            typeObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_BACKGROUNDCOLOR), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeObj;
    }


    public static String getIconUrl(JSONObject obj) {
        String typeObj = getIconUrlObj(obj);
        return typeObj != null ? typeObj : null;
    }


    public static String getIconUrlObj(JSONObject obj) {
        String typeObj = null;
        try {
            typeObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ICONURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeObj;
    }


    public static Long getId(JSONObject obj) {
        Long typeObj = getIdObj(obj);
        return typeObj != null ? typeObj : null;
    }


    /**
     * Decodes into a boxed Long, so a missing key gives null here and in getId and idFrom alike.
     */
    public static Long getIdObj(JSONObject obj) {
        Long typeObj = null;
        try {
            typeObj = (Long) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeObj;
    }


    public static String getJumpUrl(JSONObject obj) {
        String typeObj = getJumpUrlObj(obj);
        return typeObj != null ? typeObj : null;
    }


    public static String getJumpUrlObj(JSONObject obj) {
        String typeObj = null;
        try {
            typeObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_JUMPURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeObj;
    }


    public static String getSubTitle(JSONObject obj) {
        String typeObj = getSubTitleObj(obj);
        return typeObj != null ? typeObj : null;
    }


    public static String getSubTitleObj(JSONObject obj) {
        String typeObj = null;
        try {
            typeObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SUBTITLE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeObj;
    }


    public static String getTitle(JSONObject obj) {
        String typeObj = getTitleObj(obj);
        return typeObj != null ? typeObj : null;
    }



    public static List<BXCommonNameValue> getTitleContentList(JSONObject obj) {
        List<BXCommonNameValue> typeObj = getTitleContentListObj(obj);
        return typeObj != null ? typeObj : null;
    }


    /**
     * An unchecked cast: the converter receives List.class plus the element type from
     * _getGenricFieldTypeStatic, which also triggers checkAndInitial on first use.
     */
    public static List<BXCommonNameValue> getTitleContentListObj(JSONObject obj) {
        List<BXCommonNameValue> typeObj = null;
        try {
            typeObj = (List<BXCommonNameValue>) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TITLECONTENTLIST), List.class, _getGenricFieldTypeStatic(FIELD_TITLECONTENTLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeObj;
    }


    public static String getTitleObj(JSONObject obj) {
        String typeObj = null;
        try {
            typeObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TITLE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeObj;
    }


    /**
     * The primitive form maps a null obj, a missing key and a failed conversion all to 0, so a
     * stored 0 cannot be told from an absent key here; getTypeObj keeps that difference.
     */
    public static int getType(JSONObject obj) {
        Integer typeObj = getTypeObj(obj);
        return typeObj != null ? typeObj.intValue() : 0;
    }


    /**
     * Decodes as Integer, whereas the field type map records int.class for this key.
     */
    public static Integer getTypeObj(JSONObject obj) {
        Integer typeObj = null;
        try {
            typeObj = (Integer) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TYPE), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeObj;
    }

    public static String iconUrlFrom(RpcJsonProvider obj) {
        String result = (obj == null ? null : getIconUrlObj(obj._getRpcJSONObject()));
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Long idFrom(RpcJsonProvider obj) {
        Long result = (obj == null ? null : getIdObj(obj._getRpcJSONObject()));
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String jumpUrlFrom(RpcJsonProvider obj) {
        String result = (obj == null ? null : getJumpUrlObj(obj._getRpcJSONObject()));
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Does nothing for a null obj. A null val removes the key instead of storing JSON null, so the
     * field then disappears from the toString output.
     */
    public static void setBackgroundColor(String val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_BACKGROUNDCOLOR);
                return;
            }

            obj.put(FIELD_BACKGROUNDCOLOR, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIconUrl(String val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_ICONURL);
                return;
            }

            obj.put(FIELD_ICONURL, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setId(Long val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_ID);
                return;
            }

            // val is known to be non-null at this point, so unboxing it to long cannot throw.
            obj.put(FIELD_ID, val == null ? null : (long) val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setJumpUrl(String val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_JUMPURL);
                return;
            }

            obj.put(FIELD_JUMPURL, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSubTitle(String val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_SUBTITLE);
                return;
            }

            obj.put(FIELD_SUBTITLE, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTitle(String val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_TITLE);
                return;
            }

            obj.put(FIELD_TITLE, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public static void setTitleContentList(List<BXCommonNameValue> val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_TITLECONTENTLIST);
                return;
            }

            // Builds a fresh JSONArray from each element's _getAsObject(false) form. Null elements
            // stay as null entries, so a list [a, null] becomes a two-entry array.
            JSONArray array = val == null ? null : new JSONArray();
            if (val != null) {
                for (BXCommonNameValue item : val) {
                    array.add(item == null ? null : item._getAsObject(false));
                }
            }
            obj.put(FIELD_TITLECONTENTLIST, array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An int cannot be null, so unlike the other setters this always stores the key, and 0 is
     * written explicitly rather than removed.
     */
    public static void setType(int val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {

            obj.put(FIELD_TYPE, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String subTitleFrom(RpcJsonProvider obj) {
        String result = (obj == null ? null : getSubTitleObj(obj._getRpcJSONObject()));
        if (result != null) {
            return result;
        }
        return null;
    }



    public static List<BXCommonNameValue> titleContentListFrom(RpcJsonProvider obj) {
        List<BXCommonNameValue> result = (obj == null ? null : getTitleContentListObj(obj._getRpcJSONObject()));
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String titleFrom(RpcJsonProvider obj) {
        String result = (obj == null ? null : getTitleObj(obj._getRpcJSONObject()));
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Falls back to 0, as getType does, for a null provider or a missing key.
     */
    public static int typeFrom(RpcJsonProvider obj) {
        Integer result = (obj == null ? null : getTypeObj(obj._getRpcJSONObject()));
        if (result != null) {
            return result.intValue();
        }
        return 0;
    }

    /**
    * Clear all the cached data in Object
    */
    protected void _clearCache() {
        // Keeps the map instance and only empties it; when no cache was ever created there is
        // nothing to do.
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set of the shared static map, that is, the eight raw field names. The
        // set is a view backed by that map.
        return mFieldToConfusionMap.keySet();
    }


    @Override
    public JSONObject _getAsJsonObject() {
        return this._getAsJsonObject(false);
    }


    @Override
    public JSONObject _getAsJsonObject(boolean clone) {
        // Always requests the raw form; clone decides whether the caller gets mObj itself or a
        // copy.
        return (JSONObject)this._getAsObject(false, clone);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so _getAsNumber and _getAsString return
        // null unless it is overridden.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        Number myVal = null;
        try {
            myVal = (Number)JsonConverter.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return myVal;
    }



    @Override
    public Object _getAsObject() {
        return this._getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean fromConfusionField) {
        return this._getAsObject(fromConfusionField, false);
    }

    @Override
    public Object _getAsObject(boolean fromConfusionField, boolean clone) {
        // When mObj is null, checkAndCreate first installs an empty JSONObject, so this call
        // creates mObj and never returns null; fromConfusionField has no effect on that branch.
        // toConfusionObject returns mObj or its clone with the same keys, so both forms match.
        Object result = mObj;
        if (result == null) {
            checkAndCreate();
            result = clone ? mObj.clone() : mObj;
        }
        else if (fromConfusionField) {
            result = toConfusionObject(mObj, clone);
        }
        else {
            result = clone ? ((JSONObject)result).clone(): result;
        }
        return result;
    }

    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        String myVal = null;
        try {
            myVal = (String)JsonConverter.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return myVal;
    }

    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        // Both name sets are identical, so this maps each known field to itself; unknown names
        // give null.
        String confusionName = mFieldToConfusionMap.get(fieldName);
        return confusionName != null ? confusionName : null;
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
        // Returns the stored JSON value as is, without conversion or caching; it is null when mObj
        // is null or the key is absent.
        return mObj.get(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        // Unknown names give null. type maps to int.class, and titleContentList maps to
        // List.class, whose element type comes from _getGenricFieldType.
        return mFieldTypeMap.get(fieldName);
    }

    /**
    *  Get cached data in Object
    */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public JSONObject _getRawJSONObject() {
        // Returns the live backing object, not a copy, and it may be null.
        return mObj;
    }

    public String _getRawName(String fieldName) {
        checkAndInitial();
        // Reverse lookup from confusion name to raw name; since both sets match, each known name
        // maps to itself.
        String confusionName = mConfusionToFieldMap.get(fieldName);
        return confusionName != null ? confusionName : null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Same live object as _getRawJSONObject. The static *From helpers read fields through this
        // method.
        return mObj;
    }


    @Override
    public boolean _setField(String fieldName, Object value) {
        // mChanged is set and the cached value dropped before conversion, so both happen even if
        // the put fails. A null value is stored as null.
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // The value is converted using its runtime class. Because the cache entry was removed
            // above, the next typed getter decodes this stored JSON form.
            mObj.put(fieldName, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer fires only after a successful put; the JSONException path returns false
        // without notifying it.
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * Replaces the backing object and clears the cache, without touching mChanged. Getters
     * therefore decode values from the new object.
     */
    public BXBulletinBoard _setJSONObject(JSONObject obj) {
        _clearCache();
        // Stores the given object by reference, and null is accepted, which makes the instance
        // empty again.
        mObj = obj;
        return this;
    }


    public void _setObjectObserver(ChangeObserver observer) {
        // Only one observer is held: a new call replaces the previous one, and null turns
        // notification off.
        mObserver = observer;
    }

    /**
     *  Save data in Object to Cache
     */
    protected void _setToCache(String key, Object obj) {
        // A null obj removes the key, so null is never stored, as ConcurrentHashMap does not
        // accept null values. No map is created only to remove something.
        if (mValueCache == null) {
            if (obj == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (obj != null) {
            mValueCache.put(key, obj);
        }
        else {
            mValueCache.remove(key);
        }
    }


    /**
     * Lazily gives the wrapper an empty JSONObject. Every write calls this first, because the
     * static setters do nothing when their target is null.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Builds a new wrapper over a clone of mObj, with copyContent true, so the copy has its
        // own JSONObject, an empty cache, no observer and mChanged false. When mObj is null,
        // convertFrom rejects it and the clone is empty.
        return new BXBulletinBoard(mObj, false, true);
    }

    public BXBulletinBoard cloneThis() {
        return (BXBulletinBoard)this.clone();
    }

    /**
     * Returns obj as is or its clone; every confusion key equals its raw key, so no renaming is
     * needed.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone){
        if (obj == null) {
            return obj;
        }
        return clone ? (JSONObject)obj.clone() : obj;
    }


    @Override
    public boolean convertFrom(Object obj){
        return this.convertFrom(obj, false, false);
    }


    @Override
    public boolean convertFrom(Object obj, boolean fromConfusionField) {
        return this.convertFrom(obj, fromConfusionField, false);
    }


    @Override
    public boolean convertFrom(Object obj, boolean fromConfusionField, boolean copyContent) {
        // A null input returns false with mChanged untouched. Any other input first resets
        // mChanged, even one then rejected: for a number, or a string not starting with "{",
        // mChanged becomes false while mObj and the cache stay as they were.
        if (obj == null) {
            return false;
        }
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            if (fromConfusionField){
                obj = confusionToRawObject((JSONObject)obj, copyContent);
            }
            else {
                obj = copyContent ? ((JSONObject)obj).clone() : obj;
            }
            mObj = (JSONObject)obj;
            return true;
        }
        else if (obj instanceof ConvertibleMessage){
            _clearCache();
            // Always requests the source's raw form, and copyContent is passed through as clone.
            // The cast expects that form to be a JSONObject.
            obj = ((ConvertibleMessage)obj)._getAsObject(false, copyContent);
            mObj = (JSONObject)obj;
            return true;
        }
        else if (obj instanceof String) {
            String jsonMsg = (String)obj;
            // Only text whose first character is "{" is parsed. Leading whitespace or a JSON array
            // returns false and keeps the current mObj. Malformed JSON after "{" returns false.
            if (jsonMsg.startsWith("{")) {
                // The cache is emptied before parsing, so malformed JSON returns false with mObj
                // kept; later getters then decode again from the unchanged mObj.
                _clearCache();
                try {
                    obj = JSONObject.parseObject(jsonMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (fromConfusionField){
                    obj = confusionToRawObject((JSONObject)obj, copyContent);
                }
                else {
                    obj = copyContent ? ((JSONObject)obj).clone() : obj;
                }
                mObj = (JSONObject)obj;
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean convertFromSuper(ConvertibleMessage superObj) {
        // With a null argument the object reconverts from its own confusion form. That form is
        // mObj itself, not a clone, so mObj stays the same instance, the cache is cleared and
        // mChanged is reset to false; an empty wrapper gets an empty mObj.
        superObj = superObj == null ? this : superObj;
        return this.convertFrom(superObj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage toObj) {
        return this.convertTo(toObj, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage toObj, boolean clone) {
        if (toObj == null) {
            return false;
        }
        // Passes mObj to the target as a raw JSONObject; with clone false, both wrappers then
        // share it. A null mObj makes the target's convertFrom return false.
        return toObj.convertFrom(mObj, false, clone);
    }

    /**
     * Reads the cache first and returns a hit at once. On a miss it decodes from mObj and caches
     * the result. An absent key caches nothing, because null is removed, so each call for a
     * missing field decodes again.
     */
    public String getBackgroundColor() {
        if (mObj == null) {
            return null;
        }
        String value = (String)_getFromCache(FIELD_BACKGROUNDCOLOR);
        if (value != null) {
            return value;
        }
        String typeObj = getBackgroundColorObj(mObj);
        _setToCache(FIELD_BACKGROUNDCOLOR, typeObj);
        return typeObj != null ? typeObj : null;
    }

    public String getIconUrl() {
        if (mObj == null) {
            return null;
        }
        String value = (String)_getFromCache(FIELD_ICONURL);
        if (value != null) {
            return value;
        }
        String typeObj = getIconUrlObj(mObj);
        _setToCache(FIELD_ICONURL, typeObj);
        return typeObj != null ? typeObj : null;
    }

    /**
     * Follows the same cache-first pattern, holding a Long; it returns null when mObj is null or
     * the key is missing.
     */
    public Long getId() {
        if (mObj == null) {
            return null;
        }
        Long value = (Long)_getFromCache(FIELD_ID);
        if (value != null) {
            return value;
        }
        Long typeObj = getIdObj(mObj);
        _setToCache(FIELD_ID, typeObj);
        return typeObj != null ? typeObj : null;
    }

    public String getJumpUrl() {
        if (mObj == null) {
            return null;
        }
        String value = (String)_getFromCache(FIELD_JUMPURL);
        if (value != null) {
            return value;
        }
        String typeObj = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, typeObj);
        return typeObj != null ? typeObj : null;
    }

    public String getSubTitle() {
        if (mObj == null) {
            return null;
        }
        String value = (String)_getFromCache(FIELD_SUBTITLE);
        if (value != null) {
            return value;
        }
        String typeObj = getSubTitleObj(mObj);
        _setToCache(FIELD_SUBTITLE, typeObj);
        return typeObj != null ? typeObj : null;
    }

    public String getTitle() {
        if (mObj == null) {
            return null;
        }
        String value = (String)_getFromCache(FIELD_TITLE);
        if (value != null) {
            return value;
        }
        String typeObj = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, typeObj);
        return typeObj != null ? typeObj : null;
    }



    public List<BXCommonNameValue> getTitleContentList() {
        if (mObj == null) {
            return null;
        }
        // The cached entry is either a list decoded from mObj or the list last passed to
        // setTitleContentList, so the cast is unchecked.
        List<BXCommonNameValue> value = (List<BXCommonNameValue>)_getFromCache(FIELD_TITLECONTENTLIST);
        if (value != null) {
            return value;
        }
        List<BXCommonNameValue> typeObj = getTitleContentListObj(mObj);
        _setToCache(FIELD_TITLECONTENTLIST, typeObj);
        return typeObj != null ? typeObj : null;
    }

    public int getType() {
        if (mObj == null) {
            return 0;
        }
        // The cache holds an Integer, boxed from int by setType or decoded by getTypeObj; a miss
        // on a missing key falls back to 0.
        Integer value = (Integer)_getFromCache(FIELD_TYPE);
        if (value != null) {
            return value;
        }
        Integer typeObj = getTypeObj(mObj);
        _setToCache(FIELD_TYPE, typeObj);
        return typeObj != null ? typeObj.intValue() : 0;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Performs a shallow, key-by-key overwrite: keys in obj replace those in mObj, other keys
     * stay, and values are put as they are without conversion or copying. For example, {title:"A",
     * type:1} merged with {type:2} gives {title:"A", type:2}. mChanged is set before the try, so
     * it stays true even when false is returned.
     */
    public boolean merge(JSONObject obj, boolean fromConfusionField) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if (fromConfusionField) {
                obj = this.confusionToRawObject(obj, false);
            }
            checkAndCreate();
            Iterator<String> it = obj.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null) {
                // Passes null rather than a key because any number of fields may have changed.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(ConvertibleMessage obj) {
        if (obj == null) {
            return false;
        }
        // Uses the source's raw object without cloning, so merged values are shared references
        // between the two messages.
        return this.merge((JSONObject)obj._getAsObject(false), false);
    }

    /**
     * checkAndCreate must run before the static setter, which would otherwise do nothing on a null
     * mObj. A null val removes both the cache entry and the JSON key.
     */
    public void setBackgroundColor(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BACKGROUNDCOLOR, val);
        setBackgroundColor(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BACKGROUNDCOLOR);
        }
    }

    public void setIconUrl(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ICONURL, val);
        setIconUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ICONURL);
        }
    }

    /**
     * A null id removes the key, while a non-null value is stored as a primitive long.
     */
    public void setId(Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID, val);
        setId(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ID);
        }
    }

    public void setJumpUrl(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, val);
        setJumpUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }
    }

    public void setSubTitle(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUBTITLE, val);
        setSubTitle(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SUBTITLE);
        }
    }

    public void setTitle(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, val);
        setTitle(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLE);
        }
    }



    /**
     * The cache keeps the caller's own list, while mObj gets a converted JSONArray snapshot. Later
     * edits to that list therefore show in getTitleContentList but not in mObj or toString.
     */
    public void setTitleContentList(List<BXCommonNameValue> val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLECONTENTLIST, val);
        setTitleContentList(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLECONTENTLIST);
        }
    }

    /**
     * val is boxed to Integer for the cache, matching the Integer cast in getType, and the key is
     * always written, even for 0.
     */
    public void setType(int val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TYPE, val);
        setType(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TYPE);
        }
    }


    /**
     * Returns rawObj or its clone with its keys unchanged, since the confusion names equal the raw
     * ones.
     */
    public JSONObject toConfusionObject(JSONObject rawObj, boolean clone) {
        if (rawObj == null) {
            return rawObj;
        }
        return clone ? (JSONObject)rawObj.clone() : rawObj;
    }

    public String toJSONString() {
        // Returns the same text as toString, including "{}" for an empty wrapper.
        return toString();
    }

    @Override
    public String toString(){
        // A wrapper that never received an object renders as "{}". Otherwise the result is
        // fastjson's JSON text for mObj, including any keys outside the eight known fields.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
}
