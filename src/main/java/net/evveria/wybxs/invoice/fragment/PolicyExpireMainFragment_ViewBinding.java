/*
 * Fills the four view fields of PolicyExpireMainFragment from the inflated layout and sets them
 * back to null on unbind. Each lookup goes by id and fails with the quoted field name if the view
 * is missing or of another type. A second unbind throws IllegalStateException, because target is
 * already cleared.
 */
package net.evveria.wybxs.invoice.fragment;

import net.evveria.wybxs.invoice.R;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.tipsview.WYTipsView;

import net.evveria.base.widget.icon.BXIconInfoLayout;

public class PolicyExpireMainFragment_ViewBinding implements Unbinder {
    private PolicyExpireMainFragment target;

    public PolicyExpireMainFragment_ViewBinding(PolicyExpireMainFragment target, View source) {
        this.target = target;

        target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
        target.iilIconList = Utils.findRequiredViewAsType(source, R.id.iil_icon_list, "field 'iilIconList'", BXIconInfoLayout.class);
        target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorControl'", WYIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PolicyExpireMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any repeat call stops at the check above.
        this.target = null;

        target.wyTipsView = null;
        target.iilIconList = null;
        target.indicatorControl = null;
        target.viewPager = null;
    }
}
