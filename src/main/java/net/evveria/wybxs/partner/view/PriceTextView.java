/*
 * Displays price figures in a font loaded from the app's assets, with extra font padding turned
 * off. One static typeface is shared by every instance: the first attach loads it, and each attach
 * and detach moves a static counter up or down. When that counter returns to 0 on detach, the
 * typeface is released, so a later attach loads it again.
 */
package net.evveria.wybxs.partner.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 收入详情数字
 */
@SuppressWarnings("ALL")
public class PriceTextView extends AppCompatTextView {

    private static Typeface typeface;
    private static int referenceCount;

    public PriceTextView(Context context) {
        super(context);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // If loading throws, the error is printed, typeface stays null and the default face is
        // applied. The next attach tries again.
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(getContext().getAssets(), "AvianRegular.ttf");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setTypeface(typeface);
        setIncludeFontPadding(false);
        referenceCount++;
    }

    @Override
    protected void onDetachedFromWindow() {
        // This view's own reference to the shared typeface is cleared before the counter is
        // checked.
        setTypeface(null);
        referenceCount--;
        if (referenceCount == 0) {
            typeface = null;
        }
        super.onDetachedFromWindow();
    }
}
