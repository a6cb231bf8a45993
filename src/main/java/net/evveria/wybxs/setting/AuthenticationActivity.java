/*
 * Checks the user's identity with an ID-card number and a code sent by SMS or voice, then opens
 * the trade-password update page. initVariable reads the phone number, and initView masks it for
 * display and wires the buttons. Tapping get-code starts a 60-second countdown and requests an SMS
 * code; any failure of that request cancels the countdown. Next validates both inputs and calls
 * AccountService.identityVerify. A true answer opens the update page for a result, carrying the
 * entered code, and an OK or CANCELED from that page is passed back to the caller before this
 * screen closes.
 */
package net.evveria.wybxs.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ImageUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.BXCaptchaRecord;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.bxs.service.proxy.CaptchaService;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;

import java.util.concurrent.TimeUnit;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.arouter.SettingPageRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.utils.TextFormatUtils;
import net.evveria.base.utils.guide.ToastHelper;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 身份验证，通过后进入修改交易密码页面
 */
public class AuthenticationActivity extends BaseTitleActivity {
    /**
     * Used only in submitVerification and onActivityResult.
     */
    private static final int REQUEST_CODE_SETTING_TRADE_PASSWORD = 1;

    @BindView(R.id.wtv_tips_view)
    WYTipsView wtvTipsView;
    @BindView(R.id.seb_personal_id_card)
    SingleEditBox sebPersonalIdCard;
    @BindView(R.id.seb_phone_number)
    SingleEditBox sebPhoneNumber;
    @BindView(R.id.seb_identifying_code)
    SingleEditBox sebIdentifyingCode;
    @BindView(R.id.tv_gain_identifying_code)
    TextView tvGainIdentifyingCode;
    @BindView(R.id.tv_gain_speech_identifying_code)
    TextView tvGainSpeechIdentifyingCode;
    @BindView(R.id.btn_next)
    WYUIRoundButton btnNext;

    /**
     * Read once from the intent extras and used only for the masked display; null when the extra
     * is absent.
     */
    private String phoneNumber;

    /**
     * False until setResendEnabled(true) runs, which happens at the end of a countdown or in
     * cancelCountdown. Nothing sets it back to false, so the voice option can appear only from the
     * second countdown on.
     */
    private boolean canResend = false;
    /**
     * Holds the latest countdown; each startCountdown replaces it, and cancelCountdown and
     * onDestroy unsubscribe it.
     */
    private Subscription countdownSubscription;

    @Override
    protected int getLayoutResId() {
        return R.layout.setting_activity_authentication;
    }

    @Override
    protected void initVariable() {
        // PasswordSettingsActivity opens this screen through AuthenticationRoute with the
        // logged-in user's mobile.
        phoneNumber = getIntent().getStringExtra("key_phone_number");
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setCenterTitle(R.string.setting_title_authentication);
        return true;
    }

    @Override
    public void initView() {
        Bitmap helpBitmap = ImageUtils.getBitmap(R.drawable.setting_icon_tips_help);
        wtvTipsView.icon(helpBitmap)
                .tipTitle(getString(R.string.setting_authentication_tips))
                .actionBtn(303)
                .show();

        sebPersonalIdCard.setValidatorType(18, false);
        sebPersonalIdCard.setKeyListener(getString(R.string.setting_authentication_id_card_only_can_input));
        // Only the masked string from getSecStr with bounds 3 and 7 is shown; the SMS and voice
        // requests take no phone argument.
        String encodePhone = TextFormatUtils.getSecStr(phoneNumber, 3, 7);
        sebPhoneNumber.setEditContent(encodePhone);

        sebIdentifyingCode.setValidatorType(1, false);
        // Restricts the code field to a numeric keyboard.
        sebIdentifyingCode.setInputType(InputType.TYPE_CLASS_NUMBER);

        tvGainIdentifyingCode.setOnClickListener(this::onGainCodeClick);
        tvGainSpeechIdentifyingCode.setOnClickListener(this::onVoiceCodeClick);
        btnNext.setOnClickListener(this::onNextClick);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SETTING_TRADE_PASSWORD:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                } else if (resultCode == RESULT_CANCELED) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void startCountdown() {
        // Disabling the get-code view before subscribing stops a second tap from starting a
        // parallel countdown.
        setResendEnabled(false);
        countdownSubscription = createCountdown(60)
                .subscribe(new Subscriber<Integer>() {
                               @Override
                               public void onCompleted() {
                                   setResendEnabled(true);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   //do nothing
                               }

                               @Override
                               public void onNext(Integer second) {
                                   tvGainIdentifyingCode.setText(getString(R.string.setting_authentication_identifying_code_retry
                                           , second));
                                   // The voice option is shown on each tick only after canResend
                                   // has become true.
                                   if (!(canResend && tvGainSpeechIdentifyingCode != null)) { return; }
                                   tvGainSpeechIdentifyingCode.setVisibility(View.VISIBLE);
                               }
                           }
                );
    }

