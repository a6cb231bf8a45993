/*
 * Binds MemberDetailActivity's two title frames by id and clears them again. The one-argument
 * constructor searches the window's decor view. findRequiredViewAsType throws when a view is
 * missing or has another type, so the layout must contain both frames. unbind nulls the fields and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package net.evveria.wybxs.partner.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;

public class MemberDetailActivity_ViewBinding implements Unbinder {
  private MemberDetailActivity target;

  public MemberDetailActivity_ViewBinding(MemberDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberDetailActivity_ViewBinding(MemberDetailActivity target, View source) {
    this.target = target;

    target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
    target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MemberDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.flTitleStatusContainer = null;
    target.flTitleContainer = null;
  }
}
