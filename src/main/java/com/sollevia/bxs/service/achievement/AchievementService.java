/*
 * Exposes achievement, order-message and salary queries as RxJava Observables by pairing each
 * query with a request object from UserAchievementService. Every method builds a new request of
 * the matching nested call type, wraps it in an anonymous RpcObservables.RequestHolder, and
 * returns the Observable that RpcObservables.createObservable builds from it. The holder's execute
 * override only forwards the method's arguments to the request's call method, so all argument
 * handling lives in the request classes. The class keeps no fields, so separate calls share no
 * state.
 */
package com.sollevia.bxs.service.achievement;

import com.sollevia.bxs.model.achievement.BXTeamAchievementInfo;
import com.sollevia.bxs.model.achievement.BXUserAchievementInfo;
import com.sollevia.bxs.model.achievement.BXUserSalaryInfo;
import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.bxs.model.msg.BXCommonMsgListWrapper;
import com.obbelix.generic.rpc.rx.RpcObservables;

import java.util.List;

import rx.Observable;

public class AchievementService {
    /**
     * The teamId parameter is final because the anonymous holder captures it; a null teamId is
     * passed on unchanged to the request.
     */
    public Observable<List<BXTeamAchievementInfo>> getTeamMemberAchievementDetailList(final Long teamId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UserAchievementService.TeamAchievementDetailListCall>(new UserAchievementService.TeamAchievementDetailListCall()) {
            @Override
            protected void execute(UserAchievementService.TeamAchievementDetailListCall service) {
                service.call(teamId);
            }
        });
    }

    /**
     * Both userId and year are forwarded in that order to AchievementInfoCall.call, and the
     * emitted item type is BXUserAchievementInfo.
     */
    public Observable<BXUserAchievementInfo> getUserAchievementInfo(final String userId, final Long year) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UserAchievementService.AchievementInfoCall>(new UserAchievementService.AchievementInfoCall()) {
            @Override
            protected void execute(UserAchievementService.AchievementInfoCall service) {
                service.call(userId, year);
            }
        });
    }

    /**
     * Takes no arguments, so execute uses the request's no-argument call; a new LatestOrderMsgCall
     * is built on every invocation of this method.
     */
    public Observable<BXCommonMsg> getUserLatestOrderMsg() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UserAchievementService.LatestOrderMsgCall>(new UserAchievementService.LatestOrderMsgCall()) {
            @Override
            protected void execute(UserAchievementService.LatestOrderMsgCall service) {
                service.call();
            }
        });
    }

    /**
     * The timestamps value is handed to OrderMsgListCall.call as given, with no default applied
     * here when it is null.
     */
    public Observable<BXCommonMsgListWrapper> getUserOrderMsgList(final Long timestamps) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UserAchievementService.OrderMsgListCall>(new UserAchievementService.OrderMsgListCall()) {
            @Override
            protected void execute(UserAchievementService.OrderMsgListCall service) {
                service.call(timestamps);
            }
        });
    }

    /**
     * Emits the same BXUserSalaryInfo type as getUserSalaryInfoByTimeRange, but queries by a
     * single month value through SalaryCall.
     */
    public Observable<BXUserSalaryInfo> getUserSalaryInfo(final Long month) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UserAchievementService.SalaryCall>(new UserAchievementService.SalaryCall()) {
            @Override
            protected void execute(UserAchievementService.SalaryCall service) {
                service.call(month);
            }
        });
    }

    /**
     * startTime and endTime go to SalaryByTimeRangeCall.call in that order; this method does not
     * check that startTime comes before endTime.
     */
    public Observable<BXUserSalaryInfo> getUserSalaryInfoByTimeRange(final Long startTime, final Long endTime) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UserAchievementService.SalaryByTimeRangeCall>(new UserAchievementService.SalaryByTimeRangeCall()) {
            @Override
            protected void execute(UserAchievementService.SalaryByTimeRangeCall service) {
                service.call(startTime, endTime);
            }
        });
    }

}
