/*
 * Stand-in for vlayout (com.alibaba.android:vlayout: the served 1.3.0 is built on the old support
 * library's RecyclerView, not AndroidX's): a RecyclerView layout manager that lays its items out
 * with the called layout helpers (a grid of spans, and one large cell beside a column of small ones).
 */
package com.alibaba.android.vlayout;

import android.graphics.Rect;

import java.util.List;

/**
 * Lays out a run of items: the next getItemCount() items of the adapter.
 */
public abstract class LayoutHelper {
    private int itemCount;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * The cells of items first..first+count-1 in a band of the given width starting at top; each
     * cell's height may be -1 (the item's own height). Returns the band's bottom.
     */
    protected abstract int layoutCells(int first, int count, int width, int top, CellMeasurer measurer, List<Rect> cells);

    protected interface CellMeasurer {
        /**
         * The height the item takes at this width (its own height when it gives one).
         */
        int heightAt(int position, int width);
    }
}
