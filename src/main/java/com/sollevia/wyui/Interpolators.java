/*
 * Shares one instance of each animation interpolator as constants: five from the platform and
 * AndroidX, plus a hand-written quintic ease-out.
 */
package com.sollevia.wyui;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * 动画模拟器
 **/
public class Interpolators {
  //纯线性的的模拟器
  public static final Interpolator LINEAR = new LinearInterpolator();
  public static final Interpolator FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();
  public static final Interpolator FAST_OUT_LINEAR_IN = new FastOutLinearInInterpolator();
  public static final Interpolator LINEAR_OUT_SLOW_IN = new LinearOutSlowInInterpolator();
  public static final Interpolator DECELERATE = new DecelerateInterpolator();

  public static final Interpolator EASE_OUT_QUINT = new Interpolator() {
    @Override
    public float getInterpolation(float t) {
      // Shifts t to t-1 and returns 1 plus its fifth power. For example, t=0 gives 0, t=0.5 gives
      // 1-0.03125=0.96875, and t=1 gives 1, so motion starts fast and settles slowly.
      return 1.0F + (t -= 1.0F) * t * t * t * t;
    }
  };
}
