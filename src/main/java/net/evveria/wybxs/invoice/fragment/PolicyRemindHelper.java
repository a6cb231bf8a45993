/*
 * Handles the actions behind a policy-expiry reminder row. It picks a scheme URL or a dialog from
 * the policy type, the trueRenewal mode, and which URLs and toasts are filled in. showRenwalMenu
 * fills two lists side by side, row names and action codes, and a tap maps its row position back
 * to a code. That code either hands a new status to RemindStatusCallback, asks for confirmation
 * first, or jumps to a URL. The dialogs share the same button colours, and most button presses are
 * reported to EventTracker.
 */
package net.evveria.wybxs.invoice.fragment;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.constant.PolicyConstants;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.model.user.BXRenewalBindBankCardPopUp;
import com.sollevia.view.adapter2.ItemAdapter;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.popup.PopupMenuWindow;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.share.ShareHelper;
import net.evveria.base.share.support.ShareChannel;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.wybxs.invoice.model.InvoiceConstants;

/**
 * 保单提醒辅助类，负责续保菜单弹窗、消息对话框（带微信/拷贝）和弹窗构建工具方法
 */
class PolicyRemindHelper {
    /**
     * Dialogs are built on this context and activities are started from it, which on Android needs
     * an Activity context.
     */
    private Context context;
    /**
     * handleRemindClick and openRenewalPage set this to true on entry, and menu action 2 sets it
     * before its jump. The common-business branch resets it to false because that branch only
     * shows a dialog.
     */
    boolean remindHandled = false;

    PolicyRemindHelper(Context context) {
        this.context = context;
    }

    // ---- 主要业务方法 ----

    /**
     * 统一处理订单状态消息
     */
    void handleRemindClick(BXPolicyExpireRemind mBxPolicy) {
        // This is set before branching, so it stays true even when a branch opens nothing, for
        // example a protect policy with no recommend URL.
        remindHandled = true;
        if (PolicyConstants.POLICY_RENWAL_BUSINESS.equals(mBxPolicy.getPolicyType())) {
            // For a true renewal the renewal URL wins. The withhold-bank URL is used only when the
            // renewal URL is null or empty and the withhold-bank URL is filled; otherwise nothing
            // happens.
            if (InvoiceConstants.MODE_MULTIPLE.equals(mBxPolicy.getTrueRenewal())) {
                if (TextUtils.isEmpty(mBxPolicy.getRenewalUrl())) {
                    if (!TextUtils.isEmpty(mBxPolicy.getWithholdBankUrl())) {
                        SchemeRouter.bxsSchemeJump(context, mBxPolicy.getWithholdBankUrl());
                        EventTracker.getInstance().clickEvent("XBJHY", "xqbk");
                    }
                } else {
                    SchemeRouter.bxsSchemeJump(context, mBxPolicy.getRenewalUrl());
                    EventTracker.getInstance().clickEvent("XBJHY", "lxtb", mBxPolicy.getPolicyUuid());
                }
            } else {
                // When the policy is not a true renewal, the product recommendation URL is opened
                // without an empty check.
                SchemeRouter.bxsSchemeJump(context, mBxPolicy.getProductRecommendUrl());
            }
        } else if (PolicyConstants.POLICY_COMMON_BUSINESS.equals(mBxPolicy.getPolicyType())) {
            String remindToast = mBxPolicy.getRemindReinstateMessage();
            if (TextUtils.isEmpty(remindToast)) {
                // The reinstate text takes priority, and the renewal text is the fallback when it
                // is null or empty.
                remindToast = mBxPolicy.getRemindRenewalMessage();
            }
            // Passing -1 makes copyAndOpenWeChat log only the button label, with no type label.
            showRemindDialog("XBJHY", remindToast, -1);
            remindHandled = false;
        } else if (PolicyConstants.POLICY_PROTECT_BUSINESS.equals(mBxPolicy.getPolicyType())) {
            if (!TextUtils.isEmpty(mBxPolicy.getRenewalUrl())) {
                // A filled toast replaces the jump: the user sees a one-button notice and the URL
                // is not opened.
                if (!TextUtils.isEmpty(mBxPolicy.getRenewalToast())) {
                    showKnownDialog(mBxPolicy.getRenewalToast());
                } else {
                    SchemeRouter.bxsSchemeJump(context, mBxPolicy.getRenewalUrl());
                }
            } else {
                if (TextUtils.isEmpty(mBxPolicy.getExpireRecommendUrl())) {
                    // With no recommend URL, no event is logged and no dialog is shown.
                    return;
                }
                EventTracker.getInstance().clickEvent("XBJHY", "dqtj", mBxPolicy.getPolicyUuid());
                if (!TextUtils.isEmpty(mBxPolicy.getExpireRecommendToast())) {
                    showKnownDialog(mBxPolicy.getExpireRecommendToast());
                } else {
                    SchemeRouter.bxsSchemeJump(context, mBxPolicy.getExpireRecommendUrl());
                }
            }
        } else if (PolicyConstants.POLICY_APPLY_BUSINESS.equals(mBxPolicy.getPolicyType())) {
            // Apply-type policies jump to the renewal URL without an empty check.
            SchemeRouter.bxsSchemeJump(context, mBxPolicy.getRenewalUrl());
        }
    }

