/*
 * Holds the tag data and builds one tag view per item for a TagFlowLayout; construction registers
 * it on the layout, which builds the tags at once, and each later notifyDataChanged rebuilds them
 * all, reading the pre-selected positions and the click listener kept here.
 */
package com.sollevia.view.flowlayout.tagflowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sollevia.view.flowlayout.FlowLayout;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tags of a TagFlowLayout, one view per item inflated from a layout: a ListItem root gets the
 * item attached, a TextView root shows it as text. The adapter puts itself on the layout when it
 * is made; the tags are built on notifyDataChanged.
 */
public class TagAdapter<T> {
    private final Context context;
    private final TagFlowLayout flowLayout;
    private final int layoutResId;
    private List<T> data;
    /**
     * Positions, not items; duplicates collapse and out-of-range positions never match a tag.
     */
    private final Set<Integer> preCheckedList = new HashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagAdapter(Context context, TagFlowLayout flowLayout, List<T> data, int layoutResId) {
        this.context = context;
        this.flowLayout = flowLayout;
        // A null list becomes empty so getCount and the build loop need no null checks.
        this.data = data == null ? new ArrayList<>() : data;
        this.layoutResId = layoutResId;
        // Runs after the fields are set because the layout calls back into getCount and getView
        // right away.
        flowLayout.setAdapter(this);
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Tags selected when the tags are next built.
     */
    public void setSelectedList(int... positions) {
        // Replaces the set rather than adding to it; the views already shown are not touched, so
        // the change takes effect at the next rebuild.
        preCheckedList.clear();
        for (int position : positions) {
            preCheckedList.add(position);
        }
    }

    Set<Integer> getPreCheckedList() {
        return preCheckedList;
    }

    @SuppressWarnings("unchecked")
    public View getView(FlowLayout parent, int position, T item) {
        // Inflating against the parent without attaching gives the root MarginLayoutParams from
        // its XML attributes and returns the layout root itself.
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        if (view instanceof ListItem) {
            ListItem<T> listItem = (ListItem<T>) view;
            listItem.setPosition(position);
            listItem.setFirst(position == 0);
            // With three items, position 2 is the one marked last.
            listItem.setLast(position == getCount() - 1);
            listItem.attachData(item);
        } else if (view instanceof TextView) {
            ((TextView) view).setText(String.valueOf(item));
        }
        return view;
    }

    public void notifyDataChanged() {
        flowLayout.onDataChanged();
    }

    public void notifyDataChanged(List<T> data) {
        // Replaces the held list; null again becomes empty.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataChanged();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    OnTagClickListener getOnTagClickListener() {
        return onTagClickListener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
