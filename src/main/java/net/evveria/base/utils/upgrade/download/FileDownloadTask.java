/*
 * A Runnable that fetches a URL synchronously with OkHttp and streams the body into a target file
 * in 2048-byte chunks, so it must run on a worker thread. If the target has no extension and the
 * response's content type maps to one, the extension is appended before writing, and the callback
 * receives the renamed file. Success and failure are posted to the main looper, so callbacks run
 * on the UI thread.
 */
package net.evveria.base.utils.upgrade.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileDownloadTask implements Runnable {
    /**
     * Bound to the main looper, so the task can be created on any thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient httpClient;
    private DownloadCallback callback;
    private String url;
    /**
     * Not final because run may replace it with an extension-suffixed file before writing.
     */
    private File targetFile;

    FileDownloadTask(OkHttpClient httpClient, String url, File targetFile, DownloadCallback callback) {
        this.httpClient = httpClient;
        this.url = url;
        this.targetFile = targetFile;
        this.callback = callback;
    }

    private void notifySucceed() {
        callback.onDownloadSucceed(targetFile);
    }

    private void notifyIoFailure(IOException exception) {
        callback.onDownloadFailed(exception.getMessage());
    }

    private void notifyHttpFailure(Response response) {
        callback.onDownloadFailed(response.toString());
    }

    /**
     * 执行文件下载
     */
    @Override
    public void run() {

        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;

        try {
            Request request = new Request.Builder().url(url).build();
            // A blocking network call, so run must not execute on the main thread.
            Response response = httpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                // A successful response without a body ends the task with no callback at all.
                if (body == null) return;

                //获取文件扩展名
                String fileExtension = "";
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    fileExtension = MimeTypeExtensionResolver.getFileExtensionByContentType(contentType.toString());
                }

                // Example: a target ending in "/9f3c" with a content type that resolves to "apk"
                // becomes "/9f3c.apk"; a target already named "x.apk" keeps its name.
                if (TextUtils.isEmpty(FileUtils.getFileExtension(targetFile)) && !TextUtils.isEmpty(fileExtension)) {//修复当前文件名
                    String newFilePath = targetFile.getPath() + "." + fileExtension;
                    targetFile = new File(newFilePath);
                    if (targetFile.exists()) {//删除已存在的旧文件
                        targetFile.delete();
                    }
                }

                is = body.byteStream();
                fos = new FileOutputStream(targetFile);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                if (callback != null) {
                    // Posted only after the whole body has been written to the file.
                    mainHandler.post(this::notifySucceed);
                }
            } else {
                // The response is closed before posting, and the failure message comes from its
                // toString.
                response.close();
                if (callback != null) {
                    mainHandler.post(() -> notifyHttpFailure(response));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                mainHandler.post(() -> notifyIoFailure(e));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                mainHandler.post(() -> callback.onDownloadFailed(e.getMessage()));
            }
        } finally {
            // Both streams are closed here whatever the outcome; a failing close is only logged.
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
