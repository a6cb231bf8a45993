/*
 * Finds the menu text view and the separator view for OrderPolicyMoreBtnListItem by id and stores
 * them in its fields; unbind sets both back to null.
 */
package com.sollevia.order.personalinsurance.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class OrderPolicyMoreBtnListItem_ViewBinding implements Unbinder {
    private OrderPolicyMoreBtnListItem target;

    public OrderPolicyMoreBtnListItem_ViewBinding(OrderPolicyMoreBtnListItem target) {
        this(target, target);
    }

    public OrderPolicyMoreBtnListItem_ViewBinding(OrderPolicyMoreBtnListItem target, View source) {
        this.target = target;

        // The text view is checked for its type, while the separator is only checked for presence,
        // since its field is a plain View.
        target.tvBtnMenuItem = Utils.findRequiredViewAsType(source, R.id.tv_btn_menu_item, "field 'tvBtnMenuItem'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        OrderPolicyMoreBtnListItem target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBtnMenuItem = null;
        target.viewLine = null;
    }
}
