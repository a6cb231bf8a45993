/*
 * Client stub for remote policy calls: each nested request class packs its arguments into a
 * JSONObject under fixed keys and passes it to RpcDispatcher.invoke, together with a remote method
 * name and an InsurePolicyService instance. That instance supplies the endpoint through its
 * CallArgs accessors: either the urlPrefix override or a ServerConfig lookup, followed by the
 * fixed path insurePolicy/1/. Instance methods on the service create a request when none is given,
 * mark it as not async, run it against this instance and return it so the caller can read
 * getResult. The setters only affect calls made with the same instance, so they must run before
 * the request call.
 */
package com.sollevia.bxs.service.invoicepolicy;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;
import com.obbelix.generic.rpc.core.RpcDispatcher;
import com.obbelix.generic.rpc.core.RpcRequest;
import com.obbelix.generic.rpc.core.CallArgs;
import com.sollevia.bxs.model.order.BXPageResult;

import java.util.HashMap;
import java.util.List;

/**
 * Holds per-instance endpoint settings; everything else it reports comes from static constants or
 * ServerConfig.
 */
public class InsurePolicyService implements CallArgs {

	/**
	 * Null means getUrlPrefix falls back to ServerConfig; any non-null value wins for every method
	 * of this service.
	 */
	private String urlPrefix = null;
	/**
	 * Reported by isSecurity. A service built by the request classes' short call overloads always
	 * keeps this default of true.
	 */
	private boolean security = true;
	private boolean supportWebsocketProxy = true;

	@SuppressWarnings({"FieldCanBeLocal", "unused"})
	private static class CategoryHolder {
		private static final String category = null;
	}

	@SuppressWarnings({"FieldCanBeLocal", "unused"})
	private static class UrlPathHolder {
		// Appended directly after the prefix by getFullUrl with no separator added, so the prefix
		// must end where this path can follow.
		private static final String urlPath = "insurePolicy/1/";
	}

	/**
	 * Created lazily in getMethodPathMap. Volatile is what lets the double-checked locking there
	 * publish a fully built map to other threads.
	 */
	private static volatile HashMap<String, String> methodPathMap;

	private static class ClassNameHolder {
		/**
		 * Passed to ServerConfig.getUrlPrefix as the lookup key when no urlPrefix override is set.
		 */
		private static final String classname = "com.sollevia.bxs.service.sales.IInsurePolicyService";
		private static final String simpleName = "IInsurePolicyService";
	}

	/**
	 * Request whose result type is Void, so callers can only learn success from the boolean that
	 * call returns.
	 */
	public static class DeleteUselessPolicy extends RpcRequest<Void> {
		public DeleteUselessPolicy() {
		}

		/**
		 * The request is registered with RpcDispatcher only when a callback is given; the
		 * no-argument constructor never registers it.
		 */
		public DeleteUselessPolicy(final RpcContext callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcDispatcher.addRequest(this);
			}
		}

		/**
		 * Uses a fresh service with default settings, so a urlPrefix or security value set on some
		 * other instance is ignored here.
		 */
		public boolean call(final List<String> policyUuids) {
			return call(policyUuids, new InsurePolicyService());
		}

		public boolean call(final List<String> policyUuids, InsurePolicyService call) {
			JSONObject responseObject = new JSONObject();
			try {
				// A null list sends a null value under "policyUuids", while an empty list sends an
				// empty array. Elements are copied in order, and null entries are kept.
				JSONArray policyUuidsParam = policyUuids == null ? null : new JSONArray();
				if (policyUuids != null) {
					for (String parameter : policyUuids) {
						policyUuidsParam.add(parameter);
					}
				}
				responseObject.put("policyUuids", policyUuidsParam);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Returns invoke's boolean unchanged; the remote method name must match the server
			// side exactly.
			return RpcDispatcher.invoke(call, "deleteUselessPolicy", responseObject, this);
		}

		@Override
		public Void getResult() {
			// Always null whatever the server returned.
			return null;
		}
	}

	public DeleteUselessPolicy deleteUselessPolicy(final List<String> policyUuids) {
		return deleteUselessPolicy(policyUuids, (DeleteUselessPolicy) null);
	}

	/**
	 * A caller may pass its own request (for example one built with a callback) to reuse it; null
	 * gets a plain new one.
	 */
	public DeleteUselessPolicy deleteUselessPolicy(final List<String> policyUuids,
		DeleteUselessPolicy request) {
		if (request == null) {
			request = new DeleteUselessPolicy();
		}
		// Set before call because call reads the request's state inside invoke; the boolean from
		// call is dropped and only the request is returned.
		request.setAsyncCall(false);
		request.call(policyUuids, this);
		return request;
	}

