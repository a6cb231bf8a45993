package com.sollevia.bxs.model.common.user;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXVerifiedInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Value object backed by a single JSONObject (mObj) keyed by raw field names. Typed getters read
 * from it and memoise non-null results in mValueCache. _setField and convertFrom keep that cache
 * consistent with mObj.
 */
public class BXSalesUser implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    /**
     * Raw JSON keys. They double as cache keys, so getter and setter must use the same constant
     * for a field.
     */
    private static final String FIELD_ACCOUNT_INFO = "accountInfo";
    private static final String FIELD_ADDRESS = "address";
    private static final String FIELD_ALIPAY_BIND_STATUS = "alipayBindStatus";
    private static final String FIELD_ALIPAY_INFO = "alipayInfo";
    private static final String FIELD_APPID = "appid";
    private static final String FIELD_APP_VERSION = "appVersion";
    private static final String FIELD_BG_IMG = "bgImg";
    private static final String FIELD_BG_IMG_URL = "bgImgUrl";
    private static final String FIELD_BIRTH_INFO = "birthInfo";
    private static final String FIELD_BRANCH_COMPANY_NAME_DEPARTMENT_NAME = "branchCompanyNameDepartmentName";
    private static final String FIELD_CAREER_TYPE_NAME = "careerTypeName";
    private static final String FIELD_CERTI_IMG = "certiImg";
    private static final String FIELD_CERTI_STATUS = "certiStatus";
    private static final String FIELD_CHANNEL = "channel";
    private static final String FIELD_CITY_NAME = "cityName";
    private static final String FIELD_COMPANY = "company";
    private static final String FIELD_COMPANY_ORG_NAME = "companyOrgName";
    private static final String FIELD_COUNT_COMMONLY_USED_ADDRESS = "countCommonlyUsedAddress";
    private static final String FIELD_COUNTY_NAME = "countyName";
    private static final String FIELD_COUPON_COUNT = "couponCount";
    private static final String FIELD_EM_IMG_URL = "emImgUrl";
    private static final String FIELD_GAIN_COMMUNITY_TITLE_URL = "gainCommunityTitleUrl";
    private static final String FIELD_UNION_ID = "unionId";
    private static final String FIELD_USER_DETAIL_JUMP_URL = "userDetailJumpUrl";
    private static final String FIELD_USER_ID = "userId";
    private static final String FIELD_USER_TYPE = "userType";
    private static final String FIELD_USER_TYPE_URL = "userTypeUrl";
    private static final String FIELD_UUID = "uuid";
    private static final String FIELD_VERIFIED_INFO = "verifiedInfo";
    private static final String FIELD_WORK_NUM = "workNum";
    private static final String FIELD_WORK_NUMBER = "workNumber";

    /**
     * Copies the field once so the null check and the clear act on the same map.
     */
    protected void _clearCache() {
        ConcurrentHashMap<String, Object> cache = mValueCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of a static map shared by every instance, not a copy. Removing from
        // it changes the known fields for all instances.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean clone) {
        return (JSONObject) _getAsObject(false, clone);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this returns null unless a subclass
        // overrides it. Conversion failures are printed and also yield null.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (Number) JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean useConfusionField) {
        return _getAsObject(useConfusionField, false);
    }

    // Without backing JSON a new empty one is created and returned with raw field names.
    @Override
    public Object _getAsObject(boolean useConfusionField, boolean clone) {
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        // Raw names without clone hand out the backing object itself, so the caller's edits bypass
        // the cache and the observer.
        if (!useConfusionField) {
            return clone ? mObj.clone() : mObj;
        }
        return toConfusionObject(mObj, clone);
    }

    @Override
    public String _getAsString() {
        // Same rule as _getAsNumber: always null here unless _getDefalutField is overridden.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (String) JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String _getConfusionName(String rawName) {
        checkAndInitial();
        // Unknown raw names give null rather than the name itself.
        String confusionName = mFieldToConfusionMap.get(rawName);
        if (confusionName != null) {
            return confusionName;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String name) {
        // Reads mObj directly and skips the value cache, so it reflects direct edits to the JSON
        // that cached getters may not.
        if (mObj == null) {
            return null;
        }
        return mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String name) {
        // A null name returns before checkAndInitial runs. An unknown name gives null.
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    protected Object _getFromCache(String field) {
        ConcurrentHashMap<String, Object> cache = mValueCache;
        if (cache == null) {
            return null;
        }
        return cache.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * No copy. Writes through this reference do not clear cached getter values, set mChanged or
     * notify the observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        // Unknown confusion names give null.
        String rawName = mConfusionToFieldMap.get(confusionName);
        if (rawName != null) {
            return rawName;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String name, Object obj) {
        // Set before anything can fail, so mChanged is true even when the put below is rejected.
        mChanged = true;
        checkAndCreate();
        // Evict first so the next getter re-reads the new JSON value instead of a stale typed one.
        _setToCache(name, null);
        try {
            // The value is stored in its JSON form, so getters rebuild the typed value on demand.
            mObj.put(name, JsonConverter.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer runs only after a successful put, with the raw field name.
        ChangeObserver observer = mObserver;
        if (observer != null) {
            observer.onChanged(name);
        }
        return true;
    }

    public BXSalesUser _setJSONObject(JSONObject obj) {
        // Stores the reference as given. It does not touch mChanged or notify the observer.
        this.mObj = obj;
        return this;
    }

    public void _setObjectObserver(ChangeObserver observer) {
        this.mObserver = observer;
    }

    protected void _setToCache(String field, Object object) {
        // The map is created only when there is something to store. Passing null means "remove",
        // so null is never cached and absent fields are re-read on every call.
        if (mValueCache == null) {
            if (object == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (object != null) {
            mValueCache.put(field, object);
        } else {
            mValueCache.remove(field);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        return new BXSalesUser(mObj, false, true);
    }

    public BXSalesUser cloneThis() {
        return (BXSalesUser) clone();
    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        // No renaming is done here: the input comes back as is, or as its clone when requested.
        // Null stays null.
        if (obj == null) {
            return obj;
        }
        return clone ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object input) {
        return convertFrom(input, false, false);
    }

    @Override
    public boolean convertFrom(Object input, boolean fromConfusion) {
        return convertFrom(input, fromConfusion, false);
    }

    @Override
    public boolean convertFrom(Object input, boolean fromConfusion, boolean clone) {
        // Null input leaves all state untouched, including mChanged.
        if (input == null) {
            return false;
        }
        // Reset for any non-null input, even a type below that is rejected with false.
        mChanged = false;
        if (input instanceof JSONObject) {
            // Cleared before mObj is replaced so getters cannot serve values read from the
            // previous JSON.
            _clearCache();
            JSONObject json = (JSONObject) input;
            if (fromConfusion) {
                json = confusionToRawObject(json, clone);
            } else if (clone) {
                json = (JSONObject) json.clone();
            }
            mObj = json;
            return true;
        }
        if (input instanceof ConvertibleMessage) {
            _clearCache();
            // fromConfusion is not used for this branch. The source is always read with raw names.
            mObj = (JSONObject) ((ConvertibleMessage) input)._getAsObject(false, clone);
            return true;
        }
        if (input instanceof String) {
            String text = (String) input;
            // Only text whose first character is '{' is parsed. Leading whitespace or any other
            // text returns false with mObj and the cache unchanged.
            if (text.startsWith("{")) {
                _clearCache();
                // The cache is already cleared here. If parsing throws, mObj keeps the old JSON
                // with an empty cache.
                JSONObject json = JSONObject.parseObject(text);
                if (fromConfusion) {
                    json = confusionToRawObject(json, clone);
                } else if (clone) {
                    json = (JSONObject) json.clone();
                }
                mObj = json;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage superObject) {
        // A null superObject re-reads this object's own confusion-name form. Either way the source
        // is taken with confusion names and fromConfusion is true.
        return convertFrom((superObject == null ? this : superObject)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage target) {
        return convertTo(target, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage target, boolean clone) {
        if (target == null) {
            return false;
        }
        // The target receives raw names. Without clone it ends up sharing this object's
        // JSONObject.
        return target.convertFrom(mObj, false, clone);
    }

    public BXUserAccount getAccountInfo() {
        if (mObj == null)
            return null;
        // A cached value is returned as the same instance on every call until the cache entry is
        // evicted or cleared.
        BXUserAccount returnValue = (BXUserAccount) _getFromCache(FIELD_ACCOUNT_INFO);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getAccountInfoObj(mObj);
        // A null result is not cached (see _setToCache), so a missing field is looked up again
        // next time.
        _setToCache(FIELD_ACCOUNT_INFO, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public String getAddress() {
        if (mObj == null)
            return null;
        String returnValue = (String) _getFromCache(FIELD_ADDRESS);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getAddressObj(mObj);
        _setToCache(FIELD_ADDRESS, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public boolean getAlipayBindStatus() {
        // A primitive return cannot signal absence: no JSON, a missing key and a stored false all
        // give false.
        if (mObj == null)
            return false;
        Boolean returnValue = (Boolean) _getFromCache(FIELD_ALIPAY_BIND_STATUS);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getAlipayBindStatusObj(mObj);
        _setToCache(FIELD_ALIPAY_BIND_STATUS, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return false;
    }

    public BXAlipayInfo getAlipayInfo() {
        if (mObj == null)
            return null;
        BXAlipayInfo returnValue = (BXAlipayInfo) _getFromCache(FIELD_ALIPAY_INFO);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getAlipayInfoObj(mObj);
        _setToCache(FIELD_ALIPAY_INFO, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public String getAppVersion() {
        if (mObj == null)
            return null;
        String returnValue = (String) _getFromCache(FIELD_APP_VERSION);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getAppVersionObj(mObj);
        _setToCache(FIELD_APP_VERSION, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public String getAppid() {
        if (mObj == null)
            return null;
        String returnValue = (String) _getFromCache(FIELD_APPID);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getAppidObj(mObj);
        _setToCache(FIELD_APPID, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public Integer getBgImg() {
        if (mObj == null)
            return null;
        Integer returnValue = (Integer) _getFromCache(FIELD_BG_IMG);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getBgImgObj(mObj);
        _setToCache(FIELD_BG_IMG, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public String getBgImgUrl() {
        if (mObj == null)
            return null;
        String returnValue = (String) _getFromCache(FIELD_BG_IMG_URL);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getBgImgUrlObj(mObj);
        _setToCache(FIELD_BG_IMG_URL, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public String getBirthInfo() {
        if (mObj == null)
            return null;
        String returnValue = (String) _getFromCache(FIELD_BIRTH_INFO);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getBirthInfoObj(mObj);
        _setToCache(FIELD_BIRTH_INFO, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public String getBranchCompanyNameDepartmentName() {
        if (mObj == null)
            return null;
        String returnValue = (String) _getFromCache(FIELD_BRANCH_COMPANY_NAME_DEPARTMENT_NAME);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getBranchCompanyNameDepartmentNameObj(mObj);
        _setToCache(FIELD_BRANCH_COMPANY_NAME_DEPARTMENT_NAME, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public String getCareerTypeName() {
        if (mObj == null)
            return null;
        String returnValue = (String) _getFromCache(FIELD_CAREER_TYPE_NAME);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getCareerTypeNameObj(mObj);
        _setToCache(FIELD_CAREER_TYPE_NAME, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public String getCertiImg() {
        if (mObj == null)
            return null;
        String returnValue = (String) _getFromCache(FIELD_CERTI_IMG);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getCertiImgObj(mObj);
        _setToCache(FIELD_CERTI_IMG, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public Integer getCertiStatus() {
        if (mObj == null)
            return null;
        Integer returnValue = (Integer) _getFromCache(FIELD_CERTI_STATUS);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getCertiStatusObj(mObj);
        _setToCache(FIELD_CERTI_STATUS, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public String getChannel() {
        if (mObj == null)
            return null;
        String returnValue = (String) _getFromCache(FIELD_CHANNEL);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getChannelObj(mObj);
        _setToCache(FIELD_CHANNEL, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public String getCityName() {
        if (mObj == null)
            return null;
        String returnValue = (String) _getFromCache(FIELD_CITY_NAME);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getCityNameObj(mObj);
        _setToCache(FIELD_CITY_NAME, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public Long getCompany() {
        if (mObj == null)
            return null;
        Long returnValue = (Long) _getFromCache(FIELD_COMPANY);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getCompanyObj(mObj);
        _setToCache(FIELD_COMPANY, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public String getCompanyOrgName() {
        if (mObj == null)
            return null;
        String returnValue = (String) _getFromCache(FIELD_COMPANY_ORG_NAME);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getCompanyOrgNameObj(mObj);
        _setToCache(FIELD_COMPANY_ORG_NAME, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public int getCountCommonlyUsedAddress() {
        // No JSON, a missing key and a stored 0 all give 0.
        if (mObj == null)
            return 0;
        Integer returnValue = (Integer) _getFromCache(FIELD_COUNT_COMMONLY_USED_ADDRESS);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getCountCommonlyUsedAddressObj(mObj);
        _setToCache(FIELD_COUNT_COMMONLY_USED_ADDRESS, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return 0;
    }

    public String getCountyName() {
        if (mObj == null)
            return null;
        String returnValue = (String) _getFromCache(FIELD_COUNTY_NAME);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getCountyNameObj(mObj);
        _setToCache(FIELD_COUNTY_NAME, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public Long getCouponCount() {
        if (mObj == null)
            return null;
        Long returnValue = (Long) _getFromCache(FIELD_COUPON_COUNT);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getCouponCountObj(mObj);
        _setToCache(FIELD_COUPON_COUNT, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public String getEmImgUrl() {
        if (mObj == null)
            return null;
        String returnValue = (String) _getFromCache(FIELD_EM_IMG_URL);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getEmImgUrlObj(mObj);
        _setToCache(FIELD_EM_IMG_URL, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    public String getGainCommunityTitleUrl() {
        if (mObj == null)
            return null;
        String returnValue = (String) _getFromCache(FIELD_GAIN_COMMUNITY_TITLE_URL);
        if (returnValue != null) {
            return returnValue;
        }
        returnValue = getGainCommunityTitleUrlObj(mObj);
        _setToCache(FIELD_GAIN_COMMUNITY_TITLE_URL, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    /**
     * Static readers work on any provider's RPC JSON and bypass any instance value cache. A null
     * provider gives null.
     */
    public static String shareIconFrom(RpcJsonProvider provider) {
        if (provider == null) {
            return null;
        }
        String result = getShareIconObj(provider._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Integer shareIconControllerFrom(RpcJsonProvider provider) {
        if (provider == null) {
            return null;
        }
        Integer result = getShareIconControllerObj(provider._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String socialGroupCommunicateTextFrom(RpcJsonProvider provider) {
        if (provider == null) {
            return null;
        }
        String result = getSocialGroupCommunicateTextObj(provider._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String tokenFrom(RpcJsonProvider provider) {
        if (provider == null) {
            return null;
        }
        String result = getTokenObj(provider._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Long totalPointFrom(RpcJsonProvider provider) {
        if (provider == null) {
            return null;
        }
        Long result = getTotalPointObj(provider._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String totalPointStrFrom(RpcJsonProvider provider) {
        if (provider == null) {
            return null;
        }
        String result = getTotalPointStrObj(provider._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String unionIdFrom(RpcJsonProvider provider) {
        if (provider == null) {
            return null;
        }
        String result = getUnionIdObj(provider._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String userDetailJumpUrlFrom(RpcJsonProvider provider) {
        if (provider == null) {
            return null;
        }
        String result = getUserDetailJumpUrlObj(provider._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Long userIdFrom(RpcJsonProvider provider) {
        if (provider == null) {
            return null;
        }
        Long result = getUserIdObj(provider._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * The int return maps a null provider or a missing key to 0, the same as a stored 0.
     */
    public static int userTypeFrom(RpcJsonProvider provider) {
        if (provider == null) {
            return 0;
        }
        Integer result = getUserTypeObj(provider._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return 0;
    }

    public static String userTypeUrlFrom(RpcJsonProvider provider) {
        if (provider == null) {
            return null;
        }
        String result = getUserTypeUrlObj(provider._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String uuidFrom(RpcJsonProvider provider) {
        if (provider == null) {
            return null;
        }
        String result = getUuidObj(provider._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static BXVerifiedInfo verifiedInfoFrom(RpcJsonProvider provider) {
        if (provider == null) {
            return null;
        }
        BXVerifiedInfo result = getVerifiedInfoObj(provider._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String workNumFrom(RpcJsonProvider provider) {
        if (provider == null) {
            return null;
        }
        String result = getWorkNumObj(provider._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String workNumberFrom(RpcJsonProvider provider) {
        if (provider == null) {
            return null;
        }
        String result = getWorkNumberObj(provider._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Static writers edit the given JSON in place. A null value removes the key rather than
     * storing a JSON null, and exceptions are printed and swallowed. If the JSON backs a
     * BXSalesUser, that object's value cache is not cleared.
     */
    public static void setUnionId(String unionId, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (unionId == null) {
                json.remove(FIELD_UNION_ID);
                return;
            }
            json.put(FIELD_UNION_ID, unionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setUserDetailJumpUrl(String userDetailJumpUrl, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (userDetailJumpUrl == null) {
                json.remove(FIELD_USER_DETAIL_JUMP_URL);
                return;
            }
            json.put(FIELD_USER_DETAIL_JUMP_URL, userDetailJumpUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setUserId(Long userId, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (userId == null) {
                json.remove(FIELD_USER_ID);
                return;
            }
            json.put(FIELD_USER_ID, userId == null?null:userId.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * An int cannot be null, so this field is always written, never removed.
     */
    public static void setUserType(int userType, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            json.put(FIELD_USER_TYPE, userType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setUserTypeUrl(String userTypeUrl, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (userTypeUrl == null) {
                json.remove(FIELD_USER_TYPE_URL);
                return;
            }
            json.put(FIELD_USER_TYPE_URL, userTypeUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setUuid(String uuid, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (uuid == null) {
                json.remove(FIELD_UUID);
                return;
            }
            json.put(FIELD_UUID, uuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setVerifiedInfo(BXVerifiedInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (info == null) {
                json.remove(FIELD_VERIFIED_INFO);
                return;
            }
            // Stores the nested object in its raw-name form, not the BXVerifiedInfo instance.
            json.put(FIELD_VERIFIED_INFO, info == null?null:info._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setWorkNum(String workNum, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (workNum == null) {
                json.remove(FIELD_WORK_NUM);
                return;
            }
            json.put(FIELD_WORK_NUM, workNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setWorkNumber(String workNumber, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (workNumber == null) {
                json.remove(FIELD_WORK_NUMBER);
                return;
            }
            json.put(FIELD_WORK_NUMBER, workNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Created lazily by _setToCache. Null means nothing is cached.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    protected boolean mChanged;
    /**
     * May stay null until checkAndCreate runs. Getters then return null, false or 0.
     */
    protected JSONObject mObj;
    protected ChangeObserver mObserver;
    /**
     * Static, so the name maps and type map are shared by all instances and reached only through
     * checkAndInitial.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
}
