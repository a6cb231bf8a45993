/*
 * Finds the bank row's icon, name and divider views in a source view and stores them in the
 * SelectBankListItem fields. unbind clears those fields again.
 */
package net.evveria.wybxs.setting.bankcard.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.setting.R;

public class SelectBankListItem_ViewBinding implements Unbinder {

    private SelectBankListItem target;

    public SelectBankListItem_ViewBinding(SelectBankListItem target) {
        this(target, target);
    }

    public SelectBankListItem_ViewBinding(SelectBankListItem target, View source) {
        this.target = target;

        // Each required lookup fails with an exception that names the field if the layout lacks
        // the id or the view has the wrong type.
        target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.lineDivider = Utils.findRequiredView(source, R.id.line_divider, "field 'lineDivider'");
    }

    @Override
    public void unbind() {
        SelectBankListItem target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBankIcon = null;
        target.tvBankName = null;
        target.lineDivider = null;
    }
}
