/*
 * Connects the result fragment's loadMoreRecyclerView field to the view with that id under the
 * given root. unbind clears the field again, and a second call to unbind throws because the target
 * reference is already gone.
 */
package com.sollevia.order.carinsurance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

public class CarInsuranceOrderSearchResultFragment_ViewBinding implements Unbinder {
  private CarInsuranceOrderSearchResultFragment target;

  public CarInsuranceOrderSearchResultFragment_ViewBinding(
      CarInsuranceOrderSearchResultFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails at once if the layout has no view with this id.
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    CarInsuranceOrderSearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRecyclerView = null;
  }
}
