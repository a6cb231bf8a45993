/*
 * Renders every adapter row as a direct child of this layout and rebuilds all of them whenever the
 * adapter is set or reports a change. setAdapter moves the one DataSetObserver from the old
 * adapter to the new one, and that observer calls setupChildren. setupChildren clears the
 * children, asks the adapter for a view per position, wires a click that passes the position and
 * item id to the listener, and adds the view. The listener field is read at tap time, so it can be
 * set before or after the adapter.
 */
package com.sollevia.view.linearlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A LinearLayout that shows every row of a ListAdapter (no scrolling or recycling, for short
 * lists inside other scrolling views) and reports a tapped row.
 */
public class LinearListView extends LinearLayout {
    private ListAdapter adapter;
    private OnItemClickListener onItemClickListener;

    /**
     * Both a change and an invalidation lead to a full rebuild; no row is updated in place.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            setupChildren();
        }

        @Override
        public void onInvalidated() {
            setupChildren();
        }
    };

    public LinearListView(Context context) {
        super(context);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // The observer is removed from the previous adapter first, so changes there stop
        // rebuilding this layout.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Runs even for a null adapter, which leaves the layout with no rows.
        setupChildren();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private void setupChildren() {
        // Old rows go first, so a null adapter or a count of zero ends with no children at all.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // No old view is offered as the convert view, so each rebuild gets fresh row views
            // from the adapter.
            View child = adapter.getView(i, null, this);
            // Each click lambda needs its own final copy of the loop index.
            final int position = i;
            child.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The id is looked up at tap time, through whatever the adapter field holds
                    // then.
                    onItemClickListener.onItemClick(LinearListView.this, v, position, adapter.getItemId(position));
                }
            });
            // addViewInLayout with preventRequestLayout true skips one layout request per row; the
            // single requestLayout and invalidate after the loop cover all rows. Rows without
            // layout params get the LinearLayout defaults.
            addViewInLayout(child, -1, child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }
}
