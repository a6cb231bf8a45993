package com.sollevia.view.ued.button;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.sollevia.view.R;
import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;

/**
 * The app's standard button: a round button in the primary colour (style BxsCommonButton) with
 * white text and room beside it, unless its attributes say otherwise.
 */
public class BxsCommonButton extends WYUIRoundButton {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public BxsCommonButton(Context context) {
        this(context, null);
    }

    public BxsCommonButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxsCommonButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.style.BxsCommonButton);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textColor") == null) {
            setTextColor(Color.WHITE);
        }
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int side = Math.round(12 * getResources().getDisplayMetrics().density);
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
        }
    }
}
