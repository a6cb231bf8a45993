/*
 * Ties InteractDetailActivity's srlDetail field to the view with id srl_crm_list. The one-argument
 * constructor searches the window's decor view, the other searches a given root, and unbind sets
 * the field back to null.
 */
package net.evveria.wybxs.crm.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;

public class InteractDetailActivity_ViewBinding implements Unbinder {
  private InteractDetailActivity target;

  public InteractDetailActivity_ViewBinding(InteractDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InteractDetailActivity_ViewBinding(InteractDetailActivity target, View source) {
    this.target = target;

    target.srlDetail = Utils.findRequiredViewAsType(source, R.id.srl_crm_list, "field 'srlDetail'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InteractDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlDetail = null;
  }
}
