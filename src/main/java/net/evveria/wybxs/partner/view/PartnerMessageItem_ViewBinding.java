/*
 * Looks up PartnerMessageItem's date, message and icon views by id, stores them in its fields, and
 * clears them again on unbind.
 */
package net.evveria.wybxs.partner.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;

public class PartnerMessageItem_ViewBinding implements Unbinder {
    private PartnerMessageItem target;

    public PartnerMessageItem_ViewBinding(PartnerMessageItem target) {
        // Uses the item itself as the view tree to search.
        this(target, target);
    }

    public PartnerMessageItem_ViewBinding(PartnerMessageItem target, View source) {
        this.target = target;

        // Each lookup throws with the field's name if the id is missing or the view has another
        // type.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_partner_message_date, "field 'tvDate'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_partner_message, "field 'tvMsg'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_partner_message_icon, "field 'ivIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        PartnerMessageItem target = this.target;
        if (target == null) {
            // A second unbind throws, since the target is dropped on the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvDate = null;
        target.tvMsg = null;
        target.ivIcon = null;
    }
}
