/*
 * Lets the user pick an order from one of three tabs, personal, car and group, each a fragment in
 * a ViewPager with a tab indicator above it. initVariable builds the parallel fragments and titles
 * lists and reads the starting tab from the intent. initView then attaches the pager adapter, a
 * page listener and the indicator, all of which index those lists. Changing pages hides an open
 * search bar and logs a tab event. makeIntent builds the launching intent with the tab index this
 * class reads back.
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

import com.umeng.analytics.MobclickAgent;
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
import net.evveria.base.tracker.EventTracker;
import net.evveria.wybxs.R;
import net.evveria.wybxs.invoice.fragment.CarInsuranceSelectFragment;
import net.evveria.wybxs.invoice.fragment.GroupInsuranceSelectFragment;
import net.evveria.wybxs.invoice.fragment.PersonalOrderSelectFragment;

public class SelectInsuranceOrderActivity extends BaseTitleActivity {
    @BindView(R.id.indicator_personal_insurance_control)
    WYIndicator indicatorControl;

    @BindView(R.id.vp_car_insurance_order)
    ViewPager vpCarInsuranceOrder;
    /**
     * fragments and titles are parallel: the pager adapter and the indicator adapter both index
     * them by position, so they must keep the same length and order.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private Context context;
    /**
     * Requested starting tab from the intent; it may be out of range until initIndicator checks
     * it.
     */
    private int tabIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_personal_insurance_order;
    }

    @Override
    public void initData() {
        initClick();
    }

    /**
     * initIndicator calls fragments.size() without a null check, so this must have run before
     * initView.
     */
    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
        Intent intent = getIntent();
        // A missing extra opens tab 0. Out-of-range values are replaced in initIndicator.
        tabIndex = intent.getIntExtra("tab_index", 0);

        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // List order fixes the tab positions used by onPageSelected's tracking: 0 personal, 1 car,
        // 2 group.
        fragments.add(PersonalOrderSelectFragment.getInstance(0));
        fragments.add(CarInsuranceSelectFragment.getInstance(0));
        fragments.add(GroupInsuranceSelectFragment.getInstance(0));

        titles.add(getString(R.string.select_personal_insurance_order_title));
        titles.add(getString(R.string.select_car_insurance_order_title));
        titles.add(getString(R.string.select_group_insurance_order_title));
    }

    @Override
    public void initView() {
        SelectOrderPagerAdapter adapter = new SelectOrderPagerAdapter(getSupportFragmentManager());
        vpCarInsuranceOrder.setAdapter(adapter);
        // With three pages, a limit of one keeps the neighbours of the current page alive, so from
        // the middle tab all three fragments stay created.
        vpCarInsuranceOrder.setOffscreenPageLimit(1);
        vpCarInsuranceOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Closes an open search bar whenever the user changes tab.
                if (titleBar != null && titleBar.getSearchVisibility() == View.VISIBLE) {
                    titleBar.slideOutSearchBar();
                }
                // Each position logs a tab click with its own label and a 1-based tab number; for
                // example, position 1 sends 2.
                if (position == 0) {
                    EventTracker.getInstance().clickEvent(pageName, "tab", "gx", 1);
                } else if (position == 1) {
                    EventTracker.getInstance().clickEvent(pageName, "tab", "cx", 2);
                } else if (position == 2) {
                    EventTracker.getInstance().clickEvent(pageName, "tab", "tx", 3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //绑定indicator和ViewPager
        initIndicator();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.select_order_title);
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        return true;
    }

    /**
     * Unlike the page listener, this slides the search bar out without checking whether it is
     * visible.
     */
    public void hideSearchBar() {
        if (titleBar != null) {
            titleBar.slideOutSearchBar();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    public void initClick() {

    }

    /**
     * Serves pages straight from fragments. getCount returns 0 while the list is null, and
     * getPageTitle falls back to the default title when titles is null.
     */
    public class SelectOrderPagerAdapter extends FragmentPagerAdapter {

        private SelectOrderPagerAdapter(FragmentManager fragmentManager) {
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
     * Builds one title view per entry in titles; tapping a view moves the pager to that view's
     * index. It then links the indicator and pager so scrolling moves the line. Finally it opens
     * the requested tab: tabIndex is used only if it lies in 0..fragments.size()-1, so 2 opens the
     * group tab while -1 or 5 opens tab 0.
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
            public PagerTitleView getTitleView(Context context, final int index) {

                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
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

        int startTabIndex = 0;
        if (tabIndex >= 0 && tabIndex < fragments.size()) {
            startTabIndex = tabIndex;
        }
        vpCarInsuranceOrder.setCurrentItem(startTabIndex);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to the Umeng analytics agent, paired with the onResume call below.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Opens tab 0 without the new-task flag.
     */
    public static Intent makeIntent(Context context) {
        return makeIntent(context, 0, false);
    }

    public static Intent makeIntent(Context context, int tabIndex) {
        return makeIntent(context, tabIndex, false);
    }

    /**
     * Stores tabIndex under the key initVariable reads. isClearHistoryTask only adds
     * FLAG_ACTIVITY_NEW_TASK and sets no other flag.
     */
    public static Intent makeIntent(Context context, int tabIndex, boolean isClearHistoryTask) {
        Intent intent = new Intent(context, SelectInsuranceOrderActivity.class);
        intent.putExtra("tab_index", tabIndex);
        if (isClearHistoryTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
