/*
 * Settings screen for the signed-in sales user. initData fills the rows from the cached user
 * record, the pro-price switch state, the upgrade checker and the download cache size. It also
 * starts a bank-account fetch whose result sets both the bank card row text and what a click on
 * that row opens. Row clicks lead to system notification settings, the upgrade check, cache
 * clearing, password settings, environment switching and logout. Logout and environment switching
 * both end by navigating to the login route. Returning from the bank card page with request code 1
 * fetches the accounts again.
 */
package net.evveria.wybxs.login.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.common.user.BXAlipayInfo;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.bxs.service.proxy.SalesUserObservableService;
import com.sollevia.view.ued.dialog.ActionSheetDialog;

import java.util.List;

import net.evveria.base.app.ApiSubscriber;
import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.arouter.SettingPageRoutes;
import net.evveria.base.di.component.ActivityComponent;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.utils.DialogHelper;
import net.evveria.base.utils.NotifyUtils;
import net.evveria.base.utils.ProPriceManager;
import net.evveria.base.utils.RpcEnvironmentSwitcher;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.TextFormatUtils;
import net.evveria.base.utils.WebUtils;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.base.utils.upgrade.AppUpgradeChecker;
import net.evveria.base.utils.upgrade.download.DownloadPathUtils;
import net.evveria.base.widget.singleline.BxsSingleLineListItem;
import net.evveria.wybxs.login.R;

import rx.schedulers.Schedulers;

/**
 * @describe 设置
 * @name SettingActivity
 */
public class SettingActivity extends BaseTitleActivity {
    @BindView(net.evveria.wybxs.R.id.ll_debug_function)
    LinearLayout llDebugFunction;
    @BindView(net.evveria.wybxs.R.id.sl_message_notify)
    BxsSingleLineListItem slMessageNotify;
    @BindView(net.evveria.wybxs.R.id.sl_app_version)
    BxsSingleLineListItem slAppVersion;
    @BindView(net.evveria.wybxs.R.id.sl_commission_visible)
    BxsSingleLineListItem slCommissionVisible;
    @BindView(net.evveria.wybxs.R.id.sl_clear_cache)
    BxsSingleLineListItem slClearCache;
    @BindView(net.evveria.wybxs.R.id.sl_password_settings)
    BxsSingleLineListItem slPasswordSettings;
    @BindView(net.evveria.wybxs.R.id.tv_logout)
    TextView tvLogout;
    @BindView(net.evveria.wybxs.R.id.sl_app_bridge)
    BxsSingleLineListItem slAppBridge;
    @BindView(net.evveria.wybxs.R.id.sl_change_environment)
    BxsSingleLineListItem slChangeEnvironment;
    @BindView(net.evveria.wybxs.R.id.tv_real_name)
    TextView tvRealName;
    @BindView(net.evveria.wybxs.R.id.sl_bank_card_binding)
    BxsSingleLineListItem slBankCardBinding;
    @BindView(net.evveria.wybxs.R.id.sl_alipay_binding)
    BxsSingleLineListItem slAlipayBinding;
    @BindView(net.evveria.wybxs.R.id.sl_registered_phone_number)
    BxsSingleLineListItem slRegisteredPhoneNumber;
    /**
     * Shared pro-price manager, set in initVariable. initData dereferences it without a check, so
     * initVariable must run before initData; setCommissionVisible does check it for null.
     */
    private ProPriceManager proPriceConfig;

    @Override
    protected int getLayoutResId() {
        return R.layout.login_activity_setting;
    }

