package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.common.BXNameValue;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Message model for one insured policy that converts to and from RPC JSON. The static tables below
 * describe its fields by name and are shared by every instance.
 */
public class BXInsurePolicy implements ConvertibleMessage,RpcJsonProvider,Serializable, Cloneable {

	/**
	 * Maps each field name to its name on the wire. Every entry maps a name to itself, so wire
	 * names equal field names. mConfusionToFieldMap must stay its exact inverse.
	 */
	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,String> mConfusionToFieldMap;
	/**
	 * Holds the declared type of each field. List fields also need their element type in
	 * mGenricFieldTypeMap. All four maps stay null until checkAndInitial has run.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;

	// Builds the field name and field type lookup tables once.
	private static void checkAndInitial() {
		// Locking on the class object makes the null check and the fill one step. Concurrent first
		// callers build the tables only once, and none of them sees a half-filled set from another
		// caller inside this block.
		synchronized(BXInsurePolicy.class) {
			// mFieldTypeMap is the marker for all four maps, because all four are assigned
			// together inside this locked block.
			if (mFieldTypeMap == null) {
				mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
				mFieldTypeMap = new HashMap<String,Class<?>>();
				mFieldToConfusionMap = new HashMap<String,String>();
				mConfusionToFieldMap = new HashMap<String,String>();
			    // A new field needs a line here, in mConfusionToFieldMap and in mFieldTypeMap. If
			    // it is a List, it also needs one in mGenricFieldTypeMap. A name left out of a
			    // table cannot be found through that table.
			    mFieldToConfusionMap.put("applyInvoiceUrl", "applyInvoiceUrl");
			    mFieldToConfusionMap.put("applyPolicyUrl", "applyPolicyUrl");
			    mFieldToConfusionMap.put("applyPolicyUrlList", "applyPolicyUrlList");
			    mFieldToConfusionMap.put("appointmentUrl", "appointmentUrl");
			    mFieldToConfusionMap.put("blackColorText", "blackColorText");
			    mFieldToConfusionMap.put("claimsUrl", "claimsUrl");
			    mFieldToConfusionMap.put("companyLogo", "companyLogo");
			    mFieldToConfusionMap.put("companyName", "companyName");
			    mFieldToConfusionMap.put("confirmUrl", "confirmUrl");
			    mFieldToConfusionMap.put("continueInsureUrl", "continueInsureUrl");
			    mFieldToConfusionMap.put("createDatetime", "createDatetime");
			    mFieldToConfusionMap.put("customerTel", "customerTel");
			    mFieldToConfusionMap.put("detailJson", "detailJson");
			    mFieldToConfusionMap.put("detailUrl", "detailUrl");
			    mFieldToConfusionMap.put("expireRecommendToast", "expireRecommendToast");
			    mFieldToConfusionMap.put("expireRecommendUrl", "expireRecommendUrl");
			    mFieldToConfusionMap.put("failMsg", "failMsg");
			    mFieldToConfusionMap.put("firstLine", "firstLine");
			    mFieldToConfusionMap.put("holderId", "holderId");
			    mFieldToConfusionMap.put("holderMobile", "holderMobile");
			    mFieldToConfusionMap.put("holderName", "holderName");
			    mFieldToConfusionMap.put("identifyUrl", "identifyUrl");
			    mFieldToConfusionMap.put("incomeDetail", "incomeDetail");
			    mFieldToConfusionMap.put("incomeStr", "incomeStr");
			    mFieldToConfusionMap.put("infoList", "infoList");
			    mFieldToConfusionMap.put("instalmentMsg", "instalmentMsg");
			    mFieldToConfusionMap.put("insureRecommendToast", "insureRecommendToast");
			    mFieldToConfusionMap.put("insureRecommendUrl", "insureRecommendUrl");
			    mFieldToConfusionMap.put("insureUrl", "insureUrl");
			    mFieldToConfusionMap.put("insuredCount", "insuredCount");
			    mFieldToConfusionMap.put("insuredId", "insuredId");
			    mFieldToConfusionMap.put("insuredName", "insuredName");
			    mFieldToConfusionMap.put("isValid", "isValid");
			    mFieldToConfusionMap.put("isVerify", "isVerify");
			    mFieldToConfusionMap.put("lastLine", "lastLine");
			    mFieldToConfusionMap.put("nameTag", "nameTag");
			    mFieldToConfusionMap.put("orderSn", "orderSn");
			    mFieldToConfusionMap.put("orderStatus", "orderStatus");
			    mFieldToConfusionMap.put("payMoney", "payMoney");
			    mFieldToConfusionMap.put("payUrl", "payUrl");
			    mFieldToConfusionMap.put("policyBaoF", "policyBaoF");
			    mFieldToConfusionMap.put("policyButtonList", "policyButtonList");
			    mFieldToConfusionMap.put("policyInfoList", "policyInfoList");
			    mFieldToConfusionMap.put("policyPaperType", "policyPaperType");
			    mFieldToConfusionMap.put("policyPaperUrl", "policyPaperUrl");
			    mFieldToConfusionMap.put("policyStatus", "policyStatus");
			    mFieldToConfusionMap.put("policyTime", "policyTime");
			    mFieldToConfusionMap.put("policyType", "policyType");
			    mFieldToConfusionMap.put("preservationUrl", "preservationUrl");
			    mFieldToConfusionMap.put("proName", "proName");
			    mFieldToConfusionMap.put("productId", "productId");
			    mFieldToConfusionMap.put("productLogo", "productLogo");
			    mFieldToConfusionMap.put("propertyJson", "propertyJson");
			    mFieldToConfusionMap.put("pushMoney", "pushMoney");
			    mFieldToConfusionMap.put("pushMoney14", "pushMoney14");
			    mFieldToConfusionMap.put("reInsureUrl", "reInsureUrl");
			    mFieldToConfusionMap.put("redColorText", "redColorText");
			    mFieldToConfusionMap.put("reinstatementReminder", "reinstatementReminder");
			    mFieldToConfusionMap.put("renewalReminder", "renewalReminder");
			    mFieldToConfusionMap.put("renewedInsureInfo", "renewedInsureInfo");
			    mFieldToConfusionMap.put("renewedInsureToast", "renewedInsureToast");
			    mFieldToConfusionMap.put("renewedInsureUrl", "renewedInsureUrl");
			    mFieldToConfusionMap.put("returnVisit", "returnVisit");
			    mFieldToConfusionMap.put("sealStatus", "sealStatus");
			    mFieldToConfusionMap.put("secLineList", "secLineList");
			    mFieldToConfusionMap.put("selected", "selected");
			    mFieldToConfusionMap.put("shareInfo", "shareInfo");
			    mFieldToConfusionMap.put("showDeleteButton", "showDeleteButton");
			    mFieldToConfusionMap.put("statusCode", "statusCode");
			    mFieldToConfusionMap.put("tag", "tag");
			    mFieldToConfusionMap.put("updTime", "updTime");
			    mFieldToConfusionMap.put("uploadFile", "uploadFile");
			    mFieldToConfusionMap.put("userType", "userType");
			    mFieldToConfusionMap.put("uuid", "uuid");
			    mFieldToConfusionMap.put("validEndTime", "validEndTime");
			    mFieldToConfusionMap.put("validStartTime", "validStartTime");
			    mFieldToConfusionMap.put("viewAppointmentUrl", "viewAppointmentUrl");
			    // This is the reverse lookup, with the same 77 name pairs as the forward map
			    // above.
			    mConfusionToFieldMap.put("applyInvoiceUrl", "applyInvoiceUrl");
			    mConfusionToFieldMap.put("applyPolicyUrl", "applyPolicyUrl");
			    mConfusionToFieldMap.put("applyPolicyUrlList", "applyPolicyUrlList");
			    mConfusionToFieldMap.put("appointmentUrl", "appointmentUrl");
			    mConfusionToFieldMap.put("blackColorText", "blackColorText");
			    mConfusionToFieldMap.put("claimsUrl", "claimsUrl");
			    mConfusionToFieldMap.put("companyLogo", "companyLogo");
			    mConfusionToFieldMap.put("companyName", "companyName");
			    mConfusionToFieldMap.put("confirmUrl", "confirmUrl");
			    mConfusionToFieldMap.put("continueInsureUrl", "continueInsureUrl");
			    mConfusionToFieldMap.put("createDatetime", "createDatetime");
			    mConfusionToFieldMap.put("customerTel", "customerTel");
			    mConfusionToFieldMap.put("detailJson", "detailJson");
			    mConfusionToFieldMap.put("detailUrl", "detailUrl");
			    mConfusionToFieldMap.put("expireRecommendToast", "expireRecommendToast");
			    mConfusionToFieldMap.put("expireRecommendUrl", "expireRecommendUrl");
			    mConfusionToFieldMap.put("failMsg", "failMsg");
			    mConfusionToFieldMap.put("firstLine", "firstLine");
			    mConfusionToFieldMap.put("holderId", "holderId");
			    mConfusionToFieldMap.put("holderMobile", "holderMobile");
			    mConfusionToFieldMap.put("holderName", "holderName");
			    mConfusionToFieldMap.put("identifyUrl", "identifyUrl");
			    mConfusionToFieldMap.put("incomeDetail", "incomeDetail");
			    mConfusionToFieldMap.put("incomeStr", "incomeStr");
			    mConfusionToFieldMap.put("infoList", "infoList");
			    mConfusionToFieldMap.put("instalmentMsg", "instalmentMsg");
			    mConfusionToFieldMap.put("insureRecommendToast", "insureRecommendToast");
			    mConfusionToFieldMap.put("insureRecommendUrl", "insureRecommendUrl");
			    mConfusionToFieldMap.put("insureUrl", "insureUrl");
			    mConfusionToFieldMap.put("insuredCount", "insuredCount");
			    mConfusionToFieldMap.put("insuredId", "insuredId");
			    mConfusionToFieldMap.put("insuredName", "insuredName");
			    mConfusionToFieldMap.put("isValid", "isValid");
			    mConfusionToFieldMap.put("isVerify", "isVerify");
			    mConfusionToFieldMap.put("lastLine", "lastLine");
			    mConfusionToFieldMap.put("nameTag", "nameTag");
			    mConfusionToFieldMap.put("orderSn", "orderSn");
			    mConfusionToFieldMap.put("orderStatus", "orderStatus");
			    mConfusionToFieldMap.put("payMoney", "payMoney");
			    mConfusionToFieldMap.put("payUrl", "payUrl");
			    mConfusionToFieldMap.put("policyBaoF", "policyBaoF");
			    mConfusionToFieldMap.put("policyButtonList", "policyButtonList");
			    mConfusionToFieldMap.put("policyInfoList", "policyInfoList");
			    mConfusionToFieldMap.put("policyPaperType", "policyPaperType");
			    mConfusionToFieldMap.put("policyPaperUrl", "policyPaperUrl");
			    mConfusionToFieldMap.put("policyStatus", "policyStatus");
			    mConfusionToFieldMap.put("policyTime", "policyTime");
			    mConfusionToFieldMap.put("policyType", "policyType");
			    mConfusionToFieldMap.put("preservationUrl", "preservationUrl");
			    mConfusionToFieldMap.put("proName", "proName");
			    mConfusionToFieldMap.put("productId", "productId");
			    mConfusionToFieldMap.put("productLogo", "productLogo");
			    mConfusionToFieldMap.put("propertyJson", "propertyJson");
			    mConfusionToFieldMap.put("pushMoney", "pushMoney");
			    mConfusionToFieldMap.put("pushMoney14", "pushMoney14");
			    mConfusionToFieldMap.put("reInsureUrl", "reInsureUrl");
			    mConfusionToFieldMap.put("redColorText", "redColorText");
			    mConfusionToFieldMap.put("reinstatementReminder", "reinstatementReminder");
			    mConfusionToFieldMap.put("renewalReminder", "renewalReminder");
			    mConfusionToFieldMap.put("renewedInsureInfo", "renewedInsureInfo");
			    mConfusionToFieldMap.put("renewedInsureToast", "renewedInsureToast");
			    mConfusionToFieldMap.put("renewedInsureUrl", "renewedInsureUrl");
			    mConfusionToFieldMap.put("returnVisit", "returnVisit");
			    mConfusionToFieldMap.put("sealStatus", "sealStatus");
			    mConfusionToFieldMap.put("secLineList", "secLineList");
			    mConfusionToFieldMap.put("selected", "selected");
			    mConfusionToFieldMap.put("shareInfo", "shareInfo");
			    mConfusionToFieldMap.put("showDeleteButton", "showDeleteButton");
			    mConfusionToFieldMap.put("statusCode", "statusCode");
			    mConfusionToFieldMap.put("tag", "tag");
			    mConfusionToFieldMap.put("updTime", "updTime");
			    mConfusionToFieldMap.put("uploadFile", "uploadFile");
			    mConfusionToFieldMap.put("userType", "userType");
			    mConfusionToFieldMap.put("uuid", "uuid");
			    mConfusionToFieldMap.put("validEndTime", "validEndTime");
			    mConfusionToFieldMap.put("validStartTime", "validStartTime");
			    mConfusionToFieldMap.put("viewAppointmentUrl", "viewAppointmentUrl");

				// Most scalar fields are recorded as boxed types. isValid, isVerify, selected and
				// showDeleteButton are the exception, recorded as primitive boolean.class.
				// Changing one of these changes the type the table reports for that field.
				mFieldTypeMap.put("applyInvoiceUrl", String.class);
				mFieldTypeMap.put("applyPolicyUrl", String.class);
				mFieldTypeMap.put("applyPolicyUrlList", List.class);
				mFieldTypeMap.put("appointmentUrl", String.class);
				mFieldTypeMap.put("blackColorText", String.class);
				mFieldTypeMap.put("claimsUrl", String.class);
				mFieldTypeMap.put("companyLogo", String.class);
				mFieldTypeMap.put("companyName", String.class);
				mFieldTypeMap.put("confirmUrl", String.class);
				mFieldTypeMap.put("continueInsureUrl", String.class);
				mFieldTypeMap.put("createDatetime", Long.class);
				mFieldTypeMap.put("customerTel", String.class);
				mFieldTypeMap.put("detailJson", String.class);
				mFieldTypeMap.put("detailUrl", String.class);
				mFieldTypeMap.put("expireRecommendToast", String.class);
				mFieldTypeMap.put("expireRecommendUrl", String.class);
				mFieldTypeMap.put("failMsg", String.class);
				mFieldTypeMap.put("firstLine", String.class);
				mFieldTypeMap.put("holderId", String.class);
				mFieldTypeMap.put("holderMobile", String.class);
				mFieldTypeMap.put("holderName", String.class);
				mFieldTypeMap.put("identifyUrl", String.class);
				mFieldTypeMap.put("incomeDetail", List.class);
				mFieldTypeMap.put("incomeStr", String.class);
				mFieldTypeMap.put("infoList", List.class);
				mFieldTypeMap.put("instalmentMsg", String.class);
				mFieldTypeMap.put("insureRecommendToast", String.class);
				mFieldTypeMap.put("insureRecommendUrl", String.class);
				mFieldTypeMap.put("insureUrl", String.class);
				mFieldTypeMap.put("insuredCount", Integer.class);
				mFieldTypeMap.put("insuredId", String.class);
				mFieldTypeMap.put("insuredName", String.class);
				mFieldTypeMap.put("isValid", boolean.class);
				mFieldTypeMap.put("isVerify", boolean.class);
				mFieldTypeMap.put("lastLine", String.class);
				mFieldTypeMap.put("nameTag", String.class);
				mFieldTypeMap.put("orderSn", String.class);
				mFieldTypeMap.put("orderStatus", Integer.class);
				mFieldTypeMap.put("payMoney", Double.class);
				mFieldTypeMap.put("payUrl", String.class);
				mFieldTypeMap.put("policyBaoF", String.class);
				mFieldTypeMap.put("policyButtonList", List.class);
				mFieldTypeMap.put("policyInfoList", List.class);
				mFieldTypeMap.put("policyPaperType", Integer.class);
				mFieldTypeMap.put("policyPaperUrl", String.class);
				mFieldTypeMap.put("policyStatus", String.class);
				mFieldTypeMap.put("policyTime", String.class);
				mFieldTypeMap.put("policyType", String.class);
				mFieldTypeMap.put("preservationUrl", String.class);
				mFieldTypeMap.put("proName", String.class);
				mFieldTypeMap.put("productId", Long.class);
				mFieldTypeMap.put("productLogo", String.class);
				mFieldTypeMap.put("propertyJson", String.class);
				// pushMoney and pushMoney14 are typed String, while payMoney is Double.
				mFieldTypeMap.put("pushMoney", String.class);
				mFieldTypeMap.put("pushMoney14", String.class);
				mFieldTypeMap.put("reInsureUrl", String.class);
				mFieldTypeMap.put("redColorText", String.class);
				mFieldTypeMap.put("reinstatementReminder", String.class);
				mFieldTypeMap.put("renewalReminder", String.class);
				mFieldTypeMap.put("renewedInsureInfo", String.class);
				mFieldTypeMap.put("renewedInsureToast", String.class);
				mFieldTypeMap.put("renewedInsureUrl", String.class);
				mFieldTypeMap.put("returnVisit", String.class);
				mFieldTypeMap.put("sealStatus", Integer.class);
				mFieldTypeMap.put("secLineList", List.class);
				mFieldTypeMap.put("selected", boolean.class);
				mFieldTypeMap.put("shareInfo", BXShareInfo.class);
				mFieldTypeMap.put("showDeleteButton", boolean.class);
				mFieldTypeMap.put("statusCode", Integer.class);
				mFieldTypeMap.put("tag", String.class);
				mFieldTypeMap.put("updTime", Long.class);
				mFieldTypeMap.put("uploadFile", String.class);
				mFieldTypeMap.put("userType", Integer.class);
				mFieldTypeMap.put("uuid", String.class);
				mFieldTypeMap.put("validEndTime", Long.class);
				mFieldTypeMap.put("validStartTime", Long.class);
				mFieldTypeMap.put("viewAppointmentUrl", String.class);

				// These are the element types for the six List fields above. Each List entry in
				// mFieldTypeMap has exactly one entry here. A List field without an entry has no
				// element type recorded.
				mGenricFieldTypeMap.put("applyPolicyUrlList", new Class[]{BXJumpInfo.class});
				mGenricFieldTypeMap.put("incomeDetail", new Class[]{BXNameValue.class});
				mGenricFieldTypeMap.put("infoList", new Class[]{String.class});
				mGenricFieldTypeMap.put("policyButtonList", new Class[]{BXPolicyButton.class});
				mGenricFieldTypeMap.put("policyInfoList", new Class[]{String.class});
				mGenricFieldTypeMap.put("secLineList", new Class[]{String.class});
			}
		}
	}

	/**
	 * Reads detailJson from any provider's JSON object without building a BXInsurePolicy. A null
	 * provider gives null. Otherwise the result is whatever the lookup returns, including null.
	 */
	public static String detailJsonFrom(RpcJsonProvider provider){
		if(provider == null){
			return null;
		}
		String value = getDetailJsonObj(provider._getRpcJSONObject());
		if(value == null){
			return null ;
		}
		return value;
	}

