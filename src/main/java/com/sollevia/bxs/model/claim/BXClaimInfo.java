/*
 * Holds one record as a fastjson JSONObject and gives typed access to its seventeen fields, which
 * include product, policy, status and button data. Static get…Obj methods read one key from any
 * JSONObject and convert it with JsonConverter. Static set… methods write or remove that key. The
 * …From methods apply the readers to the JSON of any RpcJsonProvider. Instance getters put a
 * per-object value cache in front of the static readers, and instance setters update the cache,
 * then the JSON, then the registered observer. The constructors, createFrom and convertFrom fill
 * the backing object from a JSONObject, a ConvertibleMessage or a JSON string, while the name and
 * type tables are built lazily, once, under a class lock.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.sollevia.bxs.model.sales.BXPolicyButton;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 理赔信息
 */
@SuppressWarnings({"unchecked", "ForLoopReplaceableByForEach"})
public class BXClaimInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    // Each FIELD_ constant is a key of the backing JSON. Each _CONFUSION twin holds the same
    // string as its plain constant, so a lookup resolves to the same key whichever of the two a
    // ternary picks.
    public static final String FIELD_ADDRESS="address";
    public static final String FIELD_ADDRESS_CONFUSION = "address";
    public static final String FIELD_BUTTONLIST="buttonList";
    public static final String FIELD_BUTTONLIST_CONFUSION = "buttonList";
    public static final String FIELD_CREATETIMESTR="createTimeStr";
    public static final String FIELD_CREATETIMESTR_CONFUSION = "createTimeStr";
    public static final String FIELD_DETAILLIST="detailList";
    public static final String FIELD_DETAILLIST_CONFUSION = "detailList";
    public static final String FIELD_DETAILURL="detailUrl";
    public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
    public static final String FIELD_ID="id";
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_INSURANCECOMPANYLOGOURL="insuranceCompanyLogoUrl";
    public static final String FIELD_INSURANCECOMPANYLOGOURL_CONFUSION = "insuranceCompanyLogoUrl";
    public static final String FIELD_POLICYUUID="policyUuid";
    public static final String FIELD_POLICYUUID_CONFUSION = "policyUuid";
    public static final String FIELD_PRODUCTID="productId";
    public static final String FIELD_PRODUCTID_CONFUSION = "productId";
    public static final String FIELD_PRODUCTNAME="productName";
    public static final String FIELD_PRODUCTNAME_CONFUSION = "productName";
    public static final String FIELD_PRODUCTTYPE="productType";
    public static final String FIELD_PRODUCTTYPE_CONFUSION = "productType";
    public static final String FIELD_REJECTREASON="rejectReason";
    public static final String FIELD_REJECTREASON_CONFUSION = "rejectReason";
    public static final String FIELD_STATUS="status";
    public static final String FIELD_STATUS_CONFUSION = "status";
    public static final String FIELD_STATUSCOLOR="statusColor";
    public static final String FIELD_STATUSCOLOR_CONFUSION = "statusColor";
    public static final String FIELD_STATUSSTR="statusStr";
    public static final String FIELD_STATUSSTR_CONFUSION = "statusStr";
    public static final String FIELD_TAG="tag";
    public static final String FIELD_TAG_CONFUSION = "tag";
    public static final String FIELD_UUID="uuid";
    public static final String FIELD_UUID_CONFUSION = "uuid";
     
    // Always false here, so every static reader and writer below picks the plain FIELD_ key in its
    // ternary. Changing it would move all of them to the _CONFUSION constants at once.
    private static final boolean mHasConfusionField = false;
    // Element types for the list fields, passed by the list readers as the generic argument to
    // JsonConverter. Only buttonList and detailList have entries, so every other name looks up
    // null.
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    // Reverse table used by _getRawName. It is filled in the same locked block as the forward
    // table so the two stay inverse.
    private static HashMap<String, String> mConfusionToFieldMap;
    // Forward table used by _getConfusionName. Its key set is also the field list that
    // _getAllFields hands out.
    private static HashMap<String, String> mFieldToConfusionMap;
    // Declared Java type of each field, read by _getFieldType. It also marks initialisation:
    // checkAndInitial returns early once this map is non-null.
    private static HashMap<String, Class<?>> mFieldTypeMap;

    // Set to true by every instance setter, _setField and merge, even when the write then fails.
    // convertFrom resets it to false, and _setJSONObject leaves it as it is.
    protected boolean mChanged;
    // Single listener that each call to _setObjectObserver replaces. Setters report their field
    // name and merge reports null.
    protected ChangeObserver mObserver;
    // Backing JSON that every typed getter reads and every setter writes. It stays null after the
    // no-arg constructor until checkAndCreate, a conversion or _setJSONObject supplies one.
    protected JSONObject mObj;
    // Converted values keyed by field name, so repeated getter calls skip JsonConverter. The map
    // is allocated only on the first non-null put, so an instance that is never read or written
    // has none.
    private ConcurrentHashMap<String, Object> mValueCache = null;


    // Leaves mObj null. Getters then return null and toString returns "{}" until something sets a
    // backing object.
    public BXClaimInfo() {
        super();
    }
    
    // Delegates with isFromCache false. A non-confusion JSONObject is then adopted as it is, not
    // cloned, so later setters write into the caller's object.
    public BXClaimInfo(JSONObject jObj, boolean isConfusion ) {
        this( jObj, isConfusion, false);
    }

    // The boolean from convertFrom is dropped, so a null input gives an instance with a null mObj
    // instead of an error. Use createFrom to detect a rejected input.
    public BXClaimInfo(JSONObject jObj, boolean isConfusion, boolean isFromCache) {
        this();
        convertFrom( jObj, isConfusion, isFromCache );
    }

    // With both flags false, the backing object is whatever the source's _getAsObject(false,
    // false) returns.
    public BXClaimInfo(ConvertibleMessage source) {
        this( source, false, false );
    }

    public BXClaimInfo(ConvertibleMessage source, boolean isConfusion ) {
        this( source, isConfusion, false);
    }

    // isFromCache is forwarded as the source's cached flag. For a BXClaimInfo source, true makes
    // it hand over a clone of its JSON.
    public BXClaimInfo(ConvertibleMessage source, boolean isConfusion, boolean isFromCache) {
        this();
        convertFrom( source, isConfusion, isFromCache );
    }


    // A null field returns before the lock is taken. Example: "buttonList" gives
    // {BXPolicyButton.class}, "detailList" gives {String.class}, and "id" gives null because only
    // the two list fields are registered.
    public static Class<?>[] _getGenricFieldTypeStatic( String field ) {
        if ( field == null )
            return null;

        checkAndInitial();
        return mGenricFieldTypeMap.get( field);
    }

    // A null provider gives null without any JSON access. Otherwise the provider's RPC JSON goes
    // to getAddressObj, so the same key, conversion and exception handling apply.
    public static String addressFrom( RpcJsonProvider obj ){
        String result;
        if ( obj == null )
            result = null;
        else
            result = getAddressObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }
    
    // Same pattern for the button list. The element type comes through getButtonListObj, which may
    // build the static tables on first use.
    public static List<BXPolicyButton> buttonListFrom( RpcJsonProvider obj ){
        List<BXPolicyButton> result;
        if ( obj == null )
            result = null;
        else
            result = getButtonListObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }
    
    // The whole check runs under the class lock, so a second thread blocks until the first has
    // filled every map and then sees mFieldTypeMap non-null. Every caller takes the lock, even
    // long after initialisation.
    private static void checkAndInitial() {
        synchronized (BXClaimInfo.class) {
            if ( mFieldTypeMap != null )
                return;
            // The four maps are created and filled inside the same locked block. No caller of this
            // method can therefore see a table that is only partly filled.
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            // Forward entries, plain name to confusion name. With the current constants each name
            // maps to itself.
            mFieldToConfusionMap.put( FIELD_ADDRESS, FIELD_ADDRESS_CONFUSION );
            mFieldToConfusionMap.put( FIELD_BUTTONLIST, FIELD_BUTTONLIST_CONFUSION );
            mFieldToConfusionMap.put( FIELD_CREATETIMESTR, FIELD_CREATETIMESTR_CONFUSION );
            mFieldToConfusionMap.put( FIELD_DETAILLIST, FIELD_DETAILLIST_CONFUSION );
            mFieldToConfusionMap.put( FIELD_DETAILURL, FIELD_DETAILURL_CONFUSION );
            mFieldToConfusionMap.put( FIELD_ID, FIELD_ID_CONFUSION );
            mFieldToConfusionMap.put( FIELD_INSURANCECOMPANYLOGOURL, FIELD_INSURANCECOMPANYLOGOURL_CONFUSION );
            mFieldToConfusionMap.put( FIELD_POLICYUUID, FIELD_POLICYUUID_CONFUSION );
            mFieldToConfusionMap.put( FIELD_PRODUCTID, FIELD_PRODUCTID_CONFUSION );
            mFieldToConfusionMap.put( FIELD_PRODUCTNAME, FIELD_PRODUCTNAME_CONFUSION );
            mFieldToConfusionMap.put( FIELD_PRODUCTTYPE, FIELD_PRODUCTTYPE_CONFUSION );
            mFieldToConfusionMap.put( FIELD_REJECTREASON, FIELD_REJECTREASON_CONFUSION );
            mFieldToConfusionMap.put( FIELD_STATUS, FIELD_STATUS_CONFUSION );
            mFieldToConfusionMap.put( FIELD_STATUSCOLOR, FIELD_STATUSCOLOR_CONFUSION );
            mFieldToConfusionMap.put( FIELD_STATUSSTR, FIELD_STATUSSTR_CONFUSION );
            mFieldToConfusionMap.put( FIELD_TAG, FIELD_TAG_CONFUSION );
            mFieldToConfusionMap.put( FIELD_UUID, FIELD_UUID_CONFUSION );
            // Reverse entries, each the inverse of one forward entry. A field added to one table
            // must be added to the other as well, or _getRawName and _getConfusionName disagree.
            mConfusionToFieldMap.put( FIELD_ADDRESS_CONFUSION, FIELD_ADDRESS );
            mConfusionToFieldMap.put( FIELD_BUTTONLIST_CONFUSION, FIELD_BUTTONLIST );
            mConfusionToFieldMap.put( FIELD_CREATETIMESTR_CONFUSION, FIELD_CREATETIMESTR );
            mConfusionToFieldMap.put( FIELD_DETAILLIST_CONFUSION, FIELD_DETAILLIST );
            mConfusionToFieldMap.put( FIELD_DETAILURL_CONFUSION, FIELD_DETAILURL );
            mConfusionToFieldMap.put( FIELD_ID_CONFUSION, FIELD_ID );
            mConfusionToFieldMap.put( FIELD_INSURANCECOMPANYLOGOURL_CONFUSION, FIELD_INSURANCECOMPANYLOGOURL );
            mConfusionToFieldMap.put( FIELD_POLICYUUID_CONFUSION, FIELD_POLICYUUID );
            mConfusionToFieldMap.put( FIELD_PRODUCTID_CONFUSION, FIELD_PRODUCTID );
            mConfusionToFieldMap.put( FIELD_PRODUCTNAME_CONFUSION, FIELD_PRODUCTNAME );
            mConfusionToFieldMap.put( FIELD_PRODUCTTYPE_CONFUSION, FIELD_PRODUCTTYPE );
            mConfusionToFieldMap.put( FIELD_REJECTREASON_CONFUSION, FIELD_REJECTREASON );
            mConfusionToFieldMap.put( FIELD_STATUS_CONFUSION, FIELD_STATUS );
            mConfusionToFieldMap.put( FIELD_STATUSCOLOR_CONFUSION, FIELD_STATUSCOLOR );
            mConfusionToFieldMap.put( FIELD_STATUSSTR_CONFUSION, FIELD_STATUSSTR );
            mConfusionToFieldMap.put( FIELD_TAG_CONFUSION, FIELD_TAG );
            mConfusionToFieldMap.put( FIELD_UUID_CONFUSION, FIELD_UUID );
            // These types match the casts in the static readers: id, productId and productType are
            // Long, status is Integer, the two lists are List, and the rest are String.
            mFieldTypeMap.put( FIELD_ADDRESS, String.class );
            mFieldTypeMap.put( FIELD_BUTTONLIST, List.class );
            mFieldTypeMap.put( FIELD_CREATETIMESTR, String.class );
            mFieldTypeMap.put( FIELD_DETAILLIST, List.class );
            mFieldTypeMap.put( FIELD_DETAILURL, String.class );
            mFieldTypeMap.put( FIELD_ID, Long.class );
            mFieldTypeMap.put( FIELD_INSURANCECOMPANYLOGOURL, String.class );
            mFieldTypeMap.put( FIELD_POLICYUUID, String.class );
            mFieldTypeMap.put( FIELD_PRODUCTID, Long.class );
            mFieldTypeMap.put( FIELD_PRODUCTNAME, String.class );
            mFieldTypeMap.put( FIELD_PRODUCTTYPE, Long.class );
            mFieldTypeMap.put( FIELD_REJECTREASON, String.class );
            mFieldTypeMap.put( FIELD_STATUS, Integer.class );
            mFieldTypeMap.put( FIELD_STATUSCOLOR, String.class );
            mFieldTypeMap.put( FIELD_STATUSSTR, String.class );
            mFieldTypeMap.put( FIELD_TAG, String.class );
            mFieldTypeMap.put( FIELD_UUID, String.class );
            // Element types for the two List fields. They are handed to JsonConverter as the
            // generic argument, so a buttonList entry is requested as a BXPolicyButton and a
            // detailList entry as a String.
            mGenricFieldTypeMap.put( FIELD_BUTTONLIST, new Class<?>[ ] {BXPolicyButton.class});
            mGenricFieldTypeMap.put( FIELD_DETAILLIST, new Class<?>[ ] {String.class});
        }
    }

    // The (Object) cast sends the call to the general overload that does the work.
    public static BXClaimInfo createFrom(JSONObject jObj, boolean isConfusion) {
        return createFrom( (Object) jObj, isConfusion, false );
    }
    
    public static BXClaimInfo createFrom(JSONObject jObj, boolean isConfusion, boolean isFromCache) {
        // Without the (Object) cast this call would resolve to this same overload and recurse
        // forever. The cast selects createFrom(Object, boolean, boolean).
        return createFrom( (Object) jObj, isConfusion, isFromCache );
    }

    // ConvertibleMessage sources default to no confusion and no copy.
    public static BXClaimInfo createFrom(ConvertibleMessage msg) {
        return createFrom( (Object) msg, false, false );
    }

    public static BXClaimInfo createFrom(ConvertibleMessage msg, boolean isConfusion) {
        return createFrom( (Object) msg, isConfusion, false );
    }
    
    public static BXClaimInfo createFrom(ConvertibleMessage msg, boolean isConfusion, boolean isFromCache) {
        // As above, the cast keeps this overload from calling itself.
        return createFrom( (Object) msg, isConfusion, isFromCache );
    }
        
    // All createFrom overloads end here. The result is null, not an empty object, when convertFrom
    // rejects the input. That covers null, a String not starting with "{", or any type other than
    // JSONObject, ConvertibleMessage or String, and malformed JSON that does start with "{".
    public static BXClaimInfo createFrom(Object obj, boolean isConfusion, boolean isFromCache) {
        BXClaimInfo result;
        result = new BXClaimInfo();
        // A fresh instance is built for every call, so a rejected input never leaves an existing
        // object partly updated.
        if ( result.convertFrom( obj, isConfusion, isFromCache) != true )
            return null;
        return result;
    }
    
    // Example: "{\"id\":1}" parses, while the same text with one leading space fails the
    // startsWith check and yields null.
    public static BXClaimInfo createFrom(String jsonStr) {
        return createFrom( (Object) jsonStr, false, false );
    }
    
    public static BXClaimInfo createFrom(String jsonStr, boolean isConfusion) {
        return createFrom( (Object) jsonStr, isConfusion, false );
    }
        
    public static BXClaimInfo createFrom(String jsonStr, boolean isConfusion, boolean isFromCache) {
        // The (Object) cast avoids recursion into this String overload.
        return createFrom( (Object) jsonStr, isConfusion, isFromCache );
    }
        
    // Returns the stored text under createTimeStr. No date parsing happens on this path.
    public static String createTimeStrFrom( RpcJsonProvider obj ){
        String result;
        if ( obj == null )
            result = null;
        else
            result = getCreateTimeStrObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }
    
    // The list comes back as getDetailListObj converts it, with String as the element type.
    public static List<String> detailListFrom( RpcJsonProvider obj ){
        List<String> result;
        if ( obj == null )
            result = null;
        else
            result = getDetailListObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }
    
    // Reads detailUrl from the provider's JSON, not from any value cache.
    public static String detailUrlFrom( RpcJsonProvider obj ){
        String result;
        if ( obj == null )
            result = null;
        else
            result = getDetailUrlObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }

    // Thin wrapper over getAddressObj. The trailing ternary passes result through unchanged, null
    // included.
    public static String getAddress(JSONObject jObj) {
        String result = getAddressObj(jObj);
        return  result != null ? result  : null;
    }
    
    // A null jObj sends null to JsonConverter instead of calling get. Any exception, including a
    // ClassCastException if the converter returns a non-String, is printed and swallowed, so the
    // caller sees null.
    public static String getAddressObj(JSONObject jObj) {
        String result = null;
        try {
            result = (String) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_ADDRESS_CONFUSION : FIELD_ADDRESS),
                                            String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Same value as getButtonListObj.
    public static List<BXPolicyButton> getButtonList(JSONObject jObj) {
        List<BXPolicyButton> result = getButtonListObj(jObj);
        return  result != null ? result  : null;
    }
    
    // Passes List.class plus the registered element type, so _getGenricFieldTypeStatic runs
    // checkAndInitial on the first call. Because of erasure, the unchecked cast does not check
    // individual elements.
    public static List<BXPolicyButton> getButtonListObj(JSONObject jObj) {
        List<BXPolicyButton> result = null;
        try {
            result = (List<BXPolicyButton>) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_BUTTONLIST_CONFUSION : FIELD_BUTTONLIST),
                                       List.class, _getGenricFieldTypeStatic( FIELD_BUTTONLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Same value as getCreateTimeStrObj.
    public static String getCreateTimeStr(JSONObject jObj) {
        String result = getCreateTimeStrObj(jObj);
        return  result != null ? result  : null;
    }
    
    // Same read, convert and swallow pattern as getAddressObj, on the createTimeStr key.
    public static String getCreateTimeStrObj(JSONObject jObj) {
        String result = null;
        try {
            result = (String) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_CREATETIMESTR_CONFUSION : FIELD_CREATETIMESTR),
                                            String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Same value as getDetailListObj.
    public static List<String> getDetailList(JSONObject jObj) {
        List<String> result = getDetailListObj(jObj);
        return  result != null ? result  : null;
    }
    
    // On failure it prints a stack trace and returns null, not an empty list, so callers must
    // null-check before iterating.
    public static List<String> getDetailListObj(JSONObject jObj) {
        List<String> result = null;
        try {
            result = (List<String>) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_DETAILLIST_CONFUSION : FIELD_DETAILLIST),
                                       List.class, _getGenricFieldTypeStatic( FIELD_DETAILLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Same value as getDetailUrlObj.
    public static String getDetailUrl(JSONObject jObj) {
        String result = getDetailUrlObj(jObj);
        return  result != null ? result  : null;
    }
    
    // String read of detailUrl. A missing key or a failed conversion ends in null.
    public static String getDetailUrlObj(JSONObject jObj) {
        String result = null;
        try {
            result = (String) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_DETAILURL_CONFUSION : FIELD_DETAILURL),
                                            String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Boxed result. Unboxing a missing id at the call site throws NullPointerException.
    public static Long getId(JSONObject jObj) {
        Long result = getIdObj(jObj);
        return  result != null ? result  : null;
    }
    
    // Requests Long.class. If JsonConverter returns another type, the cast throws inside the try,
    // so the caller gets null instead of an exception.
    public static Long getIdObj(JSONObject jObj) {
        Long result = null;
        try {
            result = (Long) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_ID_CONFUSION : FIELD_ID),
                                            Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getInsuranceCompanyLogoUrl(JSONObject jObj) {
        String result = getInsuranceCompanyLogoUrlObj(jObj);
        return  result != null ? result  : null;
    }
    
    // String read of insuranceCompanyLogoUrl, with the same null-on-failure rule as the other
    // readers.
    public static String getInsuranceCompanyLogoUrlObj(JSONObject jObj) {
        String result = null;
        try {
            result = (String) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_INSURANCECOMPANYLOGOURL_CONFUSION : FIELD_INSURANCECOMPANYLOGOURL),
                                            String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getPolicyUuid(JSONObject jObj) {
        String result = getPolicyUuidObj(jObj);
        return  result != null ? result  : null;
    }
    
    // String read of policyUuid. No format check is applied to the text.
    public static String getPolicyUuidObj(JSONObject jObj) {
        String result = null;
        try {
            result = (String) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_POLICYUUID_CONFUSION : FIELD_POLICYUUID),
                                            String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Long getProductId(JSONObject jObj) {
        Long result = getProductIdObj(jObj);
        return  result != null ? result  : null;
    }
    
    // Requests Long.class like getIdObj, so a failed conversion or cast gives null.
    public static Long getProductIdObj(JSONObject jObj) {
        Long result = null;
        try {
            result = (Long) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_PRODUCTID_CONFUSION : FIELD_PRODUCTID),
                                            Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getProductName(JSONObject jObj) {
        String result = getProductNameObj(jObj);
        return  result != null ? result  : null;
    }
    
    // String read of productName.
    public static String getProductNameObj(JSONObject jObj) {
        String result = null;
        try {
            result = (String) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_PRODUCTNAME_CONFUSION : FIELD_PRODUCTNAME),
                                            String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Long getProductType(JSONObject jObj) {
        Long result = getProductTypeObj(jObj);
        return  result != null ? result  : null;
    }
    
    // productType is read as a Long, like the two ids.
    public static Long getProductTypeObj(JSONObject jObj) {
        Long result = null;
        try {
            result = (Long) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_PRODUCTTYPE_CONFUSION : FIELD_PRODUCTTYPE),
                                            Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getRejectReason(JSONObject jObj) {
        String result = getRejectReasonObj(jObj);
        return  result != null ? result  : null;
    }
    
    // String read of rejectReason. Absent and unreadable values both give null.
    public static String getRejectReasonObj(JSONObject jObj) {
        String result = null;
        try {
            result = (String) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_REJECTREASON_CONFUSION : FIELD_REJECTREASON),
                                            String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Boxed Integer. A missing status stays null rather than defaulting to zero.
    public static Integer getStatus(JSONObject jObj) {
        Integer result = getStatusObj(jObj);
        return  result != null ? result  : null;
    }

    public static String getStatusColor(JSONObject jObj) {
        String result = getStatusColorObj(jObj);
        return  result != null ? result  : null;
    }

    // String read of statusColor. The text is returned as stored, with no parsing.
    public static String getStatusColorObj(JSONObject jObj) {
        String result = null;
        try {
            result = (String) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_STATUSCOLOR_CONFUSION : FIELD_STATUSCOLOR),
                                            String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Requests Integer.class. This is the only field in the class with that type.
    public static Integer getStatusObj(JSONObject jObj) {
        Integer result = null;
        try {
            result = (Integer) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_STATUS_CONFUSION : FIELD_STATUS),
                                            Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getStatusStr(JSONObject jObj) {
        String result = getStatusStrObj(jObj);
        return  result != null ? result  : null;
    }
    
    // String read of statusStr. It is independent of the numeric status field.
    public static String getStatusStrObj(JSONObject jObj) {
        String result = null;
        try {
            result = (String) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_STATUSSTR_CONFUSION : FIELD_STATUSSTR),
                                            String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getTag(JSONObject jObj) {
        String result = getTagObj(jObj);
        return  result != null ? result  : null;
    }
    
    // String read of tag.
    public static String getTagObj(JSONObject jObj) {
        String result = null;
        try {
            result = (String) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_TAG_CONFUSION : FIELD_TAG),
                                            String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getUuid(JSONObject jObj) {
        String result = getUuidObj(jObj);
        return  result != null ? result  : null;
    }
    
    // String read of uuid.
    public static String getUuidObj(JSONObject jObj) {
        String result = null;
        try {
            result = (String) JsonConverter.jsonObjectToObject( jObj == null ? null : jObj.get( mHasConfusionField ? FIELD_UUID_CONFUSION : FIELD_UUID),
                                            String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    // A null provider gives null. Otherwise it reads the provider's RPC JSON, which for a
    // BXClaimInfo is mObj itself. The read therefore skips the value cache and sees the JSON as
    // currently stored.
    public static Long idFrom( RpcJsonProvider obj ){
        Long result;
        if ( obj == null )
            result = null;
        else
            result = getIdObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }
    
    // Null-guarded read of insuranceCompanyLogoUrl from the provider's JSON.
    public static String insuranceCompanyLogoUrlFrom( RpcJsonProvider obj ){
        String result;
        if ( obj == null )
            result = null;
        else
            result = getInsuranceCompanyLogoUrlObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }
    
    // Null-guarded read of policyUuid from the provider's JSON.
    public static String policyUuidFrom( RpcJsonProvider obj ){
        String result;
        if ( obj == null )
            result = null;
        else
            result = getPolicyUuidObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }
    
    // Null-guarded Long read of productId from the provider's JSON.
    public static Long productIdFrom( RpcJsonProvider obj ){
        Long result;
        if ( obj == null )
            result = null;
        else
            result = getProductIdObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }
    
    // Null-guarded read of productName from the provider's JSON.
    public static String productNameFrom( RpcJsonProvider obj ){
        String result;
        if ( obj == null )
            result = null;
        else
            result = getProductNameObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }
    
    // Null-guarded Long read of productType from the provider's JSON.
    public static Long productTypeFrom( RpcJsonProvider obj ){
        Long result;
        if ( obj == null )
            result = null;
        else
            result = getProductTypeObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }
    
    // Null-guarded read of rejectReason from the provider's JSON.
    public static String rejectReasonFrom( RpcJsonProvider obj ){
        String result;
        if ( obj == null )
            result = null;
        else
            result = getRejectReasonObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }

    // A null jObj is ignored. A null value removes the key instead of storing JSON null, so a
    // later read finds the key absent. Errors from put or remove are printed and swallowed.
    public static void setAddress(String v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_ADDRESS_CONFUSION : FIELD_ADDRESS );
                return;
            }
            jObj.put( mHasConfusionField ? FIELD_ADDRESS_CONFUSION : FIELD_ADDRESS, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Builds a fresh JSONArray and stores each button's _getAsObject(false) result, keeping null
    // entries as null. The caller's List object itself is not placed in the JSON. Example: [b1,
    // null] becomes [b1's object form, null].
    public static void setButtonList(List<BXPolicyButton> v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_BUTTONLIST_CONFUSION : FIELD_BUTTONLIST );
                return;
            }
            JSONArray tmpArray = v == null ? null : new JSONArray( );
            if ( v != null ) {
                for (Iterator<BXPolicyButton> iterator = v.iterator(); iterator.hasNext(); ) {
                    BXPolicyButton tmpV = iterator.next( );
                    // mHasConfusionField is false, so each button is asked for its non-confusion
                    // form.
                    tmpArray.add( tmpV == null ? null : tmpV._getAsObject( mHasConfusionField));
                }
            }
            jObj.put( mHasConfusionField ? FIELD_BUTTONLIST_CONFUSION : FIELD_BUTTONLIST, tmpArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Null removes createTimeStr, and any other value is stored as the given text.
    public static void setCreateTimeStr(String v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_CREATETIMESTR_CONFUSION : FIELD_CREATETIMESTR );
                return;
            }
            jObj.put( mHasConfusionField ? FIELD_CREATETIMESTR_CONFUSION : FIELD_CREATETIMESTR, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Copies the strings one by one into a new JSONArray. Adding to or removing from the caller's
    // list afterwards does not reach the JSON.
    public static void setDetailList(List<String> v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_DETAILLIST_CONFUSION : FIELD_DETAILLIST );
                return;
            }
            JSONArray tmpArray = v == null ? null : new JSONArray( );
            if ( v != null ) {
                for (Iterator<String> iterator = v.iterator(); iterator.hasNext(); ) {
                    Object tmpV = iterator.next( );
                    tmpArray.add( tmpV );
                }
            }
            jObj.put( mHasConfusionField ? FIELD_DETAILLIST_CONFUSION : FIELD_DETAILLIST, tmpArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Null removes detailUrl, and any other value is stored as is.
    public static void setDetailUrl(String v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_DETAILURL_CONFUSION : FIELD_DETAILURL );
                return;
            }
            jObj.put( mHasConfusionField ? FIELD_DETAILURL_CONFUSION : FIELD_DETAILURL, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Stores the Long directly, with no JsonConverter step on the write path. Null removes the
    // key.
    public static void setId(Long v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_ID_CONFUSION : FIELD_ID );
                return;
            }
            jObj.put( mHasConfusionField ? FIELD_ID_CONFUSION : FIELD_ID, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Null removes insuranceCompanyLogoUrl, and any other value is stored as is.
    public static void setInsuranceCompanyLogoUrl(String v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_INSURANCECOMPANYLOGOURL_CONFUSION : FIELD_INSURANCECOMPANYLOGOURL );
                return;
            }
            jObj.put( mHasConfusionField ? FIELD_INSURANCECOMPANYLOGOURL_CONFUSION : FIELD_INSURANCECOMPANYLOGOURL, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Null removes policyUuid, and any other value is stored as is.
    public static void setPolicyUuid(String v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_POLICYUUID_CONFUSION : FIELD_POLICYUUID );
                return;
            }
            jObj.put( mHasConfusionField ? FIELD_POLICYUUID_CONFUSION : FIELD_POLICYUUID, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Stores the Long directly, and null removes productId.
    public static void setProductId(Long v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_PRODUCTID_CONFUSION : FIELD_PRODUCTID );
                return;
            }
            jObj.put( mHasConfusionField ? FIELD_PRODUCTID_CONFUSION : FIELD_PRODUCTID, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Null removes productName, and any other value is stored as is.
    public static void setProductName(String v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_PRODUCTNAME_CONFUSION : FIELD_PRODUCTNAME );
                return;
            }
            jObj.put( mHasConfusionField ? FIELD_PRODUCTNAME_CONFUSION : FIELD_PRODUCTNAME, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Stores the Long directly, and null removes productType.
    public static void setProductType(Long v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_PRODUCTTYPE_CONFUSION : FIELD_PRODUCTTYPE );
                return;
            }
            jObj.put( mHasConfusionField ? FIELD_PRODUCTTYPE_CONFUSION : FIELD_PRODUCTTYPE, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Null removes rejectReason, and any other value is stored as is.
    public static void setRejectReason(String v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_REJECTREASON_CONFUSION : FIELD_REJECTREASON );
                return;
            }
            jObj.put( mHasConfusionField ? FIELD_REJECTREASON_CONFUSION : FIELD_REJECTREASON, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Stores the Integer directly. Null removes status rather than writing zero.
    public static void setStatus(Integer v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_STATUS_CONFUSION : FIELD_STATUS );
                return;
            }
            jObj.put( mHasConfusionField ? FIELD_STATUS_CONFUSION : FIELD_STATUS, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Null removes statusColor, and any other value is stored as is.
    public static void setStatusColor(String v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_STATUSCOLOR_CONFUSION : FIELD_STATUSCOLOR );
                return;
            }
            jObj.put( mHasConfusionField ? FIELD_STATUSCOLOR_CONFUSION : FIELD_STATUSCOLOR, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Null removes statusStr. The numeric status is not touched.
    public static void setStatusStr(String v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_STATUSSTR_CONFUSION : FIELD_STATUSSTR );
                return;
            }
            jObj.put( mHasConfusionField ? FIELD_STATUSSTR_CONFUSION : FIELD_STATUSSTR, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Null removes tag, and any other value is stored as is.
    public static void setTag(String v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_TAG_CONFUSION : FIELD_TAG );
                return;
            }
            jObj.put( mHasConfusionField ? FIELD_TAG_CONFUSION : FIELD_TAG, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Null removes uuid, and any other value is stored as is.
    public static void setUuid(String v, JSONObject jObj) {
        if ( jObj == null )
            return;
        try {
            if ( v == null ) {
                jObj.remove( mHasConfusionField ? FIELD_UUID_CONFUSION : FIELD_UUID );
                return;
            }
            jObj.put( mHasConfusionField ? FIELD_UUID_CONFUSION : FIELD_UUID, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Null-guarded read of statusColor from the provider's JSON.
    public static String statusColorFrom( RpcJsonProvider obj ){
        String result;
        if ( obj == null )
            result = null;
        else
            result = getStatusColorObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }

    // Null-guarded Integer read of status from the provider's JSON.
    public static Integer statusFrom( RpcJsonProvider obj ){
        Integer result;
        if ( obj == null )
            result = null;
        else
            result = getStatusObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }

    // Null-guarded read of statusStr from the provider's JSON.
    public static String statusStrFrom( RpcJsonProvider obj ){
        String result;
        if ( obj == null )
            result = null;
        else
            result = getStatusStrObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }
    
    // Null-guarded read of tag from the provider's JSON.
    public static String tagFrom( RpcJsonProvider obj ){
        String result;
        if ( obj == null )
            result = null;
        else
            result = getTagObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }
    
    // Null-guarded read of uuid from the provider's JSON.
    public static String uuidFrom( RpcJsonProvider obj ){
        String result;
        if ( obj == null )
            result = null;
        else
            result = getUuidObj(obj._getRpcJSONObject());
        return  result != null ? result  : null;
    }



    // Empties the map but keeps it allocated. A null map means nothing was ever cached, so there
    // is nothing to clear.
    protected void _clearCache() {
        if ( mValueCache != null )
            mValueCache.clear();
    }

    // Returns the key set of the shared static forward table, the 17 plain field names.
    // HashMap.keySet is a live view, not a copy, so removing from it would change the table for
    // every instance.
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    // Defaults to the non-confusion form and to mObj itself rather than a copy.
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject( false );
    }

    // The flag goes in as the isConfusion argument of _getAsObject, with isFromCache false.
    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion ) {
        return (JSONObject) _getAsObject( isConfusion, false);
    }

    // _getDefalutField returns null in this class, so this method returns null before any
    // conversion.
    @Override
    public Number _getAsNumber() {
        Number result = null;
        String field = _getDefalutField();
        if ( field == null )
            return null;

        try {
            result = (Number) JsonConverter.jsonObjectToObject( _getField( field),
                                            Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject( false, false );
    }

    @Override
    public Object _getAsObject(boolean isConfusion ) {
        return _getAsObject( isConfusion, false);
    }

    // Never returns null: a missing backing object is first created empty, so even this read gives
    // the instance a JSON object. isFromCache true hands out a clone the caller can edit without
    // touching mObj, and false hands out mObj itself.
    @Override
    public Object _getAsObject(boolean isConfusion, boolean isFromCache ) {
        Object result = mObj;
        if ( result == null ) {
            checkAndCreate();
            result = mObj;
            // On this creation path isConfusion is not consulted.
            if ( isFromCache )
                return ((JSONObject) result).clone();
            return result;
        }
        
        if ( !isConfusion )
            return isFromCache ? ((JSONObject) result).clone() : result;
        // toConfusionObject returns the same object or a clone, following isFromCache. With the
        // current constants no key is renamed.
        return toConfusionObject( (JSONObject) result, isFromCache);
    }

    // Like _getAsNumber, this returns null at once because no default field is defined.
    @Override
    public String _getAsString() {
        String result = null;
        String field = _getDefalutField();
        if ( field == null )
            return null;

        try {
            result = (String) JsonConverter.jsonObjectToObject( _getField( field),
                                            String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Unknown or null names give null. Example: "status" gives "status", because both constants
    // hold the same text.
    public String _getConfusionName(String field) {
        String result = null;
        checkAndInitial();
        result = mFieldToConfusionMap.get( field);
        if ( result != null )
            return result;
        return null;
    }

    // No default field is defined, which makes _getAsNumber and _getAsString return null.
    @Override
    public String _getDefalutField() {
        return null;
    }

    // Returns the raw JSON value with no conversion and no cache lookup. A null backing object
    // yields null, and none is created.
    @Override
    public Object _getField(String field) {
        if ( mObj == null )
            return null;
        return mObj.get( field);
    }

    // Example: "status" gives Integer.class and "buttonList" gives List.class. Names outside the
    // 17 give null.
    @Override
    public Class<?> _getFieldType( String field ) {
        if ( field == null )
            return null;

        checkAndInitial();
        return mFieldTypeMap.get( field);
    }

    // A null result means either that no map exists yet or that it has no entry. The getters treat
    // both as a miss.
    protected Object _getFromCache(String cacheKey) {
        if ( mValueCache == null )
            return null;
        return mValueCache.get( cacheKey);
    }

    @Override
    public Class<?>[] _getGenricFieldType( String field ) {
        // Instance form of the static lookup, so both return the same shared arrays.
        return _getGenricFieldTypeStatic( field);
    }

    // Exposes mObj itself. Edits made through it do not set mChanged or notify the observer, and
    // they leave the cache alone, so a getter may keep returning its cached value until
    // _clearCache or a setter for that field runs.
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    // Unknown or null confusion names give null.
    public String _getRawName( String confusionName ) {
        String result = null;
        checkAndInitial();
        result = mConfusionToFieldMap.get( confusionName);
        if ( result != null )
            return result;
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Same instance as _getRawJSONObject. The static …From readers use it, so they see the
        // current JSON rather than cached values.
        return mObj;
    }

    // Order matters here. The cache entry is dropped before the put, so the next typed getter
    // re-converts the new JSON value instead of returning the old one. A null value is stored
    // as null. The observer hears only after a successful put.
    @Override
    public boolean _setField(String field, Object value ) {
        mChanged  = true;
        checkAndCreate();
        ChangeObserver observer;

        _setToCache( field, null );
        try {
            // The value is converted using its own runtime class before it is stored. A
            // JSONException ends the call with false, but mChanged has already been set to true.
            // Exceptions of other types are not caught here.
            mObj.put( field, value == null ? null : JsonConverter.objectToJSONObject( value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if ((observer = mObserver) != null )
            observer.onChanged( field);
        return true;
    }

    // Swaps the backing object and clears the value cache, without touching mChanged.
    public BXClaimInfo _setJSONObject(JSONObject jObj ){
        // Cleared first so no getter returns a value converted from the previous backing object.
        _clearCache();
        mObj = jObj;
        return this;
    }

    public void _setObjectObserver(ChangeObserver observer ){
        // Replaces any earlier observer. Passing null stops notifications.
        mObserver = observer;
    }

    // A null value removes the key, since ConcurrentHashMap rejects null values. When no map
    // exists yet, a null value returns early instead of allocating one.
    protected void _setToCache(String cacheKey, Object value) {
        if ( mValueCache == null ) {
            if ( value == null )
                return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if ( value != null ) {
            mValueCache.put( cacheKey, value);
        } else
            mValueCache.remove( cacheKey);
    }

    // Lazily supplies an empty backing object. Every setter and _setField call this first, so the
    // static writers receive a non-null jObj.
    protected void checkAndCreate() {
        if ( mObj == null )
            mObj = new JSONObject( );
    }
    
    @Override
    public Object clone() {
        // Builds a new instance from mObj with isFromCache true, so the copy gets its own clone of
        // the JSON. The cache and observer are not carried over, and mChanged starts false. If
        // mObj is null, the copy's convertFrom returns false and the copy stays empty.
        return new BXClaimInfo( mObj, false, true);
    }

    public BXClaimInfo cloneThis() {
        // Typed form of clone, so the cast always succeeds.
        return ( BXClaimInfo ) clone();
    }

    // Returns jObj itself, or a clone when copy is true, with keys unchanged. Null in gives null
    // out.
    public JSONObject confusionToRawObject( JSONObject jObj, boolean copy ) {
        if ( jObj == null )
            return jObj;

        return copy ? ( JSONObject ) jObj.clone( ) : jObj;
    }

    @Override
    public boolean convertFrom( Object obj ){
        // Plain conversion: no confusion handling and no copy.
        return convertFrom( obj, false, false );
    }

    @Override
    public boolean convertFrom( Object obj, boolean isConfusion ){
        // No copy. The input is shared when it is a JSONObject.
        return convertFrom( obj, isConfusion, false );
    }

    @Override
    public boolean convertFrom( Object obj, boolean isConfusion, boolean cached ){
        // A null input returns false before mChanged is touched. Any other input resets it below,
        // including a type this method then rejects.
        if ( obj == null )
            return false;
        mChanged = false;
        if ( obj instanceof JSONObject ) {
            // The cache is cleared before the swap so no getter returns a value converted from the
            // previous object.
            _clearCache();
            JSONObject jobj = ( JSONObject ) obj;
            if ( isConfusion == false ) {
                // cached true copies the input so the caller's later edits do not show through.
                // With false the two share one object.
                mObj = cached ? ( JSONObject ) jobj.clone( ) : jobj;
                return true;
            }
            mObj = confusionToRawObject(jobj, cached);
            return true;
        }

        if ( obj instanceof ConvertibleMessage ) {
            _clearCache();
            // Only the cached flag reaches the source. If its _getAsObject returns something other
            // than a JSONObject, this cast throws ClassCastException.
            mObj = (JSONObject) ( ( ConvertibleMessage ) obj )._getAsObject( false, cached );
            return true;
        }

        if ( obj instanceof String ) {
            String jsonstr = ( String ) obj;
            // Only a leading "{" is accepted. JSON arrays, whitespace-prefixed text and other
            // strings fall through to the final false without clearing the cache.
            if ( jsonstr.startsWith( "{" )) {
                _clearCache();
                // Malformed JSON after "{" returns false.
                JSONObject jobj;
                try {
                    jobj = JSONObject.parseObject( jsonstr );
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if ( isConfusion == false ) {
                    mObj = cached ? ( JSONObject ) jobj.clone( ) : jobj;
                    return true;
                }
                // Same confusion handling as the JSONObject branch, applied to the freshly parsed
                // object.
                mObj = confusionToRawObject(jobj, cached);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage parent) {
        // Takes the parent's confusion form and converts it back with isConfusion true, which with
        // the current constants shares the object without copying. With a null parent it uses its
        // own JSON, so mObj keeps the same object while the cache is cleared and mChanged resets
        // to false.
        return convertFrom( ( parent != null ? parent : this )._getAsObject( true ), true );
    }

    @Override
    public boolean convertTo(ConvertibleMessage dest) {
        // Delegates with isConfusion false.
        return convertTo( dest, false );
    }

    @Override
    public boolean convertTo(ConvertibleMessage dest, boolean isConfusion) {
        // A null dest returns false. Otherwise the result is whatever dest's convertFrom returns
        // when handed this object's backing JSON.
        if ( dest == null )
            return false;
        return dest.convertFrom(mObj, false, isConfusion);
    }

    // Cache first, then JSON. A null converted value is not cached, because _setToCache treats
    // null as removal, so a missing address is re-read from mObj on every call. Example: with
    // {"address":"a"} the first call converts and caches "a", and the second returns it straight
    // from the cache.
    public String getAddress() {
        if ( mObj == null )
            return null;
        String result;
        String cacheKey = "address";
        result = (String) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getAddressObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }
    
    // A cached list is returned by reference. After setButtonList(list), this returns the caller's
    // own list, not one rebuilt from the JSON array.
    public List<BXPolicyButton> getButtonList() {
        if ( mObj == null )
            return null;
        List<BXPolicyButton> result;
        String cacheKey = "buttonList";
        result = (List<BXPolicyButton>) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getButtonListObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }
    
    // Cached string read of createTimeStr, following the same miss-then-convert order as
    // getAddress.
    public String getCreateTimeStr() {
        if ( mObj == null )
            return null;
        String result;
        String cacheKey = "createTimeStr";
        result = (String) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getCreateTimeStrObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }
    
    // Through the cache, this returns the exact list given to setDetailList, so later changes to
    // that list show up here. The JSON keeps the array copied at set time.
    public List<String> getDetailList() {
        if ( mObj == null )
            return null;
        List<String> result;
        String cacheKey = "detailList";
        result = (List<String>) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getDetailListObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }
    
    // Cached string read of detailUrl. A null mObj returns null and does not create an object.
    public String getDetailUrl() {
        if ( mObj == null )
            return null;
        String result;
        String cacheKey = "detailUrl";
        result = (String) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getDetailUrlObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }

    // Example: with {"id":42} in mObj the first call converts 42 to a Long and caches it. A later
    // setId(7L) replaces the cache entry, so the next call returns 7 with no conversion.
    public Long getId() {
        if ( mObj == null )
            return null;
        Long result;
        String cacheKey = "id";
        result = (Long) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getIdObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }
    
    // Cached string read of insuranceCompanyLogoUrl.
    public String getInsuranceCompanyLogoUrl() {
        if ( mObj == null )
            return null;
        String result;
        String cacheKey = "insuranceCompanyLogoUrl";
        result = (String) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getInsuranceCompanyLogoUrlObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }
    
    // Cached string read of policyUuid.
    public String getPolicyUuid() {
        if ( mObj == null )
            return null;
        String result;
        String cacheKey = "policyUuid";
        result = (String) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getPolicyUuidObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }
    
    // Cached Long read of productId. A value placed by setProductId is returned as that same Long.
    public Long getProductId() {
        if ( mObj == null )
            return null;
        Long result;
        String cacheKey = "productId";
        result = (Long) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getProductIdObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }
    
    // Cached string read of productName.
    public String getProductName() {
        if ( mObj == null )
            return null;
        String result;
        String cacheKey = "productName";
        result = (String) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getProductNameObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }
    
    // Cached Long read of productType.
    public Long getProductType() {
        if ( mObj == null )
            return null;
        Long result;
        String cacheKey = "productType";
        result = (Long) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getProductTypeObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }
    
    // Cached string read of rejectReason. An absent key is looked up again on every call because
    // null is never cached.
    public String getRejectReason() {
        if ( mObj == null )
            return null;
        String result;
        String cacheKey = "rejectReason";
        result = (String) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getRejectReasonObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }

    // Cached Integer read of status. Example: {"status":3} converts once to 3 and then comes from
    // the cache, while a missing status returns null each time after a fresh lookup.
    public Integer getStatus() {
        if ( mObj == null )
            return null;
        Integer result;
        String cacheKey = "status";
        result = (Integer) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getStatusObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }

    // Cached string read of statusColor.
    public String getStatusColor() {
        if ( mObj == null )
            return null;
        String result;
        String cacheKey = "statusColor";
        result = (String) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getStatusColorObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }

    // Cached string read of statusStr. It is independent of the status cache entry.
    public String getStatusStr() {
        if ( mObj == null )
            return null;
        String result;
        String cacheKey = "statusStr";
        result = (String) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getStatusStrObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }

    // Cached string read of tag.
    public String getTag() {
        if ( mObj == null )
            return null;
        String result;
        String cacheKey = "tag";
        result = (String) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getTagObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }
    
    // Cached string read of uuid.
    public String getUuid() {
        if ( mObj == null )
            return null;
        String result;
        String cacheKey = "uuid";
        result = (String) _getFromCache( cacheKey );
        if ( result != null )
            return result;
        result = getUuidObj( mObj );
        _setToCache(cacheKey, result );
        return result != null ? result : null;
    }

    public boolean hasChanged() {
        // True after any setter, _setField or merge since the last convertFrom. Edits made
        // directly to the raw JSON do not set it.
        return mChanged;
    }

    // Shallow key-by-key overwrite. Each top-level key of jObj replaces the same key in mObj, and
    // keys absent from jObj are kept. Values are stored as they are, without JsonConverter, and
    // the observer receives null because many fields may have changed. mChanged is set even for an
    // empty jObj.
    public boolean merge( JSONObject jObj, boolean confusion ) {
        if ( jObj == null )
            return false;
        mChanged = true;
        try {
            ChangeObserver observer;
            Object value;
            // Cleared before copying, since any field may be overwritten.
            _clearCache();
            if ( confusion )
                jObj = confusionToRawObject(jObj, false);
            // Created after the optional rewrite so merging into an empty instance still has a
            // target map.
            checkAndCreate();
            for (Iterator<String> iterator = (jObj.keySet()).iterator(); iterator.hasNext(); ) {
                String key = (String) iterator.next( );
                value = jObj.get( key);
                mObj.put( key, value);
            }
            if ((observer = mObserver) != null )
                observer.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge( ConvertibleMessage source ){
        if ( source == null )
            return false;
        // The source's non-confusion object is cast to JSONObject and merged without renaming, so
        // its keys replace this object's keys one for one.
        return merge( (JSONObject) source._getAsObject( false), false);
    }

    // Order: flag, make sure the JSON exists, cache the raw value, write the JSON, notify. A null
    // v removes the cache entry just as the static writer removes the key, so both stay in step.
    // The observer receives the cache key, which equals the field name.
    public void setAddress(String v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "address";
        _setToCache( cacheKey,  v );
        setAddress( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }
    
    // The cache keeps the caller's List, so getButtonList returns that same list. The JSON gets a
    // separately built array of each button's object form.
    public void setButtonList(List<BXPolicyButton> v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "buttonList";
        _setToCache( cacheKey,  v );
        setButtonList( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }
    
    // Same order as setAddress. A null v clears both the cached value and the createTimeStr key.
    public void setCreateTimeStr(String v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "createTimeStr";
        _setToCache( cacheKey,  v );
        setCreateTimeStr( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }
    
    // Caches the caller's list while the JSON receives a copied array. A later getDetailList
    // returns the list object itself.
    public void setDetailList(List<String> v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "detailList";
        _setToCache( cacheKey,  v );
        setDetailList( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }
    
    // Same flag, cache, JSON and notify order, on detailUrl.
    public void setDetailUrl(String v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "detailUrl";
        _setToCache( cacheKey,  v );
        setDetailUrl( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }
    
    // Caches the Long as given and writes the same Long into the JSON, so getId returns it without
    // conversion.
    public void setId(Long v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "id";
        _setToCache( cacheKey,  v );
        setId( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }
    
    // Same order as setAddress, on insuranceCompanyLogoUrl.
    public void setInsuranceCompanyLogoUrl(String v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "insuranceCompanyLogoUrl";
        _setToCache( cacheKey,  v );
        setInsuranceCompanyLogoUrl( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }
    
    // Same order as setAddress, on policyUuid.
    public void setPolicyUuid(String v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "policyUuid";
        _setToCache( cacheKey,  v );
        setPolicyUuid( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }
    
    // Caches and writes the same Long. Null removes productId from both the cache and the JSON.
    public void setProductId(Long v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "productId";
        _setToCache( cacheKey,  v );
        setProductId( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }
    
    // Same order as setAddress, on productName.
    public void setProductName(String v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "productName";
        _setToCache( cacheKey,  v );
        setProductName( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }
    
    // Caches and writes the same Long for productType.
    public void setProductType(Long v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "productType";
        _setToCache( cacheKey,  v );
        setProductType( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }
    
    // Same order as setAddress, on rejectReason.
    public void setRejectReason(String v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "rejectReason";
        _setToCache( cacheKey,  v );
        setRejectReason( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }

    // Caches and writes the same Integer. The observer is told "status" only after the JSON is
    // updated.
    public void setStatus(Integer v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "status";
        _setToCache( cacheKey,  v );
        setStatus( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }
    
    // Same order as setAddress, on statusColor.
    public void setStatusColor(String v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "statusColor";
        _setToCache( cacheKey,  v );
        setStatusColor( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }

    // Same order as setAddress, on statusStr. The numeric status is left as it is.
    public void setStatusStr(String v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "statusStr";
        _setToCache( cacheKey,  v );
        setStatusStr( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }
    
    // Same order as setAddress, on tag.
    public void setTag(String v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "tag";
        _setToCache( cacheKey,  v );
        setTag( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }
    
    // Same order as setAddress, on uuid.
    public void setUuid(String v) {
        mChanged = true;
        checkAndCreate();
        ChangeObserver observer;
        String cacheKey = "uuid";
        _setToCache( cacheKey,  v );
        setUuid( v, mObj );
        if ((observer = mObserver) != null )
            observer.onChanged( cacheKey);
    }

    // Counterpart of confusionToRawObject: the same object or a clone, with keys unchanged.
    // _getAsObject uses it for the confusion form.
    public JSONObject toConfusionObject( JSONObject jObj, boolean copy) {
        if ( jObj == null )
            return jObj;

        return copy ? ( JSONObject ) jObj.clone( ) : jObj;
    }

    public String toJSONString() {
        // Same text as toString, including "{}" when there is no backing object.
        return toString();
    }

    @Override
    public String toString() {
        // Serialises mObj through fastjson's toString. A null backing object gives "{}" without
        // creating one.
        JSONObject jobj = mObj;
        return jobj == null ? "{}" : jobj.toString();
    }
}
