/*
 * Wraps each InsurePolicyService request class in an RxJava Observable: a fresh request goes into
 * an RpcObservables.RequestHolder, whose execute calls the short call overload. That overload
 * builds its own InsurePolicyService, so these Observables always use the default settings and
 * ServerConfig's prefix.
 */
package com.sollevia.bxs.service.invoicepolicy;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.order.BXPageResult;

import java.util.List;

import rx.Observable;

public class PolicyRxService {

	/**
	 * A null list reaches the server as a null "policyUuids" value.
	 */
	public Observable<Void> deleteUselessPolicy(final List<String> policyUuids) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyService.DeleteUselessPolicy>(new InsurePolicyService.DeleteUselessPolicy()) {
			@Override
			protected void execute(InsurePolicyService.DeleteUselessPolicy deleteUselessPolicy) {
				deleteUselessPolicy.call(policyUuids);
			}
		});
	}

	/**
	 * userUuid is sent as otherUserId, policyState as policyStatus, policyType as productType and
	 * pageNum as pageNo.
	 */
	public Observable<BXPageResult> getPersonalInsurancePolicyByCategory(final String userUuid, final Integer policyState, final Integer policyType, final Integer pageNum) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyService.PersonalPolicyByCategory>(new InsurePolicyService.PersonalPolicyByCategory()) {
			@Override
			protected void execute(InsurePolicyService.PersonalPolicyByCategory personalPolicyByCategory) {
				personalPolicyByCategory.call(userUuid, policyState, policyType, pageNum);
			}
		});
	}

	/**
	 * startTime is sent under the successTime key, and pageNum as pageNo.
	 */
	public Observable<BXPageResult> listInsurePolicyInfo(final String userUuid, final Integer policyState, final Long startTime, final Integer policyType, final Integer pageNum) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyService.PolicyInfoList>(new InsurePolicyService.PolicyInfoList()) {
			@Override
			protected void execute(InsurePolicyService.PolicyInfoList policyInfoList) {
				policyInfoList.call(userUuid, policyState, startTime, policyType, pageNum);
			}
		});
	}

	/**
	 * Sends only the user id and product type; the request has no page parameter.
	 */
	public Observable<BXPageResult> listPendingInsurePolicyInfo(final String userUuid, final Integer policyType) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyService.PendingPolicyList>(new InsurePolicyService.PendingPolicyList()) {
			@Override
			protected void execute(InsurePolicyService.PendingPolicyList pendingPolicyList) {
				pendingPolicyList.call(userUuid, policyType);
			}
		});
	}

	/**
	 * pageNumber is a primitive int, matching the int pageNo of RenewalPolicyList.
	 */
	public Observable<BXPageResult> listRenewalInsurePolicyInfo(final String userUuid, final int pageNumber, final Integer policyType) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyService.RenewalPolicyList>(new InsurePolicyService.RenewalPolicyList()) {
			@Override
			protected void execute(InsurePolicyService.RenewalPolicyList renewalPolicyList) {
				renewalPolicyList.call(userUuid, pageNumber, policyType);
			}
		});
	}
}
