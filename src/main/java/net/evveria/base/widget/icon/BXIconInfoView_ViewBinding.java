/*
 * ButterKnife binder that assigns BXIconInfoView's four child-view fields from a source view and
 * clears them again on unbind.
 */
package net.evveria.base.widget.icon;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.R;

public class BXIconInfoView_ViewBinding implements Unbinder {
  private BXIconInfoView target;

  public BXIconInfoView_ViewBinding(BXIconInfoView target) {
    // The cell itself is the lookup source, so all four ids must be inside its inflated hierarchy.
    this(target, target);
  }

  public BXIconInfoView_ViewBinding(BXIconInfoView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or of another type, so a cell layout missing
    // any of these four views fails at bind time.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.flRedPoint = Utils.findRequiredViewAsType(source, R.id.fl_red_point, "field 'flRedPoint'", FrameLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    BXIconInfoView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all four fields so the cell holds no references to its child views after unbinding.
    target.llContent = null;
    target.flRedPoint = null;
    target.ivIcon = null;
    target.tvName = null;
  }
}
