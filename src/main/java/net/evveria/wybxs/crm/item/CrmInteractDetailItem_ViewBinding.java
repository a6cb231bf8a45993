/*
 * Looks up CrmInteractDetailItem's header layout, icon, name and nested list by id and assigns
 * them to its fields. unbind sets all four back to null. The one-argument constructor searches the
 * item's own view tree.
 */
package net.evveria.wybxs.crm.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.linearlistview.LinearListView;

import net.evveria.wybxs.R;

public class CrmInteractDetailItem_ViewBinding implements Unbinder {
    private CrmInteractDetailItem target;

    public CrmInteractDetailItem_ViewBinding(CrmInteractDetailItem target) {
        this(target, target);
    }

    public CrmInteractDetailItem_ViewBinding(CrmInteractDetailItem target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws here, naming the field in the message,
        // rather than leaving a null field for bindPaged to hit later.
        target.rlClientInfo = Utils.findRequiredViewAsType(source, R.id.rl_client_info, "field 'rlClientInfo'", RelativeLayout.class);
        target.ivClientIcon = Utils.findRequiredViewAsType(source, R.id.iv_client_icon, "field 'ivClientIcon'", ImageView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        target.llvClientTrend = Utils.findRequiredViewAsType(source, R.id.llv_client_trend, "field 'llvClientTrend'", LinearListView.class);
    }

    @Override
    public void unbind() {
        CrmInteractDetailItem target = this.target;
        // Clearing target before the fields means a repeated unbind fails fast with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlClientInfo = null;
        target.ivClientIcon = null;
        target.tvClientName = null;
        target.llvClientTrend = null;
    }
}
