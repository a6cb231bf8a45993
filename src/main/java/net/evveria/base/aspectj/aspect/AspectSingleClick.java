/*
 * Debounces methods marked with SingleClick: singleClick lets a call through only if more than the
 * annotation's interval has passed since the last recorded time, and recordTime stamps the time
 * before its method runs. A single static instance, created in the static initializer and returned
 * by aspectOf, holds the shared timestamp and the tag of the last class seen. When the advised
 * method receives a View, the timestamp is kept per view in a view tag instead.
 */
package net.evveria.base.aspectj.aspect;

import android.view.View;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import net.evveria.base.R;
import net.evveria.base.annotation.SingleClick;

/**
 * <p><b>描述: 切面切点实现</b>
 */
public class AspectSingleClick {
    private static Throwable initException = null;
    public static AspectSingleClick instance = null;

    static {
        try {
            createInstance();
        } catch (Throwable throwable) {
            initException = throwable;
        }
    }

    private static void createInstance() {
        instance = new AspectSingleClick();
    }

    /**
     * Throws NoAspectBoundException carrying the initializer's failure when the instance could not
     * be created.
     */
    public static AspectSingleClick aspectOf() {
        if (instance == null)
            throw new NoAspectBoundException("net.evveria.base.aspectj.aspect.AspectSingleClick", initException);
        return instance;
    }

    public static boolean hasAspect() {
        return instance != null;
    }

    /**
     * 最近一次点击事件的时间
     */
    private long lastClickTime = 0;
    private String className = "";


    /**
     * 声明切点
     */
    public void singleClickPointcut(SingleClick singleClick) {
    }

    public void recordClickTimePointcut() {
    }

    public void recordTime(ProceedingJoinPoint joinPoint) throws Throwable {
        // The stamp causes a following singleClick call without a View argument, in the same class
        // and inside the interval, to be dropped.
        lastClickTime = System.currentTimeMillis();
        joinPoint.proceed();
    }


    /**
     * 拦截间隔内的重复点击
     */
    public void singleClick(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();

        long interval = singleClick != null ? singleClick.interval() : 1500;

        Class userClz = methodSignature.getDeclaringType();
        // Switching to another class clears the shared time so its first click passes.
        if (!className.equals(asTag(userClz))) {
            lastClickTime = 0;//类名不同时重置时间戳
        }
        className = asTag(userClz);

        Object[] args = joinPoint.getArgs();

        View view = null;
        // If several View arguments exist, the last one is used.
        for (Object obj : args) {
            if (obj instanceof View) {
                view = (View) obj;
            }
        }

        //如果是按钮点击事件上，则进行时间间隔判断，对连续重复点击进行拦截。
        if (view != null) {
            // This view's last accepted click time (0 if none) replaces the shared value. It is
            // written back only when the click passes, so the window runs from the last accepted
            // click: with 1500 ms, a click 1000 ms after an accepted one is dropped and one at
            // 1600 ms proceeds.
            Object tag = view.getTag(R.id.single_click_time);
            lastClickTime = tag != null ? (long) tag : 0;
            if (isFastDoubleClick(interval)) {
                return;
            } else {
                view.setTag(R.id.single_click_time, lastClickTime);
            }
        } else {
            // Here a blocked call still moves the shared time forward, so steady tapping keeps
            // being dropped.
            if (isFastDoubleClick(interval)) {
                return;
            }
        }

        joinPoint.proceed();
    }

    private String asTag(Class clz) {
        // Anonymous listeners take the tag of their enclosing class, so clicks from a listener and
        // from its activity count as one class.
        if (clz.isAnonymousClass()) {//内部类不能用类名TAG
            Class enclosingClass = clz.getEnclosingClass();
            if (enclosingClass != null) {
                return asTag(enclosingClass);
            } else {
                return clz.getName();
            }
        } else {
            return clz.getSimpleName();
        }
    }

    public boolean isFastDoubleClick(long interval) {
        long time = System.currentTimeMillis();
        // With lastClickTime 0 the difference is the full current time, so the first click passes;
        // the time is updated whether or not the call is blocked.
        long timeD = time - lastClickTime;
        lastClickTime = time;
        if (timeD <= interval) {
            return true;
        }
        return false;
    }
}
