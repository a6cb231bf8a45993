/*
 * Configures the search screen for history invoices. A fresh presenter without a cache key or
 * history preference comes from the factory, and the result fragment is built with refresh
 * disabled. Hot words and suggestions are off, and the hint and tracking name are specific to this
 * screen.
 */
package net.evveria.wybxs.invoice.fragment;

import net.evveria.wybxs.invoice.R;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;

import java.util.List;

import net.evveria.base.search.SearchFragmentBase;
import net.evveria.base.search.SearchPresenterBase;
import net.evveria.base.search.inject.SearchContract;
import net.evveria.base.search.api.ProviderFactory;

public class HistoryInvoiceSearchFragment extends SearchFragmentBase {

    private SearchContract.SearchPresenter createSearchModule() {
        return new SearchPresenterBase() {
            @Override
            protected Integer getSearchCacheKey() {
                // Null is returned for both hooks, so no cache key and no history preference is
                // supplied.
                return null;
            }

            @Override
            protected Preference<List<String>> createHistoryPreference() {
                return null;
            }
        };
    }

    @Override
    protected ProviderFactory getSearchConfig() {
        // The factory creates a new presenter each time it is invoked.
        return () -> createSearchModule();
    }

    @Override
    protected Fragment createResultFragment() {
        HistoryInvoiceSearchResultFragment fragment = new HistoryInvoiceSearchResultFragment();
        // Refresh is disabled on the result fragment before the base class receives it.
        fragment.disableRefresh();
        return  fragment;
    }

    @Override
    protected String getTrackingPage() {
        // The class's simple name is used as the tracking page.
        return HistoryInvoiceSearchFragment.class.getSimpleName();
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.history_invoice_search_hint);
    }

    @Override
    public boolean hasHotWords() {
        return false;
    }

    @Override
    public boolean hasSuggestions() {
        return false;
    }


}
