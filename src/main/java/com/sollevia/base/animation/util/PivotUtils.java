/*
 * Sets a view's pivot X or Y in pixels, doing nothing when the view is null.
 */
package com.sollevia.base.animation.util;

import android.view.View;

public class PivotUtils {

    public static void setPivotX(View view, int pivotX) {
        if (view != null) {
            view.setPivotX(pivotX);
        }
    }

    public static void setPivotY(View view, int pivotY) {
        if (view != null) {
            view.setPivotY(pivotY);
        }
    }
}
