/*
 * ButterKnife binder that assigns BXIconInfoLayout's row and grid fields from a source view and
 * clears them again on unbind.
 */
package net.evveria.base.widget.icon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.entrancehorizontallayout.EntranceHorizontalLayout;

import net.evveria.base.R;

public class BXIconInfoLayout_ViewBinding implements Unbinder {
  private BXIconInfoLayout target;

  public BXIconInfoLayout_ViewBinding(BXIconInfoLayout target) {
    // Uses the layout itself as the source view, so both ids must be inside its hierarchy.
    this(target, target);
  }

  public BXIconInfoLayout_ViewBinding(BXIconInfoLayout target, View source) {
    this.target = target;

    // The required lookup throws if the id is missing or the view has a different type, so a
    // layout that lacks either view fails at bind time.
    target.ehlIconLayout = Utils.findRequiredViewAsType(source, R.id.ehl_icon_layout, "field 'ehlIconLayout'", EntranceHorizontalLayout.class);
    target.rvIconLayout = Utils.findRequiredViewAsType(source, R.id.rv_icon_layout, "field 'rvIconLayout'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BXIconInfoLayout target = this.target;
    // unbind can run only once per binder; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ehlIconLayout = null;
    target.rvIconLayout = null;
  }
}
