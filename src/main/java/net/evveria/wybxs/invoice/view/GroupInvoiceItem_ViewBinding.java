/*
 * Extends the history invoice binding with the three views that only the grouped row has. The
 * parent binds its own views before these are looked up. unbind clears these three before passing
 * on to the parent's unbind.
 */
package net.evveria.wybxs.invoice.view;

import net.evveria.wybxs.invoice.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;


public class GroupInvoiceItem_ViewBinding extends HistoryInvoiceItem_ViewBinding {
    /**
     * Its own reference to the item, used to detect a repeated unbind.
     */
    private GroupInvoiceItem target;

    public GroupInvoiceItem_ViewBinding(GroupInvoiceItem target) {
        this(target, target);
    }

    public GroupInvoiceItem_ViewBinding(GroupInvoiceItem target, View source) {
        super(target, source);

        this.target = target;

        target.tvBackAmount = Utils.findRequiredViewAsType(source, R.id.tv_back_amount, "field 'tvBackAmount'", TextView.class);
        target.llGroup = Utils.findRequiredView(source, R.id.group_invoice, "field 'llGroup'");
        target.btnInvoice = Utils.findRequiredViewAsType(source, R.id.btn_invoice, "field 'btnInvoice'", Button.class);

    }

    @Override
    public void unbind() {
        GroupInvoiceItem target = this.target;
        // Throws on a second call, before the parent's unbind runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBackAmount = null;
        target.llGroup = null;
        target.btnInvoice = null;

        super.unbind();
    }
}
