/*
 * Static helpers that build the UploadFileModel instances FileUploader sends to its listener. They
 * also derive the public URL of an uploaded object and convert SDK byte counts to percentages.
 */
package net.evveria.base.upload;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.upload.BXFileUploadHostInfo;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;

import net.evveria.base.upload.model.FileUpload;
import net.evveria.base.utils.Md5Helper;

public class UploadModelFactory {

    /**
     * Returns the text between the last separator and the last dot: "/sdcard/a/photo.jpg" gives
     * "photo". A path with no separator, no extension or an empty name keeps the placeholder, and
     * an empty path gives "".
     */
    public static String getLocalFileName(String path) {
        String fileName = "未知文件";
        if (!TextUtils.isEmpty(path)) {
            int start = path.lastIndexOf(File.separatorChar);
            int end = path.lastIndexOf('.');
            if (start != -1 && end != -1 && end > start + 1) {
                fileName = path.substring(start + 1, end);
            }
        } else {
            fileName = "";
        }
        return fileName;
    }

    /**
     * 获取阿里云的上传进度的百分比
     */
    public static int calculatePercent(long cur, long max) {
        // The fraction is rounded to zero decimals by DecimalFormat's default half-even mode and
        // parsed back to an int: 1 of 3 bytes gives 33.33, then 33.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
        decimalFormat.setMaximumFractionDigits(0);
        return Integer.valueOf(decimalFormat.format(cur / (float) max * 100));
    }

    /**
     * 上传失败 空文件
     */
    public static UploadFileModel makeFailUploadModel(String filepath) {
        UploadFileModel fileModel = new UploadFileModel();
        fileModel.setName(getLocalFileName(filepath));
        fileModel.setProgress(0);
        fileModel.setState(1);
        fileModel.setTime(TimeUtils.date2String(new Date(), "yyyy-MM-dd"));
        fileModel.setFilePath(filepath);
        fileModel.setFileUrl("");
        fileModel.setSaveFileUrlFlag(true);
        // Uses the same Md5Helper call as makeUploadingUploadModel, so the failure and uploading
        // models for one file carry the same value.
        fileModel.setMd5(Md5Helper.getMD5File(filepath));
        return fileModel;
    }

    public static String makeOssFileUrl(BXFileUploadHostInfo hostInfo, String fileType) {
        String bucketName = hostInfo.getBucket();
        String endpoint = hostInfo.getEndpoint();
        String fileDir = hostInfo.getDir();
        String fileName = hostInfo.getFileName();
        String cdn = hostInfo.getCdn();
        if (!TextUtils.isEmpty(cdn)) {
            return cdn + "/" + fileDir + fileName + fileType;
        } else {
            String fileMoreUrl = "";
            int mIndex = endpoint.lastIndexOf("://");
            if (mIndex != -1) {
                fileMoreUrl = "http://" + bucketName + "." + endpoint.substring(mIndex + 3, endpoint.length()) + "/" + fileDir + fileName + fileType;
                return fileMoreUrl;
            }
            return "";
        }
    }

    /**
     * 正在上传 文件
     */
    public static UploadFileModel makeUploadingUploadModel(FileUpload fileModel, String fileUrl) {
        UploadFileModel uploadFileModel = new UploadFileModel();
        // A null fileModel still yields an uploading model, but with no name, path, MD5 or link to
        // the OSS data.
        if (fileModel != null) {
            uploadFileModel.setName(getLocalFileName(fileModel.getFilePath()));
            uploadFileModel.setFilePath(fileModel.getFilePath());
            uploadFileModel.setMd5(Md5Helper.getMD5File(fileModel.getFilePath()));
            uploadFileModel.setOssFileModel(fileModel);
        }
        uploadFileModel.setProgress(0);
        uploadFileModel.setState(2);
        uploadFileModel.setTime(TimeUtils.date2String(new Date(), "yyyy-MM-dd"));
        uploadFileModel.setFileUrl(fileUrl);
        uploadFileModel.setSaveFileUrlFlag(true);
        return uploadFileModel;
    }


}
