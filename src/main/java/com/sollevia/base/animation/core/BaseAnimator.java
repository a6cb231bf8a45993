package com.sollevia.base.animation.core;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;

import com.sollevia.base.animation.contract.AnimatorSetter;
import com.sollevia.base.animation.util.PivotUtils;

/**
 * 功能描述：动画收集类
 */
public abstract class BaseAnimator<T> implements AnimatorSetter<T> {

    /**
     * These are stored for subclasses to read. The setters return this cast to T so calls chain on
     * the concrete type.
     */
    protected long duration;
    protected TimeInterpolator interpolator;
    protected Animator.AnimatorListener listener;

    protected View view;

    /**
     * 获取动画时长
     *
     * @return 时长
     */
    @Override
    public long getDuration() {
        return duration;
    }

    /**
     * 设置动画时长
     *
     * @param duration 时长
     * @return this
     */
    @Override
    public T setDuration(long duration) {
        this.duration = duration;
        // This is an unchecked cast. T must be the subclass's own type, otherwise chained calls
        // fail with a ClassCastException at the call site.
        return (T) this;
    }

    /**
     * 设置插值器
     *
     * @param interpolator {@link TimeInterpolator}
     * @return this
     */
    @Override
    public T setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return (T) this;
    }

    /**
     * 设置 listener
     *
     * @param listener {@link Animator.AnimatorListener}
     * @return this
     */
    @Override
    public T setListener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return (T) this;
    }

    /**
     * 设置 pivot x 坐标
     *
     * @param pivotX pivot x
     * @return this
     */
    @Override
    public T setPivotX(int pivotX) {
        // The pivot is applied to whatever view holds right now, not stored for later.
        PivotUtils.setPivotX(view, pivotX);
        return (T) this;
    }

    /**
     * 设置 pivot y 坐标
     *
     * @param pivotY pivot y
     * @return this
     */
    @Override
    public T setPivotY(int pivotY) {
        PivotUtils.setPivotY(view, pivotY);
        return (T) this;
    }
}
