/*
 * Connects PolicyRenewalSearchResultFragment to its layout: the constructor finds
 * srl_group_invoice in the source view and stores it in smartRefreshLayout, and unbind sets that
 * field back to null.
 */
package net.evveria.wybxs.invoice.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.invoice.R;

public class PolicyRenewalSearchResultFragment_ViewBinding implements Unbinder {

    private PolicyRenewalSearchResultFragment target;

    public PolicyRenewalSearchResultFragment_ViewBinding(PolicyRenewalSearchResultFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_group_invoice,
                "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PolicyRenewalSearchResultFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the field, so a second unbind throws instead of running again.
        this.target = null;

        target.smartRefreshLayout = null;
    }
}
