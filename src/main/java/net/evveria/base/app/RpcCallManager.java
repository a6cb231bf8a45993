/*
 * Registers an Observable with its Subscriber; BaseActivity and BaseFragment implement it.
 */
package net.evveria.base.app;

import rx.Observable;
import rx.Subscriber;

public interface RpcCallManager {

    <T> void manageRpcCall(Observable<T> rpcObservable, Subscriber<T> subscriber);
}
