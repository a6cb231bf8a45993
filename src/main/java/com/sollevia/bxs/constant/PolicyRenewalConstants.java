package com.sollevia.bxs.constant;

/**
 * Policy types of renewal search results (1 individual, 4 and 5 other individual kinds, 2 group,
 * 3 automobile) and the search categories, which are renewal statuses (1 waiting, 2 renewed).
 */
public class PolicyRenewalConstants {
    public static final Integer POLICY_TYPE_INDIVIDUAL = BxsStatsUtils.POLICY_TYPE_INDIVIDUAL;
    public static final Integer POLICY_TYPE_INDIVIDUAL_ALT = BxsStatsUtils.POLICY_TYPE_INDIVIDUAL_SUB_PRIMARY;
    public static final Integer POLICY_TYPE_INDIVIDUAL_EXTRA = BxsStatsUtils.POLICY_TYPE_INDIVIDUAL_SUB_SECONDARY;
    public static final Integer POLICY_TYPE_GROUP = BxsStatsUtils.POLICY_TYPE_GROUP;
    public static final Integer POLICY_TYPE_AUTOMOBILE = BxsStatsUtils.POLICY_TYPE_AUTOMOBILE;
    public static final Integer CATEGORY_WAIT_RENEWAL = 1;
    public static final Integer CATEGORY_ALREADY_RENEWED = 2;
}
