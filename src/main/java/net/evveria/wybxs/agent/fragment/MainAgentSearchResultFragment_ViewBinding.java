/*
 * Sets the result fragment's smart refresh field from its content view on binding, and sets it
 * back to null on unbind.
 */
package net.evveria.wybxs.agent.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;

public class MainAgentSearchResultFragment_ViewBinding implements Unbinder {
  private MainAgentSearchResultFragment target;

  public MainAgentSearchResultFragment_ViewBinding(MainAgentSearchResultFragment target,
      View source) {
    this.target = target;

    // The lookup requires the view to exist with that id and type, naming the field in its error.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainAgentSearchResultFragment target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
  }
}
