/*
 * Binds the card's tag layout and empty layout by id into its fields, and clears both on unbind.
 */
package net.evveria.wybxs.agent.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;

import net.evveria.wybxs.R;

public class ProductTabCard_ViewBinding implements Unbinder {
    private ProductTabCard target;

    public ProductTabCard_ViewBinding(ProductTabCard target) {
        // The card serves as its own root view for the lookups.
        this(target, target);
    }

    public ProductTabCard_ViewBinding(ProductTabCard target, View source) {
        this.target = target;

        target.flowProductClassification = Utils.findRequiredViewAsType(source, R.id.flow_product_classification, "field 'flowProductClassification'", TagFlowLayout.class);
        // The empty layout is found without a type cast because its field is a plain View.
        target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    }

    @Override
    public void unbind() {
        ProductTabCard target = this.target;
        if (target == null) {
            // A second unbind throws, since target was already nulled.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.flowProductClassification = null;
        target.emptyLayout = null;
    }
}
