/*
 * Shows the card passed in through the "key_bank_card_info" string extra, or an add-card entry
 * when that card has no account number, and lets the user unbind the card after entering a
 * password. initVariable parses the extra into bankCardInfo and bankCardUuid, and initView,
 * showBankCardInfo and unbindCard then read them, so it must run first. Unbinding runs from the
 * password dialog to onPasswordConfirmed and then to unbindCard. The unbindCard callbacks dismiss
 * the shared passwordDialog and then pick a toast, a frozen-funds notice or a forgot-password
 * prompt from the server's return code. The screen finishes with RESULT_OK only when the add-card
 * screen returns OK, and with RESULT_CANCELED on back.
 */
package net.evveria.wybxs.setting.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.ConvertUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.common.LogInfo;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.view.ued.dialog.CommonDialog;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.arouter.SettingPageRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.wybxs.setting.R;
import net.evveria.wybxs.setting.bankcard.view.PasswordInputDialog;

/**
 * 描述：银行卡管理界面
 */
public class MyBankCardActivity extends BaseTitleActivity {
    @BindView(R.id.iv_bank_card_bg)
    ImageView ivBankCardBg;
    @BindView(R.id.iv_bank_card_logo)
    ImageView ivBankCardLogo;
    @BindView(R.id.tv_bank_card_name)
    TextView tvBankCardName;
    @BindView(R.id.tv_bank_card_type)
    TextView tvBankCardType;
    @BindView(R.id.tv_bank_card_unbind)
    TextView tvBankCardUnbind;
    @BindView(R.id.tv_bank_card_no)
    TextView tvBankCardNo;
    @BindView(R.id.rl_bank_card_info)
    RelativeLayout rlBankCardInfo;
    @BindView(R.id.rl_add_bank_card)
    RelativeLayout rlAddBankCard;
    /**
     * Null when the extra is absent or createFrom yields nothing; every reader checks for null
     * first.
     */
    private BXUserAccountNumber bankCardInfo;
    /**
     * Holds the most recent password dialog; each showPasswordDialog call replaces it, and the RPC
     * callbacks dismiss whichever dialog it holds.
     */
    private PasswordInputDialog passwordDialog;
    /**
     * Identifies the card in the unbind request; stays null when no card info was passed.
     */
    private String bankCardUuid;

    @Override
    protected int getLayoutResId() {
        return R.layout.setting_activity_my_bank_card;
    }

    @Override
    protected void initVariable() {
        bankCardInfo = BXUserAccountNumber.createFrom(getIntent().getStringExtra("key_bank_card_info"));
        if (null != bankCardInfo) {
            bankCardUuid = bankCardInfo.getUuid();
        }
    }

    @Override
    public void initView() {
        // A card counts as bound only when info exists and its account number is non-empty, so
        // info with an empty number still shows the add-card entry.
        final boolean isBankCardBound = hasBoundBankCard();
        updateCardVisibility(isBankCardBound);

        tvBankCardUnbind.setOnClickListener(v -> onUnbindClick(v));
        rlAddBankCard.setOnClickListener(v -> navigateToAddBankCard(v));
    }

    @Override
    public void initData() {
        showBankCardInfo();
    }

    private void showBankCardInfo() {
        if (null == bankCardInfo) {
            return;
        }
        String bankBg = bankCardInfo.getBankBgImg();
        if (!TextUtils.isEmpty(bankBg)) {
            // An empty image URL skips loading and leaves the layout's own background; a loaded
            // image gets 6dp rounding on its top corners only.
            ImageLoader2.getInstance().display(this, bankBg, ivBankCardBg, WYImageOptions.OPTION_BANNER,
                    new RoundedCornersTransformation(ConvertUtils.dp2px(6), 0, RoundedCornersTransformation.CornerType.TOP));
        }
        String bankName = !TextUtils.isEmpty(bankCardInfo.getBankName()) ? bankCardInfo.getBankName() : "";
        tvBankCardName.setText(bankName);

        // A non-empty number is inserted into a string resource template; an empty one gives an
        // empty label instead of the template with a blank in it.
        String bankNo = !TextUtils.isEmpty(bankCardInfo.getAccountNumber()) ?
                getString(R.string.setting_my_bank_card_default_card_no, bankCardInfo.getAccountNumber()) : "";
        tvBankCardNo.setText(bankNo);
    }

    private void navigateToAddBankCard(View v) {
        // Request code 1 must match the check in onActivityResult, which closes this screen with
        // RESULT_OK once a card is added.
        SettingPageRoutes.AddBankCardRoute.postcard().navigation(this, 1);
    }

    /**
     * The card info block and the add-card entry are always shown one at a time, never both.
     */
    private void updateCardVisibility(boolean isBankCardBound) {
        rlBankCardInfo.setVisibility(isBankCardBound ? View.VISIBLE : View.GONE);
        rlAddBankCard.setVisibility(isBankCardBound ? View.GONE : View.VISIBLE);
    }

