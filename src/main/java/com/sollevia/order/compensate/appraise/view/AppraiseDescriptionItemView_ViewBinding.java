/*
 * Fills and clears the single mContent field of AppraiseDescriptionItemView. The constructor finds
 * tv_content under the given root, which is the item itself in the one-argument form, and unbind
 * sets the field back to null.
 */
package com.sollevia.order.compensate.appraise.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class AppraiseDescriptionItemView_ViewBinding implements Unbinder {
  private AppraiseDescriptionItemView target;

  public AppraiseDescriptionItemView_ViewBinding(AppraiseDescriptionItemView target) {
    this(target, target);
  }

  public AppraiseDescriptionItemView_ViewBinding(AppraiseDescriptionItemView target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AppraiseDescriptionItemView target = this.target;
    // Because target is cleared on the first call, unbind works only once and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
  }
}
