/*
 * Shows a reminder for a vehicle policy that is waiting to be renewed. The title becomes the
 * licence number, and the amount, bonus and menu are hidden. The main button is shown with a fixed
 * renewal label.
 */
package net.evveria.wybxs.invoice.view;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;


public class PolicyExpireWaitAutomobileItem extends PolicyExpireBaseItem {

    public PolicyExpireWaitAutomobileItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindRemind((BXPolicyExpireRemind) data);
    }

    @Override
    protected void bindRemind(BXPolicyExpireRemind data) {
        // The base bind runs first, so the title set below replaces the highlighted policy name,
        // and no search highlight appears in it.
        super.bindRemind(data);
        tvOrderAmount.setVisibility(GONE);
        bonus.setVisibility(GONE);
        menu.setVisibility(GONE);
        tvProductTitle.setText(data.getLicenseNo());
        // The button is forced visible here, and its click still sends the base class's renewal
        // event.
        btn.setVisibility(VISIBLE);
        btn.setText(getResources().getString(R.string.renewal_btn_immediately));
        btn2.setVisibility(GONE);
    }
}
