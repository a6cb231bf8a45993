/*
 * Asks the user for a password in a modal dialog and reports the outcome to a
 * PasswordInputListener. onCreate inflates the layout and wires the two buttons. Confirm with
 * non-empty text calls refreshPriorityUI(true, pwd), cancel calls refreshPriorityUI(false, ""),
 * and both then dismiss. A tap outside closes the dialog without calling the listener.
 * setShakeAnimation is a feedback hook for the caller and uses contentView, so it works only after
 * the dialog has been shown once.
 */
package net.evveria.wybxs.setting.bankcard.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.wybxs.setting.R;

/**
 * 实现功能 : //输入密码
 */
public class PasswordInputDialog extends Dialog {
    public interface PasswordInputListener {
        void refreshPriorityUI(boolean isConfirm, String pwd);
    }

    /**
     * Null when the device offers no vibrator service; both places that use it check for that.
     */
    private Vibrator vibrator;
    private View contentView;
    private PasswordInputListener listener;
    private EditText passwordInput;

    public PasswordInputDialog(Context context, PasswordInputListener listener) {
        super(context, R.style.MyDialogStyle);
        this.listener = listener;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Stops any shake in progress first, so repeated calls restart the effect instead of
     * overlapping. The view swings sideways while the phone buzzes for the same 200 ms. API 26 and
     * later need a VibrationEffect, while older releases take the plain duration.
     */
    public void setShakeAnimation() {
        stopShake();
        //加入抖动动画
        Animation animation = createShakeAnimation();
        contentView.setAnimation(animation);
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(200);
            }
        }
    }

    private void stopShake() {
        contentView.clearAnimation();
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    private Animation createShakeAnimation() {
        // CycleInterpolator(5) fits five full swings into the 200 ms, about 40 ms each, moving
        // between -10 and +10 px, because the interpolated value runs from -1 to 1.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(5));
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = getLayoutInflater().inflate(R.layout.setting_dialog_input_password, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.btn_positive).setOnClickListener(view -> onConfirmClick(view));
        findViewById(R.id.btn_negative).setOnClickListener(view -> onCancelClick(view));
        passwordInput = findViewById(R.id.et_pwd);
        passwordInput.requestFocus();
        if (getWindow() != null) {
            // Asks the system to show the keyboard whenever this window gets input focus.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void show() {
        super.show();
        // passwordInput is set at this point because super.show() runs onCreate on the first show.
        KeyboardUtils.showSoftInput(passwordInput);
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.refreshPriorityUI(false, "");
        }
        dismiss();
    }

    private void onConfirmClick(View view) {
        String pwd = passwordInput.getText().toString();
        // Empty input keeps the dialog open and shows a toast, so the listener never receives an
        // empty confirmed password.
        if (TextUtils.isEmpty(pwd) || pwd.length() <= 0) {
            ToastHelper.showShortToast("请输入交易密码");
            return;
        }
        if (listener != null) {
            listener.refreshPriorityUI(true, pwd);
        }
        dismiss();
    }
}
