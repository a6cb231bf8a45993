/*
 * Fills the popup's four view fields from the source view by id. It throws if a view is missing
 * or, for the three text views, is not a TextView. unbind clears the fields and drops the target;
 * calling it twice throws IllegalStateException.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class PersonalInsuranceTimeView_ViewBinding implements Unbinder {
  private PersonalInsuranceTimeView target;

  public PersonalInsuranceTimeView_ViewBinding(PersonalInsuranceTimeView target, View source) {
    this.target = target;

    // bottom is looked up as a plain View, with no type check.
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.btnAllTime = Utils.findRequiredViewAsType(source, R.id.btn_all_time, "field 'btnAllTime'", TextView.class);
    target.btnStartTime = Utils.findRequiredViewAsType(source, R.id.btn_start_time, "field 'btnStartTime'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceTimeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom = null;
    target.btnAllTime = null;
    target.btnStartTime = null;
    target.tvOk = null;
  }
}
