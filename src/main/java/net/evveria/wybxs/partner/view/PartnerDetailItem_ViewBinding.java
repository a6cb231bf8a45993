/*
 * ButterKnife binder for PartnerDetailItem. The constructor assigns all twelve annotated view
 * fields from the inflated hierarchy, and unbind nulls them all and detaches the target. The
 * one-argument constructor uses the item itself as the search root.
 */
package net.evveria.wybxs.partner.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.widget.iconfont.IconFont;
import net.evveria.wybxs.R;

public class PartnerDetailItem_ViewBinding implements Unbinder {
  private PartnerDetailItem target;

  public PartnerDetailItem_ViewBinding(PartnerDetailItem target) {
    this(target, target);
  }

  public PartnerDetailItem_ViewBinding(PartnerDetailItem target, View source) {
    // Each lookup below needs the id to exist in source with the listed type; otherwise it throws,
    // and the quoted field name appears in the exception message.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_detail_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_item_detail_num, "field 'tvNum'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_item_detail, "field 'rvDetail'", RecyclerView.class);
    target.llSection = Utils.findRequiredViewAsType(source, R.id.ll_section, "field 'llSection'", LinearLayout.class);
    // Three fields are PriceTextView, so the layout views with these ids must be of that type or a
    // subclass.
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_section_num, "field 'tvTotalNum'", PriceTextView.class);
    target.icArrow = Utils.findRequiredViewAsType(source, R.id.ic_section_arrow, "field 'icArrow'", IconFont.class);
    target.llHide = Utils.findRequiredViewAsType(source, R.id.ll_item_detail_hide, "field 'llHide'", LinearLayout.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_item_detail_business, "field 'tvBusiness'", PriceTextView.class);
    target.llDetailPlan = Utils.findRequiredViewAsType(source, R.id.ll_detail_plan, "field 'llDetailPlan'", LinearLayout.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_item_detail_plan, "field 'tvPlan'", PriceTextView.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_item_detail_order, "field 'rlOrder'", RelativeLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_item_detail_order_num, "field 'tvOrderNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PartnerDetailItem target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the item holds no references to its child views, and any item code that touches
    // them gets a NullPointerException.
    target.tvName = null;
    target.tvNum = null;
    target.rvDetail = null;
    target.llSection = null;
    target.tvTotalNum = null;
    target.icArrow = null;
    target.llHide = null;
    target.tvBusiness = null;
    target.llDetailPlan = null;
    target.tvPlan = null;
    target.rlOrder = null;
    target.tvOrderNum = null;
  }
}
