/*
 * Finds four required views in the fragment's root view and stores them in its refresh layout,
 * select-all box, count label and next button fields. unbind sets all four back to null.
 */
package net.evveria.wybxs.invoice.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.invoice.R;

public class PersonInvoiceFragment_ViewBinding implements Unbinder {
  private PersonInvoiceFragment target;

  public PersonInvoiceFragment_ViewBinding(PersonInvoiceFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout. The string names the
    // field in that error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_person_invoice, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class)
    ;target.cbSelectAll = Utils.findRequiredViewAsType(source,R.id.select_all,"field 'cbSelectAll'", CheckBox.class);
    target.tvNum = Utils.findRequiredViewAsType(source,R.id.select_num,"field 'tvNum'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source,R.id.btn_next,"field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    PersonInvoiceFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.cbSelectAll = null;
    target.tvNum = null;
    target.btnNext = null;
  }
}
