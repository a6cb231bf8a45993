/*
 * Assigns the activity's indicator and pager fields from views found by id under a root view, the
 * window's decor view by default, and clears them again on unbind.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.indicator.WYIndicator;

public class PersonalInsuranceOrderActivity_ViewBinding implements Unbinder {
  private PersonalInsuranceOrderActivity target;

  public PersonalInsuranceOrderActivity_ViewBinding(PersonalInsuranceOrderActivity target) {
    // The decor view is the root of the whole window, so both views are searched across the full
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInsuranceOrderActivity_ViewBinding(PersonalInsuranceOrderActivity target,
      View source) {
    this.target = target;

    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_personal_insurance_control, "field 'indicatorControl'", WYIndicator.class);
    // A missing view or a view of the wrong type makes this lookup throw instead of leaving the
    // field null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_car_insurance_order, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceOrderActivity target = this.target;
    // Only one unbind is allowed; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.viewPager = null;
  }
}
