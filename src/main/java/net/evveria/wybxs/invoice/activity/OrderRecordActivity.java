/*
 * Shows one customer's policy records as three swipeable tabs, with one list fragment per policy
 * type, all built for the customer id from the launch intent. initVariable fills the parallel
 * fragments and titles lists. It must run before initView, because both the pager adapter and the
 * tab navigator read those lists by index. Tapping a tab moves the pager, ViewPagerHelper keeps
 * the indicator in step with swipes, and each page selection reports a tracking event chosen by
 * position. The title bar's right action opens a policy web page for the same customer and tracks
 * that click.
 */
package net.evveria.wybxs.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sollevia.bxs.model.salesClient.BXSalesClientConstant;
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
import java.util.Locale;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.wybxs.R;
import net.evveria.wybxs.invoice.fragment.InsuranceOrderRecordFragment;

/**
 * 客户详情-保单记录Activity
 */
public class OrderRecordActivity extends BaseTitleActivity {

    /**
     * Assigned from the layout by OrderRecordActivity_ViewBinding, and set back to null when that
     * binding's unbind runs.
     */
    @BindView(R.id.indicator_order_record_control)
    WYIndicator indicatorControl;
    @BindView(R.id.vp_order_record)
    ViewPager vpOrderRecord;

    /**
     * Customer id from the "user_cid" extra. If the intent lacked it, the value is null and is
     * passed unchanged to each fragment and into the policy link.
     */
    private String userCid;
    /**
     * Kept as parallel lists, so titles.get(i) must always label fragments.get(i); adding or
     * reordering a tab means changing both lists together.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_record;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Read here rather than in initView because the fragments created just below are built
        // with this id.
        userCid = getIntent().getStringExtra("user_cid");
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // 依次为个险、车、赠险保单列表的Fragment
        fragments.add(InsuranceOrderRecordFragment.getInstance(userCid, BXSalesClientConstant.POLICY_TYPE_PERSONAL.intValue()));
        fragments.add(InsuranceOrderRecordFragment.getInstance(userCid, BXSalesClientConstant.POLICY_TYPE_CAR.intValue()));
        fragments.add(InsuranceOrderRecordFragment.getInstance(userCid, BXSalesClientConstant.POLICY_TYPE_FREE.intValue()));

        // Labels are added in the same order as the fragments above, which keeps each tab title on
        // the page it names.
        titles.add("个险");
        titles.add("车险");
        titles.add("赠险");

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        OrderRecordPagerAdapter pagerAdapter = new OrderRecordPagerAdapter(getSupportFragmentManager());
        vpOrderRecord.setAdapter(pagerAdapter);
        // With a limit of 1, the pages next to the visible one stay ready. From tab 0, tab 1 is
        // kept while tab 2's view may be torn down; from tab 1, all three are kept.
        vpOrderRecord.setOffscreenPageLimit(1);
        vpOrderRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions follow the list order from initVariable: 0 gets "gx", 1 gets "cx", and
                // 2 gets "zx". Reordering the lists without changing these labels would report the
                // wrong tab.
                switch (position) {
                    case 0:
                        EventTracker.getInstance().clickEvent(pageName, "tab", "gx");
                        break;
                    case 1:
                        EventTracker.getInstance().clickEvent(pageName, "tab", "cx");
                        break;
                    case 2:
                        EventTracker.getInstance().clickEvent(pageName, "tab", "zx");
                        break;
                    // Only three pages exist, so any other position reports nothing.
                    default:
                        break;
                }
            }
        });
        initIndicator();
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {

            // A tab tap only moves the pager. The tracking event comes from onPageSelected, which
            // ViewPager fires only when the position actually changes, so tapping the current tab
            // reports nothing.
            private void onTabClick(int position, View view) {
                vpOrderRecord.setCurrentItem(position);
            }

            @Override
            public int getCount() {
                // titles is filled in initVariable, so by the time the navigator asks, this gives
                // 3; the null check only guards against earlier use.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                // position runs from 0 to getCount()-1, so this lookup stays inside the titles
                // list.
                titleView.setText(titles.get(position));
                titleView.setOnClickListener(view -> onTabClick(position, view));
                return titleView;
            }
        });
        // The navigator must be set on the indicator before binding, so that pager callbacks have
        // something to drive.
        indicatorControl.setNavigator(commonNavigator);
        // Links pager scrolling to the indicator, so a swipe moves the tab line and the
        // highlighted title just as a tab tap does.
        ViewPagerHelper.bind(indicatorControl, vpOrderRecord);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setCenterTitle(R.string.title_bar_center_policy_record);
        setRightTitle(R.string.customer_details_home_plan, false, this::jumpToPolicy);
        return true;
    }

    /**
     * 打开保单H5页面并上报点击事件
     */
    private void jumpToPolicy(View view) {
        // Puts the customer id into the link's cid query parameter and opens it through
        // SchemeRouter. The "bdzl" click is reported after the jump starts.
        SchemeRouter.bxsSchemeJump(this, String.format(Locale.getDefault(),
                "https://h5.insure-app.example/planBook/projectGroup/annualSurvey/policy.html?cid=%s", userCid));
        EventTracker.getInstance().clickEvent(pageName, "bdzl");
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Use this to launch the screen, so the extra key matches the "user_cid" key that initVariable
     * reads.
     */
    public static Intent makeJumpIntent(Context context, String userCid) {
        Intent intent = new Intent(context, OrderRecordActivity.class);
        intent.putExtra("user_cid", userCid);
        return intent;
    }

    /**
     * An inner, non-static class, so it reads the activity's fragments and titles lists directly.
     * It must be created after initVariable has filled them.
     */
    public class OrderRecordPagerAdapter extends FragmentPagerAdapter {
        private OrderRecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instance built in initVariable. FragmentPagerAdapter asks for it only
            // when the FragmentManager holds no fragment for that position yet.
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to the base class title only if titles was never set up; otherwise it
            // uses the same labels as the tab navigator.
            return titles == null ? super.getPageTitle(position) :
                    titles.get(position);
        }
    }


}
