/*
 * Binds each insurance policy row of a header/footer list, pushing four adapter-wide display flags
 * into the row view before handing it the policy data. The setters only change fields that
 * bindData reads, so a new value reaches rows bound afterwards, and rows already on screen keep
 * their look until they are bound again. Rows are set up by which interfaces their view
 * implements, so one adapter can serve several row layouts.
 */
package com.sollevia.order.personalinsurance.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderItem;
import com.sollevia.order.personalinsurance.item.SearchablePolicyItem;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class PolicyListAdapter extends HeaderFooterAdapter<BXInsurePolicy> {
    /**
     * Defaults: privacy shown, selection hidden, button shown, divider on the first row shown.
     */
    private boolean showPrivacy = true;
    private boolean showSelected = false;
    private boolean showBtn = true;
    private boolean showFirstDivider = true;

    public PolicyListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public PolicyListAdapter(Context context, int layoutId, Handler handler) {
        super(context, layoutId, handler);
    }

    public PolicyListAdapter(Context context, int layoutId, Handler handler, List<BXInsurePolicy> items) {
        super(context, layoutId, handler, items);
    }

    @Override
    protected void bindData(ListItem<BXInsurePolicy> item, BXInsurePolicy data) {
        // The flags go in before attachData so the row draws its data with the current settings.
        if (item instanceof SearchablePolicyItem) {
            ((SearchablePolicyItem) item).setShowPrivacy(showPrivacy);
        }
        if (item instanceof PersonalInsuranceOrderItem) {
            ((PersonalInsuranceOrderItem) item).setShowSelected(showSelected);
            ((PersonalInsuranceOrderItem) item).setShowBtn(showBtn);
            ((PersonalInsuranceOrderItem) item).setShowDivider(item.getIsFirst() ? showFirstDivider : true);
        }
        item.attachData(data);
    }

    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
    }

    public void setShowFirstDivider(boolean showFirstDivider) {
        this.showFirstDivider = showFirstDivider;
    }

    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }

    public void setShowSelected(boolean showSelected) {
        this.showSelected = showSelected;
    }
}
