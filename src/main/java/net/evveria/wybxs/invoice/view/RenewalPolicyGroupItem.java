/*
 * Restyles the base reminder row with no actions. The group name replaces the product title, the
 * menu and both buttons are hidden, and the order amount is shown.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;

/**
 * 团险保单样式
 */
public class RenewalPolicyGroupItem extends PolicyExpireBaseItem {

    public RenewalPolicyGroupItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindRemind(BXPolicyExpireRemind remind) {
        super.bindRemind(remind);

        tvProductTitle.setText(remind.getGroupName());
        menu.setVisibility(GONE);
        btn.setVisibility(GONE);
        btn2.setVisibility(GONE);
        // The bonus line shows only when showPrivacy is set and the bonus message is non-empty.
        // For example, showPrivacy on with an empty message ends GONE.
        bonus.setVisibility(showPrivacy ? VISIBLE : GONE);
        if (!TextUtils.isEmpty(remind.getPushBonusMessage())) {
            bonus.setText(remind.getPushBonusMessage());
        } else {
            bonus.setVisibility(GONE);
        }
        tvOrderAmount.setVisibility(VISIBLE);
        tvOrderAmount.setText(remind.getOrderAmount());
    }

    @Override
    protected void onAttachData(Object o) {
        bindRemind((BXPolicyExpireRemind) o);
    }
}
