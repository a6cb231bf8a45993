/*
 * Wraps a fastjson JSONObject (mObj) that holds four wiki fields, content, jumpUrl, title and
 * wikiId, and gives typed getters and setters over it. An instance is filled through convertFrom,
 * which accepts a JSONObject, another ConvertibleMessage or a JSON string starting with "{"; the
 * createFrom factories return null when that fails. Getters read through a per-instance value
 * cache, which the setters, _setField, merge and convertFrom update or clear, so that cached
 * values match mObj. Setters raise mChanged and notify the optional ChangeObserver. Static maps of
 * field types and name pairs are built once, lazily, under the class lock.
 */
package com.sollevia.bxs.model.search;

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
 * WIKI信息
 */
public class BXWikiInfo implements ConvertibleMessage , RpcJsonProvider , Serializable , Cloneable {

    /*************************** fields begin **************************/

    /**
     * 字段content原始名: content <br/>
     * 字段content类型: class java.lang.String <br/>
     */
    public static final String FIELD_CONTENT = "content";
    /**
     * Each _CONFUSION constant holds the same text as its raw counterpart, so both name maps built
     * in checkAndInitial map every field name to itself.
     */
    public static final String FIELD_CONTENT_CONFUSION = "content";

    /**
     * 字段jumpUrl原始名: jumpUrl <br/>
     * 字段jumpUrl类型: class java.lang.String <br/>
     */
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";

    /**
     * 字段title原始名: title <br/>
     * 字段title类型: class java.lang.String <br/>
     */
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLE_CONFUSION = "title";

    /**
     * 字段wikiId原始名: wikiId <br/>
     * 字段wikiId类型: class java.lang.Long <br/>
     */
    public static final String FIELD_WIKIID = "wikiId";
    /**
     * wikiId is the only Long field; the other three are Strings.
     */
    public static final String FIELD_WIKIID_CONFUSION = "wikiId";
    /*************************** fields end **************************/

    protected boolean mChanged;
    /**
     * Backing JSON; null until convertFrom, a setter, _setField, merge or _getAsObject creates it,
     * and handed out by reference from _getRawJSONObject, _getRpcJSONObject and _getAsObject
     * without needClone.
     */
    protected JSONObject mObj;
    /**
     * Optional listener; typed setters and _setField pass the field name, merge passes null.
     */
    protected ChangeObserver mObserver;
    /**
     * Created on the first non-null cache write and keyed by raw field name; ConcurrentHashMap
     * rejects null values, which is why _setToCache removes a key instead of storing null.
     */
    private ConcurrentHashMap<String , Object> mValueCache = null;
    /**
     * Field name to declared Java type; whether this map is null is the test that checkAndInitial
     * uses to decide if the static maps are built.
     */
    private static HashMap<String , Class<?>> mFieldTypeMap;
    /**
     * checkAndInitial creates this map but puts no entries in it, so generic type lookups return
     * null for every name.
     */
    private static HashMap<String , Class<?>[]> mGenricFieldTypeMap;
    /**
     * Raw name to confusion name; its key set is what _getAllFields reports.
     */
    private static HashMap<String , String> mFieldToConfusionMap;
    private static HashMap<String , String> mConfusionToFieldMap;
    private static final boolean mHasConfusionField = false;

    /**
     * The whole check-and-build runs inside the class lock, so concurrent first callers wait and
     * then return at the null test; every reader of the static maps calls this first.
     */
    private static void checkAndInitial(){
        synchronized (BXWikiInfo.class) {
            if ( mFieldTypeMap != null ){
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();

            mFieldTypeMap = new HashMap<>();

            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            // The two name maps are inverses of each other; a new field needs an entry in both and
            // in mFieldTypeMap.
            mFieldToConfusionMap.put(FIELD_CONTENT , FIELD_CONTENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL , FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE , FIELD_TITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_WIKIID , FIELD_WIKIID_CONFUSION);

            mConfusionToFieldMap.put(FIELD_CONTENT_CONFUSION , FIELD_CONTENT);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION , FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION , FIELD_TITLE);
            mConfusionToFieldMap.put(FIELD_WIKIID_CONFUSION , FIELD_WIKIID);

            /*************************** fields begin **************************/

            mFieldTypeMap.put(FIELD_CONTENT , java.lang.String.class );
            mFieldTypeMap.put(FIELD_JUMPURL , java.lang.String.class );
            mFieldTypeMap.put(FIELD_TITLE , java.lang.String.class );
            // These types are what _getFieldType reports, e.g. "wikiId" gives Long.class.
            mFieldTypeMap.put(FIELD_WIKIID , java.lang.Long.class );

            /*************************** fields end **************************/

        }
    }

