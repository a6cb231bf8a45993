/*
 * Binds the recording activity's seven view fields by id and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view, and the other searches any
 * given root. findRequiredViewAsType throws if an id is absent or has an unexpected type, so the
 * layout must supply all seven.
 */
package net.evveria.wybxs.web.supports.signing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;

import net.evveria.wybxs.web.R;

public class SigningVideoRecordActivity_ViewBinding implements Unbinder {
    private SigningVideoRecordActivity target;

    public SigningVideoRecordActivity_ViewBinding(SigningVideoRecordActivity target) {
        // Uses the whole window content as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public SigningVideoRecordActivity_ViewBinding(SigningVideoRecordActivity target, View source) {
        this.target = target;

        target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
        target.ivRecordStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_record_status_icon, "field 'ivRecordStatusIcon'", ImageView.class);
        target.tvRecordStatusName = Utils.findRequiredViewAsType(source, R.id.tv_record_status_name, "field 'tvRecordStatusName'", TextView.class);
        target.rlRecordBtn = Utils.findRequiredViewAsType(source, R.id.rl_record_btn, "field 'rlRecordBtn'", RelativeLayout.class);
        target.ivCameraFlip = Utils.findRequiredViewAsType(source, R.id.iv_camera_flip, "field 'ivCameraFlip'", ImageView.class);
        target.tvRecordStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_record_status_time, "field 'tvRecordStatusTime'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        SigningVideoRecordActivity target = this.target;
        // Calling unbind a second time throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbinding, the activity's cameraView null checks skip camera calls instead of
        // dereferencing null.
        target.cameraView = null;
        target.ivRecordStatusIcon = null;
        target.tvRecordStatusName = null;
        target.rlRecordBtn = null;
        target.ivCameraFlip = null;
        target.tvRecordStatusTime = null;
        target.ivClose = null;
    }
}
