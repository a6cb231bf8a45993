/*
 * Shows a transparent full-screen claim dialog whose behavior depends on the type extra: 7 loads a
 * half-screen list of jump targets, 8 asks the user to confirm receiving the payout, and 9 asks
 * whether to withdraw the claim application. initVariable must fill type, productId and uuid
 * before initView and initData read them. For type 7, the server reply decides whether the list is
 * shown or the user is sent straight to a jump URL. For 8 and 9, a positive answer calls the
 * service and posts ClaimStatusChangedEvent on success, and the activity closes when the call
 * ends. Tapping the outer container closes the activity.
 */
package com.sollevia.order.compensate.claim.activity;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollevia.bxs.model.claim.BXClaimHalfPopup;
import com.sollevia.bxs.model.claim.BXClaimHalfPopupItem;
import com.sollevia.bxs.service.claim.ClaimRxService;
import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.List;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.utils.guide.ToastHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 理赔弹框：按类型展示半屏跳转列表、确认收款或撤销申请
 */
public class ClaimDialogActivity extends BaseTitleActivity {
    @BindView(R.id.cl_claim_dialog_container)
    ConstraintLayout clClaimDialogContainer;

    @BindView(R.id.tv_claim_dialog_bottom_title)
    TextView tvClaimDialogBottomTitle;

    @BindView(R.id.rv_claim_dialog_bottom)
    RecyclerView rvClaimDialogBottom;

    @BindView(R.id.cl_claim_dialog_bottom)
    ConstraintLayout clClaimDialogBottom;

    @BindView(R.id.tv_claim_dialog_bottom_cancel)
    TextView tvClaimDialogBottomCancel;

    /**
     * Kept so the success path of loadHalfPopup can raise the dim amount on the same parameters
     * that initView already sized.
     */
    private WindowManager.LayoutParams windowParams;

    /**
     * Created in initView only for type 7. That is also the only type that calls loadHalfPopup, so
     * onSucceed uses it without a null check.
     */
    private SimpleListAdapter<BXClaimHalfPopupItem> adapter;

    /**
     * Defaults to 0 when the intent carries no product id; it is passed only to the half-popup
     * request.
     */
    private Long productId;

    /**
     * Claim id sent with the confirm and withdraw requests and with the quit-click tracking; null
     * when the extra is missing.
     */
    private String uuid;

    /**
     * Defaults to 0, which matches none of the cases 7, 8 or 9, so no dialog appears and only the
     * close-on-tap container is active.
     */
    private int type;

    @Override
    protected int getLayoutResId() {
        return R.layout.order_activity_claim_dialog;
    }

    @Override
    public void initData() {
        switch (type) {
            case 7:
                loadHalfPopup(productId, uuid);
                break;
            case 8:
                CommonDialog.createBuilder(this)
                        .setNegativeBtn(getResources().getString(R.string.order_claim_confirm_negative))
                        .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                        .setPositiveBtn(getResources().getString(R.string.order_claim_confirm_positive))
                        .setContent(getResources().getString(R.string.order_claim_confirm_beneficiary_tip))
                        .setBtnListener(this::onConfirmDialogResult)
                        .create()
                        .show();
                break;
            case 9:
                CommonDialog.createBuilder(this)
                        .setNegativeBtn(getResources().getString(R.string.order_claim_confirm_negative))
                        .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                        .setPositiveBtn(getResources().getString(R.string.order_claim_confirm_positive))
                        .setContent(getResources().getString(R.string.order_claim_confirm_undo_tip))
                        .setBtnListener(this::onUndoDialogResult)
                        .create()
                        .show();
                break;
        }
    }

    @Override
    protected void initVariable() {
        type = getIntent().getIntExtra("EXTRA_KEY_TYPE", 0);
        productId = getIntent().getLongExtra("EXTRA_KEY_PRODUCT_ID", 0L);
        uuid = getIntent().getStringExtra("EXTRA_KEY_UUID");
    }

