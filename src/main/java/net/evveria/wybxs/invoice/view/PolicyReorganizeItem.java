/*
 * Renders a policy reminder row with at most one action button, on top of PolicyExpireBaseItem.
 * bindRemind lets the base bind first and hides the amount, bonus, menu and second button. It then
 * derives a label, a message, a URL and a numeric type for btn from the policy type and which
 * remind fields are filled. The click listener captures these four values. onButtonClick sends the
 * message variant when a message is present, otherwise the URL variant, otherwise nothing.
 */
package net.evveria.wybxs.invoice.view;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.sollevia.bxs.constant.PolicyTypeConstants;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;

import net.evveria.base.tracker.EventTracker;
import net.evveria.wybxs.invoice.model.InvoiceConstants;

public class PolicyReorganizeItem extends PolicyExpireBaseItem {

    public PolicyReorganizeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindRemind(BXPolicyExpireRemind remind) {
        super.bindRemind(remind);

        tvOrderAmount.setVisibility(GONE);
        bonus.setVisibility(GONE);
        menu.setVisibility(GONE);
        btn2.setVisibility(GONE);
        String btnText = null;
        String btnMsg = null;
        String btnUrl = null;
        // btnType defaults to 0, which is also the value the reinstate case uses.
        int btnType = 0;

        if (PolicyTypeConstants.SHORT_TERM.equals(remind.getPolicyType())) {
            if (InvoiceConstants.MODE_MULTIPLE.equals(remind.getTrueRenewal())) {
                // Short-term choice: MODE_MULTIPLE with a renewal URL gives the immediate-renewal
                // label and that URL; MODE_MULTIPLE without one falls back to the bank withhold
                // URL; any other mode gives the recommend label and the product URL.
                if (!TextUtils.isEmpty(remind.getRenewalUrl())) {
                    btnText = getResources().getString(R.string.renewal_btn_immediately);
                    btnUrl = remind.getRenewalUrl();
                } else {
                    btnText = getResources().getString(R.string.renewal_with_hold_bank);
                    btnUrl = remind.getWithholdBankUrl();
                }
            } else {
                btnText = getResources().getString(R.string.renewal_btn_recommend);
                btnUrl = remind.getProductRecommendUrl();
            }
            // An expiry reminder overrides the label and sets the message with type 2. The URL
            // chosen above is kept, but a click never uses it, because a message takes precedence
            // in onButtonClick.
            if (!TextUtils.isEmpty(remind.getRemindExpire())) {
                btnText = getResources().getString(R.string.renewal_btn_expire);
                btnMsg = remind.getRemindExpire();
                btnType = 2;
            }
        } else if (PolicyTypeConstants.LONG_TERM.equals(remind.getPolicyType())) {
            // Long-term checks renewal (type 1), then expiry (type 2), then reinstate (type 0),
            // and keeps the first non-empty message; btnUrl stays null here, so clicks only take
            // the message path.
            btnMsg = remind.getRemindRenewalMessage();
            if (!TextUtils.isEmpty(btnMsg)) {
                btnText = getResources().getString(R.string.renewal_btn_renewal);
                btnType = 1;
            }
            if (TextUtils.isEmpty(btnMsg)) {
                btnMsg = remind.getRemindExpire();
                if (!TextUtils.isEmpty(btnMsg)) {
                    btnText = getResources().getString(R.string.renewal_btn_expire);
                    btnType = 2;
                }
            }
            if (TextUtils.isEmpty(btnMsg)) {
                btnMsg = remind.getRemindReinstateMessage();
                if (!TextUtils.isEmpty(btnMsg)) {
                    btnText = getResources().getString(R.string.renewal_btn_reinstate);
                    btnType = 0;
                }
            }
        }
        // A null label hides btn. This happens for other policy types and for a long-term remind
        // with no messages.
        btn.setVisibility(TextUtils.isEmpty(btnText) ? GONE : VISIBLE);
        btn.setText(btnText);
        // Final copies are needed because a lambda can capture only effectively final locals, and
        // the originals are reassigned above.
        final String text = btnMsg;
        final int type = btnType;
        final String url = btnUrl;
        btn.setOnClickListener(v -> onButtonClick(text, type, remind, url, v));
    }

    @Override
    protected void onAttachData(Object o) {
        bindRemind((BXPolicyExpireRemind) o);
    }

    private void onButtonClick(String btnMsg, int btnType, BXPolicyExpireRemind remind, String btnUrl, View v) {
        if (!TextUtils.isEmpty(btnMsg)) {
            // Message path: code 8194 carries the row position in arg1, the type in arg2 and the
            // message text as obj. A click event is then logged with the policy UUID and a label
            // chosen by whether the type is 2.
            obtainBuilder(8194, v)
                    .arg1(getPosition())
                    .arg2(btnType)
                    .obj(btnMsg)
                    .sendToTarget();
            EventTracker.getInstance().clickEvent("PolicyReorganizeFragment", btnType == 2?"dqtx":"xftx", remind.getPolicyUuid());
        } else if (!TextUtils.isEmpty(btnUrl)) {
            // URL path: code 8195 carries the position and the URL; with neither a message nor a
            // URL, nothing is sent.
            obtainBuilder(8195, v)
                    .arg1(getPosition())
                    .obj(btnUrl)
                    .sendToTarget();
        }
    }
}
