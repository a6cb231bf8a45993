package com.sollevia.base.rpc.manager;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Runs RPC calls off the main thread, delivers their results on it, and keeps each call's
 * subscription so that a screen can cancel all of them when it goes away.
 */
public class SubscriptionManager {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public <T> void manageRpcCall(Observable<T> rpcObservable, Subscriber<T> subscriber) {
        manageRpcCallWithSubscription(rpcObservable, subscriber);
    }

    public <T> Subscription manageRpcCallWithSubscription(Observable<T> rpcObservable, Subscriber<T> subscriber) {
        Subscription subscription = rpcObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        subscriptions.add(subscription);
        return subscription;
    }

    public void unSubscribeAll() {
        subscriptions.clear();
    }
}
