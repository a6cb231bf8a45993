/* Stand-in for the SmartRefreshLayout 1.x spinner styles, in the order of the 3.x kernel's. */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
