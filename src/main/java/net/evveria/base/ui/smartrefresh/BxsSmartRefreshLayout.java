/*
 * Extends SmartRefreshLayout with a built-in RecyclerViewForRefreshLayout and ties the library's
 * load-more state to that list's no-more footer. The constructor reads the innerRecyclerView
 * attribute, default true, to decide whether the inner list exists. The adapter, layout manager,
 * footer and padding setters forward to the list and do nothing when it was not created.
 * loadMoreFinish ends a load-more cycle by switching the list footer and the layout's load-more
 * flag together.
 */
package net.evveria.base.ui.smartrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.view.commonrecycler.defaultview.LoadingMoreFooterBase;

import net.evveria.base.R;

public class BxsSmartRefreshLayout extends SmartRefreshLayout {
    private RecyclerViewForRefreshLayout recyclerView;

    public BxsSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public BxsSmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxsSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setTag("SmartRefreshLayout");
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BxsSmartRefreshLayout);
        boolean isInnerRecyclerView = ta.getBoolean(R.styleable.BxsSmartRefreshLayout_innerRecyclerView, true);
        // The typed array is recycled right after its one read, as TypedArray requires.
        ta.recycle();
        if (isInnerRecyclerView){
            initRecyclerView();
        }
    }

    private void initRecyclerView(){
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView = new RecyclerViewForRefreshLayout(getContext());
        recyclerView.setLayoutParams(lp);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Index 0 places the list ahead of any children declared in XML.
        this.addView(recyclerView,0);
    }

    public RecyclerViewForRefreshLayout getRecyclerView(){
        return recyclerView;
    }

    /**
     * 隐藏没有更多数据的样式
     */
    public void hideNoMoreData() {
        if (recyclerView != null) {
            recyclerView.hideNoMoreView();
        }
        // The library's no-more flag is reset even when there is no inner list.
        resetNoMoreData();
    }

    /**
     * 加载更多完成
     */
    public void loadMoreFinish(boolean noData) {
        // With no more data, the footer is shown and further load-more pulls are disabled;
        // otherwise both are restored before the current load is finished.
        if (noData) {
            if (recyclerView != null) {
                recyclerView.showNoMoreView();
            }
            setEnableLoadMore(false);
            finishLoadMoreWithNoMoreData();
        } else {
            hideNoMoreData();
            setEnableLoadMore(true);
            finishLoadMore();
        }
    }

    /**
     * 加载更多完成
     */
    public void loadMoreFinish(boolean noData, RecyclerViewForRefreshLayout recyclerView) {
        // Same switching as the single-argument form, but on a list passed by the caller, which
        // must be non-null.
        if (noData) {
            recyclerView.showNoMoreView();
            setEnableLoadMore(false);
            finishLoadMoreWithNoMoreData();
        } else {
            recyclerView.hideNoMoreView();
            resetNoMoreData();
            setEnableLoadMore(true);
            finishLoadMore();
        }
    }

    /**
     * 设置adapter
     */
    public void setAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        if (recyclerView != null) {
            // The inner list wraps the adapter in a LoadMoreAdapter, so getAdapter on it later
            // returns the wrapper.
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 设置布局样式
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layout);
        }
    }

    /**
     * 没有更多时的footer
     */
    public void setNoMoreFooterView(LoadingMoreFooterBase noMoreFooterView) {
        // Must be called before setAdapter, because the inner list attaches its footer only when
        // an adapter is set.
        if (recyclerView != null) {
            recyclerView.setNoMoreFooterView(noMoreFooterView);
        }
    }

    public void setRecyclerViewPadding(int left, int top, int right, int bottom) {
        if (recyclerView != null) {
            recyclerView.setPadding(left, top, right, bottom);
        }
    }
}
