/*
 * Lays out header views, then the data items held by BaseListAdapter, then footer views as one
 * sequence. getPositionType splits a position into these three ranges, and getItem, view-type
 * lookup and holder creation all rely on that split. Header and footer rows therefore carry no
 * data and skip binding. Data rows are ListItem views inflated from a layout id, or supplied by an
 * ItemViewProvider when one is set. Their first/last flags are counted over data rows only.
 */
package com.sollevia.view.commonrecycler.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.ItemViewProvider;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;

public class HeaderFooterAdapter<D> extends BaseListAdapter<D> {
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private int layoutResId;
    private Handler handler;

    private ItemViewProvider itemViewProvider;

    public HeaderFooterAdapter(Context context, int layoutResId) {
        this(context, layoutResId, null);
    }

    public HeaderFooterAdapter(Context context, int layoutResId, Handler handler) {
        super(context);
        this.layoutResId = layoutResId;
        this.handler = handler;
    }

    public HeaderFooterAdapter(Context context, int layoutResId, Handler handler, List<D> data) {
        super(context, data);
        this.layoutResId = layoutResId;
        this.handler = handler;
    }

    /**
     * Uses the base class count, which excludes headers and footers. Example: with 2 headers, 5
     * items and 1 footer, positions 0-1 give -1, positions 2-6 give 0 and position 7 gives 1.
     */
    private int getPositionType(int position) {
        if (position < headerViews.size()) {
            return -1;
        } else if (position >= headerViews.size() + super.getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Subclasses may override this to give rows their own layouts; the returned id becomes the
     * row's view type and the layout inflated for it.
     */
    protected int getLayoutResId(int position, D item) {
        return layoutResId;
    }

    @Override
    protected void onBindItemView(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        D data = getItem(position);
        if (data == null) {
            return;
        }
        ListItem item = (ListItem) holder.itemView;
        // Flags count data rows only. With 2 headers, 5 items and 1 footer, the first is position
        // 2 and the last is 8 - 1 - 1 = 6.
        item.setFirst(position == headerViews.size());
        item.setPosition(position);
        item.setLast(position == getItemCount() - getFooterCount() - 1);
        if (handler != null) {
            item.setHandler(handler);
        }
        bindData(item, data);

    }

    protected void bindData(ListItem<D> item, D data) {
        item.attachData(data);
    }

    public void addFooterView(View footerView) {
        footerViews.add(footerView);
        notifyDataSetChanged();
    }

    public void addHeaderView(View headerView) {
        headerViews.add(headerView);
        notifyDataSetChanged();
    }

    public void addHeaderView(View headerView, boolean forceUseNew) {
        // When set, all existing headers are dropped so the new view becomes the only header.
        if (forceUseNew) {
            headerViews.clear();
        }
        headerViews.add(headerView);
        notifyDataSetChanged();
    }

    @Override
    public int getDefItemViewType(int position) {
        D data = getItem(position);
        if (data == null) {
            // Headers get -position and footers -(header count + footer index), always <= 0 and
            // independent of the data count; onCreateDefViewHolder turns it back into the view.
            int index = getPositionType(position) == 1 ? position - super.getItemCount() : position;
            return 0 - index;
        }
        int layoutResId = getLayoutResId(position, data);
        // A non-positive id is mapped to Integer.MAX_VALUE so it cannot fall into the range <= 0
        // used for headers and footers.
        return layoutResId <= 0 ? Integer.MAX_VALUE : layoutResId;
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public D getItem(int position) {
        int type = getPositionType(position);
        if (type != 0) {
            return null;
        }
        int index = position - headerViews.size();
        // The data index is the position minus the header count, so position 4 with 2 headers
        // reads item 2.
        return getAllList().get(index);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + headerViews.size() + footerViews.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= 0) {
            // Reverses the type. In the example, position 7 has type -(2 + 0), giving 2 - 2 =
            // footer 0, and type 0 is header 0.
            int index = 0 - viewType;
            if (index < headerViews.size()) {
                return new RecyclerView.ViewHolder(headerViews.get(index)) {
                };
            } else {
                index = index - headerViews.size();
                return new RecyclerView.ViewHolder(footerViews.get(index)) {
                };
            }
        }
        View itemView;
        if(itemViewProvider!=null){
            // The provider is asked for a view for every data row, so viewType is ignored on this
            // path.
            itemView = itemViewProvider.providerItemView();
        } else {
            itemView = layoutInflater.inflate(viewType, parent, false);
        }
        return new RecyclerView.ViewHolder(itemView) {

        };
    }

    public void setItemViewProvider(ItemViewProvider itemViewProvider) {
        this.itemViewProvider = itemViewProvider;
    }
}
