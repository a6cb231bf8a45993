/*
 * Turns action-sheet requests from the web page into native UI and sends the user's choices back
 * to JavaScript. A ShareConfig either sets up the top-right navigation button, which opens a
 * bottom grid sheet when tapped, or opens that sheet at once. Taps are reported through
 * notifyJavaScript under a different method name depending on how the sheet was opened. An
 * ActionItemBean triggers a share through ShareHelper or a QR scan. The scan path stores its
 * action in mQrScanAction before it launches the scanner, and onActivityResult later reads that
 * field to report the scanned text to the page.
 */
package net.evveria.wybxs.web.presenter;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;

import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.PermissionHelper;
import com.sollevia.wyui.widget.dialog.BottomSheet;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.share.ShareHelper;
import net.evveria.base.share.support.ShareChannel;
import net.evveria.base.ui.dialog.ActionSheetInfo;
import net.evveria.base.ui.zxing.ScannerActivity;
import net.evveria.wybxs.web.R;
import net.evveria.wybxs.web.bean.ActionItemBean;
import net.evveria.wybxs.web.bean.ShareConfig;
import net.evveria.wybxs.web.util.ActionSheetUtils;
import net.evveria.wybxs.web.view.WebContainerView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionSheetPresenter extends BasePresenter {

    private static final int REQUEST_CODE_QR_SCAN = 1;

    /**
     * Action name of the pending QR scan. It is set in doPerformActionSheet just before scanning
     * and echoed back to JavaScript with the result. It stays set after a scan, and while it is
     * empty no scan result is reported.
     */
    private String mQrScanAction;

    /**
     * constructor
     * @param view 页面视图
     */
    public ActionSheetPresenter(WebContainerView view) {
        super(view);
    }

    /**
     * 接受requireActionSheet 触发器
     * @param config config
     */
    @SuppressWarnings("unused")
    void doRequireActionSheet(ShareConfig config) {
        String channel = config.getChannel();
        String title = config.getTitle();
        int status = config.getStatus();
        List<String> actionGroup = config.getActionGroup();
        List<String> shareGroup = config.getShareGroup();
        List<ActionSheetInfo> actionObjGroup = config.getActionObjGroup();
        List<ActionSheetInfo> shareObjGroup = config.getShareObjGroup();
        // The object lists win: the plain string lists are converted only when both object lists
        // are null or empty. For example, one share object and no action objects keeps the objects
        // and ignores actionGroup entirely.
        boolean checkActionSheetListIsNull = checkActionSheetListIsNull(shareObjGroup) && checkActionSheetListIsNull(actionObjGroup);
        shareObjGroup = checkActionSheetListIsNull ?  convertActionInfo(shareGroup) : shareObjGroup;
        actionObjGroup = checkActionSheetListIsNull ?  convertActionInfo(actionGroup) : actionObjGroup;
        // The sheet is not shown yet; this only sets up the navigation button that opens it.
        showRightActionSheetNav(shareObjGroup, actionObjGroup, title, status, channel);
    }


    /**
     * direct action sheet
     * @param config config
     */
    @SuppressWarnings("unused")
    void doDirectShowActionSheet(ShareConfig config) {
        String title = config.getTitle();
        List<String> actionGroup = config.getActionGroup();
        List<String> shareGroup = config.getShareGroup();
        List<ActionSheetInfo> actionObjGroup = config.getActionObjGroup();
        List<ActionSheetInfo> shareObjGroup = config.getShareObjGroup();
        boolean checkActionSheetListIsNull = checkActionSheetListIsNull(shareObjGroup) && checkActionSheetListIsNull(actionObjGroup);
        shareObjGroup = checkActionSheetListIsNull ? convertActionInfo(shareGroup) : shareObjGroup;
        actionObjGroup = checkActionSheetListIsNull ? convertActionInfo(actionGroup) : actionObjGroup;
        // Opens the sheet immediately with isDirectShow true, so an item tap is reported through
        // jsNotifyDirectActionSheetResult rather than jsGetActionSheetInfo.
        showBottomActionSheet(shareObjGroup, actionObjGroup, true, title);
    }

    /**
     * 接受performActionSheet 触发器
     * @param bean bean
     */
    @SuppressWarnings("unused")
    void doPerformActionSheet(ActionItemBean bean) {
        String action = bean.getAction();
        String targetType = bean.getTargetType();
        // Dispatch takes two steps: the action string is first mapped to a number, then the number
        // selects the share target. An unknown action keeps -1 and nothing happens. The action
        // must be non-null, since switching on a null String throws NullPointerException.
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
            case "qr_scan":
                actionType = 5;
                break;
            default:
                break;
        }
        switch (actionType) {
            case 0:
                ShareHelper.Companion.toWeChat().share(ShareChannel.WECHAT, bean);
                break;
            case 1:
                ShareHelper.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, bean);
                break;
            case 2:
                ShareHelper.Companion.toQQ(getContext()).share(ShareChannel.QQ ,bean);
                break;
            case 3:
                // miniProgramData and wechat_pdf make the same ShareChannel.WECHAT call as
                // wechat_friends, passing the whole bean.
                ShareHelper.Companion.toWeChat().share(ShareChannel.WECHAT,bean);
                break;
            case 4:
                ShareHelper.Companion.toWeChat().share(ShareChannel.WECHAT, bean);
                break;
            case 5:
                // Record the action before starting the scan so that the result handler can name
                // it when it reports back.
                mQrScanAction = action;
                doQrScanTask();
                break;
            default:
                break;
        }
    }

    private boolean checkActionSheetListIsNull(List<ActionSheetInfo> actionObjGroup) {
        // Returns true for null as well as for an empty list, so callers need not null-check
        // first.
        return null == actionObjGroup || actionObjGroup.size() == 0;
    }

    /**
     * The 13 here is the same request code passed to requestPermissions below; keep the two equal.
     */
    @AfterPermissionGranted(13)
    private void doQrScanTask() {
        // A null context counts as no permission, so the permission request path runs instead of
        // the scanner.
        if (hasCameraPermission()) {
            getFragment().startActivityForResult(ScannerActivity.makeIntent(getContext()), decorateReqCode(REQUEST_CODE_QR_SCAN));
        } else {
            PermissionHelper.requestPermissions(getFragment(), getFragment().getString(R.string.rationale_permission_camera), 13, Manifest.permission.CAMERA);
        }
    }

    private boolean hasCameraPermission() {
        return getContext() != null && PermissionHelper.hasPermissions(getContext(), Manifest.permission.CAMERA);
    }

    /**
     * Wraps each action name in an ActionSheetInfo with only the action set, so title and icon
     * fall back to the defaults chosen in ActionSheetUtils. Null or empty input gives an empty
     * list, never null, and duplicates are kept in order.
     */
    private List<ActionSheetInfo> convertActionInfo(List<String> actionGroupList) {
        List<ActionSheetInfo> listResult = new ArrayList<>();
        if (null != actionGroupList && actionGroupList.size() != 0) {
            for (int i = 0; i < actionGroupList.size(); i++) {
                ActionSheetInfo info = new ActionSheetInfo();
                info.setAction(actionGroupList.get(i));
                listResult.add(info);
            }
        }
        return listResult;
    }

    /**
     * 显示右上角样式
     *
     * @param shareObjGroup  share的集合
     * @param actionObjGroup action的集合
     * @param title  标题
     * @param status 权限状态
     * @param channel 渠道
     */
    public void showRightActionSheetNav(List<ActionSheetInfo> shareObjGroup,
                                        List<ActionSheetInfo> actionObjGroup,
                                        String title, int status, String channel) {
        // Both lists must be non-null, because they are merged with addAll and sized below. Share
        // items come first in the merged list.
        List<ActionSheetInfo> totalObjGroup = new ArrayList<>();
        totalObjGroup.addAll(shareObjGroup);//合并
        totalObjGroup.addAll(actionObjGroup);
        boolean contains = hasUpDate(totalObjGroup);
        // The counts choose the button. No items hides it. Two shares and no actions shows the
        // share icon. No shares and one action goes to showRightIcon for that action. One share
        // and one action, or no shares and two actions, shows the more-dots menu. Any item whose
        // action is update forces the dots menu whatever the counts.
        if (totalObjGroup.size() == 0) {
            hideRightNavigation();
        } else {
            //若不存在update图标，则开始计算
            if (!contains) {
                //只存在分享时
                if (shareObjGroup.size() > 0 && actionObjGroup.size() == 0) {
                    showRightShare(shareObjGroup, actionObjGroup, title, status);
                } else if (shareObjGroup.size() == 0 && actionObjGroup.size() == 1) { //只有一个白名单时
                    showRightIcon(actionObjGroup.get(0), status);
                } else { //分享和白名单都存在， 两个以上白名单
                    showRightDot(shareObjGroup, actionObjGroup, title, status);
                }
            } else { //包含更新按钮
                showRightDot(shareObjGroup, actionObjGroup, title, status);
            }
        }
    }

    /**
     * 是否有更新按钮
     * @param totalObjGroup List<ActionSheetInfo>
     * @return boolean
     */
    private boolean hasUpDate(List<ActionSheetInfo> totalObjGroup) {
        // Scans in order and stops at the first item whose action equals update; items with a null
        // action are skipped, and a null or empty list gives false.
        boolean contains = false;
        if (null != totalObjGroup && totalObjGroup.size() != 0) {
            for (int i = 0; i < totalObjGroup.size(); i++) {
                String actionStr = totalObjGroup.get(i).getAction();
                if (null != actionStr && "update".equals(actionStr)) {
                    contains = true;
                    break;
                }
            }
        }
        return contains;
    }

    /**
     * 隐藏右上角按钮
     */
    private void hideRightNavigation() {
        getView().setupActionButton(false, "", null);
    }

    /**
     * 唤起右上角ActionSheet
     * @param shareObjGroup List<ActionSheetInfo>
     * @param actionObjGroup List<ActionSheetInfo>
     * @param title 标题
     * @param status 权限状态
     */
    private void showRightDot(List<ActionSheetInfo> shareObjGroup, List<ActionSheetInfo> actionObjGroup, String title, int status) {
        // The listener keeps the list objects, title and status given now, and a tap opens the
        // sheet from them. Only status 0 opens it; any other status makes the tap do nothing.
        getView().setupActionButton(true, getContext().getResources().getString(R.string.dd_iconfont_more_point), v -> {
            if (status == 0) {
                showBottomActionSheet(shareObjGroup, actionObjGroup, false, title);
            }
        });
    }

    /**
     * 唤起分享ActionSheet
     * @param shareObjGroup List<ActionSheetInfo>
     * @param actionObjGroup List<ActionSheetInfo>
     * @param title 标题
     * @param status 权限状态
     */
    private void showRightShare(List<ActionSheetInfo> shareObjGroup,
                                List<ActionSheetInfo> actionObjGroup, String title, int status) {
        // Same as showRightDot except for the share glyph; isDirectShow is false, so taps inside
        // the sheet go to jsGetActionSheetInfo.
        getView().setupActionButton(true, getContext().getResources().getString(R.string.dd_iconfont_share), v -> {
            if (status == 0) {
                showBottomActionSheet(shareObjGroup, actionObjGroup, false, title);
            }
        });
    }

    /**
     * 直接显示actionSheet
     * @param shareObjGroup List<ActionSheetInfo>
     * @param actionObjGroup List<ActionSheetInfo>
     * @param isDirectShow boolean
     */
    private void showBottomActionSheet(List<ActionSheetInfo> shareObjGroup, List<ActionSheetInfo> actionObjGroup, boolean isDirectShow, String title) {
        BottomSheet.GridSheetBuilder builder = new BottomSheet.GridSheetBuilder(getContext())
                .setTitle(title);
        // Share items go into grid section 0 and action items into section 1 (the second addItem
        // argument), in list order.
        if (null != shareObjGroup && shareObjGroup.size() > 0) {
            for (int i = 0; i < shareObjGroup.size(); i++) {
               ActionSheetInfo shareAction = shareObjGroup.get(i);
                builder = builder.addItem(ActionSheetUtils.getQMUIBottomSheetGridItemModel(getContext(), shareAction), 0);
            }
        }
        if (null != actionObjGroup && actionObjGroup.size() > 0) {
            for (int i = 0; i < actionObjGroup.size(); i++) {
                ActionSheetInfo action = actionObjGroup.get(i);
                builder = builder.addItem(ActionSheetUtils.getQMUIBottomSheetGridItemModel(getContext(), action), 1);
            }
        }
        builder
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener((dialog, itemView) -> {
                    // The item view's tag is read as the action string. A text_zoom tap is not
                    // reported to JavaScript, and every tap, reported or not, dismisses the sheet.
                    String tag = (String) itemView.getTag();
                    if (!"text_zoom".equals(tag)) {
                        if (isDirectShow) {
                            jsNotifyDirectActionSheetResult(tag);
                        } else{
                            jsGetActionSheetInfo(tag);
                        }
                    }
                    dialog.dismiss();
                }).build().show();
    }

    /**
     * 唤起图标
     * @param actionSheetInfo ActionSheetInfo
     * @param status 权限状态
     */
    private void showRightIcon(ActionSheetInfo actionSheetInfo, int status) {
        String action = actionSheetInfo.getAction();
        String title = actionSheetInfo.getTitle();
        String icon = actionSheetInfo.getIcon();
        // A value of -1 means this action has no icon font. In that case a text button labelled
        // with the title is used, but only if both title and icon are non-empty; otherwise the
        // button is hidden. For a known action the icon-font glyph string from resources is shown
        // instead.
        if (ActionSheetUtils.getIconFontByAction(action) == -1) {
            if ((!TextUtils.isEmpty(title) && !TextUtils.isEmpty(icon))) {
                getView().setupActionButton(false, title, v -> {
                    if (status == 0) {
                        jsGetActionSheetInfo(action);
                    }
                });
            } else {
                hideRightNavigation();
            }
        } else {
            getView().setupActionButton(true, getContext().getString(ActionSheetUtils.getIconFontByAction(action)), v -> {
                if (status == 0) {
                    jsGetActionSheetInfo(action);
                }
            });
        }
    }

    private void jsGetActionSheetInfo(String action) {
        // JSONObject.quote turns the action into a JSON string literal, so collect is sent as
        // "collect" with surrounding quotes and any needed escaping.
        getView().notifyJavaScript("jsGetActionSheetInfo", JSONObject.quote(action));
    }

    private void jsNotifyActionSheetResult(String action, boolean success, String errorInfo) {
        jsNotifyActionSheetResult(action, success, errorInfo, null);
    }

    /**
     * Builds an object with action, success and errorInfo, and adds info only when it is
     * non-empty. info is stored as a string, so JSON text passed in arrives nested as an escaped
     * string, not as an object. A JSONException is only printed, and JavaScript is still notified
     * with whatever was put.
     */
    private void jsNotifyActionSheetResult(String action, boolean success, String errorInfo, String info) {
        JSONObject resultObj = new JSONObject();
        try {
            resultObj.put("action", action);
            resultObj.put("success", success);
            resultObj.put("errorInfo", errorInfo);
            if (!TextUtils.isEmpty(info)) {
                resultObj.put("info", info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getView().notifyJavaScript("jsNotifyActionSheetResult", resultObj.toString());
    }

    private void jsNotifyDirectActionSheetResult(String clickAction) {
        getView().notifyJavaScript("jsNotifyDirectActionSheetResult", JSONObject.quote(clickAction));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reports only when data is present, a scan action was recorded and the scanner returned
        // non-empty text under extra_data. success is true, errorInfo is empty, and the text is
        // wrapped under qr_scan_result in info.
        if (requestCode == REQUEST_CODE_QR_SCAN && null != data) {
            String qrScanResult = data.getStringExtra("extra_data");
            if (!TextUtils.isEmpty(mQrScanAction) && !TextUtils.isEmpty(qrScanResult)) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("qr_scan_result", qrScanResult);
                    jsNotifyActionSheetResult(mQrScanAction, true, "", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