	/**
	 * Works like detailJsonFrom, for customerTel.
	 */
	public static String customerTelFrom(RpcJsonProvider provider){
		if(provider == null){
			return null;
		}
		String value = getCustomerTelObj(provider._getRpcJSONObject());
		if(value == null){
			return null ;
		}
		return value;
	}

	/**
	 * Works like detailJsonFrom, for confirmUrl.
	 */
	public static String confirmUrlFrom(RpcJsonProvider provider){
		if(provider == null){
			return null;
		}
		String value = getConfirmUrlObj(provider._getRpcJSONObject());
		if(value == null){
			return null ;
		}
		return value;
	}

	/**
	 * Works like detailJsonFrom, for continueInsureUrl.
	 */
	public static String continueInsureUrlFrom(RpcJsonProvider provider){
		if(provider == null){
			return null;
		}
		String value = getContinueInsureUrlObj(provider._getRpcJSONObject());
		if(value == null){
			return null ;
		}
		return value;
	}

	/**
	 * Works like detailJsonFrom, for claimsUrl.
	 */
	public static String claimsUrlFrom(RpcJsonProvider provider){
		if(provider == null){
			return null;
		}
		String value = getClaimsUrlObj(provider._getRpcJSONObject());
		if(value == null){
			return null ;
		}
		return value;
	}

