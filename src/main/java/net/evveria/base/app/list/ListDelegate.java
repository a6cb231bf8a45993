/*
 * Contract for list delegates: layout ids, view binding, data requests and request-parameter
 * reset.
 */
package net.evveria.base.app.list;

import android.view.ViewGroup;

public interface ListDelegate {

    int getEmptyLayoutId();

    int getLayoutId();

    void initializeViews(ViewGroup rootView);

    void requestData();

    void resetRequestParam();
}
