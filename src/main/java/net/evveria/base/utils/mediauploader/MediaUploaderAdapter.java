/*
 * Backs the upload grid with a list of MediaItem and adds one trailing "add" tile while the list
 * is below the limit. The view type for each position comes from comparing that position with the
 * list size. Taps on a tile are routed to a MediaItemListener: the add tile asks for new media, a
 * media tile asks to view its item, and the drop icon deletes the item. The hosting view updates
 * an item's upload result by its origin path, and every change redraws the whole grid.
 */
package net.evveria.base.utils.mediauploader;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.R;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.mediauploader.model.MediaItem;
import net.evveria.base.utils.mediauploader.model.VideoMediaItem;

public class MediaUploaderAdapter extends RecyclerView.Adapter {

    private static final int TYPE_MEDIA_ITEM = 1;
    private static final int TYPE_ADD_ITEM = 2;

    private MediaItemListener listener;

    /**
     * Maximum number of media items. Once the list reaches it, the add tile disappears.
     */
    private int limit;

    private List<MediaItem> mediaItems;

    private Context context;
    private boolean showImageLimitDesc;
    /**
     * Extra horizontal inset in dp, subtracted from the screen width when sizing tiles.
     */
    private int horizontalPadding = 0;


    MediaUploaderAdapter(Context context, int limit, boolean showImageLimitDesc,
                         int horizontalPadding) {
        this.context = context;
        this.limit = limit;
        this.showImageLimitDesc = showImageLimitDesc;
        this.horizontalPadding = horizontalPadding;
        mediaItems = new ArrayList<>();
    }

