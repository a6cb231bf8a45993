/*
 * Connects each @BindView field of CertificateUploadComponentView to its view in a given source
 * tree, then releases them on unbind. The constructor must run after the layout is in place, since
 * every lookup is required. unbind nulls the same nine fields and can run only once.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

/**
 * The type View binding.
 */
public class CertificateUploadComponentView_ViewBinding implements Unbinder {
    private CertificateUploadComponentView target;


    /**
     * Uses the view itself as the tree to search, matching ButterKnife.bind(this) on a view.
     */
    public CertificateUploadComponentView_ViewBinding(CertificateUploadComponentView target) {
        this(target, target);
    }

    /**
     * Instantiates a new Certificate upload component view view binding.
     *
     * @param target the target
     * @param source the source
     */
    public CertificateUploadComponentView_ViewBinding(CertificateUploadComponentView target, View source) {
        // Kept so unbind can clear the fields and detect a second call.
        this.target = target;

        // A missing id or a view of another type makes findRequiredViewAsType throw, naming the
        // field in the message.
        target.ivError = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'ivError'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvLeftStatus = Utils.findRequiredViewAsType(source, R.id.tv_left_status, "field 'tvLeftStatus'", TextView.class);
        target.ivLeftDrop = Utils.findRequiredViewAsType(source, R.id.iv_left_drop, "field 'ivLeftDrop'", ImageView.class);
        target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRightStatus = Utils.findRequiredViewAsType(source, R.id.tv_right_status, "field 'tvRightStatus'", TextView.class);
        target.tvRightDrop = Utils.findRequiredViewAsType(source, R.id.iv_right_drop, "field 'tvRightDrop'", ImageView.class);
        target.tvRightName = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tvRightName'", TextView.class);
    }

    @Override
    public void unbind() {
        CertificateUploadComponentView target = this.target;
        // A second call throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the view's references to its children after unbinding.
        target.ivError = null;
        target.ivLeft = null;
        target.tvLeftStatus = null;
        target.ivLeftDrop = null;
        target.tvLeftName = null;
        target.ivRight = null;
        target.tvRightStatus = null;
        target.tvRightDrop = null;
        target.tvRightName = null;
    }
}
