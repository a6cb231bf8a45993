/*
 * Makes a linear list act like a pager: a PagerSnapHelper settles scrolls on one item, and a
 * listener is told when a page first appears, when a page leaves the window and when a page is
 * selected. The snap helper and the child attach listener are both hooked up in
 * onAttachedToWindow, so callbacks start only once the layout manager is attached to a
 * RecyclerView. Each scroll records the latest scroll delta, which the detach callback uses to
 * report the direction. A flag can turn scrolling off in both directions.
 */
package com.sollevia.view.commonrecycler.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private PagerSnapHelper snapHelper;
    private OnViewPagerListener listener;
    /**
     * The last dx or dy requested, not the distance consumed; a value of 0 or more is reported as
     * moving forward.
     */
    private int lastScrollDelta;
    private RecyclerView recyclerView;
    private boolean scrollEnabled = true;
    private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // A child count of 1 after attach means this is the first page laid out, so the
            // initial page is reported only then.
            if (listener != null && getChildCount() == 1) {
                listener.onInitComplete(view);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (listener != null) {
                // Direction comes from the last scroll: a positive delta means the list moved
                // toward later positions, so the released page is reported as passed forward.
                listener.onPageRelease(lastScrollDelta >= 0, view);
            }
        }

    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public boolean canScrollHorizontally() {
        // With scrolling disabled, neither direction can scroll; otherwise the orientation set in
        // the constructor decides.
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper is created at construction but works only after it is attached to the
        // RecyclerView here.
        snapHelper.attachToRecyclerView(view);
        this.recyclerView = view;
        // Removed before being added so that attaching again does not register the listener twice
        // and double every callback.
        recyclerView.removeOnChildAttachStateChangeListener(childAttachListener);
        recyclerView.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // The snap view is the item the helper settled on; it can be null when there are no
            // children.
            View view = snapHelper.findSnapView(this);
            if (view == null) {
                return;
            }
            int pos = getPosition(view);
            if (listener != null) {
                // Selection is reported only when a single page is laid out, so a page that is
                // half scrolled away does not report a selection.
                if (getChildCount() == 1) {
                    // isBottom is true for the last adapter item: with 5 items, only position 4.
                    listener.onPageSelected(view, pos == getItemCount() - 1);
                }
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before the call to super, so the detach callbacks fired during this scroll
        // already see its direction.
        lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    public void setScrollEnabled(boolean enable) {
        this.scrollEnabled = enable;
    }

    public interface OnViewPagerListener {
        void onInitComplete(View itemView);

        void onPageRelease(boolean isNext, View itemView);

        void onPageSelected(View view, boolean isBottom);
    }
}
