/*
 * ButterKnife binding for ShareBottomSheetItem that fills imvBottomSheet and tvBottomSheet from
 * the source view and clears them again on unbind.
 */
package net.evveria.base.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.R;

public class ShareBottomSheetItem_ViewBinding implements Unbinder {
  private ShareBottomSheetItem target;

  public ShareBottomSheetItem_ViewBinding(ShareBottomSheetItem target) {
    // The item itself is the view searched for the ids.
    this(target, target);
  }

  public ShareBottomSheetItem_ViewBinding(ShareBottomSheetItem target, View source) {
    this.target = target;

    target.imvBottomSheet = Utils.findRequiredViewAsType(source, R.id.imv_bottom_sheet, "field 'imvBottomSheet'", ImageView.class);
    target.tvBottomSheet = Utils.findRequiredViewAsType(source, R.id.tv_bottom_sheet, "field 'tvBottomSheet'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareBottomSheetItem target = this.target;
    // Unbinding a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBottomSheet = null;
    target.tvBottomSheet = null;
  }
}
