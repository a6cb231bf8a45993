/*
 * Links PasswordSettingsActivity's one list-item field to its layout view by id, searching under
 * the window's decor view, and clears it in unbind.
 */
package net.evveria.wybxs.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.widget.singleline.BxsSingleLineListItem;

public class PasswordSettingsActivity_ViewBinding implements Unbinder {
    private PasswordSettingsActivity target;

    public PasswordSettingsActivity_ViewBinding(PasswordSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PasswordSettingsActivity_ViewBinding(PasswordSettingsActivity target, View source) {
        this.target = target;

        target.slSetUpTradePassword = Utils.findRequiredViewAsType(source, R.id.sl_set_up_trade_password, "field 'slSetUpTradePassword'", BxsSingleLineListItem.class);
    }

    @Override
    public void unbind() {
        PasswordSettingsActivity target = this.target;
        // A second unbind call throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.slSetUpTradePassword = null;
    }
}
