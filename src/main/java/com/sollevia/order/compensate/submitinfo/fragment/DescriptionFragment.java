/*
 * Runs the claim-description step of a claim submission as the header of a list. The step shows
 * the policy details, sends the claim application to an email address with a 60-second resend
 * countdown, and takes the incident date from a picker and a typed reason. Edits are copied into
 * the shared submitInfo as they happen. initHeaderView must run first: it looks up every view
 * field that bindData, the click handlers and the countdown later use. Next validates the date and
 * reason, asks the server whether a claim already exists for that policy and time, and moves the
 * host activity on only if none does.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.TimeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.claim.BXClaimExample;
import com.sollevia.bxs.model.claim.BXClaimInsuranceDescription;
import com.sollevia.bxs.model.claim.BXClaimProcedure;
import com.sollevia.bxs.service.claim.ClaimRxService;
import com.sollevia.order.R;
import com.sollevia.order.compensate.submitinfo.activity.SubmitInfoActivity;
import com.sollevia.order.compensate.submitinfo.example.ClaimExampleHelper;
import com.sollevia.order.compensate.submitinfo.model.SubmitInfo;
import com.sollevia.order.compensate.submitinfo.view.InsurePolicyViewHolder;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;
import com.sollevia.view.edittext.watcher.LengthLimitWatcher;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.input.SingleEditBox;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.evveria.base.annotation.SingleClick;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.utils.TimePickerUtils;
import net.evveria.base.utils.guide.ToastHelper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import org.aspectj.lang.JoinPoint;

/**
 * 出险描述
 */

public class DescriptionFragment extends BaseSubmitFragment {
    private View policyInfoView;
    private TextView exampleLinkView;
    private SingleEditBox emailBox;
    private TextView notReceiveView;
    private BxsCommonButton sendButton;

    private SingleEditBox timeBox;
    private SingleEditBox reasonBox;
    private Subscription countdownSubscription;

    @Override
    public String getTitle() {
        return "出险描述";
    }

