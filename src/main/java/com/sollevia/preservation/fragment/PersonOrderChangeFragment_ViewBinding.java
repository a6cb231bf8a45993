/*
 * Assigns the fragment's refresh layout from the root view passed in, matching
 * ButterKnife.bind(this, view) in onContentCreated; the lookup throws if srl_group_invoice is
 * missing or of the wrong type. unbind clears the field and the stored target, and a second call
 * throws IllegalStateException.
 */
package com.sollevia.preservation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.preservation.R;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;

public class PersonOrderChangeFragment_ViewBinding implements Unbinder {
  private PersonOrderChangeFragment target;

  public PersonOrderChangeFragment_ViewBinding(PersonOrderChangeFragment target, View source) {
    this.target = target;

    // Typed lookup so the field can be used as a BxsSmartRefreshLayout without a cast.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_group_invoice, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PersonOrderChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
  }
}
