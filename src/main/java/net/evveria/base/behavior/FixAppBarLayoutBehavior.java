package net.evveria.base.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * 修复 AppBarLayout Behavior
 *
 * 通过反射把祖父类中的 mScroller 替换为自己持有的 OverScroller，
 * 在按下或非触摸嵌套滚动时停止 AppBarLayout 的惯性滚动，
 * 并向外部回调滚动状态.
 */

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * Replaces the inherited fling scroller. It stays null when the no-argument constructor is
     * used, so every use checks for null first.
     */
    private OverScroller scroller;

    /**
     * Holds the last state reported to the listener. It changes only through setScrolling.
     */
    private boolean scrolling = false;

    //接口回调 向外面暴露滑动监听
    private OnScrollStateListener scrollStateListener;

    public void setOnScrollStateListener(OnScrollStateListener scrollStateListener) {
        this.scrollStateListener = scrollStateListener;
    }

    public FixAppBarLayoutBehavior() {
        super();
    }

    /**
     * Only this constructor installs the scroller. If the field lookup fails, the exception is
     * ignored. The base class then never drives this scroller, and aborting it has no effect.
     */
    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (scroller != null) {
            return;
        }

        scroller = new OverScroller(context);
        try {
            // mScroller 是曾祖父类中的属性，scrollerField 从曾祖父类的 class 对象获取
            // 获取mScroller字段,并通过 set(this,scroller) 替换值
            Field scrollerField = this.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            // mScroller is not public, so access must be opened before set().
            scrollerField.setAccessible(true);
            scrollerField.set(this, this.scroller);
        } catch (Exception ignored) {
        }
    }

    /**
     * 设置是否在滚动
     *
     * @param scrolling 是否在滚动
     */
    private void setScrolling(boolean scrolling) {
        // The listener fires only on real changes. Repeated MOVE events or nested scroll callbacks
        // report a single change.
        if (this.scrolling == scrolling) {
            return;
        }

        this.scrolling = scrolling;
        if (scrollStateListener != null) {
            scrollStateListener.onScrollStateChanged(this.scrolling);
        }
    }

    /**
     * 拦截触摸事件
     *
     * @param parent       CoordinatorLayout
     * @param child        AppBarLayout
     * @param ev           触摸事件
     * @return 是否拦截触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // computeScrollOffset() is true while a fling is running. Aborting on touch down lets the
        // finger stop the bar where it is.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && scroller != null && scroller.computeScrollOffset()) {
            // 正在惯性滚动时，按下即停止滚动
            scroller.abortAnimation();
        }

        return super.onInterceptTouchEvent(parent, child, ev);
    }

    /**
     * 滚动预处理
     *
     * @param coordinatorLayout CoordinatorLayout
     * @param child             AppBarLayout
     * @param target            嵌套滚动的目标 View
     * @param dx                x方向滚动距离
     * @param dy                y方向滚动距离
     * @param consumed          消费的距离
     * @param type              滚动类型
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Non-touch nested scrolls come from the target's fling, not from a finger.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            if (scroller != null && scroller.computeScrollOffset()) {
                scroller.abortAnimation();
            }

            // At offset 0 the bar is fully expanded. Stopping the target's non-touch scroll here
            // ends the fling instead of letting it keep pushing.
            if (getTopAndBottomOffset() == 0) {
                ViewCompat.stopNestedScroll(target, type);
            }
        }

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    /**
     * AppBarLayout滚动
     *
     * @param coordinatorLayout   CoordinatorLayout
     * @param child               AppBarLayout
     * @param target              嵌套滚动的目标 View
     * @param dxConsumed          x方向消耗距离
     * @param dyConsumed          y方向消耗距离
     * @param dxUnconsumed        x方向未消耗距离
     * @param dyUnconsumed        y方向未消耗距离
     * @param type                滚动类型
     */
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Any nested scroll reports scrolling. onStopNestedScroll clears it again.
        setScrolling(true);
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        setScrolling(false);
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }


    /**
     * 处理触摸事件
     *
     * @param parent       CoordinatorLayout
     * @param child        AppBarLayout
     * @param ev           触摸事件
     * @return 是否消费触摸事件
     */
    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Only MOVE counts as scrolling. DOWN, UP, CANCEL and other actions all report stopped.
        setScrolling(ev.getAction() == MotionEvent.ACTION_MOVE);
        return super.onTouchEvent(parent, child, ev);
    }

    /**
     * Called only when the new state differs from the last one reported.
     */
    public interface OnScrollStateListener {
        void onScrollStateChanged(boolean scrolling);
    }
}
