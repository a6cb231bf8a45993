package com.sollevia.bxs.model.common.user;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXMemberMedalInfo;
import com.sollevia.bxs.model.common.BXVerifiedInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Sales user model whose properties are held both in a per-field cache and in a JSON object. Each
 * setter writes both and reports the property name to an optional observer.
 */
public class BXSalesUser
        implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    /**
     * Backing JSON for the properties. Setters write into it through their two-argument overloads,
     * and toString prints it.
     */
    protected JSONObject mObj;
    /**
     * Optional listener. Every setter checks it for null before calling it.
     */
    protected ChangeObserver mObserver;
    /**
     * Set to true by every setter and never cleared in this class.
     */
    protected boolean mChanged;
    /**
     * Every setter follows the same pattern: mark changed, prepare storage, write the cache, write
     * mObj through the overload, then notify the observer. A new property should repeat these
     * steps in the same order.
     */
    public void setAddress(String address){
        // The changed flag is raised before anything else. It stays set even if a later step
        // throws and the value is never stored.
        mChanged = true;
        // Runs before the two-argument overload on the next lines. That overload is passed mObj,
        // so mObj is only handed over after this check has run.
        checkAndCreate();
        // The argument goes to the cache unchanged, null included. No setter here checks its
        // argument.
        _setToCache("address", address);
        setAddress(address, mObj);
        // The observer is optional. It is told only after both the cache and mObj have been
        // written, so no change is reported before it is stored.
        if (mObserver != null) {
            // This name must stay identical to the cache key and the property name. Listeners
            // receive only this string, not the new value.
            mObserver.onChanged("address");
        }
    }

    // 设置 是否已绑定支付宝
    public void setAlipayBindStatus(boolean alipayBindStatus){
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
        // Integer-typed, so null is accepted and passed on as is, unlike the int-typed setters.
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
        // Takes a primitive int, so this field cannot be cleared to null here. The Integer- and
        // Long-typed setters, such as setCertiStatus, do accept null.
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
        // Flag setters take a primitive boolean, so a flag can only be set to true or false, never
        // back to null.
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
        // Shares its label with workNum and workNumber but is kept under its own key.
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
        // Takes a primitive long, so the value cannot be cleared to null here. setCouponCount and
        // setTotalPoint take Long and can.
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
        // workNum, workNumber and jobNum carry the same label but live under three separate keys.
        // Setting one leaves the other two untouched.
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
        // Stored under its own key, apart from workNum and jobNum. A caller that reads more than
        // one of them must set each one.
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
        // A null input gives null whatever clone is set to.
        if (in == null) {
            return null;
        } else {
            // Without clone, the caller's own object is returned, so edits to the result change
            // the input. With clone, only the top-level map is new and nested values are still
            // shared.
            return clone ? (JSONObject) in.clone() : in;
        }
    }

    public String toJSONString() {
        // The JSON text is exactly toString, so any change to toString changes what this method
        // returns.
        return toString();
    }

    @Override
    public String toString() {
        // While mObj is null the result is an empty JSON object, not the text null, so the output
        // can still be parsed as JSON.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
}
