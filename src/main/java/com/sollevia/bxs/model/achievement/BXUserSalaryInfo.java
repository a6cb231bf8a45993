package com.sollevia.bxs.model.achievement;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXNameValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every field value lives in mObj. mValueCache only mirrors decoded values, and mChanged and
 * mObserver only track writes, so any path that replaces or edits mObj must also clear the cache
 * or the getters can return stale values.
 */
public class BXUserSalaryInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    /**
     * Each *_CONFUSION key is the same string as its raw key, so converting between the two name
     * forms never renames a key in this class.
     */
    public static final String FIELD_BUSINESSINCOME = "businessIncome";
    public static final String FIELD_BUSINESSINCOME_CONFUSION = "businessIncome";
    public static final String FIELD_MONTHTOTALAMOUNT = "monthTotalAmount";
    public static final String FIELD_MONTHTOTALAMOUNT_CONFUSION = "monthTotalAmount";
    public static final String FIELD_NAMEVALUELIST = "nameValueList";
    public static final String FIELD_NAMEVALUELIST_CONFUSION = "nameValueList";
    public static final String FIELD_PLANINCOME = "planIncome";
    public static final String FIELD_PLANINCOME_CONFUSION = "planIncome";
    public static final String FIELD_SETTLELISTURL = "settleListUrl";
    public static final String FIELD_SETTLELISTURL_CONFUSION = "settleListUrl";
    public static final String FIELD_WORKINGEXPENSEDESCRIPTION = "workingExpenseDescription";
    public static final String FIELD_WORKINGEXPENSEDESCRIPTION_CONFUSION = "workingExpenseDescription";
    private static final boolean mHasConfusionField = false;
    /**
     * Stays null until checkAndInitial runs, and a non-null value is also the sign that all four
     * static maps are built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Only nameValueList has an entry; it maps to {BXNameValue}, which the list decoder uses as
     * the element type.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Backing JSON for all fields. It may be null until checkAndCreate or a successful
     * convertFrom, and the instance getters return null while it is null.
     */
    protected JSONObject mObj;
    protected ChangeObserver mObserver;
    /**
     * Set true by every setter, _setField and merge. Reset to false at the start of convertFrom,
     * even when that conversion then fails. _setJSONObject leaves it unchanged.
     */
    protected boolean mChanged;
    /**
     * Created on the first non-null cached value. ConcurrentHashMap rejects null values, so
     * _setToCache removes an entry instead of storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null. The first setter or _getAsObject call creates an empty object.
     */
    public BXUserSalaryInfo() {
    }

    /**
     * With clone false the instance keeps the caller's JSONObject itself, so later setters write
     * into the caller's object.
     */
    public BXUserSalaryInfo(JSONObject json, boolean fromConfusion) {
        this(json, fromConfusion, false);
    }

    public BXUserSalaryInfo(ConvertibleMessage msg) {
        this(msg, false, false);
    }

    public BXUserSalaryInfo(ConvertibleMessage msg, boolean fromConfusion) {
        this(msg, fromConfusion, false);
    }

    /**
     * The boolean from convertFrom is dropped, so a null or rejected input gives an instance with
     * a null mObj rather than an exception.
     */
    public BXUserSalaryInfo(JSONObject json, boolean fromConfusion, boolean clone) {
        this();
        convertFrom(json, fromConfusion, clone);
    }

    public BXUserSalaryInfo(ConvertibleMessage msg, boolean fromConfusion, boolean clone) {
        this();
        convertFrom(msg, fromConfusion, clone);
    }

    /**
     * A null name returns null without building the maps. "nameValueList" gives {BXNameValue}, and
     * every other name gives null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Reads businessIncome from the provider's RPC JSON. A null provider, a null JSON object or a
     * missing key all give null, and both branches below return the same value.
     */
    public static String businessIncomeFrom(RpcJsonProvider rpcObj) {
        String arg;

        if (rpcObj == null) {
            arg = null;
        } else {
            arg = BXUserSalaryInfo.getBusinessIncomeObj(rpcObj._getRpcJSONObject());
        }

        if (arg == null) {
            return null;
        } else {
            return arg;
        }
    }

    /**
     * Each call takes the class lock. The first call builds and fills all four maps before
     * releasing it, and later calls return at the null check, so readers that go through here
     * never see half-filled maps.
     */
    private static void checkAndInitial() {
        synchronized (BXUserSalaryInfo.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // Both name maps send each of the six names to itself, so name translation is an
            // identity lookup that returns null only for unknown names.
            mFieldToConfusionMap.put("businessIncome", "businessIncome");
            mFieldToConfusionMap.put("monthTotalAmount", "monthTotalAmount");
            mFieldToConfusionMap.put("nameValueList", "nameValueList");
            mFieldToConfusionMap.put("planIncome", "planIncome");
            mFieldToConfusionMap.put("settleListUrl", "settleListUrl");
            mFieldToConfusionMap.put("workingExpenseDescription", "workingExpenseDescription");
            mConfusionToFieldMap.put("businessIncome", "businessIncome");
            mConfusionToFieldMap.put("monthTotalAmount", "monthTotalAmount");
            mConfusionToFieldMap.put("nameValueList", "nameValueList");
            mConfusionToFieldMap.put("planIncome", "planIncome");
            mConfusionToFieldMap.put("settleListUrl", "settleListUrl");
            mConfusionToFieldMap.put("workingExpenseDescription", "workingExpenseDescription");
            // nameValueList is registered as raw List; its element type comes from the generic map
            // filled below.
            mFieldTypeMap.put("businessIncome", String.class);
            mFieldTypeMap.put("monthTotalAmount", String.class);
            mFieldTypeMap.put("nameValueList", List.class);
            mFieldTypeMap.put("planIncome", String.class);
            mFieldTypeMap.put("settleListUrl", String.class);
            mFieldTypeMap.put("workingExpenseDescription", String.class);
            mGenricFieldTypeMap.put("nameValueList", new Class<?>[]{BXNameValue.class});
            return;
        }
    }

    /**
     * Each createFrom overload ends in the Object overload, which returns null instead of a
     * half-filled instance.
     */
    public static BXUserSalaryInfo createFrom(JSONObject json, boolean fromConfusion) {
        return createFrom(json, fromConfusion, false);
    }

    public static BXUserSalaryInfo createFrom(JSONObject json, boolean fromConfusion, boolean clone) {
        // The cast to Object selects the Object overload. Without it, overload resolution would
        // pick this same JSONObject overload and the call would recurse.
        return createFrom((Object) json, fromConfusion, clone);
    }

    public static BXUserSalaryInfo createFrom(ConvertibleMessage msg) {
        return createFrom(msg, false, false);
    }

    public static BXUserSalaryInfo createFrom(ConvertibleMessage msg, boolean fromConfusion) {
        return createFrom(msg, fromConfusion, false);
    }

    public static BXUserSalaryInfo createFrom(ConvertibleMessage msg, boolean fromConfusion, boolean clone) {
        return createFrom((Object) msg, fromConfusion, clone);
    }

    /**
     * Returns null whenever convertFrom rejects the input. For example, createFrom("[1]") and
     * createFrom(" {}") both return null, because the text does not begin with "{", and
     * createFrom(Integer.valueOf(5)) returns null because no branch accepts that type.
     */
    public static BXUserSalaryInfo createFrom(Object fromObject, boolean fromConfusion, boolean clone) {
        BXUserSalaryInfo result = new BXUserSalaryInfo();
        if (result.convertFrom(fromObject, fromConfusion, clone)) {
            return result;
        }
        return null;
    }

    public static BXUserSalaryInfo createFrom(String json) {
        return createFrom(json, false);
    }

    public static BXUserSalaryInfo createFrom(String json, boolean fromConfusion) {
        return createFrom(json, fromConfusion, false);
    }

    /**
     * The Object cast is needed here for the same reason: without it the String overload would
     * call itself.
     */
    public static BXUserSalaryInfo createFrom(String json, boolean fromConfusion, boolean clone) {
        return createFrom((Object) json, fromConfusion, clone);
    }

    public static String getBusinessIncome(JSONObject obj) {
        String arg;

        arg = getBusinessIncomeObj(obj);

        if (arg == null) {
            return null;
        } else {
            return arg;
        }
    }

    /**
     * A null obj passes null to the converter. Any conversion exception is printed and gives null,
     * so callers cannot tell an absent key from a value that failed to convert.
     */
    public static String getBusinessIncomeObj(JSONObject obj) {
        String ret = null;

        try {
            ret = (String) JsonConverter.jsonObjectToObject((obj == null) ? (null) : (obj.get("businessIncome")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getMonthTotalAmount(JSONObject obj) {
        String arg;

        arg = getMonthTotalAmountObj(obj);

        if (arg == null) {
            return null;
        } else {
            return arg;
        }
    }

    public static String getMonthTotalAmountObj(JSONObject obj) {
        String ret = null;

        try {
            ret = (String) JsonConverter.jsonObjectToObject((obj == null) ? (null) : (obj.get("monthTotalAmount")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static List<BXNameValue> getNameValueList(JSONObject obj) {
        List<BXNameValue> arg;

        arg = getNameValueListObj(obj);

        if (arg == null) {
            return null;
        } else {
            return arg;
        }
    }

    public static List<BXNameValue> getNameValueListObj(JSONObject obj) {
        List<BXNameValue> ret = null;

        try {
            // The element type comes from _getGenricFieldTypeStatic, which also triggers
            // checkAndInitial, so the list is decoded with BXNameValue elements.
            ret = (List<BXNameValue>) JsonConverter.jsonObjectToObject((obj == null) ? (null) : (obj.get("nameValueList")), List.class, _getGenricFieldTypeStatic("nameValueList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getPlanIncome(JSONObject obj) {
        String arg;

        arg = getPlanIncomeObj(obj);

        if (arg == null) {
            return null;
        } else {
            return arg;
        }
    }

    public static String getPlanIncomeObj(JSONObject obj) {
        String ret = null;

        try {
            ret = (String) JsonConverter.jsonObjectToObject((obj == null) ? (null) : (obj.get("planIncome")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getSettleListUrl(JSONObject obj) {
        String arg;

        arg = getSettleListUrlObj(obj);

        if (arg == null) {
            return null;
        } else {
            return arg;
        }
    }

    public static String getSettleListUrlObj(JSONObject obj) {
        String ret = null;

        try {
            ret = (String) JsonConverter.jsonObjectToObject((obj == null) ? (null) : (obj.get("settleListUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getWorkingExpenseDescription(JSONObject obj) {
        String arg;

        arg = getWorkingExpenseDescriptionObj(obj);

        if (arg == null) {
            return null;
        } else {
            return arg;
        }
    }

    public static String getWorkingExpenseDescriptionObj(JSONObject obj) {
        String ret = null;

        try {
            ret = (String) JsonConverter.jsonObjectToObject((obj == null) ? (null) : (obj.get("workingExpenseDescription")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String monthTotalAmountFrom(RpcJsonProvider rpcObj) {
        String arg;

        if (rpcObj == null) {
            arg = null;
        } else {
            arg = BXUserSalaryInfo.getMonthTotalAmountObj(rpcObj._getRpcJSONObject());
        }

        if (arg == null) {
            return null;
        } else {
            return arg;
        }
    }

    public static List<BXNameValue> nameValueListFrom(RpcJsonProvider rpcObj) {
        List<BXNameValue> arg;

        if (rpcObj == null) {
            arg = null;
        } else {
            arg = BXUserSalaryInfo.getNameValueListObj(rpcObj._getRpcJSONObject());
        }

        if (arg == null) {
            return null;
        } else {
            return arg;
        }
    }

    public static String planIncomeFrom(RpcJsonProvider rpcObj) {
        String arg;

        if (rpcObj == null) {
            arg = null;
        } else {
            arg = BXUserSalaryInfo.getPlanIncomeObj(rpcObj._getRpcJSONObject());
        }

        if (arg == null) {
            return null;
        } else {
            return arg;
        }
    }

    /**
     * A null obj makes this a no-op. A null arg removes the key rather than storing a JSON null,
     * so it disappears from toString output and later reads return null.
     */
    public static void setBusinessIncome(String arg, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (arg == null) {
                obj.remove("businessIncome");
                return;
            }

            obj.put("businessIncome", arg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMonthTotalAmount(String arg, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (arg == null) {
                obj.remove("monthTotalAmount");
                return;
            }

            obj.put("monthTotalAmount", arg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setNameValueList(List<BXNameValue> arg, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (arg == null) {
                obj.remove("nameValueList");
                return;
            }

            // Builds a new array from the records. Null records stay as null elements so the
            // positions match: a list [a, null, b] becomes a three-element array with a null in
            // the middle.
            JSONArray objList = (arg == null) ? (null) : (new JSONArray());
            if (arg != null)
                for (BXNameValue record : arg) {
                    objList.add((record == null) ? (null) : (record._getAsObject(false)));
                }
            obj.put("nameValueList", objList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPlanIncome(String arg, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (arg == null) {
                obj.remove("planIncome");
                return;
            }

            obj.put("planIncome", arg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSettleListUrl(String arg, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (arg == null) {
                obj.remove("settleListUrl");
                return;
            }

            obj.put("settleListUrl", arg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setWorkingExpenseDescription(String arg, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (arg == null) {
                obj.remove("workingExpenseDescription");
                return;
            }

            obj.put("workingExpenseDescription", arg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String settleListUrlFrom(RpcJsonProvider rpcObj) {
        String arg;

        if (rpcObj == null) {
            arg = null;
        } else {
            arg = BXUserSalaryInfo.getSettleListUrlObj(rpcObj._getRpcJSONObject());
        }

        if (arg == null) {
            return null;
        } else {
            return arg;
        }
    }

    public static String workingExpenseDescriptionFrom(RpcJsonProvider rpcObj) {
        String arg;

        if (rpcObj == null) {
            arg = null;
        } else {
            arg = BXUserSalaryInfo.getWorkingExpenseDescriptionObj(rpcObj._getRpcJSONObject());
        }

        if (arg == null) {
            return null;
        } else {
            return arg;
        }
    }

    /**
     * Empties the map but keeps it, so the next cached value reuses it.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key-set view of the shared static map, holding the six raw field names, rather
     * than a per-instance set.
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
    public JSONObject _getAsJsonObject(boolean clone) {
        return (JSONObject) _getAsObject(false, clone);
    }

    /**
     * _getDefalutField always returns null in this class, so this method returns null without
     * reading any field. _getAsString behaves the same way.
     */
    @Override
    public Number _getAsNumber() {
        String defField = _getDefalutField();
        if (defField == null)
            return null;
        try {
            return (Number) JsonConverter.jsonObjectToObject(_getField(defField), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean fromConfusion) {
        return _getAsObject(fromConfusion, false);
    }

    /**
     * When mObj is null this first attaches a new empty object, so the method never returns null
     * and calling it has that side effect. Because the name maps are identities, the fromConfusion
     * path differs only in whether the object is cloned.
     */
    @Override
    public Object _getAsObject(boolean fromConfusion, boolean clone) {
        if (mObj == null) {
            checkAndCreate();
            return (clone) ? (mObj.clone()) : (mObj);
        }

        if (!fromConfusion) {
            return (clone) ? (mObj.clone()) : (mObj);
        } else {
            return toConfusionObject(mObj, clone);
        }
    }

    @Override
    public String _getAsString() {
        String defField = _getDefalutField();
        if (defField == null)
            return null;
        try {
            return (String) JsonConverter.jsonObjectToObject(_getField(defField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Known names map to themselves; unknown names and null give null.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String name = mFieldToConfusionMap.get(rawName);
        if (name != null)
            return name;
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the stored JSON value as is, with no cache lookup and no type conversion.
     */
    @Override
    public Object _getField(String name) {
        if (mObj == null)
            return null;
        else
            return mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(String name) {
        if (mValueCache == null)
            return null;
        return mValueCache.get(name);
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
        String name = mConfusionToFieldMap.get(confusionName);
        if (name != null)
            return name;
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * mChanged is set before the write is attempted, so it stays true even when a JSONException
     * makes this return false. The cache entry is dropped first so the next getter decodes the new
     * value from mObj. Unlike the typed setters, a null value is stored as a JSON null key instead
     * of removing the key. The observer is told only after a successful put.
     */
    @Override
    public boolean _setField(String name, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            mObj.put(name, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null)
            mObserver.onChanged(name);
        return true;
    }

    /**
     * The cache is cleared because its entries were decoded from the previous object. A null json
     * is accepted and makes every getter return null. mChanged is left as it was.
     */
    public BXUserSalaryInfo _setJSONObject(JSONObject json) {
        _clearCache();
        mObj = json;
        return this;
    }

    public void _setObjectObserver(ChangeObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value only removes an entry, and the map is not created just to remove something.
     */
    protected void _setToCache(String name, Object value) {

        if (mValueCache == null) {
            if (value == null)
                return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (value != null) {
            mValueCache.put(name, value);
        } else {
            mValueCache.remove(name);
        }
    }

    /**
     * Called by every write path, because the static setters silently ignore a null target object.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Builds a new instance from mObj with clone=true, so the copy gets mObj.clone() but neither
     * the observer, the change flag nor the cache. If mObj is null, convertFrom rejects it and the
     * copy's mObj is also null.
     */
    @Override
    public Object clone() {
        return new BXUserSalaryInfo(mObj, false, true);
    }

    public BXUserSalaryInfo cloneThis() {
        return (BXUserSalaryInfo) clone();
    }

    /**
     * Because raw and confusion names are identical, this only decides whether the caller gets the
     * same object or a clone.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        if (obj == null)
            return obj;

        return (clone) ? ((JSONObject) obj.clone()) : (obj);
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean fromConfusion) {
        return convertFrom(obj, fromConfusion, false);
    }

    /**
     * Checks JSONObject before ConvertibleMessage and String. The ConvertibleMessage branch
     * ignores fromConfusion, takes the other message's object as is (cloned only if clone is true)
     * and returns true at once. Any other type leaves ret null and returns false, with mObj
     * unchanged.
     */
    @Override
    public boolean convertFrom(Object obj, boolean fromConfusion, boolean clone) {
        if (obj == null)
            return false;
        mChanged = false;

        JSONObject ret = null;
        if (obj instanceof JSONObject) {
            _clearCache();
            ret = (fromConfusion) ? (confusionToRawObject((JSONObject) obj, clone)) : ((clone) ? ((JSONObject) ((JSONObject) obj).clone()) : ((JSONObject) obj));
        } else if (obj instanceof ConvertibleMessage) {
            _clearCache();
            mObj = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false, clone);
            return true;
        } else if (obj instanceof String) {
            // If parsing fails after the cache is cleared, the old mObj stays in place but its
            // cached values are gone, and the next getters decode them again.
            String str = (String) obj;
            // Only text whose first character is "{" is parsed. Leading whitespace or a JSON array
            // makes this return false. Malformed JSON after "{" returns false.
            if (str.startsWith("{")) {
                _clearCache();
                try {
                    ret = JSONObject.parseObject(str);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                ret = (fromConfusion) ? (confusionToRawObject(ret, clone)) : ((clone) ? ((JSONObject) ret.clone()) : (ret));
            }
        }

        if (ret == null)
            return false;

        mObj = ret;
        return true;
    }

    /**
     * A null argument makes the instance re-read its own object. With identity name maps and no
     * clone requested, that leaves mObj as the same object.
     */
    @Override
    public boolean convertFromSuper(ConvertibleMessage obj) {
        return convertFrom(((obj == null) ? (this) : (obj))._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage to) {
        return convertTo(to, false);
    }

    /**
     * The flag is passed as the target's clone argument with fromConfusion false. So convertTo(to,
     * true) gives the target a clone of mObj, while convertTo(to, false) makes both share one
     * JSONObject, and a null mObj makes the target reject it.
     */
    @Override
    public boolean convertTo(ConvertibleMessage to, boolean toConfusion) {
        if (to == null)
            return false;
        return to.convertFrom(mObj, false, toConfusion);
    }

    /**
     * Null is never cached, so an absent key is decoded again on every call. Example: mObj
     * {"businessIncome":"1200"}: the first call converts "1200" and caches it, the second returns
     * the cached string, and edits made directly through _getRawJSONObject are not seen until the
     * cache is cleared.
     */
    public String getBusinessIncome() {
        if (mObj == null) {
            return null;
        }

        Object arg = _getFromCache("businessIncome");
        if (arg != null) {
            return (String) arg;
        }

        arg = getBusinessIncomeObj(mObj);
        _setToCache("businessIncome", arg);

        if (arg == null) {
            return null;
        } else {
            return (String) arg;
        }
    }

    public String getMonthTotalAmount() {
        if (mObj == null) {
            return null;
        }

        Object arg = _getFromCache("monthTotalAmount");
        if (arg != null) {
            return (String) arg;
        }

        arg = getMonthTotalAmountObj(mObj);
        _setToCache("monthTotalAmount", arg);

        if (arg == null) {
            return null;
        } else {
            return (String) arg;
        }
    }

    /**
     * A cache hit returns the same list instance every time, so callers share it.
     */
    public List<BXNameValue> getNameValueList() {
        if (mObj == null) {
            return null;
        }

        Object arg = _getFromCache("nameValueList");
        if (arg != null) {
            return (List<BXNameValue>) arg;
        }

        arg = getNameValueListObj(mObj);
        _setToCache("nameValueList", arg);

        if (arg == null) {
            return null;
        } else {
            return (List<BXNameValue>) arg;
        }
    }

    public String getPlanIncome() {
        if (mObj == null) {
            return null;
        }

        Object arg = _getFromCache("planIncome");
        if (arg != null) {
            return (String) arg;
        }

        arg = getPlanIncomeObj(mObj);
        _setToCache("planIncome", arg);

        if (arg == null) {
            return null;
        } else {
            return (String) arg;
        }
    }

    public String getSettleListUrl() {
        if (mObj == null) {
            return null;
        }

        Object arg = _getFromCache("settleListUrl");
        if (arg != null) {
            return (String) arg;
        }

        arg = getSettleListUrlObj(mObj);
        _setToCache("settleListUrl", arg);

        if (arg == null) {
            return null;
        } else {
            return (String) arg;
        }
    }

    public String getWorkingExpenseDescription() {
        if (mObj == null) {
            return null;
        }

        Object arg = _getFromCache("workingExpenseDescription");
        if (arg != null) {
            return (String) arg;
        }

        arg = getWorkingExpenseDescriptionObj(mObj);
        _setToCache("workingExpenseDescription", arg);

        if (arg == null) {
            return null;
        } else {
            return (String) arg;
        }
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each key of update into mObj, overwriting values and keeping keys that update lacks.
     * For example {planIncome:"10", settleListUrl:"u"} merged with {planIncome:"20"} gives
     * {planIncome:"20", settleListUrl:"u"}. Values are put as they are, without conversion. The
     * whole cache is cleared, the observer receives a null name meaning several fields may have
     * changed, and mChanged becomes true even for an empty update.
     */
    public boolean merge(JSONObject update, boolean fromConfusion) {
        if (update == null)
            return false;

        mChanged = true;
        try {
            _clearCache();

            update = (fromConfusion) ? (confusionToRawObject(update, false)) : (update);
            checkAndCreate();
            for (String name : update.keySet()) {
                mObj.put(name, update.get(name));
            }
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the other message's own object without cloning, so merged values are shared by
     * reference between the two messages.
     */
    @Override
    public boolean merge(ConvertibleMessage update) {
        if (update == null)
            return false;
        return merge((JSONObject) update._getAsObject(false), false);
    }

    /**
     * The object is created before the static setter runs, because that setter does nothing with a
     * null target. The cache is written first, so a null arg removes both the cache entry and the
     * JSON key.
     */
    public void setBusinessIncome(String arg) {
        mChanged = true;
        checkAndCreate();
        _setToCache("businessIncome", arg);
        setBusinessIncome(arg, mObj);
        if (mObserver != null) {
            mObserver.onChanged("businessIncome");
        }
    }

    public void setMonthTotalAmount(String arg) {
        mChanged = true;
        checkAndCreate();
        _setToCache("monthTotalAmount", arg);
        setMonthTotalAmount(arg, mObj);
        if (mObserver != null) {
            mObserver.onChanged("monthTotalAmount");
        }
    }

    /**
     * The cache keeps the caller's list instance, while mObj gets a new JSONArray built from it.
     * Elements added to or removed from that list later show through getNameValueList but not in
     * mObj or toString.
     */
    public void setNameValueList(List<BXNameValue> arg) {
        mChanged = true;
        checkAndCreate();
        _setToCache("nameValueList", arg);
        setNameValueList(arg, mObj);
        if (mObserver != null) {
            mObserver.onChanged("nameValueList");
        }
    }

    public void setPlanIncome(String arg) {
        mChanged = true;
        checkAndCreate();
        _setToCache("planIncome", arg);
        setPlanIncome(arg, mObj);
        if (mObserver != null) {
            mObserver.onChanged("planIncome");
        }
    }

    public void setSettleListUrl(String arg) {
        mChanged = true;
        checkAndCreate();
        _setToCache("settleListUrl", arg);
        setSettleListUrl(arg, mObj);
        if (mObserver != null) {
            mObserver.onChanged("settleListUrl");
        }
    }

    public void setWorkingExpenseDescription(String arg) {
        mChanged = true;
        checkAndCreate();
        _setToCache("workingExpenseDescription", arg);
        setWorkingExpenseDescription(arg, mObj);
        if (mObserver != null) {
            mObserver.onChanged("workingExpenseDescription");
        }
    }

    /**
     * With identity name maps, the only effect is the optional clone.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
        if (obj == null)
            return obj;
        return (JSONObject) ((clone) ? (obj.clone()) : (obj));
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        } else {
            return mObj.toString();
        }
    }
}
