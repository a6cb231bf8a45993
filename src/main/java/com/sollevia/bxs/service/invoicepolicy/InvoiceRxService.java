/*
 * Exposes invoice and policy-order requests as RxJava Observables. Each method creates a fresh
 * request object, wraps it in an RpcObservables.RequestHolder and hands the holder to
 * RpcObservables.createObservable. The holder's execute passes the method's captured arguments to
 * the request's call without adding anything, so the parameter order must match each call
 * overload. The class keeps no state, and every method builds its own request, so separate
 * Observables do not share request objects.
 */
package com.sollevia.bxs.service.invoicepolicy;

import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsureConservationPage;
import com.sollevia.bxs.model.sales.BXPolicyOrderHomepageInfo;
import com.obbelix.generic.rpc.rx.RpcObservables;

import rx.Observable;

/**
 * Stateless; one instance can serve any number of callers.
 */
public class InvoiceRxService {


	/**
	 * Takes no arguments; its call sends nothing from this side, and the result is typed
	 * BXInsureConservationPage.
	 */
	public Observable<BXInsureConservationPage> getInsureConservationPage()  {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderApi.InsureConservationPageRequest>(new InsurePolicyOrderApi.InsureConservationPageRequest()) {
			@Override
			protected void execute(InsurePolicyOrderApi.InsureConservationPageRequest insureConservationPageRequest) {
				insureConservationPageRequest.call();
			}
		});
	}


	/**
	 * Passes userUuid and currentPage, in that order, to the group policy list request.
	 */
	public Observable<BXPageResult> getGroupPolicyList(final String userUuid,final int currentPage)  {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderApi.GroupPolicyListRequest>(new InsurePolicyOrderApi.GroupPolicyListRequest()) {
			@Override
			protected void execute(InsurePolicyOrderApi.GroupPolicyListRequest groupPolicyListRequest) {
				groupPolicyListRequest.call(userUuid, currentPage);
			}
		});
	}

	/**
	 * The dates are passed as strings exactly as given, with no parsing or checks here; payStatus
	 * and currentPage are primitive ints and always carry a value.
	 */
	public Observable<BXPageResult> getInsureInvoiceList420(final String startDate, final String endDate, final int payStatus, final int currentPage)  {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderApi.InsureInvoiceList420Request>(new InsurePolicyOrderApi.InsureInvoiceList420Request()) {
			@Override
			protected void execute(InsurePolicyOrderApi.InsureInvoiceList420Request insureInvoiceList420Request) {
				insureInvoiceList420Request.call(startDate, endDate, payStatus, currentPage);
			}
		});
	}

	/**
	 * Same two-argument shape as getGroupPolicyList: user id first, then page.
	 */
	public Observable<BXPageResult> getInvoiceConservationGroupList(final String userUuid,final int currentPage)  {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderApi.InvoiceConservationGroupListRequest>(new InsurePolicyOrderApi.InvoiceConservationGroupListRequest()) {
			@Override
			protected void execute(InsurePolicyOrderApi.InvoiceConservationGroupListRequest invoiceConservationGroupListRequest) {
				invoiceConservationGroupListRequest.call(userUuid, currentPage);
			}
		});
	}

	public Observable<BXPageResult> getInvoiceGroupHistory(final String userUuid,final int currentPage)  {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderApi.InvoiceGroupHistoryRequest>(new InsurePolicyOrderApi.InvoiceGroupHistoryRequest()) {
			@Override
			protected void execute(InsurePolicyOrderApi.InvoiceGroupHistoryRequest invoiceGroupHistoryRequest) {
				invoiceGroupHistoryRequest.call(userUuid, currentPage);
			}
		});
	}

	public Observable<BXPageResult> getInvoiceGroupList(final String userUuid,final int currentPage)  {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderApi.InvoiceGroupListRequest>(new InsurePolicyOrderApi.InvoiceGroupListRequest()) {
			@Override
			protected void execute(InsurePolicyOrderApi.InvoiceGroupListRequest invoiceGroupListRequest) {
				invoiceGroupListRequest.call(userUuid, currentPage);
			}
		});
	}

	/**
	 * currentPage is an int, so the first page must be given explicitly.
	 */
	public Observable<BXPageResult> getInvoiceHistory(final String userUuid,final int currentPage)  {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderApi.InvoiceHistoryRequest>(new InsurePolicyOrderApi.InvoiceHistoryRequest()) {
			@Override
			protected void execute(InsurePolicyOrderApi.InvoiceHistoryRequest invoiceHistoryRequest) {
				invoiceHistoryRequest.call(userUuid, currentPage);
			}
		});
	}

	public Observable<BXPageResult> getInvoiceList(final String startDate, final String endDate, final int payStatus, final int currentPage)  {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderApi.InvoiceListRequest>(new InsurePolicyOrderApi.InvoiceListRequest()) {
			@Override
			protected void execute(InsurePolicyOrderApi.InvoiceListRequest invoiceListRequest) {
				invoiceListRequest.call(startDate, endDate, payStatus, currentPage);
			}
		});
	}


	/**
	 * The result is typed as BXShareInfo rather than a page.
	 */
	public Observable<BXShareInfo> getInvoicePolicyBxShareInfo(final String policyUuid)  {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderApi.BxShareInfoRequest>(new InsurePolicyOrderApi.BxShareInfoRequest()) {
			@Override
			protected void execute(InsurePolicyOrderApi.BxShareInfoRequest bxShareInfoRequest) {
				bxShareInfoRequest.call(policyUuid);
			}
		});
	}


	/**
	 * Takes no arguments and yields a BXPolicyOrderHomepageInfo.
	 */
	public Observable<BXPolicyOrderHomepageInfo> getInvoicePolicyHomepageInfo()  {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderApi.HomepageInfoRequest>(new InsurePolicyOrderApi.HomepageInfoRequest()) {
			@Override
			protected void execute(InsurePolicyOrderApi.HomepageInfoRequest homepageInfoRequest) {
				homepageInfoRequest.call();
			}
		});
	}


	/**
	 * pageSize lets the caller set the page length; source is a boxed Integer and is passed
	 * through even when null.
	 */
	public Observable<BXPageResult> getPolicyList(final String policyType, final String status, final int currentPage, final int pageSize, final Integer source)  {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderApi.PolicyListRequest>(new InsurePolicyOrderApi.PolicyListRequest()) {
			@Override
			protected void execute(InsurePolicyOrderApi.PolicyListRequest policyListRequest) {
				policyListRequest.call(policyType, status, currentPage, pageSize, source);
			}
		});
	}


	/**
	 * Emits a String built from the result of the single-argument request.
	 */
	public Observable<String> getPolicyUrl(final String policyUuid)  {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderApi.PolicyUrlRequest>(new InsurePolicyOrderApi.PolicyUrlRequest()) {
			@Override
			protected void execute(InsurePolicyOrderApi.PolicyUrlRequest policyUrlRequest) {
				policyUrlRequest.call(policyUuid);
			}
		});
	}


	/**
	 * changeType is a String and tradeUuid a boxed Long, forwarded in that order and possibly
	 * null.
	 */
	public Observable<BXPageResult> searchConservationInfoChangeV550(final String changeType, final Long tradeUuid)  {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderApi.SearchConservationInfoChangeRequest>(new InsurePolicyOrderApi.SearchConservationInfoChangeRequest()) {
			@Override
			protected void execute(InsurePolicyOrderApi.SearchConservationInfoChangeRequest searchConservationInfoChangeRequest) {
				searchConservationInfoChangeRequest.call(changeType, tradeUuid);
			}
		});
	}


}
