/*
 * ButterKnife binding for InsuranceApplyPolicyFragmentBase. The constructor assigns nine view
 * fields of the target from the source view, and unbind sets the same nine fields to null and
 * drops the target.
 */
package net.evveria.wybxs.invoice.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.invoice.R;

public class InsuranceApplyPolicyFragmentBase_ViewBinding implements Unbinder {
  private InsuranceApplyPolicyFragmentBase target;

  public InsuranceApplyPolicyFragmentBase_ViewBinding(InsuranceApplyPolicyFragmentBase target,
                                                      View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of the wrong type throws
    // IllegalStateException naming the field, so the layout must contain all nine views, from the
    // refresh layout to the see-detail button.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_apply_policy, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", CheckBox.class);
    target.selectNum = Utils.findRequiredViewAsType(source, R.id.select_num, "field 'selectNum'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", BxsCommonButton.class);
    target.rlNext = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    target.llPolicyOverWeightTips = Utils.findRequiredViewAsType(source, R.id.ll_policy_over_weight_tips, "field 'llPolicyOverWeightTips'", LinearLayout.class);
    target.rlAlreadyApplyPolicy = Utils.findRequiredViewAsType(source, R.id.rl_already_apply_policy, "field 'rlAlreadyApplyPolicy'", RelativeLayout.class);
    target.tvAlreadyApplyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_already_apply_policy, "field 'tvAlreadyApplyPolicy'", TextView.class);
    target.btnSeeDetail = Utils.findRequiredViewAsType(source, R.id.btn_see_detail, "field 'btnSeeDetail'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    InsuranceApplyPolicyFragmentBase target = this.target;
    // The stored target is cleared before the fields, so a second unbind throws here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each of the nine bound fields back to null, in the same order they were assigned.
    target.smartRefreshLayout = null;
    target.selectAll = null;
    target.selectNum = null;
    target.btnNext = null;
    target.rlNext = null;
    target.llPolicyOverWeightTips = null;
    target.rlAlreadyApplyPolicy = null;
    target.tvAlreadyApplyPolicy = null;
    target.btnSeeDetail = null;
  }
}
