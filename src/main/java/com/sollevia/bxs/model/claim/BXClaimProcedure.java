/*
 * Wraps a fastjson JSONObject holding a claim-progress record and gives typed access to nine keys:
 * insurance description, policy, insured age, insured info, material, report flag, ossOrg, report
 * info and upload directory. Static getters and setters read and write those keys on any
 * JSONObject, and the instance methods run through them against the held object mObj. Instance
 * getters parse a key once and keep the result in a per-instance cache. Instance setters update
 * the cache and the JSON together, mark the object changed and notify an optional observer.
 * convertFrom, merge and _setJSONObject replace or overlay mObj and drop cached values so later
 * reads parse again.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.sales.BXInsurePolicy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 理赔进度
 */
public class BXClaimProcedure implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
	/**
	 * Key-to-Java-type table read by _getFieldType; filled once by checkAndInitial, with
	 * Integer.TYPE and Boolean.TYPE for the two primitive keys.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap = null;
	/**
	 * Raw-to-confusion and confusion-to-raw name tables; every pair filled here maps a key to the
	 * identical string, so the lookups return their input for the nine known keys and null
	 * otherwise.
	 */
	private static HashMap<String,String> mFieldToConfusionMap = null;
	private static HashMap<String,String> mConfusionToFieldMap = null;
	/**
	 * Generic-argument table; checkAndInitial creates it but puts no entries, so
	 * _getGenricFieldTypeStatic returns null for every field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	/**
	 * Each raw key constant has a _CONFUSION twin holding the same string, matching the identity
	 * mappings in checkAndInitial.
	 */
	public static final String FIELD_INSUREDAGE	= "insuredAge";
	public static final String FIELD_INSUREDAGE_CONFUSION	= "insuredAge";
	public static final String FIELD_INSURANCEDESCRIPTION	= "insuranceDescription";
	public static final String FIELD_INSURANCEDESCRIPTION_CONFUSION	= "insuranceDescription";
	public static final String FIELD_INSUREPOLICY	= "insurePolicy";
	public static final String FIELD_INSUREPOLICY_CONFUSION	= "insurePolicy";
	public static final String FIELD_INSUREDINFO	= "insuredInfo";
	public static final String FIELD_INSUREDINFO_CONFUSION	= "insuredInfo";
	public static final String FIELD_MATERIAL	= "material";
	public static final String FIELD_MATERIAL_CONFUSION	= "material";
	public static final String FIELD_NEEDREPORT	= "needReport";
	public static final String FIELD_NEEDREPORT_CONFUSION	= "needReport";
	public static final String FIELD_OSSORG	= "ossOrg";
	public static final String FIELD_OSSORG_CONFUSION	= "ossOrg";
	public static final String FIELD_REPORTINFO	= "reportInfo";
	public static final String FIELD_REPORTINFO_CONFUSION	= "reportInfo";
	public static final String FIELD_UPLOADDIR	= "uploadDir";
	public static final String FIELD_UPLOADDIR_CONFUSION	= "uploadDir";

    private static final boolean mHasConfusionField = false;
	/**
	 * Backing JSON store; null until a conversion succeeds or checkAndCreate runs, and getters
	 * return null, 0 or false while it is null.
	 */
	protected JSONObject mObj;
	/**
	 * Set by every setter, _setField and merge, and reset to false at the start of convertFrom,
	 * even when that call then returns false.
	 */
	protected boolean mChanged;
	protected ChangeObserver mObserver; 
	
	/**
	 * Created lazily by _setToCache on the first non-null value, so an instance that is never read
	 * or set holds no map.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	public BXClaimProcedure() {
	}
	
	public BXClaimProcedure(JSONObject obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}
	
	/**
	 * The boolean returned by convertFrom is ignored, so a null or unparsable source leaves an
	 * instance with a null mObj instead of failing.
	 */
	public BXClaimProcedure(JSONObject obj, boolean isConfusion, boolean nocopy) {
		this();
		convertFrom(obj, isConfusion, nocopy);
	}
	
	public BXClaimProcedure(ConvertibleMessage obj) {
		this(obj,  false, false);
	}
	
	public BXClaimProcedure(ConvertibleMessage obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}
	
	public BXClaimProcedure(ConvertibleMessage obj, boolean isConfusion, boolean nocopy) {
		this();
		convertFrom(obj, isConfusion, nocopy);
	}
	
	/**
	 * Holding the class lock for the whole check and fill means two threads calling first cannot
	 * both build the tables; the null check on mFieldTypeMap makes later calls return at once.
	 */
	private static void checkAndInitial() {
		synchronized (BXClaimProcedure.class) {
			if(mFieldTypeMap != null) {
				return;
			}
			
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			
			mFieldToConfusionMap.put("insuranceDescription","insuranceDescription");
			mFieldToConfusionMap.put("insurePolicy","insurePolicy");
			mFieldToConfusionMap.put("insuredAge","insuredAge");
			mFieldToConfusionMap.put("insuredInfo","insuredInfo");
			mFieldToConfusionMap.put("material","material");
			mFieldToConfusionMap.put("needReport","needReport");
			mFieldToConfusionMap.put("ossOrg","ossOrg");
			mFieldToConfusionMap.put("reportInfo","reportInfo");
			mFieldToConfusionMap.put("uploadDir","uploadDir");
			mConfusionToFieldMap.put("insuranceDescription","insuranceDescription");
			mConfusionToFieldMap.put("insurePolicy","insurePolicy");
			mConfusionToFieldMap.put("insuredAge","insuredAge");
			mConfusionToFieldMap.put("insuredInfo","insuredInfo");
			mConfusionToFieldMap.put("material","material");
			mConfusionToFieldMap.put("needReport","needReport");
			mConfusionToFieldMap.put("ossOrg","ossOrg");
			mConfusionToFieldMap.put("reportInfo","reportInfo");
			mConfusionToFieldMap.put("uploadDir","uploadDir");
			mFieldTypeMap.put("insuranceDescription",BXClaimInsuranceDescription.class);
			mFieldTypeMap.put("insurePolicy",BXInsurePolicy.class);
			mFieldTypeMap.put("insuredAge",Integer.TYPE);
			mFieldTypeMap.put("insuredInfo",BXClaimInsuredInfo.class);
			mFieldTypeMap.put("material",BXClaimMaterial.class);
			mFieldTypeMap.put("needReport",Boolean.TYPE);
			mFieldTypeMap.put("ossOrg",String.class);
			mFieldTypeMap.put("reportInfo",BXClaimReportInfo.class);
			mFieldTypeMap.put("uploadDir",String.class);
		}
	}
	
	public static BXClaimProcedure createFrom(JSONObject json, boolean isConfusion) {
		return (BXClaimProcedure)createFrom(json, isConfusion, false);
	}
	
	public static BXClaimProcedure createFrom(JSONObject json, boolean isConfusion, boolean nocopy) {
		return (BXClaimProcedure)createFrom((Object)json, isConfusion, nocopy);
	}
	
	public static BXClaimProcedure createFrom(ConvertibleMessage json) {
		return (BXClaimProcedure)createFrom((Object)json, false, false);
	}
	
	public static BXClaimProcedure createFrom(ConvertibleMessage json, boolean isConfusion) {
		return (BXClaimProcedure)createFrom((Object)json, isConfusion, false);
	}
	
	public static BXClaimProcedure createFrom(ConvertibleMessage json, boolean isConfusion, boolean nocopy) {
		return (BXClaimProcedure)createFrom((Object)json, isConfusion, nocopy);
	}
	
	/**
	 * Unlike the constructors, returns null when convertFrom rejects the input, e.g. a String such
	 * as "[1]" that does not start with "{".
	 */
	public static BXClaimProcedure createFrom(Object json, boolean isConfusion, boolean nocopy) {
		BXClaimProcedure obj = new BXClaimProcedure();
		if(obj.convertFrom(json, isConfusion, nocopy)) {
			return obj;
		}
		
		return null;
	}

	public static BXClaimProcedure createFrom(String json) {
		return (BXClaimProcedure)createFrom((Object)json, false, false);
	}
	
	public static BXClaimProcedure createFrom(String json, boolean isConfusion) {
		return (BXClaimProcedure)createFrom((Object)json, isConfusion, false);
	}
	
	public static BXClaimProcedure createFrom(String json, boolean isConfusion, boolean noCopy) {
		return (BXClaimProcedure)createFrom((Object)json, isConfusion, noCopy);
	}
	
	
	public static BXClaimInsuranceDescription getInsuranceDescription(JSONObject obj) {
		BXClaimInsuranceDescription ret = getInsuranceDescriptionObj(obj);
		if(ret != null) {
			return ret;
		}
		else {
			return null;
		}
	}
	
	/**
	 * Reads the raw value under the key and hands it to JsonConverter for the target class; any
	 * exception is printed and null is returned, so a malformed value looks the same as an absent
	 * one.
	 */
	public static BXClaimInsuranceDescription getInsuranceDescriptionObj(JSONObject obj) {
		BXClaimInsuranceDescription val = null;
		try {
			val = (BXClaimInsuranceDescription)JsonConverter.jsonObjectToObject((obj == null ? null :obj.get("insuranceDescription")), BXClaimInsuranceDescription.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return val;
	}
	
	public static BXInsurePolicy getInsurePolicy(JSONObject obj) {
		BXInsurePolicy ret = getInsurePolicyObj(obj);
		if(ret != null) {
			return ret;
		}
		else {
			return null;
		}
	}
	
	public static BXInsurePolicy getInsurePolicyObj(JSONObject obj) {
		BXInsurePolicy val = null;
		try {
			val = (BXInsurePolicy)JsonConverter.jsonObjectToObject((obj == null ? null :obj.get("insurePolicy")), BXInsurePolicy.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return val;
	}
	
	/**
	 * Unwraps the boxed result, using 0 when the key is missing or could not be converted, so
	 * callers cannot tell an age of 0 from no age.
	 */
	public static int getInsuredAge(JSONObject obj) {
		Integer ret = getInsuredAgeObj(obj);
		if(ret != null) {
			return ret.intValue();
		}
		else {
			return 0;
		}
	}
	
	public static Integer getInsuredAgeObj(JSONObject obj) {
		Integer val = null;
		try {
			val = (Integer)JsonConverter.jsonObjectToObject((obj == null ? null :obj.get("insuredAge")), Integer.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return val;
	}
	
	public static BXClaimInsuredInfo getInsuredInfo(JSONObject obj) {
		BXClaimInsuredInfo ret = getInsuredInfoObj(obj);
		if(ret != null) {
			return ret;
		}
		else {
			return null;
		}
	}
	
	public static BXClaimInsuredInfo getInsuredInfoObj(JSONObject obj) {
		BXClaimInsuredInfo val = null;
		try {
			val = (BXClaimInsuredInfo)JsonConverter.jsonObjectToObject((obj == null ? null :obj.get("insuredInfo")), BXClaimInsuredInfo.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return val;
	}
	
	public static BXClaimMaterial getMaterial(JSONObject obj) {
		BXClaimMaterial ret = getMaterialObj(obj);
		if(ret != null) {
			return ret;
		}
		else {
			return null;
		}
	}
	
	public static BXClaimMaterial getMaterialObj(JSONObject obj) {
		BXClaimMaterial val = null;
		try {
			val = (BXClaimMaterial)JsonConverter.jsonObjectToObject((obj == null ? null :obj.get("material")), BXClaimMaterial.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return val;
	}
	
	/**
	 * Like getInsuredAge, a missing or unconvertible value becomes false.
	 */
	public static boolean getNeedReport(JSONObject obj) {
		Boolean ret = getNeedReportObj(obj);
		if(ret != null) {
			return ret.booleanValue();
		}
		else {
			return false;
		}
	}
	
	public static Boolean getNeedReportObj(JSONObject obj) {
		Boolean val = null;
		try {
			val = (Boolean)JsonConverter.jsonObjectToObject((obj == null ? null :obj.get("needReport")), Boolean.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return val;
	}
	
	public static String getOssOrg(JSONObject obj) {
		String ret = getOssOrgObj(obj);
		if(ret != null) {
			return ret;
		}
		else {
			return null;
		}
	}
	
	public static String getOssOrgObj(JSONObject obj) {
		String val = null;
		try {
			val = (String)JsonConverter.jsonObjectToObject((obj == null ? null :obj.get("ossOrg")), String.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return val;
	}
	
	public static BXClaimReportInfo getReportInfo(JSONObject obj) {
		BXClaimReportInfo ret = getReportInfoObj(obj);
		if(ret != null) {
			return ret;
		}
		else {
			return null;
		}
	}
	
	public static BXClaimReportInfo getReportInfoObj(JSONObject obj) {
		BXClaimReportInfo val = null;
		try {
			val = (BXClaimReportInfo)JsonConverter.jsonObjectToObject((obj == null ? null :obj.get("reportInfo")), BXClaimReportInfo.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return val;
	}
	
	public static String getUploadDir(JSONObject obj) {
		String ret = getUploadDirObj(obj);
		if(ret != null) {
			return ret;
		}
		else {
			return null;
		}
	}
	
	public static String getUploadDirObj(JSONObject obj) {
		String val = null;
		try {
			val = (String)JsonConverter.jsonObjectToObject((obj == null ? null :obj.get("uploadDir")), String.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return val;
	}
	
	
	/**
	 * Reads through the provider's RPC JSONObject; a null provider yields null here, and 0 or
	 * false in the primitive variants below.
	 */
	public static BXClaimInsuranceDescription insuranceDescriptionFrom(RpcJsonProvider obj) {
		BXClaimInsuranceDescription ret = obj == null ? null : getInsuranceDescriptionObj(obj._getRpcJSONObject());
		if(ret != null) {
			return ret;
		}
		else {
			return null;
		}
	}
	
	public static BXInsurePolicy insurePolicyFrom(RpcJsonProvider obj) {
		BXInsurePolicy ret = obj == null ? null : getInsurePolicyObj(obj._getRpcJSONObject());
		if(ret != null) {
			return ret;
		}
		else {
			return null;
		}
	}
	
	public static int insuredAgeFrom(RpcJsonProvider obj) {
		Integer ret = obj == null ? null : getInsuredAgeObj(obj._getRpcJSONObject());
		if(ret != null) {
			return ret.intValue();
		}
		else {
			return 0;
		}
	}
	
	public static BXClaimInsuredInfo insuredInfoFrom(RpcJsonProvider obj) {
		BXClaimInsuredInfo ret = obj == null ? null : getInsuredInfoObj(obj._getRpcJSONObject());
		if(ret != null) {
			return ret;
		}
		else {
			return null;
		}
	}
	
	public static BXClaimMaterial materialFrom(RpcJsonProvider obj) {
		BXClaimMaterial ret = obj == null ? null : getMaterialObj(obj._getRpcJSONObject());
		if(ret != null) {
			return ret;
		}
		else {
			return null;
		}
	}
	
	public static boolean needReportFrom(RpcJsonProvider obj) {
		Boolean ret = obj == null ? null : getNeedReportObj(obj._getRpcJSONObject());
		if(ret != null) {
			return ret.booleanValue();
		}
		else {
			return false;
		}
	}
	
	public static String ossOrgFrom(RpcJsonProvider obj) {
		String ret = obj == null ? null : getOssOrgObj(obj._getRpcJSONObject());
		if(ret != null) {
			return ret;
		}
		else {
			return null;
		}
	}
	
	public static BXClaimReportInfo reportInfoFrom(RpcJsonProvider obj) {
		BXClaimReportInfo ret = obj == null ? null : getReportInfoObj(obj._getRpcJSONObject());
		if(ret != null) {
			return ret;
		}
		else {
			return null;
		}
	}
	
	
	/**
	 * Writes the nested object's own JSON form via _getAsObject(false); passing null removes the
	 * key instead of storing a JSON null, and a null target object makes the call do nothing.
	 */
	public static void setInsuranceDescription(BXClaimInsuranceDescription val, JSONObject obj) {
		if(obj == null) return;
		try {
			if(val == null) {
				obj.remove("insuranceDescription");
			}
			else {
				obj.put("insuranceDescription", val == null ? null : val._getAsObject(false));
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setInsurePolicy(BXInsurePolicy val, JSONObject obj) {
		if(obj == null) return;
		try {
			if(val == null) {
				obj.remove("insurePolicy");
			}
			else {
				obj.put("insurePolicy", val == null ? null : val._getAsObject(false));
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Primitive value, so there is no removal case: the key is always written, overwriting any
	 * earlier value.
	 */
	public static void setInsuredAge(int val, JSONObject obj) {
		if(obj == null) return;
		try {
			obj.put("insuredAge", val);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setInsuredInfo(BXClaimInsuredInfo val, JSONObject obj) {
		if(obj == null) return;
		try {
			if(val == null) {
				obj.remove("insuredInfo");
			}
			else {
				obj.put("insuredInfo", val == null ? null : val._getAsObject(false));
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setMaterial(BXClaimMaterial val, JSONObject obj) {
		if(obj == null) return;
		try {
			if(val == null) {
				obj.remove("material");
			}
			else {
				obj.put("material", val == null ? null : val._getAsObject(false));
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setNeedReport(boolean val, JSONObject obj) {
		if(obj == null) return;
		try {
			obj.put("needReport", val);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setOssOrg(String val, JSONObject obj) {
		if(obj == null) return;
		try {
			if(val == null) {
				obj.remove("ossOrg");
			}
			else {
				obj.put("ossOrg", val);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setReportInfo(BXClaimReportInfo val, JSONObject obj) {
		if(obj == null) return;
		try {
			if(val == null) {
				obj.remove("reportInfo");
			}
			else {
				obj.put("reportInfo", val == null ? null : val._getAsObject(false));
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setUploadDir(String val, JSONObject obj) {
		if(obj == null) return;
		try {
			if(val == null) {
				obj.remove("uploadDir");
			}
			else {
				obj.put("uploadDir", val);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String uploadDirFrom(RpcJsonProvider obj) {
		String ret = obj == null ? null : getUploadDirObj(obj._getRpcJSONObject());
		if(ret != null) {
			return ret;
		}
		else {
			return null;
		}
	}
	

	/**
	 * Empties the cache but keeps the map, so the next getter call on each key parses mObj again.
	 */
	protected void _clearCache() {
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields() {
		 // Returns the key set of the shared static table, i.e. the nine raw key names, not the
		 // keys actually present in mObj.
		 checkAndInitial(); 
		 return mFieldToConfusionMap.keySet(); 
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject)_getAsObject(isConfusion, false);
	}
	
	@Override
	public Number _getAsNumber() {
		// _getDefalutField always returns null here, so this method and _getAsString return null
		// at once.
		String field = _getDefalutField();
		if(field == null) return null;
		
		try {
			return (Number)JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}
	
	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}
	
	@Override
	public Object _getAsObject(boolean isConfusion, boolean noClone) {
		if(mObj == null) {
			checkAndCreate();
			return noClone ? mObj.clone() : mObj;
		}
		else if(!isConfusion) {
			return noClone ? mObj.clone() : mObj;
		}
		else { // isConfusion == true
			return toConfusionObject(mObj, noClone);
		}
	}

	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if(field == null) return null;
		
		try {
			return (String)JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Lookup in the identity table, e.g. "ossOrg" gives "ossOrg"; an unknown name gives null.
	 */
	public String _getConfusionName(String field) { 
		checkAndInitial();
		String name = mFieldToConfusionMap.get(field); 
		return name != null ? name : null;
	}
	
	@Override
	public String _getDefalutField() { 
		return null; 
	}
	
	@Override
	public Object _getField(String fieldName) {
		 // Reads straight from the JSON and skips the value cache, so it returns the stored JSON
		 // form, not a parsed typed object.
		 if(mObj == null) {
			 return null;
		 }
		 
		 return mObj.get(fieldName); 
	}
	
	@Override
	public Class<?> _getFieldType(String field) {
		// Null field returns null before the tables are initialised; unknown names also give null.
		if(field == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	
	
	protected Object _getFromCache(String field) {
		if(mValueCache == null) {
			return null;
		}
		
		return mValueCache.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}
	
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	/**
	 * Reverse of _getConfusionName over the same identity pairs.
	 */
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String name = mConfusionToFieldMap.get(confusionName);
		return name != null ? name : null;
	}
	
	@Override
	public JSONObject _getRpcJSONObject() {
		return this.mObj;
	}
	

	@Override
	public boolean _setField(String fieldName, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		
		try {
			if(value == null) {
				mObj.remove(fieldName);
			}
			else {
				mObj.put(fieldName, JsonConverter.objectToJSONObject(value, value.getClass(), false));
			}
		}
		catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null) {
			mObserver.onChanged(fieldName);
		}

		return true;
	}
	
	/**
	 * Replaces the backing object without copying and clears the cache, but leaves mChanged
	 * untouched.
	 */
	public BXClaimProcedure _setJSONObject(JSONObject obj) {
		_clearCache();
		this.mObj = obj;
		return this;
	}
	
	public void _setObjectObserver(ChangeObserver observer) {
		this.mObserver = observer;
	}
	
	/**
	 * ConcurrentHashMap rejects null values, so a null here removes the entry, and with no map yet
	 * it returns without creating one.
	 */
	protected void _setToCache(String field, Object value) {
		if(mValueCache == null) {
			if(value == null) {
				return;
			}
			
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		
		if(value != null) {
			mValueCache.put(field, value);
		}
		else {
			mValueCache.remove(field);
		}
	}
	
	/**
	 * Needed before writes because the static setters return early on a null target.
	 */
	protected void checkAndCreate() {
		if(mObj == null) {
			mObj = new JSONObject();
		}
	}
	@Override
	public Object clone () {
		return new BXClaimProcedure(mObj, false, true);
	}
	
	public BXClaimProcedure cloneThis () {
		return (BXClaimProcedure)clone();
	}

	
	/**
	 * With identical raw and confusion names there is nothing to rename; the only effect is the
	 * same clone-or-share choice as toConfusionObject.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean noClone) { 
		if(obj == null) return obj;
		return noClone ? (JSONObject)obj.clone() : obj;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion) {
		return convertFrom(obj, isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion, boolean noClone) {
		if(obj == null) return false;

		mChanged = false;
		
		if(obj instanceof JSONObject) {
			_clearCache();
			
			JSONObject tmp = ((JSONObject)obj);
			if(isConfusion) {
				tmp = confusionToRawObject(tmp, noClone);
			}
			else {
				tmp = noClone ? (JSONObject)tmp.clone() : tmp;
			}
			
			mObj = tmp;
			return true;
		}
		else if(obj instanceof ConvertibleMessage) {
			_clearCache();
			mObj = (JSONObject)((ConvertibleMessage)obj)._getAsObject(false, noClone);
			return true;
		} 
		else if(obj instanceof String) {
			String str = ((String)obj);
			// Only text whose first character is "{" is parsed, so " {}" with a leading space or a
			// JSON array is rejected and leaves the old mObj in place.
			if(str.startsWith("{")) {
				_clearCache();
				
				JSONObject tmp;
				try
				{
					tmp = JSONObject.parseObject(str);
				}
				catch (JSONException e)
				{
					e.printStackTrace();
					return false;
				}
				if(isConfusion) {
					tmp = confusionToRawObject(tmp, noClone);
				}
				else {
					tmp = noClone ? (JSONObject)tmp.clone() : tmp;
				}
				
				mObj = tmp;
				return true;
			}
		}
		
		return false;
	}


	@Override
	public boolean convertFromSuper(ConvertibleMessage msg) {
		// With a null argument this converts from itself: _getAsObject(true) returns mObj
		// (creating it if absent) and convertFrom stores that same object back, clearing the cache
		// and resetting mChanged.
		return convertFrom((msg == null ? this : msg)._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(ConvertibleMessage obj) {
		return convertTo(obj, false);
	}
	
	@Override
	public boolean convertTo(ConvertibleMessage obj, boolean noClone) {
		if(obj == null) {
			return false;
		}
		
		return obj.convertFrom(mObj, false, noClone);
	}

	/**
	 * A cache hit returns the cached instance without parsing. On a miss the parsed value is
	 * cached; a null result is not stored, so a missing key is parsed again on every call.
	 */
	public BXClaimInsuranceDescription getInsuranceDescription() {
		if(mObj == null) return null;
		BXClaimInsuranceDescription ret = (BXClaimInsuranceDescription)_getFromCache("insuranceDescription");
		if(ret != null) {
			return ret;
		}
		
		BXClaimInsuranceDescription val = getInsuranceDescriptionObj(mObj);
		_setToCache("insuranceDescription", val);
		if(val != null) {
			return val;
		}
		else {
			return null;
		}
	}
	
	public BXInsurePolicy getInsurePolicy() {
		if(mObj == null) return null;
		BXInsurePolicy ret = (BXInsurePolicy)_getFromCache("insurePolicy");
		if(ret != null) {
			return ret;
		}
		
		BXInsurePolicy val = getInsurePolicyObj(mObj);
		_setToCache("insurePolicy", val);
		if(val != null) {
			return val;
		}
		else {
			return null;
		}
	}
	
	/**
	 * A cached Integer from setInsuredAge or an earlier read wins over the JSON; otherwise a
	 * missing key gives 0 and nothing is cached.
	 */
	public int getInsuredAge() {
		if(mObj == null) return 0;
		Integer ret = (Integer)_getFromCache("insuredAge");
		if(ret != null) {
			return ret.intValue();
		}
		
		Integer val = getInsuredAgeObj(mObj);
		_setToCache("insuredAge", val);
		if(val != null) {
			return val.intValue();
		}
		else {
			return 0;
		}
	}
	
	public BXClaimInsuredInfo getInsuredInfo() {
		if(mObj == null) return null;
		BXClaimInsuredInfo ret = (BXClaimInsuredInfo)_getFromCache("insuredInfo");
		if(ret != null) {
			return ret;
		}
		
		BXClaimInsuredInfo val = getInsuredInfoObj(mObj);
		_setToCache("insuredInfo", val);
		if(val != null) {
			return val;
		}
		else {
			return null;
		}
	}
	
	public BXClaimMaterial getMaterial() {
		if(mObj == null) return null;
		BXClaimMaterial ret = (BXClaimMaterial)_getFromCache("material");
		if(ret != null) {
			return ret;
		}
		
		BXClaimMaterial val = getMaterialObj(mObj);
		_setToCache("material", val);
		if(val != null) {
			return val;
		}
		else {
			return null;
		}
	}
	
	/**
	 * Boolean counterpart of getInsuredAge: false both for a stored false and for a missing key.
	 */
	public boolean getNeedReport() {
		if(mObj == null) return false;
		Boolean ret = (Boolean)_getFromCache("needReport");
		if(ret != null) {
			return ret.booleanValue();
		}
		
		Boolean val = getNeedReportObj(mObj);
		_setToCache("needReport", val);
		if(val != null) {
			return val.booleanValue();
		}
		else {
			return false;
		}
	}
	
	public String getOssOrg() {
		if(mObj == null) return null;
		String ret = (String)_getFromCache("ossOrg");
		if(ret != null) {
			return ret;
		}
		
		String val = getOssOrgObj(mObj);
		_setToCache("ossOrg", val);
		if(val != null) {
			return val;
		}
		else {
			return null;
		}
	}
	
	public BXClaimReportInfo getReportInfo() {
		if(mObj == null) return null;
		BXClaimReportInfo ret = (BXClaimReportInfo)_getFromCache("reportInfo");
		if(ret != null) {
			return ret;
		}
		
		BXClaimReportInfo val = getReportInfoObj(mObj);
		_setToCache("reportInfo", val);
		if(val != null) {
			return val;
		}
		else {
			return null;
		}
	}
	
	/**
	 * A null result is not cached, so repeated reads of a missing key each parse again.
	 */
	public String getUploadDir() {
		if(mObj == null) return null;
		String ret = (String)_getFromCache("uploadDir");
		if(ret != null) {
			return ret;
		}
		
		String val = getUploadDirObj(mObj);
		_setToCache("uploadDir", val);
		if(val != null) {
			return val;
		}
		else {
			return null;
		}
	}


	/**
	 * True after any setter, _setField or merge call; only convertFrom resets it.
	 */
	public boolean hasChanged() {
		return mChanged;
	}
	
	
	/**
	 * Overlays the given keys onto mObj one by one, so a key present on both sides takes the
	 * incoming value and other keys stay. Values are copied by reference, not cloned. The whole
	 * cache is cleared because any key may have changed, and the observer gets null in place of a
	 * field name.
	 */
	public boolean merge(JSONObject obj, boolean isConfusion) {
		if(obj == null) return false;
		mChanged = true;
		try {
			_clearCache();
			
			if(isConfusion) {
				obj = confusionToRawObject(obj, false);
			}

			checkAndCreate();
			Set<String> keys = obj.keySet();
			for (String key : keys) {
				mObj.put(key, obj.get(key));
			}
			
			if(mObserver != null) {
				mObserver.onChanged(null);
			}
			
			return true;
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		
		return false;		
	}
	
	@Override
	public boolean merge(ConvertibleMessage obj) {
		if(obj == null) return false;
		return merge((JSONObject)obj._getAsObject(false), false);
	}
	

	
	/**
	 * Stores the passed instance in the cache and its JSON form in mObj, so the getter returns
	 * this same instance until the cache is cleared. checkAndCreate must run before the static
	 * setter, which does nothing when the target is null.
	 */
	public void setInsuranceDescription(BXClaimInsuranceDescription val) {
		mChanged = true;
		checkAndCreate();
		_setToCache("insuranceDescription", val);
		setInsuranceDescription(val, mObj);
		if(mObserver != null) {
			mObserver.onChanged("insuranceDescription");
		}
	}

	public void setInsurePolicy(BXInsurePolicy val) {
		mChanged = true;
		checkAndCreate();
		_setToCache("insurePolicy", val);
		setInsurePolicy(val, mObj);
		if(mObserver != null) {
			mObserver.onChanged("insurePolicy");
		}
	}

	/**
	 * The int is auto-boxed into the cache, so getInsuredAge returns it without parsing; the
	 * observer is notified after the JSON write.
	 */
	public void setInsuredAge(int val) {
		mChanged = true;
		checkAndCreate();
		_setToCache("insuredAge", val);
		setInsuredAge(val, mObj);
		if(mObserver != null) {
			mObserver.onChanged("insuredAge");
		}
	}

	public void setInsuredInfo(BXClaimInsuredInfo val) {
		mChanged = true;
		checkAndCreate();
		_setToCache("insuredInfo", val);
		setInsuredInfo(val, mObj);
		if(mObserver != null) {
			mObserver.onChanged("insuredInfo");
		}
	}

	public void setMaterial(BXClaimMaterial val) {
		mChanged = true;
		checkAndCreate();
		_setToCache("material", val);
		setMaterial(val, mObj);
		if(mObserver != null) {
			mObserver.onChanged("material");
		}
	}

	public void setNeedReport(boolean val) {
		mChanged = true;
		checkAndCreate();
		_setToCache("needReport", val);
		setNeedReport(val, mObj);
		if(mObserver != null) {
			mObserver.onChanged("needReport");
		}
	}

	public void setOssOrg(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache("ossOrg", val);
		setOssOrg(val, mObj);
		if(mObserver != null) {
			mObserver.onChanged("ossOrg");
		}
	}

	public void setReportInfo(BXClaimReportInfo val) {
		mChanged = true;
		checkAndCreate();
		_setToCache("reportInfo", val);
		setReportInfo(val, mObj);
		if(mObserver != null) {
			mObserver.onChanged("reportInfo");
		}
	}

	public void setUploadDir(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache("uploadDir", val);
		setUploadDir(val, mObj);
		if(mObserver != null) {
			mObserver.onChanged("uploadDir");
		}
	}


	
	/**
	 * Clone-or-share choice only: a true noClone returns a clone of the object, false returns it
	 * unchanged.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean noClone) { 
		if(obj == null) return obj;
		return noClone ? (JSONObject)obj.clone() : obj;
	}
	
	public String toJSONString() {
		return toString();
	}
	
	@Override
	public String toString() {
		// A null backing object prints as "{}", so an empty instance and an instance holding an
		// empty object look alike.
		return mObj == null ? "{}" : mObj.toString();
	}

	/**
	 * Static so field-type lookups need no instance; returns null for a null field and, with the
	 * table left empty, for every other name as well.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if(field == null) return null;
		
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
}
