/*
 * Fills and clears the view fields of a MainPartnerFragment for ButterKnife. The constructor looks
 * up each view by resource id under the given root and assigns it, typed, to the matching field.
 * unbind() later nulls those same fields so the fragment no longer holds the view tree. A binding
 * object can be unbound only once.
 */
package net.evveria.wybxs.partner.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;
import net.evveria.wybxs.partner.view.PartnerDetailView;
import net.evveria.wybxs.partner.view.PartnerIncomeView;
import net.evveria.wybxs.partner.view.PartnerInfoView;
import net.evveria.wybxs.partner.view.PartnerMessageView;
import net.evveria.wybxs.partner.view.PartnerOrderView;
import net.evveria.wybxs.partner.view.PartnerPerformanceManageView;
import net.evveria.wybxs.partner.view.PartnerPerformanceView;
import net.evveria.wybxs.partner.view.PartnerSalaryView;

/**
 * Binds the nine required views of MainPartnerFragment. Construction throws if any id is missing
 * from the layout or has a different type.
 */
public class MainPartnerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind() sets this to null, and that null is how a second unbind() is
   * detected.
   */
  private MainPartnerFragment target;

  /**
   * The quoted field name only labels the error message. Because the fields are assigned one by
   * one, a failed lookup part-way through leaves the earlier fields already set on the target.
   */
  public MainPartnerFragment_ViewBinding(MainPartnerFragment target, View source) {
    this.target = target;

    target.nsvPartner = Utils.findRequiredViewAsType(source, R.id.nsv_partner, "field 'nsvPartner'", NestedScrollView.class);
    target.viewInfo = Utils.findRequiredViewAsType(source, R.id.view_partner_info, "field 'viewInfo'", PartnerInfoView.class);
    target.viewIncome = Utils.findRequiredViewAsType(source, R.id.view_partner_income, "field 'viewIncome'", PartnerIncomeView.class);
    target.viewMessage = Utils.findRequiredViewAsType(source, R.id.view_message, "field 'viewMessage'", PartnerMessageView.class);
    target.viewOrder = Utils.findRequiredViewAsType(source, R.id.view_order, "field 'viewOrder'", PartnerOrderView.class);
    target.viewPerformanceManage = Utils.findRequiredViewAsType(source, R.id.view_performance_manage, "field 'viewPerformanceManage'", PartnerPerformanceManageView.class);
    target.viewPerformance = Utils.findRequiredViewAsType(source, R.id.view_partner_performance, "field 'viewPerformance'", PartnerPerformanceView.class);
    target.viewDetail = Utils.findRequiredViewAsType(source, R.id.view_partner_detail, "field 'viewDetail'", PartnerDetailView.class);
    target.viewSalary = Utils.findRequiredViewAsType(source, R.id.view_partner_salary, "field 'viewSalary'", PartnerSalaryView.class);
  }

  @Override
  public void unbind() {
    MainPartnerFragment target = this.target;
    // The reference is cleared before the fields are nulled, so any repeated call fails here
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases exactly the nine fields assigned in the constructor, so this list must stay in step
    // with the constructor's list.
    target.nsvPartner = null;
    target.viewInfo = null;
    target.viewIncome = null;
    target.viewMessage = null;
    target.viewOrder = null;
    target.viewPerformanceManage = null;
    target.viewPerformance = null;
    target.viewDetail = null;
    target.viewSalary = null;
  }
}
