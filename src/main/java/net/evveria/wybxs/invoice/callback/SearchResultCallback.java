/*
 * Reports how many search results came back and whether the list was cleared.
 */
package net.evveria.wybxs.invoice.callback;

public interface SearchResultCallback {

    void notifySearchResult(int count, boolean isClear);
}
