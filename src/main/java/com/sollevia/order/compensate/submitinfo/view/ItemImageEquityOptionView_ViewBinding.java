/*
 * Finds the option view's name TextView by id, assigns it to tvName, and nulls it on unbind.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class ItemImageEquityOptionView_ViewBinding implements Unbinder {
  private ItemImageEquityOptionView target;

  public ItemImageEquityOptionView_ViewBinding(ItemImageEquityOptionView target) {
    // The target view itself is the root searched for tv_name.
    this(target, target);
  }

  public ItemImageEquityOptionView_ViewBinding(ItemImageEquityOptionView target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemImageEquityOptionView target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