    /**
     * A null name returns null before the maps are even built.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
        if ( fieldName == null ){
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Leaves mObj null, so typed getters return null and toString gives "{}".
     */
    public BXWikiInfo(){

    }

    /**
     * No clone is made, so the instance keeps the caller's JSONObject by reference and later
     * setters write into it.
     */
    public BXWikiInfo(JSONObject obj , boolean isConfusion){
        this(obj , isConfusion , false);
    }

    /**
     * The convertFrom result is ignored; on null or unsupported input the instance just stays
     * empty.
     */
    public BXWikiInfo(JSONObject obj , boolean isConfusion , boolean needClone){
        this();
        convertFrom(obj , isConfusion , needClone);
    }

    public BXWikiInfo(ConvertibleMessage msg){
        this(msg , false , false);
    }

    public BXWikiInfo(ConvertibleMessage msg , boolean isConfusion){
        this(msg , isConfusion , false);
    }

    /**
     * For a message source isConfusion has no effect; convertFrom always asks the source for its
     * raw object.
     */
    public BXWikiInfo(ConvertibleMessage msg , boolean isConfusion , boolean needClone){
        this();
        convertFrom(msg , isConfusion , needClone);
    }

    public static BXWikiInfo createFrom(JSONObject obj , boolean isConfusion){
        return createFrom(obj , isConfusion , false);
    }

    public static BXWikiInfo createFrom(ConvertibleMessage msg){
        return createFrom(msg , false , false);
    }

    public static BXWikiInfo createFrom(ConvertibleMessage msg , boolean isConfusion){
        return createFrom(msg , isConfusion , false);
    }

    /**
     * Unlike the constructors, the factories return null rather than an empty instance when
     * conversion fails.
     */
    public static BXWikiInfo createFrom(ConvertibleMessage msg , boolean isConfusion , boolean needClone){
        BXWikiInfo ret = new BXWikiInfo();
        boolean suc = ret.convertFrom( msg , isConfusion , needClone);
        if ( suc ){
            return ret;
        }
        return null;
    }

    public static BXWikiInfo createFrom(JSONObject obj , boolean isConfusion , boolean needClone){
        BXWikiInfo ret = new BXWikiInfo();
        boolean suc = ret.convertFrom( obj , isConfusion , needClone);
        if ( suc ){
            return ret;
        }
        return null;
    }

    /**
     * Dispatch on the runtime type happens inside convertFrom; e.g. the String "[1]" gives null
     * because it does not start with "{".
     */
    public static BXWikiInfo createFrom(Object obj , boolean isConfusion , boolean needClone){
        BXWikiInfo ret = new BXWikiInfo();
        boolean suc = ret.convertFrom( obj , isConfusion , needClone);
        if ( suc ){
            return ret;
        }
        return null;
    }

    public static BXWikiInfo createFrom(String json){
        return createFrom(json , false , false);
    }

    public static BXWikiInfo createFrom(String json , boolean isConfusion){
        return createFrom(json , isConfusion , false);
    }

    /**
     * Example: createFrom("{\"title\":\"a\"}") gives an instance whose getTitle() is "a", while ""
     * or " {}" (leading space) give null, and a parse failure caught as JSONException also gives
     * null.
     */
    public static BXWikiInfo createFrom(String json , boolean isConfusion , boolean needClone){
        BXWikiInfo ret = new BXWikiInfo();
        boolean suc = ret.convertFrom( json , isConfusion , needClone);
        if ( suc ){
            return ret;
        }
        return null;
    }

