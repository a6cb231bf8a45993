/*
 * Configures the personal policy change search screen: the result pane is a
 * PersonOrderChangeFragment in search mode, with a hint string and the class's simple name as
 * tracking page. The presenter built by createSearchModule returns null for both cache key and
 * history preference, and suggestions and hot words are turned off.
 */
package com.sollevia.preservation.fragment;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.preservation.R;

import java.util.List;

import net.evveria.base.search.SearchFragmentBase;
import net.evveria.base.search.SearchPresenterBase;
import net.evveria.base.search.inject.SearchContract;
import net.evveria.base.search.api.ProviderFactory;

public class PersonOrderChangeSearchFragment extends SearchFragmentBase {
    @Override
    protected Fragment createResultFragment() {
        PersonOrderChangeFragment personOrderChangeFragment = new PersonOrderChangeFragment();
        // Set before the fragment is attached, so it skips its automatic first load, shows
        // search-empty texts and waits for onSearch.
        personOrderChangeFragment.disableRefresh(true);
        return personOrderChangeFragment;
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.pre_info_change_search_hint);
    }

    @Override
    protected String getTrackingPage() {
        // The simple class name serves as the tracking page name.
        return PersonOrderChangeSearchFragment.class.getSimpleName();
    }

    @Override
    protected ProviderFactory getSearchConfig() {
        // The method reference acts as the ProviderFactory, so each call builds a new presenter.
        return this::createSearchModule;
    }


    private SearchContract.SearchPresenter createSearchModule(){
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
    public boolean hasSuggestions() {
        return false;
    }

    @Override
    public boolean hasHotWords() {
        return false;
    }
}
