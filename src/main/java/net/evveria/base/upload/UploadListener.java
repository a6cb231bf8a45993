/*
 * Upload events FileUploader delivers through the single listener set on its singleton, all on the
 * main thread.
 */
package net.evveria.base.upload;

public interface UploadListener {
    /**
     * 上传进度监听
     */
    void progress(UploadFileModel fileModel);

    /**
     * 上传成功
     */
    void uploadSuccess(UploadFileModel fileModel);

    /**
     * 上传失败
     */
    void uploadFail(UploadFileModel fileModel);

    /**
     * 上传需要验证的时候，跳转去验证
     */
    void jumpToVerify();

    /**
     * 获取Host信息成功时调用
     *
     * @param fileModel 回调信息
     */
    void getHostInfoSuccess(UploadFileModel fileModel);
}