    /**
     * 动态保单消息
     */
    public void showRemindDialog(final String pageName, final String orderRemind, final int contactType) {
        // The positive button copies orderRemind and tries to open WeChat. Both buttons are
        // tracked under pageName through copyAndOpenWeChat.
        CommonDialog.createBuilder(context)
                .setTitle(context.getString(R.string.order_title_remind))
                .setContent(orderRemind).setPositiveBtn(context.getString(R.string.order_btn_copy_wx))
                .setPositiveColor(ResourcesCompat.getColor(context.getResources(), R.color.ins_dialog_positive_btn_color, null))
                .setNegativeBtn(context.getString(R.string.dialog_common_btn_cancel))
                .setNegativeBtnColor(ResourcesCompat.getColor(context.getResources(), R.color.ins_dialog_negative_btn_color, null))
                .setBtnListener(positive -> copyAndOpenWeChat(contactType, pageName, orderRemind, positive))
                .create().show();
    }

    /**
     * 续保菜单操作/开启提醒
     */
    void showRenwalMenu(Fragment fragment, BXPolicyExpireRemind mBxPolicy, View view, RemindStatusCallback callback) {
        List<Integer> actions = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        // buildRenwalMenu fills both lists together, and a click later uses its row position as an
        // index into actions.
        buildRenwalMenu(mBxPolicy, actions, nameList);
        ItemAdapter adapter = new ItemAdapter<String>(context, null, R.layout.renewal_item_simple_popup_menu,
                nameList);
        PopupMenuWindow popupWindow = new PopupMenuWindow(context, 2, adapter);
        popupWindow.setAnimStyle(1);
        // The width is fixed at 128dp and the height is one 45dp row per name. For example, two
        // names give 2 × dp2px(45) pixels.
        popupWindow.create(SizeUtils.dp2px(128.0F), nameList.size() * SizeUtils.dp2px(45.0F), (parent, view1, position, id) ->
                onMenuItemClick(actions, mBxPolicy, callback, popupWindow, parent, view1, position, id));
        popupWindow.show(view);
    }

    /**
     * 跳转到续保页面
     */
    void openRenewalPage(BXPolicyExpireRemind mBxPolicy) {
        // Unlike handleRemindClick, this shows no toast dialog and logs no event; it only opens
        // the first usable URL.
        remindHandled = true;
        if (PolicyConstants.POLICY_RENWAL_BUSINESS.equals(mBxPolicy.getPolicyType())) {
            // A non-true renewal goes to the product recommendation URL. A true renewal tries the
            // renewal URL, then the withhold-bank URL, and opens nothing if both are empty.
            if (!InvoiceConstants.MODE_MULTIPLE.equals(mBxPolicy.getTrueRenewal())) {
                SchemeRouter.bxsSchemeJump(context, mBxPolicy.getProductRecommendUrl());
            } else if (!TextUtils.isEmpty(mBxPolicy.getRenewalUrl())) {
                SchemeRouter.bxsSchemeJump(context, mBxPolicy.getRenewalUrl());
            } else if (!TextUtils.isEmpty(mBxPolicy.getWithholdBankUrl())) {
                SchemeRouter.bxsSchemeJump(context, mBxPolicy.getWithholdBankUrl());
            }
        } else if (PolicyConstants.POLICY_COMMON_BUSINESS.equals(mBxPolicy.getPolicyType())) {
            // Common-business policies reuse openNewPolicy, so the new-policy URL falls back to
            // the policy URL.
            openNewPolicy(mBxPolicy);
        } else if (PolicyConstants.POLICY_PROTECT_BUSINESS.equals(mBxPolicy.getPolicyType())) {
            // The protect fallback order is renewal URL, then expire recommend URL, then policy
            // URL. If all three are null or empty, nothing opens.
            if (!TextUtils.isEmpty(mBxPolicy.getRenewalUrl())) {
                SchemeRouter.bxsSchemeJump(context, mBxPolicy.getRenewalUrl());
            } else if (!TextUtils.isEmpty(mBxPolicy.getExpireRecommendUrl())) {
                SchemeRouter.bxsSchemeJump(context, mBxPolicy.getExpireRecommendUrl());
            } else if (!TextUtils.isEmpty(mBxPolicy.getPolicyUrl())) {
                SchemeRouter.bxsSchemeJump(context, mBxPolicy.getPolicyUrl());
            }
        } else if (PolicyConstants.POLICY_APPLY_BUSINESS.equals(mBxPolicy.getPolicyType())) {
            SchemeRouter.bxsSchemeJump(context, mBxPolicy.getRenewalUrl());
        }
    }

