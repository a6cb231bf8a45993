/*
 * List row that shows one income name/value pair from a TipsState and masks the value with four
 * asterisks when the hide flag is set. ButterKnife binds the two text views after inflation,
 * before onAttachData casts the row data and binds it.
 */
package net.evveria.wybxs.partner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;

import net.evveria.wybxs.R;
import net.evveria.wybxs.partner.model.TipsState;

/**
 * 收入
 */
public class PartnerIncomeNumItem extends ListItem {
    @BindView(R.id.tv_item_income_num_desc)
    TextView tvDesc;

    @BindView(R.id.tv_item_income_num)
    TextView tvNum;

    public PartnerIncomeNumItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindIncomeData((TipsState) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindIncomeData(TipsState tipsState) {
        // A null state or a null pair leaves both views untouched, so a recycled row keeps its old
        // text.
        if (tipsState != null && tipsState.getBxNameValue() != null) {
            tvDesc.setText(tipsState.getBxNameValue().getName());
            String value = tipsState.getBxNameValue().getValue();
            // Example: a value of 1234 shows as **** when the flag is true and as 1234 when it is
            // false.
            if (tipsState.isHideFlag()) {
                tvNum.setText("****");
            } else {
                tvNum.setText(value);
            }
        }
    }

}
