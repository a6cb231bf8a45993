/*
 * Binds search results, giving each searchable row the current search word and privacy flag before
 * the base class binds its data. The word is stored with each batch of results, so rows bound
 * later use the query that produced their batch.
 */
package com.sollevia.order.personalinsurance.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.personalinsurance.item.SearchablePolicyItem;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class PolicySearchAdapter extends SimpleListAdapter<BXInsurePolicy> {
    private String searchWord;
    private boolean showPrivacy = true;

    public PolicySearchAdapter(Context context, int layoutId, Handler handler) {
        super(context, layoutId, handler);
    }

    @Override
    protected void bindData(ListItem<BXInsurePolicy> item, BXInsurePolicy data) {
        if (item instanceof SearchablePolicyItem) {
            ((SearchablePolicyItem) item).setSearchWord(searchWord);
            ((SearchablePolicyItem) item).setShowPrivacy(showPrivacy);
        }
        // The row already holds the word and flag when the base binding fills in its data.
        super.bindData(item, data);
    }

    public void addAllAndNotifyChanged(List items, boolean isAppend, String searchWord) {
        // The word is stored before delegating because the base call notifies the list, and the
        // binds that follow read searchWord; passing null leaves rows with a null word.
        this.searchWord = searchWord;
        super.addAllAndNotifyChanged(items, isAppend);
    }

    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }
}
