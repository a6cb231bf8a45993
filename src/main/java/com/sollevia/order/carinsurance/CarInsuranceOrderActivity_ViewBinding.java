/*
 * Connects the two ButterKnife-bound views of CarInsuranceOrderActivity to their fields and clears
 * them again on unbind.
 */
package com.sollevia.order.carinsurance;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.indicator.WYIndicator;

public class CarInsuranceOrderActivity_ViewBinding implements Unbinder {

  private CarInsuranceOrderActivity target;

  /**
   * Looks the views up under the activity window's decor view.
   */
  public CarInsuranceOrderActivity_ViewBinding(CarInsuranceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarInsuranceOrderActivity_ViewBinding(CarInsuranceOrderActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent from source or the view is not
    // of the expected type.
    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_car_insurance_control, "field 'indicatorControl'", WYIndicator.class);
    target.vpCarInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.vp_car_insurance_order, "field 'vpCarInsuranceOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CarInsuranceOrderActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.vpCarInsuranceOrder = null;
  }
}
