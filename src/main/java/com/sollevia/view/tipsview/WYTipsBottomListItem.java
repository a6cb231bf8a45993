/*
 * Binds one TipItem into a list row with an optional dot-and-title line and a content line, both
 * parsed as HTML. onFinishInflate looks up the child views and onAttachData passes the data to
 * bindTipItem, so binding needs inflation to be finished first.
 */
package com.sollevia.view.tipsview;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.view.R;
import com.sollevia.view.utils.DisplayUtils;
import com.sollevia.view.listitem.ListItem;

/**
 * TipsView 底部的 listItem
 */
public class WYTipsBottomListItem extends ListItem {

    /**
     * 小标题
     */
    private TextView titleView;
    /**
     * 内容
     */
    private TextView contentView;
    /**
     * 内容前面的小点
     */
    private ImageView dotView;
    /**
     * 上下边距
     */
    private final int topPadding = DisplayUtils.dp2px(getContext(),15);
    private final int bottomPadding = DisplayUtils.dp2px(getContext(),30);

    public WYTipsBottomListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindTipItem(TipItem item) {
        if (item == null) {
            return;
        }
        // The dot belongs to the title, so an empty title hides both.
        if (TextUtils.isEmpty(item.getContentTitle())) {
            titleView.setVisibility(GONE);
            dotView.setVisibility(GONE);
        } else {
            dotView.setVisibility(VISIBLE);
            titleView.setVisibility(VISIBLE);
            titleView.setText(Html.fromHtml(item.getContentTitle()));
        }

        if (TextUtils.isEmpty(item.getContent())) {
            contentView.setVisibility(GONE);
        } else {
            contentView.setVisibility(VISIBLE);
            // Newlines become <br/> because HTML parsing would otherwise fold them into spaces.
            contentView.setText(Html.fromHtml(item.getContent().replace("\n","<br/>")));
        }

        // Padding is set on every bind, so a reused row drops stale bottom padding; only a row
        // where getIsLast is true gets the extra 30 dp.
        if (getIsLast()) {
            setPadding(0,topPadding,0,bottomPadding);
        } else {
            setPadding(0,topPadding,0,0);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Data that is not a TipItem throws ClassCastException; null reaches bindTipItem and is
        // ignored.
        bindTipItem((TipItem) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleView = findViewById(R.id.tv_content_title);
        contentView = findViewById(R.id.tv_content);
        dotView = findViewById(R.id.iv_dot);
    }
}