    /**
     * 跳转到绑卡页面
     */
    void openBankCardWithhold(BXPolicyExpireRemind mBxPolicy) {
        // Nothing happens when the bank card withhold URL is null or empty.
        if (!TextUtils.isEmpty(mBxPolicy.getBankCardWithholdUrl())) {
            SchemeRouter.bxsSchemeJump(context, mBxPolicy.getBankCardWithholdUrl());
        }
    }

    /**
     * 跳转到复始页面
     */
    void openNewPolicy(BXPolicyExpireRemind mBxPolicy) {
        String url = mBxPolicy.getNewPolicyUrl();
        if (TextUtils.isEmpty(url)) {
            url = mBxPolicy.getPolicyUrl();
        }
        // The jump happens even when both URLs are empty.
        SchemeRouter.bxsSchemeJump(context, url);
    }

    /**
     * 绑卡弹窗
     */
    void showBindBankCardDialog(final String pageName, final BXRenewalBindBankCardPopUp bindBankCardPopUp) {
        // isJump sets both the positive label, bind or share, and what the positive button does in
        // onBankCardDialogClick.
        boolean isJump = !TextUtils.isEmpty(bindBankCardPopUp.getBankCardWithholdUrl());
        final String bankCardWithholdUrl = bindBankCardPopUp.getBankCardWithholdUrl();
        String positiveBtn = context.getString(isJump ? R.string.dialog_common_btn_bind : R.string.dialog_common_btn_share);
        CommonDialog.createBuilder(context)
                .setTitle(bindBankCardPopUp.getTitle())
                .setContent(bindBankCardPopUp.getContent())
                .setPositiveBtn(positiveBtn)
                .setPositiveColor(ResourcesCompat.getColor(context.getResources(), R.color.ins_dialog_positive_btn_color, null))
                .setNegativeBtn(context.getString(R.string.dialog_common_btn_copy_give_up))
                .setNegativeBtnColor(ResourcesCompat.getColor(context.getResources(), R.color.ins_dialog_negative_btn_color, null))
                .setBtnListener(positive -> onBankCardDialogClick(isJump, bankCardWithholdUrl, pageName, bindBankCardPopUp, positive))
                .create().show();
    }

    /**
     * 联系客服的弹窗
     */
    void showCustomerDialog(final String pageName, final String mobile) {
        // The content shows the given mobile text. The positive button starts a dial view, and the
        // negative button only logs a give-up event.
        CommonDialog.createBuilder(context)
                .setContent(mobile)
                .setPositiveBtn(context.getResources().getString(R.string.dialog_common_btn_customer_service))
                .setPositiveColor(ResourcesCompat.getColor(context.getResources(), R.color.ins_dialog_positive_btn_color, null))
                .setNegativeBtn(context.getString(R.string.dialog_common_btn_copy_give_up))
                .setNegativeBtnColor(ResourcesCompat.getColor(context.getResources(), R.color.ins_dialog_negative_btn_color, null))
                .setBtnListener(positive -> handleCustomerServiceClick(pageName, positive))
                .create().show();
    }

    // ---- 构建器 ----

