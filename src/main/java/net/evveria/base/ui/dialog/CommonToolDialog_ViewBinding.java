/*
 * Binds CommonToolDialog's four view fields by id from a root view and nulls them on unbind; the
 * one-argument form uses the dialog window's decor view as that root, so the content must already
 * be set.
 */
package net.evveria.base.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.R;

public class CommonToolDialog_ViewBinding implements Unbinder {
  private CommonToolDialog target;

  public CommonToolDialog_ViewBinding(CommonToolDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonToolDialog_ViewBinding(CommonToolDialog target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view found is not the requested type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rvBottomSheet = Utils.findRequiredViewAsType(source, R.id.rv_bottom_sheet, "field 'rvBottomSheet'", RecyclerView.class);
    target.tvBottomSheetCancel = Utils.findRequiredViewAsType(source, R.id.tv_bottom_sheet_cancel, "field 'tvBottomSheetCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonToolDialog target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llTitle = null;
    target.rvBottomSheet = null;
    target.tvBottomSheetCancel = null;
  }
}
