/*
 * Hosts a five-tab order list. initVariable reads the start tab and an optional title from the
 * Intent and builds parallel lists of fragments and titles. initView then attaches these lists to
 * the ViewPager through CarInsurancePagerAdapter and to the tab strip through initIndicator; both
 * read the lists by index, so entry i of fragments must match entry i of titles. Changing page
 * logs a tab event and hides the search bar if it is showing, and the title bar's search button
 * opens CarInsuranceOrderSearchActivity.
 */
package com.sollevia.order.carinsurance;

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

import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.di.ComponentProvider;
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

import net.evveria.base.tracker.EventTracker;
import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.di.component.ActivityComponent;

/**
 * 车险订单页面
 */

public class CarInsuranceOrderActivity extends BaseTitleActivity implements ComponentProvider<ActivityComponent> {

    /**
     * Read from the tab_index extra in initVariable and used once, in initIndicator.
     */
    private int initialTab;//初始显示的tab;
    /**
     * Optional title from the title extra; when it is null or empty, the default resource title is
     * used.
     */
    private String customTitle;
    @BindView(R.id.vp_car_insurance_order) ViewPager vpCarInsuranceOrder;
    @BindView(R.id.indicator_car_insurance_control) WYIndicator indicatorControl;
    private List<CarInsuranceOrderFragment> fragments;//Tab切换模块集合
    private List<String> titles;//Tab切换标题集合

    /**
     * 创建一个启动当前Activity的Intent
     * @param context 启动当前Activity的Context
     * @return 启动当前Activity的Intent
     */
    public static Intent makeIntent(Context context) {
        return makeIntent(context, 0);
    }

    /**
     * Keeps the default title and does not add the new-task flag.
     */
    public static Intent makeIntent(Context context, int tabIndex) {
        return makeIntent(context, tabIndex, false, null);
    }

    /**
     * Stores tabIndex and customTitle as extras that initVariable reads back. isNewTask adds
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from a Context
     * that is not an Activity.
     */
    public static Intent makeIntent(Context context, int tabIndex, boolean isNewTask,String customTitle) {
        Intent intent = new Intent(context, CarInsuranceOrderActivity.class);
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("title",customTitle);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.order_activity_car_insurance_order;
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    /**
     * Checks titleBar for null before sliding the search bar away, as the page listener also does.
     */
    public void hideSearchBar() {
        if (titleBar != null) {
            titleBar.slideOutSearchBar();
        }
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Out-of-range values are accepted here and clamped to tab 0 in initIndicator.
        initialTab = getIntent().getIntExtra("tab_index", 0);
        customTitle = getIntent().getStringExtra("title");
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // Each fragment takes a numeric argument, and their order must match the titles added
        // below, since both adapters index the two lists by tab position.
        fragments.add(CarInsuranceOrderFragment.getInstance(0));
        fragments.add(CarInsuranceOrderFragment.getInstance(10));
        fragments.add(CarInsuranceOrderFragment.getInstance(55));
        fragments.add(CarInsuranceOrderFragment.getInstance(100));
        fragments.add(CarInsuranceOrderFragment.getInstance(200));
        titles.add(getString(R.string.order_insurance_order_all));
        titles.add(getString(R.string.order_insurance_order_ready_offer));
        titles.add(getString(R.string.order_insurance_order_ready_pay));
        titles.add(getString(R.string.order_insurance_order_ready_issue));
        titles.add(getString(R.string.order_insurance_order_already_issue));
    }

    @Override
    public void initView() {
        CarInsurancePagerAdapter adapter = new CarInsurancePagerAdapter(getSupportFragmentManager());
        vpCarInsuranceOrder.setAdapter(adapter);
        // Keeps one page on each side of the current one alive, so neighbouring tabs are not
        // recreated when swiped to.
        vpCarInsuranceOrder.setOffscreenPageLimit(1);
        vpCarInsuranceOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any page change, whether by swipe or by tab tap, closes an open search bar.
                if (titleBar != null && titleBar.getSearchVisibility() == View.VISIBLE) {
                    titleBar.slideOutSearchBar();
                }
                // Each tab logs its own label and a value one greater than its position; positions
                // beyond 4 log nothing.
                switch (position) {
                    case 0:
                        EventTracker.getInstance().clickEvent(pageName, "tab", "qb", 1);
                        break;
                    case 1:
                        EventTracker.getInstance().clickEvent(pageName, "tab", "dbj", 2);
                        break;
                    case 2:
                        EventTracker.getInstance().clickEvent(pageName, "tab", "dfk", 3);
                        break;
                    case 3:
                        EventTracker.getInstance().clickEvent(pageName, "tab", "dcd", 4);
                        break;
                    case 4:
                        EventTracker.getInstance().clickEvent(pageName, "tab", "ycd", 5);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Called after setAdapter, because the indicator binds to this ViewPager and its last step
        // selects the initial tab.
        initIndicator();
    }

    @Override
    public void initData() {
        initClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports page start to MobclickAgent, paired with onPause; dropping either call leaves
        // the analytics session unbalanced.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean initializeTitleBar() {
        // A non-empty customTitle is written straight to the centre title view; otherwise the
        // default string resource is set.
        if (!TextUtils.isEmpty(customTitle)) {
            titleBar.getCenterTitle().setText(customTitle);
        } else {
            setCenterTitle(R.string.order_title_bar_center_car_insurance_order);
        }
        // The back and search icons are string resources, routed to onBackClick and onSearchClick.
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setRightTitle(R.string.dd_iconfont_search, true, this::onSearchClick);
        return true;
    }

    public void initClick() {

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        // Logs the search tap before leaving the page.
        EventTracker.getInstance().clickEvent(pageName, "search");
        CarInsuranceOrderSearchActivity.jumpTo(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化Tab指示器并选中初始Tab
     */
    private void initIndicator() {
        // Builds the tab strip from titles. Each title view switches the ViewPager when tapped,
        // and ViewPagerHelper.bind makes the strip follow page scrolls.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                // Null-guarded like the pager adapter, so the strip is empty if titles was never
                // built.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                // Without colours the titles would draw transparent; the personal tabs' colours.
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF5521"));
                simplePagerTitleView.setOnClickListener(v -> vpCarInsuranceOrder.setCurrentItem(index));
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
        });
        indicatorControl.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicatorControl, vpCarInsuranceOrder);

        // With five fragments, tab_index 4 selects the last tab, while 5 or -1 fall back to tab 0.
        vpCarInsuranceOrder.setCurrentItem(initialTab < 0 || initialTab >= fragments.size() ? 0 : initialTab);
    }

    /**
     * Serves the pre-built fragments and titles by position; the two lists must be the same size,
     * since getCount uses only fragments.
     */
    public class CarInsurancePagerAdapter extends FragmentPagerAdapter {
        private CarInsurancePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to the superclass title only when titles is null; a shorter titles list
            // would throw IndexOutOfBoundsException.
            return titles == null ? super.getPageTitle(position) : titles.get(position);
        }
    }

}
