/*
 * Shows a policy-expiry reminder for a policy that already has a card bound. The menu and action
 * buttons are always hidden. The bottom bonus strip appears only when privacy display is on and
 * the reminder carries a bonus message.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;

public class PolicyAlreadyBindCardItem extends PolicyExpireBaseItem {

    public PolicyAlreadyBindCardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindRemind((BXPolicyExpireRemind) data);
    }

    @Override
    protected void bindRemind(BXPolicyExpireRemind remind) {
        // The base bind may show these controls, so they are hidden again after it runs.
        super.bindRemind(remind);
        menu.setVisibility(GONE);
        btn.setVisibility(GONE);
        btn2.setVisibility(GONE);
        // Both conditions must hold. For example, with showPrivacy set to false, a non-empty
        // message still leaves the whole bottom layout hidden.
        if (showPrivacy && !TextUtils.isEmpty(remind.getPushBonusMessage())) {
            bonus.setText(remind.getPushBonusMessage());
            bonus.setVisibility(VISIBLE);
            viewBottomDivider.setVisibility(VISIBLE);
            rlBottomLayout.setVisibility(VISIBLE);
        } else {
            bonus.setVisibility(GONE);
            // INVISIBLE rather than GONE keeps the divider's space in the layout, while the bonus
            // text and bottom layout drop out entirely.
            viewBottomDivider.setVisibility(INVISIBLE);
            rlBottomLayout.setVisibility(GONE);
        }
    }
}
