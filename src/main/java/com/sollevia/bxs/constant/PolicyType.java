package com.sollevia.bxs.constant;

/**
 * Tabs of the policy application page: an electronic policy is sent by e-mail, a paper one is
 * applied for.
 */
public class PolicyType {
    public static final Integer ELECTRONIC = 1;
    public static final Integer PAPER = 2;
    public static final Integer SEND_EMAIL = ELECTRONIC;
    public static final Integer APPLY_POLICY = PAPER;
}
