/*
 * Adds mutable view state to sales models: an expand flag on the policy order and a checked flag
 * on instalment info.
 */
package net.evveria.wybxs.invoice.model;

import com.sollevia.bxs.model.sales.BXInstalmentInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;

/**
 * <p>电子保单申请</p>
 */

public class BXInsurePolicyOrderEx extends BXInsurePolicyOrder {

    public boolean isExpand = false;

    public static class Stage extends BXInstalmentInfo{
        public boolean isChecked;
    }
}
