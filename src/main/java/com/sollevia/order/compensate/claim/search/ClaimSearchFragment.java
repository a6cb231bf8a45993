/*
 * Search fragment for claims, configured by the page flag from its arguments. The flag picks the
 * result tab fragment, the tracking page name and the search-history preference store. Hot words
 * and suggestions are switched off, and the search hint asks for a name. The presenter is built on
 * demand through the ProviderFactory method reference. Its history preference is chosen from
 * pageType at the time the presenter is created.
 */
package com.sollevia.order.compensate.claim.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.order.compensate.claim.ClaimPageNames;
import com.sollevia.order.compensate.claim.fragment.ClaimTabFragment;

import java.util.List;

import net.evveria.base.search.SearchFragmentBase;
import net.evveria.base.search.SearchPresenterBase;
import net.evveria.base.search.inject.SearchContract;
import net.evveria.base.search.api.ProviderFactory;
import net.evveria.base.utils.preference.PreferenceStore;

public class ClaimSearchFragment extends SearchFragmentBase implements SearchPrefixProvider {

    /**
     * Stays 1 only when there are no arguments at all. With arguments but no key, getInt returns
     * 0.
     */
    private int pageType = 1;

    public static ClaimSearchFragment getInstance(int pageFlag){
        ClaimSearchFragment fragment = new ClaimSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_page_flag", pageFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void prepareArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageType = bundle.getInt("key_page_flag");
        }
        // pageType is set before super.prepareArguments(), so it already holds the argument if the base
        // calls the overrides below during that step.
        super.prepareArguments();
    }

    @Override
    protected ProviderFactory getSearchConfig() {
        // Each call to the factory builds a new presenter through createSearchModule.
        return this::createSearchModule;
    }

    @Override
    protected Fragment createResultFragment() {
        return ClaimTabFragment.getInstance(pageType);
    }

    @Override
    protected String getTrackingPage() {
        // Tracking name is "SS_" followed by the page name that ClaimPageNames maps from pageType.
        return "SS_" + ClaimPageNames.getPageNameByType(pageType);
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
        return "请输入姓名搜索";
    }

    @Override
    public String searchPrefix() {
        return "SSJG_";
    }

    private SearchContract.SearchPresenter createSearchModule(){
        return new SearchPresenterBase() {
            @Override
            protected Integer getSearchCacheKey() {
                // No cache key is supplied; the base class decides what null means.
                return null;
            }

            @Override
            protected Preference<List<String>> createHistoryPreference() {
                // Only pageType 0 uses the apply-order history. Any other value, including the
                // default 1, uses the mine-order history.
                return pageType == 0 ?
                        PreferenceStore.getInstance()
                                .getOrderApplySearchHistory() :
                        PreferenceStore.getInstance()
                                .getOrderMineSearchHistory();
            }
        };
    }

}
