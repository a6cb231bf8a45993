/*
 * Adapter for the horizontal row, used in BXIconInfoLayout for exactly two icons, that sets each
 * BXIconInfoView's column count before binding it.
 */
package net.evveria.base.widget.icon;

import android.content.Context;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.view.adapter2.ItemAdapter;
import com.sollevia.view.listitem.ListItem;

public class BXIconInfoAdapter extends ItemAdapter<BXIconInfo> {

    /**
     * Stays 0 until setSpanCount is called, so call setSpanCount before items are bound.
     */
    private int spanCount;

    public BXIconInfoAdapter(Context context, int layoutId) {
        super(context, null, layoutId);
    }

    @Override
    protected void bindData(ListItem<BXIconInfo> itemView, BXIconInfo bxIconInfo) {
        if (itemView instanceof BXIconInfoView) {
            ((BXIconInfoView) itemView).setSpanCount(spanCount, false);
        }
        super.bindData(itemView, bxIconInfo);
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
}
