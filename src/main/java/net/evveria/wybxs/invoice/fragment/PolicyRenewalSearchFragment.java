/*
 * Configures the shared search screen for renewal policies. Hot words and suggestions are off, the
 * hint comes from a string resource, and the presenter returns null for its cache key and history
 * preference. prepareContent keeps the category passed in the arguments, and createResultFragment
 * forwards it unchanged to each result fragment. So prepareContent has to run before a result
 * fragment is created, or the category is still 0.
 */
package net.evveria.wybxs.invoice.fragment;

import net.evveria.wybxs.invoice.R;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;

import java.util.List;

import net.evveria.base.search.SearchFragmentBase;
import net.evveria.base.search.SearchPresenterBase;
import net.evveria.base.search.inject.SearchContract;
import net.evveria.base.search.api.ProviderFactory;

/**
 * 订单搜索
 */

public class PolicyRenewalSearchFragment extends SearchFragmentBase {
    /**
     * This stays 0 when the arguments are missing or have no "extra_category" entry, because
     * Bundle.getInt defaults to 0.
     */
    private int category;

    private SearchContract.SearchPresenter createSearchModule() {
        // An anonymous SearchPresenterBase that overrides only the cache key and the history
        // preference, returning null for both.
        return new SearchPresenterBase() {
            @Override
            protected Integer getSearchCacheKey() {
                return null;
            }

            @Override
            protected Preference<List<String>> createHistoryPreference() {
                return null;
            }
        };
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // 类型
            category = arguments.getInt("extra_category");
        }
    }

    @Override
    protected ProviderFactory getSearchConfig() {
        // Each call of the returned factory builds a new presenter.
        return () -> createSearchModule();
    }

    @Override
    protected Fragment createResultFragment() {
        PolicyRenewalSearchResultFragment searchResultFragment = new PolicyRenewalSearchResultFragment();
        Bundle bundle = new Bundle();
        // The result fragment reads the category under the same "extra_category" key.
        bundle.putInt("extra_category", category);
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    @Override
    protected String getTrackingPage() {
        // The tracking page name is the class's simple name, "PolicyRenewalSearchFragment".
        return PolicyRenewalSearchFragment.class.getSimpleName();
    }

    @Override
    public boolean hasHotWords() {
        return false;
    }

    @Override
    public boolean hasSuggestions() {
        return false;
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.renewal_search_hint);
    }
}
