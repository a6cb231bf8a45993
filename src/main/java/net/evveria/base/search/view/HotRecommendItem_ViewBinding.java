/*
 * Looks up the three view fields of HotRecommendItem by id and clears them on unbind.
 * findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package net.evveria.base.search.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.R;

public class HotRecommendItem_ViewBinding implements Unbinder {
    private HotRecommendItem target;

    public HotRecommendItem_ViewBinding(HotRecommendItem target) {
        // Uses the item itself as both the binding target and the root for the view lookups.
        this(target, target);
    }

    public HotRecommendItem_ViewBinding(HotRecommendItem target, View source) {
        this.target = target;

        target.imvHot = Utils.findRequiredViewAsType(source, R.id.imv_hot, "field 'imvHot'", ImageView.class);
        target.tvRecommendPosition = Utils.findRequiredViewAsType(source, R.id.tv_recommend_position, "field 'tvRecommendPosition'", TextView.class);
        target.tvHotRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_recommend_title, "field 'tvHotRecommendTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        HotRecommendItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind throws instead of nulling the fields again.
        this.target = null;

        target.imvHot = null;
        target.tvRecommendPosition = null;
        target.tvHotRecommendTitle = null;
    }
}
