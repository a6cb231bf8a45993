/*
 * Wraps one JSON record of fifteen keys: bank account details, three lists of image strings, and
 * beneficiary mobile, type, uuid and age type. The record is held in a fastjson JSONObject, mObj.
 * Static getXObj and setX(value, jobj) helpers read and write a key on any JSONObject, and the
 * xFrom helpers apply the readers to any RpcJsonProvider. Instance getters serve values from a
 * per-instance ConcurrentHashMap cache and fall back to mObj. Instance setters update the cache
 * and mObj, set mChanged and notify an optional ChangeObserver. convertFrom replaces mObj from a
 * JSONObject, another ConvertibleMessage or a "{"-prefixed string, clearing the cache and
 * mChanged.
 */
package com.sollevia.bxs.model.claim;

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
 * 理赔受益人
 *
 */
public class BXClaimBeneficiary implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable{

    /**
     * Each of the fifteen constants is the JSON key that the matching static and instance
     * accessors read and write.
     */
    public static final String FIELD_BANKAREA = "bankArea";
    public static final String FIELD_BANKCARDIMGLIST = "bankCardImgList";
    public static final String FIELD_BANKCARDNUM = "bankCardNum";
    public static final String FIELD_BANKCARDOWNERNAME = "bankCardOwnerName";
    public static final String FIELD_BANKCARDTYPE = "bankCardType";
    public static final String FIELD_BANKID = "bankId";
    public static final String FIELD_BANKIDCARDNUMBER = "bankIdCardNumber";
    public static final String FIELD_BANKNAME = "bankName";
    public static final String FIELD_BENEFICIALLYCARDIMGLIST = "beneficiallyCardImgList";
    public static final String FIELD_BENEFICIALLYRTIIMGLIST = "beneficiallyRTIImgList";
    public static final String FIELD_BENEFICIARYMOBILE = "beneficiaryMobile";
    public static final String FIELD_BENEFICIARYTYPE = "beneficiaryType";
    public static final String FIELD_BENEFICIARYUUID = "beneficiaryUuid";
    public static final String FIELD_BRANCHBANK = "branchBank";
    public static final String FIELD_CHOOSEAGETYPE = "chooseAgeType";
    /**
     * Each _CONFUSION constant holds the same string as its plain counterpart, so both sets name
     * the same JSON keys.
     */
    public static final String FIELD_BANKAREA_CONFUSION = "bankArea";
    public static final String FIELD_BANKCARDIMGLIST_CONFUSION = "bankCardImgList";
    public static final String FIELD_BANKCARDNUM_CONFUSION = "bankCardNum";
    public static final String FIELD_BANKCARDOWNERNAME_CONFUSION = "bankCardOwnerName";
    public static final String FIELD_BANKCARDTYPE_CONFUSION = "bankCardType";
    public static final String FIELD_BANKID_CONFUSION = "bankId";
    public static final String FIELD_BANKIDCARDNUMBER_CONFUSION = "bankIdCardNumber";
    public static final String FIELD_BANKNAME_CONFUSION = "bankName";
    public static final String FIELD_BENEFICIALLYCARDIMGLIST_CONFUSION = "beneficiallyCardImgList";
    public static final String FIELD_BENEFICIALLYRTIIMGLIST_CONFUSION = "beneficiallyRTIImgList";
    public static final String FIELD_BENEFICIARYMOBILE_CONFUSION = "beneficiaryMobile";
    public static final String FIELD_BENEFICIARYTYPE_CONFUSION = "beneficiaryType";
    public static final String FIELD_BENEFICIARYUUID_CONFUSION = "beneficiaryUuid";
    public static final String FIELD_BRANCHBANK_CONFUSION = "branchBank";
    public static final String FIELD_CHOOSEAGETYPE_CONFUSION = "chooseAgeType";
    private static final boolean mHasConfusionField = false;
    /**
     * Null until checkAndInitial builds it. After that it maps each of the fifteen keys to itself,
     * and its key set is what _getAllFields returns.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    /**
     * Java type per key, read by _getFieldType. The three list keys are registered as raw
     * List.class, and their element type lives in mGenricFieldTypeMap.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * Only the three list keys have an entry, each holding {String.class}. Every other key yields
     * null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * Backing store for every field. It stays null until a setter, _setField, merge, _getAsObject
     * or a successful convertFrom supplies one. convertFrom adopts the given JSONObject by
     * reference unless asked to clone.
     */
    protected JSONObject mObj;
    /**
     * Created lazily by _setToCache on the first non-null store. A ConcurrentHashMap cannot hold
     * null, so clearing a value removes its entry instead.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Set true by every instance setter, _setField and merge, and set false by convertFrom
     * whenever it is given a non-null argument.
     */
    protected boolean mChanged;
    /**
     * Optional listener. Setters and _setField pass it the changed key; merge passes null.
     */
    protected ChangeObserver mObserver;

    /**
     * Leaves mObj null, so every instance getter returns null until data is supplied.
     */
    public BXClaimBeneficiary() {
    }

