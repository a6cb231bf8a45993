/*
 * Lays out adapter entries in one horizontal row and, once setLayoutRealWidth gives a positive
 * width, resizes every child to an equal share of it before the normal measure runs.
 */
package com.sollevia.view.entrancehorizontallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.view.linearlistview.LinearListView;

/**
 * A row of entrance icons from a list adapter; once told the width it really has, it shares that
 * width equally among the entries.
 */
public class EntranceHorizontalLayout extends LinearListView {
    /**
     * Zero until set, which leaves the children at their own widths.
     */
    private int realWidth;

    public EntranceHorizontalLayout(Context context) {
        this(context, null);
    }

    public EntranceHorizontalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setLayoutRealWidth(int realWidth) {
        this.realWidth = realWidth;
        // Forces a new measure pass so the shares are computed again.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (realWidth > 0 && count > 0) {
            // Padding is taken off first and the division truncates: 1080 px with no padding over
            // 5 children gives 216 each, over 7 gives 154 with 2 px left unused.
            int itemWidth = (realWidth - getPaddingLeft() - getPaddingRight()) / count;
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                // Children without layout params are left alone, and params already at the share
                // are not set again, so setLayoutParams does not request yet another layout.
                if (lp != null && lp.width != itemWidth) {
                    lp.width = itemWidth;
                    child.setLayoutParams(lp);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