    /**
     * 构建续保菜单的名称列表与对应动作列表
     */
    private void buildRenwalMenu(BXPolicyExpireRemind mBxPolicy, List<Integer> actions, List<String> nameList) {
        // Only renewal, common and protect policy types get rows; any other type leaves both lists
        // empty.
        if (PolicyConstants.POLICY_RENWAL_BUSINESS.equals(mBxPolicy.getPolicyType())) {
            if (InvoiceConstants.MODE_MULTIPLE.equals(mBxPolicy.getTrueRenewal())) {
                if (!TextUtils.isEmpty(mBxPolicy.getRenewalUrl())) {
                    if (InvoiceConstants.MODE_NONE.equals(mBxPolicy.getRenewalRemindStatus())) {
                        nameList.add(context.getString(R.string.renewal_menu_open_remind));
                    } else {
                        nameList.add(context.getString(R.string.renewal_menu_close_remind));
                    }
                    // Action 1 toggles the renewal reminder. Its label says open when the status
                    // is MODE_NONE and close for any other status.
                    actions.add(1);
                    // 存在连续投保字段
                    if (!mBxPolicy.getProductRenewalWithholdFlag()) {
                        // Without the product withhold flag, the menu ends with the reminder row.
                        return;
                    }
                    if (!mBxPolicy.getRenewalWithholdEnable()) {
                        nameList.add(context.getString(R.string.renewal_menu_auto_renewal));
                    }
                    actions.add(2);
                } else {
                    // With no renewal URL, a bank-reminder row is offered only when a
                    // withhold-bank remind status exists. A null status returns with both lists
                    // empty.
                    if (mBxPolicy.getWithholdBankRemindStatus() == null) {
                        return;
                    }
                    if (InvoiceConstants.MODE_NONE.equals(mBxPolicy.getWithholdBankRemindStatus())) {
                        nameList.add(context.getString(R.string.renewal_menu_open_bank));
                    } else {
                        nameList.add(context.getString(R.string.renewal_menu_close_bank));
                    }
                    // Action 3 toggles the withhold-bank reminder.
                    actions.add(3);
                }
            } else {
                if (InvoiceConstants.MODE_NONE.equals(mBxPolicy.getRenewalRemindStatus())) {
                    nameList.add(context.getString(R.string.renewal_menu_open_remind));
                } else {
                    nameList.add(context.getString(R.string.renewal_menu_close_remind));
                }
                actions.add(1);
            }
        } else if (PolicyConstants.POLICY_COMMON_BUSINESS.equals(mBxPolicy.getPolicyType()) ||
                PolicyConstants.POLICY_PROTECT_BUSINESS.equals(mBxPolicy.getPolicyType())) {
            if (InvoiceConstants.MODE_NONE.equals(mBxPolicy.getRenewalRemindStatus())) {
                nameList.add(context.getString(R.string.renewal_menu_open_remind));
            } else {
                nameList.add(context.getString(R.string.renewal_menu_close_remind));
            }
            actions.add(1);
        }
    }

    // ---- 内部处理器 ----

    private void copyAndOpenWeChat(int type, String pageName, String orderRemind, boolean positive) {
        // “复制并打开微信”弹框按钮的埋点
        if (type < 0) {
            // A contactType below zero logs only "zt" or "qx". Otherwise a third label is added:
            // "dqtx" for type 2 and "xftx" for any other value, so type 1 confirmed gives ("zt",
            // "xftx").
            EventTracker.getInstance().clickEvent(pageName, positive ? "zt" : "qx");
        } else {
            EventTracker.getInstance().clickEvent(pageName, positive ? "zt" : "qx", type == 2 ? "dqtx" : "xftx");
        }
        if (positive) {
            // 复制文本并打开微信，失败时提示安装微信
            try {
                // The text is copied before the launch, so it stays on the clipboard even when no
                // app handles the WeChat scheme and the install toast appears.
                ClipboardUtils.copyText(orderRemind);
                context.startActivity(createWeChatIntent());
            } catch (Exception e) {
                e.printStackTrace();
                ToastHelper.showShortToast(R.string.share_please_install_wx_first);
            }
        }
    }

    private void onMenuItemClick(List<Integer> actions, BXPolicyExpireRemind mBxPolicy, RemindStatusCallback callback,
            PopupMenuWindow popupWindow, AdapterView<?> parent, View view, int position, long id) {
        // The position indexes actions, not nameList.
        switch (actions.get(position)) {
            case 1:
                // Turning the reminder on happens at once with MODE_SINGLE. Turning it off first
                // asks for confirmation in a dialog.
                if (InvoiceConstants.MODE_NONE.equals(mBxPolicy.getRenewalRemindStatus())) {
                    callback.changeRenewalRemindStatus(mBxPolicy, InvoiceConstants.MODE_SINGLE);
                } else {
                    showCloseRemindDialog(mBxPolicy, callback);
                    EventTracker.getInstance().clickEvent("XBJHY", "qxtx");
                }
                break;
            case 2:
                // The jump only happens when withholding is not yet enabled; otherwise the tap
                // just falls through to the dismiss.
                if (!mBxPolicy.getRenewalWithholdEnable()) {
                    remindHandled = true;
                    SchemeRouter.bxsSchemeJump(context, mBxPolicy.getWithholdBankUrl());
                    EventTracker.getInstance().clickEvent("XBJHY", "ktbk");
                }
                break;
            case 3:
                // Flips the bank reminder: MODE_NONE becomes MODE_SINGLE, and any other status
                // becomes MODE_NONE.
                callback.updateWithholdRemindStatus(
                        mBxPolicy,
                        InvoiceConstants.MODE_NONE.equals(mBxPolicy.getWithholdBankRemindStatus()) ?
                                InvoiceConstants.MODE_SINGLE : InvoiceConstants.MODE_NONE);
                break;
            default:
                break;
        }
        // This runs for every action code, including an unknown one.
        popupWindow.dismiss();
    }

