package com.sollevia.bxs.constant;

/** Business kinds of a policy (BXInsurePolicy.policyType): renewal, common, protection, application. */
public class PolicyConstants {
    public static final Integer POLICY_RENWAL_BUSINESS = 1;
    public static final Integer POLICY_COMMON_BUSINESS = 2;
    public static final Integer POLICY_PROTECT_BUSINESS = 3;
    public static final Integer POLICY_APPLY_BUSINESS = 4;
}
