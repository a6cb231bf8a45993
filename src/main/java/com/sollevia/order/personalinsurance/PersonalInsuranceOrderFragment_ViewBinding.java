/*
 * Assigns the fragment's filter container from a given view tree and clears it on unbind, which
 * may be called only once.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class PersonalInsuranceOrderFragment_ViewBinding implements Unbinder {
    private PersonalInsuranceOrderFragment target;

    public PersonalInsuranceOrderFragment_ViewBinding(PersonalInsuranceOrderFragment target, View source) {
        this.target = target;
        // Throws if the container is missing or is not a LinearLayout, so the field is never left
        // null after binding.
        target.llFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_filter_container, "field 'llFilterContainer'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        PersonalInsuranceOrderFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llFilterContainer = null;

    }
}
