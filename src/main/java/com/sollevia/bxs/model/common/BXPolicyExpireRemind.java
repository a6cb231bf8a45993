/*
 * Wraps a fastjson JSONObject that holds 38 policy expiry, renewal and withholding fields. Each
 * field gets static readers and writers that work on any JSONObject, plus instance getters and
 * setters that work on the wrapped object in mObj. Input arrives through the constructors,
 * createFrom or convertFrom, which install a JSONObject (optionally cloned) and clear a
 * per-instance value cache. Instance getters check that cache first, otherwise convert the raw
 * JSON value through JsonConverter and cache any non-null result. Instance setters raise mChanged,
 * create mObj on demand, update cache and JSON together, then notify an optional ChangeObserver.
 * Static tables of field names, types and list element types are built once, lazily, under the
 * class lock.
 */
package com.sollevia.bxs.model.common;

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
 * Each instance holds mObj, a lazily allocated value cache, the mChanged flag and one observer.
 * mObj may stay null until a setter, merge, _setField or _getAsObject creates it. Every
 * JsonConverter read in this class passes the class-level mHasConfusionField, which is false.
 * Every FIELD_ constant serves both as the JSON key and as the cache key of its field.
 */
public class BXPolicyExpireRemind implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable
{
	/**
	 * 是否含混淆字段
	 */
	private static final boolean mHasConfusionField = false;

	/** 配货方式 */
	public static final String FIELD_ALLOCATIONCONTENT="allocationContent";
	/** 银行卡代扣链接地址 */
	public static final String FIELD_BANKCARDWITHHOLDURL="bankCardWithholdUrl";
	/** 黑色提示文字列表 */
	public static final String FIELD_BLACKCOLORTEXTLIST="blackColorTextList";
	/** 到期方案推荐 */
	public static final String FIELD_EXPIRERECOMMENDTOAST="expireRecommendToast";
	/** 到期方案Url */
	public static final String FIELD_EXPIRERECOMMENDURL="expireRecommendUrl";
	/** 客户分组名称 */
	public static final String FIELD_GROUPNAME="groupName";
	/** 被保人UUID */
	public static final String FIELD_INSUREDCLIENTUUID="insuredClientUuid";
	/** 车牌号 */
	public static final String FIELD_LICENSENO="licenseNo";
	/** 保单新链接 */
	public static final String FIELD_NEWPOLICYURL="newPolicyUrl";
	/** 开启自动续保地址 */
	public static final String FIELD_OPENAUTORENEWALURL="openAutoRenewalUrl";
	/** 保单金额 */
	public static final String FIELD_ORDERAMOUNT="orderAmount";
	/** 产品详细列表 */
	public static final String FIELD_POLICYDETAILLIST="policyDetailList";
	/** 产品名称 */
	public static final String FIELD_POLICYNAME="policyName";
	/** 险种类型 */
	public static final String FIELD_POLICYTYPE="policyType";
	/** 保单下载链接 */
	public static final String FIELD_POLICYURL="policyUrl";
	/** 保单UUID */
	public static final String FIELD_POLICYUUID="policyUuid";
	/** 产品图片 */
	public static final String FIELD_PRODUCTIMAGE="productImage";
	/** 查看商品链接 */
	public static final String FIELD_PRODUCTRECOMMENDURL="productRecommendUrl";
	/** 产品免密续保标识 */
	public static final String FIELD_PRODUCTRENEWALWITHHOLDFLAG="productRenewalWithholdFlag";
	/** 大促译文 */
	public static final String FIELD_PUSHBONUSMESSAGE="pushBonusMessage";
	/** 是否展示赚钱赚钱栏目标识 */
	public static final String FIELD_PUSHMONEYSHOW="pushMoneyShow";
	/** 红色提示文字列表 */
	public static final String FIELD_REDCOLORTEXTLIST="redColorTextList";
	/** 到期提醒 */
	public static final String FIELD_REMINDEXPIRE="remindExpire";
	/** 复效提醒 */
	public static final String FIELD_REMINDREINSTATEMESSAGE="remindReinstateMessage";
	/** 续保提醒 */
	public static final String FIELD_REMINDRENEWALMESSAGE="remindRenewalMessage";
	/** 大促续保译文 */
	public static final String FIELD_RENEWALMESSAGE="renewalMessage";
	/** 保单续费提醒状态 */
	public static final String FIELD_RENEWALREMINDSTATUS="renewalRemindStatus";
	/** 到期方案推荐 */
	public static final String FIELD_RENEWALTOAST="renewalToast";
	/** 续费提醒链接 */
	public static final String FIELD_RENEWALURL="renewalUrl";
	/** 产品续保是否可代扣 */
	public static final String FIELD_RENEWALWITHHOLDENABLE="renewalWithholdEnable";
	/** 短回执顶部文案 */
	public static final String FIELD_SHORTTERMMESSAGE="shortTermMessage";
	/** 是否真继续率 */
	public static final String FIELD_TRUERENEWAL="trueRenewal";
	/** 微信代扣链接地址 */
	public static final String FIELD_WECHATWITHHOLDURL="wechatWithholdUrl";
	/** 代扣銀行卡预留手机号 */
	public static final String FIELD_WITHHOLDBANKACCTMOBILE="withholdBankAcctMobile";
	/** 是否银行卡代扣或第三方支付 */
	public static final String FIELD_WITHHOLDBANKORTHIRDPAY="withholdBankOrThirdPay";
	/** 代扣提醒状态 */
	public static final String FIELD_WITHHOLDBANKREMINDSTATUS="withholdBankRemindStatus";
	/** 代扣链接 */
	public static final String FIELD_WITHHOLDBANKURL="withholdBankUrl";
	/** 代扣银行账户 */
	public static final String FIELD_WITHHOLDPAYACCOUNT="withholdPayAccount";

	/** 配货方式 */
	public static final String FIELD_ALLOCATIONCONTENT_CONFUSION = "allocationContent";
	/** 银行卡代扣链接地址 */
	public static final String FIELD_BANKCARDWITHHOLDURL_CONFUSION = "bankCardWithholdUrl";
	/** 黑色提示文字列表 */
	public static final String FIELD_BLACKCOLORTEXTLIST_CONFUSION = "blackColorTextList";
	/** 到期方案推荐 */
	public static final String FIELD_EXPIRERECOMMENDTOAST_CONFUSION = "expireRecommendToast";
	/** 到期方案Url */
	public static final String FIELD_EXPIRERECOMMENDURL_CONFUSION = "expireRecommendUrl";
	/** 客户分组名称 */
	public static final String FIELD_GROUPNAME_CONFUSION = "groupName";
	/** 被保人UUID */
	public static final String FIELD_INSUREDCLIENTUUID_CONFUSION = "insuredClientUuid";
	/** 车牌号 */
	public static final String FIELD_LICENSENO_CONFUSION = "licenseNo";
	/** 保单新链接 */
	public static final String FIELD_NEWPOLICYURL_CONFUSION = "newPolicyUrl";
	/** 开启自动续保地址 */
	public static final String FIELD_OPENAUTORENEWALURL_CONFUSION = "openAutoRenewalUrl";
	/** 保单金额 */
	public static final String FIELD_ORDERAMOUNT_CONFUSION = "orderAmount";
	/** 产品详细列表 */
	public static final String FIELD_POLICYDETAILLIST_CONFUSION = "policyDetailList";
	/** 产品名称 */
	public static final String FIELD_POLICYNAME_CONFUSION = "policyName";
	/** 险种类型 */
	public static final String FIELD_POLICYTYPE_CONFUSION = "policyType";
	/** 保单下载链接 */
	public static final String FIELD_POLICYURL_CONFUSION = "policyUrl";
	/** 保单UUID */
	public static final String FIELD_POLICYUUID_CONFUSION = "policyUuid";
	/** 产品图片 */
	public static final String FIELD_PRODUCTIMAGE_CONFUSION = "productImage";
	/** 查看商品链接 */
	public static final String FIELD_PRODUCTRECOMMENDURL_CONFUSION = "productRecommendUrl";
	/** 产品免密续保标识 */
	public static final String FIELD_PRODUCTRENEWALWITHHOLDFLAG_CONFUSION = "productRenewalWithholdFlag";
	/** 大促译文 */
	public static final String FIELD_PUSHBONUSMESSAGE_CONFUSION = "pushBonusMessage";
	/** 是否展示赚钱赚钱栏目标识 */
	public static final String FIELD_PUSHMONEYSHOW_CONFUSION = "pushMoneyShow";
	/** 红色提示文字列表 */
	public static final String FIELD_REDCOLORTEXTLIST_CONFUSION = "redColorTextList";
	/** 到期提醒 */
	public static final String FIELD_REMINDEXPIRE_CONFUSION = "remindExpire";
	/** 复效提醒 */
	public static final String FIELD_REMINDREINSTATEMESSAGE_CONFUSION = "remindReinstateMessage";
	/** 续保提醒 */
	public static final String FIELD_REMINDRENEWALMESSAGE_CONFUSION = "remindRenewalMessage";
	/** 大促续保译文 */
	public static final String FIELD_RENEWALMESSAGE_CONFUSION = "renewalMessage";
	/** 保单续费提醒状态 */
	public static final String FIELD_RENEWALREMINDSTATUS_CONFUSION = "renewalRemindStatus";
	/** 到期方案推荐 */
	public static final String FIELD_RENEWALTOAST_CONFUSION = "renewalToast";
	/** 续费提醒链接 */
	public static final String FIELD_RENEWALURL_CONFUSION = "renewalUrl";
	/** 产品续保是否可代扣 */
	public static final String FIELD_RENEWALWITHHOLDENABLE_CONFUSION = "renewalWithholdEnable";
	/** 短回执顶部文案 */
	public static final String FIELD_SHORTTERMMESSAGE_CONFUSION = "shortTermMessage";
	/** 是否真继续率 */
	public static final String FIELD_TRUERENEWAL_CONFUSION = "trueRenewal";
	/** 微信代扣链接地址 */
	public static final String FIELD_WECHATWITHHOLDURL_CONFUSION = "wechatWithholdUrl";
	/** 代扣銀行卡预留手机号 */
	public static final String FIELD_WITHHOLDBANKACCTMOBILE_CONFUSION = "withholdBankAcctMobile";
	/** 是否银行卡代扣或第三方支付 */
	public static final String FIELD_WITHHOLDBANKORTHIRDPAY_CONFUSION = "withholdBankOrThirdPay";
	/** 代扣提醒状态 */
	public static final String FIELD_WITHHOLDBANKREMINDSTATUS_CONFUSION = "withholdBankRemindStatus";
	/** 代扣链接 */
	public static final String FIELD_WITHHOLDBANKURL_CONFUSION = "withholdBankUrl";
	/** 代扣银行账户 */
	public static final String FIELD_WITHHOLDPAYACCOUNT_CONFUSION = "withholdPayAccount";

	/**
	 * 根据属性名获取范型的类型，不需要创建对象
	 * @param name	属性名 
	 * @return 范型类型数组
	 */	
	public static Class<?>[] _getGenricFieldTypeStatic(String name)
	{
		// A null name returns before initialization is triggered. For other names, only the three
		// list fields have an element-type array: "redColorTextList" gives {String.class}, while a
		// scalar such as "policyName" or an unknown name gives null.
		if(name == null)
		{
			return null;
		}
		// Must run before the lookup, because mGenricFieldTypeMap stays null until the first
		// checkAndInitial call fills it.
		checkAndInitial();

		// Returns the array stored in the shared table, not a copy, so writing into it would
		// change the element types every later conversion of that field uses.
		return mGenricFieldTypeMap.get(name);
	}