    private void setItemSize(View view) {
        // Sizes each tile for three tiles per row: the screen width minus 60dp and the padding,
        // divided by 3. For example, a 1080px width at density 3 with no padding gives (1080 -
        // 180) / 3 = 300px.
        float itemSize = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60) - SizeUtils.dp2px(horizontalPadding)) / 3 + 0.5f;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) itemSize;
        params.height = (int) itemSize;
        view.setLayoutParams(params);
    }

    private void onDeleteClick(MediaItemViewHolder viewHolder, View view) {
        // The holder's current adapter position is read at click time, so the index is still
        // correct after earlier items have been removed. The bounds check rejects the add tile and
        // holders that have been detached.
        int position = viewHolder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && position < getMediaItemCount()) {
            mediaItems.remove(position);

            notifyDataSetChanged();

            if (listener != null) {
                // The listener is called after the item has been removed, so when it runs the
                // adapter already reflects the deletion. For example, the hosting view checks
                // isEmpty at that point.
                listener.removeMediaItem(position);
            }
        }
    }

    /**
     * Positions past the media items, such as the add tile, and NO_POSITION give null.
     */
    private MediaItem getMediaItem(int position) {
        return position != RecyclerView.NO_POSITION && position < getMediaItemCount() ? mediaItems.get(position) : null;
    }

    private void onAddClick(View view) {
        if (listener != null) {
            listener.addMediaItem();
        }
    }

    private void onItemClick(MediaItemViewHolder viewHolder, View view) {
        int position = viewHolder.getAdapterPosition();
        MediaItem mediaItem = getMediaItem(position);
        if (listener != null && mediaItem != null) {
            listener.viewMediaItem(mediaItem, position);
        }
    }

    private int getAddItemCount() {
        // For example, with a limit of 9 and 9 items this returns 0, so getItemCount is 9 and no
        // add tile is shown.
        return mediaItems.size() >= limit ? 0 : 1;
    }

    MediaItem findMediaItem(String originPath, int uploadStatus) {
        if (mediaItems != null && !mediaItems.isEmpty()) {
            // Scans from the end, so when several items share a path and status, the most recently
            // added one is returned. It returns null when nothing matches.
            for (int i = mediaItems.size() - 1; i >= 0; i--) {
                MediaItem mediaItem = mediaItems.get(i);
                if (TextUtils.equals(mediaItem.getMediaOriginPath(), originPath)
                        && mediaItem.getMediaUploadStatus() == uploadStatus) {
                    return mediaItem;
                }
            }
        }

        return null;
    }

    void setLimit(int limit) {
        this.limit = limit;
    }

    void updateUploadResult(String originPath, String uploadedPath) {
        // 上传状态：0 上传中，1 上传成功，2 上传失败
        MediaItem mediaItem = findMediaItem(originPath, MediaItem.STATUS_UPLOADING);

        if (mediaItem != null) {
            // A null or empty uploaded path counts as a failure, and the path is stored either
            // way.
            int uploadStatus = !TextUtils.isEmpty(uploadedPath) ? MediaItem.STATUS_UPLOAD_SUCCESS : MediaItem.STATUS_UPLOAD_FAIL;
            mediaItem.setMediaUploadedUrl(uploadedPath);
            mediaItem.setMediaUploadStatus(uploadStatus);

            notifyDataSetChanged();
        }
    }

    void addMediaItem(MediaItem mediaItem) {
        mediaItems.add(mediaItem);
        notifyDataSetChanged();
    }

    void addMediaItemAt(MediaItem mediaItem, int position) {
        // List.add with an index throws IndexOutOfBoundsException if the position is negative or
        // greater than the current size.
        mediaItems.add(position, mediaItem);
        notifyDataSetChanged();
    }

    boolean isEmpty() {
        return mediaItems == null || mediaItems.isEmpty();
    }

    void removeMediaItem(MediaItem mediaItem) {
        mediaItems.remove(mediaItem);
        notifyDataSetChanged();
    }

    boolean hasImage() {
        int type;
        for (MediaItem item : mediaItems) {
            type = item.getMediaType();
            // 媒体类型 1 为图片
            if (type == 1) {
                return true;
            }
        }

        return false;
    }

    boolean hasVideo() {
        int type;
        for (MediaItem item : mediaItems) {
            type = item.getMediaType();
            // 媒体类型 2 为视频
            if (type == 2) {
                return true;
            }
        }

        return false;
    }

    int getMediaItemCount() {
        return mediaItems.size();
    }

    List<MediaItem> getMediaItems() {
        // Returns the adapter's own list rather than a copy, so changes to it affect the grid but
        // do not trigger a redraw.
        return mediaItems;
    }

    @Override
    public int getItemCount() {
        // For example, 4 items with a limit of 9 give 5 rows of content: 4 media tiles plus the
        // add tile.
        return getMediaItemCount() + getAddItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The index equal to the list size exists only while the add tile is counted, that is,
        // while the list is below the limit.
        if (position == mediaItems.size()) {
            return TYPE_ADD_ITEM;
        }
        return TYPE_MEDIA_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        MediaItemViewHolder mediaItemViewHolder;
        if (viewType == TYPE_MEDIA_ITEM) {
            mediaItemViewHolder = (MediaItemViewHolder) holder;
            // Listeners are reattached on every bind and look up the position when clicked, so
            // recycled holders act on whatever item they currently show.
            mediaItemViewHolder.itemView.setOnClickListener(view -> onItemClick(mediaItemViewHolder, view));
            mediaItemViewHolder.dropIcon.setOnClickListener(view -> onDeleteClick(mediaItemViewHolder, view));

            // Uses the holder's adapter position rather than the bound position argument. The null
            // check skips binding if that position no longer maps to a media item.
            int mediaItemPosition = mediaItemViewHolder.getAdapterPosition();
            MediaItem mediaItem = getMediaItem(mediaItemPosition);
            if (mediaItem == null) {
                return;
            }

            boolean isVideo = mediaItem.getMediaType() == 2;
            mediaItemViewHolder.playIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);

            if (isVideo) {
                // Items of type 2 must be VideoMediaItem instances, or this cast throws
                // ClassCastException. Without a cover bitmap, a flat colour is shown instead.
                VideoMediaItem videoMediaItem = (VideoMediaItem) mediaItem;
                if (videoMediaItem.getCoverBitmap() != null) {
                    mediaItemViewHolder.coverImage.setImageBitmap(videoMediaItem.getCoverBitmap());
                } else {
                    mediaItemViewHolder.coverImage.setImageResource(R.color.base_bg_sku);
                }
            } else {
                String url = mediaItem.getMediaOriginPath();
                // Images are loaded from the local origin path, not the uploaded URL, so a tile
                // shows its picture before the upload finishes.
                ImageLoader2.getInstance().display(context, url, mediaItemViewHolder.coverImage);
            }

            // Success hides the status label, while the uploading and failed states show their
            // text over the cover.
            if (mediaItem.getMediaUploadStatus() == MediaItem.STATUS_UPLOADING) {
                mediaItemViewHolder.uploadStatusText.setVisibility(View.VISIBLE);
                mediaItemViewHolder.uploadStatusText.setText(R.string.media_uploader_status_uploading);
            } else if (mediaItem.getMediaUploadStatus() == MediaItem.STATUS_UPLOAD_FAIL) {
                mediaItemViewHolder.uploadStatusText.setVisibility(View.VISIBLE);
                mediaItemViewHolder.uploadStatusText.setText(R.string.media_uploader_status_upload_fail);
            } else {
                mediaItemViewHolder.uploadStatusText.setVisibility(View.GONE);
            }
        } else if (viewType == TYPE_ADD_ITEM) {
            AddItemViewHolder addItemViewHolder = (AddItemViewHolder) holder;
            addItemViewHolder.itemView.setOnClickListener(view -> onAddClick(view));
            // The add tile shows the limit description only when the view's showImageLimitDesc
            // attribute is set.
            addItemViewHolder.limitDesc.setVisibility(showImageLimitDesc ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Only TYPE_ADD_ITEM gets the add layout; any other view type is inflated as a media tile.
        if (viewType == TYPE_ADD_ITEM) {
            View addItemView = layoutInflater.inflate(R.layout.base_media_uploader_add_item, parent, false);
            return new AddItemViewHolder(addItemView);
        }
        View mediaItemView = layoutInflater.inflate(R.layout.base_media_uploader_media_item, parent, false);
        return new MediaItemViewHolder(mediaItemView);
    }

    public void setMediaItemListener(MediaItemListener mediaItemListener) {
        this.listener = mediaItemListener;
    }

    public interface MediaItemListener {
        /**
         * 添加照片或视频
         */
        void addMediaItem();

        /**
         * 查看图片或视频
         *
         * @param mediaItem 查看的媒体文件对象
         */
        void viewMediaItem(MediaItem mediaItem, int position);

        /**
         * 删除图片或视频
         *
         * @param position 删除的位置
         */
        void removeMediaItem(int position);
    }

    class MediaItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        ImageView coverImage, playIcon, dropIcon;
        TextView uploadStatusText;

        MediaItemViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            layout = itemView.findViewById(R.id.rv_media_item_layout);
            coverImage = itemView.findViewById(R.id.iv_media_item_cover);
            uploadStatusText = itemView.findViewById(R.id.tv_media_item_upload_status);
            playIcon = itemView.findViewById(R.id.iv_media_item_play_icon);
            dropIcon = itemView.findViewById(R.id.iv_media_item_drop_icon);
            setItemSize(layout);
        }
    }

    class AddItemViewHolder extends RecyclerView.ViewHolder {
        View content;
        TextView limitDesc;

        AddItemViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            content = itemView.findViewById(R.id.view_content);
            limitDesc = itemView.findViewById(R.id.tv_image_limit_desc);
            setItemSize(content);
        }
    }
}
