/*
 * A RelativeLayout that meets the Module contract by forwarding data, position and Handler calls
 * to its own ModuleDelegate, so its behaviour matches the LinearLayout variant.
 */
package com.sollevia.view.modules;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeLayoutModuleView<T> extends RelativeLayout implements Module<T> {

    /**
     * Holds all Module state for this view; each instance gets its own delegate.
     */
    private ModuleDelegate<T> delegate = new ModuleDelegate<>();

    /**
     * Only the two-argument constructor exists, the one Android uses when inflating the view from
     * XML.
     */
    public RelativeLayoutModuleView(Context context, AttributeSet attrs) {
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

    protected int getLayoutId() {
        return 0;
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
