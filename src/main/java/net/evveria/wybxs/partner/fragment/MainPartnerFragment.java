/*
 * Builds the partner home screen: a title bar with the user name, a price-visibility eye and a
 * settings entry, above a scrolling column of section views that are made visible as replies
 * arrive. initContent starts PartnerPresenter and chooses which fetches to issue by userRank. The
 * presenter calls back the update* methods, which bind a section, show it and store its data in
 * partnerHomeData so bindUserInfo can rebind it later. proPriceHidden is shared by the income,
 * performance and salary binders and is changed by a ProPriceManager listener. Achievement and
 * salary each keep their shown date, and salary also its time type, so a new pick or switch
 * re-requests with the other value kept.
 */
package net.evveria.wybxs.partner.fragment;

import com.blankj.utilcode.util.SizeUtils;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.achievement.BXUserAchievementInfo;
import com.sollevia.bxs.model.achievement.BXUserSalaryInfo;
import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard;
import com.sollevia.bxs.model.sales.BXUserWithdrawDetailInfo;
import com.sollevia.bxs.model.sales.BXUserWithdrawWrapper;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.view.guide.GuideBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.evveria.base.app.BaseContainerFragment;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.ui.dialog.WebViewDialog;
import net.evveria.base.utils.ProPriceManager;
import net.evveria.base.utils.DateUtils;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.TimePickerUtils;
import net.evveria.base.utils.guide.GuideUtils;
import net.evveria.base.widget.iconfont.IconFont;
import net.evveria.wybxs.R;
import net.evveria.wybxs.partner.guide.PartnerGuide;
import net.evveria.wybxs.partner.activity.MessageActivity;
import net.evveria.wybxs.partner.model.PartnerHomeData;
import net.evveria.wybxs.partner.presenter.PartnerPresenter;
import net.evveria.wybxs.partner.view.PartnerDetailView;
import net.evveria.wybxs.partner.view.PartnerIncomeView;
import net.evveria.wybxs.partner.view.PartnerInfoView;
import net.evveria.wybxs.partner.view.PartnerMessageView;
import net.evveria.wybxs.partner.view.PartnerOrderView;
import net.evveria.wybxs.partner.view.PartnerPerformanceManageView;
import net.evveria.wybxs.partner.view.PartnerPerformanceView;
import net.evveria.wybxs.partner.view.PartnerSalaryView;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @类描述：合伙人fragment
 */
public class MainPartnerFragment extends BaseContainerFragment implements MainPartnerView {
  /**
   * Scroll container whose vertical offset drives the title bar fade in setupScrollListener.
   */
  @BindView(R.id.nsv_partner)
  NestedScrollView nsvPartner;
  @BindView(R.id.view_partner_income)
  PartnerIncomeView viewIncome;
  @BindView(R.id.view_partner_info)
  PartnerInfoView viewInfo;
  @BindView(R.id.view_order)
  PartnerOrderView viewOrder;
  @BindView(R.id.view_performance_manage)
  PartnerPerformanceManageView viewPerformanceManage;
  @BindView(R.id.view_message)
  PartnerMessageView viewMessage;
  @BindView(R.id.view_partner_performance)
  PartnerPerformanceView viewPerformance;
  @BindView(R.id.view_partner_detail)
  PartnerDetailView viewDetail;
  @BindView(R.id.view_partner_salary)
  PartnerSalaryView viewSalary;

  /**
   * True when amounts are masked; the income, performance and salary binders read it at each bind,
   * so later replies follow the current state.
   */
  private boolean proPriceHidden;
  /**
   * 销售用户等级，取不到用户时为 3
   */
  private int userRank;
  /**
   * Opacity, 0 to 255, of the title bar and the title name; it starts at 0, so the bar is
   * transparent at the top, and it is reapplied whenever the bar is rebuilt.
   */
  private int titleAlpha;
  /**
   * Title bar views, set in createTitleBarView; setTitleTextColorAlpha and the price listener
   * check them for null.
   */
  private TextView titleUserName;
  private ImageView eyeView;
  private IconFont tipsIcon;
  /**
   * Cache of the last replies, kept for the fragment instance's life so a recreated view can be
   * refilled at once by bindUserInfo.
   */
  private PartnerHomeData partnerHomeData;
  /**
   * Created on first use by getPartnerPresenter.
   */
  private PartnerPresenter partnerPresenter;
  /**
   * Holds the 30-second message poll; it is live only between onResume and onPause.
   */
  private Subscription refreshSubscription;
  /**
   * The month the achievement view shows, and the date and time type (3 month, 2 season, 1 year)
   * of the salary view.
   */
  private long achievementMonth;
  private long salaryDate;
  private int salaryTimeType = 3;
  /**
   * The salary info shown, whose settlement list URL the settlement entry opens.
   */
  private BXUserSalaryInfo salaryInfo;

