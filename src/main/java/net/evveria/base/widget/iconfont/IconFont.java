/*
 * Text view that draws glyphs from an icon font asset, with one Typeface shared by all instances.
 * Each attach loads the font if none is held and counts the view. Each detach uncounts it and
 * drops the shared font when the count reaches zero, so the next attach loads it again.
 */
package net.evveria.base.widget.iconfont;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class IconFont extends AppCompatTextView {
    private static Typeface iconTypeface;
    /**
     * Number of instances attached right now; attach and detach must pair for the zero check to
     * release the font.
     */
    private static int attachCount;

    public IconFont(Context context) {
        super(context);
    }

    public IconFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (iconTypeface == null) {
            try {
                iconTypeface = Typeface.createFromAsset(getContext().getAssets(), "ddiconfont/iconfont.ttf");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setTypeface(iconTypeface);
        setIncludeFontPadding(false);
        attachCount++;
    }

    @Override
    protected void onDetachedFromWindow() {
        setTypeface(null);
        attachCount--;
        if (attachCount == 0) {
            iconTypeface = null;
        }
        super.onDetachedFromWindow();
    }
}
