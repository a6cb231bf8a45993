/*
 * Drives a RecyclerView list of header views followed by module items, where each item's layout
 * key is resolved through a LayoutRegistry to a layout id that doubles as the view type. Positions
 * below the header count are headers, and getItem shifts later positions by that count. Headers
 * get non-positive view types and layouts positive ones, and onCreateDefViewHolder splits on that
 * sign to either wrap an added header view or inflate the layout.
 */
package com.sollevia.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.commonrecycler.adapter.BaseListAdapter;
import com.sollevia.view.modules.Module;

import java.util.ArrayList;
import java.util.List;

/**
 * 多模块列表适配器
 */

public abstract class ModuleAdapter<T> extends BaseListAdapter {
    // 模块
    private final List<T> items = new ArrayList<>();
    private final List<View> headerViews = new ArrayList<>();
    private final LayoutRegistry layoutRegistry;

    protected ModuleAdapter(Context context, LayoutRegistry layoutRegistry) {
        super(context);
        this.layoutRegistry = layoutRegistry;
    }

    protected abstract String getLayoutKey(T module);

    @Override
    protected void onBindDefViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItem(position) != null) {
            // The inflated layout's root must be a Module, or this cast fails.
            bindItem((Module) holder.itemView, getItem(position), position);
        }
    }

    protected abstract void bindItem(Module<T> mModule, T module, int position);

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    /**
     * With clear set the list is replaced, otherwise modules are appended; null adds nothing.
     */
    public void clearRefresh(List<T> modules, boolean clear) {
        if (clear) {
            items.clear();
        }

        if (modules != null) {
            items.addAll(modules);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getDefItemViewType(int position) {
        T item = getItem(position);
        if (item == null) {
            // A header at position 2 yields view type -2, which onCreateDefViewHolder turns back
            // into index 2, so layout ids must be above zero.
            return 0 - position;
        }

        String type = getLayoutKey(item);
        return layoutRegistry.getLayoutId(type);
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public T getItem(int position) {
        if (position < headerViews.size()) {
            return null;
        }
        position = position - headerViews.size();
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size() + headerViews.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the live list, so callers that change it must notify the adapter themselves.
     */
    public List<T> getModuleList() {
        return items;
    }

    public void insertModuleItem(T module) {
        items.add(module);
        // With one header and three items, the insert is reported at 3 and the item at 2, the
        // previous last one, is rebound too.
        notifyItemInserted(headerViews.size() + items.size() - 1);
        if (items.size() >= 2) {
            notifyItemChanged(headerViews.size() + items.size() - 2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= 0) { //HeaderView的viewType不大于0
            View headerView = headerViews.get(0 - viewType);
            return new RecyclerView.ViewHolder(headerView) {
            };
        } else {
            View itemView = inflater.inflate(viewType, parent, false);
            return new RecyclerView.ViewHolder(itemView) {
            };
        }
    }

    public void refresh(List<T> modules) {
        items.clear();
        if (modules != null) {
            items.addAll(modules);
        }
        notifyDataSetChanged();
    }


}