    /**
     * Delegates with clone false, so the given JSONObject becomes mObj by reference and later
     * edits to it show through this instance.
     */
    public BXClaimBeneficiary(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * The boolean result of convertFrom is discarded. A null or unusable obj yields an instance
     * whose mObj is still null.
     */
    public BXClaimBeneficiary(JSONObject obj, boolean confusion, boolean clone) {
        this();
        convertFrom(obj, confusion, clone);
    }

    /**
     * Takes the source's unrenamed JSON via convertFrom without a copy. A BXClaimBeneficiary
     * source therefore ends up sharing its mObj with the new instance.
     */
    public BXClaimBeneficiary(ConvertibleMessage obj) {
        this(obj, false, false);
    }

    public BXClaimBeneficiary(ConvertibleMessage obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * With clone true the source is asked for a copy, so later writes to either instance stay
     * separate.
     */
    public BXClaimBeneficiary(ConvertibleMessage obj, boolean confusion, boolean clone) {
        this();
        convertFrom(obj, confusion, clone);
    }

    /**
     * A null provider gives null without a call. A provider whose _getRpcJSONObject returns null
     * also gives null, because getBankAreaObj treats a null jobj as a missing key.
     */
    public static String bankAreaFrom(RpcJsonProvider obj) {
        String ret = null;
        ret = obj == null ? null : getBankAreaObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Returns the list produced by getBankCardImgListObj from the provider's JSON. It does not
     * touch any instance cache, so each call converts again.
     */
    public static List<String> bankCardImgListFrom(RpcJsonProvider obj) {
        List<String> ret = null;
        ret = obj == null ? null : getBankCardImgListObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads straight from the provider's JSON. Any conversion failure has already been turned into
     * null by getBankCardNumObj.
     */
    public static String bankCardNumFrom(RpcJsonProvider obj) {
        String ret = null;
        ret = obj == null ? null : getBankCardNumObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Same path as the other xFrom helpers: null provider, null JSON, missing key or failed
     * conversion all give null.
     */
    public static String bankCardOwnerNameFrom(RpcJsonProvider obj) {
        String ret = null;
        ret = obj == null ? null : getBankCardOwnerNameObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * The Integer comes from JsonConverter in getBankCardTypeObj. A stored value it cannot convert
     * raises an exception there, which is printed and turned into null.
     */
    public static Integer bankCardTypeFrom(RpcJsonProvider obj) {
        Integer ret = null;
        ret = obj == null ? null : getBankCardTypeObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads bankIdCardNumber from the provider's current JSON. The provider's own cache, if any,
     * is bypassed.
     */
    public static String bankIdCardNumberFrom(RpcJsonProvider obj) {
        String ret = null;
        ret = obj == null ? null : getBankIdCardNumberObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Long conversion is done by getBankIdObj, and failures come back as null rather than an
     * exception.
     */
    public static Long bankIdFrom(RpcJsonProvider obj) {
        Long ret = null;
        ret = obj == null ? null : getBankIdObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Null provider or absent key gives null.
     */
    public static String bankNameFrom(RpcJsonProvider obj) {
        String ret = null;
        ret = obj == null ? null : getBankNameObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Element type String is supplied to the converter through _getGenricFieldTypeStatic inside
     * getBeneficiallyCardImgListObj.
     */
    public static List<String> beneficiallyCardImgListFrom(RpcJsonProvider obj) {
        List<String> ret = null;
        ret = obj == null ? null : getBeneficiallyCardImgListObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Same list conversion as beneficiallyCardImgListFrom, for the beneficiallyRTIImgList key.
     */
    public static List<String> beneficiallyRTIImgListFrom(RpcJsonProvider obj) {
        List<String> ret = null;
        ret = obj == null ? null : getBeneficiallyRTIImgListObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads beneficiaryMobile from the provider's JSON, and null covers every failure case.
     */
    public static String beneficiaryMobileFrom(RpcJsonProvider obj) {
        String ret = null;
        ret = obj == null ? null : getBeneficiaryMobileObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Long result from getBeneficiaryTypeObj. Unlike the Integer-typed fields, this key is
     * declared Long in mFieldTypeMap.
     */
    public static Long beneficiaryTypeFrom(RpcJsonProvider obj) {
        Long ret = null;
        ret = obj == null ? null : getBeneficiaryTypeObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads beneficiaryUuid from the provider's JSON without caching.
     */
    public static String beneficiaryUuidFrom(RpcJsonProvider obj) {
        String ret = null;
        ret = obj == null ? null : getBeneficiaryUuidObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads branchBank from the provider's JSON, and null covers a null provider, missing key or
     * failed conversion.
     */
    public static String branchBankFrom(RpcJsonProvider obj) {
        String ret = null;
        ret = obj == null ? null : getBranchBankObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Builds the four static tables once per class load. Every reader of the tables calls this
     * first and so takes the class lock, which orders the filling before any read. Testing
     * mFieldTypeMap lets later calls return at once.
     */
    private static void checkAndInitial() {
        synchronized (BXClaimBeneficiary.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // Identity entries. _getConfusionName and _getRawName return the input name for any of
            // these fifteen keys and null for any other string.
            mFieldToConfusionMap.put("bankArea", "bankArea");
            mFieldToConfusionMap.put("bankCardImgList", "bankCardImgList");
            mFieldToConfusionMap.put("bankCardNum", "bankCardNum");
            mFieldToConfusionMap.put("bankCardOwnerName", "bankCardOwnerName");
            mFieldToConfusionMap.put("bankCardType", "bankCardType");
            mFieldToConfusionMap.put("bankId", "bankId");
            mFieldToConfusionMap.put("bankIdCardNumber", "bankIdCardNumber");
            mFieldToConfusionMap.put("bankName", "bankName");
            mFieldToConfusionMap.put("beneficiallyCardImgList", "beneficiallyCardImgList");
            mFieldToConfusionMap.put("beneficiallyRTIImgList", "beneficiallyRTIImgList");
            mFieldToConfusionMap.put("beneficiaryMobile", "beneficiaryMobile");
            mFieldToConfusionMap.put("beneficiaryType", "beneficiaryType");
            mFieldToConfusionMap.put("beneficiaryUuid", "beneficiaryUuid");
            mFieldToConfusionMap.put("branchBank", "branchBank");
            mFieldToConfusionMap.put("chooseAgeType", "chooseAgeType");
            // Mirror of the table above. It is what _getRawName consults, and it also maps each
            // key to itself.
            mConfusionToFieldMap.put("bankArea", "bankArea");
            mConfusionToFieldMap.put("bankCardImgList", "bankCardImgList");
            mConfusionToFieldMap.put("bankCardNum", "bankCardNum");
            mConfusionToFieldMap.put("bankCardOwnerName", "bankCardOwnerName");
            mConfusionToFieldMap.put("bankCardType", "bankCardType");
            mConfusionToFieldMap.put("bankId", "bankId");
            mConfusionToFieldMap.put("bankIdCardNumber", "bankIdCardNumber");
            mConfusionToFieldMap.put("bankName", "bankName");
            mConfusionToFieldMap.put("beneficiallyCardImgList", "beneficiallyCardImgList");
            mConfusionToFieldMap.put("beneficiallyRTIImgList", "beneficiallyRTIImgList");
            mConfusionToFieldMap.put("beneficiaryMobile", "beneficiaryMobile");
            mConfusionToFieldMap.put("beneficiaryType", "beneficiaryType");
            mConfusionToFieldMap.put("beneficiaryUuid", "beneficiaryUuid");
            mConfusionToFieldMap.put("branchBank", "branchBank");
            mConfusionToFieldMap.put("chooseAgeType", "chooseAgeType");
            // bankCardType and chooseAgeType are Integer, bankId and beneficiaryType are Long, the
            // three image keys are List, and the rest are String.
            mFieldTypeMap.put("bankArea", String.class);
            mFieldTypeMap.put("bankCardImgList", List.class);
            mFieldTypeMap.put("bankCardNum", String.class);
            mFieldTypeMap.put("bankCardOwnerName", String.class);
            mFieldTypeMap.put("bankCardType", Integer.class);
            mFieldTypeMap.put("bankId", Long.class);
            mFieldTypeMap.put("bankIdCardNumber", String.class);
            mFieldTypeMap.put("bankName", String.class);
            mFieldTypeMap.put("beneficiallyCardImgList", List.class);
            mFieldTypeMap.put("beneficiallyRTIImgList", List.class);
            mFieldTypeMap.put("beneficiaryMobile", String.class);
            mFieldTypeMap.put("beneficiaryType", Long.class);
            mFieldTypeMap.put("beneficiaryUuid", String.class);
            mFieldTypeMap.put("branchBank", String.class);
            mFieldTypeMap.put("chooseAgeType", Integer.class);
            // Element types handed to JsonConverter when the three list keys are read, so their
            // elements are converted to String.
            mGenricFieldTypeMap.put("bankCardImgList", new Class[]{String.class});
            mGenricFieldTypeMap.put("beneficiallyCardImgList", new Class[]{String.class});
            mGenricFieldTypeMap.put("beneficiallyRTIImgList", new Class[]{String.class});
        }
    }

    /**
     * Integer counterpart of the other xFrom helpers. It reads chooseAgeType via
     * getChooseAgeTypeObj, with null for every failure case.
     */
    public static Integer chooseAgeTypeFrom(RpcJsonProvider obj) {
        Integer ret = null;
        ret = obj == null ? null : getChooseAgeTypeObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Every createFrom overload widens its argument to Object and funnels into the three-flag
     * version. Java overload resolution then picks the Object variant rather than recursing.
     */
    public static BXClaimBeneficiary createFrom(JSONObject obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static BXClaimBeneficiary createFrom(JSONObject obj, boolean confusion, boolean clone) {
        return createFrom((Object) obj, confusion, clone);
    }

    public static BXClaimBeneficiary createFrom(ConvertibleMessage obj) {
        return createFrom((Object) obj, false, false);
    }

    public static BXClaimBeneficiary createFrom(ConvertibleMessage obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static BXClaimBeneficiary createFrom(ConvertibleMessage obj, boolean confusion, boolean clone) {
        return createFrom((Object) obj, confusion, clone);
    }

    /**
     * Returns null instead of an empty instance when convertFrom rejects the input. Examples are
     * null, a string not starting with "{", malformed JSON after "{", or a type other than
     * JSONObject, ConvertibleMessage or String.
     */
    public static BXClaimBeneficiary createFrom(Object obj, boolean confusion, boolean clone) {
        BXClaimBeneficiary ret = null;
        ret = new BXClaimBeneficiary();
        if (ret.convertFrom(obj, confusion, clone)) {
            return ret;
        }
        return null;
    }

    /**
     * Parses with fastjson. createFrom(" {}") returns null because of the leading space, and
     * createFrom("[1]") returns null because it does not start with "{".
     */
    public static BXClaimBeneficiary createFrom(String obj) {
        return createFrom((Object) obj, false, false);
    }

    public static BXClaimBeneficiary createFrom(String obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    /**
     * The confusion flag routes the parsed object through confusionToRawObject, which returns it
     * or a clone. clone true yields a clone of the freshly parsed object.
     */
    public static BXClaimBeneficiary createFrom(String obj, boolean confusion, boolean clone) {
        return createFrom((Object) obj, confusion, clone);
    }

    /**
     * A null name returns null before the tables are built. Any unknown name, or a key that is not
     * a list, returns null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String s) {
        if (s == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(s);
    }

    /**
     * Same result as getBankAreaObj. Both names are exposed for callers.
     */
    public static String getBankArea(JSONObject jobj) {
        String ret = null;
        ret = getBankAreaObj(jobj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * A null jobj or absent key hands null to the converter. Any exception during conversion, such
     * as a value of an unconvertible type, is printed and reported as null, so a bad value reads
     * the same as a missing one.
     */
    public static String getBankAreaObj(JSONObject jobj) {
        String ret = null;
        try {
            Object obj = null;
            obj = jobj == null ? null : jobj.get("bankArea");
            ret = (java.lang.String) JsonConverter.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;

    }

    /**
     * Thin wrapper that returns whatever getBankCardImgListObj produced, null included.
     */
    public static List<String> getBankCardImgList(JSONObject jobj) {
        List<String> ret = null;
        ret = getBankCardImgListObj(jobj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * The generic lookup also triggers table initialization. The cast to List<String> is
     * unchecked, so element types depend on the converter honouring the supplied {String.class}.
     */
    public static List<String> getBankCardImgListObj(JSONObject jobj) {
        List<String> ret = null;
        try {
            Object obj = null;
            obj = jobj == null ? null : jobj.get("bankCardImgList");
            ret = (java.util.List<java.lang.String>) JsonConverter.jsonObjectToObject(obj, java.util.List.class, _getGenricFieldTypeStatic("bankCardImgList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;

    }

    /**
     * Wrapper with the same null-for-failure result as getBankCardNumObj.
     */
    public static String getBankCardNum(JSONObject jobj) {
        String ret = null;
        ret = getBankCardNumObj(jobj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads bankCardNum as a String through the converter. Exceptions become null after being
     * printed.
     */
    public static String getBankCardNumObj(JSONObject jobj) {
        String ret = null;
        try {
            Object obj = null;
            obj = jobj == null ? null : jobj.get("bankCardNum");
            ret = (java.lang.String) JsonConverter.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;

    }

    /**
     * Returns getBankCardOwnerNameObj's result unchanged.
     */
    public static String getBankCardOwnerName(JSONObject jobj) {
        String ret = null;
        ret = getBankCardOwnerNameObj(jobj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * A null jobj, missing key or failed conversion all produce null.
     */
    public static String getBankCardOwnerNameObj(JSONObject jobj) {
        String ret = null;
        try {
            Object obj = null;
            obj = jobj == null ? null : jobj.get("bankCardOwnerName");
            ret = (java.lang.String) JsonConverter.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;

    }

    /**
     * Returns getBankCardTypeObj's result unchanged.
     */
    public static Integer getBankCardType(JSONObject jobj) {
        Integer ret = null;
        ret = getBankCardTypeObj(jobj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Converts the stored bankCardType value to Integer. A value the converter rejects is printed
     * and treated as absent.
     */
    public static Integer getBankCardTypeObj(JSONObject jobj) {
        Integer ret = null;
        try {
            Object obj = null;
            obj = jobj == null ? null : jobj.get("bankCardType");
            ret = (java.lang.Integer) JsonConverter.jsonObjectToObject(obj, java.lang.Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;

    }

    /**
     * Returns getBankIdObj's result unchanged.
     */
    public static Long getBankId(JSONObject jobj) {
        Long ret = null;
        ret = getBankIdObj(jobj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Returns getBankIdCardNumberObj's result unchanged.
     */
    public static String getBankIdCardNumber(JSONObject jobj) {
        String ret = null;
        ret = getBankIdCardNumberObj(jobj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Same String conversion pattern as the other text keys, for bankIdCardNumber.
     */
    public static String getBankIdCardNumberObj(JSONObject jobj) {
        String ret = null;
        try {
            Object obj = null;
            obj = jobj == null ? null : jobj.get("bankIdCardNumber");
            ret = (java.lang.String) JsonConverter.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;

    }

    /**
     * Converts the stored bankId value to Long. A conversion exception yields null instead of
     * propagating.
     */
    public static Long getBankIdObj(JSONObject jobj) {
        Long ret = null;
        try {
            Object obj = null;
            obj = jobj == null ? null : jobj.get("bankId");
            ret = (java.lang.Long) JsonConverter.jsonObjectToObject(obj, java.lang.Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;

    }

    /**
     * Returns getBankNameObj's result unchanged.
     */
    public static String getBankName(JSONObject jobj) {
        String ret = null;
        ret = getBankNameObj(jobj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads bankName as a String, with null on a missing key or conversion failure.
     */
    public static String getBankNameObj(JSONObject jobj) {
        String ret = null;
        try {
            Object obj = null;
            obj = jobj == null ? null : jobj.get("bankName");
            ret = (java.lang.String) JsonConverter.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;

    }

    /**
     * Returns getBeneficiallyCardImgListObj's result unchanged.
     */
    public static List<String> getBeneficiallyCardImgList(JSONObject jobj) {
        List<String> ret = null;
        ret = getBeneficiallyCardImgListObj(jobj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * List read with element type String taken from the generic table, using the same unchecked
     * cast as the other list readers.
     */
    public static List<String> getBeneficiallyCardImgListObj(JSONObject jobj) {
        List<String> ret = null;
        try {
            Object obj = null;
            obj = jobj == null ? null : jobj.get("beneficiallyCardImgList");
            ret = (java.util.List<java.lang.String>) JsonConverter.jsonObjectToObject(obj, java.util.List.class, _getGenricFieldTypeStatic("beneficiallyCardImgList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;

    }

    /**
     * Returns getBeneficiallyRTIImgListObj's result unchanged.
     */
    public static List<String> getBeneficiallyRTIImgList(JSONObject jobj) {
        List<String> ret = null;
        ret = getBeneficiallyRTIImgListObj(jobj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * List read for the beneficiallyRTIImgList key. Failures are printed and yield null.
     */
    public static List<String> getBeneficiallyRTIImgListObj(JSONObject jobj) {
        List<String> ret = null;
        try {
            Object obj = null;
            obj = jobj == null ? null : jobj.get("beneficiallyRTIImgList");
            ret = (java.util.List<java.lang.String>) JsonConverter.jsonObjectToObject(obj, java.util.List.class, _getGenricFieldTypeStatic("beneficiallyRTIImgList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;

    }

    /**
     * Returns getBeneficiaryMobileObj's result unchanged.
     */
    public static String getBeneficiaryMobile(JSONObject jobj) {
        String ret = null;
        ret = getBeneficiaryMobileObj(jobj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads beneficiaryMobile as a String through the converter.
     */
    public static String getBeneficiaryMobileObj(JSONObject jobj) {
        String ret = null;
        try {
            Object obj = null;
            obj = jobj == null ? null : jobj.get("beneficiaryMobile");
            ret = (java.lang.String) JsonConverter.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;

    }

    /**
     * Returns getBeneficiaryTypeObj's result unchanged.
     */
    public static Long getBeneficiaryType(JSONObject jobj) {
        Long ret = null;
        ret = getBeneficiaryTypeObj(jobj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Converts beneficiaryType to Long, with null when the value is missing or cannot be
     * converted.
     */
    public static Long getBeneficiaryTypeObj(JSONObject jobj) {
        Long ret = null;
        try {
            Object obj = null;
            obj = jobj == null ? null : jobj.get("beneficiaryType");
            ret = (java.lang.Long) JsonConverter.jsonObjectToObject(obj, java.lang.Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;

    }

    /**
     * Returns getBeneficiaryUuidObj's result unchanged.
     */
    public static String getBeneficiaryUuid(JSONObject jobj) {
        String ret = null;
        ret = getBeneficiaryUuidObj(jobj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads beneficiaryUuid as a String, and exceptions are swallowed into null.
     */
    public static String getBeneficiaryUuidObj(JSONObject jobj) {
        String ret = null;
        try {
            Object obj = null;
            obj = jobj == null ? null : jobj.get("beneficiaryUuid");
            ret = (java.lang.String) JsonConverter.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;

    }

    /**
     * Returns getBranchBankObj's result unchanged.
     */
    public static String getBranchBank(JSONObject jobj) {
        String ret = null;
        ret = getBranchBankObj(jobj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads branchBank as a String through the converter.
     */
    public static String getBranchBankObj(JSONObject jobj) {
        String ret = null;
        try {
            Object obj = null;
            obj = jobj == null ? null : jobj.get("branchBank");
            ret = (java.lang.String) JsonConverter.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;

    }

    /**
     * Returns getChooseAgeTypeObj's result unchanged.
     */
    public static Integer getChooseAgeType(JSONObject jobj) {
        Integer ret = null;
        ret = getChooseAgeTypeObj(jobj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Converts chooseAgeType to Integer. A conversion exception is printed and reported as null.
     */
    public static Integer getChooseAgeTypeObj(JSONObject jobj) {
        Integer ret = null;
        try {
            Object obj = null;
            obj = jobj == null ? null : jobj.get("chooseAgeType");
            ret = (java.lang.Integer) JsonConverter.jsonObjectToObject(obj, java.lang.Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;

    }

    /**
     * A null jobj makes this a no-op. A null value removes the key rather than storing JSON null,
     * which differs from _setField, where null is stored under the key.
     */
    public static void setBankArea(String value, JSONObject jobj) {
        if (jobj == null) {
            return;
        }
        try {
            if (value == null) {
                jobj.remove("bankArea");
                return;
            }
            jobj.put("bankArea", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the caller's list element by element into a new JSONArray, including null elements.
     * Later changes to the caller's list therefore do not reach jobj. An empty list stores an
     * empty array rather than removing the key.
     */
    public static void setBankCardImgList(List<String> value, JSONObject jobj) {
        if (jobj == null) {
            return;
        }
        try {
            if (value == null) {
                jobj.remove("bankCardImgList");
                return;
            }
            JSONArray jlist = null;
            jlist = (value == null ? null : new JSONArray());
            if (value != null) {
                for (String vobj : value) {
                    jlist.add(vobj);
                }
            }
            jobj.put("bankCardImgList", jlist);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null removes bankCardNum from jobj; otherwise the String is stored as given.
     */
    public static void setBankCardNum(String value, JSONObject jobj) {
        if (jobj == null) {
            return;
        }
        try {
            if (value == null) {
                jobj.remove("bankCardNum");
                return;
            }
            jobj.put("bankCardNum", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null removes bankCardOwnerName; otherwise the String is stored as given.
     */
    public static void setBankCardOwnerName(String value, JSONObject jobj) {
        if (jobj == null) {
            return;
        }
        try {
            if (value == null) {
                jobj.remove("bankCardOwnerName");
                return;
            }
            jobj.put("bankCardOwnerName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The Integer is stored via intValue, so for example 3 is stored as the number 3, never as a
     * string.
     */
    public static void setBankCardType(Integer value, JSONObject jobj) {
        if (jobj == null) {
            return;
        }
        try {
            if (value == null) {
                jobj.remove("bankCardType");
                return;
            }
            jobj.put("bankCardType", value == null ? null : value.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The Long is stored via longValue. A null value removes the key instead.
     */
    public static void setBankId(Long value, JSONObject jobj) {
        if (jobj == null) {
            return;
        }
        try {
            if (value == null) {
                jobj.remove("bankId");
                return;
            }
            jobj.put("bankId", value == null ? null : value.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null removes bankIdCardNumber; otherwise the String is stored as given.
     */
    public static void setBankIdCardNumber(String value, JSONObject jobj) {
        if (jobj == null) {
            return;
        }
        try {
            if (value == null) {
                jobj.remove("bankIdCardNumber");
                return;
            }
            jobj.put("bankIdCardNumber", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null removes bankName; otherwise the String is stored as given.
     */
    public static void setBankName(String value, JSONObject jobj) {
        if (jobj == null) {
            return;
        }
        try {
            if (value == null) {
                jobj.remove("bankName");
                return;
            }
            jobj.put("bankName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same copy-into-JSONArray step as setBankCardImgList, for beneficiallyCardImgList.
     */
    public static void setBeneficiallyCardImgList(List<String> value, JSONObject jobj) {
        if (jobj == null) {
            return;
        }
        try {
            if (value == null) {
                jobj.remove("beneficiallyCardImgList");
                return;
            }
            JSONArray jlist = null;
            jlist = (value == null ? null : new JSONArray());
            if (value != null) {
                for (String vobj : value) {
                    jlist.add(vobj);
                }
            }
            jobj.put("beneficiallyCardImgList", jlist);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same copy-into-JSONArray step, for beneficiallyRTIImgList. Exceptions from the JSON object
     * are printed and swallowed.
     */
    public static void setBeneficiallyRTIImgList(List<String> value, JSONObject jobj) {
        if (jobj == null) {
            return;
        }
        try {
            if (value == null) {
                jobj.remove("beneficiallyRTIImgList");
                return;
            }
            JSONArray jlist = null;
            jlist = (value == null ? null : new JSONArray());
            if (value != null) {
                for (String vobj : value) {
                    jlist.add(vobj);
                }
            }
            jobj.put("beneficiallyRTIImgList", jlist);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null removes beneficiaryMobile; otherwise the String is stored as given.
     */
    public static void setBeneficiaryMobile(String value, JSONObject jobj) {
        if (jobj == null) {
            return;
        }
        try {
            if (value == null) {
                jobj.remove("beneficiaryMobile");
                return;
            }
            jobj.put("beneficiaryMobile", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores beneficiaryType via longValue. Null removes the key.
     */
    public static void setBeneficiaryType(Long value, JSONObject jobj) {
        if (jobj == null) {
            return;
        }
        try {
            if (value == null) {
                jobj.remove("beneficiaryType");
                return;
            }
            jobj.put("beneficiaryType", value == null ? null : value.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null removes beneficiaryUuid; otherwise the String is stored as given.
     */
    public static void setBeneficiaryUuid(String value, JSONObject jobj) {
        if (jobj == null) {
            return;
        }
        try {
            if (value == null) {
                jobj.remove("beneficiaryUuid");
                return;
            }
            jobj.put("beneficiaryUuid", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null removes branchBank; otherwise the String is stored as given.
     */
    public static void setBranchBank(String value, JSONObject jobj) {
        if (jobj == null) {
            return;
        }
        try {
            if (value == null) {
                jobj.remove("branchBank");
                return;
            }
            jobj.put("branchBank", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores chooseAgeType via intValue. Null removes the key.
     */
    public static void setChooseAgeType(Integer value, JSONObject jobj) {
        if (jobj == null) {
            return;
        }
        try {
            if (value == null) {
                jobj.remove("chooseAgeType");
                return;
            }
            jobj.put("chooseAgeType", value == null ? null : value.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Empties the cache but keeps the map. Callers use it whenever mObj is replaced or
     * bulk-merged, so getters re-read the new JSON instead of returning stale parsed values.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * 获取所有字段名
     *
     * @return Set<String>
     */
    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of a static map shared by all instances, not a per-instance copy. It
        // always holds the fifteen keys.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * 获取 JSONObject 格式
     *
     * @return JSONObject
     */
    @Override
    public com.alibaba.fastjson.JSONObject _getAsJsonObject() {
        // Uncopied form: the returned object is mObj itself, created empty first if it was null.
        return _getAsJsonObject(false);
    }

    /**
     * 获取 JSONObject 格式(需要时 copy 一份返回)
     *
     * @return JSONObject
     */
    @Override
    public com.alibaba.fastjson.JSONObject _getAsJsonObject(boolean retrieveConfusion) {
        // retrieveConfusion is passed as the clone argument, so true returns a clone of mObj and
        // false returns mObj. The cast holds because both branches with needConfusion false yield
        // a JSONObject.
        return (com.alibaba.fastjson.JSONObject) _getAsObject(false, retrieveConfusion);
    }

    /**
     * 获取数字格式
     *
     * @return Number
     */
    @Override
    public Number _getAsNumber() {
        // _getDefalutField in this class returns null, so as written here the method returns null
        // before any conversion.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }

        try {
            return (Number) JsonConverter.jsonObjectToObject(_getField(field), Number.class,
                    null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取 JSONObject 格式
     *
     * @return com.alibaba.fastjson.JSONObject
     */
    @Override
    public Object _getAsObject() {
        // Same as _getAsObject(false, false): the live mObj, created if absent.
        return _getAsObject(false, false);
    }

    /**
     * 获取 JSONObject 格式(需要时做混淆)
     *
     * @param needConfusion 是否需要混淆命名
     * @return com.alibaba.fastjson.JSONObject
     */
    @Override
    public Object _getAsObject(boolean needConfusion) {
        // With needConfusion true and no clone, toConfusionObject returns mObj itself, so the
        // result equals _getAsObject(false).
        return _getAsObject(needConfusion, false);
    }

    /**
     * 获取 JSONObject 格式
     *
     * @param needConfusion 是否需要混淆命名
     * @param clone         是否需要 copy 一份返回
     * @return JSONObject
     */
    @Override
    public Object _getAsObject(boolean needConfusion, boolean clone) {
        // Even a read creates mObj when it is null, so afterwards toString reports the empty
        // object's text rather than "{}" from the null branch. needConfusion is ignored on that
        // path, and toConfusionObject only returns mObj or its clone.
        Object ret = null;
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        } else {
            if (!needConfusion) {
                return clone ? mObj.clone() : mObj;
            } else {
                ret = toConfusionObject(mObj, clone);
            }
        }
        return ret;
    }

    /**
     * 获取字符串格式
     *
     * @return String
     */
    @Override
    public String _getAsString() {
        // As in _getAsNumber, a null default field returns null immediately, which is the case
        // with this class's _getDefalutField.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }

        try {
            return (String) JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 混淆与非混淆的名字互转
     *
     * @param fieldName 原始字段名
     * @return String 混淆后的字段名
     */
    public String _getConfusionName(String fieldName) {
        // Initializes the tables first. Any key not in the fifteen, including null, maps to null.
        checkAndInitial();
        String ret = null;
        if ((ret = mFieldToConfusionMap.get(fieldName)) != null) {
            return ret;
        }
        return null;
    }

    /**
     * 获取默认字段名
     *
     * @return String
     */
    @Override
    public String _getDefalutField() {
        // Null here, so _getAsNumber and _getAsString return null unless a subclass overrides
        // this.
        return null;
    }

    /**
     * 根据字段名获取字段值
     *
     * @param fieldName 字段名
     * @return Object
     */
    @Override
    public Object _getField(String fieldName) {
        // Returns the raw stored value for any key, without type conversion and without consulting
        // or filling the cache.
        if (mObj == null) {
            return null;
        }
        return mObj.get(fieldName);
    }

    /**
     * 获取字段Java类型
     *
     * @param fieldName 字段名
     * @return Class<?>
     */
    @Override
    public Class<?> _getFieldType(String fieldName) {
        // A null name returns null before initialization. An unknown name returns null from the
        // map.
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * Returns null both when no cache exists yet and when the key is absent. Null values are never
     * stored, so the two cases look the same.
     */
    protected Object _getFromCache(String cacheName) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(cacheName);
    }

    /**
     * 获取（若为集合或Map）泛型的Java类型,不存在时返回 null
     *
     * @param fieldName 字段名
     * @return Class<?>[]
     */
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        // Delegates to the static lookup, so the result does not depend on this instance.
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * 获取原始(未被混淆)的 JSONObject
     *
     * @return JSONObject
     */
    public com.alibaba.fastjson.JSONObject _getRawJSONObject() {
        // The same reference as mObj. Writing through it bypasses mChanged, the observer and the
        // cache, so cached getters may keep returning old values until the cache is cleared.
        return mObj;
    }

    /**
     * 混淆与非混淆的名字互转
     *
     * @param fieldName 被混淆的字段名
     * @return String 原始字段名
     */
    public String _getRawName(String fieldName) {
        // Reverse lookup. With the identity table, any of the fifteen keys returns itself and
        // other names return null.
        checkAndInitial();
        String ret = null;
        if ((ret = mConfusionToFieldMap.get(fieldName)) != null) {
            return ret;
        }
        return null;
    }

    /**
     * 获取 JSONObject 格式
     *
     * @return JSONObject
     */
    @Override
    public com.alibaba.fastjson.JSONObject _getRpcJSONObject() {
        // This is the object the static xFrom helpers read when this instance is passed as their
        // provider.
        return mObj;
    }

    /**
     * 根据字段名设置字段的值
     *
     * @param fieldName 字段名
     * @param value     字段值
     * @return boolean 是否成功设置
     */
    @Override
    public boolean _setField(String fieldName, Object value) {
        // The value is converted by JsonConverter.objectToJSONObject using its runtime class. Only
        // JSONException is caught, so other runtime exceptions propagate to the caller. fieldName
        // is not checked against the key table, so unknown keys are stored too.
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // A null value stores null. mChanged and the cache entry are
            // changed before the put, so a failed put still leaves the instance marked changed
            // with that field's cache entry dropped. The observer is told only after a successful
            // put.
            mObj.put(fieldName, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * 设置 JSONObject
     *
     * @return BXClaimBeneficiary
     */
    public BXClaimBeneficiary _setJSONObject(JSONObject obj) {
        // Adopts obj as the backing store without a copy. Unlike convertFrom, this leaves mChanged
        // as it is; the value cache is cleared.
        _clearCache();
        // A null obj is accepted. Getters then return null, and the next setter creates a fresh
        // empty object.
        mObj = obj;
        return this;
    }

    /**
     * 设置值改变通知器
     *
     * @param observer 值改变通知器
     */
    public void _setObjectObserver(ChangeObserver observer) {
        // Replaces any previous observer. Null disables notifications.
        mObserver = observer;
    }

    /**
     * A null cacheObj removes the entry. When no cache exists yet it returns without creating one,
     * so clearing never allocates the map.
     */
    protected void _setToCache(String cacheName, Object cacheObj) {
        if (mValueCache == null) {
            if (cacheObj == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (cacheObj != null) {
            mValueCache.put(cacheName, cacheObj);
        } else {
            mValueCache.remove(cacheName);
        }
    }

    /**
     * Lazily creates the backing object so writers can always put into mObj.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Goes through convertFrom with the copy flag, so the new instance holds mObj.clone(). The
        // observer and cache are not carried over, and mChanged starts false. A null mObj gives a
        // clone whose mObj is null.
        return new BXClaimBeneficiary(mObj, false, true);
    }

    /**
     * 返回对象克隆
     *
     * @return BXClaimBeneficiary
     */
    public BXClaimBeneficiary cloneThis() {
        // Typed form of clone(). The cast always holds because clone builds a BXClaimBeneficiary.
        return (BXClaimBeneficiary) clone();
    }

    /**
     * (若需要）将经过混淆的JSONObject 还原
     *
     * @param jobj           经过混淆的JSONObject
     * @param needCopyNewObj 是否需要copy一份原始数据返回
     * @return JSONObject 原始对象
     */
    public com.alibaba.fastjson.JSONObject confusionToRawObject(com.alibaba.fastjson.JSONObject jobj, boolean needCopyNewObj) {
        // Performs no key renaming. It returns jobj itself or its clone, depending on
        // needCopyNewObj.
        if (jobj == null) {
            return jobj;
        }
        com.alibaba.fastjson.JSONObject rawObj = needCopyNewObj ? (com.alibaba.fastjson.JSONObject) jobj.clone() : jobj;
        return rawObj;
    }

    /**
     * 从Object 转化过来
     *
     * @param obj Object
     * @return boolean 转化是否成功
     */
    @Override
    public boolean convertFrom(Object obj) {
        // No key adaptation and no copy: a JSONObject argument becomes mObj by reference.
        return convertFrom(obj, false, false);
    }

    /**
     * 从Object 转化过来
     *
     * @param obj                    new JSON Object
     * @param needAdaptRawJSONObject 是否需要做兼容原始JSONObject的转化
     * @return boolean 转化是否成功
     */
    @Override
    public boolean convertFrom(Object obj, boolean needAdaptRawJSONObject) {
        // No copy is made, so a JSONObject argument is adopted by reference.
        return convertFrom(obj, needAdaptRawJSONObject, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean needAdaptRawJSONObject, boolean needCopyNewObj) {
        // Null is rejected before anything changes, so mChanged, the cache and mObj keep their
        // values.
        if (obj == null) {
            return false;

        }
        // Cleared before the type check, so even a rejected string or unsupported type leaves
        // mChanged false while mObj is unchanged.
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            com.alibaba.fastjson.JSONObject jobj = (com.alibaba.fastjson.JSONObject) obj;
            // Either branch yields jobj or its clone according to needCopyNewObj, because
            // confusionToRawObject renames nothing.
            jobj = needAdaptRawJSONObject ? confusionToRawObject(jobj, needCopyNewObj) : (needCopyNewObj ? (com.alibaba.fastjson.JSONObject) jobj.clone() : jobj);
            mObj = jobj;
            return true;
        } else if (obj instanceof ConvertibleMessage) {
            _clearCache();
            // Asks the source for its unrenamed JSON, copied only when needCopyNewObj is true. For
            // a BXClaimBeneficiary source without copy, both instances then share one JSONObject.
            mObj = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false, needCopyNewObj);
            return true;
        } else if (obj instanceof String) {
            String jsonString = (String) obj;
            // Only the first character is tested. Leading whitespace or a JSON array makes the call
            // return false. Malformed JSON after "{" returns false.
            if (jsonString.startsWith("{")) {
                // The cache is cleared only once the "{" prefix passes, so a string rejected on
                // its prefix leaves cached values in place.
                _clearCache();
                com.alibaba.fastjson.JSONObject jobj;
                try {
                    // On a parse failure the cache has already been cleared but mObj is kept, so
                    // getters re-read the old JSON.
                    jobj = JSONObject.parseObject((String) obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                // A freshly parsed object is not shared with anyone, so the clone flag only
                // matters for identity.
                jobj = needAdaptRawJSONObject ? confusionToRawObject(jobj, needCopyNewObj) : (needCopyNewObj ? (com.alibaba.fastjson.JSONObject) jobj.clone() : jobj);
                mObj = jobj;
                return true;
            }
        }
        // Reached for types other than JSONObject, ConvertibleMessage and String, and for strings
        // not starting with "{".
        return false;
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage object) {
        // A null argument means this instance. Traced here: _getAsObject(true) returns mObj
        // (created if null), then convertFrom adopts it unchanged. The net effect is a cleared
        // cache and mChanged set to false.
        object = (object == null ? this : object);
        Object obj = object._getAsObject(true);
        return convertFrom(obj, true);
    }

    /**
     * 转化到ConvertibleMessage格式数据
     *
     * @param msg ConvertibleMessage instance
     * @return boolean 是否转化成功
     */
    @Override
    public boolean convertTo(ConvertibleMessage msg) {
        // Hands over mObj without a copy, so the target may share this instance's JSON.
        return convertTo(msg, false);
    }

    /**
     * 转化到ConvertibleMessage格式数据
     *
     * @param msg          ConvertibleMessage instance
     * @param needCopyData 是否需要copy rawData
     * @return boolean 转化是否成功
     */
    @Override
    public boolean convertTo(ConvertibleMessage msg, boolean needCopyData) {
        // mObj is passed even when null. A BXClaimBeneficiary target then returns false and keeps
        // its own data.
        if (msg == null) {
            return false;
        }
        return msg.convertFrom(mObj, false, needCopyData);
    }

    /**
     * Cache first, then conversion from mObj. A null result is not cached, so a missing key is
     * re-read on every call.
     */
    public String getBankArea() {
        if (mObj == null) {
            return null;
        }
        String ret = null;
        Object value = null;
        if ((value = _getFromCache("bankArea")) != null) {
            return (java.lang.String) value;
        }
        ret = getBankAreaObj(mObj);
        _setToCache("bankArea", ret);
        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * The cached list object is returned as is. After setBankCardImgList the cache holds the
     * caller's own list, while mObj holds a JSONArray copy. Mutating that list afterwards changes
     * what this getter returns but not the JSON.
     */
    public List<String> getBankCardImgList() {
        if (mObj == null) {
            return null;
        }
        List<String> ret = null;
        Object value = null;
        if ((value = _getFromCache("bankCardImgList")) != null) {
            return (java.util.List<java.lang.String>) value;
        }
        ret = getBankCardImgListObj(mObj);
        _setToCache("bankCardImgList", ret);
        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * Cache first. Once read, later edits made directly to mObj are not seen until the cache is
     * cleared.
     */
    public String getBankCardNum() {
        if (mObj == null) {
            return null;
        }
        String ret = null;
        Object value = null;
        if ((value = _getFromCache("bankCardNum")) != null) {
            return (java.lang.String) value;
        }
        ret = getBankCardNumObj(mObj);
        _setToCache("bankCardNum", ret);
        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * Cache-then-convert, the same pattern as getBankArea.
     */
    public String getBankCardOwnerName() {
        if (mObj == null) {
            return null;
        }
        String ret = null;
        Object value = null;
        if ((value = _getFromCache("bankCardOwnerName")) != null) {
            return (java.lang.String) value;
        }
        ret = getBankCardOwnerNameObj(mObj);
        _setToCache("bankCardOwnerName", ret);
        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * The cached value is cast to Integer. It is either what the converter produced or what
     * setBankCardType stored.
     */
    public Integer getBankCardType() {
        if (mObj == null) {
            return null;
        }
        Integer ret = null;
        Object value = null;
        if ((value = _getFromCache("bankCardType")) != null) {
            return (java.lang.Integer) value;
        }
        ret = getBankCardTypeObj(mObj);
        _setToCache("bankCardType", ret);
        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * The cache holds a Long from getBankIdObj or from setBankId, so the cast matches either
     * source.
     */
    public Long getBankId() {
        if (mObj == null) {
            return null;
        }
        Long ret = null;
        Object value = null;
        if ((value = _getFromCache("bankId")) != null) {
            return (java.lang.Long) value;
        }
        ret = getBankIdObj(mObj);
        _setToCache("bankId", ret);
        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * Cache-then-convert for bankIdCardNumber. Null results are not memoized.
     */
    public String getBankIdCardNumber() {
        if (mObj == null) {
            return null;
        }
        String ret = null;
        Object value = null;
        if ((value = _getFromCache("bankIdCardNumber")) != null) {
            return (java.lang.String) value;
        }
        ret = getBankIdCardNumberObj(mObj);
        _setToCache("bankIdCardNumber", ret);
        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * Cache-then-convert for bankName.
     */
    public String getBankName() {
        if (mObj == null) {
            return null;
        }
        String ret = null;
        Object value = null;
        if ((value = _getFromCache("bankName")) != null) {
            return (java.lang.String) value;
        }
        ret = getBankNameObj(mObj);
        _setToCache("bankName", ret);
        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * As with getBankCardImgList, the cached list may be the caller's list from the setter rather
     * than a converted copy.
     */
    public List<String> getBeneficiallyCardImgList() {
        if (mObj == null) {
            return null;
        }
        List<String> ret = null;
        Object value = null;
        if ((value = _getFromCache("beneficiallyCardImgList")) != null) {
            return (java.util.List<java.lang.String>) value;
        }
        ret = getBeneficiallyCardImgListObj(mObj);
        _setToCache("beneficiallyCardImgList", ret);
        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * Cache-then-convert for the beneficiallyRTIImgList list, with the same shared-list behaviour
     * as the other list getters.
     */
    public List<String> getBeneficiallyRTIImgList() {
        if (mObj == null) {
            return null;
        }
        List<String> ret = null;
        Object value = null;
        if ((value = _getFromCache("beneficiallyRTIImgList")) != null) {
            return (java.util.List<java.lang.String>) value;
        }
        ret = getBeneficiallyRTIImgListObj(mObj);
        _setToCache("beneficiallyRTIImgList", ret);
        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * Cache-then-convert for beneficiaryMobile.
     */
    public String getBeneficiaryMobile() {
        if (mObj == null) {
            return null;
        }
        String ret = null;
        Object value = null;
        if ((value = _getFromCache("beneficiaryMobile")) != null) {
            return (java.lang.String) value;
        }
        ret = getBeneficiaryMobileObj(mObj);
        _setToCache("beneficiaryMobile", ret);
        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * Long cache entry from getBeneficiaryTypeObj or setBeneficiaryType.
     */
    public Long getBeneficiaryType() {
        if (mObj == null) {
            return null;
        }
        Long ret = null;
        Object value = null;
        if ((value = _getFromCache("beneficiaryType")) != null) {
            return (java.lang.Long) value;
        }
        ret = getBeneficiaryTypeObj(mObj);
        _setToCache("beneficiaryType", ret);
        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * Cache-then-convert for beneficiaryUuid.
     */
    public String getBeneficiaryUuid() {
        if (mObj == null) {
            return null;
        }
        String ret = null;
        Object value = null;
        if ((value = _getFromCache("beneficiaryUuid")) != null) {
            return (java.lang.String) value;
        }
        ret = getBeneficiaryUuidObj(mObj);
        _setToCache("beneficiaryUuid", ret);
        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * Cache-then-convert for branchBank.
     */
    public String getBranchBank() {
        if (mObj == null) {
            return null;
        }
        String ret = null;
        Object value = null;
        if ((value = _getFromCache("branchBank")) != null) {
            return (java.lang.String) value;
        }
        ret = getBranchBankObj(mObj);
        _setToCache("branchBank", ret);
        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * 选择年龄类型
     *
     * @return Integer
     */
    public Integer getChooseAgeType() {
        // An absent mObj returns null without creating one, unlike the setters.
        if (mObj == null) {
            return null;
        }
        Integer ret = null;
        Object value = null;
        if ((value = _getFromCache("chooseAgeType")) != null) {
            return (java.lang.Integer) value;
        }
        ret = getChooseAgeTypeObj(mObj);
        _setToCache("chooseAgeType", ret);
        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * 表示对象的皆有属性是否被改变
     *
     * @return boolean
     */
    public boolean hasChanged() {
        // Reports the flag only. Edits made through _getRawJSONObject or directly on an adopted
        // JSONObject do not set it.
        return mChanged;
    }

    /**
     * mChanged is set before the work, so it stays true even if the merge throws.
     */
    public boolean merge(JSONObject newObj, boolean needConfusion) {
        if (newObj == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            // confusionToRawObject with copy false returns newObj itself, so this step leaves the
            // keys unchanged.
            if (needConfusion) {
                newObj = confusionToRawObject(newObj, false);
            }
            checkAndCreate();
            // Shallow top-level overwrite: keys in newObj replace those in mObj, and keys only in
            // mObj are kept. Values are put as is, without conversion. Merging {"bankId":5} into
            // {"bankName":"x"} gives both keys.
            for (String key : newObj.keySet()) {
                mObj.put(key, newObj.get(key));
            }
            if (mObserver != null) {
                // Null tells the observer that several keys may have changed at once.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean merge(ConvertibleMessage obj) {
        if (obj == null) {
            return false;
        }
        // The cast requires the source's _getAsObject(false) to return a JSONObject. Any other
        // type throws ClassCastException to the caller.
        com.alibaba.fastjson.JSONObject jobj = (com.alibaba.fastjson.JSONObject) obj._getAsObject(false);
        return merge(jobj, false);
    }

    /**
     * 银行开户地区信息
     */
    public void setBankArea(String bankArea) {
        // Order: mark changed, ensure mObj exists, update the cache (null drops the entry), write
        // the JSON, then notify. setBankArea(null) removes the key from both cache and mObj.
        mChanged = true;
        checkAndCreate();
        _setToCache("bankArea", bankArea);
        setBankArea(bankArea, mObj);
        if (mObserver != null) {
            mObserver.onChanged("bankArea");
        }
    }

    /**
     * 银行卡图片集合
     */
    public void setBankCardImgList(List<String> bankCardImgList) {
        // The cache keeps the caller's list while mObj gets a JSONArray copy, so the two can
        // diverge if the caller mutates the list later.
        mChanged = true;
        checkAndCreate();
        _setToCache("bankCardImgList", bankCardImgList);
        setBankCardImgList(bankCardImgList, mObj);
        if (mObserver != null) {
            mObserver.onChanged("bankCardImgList");
        }
    }

    /**
     * 银行卡号
     */
    public void setBankCardNum(String bankCardNum) {
        // Same five-step sequence as setBankArea, for bankCardNum.
        mChanged = true;
        checkAndCreate();
        _setToCache("bankCardNum", bankCardNum);
        setBankCardNum(bankCardNum, mObj);
        if (mObserver != null) {
            mObserver.onChanged("bankCardNum");
        }
    }

    /**
     * 银行卡所有人姓名
     */
    public void setBankCardOwnerName(String bankCardOwnerName) {
        // Same sequence, for bankCardOwnerName. The observer is told even when the value is
        // unchanged.
        mChanged = true;
        checkAndCreate();
        _setToCache("bankCardOwnerName", bankCardOwnerName);
        setBankCardOwnerName(bankCardOwnerName, mObj);
        if (mObserver != null) {
            mObserver.onChanged("bankCardOwnerName");
        }
    }

    /**
     * 银行卡类型
     */
    public void setBankCardType(Integer bankCardType) {
        // Caches the Integer as given and stores its int value in mObj.
        mChanged = true;
        checkAndCreate();
        _setToCache("bankCardType", bankCardType);
        setBankCardType(bankCardType, mObj);
        if (mObserver != null) {
            mObserver.onChanged("bankCardType");
        }
    }

    /**
     * 银行id编码
     */
    public void setBankId(Long bankId) {
        // Caches the Long as given and stores its long value in mObj.
        mChanged = true;
        checkAndCreate();
        _setToCache("bankId", bankId);
        setBankId(bankId, mObj);
        if (mObserver != null) {
            mObserver.onChanged("bankId");
        }
    }

    /**
     * 银行证件号码
     */
    public void setBankIdCardNumber(String bankIdCardNumber) {
        // Same sequence, for bankIdCardNumber.
        mChanged = true;
        checkAndCreate();
        _setToCache("bankIdCardNumber", bankIdCardNumber);
        setBankIdCardNumber(bankIdCardNumber, mObj);
        if (mObserver != null) {
            mObserver.onChanged("bankIdCardNumber");
        }
    }

    /**
     * 银行卡开户行名称
     */
    public void setBankName(String bankName) {
        // Same sequence, for bankName.
        mChanged = true;
        checkAndCreate();
        _setToCache("bankName", bankName);
        setBankName(bankName, mObj);
        if (mObserver != null) {
            mObserver.onChanged("bankName");
        }
    }

    /**
     * 受益人身份证件照
     */
    public void setBeneficiallyCardImgList(List<String> beneficiallyCardImgList) {
        // List setter: the cache keeps the caller's list and mObj a copy, as with
        // setBankCardImgList.
        mChanged = true;
        checkAndCreate();
        _setToCache("beneficiallyCardImgList", beneficiallyCardImgList);
        setBeneficiallyCardImgList(beneficiallyCardImgList, mObj);
        if (mObserver != null) {
            mObserver.onChanged("beneficiallyCardImgList");
        }
    }

    /**
     * 户口簿照片集合
     */
    public void setBeneficiallyRTIImgList(List<String> beneficiallyRTIImgList) {
        // List setter for beneficiallyRTIImgList, with the same cache and copy split.
        mChanged = true;
        checkAndCreate();
        _setToCache("beneficiallyRTIImgList", beneficiallyRTIImgList);
        setBeneficiallyRTIImgList(beneficiallyRTIImgList, mObj);
        if (mObserver != null) {
            mObserver.onChanged("beneficiallyRTIImgList");
        }
    }

    /**
     * 受益人预留电话
     */
    public void setBeneficiaryMobile(String beneficiaryMobile) {
        // Same sequence, for beneficiaryMobile.
        mChanged = true;
        checkAndCreate();
        _setToCache("beneficiaryMobile", beneficiaryMobile);
        setBeneficiaryMobile(beneficiaryMobile, mObj);
        if (mObserver != null) {
            mObserver.onChanged("beneficiaryMobile");
        }
    }

    /**
     * 受益人类型
     */
    public void setBeneficiaryType(Long beneficiaryType) {
        // Caches the Long and stores its long value. Null removes the key.
        mChanged = true;
        checkAndCreate();
        _setToCache("beneficiaryType", beneficiaryType);
        setBeneficiaryType(beneficiaryType, mObj);
        if (mObserver != null) {
            mObserver.onChanged("beneficiaryType");
        }
    }

    /**
     * 用户受益人证件号码
     */
    public void setBeneficiaryUuid(String beneficiaryUuid) {
        // Same sequence, for beneficiaryUuid.
        mChanged = true;
        checkAndCreate();
        _setToCache("beneficiaryUuid", beneficiaryUuid);
        setBeneficiaryUuid(beneficiaryUuid, mObj);
        if (mObserver != null) {
            mObserver.onChanged("beneficiaryUuid");
        }
    }

    /**
     * 银行卡开户支行名称
     */
    public void setBranchBank(String branchBank) {
        // Same sequence, for branchBank.
        mChanged = true;
        checkAndCreate();
        _setToCache("branchBank", branchBank);
        setBranchBank(branchBank, mObj);
        if (mObserver != null) {
            mObserver.onChanged("branchBank");
        }
    }

    /**
     * 选择年龄类型
     */
    public void setChooseAgeType(Integer chooseAgeType) {
        // Caches the Integer and stores its int value. Null removes the key and the cache entry.
        mChanged = true;
        checkAndCreate();
        _setToCache("chooseAgeType", chooseAgeType);
        setChooseAgeType(chooseAgeType, mObj);
        if (mObserver != null) {
            mObserver.onChanged("chooseAgeType");
        }
    }

    /**
     * (若需要）将 JSONObject 转化成混淆过的
     *
     * @param jobj           原始对象
     * @param needCopyNewObj 是否需要copy原始对象
     * @return JSONObject 混淆后的对象
     */
    public com.alibaba.fastjson.JSONObject toConfusionObject(com.alibaba.fastjson.JSONObject jobj, boolean needCopyNewObj) {
        // Renames no keys. It returns jobj or its clone, so the output keys match the input.
        if (jobj == null) {
            return jobj;
        }
        com.alibaba.fastjson.JSONObject confusionObj = needCopyNewObj ? (com.alibaba.fastjson.JSONObject) jobj.clone() : jobj;
        return confusionObj;
    }

    public String toJSONString() {
        // Identical text to toString.
        return this.toString();
    }

    /**
     * 输出String格式数据
     *
     * @return String
     */
    public String toString() {
        // A null mObj gives "{}" without creating one, unlike _getAsObject. Otherwise the result
        // is fastjson's serialization of the live object.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

}
