/*
 * Wraps a JSONObject holding cash-withdraw data (two amounts, brief and rule texts, two withdraw
 * counts, a flag, a popup and a list of bank accounts) and exposes each key through typed getters
 * and setters. Data enters through the constructors, createFrom or convertFrom, which accept a
 * JSONObject, another ConvertibleMessage or a string starting with '{'. It leaves through
 * _getAsObject, toString or convertTo. Each typed getter decodes its key with JsonConverter and
 * keeps the result in a per-instance cache until a setter, _setField, merge or a new backing
 * object replaces it. Each instance setter marks the wrapper changed, creates the backing object
 * if needed, updates the cache, writes the key through a static setter that works on any
 * JSONObject, and then notifies the observer. Static tables of key names and declared types are
 * built on first use and shared by all instances.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXCommonPopup;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All field data lives in mObj. The FIELD_ constants name its JSON keys, and checkAndInitial maps
 * each key to a Java type, with BXUserAccountNumber as the element type of the list key.
 */
public class BXCashWithdrawWrapper implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    /**
     * Each FIELD_X_CONFUSION constant holds the same text as its FIELD_X partner, so both name
     * tables built in checkAndInitial map every key to itself.
     */
    public static final String FIELD_ACTIVEAMOUNT = "activeAmount";
    @SuppressWarnings("unused")
    public static final String FIELD_ACTIVEAMOUNT_CONFUSION = "activeAmount";
    public static final String FIELD_BANKACCOUNTLIST = "bankAccountList";
    @SuppressWarnings("unused")
    public static final String FIELD_BANKACCOUNTLIST_CONFUSION = "bankAccountList";
    public static final String FIELD_FEEBRIEF = "feeBrief";
    @SuppressWarnings("unused")
    public static final String FIELD_FEEBRIEF_CONFUSION = "feeBrief";
    public static final String FIELD_FREEWITHDRAWTIMES = "freeWithdrawTimes";
    @SuppressWarnings("unused")
    public static final String FIELD_FREEWITHDRAWTIMES_CONFUSION = "freeWithdrawTimes";
    public static final String FIELD_ISBRANCHAREAEMPTY = "isBranchAreaEmpty";
    @SuppressWarnings("unused")
    public static final String FIELD_ISBRANCHAREAEMPTY_CONFUSION = "isBranchAreaEmpty";
    public static final String FIELD_POPUP = "popup";
    @SuppressWarnings("unused")
    public static final String FIELD_POPUP_CONFUSION = "popup";
    public static final String FIELD_RULEBRIEF = "ruleBrief";
    @SuppressWarnings("unused")
    public static final String FIELD_RULEBRIEF_CONFUSION = "ruleBrief";
    public static final String FIELD_RULEURL = "ruleUrl";
    @SuppressWarnings("unused")
    public static final String FIELD_RULEURL_CONFUSION = "ruleUrl";
    public static final String FIELD_TRANSFERREDBRIEF = "transferredBrief";
    @SuppressWarnings("unused")
    public static final String FIELD_TRANSFERREDBRIEF_CONFUSION = "transferredBrief";
    public static final String FIELD_USERWITHDRAWTIMES = "userwithdrawTimes";
    @SuppressWarnings("unused")
    public static final String FIELD_USERWITHDRAWTIMES_CONFUSION = "userwithdrawTimes";
    public static final String FIELD_WITHDRAWFEE = "withdrawFee";
    @SuppressWarnings("unused")
    public static final String FIELD_WITHDRAWFEE_CONFUSION = "withdrawFee";

    private static final boolean mHasConfusionField = false;
    /**
     * Backing object that all getters read and all setters write. It stays null until a convert,
     * merge, setter or _getAsObject call assigns or creates it. While it is null, the instance
     * getters return null, or false for the boolean key.
     */
    protected JSONObject mObj;
    /**
     * Optional listener. It receives the key name after each single-field write and null after a
     * merge, and it is called only once the write has completed.
     */
    protected ChangeObserver mObserver;
    /**
     * Shared by all instances and filled once by checkAndInitial under the class lock. No method
     * of this class changes these tables after that.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * Set to true by every setter, _setField and merge. Reset to false only by convertFrom when it
     * is given a non-null input. _setJSONObject leaves it untouched.
     */
    protected boolean mChanged;

    /**
     * Created on the first non-null cache write and kept for the wrapper's lifetime. Keys are
     * field names and values are decoded getter results or the values last passed to setters.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;


    public BXCashWithdrawWrapper(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * With no copy flag the wrapper shares the message's backing object, so later writes through
     * either one land in the same JSONObject.
     */
    public BXCashWithdrawWrapper(ConvertibleMessage message) {
        this(message, false, false);
    }

    public BXCashWithdrawWrapper(ConvertibleMessage message, boolean confusion) {
        this(message, confusion, false);
    }

    /**
     * The empty constructor runs first, so convertFrom starts with a null mObj and no cache. A
     * null or unsupported message leaves mObj null instead of throwing.
     */
    public BXCashWithdrawWrapper(ConvertibleMessage message, boolean confusion, boolean copy) {
        this();
        convertFrom(message, confusion, copy);
    }

    /**
     * With copy false this shares the caller's obj, so setters on the wrapper change that object
     * in place.
     */
    public BXCashWithdrawWrapper(JSONObject obj, boolean confusion, boolean copy) {
        this();
        convertFrom(obj, confusion, copy);
    }

    public BXCashWithdrawWrapper() {
    }

    /**
     * Replaces the backing object and clears mValueCache, without touching mChanged. Typed getters
     * decode values from the new object.
     */
    public BXCashWithdrawWrapper _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        mObj = jsonObject;
        return this;
    }

    /**
     * Because the name tables map every key to itself, no renaming takes place. The result is src
     * itself, or its clone when copy is true, and null stays null.
     */
    public JSONObject confusionToRawObject(JSONObject src, boolean copy) {
        if (src == null) {
            return null;
        }
        return copy ? (JSONObject) src.clone() : src;
    }

    /**
     * Mirror of confusionToRawObject: returns src, or its clone when deep is true, with keys
     * unchanged.
     */
    public JSONObject toConfusionObject(JSONObject src, boolean deep) {
        if (src == null) {
            return null;
        }
        return deep ? (JSONObject) src.clone() : src;
    }

    /**
     * Delegates to clone(), so the result has its own copy of the JSONObject, an empty cache, no
     * observer and mChanged set to false.
     */
    public BXCashWithdrawWrapper cloneThis() {
        return (BXCashWithdrawWrapper) clone();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean deep) {
        // Always takes the non-confusion path. The cast holds because mObj is only ever assigned a
        // JSONObject.
        return (JSONObject) _getAsObject(false, deep);
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean deep) {
        return _getAsObject(deep, false);
    }

    /**
     * With no backing object, this creates and keeps an empty JSONObject, so the call has a side
     * effect and never returns null. The confusion branch returns the same object the plain branch
     * would, because toConfusionObject renames nothing.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean deep) {
        Object obj = mObj;
        if (obj == null) {
            checkAndCreate();
            return deep ? mObj.clone() : mObj;
        }
        if (confusion) {
            return toConfusionObject(mObj, deep);
        }
        return deep ? mObj.clone() : obj;
    }

    /**
     * No default field is named, so _getAsNumber and _getAsString both return null without reading
     * mObj.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Number _getAsNumber() {
        String defField = _getDefalutField();
        if (defField == null) {
            return null;
        }
        // Reached only when _getDefalutField returns a key. Any conversion exception is printed
        // and turned into null.
        try {
            return (Number) JsonConverter.jsonObjectToObject(_getField(defField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String _getAsString() {
        String defField = _getDefalutField();
        if (defField == null) {
            return null;
        }
        try {
            return (String) JsonConverter.jsonObjectToObject(_getField(defField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the live backing object, or null, without creating it. Edits made through the
     * returned object bypass mChanged, the value cache and the observer, unlike writes made
     * through the setters.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Unlike the typed setters, this drops the cached entry for the key instead of caching value,
     * so the next typed getter decodes the converted form from mObj. mChanged is set before the
     * conversion, so it stays true even when the put fails and false is returned; in that case the
     * observer is not called.
     */
    @Override
    public boolean _setField(String key, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(key, null);
        try {
            // A null value is stored as an explicit null entry, whereas the typed setters remove
            // the key.
            mObj.put(key, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(key);
        }
        return true;
    }

    /**
     * Returns the raw stored value with no conversion or caching. A missing key and an explicit
     * null entry both give null.
     */
    @Override
    public Object _getField(String key) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(key);
    }

    /**
     * Keys outside the eleven known ones give null. The flag key maps to the primitive
     * boolean.class, and every other key maps to a wrapper or object class.
     */
    @Override
    public Class<?> _getFieldType(String key) {
        if (key == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(key);
    }

    /**
     * Both name tables map each known key to itself, so this returns confName for a known key and
     * null for any other string.
     */
    public String _getRawName(String confName) {
        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(confName);
        return (rawName != null) ? rawName : null;
    }

    /**
     * Same identity lookup as _getRawName, read from the forward table.
     */
    public String _getConfusionName(String confName) {
        checkAndInitial();
        String rawName = mFieldToConfusionMap.get(confName);
        return (rawName != null) ? rawName : null;
    }

    /**
     * Static so that the static decoders can call it without an instance. Only the bank account
     * list key has an entry, a one-element array holding BXUserAccountNumber; every other key
     * gives null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String key) {
        if (key == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String key) {
        return _getGenricFieldTypeStatic(key);
    }

    /**
     * Returns the key-set view of the shared static map itself, so removing an element from it
     * would also remove that key from the table seen by every instance.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Replaces any earlier observer. Passing null stops notifications.
     */
    public void _setObjectObserver(ChangeObserver observer) {
        mObserver = observer;
    }

    @Override
    public boolean convertFrom(Object object) {
        return convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean confusion) {
        return convertFrom(object, confusion, false);
    }

    /**
     * Accepts three input kinds, checked in this order: JSONObject, ConvertibleMessage, and a
     * String whose first character is '{'. mChanged is cleared for any non-null input, even one
     * that is then rejected, but mObj is replaced only on the accepted paths. For example, "[1,2]"
     * or " {}" (note the leading space) returns false and keeps the old mObj, while
     * {"withdrawFee":2.5} is parsed and becomes mObj.
     */
    @Override
    public boolean convertFrom(Object object, boolean confusion, boolean copy) {
        if (object == null) {
            return false;
        }
        mChanged = false;
        if (object instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject)object;
            if (confusion) {
                obj = confusionToRawObject(obj, copy);
            } else {
                obj = copy ? (JSONObject) obj.clone() : obj;
            }
            mObj = obj;
            return true;
        } else if (object instanceof ConvertibleMessage) {
            _clearCache();
            // Takes the other message's object with no renaming. With copy false both wrappers
            // then share one JSONObject. A setter on either wrapper changes the shared data, but
            // the other wrapper's cache may keep an outdated decoded value.
            mObj = (JSONObject) ((ConvertibleMessage) object)._getAsObject(false, copy);
            return true;
        } else if (object instanceof String) {
            String objStr = (String) object;
            if (objStr.startsWith("{")) {
                _clearCache();
                JSONObject obj;
                try {
                    obj = JSONObject.parseObject(objStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (confusion) {
                    obj = confusionToRawObject(obj, copy);
                } else {
                    obj = copy ? (JSONObject) obj.clone() : obj;
                }
                mObj = obj;
                return true;
            }
        }
        return false;
    }

    /**
     * A null argument means this wrapper itself. _getAsObject(true) then returns the same backing
     * object, and convertFrom reassigns it, so the net effect is a cleared cache and mChanged
     * reset to false.
     */
    @Override
    public boolean convertFromSuper(ConvertibleMessage superMessage) {
        if (superMessage == null) {
            superMessage = this;
        }
        return convertFrom(superMessage._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage message) {
        return convertTo(message, false);
    }

    /**
     * Hands the live mObj to the target's convertFrom. With copy false the target ends up sharing
     * it. For a BXCashWithdrawWrapper target, a null mObj makes the call return false.
     */
    @Override
    public boolean convertTo(ConvertibleMessage message, boolean copy) {
        if (message == null) {
            return false;
        }
        return message.convertFrom(mObj, false, copy);
    }

    @Override
    public boolean merge(ConvertibleMessage message) {
        if (message == null) {
            return false;
        }
        // Reads the other message's object through _getAsObject(false) and overlays its top-level
        // keys onto this one.
        return merge((JSONObject) message._getAsObject(false), false);
    }

    /**
     * Performs a shallow overwrite: each top-level key of obj replaces the same key here, keys
     * absent from obj are kept, and nested values are put by reference. For example,
     * {"feeBrief":"a","ruleUrl":"u"} merged with {"feeBrief":"b"} gives
     * {"feeBrief":"b","ruleUrl":"u"}. mChanged becomes true even when obj is empty.
     */
    public boolean merge(JSONObject obj, boolean confusion) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
            // The whole cache is cleared because any number of keys may change. For the same
            // reason the observer is passed null instead of one key.
            _clearCache();
            if (confusion) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Builds the copy through the copying constructor instead of Object.clone. The result
     * therefore gets a cloned JSONObject, an empty cache, no observer and mChanged false. A null
     * mObj yields a wrapper whose mObj is also null.
     */
    public Object clone() {
        Object bx = new BXCashWithdrawWrapper(mObj, false, true);
        return bx;
    }

    /**
     * Every instance setter calls this first, because the static setters do nothing when handed a
     * null object.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    // Builds the field name and type tables once.
    private static void checkAndInitial() {
        // Every reader of the four tables calls this first, so a reader waits on the class lock
        // while another thread is filling them. mFieldTypeMap being non-null acts as the done
        // flag, which is why all four maps are built inside the same lock.
        synchronized (BXCashWithdrawWrapper.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_ACTIVEAMOUNT, FIELD_ACTIVEAMOUNT);
            mFieldToConfusionMap.put(FIELD_BANKACCOUNTLIST, FIELD_BANKACCOUNTLIST);
            mFieldToConfusionMap.put(FIELD_FEEBRIEF, FIELD_FEEBRIEF);
            mFieldToConfusionMap.put(FIELD_FREEWITHDRAWTIMES, FIELD_FREEWITHDRAWTIMES);
            mFieldToConfusionMap.put(FIELD_ISBRANCHAREAEMPTY, FIELD_ISBRANCHAREAEMPTY);
            mFieldToConfusionMap.put(FIELD_POPUP, FIELD_POPUP);
            mFieldToConfusionMap.put(FIELD_RULEBRIEF, FIELD_RULEBRIEF);
            mFieldToConfusionMap.put(FIELD_RULEURL, FIELD_RULEURL);
            mFieldToConfusionMap.put(FIELD_TRANSFERREDBRIEF, FIELD_TRANSFERREDBRIEF);
            mFieldToConfusionMap.put(FIELD_USERWITHDRAWTIMES, FIELD_USERWITHDRAWTIMES);
            mFieldToConfusionMap.put(FIELD_WITHDRAWFEE, FIELD_WITHDRAWFEE);
            mConfusionToFieldMap.put(FIELD_ACTIVEAMOUNT, FIELD_ACTIVEAMOUNT);
            mConfusionToFieldMap.put(FIELD_BANKACCOUNTLIST, FIELD_BANKACCOUNTLIST);
            mConfusionToFieldMap.put(FIELD_FEEBRIEF, FIELD_FEEBRIEF);
            mConfusionToFieldMap.put(FIELD_FREEWITHDRAWTIMES, FIELD_FREEWITHDRAWTIMES);
            mConfusionToFieldMap.put(FIELD_ISBRANCHAREAEMPTY, FIELD_ISBRANCHAREAEMPTY);
            mConfusionToFieldMap.put(FIELD_POPUP, FIELD_POPUP);
            mConfusionToFieldMap.put(FIELD_RULEBRIEF, FIELD_RULEBRIEF);
            mConfusionToFieldMap.put(FIELD_RULEURL, FIELD_RULEURL);
            mConfusionToFieldMap.put(FIELD_TRANSFERREDBRIEF, FIELD_TRANSFERREDBRIEF);
            mConfusionToFieldMap.put(FIELD_USERWITHDRAWTIMES, FIELD_USERWITHDRAWTIMES);
            mConfusionToFieldMap.put(FIELD_WITHDRAWFEE, FIELD_WITHDRAWFEE);
            mFieldTypeMap.put(FIELD_ACTIVEAMOUNT, Double.class);
            mFieldTypeMap.put(FIELD_BANKACCOUNTLIST, List.class);
            mFieldTypeMap.put(FIELD_FEEBRIEF, String.class);
            mFieldTypeMap.put(FIELD_FREEWITHDRAWTIMES, Integer.class);
            mFieldTypeMap.put(FIELD_ISBRANCHAREAEMPTY, boolean.class);
            mFieldTypeMap.put(FIELD_POPUP, BXCommonPopup.class);
            mFieldTypeMap.put(FIELD_RULEBRIEF, String.class);
            mFieldTypeMap.put(FIELD_RULEURL, String.class);
            mFieldTypeMap.put(FIELD_TRANSFERREDBRIEF, String.class);
            mFieldTypeMap.put(FIELD_USERWITHDRAWTIMES, Integer.class);
            mFieldTypeMap.put(FIELD_WITHDRAWFEE, Double.class);
            // Only the list key carries element types. The static list decoder passes this array
            // to JsonConverter together with List.class.
            mGenricFieldTypeMap.put(FIELD_BANKACCOUNTLIST, (new Class<?>[]{BXUserAccountNumber.class}));
        }
    }

    @SuppressWarnings("unused")
    protected Object _getFromCache(String key) {
        // Copies the field to a local so that the null check and the get operate on the same map
        // reference.
        ConcurrentHashMap<String, Object> valueCache = mValueCache;
        if (valueCache == null) {
            return null;
        }
        return valueCache.get(key);
    }

    @SuppressWarnings("unused")
    protected void _setToCache(String key, Object value) {
        // A null value with no cache yet does nothing, which avoids creating a map only to remove
        // from it. Otherwise null removes the key, because ConcurrentHashMap does not accept null
        // values.
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Keeps the map object and only empties it. Called whenever the whole backing object is
     * replaced or merged.
     */
    protected void _clearCache() {
        if(mValueCache != null) {
            mValueCache.clear();
        }
    }

    public static BXCashWithdrawWrapper createFrom(JSONObject obj, boolean confusion) {
        return createFrom(obj, confusion, false);
    }

    public static BXCashWithdrawWrapper createFrom(JSONObject obj, boolean confusion, boolean copy) {
        return createFrom((Object) obj, confusion, copy);
    }

    public static BXCashWithdrawWrapper createFrom(ConvertibleMessage message) {
        return createFrom(message, false, false);
    }

    public static BXCashWithdrawWrapper createFrom(ConvertibleMessage message, boolean confusion) {
        return createFrom(message, confusion, false);
    }

    public static BXCashWithdrawWrapper createFrom(ConvertibleMessage message, boolean confusion, boolean copy) {
        return createFrom((Object) message, confusion, copy);
    }

    public static BXCashWithdrawWrapper createFrom(String json) {
        return createFrom(json, false);
    }

    public static BXCashWithdrawWrapper createFrom(String json, boolean confusion) {
        return createFrom(json, confusion, false);
    }

    public static BXCashWithdrawWrapper createFrom(String json, boolean confusion, boolean copy) {
        return createFrom((Object) json, confusion, copy);
    }

    /**
     * All createFrom overloads end here. This returns null whenever convertFrom rejects the input,
     * such as a null object, a number, or a string that does not start with '{'.
     */
    public static BXCashWithdrawWrapper createFrom(Object obj, boolean confusion, boolean copy) {
        BXCashWithdrawWrapper bx = new BXCashWithdrawWrapper();
        if (bx.convertFrom(obj, confusion, copy)) {
            return bx;
        }
        return null;
    }

    public String toJSONString() {
    	return toString();
    }

    /**
     * Returns "{}" when there is no backing object and, unlike _getAsObject, does not create one.
     */
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Like every static provider reader, this decodes straight from the provider's RPC object on
     * each call without caching. A null provider or a missing key gives null.
     */
    public static Double activeAmountFrom(RpcJsonProvider provider) {
        Double result = provider == null ? null : getActiveAmountObj(provider._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * Cache-first read: a non-null cached value is returned as is, otherwise the key is decoded
     * and the result cached. A null decode is not stored, so a missing key is decoded again on
     * every call.
     */
    public Double getActiveAmount() {
        if (mObj == null) {
            return null;
        }
        Double cached = (Double) _getFromCache(FIELD_ACTIVEAMOUNT);
        if(cached != null) {
            return cached;
        }
        Double result = getActiveAmountObj(mObj);
        _setToCache(FIELD_ACTIVEAMOUNT, result);
        return result != null ? result : null;
    }

    /**
     * Any conversion exception is printed and yields null, so a value that JsonConverter cannot
     * turn into a Double looks the same to callers as a missing key.
     */
    public static Double getActiveAmountObj(JSONObject jsonObject) {
        Double result = null;
        try {
            result = (Double) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_ACTIVEAMOUNT), Double.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Double getActiveAmount(JSONObject jsonObject) {
        Double result = getActiveAmountObj(jsonObject);
        return result != null ? result : null;
    }

    /**
     * A null value removes the key instead of storing JSON null, so later reads see the key as
     * absent. A null jsonObject is ignored without error.
     */
    public static void setActiveAmount(Double value, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }

        try {
            if(value == null) {
                jsonObject.remove(FIELD_ACTIVEAMOUNT);
                return;
            }
            jsonObject.put(FIELD_ACTIVEAMOUNT, value == null ? null : (value));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value is cached before the write, so the next getter returns this exact object without
     * decoding. The observer is called only after mObj holds the new value.
     */
    public void setActiveAmount(Double value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ACTIVEAMOUNT, value);
        setActiveAmount(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_ACTIVEAMOUNT);
        }
    }



    public static List<BXUserAccountNumber> bankAccountListFrom(RpcJsonProvider provider) {
        List<BXUserAccountNumber> result = provider == null ? null : getBankAccountListObj(provider._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * Repeated calls return the same cached list instance, so any edit a caller makes to it is
     * seen by later calls to this getter.
     */
    @SuppressWarnings("unchecked")
    public List<BXUserAccountNumber> getBankAccountList() {
        if (mObj == null) {
            return null;
        }
        List<BXUserAccountNumber> cached = (List<BXUserAccountNumber>) _getFromCache(FIELD_BANKACCOUNTLIST);
        if(cached != null) {
            return cached;
        }
        List<BXUserAccountNumber> result = getBankAccountListObj(mObj);
        _setToCache(FIELD_BANKACCOUNTLIST, result);
        return result != null ? result : null;
    }

    @SuppressWarnings("unchecked")
    public static List<BXUserAccountNumber> getBankAccountListObj(JSONObject jsonObject) {
        List<BXUserAccountNumber> result = null;
        try {
            // Passes the element types from the generic table together with List.class. A null
            // jsonObject or a missing key sends null to the converter.
            result = (List<BXUserAccountNumber>) JsonConverter.jsonObjectToObject((jsonObject == null ? null : jsonObject.get(FIELD_BANKACCOUNTLIST)), List.class, _getGenricFieldTypeStatic(FIELD_BANKACCOUNTLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static List<BXUserAccountNumber> getBankAccountList(JSONObject jsonObject) {
        List<BXUserAccountNumber> result = getBankAccountListObj(jsonObject);
        return result != null ? result : null;
    }

    /**
     * Rebuilds a JSONArray from each element's _getAsObject(false). Null elements remain as null
     * entries, so a three-element list containing one null becomes a JSONArray of length three.
     */
    public static void setBankAccountList(List<BXUserAccountNumber> value, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }

        try {
            if(value == null) {
                jsonObject.remove(FIELD_BANKACCOUNTLIST);
                return;
            }
            JSONArray ja;
            if (value == null) {
                ja = null;
            } else {
                ja = new JSONArray();
                if (value != null) {
                    for (BXUserAccountNumber info : value) {
                        ja.add(info == null ? null : info._getAsObject(false));
                    }
                }
            }
            jsonObject.put(FIELD_BANKACCOUNTLIST, ja);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cache keeps the caller's list object while mObj receives a newly built JSONArray. Adding
     * to that list afterwards changes what getBankAccountList returns, but not what toString or
     * _getAsObject produce.
     */
    public void setBankAccountList(List<BXUserAccountNumber> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BANKACCOUNTLIST, value);
        setBankAccountList(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_BANKACCOUNTLIST);
        }
    }



    public static String feeBriefFrom(RpcJsonProvider provider) {
        String result = provider == null ? null : getFeeBriefObj(provider._getRpcJSONObject());
        return result != null ? result : null;
    }

    public String getFeeBrief() {
        if (mObj == null) {
            return null;
        }
        String cached = (String) _getFromCache(FIELD_FEEBRIEF);
        if(cached != null) {
            return cached;
        }
        String result = getFeeBriefObj(mObj);
        _setToCache(FIELD_FEEBRIEF, result);
        return result != null ? result : null;
    }

    /**
     * How a non-string stored value becomes a String is decided by JsonConverter. Failures are
     * printed and give null.
     */
    public static String getFeeBriefObj(JSONObject jsonObject) {
        String result = null;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_FEEBRIEF), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getFeeBrief(JSONObject jsonObject) {
        String result = getFeeBriefObj(jsonObject);
        return result != null ? result : null;
    }

    public static void setFeeBrief(String value, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }

        try {
            if(value == null) {
                jsonObject.remove(FIELD_FEEBRIEF);
                return;
            }
            jsonObject.put(FIELD_FEEBRIEF, value == null ? null : (value));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty string is stored as given. Only null removes the key.
     */
    public void setFeeBrief(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FEEBRIEF, value);
        setFeeBrief(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_FEEBRIEF);
        }
    }



    public static Integer freeWithdrawTimesFrom(RpcJsonProvider provider) {
        Integer result = provider == null ? null : getFreeWithdrawTimesObj(provider._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * A stored 0 is decoded, cached and returned as 0. Only a missing or undecodable value gives
     * null.
     */
    public Integer getFreeWithdrawTimes() {
        if (mObj == null) {
            return null;
        }
        Integer cached = (Integer) _getFromCache(FIELD_FREEWITHDRAWTIMES);
        if(cached != null) {
            return cached;
        }
        Integer result = getFreeWithdrawTimesObj(mObj);
        _setToCache(FIELD_FREEWITHDRAWTIMES, result);
        return result != null ? result : null;
    }

    public static Integer getFreeWithdrawTimesObj(JSONObject jsonObject) {
        Integer result = null;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_FREEWITHDRAWTIMES), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Integer getFreeWithdrawTimes(JSONObject jsonObject) {
        Integer result = getFreeWithdrawTimesObj(jsonObject);
        return result != null ? result : null;
    }

    public static void setFreeWithdrawTimes(Integer value, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }

        try {
            if(value == null) {
                jsonObject.remove(FIELD_FREEWITHDRAWTIMES);
                return;
            }
            jsonObject.put(FIELD_FREEWITHDRAWTIMES, value == null ? null : (value));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void setFreeWithdrawTimes(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FREEWITHDRAWTIMES, value);
        setFreeWithdrawTimes(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_FREEWITHDRAWTIMES);
        }
    }



    /**
     * Unlike the other static readers, this returns a primitive, so a null provider, a missing key
     * and a decode failure all collapse to false.
     */
    public static boolean isBranchAreaEmptyFrom(RpcJsonProvider provider) {
        Boolean result = provider == null ? null : getIsBranchAreaEmptyObj(provider._getRpcJSONObject());
        return result != null ? result : false;
    }

    /**
     * A false result is cached just like true, since Boolean.FALSE is non-null. Only an absent key
     * is decoded again on each call and reported as false.
     */
    public boolean getIsBranchAreaEmpty() {
        if (mObj == null) {
            return false;
        }
        Boolean cached = (Boolean) _getFromCache(FIELD_ISBRANCHAREAEMPTY);
        if(cached != null) {
            return cached;
        }
        Boolean result = getIsBranchAreaEmptyObj(mObj);
        _setToCache(FIELD_ISBRANCHAREAEMPTY, result);
        return result != null ? result : false;
    }

    public static Boolean getIsBranchAreaEmptyObj(JSONObject jsonObject) {
        Boolean result = null;
        try {
            result = (Boolean) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_ISBRANCHAREAEMPTY), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean getIsBranchAreaEmpty(JSONObject jsonObject) {
        Boolean result = getIsBranchAreaEmptyObj(jsonObject);
        return result != null ? result : false;
    }

    /**
     * There is no removal branch, because a primitive cannot be null. Once set, the key is always
     * present as true or false.
     */
    public static void setIsBranchAreaEmpty(boolean value, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }

        try {
            jsonObject.put(FIELD_ISBRANCHAREAEMPTY, (value));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Autoboxes value for the cache, so the getter's cast to Boolean succeeds on the cached entry.
     */
    public void setIsBranchAreaEmpty(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISBRANCHAREAEMPTY, value);
        setIsBranchAreaEmpty(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_ISBRANCHAREAEMPTY);
        }
    }



    public static BXCommonPopup popupFrom(RpcJsonProvider provider) {
        BXCommonPopup result = provider == null ? null : getPopupObj(provider._getRpcJSONObject());
        return result != null ? result : null;
    }

    public BXCommonPopup getPopup() {
        if (mObj == null) {
            return null;
        }
        BXCommonPopup cached = (BXCommonPopup) _getFromCache(FIELD_POPUP);
        if(cached != null) {
            return cached;
        }
        BXCommonPopup result = getPopupObj(mObj);
        _setToCache(FIELD_POPUP, result);
        return result != null ? result : null;
    }

    /**
     * The popup type is passed with no element types. Decode failures are printed and give null.
     */
    public static BXCommonPopup getPopupObj(JSONObject jsonObject) {
        BXCommonPopup result = null;
        try {
            result = (BXCommonPopup) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_POPUP), BXCommonPopup.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static BXCommonPopup getPopup(JSONObject jsonObject) {
        BXCommonPopup result = getPopupObj(jsonObject);
        return result != null ? result : null;
    }

    /**
     * Stores the object returned by value._getAsObject(false) rather than the popup itself, so
     * mObj holds only what that method returns.
     */
    public static void setPopup(BXCommonPopup value, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }

        try {
            if(value == null) {
                jsonObject.remove(FIELD_POPUP);
                return;
            }
            jsonObject.put(FIELD_POPUP, value == null ? null : (value._getAsObject(false)));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getPopup returns the very popup passed here until the cache is cleared or the key is set
     * again.
     */
    public void setPopup(BXCommonPopup value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POPUP, value);
        setPopup(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_POPUP);
        }
    }



    public static String ruleBriefFrom(RpcJsonProvider provider) {
        String result = provider == null ? null : getRuleBriefObj(provider._getRpcJSONObject());
        return result != null ? result : null;
    }

    public String getRuleBrief() {
        if (mObj == null) {
            return null;
        }
        String cached = (String) _getFromCache(FIELD_RULEBRIEF);
        if(cached != null) {
            return cached;
        }
        String result = getRuleBriefObj(mObj);
        _setToCache(FIELD_RULEBRIEF, result);
        return result != null ? result : null;
    }

    public static String getRuleBriefObj(JSONObject jsonObject) {
        String result = null;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_RULEBRIEF), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getRuleBrief(JSONObject jsonObject) {
        String result = getRuleBriefObj(jsonObject);
        return result != null ? result : null;
    }

    public static void setRuleBrief(String value, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }

        try {
            if(value == null) {
                jsonObject.remove(FIELD_RULEBRIEF);
                return;
            }
            jsonObject.put(FIELD_RULEBRIEF, value == null ? null : (value));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void setRuleBrief(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RULEBRIEF, value);
        setRuleBrief(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_RULEBRIEF);
        }
    }



    public static String ruleUrlFrom(RpcJsonProvider provider) {
        String result = provider == null ? null : getRuleUrlObj(provider._getRpcJSONObject());
        return result != null ? result : null;
    }

    public String getRuleUrl() {
        if (mObj == null) {
            return null;
        }
        String cached = (String) _getFromCache(FIELD_RULEURL);
        if(cached != null) {
            return cached;
        }
        String result = getRuleUrlObj(mObj);
        _setToCache(FIELD_RULEURL, result);
        return result != null ? result : null;
    }

    /**
     * Reads only the exact key "ruleUrl". Failures are printed and give null.
     */
    public static String getRuleUrlObj(JSONObject jsonObject) {
        String result = null;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_RULEURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getRuleUrl(JSONObject jsonObject) {
        String result = getRuleUrlObj(jsonObject);
        return result != null ? result : null;
    }

    public static void setRuleUrl(String value, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }

        try {
            if(value == null) {
                jsonObject.remove(FIELD_RULEURL);
                return;
            }
            jsonObject.put(FIELD_RULEURL, value == null ? null : (value));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The string is stored unchecked, and only null removes the key.
     */
    public void setRuleUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RULEURL, value);
        setRuleUrl(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_RULEURL);
        }
    }



    public static String transferredBriefFrom(RpcJsonProvider provider) {
        String result = provider == null ? null : getTransferredBriefObj(provider._getRpcJSONObject());
        return result != null ? result : null;
    }

    public String getTransferredBrief() {
        if (mObj == null) {
            return null;
        }
        String cached = (String) _getFromCache(FIELD_TRANSFERREDBRIEF);
        if(cached != null) {
            return cached;
        }
        String result = getTransferredBriefObj(mObj);
        _setToCache(FIELD_TRANSFERREDBRIEF, result);
        return result != null ? result : null;
    }

    public static String getTransferredBriefObj(JSONObject jsonObject) {
        String result = null;
        try {
            result = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_TRANSFERREDBRIEF), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getTransferredBrief(JSONObject jsonObject) {
        String result = getTransferredBriefObj(jsonObject);
        return result != null ? result : null;
    }

    public static void setTransferredBrief(String value, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }

        try {
            if(value == null) {
                jsonObject.remove(FIELD_TRANSFERREDBRIEF);
                return;
            }
            jsonObject.put(FIELD_TRANSFERREDBRIEF, value == null ? null : (value));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets mChanged and notifies the observer even when value equals the stored one.
     */
    public void setTransferredBrief(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TRANSFERREDBRIEF, value);
        setTransferredBrief(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_TRANSFERREDBRIEF);
        }
    }



    public static Integer userwithdrawTimesFrom(RpcJsonProvider provider) {
        Integer result = provider == null ? null : getUserwithdrawTimesObj(provider._getRpcJSONObject());
        return result != null ? result : null;
    }

    public Integer getUserwithdrawTimes() {
        if (mObj == null) {
            return null;
        }
        Integer cached = (Integer) _getFromCache(FIELD_USERWITHDRAWTIMES);
        if(cached != null) {
            return cached;
        }
        Integer result = getUserwithdrawTimesObj(mObj);
        _setToCache(FIELD_USERWITHDRAWTIMES, result);
        return result != null ? result : null;
    }

    /**
     * The key is spelled "userwithdrawTimes" with a lower-case w. JSONObject lookups are
     * case-sensitive, so a payload using any other casing reads as null.
     */
    public static Integer getUserwithdrawTimesObj(JSONObject jsonObject) {
        Integer result = null;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_USERWITHDRAWTIMES), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Integer getUserwithdrawTimes(JSONObject jsonObject) {
        Integer result = getUserwithdrawTimesObj(jsonObject);
        return result != null ? result : null;
    }

    public static void setUserwithdrawTimes(Integer value, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }

        try {
            if(value == null) {
                jsonObject.remove(FIELD_USERWITHDRAWTIMES);
                return;
            }
            jsonObject.put(FIELD_USERWITHDRAWTIMES, value == null ? null : (value));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void setUserwithdrawTimes(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERWITHDRAWTIMES, value);
        setUserwithdrawTimes(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_USERWITHDRAWTIMES);
        }
    }



    public static Double withdrawFeeFrom(RpcJsonProvider provider) {
        Double result = provider == null ? null : getWithdrawFeeObj(provider._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * A fee of 0.0 is cached like any other value. Only a missing or undecodable fee is decoded
     * again on each call.
     */
    public Double getWithdrawFee() {
        if (mObj == null) {
            return null;
        }
        Double cached = (Double) _getFromCache(FIELD_WITHDRAWFEE);
        if(cached != null) {
            return cached;
        }
        Double result = getWithdrawFeeObj(mObj);
        _setToCache(FIELD_WITHDRAWFEE, result);
        return result != null ? result : null;
    }

    public static Double getWithdrawFeeObj(JSONObject jsonObject) {
        Double result = null;
        try {
            result = (Double) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_WITHDRAWFEE), Double.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Double getWithdrawFee(JSONObject jsonObject) {
        Double result = getWithdrawFeeObj(jsonObject);
        return result != null ? result : null;
    }

    public static void setWithdrawFee(Double value, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }

        try {
            if(value == null) {
                jsonObject.remove(FIELD_WITHDRAWFEE);
                return;
            }
            // Stores the Double object as given, so the JSON text shows whatever
            // JSONObject.toString writes for that Double.
            jsonObject.put(FIELD_WITHDRAWFEE, value == null ? null : ((value)));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * As with the other setters, mChanged is set and the observer notified even when the fee is
     * unchanged.
     */
    public void setWithdrawFee(Double value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_WITHDRAWFEE, value);
        setWithdrawFee(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_WITHDRAWFEE);
        }
    }

}
