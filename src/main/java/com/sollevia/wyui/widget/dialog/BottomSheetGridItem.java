package com.sollevia.wyui.widget.dialog;

import android.graphics.drawable.Drawable;

/**
 * One cell of a grid bottom sheet: its text, its icon (a drawable or a resource) and the tag that
 * the cell's view carries, so a click listener can tell the cells apart.
 */
public class BottomSheetGridItem {
    final CharSequence text;
    final Object tag;
    Drawable imageDrawable;
    int imageRes;

    public BottomSheetGridItem(CharSequence text, Object tag) {
        this.text = text;
        this.tag = tag;
    }

    public BottomSheetGridItem image(Drawable drawable) {
        imageDrawable = drawable;
        return this;
    }

    public BottomSheetGridItem image(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }
}
