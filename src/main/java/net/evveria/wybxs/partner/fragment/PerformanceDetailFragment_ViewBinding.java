/*
 * Binds and releases the one ButterKnife field of PerformanceDetailFragment, its refresh layout.
 * Construction fails if the id is missing or the view has another type, and unbind() works only
 * once.
 */
package net.evveria.wybxs.partner.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;

public class PerformanceDetailFragment_ViewBinding implements Unbinder {
  private PerformanceDetailFragment target;

  public PerformanceDetailFragment_ViewBinding(PerformanceDetailFragment target, View source) {
    this.target = target;

    target.srlDetail = Utils.findRequiredViewAsType(source, R.id.srl_performance_detail, "field 'srlDetail'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PerformanceDetailFragment target = this.target;
    // A second unbind throws here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlDetail = null;
  }
}
