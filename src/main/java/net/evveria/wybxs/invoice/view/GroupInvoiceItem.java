/*
 * Extends the history invoice row to show a grouped invoice order. Binding first lets the parent
 * class fill its views, then shows the divider and sets whether the invoice button, refund amount
 * and total amount are visible from the order's fields. After inflation the group section is
 * shown, and the invoice button reports the row's position to the list host.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;

import net.evveria.wybxs.R;

public class GroupInvoiceItem extends HistoryInvoiceItem {
    @BindView(2131428258)
    TextView tvBackAmount;
    @BindView(R.id.group_invoice)
    View llGroup;
    @BindView(R.id.btn_invoice)
    Button btnInvoice;
    public GroupInvoiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindOrder(BXInsurePolicyOrder order) {
        super.bindOrder(order);
        // The divider is shown even for a null order, because this runs before the null check.
        divider.setVisibility(VISIBLE);
        if (order == null) {
            return;
        }
        // The invoice button appears only when the order has an apply-invoice URL.
        if (StringUtils.isEmpty(order.getApplyInvoiceUrl())) {
            btnInvoice.setVisibility(GONE);
        }else{
            btnInvoice.setVisibility(VISIBLE);
        }
        if (StringUtils.isEmpty(order.getRefundMoney())){
            tvBackAmount.setVisibility(GONE);
        }else{
            tvBackAmount.setVisibility(VISIBLE);
        }
        // The text is set even when the view is hidden, so an empty refund leaves the hidden view
        // holding that empty value.
        tvBackAmount.setText(order.getRefundMoney());
        if (TextUtils.isEmpty(order.getAmount())){
            tvTotalPromotionMoney.setVisibility(GONE);
        }else{
            tvTotalPromotionMoney.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a BXInsurePolicyOrder, or the cast throws.
        bindOrder((BXInsurePolicyOrder) data);
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super.onFinishInflate, so the parent's setup comes before these views are
        // touched.
        llGroup.setVisibility(VISIBLE);
        btnInvoice.setOnClickListener(this::requestInvoice);
    }

    // Tells the list host that an invoice was requested for this item
    private void requestInvoice(View view) {
        // The row's position travels as arg1, so the receiver can tell which order was tapped.
        obtainBuilder(35073).arg1(getPosition()).sendToTarget();
    }
}
