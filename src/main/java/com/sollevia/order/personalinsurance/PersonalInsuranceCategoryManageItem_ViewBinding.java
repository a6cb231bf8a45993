/*
 * Connects PersonalInsuranceCategoryManageItem to its category_name TextView on construction and
 * clears that link in unbind; the one-argument constructor looks the view up inside the item
 * itself.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class PersonalInsuranceCategoryManageItem_ViewBinding implements Unbinder {
    private PersonalInsuranceCategoryManageItem target;

    public PersonalInsuranceCategoryManageItem_ViewBinding(PersonalInsuranceCategoryManageItem target) {
        this(target, target);
    }

    public PersonalInsuranceCategoryManageItem_ViewBinding(PersonalInsuranceCategoryManageItem target, View source) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalInsuranceCategoryManageItem target = this.target;
        // Calling unbind a second time throws IllegalStateException because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvName = null;
    }
}
