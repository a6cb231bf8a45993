/*
 * Shows history invoice search results on a single page of type 9, backed by
 * HistoryInvoiceFragment, with the tab indicator hidden. Per-type result reports are collected in
 * two nullable fields.
 */
package net.evveria.wybxs.invoice.fragment;

import net.evveria.wybxs.invoice.R;

import android.view.View;

import net.evveria.base.search.model.SearchPage;

public class HistoryInvoiceSearchResultFragment extends PersonInvoiceSearchResultFragment{

    /**
     * Each field stays null until a page of its type reports, and the boxed type lets "unreported"
     * differ from false.
     */
    private Boolean firstResult;
    private Boolean secondResult;

    @Override
    protected SearchPage[] createPages() {
        // This is the only page, so type 9 is the only type it creates.
        SearchPage page1 = new SearchPage(9, HistoryInvoiceFragment.class,
                getString(R.string.person_invoice_tab_personal),"gx");
        return new SearchPage[]{page1};
    }

    @Override
    public int getIndicatorVisibility() {
        // With one page there is no tab to pick, so the indicator is hidden.
        return View.GONE;
    }


    @Override
    public void notifySearchResult(int type, boolean hasResult) {
        if (type == 9 && firstResult == null) {
            firstResult = hasResult;
        } else if (type == 10 && secondResult == null) {
            secondResult = hasResult;
        }
        if (firstResult != null && secondResult != null && !searchResultsHandled) {
            if (firstResult && !secondResult) {
                viewPager.setCurrentItem(pagerAdapter.getItemIndexByType(10));
            }
            // After both values are set, the handled flag stops any later switching, and both
            // fields are reset.
            searchResultsHandled = true;
            firstResult = null;
            secondResult = null;
        }
    }
}