  @Override
  protected View createTitleBarView(LayoutInflater inflater) {
    // Inflated with no parent, so the base class decides where the bar is attached.
    View titleView = inflater.inflate(R.layout.partner_view_main_title_bar, null);
    titleUserName = titleView.findViewById(R.id.tv_user_name);
    ImageView settingView = titleView.findViewById(R.id.iv_partner_setting);
    eyeView = titleView.findViewById(R.id.iv_partner_eye);
    tipsIcon = titleView.findViewById(R.id.ic_partner_tips);

    eyeView.setOnClickListener(this::onEyeClicked);
    settingView.setOnClickListener(this::onSettingClicked);

    setBarBackgroundColor(R.color.bxs_color_white);
    // Reapplies the current scroll-driven alpha so a rebuilt bar matches the scroll position
    // instead of showing fully opaque.
    setBarAlpha(titleAlpha);
    setTitleTextColorAlpha(titleUserName, titleAlpha);
    setStatusBarDark(true);

    // Posted so the guide runs after the eye view is attached and laid out, which the guide's
    // highlight needs in order to place itself.
    eyeView.post(this::showTitleGuide);
    return titleView;
  }

  @Override
  protected View createContentView(LayoutInflater inflater, ViewGroup container) {
    View contentView = inflater
        .inflate(R.layout.partner_fragment_main, container, false);
    ButterKnife.bind(this, contentView);
    return contentView;
  }

  @Override
  protected void initContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Must come before any fetch: onCreateView creates the subscription manager that every
    // presenter request uses.
    getPartnerPresenter().onCreateView();
    setupScrollListener();

    // proPriceHidden was set in prepareContent from the stored switch status.
    eyeView.setImageResource(proPriceHidden ? R.mipmap.icon_main_eye_closed_333 : R.mipmap.icon_main_eye_open_333);

    setupMessageView();
    // Fills sections from the cache before the fresh requests below return.
    bindUserInfo();
    ProPriceManager.getInstance().setOnProPriceVerifyListener(new ProPriceManager.ProPriceVerifyListener() {
      @Override
      public void onProPriceStatus(boolean isVerified) {
        // Verified means amounts may be shown, so the flag is the negation.
        proPriceHidden = !isVerified;
        if (eyeView != null) {
          eyeView.setImageResource(proPriceHidden ? R.mipmap.icon_main_eye_closed_333 : R.mipmap.icon_main_eye_open_333);
        }
        viewIncome.hideNum(proPriceHidden);
        viewPerformance.hideNum(proPriceHidden);
        viewSalary.hideNum(proPriceHidden);
      }

      @Override
      public void onVerifyError(boolean needRedirect) {
        LoginRoutes.LoginRoute.postcard().navigation(context);
      }
    });

    // Rank 1 fetches only the user and the standard insurance tip; rank 2 adds withdraw info,
    // trade icons and progress cards; any other rank, 3 included, gets those three without the
    // insurance tip.
    getPartnerPresenter().getUserInfo();
    if (userRank == 1) {
      getPartnerPresenter().getStandardInsuranceInfo();
    } else {
      getPartnerPresenter().getUserWithdrawInfo();
      if (userRank == 2) {
        getPartnerPresenter().getStandardInsuranceInfo();
      }
      getPartnerPresenter().getTradeIconList();
      getPartnerPresenter().getServiceProgressCardList();
    }
    // The performance-management icons are fetched for every rank.
    getPartnerPresenter().getAchievementIconList();

