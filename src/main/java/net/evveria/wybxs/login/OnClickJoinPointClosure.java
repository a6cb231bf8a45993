/*
 * Carries the listener, view and join point packed by LoginButtonClickListener, and replays the
 * click body from them when the aspect proceeds.
 */
package net.evveria.wybxs.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets AspectSingleClick proceed into the original click body.
 */
public class OnClickJoinPointClosure extends AroundClosure {
    public OnClickJoinPointClosure(Object[] state) {
        super(state);
    }

    /**
     * The args are ignored and null is returned because the click body returns nothing.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginButtonClickListener.onClickBody((LoginButtonClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
