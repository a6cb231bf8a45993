package com.sollevia.bxs.model.common.user;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXMemberMedalInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Static accessors that read one field each straight out of a fastjson JSONObject, without
 * building a BXSalesUser. Each field has an ...Obj method that returns the boxed value or null. It
 * also has a plain method, which for primitive return types replaces null with 0 or false.
 */
public class BXSalesUser implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

	public static String getAppVersionObj(JSONObject jsonObject) {
			try {
				// A null jsonObject, a missing "appVersion" key and a value that fails conversion
				// all come back as null. The exception is only printed, so callers cannot tell
				// these cases apart.
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("appVersion"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				// The failure is swallowed here and never rethrown. Every ...Obj method in this
				// class handles errors the same way, so a bad field never stops the other fields
				// from being read.
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * For object return types the plain method returns the ...Obj result unchanged, so null stays
	 * null. Only the primitive variants substitute a default.
	 */
	public static String getAppid(JSONObject jsonObject) {
		 String obj = getAppidObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	public static String getAppidObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("appid"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	public static Integer getBgImg(JSONObject jsonObject) {
		 Integer obj = getBgImgObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	public static Integer getBgImgObj(JSONObject jsonObject) {
			try {
				// The cast sits inside the try. If the converter hands back something other than
				// an Integer, the ClassCastException is caught too and the method returns null.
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

	public static String getCertiImgObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("certiImg"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * The return type is the boxed Integer, so an absent certiStatus reaches the caller as null,
	 * not 0. Callers that unbox it must check for null first.
	 */
	public static Integer getCertiStatus(JSONObject jsonObject) {
		 Integer obj = getCertiStatusObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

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

	public static String getCityNameObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("cityName"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * company is read as a Long. A missing or unconvertible value is returned as null, with no
	 * fallback to 0.
	 */
	public static Long getCompany(JSONObject jsonObject) {
		 Long obj = getCompanyObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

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

	public static String getCompanyOrgNameObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("companyOrgName"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Returns a primitive int, so a missing, null or unconvertible countCommonlyUsedAddress reads
	 * as 0. That is the same as a stored 0. Use getCountCommonlyUsedAddressObj to tell the two
	 * apart.
	 */
	public static int getCountCommonlyUsedAddress(JSONObject jsonObject) {
		 Integer obj = getCountCommonlyUsedAddressObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return 0;
	}

	/**
	 * The boxed form keeps null as the marker for "absent or failed", which the int form above
	 * loses.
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

	public static String getCountyNameObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("countyName"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Unlike lastUseTime, couponCount is exposed only as a boxed Long here. An absent count is
	 * null, not 0.
	 */
	public static Long getCouponCount(JSONObject jsonObject) {
		 Long obj = getCouponCountObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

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
	 * idCard is read as a String; failure or absence gives null.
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

	public static String getInsurePositionNameObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("insurePositionName"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * A missing, null or non-boolean isCerti yields false. A caller cannot tell "not certified"
	 * from "unknown" without getIsCertiObj.
	 */
	public static boolean getIsCerti(JSONObject jsonObject) {
		 Boolean obj = getIsCertiObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return false;
	}

	/**
	 * The converter is asked for Boolean.class. Any conversion failure is caught and reported as
	 * null, which getIsCerti then turns into false.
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
	 * Same defaulting rule as getIsCerti: an absent isFinishJobInfo counts as false.
	 */
	public static boolean getIsFinishJobInfo(JSONObject jsonObject) {
		 Boolean obj = getIsFinishJobInfoObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return false;
	}

	public static Boolean getIsFinishJobInfoObj(JSONObject jsonObject) {
			try {
				return (Boolean)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("isFinishJobInfo"), java.lang.Boolean.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * An absent isInsurePeople counts as false.
	 */
	public static boolean getIsInsurePeople(JSONObject jsonObject) {
		 Boolean obj = getIsInsurePeopleObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return false;
	}

	public static Boolean getIsInsurePeopleObj(JSONObject jsonObject) {
			try {
				return (Boolean)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("isInsurePeople"), java.lang.Boolean.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * An absent isProPriceShow counts as false.
	 */
	public static boolean getIsProPriceShow(JSONObject jsonObject) {
		 Boolean obj = getIsProPriceShowObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return false;
	}

	public static Boolean getIsProPriceShowObj(JSONObject jsonObject) {
			try {
				return (Boolean)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("isProPriceShow"), java.lang.Boolean.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * An absent isVideoLiveHost counts as false.
	 */
	public static boolean getIsVideoLiveHost(JSONObject jsonObject) {
		 Boolean obj = getIsVideoLiveHostObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return false;
	}

	public static Boolean getIsVideoLiveHostObj(JSONObject jsonObject) {
			try {
				return (Boolean)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("isVideoLiveHost"), java.lang.Boolean.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * An absent isVipMember counts as false.
	 */
	public static boolean getIsVipMember(JSONObject jsonObject) {
		 Boolean obj = getIsVipMemberObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return false;
	}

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

	public static String getJumpUrlObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("jumpUrl"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Primitive long: an absent or unconvertible lastUseTime becomes 0. A caller that treats the
	 * value as a time gets 0 rather than an error.
	 */
	public static long getLastUseTime(JSONObject jsonObject) {
		 Long obj = getLastUseTimeObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return 0;
	}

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

	public static String getMallIconObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("mallIcon"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * An absent mallShow counts as false.
	 */
	public static boolean getMallShow(JSONObject jsonObject) {
		 Boolean obj = getMallShowObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return false;
	}

	public static Boolean getMallShowObj(JSONObject jsonObject) {
			try {
				return (Boolean)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("mallShow"), java.lang.Boolean.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * The nested object is returned as the converter produced it. A null or unconvertible
	 * memberMedalInfo gives null, never an empty BXMemberMedalInfo.
	 */
	public static BXMemberMedalInfo getMemberMedalInfo(JSONObject jsonObject) {
		 BXMemberMedalInfo obj = getMemberMedalInfoObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * The converter is given the target class so the nested JSON can be mapped into
	 * BXMemberMedalInfo. Any exception it throws is caught and reported as null.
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
	 * A missing mienList gives null, not an empty list, so callers must null-check before
	 * iterating.
	 */
	public static java.util.List<java.lang.String> getMienList(JSONObject jsonObject) {
		 java.util.List<java.lang.String> obj = getMienListObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

	/**
	 * The cast to List<String> is unchecked because of erasure. The converter is passed the raw
	 * List.class. If an element has another type, the error surfaces only when that element is
	 * read as a String, outside this try.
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
	 * mobile is read as a String. A non-string JSON value goes through the converter rather than a
	 * plain cast, and a failure there gives null.
	 */
	public static String getMobileObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("mobile"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * The plain getter adds nothing over getNameObj; a missing name is null.
	 */
	public static String getName(JSONObject jsonObject) {
		 String obj = getNameObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return null;
	}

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

	public static String getOpenIdObj(JSONObject jsonObject) {
			try {
				return (String)JsonConverter.jsonObjectToObject(jsonObject == null?null:jsonObject.get("openId"), java.lang.String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
	}
	
	/**
	 * Primitive int: a missing, null or unconvertible personnelType reads as 0, the same as a
	 * stored 0.
	 */
	public static int getPersonnelType(JSONObject jsonObject) {
		 Integer obj = getPersonnelTypeObj(jsonObject);
		 if (obj != null) {
			 return obj;
		 }
		 		return 0;
	}
	
}
