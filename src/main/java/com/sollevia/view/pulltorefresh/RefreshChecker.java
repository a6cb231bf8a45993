/*
 * Hooks that a pull-to-refresh frame calls to ask whether refreshing may start and to report that
 * it began.
 */
package com.sollevia.view.pulltorefresh;

import android.view.View;

public interface RefreshChecker {

    boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header);

    void onRefreshBegin(final PtrFrameLayout frame);
}
