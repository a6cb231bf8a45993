/*
 * Rebuilds its child views from the adapter whenever the data changes and tracks selected tag
 * positions, which equal child indexes because each item adds one child in order. A tap first goes
 * through select, which updates the view state, the set, the adapter's pre-selected list and the
 * select listener, and then reaches the adapter's tag listener.
 */
package com.sollevia.view.flowlayout.tagflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sollevia.view.flowlayout.FlowLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A flow of tags from a {@link TagAdapter}. A tap, unless the layout only shows tags, selects the
 * tag (a selected tag's view is in the selected state): up to the maximum count (1 replaces the
 * selection), and a second tap deselects it when that is allowed. Then the adapter's listener is
 * told of the tap.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    /**
     * Positions of selected tags; cleared on every rebuild and refilled from the adapter's
     * pre-selected list.
     */
    private final Set<Integer> selectedView = new HashSet<>();
    /**
     * Zero or any negative value means no limit, since the limit is checked only when above zero.
     */
    private int maxSelectCount = -1;
    private boolean selectCanCancel = true;
    private boolean onlyShowing;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        selectedView.clear();
        onDataChanged();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void onDataChanged() {
        removeAllViews();
        selectedView.clear();
        // The raw type lets getView take the item whatever the adapter's element type is.
        TagAdapter tagAdapter = adapter;
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            // A final copy of the index is needed for the lambda to capture.
            final int position = i;
            if (tagAdapter.getPreCheckedList().contains(i)) {
                tagView.setSelected(true);
                selectedView.add(i);
            }
            tagView.setOnClickListener(v -> onTagClick(v, position));
            addView(tagView);
        }
    }

    private void onTagClick(View view, int position) {
        if (!onlyShowing) {
            // Selection changes before the tag listener runs, so that listener sees the new state.
            select(view, position);
        }
        TagAdapter.OnTagClickListener listener = adapter.getOnTagClickListener();
        if (listener != null) {
            listener.onTagClick(view, position, this);
        }
    }

    private void select(View view, int position) {
        if (selectedView.contains(position)) {
            if (!selectCanCancel) {
                return;
            }
            selectedView.remove(position);
            view.setSelected(false);
        } else if (maxSelectCount == 1 && selectedView.size() == 1) {
            Integer previous = selectedView.iterator().next();
            getChildAt(previous).setSelected(false);
            selectedView.clear();
            selectedView.add(position);
            view.setSelected(true);
        } else if (maxSelectCount > 0 && selectedView.size() >= maxSelectCount) {
            return;
        } else {
            selectedView.add(position);
            view.setSelected(true);
        }
        // Writing the set back keeps the selection when notifyDataChanged rebuilds the tags.
        adapter.setSelectedList(toArray(selectedView));
        if (onSelectListener != null) {
            // A copy, so the listener cannot change the internal set.
            onSelectListener.onSelected(new HashSet<>(selectedView));
        }
    }

    /**
     * The order follows HashSet iteration, not position order.
     */
    private static int[] toArray(Set<Integer> set) {
        int[] array = new int[set.size()];
        int i = 0;
        for (Integer value : set) {
            array[i++] = value;
        }
        return array;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selectedView);
    }

    /**
     * -1 for no limit.
     */
    public void setMaxSelectCount(int count) {
        // Applies to later taps; a selection already larger than the new limit is kept.
        maxSelectCount = count;
    }

    public void setSelectCanCancel(boolean selectCanCancel) {
        this.selectCanCancel = selectCanCancel;
    }

    /**
     * Taps still reach the tag listener, but select nothing.
     */
    public void setOnlyShowing(boolean onlyShowing) {
        this.onlyShowing = onlyShowing;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}
