/*
 * Fills and clears the tvContent field of AppraiseListCommentItemView. The constructor finds
 * tv_content under the given root, which is the item itself by default, and unbind sets the field
 * back to null.
 */
package com.sollevia.order.compensate.appraise.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class AppraiseListCommentItemView_ViewBinding implements Unbinder {
  private AppraiseListCommentItemView target;

  public AppraiseListCommentItemView_ViewBinding(AppraiseListCommentItemView target) {
    this(target, target);
  }

  public AppraiseListCommentItemView_ViewBinding(AppraiseListCommentItemView target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AppraiseListCommentItemView target = this.target;
    // unbind works once; a repeat call throws because target was already cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
