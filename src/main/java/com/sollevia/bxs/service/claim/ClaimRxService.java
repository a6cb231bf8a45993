/*
 * Presents the claim operations of ClaimService as RxJava Observables. Each method creates a new
 * instance of the matching nested ClaimService request, wraps it in an anonymous
 * RpcObservables.RequestHolder and returns the Observable built by
 * RpcObservables.createObservable. The holder's execute override only forwards the method's
 * arguments to that request's call method in the declared order, so argument packing and result
 * conversion stay in ClaimService. The class keeps no fields, so separate calls share no state.
 */
package com.sollevia.bxs.service.claim;

import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.claim.BXBankCardOcrInfo;
import com.sollevia.bxs.model.claim.BXClaimApply;
import com.sollevia.bxs.model.claim.BXClaimApplyResult;
import com.sollevia.bxs.model.claim.BXClaimGuide;
import com.sollevia.bxs.model.claim.BXClaimGuideV21;
import com.sollevia.bxs.model.claim.BXClaimHalfPopup;
import com.sollevia.bxs.model.claim.BXClaimHomePageInfo;
import com.sollevia.bxs.model.claim.BXClaimProcedure;
import com.sollevia.bxs.model.claim.BXCommonProblemInfo;
import com.sollevia.bxs.model.order.BXPageResult;
import com.obbelix.generic.rpc.rx.RpcObservables;

import java.util.List;

import rx.Observable;

/**
 * 理赔
 */
