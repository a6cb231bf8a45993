/*
 * Wraps a fastjson JSONObject that holds a list of bank info entries and four strings, and gives
 * typed access to those five keys. Instance getters read through a per-object value cache and fall
 * back to static parsers that convert the raw JSON value with JsonConverter. Instance setters mark
 * the object changed, create the backing object if it is missing, update the cache and the JSON,
 * then notify an optional ChangeObserver. Static helpers take a bare JSONObject or
 * RpcJsonProvider, so callers can read or write fields without a wrapper. Each key's alternative
 * name equals its plain name, so the confusion flag only decides whether input is cloned.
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
 * Each instance holds at most one backing JSONObject, which is shared with the caller unless a
 * clone flag is set.
 */
public class BXClaimGuideDetailV54 implements ConvertibleMessage,RpcJsonProvider, Serializable,Cloneable
{
 /**
 * <b>银行卡列表</b>
 */
  public static final String FIELD_BANKLIST="bankList";
  /**
   * Every *_CONFUSION constant holds the same string as its plain constant, so both mapping tables
   * map each name to itself.
   */
  public static final String FIELD_BANKLIST_CONFUSION="bankList";
/**
 * <b>描述</b>
 */
  public static final String FIELD_DESCRIPTION="description";
  public static final String FIELD_DESCRIPTION_CONFUSION="description";
/**
 * <b>跳转文案</b>
 */
  public static final String FIELD_JUMPTEXT="jumpText";
  public static final String FIELD_JUMPTEXT_CONFUSION="jumpText";
/**
 * <b>跳转的链接</b>
 */
  public static final String FIELD_JUMPURL="jumpUrl";
  public static final String FIELD_JUMPURL_CONFUSION="jumpUrl";
/**
 * <b>标题</b>
 */
  public static final String FIELD_TITLE="title";
  public static final String FIELD_TITLE_CONFUSION="title";


  /**
   * Stays null until checkAndCreate, a setter, merge or convertFrom sets it; while it is null the
   * instance getters return null and toString returns "{}".
   */
  protected JSONObject mObj;
  protected ChangeObserver mObserver;
  /**
   * Set to true by the setters, _setField and merge, and cleared by convertFrom; hasChanged only
   * reads it.
   */
  protected boolean mChanged;

  /**
   * Created on the first non-null store; ConcurrentHashMap rejects null values, so a null result
   * is stored by removing the key instead.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;

  /**
   * Static tables filled once by checkAndInitial and shared by all instances.
   */
  private  static HashMap<String,String> mFieldToConfusionMap;
  private  static HashMap<String,String> mConfusionToFieldMap;
  private  static HashMap<String,Class<?>> mFieldTypeMap;
  private  static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
  private  static final boolean mHasConfusionField=false;
  public BXClaimGuideDetailV54(){
  }
  public BXClaimGuideDetailV54(ConvertibleMessage msg){
    this(msg,false);
  }
  public BXClaimGuideDetailV54(ConvertibleMessage msg, boolean confusion){
    this(msg,confusion,false);
  }
  /**
   * The boolean result of convertFrom is ignored here, so a null or unusable msg leaves an empty
   * wrapper with mObj still null.
   */
  public BXClaimGuideDetailV54(ConvertibleMessage msg, boolean confusion, boolean needClone){
     this();
     convertFrom(msg,confusion,needClone);
  }
  public BXClaimGuideDetailV54(JSONObject obj, boolean confusion){
     this(obj,confusion,false);
  }
  /**
   * With clone false, the wrapper keeps the caller's JSONObject itself, so later edits on either
   * side are visible to the other and skip the cache.
   */
  public BXClaimGuideDetailV54(JSONObject obj, boolean confusion, boolean clone){
     this();
     convertFrom(obj,confusion,clone);
  }

