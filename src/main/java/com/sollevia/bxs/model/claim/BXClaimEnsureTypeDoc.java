/*
 * Wraps a fastjson JSONObject holding eight keyed fields (claimExample, claimTypeId, docName,
 * docRemark, exampleImgUrlList, id, limitNum, necessary) and gives typed access to them. Getters
 * decode a field from the backing object through JsonConverter and keep non-null results in a
 * per-instance concurrent cache. Setters write both the cache and the JSON object, set the changed
 * flag and notify an optional ChangeObserver. Loads and merges replace or extend the backing
 * object and clear the cache, so later getters decode afresh. Static type and name maps are built
 * once under a class lock; each field's paired name equals its own, so the confusion conversions
 * only pass the object through or clone it.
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
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXClaimEnsureTypeDoc implements ConvertibleMessage, RpcJsonProvider , Serializable, Cloneable {

	    /**
	     * Each _CONFUSION constant holds the same text as its plain field name, so the two name
	     * maps built in checkAndInitial map every known field to itself.
	     */
	    public static final String FIELD_CLAIMEXAMPLE = "claimExample";
	    public static final String FIELD_CLAIMEXAMPLE_CONFUSION = "claimExample";
	    public static final String FIELD_CLAIMTYPEID = "claimTypeId";
	    public static final String FIELD_CLAIMTYPEID_CONFUSION = "claimTypeId";
	    public static final String FIELD_DOCNAME = "docName";
	    public static final String FIELD_DOCNAME_CONFUSION = "docName";
	    public static final String FIELD_DOCREMARK = "docRemark";
	    public static final String FIELD_DOCREMARK_CONFUSION = "docRemark";
	    public static final String FIELD_EXAMPLEIMGURLLIST = "exampleImgUrlList";
	    public static final String FIELD_EXAMPLEIMGURLLIST_CONFUSION = "exampleImgUrlList";
	    public static final String FIELD_ID = "id";
	    public static final String FIELD_ID_CONFUSION = "id";
	    public static final String FIELD_LIMITNUM = "limitNum";
	    public static final String FIELD_LIMITNUM_CONFUSION = "limitNum";
	    public static final String FIELD_NECESSARY = "necessary";
	    public static final String FIELD_NECESSARY_CONFUSION = "necessary";


    private static final boolean mHasConfusionField = false;
    /**
     * Static tables shared by all instances; they stay null until checkAndInitial runs, and every
     * method that reads them calls it first.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String,  String> mFieldToConfusionMap = null;
    private static HashMap<String,  String> mConfusionToFieldMap = null;

    /**
     * Backing JSON object; null until a load, a setter or checkAndCreate supplies one, and getters
     * treat null as every field being absent.
     */
    protected JSONObject mObj;
    /**
     * Set true by each setter, _setField and merge; reset to false when convertFrom receives any
     * non-null input, even input it then rejects.
     */
    protected boolean mChanged;
    /**
     * Told the field name after each setter or _setField, and null after a merge.
     */
    protected ChangeObserver mObserver;
    
    public    BXClaimEnsureTypeDoc() {    }
    /**
     * Created on the first non-null store. ConcurrentHashMap rejects null values, so absent fields
     * are never cached and are decoded again on each call.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Called whenever the backing object is replaced or merged into, so getters cannot return
     * values decoded from older JSON.
     */
    protected  void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    public BXClaimEnsureTypeDoc(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * The result of convertFrom is ignored, so a null obj just leaves mObj null.
     */
    public BXClaimEnsureTypeDoc(JSONObject obj, boolean confusion, boolean deepClone) {
        this();
        convertFrom(obj, confusion, deepClone);
    }

    public BXClaimEnsureTypeDoc(ConvertibleMessage obj) {
        this(obj, false, false);
    }

    public BXClaimEnsureTypeDoc(ConvertibleMessage obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * For a source of this class without deepClone, both instances share one JSONObject, so a
     * setter on either writes into the other's data without clearing the other's cache.
     */
    public BXClaimEnsureTypeDoc(ConvertibleMessage obj, boolean confusion, boolean deepClone) {
        this();
        convertFrom(obj, confusion, deepClone);
    }

    /**
     * Only exampleImgUrlList has an entry (String as its element type); any other name, or null,
     * gives null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    @Override
    public Set<String> _getAllFields() {
        // The returned set is the key view of the shared static map, not a copy, so removing from
        // it would change the mapping for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public String _getDefalutField(){
		return null;
    }

    @Override
    public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean deepClone) {
		return (JSONObject) _getAsObject(false, deepClone);
    }

    @Override
    public Number _getAsNumber() {
		String defalutObject =_getDefalutField();
		if(defalutObject == null) return null;
		try {
			// A converter exception is printed and null returned rather than thrown.
			return (Number) JsonConverter.jsonObjectToObject(_getField(defalutObject), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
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
    public Object _getAsObject(boolean confusion, boolean deepClone) {
		Object result = null;
		// With no backing object, checkAndCreate installs an empty one first, so this call changes
		// the instance and later callers share that object.
		if(mObj == null){
			checkAndCreate();
			result = mObj;
			if(deepClone && result != null) result = ((JSONObject)result).clone();
		}else {
			result = mObj;
			// toConfusionObject is a pass-through here, so this yields mObj itself, or its
			// JSONObject.clone() when deepClone is set.
			if(confusion) result = toConfusionObject((JSONObject)result, deepClone);
			else if(deepClone) result = ((JSONObject)result).clone();
		}
		return result;
    }

    @Override
    public String _getAsString() {
		String defalutObject =_getDefalutField();
		if(defalutObject == null) return null;
		try {
			return (String) JsonConverter.jsonObjectToObject(_getField(defalutObject), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
    }

    /**
     * Gives the same text back for the eight known fields and null for any other name.
     */
    public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String result =  mFieldToConfusionMap.get(fieldName);
		if(result != null) return result;
		return null;
    }

    @Override
    public Object _getField(String fieldName) {
		if(mObj == null) return null;
		return mObj.get(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
		if(fieldName == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
    }

    /**
     * Null means either no cache yet or no entry; getters treat both as a cue to decode again.
     */
    protected Object _getFromCache(String key) {
         if (mValueCache == null) {
             return null;
         }
         return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Returns the live backing object; writing into it directly bypasses mChanged, the observer
     * and the cache, so cached getters may keep older values.
     */
    public JSONObject _getRawJSONObject() {
		return mObj;
    }

    public String _getRawName(String confusionName) {
		checkAndInitial();
		String result =  mConfusionToFieldMap.get(confusionName);
		if(result != null) return result;
		return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
		return mObj;
    }

    /**
     * A null value is stored as null.
     */
    @Override
    public boolean _setField(String fieldName, Object value) {
		mChanged = true;
		checkAndCreate();
        // Drops only this field's cache entry so the next getter decodes the newly stored JSON
        // value.
        _setToCache(fieldName, null);
        try {
			// Non-null values are converted by their runtime class; a JSONException leaves the old
			// JSON value, returns false and skips the observer, though mChanged is already true.
			mObj.put(fieldName, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null) mObserver.onChanged(fieldName);
		return true;
    }

    /**
     * Replaces the backing object by reference and clears mValueCache, without touching mChanged,
     * so getters decode values from the new object.
     */
    public BXClaimEnsureTypeDoc _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
    }

    public void _setObjectObserver(ChangeObserver observer) {
		mObserver = observer;
    }
    
    /**
     * A null value removes the key; the map is only allocated for a non-null value, so clearing a
     * field on an instance with no cache does nothing.
     */
    protected void _setToCache(String key, Object value) {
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
     * All callers take the class lock here, so none sees a partly filled map; a non-null
     * mFieldTypeMap marks the work as done.
     */
    private static void checkAndInitial() {
		
		synchronized (BXClaimEnsureTypeDoc.class) {
			if(mFieldTypeMap != null) return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String,  String>();
			mConfusionToFieldMap = new HashMap<String,  String>();
			
			mFieldToConfusionMap.put(FIELD_CLAIMEXAMPLE,  FIELD_CLAIMEXAMPLE_CONFUSION );
			mFieldToConfusionMap.put(FIELD_CLAIMTYPEID,  FIELD_CLAIMTYPEID_CONFUSION );
			mFieldToConfusionMap.put(FIELD_DOCNAME,  FIELD_DOCNAME_CONFUSION );
			mFieldToConfusionMap.put(FIELD_DOCREMARK,  FIELD_DOCREMARK_CONFUSION );
			mFieldToConfusionMap.put(FIELD_EXAMPLEIMGURLLIST,  FIELD_EXAMPLEIMGURLLIST_CONFUSION );
			mFieldToConfusionMap.put(FIELD_ID,  FIELD_ID_CONFUSION );
			mFieldToConfusionMap.put(FIELD_LIMITNUM,  FIELD_LIMITNUM_CONFUSION );
			mFieldToConfusionMap.put(FIELD_NECESSARY,  FIELD_NECESSARY_CONFUSION );
			mConfusionToFieldMap.put( FIELD_CLAIMEXAMPLE,  FIELD_CLAIMEXAMPLE);
			mConfusionToFieldMap.put( FIELD_CLAIMTYPEID,  FIELD_CLAIMTYPEID);
			mConfusionToFieldMap.put( FIELD_DOCNAME,  FIELD_DOCNAME);
			mConfusionToFieldMap.put( FIELD_DOCREMARK,  FIELD_DOCREMARK);
			mConfusionToFieldMap.put( FIELD_EXAMPLEIMGURLLIST,  FIELD_EXAMPLEIMGURLLIST);
			mConfusionToFieldMap.put( FIELD_ID,  FIELD_ID);
			mConfusionToFieldMap.put( FIELD_LIMITNUM,  FIELD_LIMITNUM);
			mConfusionToFieldMap.put( FIELD_NECESSARY,  FIELD_NECESSARY);
			// necessary is registered as primitive boolean, unlike the boxed types of the others,
			// and exampleImgUrlList as raw List with its String element type kept in the generic
			// map.
			mFieldTypeMap.put(FIELD_CLAIMEXAMPLE, BXClaimExample.class);
			mFieldTypeMap.put(FIELD_CLAIMTYPEID, Long.class);
			mFieldTypeMap.put(FIELD_DOCNAME, String.class);
			mFieldTypeMap.put(FIELD_DOCREMARK, String.class);
			mFieldTypeMap.put(FIELD_EXAMPLEIMGURLLIST, java.util.List.class);
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_LIMITNUM, Integer.class);
			mFieldTypeMap.put(FIELD_NECESSARY, boolean.class);
			mGenricFieldTypeMap.put(FIELD_EXAMPLEIMGURLLIST, new Class<?>[]{String.class});
		}
    }

    /**
     * Every setter and merge calls this before writing, so writes never meet a null mObj.
     */
    protected void checkAndCreate() {
		if(mObj == null) mObj = new JSONObject();
	}

	@Override
	public Object clone() {
		return new BXClaimEnsureTypeDoc(mObj, false, true);
    }

	public BXClaimEnsureTypeDoc cloneThis() {
		return (BXClaimEnsureTypeDoc) clone();
    }

	/**
	 * No keys are renamed because confusion names equal raw names; the object is returned as is,
	 * or cloned when deepClone is set.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean deepClone) {
		if (obj == null) return obj;
		if(deepClone) return (JSONObject) obj.clone();
		return obj;
    }

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
		}

	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
    }

	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean deepClone) {
		// Returning before mChanged is reset leaves the flag and current data untouched for null
		// input.
		if(obj == null) return false;
		mChanged = false;
		if(obj instanceof JSONObject) 
		{
			_clearCache();
			// Without deepClone the instance keeps the caller's JSONObject itself, so later edits
			// through either reference are visible to the other.
			JSONObject update = (JSONObject) obj;
			if(confusion) update = confusionToRawObject(update, deepClone);
			else if(deepClone) update = (JSONObject) update.clone();
			mObj = update;
			return true;
		}
		if(obj instanceof ConvertibleMessage)
		{
			_clearCache();
			// Uses the source's plain object and ignores the confusion flag; a source of this
			// class with no data creates an empty JSONObject as a side effect.
			JSONObject update = (JSONObject) ((ConvertibleMessage)obj)._getAsObject(false, deepClone);
			mObj = update;
			return true;
		}
		if(obj instanceof String) 
		{
			String objStr = (String) obj;
			// Only text that starts exactly with "{" is parsed, with no trimming of leading
			// whitespace. Any other string returns false and leaves mObj as it was; malformed JSON
			// after "{" returns false.
			if(objStr.startsWith("{")) {
				// The cache is cleared before parsing, so a parse failure still empties it while
				// mObj keeps its old value.
				_clearCache();
				JSONObject update;
				try {
					update = JSONObject.parseObject((String)obj);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				if(confusion) update = confusionToRawObject(update, deepClone);
				else if(deepClone) update = (JSONObject) update.clone();
				mObj = update;
				return true;
			}
		}
		return false;
    }

	@Override
	public boolean convertFromSuper(ConvertibleMessage object) {
        // With a null argument this reloads its own object, which clears the cache and resets
        // mChanged; if there is no data yet, _getAsObject first creates an empty object.
        return convertFrom((object == null ? this : object)._getAsObject(true), true);
    }

	@Override
	public boolean convertTo(ConvertibleMessage obj) {
        return convertTo(obj, false);
    }

	@Override
	public boolean convertTo(ConvertibleMessage obj, boolean deepClone) {
        if(obj == null) return false;
        // Hands over the backing object, shared unless deepClone is set; a null mObj makes a
        // target of this class return false and stay unchanged.
        return obj.convertFrom(mObj, false, deepClone);
    }

	/**
	 * The cached object is returned as is, so repeated calls give the same BXClaimExample instance
	 * until the cache is cleared.
	 */
	public BXClaimExample getClaimExample() { 
        if(mObj == null) return null;
        BXClaimExample
         result = (BXClaimExample) _getFromCache(FIELD_CLAIMEXAMPLE);
        if(result != null) return result;
        result =
         getClaimExampleObj(mObj);
        _setToCache(FIELD_CLAIMEXAMPLE, result);
        if(result != null) return result;
        return null;
    }

	/**
	 * Example: with mObj {"claimTypeId":7}, the first call decodes and caches 7, and later calls
	 * return it from the cache until a setter, load or merge clears it.
	 */
	public Long getClaimTypeId() { 
        if(mObj == null) return null;
        Long
         result = (Long) _getFromCache(FIELD_CLAIMTYPEID);
        if(result != null) return result;
        result =
         getClaimTypeIdObj(mObj);
        _setToCache(FIELD_CLAIMTYPEID, result);
        if(result != null) return result;
        return null;
    }

	public String getDocName() { 
        if(mObj == null) return null;
        String
         result = (String) _getFromCache(FIELD_DOCNAME);
        if(result != null) return result;
        result =
         getDocNameObj(mObj);
        _setToCache(FIELD_DOCNAME, result);
        if(result != null) return result;
        return null;
    }

	public String getDocRemark() { 
        if(mObj == null) return null;
        String
         result = (String) _getFromCache(FIELD_DOCREMARK);
        if(result != null) return result;
        result =
         getDocRemarkObj(mObj);
        _setToCache(FIELD_DOCREMARK, result);
        if(result != null) return result;
        return null;
    }

	/**
	 * After setExampleImgUrlList this returns the caller's own cached list, not a list rebuilt
	 * from the stored JSONArray.
	 */
	public java.util.List<String> getExampleImgUrlList() { 
        if(mObj == null) return null;
        java.util.List
        result = (java.util.List) _getFromCache(FIELD_EXAMPLEIMGURLLIST);
        if(result != null) return (java.util.List) result;
        result =
        getExampleImgUrlListObj(mObj);
        _setToCache(FIELD_EXAMPLEIMGURLLIST, result);
        if(result != null) return (java.util.List) result;
        return null;
    }

	public Long getId() { 
        if(mObj == null) return null;
        Long
         result = (Long) _getFromCache(FIELD_ID);
        if(result != null) return result;
        result =
         getIdObj(mObj);
        _setToCache(FIELD_ID, result);
        if(result != null) return result;
        return null;
    }

	public Integer getLimitNum() { 
        if(mObj == null) return null;
        Integer
         result = (Integer) _getFromCache(FIELD_LIMITNUM);
        if(result != null) return result;
        result =
         getLimitNumObj(mObj);
        _setToCache(FIELD_LIMITNUM, result);
        if(result != null) return result;
        return null;
    }

	/**
	 * Returns false when mObj is null and when the field is absent or fails to decode, so a
	 * missing flag and an explicit false look alike.
	 */
	public boolean getNecessary() { 
        if(mObj == null) return false;
        Boolean
         result = (Boolean) _getFromCache(FIELD_NECESSARY);
        if(result != null) return result;
        result =
         getNecessaryObj(mObj);
        _setToCache(FIELD_NECESSARY, result);
        if(result != null) return result;
        return false;
    }

	/**
	 * Static variant for a bare JSONObject; it never touches an instance cache.
	 */
	public static BXClaimExample getClaimExample(JSONObject obj) {
		BXClaimExample
         result = getClaimExampleObj(obj);
		if(result != null) return result;
		return null;
    }

    /**
     * Any exception from JsonConverter is printed and the result stays null, so a value of the
     * wrong shape reads as absent.
     */
    public static BXClaimExample getClaimExampleObj(JSONObject obj) {
		
		BXClaimExample
		result = null;
		Exception e = null;
		try {
		result = (BXClaimExample) JsonConverter.jsonObjectToObject((obj == null ? null : obj.get(FIELD_CLAIMEXAMPLE)), BXClaimExample.class, null, 0, false);
		} catch (Exception ex) {
			e = ex;
		}
		if(e != null) e.printStackTrace();
		return result;
    }

	public static Long getClaimTypeId(JSONObject obj) {
		Long
         result = getClaimTypeIdObj(obj);
		if(result != null) return result;
		return null;
    }

    public static Long getClaimTypeIdObj(JSONObject obj) {
		
		Long
		result = null;
		Exception e = null;
		try {
		result = (Long) JsonConverter.jsonObjectToObject((obj == null ? null : obj.get(FIELD_CLAIMTYPEID)), Long.class, null, 0, false);
		} catch (Exception ex) {
			e = ex;
		}
		if(e != null) e.printStackTrace();
		return result;
    }

	public static String getDocName(JSONObject obj) {
		String
         result = getDocNameObj(obj);
		if(result != null) return result;
		return null;
    }

    public static String getDocNameObj(JSONObject obj) {
		
		String
		result = null;
		Exception e = null;
		try {
		result = (String) JsonConverter.jsonObjectToObject((obj == null ? null : obj.get(FIELD_DOCNAME)), String.class, null, 0, false);
		} catch (Exception ex) {
			e = ex;
		}
		if(e != null) e.printStackTrace();
		return result;
    }

	public static String getDocRemark(JSONObject obj) {
		String
         result = getDocRemarkObj(obj);
		if(result != null) return result;
		return null;
    }

    public static String getDocRemarkObj(JSONObject obj) {
		
		String
		result = null;
		Exception e = null;
		try {
		result = (String) JsonConverter.jsonObjectToObject((obj == null ? null : obj.get(FIELD_DOCREMARK)), String.class, null, 0, false);
		} catch (Exception ex) {
			e = ex;
		}
		if(e != null) e.printStackTrace();
		return result;
    }

	public static java.util.List<String> getExampleImgUrlList(JSONObject obj) {
		java.util.List<String>
         result = getExampleImgUrlListObj(obj);
		if(result != null) return result;
		return null;
    }

    public static java.util.List<String> getExampleImgUrlListObj(JSONObject obj) {
		
		java.util.List<String>
		result = null;
		Exception e = null;
		try {
		// Takes the String element type from the generic map, which also runs checkAndInitial on
		// first use.
		result = (java.util.List<String>) JsonConverter.jsonObjectToObject((obj == null ? null : obj.get(FIELD_EXAMPLEIMGURLLIST)), java.util.List.class, _getGenricFieldTypeStatic(FIELD_EXAMPLEIMGURLLIST), 0, false);
		} catch (Exception ex) {
			e = ex;
		}
		if(e != null) e.printStackTrace();
		return result;
    }

	public static Long getId(JSONObject obj) {
		Long
         result = getIdObj(obj);
		if(result != null) return result;
		return null;
    }

    public static Long getIdObj(JSONObject obj) {
		
		Long
		result = null;
		Exception e = null;
		try {
		result = (Long) JsonConverter.jsonObjectToObject((obj == null ? null : obj.get(FIELD_ID)), Long.class, null, 0, false);
		} catch (Exception ex) {
			e = ex;
		}
		if(e != null) e.printStackTrace();
		return result;
    }

	public static Integer getLimitNum(JSONObject obj) {
		Integer
         result = getLimitNumObj(obj);
		if(result != null) return result;
		return null;
    }

    public static Integer getLimitNumObj(JSONObject obj) {
		
		Integer
		result = null;
		Exception e = null;
		try {
		result = (Integer) JsonConverter.jsonObjectToObject((obj == null ? null : obj.get(FIELD_LIMITNUM)), Integer.class, null, 0, false);
		} catch (Exception ex) {
			e = ex;
		}
		if(e != null) e.printStackTrace();
		return result;
    }

	public static boolean getNecessary(JSONObject obj) {
		Boolean
         result = getNecessaryObj(obj);
		if(result != null) return result;
		return false;
    }

    public static Boolean getNecessaryObj(JSONObject obj) {
		
		Boolean
		result = null;
		Exception e = null;
		try {
		// The boxed Boolean result can be null, for example after an exception; the boolean
		// wrappers turn that null into false.
		result = (Boolean) JsonConverter.jsonObjectToObject( (obj == null ? null : obj.get(FIELD_NECESSARY)), Boolean.class, null, 0, false);
		} catch (Exception ex) {
			e = ex;
		}
		if(e != null) e.printStackTrace();
		return result;
    }

	public boolean hasChanged() {
        return mChanged;
		}

	/**
	 * Copies each top-level key into the backing object by reference, overwriting and keeping
	 * others: {"id":1,"docName":"a"} merged with {"docName":"b"} gives {"id":1,"docName":"b"}. The
	 * observer gets null since several fields may change.
	 */
	public boolean merge(JSONObject obj, boolean confusion) {
		if(obj == null) return false;
		mChanged = true;
		try {
			_clearCache();
            if(confusion) obj = confusionToRawObject(obj, false);
			checkAndCreate();
			for(String key : obj.keySet()){
				mObj.put(key, obj.get(key));
			}
			if(mObserver != null) mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
}

	@Override
	public boolean merge(ConvertibleMessage obj) {
		if(obj == null) return false;
		// This local shadows the mObj field; it holds the source's plain object, not this
		// instance's.
		JSONObject mObj = (JSONObject) obj._getAsObject(false);
		return merge(mObj, false);
    }

	/**
	 * A null value removes the key, so a cleared field reads as absent; the JSON gets
	 * claimExample._getAsObject(false) while the instance setter caches the BXClaimExample itself.
	 */
	public static void setClaimExample(BXClaimExample claimExample, JSONObject obj) {
		if(obj == null) return;
        try {
            if (claimExample == null) {
                obj.remove(FIELD_CLAIMEXAMPLE);
                return;
            }
            obj.put(FIELD_CLAIMEXAMPLE, (claimExample == null ? null : claimExample._getAsObject(false)));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The cache and the JSON both hold the new value before the observer is told.
	 */
	public void setClaimExample(BXClaimExample claimExample) {
		mChanged = true;
		checkAndCreate();
        _setToCache(FIELD_CLAIMEXAMPLE, claimExample);
        setClaimExample(claimExample, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CLAIMEXAMPLE);
    }

	public static void setClaimTypeId(Long claimTypeId, JSONObject obj) {
		if(obj == null) return;
        try {
            if (claimTypeId == null) {
                obj.remove(FIELD_CLAIMTYPEID);
                return;
            }
            obj.put(FIELD_CLAIMTYPEID, (claimTypeId == null ? null : claimTypeId.longValue()));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setClaimTypeId(Long claimTypeId) {
		mChanged = true;
		checkAndCreate();
        _setToCache(FIELD_CLAIMTYPEID, claimTypeId);
        setClaimTypeId(claimTypeId, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CLAIMTYPEID);
    }

	public static void setDocName(String docName, JSONObject obj) {
		if(obj == null) return;
        try {
            if (docName == null) {
                obj.remove(FIELD_DOCNAME);
                return;
            }
            obj.put(FIELD_DOCNAME, docName);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setDocName(String docName) {
		mChanged = true;
		checkAndCreate();
        _setToCache(FIELD_DOCNAME, docName);
        setDocName(docName, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_DOCNAME);
    }

	public static void setDocRemark(String docRemark, JSONObject obj) {
		if(obj == null) return;
        try {
            if (docRemark == null) {
                obj.remove(FIELD_DOCREMARK);
                return;
            }
            obj.put(FIELD_DOCREMARK, docRemark);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setDocRemark(String docRemark) {
		mChanged = true;
		checkAndCreate();
        _setToCache(FIELD_DOCREMARK, docRemark);
        setDocRemark(docRemark, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_DOCREMARK);
    }

	/**
	 * Items are copied into a new JSONArray, so later changes to the passed list do not reach the
	 * JSON; a null list removes the key, while an empty list stores [].
	 */
	public static void setExampleImgUrlList(java.util.List<String> exampleImgUrlList, JSONObject obj) {
		if(obj == null) return;
        try {
            if (exampleImgUrlList == null) {
                obj.remove(FIELD_EXAMPLEIMGURLLIST);
                return;
            }
            JSONArray array = (exampleImgUrlList == null ? null : new JSONArray());
            if (exampleImgUrlList != null) {
                for (String item : exampleImgUrlList) {
                    array.add(item);
                }
            }
            obj.put(FIELD_EXAMPLEIMGURLLIST, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The cache keeps the caller's list while the JSON gets a copy, so changing the list
	 * afterwards changes what getExampleImgUrlList returns but not what toString prints.
	 */
	public void setExampleImgUrlList(java.util.List<String> exampleImgUrlList) {
		mChanged = true;
		checkAndCreate();
        _setToCache(FIELD_EXAMPLEIMGURLLIST, exampleImgUrlList);
        setExampleImgUrlList(exampleImgUrlList, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_EXAMPLEIMGURLLIST);
    }

	public static void setId(Long id, JSONObject obj) {
		if(obj == null) return;
        try {
            if (id == null) {
                obj.remove(FIELD_ID);
                return;
            }
            obj.put(FIELD_ID, (id == null ? null : id.longValue()));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setId(Long id) {
		mChanged = true;
		checkAndCreate();
        _setToCache(FIELD_ID, id);
        setId(id, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_ID);
    }

	public static void setLimitNum(Integer limitNum, JSONObject obj) {
		if(obj == null) return;
        try {
            if (limitNum == null) {
                obj.remove(FIELD_LIMITNUM);
                return;
            }
            obj.put(FIELD_LIMITNUM, (limitNum == null ? null : limitNum.intValue()));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setLimitNum(Integer limitNum) {
		mChanged = true;
		checkAndCreate();
        _setToCache(FIELD_LIMITNUM, limitNum);
        setLimitNum(limitNum, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_LIMITNUM);
    }

	/**
	 * Takes a primitive, so unlike the other static setters it always writes the key and never
	 * removes it.
	 */
	public static void setNecessary(boolean necessary, JSONObject obj) {
		if(obj == null) return;
        try {
			obj.put(FIELD_NECESSARY, necessary);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setNecessary(boolean necessary) {
		mChanged = true;
		checkAndCreate();
        // The primitive is autoboxed into the cache as a Boolean, which getNecessary then returns
        // without decoding.
        _setToCache(FIELD_NECESSARY, necessary);
        setNecessary(necessary, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_NECESSARY);
    }

	/**
	 * Same pass-through as confusionToRawObject, since every confusion name equals its raw name.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean deepClone) {
		if (obj == null) return obj;
		if(deepClone) return (JSONObject) obj.clone();
		return obj;
    }

	public String toJSONString() {
		return toString();
    }

	@Override
	public String toString() {
		// Returns "{}" without creating a backing object, so printing never changes the instance.
		if(mObj == null) return "{}";
		return mObj.toString();
    }

	public static BXClaimEnsureTypeDoc createFrom(JSONObject obj, boolean confusion) {
		return createFrom((Object)obj, confusion, false);
    	}

	public static BXClaimEnsureTypeDoc createFrom(JSONObject obj, boolean confusion, boolean deepClone) {
		return createFrom((Object)obj, confusion, deepClone);
    	}

	public static BXClaimEnsureTypeDoc createFrom(ConvertibleMessage obj) {
		return	createFrom((Object)obj, false, false);
    	}

	public static BXClaimEnsureTypeDoc createFrom(ConvertibleMessage obj, boolean confusion) {
		return createFrom((Object)obj, confusion, false);
    	}

	public static BXClaimEnsureTypeDoc createFrom(ConvertibleMessage obj, boolean confusion, boolean deepClone) {
		return createFrom((Object)obj, confusion, deepClone);
    	}

	public static BXClaimEnsureTypeDoc createFrom(String obj) {
		return	createFrom((Object)obj, false, false);
    	}

	public static BXClaimEnsureTypeDoc createFrom(String obj, boolean confusion) {
		return createFrom((Object)obj, confusion, false);
    	}

	public static BXClaimEnsureTypeDoc createFrom(String obj, boolean confusion, boolean deepClone) {
		return createFrom((Object)obj, confusion, deepClone);
    	}

	/**
	 * Returns null whenever convertFrom rejects the input: null, a string not starting with "{",
	 * malformed JSON, or any other type.
	 */
	public static BXClaimEnsureTypeDoc createFrom(Object obj, boolean confusion, boolean deepClone) {
		BXClaimEnsureTypeDoc instance = new BXClaimEnsureTypeDoc();
		if(instance.convertFrom(obj, confusion, deepClone)) return instance;
		return null;
    	}

	/**
	 * Reads through the provider's RPC JSON object, which for this class is mObj, bypassing any
	 * instance cache; a null provider gives null.
	 */
	public static BXClaimExample claimExampleFrom(RpcJsonProvider obj){
	BXClaimExample
         result = null;
        if(obj == null)
		result = null;
        else
        
        result = getClaimExampleObj(obj._getRpcJSONObject());
        if(result != null) return result;
		return null;
    }

	public static Long claimTypeIdFrom(RpcJsonProvider obj){
	Long
         result = null;
        if(obj == null)
		result = null;
        else
        
        result = getClaimTypeIdObj(obj._getRpcJSONObject());
        if(result != null) return result;
		return null;
    }

	public static String docNameFrom(RpcJsonProvider obj){
	String
         result = null;
        if(obj == null)
		result = null;
        else
        
        result = getDocNameObj(obj._getRpcJSONObject());
        if(result != null) return result;
		return null;
    }

	public static String docRemarkFrom(RpcJsonProvider obj){
	String
         result = null;
        if(obj == null)
		result = null;
        else
        
        result = getDocRemarkObj(obj._getRpcJSONObject());
        if(result != null) return result;
		return null;
    }

	public static java.util.List<String> exampleImgUrlListFrom(RpcJsonProvider obj){
	java.util.List<String>
         result = null;
        if(obj == null)
		result = null;
        else
        
        result = getExampleImgUrlListObj(obj._getRpcJSONObject());
        if(result != null) return result;
		return null;
    }

	public static Long idFrom(RpcJsonProvider obj){
	Long
         result = null;
        if(obj == null)
		result = null;
        else
        
        result = getIdObj(obj._getRpcJSONObject());
        if(result != null) return result;
		return null;
    }

	public static Integer limitNumFrom(RpcJsonProvider obj){
	Integer
         result = null;
        if(obj == null)
		result = null;
        else
        
        result = getLimitNumObj(obj._getRpcJSONObject());
        if(result != null) return result;
		return null;
    }

	/**
	 * Absent, null or undecodable values all come back as false.
	 */
	public static boolean necessaryFrom(RpcJsonProvider obj){
	Boolean
         result = null;
        if(obj == null)
		result = null;
        else
        
        result = getNecessaryObj(obj._getRpcJSONObject());
        if(result != null) return result;
		return false;
    }

}