public class ClaimRxService {
    /**
     * 获取理赔首页的信息
     *
     * @return
     */
    public Observable<BXClaimHomePageInfo> getClaimHomePageInfo() {
        // Takes no arguments, so execute uses the request's no-argument call; a new
        // GetClaimHomePageInfo is built for every invocation.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.GetClaimHomePageInfo>(new ClaimService.GetClaimHomePageInfo()) {
            @Override
            protected void execute(ClaimService.GetClaimHomePageInfo service) {
                service.call();
            }
        });
    }

    /**
     * 获取理赔案件信息列表里面，理赔案件信息是按状态归类的
     *
     * @param status 理赔案件的状态
     * @return
     */
    public Observable<BXPageResult> getClaimInfoListByStatus(final Integer status, final int pageNumber, final String claimUuid) {
        // pageNumber is a primitive int and cannot be null here, while status and claimUuid may be
        // null and are passed on unchanged.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.GetClaimInfoListByStatus>(new ClaimService.GetClaimInfoListByStatus()) {
            @Override
            protected void execute(ClaimService.GetClaimInfoListByStatus service) {
                service.call(status, pageNumber, claimUuid);
            }
        });
    }

    /**
     * 获取理赔案件信息列表里面，理赔案件信息是按保险类型归类的
     *
     * @param insuranceType
     * @param pageNumber
     * @param claimUuid
     * @return
     */
    public Observable<BXPageResult> getClaimInfoListByInsuranceType(final Integer insuranceType, final int pageNumber, final String claimUuid) {
        // Takes the same pageNumber and claimUuid as getClaimInfoListByStatus but selects by
        // insuranceType; both emit BXPageResult.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.GetClaimInfoListByInsuranceType>(new ClaimService.GetClaimInfoListByInsuranceType()) {
            @Override
            protected void execute(ClaimService.GetClaimInfoListByInsuranceType service) {
                service.call(insuranceType, pageNumber, claimUuid);
            }
        });
    }

    /**
     * 获取理赔进度信息
     *
     * @param claimUuid  理赔案件id
     * @param stage      状态
     * @param lastTaskId
     * @return
     */
    public Observable<BXClaimProcedure> getClaimProcedure(final String claimUuid, final Integer stage, final Integer lastTaskId) {
        // claimUuid, stage and lastTaskId are forwarded in that order to GetClaimProcedure.call,
        // with no defaults filled in here.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.GetClaimProcedure>(new ClaimService.GetClaimProcedure()) {
            @Override
            protected void execute(ClaimService.GetClaimProcedure service) {
                service.call(claimUuid, stage, lastTaskId);
            }
        });
    }

    /**
     * 提交理赔申请
     *
     * @param claimApply 理赔申请对象
     * @return
     */
    public Observable<BXClaimApplyResult> commitClaimProcedure(final BXClaimApply claimApply) {
        // The BXClaimApply object is handed to the request as given; this method neither validates
        // nor modifies it.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.CommitClaimProcedure>(new ClaimService.CommitClaimProcedure()) {
            @Override
            protected void execute(ClaimService.CommitClaimProcedure service) {
                service.call(claimApply);
            }
        });
    }

    /**
     * 取消该理赔案件
     *
     * @param claimUuid 理赔案件的id
     * @return
     */
    public Observable<Boolean> cancelClaimApply(final String claimUuid) {
        // Only claimUuid is sent, and the emitted value is the Boolean produced by
        // CancelClaimApply.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.CancelClaimApply>(new ClaimService.CancelClaimApply()) {
            @Override
            protected void execute(ClaimService.CancelClaimApply service) {
                service.call(claimUuid);
            }
        });
    }

    /**
     * 获取理赔公告栏
     *
     * @return
     */
    public Observable<BXBulletinBoard> getClaimBulletinBoard() {
        // Like getClaimHomePageInfo, this takes no arguments and forwards none.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.GetClaimBulletinBoard>(new ClaimService.GetClaimBulletinBoard()) {
            @Override
            protected void execute(ClaimService.GetClaimBulletinBoard service) {
                service.call();
            }
        });
    }

    /**
     * 获取理赔常见问题列表
     *
     * @param conversationId
     * @return
     */
    public Observable<List<BXCommonProblemInfo>> getClaimCommonProblemList(final String conversationId) {
        // conversationId is the only argument; the emitted value is a list of BXCommonProblemInfo.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.GetClaimCommonProblemList>(new ClaimService.GetClaimCommonProblemList()) {
            @Override
            protected void execute(ClaimService.GetClaimCommonProblemList service) {
                service.call(conversationId);
            }
        });
    }

    /**
     * 识别银行卡
     *
     * @param imageUrlList
     * @return
     */
    public Observable<BXBankCardOcrInfo> identifyBankCardOcr(final List<String> imageUrlList) {
        // The imageUrlList reference is forwarded as given, so a null or empty list reaches
        // IdentifyBankCardOcr.call unchanged.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.IdentifyBankCardOcr>(new ClaimService.IdentifyBankCardOcr()) {
            @Override
            protected void execute(ClaimService.IdentifyBankCardOcr service) {
                service.call(imageUrlList);
            }
        });
    }

    /**
     * 理赔指引
     *
     * @param companyId
     * @param productId
     * @param caseType
     * @return
     */
    public Observable<BXClaimGuide> getClaimGuide(final Long companyId, final Integer productId, final String caseType) {
        // productId is an Integer here, whereas several other methods in this class take a Long
        // productId; the type has to match what GetClaimGuide.call accepts.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.GetClaimGuide>(new ClaimService.GetClaimGuide()) {
            @Override
            protected void execute(ClaimService.GetClaimGuide service) {
                service.call(companyId, productId, caseType);
            }
        });
    }

    /**
     * 理赔指引
     *
     * @param companyId
     * @param productId
     * @param caseType
     * @return
     */
    public Observable<BXClaimGuideV21> getClaimGuideV21(final Long companyId, final Integer productId, final String caseType) {
        // Takes the same three arguments as getClaimGuide but uses GetClaimGuideV21 and emits
        // BXClaimGuideV21.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.GetClaimGuideV21>(new ClaimService.GetClaimGuideV21()) {
            @Override
            protected void execute(ClaimService.GetClaimGuideV21 service) {
                service.call(companyId, productId, caseType);
            }
        });
    }

    /**
     * 判断当前产品下，该用户是否有未完成的理赔订单
     *
     * @param conversationId
     * @param productId
     * @return
     */
    public Observable<Boolean> isClaimExists(final String conversationId, final Long productId) {
        // conversationId and productId are forwarded in that order to IsClaimExists.call.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.IsClaimExists>(new ClaimService.IsClaimExists()) {
            @Override
            protected void execute(ClaimService.IsClaimExists service) {
                service.call(conversationId, productId);
            }
        });
    }

    /**
     * 确认收款
     *
     * @param conversationId
     * @return
     */
    public Observable<Boolean> confirmReceiveMoney(final String conversationId) {
        // Sends only conversationId through ConfirmReceiveMoney and emits a Boolean.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.ConfirmReceiveMoney>(new ClaimService.ConfirmReceiveMoney()) {
            @Override
            protected void execute(ClaimService.ConfirmReceiveMoney service) {
                service.call(conversationId);
            }
        });
    }

    /**
     * 理赔半弹窗消息
     *
     * @param companyId
     * @param productId
     * @return
     */
    public Observable<BXClaimHalfPopup> getClaimHalfPopup(final Long companyId, final String productId) {
        // productId is a String here and companyId a Long; both go to GetClaimHalfPopup.call
        // unchanged.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.GetClaimHalfPopup>(new ClaimService.GetClaimHalfPopup()) {
            @Override
            protected void execute(ClaimService.GetClaimHalfPopup service) {
                service.call(companyId, productId);
            }
        });
    }

    /**
     * 检查理赔订单是否存在
     *
     * @param companyId
     * @return
     */
    public Observable<String> checkClaimOrderExists(final String companyId) {
        // companyId is a String in this method, and the emitted value is a String rather than a
        // Boolean.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.CheckClaimOrderExists>(new ClaimService.CheckClaimOrderExists()) {
            @Override
            protected void execute(ClaimService.CheckClaimOrderExists service) {
                service.call(companyId);
            }
        });
    }

    /**
     * 发送邮件，理赔申请书
     *
     * @param caseType
     * @param productId
     * @return
     */
    public Observable<Boolean> sendClaimApplicationToEmail(final String caseType, final Long productId, final Integer modifyClaimApplicationOperationRecord) {
        // The three arguments go to SendClaimApplicationToEmail.call in the order caseType,
        // productId, modifyClaimApplicationOperationRecord.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.SendClaimApplicationToEmail>(new ClaimService.SendClaimApplicationToEmail()) {
            @Override
            protected void execute(ClaimService.SendClaimApplicationToEmail service) {
                service.call(caseType,productId,modifyClaimApplicationOperationRecord);
            }
        });
    }
}
