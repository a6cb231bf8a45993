/*
 * Runs the report-information step of a claim submission. Its list header holds policy details, a
 * button that dials the report phone, and a claim-order number box, and each is shown or hidden
 * from the procedure's report info. Typing in the box writes straight into the shared submitInfo.
 * The next button calls check(), which wraps the step in a join point so AspectSingleClick can
 * throttle repeated taps to one per 1500 ms. Only then does submitOrNext run. It either validates
 * the number and checks it through ClaimRxService, or moves the activity on directly.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.claim.BXClaimProcedure;
import com.sollevia.bxs.model.claim.BXClaimReportInfo;
import com.sollevia.bxs.service.claim.ClaimRxService;
import com.sollevia.order.R;
import com.sollevia.order.compensate.submitinfo.activity.SubmitInfoActivity;
import com.sollevia.order.compensate.submitinfo.model.SubmitInfo;
import com.sollevia.order.compensate.submitinfo.view.InsurePolicyViewHolder;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;
import com.sollevia.view.utils.device.PhoneDialer;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.input.SingleEditBox;
import net.evveria.base.annotation.SingleClick;
import net.evveria.base.aspectj.aspect.AspectSingleClick;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.utils.guide.ToastHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * <b>Description: </b>报案信息<br>
 */
public class ReportInfoFragment extends BaseSubmitFragment {

    /**
     * Built once in the static initializer and used by every check() call to describe the
     * execution of check().
     */
    private static JoinPoint.StaticPart checkJoinPointStaticPart;
    private static Annotation checkAnnotation;

    private View policyInfoView;
    private ConstraintLayout reportButtonLayout;
    private ConstraintLayout reportNumberLayout;
    private SingleEditBox numberEditBox;

    static {
        // Must run before any check() call, because check() passes checkJoinPointStaticPart to
        // Factory.makeJP.
        initJoinPoints();
    }

    /**
     * count and pos go into the argument bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static ReportInfoFragment getInstance(int count,int pos){
        ReportInfoFragment fragment =  new ReportInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("count", count);
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "报案信息";
    }

    @Override
    public void initHeaderView(HeaderFooterAdapter headFooterAdapter) {

        View headerView  = LayoutInflater.from(context).inflate(R.layout.order_head_view_report_info,rvList,false);
        headFooterAdapter.addHeaderView(headerView);

        policyInfoView = headerView.findViewById(R.id.order_head_view_insurance_policy_info);
        reportButtonLayout = headerView.findViewById(R.id.cl_report_btn);
        reportNumberLayout = headerView.findViewById(R.id.cl_report_number);
        numberEditBox = headerView.findViewById(R.id.seb_number);

        numberEditBox.setSingleLine();
        numberEditBox.setValidatorType(10);
        numberEditBox.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit updates submitInfo's claim order at once, so the stored value tracks
                // the box even if next is never pressed.
                ReportInfoFragment.this.submitInfo.setClaimOrder(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The button only calls check(); throttling, validation and navigation all happen after
        // that.
        headerView.findViewById(R.id.btn_next).setOnClickListener(this::onNextClicked);

        bindProcedure(submitInfo);
    }

    private void bindProcedure(SubmitInfo submitInfo) {
        // Both layouts start hidden, so a missing submitInfo, procedure or report info leaves them
        // hidden.
        reportButtonLayout.setVisibility(View.GONE);
        reportNumberLayout.setVisibility(View.GONE);

        if (submitInfo == null) {
            return;
        }
        BXClaimProcedure bxClaimProcedure = submitInfo.getBxClaimProcedure();
        if (null == bxClaimProcedure) {
            return;
        }

        BXClaimReportInfo reportInfo = bxClaimProcedure.getReportInfo();
        // The box is refilled from the stored claim order before report info is checked, so it
        // holds the value even while its layout stays hidden.
        numberEditBox.setEditContent(submitInfo.getClaimOrder());
        if (null != reportInfo) {
            String phone = reportInfo.getClaimPhone();
            // The phone is captured when binding, so the dialog keeps this number until
            // bindProcedure runs again.
            reportButtonLayout.setOnClickListener(v -> onReportClicked(phone, v));
            // The two server flags decide independently whether the report button and the number
            // box appear.
            reportButtonLayout.setVisibility(reportInfo.getNeedReported() ? View.VISIBLE : View.GONE);
            reportNumberLayout.setVisibility(reportInfo.getNeedClaimOrder() ? View.VISIBLE : View.GONE);
        }

        if (bxClaimProcedure.getInsurePolicy() != null) {
            // The policy section is filled only when the procedure has a policy.
            new InsurePolicyViewHolder(policyInfoView).onAttachData(bxClaimProcedure.getInsurePolicy());
        }
    }


    private void onReportClicked(String phone, View v) {
        showReportDialog(phone);
    }

    private void showReportDialog(String phone) {
        // The tap is tracked before the dialog opens, so a later cancel is still counted.
        EventTracker.getInstance().clickEvent(pageName, "btn_ba");
        CommonDialog.createBuilder(context)
                .setTitle(phone)
                .setPositiveBtn("确定")
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.ins_dialog_positive_btn_color, null))
                .setNegativeBtn("取消")
                .setNegativeBtnColor(ResourcesCompat.getColor(getResources(), R.color.ins_dialog_negative_btn_color, null))
                .setBtnListener(result -> callPhone(phone, result))
                .create()
                .show();
    }

    private void callPhone(String phone, boolean result) {
        // The phone is dialed only when the listener reports true; a false result closes the
        // dialog without dialing.
        if (result) {
            PhoneDialer.dial(context, phone);
        }
    }

    private void onNextClicked(View v) {
        check();
    }

    /**
     * 这里是提交事件的埋点
     */
    static final void submitOrNext(ReportInfoFragment fragment, JoinPoint joinPoint) {
        // Logged on every tap that gets through the throttle, before any validation, so invalid
        // attempts are counted too.
        EventTracker.getInstance().clickEvent(fragment.pageName, "btn");
        // Box visibility stands for the getNeedClaimOrder flag. If it is true, the number must
        // pass checkValidity and then the server check before moving on. If it is false, goToNext
        // runs straight away.
        if (fragment.reportNumberLayout.getVisibility() == View.VISIBLE) {
            // If validation fails, the method just returns and the user stays on this step.
            if (fragment.numberEditBox.checkValidity()) {
                fragment.verifyClaimOrder(fragment.numberEditBox.getEditContent());
            }
        } else {
            fragment.goToNext();
        }
    }

