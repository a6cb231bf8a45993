/*
 * Connects PersonOrderBaseItem's view fields to the child views of a source view through
 * ButterKnife's Utils lookups, and clears them again on unbind. The one-argument constructor uses
 * the item itself as the source. Each lookup is required, so a layout missing any listed id fails
 * at construction with an error naming the field. Subclass bindings chain through the two-argument
 * constructor.
 */
package com.sollevia.preservation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.preservation.R;

public class PersonOrderBaseItem_ViewBinding implements Unbinder {
  private PersonOrderBaseItem target;

  public PersonOrderBaseItem_ViewBinding(PersonOrderBaseItem target) {
    this(target, target);
  }

  public PersonOrderBaseItem_ViewBinding(PersonOrderBaseItem target, View source) {
    this.target = target;

    // The divider is stored as a plain View, so no type cast is checked for it.
    target.divider = Utils.findRequiredView(source, R.id.line_divider, "field 'divider'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    target.tvTotalPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_promotion_money, "field 'tvTotalPromotionMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonOrderBaseItem target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.divider = null;
    target.tvTime = null;
    target.tvPayStatus = null;
    target.imvCompanyLogo = null;
    target.tvProductTitle = null;
    target.llContentContainer = null;
    target.tvTotalPromotionMoney = null;
  }
}
