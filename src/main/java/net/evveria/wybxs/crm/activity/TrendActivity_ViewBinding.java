/*
 * Ties TrendActivity's srlTrend field to the view with id srl_crm_list. It is looked up under the
 * window's decor view or under a given root, and unbind clears it.
 */
package net.evveria.wybxs.crm.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;

public class TrendActivity_ViewBinding implements Unbinder {
  private TrendActivity target;

  public TrendActivity_ViewBinding(TrendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrendActivity_ViewBinding(TrendActivity target, View source) {
    this.target = target;

    target.srlTrend = Utils.findRequiredViewAsType(source, R.id.srl_crm_list, "field 'srlTrend'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TrendActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlTrend = null;
  }
}
