/*
 * Builds the renewal reminder home screen: a bulletin tip, an icon list, and a ViewPager of three
 * PolicyExpireChildFragment tabs that differ by policy type and share the waiting status.
 * onContentCreated binds the views and builds the pager and its title indicator. onViewCreated
 * then starts the bulletin request and the icon lookup, which do not depend on each other.
 * ViewPagerHelper.bind links the indicator to the pager, and every page selection is logged with
 * that tab's stats value.
 */
package net.evveria.wybxs.invoice.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.constant.BxsScheme;
import com.sollevia.bxs.constant.BxsStatsUtils;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.service.policy.PolicyExpireRxService;
import com.sollevia.view.indicator.ViewPagerHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.view.tipsview.WYTipsView;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.app.BaseTitleFragment;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.ui.TipsViewHelper;
import net.evveria.base.utils.IconCache;
import net.evveria.base.widget.icon.BXIconInfoLayout;
import net.evveria.wybxs.R;
import net.evveria.wybxs.invoice.adapter.InvoiceTabPagerAdapter;
import net.evveria.wybxs.invoice.model.InvoiceTab;

/**
 * 续期提醒主页
 */
public class PolicyExpireMainFragment extends BaseTitleFragment {
    @BindView(2131428493) WYTipsView wyTipsView;
    @BindView(R.id.iil_icon_list) BXIconInfoLayout iilIconList;
    @BindView(R.id.indicator) WYIndicator indicatorControl;
    @BindView(2131428456) ViewPager viewPager;

    /**
     * Built once in initViewPager; the indicator callbacks read it for the tab count and titles.
     */
    protected InvoiceTabPagerAdapter pagerAdapter;

    /**
     * 展示图标列表
     */
    private void showIconList(List list) {
        // Skips binding if the view field is null when the icon callback arrives.
        if (iilIconList != null) {
            iilIconList.bindData(list, pageName);
        }
    }

    private void loadBulletinAndIcons() {
        loadBulletinBoard();
        // IconCache hands the list to showIconList through a callback rather than returning it.
        IconCache.getInstance().getBXIconInfoList(BxsScheme.ICON_LIST_POLICY_EXPIRE, this::showIconList);
    }

    /**
     * The order of this list is the tab order; the tabs differ only in policy type and row layout,
     * all using POLICY_STATUS_WAIT.
     */
    private ArrayList<InvoiceTab> createTabItems() {
        ArrayList<InvoiceTab> list = new ArrayList<>();

        InvoiceTab item = new InvoiceTab();
        item.title = "个险";
        item.subtitle = "gx";
        item.fragment = PolicyExpireChildFragment.newInstance(BxsStatsUtils.POLICY_TYPE_INDIVIDUAL, BxsStatsUtils.POLICY_STATUS_WAIT, R.layout.item_policy_expire_wait_individual);
        list.add(item);

        item = new InvoiceTab();
        item.title = "团险";
        item.subtitle = "tx";
        item.fragment = PolicyExpireChildFragment.newInstance(BxsStatsUtils.POLICY_TYPE_GROUP, BxsStatsUtils.POLICY_STATUS_WAIT, R.layout.item_policy_expire_wait_group);
        list.add(item);

        item = new InvoiceTab();
        item.title = "车险";
        item.subtitle = "cx";
        item.fragment = PolicyExpireChildFragment.newInstance(BxsStatsUtils.POLICY_TYPE_AUTOMOBILE, BxsStatsUtils.POLICY_STATUS_WAIT, R.layout.item_policy_expire_wait_automobile);
        list.add(item);

        return list;
    }

    private void initViewPager() {
        // The child fragment manager makes the tab fragments belong to this fragment rather than
        // to the activity.
        pagerAdapter = new InvoiceTabPagerAdapter(getChildFragmentManager(), createTabItems());
        viewPager.setAdapter(pagerAdapter);
        // Must run after pagerAdapter is set, because the navigator's getCount and getPageTitle
        // read it.
        initIndicator();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Title clicks call setCurrentItem, which also fires this, so tab taps and swipes
                // are both logged.
                EventTracker.getInstance().clickEvent(pageName, "tab", pagerAdapter.getStats(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 tabs while the pager adapter is not yet built.
                return pagerAdapter == null ? 0 : pagerAdapter.getCount();
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                // The line's start edge accelerates and its end edge decelerates with factor 2.0.
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public PagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(pagerAdapter.getPageTitle(index));
                titleView.setOnClickListener(view -> {
                    // Each title view keeps its own index, so a tap selects that page.
                    viewPager.setCurrentItem(index);
                });
                return titleView;
            }
        });
        indicatorControl.setNavigator(navigator);
        // The navigator is set on the indicator before it is linked to the pager.
        ViewPagerHelper.bind(indicatorControl, viewPager);
    }

    /**
     * 加载公告
     */
    private void loadBulletinBoard() {
        PolicyExpireRxService service = new PolicyExpireRxService();
        manageRpcCall(service.getPolicyExpireBulletinBoard(), new ErrorToastSubscriber<BXBulletinBoard>() {
            @Override
            public void onSucceed(BXBulletinBoard response) {
                // Builds and shows the tip from the response, and adds a click that logs the "gg"
                // event.
                TipsViewHelper.makeTips(wyTipsView, response)
                        .addExtraClickAction(v -> {
                           EventTracker.getInstance().clickEvent(pageName, "gg");
                        })
                        .show();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_policy_expire_main;
    }

    @Override
    protected void onContentCreated(View contentView) {
        super.onContentCreated(contentView);
        // Binding must come before initViewPager, which uses viewPager and indicatorControl.
        ButterKnife.bind(this, contentView);
        initViewPager();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The data requests start only once the view exists, after onContentCreated has set up the
        // pager.
        loadBulletinAndIcons();
    }
}
