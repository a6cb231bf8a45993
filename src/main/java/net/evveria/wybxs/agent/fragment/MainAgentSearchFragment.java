/*
 * Sets up the agent product search screen on the shared search base: it supplies the presenter
 * factory, the result fragment, the hint, the tracking page name and no hot words. History is kept
 * in the agent search history preference.
 */
package net.evveria.wybxs.agent.fragment;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;

import java.util.List;

import net.evveria.base.search.inject.SearchContract;
import net.evveria.base.search.SearchFragment;
import net.evveria.base.search.SearchFragmentBase;
import net.evveria.base.search.SearchPresenterBase;
import net.evveria.base.search.api.ProviderFactory;
import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.wybxs.R;

public class MainAgentSearchFragment extends SearchFragmentBase {

    @Override
    protected ProviderFactory getSearchConfig() {
        // The factory is a method reference, so each call builds a new presenter.
        return this::createSearchModule;
    }

    @Override
    protected Fragment createResultFragment() {
        // Results are shown by MainAgentSearchResultFragment, created through
        // SearchFragment.getInstance with no arguments.
        return SearchFragment.getInstance(MainAgentSearchResultFragment.class, null, false);
    }

    @Override
    protected String getTrackingPage() {
        return "MainAgentSearchFragment";
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.agent_main_search_hint);
    }

    @Override
    public boolean hasHotWords() {
        return false;
    }


    /**
     * Builds the search presenter: it returns a null cache key and stores history in
     * PreferenceStore's main agent search history.
     */
    private SearchContract.SearchPresenter createSearchModule() {
        return new SearchPresenterBase() {
            @Override
            protected Integer getSearchCacheKey() {
                return null;
            }

            @Override
            protected Preference<List<String>> createHistoryPreference() {
                return PreferenceStore.getInstance().getMainAgentSearchHistory();
            }
        };
    }

}
