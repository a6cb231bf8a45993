/* Stand-in for the SmartRefreshLayout 1.x kernel handed to headers and footers (see SmartRefreshLayout). */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
