/*
 * Adds change and history buttons to the base order row. After inflation it binds the views, wires
 * both button clicks and hides the pay status text. On bind, the base fills the shared views
 * first. Then the change button gets its label, and each button is shown only when the order has
 * the matching URL. Clicks send a message built by obtainBuilder, with the row position as arg1
 * and a distinct code for each button.
 */
package com.sollevia.preservation.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;

import net.evveria.wybxs.R;

/**
 * 修改保单item
 */
public class PersonOrderChangeItem extends PersonOrderBaseItem {

    @BindView(R.id.btn_history)
    Button btnHistory;
    @BindView(R.id.btn_chang)
    Button btnChange;

    public PersonOrderChangeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindOrder(BXInsurePolicyOrder order) {
        super.bindOrder(order);
        // A null order leaves both buttons in their previous state.
        if (order == null) return;

        divider.setVisibility(getIsFirst() ? GONE : VISIBLE);
        btnChange.setText(order.getChangeButtonInfo());

        // The label is set even when the button ends up hidden.
        if (!TextUtils.isEmpty(order.getChangeButtonUrl()))
            btnChange.setVisibility(VISIBLE);
        else
            btnChange.setVisibility(GONE);

        if (!TextUtils.isEmpty(order.getChangeHistoryUrl())) {
            btnHistory.setVisibility(VISIBLE);
        } else {
            btnHistory.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachData(Object item) {
        bindOrder((BXInsurePolicyOrder) item);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        btnHistory.setOnClickListener(this::onHistoryClick);
        btnChange.setOnClickListener(this::onChangeClick);

        // Hidden once at inflation. The base bindOrder still sets this view's text and color, but
        // it stays invisible.
        tvPayStatus.setVisibility(GONE);
    }

    private void onChangeClick(View view) {
        // The code identifies the change click to the receiver, and arg1 carries this row's list
        // position.
        obtainBuilder(39170)
                .arg1(getPosition())
                .sendToTarget();
    }

    private void onHistoryClick(View view) {
        obtainBuilder(39171)
                .arg1(getPosition())
                .sendToTarget();
    }
}