	/**
	 * Works like detailJsonFrom, for companyName.
	 */
	public static String companyNameFrom(RpcJsonProvider provider){
		if(provider == null){
			return null;
		}
		String value = getCompanyNameObj(provider._getRpcJSONObject());
		if(value == null){
			return null ;
		}
		return value;
	}

	/**
	 * Works like detailJsonFrom, for companyLogo.
	 */
	public static String companyLogoFrom(RpcJsonProvider provider){
		if(provider == null){
			return null;
		}
		String value = getCompanyLogoObj(provider._getRpcJSONObject());
		if(value == null){
			return null ;
		}
		return value;
	}

	/**
	 * Returns Long rather than long, so a null lookup comes back as null instead of failing on
	 * unboxing.
	 */
	public static Long createDatetimeFrom(RpcJsonProvider provider){
		if(provider == null){
			return null;
		}
		Long value = getCreateDatetimeObj(provider._getRpcJSONObject());
		if(value == null){
			return null ;
		}
		return value;
	}

	/**
	 * Sets partial to false.
	 */
	public static BXInsurePolicy createFrom(String mRpcJsonString, boolean onlyContainChangedField){
		return createFrom(mRpcJsonString, onlyContainChangedField,false);
	}

	public static BXInsurePolicy createFrom(String mRpcJsonString, boolean onlyContainChangedField,boolean partial){
		// The cast to Object sends the call to the general overload. Without it, the call would
		// resolve to this same method and recurse without end.
		return createFrom((Object) mRpcJsonString, onlyContainChangedField,partial);
	}

