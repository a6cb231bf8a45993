package com.sollevia.view.nineimage;

import android.content.Context;

import com.sollevia.view.utils.DisplayUtils;

class NineImageUtils {

    /**
     * The width left for the images: the screen width less the margins on both sides.
     */
    static int getDisplayWidth(Context context, int leftMargin, int rightMargin) {
        return DisplayUtils.getScreenWidth(context) - leftMargin - rightMargin;
    }
}
