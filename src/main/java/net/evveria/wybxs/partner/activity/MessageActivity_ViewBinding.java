/*
 * Binds MessageActivity's refresh list and empty view by id and clears them again. The
 * one-argument constructor searches the window's decor view. The list must be a
 * BxsSmartRefreshLayout, and emptyLayout may be any View. Missing views make binding throw. After
 * unbind has nulled the fields, a second unbind throws.
 */
package net.evveria.wybxs.partner.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.srlMessage = Utils.findRequiredViewAsType(source, R.id.srl_message_list, "field 'srlMessage'", BxsSmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.srlMessage = null;
    target.emptyLayout = null;
  }
}
