/*
 * Builds and starts one ObjectAnimator on translationX or translationY from the mode and direction
 * set on this builder, with duration, interpolator and listener taken from the inherited fields.
 * Slide-in shows the view and moves it from beyond the edge to its place; slide-out moves it away
 * and then hides it.
 */
package com.sollevia.base.animation.slide;

import android.animation.ObjectAnimator;
import android.view.View;

import com.sollevia.base.animation.core.BaseAnimator;

/**
 * Slides a view in (mode 1: it becomes visible and moves from the edge to its place) or out
 * (mode 2: it moves to the edge and is hidden), across the direction's edge: 1 left, 2 right,
 * 3 top, 4 bottom.
 */
public class SlideAnimator extends BaseAnimator<SlideAnimator> {
    public static final int MODE_IN = 1;
    public static final int MODE_OUT = 2;
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;
    public static final int DIRECTION_TOP = 3;
    public static final int DIRECTION_BOTTOM = 4;

    private int slideMode = MODE_IN;
    private int direction = DIRECTION_RIGHT;

    public SlideAnimator(View view) {
        this.view = view;
        // Default 300 ms; with the defaults above, the view slides in from the right.
        this.duration = 300;
    }

    public SlideAnimator setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    public SlideAnimator setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    public void animate() {
        boolean horizontal = direction == DIRECTION_LEFT || direction == DIRECTION_RIGHT;
        // The distance is the larger of the view's size and the root view's size on the slide
        // axis. A 200 px wide view in a 1080 px root travels 1080 px, which takes it fully past
        // that edge from anywhere inside the root.
        float distance = horizontal ? edgeDistance(view.getWidth(), view.getRootView().getWidth())
                : edgeDistance(view.getHeight(), view.getRootView().getHeight());
        if (direction == DIRECTION_LEFT || direction == DIRECTION_TOP) {
            // Left and top slide toward negative coordinates.
            distance = -distance;
        }
        String property = horizontal ? "translationX" : "translationY";
        ObjectAnimator animator = slideMode == MODE_IN
                ? ObjectAnimator.ofFloat(view, property, distance, 0f)
                : ObjectAnimator.ofFloat(view, property, 0f, distance);
        if (slideMode == MODE_IN) {
            view.setVisibility(View.VISIBLE);
        } else {
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    // After slide-out the view is set to GONE and both translations are reset, so
                    // it is back at its place for the next slide-in.
                    view.setVisibility(View.GONE);
                    view.setTranslationX(0f);
                    view.setTranslationY(0f);
                }
            });
        }
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    private static float edgeDistance(int own, int root) {
        return Math.max(own, root);
    }
}
