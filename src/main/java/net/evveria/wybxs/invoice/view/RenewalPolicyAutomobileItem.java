/*
 * Shows a remind as a row with no actions. After the base binds, it hides the menu, both buttons
 * and the bonus line, puts the licence number in the product title and shows the order amount.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;

/**
 * 车险保单样式
 */
public class RenewalPolicyAutomobileItem extends PolicyExpireBaseItem {

    public RenewalPolicyAutomobileItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindRemind(BXPolicyExpireRemind remind) {
        super.bindRemind(remind);

        menu.setVisibility(GONE);
        btn.setVisibility(GONE);
        btn2.setVisibility(GONE);
        bonus.setVisibility(GONE);
        // Replaces whatever title the base binding set, which is why this runs after
        // super.bindRemind.
        tvProductTitle.setText(remind.getLicenseNo());
        tvOrderAmount.setVisibility(VISIBLE);
        tvOrderAmount.setText(remind.getOrderAmount());
    }

    @Override
    protected void onAttachData(Object o) {
        bindRemind((BXPolicyExpireRemind) o);
    }
}
