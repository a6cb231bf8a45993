/*
 * Tracks whether the list is scrolled to its very top. Every constructor adds a scroll listener
 * that stores, after each scroll, whether the first completely visible position is 0, and
 * isGettingTop returns that value. The check runs only after setLayoutManager has received a
 * LinearLayoutManager or one of its subclasses.
 */
package com.sollevia.view.commonrecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 带滑动状态的RecyclerView容器
 */

public class BaseRecyclerView extends RecyclerView {

    private LinearLayoutManager layoutManager;
    private boolean gettingTop; //是否处于顶部

    public BaseRecyclerView(Context context) {
        super(context);
        initScrollListener();
    }

    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollListener();
    }

    private void initScrollListener() {
        addOnScrollListener(new OnScrollListener() {

            int firstVisiblePosition;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager != null){
                    firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // Example: with row 0 fully shown the position is 0 and the flag is true. Once
                    // row 0 is partly hidden it becomes 1 and the flag is false. The method gives
                    // -1 when no row is fully visible, which also yields false.
                    gettingTop = (firstVisiblePosition == 0);
                }
            }
        });
    }

    public boolean isGettingTop(){
        return gettingTop;
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof LinearLayoutManager){
            layoutManager= (LinearLayoutManager) layout;
        }

    }

}
