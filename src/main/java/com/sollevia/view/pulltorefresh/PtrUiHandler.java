package com.sollevia.view.pulltorefresh;

import com.sollevia.view.pulltorefresh.indicator.PositionIndicator;

/**
 * Refresh lifecycle callbacks. MyPtrHeader sets a default image on reset and prepare, animates on
 * begin and complete, and maps position changes to progress.
 */
public interface PtrUiHandler {

    /**
     * reset the view
     */
    void onUIReset(final PtrFrameLayout frame);

    /**
     * prepare for loading
     */
    void onUIRefreshPrepare(final PtrFrameLayout frame);

    /**
     * perform refreshing UI
     */
    void onUIRefreshBegin(final PtrFrameLayout frame);

    /**
     * perform UI after refresh
     */
    void onUIRefreshComplete(final PtrFrameLayout frame);

    /**
     * perform as last pos changes
     *
     * @param isUnderTouch is under touch
     * @param status       refresh status
     */
    void onUIPositionChange(final PtrFrameLayout frame, final boolean isUnderTouch, final byte status, final PositionIndicator ptrIndicator);
}
