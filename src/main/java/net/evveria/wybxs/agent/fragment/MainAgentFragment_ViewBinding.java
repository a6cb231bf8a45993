/*
 * Sets the fragment's product list and back-top fields from its content view, and clears them
 * again on unbind.
 */
package net.evveria.wybxs.agent.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;

public class MainAgentFragment_ViewBinding implements Unbinder {
  private MainAgentFragment target;

  public MainAgentFragment_ViewBinding(MainAgentFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type, naming the field in the error.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", BxsSmartRefreshLayout.class);
    target.rlBackTop = Utils.findRequiredViewAsType(source, R.id.rl_back_top, "field 'rlBackTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainAgentFragment target = this.target;
    // A second unbind throws, since the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProduct = null;
    target.rlBackTop = null;
  }
}
