/* Stand-in for the SmartRefreshLayout 1.x refresh listener (see SmartRefreshLayout). */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);

    @Override
    default void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The cast throws unless the layout has the 1.x type.
        onRefresh((RefreshLayout) refreshLayout);
    }
}
