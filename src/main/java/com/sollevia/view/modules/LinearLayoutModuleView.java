/*
 * A LinearLayout that meets the Module contract by forwarding every call to its own
 * ModuleDelegate, which keeps the bound data, list position and Handler.
 */
package com.sollevia.view.modules;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayoutModuleView<T> extends LinearLayout implements Module<T> {

    /**
     * Holds all Module state for this view; each instance gets its own delegate.
     */
    private ModuleDelegate<T> delegate = new ModuleDelegate<>();

    /**
     * Only the two-argument constructor exists, the one Android uses when inflating the view from
     * XML.
     */
    public LinearLayoutModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(T data) {
        delegate.attachData(data);
    }

    @Override
    public T getData() {
        return delegate.getData();
    }

    @Override
    public Handler getModuleHandler() {
        return delegate.getModuleHandler();
    }

    @Override
    public int getPosition() {
        return delegate.getPosition();
    }

    @Override
    public void setModuleHandler(Handler moduleHandler) {
        delegate.setModuleHandler(moduleHandler);
    }

    @Override
    public void setPosition(int position) {
       delegate.setPosition(position);
    }
}
