/*
 * Sets up the car insurance order search screen on top of SearchFragmentBase. It supplies a
 * factory for the search presenter, the fragment that shows results, the page name used for
 * tracking and the hint text. Hot words and suggestions are switched off, so the screen offers
 * only typed queries and the stored history list.
 */
package com.sollevia.order.carinsurance;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.order.R;

import java.util.List;

import net.evveria.base.search.SearchFragmentBase;
import net.evveria.base.search.api.ProviderFactory;
import net.evveria.base.search.inject.SearchContract;
import net.evveria.base.search.SearchPresenterBase;
import net.evveria.base.utils.preference.PreferenceStore;

public class CarInsuranceOrderSearchFragment extends SearchFragmentBase {

    @Override
    protected ProviderFactory getSearchConfig() {
        // The method reference is the factory, so each call to it builds a new presenter rather
        // than reusing one held in a field.
        return this::createSearchModule;
    }

    private SearchContract.SearchPresenter createSearchModule() {
        return new SearchPresenterBase() {
            @Override
            protected Integer getSearchCacheKey() {
                // No cache key is given, so the presenter's only stored state here is the history
                // preference below.
                return null;
            }

            @Override
            protected Preference<List<String>> createHistoryPreference() {
                // The history list comes from the shared PreferenceStore singleton, under an entry
                // kept just for car insurance order searches.
                return PreferenceStore.getInstance().getCarInsuranceOrderSearchHistory();
            }
        };
    }

    @Override
    protected Fragment createResultFragment() {
        return new CarInsuranceOrderSearchResultFragment();
    }

    @Override
    protected String getTrackingPage() {
        return "CarInsuranceOrderSearchFragment";
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.order_search_default_hint_order_car);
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
