/*
 * Mutable aggregate of the data gathered for one submission, which the steps share through
 * SubmitViewModel. It holds the policy and product identifiers, the claim order, the occurrence
 * time, the died flag, the reason, the procedure record, and lists of options, beneficiaries and
 * document items. Document items can be held twice, in imageDataList and in imageDataMap keyed by
 * Long, and this class keeps no link between the two. Getters return the stored collections
 * themselves, so changes are visible to every step holding this object.
 */
package com.sollevia.order.compensate.submitinfo.model;

import com.sollevia.bxs.model.claim.BXClaimProcedure;

import java.util.HashMap;
import java.util.List;

public class SubmitInfo {
    /**
     * Plain int, 0 until set.
     */
    private int insuranceType;
    private String holderEmail;
    private long productId;
    private String policyUid;
    private String claimOrder;
    /**
     * Boxed Long, so an unset time is null and unboxing it unchecked throws NullPointerException.
     */
    private Long occurrenceTime;
    private boolean died;
    private BXClaimProcedure bxClaimProcedure;
    private List<OptionBean> optionBeanList;
    private List<Beneficiary> beneficiaryList;
    private List<DocItem> imageDataList;
    /**
     * Declared, returned and set as a concrete HashMap, not as Map.
     */
    private HashMap<Long, DocItem> imageDataMap;
    private String reason;

    public String getHolderEmail() {
        return holderEmail;
    }

    public void setHolderEmail(String holderEmail) {
        this.holderEmail = holderEmail;
    }

    public List<Beneficiary> getBeneficiaryList() {
        return beneficiaryList;
    }

    public void setBeneficiaryList(List<Beneficiary> beneficiaryList) {
        this.beneficiaryList = beneficiaryList;
    }

    public BXClaimProcedure getBxClaimProcedure() {
        return bxClaimProcedure;
    }

    public void setBxClaimProcedure(BXClaimProcedure bxClaimProcedure) {
        this.bxClaimProcedure = bxClaimProcedure;
    }

    public String getClaimOrder() {
        return claimOrder;
    }

    public void setClaimOrder(String claimOrder) {
        this.claimOrder = claimOrder;
    }

    public boolean isDied() {
        return died;
    }

    public void setDied(boolean died) {
        this.died = died;
    }

    public Long getOccurrenceTime() {
        return occurrenceTime;
    }

    public void setOccurrenceTime(Long occurrenceTime) {
        this.occurrenceTime = occurrenceTime;
    }

    public List<OptionBean> getOptionBeanList() {
        return optionBeanList;
    }

    public void setOptionBeanList(List<OptionBean> optionBeanList) {
        this.optionBeanList = optionBeanList;
    }

    public String getPolicyUid() {
        return policyUid;
    }

    public void setPolicyUid(String policyUid) {
        this.policyUid = policyUid;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public HashMap<Long, DocItem> getImageDataMap() {
        return imageDataMap;
    }

    public void setImageDataMap(HashMap<Long, DocItem> imageDataMap) {
        this.imageDataMap = imageDataMap;
    }

    public List<DocItem> getImageDataList() {
        return imageDataList;
    }

    public void setImageDataList(List<DocItem> imageDataList) {
        this.imageDataList = imageDataList;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }
}
