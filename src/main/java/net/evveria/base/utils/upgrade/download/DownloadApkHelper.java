/*
 * Downloads an APK and hands it to the system installer. A user-started download prefers Android's
 * DownloadManager when external storage is mounted and falls back to an OkHttp FileDownloadTask if
 * enqueueing throws. The background variant always uses OkHttp and reports to an
 * ApkDownloadListener instead of installing. The fileName argument is both the APK's base name and
 * the MD5 it must match, so a matching cached file is installed or reported without a new
 * download. DownloadBroadcastReceiver completes the DownloadManager path by opening the installer.
 */
package net.evveria.base.utils.upgrade.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import net.evveria.base.R;
import net.evveria.base.utils.FileUriHelper;
import net.evveria.base.utils.Md5Helper;
import net.evveria.base.utils.guide.ToastHelper;

import okhttp3.OkHttpClient;

public class DownloadApkHelper {
    private OkHttpClient httpClient;

    public DownloadApkHelper(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * notifyFileDownloadSucceed fires after a fresh download; hasExistSameFile fires instead when
     * a cached file already matches the MD5.
     */
    public interface ApkDownloadListener {
        void notifyFileDownloadSucceed(File apkFile);

        void hasExistSameFile(File apkFile);
    }

    /**
     * Must be registered for ACTION_DOWNLOAD_COMPLETE for DownloadManager downloads to reach the
     * installer; it does not handle files from the OkHttp path.
     */
    public static class DownloadBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // The completed download is looked up by this id; only a successful row yields a
                // Uri and opens the installer.
                long downloadApkId = intent.getLongExtra(
                        android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                android.app.DownloadManager downloadManager = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Uri uri = queryDownloadedUri(context, downloadManager, downloadApkId);
                if (uri != null) {
                    openApkUri(context, uri);
                }
            }
        }

    }

    /**
     * 启动文件下载
     *
     * @param context  activity
     * @param apkUrl   下载地址
     * @param fileName apk保存名称
     */
    public void startDownload(Context context, String apkUrl, String fileName) {
        if (TextUtils.isEmpty(apkUrl)) return;
        ToastHelper.showShortToast(R.string.upgrade_download_apk_start);
        // The application context is passed on, which is why openApkUri adds
        // FLAG_ACTIVITY_NEW_TASK.
        downloadWithFallback(context.getApplicationContext(), apkUrl, fileName);
    }

    /**
     * 1、外部存储可用, 使用系统的下载器, 失败时使用自带下载器
     * 2、外部存储不可用, 使用自带的下载器
     *
     * @param context  context
     * @param apkUrl   下载地址
     * @param fileName apk保存名称
     */
    private void downloadWithFallback(Context context, String apkUrl, String fileName) {
        boolean isEnableBackDownload = false; //系统下载器是否有效
        // When storage is not mounted, the system downloader is never tried.
        if (isExternalStorageMounted()) {
            try {
                enqueueSystemDownload(context, apkUrl, fileName);
                // Set only if enqueueSystemDownload returns without throwing; any exception routes
                // to the OkHttp fallback below.
                isEnableBackDownload = true;
            } catch (Exception ex) {
                isEnableBackDownload = false;
            }
        }
        // The fallback passes no listener, so it installs the file or shows a failure toast by
        // itself.
        if (!isEnableBackDownload) {
            //使用自带的下载器
            downloadApk(context, apkUrl, fileName, null);
        }
    }

    public void startDownloadBackground(Context context, String apkUrl, String fileName, ApkDownloadListener listener) {
        // An empty URL skips the download entirely, without calling the listener.
        if (TextUtils.isEmpty(apkUrl)) return;
        downloadApk(context, apkUrl, fileName, listener);
    }

    /**
     * 下载文件
     * 1、如果存在保存的apk且md5相同, 执行apk安装操作
     * 2、无效文件, 下载apk
     *
     * @param apkUrl   下载地址
     * @param fileName apk保存名称
     */
    private void downloadApk(final Context context, String apkUrl, String fileName, final ApkDownloadListener listener) {
        //准备下载文件存储路径
        File apkFile = buildDownloadFile(context, fileName);
        // Returns silently when no storage path exists; the listener is not called.
        if (apkFile == null) return;
        // An empty fileName never matches, because isFileMatchingMd5 requires a checksum.
        if (isFileMatchingMd5(apkFile, fileName)) {
            if (listener != null) {
                listener.hasExistSameFile(apkFile);
            } else {
                //1、已下载 弹出安装apk提示框
                installApk(context, apkFile);
            }
        } else {
            // A stale or corrupt file with the same name is removed before the download writes
            // over it.
            if (apkFile.exists()) {//非有效md5, 删除无效缓存文件
                FileUtils.delete(apkFile);
            }
            DownloadCallback downloadCallback = new DownloadCallback() {
                @Override
                public void onDownloadSucceed(File apkFile) {
                    // With a listener, success is only reported; checking and installing the file
                    // is left to the caller.
                    if (listener != null) {
                        listener.notifyFileDownloadSucceed(apkFile);
                    } else if (apkFile.exists()) {
                        // Without an expected MD5, the file is installed unchecked; with one, it
                        // must match or it is deleted and a failure toast is shown.
                        if (TextUtils.isEmpty(fileName) || isFileMatchingMd5(apkFile, fileName)) {
                            //1、下载成功 弹出安装apk提示框
                            installApk(context, apkFile);
                        } else {
                            //md5不一致, 删除无效文件
                            FileUtils.delete(apkFile);
                            ToastHelper.showShortToast(R.string.upgrade_download_apk_failed);
                        }
                    }
                }

                @Override
                public void onDownloadFailed(String message) {
                    ToastHelper.showShortToast(R.string.upgrade_download_apk_failed);
                }
            };
            //2、未下载 执行下载操作
            new Thread(new FileDownloadTask(httpClient, apkUrl, apkFile, downloadCallback)).start();
        }
    }

    private File buildDownloadFile(Context context, String fileName) {
        String apkSaveFile = DownloadPathUtils.getBxsApkDownloadPath();
        if (TextUtils.isEmpty(apkSaveFile)) return null;
        if (!FileUtils.createOrExistsDir(apkSaveFile)) return null;
        // Example: fileName "abc123" gives "abc123.apk"; an empty name gives the app label, a
        // dash, the current epoch milliseconds and ".apk", so each unnamed download gets a new
        // file.
        String apkFileName = TextUtils.isEmpty(fileName) ? null : fileName + ".apk";
        if (TextUtils.isEmpty(apkFileName)) {
            //文件名称
            apkFileName = context.getString(context.getApplicationInfo().labelRes) + "-" +
                    System.currentTimeMillis() + ".apk";
        }
        return new File(apkSaveFile, apkFileName);
    }

    /**
     * 外部存储是否挂载
     *
     * @return true : 挂载正常, false : 异常
     */
    private boolean isExternalStorageMounted() {
        try {
            // A NullPointerException or IncompatibleClassChangeError while reading the storage
            // state is treated as not mounted.
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        } catch (NullPointerException | IncompatibleClassChangeError e) {
            return false;
        }
    }

    /**
     * 验证Md5正确且文件存在
     *
     * @param file    保存文件
     * @param checksum md5值
     * @return true : 有效文件, false : 无效
     */
    private boolean isFileMatchingMd5(File file, String checksum) {
        // The comparison ignores case, so an upper-case server checksum still matches; an empty
        // checksum or a missing file returns false before any hashing.
        return !TextUtils.isEmpty(checksum) && file != null && file.exists() && checksum.equalsIgnoreCase(Md5Helper.getMD5File(file));
    }

    /**
     * 系统下载器查询下载文件的Uri
     *
     * @param context         context
     * @param downloadManager 系统下载器
     * @param downloadApkId   下载id
     * @return Uri
     */
    private static Uri queryDownloadedUri(Context context, android.app.DownloadManager downloadManager, long downloadApkId) {
        Uri apkUri = null;
        android.app.DownloadManager.Query query = new android.app.DownloadManager.Query().setFilterById(downloadApkId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            // No row, or a status other than STATUS_SUCCESSFUL, leaves the result null.
            if (cursor != null && cursor.moveToFirst()) {
                int downloadStatus = cursor.getInt(cursor.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_STATUS));
                if (android.app.DownloadManager.STATUS_SUCCESSFUL == downloadStatus) {
                    String uriString = cursor.getString(cursor.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_LOCAL_URI));
                    // A local path is turned back into a File so FileUriHelper can build the Uri;
                    // if no path can be extracted, the raw local URI is parsed instead.
                    String filePath = FileUriHelper.getAbsolutePathFromNoStandardUri(uriString);
                    if (!TextUtils.isEmpty(filePath)) {
                        apkUri = FileUriHelper.getFileUri(context, new File(filePath));
                    } else {
                        apkUri = Uri.parse(uriString);
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return apkUri;
    }

    /**
     * 系统包安装
     *
     * @param context context
     * @param uri     Uri
     */
    private static void openApkUri(Context context, Uri uri) {
        final Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context may be the application context; on API 24 and
        // later, the installer is also granted read access to the Uri.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? Intent.FLAG_GRANT_READ_URI_PERMISSION : 0);
        installIntent.setFlags(flags);
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(installIntent);
    }

    /**
     * 使用系统下载器下载
     *
     * @param context  context
     * @param apkUrl   下载地址
     * @param fileName apk保存名称
     */
    private void enqueueSystemDownload(Context context, String apkUrl, String fileName) {
        // Uses the same naming and MD5 rule as downloadApk, so a file saved by either path is
        // reused by the other.
        File apkFile = buildDownloadFile(context, fileName);
        if (apkFile == null) return;
        if (isFileMatchingMd5(apkFile, fileName)) {
            //1、已下载 弹出安装apk提示框
            installApk(context, apkFile);
        } else {
            if (apkFile.exists()) {//非有效md5, 删除无效缓存文件
                FileUtils.delete(apkFile);
            }
            android.app.DownloadManager downloadManager = (android.app.DownloadManager)
                    context.getSystemService(Context.DOWNLOAD_SERVICE);
            android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(apkUrl));
            // The request writes straight into the APK folder; DownloadBroadcastReceiver picks up
            // its completion.
            request.setDestinationUri(Uri.fromFile(apkFile));
            if (downloadManager != null) {
                downloadManager.enqueue(request);
            }
        }
    }

    /**
     * Used by the dialogs and by both download paths; the File is converted through FileUriHelper
     * before the installer is launched.
     */
    public static void installApk(Context context, File apkFile) {
        openApkUri(context, FileUriHelper.getFileUri(context, apkFile));
    }
}
