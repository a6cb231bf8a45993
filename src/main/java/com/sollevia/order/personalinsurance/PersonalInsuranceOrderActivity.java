/*
 * Hosts a tabbed order screen built on a ViewPager with five order tabs and a top indicator bound
 * to it. initVariable reads the intent extras (start tab, title, other user id, underwriting time,
 * family product type). initView builds the tab list from those fields, installs it in the pager
 * and only then calls initIndicator, whose navigator and start-page clamp both read pagerAdapter.
 * Each page change collapses a visible title-bar search bar and logs a tab click. Umeng session
 * tracking follows onResume and onPause.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.di.ComponentProvider;
import com.sollevia.order.R;
import com.sollevia.order.personalinsurance.adapter.TabInfo;
import com.sollevia.order.personalinsurance.adapter.TabPagerAdapter;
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

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.di.component.ActivityComponent;
import net.evveria.base.tracker.EventTracker;

public class PersonalInsuranceOrderActivity extends BaseTitleActivity implements ComponentProvider<ActivityComponent> {
    @BindView(R.id.indicator_personal_insurance_control) WYIndicator indicatorControl;
    @BindView(2131428358) ViewPager viewPager;
    /**
     * Start tab requested by the caller; any value outside the adapter's range falls back to page
     * 0 in initIndicator.
     */
    private int tabIndex;
    private String otherUserId;
    /**
     * Stays null until initView runs, which is why the navigator's getCount checks it.
     */
    protected TabPagerAdapter pagerAdapter;

    private int familyProductType;
    private String title;
    private long underwritingTime;


    private void onBackClicked(View view) {
        finish();
    }

    /**
     * The list order fixes each tab's pager index, which is also the index the page-change
     * listener passes to pagerAdapter.getStats. Each entry pairs a title, a tracking key and a
     * fragment, and every fragment receives otherUserId, so initVariable must have run first.
     */
    private ArrayList<TabInfo> createTabs() {
        ArrayList<TabInfo> tabs = new ArrayList<>();
        TabInfo allInsurance = new TabInfo();
        allInsurance.title = getString(R.string.order_insurance_order_all);
        allInsurance.stats = "qb";
        // The all-orders tab passes fragment state 1 and no client tag, and getAllInstance fixes
        // its order status to 0.
        allInsurance.fragment = PersonalInsuranceOrderFragment.getAllInstance(1, null, otherUserId);
        tabs.add(allInsurance);


        TabInfo alreadyPayment = new TabInfo();
        alreadyPayment.title = getString(R.string.order_insurance_order_ready_pay);
        alreadyPayment.stats = "dfk";
        alreadyPayment.fragment = PersonalInsuranceFragment.getInstance(55, otherUserId);
        tabs.add(alreadyPayment);


        TabInfo underInsurance = new TabInfo();
        underInsurance.title = getString(R.string.order_pending_insure);
        underInsurance.stats = "dcl";
        underInsurance.fragment = PendingPolicyFragment.getInstance(101, otherUserId);
        tabs.add(underInsurance);

        // 已出单
        TabInfo alreadyIssue = new TabInfo();
        alreadyIssue.title = getString(R.string.order_insurance_order_already_issue);
        alreadyIssue.stats = "ycd";
        // This is the only tab that receives underwritingTime and familyProductType.
        alreadyIssue.fragment = OutInsuranceOrderFragment.getInstance(200, otherUserId, underwritingTime, familyProductType);
        tabs.add(alreadyIssue);

        // 待续保
        TabInfo waitRenew = new TabInfo();
        waitRenew.title = getString(R.string.order_renewal_insure);
        waitRenew.stats = "dxb";
        waitRenew.fragment = RenewalPolicyFragment2.getInstance(102, otherUserId);
        tabs.add(waitRenew);

        return tabs;
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports zero tabs while the adapter does not exist yet, instead of throwing.
                return pagerAdapter == null ? 0 : pagerAdapter.getCount();
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(pagerAdapter.getPageTitle(index));
                // Tapping a title only moves the pager; the indicator follows through the binding
                // made in initIndicator.
                simplePagerTitleView.setOnClickListener(v -> onTabClick(index, v));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                // The selected title colour matches the indicator line colour set below.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF5521"));
                return simplePagerTitleView;
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#FF5521"));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                // The line's start edge accelerates and its end edge decelerates, using twice the
                // default deceleration factor.
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            private void onTabClick(int index, View v) {
                viewPager.setCurrentItem(index);
            }
        });

        indicatorControl.setNavigator(commonNavigator);
        // Binding makes the indicator track pager swipes and page selections.
        ViewPagerHelper.bind(indicatorControl, viewPager);
        // Clamps the requested start tab: with five tabs, an extra of 3 opens page 3, while 7 or
        // -1 opens page 0.
        viewPager.setCurrentItem(tabIndex >= 0 && tabIndex < pagerAdapter.getCount() ? tabIndex : 0);
    }

    public PersonalInsuranceOrderActivity() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.order_activity_personal_insurance_order;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Defaults to the first tab when the extra is absent.
        tabIndex = getIntent().getIntExtra("key_tab_index", 0);
        title = getIntent().getStringExtra("key_title");
        // After this, title is never empty, so initializeTitleBar uses the string-resource
        // fallback only if it runs before initVariable.
        if (TextUtils.isEmpty(title)) {
            title = "个险订单";
        }
        // May be null; it is passed unchanged to every tab fragment.
        otherUserId = getIntent().getStringExtra("key_other_user_id");
        // Both of the next values default to 0 when absent and are used only by the already-issued
        // tab.
        underwritingTime = getIntent().getLongExtra("key_underwriting_time", 0L);
        familyProductType = getIntent().getIntExtra("key_family_product_type", 0);
    }

    @Override
    public void initView() {
        // createTabs reads the intent fields, so this must run after initVariable.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), createTabs());
        viewPager.setAdapter(pagerAdapter);
        // ViewPager keeps this many pages alive on each side of the current one; with five tabs,
        // every tab fragment stays alive once created.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Switching tabs slides away an open search bar so it does not carry over to the
                // new tab.
                if (titleBar != null && titleBar.getSearchVisibility() == View.VISIBLE) {
                    titleBar.slideOutSearchBar();
                }
                // The tab position is logged 1-based: selecting index 2 logs that tab's stats key
                // with 3.
                EventTracker.getInstance().clickEvent(pageName, "tab", pagerAdapter.getStats(i), i+1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Must follow setAdapter, because initIndicator reads pagerAdapter.getCount and binds to
        // the pager.
        initIndicator();
    }

    @Override
    public boolean initializeTitleBar() {
        if (!TextUtils.isEmpty(title)) {
            titleBar.getCenterTitle().setText(title);
        } else {
            setCenterTitle(R.string.order_personal_insurance_title_bar);
        }
        // The back icon closes the activity.
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClicked);

        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        findViewById(android.R.id.content).setFocusableInTouchMode(true);
    }

    @Override
    public ActivityComponent getComponent() {
        // Exposes the activity component so that hosted fragments can resolve dependencies from
        // it.
        return getActivityComponent();
    }

    public void hideSearchBar() {
        // Guards against the title bar not being set up yet.
        if (titleBar != null) {
            titleBar.slideOutSearchBar();
        }
    }
}
