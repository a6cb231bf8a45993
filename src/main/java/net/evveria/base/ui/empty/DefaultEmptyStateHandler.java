/*
 * Maps each empty-state transition to an EmptyLayout.setErrorType code: 2 for no data, 0 for a
 * load error, 1 for loading and 3 for success, which hides the layout.
 */
package net.evveria.base.ui.empty;

import android.view.View;

public class DefaultEmptyStateHandler implements EmptyStateHandler {
    @Override
    public void setNoData(EmptyLayout view, View.OnClickListener refreshListener) {
        // A null listener leaves any earlier listener in place. The listener is stored before
        // setErrorType runs so that the refresh button's visibility check sees it.
        if (refreshListener != null){
            view.setOnRefreshListener(refreshListener);
        }
        view.setErrorType(2);
    }

    @Override
    public void setLoadDataError(EmptyLayout view, View.OnClickListener refreshListener) {
        if (refreshListener != null){
            view.setOnRefreshListener(refreshListener);
        }
        view.setErrorType(0);
    }

    @Override
    public void setLoading(EmptyLayout view) {
        view.setErrorType(1);
    }

    @Override
    public void setLoadDataSucceed(EmptyLayout view) {
        view.setErrorType(3);
    }
}
