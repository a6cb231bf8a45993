/*
 * Adds paging to BaseRecyclerView. setAdapter wraps the given adapter in a LoadMoreAdapter that
 * shows a LoadingMoreFooterBase row. When scrolling stops with the last item in view, the footer's
 * status is set to loading and the OnLoadingMoreListener is called. The caller reports the outcome
 * through loadMoreFinish or loadMoreError, which update the footer's status and view. That status
 * integer decides whether another load may start, and setFootView only takes effect once
 * setAdapter has created the wrapper.
 */
package com.sollevia.view.commonrecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sollevia.view.commonrecycler.defaultview.DefaultFooterView;
import com.sollevia.view.commonrecycler.defaultview.LoadingMoreFooterBase;

/**
 * Description:添加加载更多功能
 */

public class LoadMoreRecyclerView extends BaseRecyclerView{

    private boolean loadingMoreEnabled=true;
    private LoadMoreAdapter loadMoreAdapter;
    private LoadingMoreFooterBase footView;
    private OnLoadingMoreListener loadingMoreListener;
    /**
     * Registered on the caller's adapter in setAdapter; it passes that adapter's change events on
     * to the wrapper.
     */
    private final AdapterDataObserver adapterDataObserver = new DataObserver();

    public interface OnLoadingMoreListener{
        void onLoadingMore();
    }


    public LoadMoreRecyclerView(Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Expects a non-empty array, which the staggered span count provides. Example: [7, 9, 8] gives
     * 9.
     */
    private int findMaxValue(int[] lastPositions){
        int maxValue=lastPositions[0];
        for (int value : lastPositions) {
            if (value > maxValue) {
                maxValue = value;
            }
        }
        return maxValue;
    }

    /**
     * 初始化
     */
    private void initFootView() {
        footView = new DefaultFooterView(getContext());
        setFootView(footView);
    }

    public LoadingMoreFooterBase getFootView() {
        return footView;
    }

    /**
     * 返回错误，处理刷新状态
     */
    public void loadMoreError(String msg) {
        if (footView != null) {
            footView.setLoadmoreStatus(3);
            footView.onLoadError();
        }
    }


    /**
     * 完成加载更多(会根据加载的数据，判断底部显示)
     */
    public void loadMoreFinish(boolean dataEmpty) {
        if (footView != null) {
            // Passing false stores 2, which blocks later automatic loads in onScrollStateChanged.
            // Passing true stores 0, which, like the 3 from loadMoreError, lets the next idle stop
            // at the end load again.
            footView.setLoadmoreStatus(dataEmpty?0:2);
            footView.onLoadFinish(dataEmpty);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Nothing is triggered without a listener, while loading is disabled, or after the footer
        // has been removed.
        if (loadingMoreListener == null || !loadingMoreEnabled || footView == null) {
            return;
        }
        // Status 1 is set just before the listener is called below, and it prevents a second
        // trigger until finish or error replaces it.
        if (state == RecyclerView.SCROLL_STATE_IDLE && footView.getLoadmoreStatus() != 1) {
            LayoutManager layoutManager = getLayoutManager();
            int lastPosition = -1;
            if (layoutManager instanceof GridLayoutManager) {
                lastPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                lastPosition = findMaxValue(lastPositions);
            } else {
                // Any layout manager that is neither a LinearLayoutManager subclass nor a
                // StaggeredGridLayoutManager fails this cast.
                lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            // The manager's item count includes the footer row. Example: 20 rows plus the footer
            // give 21 items, so a load starts when position 20, the footer, is the last visible
            // one. The childCount check skips an empty layout.
            if (layoutManager.getChildCount() > 0
                    && lastPosition >= layoutManager.getItemCount() - 1
                    && layoutManager.getItemCount() >= layoutManager.getChildCount()) {


                if (footView.getLoadmoreStatus() != 2) {
                    footView.setLoadmoreStatus(1);
                    footView.onLoadLoading();
                    loadingMoreListener.onLoadingMore();
                }
            }
        }
    }

    /**
     * 设置Adapter（无脑hook操作）
     */
    @Override
    public void setAdapter(Adapter adapter2) {

        // The wrapper must exist before setFootView runs; otherwise the footer is only stored and
        // an error is logged.
        loadMoreAdapter= new LoadMoreAdapter(adapter2);

        if (footView == null) {
            initFootView();
        } else {
            setFootView(footView);
        }
        super.setAdapter(loadMoreAdapter);
        // Observing the caller's adapter keeps the wrapper in step, and the single onChanged call
        // refreshes it now that the footer is set.
        adapter2.registerAdapterDataObserver(adapterDataObserver);
        adapterDataObserver.onChanged();
    }


    /**
     * 自定义加载更多的视图
     */
    public void setFootView(LoadingMoreFooterBase view) {
        footView = view;
        if (loadMoreAdapter != null) {
            loadMoreAdapter.setLoadMoreView(footView);
            loadMoreAdapter.notifyDataSetChanged();
        } else {
            Log.e("error", "#setFootView() need set after #setAdapter()");
        }
    }

    /**
     * GONE removes the footer row through setFootView(null), which also clears footView. Any other
     * value reuses the current footer, or builds a default one when none exists.
     */
    public void setFootViewVisibility(int visibility){
        LoadingMoreFooterBase footview=null;
        if(visibility!= View.GONE){
            if (footView == null) {
                initFootView();
                return;
            }else {
                footview= footView;
            }
        }
        setFootView(footview);
    }

    /**
     * 显示加载更多的有限状态
     */
    public void setLoadMoreVisibility(int visibility){
        // Only the footer view's visibility changes; the row still counts in the wrapper's item
        // count.
        if (footView != null) {
            footView.setVisibility(visibility);
        }
    }


    public void setLoadingMoreEnabled(boolean enable) {
        loadingMoreEnabled = enable;
    }

    public void setOnLoadingMoreListener(OnLoadingMoreListener listener) {
        loadingMoreListener = listener;
    }

    private class DataObserver extends AdapterDataObserver {

        @Override
        public void onChanged() {
            if (loadMoreAdapter != null) {
                loadMoreAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            loadMoreAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            loadMoreAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            loadMoreAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            loadMoreAdapter.notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            loadMoreAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
