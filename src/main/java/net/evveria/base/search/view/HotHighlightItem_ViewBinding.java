/*
 * Looks up the four view fields of HotHighlightItem by id and clears them on unbind.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
 * contain all four ids.
 */
package net.evveria.base.search.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.R;

public class HotHighlightItem_ViewBinding implements Unbinder {
    private HotHighlightItem target;

    public HotHighlightItem_ViewBinding(HotHighlightItem target) {
        // Uses the item itself as both the binding target and the root for the view lookups.
        this(target, target);
    }

    public HotHighlightItem_ViewBinding(HotHighlightItem target, View source) {
        this.target = target;

        target.tvHighlightIndex = Utils.findRequiredViewAsType(source, R.id.tv_highlight_index, "field 'tvHighlightIndex'", TextView.class);
        target.tvHighlightTitle = Utils.findRequiredViewAsType(source, R.id.tv_highlight_title, "field 'tvHighlightTitle'", TextView.class);
        target.ivHighlightIcon = Utils.findRequiredViewAsType(source, R.id.iv_highlight_icon, "field 'ivHighlightIcon'", ImageView.class);
        target.tvHighlightDesc = Utils.findRequiredViewAsType(source, R.id.tv_highlight_desc, "field 'tvHighlightDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        HotHighlightItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any repeat call to unbind hits the
        // IllegalStateException above.
        this.target = null;

        target.tvHighlightIndex = null;
        target.tvHighlightTitle = null;
        target.ivHighlightIcon = null;
        target.tvHighlightDesc = null;
    }
}
