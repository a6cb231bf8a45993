package net.evveria.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Turns files into URIs other apps may open, and URIs back into file paths.
 */
public class FileUriHelper {

    /**
     * The FileProvider authority declared in the manifest.
     */
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, getAuthority(context), file);
    }

    /**
     * The file path behind a file:// or content:// URI; null when there is none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * The path of a file:// URI string (as DownloadManager reports local files); "" for any other.
     */
    public static String getAbsolutePathFromNoStandardUri(String uriString) {
        if (TextUtils.isEmpty(uriString) || !uriString.startsWith(ContentResolver.SCHEME_FILE + "://")) {
            return "";
        }
        String path = Uri.parse(uriString).getPath();
        return path == null ? "" : path;
    }
}
