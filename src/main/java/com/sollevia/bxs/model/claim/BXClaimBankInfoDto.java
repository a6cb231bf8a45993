/*
 * Holds a claim's bank-card details in a fastjson JSONObject and gives typed access to fifteen of
 * its keys, such as bankName, bankId and isMainCard. The static getX and setX methods read or
 * write one key of any JSONObject passed in, and the xFrom methods do the same on the object
 * another RpcJsonProvider shares. Each instance keeps its data in mObj. Instance getters check
 * mValueCache before reading mObj through the static getters. Instance setters update the cache,
 * write mObj through the static setters and then notify the observer. The constructors, createFrom
 * and convertFrom replace mObj and clear the cache, while checkAndInitial builds the shared name
 * and type maps on first use.
 */
package com.sollevia.bxs.model.claim;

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

public class BXClaimBankInfoDto implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    /**
     * These are the key names used in mObj. Every static getter and setter reads or writes the key
     * held by one of these constants, so changing a value here changes the JSON key the class
     * reads and writes.
     */
    public static final String FIELD_BANKAREA = "bankArea";
    public static final String FIELD_BANKCARDIMG = "bankCardImg";
    public static final String FIELD_BANKCARDIMGSTATUS = "bankCardImgStatus";
    public static final String FIELD_BANKCARDNUM = "bankCardNum";
    public static final String FIELD_BANKCARDOWNERNAME = "bankCardOwnerName";
    public static final String FIELD_BANKCARDTYPE = "bankCardType";
    public static final String FIELD_BANKID = "bankId";
    public static final String FIELD_BANKLOGOURL = "bankLogoUrl";
    public static final String FIELD_BANKNAME = "bankName";
    public static final String FIELD_BENEFICIALLYCARDIMG = "beneficiallyCardImg";
    public static final String FIELD_BENEFICIALLYRTIIMG = "beneficiallyRTIImg";
    public static final String FIELD_BENEFICIARYMOBILE = "beneficiaryMobile";
    public static final String FIELD_BRANCHBANK = "branchBank";
    public static final String FIELD_ISMAINCARD = "isMainCard";
    public static final String FIELD_REASON = "reason";
    /**
     * Each _CONFUSION constant holds the same string as the plain constant above it, which matches
     * checkAndInitial, where both name maps send every name to itself.
     */
    public static final String FIELD_BANKAREA_CONFUSION = "bankArea";
    public static final String FIELD_BANKCARDIMG_CONFUSION = "bankCardImg";
    public static final String FIELD_BANKCARDIMGSTATUS_CONFUSION = "bankCardImgStatus";
    public static final String FIELD_BANKCARDNUM_CONFUSION = "bankCardNum";
    public static final String FIELD_BANKCARDOWNERNAME_CONFUSION = "bankCardOwnerName";
    public static final String FIELD_BANKCARDTYPE_CONFUSION = "bankCardType";
    public static final String FIELD_BANKID_CONFUSION = "bankId";
    public static final String FIELD_BANKLOGOURL_CONFUSION = "bankLogoUrl";
    public static final String FIELD_BANKNAME_CONFUSION = "bankName";
    public static final String FIELD_BENEFICIALLYCARDIMG_CONFUSION = "beneficiallyCardImg";
    public static final String FIELD_BENEFICIALLYRTIIMG_CONFUSION = "beneficiallyRTIImg";
    public static final String FIELD_BENEFICIARYMOBILE_CONFUSION = "beneficiaryMobile";
    public static final String FIELD_BRANCHBANK_CONFUSION = "branchBank";
    public static final String FIELD_ISMAINCARD_CONFUSION = "isMainCard";
    public static final String FIELD_REASON_CONFUSION = "reason";
    private static final boolean mHasConfusionField = false;
    /**
     * The name maps and the type map are shared by all instances and stay null until
     * checkAndInitial fills them, so every method that reads them calls checkAndInitial first.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    /**
     * Maps each field name to its value class: String for most keys, Integer for
     * bankCardImgStatus, bankCardType and isMainCard, and Long for bankId.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * checkAndInitial creates this map empty and puts no entries in it, so
     * _getGenricFieldTypeStatic returns null for every name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * Set true by the instance setters, _setField and merge. Reset to false by every convertFrom
     * call with a non-null argument. Read by hasChanged.
     */
    protected boolean mChanged;
    /**
     * Holds the backing JSON data. It is null until a write, a conversion or _getAsObject creates
     * or supplies it, and it is shared without copying whenever it is handed in or returned
     * without deep copy.
     */
    protected JSONObject mObj;
    /**
     * Receives the field name after each typed setter and each successful _setField, and null
     * after merge.
     */
    protected ChangeObserver mObserver;
    /**
     * Caches typed values by field name and is created on the first non-null put. Null values are
     * never stored, so a field that is absent from mObj is read from mObj again on every get.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj, the cache and the observer null. The first setter or _setField creates an empty
     * mObj through checkAndCreate.
     */
    public BXClaimBankInfoDto() {
    }

    /**
     * Passes needDeepcopy as false, so the new instance keeps the caller's JSONObject itself.
     */
    public BXClaimBankInfoDto(JSONObject jsonObject, boolean fromConfusionObj) {
        this(jsonObject, fromConfusionObj, false);
    }

    /**
     * The boolean from convertFrom is dropped. A null jsonObject therefore yields an instance
     * whose mObj stays null instead of an error. Without needDeepcopy the instance shares the
     * caller's JSONObject.
     */
    public BXClaimBankInfoDto(JSONObject jsonObject, boolean fromConfusionObj, boolean needDeepcopy) {
        this();
        convertFrom(jsonObject, fromConfusionObj, needDeepcopy);
    }

    /**
     * Both flags default to false, so how much is shared depends on what the source's
     * _getAsObject(false, false) returns.
     */
    public BXClaimBankInfoDto(ConvertibleMessage sourceObj) {
        this(sourceObj, false, false);
    }

    public BXClaimBankInfoDto(ConvertibleMessage sourceObj, boolean fromConfusionField) {
        this(sourceObj, fromConfusionField, false);
    }

    /**
     * Copies the source's data through the source's _getAsObject(false, needDeepcopy).
     * fromConfusionField has no effect on that path of convertFrom.
     */
    public BXClaimBankInfoDto(ConvertibleMessage sourceObj, boolean fromConfusionField, boolean needDeepcopy) {
        this();
        convertFrom(sourceObj, fromConfusionField, needDeepcopy);
    }

    /**
     * Backs _getGenricFieldType. A null name returns null without building the maps, and every
     * other name also returns null because the generic type map holds no entries.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) return null;
        BXClaimBankInfoDto.checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Reads bankArea from the JSONObject another provider shares through _getRpcJSONObject. A null
     * provider, a missing key or a failed conversion all give null. The other xFrom methods follow
     * the same steps for their own key and type.
     */
    public static String bankAreaFrom(RpcJsonProvider rpcObject) {
        String result = null;
        if (rpcObject == null) {
            result = null;
        } else result = getBankAreaObj(rpcObject._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    public static String bankCardImgFrom(RpcJsonProvider rpcObject) {
        String result = null;
        if (rpcObject == null) {
            result = null;
        } else result = getBankCardImgObj(rpcObject._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    public static Integer bankCardImgStatusFrom(RpcJsonProvider rpcObject) {
        Integer result = null;
        if (rpcObject == null) {
            result = null;
        } else result = getBankCardImgStatusObj(rpcObject._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    public static String bankCardNumFrom(RpcJsonProvider rpcObject) {
        String result = null;
        if (rpcObject == null) {
            result = null;
        } else result = getBankCardNumObj(rpcObject._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    public static String bankCardOwnerNameFrom(RpcJsonProvider rpcObject) {
        String result = null;
        if (rpcObject == null) {
            result = null;
        } else result = getBankCardOwnerNameObj(rpcObject._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    public static Integer bankCardTypeFrom(RpcJsonProvider rpcObject) {
        Integer result = null;
        if (rpcObject == null) {
            result = null;
        } else result = getBankCardTypeObj(rpcObject._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    /**
     * The cast to Long sits inside getBankIdObj's try block. A value the converter cannot turn
     * into a Long therefore ends as null with a printed stack trace, not as a thrown exception.
     */
    public static Long bankIdFrom(RpcJsonProvider rpcObject) {
        Long result = null;
        if (rpcObject == null) {
            result = null;
        } else result = getBankIdObj(rpcObject._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    public static String bankLogoUrlFrom(RpcJsonProvider rpcObject) {
        String result = null;
        if (rpcObject == null) {
            result = null;
        } else result = getBankLogoUrlObj(rpcObject._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    public static String bankNameFrom(RpcJsonProvider rpcObject) {
        String result = null;
        if (rpcObject == null) {
            result = null;
        } else result = getBankNameObj(rpcObject._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    public static String beneficiallyCardImgFrom(RpcJsonProvider rpcObject) {
        String result = null;
        if (rpcObject == null) {
            result = null;
        } else result = getBeneficiallyCardImgObj(rpcObject._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    public static String beneficiallyRTIImgFrom(RpcJsonProvider rpcObject) {
        String result = null;
        if (rpcObject == null) {
            result = null;
        } else result = getBeneficiallyRTIImgObj(rpcObject._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    public static String beneficiaryMobileFrom(RpcJsonProvider rpcObject) {
        String result = null;
        if (rpcObject == null) {
            result = null;
        } else result = getBeneficiaryMobileObj(rpcObject._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    public static String branchBankFrom(RpcJsonProvider rpcObject) {
        String result = null;
        if (rpcObject == null) {
            result = null;
        } else result = getBranchBankObj(rpcObject._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    /**
     * Builds the four shared maps once per class load. The lock on the class makes concurrent
     * first callers wait, and the check on mFieldTypeMap makes every later call return at once.
     */
    private static void checkAndInitial() {
        synchronized (BXClaimBankInfoDto.class) {
            // mFieldTypeMap is the guard, so any edit must keep it assigned inside this block.
            // Every map is assigned and filled before the lock is released.
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // Every name maps to itself in both directions. As a result, _getConfusionName and
            // _getRawName return their argument for the fifteen known names and null for any other
            // name.
            mFieldToConfusionMap.put("bankArea", "bankArea");
            mFieldToConfusionMap.put("bankCardImg", "bankCardImg");
            mFieldToConfusionMap.put("bankCardImgStatus", "bankCardImgStatus");
            mFieldToConfusionMap.put("bankCardNum", "bankCardNum");
            mFieldToConfusionMap.put("bankCardOwnerName", "bankCardOwnerName");
            mFieldToConfusionMap.put("bankCardType", "bankCardType");
            mFieldToConfusionMap.put("bankId", "bankId");
            mFieldToConfusionMap.put("bankLogoUrl", "bankLogoUrl");
            mFieldToConfusionMap.put("bankName", "bankName");
            mFieldToConfusionMap.put("beneficiallyCardImg", "beneficiallyCardImg");
            mFieldToConfusionMap.put("beneficiallyRTIImg", "beneficiallyRTIImg");
            mFieldToConfusionMap.put("beneficiaryMobile", "beneficiaryMobile");
            mFieldToConfusionMap.put("branchBank", "branchBank");
            mFieldToConfusionMap.put("isMainCard", "isMainCard");
            mFieldToConfusionMap.put("reason", "reason");
            mConfusionToFieldMap.put("bankArea", "bankArea");
            mConfusionToFieldMap.put("bankCardImg", "bankCardImg");
            mConfusionToFieldMap.put("bankCardImgStatus", "bankCardImgStatus");
            mConfusionToFieldMap.put("bankCardNum", "bankCardNum");
            mConfusionToFieldMap.put("bankCardOwnerName", "bankCardOwnerName");
            mConfusionToFieldMap.put("bankCardType", "bankCardType");
            mConfusionToFieldMap.put("bankId", "bankId");
            mConfusionToFieldMap.put("bankLogoUrl", "bankLogoUrl");
            mConfusionToFieldMap.put("bankName", "bankName");
            mConfusionToFieldMap.put("beneficiallyCardImg", "beneficiallyCardImg");
            mConfusionToFieldMap.put("beneficiallyRTIImg", "beneficiallyRTIImg");
            mConfusionToFieldMap.put("beneficiaryMobile", "beneficiaryMobile");
            mConfusionToFieldMap.put("branchBank", "branchBank");
            mConfusionToFieldMap.put("isMainCard", "isMainCard");
            mConfusionToFieldMap.put("reason", "reason");
            // The class stored here is what _getFieldType reports. It should match the cast in the
            // matching getXObj method, for example Long for bankId in getBankIdObj.
            mFieldTypeMap.put("bankArea", String.class);
            mFieldTypeMap.put("bankCardImg", String.class);
            mFieldTypeMap.put("bankCardImgStatus", Integer.class);
            mFieldTypeMap.put("bankCardNum", String.class);
            mFieldTypeMap.put("bankCardOwnerName", String.class);
            mFieldTypeMap.put("bankCardType", Integer.class);
            mFieldTypeMap.put("bankId", Long.class);
            mFieldTypeMap.put("bankLogoUrl", String.class);
            mFieldTypeMap.put("bankName", String.class);
            mFieldTypeMap.put("beneficiallyCardImg", String.class);
            mFieldTypeMap.put("beneficiallyRTIImg", String.class);
            mFieldTypeMap.put("beneficiaryMobile", String.class);
            mFieldTypeMap.put("branchBank", String.class);
            mFieldTypeMap.put("isMainCard", Integer.class);
            mFieldTypeMap.put("reason", String.class);
        }
    }

    /**
     * All createFrom overloads lead to createFrom(Object, boolean, boolean), with false filled in
     * for any flag the caller leaves out.
     */
    public static BXClaimBankInfoDto createFrom(JSONObject object, boolean fromConfusionObj) {
        return BXClaimBankInfoDto.createFrom(object, fromConfusionObj, false);
    }

    public static BXClaimBankInfoDto createFrom(JSONObject object, boolean fromConfusionObj, boolean needDeepcopy) {
        return (BXClaimBankInfoDto) BXClaimBankInfoDto.createFrom((Object) object, fromConfusionObj, needDeepcopy);
    }

    public static BXClaimBankInfoDto createFrom(ConvertibleMessage object) {
        return BXClaimBankInfoDto.createFrom(object, false, false);
    }

    public static BXClaimBankInfoDto createFrom(ConvertibleMessage object, boolean fromConfusionField) {
        return BXClaimBankInfoDto.createFrom(object, fromConfusionField, false);
    }

    public static BXClaimBankInfoDto createFrom(ConvertibleMessage object, boolean fromConfusionField, boolean needDeepcopy) {
        return (BXClaimBankInfoDto) BXClaimBankInfoDto.createFrom((Object) object, fromConfusionField, needDeepcopy);
    }

    /**
     * Returns null instead of a half-built instance whenever convertFrom rejects the input. This
     * covers a null argument, a String that does not start with "{", malformed JSON after "{", and
     * an object of any other type.
     */
    public static BXClaimBankInfoDto createFrom(Object object, boolean fromConfusionField, boolean needDeepcopy) {
        BXClaimBankInfoDto newObj = new BXClaimBankInfoDto();
        boolean res = newObj.convertFrom(object, fromConfusionField, needDeepcopy);
        if (res) return newObj;
        else return null;
    }

    /**
     * For example, createFrom("{\"bankName\":\"X\"}") gives an instance whose mObj holds bankName.
     * createFrom(" {}"), with a leading space, gives null because the check is startsWith("{").
     */
    public static BXClaimBankInfoDto createFrom(String jsonStr) {
        return BXClaimBankInfoDto.createFrom(jsonStr, false, false);
    }

    public static BXClaimBankInfoDto createFrom(String jsonStr, boolean fromConfusionField) {
        return BXClaimBankInfoDto.createFrom(jsonStr, fromConfusionField, false);
    }

    public static BXClaimBankInfoDto createFrom(String jsonStr, boolean fromConfusionField, boolean needDeepcopy) {
        return (BXClaimBankInfoDto) BXClaimBankInfoDto.createFrom((Object) jsonStr, fromConfusionField, needDeepcopy);
    }

    /**
     * Gives the same result as getBankAreaObj, which is null when the key is missing or the
     * conversion fails. The other getX(JSONObject) methods work the same way.
     */
    public static String getBankArea(JSONObject parent) {
        String bankAreaObj = getBankAreaObj(parent);
        if (bankAreaObj != null) return bankAreaObj;

        return null;
    }

    /**
     * A null parent passes null to the converter instead of calling get, so no
     * NullPointerException arises here. Any exception the conversion throws, including a failed
     * cast, is printed and turns into null.
     */
    public static String getBankAreaObj(JSONObject parent) {
        String jsonObject = null;
        try {
            jsonObject = (String) JsonConverter.jsonObjectToObject(parent == null ? null : parent.get(FIELD_BANKAREA), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    public static String getBankCardImg(JSONObject parent) {
        String bankCardImgObj = getBankCardImgObj(parent);
        if (bankCardImgObj != null) return bankCardImgObj;

        return null;
    }

    public static String getBankCardImgObj(JSONObject parent) {
        String jsonObject = null;
        try {
            jsonObject = (String) JsonConverter.jsonObjectToObject(parent == null ? null : parent.get(FIELD_BANKCARDIMG), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    public static Integer getBankCardImgStatus(JSONObject parent) {
        Integer bankCardImgStatusObj = getBankCardImgStatusObj(parent);
        if (bankCardImgStatusObj != null) return bankCardImgStatusObj;

        return null;
    }

    /**
     * The cast to Integer is inside the try. A stored value the converter does not turn into an
     * Integer therefore ends as null with a printed stack trace rather than a thrown exception.
     */
    public static Integer getBankCardImgStatusObj(JSONObject parent) {
        Integer jsonObject = null;
        try {
            jsonObject = (Integer) JsonConverter.jsonObjectToObject(parent == null ? null : parent.get(FIELD_BANKCARDIMGSTATUS), Integer.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    public static String getBankCardNum(JSONObject parent) {
        String bankCardNumObj = getBankCardNumObj(parent);
        if (bankCardNumObj != null) return bankCardNumObj;

        return null;
    }

    public static String getBankCardNumObj(JSONObject parent) {
        String jsonObject = null;
        try {
            jsonObject = (String) JsonConverter.jsonObjectToObject(parent == null ? null : parent.get(FIELD_BANKCARDNUM), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    public static String getBankCardOwnerName(JSONObject parent) {
        String bankCardOwnerNameObj = getBankCardOwnerNameObj(parent);
        if (bankCardOwnerNameObj != null) return bankCardOwnerNameObj;

        return null;
    }

    public static String getBankCardOwnerNameObj(JSONObject parent) {
        String jsonObject = null;
        try {
            jsonObject = (String) JsonConverter.jsonObjectToObject(parent == null ? null : parent.get(FIELD_BANKCARDOWNERNAME), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    public static Integer getBankCardType(JSONObject parent) {
        Integer bankCardTypeObj = getBankCardTypeObj(parent);
        if (bankCardTypeObj != null) return bankCardTypeObj;

        return null;
    }

    public static Integer getBankCardTypeObj(JSONObject parent) {
        Integer jsonObject = null;
        try {
            jsonObject = (Integer) JsonConverter.jsonObjectToObject(parent == null ? null : parent.get(FIELD_BANKCARDTYPE), Integer.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    public static Long getBankId(JSONObject parent) {
        Long bankIdObj = getBankIdObj(parent);
        if (bankIdObj != null) return bankIdObj;

        return null;
    }

    public static Long getBankIdObj(JSONObject parent) {
        Long jsonObject = null;
        try {
            jsonObject = (Long) JsonConverter.jsonObjectToObject(parent == null ? null : parent.get(FIELD_BANKID), Long.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    public static String getBankLogoUrl(JSONObject parent) {
        String bankLogoUrlObj = getBankLogoUrlObj(parent);
        if (bankLogoUrlObj != null) return bankLogoUrlObj;

        return null;
    }

    public static String getBankLogoUrlObj(JSONObject parent) {
        String jsonObject = null;
        try {
            jsonObject = (String) JsonConverter.jsonObjectToObject(parent == null ? null : parent.get(FIELD_BANKLOGOURL), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    public static String getBankName(JSONObject parent) {
        String bankNameObj = getBankNameObj(parent);
        if (bankNameObj != null) return bankNameObj;

        return null;
    }

    public static String getBankNameObj(JSONObject parent) {
        String jsonObject = null;
        try {
            jsonObject = (String) JsonConverter.jsonObjectToObject(parent == null ? null : parent.get(FIELD_BANKNAME), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    public static String getBeneficiallyCardImg(JSONObject parent) {
        String beneficiallyCardImgObj = getBeneficiallyCardImgObj(parent);
        if (beneficiallyCardImgObj != null) return beneficiallyCardImgObj;

        return null;
    }

    public static String getBeneficiallyCardImgObj(JSONObject parent) {
        String jsonObject = null;
        try {
            jsonObject = (String) JsonConverter.jsonObjectToObject(parent == null ? null : parent.get(FIELD_BENEFICIALLYCARDIMG), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    public static String getBeneficiallyRTIImg(JSONObject parent) {
        String beneficiallyRTIImgObj = getBeneficiallyRTIImgObj(parent);
        if (beneficiallyRTIImgObj != null) return beneficiallyRTIImgObj;

        return null;
    }

    public static String getBeneficiallyRTIImgObj(JSONObject parent) {
        String jsonObject = null;
        try {
            jsonObject = (String) JsonConverter.jsonObjectToObject(parent == null ? null : parent.get(FIELD_BENEFICIALLYRTIIMG), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    public static String getBeneficiaryMobile(JSONObject parent) {
        String beneficiaryMobileObj = getBeneficiaryMobileObj(parent);
        if (beneficiaryMobileObj != null) return beneficiaryMobileObj;

        return null;
    }

    public static String getBeneficiaryMobileObj(JSONObject parent) {
        String jsonObject = null;
        try {
            jsonObject = (String) JsonConverter.jsonObjectToObject(parent == null ? null : parent.get(FIELD_BENEFICIARYMOBILE), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    public static String getBranchBank(JSONObject parent) {
        String branchBankObj = getBranchBankObj(parent);
        if (branchBankObj != null) return branchBankObj;

        return null;
    }

    public static String getBranchBankObj(JSONObject parent) {
        String jsonObject = null;
        try {
            jsonObject = (String) JsonConverter.jsonObjectToObject(parent == null ? null : parent.get(FIELD_BRANCHBANK), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    public static Integer getIsMainCard(JSONObject parent) {
        Integer isMainCardObj = getIsMainCardObj(parent);
        if (isMainCardObj != null) return isMainCardObj;

        return null;
    }

    /**
     * isMainCard is read as an Integer here, not a boolean, which matches its Integer entry in
     * mFieldTypeMap.
     */
    public static Integer getIsMainCardObj(JSONObject parent) {
        Integer jsonObject = null;
        try {
            jsonObject = (Integer) JsonConverter.jsonObjectToObject(parent == null ? null : parent.get(FIELD_ISMAINCARD), Integer.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    public static String getReason(JSONObject parent) {
        String reasonObj = getReasonObj(parent);
        if (reasonObj != null) return reasonObj;

        return null;
    }

    public static String getReasonObj(JSONObject parent) {
        String jsonObject = null;
        try {
            jsonObject = (String) JsonConverter.jsonObjectToObject(parent == null ? null : parent.get(FIELD_REASON), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Like the other xFrom methods, this reads the provider's shared JSONObject directly. It
     * bypasses any value cached in that provider and sees edits made straight to its JSONObject.
     */
    public static Integer isMainCardFrom(RpcJsonProvider rpcObject) {
        Integer result = null;
        if (rpcObject == null) {
            result = null;
        } else result = getIsMainCardObj(rpcObject._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    public static String reasonFrom(RpcJsonProvider rpcObject) {
        String result = null;
        if (rpcObject == null) {
            result = null;
        } else result = getReasonObj(rpcObject._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    /**
     * Writes one key into any JSONObject. A null parent is ignored. A null value removes the key
     * rather than storing JSON null, so a later getBankArea treats it as absent. Every static
     * setter follows these rules.
     */
    public static void setBankArea(String bankArea, JSONObject parent) {
        if (parent == null) {
            return;
        }

        try {
            if (bankArea == null) {
                parent.remove(FIELD_BANKAREA);
                return;
            }
            // Stores the reference as given. The catch prints and swallows any exception from the
            // map, so the caller gets no sign of failure.
            parent.put(FIELD_BANKAREA, bankArea);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setBankCardImg(String bankCardImg, JSONObject parent) {
        if (parent == null) {
            return;
        }

        try {
            if (bankCardImg == null) {
                parent.remove(FIELD_BANKCARDIMG);
                return;
            }
            parent.put(FIELD_BANKCARDIMG, bankCardImg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setBankCardImgStatus(Integer bankCardImgStatus, JSONObject parent) {
        if (parent == null) {
            return;
        }

        try {
            if (bankCardImgStatus == null) {
                parent.remove(FIELD_BANKCARDIMGSTATUS);
                return;
            }
            // Integer values are stored unboxed and boxed again by put, so the map holds an
            // Integer equal to the argument.
            parent.put(FIELD_BANKCARDIMGSTATUS, bankCardImgStatus == null ? null : bankCardImgStatus.intValue());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setBankCardNum(String bankCardNum, JSONObject parent) {
        if (parent == null) {
            return;
        }

        try {
            if (bankCardNum == null) {
                parent.remove(FIELD_BANKCARDNUM);
                return;
            }
            parent.put(FIELD_BANKCARDNUM, bankCardNum);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setBankCardOwnerName(String bankCardOwnerName, JSONObject parent) {
        if (parent == null) {
            return;
        }

        try {
            if (bankCardOwnerName == null) {
                parent.remove(FIELD_BANKCARDOWNERNAME);
                return;
            }
            parent.put(FIELD_BANKCARDOWNERNAME, bankCardOwnerName);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setBankCardType(Integer bankCardType, JSONObject parent) {
        if (parent == null) {
            return;
        }

        try {
            if (bankCardType == null) {
                parent.remove(FIELD_BANKCARDTYPE);
                return;
            }
            parent.put(FIELD_BANKCARDTYPE, bankCardType == null ? null : bankCardType.intValue());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setBankId(Long bankId, JSONObject parent) {
        if (parent == null) {
            return;
        }

        try {
            if (bankId == null) {
                parent.remove(FIELD_BANKID);
                return;
            }
            // bankId is stored as a long value boxed to Long, which matches the Long type that
            // getBankIdObj reads back.
            parent.put(FIELD_BANKID, bankId == null ? null : bankId.longValue());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setBankLogoUrl(String bankLogoUrl, JSONObject parent) {
        if (parent == null) {
            return;
        }

        try {
            if (bankLogoUrl == null) {
                parent.remove(FIELD_BANKLOGOURL);
                return;
            }
            parent.put(FIELD_BANKLOGOURL, bankLogoUrl);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setBankName(String bankName, JSONObject parent) {
        if (parent == null) {
            return;
        }

        try {
            if (bankName == null) {
                parent.remove(FIELD_BANKNAME);
                return;
            }
            parent.put(FIELD_BANKNAME, bankName);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setBeneficiallyCardImg(String beneficiallyCardImg, JSONObject parent) {
        if (parent == null) {
            return;
        }

        try {
            if (beneficiallyCardImg == null) {
                parent.remove(FIELD_BENEFICIALLYCARDIMG);
                return;
            }
            parent.put(FIELD_BENEFICIALLYCARDIMG, beneficiallyCardImg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setBeneficiallyRTIImg(String beneficiallyRTIImg, JSONObject parent) {
        if (parent == null) {
            return;
        }

        try {
            if (beneficiallyRTIImg == null) {
                parent.remove(FIELD_BENEFICIALLYRTIIMG);
                return;
            }
            parent.put(FIELD_BENEFICIALLYRTIIMG, beneficiallyRTIImg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setBeneficiaryMobile(String beneficiaryMobile, JSONObject parent) {
        if (parent == null) {
            return;
        }

        try {
            if (beneficiaryMobile == null) {
                parent.remove(FIELD_BENEFICIARYMOBILE);
                return;
            }
            parent.put(FIELD_BENEFICIARYMOBILE, beneficiaryMobile);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setBranchBank(String branchBank, JSONObject parent) {
        if (parent == null) {
            return;
        }

        try {
            if (branchBank == null) {
                parent.remove(FIELD_BRANCHBANK);
                return;
            }
            parent.put(FIELD_BRANCHBANK, branchBank);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setIsMainCard(Integer isMainCard, JSONObject parent) {
        if (parent == null) {
            return;
        }

        try {
            if (isMainCard == null) {
                parent.remove(FIELD_ISMAINCARD);
                return;
            }
            parent.put(FIELD_ISMAINCARD, isMainCard == null ? null : isMainCard.intValue());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The last of the static setters, with the same null-parent and null-value rules as
     * setBankArea.
     */
    public static void setReason(String reason, JSONObject parent) {
        if (parent == null) {
            return;
        }

        try {
            if (reason == null) {
                parent.remove(FIELD_REASON);
                return;
            }
            parent.put(FIELD_REASON, reason);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Empties the value cache without discarding it. convertFrom, merge and _setJSONObject call
     * this before replacing or altering mObj, so no typed getter returns a value from the old
     * data.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key set of the shared name map itself, the same Set object for every instance.
     * It holds the fifteen names of the mObj keys this class knows.
     */
    @Override
    public Set<String> _getAllFields() {
        BXClaimBankInfoDto.checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Returns the live mObj with no copy. Edits made to the result change this instance without
     * setting mChanged, notifying the observer or clearing the cache.
     */
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * needDeepcopy is passed on to _getAsObject. With true, the caller gets a clone, and editing
     * the clone does not affect mObj.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean needDeepcopy) {
        return (JSONObject) _getAsObject(false, needDeepcopy);
    }

    /**
     * _getDefalutField always returns null in this class, so this method returns null without
     * reading mObj.
     */
    @Override
    public Number _getAsNumber() {
        String fieldName = _getDefalutField();
        if (fieldName == null) return null;
        else {
            try {
                return (Number) JsonConverter.jsonObjectToObject(_getField(fieldName), Number.class, null, 0, false);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean wantConfusionField) {
        return _getAsObject(wantConfusionField, false);
    }

    /**
     * When mObj is null, an empty one is created first, so even a read leaves the instance with a
     * non-null backing object. Without needDeepcopy the caller receives mObj itself.
     */
    @Override
    public Object _getAsObject(boolean wantConfusionField, boolean needDeepcopy) {
        Object cloneObj = mObj;
        if (cloneObj == null) {
            checkAndCreate();
            cloneObj = mObj;
            if (needDeepcopy) return ((JSONObject) cloneObj).clone();
            else return cloneObj;
        }
        // Both branches give the same kind of result here, because toConfusionObject only returns
        // its argument or a clone of it.
        if (!wantConfusionField) {
            if (needDeepcopy) return ((JSONObject) cloneObj).clone();
            else return cloneObj;
        } else {
            return toConfusionObject(mObj, needDeepcopy);
        }
    }

    /**
     * Like _getAsNumber, this returns null every time, because _getDefalutField returns null.
     */
    @Override
    public String _getAsString() {
        String fieldName = _getDefalutField();
        if (fieldName == null) return null;
        else {
            try {
                return (String) JsonConverter.jsonObjectToObject(_getField(fieldName), String.class, null, 0, false);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Builds the maps if needed, then looks up the name. A null or unknown name gives null.
     */
    public String _getConfusionName(String fieldRawName) {
        BXClaimBankInfoDto.checkAndInitial();
        String r = mFieldToConfusionMap.get(fieldRawName);
        if (r != null) return r;
        else return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    } // return field name

    /**
     * Reads the raw JSON value with no conversion and no cache. For example, a bankId written by
     * setBankId comes back as the stored Long.
     */
    @Override
    public Object _getField(String fieldName) {
        if (mObj == null) return null;
        else return mObj.get(fieldName);
    }

    /**
     * A null name returns null before the maps are touched. A known name gives the class recorded
     * by checkAndInitial, and any other name gives null.
     */
    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) return null;
        BXClaimBankInfoDto.checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * Returns null both when the cache was never created and when the field has no cached value.
     * Callers treat null as a cache miss.
     */
    protected Object _getFromCache(String fieldName) {
        if (mValueCache == null) return null;
        else return mValueCache.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public JSONObject _getRawJSONObject() {  // use with care, no new object created, return the object being ref to, no clone, no confusion field map
        return mObj;
    }

    /**
     * The inverse lookup of _getConfusionName. Because the maps are identity maps, both give back
     * their argument for the fifteen known names.
     */
    public String _getRawName(String confusionFieldName) {
        BXClaimBankInfoDto.checkAndInitial();
        String r = mConfusionToFieldMap.get(confusionFieldName);
        if (r != null) return r;
        else return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        /* share inner JSONObject as RpcJsonProvider */
        return mObj;
    }

    /**
     * A generic write path for any name, including names outside the fifteen fields. It first
     * drops the cached value, so the next typed getter reads mObj again. It then stores the value
     * as converted by JsonConverter.objectToJSONObject.
     */
    @Override
    public boolean _setField(String field, Object o) {
        // mChanged is set before the write, so it stays true even when the conversion below fails
        // and false is returned.
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            // Unlike the typed setters, a null value is put under the key instead of the key being
            // removed.
            mObj.put(field, o == null ? null : JsonConverter.objectToJSONObject(o, o.getClass(), false));
        } catch (JSONException ex) {
            ex.printStackTrace();
            // On failure the observer is not notified, and the cached value has already been
            // removed.
            return false;
        }
        if (mObserver != null) mObserver.onChanged(field);
        return true;
    }

    /**
     * Replaces the backing object and clears mValueCache, without touching mChanged, unlike
     * convertFrom.
     */
    public BXClaimBankInfoDto _setJSONObject(JSONObject obj) {
        _clearCache();
        // A null obj is accepted. The getters then return null, and the next setter starts a new
        // empty object through checkAndCreate.
        mObj = obj;
        return this;
    }

    /**
     * Replaces any earlier observer, since only one is kept. Passing null stops notifications.
     */
    public void _setObjectObserver(ChangeObserver observer) {
        mObserver = observer;
    }

    /**
     * Keeps the cache in step with a write. A non-null value is stored and null removes the entry.
     * The map is only created when there is something to store.
     */
    protected void _setToCache(String fieldName, Object o) {
        if (mValueCache == null) {
            if (o == null) return;
            mValueCache = new ConcurrentHashMap<>();
        }
        if (o != null) mValueCache.put(fieldName, o);
        else mValueCache.remove(fieldName);
    }

    /**
     * Creates the backing object on demand, so setters, merge and _getAsObject never write to a
     * null mObj.
     */
    protected void checkAndCreate() {
        if (mObj == null) mObj = new JSONObject();
    }

    /**
     * The copy gets a clone of mObj through the deep-copy constructor. The observer and the cache
     * are not carried over, and mChanged starts false. If mObj is null, convertFrom rejects it and
     * the copy also has a null mObj.
     */
    @Override
    public Object clone() {
        return new BXClaimBankInfoDto(mObj, false, true);
    }

    /**
     * A typed form of clone, so callers get this class without a cast.
     */
    public BXClaimBankInfoDto cloneThis() {
        return (BXClaimBankInfoDto) clone();
    }

    /**
     * Raw and _CONFUSION names are identical, so no keys are renamed. The only work is the
     * optional clone, and null returns null.
     */
    public JSONObject confusionToRawObject(JSONObject fromConObj, boolean needdeepCopy) {
        if (fromConObj == null) return fromConObj;
        if (needdeepCopy) return (JSONObject) fromConObj.clone(); // clone & return JSONObject of confusion field, don't need to convert
        else return fromConObj;
    }

    @Override
    public boolean convertFrom(Object object) {
        return convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean fromConfusionField) {
        return convertFrom(object, fromConfusionField, false);
    }

    /**
     * The central loader used by the constructors, createFrom, convertFromSuper and other objects'
     * convertTo. It accepts a JSONObject, another ConvertibleMessage, or JSON text starting with
     * "{", and returns false for anything else.
     */
    @Override
    public boolean convertFrom(Object object, boolean fromConfusionField, boolean needDeepcopy) {
        // A null argument is rejected before any state changes, so mObj, the cache and mChanged
        // stay as they were.
        if (object == null) return false;
        // Reset for every non-null argument, even one that is rejected later, such as an Integer
        // or the String "[]".
        mChanged = false;
        JSONObject ajson = null;
        if (object instanceof JSONObject) {
            _clearCache();
            ajson = (JSONObject) object;
            // Both branches give either the caller's object itself or, when needDeepcopy is true,
            // a clone of it. Without the copy, later edits the caller makes to that object show up
            // here, and the cache does not see them.
            ajson = fromConfusionField ? confusionToRawObject(ajson, needDeepcopy) :
                    (needDeepcopy ? (JSONObject) ajson.clone() : ajson);
            mObj = ajson;
            return true;
        }
        if (object instanceof ConvertibleMessage) {
            _clearCache();
            ConvertibleMessage proObj = (ConvertibleMessage) object;
            // The source's _getAsObject decides whether a copy is made. For a source of this class
            // with null data, that call creates an empty JSONObject inside the source.
            // fromConfusionField is not used on this path.
            ajson = (JSONObject) proObj._getAsObject(false, needDeepcopy);
            mObj = ajson;
            return true;
        }
        if (object instanceof String) {
            String jsonStr = (String) object;
            // Only text whose first character is "{" is parsed. With leading whitespace the method
            // returns false, and the cache is left intact in that case.
            if (jsonStr.startsWith("{")) {
                _clearCache();
                // Malformed JSON after "{" returns false.
                JSONObject aJSONObject;
                try {
                    // A parse failure prints the trace and returns false. The cache has already
                    // been cleared, but mObj is not touched, so the old data stays in place.
                    aJSONObject = JSONObject.parseObject(jsonStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                // The object was just parsed and nothing else holds it, so the clone here changes
                // nothing about sharing.
                mObj = fromConfusionField ? (JSONObject) confusionToRawObject(aJSONObject, needDeepcopy) :
                        (needDeepcopy ? (JSONObject) aJSONObject.clone() : aJSONObject);
                return true;
            } else {
                return false;
            }
        }
        // Reached for any other type, such as a Number or a Map that is not a JSONObject. mObj is
        // kept.
        return false;
    }

    /**
     * Reloads from the given object's data with fromConfusionField set to true. With a null
     * argument it reloads from this instance's own mObj. That resets mChanged and clears the cache
     * while keeping the same backing object.
     */
    @Override
    public boolean convertFromSuper(ConvertibleMessage superObj) {
        if (superObj == null) superObj = this;
        // _getAsObject(true) makes no deep copy. When the source is of this class, both objects
        // share one JSONObject after this call.
        return this.convertFrom(superObj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage targetObj) {
        return convertTo(targetObj, false);
    }

    /**
     * Pushes this instance's data into targetObj through its convertFrom. For a target of this
     * class, a null mObj makes that call return false and the target is left unchanged.
     */
    @Override
    public boolean convertTo(ConvertibleMessage targetObj, boolean needDeepcopy) {
        if (targetObj == null) return false;
        // Without needDeepcopy, the target and this instance end up sharing mObj, so a write
        // through either one is seen by both.
        return targetObj.convertFrom(mObj, false, needDeepcopy);
    }

    /**
     * Checks the cache first, then mObj, and caches a non-null value read from mObj for later
     * calls. For example, the first call on {"bankArea":"N"} reads and caches "N". If the object
     * from _getRawJSONObject is then edited to "S", calls keep returning "N" until the cache is
     * cleared. All instance getters follow these steps.
     */
    public String getBankArea() {
        if (mObj == null) return null;
        String result = null;
        result = (String) _getFromCache(FIELD_BANKAREA);
        if (result != null) return result;
        result = getBankAreaObj(mObj);
        // A null result removes any entry rather than storing one, so a missing key is looked up
        // in mObj again on each call.
        _setToCache(FIELD_BANKAREA, result);
        if (result != null) return result;

        return null;
    }

    public String getBankCardImg() {
        if (mObj == null) return null;
        String result = null;
        result = (String) _getFromCache(FIELD_BANKCARDIMG);
        if (result != null) return result;
        result = getBankCardImgObj(mObj);
        _setToCache(FIELD_BANKCARDIMG, result);
        if (result != null) return result;

        return null;
    }

    public Integer getBankCardImgStatus() {
        if (mObj == null) return null;
        Integer result = null;
        result = (Integer) _getFromCache(FIELD_BANKCARDIMGSTATUS);
        if (result != null) return result;
        result = getBankCardImgStatusObj(mObj);
        _setToCache(FIELD_BANKCARDIMGSTATUS, result);
        if (result != null) return result;

        return null;
    }

    public String getBankCardNum() {
        if (mObj == null) return null;
        String result = null;
        result = (String) _getFromCache(FIELD_BANKCARDNUM);
        if (result != null) return result;
        result = getBankCardNumObj(mObj);
        _setToCache(FIELD_BANKCARDNUM, result);
        if (result != null) return result;

        return null;
    }

    public String getBankCardOwnerName() {
        if (mObj == null) return null;
        String result = null;
        result = (String) _getFromCache(FIELD_BANKCARDOWNERNAME);
        if (result != null) return result;
        result = getBankCardOwnerNameObj(mObj);
        _setToCache(FIELD_BANKCARDOWNERNAME, result);
        if (result != null) return result;

        return null;
    }

    public Integer getBankCardType() {
        if (mObj == null) return null;
        Integer result = null;
        result = (Integer) _getFromCache(FIELD_BANKCARDTYPE);
        if (result != null) return result;
        result = getBankCardTypeObj(mObj);
        _setToCache(FIELD_BANKCARDTYPE, result);
        if (result != null) return result;

        return null;
    }

    /**
     * Returns the Long that getBankIdObj produces. A Long cached by setBankId is returned without
     * touching mObj.
     */
    public Long getBankId() {
        if (mObj == null) return null;
        Long result = null;
        result = (Long) _getFromCache(FIELD_BANKID);
        if (result != null) return result;
        result = getBankIdObj(mObj);
        _setToCache(FIELD_BANKID, result);
        if (result != null) return result;

        return null;
    }

    public String getBankLogoUrl() {
        if (mObj == null) return null;
        String result = null;
        result = (String) _getFromCache(FIELD_BANKLOGOURL);
        if (result != null) return result;
        result = getBankLogoUrlObj(mObj);
        _setToCache(FIELD_BANKLOGOURL, result);
        if (result != null) return result;

        return null;
    }

    public String getBankName() {
        if (mObj == null) return null;
        String result = null;
        result = (String) _getFromCache(FIELD_BANKNAME);
        if (result != null) return result;
        result = getBankNameObj(mObj);
        _setToCache(FIELD_BANKNAME, result);
        if (result != null) return result;

        return null;
    }

    public String getBeneficiallyCardImg() {
        if (mObj == null) return null;
        String result = null;
        result = (String) _getFromCache(FIELD_BENEFICIALLYCARDIMG);
        if (result != null) return result;
        result = getBeneficiallyCardImgObj(mObj);
        _setToCache(FIELD_BENEFICIALLYCARDIMG, result);
        if (result != null) return result;

        return null;
    }

    public String getBeneficiallyRTIImg() {
        if (mObj == null) return null;
        String result = null;
        result = (String) _getFromCache(FIELD_BENEFICIALLYRTIIMG);
        if (result != null) return result;
        result = getBeneficiallyRTIImgObj(mObj);
        _setToCache(FIELD_BENEFICIALLYRTIIMG, result);
        if (result != null) return result;

        return null;
    }

    public String getBeneficiaryMobile() {
        if (mObj == null) return null;
        String result = null;
        result = (String) _getFromCache(FIELD_BENEFICIARYMOBILE);
        if (result != null) return result;
        result = getBeneficiaryMobileObj(mObj);
        _setToCache(FIELD_BENEFICIARYMOBILE, result);
        if (result != null) return result;

        return null;
    }

    public String getBranchBank() {
        if (mObj == null) return null;
        String result = null;
        result = (String) _getFromCache(FIELD_BRANCHBANK);
        if (result != null) return result;
        result = getBranchBankObj(mObj);
        _setToCache(FIELD_BRANCHBANK, result);
        if (result != null) return result;

        return null;
    }

    /**
     * Within this class, cache entries under this key are written only by setIsMainCard and by
     * this getter, both with Integer values, which the cast relies on. _setField only removes
     * entries.
     */
    public Integer getIsMainCard() {
        if (mObj == null) return null;
        Integer result = null;
        result = (Integer) _getFromCache(FIELD_ISMAINCARD);
        if (result != null) return result;
        result = getIsMainCardObj(mObj);
        _setToCache(FIELD_ISMAINCARD, result);
        if (result != null) return result;

        return null;
    }

    /**
     * The last of the typed getters, with the same cache-then-mObj lookup as getBankArea.
     */
    public String getReason() {
        if (mObj == null) return null;
        String result = null;
        result = (String) _getFromCache(FIELD_REASON);
        if (result != null) return result;
        result = getReasonObj(mObj);
        _setToCache(FIELD_REASON, result);
        if (result != null) return result;

        return null;
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom. _setJSONObject and
     * direct edits to mObj do not change it.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies every key of sourceJSONObj into mObj, overwriting existing keys and keeping keys the
     * source lacks. For example, mObj {bankName:"A", bankId:1} merged with {bankName:"B",
     * reason:"R"} becomes {bankName:"B", bankId:1, reason:"R"}.
     */
    public boolean merge(JSONObject sourceJSONObj, boolean fromConfusionField) {
        if (sourceJSONObj == null) return false;
        // Marked as changed before the copy. An empty source therefore still counts as a change
        // and still notifies the observer.
        mChanged = true;
        try {
            _clearCache();
            // No key mapping happens because the names are identical. The false argument means no
            // clone, so values are put by reference and shared with the source.
            if (fromConfusionField) sourceJSONObj = confusionToRawObject(sourceJSONObj, false);
            checkAndCreate();
            for (String key : sourceJSONObj.keySet()) {
                mObj.put(key, sourceJSONObj.get(key));
            }
            // null tells the observer that any number of fields may have changed in one step.
            if (mObserver != null) mObserver.onChanged(null);
            return true;
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Merges from the other object's live JSONObject. For a source of this class with null data,
     * that call creates an empty object in the source, copies nothing here, and still reports a
     * change.
     */
    @Override
    public boolean merge(ConvertibleMessage proObj) {
        if (proObj == null) return false;
        return merge((JSONObject) proObj._getAsObject(false), false);
    }

    /**
     * The cache is updated before mObj, so a following getBankArea returns the new value. A null
     * value removes both the cache entry and the key. The observer is called after both are
     * updated, so it can read the new value. Every instance setter uses this order.
     */
    public void setBankArea(String bankArea) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BANKAREA, bankArea);
        BXClaimBankInfoDto.setBankArea(bankArea, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_BANKAREA);
    }

    public void setBankCardImg(String bankCardImg) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BANKCARDIMG, bankCardImg);
        BXClaimBankInfoDto.setBankCardImg(bankCardImg, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_BANKCARDIMG);
    }

    public void setBankCardImgStatus(Integer bankCardImgStatus) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BANKCARDIMGSTATUS, bankCardImgStatus);
        BXClaimBankInfoDto.setBankCardImgStatus(bankCardImgStatus, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_BANKCARDIMGSTATUS);
    }

    public void setBankCardNum(String bankCardNum) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BANKCARDNUM, bankCardNum);
        BXClaimBankInfoDto.setBankCardNum(bankCardNum, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_BANKCARDNUM);
    }

    public void setBankCardOwnerName(String bankCardOwnerName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BANKCARDOWNERNAME, bankCardOwnerName);
        BXClaimBankInfoDto.setBankCardOwnerName(bankCardOwnerName, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_BANKCARDOWNERNAME);
    }

    public void setBankCardType(Integer bankCardType) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BANKCARDTYPE, bankCardType);
        BXClaimBankInfoDto.setBankCardType(bankCardType, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_BANKCARDTYPE);
    }

    /**
     * A null bankId removes the key, so a later getBankId returns null.
     */
    public void setBankId(Long bankId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BANKID, bankId);
        BXClaimBankInfoDto.setBankId(bankId, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_BANKID);
    }

    public void setBankLogoUrl(String bankLogoUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BANKLOGOURL, bankLogoUrl);
        BXClaimBankInfoDto.setBankLogoUrl(bankLogoUrl, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_BANKLOGOURL);
    }

    public void setBankName(String bankName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BANKNAME, bankName);
        BXClaimBankInfoDto.setBankName(bankName, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_BANKNAME);
    }

    public void setBeneficiallyCardImg(String beneficiallyCardImg) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BENEFICIALLYCARDIMG, beneficiallyCardImg);
        BXClaimBankInfoDto.setBeneficiallyCardImg(beneficiallyCardImg, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_BENEFICIALLYCARDIMG);
    }

    public void setBeneficiallyRTIImg(String beneficiallyRTIImg) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BENEFICIALLYRTIIMG, beneficiallyRTIImg);
        BXClaimBankInfoDto.setBeneficiallyRTIImg(beneficiallyRTIImg, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_BENEFICIALLYRTIIMG);
    }

    public void setBeneficiaryMobile(String beneficiaryMobile) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BENEFICIARYMOBILE, beneficiaryMobile);
        BXClaimBankInfoDto.setBeneficiaryMobile(beneficiaryMobile, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_BENEFICIARYMOBILE);
    }

    public void setBranchBank(String branchBank) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BRANCHBANK, branchBank);
        BXClaimBankInfoDto.setBranchBank(branchBank, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_BRANCHBANK);
    }

    public void setIsMainCard(Integer isMainCard) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISMAINCARD, isMainCard);
        BXClaimBankInfoDto.setIsMainCard(isMainCard, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_ISMAINCARD);
    }

    /**
     * The last instance setter. Like the others, it marks the instance changed and notifies the
     * observer even when the value equals the current one.
     */
    public void setReason(String reason) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REASON, reason);
        BXClaimBankInfoDto.setReason(reason, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_REASON);
    }

    /**
     * The counterpart of confusionToRawObject: no keys are renamed, the clone is optional, and
     * null passes through unchanged.
     */
    public JSONObject toConfusionObject(JSONObject fromRawObj, boolean needDeepCopy) {
        if (fromRawObj == null) return fromRawObj;
        if (needDeepCopy) return (JSONObject) fromRawObj.clone(); // clone & return JSONObject of confusion field
        else return fromRawObj;
    }

    /**
     * Returns the same text as toString.
     */
    public String toJSONString() {
        return toString();
    }

    /**
     * An instance with no data prints "{}", the text of an empty object. Otherwise the method
     * returns mObj's own JSON text.
     */
    @Override
    public String toString() {
        if (mObj == null) return "{}";
        return mObj.toString();
    }
}
