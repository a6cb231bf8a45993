/*
 * Stand-in for vlayout (com.alibaba.android:vlayout: the served 1.3.0 is built on the old support
 * library's RecyclerView, not AndroidX's): a RecyclerView layout manager that lays its items out
 * with the called layout helpers (a grid of spans, and one large cell beside a column of small ones).
 */
package com.alibaba.android.vlayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class VirtualLayoutAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected VirtualLayoutManager mLayoutManager;

    public VirtualLayoutAdapter(VirtualLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }
}
