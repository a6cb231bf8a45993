/*
 * Binds PerformanceDetailActivity's two title frames by id and releases them. The one-argument
 * constructor uses the window's decor view as the root to search. findRequiredViewAsType throws if
 * a view is missing or is not a FrameLayout. unbind nulls both fields and forgets the target, so
 * calling it twice throws IllegalStateException.
 */
package net.evveria.wybxs.partner.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;

public class PerformanceDetailActivity_ViewBinding implements Unbinder {
  private PerformanceDetailActivity target;

  public PerformanceDetailActivity_ViewBinding(PerformanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceDetailActivity_ViewBinding(PerformanceDetailActivity target,
      View source) {
    this.target = target;

    target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
    target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PerformanceDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.flTitleStatusContainer = null;
    target.flTitleContainer = null;
  }
}
