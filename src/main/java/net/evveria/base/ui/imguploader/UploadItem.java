/*
 * Holds the state of one image in an upload list: its local path, its server URL once known, a
 * numeric status and an optional observer. Instances come only from the nested Builder, because
 * the constructor is private. refreshUploadStatus changes the status and tells the observer, while
 * setUploadStatus changes it silently, so the caller chooses whether a view refresh follows.
 */
package net.evveria.base.ui.imguploader;

import rx.Subscription;

/**
 * 上传中每个文件对象的描述。
 */
public class UploadItem {
    /**
     * 上传状态
     */
    private int uploadStatus = 0;
    /**
     * 本地Path，读写都允许
     */
    private String localPath;
    /**
     * 服务器URL，可以为空，读写允许
     */
    private String serverUrl;
    /**
     * 活动链接
     */
    private Subscription subscription;
    /**
     * Optional; when it is null, status refreshes happen without any notification.
     */
    private UploadObserver notification;

    /**
     * UploadItem类的私有构造方法
     */
    private UploadItem(int uploadStatus, String localPath, String serverUrl, UploadObserver notification) {
        this.uploadStatus = uploadStatus;
        this.localPath = localPath;
        this.serverUrl = serverUrl;
        this.notification = notification; // 需要通知给中介模型，以使得通知界面等更新。
    }

    /**
     * 清理其预留资源
     */
    public void drop() {
        // A null subscription makes drop a no-op.
        if (subscription != null) {
            if (subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    /**
     * 取得localPath
     */
    public String getLocalPath() {
        return localPath;
    }

    /**
     * 取得服务器组件
     */
    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * 取得上传状态 1： 新建,waiting for upload
     * 2： 上传成功
     * 3： 上传失败
     */
    public int getUploadStatus() {
        return uploadStatus;
    }

    /**
     * 更新上传状态并通知
     */
    public void refreshUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
        // Only items built with an observer report changes; the model's upload path attaches
        // itself here, so each status change refreshes its views.
        if (this.notification != null) {
            this.notification.uploadNotification();
        }
    }

    /**
     * 修整localPath
     */
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * 设定服务器组件
     */
    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * 设定上传状态
     */
    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * 实现UploadItem对象的构造逻辑
     */
    public static class Builder {
        private String localPath;
        private String serverUrl;

        /**
         * Defaults to 0, which matches none of the statuses 1 to 3 that the model counts, so items
         * built without a status are left out of every count.
         */
        private int uploadStatus = 0;
        private UploadObserver notification;

        /**
         * 最终创建目标对象
         */
        public UploadItem create() {
            return new UploadItem(uploadStatus, localPath, serverUrl, notification);
        }

        /**
         * 设定localPath
         */
        public Builder localPath(String localPath) {
            this.localPath = localPath;
            return this;
        }

        /**
         * 设定状态变化时的通知对象
         */
        public Builder notification(UploadObserver notification) {
            this.notification = notification;
            return this;
        }

        /**
         * 设定服务器组件
         */
        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        /**
         * 设定上传状态
         */
        public Builder uploadStatus(int uploadStatus) {
            this.uploadStatus = uploadStatus;
            return this;
        }
    }
}
