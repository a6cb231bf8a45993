/*
 * Binds LoginActivity's seven view fields by id and clears them again. The one-argument
 * constructor searches the activity's window decor view, while the two-argument one takes any root
 * view. unbind works once: it drops the target first and nulls every field, and a second call
 * throws.
 */
package net.evveria.wybxs.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;

import net.evveria.base.widget.iconfont.IconFont;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the field's type; the quoted text
    // names the field in the error raised when that fails.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", WYUIRoundButton.class);
    target.sebPhoneNumber = Utils.findRequiredViewAsType(source, R.id.seb_phone_number, "field 'sebPhoneNumber'", SingleEditBox.class);
    target.sebIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.seb_identifying_code, "field 'sebIdentifyingCode'", SingleEditBox.class);
    target.tvGainIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.tv_gain_identifying_code, "field 'tvGainIdentifyingCode'", TextView.class);
    target.icPolicySelected = Utils.findRequiredViewAsType(source, R.id.ic_policy_selected, "field 'icPolicySelected'", IconFont.class);
    target.tvLegalPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_legal_privacy_policy, "field 'tvLegalPrivacyPolicy'", TextView.class);
    target.tvGainSpeechIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.tv_gain_speech_identifying_code, "field 'tvGainSpeechIdentifyingCode'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulled fields are why LoginActivity null-checks views in its later callbacks.
    target.btnLogin = null;
    target.sebPhoneNumber = null;
    target.sebIdentifyingCode = null;
    target.tvGainIdentifyingCode = null;
    target.icPolicySelected = null;
    target.tvLegalPrivacyPolicy = null;
    target.tvGainSpeechIdentifyingCode = null;
  }
}