    private void showCloseRemindDialog(BXPolicyExpireRemind mBxPolicy, RemindStatusCallback callback) {
        CommonDialog.createBuilder(context)
                .setTitle(context.getString(R.string.renewal_dialog_close_remind_title))
                .setPositiveBtn(context.getString(R.string.dialog_common_btn_ok))
                .setPositiveColor(ResourcesCompat.getColor(context.getResources(), R.color.ins_dialog_positive_btn_color, null))
                .setNegativeBtn(context.getString(R.string.dialog_common_btn_cancel))
                .setNegativeBtnColor(ResourcesCompat.getColor(context.getResources(), R.color.ins_dialog_negative_btn_color, null))
                .setBtnListener(positive -> applyRenewalRemindStatus(callback, mBxPolicy, positive))
                .create().show();
    }

    private static void applyRenewalRemindStatus(RemindStatusCallback callback, BXPolicyExpireRemind mBxPolicy, boolean positive) {
        // Cancel leaves the status unchanged, so only a confirmed close sends MODE_NONE.
        if (positive) {
            callback.changeRenewalRemindStatus(mBxPolicy, InvoiceConstants.MODE_NONE);
        }
    }

    private void onBankCardDialogClick(boolean isJump, String bankCardWithholdUrl, String pageName,
            BXRenewalBindBankCardPopUp info, boolean positive) {
        if (positive) {
            // Positive with isJump opens the withhold URL. Positive without it shares the pop-up's
            // share info to WeChat. Negative only logs the give-up event.
            if (isJump) {
                SchemeRouter.bxsSchemeJump(context, bankCardWithholdUrl);
                EventTracker.getInstance().clickEvent(pageName, "tk_btn_qbk");
            } else {
                ShareHelper.toWeChat().share(ShareChannel.WECHAT, info.getShareInfo());
                EventTracker.getInstance().clickEvent(pageName, "tk_btn_share");
            }
        } else {
            EventTracker.getInstance().clickEvent(pageName, "tk_btn_fq");
        }
    }

    private void handleCustomerServiceClick(String pageName, boolean positive) {
        if (positive) {
            Uri phoneUri = Uri.parse("tel:400-0000-000");
            // ACTION_VIEW with a tel: URI opens the dialer with the number filled in; it does not
            // place the call.
            Intent descriptionIntent = new Intent(Intent.ACTION_VIEW, phoneUri);
            context.startActivity(descriptionIntent);
            EventTracker.getInstance().clickEvent(pageName, "tk_btn_lxdh");
        } else {
            EventTracker.getInstance().clickEvent(pageName, "tk_btn_fq");
        }
    }

    private void showKnownDialog(String toast) {
        // This is a one-button notice, and no button listener is set on it.
        CommonDialog.createBuilder(context).setContent(toast).setPositiveBtn(context.getString(R.string.dialog_common_btn_known))
                .create().show();
    }

    // ---- 外部回调接口 ----

    public interface RemindStatusCallback {
        /**
         * Receives the status the menu chose: MODE_SINGLE to turn the renewal reminder on, or
         * MODE_NONE after a confirmed close.
         */
        void changeRenewalRemindStatus(BXPolicyExpireRemind mBxPolicy, int type);

        /**
         * Receives the flipped withhold-bank reminder status from menu action 3.
         */
        void updateWithholdRemindStatus(BXPolicyExpireRemind mBxPolicy, int type);
    }

    // ---- 私有助手 ----

    private Intent createWeChatIntent() {
        // If no app is registered for the weixin scheme, startActivity throws, and
        // copyAndOpenWeChat catches that to show its toast.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse("weixin://");
        intent.setData(content_url);
        return intent;
    }
}
