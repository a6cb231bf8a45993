/*
 * Mutable holder for one beneficiary's details: name, mobile, bank card, bank name, branch and
 * area, identity number, bank id, uploaded images, chooseAgeType, and three boolean UI flags. It
 * holds no logic. Every getter returns the stored field as is, with no copying or validation, so
 * lists and image pairs stay shared with whoever set them. Fields are null, zero or false until
 * set.
 */
package com.sollevia.order.compensate.submitinfo.model;

import java.util.List;

import net.evveria.base.ui.imguploader.UploadModel;

public class Beneficiary {
    /**
     * Reached through getBeneficiaryID and setBeneficiaryID, whose capitalisation differs from
     * this field; 0 until set.
     */
    private long beneficiaryId;
    private String bankCardOwnerName;
    private String beneficiaryMobile;
    private String bankCardNumber;
    private String bankName;
    private String branchBank;
    private String bankArea;
    private String identityCardNumber;
    /**
     * Upload state for identity certificates. identityCertificateList holds image strings
     * separately, and this class does not keep the two in step.
     */
    private UploadModel identityCertificateModel;
    /**
     * Bank-card images as a left/right pair; uploadIdentityCardImageBean is a second pair for the
     * identity card.
     */
    private ImagePair uploadBankImageBean;
    private ImagePair uploadIdentityCardImageBean;
    private List<String> identityCertificateList;
    /**
     * 0 until set.
     */
    private long bankId;
    /**
     * Stored exactly as given; no range is checked here.
     */
    private int chooseAgeType;
    private boolean check;
    private boolean showSample;
    private boolean relationHide;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankCardOwnerName() {
        return bankCardOwnerName;
    }

    public void setBankCardOwnerName(String bankCardOwnerName) {
        this.bankCardOwnerName = bankCardOwnerName;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this beneficiary.
     */
    public List<String> getIdentityCertificateList() {
        return identityCertificateList;
    }

    public void setIdentityCertificateList(List<String> identityCertificateList) {
        this.identityCertificateList = identityCertificateList;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankArea() {
        return bankArea;
    }

    public void setBankArea(String bankArea) {
        this.bankArea = bankArea;
    }

    public ImagePair getUploadBankImageBean() {
        return uploadBankImageBean;
    }

    public void setUploadBankImageBean(ImagePair uploadBankImageBean) {
        this.uploadBankImageBean = uploadBankImageBean;
    }

    public long getBankId() {
        return bankId;
    }

    public void setBankId(long bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public long getBeneficiaryID() {
        return beneficiaryId;
    }

    public void setBeneficiaryID(long beneficiaryID) {
        this.beneficiaryId = beneficiaryID;
    }

    public String getBeneficiaryMobile() {
        return beneficiaryMobile;
    }

    public void setBeneficiaryMobile(String beneficiaryMobile) {
        this.beneficiaryMobile = beneficiaryMobile;
    }

    public String getBranchBank() {
        return branchBank;
    }

    public void setBranchBank(String branchBank) {
        this.branchBank = branchBank;
    }

    public int getChooseAgeType() {
        return chooseAgeType;
    }

    public void setChooseAgeType(int chooseAgeType) {
        this.chooseAgeType = chooseAgeType;
    }

    public UploadModel getIdentityCertificateModel() {
        return identityCertificateModel;
    }

    public void setIdentityCertificateModel(UploadModel identityCertificateModel) {
        this.identityCertificateModel = identityCertificateModel;
    }

    public String getIdentityCardNumber() {
        return identityCardNumber;
    }

    public void setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public ImagePair getUploadIdentityCardImageBean() {
        return uploadIdentityCardImageBean;
    }

    public void setUploadIdentityCardImageBean(ImagePair uploadIdentityCardImageBean) {
        this.uploadIdentityCardImageBean = uploadIdentityCardImageBean;
    }

    public boolean isShowSample() {
        return showSample;
    }

    public void setShowSample(boolean showSample) {
        this.showSample = showSample;
    }

    public boolean isRelationHide() {
        return relationHide;
    }

    public void setRelationHide(boolean relationHide) {
        this.relationHide = relationHide;
    }
}
