/*
 * Builds the search injector without annotation processing. The builder collects a required
 * SearchModule, and initialize wraps it first in a presenter factory and then in a members
 * injector for SearchFragmentBase. inject only delegates to that members injector. The presenter
 * provider is a plain factory with no scoping or caching, so a presenter comes from SearchModule
 * whenever the members injector asks for one.
 */
package net.evveria.base.search.inject;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.evveria.base.search.SearchFragmentBase;
import net.evveria.base.search.SearchFragmentMembersInjector;

public final class DaggerSearchComponent implements SearchInjector {
    private Provider<SearchContract.SearchPresenter> presenterProvider;

    private MembersInjector<SearchFragmentBase> searchFragmentBaseDaggerMembersInjector;

    private DaggerSearchComponent(SearchComponentBuilder builder) {
        // Java assertions run only when enabled, so the check in build is what actually rejects a
        // missing module.
        assert builder != null;
        initialize(builder);
    }

    /**
     * An {@link SearchComponentBuilder} to instantiate an {@link SearchInjector}.
     *
     * @return An instance of {@link SearchComponentBuilder}
     */
    public static SearchComponentBuilder builder() {
        return new SearchComponentBuilder();
    }

    private void initialize(final SearchComponentBuilder builder) {
        // The provider is created first because the members injector is built from it.
        this.presenterProvider = SearchPresenterFactory.create(builder.searchModule);
        this.searchFragmentBaseDaggerMembersInjector =
                SearchFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(SearchFragmentBase trustListFragment) {
        // Field injection of the fragment is handed to the members injector set up in initialize.
        searchFragmentBaseDaggerMembersInjector.injectMembers(trustListFragment);
    }

    public static final class SearchComponentBuilder {
        private SearchModule searchModule;

        private SearchComponentBuilder() {
        }

        /**
         * 设置 module
         *
         * @param searchModule searchModule
         * @return Builder
         */
        public SearchComponentBuilder searchModule(SearchModule searchModule) {
            // Null is rejected at once here, so this setter can never leave a null module for
            // build to find.
            this.searchModule = dagger.internal.Preconditions.checkNotNull(searchModule);
            return this;
        }

        /**
         * 构建子组件
         *
         * @return 子组件
         */
        public SearchInjector build() {
            // This covers a builder whose searchModule setter was never called.
            if (searchModule == null) {
                throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchComponent(this);
        }
    }
}