  public static BXClaimGuideDetailV54 createFrom(ConvertibleMessage obj){
    return createFrom((Object)obj, false,false);
  }
  public static BXClaimGuideDetailV54 createFrom(ConvertibleMessage obj, boolean confusion){
    return createFrom((Object)obj, confusion, false);
  }
  public static BXClaimGuideDetailV54 createFrom(ConvertibleMessage obj, boolean confusion, boolean clone  ){
    return createFrom((Object)obj, confusion, clone);
  }
  public static BXClaimGuideDetailV54 createFrom(JSONObject obj, boolean confusion){
    return createFrom((Object)obj, confusion, false);
  }
  public static BXClaimGuideDetailV54 createFrom(JSONObject obj, boolean confusion, boolean clone  ){
    return createFrom((Object)obj, confusion, clone);
  }
  public static BXClaimGuideDetailV54 createFrom(String rawJsonStr){
    return createFrom(rawJsonStr, false,false);
  }
  public static BXClaimGuideDetailV54 createFrom(String rawJsonStr, boolean confusion){
    return createFrom((Object)rawJsonStr, confusion, false);
  }
  public static BXClaimGuideDetailV54 createFrom(String rawJsonStr, boolean confusion, boolean clone  ){
    return createFrom((Object)rawJsonStr, confusion, clone);
  }
  /**
   * Returns null instead of an empty wrapper when convertFrom rejects the input, for example for
   * null, a string such as " {}" whose first character is not "{", unparseable JSON, or an
   * unsupported type.
   */
  public static BXClaimGuideDetailV54 createFrom(Object obj, boolean confusion, boolean clone  ){
     BXClaimGuideDetailV54 result = new BXClaimGuideDetailV54();
     return result.convertFrom(obj,confusion,clone)?result:null;
  }

  /**
   * Hands out the backing object without a copy; edits made to it bypass the value cache, mChanged
   * and the observer.
   */
  public JSONObject _getRawJSONObject(){
    return mObj;
  }

 /**
 * <b>银行卡列表</b>
 */
  public List<BXClaimBankInfoDto> getBankList(){
    if(mObj==null)return null;
    // A cached list is returned as is, without re-reading mObj. Changes made to mObj through
    // the static setters are not seen until the cache is cleared.
    List<BXClaimBankInfoDto> result = (List<BXClaimBankInfoDto>) _getFromCache(FIELD_BANKLIST_CONFUSION);
    if(result!=null)return result;
    // A null result (key absent or conversion failed) is not cached, so the next call parses mObj
    // again.
    result=getBankListObj(mObj);
    _setToCache(FIELD_BANKLIST,result);
    return result!=null?result:null;
  }
  /**
 * <b>银行卡列表</b>
 */
  public static List<BXClaimBankInfoDto> bankListFrom(RpcJsonProvider obj){
    // A null provider yields null without calling the parser; otherwise the provider's own JSON
    // object is read.
    List<BXClaimBankInfoDto> result = obj==null?null:getBankListObj(obj._getRpcJSONObject());
    return result!=null?result:null;
  }
  /**
 * <b>银行卡列表</b>
 */
  public static List<BXClaimBankInfoDto> getBankList(JSONObject obj){
    List<BXClaimBankInfoDto> result =getBankListObj(obj);
    return result!=null?result:null;
  }
  /**
 * <b>银行卡列表</b>
 */
  public static List<BXClaimBankInfoDto> getBankListObj(JSONObject obj){
    try{
      // List.class plus the element type from the generic table lets JsonConverter build
      // BXClaimBankInfoDto elements; any exception is printed and turned into null, so one bad
      // entry makes the whole list read as null.
      return (List<BXClaimBankInfoDto>)JsonConverter.jsonObjectToObject(obj==null?null:obj.get(FIELD_BANKLIST),List.class, _getGenricFieldTypeStatic(FIELD_BANKLIST),0,false);
    }
    catch(Exception e){
      e.printStackTrace();
    }
    return null;
  }

