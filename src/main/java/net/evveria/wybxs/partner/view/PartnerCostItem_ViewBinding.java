/*
 * ButterKnife binder that sets PartnerCostItem's section view from the inflated hierarchy and
 * clears it on unbind; each binder serves one target and unbinds once.
 */
package net.evveria.wybxs.partner.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;

public class PartnerCostItem_ViewBinding implements Unbinder {
  private PartnerCostItem target;

  public PartnerCostItem_ViewBinding(PartnerCostItem target) {
    this(target, target);
  }

  public PartnerCostItem_ViewBinding(PartnerCostItem target, View source) {
    this.target = target;

    target.sectionCostView = Utils.findRequiredViewAsType(source, R.id.section_cost, "field 'sectionCostView'", PartnerSectionView.class);
  }

  @Override
  public void unbind() {
    PartnerCostItem target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionCostView = null;
  }
}
