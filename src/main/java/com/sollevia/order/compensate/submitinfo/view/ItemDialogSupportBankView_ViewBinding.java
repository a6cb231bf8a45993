/*
 * Assigns ItemDialogSupportBankView's icon and name fields from its layout by id, throwing on a
 * missing or mistyped view. unbind clears its target before nulling both fields, so a second
 * unbind throws IllegalStateException.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class ItemDialogSupportBankView_ViewBinding implements Unbinder {
    private ItemDialogSupportBankView target;

    public ItemDialogSupportBankView_ViewBinding(ItemDialogSupportBankView target) {
        // The one-argument form searches the item's own view tree.
        this(target, target);
    }

    public ItemDialogSupportBankView_ViewBinding(ItemDialogSupportBankView target, View source) {
        this.target = target;
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_support_bank_icon, "field 'ivIcon'", ImageView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_support_bank_name, "field 'tvBankName'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemDialogSupportBankView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvBankName = null;
    }
}
