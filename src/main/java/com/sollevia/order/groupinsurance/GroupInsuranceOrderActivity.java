/*
 * Hosts the group insurance order list as four tabbed pages, each a GroupInsuranceOrderFragment
 * created for one order status code, with a title strip kept in step with the ViewPager.
 * initVariable fills the parallel fragments and titles lists, and both the pager adapter and the
 * indicator adapter read them by position, so their orders must match. initView wires up the
 * pager, the tab tracking and the indicator, then selects the starting tab. initData requests the
 * preservation page data, whose group URL controls the right title-bar button. Static helpers
 * build the launch intent, which carries the tab index and an optional title.
 */
package com.sollevia.order.groupinsurance;

import android.content.Context;
import android.graphics.Color;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.di.ComponentProvider;
import com.sollevia.bxs.model.sales.BXInsureConservationPage;
import com.sollevia.bxs.service.invoicepolicy.InvoiceRxService;
import com.sollevia.order.R;
import com.sollevia.view.indicator.ViewPagerHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.app.ApiSubscriber;
import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.di.component.ActivityComponent;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;

public class GroupInsuranceOrderActivity extends BaseTitleActivity implements ComponentProvider<ActivityComponent> {
  /**
   * Title strip; initIndicator gives it a navigator and binds it to the pager.
   */
  @BindView(R.id.indicator_group_insurance_control) WYIndicator indicatorControl;
  @BindView(2131428360) ViewPager vpGroupInsuranceOrder;

  /**
   * Set to this activity in initVariable and used as the context for scheme jumps.
   */
  private Context context;
  /**
   * Requested starting page, read from the tab_index extra.
   */
  private int                           tabIndex;
  /**
   * Positions 0 to 3 map to status codes 0, 55, 500 and 200; titles holds the label for each
   * position in the same order.
   */
  private List<GroupInsuranceOrderFragment> fragments;
  private List<String>                      titles;
  /**
   * Optional centre title from the title extra; when it is null or empty, initializeTitleBar falls
   * back to the default string.
   */
  private String titleText;

  /**
   * Group preservation URL from the service; it is null until the request succeeds, and while it
   * is empty the save-service button stays hidden and inert.
   */
  private String jumpUrl;

  @Override
  protected int getLayoutResId() {
    return R.layout.order_activity_group_insurance_order;
  }

  @Override
  public ActivityComponent getComponent() {
    return getActivityComponent();
  }

  @Override
  protected void initVariable() {
    super.initVariable();
    context = this;
    // A missing extra gives 0, the first tab. Out-of-range values are replaced with 0 later, in
    // initIndicator.
    tabIndex = getIntent().getIntExtra("tab_index", 0);
    titleText = getIntent().getStringExtra("title");
    fragments = new ArrayList<>();
    titles = new ArrayList<>();
    // Status 0 becomes the all tab; the fragment sends any other code as the search word of its
    // list request.
    fragments.add(GroupInsuranceOrderFragment.getInstance(0));
    fragments.add(GroupInsuranceOrderFragment.getInstance(55));
    fragments.add(GroupInsuranceOrderFragment.getInstance(500));
    fragments.add(GroupInsuranceOrderFragment.getInstance(200));
    // Each title is added at the same index as its fragment above.
    titles.add(getString(R.string.order_insurance_order_all));
    titles.add(getString(R.string.order_insurance_order_ready_pay));
    titles.add(getString(R.string.order_group_insurance_order_auditing));
    titles.add(getString(R.string.order_insurance_order_already_issue));
  }

  @Override
  public void initData() {
    initClick();
    // The save-service button opens the group preservation page that the preservation page data
    // names; it stays hidden until that data arrives.
    manageRpcCall(new InvoiceRxService().getInsureConservationPage(), new ApiSubscriber<BXInsureConservationPage>() {
      @Override
      public void onSucceed(BXInsureConservationPage page) {
        // A null page clears the URL, which keeps the button hidden.
        jumpUrl = page == null ? null : page.getGroupConservationUrl();
        updateSaveServiceVisibility();
      }
    });
  }


