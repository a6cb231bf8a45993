package com.sollevia.base.animation.contract;

import android.animation.Animator;
import android.animation.TimeInterpolator;

/**
 * The settings an animator builder takes; each setter returns the builder (T) for chaining.
 */
public interface AnimatorSetter<T> {
    long getDuration();

    T setDuration(long duration);

    T setInterpolator(TimeInterpolator interpolator);

    T setListener(Animator.AnimatorListener listener);

    T setPivotX(int pivotX);

    T setPivotY(int pivotY);
}
