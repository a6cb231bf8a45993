package com.sollevia.preservation.listener;

/**
 * Implemented by a parent fragment to hear how a first load turned out: type is the caller's own
 * value, and isEmpty is true when no rows came back.
 */
public interface SearchResultListener {
    void notifySearchResult(int type, boolean isEmpty);
}
