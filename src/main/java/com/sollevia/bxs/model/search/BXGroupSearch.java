/*
 * Wraps a JSON object whose one known field, groupSearchResultList, is read and written as a typed
 * list of BXGroupSearchResult. An instance gets its backing JSONObject from a constructor,
 * createFrom or convertFrom, taking a JSONObject, another ConvertibleMessage, or a JSON string
 * starting with "{". The typed getter converts the raw value through JsonConverter and caches the
 * list per instance. Setters and merges write into the backing object, drop or replace cached
 * values, set the changed flag and notify the observer. The static name and type tables are built
 * once under the class lock and map each field name to itself.
 */
package com.sollevia.bxs.model.search;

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

public class BXGroupSearch
  implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable
{
  public static final String FIELD_GROUPSEARCHRESULTLIST = "groupSearchResultList";
  public static final String FIELD_GROUPSEARCHRESULTLIST_CONFUSION = "groupSearchResultList";
  /**
   * Name tables between raw and confusion field names; once filled, both map groupSearchResultList
   * to itself.
   */
  private static HashMap<String, String> mConfusionToFieldMap;
  private static HashMap<String, String> mFieldToConfusionMap;
  /**
   * Declared class per field, List for groupSearchResultList; the companion generic table gives
   * the element classes JsonConverter needs to build a typed list.
   */
  private static HashMap<String, Class<?>> mFieldTypeMap;
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  private static final boolean mHasConfusionField = false;
  /**
   * Set true by _setField, merge and the list setter, and reset to false by convertFrom when it
   * gets a non-null source; read back by hasChanged.
   */
  protected boolean mChanged;
  /**
   * Backing JSON for all fields; null until a conversion assigns it or checkAndCreate makes an
   * empty one, and shared with the caller unless needClone is passed.
   */
  protected JSONObject mObj;
  protected ChangeObserver mObserver;
  /**
   * Converted field values keyed by field name; the map is created on the first non-null put and
   * emptied whenever the backing object is replaced or merged into.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;
  
  public BXGroupSearch()
  {
  }
  
  public BXGroupSearch(JSONObject json, boolean isConfusion)
  {
    this(json, isConfusion, false);
  }
  
  /**
   * convertFrom's result is discarded, so a rejected source leaves mObj null rather than failing
   * construction.
   */
  public BXGroupSearch(JSONObject json, boolean isConfusion, boolean needClone)
  {
    this();
    convertFrom(json, isConfusion, needClone);
  }
  
  public BXGroupSearch(ConvertibleMessage message)
  {
    this(message, false, false);
  }
  
  public BXGroupSearch(ConvertibleMessage message, boolean isConfusion)
  {
    this(message, isConfusion, false);
  }
  
  public BXGroupSearch(ConvertibleMessage message, boolean isConfusion, boolean needClone)
  {
    this();
    convertFrom(message, isConfusion, needClone);
  }
  
  /**
   * Null or unknown names return null; for example groupSearchResultList returns an array holding
   * BXGroupSearchResult.class.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
  {
    if (fieldName == null) {
      return null;
    }
    checkAndInitial();
    return mGenricFieldTypeMap.get(fieldName);
  }
  
  // Lazily builds the field name and field type tables once.
  private static void checkAndInitial()
  {
    synchronized (BXGroupSearch.class)
    {
      // mFieldTypeMap doubles as the initialised flag; the four tables are filled in the same
      // locked block, so every caller that passes through here sees them complete.
      if (mFieldTypeMap != null) {
        return;
      }
      mGenricFieldTypeMap = new HashMap<>();
      mFieldTypeMap = new HashMap<>();
      mFieldToConfusionMap = new HashMap<>();
      mConfusionToFieldMap = new HashMap<>();
      mFieldToConfusionMap.put("groupSearchResultList", "groupSearchResultList");
      mConfusionToFieldMap.put("groupSearchResultList", "groupSearchResultList");
      mFieldTypeMap.put("groupSearchResultList", List.class);
      mGenricFieldTypeMap.put("groupSearchResultList", new Class[] { BXGroupSearchResult.class });
    }
  }
  
  public static BXGroupSearch createFrom(JSONObject json, boolean isConfusion)
  {
    return createFrom((Object)json, isConfusion, false);
  }
  
  public static BXGroupSearch createFrom(JSONObject json, boolean isConfusion, boolean needClone)
  {
    return createFrom((Object)json, isConfusion, needClone);
  }
  
  public static BXGroupSearch createFrom(ConvertibleMessage message)
  {
    return createFrom((Object)message, false, false);
  }
  
  public static BXGroupSearch createFrom(ConvertibleMessage message, boolean isConfusion)
  {
    return createFrom((Object)message, isConfusion, false);
  }
  
  public static BXGroupSearch createFrom(ConvertibleMessage message, boolean isConfusion, boolean needClone)
  {
    return createFrom((Object)message, isConfusion, needClone);
  }
  
  /**
   * Returns null instead of an empty instance whenever convertFrom rejects the source: null, an
   * unsupported type, a string not starting with "{", or unparsable text.
   */
  public static BXGroupSearch createFrom(Object source, boolean isConfusion, boolean needClone)
  {
    BXGroupSearch search = new BXGroupSearch();
    if (search.convertFrom(source, isConfusion, needClone)) {
      return search;
    }
    return null;
  }
  
