/*
 * Looks up the activity's indicator and pager under a root view, assigns them to its fields, and
 * clears those fields again on unbind.
 */
package com.sollevia.order.groupinsurance;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.indicator.WYIndicator;

public class GroupInsuranceOrderActivity_ViewBinding implements Unbinder {
  private GroupInsuranceOrderActivity target;

  public GroupInsuranceOrderActivity_ViewBinding(GroupInsuranceOrderActivity target) {
    // Uses the window's decor view as the root that the views are searched under.
    this(target, target.getWindow().getDecorView());
  }

  public GroupInsuranceOrderActivity_ViewBinding(GroupInsuranceOrderActivity target, View source) {
    this.target = target;

    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_group_insurance_control, "field 'indicatorControl'", WYIndicator.class);
    target.vpGroupInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.vp_group_insurance_order, "field 'vpGroupInsuranceOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GroupInsuranceOrderActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.vpGroupInsuranceOrder = null;
  }
}
