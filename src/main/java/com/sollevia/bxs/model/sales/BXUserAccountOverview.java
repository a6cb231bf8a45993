package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.sollevia.bxs.model.common.user.BXUserAccount;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Typed view over a fastjson JSONObject held in mObj. Typed getters parse fields on demand and
 * keep the results in mValueCache, setters write back into mObj, and an optional ChangeObserver is
 * told after each change.
 */
public class BXUserAccountOverview implements com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage,com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider,java.io.Serializable,Cloneable
{
	public static final String FIELD_BROKERACCOUNT = "brokerAccount";
	public static final String FIELD_BXUSERACCOUNTAD = "bxUserAccountAd";
	public static final String FIELD_USERACCOUNT = "userAccount";

	public static final String FIELD_BROKERACCOUNT_CONFUSION = "brokerAccount";
	public static final String FIELD_BXUSERACCOUNTAD_CONFUSION = "bxUserAccountAd";
	public static final String FIELD_USERACCOUNT_CONFUSION = "userAccount";

	/**
	 * Filled once by checkAndInitial and only read afterwards; mGenricFieldTypeMap is created but
	 * never filled.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String,String> mConfusionToFieldMap;
	private static HashMap<String,String> mFieldToConfusionMap;

	protected JSONObject mObj;
	protected boolean mChanged;
	protected ChangeObserver mObserver;

	/**
	 * Created on the first non-null cache write. Keys are the FIELD_ names, and a null value is
	 * never stored.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;
		private static final boolean mHasConfusionField = false;


	/**
	* 构造函数
	*/
	public BXUserAccountOverview()
	{
	}


	/**
	* 构造函数
	* @param obj ：数据对象
	* @param isObsf ：是否为混淆对象
	*/
	public BXUserAccountOverview(JSONObject obj, boolean isObsf)
	{
		// isCopy is false here, so the new object shares obj with the caller.
		this(obj, isObsf, false);
	}
	/**
	*
	* 构造函数
	* @param obj ：数据对象
	* @param isObsf ：是否为混淆对象
	* @param isCopy ：是否需要复制
	*/
	public BXUserAccountOverview(JSONObject obj, boolean isObsf, boolean isCopy)
	{
		this();
		convertFrom(obj, isObsf, isCopy);
	}
	/**
	* 构造函数
	* @param orig ： 原对象
	*/
	public BXUserAccountOverview(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage orig)
	{
		this(orig, false, false);

	}
	/**
	* 构造函数
	* @param orig ： 原对象
	* @param isObsf ：是否为混淆对象
	*/
	public BXUserAccountOverview(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage orig, boolean isObsf)
	{
		this(orig, isObsf, false);

	}
	/**
	* 构造函数
	* @param orig ： 原对象
	* @param isObsf ：是否为混淆对象
	* @param isCopy ：是否需要复制
	*/
	public BXUserAccountOverview(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage orig, boolean isObsf, boolean isCopy)
	{
		this();
		convertFrom(orig, isObsf, isCopy);
	}

	/**
	* 静态方法获取类所有域的 java type 列表。返回 java type 域对应表
	* @param field ：域值，如果是默认域，则为 null
	* @return java type 列表对应表
	*/
	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		// mGenricFieldTypeMap is never filled, so this returns null for every field, including the
		// three declared ones.
		if ( field == null ) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	* 方法从数据源对象获取 brokerAccount 域的数据对象。
	* @param obj : 数据源对象
	* @return BXUserAccount 对象引用
	*/
	public static BXUserAccount brokerAccountFrom(com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider obj)
	{
		// Yields null for a null provider, a missing field, or a field that fails to convert.
		BXUserAccount ret = obj == null ? null : getBrokerAccountObj(obj._getRpcJSONObject());
		if ( ret != null )
			return ret;

		return null;
	}
	/**
	* 方法从数据源对象获取 bxUserAccountAd 域的数据对象。
	* @param obj : 数据源对象
	* @return com.sollevia.bxs.model.sales.BXUserAccountAd 对象引用
	*/
	public static com.sollevia.bxs.model.sales.BXUserAccountAd bxUserAccountAdFrom(com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider obj)
	{
		com.sollevia.bxs.model.sales.BXUserAccountAd ret = obj == null ? null : getBxUserAccountAdObj(obj._getRpcJSONObject());
		if ( ret != null )
			return ret;

		return null;
	}

