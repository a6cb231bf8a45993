/*
 * Shows the group insurance order list with a selection row layout. A tapped row's policy is
 * serialized to JSON and returned to the calling activity with result code 100 under the
 * "select_order_data" extra, and then the activity finishes. getInstance stores the order status
 * in the arguments under "personal_order_status".
 */
package net.evveria.wybxs.invoice.fragment;

import net.evveria.wybxs.invoice.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.groupinsurance.GroupInsuranceOrderFragment;

import java.util.List;


/**
 * 团险选择保单页面
 */

public class GroupInsuranceSelectFragment extends GroupInsuranceOrderFragment {

    private void onItemClick(View view, int position) {
        List<?> policies = adapter.getAllList();
        // The position is read straight from the adapter's full list, and the item is cast to
        // BXInsurePolicy, so that list must hold only policies.
        BXInsurePolicy policy = (BXInsurePolicy) policies.get(position);
        returnSelectedPolicy(policy);
    }

    private void returnSelectedPolicy(BXInsurePolicy policy) {
        Intent intent = new Intent();
        intent.putExtra("select_order_data", policy.toJSONString());
        // Finishing the host activity delivers the result and also ends this fragment.
        getActivity().setResult(100, intent);
        getActivity().finish();
    }

    public static GroupInsuranceSelectFragment getInstance(int orderStatus) {
        GroupInsuranceSelectFragment fragment = new GroupInsuranceSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("personal_order_status", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onContentCreated(View view) {
        super.onContentCreated(view);
        // Registered after the base initRecyclerView, so a tap returns the policy at once.
        adapter.setOnItemClickListener((v, position) -> {
            onItemClick(v, position);
        });
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_select_group_insurance_order;
    }
}
