/*
 * ButterKnife view binding for ClaimProblemItem. It fills the header, title, content and arrow
 * fields from views found by id, and unbind() clears them.
 */
package com.sollevia.order.compensate.claim.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

import net.evveria.base.widget.iconfont.IconFont;

public class ClaimProblemItem_ViewBinding implements Unbinder {
    private ClaimProblemItem target;

    public ClaimProblemItem_ViewBinding(ClaimProblemItem target) {
        // The item view serves as its own lookup root.
        this(target, target);
    }

    public ClaimProblemItem_ViewBinding(ClaimProblemItem target, View source) {
        this.target = target;

        // The header field is a plain View, so it uses findRequiredView, which does no type check.
        // The other three are checked against TextView or IconFont.
        target.rlHeader = Utils.findRequiredView(source, R.id.rl_header, "field 'rlHeader'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ifArrowDown = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'ifArrowDown'", IconFont.class);
    }

    @Override
    public void unbind() {
        ClaimProblemItem target = this.target;
        // The first unbind() nulls target, so any repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlHeader = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.ifArrowDown = null;
    }
}
