/*
 * Binds the load-more container base to a ListView that must be its first child, and adds footers
 * to that list.
 */
package com.sollevia.view.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public class LoadMoreListViewContainer extends LoadMoreContainerBase {

    private ListView listView;

    public LoadMoreListViewContainer(Context context) {
        super(context);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected AbsListView retrieveAbsListView() {
        // Casts child 0. addFooterView and removeFooterView use the field set here, so this must
        // run before them.
        listView = (ListView) getChildAt(0);
        return listView;
    }

    @Override
    protected void addFooterView(View footerView) {
        listView.addFooterView(footerView);
    }

    @Override
    protected void removeFooterView(View footerView) {
        listView.removeFooterView(footerView);
    }
}
