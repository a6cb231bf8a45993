/*
 * Binds UnpaidOrderActivity's indicator and pager fields to views found under the given root and
 * nulls them on unbind. A missing id or wrong view type throws during binding.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;


public class UnpaidOrderActivity_ViewBinding implements Unbinder {
    private UnpaidOrderActivity target;

    public UnpaidOrderActivity_ViewBinding(UnpaidOrderActivity target) {
        // Binds against the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UnpaidOrderActivity_ViewBinding(UnpaidOrderActivity target, View source) {
        this.target = target;

        target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_personal_insurance_control, "field 'indicatorControl'", WYIndicator.class);
        target.vpCarInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.vp_car_insurance_order, "field 'vpCarInsuranceOrder'", ViewPager.class);
    }

    @Override
    public void unbind() {
        UnpaidOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind throw instead of nulling the fields again.
        this.target = null;

        target.indicatorControl = null;
        target.vpCarInsuranceOrder = null;
    }
}
