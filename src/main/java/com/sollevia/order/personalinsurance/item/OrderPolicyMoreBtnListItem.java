/*
 * Shows one entry of a button menu list, with the button's name as its text and a separator line
 * below every entry except the last.
 */
package com.sollevia.order.personalinsurance.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXPolicyButton;
import com.sollevia.view.listitem.ListItem;

public class OrderPolicyMoreBtnListItem extends ListItem {

    @BindView(2131428178)
    TextView tvBtnMenuItem;
    @BindView(2131428348)
    View viewLine;

    public OrderPolicyMoreBtnListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindButton(BXPolicyButton policyButton) {
        tvBtnMenuItem.setText(policyButton.getBtnName());
        // The last row hides its line so the list does not end with a separator; other rows set
        // VISIBLE explicitly because a reused view may have been the last row before.
        if (getIsLast()) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindButton((BXPolicyButton) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills both bound views once the layout is inflated, before onAttachData can run.
        ButterKnife.bind(this);
    }
}
