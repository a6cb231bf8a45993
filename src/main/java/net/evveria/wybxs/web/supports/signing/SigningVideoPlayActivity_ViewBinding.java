/*
 * Binds the preview activity's four view fields by id and clears them again on unbind. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any given root. findRequiredViewAsType throws if a view is missing or has the wrong
 * type, so the layout must contain all four ids.
 */
package net.evveria.wybxs.web.supports.signing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;

import net.evveria.base.ui.widget.FixedTextureVideoView;
import net.evveria.wybxs.web.R;

public class SigningVideoPlayActivity_ViewBinding implements Unbinder {
    private SigningVideoPlayActivity target;

    public SigningVideoPlayActivity_ViewBinding(SigningVideoPlayActivity target) {
        // Uses the whole window content as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public SigningVideoPlayActivity_ViewBinding(SigningVideoPlayActivity target, View source) {
        this.target = target;

        target.videoPreview = Utils.findRequiredViewAsType(source, R.id.video_preview, "field 'videoPreview'", FixedTextureVideoView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvRetryRecord = Utils.findRequiredViewAsType(source, R.id.tv_retry_record, "field 'tvRetryRecord'", TextView.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", WYUIRoundButton.class);
    }

    @Override
    public void unbind() {
        SigningVideoPlayActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPreview = null;
        target.ivClose = null;
        target.tvRetryRecord = null;
        target.btnCommit = null;
    }
}
