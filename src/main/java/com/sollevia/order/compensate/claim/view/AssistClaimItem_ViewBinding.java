/*
 * ButterKnife view binding for AssistClaimItem. It looks up the product and company TextViews by
 * id in the source view, and unbind() later clears those fields.
 */
package com.sollevia.order.compensate.claim.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class AssistClaimItem_ViewBinding implements Unbinder {
    private AssistClaimItem target;

    public AssistClaimItem_ViewBinding(AssistClaimItem target) {
        // Uses the item itself as the root to search for the views.
        this(target, target);
    }

    public AssistClaimItem_ViewBinding(AssistClaimItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type.
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_assist_claim_product, "field 'tvProduct'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_assist_claim_company, "field 'tvCompany'", TextView.class);
    }

    @Override
    public void unbind() {
        AssistClaimItem target = this.target;
        // A second unbind() throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProduct = null;
        target.tvCompany = null;
    }
}
