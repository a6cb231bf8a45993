/*
 * Fills the time filter's three view fields by id. tvTime is looked up under R.id.tv_state and
 * must be a TextView, and any missing view throws. unbind clears the fields and drops the target,
 * and calling it again throws IllegalStateException.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class TimeFilterHelper_ViewBinding implements Unbinder {
  private TimeFilterHelper target;

  public TimeFilterHelper_ViewBinding(TimeFilterHelper target, View source) {
    this.target = target;

    target.rlStateContainer = Utils.findRequiredView(source, R.id.rl_state_container, "field 'rlStateContainer'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvTime'", TextView.class);
    target.ifStateMarker = Utils.findRequiredView(source, R.id.if_state_marker, "field 'ifStateMarker'");
  }

  @Override
  public void unbind() {
    TimeFilterHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlStateContainer = null;
    target.tvTime = null;
    target.ifStateMarker = null;
  }
}
