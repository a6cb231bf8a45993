package com.sollevia.bxs.constant;

/**
 * Categories of the policy lists: the expiring-policy search (renewal status 1), and the list of
 * policies already bound to a bank card (category and type of that list).
 */
public class PolicyCategoryConstant {
    public static final int CATEGORY_EXPIRE = PolicyRenewalConstants.CATEGORY_WAIT_RENEWAL;
    public static final int CATEGORY_BIND_CARD = 6;
    public static final int TYPE_BIND_CARD = 6;
}
