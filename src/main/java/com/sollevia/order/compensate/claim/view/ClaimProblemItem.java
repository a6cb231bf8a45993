/*
 * Expandable question row that shows a title and HTML content. The content is shown or hidden, and
 * the arrow icon flipped, based on the problem's selected flag. A header tap does not toggle
 * anything here. It sends a message coded 4096 through obtainBuilder, so the expanded state
 * changes only when the row is bound again with updated data.
 */
package com.sollevia.order.compensate.claim.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.order.R;
import com.sollevia.order.compensate.claim.model.ClaimProblem;
import com.sollevia.view.listitem.ListItem;

import net.evveria.base.widget.iconfont.IconFont;

public class ClaimProblemItem extends ListItem {

    @BindView(R.id.rl_header) View rlHeader;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.arrow_down) IconFont ifArrowDown;

    public ClaimProblemItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindProblem((ClaimProblem) data);
    }

    protected void bindProblem(ClaimProblem problem){
        // A null problem returns before the click listener is set, so the row keeps its previous
        // listener and contents.
        if(problem == null) return;

        rlHeader.setOnClickListener(this::onHeaderClick);
        tvTitle.setText(problem.getTitle());
        // Content is parsed as HTML, so tags in it are rendered as formatting rather than shown as
        // text.
        tvContent.setText(Html.fromHtml(problem.getContent()));
        // 展开或收起内容
        if(problem.getSelected()){
            tvContent.setVisibility(VISIBLE);
            ifArrowDown.setText(R.string.dd_iconfont_dd_arrows_up);
        }else{
            tvContent.setVisibility(GONE);
            ifArrowDown.setText(R.string.dd_iconfont_arrows_down);
        }
    }

    private void onHeaderClick(View v){
        obtainBuilder(4096).sendToTarget();
    }
}
