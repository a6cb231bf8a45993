package net.evveria.base.ui.imguploader;

/**
 * 上传状态通知（在Item与Model之间起联系作用）。
 */
public interface UploadObserver {

    /**
     * Carries no details; an observer re-reads the model's state when notified.
     */
    public void uploadNotification();
}
