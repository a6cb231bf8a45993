/*
 * Builds a vertical grid for picking and uploading media, configured from XML attributes: span
 * count, image and video limits, supported media type and padding. It owns a MediaUploaderAdapter
 * and turns add-tile taps into chooseImage, chooseVideo or chooseImageOrVideo requests on a
 * MediaUploaderCallback, passing the number of slots still free. Callers add items, report upload
 * results through notifyMediaItem, and read back paths or URLs filtered by media type and upload
 * state.
 */
package net.evveria.base.utils.mediauploader;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.SizeUtils;

import net.evveria.base.R;
import net.evveria.base.utils.mediauploader.model.MediaItem;

public class MediaUploaderView extends RecyclerView {
    private MediaUploaderAdapter adapter;
    private int imageCountLimit;
    private int videoCountLimit;
    /**
     * Stays at 9 if the supported-type attribute holds a value SupportMediaType does not
     * recognise.
     */
    private int mediaItemCountLimit = 9;
    private boolean showImageLimitDesc;
    private MediaUploaderCallback callback;

    public MediaUploaderView(Context context) {
        this(context, null);
    }

    public MediaUploaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaUploaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private int getLimitForType(SupportMediaType mediaType) {
        // ALL takes the larger of the two limits, so the defaults of 9 images and 1 video give 9.
        return mediaType.value() == SupportMediaType.ALL.value() ? Math.max(imageCountLimit, videoCountLimit) :
                mediaType.value() == SupportMediaType.IMAGE.value() ? imageCountLimit : videoCountLimit;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedAttributes = context.obtainStyledAttributes(attrs,
                R.styleable.MediaUploaderView, defStyleAttr, 0);
        int spanCount = typedAttributes.getInteger(R.styleable.MediaUploaderView_spanCount, 3);
        imageCountLimit = typedAttributes.getInteger(R.styleable.MediaUploaderView_imageCountLimit, 9);
        videoCountLimit = typedAttributes.getInteger(R.styleable.MediaUploaderView_videoCountLimit, 1);
        showImageLimitDesc = typedAttributes.getBoolean(R.styleable.MediaUploaderView_showImageLimitDesc, false);
        int paddingHorizontalInDp = typedAttributes.getInteger(R.styleable.MediaUploaderView_paddingHorizontalInDp, 0);
        // When the attribute is missing, DEFAULT (IMAGE) applies. An unrecognised value gives
        // null, which disables the add-tile callback.
        SupportMediaType supportMediaType = SupportMediaType.fromValue(typedAttributes.getInteger(
                R.styleable.MediaUploaderView_supportMediaType,
                SupportMediaType.DEFAULT.value()));
        typedAttributes.recycle();

        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false);
        setLayoutManager(layoutManager);

        if (supportMediaType != null) {
            mediaItemCountLimit = getLimitForType(supportMediaType);
        }

        adapter = new MediaUploaderAdapter(context, mediaItemCountLimit, showImageLimitDesc,
                paddingHorizontalInDp);
        adapter.setMediaItemListener(new MediaUploaderAdapter.MediaItemListener() {
            @Override
            public void addMediaItem() {
                int existMediaCount;
                if (supportMediaType == null || MediaUploaderView.this.callback == null) {
                    return;
                }

                existMediaCount = adapter.getMediaItemCount();
                // With mixed types allowed, the media already chosen decides what can come next.
                // If any video is present, the video limit minus the current count is offered. If
                // the list is empty, either type can be picked up to the full limit. If images are
                // present, the image limit minus the count is offered; for example, 9 - 4 = 5.
                if (supportMediaType.value() == SupportMediaType.ALL.value()) {
                    if (adapter.hasVideo()) {
                        MediaUploaderView.this.callback.chooseVideo(
                                MediaUploaderView.this.videoCountLimit - existMediaCount);
                    } else if (!adapter.hasImage()) {
                        MediaUploaderView.this.callback.chooseImageOrVideo(mediaItemCountLimit);
                    } else {
                        MediaUploaderView.this.callback.chooseImage(
                                MediaUploaderView.this.imageCountLimit - existMediaCount);
                    }
                } else if (supportMediaType.value() == SupportMediaType.IMAGE.value()) {
                    MediaUploaderView.this.callback.chooseImage(mediaItemCountLimit - existMediaCount);
                } else if (supportMediaType.value() == SupportMediaType.VIDEO.value()) {
                    MediaUploaderView.this.callback.chooseVideo(mediaItemCountLimit - existMediaCount);
                }
            }

            @Override
            public void viewMediaItem(MediaItem mediaItem, int position) {
                // Only items that uploaded successfully can be opened; tiles still uploading or
                // failed ignore taps. This view calls the openImage and openVideo overloads that
                // take a position.
                if (MediaUploaderView.this.callback != null && mediaItem.isUploadSuccessStatus()) {
                    // 媒体类型 2 为视频
                    if (mediaItem.getMediaType() == 2) {
                        callback.openVideo(mediaItem, position);
                    } else {
                        callback.openImage(mediaItem, position);
                    }
                }
            }

            @Override
            public void removeMediaItem(int position) {
                // Once the delete icon empties the grid, the limit goes back to the value for the
                // configured type, undoing any earlier resetMediaItemCountLimit. Removal through
                // removeMediaItem on this view does not pass through here.
                if (adapter.isEmpty() && supportMediaType != null) {
                    mediaItemCountLimit = getLimitForType(supportMediaType);
                    adapter.setLimit(mediaItemCountLimit);
                }
            }
        });
        addItemDecoration(new MediaSpaceItemDecoration(SizeUtils.dp2px(6.0F)));

