/*
 * Wraps a JSONObject that holds one claim evaluation record: user, policy and claim ids, score,
 * content, tags, detail and comment lists, and product info. Instance getters first look in a
 * per-instance value cache, then decode the key from the backing JSONObject through the static
 * get...Obj helpers and JsonConverter, and cache the result. Instance setters update the cache,
 * write through the static set...(value, obj) methods, set mChanged and notify the single
 * ChangeObserver. Field metadata (types, list element types, name maps) sits in static maps that
 * checkAndInitial builds lazily under the class lock. The convertFrom family replaces the backing
 * object from a JSONObject, another ConvertibleMessage or a JSON string.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.product.BXInsureProduct;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 领赔详情评价信息
 * 
 */
public class BXClaimEvaluateInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

	/**
	 * Each _CONFUSION constant holds the same string as its plain partner, so both name forms
	 * address the same JSON key.
	 */
	public static final String FIELD_CASETYPE = "caseType";
	public static final String FIELD_CASETYPE_CONFUSION = "caseType";
	public static final String FIELD_CLAIMDETAILLIST = "claimDetailList";
	public static final String FIELD_CLAIMDETAILLIST_CONFUSION = "claimDetailList";
	public static final String FIELD_CLAIMUUID = "claimUuid";
	public static final String FIELD_CLAIMUUID_CONFUSION = "claimUuid";
	public static final String FIELD_COMMENTLIST = "commentList";
	public static final String FIELD_COMMENTLIST_CONFUSION = "commentList";
	public static final String FIELD_EVALUATECONTENT = "evaluateContent";
	public static final String FIELD_EVALUATECONTENT_CONFUSION = "evaluateContent";
	public static final String FIELD_EVALUATESCORE = "evaluateScore";
	public static final String FIELD_EVALUATESCORE_CONFUSION = "evaluateScore";
	public static final String FIELD_INSURANCEDESCRIPTION = "insuranceDescription";
	public static final String FIELD_INSURANCEDESCRIPTION_CONFUSION = "insuranceDescription";
	public static final String FIELD_POLICYUUID = "policyUuid";
	public static final String FIELD_POLICYUUID_CONFUSION = "policyUuid";
	public static final String FIELD_PRODUCTINFO = "productInfo";
	public static final String FIELD_PRODUCTINFO_CONFUSION = "productInfo";
	public static final String FIELD_TAGLIST = "tagList";
	public static final String FIELD_TAGLIST_CONFUSION = "tagList";
	public static final String FIELD_USERLOGOIMG = "userLogoImg";
	public static final String FIELD_USERLOGOIMG_CONFUSION = "userLogoImg";
	public static final String FIELD_USERNAME = "userName";
	public static final String FIELD_USERNAME_CONFUSION = "userName";
	public static final String FIELD_USERUUID = "userUuid";
	public static final String FIELD_USERUUID_CONFUSION = "userUuid";
	/**
	 * False, matching the name maps built in checkAndInitial, where every field name maps to
	 * itself.
	 */
	private static final boolean mHasConfusionField = false;
	/**
	 * These static maps stay null until checkAndInitial fills them, so code must call
	 * checkAndInitial before reading any of them; mGenricFieldTypeMap has entries only for the
	 * three list fields.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap, mConfusionToFieldMap;
	/**
	 * May be null until a setter, _setField, merge or _getAsObject creates it through
	 * checkAndCreate; while it is null the getters return null, or 0 for the score.
	 */
	protected JSONObject mObj;
	protected ChangeObserver mObserver;
	/**
	 * Set to true by every instance setter, _setField and merge, and reset to false by
	 * convertFrom; _setJSONObject leaves it as it was.
	 */
	protected boolean mChanged;

	/**
	 * Created on the first non-null store and keyed by raw field name; it never holds nulls, so a
	 * missing entry means the getter must decode the value again.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Leaves mObj and the cache null; the first setter or _getAsObject call creates the backing
	 * object.
	 */
	public BXClaimEvaluateInfo() {}

	public BXClaimEvaluateInfo(JSONObject obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}

	/**
	 * The boolean from convertFrom is dropped, so a null obj silently leaves mObj null; without
	 * needClone the instance keeps obj itself, and later writes through either reference are seen
	 * by both.
	 */
	public BXClaimEvaluateInfo(JSONObject obj, boolean isConfusion, boolean needClone) {
		this();
		convertFrom(obj, isConfusion, needClone);
	}

	public BXClaimEvaluateInfo(ConvertibleMessage from) {
		this(from, false, false);
	}

	public BXClaimEvaluateInfo(ConvertibleMessage from, boolean isConfusion) {
		this(from, isConfusion, false);
	}

	/**
	 * Takes from._getAsObject(false, needClone) as the backing object, so with needClone false
	 * both messages may end up sharing one JSONObject.
	 */
	public BXClaimEvaluateInfo(ConvertibleMessage from, boolean isConfusion, boolean needClone) {
		this();
		convertFrom(from, isConfusion, needClone);
	}

	/**
	 * Returns element types only for claimDetailList, commentList and tagList; any other name, or
	 * null, gives null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if ( name == null ) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}
	/**
	 * The ...From helpers read from the provider's _getRpcJSONObject; a null provider yields null
	 * without any decoding.
	 */
	public static Integer caseTypeFrom(RpcJsonProvider obj) {
		Integer value = obj == null ? null : getCaseTypeObj(obj._getRpcJSONObject());
		if ( value != null ) return value;
		return null;
	}
	/**
	 * Every call takes the class lock, even after the maps exist; because mFieldTypeMap is
	 * assigned before its entries are put, a second thread waiting on the lock sees it non-null
	 * only after the whole block has run and the maps are filled.
	 */
	private static void checkAndInitial() {
		synchronized (BXClaimEvaluateInfo.class) {
			if ( mFieldTypeMap != null ) return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("caseType", "caseType");
			mFieldToConfusionMap.put("claimDetailList", "claimDetailList");
			mFieldToConfusionMap.put("claimUuid", "claimUuid");
			mFieldToConfusionMap.put("commentList", "commentList");
			mFieldToConfusionMap.put("evaluateContent", "evaluateContent");
			mFieldToConfusionMap.put("evaluateScore", "evaluateScore");
			mFieldToConfusionMap.put("insuranceDescription", "insuranceDescription");
			mFieldToConfusionMap.put("policyUuid", "policyUuid");
			mFieldToConfusionMap.put("productInfo", "productInfo");
			mFieldToConfusionMap.put("tagList", "tagList");
			mFieldToConfusionMap.put("userLogoImg", "userLogoImg");
			mFieldToConfusionMap.put("userName", "userName");
			mFieldToConfusionMap.put("userUuid", "userUuid");
			mConfusionToFieldMap.put("caseType", "caseType");
			mConfusionToFieldMap.put("claimDetailList", "claimDetailList");
			mConfusionToFieldMap.put("claimUuid", "claimUuid");
			mConfusionToFieldMap.put("commentList", "commentList");
			mConfusionToFieldMap.put("evaluateContent", "evaluateContent");
			mConfusionToFieldMap.put("evaluateScore", "evaluateScore");
			mConfusionToFieldMap.put("insuranceDescription", "insuranceDescription");
			mConfusionToFieldMap.put("policyUuid", "policyUuid");
			mConfusionToFieldMap.put("productInfo", "productInfo");
			mConfusionToFieldMap.put("tagList", "tagList");
			mConfusionToFieldMap.put("userLogoImg", "userLogoImg");
			mConfusionToFieldMap.put("userName", "userName");
			mConfusionToFieldMap.put("userUuid", "userUuid");
			// The score is registered as primitive double while caseType is boxed Integer, which
			// matches the getters: getEvaluateScore returns 0 when the key is absent, getCaseType
			// returns null.
			mFieldTypeMap.put("caseType", Integer.class);
			mFieldTypeMap.put("claimDetailList", List.class);
			mFieldTypeMap.put("claimUuid", String.class);
			mFieldTypeMap.put("commentList", List.class);
			mFieldTypeMap.put("evaluateContent", String.class);
			mFieldTypeMap.put("evaluateScore", double.class);
			mFieldTypeMap.put("insuranceDescription", String.class);
			mFieldTypeMap.put("policyUuid", String.class);
			mFieldTypeMap.put("productInfo", BXInsureProduct.class);
			mFieldTypeMap.put("tagList", List.class);
			mFieldTypeMap.put("userLogoImg", String.class);
			mFieldTypeMap.put("userName", String.class);
			mFieldTypeMap.put("userUuid", String.class);
			// These element types let JsonConverter decode list items; commentList entries become
			// BXClaimEvaluateComment objects, the other two lists stay strings.
			mGenricFieldTypeMap.put("claimDetailList", new Class<?>[] { String.class });
			mGenricFieldTypeMap.put("commentList", new Class<?>[] { BXClaimEvaluateComment.class });
			mGenricFieldTypeMap.put("tagList", new Class<?>[] { String.class });
		}
	}
	public static List<String> claimDetailListFrom(RpcJsonProvider obj) {
		List<String> value = obj == null ? null : getClaimDetailListObj(obj._getRpcJSONObject());
		if ( value != null ) return value;
		return null;
	}
	public static String claimUuidFrom(RpcJsonProvider obj) {
		String value = obj == null ? null : getClaimUuidObj(obj._getRpcJSONObject());
		if ( value != null ) return value;
		return null;
	}
	public static List<BXClaimEvaluateComment> commentListFrom(RpcJsonProvider obj) {
		List<BXClaimEvaluateComment> value = obj == null ? null : getCommentListObj(obj._getRpcJSONObject());
		if ( value != null ) return value;
		return null;
	}
	/**
	 * Every createFrom overload funnels into the Object form below.
	 */
	public static BXClaimEvaluateInfo createFrom(JSONObject jsonObj, boolean isConfusion) {
		return createFrom(jsonObj, isConfusion, false);
	}

	public static BXClaimEvaluateInfo createFrom(JSONObject jsonObj, boolean isConfusion, boolean needClone) {
		return createFrom((Object) jsonObj, isConfusion, needClone);
	}

	public static BXClaimEvaluateInfo createFrom(ConvertibleMessage jsonObj) {
		return createFrom(jsonObj, false, false);
	}

	public static BXClaimEvaluateInfo createFrom(ConvertibleMessage jsonObj, boolean isConfusion) {
		return createFrom(jsonObj, isConfusion, false);
	}

	public static BXClaimEvaluateInfo createFrom(ConvertibleMessage jsonObj, boolean isConfusion, boolean needClone) {
		return createFrom((Object) jsonObj, isConfusion, needClone);
	}

	/**
	 * Returns null instead of a half-built instance when conversion fails; for example
	 * createFrom("[1]") returns null because convertFrom accepts only strings that begin with "{".
	 */
	public static BXClaimEvaluateInfo createFrom(Object object, boolean isConfusion, boolean needClone) {
		BXClaimEvaluateInfo ret = new BXClaimEvaluateInfo();
		if ( ret.convertFrom(object, isConfusion, needClone) ) {
			return ret;
		} else {
			return null;
		}
	}

	public static BXClaimEvaluateInfo createFrom(String jsonObj) {
		return createFrom((Object) jsonObj, false, false);
	}

	public static BXClaimEvaluateInfo createFrom(String jsonObj, boolean isConfusion) {
		return createFrom((Object) jsonObj, isConfusion, false);
	}

	public static BXClaimEvaluateInfo createFrom(String jsonObj, boolean isConfusion, boolean needClone) {
		return createFrom((Object) jsonObj, isConfusion, needClone);
	}
	public static String evaluateContentFrom(RpcJsonProvider obj) {
		String value = obj == null ? null : getEvaluateContentObj(obj._getRpcJSONObject());
		if ( value != null ) return value;
		return null;
	}
	/**
	 * Because the return is primitive, a missing or undecodable score comes back as 0 and cannot
	 * be told apart from a stored 0; getEvaluateScoreObj keeps the null.
	 */
	public static double evaluateScoreFrom(RpcJsonProvider obj) {
		Double value = obj == null ? null : getEvaluateScoreObj(obj._getRpcJSONObject());
		if ( value != null ) return value;
		return 0;
	}
	public static Integer getCaseType(JSONObject obj) {
		Integer value = getCaseTypeObj(obj);
		if ( value != null ) return value;
		return null;
	}
	/**
	 * Any exception from the conversion is printed and turned into null, so a value that cannot be
	 * decoded reads the same as a missing key; the other get...Obj helpers follow the same rule.
	 */
	public static Integer getCaseTypeObj(JSONObject obj) {
		Integer ret = null;
		try { ret = (Integer) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("caseType"), Integer.class, null, 0, false); } catch (Exception e) { e.printStackTrace();ret=null; }
		return ret;
	}
	public static List<String> getClaimDetailList(JSONObject obj) {
		List<String> value = getClaimDetailListObj(obj);
		if ( value != null ) return value;
		return null;
	}
	/**
	 * The element type comes from _getGenricFieldTypeStatic, which also runs checkAndInitial; a
	 * raw List is used for the unchecked cast to List<String>.
	 */
	public static List<String> getClaimDetailListObj(JSONObject obj) {
		List ret = null;
		try { ret = (List<String>) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("claimDetailList"), List.class, _getGenricFieldTypeStatic("claimDetailList"), 0, false); } catch (Exception e) { e.printStackTrace();ret=null; }
		return ret;
	}
	public static String getClaimUuid(JSONObject obj) {
		String value = getClaimUuidObj(obj);
		if ( value != null ) return value;
		return null;
	}
	public static String getClaimUuidObj(JSONObject obj) {
		String ret = null;
		try { ret = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("claimUuid"), String.class, null, 0, false); } catch (Exception e) { e.printStackTrace();ret=null; }
		return ret;
	}
	public static List<BXClaimEvaluateComment> getCommentList(JSONObject obj) {
		List<BXClaimEvaluateComment> value = getCommentListObj(obj);
		if ( value != null ) return value;
		return null;
	}
	public static List<BXClaimEvaluateComment> getCommentListObj(JSONObject obj) {
		List ret = null;
		// Items are decoded with BXClaimEvaluateComment as the element type, taken from the
		// generic type map.
		try { ret = (List<BXClaimEvaluateComment>) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("commentList"), List.class, _getGenricFieldTypeStatic("commentList"), 0, false); } catch (Exception e) { e.printStackTrace();ret=null; }
		return ret;
	}
	public static String getEvaluateContent(JSONObject obj) {
		String value = getEvaluateContentObj(obj);
		if ( value != null ) return value;
		return null;
	}
	public static String getEvaluateContentObj(JSONObject obj) {
		String ret = null;
		try { ret = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("evaluateContent"), String.class, null, 0, false); } catch (Exception e) { e.printStackTrace();ret=null; }
		return ret;
	}
	/**
	 * Unboxes the decoded Double, giving 0 when it is null.
	 */
	public static double getEvaluateScore(JSONObject obj) {
		Double value = getEvaluateScoreObj(obj);
		if ( value != null ) return value;
		return 0;
	}
	/**
	 * Decodes as boxed Double so absence stays visible, although the field type map registers
	 * primitive double.
	 */
	public static Double getEvaluateScoreObj(JSONObject obj) {
		Double ret = null;
		try { ret = (Double) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("evaluateScore"), Double.class, null, 0, false); } catch (Exception e) { e.printStackTrace();ret=null; }
		return ret;
	}
	public static String getInsuranceDescription(JSONObject obj) {
		String value = getInsuranceDescriptionObj(obj);
		if ( value != null ) return value;
		return null;
	}
	public static String getInsuranceDescriptionObj(JSONObject obj) {
		String ret = null;
		try { ret = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("insuranceDescription"), String.class, null, 0, false); } catch (Exception e) { e.printStackTrace();ret=null; }
		return ret;
	}
	public static String getPolicyUuid(JSONObject obj) {
		String value = getPolicyUuidObj(obj);
		if ( value != null ) return value;
		return null;
	}
	public static String getPolicyUuidObj(JSONObject obj) {
		String ret = null;
		try { ret = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("policyUuid"), String.class, null, 0, false); } catch (Exception e) { e.printStackTrace();ret=null; }
		return ret;
	}
	public static BXInsureProduct getProductInfo(JSONObject obj) {
		BXInsureProduct value = getProductInfoObj(obj);
		if ( value != null ) return value;
		return null;
	}
	/**
	 * JsonConverter builds the BXInsureProduct from the nested JSON value; failure gives null as
	 * with the other fields.
	 */
	public static BXInsureProduct getProductInfoObj(JSONObject obj) {
		BXInsureProduct ret = null;
		try { ret = (BXInsureProduct) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("productInfo"), BXInsureProduct.class, null, 0, false); } catch (Exception e) { e.printStackTrace();ret=null; }
		return ret;
	}
	public static List<String> getTagList(JSONObject obj) {
		List<String> value = getTagListObj(obj);
		if ( value != null ) return value;
		return null;
	}
	public static List<String> getTagListObj(JSONObject obj) {
		List ret = null;
		try { ret = (List<String>) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("tagList"), List.class, _getGenricFieldTypeStatic("tagList"), 0, false); } catch (Exception e) { e.printStackTrace();ret=null; }
		return ret;
	}
	public static String getUserLogoImg(JSONObject obj) {
		String value = getUserLogoImgObj(obj);
		if ( value != null ) return value;
		return null;
	}
	public static String getUserLogoImgObj(JSONObject obj) {
		String ret = null;
		try { ret = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("userLogoImg"), String.class, null, 0, false); } catch (Exception e) { e.printStackTrace();ret=null; }
		return ret;
	}
	public static String getUserName(JSONObject obj) {
		String value = getUserNameObj(obj);
		if ( value != null ) return value;
		return null;
	}
	public static String getUserNameObj(JSONObject obj) {
		String ret = null;
		try { ret = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("userName"), String.class, null, 0, false); } catch (Exception e) { e.printStackTrace();ret=null; }
		return ret;
	}
	public static String getUserUuid(JSONObject obj) {
		String value = getUserUuidObj(obj);
		if ( value != null ) return value;
		return null;
	}
	public static String getUserUuidObj(JSONObject obj) {
		String ret = null;
		try { ret = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("userUuid"), String.class, null, 0, false); } catch (Exception e) { e.printStackTrace();ret=null; }
		return ret;
	}
	public static String insuranceDescriptionFrom(RpcJsonProvider obj) {
		String value = obj == null ? null : getInsuranceDescriptionObj(obj._getRpcJSONObject());
		if ( value != null ) return value;
		return null;
	}
	public static String policyUuidFrom(RpcJsonProvider obj) {
		String value = obj == null ? null : getPolicyUuidObj(obj._getRpcJSONObject());
		if ( value != null ) return value;
		return null;
	}
	public static BXInsureProduct productInfoFrom(RpcJsonProvider obj) {
		BXInsureProduct value = obj == null ? null : getProductInfoObj(obj._getRpcJSONObject());
		if ( value != null ) return value;
		return null;
	}
	/**
	 * A null value removes the key instead of storing JSON null, so after setCaseType(null, obj)
	 * the key is absent from the serialized output; a null obj does nothing, and exceptions are
	 * printed and swallowed.
	 */
	public static void setCaseType(Integer value, JSONObject obj) {
		if ( obj == null ) return;
		try { if(value==null){obj.remove("caseType");return;} obj.put("caseType",value==null?null:(int)value); } catch (Exception e) { e.printStackTrace(); }
	}
	public static void setClaimDetailList(List<String> value, JSONObject obj) {
		if ( obj == null ) return;
		// Items are copied into a fresh JSONArray, so later changes to the passed list do not
		// reach the JSON; the instance setter still caches the passed list, so its getter returns
		// that list until the cache is cleared.
		try { if(value==null){obj.remove("claimDetailList");return;} JSONArray _jsonArray=value==null?null:new JSONArray();if(value!=null){for (String _item : value) { _jsonArray.add(_item); }} obj.put("claimDetailList",_jsonArray); } catch (Exception e) { e.printStackTrace(); }
	}
	public static void setClaimUuid(String value, JSONObject obj) {
		if ( obj == null ) return;
		try { if(value==null){obj.remove("claimUuid");return;} obj.put("claimUuid",value); } catch (Exception e) { e.printStackTrace(); }
	}
	public static void setCommentList(List<BXClaimEvaluateComment> value, JSONObject obj) {
		if ( obj == null ) return;
		// Each comment is stored as its _getAsObject(false) result, and null items stay as null
		// entries in the array.
		try { if(value==null){obj.remove("commentList");return;} JSONArray _jsonArray=value==null?null:new JSONArray();if(value!=null){for (BXClaimEvaluateComment _item : value) { _jsonArray.add(_item==null?null:_item._getAsObject(false)); }} obj.put("commentList",_jsonArray); } catch (Exception e) { e.printStackTrace(); }
	}
	public static void setEvaluateContent(String value, JSONObject obj) {
		if ( obj == null ) return;
		try { if(value==null){obj.remove("evaluateContent");return;} obj.put("evaluateContent",value); } catch (Exception e) { e.printStackTrace(); }
	}
	/**
	 * Unlike the other setters there is no remove branch: the primitive always writes, so the key
	 * exists after any call, even with 0.
	 */
	public static void setEvaluateScore(double value, JSONObject obj) {
		if ( obj == null ) return;
		try { obj.put("evaluateScore",value); } catch (Exception e) { e.printStackTrace(); }
	}
	public static void setInsuranceDescription(String value, JSONObject obj) {
		if ( obj == null ) return;
		try { if(value==null){obj.remove("insuranceDescription");return;} obj.put("insuranceDescription",value); } catch (Exception e) { e.printStackTrace(); }
	}
	public static void setPolicyUuid(String value, JSONObject obj) {
		if ( obj == null ) return;
		try { if(value==null){obj.remove("policyUuid");return;} obj.put("policyUuid",value); } catch (Exception e) { e.printStackTrace(); }
	}
	public static void setProductInfo(BXInsureProduct value, JSONObject obj) {
		if ( obj == null ) return;
		// Stores the product's _getAsObject(false) result rather than the BXInsureProduct
		// instance.
		try { if(value==null){obj.remove("productInfo");return;} obj.put("productInfo",value==null?null:value._getAsObject(false)); } catch (Exception e) { e.printStackTrace(); }
	}
	public static void setTagList(List<String> value, JSONObject obj) {
		if ( obj == null ) return;
		// Same copy rule as setClaimDetailList: the JSON gets a new JSONArray of the passed
		// strings.
		try { if(value==null){obj.remove("tagList");return;} JSONArray _jsonArray=value==null?null:new JSONArray();if(value!=null){for (String _item : value) { _jsonArray.add(_item); }} obj.put("tagList",_jsonArray); } catch (Exception e) { e.printStackTrace(); }
	}
	public static void setUserLogoImg(String value, JSONObject obj) {
		if ( obj == null ) return;
		try { if(value==null){obj.remove("userLogoImg");return;} obj.put("userLogoImg",value); } catch (Exception e) { e.printStackTrace(); }
	}
	public static void setUserName(String value, JSONObject obj) {
		if ( obj == null ) return;
		try { if(value==null){obj.remove("userName");return;} obj.put("userName",value); } catch (Exception e) { e.printStackTrace(); }
	}
	public static void setUserUuid(String value, JSONObject obj) {
		if ( obj == null ) return;
		try { if(value==null){obj.remove("userUuid");return;} obj.put("userUuid",value); } catch (Exception e) { e.printStackTrace(); }
	}
	public static List<String> tagListFrom(RpcJsonProvider obj) {
		List<String> value = obj == null ? null : getTagListObj(obj._getRpcJSONObject());
		if ( value != null ) return value;
		return null;
	}
	public static String userLogoImgFrom(RpcJsonProvider obj) {
		String value = obj == null ? null : getUserLogoImgObj(obj._getRpcJSONObject());
		if ( value != null ) return value;
		return null;
	}
	public static String userNameFrom(RpcJsonProvider obj) {
		String value = obj == null ? null : getUserNameObj(obj._getRpcJSONObject());
		if ( value != null ) return value;
		return null;
	}
	public static String userUuidFrom(RpcJsonProvider obj) {
		String value = obj == null ? null : getUserUuidObj(obj._getRpcJSONObject());
		if ( value != null ) return value;
		return null;
	}
	/**
	 * Reads the field into a local once and empties the map in place rather than discarding it.
	 */
	protected void _clearCache() {
		final ConcurrentHashMap<String, Object> valueCache = mValueCache;
		if(valueCache != null)
			valueCache.clear();
	}

	@Override
	public Set<String> _getAllFields() {
		// Returns the key set view of the shared static map itself, listing the 13 raw field
		// names; removing from it would remove entries for every instance, so callers must not
		// modify it.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject) _getAsObject(confusion, false);
	}

	/**
	 * _getDefalutField returns null in this class, so this method returns null before any
	 * conversion; _getAsString behaves the same way.
	 */
	@Override
	public Number _getAsNumber() {
		String defaultFieldName = _getDefalutField();
		if ( defaultFieldName == null ) return null;
		Object value = null;
		try {
			value = JsonConverter.jsonObjectToObject(_getField(defaultFieldName), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value==null?null:(Number)value;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	/**
	 * With confusion true the object passes through toConfusionObject, which here only clones on
	 * needClone. When mObj is null this creates an empty JSONObject and keeps it as mObj, so for a
	 * new instance _getAsObject() returns "{}" and the instance now has a backing object. Without
	 * needClone the caller gets the live mObj, and edits made through it bypass the cache,
	 * mChanged and the observer.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean needClone) {
		Object value = mObj == null ? mObj : !confusion ? (needClone ? mObj.clone() : mObj) : toConfusionObject(mObj, needClone);
		if ( value == null ) {
			checkAndCreate();
			return needClone ? mObj.clone() : mObj;
		}
		return value;
	}

	@Override
	public String _getAsString() {
		String defaultFieldName = _getDefalutField();
		if ( defaultFieldName == null ) return null;
		Object value = null;
		try {
			value = JsonConverter.jsonObjectToObject(_getField(defaultFieldName), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value==null?null:(String)value;
	}
	/**
	 * The map is an identity mapping here; a name outside the 13 fields returns null.
	 */
	public String _getConfusionName(String name) {
		checkAndInitial();
		name = mFieldToConfusionMap.get(name);return name!=null?name:null;
	}
	@Override
	public String _getDefalutField() {
		return null;
	}
	@Override
	public Object _getField(String name) {
		if ( mObj == null ) return null;
		return mObj.get(name);
	}
	@Override
	public Class<?> _getFieldType(String name) {
		if ( name == null ) return null;
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	/**
	 * Null means either no cache yet or no entry; since nulls are never stored, callers treat both
	 * as a prompt to decode.
	 */
	protected Object _getFromCache(final String key){
		final ConcurrentHashMap<String, Object> valueCache = mValueCache;
		if(valueCache == null)
			return null;
		return valueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}

	/**
	 * Returns the live backing object, possibly null, without creating one; _getRpcJSONObject
	 * returns the same object.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String name) {
		checkAndInitial();
		name = mConfusionToFieldMap.get(name);return name!=null?name:null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	@Override
	public boolean _setField(String name, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(name, null);
		try {
			// A null value is stored as null. Only a JSONException returns false. The observer is told only after a
			// successful write.
			mObj.put(name, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if ( mObserver != null ) mObserver.onChanged(name);
		return true;
	}

	/**
	 * This replaces the backing object and clears the value cache without touching mChanged.
	 * Getters decode their values from the new object.
	 */
	public BXClaimEvaluateInfo _setJSONObject(JSONObject obj) {
		// The object is kept by reference, not copied, and may be null, which puts the getters
		// back to returning null or 0.
		_clearCache();
		mObj = obj; return this;
	}
	/**
	 * Only one observer is kept: a new call replaces the previous one, and null turns
	 * notifications off.
	 */
	public void _setObjectObserver(final ChangeObserver observer) {
		mObserver = observer;
	}

	/**
	 * ConcurrentHashMap rejects null values, so a null value removes the key instead, and no map
	 * is created just to store nothing; for example setClaimUuid("a") creates the map and puts
	 * "a", then setClaimUuid(null) removes the entry.
	 */
	protected void _setToCache(final String key, final Object value){

		if(mValueCache == null){
			if(value == null)
				return;

			mValueCache = new ConcurrentHashMap<>();
		}

		if(value != null){
			mValueCache.put(key, value);
		}else{
			mValueCache.remove(key);
		}
	}
	/**
	 * Called before every write so setters and merge never see a null mObj.
	 */
	protected void checkAndCreate() { if ( mObj == null ) mObj = new JSONObject(); }
	/**
	 * 克隆当前对象，需要具体的类支持
	 */
	@Override
	public Object clone() {
		// Builds a new instance over a cloned copy of mObj; the observer and cache are not carried
		// over and the copy starts with mChanged false. If mObj is null the copy's backing object
		// also stays null.
		return new BXClaimEvaluateInfo(mObj, false, true);
	}

    /**
     * 复制一个同类
     */
	public BXClaimEvaluateInfo cloneThis() {
		 return (BXClaimEvaluateInfo) clone();
	}

    /**
     * 将混淆字段转换为实际字段
     * @param sourceJSONObject 带字段混淆的JSONObject
     * @param needClone 转换后的是不是需要拷贝一份
     * @return 字段转换后的JSONObject
     */
	public JSONObject confusionToRawObject(JSONObject sourceJSONObject, boolean needClone) {
		// No keys are renamed, because every name maps to itself; the result is either the same
		// object or its clone.
		if ( sourceJSONObject == null ) return sourceJSONObject;
		return needClone ? (JSONObject) sourceJSONObject.clone() : sourceJSONObject;
	}
	@Override
	public boolean convertFrom(Object from) {
		return convertFrom(from, false, false);
	}

	/**
	 * 从另一ConvertibleMessage转换
	 * @param from = ConvertibleMessage || JSONObject || String
	 * @param isConfusion 是否转换机上的字段表示（true使用字段混淆表示字段，false使用具体字段表示字段）
	 */
	@Override
	public boolean convertFrom(Object from, boolean isConfusion) {
		return convertFrom(from, isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object from, boolean isConfusion, boolean needClone) {
		// A null input returns false without touching any state. For any other input mChanged is
		// reset before the type checks, so an unsupported input such as an Integer returns false
		// with mChanged cleared but mObj and the cache unchanged.
		if ( from == null ) return false;
		mChanged = false;
		if ( from instanceof JSONObject ) {
			_clearCache();
			from = isConfusion ? confusionToRawObject((JSONObject)from, needClone) : needClone ? (JSONObject) ((JSONObject)from).clone() : (JSONObject) from;
			mObj = (JSONObject) from;
			return true;
		} else if ( from instanceof ConvertibleMessage ) {
			_clearCache();
			// The other message's own shape is cast to JSONObject; needClone is passed on so the
			// copy, if any, is made by the source.
			from = ((ConvertibleMessage)from)._getAsObject(false, needClone);
			mObj = (JSONObject) from;
			return true;
		} else if ( from instanceof String ) {
			String jsonString = (String) from;
			// Only strings starting with "{" are parsed, so leading whitespace or a JSON array
			// falls through to false; a parse error also returns false, leaving the old mObj but
			// an emptied cache.
			if ( jsonString.startsWith("{") ) {
				_clearCache();
				try {
					from = JSONObject.parseObject(jsonString);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				from = isConfusion ? confusionToRawObject((JSONObject)from, needClone) : needClone ? (JSONObject) ((JSONObject)from).clone() : (JSONObject) from;
				mObj = (JSONObject) from;
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean convertFromSuper(ConvertibleMessage from) {
		// With a null argument the instance reloads from itself: it fetches its own object in
		// confusion form and converts it back, which with the identity maps reassigns mObj to the
		// same object, clears the cache and resets mChanged.
		ConvertibleMessage useFrom = from == null ? this : from;
		Object jsonObj = useFrom._getAsObject(true);
		return convertFrom(jsonObj, true);
	}
	@Override
	public boolean convertTo(ConvertibleMessage to) {
		return convertTo(to, false);
	}
	@Override
	public boolean convertTo(ConvertibleMessage to, boolean needClone) {
		// Hands over the live mObj unless needClone is set, so the target may share this
		// instance's JSON; if mObj is null the target receives null.
		if ( to == null ) return false;
		return to.convertFrom(mObj, false, needClone);
	}
	/**
	 * Pattern shared by every instance getter: cache hit first, else decode and cache. A missing
	 * or undecodable value is not cached, since _setToCache removes on null, so it is decoded
	 * again on each call.
	 */
	public Integer getCaseType() {
		if ( mObj == null ) return null;
		Integer value = (Integer) _getFromCache("caseType");
		if ( value != null ) return value;
		value = getCaseTypeObj(mObj);
		_setToCache("caseType", value);
		if ( value != null ) return value;
		return null;
	}

	/**
	 * 判断当前对象是否修改过
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * 合并其他的json对象
	 * 
	 * @param isConfusion
	 *            是否是使用字段混淆的json数据
	 */
	public boolean merge(JSONObject obj, boolean isConfusion) {
		// mChanged is set before the copy, so it stays true even when the merge fails. Keys are
		// copied one by one, overwriting existing values by reference without decoding. The cache
		// is cleared first so getters cannot return values from before the merge, and the observer
		// receives a null name because several fields may have changed at once.
		if ( obj == null ) return false;
		mChanged = true;
		try {
			_clearCache();
			obj = isConfusion ? confusionToRawObject(obj, false) : obj;
			checkAndCreate();
			for ( String filedName : obj.keySet() ) {
				mObj.put(filedName, obj.get(filedName));
			}
			if ( mObserver != null ) mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(ConvertibleMessage message) {
		if ( message == null ) return false;
		// The message's JSON is cast to JSONObject and merged as raw field names.
		return merge((JSONObject) message._getAsObject(false), false);
	}
	public List<String> getClaimDetailList() {
		if ( mObj == null ) return null;
		List<String> value = (List<String>) _getFromCache("claimDetailList");
		if ( value != null ) return value;
		value = getClaimDetailListObj(mObj);
		_setToCache("claimDetailList", value);
		if ( value != null ) return value;
		return null;
	}
	public String getClaimUuid() {
		if ( mObj == null ) return null;
		String value = (String) _getFromCache("claimUuid");
		if ( value != null ) return value;
		value = getClaimUuidObj(mObj);
		_setToCache("claimUuid", value);
		if ( value != null ) return value;
		return null;
	}
	public List<BXClaimEvaluateComment> getCommentList() {
		if ( mObj == null ) return null;
		List<BXClaimEvaluateComment> value = (List<BXClaimEvaluateComment>) _getFromCache("commentList");
		if ( value != null ) return value;
		value = getCommentListObj(mObj);
		_setToCache("commentList", value);
		if ( value != null ) return value;
		return null;
	}
	public String getEvaluateContent() {
		if ( mObj == null ) return null;
		String value = (String) _getFromCache("evaluateContent");
		if ( value != null ) return value;
		value = getEvaluateContentObj(mObj);
		_setToCache("evaluateContent", value);
		if ( value != null ) return value;
		return null;
	}
	/**
	 * Returns 0 when mObj is null or the score is absent; the cache holds the boxed Double written
	 * by setEvaluateScore or decoded here.
	 */
	public double getEvaluateScore() {
		if ( mObj == null ) return 0;
		Double value = (Double) _getFromCache("evaluateScore");
		if ( value != null ) return value;
		value = getEvaluateScoreObj(mObj);
		_setToCache("evaluateScore", value);
		if ( value != null ) return value;
		return 0;
	}
	public String getInsuranceDescription() {
		if ( mObj == null ) return null;
		String value = (String) _getFromCache("insuranceDescription");
		if ( value != null ) return value;
		value = getInsuranceDescriptionObj(mObj);
		_setToCache("insuranceDescription", value);
		if ( value != null ) return value;
		return null;
	}
	public String getPolicyUuid() {
		if ( mObj == null ) return null;
		String value = (String) _getFromCache("policyUuid");
		if ( value != null ) return value;
		value = getPolicyUuidObj(mObj);
		_setToCache("policyUuid", value);
		if ( value != null ) return value;
		return null;
	}
	public BXInsureProduct getProductInfo() {
		if ( mObj == null ) return null;
		BXInsureProduct value = (BXInsureProduct) _getFromCache("productInfo");
		if ( value != null ) return value;
		value = getProductInfoObj(mObj);
		_setToCache("productInfo", value);
		if ( value != null ) return value;
		return null;
	}
	public List<String> getTagList() {
		if ( mObj == null ) return null;
		List<String> value = (List<String>) _getFromCache("tagList");
		if ( value != null ) return value;
		value = getTagListObj(mObj);
		_setToCache("tagList", value);
		if ( value != null ) return value;
		return null;
	}
	public String getUserLogoImg() {
		if ( mObj == null ) return null;
		String value = (String) _getFromCache("userLogoImg");
		if ( value != null ) return value;
		value = getUserLogoImgObj(mObj);
		_setToCache("userLogoImg", value);
		if ( value != null ) return value;
		return null;
	}
	public String getUserName() {
		if ( mObj == null ) return null;
		String value = (String) _getFromCache("userName");
		if ( value != null ) return value;
		value = getUserNameObj(mObj);
		_setToCache("userName", value);
		if ( value != null ) return value;
		return null;
	}
	public String getUserUuid() {
		if ( mObj == null ) return null;
		String value = (String) _getFromCache("userUuid");
		if ( value != null ) return value;
		value = getUserUuidObj(mObj);
		_setToCache("userUuid", value);
		if ( value != null ) return value;
		return null;
	}
	/**
	 * The order matters: the backing object is created before the cache and JSON are written, and
	 * the observer is told last, so it already sees the new value; the cache holds the passed
	 * object itself.
	 */
	public void setCaseType(Integer caseType) {
		mChanged = true;
		checkAndCreate();
		_setToCache("caseType", caseType);
		setCaseType(caseType, mObj);
		if ( mObserver != null ) mObserver.onChanged("caseType");
	}
	public void setClaimDetailList(List<String> claimDetailList) {
		mChanged = true;
		checkAndCreate();
		_setToCache("claimDetailList", claimDetailList);
		setClaimDetailList(claimDetailList, mObj);
		if ( mObserver != null ) mObserver.onChanged("claimDetailList");
	}
	public void setClaimUuid(String claimUuid) {
		mChanged = true;
		checkAndCreate();
		_setToCache("claimUuid", claimUuid);
		setClaimUuid(claimUuid, mObj);
		if ( mObserver != null ) mObserver.onChanged("claimUuid");
	}
	public void setCommentList(List<BXClaimEvaluateComment> commentList) {
		mChanged = true;
		checkAndCreate();
		_setToCache("commentList", commentList);
		setCommentList(commentList, mObj);
		if ( mObserver != null ) mObserver.onChanged("commentList");
	}
	public void setEvaluateContent(String evaluateContent) {
		mChanged = true;
		checkAndCreate();
		_setToCache("evaluateContent", evaluateContent);
		setEvaluateContent(evaluateContent, mObj);
		if ( mObserver != null ) mObserver.onChanged("evaluateContent");
	}
	/**
	 * The primitive is boxed into a Double in the cache, which matches the cast in
	 * getEvaluateScore.
	 */
	public void setEvaluateScore(double evaluateScore) {
		mChanged = true;
		checkAndCreate();
		_setToCache("evaluateScore", evaluateScore);
		setEvaluateScore(evaluateScore, mObj);
		if ( mObserver != null ) mObserver.onChanged("evaluateScore");
	}
	public void setInsuranceDescription(String insuranceDescription) {
		mChanged = true;
		checkAndCreate();
		_setToCache("insuranceDescription", insuranceDescription);
		setInsuranceDescription(insuranceDescription, mObj);
		if ( mObserver != null ) mObserver.onChanged("insuranceDescription");
	}
	public void setPolicyUuid(String policyUuid) {
		mChanged = true;
		checkAndCreate();
		_setToCache("policyUuid", policyUuid);
		setPolicyUuid(policyUuid, mObj);
		if ( mObserver != null ) mObserver.onChanged("policyUuid");
	}
	public void setProductInfo(BXInsureProduct productInfo) {
		mChanged = true;
		checkAndCreate();
		_setToCache("productInfo", productInfo);
		setProductInfo(productInfo, mObj);
		if ( mObserver != null ) mObserver.onChanged("productInfo");
	}
	public void setTagList(List<String> tagList) {
		mChanged = true;
		checkAndCreate();
		_setToCache("tagList", tagList);
		setTagList(tagList, mObj);
		if ( mObserver != null ) mObserver.onChanged("tagList");
	}
	public void setUserLogoImg(String userLogoImg) {
		mChanged = true;
		checkAndCreate();
		_setToCache("userLogoImg", userLogoImg);
		setUserLogoImg(userLogoImg, mObj);
		if ( mObserver != null ) mObserver.onChanged("userLogoImg");
	}
	public void setUserName(String userName) {
		mChanged = true;
		checkAndCreate();
		_setToCache("userName", userName);
		setUserName(userName, mObj);
		if ( mObserver != null ) mObserver.onChanged("userName");
	}
	public void setUserUuid(String userUuid) {
		mChanged = true;
		checkAndCreate();
		_setToCache("userUuid", userUuid);
		setUserUuid(userUuid, mObj);
		if ( mObserver != null ) mObserver.onChanged("userUuid");
	}
	/**
	 * 将字段从实际字段名转换为带字段混淆的JSONObject对象
	 * @param sourceJSONObject 原始字段的JSONObject
	 * @param needClone 转换后的是不是需要拷贝一份
	 * @return 字段转换后的JSONObject
	 */
	public JSONObject toConfusionObject(JSONObject sourceJSONObject, boolean needClone) {
		// Returns the same object or its clone unchanged, because every field name maps to itself.
		if ( sourceJSONObject == null ) return sourceJSONObject;
		return needClone ? (JSONObject) sourceJSONObject.clone() : sourceJSONObject;
	}
	/**
	 * 转换成json格式的字符串
	 */
	public String toJSONString() {
		return toString();
	}
	@Override
	public String toString() {
		// Yields "{}" while mObj is null without creating a backing object, unlike _getAsObject.
		return mObj == null ? "{}" : mObj.toString();
	}
}
