/*
 * Mutable record of one upload that FileUploader hands to UploadListener. UploadModelFactory fills
 * it, and FileUploader updates its progress on the main thread.
 */
package net.evveria.base.upload;

import net.evveria.base.upload.model.FileUpload;

public class UploadFileModel {

    /**
     * name is the local file name without extension; time is the creation date formatted
     * yyyy-MM-dd.
     */
    private String filePath, time, name, fileUrl;
    private int progress;
    /**
     * UploadModelFactory sets 1 on failure models and 2 on uploading models.
     */
    private int state;

    /**
     * Link back to the FileUpload carrying host info, OSS client and data, which startOssUpload
     * reads to perform the put.
     */
    private FileUpload ossFileModel;
    /**
     * MD5 of the local file at filePath, computed when the factory builds the model.
     */
    private String md5;

    //回调的fileModel是否保存文件地址的标志位
    private boolean saveFileUrlFlag;

    public String getFilePath() {
        return filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getMd5() {
        return md5;
    }

    public String getName() {
        return name;
    }

    public FileUpload getOssFileModel() {
        return ossFileModel;
    }

    public int getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public boolean isSaveFileUrlFlag() {
        return saveFileUrlFlag;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOssFileModel(FileUpload ossFileModel) {
        this.ossFileModel = ossFileModel;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSaveFileUrlFlag(boolean saveFileUrlFlag) {
        this.saveFileUrlFlag = saveFileUrlFlag;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
