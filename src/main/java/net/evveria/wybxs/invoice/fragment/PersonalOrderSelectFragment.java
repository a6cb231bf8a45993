/*
 * Reuses the personal insurance order list as a picker: tapping a row returns that policy to the
 * calling screen and closes it. getInstance stores the order status in the arguments under
 * "personal_order_status".
 */
package net.evveria.wybxs.invoice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderFragment;

public class PersonalOrderSelectFragment extends PersonalInsuranceOrderFragment {
    private void onItemClick(View view, int position) {
        // The position indexes the adapter's full list.
        finishWithPolicy(listAdapter.getAllList().get(position));
    }

    /**
     * 选择后回传数据，关闭页面
     *
     * @param bxInsurePolicy 选择的保单
     */
    private void finishWithPolicy(BXInsurePolicy bxInsurePolicy) {
        Intent intent = new Intent();
        // The caller receives the policy as a JSON string under "select_order_data", with result
        // code 100.
        intent.putExtra("select_order_data", bxInsurePolicy.toJSONString());
        getActivity().setResult(100, intent);
        getActivity().finish();
    }

    public static PersonalOrderSelectFragment getInstance(int orderStatus) {
        PersonalOrderSelectFragment fragment = new PersonalOrderSelectFragment();
        Bundle bundle = new Bundle();

        bundle.putInt("personal_order_status", orderStatus);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onContentCreated(View content) {
        super.onContentCreated(content);
        listAdapter.setOnItemClickListener(this::onItemClick);
    }
}
