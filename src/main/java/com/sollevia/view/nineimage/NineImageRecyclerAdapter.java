/*
 * RecyclerView adapter that shows image URLs as sized tiles and leaves the actual loading to a
 * subclass's bindImage. With several images, each tile is a cropped 80dp square. A lone image is
 * sized from the width and height set on the adapter, keeping its aspect ratio within itemSize and
 * maxWidth. Clicks are reported through OnItemClickListener with the image view and position.
 */
package com.sollevia.view.nineimage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.R;
import com.sollevia.view.utils.DisplayUtils;

import java.util.List;

public abstract class NineImageRecyclerAdapter extends RecyclerView.Adapter<NineImageRecyclerAdapter.ImageViewHolder> {

    private final Context context;
    private List<String> imageList;
    private OnItemClickListener itemClickListener;
    private int width;
    private int height;

    public NineImageRecyclerAdapter(Context context) {
        // Default bounds are 180dp for maxWidth and 100dp for itemSize, both converted through
        // DisplayUtils.dp2px.
        this(context, DisplayUtils.dp2px(context, 180f), DisplayUtils.dp2px(context, 100f));
    }

    public NineImageRecyclerAdapter(Context context, int maxWidth, int itemSize) {
        this.context = context;
        this.maxWidth = maxWidth;
        this.itemSize = itemSize;
    }

    private void handleItemClick(ImageViewHolder holder, View v) {
        // Attached only from onBindViewHolder when a listener is set, and reports the holder's
        // current position.
        itemClickListener.onItemClick(holder.imageView, holder.getPosition());
    }

    /**
     * isOneBitmap is true only when a single image is shown and its width or height is 0, the case
     * where setBitmapWidthAndHeight falls back to its 100dp square.
     */
    protected abstract void bindImage(ImageViewHolder holder, int p, String imageUrl, Boolean isOneBitmap);

    @Override
    public int getItemCount() {
        return imageList == null ? 0 : imageList.size();
    }

    private int maxWidth;
    private int itemSize;

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {

        String threadHotImage = imageList.get(position);
        int displayCount = imageList.size();

        // With several images, every tile is a fixed 80dp square cropped to fill. A single image
        // is sized by setBitmapWidthAndHeight.
        if (displayCount > 1) {
            holder.imageView.getLayoutParams().width = DisplayUtils.dp2px(context, 80f);
            holder.imageView.getLayoutParams().height = DisplayUtils.dp2px(context, 80f);
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            setBitmapWidthAndHeight(width, height, holder.imageView);
        }

        // A null URL keeps the sized tile but skips binding and the click listener.
        if (threadHotImage == null) {
            return;
        }

        // The flag works out to (width == 0 || height == 0) && displayCount == 1. For example, one
        // image with width 0 gives true, while two images always give false.
        bindImage(holder, position, imageList.get(position), !((width != 0 && height != 0) || displayCount != 1));

        // A listener set after binding only reaches items bound afterwards.
        if (itemClickListener != null)
            holder.imageView.setOnClickListener(v -> handleItemClick(holder, v));

    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.friendcircle_imagelayout_item, parent, false));
    }

    /**
     * 设置图片尺寸
     */
    public void setBitmapWidthAndHeight(int width, int height, ImageView imageView) {
        // Fits a width×height image into a tile whose short side is itemSize and whose long side
        // is capped at maxWidth. With itemSize 300 and maxWidth 540, 600×400 becomes 450×300 shown
        // FIT_XY. 800×400 scales to 600×300, so the width is capped at 540 and the image is shown
        // CENTER_CROP. Square images take the portrait branch, and a zero or negative size gives a
        // 100dp square.
        ImageView.ScaleType scaleType;
        if (width > 0 && height > 0) {
            int bitmapHeight;
            int bitmapWith;
            if (width > height) {
                bitmapHeight = itemSize;
                // Equals width * itemSize / height, computed in float and then truncated.
                bitmapWith = (int) (width / (((float) height) / itemSize));
                if (bitmapWith <= maxWidth) {
                    imageView.getLayoutParams().width = bitmapWith;
                    imageView.getLayoutParams().height = bitmapHeight;
                    scaleType = ImageView.ScaleType.FIT_XY;
                } else {
                    bitmapWith = maxWidth;
                    imageView.getLayoutParams().width = bitmapWith;
                    imageView.getLayoutParams().height = bitmapHeight;
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                }
            } else {
                bitmapWith = itemSize;
                bitmapHeight = (int) (height / (((float) width) / itemSize));
                // The portrait height is also capped by maxWidth.
                if (bitmapHeight <= maxWidth) {
                    imageView.getLayoutParams().width = bitmapWith;
                    imageView.getLayoutParams().height = bitmapHeight;
                    scaleType = ImageView.ScaleType.FIT_XY;
                } else {
                    bitmapHeight = maxWidth;
                    imageView.getLayoutParams().width = bitmapWith;
                    imageView.getLayoutParams().height = bitmapHeight;
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                }
            }

        } else {
            imageView.getLayoutParams().width = DisplayUtils.dp2px(context, 100f);
            imageView.getLayoutParams().height = DisplayUtils.dp2px(context, 100f);
            scaleType = ImageView.ScaleType.FIT_XY;
        }
        imageView.setScaleType(scaleType);
    }

    /**
     * Read only when exactly one image is shown.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Stores the list reference and redraws every item.
     */
    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Read only when exactly one image is shown.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        private ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }

}
