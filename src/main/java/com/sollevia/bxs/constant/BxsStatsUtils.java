package com.sollevia.bxs.constant;

/**
 * Policy types and renewal statuses of the expiring-policy pages, as the policy service takes them:
 * 1 individual, 2 group, 3 automobile; 4 and 5 are kinds of individual policy. Status 1 waits
 * for renewal.
 */
public class BxsStatsUtils {
    public static final Integer POLICY_TYPE_INDIVIDUAL = 1;
    public static final Integer POLICY_TYPE_GROUP = 2;
    public static final Integer POLICY_TYPE_AUTOMOBILE = 3;
    public static final Integer POLICY_TYPE_INDIVIDUAL_SUB_PRIMARY = 4;
    public static final Integer POLICY_TYPE_INDIVIDUAL_SUB_SECONDARY = 5;
    public static final Integer POLICY_STATUS_WAIT = 1;
}
