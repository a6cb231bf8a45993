package com.sollevia.bxs.constant;

/** Terms of an individual policy in the expiring lists: short term (type 1) or long term (type 4). */
public class PolicyTypeConstants {
    public static final Integer SHORT_TERM = BxsStatsUtils.POLICY_TYPE_INDIVIDUAL;
    public static final Integer LONG_TERM = BxsStatsUtils.POLICY_TYPE_INDIVIDUAL_SUB_PRIMARY;
}
