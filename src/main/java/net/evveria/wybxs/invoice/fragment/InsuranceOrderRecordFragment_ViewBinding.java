/*
 * Assigns the fragment's loadMoreRecyclerView field from the view with that id under the given
 * root; Utils.findRequiredViewAsType fails if the view is missing or of another type. unbind nulls
 * that field and the target, so a second call throws IllegalStateException.
 */
package net.evveria.wybxs.invoice.fragment;

import net.evveria.wybxs.invoice.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;


public class InsuranceOrderRecordFragment_ViewBinding implements Unbinder {
  private InsuranceOrderRecordFragment target;

  public InsuranceOrderRecordFragment_ViewBinding(InsuranceOrderRecordFragment target,
      View source) {
    this.target = target;

    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    InsuranceOrderRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRecyclerView = null;
  }
}
