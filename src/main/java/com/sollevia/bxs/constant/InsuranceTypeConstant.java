package com.sollevia.bxs.constant;

/** Insurance types, as the policy services take them (1 personal, 2 group, 3 car). */
public class InsuranceTypeConstant {
    public static final Integer PERSONAL = 1;
}
