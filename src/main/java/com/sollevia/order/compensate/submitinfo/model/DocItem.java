/*
 * Mutable holder for one document slot: id, display name, claim-type id, an upload limit, three UI
 * flags, its upload state, and a list of uploaded image strings. id, belongClaimType and limitNum
 * are boxed, so unset values are null, and unboxing them into primitives throws
 * NullPointerException.
 */
package com.sollevia.order.compensate.submitinfo.model;

import java.util.List;

import net.evveria.base.ui.imguploader.UploadModel;

public class DocItem {
    private Long id;
    private String docName;
    private Long belongClaimType;
    /**
     * Null until set; this class never compares it with the size of uploadList.
     */
    private Integer limitNum;
    private boolean check;
    private boolean necessary;
    private boolean showSample;
    private UploadModel model;
    private List<String> uploadList;

    public Long getBelongClaimType() {
        return belongClaimType;
    }

    public void setBelongClaimType(Long belongClaimType) {
        this.belongClaimType = belongClaimType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }

    public UploadModel getModel() {
        return model;
    }

    public void setModel(UploadModel model) {
        this.model = model;
    }

    public boolean isNecessary() {
        return necessary;
    }

    public void setNecessary(boolean necessary) {
        this.necessary = necessary;
    }

    public boolean isShowSample() {
        return showSample;
    }

    public void setShowSample(boolean showSample) {
        this.showSample = showSample;
    }

    /**
     * Returns the stored list itself, so edits made through it are visible to every holder of this
     * item.
     */
    public List<String> getUploadList() {
        return uploadList;
    }

    public void setUploadList(List<String> uploadList) {
        this.uploadList = uploadList;
    }
}