	private static void checkAndInitial()
	{
		// Every call takes the class lock, including plain lookups. This way no reader sees the
		// maps while they are half filled. mFieldTypeMap is the marker for "already initialised".
		synchronized ( BXUserAccountOverview.class )
		{
			if ( mFieldTypeMap == null )
			{
				mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();

				mFieldToConfusionMap = new HashMap<String,String>();
				mConfusionToFieldMap = new HashMap<String,String>();
				mFieldToConfusionMap.put("brokerAccount",FIELD_BROKERACCOUNT_CONFUSION);
				mFieldToConfusionMap.put("bxUserAccountAd",FIELD_BXUSERACCOUNTAD_CONFUSION);
				mFieldToConfusionMap.put("userAccount",FIELD_USERACCOUNT_CONFUSION);
				mConfusionToFieldMap.put("brokerAccount",FIELD_BROKERACCOUNT);
				mConfusionToFieldMap.put("bxUserAccountAd",FIELD_BXUSERACCOUNTAD);
				mConfusionToFieldMap.put("userAccount",FIELD_USERACCOUNT);

				mFieldTypeMap.put("brokerAccount", BXUserAccount.class);
				mFieldTypeMap.put("bxUserAccountAd", com.sollevia.bxs.model.sales.BXUserAccountAd.class);
				mFieldTypeMap.put("userAccount", BXUserAccount.class);
			}
		}
	}

