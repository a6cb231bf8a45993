package com.sollevia.view.commonrecycler.defaultview;

/**
 * One callback per load-more state. Each call switches the footer's display to that state.
 */
public interface LoadingMoreFooter {
    /**
     * 等待加载更多
     */
    void onWaitToLoadMore();

    /**
     * 正在加载
     */
    void onLoadLoading();

    /**
     * 加载结束
     *
     * @param hasMore 是否有更多
     */
    void onLoadFinish(boolean hasMore);

    /**
     * 加载出错
     */
    void onLoadError();


}
