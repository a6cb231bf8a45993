package com.sollevia.view.indicator.buildins.commonnavigator.base;

import com.sollevia.view.indicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark under the selected tab; it follows the pager's scrolling.
 */
public interface PagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Where the tab titles lie, one entry per tab.
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
