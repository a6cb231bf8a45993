/*
 * Holds one policy-order record as a fastjson JSONObject and gives typed get/set access to its
 * keys. Static helper pairs convert a single key of any JSONObject through JsonConverter. The
 * instance accessors wrap those helpers with a lazily built per-instance value cache, a changed
 * flag and an optional ChangeObserver. Records enter through the constructors, createFrom or
 * convertFrom, which swap in a new backing object and clear the cache. They leave through
 * _getAsObject, convertTo or toString. Field names, confusion names and declared field types sit
 * in static maps that checkAndInitial builds once under the class lock.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A policy order as listed on the invoice and policy pages.
 */
public class BXInsurePolicyOrder implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

	/**
	 * Each field has a FIELD_ constant and a matching _CONFUSION constant; the accessors use only
	 * the FIELD_ key, and both string values are identical for every field here.
	 */
	public static final String FIELD_UUID = "uuid";
	public static final String FIELD_UUID_CONFUSION = "uuid";

	public static final String FIELD_TIME = "time";
	public static final String FIELD_TIME_CONFUSION = "time";

	public static final String FIELD_PIC = "pic";
	public static final String FIELD_PIC_CONFUSION = "pic";

	public static final String FIELD_FIRSTLINE = "firstLine";
	public static final String FIELD_FIRSTLINE_CONFUSION = "firstLine";

	public static final String FIELD_SECONDLINE = "secondLine";
	public static final String FIELD_SECONDLINE_CONFUSION = "secondLine";

	public static final String FIELD_AMOUNT = "amount";
	public static final String FIELD_AMOUNT_CONFUSION = "amount";

	public static final String FIELD_REFUNDMONEY = "refundMoney";
	public static final String FIELD_REFUNDMONEY_CONFUSION = "refundMoney";

	public static final String FIELD_STATUS = "status";
	public static final String FIELD_STATUS_CONFUSION = "status";

	public static final String FIELD_STATUSCOLOR = "statusColor";
	public static final String FIELD_STATUSCOLOR_CONFUSION = "statusColor";

	public static final String FIELD_ISMEMBERCOUNT = "isMemberCount";
	public static final String FIELD_ISMEMBERCOUNT_CONFUSION = "isMemberCount";

	public static final String FIELD_PAYMODE = "payMode";
	public static final String FIELD_PAYMODE_CONFUSION = "payMode";

	public static final String FIELD_INSTALMENTINFOLIST = "instalmentInfoList";
	public static final String FIELD_INSTALMENTINFOLIST_CONFUSION = "instalmentInfoList";

	public static final String FIELD_PLATFORMPRINTLABEL = "platformPrintLabel";
	public static final String FIELD_PLATFORMPRINTLABEL_CONFUSION = "platformPrintLabel";

	public static final String FIELD_FORMALPOLICYLABEL = "formalPolicyLabel";
	public static final String FIELD_FORMALPOLICYLABEL_CONFUSION = "formalPolicyLabel";

	public static final String FIELD_APPLYINVOICEURL = "applyInvoiceUrl";
	public static final String FIELD_APPLYINVOICEURL_CONFUSION = "applyInvoiceUrl";

	public static final String FIELD_APPLYPOLICYURL = "applyPolicyUrl";
	public static final String FIELD_APPLYPOLICYURL_CONFUSION = "applyPolicyUrl";

	public static final String FIELD_INVOICEDETAILURL = "invoiceDetailUrl";
	public static final String FIELD_INVOICEDETAILURL_CONFUSION = "invoiceDetailUrl";

	public static final String FIELD_POLICYDETAILURL = "policyDetailUrl";
	public static final String FIELD_POLICYDETAILURL_CONFUSION = "policyDetailUrl";

	public static final String FIELD_SENDEMAILURL = "sendEmailUrl";
	public static final String FIELD_SENDEMAILURL_CONFUSION = "sendEmailUrl";

	public static final String FIELD_CHANGEBUTTONINFO = "changeButtonInfo";
	public static final String FIELD_CHANGEBUTTONINFO_CONFUSION = "changeButtonInfo";

	public static final String FIELD_CHANGEBUTTONURL = "changeButtonUrl";
	public static final String FIELD_CHANGEBUTTONURL_CONFUSION = "changeButtonUrl";

	public static final String FIELD_CHANGEHISTORYURL = "changeHistoryUrl";
	public static final String FIELD_CHANGEHISTORYURL_CONFUSION = "changeHistoryUrl";

	public static final String FIELD_BXSHAREINFO = "bxShareInfo";
	public static final String FIELD_BXSHAREINFO_CONFUSION = "bxShareInfo";

	/**
	 * Maps each field key to its confusion key; its key set is what _getAllFields reports.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	/**
	 * Reverse of mFieldToConfusionMap, filled in the same pass so the two maps always hold the
	 * same pairs.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Declared Java type per field key, as returned by _getFieldType; keys absent here yield null.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Element types for list-valued fields only; secondLine and instalmentInfoList are the sole
	 * entries, so every other key yields null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Backing JSON for the record; null until a conversion succeeds or a write path calls
	 * checkAndCreate. Constructors and convertFrom without cloning share the caller's object, so
	 * outside edits to it show through.
	 */
	protected JSONObject mObj;
	protected ChangeObserver mObserver;
	/**
	 * True after any setter, _setField or merge; only a successful convertFrom resets it to false.
	 */
	protected boolean mChanged;
	/**
	 * Per-instance cache of converted field values, created on the first non-null store; it never
	 * holds null values.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXInsurePolicyOrder() {
	}

	/**
	 * Uses the given JSONObject directly as the backing object, with no copy.
	 */
	public BXInsurePolicyOrder(JSONObject data, boolean confusion) {
		this(data, confusion, false);
	}

	/**
	 * When cloneWhileConvert is true, the backing object is a clone of data. If data is null,
	 * convertFrom returns false and mObj stays null.
	 */
	public BXInsurePolicyOrder(JSONObject data, boolean confusion, boolean cloneWhileConvert) {
		convertFrom(data, confusion, cloneWhileConvert);
	}

	/**
	 * Shares the other message's non-confusion object instead of copying it.
	 */
	public BXInsurePolicyOrder(ConvertibleMessage oi) {
		convertFrom(oi, false, false);
	}

	/**
	 * Returns null for a null field without taking the lock; otherwise it ensures the static maps
	 * exist and looks the field up. For example, "instalmentInfoList" gives an array holding
	 * BXInstalmentInfo.class, and "uuid" gives null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Double-checks inside the class lock, so every call synchronizes even after setup. The maps
	 * are assigned before they are filled, but the other readers also go through this lock, so
	 * none sees a half-filled map. mFieldTypeMap is the sentinel, so it must stay the map whose
	 * null state marks the maps as not yet built.
	 */
	private static void checkAndInitial() {
		synchronized (BXInsurePolicyOrder.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("uuid", "uuid");
			mConfusionToFieldMap.put("uuid", "uuid");
			mFieldTypeMap.put("uuid", String.class);
			mFieldToConfusionMap.put("time", "time");
			mConfusionToFieldMap.put("time", "time");
			mFieldTypeMap.put("time", String.class);
			mFieldToConfusionMap.put("pic", "pic");
			mConfusionToFieldMap.put("pic", "pic");
			mFieldTypeMap.put("pic", String.class);
			mFieldToConfusionMap.put("firstLine", "firstLine");
			mConfusionToFieldMap.put("firstLine", "firstLine");
			mFieldTypeMap.put("firstLine", String.class);
			mFieldToConfusionMap.put("secondLine", "secondLine");
			mConfusionToFieldMap.put("secondLine", "secondLine");
			// A list field needs both the raw List type and an element-type entry. Getters pass
			// the element types to JsonConverter, so dropping the generic entry would leave the
			// converter without them.
			mFieldTypeMap.put("secondLine", List.class);
			mGenricFieldTypeMap.put("secondLine", new Class<?>[] { String.class });
			mFieldToConfusionMap.put("amount", "amount");
			mConfusionToFieldMap.put("amount", "amount");
			mFieldTypeMap.put("amount", String.class);
			mFieldToConfusionMap.put("refundMoney", "refundMoney");
			mConfusionToFieldMap.put("refundMoney", "refundMoney");
			mFieldTypeMap.put("refundMoney", String.class);
			mFieldToConfusionMap.put("status", "status");
			mConfusionToFieldMap.put("status", "status");
			mFieldTypeMap.put("status", String.class);
			mFieldToConfusionMap.put("statusColor", "statusColor");
			mConfusionToFieldMap.put("statusColor", "statusColor");
			mFieldTypeMap.put("statusColor", String.class);
			mFieldToConfusionMap.put("isMemberCount", "isMemberCount");
			mConfusionToFieldMap.put("isMemberCount", "isMemberCount");
			mFieldTypeMap.put("isMemberCount", Boolean.class);
			mFieldToConfusionMap.put("payMode", "payMode");
			mConfusionToFieldMap.put("payMode", "payMode");
			mFieldTypeMap.put("payMode", Integer.class);
			mFieldToConfusionMap.put("instalmentInfoList", "instalmentInfoList");
			mConfusionToFieldMap.put("instalmentInfoList", "instalmentInfoList");
			mFieldTypeMap.put("instalmentInfoList", List.class);
			mGenricFieldTypeMap.put("instalmentInfoList", new Class<?>[] { BXInstalmentInfo.class });
			mFieldToConfusionMap.put("platformPrintLabel", "platformPrintLabel");
			mConfusionToFieldMap.put("platformPrintLabel", "platformPrintLabel");
			mFieldTypeMap.put("platformPrintLabel", String.class);
			mFieldToConfusionMap.put("formalPolicyLabel", "formalPolicyLabel");
			mConfusionToFieldMap.put("formalPolicyLabel", "formalPolicyLabel");
			mFieldTypeMap.put("formalPolicyLabel", String.class);
			mFieldToConfusionMap.put("applyInvoiceUrl", "applyInvoiceUrl");
			mConfusionToFieldMap.put("applyInvoiceUrl", "applyInvoiceUrl");
			mFieldTypeMap.put("applyInvoiceUrl", String.class);
			mFieldToConfusionMap.put("applyPolicyUrl", "applyPolicyUrl");
			mConfusionToFieldMap.put("applyPolicyUrl", "applyPolicyUrl");
			mFieldTypeMap.put("applyPolicyUrl", String.class);
			mFieldToConfusionMap.put("invoiceDetailUrl", "invoiceDetailUrl");
			mConfusionToFieldMap.put("invoiceDetailUrl", "invoiceDetailUrl");
			mFieldTypeMap.put("invoiceDetailUrl", String.class);
			mFieldToConfusionMap.put("policyDetailUrl", "policyDetailUrl");
			mConfusionToFieldMap.put("policyDetailUrl", "policyDetailUrl");
			mFieldTypeMap.put("policyDetailUrl", String.class);
			mFieldToConfusionMap.put("sendEmailUrl", "sendEmailUrl");
			mConfusionToFieldMap.put("sendEmailUrl", "sendEmailUrl");
			mFieldTypeMap.put("sendEmailUrl", String.class);
			mFieldToConfusionMap.put("changeButtonInfo", "changeButtonInfo");
			mConfusionToFieldMap.put("changeButtonInfo", "changeButtonInfo");
			mFieldTypeMap.put("changeButtonInfo", String.class);
			mFieldToConfusionMap.put("changeButtonUrl", "changeButtonUrl");
			mConfusionToFieldMap.put("changeButtonUrl", "changeButtonUrl");
			mFieldTypeMap.put("changeButtonUrl", String.class);
			mFieldToConfusionMap.put("changeHistoryUrl", "changeHistoryUrl");
			mConfusionToFieldMap.put("changeHistoryUrl", "changeHistoryUrl");
			mFieldTypeMap.put("changeHistoryUrl", String.class);
			mFieldToConfusionMap.put("bxShareInfo", "bxShareInfo");
			mConfusionToFieldMap.put("bxShareInfo", "bxShareInfo");
			mFieldTypeMap.put("bxShareInfo", BXShareInfo.class);
		}
	}

	/**
	 * Delegates to the Object overload with cloning off, so the returned instance shares obj.
	 */
	public static BXInsurePolicyOrder createFrom(JSONObject obj, boolean confusion) {
		return createFrom(obj, confusion, false);
	}

	/**
	 * Only a string whose first character is '{' is accepted. A string with leading whitespace, or
	 * a JSON array, yields null.
	 */
	public static BXInsurePolicyOrder createFrom(String msg) {
		return createFrom(msg, false, false);
	}

	/**
	 * Returns null rather than an empty instance when convertFrom rejects the input, for example
	 * for null, a number, or malformed JSON text.
	 */
	public static BXInsurePolicyOrder createFrom(Object obj, boolean confusion, boolean autoClone) {
		BXInsurePolicyOrder target = new BXInsurePolicyOrder();
		if (target.convertFrom(obj, confusion, autoClone)) {
			return target;
		}
		return null;
	}

	/**
	 * A null _data passes null to the converter, not to a field lookup. Any conversion exception
	 * is printed and becomes null, so null can mean absent, unconvertible or no object.
	 */
	public static String getUuidObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_UUID), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A null val removes the key rather than storing a JSON null, so afterwards the key is absent
	 * from serialized output.
	 */
	public static void setUuid(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_UUID);
			return;
		}
		// The value is converted by its runtime class before storing, so a String subclass or a
		// custom list type would be passed to the converter as that class.
		_data.put(FIELD_UUID, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getTimeObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_TIME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setTime(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_TIME);
			return;
		}
		_data.put(FIELD_TIME, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getPicObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_PIC), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setPic(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_PIC);
			return;
		}
		_data.put(FIELD_PIC, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getFirstLineObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_FIRSTLINE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setFirstLine(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_FIRSTLINE);
			return;
		}
		_data.put(FIELD_FIRSTLINE, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	/**
	 * The raw List class plus the element types from the static map drive the conversion; the
	 * unchecked cast is only as sound as those element types.
	 */
	public static List<String> getSecondLineObj(JSONObject _data) {
		try {
			return (List<String>) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_SECONDLINE), List.class, _getGenricFieldTypeStatic(FIELD_SECONDLINE), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same pattern as the scalar setters: a null _data is a no-op, and a null list deletes the
	 * key.
	 */
	public static void setSecondLine(List<String> val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_SECONDLINE);
			return;
		}
		_data.put(FIELD_SECONDLINE, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getAmountObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_AMOUNT), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setAmount(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_AMOUNT);
			return;
		}
		_data.put(FIELD_AMOUNT, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getRefundMoneyObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_REFUNDMONEY), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setRefundMoney(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_REFUNDMONEY);
			return;
		}
		_data.put(FIELD_REFUNDMONEY, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getStatusObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_STATUS), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setStatus(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_STATUS);
			return;
		}
		_data.put(FIELD_STATUS, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getStatusColorObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_STATUSCOLOR), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setStatusColor(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_STATUSCOLOR);
			return;
		}
		_data.put(FIELD_STATUSCOLOR, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	/**
	 * Returns a Boolean, not a primitive, so an absent key comes back as null rather than false.
	 * Callers that unbox must check for null first.
	 */
	public static Boolean getIsMemberCountObj(JSONObject _data) {
		try {
			return (Boolean) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_ISMEMBERCOUNT), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setIsMemberCount(Boolean val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_ISMEMBERCOUNT);
			return;
		}
		_data.put(FIELD_ISMEMBERCOUNT, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	/**
	 * Like the Boolean getter, an absent payMode yields null rather than 0.
	 */
	public static Integer getPayModeObj(JSONObject _data) {
		try {
			return (Integer) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_PAYMODE), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setPayMode(Integer val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_PAYMODE);
			return;
		}
		_data.put(FIELD_PAYMODE, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	/**
	 * Each element is converted toward BXInstalmentInfo through the element type registered in
	 * checkAndInitial.
	 */
	public static List<BXInstalmentInfo> getInstalmentInfoListObj(JSONObject _data) {
		try {
			return (List<BXInstalmentInfo>) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_INSTALMENTINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_INSTALMENTINFOLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setInstalmentInfoList(List<BXInstalmentInfo> val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_INSTALMENTINFOLIST);
			return;
		}
		_data.put(FIELD_INSTALMENTINFOLIST, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getPlatformPrintLabelObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_PLATFORMPRINTLABEL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setPlatformPrintLabel(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_PLATFORMPRINTLABEL);
			return;
		}
		_data.put(FIELD_PLATFORMPRINTLABEL, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getFormalPolicyLabelObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_FORMALPOLICYLABEL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setFormalPolicyLabel(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_FORMALPOLICYLABEL);
			return;
		}
		_data.put(FIELD_FORMALPOLICYLABEL, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getApplyInvoiceUrlObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_APPLYINVOICEURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setApplyInvoiceUrl(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_APPLYINVOICEURL);
			return;
		}
		_data.put(FIELD_APPLYINVOICEURL, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getApplyPolicyUrlObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_APPLYPOLICYURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setApplyPolicyUrl(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_APPLYPOLICYURL);
			return;
		}
		_data.put(FIELD_APPLYPOLICYURL, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getInvoiceDetailUrlObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_INVOICEDETAILURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setInvoiceDetailUrl(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_INVOICEDETAILURL);
			return;
		}
		_data.put(FIELD_INVOICEDETAILURL, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getPolicyDetailUrlObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_POLICYDETAILURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setPolicyDetailUrl(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_POLICYDETAILURL);
			return;
		}
		_data.put(FIELD_POLICYDETAILURL, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getSendEmailUrlObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_SENDEMAILURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setSendEmailUrl(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_SENDEMAILURL);
			return;
		}
		_data.put(FIELD_SENDEMAILURL, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getChangeButtonInfoObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_CHANGEBUTTONINFO), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setChangeButtonInfo(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_CHANGEBUTTONINFO);
			return;
		}
		_data.put(FIELD_CHANGEBUTTONINFO, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getChangeButtonUrlObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_CHANGEBUTTONURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setChangeButtonUrl(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_CHANGEBUTTONURL);
			return;
		}
		_data.put(FIELD_CHANGEBUTTONURL, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	public static String getChangeHistoryUrlObj(JSONObject _data) {
		try {
			return (String) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_CHANGEHISTORYURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setChangeHistoryUrl(String val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_CHANGEHISTORYURL);
			return;
		}
		_data.put(FIELD_CHANGEHISTORYURL, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	/**
	 * A nested object field: the stored JSON value is converted to a BXShareInfo by class, with no
	 * element types.
	 */
	public static BXShareInfo getBxShareInfoObj(JSONObject _data) {
		try {
			return (BXShareInfo) JsonConverter.jsonObjectToObject(_data == null ? null : _data.get(FIELD_BXSHAREINFO), BXShareInfo.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The share info is converted to its JSON form before storing, so later changes to val need
	 * not appear in _data.
	 */
	public static void setBxShareInfo(BXShareInfo val, JSONObject _data) {
		if (_data == null) {
			return;
		}
		if (val == null) {
			_data.remove(FIELD_BXSHAREINFO);
			return;
		}
		_data.put(FIELD_BXSHAREINFO, JsonConverter.objectToJSONObject(val, val.getClass(), false));
	}

	/**
	 * Read-through cache: a cached value is returned directly, otherwise the JSON value is
	 * converted and cached. Because null is never cached, an absent key is converted again on
	 * every call. An instance with no backing object returns null without creating one.
	 */
	public String getUuid() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_UUID);
		if (val == null) {
			val = getUuidObj(mObj);
			_setToCache(FIELD_UUID, val);
		}
		return val;
	}

	/**
	 * Marks the record changed and creates the backing object if needed. It updates cache and JSON
	 * together so a later getUuid sees val, then notifies the observer with the field key. A null
	 * val clears both the cache entry and the JSON key.
	 */
	public void setUuid(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_UUID, val);
		setUuid(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_UUID);
		}
	}

	public String getTime() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_TIME);
		if (val == null) {
			val = getTimeObj(mObj);
			_setToCache(FIELD_TIME, val);
		}
		return val;
	}

	public void setTime(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TIME, val);
		setTime(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TIME);
		}
	}

	public String getPic() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_PIC);
		if (val == null) {
			val = getPicObj(mObj);
			_setToCache(FIELD_PIC, val);
		}
		return val;
	}

	public void setPic(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PIC, val);
		setPic(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_PIC);
		}
	}

	public String getFirstLine() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_FIRSTLINE);
		if (val == null) {
			val = getFirstLineObj(mObj);
			_setToCache(FIELD_FIRSTLINE, val);
		}
		return val;
	}

	public void setFirstLine(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_FIRSTLINE, val);
		setFirstLine(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_FIRSTLINE);
		}
	}

	/**
	 * The cached list is the object returned to callers, so two calls return the same list
	 * instance until the cache entry is replaced or cleared.
	 */
	public List<String> getSecondLine() {
		if (mObj == null) {
			return null;
		}
		List<String> val = (List<String>) _getFromCache(FIELD_SECONDLINE);
		if (val == null) {
			val = getSecondLineObj(mObj);
			_setToCache(FIELD_SECONDLINE, val);
		}
		return val;
	}

	/**
	 * The cache keeps the caller's own list object, while the JSON side receives the converted
	 * form. Edits made to the list after this call change what getSecondLine returns.
	 */
	public void setSecondLine(List<String> val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SECONDLINE, val);
		setSecondLine(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_SECONDLINE);
		}
	}

	public String getAmount() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_AMOUNT);
		if (val == null) {
			val = getAmountObj(mObj);
			_setToCache(FIELD_AMOUNT, val);
		}
		return val;
	}

	public void setAmount(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_AMOUNT, val);
		setAmount(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_AMOUNT);
		}
	}

	public String getRefundMoney() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_REFUNDMONEY);
		if (val == null) {
			val = getRefundMoneyObj(mObj);
			_setToCache(FIELD_REFUNDMONEY, val);
		}
		return val;
	}

	public void setRefundMoney(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_REFUNDMONEY, val);
		setRefundMoney(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_REFUNDMONEY);
		}
	}

	public String getStatus() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_STATUS);
		if (val == null) {
			val = getStatusObj(mObj);
			_setToCache(FIELD_STATUS, val);
		}
		return val;
	}

	public void setStatus(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_STATUS, val);
		setStatus(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_STATUS);
		}
	}

	public String getStatusColor() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_STATUSCOLOR);
		if (val == null) {
			val = getStatusColorObj(mObj);
			_setToCache(FIELD_STATUSCOLOR, val);
		}
		return val;
	}

	public void setStatusColor(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_STATUSCOLOR, val);
		setStatusColor(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_STATUSCOLOR);
		}
	}

	/**
	 * A cached Boolean is reused; if the key is missing, null is returned each time and nothing is
	 * cached.
	 */
	public Boolean getIsMemberCount() {
		if (mObj == null) {
			return null;
		}
		Boolean val = (Boolean) _getFromCache(FIELD_ISMEMBERCOUNT);
		if (val == null) {
			val = getIsMemberCountObj(mObj);
			_setToCache(FIELD_ISMEMBERCOUNT, val);
		}
		return val;
	}

	public void setIsMemberCount(Boolean val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISMEMBERCOUNT, val);
		setIsMemberCount(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ISMEMBERCOUNT);
		}
	}

	public Integer getPayMode() {
		if (mObj == null) {
			return null;
		}
		Integer val = (Integer) _getFromCache(FIELD_PAYMODE);
		if (val == null) {
			val = getPayModeObj(mObj);
			_setToCache(FIELD_PAYMODE, val);
		}
		return val;
	}

	/**
	 * Notification happens after both stores, so an observer that reads getPayMode sees the new
	 * value.
	 */
	public void setPayMode(Integer val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PAYMODE, val);
		setPayMode(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_PAYMODE);
		}
	}

	/**
	 * The cast from the cache is unchecked because the cache stores plain Objects; only
	 * setInstalmentInfoList and this getter write under this key.
	 */
	@SuppressWarnings("unchecked")
	public List<BXInstalmentInfo> getInstalmentInfoList() {
		if (mObj == null) {
			return null;
		}
		List<BXInstalmentInfo> val = (List<BXInstalmentInfo>) _getFromCache(FIELD_INSTALMENTINFOLIST);
		if (val == null) {
			val = getInstalmentInfoListObj(mObj);
			_setToCache(FIELD_INSTALMENTINFOLIST, val);
		}
		return val;
	}

	/**
	 * As with secondLine, the cache entry is the caller's own list object.
	 */
	public void setInstalmentInfoList(List<BXInstalmentInfo> val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_INSTALMENTINFOLIST, val);
		setInstalmentInfoList(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_INSTALMENTINFOLIST);
		}
	}

	public String getPlatformPrintLabel() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_PLATFORMPRINTLABEL);
		if (val == null) {
			val = getPlatformPrintLabelObj(mObj);
			_setToCache(FIELD_PLATFORMPRINTLABEL, val);
		}
		return val;
	}

	public void setPlatformPrintLabel(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PLATFORMPRINTLABEL, val);
		setPlatformPrintLabel(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_PLATFORMPRINTLABEL);
		}
	}

	public String getFormalPolicyLabel() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_FORMALPOLICYLABEL);
		if (val == null) {
			val = getFormalPolicyLabelObj(mObj);
			_setToCache(FIELD_FORMALPOLICYLABEL, val);
		}
		return val;
	}

	public void setFormalPolicyLabel(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_FORMALPOLICYLABEL, val);
		setFormalPolicyLabel(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_FORMALPOLICYLABEL);
		}
	}

	public String getApplyInvoiceUrl() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_APPLYINVOICEURL);
		if (val == null) {
			val = getApplyInvoiceUrlObj(mObj);
			_setToCache(FIELD_APPLYINVOICEURL, val);
		}
		return val;
	}

	public void setApplyInvoiceUrl(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_APPLYINVOICEURL, val);
		setApplyInvoiceUrl(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_APPLYINVOICEURL);
		}
	}

	public String getApplyPolicyUrl() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_APPLYPOLICYURL);
		if (val == null) {
			val = getApplyPolicyUrlObj(mObj);
			_setToCache(FIELD_APPLYPOLICYURL, val);
		}
		return val;
	}

	public void setApplyPolicyUrl(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_APPLYPOLICYURL, val);
		setApplyPolicyUrl(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_APPLYPOLICYURL);
		}
	}

	public String getInvoiceDetailUrl() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_INVOICEDETAILURL);
		if (val == null) {
			val = getInvoiceDetailUrlObj(mObj);
			_setToCache(FIELD_INVOICEDETAILURL, val);
		}
		return val;
	}

	public void setInvoiceDetailUrl(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_INVOICEDETAILURL, val);
		setInvoiceDetailUrl(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_INVOICEDETAILURL);
		}
	}

	public String getPolicyDetailUrl() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_POLICYDETAILURL);
		if (val == null) {
			val = getPolicyDetailUrlObj(mObj);
			_setToCache(FIELD_POLICYDETAILURL, val);
		}
		return val;
	}

	public void setPolicyDetailUrl(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_POLICYDETAILURL, val);
		setPolicyDetailUrl(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_POLICYDETAILURL);
		}
	}

	public String getSendEmailUrl() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_SENDEMAILURL);
		if (val == null) {
			val = getSendEmailUrlObj(mObj);
			_setToCache(FIELD_SENDEMAILURL, val);
		}
		return val;
	}

	public void setSendEmailUrl(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SENDEMAILURL, val);
		setSendEmailUrl(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_SENDEMAILURL);
		}
	}

	public String getChangeButtonInfo() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_CHANGEBUTTONINFO);
		if (val == null) {
			val = getChangeButtonInfoObj(mObj);
			_setToCache(FIELD_CHANGEBUTTONINFO, val);
		}
		return val;
	}

	public void setChangeButtonInfo(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CHANGEBUTTONINFO, val);
		setChangeButtonInfo(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CHANGEBUTTONINFO);
		}
	}

	public String getChangeButtonUrl() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_CHANGEBUTTONURL);
		if (val == null) {
			val = getChangeButtonUrlObj(mObj);
			_setToCache(FIELD_CHANGEBUTTONURL, val);
		}
		return val;
	}

	public void setChangeButtonUrl(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CHANGEBUTTONURL, val);
		setChangeButtonUrl(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CHANGEBUTTONURL);
		}
	}

	public String getChangeHistoryUrl() {
		if (mObj == null) {
			return null;
		}
		String val = (String) _getFromCache(FIELD_CHANGEHISTORYURL);
		if (val == null) {
			val = getChangeHistoryUrlObj(mObj);
			_setToCache(FIELD_CHANGEHISTORYURL, val);
		}
		return val;
	}

	public void setChangeHistoryUrl(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CHANGEHISTORYURL, val);
		setChangeHistoryUrl(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CHANGEHISTORYURL);
		}
	}

	/**
	 * Converts the nested object once per cache lifetime; later calls return that same BXShareInfo
	 * object.
	 */
	public BXShareInfo getBxShareInfo() {
		if (mObj == null) {
			return null;
		}
		BXShareInfo val = (BXShareInfo) _getFromCache(FIELD_BXSHAREINFO);
		if (val == null) {
			val = getBxShareInfoObj(mObj);
			_setToCache(FIELD_BXSHAREINFO, val);
		}
		return val;
	}

	/**
	 * Caches val itself, so the object getBxShareInfo returns is the one passed here, not a fresh
	 * conversion.
	 */
	public void setBxShareInfo(BXShareInfo val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BXSHAREINFO, val);
		setBxShareInfo(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_BXSHAREINFO);
		}
	}

	/**
	 * Used by convertFrom and merge whenever the whole backing object may change, so no stale
	 * per-field value survives.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	/**
	 * A missing map and a missing key both read as null, which the getters treat as a cache miss.
	 */
	protected Object _getFromCache(String key) {
		return mValueCache == null ? null : mValueCache.get(key);
	}

	/**
	 * Storing null never allocates the map and removes any existing entry. The cache therefore
	 * holds only non-null values, and a null read always means convert from JSON.
	 */
	protected void _setToCache(String key, Object obj) {
		if (mValueCache == null) {
			if (obj == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (obj != null) {
			mValueCache.put(key, obj);
		} else {
			mValueCache.remove(key);
		}
	}

	/**
	 * Used only on write or export paths. Getters return null instead of calling it, so reading
	 * never materializes an empty object.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Returns the key set of the shared static map, which is the same set for every instance, not
	 * a per-instance copy.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		// Delegates with confusion false; both forms yield the same backing object here.
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject) _getAsObject(confusion, false);
	}

	/**
	 * This message is an object, so it has no number form and always returns null.
	 */
	@Override
	public Number _getAsNumber() {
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

	/**
	 * Every confusion name equals its field name, so both forms are the same object.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean autoClone) {
		checkAndCreate();
		// Without autoClone the live backing object is returned, so changes the caller makes to it
		// bypass the cache and the changed flag. Calling this on an empty instance creates and
		// keeps an empty JSONObject.
		return autoClone ? mObj.clone() : mObj;
	}

	@Override
	public String _getAsString() {
		// Like _getAsNumber, there is no string form, so this returns null; toString is the
		// serialization path.
		return null;
	}

	@Override
	public String _getDefalutField() {
		// No default field is defined, so this returns null.
		return null;
	}

	@Override
	public Object _getField(String field) {
		// Returns the raw stored JSON value with no type conversion, and it does not consult or
		// fill the cache.
		return mObj == null ? null : mObj.get(field);
	}

	/**
	 * Looks up the declared type for a key registered in checkAndInitial; unknown keys and a null
	 * field give null.
	 */
	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Returns the live backing object or null, with no creation and no clone, unlike _getAsObject.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Generic write by key name, not limited to the registered fields. The cache entry is dropped
	 * first so the next typed getter converts again from JSON. Unlike the typed setters, a null
	 * value is stored as an explicit JSON null rather than removing the key.
	 */
	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			// If conversion throws JSONException, false is returned and the observer is not told.
			// By then mChanged is true and the cache entry is already gone.
			mObj.put(field, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	/**
	 * Only one observer is held; setting a new one replaces the previous one, and passing null
	 * stops notifications.
	 */
	public void _setObjectObserver(ChangeObserver observer) {
		mObserver = observer;
	}

	@Override
	public Object clone() {
		// Builds a new instance over a clone of mObj. The copy starts with mChanged false, an
		// empty cache and no observer. If mObj is null, the conversion fails and the copy is
		// empty.
		return new BXInsurePolicyOrder(mObj, false, true);
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
	}

	/**
	 * The confusion flag is not consulted here. Input is read as a JSONObject directly, as another
	 * message's non-confusion object, or as JSON text starting with '{'. Any other input,
	 * including null, returns false and leaves the current state and flag untouched.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean useReplace) {
		JSONObject val;
		if (obj instanceof JSONObject) {
			val = (JSONObject) obj;
		} else if (obj instanceof ConvertibleMessage) {
			// The cast assumes the other message's object form is a JSONObject; a different type
			// would raise ClassCastException here.
			val = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false);
		} else if (obj instanceof String && ((String) obj).startsWith("{")) {
			try {
				// Parse failure is reported by returning false, again with no change to the
				// existing state.
				val = JSONObject.parseObject((String) obj);
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
		} else {
			return false;
		}
		// State is reset only after a value is obtained, so a rejected input never clears the
		// cache or the flag. With useReplace the new backing object is a clone, so later edits to
		// val do not reach this instance.
		mChanged = false;
		_clearCache();
		mObj = useReplace ? (JSONObject) val.clone() : val;
		return true;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage previous) {
		// With a null argument this re-converts the record's own object: mChanged resets and the
		// cache clears, while the same JSONObject stays in place. The target shares the source's
		// object, since useReplace is false.
		return convertFrom((previous == null ? this : previous)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target) {
		return convertTo(target, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage target, boolean useReplace) {
		// Hands over the backing object itself unless useReplace is set. A null target returns
		// false, and a null mObj makes a target of this class return false as well.
		return target != null && target.convertFrom(mObj, false, useReplace);
	}

	/**
	 * Reports writes since the last successful convertFrom, which includes writes through setters,
	 * _setField and merge.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Overlays the other message's top-level keys onto this record; keys present in both take the
	 * other's value. The whole cache is cleared because any field may have changed. The observer
	 * receives null instead of a key, meaning several fields may have changed. A null argument
	 * returns false and changes nothing.
	 */
	@Override
	public boolean merge(ConvertibleMessage obj) {
		if (obj == null) {
			return false;
		}
		mChanged = true;
		_clearCache();
		checkAndCreate();
		// putAll copies top level only, so nested values are shared between the two records.
		mObj.putAll((JSONObject) obj._getAsObject(false));
		if (mObserver != null) {
			mObserver.onChanged(null);
		}
		return true;
	}

	/**
	 * Delegates to toString, so an empty instance gives "{}" here too.
	 */
	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// Prints "{}" for an instance with no backing object without creating one; otherwise it is
		// the JSONObject's own serialization.
		return mObj == null ? "{}" : mObj.toString();
	}

}
