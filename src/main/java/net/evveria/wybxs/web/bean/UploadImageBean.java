/*
 * One shape serves several image requests from the page: the same setters fill the fields for
 * picking and uploading photos, for previewing urls and for saving a poster. The ImageDataBean and
 * ImageUrlsBean subclasses add nothing of their own. Numbers default to 0 and booleans to false,
 * so an omitted field reads as zero or off. Which fields matter depends on type, and this class
 * never checks that.
 */
package net.evveria.wybxs.web.bean;

import java.util.List;

/**
 * What the page asks of a photo or image request: where it comes from (type), how many, crop size,
 * size limit and upload target, or for a preview the urls and index, for a poster its url or data.
 */
public class UploadImageBean {

    private int type;
    private int limit;
    /**
     * maxKB is a limit in kilobytes. When unset it is 0, and this class gives that value no
     * special meaning.
     */
    private int maxKB;
    private int ossType;
    private String folderName;
    private int cropWidth;
    private int cropHeight;
    private boolean supportMulti;
    private boolean secret;
    /**
     * idx picks the image of urls that is shown first. Nothing here keeps it within the list's
     * bounds, and an empty or null list has no valid index, not even the default 0.
     */
    private int idx;
    private List<String> urls;
    /**
     * imgUrl and imageData are the two poster sources. Setting one does not clear the other.
     */
    private String imgUrl;
    private String imageData;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getMaxKB() {
        return maxKB;
    }

    public void setMaxKB(int maxKB) {
        this.maxKB = maxKB;
    }

    public int getOssType() {
        return ossType;
    }

    public void setOssType(int ossType) {
        this.ossType = ossType;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public int getCropHeight() {
        return cropHeight;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    public boolean isSupportMulti() {
        return supportMulti;
    }

    public void setSupportMulti(boolean supportMulti) {
        this.supportMulti = supportMulti;
    }

    public boolean isSecret() {
        return secret;
    }

    public void setSecret(boolean secret) {
        this.secret = secret;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImageData() {
        return imageData;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }
}
