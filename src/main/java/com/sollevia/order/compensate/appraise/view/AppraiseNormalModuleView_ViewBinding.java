/*
 * Binds the three child views of AppraiseNormalModuleView: header and divider as plain Views, and
 * normal_view as an AppraiseNormalView. Each is required under the given root; unbind nulls them
 * and can run only once.
 */
package com.sollevia.order.compensate.appraise.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class AppraiseNormalModuleView_ViewBinding implements Unbinder {
  private AppraiseNormalModuleView target;

  public AppraiseNormalModuleView_ViewBinding(AppraiseNormalModuleView target) {
    this(target, target);
  }

  public AppraiseNormalModuleView_ViewBinding(AppraiseNormalModuleView target, View source) {
    this.target = target;

    // findRequiredView returns an untyped View, which is enough for header and divider since they
    // only get visibility changes.
    target.header = Utils.findRequiredView(source, R.id.module_header, "field 'header'");
    target.appraiseNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'appraiseNormalView'", AppraiseNormalView.class);
    target.divider = Utils.findRequiredView(source, R.id.module_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    AppraiseNormalModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.appraiseNormalView = null;
    target.divider = null;
  }
}
