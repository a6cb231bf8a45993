/* Stand-in for the SmartRefreshLayout 1.x layout interface: the served 3.x one under the old name. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
