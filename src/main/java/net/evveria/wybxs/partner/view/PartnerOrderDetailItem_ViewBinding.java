/*
 * Looks up the order-detail row's child views by resource id, stores them in the target's fields,
 * and clears them again on unbind. The one-argument constructor searches the target's own view
 * tree, and the two-argument one searches the given root view. Every lookup uses
 * findRequiredViewAsType, so a missing id or a view of the wrong type fails during construction,
 * with the quoted field name in the error. The first unbind nulls all eight fields; a second
 * unbind throws.
 */
package net.evveria.wybxs.partner.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;

public class PartnerOrderDetailItem_ViewBinding implements Unbinder {
    /**
     * Held from construction until the first unbind. Its being null is the only record that the
     * bindings were already cleared.
     */
    private PartnerOrderDetailItem target;

    public PartnerOrderDetailItem_ViewBinding(PartnerOrderDetailItem partnerOrderDetailItem) {
        this(partnerOrderDetailItem, partnerOrderDetailItem);
    }

    public PartnerOrderDetailItem_ViewBinding(PartnerOrderDetailItem partnerOrderDetailItem, View view) {
        this.target = partnerOrderDetailItem;
        // The string argument only labels the field in the failure message when this id is missing
        // from the layout.
        partnerOrderDetailItem.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_item_order_detail_date, "field 'tvDate'", TextView.class);
        partnerOrderDetailItem.tvState = Utils.findRequiredViewAsType(view, R.id.tv_item_order_detail_state, "field 'tvState'", TextView.class);
        partnerOrderDetailItem.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_item_order_detail_title, "field 'tvTitle'", TextView.class);
        partnerOrderDetailItem.tvNum = Utils.findRequiredViewAsType(view, R.id.tv_item_order_detail_num, "field 'tvNum'", TextView.class);
        partnerOrderDetailItem.tvCallBackTime = Utils.findRequiredViewAsType(view, R.id.tv_item_order_detail_callback_time, "field 'tvCallBackTime'", TextView.class);
        partnerOrderDetailItem.tvReceiptTime = Utils.findRequiredViewAsType(view, R.id.tv_item_order_detail_receipt_time, "field 'tvReceiptTime'", TextView.class);
        partnerOrderDetailItem.rvOrderDetail = Utils.findRequiredViewAsType(view, R.id.rv_item_order_detail, "field 'rvOrderDetail'", RecyclerView.class);
        partnerOrderDetailItem.tvTag = Utils.findRequiredViewAsType(view, R.id.tv_item_order_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    public void unbind() {
        PartnerOrderDetailItem partnerOrderDetailItem = this.target;
        if (partnerOrderDetailItem != null) {
            // Clearing target before the fields makes any later unbind fall through to the
            // exception below.
            this.target = null;
            partnerOrderDetailItem.tvDate = null;
            partnerOrderDetailItem.tvState = null;
            partnerOrderDetailItem.tvTitle = null;
            partnerOrderDetailItem.tvNum = null;
            partnerOrderDetailItem.tvCallBackTime = null;
            partnerOrderDetailItem.tvReceiptTime = null;
            partnerOrderDetailItem.rvOrderDetail = null;
            partnerOrderDetailItem.tvTag = null;
            return;
        }
        // Reached only when unbind runs again after an earlier call has already nulled target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
