/*
 * Binds BXIconInfo items into a grid list and, before each row is bound, pushes the adapter's
 * color style and column count into every BXIconInfoView it creates.
 */
package net.evveria.base.widget.icon;

import android.content.Context;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;
import com.sollevia.view.listitem.ListItem;

public class BXIconAdapter extends SimpleListAdapter<BXIconInfo> {

    private int spanCount;
    private BXIconStyle iconStyle;

    public BXIconAdapter(Context context, int layoutId, int spanCount, BXIconStyle iconStyle) {
        super(context, layoutId);
        this.spanCount = spanCount;
        this.iconStyle = iconStyle;
    }

    @Override
    protected void bindData(ListItem<BXIconInfo> itemView, BXIconInfo data) {
        if (itemView instanceof BXIconInfoView) {
            BXIconInfoView bxIconInfoView = (BXIconInfoView) itemView;
            bxIconInfoView.setBXIconStyle(iconStyle);
            // A count of zero or less falls back to 4 columns, and passing true marks the span as
            // fixed for the view.
            bxIconInfoView.setSpanCount(spanCount > 0 ? spanCount : 4, true);
        }
        super.bindData(itemView, data);
    }
}
