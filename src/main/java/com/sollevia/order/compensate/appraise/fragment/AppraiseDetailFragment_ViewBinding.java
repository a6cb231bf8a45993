/*
 * Binds the comment list and its container for AppraiseDetailFragment, throwing from
 * findRequiredViewAsType when a view is missing or of the wrong type. unbind clears both fields
 * and refuses a second call. The fragment releases its Unbinder in onDestroyView.
 */
package com.sollevia.order.compensate.appraise.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

public class AppraiseDetailFragment_ViewBinding implements Unbinder {
  private AppraiseDetailFragment target;

  public AppraiseDetailFragment_ViewBinding(AppraiseDetailFragment target, View source) {
    this.target = target;

    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", LoadMoreRecyclerView.class);
    target.llCommentContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llCommentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppraiseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
    target.llCommentContainer = null;
  }
}
