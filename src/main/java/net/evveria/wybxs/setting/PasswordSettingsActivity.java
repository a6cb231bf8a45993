/*
 * Shows whether a trade password exists and routes a tap on its row to first-time setup or to
 * identity verification. initData calls AccountService.hasPwd, and only the success callback sets
 * the description and attaches the click listener, so the row does nothing until that answer
 * arrives. With a password, the user's mobile is needed to open AuthenticationActivity. Without
 * one, the setup page opens. An OK result from either page closes this screen.
 */
package net.evveria.wybxs.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.service.account.AccountService;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.arouter.SettingPageRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.widget.singleline.BxsSingleLineListItem;

import rx.Observable;

public class PasswordSettingsActivity extends BaseTitleActivity {
    /**
     * Both request codes are handled alike in onActivityResult.
     */
    private static final int REQUEST_CODE_SETTING_TRADE_PASSWORD = 1;
    private static final int REQUEST_CODE_AUTHENTICATION = 2;

    @BindView(R.id.sl_set_up_trade_password)
    BxsSingleLineListItem slSetUpTradePassword;

    @Override
    public void initData() {
        manageRpcCall(createHasPwdObservable(), new ErrorToastSubscriber<Boolean>() {
            @Override
            public void onSucceed(final Boolean result) {
                // A true result gives an empty description; false shows the not-set-up text.
                slSetUpTradePassword.setDescriptionText(result ? "":getString(R.string.setting_trade_password_status_not_set_up));
                // The listener captures this call's result, so it stays fixed until initData runs
                // again.
                slSetUpTradePassword.setOnClickListener(view -> handleSetUpClick(result, view));
            }

            @Override
            public void onVerifyError() {
                LoginRoutes.LoginRoute.postcard().navigation(PasswordSettingsActivity.this);
            }

            private void handleSetUpClick(Boolean result, View view) {
                handleTradePasswordClick(result);
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setCenterTitle(R.string.setting_title_password_settings);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SETTING_TRADE_PASSWORD:
            case REQUEST_CODE_AUTHENTICATION:
                // AuthenticationActivity forwards an OK from the update page, so a successful
                // change closes both screens; any other result keeps this one open.
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.setting_activity_password_settings;
    }

    private void onBackClick(View view) {
        finish();
    }

    private Observable<Boolean> createHasPwdObservable() {
        AccountService accountService = new AccountService();
        return accountService.hasPwd();
    }

    private void handleTradePasswordClick(boolean hasSetPassword) {
        if (hasSetPassword) {
            BXSalesUser bxSalesUser = SalesUserManager.getInstance().getBXSalesUser();
            // A missing user or an empty mobile sends the user to login instead of verification.
            if (bxSalesUser == null || TextUtils.isEmpty(bxSalesUser.getMobile())) {
                LoginRoutes.LoginRoute.postcard().navigation(this);
                return;
            }
            SettingPageRoutes.AuthenticationRoute.postcard(bxSalesUser.getMobile()).navigation(this, REQUEST_CODE_AUTHENTICATION);
        } else {
            SettingPageRoutes.TradePasswordRoute.setUpTradePasswordPostcard(1).navigation(this, REQUEST_CODE_SETTING_TRADE_PASSWORD);
        }
    }
}
