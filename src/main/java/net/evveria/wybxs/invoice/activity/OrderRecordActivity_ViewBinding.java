/*
 * Finds OrderRecordActivity's two views by id, assigns them to its fields, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails if a view is missing or has the wrong type. unbind works once; a
 * second call throws because target is already null.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;


public class OrderRecordActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null marks the bindings as already cleared.
     */
    private OrderRecordActivity target;

    public OrderRecordActivity_ViewBinding(OrderRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderRecordActivity_ViewBinding(OrderRecordActivity target, View source) {
        this.target = target;

        target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_order_record_control, "field 'indicatorControl'", WYIndicator.class);
        target.vpOrderRecord = Utils.findRequiredViewAsType(source, R.id.vp_order_record, "field 'vpOrderRecord'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OrderRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any repeat call hits the guard above.
        this.target = null;

        target.indicatorControl = null;
        target.vpOrderRecord = null;
    }
}
