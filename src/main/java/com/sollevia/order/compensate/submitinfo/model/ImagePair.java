/*
 * Holds two images as a left side and a right side, each made of a string plus its UploadModel
 * upload state. The string and the model of a side are set separately, and nothing here keeps them
 * consistent. Beneficiary uses one pair for bank-card images and another for identity-card images.
 */
package com.sollevia.order.compensate.submitinfo.model;

import net.evveria.base.ui.imguploader.UploadModel;

public class ImagePair {
    private String leftImage;
    private UploadModel leftModel;
    private String rightImage;
    private UploadModel rightModel;

    public String getLeftImage() {
        return leftImage;
    }

    public void setLeftImage(String leftImage) {
        this.leftImage = leftImage;
    }

    public UploadModel getLeftModel() {
        return leftModel;
    }

    public void setLeftModel(UploadModel leftModel) {
        this.leftModel = leftModel;
    }

    public String getRightImage() {
        return rightImage;
    }

    public void setRightImage(String rightImage) {
        this.rightImage = rightImage;
    }

    public UploadModel getRightModel() {
        return rightModel;
    }

    public void setRightModel(UploadModel rightModel) {
        this.rightModel = rightModel;
    }
}
