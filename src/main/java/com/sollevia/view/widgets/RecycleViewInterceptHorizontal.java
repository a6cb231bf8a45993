/*
 * Keeps sideways drags inside this RecyclerView by telling the parent whether it may intercept
 * touches. Each event is compared with the previous one: the parent is blocked on press and while
 * movement is mostly horizontal, and released for mostly vertical moves and on lift. The
 * coordinates are saved after every event, so each move measures only the step since the last
 * event.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewInterceptHorizontal extends RecyclerView {

    //上一次触摸点的坐标
    private int lastX=0;
    private int lastY=0;

    public RecycleViewInterceptHorizontal(Context context) {
        super(context);
    }

    public RecycleViewInterceptHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        //  水平位移的一半大于垂直位移时即为横向滑动
        float f=0.5f;
        switch (ev.getAction()){
            // Blocking on press stops the parent from taking the gesture before the first move has
            // been judged.
            case MotionEvent.ACTION_DOWN :                 //不允许父容器拦截touch事件
                if(getParent()!=null){
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastX;
                int deltaY = y - lastY;
                if (getParent() != null) {
                    // Example: a step of dx=10, dy=4 gives 5 > 4, so the parent stays blocked;
                    // dx=10, dy=6 gives 5 < 6, so the parent may take over. A step with no
                    // horizontal movement always releases the parent.
                    if(Math.abs(deltaX)*f> Math.abs(deltaY)&&Math.abs(deltaX)>0) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if(getParent()!=null){
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        lastX=x;
        lastY=y;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }
}
