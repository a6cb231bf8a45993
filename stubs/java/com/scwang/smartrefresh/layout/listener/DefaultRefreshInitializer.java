/* Stand-in for the SmartRefreshLayout 1.x default initializer (see SmartRefreshLayout). */
package com.scwang.smartrefresh.layout.listener;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface DefaultRefreshInitializer extends com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);

    @Override
    default void initialize(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // The cast throws unless the layout has the 1.x interface.
        initialize(context, (RefreshLayout) layout);
    }
}
