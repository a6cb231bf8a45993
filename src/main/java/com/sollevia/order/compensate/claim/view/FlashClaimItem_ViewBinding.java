/*
 * ButterKnife view binding for FlashClaimItem. It assigns the product, company and limit TextViews
 * found by id, and unbind() sets them back to null.
 */
package com.sollevia.order.compensate.claim.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class FlashClaimItem_ViewBinding implements Unbinder {
    private FlashClaimItem target;

    public FlashClaimItem_ViewBinding(FlashClaimItem target) {
        // The item is used both as the target and as the root to search.
        this(target, target);
    }

    public FlashClaimItem_ViewBinding(FlashClaimItem target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view is not a TextView.
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_flash_claim_product, "field 'tvProduct'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_flash_claim_company, "field 'tvCompany'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_flash_claim_limit, "field 'tvLimit'", TextView.class);
    }

    @Override
    public void unbind() {
        FlashClaimItem target = this.target;
        // unbind() may run only once: target is cleared right after this check, so a second call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProduct = null;
        target.tvCompany = null;
        target.tvLimit = null;
    }
}
