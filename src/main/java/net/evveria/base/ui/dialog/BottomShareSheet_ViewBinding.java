/*
 * Binds BottomShareSheet's view fields by looking up ids in a root view, and clears them again on
 * unbind. The one-argument constructor uses the dialog window's decor view as that root, so the
 * dialog's content must already be set when it is called. Each lookup goes through
 * findRequiredViewAsType, which fails when an id is missing from the root or the view found has a
 * different type.
 */
package net.evveria.base.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.R;

public class BottomShareSheet_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind; it also serves as the marker that the bindings are still live.
   */
  private BottomShareSheet target;

  public BottomShareSheet_ViewBinding(BottomShareSheet target) {
    this(target, target.getWindow().getDecorView());
  }

  public BottomShareSheet_ViewBinding(BottomShareSheet target, View source) {
    this.target = target;

    target.tvTextCopy = Utils.findRequiredViewAsType(source, R.id.tv_text_copy, "field 'tvTextCopy'", TextView.class);
    target.rvCopyContent = Utils.findRequiredViewAsType(source, R.id.rv_copy_content, "field 'rvCopyContent'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvShareCancel = Utils.findRequiredViewAsType(source, R.id.tv_show_share_cancel, "field 'tvShareCancel'", TextView.class);
    target.tvCopyTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_copy_text_title, "field 'tvCopyTextTitle'", TextView.class);
    target.llQq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    target.llWxFriend = Utils.findRequiredViewAsType(source, R.id.ll_wx_friend, "field 'llWxFriend'", LinearLayout.class);
    target.llWxTimeline = Utils.findRequiredViewAsType(source, R.id.ll_wx_timeline, "field 'llWxTimeline'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BottomShareSheet target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the dialog's references to its views, so any later access to them
    // must expect null.
    target.tvTextCopy = null;
    target.rvCopyContent = null;
    target.tvTitleText = null;
    target.tvShareCancel = null;
    target.tvCopyTextTitle = null;
    target.llQq = null;
    target.llWxFriend = null;
    target.llWxTimeline = null;
  }
}
