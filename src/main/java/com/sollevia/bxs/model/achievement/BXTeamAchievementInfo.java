/*
 * Wraps a fastjson JSONObject (mObj) holding one achievement record and exposes its eight keys
 * through typed getters and setters. Data comes in through the constructors, createFrom or
 * convertFrom, which accept a JSONObject, another ConvertibleMessage or JSON text. It goes out
 * through _getAsObject, convertTo or toString. Instance getters read mObj through JsonConverter
 * and keep non-null results in a per-instance cache. Instance setters refresh that cache, write
 * mObj through the static setters, mark the object changed and notify the observer. Static maps of
 * field names and types are built lazily, under the class lock, on first use.
 */
package com.sollevia.bxs.model.achievement;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXNameValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The JSONObject is the only stored copy of the field values. mValueCache holds converted views of
 * it, so it must be cleared or updated whenever mObj is replaced or written.
 */
public class BXTeamAchievementInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
	/**
	 * Maps each field name to its declared Java type, as returned by _getFieldType. It is filled
	 * once in checkAndInitial and shared by all instances.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Maps each raw field name to its confusion name. Here every pair maps a name to the same
	 * string, so the key set doubles as the field list returned by _getAllFields.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * The backing JSON. It stays null until a conversion succeeds or a write calls checkAndCreate,
	 * and getters treat null as every field absent.
	 */
	protected JSONObject mObj;
	protected ChangeObserver mObserver;
	/**
	 * Set to true by every setter, by _setField and by merge. Reset to false at the start of
	 * convertFrom and read through hasChanged.
	 */
	protected boolean mChanged;

	public static final String FIELD_BUSINESSINCOME = "businessIncome";
	public static final String FIELD_NAMEVALUELIST = "nameValueList";
	public static final String FIELD_ORDERCOUNT = "orderCount";
	public static final String FIELD_PLANINCOME = "planIncome";
	public static final String FIELD_TOTALINCOME = "totalIncome";
	public static final String FIELD_USERCODE = "userCode";
	public static final String FIELD_USERNAME = "userName";
	public static final String FIELD_WORKNUM = "workNum";

	public static final String FIELD_BUSINESSINCOME_CONFUSION = "businessIncome";
	public static final String FIELD_NAMEVALUELIST_CONFUSION = "nameValueList";
	public static final String FIELD_ORDERCOUNT_CONFUSION = "orderCount";
	public static final String FIELD_PLANINCOME_CONFUSION = "planIncome";
	public static final String FIELD_TOTALINCOME_CONFUSION = "totalIncome";
	public static final String FIELD_USERCODE_CONFUSION = "userCode";
	public static final String FIELD_USERNAME_CONFUSION = "userName";
	public static final String FIELD_WORKNUM_CONFUSION = "workNum";

	private static final boolean mHasConfusionField = false;
	/**
	 * Element types for generic fields. Only nameValueList has an entry, holding BXNameValue,
	 * which getNameValueListObj passes to JsonConverter.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Created only on the first non-null store, so an instance that is never read keeps no map.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
	}

	protected Object _getFromCache(String key){
		if(mValueCache == null){
			return null;
		}
		return mValueCache.get(key);
	}

	/**
	 * A null value deletes the key instead of storing it, because ConcurrentHashMap rejects null
	 * values. A null store into a cache that does not exist yet does nothing, since there is
	 * nothing to remove.
	 */
	protected void _setToCache(String key, Object value){
		if(mValueCache == null){
				if(value == null){
						return;
				}
				mValueCache = new ConcurrentHashMap<>();
		}
		if(value != null){
				mValueCache.put(key, value);
		}else{
				mValueCache.remove(key);
		}
	}

	public BXTeamAchievementInfo(){
	}

	/**
	 * BXTeamAchievementInfo
	 * @param obj 数据
	 */
	public BXTeamAchievementInfo(JSONObject obj, boolean confusion){
		this(obj, confusion, false);
	}

	/**
	 * BXTeamAchievementInfo
	 * @param obj 数据
	 */
	public BXTeamAchievementInfo(JSONObject obj, boolean confusion, boolean copy){
		// Chains to the empty constructor, then lets convertFrom fill mObj. If conversion fails,
		// for example on a null obj, the instance keeps a null mObj instead of throwing.
		this();
		convertFrom(obj, confusion, copy);
	}
	/**
	 * BXTeamAchievementInfo
	 * @param rpc 数据
	 */
	public BXTeamAchievementInfo(ConvertibleMessage rpc){
		this(rpc, false, false);
	}

	/**
	 * BXTeamAchievementInfo
	 * @param rpc 数据
	 * @param confusion 是否包含混淆字段
	 */
	public BXTeamAchievementInfo(ConvertibleMessage rpc, boolean confusion){
		this(rpc, confusion, false);
	}

	/**
	 * BXTeamAchievementInfo
	 * @param rpc 数据
	 * @param confusion 是否包含混淆字段
	 * @param copy 是否复制
	 */
	public BXTeamAchievementInfo(ConvertibleMessage rpc, boolean confusion, boolean copy){
		this();
		// The ConvertibleMessage overloads go through the same convertFrom, which takes the
		// source's unconfused JSON form.
		convertFrom(rpc, confusion, copy);
	}

	public static BXTeamAchievementInfo createFrom(JSONObject obj, boolean confusion){
		return createFrom((Object) obj, confusion, false);
	}

	public static BXTeamAchievementInfo createFrom(JSONObject obj, boolean confusion, boolean copy){
		return createFrom((Object) obj, confusion, copy);
	}

	public static BXTeamAchievementInfo createFrom(ConvertibleMessage rpc){
		return createFrom((Object) rpc, false, false);
	}

	public static BXTeamAchievementInfo createFrom(ConvertibleMessage rpc, boolean confusion){
		return createFrom((Object) rpc, confusion, false);
	}

	public static BXTeamAchievementInfo createFrom(ConvertibleMessage rpc, boolean confusion, boolean copy){
		return createFrom((Object) rpc, confusion, copy);
	}

	/**
	 * Unlike the constructors, returns null whenever convertFrom rejects the input. Examples are a
	 * null argument, a String not starting with "{", or an object that is not a JSONObject,
	 * ConvertibleMessage or String.
	 */
	public static BXTeamAchievementInfo createFrom(Object obj, boolean confusion, boolean copy){
		BXTeamAchievementInfo result = new BXTeamAchievementInfo();
		if(result.convertFrom(obj, confusion, copy)){
			return result;
		}
		return null;
	}

	public static BXTeamAchievementInfo createFrom(String str){
		return createFrom((Object) str, false, false);
	}

	public static BXTeamAchievementInfo createFrom(String str, boolean confusion){
		return createFrom((Object) str, confusion, false);
	}

	public static BXTeamAchievementInfo createFrom(String str, boolean confusion, boolean copy){
		return createFrom((Object) str, confusion, copy);
	}

	@Override
	public Set<String> _getAllFields() {
		// The key set of the static map is handed out directly, so callers get the same eight
		// names on every call and must not modify it.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean deepCopy) {
		return (JSONObject) _getAsObject(false, deepCopy);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField always returns null here, so this method and _getAsString always return
		// null without reading mObj.
		String defalut = _getDefalutField();
		if(defalut == null){
			return null;
		}
		Object val = _getField(defalut);
		try {
			Number result = (Number) JsonConverter.jsonObjectToObject(val, Number.class, null, 0, false);
			return result;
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
	public Object _getAsObject(boolean confusion, boolean deepCopy) {
		// When mObj is null, an empty JSONObject is created and kept, so this read also leaves the
		// instance non-empty for later calls; the confusion flag is not consulted on that path.
		// Otherwise the unconfused form is mObj itself or its clone. Example: on a fresh instance,
		// _getAsObject(false, true) stores a new {} in mObj and returns a separate clone of it.
		Object result = mObj;
		if(result == null){
			checkAndCreate();
			result = mObj;
			if(deepCopy){
				result = mObj.clone();
			}
			return result;
		}
		if(!confusion) {
			if(deepCopy){
				result = mObj.clone();
			}
			return result;
		}
		return toConfusionObject(mObj, deepCopy);
	}

	@Override
	public String _getAsString() {
		String defalut = _getDefalutField();
		if(defalut == null){
			return null;
		}
		Object val = _getField(defalut);
		try {
			String result = (String) JsonConverter.jsonObjectToObject(val, String.class, null, 0, false);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String rawName) {
		checkAndInitial();
		// Returns null for any name outside the eight fields. Each call takes the class lock
		// through checkAndInitial.
		String result = mFieldToConfusionMap.get(rawName);
		if(result != null){
			return result;
		}
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String name) {
		// Returns the stored value as is, with no conversion and no cache, and gives null for a
		// null mObj or a missing key.
		if(mObj == null){
			return null;
		}
		return mObj.get(name);
	}

	@Override
	public Class<?> _getFieldType(String name) {
		// Null is checked before initialisation, so a null name never touches the maps. orderCount
		// reports int.class, nameValueList reports List.class and the rest report String.class.
		if(name == null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}

	/**
	 * Shared by the instance method and by the static list getter, which needs the element class
	 * without an instance. Returns null for every field except nameValueList.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if(name == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	public JSONObject _getRawJSONObject() {
		// Returns the live backing object, not a copy. Writing to it bypasses mChanged, the cache
		// and the observer, so values the getters already cached are not refreshed.
		return mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		// Reverse of _getConfusionName, and likewise returns null for names it does not know.
		String result = mConfusionToFieldMap.get(confusionName);
		if(result != null){
			return result;
		}
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String name, Object param) {
		// Marks the object changed and drops the cached value before converting, so a later getter
		// re-reads mObj. param is converted using its runtime class, and a null param stores a
		// JSON null under the key instead of removing it. On JSONException it returns false
		// without notifying the observer, while mChanged is already true.
		mChanged = true;
		checkAndCreate();
		_setToCache(name, null);
		try {
			Object val = param == null ? null : JsonConverter.objectToJSONObject(param, param.getClass(),false);
			mObj.put(name, val);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null){
			mObserver.onChanged(name);
		}
		return true;
	}

	/**
	 * Replaces the backing object without copying it and without touching mChanged or the
	 * observer. The cache is cleared so getters read from the new object.
	 */
	public BXTeamAchievementInfo _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(ChangeObserver observer){
		// Only one observer is kept: setting another replaces it, and null stops notifications.
		mObserver = observer;
	}

	protected void checkAndCreate() {
		// Supplies an empty JSONObject on demand, so setters and merge can write into an instance
		// that was never converted.
		if(mObj == null){
			mObj = new JSONObject();
		}
	}

	public static String businessIncomeFrom(RpcJsonProvider rpc){
		// The From(RpcJsonProvider) helpers read through _getRpcJSONObject, so they work on any
		// provider's raw JSON. A null provider gives null, or 0 for orderCount.
		String result = null;
		if(rpc != null){
			result = getBusinessIncomeObj(rpc._getRpcJSONObject());
		}
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getBusinessIncome(JSONObject obj){
		String result = getBusinessIncomeObj(obj);
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getBusinessIncomeObj(JSONObject obj){
		String result = null;
		try {
			// Static getters look up the raw field name directly in the given object. A null
			// object passes null to the converter, and any conversion exception is printed and
			// yields null.
			result = (String) JsonConverter.jsonObjectToObject((obj == null ? null : obj.get(FIELD_BUSINESSINCOME)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static List<BXNameValue> getNameValueList(JSONObject obj){
		List<BXNameValue> result = getNameValueListObj(obj);
		if(result != null){
			return result;
		}
		return null;
	}

	public static List<BXNameValue> getNameValueListObj(JSONObject obj){
		List<BXNameValue> result = null;
		try {
			// The element class from mGenricFieldTypeMap is passed so the converter can build
			// BXNameValue entries. Fetching it also triggers checkAndInitial.
			result = (List<BXNameValue>) JsonConverter.jsonObjectToObject((obj == null ? null : obj.get(FIELD_NAMEVALUELIST)), List.class, _getGenricFieldTypeStatic(FIELD_NAMEVALUELIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static List<BXNameValue> nameValueListFrom(RpcJsonProvider rpc){
		List<BXNameValue> result = null;
		if(rpc != null){
			result = getNameValueListObj(rpc._getRpcJSONObject());
		}
		if(result != null){
			return result;
		}
		return null;
	}

	public static int getOrderCount(JSONObject obj){
		// The int form maps both a missing key and a failed conversion to 0, so callers cannot
		// tell them apart from a stored zero. getOrderCountObj returns null in those cases
		// instead.
		Integer result = getOrderCountObj(obj);
		if(result != null){
			return result;
		}
		return 0;
	}

	public static Integer getOrderCountObj(JSONObject obj){
		Integer result = null;
		try {
			result = (Integer) JsonConverter.jsonObjectToObject((obj == null ? null : obj.get(FIELD_ORDERCOUNT)), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static int orderCountFrom(RpcJsonProvider rpc){
		Integer result = null;
		if(rpc != null){
			result = getOrderCountObj(rpc._getRpcJSONObject());
		}
		if(result != null){
			return result;
		}
		return 0;
	}

	public static String getPlanIncome(JSONObject obj){
		String result = getPlanIncomeObj(obj);
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getPlanIncomeObj(JSONObject obj){
		String result = null;
		try {
			result = (String) JsonConverter.jsonObjectToObject((obj == null ? null : obj.get(FIELD_PLANINCOME)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String planIncomeFrom(RpcJsonProvider rpc){
		String result = null;
		if(rpc != null){
			result = getPlanIncomeObj(rpc._getRpcJSONObject());
		}
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getTotalIncome(JSONObject obj){
		String result = getTotalIncomeObj(obj);
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getTotalIncomeObj(JSONObject obj){
		String result = null;
		try {
			result = (String) JsonConverter.jsonObjectToObject((obj == null ? null : obj.get(FIELD_TOTALINCOME)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String totalIncomeFrom(RpcJsonProvider rpc){
		String result = null;
		if(rpc != null){
			result = getTotalIncomeObj(rpc._getRpcJSONObject());
		}
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getUserCode(JSONObject obj){
		String result = getUserCodeObj(obj);
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getUserCodeObj(JSONObject obj){
		String result = null;
		try {
			result = (String) JsonConverter.jsonObjectToObject((obj == null ? null : obj.get(FIELD_USERCODE)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String userCodeFrom(RpcJsonProvider rpc){
		String result = null;
		if(rpc != null){
			result = getUserCodeObj(rpc._getRpcJSONObject());
		}
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getUserName(JSONObject obj){
		String result = getUserNameObj(obj);
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getUserNameObj(JSONObject obj){
		String result = null;
		try {
			result = (String) JsonConverter.jsonObjectToObject((obj == null ? null : obj.get(FIELD_USERNAME)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String userNameFrom(RpcJsonProvider rpc){
		String result = null;
		if(rpc != null){
			result = getUserNameObj(rpc._getRpcJSONObject());
		}
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getWorkNum(JSONObject obj){
		String result = getWorkNumObj(obj);
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getWorkNumObj(JSONObject obj){
		String result = null;
		try {
			result = (String) JsonConverter.jsonObjectToObject((obj == null ? null : obj.get(FIELD_WORKNUM)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String workNumFrom(RpcJsonProvider rpc){
		String result = null;
		if(rpc != null){
			result = getWorkNumObj(rpc._getRpcJSONObject());
		}
		if(result != null){
			return result;
		}
		return null;
	}


	public static void setBusinessIncome(String businessIncome, JSONObject mObj){
		// Static setters write only into the caller's JSONObject and leave the cache, mChanged and
		// the observer to the instance setters. A null object is ignored, and a null value removes
		// the key instead of storing JSON null.
		if(mObj == null){
			return;
		}
		try {
			if(businessIncome == null){
				mObj.remove(FIELD_BUSINESSINCOME);
				return;
			}
			mObj.put(FIELD_BUSINESSINCOME, businessIncome);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setNameValueList(List<BXNameValue> nameValueList, JSONObject mObj){
		if(mObj == null){
			return;
		}
		try {
			if(nameValueList == null){
				mObj.remove(FIELD_NAMEVALUELIST);
				return;
			}
			// Each element is stored as its own _getAsObject(false) form. Null elements stay as
			// null entries, which keeps the indexes aligned. Example: a list [a, null] becomes a
			// two-entry array whose second entry is null.
			JSONArray array = (nameValueList == null ? null : new JSONArray());
			if(nameValueList != null){
				for(BXNameValue node : nameValueList){
					array.add(node == null ? null : node._getAsObject(false));
				}
			}
			mObj.put(FIELD_NAMEVALUELIST, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setOrderCount(int orderCount, JSONObject mObj){
		// orderCount is a primitive, so it has no null case and the key is always written.
		if(mObj == null){
			return;
		}
		try {
			mObj.put(FIELD_ORDERCOUNT, orderCount);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setPlanIncome(String planIncome, JSONObject mObj){
		if(mObj == null){
			return;
		}
		try {
			if(planIncome == null){
				mObj.remove(FIELD_PLANINCOME);
				return;
			}
			mObj.put(FIELD_PLANINCOME, planIncome);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setTotalIncome(String totalIncome, JSONObject mObj){
		if(mObj == null){
			return;
		}
		try {
			if(totalIncome == null){
				mObj.remove(FIELD_TOTALINCOME);
				return;
			}
			mObj.put(FIELD_TOTALINCOME, totalIncome);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setUserCode(String userCode, JSONObject mObj){
		if(mObj == null){
			return;
		}
		try {
			if(userCode == null){
				mObj.remove(FIELD_USERCODE);
				return;
			}
			mObj.put(FIELD_USERCODE, userCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setUserName(String userName, JSONObject mObj){
		if(mObj == null){
			return;
		}
		try {
			if(userName == null){
				mObj.remove(FIELD_USERNAME);
				return;
			}
			mObj.put(FIELD_USERNAME, userName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setWorkNum(String workNum, JSONObject mObj){
		if(mObj == null){
			return;
		}
		try {
			if(workNum == null){
				mObj.remove(FIELD_WORKNUM);
				return;
			}
			mObj.put(FIELD_WORKNUM, workNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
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
	public boolean convertFrom(Object rpc, boolean confusion, boolean deepCopy) {
		// Dispatches on runtime type in the order JSONObject, ConvertibleMessage, String; anything
		// else returns false. mChanged is reset before the type checks, so it is also cleared for
		// a String that is then rejected.
		JSONObject core = null;
		if(rpc == null){
			return false;
		}
		mChanged = false;
		if(rpc instanceof JSONObject){
			_clearCache();
			// Without deepCopy, the given JSONObject becomes mObj itself, so later edits made by
			// either side are visible to the other.
			core = (JSONObject) rpc;
			if(confusion){
				core = confusionToRawObject(core, deepCopy);
			}else{
				if(deepCopy){
					core = (JSONObject) core.clone();
				}
			}
			mObj = core;
			return true;
		}
		if(rpc instanceof ConvertibleMessage){
			_clearCache();
			ConvertibleMessage msg = (ConvertibleMessage) rpc;
			// Takes the source's unconfused form. With deepCopy false and a source of this class,
			// that is the source's own mObj, now shared, or a fresh {} if the source had none.
			mObj = (JSONObject) msg._getAsObject(false, deepCopy);
			return true;
		}
		if(rpc instanceof String){
			String str = (String) rpc;
			// Only text whose first character is '{' is parsed. Leading whitespace or a JSON array
			// gives false. Malformed JSON after "{" returns false.
			if(str.startsWith("{")){
				// The cache is cleared before parsing, so a failed parse still drops cached values
				// while the old mObj is kept.
				_clearCache();
				try {
					core = JSONObject.parseObject(str);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				if(confusion){
					core = confusionToRawObject(core, deepCopy);
				}else{
					if(deepCopy){
						core = (JSONObject) core.clone();
					}
				}
				mObj = core;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage superMsg) {
		// A null superMsg makes the object re-read its own confusion form, which here is mObj
		// itself. The call then reassigns the same object and resets mChanged. Otherwise the other
		// message's confusion form is read as confusion input, with no deep copy.
		return convertFrom((superMsg == null ? this : superMsg)._getAsObject(true),true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage targetOfThis) {
		return convertTo(targetOfThis, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage targetOfThis,boolean deepCopy){
		if(targetOfThis == null){
			return false;
		}
		// The target receives mObj in raw form. If mObj is null and the target is of this class,
		// its convertFrom returns false.
		return targetOfThis.convertFrom(mObj,false, deepCopy);
	}

	public JSONObject confusionToRawObject(JSONObject confusionObj, boolean deepCopy){
		// Confusion names equal raw names for every field here, so no keys are renamed; only the
		// deepCopy flag has an effect. toConfusionObject below works the same way.
		if(confusionObj == null){
			return confusionObj;
		}
		return deepCopy ? (JSONObject) confusionObj.clone() : confusionObj;
	}

	public JSONObject toConfusionObject(JSONObject rawObj, boolean deepCopy){
		if(rawObj == null){
			return rawObj;
		}
		return deepCopy ? (JSONObject) rawObj.clone() : rawObj;
	}

	private static void checkAndInitial() {
		// The lock makes the null check and the filling of all four maps one step. mFieldTypeMap
		// is the completion marker and is read only inside the lock, so no caller sees partly
		// filled maps. Every caller re-enters the lock, even after initialisation.
		synchronized (BXTeamAchievementInfo.class) {
			if(mFieldTypeMap != null) return;
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();
			//keys
			mFieldToConfusionMap.put(FIELD_BUSINESSINCOME, FIELD_BUSINESSINCOME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NAMEVALUELIST, FIELD_NAMEVALUELIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ORDERCOUNT, FIELD_ORDERCOUNT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PLANINCOME, FIELD_PLANINCOME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TOTALINCOME, FIELD_TOTALINCOME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERCODE, FIELD_USERCODE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERNAME, FIELD_USERNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_WORKNUM, FIELD_WORKNUM_CONFUSION);
			//confusion
			mConfusionToFieldMap.put(FIELD_BUSINESSINCOME_CONFUSION, FIELD_BUSINESSINCOME);
			mConfusionToFieldMap.put(FIELD_NAMEVALUELIST_CONFUSION, FIELD_NAMEVALUELIST);
			mConfusionToFieldMap.put(FIELD_ORDERCOUNT_CONFUSION, FIELD_ORDERCOUNT);
			mConfusionToFieldMap.put(FIELD_PLANINCOME_CONFUSION, FIELD_PLANINCOME);
			mConfusionToFieldMap.put(FIELD_TOTALINCOME_CONFUSION, FIELD_TOTALINCOME);
			mConfusionToFieldMap.put(FIELD_USERCODE_CONFUSION, FIELD_USERCODE);
			mConfusionToFieldMap.put(FIELD_USERNAME_CONFUSION, FIELD_USERNAME);
			mConfusionToFieldMap.put(FIELD_WORKNUM_CONFUSION, FIELD_WORKNUM);
			//types
			mFieldTypeMap.put(FIELD_BUSINESSINCOME, String.class);
			mFieldTypeMap.put(FIELD_NAMEVALUELIST, List.class);
			// int.class rather than Integer.class, matching the primitive int getter and setter.
			mFieldTypeMap.put(FIELD_ORDERCOUNT, int.class);
			mFieldTypeMap.put(FIELD_PLANINCOME, String.class);
			mFieldTypeMap.put(FIELD_TOTALINCOME, String.class);
			mFieldTypeMap.put(FIELD_USERCODE, String.class);
			mFieldTypeMap.put(FIELD_USERNAME, String.class);
			mFieldTypeMap.put(FIELD_WORKNUM, String.class);
			mGenricFieldTypeMap.put(FIELD_NAMEVALUELIST, new Class<?>[]{ BXNameValue.class});
		}
	}

	/**
	 * 获取businessIncome
	 * @return businessIncome
	 * 业务收入
	 */
	public String getBusinessIncome(){
		if(mObj == null){
			return null;
		}
		// Only non-null results are cached, so a missing or unconvertible field is converted again
		// on every call. Example: if mObj has no businessIncome key, each call converts null,
		// stores nothing and returns null.
		String result = (String) _getFromCache(FIELD_BUSINESSINCOME);
		if(result != null){
			return result;
		}
		result = null;
		try {
			result = (String) JsonConverter.jsonObjectToObject(mObj.get(FIELD_BUSINESSINCOME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		_setToCache(FIELD_BUSINESSINCOME, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public void setBusinessIncome(String businessIncome){
		mChanged = true;
		checkAndCreate();
		// checkAndCreate runs first, so the static setter never receives a null object and skips
		// the write. A null argument removes both the cached entry and the JSON key.
		_setToCache(FIELD_BUSINESSINCOME, businessIncome);
		BXTeamAchievementInfo.setBusinessIncome(businessIncome, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_BUSINESSINCOME);
		}
	}

	/**
	 * 获取nameValueList
	 * @return nameValueList
	 * 名字结果上报列表
	 */
	public List<BXNameValue> getNameValueList(){
		if(mObj == null){
			return null;
		}
		// The cached list is the same List object that was passed to setNameValueList, while mObj
		// holds an array built from it at set time. Changes made to that list afterwards show in
		// this getter but not in mObj.
		List<BXNameValue> result = (List<BXNameValue>) _getFromCache(FIELD_NAMEVALUELIST);
		if(result != null){
			return result;
		}
		result = getNameValueListObj(mObj);
		_setToCache(FIELD_NAMEVALUELIST, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public void setNameValueList(List<BXNameValue> nameValueList){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NAMEVALUELIST, nameValueList);
		BXTeamAchievementInfo.setNameValueList(nameValueList, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_NAMEVALUELIST);
		}
	}

	/**
	 * 获取orderCount
	 * @return orderCount
	 * 订单量
	 */
	public int getOrderCount(){
		if(mObj == null){
			return 0;
		}
		// The cache holds a boxed Integer. A missing or unconvertible key leaves nothing cached
		// and returns 0.
		Integer result = (Integer) _getFromCache(FIELD_ORDERCOUNT);
		if(result != null){
			return result;
		}
		result = getOrderCountObj(mObj);
		_setToCache(FIELD_ORDERCOUNT, result);
		if(result != null){
			return result;
		}
		return 0;
	}

	public void setOrderCount(int orderCount){
		mChanged = true;
		checkAndCreate();
		// The int is boxed for the cache, and mObj always receives the key, even for 0.
		_setToCache(FIELD_ORDERCOUNT, orderCount);
		BXTeamAchievementInfo.setOrderCount(orderCount, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ORDERCOUNT);
		}
	}

	/**
	 * 获取planIncome
	 * @return planIncome
	 * 指标收入
	 */
	public String getPlanIncome(){
		if(mObj == null){
			return null;
		}
		String result = (String) _getFromCache(FIELD_PLANINCOME);
		if(result != null){
			return result;
		}
		result = null;
		try {
			result = (String) JsonConverter.jsonObjectToObject(mObj.get(FIELD_PLANINCOME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		_setToCache(FIELD_PLANINCOME, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public void setPlanIncome(String planIncome){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PLANINCOME, planIncome);
		BXTeamAchievementInfo.setPlanIncome(planIncome, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_PLANINCOME);
		}
	}

	/**
	 * 获取totalIncome
	 * @return totalIncome
	 * 总收入
	 */
	public String getTotalIncome(){
		if(mObj == null){
			return null;
		}
		String result = (String) _getFromCache(FIELD_TOTALINCOME);
		if(result != null){
			return result;
		}
		result = null;
		try {
			result = (String) JsonConverter.jsonObjectToObject(mObj.get(FIELD_TOTALINCOME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		_setToCache(FIELD_TOTALINCOME, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public void setTotalIncome(String totalIncome){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOTALINCOME, totalIncome);
		BXTeamAchievementInfo.setTotalIncome(totalIncome, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_TOTALINCOME);
		}
	}

	/**
	 * 获取userCode
	 * @return userCode
	 * 用户编码
	 */
	public String getUserCode(){
		if(mObj == null){
			return null;
		}
		String result = (String) _getFromCache(FIELD_USERCODE);
		if(result != null){
			return result;
		}
		result = null;
		try {
			result = (String) JsonConverter.jsonObjectToObject(mObj.get(FIELD_USERCODE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		_setToCache(FIELD_USERCODE, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public void setUserCode(String userCode){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERCODE, userCode);
		BXTeamAchievementInfo.setUserCode(userCode, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_USERCODE);
		}
	}

	/**
	 * 获取userName
	 * @return userName
	 * 用户名
	 */
	public String getUserName(){
		if(mObj == null){
			return null;
		}
		String result = (String) _getFromCache(FIELD_USERNAME);
		if(result != null){
			return result;
		}
		result = null;
		try {
			result = (String) JsonConverter.jsonObjectToObject(mObj.get(FIELD_USERNAME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		_setToCache(FIELD_USERNAME, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public void setUserName(String userName){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERNAME, userName);
		BXTeamAchievementInfo.setUserName(userName, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_USERNAME);
		}
	}

	/**
	 * 获取workNum
	 * @return workNum
	 * 工号
	 */
	public String getWorkNum(){
		if(mObj == null){
			return null;
		}
		String result = (String) _getFromCache(FIELD_WORKNUM);
		if(result != null){
			return result;
		}
		result = null;
		try {
			result = (String) JsonConverter.jsonObjectToObject(mObj.get(FIELD_WORKNUM), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		_setToCache(FIELD_WORKNUM, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public void setWorkNum(String workNum){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_WORKNUM, workNum);
		BXTeamAchievementInfo.setWorkNum(workNum, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_WORKNUM);
		}
	}

	@Override
	public String toString(){
		if(mObj == null){
			// A null backing object prints as "{}", the same text an empty record gives, so the
			// two cannot be told apart here.
			return "{}";
		}
		return mObj.toString();
	}

	public String toJSONString(){
		return toString();
	}

	@Override
	public Object clone() {
		// Deep-copies mObj through the copy constructor. The clone starts unchanged, with no
		// observer and an empty cache. With a null mObj the constructor's conversion fails, and
		// the clone's mObj is null too.
		return new BXTeamAchievementInfo(mObj, false, true);
	}

	public BXTeamAchievementInfo cloneThis(){
		BXTeamAchievementInfo result = (BXTeamAchievementInfo) this.clone();
		return result;
	}

	/**
	 * 合并数据
	 * @param obj 数据
	 * @param confusion 是否为混淆数据
	 * @return 合并结果
	 */
	public boolean merge(JSONObject obj, boolean confusion){
		if(obj == null){
			return false;
		}
		// mChanged is set before the try, so it stays true even if a JSONException stops the merge
		// part-way. Keys from obj overwrite same-named keys in mObj, and keys absent from obj are
		// kept. Example: merging {"orderCount":5} into {"orderCount":2,"userName":"x"} gives
		// {"orderCount":5,"userName":"x"}.
		mChanged = true;
		try{
			_clearCache();
			if(confusion){
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			for(String key:obj.keySet()){
				mObj.put(key,obj.get(key));
			}
			if (mObserver != null){
				// The observer gets null instead of a field name, since any number of keys may
				// have changed.
				mObserver.onChanged(null);
			}
			return true;
		}catch (JSONException e){
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(ConvertibleMessage obj) {
		if(obj == null){
			return false;
		}
		// Values are put by reference, so nested objects and arrays become shared with the source
		// message.
		return merge((JSONObject)obj._getAsObject(false), false);
	}

	public boolean hasChanged() {
		// Reports writes made since the last convertFrom. Constructors call convertFrom, so a
		// freshly converted instance reports false.
		return mChanged;
	}
}
