/*
 * Adds this row's two action buttons to the bindings its parent sets up, and removes them again on
 * unbind. The parent constructor binds first, and the parent's unbind runs last, after this class
 * clears its own two fields.
 */
package net.evveria.wybxs.invoice.view;

import net.evveria.wybxs.invoice.R;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;


public class PersonOrderChangeItem_ViewBinding extends HistoryInvoiceItem_ViewBinding {
    private PersonOrderChangeItem target;

    /**
     * Uses the item itself as the source for the view lookups.
     */
    public PersonOrderChangeItem_ViewBinding(PersonOrderChangeItem target) {
        this(target, target);
    }

    public PersonOrderChangeItem_ViewBinding(PersonOrderChangeItem target, View source) {
        super(target, source);

        this.target = target;

        target.btnHistory = Utils.findRequiredViewAsType(source, R.id.btn_history, "field 'btnHistory'", Button.class);
        target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_chang, "field 'btnChange'", Button.class);
    }

    @Override
    public void unbind() {
        PersonOrderChangeItem target = this.target;
        // A repeated unbind throws because the target was already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnHistory = null;
        target.btnChange = null;

        super.unbind();
    }
}