  public static BXGroupSearch createFrom(String text)
  {
    return createFrom((Object)text, false, false);
  }
  
  public static BXGroupSearch createFrom(String text, boolean isConfusion)
  {
    return createFrom((Object)text, isConfusion, false);
  }
  
  public static BXGroupSearch createFrom(String text, boolean isConfusion, boolean needClone)
  {
    return createFrom((Object)text, isConfusion, needClone);
  }
  
  public static List<BXGroupSearchResult> getGroupSearchResultList(JSONObject json)
  {
    List<BXGroupSearchResult> list = getGroupSearchResultListObj(json);
    if (list != null) {
      return list;
    }
    return null;
  }
  
  public static List<BXGroupSearchResult> getGroupSearchResultListObj(JSONObject json)
  {
    List list;
    try
    {
      // A null json passes a null raw value to the converter; any conversion exception is printed
      // and turned into null, so callers cannot tell a missing field from a malformed one.
      list = (List)JsonConverter.jsonObjectToObject(json == null ? null : json.get("groupSearchResultList"), List.class, _getGenricFieldTypeStatic("groupSearchResultList"), 0, false);
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      list = null;
    }
    return list;
  }
  
  /**
   * Reads from the provider's RPC object; a null provider yields null without touching the
   * converter.
   */
  public static List<BXGroupSearchResult> groupSearchResultListFrom(RpcJsonProvider provider)
  {
    List<BXGroupSearchResult> list;
    if (provider == null) {
      list = null;
    } else {
      list = getGroupSearchResultListObj(provider._getRpcJSONObject());
    }
    if (list != null) {
      return list;
    }
    return null;
  }
  
