/*
 * Around-closure that, when AspectSingleClick proceeds, calls ReportInfoFragment.submitOrNext with
 * the fragment and join point held in its state.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportInfoFragmentClosure extends AroundClosure {

  public ReportInfoFragmentClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The casts depend on check() building the state as fragment first, then join point.
    ReportInfoFragment.submitOrNext((ReportInfoFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
