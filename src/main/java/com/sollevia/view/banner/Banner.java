/*
 * A FrameLayout that inflates a layout holding a ViewPager2 and a row of dots. setData fills the
 * inner BannerAdapter, which inflates the registered page layout and leaves holder creation and
 * binding to the ItemBinder. Selecting a page updates currentIndicator, redraws the dots and tells
 * the page listener. Pages show only after register, since the adapter counts none without a
 * binder.
 */
package com.sollevia.view.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sollevia.view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A swipeable row of pages (a ViewPager2) made from a data list, one page layout bound by an
 * {@link ItemBinder}, with dots for the pages under it. Reports the tapped page and the page
 * swiped to.
 */
public class Banner extends FrameLayout {
    private ViewPager2 viewPager;
    private LinearLayout indicatorLayout;
    /**
     * The one adapter outlives setLayout, so data and binder carry over to a new layout.
     */
    private final BannerAdapter adapter = new BannerAdapter();
    private boolean showIndicator = true;
    private int currentIndicator;
    private OnItemClickListener onItemClickListener;
    private OnPageChangeListener pageChangeListener;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayout(R.layout.banner_layout_default);
    }

    /**
     * The banner's own layout: it must hold a ViewPager2 (banner_view_pager) and a LinearLayout
     * for the dots (banner_indicator).
     */
    public Banner setLayout(int layoutRes) {
        // Clearing first keeps repeated calls from stacking pagers; each new pager gets the shared
        // adapter and its own callback.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
        viewPager = findViewById(R.id.banner_view_pager);
        indicatorLayout = findViewById(R.id.banner_indicator);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentIndicator = position;
                updateIndicator();
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }
        });
        return this;
    }

    /**
     * The raw binder is stored as ItemBinder<Object>, so its type must match the items given to
     * setData or binding fails with a cast error.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Banner register(int layoutId, ItemBinder binder) {
        // The adapter is not notified here, so register before setData, or call setData after it,
        // to build the pages.
        adapter.layoutId = layoutId;
        adapter.binder = binder;
        return this;
    }

    public Banner setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        updateIndicator();
        return this;
    }

    public Banner setCurrentIndicator(int currentIndicator) {
        this.currentIndicator = currentIndicator;
        // Jumps without animation, then redraws the dots.
        viewPager.setCurrentItem(currentIndicator, false);
        updateIndicator();
        return this;
    }

    public Banner setData(List<?> data) {
        adapter.data.clear();
        if (data != null) {
            adapter.data.addAll(data);
        }
        adapter.notifyDataSetChanged();
        // Keeps the selection in range: if page 4 was selected and the new list has 3 items, it
        // goes back to 0, as with an empty list.
        if (currentIndicator >= adapter.data.size()) {
            currentIndicator = 0;
        }
        viewPager.setCurrentItem(currentIndicator, false);
        updateIndicator();
        return this;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    private void updateIndicator() {
        if (indicatorLayout == null) {
            return;
        }
        // The dots are rebuilt on every call, one per page.
        indicatorLayout.removeAllViews();
        int count = adapter.data.size();
        // Dots hide when turned off or with one page or fewer.
        indicatorLayout.setVisibility(showIndicator && count > 1 ? VISIBLE : GONE);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // The current dot is opaque white and the others are white at half alpha.
            shape.setColor(i == currentIndicator ? 0xFFFFFFFF : 0x80FFFFFF);
            dot.setBackground(shape);
            // A 6dp circle with 3dp side margins: at density 3 that is 18px with 9px margins.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (6 * density), (int) (6 * density));
            lp.leftMargin = lp.rightMargin = (int) (3 * density);
            indicatorLayout.addView(dot, lp);
        }
    }

    private class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<Object> data = new ArrayList<>();
        int layoutId;
        ItemBinder<Object> binder;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            // ViewPager2 requires each page to fill it, so the inflated layout's params are
            // replaced with match_parent.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            RecyclerView.ViewHolder holder = binder.onCreateViewHolder(view, viewType);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, so it is current after data changes;
                // NO_POSITION during a pending layout is ignored.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            binder.onBindViewHolder(holder, data.get(position), position);
        }

        @Override
        public int getItemCount() {
            // A count of 0 while no binder is set keeps onCreateViewHolder and onBindViewHolder
            // from running with a null binder.
            return binder == null ? 0 : data.size();
        }
    }

    /**
     * Makes the holder for an inflated page and binds a data item to it.
     */
    public interface ItemBinder<T> {
        RecyclerView.ViewHolder onCreateViewHolder(View inflatedView, int viewType);

        void onBindViewHolder(RecyclerView.ViewHolder holder, T data, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
