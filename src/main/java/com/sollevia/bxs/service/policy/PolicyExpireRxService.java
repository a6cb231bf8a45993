/*
 * Exposes the policy-expiry remote calls as rx Observables. Each method wraps a new
 * PolicyExpireService call object in an RpcObservables.RequestHolder, and the holder's execute
 * hook sends the request. The method arguments are captured as final locals so the anonymous
 * holder can read them when execute runs. Each execute uses the call overload that takes no
 * service, and that overload builds a new default PolicyExpireService, so a custom URL prefix or
 * changed flags cannot be applied through this class.
 */
package com.sollevia.bxs.service.policy;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.common.BXPolicyExpireRemindParcel;
import com.sollevia.bxs.model.common.BXPolicyRenewalRedPoint;
import com.sollevia.bxs.model.user.BXRenewalBindBankCardPopUp;
import com.sollevia.bxs.service.policy.PolicyExpireService.ChangeRenewalRemindStatusCall;
import com.sollevia.bxs.service.policy.PolicyExpireService.CloseAutoRenewalCall;
import com.sollevia.bxs.service.policy.PolicyExpireService.GetExpirePolicyCall;
import com.sollevia.bxs.service.policy.PolicyExpireService.GetExpirePolicyCollateCall;
import com.sollevia.bxs.service.policy.PolicyExpireService.GetHomePageGuessYouLikeAndRenewalCountCall;
import com.sollevia.bxs.service.policy.PolicyExpireService.GetPolicyExpireBulletinBoardCall;
import com.sollevia.bxs.service.policy.PolicyExpireService.RenewalBindCardOrWechatCall;
import com.sollevia.bxs.service.policy.PolicyExpireService.SearchExpirePolicyByKeywordCall;
import com.sollevia.bxs.service.policy.PolicyExpireService.SendCaptchaCall;
import com.sollevia.bxs.service.policy.PolicyExpireService.UpdateWithholdRemindStatusCall;
import com.sollevia.bxs.service.policy.PolicyExpireService.ValidCancelCaptchaAndCancelCall;
import com.sollevia.bxs.service.policy.vo.BXCaptchaResultVo;

import rx.Observable;

/**
 * Holds no fields; every method builds a new call object and holder, so nothing is shared between
 * the Observables it returns.
 */
public class PolicyExpireRxService {

	/**
	 * ChangeRenewalRemindStatusCall.getResult always returns null, so the Void element type
	 * carries no data from the reply.
	 */
	public Observable<Void> changeRenewalRemindStatus(final String policyUuid, final Integer status, final Integer policyType) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ChangeRenewalRemindStatusCall>(new ChangeRenewalRemindStatusCall()) {
			@Override
			protected void execute(ChangeRenewalRemindStatusCall request) {
				// The order policyUuid, status, policyType must match the call overload, which
				// sends them under JSON keys of those names.
				request.call(policyUuid, status, policyType);
			}
		});
	}

	/**
	 * Like changeRenewalRemindStatus, the result is Void because CloseAutoRenewalCall.getResult
	 * always returns null.
	 */
	public Observable<Void> closeAutoRenewal(final String policyUuid) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<CloseAutoRenewalCall>(new CloseAutoRenewalCall()) {
			@Override
			protected void execute(CloseAutoRenewalCall request) {
				request.call(policyUuid);
			}
		});
	}

	/**
	 * pageNum, policyType and renewalStatus are forwarded as they are; neither this method nor
	 * GetExpirePolicyCall checks for null or range.
	 */
	public Observable<BXPageResult> getExpirePolicy(final Integer policyType, final Integer renewalStatus, final Integer pageNum) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<GetExpirePolicyCall>(new GetExpirePolicyCall()) {
			@Override
			protected void execute(GetExpirePolicyCall request) {
				request.call(policyType, renewalStatus, pageNum);
			}
		});
	}

	public Observable<BXPageResult> getExpirePolicyCollate(final Integer pageNum) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<GetExpirePolicyCollateCall>(new GetExpirePolicyCollateCall()) {
			@Override
			protected void execute(GetExpirePolicyCollateCall request) {
				request.call(pageNum);
			}
		});
	}

	/**
	 * Takes no arguments; the call sends an empty JSON object.
	 */
	public Observable<BXPolicyRenewalRedPoint> getHomePageGuessYouLikeAndRenewalCount() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<GetHomePageGuessYouLikeAndRenewalCountCall>(new GetHomePageGuessYouLikeAndRenewalCountCall()) {
			@Override
			protected void execute(GetHomePageGuessYouLikeAndRenewalCountCall request) {
				request.call();
			}
		});
	}

	public Observable<BXBulletinBoard> getPolicyExpireBulletinBoard() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<GetPolicyExpireBulletinBoardCall>(new GetPolicyExpireBulletinBoardCall()) {
			@Override
			protected void execute(GetPolicyExpireBulletinBoardCall request) {
				request.call();
			}
		});
	}

	/**
	 * bankCardWithholdUrl is sent as a plain string argument next to policyUuid; it is not used to
	 * build the request URL.
	 */
	public Observable<BXRenewalBindBankCardPopUp> renewalBindCardOrWechat(final String policyUuid, final String bankCardWithholdUrl) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<RenewalBindCardOrWechatCall>(new RenewalBindCardOrWechatCall()) {
			@Override
			protected void execute(RenewalBindCardOrWechatCall request) {
				request.call(policyUuid, bankCardWithholdUrl);
			}
		});
	}

	public Observable<BXPolicyExpireRemindParcel> searchExpirePolicyByKeyword(final String keyword, final Integer renewalStatus) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchExpirePolicyByKeywordCall>(new SearchExpirePolicyByKeywordCall()) {
			@Override
			protected void execute(SearchExpirePolicyByKeywordCall request) {
				request.call(keyword, renewalStatus);
			}
		});
	}

	/**
	 * Shares its result type BXCaptchaResultVo with validCancelCaptchaAndCancel; a reply that
	 * fails conversion reaches getResult as null.
	 */
	public Observable<BXCaptchaResultVo> sendCaptcha(final String withholdBankAcctMobile) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SendCaptchaCall>(new SendCaptchaCall()) {
			@Override
			protected void execute(SendCaptchaCall request) {
				request.call(withholdBankAcctMobile);
			}
		});
	}

	/**
	 * This is the only call here whose getResult replaces null: a missing or unparsable reply
	 * becomes false.
	 */
	public Observable<Boolean> updateWithholdRemindStatus(final String policyUuid, final Integer status) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<UpdateWithholdRemindStatusCall>(new UpdateWithholdRemindStatusCall()) {
			@Override
			protected void execute(UpdateWithholdRemindStatusCall request) {
				request.call(policyUuid, status);
			}
		});
	}

	/**
	 * Sends all three strings in one request; none of them is checked before it is sent.
	 */
	public Observable<BXCaptchaResultVo> validCancelCaptchaAndCancel(final String captcha, final String withholdBankAcctMobile, final String policyUuid) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ValidCancelCaptchaAndCancelCall>(new ValidCancelCaptchaAndCancelCall()) {
			@Override
			protected void execute(ValidCancelCaptchaAndCancelCall request) {
				request.call(captcha, withholdBankAcctMobile, policyUuid);
			}
		});
	}
	
}
