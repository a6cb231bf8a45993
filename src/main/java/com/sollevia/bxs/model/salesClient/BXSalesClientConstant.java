package com.sollevia.bxs.model.salesClient;

/** Policy kinds of a customer's order records: personal, car and free (gift) policies. */
public class BXSalesClientConstant {
    public static final Integer POLICY_TYPE_PERSONAL = 1;
    public static final Integer POLICY_TYPE_CAR = 2;
    public static final Integer POLICY_TYPE_FREE = 4;
}
