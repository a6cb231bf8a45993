/*
 * Hosts claim lists in swipeable tabs with a title indicator and forwards search keywords to the
 * tabs. prepareContent builds tabItems from the page flag: one tab for flag 0 and three status
 * tabs otherwise. onContentCreated then binds the views and sets up the pager, whose adapter
 * creates a ClaimListFragment for each tab with that tab's status. Tab switches, including the
 * first tab at setup, are reported to EventTracker under the parent's search prefix.
 */
package com.sollevia.order.compensate.claim.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.order.R;
import com.sollevia.order.compensate.claim.ClaimPageNames;
import com.sollevia.order.compensate.claim.model.ClaimTabItem;
import com.sollevia.order.compensate.claim.search.SearchPrefixProvider;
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

import net.evveria.base.search.SearchFragment;
import net.evveria.base.tracker.EventTracker;

/**
 * 理赔列表，tab+pager
 * <p>
 */

public class ClaimTabFragment extends SearchFragment implements SearchPrefixProvider {

    /**
     * Keeps the fragment for each position in a SparseArray so that searches can be forwarded to
     * it.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        SparseArray<SearchFragment> fragments = new SparseArray<>();

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Positions whose fragment does not exist yet are skipped; those tabs get the keyword when
         * getItem creates them.
         */
        void dispatchSearch(String keyword) {
            for (int i = 0; i < getCount(); ++i) {
                SearchFragment fragment = fragments.get(i);
                if (fragment != null) fragment.onSearch(keyword);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class can return a fragment restored by the FragmentManager without calling
            // getItem, so the fragment is recorded here as well.
            Object item = super.instantiateItem(container, position);
            if (item instanceof SearchFragment) fragments.put(position, (SearchFragment) item);
            return item;
        }

        @Override
        public Fragment getItem(int position) {
            // Uses the host's pageFlag, the tab's status and the current keyword; for example,
            // flag 0 gives status 1, which ClaimListFragment queries by insurance type.
            if (fragments.get(position) == null)
                fragments.put(position, ClaimListFragment.getInstance(pageFlag, tabItems.get(position).getStatus(), keyword));
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return tabItems.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getResources().getString(tabItems.get(position).getNameRes());
        }
    }

    @BindView(R.id.indicator_tab_control) WYIndicator indicatorTabControl;
    @BindView(R.id.vp_claim_tab) ViewPager vpClaimTab;
    @BindView(R.id.view_indicator_tab_line) View viewIndicatorTabLine;

    /**
     * Filled in prepareContent and read by both adapters and by the page listener.
     */
    private List<ClaimTabItem> tabItems = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;

    private int pageFlag = 0;
    Unbinder binder;

    private void initViewPager() {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        vpClaimTab.setAdapter(pagerAdapter);

        initIndicator();

        // Keeps one page on each side of the current one alive.
        vpClaimTab.setOffscreenPageLimit(1);
        vpClaimTab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                ClaimTabItem item = tabItems.get(position);
                String label = item.getStatString();
                // Reports the tab's stat label with its 1-based position, so the third tab is sent
                // with 3.
                EventTracker.getInstance().clickEvent(searchPrefix() + ClaimPageNames.getPageNameByType(pageFlag), "tab", label, position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        //默认上报第一个tab
        ClaimTabItem item = tabItems.get(0);
        // The initial page is reported here because showing it does not fire onPageSelected. This
        // needs at least one tab, and prepareContent adds one or three.
        String label = item.getStatString();
        EventTracker.getInstance().clickEvent(searchPrefix() + ClaimPageNames.getPageNameByType(pageFlag), "tab", label, 1);
    }

    /**
     * @param pageFlag 页面标记
     * @return New instance of ClaimTabFragment.
     */
    public static ClaimTabFragment getInstance(int pageFlag) {
        ClaimTabFragment fragment = new ClaimTabFragment();
        Bundle args = new Bundle();
        args.putInt("key_page_flag", pageFlag);
        args.putBoolean("single_page", false);

        fragment.setArguments(args);
        return fragment;
    }

    private void initIndicator() {
        //初始化所有tab标题
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                return tabItems.size();
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // The title is set from the tab's string resource.
                simplePagerTitleView.setText(tabItems.get(index).getNameRes());
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF5521"));
                // Tapping a title moves the pager to that tab.
                simplePagerTitleView.setOnClickListener(v -> onTabClick(index, v));
                return simplePagerTitleView;
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                indicator.setColors(Color.parseColor("#FF5521"));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            private void onTabClick(int index, View v) {
                vpClaimTab.setCurrentItem(index);
            }
        });

        indicatorTabControl.setNavigator(commonNavigator);

        ViewPagerHelper.bind(indicatorTabControl, vpClaimTab);

        // With a single tab, as for flag 0, the indicator and its line view are hidden.
        if (tabItems != null && tabItems.size() == 1) {
            indicatorTabControl.setVisibility(View.GONE);
            viewIndicatorTabLine.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.order_fragment_claim_tab;
    }

    @Override
    protected void onContentCreated(View root) {
        super.onContentCreated(root);
        binder = ButterKnife.bind(this, root);
        //初始化viewpager
        initViewPager();
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
        Bundle argument = getArguments();
        if (argument != null) {
            pageFlag = argument.getInt("key_page_flag");
        }
        // Flag 0 gets one tab with status 1. Any other flag gets three tabs with statuses 1001,
        // 1002 and 1003, each with its own title and stat label.
        if (pageFlag == 0) {
            tabItems.add(new ClaimTabItem(1, R.string.order_claim_apply_personal, "gx"));
        } else {
            tabItems.add(new ClaimTabItem(1001, R.string.order_claim_record_material_audit, "clsq"));
            tabItems.add(new ClaimTabItem(1002, R.string.order_claim_record_claim_settlement, "lpz"));
            tabItems.add(new ClaimTabItem(1003, R.string.order_claim_record_succeed, "ywc"));
        }
    }

    @Override
    protected int getEmptyLayoutRes() {
        return R.layout.widget_empty_view;
    }

    @Override
    public String searchPrefix() {
        // Delegates upward, so a nested list asking this fragment gets the outer prefix, or no
        // prefix at the top level.
        if (getParentFragment() instanceof SearchPrefixProvider)
            return ((SearchPrefixProvider) getParentFragment()).searchPrefix();
        return "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;
        // The adapter is null until the view is set up; the keyword is still stored and is passed
        // to the tab fragments when they are created.
        if (pagerAdapter != null) pagerAdapter.dispatchSearch(keyword);
    }
}
