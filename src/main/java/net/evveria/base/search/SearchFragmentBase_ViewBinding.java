/*
 * Looks up four required views in source by id and assigns them to the fragment's package-visible
 * fields. unbind sets the fields back to null so the fragment keeps no views after its view is
 * gone. findRequiredViewAsType fails at once if a view is missing or has the wrong type, and its
 * message names the field given here.
 */
package net.evveria.base.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.R;
import net.evveria.base.search.view.WYSearchBar;

public class SearchFragmentBase_ViewBinding implements Unbinder {
    private SearchFragmentBase target;

    public SearchFragmentBase_ViewBinding(SearchFragmentBase target, View source) {
        this.target = target;

        target.wySearchBar = Utils.findRequiredViewAsType(source, R.id.wy_search_bar, "field 'wySearchBar'", WYSearchBar.class);
        target.lvSearchHistory = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'lvSearchHistory'", RecyclerView.class);
        target.lvSearchSuggest = Utils.findRequiredViewAsType(source, R.id.lv_search_suggest, "field 'lvSearchSuggest'", ListView.class);
        target.flResultContent = Utils.findRequiredViewAsType(source, R.id.fl_result_content, "field 'flResultContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SearchFragmentBase target = this.target;
        // target is cleared below, so a second unbind throws here instead of silently clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wySearchBar = null;
        target.lvSearchHistory = null;
        target.lvSearchSuggest = null;
        target.flResultContent = null;
    }
}
