/*
 * Reactive front end to SearchService: each method returns an Observable that RpcObservables
 * builds from a RequestHolder wrapping a new nested call object. The holder's execute hook runs
 * that call's overload without a service argument. That overload sends through a fresh
 * SearchService with default settings, so prefix and flag setters cannot be applied on this path.
 * Unlike SearchService's own wrappers, no setAsyncCall(false) is issued, so each request keeps the
 * mode RpcRequest starts with.
 */
package com.sollevia.bxs.service.search;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.search.BXInsureProductSearch;
import com.sollevia.bxs.model.search.BXInsureProductSortType;
import com.sollevia.bxs.model.search.BXSearchWords;
import com.sollevia.bxs.model.search.BXSuggestionWord;

import java.util.List;

import rx.Observable;

/**
 * rx encapsulation of {@link SearchService}
 */
public class SearchServiceRx {

    public Observable<BXInsureProductSearch> getProductList(BXInsureProductReqParam reqParam) {
        // The anonymous holder captures reqParam, and each getProductList call makes its own
        // ProductListCall, so separate Observables never share a request.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.ProductListCall>(new SearchService.ProductListCall()) {
            @Override
            protected void execute(SearchService.ProductListCall rpcCall) {
                // execute receives the request the holder was built with, the one created on the
                // line above.
                rpcCall.call(reqParam);
            }
        });
    }
	public Observable<List<BXInsureProductSortType>> getProductSortTypeList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.SortTypeListCall>(new SearchService.SortTypeListCall()) {
            @Override
            protected void execute(SearchService.SortTypeListCall rpcCall) {
                // No arguments, so the dispatched parameter object is empty.
                rpcCall.call();
            }
        });
    }
	public Observable<BXSearchWords> getSearchWords(Integer type, Long companyId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.SearchWordsCall>(new SearchService.SearchWordsCall()) {
            @Override
            protected void execute(SearchService.SearchWordsCall rpcCall) {
                // type and companyId are captured when getSearchWords runs and sent unchanged when
                // execute runs.
                rpcCall.call(type, companyId);
            }
        });
    }
	public Observable<BXSuggestionWord> getSuggestionWords(Integer type, String keyword) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.SuggestionWordsCall>(new SearchService.SuggestionWordsCall()) {
            @Override
            protected void execute(SearchService.SuggestionWordsCall rpcCall) {
                // The keyword is sent as captured, null included.
                rpcCall.call(type, keyword);
            }
        });
    }
}
