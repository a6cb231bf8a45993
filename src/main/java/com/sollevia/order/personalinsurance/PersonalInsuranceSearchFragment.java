/*
 * Sets up the shared search screen for personal-insurance orders. It turns off hot words and
 * suggestions and keeps search history in a dedicated preference entry. Results are shown in
 * PersonalInsuranceOrderSearchResultFragment. getSearchConfig hands out a factory that builds a
 * new presenter each time it is invoked.
 */
package com.sollevia.order.personalinsurance;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.order.R;

import java.util.List;

import net.evveria.base.search.SearchFragmentBase;
import net.evveria.base.search.SearchPresenterBase;
import net.evveria.base.search.api.ProviderFactory;
import net.evveria.base.search.inject.SearchContract;
import net.evveria.base.utils.preference.PreferenceStore;

public class PersonalInsuranceSearchFragment extends SearchFragmentBase{

    private SearchContract.SearchPresenter createSearchModule() {
        return new SearchPresenterBase() {
            @Override
            protected Integer getSearchCacheKey() {
                return null;
            }

            @Override
            protected Preference<List<String>> createHistoryPreference() {
                // History is saved as a list of strings in the PreferenceStore entry for
                // personal-insurance order searches.
                return PreferenceStore.getInstance().getPersonalInsuranceOrderSearchHistory();
            }
        };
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
    protected ProviderFactory getSearchConfig() {
        // The lambda creates a new anonymous presenter on every call.
        return () -> createSearchModule();
    }

    @Override
    protected Fragment createResultFragment() {
        return new PersonalInsuranceOrderSearchResultFragment();
    }

    @Override
    protected String getTrackingPage() {
        // The tracking name differs from the class name, so events are recorded under this string.
        return "PersonalInsuranceOrderSearchFragment";
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.order_personal_search_default_hint);
    }
}
