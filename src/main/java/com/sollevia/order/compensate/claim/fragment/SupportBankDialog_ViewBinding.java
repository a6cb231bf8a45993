/*
 * Assigns a SupportBankDialog's close button, content container and bank list from its inflated
 * view, and nulls them again on unbind. Each lookup throws, naming the field, if the id is missing
 * or the view has another type. A second unbind throws because target is already cleared.
 */
package com.sollevia.order.compensate.claim.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class SupportBankDialog_ViewBinding implements Unbinder {
  private SupportBankDialog target;

  public SupportBankDialog_ViewBinding(SupportBankDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SupportBankDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.contentView = null;
    target.recyclerView = null;
  }
}
