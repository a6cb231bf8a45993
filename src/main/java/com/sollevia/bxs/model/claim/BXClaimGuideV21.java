package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 理赔引导
 */
public class BXClaimGuideV21 implements ConvertibleMessage,RpcJsonProvider,Serializable,Cloneable{
	/**
	 * claimAvgTimeStr
	 */
	public static final String FIELD_CLAIMAVGTIMESTR = "claimAvgTimeStr";
	/**
	 * claimAvgTimeStr
	 */
	public static final String FIELD_CLAIMAVGTIMESTR_CONFUSION = "claimAvgTimeStr";
	/**
	 * 理赔详情列表
	 */
	public static final String FIELD_GUIDEDETAILLIST = "guideDetailList";
	/**
	 * guideDetailList
	 */
	public static final String FIELD_GUIDEDETAILLIST_CONFUSION = "guideDetailList";
	/**
	 * guideTip
	 */
	public static final String FIELD_GUIDETIP = "guideTip";
	/**
	 * guideTip
	 */
	public static final String FIELD_GUIDETIP_CONFUSION = "guideTip";
	/**
	 * guideType
	 */
	public static final String FIELD_GUIDETYPE = "guideType";
	/**
	 * guideType
	 */
	public static final String FIELD_GUIDETYPE_CONFUSION = "guideType";
	/**
	 * jumpUrl
	 */
	public static final String FIELD_JUMPURL = "jumpUrl";
	/**
	 * jumpUrl
	 */
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	/**
	 * policyUuid
	 */
	public static final String FIELD_POLICYUUID = "policyUuid";
	/**
	 * policyUuid
	 */
	public static final String FIELD_POLICYUUID_CONFUSION = "policyUuid";
	/**
	 * 理赔信息慢寿引导链接
	 */
	public static final String FIELD_SLOWTOCOMPENSATEJUMPURL = "slowToCompensateJumpUrl";
	/**
	 * 理赔信息慢寿引导链接
	 */
	public static final String FIELD_SLOWTOCOMPENSATEJUMPURL_CONFUSION = "slowToCompensateJumpUrl";
	/**
	 * The four lookup maps are class-wide and built lazily by checkAndInitial; every reader calls
	 * that method first, so none of them is read before it is filled.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String,Class<?>> mFieldTypeMap = null;
	private static HashMap<String,String> mFieldToConfusionMap = null;
	private static HashMap<String,String> mConfusionToFieldMap = null;
	/**
	 * Every raw field name maps to an identical confusion name, so the confusion conversions in
	 * this class either return their input or a clone of it.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * 无参数构造函数
	 */
	public BXClaimGuideV21() {
	}

	/**
	 * 使用JSONObject和是否保密创建（复制）一个该类型实例
	 * @param obj JSONObject
	 * @param isConfusion 是否保密字段
	 */
	public BXClaimGuideV21(JSONObject obj,boolean isConfusion) {
		this(obj,isConfusion,false);
	}

	/**
	 * 使用JSONObject和是否保密创建（复制）一个该类型实例
	 * @param obj JSONObject
	 * @param isConfusion 是否保密字段
	 * @param copyPrimitive 是否复制本地属性
	 */
	public BXClaimGuideV21(JSONObject obj,boolean isConfusion,boolean copyPrimitive) {
		this();
		convertFrom(obj, isConfusion, copyPrimitive);
	}

	/**
	 * 检查并初始化所有属性类型
	 */
	private static void checkAndInitial()
	{
		// Taking the class lock on every call keeps two threads from both building the maps. A
		// non-null mFieldTypeMap means the maps were already built, so they are built only once
		// per loaded class.
		synchronized (BXClaimGuideV21.class) {
			if(mFieldTypeMap!=null)
				return;
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			mFieldToConfusionMap.put("claimAvgTimeStr","claimAvgTimeStr");
			mFieldToConfusionMap.put("guideDetailList","guideDetailList");
			mFieldToConfusionMap.put("guideTip","guideTip");
			mFieldToConfusionMap.put("guideType","guideType");
			mFieldToConfusionMap.put("jumpUrl","jumpUrl");
			mFieldToConfusionMap.put("policyUuid","policyUuid");
			mFieldToConfusionMap.put("slowToCompensateJumpUrl","slowToCompensateJumpUrl");
			mConfusionToFieldMap.put("claimAvgTimeStr","claimAvgTimeStr");
			mConfusionToFieldMap.put("guideDetailList","guideDetailList");
			mConfusionToFieldMap.put("guideTip","guideTip");
			mConfusionToFieldMap.put("guideType","guideType");
			mConfusionToFieldMap.put("jumpUrl","jumpUrl");
			mConfusionToFieldMap.put("policyUuid","policyUuid");
			mConfusionToFieldMap.put("slowToCompensateJumpUrl","slowToCompensateJumpUrl");
			mFieldTypeMap.put("claimAvgTimeStr",String.class);
			mFieldTypeMap.put("guideDetailList",List.class);
			mFieldTypeMap.put("guideTip",String.class);
			mFieldTypeMap.put("guideType",Integer.class);
			mFieldTypeMap.put("jumpUrl",String.class);
			mFieldTypeMap.put("policyUuid",String.class);
			mFieldTypeMap.put("slowToCompensateJumpUrl",String.class);
			// Only guideDetailList has an element type; getGuideDetailListObj passes it to
			// JsonConverter so that list entries are read as BXClaimGuideDetailV54.
			mGenricFieldTypeMap.put("guideDetailList",new Class<?>[]{com.sollevia.bxs.model.claim.BXClaimGuideDetailV54.class});
		}
	}
	/**
	 * 创建一个该类型的，并使用已有BXClaimGuideV21作为源（复制）
	 * @param msg BXClaimGuideV21
	 */
	public BXClaimGuideV21(ConvertibleMessage msg)
	{
		this(msg,false,false);
	}

