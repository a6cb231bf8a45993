/*
 * Exposes each sales-client remote operation as an rx Observable. Each method builds a fresh call
 * object from SalesClientRpcService and wraps it in a RequestHolder. The holder's execute runs the
 * call's overload that takes no service, and that overload creates a new default
 * SalesClientRpcService. So these observables always use default security, websocket-proxy and
 * URL-prefix settings. When execute runs, and how its outcome reaches subscribers, is decided by
 * RpcObservables.
 */
package com.sollevia.bxs.service.salesclient;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.salesClient.BXCustomerInteraction;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged;
import com.sollevia.bxs.model.salesClient.BXWxClient;

import java.util.List;

import rx.Observable;

public class SalesClientObservableService {

    /**
     * Takes no arguments, so the wrapped call sends an empty JSON object. The list element type
     * comes from the call's getResult, which decodes each element as BXCustomerInteraction.
     */
    public Observable<List<BXCustomerInteraction>> customerInteractionIndex(){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesClientRpcService.CustomerInteractionIndexCall>(new SalesClientRpcService.CustomerInteractionIndexCall()) {
            @Override
            protected void execute(SalesClientRpcService.CustomerInteractionIndexCall request) {
                request.call();
            }
        });
    }


    /**
     * The anonymous holder captures both arguments, so execute sends the values given here even if
     * it runs later. The page number is sent as a JSON int.
     */
    public Observable<BXPageResult> getCustomerAndInteractionList(String interactionUuid, final int pageNo){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesClientRpcService.GetCustomerAndInteractionListCall>(new SalesClientRpcService.GetCustomerAndInteractionListCall()) {
            @Override
            protected void execute(SalesClientRpcService.GetCustomerAndInteractionListCall request) {
                request.call(interactionUuid, pageNo);
            }
        });
    }


    public Observable<BXCustomerInteraction> getCustomerInteractionDetail(String interactionUuid){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesClientRpcService.GetCustomerInteractionDetailCall>(new SalesClientRpcService.GetCustomerInteractionDetailCall()) {
            @Override
            protected void execute(SalesClientRpcService.GetCustomerInteractionDetailCall request) {
                request.call(interactionUuid);
            }
        });
    }


    public Observable<BXPageResult> getUserAllInteractions(final int pageNo){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesClientRpcService.GetUserAllInteractionsCall>(new SalesClientRpcService.GetUserAllInteractionsCall()) {
            @Override
            protected void execute(SalesClientRpcService.GetUserAllInteractionsCall request) {
                request.call(pageNo);
            }
        });
    }


    /**
     * clientUuid is not checked here, so a null value is passed on to the request JSON as it is.
     */
    public Observable<BXWxClient> getWxClient(String clientUuid){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesClientRpcService.GetWxClientCall>(new SalesClientRpcService.GetWxClientCall()) {
            @Override
            protected void execute(SalesClientRpcService.GetWxClientCall request) {
                request.call(clientUuid);
            }
        });
    }


    /**
     * pageNo is a boxed Integer, unlike the int of the other paged methods, so a null page number
     * reaches the request unchanged.
     */
    public Observable<BXSalesUserClientFootmarkPaged> listClientFootmark(String clientUuid, final Integer pageNo){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesClientRpcService.ListClientFootmarkCall>(new SalesClientRpcService.ListClientFootmarkCall()) {
            @Override
            protected void execute(SalesClientRpcService.ListClientFootmarkCall request) {
                request.call(clientUuid, pageNo);
            }
        });
    }


}