    /**
     * Empties the map but keeps it allocated.
     */
    protected void _clearCache(){
        if (mValueCache != null){
            mValueCache.clear();
        }
    }

    @Override
    public boolean _setField(String name, Object value) {
        mChanged = true;
        //向json对象赋值。如果原始对象空，则会实例化它。
        checkAndCreate();
        _setToCache(name, null);
        try {
            mObj.put(name , value == null ? null : JsonConverter.objectToJSONObject(value , value.getClass() , false ));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }

    /**
     * Returns the input itself, or its clone when needClone is set; no key is renamed, which fits
     * the identical name pairs.
     */
    public JSONObject confusionToRawObject(JSONObject obj , boolean needClone) {
        if ( obj == null ){
            return obj;
        }
        if ( needClone ){
            return (JSONObject) obj.clone();
        }
        return obj;
    }

    /**
     * Same behaviour as confusionToRawObject; _getAsObject uses it for the isConfusion path.
     */
    public JSONObject toConfusionObject(JSONObject obj , boolean needClone) {
        if ( obj == null ){
            return obj;
        }
        if ( needClone ){
            return (JSONObject) obj.clone();
        }
        return obj;
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return (JSONObject)_getAsObject(isConfusion , false);
    }

    /**
     * _getDefalutField returns null in this class, so this returns null before any conversion; the
     * same holds for _getAsString.
     */
    @Override
    public Number _getAsNumber() {
        String defField = _getDefalutField();
        if( defField == null ){
            return null;
        }
        try {
            return (Number)JsonConverter.jsonObjectToObject(_getField(defField) , Number.class , null , 0 , false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion , false);
    }

    /**
     * Unlike _getField, this creates an empty mObj when there is none, so a read can allocate the
     * backing object. Without needClone the caller gets mObj itself, and writes through it reach
     * neither the value cache nor mChanged.
     */
    @Override
    public Object _getAsObject(boolean isConfusion , boolean needClone) {

        if ( mObj == null ){
            checkAndCreate();
            return needClone ? mObj.clone() : mObj;
        }

        if ( !isConfusion ){
            return needClone ? mObj.clone() : mObj;
        }

        return toConfusionObject(mObj , needClone);
    }

    @Override
    public String _getAsString() {
        String defField = _getDefalutField();
        if( defField == null ){
            return null;
        }
        try {
            return (String)JsonConverter.jsonObjectToObject(_getField(defField) , String.class , null , 0 , false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * For the four known fields the answer equals rawName; any other name gives null.
     */
    public String _getConfusionName(String rawName){
        checkAndInitial();
        String ret =  mFieldToConfusionMap.get(rawName);
        if ( ret != null ){
            return ret;
        }
        return null;
    }

    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Null means no default field, which makes _getAsNumber and _getAsString return null.
     */
    @Override
    public String _getDefalutField() {

        return null;
    }

    @Override
    public Object _getField(String name) {
        if ( mObj == null ){
            return null;
        }
        return mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String name){
        if ( name == null ){
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    /**
     * Null means both "no cache yet" and "not cached", so the typed getters treat null as a miss.
     */
    protected Object _getFromCache(String name){
        if ( mValueCache == null ){
            return null;
        }
        return mValueCache.get(name);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName){
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Edits made through the returned object bypass the value cache, so typed getters keep
     * returning values cached before those edits.
     */
    public JSONObject _getRawJSONObject(){
        return mObj;
    }

    public String _getRawName(String confusionName){
        checkAndInitial();
        String ret =  mConfusionToFieldMap.get(confusionName);
        if ( ret != null ){
            return ret;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject(){
        return mObj;
    }

    /**
     * mObj is swapped and the value cache is cleared. The changed flag is left as it is.
     */
    public BXWikiInfo _setJSONObject(JSONObject obj) {
        _clearCache();
        // obj may be null, after which getters return null and toString gives "{}".
        mObj = obj;
        return this;
    }

    /**
     * Replaces any earlier observer; null turns notifications off.
     */
    public void _setObjectObserver(ChangeObserver observer) {
        this.mObserver = observer;
    }

    /**
     * A null value evicts the entry; the map is created only when there is a non-null value to
     * store, so evicting before any caching does nothing.
     */
    protected void _setToCache(String name , Object value){
        if ( mValueCache == null ){
            if ( value == null ){
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if ( value == null ){
            mValueCache.remove(name);
        }else{
            mValueCache.put(name, value);
        }
    }

    protected void checkAndCreate(){
        if ( mObj == null ){
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone(){
        return new BXWikiInfo( mObj , false , true );
    }

    public BXWikiInfo cloneThis(){
        return (BXWikiInfo)clone();
    }

    @Override
    public boolean convertFrom(Object object) {
        return convertFrom(object , false , false);
    }

    @Override
    public boolean convertFrom(Object object, boolean isConfusion) {
        return convertFrom(object , isConfusion , false);
    }

    @Override
    public boolean convertFrom(Object object , boolean isConfusion , boolean needClone) {
        if ( object == null ){
            return false;
        }
        // Reset as soon as the input is non-null, so even a String that fails to parse clears the
        // flag while the old mObj stays.
        mChanged = false;
        if ( object instanceof JSONObject ) {
            _clearCache();
            JSONObject jsonObj = (JSONObject) object;
            // With isConfusion any clone is made by confusionToRawObject; otherwise it is made
            // here, and without needClone the instance shares the caller's object.
            if ( isConfusion ){
                jsonObj = confusionToRawObject( jsonObj , needClone );
            }else if( needClone ) {
                jsonObj = (JSONObject) jsonObj.clone();
            }
            mObj = jsonObj;
            return true;
        } else if ( object instanceof ConvertibleMessage) {
            _clearCache();
            ConvertibleMessage msgObj = (ConvertibleMessage) object;
            // The source's _getAsObject decides what comes back, and the cast requires a
            // JSONObject.
            mObj = (JSONObject) msgObj._getAsObject(false , needClone);
            return true;
        } else if ( object instanceof String) {
            String strObj = (String) object;
            // Only text starting with "{" is parsed; e.g. "null" or "[]" return false with cache
            // and mObj untouched.
            if (strObj.startsWith("{")) {
                _clearCache();
                JSONObject jsonObj;
                try {
                    jsonObj = JSONObject.parseObject(strObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if ( isConfusion ){
                    jsonObj = confusionToRawObject( jsonObj , needClone );
                }else if( needClone ) {
                    jsonObj = (JSONObject) jsonObj.clone();
                }
                mObj = jsonObj;
                return true;
            }
            return false;
        }else{
            return false;
        }
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage moduleObj) {
        if ( moduleObj == null ){
            moduleObj = this;
        }
        return convertFrom( moduleObj._getAsObject(true) , true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage msg){
        return convertTo(msg , false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage msg , boolean needClone){
        if ( msg == null ){
            return false;
        }
        return msg.convertFrom(mObj , false , needClone);
    }

    /**
     * Null for a null obj, a missing key or a value that fails conversion.
     */
    public static String getContent(JSONObject obj){
        String ret = getContentObj( obj );
        if ( ret != null ){
            return ret;
        }
        return null;
    }

    /**
     * Conversion errors are printed and swallowed, so callers cannot tell a missing key from a
     * value that failed to convert.
     */
    public static String getContentObj(JSONObject obj){
        String ret = null;
        try {
            ret = (String) JsonConverter.jsonObjectToObject((obj==null?null:obj.get(FIELD_CONTENT)) , java.lang.String.class , null , 0 , false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Cache first, then decode from mObj; a null result evicts rather than being cached, so a
     * missing field is decoded again on each call.
     */
    public String getContent(){
        if ( mObj == null ){
            return null;
        }
        Object ret1 = _getFromCache(BXWikiInfo.FIELD_CONTENT);
        if ( ret1 != null ){
            return (String)ret1;
        }
        String ret2 = getContentObj( mObj );
        _setToCache(BXWikiInfo.FIELD_CONTENT, ret2);
        if ( ret2 != null ){
            return ret2;
        }
        return null;
    }

    public static String getJumpUrl(JSONObject obj){
        String ret = getJumpUrlObj( obj );
        if ( ret != null ){
            return ret;
        }
        return null;
    }

    public static String getJumpUrlObj(JSONObject obj){
        String ret = null;
        try {
            ret = (String) JsonConverter.jsonObjectToObject((obj==null?null:obj.get(FIELD_JUMPURL)) , java.lang.String.class , null , 0 , false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Same cache-then-decode flow as getContent, for jumpUrl.
     */
    public String getJumpUrl(){
        if ( mObj == null ){
            return null;
        }
        Object ret1 = _getFromCache(BXWikiInfo.FIELD_JUMPURL);
        if ( ret1 != null ){
            return (String)ret1;
        }
        String ret2 = getJumpUrlObj( mObj );
        _setToCache(BXWikiInfo.FIELD_JUMPURL, ret2);
        if ( ret2 != null ){
            return ret2;
        }
        return null;
    }

    public static String getTitle(JSONObject obj){
        String ret = getTitleObj( obj );
        if ( ret != null ){
            return ret;
        }
        return null;
    }

    public static String getTitleObj(JSONObject obj){
        String ret = null;
        try {
            ret = (String) JsonConverter.jsonObjectToObject((obj==null?null:obj.get(FIELD_TITLE)) , java.lang.String.class , null , 0 , false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Same cache-then-decode flow, for title.
     */
    public String getTitle(){
        if ( mObj == null ){
            return null;
        }
        Object ret1 = _getFromCache(BXWikiInfo.FIELD_TITLE);
        if ( ret1 != null ){
            return (String)ret1;
        }
        String ret2 = getTitleObj( mObj );
        _setToCache(BXWikiInfo.FIELD_TITLE, ret2);
        if ( ret2 != null ){
            return ret2;
        }
        return null;
    }

    public static Long getWikiId(JSONObject obj){
        Long ret = getWikiIdObj( obj );
        if ( ret != null ){
            return ret;
        }
        return null;
    }

    /**
     * The stored value goes through JsonConverter to Long; a value it cannot turn into a Long
     * yields null.
     */
    public static Long getWikiIdObj(JSONObject obj){
        Long ret = null;
        try {
            ret = (Long) JsonConverter.jsonObjectToObject((obj==null?null:obj.get(FIELD_WIKIID)) , java.lang.Long.class , null , 0 , false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * A cached Long is returned without decoding; otherwise it is decoded from mObj and cached
     * when non-null.
     */
    public Long getWikiId(){
        if ( mObj == null ){
            return null;
        }
        Object ret1 = _getFromCache(BXWikiInfo.FIELD_WIKIID);
        if ( ret1 != null ){
            return (Long)ret1;
        }
        Long ret2 = getWikiIdObj( mObj );
        _setToCache(BXWikiInfo.FIELD_WIKIID, ret2);
        if ( ret2 != null ){
            return ret2;
        }
        return null;
    }

    /**
     * True after any typed setter, _setField or merge; only convertFrom clears it, and a clone
     * starts false.
     */
    public boolean hasChanged(){
        return mChanged;
    }

    /**
     * Copies the top-level keys of json into mObj, overwriting equal keys and keeping the rest.
     * E.g. mObj {title:"a", wikiId:1} merged with {title:"b"} becomes {title:"b", wikiId:1}. The
     * cache is cleared first, so getters re-read every field.
     */
    public boolean merge(JSONObject json, boolean isConfusion){
        if ( json == null ){
            return false;
        }
        // Set before the try, so it stays true even if the merge throws.
        mChanged = true;
        try {
            _clearCache();
            if ( isConfusion ){
                json = confusionToRawObject(json, false);
            }
            checkAndCreate();
            Set<String> ts = json.keySet();
            for(String t : ts){
                // Values are copied as they are, without JsonConverter, so nested objects are
                // shared with json.
                mObj.put(t , json.get(t));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(ConvertibleMessage moduleObj){
        if ( moduleObj == null ){
            return false;
        }
        return merge( (JSONObject)moduleObj._getAsObject(false)  , false);
    }

    /**
     * A null value removes the key rather than storing a JSON null; a null obj makes this a no-op.
     */
    public static void setContent(String value , JSONObject obj) {
        if ( obj == null ){
            return;
        }
        try {
            if ( value == null ){
                obj.remove(FIELD_CONTENT);
            }else{
                obj.put(FIELD_CONTENT , value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cache gets the value directly, so the next getContent() returns it without decoding; a
     * null value evicts the entry and removes the key.
     */
    public void setContent(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(BXWikiInfo.FIELD_CONTENT, value);
        setContent(value , mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_CONTENT);
        }
    }

    public static void setJumpUrl(String value , JSONObject obj) {
        if ( obj == null ){
            return;
        }
        try {
            if ( value == null ){
                obj.remove(FIELD_JUMPURL);
            }else{
                obj.put(FIELD_JUMPURL , value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same write order as setContent: flag, backing object, cache, JSON, then observer.
     */
    public void setJumpUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(BXWikiInfo.FIELD_JUMPURL, value);
        setJumpUrl(value , mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }
    }

    public static void setTitle(String value , JSONObject obj) {
        if ( obj == null ){
            return;
        }
        try {
            if ( value == null ){
                obj.remove(FIELD_TITLE);
            }else{
                obj.put(FIELD_TITLE , value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same write order as setContent, for title.
     */
    public void setTitle(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(BXWikiInfo.FIELD_TITLE, value);
        setTitle(value , mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLE);
        }
    }

    /**
     * Same null handling as setContent: null removes the key and a null obj does nothing.
     */
    public static void setWikiId(Long value , JSONObject obj) {
        if ( obj == null ){
            return;
        }
        try {
            if ( value == null ){
                obj.remove(FIELD_WIKIID);
            }else{
                obj.put(FIELD_WIKIID , value == null?null:value.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Long is cached as given, so getWikiId returns that same object until the cache is
     * cleared.
     */
    public void setWikiId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(BXWikiInfo.FIELD_WIKIID, value);
        setWikiId(value , mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_WIKIID);
        }
    }

    /**
     * Same text as toString.
     */
    public String toJSONString(){
        return toString();
    }

    @Override
    public String toString(){
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

    /**
     * Reads the field from any RpcJsonProvider's JSON without building a BXWikiInfo or using a
     * cache; a null provider gives null.
     */
    public static String contentFrom(RpcJsonProvider obj){

        String resolvedObj = obj == null ? null : BXWikiInfo.getContentObj( obj._getRpcJSONObject() );
        if ( resolvedObj != null ){
            return resolvedObj;
        }
        return null;
    }

    public static String jumpUrlFrom(RpcJsonProvider obj){

        String resolvedObj = obj == null ? null : BXWikiInfo.getJumpUrlObj( obj._getRpcJSONObject() );
        if ( resolvedObj != null ){
            return resolvedObj;
        }
        return null;
    }

    public static String titleFrom(RpcJsonProvider obj){

        String resolvedObj = obj == null ? null : BXWikiInfo.getTitleObj( obj._getRpcJSONObject() );
        if ( resolvedObj != null ){
            return resolvedObj;
        }
        return null;
    }

    /**
     * Same as contentFrom, but decodes wikiId as a Long.
     */
    public static Long wikiIdFrom(RpcJsonProvider obj){

        Long resolvedObj = obj == null ? null : BXWikiInfo.getWikiIdObj( obj._getRpcJSONObject() );
        if ( resolvedObj != null ){
            return resolvedObj;
        }
        return null;
    }

}
