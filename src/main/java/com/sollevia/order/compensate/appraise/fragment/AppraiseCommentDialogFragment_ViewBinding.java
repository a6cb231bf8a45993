/*
 * Binds the two view fields of AppraiseCommentDialogFragment from an inflated root and clears them
 * again. Each id is resolved with findRequiredViewAsType, which throws if the view is absent or of
 * the wrong type. unbind nulls both fields and throws on a second call.
 */
package com.sollevia.order.compensate.appraise.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;

import net.evveria.base.widget.inputbox.BxsInputBoxView;

public class AppraiseCommentDialogFragment_ViewBinding implements Unbinder {
  private AppraiseCommentDialogFragment target;

  public AppraiseCommentDialogFragment_ViewBinding(AppraiseCommentDialogFragment target,
      View source) {
    this.target = target;

    target.keyBoardLayout = Utils.findRequiredViewAsType(source, R.id.key_board_layout, "field 'keyBoardLayout'", KeyBoardLayout.class);
    target.bxsInputBoxView = Utils.findRequiredViewAsType(source, R.id.view_bxs_input_box, "field 'bxsInputBoxView'", BxsInputBoxView.class);
  }

  @Override
  public void unbind() {
    AppraiseCommentDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyBoardLayout = null;
    target.bxsInputBoxView = null;
  }
}
