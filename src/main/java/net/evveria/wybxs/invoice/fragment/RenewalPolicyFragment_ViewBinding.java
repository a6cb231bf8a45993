/*
 * Binds RenewalPolicyFragment's indicator and view_pager views from the source view into
 * indicatorControl and viewPager, and unbind sets both fields back to null.
 */
package net.evveria.wybxs.invoice.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;

import net.evveria.wybxs.invoice.R;

public class RenewalPolicyFragment_ViewBinding implements Unbinder {

    private RenewalPolicyFragment target;

    public RenewalPolicyFragment_ViewBinding(RenewalPolicyFragment target, View source) {
        this.target = target;

        // Each lookup fails, naming the field in the quoted text, if the view is missing or has
        // another type.
        target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator,
                "field 'indicatorControl'", WYIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager,
                "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RenewalPolicyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind throws.
        this.target = null;

        target.indicatorControl = null;
        target.viewPager = null;
    }
}