    private void verifyClaimOrder(String claimOrder) {
        // Only onSucceed moves on, and the returned string is ignored; any error leaves the user
        // on this step.
        manageRpcCall(new ClaimRxService().checkClaimOrderExists(claimOrder), new ErrorToastSubscriber<String>() {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                // Shows the server's message, or the generic server_error string when that message
                // is empty.
                String msg = TextUtils.isEmpty(apiError.getMessage()) ? ReportInfoFragment.this.getResources().getString(com.sollevia.base.R.string.server_error) : apiError.getMessage();
                ToastHelper.showShortToast(msg);
            }

            @Override
            public void onSucceed(String wxHtmlContentResp) {
                goToNext();
            }
        });
    }

    // 经 AspectSingleClick 防重复点击后执行 submitOrNext
    @SingleClick(interval = 1500L)
    private void check() {
        try {
            // Does not run the step directly. AspectSingleClick gets the @SingleClick(1500 ms)
            // settings and decides whether to proceed, and proceeding reaches submitOrNext through
            // the closure.
            JoinPoint joinPoint = Factory.makeJP(checkJoinPointStaticPart, this, this);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            Object[] state = {this, joinPoint};
            // Array order (fragment, join point) must match the casts in
            // ReportInfoFragmentClosure.run.
            ProceedingJoinPoint proceedingJoinPoint = new ReportInfoFragmentClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ReportInfoFragment.checkAnnotation;
            // Lookup happens only on the first call; later calls use the cached annotation.
            if (annotation == null) {
                annotation = ReportInfoFragment.class.getDeclaredMethod("check").getAnnotation(SingleClick.class);
                ReportInfoFragment.checkAnnotation = annotation;
            }
            // The aspect decides from the annotation's interval whether to proceed; proceeding
            // runs the closure and so submitOrNext.
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Passes any Throwable on unwrapped, checked ones included, so failures inside the
            // aspect or submitOrNext reach the caller unchanged.
            throw rethrow(throwable);
        }
    }

    private void goToNext() {
        // The step moves on only when the host is a SubmitInfoActivity; under any other host a
        // valid tap does nothing more.
        if (getActivity() instanceof SubmitInfoActivity) {
            ((SubmitInfoActivity) getActivity()).next();
        }
    }

    private static void initJoinPoints() {
        // The signature describes check() as a method-execution join point, and "2" is the
        // java.lang.reflect.Modifier value for private.
        Factory factory = new Factory("ReportInfoFragment.java", ReportInfoFragment.class);
        checkJoinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "check", "com.sollevia.order.compensate.submitinfo.fragment.ReportInfoFragment",
                        "", "", "", "void"), 136);
    }

    /**
     * The unchecked cast lets a checked Throwable leave without being declared. The
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees that
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
