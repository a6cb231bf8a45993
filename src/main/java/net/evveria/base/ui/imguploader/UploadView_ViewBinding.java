/*
 * Wires UploadView's three annotated fields to views found by id in the source view, and clears
 * them again on unbind. The lookups throw when a view is missing or has the wrong type, so the
 * inflated layout must contain all three ids.
 */
package net.evveria.base.ui.imguploader;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.R;

public class UploadView_ViewBinding implements Unbinder {
    private UploadView target;

    public UploadView_ViewBinding(UploadView target) {
        this(target, target);
    }

    public UploadView_ViewBinding(UploadView target, View source) {
        this.target = target;

        target.tvErrorMsgExternal = Utils.findRequiredViewAsType(source,
                R.id.tv_error_msg_external, "field 'tvErrorMsgExternal'", TextView.class);
        target.tvErrorMsgInternal = Utils.findRequiredViewAsType(source,
                R.id.tv_error_msg_internal, "field 'tvErrorMsgInternal'", TextView.class);

        target.rvUploadImg = Utils.findRequiredViewAsType(source,
                R.id.rv_upload_img, "field 'rvUploadImg'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UploadView target = this.target;
        // A second unbind throws because the first one already cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tvErrorMsgExternal = null;
        target.tvErrorMsgInternal = null;
        target.rvUploadImg = null;
    }
}
