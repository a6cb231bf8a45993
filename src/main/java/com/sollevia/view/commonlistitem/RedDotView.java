/*
 * A TextView styled in code as a red badge. It has a rounded red background, white 10sp centred
 * text, an 8dp minimum in both directions so an empty view is a small dot, and 4dp side padding so
 * text shows as a pill.
 */
package com.sollevia.view.commonlistitem;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A red dot, or a red pill holding a short count or label in white.
 */
public class RedDotView extends AppCompatTextView {

    public RedDotView(Context context) {
        this(context, null);
    }

    public RedDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF4A4A"));
        // A 9dp radius rounds the ends of short text into a pill.
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, getResources().getDisplayMetrics()));
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int minSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setMinWidth(minSize);
        setMinHeight(minSize);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        // Side padding only; the height comes from the text or the 8dp minimum.
        setPadding(padding, 0, padding, 0);
    }
}
