/*
 * Wires the select item's checkbox, label and container to views found by id under a source view,
 * and clears those fields on unbind. A second unbind throws instead of passing silently.
 */
package net.evveria.wybxs.invoice.view;

import net.evveria.wybxs.invoice.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class PersonInvoiceSelectItem_ViewBinding implements Unbinder {
    private PersonInvoiceSelectItem target;

    /**
     * Looks the views up inside the item itself.
     */
    public PersonInvoiceSelectItem_ViewBinding(PersonInvoiceSelectItem target) {
        this(target, target);
    }

    public PersonInvoiceSelectItem_ViewBinding(PersonInvoiceSelectItem target, View source) {
        this.target = target;

        // The container uses a plain view lookup, while the other two also check the view's type
        // and fail with a message naming the field if it does not match.
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'checkBox'", CheckBox.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonInvoiceSelectItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the binder's own reference first is what makes a repeated unbind detectable.
        this.target = null;

        target.container = null;
        target.checkBox = null;
        target.content = null;
    }
}
