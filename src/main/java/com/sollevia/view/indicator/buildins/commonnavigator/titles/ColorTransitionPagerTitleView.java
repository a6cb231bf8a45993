package com.sollevia.view.indicator.buildins.commonnavigator.titles;

import android.content.Context;

import com.sollevia.view.indicator.buildins.ColorUtils;

/**
 * A text tab title whose colour blends between the normal and selected colours as the pager is
 * swiped.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ColorUtils.eval(leavePercent, selectedColor, normalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ColorUtils.eval(enterPercent, normalColor, selectedColor));
    }
}
