/*
 * ButterKnife binding that assigns the fragment's refresh layout from the source view by id and
 * sets it to null again on unbind.
 */
package net.evveria.wybxs.invoice.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.invoice.R;

public class HistoryInvoiceFragment_ViewBinding implements Unbinder {
  private HistoryInvoiceFragment target;

  public HistoryInvoiceFragment_ViewBinding(HistoryInvoiceFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_group_invoice, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryInvoiceFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the field
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
  }
}
