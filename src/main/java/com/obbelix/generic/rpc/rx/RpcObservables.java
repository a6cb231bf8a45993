/*
 * Runs an RpcRequest synchronously inside an RxJava Observable that subscribes on the io scheduler
 * and delivers on the Android main thread. createObservable hands the request to a RequestHolder
 * to execute. It then emits the result and completes, or emits an RpcHttpError or RpcApiError.
 * ApiSubscriber routes those outcomes to separate handlers and calls onEnd after either completion
 * or error.
 */
package com.obbelix.generic.rpc.rx;

import com.obbelix.generic.rpc.core.RpcRequest;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RpcObservables {

	/**
	 * Only cache loads emit through this callback, so a subscriber may get a cached item before
	 * the final one; responses and errors are handled once execute returns.
	 */
	private static <T, R extends RpcRequest<T>> RpcRequest.RequestCallback buildCallback(
			final Subscriber<? super T> subscriber, final R request) {
		return new RpcRequest.RequestCallback() {

			@Override
			public void onResponse() {
			}

			@Override
			public void onError() {
			}

			@Override
			public void onCacheLoaded() {
				subscriber.onNext(request.getResult());
			}
		};
	}

	public static <T, R extends RpcRequest<T>> Observable<T> createObservable(
			final RequestHolder<R> holder) {

		return Observable.create(new Observable.OnSubscribe<T>() {

			@Override
			public void call(Subscriber<? super T> subscriber) {
				if (subscriber.isUnsubscribed()) {
					return;
				}

				R request = holder.request;
				// The outcome is read right after execute returns, so the request is switched out
				// of async mode before it runs.
				request.setAsyncCall(false);
				request.setRequestCallback(buildCallback(subscriber, request));
				holder.execute(request);

				if (request.isOK()) {
					subscriber.onNext(request.getResult());
					subscriber.onCompleted();
				} else {
					// An HTTP error takes precedence; otherwise the request's return code and
					// error string become an RpcApiError.
					Throwable error = request.hasHttpError() ? new RpcHttpError(
							request.getHttpCode(), request.getErrorString())
							: new RpcApiError(request.getReturnCode(),
									request.getErrorString());

					subscriber.onError(error);
				}
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	public static abstract class RequestHolder<T extends RpcRequest> {

		private final T request;

		public RequestHolder(T request) {
			this.request = request;
		}

		protected abstract void execute(T request);
	}

	public static abstract class ApiSubscriber<T> extends Subscriber<T> {

		public ApiSubscriber() {
		}

		@Override
		public void onCompleted() {
			onEnd();
		}

		@Override
		public void onError(Throwable e) {
			// Errors of any other type reach no handler; only onEnd runs.
			if (e instanceof RpcApiError) {
				RpcApiError apiError = (RpcApiError) e;
				// return code 3 is reported as a verification error
				if (apiError.getReturnCode() == 3) {
					onVerifyError();
				} else {
					onApiError(apiError);
				}
			} else if (e instanceof RpcHttpError) {
				onHttpError((RpcHttpError) e);
			}

			onEnd();
		}

		@Override
		public void onNext(T t) {
			onSucceed(t);
		}

		public void onEnd() {

		}

		public abstract void onHttpError(RpcHttpError error);

		public abstract void onApiError(RpcApiError error);

		public abstract void onSucceed(T result);

		public abstract void onVerifyError();
	}
}
