package com.sollevia.bxs.constant;

/** The category of the renewal page's search: renewed policies (renewal status 2). */
public class PolicySearchType {
    public static final int RENEWAL = PolicyRenewalConstants.CATEGORY_ALREADY_RENEWED;
}
