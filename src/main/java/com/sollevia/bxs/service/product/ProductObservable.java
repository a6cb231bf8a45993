/*
 * Exposes the three product requests as rx Observables. Each method builds a fresh request inside
 * a RequestHolder whose execute step calls the request's own call. That call dispatches through a
 * new ProductService with default settings. getProductList captures its two arguments as final so
 * the anonymous holder can pass them on.
 */
package com.sollevia.bxs.service.product;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.product.BXProductClassification;

import java.util.List;

import rx.Observable;

public class ProductObservable {

	 public Observable<List<BXProductClassification>> getProductClassificationList() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ProductService.ProductClassificationListCall>(new ProductService.ProductClassificationListCall()) {
			@Override
			protected void execute(ProductService.ProductClassificationListCall request) {
				 request.call();
			}
		});
	 }

	 /**
	  * Both arguments may be null; they are forwarded unchanged to ProductListCall.call.
	  */
	 public Observable<BXPageResult> getProductList(final Long classificationId,final Integer pageNo) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ProductService.ProductListCall>(new ProductService.ProductListCall()) {
			@Override
			protected void execute(ProductService.ProductListCall request) {
				 request.call(classificationId,pageNo);
			}
		});
	 }

	 public Observable<BXCommonNameValue> getStandardInsuranceInfo() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ProductService.StandardInsuranceInfoCall>(new ProductService.StandardInsuranceInfoCall()) {
			@Override
			protected void execute(ProductService.StandardInsuranceInfoCall request) {
				 request.call();
			}
		});
	 }
}
