package com.sollevia.order.compensate.claim.model;

/**
 * One tab of the claim list: the claim status it lists, its title and the label it is tracked under.
 */
public class ClaimTabItem {
    private final int status;
    private final int nameRes;
    private final String statString;

    public ClaimTabItem(int status, int nameRes, String statString) {
        this.status = status;
        this.nameRes = nameRes;
        this.statString = statString;
    }

    public int getStatus() {
        return status;
    }

    public int getNameRes() {
        return nameRes;
    }

    public String getStatString() {
        return statString;
    }
}
