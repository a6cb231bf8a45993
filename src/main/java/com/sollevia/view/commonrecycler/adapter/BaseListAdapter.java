package com.sollevia.view.commonrecycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of data. Subclasses create and bind the rows through the
 * onCreateDefViewHolder / onBindDefViewHolder / onBindItemView hooks; a row click reaches the
 * {@link OnItemClickListener} with the row's adapter position.
 */
public abstract class BaseListAdapter<D> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final LayoutInflater layoutInflater;
    protected final LayoutInflater inflater;
    private final List<D> list;
    private OnItemClickListener onItemClickListener;

    public BaseListAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    /**
     * The list is used as it is (not copied), so changes to it show after a notify call.
     */
    public BaseListAdapter(Context context, List<D> list) {
        this.layoutInflater = LayoutInflater.from(context);
        this.inflater = layoutInflater;
        this.list = list == null ? new ArrayList<>() : list;
    }

    public D getItem(int position) {
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<D> getAllList() {
        return list;
    }

    /**
     * @param clear true replaces the rows (a first page), false appends them (a next page)
     */
    public void addAllAndNotifyChanged(List<D> data, boolean clear) {
        if (clear) {
            list.clear();
        }
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return getDefItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = onCreateDefViewHolder(parent, viewType);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindDefViewHolder(holder, position);
    }

    public int getDefItemViewType(int position) {
        return 0;
    }

    public abstract RecyclerView.ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType);

    protected void onBindDefViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItemView(holder, position);
    }

    protected void onBindItemView(RecyclerView.ViewHolder holder, int position) {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
