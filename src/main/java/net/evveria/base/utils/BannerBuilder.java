/*
 * Collects banner settings through chained setters and applies them to a Banner in a single
 * build() call. Setters only store values, and nothing reaches the banner until build(). build()
 * sets the layout and listeners when they were given and picks an item layout. It then takes the
 * caller's binder or a default one that loads each item's image URL into R.id.image, and registers
 * it with the indicator state and data. Call build() after all setters; later setter calls take
 * effect only if build() runs again.
 */
package net.evveria.base.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.common.BXBanner;
import com.sollevia.view.banner.Banner;

import net.evveria.base.R;
import net.evveria.base.utils.imageloader.ImageLoader2;

import java.util.List;

public class BannerBuilder {
    private final Banner banner;
    private Banner.ItemBinder<BXBanner> binder;
    private Banner.OnItemClickListener itemClickListener;
    private Banner.OnPageChangeListener pageChangeListener;
    private List<BXBanner> data;
    private int layoutRes;
    private int layoutId;
    private int defaultResource;
    private int currentIndicator;
    /**
     * Together with ratioHeight, -1 means no aspect ratio has been requested.
     */
    private int ratioWidth;
    private int ratioHeight;

    /**
     * Zero marks the layouts, default image and start indicator as unset; build() tests for zero
     * or positive values.
     */
    public BannerBuilder(Banner banner) {
        this.ratioWidth = -1;
        this.ratioHeight = -1;
        this.currentIndicator = 0;
        this.layoutId = 0;
        this.layoutRes = 0;
        this.defaultResource = 0;
        this.banner = banner;
    }

    public BannerBuilder binder(Banner.ItemBinder<BXBanner> binder) {
        this.binder = binder;
        return this;
    }

    public void build() {
        // With no banner, build() silently does nothing.
        if (this.banner == null) {
            return;
        }
        // Only a positive resource replaces the banner's layout; 0 leaves the banner's own.
        if (this.layoutRes > 0) {
            this.banner.setLayout(this.layoutRes);
        }
        int layoutId = this.layoutId;
        // When register() was never called, or was called with 0, items use
        // R.layout.item_banner_common.
        if (layoutId == 0) {
            layoutId = R.layout.item_banner_common;
        }
        if (this.pageChangeListener != null) {
            this.banner.setPageChangeListener(this.pageChangeListener);
        }

        if (this.itemClickListener != null) {
            this.banner.setOnItemClickListener(this.itemClickListener);
        }

        // The indicator shows only for more than one item: null or 1 item gives false, 2 items
        // give true.
        boolean showIndicator = this.data != null && 1 < this.data.size();
        // A raw type, so that either the caller's binder or the anonymous default below can be
        // passed to register().
        Banner.ItemBinder itemBinder = this.binder;
        if (itemBinder == null) {
            itemBinder = new Banner.ItemBinder<BXBanner>() {
                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, BXBanner o, int position) {
                    // Items with an empty URL are skipped, and their view is left untouched; not
                    // even the default image is applied.
                    if (TextUtils.isEmpty(o.getImageUrl())) return;
                    ImageView imageView = holder.itemView.findViewById(R.id.image);
                    if (imageView != null) {
                        // The placeholder is set first so it shows until the loader replaces it.
                        // It is used only when a positive resource was given.
                        if (defaultResource > 0) {
                            imageView.setImageResource(defaultResource);
                        }
                        ImageLoader2.getInstance().display(imageView.getContext(), o.getImageUrl(), imageView);
                    }
                }

                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(View inflatedView, int viewType) {
                    // Both parts must be positive. The ratio is applied once, when the view is
                    // created, as "h,W:H"; setRatio(16, 9) gives "h,16:9".
                    if (ratioWidth > 0 && ratioHeight > 0) {
                        ImageView imageView = inflatedView.findViewById(R.id.image);
                        if (imageView != null) {
                            // This cast requires the image view's parent to be a ConstraintLayout,
                            // or a ClassCastException is thrown.
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                            layoutParams.dimensionRatio = "h," + ratioWidth + ":" + ratioHeight;
                            imageView.setLayoutParams(layoutParams);
                        }
                    }
                    // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                    return new RecyclerView.ViewHolder(inflatedView) {
                    };
                }
            };
        }
        // The data list is passed as given, including null.
        this.banner.register(layoutId, itemBinder)
                .setCurrentIndicator(this.currentIndicator)
                .setShowIndicator(showIndicator)
                .setData(this.data);
    }

    public BannerBuilder register(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public BannerBuilder setCurrentIndicator(int currentIndicator) {
        this.currentIndicator = currentIndicator;
        return this;
    }

    public BannerBuilder setData(List<BXBanner> data) {
        this.data = data;
        return this;
    }

    public BannerBuilder setDefaultResource(int defaultResource) {
        this.defaultResource = defaultResource;
        return this;
    }

    public BannerBuilder setLayout(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public BannerBuilder setOnItemClickListener(Banner.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public BannerBuilder setPageChangeListener(Banner.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
        return this;
    }

    /**
     * Takes effect only in the default binder, and only when both values are positive.
     */
    public BannerBuilder setRatio(int ratioWidth, int ratioHeight) {
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
        return this;
    }
}
