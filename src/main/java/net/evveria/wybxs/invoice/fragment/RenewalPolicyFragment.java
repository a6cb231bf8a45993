/*
 * Hosts three tabs of expiring policies (individual, group and car insurance) in a ViewPager with
 * a line-indicator tab strip. Each tab is a SimplePolicyChildFragment built with its insurance
 * type, EXPIRING_STATUS and a row layout, so paging and loading happen inside the child. The views
 * are bound in onContentCreated, and the pager and indicator are set up from them. The binding is
 * released in onDestroyView.
 */
package net.evveria.wybxs.invoice.fragment;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.BxsCommonConstants;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.ViewPagerHelper;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;

import net.evveria.base.app.BaseTitleFragment;
import net.evveria.base.tracker.EventTracker;
import net.evveria.wybxs.invoice.R;
import net.evveria.wybxs.invoice.adapter.InvoiceTabPagerAdapter;
import net.evveria.wybxs.invoice.model.InvoiceTab;

public class RenewalPolicyFragment extends BaseTitleFragment {
    /**
     * Kept from the bind in onContentCreated so that onDestroyView can release the same binding.
     */
    Unbinder unbinder;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.indicator) WYIndicator indicatorControl;
    protected InvoiceTabPagerAdapter pagerAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_renewal_order;
    }

    @Override
    protected void onContentCreated(View contentView) {
        super.onContentCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        initViewPager();
    }

    /**
     * The order of the adds fixes each type's page index: 0 individual, 1 group, 2 car. Each tab
     * gets its own row layout, and all of them use EXPIRING_STATUS.
     */
    private ArrayList<InvoiceTab> createTabItems() {
        ArrayList<InvoiceTab> tabs = new ArrayList<>();
        InvoiceTab invoiceTab = new InvoiceTab();
        invoiceTab.title = "个险";
        invoiceTab.subtitle = "gx";
        invoiceTab.fragment = SimplePolicyChildFragment.newInstance(BxsCommonConstants.PolicyTypes.PERSON,
                BxsCommonConstants.PolicyTypes.EXPIRING_STATUS, R.layout.item_renewal_policy_individual);
        tabs.add(invoiceTab);
        invoiceTab = new InvoiceTab();
        invoiceTab.title = "团险";
        invoiceTab.subtitle = "tx";
        invoiceTab.fragment = SimplePolicyChildFragment.newInstance(BxsCommonConstants.PolicyTypes.GROUP,
                BxsCommonConstants.PolicyTypes.EXPIRING_STATUS, R.layout.item_renewal_policy_group);
        tabs.add(invoiceTab);
        invoiceTab = new InvoiceTab();
        invoiceTab.title = "车险";
        invoiceTab.subtitle = "cx";
        invoiceTab.fragment = SimplePolicyChildFragment.newInstance(BxsCommonConstants.PolicyTypes.CAR,
                BxsCommonConstants.PolicyTypes.EXPIRING_STATUS, R.layout.item_renewal_policy_automobile);
        tabs.add(invoiceTab);
        return tabs;
    }

    private void initViewPager() {
        ArrayList<InvoiceTab> orderTabs = createTabItems();
        // The child fragment manager makes the tab fragments belong to this fragment rather than
        // to the activity.
        pagerAdapter = new InvoiceTabPagerAdapter(getChildFragmentManager(), orderTabs);
        viewPager.setAdapter(pagerAdapter);
        // Has to follow setAdapter because the navigator's count and title views read
        // pagerAdapter.
        initIndicator();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int pageIndex) {
                // Runs whenever the selected page changes, by swipe or by a title click, and logs
                // a tab event with the adapter's stats value for that index.
                EventTracker.getInstance().clickEvent(pageName, "tab", pagerAdapter.getStats(pageIndex));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check yields no tabs if the navigator asks before the pager adapter
                // exists.
                return pagerAdapter == null ? 0 : pagerAdapter.getCount();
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
            public PagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(pagerAdapter.getPageTitle(index));
                // A title click only moves the pager; the indicator follows through the
                // ViewPagerHelper binding below.
                titleView.setOnClickListener(v -> selectItem(index, v));
                return titleView;
            }

            private void selectItem(int index, View v) {
                viewPager.setCurrentItem(index);
            }

        });
        indicatorControl.setNavigator(commonNavigator);
        // Ties the indicator to the pager's scrolling and selection so that the two stay in step.
        ViewPagerHelper.bind(indicatorControl, viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the view hierarchy is gone; the next onContentCreated
        // binds again.
        unbinder.unbind();
    }
}
