/*
 * Header bar with a title and a switch. A single flag picks the income style, with the switch
 * shown and the performance-detail title, or the order style, with the switch hidden and the
 * order-detail title. Switch changes go through a private handler to the one listener set with
 * setOnCheckedChangedListener, if any.
 */
package net.evveria.wybxs.partner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.view.switchbutton.UISwitchButton;

import net.evveria.wybxs.R;

/**
 * 伙伴中心-业绩、收益（查看明细、查看订单）
 */
public class PartnerDetailControlView extends RelativeLayout {
    private TextView tvTitle;
    /**
     * Its change listener is installed once in initView and never replaced, so outside code hears
     * changes only through listener.
     */
    private UISwitchButton switchButton;
    private OnCheckedChangeListener listener;

    public PartnerDetailControlView(Context context) {
        this(context, null);
    }

    public PartnerDetailControlView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PartnerDetailControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.partner_view_detail_control, this);
        tvTitle = view.findViewById(R.id.tv_detail_title);
        switchButton = view.findViewById(R.id.switch_detail);
        switchButton.setOnCheckedChangeListener(this::onSwitchChanged);
    }

    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // Changes made before a listener is set are dropped and are not replayed later.
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }

    public void setOnCheckedChangedListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setViewStyle(boolean isIncome) {
        // GONE also removes the switch from the layout, so it takes no space.
        switchButton.setVisibility(isIncome ? VISIBLE : GONE);
        tvTitle.setText(isIncome ? getContext().getString(R.string.partner_performance_detail) : getContext().getString(R.string.partner_order_detail));
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
