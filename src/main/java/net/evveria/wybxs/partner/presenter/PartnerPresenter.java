/*
 * Issues the partner page's remote requests and passes each reply back to the MainPartnerView it
 * was built with. Every request goes through the SubscriptionManager created in onCreateView, so
 * onCreateView must run before any fetch, and onDestroyView cancels them all and clears it. Each
 * success handler checks isViewAttached before calling the view, so replies that land after the
 * view is torn down are dropped. Verification errors on most requests open the login route, and
 * the message and withdraw requests turn errors into null callbacks that the view renders as
 * hidden or zeroed.
 */
package net.evveria.wybxs.partner.presenter;

import android.content.Context;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.rpc.manager.SubscriptionManager;
import com.sollevia.bxs.model.achievement.BXUserAchievementInfo;
import com.sollevia.bxs.model.achievement.BXUserSalaryInfo;
import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard;
import com.sollevia.bxs.model.sales.BXUserWithdrawWrapper;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.bxs.service.achievement.AchievementService;
import com.sollevia.bxs.service.product.ProductObservable;
import com.sollevia.bxs.service.proxy.CommonService;
import com.sollevia.bxs.service.proxy.SalesUserObservableService;

import java.util.List;

import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.wybxs.partner.fragment.MainPartnerView;

/**
 * @类描述：合伙人页面Presenter
 */
public class PartnerPresenter {

  /**
   * The view every reply is delivered to.
   */
  private final MainPartnerView fragment;
  /**
   * Null until onCreateView and again after onDestroyView; every fetch calls manageRpcCall on it,
   * so a fetch made while it is null throws a NullPointerException.
   */
  private SubscriptionManager subscriptions;
  /**
   * True only between onCreateView and onDestroyView.
   */
  private boolean viewCreated = false;
  private Context context;

  public PartnerPresenter(Context context, MainPartnerView fragment) {
    this.context = context;
    this.fragment = fragment;
  }

  /**
   * Gate checked by every callback before touching the view.
   */
  private boolean isViewAttached() {
    return viewCreated && fragment != null;
  }

  /**
   * 绩效管理icon列表
   */
  public void getAchievementIconList() {
    // No verify-error override here, so such errors get only ErrorToastSubscriber's own handling.
    subscriptions
        .manageRpcCall(new CommonService().getAchievementIconList(), new ErrorToastSubscriber<List<BXIconInfo>>() {
          @Override
          public void onSucceed(List<BXIconInfo> bxIconInfos) {
            if (isViewAttached()) fragment.updatePerformanceManageIcons(bxIconInfos);
          }
        });
  }

  /**
   * 获取服务进度卡片列表
   */
  public void getServiceProgressCardList() {
    subscriptions.manageRpcCall(new SalesUserObservableService().getServiceProgressCardList(),
        new ErrorToastSubscriber<List<BXSalesUserServiceProgressCard>>() {
          @Override
          public void onSucceed(List<BXSalesUserServiceProgressCard> cardList) {
            if (isViewAttached()) fragment.updateOrderInfoView(cardList);
          }

          @Override
          public void onVerifyError() {
            super.onVerifyError();
            // After the superclass handling, opens the login route with the presenter's context;
            // the same pattern repeats in the other requests that override onVerifyError.
            LoginRoutes.LoginRoute.postcard().navigation(context);
          }
        });
  }

  /**
   * 标准保险信息
   */
  public void getStandardInsuranceInfo() {
    subscriptions.manageRpcCall(new ProductObservable().getStandardInsuranceInfo(),
        new ErrorToastSubscriber<BXCommonNameValue>() {
          @Override
          public void onSucceed(BXCommonNameValue bxCommonNameValue) {
            // Null replies are filtered here because the view's updateTipsIcon reads the value
            // without a null check.
            if (isViewAttached() && bxCommonNameValue != null) {
              fragment.updateTipsIcon(bxCommonNameValue);
            }
          }

          @Override
          public void onVerifyError() {
            super.onVerifyError();
            LoginRoutes.LoginRoute.postcard().navigation(context);
          }
        });
  }

  /**
   * 业务管理
   */
  public void getTradeIconList() {
    subscriptions
        .manageRpcCall(new CommonService().getTradeIconList(), new ErrorToastSubscriber<List<BXIconInfo>>() {
          @Override
          public void onSucceed(List<BXIconInfo> bxIconInfos) {
            if (isViewAttached()) fragment.updateIconView(bxIconInfos);
          }
        });
  }