    /**
     * count and pos go into the arguments bundle rather than fields, so Android keeps them when it
     * recreates the fragment.
     */
    public static DescriptionFragment getInstance(int count, int pos) {
        DescriptionFragment fragment = new DescriptionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("count", count);
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initHeaderView(HeaderFooterAdapter headerFooterAdapter) {
        // Inflated against rvList with attachToRoot false, so it gets the list's layout params but
        // is added only through the adapter.
        View headerView = LayoutInflater.from(context).inflate(R.layout.order_head_view_description, rvList, false);
        headerFooterAdapter.addHeaderView(headerView);

        policyInfoView = headerView.findViewById(R.id.order_head_view_insurance_policy_info);
        exampleLinkView = headerView.findViewById(R.id.tv_example);
        emailBox = headerView.findViewById(R.id.seb_email_address);
        notReceiveView = headerView.findViewById(R.id.btn_not_receive);
        sendButton = headerView.findViewById(R.id.btn_send_email);

        emailBox.setSingleLine();
        emailBox.setValidatorType(4);
        sendButton.setOnClickListener(this::onSendButtonClick);

        timeBox = headerView.findViewById(R.id.seb_time);
        timeBox.setValidatorType(19);
        timeBox.setOnBoxClickListener(this::showDatePicker);

        reasonBox = headerView.findViewById(R.id.seb_reason);
        // The watcher is given the box's own max length and a message built from it; showErrorUI
        // is overridden so that going over the limit shows a toast.
        reasonBox.addEditTextWatcher(new LengthLimitWatcher(reasonBox.getEditTextView(), reasonBox.getMaxLength(),
                getString(R.string.order_submit_max_reason, reasonBox.getMaxLength())) {
            @Override
            public void showErrorUI(String tips) {
                showShortToast(tips);
            }
        });

        headerView.findViewById(R.id.btn_next).setOnClickListener(this::onNextClick);

        // Runs last because it writes into the views looked up above.
        bindData(submitInfo);
    }

    private void bindData(SubmitInfo submitInfo) {
        if (submitInfo == null)
            return;
        BXClaimProcedure techInfo = submitInfo.getBxClaimProcedure();
        // Without a procedure the method returns before any watcher or listener is attached, so
        // later edits are not copied into submitInfo.
        if(techInfo == null) return;
        if (techInfo.getInsurePolicy() != null) {
            new InsurePolicyViewHolder(policyInfoView).onAttachData(techInfo.getInsurePolicy());
        }
        if (!TextUtils.isEmpty(submitInfo.getHolderEmail())) {
            emailBox.setEditContent(submitInfo.getHolderEmail());
            emailBox.requestFocus();
        }

        // occurrenceTime is a nullable Long; null, zero or negative values leave the box empty,
        // and other values are shown as a date only, with no time of day.
        if(submitInfo.getOccurrenceTime() != null && 0 < submitInfo.getOccurrenceTime()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(submitInfo.getOccurrenceTime());
            String timeStr = TimeUtils.date2String(calendar.getTime(),"yyyy年MM月dd日");
            timeBox.setEditContent(timeStr);
        }

        // The stored email and reason are written before their watchers are added below, so
        // filling the boxes does not write the same values back.
        reasonBox.setEditContent(submitInfo.getReason());

        emailBox.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                submitInfo.setHolderEmail(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        reasonBox.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                submitInfo.setReason(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        BXClaimInsuranceDescription insuranceDescription = techInfo.getInsuranceDescription();
        // With no insurance description the watchers stay in place, but the example link and the
        // not-received link get no click listeners.
        if (insuranceDescription == null)
            return;

        if(TextUtils.isEmpty(submitInfo.getHolderEmail())) {
            // This runs after the email watcher is added, so if setEditContent changes the text,
            // the fallback address is also copied into submitInfo.
            emailBox.setEditContent(insuranceDescription.getHolderEmail());
        }
        BXClaimExample claimExample = insuranceDescription.getClaimExample();
        if(ClaimExampleHelper.check(claimExample)) {
            exampleLinkView.setVisibility(View.VISIBLE);
        } else {
            exampleLinkView.setVisibility(View.GONE);
        }

        // claimExample may be null here; onExampleClick ignores the click in that case.
        exampleLinkView.setOnClickListener(v -> onExampleClick(claimExample, v));
        notReceiveView.setOnClickListener(v -> onNotReceiveClick(insuranceDescription, v));
    }

    private void onExampleClick(BXClaimExample example, View v) {
        if(example != null) {
            EventTracker.getInstance().clickEvent(pageName,"fl", "-3");
            ClaimExampleHelper.viewLargeImage(context, example);
        }
    }

    private void onNotReceiveClick(BXClaimInsuranceDescription insuranceDescription, View v) {
        EventTracker.getInstance().clickEvent(pageName, "wsdyj");
        SchemeRouter.bxsSchemeJump(context, insuranceDescription.getNotReceiveEmailJumpUrl());
    }

    /**
     * Does nothing unless the email box passes its validator.
     */
    private void onSendButtonClick(View v) {
        if (!emailBox.checkValidity())
            return;
        EventTracker.getInstance().clickEvent(pageName, "fssqs");

        sendClaimEmail(emailBox.getEditContent(), submitInfo.getProductId(), submitInfo.getInsuranceType());
        // The button is disabled only after the request starts. It is re-enabled on error or a
        // non-true result; on success it stays disabled until the countdown ends.
        sendButton.setEnabled(false);
    }

    private void sendClaimEmail(String emailAddress, long productId, int insuranceType) {
        manageRpcCall(new ClaimRxService().sendClaimApplicationToEmail(
                emailAddress,
                productId,
                insuranceType
        ), new ErrorToastSubscriber<Boolean>() {

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                sendButton.setEnabled(true);
                sendButton.setText(getString(R.string.order_submit_description_letter));
            }

            @Override
            public void onSucceed(Boolean result) {
                // A null result is handled like false: the button is re-enabled with its original
                // label and no dialog appears.
                if (result != null && result) {
                    showEmailTipDialog(emailBox.getEditContent());
                } else {
                    sendButton.setEnabled(true);
                    sendButton.setText(getString(R.string.order_submit_description_letter));
                }
            }
        });
    }
    private void onNextClick(View v) {
        check();
    }

    /** The check's body as the @SingleClick closure (DescriptionFragmentClosure) runs it. */
    static final void sendIfValid(DescriptionFragment fragment, JoinPoint joinPoint) {
        // Runs check on the given fragment; joinPoint is not used.
        fragment.check();
    }

    @SingleClick(interval = 1500L)
    private void check() {
        EventTracker.getInstance().clickEvent(pageName,"btn");
        // Both validations are stored before they are combined, so the reason box is still checked
        // when the time box fails, unlike a short-circuit &&.
        boolean timeValid = timeBox.checkValidity();
        boolean reasonValid = reasonBox.checkValidity();

        if (timeValid && reasonValid) {
            // occurrenceTime comes from bindData or from the last date picked in onDateSelected.
            checkClaimExists(submitInfo.getPolicyUid(), submitInfo.getOccurrenceTime());
        }
    }

    private void checkClaimExists(String policyUid, Long occurrenceTime) {
        manageRpcCall(new ClaimRxService().isClaimExists(policyUid, occurrenceTime), new ErrorToastSubscriber<Boolean>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // Besides the base handling, also toasts the server's message when it is not
                // empty.
                if (!TextUtils.isEmpty(error.getMessage())) {
                    ToastHelper.showShortToast(error.getMessage());
                }
            }

            @Override
            public void onSucceed(Boolean result) {
                if (!result) {
                    // Only a false result moves on; a true result means a claim already exists and
                    // keeps the user on this step.
                    goToNextStep();
                } else {
                    ToastHelper.showShortToast(R.string.order_submit_tips_exist_claim);
                }
            }
        });
    }

