/*
 * Binds AwaitingAuditActivity's five views for Butter Knife. The constructor looks each one up
 * under a root view, by default the window's decor view, and writes it into the activity's
 * package-visible fields. unbind clears those fields.
 */
package com.sollevia.order.compensate.submitinfo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;

import net.evveria.base.widget.stepview.BxsStepView;

public class AwaitingAuditActivity_ViewBinding implements Unbinder {
    private AwaitingAuditActivity target;

    public AwaitingAuditActivity_ViewBinding(AwaitingAuditActivity target) {
        // Using the decor view as the root lets the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public AwaitingAuditActivity_ViewBinding(AwaitingAuditActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted string names the field in that error.
        target.svStep = Utils.findRequiredViewAsType(source, R.id.sv_step, "field 'svStep'", BxsStepView.class);
        target.tvAuditDesc = Utils.findRequiredViewAsType(source, R.id.tv_audit_desc, "field 'tvAuditDesc'", TextView.class);
        target.tvAuditProblem = Utils.findRequiredViewAsType(source, R.id.tv_audit_problem, "field 'tvAuditProblem'", TextView.class);
        // tvTips is bound as a plain View, so no type check or cast is done for it.
        target.tvTips = Utils.findRequiredView(source, R.id.tv_dd_tips, "field 'tvTips'");
        target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", WYUIRoundButton.class);
    }

    @Override
    public void unbind() {
        AwaitingAuditActivity target = this.target;
        // target is nulled below, so a second unbind call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.svStep = null;
        target.tvAuditDesc = null;
        target.tvAuditProblem = null;
        target.tvTips = null;
        target.btnComplete = null;
    }
}