	/**
	 * 创建一个该类型的，并使用已有BXClaimGuideV21作为源（复制）
	 * @param msg BXClaimGuideV21
	 * @param isConfusion 是否保密字段
	 */
	public BXClaimGuideV21(ConvertibleMessage msg,boolean isConfusion)
	{
		this(msg,isConfusion,false);
	}

	/**
	 * 创建一个该类型的，并使用已有BXClaimGuideV21作为源（复制）
	 * @param msg BXClaimGuideV21
	 * @param isConfusion 是否保密字段
	 * @param copyPrimitive 是否复制本地属性
	 */
	public BXClaimGuideV21(ConvertibleMessage msg,boolean isConfusion,boolean copyPrimitive)
	{
		this();
		convertFrom(msg, isConfusion, copyPrimitive);
	}

	/**
	 * 使用字段名来获取字段泛型类型的静态方法
	 * @param fieldName 字段名
	 * @return 该字段泛型类型
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
	{
		// A null name returns null before the maps are initialised.
		if(fieldName==null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * claimAvgTimeStr
	 * @param obj obj转换的RpcJsonProvider
	 * @return claimAvgTimeStr
	 */
	public static String claimAvgTimeStrFrom(RpcJsonProvider obj)
	{
		String result = null;
		if(obj!=null)
			result = getClaimAvgTimeStrObj(obj._getRpcJSONObject());
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * 使用JSONObject和是否保密创建（复制）一个该类型实例
	 * @param obj JSONObject
	 * @param isConfusion 是否保密字段
	 */
	public static BXClaimGuideV21 createFrom(JSONObject obj,boolean isConfusion)
	{
		return createFrom((Object)obj, isConfusion, false);
	}

	/**
	 * 使用JSONObject和是否保密创建（复制）一个该类型实例
	 * @param obj JSONObject
	 * @param isConfusion 是否保密字段
	 * @param copyPrimitive 是否复制本地属性
	 */
	public static BXClaimGuideV21 createFrom(JSONObject obj,boolean isConfusion,boolean copyPrimitive)
	{
		return createFrom((Object)obj, isConfusion, copyPrimitive);
	}

	/**
	 * 创建一个该类型的，并使用已有BXClaimGuideV21作为源（复制）
	 * @param msg BXClaimGuideV21
	 */
	public static BXClaimGuideV21 createFrom(ConvertibleMessage msg)
	{
		return createFrom((Object)msg,false,false);
	}

	/**
	 * 创建一个该类型的，并使用已有BXClaimGuideV21作为源（复制）
	 * @param msg BXClaimGuideV21
	 * @param isConfusion 是否保密字段
	 */
	public static BXClaimGuideV21 createFrom(ConvertibleMessage msg,boolean isConfusion)
	{
		return createFrom((Object)msg,isConfusion,false);
	}

	/**
	 * 创建一个该类型的，并使用已有BXClaimGuideV21作为源（复制）
	 * @param msg BXClaimGuideV21
	 * @param isConfusion 是否保密字段
	 * @param copyPrimitive 是否复制本地属性
	 */
	public static BXClaimGuideV21 createFrom(ConvertibleMessage msg,boolean isConfusion,boolean copyPrimitive)
	{
		return createFrom((Object)msg,isConfusion,copyPrimitive);
	}

	/**
	 * 使用Object和是否保密创建（复制）一个该类型实例
	 * object 当前仅支持JSONObject，ConvertibleMessage，JSON字符串
	 * @param obj 当前仅支持JSONObject，ConvertibleMessage，JSON字符串
	 * @param isConfusion 是否保密字段
	 * @param copyPrimitive 是否复制本地属性
	 */
	public static BXClaimGuideV21 createFrom(Object obj,boolean isConfusion,boolean copyPrimitive)
	{
		// Returns null instead of a half-filled instance when convertFrom rejects the input: a
		// null source, an unsupported type, or a string that does not start with "{".
		BXClaimGuideV21 result = new BXClaimGuideV21();
		if(result.convertFrom(obj,isConfusion,copyPrimitive))
			return result;
		else
			return null;
	}

	/**
	 * 使用JSON字符串创建（复制）一个该类型实例
	 * @param jsonStringObject JSON字符串
	 */
	public static BXClaimGuideV21 createFrom(String jsonStringObject)
	{
		return createFrom((Object)jsonStringObject,false,false);
	}

	/**
	 * 使用JSON字符串和是否保密创建（复制）一个该类型实例
	 * @param jsonStringObject JSON字符串
	 */
	public static BXClaimGuideV21 createFrom(String jsonStringObject,boolean isConfusion)
	{
		return createFrom((Object)jsonStringObject,isConfusion,false);
	}

	/**
	 * 使用JSON字符串和是否保密创建（复制）一个该类型实例
	 * @param jsonStringObject JSON字符串
	 * @param isConfusion 是否保密字段
	 * @param copyPrimitive 是否复制本地属性
	 */
	public static BXClaimGuideV21 createFrom(String jsonStringObject,boolean isConfusion,boolean copyPrimitive)
	{
		return createFrom((Object)jsonStringObject,isConfusion,copyPrimitive);
	}

	/**
	 * claimAvgTimeStr
	 * @param obj obj转换的JSONObject
	 * @return claimAvgTimeStr
	 */
	public static String getClaimAvgTimeStr(JSONObject obj)
	{
		String result = null;
		result = getClaimAvgTimeStrObj(obj);
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * claimAvgTimeStr
	 * @param obj obj转换的JSONObject
	 * @return claimAvgTimeStr
	 */
	public static String getClaimAvgTimeStrObj(JSONObject obj)
	{
		String result = null;
		try {
			// A null object, a missing key and a value JsonConverter cannot turn into the target
			// type all end as null; conversion errors are printed, not thrown.
			result = (String) JsonConverter.jsonObjectToObject(obj==null?null:obj.get("claimAvgTimeStr"),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 理赔详情列表
	 * @param obj obj转换的JSONObject
	 * @return 理赔详情列表
	 */
	public static List<BXClaimGuideDetailV54> getGuideDetailList(JSONObject obj)
	{
		List<BXClaimGuideDetailV54> result = null;
		result = getGuideDetailListObj(obj);
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * 理赔详情列表
	 * @param obj obj转换的JSONObject
	 * @return 理赔详情列表
	 */
	public static List<BXClaimGuideDetailV54> getGuideDetailListObj(JSONObject obj)
	{
		List<BXClaimGuideDetailV54> result = null;
		try {
			// The element type from the generic map makes each array entry come back as a
			// BXClaimGuideDetailV54 rather than a raw JSONObject.
			result = (List<BXClaimGuideDetailV54>) JsonConverter.jsonObjectToObject(obj==null?null:obj.get("guideDetailList"),List.class,_getGenricFieldTypeStatic("guideDetailList"),0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * guideTip
	 * @param obj obj转换的JSONObject
	 * @return guideTip
	 */
	public static String getGuideTip(JSONObject obj)
	{
		String result = null;
		result = getGuideTipObj(obj);
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * guideTip
	 * @param obj obj转换的JSONObject
	 * @return guideTip
	 */
	public static String getGuideTipObj(JSONObject obj)
	{
		String result = null;
		try {
			result = (String) JsonConverter.jsonObjectToObject(obj==null?null:obj.get("guideTip"),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * guideType
	 * @param obj obj转换的JSONObject
	 * @return guideType
	 */
	public static Integer getGuideType(JSONObject obj)
	{
		Integer result = null;
		result = getGuideTypeObj(obj);
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * guideType
	 * @param obj obj转换的JSONObject
	 * @return guideType
	 */
	public static Integer getGuideTypeObj(JSONObject obj)
	{
		Integer result = null;
		try {
			result = (Integer) JsonConverter.jsonObjectToObject(obj==null?null:obj.get("guideType"),Integer.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * jumpUrl
	 * @param obj obj转换的JSONObject
	 * @return jumpUrl
	 */
	public static String getJumpUrl(JSONObject obj)
	{
		String result = null;
		result = getJumpUrlObj(obj);
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * jumpUrl
	 * @param obj obj转换的JSONObject
	 * @return jumpUrl
	 */
	public static String getJumpUrlObj(JSONObject obj)
	{
		String result = null;
		try {
			result = (String) JsonConverter.jsonObjectToObject(obj==null?null:obj.get("jumpUrl"),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * policyUuid
	 * @param obj obj转换的JSONObject
	 * @return policyUuid
	 */
	public static String getPolicyUuid(JSONObject obj)
	{
		String result = null;
		result = getPolicyUuidObj(obj);
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * policyUuid
	 * @param obj obj转换的JSONObject
	 * @return policyUuid
	 */
	public static String getPolicyUuidObj(JSONObject obj)
	{
		String result = null;
		try {
			result = (String) JsonConverter.jsonObjectToObject(obj==null?null:obj.get("policyUuid"),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 理赔信息慢寿引导链接
	 * @param obj obj转换的JSONObject
	 * @return 理赔信息慢寿引导链接
	 */
	public static String getSlowToCompensateJumpUrl(JSONObject obj)
	{
		String result = null;
		result = getSlowToCompensateJumpUrlObj(obj);
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * 理赔信息慢寿引导链接
	 * @param obj obj转换的JSONObject
	 * @return 理赔信息慢寿引导链接
	 */
	public static String getSlowToCompensateJumpUrlObj(JSONObject obj)
	{
		String result = null;
		try {
			result = (String) JsonConverter.jsonObjectToObject(obj==null?null:obj.get("slowToCompensateJumpUrl"),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static List<BXClaimGuideDetailV54> guideDetailListFrom(RpcJsonProvider obj)
	{
		List<BXClaimGuideDetailV54> result = null;
		if(obj!=null)
			result = getGuideDetailListObj(obj._getRpcJSONObject());
		if(result!=null)
			return result;
		return null;
	}

	public static String guideTipFrom(RpcJsonProvider obj)
	{
		String result = null;
		if(obj!=null)
			result = getGuideTipObj(obj._getRpcJSONObject());
		if(result!=null)
			return result;
		return null;
	}

	public static Integer guideTypeFrom(RpcJsonProvider obj)
	{
		Integer result = null;
		if(obj!=null)
			result = getGuideTypeObj(obj._getRpcJSONObject());
		if(result!=null)
			return result;
		return null;
	}

	public static String jumpUrlFrom(RpcJsonProvider obj)
	{
		String result = null;
		if(obj!=null)
			result = getJumpUrlObj(obj._getRpcJSONObject());
		if(result!=null)
			return result;
		return null;
	}

	public static String policyUuidFrom(RpcJsonProvider obj)
	{
		String result = null;
		if(obj!=null)
			result = getPolicyUuidObj(obj._getRpcJSONObject());
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * claimAvgTimeStr
	 * @param value claimAvgTimeStr
	 * @param obj obj转换的JSONObject
	 * @return void
	 */
	public static void setClaimAvgTimeStr(String value,JSONObject obj)
	{
		// A null target object makes the call a no-op. A null value removes the key instead of
		// storing a JSON null, so readers see the field as absent.
		if(obj==null)
			return;
		try {
			if(value==null)
				obj.remove("claimAvgTimeStr");
			else
				obj.put("claimAvgTimeStr",(String) value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 理赔详情列表
	 * @param value 理赔详情列表
	 * @param obj obj转换的JSONObject
	 * @return void
	 */
	public static void setGuideDetailList(List<BXClaimGuideDetailV54> value,JSONObject obj)
	{
		if(obj==null)
			return;
		try {
			if(value==null)
				obj.remove("guideDetailList");
			else
			{
				// The list is copied into a new JSONArray at call time; a null item stays a null
				// entry, and every other item is stored as its _getAsObject(false) form.
				JSONArray arr = value==null?null:new JSONArray();
				if(value!=null){
					for(BXClaimGuideDetailV54 item : value){
						arr.add(item==null?null:item._getAsObject(false));
					}
				}
				obj.put("guideDetailList",arr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * guideTip
	 * @param value guideTip
	 * @param obj obj转换的JSONObject
	 * @return void
	 */
	public static void setGuideTip(String value,JSONObject obj)
	{
		if(obj==null)
			return;
		try {
			if(value==null)
				obj.remove("guideTip");
			else
				obj.put("guideTip",(String) value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * guideType
	 * @param value guideType
	 * @param obj obj转换的JSONObject
	 * @return void
	 */
	public static void setGuideType(Integer value,JSONObject obj)
	{
		if(obj==null)
			return;
		try {
			if(value==null)
				obj.remove("guideType");
			else
				obj.put("guideType",(Integer) value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * jumpUrl
	 * @param value jumpUrl
	 * @param obj obj转换的JSONObject
	 * @return void
	 */
	public static void setJumpUrl(String value,JSONObject obj)
	{
		if(obj==null)
			return;
		try {
			if(value==null)
				obj.remove("jumpUrl");
			else
				obj.put("jumpUrl",(String) value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * policyUuid
	 * @param value policyUuid
	 * @param obj obj转换的JSONObject
	 * @return void
	 */
	public static void setPolicyUuid(String value,JSONObject obj)
	{
		if(obj==null)
			return;
		try {
			if(value==null)
				obj.remove("policyUuid");
			else
				obj.put("policyUuid",(String) value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 理赔信息慢寿引导链接
	 * @param value 理赔信息慢寿引导链接
	 * @param obj obj转换的JSONObject
	 * @return void
	 */
	public static void setSlowToCompensateJumpUrl(String value,JSONObject obj)
	{
		if(obj==null)
			return;
		try {
			if(value==null)
				obj.remove("slowToCompensateJumpUrl");
			else
				obj.put("slowToCompensateJumpUrl",(String) value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 理赔信息慢寿引导链接
	 * @param obj obj转换的RpcJsonProvider
	 * @return 理赔信息慢寿引导链接
	 */
	public static String slowToCompensateJumpUrlFrom(RpcJsonProvider obj)
	{
		String result = null;
		if(obj!=null)
			result = getSlowToCompensateJumpUrlObj(obj._getRpcJSONObject());
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * mObj is the only stored state for the fields; mValueCache just holds typed values already
	 * decoded from it.
	 */
	protected JSONObject mObj = null;
	protected ChangeObserver mObserver;
	protected boolean mChanged = false;
	/**
	 * The cache is created on the first non-null store. Until then, reads and clears see null and
	 * do nothing.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;

	/**
	 * 清空所有本地缓存的属性信息
	 */
	protected void _clearCache()
	{
		if(mValueCache!=null)
			mValueCache.clear();
	}

	/**
	 * 获取所有字段名
	 * @return 所有字段名
	 */
	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * 获取该对象的JSONObject
	 * @return 该对象的JSONObject
	 */
	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}

	/**
	 * 根据isConfusion获取该对象的JSONObject
	 * @param isConfusion 是否保密字段
	 * @return 该对象的JSONObject
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion)
	{
		return (JSONObject) this._getAsObject(isConfusion, false);
	}

	/**
	 * 获取该对象的数字
	 * @return 该对象的数字
	 */
	@Override
	public Number _getAsNumber()
	{
		// _getDefalutField returns null in this class, so _getAsNumber and _getAsString return
		// null here unless a subclass names a default field.
		String field = _getDefalutField();
		if(field==null)
			return null;
		Number result = null;
		try {
			result = (Number) JsonConverter.jsonObjectToObject(_getField(field),Number.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取该对象的真实字段（名）对象，如果其对象为null，则创建一个空的本地对象，并返回
	 * @return 该对象的真实字段（名）对象
	 */
	@Override
	public Object _getAsObject()
	{
		return _getAsObject(false,false);
	}

	/**
	 * 根据isConfusion获取该对象的真实字段（名）对象，如果其对象为null，则创建一个空的本地对象，并返回
	 * @param isConfusion 是否保密字段
	 * @return 该对象的真实字段（名）对象
	 */
	@Override
	public Object _getAsObject(boolean isConfusion)
	{
		return _getAsObject(isConfusion,false);
	}

	/**
	 * 根据isConfusion获取该对象的真实字段（名）对象，如果其对象为null，则创建一个空的本地对象，并返回；
	 * copyPrimitive则控制是否复制本地属性
	 * @param isConfusion 是否保密字段
	 * @param copyPrimitive 是否复制本地属性
	 * @return 该对象的真实字段（名）对象
	 */
	@Override
	public Object _getAsObject(boolean isConfusion,boolean copyPrimitive)
	{
		// When mObj is null, this creates an empty JSONObject and keeps it. Asking for the object
		// therefore leaves the instance with a non-null backing object.
		if(mObj==null)
		{
			checkAndCreate();
			return copyPrimitive?mObj.clone():mObj;
		}
		// Without copyPrimitive, the caller gets the live backing object, and changes to it show
		// up in this instance.
		if(!isConfusion)
			return copyPrimitive?mObj.clone():mObj;
		else
			return this.toConfusionObject(this.mObj,copyPrimitive);
	}

	/**
	 * 获取该对象的字符串
	 * @return 该对象的字符串
	 */
	@Override
	public String _getAsString()
	{
		String field = _getDefalutField();
		if(field==null)
			return null;
		String result = null;
		try {
			result = (String) JsonConverter.jsonObjectToObject(_getField(field),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 使用源字段名获取该字段的保密字段名
	 * @param rawName 源字段名
	 * @return 该字段的保密字段名
	 */
	public String _getConfusionName(String rawName)
	{
		checkAndInitial();
		String s = mFieldToConfusionMap.get(rawName);
		if(s!=null)
			return s;
		return null;
	}

	/**
	 * 获取默认字段名
	 * @return 默认字段名
	 */
	@Override
	public String _getDefalutField()
	{
		return null;
	}

	/**
	 * 根据真实（原始）字段名获取该字段值
	 * @param rawName 真实（原始）字段名
	 * @return 该字段值
	 */
	@Override
	public Object _getField(String rawName)
	{
		if(mObj==null)
			return null;
		else
			return mObj.get(rawName);
	}

	/**
	 * 根据真实（原始）字段名获取该字段类型
	 * @param rawName 真实（原始）字段名
	 * @return 该字段类型
	 */
	@Override
	public Class<?> _getFieldType(String rawName)
	{
		if(rawName==null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(rawName);
	}

	protected Object _getFromCache(String key)
	{
		if(mValueCache==null)
			return null;
		return mValueCache.get(key);
	}

	/**
	 * 根据真实（原始）字段名获取该字段泛型类型
	 * @param rawName 真实（原始）字段名
	 * @return 该字段泛型类型
	 */
	@Override
	public Class<?>[] _getGenricFieldType(String rawName)
	{
		return BXClaimGuideV21._getGenricFieldTypeStatic(rawName);
	}

	/**
	 * 获取该对象源JSONObject对象
	 * @return 该对象源JSONObject对象
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	/**
	 * 使用保密字段名获取该字段的源字段名
	 * @param confusionName 保密字段名
	 * @return 该字段的源字段名
	 */
	public String _getRawName(String confusionName)
	{
		checkAndInitial();
		String s = mConfusionToFieldMap.get(confusionName);
		if(s!=null)
			return s;
		return null;
	}

	/**
	 * 获取该对象的JSONObject
	 * @return 该对象的JSONObject
	 */
	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}

	/**
	 * 使用源字段名和该字段值设置该字段的属性值
	 * @param rawName 源字段名
	 * @param f_obj 字段值
	 * @return 该字段是否被修改（设置进入）
	 */
	@Override
	public boolean _setField(String rawName,Object f_obj)
	{
		// mChanged is set before the conversion and stays true even when the method returns false.
		mChanged = true;
		checkAndCreate();
		// The cached typed value is dropped first, so the next getter decodes the new value from
		// mObj.
		this._setToCache(rawName, null);
		try {
			if(f_obj==null)
				mObj.remove(rawName);
			else
				mObj.put(rawName, JsonConverter.objectToJSONObject(f_obj,f_obj.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver!=null)
			mObserver.onChanged(rawName);
		return true;
	}

	/**
	 * 使用该JSONObject对该对象进行修改，并返回修改后的该对象自身
	 * @param obj 新的JSONObject
	 * @return 该对象自身
	 */
	public BXClaimGuideV21 _setJSONObject(JSONObject obj)
	{
		 // The backing object is replaced and the cache is cleared, so getters decode from the new
		 // object. mChanged is left as it is.
		 _clearCache();
		 this.mObj = obj;
		 return this;
	}

	/**
	 * 设置对象的监听者
	 * @param obs 监听者
	 */
	public void _setObjectObserver(ChangeObserver obs){
		this.mObserver = obs;
	}

	/**
	 * Storing null removes the key. No cache map is allocated just to record a null.
	 */
	protected void _setToCache(String key,Object obj)
	{
		if(mValueCache==null)
		{
			if(obj==null)
				return;
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if(obj!=null)
			mValueCache.put(key, obj);
		else
			mValueCache.remove(key);
	}

	protected void checkAndCreate()
	{
		if(mObj==null)
			mObj = new JSONObject();
	}

	/**
	 * 复制该对象本身，并返回该复制对象实例
	 * @return 复制对象实例
	 */
    @Override
    public Object clone(){
    	// copyPrimitive true makes the clone wrap a JSONObject.clone of mObj. Top-level puts on
    	// one side do not reach the other. If mObj is null, convertFrom rejects it and the clone
    	// is left empty.
    	return new BXClaimGuideV21(this.mObj,false,true);
    }

	/**
	 * 复制该对象本身，并返回该复制对象实例
	 * @return 复制对象实例
	 */
	public BXClaimGuideV21 cloneThis()
	{
	 	return (BXClaimGuideV21) this.clone();
	}

	/**
	 * 按照copyPrimitive，根据需要处理（复制）原始对象
	 * @param res 原始对象
	 * @param copyPrimitive 是否复制本地属性
	 * @return 处理后的, 与源相同的JSONObject对象
	 */
	public JSONObject confusionToRawObject(JSONObject res,boolean copyPrimitive){
		if(res==null)
			return res;
		return copyPrimitive?(JSONObject)res.clone():res;
	}

	/**
	 * 根据源对象(msg)和是否保密，转换（或合并）到本对象;
	 * 当源对象为JSONObject对象时，立即指向其对象
	 * @param msg 源对象
	 * @return 是否转换成功
	 */
	@Override
	public boolean convertFrom(Object msg)
	{
		return convertFrom(msg,false,false);
	}

	/**
	 * 根据源对象(msg)和是否保密，转换（或合并）到本对象;
	 * 当源对象为JSONObject对象时，立即指向其对象
	 * @param msg 源对象
	 * @param isConfusion 是否保密
	 * @return 是否转换成功
	 */
	@Override
	public boolean convertFrom(Object msg,boolean isConfusion)
	{
		return convertFrom(msg,isConfusion,false);
	}

	/**
	 * 根据源对象(msg)和是否保密，转换（或合并）到本对象;
	 * 当源对象为JSONObject对象时，立即指向其对象;
	 * copyPrimitive用于确定是否获取msg的副本
	 * @param msg 源对象
	 * @param isConfusion 是否保密
	 * @param copyPrimitive 是否复制本地属性
	 * @return 是否转换成功
	 */
	@Override
	public boolean convertFrom(Object msg,boolean isConfusion,boolean copyPrimitive)
	{
		if(msg==null)
			return false;
		// The flag is cleared once the source is non-null, even if the type then turns out to be
		// unsupported and the method returns false.
		mChanged = false;
		if(msg instanceof JSONObject)
		{
			_clearCache();
			JSONObject obj = (JSONObject)msg;
			// Since confusion and raw names coincide, both branches give the same result: the same
			// object, or a clone when copyPrimitive is set.
			if(isConfusion)
				obj = confusionToRawObject(obj,copyPrimitive);
			else
				obj = copyPrimitive?(JSONObject) obj.clone():obj;
			mObj = obj;
			return true;
		}else if(msg instanceof ConvertibleMessage){
			_clearCache();
			// For another message, the source decides the copy through its own _getAsObject;
			// isConfusion is not used on this path.
			JSONObject json = (JSONObject) ((ConvertibleMessage)msg)._getAsObject(false,copyPrimitive);
			mObj = json;
			return true;
		}else if(msg instanceof String){
			String str = (String) msg;
			// Only text that begins with "{" is parsed. Leading whitespace or a JSON array returns
			// false and leaves mObj unchanged. Malformed JSON after "{" returns false.
			if(str.startsWith("{")){
				_clearCache();
				JSONObject obj;
				try {
					obj = JSONObject.parseObject(str);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				if(isConfusion)
					obj = confusionToRawObject(obj,copyPrimitive);
				else
					obj = copyPrimitive?(JSONObject) obj.clone():obj;
				mObj = obj;
				return true;
			}else{
				return false;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage msg){
		// A null source means this instance converts itself: it takes its confusion form and reads
		// it back with isConfusion true.
		msg = msg==null?this:msg;
		return convertFrom(msg._getAsObject(true),true);
	}

	/**
	 * 将该实例的对象转换/合并到源对象当中
	 * @param destMsg 源对象（处理后）
	 * @return 是否转换成功
	 */
	@Override
	public boolean convertTo(ConvertibleMessage destMsg)
	{
		return convertTo(destMsg,false);
	}

	/**
	 * 将该实例的对象转换/合并到源对象当中
	 * @param destMsg 源对象（处理后）
	 * @param isConfusion 是否保密字段
	 * @return 是否转换成功
	 */
	@Override
	public boolean convertTo(ConvertibleMessage destMsg,boolean isConfusion)
	{
		if(destMsg==null)
			return false;
		JSONObject obj = mObj;
		return destMsg.convertFrom(obj,false,isConfusion);
	}

	/**
	 * claimAvgTimeStr
	 * @return claimAvgTimeStr
	 */
	public String getClaimAvgTimeStr()
	{
		// With no backing object, getters return null and do not create one, unlike _getAsObject.
		if(mObj==null)
			return null;
		String result = null;
		// Only non-null values are cached, so an absent field is decoded again on every call.
		result= (String) this._getFromCache("claimAvgTimeStr");
		if(result!=null)
			return result;
		result = getClaimAvgTimeStrObj(mObj);
		_setToCache("claimAvgTimeStr",result);
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * 理赔详情列表
	 * @return 理赔详情列表
	 */
	public List<BXClaimGuideDetailV54> getGuideDetailList()
	{
		if(mObj==null)
			return null;
		List<BXClaimGuideDetailV54> result = null;
		// After setGuideDetailList, the cache holds the caller's own list. Later changes to that
		// list show up here but not in mObj, which received a JSONArray snapshot.
		result= (List<BXClaimGuideDetailV54>) this._getFromCache("guideDetailList");
		if(result!=null)
			return result;
		result = getGuideDetailListObj(mObj);
		_setToCache("guideDetailList",result);
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * guideTip
	 * @return guideTip
	 */
	public String getGuideTip()
	{
		if(mObj==null)
			return null;
		String result = null;
		result= (String) this._getFromCache("guideTip");
		if(result!=null)
			return result;
		result = getGuideTipObj(mObj);
		_setToCache("guideTip",result);
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * guideType
	 * @return guideType
	 */
	public Integer getGuideType()
	{
		if(mObj==null)
			return null;
		Integer result = null;
		result= (Integer) this._getFromCache("guideType");
		if(result!=null)
			return result;
		result = getGuideTypeObj(mObj);
		_setToCache("guideType",result);
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * jumpUrl
	 * @return jumpUrl
	 */
	public String getJumpUrl()
	{
		if(mObj==null)
			return null;
		String result = null;
		result= (String) this._getFromCache("jumpUrl");
		if(result!=null)
			return result;
		result = getJumpUrlObj(mObj);
		_setToCache("jumpUrl",result);
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * policyUuid
	 * @return policyUuid
	 */
	public String getPolicyUuid()
	{
		if(mObj==null)
			return null;
		String result = null;
		result= (String) this._getFromCache("policyUuid");
		if(result!=null)
			return result;
		result = getPolicyUuidObj(mObj);
		_setToCache("policyUuid",result);
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * 理赔信息慢寿引导链接
	 * @return 理赔信息慢寿引导链接
	 */
	public String getSlowToCompensateJumpUrl()
	{
		if(mObj==null)
			return null;
		String result = null;
		result= (String) this._getFromCache("slowToCompensateJumpUrl");
		if(result!=null)
			return result;
		result = getSlowToCompensateJumpUrlObj(mObj);
		_setToCache("slowToCompensateJumpUrl",result);
		if(result!=null)
			return result;
		return null;
	}

	/**
	 * 是否该对象或引用对象被修改过
	 * @return 是否被修改
	 */
	public boolean hasChanged(){
		 // True after any setter, _setField or merge. It is reset by convertFrom with any non-null
		 // source.
		 return mChanged;
	}

	/**
	 * 合并源JSONObject到本对象
	 * @param obj 源JSONObject
	 * @param isConfusion 是否保密字段
	 * @return 是否合并成功
	 */
	public boolean merge(JSONObject obj,boolean isConfusion)
	{
		if(obj==null)
			return false;
		// mChanged is set before any work, so it stays true even if merging fails.
		mChanged = true;
		boolean result = true;
		try {
			_clearCache();
			if(isConfusion)
				obj = confusionToRawObject(obj,false);
			checkAndCreate();
			// Top-level keys from obj overwrite matching keys in mObj, and keys only in mObj are
			// kept. Values are put as they are, so nested arrays and objects are shared with obj.
			for(Object key : obj.keySet()){
				mObj.put((String) key, obj.get(key));
			}
			// The observer receives null rather than a field name, because any number of fields
			// may have changed.
			if(mObserver!=null)
				mObserver.onChanged(null);
		} catch (JSONException e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	/**
	 * 合并源ConvertibleMessage到本对象
	 * @param msg 源ConvertibleMessage
	 * @return 是否合并成功
	 */
	@Override
	public boolean merge(ConvertibleMessage msg)
	{
		if(msg==null)
			return false;
		// The source supplies its non-confused object, which is merged without a clone.
		return merge((JSONObject) msg._getAsObject(false),false);
	}

	/**
	 * claimAvgTimeStr
	 * @param value claimAvgTimeStr
	 * @return void
	 */
	public void setClaimAvgTimeStr(String value)
	{
		mChanged = true;
		checkAndCreate();
		// The cache is updated before the JSON write. A null value clears both the cache entry and
		// the key, and the observer is told only after both are updated.
		_setToCache("claimAvgTimeStr",value);
		setClaimAvgTimeStr(value,mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_CLAIMAVGTIMESTR);
	}

	/**
	 * 理赔详情列表
	 * @param value 理赔详情列表
	 * @return void
	 */
	public void setGuideDetailList(List<BXClaimGuideDetailV54> value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("guideDetailList",value);
		setGuideDetailList(value,mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_GUIDEDETAILLIST);
	}

	/**
	 * guideTip
	 * @param value guideTip
	 * @return void
	 */
	public void setGuideTip(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("guideTip",value);
		setGuideTip(value,mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_GUIDETIP);
	}

	/**
	 * guideType
	 * @param value guideType
	 * @return void
	 */
	public void setGuideType(Integer value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("guideType",value);
		setGuideType(value,mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_GUIDETYPE);
	}

	/**
	 * jumpUrl
	 * @param value jumpUrl
	 * @return void
	 */
	public void setJumpUrl(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("jumpUrl",value);
		setJumpUrl(value,mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_JUMPURL);
	}

	/**
	 * policyUuid
	 * @param value policyUuid
	 * @return void
	 */
	public void setPolicyUuid(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("policyUuid",value);
		setPolicyUuid(value,mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_POLICYUUID);
	}

	/**
	 * 理赔信息慢寿引导链接
	 * @param value 理赔信息慢寿引导链接
	 * @return void
	 */
	public void setSlowToCompensateJumpUrl(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("slowToCompensateJumpUrl",value);
		setSlowToCompensateJumpUrl(value,mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_SLOWTOCOMPENSATEJUMPURL);
	}

	/**
	 * Because confusion and raw names are identical, the confusion form is the same object, or its
	 * clone when copyPrimitive is set.
	 */
	public JSONObject toConfusionObject(JSONObject res,boolean copyPrimitive){
		if(res==null)
			return res;
		return copyPrimitive?(JSONObject) res.clone():res;
	}

	public String toJSONString()
	{
		return toString();
	}

	/**
	 * 将该对象改为字符串
	 * @return 该对象的字符串
	 */
	@Override
	public String toString()
	{
		// A null backing object prints as "{}" without creating one.
		return mObj==null?"{}":mObj.toString();
	}
}
