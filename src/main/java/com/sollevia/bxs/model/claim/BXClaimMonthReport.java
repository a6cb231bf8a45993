/*
 * Wraps a fastjson JSONObject holding a claim month report's five fields (contentId as Long;
 * imgUrl, jumpUrl, moreJumpUrl and title as String) and exposes them through typed getters and
 * setters and through the generic ConvertibleMessage and RpcJsonProvider interfaces. Data enters
 * through the constructors, createFrom or convertFrom, which adopt or clone a JSONObject, parse a
 * JSON string, or take another message's inner object. It leaves through _getAsObject, convertTo
 * or toString. Getters convert the JSON value through JsonConverter and keep non-null results in a
 * per-instance value cache, which setters, _setField, merge and conversions update or clear.
 * Writes set mChanged and notify an optional ChangeObserver, and the static name and type tables
 * are built lazily under a class lock.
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
 * Implements Cloneable, but clone builds a fresh instance through a constructor rather than
 * calling Object.clone.
 */
public class BXClaimMonthReport implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable{

  /**
   * Each FIELD_ constant is the JSON key for that field, and its _CONFUSION partner has the same
   * text, so outer (confusion) keys and raw keys coincide and the conversions between the two
   * forms never rename anything.
   */
  public final static String FIELD_CONTENTID = "contentId";

  public final static String FIELD_CONTENTID_CONFUSION = "contentId";

  public final static String FIELD_IMGURL = "imgUrl";

  public final static String FIELD_IMGURL_CONFUSION = "imgUrl";

  public final static String FIELD_JUMPURL = "jumpUrl";

  public final static String FIELD_JUMPURL_CONFUSION = "jumpUrl";

  public final static String FIELD_MOREJUMPURL = "moreJumpUrl";

  public final static String FIELD_MOREJUMPURL_CONFUSION = "moreJumpUrl";

  public final static String FIELD_TITLE = "title";

  public final static String FIELD_TITLE_CONFUSION = "title";

  /**
   * Static tables filled once by checkAndInitial: raw name to type, raw name to confusion name,
   * and the reverse. The generic-type map is created empty and nothing in this class adds to it.
   */
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
  private static HashMap<String, Class<?>> mFieldTypeMap = null;
  private static HashMap<String, String> mFieldToConfusionMap = null;
  private static HashMap<String, String> mConfusionToFieldMap = null;
  private static final boolean mHasConfusionField = false;
  /**
   * Set true by any setter, _setField or merge, and reset to false by convertFrom for any non-null
   * input, whether or not the conversion then succeeds.
   */
  protected boolean mChanged;
  protected ChangeObserver mObserver;
  /**
   * Backing JSON with raw keys; null until a conversion adopts an object, or until a write or
   * _getAsObject creates an empty one through checkAndCreate.
   */
  protected JSONObject mObj;
  /**
   * Per-instance cache of getter results keyed by raw name; created on the first non-null store
   * and only emptied, never dropped, by _clearCache.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;
  public BXClaimMonthReport(){
  }

  public BXClaimMonthReport(JSONObject obj, boolean isOuterObject) {
    this(obj, isOuterObject, false);
  }

  /**
   * Adopts obj as the backing object, or a clone of it when needClone is true; a null obj leaves
   * the instance empty because convertFrom returns false.
   */
  public BXClaimMonthReport(JSONObject obj, boolean isOuterObject, boolean needClone) {
    this();
    convertFrom(obj, isOuterObject, needClone);
  }

  public BXClaimMonthReport(ConvertibleMessage message) {
    this(message, false, false);
  }

  public BXClaimMonthReport(ConvertibleMessage message, boolean isOuterObject) {
    this(message, isOuterObject,  false);
  }

  /**
   * Takes the message's inner JSON object, cloned only if needClone; isOuterObject has no effect
   * on this path.
   */
  public BXClaimMonthReport(ConvertibleMessage message, boolean isOuterObject, boolean needClone) {
    this();
    convertFrom(message, isOuterObject, needClone);
  }

