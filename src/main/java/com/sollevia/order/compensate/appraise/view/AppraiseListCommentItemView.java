/*
 * Shows a comment as a single line of text: a colored speaker prefix followed by the content.
 * bindComment builds the line in a SpannableStringBuilder and sets it on tv_content, which
 * onFinishInflate binds first.
 */
package com.sollevia.order.compensate.appraise.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.claim.BXClaimEvaluateComment;
import com.sollevia.order.R;
import com.sollevia.view.listitem.ListItem;

/**
 * <p>理赔评价列表评论</p>
 */

public class AppraiseListCommentItemView extends ListItem {
    @BindView(R.id.tv_content) TextView tvContent;

    public AppraiseListCommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindComment(BXClaimEvaluateComment data) {
        // A null comment returns early and leaves the previously shown text in place.
        if(data == null){
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String name = data.getUserName();
        // With a replied-to user the prefix names both sides. For example, user "A" replying to
        // "B" with content "ok" produces "A 回复 B:  ok".
        if (!TextUtils.isEmpty(data.getRepliedToUserName())) {
            name = name + " 回复 " + data.getRepliedToUserName();
        }
        name += ":  ";
        builder.append(name);
        builder.append(data.getContent());
        // The span covers only the prefix, from 0 to name.length(), in #333333.
        // EXCLUSIVE_INCLUSIVE lets the span grow over text inserted right at its end.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, name.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(builder);
    }

    @Override
    protected void onAttachData(Object data) {
        bindComment((BXClaimEvaluateComment) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
