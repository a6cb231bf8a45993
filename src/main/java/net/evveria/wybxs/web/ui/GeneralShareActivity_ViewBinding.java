/*
 * Looks up the share panel's views by id and stores them in GeneralShareActivity's fields, then
 * clears them again on unbind. Each lookup fails fast if its view is absent or of another type,
 * naming the field in the error. Unbind may be called only once per binding.
 */
package net.evveria.wybxs.web.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.web.R;

public class GeneralShareActivity_ViewBinding implements Unbinder {
  private GeneralShareActivity target;

  public GeneralShareActivity_ViewBinding(GeneralShareActivity target) {
    // With no explicit root, views are searched in the activity's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GeneralShareActivity_ViewBinding(GeneralShareActivity target, View source) {
    this.target = target;

    // The quoted field description appears only in the exception thrown when a lookup fails.
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    target.shareQq = Utils.findRequiredViewAsType(source, R.id.share_qq, "field 'shareQq'", ImageView.class);
    target.llQq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    target.shareFriendCircle = Utils.findRequiredViewAsType(source, R.id.share_friend_circle, "field 'shareFriendCircle'", ImageView.class);
    target.llWxTimeline = Utils.findRequiredViewAsType(source, R.id.ll_wx_timeline, "field 'llWxTimeline'", LinearLayout.class);
    target.shareWeixin = Utils.findRequiredViewAsType(source, R.id.share_weixin, "field 'shareWeixin'", ImageView.class);
    target.llWxFriend = Utils.findRequiredViewAsType(source, R.id.ll_wx_friend, "field 'llWxFriend'", LinearLayout.class);
    target.llItemShare = Utils.findRequiredViewAsType(source, R.id.ll_item_share, "field 'llItemShare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GeneralShareActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the activity.
    this.target = null;

    target.tvShareTitle = null;
    target.shareQq = null;
    target.llQq = null;
    target.shareFriendCircle = null;
    target.llWxTimeline = null;
    target.shareWeixin = null;
    target.llWxFriend = null;
    target.llItemShare = null;
  }
}
