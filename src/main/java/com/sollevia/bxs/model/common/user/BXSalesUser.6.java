package com.sollevia.bxs.model.common.user;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXMemberMedalInfo;
import com.sollevia.bxs.model.common.BXVerifiedInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息
 */
public class BXSalesUser implements
        ConvertibleMessage,
        RpcJsonProvider,
        Serializable, Cloneable {
    /**
     * 介绍: 含荣誉模型字段的数字字段串
     */
    public String getHonorModelNumberStr() {
        // With no backing object there is nothing to read, so the getter returns null without
        // consulting the cache.
        if (mObj == null)
            return null;
        {
            // The cast throws ClassCastException if a value of another type was stored under
            // "honorModelNumberStr".
            String retValue = (String) _getFromCache("honorModelNumberStr");
            // A cached null looks the same as a miss, so a field absent from mObj is read from
            // mObj again on every call.
            if (retValue != null)
                return retValue;
        }

        String retValue = getHonorModelNumberStrObj(mObj);
        // The result is cached even when it is null. merge clears the cache, so merged data
        // replaces it.
        _setToCache("honorModelNumberStr", retValue);
        // Both branches return retValue; null means the field is missing from mObj.
        if (retValue != null)
            return retValue;
        else
            return null;
    }

    /**
     * 介绍: 身份证号码
     */
    public String getIdCard() {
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
        // For boolean getters, a missing backing object, a missing key and an explicit false all
        // yield false, and callers cannot tell them apart.
        if (mObj == null)
            return false;
        {
            // The value is cached boxed, and a non-null cached Boolean is unboxed directly.
            Boolean retValue = (Boolean) _getFromCache("isCerti");
            if (retValue != null)
                return retValue;
        }

        Boolean retValue = getIsCertiObj(mObj);
        _setToCache("isCerti", retValue);
        // A null read from mObj becomes false here, but null is what was cached, so the next call
        // reads mObj again.
        if (retValue != null)
            return retValue;
        else
            return false;
    }

    /**
     * 介绍: 是否已完善职业信息
     */
    public boolean getIsFinishJobInfo() {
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
        // A return of 0 means either no backing object or no stored time.
        if (mObj == null)
            return 0;
        {
            Long retValue = (Long) _getFromCache("lastUseTime");
            if (retValue != null)
                return retValue;
        }

        Long retValue = getLastUseTimeObj(mObj);
        _setToCache("lastUseTime", retValue);
        // The Long is unboxed only when it is non-null; otherwise the default is 0.
        if (retValue != null)
            return retValue;
        else
            return 0;
    }

    /**
     * 介绍: logo
     */
    public String getLogoImgUrl() {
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
        if (mObj == null)
            return false;
        {
            Boolean retValue = (Boolean) _getFromCache("mallShow");
            if (retValue != null)
                return retValue;
        }

        // A null read from mObj is cached as null and returned as false.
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
        if (mObj == null)
            return null;
        {
            // The cast to List<String> is unchecked, so element types are not verified here. A
            // non-String element fails only when it is read as a String.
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
     * Reads "openId" with the same null default and caching rules as the other String getters.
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
        // The int return maps a missing value to 0, so a stored 0 and a missing value look the
        // same. getPositionType returns Integer and keeps null instead.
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
     * Reads "pid", returning null when there is no backing object or no stored value.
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
        // The return type is Integer, so a missing value stays null. Callers must check for null
        // before unboxing.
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
        // A missing value and an explicit false are both returned as false.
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
        // A missing rank is returned as null, not 0.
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
     * Reads "regId", returning null when there is no backing object or no stored value.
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
     * Reads "token", returning null when there is no backing object or no stored value.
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
        // The return type is Long. A caller that unboxes a missing total into a long gets a
        // NullPointerException.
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
     * Reads "unionId", which is cached separately from "openId".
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
        // The return type is Long, so a missing id is null rather than 0.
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
        // A return of 0 means either no backing object or no stored type.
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
     * Reads "uuid", returning null when there is no backing object or no stored value.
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
     * Reads the "workNum" key. getWorkNumber reads the separate "workNumber" key and getJobNum
     * reads "jobNum", so the three are cached and filled independently.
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
     * Reads "workNumber", which is independent of "workNum" and "jobNum".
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
     * Set to true by merge and setAccountInfo; hasChanged reports it.
     */
    protected boolean mChanged;
    /**
     * Backing JSON for every getter. While it is null, every getter returns its default without
     * touching the cache.
     */
    protected JSONObject mObj;
    /**
     * Optional; when it is non-null, it is notified after merge and setAccountInfo.
     */
    protected ChangeObserver mObserver;

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies the top-level keys of json into the backing object. Keys present in json overwrite
     * the old ones and keys absent from json keep their values. A nested object is replaced whole,
     * not merged. Returns false for null input or a JSONException, and true otherwise.
     */
    public boolean merge(JSONObject json, boolean confused) {
        // A null input returns before mChanged is touched, so it neither marks the object changed
        // nor notifies the observer.
        if (json == null)
            return false;
        // This is set before the try, so the flag stays true even when the merge fails and returns
        // false.
        mChanged = true;
        try {
            // The cache is cleared before any key is written, so no getter can return a value
            // cached before the merge. If the merge fails, the cache stays empty and getters
            // re-read whatever mObj holds by then.
            _clearCache();
            // confused input is converted back to raw keys before merging
            JSONObject json_ = (confused) ? confusionToRawObject(json, false) : (json);
            // This creates mObj if it is missing, so the first merge into an empty instance still
            // has a target for put.
            checkAndCreate();
            // Each put targets a distinct key, so the iteration order does not affect the result.
            for (String key : json_.keySet()) {
                mObj.put(key, json_.get(key));
            }

            // The observer gets null instead of a field name, unlike setAccountInfo, which passes
            // "accountInfo". It runs only after every key has been copied.
            if (mObserver != null)
                mObserver.onChanged(null);

            return true;
        } catch (JSONException e) {
            // The exception is printed and swallowed. Keys copied before the failure stay in mObj,
            // and the observer is not called.
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(ConvertibleMessage msg) {
        // A null message returns false, the same as merge(JSONObject, boolean) does for null.
        if (msg == null)
            return false;
        // The cast to JSONObject throws ClassCastException if _getAsObject returns another type;
        // in that case the method does not return false.
        JSONObject json = (JSONObject) msg._getAsObject(false);
        // confused is false, so the message's keys are merged as they are, without conversion.
        return merge(json, false);
    }

    /**
     * Writes a single field to both the cache and mObj, so a cached read and the backing data
     * agree.
     */
    public void setAccountInfo(BXUserAccount accountInfo) {
        // The object is marked changed before the write, so a null accountInfo also counts as a
        // change.
        mChanged = true;
        // mObj must exist before the two-argument setAccountInfo writes into it.
        checkAndCreate();

        _setToCache("accountInfo", accountInfo);
        setAccountInfo(accountInfo, mObj);

        // Unlike merge, the observer is told the name of the one field that changed.
        if (mObserver != null)
            mObserver.onChanged("accountInfo");
    }

}