	public static class PersonalPolicyByCategory extends RpcRequest<BXPageResult> {
		public PersonalPolicyByCategory() {
		}

		public PersonalPolicyByCategory(final RpcContext callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcDispatcher.addRequest(this);
			}
		}

		/**
		 * The parameters are sent under the keys otherUserId, policyStatus, productType and
		 * pageNo.
		 */
		public boolean call(final String otherUserId, final Integer policyStatus,
			final Integer productType, final Integer pageNo) {
			return call(otherUserId, policyStatus, productType, pageNo, new InsurePolicyService());
		}

		public boolean call(final String otherUserId, final Integer policyStatus,
			final Integer productType, final Integer pageNo, InsurePolicyService call) {
			JSONObject responseObject = new JSONObject();
			// Each put has its own try block, so a failure on one key still lets the later keys
			// and the invoke go ahead.
			try {
				responseObject.put("otherUserId", otherUserId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// Null arguments are stored as null values rather than leaving the key out.
				responseObject.put("policyStatus",
					policyStatus == null ? null : policyStatus);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				responseObject.put("productType",
					productType == null ? null : productType);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				responseObject.put("pageNo", pageNo == null ? null : pageNo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcDispatcher.invoke(call, "getPersonalInsurancePolicyByCategory", responseObject,
				this);
		}

		@Override
		public BXPageResult getResult() {
			// Stays null if getReturnObject cannot be converted. A null result therefore means
			// either that no object came back or that conversion failed, and the stack trace is
			// the only sign of which.
			BXPageResult returnObject = null;

			try {
				returnObject = (BXPageResult) JsonConverter
					.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return returnObject;
		}
	}

	public PersonalPolicyByCategory getPersonalInsurancePolicyByCategory(final String otherUserId,
		final Integer policyStatus, final Integer productType, final Integer pageNo) {
		return getPersonalInsurancePolicyByCategory(otherUserId, policyStatus, productType, pageNo,
			(PersonalPolicyByCategory) null);
	}

	public PersonalPolicyByCategory getPersonalInsurancePolicyByCategory(final String otherUserId,
		final Integer policyStatus, final Integer productType, final Integer pageNo,
		PersonalPolicyByCategory request) {
		if (request == null) {
			request = new PersonalPolicyByCategory();
		}
		request.setAsyncCall(false);
		request.call(otherUserId, policyStatus, productType, pageNo, this);
		return request;
	}

	public static class PendingPolicyList extends RpcRequest<BXPageResult> {
		public PendingPolicyList() {
		}

		public PendingPolicyList(final RpcContext callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcDispatcher.addRequest(this);
			}
		}

		/**
		 * Sends only otherUserId and productType; this list has no page parameter.
		 */
		public boolean call(final String otherUserId, final Integer productType) {
			return call(otherUserId, productType, new InsurePolicyService());
		}

		public boolean call(final String otherUserId, final Integer productType, InsurePolicyService call) {
			JSONObject responseObject = new JSONObject();
			try {
				responseObject.put("otherUserId", otherUserId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				responseObject.put("productType",
					productType == null ? null : productType);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcDispatcher.invoke(call, "listPendingInsurePolicyInfo", responseObject, this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult returnObject = null;

			try {
				returnObject = (BXPageResult) JsonConverter
					.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return returnObject;
		}
	}

	public PendingPolicyList listPendingInsurePolicyInfo(final String otherUserId,
		final Integer productType) {
		return listPendingInsurePolicyInfo(otherUserId, productType, (PendingPolicyList) null);
	}

	public PendingPolicyList listPendingInsurePolicyInfo(final String otherUserId,
		final Integer productType, PendingPolicyList request) {
		if (request == null) {
			request = new PendingPolicyList();
		}
		request.setAsyncCall(false);
		request.call(otherUserId, productType, this);
		return request;
	}

	public static class PolicyInfoList extends RpcRequest<BXPageResult> {
		public PolicyInfoList() {
		}

		public PolicyInfoList(final RpcContext callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcDispatcher.addRequest(this);
			}
		}

		/**
		 * successTime is a Long and, like the other boxed arguments, goes into the JSON as null
		 * when absent.
		 */
		public boolean call(final String otherUserId, final Integer status,
			final Long successTime, final Integer productType, final Integer pageNo) {
			return call(otherUserId, status, successTime, productType, pageNo,
				new InsurePolicyService());
		}

		public boolean call(final String otherUserId, final Integer status,
			final Long successTime, final Integer productType, final Integer pageNo,
			InsurePolicyService call) {
			JSONObject responseObject = new JSONObject();
			try {
				responseObject.put("otherUserId", otherUserId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				responseObject.put("status", status == null ? null : status);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				responseObject
					.put("successTime", successTime == null ? null : successTime);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				responseObject.put("productType",
					productType == null ? null : productType);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				responseObject.put("pageNo", pageNo == null ? null : pageNo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcDispatcher.invoke(call, "listInsurePolicyInfo", responseObject, this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult returnObject = null;

			try {
				returnObject = (BXPageResult) JsonConverter
					.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return returnObject;
		}
	}

	public PolicyInfoList listInsurePolicyInfo(final String otherUserId, final Integer status,
		final Long successTime, final Integer productType, final Integer pageNo) {
		return listInsurePolicyInfo(otherUserId, status, successTime, productType, pageNo,
			(PolicyInfoList) null);
	}

	public PolicyInfoList listInsurePolicyInfo(final String otherUserId, final Integer status,
		final Long successTime, final Integer productType, final Integer pageNo,
		PolicyInfoList request) {
		if (request == null) {
			request = new PolicyInfoList();
		}
		request.setAsyncCall(false);
		request.call(otherUserId, status, successTime, productType, pageNo, this);
		return request;
	}

	public static class RenewalPolicyList extends RpcRequest<BXPageResult> {
		public RenewalPolicyList() {
		}

		public RenewalPolicyList(final RpcContext callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcDispatcher.addRequest(this);
			}
		}

		/**
		 * pageNo is a primitive int here, so a number is always sent; a caller cannot leave it
		 * null, unlike the other list requests.
		 */
		public boolean call(final String otherUserId, final int pageNo, final Integer productType) {
			return call(otherUserId, pageNo, productType, new InsurePolicyService());
		}

		public boolean call(final String otherUserId, final int pageNo, final Integer productType,
			InsurePolicyService call) {
			JSONObject responseObject = new JSONObject();
			try {
				responseObject.put("otherUserId", otherUserId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				responseObject.put("pageNo", pageNo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				responseObject.put("productType",
					productType == null ? null : productType);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcDispatcher.invoke(call, "listRenewalInsurePolicyInfo", responseObject, this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult returnObject = null;

			try {
				returnObject = (BXPageResult) JsonConverter
					.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return returnObject;
		}
	}

	public RenewalPolicyList listRenewalInsurePolicyInfo(final String otherUserId, final int pageNo,
		final Integer productType) {
		return listRenewalInsurePolicyInfo(otherUserId, pageNo, productType,
			(RenewalPolicyList) null);
	}

	public RenewalPolicyList listRenewalInsurePolicyInfo(final String otherUserId, final int pageNo,
		final Integer productType, RenewalPolicyList request) {
		if (request == null) {
			request = new RenewalPolicyList();
		}
		request.setAsyncCall(false);
		request.call(otherUserId, pageNo, productType, this);
		return request;
	}

	/**
	 * Returns null for every instance.
	 */
	@Override
	public String getCategory() {
		return CategoryHolder.category;
	}

	@Override
	public String getMethodCategory(String methodName) {
		return getCategory();
	}

	@Override
	public String getUrlPrefix(String methodName) {
		if (urlPrefix != null) {
			return urlPrefix;
		} else {
			return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
		}
	}

	@Override
	public String getUrlPath() {
		return UrlPathHolder.urlPath;
	}

	@Override
	public String getFullUrl(String methodName) {
		return getUrlPrefix(methodName) + getUrlPath();
	}

	@Override
	public String getClassName() {
		return ClassNameHolder.classname;
	}

	@Override
	public String getSimpleClassName() {
		return ClassNameHolder.simpleName;
	}

	@Override
	public String getMethodPathMap(String originMethodPath) {
		if (methodPathMap == null) {
			synchronized (InsurePolicyService.class) {
				if (methodPathMap == null) {
					methodPathMap = new HashMap<String, String>();
				}
			}
		}
		String result = methodPathMap.get(originMethodPath);
		return result != null ? result : originMethodPath;
	}

	@Override
	public void addTryCount() {
		ServerConfig.addTryCount(getCategory());
	}

	@Override
	public boolean isSecurity() {
		return security;
	}

	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public boolean isSupportWebsocketProxy() { return supportWebsocketProxy; }

	/**
	 * Returns this so settings can be chained before a call, e.g. new
	 * InsurePolicyService().setSecurity(false).listInsurePolicyInfo(...).
	 */
	public InsurePolicyService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	public InsurePolicyService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	/**
	 * 设置url前缀，设置后该RPC调用优先使用此处配置的域名
	 *
	 * @param urlPrefix
	 */
	public InsurePolicyService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}
}
