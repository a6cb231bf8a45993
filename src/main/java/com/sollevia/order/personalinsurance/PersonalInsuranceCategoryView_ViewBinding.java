/*
 * Connects PersonalInsuranceCategoryView to its layout: the constructor looks up the required
 * recycler_view RecyclerView in source and stores it in recyclerView, and unbind clears it again.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class PersonalInsuranceCategoryView_ViewBinding implements Unbinder {
    private PersonalInsuranceCategoryView target;

    public PersonalInsuranceCategoryView_ViewBinding(PersonalInsuranceCategoryView target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PersonalInsuranceCategoryView target = this.target;
        // A second unbind throws because the first already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
    }
}
