package com.sollevia.view.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

/**
 * Wraps a list view (found by {@link #retrieveAbsListView()}) and asks its
 * {@link OnLoadMoreHandler} for the next page when the list is scrolled to its last row, or when
 * the footer is tapped (the way to go on with auto loading off, or after an error). The footer view shows the state through its
 * {@link LoadMoreUIHandler}.
 */
public abstract class LoadMoreContainerBase extends LinearLayout implements LoadMoreContainer {

    private AbsListView.OnScrollListener onScrollListener;
    private LoadMoreUIHandler loadMoreUIHandler;
    private OnLoadMoreHandler loadMoreHandler;
    private AbsListView absListView;
    private View footerView;

    private boolean hasMore = true;
    private boolean autoLoadMore = true;
    private boolean showLoadingForFirstPage = false;
    /**
     * The row count for which the next page was last asked: the same end of the list asks once,
     * a list grown by a page asks again.
     */
    private int requestedAtCount = -1;

    public LoadMoreContainerBase(Context context) {
        super(context);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        absListView = retrieveAbsListView();
        init();
    }

    /**
     * A LoadMoreDefaultFooterView becomes the footer and shows the state.
     */
    public void useDefaultFooter() {
        LoadMoreDefaultFooterView footer = new LoadMoreDefaultFooterView(getContext());
        footer.setVisibility(INVISIBLE);
        setLoadMoreView(footer);
        setLoadMoreUIHandler(footer);
    }

    private void init() {
        if (footerView != null) {
            addFooterView(footerView);
        }
        absListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                // Only a list longer than the screen, scrolled to its last row.
                if (firstVisibleItem > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    onReachBottom(totalItemCount);
                }
            }
        });
    }

    private void onReachBottom(int totalItemCount) {
        if (!hasMore || totalItemCount == requestedAtCount) {
            return;
        }
        if (autoLoadMore) {
            performLoadMore(totalItemCount);
        } else if (loadMoreUIHandler != null) {
            loadMoreUIHandler.onWaitToLoadMore(this);
        }
    }

    private void performLoadMore(int totalItemCount) {
        requestedAtCount = totalItemCount;
        if (loadMoreUIHandler != null && (totalItemCount > 0 || showLoadingForFirstPage)) {
            loadMoreUIHandler.onLoading(this, 0);
        }
        if (loadMoreHandler != null) {
            loadMoreHandler.onLoadMore(this);
        }
    }

    @Override
    public void setShowLoadingForFirstPage(boolean showLoading) {
        showLoadingForFirstPage = showLoading;
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        onScrollListener = l;
    }

    @Override
    public void setLoadMoreView(View view) {
        if (absListView == null) {
            footerView = view;
            return;
        }
        if (footerView != null && footerView != view) {
            removeFooterView(footerView);
        }
        footerView = view;
        footerView.setOnClickListener(v -> {
            if (hasMore && absListView.getCount() != requestedAtCount) {
                performLoadMore(absListView.getCount());
            }
        });
        addFooterView(view);
    }

    @Override
    public void setLoadMoreUIHandler(LoadMoreUIHandler handler) {
        loadMoreUIHandler = handler;
    }

    @Override
    public void setLoadMoreHandler(OnLoadMoreHandler handler) {
        loadMoreHandler = handler;
    }

    @Override
    public void loadMoreFinish(boolean hasList, boolean hasMore) {
        this.hasMore = hasMore;
        if (loadMoreUIHandler != null) {
            loadMoreUIHandler.onLoadFinish(this, hasList, hasMore);
        }
    }

    @Override
    public void markLoadMoreFinish() {
        hasMore = false;
        if (loadMoreUIHandler != null) {
            loadMoreUIHandler.onNoMore(this);
        }
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        requestedAtCount = -1;
        if (loadMoreUIHandler != null) {
            loadMoreUIHandler.onLoadError(this, errorCode, errorMessage);
        }
    }

    protected abstract void addFooterView(View view);

    protected abstract void removeFooterView(View view);

    protected abstract AbsListView retrieveAbsListView();
}
