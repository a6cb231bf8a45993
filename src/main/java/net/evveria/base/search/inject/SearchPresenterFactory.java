/*
 * Adapts SearchModule to a Dagger Factory. get calls providePresenter on every call with no
 * caching. A null presenter is rejected with a NullPointerException.
 */
package net.evveria.base.search.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchPresenterFactory implements Factory<SearchContract.SearchPresenter> {
    private final SearchModule module;

    public SearchPresenterFactory(SearchModule module) {
        // This check runs only when assertions are enabled; otherwise a null module fails later,
        // in get.
        assert module != null;
        this.module = module;
    }

    @Override
    public SearchContract.SearchPresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchContract.SearchPresenter> create(SearchModule module) {
        return new SearchPresenterFactory(module);
    }
}
