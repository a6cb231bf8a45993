/*
 * Wraps a fastjson JSONObject that holds one policy order record and gives typed access to its
 * thirteen keys, from amount to tagList. Data comes in through the constructors, createFrom or
 * convertFrom. These store or copy a JSONObject, parse a string that starts with "{", or take
 * another message's object. It goes out through _getAsObject, convertTo and toString. Instance
 * getters read mObj through the static getXObj converters and keep non-null results in the
 * per-instance mValueCache. Each instance write path either updates or clears that cache before it
 * changes mObj, sets mChanged, and tells mObserver which key changed.
 */
package com.sollevia.bxs.model.order;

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

public class BXPolicyOrderInfo
    implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    /**
     * These are the keys each value is stored under in mObj. The static getXObj readers and setX
     * writers use them directly, and checkAndInitial registers each one with its Java type.
     */
    public static final String FIELD_AMOUNT = "amount";

    public static final String FIELD_DETAILURL = "detailUrl";

    public static final String FIELD_INSUREDATESTR = "insureDateStr";

    public static final String FIELD_NAMEVALUELIST = "nameValueList";

    public static final String FIELD_POLICYSN = "policySn";

    public static final String FIELD_POLICYUUID = "policyUuid";

    public static final String FIELD_PRODUCTNAME = "productName";

    public static final String FIELD_RECEIPTTIMESTR = "receiptTimeStr";

    public static final String FIELD_RETURNVISITTIMESTR = "returnVisitTimeStr";

    public static final String FIELD_SALETYPESTR = "saleTypeStr";

    public static final String FIELD_STATUS = "status";

    public static final String FIELD_STATUSSTR = "statusStr";

    public static final String FIELD_TAGLIST = "tagList";

    /**
     * Each _CONFUSION name holds the same text as its plain counterpart. So both static name maps
     * map every key to itself, and _getConfusionName("status") returns "status".
     */
    public static final String FIELD_AMOUNT_CONFUSION = "amount";

    public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";

    public static final String FIELD_INSUREDATESTR_CONFUSION = "insureDateStr";

    public static final String FIELD_NAMEVALUELIST_CONFUSION = "nameValueList";

    public static final String FIELD_POLICYSN_CONFUSION = "policySn";

    public static final String FIELD_POLICYUUID_CONFUSION = "policyUuid";

    public static final String FIELD_PRODUCTNAME_CONFUSION = "productName";

    public static final String FIELD_RECEIPTTIMESTR_CONFUSION = "receiptTimeStr";

    public static final String FIELD_RETURNVISITTIMESTR_CONFUSION = "returnVisitTimeStr";

    public static final String FIELD_SALETYPESTR_CONFUSION = "saleTypeStr";

    public static final String FIELD_STATUS_CONFUSION = "status";

    public static final String FIELD_STATUSSTR_CONFUSION = "statusStr";

    public static final String FIELD_TAGLIST_CONFUSION = "tagList";

    private static final boolean mHasConfusionField = false;

    /**
     * Backing JSON, null until a constructor, convertFrom, _setJSONObject or checkAndCreate
     * supplies one. Getters return null while it is null, and setters create an empty one first.
     * Other holders may share this exact object, as with _getRawJSONObject or a load without
     * cloning.
     */
    protected JSONObject mObj;
    /**
     * Set true by each typed setter, by _setField and by a non-null merge. It is reset to false
     * only by convertFrom with a non-null argument, so hasChanged reports edits made since the
     * last load.
     */
    protected boolean mChanged;
    /**
     * Single optional listener. Typed setters and _setField pass the key they wrote, merge passes
     * null, and loads and _setJSONObject never call it.
     */
    protected ChangeObserver mObserver;

    /**
     * These static maps are shared by all instances, filled once by checkAndInitial and not
     * written afterwards. Read them only after calling checkAndInitial.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;

    /**
     * Per-instance memo of converted getter results, keyed by field name. It is created on the
     * first non-null value and never holds null, because ConcurrentHashMap rejects null values. So
     * a missing field is converted again on every get.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null, so getters return null until data is loaded or a setter creates an empty
     * object.
     */
    public BXPolicyOrderInfo() {
        super();
    }

    public BXPolicyOrderInfo(JSONObject obj, boolean confusionName) {
        this(obj, confusionName, false);
    }

    /**
     * The result of convertFrom is discarded, so a null obj leaves this instance with a null mObj
     * instead of failing. With needClone true, top-level writes through the setters do not reach
     * the caller's JSONObject.
     */
    public BXPolicyOrderInfo(JSONObject obj, boolean confusionName, boolean needClone) {
        this();
        convertFrom(obj, confusionName, needClone);
    }

    public BXPolicyOrderInfo(ConvertibleMessage msg) {
        this(msg, false, false);
    }

    public BXPolicyOrderInfo(ConvertibleMessage msg, boolean confusionName) {
        this(msg, confusionName, false);
    }

    /**
     * The JSON comes from msg's own _getAsObject(false, needClone). Without cloning, this instance
     * and a BXPolicyOrderInfo source end up sharing one JSONObject.
     */
    public BXPolicyOrderInfo(ConvertibleMessage msg, boolean confusionName, boolean needClone) {
        this();
        convertFrom(msg, confusionName, needClone);
    }

    /**
     * Called before mObj is replaced or bulk-edited, so no getter returns a value that was
     * converted from the old content.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key view of the shared static map, not a copy. It holds the thirteen declared
     * names whichever keys mObj actually contains.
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
    public JSONObject _getAsJsonObject(boolean confusionName) {
        // The cast holds because every branch of _getAsObject yields mObj, a clone of it or
        // toConfusionObject's result, and each of these is a JSONObject.
        return (JSONObject) _getAsObject(confusionName, false);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method and _getAsString return null
        // before any conversion unless a subclass overrides it.
        String name = _getDefalutField();
        if (name == null)
            return null;

        try {
            return (Number)JsonConverter.jsonObjectToObject(_getField(name),
                Number.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusionName) {
        return _getAsObject(confusionName, false);
    }

    @Override
    public Object _getAsObject(boolean confusionName, boolean needClone) {
        Object obj = mObj;
        if (obj == null) {
            checkAndCreate();
            obj = mObj;
            if (needClone) obj = mObj.clone();
            return obj;
        }

        if (confusionName == false) {
            if (needClone) obj = mObj.clone();
            return obj;
        }
        else {
            return toConfusionObject(mObj, needClone);
        }

    }

    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if (defaultField == null)
            return null;
        try {
            return (String) JsonConverter.jsonObjectToObject(
                _getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the same name for any of the thirteen fields and null for any other name.
     */
    public String _getConfusionName(String realName) {
        checkAndInitial();
        String result = mFieldToConfusionMap.get(realName);
        if (result != null)
            return result;
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
        if (mObj == null)
            return null;
        return mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null)
            return null;

        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * Null here means a cache miss to every caller, whether no map exists yet or the key is
     * absent.
     */
    protected Object _getFromCache(String field) {
        if (mValueCache == null)
            return null;
        return mValueCache.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns the live backing object, not a copy. Changes made straight to it are not seen by
     * mValueCache, so a getter may keep returning its earlier cached value until something clears
     * the cache.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Reverse lookup of _getConfusionName. It returns null for unregistered names.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String result = mConfusionToFieldMap.get(confusionName);
        if (result != null)
            return result;
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String key, Object val) {
        mChanged = true;
        checkAndCreate();

        // Removing the entry rather than storing a value makes the next typed getter convert again
        // from mObj. Once the cache map exists, key must not be null, because
        // ConcurrentHashMap.remove rejects a null key.
        _setToCache(key, null);// set null to cleanup in cache

        try {
            // A null val is stored as null. By the time
            // this line runs, mChanged is already true and the cache entry is already gone.
            mObj.put(key, val == null ? null : JsonConverter.objectToJSONObject(val, val.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        // The observer is called only after the put has succeeded, and it receives the exact key
        // that was written.
        if (mObserver != null)
            mObserver.onChanged(key);

        return true;
    }

    /**
     * The reference is swapped and values cached from the previous object are dropped. The changed
     * flag stays as it was, and the observer is not told.
     */
    public BXPolicyOrderInfo _setJSONObject(JSONObject obj) {
        _clearCache();
        // obj is kept by reference, so the caller and this instance share it. Null is accepted and
        // makes the getters return null again.
        mObj = obj;
        return this;
    }

    /**
     * Replaces any previous observer. Passing null stops all notifications.
     */
    public void _setObjectObserver(ChangeObserver o) {
        mObserver = o;
    }

    /**
     * A null value removes the field's entry, and a non-null value is stored, with the map created
     * on first use. With no map yet, a null value returns at once, so no map is allocated just to
     * remove from it.
     */
    protected void _setToCache(String field, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            else {
                mValueCache = new ConcurrentHashMap<String, Object>();
            }
        }

        if (value != null)
            mValueCache.put(field, value);
        else
            mValueCache.remove(field);
    }

    /**
     * Builds all four static maps once under the class lock. Because the null check on
     * mFieldTypeMap runs inside the lock, later calls return at once. Each public reader of these
     * maps calls this first, so every lookup happens after the lock has been taken and the maps
     * are complete.
     */
    private static void checkAndInitial() {
        synchronized(BXPolicyOrderInfo.class) {
            if (mFieldTypeMap != null) return;

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_AMOUNT, FIELD_AMOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DETAILURL, FIELD_DETAILURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INSUREDATESTR, FIELD_INSUREDATESTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NAMEVALUELIST, FIELD_NAMEVALUELIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POLICYSN, FIELD_POLICYSN_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POLICYUUID, FIELD_POLICYUUID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRODUCTNAME, FIELD_PRODUCTNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RECEIPTTIMESTR, FIELD_RECEIPTTIMESTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RETURNVISITTIMESTR, FIELD_RETURNVISITTIMESTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SALETYPESTR, FIELD_SALETYPESTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_STATUS, FIELD_STATUS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_STATUSSTR, FIELD_STATUSSTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TAGLIST, FIELD_TAGLIST_CONFUSION);

            mConfusionToFieldMap.put(FIELD_AMOUNT_CONFUSION, FIELD_AMOUNT);
            mConfusionToFieldMap.put(FIELD_DETAILURL_CONFUSION, FIELD_DETAILURL);
            mConfusionToFieldMap.put(FIELD_INSUREDATESTR_CONFUSION, FIELD_INSUREDATESTR);
            mConfusionToFieldMap.put(FIELD_NAMEVALUELIST_CONFUSION, FIELD_NAMEVALUELIST);
            mConfusionToFieldMap.put(FIELD_POLICYSN_CONFUSION, FIELD_POLICYSN);
            mConfusionToFieldMap.put(FIELD_POLICYUUID_CONFUSION, FIELD_POLICYUUID);
            mConfusionToFieldMap.put(FIELD_PRODUCTNAME_CONFUSION, FIELD_PRODUCTNAME);
            mConfusionToFieldMap.put(FIELD_RECEIPTTIMESTR_CONFUSION, FIELD_RECEIPTTIMESTR);
            mConfusionToFieldMap.put(FIELD_RETURNVISITTIMESTR_CONFUSION, FIELD_RETURNVISITTIMESTR);
            mConfusionToFieldMap.put(FIELD_SALETYPESTR_CONFUSION, FIELD_SALETYPESTR);
            mConfusionToFieldMap.put(FIELD_STATUS_CONFUSION, FIELD_STATUS);
            mConfusionToFieldMap.put(FIELD_STATUSSTR_CONFUSION, FIELD_STATUSSTR);
            mConfusionToFieldMap.put(FIELD_TAGLIST_CONFUSION, FIELD_TAGLIST);

            // Declared value classes: String for ten fields, Integer for status and List for the
            // two list fields.
            mFieldTypeMap.put(FIELD_AMOUNT, String.class);
            mFieldTypeMap.put(FIELD_DETAILURL, String.class);
            mFieldTypeMap.put(FIELD_INSUREDATESTR, String.class);
            mFieldTypeMap.put(FIELD_NAMEVALUELIST, List.class);
            mFieldTypeMap.put(FIELD_POLICYSN, String.class);
            mFieldTypeMap.put(FIELD_POLICYUUID, String.class);
            mFieldTypeMap.put(FIELD_PRODUCTNAME, String.class);
            mFieldTypeMap.put(FIELD_RECEIPTTIMESTR, String.class);
            mFieldTypeMap.put(FIELD_RETURNVISITTIMESTR, String.class);
            mFieldTypeMap.put(FIELD_SALETYPESTR, String.class);
            mFieldTypeMap.put(FIELD_STATUS, Integer.class);
            mFieldTypeMap.put(FIELD_STATUSSTR, String.class);
            mFieldTypeMap.put(FIELD_TAGLIST, List.class);

            // Element types for the two List fields. getNameValueListObj and getTagListObj pass
            // these to JsonConverter as the generic argument types.
            mGenricFieldTypeMap.put(FIELD_NAMEVALUELIST, new Class<?>[] { BXNameValue.class });
            mGenricFieldTypeMap.put(FIELD_TAGLIST, new Class<?>[] { String.class });

        }
    }

    /**
     * Gives writers a target. After this runs mObj is non-null, which the static setX helpers need
     * because they return silently on a null object.
     */
    protected void checkAndCreate() {
        if (mObj == null)
            mObj = new JSONObject();
    }

    @Override
    public Object clone() {
        return new BXPolicyOrderInfo(mObj, false, true);
    }

    public BXPolicyOrderInfo cloneThis() {
        return (BXPolicyOrderInfo) clone();
    }

    /**
     * Used by convertFrom and merge for input with confusion names. It returns null for null, and
     * otherwise obj itself or, with isClone, a copy.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean isClone) {
        if (obj == null)
            return obj;

        // No field is renamed, so only a copy is made when asked
        JSONObject result = isClone ? (JSONObject) obj.clone() : obj;

        return result;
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
    public boolean convertFrom(Object obj, boolean isConfusion, boolean needClone) {
        if (obj == null)
            return false;
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jobj = (JSONObject) obj;
            if (isConfusion) {
                mObj = confusionToRawObject(jobj, needClone);
            }
            else {
                mObj = needClone ? (JSONObject) jobj.clone() : jobj;
            }
            return true;
        }
        else if (obj instanceof  ConvertibleMessage) {
            _clearCache();
            // The cast relies on the source returning a JSONObject from _getAsObject, which holds
            // for a BXPolicyOrderInfo source. Without needClone, both instances then share one
            // JSONObject.
            mObj = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false, needClone);
            return true;
        }
        else if (obj instanceof String) {
            String str = (String) obj;
            // Only text whose first character is '{' is parsed. Leading whitespace, a JSON array or
            // any other string falls through to return false, leaving mObj and the cache as they
            // were. Malformed JSON after "{" returns false.
            if (str.startsWith("{")) {
                // The cache is cleared before parsing. So on malformed JSON after "{", the cache
                // is already empty while mObj keeps its old content.
                _clearCache();
                JSONObject jobj;
                try {
                    jobj = JSONObject.parseObject(str);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }

                if (isConfusion) {
                    mObj = confusionToRawObject(jobj, needClone);
                }
                else {
                    mObj = needClone ? (JSONObject) jobj.clone() : jobj;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage msg) {
        if (msg == null)
            msg = this;
        return convertFrom(msg._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage msg) {
        return convertTo(msg, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage msg, boolean isDeepClone) {
        if (msg == null)
            return false;
        return msg.convertFrom(mObj, false, isDeepClone);
    }

    /**
     * Static so that the static list readers can reach the element types without an instance. It
     * returns null for fields that have no generic types.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null)
            return null;

        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Reads through the provider's RPC object, which for this class is mObj, so it bypasses any
     * per-instance cache. A null provider gives null.
     */
    public static String amountFrom(RpcJsonProvider json) {
        String resultobj = null;
        resultobj = json == null ? null : getAmountObj(json._getRpcJSONObject());

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    public static String getAmountObj(JSONObject json) {
        String resultobj = null;
        // Converts whatever is stored under amount to String. A null json passes null as the value
        // to convert, and any exception is printed and turned into null.
        try {
            resultobj = (String)JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_AMOUNT), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultobj;
    }

    /**
     * Gives the same result as getAmountObj, under the plain getter name.
     */
    public static String getAmount(JSONObject json) {
        String resultobj = getAmountObj(json);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    public static BXPolicyOrderInfo createFrom(String json) {
        return createFrom(json, false);
    }

    public static BXPolicyOrderInfo createFrom(ConvertibleMessage msg) {
        return createFrom((Object) msg, false, false);
    }

    public static BXPolicyOrderInfo createFrom(JSONObject msg, boolean isConfusion) {
        return createFrom(msg, isConfusion, false);
    }

    public static BXPolicyOrderInfo createFrom(String json, boolean isConfusion) {
        return createFrom(json, isConfusion, false);
    }

    public static BXPolicyOrderInfo createFrom(ConvertibleMessage msg, boolean isConfusion) {
        return createFrom(msg, isConfusion, false);
    }

    public static BXPolicyOrderInfo createFrom(JSONObject msg, boolean isConfusion,
        boolean needCopy) {
        // The cast to Object selects the general overload. Without it, this call would resolve to
        // this same method and recurse without end.
        return createFrom((Object) msg, isConfusion, needCopy);
    }

    public static BXPolicyOrderInfo createFrom(String json, boolean isConfusion, boolean needCopy) {
        return createFrom((Object) json, isConfusion, needCopy);
    }

    public static BXPolicyOrderInfo createFrom(ConvertibleMessage msg, boolean isConfusion,
        boolean needCopy) {
        return createFrom((Object) msg, isConfusion, needCopy);
    }

    /**
     * Returns a new instance only when convertFrom accepts msg. So null, a String such as "[1]" or
     * " {}" with a leading space, or an unsupported type yields null rather than an empty object.
     */
    public static BXPolicyOrderInfo createFrom(Object msg, boolean isConfusion, boolean needCopy) {
        BXPolicyOrderInfo result = new BXPolicyOrderInfo();
        if (result.convertFrom(msg, isConfusion, needCopy))
            return result;
        return null;
    }

    /**
     * Same provider-based read as amountFrom, for detailUrl.
     */
    public static String detailUrlFrom(RpcJsonProvider json) {
        String resultobj = null;
        resultobj = json == null ? null : getDetailUrlObj(json._getRpcJSONObject());

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * A non-string stored under detailUrl is handed to JsonConverter for String conversion, and a
     * thrown exception yields null.
     */
    public static String getDetailUrlObj(JSONObject json) {
        String resultobj = null;
        try {
            resultobj = (String)JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_DETAILURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultobj;
    }

    public static String getDetailUrl(JSONObject json) {
        String resultobj = getDetailUrlObj(json);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Null when the provider is null or the key is missing. The value is read fresh from the
     * provider's JSON on each call.
     */
    public static String insureDateStrFrom(RpcJsonProvider json) {
        String resultobj = null;
        resultobj = json == null ? null : getInsureDateStrObj(json._getRpcJSONObject());

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same convert-or-null pattern as getAmountObj, keyed by FIELD_INSUREDATESTR.
     */
    public static String getInsureDateStrObj(JSONObject json) {
        String resultobj = null;
        try {
            resultobj = (String)JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_INSUREDATESTR), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultobj;
    }

    public static String getInsureDateStr(JSONObject json) {
        String resultobj = getInsureDateStrObj(json);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Converts again on every call through getNameValueListObj. Unlike getNameValueList, it keeps
     * nothing between calls.
     */
    public static List<BXNameValue> nameValueListFrom(RpcJsonProvider json) {
        List<BXNameValue> resultobj = null;
        resultobj = json == null ? null : getNameValueListObj(json._getRpcJSONObject());

        if (resultobj != null) {
            List<BXNameValue> result;
            result = resultobj;
            return result;
        }
        return null;
    }

    public static List<BXNameValue> getNameValueListObj(JSONObject json) {
        List<BXNameValue> resultobj = null;
        try {
            // The conversion targets are List.class plus the BXNameValue element class from
            // _getGenricFieldTypeStatic. The unchecked cast to List<BXNameValue> rests on that
            // element class.
            resultobj = (List<BXNameValue>)JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_NAMEVALUELIST), List.class, _getGenricFieldTypeStatic(FIELD_NAMEVALUELIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultobj;
    }

    public static List<BXNameValue> getNameValueList(JSONObject json) {
        List<BXNameValue> resultobj = getNameValueListObj(json);
        if (resultobj != null) {
            List<BXNameValue> result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Reads policySn from the provider's JSON without any cache.
     */
    public static String policySnFrom(RpcJsonProvider json) {
        String resultobj = null;
        resultobj = json == null ? null : getPolicySnObj(json._getRpcJSONObject());

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same convert-or-null pattern, keyed by FIELD_POLICYSN.
     */
    public static String getPolicySnObj(JSONObject json) {
        String resultobj = null;
        try {
            resultobj = (String)JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_POLICYSN), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultobj;
    }

    public static String getPolicySn(JSONObject json) {
        String resultobj = getPolicySnObj(json);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Reads policyUuid from the provider's JSON without any cache.
     */
    public static String policyUuidFrom(RpcJsonProvider json) {
        String resultobj = null;
        resultobj = json == null ? null : getPolicyUuidObj(json._getRpcJSONObject());

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same convert-or-null pattern, keyed by FIELD_POLICYUUID.
     */
    public static String getPolicyUuidObj(JSONObject json) {
        String resultobj = null;
        try {
            resultobj = (String)JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_POLICYUUID), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultobj;
    }

    public static String getPolicyUuid(JSONObject json) {
        String resultobj = getPolicyUuidObj(json);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Reads productName from the provider's JSON without any cache.
     */
    public static String productNameFrom(RpcJsonProvider json) {
        String resultobj = null;
        resultobj = json == null ? null : getProductNameObj(json._getRpcJSONObject());

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same convert-or-null pattern, keyed by FIELD_PRODUCTNAME.
     */
    public static String getProductNameObj(JSONObject json) {
        String resultobj = null;
        try {
            resultobj = (String)JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_PRODUCTNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultobj;
    }

    public static String getProductName(JSONObject json) {
        String resultobj = getProductNameObj(json);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Reads receiptTimeStr from the provider's JSON without any cache.
     */
    public static String receiptTimeStrFrom(RpcJsonProvider json) {
        String resultobj = null;
        resultobj = json == null ? null : getReceiptTimeStrObj(json._getRpcJSONObject());

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same convert-or-null pattern, keyed by FIELD_RECEIPTTIMESTR.
     */
    public static String getReceiptTimeStrObj(JSONObject json) {
        String resultobj = null;
        try {
            resultobj = (String)JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_RECEIPTTIMESTR), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultobj;
    }

    public static String getReceiptTimeStr(JSONObject json) {
        String resultobj = getReceiptTimeStrObj(json);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Reads returnVisitTimeStr from the provider's JSON without any cache.
     */
    public static String returnVisitTimeStrFrom(RpcJsonProvider json) {
        String resultobj = null;
        resultobj = json == null ? null : getReturnVisitTimeStrObj(json._getRpcJSONObject());

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same convert-or-null pattern, keyed by FIELD_RETURNVISITTIMESTR.
     */
    public static String getReturnVisitTimeStrObj(JSONObject json) {
        String resultobj = null;
        try {
            resultobj = (String)JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_RETURNVISITTIMESTR), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultobj;
    }

    public static String getReturnVisitTimeStr(JSONObject json) {
        String resultobj = getReturnVisitTimeStrObj(json);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Reads saleTypeStr from the provider's JSON without any cache.
     */
    public static String saleTypeStrFrom(RpcJsonProvider json) {
        String resultobj = null;
        resultobj = json == null ? null : getSaleTypeStrObj(json._getRpcJSONObject());

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same convert-or-null pattern, keyed by FIELD_SALETYPESTR.
     */
    public static String getSaleTypeStrObj(JSONObject json) {
        String resultobj = null;
        try {
            resultobj = (String)JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_SALETYPESTR), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultobj;
    }

    public static String getSaleTypeStr(JSONObject json) {
        String resultobj = getSaleTypeStrObj(json);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    public static Integer statusFrom(RpcJsonProvider json) {
        Integer resultobj = null;
        resultobj = json == null ? null : getStatusObj(json._getRpcJSONObject());

        if (resultobj != null) {
            Integer result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Targets Integer, matching the declared type in mFieldTypeMap, so an absent status or a
     * failed conversion gives null rather than 0.
     */
    public static Integer getStatusObj(JSONObject json) {
        Integer resultobj = null;
        try {
            resultobj = (Integer)JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_STATUS), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultobj;
    }

    public static Integer getStatus(JSONObject json) {
        Integer resultobj = getStatusObj(json);
        if (resultobj != null) {
            Integer result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Reads statusStr from the provider's JSON without any cache.
     */
    public static String statusStrFrom(RpcJsonProvider json) {
        String resultobj = null;
        resultobj = json == null ? null : getStatusStrObj(json._getRpcJSONObject());

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same convert-or-null pattern, keyed by FIELD_STATUSSTR.
     */
    public static String getStatusStrObj(JSONObject json) {
        String resultobj = null;
        try {
            resultobj = (String)JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_STATUSSTR), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultobj;
    }

    public static String getStatusStr(JSONObject json) {
        String resultobj = getStatusStrObj(json);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    public static List<String> tagListFrom(RpcJsonProvider json) {
        List<String> resultobj = null;
        resultobj = json == null ? null : getTagListObj(json._getRpcJSONObject());

        if (resultobj != null) {
            List<String> result;
            result = resultobj;
            return result;
        }
        return null;
    }

    public static List<String> getTagListObj(JSONObject json) {
        List<String> resultobj = null;
        try {
            // Passes List.class with the String element class from the generic map, then casts the
            // result to List<String>.
            resultobj = (List<String>)JsonConverter.jsonObjectToObject(json == null ? null : json.get(FIELD_TAGLIST), List.class, _getGenricFieldTypeStatic(FIELD_TAGLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultobj;
    }

    public static List<String> getTagList(JSONObject json) {
        List<String> resultobj = getTagListObj(json);
        if (resultobj != null) {
            List<String> result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Returns a cached value if there is one. Otherwise it converts from mObj and caches the
     * result. A null result is not stored, so while amount is missing every call converts again.
     * Once the value is found, later calls skip conversion until a setter, _setField, merge or
     * load changes the entry.
     */
    public String getAmount() {
        if (mObj == null)
            return null;
        String resultobj = (String) _getFromCache(FIELD_AMOUNT);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }

        // Caching right after conversion lets the next call return at the cache check. The entries
        // are written only by this field's typed getter and setter, so the String cast above
        // matches.
        resultobj = getAmountObj(mObj);
        _setToCache(FIELD_AMOUNT, resultobj);

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same cache-first read as getAmount, keyed by FIELD_DETAILURL.
     */
    public String getDetailUrl() {
        if (mObj == null)
            return null;
        String resultobj = (String) _getFromCache(FIELD_DETAILURL);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }

        resultobj = getDetailUrlObj(mObj);
        _setToCache(FIELD_DETAILURL, resultobj);

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same cache-first read as getAmount, keyed by FIELD_INSUREDATESTR.
     */
    public String getInsureDateStr() {
        if (mObj == null)
            return null;
        String resultobj = (String) _getFromCache(FIELD_INSUREDATESTR);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }

        resultobj = getInsureDateStrObj(mObj);
        _setToCache(FIELD_INSUREDATESTR, resultobj);

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Each cache hit returns the cached list object itself, so edits a caller makes to it show up
     * in later calls.
     */
    public List<BXNameValue> getNameValueList() {
        if (mObj == null)
            return null;
        List<BXNameValue> resultobj = (List<BXNameValue>) _getFromCache(FIELD_NAMEVALUELIST);
        if (resultobj != null) {
            List<BXNameValue> result;
            result = resultobj;
            return result;
        }

        resultobj = getNameValueListObj(mObj);
        _setToCache(FIELD_NAMEVALUELIST, resultobj);

        if (resultobj != null) {
            List<BXNameValue> result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same cache-first read as getAmount, keyed by FIELD_POLICYSN.
     */
    public String getPolicySn() {
        if (mObj == null)
            return null;
        String resultobj = (String) _getFromCache(FIELD_POLICYSN);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }

        resultobj = getPolicySnObj(mObj);
        _setToCache(FIELD_POLICYSN, resultobj);

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same cache-first read as getAmount, keyed by FIELD_POLICYUUID.
     */
    public String getPolicyUuid() {
        if (mObj == null)
            return null;
        String resultobj = (String) _getFromCache(FIELD_POLICYUUID);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }

        resultobj = getPolicyUuidObj(mObj);
        _setToCache(FIELD_POLICYUUID, resultobj);

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same cache-first read as getAmount, keyed by FIELD_PRODUCTNAME.
     */
    public String getProductName() {
        if (mObj == null)
            return null;
        String resultobj = (String) _getFromCache(FIELD_PRODUCTNAME);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }

        resultobj = getProductNameObj(mObj);
        _setToCache(FIELD_PRODUCTNAME, resultobj);

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same cache-first read as getAmount, keyed by FIELD_RECEIPTTIMESTR.
     */
    public String getReceiptTimeStr() {
        if (mObj == null)
            return null;
        String resultobj = (String) _getFromCache(FIELD_RECEIPTTIMESTR);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }

        resultobj = getReceiptTimeStrObj(mObj);
        _setToCache(FIELD_RECEIPTTIMESTR, resultobj);

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same cache-first read as getAmount, keyed by FIELD_RETURNVISITTIMESTR.
     */
    public String getReturnVisitTimeStr() {
        if (mObj == null)
            return null;
        String resultobj = (String) _getFromCache(FIELD_RETURNVISITTIMESTR);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }

        resultobj = getReturnVisitTimeStrObj(mObj);
        _setToCache(FIELD_RETURNVISITTIMESTR, resultobj);

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same cache-first read as getAmount, keyed by FIELD_SALETYPESTR.
     */
    public String getSaleTypeStr() {
        if (mObj == null)
            return null;
        String resultobj = (String) _getFromCache(FIELD_SALETYPESTR);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }

        resultobj = getSaleTypeStrObj(mObj);
        _setToCache(FIELD_SALETYPESTR, resultobj);

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Returns Integer rather than int, so a missing status is null instead of 0.
     */
    public Integer getStatus() {
        if (mObj == null)
            return null;
        Integer resultobj = (Integer) _getFromCache(FIELD_STATUS);
        if (resultobj != null) {
            Integer result;
            result = resultobj;
            return result;
        }

        resultobj = getStatusObj(mObj);
        _setToCache(FIELD_STATUS, resultobj);

        if (resultobj != null) {
            Integer result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Same cache-first read as getAmount, keyed by FIELD_STATUSSTR.
     */
    public String getStatusStr() {
        if (mObj == null)
            return null;
        String resultobj = (String) _getFromCache(FIELD_STATUSSTR);
        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }

        resultobj = getStatusStrObj(mObj);
        _setToCache(FIELD_STATUSSTR, resultobj);

        if (resultobj != null) {
            String result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * Like getNameValueList, each cache hit hands out the same cached list reference, here with
     * String elements.
     */
    public List<String> getTagList() {
        if (mObj == null)
            return null;
        List<String> resultobj = (List<String>) _getFromCache(FIELD_TAGLIST);
        if (resultobj != null) {
            List<String> result;
            result = resultobj;
            return result;
        }

        resultobj = getTagListObj(mObj);
        _setToCache(FIELD_TAGLIST, resultobj);

        if (resultobj != null) {
            List<String> result;
            result = resultobj;
            return result;
        }
        return null;
    }

    /**
     * True after any write through this object since the last convertFrom with a non-null
     * argument. _setJSONObject does not touch it.
     */
    public boolean hasChanged() {
        return mChanged;
    }
    
    /**
     * Merges only at the top level. Each key of newValue overwrites the same key in mObj, keys
     * found only in mObj stay, and a key mapped to null is written as null. For example,
     * {"status":1,"productName":"A"} merged with {"status":2} becomes
     * {"status":2,"productName":"A"}. mObserver receives null, meaning several keys may have
     * changed.
     */
    public boolean merge(JSONObject newValue, boolean isConfusion) {
        if (newValue == null)
            return false;
        mChanged = true;
        try {
            // The cache is dropped before any write, so no getter can return a value converted
            // before the merge.
            _clearCache();
            if (isConfusion)
                newValue = confusionToRawObject(newValue, false);
            checkAndCreate();
            // Values from newValue are stored by reference, so nested objects are shared with the
            // caller.
            for (Object key : newValue.keySet()) {
                mObj.put((String) key, newValue.get((String)key));
            }

            if (mObserver != null)
                mObserver.onChanged(null);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean merge(ConvertibleMessage msg) {
        if (msg == null)
            return false;
        return merge((JSONObject) msg._getAsObject(false), false);
    }



    /**
     * The order matters. mChanged is set and mObj created first, so the static setter never gets
     * null. The cache takes the new value before the write, so an immediate getAmount returns it
     * without conversion, and null clears both the cache entry and the key. The observer is told
     * last, once mObj holds the value.
     */
    public void setAmount(String newValue) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_AMOUNT, newValue);
   
        setAmount(newValue, mObj);

        if (mObserver != null)
            mObserver.onChanged(FIELD_AMOUNT);
    }

    /**
     * Same sequence as setAmount: flag, create, cache, write, notify with FIELD_DETAILURL.
     */
    public void setDetailUrl(String newValue) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_DETAILURL, newValue);
   
        setDetailUrl(newValue, mObj);

        if (mObserver != null)
            mObserver.onChanged(FIELD_DETAILURL);
    }

    public void setInsureDateStr(String newValue) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_INSUREDATESTR, newValue);
   
        setInsureDateStr(newValue, mObj);

        if (mObserver != null)
            mObserver.onChanged(FIELD_INSUREDATESTR);
    }

    /**
     * The cache keeps the caller's list object itself, while mObj receives a separate JSONArray
     * built from it. So later additions or removals in that list show in getNameValueList but not
     * in mObj or toString.
     */
    public void setNameValueList(List<BXNameValue> newValue) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_NAMEVALUELIST, newValue);
   
        setNameValueList(newValue, mObj);

        if (mObserver != null)
            mObserver.onChanged(FIELD_NAMEVALUELIST);
    }

    public void setPolicySn(String newValue) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_POLICYSN, newValue);
   
        setPolicySn(newValue, mObj);

        if (mObserver != null)
            mObserver.onChanged(FIELD_POLICYSN);
    }

    public void setPolicyUuid(String newValue) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_POLICYUUID, newValue);
   
        setPolicyUuid(newValue, mObj);

        if (mObserver != null)
            mObserver.onChanged(FIELD_POLICYUUID);
    }

    public void setProductName(String newValue) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_PRODUCTNAME, newValue);
   
        setProductName(newValue, mObj);

        if (mObserver != null)
            mObserver.onChanged(FIELD_PRODUCTNAME);
    }

    public void setReceiptTimeStr(String newValue) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_RECEIPTTIMESTR, newValue);
   
        setReceiptTimeStr(newValue, mObj);

        if (mObserver != null)
            mObserver.onChanged(FIELD_RECEIPTTIMESTR);
    }

    public void setReturnVisitTimeStr(String newValue) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_RETURNVISITTIMESTR, newValue);
   
        setReturnVisitTimeStr(newValue, mObj);

        if (mObserver != null)
            mObserver.onChanged(FIELD_RETURNVISITTIMESTR);
    }

    public void setSaleTypeStr(String newValue) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_SALETYPESTR, newValue);
   
        setSaleTypeStr(newValue, mObj);

        if (mObserver != null)
            mObserver.onChanged(FIELD_SALETYPESTR);
    }

    /**
     * The Integer is cached as given, and its int value is stored in mObj. Null removes the key.
     */
    public void setStatus(Integer newValue) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_STATUS, newValue);
   
        setStatus(newValue, mObj);

        if (mObserver != null)
            mObserver.onChanged(FIELD_STATUS);
    }

    public void setStatusStr(String newValue) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_STATUSSTR, newValue);
   
        setStatusStr(newValue, mObj);

        if (mObserver != null)
            mObserver.onChanged(FIELD_STATUSSTR);
    }

    /**
     * As with setNameValueList, the cache holds the caller's list, while mObj gets a new JSONArray
     * of its strings.
     */
    public void setTagList(List<String> newValue) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_TAGLIST, newValue);
   
        setTagList(newValue, mObj);

        if (mObserver != null)
            mObserver.onChanged(FIELD_TAGLIST);
    }

    /**
     * Writes straight to the given object, with no cache, flag or observer handling. The parameter
     * named mObj is that target, not the instance field. A null target is ignored, and a null
     * value removes the key rather than storing null.
     */
    public static void setAmount(String newValue, JSONObject mObj) {
        if (mObj == null) return;

        try {
            if (newValue == null) {
                mObj.remove(FIELD_AMOUNT);
            }
            else {
                mObj.put(FIELD_AMOUNT, newValue);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDetailUrl(String newValue, JSONObject mObj) {
        if (mObj == null) return;

        try {
            if (newValue == null) {
                mObj.remove(FIELD_DETAILURL);
            }
            else {
                mObj.put(FIELD_DETAILURL, newValue);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInsureDateStr(String newValue, JSONObject mObj) {
        if (mObj == null) return;

        try {
            if (newValue == null) {
                mObj.remove(FIELD_INSUREDATESTR);
            }
            else {
                mObj.put(FIELD_INSUREDATESTR, newValue);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setNameValueList(List<BXNameValue> newValue, JSONObject mObj) {
        if (mObj == null) return;

        try {
            if (newValue == null) {
                mObj.remove(FIELD_NAMEVALUELIST);
            }
            else {
                // Each item is stored as the object its _getAsObject(false) returns, and a null
                // item as a JSON null.
                com.alibaba.fastjson.JSONArray list_newValue = newValue == null ? null : new com.alibaba.fastjson.JSONArray();
                if (newValue != null) {
                    for (BXNameValue item : newValue) {
                        list_newValue.add(item == null ? null : item._getAsObject(false));
                    }
                }
                mObj.put(FIELD_NAMEVALUELIST, list_newValue);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPolicySn(String newValue, JSONObject mObj) {
        if (mObj == null) return;

        try {
            if (newValue == null) {
                mObj.remove(FIELD_POLICYSN);
            }
            else {
                mObj.put(FIELD_POLICYSN, newValue);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPolicyUuid(String newValue, JSONObject mObj) {
        if (mObj == null) return;

        try {
            if (newValue == null) {
                mObj.remove(FIELD_POLICYUUID);
            }
            else {
                mObj.put(FIELD_POLICYUUID, newValue);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setProductName(String newValue, JSONObject mObj) {
        if (mObj == null) return;

        try {
            if (newValue == null) {
                mObj.remove(FIELD_PRODUCTNAME);
            }
            else {
                mObj.put(FIELD_PRODUCTNAME, newValue);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setReceiptTimeStr(String newValue, JSONObject mObj) {
        if (mObj == null) return;

        try {
            if (newValue == null) {
                mObj.remove(FIELD_RECEIPTTIMESTR);
            }
            else {
                mObj.put(FIELD_RECEIPTTIMESTR, newValue);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setReturnVisitTimeStr(String newValue, JSONObject mObj) {
        if (mObj == null) return;

        try {
            if (newValue == null) {
                mObj.remove(FIELD_RETURNVISITTIMESTR);
            }
            else {
                mObj.put(FIELD_RETURNVISITTIMESTR, newValue);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSaleTypeStr(String newValue, JSONObject mObj) {
        if (mObj == null) return;

        try {
            if (newValue == null) {
                mObj.remove(FIELD_SALETYPESTR);
            }
            else {
                mObj.put(FIELD_SALETYPESTR, newValue);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatus(Integer newValue, JSONObject mObj) {
        if (mObj == null) return;

        try {
            if (newValue == null) {
                mObj.remove(FIELD_STATUS);
            }
            else {
                // Stores the unboxed value, so mObj holds the number rather than the caller's
                // Integer object.
                mObj.put(FIELD_STATUS, newValue == null ? null : newValue.intValue());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusStr(String newValue, JSONObject mObj) {
        if (mObj == null) return;

        try {
            if (newValue == null) {
                mObj.remove(FIELD_STATUSSTR);
            }
            else {
                mObj.put(FIELD_STATUSSTR, newValue);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTagList(List<String> newValue, JSONObject mObj) {
        if (mObj == null) return;

        try {
            if (newValue == null) {
                mObj.remove(FIELD_TAGLIST);
            }
            else {
                // Copies the strings one by one into a new JSONArray, so mObj never holds the
                // caller's list itself.
                com.alibaba.fastjson.JSONArray list_newValue = newValue == null ? null : new com.alibaba.fastjson.JSONArray();
                if (newValue != null) {
                    for (String item : newValue) {
                        list_newValue.add(item);
                    }
                }
                mObj.put(FIELD_TAGLIST, list_newValue);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Used by _getAsObject when confusion names are requested. It returns obj itself or a copy,
     * and null for null.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean isClone) {
        if (obj == null)
            return obj;

        JSONObject result = isClone ? (JSONObject) obj.clone() : obj;

        return result;
    }

    /**
     * Delegates to toString, so it also gives "{}" when there is no data.
     */
    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // With no mObj the result is "{}". Otherwise it is the backing object's fastjson text,
        // including any extra keys stored through _setField or merge.
        if (mObj == null)
            return "{}";
        return mObj.toString();
    }

}
