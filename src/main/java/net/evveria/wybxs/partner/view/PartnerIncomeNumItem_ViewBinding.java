/*
 * ButterKnife binder that looks up PartnerIncomeNumItem's description and number text views by id
 * and clears both on unbind; each instance can be unbound once.
 */
package net.evveria.wybxs.partner.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;

public class PartnerIncomeNumItem_ViewBinding implements Unbinder {
  private PartnerIncomeNumItem target;

  public PartnerIncomeNumItem_ViewBinding(PartnerIncomeNumItem target) {
    this(target, target);
  }

  public PartnerIncomeNumItem_ViewBinding(PartnerIncomeNumItem target, View source) {
    this.target = target;

    // Throws if either id is absent from source or the view found is not a TextView.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_income_num_desc, "field 'tvDesc'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_item_income_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PartnerIncomeNumItem target = this.target;
    // A repeated unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvNum = null;
  }
}
