/*
 * Connects HistoryInvoiceItem's annotated fields to views in its layout and releases them again.
 * The constructor looks up each id under the source view and writes the match into the target's
 * field. A missing id, or a view that is not of the requested class, makes the lookup throw with
 * the field name in the message. unbind sets the same fields back to null and can run only once.
 */
package net.evveria.wybxs.invoice.view;

import net.evveria.wybxs.invoice.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class HistoryInvoiceItem_ViewBinding implements Unbinder {
    private HistoryInvoiceItem target;

    public HistoryInvoiceItem_ViewBinding(HistoryInvoiceItem target) {
        // The item is its own search root, so ids are looked up inside the item's inflated layout.
        this(target, target);
    }

    public HistoryInvoiceItem_ViewBinding(HistoryInvoiceItem target, View source) {
        this.target = target;

        target.divider = Utils.findRequiredView(source, R.id.line_divider, "field 'divider'");
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'checkBox'", CheckBox.class);
        target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.tvTotalPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_promotion_money, "field 'tvTotalPromotionMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryInvoiceItem target = this.target;
        // A second unbind throws because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.divider = null;
        target.tvTime = null;
        target.tvPayStatus = null;
        target.checkBox = null;
        target.imvCompanyLogo = null;
        target.tvProductTitle = null;
        target.llContentContainer = null;
        target.tvTotalPromotionMoney = null;
    }
}
