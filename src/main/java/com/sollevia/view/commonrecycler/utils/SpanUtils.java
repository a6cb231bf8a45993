/*
 * Helps adapters size header, footer or other rows across a grid. When attached to a
 * GridLayoutManager, span sizes go through a caller-supplied provider that also receives the
 * grid's previous lookup, so it can fall back to the default for ordinary rows. For staggered
 * grids, setFullSpan marks a single holder's item view to span all columns. Other layout managers
 * are left unchanged.
 */
package com.sollevia.view.commonrecycler.utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpanUtils {

    /**
     * 将adapter附加到RecyclerView
     *
     * @param adapter         将adapter附加到RecyclerView，若不是Grid,则采用其默认
     * @param recyclerView    【RecyclerView】
     * @param spanSizeProvider 【Grid页签SpanSize提供者】
     */
    public static void onAttachedToRecyclerView(RecyclerView.Adapter adapter, RecyclerView recyclerView, final SpanSizeProvider spanSizeProvider) {
        // The adapter's own attach callback runs first, before the lookup below is installed.
        adapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Captured before it is replaced, so the provider can delegate to whatever lookup the
            // grid had, for example returning 1 for plain items.
            final GridLayoutManager.SpanSizeLookup originalSpanSizeLookup =
                    gridLayoutManager.getSpanSizeLookup();
            // The new lookup reads the provider on every call, so span sizes follow position
            // changes without reinstalling it.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return spanSizeProvider.getSpanSize(gridLayoutManager, originalSpanSizeLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    /**
     * 设置全宽
     *
     * @param holder viewHolder
     */
    public static void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only StaggeredGridLayoutManager params have a full-span flag; for a null or other params
        // type the holder is left as it is.
        if (layoutParams != null
                && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p =
                    (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            p.setFullSpan(true);
        }
    }

    /**
     * gridView页签的SpanSize提供者
     */
    public interface SpanSizeProvider {

        /**
         * @param defaultLayoutManager 默认的layoutManager
         * @param defaultProvider      默认获取SpanSize的provider
         * @param position             数据源下标
         * @return spanSize
         */
        int getSpanSize(GridLayoutManager defaultLayoutManager, GridLayoutManager.SpanSizeLookup
                defaultProvider, int position);
    }

}
