/*
 * Wraps a fastjson JSONObject that holds one paged result, with the fields caseType, pageNo,
 * startIndex, totalRecords, isEnd and two typed lists, and exposes it as a ConvertibleMessage.
 * Data comes in through the constructors, convertFrom, createFrom, merge or _setJSONObject, and
 * each of these replaces or updates the backing mObj. The typed getters decode a field on first
 * read and keep the result in a per-instance cache. The setters write both the cache and mObj,
 * then notify an optional ChangeObserver. Static type and name maps are built once per class and
 * shared by all instances, and static helpers read or write the same keys on any JSONObject.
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
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every accessor goes through mObj, so two instances built with clone false from the same
 * JSONObject see each other's writes to it. Each instance still keeps its own value cache, and a
 * cached entry is not refreshed by writes made through the other instance.
 */
public class BXClaimEvaluatePageResult implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    
    // caseType
    
    public static final String FIELD_CASETYPE_CONFUSION = "caseType";
    public static final String FIELD_CASETYPE = "caseType";
    // claimEvaluateCommentList
    
    public static final String FIELD_CLAIMEVALUATECOMMENTLIST_CONFUSION = "claimEvaluateCommentList";
    public static final String FIELD_CLAIMEVALUATECOMMENTLIST = "claimEvaluateCommentList";
    // claimEvaluateInfoList
    
    public static final String FIELD_CLAIMEVALUATEINFOLIST_CONFUSION = "claimEvaluateInfoList";
    public static final String FIELD_CLAIMEVALUATEINFOLIST = "claimEvaluateInfoList";
    // isEnd
    
    public static final String FIELD_ISEND_CONFUSION = "isEnd";
    public static final String FIELD_ISEND = "isEnd";
    // pageNo
    
    public static final String FIELD_PAGENO_CONFUSION = "pageNo";
    public static final String FIELD_PAGENO = "pageNo";
    // startIndex
    
    public static final String FIELD_STARTINDEX_CONFUSION = "startIndex";
    public static final String FIELD_STARTINDEX = "startIndex";
    // totalRecords
    
    public static final String FIELD_TOTALRECORDS_CONFUSION = "totalRecords";
    public static final String FIELD_TOTALRECORDS = "totalRecords";
    
    private static final boolean mHasConfusionField = false;
    /**
     * These four maps stay null until checkAndInitial fills them, and they are shared by every
     * instance. Go through that method rather than reading them directly.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap; 
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * This is the backing JSON and may be null until a write or _getAsObject creates it. When
     * convertFrom or _setJSONObject is given a JSONObject without cloning, this field holds the
     * caller's own object, not a copy.
     */
    protected JSONObject mObj;
    protected ChangeObserver mObserver;
    /**
     * Setters, merge and _setField set this flag to true, and convertFrom sets it back to false.
     * The no-argument constructor leaves it false.
     */
    protected boolean mChanged;
    /**
     * Holds typed values already decoded from mObj, keyed by field name. It is created lazily by
     * the first non-null _setToCache, so an instance that is only read by raw key never allocates
     * it.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    
    /**
     * mObj stays null here, and the first setter, merge or _getAsObject call creates an empty
     * JSONObject through checkAndCreate.
     */
    public BXClaimEvaluatePageResult() {}
    public BXClaimEvaluatePageResult(JSONObject data, boolean confusion) {
        this(data, confusion, false);
    }
    /**
     * With clone false the new instance takes data by reference, so later changes to data show in
     * this object's getters unless a value was already cached.
     */
    public BXClaimEvaluatePageResult(JSONObject data, boolean confusion, boolean clone) {
        this();
        convertFrom(data, confusion, clone);
    }
    
    public BXClaimEvaluatePageResult(ConvertibleMessage data, boolean confusion) {
        this(data, confusion, false);
    }
    
    public BXClaimEvaluatePageResult(ConvertibleMessage data, boolean confusion, boolean clone) {
        this();
        convertFrom(data, confusion, clone);
    }
    
    public BXClaimEvaluatePageResult(ConvertibleMessage data) {
        this(data, false, false);
    }
    @Override
    public boolean merge(ConvertibleMessage obj) {
        // Only the source's top-level object is used, taken without cloning and cast to
        // JSONObject, and that object is then merged as plain keys with confusion set to false.
        if (obj == null) return false;
        return merge((JSONObject) obj._getAsObject(false), false);
    }
    /**
     * Adds or overwrites keys; it does not replace mObj as a whole. mChanged is set to true before
     * the try, so it stays true even when the method returns false.
     */
    public boolean merge(JSONObject obj, boolean confusion) {
        if (obj == null) return false;
        mChanged = true;
        try{
            // The whole cache is cleared because any key may be overwritten, and the getters must
            // then decode again from mObj.
            _clearCache();
            if(confusion)
                obj = confusionToRawObject(obj, false);
            checkAndCreate();
            // The copy is shallow and top-level only. For example, if mObj is
            // {"pageNo":1,"isEnd":false} and obj is {"pageNo":2}, the result is
            // {"pageNo":2,"isEnd":false}. Keys that are absent from obj are kept.
            for(String field :obj.keySet()){
                mObj.put(field, obj.get(field));
            }
            // The observer is given null rather than a field name, because several keys may have
            // changed at once.
            if(mObserver != null) mObserver.onChanged(null);
        }catch(JSONException e){
            e.printStackTrace();
            return false;
        }
        return true;
    }
    
    /**
     * Returns the element classes for the two list fields and null for any other name, so for
     * example "pageNo" or an unknown key gives null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if(field == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }
    
    /**
     * The argument comes back unchanged, or as its clone when clone is true, and no key is
     * renamed. This matches the name maps in checkAndInitial, which map every field to itself.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean clone){
        if(obj == null) return obj;
        return clone ? (JSONObject) obj.clone() : obj;
    }
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone){
        if(obj == null) return obj;
        return clone ? (JSONObject) obj.clone() : obj; 
    }
    
    public String toJSONString() {
        return toString();
    }
    protected void checkAndCreate() {
        if (mObj == null) mObj = new JSONObject();
    }
    
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }
    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
    	return (JSONObject) _getAsObject(confusion, false);
    }
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }
    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }
    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
    	if(mObj == null){
    		checkAndCreate();
    		if(clone) return mObj.clone();
    		return mObj;
    	}
    	if(confusion){
    		return toConfusionObject(mObj, clone);
    	}
    	return clone ? mObj.clone() : mObj;
    }
    @Override
    public String _getAsString() {
        // _getDefalutField returns null for this class, so this method and _getAsNumber return
        // null without calling the converter.
        String defaultField = _getDefalutField();
        if(defaultField == null)return null;
        try {
            return (String) JsonConverter.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    @Override
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if(defaultField == null)return null;
        try {
            return (Number) JsonConverter.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Both name maps are identity maps, so each of the seven field names maps to itself and any
     * other name gives null. The same holds for _getRawName.
     */
    public String _getConfusionName(String normalName) {
        checkAndInitial();
        String name = mFieldToConfusionMap.get(normalName);
        return name != null ?  name : null;
    }
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String name = mConfusionToFieldMap.get(confusionName);
        return name != null ? name : null;
    }
    @Override
    public Class<?> _getFieldType(String field) {
        if(field == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }
    
    /**
     * The ready check and the whole fill run under the class lock. Because every reader calls this
     * method first, a second thread waits until all four maps are complete instead of seeing a
     * partly filled map.
     */
    private static void checkAndInitial(){
        synchronized (BXClaimEvaluatePageResult.class) {
            if(mFieldTypeMap != null)return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            
            mFieldToConfusionMap.put("caseType", "caseType");
            mFieldToConfusionMap.put("claimEvaluateCommentList", "claimEvaluateCommentList");
            mFieldToConfusionMap.put("claimEvaluateInfoList", "claimEvaluateInfoList");
            mFieldToConfusionMap.put("isEnd", "isEnd");
            mFieldToConfusionMap.put("pageNo", "pageNo");
            mFieldToConfusionMap.put("startIndex", "startIndex");
            mFieldToConfusionMap.put("totalRecords", "totalRecords");
            mConfusionToFieldMap.put("caseType", "caseType");
            mConfusionToFieldMap.put("claimEvaluateCommentList", "claimEvaluateCommentList");
            mConfusionToFieldMap.put("claimEvaluateInfoList", "claimEvaluateInfoList");
            mConfusionToFieldMap.put("isEnd", "isEnd");
            mConfusionToFieldMap.put("pageNo", "pageNo");
            mConfusionToFieldMap.put("startIndex", "startIndex");
            mConfusionToFieldMap.put("totalRecords", "totalRecords");
            
            // Scalar fields are registered as primitive classes and the list fields as List. The
            // element types are kept apart in mGenricFieldTypeMap.
            mFieldTypeMap.put("caseType", int.class);
            mFieldTypeMap.put("claimEvaluateCommentList", java.util.List.class);
            mFieldTypeMap.put("claimEvaluateInfoList", java.util.List.class);
            mFieldTypeMap.put("isEnd", boolean.class);
            mFieldTypeMap.put("pageNo", int.class);
            mFieldTypeMap.put("startIndex", int.class);
            mFieldTypeMap.put("totalRecords", int.class);
            
        	// Only the two list fields get an entry here. The getters below pass these arrays to
        	// JsonConverter so that list items are decoded as the named element classes.
        	mGenricFieldTypeMap.put("claimEvaluateCommentList",new Class<?>[]{BXClaimEvaluateComment.class});
            mGenricFieldTypeMap.put("claimEvaluateInfoList",new Class<?>[]{BXClaimEvaluateInfo.class});
        }
    }
    
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }
    /**
     * mObj is swapped by reference and the cache is cleared, but mChanged is left as it is and the
     * observer is not called.
     */
    public BXClaimEvaluatePageResult _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }
    public JSONObject _getRawJSONObject() {
        return mObj;
    }
    @Override
    public Object _getField(String key) {
        if(mObj == null) return null;
        return mObj.get(key);
    }
    @Override
    public boolean _setField(String key, Object value) {
        // A null value is stored as null; only JSONException is caught.
        mChanged = true;
        checkAndCreate();
        // Any decoded value for this key is dropped so that the next typed getter decodes it again
        // from the newly stored JSON.
        _setToCache(key, null);
        try {
            // The value is converted by its runtime class. A null value reaches mObj.put as null
            // instead of being passed to the converter.
            mObj.put(key, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer runs only after a successful put, and it gets the key that changed.
        if(mObserver != null) mObserver.onChanged(key);
        return true;
    }
    
    protected void _clearCache(){
        if(mValueCache != null) mValueCache.clear();
    }
    /**
     * A null value removes the entry. If no cache exists yet, a null value returns at once without
     * creating the map, for example when a getter finds a field missing.
     */
    protected void _setToCache(String key, Object value) {
        if(mValueCache == null){
            if(value == null) return ;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(value != null){
            mValueCache.put(key, value);
        }else{
            mValueCache.remove(key);
        }
    }
    
    protected Object _getFromCache(String key){
        if(mValueCache == null) return null;
        return mValueCache.get(key);
    }
    
    @Override
    public boolean convertFromSuper(ConvertibleMessage c) {
        if(c == null){
            c = this;
        }
        boolean bresult = this.convertFrom(c._getAsObject(true), true);
        return bresult;
    }
    @Override
    public boolean convertTo(ConvertibleMessage obj) {
        return convertTo(obj, false);
    }
    @Override
    public boolean convertTo(ConvertibleMessage obj, boolean confusion) {
        // Returns false for a null target. Otherwise the result is whatever the target's
        // convertFrom returns when it is given this object's backing mObj.
        if(obj == null) return false;
        return obj.convertFrom(mObj, false, confusion);
    }
    @Override
    public boolean convertFrom(Object obj) {
        return  convertFrom(obj, false, false);
    }
    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return  convertFrom(obj, confusion, false);
    }
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
        // A successful load replaces the whole state, so the object counts as unchanged afterwards
        // even if it was modified before.
        if(obj == null) return false;
        mChanged = false;
        // Without clone, mObj becomes the caller's JSONObject itself, and writes through either
        // reference show in both.
        if(obj instanceof JSONObject){
            _clearCache();
            JSONObject jobj = (JSONObject) obj;
            if(confusion) jobj = confusionToRawObject(jobj, clone);
            else jobj = clone ? (JSONObject)jobj.clone() : jobj;
            mObj = jobj;
            return true;
        }
        if(obj instanceof ConvertibleMessage){
            _clearCache();
            // In this branch the confusion flag is not used. The source's object is taken raw, and
            // when the source is this class with a null mObj, that call creates an empty object on
            // the source too.
            JSONObject jobj =  (JSONObject)((ConvertibleMessage) obj)._getAsObject(false, clone);
            mObj = jobj;
            return true;
        }
        if(obj instanceof String){
            String s = (String) obj;
            // Only text starting exactly with "{" is parsed; leading whitespace or a JSON array
            // makes the method return false. Malformed JSON after "{" returns false.
            if(s.startsWith("{")){
                _clearCache();
                JSONObject jobj;
                try {
                    jobj = JSONObject.parseObject((String) obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if(confusion) jobj = confusionToRawObject(jobj, clone);
                else jobj = clone ? (JSONObject)jobj.clone() : jobj;
                mObj = jobj;
                return true;
            }
        }
        return false;
    }
    @Override
    public Object clone() {
        // A copy made this way has no observer, an empty cache and mChanged set to false. When
        // mObj is null, convertFrom(null) fails and the copy also has a null mObj.
        return new BXClaimEvaluatePageResult(mObj, false, true);
    }
    
    public static BXClaimEvaluatePageResult createFrom(Object obj, boolean confusion, boolean clone){
        BXClaimEvaluatePageResult newObj = new BXClaimEvaluatePageResult();
        // The result is null whenever conversion fails. For example, null input, a string such as
        // "[1]", or an object of an unsupported type all give null instead of an empty instance.
        return newObj.convertFrom(obj, confusion, clone) ? newObj : null;
    }
    public static BXClaimEvaluatePageResult createFrom(String s) {
        return createFrom((Object) s, false, false);
    }
    public static BXClaimEvaluatePageResult createFrom(ConvertibleMessage obj) {
        return createFrom((Object) obj, false, false);
    }
    
    public static BXClaimEvaluatePageResult createFrom(JSONObject obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }
    public static BXClaimEvaluatePageResult createFrom(String s, boolean confusion) {
        return createFrom((Object) s, confusion, false);
    }
    public static BXClaimEvaluatePageResult createFrom(ConvertibleMessage obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }
    
    public static BXClaimEvaluatePageResult createFrom(JSONObject obj, boolean confusion, boolean clone) {
        return createFrom((Object) obj, confusion, clone);
    }
    public static BXClaimEvaluatePageResult createFrom(String s, boolean confusion, boolean clone) {
        return createFrom((Object) s, confusion, clone);
    }
    public static BXClaimEvaluatePageResult createFrom(ConvertibleMessage obj, boolean confusion, boolean clone) {
        return createFrom((Object) obj, confusion, clone);
    }
    public BXClaimEvaluatePageResult cloneThis() {
        return (BXClaimEvaluatePageResult) this.clone();
    }
    
    @Override
    public String toString() {
        // A null mObj prints as "{}" without creating the backing object, unlike _getAsObject.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
    /**
     * Only one observer is held, and setting a new one replaces the previous one.
     */
    public void _setObjectObserver(ChangeObserver observer) {
        mObserver = observer;
    }
    
    /**
     * Reports whether a setter, merge or _setField has run since the last successful convertFrom.
     */
    public boolean hasChanged() {
        return mChanged;
    }
    
    
    // caseType property
		
    public static int getCaseType(com.alibaba.fastjson.JSONObject obj){
        // The field is decoded through getCaseTypeObj, and both a missing field and a failed
        // conversion give 0.
        Integer i = getCaseTypeObj(obj);
        return i != null ? i.intValue() : 0;
    }

    public static int caseTypeFrom(RpcJsonProvider obj){
        Integer i = obj == null ? null : getCaseTypeObj(obj._getRpcJSONObject());
        return i != null ? i.intValue() : 0;
    }
    /**
     * Reads the cache first and falls back to decoding mObj. A decoded value is cached, so later
     * calls skip the converter until a setter, merge or convertFrom changes it.
     */
    public int getCaseType(){
        if(mObj == null) return 0;
        Integer v = (Integer) _getFromCache(FIELD_CASETYPE);
        if(v != null) return v;
        else{
            Integer obj = getCaseTypeObj(mObj);
            _setToCache(FIELD_CASETYPE, obj);
            // A null result is not stored, because _setToCache removes the entry instead. A
            // missing field is therefore decoded again on every call and still returns 0.
            return obj != null ? obj.intValue() : 0;
        }
    }
    
    public static Integer getCaseTypeObj(com.alibaba.fastjson.JSONObject obj){
        Integer i;
        try {
            // Any exception from the converter is printed and turned into null, so callers never
            // see a conversion error.
            i = (Integer) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CASETYPE), Integer.class, null, 0, false);
        } catch (Exception e) {
        	e.printStackTrace();
            i = null;
        }
        return i;
    }
    
    /**
     * The cache is written before mObj so that getCaseType returns the new value without decoding.
     * The observer is told the field name after both writes are done.
     */
    public void setCaseType(int value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CASETYPE, value);
        setCaseType(value, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_CASETYPE);
    }    
    
    /**
     * Does nothing for a null obj, and an exception from put is printed and not rethrown.
     */
    public static void setCaseType(int value, JSONObject obj){
        if(obj == null)return;
        try{
            obj.put(FIELD_CASETYPE, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }    
	
	// claimEvaluateCommentList property
		
    public static List<BXClaimEvaluateComment> getClaimEvaluateCommentList(com.alibaba.fastjson.JSONObject obj){
        List<BXClaimEvaluateComment> i = getClaimEvaluateCommentListObj(obj);
        return i != null ? i : null;
    }

    public static List<BXClaimEvaluateComment> claimEvaluateCommentListFrom(RpcJsonProvider obj){
        List<BXClaimEvaluateComment> i = obj == null ? null : getClaimEvaluateCommentListObj(obj._getRpcJSONObject());
        return i != null ? i : null;
    }
    /**
     * Returns null when mObj is null, when the key is missing or when conversion fails. Only a
     * non-null list is cached.
     */
    public List<BXClaimEvaluateComment> getClaimEvaluateCommentList(){
        if(mObj == null) return null;
        List<BXClaimEvaluateComment> v = (List<BXClaimEvaluateComment>) _getFromCache(FIELD_CLAIMEVALUATECOMMENTLIST);
        if(v != null) return v;
        else{
            List<BXClaimEvaluateComment> obj = getClaimEvaluateCommentListObj(mObj);
            _setToCache(FIELD_CLAIMEVALUATECOMMENTLIST, obj);
            return obj != null ? obj : null;
        }
    }
    
    public void setClaimEvaluateCommentList(List<BXClaimEvaluateComment> value){
        mChanged = true;
        checkAndCreate();
        // The caller's list is cached by reference, so the getter returns that same list. The JSON
        // array is built only at set time, so later edits to the list do not reach mObj.
        _setToCache(FIELD_CLAIMEVALUATECOMMENTLIST, value);
        setClaimEvaluateCommentList(value, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_CLAIMEVALUATECOMMENTLIST);
    }    
    
    public static void setClaimEvaluateCommentList(List<BXClaimEvaluateComment> value, JSONObject obj){
        if(obj == null)return;
        try{
            // A null list removes the key instead of storing a JSON null. For example,
            // {"claimEvaluateCommentList":[...]} becomes {}.
            if(value == null){
            	obj.remove(FIELD_CLAIMEVALUATECOMMENTLIST);
            	return;
            }
            
            com.alibaba.fastjson.JSONArray array =value == null ? null : new com.alibaba.fastjson.JSONArray();  
            if (value != null) {  
                for (BXClaimEvaluateComment value_item : value) {   
                    // Each item is stored as its own uncloned JSON object, and a null item stays
                    // as a null entry in the array.
                    array.add(value_item == null ? null : value_item._getAsObject(false));
                }   
            } 
            obj.put(FIELD_CLAIMEVALUATECOMMENTLIST, array);
        }catch(Exception e){
            e.printStackTrace();
        }
    }    
    
    
    public static List<BXClaimEvaluateComment> getClaimEvaluateCommentListObj(com.alibaba.fastjson.JSONObject obj){
        List<BXClaimEvaluateComment> i;
        try {
            // The element class array from the static map tells the converter to build
            // BXClaimEvaluateComment items rather than raw JSON.
            i = (List<BXClaimEvaluateComment>) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CLAIMEVALUATECOMMENTLIST), List.class, _getGenricFieldTypeStatic(FIELD_CLAIMEVALUATECOMMENTLIST), 0, false);
        } catch (Exception e) {
        	e.printStackTrace();
            i = null;
        }
        return i;
    }
	
	// claimEvaluateInfoList property
		
    public static List<BXClaimEvaluateInfo> getClaimEvaluateInfoList(com.alibaba.fastjson.JSONObject obj){
        List<BXClaimEvaluateInfo> i = getClaimEvaluateInfoListObj(obj);
        return i != null ? i : null;
    }

    public static List<BXClaimEvaluateInfo> claimEvaluateInfoListFrom(RpcJsonProvider obj){
        List<BXClaimEvaluateInfo> i = obj == null ? null : getClaimEvaluateInfoListObj(obj._getRpcJSONObject());
        return i != null ? i : null;
    }
    public List<BXClaimEvaluateInfo> getClaimEvaluateInfoList(){
        if(mObj == null) return null;
        List<BXClaimEvaluateInfo> v = (List<BXClaimEvaluateInfo>) _getFromCache(FIELD_CLAIMEVALUATEINFOLIST);
        if(v != null) return v;
        else{
            List<BXClaimEvaluateInfo> obj = getClaimEvaluateInfoListObj(mObj);
            _setToCache(FIELD_CLAIMEVALUATEINFOLIST, obj);
            return obj != null ? obj : null;
        }
    }
    
    public void setClaimEvaluateInfoList(List<BXClaimEvaluateInfo> value){
        mChanged = true;
        checkAndCreate();
        // As with the comment list, the caller's list is cached as it is, and mObj receives an
        // array of each item's JSON object.
        _setToCache(FIELD_CLAIMEVALUATEINFOLIST, value);
        setClaimEvaluateInfoList(value, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_CLAIMEVALUATEINFOLIST);
    }    
    
    public static void setClaimEvaluateInfoList(List<BXClaimEvaluateInfo> value, JSONObject obj){
        if(obj == null)return;
        try{
            // A null list removes the key from obj rather than writing null.
            if(value == null){
            	obj.remove(FIELD_CLAIMEVALUATEINFOLIST);
            	return;
            }
            
            com.alibaba.fastjson.JSONArray array =value == null ? null : new com.alibaba.fastjson.JSONArray();  
            if (value != null) {  
                for (BXClaimEvaluateInfo value_item : value) {   
                    array.add(value_item == null ? null : value_item._getAsObject(false));
                }   
            } 
            obj.put(FIELD_CLAIMEVALUATEINFOLIST, array);
        }catch(Exception e){
            e.printStackTrace();
        }
    }    
    
    
    public static List<BXClaimEvaluateInfo> getClaimEvaluateInfoListObj(com.alibaba.fastjson.JSONObject obj){
        List<BXClaimEvaluateInfo> i;
        try {
            // Items are decoded as BXClaimEvaluateInfo using the element class registered in
            // checkAndInitial.
            i = (List<BXClaimEvaluateInfo>) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CLAIMEVALUATEINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_CLAIMEVALUATEINFOLIST), 0, false);
        } catch (Exception e) {
        	e.printStackTrace();
            i = null;
        }
        return i;
    }
	
	// isEnd property
		
    public static boolean getIsEnd(com.alibaba.fastjson.JSONObject obj){
        Boolean i = getIsEndObj(obj);
        return i != null ? i.booleanValue() : false;
    }

    public static boolean isEndFrom(RpcJsonProvider obj){
        Boolean i = obj == null ? null : getIsEndObj(obj._getRpcJSONObject());
        return i != null ? i.booleanValue() : false;
    }
    /**
     * Returns false when mObj is null, when the key is missing or when conversion fails, so a
     * false result cannot tell an absent flag from a false one.
     */
    public boolean getIsEnd(){
        if(mObj == null) return false;
        Boolean v = (Boolean) _getFromCache(FIELD_ISEND);
        if(v != null) return v;
        else{
            Boolean obj = getIsEndObj(mObj);
            _setToCache(FIELD_ISEND, obj);
            return obj != null ? obj.booleanValue() : false;
        }
    }
    
    public static Boolean getIsEndObj(com.alibaba.fastjson.JSONObject obj){
        Boolean i;
        try {
            i = (Boolean) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ISEND), Boolean.class, null, 0, false);
        } catch (Exception e) {
        	e.printStackTrace();
            i = null;
        }
        return i;
    }
    
    public void setIsEnd(boolean value){
        mChanged = true;
        checkAndCreate();
        // The boolean is cached as a Boolean, which is what getIsEnd casts the cache entry to.
        _setToCache(FIELD_ISEND, value);
        setIsEnd(value, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_ISEND);
    }    
    
    public static void setIsEnd(boolean value, JSONObject obj){
        if(obj == null)return;
        try{
            obj.put(FIELD_ISEND, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }    
	
	// pageNo property
		
    public static int getPageNo(com.alibaba.fastjson.JSONObject obj){
        Integer i = getPageNoObj(obj);
        return i != null ? i.intValue() : 0;
    }

    public static int pageNoFrom(RpcJsonProvider obj){
        Integer i = obj == null ? null : getPageNoObj(obj._getRpcJSONObject());
        return i != null ? i.intValue() : 0;
    }
    /**
     * For example, with mObj {"pageNo":3}, if the converter yields 3 the first call caches it and
     * the next call returns 3 without reading mObj. With no "pageNo" key, every call returns 0.
     */
    public int getPageNo(){
        if(mObj == null) return 0;
        Integer v = (Integer) _getFromCache(FIELD_PAGENO);
        if(v != null) return v;
        else{
            Integer obj = getPageNoObj(mObj);
            _setToCache(FIELD_PAGENO, obj);
            return obj != null ? obj.intValue() : 0;
        }
    }
    
    public static Integer getPageNoObj(com.alibaba.fastjson.JSONObject obj){
        Integer i;
        try {
            i = (Integer) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PAGENO), Integer.class, null, 0, false);
        } catch (Exception e) {
        	e.printStackTrace();
            i = null;
        }
        return i;
    }
    
    public void setPageNo(int value){
        mChanged = true;
        checkAndCreate();
        // The cache gets the boxed Integer before mObj is written, so getPageNo returns it at
        // once.
        _setToCache(FIELD_PAGENO, value);
        setPageNo(value, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_PAGENO);
    }    
    
    public static void setPageNo(int value, JSONObject obj){
        if(obj == null)return;
        try{
            obj.put(FIELD_PAGENO, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }    
	
	// startIndex property
		
    public static int getStartIndex(com.alibaba.fastjson.JSONObject obj){
        Integer i = getStartIndexObj(obj);
        return i != null ? i.intValue() : 0;
    }

    public static int startIndexFrom(RpcJsonProvider obj){
        Integer i = obj == null ? null : getStartIndexObj(obj._getRpcJSONObject());
        return i != null ? i.intValue() : 0;
    }
    /**
     * Follows the same cache-then-decode path as getPageNo, with 0 for a missing or unconvertible
     * value.
     */
    public int getStartIndex(){
        if(mObj == null) return 0;
        Integer v = (Integer) _getFromCache(FIELD_STARTINDEX);
        if(v != null) return v;
        else{
            Integer obj = getStartIndexObj(mObj);
            _setToCache(FIELD_STARTINDEX, obj);
            return obj != null ? obj.intValue() : 0;
        }
    }
    
    public static Integer getStartIndexObj(com.alibaba.fastjson.JSONObject obj){
        Integer i;
        try {
            i = (Integer) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_STARTINDEX), Integer.class, null, 0, false);
        } catch (Exception e) {
        	e.printStackTrace();
            i = null;
        }
        return i;
    }
    
    public void setStartIndex(int value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_STARTINDEX, value);
        setStartIndex(value, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_STARTINDEX);
    }    
    
    public static void setStartIndex(int value, JSONObject obj){
        if(obj == null)return;
        try{
            obj.put(FIELD_STARTINDEX, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }    
	
	// totalRecords property
		
    public static int getTotalRecords(com.alibaba.fastjson.JSONObject obj){
        Integer i = getTotalRecordsObj(obj);
        return i != null ? i.intValue() : 0;
    }

    public static int totalRecordsFrom(RpcJsonProvider obj){
        Integer i = obj == null ? null : getTotalRecordsObj(obj._getRpcJSONObject());
        return i != null ? i.intValue() : 0;
    }
    /**
     * Uses the same cache-then-decode path, and a null mObj, a missing key or a failed conversion
     * each give 0.
     */
    public int getTotalRecords(){
        if(mObj == null) return 0;
        Integer v = (Integer) _getFromCache(FIELD_TOTALRECORDS);
        if(v != null) return v;
        else{
            Integer obj = getTotalRecordsObj(mObj);
            _setToCache(FIELD_TOTALRECORDS, obj);
            return obj != null ? obj.intValue() : 0;
        }
    }
    
    public static Integer getTotalRecordsObj(com.alibaba.fastjson.JSONObject obj){
        Integer i;
        try {
            i = (Integer) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TOTALRECORDS), Integer.class, null, 0, false);
        } catch (Exception e) {
        	e.printStackTrace();
            i = null;
        }
        return i;
    }
    
    public void setTotalRecords(int value){
        mChanged = true;
        checkAndCreate();
        // Caches the boxed value first, then writes mObj, then notifies the observer with the
        // field name.
        _setToCache(FIELD_TOTALRECORDS, value);
        setTotalRecords(value, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_TOTALRECORDS);
    }    
    
    public static void setTotalRecords(int value, JSONObject obj){
        if(obj == null)return;
        try{
            obj.put(FIELD_TOTALRECORDS, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }    
	/**
	 * Returning null makes _getAsString and _getAsNumber return null for every instance of this
	 * class.
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}
	
	@Override
	public Set<String> _getAllFields(){
		// Returns the key view of the shared static map, not a copy. It holds the seven field
		// names and is the same set for all instances.
		checkAndInitial();
		return BXClaimEvaluatePageResult.mFieldToConfusionMap.keySet();
	}

}
