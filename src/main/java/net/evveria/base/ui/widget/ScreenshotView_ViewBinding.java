/*
 * ButterKnife binding for ScreenshotView. The constructor finds the three views by id in the
 * source view and stores them in the target's fields, and unbind later nulls those fields.
 */
package net.evveria.base.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.R;

public class ScreenshotView_ViewBinding implements Unbinder {
  private ScreenshotView target;

  public ScreenshotView_ViewBinding(ScreenshotView target) {
    this(target, target);
  }

  public ScreenshotView_ViewBinding(ScreenshotView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type.
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScreenshotView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeedback = null;
    target.llShare = null;
    target.llFeedback = null;
  }
}