	/**
	* 方法创建对象自 JSONObject 对象实例。
	* @param json : 源对象
	* @param isObsf : 源数据是否为混淆数据
	* @return 返回 BXUserAccountOverview 结果
	*/
	public static BXUserAccountOverview createFrom(JSONObject json,boolean isObsf)
	{
		return createFrom((Object)json, isObsf, false);
	}
	/**
	* 方法创建对象自 JSONObject 对象实例。
	* @param json : 源对象
	* @param isObsf : 源数据是否为混淆数据
	* @param isCopy : 是否需要复制
	* @return 返回 BXUserAccountOverview 结果
	*/
	public static BXUserAccountOverview createFrom(JSONObject json,boolean isObsf, boolean isCopy)
	{
		return createFrom((Object)json, isObsf, isCopy);
	}
	/**
	* 方法创建对象自 com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage 对象实例。
	* @param obj : 源对象
	* @return 返回 BXUserAccountOverview 结果
	*/
	public static BXUserAccountOverview createFrom(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage obj)
	{
		return createFrom((Object)obj, false, false);
	}
	/**
	* 方法创建对象自 com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage 对象实例。
	* @param obj : 源对象
	* @param isObsf : 源数据是否为混淆数据
	* @return 返回 BXUserAccountOverview 结果
	*/
	public static BXUserAccountOverview createFrom(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage obj,boolean isObsf)
	{
		return createFrom((Object)obj, isObsf, false);
	}
	/**
	* 方法创建对象自 com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage 对象实例。
	* @param obj : 源对象
	* @param isObsf : 源数据是否为混淆数据
	* @param isCopy : 是否需要复制
	* @return 返回 BXUserAccountOverview 结果
	*/
	public static BXUserAccountOverview createFrom(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage obj,boolean isObsf, boolean isCopy)
	{
		return createFrom((Object)obj, isObsf, isCopy);
	}
	/**
	* 方法创建对象自对应的数据源的对象实例。
	* @param obj : 源对象
	* @param isObsf : 源数据是否为混淆数据
	* @param isCopy : 是否需要复制
	* @return 返回 BXUserAccountOverview 结果
	*/
	public static BXUserAccountOverview createFrom(Object obj, boolean isObsf, boolean isCopy)
	{
		BXUserAccountOverview ret = new BXUserAccountOverview();
		// Yields null instead of an empty object when the source is null or of an unsupported
		// type.
		return ret.convertFrom(obj, isObsf, isCopy) ? ret : null;
	}
	/**
	* 方法创建对象自 JSON 字符串。
	* @param jsonStr : JSON 数据源字符串
	* @return 返回 BXUserAccountOverview 结果，若转换失败返回 null。
	*/
	public static BXUserAccountOverview createFrom(java.lang.String jsonStr)
	{
		return createFrom((Object)jsonStr, false, false);
	}
	/**
	* 方法创建对象自 JSON 字符串。
	* @param jsonStr : JSON 数据源字符串
	* @param isObsf : JSON 数据源是否为混淆数据
	* @return 返回 BXUserAccountOverview 结果，若转换失败返回 null。
	*/
	public static BXUserAccountOverview createFrom(java.lang.String jsonStr,boolean isObsf)
	{
		return createFrom((Object)jsonStr, isObsf, false);
	}
	/**
	* 方法创建对象自 JSON 字符串。
	* @param jsonStr : JSON 数据源字符串
	* @param isObsf : JSON 数据源是否为混淆数据
	* @param isCopy : JSON 是否需要复制
	* @return 返回 BXUserAccountOverview 结果，若转换失败返回 null。
	*/
	public static BXUserAccountOverview createFrom(java.lang.String jsonStr,boolean isObsf, boolean isCopy)
	{
		return createFrom((Object)jsonStr, isObsf, isCopy);
	}
	/**
	* 方法获取 brokerAccount 域的数据对象。
	* @param jsonObj:源 JSon 对象
	* @return BXUserAccount 对象引用
	*/
	public static BXUserAccount getBrokerAccount(JSONObject jsonObj)
	{
		BXUserAccount ret = getBrokerAccountObj(jsonObj);
		if ( ret != null )
			return ret;
		return null;
	}
	/**
	* 方法获取 brokerAccount 域的数据对象。
	* @param jsonObj:源 JSon 对象
	* @return BXUserAccount 对象引用
	*/
	public static BXUserAccount getBrokerAccountObj(JSONObject jsonObj)
	{
		try {
			// Any conversion failure is printed and swallowed, so a malformed field reads the same
			// as an absent one.
			return (BXUserAccount)JsonConverter.jsonObjectToObject(
				jsonObj == null ? null : jsonObj.get(FIELD_BROKERACCOUNT),
				BXUserAccount.class, null, 0, false);

		} catch (Exception e){ e.printStackTrace();}

		return null;
	}
	/**
	* 方法获取 bxUserAccountAd 域的数据对象。
	* @param jsonObj:源 JSon 对象
	* @return com.sollevia.bxs.model.sales.BXUserAccountAd 对象引用
	*/
	public static com.sollevia.bxs.model.sales.BXUserAccountAd getBxUserAccountAd(JSONObject jsonObj)
	{
		com.sollevia.bxs.model.sales.BXUserAccountAd ret = getBxUserAccountAdObj(jsonObj);
		if ( ret != null )
			return ret;
		return null;
	}
	/**
	* 方法获取 bxUserAccountAd 域的数据对象。
	* @param jsonObj:源 JSon 对象
	* @return com.sollevia.bxs.model.sales.BXUserAccountAd 对象引用
	*/
	public static com.sollevia.bxs.model.sales.BXUserAccountAd getBxUserAccountAdObj(JSONObject jsonObj)
	{
		try {
			return (com.sollevia.bxs.model.sales.BXUserAccountAd)JsonConverter.jsonObjectToObject(
				jsonObj == null ? null : jsonObj.get(FIELD_BXUSERACCOUNTAD),
				com.sollevia.bxs.model.sales.BXUserAccountAd.class, null, 0, false);

		} catch (Exception e){ e.printStackTrace();}

		return null;
	}
	/**
	* 方法获取 userAccount 域的数据对象。
	* @param jsonObj:源 JSon 对象
	* @return BXUserAccount 对象引用
	*/
	public static BXUserAccount getUserAccount(JSONObject jsonObj)
	{
		BXUserAccount ret = getUserAccountObj(jsonObj);
		if ( ret != null )
			return ret;
		return null;
	}
	/**
	* 方法获取 userAccount 域的数据对象。
	* @param jsonObj:源 JSon 对象
	* @return BXUserAccount 对象引用
	*/
	public static BXUserAccount getUserAccountObj(JSONObject jsonObj)
	{
		try {
			return (BXUserAccount)JsonConverter.jsonObjectToObject(
				jsonObj == null ? null : jsonObj.get(FIELD_USERACCOUNT),
				BXUserAccount.class, null, 0, false);

		} catch (Exception e){ e.printStackTrace();}

		return null;
	}
	/**
	* 方法设置 brokerAccount 域的数据对象。
	* @param value:赋值的对象
	* @param json:目标 JSon 对象
	*/
	public static void setBrokerAccount(BXUserAccount value, JSONObject json)
	{
		// Without a target there is nothing to write; the instance setters call checkAndCreate
		// first so this never drops their value.
		if ( json == null )
			return;

		try {
			// A null value removes the key rather than storing JSON null, so the field then reads
			// back as absent.
			if ( value == null )
				json.remove(FIELD_BROKERACCOUNT);
			else
				json.put(FIELD_BROKERACCOUNT, value == null ? null : value._getAsObject(false));
		} catch (Exception  e){ e.printStackTrace(); }
	}
	/**
	* 方法设置 bxUserAccountAd 域的数据对象。
	* @param value:赋值的对象
	* @param json:目标 JSon 对象
	*/
	public static void setBxUserAccountAd(com.sollevia.bxs.model.sales.BXUserAccountAd value, JSONObject json)
	{
		if ( json == null )
			return;

		try {
			if ( value == null )
				json.remove(FIELD_BXUSERACCOUNTAD);
			else
				json.put(FIELD_BXUSERACCOUNTAD, value == null ? null : value._getAsObject(false));
		} catch (Exception  e){ e.printStackTrace(); }
	}
	/**
	* 方法设置 userAccount 域的数据对象。
	* @param value:赋值的对象
	* @param json:目标 JSon 对象
	*/
	public static void setUserAccount(BXUserAccount value, JSONObject json)
	{
		if ( json == null )
			return;

		try {
			if ( value == null )
				json.remove(FIELD_USERACCOUNT);
			else
				json.put(FIELD_USERACCOUNT, value == null ? null : value._getAsObject(false));
		} catch (Exception  e){ e.printStackTrace(); }
	}
	/**
	* 方法从数据源对象获取 userAccount 域的数据对象。
	* @param obj : 数据源对象
	* @return BXUserAccount 对象引用
	*/
	public static BXUserAccount userAccountFrom(com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider obj)
	{
		BXUserAccount ret = obj == null ? null : getUserAccountObj(obj._getRpcJSONObject());
		if ( ret != null )
			return ret;

		return null;
	}