    // Rank 3 sees its personal achievement and salary rows with the settlement entry; the other
    // ranks the team's achievement with the member detail entry, and the salary's time switch.
    viewPerformance.setViewStyle(userRank);
    viewSalary.setViewMode(userRank);
    // The picker opens on the stored date; the picked millis go to the request method, which
    // stores them, so the next pick opens there.
    viewPerformance.setOnDataClickListener(() -> pickMonth(achievementMonth, this::requestAchievementInfo));
    viewSalary.setOnDataClickListener(() -> pickMonth(salaryDate, this::requestSalaryInfo));
    // Switching month, season or year keeps salaryDate and re-requests for the range around it.
    viewSalary.setOnTimeTypeChangeListener(timeType -> {
      salaryTimeType = timeType;
      requestSalaryInfo(salaryDate);
    });
    // Uses the salary info last accepted by updateSalaryView.
    viewSalary.setOnSettlementClickListener(() -> SchemeRouter.bxsSchemeJump(context, salaryInfo.getSettleListUrl()));
    // Each content setup starts the salary view on monthly figures.
    salaryTimeType = 3;
    // Both sections begin on the current month.
    requestAchievementInfo(System.currentTimeMillis());
    requestSalaryInfo(System.currentTimeMillis());
  }

  /**
   * Stores the month so the picker reopens on it, labels the view, and asks for that month's
   * figures using the cached user's work number, or null when no user is cached.
   */
  private void requestAchievementInfo(long month) {
    achievementMonth = month;
    viewPerformance.setData(TimeUtils.millis2String(month, "yyyy-MM"));
    BXSalesUser user = SalesUserManager.getInstance().getBXSalesUser();
    getPartnerPresenter().getUserAchievementInfo(user == null ? null : user.getWorkNum(), DateUtils.getWeeOfMonthStart(month));
  }

  /**
   * The salary of the month, quarter or year (by salaryTimeType) that holds the date.
   */
  private void requestSalaryInfo(long date) {
    salaryDate = date;
    viewSalary.setDateStr(TimeUtils.millis2String(date, "yyyy-MM"));
    // The quarter is used only by the season branch.
    int quarter = DateUtils.getCurrentQuarter(new Date(date));
    // Time type 3 asks for the month's range, 2 for the quarter's, and any other value, 1
    // included, for the year's. The type goes along as the third argument so updateSalaryView can
    // drop replies for a type that is no longer picked.
    if (salaryTimeType == 3) {
      getPartnerPresenter().getUserSalaryInfoByTimeRange(DateUtils.getWeeOfMonthStart(date), DateUtils.getWeeOfMonthEnd(date), 3);
    } else if (salaryTimeType == 2) {
      getPartnerPresenter().getUserSalaryInfoByTimeRange(DateUtils.getWeeOfSeasonStart(date, quarter), DateUtils.getWeeOfSeasonEnd(date, quarter), 2);
    } else {
      getPartnerPresenter().getUserSalaryInfoByTimeRange(DateUtils.getWeeOfYearStart(date), DateUtils.getWeeOfYearEnd(date), 1);
    }
  }

  /**
   * The month picker, as on the performance detail screen, opening on the month shown.
   */
  private void pickMonth(long shown, Action1<Long> onPicked) {
    // Fixed lower bound of the picker range; the current calendar's other fields are left as they
    // are.
    Calendar minDate = Calendar.getInstance();
    minDate.set(2019, Calendar.DECEMBER, 1, 0, 0);
    Calendar selectedDate = Calendar.getInstance();
    selectedDate.setTimeInMillis(shown);
    // The picker returns a Date, turned into millis for the callback.
    TimePickerView timePicker = TimePickerUtils.getCustomTimePickerView(context, "选择时间", false,
        minDate.getTimeInMillis(), (date, view) -> onPicked.call(date.getTime())).build();
    timePicker.setDate(selectedDate);
    timePicker.show();
  }

  private void showTitleGuide() {
    // The guide is keyed by a stored flag, so it appears once per installation state of that flag.
    if (!GuideUtils.isGuideShown(context, "guide_main_partner_shown")) {
      GuideBuilder builder = new GuideBuilder();
      // Highlights the eye icon with the dimming alpha and padding given here.
      builder.setTargetView(eyeView)
          .setAlpha(178)
          .setHighTargetGraphStyle(1)
          .setHighTargetPadding(SizeUtils.dp2px(11));
      builder.addComponent(new PartnerGuide());
      builder.createGuide().show(getActivity());
    }
    // Set after the check, so the guide never repeats once the first display has been tried.
    GuideUtils.setIsGuideShown(context, "guide_main_partner_shown", true);
  }

  @Override
  public void initView(View rootView) {
    super.initView(rootView);
  }

  /**
   * Reapplies the white bar, current alpha and dark status-bar icons whenever the base class
   * rebuilds the bar.
   */
  @Override
  public void setupTitleBar() {
    super.setupTitleBar();
    setBarBackgroundColor(R.color.bxs_color_white);
    setBarAlpha(titleAlpha);
    setStatusBarDark(true);
  }

  @Override
  protected void prepareContent() {
    super.prepareContent();
    // Guards against a missing cache, since onCreate is the only other place that creates it.
    if (partnerHomeData == null) partnerHomeData = new PartnerHomeData();

    // Rank comes from the cached sales user; with none cached it falls back to 3, which takes the
    // personal-rank paths elsewhere.
    BXSalesUser bxSalesUser = SalesUserManager.getInstance().getBXSalesUser();
    if (bxSalesUser != null) {
      userRank = bxSalesUser.getRank();
    } else {
      userRank = 3;
    }
    // The switch status is on when amounts are shown, so hidden is its negation.
    proPriceHidden = !ProPriceManager.getInstance().getProPriceSwitchStatus();
    // The tracker page name used by every click event here and passed to the icon binders.
    pageName = (userRank != 3) ?
        "AreaDirectorFragment" : "MineFragment";
  }

  @Override
  protected int getTitleBarMode() {
    return 1;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Creates the presenter early; requests still need onCreateView from initContent first.
    getPartnerPresenter();
    partnerHomeData = new PartnerHomeData();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Stops the presenter delivering replies and cancels its pending requests.
    getPartnerPresenter().onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Nulling the field lets onResume start a new poll without leaking the old one.
    if (refreshSubscription != null) {
      refreshSubscription.unsubscribe();
      refreshSubscription = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getPartnerPresenter() != null) {
      // Fetches once now, since the poll's first tick only comes after 30 seconds.
      getPartnerPresenter().getUserLatestOrderMsg();
    }
    startRefreshTimer();
  }

  @Override
  public void updateTipsIcon(BXCommonNameValue bxCommonNameValue) {
    // Tips show only for a non-empty value and a rank other than 3; once shown, the icon is never
    // hidden again here.
    if (!TextUtils.isEmpty(bxCommonNameValue.getValue()) && userRank != 3) {
      tipsIcon.setVisibility(View.VISIBLE);
      tipsIcon.setOnClickListener(view -> onTipsClicked(bxCommonNameValue, view));
    }
  }

  @Override
  public void updatePerformanceView(BXUserAchievementInfo achievementInfo) {
    // A null reply leaves the section as it was. The detail entry is shown for ranks other than 3.
    if (achievementInfo != null) {
      viewPerformance.setVisibility(View.VISIBLE);
      viewPerformance.bindData(proPriceHidden, achievementInfo.getNameValueList());
      viewDetail.setVisibility(userRank != 3 ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void updateOrderInfoView(List<BXSalesUserServiceProgressCard> cardList) {
    // A null or empty list neither shows the section nor overwrites the cached cards.
    if (cardList != null && cardList.size() > 0) {
      viewOrder.setVisibility(View.VISIBLE);
      viewOrder.bindInfoBanner(cardList);
      partnerHomeData.setBxSalesUserServiceProgressCards(cardList);
    }
  }

  @Override
  public void updateSalaryView(BXUserSalaryInfo salaryInfo, int salaryType) {
    // A reply for a time type that is no longer picked is dropped.
    if (salaryInfo != null && salaryType == salaryTimeType) {
      // Kept for the settlement entry's click.
      this.salaryInfo = salaryInfo;
      viewSalary.setVisibility(View.VISIBLE);
      viewSalary.bindData(salaryInfo, proPriceHidden);
    }
  }

  @Override
  public void updateIncomeView(BXUserWithdrawWrapper bxUserWithdrawWrapper) {
    // The presenter passes null on a failed request; a placeholder with every amount at "0.00" is
    // bound so the section still shows zeros.
    if (bxUserWithdrawWrapper == null) {
      bxUserWithdrawWrapper = new BXUserWithdrawWrapper();
      BXUserWithdrawDetailInfo bxUserWithdrawDetailInfo = new BXUserWithdrawDetailInfo();
      bxUserWithdrawDetailInfo.setTotalAmount("0.00");
      bxUserWithdrawDetailInfo.setSettlementAmount("0.00");
      bxUserWithdrawDetailInfo.setWithdrawAmount("0.00");
      bxUserWithdrawWrapper.setCommissionIncome(bxUserWithdrawDetailInfo);
    }
    viewIncome.setVisibility(View.VISIBLE);
    viewIncome.bindData(bxUserWithdrawWrapper, proPriceHidden);
    // Cached so a rebuilt view can rebind it.
    partnerHomeData.setBxUserWithdrawWrapper(bxUserWithdrawWrapper);
  }

  @Override
  public void updateInfoView(BXSalesUser bxSalesUser) {
    if (bxSalesUser != null) {
      viewInfo.bindData(userRank, bxSalesUser);
      // Also sets the title bar name, which fades in as the page scrolls.
      titleUserName.setText(bxSalesUser.getName());
      partnerHomeData.setBxSalesUser(bxSalesUser);
    }
  }

  @Override
  public void updateIconView(List<BXIconInfo> iconList) {
    // Either the icon list or the progress cards alone make the order section visible.
    if (iconList != null && iconList.size() > 0) {
      viewOrder.setVisibility(View.VISIBLE);
      viewOrder.bindIcon(iconList, pageName);
      partnerHomeData.setOrderIconInfoList(iconList);
    }
  }

  @Override
  public void updatePerformanceManageIcons(List<BXIconInfo> iconList) {
    if (iconList != null && iconList.size() > 0) {
      viewPerformanceManage.setVisibility(View.VISIBLE);
      viewPerformanceManage.bindIcon(iconList, pageName);
      partnerHomeData.setPerformanceIconInfoList(iconList);
    }
  }

  @Override
  public void updateMessageView(BXCommonMsg bxCommonMsg) {
    // A null message, which the presenter sends on API or HTTP errors, hides the row; for rank 1
    // the performance-management background switches between plain white and the salary shape
    // depending on whether the row is there.
    if (bxCommonMsg != null) {
      viewMessage.setVisibility(View.VISIBLE);
      viewMessage.bindData(bxCommonMsg);
      if (userRank == 1) {
        viewPerformanceManage.setBackgroundColor(Color.WHITE);
      }
    } else {
      viewMessage.setVisibility(View.GONE);
      if (userRank == 1) {
        viewPerformanceManage.setBackgroundResource(R.drawable.shape_bg_partner_salary);
      }
    }
  }

  /**
   * Rebinds every cached section that is not null; salary and achievement are not cached and wait
   * for their replies.
   */
  private void bindUserInfo() {
    if (partnerHomeData.getBxSalesUser() != null) {
      viewInfo.bindData(userRank, partnerHomeData.getBxSalesUser());
      titleUserName.setText(partnerHomeData.getBxSalesUser().getName());
    }

    if (partnerHomeData.getBxUserWithdrawWrapper() != null) {
      viewIncome.setVisibility(View.VISIBLE);
      viewIncome.bindData(partnerHomeData.getBxUserWithdrawWrapper(), proPriceHidden);
    }

    if (partnerHomeData.getBxSalesUserServiceProgressCards() != null) {
      viewOrder.setVisibility(View.VISIBLE);
      viewOrder.bindInfoBanner(partnerHomeData.getBxSalesUserServiceProgressCards());
    }

    if (partnerHomeData.getOrderIconInfoList() != null) {
      viewOrder.setVisibility(View.VISIBLE);
      viewOrder.bindIcon(partnerHomeData.getOrderIconInfoList(), pageName);
    }

    if (partnerHomeData.getPerformanceIconInfoList() != null) {
      viewPerformanceManage.setVisibility(View.VISIBLE);
      viewPerformanceManage.bindIcon(partnerHomeData.getPerformanceIconInfoList(), pageName);
    }
  }

  private void setupMessageView() {
    // Rank 1 never fetches withdraw info, so its income section is hidden from the start.
    if (userRank == 1) {
      viewIncome.setVisibility(View.GONE);
    }

    if (userRank == 1) {
      viewMessage.setBackgroundResource(R.drawable.shape_bg_partner_salary);
    } else {
      viewMessage.setBackgroundColor(Color.WHITE);
    }
    // The row stays hidden until a message reply arrives.
    viewMessage.setVisibility(View.GONE);
    viewMessage.setOnClickListener(this::onMessageClicked);
  }

  private static void logRefreshError(Throwable throwable) {

  }

  private void onMessageClicked(View view) {
    // Opens the message screen and records the click under the current page name.
    Intent intent = new Intent(context, MessageActivity.class);
    startActivity(intent);
    EventTracker.getInstance().clickEvent(this.pageName, "xxts");
  }

  private void setupScrollListener() {
    nsvPartner.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      // The anonymous listener keeps the last offset; only the newest offset is used.
      int lastScrollY = 0;

      @Override
      public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int x1,
                                 int y1) {
        // The fade distance is 65 dp converted to pixels on each scroll event.
        int h = SizeUtils.dp2px(65);
        lastScrollY = y;
        if (lastScrollY <= 0) {
          titleAlpha = 0;
        } else if (lastScrollY < h) {
          // Example: at half the fade distance the ratio is 0.5, giving 127 after truncation, so
          // the bar is about half opaque.
          titleAlpha = (int) (((float) lastScrollY) / h * 255);
        } else if (lastScrollY >= h) {
          titleAlpha = 255;
        }
        setTitleTextColorAlpha(titleUserName, titleAlpha);
        setBarAlpha(titleAlpha);
        // The name and avatar in the info card fade the opposite way, 255 minus the bar alpha, so
        // at 127 they sit at 128.
        viewInfo.setNameAndHeaderAlpha(255 - titleAlpha);
      }
    });
  }

  private void startRefreshTimer() {
    // Ticks every 30 seconds, the first after one full period; the tick count is ignored and
    // errors go to logRefreshError.
    refreshSubscription = Observable.interval(30L, TimeUnit.SECONDS)
        .observeOn(Schedulers.computation())
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(count -> requestLatestOrderMsg(count),
            e -> logRefreshError(e));
  }

  private void requestLatestOrderMsg(Long count) {
    if (getPartnerPresenter() != null) {
      getPartnerPresenter().getUserLatestOrderMsg();
    }
  }

  private void onEyeClicked(View view) {
    // Only flips the stored switch; the eye icon and masked amounts change in the listener
    // registered in initContent.
    ProPriceManager.getInstance().updateProPriceSwitch(!ProPriceManager.getInstance().getProPriceSwitchStatus());
    EventTracker.getInstance().clickEvent(this.pageName, "xyj");
  }

  private void onSettingClicked(View view) {
    LoginRoutes.SettingRoute.postcard().navigation(context);
    EventTracker.getInstance().clickEvent(this.pageName, "sz");
  }

  private void setTitleTextColorAlpha(TextView view, int alpha) {
    if (view != null) {
      // Keeps the title text's grey and changes only its alpha, 0 to 255.
      view.setTextColor(Color.argb(alpha, 51, 51, 51));
    }
  }

  private void onTipsClicked(BXCommonNameValue bxCommonNameValue, View tipsIcon) {
    // Opens a web-view dialog built from the tip's name and value.
    WebViewDialog dialog = new WebViewDialog(getContext(), bxCommonNameValue.getName(), bxCommonNameValue.getValue());
    dialog.show();
    EventTracker.getInstance().clickEvent(this.pageName, "sm");
  }

  private PartnerPresenter getPartnerPresenter() {
    // Built with the fragment's context and this fragment as the view the replies go back to.
    if (partnerPresenter == null) {
      partnerPresenter = new PartnerPresenter(context, this);
    }
    return partnerPresenter;
  }
}
