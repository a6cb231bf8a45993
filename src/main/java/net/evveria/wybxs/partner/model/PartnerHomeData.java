/*
 * Mutable cache of the partner page's last loaded data: the sales user, service progress cards,
 * withdraw wrapper and the two icon lists. The fragment sets each field when a reply arrives and
 * reads them in bindUserInfo, so a recreated view can be filled before fresh replies come back.
 * Setters store the given references as they are, with no copying.
 */
package net.evveria.wybxs.partner.model;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard;
import com.sollevia.bxs.model.sales.BXUserWithdrawWrapper;

import java.util.List;

/**
 * @类描述：合伙人页面数据管理
 */
public class PartnerHomeData {

  /**
   * Each field stays null until its reply arrives, and bindUserInfo treats null as not loaded and
   * skips that section.
   */
  BXSalesUser bxSalesUser;//个人基本信息
  List<BXSalesUserServiceProgressCard> bxSalesUserServiceProgressCards;//服务进度卡片列表
  BXUserWithdrawWrapper bxUserWithdrawWrapper;//收益信息
  List<BXIconInfo> orderIconInfoList;//业务管理icon列表
  List<BXIconInfo> performanceIconInfoList;//绩效管理icon列表

  public BXSalesUser getBxSalesUser() {
    return bxSalesUser;
  }

  public List<BXSalesUserServiceProgressCard> getBxSalesUserServiceProgressCards() {
    return bxSalesUserServiceProgressCards;
  }

  public BXUserWithdrawWrapper getBxUserWithdrawWrapper() {
    return bxUserWithdrawWrapper;
  }

  public List<BXIconInfo> getOrderIconInfoList() {
    return orderIconInfoList;
  }

  public List<BXIconInfo> getPerformanceIconInfoList() {
    return performanceIconInfoList;
  }

  public void setBxSalesUser(BXSalesUser bxSalesUser) {
    this.bxSalesUser = bxSalesUser;
  }

  public void setBxSalesUserServiceProgressCards(
      List<BXSalesUserServiceProgressCard> bxSalesUserServiceProgressCards) {
    this.bxSalesUserServiceProgressCards = bxSalesUserServiceProgressCards;
  }

  public void setBxUserWithdrawWrapper(BXUserWithdrawWrapper bxUserWithdrawWrapper) {
    this.bxUserWithdrawWrapper = bxUserWithdrawWrapper;
  }

  public void setOrderIconInfoList(List<BXIconInfo> orderIconInfoList) {
    this.orderIconInfoList = orderIconInfoList;
  }

  public void setPerformanceIconInfoList(List<BXIconInfo> performanceIconInfoList) {
    this.performanceIconInfoList = performanceIconInfoList;
  }
}
