/*
 * Butter Knife binding that fills ClaimDialogActivity's five @BindView fields from a view tree and
 * nulls them in unbind. Each lookup is required, so a missing id or a view of the wrong class
 * fails at bind time, with the quoted field name in the message.
 */
package com.sollevia.order.compensate.claim.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class ClaimDialogActivity_ViewBinding implements Unbinder {
  private ClaimDialogActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public ClaimDialogActivity_ViewBinding(ClaimDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimDialogActivity_ViewBinding(ClaimDialogActivity target, View source) {
    this.target = target;

    target.clClaimDialogContainer = Utils.findRequiredViewAsType(source, R.id.cl_claim_dialog_container,
        "field 'clClaimDialogContainer'", ConstraintLayout.class);
    target.tvClaimDialogBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_claim_dialog_bottom_title,
        "field 'tvClaimDialogBottomTitle'", TextView.class);
    target.rvClaimDialogBottom = Utils.findRequiredViewAsType(source, R.id.rv_claim_dialog_bottom,
        "field 'rvClaimDialogBottom'", RecyclerView.class);
    target.tvClaimDialogBottomCancel = Utils.findRequiredViewAsType(source, R.id.tv_claim_dialog_bottom_cancel,
        "field 'tvClaimDialogBottomCancel'", TextView.class);
    target.clClaimDialogBottom = Utils.findRequiredViewAsType(source, R.id.cl_claim_dialog_bottom,
        "field 'clClaimDialogBottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ClaimDialogActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clClaimDialogContainer = null;
    target.tvClaimDialogBottomTitle = null;
    target.rvClaimDialogBottom = null;
    target.tvClaimDialogBottomCancel = null;
    target.clClaimDialogBottom = null;
  }
}
