/*
 * Fills TypeFilterHelper's three view fields from the source view by id and clears them again on
 * unbind.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class TypeFilterHelper_ViewBinding implements Unbinder {
  private TypeFilterHelper target;

  public TypeFilterHelper_ViewBinding(TypeFilterHelper target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is not found under
    // source.
    target.rlTypeContainer = Utils.findRequiredView(source, R.id.rl_type_container, "field 'rlTypeContainer'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ifTypeMarker = Utils.findRequiredView(source, R.id.if_type_marker, "field 'ifTypeMarker'");
  }

  @Override
  public void unbind() {
    TypeFilterHelper target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTypeContainer = null;
    target.tvType = null;
    target.ifTypeMarker = null;
  }
}
