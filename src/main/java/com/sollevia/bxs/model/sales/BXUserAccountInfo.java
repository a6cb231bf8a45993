/*
 * Wraps a fastjson JSONObject whose two list fields, accountMonth and accountTotal, each hold
 * BXUserAccount items. Typed getters decode a list from the backing object through JsonConverter
 * and keep it in a per-instance cache. Setters put the list in the cache, encode it into the
 * object, set the changed flag and notify the observer. Static helpers do the same reads and
 * writes on any JSONObject without an instance. The convertFrom and createFrom paths load the
 * backing object from a JSONObject, another message, or a JSON string. Every raw name maps to
 * itself, so the confusion transforms can only clone.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.user.BXUserAccount;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXUserAccountInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable
{
  /**
   * Set true by the setters, _setField and merge, and reset to false by convertFrom for any
   * non-null source; _setJSONObject leaves it as it is.
   */
  protected boolean mChanged;
  /**
   * Backing object, null until loaded or first written; it is shared with callers and sources
   * unless a clone flag asks for a copy.
   */
  protected JSONObject mObj;
  /**
   * After each write it is told the field name, or null after a merge.
   */
  protected ChangeObserver mObserver;
  /**
   * These four tables stay null until checkAndInitial first runs and are shared by all instances.
   */
  private static HashMap<String, Class<?>> mFieldTypeMap;
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  private static HashMap<String, String> mFieldToConfusionMap;
  private static HashMap<String, String> mConfusionToFieldMap;
  /**
   * Holds decoded lists by field name; created only when a first non-null value is stored.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;
  public static final String FIELD_ACCOUNTMONTH_CONFUSION = "accountMonth";
  public static final String FIELD_ACCOUNTMONTH = "accountMonth";
  public static final String FIELD_ACCOUNTTOTAL_CONFUSION = "accountTotal";
  public static final String FIELD_ACCOUNTTOTAL = "accountTotal";
  private static final boolean mHasConfusionField = false;

  public BXUserAccountInfo()
  {
  }

  public BXUserAccountInfo(JSONObject obj, boolean confusionTransform)
  {
    this(obj, confusionTransform, false);
  }

  /**
   * The boolean from convertFrom is dropped, so a null or unsupported obj leaves mObj null rather
   * than failing.
   */
  public BXUserAccountInfo(JSONObject obj, boolean confusionTransform, boolean clone)
  {
    this();
    convertFrom(obj, confusionTransform, clone);
  }

  public BXUserAccountInfo(ConvertibleMessage obj)
  {
    this(obj, false, false);
  }

  public BXUserAccountInfo(ConvertibleMessage obj, boolean confusionTransform)
  {
    this(obj, confusionTransform, false);
  }

  /**
   * For a ConvertibleMessage, the clone flag is passed on to the source's _getAsObject, so without
   * it both messages share one object.
   */
  public BXUserAccountInfo(ConvertibleMessage obj, boolean confusionTransform, boolean clone)
  {
    this();
    convertFrom(obj, confusionTransform, clone);
  }

  /**
   * For either list field this gives {BXUserAccount.class}; unknown names and null give null.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String field)
  {
    if (field == null) return null;
    checkAndInitial();
    return (Class[])mGenricFieldTypeMap.get(field);
  }
  /**
   * Reads straight from the provider's RPC object, with no instance or cache involved; a null
   * provider gives null.
   */
  public static List<BXUserAccount> accountMonthFrom(RpcJsonProvider obj) {
    return obj == null ? null : getAccountMonthObj(obj._getRpcJSONObject());
  }

  public static List<BXUserAccount> accountTotalFrom(RpcJsonProvider obj) {
    return obj == null ? null : getAccountTotalObj(obj._getRpcJSONObject());
  }

  // Lazily builds the field name and field type tables once per class.
  private static void checkAndInitial()
  {
    // The class lock makes sure that threads racing on first use all see complete tables; later
    // calls still take the lock, then return at the null check.
    synchronized (BXUserAccountInfo.class)
    {
      // mFieldTypeMap is the built flag; the tables are filled inside the same lock, so no caller
      // sees it set while they are still partly filled.
      if (mFieldTypeMap != null) return; mGenricFieldTypeMap = new HashMap();

      mFieldTypeMap = new HashMap();
      mFieldToConfusionMap = new HashMap();
      mConfusionToFieldMap = new HashMap();

      mFieldToConfusionMap.put("accountMonth", "accountMonth");
      mFieldToConfusionMap.put("accountTotal", "accountTotal");
      mConfusionToFieldMap.put("accountMonth", "accountMonth");
      mConfusionToFieldMap.put("accountTotal", "accountTotal");
      mFieldTypeMap.put("accountMonth", java.util.List.class);
      mFieldTypeMap.put("accountTotal", java.util.List.class);

      mGenricFieldTypeMap.put("accountMonth", new Class[] { BXUserAccount.class });
      mGenricFieldTypeMap.put("accountTotal", new Class[] { BXUserAccount.class });
    }
  }

  public static BXUserAccountInfo createFrom(JSONObject obj, boolean confusionTransform) {
    return (BXUserAccountInfo)createFrom((Object)obj, confusionTransform, false);
  }

  public static BXUserAccountInfo createFrom(JSONObject obj, boolean confusionTransform, boolean clone)
  {
    return (BXUserAccountInfo)createFrom((Object)obj, confusionTransform, clone);
  }

  public static BXUserAccountInfo createFrom(ConvertibleMessage obj) {
    return (BXUserAccountInfo)createFrom((Object)obj, false, false);
  }

  public static BXUserAccountInfo createFrom(ConvertibleMessage obj, boolean confusionTransform) {
    return (BXUserAccountInfo)createFrom((Object)obj, confusionTransform, false);
  }

  public static BXUserAccountInfo createFrom(ConvertibleMessage obj, boolean confusionTransform, boolean clone)
  {
    return (BXUserAccountInfo)createFrom((Object)obj, confusionTransform, clone);
  }

  /**
   * Returns null instead of an empty instance when convertFrom refuses the input, for example
   * null, "[1]" or malformed JSON.
   */
  public static BXUserAccountInfo createFrom(Object obj, boolean confusionTransform, boolean clone)
  {
    BXUserAccountInfo ret = new BXUserAccountInfo();
    return (BXUserAccountInfo)(ret.convertFrom(obj, confusionTransform, clone) ? ret : null);
  }

  /**
   * The cast to Object routes the text to the String branch of convertFrom, where it is parsed.
   */
  public static BXUserAccountInfo createFrom(String json) {
    return (BXUserAccountInfo)createFrom((Object)json, false, false);
  }

  public static BXUserAccountInfo createFrom(String json, boolean confusionTransform) {
    return (BXUserAccountInfo)createFrom((Object)json, confusionTransform, false);
  }

  public static BXUserAccountInfo createFrom(String json, boolean confusionTransform, boolean clone)
  {
    return (BXUserAccountInfo)createFrom((Object)json, confusionTransform, clone);
  }

  public static List<BXUserAccount> getAccountMonth(JSONObject src)
  {
    List ret = getAccountMonthObj(src);
    return ret == null ? null : ret;
  }

  public static List<BXUserAccount> getAccountMonthObj(JSONObject src) {
    List targetValue = null;
    try
    {
      // A null src or a missing key hands null to the converter; any conversion error is printed
      // and yields null instead of throwing.
      targetValue = (List)JsonConverter.jsonObjectToObject(src == null ? null : src.get("accountMonth"), List.class, _getGenricFieldTypeStatic("accountMonth"), 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    return targetValue;
  }

  public static List<BXUserAccount> getAccountTotal(JSONObject src)
  {
    List ret = getAccountTotalObj(src);
    return ret == null ? null : ret;
  }

  public static List<BXUserAccount> getAccountTotalObj(JSONObject src) {
    List targetValue = null;
    try
    {
      targetValue = (List)JsonConverter.jsonObjectToObject(src == null ? null : src.get("accountTotal"), List.class, _getGenricFieldTypeStatic("accountTotal"), 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    return targetValue;
  }

  /**
   * A null list removes the key, so it reads back as null rather than as an empty list; a null
   * target is ignored.
   */
  public static void setAccountMonth(List<BXUserAccount> content, JSONObject target)
  {
    if (target == null) return;
    try {
      if (content == null)
      {
        target.remove("accountMonth");
      } else {
        // content is non-null in this branch, so the array is always created; null items stay as
        // JSON nulls, so [a, null] becomes [a's object, null].
        JSONArray contentArray = content == null ? null : new JSONArray();
        if (content != null) {
          for (BXUserAccount item : content) {
            contentArray.add(item == null ? null : item._getAsObject(false));
          }
        }
        target.put("accountMonth", contentArray); return;
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Same rules as setAccountMonth, applied to the accountTotal key.
   */
  public static void setAccountTotal(List<BXUserAccount> content, JSONObject target)
  {
    if (target == null) return;
    try {
      if (content == null)
      {
        target.remove("accountTotal");
      } else {
        JSONArray contentArray = content == null ? null : new JSONArray();
        if (content != null) {
          for (BXUserAccount item : content) {
            contentArray.add(item == null ? null : item._getAsObject(false));
          }
        }
        target.put("accountTotal", contentArray); return;
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Empties the cache but keeps the map, so later stores reuse it.
   */
  protected void _clearCache()
  {
    if (this.mValueCache != null) this.mValueCache.clear();
  }

  public Set<String> _getAllFields()
  {
    checkAndInitial();
    return mFieldToConfusionMap.keySet();
  }

  public JSONObject _getAsJsonObject() {
    return (JSONObject)_getAsObject();
  }

  public JSONObject _getAsJsonObject(boolean confusionTransform) {
    return (JSONObject)_getAsObject(confusionTransform, false);
  }

  /**
   * While _getDefalutField returns null, this returns null before any conversion; _getAsString
   * does the same.
   */
  public Number _getAsNumber() {
    String field = _getDefalutField();
    if (field == null) return null;
    try {
      return (Number)JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
    }
    catch (Exception e) {
      e.printStackTrace(); }
    return null;
  }

  public Object _getAsObject()
  {
    return _getAsObject(false, false);
  }

  public Object _getAsObject(boolean confusionTransform) {
    return _getAsObject(confusionTransform, false);
  }

  /**
   * A null mObj is first replaced by an empty object, so callers always get a non-null result.
   * Without clone the caller gets the live object, and edits through it skip the cache, mChanged
   * and the observer.
   */
  public Object _getAsObject(boolean confusionTransform, boolean clone) {
    if (this.mObj == null) {
      checkAndCreate();
      return clone ? (JSONObject)this.mObj.clone() : this.mObj;
    }
    JSONObject ret = null;
    if (!confusionTransform)
      ret = clone ? (JSONObject)this.mObj.clone() : this.mObj;
    else {
      // Because every name maps to itself, this returns mObj or a copy of it.
      ret = toConfusionObject(this.mObj, clone);
    }
    return ret;
  }

  public String _getAsString() {
    String field = _getDefalutField();
    if (field == null) return null;
    try {
      return (String)JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }return null;
  }

  public String _getConfusionName(String rawName)
  {
    checkAndInitial();
    String ret = (String)mFieldToConfusionMap.get(rawName);
    return ret != null ? ret : null;
  }

  public String _getDefalutField() {
    return null;
  }

  /**
   * Returns the stored JSON value undecoded, and neither reads nor fills the cache.
   */
  public Object _getField(String fieldName) {
    return this.mObj == null ? null : this.mObj.get(fieldName);
  }

  public Class<?> _getFieldType(String field)
  {
    if (field == null) return null;
    checkAndInitial();
    return (Class)mFieldTypeMap.get(field);
  }

  protected Object _getFromCache(String field)
  {
    if (this.mValueCache == null) return null;
    return this.mValueCache.get(field);
  }

  public Class<?>[] _getGenricFieldType(String field)
  {
    return _getGenricFieldTypeStatic(field);
  }

  public JSONObject _getRawJSONObject() {
    return this.mObj;
  }

  public String _getRawName(String confusionName) {
    checkAndInitial();
    String ret = (String)mConfusionToFieldMap.get(confusionName);
    return ret != null ? ret : null;
  }

  public JSONObject _getRpcJSONObject() {
    return this.mObj;
  }

  /**
   * The cache entry is dropped before writing so that the next typed getter decodes the new value.
   * mChanged is set first, so it stays true even when the conversion fails and false is returned.
   */
  public boolean _setField(String fieldName, Object fieldValue)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache(fieldName, null);
    try {
      this.mObj.put(fieldName, fieldValue == null ? null : JsonConverter.objectToJSONObject(fieldValue, fieldValue.getClass(), false));
    }
    catch (JSONException e) {
      e.printStackTrace();
      return false;
    }
    if (this.mObserver != null) this.mObserver.onChanged(fieldName);
    return true;
  }

  /**
   * Replaces the backing object as is and clears the value cache. mChanged and the observer are
   * not touched.
   */
  public BXUserAccountInfo _setJSONObject(JSONObject source) {
    // The new object is used without a copy, so later edits to source show through this instance.
    _clearCache();
    this.mObj = source;
    return this;
  }

  public void _setObjectObserver(ChangeObserver observer) {
    this.mObserver = observer;
  }

  /**
   * Storing null removes the entry, and no map is created just to remove something.
   */
  protected void _setToCache(String field, Object value)
  {
    if (this.mValueCache == null) {
      if (value == null) return;
      this.mValueCache = new ConcurrentHashMap();
    }
    if (value != null)
      this.mValueCache.put(field, value);
    else
      this.mValueCache.remove(field);
  }

  protected void checkAndCreate()
  {
    if (this.mObj == null) this.mObj = new JSONObject();
  }

  /**
   * Copies mObj into a fresh instance; the observer, cache and mChanged are not carried over, and
   * a null mObj leaves the copy's mObj null.
   */
  public Object clone()
  {
    return new BXUserAccountInfo(this.mObj, false, true);
  }

  public BXUserAccountInfo cloneThis() {
    return (BXUserAccountInfo)clone();
  }

  /**
   * Names are identical, so the only effect is the optional clone; toConfusionObject works the
   * same way.
   */
  public JSONObject confusionToRawObject(JSONObject src, boolean clone) {
    if (src == null) return src;
    return clone ? (JSONObject)src.clone() : src;
  }

  public boolean convertFrom(Object src) {
    return convertFrom(src, false, false);
  }

  public boolean convertFrom(Object src, boolean confusionTransform) {
    return convertFrom(src, confusionTransform, false);
  }

  public boolean convertFrom(Object src, boolean confusionTransform, boolean clone)
  {
    if (src == null) return false;
    // This reset runs before the type checks, so an unsupported source such as an Integer still
    // clears mChanged while returning false.
    this.mChanged = false;
    if ((src instanceof JSONObject)) {
      _clearCache();
      JSONObject temp = (JSONObject)src;

      if (confusionTransform)
        temp = confusionToRawObject(temp, clone);
      else if (clone) temp = (JSONObject)temp.clone();
      this.mObj = temp;
      return true;
    }if ((src instanceof ConvertibleMessage)) {
      _clearCache();
      // Takes the source's untransformed object; without clone both instances share it.
      this.mObj = ((JSONObject)((ConvertibleMessage)src)._getAsObject(false, clone));
      return true;
    }if ((src instanceof String)) {
      String temp = (String)src;
      // Only text that starts with "{" is accepted. Leading whitespace or a JSON array returns
      // false and leaves the cache and mObj untouched. Malformed JSON after "{" returns false.
      if (temp.startsWith("{")) {
        JSONObject body = null;
        _clearCache();
        try
        {
          // If parsing fails the cache is already cleared but mObj keeps its old value.
          body = JSONObject.parseObject(temp);
        }
        catch (JSONException e)
        {
          e.printStackTrace();
          return false;
        }
        JSONObject temp2 = body;
        if (confusionTransform)
          temp2 = confusionToRawObject(temp2, clone);
        else if (clone) temp2 = (JSONObject)temp2.clone();
        this.mObj = temp2;
        return true;
      }
    }
    return false;
  }

  public boolean convertFromSuper(ConvertibleMessage msg)
  {
    // With null, the instance reloads its own object. The transforms are identity and nothing is
    // cloned, so mObj stays the same object while the cache is cleared and mChanged becomes false.
    if (msg == null) msg = this;
    return convertFrom(msg._getAsObject(true), true);
  }

  public boolean convertTo(ConvertibleMessage target) {
    return convertTo(target, false);
  }

  public boolean convertTo(ConvertibleMessage target, boolean clone) {
    if (target == null) return false;
    // The target receives this mObj itself unless clone is true, so edits on either side affect
    // both.
    return target.convertFrom(this.mObj, false, clone);
  }

  public List<BXUserAccount> getAccountMonth()
  {
    if (this.mObj == null) return null;
    // Only non-null decodes are cached, so a missing key is decoded again on every call. A cached
    // list is returned as the same instance, and edits to it do not reach mObj until
    // setAccountMonth runs.
    List ret = (List)_getFromCache("accountMonth");
    if (ret != null) return ret;
    ret = getAccountMonthObj(this.mObj);
    _setToCache("accountMonth", ret);
    return ret == null ? null : ret;
  }

  /**
   * Same caching as getAccountMonth, under the accountTotal key.
   */
  public List<BXUserAccount> getAccountTotal()
  {
    if (this.mObj == null) return null;
    List ret = (List)_getFromCache("accountTotal");
    if (ret != null) return ret;
    ret = getAccountTotalObj(this.mObj);
    _setToCache("accountTotal", ret);
    return ret == null ? null : ret;
  }

  public boolean hasChanged()
  {
    return this.mChanged;
  }

  public boolean merge(JSONObject src, boolean confusionTransform) {
    if (src == null) return false;
    // mChanged becomes true even when src has no keys.
    this.mChanged = true;
    try {
      _clearCache();
      JSONObject temp = src;
      if (confusionTransform) temp = confusionToRawObject(temp, false);
      checkAndCreate();
      // Copies key by key, so existing keys not in src remain and shared keys are overwritten:
      // {accountMonth:A} merged with {accountTotal:B} holds both, while merging {accountMonth:C}
      // replaces A.
      for (String key : temp.keySet()) {
        this.mObj.put(key, temp.get(key));
      }

      if (this.mObserver != null) this.mObserver.onChanged(null);
      return true;
    }
    catch (JSONException e) {
      e.printStackTrace();
    }return false;
  }

  public boolean merge(ConvertibleMessage src)
  {
    if (src == null) return false;
    // The source's live object is read without cloning, so its values are put into mObj by
    // reference.
    return merge((JSONObject)src._getAsObject(false), false);
  }

  public void setAccountMonth(List<BXUserAccount> content)
  {
    this.mChanged = true;
    checkAndCreate();
    // The cache keeps the caller's list itself, so later edits to that list show in
    // getAccountMonth but not in mObj. A null list removes both the cache entry and the key.
    _setToCache("accountMonth", content);
    setAccountMonth(content, this.mObj);
    if (this.mObserver != null) this.mObserver.onChanged("accountMonth");
  }

  public void setAccountTotal(List<BXUserAccount> content)
  {
    this.mChanged = true;
    checkAndCreate();
    // Same order as setAccountMonth: cache, then JSON, then the observer.
    _setToCache("accountTotal", content);
    setAccountTotal(content, this.mObj);
    if (this.mObserver != null) this.mObserver.onChanged("accountTotal");
  }

  public JSONObject toConfusionObject(JSONObject src, boolean clone) {
    if (src == null) return src;
    return clone ? (JSONObject)src.clone() : src;
  }

  public String toJSONString()
  {
    return toString();
  }
  public String toString() {
    // Prints "{}" when mObj is null, although _getRawJSONObject still returns null in that state.
    return this.mObj == null ? "{}" : this.mObj.toString();
  }
}
