package com.sollevia.bxs.model.common.user;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXMemberMedalInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Static helpers that read and write single fields of a user kept as a fastjson JSONObject keyed
 * by field name. Setters never throw to the caller. Setters taking a reference type delete the key
 * on null, so a cleared field leaves no key at all rather than a JSON null entry.
 */
@SuppressWarnings({
    "WeakerAccess",
    "unused"
})
public class BXSalesUser implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    // Reads positionType from the provider's backing JSON. A null provider yields null instead of
    // throwing; otherwise the result of getPositionTypeObj passes through unchanged, null
    // included. The reference-typed readers below follow the same pattern.
    public static Integer positionTypeFrom(RpcJsonProvider from) {
        Integer field = from == null ? null : getPositionTypeObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }
    public static String provinceNameFrom(RpcJsonProvider from) {
        String field = from == null ? null : getProvinceNameObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }
    public static String qrcodeFrom(RpcJsonProvider from) {
        String field = from == null ? null : getQrcodeObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }
    // Unlike the other readers, this one returns a primitive. A null provider, a null result from
    // getQualificationSuccessObj or a stored false all come back as false, so callers cannot tell
    // "unset" from "false".
    public static boolean qualificationSuccessFrom(RpcJsonProvider from) {
        Boolean field = from == null ? null : getQualificationSuccessObj(from._getRpcJSONObject());
        return field != null ? field : false;
    }
    public static Integer rankFrom(RpcJsonProvider from) {
        Integer field = from == null ? null : getRankObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }
    public static String rankNameFrom(RpcJsonProvider from) {
        String field = from == null ? null : getRankNameObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }
    public static String realNameFrom(RpcJsonProvider from) {
        String field = from == null ? null : getRealNameObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }
    public static String regIdFrom(RpcJsonProvider from) {
        String field = from == null ? null : getRegIdObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }
    public static String rejectInfoFrom(RpcJsonProvider from) {
        String field = from == null ? null : getRejectInfoObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }
    public static Integer seniorityFrom(RpcJsonProvider from) {
        Integer field = from == null ? null : getSeniorityObj(from._getRpcJSONObject());
        return field != null ? field : null;
    }

    public static void setAccountInfo(BXUserAccount value, JSONObject object) {
        // A null target makes the call a no-op. Nothing is created and nothing is reported, so the
        // write is lost silently.
        if (object == null) {
            return;
        }
        // Any exception, including one thrown by _getAsObject, is printed and swallowed. The
        // object keeps whatever state it had before the failing call, and the caller gets no
        // signal that the write did not happen.
        try {
            // Null means "clear", so the key is removed rather than set to null.
            // containsKey("accountInfo") is false afterwards.
            if (value == null) {
                object.remove("accountInfo");
                return;
            }
            // The nested object is stored in the form returned by _getAsObject(false), not as the
            // BXUserAccount instance itself.
            object.put("accountInfo", value == null ? null : value._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Strings are stored as given. An empty string is kept as a key; only null removes it.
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

    // Primitive setters have no removal path. false is written as an explicit key, so after any
    // call with a non-null object the key is present.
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

    // Same nested-object handling as setAccountInfo: null removes the key, otherwise the
    // _getAsObject(false) form is stored.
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

    // Because only null removes the key, 0 stays distinct from "absent". For example, setBgImg(0,
    // o) leaves "bgImg": 0, while setBgImg(null, o) leaves no bgImg key.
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

    // Long values are stored boxed. Null removes the key, and 0L is written as a real value.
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

    // An int of 0 is stored as an explicit value. The key is never removed through this setter,
    // even though Integer setters here do remove on null.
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

    // Null removes couponCount, so a missing count stays distinguishable from a count of 0.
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

    // The primitive long is always written, so 0 cannot be used to clear lastUseTime. The key can
    // only be dropped through the JSONObject itself.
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

    // Same nested-object handling as setAccountInfo. A failure inside _getAsObject leaves
    // memberMedalInfo as it was.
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

    // Builds a new JSONArray from the list's items in iteration order. An empty list stores an
    // empty array rather than removing the key, and null elements are added as they are.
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
            // Replaces any earlier mienList entry wholesale; old and new elements are never
            // merged.
            object.put("mienList", array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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

    // personnelType is always written, 0 included, since an int cannot signal "clear".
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

    // false is written explicitly, so qualificationSuccessFrom then reads a stored false rather
    // than falling back to its default.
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

    // Null removes totalPoint. This key is separate from totalPointStr, and setting one never
    // updates the other.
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

    // This is a separate key from totalPoint; the two are written independently and can disagree.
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
}
