/*
 * Shows two order-page dialogs: a reminder dialog whose confirm button opens an app through a
 * fixed URI scheme, and a service phone dialog that uses the phone number as its title and takes a
 * service number from resources.
 */
package com.sollevia.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.res.ResourcesCompat;

import com.sollevia.view.ued.dialog.CommonDialog;

/**
 * 保单管理弹框
 */
public class OrderDialogHelper {

    private static Intent buildWeChatIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("weixin://"));
        return intent;
    }

    /**
     * isKnown is the flag CommonDialog passes to the button listener, and only a true value starts
     * the activity; if no installed app handles the scheme, startActivity throws
     * ActivityNotFoundException.
     */
    private static void launchWeChat(Context context, boolean isKnown) {
        if (isKnown) {
            context.startActivity(buildWeChatIntent());
        }
    }

    private static void onKnownClick(boolean isKnown) {

    }

    /**
     * Button labels and colours come from string and colour resources, while content is shown as
     * given.
     */
    public static void showRemindDialog(Context context, String content) {
        CommonDialog.createBuilder(context)
                .setTitle(context.getString(R.string.order_title_remind))
                .setContent(content)
                .setPositiveBtn(context.getString(R.string.order_btn_copy_wx))
                .setPositiveColor(ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_primary, null))
                .setNegativeBtn(context.getResources().getString(R.string.order_cancel))
                .setNegativeBtnColor(ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_text_primary_dark, null))
                .setBtnListener(isKnown -> launchWeChat(context, isKnown))
                .create().show();
    }

    public static void showServicePhoneDialog(Context context, String phoneNo) {
        new CommonDialog.CommonDialogBuilder(context)
                .setTitle(phoneNo)
                .setPositiveBtn(context.getString(R.string.order_dialog_common_btn_known))
                .setServicePhoneNum(context.getString(R.string.server_num))
                .setBtnListener(OrderDialogHelper::onKnownClick)
                .create().show();
    }

}
