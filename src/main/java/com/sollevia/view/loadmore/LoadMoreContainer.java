package com.sollevia.view.loadmore;

import android.view.View;
import android.widget.AbsListView;

public interface LoadMoreContainer {

    /**
     * set load more view
     */
    void setLoadMoreView(View lmView);

    /**
     * 设置加载的ui handler
     */
    void setLoadMoreUIHandler(LoadMoreUIHandler handler);

    /**
     * 设置是否自动加载更多
     */
    void setAutoLoadMore(boolean autoLoadMore);

    /**
     * 设置加载更多的监听
     */
    void setLoadMoreHandler(OnLoadMoreHandler handler);

    /**
     * Ends a load; hasList tells whether any data exists, hasMore whether another page can be
     * requested.
     */
    void loadMoreFinish(boolean hasList, boolean hasMore);

    /**
     * 标记加载更多结束
     */
    void markLoadMoreFinish();

    /**
     * Reports a failed load with its error code and message.
     */
    void loadMoreError(int errorCode, String errorMessage);

    /**
     * 是否显示第一页的loading ui
     */
    void setShowLoadingForFirstPage(boolean showLoading);

    /**
     * set list view on scroll listener
     */
    void setOnScrollListener(AbsListView.OnScrollListener l);
}
