/*
 * Wraps one fastjson JSONObject as a typed view of a sales user record with 74 named fields.
 * Static helpers read or write a single key on any JSONObject, and the instance getters and
 * setters apply those helpers to the backing object mObj. Instance getters look first in a
 * per-instance ConcurrentHashMap of converted values, then convert the raw JSON value and cache
 * any non-null result. Setters update that cache, write the JSON key and then notify an optional
 * ChangeObserver. Static tables, built once on first use, hold each field's declared class, its
 * generic element classes and a name translation that maps every name to itself; convertFrom, the
 * constructors, createFrom, merge and _setJSONObject load data into an instance and reset its
 * cache when they accept new data.
 */
package com.sollevia.bxs.model.common.user;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXMemberMedalInfo;
import com.sollevia.bxs.model.common.BXVerifiedInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements ConvertibleMessage and RpcJsonProvider on top of a single JSONObject field. Cloneable
 * is served by clone, which builds a fresh instance over a copy of that object instead of calling
 * Object.clone, so the value cache, the observer and the changed flag are not carried over to the
 * copy.
 */
public class BXSalesUser implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
  /**
   * Maps each field name to its declared class. It also guards the lazy build: checkAndInitial
   * treats a non-null value as a fully built set of tables and returns at once.
   */
  private static HashMap<String, Class<?>> mFieldTypeMap;
  /**
   * Holds element classes for generic fields. Only mienList has an entry, so a lookup for any
   * other name returns null.
   */
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  /**
   * Maps a field name to its translated name. Every entry maps a name to the identical string, and
   * the key set of this map is what _getAllFields returns.
   */
  private static HashMap<String, String> mFieldToConfusionMap;
  /**
   * Reverse direction of mFieldToConfusionMap, read by _getRawName. A name that is not a field
   * gives null, not the input.
   */
  private static HashMap<String, String> mConfusionToFieldMap;

  /** Builds the field name and field type tables once, on first use. */
  private static void checkAndInitial() {
    // The null test sits inside the class lock, so a second thread that arrives during
    // initialisation waits until the first has filled all four maps, then sees a non-null
    // mFieldTypeMap and returns without rebuilding anything.
    synchronized(BXSalesUser.class) {
      if (mFieldTypeMap != null) {
        return;
      }
      // The four maps are assigned empty before any entries go in. Every reader in this class
      // calls checkAndInitial first and so takes the same lock, which keeps it from seeing these
      // maps while they are still being filled.
      mGenricFieldTypeMap = new HashMap<>();
      mFieldTypeMap = new HashMap<>();
      mFieldToConfusionMap = new HashMap<>();
      mConfusionToFieldMap = new HashMap<>();
      {
        // Each name goes into both maps with key and value equal. As a result _getConfusionName
        // and _getRawName return the input for any of the 74 names and null for everything else.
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
        // Primitive classes mark the fields whose instance getters return a primitive with a false
        // or 0 default: alipayBindStatus, countCommonlyUsedAddress, the is-prefixed flags,
        // lastUseTime, mallShow, personnelType, qualificationSuccess and userType. Wrapper classes
        // mark the getters that return null when the value is absent.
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
        // bgImg is registered as Integer, while the separate bgImgUrl entry is a String. The two
        // keys are read and written independently.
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
        // company is a Long here, and getCompanyObj asks the converter for that same class. The
        // getter therefore returns null rather than 0 when the key is absent.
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
        // lastUseTime is the only field registered as primitive long, which is why getLastUseTime
        // and lastUseTimeFrom return 0 instead of null.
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
        // mienList is the only generic field. Its raw class is List, and the single element class
        // recorded in the generic map is the hint that getMienListObj passes to the converter.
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
   * Reads the provider's JSON on every call and bypasses any instance cache. A null provider
   * returns null before _getRpcJSONObject is called. A provider without JSON passes null on to
   * getCityNameObj.
   */
  public static String cityNameFrom(RpcJsonProvider provider) {
      return provider == null ? null : getCityNameObj(provider._getRpcJSONObject());
  }

  /**
   * Same path as cityNameFrom but for the Long company value. There is no numeric default, so null
   * covers both a null provider and a failed lookup.
   */
  public static Long companyFrom(RpcJsonProvider provider) {
      return provider == null ? null : getCompanyObj(provider._getRpcJSONObject());
  }

  /**
   * Returns the companyOrgName text straight from the provider's current JSON, so a value set on a
   * BXSalesUser provider shows up here without going through its cache.
   */
  public static String companyOrgNameFrom(RpcJsonProvider provider) {
      return provider == null ? null : getCompanyOrgNameObj(provider._getRpcJSONObject());
  }

  /**
   * This is the only helper among the first *From methods that returns a primitive. A missing
   * provider, a missing key or a conversion failure all read as 0, matching the int declared for
   * countCommonlyUsedAddress.
   */
  public static int countCommonlyUsedAddressFrom(RpcJsonProvider provider) {
      // The ternary produces an Integer that may be null. Unboxing waits until the next line,
      // where null becomes 0; unboxing here would throw NullPointerException for a null provider.
      Integer count = provider == null ? null : getCountCommonlyUsedAddressObj(provider._getRpcJSONObject());
      return count != null ? count : 0;
  }

  /**
   * Returns the countyName string, or null when the provider is null or the lookup fails.
   */
  public static String countyNameFrom(RpcJsonProvider provider) {
      return provider == null ? null : getCountyNameObj(provider._getRpcJSONObject());
  }

  /**
   * Returns the Long couponCount from the provider's JSON. Unlike countCommonlyUsedAddressFrom
   * there is no 0 default.
   */
  public static Long couponCountFrom(RpcJsonProvider provider) {
      return provider == null ? null : getCouponCountObj(provider._getRpcJSONObject());
  }

  /**
   * Delegates with applyStringConvertor false. That value reaches convertFrom as its clone
   * argument, so the new instance keeps the caller's JSONObject itself rather than a copy.
   */
  public static BXSalesUser createFrom(JSONObject jObject, boolean strict) {
    return createFrom(jObject, strict, false);
  }

  /**
   * The cast to Object selects the general overload instead of calling this one again.
   */
  public static BXSalesUser createFrom(JSONObject jObject, boolean strict, boolean
      applyStringConvertor) {
    return createFrom((Object)jObject, strict, applyStringConvertor);
  }

  /**
   * For a ConvertibleMessage source, both flags default to false. The source's _getAsObject(false,
   * false) result becomes the new instance's backing JSON.
   */
  public static BXSalesUser createFrom(ConvertibleMessage jsonObject) {
    return createFrom(jsonObject, false);
  }

  /**
   * Passes strict on, but convertFrom ignores that flag for a ConvertibleMessage source and only
   * forwards the clone flag, which is false here.
   */
  public static BXSalesUser createFrom(ConvertibleMessage jsonObject, boolean strict) {
    return createFrom(jsonObject, strict, false);
  }

  /**
   * applyStringConvertor becomes the clone flag passed to the source's _getAsObject, so true gives
   * the new instance its own copy of the source's JSON.
   */
  public static BXSalesUser createFrom(ConvertibleMessage jsonObject, boolean strict, boolean
      applyStringConvertor) {
    return createFrom((Object)jsonObject, strict, applyStringConvertor);
  }

  /**
   * Returns a populated instance, or null when convertFrom rejects the input. Rejected inputs are
   * null, a String that does not start with '{', text that fastjson cannot parse, and any object
   * that is not a JSONObject, ConvertibleMessage or String. strict and applyStringConvertor are
   * passed on by position as convertFrom's fromConfusion and clone arguments.
   */
  public static BXSalesUser createFrom(Object jsonObject, boolean strict, boolean
      applyStringConvertor) {
    BXSalesUser bean = new BXSalesUser();
    // Example: the text " {}" with a leading space fails the startsWith check in convertFrom, so
    // this returns null, while "{}" yields an instance whose backing JSON is empty.
    if(bean.convertFrom(jsonObject, strict, applyStringConvertor)){
      return bean;
    } else {
      return null;
    }
  }

  /**
   * Parses the text without cloning. The freshly parsed object is owned by the new instance alone.
   */
  public static BXSalesUser createFrom(String jsonObjectString) {
    return createFrom(jsonObjectString, false);
  }

  /**
   * strict reaches convertFrom as fromConfusion. For parsed text that only routes the object
   * through confusionToRawObject, which returns the same object when clone is false.
   */
  public static BXSalesUser createFrom(String jsonObjectString, boolean strict) {
    return createFrom(jsonObjectString, strict, false);
  }

  /**
   * Goes through the same convertFrom String branch, so malformed text makes the whole call return
   * null after fastjson's exception has been printed.
   */
  public static BXSalesUser createFrom(String jsonObjectString, boolean strict, boolean
      applyStringConvertor) {
    return createFrom((Object)jsonObjectString, strict, applyStringConvertor);
  }

  /**
   * Reads emImgUrl from the provider's JSON on every call and returns null for a null provider.
   */
  public static String emImgUrlFrom(RpcJsonProvider provider) {
      return provider == null ? null : getEmImgUrlObj(provider._getRpcJSONObject());
  }

  /**
   * Same direct read for gainCommunityTitleUrl, with no caching and no default.
   */
  public static String gainCommunityTitleUrlFrom(RpcJsonProvider provider) {
      return provider == null ? null : getGainCommunityTitleUrlObj(provider._getRpcJSONObject());
  }

  /**
   * Unwraps getAccountInfoObj without substituting a default object, so a missing key and a failed
   * conversion both give null.
   */
  public static BXUserAccount getAccountInfo(JSONObject jsonObject) {
    BXUserAccount obj = getAccountInfoObj(jsonObject);
    return obj != null ? obj : null;
  }

  /**
   * Passes the raw value stored under accountInfo, or null when no JSONObject is given, to
   * JsonConverter with BXUserAccount as the target class. Any exception is printed and reported as
   * null, so callers cannot tell a missing key from a value that failed to convert.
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

  /**
   * Same lookup pattern with String as the target class. The result is cast to String, so it
   * depends on the converter honouring that class.
   */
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
   * Collapses a null Boolean to false. An absent value, a JSON null and an unconvertible value all
   * read as false, the same as a stored false.
   */
  public static boolean getAlipayBindStatus(JSONObject jsonObject) {
    Boolean obj = getAlipayBindStatusObj(jsonObject);
    return obj != null ? obj : false;
  }

  /**
   * Requests the wrapper Boolean.class even though the type table records boolean. The nullable
   * result still shows absence until getAlipayBindStatus collapses it to false.
   */
  public static Boolean getAlipayBindStatusObj(JSONObject jsonObject) {
    Boolean obj = null;
    try {
      obj = (Boolean) JsonConverter.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("alipayBindStatus"), Boolean.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return obj;
  }

  /**
   * Returns the alipayInfo object or null, with no default instance.
   */
  public static BXAlipayInfo getAlipayInfo(JSONObject jsonObject) {
    BXAlipayInfo obj = getAlipayInfoObj(jsonObject);
    return obj != null ? obj : null;
  }

  /**
   * Converts the nested value to BXAlipayInfo. A conversion failure prints its stack trace and
   * returns null rather than propagating.
   */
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

	/**
	 * Returns the converter result directly inside the try. The catch prints and returns null,
	 * which gives the same contract as the local-variable form in getAddressObj.
	 */
	public static String getAppVersionObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("appVersion"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Unwraps getAppidObj; null stays null.
	 */
	public static String getAppid(JSONObject jsonObject) {
		 String obj = getAppidObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads appid as a String, with failures reported as null.
	 */
	public static String getAppidObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("appid"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * The Integer result stays nullable. Unlike countCommonlyUsedAddress, this field has no 0
	 * default.
	 */
	public static Integer getBgImg(JSONObject jsonObject) {
		 Integer obj = getBgImgObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Converts bgImg with Integer as the target class.
	 */
	public static Integer getBgImgObj(JSONObject jsonObject) {
			try {
				return (Integer)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("bgImg"), java.lang.Integer.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getBgImgUrl(JSONObject jsonObject) {
		 String obj = getBgImgUrlObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads bgImgUrl as a String, independent of the Integer bgImg key.
	 */
	public static String getBgImgUrlObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("bgImgUrl"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getBirthInfo(JSONObject jsonObject) {
		 String obj = getBirthInfoObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads birthInfo as a String. No date parsing happens here; the text is returned as the
	 * converter yields it.
	 */
	public static String getBirthInfoObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("birthInfo"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getBranchCompanyNameDepartmentName(JSONObject jsonObject) {
		 String obj = getBranchCompanyNameDepartmentNameObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads the branchCompanyNameDepartmentName key as a single String value.
	 */
	public static String getBranchCompanyNameDepartmentNameObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("branchCompanyNameDepartmentName"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getCareerTypeName(JSONObject jsonObject) {
		 String obj = getCareerTypeNameObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads careerTypeName as a String, with failures reported as null.
	 */
	public static String getCareerTypeNameObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("careerTypeName"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getCertiImg(JSONObject jsonObject) {
		 String obj = getCertiImgObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads certiImg as a String, with failures reported as null.
	 */
	public static String getCertiImgObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("certiImg"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * certiStatus keeps its nullable Integer form, so a missing status is null rather than 0.
	 */
	public static Integer getCertiStatus(JSONObject jsonObject) {
		 Integer obj = getCertiStatusObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Converts certiStatus with Integer as the target class.
	 */
	public static Integer getCertiStatusObj(JSONObject jsonObject) {
			try {
				return (Integer)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("certiStatus"), java.lang.Integer.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getChannel(JSONObject jsonObject) {
		 String obj = getChannelObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads channel as a String, with failures reported as null.
	 */
	public static String getChannelObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("channel"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getCityName(JSONObject jsonObject) {
		 String obj = getCityNameObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Backs both getCityName and cityNameFrom. A null jsonObject is passed through as a null
	 * value, not rejected.
	 */
	public static String getCityNameObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("cityName"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static Long getCompany(JSONObject jsonObject) {
		 Long obj = getCompanyObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Converts company with Long as the target class.
	 */
	public static Long getCompanyObj(JSONObject jsonObject) {
			try {
				return (Long)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("company"), java.lang.Long.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getCompanyOrgName(JSONObject jsonObject) {
		 String obj = getCompanyOrgNameObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads companyOrgName as a String.
	 */
	public static String getCompanyOrgNameObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("companyOrgName"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Replaces null with 0 because an int cannot express absence. A stored 0 and a missing key
	 * therefore read the same.
	 */
	public static int getCountCommonlyUsedAddress(JSONObject jsonObject) {
		 Integer obj = getCountCommonlyUsedAddressObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return 0;
	}

	/**
	 * Converts the count to Integer. The primitive default is applied only by callers such as
	 * getCountCommonlyUsedAddress.
	 */
	public static Integer getCountCommonlyUsedAddressObj(JSONObject jsonObject) {
			try {
				return (Integer)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("countCommonlyUsedAddress"), java.lang.Integer.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getCountyName(JSONObject jsonObject) {
		 String obj = getCountyNameObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads countyName as a String.
	 */
	public static String getCountyNameObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("countyName"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * couponCount stays nullable as a Long.
	 */
	public static Long getCouponCount(JSONObject jsonObject) {
		 Long obj = getCouponCountObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Converts couponCount with Long as the target class.
	 */
	public static Long getCouponCountObj(JSONObject jsonObject) {
			try {
				return (Long)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("couponCount"), java.lang.Long.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getEmImgUrl(JSONObject jsonObject) {
		 String obj = getEmImgUrlObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads emImgUrl as a String.
	 */
	public static String getEmImgUrlObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("emImgUrl"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getGainCommunityTitleUrl(JSONObject jsonObject) {
		 String obj = getGainCommunityTitleUrlObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads gainCommunityTitleUrl as a String.
	 */
	public static String getGainCommunityTitleUrlObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("gainCommunityTitleUrl"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getHonorModelNumberStr(JSONObject jsonObject) {
		 String obj = getHonorModelNumberStrObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads honorModelNumberStr as a String. It backs both the instance getter and
	 * honorModelNumberStrFrom.
	 */
	public static String getHonorModelNumberStrObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("honorModelNumberStr"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getIdCard(JSONObject jsonObject) {
		 String obj = getIdCardObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads idCard as a String, with failures reported as null.
	 */
	public static String getIdCardObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("idCard"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getIncentive(JSONObject jsonObject) {
		 String obj = getIncentiveObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads incentive as a String.
	 */
	public static String getIncentiveObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("incentive"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getIncreaseMemberUrl(JSONObject jsonObject) {
		 String obj = getIncreaseMemberUrlObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads increaseMemberUrl as a String.
	 */
	public static String getIncreaseMemberUrlObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("increaseMemberUrl"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getInsurePositionName(JSONObject jsonObject) {
		 String obj = getInsurePositionNameObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads insurePositionName as a String.
	 */
	public static String getInsurePositionNameObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("insurePositionName"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Defaults to false when getIsCertiObj yields null, including after a conversion error.
	 */
	public static boolean getIsCerti(JSONObject jsonObject) {
		 Boolean obj = getIsCertiObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return false;
	}

	/**
	 * Converts isCerti to the wrapper Boolean so that absence can be seen before the default is
	 * applied.
	 */
	public static Boolean getIsCertiObj(JSONObject jsonObject) {
			try {
				return (Boolean)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("isCerti"), java.lang.Boolean.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Defaults to false when the isFinishJobInfo lookup yields null.
	 */
	public static boolean getIsFinishJobInfo(JSONObject jsonObject) {
		 Boolean obj = getIsFinishJobInfoObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return false;
	}

	/**
	 * Converts isFinishJobInfo to Boolean, with failures reported as null.
	 */
	public static Boolean getIsFinishJobInfoObj(JSONObject jsonObject) {
			try {
				return (Boolean)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("isFinishJobInfo"), java.lang.Boolean.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Defaults to false when the isInsurePeople lookup yields null.
	 */
	public static boolean getIsInsurePeople(JSONObject jsonObject) {
		 Boolean obj = getIsInsurePeopleObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return false;
	}

	/**
	 * Converts isInsurePeople to Boolean.
	 */
	public static Boolean getIsInsurePeopleObj(JSONObject jsonObject) {
			try {
				return (Boolean)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("isInsurePeople"), java.lang.Boolean.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Defaults to false when the isProPriceShow lookup yields null.
	 */
	public static boolean getIsProPriceShow(JSONObject jsonObject) {
		 Boolean obj = getIsProPriceShowObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return false;
	}

	/**
	 * Converts isProPriceShow to Boolean.
	 */
	public static Boolean getIsProPriceShowObj(JSONObject jsonObject) {
			try {
				return (Boolean)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("isProPriceShow"), java.lang.Boolean.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Defaults to false when the isVideoLiveHost lookup yields null.
	 */
	public static boolean getIsVideoLiveHost(JSONObject jsonObject) {
		 Boolean obj = getIsVideoLiveHostObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return false;
	}

	/**
	 * Converts isVideoLiveHost to Boolean.
	 */
	public static Boolean getIsVideoLiveHostObj(JSONObject jsonObject) {
			try {
				return (Boolean)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("isVideoLiveHost"), java.lang.Boolean.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Defaults to false when the isVipMember lookup yields null.
	 */
	public static boolean getIsVipMember(JSONObject jsonObject) {
		 Boolean obj = getIsVipMemberObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return false;
	}

	/**
	 * Converts isVipMember to Boolean.
	 */
	public static Boolean getIsVipMemberObj(JSONObject jsonObject) {
			try {
				return (Boolean)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("isVipMember"), java.lang.Boolean.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getJobNum(JSONObject jsonObject) {
		 String obj = getJobNumObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads jobNum as a String. The separate workNum and workNumber keys are read by their own
	 * methods.
	 */
	public static String getJobNumObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("jobNum"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getJobStartTime(JSONObject jsonObject) {
		 String obj = getJobStartTimeObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads jobStartTime as text. Any date handling is left to the caller.
	 */
	public static String getJobStartTimeObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("jobStartTime"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getJumpUrl(JSONObject jsonObject) {
		 String obj = getJumpUrlObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads jumpUrl as a String.
	 */
	public static String getJumpUrlObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("jumpUrl"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Returns 0 when the Long lookup is null. For example, a JSONObject without lastUseTime gives
	 * 0 rather than null.
	 */
	public static long getLastUseTime(JSONObject jsonObject) {
		 Long obj = getLastUseTimeObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return 0;
	}

	/**
	 * Converts lastUseTime with the wrapper Long as the target class, although the field is
	 * declared long.
	 */
	public static Long getLastUseTimeObj(JSONObject jsonObject) {
			try {
				return (Long)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("lastUseTime"), java.lang.Long.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getLogoImgUrl(JSONObject jsonObject) {
		 String obj = getLogoImgUrlObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads logoImgUrl as a String.
	 */
	public static String getLogoImgUrlObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("logoImgUrl"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getMallIcon(JSONObject jsonObject) {
		 String obj = getMallIconObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads mallIcon as a String.
	 */
	public static String getMallIconObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("mallIcon"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Defaults to false when the mallShow lookup yields null.
	 */
	public static boolean getMallShow(JSONObject jsonObject) {
		 Boolean obj = getMallShowObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return false;
	}

	/**
	 * Converts mallShow to Boolean.
	 */
	public static Boolean getMallShowObj(JSONObject jsonObject) {
			try {
				return (Boolean)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("mallShow"), java.lang.Boolean.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Returns the medal object or null, with no default instance.
	 */
	public static BXMemberMedalInfo getMemberMedalInfo(JSONObject jsonObject) {
		 BXMemberMedalInfo obj = getMemberMedalInfoObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Converts the nested memberMedalInfo value with BXMemberMedalInfo as the target class.
	 */
	public static BXMemberMedalInfo getMemberMedalInfoObj(JSONObject jsonObject) {
			try {
				return (BXMemberMedalInfo)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("memberMedalInfo"), com.sollevia.bxs.model.common.BXMemberMedalInfo.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Returns the converted list or null. An absent list is not replaced by an empty one.
	 */
	public static java.util.List<java.lang.String> getMienList(JSONObject jsonObject) {
		 java.util.List<java.lang.String> obj = getMienListObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * The cast to List<String> is unchecked. The element type rests on what the converter builds
	 * from the String.class hint in the generic table, and that lookup also triggers
	 * checkAndInitial.
	 */
	public static java.util.List<java.lang.String> getMienListObj(JSONObject jsonObject) {
			try {
				// element types of the generic list field come from the static field type lookup
				return (java.util.List<java.lang.String>)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("mienList"), List.class, _getGenricFieldTypeStatic("mienList"), 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getMobile(JSONObject jsonObject) {
		 String obj = getMobileObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads mobile as a String.
	 */
	public static String getMobileObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("mobile"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getName(JSONObject jsonObject) {
		 String obj = getNameObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads name as a String. This key is separate from realName.
	 */
	public static String getNameObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("name"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static String getOpenId(JSONObject jsonObject) {
		 String obj = getOpenIdObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * Reads openId as a String.
	 */
	public static String getOpenIdObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("openId"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Defaults to 0 when the personnelType lookup yields null.
	 */
	public static int getPersonnelType(JSONObject jsonObject) {
		 Integer obj = getPersonnelTypeObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return 0;
	}

    /**
     * The parameter is named map but behaves like the other *Obj readers. A null map passes null
     * to the converter, and any exception becomes null.
     */
    public static Integer getPersonnelTypeObj(JSONObject map) {
        Integer integer;
        try {
            integer = (Integer) JsonConverter.jsonObjectToObject(map == null ? null : map.get("personnelType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            integer = null;
        }
        return integer;
    }

    /**
     * Unwraps getPidObj; null stays null.
     */
    public static String getPid(JSONObject map) {
        String _tmp = getPidObj(map);
        return _tmp != null ? _tmp : null;
    }

    /**
     * Reads pid as a String.
     */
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

    /**
     * Reads pointsMallJumpUrl as a String.
     */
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

    /**
     * Reads position as a String. The Integer positionType is a separate key.
     */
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

    /**
     * positionType keeps its nullable Integer form.
     */
    public static Integer getPositionType(JSONObject map) {
        Integer _tmp = getPositionTypeObj(map);
        return _tmp != null ? _tmp : null;
    }

    /**
     * Converts positionType with Integer as the target class.
     */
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

    /**
     * Reads provinceName as a String.
     */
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

    /**
     * Reads qrcode as a String.
     */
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

    /**
     * Collapses a null Boolean to false through booleanValue.
     */
    public static boolean getQualificationSuccess(JSONObject map) {
        Boolean _tmp = getQualificationSuccessObj(map);
        return _tmp != null ? _tmp.booleanValue() : false;
    }

    /**
     * Converts qualificationSuccess to Boolean.
     */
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
     * rank keeps its nullable Integer form; it has no 0 default.
     */
    public static Integer getRank(JSONObject map) {
        Integer _tmp = getRankObj(map);
        return _tmp != null ? _tmp : null;
    }

    public static String getRankName(JSONObject map) {
        String _tmp = getRankNameObj(map);
        return _tmp != null ? _tmp : null;
    }

    /**
     * Reads rankName as a String, separate from the Integer rank.
     */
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

    /**
     * Converts rank with Integer as the target class.
     */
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

    /**
     * Reads realName as a String.
     */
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

    /**
     * Reads regId as a String.
     */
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

    /**
     * Reads rejectInfo as a String.
     */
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

    /**
     * seniority keeps its nullable Integer form.
     */
    public static Integer getSeniority(JSONObject map) {
        Integer _tmp = getSeniorityObj(map);
        return _tmp != null ? _tmp : null;
    }

    /**
     * Converts seniority with Integer as the target class.
     */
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
     * shareIconController keeps its nullable Integer form, unlike the String shareIcon.
     */
    public static Integer getShareIconController(JSONObject map) {
        Integer _tmp = getShareIconControllerObj(map);
        return _tmp != null ? _tmp : null;
    }

    /**
     * Converts shareIconController with Integer as the target class.
     */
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

    /**
     * Reads shareIcon as a String.
     */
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

    /**
     * Reads socialGroupCommunicateText as a String.
     */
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

    /**
     * Reads token as a String, with failures reported as null.
     */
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
     * totalPoint keeps its nullable Long form. The text form lives under totalPointStr.
     */
    public static Long getTotalPoint(JSONObject map) {
        Long _tmp = getTotalPointObj(map);
        return _tmp != null ? _tmp : null;
    }

    /**
     * Converts totalPoint with Long as the target class.
     */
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

    public static String getTotalPointStr(JSONObject map) {
        String _tmp = getTotalPointStrObj(map);
        return _tmp != null ? _tmp : null;
    }

    /**
     * Reads totalPointStr as a String, independent of the numeric totalPoint.
     */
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

    /**
     * Reads unionId as a String.
     */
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

    /**
     * Reads userDetailJumpUrl as a String.
     */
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
     * userId keeps its nullable Long form; there is no 0 default.
     */
    public static Long getUserId(JSONObject map) {
        Long _tmp = getUserIdObj(map);
        return _tmp != null ? _tmp : null;
    }

    /**
     * Converts userId with Long as the target class.
     */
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

    /**
     * Defaults to 0 via intValue when the userType lookup is null.
     */
    public static int getUserType(JSONObject map) {
        Integer _tmp = getUserTypeObj(map);
        return _tmp != null ? _tmp.intValue() : 0;
    }

    /**
     * Converts userType to Integer, with failures reported as null.
     */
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

    /**
     * Reads userTypeUrl as a String.
     */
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

    /**
     * Reads uuid as a String.
     */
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

    /**
     * Returns the verification object or null.
     */
    public static BXVerifiedInfo getVerifiedInfo(JSONObject map) {
        BXVerifiedInfo _tmp = getVerifiedInfoObj(map);
        return _tmp != null ? _tmp : null;
    }

    /**
     * Converts the nested verifiedInfo value with BXVerifiedInfo as the target class.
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

    public static String getWorkNum(JSONObject map) {
        String _tmp = getWorkNumObj(map);
        return _tmp != null ? _tmp : null;
    }

    /**
     * Reads workNum as a String.
     */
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

    public static String getWorkNumber(JSONObject map) {
        String _tmp = getWorkNumberObj(map);
        return _tmp != null ? _tmp : null;
    }

    /**
     * Reads workNumber as a String. It is a separate key from workNum and jobNum.
     */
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
     * Reads honorModelNumberStr from the provider's JSON on every call. A null provider yields
     * null without any lookup.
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

    /**
     * Reads idCard directly from the provider, bypassing any instance cache.
     */
    public static String idCardFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIdCardObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    /**
     * Reads incentive directly from the provider.
     */
    public static String incentiveFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIncentiveObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    /**
     * Reads increaseMemberUrl directly from the provider.
     */
    public static String increaseMemberUrlFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIncreaseMemberUrlObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    /**
     * Reads insurePositionName directly from the provider.
     */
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
     * Boolean flags default to false both for a null provider and for a missing or unconvertible
     * value.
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

    /**
     * Returns false for a null provider or a null isFinishJobInfo lookup.
     */
    public static boolean isFinishJobInfoFrom(RpcJsonProvider ref) {
        Boolean _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIsFinishJobInfoObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp.booleanValue() : false;
    }

    /**
     * Returns false for a null provider or a null isInsurePeople lookup.
     */
    public static boolean isInsurePeopleFrom(RpcJsonProvider ref) {
        Boolean _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIsInsurePeopleObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp.booleanValue() : false;
    }

    /**
     * Returns false for a null provider or a null isProPriceShow lookup.
     */
    public static boolean isProPriceShowFrom(RpcJsonProvider ref) {
        Boolean _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIsProPriceShowObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp.booleanValue() : false;
    }

    /**
     * Returns false for a null provider or a null isVideoLiveHost lookup.
     */
    public static boolean isVideoLiveHostFrom(RpcJsonProvider ref) {
        Boolean _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIsVideoLiveHostObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp.booleanValue() : false;
    }

    /**
     * Returns false for a null provider or a null isVipMember lookup.
     */
    public static boolean isVipMemberFrom(RpcJsonProvider ref) {
        Boolean _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getIsVipMemberObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp.booleanValue() : false;
    }

    /**
     * Reads jobNum directly from the provider.
     */
    public static String jobNumFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getJobNumObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    /**
     * Reads jobStartTime directly from the provider.
     */
    public static String jobStartTimeFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getJobStartTimeObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    /**
     * Reads jumpUrl directly from the provider.
     */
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
     * Returns 0L for a null provider or a missing value, matching the long declared for
     * lastUseTime.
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

    /**
     * Reads logoImgUrl directly from the provider.
     */
    public static String logoImgUrlFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getLogoImgUrlObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    /**
     * Reads mallIcon directly from the provider.
     */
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
     * Returns false for a null provider or a null mallShow lookup.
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
     * Converts a fresh medal object from the provider's JSON on each call, so repeated calls do
     * not share a cached instance.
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
     * Converts the list anew on each call, using the same generic element hint as getMienListObj.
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

    /**
     * Reads mobile directly from the provider.
     */
    public static String mobileFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getMobileObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    /**
     * Reads name directly from the provider.
     */
    public static String nameFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getNameObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    /**
     * Reads openId directly from the provider.
     */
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
     * Returns 0 for a null provider or a null personnelType lookup.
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

    /**
     * Reads pid directly from the provider.
     */
    public static String pidFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getPidObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    /**
     * Reads pointsMallJumpUrl directly from the provider.
     */
    public static String pointsMallJumpUrlFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getPointsMallJumpUrlObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    /**
     * Reads position directly from the provider.
     */
    public static String positionFrom(RpcJsonProvider ref) {
        String _tmp;
        if (ref == null) {
            _tmp = null;
        } else {
            _tmp = getPositionObj(ref._getRpcJSONObject());
        }
        return _tmp != null ? _tmp : null;
    }

    /**
     * Keeps positionType nullable: a null provider and a missing value both give null.
     */
    public static Integer positionTypeFrom(RpcJsonProvider from) {
        Integer field = from == null ? null : getPositionTypeObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }
    /**
     * Reads provinceName directly from the provider.
     */
    public static String provinceNameFrom(RpcJsonProvider from) {
        String field = from == null ? null : getProvinceNameObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }
    /**
     * Reads qrcode directly from the provider.
     */
    public static String qrcodeFrom(RpcJsonProvider from) {
        String field = from == null ? null : getQrcodeObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }
    /**
     * Unboxes only after the null check, so a null provider gives false rather than an exception.
     */
    public static boolean qualificationSuccessFrom(RpcJsonProvider from) {
        Boolean field = from == null ? null : getQualificationSuccessObj(from._getRpcJSONObject());
        return field != null ? field : false;
    }
    /**
     * Keeps rank nullable for both a null provider and a failed lookup.
     */
    public static Integer rankFrom(RpcJsonProvider from) {
        Integer field = from == null ? null : getRankObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }
    /**
     * Reads rankName directly from the provider.
     */
    public static String rankNameFrom(RpcJsonProvider from) {
        String field = from == null ? null : getRankNameObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }
    /**
     * Reads realName directly from the provider.
     */
    public static String realNameFrom(RpcJsonProvider from) {
        String field = from == null ? null : getRealNameObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }
    /**
     * Reads regId directly from the provider.
     */
    public static String regIdFrom(RpcJsonProvider from) {
        String field = from == null ? null : getRegIdObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }
    /**
     * Reads rejectInfo directly from the provider.
     */
    public static String rejectInfoFrom(RpcJsonProvider from) {
        String field = from == null ? null : getRejectInfoObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }
    /**
     * Keeps seniority nullable for both a null provider and a failed lookup.
     */
    public static Integer seniorityFrom(RpcJsonProvider from) {
        Integer field = from == null ? null : getSeniorityObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }

    /**
     * A null target JSONObject makes this a no-op. A null value removes the key instead of storing
     * JSON null, so a later read treats the key as missing. A non-null value is stored as its
     * _getAsObject(false) result, not as the Java object itself.
     */
    public static void setAccountInfo(BXUserAccount value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("accountInfo");
                return;
            }
            object.put("accountInfo", value == null ? null : value._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null address removes the key; any other string replaces the stored value.
     */
    public static void setAddress(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("address");
                return;
            }
            object.put("address", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter is primitive, so there is no removal branch. The key is always written, and
     * false is stored as an explicit value.
     */
    public static void setAlipayBindStatus(boolean value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("alipayBindStatus", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like setAccountInfo, stores the nested object's _getAsObject(false) form, or removes the key
     * when the value is null.
     */
    public static void setAlipayInfo(BXAlipayInfo value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("alipayInfo");
                return;
            }
            object.put("alipayInfo", value == null ? null : value._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null appVersion removes the key.
     */
    public static void setAppVersion(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("appVersion");
                return;
            }
            object.put("appVersion", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null appid removes the key.
     */
    public static void setAppid(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("appid");
                return;
            }
            object.put("appid", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the Integer as given. A null value removes the key instead of writing 0.
     */
    public static void setBgImg(Integer value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("bgImg");
                return;
            }
            object.put("bgImg", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null bgImgUrl removes the key.
     */
    public static void setBgImgUrl(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("bgImgUrl");
                return;
            }
            object.put("bgImgUrl", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null birthInfo removes the key.
     */
    public static void setBirthInfo(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("birthInfo");
                return;
            }
            object.put("birthInfo", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value removes branchCompanyNameDepartmentName.
     */
    public static void setBranchCompanyNameDepartmentName(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("branchCompanyNameDepartmentName");
                return;
            }
            object.put("branchCompanyNameDepartmentName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null careerTypeName removes the key.
     */
    public static void setCareerTypeName(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("careerTypeName");
                return;
            }
            object.put("careerTypeName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null certiImg removes the key.
     */
    public static void setCertiImg(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("certiImg");
                return;
            }
            object.put("certiImg", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null certiStatus removes the key, so a status cannot be stored as JSON null through this
     * method.
     */
    public static void setCertiStatus(Integer value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("certiStatus");
                return;
            }
            object.put("certiStatus", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null channel removes the key.
     */
    public static void setChannel(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("channel");
                return;
            }
            object.put("channel", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null cityName removes the key.
     */
    public static void setCityName(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("cityName");
                return;
            }
            object.put("cityName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the Long as given; a null value removes the key.
     */
    public static void setCompany(Long value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("company");
                return;
            }
            object.put("company", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null companyOrgName removes the key.
     */
    public static void setCompanyOrgName(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("companyOrgName");
                return;
            }
            object.put("companyOrgName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes the int. For example, setting 0 stores an explicit 0, which
     * getCountCommonlyUsedAddress then reads the same as a missing key.
     */
    public static void setCountCommonlyUsedAddress(int value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("countCommonlyUsedAddress", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null countyName removes the key.
     */
    public static void setCountyName(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("countyName");
                return;
            }
            object.put("countyName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the Long as given; a null value removes the key.
     */
    public static void setCouponCount(Long value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("couponCount");
                return;
            }
            object.put("couponCount", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null emImgUrl removes the key.
     */
    public static void setEmImgUrl(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("emImgUrl");
                return;
            }
            object.put("emImgUrl", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null gainCommunityTitleUrl removes the key.
     */
    public static void setGainCommunityTitleUrl(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("gainCommunityTitleUrl");
                return;
            }
            object.put("gainCommunityTitleUrl", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null honorModelNumberStr removes the key.
     */
    public static void setHonorModelNumberStr(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("honorModelNumberStr");
                return;
            }
            object.put("honorModelNumberStr", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null idCard removes the key.
     */
    public static void setIdCard(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("idCard");
                return;
            }
            object.put("idCard", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null incentive removes the key.
     */
    public static void setIncentive(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("incentive");
                return;
            }
            object.put("incentive", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null increaseMemberUrl removes the key.
     */
    public static void setIncreaseMemberUrl(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("increaseMemberUrl");
                return;
            }
            object.put("increaseMemberUrl", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null insurePositionName removes the key.
     */
    public static void setInsurePositionName(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("insurePositionName");
                return;
            }
            object.put("insurePositionName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes the flag, so isCerti cannot be removed through this method.
     */
    public static void setIsCerti(boolean value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isCerti", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes the isFinishJobInfo flag.
     */
    public static void setIsFinishJobInfo(boolean value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isFinishJobInfo", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes the isInsurePeople flag.
     */
    public static void setIsInsurePeople(boolean value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isInsurePeople", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes the isProPriceShow flag.
     */
    public static void setIsProPriceShow(boolean value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isProPriceShow", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes the isVideoLiveHost flag.
     */
    public static void setIsVideoLiveHost(boolean value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isVideoLiveHost", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes the isVipMember flag.
     */
    public static void setIsVipMember(boolean value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isVipMember", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null jobNum removes the key.
     */
    public static void setJobNum(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("jobNum");
                return;
            }
            object.put("jobNum", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null jobStartTime removes the key.
     */
    public static void setJobStartTime(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("jobStartTime");
                return;
            }
            object.put("jobStartTime", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null jumpUrl removes the key.
     */
    public static void setJumpUrl(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("jumpUrl");
                return;
            }
            object.put("jumpUrl", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes the long, including 0.
     */
    public static void setLastUseTime(long value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("lastUseTime", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null logoImgUrl removes the key.
     */
    public static void setLogoImgUrl(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("logoImgUrl");
                return;
            }
            object.put("logoImgUrl", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null mallIcon removes the key.
     */
    public static void setMallIcon(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("mallIcon");
                return;
            }
            object.put("mallIcon", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes the mallShow flag.
     */
    public static void setMallShow(boolean value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("mallShow", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the medal object's _getAsObject(false) form, or removes the key when the value is
     * null.
     */
    public static void setMemberMedalInfo(BXMemberMedalInfo value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("memberMedalInfo");
                return;
            }
            object.put("memberMedalInfo", value == null ? null : value._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the list element by element into a new JSONArray. Later changes to the caller's list
     * therefore do not reach the stored JSON, and a null list removes the key.
     */
    public static void setMienList(List<String> value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("mienList");
                return;
            }
            JSONArray array = value == null ? null : new JSONArray();
            if (value != null) {
                for (String item : value) {
                    array.add(item);
                }
            }
            object.put("mienList", array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null mobile removes the key.
     */
    public static void setMobile(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("mobile");
                return;
            }
            object.put("mobile", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null name removes the key.
     */
    public static void setName(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("name");
                return;
            }
            object.put("name", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null openId removes the key.
     */
    public static void setOpenId(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("openId");
                return;
            }
            object.put("openId", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes the int personnelType.
     */
    public static void setPersonnelType(int value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("personnelType", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null pid removes the key.
     */
    public static void setPid(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("pid");
                return;
            }
            object.put("pid", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null pointsMallJumpUrl removes the key.
     */
    public static void setPointsMallJumpUrl(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("pointsMallJumpUrl");
                return;
            }
            object.put("pointsMallJumpUrl", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null position removes the key.
     */
    public static void setPosition(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("position");
                return;
            }
            object.put("position", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the Integer as given; a null value removes the key.
     */
    public static void setPositionType(Integer value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("positionType");
                return;
            }
            object.put("positionType", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null provinceName removes the key.
     */
    public static void setProvinceName(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("provinceName");
                return;
            }
            object.put("provinceName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null qrcode removes the key.
     */
    public static void setQrcode(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("qrcode");
                return;
            }
            object.put("qrcode", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes the qualificationSuccess flag.
     */
    public static void setQualificationSuccess(boolean value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("qualificationSuccess", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the Integer as given; a null rank removes the key.
     */
    public static void setRank(Integer value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("rank");
                return;
            }
            object.put("rank", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null rankName removes the key.
     */
    public static void setRankName(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("rankName");
                return;
            }
            object.put("rankName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null realName removes the key.
     */
    public static void setRealName(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("realName");
                return;
            }
            object.put("realName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null regId removes the key.
     */
    public static void setRegId(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("regId");
                return;
            }
            object.put("regId", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null rejectInfo removes the key.
     */
    public static void setRejectInfo(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("rejectInfo");
                return;
            }
            object.put("rejectInfo", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the Integer as given; a null seniority removes the key.
     */
    public static void setSeniority(Integer value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("seniority");
                return;
            }
            object.put("seniority", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null shareIcon removes the key.
     */
    public static void setShareIcon(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("shareIcon");
                return;
            }
            object.put("shareIcon", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the Integer as given; a null value removes the key.
     */
    public static void setShareIconController(Integer value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("shareIconController");
                return;
            }
            object.put("shareIconController", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value removes socialGroupCommunicateText.
     */
    public static void setSocialGroupCommunicateText(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("socialGroupCommunicateText");
                return;
            }
            object.put("socialGroupCommunicateText", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null token removes the key.
     */
    public static void setToken(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("token");
                return;
            }
            object.put("token", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the Long as given; a null totalPoint removes the key.
     */
    public static void setTotalPoint(Long value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("totalPoint");
                return;
            }
            object.put("totalPoint", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null totalPointStr removes the key, with no effect on the numeric totalPoint.
     */
    public static void setTotalPointStr(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("totalPointStr");
                return;
            }
            object.put("totalPointStr", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Key constants used by the first group of instance getters and by the later static setters.
     * The cache and the JSON are both keyed by these strings, so they must match the literal keys
     * used in the instance setters; otherwise a value cached by a setter would be missed by its
     * getter.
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
     * Empties the cache but keeps the map. It does nothing before the first value has been cached.
     * The local copy makes the null check and the clear use the same reference.
     */
    protected void _clearCache() {
        ConcurrentHashMap<String, Object> cache = mValueCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        // Returns the live key set of the shared static map. It lists the same 74 names whatever
        // mObj holds, and removing an element from it would change the table for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        // Returns mObj itself, not a copy, and creates an empty one first if none exists.
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean clone) {
        // Always uses raw field names. The cast holds because _getAsObject only returns mObj, a
        // new JSONObject or a clone of one of those.
        return (JSONObject) _getAsObject(false, clone);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method returns null before reading
        // any field unless a subclass names a default field.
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
        // Equivalent to _getAsObject(false, false): the live backing object, created empty if
        // missing.
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean useConfusionField) {
        // Forwards with clone false, so the result is the backing object itself.
        return _getAsObject(useConfusionField, false);
    }

    // Without backing JSON a new empty one is created and returned with raw field names.
    @Override
    public Object _getAsObject(boolean useConfusionField, boolean clone) {
        if (mObj == null) {
            // checkAndCreate stores the new object in mObj. The instance now has backing JSON, and
            // with clone false, writes made to the returned object are visible through this
            // instance.
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        if (!useConfusionField) {
            return clone ? mObj.clone() : mObj;
        }
        // With useConfusionField set, toConfusionObject returns mObj or a clone of it, so the
        // result matches the raw path.
        return toConfusionObject(mObj, clone);
    }

    @Override
    public String _getAsString() {
        // Returns null here for the same reason as _getAsNumber: no default field is named.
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

    /**
     * Ensures the tables exist, then looks the name up. Because every entry maps a name to itself,
     * a known field returns its own name and anything else, including null, returns null.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(rawName);
        if (confusionName != null) {
            return confusionName;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        // Returning null makes _getAsNumber and _getAsString return null for this class.
        return null;
    }

    @Override
    public Object _getField(String name) {
        // Returns the raw stored value with no conversion or caching. null covers both a missing
        // backing object and a missing key.
        if (mObj == null) {
            return null;
        }
        return mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String name) {
        // Rejects null before initialising the tables. An unknown name falls through to a map miss
        // and returns null.
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    /**
     * Returns null before the first value has been cached, which the getters treat as a miss.
     */
    protected Object _getFromCache(String field) {
        ConcurrentHashMap<String, Object> cache = mValueCache;
        if (cache == null) {
            return null;
        }
        return cache.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        // Delegates to the static table, so every instance reports the same generic element
        // classes.
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Exposes mObj directly without creating it, so the result may be null.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(confusionName);
        if (rawName != null) {
            return rawName;
        }
        return null;
    }

    /**
     * Returns mObj as is, possibly null. The *From helpers use this, so a BXSalesUser passed as
     * provider is read from its current JSON rather than its cache.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String name, Object obj) {
        // Marks the instance changed and creates backing JSON before attempting the write. A
        // conversion failure therefore still leaves both effects in place while returning false.
        mChanged = true;
        checkAndCreate();
        // Drops the cached conversion for this name before the write, so the next getter converts
        // the newly stored value instead of returning a stale one.
        _setToCache(name, null);
        try {
            // A null obj stores an explicit JSON null under the key, whereas the typed setters
            // remove the key. A non-null value is converted according to its runtime class.
            mObj.put(name, obj == null ? null : JsonConverter.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // Reads the observer once into a local so the null check and the call use the same
        // reference. It is reached only after a successful put.
        ChangeObserver observer = mObserver;
        if (observer != null) {
            observer.onChanged(name);
        }
        return true;
    }

    /**
     * Adopts the given object as backing JSON without copying it. It leaves mChanged unchanged and
     * does not notify the observer, and a null argument leaves the instance without backing JSON.
     */
    public BXSalesUser _setJSONObject(JSONObject obj) {
        _clearCache();
        this.mObj = obj;
        return this;
    }

    public void _setObjectObserver(ChangeObserver observer) {
        // Only one observer is kept. Setting a new one replaces the old one, and null stops
        // notifications.
        this.mObserver = observer;
    }

    /**
     * ConcurrentHashMap accepts no null values, so a null object is handled by removing the entry.
     * The map is created only when there is a non-null value to store.
     */
    protected void _setToCache(String field, Object object) {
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
        // Creates an empty object only when none exists, so setters never replace JSON that is
        // already present.
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Passes cloneWhileConvert as true, so the copy receives a clone of mObj. A source without
        // backing JSON yields a copy whose mObj is also null, because convertFrom rejects null
        // input.
        return new BXSalesUser(mObj, false, true);
    }

    public BXSalesUser cloneThis() {
        // Narrows clone's result to BXSalesUser; the cast holds because clone always builds this
        // class.
        return (BXSalesUser) clone();
    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        // Passes null straight through; otherwise returns the same object or its clone without
        // renaming any key.
        if (obj == null) {
            return obj;
        }
        return clone ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object input) {
        // Adopts the input without cloning, so a JSONObject passed in is shared with the caller.
        return convertFrom(input, false, false);
    }

    @Override
    public boolean convertFrom(Object input, boolean fromConfusion) {
        // Forwards with clone false. For a JSONObject input, fromConfusion then makes no
        // difference to the result.
        return convertFrom(input, fromConfusion, false);
    }

    @Override
    public boolean convertFrom(Object input, boolean fromConfusion, boolean clone) {
        // Accepts a JSONObject, a ConvertibleMessage, or text starting with '{', and returns false
        // for anything else. A null input returns false before any state changes.
        if (input == null) {
            return false;
        }
        // The changed flag is reset before the type checks, so it is false afterwards even when a
        // String input is rejected below.
        mChanged = false;
        if (input instanceof JSONObject) {
            _clearCache();
            JSONObject json = (JSONObject) input;
            // confusionToRawObject returns the object itself or its clone. With clone false, both
            // branches adopt the caller's JSONObject, so later writes through this instance also
            // change the caller's object.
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
            // fromConfusion is not used on this path. clone is passed through to the source's
            // _getAsObject, which decides whether a copy is made.
            mObj = (JSONObject) ((ConvertibleMessage) input)._getAsObject(false, clone);
            return true;
        }
        if (input instanceof String) {
            String text = (String) input;
            // Only text whose first character is '{' is parsed. JSON arrays, blank strings and
            // text with leading whitespace fall through to return false, leaving mObj and the
            // cache as they were.
            if (text.startsWith("{")) {
                // The cache is cleared before parsing. A parse failure therefore still discards
                // cached values, although mObj keeps its previous content.
                _clearCache();
                JSONObject json;
                try {
                    json = JSONObject.parseObject(text);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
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
        // With a null argument the instance re-reads its own _getAsObject(true), which creates an
        // empty mObj if needed. The call then clears the cache and resets mChanged without
        // changing the content.
        return convertFrom((superObject == null ? this : superObject)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage target) {
        // Hands mObj over without cloning, so this instance and the target share one JSONObject
        // afterwards.
        return convertTo(target, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage target, boolean clone) {
        if (target == null) {
            return false;
        }
        // The target's convertFrom receives mObj as is. When mObj is null, a BXSalesUser target
        // rejects it and this returns false; with clone false, writes through either object change
        // the shared JSON, while each keeps its own cache.
        return target.convertFrom(mObj, false, clone);
    }

    /**
     * Checks the cache before converting. The cached object is the one last passed to
     * setAccountInfo or last built from JSON, so repeated calls return the same instance.
     */
    public BXUserAccount getAccountInfo() {
        if (mObj == null)
            return null;
        BXUserAccount returnValue = (BXUserAccount) _getFromCache(FIELD_ACCOUNT_INFO);
        if (returnValue != null) {
            return returnValue;
        }
        // Storing a null result removes the entry rather than caching it, so a missing field is
        // converted again on every call.
        returnValue = getAccountInfoObj(mObj);
        _setToCache(FIELD_ACCOUNT_INFO, returnValue);
        if (returnValue != null) {
            return returnValue;
        }
        return null;
    }

    /**
     * A cached address wins over the JSON. The first successful read caches the string, and later
     * calls skip the converter.
     */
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

    /**
     * Returns false with no backing JSON. Otherwise a cached Boolean wins, and a freshly converted
     * non-null value is cached; a null result reads as false.
     */
    public boolean getAlipayBindStatus() {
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

    /**
     * Returns the cached BXAlipayInfo if present; otherwise converts a new one from JSON and
     * caches it.
     */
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

    /**
     * Cache first, then conversion of the appVersion key; a null result is not cached.
     */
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

    /**
     * Cache first, then conversion of the appid key.
     */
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

    /**
     * Returns null rather than 0 when bgImg is absent, matching its Integer declaration.
     */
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

    /**
     * Cache first, then conversion of the bgImgUrl key.
     */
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

    /**
     * Cache first, then conversion of the birthInfo key.
     */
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

    /**
     * Uses the long key constant for both the cache and the JSON lookup.
     */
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

    /**
     * Cache first, then conversion of the careerTypeName key.
     */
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

    /**
     * Cache first, then conversion of the certiImg key.
     */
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

    /**
     * Returns a nullable Integer, so a missing status stays null.
     */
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

    /**
     * Cache first, then conversion of the channel key.
     */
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

    /**
     * Cache first, then conversion of the cityName key.
     */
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

    /**
     * Returns a nullable Long from the cache or from conversion.
     */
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

    /**
     * Cache first, then conversion of the companyOrgName key.
     */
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

    /**
     * Returns 0 with no backing JSON or when the lookup is null. For example, after
     * setCountCommonlyUsedAddress(5) the cached Integer 5 is returned without conversion.
     */
    public int getCountCommonlyUsedAddress() {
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

    /**
     * Cache first, then conversion of the countyName key.
     */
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

    /**
     * Returns a nullable Long; a missing couponCount stays null.
     */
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

    /**
     * Cache first, then conversion of the emImgUrl key.
     */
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

    /**
     * Cache first, then conversion of the gainCommunityTitleUrl key.
     */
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
     * Reads shareIcon directly from the provider. A null provider gives null.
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

    /**
     * Keeps shareIconController nullable for both a null provider and a failed lookup.
     */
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

    /**
     * Reads socialGroupCommunicateText directly from the provider.
     */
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

    /**
     * Reads token directly from the provider, bypassing any instance cache.
     */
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

    /**
     * Keeps totalPoint nullable; there is no numeric default.
     */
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

    /**
     * Reads totalPointStr directly from the provider.
     */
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

    /**
     * Reads unionId directly from the provider.
     */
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

    /**
     * Reads userDetailJumpUrl directly from the provider.
     */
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

    /**
     * Keeps userId nullable for both a null provider and a failed lookup.
     */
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
     * Returns 0 for a null provider or a null lookup, matching the int declared for userType.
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

    /**
     * Reads userTypeUrl directly from the provider.
     */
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

    /**
     * Reads uuid directly from the provider.
     */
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

    /**
     * Converts a fresh BXVerifiedInfo from the provider's JSON on each call.
     */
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

    /**
     * Reads workNum directly from the provider.
     */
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

    /**
     * Reads workNumber directly from the provider.
     */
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
     * A null unionId removes the key.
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
    /**
     * A null value removes userDetailJumpUrl.
     */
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
    /**
     * Stores the id as a long value; a null userId removes the key.
     */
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
     * Always writes the int userType, including 0.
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
    /**
     * A null userTypeUrl removes the key.
     */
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
    /**
     * A null uuid removes the key.
     */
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
    /**
     * Stores the nested object's _getAsObject(false) form, or removes the key when the value is
     * null.
     */
    public static void setVerifiedInfo(BXVerifiedInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (info == null) {
                json.remove(FIELD_VERIFIED_INFO);
                return;
            }
            json.put(FIELD_VERIFIED_INFO, info == null?null:info._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null workNum removes the key.
     */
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
    /**
     * A null workNumber removes the key.
     */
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
     * Created lazily by _setToCache on the first non-null value, so instances that are never read
     * or written carry no map.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Set by every setter, _setField and merge; cleared only by convertFrom.
     */
    protected boolean mChanged;
    /**
     * The backing JSON that all instance getters and setters use. It may be null until a setter,
     * _getAsObject or convertFrom supplies one.
     */
    protected JSONObject mObj;
    /**
     * The single listener notified with a field name after each setter, or with null after a
     * merge.
     */
    protected ChangeObserver mObserver;

    /**
     * 介绍: 含荣誉模型字段的数字字段串
     */
    public String getHonorModelNumberStr() {
        // Returns null with no backing JSON. Otherwise a cached String wins over the JSON value,
        // and a freshly converted non-null value is cached for the next call.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("honorModelNumberStr");
            if (retValue != null)
                return retValue;
        }

        String retValue = getHonorModelNumberStrObj(mObj);
        _setToCache("honorModelNumberStr", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 身份证号码
     */
    public String getIdCard() {
        // Cache first, then conversion of the idCard key; null results are not cached.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("idCard");
            if (retValue != null)
                return retValue;
        }

        String retValue = getIdCardObj(mObj);
        _setToCache("idCard", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 激励字段
     */
    public String getIncentive() {
        // Cache first, then conversion of the incentive key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("incentive");
            if (retValue != null)
                return retValue;
        }

        String retValue = getIncentiveObj(mObj);
        _setToCache("incentive", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 增加会员链接
     */
    public String getIncreaseMemberUrl() {
        // Cache first, then conversion of the increaseMemberUrl key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("increaseMemberUrl");
            if (retValue != null)
                return retValue;
        }

        String retValue = getIncreaseMemberUrlObj(mObj);
        _setToCache("increaseMemberUrl", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 用户保险职位名
     */
    public String getInsurePositionName() {
        // Cache first, then conversion of the insurePositionName key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("insurePositionName");
            if (retValue != null)
                return retValue;
        }

        String retValue = getInsurePositionNameObj(mObj);
        _setToCache("insurePositionName", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 是否已认证
     */
    public boolean getIsCerti() {
        // Returns false with no backing JSON or a null lookup; a cached Boolean is returned
        // without conversion.
        if (mObj == null)
            return false;
        {
            Boolean retValue = (Boolean) _getFromCache("isCerti");
            if (retValue != null)
                return retValue;
        }

        Boolean retValue = getIsCertiObj(mObj);
        _setToCache("isCerti", retValue);
        if (retValue != null)
            return retValue;
        else
            return false;
    }

    /**
     * 介绍: 是否已完善职业信息
     */
    public boolean getIsFinishJobInfo() {
        // Same cache-then-convert path as getIsCerti, with a false default.
        if (mObj == null)
            return false;
        {
            Boolean retValue = (Boolean) _getFromCache("isFinishJobInfo");
            if (retValue != null)
                return retValue;
        }

        Boolean retValue = getIsFinishJobInfoObj(mObj);
        _setToCache("isFinishJobInfo", retValue);
        if (retValue != null)
            return retValue;
        else
            return false;
    }

    /**
     * 介绍: 是否是投保人
     */
    public boolean getIsInsurePeople() {
        // Same cache-then-convert path, with a false default for isInsurePeople.
        if (mObj == null)
            return false;
        {
            Boolean retValue = (Boolean) _getFromCache("isInsurePeople");
            if (retValue != null)
                return retValue;
        }

        Boolean retValue = getIsInsurePeopleObj(mObj);
        _setToCache("isInsurePeople", retValue);
        if (retValue != null)
            return retValue;
        else
            return false;
    }

    /**
     * 介绍: 是否显示 proPrice
     */
    public boolean getIsProPriceShow() {
        // Same cache-then-convert path, with a false default for isProPriceShow.
        if (mObj == null)
            return false;
        {
            Boolean retValue = (Boolean) _getFromCache("isProPriceShow");
            if (retValue != null)
                return retValue;
        }

        Boolean retValue = getIsProPriceShowObj(mObj);
        _setToCache("isProPriceShow", retValue);
        if (retValue != null)
            return retValue;
        else
            return false;
    }

    /**
     * 介绍: 是否为视频直播主播
     */
    public boolean getIsVideoLiveHost() {
        // Same cache-then-convert path, with a false default for isVideoLiveHost.
        if (mObj == null)
            return false;
        {
            Boolean retValue = (Boolean) _getFromCache("isVideoLiveHost");
            if (retValue != null)
                return retValue;
        }

        Boolean retValue = getIsVideoLiveHostObj(mObj);
        _setToCache("isVideoLiveHost", retValue);
        if (retValue != null)
            return retValue;
        else
            return false;
    }

    /**
     * 介绍: 是否VIP会员
     */
    public boolean getIsVipMember() {
        // Same cache-then-convert path, with a false default for isVipMember.
        if (mObj == null)
            return false;
        {
            Boolean retValue = (Boolean) _getFromCache("isVipMember");
            if (retValue != null)
                return retValue;
        }

        Boolean retValue = getIsVipMemberObj(mObj);
        _setToCache("isVipMember", retValue);
        if (retValue != null)
            return retValue;
        else
            return false;
    }

    /**
     * 介绍: 工号
     */
    public String getJobNum() {
        // Cache first, then conversion of the jobNum key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("jobNum");
            if (retValue != null)
                return retValue;
        }

        String retValue = getJobNumObj(mObj);
        _setToCache("jobNum", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 岗位起始时间
     */
    public String getJobStartTime() {
        // Cache first, then conversion of the jobStartTime key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("jobStartTime");
            if (retValue != null)
                return retValue;
        }

        String retValue = getJobStartTimeObj(mObj);
        _setToCache("jobStartTime", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 跳转链接
     */
    public String getJumpUrl() {
        // Cache first, then conversion of the jumpUrl key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("jumpUrl");
            if (retValue != null)
                return retValue;
        }

        String retValue = getJumpUrlObj(mObj);
        _setToCache("jumpUrl", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 最近使用时间
     */
    public long getLastUseTime() {
        // Returns 0 with no backing JSON or a null lookup. After setLastUseTime(100) the cached
        // Long 100 is returned directly.
        if (mObj == null)
            return 0;
        {
            Long retValue = (Long) _getFromCache("lastUseTime");
            if (retValue != null)
                return retValue;
        }

        Long retValue = getLastUseTimeObj(mObj);
        _setToCache("lastUseTime", retValue);
        if (retValue != null)
            return retValue;
        else
            return 0;
    }

    /**
     * 介绍: logo
     */
    public String getLogoImgUrl() {
        // Cache first, then conversion of the logoImgUrl key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("logoImgUrl");
            if (retValue != null)
                return retValue;
        }

        String retValue = getLogoImgUrlObj(mObj);
        _setToCache("logoImgUrl", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 商城ICON
     */
    public String getMallIcon() {
        // Cache first, then conversion of the mallIcon key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("mallIcon");
            if (retValue != null)
                return retValue;
        }

        String retValue = getMallIconObj(mObj);
        _setToCache("mallIcon", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 商城是否展示
     */
    public boolean getMallShow() {
        // Returns false with no backing JSON or a null lookup.
        if (mObj == null)
            return false;
        {
            Boolean retValue = (Boolean) _getFromCache("mallShow");
            if (retValue != null)
                return retValue;
        }

        Boolean retValue = getMallShowObj(mObj);
        _setToCache("mallShow", retValue);
        if (retValue != null)
            return retValue;
        else
            return false;
    }

    /**
     * 介绍: 会员勋章信息
     */
    public BXMemberMedalInfo getMemberMedalInfo() {
        // Returns the cached medal object if present; otherwise builds one from JSON and caches
        // it.
        if (mObj == null)
            return null;
        {
            BXMemberMedalInfo retValue = (BXMemberMedalInfo) _getFromCache("memberMedalInfo");
            if (retValue != null)
                return retValue;
        }

        BXMemberMedalInfo retValue = getMemberMedalInfoObj(mObj);
        _setToCache("memberMedalInfo", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 风采列表
     */
    public List<String> getMienList() {
        // The cached list may be the very list passed to setMienList. Changes the caller makes to
        // that list afterwards show up here but not in the JSON.
        if (mObj == null)
            return null;
        {
            List<String> retValue = (List<String>) _getFromCache("mienList");
            if (retValue != null)
                return retValue;
        }

        List<String> retValue = getMienListObj(mObj);
        _setToCache("mienList", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 该用户的手机号
     */
    public String getMobile() {
        // Cache first, then conversion of the mobile key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("mobile");
            if (retValue != null)
                return retValue;
        }

        String retValue = getMobileObj(mObj);
        _setToCache("mobile", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 该用户的名称
     */
    public String getName() {
        // Cache first, then conversion of the name key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("name");
            if (retValue != null)
                return retValue;
        }

        String retValue = getNameObj(mObj);
        _setToCache("name", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * Cache first, then conversion of the openId key; null results are not cached.
     */
    public String getOpenId() {
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("openId");
            if (retValue != null)
                return retValue;
        }

        String retValue = getOpenIdObj(mObj);
        _setToCache("openId", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 人员类型
     */
    public int getPersonnelType() {
        // Returns 0 with no backing JSON or a null lookup.
        if (mObj == null)
            return 0;
        {
            Integer retValue = (Integer) _getFromCache("personnelType");
            if (retValue != null)
                return retValue;
        }

        Integer retValue = getPersonnelTypeObj(mObj);
        _setToCache("personnelType", retValue);
        if (retValue != null)
            return retValue;
        else
            return 0;
    }

    /**
     * Cache first, then conversion of the pid key.
     */
    public String getPid() {
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("pid");
            if (retValue != null)
                return retValue;
        }

        String retValue = getPidObj(mObj);
        _setToCache("pid", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 积分商城跳转url
     */
    public String getPointsMallJumpUrl() {
        // Cache first, then conversion of the pointsMallJumpUrl key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("pointsMallJumpUrl");
            if (retValue != null)
                return retValue;
        }

        String retValue = getPointsMallJumpUrlObj(mObj);
        _setToCache("pointsMallJumpUrl", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 职位
     */
    public String getPosition() {
        // Cache first, then conversion of the position key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("position");
            if (retValue != null)
                return retValue;
        }

        String retValue = getPositionObj(mObj);
        _setToCache("position", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 职位类别
     */
    public Integer getPositionType() {
        // Returns a nullable Integer from the cache or from conversion.
        if (mObj == null)
            return null;
        {
            Integer retValue = (Integer) _getFromCache("positionType");
            if (retValue != null)
                return retValue;
        }

        Integer retValue = getPositionTypeObj(mObj);
        _setToCache("positionType", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 省份名称
     */
    public String getProvinceName() {
        // Cache first, then conversion of the provinceName key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("provinceName");
            if (retValue != null)
                return retValue;
        }

        String retValue = getProvinceNameObj(mObj);
        _setToCache("provinceName", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 该用户的二维码
     */
    public String getQrcode() {
        // Cache first, then conversion of the qrcode key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("qrcode");
            if (retValue != null)
                return retValue;
        }

        String retValue = getQrcodeObj(mObj);
        _setToCache("qrcode", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 是否已通过资质认证
     */
    public boolean getQualificationSuccess() {
        // Returns false with no backing JSON or a null lookup.
        if (mObj == null)
            return false;
        {
            Boolean retValue = (Boolean) _getFromCache("qualificationSuccess");
            if (retValue != null)
                return retValue;
        }

        Boolean retValue = getQualificationSuccessObj(mObj);
        _setToCache("qualificationSuccess", retValue);
        if (retValue != null)
            return retValue;
        else
            return false;
    }

    /**
     * 介绍: 等级
     */
    public Integer getRank() {
        // Returns a nullable Integer; a missing rank stays null.
        if (mObj == null)
            return null;
        {
            Integer retValue = (Integer) _getFromCache("rank");
            if (retValue != null)
                return retValue;
        }

        Integer retValue = getRankObj(mObj);
        _setToCache("rank", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 等级名称
     */
    public String getRankName() {
        // Cache first, then conversion of the rankName key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("rankName");
            if (retValue != null)
                return retValue;
        }

        String retValue = getRankNameObj(mObj);
        _setToCache("rankName", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 用户真实姓名
     */
    public String getRealName() {
        // Cache first, then conversion of the realName key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("realName");
            if (retValue != null)
                return retValue;
        }

        String retValue = getRealNameObj(mObj);
        _setToCache("realName", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * Cache first, then conversion of the regId key.
     */
    public String getRegId() {
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("regId");
            if (retValue != null)
                return retValue;
        }

        String retValue = getRegIdObj(mObj);
        _setToCache("regId", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 驳回信息
     */
    public String getRejectInfo() {
        // Cache first, then conversion of the rejectInfo key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("rejectInfo");
            if (retValue != null)
                return retValue;
        }

        String retValue = getRejectInfoObj(mObj);
        _setToCache("rejectInfo", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 资历
     */
    public Integer getSeniority() {
        // Returns a nullable Integer from the cache or from conversion.
        if (mObj == null)
            return null;
        {
            Integer retValue = (Integer) _getFromCache("seniority");
            if (retValue != null)
                return retValue;
        }

        Integer retValue = getSeniorityObj(mObj);
        _setToCache("seniority", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 分享图标
     */
    public String getShareIcon() {
        // Cache first, then conversion of the shareIcon key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("shareIcon");
            if (retValue != null)
                return retValue;
        }

        String retValue = getShareIconObj(mObj);
        _setToCache("shareIcon", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 分享图标控制
     */
    public Integer getShareIconController() {
        // Returns a nullable Integer from the cache or from conversion.
        if (mObj == null)
            return null;
        {
            Integer retValue = (Integer) _getFromCache("shareIconController");
            if (retValue != null)
                return retValue;
        }

        Integer retValue = getShareIconControllerObj(mObj);
        _setToCache("shareIconController", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 社群沟通文案
     */
    public String getSocialGroupCommunicateText() {
        // Cache first, then conversion of the socialGroupCommunicateText key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("socialGroupCommunicateText");
            if (retValue != null)
                return retValue;
        }

        String retValue = getSocialGroupCommunicateTextObj(mObj);
        _setToCache("socialGroupCommunicateText", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * Cache first, then conversion of the token key.
     */
    public String getToken() {
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("token");
            if (retValue != null)
                return retValue;
        }

        String retValue = getTokenObj(mObj);
        _setToCache("token", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 总积分
     */
    public Long getTotalPoint() {
        // Returns a nullable Long from the cache or from conversion.
        if (mObj == null)
            return null;
        {
            Long retValue = (Long) _getFromCache("totalPoint");
            if (retValue != null)
                return retValue;
        }

        Long retValue = getTotalPointObj(mObj);
        _setToCache("totalPoint", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 总积分字符串
     */
    public String getTotalPointStr() {
        // Cache first, then conversion of the totalPointStr key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("totalPointStr");
            if (retValue != null)
                return retValue;
        }

        String retValue = getTotalPointStrObj(mObj);
        _setToCache("totalPointStr", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * Cache first, then conversion of the unionId key.
     */
    public String getUnionId() {
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("unionId");
            if (retValue != null)
                return retValue;
        }

        String retValue = getUnionIdObj(mObj);
        _setToCache("unionId", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 用户详情跳转链接
     */
    public String getUserDetailJumpUrl() {
        // Cache first, then conversion of the userDetailJumpUrl key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("userDetailJumpUrl");
            if (retValue != null)
                return retValue;
        }

        String retValue = getUserDetailJumpUrlObj(mObj);
        _setToCache("userDetailJumpUrl", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 用户 id
     */
    public Long getUserId() {
        // Returns a nullable Long; a missing userId stays null.
        if (mObj == null)
            return null;
        {
            Long retValue = (Long) _getFromCache("userId");
            if (retValue != null)
                return retValue;
        }

        Long retValue = getUserIdObj(mObj);
        _setToCache("userId", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 用户类型
     */
    public int getUserType() {
        // Returns 0 with no backing JSON or a null lookup. After setUserType(3) the cached Integer
        // 3 is returned without conversion.
        if (mObj == null)
            return 0;
        {
            Integer retValue = (Integer) _getFromCache("userType");
            if (retValue != null)
                return retValue;
        }

        Integer retValue = getUserTypeObj(mObj);
        _setToCache("userType", retValue);
        if (retValue != null)
            return retValue;
        else
            return 0;
    }

    /**
     * 介绍: 用户类型跳转链接
     */
    public String getUserTypeUrl() {
        // Cache first, then conversion of the userTypeUrl key.
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("userTypeUrl");
            if (retValue != null)
                return retValue;
        }

        String retValue = getUserTypeUrlObj(mObj);
        _setToCache("userTypeUrl", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * Cache first, then conversion of the uuid key.
     */
    public String getUuid() {
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("uuid");
            if (retValue != null)
                return retValue;
        }

        String retValue = getUuidObj(mObj);
        _setToCache("uuid", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 认证信息
     */
    public BXVerifiedInfo getVerifiedInfo() {
        // Returns the cached BXVerifiedInfo if present; otherwise builds one from JSON and caches
        // it.
        if (mObj == null)
            return null;
        {
            BXVerifiedInfo retValue = (BXVerifiedInfo) _getFromCache("verifiedInfo");
            if (retValue != null)
                return retValue;
        }

        BXVerifiedInfo retValue = getVerifiedInfoObj(mObj);
        _setToCache("verifiedInfo", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * Cache first, then conversion of the workNum key.
     */
    public String getWorkNum() {
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("workNum");
            if (retValue != null)
                return retValue;
        }

        String retValue = getWorkNumObj(mObj);
        _setToCache("workNum", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * Cache first, then conversion of the workNumber key.
     */
    public String getWorkNumber() {
        if (mObj == null)
            return null;
        {
            String retValue = (String) _getFromCache("workNumber");
            if (retValue != null)
                return retValue;
        }

        String retValue = getWorkNumberObj(mObj);
        _setToCache("workNumber", retValue);
        if (retValue != null)
            return retValue;
        else
            return null;
    }


    /**
     * True after any setter, _setField or merge call. Only convertFrom, and the constructors that
     * use it, reset it; _setJSONObject leaves it as it was.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies every key of json onto mObj, overwriting existing values and keeping keys json lacks.
     * It clears the whole cache first, and a null json returns false without marking a change.
     */
    public boolean merge(JSONObject json, boolean confused) {
        if (json == null)
            return false;
        mChanged = true;
        try {
            _clearCache();
            // confused input is converted back to raw keys before merging
            JSONObject json_ = (confused) ? confusionToRawObject(json, false) : (json);
            checkAndCreate();
            // Example: mObj {"name":"A","rank":2} merged with {"rank":3,"x":1} becomes
            // {"name":"A","rank":3,"x":1}; keys outside the 74 fields are copied too.
            for (String key : json_.keySet()) {
                mObj.put(key, json_.get(key));
            }

            // The observer receives null as the name because several keys may have changed at
            // once.
            if (mObserver != null)
                mObserver.onChanged(null);

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(ConvertibleMessage msg) {
        // Reads the source's raw JSON without cloning. A BXSalesUser source with no JSON gets an
        // empty object created by _getAsObject, so nothing is copied, yet this instance is still
        // marked changed and its observer is notified.
        if (msg == null)
            return false;
        JSONObject json = (JSONObject) msg._getAsObject(false);
        return merge(json, false);
    }

    /**
     * mChanged is set and mObj is created before the write, so even a null value on an instance
     * without JSON leaves an empty backing object behind.
     */
    public void setAccountInfo(BXUserAccount accountInfo) {
        mChanged = true;
        checkAndCreate();

        // The cache receives the Java object itself. getAccountInfo returns this same instance
        // until the cache is cleared, while the JSON holds its _getAsObject(false) form.
        _setToCache("accountInfo", accountInfo);
        setAccountInfo(accountInfo, mObj);

        if (mObserver != null)
            mObserver.onChanged("accountInfo");
    }

    /**
     * Caches the string and then writes it. A null address removes both the cache entry and the
     * JSON key, and the observer is still notified.
     */
    public void setAddress(String address){
        mChanged = true;
        checkAndCreate();
        _setToCache("address", address);
        setAddress(address, mObj);
        if (mObserver != null) {
            mObserver.onChanged("address");
        }
    }

    // 设置 是否已绑定支付宝
    public void setAlipayBindStatus(boolean alipayBindStatus){
        // The boolean is boxed into the cache, so getAlipayBindStatus returns it without
        // conversion.
        mChanged = true;
        checkAndCreate();
        _setToCache("alipayBindStatus", alipayBindStatus);
        setAlipayBindStatus(alipayBindStatus, mObj);
        if (mObserver != null) {
            mObserver.onChanged("alipayBindStatus");
        }
    }

    // 设置 绑定支付宝信息
    public void setAlipayInfo(BXAlipayInfo alipayInfo){
        // Caches the Java object while the JSON receives its _getAsObject(false) form.
        mChanged = true;
        checkAndCreate();
        _setToCache("alipayInfo", alipayInfo);
        setAlipayInfo(alipayInfo, mObj);
        if (mObserver != null) {
            mObserver.onChanged("alipayInfo");
        }
    }

    // 设置 app版本
    public void setAppVersion(String appVersion){
        // Same sequence as setAddress: flag, create, cache, write, notify.
        mChanged = true;
        checkAndCreate();
        _setToCache("appVersion", appVersion);
        setAppVersion(appVersion, mObj);
        if (mObserver != null) {
            mObserver.onChanged("appVersion");
        }
    }

    // 设置 appid
    public void setAppid(String appid){
        // Same sequence for appid; null removes both the cache entry and the key.
        mChanged = true;
        checkAndCreate();
        _setToCache("appid", appid);
        setAppid(appid, mObj);
        if (mObserver != null) {
            mObserver.onChanged("appid");
        }
    }

    // 设置 背景图片id
    public void setBgImg(Integer bgImg){
        // Caches the Integer. A null bgImg removes both the cache entry and the key.
        mChanged = true;
        checkAndCreate();
        _setToCache("bgImg", bgImg);
        setBgImg(bgImg, mObj);
        if (mObserver != null) {
            mObserver.onChanged("bgImg");
        }
    }

    // 设置 背景图片
    public void setBgImgUrl(String bgImgUrl){
        // Same sequence for bgImgUrl.
        mChanged = true;
        checkAndCreate();
        _setToCache("bgImgUrl", bgImgUrl);
        setBgImgUrl(bgImgUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("bgImgUrl");
        }
    }

    // 设置 出生信息
    public void setBirthInfo(String birthInfo){
        // Same sequence for birthInfo.
        mChanged = true;
        checkAndCreate();
        _setToCache("birthInfo", birthInfo);
        setBirthInfo(birthInfo, mObj);
        if (mObserver != null) {
            mObserver.onChanged("birthInfo");
        }
    }

    // 设置 分公司名称及部门名称
    public void setBranchCompanyNameDepartmentName(String branchCompanyNameDepartmentName){
        // Same sequence for branchCompanyNameDepartmentName.
        mChanged = true;
        checkAndCreate();
        _setToCache("branchCompanyNameDepartmentName", branchCompanyNameDepartmentName);
        setBranchCompanyNameDepartmentName(branchCompanyNameDepartmentName, mObj);
        if (mObserver != null) {
            mObserver.onChanged("branchCompanyNameDepartmentName");
        }
    }

    // 设置 行业类型名称
    public void setCareerTypeName(String careerTypeName){
        // Same sequence for careerTypeName.
        mChanged = true;
        checkAndCreate();
        _setToCache("careerTypeName", careerTypeName);
        setCareerTypeName(careerTypeName, mObj);
        if (mObserver != null) {
            mObserver.onChanged("careerTypeName");
        }
    }

    // 设置 证书图片
    public void setCertiImg(String certiImg){
        // Same sequence for certiImg.
        mChanged = true;
        checkAndCreate();
        _setToCache("certiImg", certiImg);
        setCertiImg(certiImg, mObj);
        if (mObserver != null) {
            mObserver.onChanged("certiImg");
        }
    }

    // 设置 审查状态
    public void setCertiStatus(Integer certiStatus){
        // Caches the Integer status; null removes it.
        mChanged = true;
        checkAndCreate();
        _setToCache("certiStatus", certiStatus);
        setCertiStatus(certiStatus, mObj);
        if (mObserver != null) {
            mObserver.onChanged("certiStatus");
        }
    }

    // 设置 渠道
    public void setChannel(String channel){
        // Same sequence for channel.
        mChanged = true;
        checkAndCreate();
        _setToCache("channel", channel);
        setChannel(channel, mObj);
        if (mObserver != null) {
            mObserver.onChanged("channel");
        }
    }

    // 设置 城市
    public void setCityName(String cityName){
        // Same sequence for cityName.
        mChanged = true;
        checkAndCreate();
        _setToCache("cityName", cityName);
        setCityName(cityName, mObj);
        if (mObserver != null) {
            mObserver.onChanged("cityName");
        }
    }

    // 设置 公司
    public void setCompany(Long company){
        // Caches the Long; null removes both the cache entry and the key.
        mChanged = true;
        checkAndCreate();
        _setToCache("company", company);
        setCompany(company, mObj);
        if (mObserver != null) {
            mObserver.onChanged("company");
        }
    }

    // 设置 公司机构名
    public void setCompanyOrgName(String companyOrgName){
        // Same sequence for companyOrgName.
        mChanged = true;
        checkAndCreate();
        _setToCache("companyOrgName", companyOrgName);
        setCompanyOrgName(companyOrgName, mObj);
        if (mObserver != null) {
            mObserver.onChanged("companyOrgName");
        }
    }

    // 设置 常用地址数
    public void setCountCommonlyUsedAddress(int countCommonlyUsedAddress){
        // The int is boxed to an Integer for the cache, which is the type
        // getCountCommonlyUsedAddress casts to.
        mChanged = true;
        checkAndCreate();
        _setToCache("countCommonlyUsedAddress", countCommonlyUsedAddress);
        setCountCommonlyUsedAddress(countCommonlyUsedAddress, mObj);
        if (mObserver != null) {
            mObserver.onChanged("countCommonlyUsedAddress");
        }
    }

    // 设置 地区
    public void setCountyName(String countyName){
        // Same sequence for countyName.
        mChanged = true;
        checkAndCreate();
        _setToCache("countyName", countyName);
        setCountyName(countyName, mObj);
        if (mObserver != null) {
            mObserver.onChanged("countyName");
        }
    }

    // 设置 优惠券数量
    public void setCouponCount(Long couponCount){
        // Caches the Long couponCount; null removes it.
        mChanged = true;
        checkAndCreate();
        _setToCache("couponCount", couponCount);
        setCouponCount(couponCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("couponCount");
        }
    }

    // 设置 EM的图片地址
    public void setEmImgUrl(String emImgUrl){
        // Same sequence for emImgUrl.
        mChanged = true;
        checkAndCreate();
        _setToCache("emImgUrl", emImgUrl);
        setEmImgUrl(emImgUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("emImgUrl");
        }
    }

    // 设置 社群标识链接
    public void setGainCommunityTitleUrl(String gainCommunityTitleUrl){
        // Same sequence for gainCommunityTitleUrl.
        mChanged = true;
        checkAndCreate();
        _setToCache("gainCommunityTitleUrl", gainCommunityTitleUrl);
        setGainCommunityTitleUrl(gainCommunityTitleUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("gainCommunityTitleUrl");
        }
    }

    // 设置 honorModelNumber展示字符串
    public void setHonorModelNumberStr(String honorModelNumberStr){
        // Same sequence for honorModelNumberStr.
        mChanged = true;
        checkAndCreate();
        _setToCache("honorModelNumberStr", honorModelNumberStr);
        setHonorModelNumberStr(honorModelNumberStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("honorModelNumberStr");
        }
    }

    // 设置 证件号
    public void setIdCard(String idCard){
        // Same sequence for idCard.
        mChanged = true;
        checkAndCreate();
        _setToCache("idCard", idCard);
        setIdCard(idCard, mObj);
        if (mObserver != null) {
            mObserver.onChanged("idCard");
        }
    }

    // 设置 激励
    public void setIncentive(String incentive){
        // Same sequence for incentive.
        mChanged = true;
        checkAndCreate();
        _setToCache("incentive", incentive);
        setIncentive(incentive, mObj);
        if (mObserver != null) {
            mObserver.onChanged("incentive");
        }
    }

    // 设置 会员升级链接
    public void setIncreaseMemberUrl(String increaseMemberUrl){
        // Same sequence for increaseMemberUrl.
        mChanged = true;
        checkAndCreate();
        _setToCache("increaseMemberUrl", increaseMemberUrl);
        setIncreaseMemberUrl(increaseMemberUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("increaseMemberUrl");
        }
    }

    // 设置 职务名称
    public void setInsurePositionName(String insurePositionName){
        // Same sequence for insurePositionName.
        mChanged = true;
        checkAndCreate();
        _setToCache("insurePositionName", insurePositionName);
        setInsurePositionName(insurePositionName, mObj);
        if (mObserver != null) {
            mObserver.onChanged("insurePositionName");
        }
    }

    // 设置 是否已认证
    public void setIsCerti(boolean isCerti){
        // Boxes the flag for the cache and always writes it to the JSON.
        mChanged = true;
        checkAndCreate();
        _setToCache("isCerti", isCerti);
        setIsCerti(isCerti, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isCerti");
        }
    }

    // 设置 是否完善职业信息
    public void setIsFinishJobInfo(boolean isFinishJobInfo){
        // Boxes isFinishJobInfo for the cache and always writes it.
        mChanged = true;
        checkAndCreate();
        _setToCache("isFinishJobInfo", isFinishJobInfo);
        setIsFinishJobInfo(isFinishJobInfo, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isFinishJobInfo");
        }
    }

    // 设置 是否保险人
    public void setIsInsurePeople(boolean isInsurePeople){
        // Boxes isInsurePeople for the cache and always writes it.
        mChanged = true;
        checkAndCreate();
        _setToCache("isInsurePeople", isInsurePeople);
        setIsInsurePeople(isInsurePeople, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isInsurePeople");
        }
    }

    // 设置 是否显示产品页价格
    public void setIsProPriceShow(boolean isProPriceShow){
        // Boxes isProPriceShow for the cache and always writes it.
        mChanged = true;
        checkAndCreate();
        _setToCache("isProPriceShow", isProPriceShow);
        setIsProPriceShow(isProPriceShow, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isProPriceShow");
        }
    }

    // 设置 是否视频直播主讲人
    public void setIsVideoLiveHost(boolean isVideoLiveHost){
        // Boxes isVideoLiveHost for the cache and always writes it.
        mChanged = true;
        checkAndCreate();
        _setToCache("isVideoLiveHost", isVideoLiveHost);
        setIsVideoLiveHost(isVideoLiveHost, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isVideoLiveHost");
        }
    }

    // 设置 是否是vip会员
    public void setIsVipMember(boolean isVipMember){
        // Boxes isVipMember for the cache and always writes it.
        mChanged = true;
        checkAndCreate();
        _setToCache("isVipMember", isVipMember);
        setIsVipMember(isVipMember, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isVipMember");
        }
    }

    // 设置 工号
    public void setJobNum(String jobNum){
        // Same sequence for jobNum.
        mChanged = true;
        checkAndCreate();
        _setToCache("jobNum", jobNum);
        setJobNum(jobNum, mObj);
        if (mObserver != null) {
            mObserver.onChanged("jobNum");
        }
    }

    // 设置 从业开始时间
    public void setJobStartTime(String jobStartTime){
        // Same sequence for jobStartTime.
        mChanged = true;
        checkAndCreate();
        _setToCache("jobStartTime", jobStartTime);
        setJobStartTime(jobStartTime, mObj);
        if (mObserver != null) {
            mObserver.onChanged("jobStartTime");
        }
    }

    // 设置 跳转地址
    public void setJumpUrl(String jumpUrl){
        // Same sequence for jumpUrl.
        mChanged = true;
        checkAndCreate();
        _setToCache("jumpUrl", jumpUrl);
        setJumpUrl(jumpUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("jumpUrl");
        }
    }

    // 设置 用户最后使用时间
    public void setLastUseTime(long lastUseTime){
        // Boxes the long to a Long for the cache, matching the cast in getLastUseTime.
        mChanged = true;
        checkAndCreate();
        _setToCache("lastUseTime", lastUseTime);
        setLastUseTime(lastUseTime, mObj);
        if (mObserver != null) {
            mObserver.onChanged("lastUseTime");
        }
    }

    // 设置 logo图片地址
    public void setLogoImgUrl(String logoImgUrl){
        // Same sequence for logoImgUrl.
        mChanged = true;
        checkAndCreate();
        _setToCache("logoImgUrl", logoImgUrl);
        setLogoImgUrl(logoImgUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("logoImgUrl");
        }
    }

    // 设置 商城icon地址
    public void setMallIcon(String mallIcon){
        // Same sequence for mallIcon.
        mChanged = true;
        checkAndCreate();
        _setToCache("mallIcon", mallIcon);
        setMallIcon(mallIcon, mObj);
        if (mObserver != null) {
            mObserver.onChanged("mallIcon");
        }
    }

    // 设置 是否显示商城
    public void setMallShow(boolean mallShow){
        // Boxes mallShow for the cache and always writes it.
        mChanged = true;
        checkAndCreate();
        _setToCache("mallShow", mallShow);
        setMallShow(mallShow, mObj);
        if (mObserver != null) {
            mObserver.onChanged("mallShow");
        }
    }

    // 设置 勋章
    public void setMemberMedalInfo(BXMemberMedalInfo memberMedalInfo){
        // Caches the medal object itself; the JSON receives its _getAsObject(false) form.
        mChanged = true;
        checkAndCreate();
        _setToCache("memberMedalInfo", memberMedalInfo);
        setMemberMedalInfo(memberMedalInfo, mObj);
        if (mObserver != null) {
            mObserver.onChanged("memberMedalInfo");
        }
    }

    // 设置 形象照片
    public void setMienList(List<String> mienList){
        // The cache keeps the caller's list, while the JSON receives a copy in a new JSONArray.
        mChanged = true;
        checkAndCreate();
        _setToCache("mienList", mienList);
        setMienList(mienList, mObj);
        if (mObserver != null) {
            mObserver.onChanged("mienList");
        }
    }

    // 设置 手机号码
    public void setMobile(String mobile){
        // Same sequence for mobile.
        mChanged = true;
        checkAndCreate();
        _setToCache("mobile", mobile);
        setMobile(mobile, mObj);
        if (mObserver != null) {
            mObserver.onChanged("mobile");
        }
    }

    // 设置 名称
    public void setName(String name){
        // Same sequence for name.
        mChanged = true;
        checkAndCreate();
        _setToCache("name", name);
        setName(name, mObj);
        if (mObserver != null) {
            mObserver.onChanged("name");
        }
    }

    // 设置 openId
    public void setOpenId(String openId){
        // Same sequence for openId.
        mChanged = true;
        checkAndCreate();
        _setToCache("openId", openId);
        setOpenId(openId, mObj);
        if (mObserver != null) {
            mObserver.onChanged("openId");
        }
    }

    // 设置 人员类型
    public void setPersonnelType(int personnelType){
        // Boxes personnelType for the cache and always writes it.
        mChanged = true;
        checkAndCreate();
        _setToCache("personnelType", personnelType);
        setPersonnelType(personnelType, mObj);
        if (mObserver != null) {
            mObserver.onChanged("personnelType");
        }
    }

    // 设置 pid
    public void setPid(String pid){
        // Same sequence for pid.
        mChanged = true;
        checkAndCreate();
        _setToCache("pid", pid);
        setPid(pid, mObj);
        if (mObserver != null) {
            mObserver.onChanged("pid");
        }
    }

    // 设置 积分商城跳转地址
    public void setPointsMallJumpUrl(String pointsMallJumpUrl){
        // Same sequence for pointsMallJumpUrl.
        mChanged = true;
        checkAndCreate();
        _setToCache("pointsMallJumpUrl", pointsMallJumpUrl);
        setPointsMallJumpUrl(pointsMallJumpUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("pointsMallJumpUrl");
        }
    }

    // 设置 position
    public void setPosition(String position){
        // Same sequence for position.
        mChanged = true;
        checkAndCreate();
        _setToCache("position", position);
        setPosition(position, mObj);
        if (mObserver != null) {
            mObserver.onChanged("position");
        }
    }

    // 设置 职务类型
    public void setPositionType(Integer positionType){
        // Caches the Integer positionType; null removes it.
        mChanged = true;
        checkAndCreate();
        _setToCache("positionType", positionType);
        setPositionType(positionType, mObj);
        if (mObserver != null) {
            mObserver.onChanged("positionType");
        }
    }

    // 设置 省份
    public void setProvinceName(String provinceName){
        // Same sequence for provinceName.
        mChanged = true;
        checkAndCreate();
        _setToCache("provinceName", provinceName);
        setProvinceName(provinceName, mObj);
        if (mObserver != null) {
            mObserver.onChanged("provinceName");
        }
    }

    // 设置 二维码
    public void setQrcode(String qrcode){
        // Same sequence for qrcode.
        mChanged = true;
        checkAndCreate();
        _setToCache("qrcode", qrcode);
        setQrcode(qrcode, mObj);
        if (mObserver != null) {
            mObserver.onChanged("qrcode");
        }
    }

    // 设置 是否资格认证成功
    public void setQualificationSuccess(boolean qualificationSuccess){
        // Boxes qualificationSuccess for the cache and always writes it.
        mChanged = true;
        checkAndCreate();
        _setToCache("qualificationSuccess", qualificationSuccess);
        setQualificationSuccess(qualificationSuccess, mObj);
        if (mObserver != null) {
            mObserver.onChanged("qualificationSuccess");
        }
    }

    // 设置 等级
    public void setRank(Integer rank){
        // Caches the Integer rank; null removes it.
        mChanged = true;
        checkAndCreate();
        _setToCache("rank", rank);
        setRank(rank, mObj);
        if (mObserver != null) {
            mObserver.onChanged("rank");
        }
    }

    // 设置 等级名称
    public void setRankName(String rankName){
        // Same sequence for rankName.
        mChanged = true;
        checkAndCreate();
        _setToCache("rankName", rankName);
        setRankName(rankName, mObj);
        if (mObserver != null) {
            mObserver.onChanged("rankName");
        }
    }

    // 设置 用户真实名称
    public void setRealName(String realName){
        // Same sequence for realName.
        mChanged = true;
        checkAndCreate();
        _setToCache("realName", realName);
        setRealName(realName, mObj);
        if (mObserver != null) {
            mObserver.onChanged("realName");
        }
    }

    // 设置 注册id
    public void setRegId(String regId){
        // Same sequence for regId.
        mChanged = true;
        checkAndCreate();
        _setToCache("regId", regId);
        setRegId(regId, mObj);
        if (mObserver != null) {
            mObserver.onChanged("regId");
        }
    }

    // 设置 审核拒绝理由
    public void setRejectInfo(String rejectInfo){
        // Same sequence for rejectInfo.
        mChanged = true;
        checkAndCreate();
        _setToCache("rejectInfo", rejectInfo);
        setRejectInfo(rejectInfo, mObj);
        if (mObserver != null) {
            mObserver.onChanged("rejectInfo");
        }
    }

    // 设置 行业年限
    public void setSeniority(Integer seniority){
        // Caches the Integer seniority; null removes it.
        mChanged = true;
        checkAndCreate();
        _setToCache("seniority", seniority);
        setSeniority(seniority, mObj);
        if (mObserver != null) {
            mObserver.onChanged("seniority");
        }
    }

    // 设置 分享图片icon
    public void setShareIcon(String shareIcon){
        // Same sequence for shareIcon.
        mChanged = true;
        checkAndCreate();
        _setToCache("shareIcon", shareIcon);
        setShareIcon(shareIcon, mObj);
        if (mObserver != null) {
            mObserver.onChanged("shareIcon");
        }
    }

    // 设置 分享图标icon控制
    public void setShareIconController(Integer shareIconController){
        // Caches the Integer shareIconController; null removes it.
        mChanged = true;
        checkAndCreate();
        _setToCache("shareIconController", shareIconController);
        setShareIconController(shareIconController, mObj);
        if (mObserver != null) {
            mObserver.onChanged("shareIconController");
        }
    }

    // 设置 社群推广文案
    public void setSocialGroupCommunicateText(String socialGroupCommunicateText){
        // Same sequence for socialGroupCommunicateText.
        mChanged = true;
        checkAndCreate();
        _setToCache("socialGroupCommunicateText", socialGroupCommunicateText);
        setSocialGroupCommunicateText(socialGroupCommunicateText, mObj);
        if (mObserver != null) {
            mObserver.onChanged("socialGroupCommunicateText");
        }
    }

    // 设置 token
    public void setToken(String token){
        // Same sequence for token.
        mChanged = true;
        checkAndCreate();
        _setToCache("token", token);
        setToken(token, mObj);
        if (mObserver != null) {
            mObserver.onChanged("token");
        }
    }

    // 设置 总积分
    public void setTotalPoint(Long totalPoint){
        // Caches the Long totalPoint; null removes it.
        mChanged = true;
        checkAndCreate();
        _setToCache("totalPoint", totalPoint);
        setTotalPoint(totalPoint, mObj);
        if (mObserver != null) {
            mObserver.onChanged("totalPoint");
        }
    }

    // 设置 总积分展示字符串
    public void setTotalPointStr(String totalPointStr){
        // Same sequence for totalPointStr.
        mChanged = true;
        checkAndCreate();
        _setToCache("totalPointStr", totalPointStr);
        setTotalPointStr(totalPointStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("totalPointStr");
        }
    }

    // 设置 unionId
    public void setUnionId(String unionId){
        // Same sequence for unionId.
        mChanged = true;
        checkAndCreate();
        _setToCache("unionId", unionId);
        setUnionId(unionId, mObj);
        if (mObserver != null) {
            mObserver.onChanged("unionId");
        }
    }

    // 设置 用户详情跳转链接
    public void setUserDetailJumpUrl(String userDetailJumpUrl){
        // Same sequence for userDetailJumpUrl.
        mChanged = true;
        checkAndCreate();
        _setToCache("userDetailJumpUrl", userDetailJumpUrl);
        setUserDetailJumpUrl(userDetailJumpUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userDetailJumpUrl");
        }
    }

    // 设置 用户id
    public void setUserId(Long userId){
        // Caches the Long userId; null removes both the cache entry and the key.
        mChanged = true;
        checkAndCreate();
        _setToCache("userId", userId);
        setUserId(userId, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userId");
        }
    }

    // 设置 用户身份
    public void setUserType(int userType){
        // Boxes userType to an Integer for the cache and always writes it.
        mChanged = true;
        checkAndCreate();
        _setToCache("userType", userType);
        setUserType(userType, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userType");
        }
    }

    // 设置 用户身份地址
    public void setUserTypeUrl(String userTypeUrl){
        // Same sequence for userTypeUrl.
        mChanged = true;
        checkAndCreate();
        _setToCache("userTypeUrl", userTypeUrl);
        setUserTypeUrl(userTypeUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userTypeUrl");
        }
    }

    // 设置 uuid
    public void setUuid(String uuid){
        // Same sequence for uuid.
        mChanged = true;
        checkAndCreate();
        _setToCache("uuid", uuid);
        setUuid(uuid, mObj);
        if (mObserver != null) {
            mObserver.onChanged("uuid");
        }
    }

    // 设置 实名认证信息
    public void setVerifiedInfo(BXVerifiedInfo verifiedInfo){
        // Caches the verification object itself; the JSON receives its _getAsObject(false) form.
        mChanged = true;
        checkAndCreate();
        _setToCache("verifiedInfo", verifiedInfo);
        setVerifiedInfo(verifiedInfo, mObj);
        if (mObserver != null) {
            mObserver.onChanged("verifiedInfo");
        }
    }

    // 设置 工号
    public void setWorkNum(String workNum){
        // Same sequence for workNum.
        mChanged = true;
        checkAndCreate();
        _setToCache("workNum", workNum);
        setWorkNum(workNum, mObj);
        if (mObserver != null) {
            mObserver.onChanged("workNum");
        }
    }

    // 设置 工号
    public void setWorkNumber(String workNumber){
        // Same sequence for workNumber.
        mChanged = true;
        checkAndCreate();
        _setToCache("workNumber", workNumber);
        setWorkNumber(workNumber, mObj);
        if (mObserver != null) {
            mObserver.onChanged("workNumber");
        }
    }

    // Returns the given object as is, or a shallow copy of it when clone is set
    public JSONObject toConfusionObject(JSONObject in, boolean clone) {
        // null is returned before the clone flag is considered.
        if (in == null) {
            return null;
        } else {
            return clone ? (JSONObject) in.clone() : in;
        }
    }

    /**
     * Gives the same text as toString, including "{}" when there is no backing JSON.
     */
    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // Reports "{}" without creating mObj, so printing an empty instance does not give it
        // backing JSON.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

    /**
     * Rejects null before initialising the tables. Only "mienList" yields a non-null array.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Starts with no backing JSON; the first setter or _getAsObject call creates one.
     */
    public BXSalesUser() {
    }

    /**
     * Adopts data without cloning. A null data argument is rejected by convertFrom and leaves mObj
     * null.
     */
    public BXSalesUser(JSONObject data, boolean confusion) {
        this(data, confusion, false);
    }

    /**
     * confusion and cloneWhileConvert become convertFrom's fromConfusion and clone arguments. The
     * boolean result is discarded, so a rejected input simply leaves mObj null.
     */
    public BXSalesUser(JSONObject data, boolean confusion, boolean cloneWhileConvert) {
        convertFrom(data, confusion, cloneWhileConvert);
    }

    /**
     * Takes the source's _getAsObject(false, false) result as backing JSON, so both objects share
     * it.
     */
    public BXSalesUser(ConvertibleMessage oi) {
        this(oi, false, false);
    }

    /**
     * confusion is passed along, but convertFrom ignores it for a ConvertibleMessage source.
     */
    public BXSalesUser(ConvertibleMessage oi, boolean confusion) {
        this(oi, confusion, false);
    }

    /**
     * autoClone is forwarded as the clone flag to the source's _getAsObject. A null source leaves
     * this instance without backing JSON.
     */
    public BXSalesUser(ConvertibleMessage oi, boolean confusion, boolean autoClone) {
        convertFrom(oi, confusion, autoClone);
    }
}
