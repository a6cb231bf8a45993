/*
 * Holds the inputs for one file upload: a source given as a path or as in-memory bytes, a type
 * string, and the OSSClient and host info used to send it. All fields are set through plain
 * setters with no checks, so any field may still be null when it is read.
 */
package net.evveria.base.upload.model;

import com.alibaba.sdk.android.oss.OSSClient;
import com.sollevia.bxs.model.upload.BXFileUploadHostInfo;

public class FileUpload {
    private String filePath;

    /**
     * The setter stores the array reference as given, so later changes to the caller's array show
     * through here.
     */
    private byte[] fileData;

    private String fileType;

    private OSSClient ossClient;

    private BXFileUploadHostInfo hostInfo;

    public FileUpload() {

    }

    /**
     * Sets only the path. Data, type, client and host info stay null until set.
     */
    public FileUpload(String path) {
        filePath = path;
    }

    public byte[] getFileData() {
        return fileData;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public BXFileUploadHostInfo getHostInfo() {
        return hostInfo;
    }

    public OSSClient getOssClient() {
        return ossClient;
    }

    public void setFileData(byte[] fileData) {
        this.fileData = fileData;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setHostInfo(BXFileUploadHostInfo hostInfo) {
        this.hostInfo = hostInfo;
    }

    public void setOssClient(OSSClient ossClient) {
        this.ossClient = ossClient;
    }
}
