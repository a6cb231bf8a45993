/*
 * Fills the three view fields of PolicyExpireChildFragment from the inflated layout and sets them
 * back to null on unbind. Each lookup goes by id and fails with the quoted field name if the view
 * is missing or of another type. unbind can run only once, because it clears target first.
 */
package net.evveria.wybxs.invoice.fragment;

import net.evveria.wybxs.invoice.R;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;

public class PolicyExpireChildFragment_ViewBinding implements Unbinder {
    private PolicyExpireChildFragment target;

    public PolicyExpireChildFragment_ViewBinding(PolicyExpireChildFragment target, View source) {
        this.target = target;

        target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_policy_expire_child, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PolicyExpireChildFragment target = this.target;
        // A second unbind finds target null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nsvContainer = null;
        target.emptyLayout = null;
        target.smartRefreshLayout = null;
    }
}