  /**
 * <b>银行卡列表</b>
 */
  public void setBankList(List<BXClaimBankInfoDto> val){
    mChanged=true;
    checkAndCreate();
    // The caller's list is cached by reference, so getBankList later returns that same list, and
    // mutating it changes what the getter returns but not the JSON array written below.
    _setToCache(FIELD_BANKLIST,val);
    setBankList(val,mObj);
    if(mObserver!=null)mObserver.onChanged(FIELD_BANKLIST);
  }
  /**
 * <b>银行卡列表</b>
 */
  public static void setBankList(List<BXClaimBankInfoDto> val, JSONObject obj){
    if(obj==null)return;
    try{
      // A null value removes the key instead of storing JSON null, so the field disappears from
      // toString.
      if(val==null){
        obj.remove(FIELD_BANKLIST);
        return;
      }
      JSONArray arr = val==null?null:new JSONArray();
      if(val!=null){
        for(BXClaimBankInfoDto one : val){
          // Each element is serialized through its own _getAsObject(false); null elements stay as
          // null slots, so positions are kept.
          arr.add(one==null?null:one._getAsObject(false));
        }
      }
      obj.put(FIELD_BANKLIST,arr);
    }
    catch(Exception e){
      e.printStackTrace();
    }
  }

 /**
 * <b>描述</b>
 */
  public String getDescription(){
    if(mObj==null)return null;
    // A cache hit returns the earlier value without reading mObj.
    String result = (String) _getFromCache(FIELD_DESCRIPTION_CONFUSION);
    if(result!=null)return result;
    result=getDescriptionObj(mObj);
    _setToCache(FIELD_DESCRIPTION,result);
    return result!=null?result:null;
  }
  /**
 * <b>描述</b>
 */
  public static String descriptionFrom(RpcJsonProvider obj){
    String result = obj==null?null:getDescriptionObj(obj._getRpcJSONObject());
    return result!=null?result:null;
  }
  /**
 * <b>描述</b>
 */
  public static String getDescription(JSONObject obj){
    String result =getDescriptionObj(obj);
    return result!=null?result:null;
  }
  /**
 * <b>描述</b>
 */
  public static String getDescriptionObj(JSONObject obj){
    try{
      // A null obj passes null to the converter, whose result or exception both end in a null
      // return.
      return (String)JsonConverter.jsonObjectToObject(obj==null?null:obj.get(FIELD_DESCRIPTION),String.class, null,0,false);
    }
    catch(Exception e){
      e.printStackTrace();
    }
    return null;
  }

  /**
 * <b>描述</b>
 */
  public void setDescription(String val){
    // The order matters: the flag is set and the object created before the cache and JSON are
    // written, so the observer sees the new value already stored.
    mChanged=true;
    checkAndCreate();
    _setToCache(FIELD_DESCRIPTION,val);
    setDescription(val,mObj);
    if(mObserver!=null)mObserver.onChanged(FIELD_DESCRIPTION);
  }
  /**
 * <b>描述</b>
 */
  public static void setDescription(String val, JSONObject obj){
    if(obj==null)return;
    try{
      if(val==null){
        obj.remove(FIELD_DESCRIPTION);
        return;
      }
      // Only reached with a non-null value; the string is stored as is.
      obj.put(FIELD_DESCRIPTION,val);
    }
    catch(Exception e){
      e.printStackTrace();
    }
  }

 /**
 * <b>跳转文案</b>
 */
  public String getJumpText(){
    if(mObj==null)return null;
    String result = (String) _getFromCache(FIELD_JUMPTEXT_CONFUSION);
    if(result!=null)return result;
    result=getJumpTextObj(mObj);
    _setToCache(FIELD_JUMPTEXT,result);
    return result!=null?result:null;
  }
  /**
 * <b>跳转文案</b>
 */
  public static String jumpTextFrom(RpcJsonProvider obj){
    String result = obj==null?null:getJumpTextObj(obj._getRpcJSONObject());
    return result!=null?result:null;
  }
  /**
 * <b>跳转文案</b>
 */
  public static String getJumpText(JSONObject obj){
    String result =getJumpTextObj(obj);
    return result!=null?result:null;
  }
  /**
 * <b>跳转文案</b>
 */
  public static String getJumpTextObj(JSONObject obj){
    try{
      return (String)JsonConverter.jsonObjectToObject(obj==null?null:obj.get(FIELD_JUMPTEXT),String.class, null,0,false);
    }
    catch(Exception e){
      e.printStackTrace();
    }
    return null;
  }

