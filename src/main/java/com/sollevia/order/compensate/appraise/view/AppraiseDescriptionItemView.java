/*
 * Shows one string as HTML-formatted text in the tv_content view; onFinishInflate binds that view
 * before the ListItem base passes data to onAttachData, which casts it to String and renders it.
 */
package com.sollevia.order.compensate.appraise.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.order.R;
import com.sollevia.view.listitem.ListItem;

/**
 * <p>理赔评价详情</p>
 */

public class AppraiseDescriptionItemView extends ListItem {

    @BindView(R.id.tv_content) TextView mContent;

    public AppraiseDescriptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void setContent(String text){
        // A null or empty string clears the text rather than being passed to Html.fromHtml.
        mContent.setText(TextUtils.isEmpty(text) ? "" : Html.fromHtml(text));
    }

    @Override
    protected void onAttachData(Object data) {
        setContent((String) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
