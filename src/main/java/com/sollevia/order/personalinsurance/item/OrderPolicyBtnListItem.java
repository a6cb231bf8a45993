/*
 * Renders one policy action button from BXPolicyButton data, choosing its fill, border and text
 * colors from a numeric style code. Views are bound once inflation finishes and data arrives later
 * through onAttachData, so the button field is set before styling runs. The button is made
 * non-clickable, so it does not take clicks itself.
 */
package com.sollevia.order.personalinsurance.item;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sales.BXPolicyButton;
import com.sollevia.order.R;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wyui.widget.roundwidget.RoundButtonDrawable;
import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;


public class OrderPolicyBtnListItem extends ListItem {

    @BindView(R.id.btn_policy)
    WYUIRoundButton btnPolicy;

    public OrderPolicyBtnListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Styles 1, 2 and 3 each draw a 0.5dp border: style 1 uses the primary color for border and
     * text, style 3 a white fill with hint-colored border and text, and style 2 a hint selector
     * fill with dark primary text. Any other code only sets the text and keeps the colors the view
     * already had.
     */
    protected void applyButtonStyle(BXPolicyButton policyButton) {
        btnPolicy.setText(policyButton.getBtnName());
        int btnStyle = policyButton.getBtnStyle();
        if (btnStyle == 1) {
            // The cast requires the button's background to be a RoundButtonDrawable.
            RoundButtonDrawable bgDrawable = (RoundButtonDrawable) btnPolicy.getBackground();
            bgDrawable.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_ghost_primary_selector, null));
            // dp2px turns 0.5dp into pixels for the current screen density.
            bgDrawable.setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.ins_color_primary, null));
            btnPolicy.setTextColor(ResourcesCompat.getColor(getResources(), R.color.ins_color_primary, null));
        } else if (btnStyle == 3) {
            RoundButtonDrawable bgDrawable = (RoundButtonDrawable) btnPolicy.getBackground();
            bgDrawable.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_white, null));
            bgDrawable.setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_hint, null));
            btnPolicy.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null));
        } else if (btnStyle == 2) {
            RoundButtonDrawable bgDrawable = (RoundButtonDrawable) btnPolicy.getBackground();
            bgDrawable.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_hint_selector, null));
            bgDrawable.setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_hint, null));
            btnPolicy.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
        }
        btnPolicy.setClickable(false);
    }

    @Override
    protected void onAttachData(Object data) {
        applyButtonStyle((BXPolicyButton) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, once the layout's children exist, fills btnPolicy before any data is
        // attached.
        ButterKnife.bind(this);
    }
}
