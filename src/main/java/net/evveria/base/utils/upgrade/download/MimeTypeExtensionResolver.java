/*
 * Maps a Content-Type header value to a file extension through MimeTypeHelper and returns an empty
 * string when nothing maps.
 */
package net.evveria.base.utils.upgrade.download;

import android.text.TextUtils;

import net.evveria.base.utils.mediauploader.mime.MimeTypeHelper;

public class MimeTypeExtensionResolver {
    public static String getFileExtensionByContentType(String contentType) {
        if (TextUtils.isEmpty(contentType)) return "";
        if (contentType.contains(";")) {
            // Each ';' segment is tried in order, untrimmed, and the first non-empty extension
            // wins; for example, "type/x; charset=utf-8" tries "type/x" first.
            String[] contentTypes = contentType.split(";");
            for (String type : contentTypes) {
                String fileExtension = MimeTypeHelper.getFileExtensionByMimeType(type);
                if (!TextUtils.isEmpty(fileExtension)) {
                    return fileExtension;
                }
            }
            return "";
        } else {
            return MimeTypeHelper.getFileExtensionByMimeType(contentType);
        }
    }
}