    private void goToNextStep() {
        // The check also fails when the fragment is detached and getActivity returns null, so the
        // call then does nothing.
        if (getActivity() instanceof SubmitInfoActivity) {
            ((SubmitInfoActivity) getActivity()).next();
        }
    }

    private void showEmailTipDialog(String emailAddress) {
        CommonDialog.createBuilder(context)
                .setTitle(getString(R.string.order_submit_email_tip, emailAddress))
                .setPositiveBtn("确定")
                .setPositiveColor(ResourcesCompat.getColor(getResources(),
                        R.color.ins_dialog_positive_btn_color, null))
                .setBtnListener(isPositive -> onTipDialogConfirmed(isPositive))
                .create().show();
    }

    /**
     * isPositive is ignored, so the countdown starts whichever way the dialog is closed.
     */
    private void onTipDialogConfirmed(boolean isPositive) {
        startCountdown();
    }

    private void startCountdown() {
        notReceiveView.setVisibility(View.VISIBLE);
        // interval emits ticks 0, 1, 2 and so on, one per second with the first at once. map turns
        // them into 60, 59 and down, and take(61) stops after tick 60. The label counts from 60
        // down to 0, and then onCompleted restores the button.
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(DescriptionFragment::remainingSeconds)
                .take(61).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                // Hides the not-received link again and lets the user send once more.
                notReceiveView.setVisibility(View.GONE);
                sendButton.setEnabled(true);
                sendButton.setText(getString(R.string.order_submit_description_letter));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer remainingInSeconds) {
                sendButton.setText(getString(R.string.order_submit_remain_time, remainingInSeconds));
            }
        });
    }

    /**
     * Tick 0 gives 60 and tick 60 gives 0; take(61) means no negative value ever reaches onNext.
     */
    private static Integer remainingSeconds(Long tick) {
        return 60 - tick.intValue();
    }

    @Override
    public void onDestroyView() {
        // Cancels a running countdown so its callbacks no longer touch the views after the view is
        // destroyed.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void showDatePicker() {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            // Hides the soft keyboard before the picker opens so it does not cover the picker.
            KeyboardUtils.hideSoftInput(activity);
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at zero, so month 0 is the first month. The day of the month is
        // set, and the time of day is the current one.
        calendar.set(2000, 0, 1);
        TimePickerUtils.getCustomTimePickerView(context, "时间", true, calendar.getTimeInMillis(), this::onDateSelected).build().show();
    }
    private void onDateSelected(Date date, View v) {
        if(date != null) {
            String timeStr = TimeUtils.date2String(date,"yyyy年MM月dd日");
            timeBox.setEditContent(timeStr);
            // Stores the full millisecond value of the picked Date, while the box shows only the
            // day.
            submitInfo.setOccurrenceTime(date.getTime());
        }
    }
}
