/*
 * The three public constructors each chain to the protected four-argument one. It replaces any
 * background from attributes with a RoundButtonDrawable, centres the text and turns off all-caps.
 */
package com.sollevia.wyui.widget.roundwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button on a {@link RoundButtonDrawable}, set from its WYUIRoundButton attributes.
 */
public class WYUIRoundButton extends AppCompatButton {

    public WYUIRoundButton(Context context) {
        this(context, null);
    }

    public WYUIRoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WYUIRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * defStyleRes reaches only the drawable's attribute lookup; the AppCompatButton superclass
     * gets the three-argument constructor without it.
     */
    protected WYUIRoundButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        setBackground(RoundButtonDrawable.fromAttributeSet(context, attrs, defStyleAttr, defStyleRes));
        setGravity(Gravity.CENTER);
        setAllCaps(false);
    }
}
