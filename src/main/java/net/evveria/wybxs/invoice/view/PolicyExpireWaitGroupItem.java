/*
 * Shows a reminder for a group policy waiting for renewal. The title is the group name, the bonus
 * line depends on the privacy flag and the message, and the button label depends on which link the
 * reminder has.
 */
package net.evveria.wybxs.invoice.view;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;


public class PolicyExpireWaitGroupItem extends PolicyExpireBaseItem {

    public PolicyExpireWaitGroupItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindRemind((BXPolicyExpireRemind) data);
    }

    @Override
    protected void bindRemind(BXPolicyExpireRemind data) {
        super.bindRemind(data);
        tvProductTitle.setText(data.getGroupName());
        tvOrderAmount.setVisibility(GONE);
        // The privacy flag sets visibility first. An empty message then forces the bonus line
        // hidden, while a non-empty message only sets the text. For example, with showPrivacy
        // false and a message present, the text is filled in but stays hidden.
        bonus.setVisibility(showPrivacy ? VISIBLE : GONE);
        if (TextUtils.isEmpty(data.getPushBonusMessage())) {
            bonus.setVisibility(GONE);
        } else {
            bonus.setText(data.getPushBonusMessage());
        }
        btn.setVisibility(VISIBLE);

        String renewalUrl = data.getRenewalUrl();
        String recommendUrl = data.getExpireRecommendUrl();
        String text = getResources().getString(R.string.renewal_btn_continue);

        // The renewal link wins when both links exist. With only a recommendation link the label
        // switches to the recommend text, and with neither link the continue label is kept.
        if (!TextUtils.isEmpty(renewalUrl)) {
            text = getResources().getString(R.string.renewal_btn_continue);
        } else if (!TextUtils.isEmpty(recommendUrl)) {
            text = getResources().getString(R.string.renewal_btn_recommend);
        }
        btn.setText(text);
        btn2.setVisibility(GONE);
    }
}
