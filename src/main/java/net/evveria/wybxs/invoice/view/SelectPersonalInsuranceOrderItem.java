/*
 * Reuses PersonalInsuranceOrderItem's binding of a BXInsurePolicy, then hides the promotion amount
 * and the button container. Hiding them after super.bindPolicy keeps the base from re-showing
 * them. onAttachData throws ClassCastException for non-BXInsurePolicy data.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderItem;

public class SelectPersonalInsuranceOrderItem extends PersonalInsuranceOrderItem {

    public SelectPersonalInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindPolicy(BXInsurePolicy data) {
        super.bindPolicy(data);
        tvPromotionMoney.setVisibility(GONE);
        llBtnContainer.setVisibility(GONE);
    }

    @Override
    protected void onAttachData(Object o) {
        bindPolicy((BXInsurePolicy) o);
    }
}
