/*
 * Injection entry point that fills the injected members of a SearchFragmentBase.
 */
package net.evveria.base.search.inject;

import net.evveria.base.search.SearchFragmentBase;

public interface SearchInjector {
    /**
     * 注入 SearchFragmentBase
     */
    void inject(SearchFragmentBase searchFragmentBase);
}
