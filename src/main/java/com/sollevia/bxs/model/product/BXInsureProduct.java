/*
 * Wraps one fastjson JSONObject, mObj, as a typed record of twenty product fields, each stored
 * under the key in its FIELD_ constant. Instance getters look first in a per-object
 * ConcurrentHashMap cache and fall back to static getXObj helpers that read and convert the raw
 * JSON value. Instance setters update the cache, write through static setX helpers, mark the bean
 * changed and notify an optional ChangeObserver. The constructors, createFrom factories and
 * convertFrom fill mObj from a JSONObject, another ConvertibleMessage or JSON text, dropping
 * cached values before mObj is replaced. Static name and type maps are built lazily under the
 * class lock, and since every _CONFUSION constant equals its raw name and the mapped conversions
 * only clone or pass through, mapped and unmapped JSON carry the same keys.
 */
package com.sollevia.bxs.model.product;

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
 * The unchecked warnings suppressed here come from casts such as (List<String>) on cached and
 * converted values in the infoJson accessors.
 */
@SuppressWarnings("unchecked")
public class BXInsureProduct implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable
{
	//JSON对象，用来保存数据
	protected JSONObject mObj;
	//监听对象改变的监听器
	protected ChangeObserver mObserver;
	//变更标志
	protected boolean mChanged;
	
	//字段映射表，方便查找
	private static HashMap<String, String> mFieldToConfusionMap;
	/**
	 * Reverse of mFieldToConfusionMap, filled by checkAndInitial and read by _getRawName; both
	 * maps stay null until the first call that needs them.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Maps each raw field name to its Java type: Long for id, List for infoJson and String for the
	 * other eighteen. Its being non-null is the flag checkAndInitial tests to know all four maps
	 * are built.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Element types for generic fields; only infoJson has an entry, {String.class}, which
	 * getInfoJsonObj and infoJsonFrom pass to the converter as the element type.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static final boolean mHasConfusionField = false;
	
	//缓存
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	/**
	 * Leaves mObj null; getters then return null, and the first setter, merge or _getAsObject call
	 * creates an empty JSONObject through checkAndCreate.
	 */
	public BXInsureProduct()
	{
	}
	
	/**
	* @param obj
	*            源JSON对象
	* @param isMappedField
	*            是否使用混淆后的字段名字
	*/
	public BXInsureProduct(JSONObject obj, boolean isMappedField)
	{
		this(obj, isMappedField, false);
	}
	
	/**
	* @param obj
	*            源JSON对象
	* @param isMappedField
	*            是否使用混淆后的字段名字
	* @param toClone
	*            是否需要克隆
	*/
	public BXInsureProduct(JSONObject obj, boolean isMappedField, boolean toClone)
	{
		this();
		// The boolean result of convertFrom is dropped, so a null or unusable source leaves an
		// empty bean instead of failing; createFrom is the variant that reports failure, as null.
		convertFrom(obj, isMappedField, toClone);
	}
	
	public BXInsureProduct(ConvertibleMessage obj)
	{
		this(obj, false, false);
	}
	
	public BXInsureProduct(ConvertibleMessage obj, boolean isMappedField)
	{
		this(obj, isMappedField, false);
	}
	
	public BXInsureProduct(ConvertibleMessage obj, boolean isMappedField, boolean toClone)
	{
		this();
		// With toClone false and a BXInsureProduct source, this bean takes the source's own
		// JSONObject from _getAsObject, so writes through either bean show up in both; pass true
		// to give this bean its own copy.
		convertFrom(obj, isMappedField, toClone);
	}
	
	/**
	* @param obj
	*            源JSON对象
	* @param isMappedField
	*            是否使用混淆后的字段名字
	* @param toClone
	*            是否需要克隆
	* @return 新的BXInsureProduct对象，转换过程失败时返回null 
	*/
	public static BXInsureProduct createFrom(Object obj, boolean isMappedField, boolean toClone)
	{
		BXInsureProduct bean = new BXInsureProduct();
		// A bean is returned only when convertFrom accepts the input; null, an unsupported type, a
		// string not starting with '{' or a parse error all give null.
		return bean.convertFrom(obj, isMappedField, toClone) ? bean : null;
	}
	
	public static BXInsureProduct createFrom(String jsonString)
	{
		return createFrom(jsonString, false, false);
	}
	
	public static BXInsureProduct createFrom(String jsonString, boolean isMappedField)
	{
		return createFrom(jsonString, isMappedField, false);
	}
	
	public static BXInsureProduct createFrom(String jsonString, boolean isMappedField, boolean toClone)
	{
		// The cast to Object sends the call to the general createFrom; without it the call would
		// resolve to this same String overload and recurse.
		return createFrom((Object)jsonString, isMappedField, toClone);
	}
	
	public static BXInsureProduct createFrom(JSONObject obj, boolean isMappedField)
	{
		return createFrom(obj, isMappedField, false);
	}
	
	public static BXInsureProduct createFrom(JSONObject obj, boolean isMappedField, boolean toClone)
	{
		// Same Object cast as in the String overload, so the general factory runs instead of this
		// method.
		return createFrom((Object)obj, isMappedField, toClone);
	}
	
	
	public static BXInsureProduct createFrom(ConvertibleMessage obj)
	{
		return createFrom(obj, false, false);
	}
	
	public static BXInsureProduct createFrom(ConvertibleMessage obj, boolean isMappedField)
	{
		return createFrom(obj, isMappedField, false);
	}
	
	public static BXInsureProduct createFrom(ConvertibleMessage obj, boolean isMappedField, boolean toClone)
	{
		// Same Object cast again, reaching the general factory rather than this ConvertibleMessage
		// overload.
		return createFrom((Object)obj, isMappedField, toClone);
	}
	
