/*
 * Links the seven view fields of AuthenticationActivity to views found by id in its layout, and
 * clears them again in unbind.
 */
package net.evveria.wybxs.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;

public class AuthenticationActivity_ViewBinding implements Unbinder {
    private AuthenticationActivity target;

    /**
     * Searches under the window's decor view, so the activity's layout must already be set when
     * this runs.
     */
    public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException when an id is missing; the quoted
        // text names the field in that message.
        target.wtvTipsView = Utils.findRequiredViewAsType(source, R.id.wtv_tips_view, "field 'wtvTipsView'", WYTipsView.class);
        target.sebPersonalIdCard = Utils.findRequiredViewAsType(source, R.id.seb_personal_id_card, "field 'sebPersonalIdCard'", SingleEditBox.class);
        target.sebPhoneNumber = Utils.findRequiredViewAsType(source, R.id.seb_phone_number, "field 'sebPhoneNumber'", SingleEditBox.class);
        target.sebIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.seb_identifying_code, "field 'sebIdentifyingCode'", SingleEditBox.class);
        target.tvGainIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.tv_gain_identifying_code, "field 'tvGainIdentifyingCode'", TextView.class);
        target.tvGainSpeechIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.tv_gain_speech_identifying_code, "field 'tvGainSpeechIdentifyingCode'", TextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", WYUIRoundButton.class);

    }

    @Override
    public void unbind() {
        AuthenticationActivity target = this.target;
        // Clearing target first means a second unbind call throws instead of clearing the fields
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.wtvTipsView = null;
        target.sebPersonalIdCard = null;
        target.sebPhoneNumber = null;
        target.sebIdentifyingCode = null;
        target.tvGainIdentifyingCode = null;
        target.tvGainSpeechIdentifyingCode = null;
        target.btnNext = null;
    }
}
