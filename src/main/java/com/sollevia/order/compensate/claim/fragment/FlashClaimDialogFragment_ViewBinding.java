/*
 * Looks up the close button, title, product list and content container of a
 * FlashClaimDialogFragment in its inflated view and assigns them to its fields, then nulls them on
 * unbind. The fragment reaches this class through ButterKnife.bind in onCreateView and through the
 * returned Unbinder in onDestroyView.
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

public class FlashClaimDialogFragment_ViewBinding implements Unbinder {
  private FlashClaimDialogFragment target;

  public FlashClaimDialogFragment_ViewBinding(FlashClaimDialogFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvFlashClaimProduct = Utils.findRequiredViewAsType(source, R.id.rv_flash_claim_product, "field 'rvFlashClaimProduct'", RecyclerView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FlashClaimDialogFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.rvFlashClaimProduct = null;
    target.contentView = null;
  }
}
