/*
 * Supplies rows for a beneficiary list on top of the shared header/footer adapter. It carries one
 * flag, true by default, and copies it into each ItemBeneficiaryView just before the superclass
 * binds that row's data, so the row knows whether to ask for a mobile number.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.content.Context;
import android.os.Handler;

import com.sollevia.order.compensate.submitinfo.model.Beneficiary;
import com.sollevia.order.compensate.submitinfo.view.ItemBeneficiaryView;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class BeneficiaryAdapter extends HeaderFooterAdapter<Beneficiary> {
    private boolean needBeneficiaryMobile = true;


    public BeneficiaryAdapter(Context context, int viewType) {
        super(context, viewType);
    }

    public BeneficiaryAdapter(Context context, int viewType, Handler handler) {
        super(context, viewType, handler);
    }

    public BeneficiaryAdapter(Context context, int viewType, Handler handler, List<Beneficiary> datas) {
        super(context, viewType, handler, datas);
    }

    @Override
    protected void bindData(ListItem<Beneficiary> listItem, Beneficiary beneficiary) {
        // Other list item types skip the flag but are still bound below.
        if (listItem instanceof ItemBeneficiaryView) {
            ((ItemBeneficiaryView) listItem).setNeedBeneficiaryMobile(needBeneficiaryMobile);
        }
        super.bindData(listItem, beneficiary);
    }

    /**
     * 是否需要受益人手机号
     */
    public void setNeedBeneficiaryMobile(boolean needBeneficiaryMobile) {
        // The flag is only read in bindData, so rows already on screen change only when they are
        // bound again.
        this.needBeneficiaryMobile = needBeneficiaryMobile;
    }
}
