/*
 * Runs the phone-number and verification-code log-in screen. initData clears the stored sales user
 * and web cookies and prefills the last saved number, and initView wires the fields and buttons. A
 * code is requested by SMS or by voice. An SMS request also starts a 60-tick countdown, which is
 * stopped early if the request fails. login2 is the single log-in path, reached from the button,
 * from typing a fourth code digit and from ticking the policy box. It checks both fields and the
 * policy flag, then calls the login service. On success the user, phone number and cookies are
 * stored, result 1002 is set and the router moves on by rank or jump URL.
 */
package net.evveria.wybxs.login;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.BXCaptchaRecord;
import com.sollevia.bxs.model.common.LogInfo;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.service.proxy.CaptchaService;
import com.sollevia.bxs.service.proxy.SalesUserObservableService;
import com.sollevia.view.ued.input.InputFormatUtils;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.arouter.WebRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.utils.CountDownUtils;
import net.evveria.base.utils.DialogHelper;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.WebUtils;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.base.widget.iconfont.IconFont;

import rx.Subscription;
import rx.Subscriber;

/**
 * 登录
 */
public class LoginActivity extends BaseTitleActivity {

    @BindView(R.id.btn_login)
    WYUIRoundButton btnLogin;
    @BindView(R.id.seb_phone_number)
    SingleEditBox sebPhoneNumber;
    @BindView(R.id.seb_identifying_code)
    SingleEditBox sebIdentifyingCode;
    @BindView(R.id.tv_gain_identifying_code)
    TextView tvGainIdentifyingCode;
    @BindView(R.id.ic_policy_selected)
    IconFont icPolicySelected;
    @BindView(R.id.tv_legal_privacy_policy)
    TextView tvLegalPrivacyPolicy;
    @BindView(R.id.tv_gain_speech_identifying_code)
    TextView tvGainSpeechIdentifyingCode;

    /**
     * Set only by togglePolicy; login2 refuses to call the login service while it is false.
     */
    private boolean policyAgreed = false;


    /**
     * Held so that stopCountDown and onDestroy can cancel the running countdown; it is replaced on
     * each SMS request.
     */
    private Subscription countDownSubscription;
    /**
     * Becomes true once a countdown completes or is stopped and is never reset, so every tick of
     * any later countdown shows the voice-code link.
     */
    private boolean countDownFinished;

    /**
     * Passed to the router only for the rank-based home route; onArrival closes this screen once
     * that route is reached, and the other three callbacks do nothing.
     */
    private NavigationCallback navigationCallback = new NavigationCallback() {
        @Override
        public void onFound(Postcard postcard) {

        }

        @Override
        public void onLost(Postcard postcard) {

        }

        @Override
        public void onArrival(Postcard postcard) {
            finish();
        }

        @Override
        public void onInterrupt(Postcard postcard) {

        }
    };


