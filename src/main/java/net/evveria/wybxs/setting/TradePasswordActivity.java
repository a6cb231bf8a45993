/*
 * A screen that either sets up a trade password, which needs a phone verification code, or changes
 * one using a code passed in by the caller. The intent extras decide the mode and the caller
 * channel. They control which input rows are shown, which account call runs, and how the screen
 * finishes. Submission checks both password boxes, requires a trimmed length of 6 to 12 and
 * matching entries, then calls the account service and reports back through setResult and finish.
 * Requesting an SMS code starts a 60-second countdown that disables the request button; the
 * countdown is cancelled when a request fails or the screen is destroyed.
 */
package net.evveria.wybxs.setting;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ImageUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.BXCaptchaRecord;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.bxs.service.proxy.CaptchaService;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;

import java.util.concurrent.TimeUnit;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.TextFormatUtils;
import net.evveria.base.utils.guide.ToastHelper;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TradePasswordActivity extends BaseTitleActivity {

    @BindView(net.evveria.wybxs.R.id.btn_ok)
    WYUIRoundButton btnOk;
    /**
     * Caller channel from the "key_from_channel" extra, default 1. Channel 1 shows a success
     * dialog after set-up; channel 2 toasts and finishes, and in set-up mode asks for confirmation
     * before leaving.
     */
    private int fromChannel;
    @BindView(net.evveria.wybxs.R.id.ll_phone_layout)
    LinearLayout llPhoneLayout;
    /**
     * Code taken from the "identifying_code" extra; only the update path sends it, and it is null
     * when the extra is absent.
     */
    private String identifyingCode;
    /**
     * True (the default) selects set-up mode with phone and code entry; false selects the update
     * path with that section hidden.
     */
    private boolean isSetUp;
    /**
     * Holds the running countdown so that stopCountdown and onDestroy can cancel it; each
     * startCountdown replaces it.
     */
    private Subscription countdownSubscription;
    @BindView(2131427928)
    SingleEditBox sebIdentifyingCode;
    @BindView(2131427931)
    SingleEditBox sebPhoneNumber;
    @BindView(2131427932)
    SingleEditBox sebTradePassword;
    @BindView(2131427933)
    SingleEditBox sebTradePasswordAgain;
    @BindView(2131428079)
    TextView tvGainIdentifyingCode;
    @BindView(2131428080)
    TextView tvGainSpeechIdentifyingCode;
    @BindView(2131428195)
    WYTipsView wtvTipsView;
    /**
     * Set to true the first time the SMS button is re-enabled and never reset, so the voice-code
     * link appears only on countdown ticks after one countdown has ended or been stopped.
     */
    private boolean voiceCodeEnabled = false;

    /**
     * 取消绑定卡操作确认
     *
     * @param isOk 取消与否
     */
    private void onCancelBindResult(boolean isOk) {
        // Only a positive answer leaves the screen; a negative answer keeps the user here.
        if (isOk) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    /**
     * 点击确定销毁当前页面的回显
     *
     * @param isOk 确定销毁
     */
    private void onSetUpFinished(boolean isOk) {
        // isOk is not checked: the success dialog has only a positive button and cannot be
        // dismissed by back or an outside touch, so every path through it returns RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void onBackClick(View view) {
        leaveOrConfirmCancel();
    }

    private void onGainCodeClick(View view) {
        // The countdown starts before the request so the button is disabled at once; each failure
        // callback of requestSmsCode calls stopCountdown to undo it.
        startCountdown();
        requestSmsCode();
    }

    private void onVoiceCodeClick(View view) {
        // Voice requests start no countdown and do not touch the SMS button state.
        requestVoiceCode();
    }

    private void onSubmitClick(View view) {
        if (!isSetUp) {
            submitUpdatePassword();
        } else {
            submitSetUpPassword();
        }
    }

    private void leaveOrConfirmCancel() {
        // Confirmation is asked only in set-up mode opened from channel 2; every other case
        // returns RESULT_CANCELED immediately.
        if (isSetUp && fromChannel == 2) {
            showCancelBindDialog();
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    private void showCancelBindDialog() {
        CommonDialog dialog = new CommonDialog.CommonDialogBuilder(this)
                .setTitle(getString(R.string.setting_trade_password_dialog_title_cancel_bind_card))
                .setNegativeBtn(getString(R.string.setting_trade_password_dialog_btn_back))
                .setPositiveBtn(getString(R.string.setting_trade_password_dialog_btn_ok))
                .setServicePhoneNum(getString(R.string.server_num))
                .setBtnListener(isOk -> onCancelBindResult(isOk))
                .create();
        dialog.show();
    }

    private void submitSetUpPassword() {
        // The checks short-circuit, so evaluation stops at the first box whose own validator
        // fails, and this method returns without a toast of its own.
        if (!sebTradePassword.checkValidity() || !sebTradePasswordAgain.checkValidity() || !sebIdentifyingCode.checkValidity()) {
            return;
        }

        String tradePassword = sebTradePassword.getEditContent().trim();
        String tradePasswordAgain = sebTradePasswordAgain.getEditContent().trim();

        // Length is measured after trim: "  12345 " becomes 5 characters and is rejected, as is
        // any 13-character entry.
        if (tradePassword.length() < 6 || tradePassword.length() > 12) {
            showToast(getString(R.string.setting_trade_password_tips_trade_password_length_illegal));
            return;
        }

        // Both values are already trimmed, so differing leading or trailing spaces do not count as
        // a mismatch.
        if (!TextUtils.equals(tradePassword, tradePasswordAgain)) {
            showToast(getString(R.string.setting_trade_password_tips_trade_password_twice_not_identical));
            return;
        }

        // The code is sent as typed in the code box, without trimming.
        manageRpcCall(setTradePassword(tradePassword, sebIdentifyingCode.getEditContent()), new ErrorToastSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean result) {
                if (result) {
                    // Channel 1 finishes through the modal success dialog; channel 2 toasts and
                    // finishes directly with RESULT_OK.
                    if (fromChannel == 1) {
                        showSetUpSuccessDialog();
                    } else if (fromChannel == 2) {
                        ToastHelper.showShortToast(getString(R.string.setting_trade_password_tips_update_password_success));
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                } else {
                    // A false result keeps the screen open so the user can retry.
                    ToastHelper.showShortToast(getString(R.string.setting_trade_password_tips_update_password_fail));
                }
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                ToastHelper.showShortToast(apiError.getMessage());
            }
        });
    }

    private void submitUpdatePassword() {
        // The code box is not checked here because its section is hidden in update mode; the check
        // code comes from the intent instead.
        if (!sebTradePassword.checkValidity() || !sebTradePasswordAgain.checkValidity()) {
            return;
        }

        String tradePassword = sebTradePassword.getEditContent().trim();
        String tradePasswordAgain = sebTradePasswordAgain.getEditContent().trim();

        if (tradePassword.length() < 6 || tradePassword.length() > 12) {
            showToast(getString(R.string.setting_trade_password_tips_trade_password_length_illegal));
            return;
        }

        if (!TextUtils.equals(tradePassword, tradePasswordAgain)) {
            showToast(getString(R.string.setting_trade_password_tips_trade_password_twice_not_identical));
            return;
        }

        manageRpcCall(updateTradePassword(tradePassword, identifyingCode), new ErrorToastSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean result) {
                if (result) {
                    // In update mode, success always goes through the dialog, whatever the
                    // channel.
                    showSetUpSuccessDialog();
                } else {
                    ToastHelper.showShortToast(getString(R.string.setting_trade_password_tips_update_password_fail));
                }
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                ToastHelper.showShortToast(apiError.getMessage());
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.setting_activity_trade_password;
    }

    @Override
    protected void initVariable() {
        // Defaults apply when extras are missing: channel 1, a null code, and set-up mode.
        fromChannel = getIntent().getIntExtra("key_from_channel", 1);
        identifyingCode = getIntent().getStringExtra("identifying_code");
        isSetUp = getIntent().getBooleanExtra("key_is_set_up", true);
    }

    @Override
    public void initView() {
        Bitmap bitmap = ImageUtils.getBitmap(R.drawable.setting_icon_tips_help);
        wtvTipsView
                .icon(bitmap).tipTitle(getString(R.string.setting_trade_password_tips))
                .actionBtn(303)
                .show();
        // Both password boxes get the same validator, masked input, and the allowed characters
        // taken from a string resource.
        sebTradePassword.setValidatorType(3, false);
        sebTradePassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        sebTradePassword.getEditTextView().setTransformationMethod(PasswordTransformationMethod.getInstance());
        sebTradePassword.setKeyListener(getString(R.string.setting_trade_password_password_only_can_input));
        sebTradePasswordAgain.setValidatorType(3, false);
        sebTradePasswordAgain.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        sebTradePasswordAgain.getEditTextView().setTransformationMethod(PasswordTransformationMethod.getInstance());
        sebTradePasswordAgain.setKeyListener(getString(R.string.setting_trade_password_password_only_can_input));
        // The phone section and its two click listeners are set up only in set-up mode, so the
        // code buttons do nothing in update mode.
        if (!isSetUp) {
            llPhoneLayout.setVisibility(View.GONE);
        } else {
            llPhoneLayout.setVisibility(View.VISIBLE);
            BXSalesUser salesUser = SalesUserManager.getInstance().getBXSalesUser();
            //代理人脱敏手机号
            String phone = TextFormatUtils.getSecStr(salesUser != null ? salesUser.getMobile() : "", 3, 7);
            sebPhoneNumber.setEditContent(phone);
            sebIdentifyingCode.setValidatorType(1, false);
            sebIdentifyingCode.setInputType(InputType.TYPE_CLASS_NUMBER);
            tvGainIdentifyingCode.setOnClickListener(this::onGainCodeClick);
            tvGainSpeechIdentifyingCode.setOnClickListener(this::onVoiceCodeClick);
        }
        btnOk.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public boolean initializeTitleBar() {
        // The toolbar back arrow uses the same exit path as the system back key.
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setCenterTitle(R.string.setting_title_trade_password);
        return true;
    }


    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving happens only through leaveOrConfirmCancel, which may first ask
        // for confirmation.
        leaveOrConfirmCancel();
    }

    @Override
    protected void onDestroy() {
        if (countdownSubscription != null) {
            // Stops pending ticks so they no longer update views after destruction.
            countdownSubscription.unsubscribe();
        }
        super.onDestroy();
    }


    /**
     * 弹窗确定
     */
    private void showSetUpSuccessDialog() {
        CommonDialog dialog = new CommonDialog.CommonDialogBuilder(this)
                .setContent(getString(R.string.setting_trade_password_dialog_set_up_success))
                .setPositiveBtn(getString(R.string.setting_trade_password_dialog_btn_known))
                .setBtnListener(isOk -> onSetUpFinished(isOk))
                .setCancelable(false)
                .setTouchOutside(false)
                .create();
        dialog.show();
    }

    /**
     * 按钮状态默认改变
     *
     * @param isEnable 启用
     */
    private void setGainCodeEnabled(boolean isEnable) {
        // Enabling restores the "gain again" label. Disabling leaves the label alone because the
        // countdown ticks overwrite it each second.
        if (isEnable) {
            tvGainIdentifyingCode.setText(R.string.setting_trade_password_identifying_code_gain_again);
            tvGainIdentifyingCode.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
            tvGainIdentifyingCode.setClickable(true);
            voiceCodeEnabled = true;
        } else {
            tvGainIdentifyingCode.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
            tvGainIdentifyingCode.setClickable(false);
        }
    }

    private void startCountdown() {
        setGainCodeEnabled(false);
        // countdown(60) emits 60, 59, and so on down to 0, which is 61 values; onCompleted then
        // re-enables the button.
        countdownSubscription = countdown(60)
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        setGainCodeEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer remainingSeconds) {
                        // Shows the remaining seconds in the retry label; at 0 the label reads
                        // zero until onCompleted replaces it.
                        tvGainIdentifyingCode.setText(getString(R.string.setting_trade_password_identifying_code_retry, remainingSeconds));
                        if (voiceCodeEnabled && tvGainSpeechIdentifyingCode != null) {
                            tvGainSpeechIdentifyingCode.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void requestSmsCode() {
        // Clears any previously typed code before a new one is requested.
        sebIdentifyingCode.setEditContent("");
        manageRpcCall(createSmsVerifyRequest(), new ErrorToastSubscriber<BXCaptchaRecord>() {
            @Override
            public void onSucceed(BXCaptchaRecord captchaRecord) {

            }

            @Override
            public void onApiError(RpcApiError apiError) {
                String message = apiError.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    ToastHelper.showShortToast(message);
                } else {
                    ToastHelper.showShortToast(R.string.setting_trade_password_tips_sms_identity_verify_error);
                }
                // Every failure path stops the countdown so the user can request again at once.
                stopCountdown();
            }

            @Override
            public void onHttpError(RpcHttpError rpcHttpError) {
                // Keeps the base HTTP error handling, then re-enables the button.
                super.onHttpError(rpcHttpError);
                stopCountdown();
            }

            @Override
            public void onVerifyError() {
                // A verification error sends the user to the login route.
                LoginRoutes.LoginRoute.postcard().navigation();
                stopCountdown();
            }
        });
    }

    //语音
    private void requestVoiceCode() {
        ToastHelper.showLongToast(R.string.setting_trade_password_tips_voice_identity_verify);
        manageRpcCall(createVoiceVerifyRequest(), new ErrorToastSubscriber<BXCaptchaRecord>() {
            @Override
            public void onSucceed(BXCaptchaRecord captchaRecord) {
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                String message = apiError.getMessage();
                // Uses the same message fallback as the SMS path; there is no countdown to stop
                // here.
                if (!TextUtils.isEmpty(message))
                    ToastHelper.showShortToast(message);
                else
                    ToastHelper.showShortToast(R.string.setting_trade_password_tips_sms_identity_verify_error);
            }

            @Override
            public void onVerifyError() {
                LoginRoutes.LoginRoute.postcard().navigation();
            }
        });
    }

    private void stopCountdown() {
        // Once unsubscribed, onCompleted no longer runs, so the button must be re-enabled
        // explicitly on the next line.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        setGainCodeEnabled(true);
    }

    /**
     * 发送短信验证码
     */
    private Observable<BXCaptchaRecord> createSmsVerifyRequest() {
        // A new service instance is created for each request.
        CaptchaService service = new CaptchaService();
        return service.getSMSIdentityVerify();
    }

    //语音验证码
    private Observable<BXCaptchaRecord> createVoiceVerifyRequest() {
        CaptchaService service = new CaptchaService();
        return service.getVoiceIdentityVerify();
    }

    private static Integer remainingSeconds(int startValue, Long count) {
        // With startValue 60, count 0 gives 60 and count 60 gives 0.
        return startValue - count.intValue();
    }

    /**
     * 倒计时，一秒执行一次
     *
     * @param startValue 开始倒数的值
     */
    private Observable<Integer> countdown(int startValue) {
        // interval starts with no delay and counts 0, 1, 2 and so on. take(startValue + 1) stops
        // after the value 0. Results are observed on the main thread so subscribers can update
        // views.
        return Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(count -> remainingSeconds(startValue, count))
                .take(startValue + 1);
    }


    private Observable<Boolean> setTradePassword(String pwd, String checkCode) {
        // Set-up sends the code typed on this screen, whereas updateTradePassword receives the
        // code from the intent.
        AccountService service = new AccountService();
        return service.setPwd(pwd, checkCode);
    }

    private Observable<Boolean> updateTradePassword(String pwd, String checkCode) {
        AccountService service = new AccountService();
        return service.updPwd(pwd, checkCode);
    }
}
