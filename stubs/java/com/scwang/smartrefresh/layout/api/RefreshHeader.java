/* Stand-in for the SmartRefreshLayout 1.x header interface (see SmartRefreshLayout). */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
    static com.scwang.smart.refresh.layout.api.RefreshHeader bridge(RefreshHeader header) {
        return new Bridge(header);
    }
}