    @Override
    protected int getLayoutResId() {
        return R.layout.login_activity_login;
    }


    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(-1, null);
        setCenterTitle(R.string.app_name);
        return true;
    }

    @Override
    public void initData() {
        //清除cookies
        SalesUserManager.getInstance().removeBXSalesUser();
        // Together with the line above, this starts each visit logged out, so web pages do not
        // carry the previous session's cookies until synCookies runs after a successful log-in.
        WebUtils.clearCookies(this);

        // onLoginSucceed saves the number as bare digits, and divisionPhoneNum reformats it for
        // display before it is put in the field.
        String phoneNumber = PreferenceStore.getInstance().getLoginPhoneNumber().get();
        if (!TextUtils.isEmpty(phoneNumber)) {
            sebPhoneNumber.setEditContent(InputFormatUtils.divisionPhoneNum(phoneNumber));
        }
    }

    @Override
    public void initView() {
        sebPhoneNumber.setValidatorType(6);
        sebPhoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        sebPhoneNumber.setSingleLine();
        // Regroups the digits as the user types; getPhoneNumber strips the spaces again before any
        // request uses the number.
        sebPhoneNumber.addEditTextWatcher(new PhoneNumberFormatter(sebPhoneNumber.getEditTextView()));

        sebIdentifyingCode.setValidatorType(1, false);
        sebIdentifyingCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        sebIdentifyingCode.setSingleLine();
        sebIdentifyingCode.hideErrorInfo();
        // The watcher field is initialised when the activity is constructed, before initView runs,
        // so it is not null here.
        sebIdentifyingCode.addEditTextWatcher(identifyingCodeWatcher);

        tvGainIdentifyingCode.setOnClickListener(view -> requestSmsCode());
        icPolicySelected.setOnClickListener(view -> togglePolicy());
        tvLegalPrivacyPolicy.setOnClickListener(view -> openPrivacyPolicy());
        tvGainSpeechIdentifyingCode.setOnClickListener(view -> requestVoiceCode());
        btnLogin.setOnClickListener(new LoginButtonClickListener(this));
    }

    /**
     * Each edit restores the normal text color, undoing the accent color login2 sets after a
     * rejected code. A length of exactly 4 starts login2. Clearing the field, as requestSmsCode
     * does, gives length 0 and does not log in.
     */
    private TextWatcher identifyingCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // The bound field is set to null when the bindings are cleared, so it is checked
            // before use.
            if (sebIdentifyingCode != null) {
                sebIdentifyingCode.getEditTextView().setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
            }
            // 输入满4位验证码后自动登录
            if (!TextUtils.isEmpty(text) && text.length() == 4) {
                login2();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * true re-enables the gain-code link with its "get again" text and marks countDownFinished.
     * false greys the link and makes it unclickable while a countdown runs; the tick handler
     * writes its text instead.
     */
    private void updateGainCodeButton(boolean flag) {
        if (flag) {
            tvGainIdentifyingCode.setText(R.string.login_identifying_code_gain_again);
            tvGainIdentifyingCode.setTextColor(ResourcesCompat.getColor(getResources(), R.color.ins_color_primary, null));
            tvGainIdentifyingCode.setClickable(true);

            countDownFinished = true;
        } else {
            tvGainIdentifyingCode.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
            tvGainIdentifyingCode.setClickable(false);
        }
    }

    /**
     * The link is disabled first so it takes no further tap while counting. Then a 60 count is
     * subscribed: each tick writes the remaining time into the link, and completion re-enables it.
     */
    private void startCountDown() {
        //刷新按钮状态
        updateGainCodeButton(false);

        countDownSubscription = CountDownUtils.getCountDown(60).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                updateGainCodeButton(true);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer time) {
                tvGainIdentifyingCode.setText(getString(R.string.login_identifying_code_retry, time));
                // This holds only once an earlier countdown has finished or been stopped, so the
                // voice-code option appears from the second SMS request on.
                if (countDownFinished) {
                    if (null != tvGainSpeechIdentifyingCode) {
                        tvGainSpeechIdentifyingCode.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    /**
     * Return codes meaning the entered code itself was rejected; for these, login2 colors the code
     * field before showing the message.
     */
    private boolean isLoginErrorCode(int returnCode) {
        return returnCode == LogInfo.ERROR_USER_ILLEGAL_CAPTCHA ||
                returnCode == LogInfo.ERROR_USER_CAPTCHA_OVERTIME ||
                returnCode == LogInfo.ERROR_USER_CAPTCHA_HECK ||
                returnCode == LogInfo.ERROR_USER_CAPTCHA_WRONG;
    }

    /**
     * The countdown starts before the request is sent, and the code field is emptied. Both failure
     * callbacks call stopCountDown so the link can be tapped again at once. On success nothing
     * more happens here and the countdown keeps running.
     */
    private void requestSmsCode() {
        if (sebPhoneNumber.checkValidity()) {

            startCountDown();

            String phoneNumber = getPhoneNumber();
            sebIdentifyingCode.setEditContent("");
            manageRpcCall(new CaptchaService().getSMSVerifyByMobile(phoneNumber), new ErrorToastSubscriber<BXCaptchaRecord>() {
                @Override
                public void onSucceed(BXCaptchaRecord bxCaptchaRecord) {

                }

                @Override
                public void onApiError(RpcApiError error) {
                    String errMsg = error.getMessage();
                    int code = error.getReturnCode();
                    // The not-contracted code gets the service-phone dialog instead of a toast;
                    // otherwise the server message is shown, or a fixed text when that message is
                    // empty.
                    if (code == LogInfo.ERROR_SMS_INTERFACE_FAIL_NOT_CONTRACT) {
                        showServicePhoneDialog();
                    } else if (!TextUtils.isEmpty(errMsg)) {
                        ToastHelper.showShortToast(errMsg);
                    } else {
                        ToastHelper.showShortToast(R.string.login_tips_sms_identity_verify_error);
                    }

                    //停止倒计时并将验证码修改为重新获取
                    stopCountDown();
                }

                @Override
                public void onHttpError(RpcHttpError rpcError) {
                    // Keeps the base error handling, then frees the gain-code link.
                    super.onHttpError(rpcError);
                    stopCountDown();
                }
            });
        }

    }

    /**
     * Once unsubscribed, no further ticks or completion arrive, so the link is reset directly
     * through updateGainCodeButton(true), which also sets countDownFinished.
     */
    private void stopCountDown() {
        if (null != countDownSubscription) {
            countDownSubscription.unsubscribe();
        }
        updateGainCodeButton(true);
    }

    /**
     * Same phone check as the SMS path, but no countdown is started or stopped; success shows the
     * voice-verification tip as a long toast.
     */
    private void requestVoiceCode() {
        if (sebPhoneNumber.checkValidity()) {
            String phoneNumber = getPhoneNumber();
            manageRpcCall(new CaptchaService().getVoiceVerifyByMobile(phoneNumber), new ErrorToastSubscriber<BXCaptchaRecord>() {

                @Override
                public void onSucceed(BXCaptchaRecord bxCaptchaRecord) {
                    ToastHelper.showLongToast(R.string.login_tips_voice_identity_verify);
                }

                @Override
                public void onApiError(RpcApiError error) {
                    int code = error.getReturnCode();
                    if (code == LogInfo.ERROR_SMS_INTERFACE_FAIL_NOT_CONTRACT) {
                        showServicePhoneDialog();
                    } else {
                        String errMsg = error.getMessage();
                        if (!TextUtils.isEmpty(errMsg)) {
                            ToastHelper.showShortToast(errMsg);
                        } else {
                            ToastHelper.showShortToast(R.string.login_tips_sms_identity_verify_error);
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows the service-phone dialog used for return code 5004.
     */
    private void showServicePhoneDialog() {
        DialogHelper.getServicePhoneNumberDialog(this, getString(R.string.login_dialog_title_login_fail),
                getString(R.string.login_dialog_content_login_fail),
                getString(R.string.login_service_phone_number),
                getString(R.string.login_dialog_btn_known))
                .show();
    }

    private void openPrivacyPolicy() {
        WebRoutes.CommonWebRoute.postcard("https://app.insurer.example/view/custom-service/faq.html?uuid=broker_law", false).navigation(this);
    }

    /**
     * A null user leaves the screen as it is. The number is saved without spaces so initData can
     * prefill it next time. The user and cookies are stored before navigating away.
     */
    private void onLoginSucceed(BXSalesUser salesUser) {
        if (salesUser == null) return;

        KeyboardUtils.hideSoftInput(LoginActivity.this);

        //保存电话
        PreferenceStore.getInstance().getLoginPhoneNumber().set(getPhoneNumber());

        //更新SaleUser全局
        SalesUserManager.getInstance().updateBXSalesUser(salesUser);

        //更新cookies信息
        WebUtils.synCookies(null);

        // The screens that asked for a log-in read result 1002 with isLogin.
        setResult(1002, new Intent().putExtra("isLogin", true));

        //跳转主页面
        LoginNavigator.jumpToAppAfterLogin(this, salesUser, navigationCallback);

    }


    /**
     * Flips the agreement icon and flag. Turning agreement on while the phone and code both pass
     * validation logs in straight away, so a code typed before agreeing needs no button tap.
     * Turning it off never logs in.
     */
    private void togglePolicy() {
        if (policyAgreed) {
            icPolicySelected.setText(R.string.dd_iconfont_choose_none_line);
            icPolicySelected.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null));
            policyAgreed = false;
        } else {
            icPolicySelected.setText(R.string.dd_iconfont_choose_done_surface);
            icPolicySelected.setTextColor(ResourcesCompat.getColor(getResources(), R.color.ins_color_primary, null));
            policyAgreed = true;
            if (sebPhoneNumber.checkValidity() && sebIdentifyingCode.checkValidity(false)) {
                login2();
            }
        }
    }

    /**
     * Removes the spaces PhoneNumberFormatter inserts, for example "138 1234 5678" becomes
     * "13812345678".
     */
    private String getPhoneNumber() {
        return sebPhoneNumber.getEditContent().replaceAll(" ", "");
    }


    @Override
    protected void onDestroy() {
        // Cancelling here stops countdown ticks from writing to the views after the activity is
        // gone.
        if (null != countDownSubscription) {
            countDownSubscription.unsubscribe();
        }
        // Lets the next loginForResult open this screen again.
        LoginRoutes.LoginRoute.finish();
        super.onDestroy();
    }

    /**
     * Package-private so LoginButtonClickListener can call it. The click event is tracked on every
     * call, before any check, including the automatic calls from the code watcher and the policy
     * toggle.
     */
    final void login2() {
        EventTracker.getInstance().clickEvent(pageName, "dl");
        // An invalid phone number ends the call with no message from this method; an invalid code
        // shows the empty-code toast instead.
        if (sebPhoneNumber.checkValidity()) {
            if (sebIdentifyingCode.checkValidity(false)) {
                if (!policyAgreed) {
                    ToastHelper.showShortToast(R.string.login_tips_agree_and_choose_policy);
                    return;
                }
                // Sends the space-free phone number and the code as typed.
                manageRpcCall(new SalesUserObservableService().login(getPhoneNumber(), sebIdentifyingCode.getEditContent()), new ErrorToastSubscriber<BXSalesUser>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        if (null == error) {
                            return;
                        }

                        int returnCode = error.getReturnCode();
                        // Rejected-code errors recolor the code field and fall through to the
                        // toast. The not-contracted code shows only the dialog, and any other code
                        // shows only the toast.
                        if (isLoginErrorCode(returnCode)) {
                            if (sebIdentifyingCode != null) {
                                sebIdentifyingCode.getEditTextView().setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_accent, null));
                            }
                        } else if (returnCode == LogInfo.ERROR_SMS_INTERFACE_FAIL_NOT_CONTRACT) {
                            showServicePhoneDialog();
                            return;
                        }
                        ToastHelper.showShortToast(error.getMessage());
                    }

                    @Override
                    public void onHttpError(RpcHttpError rpcError) {
                        super.onHttpError(rpcError);
                    }


                    @Override public void onSucceed(BXSalesUser bxSalesUser) {
                        onLoginSucceed(bxSalesUser);
                    }

                });

            } else {
                ToastHelper.showShortToast(R.string.login_tips_sms_identity_is_null);
            }
        }
    }
}
