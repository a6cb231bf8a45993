/*
 * Shows group invoice search results in two tabs, both backed by GroupInvoiceFragment and typed 13
 * and 14. Once both tabs have reported, it moves to the type 14 tab when only type 13 has results.
 */
package net.evveria.wybxs.invoice.fragment;

import net.evveria.wybxs.invoice.R;

import net.evveria.base.search.model.SearchPage;

public class GroupInvoiceSearchResultFragment extends PersonInvoiceSearchResultFragment{
    /**
     * These stay null until the matching page reports, and the boxed Boolean keeps "not reported
     * yet" apart from false.
     */
    private Boolean firstResult;
    private Boolean secondResult;

    @Override
    protected SearchPage[] createPages() {
        SearchPage page1 = new SearchPage(13, GroupInvoiceFragment.class,
                getString(R.string.group_invoice_tab_insure), "tbdd");
        SearchPage page2 = new SearchPage(14, GroupInvoiceFragment.class,
                getString(R.string.group_invoice_tab_preservation),"bqdd");
        return new SearchPage[]{page1,page2};
    }

    @Override
    public void notifySearchResult(int type, boolean hasResult) {
        // Only the first report per type is kept. Example: type 13 reports true and type 14
        // reports false, so the pager moves to the type 14 page.
        if (type == 13 && firstResult == null) {
            firstResult = hasResult;
        } else if (type == 14 && secondResult == null) {
            secondResult = hasResult;
        }
        if (firstResult != null && secondResult != null && !searchResultsHandled) {
            if (firstResult && !secondResult) {
                viewPager.setCurrentItem(pagerAdapter.getItemIndexByType(14));
            }
            // Once both have reported, the handled flag blocks further switching, and both fields
            // are cleared.
            searchResultsHandled = true;
            firstResult = null;
            secondResult = null;
        }
    }
}
