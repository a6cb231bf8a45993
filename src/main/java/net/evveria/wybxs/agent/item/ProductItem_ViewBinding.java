/*
 * Fills each of ProductItem's eight bound view fields by looking up its id in a root view and
 * casting it to the field's type, and nulls all of them on unbind.
 */
package net.evveria.wybxs.agent.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;

public class ProductItem_ViewBinding implements Unbinder {
    private ProductItem target;

    public ProductItem_ViewBinding(ProductItem target) {
        // Searches the item's own view tree, so the item is both the holder of the fields and the
        // root.
        this(target, target);
    }

    public ProductItem_ViewBinding(ProductItem target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type, so the layout must contain all eight ids.
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        target.ivProductLogo = Utils.findRequiredViewAsType(source, R.id.iv_product_logo, "field 'ivProductLogo'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.llProductIntro = Utils.findRequiredViewAsType(source, R.id.ll_product_intro, "field 'llProductIntro'", LinearLayout.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
        target.tvProductAdValue = Utils.findRequiredViewAsType(source, R.id.tv_product_ad_value, "field 'tvProductAdValue'", TextView.class);
        target.tvRecommendReason = Utils.findRequiredViewAsType(source, R.id.tv_recommend_reason, "field 'tvRecommendReason'", TextView.class);
        target.tvProductTag = Utils.findRequiredViewAsType(source, R.id.tv_product_tag, "field 'tvProductTag'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductItem target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlContainer = null;
        target.ivProductLogo = null;
        target.tvProductName = null;
        target.llProductIntro = null;
        target.tvProductPrice = null;
        target.tvProductAdValue = null;
        target.tvRecommendReason = null;
        target.tvProductTag = null;
    }
}
