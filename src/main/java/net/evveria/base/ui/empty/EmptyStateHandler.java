/*
 * Contract for moving an EmptyLayout between the no-data, load-error, loading and loaded states.
 * The two failure states also take a refresh listener.
 */
package net.evveria.base.ui.empty;

import android.view.View;

public interface EmptyStateHandler {

    void setNoData(EmptyLayout view, View.OnClickListener refreshListener);

    void setLoadDataError(EmptyLayout view, View.OnClickListener refreshListener);

    void setLoading(EmptyLayout view);

    void setLoadDataSucceed(EmptyLayout view);
}
