package net.evveria.base.utils.mediauploader.model;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

/**
 * A video in the media uploader, shown by a frame of it.
 */
public class VideoMediaItem extends MediaItem {
    private Bitmap coverBitmap;

    public VideoMediaItem(String mediaOriginPath) {
        super(2, mediaOriginPath);
    }

    /** A frame of the video, made on first use; null when none can be read. */
    public Bitmap getCoverBitmap() {
        if (coverBitmap == null) {
            coverBitmap = ThumbnailUtils.createVideoThumbnail(getMediaOriginPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        }
        return coverBitmap;
    }
}
