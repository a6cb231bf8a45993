/*
 * Fills the six view fields of InsuranceApplyPolicyActivity from a root view and clears them on
 * unbind. The one-argument constructor uses the window's decor view as that root. Each lookup must
 * find a view of the given type, otherwise construction fails. unbind is meant to be called once
 * and throws on a second call.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;

import net.evveria.base.ui.widget.DeleteEditText;

public class InsuranceApplyPolicyActivity_ViewBinding implements Unbinder {
    private InsuranceApplyPolicyActivity target;


    public InsuranceApplyPolicyActivity_ViewBinding (InsuranceApplyPolicyActivity target) {
        // Uses the whole window as the search root, so every bound view must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());

    }

    public InsuranceApplyPolicyActivity_ViewBinding (InsuranceApplyPolicyActivity target, View source) {
        this.target = target;
        // The string argument names the field, for use in the error raised when the view is
        // missing or of the wrong type.
        target.indicatorApplyInvoice = Utils.findRequiredViewAsType(source, R.id.indicator_apply_invoice, "field 'indicatorApplyInvoice'", WYIndicator.class);
        target.vpApplyInvoice = Utils.findRequiredViewAsType(source, R.id.vp_apply_invoice, "field 'vpApplyInvoice'", ViewPager.class);
        target.detSearch = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'detSearch'", DeleteEditText.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.llSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'llSearchBar'", LinearLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InsuranceApplyPolicyActivity target = this.target;
        if (target == null) {
            // A second unbind call fails at this point, because the first call already cleared
            // target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target and every field drops the references to views, and the activity's null
        // check on vpApplyInvoice relies on this.
        this.target = null;
        target.indicatorApplyInvoice = null;
        target.vpApplyInvoice = null;
        target.detSearch = null;
        target.tvCancel = null;
        target.llSearchBar = null;
        target.llContainer = null;
    }
}
