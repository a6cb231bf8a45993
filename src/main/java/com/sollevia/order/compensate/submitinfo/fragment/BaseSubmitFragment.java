/*
 * Base screen for one step of a multi-step submission: a list whose first header is a step
 * indicator. initData reads the step count and the current position from the arguments, builds the
 * step titles, and fetches the SubmitInfo shared through an activity-scoped SubmitViewModel.
 * initView binds the views, takes an adapter from getAdapter, adds the step header and then any
 * extra headers, and attaches the adapter. addStepHeader reads stepList and position, so initData
 * must have set them before initView runs. getAdapter, initHeaderView and getTitle are hooks with
 * default behaviour here.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.order.R;
import com.sollevia.order.compensate.submitinfo.model.SubmitInfo;
import com.sollevia.order.compensate.submitinfo.model.SubmitViewModel;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.widget.stepview.BxsStepView;
import net.evveria.base.widget.stepview.StepInfo;

public class BaseSubmitFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private Unbinder unbinder;
    /**
     * Step count from the "count" argument; only 3 and 4 produce titles.
     */
    protected int count;
    /**
     * Zero-based index of this step, from the "pos" argument.
     */
    protected int position;

    protected SubmitViewModel submitViewModel;
    /**
     * Stays null if there are no arguments, and stays empty for a count other than 3 or 4.
     */
    protected List<StepInfo> stepList;
    protected SubmitInfo submitInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_submit_base;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        HeaderFooterAdapter headerFooterAdapter = getAdapter();
        addStepHeader(headerFooterAdapter);
        initHeaderView(headerFooterAdapter);
        rvList.setAdapter(headerFooterAdapter);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            count = bundle.getInt("count");
            position = bundle.getInt("pos");
            stepList = new ArrayList<>();
            // A count of 3 gives three titles; a count of 4 puts one extra title in front of those
            // same three.
            if (3 == count) {
                StepInfo disability = new StepInfo();
                disability.setTitle("出险描述");
                stepList.add(disability);
                StepInfo writing = new StepInfo();
                writing.setTitle("影像材料");
                stepList.add(writing);
                StepInfo applicant = new StepInfo();
                applicant.setTitle("申请人信息");
                stepList.add(applicant);
            } else if (4 == count) {
                StepInfo report = new StepInfo();
                report.setTitle("报案信息");
                stepList.add(report);
                StepInfo disability = new StepInfo();
                disability.setTitle("出险描述");
                stepList.add(disability);
                StepInfo writing = new StepInfo();
                writing.setTitle("影像材料");
                stepList.add(writing);
                StepInfo applicant = new StepInfo();
                applicant.setTitle("申请人信息");
                stepList.add(applicant);
            }
        }
        // Scoped to the activity, so every fragment in the same activity gets the same
        // SubmitViewModel and therefore the same SubmitInfo object.
        submitViewModel = ViewModelProviders.of(getActivity()).get(SubmitViewModel.class);
        // Takes the current value once; it is null if nothing has been set yet, and a later
        // setLiveData that swaps in a new object is not picked up here.
        submitInfo = submitViewModel.getMutableLiveData().getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void initHeaderView(HeaderFooterAdapter adapter) {

    }

    private void addStepHeader(HeaderFooterAdapter headerAdapter) {
        // Inflated against rvList without attaching it, so RecyclerView layout params apply while
        // the adapter owns the view.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.order_head_view_common_step, rvList, false);
        BxsStepView stepView = headView.findViewById(R.id.sv_step);
        stepView.refreshStepView(stepList);
        // Turns the zero-based position into a one-based step: position 2 becomes step 3, and
        // anything outside 0 to 3 becomes step 0.
        switch (position) {
            case 0:
                stepView.setStep(1);
                break;
            case 1:
                stepView.setStep(2);
                break;
            case 2:
                stepView.setStep(3);
                break;
            case 3:
                stepView.setStep(4);
                break;
            default:
                stepView.setStep(0);
                break;
        }
        headerAdapter.addHeaderView(headView);
    }

    /**
     * Default adapter with a generic item layout and the fragment's handler; each call builds a
     * new adapter, and initView uses the one it gets.
     */
    public HeaderFooterAdapter getAdapter() {
        return new HeaderFooterAdapter<>(mContext
                , R.layout.order_item_submit_default, getHandler()
        );
    }

    /**
     * Default is null, meaning no title.
     */
    public String getTitle() {
        return null;
    }
}
