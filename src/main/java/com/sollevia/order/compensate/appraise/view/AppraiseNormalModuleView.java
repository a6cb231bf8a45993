/*
 * Wraps an AppraiseNormalView between a header and a divider, whose visibility the owner sets
 * directly through the two setters. Data attached to the module is forwarded to the inner view,
 * together with this item's position and event handler.
 */
package com.sollevia.order.compensate.appraise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.claim.BXClaimEvaluateInfo;
import com.sollevia.order.R;
import com.sollevia.view.listitem.ListItem;

/**
 * <p>正常显示状态的module</p>
 */

public class AppraiseNormalModuleView extends ListItem {

    @BindView(R.id.module_header) View header;
    @BindView(R.id.normal_view) AppraiseNormalView appraiseNormalView;
    @BindView(R.id.module_divider) View divider;

    public AppraiseNormalModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindInfo(BXClaimEvaluateInfo data) {
        // Position and handler are handed over before attachData, so the inner view already holds
        // them when it binds the data.
        appraiseNormalView.setPosition(getPosition());
        appraiseNormalView.setHandler(getEventHandler());
        appraiseNormalView.attachData(data);
    }

    @Override
    protected void onAttachData(Object data) {
        bindInfo((BXClaimEvaluateInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setDividerVisibility(int visibility){
        divider.setVisibility(visibility);
    }

    public void setHeaderVisibility(int visibility){
        header.setVisibility(visibility);
    }
}
