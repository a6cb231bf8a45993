package net.evveria.wybxs.invoice.model;

import androidx.fragment.app.Fragment;

/**
 * <p>发票页签</p>
 */

public class InvoiceTab {

    /** 标题 */
    public String title;
    /** 小标题 */
    public String subtitle;
    /** 页面 */
    public Fragment fragment;

}