    private void requestSmsIdentifyingCode() {
        // Clears any previously entered code before asking for a new one.
        sebIdentifyingCode.setEditContent("");
        manageRpcCall(createSmsVerifyObservable(), new ErrorToastSubscriber<BXCaptchaRecord>() {

            @Override
            public void onApiError(RpcApiError error) {
                String errorMsg = error.getMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastHelper.showShortToast(errorMsg);
                } else {
                    ToastHelper.showShortToast(R.string.setting_authentication_tips_sms_identity_verify_error);
                }
                // On failure the countdown stops and get-code is re-enabled at once, so the user
                // does not wait the full 60 seconds.
                cancelCountdown();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                cancelCountdown();
            }

            @Override
            public void onVerifyError() {
                // Opens the login route and also stops the countdown.
                LoginRoutes.LoginRoute.postcard().navigation();
                cancelCountdown();
            }

            @Override
            public void onSucceed(BXCaptchaRecord result) {

            }
        });
    }

    /**
     * Unlike the SMS path, this request does not touch the countdown and cancels nothing on error.
     */
    private void requestVoiceIdentifyingCode() {
        ToastHelper.showLongToast(R.string.setting_authentication_tips_voice_identity_verify);
        manageRpcCall(createVoiceVerifyObservable(), new ErrorToastSubscriber<BXCaptchaRecord>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errorMsg = error.getMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastHelper.showShortToast(errorMsg);
                } else {
                    // Falls back to the same string resource as the SMS path.
                    ToastHelper.showShortToast(R.string.setting_authentication_tips_sms_identity_verify_error);
                }
            }

            @Override
            public void onVerifyError() {
                LoginRoutes.LoginRoute.postcard().navigation();
            }

            @Override
            public void onSucceed(BXCaptchaRecord result) {

            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onGainCodeClick(View view) {
        startCountdown();
        requestSmsIdentifyingCode();
    }

    private void onVoiceCodeClick(View view) {
        requestVoiceIdentifyingCode();
    }

    private void onNextClick(View view) {
        submitVerification();
    }

    private void submitVerification() {
        // The || short-circuits, so when the ID card fails its check the code box is not checked.
        if (!sebPersonalIdCard.checkValidity() || !sebIdentifyingCode.checkValidity()){
            return;
        }
        // Held in a final local so the callback can hand the same code to the update-password
        // route.
        final String identifyingCode = sebIdentifyingCode.getEditContent();
        manageRpcCall(verifyIdentity(sebPersonalIdCard.getEditContent(), identifyingCode), new ErrorToastSubscriber<Boolean>(){
            @Override
            public void onApiError(RpcApiError error) {
                AuthenticationActivity.this.showToast(error.getMessage());
            }

            @Override
            public void onSucceed(Boolean result) {
                // Both null and false count as a failed check.
                if (result != null && result) {
                    SettingPageRoutes.TradePasswordRoute.updateTradePasswordPostcard(identifyingCode).navigation(AuthenticationActivity.this, REQUEST_CODE_SETTING_TRADE_PASSWORD);
                } else {
                    AuthenticationActivity.this.showToast(getString(R.string.setting_authentication_tips_verify_error));
                }
            }
        });
    }

    private Observable<Boolean> verifyIdentity(String idCard, String code) {
        AccountService accountService = new AccountService();
        return accountService.identityVerify(idCard, code);
    }

    private void setResendEnabled(boolean resendEnabled) {
        if (resendEnabled) {
            tvGainIdentifyingCode.setText(R.string.setting_authentication_identifying_code_gain_again);
            tvGainIdentifyingCode.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
            tvGainIdentifyingCode.setClickable(true);
            canResend = true;
        } else {
            tvGainIdentifyingCode.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
            tvGainIdentifyingCode.setClickable(false);

        }
    }

    private Observable<Integer> createCountdown(int countdownSecond) {
        // interval(0, 1s) emits 0, 1, 2, … and map turns them into 60, 59, …; take(61) stops after
        // 0 and completes, so there are 61 ticks over about 60 seconds. observeOn moves the view
        // updates onto the main thread.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> countdownSecond - aLong.intValue())
                .take(countdownSecond + 1);
    }

    private void cancelCountdown() {
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        // Re-enables get-code even when no countdown was active.
        setResendEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribed before super.onDestroy so no later tick touches the released views.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private Observable<BXCaptchaRecord> createSmsVerifyObservable() {
        return new CaptchaService().getSMSIdentityVerify();
    }


    private Observable<BXCaptchaRecord> createVoiceVerifyObservable() {
        return new CaptchaService().getVoiceIdentityVerify();
    }
}
