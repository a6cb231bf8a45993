/*
 * ButterKnife view binding for ClaimApplyItem that fills and later clears the content and tag
 * TextViews.
 */
package com.sollevia.order.compensate.claim.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class ClaimApplyItem_ViewBinding implements Unbinder {
    private ClaimApplyItem target;

    public ClaimApplyItem_ViewBinding(ClaimApplyItem target) {
        // The item view is its own lookup root.
        this(target, target);
    }

    public ClaimApplyItem_ViewBinding(ClaimApplyItem target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_claim_apply_content, "field 'tvContent'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_claim_apply_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    public void unbind() {
        ClaimApplyItem target = this.target;
        // Guards against a double unbind: the first call clears target, so a later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvTag = null;
    }
}