	/**
	 * 配货方式
	 *
	 * @param source RpcJsonProvider对象
	 * @return 配货方式 {@link String}
	 */
	public static String allocationContentFrom(RpcJsonProvider source)
	{
		// Reads through the provider's _getRpcJSONObject instead of any instance cache, so it sees
		// the JSON as it currently stands. A null source short-circuits to null. A provider that
		// returns a null object also ends in null, because the static reader treats a null object
		// like a missing key.
		String mTempValue = source == null ? null : getAllocationContentObj(source._getRpcJSONObject());
		// A missing key, a JSON null and a failed conversion look the same here: all three arrive
		// as null.
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 银行卡代扣链接地址
	 *
	 * @param source RpcJsonProvider对象
	 * @return 银行卡代扣链接地址 {@link String}
	 */
	public static String bankCardWithholdUrlFrom(RpcJsonProvider source)
	{
		// Same path as allocationContentFrom, for "bankCardWithholdUrl". For a
		// BXPolicyExpireRemind source the object read is its mObj, which its setters keep current,
		// so the value matches what its own getter would return.
		String mTempValue = source == null ? null : getBankCardWithholdUrlObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 黑色提示文字列表
	 *
	 * @param source RpcJsonProvider对象
	 * @return 黑色提示文字列表 {@link List<String>}
	 */
	public static List<String> blackColorTextListFrom(RpcJsonProvider source)
	{
		// Converts through JsonConverter with String as element type on every call instead of
		// using an instance cache, so two calls need not return the same list instance.
		List<String> mTempValue = source == null ? null : getBlackColorTextListObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * Builds the four static lookup tables on first use. Each call enters the class lock, and the
	 * null check on mFieldTypeMap inside it lets later calls leave at once. So the tables are
	 * filled only once, and a caller that returns from here sees them fully populated.
	 */
	private static void checkAndInitial()
	{
		synchronized (BXPolicyExpireRemind.class) 
		{
			// mFieldTypeMap doubles as the "already built" marker; it is the only table tested.
			if(mFieldTypeMap != null)
			{
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			// mFieldTypeMap becomes non-null here while still empty. This order relies on every
			// reader going through checkAndInitial first, and so blocking on the same lock until
			// the filling below is complete.
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			// Thirty-eight entries, one per field. Each _CONFUSION constant holds exactly the same
			// text as its plain FIELD_ constant, so every name maps to itself; for example
			// _getConfusionName("licenseNo") returns "licenseNo". _getAllFields returns the key
			// set of this table, so a new field must be added here to be listed.
			mFieldToConfusionMap.put("allocationContent", FIELD_ALLOCATIONCONTENT_CONFUSION);
			mFieldToConfusionMap.put("bankCardWithholdUrl", FIELD_BANKCARDWITHHOLDURL_CONFUSION);
			mFieldToConfusionMap.put("blackColorTextList", FIELD_BLACKCOLORTEXTLIST_CONFUSION);
			mFieldToConfusionMap.put("expireRecommendToast", FIELD_EXPIRERECOMMENDTOAST_CONFUSION);
			mFieldToConfusionMap.put("expireRecommendUrl", FIELD_EXPIRERECOMMENDURL_CONFUSION);
			mFieldToConfusionMap.put("groupName", FIELD_GROUPNAME_CONFUSION);
			mFieldToConfusionMap.put("insuredClientUuid", FIELD_INSUREDCLIENTUUID_CONFUSION);
			mFieldToConfusionMap.put("licenseNo", FIELD_LICENSENO_CONFUSION);
			mFieldToConfusionMap.put("newPolicyUrl", FIELD_NEWPOLICYURL_CONFUSION);
			mFieldToConfusionMap.put("openAutoRenewalUrl", FIELD_OPENAUTORENEWALURL_CONFUSION);
			mFieldToConfusionMap.put("orderAmount", FIELD_ORDERAMOUNT_CONFUSION);
			mFieldToConfusionMap.put("policyDetailList", FIELD_POLICYDETAILLIST_CONFUSION);
			mFieldToConfusionMap.put("policyName", FIELD_POLICYNAME_CONFUSION);
			mFieldToConfusionMap.put("policyType", FIELD_POLICYTYPE_CONFUSION);
			mFieldToConfusionMap.put("policyUrl", FIELD_POLICYURL_CONFUSION);
			mFieldToConfusionMap.put("policyUuid", FIELD_POLICYUUID_CONFUSION);
			mFieldToConfusionMap.put("productImage", FIELD_PRODUCTIMAGE_CONFUSION);
			mFieldToConfusionMap.put("productRecommendUrl", FIELD_PRODUCTRECOMMENDURL_CONFUSION);
			mFieldToConfusionMap.put("productRenewalWithholdFlag", FIELD_PRODUCTRENEWALWITHHOLDFLAG_CONFUSION);
			mFieldToConfusionMap.put("pushBonusMessage", FIELD_PUSHBONUSMESSAGE_CONFUSION);
			mFieldToConfusionMap.put("pushMoneyShow", FIELD_PUSHMONEYSHOW_CONFUSION);
			mFieldToConfusionMap.put("redColorTextList", FIELD_REDCOLORTEXTLIST_CONFUSION);
			mFieldToConfusionMap.put("remindExpire", FIELD_REMINDEXPIRE_CONFUSION);
			mFieldToConfusionMap.put("remindReinstateMessage", FIELD_REMINDREINSTATEMESSAGE_CONFUSION);
			mFieldToConfusionMap.put("remindRenewalMessage", FIELD_REMINDRENEWALMESSAGE_CONFUSION);
			mFieldToConfusionMap.put("renewalMessage", FIELD_RENEWALMESSAGE_CONFUSION);
			mFieldToConfusionMap.put("renewalRemindStatus", FIELD_RENEWALREMINDSTATUS_CONFUSION);
			mFieldToConfusionMap.put("renewalToast", FIELD_RENEWALTOAST_CONFUSION);
			mFieldToConfusionMap.put("renewalUrl", FIELD_RENEWALURL_CONFUSION);
			mFieldToConfusionMap.put("renewalWithholdEnable", FIELD_RENEWALWITHHOLDENABLE_CONFUSION);
			mFieldToConfusionMap.put("shortTermMessage", FIELD_SHORTTERMMESSAGE_CONFUSION);
			mFieldToConfusionMap.put("trueRenewal", FIELD_TRUERENEWAL_CONFUSION);
			mFieldToConfusionMap.put("wechatWithholdUrl", FIELD_WECHATWITHHOLDURL_CONFUSION);
			mFieldToConfusionMap.put("withholdBankAcctMobile", FIELD_WITHHOLDBANKACCTMOBILE_CONFUSION);
			mFieldToConfusionMap.put("withholdBankOrThirdPay", FIELD_WITHHOLDBANKORTHIRDPAY_CONFUSION);
			mFieldToConfusionMap.put("withholdBankRemindStatus", FIELD_WITHHOLDBANKREMINDSTATUS_CONFUSION);
			mFieldToConfusionMap.put("withholdBankUrl", FIELD_WITHHOLDBANKURL_CONFUSION);
			mFieldToConfusionMap.put("withholdPayAccount", FIELD_WITHHOLDPAYACCOUNT_CONFUSION);
			// The reverse direction, keyed by the _CONFUSION text. _getRawName reads only this
			// table and returns null for any name not in it.
			mConfusionToFieldMap.put("allocationContent", FIELD_ALLOCATIONCONTENT);
			mConfusionToFieldMap.put("bankCardWithholdUrl", FIELD_BANKCARDWITHHOLDURL);
			mConfusionToFieldMap.put("blackColorTextList", FIELD_BLACKCOLORTEXTLIST);
			mConfusionToFieldMap.put("expireRecommendToast", FIELD_EXPIRERECOMMENDTOAST);
			mConfusionToFieldMap.put("expireRecommendUrl", FIELD_EXPIRERECOMMENDURL);
			mConfusionToFieldMap.put("groupName", FIELD_GROUPNAME);
			mConfusionToFieldMap.put("insuredClientUuid", FIELD_INSUREDCLIENTUUID);
			mConfusionToFieldMap.put("licenseNo", FIELD_LICENSENO);
			mConfusionToFieldMap.put("newPolicyUrl", FIELD_NEWPOLICYURL);
			mConfusionToFieldMap.put("openAutoRenewalUrl", FIELD_OPENAUTORENEWALURL);
			mConfusionToFieldMap.put("orderAmount", FIELD_ORDERAMOUNT);
			mConfusionToFieldMap.put("policyDetailList", FIELD_POLICYDETAILLIST);
			mConfusionToFieldMap.put("policyName", FIELD_POLICYNAME);
			mConfusionToFieldMap.put("policyType", FIELD_POLICYTYPE);
			mConfusionToFieldMap.put("policyUrl", FIELD_POLICYURL);
			mConfusionToFieldMap.put("policyUuid", FIELD_POLICYUUID);
			mConfusionToFieldMap.put("productImage", FIELD_PRODUCTIMAGE);
			mConfusionToFieldMap.put("productRecommendUrl", FIELD_PRODUCTRECOMMENDURL);
			mConfusionToFieldMap.put("productRenewalWithholdFlag", FIELD_PRODUCTRENEWALWITHHOLDFLAG);
			mConfusionToFieldMap.put("pushBonusMessage", FIELD_PUSHBONUSMESSAGE);
			mConfusionToFieldMap.put("pushMoneyShow", FIELD_PUSHMONEYSHOW);
			mConfusionToFieldMap.put("redColorTextList", FIELD_REDCOLORTEXTLIST);
			mConfusionToFieldMap.put("remindExpire", FIELD_REMINDEXPIRE);
			mConfusionToFieldMap.put("remindReinstateMessage", FIELD_REMINDREINSTATEMESSAGE);
			mConfusionToFieldMap.put("remindRenewalMessage", FIELD_REMINDRENEWALMESSAGE);
			mConfusionToFieldMap.put("renewalMessage", FIELD_RENEWALMESSAGE);
			mConfusionToFieldMap.put("renewalRemindStatus", FIELD_RENEWALREMINDSTATUS);
			mConfusionToFieldMap.put("renewalToast", FIELD_RENEWALTOAST);
			mConfusionToFieldMap.put("renewalUrl", FIELD_RENEWALURL);
			mConfusionToFieldMap.put("renewalWithholdEnable", FIELD_RENEWALWITHHOLDENABLE);
			mConfusionToFieldMap.put("shortTermMessage", FIELD_SHORTTERMMESSAGE);
			mConfusionToFieldMap.put("trueRenewal", FIELD_TRUERENEWAL);
			mConfusionToFieldMap.put("wechatWithholdUrl", FIELD_WECHATWITHHOLDURL);
			mConfusionToFieldMap.put("withholdBankAcctMobile", FIELD_WITHHOLDBANKACCTMOBILE);
			mConfusionToFieldMap.put("withholdBankOrThirdPay", FIELD_WITHHOLDBANKORTHIRDPAY);
			mConfusionToFieldMap.put("withholdBankRemindStatus", FIELD_WITHHOLDBANKREMINDSTATUS);
			mConfusionToFieldMap.put("withholdBankUrl", FIELD_WITHHOLDBANKURL);
			mConfusionToFieldMap.put("withholdPayAccount", FIELD_WITHHOLDPAYACCOUNT);

			// Declared types are 28 String, 3 List, 4 Integer and 3 primitive boolean. The boolean
			// entries use boolean.class although the readers convert to Boolean.class, so
			// _getFieldType("pushMoneyShow") reports the primitive type.
			mFieldTypeMap.put("allocationContent", String.class);
			mFieldTypeMap.put("bankCardWithholdUrl", String.class);
			mFieldTypeMap.put("blackColorTextList", List.class);
			mFieldTypeMap.put("expireRecommendToast", String.class);
			mFieldTypeMap.put("expireRecommendUrl", String.class);
			mFieldTypeMap.put("groupName", String.class);
			mFieldTypeMap.put("insuredClientUuid", String.class);
			mFieldTypeMap.put("licenseNo", String.class);
			mFieldTypeMap.put("newPolicyUrl", String.class);
			mFieldTypeMap.put("openAutoRenewalUrl", String.class);
			mFieldTypeMap.put("orderAmount", String.class);
			mFieldTypeMap.put("policyDetailList", List.class);
			mFieldTypeMap.put("policyName", String.class);
			mFieldTypeMap.put("policyType", Integer.class);
			mFieldTypeMap.put("policyUrl", String.class);
			mFieldTypeMap.put("policyUuid", String.class);
			mFieldTypeMap.put("productImage", String.class);
			mFieldTypeMap.put("productRecommendUrl", String.class);
			mFieldTypeMap.put("productRenewalWithholdFlag", boolean.class);
			mFieldTypeMap.put("pushBonusMessage", String.class);
			mFieldTypeMap.put("pushMoneyShow", boolean.class);
			mFieldTypeMap.put("redColorTextList", List.class);
			mFieldTypeMap.put("remindExpire", String.class);
			mFieldTypeMap.put("remindReinstateMessage", String.class);
			mFieldTypeMap.put("remindRenewalMessage", String.class);
			mFieldTypeMap.put("renewalMessage", String.class);
			mFieldTypeMap.put("renewalRemindStatus", Integer.class);
			mFieldTypeMap.put("renewalToast", String.class);
			mFieldTypeMap.put("renewalUrl", String.class);
			mFieldTypeMap.put("renewalWithholdEnable", boolean.class);
			mFieldTypeMap.put("shortTermMessage", String.class);
			mFieldTypeMap.put("trueRenewal", Integer.class);
			mFieldTypeMap.put("wechatWithholdUrl", String.class);
			mFieldTypeMap.put("withholdBankAcctMobile", String.class);
			mFieldTypeMap.put("withholdBankOrThirdPay", String.class);
			mFieldTypeMap.put("withholdBankRemindStatus", Integer.class);
			mFieldTypeMap.put("withholdBankUrl", String.class);
			mFieldTypeMap.put("withholdPayAccount", String.class);

			// Only list fields get element types. The readers pass this array to JsonConverter so
			// that items of blackColorTextList, policyDetailList and redColorTextList are
			// converted to String.
			mGenricFieldTypeMap.put("blackColorTextList", new Class<?>[]{String.class,});
			mGenricFieldTypeMap.put("policyDetailList", new Class<?>[]{String.class,});
			mGenricFieldTypeMap.put("redColorTextList", new Class<?>[]{String.class,});

		}
	}

	/**
	 * Each overload casts its argument to Object so the call reaches the general createFrom.
	 * Without the cast, the three-argument JSONObject, ConvertibleMessage and String overloads
	 * would resolve to themselves and recurse without end.
	 */
	public static BXPolicyExpireRemind createFrom(JSONObject from, boolean ifHasConfusionField) {
		return createFrom((Object)from, ifHasConfusionField, false);
	}

	/**
	 * The cast to Object is what stops this call from selecting this same overload.
	 */
	public static BXPolicyExpireRemind createFrom(JSONObject from, boolean ifHasConfusionField, boolean ifCloneJSONNeeded) {
		return createFrom((Object)from, ifHasConfusionField, ifCloneJSONNeeded);
	}

	/**
	 * Both flags default to false. For a BXPolicyExpireRemind argument the result then shares that
	 * object's JSONObject instead of receiving a clone.
	 */
	public static BXPolicyExpireRemind createFrom(ConvertibleMessage from) {
		return createFrom((Object)from, false, false);
	}

	public static BXPolicyExpireRemind createFrom(ConvertibleMessage from, boolean ifHasConfusionField) {
		return createFrom((Object)from, ifHasConfusionField, false);
	}

	public static BXPolicyExpireRemind createFrom(ConvertibleMessage from, boolean ifHasConfusionField, boolean ifCloneJSONNeeded) {
		return createFrom((Object)from, ifHasConfusionField, ifCloneJSONNeeded);
	}

	/**
	 * 从JSON对象、ConvertibleMessage或JSON字符串创建对象，转换失败时返回null
	 */
	public static BXPolicyExpireRemind createFrom(Object from, boolean ifHasConfusionField, boolean ifCloneJSONNeeded)
	{
		// A new instance is filled through convertFrom and discarded when that reports false. So
		// null input, a String not beginning with "{", malformed JSON text or an unsupported type
		// such as an Integer all produce null rather than an empty instance.
		BXPolicyExpireRemind result = new BXPolicyExpireRemind();
		if(result.convertFrom(from, ifHasConfusionField, ifCloneJSONNeeded) == false)
		{
			return null;
		}
		return result;
	}

	/**
	 * Example: createFrom("{\"policyType\":2}") returns an instance whose mObj holds the parsed
	 * key. createFrom(" {}") with a leading space returns null, because the text must begin with
	 * "{".
	 */
	public static BXPolicyExpireRemind createFrom(String from)
	{
		return createFrom((Object)from, false, false);
	}

	/**
	 * Passing true only routes the parsed object through confusionToRawObject, which renames
	 * nothing.
	 */
	public static BXPolicyExpireRemind createFrom(String from, boolean ifHasConfusionField)
	{
		return createFrom((Object)from, ifHasConfusionField, false);
	}

	public static BXPolicyExpireRemind createFrom(String from, boolean ifHasConfusionField, boolean ifCloneJSONNeeded)
	{
		return createFrom((Object)from, ifHasConfusionField, ifCloneJSONNeeded);
	}

	/**
	 * 到期方案推荐
	 *
	 * @param source RpcJsonProvider对象
	 * @return 到期方案推荐 {@link String}
	 */
	public static String expireRecommendToastFrom(RpcJsonProvider source)
	{
		// Reads "expireRecommendToast" from the provider's JSON, bypassing any instance cache.
		String mTempValue = source == null ? null : getExpireRecommendToastObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 到期方案Url
	 *
	 * @param source RpcJsonProvider对象
	 * @return 到期方案Url {@link String}
	 */
	public static String expireRecommendUrlFrom(RpcJsonProvider source)
	{
		// Same pattern for "expireRecommendUrl"; a null provider returns null without
		// _getRpcJSONObject being called.
		String mTempValue = source == null ? null : getExpireRecommendUrlObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 配货方式 {@link String}
	*/
	public static String getAllocationContent(JSONObject object)
	{
		// The Obj reader already yields null for anything it cannot produce, so this wrapper
		// returns exactly its result. Only the boolean wrappers differ, by mapping null to false.
		String mTempValue = getAllocationContentObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * Obj readers return the boxed, nullable form. The instance getters call these instead of the
	 * wrappers, so that a missing value stays null and uncached.
	 */
	public static String getAllocationContentObj(JSONObject object)
	{
		try
		{
			// A null object is treated like a missing key; the resulting null still goes through
			// the converter.
			Object mTempValue = object == null ? null : object.get("allocationContent");
			// The cast sits inside the try. A converted value that is not a String throws
			// ClassCastException here and, like any exception from JsonConverter, is printed and
			// turned into null.
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			// Failures are only printed, so callers cannot tell a bad value from a missing one.
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 银行卡代扣链接地址 {@link String}
	*/
	public static String getBankCardWithholdUrl(JSONObject object)
	{
		String mTempValue = getBankCardWithholdUrlObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getBankCardWithholdUrlObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("bankCardWithholdUrl");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 黑色提示文字列表 {@link List<String>}
	*/
	public static List<String> getBlackColorTextList(JSONObject object)
	{
		List<String> mTempValue = getBlackColorTextListObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static List<String> getBlackColorTextListObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("blackColorTextList");
			// The element types come from _getGenricFieldTypeStatic("blackColorTextList"), which
			// is {String.class}; that call also builds the static tables if nothing has yet. The
			// cast to List<String> checks only that the result is a List, not the type of its
			// elements.
			return (List<String>)JsonConverter.jsonObjectToObject(mTempValue, List.class, _getGenricFieldTypeStatic("blackColorTextList"), 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 到期方案推荐 {@link String}
	*/
	public static String getExpireRecommendToast(JSONObject object)
	{
		String mTempValue = getExpireRecommendToastObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getExpireRecommendToastObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("expireRecommendToast");
			// Same String conversion as the other text fields, for "expireRecommendToast".
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 到期方案Url {@link String}
	*/
	public static String getExpireRecommendUrl(JSONObject object)
	{
		String mTempValue = getExpireRecommendUrlObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getExpireRecommendUrlObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("expireRecommendUrl");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 客户分组名称 {@link String}
	*/
	public static String getGroupName(JSONObject object)
	{
		String mTempValue = getGroupNameObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getGroupNameObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("groupName");
			// "groupName" is read and converted like the other String fields; an absent key and a
			// JSON null both give null.
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 被保人UUID {@link String}
	*/
	public static String getInsuredClientUuid(JSONObject object)
	{
		String mTempValue = getInsuredClientUuidObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getInsuredClientUuidObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("insuredClientUuid");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 车牌号 {@link String}
	*/
	public static String getLicenseNo(JSONObject object)
	{
		String mTempValue = getLicenseNoObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getLicenseNoObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("licenseNo");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 保单新链接 {@link String}
	*/
	public static String getNewPolicyUrl(JSONObject object)
	{
		String mTempValue = getNewPolicyUrlObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getNewPolicyUrlObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("newPolicyUrl");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 开启自动续保地址 {@link String}
	*/
	public static String getOpenAutoRenewalUrl(JSONObject object)
	{
		String mTempValue = getOpenAutoRenewalUrlObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getOpenAutoRenewalUrlObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("openAutoRenewalUrl");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 保单金额 {@link String}
	*/
	public static String getOrderAmount(JSONObject object)
	{
		String mTempValue = getOrderAmountObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getOrderAmountObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("orderAmount");
			// "orderAmount" is declared String in the type table and read with String.class. A
			// stored value is usable only if JsonConverter turns it into a String; otherwise the
			// cast fails and null is returned.
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 产品详细列表 {@link List<String>}
	*/
	public static List<String> getPolicyDetailList(JSONObject object)
	{
		// Wrapper for a list field. Null means the key is missing or could not be converted; this
		// code never substitutes an empty list.
		List<String> mTempValue = getPolicyDetailListObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static List<String> getPolicyDetailListObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("policyDetailList");
			// Element type String from the generic table, as for the other two list fields.
			return (List<String>)JsonConverter.jsonObjectToObject(mTempValue, List.class, _getGenricFieldTypeStatic("policyDetailList"), 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 产品名称 {@link String}
	*/
	public static String getPolicyName(JSONObject object)
	{
		String mTempValue = getPolicyNameObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getPolicyNameObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("policyName");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 险种类型 {@link Integer}
	*/
	public static Integer getPolicyType(JSONObject object)
	{
		// Integer fields keep null as their default, unlike the boolean fields, so callers that
		// unbox the result must check for null first.
		Integer mTempValue = getPolicyTypeObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static Integer getPolicyTypeObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("policyType");
			// Requests Integer.class. Only a converter result that is an Integer survives the
			// cast; anything else is printed and becomes null.
			return (Integer)JsonConverter.jsonObjectToObject(mTempValue, Integer.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 保单下载链接 {@link String}
	*/
	public static String getPolicyUrl(JSONObject object)
	{
		String mTempValue = getPolicyUrlObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getPolicyUrlObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("policyUrl");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 保单UUID {@link String}
	*/
	public static String getPolicyUuid(JSONObject object)
	{
		String mTempValue = getPolicyUuidObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getPolicyUuidObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("policyUuid");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 产品图片 {@link String}
	*/
	public static String getProductImage(JSONObject object)
	{
		String mTempValue = getProductImageObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getProductImageObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("productImage");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 查看商品链接 {@link String}
	*/
	public static String getProductRecommendUrl(JSONObject object)
	{
		String mTempValue = getProductRecommendUrlObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getProductRecommendUrlObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("productRecommendUrl");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 产品免密续保标识 {@link boolean}
	*/
	public static boolean getProductRenewalWithholdFlag(JSONObject object)
	{
		// Boolean wrapper: a null from the Obj reader becomes false, whether it came from a
		// missing key, a JSON null or a failed conversion. So a false result does not prove the
		// key was present; use the Obj reader to tell these cases apart.
		Boolean mTempValue = getProductRenewalWithholdFlagObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		// Default for an absent or unreadable flag.
		return false;
	}

	public static Boolean getProductRenewalWithholdFlagObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("productRenewalWithholdFlag");
			// Converts to the boxed Boolean.class even though the field-type table lists
			// boolean.class, because this variant must be able to return null.
			return (Boolean)JsonConverter.jsonObjectToObject(mTempValue, Boolean.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 大促译文 {@link String}
	*/
	public static String getPushBonusMessage(JSONObject object)
	{
		String mTempValue = getPushBonusMessageObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getPushBonusMessageObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("pushBonusMessage");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 是否展示赚钱赚钱栏目标识 {@link boolean}
	*/
	public static boolean getPushMoneyShow(JSONObject object)
	{
		// Same null-to-false mapping for "pushMoneyShow".
		Boolean mTempValue = getPushMoneyShowObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return false;
	}

	public static Boolean getPushMoneyShowObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("pushMoneyShow");
			// Boxed conversion, so a missing "pushMoneyShow" reaches the instance getter as null
			// and the cache stays empty for it.
			return (Boolean)JsonConverter.jsonObjectToObject(mTempValue, Boolean.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 红色提示文字列表 {@link List<String>}
	*/
	public static List<String> getRedColorTextList(JSONObject object)
	{
		List<String> mTempValue = getRedColorTextListObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static List<String> getRedColorTextListObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("redColorTextList");
			// Third list field, converted element by element to String like the other two.
			return (List<String>)JsonConverter.jsonObjectToObject(mTempValue, List.class, _getGenricFieldTypeStatic("redColorTextList"), 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 到期提醒 {@link String}
	*/
	public static String getRemindExpire(JSONObject object)
	{
		String mTempValue = getRemindExpireObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getRemindExpireObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("remindExpire");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 复效提醒 {@link String}
	*/
	public static String getRemindReinstateMessage(JSONObject object)
	{
		String mTempValue = getRemindReinstateMessageObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getRemindReinstateMessageObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("remindReinstateMessage");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 续保提醒 {@link String}
	*/
	public static String getRemindRenewalMessage(JSONObject object)
	{
		String mTempValue = getRemindRenewalMessageObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getRemindRenewalMessageObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("remindRenewalMessage");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 大促续保译文 {@link String}
	*/
	public static String getRenewalMessage(JSONObject object)
	{
		String mTempValue = getRenewalMessageObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getRenewalMessageObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("renewalMessage");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 保单续费提醒状态 {@link Integer}
	*/
	public static Integer getRenewalRemindStatus(JSONObject object)
	{
		Integer mTempValue = getRenewalRemindStatusObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static Integer getRenewalRemindStatusObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("renewalRemindStatus");
			// "renewalRemindStatus" is an Integer field; a missing key gives null, not 0.
			return (Integer)JsonConverter.jsonObjectToObject(mTempValue, Integer.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 到期方案推荐 {@link String}
	*/
	public static String getRenewalToast(JSONObject object)
	{
		String mTempValue = getRenewalToastObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getRenewalToastObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("renewalToast");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 续费提醒链接 {@link String}
	*/
	public static String getRenewalUrl(JSONObject object)
	{
		String mTempValue = getRenewalUrlObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getRenewalUrlObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("renewalUrl");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 产品续保是否可代扣 {@link boolean}
	*/
	public static boolean getRenewalWithholdEnable(JSONObject object)
	{
		// Same null-to-false mapping for "renewalWithholdEnable".
		Boolean mTempValue = getRenewalWithholdEnableObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return false;
	}

	public static Boolean getRenewalWithholdEnableObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("renewalWithholdEnable");
			// Boxed conversion, so the Obj variant can report a missing "renewalWithholdEnable" as
			// null.
			return (Boolean)JsonConverter.jsonObjectToObject(mTempValue, Boolean.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 短回执顶部文案 {@link String}
	*/
	public static String getShortTermMessage(JSONObject object)
	{
		String mTempValue = getShortTermMessageObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getShortTermMessageObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("shortTermMessage");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 是否真继续率 {@link Integer}
	*/
	public static Integer getTrueRenewal(JSONObject object)
	{
		Integer mTempValue = getTrueRenewalObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static Integer getTrueRenewalObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("trueRenewal");
			// "trueRenewal" is read with Integer.class, matching its Integer entry in the type
			// table; a missing key gives null.
			return (Integer)JsonConverter.jsonObjectToObject(mTempValue, Integer.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 微信代扣链接地址 {@link String}
	*/
	public static String getWechatWithholdUrl(JSONObject object)
	{
		String mTempValue = getWechatWithholdUrlObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getWechatWithholdUrlObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("wechatWithholdUrl");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 代扣銀行卡预留手机号 {@link String}
	*/
	public static String getWithholdBankAcctMobile(JSONObject object)
	{
		String mTempValue = getWithholdBankAcctMobileObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getWithholdBankAcctMobileObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("withholdBankAcctMobile");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 是否银行卡代扣或第三方支付 {@link String}
	*/
	public static String getWithholdBankOrThirdPay(JSONObject object)
	{
		String mTempValue = getWithholdBankOrThirdPayObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getWithholdBankOrThirdPayObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("withholdBankOrThirdPay");
			// "withholdBankOrThirdPay" is stored and read as a String, so no boolean conversion is
			// applied to it.
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 代扣提醒状态 {@link Integer}
	*/
	public static Integer getWithholdBankRemindStatus(JSONObject object)
	{
		Integer mTempValue = getWithholdBankRemindStatusObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static Integer getWithholdBankRemindStatusObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("withholdBankRemindStatus");
			// Integer status field; a missing key gives null, and the caller decides on any
			// default.
			return (Integer)JsonConverter.jsonObjectToObject(mTempValue, Integer.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 代扣链接 {@link String}
	*/
	public static String getWithholdBankUrl(JSONObject object)
	{
		String mTempValue = getWithholdBankUrlObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getWithholdBankUrlObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("withholdBankUrl");
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}
	/**
	* 读取成员To JSON
	*
	* @param object 需要读取的目标JSON
	* @return 代扣银行账户 {@link String}
	*/
	public static String getWithholdPayAccount(JSONObject object)
	{
		String mTempValue = getWithholdPayAccountObj(object);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	public static String getWithholdPayAccountObj(JSONObject object)
	{
		try
		{
			Object mTempValue = object == null ? null : object.get("withholdPayAccount");
			// Like every reader here, this catches every Exception, not only conversion errors,
			// and turns it into null.
			return (String)JsonConverter.jsonObjectToObject(mTempValue, String.class, null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 客户分组名称
	 *
	 * @param source RpcJsonProvider对象
	 * @return 客户分组名称 {@link String}
	 */
	public static String groupNameFrom(RpcJsonProvider source)
	{
		// Provider read of "groupName"; a null provider gives null.
		String mTempValue = source == null ? null : getGroupNameObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 被保人UUID
	 *
	 * @param source RpcJsonProvider对象
	 * @return 被保人UUID {@link String}
	 */
	public static String insuredClientUuidFrom(RpcJsonProvider source)
	{
		// Provider read of "insuredClientUuid"; the value is not stored in any cache.
		String mTempValue = source == null ? null : getInsuredClientUuidObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 车牌号
	 *
	 * @param source RpcJsonProvider对象
	 * @return 车牌号 {@link String}
	 */
	public static String licenseNoFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getLicenseNoObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 保单新链接
	 *
	 * @param source RpcJsonProvider对象
	 * @return 保单新链接 {@link String}
	 */
	public static String newPolicyUrlFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getNewPolicyUrlObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 开启自动续保地址
	 *
	 * @param source RpcJsonProvider对象
	 * @return 开启自动续保地址 {@link String}
	 */
	public static String openAutoRenewalUrlFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getOpenAutoRenewalUrlObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 保单金额
	 *
	 * @param source RpcJsonProvider对象
	 * @return 保单金额 {@link String}
	 */
	public static String orderAmountFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getOrderAmountObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 产品详细列表
	 *
	 * @param source RpcJsonProvider对象
	 * @return 产品详细列表 {@link List<String>}
	 */
	public static List<String> policyDetailListFrom(RpcJsonProvider source)
	{
		// Returns the converter's list for "policyDetailList", or null; the provider's JSON is
		// left unmodified.
		List<String> mTempValue = source == null ? null : getPolicyDetailListObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 产品名称
	 *
	 * @param source RpcJsonProvider对象
	 * @return 产品名称 {@link String}
	 */
	public static String policyNameFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getPolicyNameObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 险种类型
	 *
	 * @param source RpcJsonProvider对象
	 * @return 险种类型 {@link Integer}
	 */
	public static Integer policyTypeFrom(RpcJsonProvider source)
	{
		// Integer From variant: null stays null rather than becoming 0.
		Integer mTempValue = source == null ? null : getPolicyTypeObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 保单下载链接
	 *
	 * @param source RpcJsonProvider对象
	 * @return 保单下载链接 {@link String}
	 */
	public static String policyUrlFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getPolicyUrlObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 保单UUID
	 *
	 * @param source RpcJsonProvider对象
	 * @return 保单UUID {@link String}
	 */
	public static String policyUuidFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getPolicyUuidObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 产品图片
	 *
	 * @param source RpcJsonProvider对象
	 * @return 产品图片 {@link String}
	 */
	public static String productImageFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getProductImageObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 查看商品链接
	 *
	 * @param source RpcJsonProvider对象
	 * @return 查看商品链接 {@link String}
	 */
	public static String productRecommendUrlFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getProductRecommendUrlObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 产品免密续保标识
	 *
	 * @param source RpcJsonProvider对象
	 * @return 产品免密续保标识 {@link boolean}
	 */
	public static boolean productRenewalWithholdFlagFrom(RpcJsonProvider source)
	{
		// Boolean From variant: a null source, a missing key and an unreadable value all collapse
		// to false below.
		Boolean mTempValue = source == null ? null : getProductRenewalWithholdFlagObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return false;
	}

	/**
	 * 大促译文
	 *
	 * @param source RpcJsonProvider对象
	 * @return 大促译文 {@link String}
	 */
	public static String pushBonusMessageFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getPushBonusMessageObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 是否展示赚钱赚钱栏目标识
	 *
	 * @param source RpcJsonProvider对象
	 * @return 是否展示赚钱赚钱栏目标识 {@link boolean}
	 */
	public static boolean pushMoneyShowFrom(RpcJsonProvider source)
	{
		// Same collapse to false for "pushMoneyShow".
		Boolean mTempValue = source == null ? null : getPushMoneyShowObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return false;
	}

	/**
	 * 红色提示文字列表
	 *
	 * @param source RpcJsonProvider对象
	 * @return 红色提示文字列表 {@link List<String>}
	 */
	public static List<String> redColorTextListFrom(RpcJsonProvider source)
	{
		List<String> mTempValue = source == null ? null : getRedColorTextListObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 到期提醒
	 *
	 * @param source RpcJsonProvider对象
	 * @return 到期提醒 {@link String}
	 */
	public static String remindExpireFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getRemindExpireObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 复效提醒
	 *
	 * @param source RpcJsonProvider对象
	 * @return 复效提醒 {@link String}
	 */
	public static String remindReinstateMessageFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getRemindReinstateMessageObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 续保提醒
	 *
	 * @param source RpcJsonProvider对象
	 * @return 续保提醒 {@link String}
	 */
	public static String remindRenewalMessageFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getRemindRenewalMessageObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 大促续保译文
	 *
	 * @param source RpcJsonProvider对象
	 * @return 大促续保译文 {@link String}
	 */
	public static String renewalMessageFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getRenewalMessageObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 保单续费提醒状态
	 *
	 * @param source RpcJsonProvider对象
	 * @return 保单续费提醒状态 {@link Integer}
	 */
	public static Integer renewalRemindStatusFrom(RpcJsonProvider source)
	{
		Integer mTempValue = source == null ? null : getRenewalRemindStatusObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 到期方案推荐
	 *
	 * @param source RpcJsonProvider对象
	 * @return 到期方案推荐 {@link String}
	 */
	public static String renewalToastFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getRenewalToastObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 续费提醒链接
	 *
	 * @param source RpcJsonProvider对象
	 * @return 续费提醒链接 {@link String}
	 */
	public static String renewalUrlFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getRenewalUrlObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 产品续保是否可代扣
	 *
	 * @param source RpcJsonProvider对象
	 * @return 产品续保是否可代扣 {@link boolean}
	 */
	public static boolean renewalWithholdEnableFrom(RpcJsonProvider source)
	{
		// Same collapse to false for "renewalWithholdEnable".
		Boolean mTempValue = source == null ? null : getRenewalWithholdEnableObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return false;
	}

	/**
	* 设置成员To JSON
	*
	* @param value 配货方式 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setAllocationContent(String value, JSONObject object)
	{
		// A null target makes the call a no-op. Instance setters call checkAndCreate before
		// delegating, so only direct static callers reach this branch.
		if(object == null)
		{
			return;
		}

		try
		{
			// Null means unset: the key is removed instead of stored as a JSON null, so readers
			// afterwards find no key and return null.
			if(value == null)
			{
				object.remove("allocationContent");
			}
			else
			{

				// The String is stored as given, without conversion.
				object.put("allocationContent", value);

			}

		}
		catch(Exception e){
			// Exceptions from remove or put are printed and swallowed, and the writer returns
			// normally either way.
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 银行卡代扣链接地址 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setBankCardWithholdUrl(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("bankCardWithholdUrl");
			}
			else
			{

				object.put("bankCardWithholdUrl", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 黑色提示文字列表 {@link List<String>}
	* @param object 需要设置的目标JSON
	*/
	public static void setBlackColorTextList(List<String> value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("blackColorTextList");
			}
			else
			{

				// Copies each element into a new JSONArray, so later changes to the caller's list
				// do not reach the JSON. Elements are added as they are, nulls included: ["a",
				// null] becomes ["a",null].
				JSONArray array = value == null ? null : new JSONArray();
				if(value != null)
				{
					for (String item : value) 
					{
						array.add(item);
					}
				}
				// The new array replaces any previous value. An empty input list stores [] rather
				// than removing the key; only a null list removes it.
				object.put("blackColorTextList", array);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 到期方案推荐 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setExpireRecommendToast(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("expireRecommendToast");
			}
			else
			{

				object.put("expireRecommendToast", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 到期方案Url {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setExpireRecommendUrl(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("expireRecommendUrl");
			}
			else
			{

				object.put("expireRecommendUrl", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 客户分组名称 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setGroupName(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("groupName");
			}
			else
			{

				object.put("groupName", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 被保人UUID {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setInsuredClientUuid(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("insuredClientUuid");
			}
			else
			{

				object.put("insuredClientUuid", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 车牌号 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setLicenseNo(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("licenseNo");
			}
			else
			{

				object.put("licenseNo", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 保单新链接 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setNewPolicyUrl(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("newPolicyUrl");
			}
			else
			{

				object.put("newPolicyUrl", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 开启自动续保地址 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setOpenAutoRenewalUrl(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("openAutoRenewalUrl");
			}
			else
			{

				object.put("openAutoRenewalUrl", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 保单金额 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setOrderAmount(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("orderAmount");
			}
			else
			{

				object.put("orderAmount", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 产品详细列表 {@link List<String>}
	* @param object 需要设置的目标JSON
	*/
	public static void setPolicyDetailList(List<String> value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("policyDetailList");
			}
			else
			{

				// Same copy for "policyDetailList": an empty list yields [] under the key, which
				// differs from null, which removes the key.
				JSONArray array = value == null ? null : new JSONArray();
				if(value != null)
				{
					for (String item : value) 
					{
						array.add(item);
					}
				}
				object.put("policyDetailList", array);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 产品名称 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setPolicyName(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("policyName");
			}
			else
			{

				object.put("policyName", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 险种类型 {@link Integer}
	* @param object 需要设置的目标JSON
	*/
	public static void setPolicyType(Integer value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			// Null removes "policyType"; otherwise the boxed Integer is stored as is.
			if(value == null)
			{
				object.remove("policyType");
			}
			else
			{

				object.put("policyType", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 保单下载链接 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setPolicyUrl(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("policyUrl");
			}
			else
			{

				object.put("policyUrl", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 保单UUID {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setPolicyUuid(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("policyUuid");
			}
			else
			{

				object.put("policyUuid", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 产品图片 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setProductImage(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("productImage");
			}
			else
			{

				object.put("productImage", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 查看商品链接 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setProductRecommendUrl(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("productRecommendUrl");
			}
			else
			{

				object.put("productRecommendUrl", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 产品免密续保标识 {@link boolean}
	* @param object 需要设置的目标JSON
	*/
	public static void setProductRenewalWithholdFlag(boolean value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			// Boolean writers have no null branch: the primitive is always stored. So this method
			// cannot remove "productRenewalWithholdFlag", and after any call the key is present.
			object.put("productRenewalWithholdFlag", value);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 大促译文 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setPushBonusMessage(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("pushBonusMessage");
			}
			else
			{

				object.put("pushBonusMessage", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 是否展示赚钱赚钱栏目标识 {@link boolean}
	* @param object 需要设置的目标JSON
	*/
	public static void setPushMoneyShow(boolean value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			// Always stores true or false, so afterwards getPushMoneyShowObj returns a value
			// instead of null.
			object.put("pushMoneyShow", value);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 红色提示文字列表 {@link List<String>}
	* @param object 需要设置的目标JSON
	*/
	public static void setRedColorTextList(List<String> value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("redColorTextList");
			}
			else
			{

				// Same element-by-element copy for "redColorTextList".
				JSONArray array = value == null ? null : new JSONArray();
				if(value != null)
				{
					for (String item : value) 
					{
						array.add(item);
					}
				}
				object.put("redColorTextList", array);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 到期提醒 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setRemindExpire(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("remindExpire");
			}
			else
			{

				object.put("remindExpire", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 复效提醒 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setRemindReinstateMessage(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("remindReinstateMessage");
			}
			else
			{

				object.put("remindReinstateMessage", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 续保提醒 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setRemindRenewalMessage(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("remindRenewalMessage");
			}
			else
			{

				object.put("remindRenewalMessage", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 大促续保译文 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setRenewalMessage(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("renewalMessage");
			}
			else
			{

				object.put("renewalMessage", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 保单续费提醒状态 {@link Integer}
	* @param object 需要设置的目标JSON
	*/
	public static void setRenewalRemindStatus(Integer value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("renewalRemindStatus");
			}
			else
			{

				object.put("renewalRemindStatus", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 到期方案推荐 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setRenewalToast(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("renewalToast");
			}
			else
			{

				object.put("renewalToast", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 续费提醒链接 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setRenewalUrl(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("renewalUrl");
			}
			else
			{

				object.put("renewalUrl", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 产品续保是否可代扣 {@link boolean}
	* @param object 需要设置的目标JSON
	*/
	public static void setRenewalWithholdEnable(boolean value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			// Always writes "renewalWithholdEnable"; there is no path that removes it.
			object.put("renewalWithholdEnable", value);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 短回执顶部文案 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setShortTermMessage(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("shortTermMessage");
			}
			else
			{

				object.put("shortTermMessage", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 是否真继续率 {@link Integer}
	* @param object 需要设置的目标JSON
	*/
	public static void setTrueRenewal(Integer value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("trueRenewal");
			}
			else
			{

				// Null removes "trueRenewal"; otherwise the Integer is stored unchanged.
				object.put("trueRenewal", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 微信代扣链接地址 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setWechatWithholdUrl(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("wechatWithholdUrl");
			}
			else
			{

				object.put("wechatWithholdUrl", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 代扣銀行卡预留手机号 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setWithholdBankAcctMobile(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("withholdBankAcctMobile");
			}
			else
			{

				object.put("withholdBankAcctMobile", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 是否银行卡代扣或第三方支付 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setWithholdBankOrThirdPay(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("withholdBankOrThirdPay");
			}
			else
			{

				object.put("withholdBankOrThirdPay", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 代扣提醒状态 {@link Integer}
	* @param object 需要设置的目标JSON
	*/
	public static void setWithholdBankRemindStatus(Integer value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("withholdBankRemindStatus");
			}
			else
			{

				// Same remove-or-store rule for "withholdBankRemindStatus".
				object.put("withholdBankRemindStatus", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 代扣链接 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setWithholdBankUrl(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("withholdBankUrl");
			}
			else
			{

				object.put("withholdBankUrl", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	* 设置成员To JSON
	*
	* @param value 代扣银行账户 {@link String}
	* @param object 需要设置的目标JSON
	*/
	public static void setWithholdPayAccount(String value, JSONObject object)
	{
		if(object == null)
		{
			return;
		}

		try
		{
			if(value == null)
			{
				object.remove("withholdPayAccount");
			}
			else
			{

				// Same remove-on-null rule as the other nullable fields.
				object.put("withholdPayAccount", value);

			}

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 短回执顶部文案
	 *
	 * @param source RpcJsonProvider对象
	 * @return 短回执顶部文案 {@link String}
	 */
	public static String shortTermMessageFrom(RpcJsonProvider source)
	{
		// Provider read of "shortTermMessage"; any read failure arrives as null.
		String mTempValue = source == null ? null : getShortTermMessageObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 是否真继续率
	 *
	 * @param source RpcJsonProvider对象
	 * @return 是否真继续率 {@link Integer}
	 */
	public static Integer trueRenewalFrom(RpcJsonProvider source)
	{
		// Integer From variant for "trueRenewal"; null is passed through.
		Integer mTempValue = source == null ? null : getTrueRenewalObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 微信代扣链接地址
	 *
	 * @param source RpcJsonProvider对象
	 * @return 微信代扣链接地址 {@link String}
	 */
	public static String wechatWithholdUrlFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getWechatWithholdUrlObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 代扣銀行卡预留手机号
	 *
	 * @param source RpcJsonProvider对象
	 * @return 代扣銀行卡预留手机号 {@link String}
	 */
	public static String withholdBankAcctMobileFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getWithholdBankAcctMobileObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 是否银行卡代扣或第三方支付
	 *
	 * @param source RpcJsonProvider对象
	 * @return 是否银行卡代扣或第三方支付 {@link String}
	 */
	public static String withholdBankOrThirdPayFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getWithholdBankOrThirdPayObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 代扣提醒状态
	 *
	 * @param source RpcJsonProvider对象
	 * @return 代扣提醒状态 {@link Integer}
	 */
	public static Integer withholdBankRemindStatusFrom(RpcJsonProvider source)
	{
		// Integer From variant for "withholdBankRemindStatus"; null is passed through.
		Integer mTempValue = source == null ? null : getWithholdBankRemindStatusObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 代扣链接
	 *
	 * @param source RpcJsonProvider对象
	 * @return 代扣链接 {@link String}
	 */
	public static String withholdBankUrlFrom(RpcJsonProvider source)
	{
		String mTempValue = source == null ? null : getWithholdBankUrlObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 代扣银行账户
	 *
	 * @param source RpcJsonProvider对象
	 * @return 代扣银行账户 {@link String}
	 */
	public static String withholdPayAccountFrom(RpcJsonProvider source)
	{
		// Provider read of "withholdPayAccount", with the same null handling as the other From
		// readers.
		String mTempValue = source == null ? null : getWithholdPayAccountObj(source._getRpcJSONObject());
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 判断内容是否已经修改
	 */
	public boolean hasChanged()
	{
		// Returns the flag that setters, merge and _setField raise. convertFrom lowers it, so
		// instances built from JSON by the constructors or createFrom start as unchanged, and so
		// does a clone.
		return mChanged;
	}

	/**
	 * 把JSON中的全部成员合并到当前对象
	 */
	public boolean merge(JSONObject source, boolean ifHasConfusionField)
	{
		// A null source returns false before anything is altered, so mChanged and the cache stay
		// as they were.
		if(source == null)
		{
			return false;
		}

		// Raised before the copy, so it stays true even when a JSONException makes the method
		// return false.
		mChanged = true;
		try
		{
			// The whole cache is dropped, because any key in source may replace a value the cache
			// holds.
			_clearCache();
			if(ifHasConfusionField)
			{
				// With false, confusionToRawObject returns source itself; no names are translated.
				source = confusionToRawObject(source, false);
			}
			// An empty instance gets a new JSONObject, so merging into it amounts to copying
			// source's top-level entries.
			checkAndCreate();
			// Copies key by key: existing keys are overwritten, keys absent from source are kept,
			// and values are put by reference, so nested objects are shared with source. Example:
			// mObj {a:1,b:2} merged with {b:3,c:4} becomes {a:1,b:3,c:4}.
			for(String key : source.keySet())
			{
				// Keys are copied as they are, so a key that is not one of the 38 fields still
				// lands in mObj.
				mObj.put(key, source.get(key));
			}
			if(mObserver != null)
			{
				// The observer receives null rather than a field name, since several fields may
				// have changed at once.
				mObserver.onChanged(null);
			}
			// Success is reported only after every key has been copied and the observer notified.
			return true;
		}
		catch(JSONException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 构造函数
	 */
	public BXPolicyExpireRemind()
	{
	}

	/**
	 * 配货方式
	 * 读取操作
	 */
	public String getAllocationContent() {

		// An empty instance returns null without creating mObj, so reading has no side effects.
		if(mObj == null)
			return null;

		// Only non-null values are ever cached. A hit therefore returns at once, and a missing key
		// is looked up in mObj again on each call.
		String mTempValue = (String)_getFromCache(FIELD_ALLOCATIONCONTENT);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		// On a miss, the value is converted from mObj by the static reader.
		mTempValue = getAllocationContentObj(mObj);
		// Passing a null result removes the entry, which keeps the cache free of nulls.
		_setToCache(FIELD_ALLOCATIONCONTENT, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 银行卡代扣链接地址
	 * 读取操作
	 */
	public String getBankCardWithholdUrl() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_BANKCARDWITHHOLDURL);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getBankCardWithholdUrlObj(mObj);
		_setToCache(FIELD_BANKCARDWITHHOLDURL, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 黑色提示文字列表
	 * 读取操作
	 */
	public List<String> getBlackColorTextList() {

		if(mObj == null)
			return null;

		// After setBlackColorTextList, the cache holds the caller's own list while mObj received a
		// copy. This getter then returns that same list instance: changes made to it show here,
		// but not in mObj or in _getAsJsonObject output.
		List<String> mTempValue = (List<String>)_getFromCache(FIELD_BLACKCOLORTEXTLIST);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getBlackColorTextListObj(mObj);
		_setToCache(FIELD_BLACKCOLORTEXTLIST, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 到期方案推荐
	 * 读取操作
	 */
	public String getExpireRecommendToast() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_EXPIRERECOMMENDTOAST);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getExpireRecommendToastObj(mObj);
		_setToCache(FIELD_EXPIRERECOMMENDTOAST, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 到期方案Url
	 * 读取操作
	 */
	public String getExpireRecommendUrl() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_EXPIRERECOMMENDURL);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getExpireRecommendUrlObj(mObj);
		_setToCache(FIELD_EXPIRERECOMMENDURL, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 客户分组名称
	 * 读取操作
	 */
	public String getGroupName() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_GROUPNAME);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getGroupNameObj(mObj);
		_setToCache(FIELD_GROUPNAME, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 被保人UUID
	 * 读取操作
	 */
	public String getInsuredClientUuid() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_INSUREDCLIENTUUID);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getInsuredClientUuidObj(mObj);
		_setToCache(FIELD_INSUREDCLIENTUUID, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 车牌号
	 * 读取操作
	 */
	public String getLicenseNo() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_LICENSENO);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getLicenseNoObj(mObj);
		_setToCache(FIELD_LICENSENO, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 保单新链接
	 * 读取操作
	 */
	public String getNewPolicyUrl() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_NEWPOLICYURL);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getNewPolicyUrlObj(mObj);
		_setToCache(FIELD_NEWPOLICYURL, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 开启自动续保地址
	 * 读取操作
	 */
	public String getOpenAutoRenewalUrl() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_OPENAUTORENEWALURL);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getOpenAutoRenewalUrlObj(mObj);
		_setToCache(FIELD_OPENAUTORENEWALURL, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 保单金额
	 * 读取操作
	 */
	public String getOrderAmount() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_ORDERAMOUNT);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getOrderAmountObj(mObj);
		_setToCache(FIELD_ORDERAMOUNT, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 产品详细列表
	 * 读取操作
	 */
	public List<String> getPolicyDetailList() {

		if(mObj == null)
			return null;

		// Same cached-list behaviour as the other list getters: the list a setter stored is
		// returned until the cache is cleared.
		List<String> mTempValue = (List<String>)_getFromCache(FIELD_POLICYDETAILLIST);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getPolicyDetailListObj(mObj);
		_setToCache(FIELD_POLICYDETAILLIST, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 产品名称
	 * 读取操作
	 */
	public String getPolicyName() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_POLICYNAME);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getPolicyNameObj(mObj);
		_setToCache(FIELD_POLICYNAME, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 险种类型
	 * 读取操作
	 */
	public Integer getPolicyType() {

		if(mObj == null)
			return null;

		// A cached Integer is returned directly; a missing "policyType" gives null, never 0.
		Integer mTempValue = (Integer)_getFromCache(FIELD_POLICYTYPE);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getPolicyTypeObj(mObj);
		_setToCache(FIELD_POLICYTYPE, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 保单下载链接
	 * 读取操作
	 */
	public String getPolicyUrl() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_POLICYURL);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getPolicyUrlObj(mObj);
		_setToCache(FIELD_POLICYURL, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 保单UUID
	 * 读取操作
	 */
	public String getPolicyUuid() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_POLICYUUID);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getPolicyUuidObj(mObj);
		_setToCache(FIELD_POLICYUUID, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 产品图片
	 * 读取操作
	 */
	public String getProductImage() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_PRODUCTIMAGE);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getProductImageObj(mObj);
		_setToCache(FIELD_PRODUCTIMAGE, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 查看商品链接
	 * 读取操作
	 */
	public String getProductRecommendUrl() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_PRODUCTRECOMMENDURL);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getProductRecommendUrlObj(mObj);
		_setToCache(FIELD_PRODUCTRECOMMENDURL, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 产品免密续保标识
	 * 读取操作
	 */
	public boolean getProductRenewalWithholdFlag() {

		// An empty instance answers false, the same as for a missing key, without creating mObj.
		if(mObj == null)
			return false;

		Boolean mTempValue = (Boolean)_getFromCache(FIELD_PRODUCTRENEWALWITHHOLDFLAG);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		// Uses the Obj reader so that a missing key stays null and is not cached as false; the
		// next call reads mObj again.
		mTempValue = getProductRenewalWithholdFlagObj(mObj);
		_setToCache(FIELD_PRODUCTRENEWALWITHHOLDFLAG, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return false;
	}

	/**
	 * 大促译文
	 * 读取操作
	 */
	public String getPushBonusMessage() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_PUSHBONUSMESSAGE);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getPushBonusMessageObj(mObj);
		_setToCache(FIELD_PUSHBONUSMESSAGE, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 是否展示赚钱赚钱栏目标识
	 * 读取操作
	 */
	public boolean getPushMoneyShow() {

		if(mObj == null)
			return false;

		// A cache hit is unboxed and returned directly.
		Boolean mTempValue = (Boolean)_getFromCache(FIELD_PUSHMONEYSHOW);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getPushMoneyShowObj(mObj);
		_setToCache(FIELD_PUSHMONEYSHOW, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return false;
	}

	/**
	 * 红色提示文字列表
	 * 读取操作
	 */
	public List<String> getRedColorTextList() {

		if(mObj == null)
			return null;

		List<String> mTempValue = (List<String>)_getFromCache(FIELD_REDCOLORTEXTLIST);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getRedColorTextListObj(mObj);
		_setToCache(FIELD_REDCOLORTEXTLIST, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 到期提醒
	 * 读取操作
	 */
	public String getRemindExpire() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_REMINDEXPIRE);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getRemindExpireObj(mObj);
		_setToCache(FIELD_REMINDEXPIRE, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 复效提醒
	 * 读取操作
	 */
	public String getRemindReinstateMessage() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_REMINDREINSTATEMESSAGE);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getRemindReinstateMessageObj(mObj);
		_setToCache(FIELD_REMINDREINSTATEMESSAGE, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 续保提醒
	 * 读取操作
	 */
	public String getRemindRenewalMessage() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_REMINDRENEWALMESSAGE);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getRemindRenewalMessageObj(mObj);
		_setToCache(FIELD_REMINDRENEWALMESSAGE, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 大促续保译文
	 * 读取操作
	 */
	public String getRenewalMessage() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_RENEWALMESSAGE);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getRenewalMessageObj(mObj);
		_setToCache(FIELD_RENEWALMESSAGE, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 保单续费提醒状态
	 * 读取操作
	 */
	public Integer getRenewalRemindStatus() {

		if(mObj == null)
			return null;

		Integer mTempValue = (Integer)_getFromCache(FIELD_RENEWALREMINDSTATUS);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getRenewalRemindStatusObj(mObj);
		_setToCache(FIELD_RENEWALREMINDSTATUS, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 到期方案推荐
	 * 读取操作
	 */
	public String getRenewalToast() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_RENEWALTOAST);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getRenewalToastObj(mObj);
		_setToCache(FIELD_RENEWALTOAST, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 续费提醒链接
	 * 读取操作
	 */
	public String getRenewalUrl() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_RENEWALURL);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getRenewalUrlObj(mObj);
		_setToCache(FIELD_RENEWALURL, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 产品续保是否可代扣
	 * 读取操作
	 */
	public boolean getRenewalWithholdEnable() {

		if(mObj == null)
			return false;

		// Same order as the other boolean getters: cache, then the Obj reader, then false.
		Boolean mTempValue = (Boolean)_getFromCache(FIELD_RENEWALWITHHOLDENABLE);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getRenewalWithholdEnableObj(mObj);
		_setToCache(FIELD_RENEWALWITHHOLDENABLE, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return false;
	}

	/**
	 * 短回执顶部文案
	 * 读取操作
	 */
	public String getShortTermMessage() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_SHORTTERMMESSAGE);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getShortTermMessageObj(mObj);
		_setToCache(FIELD_SHORTTERMMESSAGE, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 是否真继续率
	 * 读取操作
	 */
	public Integer getTrueRenewal() {

		if(mObj == null)
			return null;

		// Returns the cached Integer if present; otherwise the converted value, which may be null.
		Integer mTempValue = (Integer)_getFromCache(FIELD_TRUERENEWAL);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getTrueRenewalObj(mObj);
		_setToCache(FIELD_TRUERENEWAL, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 微信代扣链接地址
	 * 读取操作
	 */
	public String getWechatWithholdUrl() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_WECHATWITHHOLDURL);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getWechatWithholdUrlObj(mObj);
		_setToCache(FIELD_WECHATWITHHOLDURL, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 代扣銀行卡预留手机号
	 * 读取操作
	 */
	public String getWithholdBankAcctMobile() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_WITHHOLDBANKACCTMOBILE);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getWithholdBankAcctMobileObj(mObj);
		_setToCache(FIELD_WITHHOLDBANKACCTMOBILE, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 是否银行卡代扣或第三方支付
	 * 读取操作
	 */
	public String getWithholdBankOrThirdPay() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_WITHHOLDBANKORTHIRDPAY);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getWithholdBankOrThirdPayObj(mObj);
		_setToCache(FIELD_WITHHOLDBANKORTHIRDPAY, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 代扣提醒状态
	 * 读取操作
	 */
	public Integer getWithholdBankRemindStatus() {

		if(mObj == null)
			return null;

		Integer mTempValue = (Integer)_getFromCache(FIELD_WITHHOLDBANKREMINDSTATUS);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getWithholdBankRemindStatusObj(mObj);
		_setToCache(FIELD_WITHHOLDBANKREMINDSTATUS, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 代扣链接
	 * 读取操作
	 */
	public String getWithholdBankUrl() {

		if(mObj == null)
			return null;

		String mTempValue = (String)_getFromCache(FIELD_WITHHOLDBANKURL);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getWithholdBankUrlObj(mObj);
		_setToCache(FIELD_WITHHOLDBANKURL, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 代扣银行账户
	 * 读取操作
	 */
	public String getWithholdPayAccount() {

		if(mObj == null)
			return null;

		// Same cache-then-mObj order as the other getters.
		String mTempValue = (String)_getFromCache(FIELD_WITHHOLDPAYACCOUNT);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		mTempValue = getWithholdPayAccountObj(mObj);
		_setToCache(FIELD_WITHHOLDPAYACCOUNT, mTempValue);
		if(mTempValue != null)
		{
			return mTempValue;
		}

		return null;
	}

	/**
	 * 配货方式
	 * 设置操作
	 *
	 * @param allocationContent 配货方式
	 */
	public void setAllocationContent (String allocationContent)
	{
		// Raised before writing, even if the new value equals the old one.
		mChanged = true;
		// Creates mObj when absent so the static writer has a target; otherwise its null check
		// would skip the write.
		checkAndCreate();
		// The cache is updated first. A null value removes the cached entry, matching the key
		// removal the writer performs next, so getter and JSON agree.
		_setToCache(FIELD_ALLOCATIONCONTENT, allocationContent);
		// Resolves to the static two-argument overload, which removes the key on null or stores
		// the String.
		setAllocationContent(allocationContent, mObj);
		if(mObserver != null)
		{
			// Notification comes after both cache and JSON hold the new value, with the field's
			// key as argument.
			mObserver.onChanged(FIELD_ALLOCATIONCONTENT);
		}
	}

	/**
	 * 银行卡代扣链接地址
	 * 设置操作
	 *
	 * @param bankCardWithholdUrl 银行卡代扣链接地址
	 */
	public void setBankCardWithholdUrl (String bankCardWithholdUrl)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BANKCARDWITHHOLDURL, bankCardWithholdUrl);
		setBankCardWithholdUrl(bankCardWithholdUrl, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_BANKCARDWITHHOLDURL);
		}
	}

	/**
	 * 黑色提示文字列表
	 * 设置操作
	 *
	 * @param blackColorTextList 黑色提示文字列表
	 */
	public void setBlackColorTextList (List<String> blackColorTextList)
	{
		mChanged = true;
		checkAndCreate();
		// The cache keeps the caller's list while mObj receives a JSONArray copy.
		// getBlackColorTextList therefore returns that same list until merge, convertFrom or
		// _setJSONObject clears the cache.
		_setToCache(FIELD_BLACKCOLORTEXTLIST, blackColorTextList);
		setBlackColorTextList(blackColorTextList, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_BLACKCOLORTEXTLIST);
		}
	}

	/**
	 * 到期方案推荐
	 * 设置操作
	 *
	 * @param expireRecommendToast 到期方案推荐
	 */
	public void setExpireRecommendToast (String expireRecommendToast)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_EXPIRERECOMMENDTOAST, expireRecommendToast);
		setExpireRecommendToast(expireRecommendToast, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_EXPIRERECOMMENDTOAST);
		}
	}

	/**
	 * 到期方案Url
	 * 设置操作
	 *
	 * @param expireRecommendUrl 到期方案Url
	 */
	public void setExpireRecommendUrl (String expireRecommendUrl)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_EXPIRERECOMMENDURL, expireRecommendUrl);
		setExpireRecommendUrl(expireRecommendUrl, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_EXPIRERECOMMENDURL);
		}
	}

	/**
	 * 客户分组名称
	 * 设置操作
	 *
	 * @param groupName 客户分组名称
	 */
	public void setGroupName (String groupName)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_GROUPNAME, groupName);
		setGroupName(groupName, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_GROUPNAME);
		}
	}

	/**
	 * 被保人UUID
	 * 设置操作
	 *
	 * @param insuredClientUuid 被保人UUID
	 */
	public void setInsuredClientUuid (String insuredClientUuid)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_INSUREDCLIENTUUID, insuredClientUuid);
		setInsuredClientUuid(insuredClientUuid, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_INSUREDCLIENTUUID);
		}
	}

	/**
	 * 车牌号
	 * 设置操作
	 *
	 * @param licenseNo 车牌号
	 */
	public void setLicenseNo (String licenseNo)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LICENSENO, licenseNo);
		setLicenseNo(licenseNo, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_LICENSENO);
		}
	}

	/**
	 * 保单新链接
	 * 设置操作
	 *
	 * @param newPolicyUrl 保单新链接
	 */
	public void setNewPolicyUrl (String newPolicyUrl)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NEWPOLICYURL, newPolicyUrl);
		setNewPolicyUrl(newPolicyUrl, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_NEWPOLICYURL);
		}
	}

	/**
	 * 开启自动续保地址
	 * 设置操作
	 *
	 * @param openAutoRenewalUrl 开启自动续保地址
	 */
	public void setOpenAutoRenewalUrl (String openAutoRenewalUrl)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_OPENAUTORENEWALURL, openAutoRenewalUrl);
		setOpenAutoRenewalUrl(openAutoRenewalUrl, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_OPENAUTORENEWALURL);
		}
	}

	/**
	 * 保单金额
	 * 设置操作
	 *
	 * @param orderAmount 保单金额
	 */
	public void setOrderAmount (String orderAmount)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ORDERAMOUNT, orderAmount);
		setOrderAmount(orderAmount, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_ORDERAMOUNT);
		}
	}

	/**
	 * 产品详细列表
	 * 设置操作
	 *
	 * @param policyDetailList 产品详细列表
	 */
	public void setPolicyDetailList (List<String> policyDetailList)
	{
		mChanged = true;
		checkAndCreate();
		// Same split for "policyDetailList": the cache holds the caller's list, mObj holds a
		// JSONArray copy.
		_setToCache(FIELD_POLICYDETAILLIST, policyDetailList);
		setPolicyDetailList(policyDetailList, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_POLICYDETAILLIST);
		}
	}

	/**
	 * 产品名称
	 * 设置操作
	 *
	 * @param policyName 产品名称
	 */
	public void setPolicyName (String policyName)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_POLICYNAME, policyName);
		setPolicyName(policyName, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_POLICYNAME);
		}
	}

	/**
	 * 险种类型
	 * 设置操作
	 *
	 * @param policyType 险种类型
	 */
	public void setPolicyType (Integer policyType)
	{
		mChanged = true;
		checkAndCreate();
		// A null Integer clears both the cache entry and the "policyType" key.
		_setToCache(FIELD_POLICYTYPE, policyType);
		setPolicyType(policyType, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_POLICYTYPE);
		}
	}

	/**
	 * 保单下载链接
	 * 设置操作
	 *
	 * @param policyUrl 保单下载链接
	 */
	public void setPolicyUrl (String policyUrl)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_POLICYURL, policyUrl);
		setPolicyUrl(policyUrl, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_POLICYURL);
		}
	}

	/**
	 * 保单UUID
	 * 设置操作
	 *
	 * @param policyUuid 保单UUID
	 */
	public void setPolicyUuid (String policyUuid)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_POLICYUUID, policyUuid);
		setPolicyUuid(policyUuid, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_POLICYUUID);
		}
	}

	/**
	 * 产品图片
	 * 设置操作
	 *
	 * @param productImage 产品图片
	 */
	public void setProductImage (String productImage)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRODUCTIMAGE, productImage);
		setProductImage(productImage, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_PRODUCTIMAGE);
		}
	}

	/**
	 * 查看商品链接
	 * 设置操作
	 *
	 * @param productRecommendUrl 查看商品链接
	 */
	public void setProductRecommendUrl (String productRecommendUrl)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRODUCTRECOMMENDURL, productRecommendUrl);
		setProductRecommendUrl(productRecommendUrl, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_PRODUCTRECOMMENDURL);
		}
	}

	/**
	 * 产品免密续保标识
	 * 设置操作
	 *
	 * @param productRenewalWithholdFlag 产品免密续保标识
	 */
	public void setProductRenewalWithholdFlag (boolean productRenewalWithholdFlag)
	{
		mChanged = true;
		checkAndCreate();
		// The primitive is autoboxed for the cache, so an entry always exists after this call, and
		// the writer always stores the key.
		_setToCache(FIELD_PRODUCTRENEWALWITHHOLDFLAG, productRenewalWithholdFlag);
		setProductRenewalWithholdFlag(productRenewalWithholdFlag, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_PRODUCTRENEWALWITHHOLDFLAG);
		}
	}

	/**
	 * 大促译文
	 * 设置操作
	 *
	 * @param pushBonusMessage 大促译文
	 */
	public void setPushBonusMessage (String pushBonusMessage)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PUSHBONUSMESSAGE, pushBonusMessage);
		setPushBonusMessage(pushBonusMessage, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_PUSHBONUSMESSAGE);
		}
	}

	/**
	 * 是否展示赚钱赚钱栏目标识
	 * 设置操作
	 *
	 * @param pushMoneyShow 是否展示赚钱赚钱栏目标识
	 */
	public void setPushMoneyShow (boolean pushMoneyShow)
	{
		mChanged = true;
		checkAndCreate();
		// Always leaves a cached Boolean and a stored key for "pushMoneyShow".
		_setToCache(FIELD_PUSHMONEYSHOW, pushMoneyShow);
		setPushMoneyShow(pushMoneyShow, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_PUSHMONEYSHOW);
		}
	}

	/**
	 * 红色提示文字列表
	 * 设置操作
	 *
	 * @param redColorTextList 红色提示文字列表
	 */
	public void setRedColorTextList (List<String> redColorTextList)
	{
		mChanged = true;
		checkAndCreate();
		// Same list split for "redColorTextList".
		_setToCache(FIELD_REDCOLORTEXTLIST, redColorTextList);
		setRedColorTextList(redColorTextList, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_REDCOLORTEXTLIST);
		}
	}

	/**
	 * 到期提醒
	 * 设置操作
	 *
	 * @param remindExpire 到期提醒
	 */
	public void setRemindExpire (String remindExpire)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_REMINDEXPIRE, remindExpire);
		setRemindExpire(remindExpire, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_REMINDEXPIRE);
		}
	}

	/**
	 * 复效提醒
	 * 设置操作
	 *
	 * @param remindReinstateMessage 复效提醒
	 */
	public void setRemindReinstateMessage (String remindReinstateMessage)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_REMINDREINSTATEMESSAGE, remindReinstateMessage);
		setRemindReinstateMessage(remindReinstateMessage, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_REMINDREINSTATEMESSAGE);
		}
	}

	/**
	 * 续保提醒
	 * 设置操作
	 *
	 * @param remindRenewalMessage 续保提醒
	 */
	public void setRemindRenewalMessage (String remindRenewalMessage)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_REMINDRENEWALMESSAGE, remindRenewalMessage);
		setRemindRenewalMessage(remindRenewalMessage, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_REMINDRENEWALMESSAGE);
		}
	}

	/**
	 * 大促续保译文
	 * 设置操作
	 *
	 * @param renewalMessage 大促续保译文
	 */
	public void setRenewalMessage (String renewalMessage)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RENEWALMESSAGE, renewalMessage);
		setRenewalMessage(renewalMessage, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_RENEWALMESSAGE);
		}
	}

	/**
	 * 保单续费提醒状态
	 * 设置操作
	 *
	 * @param renewalRemindStatus 保单续费提醒状态
	 */
	public void setRenewalRemindStatus (Integer renewalRemindStatus)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RENEWALREMINDSTATUS, renewalRemindStatus);
		setRenewalRemindStatus(renewalRemindStatus, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_RENEWALREMINDSTATUS);
		}
	}

	/**
	 * 到期方案推荐
	 * 设置操作
	 *
	 * @param renewalToast 到期方案推荐
	 */
	public void setRenewalToast (String renewalToast)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RENEWALTOAST, renewalToast);
		setRenewalToast(renewalToast, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_RENEWALTOAST);
		}
	}

	/**
	 * 续费提醒链接
	 * 设置操作
	 *
	 * @param renewalUrl 续费提醒链接
	 */
	public void setRenewalUrl (String renewalUrl)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RENEWALURL, renewalUrl);
		setRenewalUrl(renewalUrl, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_RENEWALURL);
		}
	}

	/**
	 * 产品续保是否可代扣
	 * 设置操作
	 *
	 * @param renewalWithholdEnable 产品续保是否可代扣
	 */
	public void setRenewalWithholdEnable (boolean renewalWithholdEnable)
	{
		mChanged = true;
		checkAndCreate();
		// Autoboxed like the other boolean setters; this method cannot unset the field.
		_setToCache(FIELD_RENEWALWITHHOLDENABLE, renewalWithholdEnable);
		setRenewalWithholdEnable(renewalWithholdEnable, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_RENEWALWITHHOLDENABLE);
		}
	}

	/**
	 * 短回执顶部文案
	 * 设置操作
	 *
	 * @param shortTermMessage 短回执顶部文案
	 */
	public void setShortTermMessage (String shortTermMessage)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHORTTERMMESSAGE, shortTermMessage);
		setShortTermMessage(shortTermMessage, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_SHORTTERMMESSAGE);
		}
	}

	/**
	 * 是否真继续率
	 * 设置操作
	 *
	 * @param trueRenewal 是否真继续率
	 */
	public void setTrueRenewal (Integer trueRenewal)
	{
		mChanged = true;
		checkAndCreate();
		// Null removes both the cached value and the key for "trueRenewal".
		_setToCache(FIELD_TRUERENEWAL, trueRenewal);
		setTrueRenewal(trueRenewal, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_TRUERENEWAL);
		}
	}

	/**
	 * 微信代扣链接地址
	 * 设置操作
	 *
	 * @param wechatWithholdUrl 微信代扣链接地址
	 */
	public void setWechatWithholdUrl (String wechatWithholdUrl)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_WECHATWITHHOLDURL, wechatWithholdUrl);
		setWechatWithholdUrl(wechatWithholdUrl, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_WECHATWITHHOLDURL);
		}
	}

	/**
	 * 代扣銀行卡预留手机号
	 * 设置操作
	 *
	 * @param withholdBankAcctMobile 代扣銀行卡预留手机号
	 */
	public void setWithholdBankAcctMobile (String withholdBankAcctMobile)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_WITHHOLDBANKACCTMOBILE, withholdBankAcctMobile);
		setWithholdBankAcctMobile(withholdBankAcctMobile, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_WITHHOLDBANKACCTMOBILE);
		}
	}

	/**
	 * 是否银行卡代扣或第三方支付
	 * 设置操作
	 *
	 * @param withholdBankOrThirdPay 是否银行卡代扣或第三方支付
	 */
	public void setWithholdBankOrThirdPay (String withholdBankOrThirdPay)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_WITHHOLDBANKORTHIRDPAY, withholdBankOrThirdPay);
		setWithholdBankOrThirdPay(withholdBankOrThirdPay, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_WITHHOLDBANKORTHIRDPAY);
		}
	}

	/**
	 * 代扣提醒状态
	 * 设置操作
	 *
	 * @param withholdBankRemindStatus 代扣提醒状态
	 */
	public void setWithholdBankRemindStatus (Integer withholdBankRemindStatus)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_WITHHOLDBANKREMINDSTATUS, withholdBankRemindStatus);
		setWithholdBankRemindStatus(withholdBankRemindStatus, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_WITHHOLDBANKREMINDSTATUS);
		}
	}

	/**
	 * 代扣链接
	 * 设置操作
	 *
	 * @param withholdBankUrl 代扣链接
	 */
	public void setWithholdBankUrl (String withholdBankUrl)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_WITHHOLDBANKURL, withholdBankUrl);
		setWithholdBankUrl(withholdBankUrl, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_WITHHOLDBANKURL);
		}
	}

	/**
	 * 代扣银行账户
	 * 设置操作
	 *
	 * @param withholdPayAccount 代扣银行账户
	 */
	public void setWithholdPayAccount (String withholdPayAccount)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_WITHHOLDPAYACCOUNT, withholdPayAccount);
		// Same steps as the other setters: flag, create, cache, JSON, notify.
		setWithholdPayAccount(withholdPayAccount, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_WITHHOLDPAYACCOUNT);
		}
	}

	/**
	 * Replaces any previous observer; only one is held, and clone() does not copy it.
	 */
	public void _setObjectObserver(ChangeObserver observer) {
		this.mObserver = observer;
	}

	/**
	 * Raised by setters, merge and _setField; cleared by convertFrom; read through hasChanged.
	 */
	protected boolean mChanged = false;
	/**
	 * Optional; every notifying method checks it for null first.
	 */
	protected ChangeObserver mObserver;
	/**
	 * The backing JSON, possibly null. Read paths check for null, and write paths create it
	 * through checkAndCreate.
	 */
	protected JSONObject mObj;
	/**
	 * Allocated on the first non-null _setToCache and keyed by field name; it lets repeated
	 * getters skip JsonConverter. It is cleared whenever mObj is replaced or merged into.
	 */
	private ConcurrentHashMap<String, Object>    mValueCache = null;

	@Override
	public JSONObject _getRpcJSONObject() {

		// Returns mObj itself, not a copy. Edits through it change this object but bypass the
		// cache: a getter that already cached the field keeps returning the old value until the
		// cache is cleared.
		return mObj;
	}

	public JSONObject _getRawJSONObject() {

		// The same object as _getRpcJSONObject, possibly null.
		return mObj;
	}

	/**
	 * A null argument is accepted and leaves the instance empty, so getters then return null or
	 * false.
	 */
	public BXPolicyExpireRemind _setJSONObject(JSONObject obj) {

		// This swaps the backing object and clears the value cache, without touching mChanged.
		_clearCache();
		// Stored as given, without cloning, so caller and instance share the object from here on.
		this.mObj = obj;
		return this;
	}

	/**
	 * Empties the map but keeps it allocated; a cache that was never used stays null.
	 */
	protected void _clearCache(){

		if(mValueCache != null)
		{
			mValueCache.clear();
		}
	}

	/**
	 * A null value on an unallocated cache returns early, so clearing an entry never allocates.
	 */
	protected void _setToCache(String key, Object value)
	{
		if (mValueCache == null)
		{
			if(value == null)
			{
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		// ConcurrentHashMap rejects null values, so null is handled as removal; e.g.
		// _setToCache("licenseNo", null) drops any cached licenseNo value.
		if(value!=null)
			mValueCache.put(key, value);
		else
			mValueCache.remove(key);
	}

	/**
	 * Returns null both when the cache was never allocated and when the key is absent; callers
	 * treat either as a miss.
	 */
	protected Object _getFromCache(String key)
	{
		if (mValueCache == null)
		{
			return null;
		}
		return mValueCache.get(key);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean ifDeepCopyNeeded) {

		// Never applies name mapping; only the copy flag is passed on.
		return (JSONObject)_getAsObject(false, ifDeepCopyNeeded);
	}

	@Override
	public JSONObject _getAsJsonObject() {

		// Shares mObj without copying it.
		return (JSONObject)_getAsJsonObject(false);
	}

	@Override
	public Object _getAsObject(boolean ifHasConfusionField, boolean ifDeepCopyNeeded) {

		// Side effect: if mObj is null, an empty JSONObject is created and stored in mObj, so the
		// instance is no longer empty afterwards. ifHasConfusionField has no effect in that
		// branch.
		Object mTempObj = mObj;
		if(mObj == null)
		{
			checkAndCreate();
			mTempObj = mObj;
			// With the copy flag, the caller receives a clone of the new empty object rather than
			// mObj itself.
			if(ifDeepCopyNeeded)
			{
				mTempObj = ((JSONObject)mObj).clone();
			}
		}
		else
		{
			// toConfusionObject returns its argument or a clone of it, so this branch ends the
			// same way as the next: mObj itself or its clone.
			if(ifHasConfusionField)
			{
				mTempObj = toConfusionObject((JSONObject)mObj,ifDeepCopyNeeded);
			}
			else if(ifDeepCopyNeeded)
			{
				// JSONObject.clone() gives the caller its own top-level object; without the flag
				// the returned object is mObj itself.
				mTempObj = ((JSONObject)mObj).clone();
			}
		}

		return mTempObj;
	}

	@Override
	public Object _getAsObject() {

		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean ifHasConfusionField) {

		return _getAsObject(ifHasConfusionField, false);
	}

	@Override
	public String toString() {

		// An empty instance prints as "{}" without creating mObj.
		if(mObj == null)
		{
			return "{}";
		}
		return mObj.toString();
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field)
	{
		// A null field returns null before the static tables are touched.
		if (field==null)
			return null;

		return _getGenricFieldTypeStatic(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {

		if (field==null)
			return null;

		// Field types come from the lazily built table; unknown names return null.
		checkAndInitial();

		return mFieldTypeMap.get(field);
	}

	@Override
	public Set<String> _getAllFields() {

		checkAndInitial();

		// The result is the key-set view of the shared static map, listing all 38 field names.
		// Removing from it would remove entries for every instance of the class.
		return mFieldToConfusionMap.keySet();
	}


	/**
	 * 对象复制，返回BXPolicyExpireRemind类型
	 * @return BXPolicyExpireRemind类型
	 */
	public BXPolicyExpireRemind cloneThis (){
		// The cast holds because clone() always constructs a BXPolicyExpireRemind.
		return (BXPolicyExpireRemind) this.clone();
	}

	/**
	 * 对象复制
	 */
	@Override
	public Object clone() {

		// Builds the copy with cloning on, so it gets its own JSONObject from JSONObject.clone().
		// When mObj is null, convertFrom returns false and the copy stays empty. The copy starts
		// with mChanged false, an empty cache and no observer.
		return new BXPolicyExpireRemind(mObj, false, true);
	}

	@Override
	public Object _getField(String field) {

		// Returns the raw stored value with no conversion and no cache; null for an empty instance
		// or a missing field.
		if(mObj == null)
		{
			return null;
		}

		// A raw read creates no cache entry, so the typed getters are unaffected by it.
		return mObj.get(field);
	}

	@Override
	public boolean _setField(String field, Object value) {
		// Raised before conversion, and mObj is created first, so even a failed conversion leaves
		// the object flagged as changed.
		mChanged = true;
		checkAndCreate();
		// Drops the cached value so the next typed getter reconverts from mObj. Unlike the typed
		// setters, a null value here is stored under the key as null instead of removing the key.
		_setToCache(field, null);

		try {
			// The value's runtime class is read to choose the conversion; null is stored as null.
			mObj.put(field, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		// Reached only after a successful put; a JSONException returns false without notifying.
		if(mObserver != null)
		{
			mObserver.onChanged(field);
		}
		return true;
	}

	public String _getRawName(String name)
	{
		checkAndInitial();
		// Null for any name not in the reverse table.
		String rawName = mConfusionToFieldMap.get(name);
		if(rawName != null)
		{
			return rawName;
		}

		return null;
	}

	public String _getConfusionName(String name)
	{
		checkAndInitial();
		// Returns the mapped name, which for the 38 known fields is identical to the input, or
		// null for anything else.
		String rawName = mFieldToConfusionMap.get(name);
		if(rawName != null)
		{
			return rawName;
		}

		return null;
	}

	@Override
	public String _getDefalutField() {

		// No default field is defined, so _getAsNumber and _getAsString both return null at their
		// first check.
		return null;
	}

	@Override
	public Number _getAsNumber()
	{
		String valueField = _getDefalutField();
		if(valueField == null)
		{
			return null;
		}
		try {
			return (Number) JsonConverter.jsonObjectToObject(_getField(valueField), Number.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String _getAsString()
	{
		String valueField = _getDefalutField();
		if(valueField == null)
		{
			return null;
		}
		try {
			return (String) JsonConverter.jsonObjectToObject(_getField(valueField), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	protected void checkAndCreate()
	{
		// Creates the backing object only when it is absent; existing content is never replaced
		// here.
		if(mObj == null)
		{
			mObj = new JSONObject();
		}
	}

	/**
	 * 存储类型
	 */
	static private HashMap<String, Class<?>> mFieldTypeMap;

	/**
	 * 存储范型类型
	 */
	static private HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * 存储别名
	 */
	static private HashMap<String, String> mFieldToConfusionMap;
	/**
	 * 存储别名
	 */
	static private HashMap<String, String> mConfusionToFieldMap;

	public String toJSONString() {

		// Same text as toString(), including "{}" for an empty instance.
		return toString();
	}

	public BXPolicyExpireRemind(JSONObject jsonObject, boolean ifHasConfusedField) {

		// Cloning is off, so the new instance holds the given JSONObject itself;
		// confusionToRawObject also returns it unchanged.
		this(jsonObject, ifHasConfusedField, false);
	}

	public BXPolicyExpireRemind(JSONObject jsonObject, boolean ifHasConfusedField, boolean ifCloneJSONNeeded) {

		this();
		// The result of convertFrom is discarded, so a null jsonObject yields an empty instance
		// instead of a failure.
		convertFrom(jsonObject, ifHasConfusedField, ifCloneJSONNeeded);
	}

	public BXPolicyExpireRemind(ConvertibleMessage convertibleMessage) {

		// Both flags are false. For a BXPolicyExpireRemind argument the new instance shares that
		// object's JSON. If the argument is empty, a new JSONObject is created inside it and both
		// instances then share that.
		this(convertibleMessage, false, false);
	}

	public BXPolicyExpireRemind(ConvertibleMessage convertibleMessage, boolean ifHasConfusedField) {

		this(convertibleMessage, ifHasConfusedField, false);
	}

	public BXPolicyExpireRemind(ConvertibleMessage convertibleMessage, boolean ifHasConfusedField, boolean ifCloneJSONNeeded) {

		this();
		// ifHasConfusedField has no effect on this path; only the clone flag reaches the source's
		// _getAsObject.
		convertFrom(convertibleMessage, ifHasConfusedField, ifCloneJSONNeeded);
	}

	@Override
	public boolean merge(ConvertibleMessage source){

		// Null returns false without touching this instance.
		if(source == null)
		{
			return false;
		}

		// Takes the source's JSON uncloned and merges it key by key, so top-level values are
		// shared with the source afterwards.
		return merge((JSONObject)source._getAsObject(false), false);
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage from)
	{
		// With a null argument the instance converts from itself. _getAsObject(true) returns mObj
		// (creating it if absent), and convertFrom stores that same object back, which clears the
		// cache and resets mChanged to false.
		return convertFrom((from == null ? this: from)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage to) {

		return convertTo(to,false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage to,boolean ifDeepCloneNeed) {

		// A null target returns false.
		if(to == null)
			return false;

		// mObj is passed uncloned unless ifDeepCloneNeed is true, so by default the target shares
		// this object's JSON. For a BXPolicyExpireRemind target, a null mObj makes its convertFrom
		// return false.
		return to.convertFrom(mObj, false, ifDeepCloneNeed);
	}

	@Override
	public boolean convertFrom(Object convertibleMessage) {

		// Defaults ifHasConfusedField to false.
		return convertFrom(convertibleMessage, false);
	}

	@Override
	public boolean convertFrom(Object convertibleMessage,boolean ifHasConfusedField) {

		// Defaults the clone flag to false, so the stored JSON is shared with the caller's object.
		return convertFrom(convertibleMessage, ifHasConfusedField, false);
	}

	@Override
	public boolean convertFrom(Object convertibleMessage, boolean ifHasConfusedField, boolean ifCloneJSONNeeded) {

		// Null returns false before mChanged is reset, so the prior state is kept.
		if(convertibleMessage == null)
			return false;

		// The reset comes before the type checks. Input that is then rejected, such as an Integer,
		// still clears the changed flag while mObj stays as it was.
		mChanged = false;

		// Tested first: a JSONObject is stored directly or, when requested, as a clone.
		if(convertibleMessage instanceof JSONObject)
		{
			_clearCache();
			JSONObject mTempObj = (JSONObject)convertibleMessage;
			if(ifHasConfusedField)
			{
				// confusionToRawObject only clones when asked; no keys are renamed.
				mTempObj = confusionToRawObject(mTempObj,ifCloneJSONNeeded);
			}
			else if(ifCloneJSONNeeded)
			{
				mTempObj = (JSONObject)mTempObj.clone();
			}
			// Replaces mObj wholesale: keys in the old object that are missing from the new one
			// are gone, unlike with merge.
			mObj = mTempObj;
			// Success means only that an object was stored; no field is validated or converted at
			// this point.
			return true;
		}

		if(convertibleMessage instanceof ConvertibleMessage)
		{
			_clearCache();
			// Asks the source for its JSON without name mapping, cloned only on request. For a
			// BXPolicyExpireRemind source with a null mObj and no cloning, that call creates an
			// empty object inside the source, and both instances then share it.
			mObj = (JSONObject)((JSONObject)((ConvertibleMessage)convertibleMessage)._getAsObject(false, ifCloneJSONNeeded));
			return true;
		}

		if(convertibleMessage instanceof String)
		{
			String jsonString = (String)convertibleMessage;
			// Only text that begins exactly with "{" is parsed. Leading whitespace, a JSON array or
			// an empty string falls through to the false return. Malformed JSON after "{" returns
			// false.
			if(jsonString.startsWith("{"))
			{
				// The cache is cleared before parsing. A parse failure therefore still leaves it
				// empty while mObj keeps its old value, and later getters reread mObj.
				_clearCache();
				JSONObject mTempObj;
				try {
					// parseObject builds a new object, so the optional clone below only adds a
					// second copy of it.
					mTempObj = JSONObject.parseObject((String)convertibleMessage);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				if(ifHasConfusedField)
				{
					mTempObj = confusionToRawObject(mTempObj,ifCloneJSONNeeded);
				}
				else if(ifCloneJSONNeeded)
				{
					mTempObj = (JSONObject)mTempObj.clone();
				}
				mObj = mTempObj;
				// Success after parsing, without checking that any of the 38 fields is present.
				return true;
			}
		}

		// Reached for any other input type and for strings not beginning with "{". In both cases
		// mObj and the cache are left untouched.
		return false;
	}

	/**
	 * Performs no key translation: returns the argument unchanged, or its clone when
	 * ifCloneJSONNeeded is true, and passes null through.
	 */
	public JSONObject confusionToRawObject(JSONObject mTempObj, boolean ifCloneJSONNeeded) 
	{

		if(mTempObj == null)
		{
			return mTempObj;
		}
		if(ifCloneJSONNeeded)
		{
			mTempObj = (JSONObject)mTempObj.clone();
		}
		return mTempObj;
	}

	/**
	 * Mirror of confusionToRawObject. The parameter named mObj hides the field, so only the
	 * argument is used.
	 */
	public JSONObject toConfusionObject(JSONObject mObj,boolean ifCloneJSONNeeded) 
	{
		if(mObj == null)
		{
			return mObj;
		}
		if(ifCloneJSONNeeded)
		{
			mObj = (JSONObject)mObj.clone();
		}
		return mObj;
	}

}
