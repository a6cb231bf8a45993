/*
 * Maps action names from the web page to what the native sheet and navigation button show.
 * getIconFontByAction gives a string resource holding an icon-font glyph, or -1 when none exists.
 * getQMUIBottomSheetGridItemModel builds one grid item per ActionSheetInfo. It tries to decode a
 * Base64 image from the info's icon via parseBase64, picks a built-in title and drawable from the
 * action name, and lets the page's own title and decoded image override them through
 * createGridItemModel.
 */
package net.evveria.wybxs.web.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Base64;

import com.sollevia.wyui.widget.dialog.BottomSheetGridItem;

import net.evveria.base.ui.dialog.ActionSheetInfo;
import net.evveria.wybxs.web.R;

public class ActionSheetUtils {

    /**
     * The page's title beats defaultTitle whenever it is non-empty, and a decoded bitmap beats the
     * drawable id. So an item with a known action but only a custom title keeps the stock icon.
     */
    private static BottomSheetGridItem createGridItemModel(Context context, String action, String title, Bitmap bitmap, String defaultTitle, int iconId) {
        BottomSheetGridItem gridItemModel = new BottomSheetGridItem(TextUtils.isEmpty(title) ? defaultTitle : title, action);
        if (null != bitmap) {
            gridItemModel.image(new BitmapDrawable(context.getResources(), bitmap));
        } else {
            gridItemModel.image(iconId);
        }
        return gridItemModel;
    }

    /**
     * 获取ActionSheet iconfont
     * @param action action
     * @return 图标
     */
    public static int getIconFontByAction(String action) {
        // Starts at -1, the value callers test for to mean no glyph.
        int resId = -1;
        // Aliases share a glyph: collect and h5_collect, collectCancel and h5_collect_cancel,
        // report and h5_report. Actions not listed, including the share targets, update, text_zoom
        // and download, return -1. A null action throws NullPointerException in the switch.
        switch (action) {
            case "claim":
                resId = R.string.web_action_sheet_action_claim;
                break;
            case "collect":
            case "h5_collect":
                resId = R.string.dd_iconfont_collect_line;
                break;
            case "collectCancel":
            case "h5_collect_cancel":
                resId = R.string.dd_iconfont_collect_surface;
                break;
            case "delete":
                resId = R.string.dd_iconfont_delete_rubbish;
                break;
            case "report":
            case "h5_report":
                resId = R.string.dd_iconfont_tipoff;
                break;
            case "showExpenses":
                resId = R.string.dd_iconfont_close_eye;
                break;
            case "hideExpenses":
                resId = R.string.dd_iconfont_open_eye;
                break;
            case "onlineService":
                resId = R.string.dd_iconfont_customer;
                break;
            case "callService":
                resId = R.string.dd_iconfont_phone_line;
                break;
            case "qr_scan":
                resId = R.string.dd_iconfont_scan;
                break;
            case "h5_mark_frequently_used":
                resId = R.string.dd_iconfont_common;
                break;
            case "h5_cancel_frequently_used":
                resId = R.string.dd_iconfont_common_active;
                break;
            case "h5_feedback":
                resId = R.string.dd_iconfont_feedback;
                break;
            default:
                break;
        }
        return resId;
    }

