/*
 * Wraps five argument-free app-level lookups as RxJava Observables: achievement and trade icon
 * lists, the app version config, the buried point strategy, and a health check. Each method pairs
 * a new request object with a RequestHolder whose execute override calls that request with no
 * arguments. It returns the Observable that RpcObservables.createObservable builds from that
 * holder. Nothing is shared across methods, so every call starts from a fresh request.
 */
package com.sollevia.bxs.service.proxy;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXAppVersionConfig;
import com.sollevia.bxs.model.common.BXBuriedPointStrategy;
import com.sollevia.bxs.model.common.BXIconInfo;

import java.util.List;

import rx.Observable;

public class CommonService {
    /**
     * Achievement and trade icon lists share the element type BXIconInfo but use distinct request
     * classes.
     */
    public Observable<List<BXIconInfo>> getAchievementIconList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MainServiceClient.AchievementIconListRequest>(new MainServiceClient.AchievementIconListRequest()) {
            @Override
            protected void execute(MainServiceClient.AchievementIconListRequest request) {
                request.call();
            }
        });
    }

    public Observable<BXAppVersionConfig> getAppVersionConfig() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MainServiceClient.AppVersionConfigRequest>(new MainServiceClient.AppVersionConfigRequest()) {
            @Override
            protected void execute(MainServiceClient.AppVersionConfigRequest request) {
                request.call();
            }
        });
    }

    public Observable<BXBuriedPointStrategy> getBuriedPointStrategy() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MainServiceClient.BuriedPointStrategyRequest>(new MainServiceClient.BuriedPointStrategyRequest()) {
            @Override
            protected void execute(MainServiceClient.BuriedPointStrategyRequest request) {
                request.call();
            }
        });
    }

    public Observable<List<BXIconInfo>> getTradeIconList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MainServiceClient.TradeIconListRequest>(new MainServiceClient.TradeIconListRequest()) {
            @Override
            protected void execute(MainServiceClient.TradeIconListRequest request) {
                request.call();
            }
        });
    }

    /**
     * Typed as Observable<Void>, so subscribers get no payload to read; what they observe is
     * whether the request completes or errors.
     */
    public Observable<Void> healthCheck() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MainServiceClient.HealthCheckRequest>(new MainServiceClient.HealthCheckRequest()) {
            @Override
            protected void execute(MainServiceClient.HealthCheckRequest request) {
                request.call();
            }
        });
    }
}
