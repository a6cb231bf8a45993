/*
 * Finds the count TextView by id in the item, stores it in the item's field, and clears it on
 * unbind.
 */
package net.evveria.wybxs.agent.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;

public class SearchResultCountItem_ViewBinding implements Unbinder {
    private SearchResultCountItem target;

    public SearchResultCountItem_ViewBinding(SearchResultCountItem target) {
        this(target, target);
    }

    public SearchResultCountItem_ViewBinding(SearchResultCountItem target, View source) {
        this.target = target;

        // Throws an exception naming the field if the layout lacks this id or the view is not a
        // TextView.
        target.tvSearchResultCount = Utils.findRequiredViewAsType(source, R.id.tv_search_result_count, "field 'tvSearchResultCount'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchResultCountItem target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSearchResultCount = null;
    }
}
