/*
 * Links the dialog fragment's annotated view fields to the views in its inflated layout, and
 * clears them again. The constructor looks up each id in the source view and assigns the typed
 * view to the target's field. unbind nulls those fields and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package com.sollevia.order.compensate.claim.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class AssistClaimDialogFragment_ViewBinding implements Unbinder {
  private AssistClaimDialogFragment target;

  public AssistClaimDialogFragment_ViewBinding(AssistClaimDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvFlashClaimProduct = Utils.findRequiredViewAsType(source, R.id.rv_flash_claim_product, "field 'rvFlashClaimProduct'", RecyclerView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AssistClaimDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.rvFlashClaimProduct = null;
    target.contentView = null;
  }
}
