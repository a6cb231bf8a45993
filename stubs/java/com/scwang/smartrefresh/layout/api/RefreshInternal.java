/*
 * Stand-in for the SmartRefreshLayout 1.x header/footer callbacks (see SmartRefreshLayout); Bridge
 * hands the 3.x kernel's calls on to them.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshInternal {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** A 3.x header and footer in one that passes each call to a 1.x one. */
    class Bridge implements com.scwang.smart.refresh.layout.api.RefreshHeader,
            com.scwang.smart.refresh.layout.api.RefreshFooter {
        final RefreshInternal internal;

        Bridge(RefreshInternal internal) {
            this.internal = internal;
        }

        @Override
        public View getView() {
            return internal.getView();
        }

        @Override
        public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
            return com.scwang.smart.refresh.layout.constant.SpinnerStyle.values[internal.getSpinnerStyle().ordinal()];
        }

        @Override
        public void setPrimaryColors(int... colors) {
            internal.setPrimaryColors(colors);
        }

        @Override
        public void onInitialized(com.scwang.smart.refresh.layout.api.RefreshKernel kernel, int height, int maxDragHeight) {
            // The kernel handed on answers only getRefreshLayout, unlike the 1.x kernel, which
            // also lets a header move the spinner and set the state; the cast throws
            // ClassCastException unless the 3.x layout also implements the 1.x interface.
            internal.onInitialized(() -> (RefreshLayout) kernel.getRefreshLayout(), height, maxDragHeight);
        }

        @Override
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
            internal.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }

        @Override
        public void onReleased(com.scwang.smart.refresh.layout.api.RefreshLayout layout, int height, int maxDragHeight) {
            // Layouts are cast to the 1.x type here and in the calls below, so any call throws for
            // a layout without that interface; the 1.x library passed the layout over as that
            // type.
            internal.onReleased((RefreshLayout) layout, height, maxDragHeight);
        }

        @Override
        public void onStartAnimator(com.scwang.smart.refresh.layout.api.RefreshLayout layout, int height, int maxDragHeight) {
            internal.onStartAnimator((RefreshLayout) layout, height, maxDragHeight);
        }

        @Override
        public int onFinish(com.scwang.smart.refresh.layout.api.RefreshLayout layout, boolean success) {
            return internal.onFinish((RefreshLayout) layout, success);
        }

        @Override
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
            internal.onHorizontalDrag(percentX, offsetX, offsetMax);
        }

        @Override
        public boolean isSupportHorizontalDrag() {
            return internal.isSupportHorizontalDrag();
        }

        @Override
        public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
            return false;
        }

        @Override
        public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout,
                                   com.scwang.smart.refresh.layout.constant.RefreshState oldState,
                                   com.scwang.smart.refresh.layout.constant.RefreshState newState) {
            internal.onStateChanged((RefreshLayout) layout, RefreshState.valueOf(oldState.name()), RefreshState.valueOf(newState.name()));
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            // 1.x ignored a footer's answer and kept the layout's no-more-data state either way
            if (!(internal instanceof RefreshFooter)) {
                return false;
            }
            ((RefreshFooter) internal).setNoMoreData(noMoreData);
            return true;
        }
    }
}
