/*
 * Plain mutable holder of three flags and a policy order and team achievement model, with a getter
 * and a setter for each.
 */
package net.evveria.wybxs.partner.model;

import com.sollevia.bxs.model.achievement.BXTeamAchievementInfo;
import com.sollevia.bxs.model.order.BXPolicyOrderInfo;

public class PartnerViewState {

  /**
   * The flags start false and the two models null until their setters are called.
   */
  private boolean hideFlag;
  private boolean simpleFlag;
  private boolean addBackgroundFlag;
  private BXPolicyOrderInfo bxPolicyOrderInfo;
  private BXTeamAchievementInfo bxTeamAchievementInfo;

  public BXPolicyOrderInfo getBxPolicyOrderInfo() {
    return bxPolicyOrderInfo;
  }

  public BXTeamAchievementInfo getBxTeamAchievementInfo() {
    return bxTeamAchievementInfo;
  }

  public boolean isAddBackgroundFlag() {
    return addBackgroundFlag;
  }

  public boolean isHideFlag() {
    return hideFlag;
  }

  public boolean isSimpleFlag() {
    return simpleFlag;
  }

  public void setAddBackgroundFlag(boolean addBackgroundFlag) {
    this.addBackgroundFlag = addBackgroundFlag;
  }

  public void setBxPolicyOrderInfo(BXPolicyOrderInfo bxPolicyOrderInfo) {
    this.bxPolicyOrderInfo = bxPolicyOrderInfo;
  }

  public void setBxTeamAchievementInfo(BXTeamAchievementInfo bxTeamAchievementInfo) {
    this.bxTeamAchievementInfo = bxTeamAchievementInfo;
  }

  public void setHideFlag(boolean hideFlag) {
    this.hideFlag = hideFlag;
  }

  public void setSimpleFlag(boolean simpleFlag) {
    this.simpleFlag = simpleFlag;
  }
}