  /**
 * <b>跳转文案</b>
 */
  public void setJumpText(String val){
    mChanged=true;
    checkAndCreate();
    _setToCache(FIELD_JUMPTEXT,val);
    setJumpText(val,mObj);
    if(mObserver!=null)mObserver.onChanged(FIELD_JUMPTEXT);
  }
  /**
 * <b>跳转文案</b>
 */
  public static void setJumpText(String val, JSONObject obj){
    if(obj==null)return;
    try{
      if(val==null){
        obj.remove(FIELD_JUMPTEXT);
        return;
      }
      obj.put(FIELD_JUMPTEXT,val);
    }
    catch(Exception e){
      e.printStackTrace();
    }
  }

 /**
 * <b>跳转的链接</b>
 */
  public String getJumpUrl(){
    if(mObj==null)return null;
    String result = (String) _getFromCache(FIELD_JUMPURL_CONFUSION);
    if(result!=null)return result;
    result=getJumpUrlObj(mObj);
    _setToCache(FIELD_JUMPURL,result);
    return result!=null?result:null;
  }
  /**
 * <b>跳转的链接</b>
 */
  public static String jumpUrlFrom(RpcJsonProvider obj){
    String result = obj==null?null:getJumpUrlObj(obj._getRpcJSONObject());
    return result!=null?result:null;
  }
  /**
 * <b>跳转的链接</b>
 */
  public static String getJumpUrl(JSONObject obj){
    String result =getJumpUrlObj(obj);
    return result!=null?result:null;
  }
  /**
 * <b>跳转的链接</b>
 */
  public static String getJumpUrlObj(JSONObject obj){
    try{
      return (String)JsonConverter.jsonObjectToObject(obj==null?null:obj.get(FIELD_JUMPURL),String.class, null,0,false);
    }
    catch(Exception e){
      e.printStackTrace();
    }
    return null;
  }

  /**
 * <b>跳转的链接</b>
 */
  public void setJumpUrl(String val){
    mChanged=true;
    checkAndCreate();
    _setToCache(FIELD_JUMPURL,val);
    setJumpUrl(val,mObj);
    if(mObserver!=null)mObserver.onChanged(FIELD_JUMPURL);
  }
  /**
 * <b>跳转的链接</b>
 */
  public static void setJumpUrl(String val, JSONObject obj){
    if(obj==null)return;
    try{
      if(val==null){
        obj.remove(FIELD_JUMPURL);
        return;
      }
      obj.put(FIELD_JUMPURL,val);
    }
    catch(Exception e){
      e.printStackTrace();
    }
  }

 /**
 * <b>标题</b>
 */
  public String getTitle(){
    if(mObj==null)return null;
    String result = (String) _getFromCache(FIELD_TITLE_CONFUSION);
    if(result!=null)return result;
    result=getTitleObj(mObj);
    _setToCache(FIELD_TITLE,result);
    return result!=null?result:null;
  }
  /**
 * <b>标题</b>
 */
  public static String titleFrom(RpcJsonProvider obj){
    String result = obj==null?null:getTitleObj(obj._getRpcJSONObject());
    return result!=null?result:null;
  }
  /**
 * <b>标题</b>
 */
  public static String getTitle(JSONObject obj){
    String result =getTitleObj(obj);
    return result!=null?result:null;
  }
  /**
 * <b>标题</b>
 */
  public static String getTitleObj(JSONObject obj){
    try{
      return (String)JsonConverter.jsonObjectToObject(obj==null?null:obj.get(FIELD_TITLE),String.class, null,0,false);
    }
    catch(Exception e){
      e.printStackTrace();
    }
    return null;
  }