    private boolean hasBoundBankCard() {
        return null != bankCardInfo &&
                !TextUtils.isEmpty(bankCardInfo.getAccountNumber());
    }

    private void onUnbindClick(View v) {
        showPasswordDialog();
    }

    private void showPasswordDialog() {
        // unbindCard runs only when the callback's first flag is true; any other callback does
        // nothing here.
        passwordDialog = new PasswordInputDialog(this, (isDialogShowing, password) -> onPasswordConfirmed(isDialogShowing, password));
        passwordDialog.show();
    }

    private void onPasswordConfirmed(boolean isDialogShowing, String password) {
        if (isDialogShowing) {
            unbindCard(password);
        }
    }

    private void unbindCard(String password) {
        AccountService service = new AccountService();
        manageRpcCall(service.unBinding(bankCardUuid, password), new ErrorToastSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean data) {
                ToastHelper.showShortToast(R.string.setting_my_bank_card_tips_unbinding_success);
                // Only the layout switches to the add-card entry; bankCardInfo and bankCardUuid
                // keep the old card's values.
                updateCardVisibility(false);
                if (passwordDialog != null) {
                    passwordDialog.dismiss();
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                // Every branch first closes the password dialog if it is still showing, so the
                // following dialog or toast is not hidden behind it.
                switch (error.getReturnCode()) {
                    case 7014:
                        // 密码校验次数达到阈值
                        if (passwordDialog != null && passwordDialog.isShowing()) {
                            passwordDialog.setShakeAnimation();
                            passwordDialog.dismiss();
                        }
                        // In this prompt, the negative button reopens a new password dialog, and
                        // the positive one leaves for authentication or login.
                        showForgetPasswordDialog();
                        break;
                    case LogInfo.ERROR_ACCOUNT_HAS_FROZEN_AMOUNT:
                        // 银行卡下有冻结资金，不能解绑
                        if (passwordDialog != null && passwordDialog.isShowing()) {
                            passwordDialog.dismiss();
                        }
                        // The server's message is shown as is, and a default text from resources
                        // replaces it when empty.
                        showFrozenAmountDialog(error.getMessage());
                        break;
                    default:
                        if (passwordDialog != null && passwordDialog.isShowing()) {
                            passwordDialog.dismiss();
                        }
                        ToastHelper.showShortToast(error.getMessage());
                        break;
                }

            }

            @Override
            public void onVerifyError() {
                // Runs the base handling before closing the dialog and opening login; this screen
                // is not finished here.
                super.onVerifyError();
                if (passwordDialog != null && passwordDialog.isShowing()) {
                    passwordDialog.dismiss();
                }
                LoginRoutes.LoginRoute.postcard().navigation(MyBankCardActivity.this);
            }
        });
    }

    private void showFrozenAmountDialog(String message) {
        String msg =
                TextUtils.isEmpty(message) ? getString(R.string.setting_my_bank_card_frozen_amount_dialog_content)
                        : message;
        new CommonDialog.CommonDialogBuilder(this)
                .setContent(msg)
                .setPositiveBtn(getString(R.string.setting_my_bank_card_frozen_amount_dialog_btn_known))
                .setBtnListener(isPosButton -> onFrozenAmountDialogResult(isPosButton))
                .create().show();
    }

    private static void onFrozenAmountDialogResult(boolean isPosButton) {
    }

    private void showForgetPasswordDialog() {
        new CommonDialog.CommonDialogBuilder(this)
                .setContent(getString(R.string.setting_my_bank_card_forget_password_dialog_content))
                .setPositiveBtn(getString(R.string.setting_my_bank_card_forget_password_dialog_pos_btn))
                .setNegativeBtn(getString(R.string.setting_my_bank_card_forget_password_dialog_neg_btn))
                .setBtnListener(isPosButton -> onForgetPasswordDialogResult(isPosButton))
                .create().show();
    }

    private void onForgetPasswordDialogResult(boolean isPosButton) {
        if (isPosButton) {
            BXSalesUser salesUser = SalesUserManager.getInstance().getBXSalesUser();
            // With a cached sales user who has a mobile number, the user goes to the
            // authentication screen with that number; a missing user or an empty number sends the
            // user to login instead.
            Postcard postcard = null == salesUser || TextUtils.isEmpty(salesUser.getMobile()) ?
                    LoginRoutes.LoginRoute.postcard() : SettingPageRoutes.AuthenticationRoute.postcard(salesUser.getMobile());
            postcard.navigation(this);
        } else {
            showPasswordDialog();
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, view -> onBackClick(view));
        setCenterTitle(R.string.setting_title_my_bank_card);
        return true;
    }

    private void onBackClick(View view) {
        finishCanceled();
    }

    /**
     * Both the title-bar back icon and the system back key end here, so the caller sees
     * RESULT_CANCELED unless the add-card flow succeeded.
     */
    private void finishCanceled() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or an add-card screen that did not return OK, leaves this screen
        // open.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finishCanceled();
    }
}
