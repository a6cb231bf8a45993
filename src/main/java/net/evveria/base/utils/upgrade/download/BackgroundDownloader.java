/*
 * Downloads a file over OkHttp on a new thread into the shared download folder and reports start,
 * success and failure to an optional listener. The file name is the caller's name or, when that is
 * empty, the MD5 of the URL, followed by fileType as given. Any existing file with that name is
 * deleted before the download starts.
 */
package net.evveria.base.utils.upgrade.download;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import net.evveria.base.utils.Md5Helper;

import okhttp3.OkHttpClient;

public class BackgroundDownloader {
    private OkHttpClient httpClient;

    public BackgroundDownloader(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public interface BackgroundDownloadListener {
        void notifyDownloadStart();
        void notifyFileDownloadSucceed(File file);
        void notifyFileDownloadFailed();
    }

    /**
     * 启动文件下载
     *
     * @param downloadUrl 下载地址
     * @param fileName 文件保存名称
     */
    public void startDownloadBackground(String downloadUrl, String fileType, String fileName, BackgroundDownloadListener listener) {
        // An empty URL returns without calling the listener; the three-argument overload does not
        // make this check.
        if (TextUtils.isEmpty(downloadUrl)) return;
        downloadInBackground(downloadUrl, fileType, fileName, listener);
    }

    public void startDownloadBackground(String downloadUrl, String fileType, BackgroundDownloadListener listener) {
        downloadInBackground(downloadUrl, fileType, null, listener);
    }

    /**
     * 下载文件
     * @param downloadUrl 下载地址
     * @param fileName 文件保存名称, 为空时使用下载地址的md5
     */
    private void downloadInBackground(String downloadUrl, String fileType, String fileName, final BackgroundDownloadListener listener) {
        //准备下载文件存储路径
        File downloadFile = buildDownloadFile(TextUtils.isEmpty(fileName) ? Md5Helper.getMD5(downloadUrl) : fileName, fileType);
        // With no storage path or no usable name, this returns silently before
        // notifyDownloadStart.
        if (downloadFile == null) return;
        // The old file is always removed, so an earlier download is never reused here.
        if (downloadFile.exists()) {//删除已存在的旧文件
            downloadFile.delete();
        }
        if (listener != null) {
            listener.notifyDownloadStart();
        }
        // FileDownloadTask posts these callbacks to the main thread; the File passed on success
        // may carry an extension that FileDownloadTask added.
        DownloadCallback downloadCallback = new DownloadCallback() {
            @Override
            public void onDownloadSucceed(File file) {
                if (listener != null) {
                    listener.notifyFileDownloadSucceed(file);
                }
            }

            @Override
            public void onDownloadFailed(String message) {
                if (listener != null) {
                    listener.notifyFileDownloadFailed();
                }
            }
        };
        //执行下载操作
        new Thread(new FileDownloadTask(httpClient, downloadUrl, downloadFile, downloadCallback)).start();
    }

    private File buildDownloadFile(String fileName, String fileType) {
        String filePath = DownloadPathUtils.getBxsDownloadPath();
        if (TextUtils.isEmpty(filePath)) return null;
        if (!FileUtils.createOrExistsDir(filePath)) return null;
        // fileType is appended as is, so it must include its own dot. Example: name "report" with
        // type ".pdf" gives "report.pdf", and an empty type leaves "report".
        String fileSaveName = TextUtils.isEmpty(fileName) ? null : fileName + (TextUtils.isEmpty(fileType) ? "" : fileType);
        if (TextUtils.isEmpty(fileSaveName)) return null;
        return new File(filePath, fileSaveName);
    }
}
