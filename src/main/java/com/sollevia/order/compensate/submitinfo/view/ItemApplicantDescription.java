/*
 * A list row that shows a name–value pair: the name goes in the title and the value in the
 * content. ListItem passes the row's data to onAttachData, which casts it and fills the two views.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.view.listitem.ListItem;

import net.evveria.wybxs.R;

/**
 * The type Item applicant description.
 */
public class ItemApplicantDescription extends ListItem {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Instantiates a new Item applicant description.
     *
     * @param context  the context
     * @param attrSet the attr set
     */
    public ItemApplicantDescription(Context context, AttributeSet attrSet) {
        super(context, attrSet);
    }

    /**
     * A null value returns early and leaves whatever text the views held before, which can show on
     * a reused row.
     */
    protected void bindValue(BXCommonNameValue orderManInfo) {
        if (orderManInfo == null) {
            return;
        }

        tvTitle.setText(orderManInfo.getName());
        tvContent.setText(orderManInfo.getValue());
    }

    @Override
    protected void onAttachData(Object data) {
        // Any data that is not a BXCommonNameValue throws ClassCastException here.
        bindValue((BXCommonNameValue) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super so the children inflated from XML exist when their ids are looked up.
        ButterKnife.bind(this);
    }
}
