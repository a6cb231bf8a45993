package com.sollevia.bxs.constant;

/** Policy kinds on the policy pages: electronic or paper (the same values as PolicyType). */
public class InsurePolicyType {
    public static final int ELECTRONIC = 1;
    public static final int PAPER = 2;
}
