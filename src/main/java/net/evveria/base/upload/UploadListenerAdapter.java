/*
 * Empty implementation of every UploadListener callback, so callers can subclass it and override
 * only the events they handle.
 */
package net.evveria.base.upload;

/**
 * Events that are not overridden are silently ignored.
 */
public class UploadListenerAdapter implements UploadListener {
    /**
     * 上传进度监听
     *
     * @param fileModel 回调信息
     */
    @Override
    public void progress(UploadFileModel fileModel) {
    }

    /**
     * 上传成功
     */
    @Override
    public void uploadSuccess(UploadFileModel fileModel) {
    }

    /**
     * 上传失败
     */
    @Override
    public void uploadFail(UploadFileModel fileModel) {
    }

    /**
     * 上传需要验证的时候，跳转去验证
     */
    @Override
    public void jumpToVerify() {

    }

    /**
     * 获取Host信息成功
     */
    @Override
    public void getHostInfoSuccess(UploadFileModel fileModel) {

    }
}