  /**
   * Returns null for a null name; otherwise looks in the generic-type map, which stays empty, so
   * every name yields null.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String name) {
    if (name == null) {
      return null;
    }
    checkAndInitial();
    return mGenricFieldTypeMap.get(name);
  }

  /**
   * Locks on the class on every call, so callers that go through it see fully built tables; a
   * non-null mFieldTypeMap marks the tables as built, and it is filled inside the same lock before
   * another thread can pass that check.
   */
  private static void checkAndInitial() {
    synchronized (BXClaimMonthReport.class) {
      if (mFieldTypeMap != null) {
        return;
      }
      mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
      mFieldTypeMap = new HashMap<String, Class<?>>();
      mFieldToConfusionMap = new HashMap<String, String>();
      mConfusionToFieldMap = new HashMap<String, String>();
      mFieldToConfusionMap.put(FIELD_CONTENTID, FIELD_CONTENTID_CONFUSION);
      mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
      mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
      mFieldToConfusionMap.put(FIELD_MOREJUMPURL, FIELD_MOREJUMPURL_CONFUSION);
      mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
      mConfusionToFieldMap.put(FIELD_CONTENTID_CONFUSION, FIELD_CONTENTID);
      mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
      mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
      mConfusionToFieldMap.put(FIELD_MOREJUMPURL_CONFUSION, FIELD_MOREJUMPURL);
      mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
      mFieldTypeMap.put(FIELD_CONTENTID, Long.class);
      mFieldTypeMap.put(FIELD_IMGURL, String.class);
      mFieldTypeMap.put(FIELD_JUMPURL, String.class);
      mFieldTypeMap.put(FIELD_MOREJUMPURL, String.class);
      mFieldTypeMap.put(FIELD_TITLE, String.class);
    }
  }

  /**
   * Reads contentId straight from the provider's RPC JSON object, bypassing any cache; a null
   * provider, or a value that fails to convert, gives null.
   */
  public static Long contentIdFrom(RpcJsonProvider provider) {
    Long result = null;
    result = (provider == null)? null : (Long) getContentIdObj(provider._getRpcJSONObject());
    return (result!=null) ? result: null;
  }

  public static BXClaimMonthReport createFrom(JSONObject jsonObj, boolean isOuterObject) {
    return createFrom(jsonObj, isOuterObject, false);
  }

  public static BXClaimMonthReport createFrom(JSONObject jsonObj, boolean isOuterObject, boolean needClone) {
    return createFrom((Object)jsonObj, isOuterObject, needClone);
  }

  public static BXClaimMonthReport createFrom(ConvertibleMessage message) {
    return createFrom(message, false, false);
  }

  public static BXClaimMonthReport createFrom(ConvertibleMessage message, boolean isOuterObject) {
    return createFrom(message, isOuterObject, false);
  }

  public static BXClaimMonthReport createFrom(ConvertibleMessage message, boolean isOuterObject, boolean needClone) {
    return createFrom((Object)message, isOuterObject, needClone);
  }

  /**
   * Shared path for all createFrom overloads: returns the new instance only when convertFrom
   * accepts the input, so null, a string not starting with '{', unparsable JSON or an unsupported
   * type give null. Example: createFrom(" {}") returns null because of the leading space.
   */
  public static BXClaimMonthReport createFrom(Object obj, boolean isOuterObject, boolean needClone) {
    BXClaimMonthReport ret = new BXClaimMonthReport();
    if (ret.convertFrom(obj, isOuterObject, needClone) == true) {
      return ret;
    }
    return null;
  }

  public static BXClaimMonthReport createFrom(String jsonString) {
    return createFrom(jsonString, false, false);
  }

  public static BXClaimMonthReport createFrom(String jsonString, boolean isOuterObject) {
    return createFrom(jsonString, isOuterObject, false);
  }

  public static BXClaimMonthReport createFrom(String jsonString, boolean isOuterObject, boolean needClone) {
    return createFrom((Object)jsonString, isOuterObject, needClone);
  }

  public static Long getContentId(JSONObject jsonObj) {
    Long ret = getContentIdObj(jsonObj);
    return (ret!=null) ? ret: null;
  }

  /**
   * Converts the raw contentId value to Long through JsonConverter; with a null jsonObj the
   * converter is handed null, and any exception is printed and turned into a null result rather
   * than thrown. The other *Obj readers below follow the same pattern with String.
   */
  public static Long getContentIdObj(JSONObject jsonObj) {
    Long ret;
    try {
      ret = (Long) JsonConverter.jsonObjectToObject(jsonObj==null? null: jsonObj.get("contentId"), Long.class, null, 0, false);
    }catch(Exception e) {
      e.printStackTrace();
      ret = null;
    }
    return ret;
  }