	/**
	* @return 获取公司Logo
	*/
	public String getCompanyLogo()
	{
		// A bean that was never filled answers null without creating mObj, unlike the setters,
		// which create it.
		if(mObj == null)
			return null;
		
		// Pattern shared by every instance getter: a cached value wins; otherwise the value is
		// read from mObj, converted and cached. A null result is not stored, so a missing field is
		// read from the JSON again on each call.
		String ret = (String)_getFromCache(FIELD_COMPANYLOGO);
		if(ret != null)
			return ret;
			
		ret = getCompanyLogoObj(mObj);
		// _setToCache removes the key for a null ret, so absence is never cached and a field added
		// later through setters or _setField is still found.
		_setToCache(FIELD_COMPANYLOGO, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return 获取标签
	*/
	public String getCustomTag()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_CUSTOMTAG);
		if(ret != null)
			return ret;
			
		ret = getCustomTagObj(mObj);
		_setToCache(FIELD_CUSTOMTAG, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return descr
	*/
	public String getDescr()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_DESCR);
		if(ret != null)
			return ret;
			
		ret = getDescrObj(mObj);
		_setToCache(FIELD_DESCR, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return detailUrl
	*/
	public String getDetailUrl()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_DETAILURL);
		if(ret != null)
			return ret;
			
		ret = getDetailUrlObj(mObj);
		_setToCache(FIELD_DETAILURL, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return 获取赚钱公司Logo
	*/
	public String getEarnCompanyLogo()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_EARNCOMPANYLOGO);
		if(ret != null)
			return ret;
			
		ret = getEarnCompanyLogoObj(mObj);
		_setToCache(FIELD_EARNCOMPANYLOGO, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return earnImgUrl
	*/
	public String getEarnImgUrl()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_EARNIMGURL);
		if(ret != null)
			return ret;
			
		ret = getEarnImgUrlObj(mObj);
		_setToCache(FIELD_EARNIMGURL, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return 获取费率跳转链接
	*/
	public String getFeeRateJumpUrl()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_FEERATEJUMPURL);
		if(ret != null)
			return ret;
			
		ret = getFeeRateJumpUrlObj(mObj);
		_setToCache(FIELD_FEERATEJUMPURL, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return 浮层url
	*/
	public String getFloatUrl()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_FLOATURL);
		if(ret != null)
			return ret;
			
		ret = getFloatUrlObj(mObj);
		_setToCache(FIELD_FLOATURL, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return 产品id
	*/
	public Long getId()
	{
		if(mObj == null)
			return null;
		
		// The cast relies on the cache entry for id being a Long; setId stores one and _setField
		// only removes the entry, so nothing shown puts another type under this key.
		Long ret = (Long)_getFromCache(FIELD_ID);
		if(ret != null)
			return ret;
			
		ret = getIdObj(mObj);
		_setToCache(FIELD_ID, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return 详细信息json
	*/
	public List<String> getInfoJson()
	{
		if(mObj == null)
			return null;
		
		// After setInfoJson the cache holds the caller's list while mObj holds a JSONArray built
		// from its items, so later changes to that list show up here but not in the JSON text.
		List<String> ret = (List<String>)_getFromCache(FIELD_INFOJSON);
		if(ret != null)
			return ret;
			
		ret = getInfoJsonObj(mObj);
		_setToCache(FIELD_INFOJSON, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return 长险授权信息
	*/
	public String getLongInsureAuthInfo()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_LONGINSUREAUTHINFO);
		if(ret != null)
			return ret;
			
		ret = getLongInsureAuthInfoObj(mObj);
		_setToCache(FIELD_LONGINSUREAUTHINFO, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return 长险授权链接
	*/
	public String getLongInsureAuthUrl()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_LONGINSUREAUTHURL);
		if(ret != null)
			return ret;
			
		ret = getLongInsureAuthUrlObj(mObj);
		_setToCache(FIELD_LONGINSUREAUTHURL, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return 产品图片url
	*/
	public String getProductImgUrl()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_PRODUCTIMGURL);
		if(ret != null)
			return ret;
			
		ret = getProductImgUrlObj(mObj);
		_setToCache(FIELD_PRODUCTIMGURL, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return 产品名称
	*/
	public String getProductName()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_PRODUCTNAME);
		if(ret != null)
			return ret;
			
		ret = getProductNameObj(mObj);
		_setToCache(FIELD_PRODUCTNAME, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return pushMoneyShow
	*/
	public String getPushMoneyShow()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_PUSHMONEYSHOW);
		if(ret != null)
			return ret;
			
		ret = getPushMoneyShowObj(mObj);
		_setToCache(FIELD_PUSHMONEYSHOW, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return recommendDateUrl
	*/
	public String getRecommendDateUrl()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_RECOMMENDDATEURL);
		if(ret != null)
			return ret;
			
		ret = getRecommendDateUrlObj(mObj);
		_setToCache(FIELD_RECOMMENDDATEURL, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return 推荐理由
	*/
	public String getRecommendReason()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_RECOMMENDREASON);
		if(ret != null)
			return ret;
			
		ret = getRecommendReasonObj(mObj);
		_setToCache(FIELD_RECOMMENDREASON, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return 销售类型
	*/
	public String getSaleTypeStr()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_SALETYPESTR);
		if(ret != null)
			return ret;
			
		ret = getSaleTypeStrObj(mObj);
		_setToCache(FIELD_SALETYPESTR, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return 购买多少人
	*/
	public String getSalesVolume()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_SALESVOLUME);
		if(ret != null)
			return ret;
			
		ret = getSalesVolumeObj(mObj);
		_setToCache(FIELD_SALESVOLUME, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* @return 展示保费
	*/
	public String getShowPrice()
	{
		if(mObj == null)
			return null;
		
		String ret = (String)_getFromCache(FIELD_SHOWPRICE);
		if(ret != null)
			return ret;
			
		ret = getShowPriceObj(mObj);
		_setToCache(FIELD_SHOWPRICE, ret);
		return ret != null ? ret : null;
	}
	
	/**
	* 设置公司Logo
	*/
	public void setCompanyLogo(String obj)
	{
		// Write order for every instance setter: flag the change, make sure mObj exists, update
		// the cache, write the JSON, then notify. A null value removes both the cache entry and
		// the JSON key.
		mChanged = true;
		checkAndCreate();
		// Because the cache is updated before the JSON write, the getter returns obj even if the
		// static setter hits an exception, which it only prints.
		_setToCache(FIELD_COMPANYLOGO, obj);
		setCompanyLogo(obj, mObj);
		// The observer receives the raw field name after the JSON already holds the new value,
		// called directly on the caller's thread.
		if(mObserver != null)
			mObserver.onChanged(FIELD_COMPANYLOGO);
	}
	
	/**
	* 设置标签
	*/
	public void setCustomTag(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CUSTOMTAG, obj);
		setCustomTag(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_CUSTOMTAG);
	}
	
	/**
	* 设置descr
	*/
	public void setDescr(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DESCR, obj);
		setDescr(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_DESCR);
	}
	
	/**
	* 设置detailUrl
	*/
	public void setDetailUrl(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DETAILURL, obj);
		setDetailUrl(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_DETAILURL);
	}
	
	/**
	* 设置赚钱公司Logo
	*/
	public void setEarnCompanyLogo(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_EARNCOMPANYLOGO, obj);
		setEarnCompanyLogo(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_EARNCOMPANYLOGO);
	}
	
	/**
	* 设置earnImgUrl
	*/
	public void setEarnImgUrl(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_EARNIMGURL, obj);
		setEarnImgUrl(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_EARNIMGURL);
	}
	
	/**
	* 设置费率跳转链接
	*/
	public void setFeeRateJumpUrl(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_FEERATEJUMPURL, obj);
		setFeeRateJumpUrl(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_FEERATEJUMPURL);
	}
	