  /**
   * A null json is ignored and a null list removes the key; otherwise each element is stored as
   * its _getAsObject(false) form and null elements stay as null entries, so a list [a, null]
   * becomes a two-entry JSONArray.
   */
  public static void setGroupSearchResultList(List<BXGroupSearchResult> list, JSONObject json)
  {
    if (json == null) {
      return;
    }
    try
    {
      if (list == null)
      {
        json.remove("groupSearchResultList");
        return;
      }
      JSONArray array;
      if (list == null) {
        array = null;
      } else {
        array = new JSONArray();
      }
      if (list != null)
      {
        for (BXGroupSearchResult result : list) {
          array.add(result == null ? null : result._getAsObject(false));
        }
      }
      json.put("groupSearchResultList", array);
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }
  
  protected void _clearCache()
  {
    if (this.mValueCache != null) {
      this.mValueCache.clear();
    }
  }
  
  @Override
  public Set<String> _getAllFields()
  {
    // The set is the key view of the name table, so it holds exactly groupSearchResultList.
    checkAndInitial();
    return mFieldToConfusionMap.keySet();
  }
  
  @Override
  public JSONObject _getAsJsonObject()
  {
    return _getAsJsonObject(false);
  }
  
  @Override
  public JSONObject _getAsJsonObject(boolean needClone)
  {
    return (JSONObject)_getAsObject(false, needClone);
  }
  
  @Override
  public Number _getAsNumber()
  {
    // _getDefalutField returns null in this class, so this method returns null before any
    // conversion.
    String fieldName = _getDefalutField();
    if (fieldName == null) {
      return null;
    }
    try
    {
      Number number = (Number)JsonConverter.jsonObjectToObject(_getField(fieldName), Number.class, null, 0, false);
      return number;
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    return null;
  }
  
  @Override
  public Object _getAsObject()
  {
    return _getAsObject(false, false);
  }
  
  @Override
  public Object _getAsObject(boolean toConfusion)
  {
    return _getAsObject(toConfusion, false);
  }
  
  @Override
  public Object _getAsObject(boolean toConfusion, boolean needClone)
  {
    if (this.mObj == null)
    {
      // With no backing object an empty one is created and stored, so this read leaves mObj
      // non-null, and toConfusion has no effect on that path.
      checkAndCreate();
      if (needClone) {
        return this.mObj.clone();
      }
      return this.mObj;
    }
    if (!toConfusion)
    {
      if (needClone) {
        return this.mObj.clone();
      }
      return this.mObj;
    }
    // toConfusionObject returns the same object or its clone, since the name tables map each name
    // to itself.
    return toConfusionObject(this.mObj, needClone);
  }
  
  @Override
  public String _getAsString()
  {
    String fieldName = _getDefalutField();
    if (fieldName == null) {
      return null;
    }
    try
    {
      fieldName = (String)JsonConverter.jsonObjectToObject(_getField(fieldName), String.class, null, 0, false);
      return fieldName;
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    return null;
  }
  
  public String _getConfusionName(String fieldName)
  {
    checkAndInitial();
    fieldName = mFieldToConfusionMap.get(fieldName);
    if (fieldName != null) {
      return fieldName;
    }
    return null;
  }
  
  @Override
  public String _getDefalutField()
  {
    return null;
  }
  
  @Override
  public Object _getField(String fieldName)
  {
    // Returns the raw JSON value, not the cached typed conversion.
    if (this.mObj == null) {
      return null;
    }
    return this.mObj.get(fieldName);
  }
  
  @Override
  public Class<?> _getFieldType(String fieldName)
  {
    if (fieldName == null) {
      return null;
    }
    checkAndInitial();
    return mFieldTypeMap.get(fieldName);
  }
  
  protected Object _getFromCache(String key)
  {
    if (this.mValueCache == null) {
      return null;
    }
    return this.mValueCache.get(key);
  }
  
  @Override
  public Class<?>[] _getGenricFieldType(String fieldName)
  {
    return _getGenricFieldTypeStatic(fieldName);
  }
  
  /**
   * The live backing object is returned; changes made through it bypass the value cache, mChanged
   * and the observer.
   */
  public JSONObject _getRawJSONObject()
  {
    return this.mObj;
  }
  
  public String _getRawName(String confusionName)
  {
    checkAndInitial();
    confusionName = mConfusionToFieldMap.get(confusionName);
    if (confusionName != null) {
      return confusionName;
    }
    return null;
  }
  
  @Override
  public JSONObject _getRpcJSONObject()
  {
    return this.mObj;
  }
  
  @Override
  public boolean _setField(String fieldName, Object value)
  {
    this.mChanged = true;
    checkAndCreate();
    // Dropping the cached value before the write makes the next typed getter convert again from
    // mObj.
    _setToCache(fieldName, null);
    try
    {
      // The value's runtime class selects the conversion; null is stored as null.
      this.mObj.put(fieldName, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
    }
    catch (JSONException exception)
    {
      exception.printStackTrace();
      return false;
    }
    if (this.mObserver != null) {
      this.mObserver.onChanged(fieldName);
    }
    return true;
  }
  
  /**
   * Replaces the backing object, null included, without touching mChanged or the observer;
   * clearing the cache keeps the old typed list from being returned.
   */
  public BXGroupSearch _setJSONObject(JSONObject json)
  {
    _clearCache();
    this.mObj = json;
    return this;
  }
  
  public void _setObjectObserver(ChangeObserver observer)
  {
    this.mObserver = observer;
  }
  
  protected void _setToCache(String key, Object value)
  {
    // Removing a key never allocates the cache map; it is only created when a non-null value must
    // be stored.
    if (this.mValueCache == null)
    {
      if (value == null) {
        return;
      }
      this.mValueCache = new ConcurrentHashMap();
    }
    if (value != null)
    {
      this.mValueCache.put(key, value);
      return;
    }
    this.mValueCache.remove(key);
  }
  
  protected void checkAndCreate()
  {
    if (this.mObj == null) {
      this.mObj = new JSONObject();
    }
  }
  
  @Override
  public Object clone()
  {
    // Builds a new instance over a cloned copy of mObj; when mObj is null, convertFrom rejects the
    // source and the clone also has a null backing object.
    return new BXGroupSearch(this.mObj, false, true);
  }
  
  public BXGroupSearch cloneThis()
  {
    return (BXGroupSearch)clone();
  }
  
  public JSONObject confusionToRawObject(JSONObject json, boolean needClone)
  {
    // Because the name tables are identities, conversion here only returns the input or a clone of
    // it.
    if (json == null) {
      return json;
    }
    if (needClone) {
      return (JSONObject)json.clone();
    }
    return json;
  }
  
  @Override
  public boolean convertFrom(Object source)
  {
    return convertFrom(source, false, false);
  }
  
  @Override
  public boolean convertFrom(Object source, boolean isConfusion)
  {
    return convertFrom(source, isConfusion, false);
  }
  
  @Override
  public boolean convertFrom(Object source, boolean isConfusion, boolean needClone)
  {
    if (source == null) {
      return false;
    }
    this.mChanged = false;
    if ((source instanceof JSONObject))
    {
      _clearCache();
      JSONObject json = (JSONObject)source;
      if (isConfusion) {
        json = confusionToRawObject(json, needClone);
      } else if (needClone) {
        // Without needClone this instance and the caller share the same JSONObject, so later edits
        // on either side are visible to both.
        json = (JSONObject)json.clone();
      }
      this.mObj = json;
      return true;
    }
    if ((source instanceof ConvertibleMessage))
    {
      _clearCache();
      // Takes the other message's raw object, cloned when needClone is set, and casts it to
      // JSONObject.
      this.mObj = ((JSONObject)((ConvertibleMessage)source)._getAsObject(false, needClone));
      return true;
    }
    if ((source instanceof String))
    {
      String text = (String)source;
      // Only text beginning exactly with "{" is parsed; for example " {}" or "[]" falls through to
      // return false and leaves mObj and the cache untouched.
      if (text.startsWith("{"))
      {
        _clearCache();
        JSONObject json;
        try
        {
          json = JSONObject.parseObject(text);
        }
        catch (JSONException e)
        {
          e.printStackTrace();
          return false;
        }
        if (isConfusion) {
          json = confusionToRawObject(json, needClone);
        } else if (needClone) {
          json = (JSONObject)json.clone();
        }
        this.mObj = json;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean convertFromSuper(ConvertibleMessage message)
  {
    if (message == null) {
      // A null argument makes this instance re-read its own object; the call passes isConfusion
      // true, so the data goes through confusionToRawObject.
      message = this;
    }
    return convertFrom(message._getAsObject(true), true);
  }
  
  @Override
  public boolean convertTo(ConvertibleMessage message)
  {
    return convertTo(message, false);
  }
  
  @Override
  public boolean convertTo(ConvertibleMessage message, boolean needClone)
  {
    if (message == null) {
      return false;
    }
    // The target adopts this backing object by reference unless needClone is true; a null mObj
    // makes the target's convertFrom return false.
    return message.convertFrom(this.mObj, false, needClone);
  }
  
  public List<BXGroupSearchResult> getGroupSearchResultList()
  {
    if (this.mObj == null) {
      return null;
    }
    // The cached list is returned as the same instance on every call until the cache is cleared or
    // the field is set again.
    List cachedList = (List)_getFromCache("groupSearchResultList");
    if (cachedList != null) {
      return cachedList;
    }
    List<BXGroupSearchResult> list = getGroupSearchResultListObj(this.mObj);
    // A null result is not stored, so a missing field is converted again on each call.
    _setToCache("groupSearchResultList", list);
    if (list != null) {
      return list;
    }
    return null;
  }
  
  public boolean hasChanged()
  {
    return this.mChanged;
  }
  
  public boolean merge(JSONObject object, boolean isConfusion)
  {
    if (object == null) {
      return false;
    }
    // The flag is set before the try, so it stays true even if the merge throws part-way.
    this.mChanged = true;
    try
    {
      _clearCache();
      if (isConfusion) {
        object = confusionToRawObject(object, false);
      }
      checkAndCreate();
      // Top-level keys overwrite existing ones and values are stored by reference; nested objects
      // are not merged.
      for (String key : object.keySet()) {
        this.mObj.put(key, object.get(key));
      }
      if (this.mObserver != null) {
        // A null field name tells the observer that a bulk change may have touched any field.
        this.mObserver.onChanged(null);
      }
      return true;
    }
    catch (JSONException exception)
    {
      exception.printStackTrace();
      return false;
    }
  }
  
  @Override
  public boolean merge(ConvertibleMessage message)
  {
    if (message == null) {
      return false;
    }
    return merge((JSONObject)message._getAsObject(false), false);
  }
  
  public void setGroupSearchResultList(List<BXGroupSearchResult> list)
  {
    this.mChanged = true;
    checkAndCreate();
    // The cache holds the caller's own list, so later edits to it are visible through the getter
    // but reach mObj only when the list is set again.
    _setToCache("groupSearchResultList", list);
    setGroupSearchResultList(list, this.mObj);
    if (this.mObserver != null) {
      this.mObserver.onChanged("groupSearchResultList");
    }
  }
  
  public JSONObject toConfusionObject(JSONObject json, boolean needClone)
  {
    if (json == null) {
      return json;
    }
    if (needClone) {
      return (JSONObject)json.clone();
    }
    return json;
  }
  
  public String toJSONString()
  {
    return toString();
  }
  
  @Override
  public String toString()
  {
    // A null backing object prints as "{}" without creating one.
    if (this.mObj == null) {
      return "{}";
    }
    return this.mObj.toString();
  }
}
