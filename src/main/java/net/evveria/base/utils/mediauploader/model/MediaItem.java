/*
 * Holds an upload entry's fixed media type and local path, plus the URL and status that change as
 * the upload goes on. Callers read the status through the three is...Status checks, which compare
 * it against the 0, 1 and 2 constants.
 */
package net.evveria.base.utils.mediauploader.model;

/**
 * One picture (media type 1) or video (2) in the media uploader: its local file, and once
 * uploaded, its URL. Upload status: 0 uploading, 1 uploaded, 2 failed.
 */
public class MediaItem {
    public static final int STATUS_UPLOADING = 0;
    public static final int STATUS_UPLOAD_SUCCESS = 1;
    public static final int STATUS_UPLOAD_FAIL = 2;

    private final int mediaType;
    private final String mediaOriginPath;
    /**
     * Null until setMediaUploadedUrl is called.
     */
    private String mediaUploadedUrl;
    /**
     * A new item counts as uploading, so isUploadingStatus is true before any status is set.
     */
    private int mediaUploadStatus = STATUS_UPLOADING;

    public MediaItem(int mediaType, String mediaOriginPath) {
        this.mediaType = mediaType;
        this.mediaOriginPath = mediaOriginPath;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getMediaOriginPath() {
        return mediaOriginPath;
    }

    public String getMediaUploadedUrl() {
        return mediaUploadedUrl;
    }

    public void setMediaUploadedUrl(String mediaUploadedUrl) {
        this.mediaUploadedUrl = mediaUploadedUrl;
    }

    public int getMediaUploadStatus() {
        return mediaUploadStatus;
    }

    /**
     * The value is not checked, so a number other than 0, 1 or 2 makes all three is...Status
     * methods return false.
     */
    public void setMediaUploadStatus(int mediaUploadStatus) {
        this.mediaUploadStatus = mediaUploadStatus;
    }

    public boolean isUploadingStatus() {
        return mediaUploadStatus == STATUS_UPLOADING;
    }

    public boolean isUploadSuccessStatus() {
        return mediaUploadStatus == STATUS_UPLOAD_SUCCESS;
    }

    public boolean isUploadFailStatus() {
        return mediaUploadStatus == STATUS_UPLOAD_FAIL;
    }
}
