/*
 * Builds one pager page per url from a layout, hands its holder to the subclass's bindImage, and
 * removes the page again in destroyItem. Bitmaps reported through updateCurrentBitmap are kept per
 * position and dropped when that page is destroyed. getCurrentBitmap therefore returns null for a
 * page that is not instantiated or not yet loaded. Taps on the image view reach the tap listener
 * with the coordinates of the last touch-down on that page.
 */
package com.sollevia.view.ubrowser.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.sollevia.view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the image browser: one image (and its description line) per url. Subclasses load
 * the image in {@link #bindImage} and hand the loaded bitmap back through
 * {@link #updateCurrentBitmap}, so the browser can save it.
 */
public abstract class ImageAdapter extends PagerAdapter {
    protected final Context context;
    /**
     * Filled only in the constructor from the given list, so the page count stays fixed for the
     * adapter's life.
     */
    private final List<String> urls = new ArrayList<>();
    /**
     * Keyed by page position, not by url.
     */
    private final SparseArray<Bitmap> bitmaps = new SparseArray<>();
    private OnViewTapListener onViewTapListener;

    public ImageAdapter(Context context, List<String> urls) {
        this.context = context;
        if (urls != null) {
            this.urls.addAll(urls);
        }
    }

    protected abstract void bindImage(ItemHolder holder, int position, String url);

    public String getItem(int position) {
        return urls.get(position);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    public Bitmap getCurrentBitmap(int position) {
        return bitmaps.get(position);
    }

    protected void updateCurrentBitmap(int position, Bitmap bitmap) {
        bitmaps.put(position, bitmap);
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.onViewTapListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.ubrowser_layout_item, container, false);
        ItemHolder holder = new ItemHolder(page);
        // Per-page store for the last ACTION_DOWN position: the touch listener writes it and the
        // click listener of the same page reads it.
        final float[] touch = new float[2];
        holder.targetView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touch[0] = event.getX();
                touch[1] = event.getY();
            }
            // Returning false leaves the event unconsumed, so the view still goes on to deliver
            // its click.
            return false;
        });
        bindImage(holder, position, urls.get(position));
        // The listener is captured when the page is made; a listener set later reaches only pages
        // made after that.
        final OnViewTapListener listener = onViewTapListener;
        holder.targetView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onViewTap(v, touch[0], touch[1]);
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Dropping the bitmap together with its page keeps bitmaps only for pages that still
        // exist.
        bitmaps.remove(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object returned by instantiateItem.
        return view == object;
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    public static class ItemHolder {
        private final ImageView targetView;
        private final TextView descriptionView;

        ItemHolder(View page) {
            targetView = page.findViewById(R.id.iv_browser_image);
            descriptionView = page.findViewById(R.id.tv_browser_description);
        }

        public ImageView getTargetView() {
            return targetView;
        }

        public TextView getDescriptionView() {
            return descriptionView;
        }
    }
}
