/*
 * Butter Knife binding that fills ClaimGuideV2Activity's eight @BindView fields from a view tree
 * and nulls them in unbind. Each lookup is required, so a missing id or a view of the wrong class
 * fails at bind time, with the quoted field name in the message.
 */
package com.sollevia.order.compensate.claim.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;

public class ClaimGuideV2Activity_ViewBinding implements Unbinder {
  private ClaimGuideV2Activity target;

  /**
   * Uses the window's decor view, so the content view must be set before this runs.
   */
  public ClaimGuideV2Activity_ViewBinding(ClaimGuideV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimGuideV2Activity_ViewBinding(ClaimGuideV2Activity target, View source) {
    this.target = target;

    target.llClaimGuideState = Utils.findRequiredViewAsType(source, R.id.ll_claim_guide_state,
        "field 'llClaimGuideState'", LinearLayout.class);
    target.rlTipContainer = Utils.findRequiredViewAsType(source, R.id.rl_tip_container,
        "field 'rlTipContainer'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rlTimeAndSlow = Utils.findRequiredViewAsType(source, R.id.rl_time_and_slow, "field 'rlTimeAndSlow'", RelativeLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_claim_guide_duration, "field 'tvDuration'", TextView.class);
    // icMark is a plain View, so no class check is made; only its presence is required.
    target.icMark = Utils.findRequiredView(source, R.id.ic_claim_guide_slow_pay_mark, "field 'icMark'");
    target.tvSlowPay = Utils.findRequiredViewAsType(source, R.id.tv_claim_guide_slow_pay, "field 'tvSlowPay'", TextView.class);
    target.btnClaim = Utils.findRequiredViewAsType(source, R.id.btn_claim_guide, "field 'btnClaim'", WYUIRoundButton.class);
  }

  @Override
  public void unbind() {
    ClaimGuideV2Activity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llClaimGuideState = null;
    target.rlTipContainer = null;
    target.tvTip = null;
    target.rlTimeAndSlow = null;
    target.tvDuration = null;
    target.icMark = null;
    target.tvSlowPay = null;
    target.btnClaim = null;
  }
}
