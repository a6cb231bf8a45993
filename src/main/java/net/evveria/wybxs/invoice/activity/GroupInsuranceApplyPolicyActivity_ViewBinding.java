/*
 * Binds the search field, cancel button, search bar and fragment container of
 * GroupInsuranceApplyPolicyActivity by id, and nulls those four fields on unbind. Each lookup
 * fails at bind time when a view is missing or has another type.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.ui.widget.DeleteEditText;

public class GroupInsuranceApplyPolicyActivity_ViewBinding implements Unbinder {
  private GroupInsuranceApplyPolicyActivity target;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  public GroupInsuranceApplyPolicyActivity_ViewBinding(GroupInsuranceApplyPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupInsuranceApplyPolicyActivity_ViewBinding(GroupInsuranceApplyPolicyActivity target,
      View source) {
    this.target = target;

    target.detSearch = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'detSearch'", DeleteEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.llSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'llSearchBar'", LinearLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GroupInsuranceApplyPolicyActivity target = this.target;
    // Clearing target on the first call makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detSearch = null;
    target.tvCancel = null;
    target.llSearchBar = null;
    target.fragmentContainer = null;
  }
}