    /**
     * ActionSheetInfo 转换 ActionSheet GridItemModel
     * @param context context
     * @param actionSheetInfo ActionSheetInfo
     * @return ActionSheet GridItemModel
     */
    public static BottomSheetGridItem getQMUIBottomSheetGridItemModel(Context context, ActionSheetInfo actionSheetInfo) {
        // Stays null, and is returned as null, only on the unknown-action branch below.
        BottomSheetGridItem gridItemModel = null;
        String action = actionSheetInfo.getAction();
        String icon = actionSheetInfo.getIcon();
        Bitmap bitmap = null;
        String title = actionSheetInfo.getTitle();
        // Any failure while decoding, such as an icon that is not valid Base64, is swallowed and
        // leaves bitmap null. BitmapFactory also yields null for bytes that are not an image. In
        // both cases the item falls back to its built-in drawable.
        try {
            byte[] bitmapArray = Base64.decode(parseBase64(icon), Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception ignored) {}
        // Mapping takes two steps: the name becomes a number here, then the number picks the
        // default title and drawable. Aliases land in one branch below (5 and 18, 6 and 17, 10 and
        // 19).
        int actionType = -1;
        switch (action) {
            case "wechat_friends":
                actionType = 0;
                break;
            case "wechat_timeline":
                actionType = 1;
                break;
            case "qq_friends":
                actionType = 2;
                break;
            case "miniProgramData":
                actionType = 3;
                break;
            case "wechat_pdf":
                actionType = 4;
                break;
            case "collect":
                actionType = 5;
                break;
            case "report":
                actionType = 6;
                break;
            case "delete":
                actionType = 7;
                break;
            case "update":
                actionType = 8;
                break;
            case "claim":
                actionType = 9;
                break;
            case "collectCancel":
                actionType = 10;
                break;
            case "showExpenses":
                actionType = 11;
                break;
            case "hideExpenses":
                actionType = 12;
                break;
            case "onlineService":
                actionType = 13;
                break;
            case "callService":
                actionType = 14;
                break;
            case "qr_scan":
                actionType = 15;
                break;
            case "text_zoom":
                actionType = 16;
                break;
            case "h5_report":
                actionType = 17;
                break;
            case "h5_collect":
                actionType = 18;
                break;
            case "h5_collect_cancel":
                actionType = 19;
                break;
            case "h5_mark_frequently_used":
                actionType = 20;
                break;
            case "h5_cancel_frequently_used":
                actionType = 21;
                break;
            case "h5_feedback":
                actionType = 22;
                break;
            case "download":
                actionType = 23;
                break;
            default:
                break;
        }
        // These stay null and 0 for unknown actions, so such an item relies on the page's own
        // title and image.
        String defaultTitle = null;
        int iconId = 0;
        // For example, h5_collect maps to 18 and shares the collect title and drawable with
        // collect.
        switch (actionType) {
            case 0:
                // Each known branch reads its default title from the context's resources, so a
                // context is needed even when the page supplies its own title.
                defaultTitle = context.getString(R.string.action_sheet_name_chat_friends);
                iconId = R.drawable.commontool_wechat;
                break;
            case 1:
                defaultTitle = context.getString(R.string.action_sheet_name_chat_timeline);
                iconId = R.drawable.commontool_friendcircle;
                break;
            case 2:
                defaultTitle = context.getString(R.string.action_sheet_name_qq_friends);
                iconId = R.drawable.commontool_qq;
                break;
            case 3:
                defaultTitle = context.getString(R.string.action_sheet_name_mini_program_data);
                iconId = R.drawable.commontool_mini_program_data;
                break;
            case 4:
                defaultTitle = context.getString(R.string.action_sheet_name_chat_pdf);
                iconId = R.drawable.commontool_wechat_pdf;
                break;
            case 5:
            case 18:
                defaultTitle = context.getString(R.string.action_sheet_name_collect);
                iconId = R.drawable.commontool_collect;
                break;
            case 6:
            case 17:
                defaultTitle = context.getString(R.string.action_sheet_name_report);
                iconId = R.drawable.commontool_report;
                break;
            case 7:
                defaultTitle = context.getString(R.string.action_sheet_name_delete);
                iconId = R.drawable.commontool_delete;
                break;
            case 8:
                defaultTitle = context.getString(R.string.action_sheet_name_update);
                iconId = R.drawable.commontool_update;
                break;
            case 9:
                defaultTitle = context.getString(R.string.action_sheet_name_claim);
                iconId = R.drawable.commontool_claim;
                break;
            case 10:
            case 19:
                defaultTitle = context.getString(R.string.action_sheet_name_collect_cancel);
                iconId = R.drawable.commontool_uncollect;
                break;
            case 11:
                defaultTitle = context.getString(R.string.action_sheet_name_show_expenses);
                iconId = R.drawable.actionsheet_hideexpenses;
                break;
            case 12:
                defaultTitle = context.getString(R.string.action_sheet_name_hide_expenses);
                iconId = R.drawable.actionsheet_showexpenses;
                break;
            case 13:
                defaultTitle = context.getString(R.string.action_sheet_name_online_service);
                iconId = R.drawable.actionsheet_online_service;
                break;
            case 14:
                defaultTitle = context.getString(R.string.action_sheet_name_call_service);
                iconId = R.drawable.actionsheet_call;
                break;
            case 15:
                defaultTitle = context.getString(R.string.action_sheet_name_qr_scan);
                iconId = R.drawable.actionsheet_qr_scan;
                break;
            case 16:
                defaultTitle = context.getString(R.string.action_sheet_name_text_zoom);
                iconId = R.drawable.actionsheet_text_zoom;
                break;
            case 20:
                defaultTitle = context.getString(R.string.action_sheet_mark_frequently_used);
                iconId = R.drawable.actionsheet_mark_frequently_used;
                break;
            case 21:
                defaultTitle = context.getString(R.string.action_sheet_cancel_frequently_used);
                iconId = R.drawable.actionsheet_cancel_frequently_used;
                break;
            case 22:
                defaultTitle = context.getString(R.string.action_sheet_feedback);
                iconId = R.drawable.actionsheet_feedback;
                break;
            case 23:
                defaultTitle = context.getString(R.string.action_sheet_download);
                iconId = R.drawable.actionsheet_download;
                break;
            default:
                // unknown actions are only shown when they bring their own icon and title
                if (TextUtils.isEmpty(icon) || TextUtils.isEmpty(title)) {
                    return gridItemModel;
                }
        }
        gridItemModel = createGridItemModel(context, action, title, bitmap, defaultTitle, iconId);
        return gridItemModel;
    }

    /**
     * Drops everything up to the first comma. With no comma the input is returned as is; otherwise
     * the text between the first comma and any next comma is returned. For example, "a,b" gives
     * "b", "a,b,c" gives "b", and "a," gives an empty string because split drops trailing empty
     * strings. Null or empty input also gives an empty string.
     */
    public static String parseBase64(String source) {
        String base64Data = "";
        if (TextUtils.isEmpty(source)) {
            return base64Data;
        }

        if (!source.contains(",")) {
            return source;
        }
        String[] split = source.split(",");
        if (split.length > 1) {
            base64Data = split[1];
        }
        return base64Data;
    }
}
