package com.sollevia.view.indicator.buildins;

/**
 * Colour blending for the tab titles.
 */
public class ColorUtils {

    /**
     * The colour a fraction of the way from startValue to endValue, each ARGB channel blended
     * on its own.
     */
    public static int eval(float fraction, int startValue, int endValue) {
        int a = blend(fraction, startValue >>> 24, endValue >>> 24);
        int r = blend(fraction, (startValue >> 16) & 0xff, (endValue >> 16) & 0xff);
        int g = blend(fraction, (startValue >> 8) & 0xff, (endValue >> 8) & 0xff);
        int b = blend(fraction, startValue & 0xff, endValue & 0xff);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /**
     * The foreground colour drawn over the background one (alpha compositing).
     */
    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }

    private static int blend(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
