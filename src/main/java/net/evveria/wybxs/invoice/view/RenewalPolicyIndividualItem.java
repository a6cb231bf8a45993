/*
 * Restyles the base reminder row with no menu or buttons, keeps the title set by the base and adds
 * the order amount.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;

/**
 * 个险保单样式
 */
public class RenewalPolicyIndividualItem extends PolicyExpireBaseItem {

    public RenewalPolicyIndividualItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindRemind(BXPolicyExpireRemind remind) {
        super.bindRemind(remind);

        menu.setVisibility(GONE);
        btn.setVisibility(GONE);
        btn2.setVisibility(GONE);
        // Bonus text appears only with showPrivacy on and a non-empty message; showPrivacy off
        // with a message sets the text but leaves it hidden.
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
