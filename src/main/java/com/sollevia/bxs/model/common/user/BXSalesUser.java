package com.sollevia.bxs.model.common.user;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXMemberMedalInfo;
import com.sollevia.bxs.model.common.BXVerifiedInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * RPC model of a sales user. Field names and types live in static tables shared by every instance
 * and built once by checkAndInitial. Static get... methods read a single field straight from a
 * JSONObject without building a bean.
 */
public class BXSalesUser implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
  /**
   * All four tables stay null until checkAndInitial runs. After that they are only read.
   */
  private static HashMap<String, Class<?>> mFieldTypeMap;
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  private static HashMap<String, String> mFieldToConfusionMap;
  private static HashMap<String, String> mConfusionToFieldMap;

  /** Builds the field name and field type tables once, on first use. */
  private static void checkAndInitial() {
    // Locking on the class lets only one thread build the tables. Any later caller waits here and
    // then sees all four maps fully filled. mFieldTypeMap is the guard, so all four maps must be
    // created inside this one block.
    synchronized(BXSalesUser.class) {
      if (mFieldTypeMap != null) {
        return;
      }
      mGenricFieldTypeMap = new HashMap<>();
      mFieldTypeMap = new HashMap<>();
      mFieldToConfusionMap = new HashMap<>();
      mConfusionToFieldMap = new HashMap<>();
      {
        // Every field name maps to itself in both directions. The two maps must stay exact
        // inverses. A new field needs an entry in both maps and a type in mFieldTypeMap.
        mFieldToConfusionMap.put("accountInfo", "accountInfo");
        mConfusionToFieldMap.put("accountInfo", "accountInfo");
      }
      {
        mFieldToConfusionMap.put("address", "address");
        mConfusionToFieldMap.put("address", "address");
      }
      {
        mFieldToConfusionMap.put("alipayBindStatus", "alipayBindStatus");
        mConfusionToFieldMap.put("alipayBindStatus", "alipayBindStatus");
      }
      {
        mFieldToConfusionMap.put("alipayInfo", "alipayInfo");
        mConfusionToFieldMap.put("alipayInfo", "alipayInfo");
      }
      {
        mFieldToConfusionMap.put("appVersion", "appVersion");
        mConfusionToFieldMap.put("appVersion", "appVersion");
      }
      {
        mFieldToConfusionMap.put("appid", "appid");
        mConfusionToFieldMap.put("appid", "appid");
      }
      {
        mFieldToConfusionMap.put("bgImg", "bgImg");
        mConfusionToFieldMap.put("bgImg", "bgImg");
      }
      {
        mFieldToConfusionMap.put("bgImgUrl", "bgImgUrl");
        mConfusionToFieldMap.put("bgImgUrl", "bgImgUrl");
      }
      {
        mFieldToConfusionMap.put("birthInfo", "birthInfo");
        mConfusionToFieldMap.put("birthInfo", "birthInfo");
      }
      {
        mFieldToConfusionMap.put("branchCompanyNameDepartmentName", "branchCompanyNameDepartmentName");
        mConfusionToFieldMap.put("branchCompanyNameDepartmentName", "branchCompanyNameDepartmentName");
      }
      {
        mFieldToConfusionMap.put("careerTypeName", "careerTypeName");
        mConfusionToFieldMap.put("careerTypeName", "careerTypeName");
      }
      {
        mFieldToConfusionMap.put("certiImg", "certiImg");
        mConfusionToFieldMap.put("certiImg", "certiImg");
      }
      {
        mFieldToConfusionMap.put("certiStatus", "certiStatus");
        mConfusionToFieldMap.put("certiStatus", "certiStatus");
      }
      {
        mFieldToConfusionMap.put("channel", "channel");
        mConfusionToFieldMap.put("channel", "channel");
      }
      {
        mFieldToConfusionMap.put("cityName", "cityName");
        mConfusionToFieldMap.put("cityName", "cityName");
      }
      {
        mFieldToConfusionMap.put("company", "company");
        mConfusionToFieldMap.put("company", "company");
      }
      {
        mFieldToConfusionMap.put("companyOrgName", "companyOrgName");
        mConfusionToFieldMap.put("companyOrgName", "companyOrgName");
      }
      {
        mFieldToConfusionMap.put("countCommonlyUsedAddress", "countCommonlyUsedAddress");
        mConfusionToFieldMap.put("countCommonlyUsedAddress", "countCommonlyUsedAddress");
      }
      {
        mFieldToConfusionMap.put("countyName", "countyName");
        mConfusionToFieldMap.put("countyName", "countyName");
      }
      {
        mFieldToConfusionMap.put("couponCount", "couponCount");
        mConfusionToFieldMap.put("couponCount", "couponCount");
      }
      {
        mFieldToConfusionMap.put("emImgUrl", "emImgUrl");
        mConfusionToFieldMap.put("emImgUrl", "emImgUrl");
      }
      {
        mFieldToConfusionMap.put("gainCommunityTitleUrl", "gainCommunityTitleUrl");
        mConfusionToFieldMap.put("gainCommunityTitleUrl", "gainCommunityTitleUrl");
      }
      {
        mFieldToConfusionMap.put("honorModelNumberStr", "honorModelNumberStr");
        mConfusionToFieldMap.put("honorModelNumberStr", "honorModelNumberStr");
      }
      {
        mFieldToConfusionMap.put("idCard", "idCard");
        mConfusionToFieldMap.put("idCard", "idCard");
      }
      {
        mFieldToConfusionMap.put("incentive", "incentive");
        mConfusionToFieldMap.put("incentive", "incentive");
      }
      {
        mFieldToConfusionMap.put("increaseMemberUrl", "increaseMemberUrl");
        mConfusionToFieldMap.put("increaseMemberUrl", "increaseMemberUrl");
      }
      {
        mFieldToConfusionMap.put("insurePositionName", "insurePositionName");
        mConfusionToFieldMap.put("insurePositionName", "insurePositionName");
      }
      {
        mFieldToConfusionMap.put("isCerti", "isCerti");
        mConfusionToFieldMap.put("isCerti", "isCerti");
      }
      {
        mFieldToConfusionMap.put("isFinishJobInfo", "isFinishJobInfo");
        mConfusionToFieldMap.put("isFinishJobInfo", "isFinishJobInfo");
      }
      {
        mFieldToConfusionMap.put("isInsurePeople", "isInsurePeople");
        mConfusionToFieldMap.put("isInsurePeople", "isInsurePeople");
      }
      {
        mFieldToConfusionMap.put("isProPriceShow", "isProPriceShow");
        mConfusionToFieldMap.put("isProPriceShow", "isProPriceShow");
      }
      {
        mFieldToConfusionMap.put("isVideoLiveHost", "isVideoLiveHost");
        mConfusionToFieldMap.put("isVideoLiveHost", "isVideoLiveHost");
      }
      {
        mFieldToConfusionMap.put("isVipMember", "isVipMember");
        mConfusionToFieldMap.put("isVipMember", "isVipMember");
      }
      {
        mFieldToConfusionMap.put("jobNum", "jobNum");
        mConfusionToFieldMap.put("jobNum", "jobNum");
      }
      {
        mFieldToConfusionMap.put("jobStartTime", "jobStartTime");
        mConfusionToFieldMap.put("jobStartTime", "jobStartTime");
      }
      {
        mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
        mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
      }
      {
        mFieldToConfusionMap.put("lastUseTime", "lastUseTime");
        mConfusionToFieldMap.put("lastUseTime", "lastUseTime");
      }
      {
        mFieldToConfusionMap.put("logoImgUrl", "logoImgUrl");
        mConfusionToFieldMap.put("logoImgUrl", "logoImgUrl");
      }
      {
        mFieldToConfusionMap.put("mallIcon", "mallIcon");
        mConfusionToFieldMap.put("mallIcon", "mallIcon");
      }
      {
        mFieldToConfusionMap.put("mallShow", "mallShow");
        mConfusionToFieldMap.put("mallShow", "mallShow");
      }
      {
        mFieldToConfusionMap.put("memberMedalInfo", "memberMedalInfo");
        mConfusionToFieldMap.put("memberMedalInfo", "memberMedalInfo");
      }
      {
        mFieldToConfusionMap.put("mienList", "mienList");
        mConfusionToFieldMap.put("mienList", "mienList");
      }
      {
        mFieldToConfusionMap.put("mobile", "mobile");
        mConfusionToFieldMap.put("mobile", "mobile");
      }
      {
        mFieldToConfusionMap.put("name", "name");
        mConfusionToFieldMap.put("name", "name");
      }
      {
        mFieldToConfusionMap.put("openId", "openId");
        mConfusionToFieldMap.put("openId", "openId");
      }
      {
        mFieldToConfusionMap.put("personnelType", "personnelType");
        mConfusionToFieldMap.put("personnelType", "personnelType");
      }
      {
        mFieldToConfusionMap.put("pid", "pid");
        mConfusionToFieldMap.put("pid", "pid");
      }
      {
        mFieldToConfusionMap.put("pointsMallJumpUrl", "pointsMallJumpUrl");
        mConfusionToFieldMap.put("pointsMallJumpUrl", "pointsMallJumpUrl");
      }
      {
        mFieldToConfusionMap.put("position", "position");
        mConfusionToFieldMap.put("position", "position");
      }
      {
        mFieldToConfusionMap.put("positionType", "positionType");
        mConfusionToFieldMap.put("positionType", "positionType");
      }
      {
        mFieldToConfusionMap.put("provinceName", "provinceName");
        mConfusionToFieldMap.put("provinceName", "provinceName");
      }
      {
        mFieldToConfusionMap.put("qrcode", "qrcode");
        mConfusionToFieldMap.put("qrcode", "qrcode");
      }
      {
        mFieldToConfusionMap.put("qualificationSuccess", "qualificationSuccess");
        mConfusionToFieldMap.put("qualificationSuccess", "qualificationSuccess");
      }
      {
        mFieldToConfusionMap.put("rank", "rank");
        mConfusionToFieldMap.put("rank", "rank");
      }
      {
        mFieldToConfusionMap.put("rankName", "rankName");
        mConfusionToFieldMap.put("rankName", "rankName");
      }
      {
        mFieldToConfusionMap.put("realName", "realName");
        mConfusionToFieldMap.put("realName", "realName");
      }
      {
        mFieldToConfusionMap.put("regId", "regId");
        mConfusionToFieldMap.put("regId", "regId");
      }
      {
        mFieldToConfusionMap.put("rejectInfo", "rejectInfo");
        mConfusionToFieldMap.put("rejectInfo", "rejectInfo");
      }
      {
        mFieldToConfusionMap.put("seniority", "seniority");
        mConfusionToFieldMap.put("seniority", "seniority");
      }
      {
        mFieldToConfusionMap.put("shareIcon", "shareIcon");
        mConfusionToFieldMap.put("shareIcon", "shareIcon");
      }
      {
        mFieldToConfusionMap.put("shareIconController", "shareIconController");
        mConfusionToFieldMap.put("shareIconController", "shareIconController");
      }
      {
        mFieldToConfusionMap.put("socialGroupCommunicateText", "socialGroupCommunicateText");
        mConfusionToFieldMap.put("socialGroupCommunicateText", "socialGroupCommunicateText");
      }
      {
        mFieldToConfusionMap.put("token", "token");
        mConfusionToFieldMap.put("token", "token");
      }
      {
        mFieldToConfusionMap.put("totalPoint", "totalPoint");
        mConfusionToFieldMap.put("totalPoint", "totalPoint");
      }
      {
        mFieldToConfusionMap.put("totalPointStr", "totalPointStr");
        mConfusionToFieldMap.put("totalPointStr", "totalPointStr");
      }
      {
        mFieldToConfusionMap.put("unionId", "unionId");
        mConfusionToFieldMap.put("unionId", "unionId");
      }
      {
        mFieldToConfusionMap.put("userDetailJumpUrl", "userDetailJumpUrl");
        mConfusionToFieldMap.put("userDetailJumpUrl", "userDetailJumpUrl");
      }
      {
        mFieldToConfusionMap.put("userId", "userId");
        mConfusionToFieldMap.put("userId", "userId");
      }
      {
        mFieldToConfusionMap.put("userType", "userType");
        mConfusionToFieldMap.put("userType", "userType");
      }
      {
        mFieldToConfusionMap.put("userTypeUrl", "userTypeUrl");
        mConfusionToFieldMap.put("userTypeUrl", "userTypeUrl");
      }
      {
        mFieldToConfusionMap.put("uuid", "uuid");
        mConfusionToFieldMap.put("uuid", "uuid");
      }
      {
        mFieldToConfusionMap.put("verifiedInfo", "verifiedInfo");
        mConfusionToFieldMap.put("verifiedInfo", "verifiedInfo");
      }
      {
        mFieldToConfusionMap.put("workNum", "workNum");
        mConfusionToFieldMap.put("workNum", "workNum");
      }
      {
        mFieldToConfusionMap.put("workNumber", "workNumber");
        mConfusionToFieldMap.put("workNumber", "workNumber");
      }
      {
        // Field types are keyed by the same names as the maps above. Fields with primitive types
        // (boolean, int, long) have plain getters that fall back to a default instead of null. For
        // example, getAlipayBindStatus gives false and countCommonlyUsedAddressFrom gives 0.
        mFieldTypeMap.put("accountInfo", BXUserAccount.class);
      }
      {
        mFieldTypeMap.put("address", String.class);
      }
      {
        mFieldTypeMap.put("alipayBindStatus", boolean.class);
      }
      {
        mFieldTypeMap.put("alipayInfo", BXAlipayInfo.class);
      }
      {
        mFieldTypeMap.put("appVersion", String.class);
      }
      {
        mFieldTypeMap.put("appid", String.class);
      }
      {
        mFieldTypeMap.put("bgImg", Integer.class);
      }
      {
        mFieldTypeMap.put("bgImgUrl", String.class);
      }
      {
        mFieldTypeMap.put("birthInfo", String.class);
      }
      {
        mFieldTypeMap.put("branchCompanyNameDepartmentName", String.class);
      }
      {
        mFieldTypeMap.put("careerTypeName", String.class);
      }
      {
        mFieldTypeMap.put("certiImg", String.class);
      }
      {
        mFieldTypeMap.put("certiStatus", Integer.class);
      }
      {
        mFieldTypeMap.put("channel", String.class);
      }
      {
        mFieldTypeMap.put("cityName", String.class);
      }
      {
        mFieldTypeMap.put("company", Long.class);
      }
      {
        mFieldTypeMap.put("companyOrgName", String.class);
      }
      {
        mFieldTypeMap.put("countCommonlyUsedAddress", int.class);
      }
      {
        mFieldTypeMap.put("countyName", String.class);
      }
      {
        mFieldTypeMap.put("couponCount", Long.class);
      }
      {
        mFieldTypeMap.put("emImgUrl", String.class);
      }
      {
        mFieldTypeMap.put("gainCommunityTitleUrl", String.class);
      }
      {
        mFieldTypeMap.put("honorModelNumberStr", String.class);
      }
      {
        mFieldTypeMap.put("idCard", String.class);
      }
      {
        mFieldTypeMap.put("incentive", String.class);
      }
      {
        mFieldTypeMap.put("increaseMemberUrl", String.class);
      }
      {
        mFieldTypeMap.put("insurePositionName", String.class);
      }
      {
        mFieldTypeMap.put("isCerti", boolean.class);
      }
      {
        mFieldTypeMap.put("isFinishJobInfo", boolean.class);
      }
      {
        mFieldTypeMap.put("isInsurePeople", boolean.class);
      }
      {
        mFieldTypeMap.put("isProPriceShow", boolean.class);
      }
      {
        mFieldTypeMap.put("isVideoLiveHost", boolean.class);
      }
      {
        mFieldTypeMap.put("isVipMember", boolean.class);
      }
      {
        mFieldTypeMap.put("jobNum", String.class);
      }
      {
        mFieldTypeMap.put("jobStartTime", String.class);
      }
      {
        mFieldTypeMap.put("jumpUrl", String.class);
      }
      {
        mFieldTypeMap.put("lastUseTime", long.class);
      }
      {
        mFieldTypeMap.put("logoImgUrl", String.class);
      }
      {
        mFieldTypeMap.put("mallIcon", String.class);
      }
      {
        mFieldTypeMap.put("mallShow", boolean.class);
      }
      {
        mFieldTypeMap.put("memberMedalInfo", BXMemberMedalInfo.class);
      }
      {
        // A List field's element type is erased at runtime, so the element class is kept
        // separately in mGenricFieldTypeMap. mienList is the only field with such an entry, and
        // its elements are String.
        mFieldTypeMap.put("mienList", List.class);
        mGenricFieldTypeMap.put("mienList", new Class[] {String.class});
      }
      {
        mFieldTypeMap.put("mobile", String.class);
      }
      {
        mFieldTypeMap.put("name", String.class);
      }
      {
        mFieldTypeMap.put("openId", String.class);
      }
      {
        mFieldTypeMap.put("personnelType", int.class);
      }
      {
        mFieldTypeMap.put("pid", String.class);
      }
      {
        mFieldTypeMap.put("pointsMallJumpUrl", String.class);
      }
      {
        mFieldTypeMap.put("position", String.class);
      }
      {
        mFieldTypeMap.put("positionType", Integer.class);
      }
      {
        mFieldTypeMap.put("provinceName", String.class);
      }
      {
        mFieldTypeMap.put("qrcode", String.class);
      }
      {
        mFieldTypeMap.put("qualificationSuccess", boolean.class);
      }
      {
        mFieldTypeMap.put("rank", Integer.class);
      }
      {
        mFieldTypeMap.put("rankName", String.class);
      }
      {
        mFieldTypeMap.put("realName", String.class);
      }
      {
        mFieldTypeMap.put("regId", String.class);
      }
      {
        mFieldTypeMap.put("rejectInfo", String.class);
      }
      {
        mFieldTypeMap.put("seniority", Integer.class);
      }
      {
        mFieldTypeMap.put("shareIcon", String.class);
      }
      {
        mFieldTypeMap.put("shareIconController", Integer.class);
      }
      {
        mFieldTypeMap.put("socialGroupCommunicateText", String.class);
      }
      {
        mFieldTypeMap.put("token", String.class);
      }
      {
        mFieldTypeMap.put("totalPoint", Long.class);
      }
      {
        mFieldTypeMap.put("totalPointStr", String.class);
      }
      {
        mFieldTypeMap.put("unionId", String.class);
      }
      {
        mFieldTypeMap.put("userDetailJumpUrl", String.class);
      }
      {
        mFieldTypeMap.put("userId", Long.class);
      }
      {
        mFieldTypeMap.put("userType", int.class);
      }
      {
        mFieldTypeMap.put("userTypeUrl", String.class);
      }
      {
        mFieldTypeMap.put("uuid", String.class);
      }
      {
        mFieldTypeMap.put("verifiedInfo", BXVerifiedInfo.class);
      }
      {
        mFieldTypeMap.put("workNum", String.class);
      }
      {
        mFieldTypeMap.put("workNumber", String.class);
      }
    }
  }

  /**
   * A null provider gives null without calling _getRpcJSONObject. The other ...From helpers for
   * object-typed fields behave the same way.
   */
  public static String cityNameFrom(RpcJsonProvider provider) {
      return provider == null ? null : getCityNameObj(provider._getRpcJSONObject());
  }

  public static Long companyFrom(RpcJsonProvider provider) {
      return provider == null ? null : getCompanyObj(provider._getRpcJSONObject());
  }

  public static String companyOrgNameFrom(RpcJsonProvider provider) {
      return provider == null ? null : getCompanyOrgNameObj(provider._getRpcJSONObject());
  }

  /**
   * A null provider or a missing value both give 0, so callers cannot tell "absent" from a stored
   * 0. Testing count for null first keeps the unboxing from throwing.
   */
  public static int countCommonlyUsedAddressFrom(RpcJsonProvider provider) {
      Integer count = provider == null ? null : getCountCommonlyUsedAddressObj(provider._getRpcJSONObject());
      return count != null ? count : 0;
  }

  public static String countyNameFrom(RpcJsonProvider provider) {
      return provider == null ? null : getCountyNameObj(provider._getRpcJSONObject());
  }

  public static Long couponCountFrom(RpcJsonProvider provider) {
      return provider == null ? null : getCouponCountObj(provider._getRpcJSONObject());
  }

  /**
   * Omitted options default to false: strict is false when not given, and applyStringConvertor is
   * false when not given.
   */
  public static BXSalesUser createFrom(JSONObject jObject, boolean strict) {
    return createFrom(jObject, strict, false);
  }

  public static BXSalesUser createFrom(JSONObject jObject, boolean strict, boolean
      applyStringConvertor) {
    // The cast to Object is what selects the general createFrom(Object, boolean, boolean)
    // overload. Without it this call would match its own signature and recurse until the stack
    // overflows.
    return createFrom((Object)jObject, strict, applyStringConvertor);
  }

  public static BXSalesUser createFrom(ConvertibleMessage jsonObject) {
    return createFrom(jsonObject, false);
  }

  public static BXSalesUser createFrom(ConvertibleMessage jsonObject, boolean strict) {
    return createFrom(jsonObject, strict, false);
  }

  public static BXSalesUser createFrom(ConvertibleMessage jsonObject, boolean strict, boolean
      applyStringConvertor) {
    // As above, the cast to Object routes to the general overload. Dropping it would make this
    // method call itself.
    return createFrom((Object)jsonObject, strict, applyStringConvertor);
  }

  /**
   * All createFrom overloads end here. A fresh bean is returned only when convertFrom reports
   * success; otherwise the caller gets null, never a half-filled bean.
   */
  public static BXSalesUser createFrom(Object jsonObject, boolean strict, boolean
      applyStringConvertor) {
    BXSalesUser bean = new BXSalesUser();
    if(bean.convertFrom(jsonObject, strict, applyStringConvertor)){
      return bean;
    } else {
      return null;
    }
  }

  /**
   * Takes the JSON as text. Like the other overloads, it returns null when the text cannot be
   * converted into a BXSalesUser.
   */
  public static BXSalesUser createFrom(String jsonObjectString) {
    return createFrom(jsonObjectString, false);
  }

  public static BXSalesUser createFrom(String jsonObjectString, boolean strict) {
    return createFrom(jsonObjectString, strict, false);
  }

  public static BXSalesUser createFrom(String jsonObjectString, boolean strict, boolean
      applyStringConvertor) {
    // As above, the cast to Object routes to the general overload. Dropping it would make this
    // method call itself.
    return createFrom((Object)jsonObjectString, strict, applyStringConvertor);
  }

  public static String emImgUrlFrom(RpcJsonProvider provider) {
      return provider == null ? null : getEmImgUrlObj(provider._getRpcJSONObject());
  }

  public static String gainCommunityTitleUrlFrom(RpcJsonProvider provider) {
      return provider == null ? null : getGainCommunityTitleUrlObj(provider._getRpcJSONObject());
  }

  /**
   * For object-typed fields there is no default value to fall back to, so this returns exactly
   * what getAccountInfoObj returns, null included.
   */
  public static BXUserAccount getAccountInfo(JSONObject jsonObject) {
    BXUserAccount obj = getAccountInfoObj(jsonObject);
    return obj != null ? obj : null;
  }

  /**
   * A conversion exception is printed and swallowed, so null here means the key was absent, the
   * value was null, or conversion failed. The other ...Obj getters below follow the same rule.
   */
  public static BXUserAccount getAccountInfoObj(JSONObject jsonObject) {
    BXUserAccount obj = null;
    try {
      obj = (BXUserAccount) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("accountInfo"), BXUserAccount.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return obj;
  }

  public static String getAddress(JSONObject jsonObject) {
    String obj = getAddressObj(jsonObject);
    return obj != null ? obj : null;
  }

  public static String getAddressObj(JSONObject jsonObject) {
    String obj = null;
    try {
      obj = (String) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("address"), String.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return obj;
  }

  /**
   * This returns false both when the value is stored as false and when it is missing or could not
   * be converted. Use getAlipayBindStatusObj to tell these apart.
   */
  public static boolean getAlipayBindStatus(JSONObject jsonObject) {
    Boolean obj = getAlipayBindStatusObj(jsonObject);
    return obj != null ? obj : false;
  }

  public static Boolean getAlipayBindStatusObj(JSONObject jsonObject) {
    Boolean obj = null;
    try {
      // This asks for Boolean.class rather than boolean.class, so an absent or unconvertible value
      // can come back as null. The primitive getter above then maps that null to false.
      obj = (Boolean) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("alipayBindStatus"), Boolean.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return obj;
  }

  public static BXAlipayInfo getAlipayInfo(JSONObject jsonObject) {
    BXAlipayInfo obj = getAlipayInfoObj(jsonObject);
    return obj != null ? obj : null;
  }

  public static BXAlipayInfo getAlipayInfoObj(JSONObject jsonObject) {
    BXAlipayInfo obj = null;
    try {
      obj = (BXAlipayInfo) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("alipayInfo"), BXAlipayInfo.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return obj;
  }

  public static String getAppVersion(JSONObject jsonObject) {
    String obj = getAppVersionObj(jsonObject);
    return obj != null ? obj : null;
  }
}
