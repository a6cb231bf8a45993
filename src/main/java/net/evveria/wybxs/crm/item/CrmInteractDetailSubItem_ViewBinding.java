/*
 * Assigns CrmInteractDetailSubItem's five view fields from their layout ids and nulls them on
 * unbind. The two connector fields are plain View, so they are found without a class check. The
 * other three are checked against ConstraintLayout or TextView.
 */
package net.evveria.wybxs.crm.item;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;

public class CrmInteractDetailSubItem_ViewBinding implements Unbinder {
    private CrmInteractDetailSubItem target;

    public CrmInteractDetailSubItem_ViewBinding(CrmInteractDetailSubItem target) {
        this(target, target);
    }

    public CrmInteractDetailSubItem_ViewBinding(CrmInteractDetailSubItem target, View source) {
        this.target = target;

        target.clInteractSub = Utils.findRequiredViewAsType(source, R.id.cl_interact_sub, "field 'clInteractSub'", ConstraintLayout.class);
        // findRequiredView only checks that the id exists, so any view class is accepted for the
        // connectors.
        target.viewUpPoint = Utils.findRequiredView(source, R.id.view_up_point, "field 'viewUpPoint'");
        target.viewBelowPoint = Utils.findRequiredView(source, R.id.view_below_point, "field 'viewBelowPoint'");
        target.tvInteractTime = Utils.findRequiredViewAsType(source, R.id.tv_interact_time, "field 'tvInteractTime'", TextView.class);
        target.tvInteractAction = Utils.findRequiredViewAsType(source, R.id.tv_interact_action, "field 'tvInteractAction'", TextView.class);
    }

    @Override
    public void unbind() {
        CrmInteractDetailSubItem target = this.target;
        // After the first unbind target is null, so calling it again throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clInteractSub = null;
        target.viewUpPoint = null;
        target.viewBelowPoint = null;
        target.tvInteractTime = null;
        target.tvInteractAction = null;
    }
}
