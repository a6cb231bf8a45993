/*
 * Stand-in for vlayout (com.alibaba.android:vlayout: the served 1.3.0 is built on the old support
 * library's RecyclerView, not AndroidX's): a RecyclerView layout manager that lays its items out
 * with the called layout helpers (a grid of spans, and one large cell beside a column of small ones).
 */
package com.alibaba.android.vlayout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's items out helper by helper, each helper taking the next run of items, one
 * band under the other. Items past the helpers' counts are not shown.
 */
public class VirtualLayoutManager extends RecyclerView.LayoutManager {
    private final List<LayoutHelper> helpers = new ArrayList<>();

    public VirtualLayoutManager(Context context) {
    }

    public void setLayoutHelpers(List<LayoutHelper> layoutHelpers) {
        helpers.clear();
        if (layoutHelpers != null) {
            helpers.addAll(layoutHelpers);
        }
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(final RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int itemCount = state.getItemCount();
        List<Rect> cells = new ArrayList<>();
        final List<View> views = new ArrayList<>();
        LayoutHelper.CellMeasurer measurer = (position, cellWidth) -> {
            View view = recycler.getViewForPosition(position);
            addView(view);
            views.add(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int heightSpec = lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY), heightSpec);
            return view.getMeasuredHeight();
        };
        int top = getPaddingTop();
        int position = 0;
        for (LayoutHelper helper : helpers) {
            int count = Math.min(helper.getItemCount(), itemCount - position);
            if (count <= 0) {
                break;
            }
            int before = cells.size();
            top = helper.layoutCells(position, count, width, top, measurer, cells);
            for (int i = before; i < cells.size(); i++) {
                View view = views.get(i);
                Rect cell = cells.get(i);
                if (view.getMeasuredWidth() != cell.width() || view.getMeasuredHeight() != cell.height()) {
                    view.measure(View.MeasureSpec.makeMeasureSpec(cell.width(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(cell.height(), View.MeasureSpec.EXACTLY));
                }
                layoutDecorated(view, getPaddingLeft() + cell.left, cell.top, getPaddingLeft() + cell.right, cell.bottom);
            }
            position += count;
        }
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
