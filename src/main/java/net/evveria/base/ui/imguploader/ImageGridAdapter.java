/*
 * Shows the images of an upload model as a RecyclerView grid or a horizontal strip, with an
 * optional leading add cell and a trailing more cell around the image cells. getItemCount and
 * getItemViewType work out the cell layout from the model size, maxCount, visibleLimit and
 * readOnly. onBindViewHolder maps each adapter position back to a model index through
 * toDataPosition and getImageAt, which read the model newest-first by default. Cell clicks are
 * passed on to the UploadListener. setData is the only method here that calls
 * notifyDataSetChanged, so changes made through the other setters appear only at the next refresh.
 */
package net.evveria.base.ui.imguploader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import net.evveria.base.R;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.widget.iconfont.IconFont;

/**
 * Subclasses supply the span count and the linear spacing. gridSpanCount is called from this
 * constructor through computeItemWidth, before any subclass field is initialized, so its result
 * must not depend on subclass instance state.
 */
public abstract class ImageGridAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Pixel width set on image and add cells in grid mode, fixed at construction; 0 in linear mode
     * means the layout's own width is kept.
     */
    private final int itemWidth;
    private UploadModel images;
    protected boolean readOnly;
    /**
     * Integer.MAX_VALUE for both limits means additions are not capped and no images are cut from
     * view.
     */
    private int maxCount = Integer.MAX_VALUE;
    private int visibleLimit = Integer.MAX_VALUE;

    public ImageGridAdapter(Context context) {
        this.context = context;
        this.itemWidth = computeItemWidth();
    }

    public boolean hasHeadItem() {
        // The add cell appears only while editable and below maxCount; remainingCount goes
        // negative when the model already holds more than maxCount, which also hides it.
        return !readOnly && this.remainingCount() > 0;
    }

    public boolean hasFootItem() {
        // Any non-empty model gets a trailing cell, which is a plain label when everything fits
        // and a clickable more cell when visibleLimit cuts the list.
        return images != null && images.size() != 0;
    }

    void setVisibleLimit(int visibleLimit) {
        this.visibleLimit = visibleLimit;
    }

    /**
     * if set true,the upload images will be **Reversed**.
     *
     * @return boolean true for the order
     */
    protected boolean isReversed() {
        return true;
    }

    /**
     * a grid span count; zero or less, or Integer.MAX_VALUE, means a horizontal linear layout.
     *
     * @return int
     */
    public abstract int gridSpanCount();

    /**
     * linear item space
     *
     * @return int a dp unit
     */
    public abstract int linearHeaderSpaceDp();

    /**
     * count of images that may still be added
     *
     * @return int
     */
    int remainingCount() {
        // With no model this returns maxCount itself, so an empty, editable grid still shows the
        // add cell.
        return this.maxCount - (images != null ? images.size() : 0);
    }

    void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setData(UploadModel m) {
        this.images = m;
        this.notifyDataSetChanged();
    }

    /**
     * set listener
     *
     * @param listener UploadListener
     */
    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    private UploadListener listener;

    // view types: 1 = add item, 2 = more item, 0 = image item
    @Override
    public int getItemViewType(int position) {
        // With an add cell, position 0 is the add cell and the last position is the more cell. The
        // two meet only for an empty model, where the count is 1 and position 0 wins. Example: 3
        // images, editable gives a count of 5, so positions 1 to 3 are images and 4 is the more
        // cell.
        if (hasHeadItem()) {
            if (position == 0) {
                return 1;
            }
            if (position == getItemCount() - 1) {
                return 2;
            }
            return 0;
        }

        // Without an add cell, every position before the foot is an image, and position count-1 is
        // the more cell whenever images exist.
        if (position < getItemCount() - (hasFootItem() ? 1 : 0)) {
            return 0;
        }
        return 2;
    }

    private int headFootCount() {
        return (hasHeadItem() ? 1 : 0) + (hasFootItem() ? 1 : 0);
    }

    private boolean isLinear() {
        // A non-positive span count or Integer.MAX_VALUE selects the horizontal list; any other
        // value builds a grid with that many columns.
        return gridSpanCount() <= 0 || gridSpanCount() == Integer.MAX_VALUE;
    }

    RecyclerView.LayoutManager createLayoutManager() {
        if (isLinear()) {
            return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        } else {
            return new GridLayoutManager(context, gridSpanCount());
        }
    }

    RecyclerView.ItemDecoration createItemDecoration() {
        if (isLinear()) {
            return new LinearSpacingDecoration(linearHeaderSpaceDp());
        } else {
            return new GridSpacingDecoration();
        }
    }

    /**
     * get image width
     *
     * @return int while 0 means wrap_content
     */
    private int computeItemWidth() {
        if (isLinear()) return 0;
        // Splits the screen width into span columns after reserving span+1 gaps of 15dp. Example:
        // a 1080px screen, span 3, and 15dp = 45px give (1080 - 4*45) / 3 = 300px per cell.
        return (ScreenUtils.getScreenWidth() - (gridSpanCount() + 1) * SizeUtils.dp2px(15)) / gridSpanCount();
    }

    @Override
    public int getItemCount() {
        int count = images != null ? images.size() : 0;
        // Only the first visibleLimit images are counted. Example: 12 images, visibleLimit 9,
        // editable gives 9 + 1 add cell + 1 more cell = 11 positions.
        return (count > visibleLimit ? visibleLimit : count) + headFootCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            AddViewHolder addViewHolder = ((AddViewHolder) holder);
            // The listener is set again on every bind because holders are recycled between
            // positions.
            addViewHolder.itemView.setOnClickListener(ImageGridAdapter.this::onAddClicked);
            if (itemWidth > 0) {
                addViewHolder.setWidth(itemWidth);
            }
        } else if (viewType == 2) {
            MoreViewHolder moreViewHolder = ((MoreViewHolder) holder);
            // A more cell is only produced when the model is non-null. When nothing is cut, the
            // cell becomes a plain label with no background or click handler, which also clears
            // what a recycled holder may have carried.
            if (images.size() <= visibleLimit) {
                moreViewHolder.moreText.setText(R.string.uploadview_last);
                moreViewHolder.moreText.setBackgroundResource(0);
                moreViewHolder.moreText.setOnClickListener(null);
            } else {
                moreViewHolder.moreText.setText(R.string.uploadview_more);
                moreViewHolder.moreText.setBackgroundColor(context.getResources().getColor(R.color.uploadview_more_bg_color));
                moreViewHolder.moreText.setOnClickListener(this::onMoreClicked);
            }
        } else if (viewType == 0) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            if (itemWidth > 0) {
                viewHolder.setWidth(itemWidth);
            }
            // Removes the add-cell offset so the image index counts from 0 in display order.
            this.bindImage(viewHolder, this.toDataPosition(position));
        }
    }

    private void bindImage(ImageViewHolder holder, int dataPosition) {
        UploadItem item = this.getImageAt(dataPosition);
        if (holder == null || item == null) {
            return;
        }

//        load image
        String imageUrl = item.getLocalPath() != null ? item.getLocalPath() : item.getServerUrl();
        // The local path is preferred; the server URL is used only when the local path is null.
        ImageLoader2.getInstance().display(context, imageUrl, holder.postImage);

        // Only statuses 1 and 3 show the overlay label; every other value hides it, which also
        // resets a recycled holder.
        switch (item.getUploadStatus()) {
            case 1: // uploading
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText(R.string.uploadview_uploading);
                break;
            case 3: // upload failed
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText(R.string.uploadview_upload_fail);
                break;
            default:
                holder.statusText.setVisibility(View.GONE);
        }

        // drop button
        holder.dropImage.setVisibility(this.readOnly ? View.INVISIBLE : View.VISIBLE);

        // listeners
        holder.itemView.setOnClickListener(view -> onItemClicked(item, dataPosition, view));
        // Both listeners capture the item and its display index at bind time; when isReversed is
        // true, that index runs opposite to the model order.
        holder.dropImage.setOnClickListener(view -> onDropClicked(item, dataPosition, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // The codes from getItemViewType pick the layout; any code other than 1 or 2 gets the
        // image cell.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_upload_image_add, parent, false);
            viewHolder = new AddViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_upload_image_more, parent, false);
            viewHolder = new MoreViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_upload_image, parent, false);
            viewHolder = new ImageViewHolder(view);
        }

        return viewHolder;
    }

    ////////////////////
    // Events

    private void onItemClicked(UploadItem item, int dataPosition, View view) {
        if (listener != null) {
            listener.onItemClick(item, dataPosition);
        }
    }

    private void onAddClicked(View view) {
        // Passes the remaining allowance to the listener; nothing is sent once the limit is
        // reached or passed.
        int count = this.remainingCount();
        if (listener != null && count > 0) {
            listener.onAddImage(count > 0 ? count : 0);
        }
    }

    private void onDropClicked(UploadItem uploadItem, int dataPosition, View view) {
        // Removes the item from the model but does not notify the adapter. The listener gets the
        // display index and is left to refresh the list, for example through setData.
        if (images != null && images.remove(uploadItem)) {
            if (listener != null) {
                listener.onDropImage(dataPosition);
            }
        }
    }

    private void onMoreClicked(View view) {
        if (listener != null) {
            listener.onMoreImage();
        }
    }

    /////////////
    // data process

    private UploadItem getImageAt(int position) {
        // Returns null for an absent model or an index past its end, which makes bindImage skip
        // the holder.
        if (images == null || images.size() == 0) {
            return null;
        }
        if (images.size() <= position) {
            return null;
        }
        if (this.isReversed()) {
            // Reversed order reads from the end: with 5 images, display index 0 maps to model
            // index 4 and display index 4 maps to model index 0.
            return images.get(images.size() - position - 1);
        } else {
            return images.get(position);
        }
    }

    private int toDataPosition(int position) {
        if (images == null) {
            return -1;
        }
        // The add cell takes adapter position 0, so it is subtracted first; any result outside the
        // model returns -1.
        position -= hasHeadItem() ? 1 : 0;
        if (position < images.size() && position >= 0) {
            return position;
        }
        return -1;
    }

    ///////////////
    // view holder

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView postImage;
        ImageView dropImage;
        TextView statusText;

        ImageViewHolder(View view) {
            super(view);

            postImage = view.findViewById(R.id.imv_post_image);
            dropImage = view.findViewById(R.id.imv_drop_image);
            statusText = view.findViewById(R.id.tv_upload_status);
        }

        /**
         * Only the image view is resized, not the item root.
         */
        public void setWidth(int width) {
            ViewGroup.LayoutParams params = postImage.getLayoutParams();
            params.width = width;
            postImage.setLayoutParams(params);
        }
    }

    private class AddViewHolder extends RecyclerView.ViewHolder {
        IconFont addIcon;

        public AddViewHolder(View itemView) {
            super(itemView);
            addIcon = itemView.findViewById(R.id.if_add_icon);
        }

        public void setWidth(int width) {
            ViewGroup.LayoutParams params = addIcon.getLayoutParams();
            params.width = width;
            addIcon.setLayoutParams(params);
        }
    }

    private class MoreViewHolder extends RecyclerView.ViewHolder {
        TextView moreText;

        MoreViewHolder(View view) {
            super(view);
            moreText = view.findViewById(R.id.tv_more);
        }

        public void setWidth(int width) {
            ViewGroup.LayoutParams params = moreText.getLayoutParams();
            params.width = width;
            moreText.setLayoutParams(params);
        }
    }
}
