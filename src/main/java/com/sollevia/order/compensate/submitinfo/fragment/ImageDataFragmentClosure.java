/*
 * Around-closure that, when AspectJ proceeds, calls ImageDataFragment.submitImages with the
 * fragment and join point held in its state.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageDataFragmentClosure extends AroundClosure {

  public ImageDataFragmentClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // State order must be fragment first, then join point, or these casts fail.
    ImageDataFragment.submitImages((ImageDataFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
