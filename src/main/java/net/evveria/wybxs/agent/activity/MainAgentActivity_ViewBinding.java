/*
 * Binds the three view fields of MainAgentActivity by ID from a root view and clears them again on
 * unbind.
 */
package net.evveria.wybxs.agent.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;
import net.evveria.wybxs.agent.widget.MyTabHost;

public class MainAgentActivity_ViewBinding implements Unbinder {

    private MainAgentActivity activity;

    public MainAgentActivity_ViewBinding(MainAgentActivity target) {
        // With no source given, the activity's decor view is searched, so the layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public MainAgentActivity_ViewBinding(MainAgentActivity target, View source) {
        this.activity = target;
        // Each lookup throws if the ID is missing or the view has another type; the quoted field
        // name appears in that error.
        target.tabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabHost'", MyTabHost.class);
        target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
        target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MainAgentActivity target = this.activity;
        // A second unbind throws, because the first one already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.tabHost = null;
        target.flTitleContainer = null;
        target.flTitleStatusContainer = null;
    }
}
