/*
 * Finds the button view for OrderPolicyBtnListItem by id, stores it in the item's field, and
 * clears that field again on unbind.
 */
package com.sollevia.order.personalinsurance.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;

public class OrderPolicyBtnListItem_ViewBinding implements Unbinder {
    private OrderPolicyBtnListItem target;

    public OrderPolicyBtnListItem_ViewBinding(OrderPolicyBtnListItem target) {
        // The item itself is the view tree searched for the button.
        this(target, target);
    }

    public OrderPolicyBtnListItem_ViewBinding(OrderPolicyBtnListItem target, View source) {
        this.target = target;

        // Throws with a message naming the field if the id is missing or the view is not a
        // WYUIRoundButton.
        target.btnPolicy = Utils.findRequiredViewAsType(source, R.id.btn_policy, "field 'btnPolicy'", WYUIRoundButton.class);
    }

    @Override
    public void unbind() {
        OrderPolicyBtnListItem target = this.target;
        // Unbinding works only once: a second call throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnPolicy = null;
    }
}
