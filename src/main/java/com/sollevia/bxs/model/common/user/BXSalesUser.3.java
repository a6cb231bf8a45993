package com.sollevia.bxs.model.common.user;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXMemberMedalInfo;
import com.sollevia.bxs.model.common.BXVerifiedInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Static accessors that read single fields of a sales user straight from its JSON form, by key.
 * Each field has a getXObj that returns the converted boxed value or null, plus a getX or xFrom
 * wrapper. Only wrappers with a primitive return type swap null for a default (false, 0 or 0L).
 * The key strings must match the JSON field names exactly; a misspelt key reads as null rather
 * than failing.
 */
public class BXSalesUser implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    /**
     * Reads "personnelType" as an Integer. A null map is not dereferenced here; null is handed to
     * the converter instead.
     */
    public static Integer getPersonnelTypeObj(JSONObject map) {
        Integer integer;
        try {
            // The cast is inside the try, so a value of the wrong type also ends up as null.
            // Callers cannot tell that apart from a missing key, a null map or a failed
            // conversion.
            integer = (Integer) JsonConverter.jsonObjectToObject(map == null ? null : map.get("personnelType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            // Every failure is printed to standard error and swallowed, so no exception ever
            // leaves these getters. The same holds for every getXObj in this class.
            e.printStackTrace();
            integer = null;
        }
        return integer;
    }

    public static String getPid(JSONObject map) {
        String _tmp = getPidObj(map);
        // Returns exactly what getPidObj returns, null included. Every wrapper with an object
        // return type in this class behaves the same way.
        return _tmp != null ? _tmp : null;
    }

    public static String getPidObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("pid"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getPointsMallJumpUrl(JSONObject map) {
        String _tmp = getPointsMallJumpUrlObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getPointsMallJumpUrlObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("pointsMallJumpUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getPosition(JSONObject map) {
        String _tmp = getPositionObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getPositionObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("position"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static Integer getPositionType(JSONObject map) {
        Integer _tmp = getPositionTypeObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static Integer getPositionTypeObj(JSONObject map) {
        Integer integer;
        try {
            integer = (Integer) JsonConverter.jsonObjectToObject(map == null ? null : map.get("positionType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            integer = null;
        }
        return integer;
    }

    public static String getProvinceName(JSONObject map) {
        String _tmp = getProvinceNameObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getProvinceNameObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("provinceName"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getQrcode(JSONObject map) {
        String _tmp = getQrcodeObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getQrcodeObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("qrcode"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static boolean getQualificationSuccess(JSONObject map) {
        Boolean _tmp = getQualificationSuccessObj(map);
        // A missing key, a null map and a failed conversion all read as false, the same as an
        // explicit false. Use getQualificationSuccessObj when that difference matters.
        return _tmp != null ? _tmp.booleanValue() : false;
    }

    public static Boolean getQualificationSuccessObj(JSONObject map) {
        Boolean bool;
        try {
            bool = (Boolean) JsonConverter.jsonObjectToObject(map == null ? null : map.get("qualificationSuccess"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            bool = null;
        }
        return bool;
    }

    /**
     * Reads "rank" as an Integer. getRankName reads the separate string key "rankName".
     */
    public static Integer getRank(JSONObject map) {
        Integer _tmp = getRankObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getRankName(JSONObject map) {
        String _tmp = getRankNameObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getRankNameObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("rankName"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static Integer getRankObj(JSONObject map) {
        Integer integer;
        try {
            integer = (Integer) JsonConverter.jsonObjectToObject(map == null ? null : map.get("rank"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            integer = null;
        }
        return integer;
    }

    public static String getRealName(JSONObject map) {
        String _tmp = getRealNameObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getRealNameObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("realName"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getRegId(JSONObject map) {
        String _tmp = getRegIdObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getRegIdObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("regId"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getRejectInfo(JSONObject map) {
        String _tmp = getRejectInfoObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getRejectInfoObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("rejectInfo"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static Integer getSeniority(JSONObject map) {
        Integer _tmp = getSeniorityObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static Integer getSeniorityObj(JSONObject map) {
        Integer integer;
        try {
            integer = (Integer) JsonConverter.jsonObjectToObject(map == null ? null : map.get("seniority"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            integer = null;
        }
        return integer;
    }

    public static String getShareIcon(JSONObject map) {
        String _tmp = getShareIconObj(map);
        return _tmp != null ? _tmp : null;
    }

    /**
     * Reads "shareIconController" as an Integer. It is a separate key from the "shareIcon" string
     * read by getShareIcon.
     */
    public static Integer getShareIconController(JSONObject map) {
        Integer _tmp = getShareIconControllerObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static Integer getShareIconControllerObj(JSONObject map) {
        Integer integer;
        try {
            integer = (Integer) JsonConverter.jsonObjectToObject(map == null ? null : map.get("shareIconController"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            integer = null;
        }
        return integer;
    }

    public static String getShareIconObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("shareIcon"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getSocialGroupCommunicateText(JSONObject map) {
        String _tmp = getSocialGroupCommunicateTextObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getSocialGroupCommunicateTextObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("socialGroupCommunicateText"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getToken(JSONObject map) {
        String _tmp = getTokenObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getTokenObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("token"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    /**
     * Reads totalPoint as a Long. totalPointStr is a separate key read as a String, and nothing
     * here keeps the two consistent.
     */
    public static Long getTotalPoint(JSONObject map) {
        Long _tmp = getTotalPointObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static Long getTotalPointObj(JSONObject map) {
        Long aLong;
        try {
            aLong = (Long) JsonConverter.jsonObjectToObject(map == null ? null : map.get("totalPoint"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            aLong = null;
        }
        return aLong;
    }

    /**
     * Reads the string key "totalPointStr". It is not derived from totalPoint, and it may be
     * present while totalPoint is not.
     */
    public static String getTotalPointStr(JSONObject map) {
        String _tmp = getTotalPointStrObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getTotalPointStrObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("totalPointStr"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getUnionId(JSONObject map) {
        String _tmp = getUnionIdObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getUnionIdObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("unionId"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getUserDetailJumpUrl(JSONObject map) {
        String _tmp = getUserDetailJumpUrlObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getUserDetailJumpUrlObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("userDetailJumpUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    /**
     * Returns a boxed Long. Unboxing the result for a missing userId throws NullPointerException.
     */
    public static Long getUserId(JSONObject map) {
        Long _tmp = getUserIdObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static Long getUserIdObj(JSONObject map) {
        Long aLong;
        try {
            aLong = (Long) JsonConverter.jsonObjectToObject(map == null ? null : map.get("userId"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            aLong = null;
        }
        return aLong;
    }

    public static int getUserType(JSONObject map) {
        Integer _tmp = getUserTypeObj(map);
        // A missing or unconvertible userType collapses to 0, which cannot be told apart from a
        // stored 0. getUserTypeObj keeps the null.
        return _tmp != null ? _tmp.intValue() : 0;
    }

    public static Integer getUserTypeObj(JSONObject map) {
        Integer integer;
        try {
            integer = (Integer) JsonConverter.jsonObjectToObject(map == null ? null : map.get("userType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            integer = null;
        }
        return integer;
    }

    public static String getUserTypeUrl(JSONObject map) {
        String _tmp = getUserTypeUrlObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getUserTypeUrlObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("userTypeUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getUuid(JSONObject map) {
        String _tmp = getUuidObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getUuidObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("uuid"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static BXVerifiedInfo getVerifiedInfo(JSONObject map) {
        BXVerifiedInfo _tmp = getVerifiedInfoObj(map);
        return _tmp != null ? _tmp : null;
    }

    /**
     * The nested verifiedInfo object is converted as a whole. Any exception during that conversion
     * discards the entire object rather than single fields.
     */
    public static BXVerifiedInfo getVerifiedInfoObj(JSONObject map) {
        BXVerifiedInfo info;
        try {
            info = (BXVerifiedInfo) JsonConverter.jsonObjectToObject(map == null ? null : map.get("verifiedInfo"), BXVerifiedInfo.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            info = null;
        }
        return info;
    }

    /**
     * Reads the key "workNum". getWorkNumber reads the separate key "workNumber", so the two can
     * hold different values.
     */
    public static String getWorkNum(JSONObject map) {
        String _tmp = getWorkNumObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getWorkNumObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("workNum"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    /**
     * Reads "workNumber", which is independent of "workNum" read by getWorkNum.
     */
    public static String getWorkNumber(JSONObject map) {
        String _tmp = getWorkNumberObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getWorkNumberObj(JSONObject map) {
        String str;
        try {
            str = (String) JsonConverter.jsonObjectToObject(map == null ? null : map.get("workNumber"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    /**
     * The xFrom variants read from any RpcJsonProvider through _getRpcJSONObject(), not only from
     * a BXSalesUser. The provider's JSON just has to use the same key. A null ref short-circuits
     * to null, or to the primitive default, without calling _getRpcJSONObject().
     */
    public static String honorModelNumberStrFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getHonorModelNumberStrObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    public static String idCardFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIdCardObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    public static String incentiveFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIncentiveObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    public static String increaseMemberUrlFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIncreaseMemberUrlObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    public static String insurePositionNameFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getInsurePositionNameObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    /**
     * Returns false for a null ref as well as for a missing or unreadable value, so false alone
     * does not prove the field was set.
     */
    public static boolean isCertiFrom(RpcJsonProvider ref) {
        Boolean _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIsCertiObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp.booleanValue() : false;
    }

    public static boolean isFinishJobInfoFrom(RpcJsonProvider ref) {
        Boolean _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIsFinishJobInfoObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp.booleanValue() : false;
    }

    public static boolean isInsurePeopleFrom(RpcJsonProvider ref) {
        Boolean _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIsInsurePeopleObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp.booleanValue() : false;
    }

    public static boolean isProPriceShowFrom(RpcJsonProvider ref) {
        Boolean _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIsProPriceShowObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp.booleanValue() : false;
    }

    public static boolean isVideoLiveHostFrom(RpcJsonProvider ref) {
        Boolean _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIsVideoLiveHostObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp.booleanValue() : false;
    }

    public static boolean isVipMemberFrom(RpcJsonProvider ref) {
        Boolean _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIsVipMemberObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp.booleanValue() : false;
    }

    public static String jobNumFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getJobNumObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    public static String jobStartTimeFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getJobStartTimeObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    public static String jumpUrlFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getJumpUrlObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    /**
     * Returns 0L when ref is null or lastUseTime cannot be read, so 0 also stands for "unknown".
     * Callers comparing times should treat 0 specially.
     */
    public static long lastUseTimeFrom(RpcJsonProvider ref) {
        Long _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getLastUseTimeObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp.longValue() : 0L;
    }

    public static String logoImgUrlFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getLogoImgUrlObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    public static String mallIconFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getMallIconObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    /**
     * Returns false for a null ref, a missing mallShow or a failed conversion.
     */
    public static boolean mallShowFrom(RpcJsonProvider ref) {
        Boolean _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getMallShowObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp.booleanValue() : false;
    }

    /**
     * Returns null for a null ref or when memberMedalInfo is absent. Otherwise it returns whatever
     * getMemberMedalInfoObj produces.
     */
    public static BXMemberMedalInfo memberMedalInfoFrom(RpcJsonProvider ref) {
        BXMemberMedalInfo _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getMemberMedalInfoObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    /**
     * Has no empty-list default. A null ref or a missing mienList yields null, so callers
     * iterating the result must check for it.
     */
    public static List<String> mienListFrom(RpcJsonProvider ref) {
        List<String> _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getMienListObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    public static String mobileFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getMobileObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    public static String nameFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getNameObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    public static String openIdFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getOpenIdObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    /**
     * Returns 0 when ref is null or personnelType is missing or unconvertible. getPersonnelTypeObj
     * on the raw JSON keeps the null.
     */
    public static int personnelTypeFrom(RpcJsonProvider ref) {
        Integer _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getPersonnelTypeObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp.intValue() : 0;
    }

    public static String pidFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getPidObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    public static String pointsMallJumpUrlFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getPointsMallJumpUrlObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    public static String positionFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getPositionObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }
}
