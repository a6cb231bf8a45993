/*
 * Wraps the single planbook comparison request in an rx Observable: the holder gets a fresh
 * PlanbookCompareInfoCall, and its execute step calls call(), which dispatches through a default
 * PlanbookService.
 */
package com.sollevia.bxs.service.planbook;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.planbook.BXPlanbookCompareInfo;

import rx.Observable;

public class PlanbookObservable {

	 public Observable<BXPlanbookCompareInfo> getPlanbookCompareInfo() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.PlanbookCompareInfoCall>(new PlanbookService.PlanbookCompareInfoCall()) {
			@Override
			protected void execute(PlanbookService.PlanbookCompareInfoCall request) {
				 request.call();
			}
		});
	 }
}
