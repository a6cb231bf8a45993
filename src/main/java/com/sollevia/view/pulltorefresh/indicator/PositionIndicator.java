package com.sollevia.view.pulltorefresh.indicator;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * The header's pull position as the kit's refresh frame reports it (ultra-ptr's PtrIndicator).
 */
public class PositionIndicator extends PtrIndicator {
}
