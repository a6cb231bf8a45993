/*
 * Binds the card's nested trend item and its all-trend link by id into the card's fields, and
 * clears them on unbind.
 */
package net.evveria.wybxs.agent.item;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;
import net.evveria.wybxs.crm.item.CrmTrendItem;

public class TrendCard_ViewBinding implements Unbinder {
    private TrendCard target;

    public TrendCard_ViewBinding(TrendCard target) {
        // The card is used as its own root for the lookups.
        this(target, target);
    }

    public TrendCard_ViewBinding(TrendCard target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has a different
        // type.
        target.layoutTrendCard = Utils.findRequiredViewAsType(source, R.id.layout_trend_card, "field 'layoutTrendCard'", CrmTrendItem.class);
        target.llAllTrend = Utils.findRequiredViewAsType(source, R.id.ll_all_trend, "field 'llAllTrend'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TrendCard target = this.target;
        // A second unbind throws because target was nulled the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layoutTrendCard = null;
        target.llAllTrend = null;
    }
}
