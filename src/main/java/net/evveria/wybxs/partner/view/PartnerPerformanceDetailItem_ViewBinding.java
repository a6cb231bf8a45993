/*
 * Looks up the performance-detail row's seven child views by resource id, stores them in the
 * target's fields, and clears them again on unbind. The one-argument constructor searches the
 * target's own view tree, and the two-argument one searches the given root. Every lookup is
 * required, so a missing id or a view of the wrong type fails during construction, with the quoted
 * field name in the error. Both layouts' views are bound, whichever one the row later shows.
 */
package net.evveria.wybxs.partner.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;

public class PartnerPerformanceDetailItem_ViewBinding implements Unbinder {
    /**
     * Non-null until the first unbind, and its nullness is the only check that prevents clearing
     * twice.
     */
    private PartnerPerformanceDetailItem target;

    public PartnerPerformanceDetailItem_ViewBinding(PartnerPerformanceDetailItem partnerPerformanceDetailItem) {
        this(partnerPerformanceDetailItem, partnerPerformanceDetailItem);
    }

    public PartnerPerformanceDetailItem_ViewBinding(PartnerPerformanceDetailItem partnerPerformanceDetailItem, View view) {
        this.target = partnerPerformanceDetailItem;
        partnerPerformanceDetailItem.tvName = Utils.findRequiredViewAsType(view, R.id.tv_item_performance_detail_name, "field 'tvName'", TextView.class);
        partnerPerformanceDetailItem.tvNum = Utils.findRequiredViewAsType(view, R.id.tv_item_performance_detail_num, "field 'tvNum'", TextView.class);
        partnerPerformanceDetailItem.rvDetailSub = Utils.findRequiredViewAsType(view, R.id.rv_item_performance_detail, "field 'rvDetailSub'", RecyclerView.class);
        partnerPerformanceDetailItem.rlDetail = Utils.findRequiredViewAsType(view, R.id.rl_item_performance_detail, "field 'rlDetail'", RelativeLayout.class);
        partnerPerformanceDetailItem.rlSimple = Utils.findRequiredViewAsType(view, R.id.rl_item_performance_detail_simple, "field 'rlSimple'", RelativeLayout.class);
        partnerPerformanceDetailItem.tvSimpleName = Utils.findRequiredViewAsType(view, R.id.tv_item_performance_detail_simple_name, "field 'tvSimpleName'", TextView.class);
        partnerPerformanceDetailItem.tvSimpleNum = Utils.findRequiredViewAsType(view, R.id.tv_item_performance_detail_simple_num, "field 'tvSimpleNum'", TextView.class);
    }

    @Override
    public void unbind() {
        PartnerPerformanceDetailItem partnerPerformanceDetailItem = this.target;
        if (partnerPerformanceDetailItem != null) {
            // Nulling target first makes any repeat call reach the exception.
            this.target = null;
            partnerPerformanceDetailItem.tvName = null;
            partnerPerformanceDetailItem.tvNum = null;
            partnerPerformanceDetailItem.rvDetailSub = null;
            partnerPerformanceDetailItem.rlDetail = null;
            partnerPerformanceDetailItem.rlSimple = null;
            partnerPerformanceDetailItem.tvSimpleName = null;
            partnerPerformanceDetailItem.tvSimpleNum = null;
            return;
        }
        // Reached only on a second unbind, after the first has already cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
