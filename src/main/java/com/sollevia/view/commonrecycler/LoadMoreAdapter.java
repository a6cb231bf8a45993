/*
 * Wraps another RecyclerView adapter and adds one footer row after its items while a footer view
 * is set. Positions below the wrapped count get their types, holders and binding from the wrapped
 * adapter. The position equal to that count gets TYPE_FOOTER, an unbound holder around the footer
 * view, and the full width in grid and staggered layouts. Observer registration and most lifecycle
 * callbacks are passed to the wrapped adapter, so observers attached to this wrapper receive the
 * wrapped adapter's change events.
 */
package com.sollevia.view.commonrecycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sollevia.view.commonrecycler.defaultview.LoadingMoreFooterBase;
import com.sollevia.view.commonrecycler.utils.SpanUtils;

public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Any view type from the wrapped adapter equal to this value would be built as a footer
     * holder, so wrapped adapters must not use it.
     */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE - 2;

    private int footerLayoutId = 0;
    private View footerView;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

    public LoadMoreAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    public LoadMoreAdapter setLoadMoreView(LoadingMoreFooterBase view) {
        this.footerView = view;
        return this;
    }

    public boolean hasLoadMore() {
        return this.footerView != null || this.footerLayoutId != 0;
    }

    // 是不是 加载更多 位置
    private boolean isLoadMorePosition(int position) {
        // Example: with 10 wrapped items and a footer set, the count is 11 and only position 10 is
        // the footer. With no footer, every position goes to the wrapped adapter.
        return hasLoadMore()
                && position >= wrappedAdapter.getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);


        // The lambda lets SpanUtils ask getSpanSize for each position when the list uses a
        // GridLayoutManager.
        SpanUtils.onAttachedToRecyclerView(wrappedAdapter, recyclerView,
                (layoutManager, oldLookup, position) -> LoadMoreAdapter.this.getSpanSize(layoutManager, oldLookup, position));
    }

    /**
     * The footer takes the grid's whole span count so it fills a row by itself. Other positions
     * use the given lookup when there is one and 1 otherwise.
     */
    private int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
        if (isLoadMorePosition(position)) {
            return layoutManager.getSpanCount();
        } else if (oldLookup != null) {
            return oldLookup.getSpanSize(position);
        }

        return 1;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Staggered grids have no span lookup, so the footer is made full width through its layout
        // params when it attaches.
        if (isLoadMorePosition(holder.getLayoutPosition())) setFullSpan(holder);

        wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return wrappedAdapter.onFailedToRecycleView(holder);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        wrappedAdapter.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        wrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadMorePosition(position) ? TYPE_FOOTER : wrappedAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            FooterViewHolder holder;
            // Each footer holder wraps the same footer view object. Only when no view is set is
            // footerLayoutId inflated.
            if (this.footerView != null)
                holder = new FooterViewHolder(this.footerView);

            else {
                View view = LayoutInflater.from(parent.getContext()).inflate(footerLayoutId, parent, false);
                holder = new FooterViewHolder(view);

            }

            return holder;
        }

        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer is never bound here; its state is changed directly on the footer view.
        if (isLoadMorePosition(position)) {
            return;
        }

        wrappedAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount() + (hasLoadMore() ? 1 : 0);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    private void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

}
