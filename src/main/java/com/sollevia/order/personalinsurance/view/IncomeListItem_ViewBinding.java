/*
 * Finds the two TextViews by id inside a source view and stores them in the IncomeListItem fields;
 * the one-argument constructor searches the item itself. unbind clears both fields and its own
 * target reference, so a second unbind throws IllegalStateException.
 */
package com.sollevia.order.personalinsurance.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class IncomeListItem_ViewBinding implements Unbinder {
  private IncomeListItem target;

  public IncomeListItem_ViewBinding(IncomeListItem target) {
    this(target, target);
  }

  public IncomeListItem_ViewBinding(IncomeListItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, naming the
    // field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
