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
        // Every method follows this pattern: one new ClaimService request per call, with the
        // arguments captured as final locals and forwarded to call in execute.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.ClaimHomePageInfoCall>(new ClaimService.ClaimHomePageInfoCall()) {
            @Override
            protected void execute(ClaimService.ClaimHomePageInfoCall service) {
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
        // pageNumber is a primitive int, so it can never be null, unlike status. claimUuid is
        // forwarded as is.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.ClaimInfoListByStatusCall>(new ClaimService.ClaimInfoListByStatusCall()) {
            @Override
            protected void execute(ClaimService.ClaimInfoListByStatusCall service) {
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
        // Same argument shape as getClaimInfoListByStatus, with insuranceType in place of status.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.ClaimInfoListByInsuranceTypeCall>(new ClaimService.ClaimInfoListByInsuranceTypeCall()) {
            @Override
            protected void execute(ClaimService.ClaimInfoListByInsuranceTypeCall service) {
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
        // stage and lastTaskId are nullable Integers forwarded unchanged.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.ClaimProcedureCall>(new ClaimService.ClaimProcedureCall()) {
            @Override
            protected void execute(ClaimService.ClaimProcedureCall service) {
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
        // The reference is captured, not copied, so changes made to claimApply before execute runs
        // are what get sent.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.CommitClaimProcedureCall>(new ClaimService.CommitClaimProcedureCall()) {
            @Override
            protected void execute(ClaimService.CommitClaimProcedureCall service) {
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
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.CancelClaimApplyCall>(new ClaimService.CancelClaimApplyCall()) {
            @Override
            protected void execute(ClaimService.CancelClaimApplyCall service) {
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
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.ClaimBulletinBoardCall>(new ClaimService.ClaimBulletinBoardCall()) {
            @Override
            protected void execute(ClaimService.ClaimBulletinBoardCall service) {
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
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.ClaimCommonProblemListCall>(new ClaimService.ClaimCommonProblemListCall()) {
            @Override
            protected void execute(ClaimService.ClaimCommonProblemListCall service) {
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
        // The list reference is captured as well, so it should not be modified until the request
        // has been sent.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.IdentifyBankCardOcrCall>(new ClaimService.IdentifyBankCardOcrCall()) {
            @Override
            protected void execute(ClaimService.IdentifyBankCardOcrCall service) {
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
        // productId is an Integer and caseType a String here, unlike the Long and Integer used by
        // ClaimEvaluateService. Callers must convert.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.ClaimGuideCall>(new ClaimService.ClaimGuideCall()) {
            @Override
            protected void execute(ClaimService.ClaimGuideCall service) {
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
        // Takes the same arguments as getClaimGuide but returns BXClaimGuideV21.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.ClaimGuideV21Call>(new ClaimService.ClaimGuideV21Call()) {
            @Override
            protected void execute(ClaimService.ClaimGuideV21Call service) {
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
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.IsClaimExistsCall>(new ClaimService.IsClaimExistsCall()) {
            @Override
            protected void execute(ClaimService.IsClaimExistsCall service) {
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
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.ConfirmReceiveMoneyCall>(new ClaimService.ConfirmReceiveMoneyCall()) {
            @Override
            protected void execute(ClaimService.ConfirmReceiveMoneyCall service) {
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
        // productId is a String in this method, not the Long or Integer used elsewhere.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.ClaimHalfPopupCall>(new ClaimService.ClaimHalfPopupCall()) {
            @Override
            protected void execute(ClaimService.ClaimHalfPopupCall service) {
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
        // companyId is a String and the result is a String, not a Boolean.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.CheckClaimOrderExistsCall>(new ClaimService.CheckClaimOrderExistsCall()) {
            @Override
            protected void execute(ClaimService.CheckClaimOrderExistsCall service) {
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
        // The three arguments are forwarded in exactly this order.
        // modifyClaimApplicationOperationRecord is a nullable Integer.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.SendClaimApplicationToEmailCall>(new ClaimService.SendClaimApplicationToEmailCall()) {
            @Override
            protected void execute(ClaimService.SendClaimApplicationToEmailCall service) {
                service.call(caseType,productId,modifyClaimApplicationOperationRecord);
            }
        });
    }
}
