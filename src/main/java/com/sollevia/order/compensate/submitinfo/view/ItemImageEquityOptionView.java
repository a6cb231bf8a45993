/*
 * Shows one selectable option name and mirrors the option's selected flag in the text view's
 * background and selected state. toggle flips the flag on the attached OptionBean and repaints.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.order.R;
import com.sollevia.order.compensate.submitinfo.model.OptionBean;
import com.sollevia.view.listitem.ListItem;

public class ItemImageEquityOptionView extends ListItem {
    @BindView(R.id.tv_name)
    TextView tvName;

    public ItemImageEquityOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((OptionBean) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindData(OptionBean data) {
        String nameStr;
        // Null data shows an empty name in the unselected style.
        if (null != data) {
            nameStr = data.getName();
        } else {
            nameStr = "";
        }
        tvName.setText(nameStr);
        setSelect(null != data && data.isSelected());
    }

    /**
     * Needs an OptionBean already attached as data. The flag is changed on the bean itself, so the
     * new state stays with the model and shows again on the next bind.
     */
    public void toggle() {
        ((OptionBean) data).setSelected(!((OptionBean) data).isSelected());
        setSelect(((OptionBean) data).isSelected());
    }

    private void setSelect(boolean select) {
        tvName.setBackgroundResource(select ? R.drawable.order_bg_equity_option_selected :
                R.drawable.order_bg_equity_option_defult);
        tvName.setSelected(select);
    }
}
