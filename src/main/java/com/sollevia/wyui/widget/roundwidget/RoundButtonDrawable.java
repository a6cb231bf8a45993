/*
 * Extends GradientDrawable by keeping the fill and stroke ColorStateLists itself and resolving
 * them to the colours for the current state on each state change. isStateful reports true when
 * either list varies, so a view passes its state changes on. The corner radius is either fixed or
 * recomputed from the bounds on every bounds change. fromAttributeSet reads the view's styled
 * attributes and returns a drawable set up this way.
 */
package com.sollevia.wyui.widget.roundwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.sollevia.view.R;

/**
 * A round-cornered button background whose fill and border colours follow the view's state
 * (pressed, disabled...). With radius adjusted to bounds, the ends are half circles.
 */
public class RoundButtonDrawable extends GradientDrawable {
    private boolean radiusAdjustBounds = true;
    private ColorStateList fillColors;
    private int strokeWidth = 0;
    private ColorStateList strokeColors;

    public void setBgData(ColorStateList colors) {
        fillColors = colors;
        setColor(colors);
    }

    public void setStrokeData(int width, ColorStateList colors) {
        strokeWidth = width;
        strokeColors = colors;
        setStroke(width, colors);
    }

    public void setIsRadiusAdjustBounds(boolean isRadiusAdjustBounds) {
        radiusAdjustBounds = isRadiusAdjustBounds;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // The superclass runs first and these lists then override its colours. changed is true
        // whenever a list exists, so a redraw is asked for even when the resolved colour is the
        // same.
        boolean changed = super.onStateChange(stateSet);
        if (fillColors != null) {
            // A state the list does not match falls back to its default colour.
            setColor(fillColors.getColorForState(stateSet, fillColors.getDefaultColor()));
            changed = true;
        }
        if (strokeColors != null) {
            setStroke(strokeWidth, strokeColors.getColorForState(stateSet, strokeColors.getDefaultColor()));
            changed = true;
        }
        return changed;
    }

    @Override
    public boolean isStateful() {
        return (fillColors != null && fillColors.isStateful())
                || (strokeColors != null && strokeColors.isStateful())
                || super.isStateful();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (radiusAdjustBounds) {
            // Example: bounds of 300 x 90 give a radius of 45, so the short sides become half
            // circles.
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2f);
        }
    }

    /**
     * The background described by a view's WYUIRoundButton attributes, with defaults from the
     * style defStyleRes.
     */
    public static RoundButtonDrawable fromAttributeSet(Context context, AttributeSet attrs, int defStyleAttr,
                                                       int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WYUIRoundButton, defStyleAttr, defStyleRes);
        ColorStateList bg = a.getColorStateList(R.styleable.WYUIRoundButton_wyui_backgroundColor);
        ColorStateList border = a.getColorStateList(R.styleable.WYUIRoundButton_wyui_borderColor);
        int borderWidth = a.getDimensionPixelSize(R.styleable.WYUIRoundButton_wyui_borderWidth, 0);
        int radius = a.getDimensionPixelSize(R.styleable.WYUIRoundButton_wyui_radius, 0);
        // Without an explicit attribute, adjusting to bounds is on only when no radius was given;
        // a set attribute wins either way.
        boolean adjust = a.getBoolean(R.styleable.WYUIRoundButton_wyui_isRadiusAdjustBounds, radius == 0);
        a.recycle();

        RoundButtonDrawable drawable = new RoundButtonDrawable();
        // Missing colours become a list holding only 0, which is transparent, so both lists are
        // always set and onStateChange always resolves them.
        drawable.setBgData(bg != null ? bg : ColorStateList.valueOf(0));
        drawable.setStrokeData(borderWidth, border != null ? border : ColorStateList.valueOf(0));
        drawable.setIsRadiusAdjustBounds(adjust);
        // The fixed radius is applied only when not adjusting, because onBoundsChange would
        // otherwise overwrite it.
        if (!adjust) {
            drawable.setCornerRadius(radius);
        }
        return drawable;
    }
}
