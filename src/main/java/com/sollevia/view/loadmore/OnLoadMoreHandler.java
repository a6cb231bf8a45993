/*
 * Callback that receives the container asking for more data, registered through
 * setLoadMoreHandler.
 */
package com.sollevia.view.loadmore;

public interface OnLoadMoreHandler {
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
