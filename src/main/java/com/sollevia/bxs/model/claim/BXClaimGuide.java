/*
 * Wraps a fastjson JSONObject as a typed record of nine fields. Static helpers read and write each
 * field on any JSONObject, and instance members do the same on the held object mObj. Instance
 * getters return a value from a per-instance ConcurrentHashMap cache when one is present;
 * otherwise they convert the raw JSON value with JsonConverter and cache any non-null result.
 * Instance setters mark the object changed, create mObj if needed, update the cache, write the
 * JSON through the matching static setter, then notify the observer. Constructors, createFrom and
 * convertFrom load mObj from a JSONObject, another ConvertibleMessage or a string starting with
 * "{". Static name and type maps, filled once under the class lock, describe the fields to generic
 * callers.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONArray;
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
 * Serves as the message type for these fields. clone() builds a fresh instance from a clone of
 * mObj instead of calling Object.clone.
 */
public class BXClaimGuide implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    /**
     * JSON keys of the nine fields. The instance getters, setters and observer notifications use
     * them as keys, and the static helpers use equal string literals.
     */
    public static final String FIELD_CLAIMAVGTIMESTR = "claimAvgTimeStr";
    public static final String FIELD_FINALEXAMDAYS = "finalExamDays";
    public static final String FIELD_GUIDEDETAILLIST = "guideDetailList";
    public static final String FIELD_GUIDETIP = "guideTip";
    public static final String FIELD_GUIDETYPE = "guideType";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_POLICYUUID = "policyUuid";
    public static final String FIELD_PREEXAMDAYS = "preExamDays";
    public static final String FIELD_SLOWTOCOMPENSATEJUMPURL = "slowToCompensateJumpUrl";

    /**
     * Each _CONFUSION constant holds the same text as its plain counterpart, so both names address
     * the same JSON key.
     */
    public static final String FIELD_CLAIMAVGTIMESTR_CONFUSION = "claimAvgTimeStr";
    public static final String FIELD_FINALEXAMDAYS_CONFUSION = "finalExamDays";
    public static final String FIELD_GUIDEDETAILLIST_CONFUSION = "guideDetailList";
    public static final String FIELD_GUIDETIP_CONFUSION = "guideTip";
    public static final String FIELD_GUIDETYPE_CONFUSION = "guideType";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_POLICYUUID_CONFUSION = "policyUuid";
    public static final String FIELD_PREEXAMDAYS_CONFUSION = "preExamDays";
    public static final String FIELD_SLOWTOCOMPENSATEJUMPURL_CONFUSION = "slowToCompensateJumpUrl";

    /**
     * Filled by checkAndInitial with each field name mapped to itself, in both directions. Until
     * the first call they are null, so every reader calls checkAndInitial first.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Declared Java type of each field. guideDetailList is recorded only as List, and its element
     * type lives in mGenricFieldTypeMap.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static final boolean mHasConfusionField = false;

    /**
     * Created lazily on the first non-null put. A ConcurrentHashMap cannot hold null values, so an
     * absent entry stands for "not cached" and a null value is never stored.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Backing JSON for every instance read and write. It stays null until a conversion succeeds or
     * a setter, _setField or merge calls checkAndCreate.
     */
    protected JSONObject mObj;

    /**
     * Notified after each successful write with the field name, or with null after a merge.
     */
    protected ChangeObserver mObserver;

    /**
     * Set true by every setter, _setField and merge, and reset to false by convertFrom whenever it
     * gets a non-null argument.
     */
    protected boolean mChanged;

    /**
     * Leaves mObj null, so instance getters return null until a setter or conversion creates the
     * backing object.
     */
    public BXClaimGuide() {

    }

    /**
     * Same as the three-argument form with clone false, so the given JSONObject becomes the
     * backing object itself.
     */
    public BXClaimGuide(JSONObject obj , boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * Gives no failure signal. If convertFrom rejects the input, for example a null obj, the
     * instance simply keeps a null mObj, whereas createFrom returns null in that case.
     */
    public BXClaimGuide(JSONObject obj , boolean confusion, boolean clone) {
        this();
        convertFrom(obj, confusion, clone);
    }

    public BXClaimGuide(ConvertibleMessage msg) {
        this(msg, false);
    }

    public BXClaimGuide(ConvertibleMessage msg, boolean confusion) {
        this(msg, confusion, false);
    }

    public BXClaimGuide(ConvertibleMessage msg, boolean confusion, boolean clone) {
        this();
        convertFrom(msg, confusion, clone);
    }

    /**
     * Reads the field from the provider's RPC JSON object. A null provider, or a missing or
     * unconvertible value, yields null.
     */
    public static String claimAvgTimeStrFrom(RpcJsonProvider provider) {
        String fv = provider == null ? null : BXClaimGuide.getClaimAvgTimeStrObj(provider._getRpcJSONObject());
        return fv != null ? fv :  null;
    }

    public static BXClaimGuide createFrom(JSONObject obj , boolean confusion) {
        return createFrom(obj, confusion, false);
    }

    /**
     * Returns null rather than a half-filled instance when convertFrom reports false.
     */
    public static BXClaimGuide createFrom(JSONObject obj , boolean confusion, boolean clone) {
        BXClaimGuide obj2 = new BXClaimGuide();
        if (obj2.convertFrom(obj, confusion, clone)) {
            return obj2;
        }
        return null;

    }

    public static BXClaimGuide createFrom(String jsonStr) {
        return createFrom(jsonStr, false);
    }

    public static BXClaimGuide createFrom(String jsonStr, boolean confusion) {
        return createFrom(jsonStr, confusion, false);
    }

    public static BXClaimGuide createFrom(String jsonStr, boolean confusion, boolean clone) {
        // The cast to Object selects the general createFrom overload; without it this call would
        // resolve to itself and recurse.
        return createFrom((Object)jsonStr, confusion, clone);
    }

    public static BXClaimGuide createFrom(ConvertibleMessage msg) {
        return createFrom(msg, false);
    }

    public static BXClaimGuide createFrom(ConvertibleMessage msg, boolean confusion) {
        return createFrom(msg, confusion, false);
    }

    public static BXClaimGuide createFrom(ConvertibleMessage msg, boolean confusion, boolean clone) {
        // The cast routes to the Object overload, which dispatches on the runtime type inside
        // convertFrom.
        return createFrom((Object)msg, confusion, clone);
    }

    /**
     * 从一个对象创建一个BXClaimGuide对象，无法转换时返回null
     * @param obj : 待转换的对象
     * @param confusion  : 是否是混淆的字段
     * @param clone : 是否需要做clone
     * @return bXClaimGuide 对象
     */
    public static BXClaimGuide createFrom(Object obj , boolean confusion, boolean clone) {
        // Works for a JSONObject, any ConvertibleMessage or a String starting with "{"; null or
        // any other type gives null.
        BXClaimGuide bXClaimGuide= new BXClaimGuide();
        if (bXClaimGuide.convertFrom(obj, confusion, clone)) {
            return bXClaimGuide;
        }
        return null;
    }

    /**
     * Same provider lookup as claimAvgTimeStrFrom, converted to Integer.
     */
    public static Integer finalExamDaysFrom(RpcJsonProvider provider) {
        Integer fv = provider == null ? null : BXClaimGuide.getFinalExamDaysObj (provider._getRpcJSONObject());
        return fv != null ? fv :  null;
    }

    /**
     * Returns exactly what getClaimAvgTimeStrObj returns, null included. The same holds for each
     * get/getObj pair below.
     */
    public static String getClaimAvgTimeStr(JSONObject obj) {
        String fv = getClaimAvgTimeStrObj(obj);
        return fv != null ? fv :  null;
    }

    public  static String getClaimAvgTimeStrObj(JSONObject obj) {
        try {
            // A null obj still reaches the converter, as a null value. Any exception from the
            // conversion is printed and turned into a null result, so callers cannot tell a
            // missing key from a bad value.
            return (String)JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("claimAvgTimeStr"), String.class, null, 0, false);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static Integer getFinalExamDays(JSONObject obj) {
        Integer fv = getFinalExamDaysObj(obj);
        return fv != null ? fv :  null;
    }

    public  static Integer getFinalExamDaysObj(JSONObject obj) {
        try {
            // Converts the raw value to Integer through JsonConverter. A value it cannot convert
            // ends in the catch block and yields null.
            return (Integer)JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("finalExamDays"), Integer.class, null, 0, false);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static List<BXClaimGuideDetail> getGuideDetailList(JSONObject obj) {
        List<BXClaimGuideDetail> fv = getGuideDetailListObj(obj);
        return fv != null ? fv :  null;
    }

    public  static List<BXClaimGuideDetail> getGuideDetailListObj(JSONObject obj) {
        try {
            // Passes the element type registered for guideDetailList, so the converter is asked
            // for a List whose elements are BXClaimGuideDetail.
            return (List<BXClaimGuideDetail>)JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("guideDetailList"), List.class, _getGenricFieldTypeStatic("guideDetailList"), 0, false);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String getGuideTip(JSONObject obj) {
        String fv = getGuideTipObj(obj);
        return fv != null ? fv :  null;
    }

    public  static String getGuideTipObj(JSONObject obj) {
        try {
            return (String)JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("guideTip"), String.class, null, 0, false);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static Integer getGuideType(JSONObject obj) {
        Integer fv = getGuideTypeObj(obj);
        return fv != null ? fv :  null;
    }

    public  static Integer getGuideTypeObj(JSONObject obj) {
        try {
            return (Integer)JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("guideType"), Integer.class, null, 0, false);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String getJumpUrl(JSONObject obj) {
        String fv = getJumpUrlObj(obj);
        return fv != null ? fv :  null;
    }

    public  static String getJumpUrlObj(JSONObject obj) {
        try {
            return (String)JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("jumpUrl"), String.class, null, 0, false);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String getPolicyUuid(JSONObject obj) {
        String fv = getPolicyUuidObj(obj);
        return fv != null ? fv :  null;
    }

    public  static String getPolicyUuidObj(JSONObject obj) {
        try {
            return (String)JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("policyUuid"), String.class, null, 0, false);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static Integer getPreExamDays(JSONObject obj) {
        Integer fv = getPreExamDaysObj(obj);
        return fv != null ? fv :  null;
    }

    public  static Integer getPreExamDaysObj(JSONObject obj) {
        try {
            return (Integer)JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("preExamDays"), Integer.class, null, 0, false);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String getSlowToCompensateJumpUrl(JSONObject obj) {
        String fv = getSlowToCompensateJumpUrlObj(obj);
        return fv != null ? fv :  null;
    }

    public  static String getSlowToCompensateJumpUrlObj(JSONObject obj) {
        try {
            return (String)JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("slowToCompensateJumpUrl"), String.class, null, 0, false);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the provider's JSON object as the source, so repeated calls convert again each time;
     * only the instance getters cache.
     */
    public static List<BXClaimGuideDetail> guideDetailListFrom(RpcJsonProvider provider) {
        List<BXClaimGuideDetail> fv = provider == null ? null : BXClaimGuide.getGuideDetailListObj (provider._getRpcJSONObject());
        return fv != null ? fv :  null;
    }

    public static String guideTipFrom(RpcJsonProvider provider) {
        String fv = provider == null ? null : BXClaimGuide.getGuideTipObj(provider._getRpcJSONObject());
        return fv != null ? fv :  null;
    }

    public static Integer guideTypeFrom(RpcJsonProvider provider) {
        Integer fv = provider == null ? null : BXClaimGuide.getGuideTypeObj (provider._getRpcJSONObject());
        return fv != null ? fv :  null;
    }

    public static String jumpUrlFrom(RpcJsonProvider provider) {
        String fv = provider == null ? null : BXClaimGuide.getJumpUrlObj(provider._getRpcJSONObject());
        return fv != null ? fv :  null;
    }

    public static String policyUuidFrom(RpcJsonProvider provider) {
        String fv = provider == null ? null : BXClaimGuide.getPolicyUuidObj(provider._getRpcJSONObject());
        return fv != null ? fv :  null;
    }

    public static Integer preExamDaysFrom(RpcJsonProvider provider) {
        Integer fv = provider == null ? null : BXClaimGuide.getPreExamDaysObj (provider._getRpcJSONObject());
        return fv != null ? fv :  null;
    }

    /**
     * A null obj is ignored silently. A null value removes the key instead of storing JSON null,
     * so an absent key and a null value read back the same way.
     */
    public static void setClaimAvgTimeStr(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        String fv = value;
        try {
            if (fv == null) {
                obj.remove("claimAvgTimeStr");
                return;
            }
            obj.put("claimAvgTimeStr", value);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setFinalExamDays(Integer value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        Integer fv = value;
        try {
            if (fv == null) {
                obj.remove("finalExamDays");
                return;
            }
            // Stores the primitive int value under the key; the null branch of the ternary is
            // never taken here because null returned above.
            obj.put("finalExamDays", value == null ? null : value.intValue());
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setGuideDetailList(List<BXClaimGuideDetail> value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        List<BXClaimGuideDetail> fv = value;
        try {
            if (fv == null) {
                obj.remove("guideDetailList");
                return;
            }
            // Builds a new JSONArray from the list. Each element is stored as its
            // _getAsObject(false) result, a null element becomes a null entry, and order is
            // preserved.
            JSONArray array = value == null ? null : new JSONArray();
            if (value != null) {
                for (BXClaimGuideDetail val : value) {
                    array.add(val == null ? null : val._getAsObject(false));
                }
            }
            obj.put("guideDetailList", array);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setGuideTip(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        String fv = value;
        try {
            if (fv == null) {
                obj.remove("guideTip");
                return;
            }
            obj.put("guideTip", value);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setGuideType(Integer value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        Integer fv = value;
        try {
            if (fv == null) {
                obj.remove("guideType");
                return;
            }
            obj.put("guideType", value == null ? null : value.intValue());
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setJumpUrl(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        String fv = value;
        try {
            if (fv == null) {
                obj.remove("jumpUrl");
                return;
            }
            obj.put("jumpUrl", value);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setPolicyUuid(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        String fv = value;
        try {
            if (fv == null) {
                obj.remove("policyUuid");
                return;
            }
            obj.put("policyUuid", value);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setPreExamDays(Integer value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        Integer fv = value;
        try {
            if (fv == null) {
                obj.remove("preExamDays");
                return;
            }
            obj.put("preExamDays", value == null ? null : value.intValue());
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setSlowToCompensateJumpUrl(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        String fv = value;
        try {
            if (fv == null) {
                obj.remove("slowToCompensateJumpUrl");
                return;
            }
            obj.put("slowToCompensateJumpUrl", value);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Provider lookup for slowToCompensateJumpUrl, with the same null handling as the other *From
     * methods.
     */
    public static String slowToCompensateJumpUrlFrom(RpcJsonProvider provider) {
        String fv = provider == null ? null : BXClaimGuide.getSlowToCompensateJumpUrlObj(provider._getRpcJSONObject());
        return fv != null ? fv :  null;
    }

    /**
     * Empties the cache but keeps the map, so later reads convert again from mObj.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the element types of a generic field, here only guideDetailList, or null for a null
     * or unknown name.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        else {
            checkAndInitial();
            return mGenricFieldTypeMap.get(fieldName);
        }
    }

    /**
     * Every call takes the class lock, even after setup, so any thread that returns from here sees
     * all four maps fully filled.
     */
    private static void checkAndInitial() {
        synchronized(BXClaimGuide.class) {
            // mFieldTypeMap is the marker of completed setup. All maps are built and filled inside
            // the same locked block, so a non-null value means the work is done.
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put("claimAvgTimeStr", "claimAvgTimeStr");
            mFieldToConfusionMap.put("finalExamDays", "finalExamDays");
            mFieldToConfusionMap.put("guideDetailList", "guideDetailList");
            mFieldToConfusionMap.put("guideTip", "guideTip");
            mFieldToConfusionMap.put("guideType", "guideType");
            mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
            mFieldToConfusionMap.put("policyUuid", "policyUuid");
            mFieldToConfusionMap.put("preExamDays", "preExamDays");
            mFieldToConfusionMap.put("slowToCompensateJumpUrl", "slowToCompensateJumpUrl");
            mConfusionToFieldMap.put("claimAvgTimeStr", "claimAvgTimeStr");
            mConfusionToFieldMap.put("finalExamDays", "finalExamDays");
            mConfusionToFieldMap.put("guideDetailList", "guideDetailList");
            mConfusionToFieldMap.put("guideTip", "guideTip");
            mConfusionToFieldMap.put("guideType", "guideType");
            mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
            mConfusionToFieldMap.put("policyUuid", "policyUuid");
            mConfusionToFieldMap.put("preExamDays", "preExamDays");
            mConfusionToFieldMap.put("slowToCompensateJumpUrl", "slowToCompensateJumpUrl");
            mFieldTypeMap.put("claimAvgTimeStr", String.class);
            mFieldTypeMap.put("finalExamDays", Integer.class);
            mFieldTypeMap.put("guideDetailList", List.class);
            mFieldTypeMap.put("guideTip", String.class);
            mFieldTypeMap.put("guideType", Integer.class);
            mFieldTypeMap.put("jumpUrl", String.class);
            mFieldTypeMap.put("policyUuid", String.class);
            mFieldTypeMap.put("preExamDays", Integer.class);
            mFieldTypeMap.put("slowToCompensateJumpUrl", String.class);
            mGenricFieldTypeMap.put("guideDetailList", new Class<?>[]{BXClaimGuideDetail.class});
        }
    }

    /**
     * Returns a live key view of the shared static map, not a copy, so removing through it would
     * change the field list for every instance.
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
        return (JSONObject)_getAsObject(confusion, false);
    }

    /**
     * Here _getDefalutField always returns null, so this method and _getAsString return null
     * unless a subclass overrides it.
     */
    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }

        try {
            return (Number)JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        }
        catch(Exception ex) {
            ex.printStackTrace();
            return null;
        }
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
     * Never returns null. With no backing object it first creates an empty one, so the caller
     * receives a live JSONObject, or a clone of it when clone is true.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        // When mObj was null, the new empty object is returned without going through
        // toConfusionObject, whatever the confusion flag.
        if (mObj == null) {
            checkAndCreate();
            return (clone ? mObj.clone() : mObj);
        }

        if (!confusion) {
            return (clone ? mObj.clone() : mObj);
        }
        else {
            // toConfusionObject only returns mObj or a clone of it, so the keys stay the same as
            // in the non-confusion branch.
            return toConfusionObject(mObj, clone);
        }
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }

        try {
            return (String)JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        }
        catch(Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Looks up the mapped name for a field. Every known field maps to itself, and an unknown field
     * gives null.
     */
    public String _getConfusionName(String field) {
        checkAndInitial();
        String tmp = mFieldToConfusionMap.get(field);
        return tmp != null ? tmp : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the raw JSON value without conversion or caching, and null when no backing object
     * exists.
     */
    @Override
    public Object _getField(String field) {
        return mObj == null ? null : mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        else {
            checkAndInitial();
            return mFieldTypeMap.get(fieldName);
        }
    }

    /**
     * A null result means either no cache yet or no cached entry for the field; both send the
     * caller back to mObj.
     */
    protected Object _getFromCache(String field) {
        if (mValueCache == null) {
            return null;
        }

        return mValueCache.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Returns the backing object itself. Edits made through it bypass the cache, so a getter that
     * already cached a field keeps returning the old value until the cache is cleared.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Reverse lookup of _getConfusionName; unknown names give null.
     */
    public String _getRawName(String confusion) {
        checkAndInitial();
        String tmp = mConfusionToFieldMap.get(confusion);
        return tmp != null ? tmp : null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * mChanged is set before the conversion, so a failed write still leaves hasChanged true while
     * returning false.
     */
    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        // Drops any cached value before writing, so the next typed getter converts again from the
        // stored JSON.
        _setToCache(field, null);
        try {
            if (value == null) {
                mObj.remove(field);
            }
            else {
                // Stores the value as converted by JsonConverter for its runtime class, not the
                // object passed in.
                mObj.put(field, JsonConverter.objectToJSONObject(value, value.getClass(), false));
            }
        }
        catch(JSONException e) {
            e.printStackTrace();
            return false;
        }

        // The observer is told only after a successful write; the JSONException path returns
        // before this point.
        if (mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    /**
     * The backing object is swapped and cached values from earlier reads are dropped, so typed
     * getters consult the new object.
     */
    public BXClaimGuide _setJSONObject(JSONObject obj) {
        _clearCache();
        // Neither mChanged nor the observer is touched, so swapping the object this way does not
        // count as a change.
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(ChangeObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value on an instance with no cache allocates nothing. A null on an existing cache
     * removes the entry, because ConcurrentHashMap rejects null values.
     */
    protected void _setToCache(String field, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }

            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (value != null) {
            mValueCache.put(field, value);
        }
        else {
            mValueCache.remove(field);
        }
    }

    /**
     * Setters call this first because the static setters return silently when handed a null
     * object.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Copies only the JSON, through convertFrom with clone true. The observer, cache and
        // changed flag start fresh, and a null mObj yields a copy with a null mObj.
        BXClaimGuide bXClaimGuide = new BXClaimGuide(mObj, false, true);
        return bXClaimGuide;
    }

    /**
     * Typed shortcut for clone().
     */
    public BXClaimGuide cloneThis() {
        return (BXClaimGuide)clone();
    }

    /**
     * 将一个包含混淆字段的JSONObject转换为非混淆的JSONObject
     * @param obj : 待转换的对象
     * @param clone : 是否需要返回一个新对象
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        // Keys are returned unchanged. The only effect is an optional clone, and a null obj is
        // passed back as null.
        if (obj == null) {
            return obj;
        }

        if (clone) {
            return (JSONObject)obj.clone();
        }
        else {
            return obj;
        }
    }

    @Override
    public boolean convertFrom(Object object) {
        return convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean confusion) {
        return convertFrom(object, confusion, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean confusion, boolean clone) {
        // A null object returns false before mChanged or the cache is touched.
        if (object == null) {
            return false;
        }

        // Reset happens before the type check, so an unsupported type still clears mChanged while
        // returning false and keeping mObj.
        mChanged    = false;
        if (object instanceof JSONObject) {
            _clearCache();
            JSONObject mJson    = (JSONObject)object;
            if (confusion) {
                mJson   = confusionToRawObject(mJson, clone);
            }
            else {
                mJson   = clone ? (JSONObject)mJson.clone() : mJson;
            }

            mObj    = mJson;
            return true;
        }
        else if (object instanceof ConvertibleMessage) {
            _clearCache();
            // The message must yield a JSONObject; the cast is not guarded. With clone false, both
            // messages can end up sharing one backing object.
            mObj    = (JSONObject)((ConvertibleMessage)object)._getAsObject(false, clone);
            return true;
        }
        else if (object instanceof String) {
            String json = (String)object;
            // Only text whose first character is "{" is accepted. Leading whitespace or a JSON
            // array yields false. Malformed JSON after "{" returns false.
            if (json.startsWith("{")) {
                _clearCache();
                JSONObject mJson;
                try
                {
                    mJson    = JSONObject.parseObject(json);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    return false;
                }
                if (confusion) {
                    mJson   = confusionToRawObject(mJson, clone);
                }
                else {
                    mJson   = clone ? (JSONObject)mJson.clone() : mJson;
                }

                mObj    = mJson;
                return true;
            }
        }

        return false;
    }

    /**
     * A null argument means "this", so the object reloads its own JSON.
     */
    @Override
    public boolean convertFromSuper(ConvertibleMessage mesage) {
        if (mesage == null) {
            mesage  = this;
        }

        // Takes the source's JSON with confusion true, then loads it with confusion true. Given
        // the identity maps, both steps pass keys through unchanged and without cloning.
        boolean ret = convertFrom(mesage._getAsObject(true), true);
        return ret;
    }

    @Override
    public boolean convertTo(ConvertibleMessage object) {
        return convertTo(object, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage msg, boolean objectClone) {
        if (msg == null) {
            return false;
        }

        // The JSON goes to msg with confusion false, and objectClone decides whether msg may keep
        // mObj itself or receives a clone.
        return msg.convertFrom(mObj, false, objectClone);
    }

    /**
     * Returns null without caching when no backing object exists.
     */
    public String getClaimAvgTimeStr() {
        if (mObj == null) {
            return null;
        }

        // Only non-null values are ever cached, so a missing field is converted again on every
        // call.
        String result = (String)_getFromCache(FIELD_CLAIMAVGTIMESTR);
        if (result != null) {
            return result;
        }

        result = getClaimAvgTimeStrObj(mObj);
        // Caches the converted string; a null result leaves the cache as it was.
        _setToCache(FIELD_CLAIMAVGTIMESTR, result);
        return result != null ? result :  null;

    }

    /**
     * Example: with mObj {"finalExamDays":7}, the first call misses the cache, converts 7 and
     * caches it. A second call returns 7 from the cache without reading mObj.
     */
    public Integer getFinalExamDays() {
        if (mObj == null) {
            return null;
        }

        Integer result = (Integer)_getFromCache(FIELD_FINALEXAMDAYS);
        if (result != null) {
            return result;
        }

        result = getFinalExamDaysObj(mObj);
        _setToCache(FIELD_FINALEXAMDAYS, result);
        return result != null ? result :  null;

    }

    public List<BXClaimGuideDetail> getGuideDetailList() {
        if (mObj == null) {
            return null;
        }

        // The cached list is the same instance on each hit, so changes made to it by a caller show
        // up in later calls.
        List<BXClaimGuideDetail> result = (List<BXClaimGuideDetail>)_getFromCache(FIELD_GUIDEDETAILLIST);
        if (result != null) {
            return result;
        }

        result = getGuideDetailListObj(mObj);
        _setToCache(FIELD_GUIDEDETAILLIST, result);
        return result != null ? result :  null;

    }

    public String getGuideTip() {
        if (mObj == null) {
            return null;
        }

        String result = (String)_getFromCache(FIELD_GUIDETIP);
        if (result != null) {
            return result;
        }

        result = getGuideTipObj(mObj);
        _setToCache(FIELD_GUIDETIP, result);
        return result != null ? result :  null;

    }

    /**
     * Same cache-then-convert path as getFinalExamDays, for the guideType key.
     */
    public Integer getGuideType() {
        if (mObj == null) {
            return null;
        }

        Integer result = (Integer)_getFromCache(FIELD_GUIDETYPE);
        if (result != null) {
            return result;
        }

        result = getGuideTypeObj(mObj);
        _setToCache(FIELD_GUIDETYPE, result);
        return result != null ? result :  null;

    }

    public String getJumpUrl() {
        if (mObj == null) {
            return null;
        }

        String result = (String)_getFromCache(FIELD_JUMPURL);
        if (result != null) {
            return result;
        }

        result = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, result);
        return result != null ? result :  null;

    }

    public String getPolicyUuid() {
        if (mObj == null) {
            return null;
        }

        String result = (String)_getFromCache(FIELD_POLICYUUID);
        if (result != null) {
            return result;
        }

        result = getPolicyUuidObj(mObj);
        _setToCache(FIELD_POLICYUUID, result);
        return result != null ? result :  null;

    }

    /**
     * Same cache-then-convert path, for the preExamDays key.
     */
    public Integer getPreExamDays() {
        if (mObj == null) {
            return null;
        }

        Integer result = (Integer)_getFromCache(FIELD_PREEXAMDAYS);
        if (result != null) {
            return result;
        }

        result = getPreExamDaysObj(mObj);
        _setToCache(FIELD_PREEXAMDAYS, result);
        return result != null ? result :  null;

    }

    public String getSlowToCompensateJumpUrl() {
        if (mObj == null) {
            return null;
        }

        String result = (String)_getFromCache(FIELD_SLOWTOCOMPENSATEJUMPURL);
        if (result != null) {
            return result;
        }

        result = getSlowToCompensateJumpUrlObj(mObj);
        _setToCache(FIELD_SLOWTOCOMPENSATEJUMPURL, result);
        return result != null ? result :  null;

    }

    /**
     * True after any setter, _setField or merge since the last convertFrom with a non-null
     * argument.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of obj into mObj, overwriting existing keys and keeping the rest.
     * Example: mObj {"guideType":1,"jumpUrl":"a"} merged with {"guideType":2} gives
     * {"guideType":2,"jumpUrl":"a"}.
     */
    public boolean merge(JSONObject obj, boolean confusion) {
        if (obj == null) {
            return false;
        }
        mChanged    = true;
        try {
            // Clearing the cache first means a value cached before the merge cannot hide a key the
            // merge replaced.
            _clearCache();
            if (confusion) {
                obj = confusionToRawObject(obj, false);
            }

            // Creates mObj when absent, so merging into an empty instance fills a new object with
            // the incoming keys.
            checkAndCreate();
            for (String temKey : obj.keySet()) {
                mObj.put(temKey, obj.get(temKey));
            }

            if (mObserver != null) {
                // A null field name tells the observer that more than one field may have changed.
                mObserver.onChanged(null);
            }
            return true;
        }
        catch(JSONException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(ConvertibleMessage convertibleMessage) {
        if (convertibleMessage == null) {
            return false;
        }

        // The message must yield a JSONObject. Its own object is passed without cloning, and only
        // its values are copied into mObj.
        return merge((JSONObject)convertibleMessage._getAsObject(false), false);
    }

    /**
     * Order matters: checkAndCreate must come before the static setter, which does nothing on a
     * null object. The cache is updated before the JSON so a later getter returns the given value.
     */
    public void setClaimAvgTimeStr(String value) {
        mChanged    = true;
        checkAndCreate();
        // A null value removes the cached entry, matching the key removal done by the static
        // setter.
        _setToCache(FIELD_CLAIMAVGTIMESTR, value);
        BXClaimGuide.setClaimAvgTimeStr(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CLAIMAVGTIMESTR);
        }
    }

    public void setFinalExamDays(Integer value) {
        mChanged    = true;
        checkAndCreate();
        _setToCache(FIELD_FINALEXAMDAYS, value);
        BXClaimGuide.setFinalExamDays(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_FINALEXAMDAYS);
        }
    }

    public void setGuideDetailList(List<BXClaimGuideDetail> value) {
        mChanged    = true;
        checkAndCreate();
        // Caches the list that was passed in, while the JSON holds a new JSONArray, so later
        // changes to the list show up in the getter but not in mObj.
        _setToCache(FIELD_GUIDEDETAILLIST, value);
        BXClaimGuide.setGuideDetailList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_GUIDEDETAILLIST);
        }
    }

    public void setGuideTip(String value) {
        mChanged    = true;
        checkAndCreate();
        _setToCache(FIELD_GUIDETIP, value);
        BXClaimGuide.setGuideTip(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_GUIDETIP);
        }
    }

    /**
     * Same order as setClaimAvgTimeStr: mark changed, create, cache, write, notify.
     */
    public void setGuideType(Integer value) {
        mChanged    = true;
        checkAndCreate();
        _setToCache(FIELD_GUIDETYPE, value);
        BXClaimGuide.setGuideType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_GUIDETYPE);
        }
    }

    public void setJumpUrl(String value) {
        mChanged    = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, value);
        BXClaimGuide.setJumpUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }
    }

    public void setPolicyUuid(String value) {
        mChanged    = true;
        checkAndCreate();
        _setToCache(FIELD_POLICYUUID, value);
        BXClaimGuide.setPolicyUuid(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_POLICYUUID);
        }
    }

    public void setPreExamDays(Integer value) {
        mChanged    = true;
        checkAndCreate();
        _setToCache(FIELD_PREEXAMDAYS, value);
        BXClaimGuide.setPreExamDays(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PREEXAMDAYS);
        }
    }

    /**
     * Same order as setClaimAvgTimeStr, for the slowToCompensateJumpUrl key.
     */
    public void setSlowToCompensateJumpUrl(String value) {
        mChanged    = true;
        checkAndCreate();
        _setToCache(FIELD_SLOWTOCOMPENSATEJUMPURL, value);
        BXClaimGuide.setSlowToCompensateJumpUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SLOWTOCOMPENSATEJUMPURL);
        }
    }

    /**
     * Keys are returned as they are: the result is obj itself or, when clone is true, a clone of
     * it.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        }

        JSONObject tmpObj  = clone ? (JSONObject)obj.clone() : obj;
        return tmpObj;
    }

    /**
     * Same text as toString, including "{}" when no backing object exists.
     */
    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // An instance with no backing object prints as an empty JSON object rather than "null".
        if (mObj == null) {
            return "{}";
        }

        String tmp  = mObj.toString();
        return tmp;
    }

}
