/*
 * Handles taps on policy buttons on the order pages and logs click events for them.
 * clickBXPolicyButton picks an action from the button's type: it routes the jump URL, shows a
 * dialog through OrderDialogHelper, or parses a JSON list of jump targets. Two or more targets go
 * to an action sheet and a single one is opened at once, both through jumpAndTrackItem, which logs
 * the tap under the page name of the hosting activity. The class also checks a once-a-day display
 * rule and splits button lists into at most two groups.
 */
package com.sollevia.order;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ClipboardUtils;
import com.obbelix.generic.rpc.core.RpcUtils;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.sales.BXPolicyButton;
import com.sollevia.order.carinsurance.CarInsuranceOrderActivity;
import com.sollevia.order.groupinsurance.GroupInsuranceOrderActivity;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderActivity;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderSearchActivity;
import com.sollevia.view.ued.dialog.ActionSheetDialog;

import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.utils.json.JsonConverters;
import net.evveria.base.utils.preference.PreferenceStore;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderButtonHelper {

    /**
     * Uses instanceof checks, so any other Context, including a wrapper around one of these
     * activities, gives an empty page name.
     */
    private static String getPageName(Context context) {
        String pageName = "";
        if (context instanceof PersonalInsuranceOrderActivity) {
            //寿险保单管理页面
            pageName = "PersonalInsuranceOrderActivity";
        } else if (context instanceof CarInsuranceOrderActivity) {
            //车险保单管理页面
            pageName = "CarInsuranceOrderActivity";
        } else if (context instanceof GroupInsuranceOrderActivity) {
            //团险保单管理
            pageName = "GroupInsuranceOrderActivity";
        } else if (context instanceof PersonalInsuranceOrderSearchActivity) {
            //寿险保单查询打印页面
            pageName = "PersonalInsuranceOrderSearchActivity";
        }
        return pageName;
    }

    /**
     * The raw list must hold BXJumpInfo elements or the cast throws; i is 0 for a one-entry list
     * or the tapped action-sheet row, whose rows follow list order.
     */
    private static void jumpAndTrackItem(List bxJumpInfos, Context context, int i) {
        BXJumpInfo jumpInfo = (BXJumpInfo) bxJumpInfos.get(i);
        SchemeRouter.bxsSchemeJump(context, jumpInfo.getJumpUrl());
        EventTracker.getInstance().clickEvent(getPageName(context),
                jumpInfo.getTitle()
        );
    }

    /**
     * Type values other than 1 to 4 do nothing; a type-1 jump is not logged, unlike jumps made
     * through jumpAndTrackItem.
     */
    public static void clickBXPolicyButton(Context context, BXPolicyButton bxPolicyButton) {
        int actionType = bxPolicyButton.getActionType();
        if (actionType == 1) {
            SchemeRouter.bxsSchemeJump(context, bxPolicyButton.getJumpUrl());
        } else if (actionType == 2) {
            final String bottomPhoneNo = bxPolicyButton.getContent();
            if (!TextUtils.isEmpty(bottomPhoneNo)) {
                OrderDialogHelper.showServicePhoneDialog(context, bottomPhoneNo);
            }
        } else if (actionType == 3) {
            final String message = bxPolicyButton.getContent();
            if (!TextUtils.isEmpty(message)) {
                // The text is copied before the dialog shows, so it is on the clipboard whichever
                // button is pressed.
                ClipboardUtils.copyText(message);
                OrderDialogHelper.showRemindDialog(context, message);
            }
        } else if (actionType == 4) {
            final String listStr = bxPolicyButton.getExtraData();
            if (!TextUtils.isEmpty(listStr)) {
                // The anonymous subclass keeps the element type, so the converter is asked for
                // List<BXJumpInfo> rather than a bare List.
                Type type = new TypeReference<List<BXJumpInfo>>(){}.getType();
                List<BXJumpInfo> bxJumpInfos = JsonConverters.jsonConverter().fromJson(listStr, type);
                if (bxJumpInfos != null && !bxJumpInfos.isEmpty()) {
                    if (bxJumpInfos.size() > 1) {
                        showCommonActionSheetDialog(context, bxJumpInfos);
                    } else {
                        jumpAndTrackItem(bxJumpInfos, context, 0);
                    }
                }
            }
        }
    }

    public static void insurePolicyButtonClicked(Context context, String policyId, String buttonName) {
        Map<String, String> params = new HashMap<>(1);
        params.put("pid", policyId);
        EventTracker.getInstance().clickEvent(getPageName(context), "btn", buttonName, 0, params);
    }

    /**
     * Returns true when no time is stored (null or 0) or when the stored time's date, in the
     * default time zone, differs from today's. Shown at 23:50 and checked at 00:10 the next day
     * gives true; shown at 09:00 and checked at 18:00 the same day gives false. It never stores
     * the time itself.
     */
    public static boolean needShowWindow() {

        Long lastShowtime = PreferenceStore.getInstance().getLastShowOpsWindowTime().get();
        if (lastShowtime == null || lastShowtime == 0L) {
            return true;
        }
        long now = RpcUtils.currentTimeMillis();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        String todayStr = s.format(new Date(now));
        String lastDateShow = s.format(new Date(lastShowtime));

        return !todayStr.equals(lastDateShow);
    }

    /**
     * Row labels are built in list order, so the index passed back on click selects the same
     * BXJumpInfo.
     */
    public static void showCommonActionSheetDialog(Context context, List<BXJumpInfo> bxJumpInfos) {
        String[] buttonText = new String[bxJumpInfos.size()];
        for (int j = 0; j < bxJumpInfos.size(); j++) {
            BXJumpInfo jumpInfo = bxJumpInfos.get(j);
            buttonText[j] = jumpInfo.getTitle();
        }

        ActionSheetDialog.createBuilder(context)
                .setTitles(buttonText)
                .setOnItemClickListener(index -> jumpAndTrackItem(bxJumpInfos, context, index))
                .build()
                .show();
    }

    /**
     * 拆分元素
     * @param list 非空List
     * @param partSize 每组数量
     * @return 元素
     */
    public static List<List<BXPolicyButton>> splitTwoPartList(List<BXPolicyButton> list, int partSize) {
        // The first part holds the first partSize items and the second holds all the rest, so it
        // can be longer than partSize. With 7 items and partSize 3, partCount is min(3, 2) = 2,
        // giving [0,3) and [3,7); 2 items give one part [0,2); an empty list gives none. partSize
        // must be positive or the division throws.
        int totalSize = list.size();
        int partCount = Math.min((totalSize + partSize - 1) /  partSize, 2);

        List<List<BXPolicyButton>> newList = new ArrayList<>(partCount);
        for (int i = 0; i < partCount; i++) {
            int end = (i == 0 && partSize < totalSize) ? partSize : totalSize;
            newList.add(list.subList(i * partSize, end));
        }
        return newList;
    }
}
