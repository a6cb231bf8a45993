/*
 * Contract for a data-bound view that also carries its list position and a message Handler.
 */
package com.sollevia.view.modules;

import android.os.Handler;

import com.sollevia.view.listitem.DataBinder;

public interface Module<T> extends DataBinder<T> {

    int getPosition();

    void setModuleHandler(Handler moduleHandler);

    Handler getModuleHandler();

    void setPosition(int position);

}
