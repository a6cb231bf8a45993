/*
 * Scrolls a linear list so a chosen item ends up centered in the list, at a fixed speed.
 * smoothScrollToPosition builds a CenterSmoothScroller for each request, and that scroller's
 * distance calculation aligns the target's center with the list's center. Horizontal scrolling by
 * touch stays off until setHorizontallyScrollEnable(true) is called.
 */
package com.sollevia.view.commonrecycler.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class StickyCenterLayoutManager extends LinearLayoutManager {
    private boolean horizontallyScrollEnable;

    public StickyCenterLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both the flag and the horizontal orientation are needed; the flag is false by default,
        // so a new horizontal instance cannot scroll horizontally.
        return horizontallyScrollEnable && super.canScrollHorizontally();
    }

    public void setHorizontallyScrollEnable(boolean horizontallyScrollEnable) {
        this.horizontallyScrollEnable = horizontallyScrollEnable;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // A fixed time per pixel, regardless of screen density: with the scroller's time
            // formula, a 1000 px scroll takes about 300 ms.
            return  0.3f;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the distance between the two centers: box 0 to 1000 (center 500) and view
            // 100 to 300 (center 200) gives 300, moving the view so that it sits centered.
            return (boxStart + (boxEnd - boxStart) / 2) -
                    (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the enclosing layout manager so the direction accounts for its
            // orientation and reverse layout.
            return StickyCenterLayoutManager.this
                    .computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

    }
}
