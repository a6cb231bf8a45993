/*
 * Looks up the four child views of an ItemImageDataView by id, assigns them to its fields, and
 * nulls them again on unbind.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

import net.evveria.base.ui.imguploader.UploadView;

public class ItemImageDataView_ViewBinding implements Unbinder {
  private ItemImageDataView target;

  public ItemImageDataView_ViewBinding(ItemImageDataView target) {
    // The single-argument form searches the target view itself for the children.
    this(target, target);
  }

  public ItemImageDataView_ViewBinding(ItemImageDataView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvSample = Utils.findRequiredViewAsType(source, R.id.tv_sample, "field 'tvSample'", TextView.class);
    target.uploadView = Utils.findRequiredViewAsType(source, R.id.upload_view, "field 'uploadView'", UploadView.class);
  }

  @Override
  public void unbind() {
    ItemImageDataView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTip = null;
    target.tvSample = null;
    target.uploadView = null;
  }
}
