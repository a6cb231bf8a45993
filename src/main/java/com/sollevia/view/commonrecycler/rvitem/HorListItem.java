/*
 * Gives list items that bind data of type D an int count, which setCount stores for subclasses to
 * read.
 */
package com.sollevia.view.commonrecycler.rvitem;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.view.listitem.DataBinder;
import com.sollevia.view.listitem.ListItem;

public abstract class HorListItem<D> extends ListItem<D> implements DataBinder<D> {
    protected int count;
    public HorListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
    }
}