	protected void _clearCache()
	{

		if ( mValueCache != null )
			mValueCache.clear();

	}

	/**
	* 方法获取对象全部域。
	* @return 返回相应的对象类实现的全域列表。
	*/
	@Override
	public java.util.Set<java.lang.String> _getAllFields()
	{
		checkAndInitial();
		// A view of the shared static map's keys. Callers must not modify it, since that would
		// change the field list for every instance.
		return mFieldToConfusionMap.keySet();
	}

	/**
	* 方法获取 JSONObject 型数据对象。
	* @return 返回 JSONObject 对象。
	*/
	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);

	}	/**
	* 方法获取 JSONObject 型数据对象。
	* @return 返回 JSONObject 对象。
	*/
	@Override
	public JSONObject _getAsJsonObject(boolean isCopy)
	{
		return (JSONObject)_getAsObject(false, isCopy);

	}	/**
	* 方法获取数字型数据对象。当本对象没有定义数据域字段时可以通过本方法分析数据源获取。
	* @return 返回 java.lang.Number 对象。
	*/
	@Override
	public java.lang.Number _getAsNumber()
	{
		// _getDefalutField always returns null here, so this method always returns null.
		String defField = _getDefalutField();
		if ( defField == null ) return null;

		try {
			return (java.lang.Number) JsonConverter.jsonObjectToObject(_getField(defField), java.lang.Number.class, null, 0, false);
		} catch (Exception e){ e.printStackTrace(); }

		return null;
	}
	/**
	* 获取对象内部的原始服务器端的数据对象。该数据对象为 JSONObject 对象
	* @return 返回 JSONObject 形式的内部 JSON 对象
	*/
	@Override
	public java.lang.Object _getAsObject()
	{
		return _getAsObject(false, false);

	}	/**
	* 方法获取对象内部数据对象。该数据对象类型由本对象定义。
	* @param isObsf : 是否需要混淆数据。
	* @return 返回本对象定义的数据对象，通常为 JSONObject 对象
	*/
	@Override
	public java.lang.Object _getAsObject(boolean isObsf)
	{
		return _getAsObject(isObsf, false);

	}	/**
	* 方法获取对象内部数据对象。该数据对象类型由本对象定义。
	* @param isObsf : 是否需要混淆数据。
	* @param isCopy : 是否需要复制数据对象。
	* @return 返回本对象定义的数据对象，通常为 JSONObject 对象
	*/
	@Override
	public java.lang.Object _getAsObject(boolean isObsf, boolean isCopy)
	{
		Object ret = mObj;
		if ( ret == null )
		{
			// A missing mObj is created empty here, so this never returns null and a read leaves
			// the object with data. toString, by contrast, leaves mObj unset.
			checkAndCreate();
			return isCopy ? mObj.clone() : mObj;
		}

		if ( isObsf )
			return toConfusionObject(mObj, isCopy);

		return isCopy ? ((JSONObject)mObj).clone() : ret;

	}
	/**
	* 方法获取字符串型数据对象。当本对象没有定义数据域字段时可以通过本方法分析数据源获取。
	* @return 返回 java.lang.String 对象。
	*/
	@Override
	public java.lang.String _getAsString()
	{
		// Always null for the same reason as _getAsNumber.
		String defField = _getDefalutField();
		if ( defField == null ) return null;

		try {
			return (java.lang.String) JsonConverter.jsonObjectToObject(_getField(defField), java.lang.String.class, null, 0, false);
		} catch (Exception e){ e.printStackTrace(); }

		return null;
	}
	/**
	* 方法获取混淆域对应的域。
	* @param name : 域名称（非混淆项）
	* @return 返回相应的混淆项内容
	*/
	public java.lang.String _getConfusionName(java.lang.String name)
	{
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(name);
		return ret == null ? null : ret;

	}
	/**
	* 方法获取对象的默认域。
	* @return 若没定义域则返回 null。
	*/
	@Override
	public java.lang.String _getDefalutField()
	{
		return null;

	}
	/**
	* 方法获取对象的单个域的对象，必须是受 JSon 支持的对象，未处理每个域的父域结构，通常为基本类型及其类型数组等。
	* @param field: 域值
	* @return 返回相应的域名对象
	*/
	@Override
	public java.lang.Object _getField(java.lang.String field)
	{
		if ( mObj == null ) return null;
		return mObj.get(field);

	}	/**
	* 方法获取所有域的 java type 列表。返回 java type 域对应表
	* @param field ：域值，如果是默认域，则为 null
	* @return java type 列表对应表
	*/
	@Override
	public java.lang.Class<?> _getFieldType(String field)
	{
		if ( field == null ) return null;
		checkAndInitial();
		return (Class<?>)mFieldTypeMap.get(field);
	}

	protected Object _getFromCache(String field)
	{
		if ( mValueCache == null )
			return null;

		return mValueCache.get(field);
	}
	/**
	* 方法获取所有域的 java type 列表。返回 java type 域对应表
	* @param field ：域值，如果是默认域，则为 null
	* @return java type 列表对应表
	*/
	@Override
	public java.lang.Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}
	/**
	* 获取对象内部的原始服务器端的数据对象。该数据对象为 JSONObject 对象
	* @return 返回 JSONObject 形式的内部 JSON 对象
	*/
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}	/**
	* 方法获取混淆项对应的非混淆项。
	* @param name : 域名称（混淆项）
	* @return 返回相应的非混淆项内容
	*/
	public String _getRawName(String name)
	{
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(name);
		return ret == null ? null : ret;
	}	/**
	* 获取对象内部的原始服务器端的数据对象。该数据对象为 JSONObject 对象
	* @return 返回 JSONObject 形式的内部 JSON 对象
	*/
	@Override
	public JSONObject _getRpcJSONObject()
	{

		return mObj;

	}	/**
	* 设置对象的单个域值
	* @param field:域值
	* @param value:设置对象的单个域对象
	* @return 是否设置成功
	*/
	@Override
	public boolean _setField(java.lang.String field,java.lang.Object value)
	{
		// The object is marked changed before the write, so it stays marked even when this returns
		// false.
		mChanged = true;
		checkAndCreate();
		// Drops any typed value cached for this field so the next typed getter parses the new
		// JSON.
		_setToCache(field,null);
		try {
			if ( value == null )
				mObj.remove(field);
			else
				mObj.put(field,JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		// Observer runs only after a successful write.
		if ( mObserver != null )
			mObserver.onChanged(field);
		return true;
	}

	/**
	* 该方法设置 JSONObject 数据对象并用之以作为其数据对象，以获得 BXUserAccountOverview 对象。
	* @param obj : 数据对象 JSONObject
	* @return 返回 BXUserAccountOverview 对象引用
	*/
	public BXUserAccountOverview _setJSONObject(JSONObject obj)
	{
		// Adopts obj as is, without copying and without resetting mChanged.
		_clearCache();
		mObj = obj;
		return this;
	}
	/**
	* 该方法设置 ChangeObserver 对象监听对象改变
	* @param observer : ChangeObserver 对象
	*/
	public void _setObjectObserver(ChangeObserver observer)
	{
		mObserver = observer;
	}
	protected void _setToCache(String field,Object value)
	{
		if ( mValueCache == null )
		{
			// A null value with no cache yet means there is nothing to remove, so no map is
			// created for it.
			if ( value== null ) return ;
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if ( value != null )
			mValueCache.put(field, value);
		else
			mValueCache.remove(field);
	}

	/**
	* 检查域数据源对象，未设置则创建
	*/
	protected void checkAndCreate()
	{
		if ( mObj == null )
			mObj = new JSONObject();
	}

	@Override
	public Object clone()
	{

		// Copies mObj into a fresh instance. The cache, observer and changed flag are not carried
		// over. With no data, the copy also has no data.
		return new BXUserAccountOverview(mObj, false, true);
	}


	/**
	* 克隆当前对象
	* @return BXUserAccountOverview 实例的副本对象
	*/
	public BXUserAccountOverview cloneThis()
	{
		return (BXUserAccountOverview)clone();
	}
	/**
	* 将混淆的数据源对象转换为普通的数据源对象
	* @param obj : 原始的混淆 JSON 数据源对象
	* @return 非混淆的 JSON 数据源对象
	*/
	public JSONObject confusionToRawObject(JSONObject obj,boolean isCopy)
	{
		if ( obj == null ) return obj;

		return isCopy ? (JSONObject)obj.clone() : obj;
	}
	/**
	* 方法从数据源对应的对象转换，从而转换为本对象的数据对象。
	* @param obj : 数据源对象
	* @return true：源对象可以转换。false：不支持的源对象。
	*/
	@Override
	public boolean convertFrom(java.lang.Object obj)
	{
		return convertFrom(obj, false, false);
	}
	/**
	* 方法从数据源对应的对象转换，从而转换为本对象的数据对象。
	* @param obj : 数据源对象
	* @return true：源对象可以转换。false：不支持的源对象。
	*/
	@Override
	public boolean convertFrom(java.lang.Object obj,boolean isObsf)
	{
		return convertFrom(obj, isObsf, false);
	}
	/**
	* 方法从数据源对应的对象转换，从而转换为本对象的数据对象。
	* @param obj : 数据源对象
	* @return true：源对象可以转换。false：不支持的源对象。
	*/
	@Override
	public boolean convertFrom(java.lang.Object obj, boolean isObsf, boolean isCopy)
	{
		if ( obj == null ) return false;
		// The flag is reset as soon as the source is non-null, even if the type then turns out to
		// be unsupported and false is returned.
		mChanged = false;

		if ( obj instanceof JSONObject )
		{
			// Parsed values from the previous data must not survive the swap, or typed getters
			// would return stale objects.
			_clearCache();
			JSONObject o = (JSONObject)obj;

			if ( isObsf)
				o = confusionToRawObject(o, isCopy);
			else if ( isCopy)
				o = (JSONObject)o.clone();

			mObj = o;

			return true;
		}

		if ( obj instanceof com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage )
		{
			_clearCache();
			// Assumes the source's data object is a JSONObject; any other type makes this cast
			// throw ClassCastException.
			mObj = (JSONObject)((com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage)obj)._getAsObject(false, isCopy);

			return true ;
		}

		if ( obj instanceof java.lang.String )
		{
			String jsonStr = (String)obj;
			// Only text beginning exactly with '{' is parsed. Leading whitespace or a JSON array
			// makes this return false.
			if ( jsonStr.startsWith("{") )
			{
				_clearCache();
				JSONObject jsonObj;
				try {
					jsonObj = JSONObject.parseObject(jsonStr);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				if ( isObsf )
					jsonObj = confusionToRawObject(jsonObj, isCopy);
				else if ( isCopy )
					jsonObj = (JSONObject)jsonObj.clone();

				mObj = jsonObj;
				return true ;
			}
		}

		return false;
	}
	/**
	* 方法从父对象转换。从而转换为子类对象。
	* @param obj : 数据源对象
	* @return true：源对象可以转换。false：不支持的源对象。
	*/
	@Override
	public boolean convertFromSuper(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage obj)
	{
		// A null source converts this object from itself.
		obj = obj == null ? this : obj;

		return convertFrom(obj._getAsObject(true), true);
	}
	/**
	* 方法将对象转换成目标对象
	* @param obj : 目标对象
	* @return true：成功。false：转换失败。
	*/
	@Override
	public boolean convertTo(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage obj)
	{
		return convertTo(obj, false);
	}
	/**
	* 方法将本对象转换成目标对象
	* @param obj : 目标对象
	* @param isCopy : 是否需要复制对象
	* @return true：成功。false：转换失败。
	*/
	@Override
	public boolean convertTo(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage obj,boolean isCopy)
	{
		if ( obj == null )
			return false;
		else
			return obj.convertFrom(mObj, false, isCopy);


	}
	/**
	* 方法获取 brokerAccount 域的数据对象。
	* @return BXUserAccount 对象引用
	*/
	public BXUserAccount getBrokerAccount()
	{
		// No data means no field, and the cache is left alone.
		if (mObj == null)
			return null;

		// Returns the instance cached by an earlier get or set, not a fresh parse.
		BXUserAccount ret = (BXUserAccount)_getFromCache(FIELD_BROKERACCOUNT);
		if ( ret != null )
			return ret;

		ret = getBrokerAccountObj(mObj);
		// A null result is not cached, so an absent or unconvertible field is parsed again on each
		// call.
		_setToCache(FIELD_BROKERACCOUNT, ret);
		if ( ret != null )
			return ret;

		return null;
	}
	/**
	* 方法获取 bxUserAccountAd 域的数据对象。
	* @return com.sollevia.bxs.model.sales.BXUserAccountAd 对象引用
	*/
	public com.sollevia.bxs.model.sales.BXUserAccountAd getBxUserAccountAd()
	{
		if (mObj == null)
			return null;

		com.sollevia.bxs.model.sales.BXUserAccountAd ret = (com.sollevia.bxs.model.sales.BXUserAccountAd)_getFromCache(FIELD_BXUSERACCOUNTAD);
		if ( ret != null )
			return ret;

		ret = getBxUserAccountAdObj(mObj);
		_setToCache(FIELD_BXUSERACCOUNTAD, ret);
		if ( ret != null )
			return ret;

		return null;
	}
	/**
	* 方法获取 userAccount 域的数据对象。
	* @return BXUserAccount 对象引用
	*/
	public BXUserAccount getUserAccount()
	{
		if (mObj == null)
			return null;

		BXUserAccount ret = (BXUserAccount)_getFromCache(FIELD_USERACCOUNT);
		if ( ret != null )
			return ret;

		ret = getUserAccountObj(mObj);
		_setToCache(FIELD_USERACCOUNT, ret);
		if ( ret != null )
			return ret;

		return null;
	}
	/**
	* 判断本对象是否被修改。
	* @return 若被修改则返回 true。否则返回 false。
	*/
	public boolean hasChanged()
	{
		return mChanged;

	}
	/**
	* 方法合并对象数据。原对象的值将被覆盖。
	* @param obj : 新对象
	* @return true：源对象可以转换。false：不支持的源对象。
	*/
	public boolean merge(JSONObject obj,boolean isObsf)
	{
		if ( obj == null )
			return false;

		// Set before the copy loop, so even an empty obj counts as a change and notifies the
		// observer.
		mChanged = true;
		try {
			// Any field may be overwritten, so all parsed values are dropped rather than only the
			// merged keys.
			_clearCache();

			if ( isObsf )
				obj = confusionToRawObject(obj,false);

			checkAndCreate();
			// Only top-level keys are merged. Values are put by reference, so nested objects are
			// shared with obj, and keys missing from obj keep their old values.
			java.util.Iterator<String> fields = obj.keySet().iterator();
			while( fields.hasNext())
			{
				String field = fields.next();
				mObj.put(field, obj.get(field));
			}

			// A null field name tells the observer that the whole object may have changed.
			if ( mObserver != null )
				mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}
	/**
	* 方法合并对象数据。原对象的值将被覆盖。
	* @param obj : 新对象
	* @return true：源对象可以转换。false：不支持的源对象。
	*/
	@Override
	public boolean merge(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage obj)
	{
		if ( obj == null )
			return false;

		// Taken without copying, so merged values stay shared with the source.
		JSONObject o = (JSONObject)obj._getAsObject(false);
		return merge(o,false);
	}
	/**
	* 方法设置 brokerAccount 域的数据对象。
	* @param value: 设置 BXUserAccount 对象引用
	*/
	public void setBrokerAccount(BXUserAccount value)
	{
		mChanged = true;

		// Ensures mObj exists, because the static setter silently ignores a null target.
		checkAndCreate();
		// Caching the value before writing lets getBrokerAccount return this same instance without
		// reparsing; a null value clears the entry.
		_setToCache(FIELD_BROKERACCOUNT, value);
		setBrokerAccount(value, mObj);

		// Notified only after both the cache and the JSON hold the new value.
		if ( mObserver != null )
			mObserver.onChanged(FIELD_BROKERACCOUNT);
	}
	/**
	* 方法设置 bxUserAccountAd 域的数据对象。
	* @param value: 设置 com.sollevia.bxs.model.sales.BXUserAccountAd 对象引用
	*/
	public void setBxUserAccountAd(com.sollevia.bxs.model.sales.BXUserAccountAd value)
	{
		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_BXUSERACCOUNTAD, value);
		setBxUserAccountAd(value, mObj);

		if ( mObserver != null )
			mObserver.onChanged(FIELD_BXUSERACCOUNTAD);
	}
	/**
	* 方法设置 userAccount 域的数据对象。
	* @param value: 设置 BXUserAccount 对象引用
	*/
	public void setUserAccount(BXUserAccount value)
	{
		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_USERACCOUNT, value);
		setUserAccount(value, mObj);

		if ( mObserver != null )
			mObserver.onChanged(FIELD_USERACCOUNT);
	}
	/**
	* 将数据源转换为混淆的数据源对象
	* @param obj : 原始的 JSON 数据源对象
	* @return 混淆的 JSON 数据源对象
	*/
	public JSONObject toConfusionObject(JSONObject obj, boolean isCopy)
	{
		if ( obj == null ) return obj;

		return isCopy ? (JSONObject)obj.clone() : obj;
	}
	/**
	* 方法获取 JSon 字符串。
	* @return 返回 JSON 字符串。
	*/
	public String toJSONString()
	{

		return toString();
	}
	/**
	* 方法获取 JSon 字符串。
	* @return 返回 JSON 字符串。
	*/
	@Override
	public String toString()
	{
		// Prints "{}" for a missing mObj without creating one.
		return mObj == null ? "{}" : mObj.toString();
	}


}
