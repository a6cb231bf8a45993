/*
 * Lets the user pick personal-invoice policy orders from the list inherited from
 * PersonInvoiceFragment, then passes the chosen uuids to PersonalApplyInvoiceActivity. getInstance
 * stores a uuid under "extra_uuid". setAllSelected and calcNewSelected compare each order with
 * extraUuid, so the matching order always stays selected. prepareContent fixes the invoice type
 * and category after the parent's own preparation.
 */
package net.evveria.wybxs.invoice.fragment;

import net.evveria.wybxs.invoice.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sollevia.bxs.constant.BXInvoice;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.tracker.EventTracker;
import net.evveria.wybxs.invoice.callback.ListViewController;
import net.evveria.wybxs.invoice.activity.PersonalApplyInvoiceActivity;

/**
 * <p>个人开票选择开票保单</p>
 */

public class PersonalInvoiceSelectFragment extends PersonInvoiceFragment implements ListViewController {

    /**
     * Requires the host to be a PersonalApplyInvoiceActivity and getSelectedUuids to return an
     * ArrayList; if either does not hold, the cast throws ClassCastException.
     */
    private void onEnsureClick(View view) {
        ((PersonalApplyInvoiceActivity) getActivity()).setSelectUuidList((ArrayList<String>) getSelectedUuids());
        EventTracker.getInstance().clickEvent(pageName, "btn");
    }

    private void onNextClick(View view) {
        ((PersonalApplyInvoiceActivity) getActivity()).setSelectUuidList((ArrayList<String>) getSelectedUuids());
    }

    public static PersonalInvoiceSelectFragment getInstance(String uuid) {
        PersonalInvoiceSelectFragment fragment = new PersonalInvoiceSelectFragment();
        Bundle bundle = new Bundle();

        // fragment bundle
        bundle.putString("extra_uuid", uuid);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
        // Assigned after super so these values replace whatever the parent prepared.
        invoiceType = 11;
        invoiceCategory = BXInvoice.CATEGORY_PERSON;
    }

    @Override
    protected void onContentCreated(View content) {
        super.onContentCreated(content);
        // 确认按钮
        btnNext.setText(R.string.personal_invoice_ensure);
        btnNext.setOnClickListener(this::onNextClick);

        // A view keeps only one click listener, so this registration is the one that runs on tap.
        btnNext.setOnClickListener(this::onEnsureClick);
    }

    @Override
    protected void setAllSelected(boolean selected) {
        List<BXInsurePolicyOrder> orderList = adapter.getAllList();
        for (BXInsurePolicyOrder order : orderList) {
            // The preset order is forced to selected even when deselecting all; for example,
            // selected=false leaves it true and clears every other order.
            if (!TextUtils.isEmpty(extraUuid) && extraUuid.equals(order.getUuid())) {
                order.setIsMemberCount(true);
            } else {
                order.setIsMemberCount(selected);
            }
        }
    }

    @Override
    protected boolean calcNewSelected(BXInsurePolicyOrder order) {
        // Returns the inverted flag, so true becomes false and false becomes true, except that the
        // preset order always yields true.
        return (!TextUtils.isEmpty(extraUuid) && extraUuid.equals(order.getUuid())) || !order.getIsMemberCount();
    }


}
