/*
 * Supplies the search presenter to the injection graph by delegating to a ProviderFactory given by
 * the caller.
 */
package net.evveria.base.search.inject;

import dagger.Provides;

import net.evveria.base.search.api.ProviderFactory;

public class SearchModule {

    private final ProviderFactory providerFactory;

    public SearchModule(ProviderFactory providerFactory) {
        this.providerFactory = providerFactory;
    }

    /**
     * SearchPresenterFactory rejects a null result, so produce must not return null.
     */
    @Provides
    SearchContract.SearchPresenter providePresenter() {
        return providerFactory.produce();
    }
}