  public static String getImgUrl(JSONObject jsonObj) {
    String ret = getImgUrlObj(jsonObj);
    return (ret!=null) ? ret: null;
  }

  public static String getImgUrlObj(JSONObject jsonObj) {
    String ret;
    try {
      ret = (String) JsonConverter.jsonObjectToObject(jsonObj==null? null: jsonObj.get("imgUrl"), String.class, null, 0, false);
    }catch(Exception e) {
      e.printStackTrace();
      ret = null;
    }
    return ret;
  }

  public static String getJumpUrl(JSONObject jsonObj) {
    String ret = getJumpUrlObj(jsonObj);
    return (ret!=null) ? ret: null;
  }

  public static String getJumpUrlObj(JSONObject jsonObj) {
    String ret;
    try {
      ret = (String) JsonConverter.jsonObjectToObject(jsonObj==null? null: jsonObj.get("jumpUrl"), String.class, null, 0, false);
    }catch(Exception e) {
      e.printStackTrace();
      ret = null;
    }
    return ret;
  }

  public static String getMoreJumpUrl(JSONObject jsonObj) {
    String ret = getMoreJumpUrlObj(jsonObj);
    return (ret!=null) ? ret: null;
  }

  public static String getMoreJumpUrlObj(JSONObject jsonObj) {
    String ret;
    try {
      ret = (String) JsonConverter.jsonObjectToObject(jsonObj==null? null: jsonObj.get("moreJumpUrl"), String.class, null, 0, false);
    }catch(Exception e) {
      e.printStackTrace();
      ret = null;
    }
    return ret;
  }

  public static String getTitle(JSONObject jsonObj) {
    String ret = getTitleObj(jsonObj);
    return (ret!=null) ? ret: null;
  }

  public static String getTitleObj(JSONObject jsonObj) {
    String ret;
    try {
      ret = (String) JsonConverter.jsonObjectToObject(jsonObj==null? null: jsonObj.get("title"), String.class, null, 0, false);
    }catch(Exception e) {
      e.printStackTrace();
      ret = null;
    }
    return ret;
  }

  public static String imgUrlFrom(RpcJsonProvider provider) {
    String result = null;
    result = (provider == null)? null : (String) getImgUrlObj(provider._getRpcJSONObject());
    return (result!=null) ? result: null;
  }

  public static String jumpUrlFrom(RpcJsonProvider provider) {
    String result = null;
    result = (provider == null)? null : (String) getJumpUrlObj(provider._getRpcJSONObject());
    return (result!=null) ? result: null;
  }

  public static String moreJumpUrlFrom(RpcJsonProvider provider) {
    String result = null;
    result = (provider == null)? null : (String) getMoreJumpUrlObj(provider._getRpcJSONObject());
    return (result!=null) ? result: null;
  }

