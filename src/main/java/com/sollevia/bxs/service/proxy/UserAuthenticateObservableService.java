/*
 * Exposes the Aliyun auth verify token request as an RxJava Observable. It wraps a new
 * GetAliyunAuthVerifyToken whose short call overload runs against a default
 * UserAuthenticateService and sends bizNo and bizType.
 */
package com.sollevia.bxs.service.proxy;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.user.auth.BXAliyunAuthVerifyToken;

import rx.Observable;

public class UserAuthenticateObservableService {
    public Observable<BXAliyunAuthVerifyToken> getAliyunAuthVerifyToken(final String bizNo, final String bizType) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UserAuthenticateService.GetAliyunAuthVerifyToken>(new UserAuthenticateService.GetAliyunAuthVerifyToken()) {
            @Override
            protected void execute(UserAuthenticateService.GetAliyunAuthVerifyToken request) {
                request.call(bizNo, bizType);
            }
        });
    }
}
