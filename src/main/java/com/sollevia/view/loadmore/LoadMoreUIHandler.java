package com.sollevia.view.loadmore;

import android.view.View;

/**
 * Callbacks through which a container drives its footer view for each load-more state.
 */
public interface LoadMoreUIHandler {

    /**
     * 加载中的ui
     * @param container 控制的容器
     * @param loadDataFrom 加载的方式
     */
    void onLoading(LoadMoreContainer container, int loadDataFrom);

    /**
     * 加载完成的ui
     *
     * @param container LoadMoreContainer
     * @param hasList   是否有数据
     * @param hasMore   是否有更多
     */
    void onLoadFinish(LoadMoreContainer container, boolean hasList, boolean hasMore);

    /**
     * 等待加载更多的UI
     *
     * @param container LoadMoreContainer
     */
    void onWaitToLoadMore(LoadMoreContainer container);

    /**
     * 加载错误的UI
     *
     * @param container LoadMoreContainer
     */
    void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage);

    /**
     * 没有更多
     *
     * @param container LoadMoreContainer
     */
    void onNoMore(LoadMoreContainer container);

    /**
     * 设置加载控件的显示与隐藏
     *
     * @param visibility View.VISIBLE
     */
    void setFooterVisibility(int visibility);

    /**
     * 设置默认加载更多的TextView信息
     *
     * @param container LoadMoreContainer
     * @param hasList   是否有数据
     * @param hasMore   是否有更多
     * @param content   文字内容
     */
    void setLoadFinishTextContent(LoadMoreContainer container, boolean hasList, boolean hasMore, String content, View.OnClickListener onClickListener);
}
