/*
 * Connects OutInsuranceOrderFragment to its layout: the constructor finds the required
 * ll_filter_container view in source and stores it in llFilterContainer, and unbind clears the
 * field again.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class OutInsuranceOrderFragment_ViewBinding implements Unbinder {
    private OutInsuranceOrderFragment target;

    public OutInsuranceOrderFragment_ViewBinding(OutInsuranceOrderFragment target, View source) {
        this.target = target;
        target.llFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_filter_container,
                "field 'llFilterContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OutInsuranceOrderFragment target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llFilterContainer = null;
    }
}
