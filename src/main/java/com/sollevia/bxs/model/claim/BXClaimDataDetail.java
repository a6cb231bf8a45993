/*
 * Wraps a fastjson JSONObject that holds three string entries, amount, companyNameAndProductName
 * and username, and exposes them through typed getters and setters. Instance getters read through
 * a per-object value cache that is filled lazily from the JSON map. Instance setters update the
 * cache, write the map and then notify an optional ChangeObserver. Static twins of each accessor
 * work directly on any JSONObject or RpcJsonProvider without an instance. Instances are filled by
 * convertFrom, which the constructors and createFrom overloads reach, from a JSONObject, another
 * ConvertibleMessage or JSON text; class-wide name and type tables are built once, on first use,
 * under a lock on the class.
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

public class BXClaimDataDetail
  implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable
{
  public static final String FIELD_AMOUNT = "amount";
  public static final String FIELD_COMPANYNAMEANDPRODUCTNAME = "companyNameAndProductName";
  private static final boolean mHasConfusionField = false;
  public static final String FIELD_USERNAME = "username";
  /**
   * The confusion names equal the raw names, so the name-translation tables built in
   * checkAndInitial map each name to itself.
   */
  public static final String FIELD_AMOUNT_CONFUSION = "amount";
  public static final String FIELD_COMPANYNAMEANDPRODUCTNAME_CONFUSION = "companyNameAndProductName";
  public static final String FIELD_USERNAME_CONFUSION = "username";
  /**
   * These four tables are built lazily by checkAndInitial and shared by every instance; the
   * generic-type table is created but never filled there, so generic-type lookups return null.
   */
  private static HashMap<String, String> mFieldToConfusionMap = null;
  private static HashMap<String, String> mConfusionToFieldMap = null;
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
  private static HashMap<String, Class<?>> mFieldTypeMap = null;
  /**
   * The backing JSON map may be null until a setter, merge, _setField or _getAsObject creates it.
   * When a conversion did not clone, it may also be the caller's own map.
   */
  protected JSONObject mObj;
  protected ChangeObserver mObserver;
  /**
   * Set to true by the setters, _setField and merge, and reset to false by convertFrom, so it
   * reports edits made since the last conversion.
   */
  protected boolean mChanged;
  /**
   * Holds converted field values keyed by field name; it is created on the first non-null store
   * and never holds null values.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;
  
  public BXClaimDataDetail(JSONObject obj, boolean hasConfusion)
  {
    this(obj, hasConfusion, false);
  }
  
  /**
   * Without cloneObj the new instance keeps the caller's JSONObject, so setters called here also
   * change that map.
   */
  public BXClaimDataDetail(JSONObject obj, boolean hasConfusion, boolean cloneObj)
  {
    this();
    convertFrom(obj, hasConfusion, cloneObj);
  }
  
  public BXClaimDataDetail(ConvertibleMessage obj)
  {
    this(obj, false, false);
  }
  
  public BXClaimDataDetail(ConvertibleMessage obj, boolean hasConfusion)
  {
    this(obj, hasConfusion, false);
  }
  
  public BXClaimDataDetail(ConvertibleMessage obj, boolean hasConfusion, boolean cloneObj)
  {
    this();
    convertFrom(obj, hasConfusion, cloneObj);
  }
  
  protected Object _getFromCache(String fieldName)
  {
    if (mValueCache == null) {
      return null;
    }
    return mValueCache.get(fieldName);
  }
  
  /**
   * ConcurrentHashMap cannot hold nulls, so a null value removes the entry instead. As a result, a
   * field absent from the JSON is looked up again on each getter call.
   */
  protected void _setToCache(String fieldName, Object value)
  {
    if (mValueCache == null) {
      if (value == null) {
        return;
      }
      mValueCache = new ConcurrentHashMap();
    }
    if (value != null) {
      mValueCache.put(fieldName, value);
    } else {
      mValueCache.remove(fieldName);
    }
  }
  
  protected void _clearCache()
  {
    if (mValueCache != null) {
      mValueCache.clear();
    }
  }
  
  public JSONObject _getRawJSONObject()
  {
    return mObj;
  }
  
  /**
   * Returns null for names that are not in the table; with the identity tables,
   * _getRawName("amount") returns "amount".
   */
  public String _getRawName(String name)
  {
    checkAndInitial();
    
    String _rawName = (String)mConfusionToFieldMap.get(name);
    if (_rawName != null) {
      return _rawName;
    }
    return null;
  }
  
  public String _getConfusionName(String name)
  {
    checkAndInitial();
    
    String _rawName = (String)mFieldToConfusionMap.get(name);
    if (_rawName != null) {
      return _rawName;
    }
    return null;
  }
  
  /**
   * Clears the cache first so that values converted from the previous map are not returned for the
   * new one.
   */
  public BXClaimDataDetail _setJSONObject(JSONObject mObj)
  {
    _clearCache();
    this.mObj = mObj;
    return this;
  }
  
  protected void checkAndCreate()
  {
    if (mObj == null) {
      mObj = new JSONObject();
    }
  }
  
  public void _setObjectObserver(ChangeObserver observer)
  {
    mObserver = observer;
  }
  
  public Class<?>[] _getGenricFieldType(String fieldName)
  {
    return _getGenricFieldTypeStatic(fieldName);
  }
  
  public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
  {
    if (fieldName == null) {
      return null;
    }
    checkAndInitial();
    return (Class[])mGenricFieldTypeMap.get(fieldName);
  }
  
  public Class<?> _getFieldType(String fieldName)
  {
    if (fieldName == null) {
      return null;
    }
    checkAndInitial();
    return (Class)mFieldTypeMap.get(fieldName);
  }
  
  /**
   * Every call takes the class lock; the first call fills the tables, and later calls return at
   * the null check.
   */
  private static void checkAndInitial()
  {
    synchronized (BXClaimDataDetail.class)
    {
      if (mFieldTypeMap != null) {
        return;
      }
      mGenricFieldTypeMap = new HashMap();
      mFieldTypeMap = new HashMap();
      mFieldToConfusionMap = new HashMap();
      mConfusionToFieldMap = new HashMap();
      
      mFieldToConfusionMap.put("amount", "amount");
      mFieldToConfusionMap.put("companyNameAndProductName", "companyNameAndProductName");
      mFieldToConfusionMap.put("username", "username");
      
      mConfusionToFieldMap.put("amount", "amount");
      mConfusionToFieldMap.put("companyNameAndProductName", "companyNameAndProductName");
      mConfusionToFieldMap.put("username", "username");
      
      mFieldTypeMap.put("amount", String.class);
      mFieldTypeMap.put("companyNameAndProductName", String.class);
      mFieldTypeMap.put("username", String.class);
    }
  }
  
  /**
   * Returns the shared map's live key view, not a copy, which holds the three field names.
   */
  public Set<String> _getAllFields()
  {
    checkAndInitial();
    return mFieldToConfusionMap.keySet();
  }
  
  public BXClaimDataDetail()
  {
    mObj = null;
    mObserver = null;
    mChanged = false;
  }
  
  /**
   * Reads through the cache: a cached non-null value wins; otherwise the value is converted from
   * mObj and cached if it is non-null.
   */
  public String getAmount()
  {
    if (mObj == null) {
      return null;
    }
    Object cacheV = _getFromCache("amount");
    if (cacheV != null) {
      return (String)cacheV;
    }
    String _cacheValue = getAmountObj(mObj);
    _setToCache("amount", _cacheValue);
    if (_cacheValue != null) {
      return _cacheValue;
    }
    return null;
  }
  
  public static String getAmount(JSONObject jObf)
  {
    String _obj = getAmountObj(jObf);
    if (_obj != null) {
      return _obj;
    }
    return null;
  }
  
  /**
   * Conversion errors are printed and swallowed, so a failed value and an absent value both come
   * back as null; a null jObj passes null to the converter.
   */
  public static String getAmountObj(JSONObject jObj)
  {
    String _obj = null;
    try
    {
      _obj = (String)JsonConverter.jsonObjectToObject(jObj == null ? null : jObj.get("amount"), String.class, null, 0, false);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    return _obj;
  }
  
  /**
   * Reads from the provider's RPC JSON object; a null provider gives null.
   */
  public static String amountFrom(RpcJsonProvider obf)
  {
    String _obj = null;
    
    _obj = obf == null ? null : getAmountObj(obf._getRpcJSONObject());
    if (_obj != null) {
      return _obj;
    }
    return null;
  }
  
  /**
   * The cache is updated before the map, so a getter called right after sees the new value without
   * reconverting; observer notification comes last, once both agree.
   */
  public void setAmount(String amount)
  {
    mChanged = true;
    
    checkAndCreate();
    
    _setToCache("amount", amount);
    
    setAmount(amount, mObj);
    if (mObserver != null) {
      mObserver.onChanged("amount");
    }
  }
  
  /**
   * A null amount removes the key instead of storing null, so a later getter finds no entry; a
   * null map makes this a no-op.
   */
  public static void setAmount(String amount, JSONObject jObj)
  {
    if (jObj == null) {
      return;
    }
    try
    {
      if (amount == null)
      {
        jObj.remove("amount");
        return;
      }
      jObj.put("amount", amount);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
  
  /**
   * Uses the same read-through caching as getAmount, keyed by companyNameAndProductName.
   */
  public String getCompanyNameAndProductName()
  {
    if (mObj == null) {
      return null;
    }
    Object cacheV = _getFromCache("companyNameAndProductName");
    if (cacheV != null) {
      return (String)cacheV;
    }
    String _cacheValue = getCompanyNameAndProductNameObj(mObj);
    _setToCache("companyNameAndProductName", _cacheValue);
    if (_cacheValue != null) {
      return _cacheValue;
    }
    return null;
  }
  
  public static String getCompanyNameAndProductName(JSONObject jObf)
  {
    String _obj = getCompanyNameAndProductNameObj(jObf);
    if (_obj != null) {
      return _obj;
    }
    return null;
  }
  
  public static String getCompanyNameAndProductNameObj(JSONObject jObj)
  {
    String _obj = null;
    try
    {
      _obj = (String)JsonConverter.jsonObjectToObject(jObj == null ? null : jObj.get("companyNameAndProductName"), String.class, null, 0, false);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    return _obj;
  }
  
  public static String companyNameAndProductNameFrom(RpcJsonProvider obf)
  {
    String _obj = null;
    
    _obj = obf == null ? null : getCompanyNameAndProductNameObj(obf._getRpcJSONObject());
    if (_obj != null) {
      return _obj;
    }
    return null;
  }
  
  /**
   * Follows the same order as setAmount: flag, create the map, cache, write the map, then notify
   * the observer.
   */
  public void setCompanyNameAndProductName(String companyNameAndProductName)
  {
    mChanged = true;
    
    checkAndCreate();
    
    _setToCache("companyNameAndProductName", companyNameAndProductName);
    
    setCompanyNameAndProductName(companyNameAndProductName, mObj);
    if (mObserver != null) {
      mObserver.onChanged("companyNameAndProductName");
    }
  }
  
  public static void setCompanyNameAndProductName(String companyNameAndProductName, JSONObject jObj)
  {
    if (jObj == null) {
      return;
    }
    try
    {
      if (companyNameAndProductName == null)
      {
        jObj.remove("companyNameAndProductName");
        return;
      }
      jObj.put("companyNameAndProductName", companyNameAndProductName);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
  
  /**
   * Uses the same read-through caching as getAmount, keyed by username.
   */
  public String getUsername()
  {
    if (mObj == null) {
      return null;
    }
    Object cacheV = _getFromCache("username");
    if (cacheV != null) {
      return (String)cacheV;
    }
    String _cacheValue = getUsernameObj(mObj);
    _setToCache("username", _cacheValue);
    if (_cacheValue != null) {
      return _cacheValue;
    }
    return null;
  }
  
  public static String getUsername(JSONObject jObf)
  {
    String _obj = getUsernameObj(jObf);
    if (_obj != null) {
      return _obj;
    }
    return null;
  }
  
  public static String getUsernameObj(JSONObject jObj)
  {
    String _obj = null;
    try
    {
      _obj = (String)JsonConverter.jsonObjectToObject(jObj == null ? null : jObj.get("username"), String.class, null, 0, false);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    return _obj;
  }
  
  public static String usernameFrom(RpcJsonProvider obf)
  {
    String _obj = null;
    
    _obj = obf == null ? null : getUsernameObj(obf._getRpcJSONObject());
    if (_obj != null) {
      return _obj;
    }
    return null;
  }
  
  /**
   * Follows the same order as setAmount; the static overload below removes the key for a null
   * username.
   */
  public void setUsername(String username)
  {
    mChanged = true;
    
    checkAndCreate();
    
    _setToCache("username", username);
    
    setUsername(username, mObj);
    if (mObserver != null) {
      mObserver.onChanged("username");
    }
  }
  
  public static void setUsername(String username, JSONObject jObj)
  {
    if (jObj == null) {
      return;
    }
    try
    {
      if (username == null)
      {
        jObj.remove("username");
        return;
      }
      jObj.put("username", username);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
  
  public static BXClaimDataDetail createFrom(JSONObject obf, boolean hasConfusion)
  {
    return createFrom((Object)obf, hasConfusion, false);
  }
  
  public static BXClaimDataDetail createFrom(JSONObject obf, boolean hasConfusion, boolean cloneObj)
  {
    return createFrom((Object)obf, hasConfusion, cloneObj);
  }
  
  public static BXClaimDataDetail createFrom(ConvertibleMessage obf)
  {
    return createFrom((Object)obf, false, false);
  }
  
  public static BXClaimDataDetail createFrom(ConvertibleMessage obf, boolean hasConfusion)
  {
    return createFrom((Object)obf, hasConfusion, false);
  }
  
  public static BXClaimDataDetail createFrom(ConvertibleMessage obf, boolean hasConfusion, boolean cloneObj)
  {
    return createFrom((Object)obf, hasConfusion, cloneObj);
  }
  
  public static BXClaimDataDetail createFrom(String obf)
  {
    return createFrom((Object)obf, false, false);
  }
  
  public static BXClaimDataDetail createFrom(String obf, boolean hasConfusion)
  {
    return createFrom((Object)obf, hasConfusion, false);
  }
  
  public static BXClaimDataDetail createFrom(String obf, boolean hasConfusion, boolean cloneObj)
  {
    return createFrom((Object)obf, hasConfusion, cloneObj);
  }
  
  /**
   * Returns null rather than a half-filled instance when convertFrom rejects the input, for
   * example a null argument or a String that does not start with "{".
   */
  public static BXClaimDataDetail createFrom(Object obf, boolean hasConfusion, boolean cloneObj)
  {
    BXClaimDataDetail ret = new BXClaimDataDetail();
    if (ret.convertFrom(obf, hasConfusion, cloneObj)) {
      return ret;
    }
    return null;
  }
  
  public BXClaimDataDetail cloneThis()
  {
    return (BXClaimDataDetail)clone();
  }
  
  /**
   * Here both directions return the same map or a JSONObject.clone of it, because no field is
   * renamed.
   */
  public JSONObject toConfusionObject(JSONObject obf, boolean cloneObj)
  {
    if (obf == null) {
      return obf;
    }
    return cloneObj ? (JSONObject)obf.clone() : obf;
  }
  
  public JSONObject confusionToRawObject(JSONObject obf, boolean cloneObj)
  {
    if (obf == null) {
      return obf;
    }
    return cloneObj ? (JSONObject)obf.clone() : obf;
  }
  
  /**
   * Copies each top-level key of rawData into mObj, overwriting existing keys and keeping the
   * others. The whole cache is cleared first because any field may change, and the observer gets a
   * null field name to signal a bulk change. The changed flag is set before the copy, so it stays
   * true even when a JSONException returns false.
   */
  public boolean merge(JSONObject rawData, boolean fromConfusionObject)
  {
    if (rawData == null) {
      return false;
    }
    mChanged = true;
    try
    {
      _clearCache();
      
      JSONObject jObj = fromConfusionObject ? confusionToRawObject(rawData, false) : rawData;
      
      checkAndCreate();
      for (String key : jObj.keySet()) {
        mObj.put(key, jObj.get(key));
      }
      if (mObserver != null) {
        mObserver.onChanged(null);
      }
      return true;
    }
    catch (JSONException ex)
    {
      ex.printStackTrace();
    }
    return false;
  }
  
  public boolean hasChanged()
  {
    return mChanged;
  }
  
  public String _getDefalutField()
  {
    return null;
  }
  
  /**
   * Calling this on an empty instance attaches a new empty JSONObject, so the result is never
   * null; without cloneObj the caller receives the live map.
   */
  public Object _getAsObject(boolean asRawObject, boolean cloneObj)
  {
    if (mObj == null) {
      checkAndCreate();
    }
    if (!asRawObject) {
      return cloneObj ? (JSONObject)mObj.clone() : mObj;
    }
    return toConfusionObject(mObj, cloneObj);
  }
  
  public Object _getAsObject()
  {
    return _getAsObject(false, false);
  }
  
  public JSONObject _getAsJsonObject()
  {
    return _getAsJsonObject(false);
  }
  
  public JSONObject _getAsJsonObject(boolean confusion)
  {
    return (JSONObject)_getAsObject(confusion, false);
  }
  
  public Object _getAsObject(boolean asRawObject)
  {
    return _getAsObject(asRawObject, false);
  }
  
  /**
   * As defined here, _getDefalutField returns null, so this method and _getAsNumber return null
   * unless a subclass names a default field.
   */
  public String _getAsString()
  {
    String _dv = _getDefalutField();
    if (_dv == null) {
      return null;
    }
    try
    {
      return (String)JsonConverter.jsonObjectToObject(_getField(_dv), String.class, null, 0, false);
    }
    catch (Exception _ex)
    {
      _ex.printStackTrace();
    }
    return null;
  }
  
  public Number _getAsNumber()
  {
    String _dv = _getDefalutField();
    if (_dv == null) {
      return null;
    }
    try
    {
      return (Number)JsonConverter.jsonObjectToObject(_getField(_dv), Number.class, null, 0, false);
    }
    catch (Exception _ex)
    {
      _ex.printStackTrace();
    }
    return null;
  }
  
  public JSONObject _getRpcJSONObject()
  {
    return mObj;
  }
  
  /**
   * Removes the cached value so the next typed getter reconverts from the map. Unlike the typed
   * setters, a null value is stored as a JSON null instead of removing the key.
   */
  public boolean _setField(String fName, Object value)
  {
    mChanged = true;
    
    checkAndCreate();
    _setToCache(fName, null);
    try
    {
      // The value's runtime class selects the conversion; null is stored as null.
      mObj.put(fName, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
    }
    catch (JSONException ex)
    {
      ex.printStackTrace();
      return false;
    }
    if (mObserver != null) {
      mObserver.onChanged(fName);
    }
    return true;
  }
  
  public Object _getField(String fName)
  {
    if (mObj == null) {
      return null;
    }
    return mObj.get(fName);
  }
  
  public boolean convertFrom(Object obf)
  {
    return convertFrom(obf, false, false);
  }
  
  public boolean convertFrom(Object obf, boolean asRawObject)
  {
    return convertFrom(obf, asRawObject, false);
  }
  
  /**
   * The changed flag is reset before the type checks, so it is false afterwards even when the
   * input is rejected. With asRawObject, cloning is left to confusionToRawObject; otherwise
   * cloneObj calls JSONObject.clone directly.
   */
  public boolean convertFrom(Object obf, boolean asRawObject, boolean cloneObj)
  {
    if (obf == null) {
      return false;
    }
    mChanged = false;
    if ((obf instanceof JSONObject))
    {
      _clearCache();
      JSONObject m = (JSONObject)obf;
      if (asRawObject) {
        m = confusionToRawObject(m, cloneObj);
      } else if (cloneObj) {
        m = (JSONObject)m.clone();
      }
      mObj = m;
      return true;
    }
    if ((obf instanceof ConvertibleMessage))
    {
      _clearCache();
      // The source supplies its map through _getAsObject(false, cloneObj); without cloning, both
      // objects share one map.
      mObj = ((JSONObject)((ConvertibleMessage)obf)._getAsObject(false, cloneObj));
      return true;
    }
    if ((obf instanceof String))
    {
      String objStr = (String)obf;
      // Only text whose first character is "{" is parsed; "[1]", or " {}" with a leading space,
      // returns false and leaves mObj and the cache untouched.
      if (objStr.startsWith("{"))
      {
        _clearCache();
        JSONObject m;
        try
        {
          m = JSONObject.parseObject(objStr);
        }
        catch (JSONException e)
        {
          e.printStackTrace();
          return false;
        }
        if (asRawObject) {
          m = confusionToRawObject(m, cloneObj);
        } else if (cloneObj) {
          m = (JSONObject)m.clone();
        }
        mObj = m;
        return true;
      }
    }
    return false;
  }
  
  /**
   * With a null argument this reconverts this object's own map, passed through _getAsObject(true)
   * and then confusionToRawObject.
   */
  public boolean convertFromSuper(ConvertibleMessage obf)
  {
    return convertFrom((obf == null ? this : obf)._getAsObject(true), true);
  }
  
  public boolean convertTo(ConvertibleMessage target)
  {
    return convertTo(target, false);
  }
  
  public boolean convertTo(ConvertibleMessage target, boolean cloneObj)
  {
    if (target == null) {
      return false;
    }
    // The target is handed this object's own map unless cloneObj is true, so later edits on either
    // side show in both.
    return target.convertFrom(mObj, false, cloneObj);
  }
  
  public boolean merge(ConvertibleMessage rawData)
  {
    if (rawData == null) {
      return false;
    }
    // Takes the other message's map without cloning and copies its top-level entries in with the
    // same overwrite rules as the JSONObject overload.
    return merge((JSONObject)rawData._getAsObject(false), false);
  }
  
  /**
   * The copy gets its own JSONObject through clone but no observer and no cache, and its changed
   * flag starts false. If mObj is null, convertFrom rejects it and the copy also has no map.
   */
  public Object clone()
  {
    return new BXClaimDataDetail(mObj, false, true);
  }
  
  /**
   * An instance with no map prints as "{}", and toJSONString returns the same text.
   */
  public String toString()
  {
    if (mObj == null) {
      return "{}";
    }
    return mObj.toString();
  }
  
  public String toJSONString()
  {
    return toString();
  }
}
