/*
 * Builds a row of title views and one indicator from its adapter, and rebuilds them whenever the
 * adapter reports a change. After each layout it records each title's bounds and text span in a
 * list that the indicator reads, then places the indicator on the selected tab. Scrolling blends
 * the two titles on either side of the swipe and moves the indicator. Selection recolours the
 * titles and, in a scrolling row, centres the chosen tab.
 */
package com.sollevia.view.indicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles from a {@link NavigatorAdapter}, with the adapter's indicator under them.
 * In adjust mode the titles share the width; otherwise the row scrolls. It keeps the selected
 * index, and tells the titles and the indicator of selection and scrolling.
 */
public class CommonNavigator extends FrameLayout {
    private NavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private HorizontalScrollView scrollView;
    private PagerIndicator indicator;
    /**
     * Cleared and refilled in place on each layout and handed to the indicator, which keeps a
     * reference to this same list.
     */
    private final List<PositionData> positionDataList = new ArrayList<>();
    /**
     * Kept across rebuilds, but clamped into range when the tab count drops.
     */
    private int selectedIndex;
    private int totalCount;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(NavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Rebuilds even when the new adapter is null, which clears every view.
        init();
    }

    public NavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        // Read only by init, so a change shows after the next setAdapter or notifyDataSetChanged.
        this.adjustMode = adjustMode;
    }

    /**
     * Builds the titles and the indicator again from the adapter; the selected index stays.
     */
    public void notifyDataSetChanged() {
        init();
    }

    private void init() {
        removeAllViews();
        // Clearing these makes getPagerTitleView return null, onPageScrolled do nothing and
        // onLayout skip its work while there is no adapter.
        titleContainer = null;
        indicator = null;
        if (adapter == null) {
            return;
        }
        totalCount = adapter.getCount();
        // For example, a selected index of 5 with 3 tabs becomes 2; with no tabs it becomes 0.
        if (selectedIndex >= totalCount) {
            selectedIndex = Math.max(0, totalCount - 1);
        }
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer = new FrameLayout(getContext());
        content.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Both containers fill the same frame, so the indicator, added second, is drawn over the
        // titles and shares their coordinates.
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < totalCount; i++) {
            PagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                // In adjust mode every title gets width 0 and weight 1, so four titles in a 400 px
                // row are 100 px each; otherwise each title takes its own width and the row
                // scrolls.
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        dispatchSelection();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        // Bounds are only known after layout, so they are gathered here and not in init.
        positionDataList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = v.getLeft();
            data.top = v.getTop();
            data.right = v.getRight();
            data.bottom = v.getBottom();
            int contentWidth = v.getWidth();
            if (v instanceof TextView) {
                TextView text = (TextView) v;
                // For a text title the content is its measured text width, capped at the view
                // width; any other view counts its full width.
                contentWidth = Math.min(v.getWidth(), (int) text.getPaint().measureText(text.getText().toString()));
            }
            // Content is centred on the title: a title from 0 to 120 with text 80 wide gets
            // content from 20 to 100.
            data.contentLeft = data.horizontalCenter() - contentWidth / 2;
            data.contentRight = data.contentLeft + contentWidth;
            positionDataList.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
            // Places the indicator on the selected tab with no offset once the new bounds are
            // known.
            indicator.onPageScrolled(selectedIndex, 0f, 0);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public PagerTitleView getPagerTitleView(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        return (PagerTitleView) titleContainer.getChildAt(index);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleContainer == null) {
            return;
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        PagerTitleView leaving = getPagerTitleView(position);
        PagerTitleView entering = getPagerTitleView(position + 1);
        // The pager reports the left page and the fraction towards the next one: position 1 at
        // offset 0.3 tells title 1 it is 0.3 left and title 2 it is 0.3 entered. At offset 0
        // nothing is sent, and leftToRight is always passed as true.
        if (positionOffset > 0f && leaving != null && entering != null) {
            leaving.onLeave(position, totalCount, positionOffset, true);
            entering.onEnter(position + 1, totalCount, positionOffset, true);
        }
    }

    public void onPageSelected(int position) {
        selectedIndex = position;
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        // Every title is reset, not just the old and new one, so a jump over several pages leaves
        // exactly one title selected.
        dispatchSelection();
        if (scrollView != null && position < positionDataList.size()) {
            PositionData data = positionDataList.get(position);
            // Centres the tab in the scroll view: a tab centred at 500 in a 400 px view scrolls to
            // 300. Before the first layout the list is empty and this step is skipped.
            scrollView.smoothScrollTo(data.horizontalCenter() - scrollView.getWidth() / 2, 0);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private void dispatchSelection() {
        for (int i = 0; i < totalCount; i++) {
            PagerTitleView title = getPagerTitleView(i);
            if (title == null) {
                continue;
            }
            if (i == selectedIndex) {
                title.onSelected(i, totalCount);
            } else {
                title.onDeselected(i, totalCount);
            }
        }
    }
}
