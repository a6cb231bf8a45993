/*
 * EmptyLayout variant that inflates a different layout. Because the parent constructor calls
 * getLayoutId, this override is already in effect when the views are inflated and bound.
 */
package net.evveria.base.ui.empty;

import android.content.Context;
import android.util.AttributeSet;

import net.evveria.base.R;

public class HalfEmptyLayout extends EmptyLayout {

    public HalfEmptyLayout(Context context) {
        super(context);
    }

    public HalfEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_error_layout_half;
    }
}
