/*
 * Hosts one CommonNavigator filling the whole layout and forwards the pager's scroll, selection
 * and scroll-state calls to it; while no navigator is set those calls do nothing. Setting a
 * navigator replaces the previous child and makes the new one build its titles and indicator at
 * once.
 */
package com.sollevia.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;

/**
 * The tab bar over a pager. It shows its navigator and passes the pager's scroll events on to it
 * (see {@link ViewPagerHelper#bind}).
 */
public class WYIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public WYIndicator(Context context) {
        super(context);
    }

    public WYIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        // Setting the same navigator again returns before the rebuild, so its views stay as they
        // are.
        if (this.navigator == navigator) {
            return;
        }
        removeAllViews();
        this.navigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Builds the titles and indicator now, so an adjust mode set on the navigator before
            // this call takes effect.
            navigator.notifyDataSetChanged();
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }
}
