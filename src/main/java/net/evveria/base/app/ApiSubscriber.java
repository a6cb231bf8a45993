/*
 * Routes RxJava callbacks to overridable hooks: data goes to onSucceed, an RpcApiError with return
 * code 3 to onVerifyError, other errors to onFailed with their message or an empty one, and onEnd
 * follows completion or any error.
 */
package net.evveria.base.app;

import com.obbelix.generic.rpc.rx.RpcApiError;

import rx.Subscriber;

public class ApiSubscriber<T> extends Subscriber<T> {
    @Override
    public void onNext(T data) {
        onSucceed(data);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof RpcApiError && ((RpcApiError) e).getReturnCode() == 3) {
            onVerifyError();
        } else {
            onFailed(e != null ? e.getMessage() : "");
        }
        onEnd();
    }

    @Override
    public void onCompleted() {
        onEnd();
    }

    public void onSucceed(T data) {
    }

    public void onVerifyError() {
    }

    public void onFailed(String msg) {
    }

    public void onEnd() {
    }
}
