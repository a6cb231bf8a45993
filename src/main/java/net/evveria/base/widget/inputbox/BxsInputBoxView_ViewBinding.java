/*
 * ButterKnife binding that finds the button and edit text inside a source view, casts them and
 * assigns them to the target's fields, then clears those fields on unbind.
 */
package net.evveria.base.widget.inputbox;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;

import net.evveria.base.R;

public class BxsInputBoxView_ViewBinding implements Unbinder {
  private BxsInputBoxView target;

  public BxsInputBoxView_ViewBinding(BxsInputBoxView target) {
    // The view itself serves as the source, so the ids are searched among its own children.
    this(target, target);
  }

  public BxsInputBoxView_ViewBinding(BxsInputBoxView target, View source) {
    this.target = target;

    target.btnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'btnComment'", BxsCommonButton.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
  }

  @Override
  public void unbind() {
    BxsInputBoxView target = this.target;
    // A second unbind throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnComment = null;
    target.etComment = null;
  }
}
