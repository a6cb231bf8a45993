/* Stand-in for Matisse's picked media item (not served by any registry here); see Matisse. */
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {
    public final String mimeType;
    public final Uri uri;
    /** Milliseconds, for videos. */
    public final long duration;

    public Item(String mimeType, Uri uri, long duration) {
        this.mimeType = mimeType == null ? "" : mimeType;
        this.uri = uri;
        this.duration = duration;
    }

    public boolean isImage() {
        return mimeType.startsWith("image/");
    }

    public boolean isVideo() {
        return mimeType.startsWith("video/");
    }
}
