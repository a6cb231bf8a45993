/*
 * Draws the spanned text at a fixed pixel size taken from dp, in the normal sans-serif face,
 * filled and stroked when bold is set.
 */
package net.evveria.base.ui.span;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;

import com.blankj.utilcode.util.Utils;

/**
 * Sets the numbers of a text in the number typeface at a size given in dp, optionally drawn bold.
 */
public class AvianTypeFaceSpan extends MetricAffectingSpan {
    /**
     * Converted once in the constructor with the display metrics of that moment.
     */
    private final float sizePx;
    private boolean trueBold;

    public AvianTypeFaceSpan(int sizeDp) {
        sizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp,
                Utils.getApp().getResources().getDisplayMetrics());
    }

    public void setTrueBold(boolean trueBold) {
        this.trueBold = trueBold;
    }

    /**
     * Runs on both measuring and drawing, so the width laid out matches the glyphs drawn. The
     * stroke style is set only for bold, and any other style is left as it was.
     */
    private void apply(TextPaint paint) {
        paint.setTextSize(sizePx);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        paint.setFakeBoldText(trueBold);
        if (trueBold) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }
}
