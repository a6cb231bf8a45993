/*
 * Writes a bitmap as a JPEG into a per-app folder and asks the media scanner to index the new
 * file. The folder is chosen once, in the constructor: the external storage root when mounted,
 * else the app cache directory, with the app's label as subfolder name. saveImage checks its
 * inputs on the caller's thread, then compresses and writes on a new thread, broadcasts a scan
 * request and posts the callback to the main looper.
 */
package com.sollevia.view.ubrowser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sollevia.view.ubrowser.util.MD5Util;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存图片
 *
 */
public class ImageSaver {

    /**
     * Absolute folder path fixed at construction; every saved file goes directly inside it.
     */
    private String saveDir;
    private Context context;

    public ImageSaver(Context context) {
        this.context = context;
        this.saveDir = createSaveDir();
    }

    /**
     * @return 保存目录
     */
    private String createSaveDir() {
        String path;
        // When external storage is not mounted, images go to the app's private cache directory
        // instead.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            path = context.getCacheDir().getPath();
        }
        File dir = new File(path + File.separator + getAppName(context));
        // mkdir creates only the last path level; if it fails, the later FileOutputStream throws
        // FileNotFoundException, which saveImage prints.
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The folder is named after the app's visible label, not its package name.
     */
    private String getAppName(Context context) {
        PackageManager pm = null;
        ApplicationInfo appInfo = null;
        try {
            pm = context.getApplicationContext().getPackageManager();
            appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return (String) pm.getApplicationLabel(appInfo);
    }

    /**
     * 关闭的可关闭对象，无论结果如何
     */
    private void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Broadcasts the file's uri so the media store can index the new image.
     */
    private void scanMediaFile(File file) {
        Intent mediaIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaIntent.setData(Uri.fromFile(file));
        context.sendBroadcast(mediaIntent);
    }

    /**
     * An empty url or null bitmap returns without starting a thread. onSaved runs on the main
     * thread once the file is written.
     */
    public void saveImage(final String url, final Bitmap bitmap, final Runnable onSaved) {
        if (TextUtils.isEmpty(url))
            return;

        if (bitmap == null)
            return;

        // Compression and disk writes run off the calling thread. Failures are only printed, and
        // onSaved is not run.
        new Thread() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                try {
                    String name = MD5Util.toMD5(url);
                    // The name depends only on the url and always ends in .jpg, matching the JPEG
                    // format written below.
                    File file = new File(saveDir + File.separator + name + ".jpg");
                    fos = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG setting; the bitmap is read on this worker
                    // thread, so the caller must keep it valid until the save ends.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    // The scan is requested only after flush, so the written data is on disk
                    // first.
                    scanMediaFile(file);
                    // Posting to the main looper lets onSaved touch the UI, as the dialog's toast
                    // does.
                    new Handler(Looper.getMainLooper()).post(onSaved);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs on every path, including after exceptions, closing the stream if it was
                    // opened.
                    closeQuietly(fos);
                }
            }
        }.start();
    }
}
