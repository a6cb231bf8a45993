/*
 * Shows BaseListAdapter's items as a single view type of ListItem rows, each inflated from one
 * layout id or taken from an ItemViewProvider. On bind, each row receives its position, first/last
 * flags, the Handler if one was given and the current parentId before its data item is attached.
 */
package com.sollevia.view.commonrecycler.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.ItemViewProvider;
import com.sollevia.view.listitem.ListItem;

public class SimpleListAdapter<D> extends BaseListAdapter<D> {

    private int layoutResId;

    private Handler handler;

    private Context context;

    private ItemViewProvider itemViewProvider;

    private String parentId;

    public SimpleListAdapter(Context context, int layoutResId) {
        super(context);
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public SimpleListAdapter(Context context, int layoutResId, Handler handler){
        super(context);
        this.context = context;
        this.layoutResId = layoutResId;
        this.handler = handler;
    }


    @Override
    protected void onBindItemView(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Row views must be ListItem instances, since the item view is cast without a check.
        ListItem item = (ListItem) holder.itemView;
        item.setFirst(position == 0);
        item.setPosition(position);
        // Example: with 3 items, position 0 is first and position 2 is last.
        item.setLast(position == getItemCount() - 1);
        if (handler != null) {
            item.setHandler(handler);
        }
        // parentId is read at bind time, so a change reaches only rows bound afterwards.
        item.setParentId(parentId);
        bindData(item, getAllList().get(position));
    }

    protected void bindData(ListItem<D> item, D data) {
        item.attachData(data);
    }


    @Override
    public int getDefItemViewType(int position) {
        // Every row shares type 0, so any holder can be reused for any position.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view;
        if(itemViewProvider!=null){
            view = itemViewProvider.providerItemView();
        } else {
            view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void setItemViewProvider(ItemViewProvider itemViewProvider) {
        this.itemViewProvider = itemViewProvider;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
