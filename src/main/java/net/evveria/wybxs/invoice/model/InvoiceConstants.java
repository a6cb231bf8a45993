/*
 * Page modes that ApplyPolicyItem compares with paperMode to choose its bottom buttons.
 */
package net.evveria.wybxs.invoice.model;

public interface InvoiceConstants {
    /** 页面模式 **/
    Integer MODE_SINGLE = 1;
    Integer MODE_MULTIPLE = 2;
    Integer MODE_NONE = 0;
}
