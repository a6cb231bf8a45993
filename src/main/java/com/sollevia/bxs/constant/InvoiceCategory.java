package com.sollevia.bxs.constant;

/** Invoice kinds: electronic (10) or paper (11). */
public class InvoiceCategory {
    public static final int ELECTRIC = 10;
    public static final int PAPER = 11;
}
