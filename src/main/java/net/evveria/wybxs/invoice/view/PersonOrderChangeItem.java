/*
 * Shows an insurance order row with two optional action buttons, one for change history and one
 * for making a change. It reuses the parent's order binding and then adjusts the extra controls.
 * Each button sends its own event code carrying the row position as an argument. A button is shown
 * only when the order has a matching link, so an order with neither link shows no buttons.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;

import net.evveria.wybxs.R;

public class PersonOrderChangeItem extends HistoryInvoiceItem {

    @BindView(R.id.btn_history)
    Button btnHistory;

    @BindView(R.id.btn_chang)
    Button btnChange;

    public PersonOrderChangeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        btnHistory.setOnClickListener(this::onHistoryClick);
        btnChange.setOnClickListener(this::onChangeClick);

        // The pay-status view inherited from the parent is always hidden in this row type.
        tvPayStatus.setVisibility(GONE);
    }

    private void onHistoryClick(View v) {
        // Event 39171 for history and 39170 for change both put the row position in arg1, so the
        // receiver can find the order.
        obtainBuilder(39171).arg1(getPosition()).sendToTarget();
    }

    private void onChangeClick(View v) {
        obtainBuilder(39170).arg1(getPosition()).sendToTarget();
    }

    @Override
    protected void onAttachData(Object data) {
        bindOrder((BXInsurePolicyOrder) data);
    }

    @Override
    protected void bindOrder(BXInsurePolicyOrder order) {
        // The parent binds first, so the changes below override whatever it set.
        super.bindOrder(order);

        // With a null order the buttons keep their state from the row's previous bind.
        if (order == null) return;

        // The first row has no divider above it.
        divider.setVisibility(getIsFirst() ? View.GONE : View.VISIBLE);

        // The label is set even when the button ends up hidden.
        btnChange.setText(order.getChangeButtonInfo());

        if (TextUtils.isEmpty(order.getChangeButtonUrl())) {
            btnChange.setVisibility(View.GONE);
        } else {
            btnChange.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(order.getChangeHistoryUrl())) {
            btnHistory.setVisibility(View.GONE);
        } else {
            btnHistory.setVisibility(View.VISIBLE);
        }
    }
}
