/*
 * Supplies the external-storage download folders and clears them on an Rx io thread. The APK
 * folder sits inside the general download folder, so clearing the general folder also removes
 * downloaded APKs. Both paths are null when the SD card is not enabled.
 */
package net.evveria.base.utils.upgrade.download;

import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SDCardUtils;

import java.io.File;
import java.util.List;

import net.evveria.base.app.ApiSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DownloadPathUtils {
    /**
     * 15 × 24 × 60 × 60 × 1000 = 1,296,000,000 ms.
     */
    private static final long FIFTEEN_DAYS = 15 * 24 * 60 * 60 * 1000L;

    public interface CacheClearedListener {
        void onCacheCleared();
    }

    private static Boolean deleteExpiredFiles(String filePath) {
        boolean isDeleteCache = false;
        List<File> files = FileUtils.listFilesInDir(filePath);
        if (files == null || files.isEmpty()) {
            return isDeleteCache;
        }
        for (File file : files) {
            // Directories in the listing are skipped and never deleted.
            if (file.isDirectory()) continue;
            // Example: a file last modified 16 days ago is about 1,382,400,000 ms old, which
            // exceeds FIFTEEN_DAYS, so it is deleted; a file modified 10 days ago stays.
            if (System.currentTimeMillis() - FileUtils.getFileLastModified(file) > FIFTEEN_DAYS) {
                FileUtils.delete(file);
                isDeleteCache = true;
            }
        }
        // True if at least one file was deleted.
        return isDeleteCache;
    }

    /**
     * 清除下载路径的所有缓存文件
     */
    public static void clearDownloadPathCache(final CacheClearedListener listener) {
        // Deletes the whole download folder, APK subfolder included, off the main thread; the
        // listener runs on the main thread, and only when the delete reports true.
        Observable.just(DownloadPathUtils.getBxsDownloadPath())
                .map(FileUtils::delete)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean isCacheCleared) {
                        if (isCacheCleared != null && isCacheCleared) {
                            if (listener != null) {
                                listener.onCacheCleared();
                            }
                        }
                    }
                });
    }

    /**
     * 清除超过15天的缓存文件
     */
    public static void clearExpiredCache() {
        // Runs deleteExpiredFiles on an io thread and discards the result.
        Observable.just(DownloadPathUtils.getBxsDownloadPath())
                .map((downloadPath) -> deleteExpiredFiles(downloadPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean aBoolean) {

                    }
                });
    }

    public static String getBxsApkDownloadPath() {
        // Returns null when external storage is unavailable; callers treat an empty path as no
        // place to save.
        if (!SDCardUtils.isSDCardEnableByEnvironment()) return null;
        return Environment.getExternalStorageDirectory().getPath() + "/ExampleCorp/exampleapp/download/apk/";
    }

    /**
     * 缓存总文件夹
     *
     * @return 外部存储下的下载路径
     */
    public static String getBxsDownloadPath() {
        if (!SDCardUtils.isSDCardEnableByEnvironment()) return null;
        return Environment.getExternalStorageDirectory().getPath() + "/ExampleCorp/exampleapp/download/";
    }
}
