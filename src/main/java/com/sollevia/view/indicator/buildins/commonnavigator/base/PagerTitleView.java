package com.sollevia.view.indicator.buildins.commonnavigator.base;

/**
 * A tab title: told when it is selected, and how far a swipe has moved towards or away from it.
 */
public interface PagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
