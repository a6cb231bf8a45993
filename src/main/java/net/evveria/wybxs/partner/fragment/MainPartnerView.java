/*
 * Declares nine callbacks for the partner performance home screen, each handing over one model
 * object or list to be shown. The interface holds no state and fixes no order in which the
 * callbacks are made.
 */
package net.evveria.wybxs.partner.fragment;

import com.sollevia.bxs.model.achievement.BXUserAchievementInfo;
import com.sollevia.bxs.model.achievement.BXUserSalaryInfo;
import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard;
import com.sollevia.bxs.model.sales.BXUserWithdrawWrapper;

import java.util.List;

/**
 * 业绩管理首页view
 */
public interface MainPartnerView {
    void updateIconView(List<BXIconInfo> iconInfoList);

    void updateInfoView(BXSalesUser salesUser);

    void updateTipsIcon(BXCommonNameValue openUrl);

    void updatePerformanceView(BXUserAchievementInfo achievementInfo);

    /**
     * An int flag is passed alongside the salary data; its values are defined by callers and
     * implementations, not here.
     */
    void updateSalaryView(BXUserSalaryInfo item, int viewPositionFlag);

    void updateIncomeView(BXUserWithdrawWrapper wrapper);

    void updateMessageView(BXCommonMsg commonMsg);

    void updateOrderInfoView(List<BXSalesUserServiceProgressCard> cardList);

    void updatePerformanceManageIcons(List<BXIconInfo> iconInfoList);
}
