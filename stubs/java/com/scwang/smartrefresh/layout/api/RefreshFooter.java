/* Stand-in for the SmartRefreshLayout 1.x footer interface (see SmartRefreshLayout). */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    boolean setNoMoreData(boolean noMoreData);

    static com.scwang.smart.refresh.layout.api.RefreshFooter bridge(RefreshFooter footer) {
        return new Bridge(footer);
    }
}
