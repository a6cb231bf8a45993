/*
 * Connects PreservationActivity's @BindView fields to views in its layout and clears them again on
 * unbind. Each lookup uses a findRequiredView call, which throws if the id is missing from the
 * inflated layout. A layout change that drops one of these ids therefore fails at binding rather
 * than later.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tipsview.WYTipsView;


public class PreservationActivity_ViewBinding implements Unbinder {
    private PreservationActivity target;

    /**
     * Looks the views up under the window's decor view, so the content view must already be set.
     */
    public PreservationActivity_ViewBinding(PreservationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreservationActivity_ViewBinding(PreservationActivity target, View source) {
        this.target = target;

        target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        target.infoChange = Utils.findRequiredView(source, R.id.preservation_info_change, "field 'infoChange'");
        target.history = Utils.findRequiredView(source, R.id.preservation_history, "field 'history'");
        target.group = Utils.findRequiredView(source, R.id.preservation_group, "field 'group'");
    }

    @Override
    public void unbind() {
        PreservationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.wyTipsView = null;
        target.imageView = null;
        target.infoChange = null;
        target.history = null;
        target.group = null;
    }
}
