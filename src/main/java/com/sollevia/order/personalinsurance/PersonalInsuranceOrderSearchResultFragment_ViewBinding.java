/*
 * Assigns the fragment's loadMoreRecyclerView from the source view and throws if the id is missing
 * or the view is not a LoadMoreRecyclerView. unbind clears that field and drops the target; a
 * second call throws IllegalStateException.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

public class PersonalInsuranceOrderSearchResultFragment_ViewBinding implements Unbinder {
    private PersonalInsuranceOrderSearchResultFragment target;

    public PersonalInsuranceOrderSearchResultFragment_ViewBinding(PersonalInsuranceOrderSearchResultFragment target, View source) {
        this.target = target;

        target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        PersonalInsuranceOrderSearchResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadMoreRecyclerView = null;
    }
}
