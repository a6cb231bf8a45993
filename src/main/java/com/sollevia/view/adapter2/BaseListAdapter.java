package com.sollevia.view.adapter2;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list of data; subclasses make the row views.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    private final List<T> list;

    public BaseListAdapter() {
        this(null);
    }

    public BaseListAdapter(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getAllList() {
        return list;
    }

    /**
     * @param clear true replaces the rows, false appends them
     */
    public void addAllAndNotifyChanged(List<T> data, boolean clear) {
        if (clear) {
            list.clear();
        }
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }
}
