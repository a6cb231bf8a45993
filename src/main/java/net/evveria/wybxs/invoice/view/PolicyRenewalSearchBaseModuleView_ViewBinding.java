/*
 * Binds and releases the baseItem field of PolicyRenewalSearchBaseModuleView for ButterKnife.
 */
package net.evveria.wybxs.invoice.view;

import net.evveria.wybxs.invoice.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class PolicyRenewalSearchBaseModuleView_ViewBinding implements Unbinder {
  private PolicyRenewalSearchBaseModuleView target;

  public PolicyRenewalSearchBaseModuleView_ViewBinding(PolicyRenewalSearchBaseModuleView target) {
    // The one-argument form looks views up inside the target view itself.
    this(target, target);
  }

  public PolicyRenewalSearchBaseModuleView_ViewBinding(PolicyRenewalSearchBaseModuleView target,
      View source) {
    this.target = target;

    // Throws an exception naming the field when the id is missing or the view is not a
    // PolicyExpireBaseItem.
    target.baseItem = Utils.findRequiredViewAsType(source, R.id.tem_renewal_order_base, "field 'baseItem'", PolicyExpireBaseItem.class);
  }

  @Override
  public void unbind() {
    PolicyRenewalSearchBaseModuleView target = this.target;
    // Clearing target first makes unbind single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseItem = null;
  }
}
