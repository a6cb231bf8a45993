/*
 * Binds SettlementListActivity's refresh list and empty view by id and clears them again. The
 * one-argument constructor searches from the window's decor view. Missing views, or a list that is
 * not a BxsSmartRefreshLayout, make binding throw. unbind nulls the fields, and a second unbind
 * throws.
 */
package net.evveria.wybxs.partner.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;

public class SettlementListActivity_ViewBinding implements Unbinder {
  private SettlementListActivity target;

  public SettlementListActivity_ViewBinding(SettlementListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementListActivity_ViewBinding(SettlementListActivity target, View source) {
    this.target = target;

    target.srlSettlement = Utils.findRequiredViewAsType(source, R.id.srl_settlement_list, "field 'srlSettlement'", BxsSmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind() {
    SettlementListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.srlSettlement = null;
    target.emptyLayout = null;
  }
}
