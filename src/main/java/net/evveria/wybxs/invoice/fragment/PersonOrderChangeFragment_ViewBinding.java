/*
 * Finds the required refresh layout in the order change fragment's root view and assigns it to the
 * fragment's field. unbind clears that field again.
 */
package net.evveria.wybxs.invoice.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.invoice.R;

public class PersonOrderChangeFragment_ViewBinding implements Unbinder {
  private PersonOrderChangeFragment target;

  public PersonOrderChangeFragment_ViewBinding(PersonOrderChangeFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_group_invoice
    , "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PersonOrderChangeFragment target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
  }
}
