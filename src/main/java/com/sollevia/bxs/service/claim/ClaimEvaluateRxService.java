/*
 * Adapts the claim-evaluation requests of ClaimEvaluateService into RxJava Observables. Each
 * method creates a new nested request object and wraps it in an RpcObservables.RequestHolder whose
 * execute forwards the arguments to the request's call overload that takes no service; it returns
 * the Observable from RpcObservables.createObservable. That overload builds a fresh
 * ClaimEvaluateService, so these calls use its defaults: no explicit URL prefix, with security and
 * websocket proxy support both on.
 */
package com.sollevia.bxs.service.claim;

import com.sollevia.bxs.model.claim.BXClaimEvaluateInfo;
import com.sollevia.bxs.model.claim.BXClaimEvaluatePageResult;
import com.sollevia.bxs.model.claim.BXClaimEvaluateTag;
import com.obbelix.generic.rpc.rx.RpcObservables;

import java.util.List;

import rx.Observable;

/**
 * 理赔评价Service
 */
public class ClaimEvaluateRxService {
    /**
     * 获取单个理赔订单评价列表
     *
     * @param claimUuid
     * @param pageNumber
     * @return
     */
    public Observable<BXClaimEvaluatePageResult> getClaimEvaluateCommentInfoList(final String claimUuid, final Integer pageNumber) {
        // Forwards claimUuid and pageNumber to ClaimEvaluateCommentList.call, which puts them into
        // a JSON object under the keys claimUuid and pageNumber and dispatches
        // getClaimEvaluateCommentInfoList.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimEvaluateService.ClaimEvaluateCommentList>(new ClaimEvaluateService.ClaimEvaluateCommentList()) {
            @Override
            protected void execute(ClaimEvaluateService.ClaimEvaluateCommentList service) {
                service.call(claimUuid, pageNumber);
            }
        });
    }

    /**
     * 获取理赔订单评价
     *
     * @param claimUuid
     * @return
     */
    public Observable<BXClaimEvaluateInfo> getClaimEvaluateInfo(final String claimUuid) {
        // ClaimEvaluateInfo.call sends only claimUuid; the request's result is converted to
        // BXClaimEvaluateInfo and is null if that conversion throws.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimEvaluateService.ClaimEvaluateInfo>(new ClaimEvaluateService.ClaimEvaluateInfo()) {
            @Override
            protected void execute(ClaimEvaluateService.ClaimEvaluateInfo service) {
                service.call(claimUuid);
            }
        });
    }

    /**
     * 获取理赔产品全部订单评价
     *
     * @param companyId
     * @param productId
     * @param caseType
     * @param pageNumber
     * @return
     */
    public Observable<BXClaimEvaluatePageResult> getClaimEvaluateInfoList(final Long companyId, final Long productId, final Integer caseType, final Integer pageNumber) {
        // All four arguments go into one JSON object under the keys companyId, productId, caseType
        // and pageNumber before the getClaimEvaluateInfoList dispatch.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimEvaluateService.ClaimEvaluateInfoList>(new ClaimEvaluateService.ClaimEvaluateInfoList()) {
            @Override
            protected void execute(ClaimEvaluateService.ClaimEvaluateInfoList service) {
                service.call(companyId, productId, caseType, pageNumber);
            }
        });
    }

    /**
     * 回复订单评价
     *
     * @param commentId
     * @param claimUuid
     * @param content
     * @return
     */
    public Observable<Boolean> replyClaimComment(final Long commentId, final String claimUuid, final String content) {
        // ReplyComment.getResult maps a missing or unconvertible result to false, so the request's
        // getResult never yields null for this call.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimEvaluateService.ReplyComment>(new ClaimEvaluateService.ReplyComment()) {
            @Override
            protected void execute(ClaimEvaluateService.ReplyComment service) {
                service.call(commentId, claimUuid, content);
            }
        });
    }

    /**
     * 提交订单评价
     *
     * @param claimUuid
     * @param content
     * @return
     */
    public Observable<Boolean> submitClaimComment(final String claimUuid, final String content) {
        // Has the same false-on-null Boolean result as replyClaimComment, but there is no
        // commentId; only claimUuid and content are sent.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimEvaluateService.SubmitComment>(new ClaimEvaluateService.SubmitComment()) {
            @Override
            protected void execute(ClaimEvaluateService.SubmitComment service) {
                service.call(claimUuid, content);
            }
        });
    }

    /**
     * 获取评价标签列表
     *
     * @param productId
     * @return
     */
    public Observable<List<BXClaimEvaluateTag>> getClaimEvaluateTagList(final Long productId) {
        // Unlike the Boolean calls, the tag list from ClaimEvaluateTagList.getResult can be null
        // when conversion fails.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimEvaluateService.ClaimEvaluateTagList>(new ClaimEvaluateService.ClaimEvaluateTagList()) {
            @Override
            protected void execute(ClaimEvaluateService.ClaimEvaluateTagList service) {
                service.call(productId);
            }
        });
    }

}
