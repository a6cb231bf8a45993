/*
 * Looks up the four view fields of SearchItem by id, including the IconFont delete icon, and
 * clears them on unbind. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package net.evveria.base.search.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.R;
import net.evveria.base.widget.iconfont.IconFont;

public class SearchItem_ViewBinding implements Unbinder {
    private SearchItem target;

    public SearchItem_ViewBinding(SearchItem target) {
        // Uses the item itself as both the binding target and the root for the view lookups.
        this(target, target);
    }

    public SearchItem_ViewBinding(SearchItem target, View source) {
        this.target = target;

        target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'tvHistoryTitle'", TextView.class);
        target.tvHistoryContent = Utils.findRequiredViewAsType(source, R.id.tv_history_content, "field 'tvHistoryContent'", TextView.class);
        target.icDeleteHistory = Utils.findRequiredViewAsType(source, R.id.ic_delete_history, "field 'icDeleteHistory'", IconFont.class);
        target.tvClearAllHistory = Utils.findRequiredViewAsType(source, R.id.tv_clear_all_history, "field 'tvClearAllHistory'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind throws instead of nulling the fields again.
        this.target = null;

        target.tvHistoryTitle = null;
        target.tvHistoryContent = null;
        target.icDeleteHistory = null;
        target.tvClearAllHistory = null;
    }
}
