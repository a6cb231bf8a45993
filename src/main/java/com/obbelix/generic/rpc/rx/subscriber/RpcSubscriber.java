package com.obbelix.generic.rpc.rx.subscriber;

import com.obbelix.generic.rpc.rx.RpcObservables;

/** The app's base subscriber for RPC observables: success, API error, HTTP error, verify error. */
public abstract class RpcSubscriber<T> extends RpcObservables.ApiSubscriber<T> {
}
