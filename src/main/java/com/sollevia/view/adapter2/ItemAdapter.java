/*
 * Builds list rows as ListItem views. getView reuses a recycled row, or else creates one through
 * an ItemViewProvider when one is set, or else inflates the layout resource. Each row then gets
 * its first/last flags, the shared Handler, its position and the adapter's parent id before
 * bindItemAt hands it the data item. Subclasses can override bindItemAt or bindData to change how
 * data reaches a row, and setItemViewProvider and setParentId take effect on rows drawn after the
 * call.
 */
package com.sollevia.view.adapter2;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.view.ItemViewProvider;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class ItemAdapter<T> extends BaseListAdapter<T> {

    private Context context;
    private int layoutResId;
    private String parentId;
    private Handler handler;

    private ItemViewProvider itemViewProvider;

    public ItemAdapter(Context context, Handler handler, int layoutResId) {
        this.layoutResId = layoutResId;
        this.context = context;
        this.handler = handler;
    }

    public ItemAdapter(Context context, Handler handler, int layoutResId, List<T> items) {
        super(items);
        this.layoutResId = layoutResId;
        this.context = context;
        this.handler = handler;
    }

    protected void bindData(ListItem<T> item, T data) {
        item.attachData(data);
    }

    /**
     * By default this ignores position and calls bindData, so overriding either hook changes
     * binding for every row.
     */
    protected void bindItemAt(ListItem<T> item, T data, int position) {
        bindData(item, data);
    }

    public String getParentId() {
        return parentId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row must be a ListItem, whether provided, inflated or recycled, or the cast below
        // throws ClassCastException.
        ListItem<T> view;
        if (convertView == null) {
            if (itemViewProvider != null) {
                view = (ListItem<T>) itemViewProvider.providerItemView();
                // A provided view may come without layout params; it then gets wrap-content in
                // both directions.
                if (view.getLayoutParams() == null) {
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else {
                // The parent supplies layout params while attachToRoot is false, because the list
                // attaches the row itself.
                convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
                view = (ListItem<T>) convertView;
            }
        } else {
            view = (ListItem<T>) convertView;
        }

        // These flags are set on every call because a recycled row may have been first or last
        // before; with 5 items, only position 4 is last.
        view.setFirst(position == 0);
        view.setLast(position == getCount() - 1);
        view.setHandler(handler);
        view.setPosition(position);
        view.setParentId(parentId);
        T item = getItem(position);
        bindItemAt(view, item, position);
        return view;
    }

    public void setItemViewProvider(ItemViewProvider itemViewProvider) {
        this.itemViewProvider = itemViewProvider;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
