/* Stand-in for the SmartRefreshLayout 1.x default header creator (see SmartRefreshLayout). */
package com.scwang.smartrefresh.layout.listener;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface DefaultRefreshHeaderCreator extends com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);

    @Override
    default com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // Unlike 1.x, the layout is cast, throwing unless it has the 1.x interface.
        return RefreshHeader.bridge(createRefreshHeader(context, (RefreshLayout) layout));
    }
}
