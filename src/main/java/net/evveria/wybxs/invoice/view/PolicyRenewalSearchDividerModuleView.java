/*
 * Module view typed on BXInsurePolicyOrder that adds only the inflation constructor; all data
 * handling is inherited from RelativeLayoutModuleView.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class PolicyRenewalSearchDividerModuleView extends RelativeLayoutModuleView<BXInsurePolicyOrder> {

    public PolicyRenewalSearchDividerModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
