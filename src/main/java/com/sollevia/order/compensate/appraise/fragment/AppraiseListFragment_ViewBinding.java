/*
 * Connects the fragment's list layout and claims-home button to views found by id in the given
 * root, and clears both fields again in unbind. A lookup fails with an exception naming the field
 * when its view is missing or of another type.
 */
package com.sollevia.order.compensate.appraise.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.ued.button.BxsCommonButton;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;

public class AppraiseListFragment_ViewBinding implements Unbinder {
  private AppraiseListFragment target;

  public AppraiseListFragment_ViewBinding(AppraiseListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
    target.btnClaimHome = Utils.findRequiredViewAsType(source, R.id.btn_claim_home, "field 'btnClaimHome'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    AppraiseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw instead of running twice.
    this.target = null;

    target.smartRefreshLayout = null;
    target.btnClaimHome = null;
  }
}
