package com.sollevia.bxs.constant;

/** Invoice categories of the invoice pages; a personal invoice is an electronic one. */
public class BXInvoice {
    public static final int CATEGORY_PERSON = InvoiceCategory.ELECTRIC;
}
