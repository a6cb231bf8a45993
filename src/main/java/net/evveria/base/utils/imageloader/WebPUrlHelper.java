package net.evveria.base.utils.imageloader;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Asks the image host (Aliyun OSS, where the app uploads its pictures) for a WebP copy of a JPEG or
 * PNG picture, which is smaller to load.
 */
public class WebPUrlHelper {

    public static String getWebPImageUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http") || url.contains("?")) {
            return url;
        }
        String lower = url.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")) {
            return url + "?x-oss-process=image/format,webp";
        }
        return url;
    }
}