        setAdapter(adapter);
    }

    public void addMediaItem(MediaItem mediaItem) {
        if (adapter != null) {
            adapter.addMediaItem(mediaItem);
        }
    }

    public void addMediaItemOnPosition(MediaItem mediaItem, int position) {
        if (adapter != null) {
            adapter.addMediaItemAt(mediaItem, position);
        }
    }

    public MediaItem findUploadedMediaItem(String originPath) {
        // 上传状态 1 为上传成功
        return adapter != null ? adapter.findMediaItem(originPath, MediaItem.STATUS_UPLOAD_SUCCESS) : null;
    }

    public List<String> getUploadFailMediaPaths(int mediaType) {
        if (adapter == null) {
            return new ArrayList<>();
        }

        List<String> mediaPaths = new ArrayList<>();
        List<MediaItem> mediaItems = adapter.getMediaItems();
        for (MediaItem mediaItem : mediaItems) {
            // mediaType is compared with each item's type code, where 1 is an image and 2 is a
            // video. The result is a new list, which is empty when nothing matches.
            if (mediaType == mediaItem.getMediaType() && mediaItem.isUploadFailStatus()) {
                mediaPaths.add(mediaItem.getMediaOriginPath());
            }
        }
        return mediaPaths;
    }

    public List<String> getUploadSuccessMediaUrls(int mediaType) {
        if (adapter == null) {
            return new ArrayList<>();
        }

        List<String> mediaUrls = new ArrayList<>();
        List<MediaItem> mediaItems = adapter.getMediaItems();
        for (MediaItem mediaItem : mediaItems) {
            if (mediaType == mediaItem.getMediaType() && mediaItem.isUploadSuccessStatus()) {
                // These are the uploaded URLs, not the local paths returned by the other two
                // queries.
                mediaUrls.add(mediaItem.getMediaUploadedUrl());
            }
        }
        return mediaUrls;
    }

    public List<String> getUploadingMediaPaths(int mediaType) {
        if (adapter == null) {
            return new ArrayList<>();
        }

        List<String> mediaPaths = new ArrayList<>();
        List<MediaItem> mediaItems = adapter.getMediaItems();
        for (MediaItem mediaItem : mediaItems) {
            if (mediaType == mediaItem.getMediaType() && mediaItem.isUploadingStatus()) {
                mediaPaths.add(mediaItem.getMediaOriginPath());
            }
        }
        return mediaPaths;
    }

    public void notifyMediaItem(String originPath, String uploadedUrl) {
        if (adapter != null) {
            adapter.updateUploadResult(originPath, uploadedUrl);
        }
    }

    public void removeMediaItem(MediaItem mediaItem) {
        if (adapter != null) {
            adapter.removeMediaItem(mediaItem);
        }
    }

    /**
     * Changes the limit at once, so the add tile appears or disappears on the next redraw. The
     * limit is recalculated from the media type when the delete icon empties the grid.
     */
    public void resetMediaItemCountLimit(int limit) {
        this.mediaItemCountLimit = limit;
        adapter.setLimit(limit);
    }

    public void setMediaUploaderCallback(MediaUploaderCallback callback) {
        this.callback = callback;
    }

    /**
     * Every method is an empty default, so a subclass overrides only the requests it handles.
     */
    public static abstract class MediaUploaderCallback {
        public void chooseImageOrVideo(int limit) {
        }

        public void chooseImage(int limit) {
        }

        public void chooseVideo(int limit) {
        }

        public void openImage(MediaItem mediaItem) {
        }

        public void openImage(MediaItem mediaItem, int position) {
        }

        public void openVideo(MediaItem mediaItem) {
        }

        public void openVideo(MediaItem mediaItem, int position) {
        }
    }
}
