/*
 * Sends login-button clicks through the single-click aspect before login2 runs. onClick builds a
 * join point and wraps the listener, view and join point in an OnClickJoinPointClosure. It hands
 * that closure, with the method's SingleClick annotation, to AspectSingleClick. If the aspect
 * proceeds, the closure calls onClickBody, which calls login2. The static join-point data is built
 * once at class load, and the annotation is found by reflection on the first click and then
 * cached.
 */
package net.evveria.wybxs.login;

import android.view.View;

import java.lang.annotation.Annotation;

import net.evveria.base.annotation.SingleClick;
import net.evveria.base.aspectj.aspect.AspectSingleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the login button. Every click passes through AspectSingleClick, which decides
 * whether onClickBody runs.
 */
class LoginButtonClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    private static Annotation singleClickAnnotation;
    final LoginActivity activity;

    static {
        initStaticPart();
    }

    LoginButtonClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("LoginActivity.java", LoginButtonClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "net.evveria.wybxs.login.LoginActivity$3", "android.view.View", "v", "", "void"), 157);
    }

    // 实际的点击逻辑，由AspectSingleClick通过闭包调用
    static final void onClickBody(LoginButtonClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.login2();
    }

    @SingleClick
    @Override public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectSingleClick singleClickAspect = AspectSingleClick.aspectOf();
            // The array order (listener, view, join point) is the order
            // OnClickJoinPointClosure.run reads them back.
            ProceedingJoinPoint proceedingJoinPoint = new OnClickJoinPointClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = LoginButtonClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            singleClickAspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, checked ones included, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that declares none; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
