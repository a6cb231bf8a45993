/*
 * Fits a TextView's text to its width and line limit by binary-searching a size between
 * minTextSize and maxTextSize. It refits when the text changes, when the width changes, and on
 * each setter. applySize sets the size in pixels while fitting is true, so a setTextSize the view
 * forwards back here is ignored and does not become the new maximum. Listeners hear each actual
 * size change. Instances come from create.
 */
package com.sollevia.view.autofittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.sollevia.view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shrinks a TextView's text size, down to a minimum, until its text fits the view's width within
 * its maximum number of lines; the size grows back (up to the maximum, the size first set) as
 * room comes back. Sizes are searched to within the precision.
 */
public class AutofitHelper {
    /**
     * Converted to pixels at construction using the view's display metrics.
     */
    private static final float DEFAULT_MIN_TEXT_SIZE_SP = 8f;
    /**
     * The search stops once the range is no wider than this, in pixels.
     */
    private static final float DEFAULT_PRECISION = 0.5f;

    private final TextView textView;
    private final TextPaint paint = new TextPaint();
    private float minTextSize;
    private float maxTextSize;
    private float precision = DEFAULT_PRECISION;
    private int maxLines = 1;
    /**
     * 0 means no cap, so only the view's own width counts.
     */
    private int maxWidth;
    private boolean enabled;
    /**
     * True only while applySize calls the view's setTextSize; both setTextSize and autofit return
     * early on it.
     */
    private boolean fitting;
    private float textSize;
    private List<OnTextSizeChangeListener> listeners;

    private AutofitHelper(TextView view) {
        textView = view;
        Context context = view.getContext();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_MIN_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
        // The view's current pixel size is both the starting maximum and the current size.
        maxTextSize = textSize = view.getTextSize();
        // An unlimited maxLines (Integer.MAX_VALUE) is treated as one line.
        maxLines = Math.max(1, view.getMaxLines() == Integer.MAX_VALUE ? 1 : view.getMaxLines());
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                autofit();
            }
        });
        view.addOnLayoutChangeListener((View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) -> {
            // Only width changes refit: moving from 0..300 to 50..350 keeps width 300 and does
            // nothing.
            if (r - l != or - ol) {
                autofit();
            }
        });
    }

    public static AutofitHelper create(TextView view) {
        return create(view, null, 0);
    }

    public static AutofitHelper create(TextView view, AttributeSet attrs, int defStyle) {
        AutofitHelper helper = new AutofitHelper(view);
        boolean sizeToFit = true;
        if (attrs != null) {
            TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.AutoFitTextView, defStyle, 0);
            sizeToFit = a.getBoolean(R.styleable.AutoFitTextView_sizeToFit, true);
            // Read in pixels, defaulting to the 8sp value already in pixels, then passed back with
            // COMPLEX_UNIT_PX so it stays unchanged.
            int min = a.getDimensionPixelSize(R.styleable.AutoFitTextView_minTextSize, (int) helper.minTextSize);
            float precision = a.getFloat(R.styleable.AutoFitTextView_precision, helper.precision);
            a.recycle();
            helper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, min).setPrecision(precision);
        }
        // enabled starts false, so sizeToFit true enables and fits; false leaves the helper off
        // without touching the size.
        return helper.setEnabled(sizeToFit);
    }

    public AutofitHelper addOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
        return this;
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public AutofitHelper setMinTextSize(float size) {
        return setMinTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public AutofitHelper setMinTextSize(int unit, float size) {
        minTextSize = toPixels(unit, size);
        autofit();
        return this;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public AutofitHelper setMaxTextSize(float size) {
        return setMaxTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public AutofitHelper setMaxTextSize(int unit, float size) {
        maxTextSize = toPixels(unit, size);
        autofit();
        return this;
    }

    public float getPrecision() {
        return precision;
    }

    public AutofitHelper setPrecision(float precision) {
        this.precision = precision;
        autofit();
        return this;
    }

    public AutofitHelper setMaxLines(int lines) {
        maxLines = lines;
        autofit();
        return this;
    }

    /**
     * The widest the text may be, in pixels, when the view itself may grow wider.
     */
    public AutofitHelper setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        autofit();
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AutofitHelper setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                autofit();
            } else {
                // Switching off restores the maximum size.
                applySize(maxTextSize);
            }
        }
        return this;
    }

    /**
     * The size to fit from: it becomes the maximum. The view's own setTextSize may call this;
     * the helper's own size changes are not taken as new maximums.
     */
    public void setTextSize(int unit, float size) {
        if (fitting) {
            return;
        }
        maxTextSize = toPixels(unit, size);
        if (enabled) {
            autofit();
        } else {
            applySize(maxTextSize);
        }
    }

    public float getTextSize() {
        return textSize;
    }

    private float toPixels(int unit, float size) {
        return TypedValue.applyDimension(unit, size, textView.getResources().getDisplayMetrics());
    }

    private void autofit() {
        if (!enabled || fitting || maxLines <= 0) {
            return;
        }
        // The usable width excludes horizontal padding.
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // Examples: width 400 and maxWidth 300 give 300; width 0 and maxWidth 300 give 300; width
        // 200 and maxWidth 300 stay 200.
        if (maxWidth > 0 && (width <= 0 || maxWidth < width)) {
            width = maxWidth;
        }
        if (width <= 0) {
            // Before layout, with no maxWidth, nothing is fitted; the layout listener retries once
            // the width changes.
            return;
        }
        CharSequence text = textView.getText();
        float size = maxTextSize;
        // The maximum is used as is when it fits; the search runs only otherwise.
        if (!fits(text, size, width)) {
            float low = minTextSize;
            float high = maxTextSize;
            // low only moves to sizes that fit. For example, min 20, max 40, precision 0.5: 30
            // fits, so low = 30; 35 fails, so high = 35; and so on until the gap is 0.5 or less.
            // If nothing fits, low stays at the minimum.
            while (high - low > precision) {
                float mid = (low + high) / 2;
                if (fits(text, mid, width)) {
                    low = mid;
                } else {
                    high = mid;
                }
            }
            size = low;
        }
        // If the minimum was set above a maximum that fits, this lets the minimum win.
        applySize(Math.max(minTextSize, size));
    }

    private boolean fits(CharSequence text, float size, int width) {
        // A copy of the view's paint keeps the typeface and style without changing the size of the
        // view's own paint.
        paint.set(textView.getPaint());
        paint.setTextSize(size);
        if (maxLines == 1) {
            // A single line compares the unwrapped text's full width.
            return paint.measureText(text, 0, text.length()) <= width;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        // The text wraps at the width and fails with more lines than allowed or any line wider
        // than the width.
        if (layout.getLineCount() > maxLines) {
            return false;
        }
        for (int i = 0; i < layout.getLineCount(); i++) {
            if (layout.getLineWidth(i) > width) {
                return false;
            }
        }
        return true;
    }

    private void applySize(float size) {
        float old = textSize;
        textSize = size;
        // The flag brackets the view call so re-entrant setTextSize and autofit calls return at
        // once.
        fitting = true;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        fitting = false;
        // Listeners get (new, old) only when the size really changed.
        if (old != size && listeners != null) {
            for (OnTextSizeChangeListener listener : listeners) {
                listener.onTextSizeChange(size, old);
            }
        }
    }

    public interface OnTextSizeChangeListener {
        void onTextSizeChange(float textSize, float oldTextSize);
    }
}