	/**
	* 设置浮层url
	*/
	public void setFloatUrl(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_FLOATURL, obj);
		setFloatUrl(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_FLOATURL);
	}
	
	/**
	* 设置产品id
	*/
	public void setId(Long obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, obj);
		// The boxed Long goes into mObj unchanged, so toString emits it as a JSON number.
		setId(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_ID);
	}
	
	/**
	* 设置详细信息json
	*/
	public void setInfoJson(List<String> obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_INFOJSON, obj);
		// The static setter copies the items into a new JSONArray, while the cache keeps the list
		// object passed in.
		setInfoJson(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_INFOJSON);
	}
	
	/**
	* 设置长险授权信息
	*/
	public void setLongInsureAuthInfo(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LONGINSUREAUTHINFO, obj);
		setLongInsureAuthInfo(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_LONGINSUREAUTHINFO);
	}
	
	/**
	* 设置长险授权链接
	*/
	public void setLongInsureAuthUrl(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LONGINSUREAUTHURL, obj);
		setLongInsureAuthUrl(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_LONGINSUREAUTHURL);
	}
	
	/**
	* 设置产品图片url
	*/
	public void setProductImgUrl(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRODUCTIMGURL, obj);
		setProductImgUrl(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_PRODUCTIMGURL);
	}
	
	/**
	* 设置产品名称
	*/
	public void setProductName(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRODUCTNAME, obj);
		setProductName(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_PRODUCTNAME);
	}
	
	/**
	* 设置pushMoneyShow
	*/
	public void setPushMoneyShow(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PUSHMONEYSHOW, obj);
		setPushMoneyShow(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_PUSHMONEYSHOW);
	}
	
	/**
	* 设置recommendDateUrl
	*/
	public void setRecommendDateUrl(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RECOMMENDDATEURL, obj);
		setRecommendDateUrl(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_RECOMMENDDATEURL);
	}
	
	/**
	* 设置推荐理由
	*/
	public void setRecommendReason(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RECOMMENDREASON, obj);
		setRecommendReason(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_RECOMMENDREASON);
	}
	
	/**
	* 设置销售类型
	*/
	public void setSaleTypeStr(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SALETYPESTR, obj);
		setSaleTypeStr(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_SALETYPESTR);
	}
	
	/**
	* 设置购买多少人
	*/
	public void setSalesVolume(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SALESVOLUME, obj);
		setSalesVolume(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_SALESVOLUME);
	}
	
	/**
	* 设置展示保费
	*/
	public void setShowPrice(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHOWPRICE, obj);
		setShowPrice(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_SHOWPRICE);
	}
	
	/**
	* @return descr
	*/
	public static String getDescr(JSONObject mObj) 
	{
		// The static accessors take the JSONObject as a parameter so they work on any raw object,
		// including one from another RpcJsonProvider; this one returns what getDescrObj produced.
		String ret = getDescrObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return descr
	*/
	public static String getDescrObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			// A null mObj passes null to the converter instead of calling get. Any exception from
			// the conversion or from the cast to String is printed and turns into a null return.
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_DESCR), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置descr
	*/
	public static void setDescr(String value, JSONObject mObj) 
	{
		// A null target makes the write a no-op; only the instance setters create mObj before
		// calling here.
		if(mObj == null)
			return;
		
		try
		{
			// Null removes the key rather than storing JSON null, so the getters cannot tell an
			// explicit null from an absent field.
			if(value == null)
			{
				mObj.remove(FIELD_DESCR);
				return;
			}
			
			mObj.put(FIELD_DESCR, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return 公司Logo
	*/
	public static String getCompanyLogo(JSONObject mObj) 
	{
		String ret = getCompanyLogoObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return 公司Logo
	*/
	public static String getCompanyLogoObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_COMPANYLOGO), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置公司Logo
	*/
	public static void setCompanyLogo(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_COMPANYLOGO);
				return;
			}
			
			mObj.put(FIELD_COMPANYLOGO, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return 标签
	*/
	public static String getCustomTag(JSONObject mObj) 
	{
		String ret = getCustomTagObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return 标签
	*/
	public static String getCustomTagObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_CUSTOMTAG), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置标签
	*/
	public static void setCustomTag(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_CUSTOMTAG);
				return;
			}
			
			mObj.put(FIELD_CUSTOMTAG, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return detailUrl
	*/
	public static String getDetailUrl(JSONObject mObj) 
	{
		String ret = getDetailUrlObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return detailUrl
	*/
	public static String getDetailUrlObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_DETAILURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置detailUrl
	*/
	public static void setDetailUrl(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_DETAILURL);
				return;
			}
			
			mObj.put(FIELD_DETAILURL, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return 赚钱公司Logo
	*/
	public static String getEarnCompanyLogo(JSONObject mObj) 
	{
		String ret = getEarnCompanyLogoObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return 赚钱公司Logo
	*/
	public static String getEarnCompanyLogoObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_EARNCOMPANYLOGO), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置赚钱公司Logo
	*/
	public static void setEarnCompanyLogo(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_EARNCOMPANYLOGO);
				return;
			}
			
			mObj.put(FIELD_EARNCOMPANYLOGO, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return earnImgUrl
	*/
	public static String getEarnImgUrl(JSONObject mObj) 
	{
		String ret = getEarnImgUrlObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return earnImgUrl
	*/
	public static String getEarnImgUrlObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_EARNIMGURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置earnImgUrl
	*/
	public static void setEarnImgUrl(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_EARNIMGURL);
				return;
			}
			
			mObj.put(FIELD_EARNIMGURL, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return 获取费率跳转链接
	*/
	public static String getFeeRateJumpUrl(JSONObject mObj) 
	{
		String ret = getFeeRateJumpUrlObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return 获取费率跳转链接
	*/
	public static String getFeeRateJumpUrlObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_FEERATEJUMPURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置费率跳转链接
	*/
	public static void setFeeRateJumpUrl(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_FEERATEJUMPURL);
				return;
			}
			
			mObj.put(FIELD_FEERATEJUMPURL, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return 浮层url
	*/
	public static String getFloatUrl(JSONObject mObj) 
	{
		String ret = getFloatUrlObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return 浮层url
	*/
	public static String getFloatUrlObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_FLOATURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置浮层url
	*/
	public static void setFloatUrl(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_FLOATURL);
				return;
			}
			
			mObj.put(FIELD_FLOATURL, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return 产品id
	*/
	public static Long getId(JSONObject mObj) 
	{
		Long ret = getIdObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return 产品id
	*/
	public static Long getIdObj(JSONObject mObj) 
	{
		Long ret = null;
		try {
			// fastjson parses small integers from text as Integer, so the raw value goes to the
			// converter with Long.class instead of being cast directly; a failure there is printed
			// and yields null.
			ret = (Long)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_ID), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置产品id
	*/
	public static void setId(Long value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_ID);
				return;
			}
			
			mObj.put(FIELD_ID, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return 详细信息json
	*/
	public static List<String> getInfoJson(JSONObject mObj) 
	{
		List<String> ret = getInfoJsonObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return 详细信息json
	*/
	public static List<String> getInfoJsonObj(JSONObject mObj) 
	{
		List<String> ret = null;
		try {
			// List.class plus the element type from _getGenricFieldTypeStatic ({String.class}) is
			// the only generic read here; that lookup also runs checkAndInitial under the class
			// lock.
			ret = (List<String>)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_INFOJSON), List.class, _getGenricFieldTypeStatic(FIELD_INFOJSON), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置详细信息json
	*/
	public static void setInfoJson(List<String> value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_INFOJSON);
				return;
			}
			
			// The caller's list is copied item by item into a new JSONArray, so later changes to
			// that list do not reach mObj; null items are added as they are.
			JSONArray array = new JSONArray();
			for (String item : value)
			{
				array.add(item);
			}
			mObj.put(FIELD_INFOJSON, array);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return 长险授权信息
	*/
	public static String getLongInsureAuthInfo(JSONObject mObj) 
	{
		String ret = getLongInsureAuthInfoObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return 长险授权信息
	*/
	public static String getLongInsureAuthInfoObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_LONGINSUREAUTHINFO), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置长险授权信息
	*/
	public static void setLongInsureAuthInfo(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_LONGINSUREAUTHINFO);
				return;
			}
			
			mObj.put(FIELD_LONGINSUREAUTHINFO, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return 长险授权链接
	*/
	public static String getLongInsureAuthUrl(JSONObject mObj) 
	{
		String ret = getLongInsureAuthUrlObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return 长险授权链接
	*/
	public static String getLongInsureAuthUrlObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_LONGINSUREAUTHURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置长险授权链接
	*/
	public static void setLongInsureAuthUrl(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_LONGINSUREAUTHURL);
				return;
			}
			
			mObj.put(FIELD_LONGINSUREAUTHURL, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return 产品图片url
	*/
	public static String getProductImgUrl(JSONObject mObj) 
	{
		String ret = getProductImgUrlObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return 产品图片url
	*/
	public static String getProductImgUrlObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_PRODUCTIMGURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置产品图片url
	*/
	public static void setProductImgUrl(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_PRODUCTIMGURL);
				return;
			}
			
			mObj.put(FIELD_PRODUCTIMGURL, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return 产品名称
	*/
	public static String getProductName(JSONObject mObj) 
	{
		String ret = getProductNameObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return 产品名称
	*/
	public static String getProductNameObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_PRODUCTNAME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置产品名称
	*/
	public static void setProductName(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_PRODUCTNAME);
				return;
			}
			
			mObj.put(FIELD_PRODUCTNAME, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return pushMoneyShow
	*/
	public static String getPushMoneyShow(JSONObject mObj) 
	{
		String ret = getPushMoneyShowObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return pushMoneyShow
	*/
	public static String getPushMoneyShowObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_PUSHMONEYSHOW), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置pushMoneyShow
	*/
	public static void setPushMoneyShow(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_PUSHMONEYSHOW);
				return;
			}
			
			mObj.put(FIELD_PUSHMONEYSHOW, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return recommendDateUrl
	*/
	public static String getRecommendDateUrl(JSONObject mObj) 
	{
		String ret = getRecommendDateUrlObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return recommendDateUrl
	*/
	public static String getRecommendDateUrlObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_RECOMMENDDATEURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置recommendDateUrl
	*/
	public static void setRecommendDateUrl(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_RECOMMENDDATEURL);
				return;
			}
			
			mObj.put(FIELD_RECOMMENDDATEURL, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return 推荐理由
	*/
	public static String getRecommendReason(JSONObject mObj) 
	{
		String ret = getRecommendReasonObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return 推荐理由
	*/
	public static String getRecommendReasonObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_RECOMMENDREASON), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置推荐理由
	*/
	public static void setRecommendReason(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_RECOMMENDREASON);
				return;
			}
			
			mObj.put(FIELD_RECOMMENDREASON, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return 销售类型
	*/
	public static String getSaleTypeStr(JSONObject mObj) 
	{
		String ret = getSaleTypeStrObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return 销售类型
	*/
	public static String getSaleTypeStrObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_SALETYPESTR), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置销售类型
	*/
	public static void setSaleTypeStr(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_SALETYPESTR);
				return;
			}
			
			mObj.put(FIELD_SALETYPESTR, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return 购买多少人
	*/
	public static String getSalesVolume(JSONObject mObj) 
	{
		String ret = getSalesVolumeObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return 购买多少人
	*/
	public static String getSalesVolumeObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_SALESVOLUME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置购买多少人
	*/
	public static void setSalesVolume(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_SALESVOLUME);
				return;
			}
			
			mObj.put(FIELD_SALESVOLUME, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* @return 展示保费
	*/
	public static String getShowPrice(JSONObject mObj) 
	{
		String ret = getShowPriceObj(mObj);
		return ret != null ? ret : null;
	}
	/**
	* @return 展示保费
	*/
	public static String getShowPriceObj(JSONObject mObj) 
	{
		String ret = null;
		try {
			ret = (String)JsonConverter.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_SHOWPRICE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	* 设置展示保费
	*/
	public static void setShowPrice(String value, JSONObject mObj) 
	{
		if(mObj == null)
			return;
		
		try
		{
			if(value == null)
			{
				mObj.remove(FIELD_SHOWPRICE);
				return;
			}
			
			mObj.put(FIELD_SHOWPRICE, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	* 设置ChangeObserver，需要监听数据改变才需要
	*/
	public void _setObjectObserver(ChangeObserver observer) 
	{
		// One observer per bean; passing null stops notifications. A bean made by clone starts
		// without one.
		mObserver = observer;
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean toClone) 
	{
		// Always the unmapped form; the cast holds because every branch of _getAsObject returns a
		// JSONObject.
		return (JSONObject)_getAsObject(false, toClone);
	}
	
	@Override
	public JSONObject _getAsJsonObject() 
	{
		return _getAsJsonObject(false);
	}
	
	@Override
	public Object _getAsObject(boolean isMappedField, boolean toClone) 
	{
		if(mObj == null)
		{
			// Asking an empty bean for its object creates and keeps an empty JSONObject, so after
			// this call mObj is no longer null and later getters read from it.
			checkAndCreate();
			return toClone ? (JSONObject)mObj.clone() : mObj;
		}
		
		JSONObject ret = null;
		if(isMappedField)
		{
			// toConfusionObject only clones or passes through, so mapped and unmapped output have
			// the same keys.
			ret = toConfusionObject(mObj, toClone);
		}
		else
			ret = toClone ? (JSONObject)mObj.clone() : mObj;
		return ret;
	}
	
	@Override
	public Object _getAsObject(boolean isMappedField)
	{
		return _getAsObject(isMappedField, false);
	}
	
	
	@Override
	public Object _getAsObject() 
	{
		return _getAsObject(false, false);
	}

	@Override
	public JSONObject _getRpcJSONObject()
	{
		// Hands out the live object without cloning or creating one; it may be null, and changes
		// made through it skip the value cache, so cached getters can keep returning earlier
		// values.
		return mObj;
	}

	@Override
	public String _getDefalutField()
	{
		// No default field is defined, so this returns null and both _getAsString and _getAsNumber
		// below return null before converting anything.
		String defaultFieldName = null;
		return defaultFieldName;
	}

	@Override
	public String _getAsString()
	{
		String defaultField = _getDefalutField();
		if(defaultField == null)
			return null;
		
		try
		{
			return (String)JsonConverter.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return null;
	}
	
	@Override
	public Number _getAsNumber()
	{
		String defaultField = _getDefalutField();
		if(defaultField == null)
			return null;
		
		try
		{
			return (Number)JsonConverter.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return null;
	}
	
	@Override
	public Object _getField(String field)
	{
		if(mObj == null)
			return null;
		
		// Returns the raw stored value without conversion or caching; keys outside the twenty
		// known fields are returned too.
		return mObj.get(field);
	}

	@Override
	public Set<String> _getAllFields()
	{
		// Returns the key set of the static map shared by all instances, which lists the twenty
		// raw field names.
		checkAndInitial();
		
		return mFieldToConfusionMap.keySet();
	}

	public String _getRawName(String field)
	{
		checkAndInitial();
		
		// Since each _CONFUSION constant equals its raw name, a known field comes back as the same
		// string and anything else as null.
		String defaultFieldName = mConfusionToFieldMap.get(field);
		if(defaultFieldName != null)
			return defaultFieldName;
		
		return null;
	}

	public String _getConfusionName(String field)
	{
		checkAndInitial();
		
		// Same identity lookup in the other direction, null for an unknown name.
		String defaultFieldName = mFieldToConfusionMap.get(field);
		if(defaultFieldName != null)
			return defaultFieldName;
		
		return null;
	}
	
	@Override
	public Class<?> _getFieldType(String field)
	{
		// The null check comes before checkAndInitial, so a null name returns without taking the
		// class lock.
		if(field == null)
			return null;
		
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}
	
	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if(field == null)
			return null;
		
		checkAndInitial();
		// Returns the stored array itself; only infoJson has one, every other field gives null.
		return mGenricFieldTypeMap.get(field);
	}

	@Override
	public boolean _setField(String field, Object obj)
	{
		// Unlike the typed setters, this only drops the cache entry, so the next getter call reads
		// and converts the stored JSON value again.
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try
		{
			// A null obj is stored as null. Only JSONException is caught. Other exceptions reach the
			// caller after mChanged is already set and the cached value dropped.
			mObj.put(field, obj == null ? null : JsonConverter.objectToJSONObject(obj, obj.getClass(), false));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		// Only a successful put notifies the observer; the JSONException path returns false before
		// this point.
		if(mObserver != null)
			mObserver.onChanged(field);
		return true;
	}

	
	@Override
	public Object clone()
	{
		// The copy is built by cloning mObj through convertFrom; an empty bean clones to an empty
		// bean because convertFrom rejects null. The new bean starts with no observer, an empty
		// cache and mChanged false.
		BXInsureProduct bean = new BXInsureProduct(mObj, false, true);
		return bean;
	}
	
	/**
	* @return 克隆当前对象
	*/
	public BXInsureProduct cloneThis()
	{
		return (BXInsureProduct)clone();
	}
	
	/**
	* @return 获取公司Logo
	*/
	public static String companyLogoFrom(RpcJsonProvider rpcObj)
	{
		// Reads straight from the provider's raw JSON, skipping any cache that provider keeps; a
		// null provider gives null.
		String ret = rpcObj == null ? null : getCompanyLogoObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取标签
	*/
	public static String customTagFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getCustomTagObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取descr
	*/
	public static String descrFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getDescrObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取detailUrl
	*/
	public static String detailUrlFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getDetailUrlObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取赚钱公司Logo
	*/
	public static String earnCompanyLogoFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getEarnCompanyLogoObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取earnImgUrl
	*/
	public static String earnImgUrlFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getEarnImgUrlObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取费率跳转Url
	*/
	public static String feeRateJumpUrlFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getFeeRateJumpUrlObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取浮层url
	*/
	public static String floatUrlFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getFloatUrlObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取产品id
	*/
	public static Long idFrom(RpcJsonProvider rpcObj)
	{
		Long ret = rpcObj == null ? null : getIdObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取详细信息json
	*/
	public static List<String> infoJsonFrom(RpcJsonProvider rpcObj)
	{
		// Converts with the String element type, so like getInfoJsonObj it depends on
		// checkAndInitial.
		List<String> ret = rpcObj == null ? null : getInfoJsonObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取长险授权信息
	*/
	public static String longInsureAuthInfoFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getLongInsureAuthInfoObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取长险授权链接
	*/
	public static String longInsureAuthUrlFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getLongInsureAuthUrlObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取产品图片url
	*/
	public static String productImgUrlFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getProductImgUrlObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取产品名称
	*/
	public static String productNameFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getProductNameObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取pushMoneyShow
	*/
	public static String pushMoneyShowFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getPushMoneyShowObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取recommendDateUrl
	*/
	public static String recommendDateUrlFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getRecommendDateUrlObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取推荐理由
	*/
	public static String recommendReasonFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getRecommendReasonObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取销售类型
	*/
	public static String saleTypeStrFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getSaleTypeStrObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取购买多少人
	*/
	public static String salesVolumeFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getSalesVolumeObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	* @return 获取展示保费
	*/
	public static String showPriceFrom(RpcJsonProvider rpcObj)
	{
		String ret = rpcObj == null ? null : getShowPriceObj(rpcObj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	@Override
	public boolean convertFrom(Object obj)
	{
		return convertFrom(obj, false, false);
	}

	/**
	* 将摘要信息转换到当前对象中
	* @param obj
	*            可以为JSONObject或者ConvertibleMessage或者JSON字符串
	* @param isMappedField
	*            是否使用混淆后的字段名字
	* @return 转换是否成功
	*/
	@Override
	public boolean convertFrom(Object obj, boolean isMappedField) 
	{
		return convertFrom(obj, isMappedField, false);
	}

	/**
	* 将摘要信息转换到当前对象中
	* @param obj
	*            可以为JSONObject或者ConvertibleMessage或者JSON字符串
	* @param isMappedField
	*            是否使用混淆后的字段名字
	* @param toClone
	*            是否需要克隆数据
	* @return 转换是否成功
	*/
	@Override
	public boolean convertFrom(Object obj, boolean isMappedField, boolean toClone)
	{
		// A null source returns false before mChanged is reset, so hasChanged keeps its old value.
		if(obj == null)
			return false;
		
		JSONObject ret = null;
		// mChanged is cleared before the type checks, so an unsupported source such as an Integer
		// or a JSONArray still resets it while leaving mObj and the cache as they were.
		mChanged = false;
		if(obj instanceof JSONObject)
		{
			// Clearing first keeps values cached from the old object from hiding fields of the new
			// one.
			_clearCache();
			ret = (JSONObject)obj;
			if(isMappedField)
				ret = confusionToRawObject(ret, toClone);
			else
				ret = toClone ? (JSONObject)ret.clone() : ret;
			// Without toClone the bean keeps the caller's JSONObject, so later setters write into
			// that same object.
			mObj = ret;
			return true;
		}
		else if(obj instanceof ConvertibleMessage)
		{
			_clearCache();
			// No mapped-name conversion is applied on this branch; the other message is asked for
			// its unmapped form directly, and the cast assumes that form is a JSONObject.
			mObj = (JSONObject)((ConvertibleMessage)obj)._getAsObject(false, toClone);
			return true;
		}
		else if(obj instanceof String)
		{
			String str = (String)obj;
			// Only text whose first character is '{' is parsed. Leading whitespace, arrays and
			// other text return false and leave mObj as it was. A parse error from fastjson is
			// printed and also returns false, so createFrom returns null.
			if(str.startsWith("{"))
			{
				try
				{
					ret = JSONObject.parseObject(str);
				}
				catch(JSONException e)
				{
					e.printStackTrace();
					return false;
				}
				// The cache is cleared only after a successful parse, so a failed string also
				// keeps the values cached from the current object.
				_clearCache();
				if(isMappedField)
					ret = confusionToRawObject(ret, toClone);
				else
					ret = toClone ? (JSONObject)ret.clone() : ret;
				mObj = ret;
				return true;
			}
		}

		// Any other type ends here with false, after mChanged has already been reset.
		return false;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage obj)
	{
		// A null argument converts this bean from its own mapped form. With pass-through mapping
		// and no clone, mObj stays the same object, but the cache is cleared and mChanged reset;
		// an empty bean first gains an empty JSONObject.
		obj = obj == null ? this : obj;
		return convertFrom(obj._getAsObject(true), true);
	}
	
	/**
	* 将当前对象转换到摘要信息
	* @param msg
	*            要被转换到的目标对象
	* @return 转换是否成功
	*/
	@Override
	public boolean convertTo(ConvertibleMessage msg)
	{
		return convertTo(msg, false);
	}

	public boolean hasChanged()
	{
		// Set by the typed setters, _setField and merge; cleared by convertFrom, while
		// _setJSONObject leaves it as it is.
		return mChanged;
	}

	/**
	* 将当前对象转换到摘要信息
	* @param msg
	*            要被转换到的目标对象
	* @param toClone
	*            是否要克隆数据
	* @return 转换是否成功
	*/
	@Override
	public boolean convertTo(ConvertibleMessage msg, boolean toClone)
	{
		if(msg == null)
			return false;
		// The target receives this bean's live object unless toClone is set; an empty bean passes
		// null, which this class's convertFrom rejects with false.
		return msg.convertFrom(mObj, false, toClone);
	}

	/**
	* 将Json对象中的数据合并到当前对象中
	* @param msg
	*          需要合并的数据和当前数据源
	* @return 合并是否成功
	*/
	@Override
	public boolean merge(ConvertibleMessage msg)
	{
		if(msg == null)
			return false;
		
		// Asks the other message for its unmapped form and merges it key by key; the cast assumes
		// that form is a JSONObject.
		return merge((JSONObject)msg._getAsObject(false), false);
	}

	/**
	* 获取当前对象字符串表示，实际就是调用的toString方法
	* @return JSONString
	*/
	public String toJSONString()
	{
		// An empty bean yields "{}" through toString rather than null.
		return toString();
	}

	/**
	* 将Json对象中的数据合并到当前对象中
	* @param msg
	*          需要合并的数据和当前数据源
	* @param isMappedField
	*            数据使用的是否是混淆后的字段名字
	* @return 合并是否成功
	*/
	public boolean merge(JSONObject msg, boolean isMappedField) 
	{
		if(msg == null)
			return false;
			
		// mChanged is set and the whole cache dropped before any key is copied, so a failure part
		// way through still counts as a change.
		mChanged = true;
		try
		{
			_clearCache();
			if(isMappedField)
				msg = confusionToRawObject(msg, false);
			checkAndCreate();
			// Keys in msg overwrite existing ones and keys absent from msg are kept; a JSON null
			// in msg is stored as a value instead of removing the key, and values are put by
			// reference.
			Set<String> set = msg.keySet();
			for (String key : set) 
			{
				mObj.put(key, msg.get(key));
			}
			// The observer gets null instead of a field name, once per merge however many keys
			// were copied.
			if(mObserver != null)
				mObserver.onChanged(null);
			return true;
		}
		catch(JSONException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	/**
	* 设置JSON对象
	* @param obj
	*            需要设置的JSON对象
	* @return 当前摘要信息对象
	*/
	public BXInsureProduct _setJSONObject(JSONObject obj)
	{
		// The value cache is cleared so getters read the new object; mChanged is not touched.
		_clearCache();
		// obj is stored as given and may be null; it is not cloned, so caller and bean share it.
		mObj = obj;
		return this;
	}

	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}

	/**
	* 将混淆名字的JSON对象转换成原始的JSON对象
	* @param obj
	*            源数据
	* @param toClone
	*            是否要克隆数据
	* @return 转换后的JSON对象
	*/
	public JSONObject confusionToRawObject(JSONObject obj, boolean toClone)
	{
		// Null input gives null; otherwise the same object or a clone, with keys unchanged.
		JSONObject ret = obj;
		if(ret == null)
			return ret;

		// 本类没有混淆字段，按需克隆后直接返回
		return toClone ? (JSONObject)ret.clone() : ret;
	}

	/**
	* 将当前JSON对象的字段名字混淆化
	* @param obj
	*            源数据
	* @param toClone
	*            是否要克隆数据
	* @return 转换后的JSON对象
	*/
	public JSONObject toConfusionObject(JSONObject obj, boolean toClone)
	{
		// Same pass-through as confusionToRawObject: null stays null, otherwise the object or its
		// clone.
		JSONObject ret = obj;
		if(ret == null)
			return ret;

		// 本类没有混淆字段，按需克隆后直接返回
		return toClone ? (JSONObject)ret.clone() : ret;
	}

	private static void checkAndInitial()
	{
		// The class lock makes the null test and the filling one step, so concurrent first calls
		// build the maps once; every reader of these maps calls this first.
		synchronized (BXInsureProduct.class)
		{
			// mFieldTypeMap is the guard: once it is non-null, all four maps were filled in this
			// same block.
			if(mFieldTypeMap != null)
				return;
			
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			// Each entry maps a name to an equal string, because every _CONFUSION constant matches
			// its raw name.
			mFieldToConfusionMap.put(FIELD_COMPANYLOGO, FIELD_COMPANYLOGO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CUSTOMTAG, FIELD_CUSTOMTAG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DESCR, FIELD_DESCR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DETAILURL, FIELD_DETAILURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_EARNCOMPANYLOGO, FIELD_EARNCOMPANYLOGO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_EARNIMGURL, FIELD_EARNIMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_FEERATEJUMPURL, FIELD_FEERATEJUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_FLOATURL, FIELD_FLOATURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_INFOJSON, FIELD_INFOJSON_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LONGINSUREAUTHINFO, FIELD_LONGINSUREAUTHINFO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LONGINSUREAUTHURL, FIELD_LONGINSUREAUTHURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRODUCTIMGURL, FIELD_PRODUCTIMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRODUCTNAME, FIELD_PRODUCTNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PUSHMONEYSHOW, FIELD_PUSHMONEYSHOW_CONFUSION);
			mFieldToConfusionMap.put(FIELD_RECOMMENDDATEURL, FIELD_RECOMMENDDATEURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_RECOMMENDREASON, FIELD_RECOMMENDREASON_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SALETYPESTR, FIELD_SALETYPESTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SALESVOLUME, FIELD_SALESVOLUME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SHOWPRICE, FIELD_SHOWPRICE_CONFUSION);

			// Inverse entries; with equal strings both maps hold the same twenty pairs.
			mConfusionToFieldMap.put(FIELD_COMPANYLOGO_CONFUSION, FIELD_COMPANYLOGO);
			mConfusionToFieldMap.put(FIELD_CUSTOMTAG_CONFUSION, FIELD_CUSTOMTAG);
			mConfusionToFieldMap.put(FIELD_DESCR_CONFUSION, FIELD_DESCR);
			mConfusionToFieldMap.put(FIELD_DETAILURL_CONFUSION, FIELD_DETAILURL);
			mConfusionToFieldMap.put(FIELD_EARNCOMPANYLOGO_CONFUSION, FIELD_EARNCOMPANYLOGO);
			mConfusionToFieldMap.put(FIELD_EARNIMGURL_CONFUSION, FIELD_EARNIMGURL);
			mConfusionToFieldMap.put(FIELD_FEERATEJUMPURL_CONFUSION, FIELD_FEERATEJUMPURL);
			mConfusionToFieldMap.put(FIELD_FLOATURL_CONFUSION, FIELD_FLOATURL);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_INFOJSON_CONFUSION, FIELD_INFOJSON);
			mConfusionToFieldMap.put(FIELD_LONGINSUREAUTHINFO_CONFUSION, FIELD_LONGINSUREAUTHINFO);
			mConfusionToFieldMap.put(FIELD_LONGINSUREAUTHURL_CONFUSION, FIELD_LONGINSUREAUTHURL);
			mConfusionToFieldMap.put(FIELD_PRODUCTIMGURL_CONFUSION, FIELD_PRODUCTIMGURL);
			mConfusionToFieldMap.put(FIELD_PRODUCTNAME_CONFUSION, FIELD_PRODUCTNAME);
			mConfusionToFieldMap.put(FIELD_PUSHMONEYSHOW_CONFUSION, FIELD_PUSHMONEYSHOW);
			mConfusionToFieldMap.put(FIELD_RECOMMENDDATEURL_CONFUSION, FIELD_RECOMMENDDATEURL);
			mConfusionToFieldMap.put(FIELD_RECOMMENDREASON_CONFUSION, FIELD_RECOMMENDREASON);
			mConfusionToFieldMap.put(FIELD_SALETYPESTR_CONFUSION, FIELD_SALETYPESTR);
			mConfusionToFieldMap.put(FIELD_SALESVOLUME_CONFUSION, FIELD_SALESVOLUME);
			mConfusionToFieldMap.put(FIELD_SHOWPRICE_CONFUSION, FIELD_SHOWPRICE);

			// These types match the casts in the getters: Long for id, List for infoJson, String
			// for all others.
			mFieldTypeMap.put(FIELD_COMPANYLOGO, String.class);
			mFieldTypeMap.put(FIELD_CUSTOMTAG, String.class);
			mFieldTypeMap.put(FIELD_DESCR, String.class);
			mFieldTypeMap.put(FIELD_DETAILURL, String.class);
			mFieldTypeMap.put(FIELD_EARNCOMPANYLOGO, String.class);
			mFieldTypeMap.put(FIELD_EARNIMGURL, String.class);
			mFieldTypeMap.put(FIELD_FEERATEJUMPURL, String.class);
			mFieldTypeMap.put(FIELD_FLOATURL, String.class);
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_INFOJSON, List.class);
			mFieldTypeMap.put(FIELD_LONGINSUREAUTHINFO, String.class);
			mFieldTypeMap.put(FIELD_LONGINSUREAUTHURL, String.class);
			mFieldTypeMap.put(FIELD_PRODUCTIMGURL, String.class);
			mFieldTypeMap.put(FIELD_PRODUCTNAME, String.class);
			mFieldTypeMap.put(FIELD_PUSHMONEYSHOW, String.class);
			mFieldTypeMap.put(FIELD_RECOMMENDDATEURL, String.class);
			mFieldTypeMap.put(FIELD_RECOMMENDREASON, String.class);
			mFieldTypeMap.put(FIELD_SALETYPESTR, String.class);
			mFieldTypeMap.put(FIELD_SALESVOLUME, String.class);
			mFieldTypeMap.put(FIELD_SHOWPRICE, String.class);

			
			// The only generic entry; any other field gives null from _getGenricFieldTypeStatic.
			mGenricFieldTypeMap.put(FIELD_INFOJSON, new Class<?>[] {String.class});
		}
	}
	
	/**
	* 检查对象是否创建，没有则创建
	*/
	protected void checkAndCreate()
	{
		// Lazily creates the backing object; setters, _setField, merge and _getAsObject call it
		// before touching mObj, the getters do not.
		if(mObj == null)
			mObj = new JSONObject();
	}
	
	/**
	* 清空缓存
	*/
	protected void _clearCache()
	{
		// The cache map is kept once created; only its entries are removed.
		if(mValueCache != null)
			mValueCache.clear();
	}
	
	/**
	* 从缓存中获取对象
	* @param field
	*            字段
	* @return 获取到的缓存对象
	*/
	protected Object _getFromCache(String field)
	{
		// Reading the field once into a local means the null check and the get use the same map
		// reference.
		ConcurrentHashMap<String, Object> map = mValueCache;
		if(map == null)
			return null;
		
		return map.get(field);
	}
	
	/**
	* 从缓存中设置对象
	* @param field
	*            字段
	* @param obj
	*          设置到缓存的对象
	*/
	protected void _setToCache(String field, Object obj)
	{
		if(mValueCache == null)
		{
			// The map is created only when there is a value to store, so removing from a bean that
			// never cached anything does nothing.
			if(obj == null)
				return;
			
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		
		// A ConcurrentHashMap cannot hold null values, so null becomes a removal.
		if(obj != null)
			mValueCache.put(field, obj);
		else
			mValueCache.remove(field);
	}
	
	@Override
	public String toString() 
	{
		// An empty bean prints as "{}" without creating mObj.
		if(mObj == null)
			return "{}";
		
		// fastjson renders the current object as JSON text; values given to the setters are
		// already in it, since each setter writes through.
		return mObj.toString();
	}
	
	/**
	 * Each raw key doubles as its _CONFUSION key, so mapped and raw JSON use the same names.
	 */
	public static final String FIELD_COMPANYLOGO = "companyLogo";
	public static final String FIELD_COMPANYLOGO_CONFUSION = "companyLogo";
	public static final String FIELD_CUSTOMTAG = "customTag";
	public static final String FIELD_CUSTOMTAG_CONFUSION = "customTag";
	public static final String FIELD_DESCR = "descr";
	public static final String FIELD_DESCR_CONFUSION = "descr";
	public static final String FIELD_DETAILURL = "detailUrl";
	public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
	public static final String FIELD_EARNCOMPANYLOGO = "earnCompanyLogo";
	public static final String FIELD_EARNCOMPANYLOGO_CONFUSION = "earnCompanyLogo";
	public static final String FIELD_EARNIMGURL = "earnImgUrl";
	public static final String FIELD_EARNIMGURL_CONFUSION = "earnImgUrl";
	public static final String FIELD_FEERATEJUMPURL = "feeRateJumpUrl";
	public static final String FIELD_FEERATEJUMPURL_CONFUSION = "feeRateJumpUrl";
	public static final String FIELD_FLOATURL = "floatUrl";
	public static final String FIELD_FLOATURL_CONFUSION = "floatUrl";
	/**
	 * The only numeric field, stored and read as Long.
	 */
	public static final String FIELD_ID = "id";
	public static final String FIELD_ID_CONFUSION = "id";
	/**
	 * The only list field, written by setInfoJson as a JSONArray of strings.
	 */
	public static final String FIELD_INFOJSON = "infoJson";
	public static final String FIELD_INFOJSON_CONFUSION = "infoJson";
	public static final String FIELD_LONGINSUREAUTHINFO = "longInsureAuthInfo";
	public static final String FIELD_LONGINSUREAUTHINFO_CONFUSION = "longInsureAuthInfo";
	public static final String FIELD_LONGINSUREAUTHURL = "longInsureAuthUrl";
	public static final String FIELD_LONGINSUREAUTHURL_CONFUSION = "longInsureAuthUrl";
	public static final String FIELD_PRODUCTIMGURL = "productImgUrl";
	public static final String FIELD_PRODUCTIMGURL_CONFUSION = "productImgUrl";
	public static final String FIELD_PRODUCTNAME = "productName";
	public static final String FIELD_PRODUCTNAME_CONFUSION = "productName";
	public static final String FIELD_PUSHMONEYSHOW = "pushMoneyShow";
	public static final String FIELD_PUSHMONEYSHOW_CONFUSION = "pushMoneyShow";
	public static final String FIELD_RECOMMENDDATEURL = "recommendDateUrl";
	public static final String FIELD_RECOMMENDDATEURL_CONFUSION = "recommendDateUrl";
	public static final String FIELD_RECOMMENDREASON = "recommendReason";
	public static final String FIELD_RECOMMENDREASON_CONFUSION = "recommendReason";
	public static final String FIELD_SALETYPESTR = "saleTypeStr";
	public static final String FIELD_SALETYPESTR_CONFUSION = "saleTypeStr";
	public static final String FIELD_SALESVOLUME = "salesVolume";
	public static final String FIELD_SALESVOLUME_CONFUSION = "salesVolume";
	public static final String FIELD_SHOWPRICE = "showPrice";
	public static final String FIELD_SHOWPRICE_CONFUSION = "showPrice";
	
}
