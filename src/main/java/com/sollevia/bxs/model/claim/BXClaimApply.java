/*
 * Wraps one claim-application record held as a fastjson JSONObject (mObj) and exposes its ten
 * fields through typed accessors. Instance setters write through to mObj and keep the caller's
 * value in a per-instance cache. Instance getters read that cache first, otherwise decode from
 * mObj with JsonConverter and cache a non-null result; static overloads do the same conversions on
 * any JSONObject or RpcJsonProvider without caching. Whole records enter through convertFrom or
 * merge and leave through _getAsObject, convertTo and toString. Static name, type and element-type
 * maps are built once under the class lock; the "confusion" names equal the raw ones, so confusion
 * conversions only copy or pass the object through.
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
 * 理赔申请
 */
public class BXClaimApply implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    /**
     * Maps each field name to its confusion name and is filled by checkAndInitial; every entry
     * maps a name to itself. Its key set is also the field list returned by _getAllFields.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Reverse lookup used by _getRawName, filled with the same identical pairs as the forward map.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static final boolean mHasConfusionField = false;
    /**
     * Declared Java type per field, read by _getFieldType. checkAndInitial treats this map being
     * non-null as "already built", so it must stay the flag for initialization.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Element types for the three list fields, handed to JsonConverter so list items decode to
     * BXClaimBeneficiary, Long or BXClaimEnsureTypeDoc; scalar fields have no entry and look up as
     * null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * JSON keys of the record. Getters and checkAndInitial use these constants, while the setters
     * write the same keys as string literals, so renaming a key means changing both places.
     */
    public static final String FIELD_INJUREDTIME =  "injuredTime"; //意外出险时间
    public static final String FIELD_INJUREDREASON =  "injuredReason"; //出险原因
    public static final String FIELD_INSURANCETYPE =  "insuranceType"; //出险类型
    public static final String FIELD_TYPEDOCLIST =  "typeDocList"; //申请某一个责任
    public static final String FIELD_EMAIL =  "email"; //邮箱
    public static final String FIELD_BENEFICIARYLIST =  "beneficiaryList"; //受益人列表
    public static final String FIELD_POLICYUUID =  "policyUuid"; //出险对应保单uuid
    public static final String FIELD_CLAIMORDER =  "claimOrder"; //理赔单号
    public static final String FIELD_SOURCETYPE =  "sourceType";
    public static final String FIELD_CLAIMTYPELIST =  "claimTypeList"; //申请哪几个责任
    /**
     * Each confusion constant holds the same string as its raw key, which is why converting
     * between the two forms never renames a key.
     */
    public static final String FIELD_INJUREDTIME_CONFUSION =  "injuredTime"; //意外出险时间
    public static final String FIELD_INJUREDREASON_CONFUSION =  "injuredReason"; //出险原因
    public static final String FIELD_INSURANCETYPE_CONFUSION =  "insuranceType"; //出险类型
    public static final String FIELD_TYPEDOCLIST_CONFUSION =  "typeDocList"; //申请某一个责任
    public static final String FIELD_EMAIL_CONFUSION =  "email"; //邮箱
    public static final String FIELD_BENEFICIARYLIST_CONFUSION =  "beneficiaryList"; //受益人列表
    public static final String FIELD_POLICYUUID_CONFUSION =  "policyUuid"; //出险对应保单uuid
    public static final String FIELD_CLAIMORDER_CONFUSION =  "claimOrder"; //理赔单号
    public static final String FIELD_SOURCETYPE_CONFUSION =  "sourceType";
    public static final String FIELD_CLAIMTYPELIST_CONFUSION =  "claimTypeList"; //申请哪几个责任
    /**
     * Decoded field values keyed by field name, created on the first non-null store. A
     * ConcurrentHashMap cannot hold null values, so a missing entry is how "not cached" is
     * represented.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;


    /**
     * Static readers like this one decode straight from the provider's RPC JSON on every call,
     * with no cache; a null provider, a missing key and a failed conversion all give null.
     */
    static public List<BXClaimBeneficiary> beneficiaryListFrom(RpcJsonProvider provider){
    List<BXClaimBeneficiary> value;
    if(provider == null){
        value = null;
    }else{
        // For a BXClaimApply provider with nothing loaded, _getRpcJSONObject returns null, which
        // the decoder accepts and answers with null.
        value = getBeneficiaryListObj(provider._getRpcJSONObject());
    }
    if( value != null ){
        return value;
    }
    return null;
    }
    static public String claimOrderFrom(RpcJsonProvider provider){
    String value;
    if(provider == null){
        value = null;
    }else{
        value = getClaimOrderObj(provider._getRpcJSONObject());
    }
    if( value != null ){
        return value;
    }
    return null;
    }
    static public List<Long> claimTypeListFrom(RpcJsonProvider provider){
    List<Long> value;
    if(provider == null){
        value = null;
    }else{
        value = getClaimTypeListObj(provider._getRpcJSONObject());
    }
    if( value != null ){
        return value;
    }
    return null;
    }
    static public String emailFrom(RpcJsonProvider provider){
    String value;
    if(provider == null){
        value = null;
    }else{
        value = getEmailObj(provider._getRpcJSONObject());
    }
    if( value != null ){
        return value;
    }
    return null;
    }
    static public String injuredReasonFrom(RpcJsonProvider provider){
    String value;
    if(provider == null){
        value = null;
    }else{
        value = getInjuredReasonObj(provider._getRpcJSONObject());
    }
    if( value != null ){
        return value;
    }
    return null;
    }
    static public Long injuredTimeFrom(RpcJsonProvider provider){
    Long value;
    if(provider == null){
        value = null;
    }else{
        value = getInjuredTimeObj(provider._getRpcJSONObject());
    }
    if( value != null ){
        return value;
    }
    return null;
    }
    static public Integer insuranceTypeFrom(RpcJsonProvider provider){
    Integer value;
    if(provider == null){
        value = null;
    }else{
        value = getInsuranceTypeObj(provider._getRpcJSONObject());
    }
    if( value != null ){
        return value;
    }
    return null;
    }
    static public String policyUuidFrom(RpcJsonProvider provider){
    String value;
    if(provider == null){
        value = null;
    }else{
        value = getPolicyUuidObj(provider._getRpcJSONObject());
    }
    if( value != null ){
        return value;
    }
    return null;
    }
    static public Integer sourceTypeFrom(RpcJsonProvider provider){
    Integer value;
    if(provider == null){
        value = null;
    }else{
        value = getSourceTypeObj(provider._getRpcJSONObject());
    }
    if( value != null ){
        return value;
    }
    return null;
    }
    static public List<BXClaimEnsureTypeDoc> typeDocListFrom(RpcJsonProvider provider){
    List<BXClaimEnsureTypeDoc> value;
    if(provider == null){
        value = null;
    }else{
        value = getTypeDocListObj(provider._getRpcJSONObject());
    }
    if( value != null ){
        return value;
    }
    return null;
    }
    
    /**
     * Fills a fresh instance and returns it only when convertFrom accepts the input. Null, an
     * unsupported type, a string not starting with "{" or malformed JSON give null rather than an
     * empty object. forceCopy makes the instance take a copy instead of sharing the caller's
     * JSONObject.
     */
    static public BXClaimApply createFrom(Object arg, boolean confusion/*是否是混淆后数据*/, boolean forceCopy){
        BXClaimApply copied = new BXClaimApply();
        if(copied.convertFrom(arg, confusion, forceCopy)){
            return copied;
        }
        return null;
    }
    
    static public BXClaimApply createFrom(ConvertibleMessage cm){
        return createFrom(cm, false, false);
    } 
    
    static public BXClaimApply createFrom(ConvertibleMessage cm, boolean confusion/*是否是混淆后数据*/){
        return createFrom(cm, confusion, false);
    }
    
    static public BXClaimApply createFrom(ConvertibleMessage cm, boolean confusion/*是否是混淆后数据*/, boolean forceCopy){
        // Casting to Object routes the typed overload to the general createFrom instead of back
        // into itself.
        return createFrom((Object)cm, confusion, forceCopy);
    }
    
    static public BXClaimApply createFrom(JSONObject json, boolean confusion/*是否是混淆后数据*/){
        return createFrom(json, confusion, false);
    }
    
    static public BXClaimApply createFrom(JSONObject json, boolean confusion/*是否是混淆后数据*/, boolean forceCopy){
        return createFrom((Object)json, confusion, forceCopy);
    }
    
    /**
     * Defaults are plain form and no copy; a parsed string yields a new JSONObject that no caller
     * holds.
     */
    static public BXClaimApply createFrom(String jsonString){
        return createFrom(jsonString, false, false);
    } 
    
    static public BXClaimApply createFrom(String jsonString, boolean confusion/*是否是混淆后数据*/){
        return createFrom(jsonString, confusion, false);
    }
    
    static public BXClaimApply createFrom(String jsonString, boolean confusion/*是否是混淆后数据*/, boolean forceCopy){
        return createFrom((Object)jsonString, confusion, forceCopy);
    }

    /**
     * Builds all four static maps once. The null test runs inside the class lock, so a thread
     * arriving during the build waits and then sees finished maps. Each accessor that reads the
     * maps calls this first and takes the lock on every call.
     */
    static private void checkAndInitial(){
        synchronized (BXClaimApply.class){
            if( mFieldTypeMap != null ){
                return;
            }
            // The maps are assigned before they are filled; readers only see them through this
            // synchronized method, so they never observe a half-filled map.
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
                    mFieldToConfusionMap.put(FIELD_BENEFICIARYLIST, FIELD_BENEFICIARYLIST);
        mFieldToConfusionMap.put(FIELD_CLAIMORDER, FIELD_CLAIMORDER);
        mFieldToConfusionMap.put(FIELD_CLAIMTYPELIST, FIELD_CLAIMTYPELIST);
        mFieldToConfusionMap.put(FIELD_EMAIL, FIELD_EMAIL);
        mFieldToConfusionMap.put(FIELD_INJUREDREASON, FIELD_INJUREDREASON);
        mFieldToConfusionMap.put(FIELD_INJUREDTIME, FIELD_INJUREDTIME);
        mFieldToConfusionMap.put(FIELD_INSURANCETYPE, FIELD_INSURANCETYPE);
        mFieldToConfusionMap.put(FIELD_POLICYUUID, FIELD_POLICYUUID);
        mFieldToConfusionMap.put(FIELD_SOURCETYPE, FIELD_SOURCETYPE);
        mFieldToConfusionMap.put(FIELD_TYPEDOCLIST, FIELD_TYPEDOCLIST);


            mConfusionToFieldMap.put(FIELD_BENEFICIARYLIST, FIELD_BENEFICIARYLIST);
        mConfusionToFieldMap.put(FIELD_CLAIMORDER, FIELD_CLAIMORDER);
        mConfusionToFieldMap.put(FIELD_CLAIMTYPELIST, FIELD_CLAIMTYPELIST);
        mConfusionToFieldMap.put(FIELD_EMAIL, FIELD_EMAIL);
        mConfusionToFieldMap.put(FIELD_INJUREDREASON, FIELD_INJUREDREASON);
        mConfusionToFieldMap.put(FIELD_INJUREDTIME, FIELD_INJUREDTIME);
        mConfusionToFieldMap.put(FIELD_INSURANCETYPE, FIELD_INSURANCETYPE);
        mConfusionToFieldMap.put(FIELD_POLICYUUID, FIELD_POLICYUUID);
        mConfusionToFieldMap.put(FIELD_SOURCETYPE, FIELD_SOURCETYPE);
        mConfusionToFieldMap.put(FIELD_TYPEDOCLIST, FIELD_TYPEDOCLIST);

                    // List fields are registered as raw java.util.List; their element types are
                    // kept in the generic map below.
                    mFieldTypeMap.put(FIELD_BENEFICIARYLIST, java.util.List.class);
        mFieldTypeMap.put(FIELD_CLAIMORDER, String.class);
        mFieldTypeMap.put(FIELD_CLAIMTYPELIST, java.util.List.class);
        mFieldTypeMap.put(FIELD_EMAIL, String.class);
        mFieldTypeMap.put(FIELD_INJUREDREASON, String.class);
        mFieldTypeMap.put(FIELD_INJUREDTIME, Long.class);
        mFieldTypeMap.put(FIELD_INSURANCETYPE, Integer.class);
        mFieldTypeMap.put(FIELD_POLICYUUID, String.class);
        mFieldTypeMap.put(FIELD_SOURCETYPE, Integer.class);
        mFieldTypeMap.put(FIELD_TYPEDOCLIST, java.util.List.class);
        
                    mGenricFieldTypeMap.put(FIELD_BENEFICIARYLIST, new Class[]{ com.sollevia.bxs.model.claim.BXClaimBeneficiary.class });
        mGenricFieldTypeMap.put(FIELD_CLAIMTYPELIST, new Class[]{ Long.class });
        mGenricFieldTypeMap.put(FIELD_TYPEDOCLIST, new Class[]{ com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc.class });

            
        }
    }
    
    /**
     * Static so the static decoders can look up list element types without an instance. A null
     * field gives null, and so does a scalar or unknown field, which JsonConverter then receives
     * as "no element type".
     */
    static public Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }

        checkAndInitial();

        return mGenricFieldTypeMap.get(field);
    }
    
    /**
     * Leaves mObj null; the first setter, _setField, merge or _getAsObject call creates an empty
     * object.
     */
    public BXClaimApply() {}
    
    /**
     * Constructors that take input call convertFrom and ignore its result, so rejected input
     * leaves an empty instance with mObj null, whereas createFrom returns null for the same input.
     */
    public BXClaimApply(JSONObject json, boolean isConfusionObj) {
        this(json, isConfusionObj, false/*isMine*/);
    }
    
    /**
     * With isMine true the instance clones the given object, so later changes to json do not reach
     * it.
     */
    public BXClaimApply(JSONObject json, boolean isConfusionObj/*是否是混淆后数据*/, boolean isMine/*此对象是否独有*/) {
        this();
        convertFrom(json, isConfusionObj, isMine);
    }
    
    public BXClaimApply(ConvertibleMessage from) {
        this(from, false, false);
    }

    public BXClaimApply(ConvertibleMessage from, boolean isConfusionObj) {
        this(from, isConfusionObj, false);
    }

    public BXClaimApply(ConvertibleMessage from, boolean isConfusionObj, boolean isMine) {
        this();
        convertFrom(from, isConfusionObj, isMine);
    }

    /**
     * Unknown names give null; for any of the ten fields the result equals the input.
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String value;
        value = mFieldToConfusionMap.get(fieldName);
        if (value != null) {
            return value;
        }
        return null;
    }


    /**
     * Reverse of _getConfusionName with the same result for known names and null for unknown ones.
     */
    public String _getRawName(String fieldName) {
        checkAndInitial();

        String value;
        value = mConfusionToFieldMap.get(fieldName);
        if (value != null) {
            return value;
        }
        return null;
    }


    /**
     * This is the key view of the static map shared by every instance; removing from it would drop
     * the field for all instances, so callers must only read it.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    
    @Override
    public Class<?> _getFieldType(String field) {
        // A null name returns before initialization and never reaches the map.
        if (field == null) {
            return null;
        }

        checkAndInitial();

        return mFieldTypeMap.get(field);
    }
    
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * No key is renamed, because raw and confusion names coincide: the result is the same object,
     * or a clone when forceCopy is set. Null passes through unchanged.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean forceCopy) {
        if (obj == null ) {
            return obj;
        }
        return forceCopy?(JSONObject)obj.clone():obj;
    }


    /**
     * Output-side mirror of confusionToRawObject, with the same copy-or-share rule.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean forceCopy) {
        if (obj == null ) {
            return obj;
        }
        return forceCopy?(JSONObject)obj.clone():obj;
    }

    /**
     * Installs the given object as is, with no copy. The value cache is cleared and mChanged
     * is left untouched, so getters decode values from the new object.
     */
    public BXClaimApply _setJSONObject(JSONObject json){
        _clearCache();
        mObj = json;
        return this;
    }

    /**
     * Returns the live object, not a copy. Edits made through it set no mChanged flag, tell no
     * observer and leave the value cache as it is, so cached getters can keep returning earlier
     * values.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    @Override
    public boolean convertFrom(Object arg) {
        return convertFrom(arg, false, false);
    }

    @Override
    public boolean convertFrom(Object arg, boolean isConfusionObj) {
        return convertFrom(arg, isConfusionObj, false);
    }

    @Override
    public boolean convertFrom(Object arg, boolean isConfusionObj/*数据是否时混淆*/, boolean isMine/*对象是否独有*/) {
        if(arg==null){
            return false;
        }
        mChanged = false;

        // A JSONObject is shared with the caller unless a copy is asked for. With isConfusionObj
        // set, confusionToRawObject decides whether to copy; otherwise isMine alone makes the
        // clone here.
        if( arg instanceof JSONObject){
            _clearCache();

            JSONObject json = (JSONObject) arg;
            if(isConfusionObj){
                json = confusionToRawObject(json, isMine);
            }else if(isMine){
                json = (JSONObject) json.clone();
            }

            mObj = (JSONObject) json;

            return true;
        }else if(arg instanceof ConvertibleMessage ){
            _clearCache();
            ConvertibleMessage cm = (ConvertibleMessage) arg;
            mObj =(JSONObject) cm._getAsObject(false, isMine);

            return true;
        }else if( arg instanceof String){
            String jsonString = (String) arg;
            // Only text whose first character is "{" is parsed. Leading whitespace, an array or any
            // other text returns false and leaves mObj unchanged. Malformed JSON after "{" returns
            // false.
            if( jsonString.startsWith("{")){
                // The cache is cleared before parsing, so a parse failure keeps the old mObj but
                // drops its cached values.
                _clearCache();
                JSONObject json;
                try {
                    json = JSONObject.parseObject(jsonString);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                // The parsed object is referenced by nothing else, so the isMine clone only adds a
                // second copy.
                if(isConfusionObj){
                    json = confusionToRawObject(json, isMine);
                }else if(isMine){
                    json = (JSONObject) json.clone();
                }
                mObj = (JSONObject) json;
                return true;
            }
        }
        // Every other argument type, such as a JSONArray or a number, is rejected without touching
        // mObj or the cache.
        return false;
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage them) {
        return convertFrom((them==null?this:them)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage toMessage) {
        return convertTo(toMessage, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage toMessage, boolean isMine) {
        if(toMessage == null){
            return false;
        }
        return toMessage.convertFrom(mObj, false, isMine);
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isConfusionObj) {
        // The cast holds because _getAsObject here always yields a JSONObject.
        return (JSONObject) _getAsObject(isConfusionObj, false);
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusionObj) {
        return _getAsObject(isConfusionObj, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusionObj, boolean isMine) {
        Object content = mObj;
        if(content==null){
            checkAndCreate();
            return isMine?mObj.clone():mObj;
        }else if( !isConfusionObj){
            return isMine?((JSONObject)content).clone():content;
        }

        // The confusion form differs from the plain form only in whether it is copied.
        return toConfusionObject((JSONObject)content, isMine);
    }

    @Override
    public String _getAsString() {
        String defaultKey = _getDefalutField();
        if( defaultKey==null ){
            return null;
        }
        try{
            return (String)JsonConverter.jsonObjectToObject(_getField(defaultKey), String.class, null, 0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Number _getAsNumber() {
        String defaultKey = _getDefalutField();
        if( defaultKey==null ){
            return null;
        }
        try{
            return (Number)JsonConverter.jsonObjectToObject(_getField(defaultKey), Number.class, null, 0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;

    }


    protected void _clearCache(){
        // Clears the existing map in place, so the same map is reused by later stores.
        if(mValueCache!=null){
            mValueCache.clear();
        }
    }

    /**
     * A null value removes the entry instead of storing it, because ConcurrentHashMap rejects null
     * values; no map is created just to remove something.
     */
    protected void _setToCache(String field, Object value){
        if(mValueCache==null){
            if( value == null){
                //remove it, no need to create
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if( value != null ){
            mValueCache.put(field, value);
        }else{
            mValueCache.remove(field);
        }
    }

    protected Object _getFromCache(String field){
        // Null both when no map exists yet and when the field has no cached entry.
        return mValueCache==null? null:mValueCache.get(field);

    }

    /**
     * Copies each top-level key of json into this record, overwriting keys that exist and keeping
     * the others; nested values are put as they are, not merged. The whole cache is cleared
     * because any field may have changed, and the observer gets null as the field name to signal a
     * bulk change. mChanged is set first, so it stays set even if the call fails.
     */
    public boolean merge(JSONObject json, boolean isConfusionObj) {
        if( json == null ){
            return false;
        }
        mChanged = true;
        //Clear cache

        try{
            _clearCache();
            if(isConfusionObj){
                // No copy is made: since no key is renamed, the caller's object is only read.
                json = confusionToRawObject(json, false);
            }
            // A record with no object yet starts from an empty one, so merging into an empty
            // instance loads json's keys.
            checkAndCreate();
            Set<String> keys = json.keySet();
            for(String key: keys){
                mObj.put(key, json.get(key));
            }
            if(mObserver!=null){
                mObserver.onChanged(null);
            }
            return true;
        }catch(JSONException e){
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(ConvertibleMessage cm) {
        if (cm == null) {
            return false;
        }
        return merge((JSONObject)cm._getAsObject(false), false);
    }

    /**
     * The backing record, null until something is loaded or written. Every read and write ends up
     * here, and depending on the isMine or forceCopy flags used it may be shared with callers.
     */
    protected JSONObject mObj;
    /**
     * Set by every setter, _setField and merge, and cleared only by convertFrom; _setJSONObject
     * leaves it as it was.
     */
    protected boolean mChanged;
    /**
     * Optional listener told the field name after each setter or _setField and null after merge;
     * convertFrom and _setJSONObject do not notify it.
     */
    protected ChangeObserver mObserver;

    @Override
    public Object _getField(String field) {
        return mObj==null?null:mObj.get(field);
    }

    protected void checkAndCreate(){
        if(mObj==null){
            mObj = new JSONObject();
        }
    }

    /**
     * Drops the cached entry rather than storing value, so the next getter re-reads the converted
     * form from mObj. A null value is stored as null.
     */
    @Override
    public boolean _setField(String field, Object value) {
        // The flag is set before conversion, so it stays set even if the conversion fails.
        mChanged = true;

        //Clear cache
        checkAndCreate();
        _setToCache(field, null);
        try {
            // The value is handed to JsonConverter with its own runtime class; the key is only
            // replaced when that conversion succeeds.
            mObj.put(field, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            // On failure the cache entry is already gone and mChanged already set, but mObj keeps
            // its previous value and no observer is told.
            return false;
        }
        if(mObserver!=null){
            mObserver.onChanged(field);
        }
        return true;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    public void _setObjectObserver(ChangeObserver observer){
        // Replaces any earlier observer; passing null stops notifications.
        mObserver = observer;
    }

    public boolean hasChanged(){
        // True after any setter, _setField or merge since the last convertFrom, including a failed
        // merge.
        return mChanged;
    }

    /**
     * 与rpc相关的JSONObject操作*
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns the live object, or null when nothing is loaded; the static ...From readers read
        // through this.
        return mObj;
    }

    public BXClaimApply cloneThis(){
        // Typed form of clone with the same copy rules.
        return (BXClaimApply)clone();
    }

    @Override
    public Object clone(){
        // Goes through the isMine constructor, so the copy holds its own clone of mObj and starts
        // with an empty cache, no observer and mChanged false. If this record has no object,
        // convertFrom rejects null and the copy is empty too.
        return new BXClaimApply(mObj, false, true);
    }

    @Override
    public String toString() {
        // An unloaded record prints as "{}" without creating an object, unlike _getAsObject.
        return mObj==null?"{}":mObj.toString();
    }

    public String toJSONString() {
        return this.toString();
    }

    
    /**
    * 用于设置 意外出险时间，写入传入的JSONObject
    *
    * @param injuredTime 意外出险时间，为空时移除该字段
    */
    static public void setInjuredTime(Long injuredTime, JSONObject _json_){

        // A null target is ignored, and a null value removes the key; exceptions are printed and
        // swallowed, so the caller is not told of a failure.
        if (_json_ == null) {
            return;
        }

        try {
            if (injuredTime == null) {
                _json_.remove("injuredTime");
                return;
            }

            // Reached only for a non-null value, which is stored as a Long.
            _json_.put("injuredTime", (injuredTime == null ? null : injuredTime.longValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
    * 用于设置 意外出险时间，写入本对象
    *
    * @param injuredTime 意外出险时间，为空时移除该字段
    */
    public void setInjuredTime(Long injuredTime){
        mChanged = true;

        // checkAndCreate must run before the static setter, which does nothing for a null target.
        // The cache then holds the caller's value, so the getter returns it without decoding. For
        // null, both the cache entry and the key are removed, and the observer is still told.
        checkAndCreate();
        _setToCache("injuredTime", injuredTime);
        setInjuredTime(injuredTime, mObj);
        if(mObserver!=null){
            mObserver.onChanged("injuredTime");
        }
    }


    /**
    * 用于获取 意外出险时间，读取本对象
    *
    * @return Long 意外出险时间，未设置时为null
    */
    public Long getInjuredTime(){
        // Without a record there is nothing to decode, and the cache is not consulted.
        if( mObj == null ){
            return null;
        }

        //Check cache
        Long value = (Long)_getFromCache("injuredTime");
        // Example: after setInjuredTime(1500L) the cache holds 1500L and this returns it directly.
        if( value != null){
            return value;
        }
        // A null result is not cached, so a missing or undecodable field is decoded again on every
        // call. Only this path and the setters fill the cache; writes made straight into the
        // object from _getRawJSONObject do not reach it.
        value = getInjuredTimeObj(mObj);
        _setToCache("injuredTime", value);

        if( value != null ){
            return value;
        }
        return null;
    }

    /**
    * 用于获取 意外出险时间，读取传入的JSONObject
    *
    * @return Long 意外出险时间，未设置时为null
    */
    static public Long getInjuredTime(JSONObject json){
        // Same result as getInjuredTimeObj, read from the given object with no cache.
        Long value = getInjuredTimeObj(json);
        if( value != null){
            return value;
        }

        return null;
    }

    /**
     * A null json, a missing key and a value JsonConverter cannot turn into a Long all give null;
     * a conversion exception is printed and swallowed, so callers cannot tell a bad value from an
     * absent one.
     */
    static public Long getInjuredTimeObj(JSONObject json){
        String key = FIELD_INJUREDTIME;

                Long value;
                
            try{
                value = (Long)JsonConverter.jsonObjectToObject(json==null?null:json.get(key), Long.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
                value = null;
            }
        
                if( value != null ){
                    return value;
                }
                
                return null;
            }

        

    
    /**
    * 用于设置 出险原因，写入传入的JSONObject
    *
    * @param injuredReason 出险原因，为空时移除该字段
    */
    static public void setInjuredReason(String injuredReason, JSONObject _json_){

        // A null target is ignored and only a null value removes the key; any non-null string,
        // empty ones included, is stored.
        if (_json_ == null) {
            return;
        }

        try {
            if (injuredReason == null) {
                _json_.remove("injuredReason");
                return;
            }

            _json_.put("injuredReason", injuredReason);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
    * 用于设置 出险原因，写入本对象
    *
    * @param injuredReason 出险原因，为空时移除该字段
    */
    public void setInjuredReason(String injuredReason){
        mChanged = true;

        checkAndCreate();
        // The observer is told even when the value is null, that is, when the key is removed.
        _setToCache("injuredReason", injuredReason);
        setInjuredReason(injuredReason, mObj);
        if(mObserver!=null){
            mObserver.onChanged("injuredReason");
        }
    }


    /**
    * 用于获取 出险原因，读取本对象
    *
    * @return String 出险原因，未设置时为null
    */
    public String getInjuredReason(){
        if( mObj == null ){
            return null;
        }

        //Check cache
        String value = (String)_getFromCache("injuredReason");
        if( value != null){
            return value;
        }
        value = getInjuredReasonObj(mObj);
        _setToCache("injuredReason", value);

        if( value != null ){
            return value;
        }
        return null;
    }

    /**
    * 用于获取 出险原因，读取传入的JSONObject
    *
    * @return String 出险原因，未设置时为null
    */
    static public String getInjuredReason(JSONObject json){
        String value = getInjuredReasonObj(json);
        if( value != null){
            return value;
        }

        return null;
    }

    /**
     * Decodes with String as the target type; failures are printed and become null, as for the
     * other fields.
     */
    static public String getInjuredReasonObj(JSONObject json){
        String key = FIELD_INJUREDREASON;

                String value;
                
            try{
                value = (String)JsonConverter.jsonObjectToObject(json==null?null:json.get(key), String.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
                value = null;
            }
        
                if( value != null ){
                    return value;
                }
                
                return null;
            }

        

    
    /**
    * 用于设置 出险类型，写入传入的JSONObject
    *
    * @param insuranceType 出险类型，为空时移除该字段
    */
    static public void setInsuranceType(Integer insuranceType, JSONObject _json_){

        if (_json_ == null) {
            return;
        }

        try {
            if (insuranceType == null) {
                _json_.remove("insuranceType");
                return;
            }

            // Stored as an Integer; the key is absent rather than null when no value is set.
            _json_.put("insuranceType", (insuranceType == null ? null : insuranceType.intValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
    * 用于设置 出险类型，写入本对象
    *
    * @param insuranceType 出险类型，为空时移除该字段
    */
    public void setInsuranceType(Integer insuranceType){
        mChanged = true;

        checkAndCreate();
        // The cached Integer is the caller's own object, so the getter returns exactly what was
        // set.
        _setToCache("insuranceType", insuranceType);
        setInsuranceType(insuranceType, mObj);
        if(mObserver!=null){
            mObserver.onChanged("insuranceType");
        }
    }


    /**
    * 用于获取 出险类型，读取本对象
    *
    * @return Integer 出险类型，未设置时为null
    */
    public Integer getInsuranceType(){
        // A record that was never loaded or written returns null here even after the static setter
        // wrote to some other JSONObject.
        if( mObj == null ){
            return null;
        }

        //Check cache
        Integer value = (Integer)_getFromCache("insuranceType");
        if( value != null){
            return value;
        }
        value = getInsuranceTypeObj(mObj);
        _setToCache("insuranceType", value);

        if( value != null ){
            return value;
        }
        return null;
    }

    /**
    * 用于获取 出险类型，读取传入的JSONObject
    *
    * @return Integer 出险类型，未设置时为null
    */
    static public Integer getInsuranceType(JSONObject json){
        Integer value = getInsuranceTypeObj(json);
        if( value != null){
            return value;
        }

        return null;
    }

    static public Integer getInsuranceTypeObj(JSONObject json){
        String key = FIELD_INSURANCETYPE;

                Integer value;
                
            try{
                // Decodes the stored value with Integer as the target type; no element type is
                // passed because the field is a scalar.
                value = (Integer)JsonConverter.jsonObjectToObject(json==null?null:json.get(key), Integer.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
                value = null;
            }
        
                if( value != null ){
                    return value;
                }
                
                return null;
            }

        

    
    /**
    * 用于设置 申请某一个责任，写入传入的JSONObject
    *
    * @param typeDocList 申请某一个责任，为空时移除该字段
    */
    static public void setTypeDocList(List<BXClaimEnsureTypeDoc> typeDocList, JSONObject _json_){

        if (_json_ == null) {
            return;
        }

        try {
            if (typeDocList == null) {
                _json_.remove("typeDocList");
                return;
            }

            // Each element becomes its plain JSON form through _getAsObject(false); null elements
            // stay null, so the array keeps the list's length and order. Example: [docA, null]
            // becomes a two-item array of docA's object and null.
            JSONArray jsonArray = (typeDocList == null ? null : new JSONArray());
            if (typeDocList != null) {
                for (BXClaimEnsureTypeDoc val : typeDocList) {
                    jsonArray.add(val == null ? null : val._getAsObject(false));
                }
            }

            // The key is replaced only after the whole array is built, so an exception during
            // conversion leaves the previous array in place.
            _json_.put("typeDocList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
    * 用于设置 申请某一个责任，写入本对象
    *
    * @param typeDocList 申请某一个责任，为空时移除该字段
    */
    public void setTypeDocList(List<BXClaimEnsureTypeDoc> typeDocList){
        mChanged = true;

        checkAndCreate();
        // The cache keeps the caller's list, not the JSON array: later changes to that list show
        // up through getTypeDocList but not in mObj or toString.
        _setToCache("typeDocList", typeDocList);
        setTypeDocList(typeDocList, mObj);
        if(mObserver!=null){
            mObserver.onChanged("typeDocList");
        }
    }


    /**
    * 用于获取 申请某一个责任，读取本对象
    *
    * @return List<BXClaimEnsureTypeDoc> 申请某一个责任，未设置时为null
    */
    public List<BXClaimEnsureTypeDoc> getTypeDocList(){
        if( mObj == null ){
            return null;
        }

        //Check cache
        List<BXClaimEnsureTypeDoc> value = (List<BXClaimEnsureTypeDoc>)_getFromCache("typeDocList");
        if( value != null){
            return value;
        }
        value = getTypeDocListObj(mObj);
        _setToCache("typeDocList", value);

        if( value != null ){
            return value;
        }
        return null;
    }

    /**
    * 用于获取 申请某一个责任，读取传入的JSONObject
    *
    * @return List<BXClaimEnsureTypeDoc> 申请某一个责任，未设置时为null
    */
    static public List<BXClaimEnsureTypeDoc> getTypeDocList(JSONObject json){
        List<BXClaimEnsureTypeDoc> value = getTypeDocListObj(json);
        if( value != null){
            return value;
        }

        return null;
    }

    static public List<BXClaimEnsureTypeDoc> getTypeDocListObj(JSONObject json){
        String key = FIELD_TYPEDOCLIST;

                List<BXClaimEnsureTypeDoc> value;
                
            try{
                // The element type from the generic map tells JsonConverter which class to build
                // for each item; it also triggers initialization of the static maps.
                value = (List<BXClaimEnsureTypeDoc>)JsonConverter.jsonObjectToObject(json==null?null:json.get(key), List.class, _getGenricFieldTypeStatic(key), 0, false);
            }catch(Exception e){
                e.printStackTrace();
                value = null;
            }
        
                if( value != null ){
                    return value;
                }
                
                return null;
            }

        

    
    /**
    * 用于设置 邮箱，写入传入的JSONObject
    *
    * @param email 邮箱，为空时移除该字段
    */
    static public void setEmail(String email, JSONObject _json_){

        if (_json_ == null) {
            return;
        }

        try {
            // Same removal rule as the other setters: null drops the key, anything else overwrites
            // it.
            if (email == null) {
                _json_.remove("email");
                return;
            }

            _json_.put("email", email);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
    * 用于设置 邮箱，写入本对象
    *
    * @param email 邮箱，为空时移除该字段
    */
    public void setEmail(String email){
        mChanged = true;

        checkAndCreate();
        // Stores the caller's string in the cache before writing it to mObj, so both agree once
        // the call returns.
        _setToCache("email", email);
        setEmail(email, mObj);
        if(mObserver!=null){
            mObserver.onChanged("email");
        }
    }


    /**
    * 用于获取 邮箱，读取本对象
    *
    * @return String 邮箱，未设置时为null
    */
    public String getEmail(){
        if( mObj == null ){
            return null;
        }

        //Check cache
        String value = (String)_getFromCache("email");
        if( value != null){
            return value;
        }
        // A record without an email key yields null here, and nothing is cached for it.
        value = getEmailObj(mObj);
        _setToCache("email", value);

        if( value != null ){
            return value;
        }
        return null;
    }

    /**
    * 用于获取 邮箱，读取传入的JSONObject
    *
    * @return String 邮箱，未设置时为null
    */
    static public String getEmail(JSONObject json){
        String value = getEmailObj(json);
        if( value != null){
            return value;
        }

        return null;
    }

    static public String getEmailObj(JSONObject json){
        String key = FIELD_EMAIL;

                String value;
                
            try{
                // Decoded with String as the target type; a conversion exception is printed and
                // becomes null.
                value = (String)JsonConverter.jsonObjectToObject(json==null?null:json.get(key), String.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
                value = null;
            }
        
                if( value != null ){
                    return value;
                }
                
                return null;
            }

        

    
    /**
    * 用于设置 受益人列表，写入传入的JSONObject
    *
    * @param beneficiaryList 受益人列表，为空时移除该字段
    */
    static public void setBeneficiaryList(List<BXClaimBeneficiary> beneficiaryList, JSONObject _json_){

        if (_json_ == null) {
            return;
        }

        try {
            if (beneficiaryList == null) {
                _json_.remove("beneficiaryList");
                return;
            }

            // Same conversion as typeDocList: each beneficiary is turned into its plain form with
            // _getAsObject(false) and null entries are kept.
            JSONArray jsonArray = (beneficiaryList == null ? null : new JSONArray());
            if (beneficiaryList != null) {
                for (BXClaimBeneficiary val : beneficiaryList) {
                    jsonArray.add(val == null ? null : val._getAsObject(false));
                }
            }

            // Written only after every element converted, so a failure leaves the previous list in
            // mObj.
            _json_.put("beneficiaryList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
    * 用于设置 受益人列表，写入本对象
    *
    * @param beneficiaryList 受益人列表，为空时移除该字段
    */
    public void setBeneficiaryList(List<BXClaimBeneficiary> beneficiaryList){
        mChanged = true;

        checkAndCreate();
        // The cache holds the caller's list itself, so changes to it after this call are seen by
        // getBeneficiaryList but not written to mObj.
        _setToCache("beneficiaryList", beneficiaryList);
        setBeneficiaryList(beneficiaryList, mObj);
        if(mObserver!=null){
            mObserver.onChanged("beneficiaryList");
        }
    }


    /**
    * 用于获取 受益人列表，读取本对象
    *
    * @return List<BXClaimBeneficiary> 受益人列表，未设置时为null
    */
    public List<BXClaimBeneficiary> getBeneficiaryList(){
        if( mObj == null ){
            return null;
        }

        //Check cache
        List<BXClaimBeneficiary> value = (List<BXClaimBeneficiary>)_getFromCache("beneficiaryList");
        if( value != null){
            return value;
        }
        value = getBeneficiaryListObj(mObj);
        _setToCache("beneficiaryList", value);

        if( value != null ){
            return value;
        }
        return null;
    }

    /**
    * 用于获取 受益人列表，读取传入的JSONObject
    *
    * @return List<BXClaimBeneficiary> 受益人列表，未设置时为null
    */
    static public List<BXClaimBeneficiary> getBeneficiaryList(JSONObject json){
        List<BXClaimBeneficiary> value = getBeneficiaryListObj(json);
        if( value != null){
            return value;
        }

        return null;
    }

    static public List<BXClaimBeneficiary> getBeneficiaryListObj(JSONObject json){
        String key = FIELD_BENEFICIARYLIST;

                List<BXClaimBeneficiary> value;
                
            try{
                // BXClaimBeneficiary is passed as the element type so JsonConverter builds those
                // objects from the array items.
                value = (List<BXClaimBeneficiary>)JsonConverter.jsonObjectToObject(json==null?null:json.get(key), List.class, _getGenricFieldTypeStatic(key), 0, false);
            }catch(Exception e){
                e.printStackTrace();
                value = null;
            }
        
                if( value != null ){
                    return value;
                }
                
                return null;
            }

        

    
    /**
    * 用于设置 出险对应保单uuid，写入传入的JSONObject
    *
    * @param policyUuid 出险对应保单uuid，为空时移除该字段
    */
    static public void setPolicyUuid(String policyUuid, JSONObject _json_){

        if (_json_ == null) {
            return;
        }

        try {
            if (policyUuid == null) {
                _json_.remove("policyUuid");
                return;
            }

            // Stored as given; an empty string is kept as a value.
            _json_.put("policyUuid", policyUuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
    * 用于设置 出险对应保单uuid，写入本对象
    *
    * @param policyUuid 出险对应保单uuid，为空时移除该字段
    */
    public void setPolicyUuid(String policyUuid){
        mChanged = true;

        checkAndCreate();
        // The observer receives "policyUuid" after the write, whether the value was set or
        // removed.
        _setToCache("policyUuid", policyUuid);
        setPolicyUuid(policyUuid, mObj);
        if(mObserver!=null){
            mObserver.onChanged("policyUuid");
        }
    }


    /**
    * 用于获取 出险对应保单uuid，读取本对象
    *
    * @return String 出险对应保单uuid，未设置时为null
    */
    public String getPolicyUuid(){
        if( mObj == null ){
            return null;
        }

        //Check cache
        String value = (String)_getFromCache("policyUuid");
        if( value != null){
            return value;
        }
        // A missing key decodes to null and stays uncached, so the next call decodes again.
        value = getPolicyUuidObj(mObj);
        _setToCache("policyUuid", value);

        if( value != null ){
            return value;
        }
        return null;
    }

    /**
    * 用于获取 出险对应保单uuid，读取传入的JSONObject
    *
    * @return String 出险对应保单uuid，未设置时为null
    */
    static public String getPolicyUuid(JSONObject json){
        String value = getPolicyUuidObj(json);
        if( value != null){
            return value;
        }

        return null;
    }

    static public String getPolicyUuidObj(JSONObject json){
        String key = FIELD_POLICYUUID;

                String value;
                
            try{
                // Decoded with String as the target type; any exception gives null.
                value = (String)JsonConverter.jsonObjectToObject(json==null?null:json.get(key), String.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
                value = null;
            }
        
                if( value != null ){
                    return value;
                }
                
                return null;
            }

        

    
    /**
    * 用于设置 理赔单号，写入传入的JSONObject
    *
    * @param claimOrder 理赔单号，为空时移除该字段
    */
    static public void setClaimOrder(String claimOrder, JSONObject _json_){

        if (_json_ == null) {
            return;
        }

        try {
            if (claimOrder == null) {
                _json_.remove("claimOrder");
                return;
            }

            // Stored as given; only null removes the key.
            _json_.put("claimOrder", claimOrder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
    * 用于设置 理赔单号，写入本对象
    *
    * @param claimOrder 理赔单号，为空时移除该字段
    */
    public void setClaimOrder(String claimOrder){
        mChanged = true;

        checkAndCreate();
        // Caching the caller's string lets getClaimOrder skip decoding until the cache is cleared.
        _setToCache("claimOrder", claimOrder);
        setClaimOrder(claimOrder, mObj);
        if(mObserver!=null){
            mObserver.onChanged("claimOrder");
        }
    }


    /**
    * 用于获取 理赔单号，读取本对象
    *
    * @return String 理赔单号，未设置时为null
    */
    public String getClaimOrder(){
        if( mObj == null ){
            return null;
        }

        //Check cache
        String value = (String)_getFromCache("claimOrder");
        if( value != null){
            return value;
        }
        // Decoded value is cached only when non-null.
        value = getClaimOrderObj(mObj);
        _setToCache("claimOrder", value);

        if( value != null ){
            return value;
        }
        return null;
    }

    /**
    * 用于获取 理赔单号，读取传入的JSONObject
    *
    * @return String 理赔单号，未设置时为null
    */
    static public String getClaimOrder(JSONObject json){
        String value = getClaimOrderObj(json);
        if( value != null){
            return value;
        }

        return null;
    }

    static public String getClaimOrderObj(JSONObject json){
        String key = FIELD_CLAIMORDER;

                String value;
                
            try{
                // A missing key or a failed conversion both give null.
                value = (String)JsonConverter.jsonObjectToObject(json==null?null:json.get(key), String.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
                value = null;
            }
        
                if( value != null ){
                    return value;
                }
                
                return null;
            }

        

    
    /**
    * 用于设置 sourceType，写入传入的JSONObject
    *
    * @param sourceType 来源类型，为空时移除该字段
    */
    static public void setSourceType(Integer sourceType, JSONObject _json_){

        if (_json_ == null) {
            return;
        }

        try {
            if (sourceType == null) {
                _json_.remove("sourceType");
                return;
            }

            // Stored as an Integer; null removes the key instead of writing a JSON null.
            _json_.put("sourceType", (sourceType == null ? null : sourceType.intValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
    * 用于设置 sourceType，写入本对象
    *
    * @param sourceType 来源类型，为空时移除该字段
    */
    public void setSourceType(Integer sourceType){
        mChanged = true;

        checkAndCreate();
        // mChanged and the observer are updated even when the value equals the one already stored.
        _setToCache("sourceType", sourceType);
        setSourceType(sourceType, mObj);
        if(mObserver!=null){
            mObserver.onChanged("sourceType");
        }
    }


    /**
    * 用于获取 sourceType，读取本对象
    *
    * @return Integer 来源类型，未设置时为null
    */
    public Integer getSourceType(){
        if( mObj == null ){
            return null;
        }

        //Check cache
        Integer value = (Integer)_getFromCache("sourceType");
        if( value != null){
            return value;
        }
        value = getSourceTypeObj(mObj);
        _setToCache("sourceType", value);

        if( value != null ){
            return value;
        }
        return null;
    }

    /**
    * 用于获取 sourceType，读取传入的JSONObject
    *
    * @return Integer 来源类型，未设置时为null
    */
    static public Integer getSourceType(JSONObject json){
        Integer value = getSourceTypeObj(json);
        if( value != null){
            return value;
        }

        return null;
    }

    static public Integer getSourceTypeObj(JSONObject json){
        String key = FIELD_SOURCETYPE;

                Integer value;
                
            try{
                // Decoded with Integer as the target type; no element type is passed for this
                // scalar.
                value = (Integer)JsonConverter.jsonObjectToObject(json==null?null:json.get(key), Integer.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
                value = null;
            }
        
                if( value != null ){
                    return value;
                }
                
                return null;
            }

        

    
    /**
    * 用于设置 申请哪几个责任，写入传入的JSONObject
    *
    * @param claimTypeList 申请哪几个责任，为空时移除该字段
    */
    static public void setClaimTypeList(List<Long> claimTypeList, JSONObject _json_){

        if (_json_ == null) {
            return;
        }

        try {
            if (claimTypeList == null) {
                _json_.remove("claimTypeList");
                return;
            }

            JSONArray jsonArray = (claimTypeList == null ? null : new JSONArray());
            if (claimTypeList != null) {
                for (Long val : claimTypeList) {
                    // Each Long is unboxed and boxed again with nulls kept in place. Example: [3L,
                    // null, 7L] becomes the array [3, null, 7].
                    jsonArray.add(val == null ? null : val.longValue());
                }
            }

            // Written only after the array is complete, so a failure leaves the previous list.
            _json_.put("claimTypeList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
    * 用于设置 申请哪几个责任，写入本对象
    *
    * @param claimTypeList 申请哪几个责任，为空时移除该字段
    */
    public void setClaimTypeList(List<Long> claimTypeList){
        mChanged = true;

        checkAndCreate();
        // The cache keeps the caller's List<Long>, so the getter returns that same list.
        _setToCache("claimTypeList", claimTypeList);
        setClaimTypeList(claimTypeList, mObj);
        if(mObserver!=null){
            mObserver.onChanged("claimTypeList");
        }
    }


    /**
    * 用于获取 申请哪几个责任，读取本对象
    *
    * @return List<Long> 申请哪几个责任，未设置时为null
    */
    public List<Long> getClaimTypeList(){
        if( mObj == null ){
            return null;
        }

        //Check cache
        List<Long> value = (List<Long>)_getFromCache("claimTypeList");
        if( value != null){
            return value;
        }
        value = getClaimTypeListObj(mObj);
        _setToCache("claimTypeList", value);

        if( value != null ){
            return value;
        }
        return null;
    }

    /**
    * 用于获取 申请哪几个责任，读取传入的JSONObject
    *
    * @return List<Long> 申请哪几个责任，未设置时为null
    */
    static public List<Long> getClaimTypeList(JSONObject json){
        List<Long> value = getClaimTypeListObj(json);
        if( value != null){
            return value;
        }

        return null;
    }

    static public List<Long> getClaimTypeListObj(JSONObject json){
        String key = FIELD_CLAIMTYPELIST;

                List<Long> value;
                
            try{
                // Long is passed as the element type so the array items are decoded as Long
                // values.
                value = (List<Long>)JsonConverter.jsonObjectToObject(json==null?null:json.get(key), List.class, _getGenricFieldTypeStatic(key), 0, false);
            }catch(Exception e){
                e.printStackTrace();
                value = null;
            }
        
                if( value != null ){
                    return value;
                }
                
                return null;
            }

}
