/*
 * Supplies the search presenter that SearchModule hands to the injection graph.
 */
package net.evveria.base.search.api;

import net.evveria.base.search.inject.SearchContract;

public interface ProviderFactory {
    SearchContract.SearchPresenter produce();
}