	/**
	 * Sets partial to false.
	 */
	public static BXInsurePolicy createFrom(JSONObject mRpcJsonObject, boolean onlyContainChangedField){
		return createFrom(mRpcJsonObject, onlyContainChangedField,false);
	}

	public static BXInsurePolicy createFrom(JSONObject mRpcJsonObject, boolean onlyContainChangedField,boolean partial){
		// The cast to Object is needed for the same reason as in the String form. Without it, this
		// method would call itself.
		return createFrom((Object) mRpcJsonObject, onlyContainChangedField,partial);
	}
	/**
	 * Sets partial to false.
	 */
	public static BXInsurePolicy createFrom(ConvertibleMessage res, boolean onlyContainChangeField){
		return createFrom(res, onlyContainChangeField,false);
	}
	public static BXInsurePolicy createFrom(ConvertibleMessage res, boolean onlyContainChangeField,boolean partial){
		// The cast to Object is needed here too, so the call reaches the general overload rather
		// than this one.
		return createFrom((Object) res, onlyContainChangeField,partial);
	}
	/**
	 * Sets onlyContainChangeField to false, and then partial to false through the two-argument
	 * form.
	 */
	public static BXInsurePolicy createFrom(ConvertibleMessage res){
		return createFrom(res, false);
	}
	/**
	 * Sets onlyContainChangedField to false, and then partial to false through the two-argument
	 * String form.
	 */
	public static BXInsurePolicy createFrom(String mRpcJsonString){
		return createFrom(mRpcJsonString, false);
	}
	/**
	 * Every createFrom overload ends here. It returns a fresh instance when convertFrom reports
	 * success and null otherwise, so callers must check for null. On failure the new object is
	 * discarded and never returned.
	 */
	public static BXInsurePolicy createFrom(Object src, boolean onlyContainChangedField,boolean partial){
		BXInsurePolicy obj = new BXInsurePolicy();
		if(obj.convertFrom(src, onlyContainChangedField,partial)){
			return obj;
		}else{
			return null;
		}
	}

}
