/*
 * Assigns EmptyLayout's six child view fields by looking each one up by id in a source view, and
 * sets them back to null on unbind.
 */
package net.evveria.base.ui.empty;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;

import net.evveria.base.R;

public class EmptyLayout_ViewBinding implements Unbinder {
  private EmptyLayout target;

  public EmptyLayout_ViewBinding(EmptyLayout target) {
    // For a view target the view itself is the search root, which is how EmptyLayout's
    // ButterKnife.bind(this) finds its inflated children.
    this(target, target);
  }

  public EmptyLayout_ViewBinding(EmptyLayout target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    // Every layout returned by getLayoutId must therefore contain all six ids.
    target.ivLoadingImage = Utils.findRequiredViewAsType(source, R.id.iv_loading_image, "field 'ivLoadingImage'", ImageView.class);
    target.rlLoadedLayout = Utils.findRequiredViewAsType(source, R.id.rl_loaded_layout, "field 'rlLoadedLayout'", RelativeLayout.class);
    target.ivLoadedImage = Utils.findRequiredViewAsType(source, R.id.iv_loaded_image, "field 'ivLoadedImage'", ImageView.class);
    target.tvLoadedText = Utils.findRequiredViewAsType(source, R.id.tv_loaded_text, "field 'tvLoadedText'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", BxsCommonButton.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    EmptyLayout target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoadingImage = null;
    target.rlLoadedLayout = null;
    target.ivLoadedImage = null;
    target.tvLoadedText = null;
    target.btnRefresh = null;
    target.btnAction = null;
  }
}
