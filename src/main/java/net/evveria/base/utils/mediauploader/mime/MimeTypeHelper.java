package net.evveria.base.utils.mediauploader.mime;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Locale;

public class MimeTypeHelper {

    /**
     * The file extension (without dot) of a MIME type such as "image/png"; "" when none is known.
     */
    public static String getFileExtensionByMimeType(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return "";
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType.trim().toLowerCase(Locale.ROOT));
        return extension == null ? "" : extension;
    }
}