    @Override
    public void initView() {
        // The window is stretched to the full screen width and height so the container covers the
        // screen and can catch taps outside the content.
        windowParams = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        windowParams.width = dm.widthPixels;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        if (type == 7) {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvClaimDialogBottom.setLayoutManager(mLinearLayoutManager);
            adapter = new SimpleListAdapter<>(this, R.layout.order_recycle_item_claim_apply, getHandler());
            rvClaimDialogBottom.setAdapter(adapter);

            // The cancel text is wired only in list mode, where it logs a quit click before
            // closing.
            tvClaimDialogBottomCancel.setOnClickListener(this::onQuitClick);
        }

        // No dimming by default. loadHalfPopup raises it to 0.5 only when the server asks for the
        // popup, and setAttributes pushes the changed values to the window.
        windowParams.dimAmount = 0;
        getWindow().setAttributes(windowParams);

        clClaimDialogContainer.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void loadHalfPopup(Long productId, String uuid) {
        // On failure the base subscriber shows its error toast through super.onError, and then the
        // activity closes because there is nothing to show.
        manageRpcCall(new ClaimRxService().getClaimHalfPopup(productId, uuid), new ErrorToastSubscriber<BXClaimHalfPopup>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finish();
            }

            @Override
            public void onSucceed(BXClaimHalfPopup bxClaimHalfPopup) {
                // There are three outcomes. A null reply closes the activity. needPopup true shows
                // the dimmed bottom sheet and returns early so the activity stays open. needPopup
                // false routes to jumpUrl and then closes.
                if (bxClaimHalfPopup != null) {
                    if (bxClaimHalfPopup.getNeedPopup()) {
                        windowParams.dimAmount = 0.5f;
                        getWindow().setAttributes(windowParams);
                        clClaimDialogBottom.setVisibility(View.VISIBLE);
                        String head_text = bxClaimHalfPopup.getHeadContent();
                        tvClaimDialogBottomTitle.setText(head_text);
                        // The title row is hidden when the head text is null or empty.
                        tvClaimDialogBottomTitle.setVisibility(TextUtils.isEmpty(head_text) ? View.GONE : View.VISIBLE);
                        final List<BXClaimHalfPopupItem> bxClaimHalfPopupBannerItems = bxClaimHalfPopup.getItemList();
                        // The listener captures this reply's list, so click positions index into
                        // the same items that the adapter holds.
                        adapter.setOnItemClickListener((view, position) -> onItemClick(bxClaimHalfPopupBannerItems, view, position));
                        adapter.addAllAndNotifyChanged(bxClaimHalfPopupBannerItems, true);
                        return;
                    } else {
                        SchemeRouter.bxsSchemeJump(ClaimDialogActivity.this, bxClaimHalfPopup.getJumpUrl());
                    }
                }
                finish();
            }
        });
    }

    private void onItemClick(List<BXClaimHalfPopupItem> bxClaimHalfPopupBannerItems, View view, int position) {
        String url = bxClaimHalfPopupBannerItems.get(position).getJumpUrl();
        // Tracking position is 1-based: the first item (position 0) is reported as 1.
        EventTracker.getInstance().clickEvent(pageName, "list", url, position + 1);
        SchemeRouter.bxsSchemeJump(this, url);
        finish();
    }

    private void onQuitClick(View view) {
        EventTracker.getInstance().clickEvent(pageName, "qx", uuid);
        finish();
    }

    /**
     * Dialog callback for type 8. A positive answer sends the confirm request, which closes the
     * activity in its onEnd; a negative answer closes at once.
     */
    private void onConfirmDialogResult(boolean isPositive) {
        if (isPositive) {//确认信息
            confirmReceiveMoney();
        } else {//取消
            finish();
        }
    }

    /**
     * Dialog callback for type 9, with the same split: a positive answer sends the withdraw
     * request, and a negative answer closes immediately.
     */
    private void onUndoDialogResult(boolean isPositive) {
        if (isPositive) {//取消申请
            cancelClaimApply();
        } else {
            finish();
        }
    }

    private void confirmReceiveMoney() {
        // Success shows a toast and posts ClaimStatusChangedEvent on the default EventBus so other
        // screens can react. The activity closes in onEnd, not in onSucceed.
        manageRpcCall(new ClaimRxService().confirmReceiveMoney(uuid), new ErrorToastSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                ToastHelper.showShortToast(R.string.order_claim_beneficiary_confirmed);
                EventBus.getDefault().post(new ClaimStatusChangedEvent());
            }

            @Override
            public void onEnd() {
                finish();
            }
        });
    }

    private void cancelClaimApply() {
        // Same flow as confirmReceiveMoney, using the withdraw request and its own toast text.
        manageRpcCall(new ClaimRxService().cancelClaimApply(uuid), new ErrorToastSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                ToastHelper.showShortToast(R.string.order_claim_undo_confirmed);
                EventBus.getDefault().post(new ClaimStatusChangedEvent());
            }

            @Override
            public void onEnd() {
                finish();
            }
        });
    }

    /**
     * Empty marker event: receivers learn only that some claim's status changed, not which claim.
     */
    public static class ClaimStatusChangedEvent {
    }
}
