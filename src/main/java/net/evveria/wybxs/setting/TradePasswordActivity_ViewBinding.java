/*
 * Looks up each annotated view of TradePasswordActivity in a source view and assigns it to the
 * matching field, then clears them all on unbind. The one-argument constructor uses the activity
 * window's decor view as the source. Binding happens once in the constructor, and unbind may be
 * called only once afterward.
 */
package net.evveria.wybxs.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;

public class TradePasswordActivity_ViewBinding implements Unbinder {
    private TradePasswordActivity activity;

    public TradePasswordActivity_ViewBinding(TradePasswordActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws when a view id is missing from the source or has another type,
     * so the layout must contain all nine views.
     */
    public TradePasswordActivity_ViewBinding(TradePasswordActivity activity, View source) {
        this.activity = activity;
        activity.wtvTipsView = Utils.findRequiredViewAsType(source, R.id.wtv_tips_view, "field 'wtvTipsView'", WYTipsView.class);
        activity.sebTradePassword = Utils.findRequiredViewAsType(source, R.id.seb_trade_password, "field 'sebTradePassword'", SingleEditBox.class);
        activity.sebTradePasswordAgain = Utils.findRequiredViewAsType(source, R.id.seb_trade_password_again, "field 'sebTradePasswordAgain'", SingleEditBox.class);
        activity.sebPhoneNumber = Utils.findRequiredViewAsType(source, R.id.seb_phone_number, "field 'sebPhoneNumber'", SingleEditBox.class);
        activity.sebIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.seb_identifying_code, "field 'sebIdentifyingCode'", SingleEditBox.class);
        activity.tvGainIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.tv_gain_identifying_code, "field 'tvGainIdentifyingCode'", TextView.class);
        activity.tvGainSpeechIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.tv_gain_speech_identifying_code, "field 'tvGainSpeechIdentifyingCode'", TextView.class);
        activity.llPhoneLayout = Utils.findRequiredViewAsType(source, R.id.ll_phone_layout, "field 'llPhoneLayout'", LinearLayout.class);
        activity.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", WYUIRoundButton.class);
    }

    @Override
    public void unbind() {
        TradePasswordActivity activity = this.activity;
        if (activity == null) {
            // A second unbind call fails here instead of silently clearing fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are nulled, so this instance can no longer
        // reach the activity after unbinding.
        this.activity = null;
        activity.wtvTipsView = null;
        activity.sebTradePassword = null;
        activity.sebTradePasswordAgain = null;
        activity.sebPhoneNumber = null;
        activity.sebIdentifyingCode = null;
        activity.tvGainIdentifyingCode = null;
        activity.tvGainSpeechIdentifyingCode = null;
        activity.llPhoneLayout = null;
        activity.btnOk = null;
    }
}
