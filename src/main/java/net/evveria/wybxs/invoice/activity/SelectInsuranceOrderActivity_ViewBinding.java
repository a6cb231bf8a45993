/*
 * Connects SelectInsuranceOrderActivity's indicator and pager fields to their views and nulls them
 * again on unbind. Each lookup throws if its id or view type does not match the layout.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;


public class SelectInsuranceOrderActivity_ViewBinding implements Unbinder {
    private SelectInsuranceOrderActivity target;

    public SelectInsuranceOrderActivity_ViewBinding(SelectInsuranceOrderActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SelectInsuranceOrderActivity_ViewBinding(SelectInsuranceOrderActivity target, View source) {
        this.target = target;

        target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_personal_insurance_control, "field 'indicatorControl'", WYIndicator.class);
        target.vpCarInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.vp_car_insurance_order, "field 'vpCarInsuranceOrder'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SelectInsuranceOrderActivity target = this.target;
        // A repeated unbind throws here because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicatorControl = null;
        target.vpCarInsuranceOrder = null;
    }
}