  /**
   * Writes into the given JSON directly, so no instance cache, change flag or observer is
   * involved; a null value removes the key instead of storing JSON null, and a null jsonObj makes
   * the call a no-op. The other static setters work the same way.
   */
  public static void setContentId(Long value, JSONObject jsonObj) {
    if (jsonObj == null) {
      return;
    }
    try {
      if (value == null) {
        jsonObj.remove("contentId");
      }else {
        jsonObj.put("contentId", (Long)value==null ? null: (Long)value);
      }
    }catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static void setImgUrl(String value, JSONObject jsonObj) {
    if (jsonObj == null) {
      return;
    }
    try {
      if (value == null) {
        jsonObj.remove("imgUrl");
      }else {
        jsonObj.put("imgUrl", (String)value==null ? null: (String)value);
      }
    }catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static void setJumpUrl(String value, JSONObject jsonObj) {
    if (jsonObj == null) {
      return;
    }
    try {
      if (value == null) {
        jsonObj.remove("jumpUrl");
      }else {
        jsonObj.put("jumpUrl", (String)value==null ? null: (String)value);
      }
    }catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static void setMoreJumpUrl(String value, JSONObject jsonObj) {
    if (jsonObj == null) {
      return;
    }
    try {
      if (value == null) {
        jsonObj.remove("moreJumpUrl");
      }else {
        jsonObj.put("moreJumpUrl", (String)value==null ? null: (String)value);
      }
    }catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static void setTitle(String value, JSONObject jsonObj) {
    if (jsonObj == null) {
      return;
    }
    try {
      if (value == null) {
        jsonObj.remove("title");
      }else {
        jsonObj.put("title", (String)value==null ? null: (String)value);
      }
    }catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static String titleFrom(RpcJsonProvider provider) {
    String result = null;
    result = (provider == null)? null : (String) getTitleObj(provider._getRpcJSONObject());
    return (result!=null) ? result: null;
  }

  /**
   * Empties the value cache so later getters convert from mObj again; called before mObj is
   * replaced or bulk-edited.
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
  public JSONObject _getAsJsonObject(boolean needClone) {
    return (JSONObject) _getAsObject(false, needClone);
  }

  @Override
  public Number _getAsNumber() {
    // _getDefalutField returns null in this class, so this method returns null before any
    // conversion.
    String field = _getDefalutField();
    if (field==null) {
      return null;
    }
    try {
      return (Number) JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
    }catch(Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override
  public Object _getAsObject() {
    return _getAsObject(false, false);
  }

  @Override
  public Object _getAsObject(boolean isOuterObject) {
    return _getAsObject(isOuterObject, false);
  }

  /**
   * With no backing object yet, an empty one is created first, so even a read leaves the instance
   * holding JSON. Because outer and raw keys match, the outer form is the same object unless
   * cloned. Without needClone the caller receives the live mObj, and edits made to it bypass
   * mChanged, the observer and the value cache.
   */
  @Override
  public Object _getAsObject(boolean isOuterObject, boolean needClone) {
    Object ret;
    if (mObj == null) {
      checkAndCreate();
      ret =  (needClone == false)? mObj: mObj.clone();
    }else if (isOuterObject == false) {
      ret =  (needClone == false)? mObj: mObj.clone();
    }else {
      ret =  toConfusionObject(mObj, needClone);
    }
    return ret;
  }

  @Override
  public String _getAsString() {
    // As in _getAsNumber, the null default field makes this return null.
    String field = _getDefalutField();
    if (field==null) {
      return null;
    }
    try {
      return (String) JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
    }catch(Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Maps a raw name to its outer name; unknown names give null and known ones come back as the
   * same text. _getRawName below is the reverse lookup.
   */
  public String _getConfusionName(String rawName) {
    checkAndInitial();
    String value =  mFieldToConfusionMap.get(rawName);
    return (value != null ? value: null);
  }

  @Override
  public String _getDefalutField() {
    return null;
  }

  @Override
  public Object _getField(String rawName) {
    // Returns the stored JSON value as is, with no type conversion and no cache lookup.
    return mObj ==null? null: mObj.get(rawName);
  }

  @Override
  public Class<?> _getFieldType(String rawName) {
    if (rawName == null) {
      return null;
    }
    checkAndInitial();
    return mFieldTypeMap.get(rawName);
  }

  /**
   * Returns null when the cache was never created, and a null result is treated by the getters as
   * a miss.
   */
  protected Object _getFromCache(String field) {
    if (mValueCache == null) {
      return null;
    }
    return mValueCache.get(field);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String rawName) {
    return _getGenricFieldTypeStatic(rawName);
  }

  public JSONObject _getRawJSONObject() {
    return mObj;
  }

  public String _getRawName(String confusionName) {
    checkAndInitial();
    String ret = mConfusionToFieldMap.get(confusionName);
    return (ret != null ? ret: null);
  }

  @Override
  public JSONObject _getRpcJSONObject() {
    return mObj;
  }

  @Override
  public boolean _setField(String rawName, Object value) {
    // Generic write by raw name: drops the cached entry first so the typed getter converts again,
    // stores the value converted by its runtime class, then notifies the observer with the field
    // name. mChanged is set even when conversion throws and false is returned, and in that case
    // the observer is not told.
    mChanged = true;
      checkAndCreate();
      _setToCache(rawName, null);
      try{
        Class<?> vType = value == null ? null : value.getClass();
        mObj.put(rawName, JsonConverter.objectToJSONObject(value, vType, false));
      }catch(JSONException e) {
        e.printStackTrace();
        return false;
      }
    if (mObserver != null) {
      mObserver.onChanged(rawName);
    }
    return true;
  }

  /**
   * Replaces the backing object by reference without cloning and clears the cache; mChanged and
   * the observer are left as they were.
   */
  public BXClaimMonthReport _setJSONObject(JSONObject jsonObj) {
    _clearCache();
    mObj = jsonObj;
    return this;
  }

  public void _setObjectObserver(ChangeObserver observer) {
    mObserver = observer;
  }

  /**
   * A null value removes the entry, so null results are never cached, and the map is not created
   * just to hold one.
   */
  protected void _setToCache(String field, Object value) {
    if (mValueCache == null) {
      if (value==null) {
        return;
      }
      mValueCache = new ConcurrentHashMap<String, Object>();
    }
    if (value != null) {
      mValueCache.put(field, value);
    }else {
      mValueCache.remove(field);
    }
  }

  protected void checkAndCreate() {
    if (mObj == null) {
      mObj = new JSONObject();
    }
  }

  @Override
  public Object clone() {
    // The copy receives a cloned mObj, an empty cache, mChanged false and no observer; if mObj is
    // null the copy stays empty.
    return new BXClaimMonthReport(mObj, false, true);
  }

  public BXClaimMonthReport cloneThis() {
    return (BXClaimMonthReport) clone();
  }

  public JSONObject confusionToRawObject(JSONObject obj, boolean needClone) {
    // Since outer and raw names are identical, this only clones when asked; a null obj is returned
    // as null.
    return (obj==null)? obj: ((needClone==false)? obj: (JSONObject) obj.clone());
  }

  @Override
  public boolean convertFrom(Object obj) {
    return convertFrom(obj, false, false);
  }

  @Override
  public boolean convertFrom(Object obj, boolean isOuterObject) {
    return convertFrom(obj, isOuterObject, false);
  }

  @Override
  public boolean convertFrom(Object obj, boolean isOuterObject, boolean needClone) {
    // Null input returns false before mChanged is touched; any other input resets mChanged even if
    // it later returns false.
    if (obj == null) {
      return false;
    }
    mChanged = false;
    if (obj instanceof JSONObject) {
      _clearCache();
      JSONObject tempObj = (JSONObject)obj;
      if (isOuterObject) {
        tempObj = confusionToRawObject(tempObj, needClone);
      }else {
        tempObj = (needClone == false)? tempObj: (JSONObject)tempObj.clone();
      }
      // Stored by reference unless needClone, so the caller and this instance then share one
      // JSONObject.
      mObj = tempObj;
      return true;
    }else if (obj instanceof ConvertibleMessage) {
      _clearCache();
      mObj = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false, needClone);
      return true;
    }else if ((obj instanceof String) && ((String) obj).startsWith("{")) {
      _clearCache();
      JSONObject tempObj;
      try {
        tempObj = JSONObject.parseObject((String) obj);
      } catch (JSONException e) {
        e.printStackTrace();
        return false;
      }
      if (isOuterObject) {
        tempObj = confusionToRawObject(tempObj, needClone);
      }else {
        tempObj = (needClone == false)? tempObj: (JSONObject)tempObj.clone();
      }
      mObj = tempObj;
      return true;
    }
    return false;
  }

  @Override
  public boolean convertFromSuper(ConvertibleMessage message) {
    // A null message makes this instance convert from its own outer object, which, with matching
    // keys and no cloning, is mObj itself.
    ConvertibleMessage tempMsg = (message == null)? this: message;
    Object tempObj = tempMsg._getAsObject(true);
    return convertFrom(tempObj, true);
  }

  @Override
  public boolean convertTo(ConvertibleMessage message) {
    return convertTo(message, false);
  }

  @Override
  public boolean convertTo(ConvertibleMessage message, boolean needClone) {
    // Hands mObj to the target as raw JSON; without needClone both messages end up sharing the
    // same JSONObject.
    return (message==null)? false: message.convertFrom(mObj, false, needClone);
  }

  /**
   * Checks the cache first, then converts from mObj and caches only a non-null result. The first
   * assignment always reads the cache because ret starts null. Example: after setContentId(7L) the
   * cache already holds 7L, so this returns it without reading mObj. The four String getters below
   * follow the same path.
   */
  public Long getContentId() {
    if (mObj == null) {
      return null;
    }
    Long ret = null;
    ret = (ret==null)? (Long)_getFromCache("contentId"): ret;
    if (ret!=null) {
      return ret;
    }
    ret = getContentIdObj(mObj);
    _setToCache("contentId", ret);
    return (ret!=null) ? ret: null;
  }

  public String getImgUrl() {
    if (mObj == null) {
      return null;
    }
    String ret = null;
    ret = (ret==null)? (String)_getFromCache("imgUrl"): ret;
    if (ret!=null) {
      return ret;
    }
    ret = getImgUrlObj(mObj);
    _setToCache("imgUrl", ret);
    return (ret!=null) ? ret: null;
  }

  public String getJumpUrl() {
    if (mObj == null) {
      return null;
    }
    String ret = null;
    ret = (ret==null)? (String)_getFromCache("jumpUrl"): ret;
    if (ret!=null) {
      return ret;
    }
    ret = getJumpUrlObj(mObj);
    _setToCache("jumpUrl", ret);
    return (ret!=null) ? ret: null;
  }

  public String getMoreJumpUrl() {
    if (mObj == null) {
      return null;
    }
    String ret = null;
    ret = (ret==null)? (String)_getFromCache("moreJumpUrl"): ret;
    if (ret!=null) {
      return ret;
    }
    ret = getMoreJumpUrlObj(mObj);
    _setToCache("moreJumpUrl", ret);
    return (ret!=null) ? ret: null;
  }

  public String getTitle() {
    if (mObj == null) {
      return null;
    }
    String ret = null;
    ret = (ret==null)? (String)_getFromCache("title"): ret;
    if (ret!=null) {
      return ret;
    }
    ret = getTitleObj(mObj);
    _setToCache("title", ret);
    return (ret!=null) ? ret: null;
  }

  public boolean hasChanged() {
    return mChanged;
  }

  /**
   * Copies each top-level key of obj into mObj, overwriting existing keys and sharing nested
   * values by reference, while keys absent from obj are kept. The cache is cleared first and the
   * observer is passed null rather than a single field name. mChanged is set before the copy, so
   * it stays true if a JSONException makes this return false.
   */
  public boolean merge(JSONObject obj, boolean isOuterObject) {
    if (obj == null) {
      return false;
    }
    mChanged = true;
    try {
      _clearCache();
      JSONObject src = (isOuterObject)? confusionToRawObject(obj, false): obj;
      checkAndCreate();
      for(String key : src.keySet()) {
        mObj.put(key, src.get(key));
      }
      if (mObserver!= null) {
        mObserver.onChanged(null);
      }
    }catch(JSONException e) {
      e.printStackTrace();
      return false;
    }
    return true;
  }

  @Override
  public boolean merge(ConvertibleMessage message) {
    // Merges the message's live inner object; a null message returns false and changes nothing.
    return (message==null)? false: merge((JSONObject)message._getAsObject(false), false);
  }

  /**
   * Caches the new value before writing it, so the getter returns it at once, while a null value
   * removes both the cache entry and the JSON key. Unlike the static setter, this creates mObj
   * when missing, sets mChanged and notifies the observer with the raw field name. The other
   * instance setters do the same.
   */
  public void setContentId(Long value) {
    mChanged = true;
      checkAndCreate();
      _setToCache("contentId", value);
      setContentId(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged("contentId");
    }
  }

  public void setImgUrl(String value) {
    mChanged = true;
      checkAndCreate();
      _setToCache("imgUrl", value);
      setImgUrl(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged("imgUrl");
    }
  }

  public void setJumpUrl(String value) {
    mChanged = true;
      checkAndCreate();
      _setToCache("jumpUrl", value);
      setJumpUrl(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged("jumpUrl");
    }
  }

  public void setMoreJumpUrl(String value) {
    mChanged = true;
      checkAndCreate();
      _setToCache("moreJumpUrl", value);
      setMoreJumpUrl(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged("moreJumpUrl");
    }
  }

  public void setTitle(String value) {
    mChanged = true;
      checkAndCreate();
      _setToCache("title", value);
      setTitle(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged("title");
    }
  }

  public JSONObject toConfusionObject(JSONObject obj, boolean needClone) {
    // Returns obj itself, or a clone when needClone; no key renaming takes place because outer and
    // raw names match.
    return (obj==null)? obj: ((needClone==false)? obj: (JSONObject) obj.clone());
  }

  public String toJSONString() {
    return toString();
  }

  @Override
  public String toString(){
    // Gives "{}" for an instance with no backing object, and unlike _getAsObject it does not
    // create one.
    return (mObj==null)? "{}": mObj.toString();
  }
}
