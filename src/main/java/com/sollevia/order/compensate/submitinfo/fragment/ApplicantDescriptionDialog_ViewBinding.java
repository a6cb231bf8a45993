/*
 * Wires the dialog's four view fields to views in the inflated layout by id, and clears them again
 * on unbind. Each lookup is required and typed, so a missing id or a view of the wrong class fails
 * while this object is being built, not later. unbind works once: the target reference is cleared
 * first, so a second call throws IllegalStateException.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class ApplicantDescriptionDialog_ViewBinding implements Unbinder {
    private ApplicantDescriptionDialog target;

    public ApplicantDescriptionDialog_ViewBinding(ApplicantDescriptionDialog target, View source) {
        this.target = target;

        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bottom_sheet, "field 'recyclerView'", RecyclerView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ApplicantDescriptionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.contentView = null;
    }
}