  /**
   * 获取个人绩效业绩
   */
  public void getUserAchievementInfo(String userUuid, Long monthMillis) {
    // The fragment passes the cached user's work number, or null, and a month-start value in
    // millis.
    subscriptions.manageRpcCall(new AchievementService().getUserAchievementInfo(userUuid, monthMillis),
        new ErrorToastSubscriber<BXUserAchievementInfo>() {
          @Override
          public void onSucceed(BXUserAchievementInfo achievementInfo) {
            if (isViewAttached()) fragment.updatePerformanceView(achievementInfo);
          }

          @Override
          public void onVerifyError() {
            super.onVerifyError();
            LoginRoutes.LoginRoute.postcard().navigation(context);
          }
        });
  }

  /**
   * 获取用户的基本信息
   */
  public void getUserInfo() {
    subscriptions
        .manageRpcCall(new SalesUserObservableService().getUserInfo(), new ErrorToastSubscriber<BXSalesUser>() {
          @Override
          public void onSucceed(BXSalesUser bxSalesUser) {
            if (isViewAttached()) fragment.updateInfoView(bxSalesUser);
          }

          @Override
          public void onVerifyError() {
            super.onVerifyError();
            LoginRoutes.LoginRoute.postcard().navigation(context);
          }
        });
  }

  /**
   * 拉取消息
   */
  public void getUserLatestOrderMsg() {
    subscriptions.manageRpcCall(new AchievementService().getUserLatestOrderMsg(),
        new ErrorToastSubscriber<BXCommonMsg>() {
          @Override
          public void onApiError(RpcApiError rpcApiError) {
            super.onApiError(rpcApiError);
            // API and HTTP failures send null, which makes the view hide the message row.
            if (isViewAttached()) fragment.updateMessageView(null);
          }

          @Override
          public void onHttpError(RpcHttpError rpcHttpError) {
            super.onHttpError(rpcHttpError);
            if (isViewAttached()) fragment.updateMessageView(null);
          }

          @Override
          public void onSucceed(BXCommonMsg bxCommonMsg) {
            if (isViewAttached()) fragment.updateMessageView(bxCommonMsg);
          }

          @Override
          public void onVerifyError() {
            super.onVerifyError();
            LoginRoutes.LoginRoute.postcard().navigation(context);
          }
        });
  }

  /**
   * 查询用户在时间区间内的收入数据
   */
  public void getUserSalaryInfoByTimeRange(Long startTime, Long endTime, int salaryType) {
    // salaryType is not sent to the service; it is only handed back with the reply so the view can
    // drop replies for a stale time type.
    subscriptions
        .manageRpcCall(new AchievementService().getUserSalaryInfoByTimeRange(startTime, endTime),
            new ErrorToastSubscriber<BXUserSalaryInfo>() {
              @Override
              public void onSucceed(BXUserSalaryInfo salaryInfo) {
                if (isViewAttached()) fragment.updateSalaryView(salaryInfo, salaryType);
              }

              @Override
              public void onVerifyError() {
                super.onVerifyError();
                LoginRoutes.LoginRoute.postcard().navigation(context);
              }
            });
  }

  /**
   * 用户提现信息
   */
  public void getUserWithdrawInfo() {
    subscriptions.manageRpcCall(new AccountService().getUserWithdrawInfo(),
        new ErrorToastSubscriber<BXUserWithdrawWrapper>() {
          @Override
          public void onSucceed(BXUserWithdrawWrapper bxUserWithdrawWrapper) {
            if (isViewAttached()) fragment.updateIncomeView(bxUserWithdrawWrapper);
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            // Any error sends null, which the view replaces with a zero-amount placeholder so the
            // income section still shows.
            if (isViewAttached()) fragment.updateIncomeView(null);
          }
        });
  }

  /**
   * 挂载视图
   */
  public void onCreateView() {
    viewCreated = true;
    // A fresh manager for each view, so requests of an earlier view are not mixed in.
    subscriptions = new SubscriptionManager();
  }

  /**
   * 解绑视图
   */
  public void onDestroyView() {
    // The flag is cleared before unsubscribing, so a callback still in flight sees a detached view
    // and does nothing.
    viewCreated = false;
    if (subscriptions != null) {
      subscriptions.unSubscribeAll();
      subscriptions = null;
    }
  }
}
