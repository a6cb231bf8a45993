/*
 * Binds and releases the categoryName field of PolicyRenewalSearchTitleModuleView for ButterKnife.
 */
package net.evveria.wybxs.invoice.view;

import net.evveria.wybxs.invoice.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class PolicyRenewalSearchTitleModuleView_ViewBinding implements Unbinder {
  private PolicyRenewalSearchTitleModuleView target;

  public PolicyRenewalSearchTitleModuleView_ViewBinding(
      PolicyRenewalSearchTitleModuleView target) {
    // Uses the target view itself as the root for the lookup.
    this(target, target);
  }

  public PolicyRenewalSearchTitleModuleView_ViewBinding(PolicyRenewalSearchTitleModuleView target,
      View source) {
    this.target = target;

    // Throws if category_name is absent or is not a TextView, naming the field in the message.
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyRenewalSearchTitleModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes a second unbind throw instead of running
    // twice.
    this.target = null;

    target.categoryName = null;
  }
}
