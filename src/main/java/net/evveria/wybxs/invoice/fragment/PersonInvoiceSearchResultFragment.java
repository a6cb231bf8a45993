/*
 * Shows search results as two swipeable tabs, electronic invoices first and paper invoices second,
 * each backed by a PersonInvoiceFragment. prepareContent builds the pages array, and the pager
 * adapter, the tab navigator and the page listener all read it by position. onSearch stores the
 * keyword and passes it to every tab fragment already created; tabs created later get it from
 * getItem. Each tab reports through notifySearchResult whether its first load was empty. The first
 * time both tabs have reported, the pager may move to the paper tab.
 */
package net.evveria.wybxs.invoice.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.view.indicator.ViewPagerHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.evveria.base.search.SearchFragment;
import net.evveria.base.search.model.SearchPage;
import net.evveria.base.tracker.EventTracker;
import net.evveria.wybxs.R;
import net.evveria.wybxs.invoice.callback.ListViewController;
import net.evveria.wybxs.invoice.callback.SearchResultCallback;

public class PersonInvoiceSearchResultFragment extends SearchFragment implements SearchResultCallback {
    @BindView(R.id.indicator)
    WYIndicator indicatorControl;
    @BindView(R.id.view_pager)
    protected ViewPager viewPager;
    /**
     * Indexed by pager position. It stays null until prepareContent runs, and the adapter and the
     * page listener index it with no null check.
     */
    private SearchPage[] pages;
    protected SearchResultPagerAdapter pagerAdapter;
    Unbinder binder;
    /**
     * Set after the first pair of tab results is acted on; nothing in this class resets it.
     */
    protected boolean searchResultsHandled;
    /**
     * Null means this tab has not reported in the current round.
     */
    private Boolean paperResult;
    private Boolean electricResult;

    @Override
    protected int getContentLayoutId() {
        return net.evveria.wybxs.invoice.R.layout.fragment_person_invoice_search_result;
    }

    @Override
    protected void onContentCreated(View view) {
        super.onContentCreated(view);
        binder = ButterKnife.bind(this, view);

        setupViewPager();
        indicatorControl.setVisibility(getIndicatorVisibility());
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();

        pages = createPages();
    }

    /**
     * Read only when getItem creates a tab fragment, so disableRefresh has to be called before the
     * tabs are instantiated to take effect.
     */
    private boolean refreshDisabled;

    public void disableRefresh() {
        refreshDisabled = true;
    }

    // page index 12: electronic invoices, 11: paper invoices
    protected SearchPage[] createPages() {
        // Array order sets tab order: electronic is position 0 and paper is position 1.
        return new SearchPage[]{
                new SearchPage(12,
                        PersonInvoiceFragment.class,
                        getString(net.evveria.wybxs.invoice.R.string.person_invoice_tab_electric), "dzfp"),
                new SearchPage(11,
                        PersonInvoiceFragment.class,
                        getString(net.evveria.wybxs.invoice.R.string.person_invoice_tab_paper), "zzfp"),
        };
    }

    private void setupViewPager() {

        // The adapter object survives view recreation, so a rebuilt view reuses it rather than
        // making a new one.
        if (pagerAdapter == null) {
            pagerAdapter = new SearchResultPagerAdapter(getChildFragmentManager());
        }
        viewPager.setAdapter(pagerAdapter);

        setupIndicator();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {


                // Positions outside the pages array are skipped; any other selection logs a tab
                // event with that page's name.
                if (position < 0 || position > pages.length - 1) {
                    return;
                }


                SearchPage searchPage = pages[position];
                if (searchPage != null) {
                    EventTracker.getInstance().clickEvent(pageName, "tab", searchPage.getPageName());
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports zero tabs while the adapter does not exist yet.
                return pagerAdapter == null ? 0 : pagerAdapter.getCount();
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(pagerAdapter.getPageTitle(index));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF5521"));
                // Tapping a title makes the pager show that tab index.
                simplePagerTitleView.setOnClickListener(v -> selectPage(index, v));
                return simplePagerTitleView;
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setColors(Color.parseColor("#FF5521"));
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            private void selectPage(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        // Connects the indicator to the pager's page changes, so swiping and tapping both move the
        // highlighted title.
        ViewPagerHelper.bind(indicatorControl, viewPager);
    }

    /**
     * Subclasses can override this to hide the tab strip. It is applied once, in onContentCreated.
     */
    public int getIndicatorVisibility() {
        return View.VISIBLE;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onContentCreated. The binding throws if unbind runs a second
        // time.
        binder.unbind();
    }

    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;
        // The keyword is kept on this fragment so that tabs created later by getItem start from
        // it.
        if (pagerAdapter != null) {

            pagerAdapter.dispatchSearch(keyword);

        }
    }

    @Override
    public void notifySearchResult(int type, boolean result) {
        // Only the first result for each type is kept until the pair is cleared, and types other
        // than 11 and 12 are ignored. Example: electronic reports true, then paper reports false;
        // both are now set, so the pager jumps to the paper tab at position 1.
        if (type == 11 && paperResult == null) {
            paperResult = result;
        } else if (type == 12 && electricResult == null) {
            electricResult = result;
        }
        // This acts once both tabs have reported. A page sends true when its first load is empty.
        // If electronic is true and paper is false, the pager moves to the paper tab. Once
        // searchResultsHandled is set, the two results fill again but are never cleared, so no
        // later round moves the pager.
        if (paperResult != null && electricResult != null && !searchResultsHandled) {
            if (electricResult && !paperResult) {
                // With the default pages, getItemIndexByType(11) resolves to position 1.
                viewPager.setCurrentItem(pagerAdapter.getItemIndexByType(11));
            }

            searchResultsHandled = true;
            paperResult = null;
            electricResult = null;
        }
    }


    /**
     * Non-static inner class that reads pages, keyword and refreshDisabled from the enclosing
     * fragment, so its positions index the same pages array.
     */
    public class SearchResultPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        SearchResultPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        void dispatchSearch(String keyword) {
            // Only tabs that already have a fragment are told. The rest get the keyword when
            // getItem creates them.
            for (SearchPage page : pages) {
                if (page.getPageInstance() != null) {
                    page.getPageInstance().onSearch(keyword);
                }
            }
        }

        @Override
        public Fragment getItem(int position) {
            SearchPage searchPage = pages[position];
            // The instance is cached on the SearchPage, so repeat calls for a position return the
            // same fragment.
            if (searchPage.getPageInstance() == null) {
                SearchFragment instance = SearchFragment.getInstance(searchPage.getPageClazz(), keyword, false);
                // Only ListViewController pages receive their type, which is 11 or 12, and the
                // refresh flag.
                if (instance instanceof ListViewController) {
                    final ListViewController listViewController = (ListViewController) instance;
                    listViewController.setType(searchPage.getPageIndex());
                    listViewController.disableRefresh(refreshDisabled);
                }
                searchPage.setPageInstance(instance);
            }
            return searchPage.getPageInstance();
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        /**
         * Linear search for the position whose page index matches. It falls back to position 0
         * when none does.
         */
        public int getItemIndexByType(int pageIndex) {
            for (int i = 0; i < pages.length; i++) {
                if (pages[i].getPageIndex() == pageIndex) {
                    return i;
                }
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pages[position].getPageTitle();
        }
    }

}
