/*
 * Offers the sales-user operations of SalesUserService as RxJava Observables. Each method creates
 * one of SalesUserService's nested request classes with its no-argument constructor, so no
 * RpcContext is registered. It wraps the request in a RequestHolder whose execute override calls
 * the request's short call overload. That overload builds a fresh SalesUserService with its
 * defaults: security and websocket proxy on, and no URL prefix override. This path therefore
 * cannot change those options, and unlike the blocking helpers on SalesUserService it never calls
 * setAsyncCall(false).
 */
package com.sollevia.bxs.service.proxy;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.sales.BXCertiStatus;
import com.sollevia.bxs.model.sales.BXLegalRiskInfo;
import com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard;

import java.util.List;

import rx.Observable;

public class SalesUserObservableService {
    /**
     * mobile and vaildateCode reach the server under JSON keys of the same names; both are final
     * so the anonymous holder can capture them.
     */
    public Observable<BXSalesUser> login(final String mobile, final String vaildateCode) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.Login>(new SalesUserService.Login()) {
            @Override
            protected void execute(SalesUserService.Login request) {
                request.call(mobile, vaildateCode);
            }
        });
    }

    public Observable<Boolean> logout() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.Logout>(new SalesUserService.Logout()) {
            @Override
            protected void execute(SalesUserService.Logout request) {
                request.call();
            }
        });
    }

    public Observable<BXSalesUser> getUserInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetUserInfo>(new SalesUserService.GetUserInfo()) {
            @Override
            protected void execute(SalesUserService.GetUserInfo request) {
                request.call();
            }
        });
    }

    public Observable<List<BXSalesUserServiceProgressCard>> getServiceProgressCardList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetServiceProgressCardList>(new SalesUserService.GetServiceProgressCardList()) {
            @Override
            protected void execute(SalesUserService.GetServiceProgressCardList request) {
                request.call();
            }
        });
    }

    /**
     * SetNewCerti sends certiNo under the key idCard, not certiNo.
     */
    public Observable<BXCertiStatus> setNewCerti(final String realName, final String certiNo) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.SetNewCerti>(new SalesUserService.SetNewCerti()) {
            @Override
            protected void execute(SalesUserService.SetNewCerti request) {
                request.call(realName, certiNo);
            }
        });
    }

    public Observable<BXLegalRiskInfo> getLegalRiskUrl() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetLegalRiskUrl>(new SalesUserService.GetLegalRiskUrl()) {
            @Override
            protected void execute(SalesUserService.GetLegalRiskUrl request) {
                request.call();
            }
        });
    }

    /**
     * The primitive isShow is boxed into the JSON parameters, and SetProPriceShow.getResult turns
     * a missing or unparsable result into false rather than null.
     */
    public Observable<Boolean> setProPriceShow(final boolean isShow) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.SetProPriceShow>(new SalesUserService.SetProPriceShow()) {
            @Override
            protected void execute(SalesUserService.SetProPriceShow request) {
                request.call(isShow);
            }
        });
    }
}