  /**
 * <b>标题</b>
 */
  public void setTitle(String val){
    mChanged=true;
    checkAndCreate();
    _setToCache(FIELD_TITLE,val);
    setTitle(val,mObj);
    if(mObserver!=null)mObserver.onChanged(FIELD_TITLE);
  }
  /**
 * <b>标题</b>
 */
  public static void setTitle(String val, JSONObject obj){
    if(obj==null)return;
    try{
      if(val==null){
        obj.remove(FIELD_TITLE);
        return;
      }
      obj.put(FIELD_TITLE,val);
    }
    catch(Exception e){
      e.printStackTrace();
    }
  }


  /**
   * Lazily creates an empty backing object; every write path calls this first so it can rely on
   * mObj being non-null.
   */
  protected void checkAndCreate(){
    if(mObj!=null)return;
    mObj = new JSONObject();
  }

  public BXClaimGuideDetailV54 cloneThis(){
    return (BXClaimGuideDetailV54)this.clone();
  }

  @Override
  public Object clone(){
    // The clone constructor path gives the copy its own JSONObject made by JSONObject.clone and an
    // empty cache; the observer is not carried over, and a null mObj leaves the copy with a null
    // mObj too.
    return new BXClaimGuideDetailV54(mObj, false,true);
  }

  /**
   * Because the names are identical, no renaming happens; the object is only cloned when clone is
   * true.
   */
  public JSONObject confusionToRawObject(JSONObject obj, boolean clone){
     if(obj==null)return obj;
     return clone?(JSONObject)obj.clone():obj;
  }

  public JSONObject toConfusionObject(JSONObject obj, boolean clone){
     if(obj==null)return obj;
     return clone?(JSONObject)obj.clone():obj;
  }

  /**
   * A null value with no cache returns early, so no map is allocated just to remove a key.
   */
  protected void _setToCache(String fieldName, Object val){
     if(mValueCache==null){
       if(val==null)return;
       mValueCache=new ConcurrentHashMap<String, Object>();
     }
     if(val!=null)mValueCache.put(fieldName,val);
     else mValueCache.remove(fieldName);
  }

  protected Object _getFromCache(String fieldName){
    if(mValueCache==null)return null;
    return mValueCache.get(fieldName);
  }

  protected void _clearCache(){
    if(mValueCache!=null)mValueCache.clear();
  }

