/*
 * Fills CrmTrendItem's seven view fields, including both the info and empty containers that
 * onAttachData toggles, and nulls them on unbind. The one-argument constructor searches the item's
 * own view tree, and each lookup checks both presence and class.
 */
package net.evveria.wybxs.crm.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;

public class CrmTrendItem_ViewBinding implements Unbinder {
    private CrmTrendItem target;

    public CrmTrendItem_ViewBinding(CrmTrendItem target) {
        this(target, target);
    }

    public CrmTrendItem_ViewBinding(CrmTrendItem target, View source) {
        this.target = target;

        // A layout missing either container, or holding a different view class under one of these
        // ids, throws here naming the field rather than failing later in onAttachData.
        target.clTrendInfo = Utils.findRequiredViewAsType(source, R.id.cl_trend_info, "field 'clTrendInfo'", ConstraintLayout.class);
        target.ivTrendIcon = Utils.findRequiredViewAsType(source, R.id.iv_trend_icon, "field 'ivTrendIcon'", ImageView.class);
        target.tvTrendTime = Utils.findRequiredViewAsType(source, R.id.tv_trend_time, "field 'tvTrendTime'", TextView.class);
        target.tvTrendTitle = Utils.findRequiredViewAsType(source, R.id.tv_trend_title, "field 'tvTrendTitle'", TextView.class);
        target.llTrendTrace = Utils.findRequiredViewAsType(source, R.id.ll_trend_trace, "field 'llTrendTrace'", LinearLayout.class);
        target.tvTrendTraceCount = Utils.findRequiredViewAsType(source, R.id.tv_trend_trace_count, "field 'tvTrendTraceCount'", TextView.class);
        target.clTrendEmpty = Utils.findRequiredViewAsType(source, R.id.cl_trend_empty, "field 'clTrendEmpty'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        CrmTrendItem target = this.target;
        // Guards against a double unbind, because after the first call target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, any later bind on the item would hit null fields, so unbind must
        // come after the item's last use.
        target.clTrendInfo = null;
        target.ivTrendIcon = null;
        target.tvTrendTime = null;
        target.tvTrendTitle = null;
        target.llTrendTrace = null;
        target.tvTrendTraceCount = null;
        target.clTrendEmpty = null;
    }
}
