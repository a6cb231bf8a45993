/*
 * Pairs a code with an action. Only the core's package can reach call, which casts the published
 * data to the action's type without a check.
 */
package com.sollevia.webframe.core;

import rx.functions.Action1;

/**
 * One bridge code and the presenter method it calls.
 */
public class WebSubscriber<T> {

    private final int code;
    private final Action1<T> action;

    public WebSubscriber(int code, Action1<T> action) {
        this.code = code;
        this.action = action;
    }

    public int getCode() {
        return code;
    }

    @SuppressWarnings("unchecked")
    void call(Object data) {
        action.call((T) data);
    }
}
