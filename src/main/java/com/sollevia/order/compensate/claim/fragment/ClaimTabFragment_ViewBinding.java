/*
 * Wires a ClaimTabFragment's tab indicator, divider line and view pager from an inflated view, and
 * later clears them. The constructor must run before the fragment reads those fields. unbind may
 * run only once; a second call throws.
 */
package com.sollevia.order.compensate.claim.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.indicator.WYIndicator;

public class ClaimTabFragment_ViewBinding implements Unbinder {
  private ClaimTabFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type. The quoted
   * string names the field in that error.
   */
  public ClaimTabFragment_ViewBinding(ClaimTabFragment target, View source) {
    this.target = target;

    target.indicatorTabControl = Utils.findRequiredViewAsType(source, R.id.indicator_tab_control, "field 'indicatorTabControl'", WYIndicator.class);
    target.viewIndicatorTabLine = Utils.findRequiredView(source, R.id.view_indicator_tab_line, "field 'viewIndicatorTabLine'");
    target.vpClaimTab = Utils.findRequiredViewAsType(source, R.id.vp_claim_tab, "field 'vpClaimTab'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ClaimTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorTabControl = null;
    target.viewIndicatorTabLine = null;
    target.vpClaimTab = null;
  }
}
