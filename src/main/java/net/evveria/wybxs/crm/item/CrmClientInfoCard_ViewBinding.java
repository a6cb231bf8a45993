/*
 * Connects CrmClientInfoCard's four view fields to their layout ids and clears them again on
 * unbind. ButterKnife.bind(this) in the card reaches the one-argument constructor, so the card is
 * both the target and the root that is searched.
 */
package net.evveria.wybxs.crm.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;

public class CrmClientInfoCard_ViewBinding implements Unbinder {
    private CrmClientInfoCard target;

    public CrmClientInfoCard_ViewBinding(CrmClientInfoCard target) {
        this(target, target);
    }

    public CrmClientInfoCard_ViewBinding(CrmClientInfoCard target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class, and the quoted field name goes into that error.
        target.ivClientHead = Utils.findRequiredViewAsType(source, R.id.iv_client_head, "field 'ivClientHead'", ImageView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        target.tvClientCopy = Utils.findRequiredViewAsType(source, R.id.tv_client_copy, "field 'tvClientCopy'", TextView.class);
        target.tvContactClient = Utils.findRequiredViewAsType(source, R.id.tv_contact_client, "field 'tvContactClient'", TextView.class);
    }

    @Override
    public void unbind() {
        CrmClientInfoCard target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClientHead = null;
        target.tvClientName = null;
        target.tvClientCopy = null;
        target.tvContactClient = null;
    }
}
