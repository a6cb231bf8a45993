/*
 * Looks up the ten child views of AppraiseDetailCommentItemView by id and writes them into its
 * fields, then clears them all in unbind. The one-argument constructor searches under the item
 * itself; the two-argument form takes another root view. Each lookup fails with the quoted field
 * name if its id is missing or the view has a different type.
 */
package com.sollevia.order.compensate.appraise.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.tag.WyTag;

public class AppraiseDetailCommentItemView_ViewBinding implements Unbinder {
  private AppraiseDetailCommentItemView target;

  public AppraiseDetailCommentItemView_ViewBinding(AppraiseDetailCommentItemView target) {
    this(target, target);
  }

  public AppraiseDetailCommentItemView_ViewBinding(AppraiseDetailCommentItemView target,
      View source) {
    this.target = target;

    // Each id here must match the one in the item's @BindView. Note that tv_reply_name and
    // tv_reply_content fill replyName and replyContent, while tv_reply fills the replyBtn button.
    target.portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'portrait'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.wyTag = Utils.findRequiredViewAsType(source, R.id.wt_tag, "field 'wyTag'", WyTag.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    target.replyContainer = Utils.findRequiredViewAsType(source, R.id.reply_container, "field 'replyContainer'", RelativeLayout.class);
    target.replyName = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'replyName'", TextView.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'replyContent'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    target.replyBtn = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'replyBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    AppraiseDetailCommentItemView target = this.target;
    // Clearing this.target before the fields makes unbind single-use: a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portrait = null;
    target.name = null;
    target.wyTag = null;
    target.content = null;
    target.replyContainer = null;
    target.replyName = null;
    target.replyContent = null;
    target.time = null;
    target.ivBadge = null;
    target.replyBtn = null;
  }
}
