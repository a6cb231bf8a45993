/*
 * Binds and releases the divider and tvPlanMenuItem fields of RenewalPopupMenuItem for
 * ButterKnife.
 */
package net.evveria.wybxs.invoice.view;

import net.evveria.wybxs.invoice.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class RenewalPopupMenuItem_ViewBinding implements Unbinder {
  private RenewalPopupMenuItem target;

  public RenewalPopupMenuItem_ViewBinding(RenewalPopupMenuItem target) {
    this(target, target);
  }

  public RenewalPopupMenuItem_ViewBinding(RenewalPopupMenuItem target, View source) {
    this.target = target;

    // divider is looked up as a plain View, so a view of any type with that id is accepted;
    // tvPlanMenuItem must be a TextView or the lookup throws.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvPlanMenuItem = Utils.findRequiredViewAsType(source, R.id.tv_plan_menu_item, "field 'tvPlanMenuItem'", TextView.class);
  }

  @Override
  public void unbind() {
    RenewalPopupMenuItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.divider = null;
    target.tvPlanMenuItem = null;
  }
}