  @Override
  public Number _getAsNumber(){
    // In this class _getDefalutField returns null, so _getAsNumber and _getAsString return null
    // here.
    String field = _getDefalutField();
    if(field==null)return null;
    try{
      return (Number)JsonConverter.jsonObjectToObject(_getField(field),Number.class,null,0,false);
    }
    catch(Exception e){
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public String _getAsString(){
    String field = _getDefalutField();
    if(field==null)return null;
    try{
      return (String)JsonConverter.jsonObjectToObject(_getField(field),String.class,null,0,false);
    }
    catch(Exception e){
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public JSONObject _getAsJsonObject(){
    return (JSONObject)_getAsObject(false,false);
  }

  @Override
  public JSONObject _getAsJsonObject(boolean confusion){
    return (JSONObject)_getAsObject(confusion,false);
  }

  @Override
  public Object _getAsObject(){
    return _getAsObject(false,false);
  }

  @Override
  public Object _getAsObject(boolean confusion){
    return _getAsObject(confusion,false);
  }

  @Override
  public Object _getAsObject(boolean confusion, boolean clone){
    // Even this read creates the backing object, so an empty wrapper returns {} rather than null,
    // and afterwards the getters read an empty object.
    if(mObj==null){
      checkAndCreate();
      return clone?mObj.clone():mObj;
    }
    return confusion?toConfusionObject(mObj,clone):(clone?mObj.clone():mObj);
  }

  public String _getConfusionName(String fieldName){
    checkAndInitial();
    String confuName = mFieldToConfusionMap.get(fieldName);
    return confuName!=null?confuName:null;
  }

  @Override
  public Class<?> _getFieldType(String fieldName){
    if(fieldName==null)return null;
    checkAndInitial();
    return mFieldTypeMap.get(fieldName);
  }

  @Override
  public Object _getField(String fieldName){
     return mObj==null?null:mObj.get(fieldName);
  }

  @Override
  public boolean _setField(String fieldName, Object val){
    mChanged=true;
    checkAndCreate();
    // The cache entry is dropped rather than updated because the stored value is the converted
    // form; the next getter call parses it from mObj.
    _setToCache(fieldName,null);
    try{
      // Unlike the typed setters, a null value is stored as an explicit JSON null under the key.
      mObj.put(fieldName,val == null ? null : JsonConverter.objectToJSONObject(val,val.getClass(),false));
    }
    catch(JSONException e){
      e.printStackTrace();
      // On failure, mChanged is already true and mObj may already have been created, but the
      // observer is not notified.
      return false;
    }
    if(mObserver!=null)mObserver.onChanged(fieldName);
    return true;
  }

  public String _getRawName(String fieldName){
    checkAndInitial();
    String rawName = mConfusionToFieldMap.get(fieldName);
    return rawName!=null?rawName:null;
  }

  @Override
  public boolean convertFrom(Object data){
     return convertFrom(data,false);
  }

  @Override
  public boolean convertFrom(Object data, boolean confusion){
    return convertFrom(data,confusion,false);
  }

  @Override
  public JSONObject _getRpcJSONObject(){
    return mObj;
  }

  /**
   * Replaces the backing object without cloning and clears the cache; mChanged and the observer
   * are left untouched.
   */
  public BXClaimGuideDetailV54 _setJSONObject(JSONObject obj){
    _clearCache();
    mObj=obj;
    return this;
  }

  public void _setObjectObserver(ChangeObserver observer){
    mObserver=observer;
  }

  @Override
  public String _getDefalutField(){
    return null;
  }

  @Override
  public Set<String> _getAllFields(){
    checkAndInitial();
    // Returns the key set of the shared static map itself, holding the five field names.
    return mFieldToConfusionMap.keySet();
  }

  @Override
  public Class<?>[] _getGenricFieldType(String fieldName){
     return _getGenricFieldTypeStatic(fieldName);
  }

  private static void checkAndInitial(){
    // Locking on the class makes the first caller build all four tables while others wait; only
    // the bank list key gets a generic entry, so string fields return null from
    // _getGenricFieldTypeStatic.
    synchronized(BXClaimGuideDetailV54.class){
    if(mFieldTypeMap!=null)return;
    mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
    mFieldTypeMap = new HashMap<String,Class<?>>();
    mFieldToConfusionMap = new HashMap<String,String>();
    mConfusionToFieldMap = new HashMap<String,String>();
    mFieldToConfusionMap.put(FIELD_BANKLIST,FIELD_BANKLIST_CONFUSION);
    mFieldToConfusionMap.put(FIELD_DESCRIPTION,FIELD_DESCRIPTION_CONFUSION);
    mFieldToConfusionMap.put(FIELD_JUMPTEXT,FIELD_JUMPTEXT_CONFUSION);
    mFieldToConfusionMap.put(FIELD_JUMPURL,FIELD_JUMPURL_CONFUSION);
    mFieldToConfusionMap.put(FIELD_TITLE,FIELD_TITLE_CONFUSION);
    mConfusionToFieldMap.put(FIELD_BANKLIST_CONFUSION,FIELD_BANKLIST);
    mConfusionToFieldMap.put(FIELD_DESCRIPTION_CONFUSION,FIELD_DESCRIPTION);
    mConfusionToFieldMap.put(FIELD_JUMPTEXT_CONFUSION,FIELD_JUMPTEXT);
    mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION,FIELD_JUMPURL);
    mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION,FIELD_TITLE);
    mFieldTypeMap.put(FIELD_BANKLIST, List.class);
    mFieldTypeMap.put(FIELD_DESCRIPTION, String.class);
    mFieldTypeMap.put(FIELD_JUMPTEXT, String.class);
    mFieldTypeMap.put(FIELD_JUMPURL, String.class);
    mFieldTypeMap.put(FIELD_TITLE, String.class);
    mGenricFieldTypeMap.put(FIELD_BANKLIST, new Class<?>[]{BXClaimBankInfoDto.class});
    }
  }

  public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
     if(fieldName==null)return null;
     checkAndInitial();
     return mGenricFieldTypeMap.get(fieldName);
  }

  @Override
  public boolean convertTo(ConvertibleMessage msg){
    return convertTo(msg,false);
  }

  @Override
  public boolean convertTo(ConvertibleMessage msg, boolean clone){
    if(msg==null)return false;
    // Passes this object's backing JSONObject with confusion false; with clone false the target
    // can end up sharing it.
    return msg.convertFrom(mObj,false,clone);
  }

  @Override
  public boolean convertFromSuper(ConvertibleMessage msg){
    // With a null msg, this object re-adopts its own backing object, creating it if needed, which
    // clears the cache and mChanged.
    return convertFrom((msg==null?this:msg)._getAsObject(true),true);
  }

  @Override
  public boolean convertFrom(Object data, boolean confusion, boolean clone){
    if(data==null)return false;
    // The flag is reset before the type checks, so even a non-null input that is rejected clears
    // it.
    mChanged=false;
    if(data instanceof JSONObject){
      _clearCache();
      JSONObject obj = (JSONObject)data;
      obj = confusion?confusionToRawObject(obj,clone):(clone?(JSONObject)obj.clone():obj);
      mObj = obj;
      return true;
    }
    else if(data instanceof ConvertibleMessage){
      _clearCache();
      // The confusion flag is ignored for messages; the source decides whether to hand over a copy
      // according to clone.
      mObj = (JSONObject)((ConvertibleMessage)data)._getAsObject(false,clone);
      return true;
    }
    else if(data instanceof String){
      String str = (String)data;
      // Only strings whose first character is "{" are accepted; arrays or leading whitespace fall
      // through to false, leaving mObj as it was.
      if(str.startsWith("{")){
          _clearCache();
          JSONObject obj;
          try
          {
              obj = JSONObject.parseObject(str);
          }
          catch (JSONException e)
          {
              // The cache has already been cleared at this point, but mObj keeps its old value.
              e.printStackTrace();
              return false;
          }
          obj = confusion?confusionToRawObject(obj,clone):(clone?(JSONObject)obj.clone():obj);
          mObj = obj;
          return true;
        }
    }
    return false;
  }

  public String toJSONString(){
     return toString();
  }

  public String toString(){
     // An instance with no backing object prints as "{}", matching what _getAsObject would create.
     if(mObj==null)return "{}";
     return mObj.toString();
  }

  public boolean merge(JSONObject jsonObj, boolean confusion){
    if(jsonObj==null)return false;
    mChanged=true;
    try{
      _clearCache();
      if(confusion)jsonObj = confusionToRawObject(jsonObj, false);
      checkAndCreate();
      // Shallow key-by-key overwrite: mObj {"title":"a","jumpUrl":"u"} merged with {"title":"b"}
      // becomes {"title":"b","jumpUrl":"u"}; values are inserted by reference.
      for(String aKey : jsonObj.keySet()){
         mObj.put(aKey,jsonObj.get(aKey));
      }
      // A null field name tells the observer that several keys may have changed at once.
      if(mObserver!=null)mObserver.onChanged(null);
      return true;
    }
    catch(JSONException e){
      e.printStackTrace();
    }
    return false;
  }

  @Override
  public boolean merge(ConvertibleMessage msg){
    if(msg==null)return false;
    // The source's own JSON object is merged without cloning, so nested values end up shared
    // between both messages.
    return merge((JSONObject)msg._getAsObject(false),false);
  }

  /**
   * True after any setter, _setField or merge since the last convertFrom.
   */
  public boolean hasChanged(){
    return mChanged;
  }

}
