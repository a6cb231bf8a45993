/* Stand-in for the SmartRefreshLayout 1.x default footer creator (see SmartRefreshLayout). */
package com.scwang.smartrefresh.layout.listener;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface DefaultRefreshFooterCreator extends com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);

    @Override
    default com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // Unlike 1.x, the layout is cast, throwing unless it has the 1.x interface.
        return RefreshFooter.bridge(createRefreshFooter(context, (RefreshLayout) layout));
    }
}
