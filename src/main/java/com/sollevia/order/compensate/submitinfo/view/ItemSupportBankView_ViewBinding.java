/*
 * Assigns the bank icon and bank name views of an ItemSupportBankView by id and clears both on
 * unbind.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class ItemSupportBankView_ViewBinding implements Unbinder {
  private ItemSupportBankView target;

  public ItemSupportBankView_ViewBinding(ItemSupportBankView target) {
    // With one argument, the target view also serves as the root the ids are searched in.
    this(target, target);
  }

  public ItemSupportBankView_ViewBinding(ItemSupportBankView target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view is not the expected type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_support_bank_icon, "field 'ivIcon'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_support_bank_name, "field 'tvBankName'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemSupportBankView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvBankName = null;
  }
}
