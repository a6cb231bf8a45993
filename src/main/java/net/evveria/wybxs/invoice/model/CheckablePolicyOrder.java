/*
 * Wraps one policy order with a selection flag that starts false. ApplyPolicyItem shows the flag
 * in its checkbox when binding, and writes the checkbox state back to it on each row or checkbox
 * click.
 */
package net.evveria.wybxs.invoice.model;

import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;

public class CheckablePolicyOrder {
    private BXInsurePolicyOrder bxInsurePolicyOrder;

    private boolean checked;

    public CheckablePolicyOrder(BXInsurePolicyOrder bxInsurePolicyOrder) {
        this.bxInsurePolicyOrder = bxInsurePolicyOrder;
    }

    public BXInsurePolicyOrder getBxInsurePolicyOrder() {
        return bxInsurePolicyOrder;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setBxInsurePolicyOrder(BXInsurePolicyOrder bxInsurePolicyOrder) {
        this.bxInsurePolicyOrder = bxInsurePolicyOrder;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
