/*
 * Extends the base binding to also look up the history and change buttons. The base constructor
 * runs first, so the shared fields are bound before the buttons. unbind clears the two buttons and
 * then delegates to super.unbind, which clears the shared fields.
 */
package com.sollevia.preservation.view;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.sollevia.preservation.R;

public class PersonOrderChangeItem_ViewBinding extends PersonOrderBaseItem_ViewBinding {
  private PersonOrderChangeItem target;

  public PersonOrderChangeItem_ViewBinding(PersonOrderChangeItem target) {
    this(target, target);
  }

  public PersonOrderChangeItem_ViewBinding(PersonOrderChangeItem target, View source) {
    super(target, source);

    this.target = target;

    target.btnHistory = Utils.findRequiredViewAsType(source, R.id.btn_history, "field 'btnHistory'", Button.class);
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_chang, "field 'btnChange'", Button.class);
  }

  @Override
  public void unbind() {
    PersonOrderChangeItem target = this.target;
    // A second call throws here before the base check is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHistory = null;
    target.btnChange = null;

    super.unbind();
  }
}
