package net.evveria.base.utils.upgrade.download;

import java.io.File;

public interface DownloadCallback {
    /**
     * 下载成功
     *
     * @param file 下载文件
     */
    void onDownloadSucceed(File file);

    /**
     * 下载失败
     *
     * @param reason 失败原因
     */
    void onDownloadFailed(String reason);
}
