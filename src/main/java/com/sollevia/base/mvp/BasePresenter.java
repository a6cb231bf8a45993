/*
 * Subclasses attach a view, start RPC calls through manageRpcCallWithSubscriber, and read the view
 * through getView, which can return null. detachView drops the view and, unless the instance is
 * retained, cancels every managed call.
 */
package com.sollevia.base.mvp;

import com.sollevia.base.rpc.manager.SubscriptionManager;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;

/**
 * Holds its view weakly and cancels the RPC calls it made when the view goes away for good.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {
    private WeakReference<V> viewRef;
    private SubscriptionManager subscriptionManager = new SubscriptionManager();

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        if (!retainInstance) {
            // clear unsubscribes every held call but leaves the composite usable, so calls started
            // after a later attachView are still tracked.
            subscriptionManager.unSubscribeAll();
        }
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    protected <T> void manageRpcCallWithSubscriber(Observable<T> observable, Subscriber<T> subscriber) {
        subscriptionManager.manageRpcCall(observable, subscriber);
    }
}
