/*
 * Shows unpaid orders in two tabs, car and group, each a fragment in a ViewPager under a tab
 * indicator. initVariable fills the parallel fragments and titles lists. initView then attaches
 * the pager adapter, a listener that hides an open search bar on page change, and the indicator
 * that reads the same lists. The screen always opens on the first tab.
 */
package net.evveria.wybxs.invoice.activity;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sollevia.order.carinsurance.CarInsuranceOrderFragment;
import com.sollevia.order.groupinsurance.GroupInsuranceOrderFragment;
import com.sollevia.view.indicator.ViewPagerHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.wybxs.R;

public class UnpaidOrderActivity extends BaseTitleActivity {

    @BindView(R.id.indicator_personal_insurance_control)
    WYIndicator indicatorControl;

    @BindView(R.id.vp_car_insurance_order)
    ViewPager vpCarInsuranceOrder;
    /**
     * Parallel lists read by index from both adapters; keep them the same length.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_personal_insurance_order;
    }

    @Override
    public void initData() {

    }

    /**
     * Both fragments get the same argument 55. Tab 0 is car and tab 1 is group, matching the title
     * order.
     */
    @Override
    protected void initVariable() {
        super.initVariable();
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        fragments.add(CarInsuranceOrderFragment.getInstance(55));
        fragments.add(GroupInsuranceOrderFragment.getInstance(55));
        titles.add(getString(R.string.order_unpaid_car));
        titles.add(getString(R.string.order_unpaid_group));
    }

    @Override
    public void initView() {
        // initIndicator reads titles and the pager adapter reads fragments, so initVariable must
        // have filled them before this runs.
        UnpaidOrderPagerAdapter adapter = new UnpaidOrderPagerAdapter(getSupportFragmentManager());
        vpCarInsuranceOrder.setAdapter(adapter);
        // With two pages, a limit of one keeps both fragments alive while either is shown.
        vpCarInsuranceOrder.setOffscreenPageLimit(1);
        vpCarInsuranceOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any tab change slides an open search bar away; no tracking event is sent here.
                if (titleBar != null && titleBar.getSearchVisibility() == View.VISIBLE) {
                    titleBar.slideOutSearchBar();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //绑定indicator和ViewPager
        initIndicator();
    }

    /**
     * Back finishes the activity; no right-hand button is set on this title bar.
     */
    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.order_unpaid_title);
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Returns the fragment at each position directly. While fragments is null it reports 0 pages,
     * and a null titles list falls back to the default page title.
     */
    public class UnpaidOrderPagerAdapter extends FragmentPagerAdapter {

        private UnpaidOrderPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles == null ? super.getPageTitle(position) : titles.get(position);
        }
    }

    /**
     * Creates one coloured title view per entry in titles; tapping the view for index i moves the
     * pager to page i. ViewPagerHelper then ties the indicator to the pager's scrolling.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public PagerTitleView getTitleView(Context context, int index) {

                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);

                colorTransitionPagerTitleView.setText(titles.get(index));
                // index is captured per view, so each tab's click selects its own page.
                colorTransitionPagerTitleView.setOnClickListener(view -> selectTab(index, view));

                return colorTransitionPagerTitleView;
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2f));
                return linePagerIndicator;
            }

            private void selectTab(int selectedIndex, View view) {
                vpCarInsuranceOrder.setCurrentItem(selectedIndex);
            }

        });
        indicatorControl.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicatorControl, vpCarInsuranceOrder);

        // No start tab is taken from the intent; the first tab is always selected.
        vpCarInsuranceOrder.setCurrentItem(0);
    }
}
