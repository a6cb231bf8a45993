/*
 * ButterKnife view binding for ClaimInfoItem. The constructor looks up all eight child views by id
 * in the source view and assigns them to the item's fields, checking each one's type: five
 * TextView or ImageView fields, one WyTag, one LinearLayout and one LinearListView. unbind()
 * clears every one of those fields and releases the target. A second unbind() throws
 * IllegalStateException.
 */
package com.sollevia.order.compensate.claim.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.tag.WyTag;

public class ClaimInfoItem_ViewBinding implements Unbinder {
    private ClaimInfoItem target;

    public ClaimInfoItem_ViewBinding(ClaimInfoItem target) {
        // The single-argument form uses the item as its own root view.
        this(target, target);
    }

    public ClaimInfoItem_ViewBinding(ClaimInfoItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested class.
        target.tvClaimTime = Utils.findRequiredViewAsType(source, R.id.tv_claim_time, "field 'tvClaimTime'", TextView.class);
        target.tvClaimStatus = Utils.findRequiredViewAsType(source, R.id.tv_claim_status, "field 'tvClaimStatus'", TextView.class);
        target.ivClaimLogo = Utils.findRequiredViewAsType(source, R.id.iv_claim_logo, "field 'ivClaimLogo'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.wtProductTag = Utils.findRequiredViewAsType(source, R.id.wt_product_tag, "field 'wtProductTag'", WyTag.class);
        target.llClaimInfo = Utils.findRequiredViewAsType(source, R.id.ll_claim_info, "field 'llClaimInfo'", LinearLayout.class);
        target.tvClaimMsg = Utils.findRequiredViewAsType(source, R.id.tv_claim_msg, "field 'tvClaimMsg'", TextView.class);
        target.llClaimAction = Utils.findRequiredViewAsType(source, R.id.ll_claim_action, "field 'llClaimAction'", LinearListView.class);
    }

    @Override
    public void unbind() {
        ClaimInfoItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind() fail at the check above.
        this.target = null;

        target.tvClaimTime = null;
        target.tvClaimStatus = null;
        target.ivClaimLogo = null;
        target.tvProductName = null;
        target.wtProductTag = null;
        target.llClaimInfo = null;
        target.tvClaimMsg = null;
        target.llClaimAction = null;
    }
}
