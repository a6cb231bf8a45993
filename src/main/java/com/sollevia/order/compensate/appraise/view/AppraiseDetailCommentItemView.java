/*
 * Renders one claim-appraisal comment row: avatar, name, optional user tag, text, optional quoted
 * reply, time and an author badge. A tap on the reply button is reported as a message.
 * onFinishInflate must bind the views before onAttachData hands a BXClaimEvaluateComment to
 * bindComment, because the click wiring and every setter go through the bound fields.
 */
package com.sollevia.order.compensate.appraise.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.claim.BXClaimEvaluateComment;
import com.sollevia.order.R;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;

import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.base.utils.imageloader.ImageLoader2;

/**
 *<p>评论列表item</p>
 */

public class AppraiseDetailCommentItemView extends ListItem {

    @BindView(R.id.iv_portrait) ImageView portrait;
    @BindView(R.id.tv_name) TextView name;
    @BindView(R.id.wt_tag) WyTag wyTag;
    @BindView(R.id.tv_content) TextView content;
    @BindView(R.id.reply_container) RelativeLayout replyContainer;
    @BindView(R.id.tv_reply_name) TextView replyName;
    @BindView(R.id.tv_reply_content) TextView replyContent;
    @BindView(R.id.tv_time) TextView time;
    @BindView(R.id.iv_badge) ImageView ivBadge;
    @BindView(R.id.tv_reply) TextView replyBtn;

    public AppraiseDetailCommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Posts message code 4098 through obtainBuilder. The clicked view is ignored, so nothing from
     * it goes into the message.
     */
    private void onReplyClick(View view) {
        obtainBuilder(4098)
                .sendToTarget();
    }

    /**
     * Expects a non-null comment. The tag is hidden when there is no user tag, and the reply block
     * is hidden when there is no replied-to name or no replied-to content.
     */
    protected void bindComment(BXClaimEvaluateComment comment) {
        ImageLoader2.getInstance().display(getContext(), comment.getUserLogoImg(), portrait, WYImageOptions.OPTION_HEAD_CIRCLE);
        name.setText(comment.getUserName());
        if(TextUtils.isEmpty(comment.getUserTag())){
            // Visibility is set in both branches, so binding this view again with different data
            // never leaves the previous tag state showing.
            wyTag.setVisibility(View.GONE);
        } else {
            wyTag.setVisibility(View.VISIBLE);
            wyTag.setTagText(comment.getUserTag());
        }
        content.setText(comment.getContent());
        if(TextUtils.isEmpty(comment.getRepliedToUserName()) || TextUtils.isEmpty(comment.getRepliedToContent())){
            replyContainer.setVisibility(View.GONE);
        } else {
            replyContainer.setVisibility(View.VISIBLE);
            // The replied-to name gets an '@' prefix, so a name "user" is shown as "@user".
            replyName.setText("@" + comment.getRepliedToUserName());
            replyContent.setText(comment.getRepliedToContent());
        }
        time.setText(comment.getCommentTimeStr());
        // The badge shows only when getIsAuthor is true and is hidden otherwise.
        ivBadge.setVisibility(comment.getIsAuthor() ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void onAttachData(Object data) {
        // The cast requires a BXClaimEvaluateComment. Any other type throws ClassCastException,
        // and a null reaches bindComment, whose first getter call dereferences it.
        bindComment((BXClaimEvaluateComment) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The listener is attached once per view here, after ButterKnife has filled replyBtn, not
        // on every bind.
        replyBtn.setOnClickListener(v -> onReplyClick(v));
    }
}
