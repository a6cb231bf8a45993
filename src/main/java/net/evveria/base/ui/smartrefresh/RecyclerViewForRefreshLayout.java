/*
 * RecyclerView that pairs every adapter with a no-more footer view and lets callers collapse or
 * expand that footer. setAdapter builds the wrapper and attaches the footer, creating a default
 * one when none was set, so a footer from setNoMoreFooterView takes effect only at the next
 * setAdapter. hideNoMoreView and showNoMoreView switch the footer height between 0 and wrap
 * content.
 */
package net.evveria.base.ui.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.commonrecycler.LoadMoreAdapter;
import com.sollevia.view.commonrecycler.defaultview.DefaultFooterView;
import com.sollevia.view.commonrecycler.defaultview.LoadingMoreFooterBase;

/**
 * RecyclerView whose adapter is always wrapped in a LoadMoreAdapter with a "no more" footer.
 * getAdapter() therefore returns the wrapper.
 */
public class RecyclerViewForRefreshLayout extends RecyclerView {
    private LoadingMoreFooterBase noMoreView;

    public RecyclerViewForRefreshLayout(Context context) {
        super(context);
    }

    public RecyclerViewForRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewForRefreshLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 隐藏没有更多的样式
     */
    public void hideNoMoreView() {
        // Skips a footer that is already collapsed, sparing a layout pass; a footer without layout
        // params is left as it is.
        if (noMoreView != null && noMoreView.getLayoutParams() != null && noMoreView.getLayoutParams().height != 0) {
            noMoreView.getLayoutParams().height = 0;
            noMoreView.requestLayout();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        LoadMoreAdapter mLoadMoreWrapper = new LoadMoreAdapter(adapter);
        if (noMoreView == null) {
            noMoreView = new DefaultFooterView(getContext());
        }
        ViewGroup.LayoutParams footerViewLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // New params on each call undo a height of 0 set by hideNoMoreView, so a new adapter
        // starts with the footer at wrap content.
        noMoreView.setLayoutParams(footerViewLayoutParams);
        mLoadMoreWrapper.setLoadMoreView(noMoreView);
        super.setAdapter(mLoadMoreWrapper);
    }

    /**
     * 加载完成底部样式
     */
    public void setNoMoreFooterView(LoadingMoreFooterBase noMoreFooterView) {
        this.noMoreView = noMoreFooterView;
    }

    /**
     * 显示没有更多的样式
     */
    public void showNoMoreView() {
        if (noMoreView != null && noMoreView.getLayoutParams() != null) {
            // Restores the height that hideNoMoreView set to 0; unlike hideNoMoreView, this method
            // does not call requestLayout itself.
            noMoreView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            noMoreView.onLoadFinish(false);
        }
    }
}