  @Override
  public void initView() {
    OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
    vpGroupInsuranceOrder.setAdapter(pagerAdapter);
    // Keeps one page on each side of the current one attached; pages further away have their views
    // destroyed, and when such a view returns the fragment reloads its first page.
    vpGroupInsuranceOrder.setOffscreenPageLimit(1);
    vpGroupInsuranceOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Sends a tab event per position, with the position plus one as the last argument, e.g.
        // selecting position 2 sends hbz with 3; any other position sends nothing.
        switch (position) {
          case 0:
            EventTracker.getInstance().clickEvent(pageName, "tab", "qb", 1);
            break;
          case 1:
            EventTracker.getInstance().clickEvent(pageName, "tab", "dfk", 2);
            break;
          case 2:
            EventTracker.getInstance().clickEvent(pageName, "tab", "hbz", 3);
            break;
          case 3:
            EventTracker.getInstance().clickEvent(pageName, "tab", "ycd", 4);
            break;
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    // Runs after the listener is added, so opening on a tab other than 0 also sends that tab's
    // event when initIndicator selects it.
    initIndicator();
  }

  private void onSaveServiceClick(View view) {
    // A tap before the request has filled jumpUrl is ignored.
    if (!StringUtils.isEmpty(jumpUrl)) {
      EventTracker.getInstance().clickEvent(pageName, "bq");
      SchemeRouter.bxsSchemeJump(context, jumpUrl);
    }
  }

  private void onBackClick(View view) {
    finish();
  }

  /**
   * No body; the title-bar clicks are attached in initializeTitleBar.
   */
  public void initClick() {
  }

  /**
   * 跳转
   */
  public static void jumpTo(Context context, int tabIndex) {
    Intent intent = new Intent(context, GroupInsuranceOrderActivity.class);
    intent.putExtra("tab_index", tabIndex);
    context.startActivity(intent);
  }

  /**
   * Opens on the first tab, without the new-task flag or a title.
   */
  public static Intent makeIntent(Context context) {
    return makeIntent(context, 0, false, null);
  }

  public static Intent makeIntent(Context context, int tabIndex) {
    return makeIntent(context, tabIndex, false, null);
  }

  /**
   * isBackHome only adds FLAG_ACTIVITY_NEW_TASK; a null title leaves the default centre title.
   */
  public static Intent makeIntent(Context context,int tabIndex,boolean isBackHome,String title) {
    Intent intent = new Intent(context, GroupInsuranceOrderActivity.class);
    intent.putExtra("tab_index",tabIndex);
    intent.putExtra("title", title);
    if (isBackHome) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pairs with onResume so the analytics SDK records this activity's visible time.
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  private class OrderPagerAdapter extends FragmentPagerAdapter {

    OrderPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      // The null check keeps the pager at zero pages if it is queried before initVariable has
      // filled the list.
      return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
      // Hands back the instance built in initVariable; the pager asks only for a position that has
      // no fragment yet.
      return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles == null ? super.getPageTitle(position) : titles.get(position);
    }
  }

  private void initIndicator() {
    final CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new NavigatorAdapter() {

      @Override
      public int getCount() {
        return titles == null ? 0 : titles.size();
      }

      @Override
      public PagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setText(titles.get(index));
        // Without colours the titles would draw transparent; the personal tabs' colours.
        simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#FF5521"));
        // Tapping a title moves the pager to that index, and the indicator follows through the
        // binding below.
        simplePagerTitleView.setOnClickListener(view -> onTabClick(index, view));
        return simplePagerTitleView;
      }

      @Override
      public PagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        return indicator;
      }

      private void onTabClick(int index, View view) {
        vpGroupInsuranceOrder.setCurrentItem(index);
      }
    });
    indicatorControl.setNavigator(commonNavigator);
    ViewPagerHelper.bind(indicatorControl, vpGroupInsuranceOrder);
    // Needs fragments already filled; e.g. tab_index 3 opens the fourth page, while 4 or -1 opens
    // the first.
    int targetItem = 0;

    if (tabIndex >= 0 && tabIndex < fragments.size()) {
      targetItem = tabIndex;
    }
    vpGroupInsuranceOrder.setCurrentItem(targetItem);
  }

  @Override
  public boolean initializeTitleBar() {
    // A non-empty title extra is written straight to the centre title view; otherwise the default
    // string resource is used.
    if (!TextUtils.isEmpty(titleText)) {
      titleBar.getCenterTitle().setText(titleText);
    } else {
      setCenterTitle(R.string.order_group_title_bar);
    }
    setLeftTitle(R.string.dd_iconfont_back, v -> onBackClick(v));
    // The visibility update right after this hides the button unless the preservation request has
    // already returned a URL.
    setRightTitle(R.string.order_group_title_bar_right_save_service, false, v -> onSaveServiceClick(v));
    updateSaveServiceVisibility();
    return true;
  }

  private void updateSaveServiceVisibility() {
    // Hides the right title whenever StringUtils.isEmpty reports jumpUrl as empty. onSaveServiceClick
    // applies the same check.
    if (StringUtils.isEmpty(jumpUrl)) {
      titleBar.getRightTitle().setVisibility(View.GONE);
    } else {
      titleBar.getRightTitle().setVisibility(View.VISIBLE);
    }
  }
}
