/*
 * Reuses CarInsuranceOrderItem's binding of a BXInsurePolicy, then hides the button container and
 * the promotion amount. Hiding them after super.bindPolicy stops the base from showing them again.
 * onAttachData throws ClassCastException for anything but a BXInsurePolicy.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.carinsurance.CarInsuranceOrderItem;

public class SelectCarInsuranceOrderItem extends CarInsuranceOrderItem {
    public SelectCarInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindPolicy(BXInsurePolicy policy) {
        super.bindPolicy(policy);
        llBtnContainer.setVisibility(GONE);
        tvPromotionMoney.setVisibility(GONE);
    }

    @Override
    protected void onAttachData(Object o) {
        bindPolicy((BXInsurePolicy) o);
    }
}
