/*
 * Wraps a fastjson JSONObject that holds three message fields, a nested BXClaimExample under
 * claimExample and two strings, holderEmail and notReceiveEmailJumpUrl. It exposes them through
 * typed getters and setters and through the generic ConvertibleMessage field API. Data comes in
 * through convertFrom (a JSONObject, another ConvertibleMessage or JSON text), merge or the
 * setters, and goes out through _getAsObject, convertTo and toString. Getters decode from mObj
 * with JsonConverter and keep the decoded value in a per-instance cache, which is dropped whenever
 * mObj is replaced or merged into. Setters and merge mark the instance changed and notify the
 * registered observer, while convertFrom resets the changed flag.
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

public class BXClaimInsuranceDescription implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable  {

    /**
     * Each _CONFUSION constant equals its raw name, so the name maps built in checkAndInitial send
     * every field to itself.
     */
    public final static String FIELD_CLAIMEXAMPLE = "claimExample";
    public final static String FIELD_CLAIMEXAMPLE_CONFUSION = "claimExample";
    public final static String FIELD_HOLDEREMAIL = "holderEmail";
    public final static String FIELD_HOLDEREMAIL_CONFUSION = "holderEmail";
    public final static String FIELD_NOTRECEIVEEMAILJUMPURL = "notReceiveEmailJumpUrl";
    public final static String FIELD_NOTRECEIVEEMAILJUMPURL_CONFUSION = "notReceiveEmailJumpUrl";

    /**
     * Static lookup tables shared by all instances and built once by checkAndInitial;
     * mGenricFieldTypeMap never gets entries, so generic type lookups return null for every field.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    private static final boolean mHasConfusionField = false;

    /**
     * mChanged is set by the setters, _setField and merge, and is cleared by convertFrom. mObj is
     * the backing JSON and may stay null until a write or _getAsObject creates it. mObserver, if
     * set, is told which field changed.
     */
    protected boolean mChanged ;
    protected JSONObject mObj ;
    protected ChangeObserver mObserver ;
    /**
     * Decoded getter results keyed by field name; the map is created only when a non-null value is
     * first stored, so an instance that is never read carries no map.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null ;


    /**
     * Called whenever mObj is swapped or merged into, so getters never return values decoded from
     * an older JSON object.
     */
    protected void _clearCache(){
        if(mValueCache != null){
            mValueCache.clear();
        }
    }

    protected Object _getFromCache(String name){
        if(mValueCache == null){
            return null;
        }
        return mValueCache.get(name);
    }

    /**
     * A null value removes the entry instead of storing it, since ConcurrentHashMap rejects null
     * values; storing null before the map exists does nothing.
     */
    protected void _setToCache(String name, Object value){
        if(mValueCache == null){
            if(value == null){
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if(value != null){
            mValueCache.put(name, value);
        }else{
            mValueCache.remove(name);
        }
    }

    /**
     * 无参构造函数
     */
    public BXClaimInsuranceDescription() {
        super();
    }

    /**
     * 构造函数
     *
     * @param obj JSONObject
     * @param useConfusion 是否是混淆对象
     */
    public BXClaimInsuranceDescription(JSONObject obj, boolean useConfusion) {
        // needClone is false, so the instance wraps the caller's JSONObject itself, and later
        // setters write into that same object.
        this(obj, useConfusion, false);
    }

    public BXClaimInsuranceDescription(JSONObject obj, boolean useConfusion, boolean needClone) {
        this();
        // A null obj makes convertFrom return false, leaving mObj null until a write creates it.
        this.convertFrom(obj, useConfusion, needClone);
    }

    public BXClaimInsuranceDescription(ConvertibleMessage msg) {
        this(msg, false, false);
    }

    public BXClaimInsuranceDescription(ConvertibleMessage msg, boolean useConfusion) {
        this(msg, useConfusion, false);
    }

    public BXClaimInsuranceDescription(ConvertibleMessage msg, boolean useConfusion, boolean needClone) {
        this();
        this.convertFrom(msg, useConfusion, needClone);
    }

    private static void checkAndInitial(){
        // Every lookup method calls this first; the class lock makes concurrent first callers wait
        // until all four tables are filled, and later calls return at the null check.
        synchronized (BXClaimInsuranceDescription.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_CLAIMEXAMPLE, FIELD_CLAIMEXAMPLE_CONFUSION );
            mFieldToConfusionMap.put(FIELD_HOLDEREMAIL, FIELD_HOLDEREMAIL_CONFUSION );
            mFieldToConfusionMap.put(FIELD_NOTRECEIVEEMAILJUMPURL, FIELD_NOTRECEIVEEMAILJUMPURL_CONFUSION );
            mConfusionToFieldMap.put(FIELD_CLAIMEXAMPLE_CONFUSION, FIELD_CLAIMEXAMPLE );
            mConfusionToFieldMap.put(FIELD_HOLDEREMAIL_CONFUSION, FIELD_HOLDEREMAIL );
            mConfusionToFieldMap.put(FIELD_NOTRECEIVEEMAILJUMPURL_CONFUSION, FIELD_NOTRECEIVEEMAILJUMPURL );
            // These entries back _getFieldType: claimExample is the only nested message type, and
            // the other two fields are plain strings.
            mFieldTypeMap.put(FIELD_CLAIMEXAMPLE, BXClaimExample.class);
            mFieldTypeMap.put(FIELD_HOLDEREMAIL, String.class);
            mFieldTypeMap.put(FIELD_NOTRECEIVEEMAILJUMPURL, String.class);
        }
    }

    protected void checkAndCreate(){
        if(mObj == null){
            mObj = new JSONObject();
        }
    }

    /**
     * 设置JSONObject
     *
     * @param jobj JSONObject
     *
     * @return BXClaimInsuranceDescription this
     */
    public BXClaimInsuranceDescription _setJSONObject(JSONObject jobj) {
        // Adopts jobj as it is, null included, without touching mChanged or notifying the
        // observer.
        _clearCache();
        mObj = jobj;
        return this;
    }
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public void _setObjectObserver(ChangeObserver observer) {
        this.mObserver = observer;
    }

    /**
     * 判断是否已经改变
     *
     * @return boolean 是否改变
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * 混淆对象转成原始对象
     *
     * @param ret 混淆对象
     * @param isNewObject 是否新建一个对象
     *
     * @return JSONObject 原始对象
     */
    public JSONObject confusionToRawObject(JSONObject ret, boolean isNewObject){
        if(ret == null){
            return ret ;
        }
        // Because confusion names equal raw names, no keys are renamed; isNewObject only decides
        // whether the caller gets a clone or the same object.
        return isNewObject ? (JSONObject)ret.clone() : ret ;
    }

    /**
     * 原始对象转混淆对象
     *
     * @param obj 原始对象
     * @param isNewObject 是否新建一个对象
     *
     * @return JSONObject 混淆对象
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean isNewObject){
        if(obj == null){
            return obj ;
        }
        return isNewObject ? (JSONObject)obj.clone() : obj ;
    }

    /**
     * 获取协议中定义的类型
     */
    @Override
    public Class<?> _getFieldType(String fieldName){
        if(fieldName == null){
            return null ;
        }
        // Names outside the three fields give null; for example, "holderEmail" gives String.class
        // and "other" gives null.
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * 获取协议中定义的泛型的类型
     */
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName){
        return _getGenricFieldTypeStatic(fieldName) ;
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
        if(fieldName == null){
            return null ;
        }
        checkAndInitial();
        // Always null here, because checkAndInitial puts nothing into this table.
        return mGenricFieldTypeMap.get(fieldName) ;
    }

    /**
     * 从原始字段名获取混淆字段名
     *
     * @param rawName 原始字段名
     *
     * @return String 混淆字段名
     */
    public String _getConfusionName(String rawName){
        checkAndInitial();
        // Unknown names map to null; for the three known fields the result equals the input.
        String confusionName = mFieldToConfusionMap.get(rawName);
        return confusionName != null ? confusionName : null;
    }

    /**
     * 从混淆字段名获取原始字段名
     *
     * @param conf 混淆字段名
     *
     * @return String 原始字段名
     */
    public String _getRawName(String conf){
        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(conf);
        return rawName != null ? rawName : null;
    }

    @Override
    public String _getAsString(){
        // _getDefalutField returns null in this class, so this method and _getAsNumber return null
        // without reading mObj.
        String field = _getDefalutField();
        if(field == null){
            return null ;
        }
        try {
            // Conversion errors are printed and turned into a null result.
            return (String)JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null ;
    }

    /**
     * 获取可以作为字符串的字段
     *
     * @return String 字段名
     */
    @Override
    public String _getDefalutField(){
        return null ;
    }

    @Override
    public Number _getAsNumber(){
        String field = _getDefalutField();
        if(field == null){
            return null ;
        }
        try {
            return (Number)JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null ;
    }

    @Override
    public JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean needClone){
        // Uses raw names. With needClone false the caller gets mObj itself, so writes to the
        // result change this instance without setting mChanged or clearing the cache.
        return (JSONObject)_getAsObject(false, needClone);
    }

    @Override
    public Object _getAsObject(){
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean useConfusion){
        return _getAsObject(useConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean useConfusion, boolean needClone){
        // A read through this method with mObj null allocates an empty object and keeps it, so
        // later setters and toString work on that object.
        if(mObj == null){
            checkAndCreate();
            return needClone ? mObj.clone() : mObj ;
        }
        return useConfusion ? toConfusionObject(mObj, needClone) : ( needClone ? mObj.clone() : mObj );
    }

    /**
     * 判断协议中定义的所有字段
     *
     * @return result Set<String>
     */
    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
        // The key set of the shared static map: claimExample, holderEmail and
        // notReceiveEmailJumpUrl.
        return mFieldToConfusionMap.keySet() ;
    }

    /**
     * 获取协议字段值（原始名）
     *
     * @param fieldName 原始名称
     *
     * @return result 字段值
     */
    @Override
    public Object _getField(String fieldName){
        Object ret = null ;
        if(mObj == null){
            return ret ;
        }
        // Gives the raw value stored in mObj, with no JsonConverter decoding and no use of the
        // typed getters' cache.
        ret = mObj.get(fieldName);
        return ret ;
    }

    /**
     * 设置协议字段值（原始名）
     *
     * @param fieldName 原始名称
     * @param value 字段值
     *
     * @return result
     */
    @Override
    public boolean _setField(String fieldName, Object value){
        // mChanged is set before the conversion, so it stays true even when the put fails and
        // false is returned. The cache entry is dropped first so the next typed get decodes the
        // new JSON value. The observer is told only on success.
        mChanged = true ;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // The value's runtime class picks the conversion; null is stored as null.
            mObj.put(fieldName, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false ;
        }
        if(mObserver != null){
            mObserver.onChanged(fieldName);
        }
        return true ;
    }

    @Override
    public JSONObject _getRpcJSONObject(){
        return mObj ;
    }

    @Override
    public boolean convertFrom(Object obj){
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean useConfusion){
        return convertFrom(obj, useConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean useConfusion, boolean needClone){
        // A null source returns false and leaves mObj, the cache and mChanged untouched.
        if(obj == null){
            return false ;
        }
        // Any non-null source resets mChanged, even one rejected below, such as text not starting
        // with "{" or an unsupported type.
        mChanged = false;
        if(obj instanceof JSONObject){
            _clearCache();
            JSONObject jo = (JSONObject)obj ;
            if(useConfusion){
                // With both flags false, the caller's JSONObject is adopted and shared rather than
                // copied.
                jo = confusionToRawObject(jo, needClone);
            }else if(needClone){
                jo = (JSONObject) jo.clone() ;
            }
            mObj = jo ;
            return true ;
        }else if(obj instanceof ConvertibleMessage){
            _clearCache();
            // useConfusion is ignored here; the source hands over its raw-name object. For a
            // source of this class with needClone false, that is its mObj itself, so both wrappers
            // then share one JSONObject. A source whose object is not a JSONObject throws
            // ClassCastException.
            mObj = (JSONObject)((ConvertibleMessage) obj)._getAsObject(false, needClone) ;
            return true ;
        }else if(obj instanceof String){
            String tempStr = (String)obj ;
            // Only text whose first character is "{" is parsed; leading whitespace, a JSON array or
            // malformed JSON is rejected, and mObj keeps its old value.
            if(tempStr.startsWith("{")){
                _clearCache();
                JSONObject jo ;
                try {
                    // On a parse error mObj keeps its old value, but the cache was already
                    // cleared, so the next gets decode again from that unchanged object.
                    jo = JSONObject.parseObject(tempStr) ;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false ;
                }
                if(useConfusion){
                    jo = confusionToRawObject(jo, needClone);
                }else if(needClone){
                    jo = (JSONObject) jo.clone() ;
                }
                mObj = jo ;
            }else{
                return false ;
            }
            return true ;
        }else{
            return false ;
        }
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage superMsg) {
        if(superMsg == null){
            // A null argument makes the instance convert its own object again: with identical
            // names and no clone, this re-adopts mObj, clears the cache and resets mChanged. If
            // mObj was null, _getAsObject first creates an empty one.
            superMsg = this;
        }
        return convertFrom(superMsg._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage obj){
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage obj, boolean needClone){
        if(obj == null){
            return false ;
        }
        // Hands over mObj without renaming. With needClone false, a target of this class adopts
        // this instance's JSONObject, and a null mObj reaches the target as null, which this class
        // answers with false.
        return obj.convertFrom(mObj, false, needClone);
    }

    public boolean merge(JSONObject obj, boolean useConfusion){
        if(obj == null){
            return false ;
        }
        // Shallow, key by key: each top-level value of obj replaces the one in mObj and is stored
        // without JsonConverter, so nested objects are shared with obj. For example, merging
        // {holderEmail:"b"} into {holderEmail:"a", claimExample:{…}} keeps claimExample and turns
        // holderEmail into "b".
        mChanged = true;
        try{
            _clearCache();
            if(useConfusion){
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            if(mObserver != null){
                // Passes null as the field name, since any number of fields may have changed at
                // once.
                mObserver.onChanged(null);
            }
            return true ;
        }catch (JSONException e){
            e.printStackTrace();
        }
        return false ;
    }

    @Override
    public boolean merge(ConvertibleMessage obj){
        if(obj == null){
            return false ;
        }
        // Reads the source's raw-name object without a clone, so the values copied in are the
        // source's own instances.
        return merge((JSONObject)obj._getAsObject(false), false);
    }

    @Override
    public String toString() {
        if(mObj == null){
            // A null mObj prints as {} without being created, unlike in _getAsObject.
            return "{}";
        }
        return mObj.toString();
    }

    public String toJSONString(){
        return toString();
    }

    @Override
    public Object clone(){
        // The copy gets a cloned mObj, but no observer, an empty cache and mChanged false. A null
        // mObj makes convertFrom return false, so the copy's mObj is null as well.
        return new BXClaimInsuranceDescription(mObj, false, true);
    }

    public BXClaimInsuranceDescription cloneThis(){
        return (BXClaimInsuranceDescription)clone();
    }


    // -----------------------------------------------------------------------------------------

    //  index claimExample ( claimExample )| com.sollevia.bxs.model.claim.BXClaimExample
    /**
     * 字段：claimExample，得到一个索赔详情示例
     *
     * @return claimExample
     */
    @SuppressWarnings("unchecked")
    public BXClaimExample getClaimExample(){
        // A null mObj gives null without allocating. Only non-null decodes are cached, so an
        // absent field is decoded again on every call, while a value stored by setClaimExample is
        // returned as the same instance.
        if(mObj == null){
            return null ;
        }
        BXClaimExample ret = (BXClaimExample)_getFromCache("claimExample");
        if(ret != null){
            return ret ;
        }
        ret = getClaimExampleObj(mObj);
        _setToCache("claimExample", ret);
        return ret != null ? ret : null ;
    }

    public static BXClaimExample getClaimExample(JSONObject obj){
        BXClaimExample ret = getClaimExampleObj(obj);
        return ret != null ? ret : null ;
    }

    /**
     * 字段：claimExample，得到一个索赔详情示例
     *
     * @param obj JSONObject
     *
     * @return claimExample
     */
    @SuppressWarnings("unchecked")
    public static BXClaimExample getClaimExampleObj(JSONObject obj){
        BXClaimExample ret = null ;
        try{
            Object o = obj == null ? null : ( obj.get(FIELD_CLAIMEXAMPLE )) ;
            // JsonConverter turns the stored JSON into a BXClaimExample. Any exception is printed
            // and gives null, so callers cannot tell a bad value from an absent one.
            ret = (BXClaimExample) JsonConverter.jsonObjectToObject(o, BXClaimExample.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return ret ;
    }

    /**
     * 字段：claimExample，得到一个索赔详情示例
     *
     * @return claimExample
     */
    @SuppressWarnings("unchecked")
    public static BXClaimExample claimExampleFrom(RpcJsonProvider provider){
        // Reads the provider's RPC JSON object, so the value is decoded fresh each call, with no
        // cache.
        BXClaimExample ret = provider == null ? null : getClaimExampleObj(provider._getRpcJSONObject());
        return ret != null ? ret : null ;
    }

    /**
     * 字段：claimExample，得到一个索赔详情示例
     *
     * @param holder JSONObject
     */
    public static void setClaimExample(BXClaimExample value, JSONObject holder){
        if(holder == null){
            return ;
        }
        try{
            // A null value removes the key rather than storing JSON null, so the field then
            // disappears from mObj and from toString output.
            if(value == null){
                holder.remove(FIELD_CLAIMEXAMPLE);
                return ;
            }
            // Stores the nested message's raw-name object rather than the wrapper, so the holder
            // carries plain JSON.
            holder.put(FIELD_CLAIMEXAMPLE, (value == null ? null : value._getAsObject(false)));
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * 字段：claimExample，得到一个索赔详情示例
     */
    public void setClaimExample(BXClaimExample value){
        mChanged = true;
        checkAndCreate();
        // The wrapper is cached as given, so getClaimExample returns this same instance without
        // decoding; a null value removes the cache entry instead.
        _setToCache("claimExample", value);
        BXClaimInsuranceDescription.setClaimExample(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_CLAIMEXAMPLE);
        }
    }

    //  index holderEmail ( holderEmail )| java.lang.String
    /**
     * 字段：holderEmail，保险人邮箱
     *
     * @return holderEmail
     */
    @SuppressWarnings("unchecked")
    public String getHolderEmail(){
        if(mObj == null){
            return null ;
        }
        // Follows the same cached-decode pattern as getClaimExample, with String.class as the
        // JsonConverter target.
        String ret = (String)_getFromCache("holderEmail");
        if(ret != null){
            return ret ;
        }
        ret = getHolderEmailObj(mObj);
        _setToCache("holderEmail", ret);
        return ret != null ? ret : null ;
    }

    public static String getHolderEmail(JSONObject obj){
        String ret = getHolderEmailObj(obj);
        return ret != null ? ret : null ;
    }

    /**
     * 字段：holderEmail，保险人邮箱
     *
     * @param obj JSONObject
     *
     * @return holderEmail
     */
    @SuppressWarnings("unchecked")
    public static String getHolderEmailObj(JSONObject obj){
        String ret = null ;
        try{
            Object o = obj == null ? null : ( obj.get(FIELD_HOLDEREMAIL )) ;
            ret = (String) JsonConverter.jsonObjectToObject(o, String.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return ret ;
    }

    /**
     * 字段：holderEmail，保险人邮箱
     *
     * @return holderEmail
     */
    @SuppressWarnings("unchecked")
    public static String holderEmailFrom(RpcJsonProvider provider){
        String ret = provider == null ? null : getHolderEmailObj(provider._getRpcJSONObject());
        return ret != null ? ret : null ;
    }

    /**
     * 字段：holderEmail，保险人邮箱
     *
     * @param holder JSONObject
     */
    public static void setHolderEmail(String value, JSONObject holder){
        if(holder == null){
            return ;
        }
        try{
            if(value == null){
                holder.remove(FIELD_HOLDEREMAIL);
                return ;
            }
            // The string is stored directly, with no JsonConverter step, so getHolderEmail later
            // reads back the same text.
            holder.put(FIELD_HOLDEREMAIL, value);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * 字段：holderEmail，保险人邮箱
     */
    public void setHolderEmail(String value){
        mChanged = true;
        checkAndCreate();
        // The cache and mObj both hold the value before the observer runs, so a listener that
        // calls getHolderEmail sees the new value.
        _setToCache("holderEmail", value);
        BXClaimInsuranceDescription.setHolderEmail(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_HOLDEREMAIL);
        }
    }

    //  index notReceiveEmailJumpUrl ( notReceiveEmailJumpUrl )| java.lang.String
    /**
     * 字段：notReceiveEmailJumpUrl，没有接受到保险人邮箱的跳转链接
     *
     * @return notReceiveEmailJumpUrl
     */
    @SuppressWarnings("unchecked")
    public String getNotReceiveEmailJumpUrl(){
        if(mObj == null){
            return null ;
        }
        // Follows the same pattern: a cached value wins, otherwise the value is decoded from mObj
        // and cached only when non-null.
        String ret = (String)_getFromCache("notReceiveEmailJumpUrl");
        if(ret != null){
            return ret ;
        }
        ret = getNotReceiveEmailJumpUrlObj(mObj);
        _setToCache("notReceiveEmailJumpUrl", ret);
        return ret != null ? ret : null ;
    }

    public static String getNotReceiveEmailJumpUrl(JSONObject obj){
        String ret = getNotReceiveEmailJumpUrlObj(obj);
        return ret != null ? ret : null ;
    }

    /**
     * 字段：notReceiveEmailJumpUrl，没有接受到保险人邮箱的跳转链接
     *
     * @param obj JSONObject
     *
     * @return notReceiveEmailJumpUrl
     */
    @SuppressWarnings("unchecked")
    public static String getNotReceiveEmailJumpUrlObj(JSONObject obj){
        String ret = null ;
        try{
            Object o = obj == null ? null : ( obj.get(FIELD_NOTRECEIVEEMAILJUMPURL )) ;
            ret = (String) JsonConverter.jsonObjectToObject(o, String.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return ret ;
    }

    /**
     * 字段：notReceiveEmailJumpUrl，没有接受到保险人邮箱的跳转链接
     *
     * @return notReceiveEmailJumpUrl
     */
    @SuppressWarnings("unchecked")
    public static String notReceiveEmailJumpUrlFrom(RpcJsonProvider provider){
        String ret = provider == null ? null : getNotReceiveEmailJumpUrlObj(provider._getRpcJSONObject());
        return ret != null ? ret : null ;
    }

    /**
     * 字段：notReceiveEmailJumpUrl，没有接受到保险人邮箱的跳转链接
     *
     * @param holder JSONObject
     */
    public static void setNotReceiveEmailJumpUrl(String value, JSONObject holder){
        if(holder == null){
            return ;
        }
        try{
            if(value == null){
                // Same rule as the other static setters: a null value deletes the key instead of
                // storing JSON null.
                holder.remove(FIELD_NOTRECEIVEEMAILJUMPURL);
                return ;
            }
            holder.put(FIELD_NOTRECEIVEEMAILJUMPURL, value);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * 字段：notReceiveEmailJumpUrl，没有接受到保险人邮箱的跳转链接
     */
    public void setNotReceiveEmailJumpUrl(String value){
        mChanged = true;
        checkAndCreate();
        // Same order as setHolderEmail: first the cache, then mObj, then the observer with
        // FIELD_NOTRECEIVEEMAILJUMPURL.
        _setToCache("notReceiveEmailJumpUrl", value);
        BXClaimInsuranceDescription.setNotReceiveEmailJumpUrl(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_NOTRECEIVEEMAILJUMPURL);
        }
    }

/**
 * <li>claimExample：得到一个索赔详情示例，com.sollevia.bxs.model.claim.BXClaimExample</li>
 * <li>holderEmail：保险人邮箱，java.lang.String</li>
 * <li>notReceiveEmailJumpUrl：没有接受到保险人邮箱的跳转链接，java.lang.String</li>
 */
}
