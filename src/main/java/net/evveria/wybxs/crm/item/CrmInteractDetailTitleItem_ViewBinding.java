/*
 * Binds CrmInteractDetailTitleItem's icon, title and count views by id and clears them on unbind.
 */
package net.evveria.wybxs.crm.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;

public class CrmInteractDetailTitleItem_ViewBinding implements Unbinder {
    private CrmInteractDetailTitleItem target;

    public CrmInteractDetailTitleItem_ViewBinding(CrmInteractDetailTitleItem target) {
        this(target, target);
    }

    public CrmInteractDetailTitleItem_ViewBinding(CrmInteractDetailTitleItem target, View source) {
        this.target = target;

        target.ivTrendIcon = Utils.findRequiredViewAsType(source, R.id.iv_trend_icon, "field 'ivTrendIcon'", ImageView.class);
        target.tvTrendTitle = Utils.findRequiredViewAsType(source, R.id.tv_trend_title, "field 'tvTrendTitle'", TextView.class);
        // A missing or mistyped view throws here when binding, naming the field, instead of
        // failing later in bindInteraction.
        target.tvTrendTraceCount = Utils.findRequiredViewAsType(source, R.id.tv_trend_trace_count, "field 'tvTrendTraceCount'", TextView.class);
    }

    @Override
    public void unbind() {
        CrmInteractDetailTitleItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a second unbind throws.
        this.target = null;

        target.ivTrendIcon = null;
        target.tvTrendTitle = null;
        target.tvTrendTraceCount = null;
    }
}
