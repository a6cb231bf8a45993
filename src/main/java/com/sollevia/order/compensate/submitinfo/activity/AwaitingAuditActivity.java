/*
 * Shows a four-step claim progress screen after a claim is submitted, then fills in audit timing
 * and a help link from a claim-guide request. initData builds the four StepInfo entries, draws
 * them and calls loadClaimGuide. loadClaimGuide uses the product id, click type and policy uuid
 * that initVariable reads from the intent built by intent(). A successful response goes to
 * showAuditInfo, which edits the first and third steps, sets the description and redraws the step
 * view. The Complete button and the back title both close the screen; Complete also logs a click
 * event.
 */
package com.sollevia.order.compensate.submitinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bxs.model.claim.BXClaimGuide;
import com.sollevia.bxs.service.claim.ClaimRxService;
import com.sollevia.order.R;
import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.widget.stepview.BxsStepView;
import net.evveria.base.widget.stepview.StepInfo;

public class AwaitingAuditActivity extends BaseTitleActivity {

    @BindView(R.id.btn_complete) WYUIRoundButton btnComplete;
    @BindView(2131428107) BxsStepView svStep;
    @BindView(2131428172) TextView tvAuditDesc;
    @BindView(2131428173) TextView tvAuditProblem;
    @BindView(2131428208) View tvTips;

    /**
     * Read from intent extras in initVariable; a zero or empty value in any of the three stops
     * loadClaimGuide from sending a request.
     */
    private long productId;
    private int clickType;
    private String policyUuid;
    /**
     * preExamStep and finalExamStep are the first and third entries of this same list, so setting
     * their subtitles changes what the next refreshStepView draws.
     */
    private List<StepInfo> steps;
    private StepInfo preExamStep;
    private StepInfo finalExamStep;

    /**
     * 显示审核时效和报案指导
     *
     * @param preExamDays   初审天数
     * @param finalExamDays 终审天数
     * @param jumpUrl       超出审核时间未赔的报案指导跳转连接
     */
    private void showAuditInfo(int preExamDays, int finalExamDays, String jumpUrl) {
        // A positive day count goes into both the first step's subtitle and the description, e.g.
        // preExamDays 3 formats 3 into both strings; 0, which loadClaimGuide also passes for a
        // null server field, leaves the subtitle unset and shows the generic description.
        if (preExamDays > 0) {
            preExamStep.setSubTitle(getString(R.string.order_submit_step_initial_audit_desc, preExamDays));
            tvAuditDesc.setVisibility(View.VISIBLE);
            tvAuditDesc.setText(getString(R.string.order_submit_tips_initial_audit_desc, preExamDays));
        } else {
            tvAuditDesc.setVisibility(View.VISIBLE);
            tvAuditDesc.setText(getString(R.string.order_submit_tips_initial_audit_common_desc));
        }
        // There is no else branch, so with 0 days the third step keeps only its title.
        if (finalExamDays > 0) {
            finalExamStep.setSubTitle(getString(R.string.order_submit_step_final_audit_desc, finalExamDays));
        }
        // The problem link and the tips view are shown or hidden together; the click listener
        // captures this call's jumpUrl.
        if (!TextUtils.isEmpty(jumpUrl)) {
            tvAuditProblem.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);
            tvAuditProblem.setOnClickListener(v -> onProblemClick(jumpUrl, v));
        } else {
            tvAuditProblem.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
        }
        // The StepInfo objects were changed after initData's first draw, so the view is refreshed
        // and step 1 is set again, as initData does.
        svStep.refreshStepView(steps);
        svStep.setStep(1);

    }

    /**
     * 获取理赔指导
     */
    private void loadClaimGuide() {
        // With any of the three values missing, no request is made and the steps keep only the
        // titles set in initData.
        if (productId <= 0 || clickType <= 0 || TextUtils.isEmpty(policyUuid)) {
            return;
        }
        manageRpcCall(new ClaimRxService().getClaimGuide(productId, clickType, policyUuid), new ErrorToastSubscriber<BXClaimGuide>() {
            @Override
            public void onSucceed(BXClaimGuide bxClaimGuide) {
                // A null guide leaves the screen as it is; null day counts become 0 and take the
                // generic branches in showAuditInfo.
                if (bxClaimGuide != null) {
                    showAuditInfo(bxClaimGuide.getPreExamDays() == null ? 0 : bxClaimGuide.getPreExamDays(), bxClaimGuide.getFinalExamDays() == null ? 0 : bxClaimGuide.getFinalExamDays(), bxClaimGuide.getSlowToCompensateJumpUrl());
                }
            }

        });
    }

    /**
     * 点击完成
     *
     * @param view view
     */
    private void onCompleteClick(View view) {
        // Logs the "btn" event under pageName before the screen closes.
        EventTracker.getInstance().clickEvent(pageName, "btn");
        finish();
    }

    /**
     * 报案指导
     *
     * @param jumpUrl 跳转连接
     * @param view    view
     */
    private void onProblemClick(String jumpUrl, View view) {
        EventTracker.getInstance().clickEvent(pageName, "mbp");
        SchemeRouter.bxsSchemeJump(this, jumpUrl);
    }


    /**
     * 点击左上角返回
     *
     * @param view button view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * The extra keys must match those read in initVariable; SubmitInfoActivity launches this
     * screen through here after a successful submit.
     */
    public static Intent intent(Context context, long productId, int clickType, String policyUuid) {
        Intent intent = new Intent(context, AwaitingAuditActivity.class);
        intent.putExtra("product_id", productId);
        intent.putExtra("click_type", clickType);
        intent.putExtra("policy_uuid", policyUuid);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.order_activity_awaiting_audit;
    }

    @Override
    public void initData() {
        // Insertion order is display order: the pre-exam step, the second step, the final-exam
        // step, then the fourth; only the first and third can later get subtitles.
        steps = new ArrayList<>();
        preExamStep = new StepInfo();
        preExamStep.setTitle(getString(R.string.order_submit_step_name_first));
        steps.add(preExamStep);

        StepInfo stepInfo = new StepInfo();
        stepInfo.setTitle(getString(R.string.order_submit_step_name_second));
        steps.add(stepInfo);

        finalExamStep = new StepInfo();
        finalExamStep.setTitle(getString(R.string.order_submit_step_name_third));
        steps.add(finalExamStep);

        stepInfo = new StepInfo();
        stepInfo.setTitle(getString(R.string.order_submit_step_name_fourth));
        steps.add(stepInfo);

        // Drawn right away so the steps appear before the claim-guide response arrives.
        svStep.refreshStepView(steps);
        svStep.setStep(1);
        loadClaimGuide();
    }

    @Override
    protected void initVariable() {
        // A missing extra falls back to 0 or null. loadClaimGuide then sends no request.
        productId = getIntent().getLongExtra("product_id", 0);
        clickType = getIntent().getIntExtra("click_type", 0);
        policyUuid = getIntent().getStringExtra("policy_uuid");

    }

    @Override
    public void initView() {
        btnComplete.setOnClickListener(this::onCompleteClick);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);

        setCenterTitle(R.string.order_submit_title_awaiting_audit);
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
