/*
 * Fills PartnerNumItem's label and amount fields from its own view tree and nulls them on unbind.
 */
package net.evveria.wybxs.partner.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;

public class PartnerNumItem_ViewBinding implements Unbinder {
  private PartnerNumItem target;

  public PartnerNumItem_ViewBinding(PartnerNumItem target) {
    this(target, target);
  }

  public PartnerNumItem_ViewBinding(PartnerNumItem target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_num_desc, "field 'tvDesc'", TextView.class);
    // The amount view must be a PriceTextView, otherwise the lookup throws.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvNum'", PriceTextView.class);
  }

  @Override
  public void unbind() {
    PartnerNumItem target = this.target;
    // Unbinding twice throws because the target is cleared the first time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;


    target.tvDesc = null;
    target.tvNum = null;
  }
}
