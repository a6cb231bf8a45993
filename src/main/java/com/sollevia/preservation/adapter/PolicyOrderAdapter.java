/*
 * Header/footer adapter for BXInsurePolicyOrder rows that carries the current search word to each
 * row. The three-argument addAllAndNotifyChanged stores the word, and bindData hands it to every
 * PersonOrderBaseItem before the base class binds the data, so any row bound afterwards, old or
 * new, sees the latest word.
 */
package com.sollevia.preservation.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.preservation.view.PersonOrderBaseItem;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class PolicyOrderAdapter extends HeaderFooterAdapter<BXInsurePolicyOrder> {
    private String searchWord;
    private String tag;

    public PolicyOrderAdapter(Context context, int layoutRes) {
        super(context, layoutRes);
    }
    public PolicyOrderAdapter(Context context, int layoutRes, Handler handler) {
        super(context, layoutRes, handler);
    }

    public PolicyOrderAdapter(Context context, int layoutRes, String tag, Handler handler) {
        super(context, layoutRes, handler);
        this.tag = tag;
    }

    @Override
    protected void bindData(ListItem<BXInsurePolicyOrder> listItem, BXInsurePolicyOrder item) {
        if (listItem instanceof PersonOrderBaseItem) {
            PersonOrderBaseItem baseItem = (PersonOrderBaseItem) listItem;
            // Set before super.bindData, so the word is in place by the time the base class
            // attaches the order to the row.
            baseItem.setSearchWord(searchWord);

        }
        super.bindData(listItem, item);
    }

    public void addAllAndNotifyChanged(List<BXInsurePolicyOrder> allData, boolean isReset, String searchWord) {
        // Stored before the base call so binds triggered by the change notification read the new
        // word, not the previous one.
        this.searchWord = searchWord;
        super.addAllAndNotifyChanged(allData, isReset);
    }
}
