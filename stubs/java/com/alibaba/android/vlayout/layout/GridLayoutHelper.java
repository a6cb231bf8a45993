/*
 * Stand-in for vlayout (com.alibaba.android:vlayout: the served 1.3.0 is built on the old support
 * library's RecyclerView, not AndroidX's): a RecyclerView layout manager that lays its items out
 * with the called layout helpers (a grid of spans, and one large cell beside a column of small ones).
 */
package com.alibaba.android.vlayout.layout;

import android.graphics.Rect;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

/**
 * Rows of spanCount spans; each item takes the spans its lookup gives, with the gap between
 * cells and rows.
 */
public class GridLayoutHelper extends LayoutHelper {
    private final int spanCount;
    private int gap;
    private SpanSizeLookup spanSizeLookup;

    public GridLayoutHelper(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    protected int layoutCells(int first, int count, int width, int top, CellMeasurer measurer, List<Rect> cells) {
        float spanWidth = (width - gap * (spanCount - 1)) / (float) spanCount;
        int usedSpans = 0;
        int rowTop = top;
        int rowHeight = 0;
        for (int position = first; position < first + count; position++) {
            int span = spanSizeLookup == null ? 1 : Math.min(spanCount, Math.max(1, spanSizeLookup.getSpanSize(position)));
            if (usedSpans + span > spanCount) {
                rowTop += rowHeight + gap;
                usedSpans = 0;
                rowHeight = 0;
            }
            int left = Math.round(usedSpans * (spanWidth + gap));
            int cellWidth = Math.round(span * spanWidth + (span - 1) * gap);
            int height = measurer.heightAt(position, cellWidth);
            cells.add(new Rect(left, rowTop, left + cellWidth, rowTop + height));
            rowHeight = Math.max(rowHeight, height);
            usedSpans += span;
        }
        return count == 0 ? top : rowTop + rowHeight;
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
