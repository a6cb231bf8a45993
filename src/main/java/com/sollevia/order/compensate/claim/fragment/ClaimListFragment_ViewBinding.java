/*
 * Binds ClaimListFragment's refresh layout field from its layout and clears it on unbind. A second
 * unbind throws IllegalStateException because the first one drops the target.
 */
package com.sollevia.order.compensate.claim.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;

public class ClaimListFragment_ViewBinding implements Unbinder {
  private ClaimListFragment target;

  public ClaimListFragment_ViewBinding(ClaimListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a BxsSmartRefreshLayout.
    target.srlClaimList = Utils.findRequiredViewAsType(source, R.id.srl_claim_list, "field 'srlClaimList'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClaimListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlClaimList = null;
  }
}
