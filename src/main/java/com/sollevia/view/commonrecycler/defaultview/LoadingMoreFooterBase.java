/*
 * Holds an int load-more status on a RelativeLayout footer, for subclasses that implement the
 * footer callbacks. Nothing here changes the status; callers read and write it through the getter
 * and setter, and it starts at 0.
 */
package com.sollevia.view.commonrecycler.defaultview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class LoadingMoreFooterBase extends RelativeLayout implements LoadingMoreFooter {
    private int loadmoreStatus = 0;

    public LoadingMoreFooterBase(Context context) {
        super(context);
    }

    public LoadingMoreFooterBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingMoreFooterBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 加载更多的状态
     */
    public int getLoadmoreStatus() {
        return loadmoreStatus;
    }

    /**
     * 设置加载更多的状态
     */
    public void setLoadmoreStatus(int loadmoreStatus) {
        this.loadmoreStatus = loadmoreStatus;
    }
}