    @Override
    public void initData() {
        slAppVersion.setDescriptionText("v" + com.blankj.utilcode.util.AppUtils.getAppVersionName());
        // isAppLatestVersion returns true when no component or checker is available, so setRedDot
        // gets -1 in that case as well as when the app is current, and 1 only when the checker
        // reports a newer version. The second argument is always 0.
        slAppVersion.setRedDot(isAppLatestVersion() ? -1 : 1, 0);

        boolean isOpened = proPriceConfig.getProPriceSwitchStatus();
        // Every toggle of this switch is persisted through onCommissionVisibleChanged and
        // setCommissionVisible.
        slCommissionVisible.showUiSwitchButton(isOpened, this::onCommissionVisibleChanged, 2);
        String userMobile = null;
        BXSalesUser salesUser = SalesUserManager.getInstance().getBXSalesUser();
        if (salesUser != null) {
            userMobile = salesUser.getMobile();
        }
        // A null user or an empty mobile leaves the row description as the layout set it.
        // Otherwise the number goes through getSecStr with bounds 3 and 7 before display.
        if (!TextUtils.isEmpty(userMobile)) {
            slRegisteredPhoneNumber.setDescriptionText(TextFormatUtils.getSecStr(userMobile, 3, 7));
        }

        String username = "";
        if (salesUser != null) {
            username = salesUser.getRealName();
        }
        tvRealName.setText(username);

        // The debug container is hidden unconditionally here.
        llDebugFunction.setVisibility(View.GONE);
        refreshCacheSize();

        // The fetch is asynchronous, so the bank card row's text and click listener are set later,
        // in the subscriber.
        loadBankCards();

        BXAlipayInfo alipayInfo = null;
        if (salesUser != null) {
            alipayInfo = salesUser.getAlipayInfo();
        }
        // The Alipay row appears only when the user record reports at least one bound account. For
        // example, getBindNum() of 2 formats 2 into the row text and gives the bank card row a
        // divider. With no Alipay info or a count of 0, the row is hidden and the divider removed.
        if (alipayInfo != null && alipayInfo.getBindNum() > 0) {
            slBankCardBinding.setHasDivider(true);
            slAlipayBinding.setVisibility(View.VISIBLE);
            slAlipayBinding.setDescriptionText(getString(R.string.login_setting_alipay_binding_number, alipayInfo.getBindNum()));
            // An effectively final copy so the lambda can capture it.
            final BXAlipayInfo boundAlipayInfo = alipayInfo;
            slAlipayBinding.setOnClickListener(v -> this.onAlipayBindingClick(boundAlipayInfo, v));
        } else {
            slBankCardBinding.setHasDivider(false);
            slAlipayBinding.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initVariable() {
        proPriceConfig = ProPriceManager.getInstance();
    }

    @Override
    public void initView() {
        slMessageNotify.setOnClickListener(this::onMessageNotifyClick);
        slAppVersion.setOnClickListener(this::onAppVersionClick);
        slClearCache.setOnClickListener(this::onClearCacheClick);
        slPasswordSettings.setOnClickListener(this::onPasswordSettingsClick);
        tvLogout.setOnClickListener(this::onLogoutClick);
        slAppBridge.setOnClickListener(this::onAppBridgeClick);
        slChangeEnvironment.setOnClickListener(this::onChangeEnvironmentClick);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, true, this::onBackClick);
        setCenterTitle(R.string.login_setting_title);
        return true;
    }

    @Override
    protected void onResume() {
        // This runs on every resume, not only in initData, so the text reflects the permission
        // again after the user comes back from the system notification page.
        super.onResume();
        boolean isNotifyOpen = NotifyUtils.isOpenNotifyBXS(this);
        slMessageNotify.setDescriptionText(getResources().getString(
                isNotifyOpen ? R.string.login_setting_desc_has_open : R.string.login_setting_desc_go_open));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onMessageNotifyClick(View v) {
        openSystemNotificationSettings();
    }

    private void onAppVersionClick(View v) {
        checkAppUpgrade();
    }

    private void onClearCacheClick(View v) {
        clearCache();
    }

    private void onPasswordSettingsClick(View v) {
        openPasswordSettings();
    }

    private void onLogoutClick(View v) {
        showLogoutDialog();
    }

    private void onAppBridgeClick(View v) {
        openAppBridgeTestPage();
    }

    private void openAppBridgeTestPage() {
        SchemeRouter.bxsSchemeJump(this, "http://test.appbridge.example/view/bridge/test2.html");
    }

    private void onChangeEnvironmentClick(View v) {
        showEnvironmentDialog();
    }

    private void onCommissionVisibleChanged(CompoundButton buttonView, boolean isChecked) {
        setCommissionVisible(isChecked);
    }

    private void setCommissionVisible(boolean isOn) {
        // The click event is tracked only when the manager exists, together with the update.
        if (proPriceConfig != null) {
            EventTracker.getInstance().clickEvent(this.pageName, "bfyjkj");
            proPriceConfig.updateProPriceSwitch(isOn);
        }
    }

    private void showEnvironmentDialog() {
        // The chosen position is passed unchanged to switchRpcEnvironment: 0 is test, 1 is online,
        // 2 is pre-release, so this order must match what the switcher expects.
        String[] titles = new String[]{"测试环境", "线上环境", "预发布环境"};
        ActionSheetDialog.createBuilder(this)
                .setTitles(titles)
                .setIsShowCancel(true)
                .setOnItemClickListener(this::switchEnvironment)
                .build().show();
    }

    private void switchEnvironment(int index) {
        RpcEnvironmentSwitcher.switchRpcEnvironment(index);
        // The environment is switched at once; reinitialisation and navigation to login follow on
        // the handler 500 ms later.
        getHandler().postDelayed(this::onEnvironmentSwitched, 500L);
    }

    private void onEnvironmentSwitched() {
        RpcEnvironmentSwitcher.initRpcEnvironmentOnDebug();
        LoginRoutes.LoginRoute.postcard().navigation(this);
    }

    private void openSystemNotificationSettings() {
        NotifyUtils.jumpSystemUi(this);
    }

    private void checkAppUpgrade() {
        ActivityComponent component = getActivityComponent();
        // The check is skipped silently when either the component or its upgrade helper is null.
        if (component != null) {
            AppUpgradeChecker upgrade = component.upgradeHelper();
            if (upgrade != null) {
                upgrade.checkVersion(1);
            }
        }
    }

    private boolean isAppLatestVersion() {
        boolean isLatestVersion = true;
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            AppUpgradeChecker upgrade = component.upgradeHelper();
            if (upgrade != null) {
                isLatestVersion = upgrade.isLatestVersion();
            }
        }
        return isLatestVersion;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one used in openMyBankCard. Any return from the bank card
        // page refetches the accounts, whatever the result code.
        if (requestCode == 1) {
            loadBankCards();
        }
    }

    private void loadBankCards() {
        // On success the row shows the list size (a null list counts as 0), and a click opens the
        // bank card page with the first account as JSON, or "" when there is none. For example, 3
        // accounts show 3 and pass account 0. On error the row shows the not-bound state and a
        // click passes "".
        manageRpcCall(fetchBankAccounts(), new ErrorToastSubscriber<List<BXUserAccountNumber>>() {
            @Override
            public void onSucceed(List<BXUserAccountNumber> bxUserAccountNumbers) {
                int bankCardNum = 0;
                if (bxUserAccountNumbers != null) {
                    bankCardNum = bxUserAccountNumbers.size();
                }
                updateBankCardBinding(bankCardNum);
                BXUserAccountNumber bxAccount = null;
                if (bankCardNum > 0) {
                    // Only reached when bankCardNum > 0, which also rules out a null list.
                    bxAccount = bxUserAccountNumbers.get(0);
                }
                final BXUserAccountNumber accountNumber = bxAccount;
                slBankCardBinding.setOnClickListener(v -> this.onBankCardClick(accountNumber, v));
            }

            @Override
            public void onError(Throwable e) {
                updateBankCardBinding(0);
                slBankCardBinding.setOnClickListener(this::onBankCardBindingClick);
            }

            private void onBankCardBindingClick(View v) {
                openMyBankCard("");
            }

            private void onBankCardClick(BXUserAccountNumber bxAccount, View v) {
                String accountStr = bxAccount != null ? bxAccount.toJSONString() : "";
                openMyBankCard(accountStr);
            }
        });
    }

    private void openMyBankCard(final String accountStr) {
        // Request code 1 is the value onActivityResult checks to reload the accounts.
        SettingPageRoutes.MyBankCardRoute.postcard(accountStr).navigation(this, 1);
    }

    private void updateBankCardBinding(int num) {
        // A positive count shows the formatted count in the dark text colour. Zero, including the
        // error path, shows the not-bound text in the primary colour.
        if (num > 0) {
            slBankCardBinding.setDescriptionColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
            slBankCardBinding.setDescriptionText(getString(R.string.login_setting_bank_card_binding_number, num));
        } else {
            slBankCardBinding.setDescriptionColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
            slBankCardBinding.setDescriptionText(getString(R.string.login_setting_status_not_binding));
        }
    }

    private void clearCache() {
        EventTracker.getInstance().clickEvent(this.pageName, "qchc");
        // refreshCacheSize is passed as the completion callback, so the displayed size is read
        // again after the clear finishes.
        DownloadPathUtils.clearDownloadPathCache(this::refreshCacheSize);
    }

    private void openPasswordSettings() {
        SettingPageRoutes.PasswordSettingsRoute.postcard().navigation(this);
    }

    private void refreshCacheSize() {
        // The size is computed on the io scheduler and delivered on the main thread. An empty
        // result is shown as "0.0MB". The slClearCache null check covers a result that arrives
        // after the view fields have been cleared by unbind.
        rx.Observable
                .just(DownloadPathUtils.getBxsDownloadPath())
                .map(com.blankj.utilcode.util.FileUtils::getSize)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSucceed(String sizeStr) {
                        if (slClearCache != null) {
                            slClearCache.setDescriptionText(TextUtils.isEmpty(sizeStr) ? "0.0MB" : sizeStr);
                        }
                    }
                });
    }

    private void showLogoutDialog() {
        EventTracker.getInstance().clickEvent(this.pageName, "tcdl");
        // The confirm and cancel buttons both report through onLogoutConfirmed; only a true value
        // proceeds.
        DialogHelper.getCommonContentDialog(this, getString(R.string.login_setting_dialog_title_logout), null,
                getString(R.string.login_setting_dialog_btn_ok), getString(R.string.login_setting_dialog_btn_cancel), this::onLogoutConfirmed).show();
    }

    private void onLogoutConfirmed(boolean logoutConfirmed) {
        if (!logoutConfirmed) {
            return;
        }
        logout();
    }

    private void logout() {
        rx.Observable<Boolean> observable = new SalesUserObservableService().logout();
        // A verification error is handled exactly like success, so the local session is cleared
        // and login opened. An API error only shows a failure toast and keeps the user signed in.
        // Other errors fall to the ErrorToastSubscriber defaults.
        manageRpcCall(observable, new ErrorToastSubscriber<Boolean>() {
            @Override
            public void onVerifyError() {
                onLogoutSuccess();
            }

            @Override
            public void onApiError(RpcApiError e) {
                ToastHelper.showShortToast(R.string.login_setting_tips_logout_fail);
            }

            @Override
            public void onSucceed(Boolean success) {
                onLogoutSuccess();
            }
        });
    }

    private void onLogoutSuccess() {
        ToastHelper.showShortToast(R.string.login_setting_tips_logout_success);
        // The cached user and the web cookies are cleared before navigating, so the login route
        // starts without the old session.
        SalesUserManager.getInstance().removeBXSalesUser();
        WebUtils.clearCookies(this);
        LoginRoutes.LoginRoute.postcard().navigation(this);
    }

    private rx.Observable<List<BXUserAccountNumber>> fetchBankAccounts() {
        return new AccountService().getUserBankInfo();
    }

    private void onAlipayBindingClick(BXAlipayInfo alipayInfo, View v) {
        // The target comes from the Alipay info captured in initData, not from a fresh fetch.
        SchemeRouter.bxsSchemeJump(this, alipayInfo.getJumpUrl());
    }

}
