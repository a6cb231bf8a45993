/*
 * Wraps a fastjson JSONObject as a claim-person message with six typed fields: birthday as Long,
 * sex as Integer and the rest as String. Static accessors read or write one field of any
 * JSONObject, and the instance accessors do the same on the wrapped mObj. Instance getters go
 * through mValueCache, which holds only non-null converted values and is cleared whenever mObj is
 * replaced or merged. Setters update the cache, write mObj, set mChanged and then notify the
 * optional ChangeObserver. Field-name and type tables are built lazily under a class lock, and
 * each confusion name equals its raw name, so confusion conversion at most clones.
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

/**
 * No typed Java fields hold the data: every value lives in mObj under the FIELD_ keys, and an
 * instance adds only the lazy cache, the change flag and one observer.
 */
public class BXClaimPersonDto implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable
{
    private static final boolean mHasConfusionField = false;
    /**
     * Built together with the other three maps by checkAndInitial; this one is the sentinel, and
     * while it is null none of the four maps exist yet.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * This map and the reverse map below pair each of the six field names with itself, so
     * _getConfusionName and _getRawName return their argument for a known field and null
     * otherwise.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    /**
     * Created empty and never filled, so generic type lookups yield null for every field.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * Created lazily by _setToCache on the first non-null value; null means nothing has been
     * cached yet.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    public final static String FIELD_BIRTHDAY = "birthday";
    public final static String FIELD_BIRTHDAY_CONFUSION = "birthday";
    public final static String FIELD_CARDVALUE = "cardValue";
    public final static String FIELD_CARDVALUE_CONFUSION = "cardValue";
    public final static String FIELD_EMAIL = "email";
    public final static String FIELD_EMAIL_CONFUSION = "email";
    public final static String FIELD_NAME = "name";
    public final static String FIELD_NAME_CONFUSION = "name";
    public final static String FIELD_PROFESSIONDETAIL = "professionDetail";
    public final static String FIELD_PROFESSIONDETAIL_CONFUSION = "professionDetail";
    public final static String FIELD_SEX = "sex";
    public final static String FIELD_SEX_CONFUSION = "sex";
    /**
     * Set true by the instance setters, _setField and merge; cleared by convertFrom, including for
     * input it goes on to reject.
     */
    protected boolean mChanged;
    /**
     * Notified after each change, with the field name from the single setters and _setField, and
     * with null from merge.
     */
    protected ChangeObserver mObserver;
    /**
     * Backing store for every field; stays null until something is converted in or checkAndCreate
     * runs, and getters return null while it is null.
     */
    protected JSONObject mObj;
    /**
     * Leaves mObj null; it is created on the first write or on the first object request.
     */
    public BXClaimPersonDto() {
    }
    public BXClaimPersonDto(JSONObject json, boolean isConfusion) {
        this(json, isConfusion, false);
    }
    /**
     * A null json leaves the instance empty, because convertFrom rejects null without throwing.
     */
    public BXClaimPersonDto(JSONObject json, boolean isConfusion, boolean isClone) {
        this();
        convertFrom(json, isConfusion, isClone);
    }
    /**
     * For a BXClaimPersonDto source both instances then share one JSONObject, and a source that
     * had none gets an empty one created in it.
     */
    public BXClaimPersonDto(ConvertibleMessage cMessage) {
        this(cMessage, false, false);
    }
    public BXClaimPersonDto(ConvertibleMessage cMessage, boolean isCloneJsonObj) {
        this(cMessage, isCloneJsonObj, false);
    }
    /**
     * With message input the isConfusion flag is never read; only isClone decides whether the
     * source object is copied.
     */
    public BXClaimPersonDto(ConvertibleMessage cMessage, boolean isConfusion, boolean isClone) {
        this();
        convertFrom(cMessage, isConfusion, isClone);
    }
    /**
     * Returns null rather than an empty instance when the text is null, does not start with "{",
     * or fails to parse.
     */
    public static BXClaimPersonDto createFrom(String json) {
        return createFrom((Object)json, false, false);
    }
    public static BXClaimPersonDto createFrom(String json, boolean isConfusion) {
        return createFrom((Object)json, isConfusion, false);
    }
    public static BXClaimPersonDto createFrom(String json, boolean isConfusion, boolean isClone) {
        return createFrom((Object)json, isConfusion, isClone);
    }
    public static BXClaimPersonDto createFrom(JSONObject json, boolean isConfusion) {
        return createFrom((Object)json, isConfusion, false);
    }
    public static BXClaimPersonDto createFrom(JSONObject json, boolean isConfusion, boolean isClone) {
        return createFrom((Object)json, isConfusion, isClone);
    }
    public static BXClaimPersonDto createFrom(ConvertibleMessage cMessage) {
        return createFrom((Object)cMessage, false, false);
    }
    public static BXClaimPersonDto createFrom(ConvertibleMessage cMessage, boolean isCloneJsonObj) {
        return createFrom((Object)cMessage, isCloneJsonObj, false);
    }
    public static BXClaimPersonDto createFrom(ConvertibleMessage cMessage, boolean isConfusion, boolean isClone) {
        return createFrom((Object)cMessage, isConfusion, isClone);
    }
    /**
     * Every createFrom overload funnels here, and a false result from convertFrom discards the new
     * instance, so callers must handle null. Example: createFrom("[1]") returns null because the
     * text starts with "[".
     */
    public static BXClaimPersonDto createFrom(Object cMessage, boolean isConfusion, boolean isClone) {
        BXClaimPersonDto c = new BXClaimPersonDto();
        return c.convertFrom(cMessage, isConfusion, isClone) ? c : null;
    }
    /**
     * Reads the field from the provider's RPC object without any caching; a null provider gives
     * null, and a provider with no object passes null into the converter. The five sibling helpers
     * below follow the same pattern.
     */
    public static Long birthdayFrom(RpcJsonProvider provider) {

        final Long ret = provider == null ? null : getBirthdayObj(provider._getRpcJSONObject());
        return ret == null ? null : ret;
    }
    public static String cardValueFrom(RpcJsonProvider provider) {

        final String ret = provider == null ? null : getCardValueObj(provider._getRpcJSONObject());
        return ret == null ? null : ret;
    }
    public static String emailFrom(RpcJsonProvider provider) {

        final String ret = provider == null ? null : getEmailObj(provider._getRpcJSONObject());
        return ret == null ? null : ret;
    }
    public static String nameFrom(RpcJsonProvider provider) {

        final String ret = provider == null ? null : getNameObj(provider._getRpcJSONObject());
        return ret == null ? null : ret;
    }
    public static String professionDetailFrom(RpcJsonProvider provider) {

        final String ret = provider == null ? null : getProfessionDetailObj(provider._getRpcJSONObject());
        return ret == null ? null : ret;
    }
    public static Integer sexFrom(RpcJsonProvider provider) {

        final Integer ret = provider == null ? null : getSexObj(provider._getRpcJSONObject());
        return ret == null ? null : ret;
    }
    /**
     * This getter and the other single-argument static getters only delegate to their Obj
     * variants.
     */
    public static Long getBirthday(JSONObject json) {
        Long ret = getBirthdayObj(json);
        return ret == null ? null : ret;
    }
    /**
     * The cast sits inside the try, so a converter failure or a ClassCastException from a value of
     * another type is printed and turns into a null result; a null json passes null into the
     * converter.
     */
    public static Long getBirthdayObj(JSONObject json) {
        Long ret = null;
        try {
            ret = (Long) JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_BIRTHDAY), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    /**
     * A null birthday removes the key instead of storing a JSON null, so the key is then absent; a
     * null json makes the call a no-op. Every static setter below keeps the same rule.
     */
    public static void setBirthday(Long birthday, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (birthday == null) {
                json.remove(FIELD_BIRTHDAY);
            } else {
                json.put(FIELD_BIRTHDAY, birthday == null ? null : birthday);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static String getCardValue(JSONObject json) {
        String ret = getCardValueObj(json);
        return ret == null ? null : ret;
    }
    public static String getCardValueObj(JSONObject json) {
        String ret = null;
        try {
            ret = (String) JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_CARDVALUE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    public static void setCardValue(String cardValue, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (cardValue == null) {
                json.remove(FIELD_CARDVALUE);
            } else {
                json.put(FIELD_CARDVALUE, cardValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static String getEmail(JSONObject json) {
        String ret = getEmailObj(json);
        return ret == null ? null : ret;
    }
    public static String getEmailObj(JSONObject json) {
        String ret = null;
        try {
            ret = (String) JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_EMAIL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    public static void setEmail(String email, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (email == null) {
                json.remove(FIELD_EMAIL);
            } else {
                json.put(FIELD_EMAIL, email);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static String getName(JSONObject json) {
        String ret = getNameObj(json);
        return ret == null ? null : ret;
    }
    public static String getNameObj(JSONObject json) {
        String ret = null;
        try {
            ret = (String) JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_NAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    public static void setName(String name, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (name == null) {
                json.remove(FIELD_NAME);
            } else {
                json.put(FIELD_NAME, name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static String getProfessionDetail(JSONObject json) {
        String ret = getProfessionDetailObj(json);
        return ret == null ? null : ret;
    }
    public static String getProfessionDetailObj(JSONObject json) {
        String ret = null;
        try {
            ret = (String) JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_PROFESSIONDETAIL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    public static void setProfessionDetail(String professionDetail, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (professionDetail == null) {
                json.remove(FIELD_PROFESSIONDETAIL);
            } else {
                json.put(FIELD_PROFESSIONDETAIL, professionDetail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static Integer getSex(JSONObject json) {
        Integer ret = getSexObj(json);
        return ret == null ? null : ret;
    }
    /**
     * Sex is the only Integer-typed field and birthday the only Long one; the other four convert
     * to String.
     */
    public static Integer getSexObj(JSONObject json) {
        Integer ret = null;
        try {
            ret = (Integer) JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_SEX), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    public static void setSex(Integer sex, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (sex == null) {
                json.remove(FIELD_SEX);
            } else {
                json.put(FIELD_SEX, sex == null ? null : sex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The sentinel is checked inside the class lock, so callers may invoke this before every table
     * access, and the maps are fully filled before the lock is released. A new field needs entries
     * in all three filled maps to keep them in step.
     */
    private static void checkAndInitial() {
        synchronized (BXClaimPersonDto.class) {
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put("birthday", "birthday");
            mFieldToConfusionMap.put("cardValue", "cardValue");
            mFieldToConfusionMap.put("email", "email");
            mFieldToConfusionMap.put("name", "name");
            mFieldToConfusionMap.put("professionDetail", "professionDetail");
            mFieldToConfusionMap.put("sex", "sex");

            mConfusionToFieldMap.put("birthday", "birthday");
            mConfusionToFieldMap.put("cardValue", "cardValue");
            mConfusionToFieldMap.put("email", "email");
            mConfusionToFieldMap.put("name", "name");
            mConfusionToFieldMap.put("professionDetail", "professionDetail");
            mConfusionToFieldMap.put("sex", "sex");

            mFieldTypeMap.put("birthday", Long.class);
            mFieldTypeMap.put("cardValue", String.class);
            mFieldTypeMap.put("email", String.class);
            mFieldTypeMap.put("name", String.class);
            mFieldTypeMap.put("professionDetail", String.class);
            mFieldTypeMap.put("sex", Integer.class);

        }
    }
    /**
     * Needed whenever mObj is replaced or bulk-edited, since cached values would otherwise hide
     * the new data.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }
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
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        // The flag is forwarded as the confusion flag. No renaming is needed because confusion
        // names match raw names.
        return (JSONObject) _getAsObject(isConfusion, false);
    }
    @Override
    public Number _getAsNumber() {
        // Because _getDefalutField in this class always returns null, this returns null without
        // reading any field.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }

        Number ret = null;
        try {
            ret = (Number) JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }
    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }
    @Override
    public Object _getAsObject(boolean isConfusion, boolean isClone) {
        // With no object yet, an empty JSONObject is created and kept in mObj, so even this read
        // call changes state. Without isClone the caller receives the live object, and edits made
        // to it skip the cache and the observer.
        if (mObj == null) {
            checkAndCreate();
            JSONObject json = mObj;
            return isClone ? json.clone() : json;
        } else if (isConfusion) {
            return toConfusionObject(mObj, isClone);
        } else {
            return isClone ? mObj.clone() : mObj;
        }
    }
    @Override
    public String _getAsString() {
        // Same early return as _getAsNumber: no default field exists here, so the result is null.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }

        String ret = null;
        try {
            ret = (String) JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret == null ? null : ret;
    }
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(fieldName);
        if (ret != null) {
            return ret;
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
    /**
     * Returns null both on a miss and when no cache exists; nulls are never stored, so a null
     * result always means the value must be reconverted.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Returns the wrapped object itself; edits made directly to it do not clear mValueCache, so a
     * getter may keep returning a value cached earlier.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }
    public String _getRawName(String confusionFieldName) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionFieldName);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }
    @Override
    public boolean _setField(String fieldName, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // The value's runtime class selects the conversion; null is stored as null. A
            // JSONException leaves the field unset and skips the observer, but mChanged is already
            // true.
            mObj.put(fieldName, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        ChangeObserver o = mObserver;
        if (o != null) {
            o.onChanged(fieldName);
        }

        return true;
    }
    /**
     * The object is replaced and the value cache is cleared, without touching mChanged.
     */
    public BXClaimPersonDto _setJSONObject(JSONObject json) {
        _clearCache();
        mObj = json;
        return this;
    }
    /**
     * Only one observer is held: a new call replaces the previous one, and null stops
     * notifications.
     */
    public void _setObjectObserver(ChangeObserver observer) {
        mObserver = observer;
    }
    /**
     * A null value removes the key, so the map never holds nulls, which ConcurrentHashMap would
     * reject; the map itself is created only once a non-null value arrives.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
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
    /**
     * Lazy creation used by the writers and by _getAsObject; readers that test for null first
     * never call it.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // The copy goes through convertFrom with isClone true, so it gets its own JSONObject copy,
        // a fresh cache, mChanged false and no observer. A source whose mObj is null yields a
        // clone that also has no object, since convertFrom rejects null.
        return new BXClaimPersonDto(mObj, false, true);
    }

    public BXClaimPersonDto cloneThis() {
        return (BXClaimPersonDto) clone();
    }
    /**
     * Returns its input, or a clone of it when isClone is set; null passes through unchanged.
     */
    public JSONObject confusionToRawObject(JSONObject json, boolean isClone) {
        if (json == null) {
            return json;
        }
        return isClone ? (JSONObject) json.clone() : json;
    }
    @Override
    public boolean convertFrom(Object cMessage) {
        return convertFrom(cMessage, false, false);
    }
    @Override
    public boolean convertFrom(Object cMessage, boolean isConfusion) {
        return convertFrom(cMessage, isConfusion, false);
    }
    @Override
    public boolean convertFrom(Object cMessage, boolean isConfusion, boolean isClone) {
        // Null input returns false before mChanged is touched, so an earlier change flag survives.
        if (cMessage == null) {
            return false;
        }

        // The reset comes before the type checks, so rejected input such as a non-JSON string
        // still clears the flag.
        mChanged = false;
        if (cMessage instanceof JSONObject) {
            _clearCache();
            JSONObject json = (JSONObject) cMessage;
            // Without isClone, mObj becomes the caller's own object, so later changes made through
            // either side are seen by both.
            mObj = isConfusion ? confusionToRawObject(json, isClone) : (isClone ? (JSONObject) json.clone() : json);
        } else if (cMessage instanceof ConvertibleMessage) {
            _clearCache();
            // The source's object is taken as-is unless isClone is set; the cast requires the
            // source to return a JSONObject.
            mObj = (JSONObject) ((ConvertibleMessage) cMessage)._getAsObject(false, isClone);
        } else if (cMessage instanceof String) {
            String json = (String) cMessage;
            // Only text starting with "{" is accepted. Leading whitespace or a JSON array returns
            // false. Malformed JSON after "{" returns false.
            if (json.startsWith("{")) {
                // The cache is cleared only once the text looks like an object; a parse failure
                // below has already cleared it but leaves mObj unchanged.
                _clearCache();
                JSONObject j;
                try {
                    j = JSONObject.parseObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                mObj = isConfusion ? confusionToRawObject(j, isClone) : (isClone ? (JSONObject) j.clone() : j);
            } else {
                return false;
            }
        } else {
            // Any other type, for example a plain Map that is not a JSONObject, is rejected and
            // mObj stays as it was.
            return false;
        }

        return true;
    }
    @Override
    public boolean convertFromSuper(ConvertibleMessage cMessage) {
        // A null argument converts this instance from itself: it rebinds the same mObj, clears the
        // cache and resets mChanged to false.
        ConvertibleMessage target = cMessage == null ? this : cMessage;
        return convertFrom(target._getAsObject(true), true);
    }
    @Override
    public boolean convertTo(ConvertibleMessage cMessage) {
        return convertTo(cMessage, false);
    }
    @Override
    public boolean convertTo(ConvertibleMessage cMessage, boolean isClone) {
        if (cMessage == null) {
            return false;
        }
        // The target receives mObj itself unless isClone is set; with no object here, a
        // BXClaimPersonDto target rejects the null and returns false.
        return cMessage.convertFrom(mObj, false, isClone);
    }
    public Long getBirthday() {
        if (mObj == null) {
            return null;
        }

        // A cache hit counts only for non-null values, so a missing field is reconverted from mObj
        // on every call. Example: after setBirthday(5L) the next call returns 5L straight from the
        // cache without touching mObj.
        Long ret = (Long) _getFromCache(FIELD_BIRTHDAY);
        if (ret != null) {
            return ret;
        }

        ret = getBirthdayObj(mObj);
        _setToCache(FIELD_BIRTHDAY, ret);
        return ret == null ? null : ret;
    }
    /**
     * Same cache-then-convert path as getBirthday; the five remaining getters differ only in key
     * and target type.
     */
    public String getCardValue() {
        if (mObj == null) {
            return null;
        }

        String ret = (String) _getFromCache(FIELD_CARDVALUE);
        if (ret != null) {
            return ret;
        }

        ret = getCardValueObj(mObj);
        _setToCache(FIELD_CARDVALUE, ret);
        return ret == null ? null : ret;
    }
    public String getEmail() {
        if (mObj == null) {
            return null;
        }

        String ret = (String) _getFromCache(FIELD_EMAIL);
        if (ret != null) {
            return ret;
        }

        ret = getEmailObj(mObj);
        _setToCache(FIELD_EMAIL, ret);
        return ret == null ? null : ret;
    }
    public String getName() {
        if (mObj == null) {
            return null;
        }

        String ret = (String) _getFromCache(FIELD_NAME);
        if (ret != null) {
            return ret;
        }

        ret = getNameObj(mObj);
        _setToCache(FIELD_NAME, ret);
        return ret == null ? null : ret;
    }
    public String getProfessionDetail() {
        if (mObj == null) {
            return null;
        }

        String ret = (String) _getFromCache(FIELD_PROFESSIONDETAIL);
        if (ret != null) {
            return ret;
        }

        ret = getProfessionDetailObj(mObj);
        _setToCache(FIELD_PROFESSIONDETAIL, ret);
        return ret == null ? null : ret;
    }
    /**
     * The Integer result comes from the same conversion as the static getSexObj, so a value that
     * cannot be cast also ends as null here.
     */
    public Integer getSex() {
        if (mObj == null) {
            return null;
        }

        Integer ret = (Integer) _getFromCache(FIELD_SEX);
        if (ret != null) {
            return ret;
        }

        ret = getSexObj(mObj);
        _setToCache(FIELD_SEX, ret);
        return ret == null ? null : ret;
    }
    public boolean hasChanged()
    {
        return mChanged;
    }
    /**
     * Copies each top-level key of json into mObj, overwriting existing keys and keeping null
     * values as entries; nested values are shared, not copied. mChanged becomes true and the
     * observer is told with a null field name even when json is empty.
     */
    public boolean merge(JSONObject json, boolean isConfusion) {
        if (json == null) {
            return false;
        }
        mChanged = true;

        try {
            _clearCache();
            // With identical names the confusion path returns json uncloned, so both branches
            // merge the caller's object directly.
            JSONObject theJson = isConfusion ? confusionToRawObject(json, false) : json;
            checkAndCreate();
            JSONObject obj = mObj;
            Set<String> key = theJson.keySet();
            for (String k : key) {
                obj.put(k, theJson.get(k));
            }

            ChangeObserver o = mObserver;
            if (o != null) {
                o.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
    @Override
    public boolean merge(ConvertibleMessage cMessage) {
        if (cMessage == null) {
            return false;
        }
        // The source is read with _getAsObject(false), which for a BXClaimPersonDto creates an
        // empty object if it had none; merging that empty source still marks this instance
        // changed.
        return merge((JSONObject) cMessage._getAsObject(false), false);
    }
    /**
     * Order matters: mObj is created first so the static setter has a target, the cache takes the
     * new value or drops it for null before the write, and the observer runs last, once mObj holds
     * the value. Example: setBirthday(null) removes the key and the cached entry, then reports
     * "birthday".
     */
    public void setBirthday(Long birthday) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_BIRTHDAY, birthday);
        setBirthday(birthday, mObj);

        ChangeObserver o = mObserver;
        if (o != null) {
            o.onChanged(FIELD_BIRTHDAY);
        }
    }
    /**
     * Same steps as setBirthday, applied to the cardValue key; the remaining setters repeat them
     * for their own keys.
     */
    public void setCardValue(String cardValue) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_CARDVALUE, cardValue);
        setCardValue(cardValue, mObj);

        ChangeObserver o = mObserver;
        if (o != null) {
            o.onChanged(FIELD_CARDVALUE);
        }
    }
    public void setEmail(String email) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_EMAIL, email);
        setEmail(email, mObj);

        ChangeObserver o = mObserver;
        if (o != null) {
            o.onChanged(FIELD_EMAIL);
        }
    }
    public void setName(String name) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_NAME, name);
        setName(name, mObj);

        ChangeObserver o = mObserver;
        if (o != null) {
            o.onChanged(FIELD_NAME);
        }
    }
    public void setProfessionDetail(String professionDetail) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_PROFESSIONDETAIL, professionDetail);
        setProfessionDetail(professionDetail, mObj);

        ChangeObserver o = mObserver;
        if (o != null) {
            o.onChanged(FIELD_PROFESSIONDETAIL);
        }
    }
    /**
     * A null sex removes the key from mObj rather than storing a JSON null, matching the other
     * typed setters.
     */
    public void setSex(Integer sex) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_SEX, sex);
        setSex(sex, mObj);

        ChangeObserver o = mObserver;
        if (o != null) {
            o.onChanged(FIELD_SEX);
        }
    }
    /**
     * Same behaviour as confusionToRawObject: the input or its clone is returned, and null passes
     * through.
     */
    public JSONObject toConfusionObject(JSONObject json, boolean isClone) {
        if (json == null) {
            return json;
        }
        return isClone ? (JSONObject) json.clone() : json;
    }
    /**
     * Produces exactly the text of toString.
     */
    public String toJSONString() {
        return toString();
    }
    @Override
    public String toString() {
        // An instance without an object prints "{}" without creating one, unlike _getAsObject.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
}
