/*
 * Builds timestamped save paths for photos and videos in folders under external storage and
 * registers saved files with the system media gallery. Each path getter creates its folder on
 * demand and returns null when storage is unavailable or the folder cannot be made. Callers
 * therefore check for an empty result before writing.
 */
package com.sollevia.camerakit;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SDCardUtils;

import java.io.File;

public class MediaFileUtils {

    /**
     * Returns null when Environment reports the card as not enabled; otherwise it returns the
     * external root plus a fixed subfolder, ending in a separator so names can be appended.
     */
    private static String getBaseDir() {
        if (!SDCardUtils.isSDCardEnableByEnvironment()) {
            return null;
        }

        return Environment.getExternalStorageDirectory().getPath() + File.separator + "SampleCorp/bxs" + File.separator;
    }

    public static void exportPictureToGallery(Context context, String savePath) {
        // From Android 10 on, MediaStore refuses a file path (_data): the file is scanned instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaScannerConnection.scanFile(context, new String[]{savePath}, new String[]{"image/png"}, null);
            return;
        }
        // Below Android 10 a MediaStore row is inserted with the file path, then a scan broadcast
        // is sent for the same file URI.
        ContentValues values = new ContentValues(2);
        values.put(MediaStore.Video.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.DATA, savePath);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + savePath)));
    }

    public static void exportVideoToGallery(Context context, String savePath) {
        // From Android 10 on, MediaStore refuses a file path (_data): the file is scanned instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaScannerConnection.scanFile(context, new String[]{savePath}, new String[]{"video/mp4"}, null);
            return;
        }
        // Same two-step registration as for pictures, but under the video collection.
        ContentValues values = new ContentValues(2);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATA, savePath);
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + savePath)));
    }

    public static String getCompressVideoFilePath(long timestamp) {
        // Shares the BxsVideos folder with getVideoFilePath; only the name prefix tells compressed
        // files apart.
        String videoName = "bxs_video_compress_" + timestamp;
        String basePath = getBaseDir();
        if (!TextUtils.isEmpty(basePath)) {
            String videoPath = basePath + "BxsVideos/";
            boolean status = FileUtils.createOrExistsDir(videoPath);
            if (status) {
                // Example: timestamp 42 gives <base>BxsVideos/bxs_video_compress_42.mp4.
                return videoPath + videoName + ".mp4";
            }
        }

        return null;
    }

    public static String getPictureFilePath(long timestamp) {
        String photoName = "bxs_picture_" + timestamp;
        String basePath = getBaseDir();
        if (!TextUtils.isEmpty(basePath)) {
            String picturePath = basePath + "BxsPictures/";
            // createOrExistsDir also succeeds when the folder already exists, so repeated calls
            // reuse it.
            boolean status = FileUtils.createOrExistsDir(picturePath);
            if (status) {
                // Example: timestamp 42 gives <base>BxsPictures/bxs_picture_42.png.
                return picturePath + photoName + ".png";
            }
        }

        return null;
    }

    public static String getVideoFilePath(long timestamp) {
        String videoName = "bxs_video_" + timestamp;
        String basePath = getBaseDir();
        if (!TextUtils.isEmpty(basePath)) {
            String videoPath = basePath + "BxsVideos/";
            boolean status = FileUtils.createOrExistsDir(videoPath);
            if (status) {
                // Example: timestamp 42 gives <base>BxsVideos/bxs_video_42.mp4, which the activity
                // passes to the camera as the recording target.
                return videoPath + videoName + ".mp4";
            }
        }

        return null;
    }
}
