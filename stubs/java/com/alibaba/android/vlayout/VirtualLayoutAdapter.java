/*
 * Stand-in for vlayout (com.alibaba.android:vlayout 1.2.8, not served by any registry): a
 * RecyclerView layout manager that lays its items out with the called layout helpers (a grid of
 * spans, and one large cell beside a column of small ones).
 */
package com.alibaba.android.vlayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class VirtualLayoutAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected VirtualLayoutManager mLayoutManager;

    public VirtualLayoutAdapter(VirtualLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }
}
