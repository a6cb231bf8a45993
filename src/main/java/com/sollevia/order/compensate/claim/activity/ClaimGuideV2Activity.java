/*
 * Loads the claim guide for a product, policy and type, then renders it. The page has a vertical
 * list of steps with optional material and bank-list links, a tip banner, an average-duration row
 * with an explanation dialog, a slow-payout link and a bottom claim button. initData shows the
 * loading state and starts the request, and the reply fills each section, hiding those whose text
 * is empty. The handlers for the duration mark, slow-payout link and claim button live inside the
 * request's subscriber, and each logs a click with pageName before acting. The claim button stays
 * hidden unless a non-null reply sets its listener.
 */
package com.sollevia.order.compensate.claim.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bxs.model.claim.BXClaimGuideDetailV54;
import com.sollevia.bxs.model.claim.BXClaimGuideV21;
import com.sollevia.bxs.service.claim.ClaimRxService;
import com.sollevia.order.R;
import com.sollevia.order.compensate.claim.fragment.SupportBankDialog;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;

import java.util.List;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;

/**
 * 理赔指南页
 */
public class ClaimGuideV2Activity extends BaseTitleActivity {
    @BindView(R.id.ll_claim_guide_state)
    LinearLayout llClaimGuideState;

    @BindView(R.id.rl_tip_container)
    RelativeLayout rlTipContainer;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.rl_time_and_slow)
    RelativeLayout rlTimeAndSlow;

    @BindView(R.id.tv_claim_guide_duration)
    TextView tvDuration;

    @BindView(R.id.ic_claim_guide_slow_pay_mark)
    View icMark;

    @BindView(R.id.tv_claim_guide_slow_pay)
    TextView tvSlowPay;

    @BindView(R.id.btn_claim_guide)
    WYUIRoundButton btnClaim;

    /**
     * Defaults to 0 when missing; it is sent with type and policyUuid in the guide request.
     */
    private Long productId;

    private String policyUuid;

    private int type;

    @Override
    protected int getLayoutResId() {
        return R.layout.order_activity_claim_guide_v2;
    }

    @Override
    public void initData() {
        // The loading state comes first so the page shows progress until onEnd calls
        // setLoadDataSucceed.
        setLoading(null);
        loadClaimGuide();
    }

    @Override
    protected void initVariable() {
        productId = getIntent().getLongExtra("key_product_id", 0L);
        policyUuid = getIntent().getStringExtra("key_policy_uuid");
        type = getIntent().getIntExtra("key_type", 0);
        super.initVariable();
    }

    @Override
    public void initView() {
        // Hidden until onEnd decides, based on whether the reply attached a click listener.
        btnClaim.setVisibility(View.GONE);
    }

    @Override
    protected int getEmptyLayoutResId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.order_claim_guide_title);
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void renderGuideSteps(LinearLayout llGuideFlowContainer, List<BXClaimGuideDetailV54> guideDetailList) {
        if (llGuideFlowContainer == null) {
            return;
        }

        // Cleared first so a repeat load does not append a second copy of the steps. A null list
        // hides the whole flow, while an empty list leaves it visible with no steps.
        llGuideFlowContainer.removeAllViews();
        if (guideDetailList == null) {
            llGuideFlowContainer.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < guideDetailList.size(); i++) {
                BXClaimGuideDetailV54 bxClaimGuideDetailV54 = guideDetailList.get(i);
                if (bxClaimGuideDetailV54 == null) {
                    continue;
                }

                // Inflated without a parent, so the item's root layout params come from addView's
                // defaults rather than from the XML.
                View flowView = LayoutInflater.from(this)
                        .inflate(R.layout.order_view_claim_guide_item, null);

                View viewTopLine = flowView.findViewById(R.id.view_claim_flow_top_line);
                View viewBottomLine = flowView.findViewById(R.id.view_claim_flow_bottom_line);
                TextView tvStepTitle = flowView.findViewById(R.id.tv_title);
                TextView tvStepContent = flowView.findViewById(R.id.tv_content);
                TextView tvMaterial = flowView.findViewById(R.id.tv_material);
                TextView tvBankList = flowView.findViewById(R.id.tv_bank_list);

                tvStepTitle.setText(bxClaimGuideDetailV54.getTitle());
                tvStepContent.setText(bxClaimGuideDetailV54.getDescription());

                // The material link is made visible only when the step has a jump URL, and the
                // bank-list link only when the step has at least one bank.
                if (!TextUtils.isEmpty(bxClaimGuideDetailV54.getJumpUrl())) {
                    tvMaterial.setVisibility(View.VISIBLE);
                    tvMaterial.setText(bxClaimGuideDetailV54.getJumpText());

                    tvMaterial.setOnClickListener(view -> onMaterialClick(bxClaimGuideDetailV54, view));
                }

                if (bxClaimGuideDetailV54.getBankList() != null && !bxClaimGuideDetailV54.getBankList().isEmpty()) {
                    tvBankList.setVisibility(View.VISIBLE);
                    tvBankList.setOnClickListener(view -> onBankListClick(bxClaimGuideDetailV54, view));
                }

                // The first step loses its top line and the last step loses its bottom line. With
                // a single step, both lines are hidden.
                if (i == 0) {
                    viewTopLine.setVisibility(View.GONE);
                }
                // Both checks use the list index, so skipped null entries still count. If the last
                // entry is null, the last drawn step keeps its bottom line.
                if (i == guideDetailList.size() - 1) {
                    viewBottomLine.setVisibility(View.GONE);
                }

                llGuideFlowContainer.addView(flowView);
            }
            llGuideFlowContainer.setVisibility(View.VISIBLE);
        }
    }

    private void onBankListClick(BXClaimGuideDetailV54 bxClaimGuideDetailV54, View view) {
        // Opens SupportBankDialog with this step's banks, registered in the support fragment
        // manager under the "bank_dialog" tag.
        SupportBankDialog.getInstance(bxClaimGuideDetailV54.getBankList())
                .show(getSupportFragmentManager(), "bank_dialog");
        EventTracker.getInstance().clickEvent(pageName, "zcyhlb");
    }

    private void onMaterialClick(BXClaimGuideDetailV54 bxClaimGuideDetailV54, View view) {
        SchemeRouter.bxsSchemeJump(this, bxClaimGuideDetailV54.getJumpUrl());
        EventTracker.getInstance().clickEvent(pageName, "cklpzl");
    }

    private void loadClaimGuide() {
        // A null reply makes onSucceed do nothing, so every section keeps its layout state and the
        // claim button stays hidden.
        manageRpcCall(new ClaimRxService().getClaimGuideV21(productId, type, policyUuid), new ErrorToastSubscriber<BXClaimGuideV21>() {
            @Override
            public void onSucceed(BXClaimGuideV21 bxClaimGuideV21) {
                if (bxClaimGuideV21 != null) {
                    renderGuideSteps(llClaimGuideState, bxClaimGuideV21.getGuideDetailList());

                    String guideTip = bxClaimGuideV21.getGuideTip();
                    // The tip banner appears only for a non-empty tip.
                    if (TextUtils.isEmpty(guideTip)) {
                        rlTipContainer.setVisibility(View.GONE);
                    } else {
                        rlTipContainer.setVisibility(View.VISIBLE);
                        tvTip.setText(bxClaimGuideV21.getGuideTip());
                    }

                    String claimAvgTimeStr = bxClaimGuideV21.getClaimAvgTimeStr();
                    if (TextUtils.isEmpty(claimAvgTimeStr)) {
                        rlTimeAndSlow.setVisibility(View.GONE);
                    } else {
                        rlTimeAndSlow.setVisibility(View.VISIBLE);
                        tvDuration.setText(claimAvgTimeStr);
                        // Here this is the anonymous subscriber, so the reference resolves to the
                        // subscriber's own onSlowPayMarkClick, not to a method on the activity.
                        icMark.setOnClickListener(this::onSlowPayMarkClick);
                    }

                    String slowToCompensateJumpUrl = bxClaimGuideV21.getSlowToCompensateJumpUrl();
                    if (TextUtils.isEmpty(slowToCompensateJumpUrl)) {
                        tvSlowPay.setVisibility(View.GONE);
                    } else {
                        tvSlowPay.setVisibility(View.VISIBLE);
                        // The captured URL goes to onSlowPayClick, which logs and then jumps
                        // without closing the guide.
                        tvSlowPay.setOnClickListener(view -> onSlowPayClick(slowToCompensateJumpUrl, view));
                    }

                    // Set on every non-null reply; this listener is what makes onEnd show the
                    // button.
                    btnClaim.setOnClickListener(view -> onClaimButtonClick(bxClaimGuideV21, view));
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Loading ends whatever the call's outcome. The button is shown only once its listener is set.
                btnClaim.setVisibility(btnClaim.hasOnClickListeners() ? View.VISIBLE : View.GONE);
                setLoadDataSucceed(null);
            }

            private void onSlowPayMarkClick(View view) {
                showClaimTimeTipDialog();
                EventTracker.getInstance().clickEvent(pageName, "lppjzsc");
            }

            private void onClaimButtonClick(BXClaimGuideV21 bxClaimGuideV2, View view) {
                EventTracker.getInstance().clickEvent(pageName, "btn");

                SchemeRouter.bxsSchemeJump(ClaimGuideV2Activity.this, bxClaimGuideV2.getJumpUrl());
                // The guide closes after routing to the reply's jump URL, unlike the slow-payout
                // link, which leaves it open.
                finish();
            }

            private void onSlowPayClick(String slowToCompensateJumpUrl, View view) {
                EventTracker.getInstance().clickEvent(pageName, "mbp");
                SchemeRouter.bxsSchemeJump(ClaimGuideV2Activity.this, slowToCompensateJumpUrl);
            }
        });
    }

    private void showClaimTimeTipDialog() {
        // One-button dialog stating that the average claim duration excludes material preparation
        // and courier time. Outside taps do not dismiss it.
        CommonDialog.createBuilder(this)
                .setContent("理赔平均总时长不包含材料准备和快递寄送时间")
                .setPositiveBtn("知道了")
                .setPositiveColor(getResources().getColor(R.color.ins_color_primary))
                .setTouchOutside(false)
                .create()
                .show();
    }
}
