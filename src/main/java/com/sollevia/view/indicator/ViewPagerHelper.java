package com.sollevia.view.indicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Joins a tab bar to a pager: the pager's page changes move the tabs' selection and indicator.
 */
public class ViewPagerHelper {

    public static void bind(final WYIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
