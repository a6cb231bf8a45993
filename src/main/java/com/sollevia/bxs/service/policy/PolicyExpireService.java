/*
 * Client stub for the remote IPolicyExpireService. It supplies the URL prefix, path, version and
 * flags that the CallArgs interface asks for, and defines one nested RpcRequest subclass per
 * remote method. A call puts its named arguments into a JSONObject and hands the JSONObject, the
 * method name and a PolicyExpireService to RpcDispatcher.invoke; getResult later converts the
 * returned JSON into the typed result. The outer methods run a call synchronously with this
 * instance's settings and return the request object, while the nested overloads without a service
 * use a fresh default instance.
 */
package com.sollevia.bxs.service.policy;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.core.CallArgs;
import com.obbelix.generic.rpc.core.RpcDispatcher;
import com.obbelix.generic.rpc.core.RpcRequest;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.common.BXPolicyExpireRemindParcel;
import com.sollevia.bxs.model.common.BXPolicyRenewalRedPoint;
import com.sollevia.bxs.model.user.BXRenewalBindBankCardPopUp;
import com.sollevia.bxs.service.policy.vo.BXCaptchaResultVo;

import java.util.HashMap;

/**
 * Settings are per instance and change through the chained setters, so a configured instance must
 * be passed to a call for its prefix and flags to take effect.
 */
public class PolicyExpireService implements CallArgs {

	/**
	 * Starts true, so the fresh instances built by the nested call overloads always report true
	 * from isSecurity.
	 */
	private boolean security = true;
	private boolean supportWebsocketProxy = true;
	/**
	 * Static and volatile so the map created once in getMethodPathMap is seen by every thread and
	 * every instance.
	 */
	private static volatile HashMap<String, String> methodPathCache = null;
	/**
	 * Null means the prefix comes from ServerConfig; any non-null value, even an empty one,
	 * replaces it.
	 */
	private String customUrlPrefix = null;

	// A prefix set through setUrlPrefix takes precedence over the configured one
	@Override
	public String getUrlPrefix(String method) {
		if (this.customUrlPrefix != null) {
			return customUrlPrefix;
		}
		// getMethodCategory ignores its argument and returns getCategory, which is null, so this
		// lookup differs only by class name, not by method.
		return com.obbelix.config.ServerConfig.getUrlPrefix(this.getMethodCategory(method), this.getClassName());
	}

	@Override
	public String getFullUrl(String method) {
		// The method name is not part of the result: for a prefix P every method gets P followed
		// by policy/1/.
		return this.getUrlPrefix(method) + this.getUrlPath();
	}

	@Override
	public String getClassName() {
		// Passed as the key to ServerConfig.getUrlPrefix, so it must keep this exact fully
		// qualified form for the prefix lookup.
		return "com.sollevia.bxs.service.policy.IPolicyExpireService";
	}

	@Override
	public String getSimpleClassName() {
		return "IPolicyExpireService";
	}

	@Override
	public String getUrlPath() {
		return "policy/1/";
	}

	@Override
	public String getMethodCategory(String method) {
		return this.getCategory();
	}

	@Override
	public String getCategory() {
		// The same null category is used for every method and is what addTryCount reports to
		// ServerConfig.
		return null;
	}

	@Override
	public int getVersion() {
		return 1;
	}


	// Maps a method name to its path; falls back to the method name itself
	@Override
	public String getMethodPathMap(String method) {
		// The outer check skips the lock once the map exists; the inner check under the class lock
		// stops two threads that both saw null from each creating and publishing a separate map.
		if (PolicyExpireService.methodPathCache == null) {
			synchronized(PolicyExpireService.class) {
				if (PolicyExpireService.methodPathCache == null) {
					PolicyExpireService.methodPathCache = new HashMap<>();

				}
			}
		}
		// A method with no entry maps to its own name, for example sendCaptcha yields sendCaptcha.
		String value = PolicyExpireService.methodPathCache.get(method);
		return (value != null) ? value : method;
	}

	@Override
	public void addTryCount() {
		// Counts a try against the null category, so every method of this service adds to the same
		// counter.
		com.obbelix.config.ServerConfig.addTryCount(getCategory());
	}


	@Override
	public boolean isSecurity() {
		return security;
	}

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	/**
	 * Returns this so settings can be chained, as in new
	 * PolicyExpireService().setUrlPrefix(p).setSecurity(false), before the instance is passed to a
	 * call.
	 */
	public PolicyExpireService setUrlPrefix(String customUrlPrefix) {
		this.customUrlPrefix = customUrlPrefix;
		return this;
	}




	public PolicyExpireService setSecurity(boolean isSecurity) {
		this.security = isSecurity;
		return this;
	}

	public PolicyExpireService setSupportWebsocketProxy(boolean isSupportWebsocketProxy) {
		this.supportWebsocketProxy = isSupportWebsocketProxy;
		return this;
	}

	/**
	 * Passing null makes the next overload create the request object.
	 */
	public SendCaptchaCall sendCaptcha(String withholdBankAcctMobile) {
		return sendCaptcha(withholdBankAcctMobile, (SendCaptchaCall)null);
	}

	public SendCaptchaCall sendCaptcha(String withholdBankAcctMobile, SendCaptchaCall request) {
		if (request == null) {
			request = new PolicyExpireService.SendCaptchaCall();
		}
		// The request is marked synchronous before call runs so the flag is already set when
		// invoke receives it; call gets this instance so its prefix and flags apply. The boolean
		// from call is dropped, so the outcome is read from the returned request.
		request.setAsyncCall(false);
		request.call(withholdBankAcctMobile, this);
		return request;
	}

	/**
	 * Every nested call class has this shape: one constructor that registers with a context, a
	 * call overload that builds a default service, one that builds the JSON arguments and invokes,
	 * and getResult, which converts the reply.
	 */
	public static class SendCaptchaCall extends RpcRequest<BXCaptchaResultVo> {

		public SendCaptchaCall() {
			super();
		}
		
		/**
		 * With a non-null context the request registers itself with RpcDispatcher during
		 * construction; with null it only stores the null callback and is not registered.
		 */
		public SendCaptchaCall(RpcContext context) {
			this.setRpcContextCallback(context);
			if (context != null) {
				RpcDispatcher.addRequest(SendCaptchaCall.this);
			}
		}


		public boolean call(String withholdBankAcctMobile) {
			// Uses a new default PolicyExpireService, so a prefix or flags set on any other
			// instance do not apply here.
			return call(withholdBankAcctMobile, new PolicyExpireService());
		}

		public boolean call(String withholdBankAcctMobile, PolicyExpireService service) {
			JSONObject _args = new JSONObject();
			// A failing put is printed and skipped, so the request is still sent, just without
			// that key.
			try {
				_args.put("withholdBankAcctMobile", withholdBankAcctMobile);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// The string must match the remote method name exactly; the same literal is repeated
			// in each nested call class.
			return RpcDispatcher.invoke(service, "sendCaptcha", _args, this);
		}

		@Override
		public BXCaptchaResultVo getResult() {
			BXCaptchaResultVo result = null;
			try {
				// Any conversion error is printed and swallowed, and result stays null, so callers
				// of getResult must handle null.
				result = (BXCaptchaResultVo) JsonConverter.jsonObjectToObject(getReturnObject(), BXCaptchaResultVo.class, null, 0, isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return result;
		}
	}

	public ValidCancelCaptchaAndCancelCall validCancelCaptchaAndCancel(String captcha, String withholdBankAcctMobile, String policyUuid) {
		return validCancelCaptchaAndCancel(captcha, withholdBankAcctMobile, policyUuid, (ValidCancelCaptchaAndCancelCall)null);
	}

	public ValidCancelCaptchaAndCancelCall validCancelCaptchaAndCancel(String captcha, String withholdBankAcctMobile, String policyUuid, ValidCancelCaptchaAndCancelCall request) {
		if (request == null) {
			request = new PolicyExpireService.ValidCancelCaptchaAndCancelCall();
		}
		// Same order as in sendCaptcha: the synchronous flag is set before the call, and this
		// instance supplies the URL and flags.
		request.setAsyncCall(false);
		request.call(captcha, withholdBankAcctMobile, policyUuid, this);
		return request;
	}

	public static class ValidCancelCaptchaAndCancelCall extends RpcRequest<BXCaptchaResultVo> {

		public ValidCancelCaptchaAndCancelCall() {
			super();
		}
		
		public ValidCancelCaptchaAndCancelCall(RpcContext context) {
			this.setRpcContextCallback(context);
			if (context != null) {
				RpcDispatcher.addRequest(ValidCancelCaptchaAndCancelCall.this);
			}
		}


		public boolean call(String captcha, String withholdBankAcctMobile, String policyUuid) {
			return call(captcha, withholdBankAcctMobile, policyUuid, new PolicyExpireService());
		}

		/**
		 * The keys captcha, withholdBankAcctMobile and policyUuid are each put in their own try,
		 * so one failing put does not stop the others from being sent.
		 */
		public boolean call(String captcha, String withholdBankAcctMobile, String policyUuid, PolicyExpireService service) {
			JSONObject _args = new JSONObject();
			try {
				_args.put("captcha", captcha);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				_args.put("withholdBankAcctMobile", withholdBankAcctMobile);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				_args.put("policyUuid", policyUuid);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return RpcDispatcher.invoke(service, "validCancelCaptchaAndCancel", _args, this);
		}

		@Override
		public BXCaptchaResultVo getResult() {
			BXCaptchaResultVo result = null;
			try {
				result = (BXCaptchaResultVo) JsonConverter.jsonObjectToObject(getReturnObject(), BXCaptchaResultVo.class, null, 0, isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return result;
		}
	}

	public UpdateWithholdRemindStatusCall updateWithholdRemindStatus(String policyUuid, Integer status) {
		return updateWithholdRemindStatus(policyUuid, status, (UpdateWithholdRemindStatusCall)null);
	}

	public UpdateWithholdRemindStatusCall updateWithholdRemindStatus(String policyUuid, Integer status, UpdateWithholdRemindStatusCall request) {
		if (request == null) {
			request = new PolicyExpireService.UpdateWithholdRemindStatusCall();
		}
		request.setAsyncCall(false);
		// policyUuid and status go out together; status is an Integer and may be null, which is
		// put into the arguments unchanged.
		request.call(policyUuid, status, this);
		return request;
	}

	public static class UpdateWithholdRemindStatusCall extends RpcRequest<Boolean> {

		public UpdateWithholdRemindStatusCall() {
			super();
		}
		
		public UpdateWithholdRemindStatusCall(RpcContext context) {
			this.setRpcContextCallback(context);
			if (context != null) {
				RpcDispatcher.addRequest(UpdateWithholdRemindStatusCall.this);
			}
		}


		public boolean call(String policyUuid, Integer status) {
			return call(policyUuid, status, new PolicyExpireService());
		}

		/**
		 * Builds a two-key argument object, policyUuid and status, and invokes
		 * updateWithholdRemindStatus with the given service.
		 */
		public boolean call(String policyUuid, Integer status, PolicyExpireService service) {
			JSONObject _args = new JSONObject();
			try {
				_args.put("policyUuid", policyUuid);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				_args.put("status", status);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return RpcDispatcher.invoke(service, "updateWithholdRemindStatus", _args, this);
		}

		// Missing or unparsable result counts as false
		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean) JsonConverter.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// Null can come from an absent reply or from a caught conversion error; both end up as
			// false, so a false reply and a failed parse look the same to the caller.
			if (result != null) {
				return result;
			}
			return false;
		}
	}

	public SearchExpirePolicyByKeywordCall searchExpirePolicyByKeyword(String keyword, Integer renewalStatus) {
		return searchExpirePolicyByKeyword(keyword, renewalStatus, (SearchExpirePolicyByKeywordCall)null);
	}

	public SearchExpirePolicyByKeywordCall searchExpirePolicyByKeyword(String keyword, Integer renewalStatus, SearchExpirePolicyByKeywordCall request) {
		if (request == null) {
			request = new PolicyExpireService.SearchExpirePolicyByKeywordCall();
		}
		request.setAsyncCall(false);
		// keyword is forwarded without trimming or an empty check; any filtering by keyword is
		// left to the remote side.
		request.call(keyword, renewalStatus, this);
		return request;
	}

	public static class SearchExpirePolicyByKeywordCall extends RpcRequest<BXPolicyExpireRemindParcel> {

		public SearchExpirePolicyByKeywordCall() {
			super();
		}
		
		public SearchExpirePolicyByKeywordCall(RpcContext context) {
			this.setRpcContextCallback(context);
			if (context != null) {
				RpcDispatcher.addRequest(SearchExpirePolicyByKeywordCall.this);
			}
		}


		public boolean call(String keyword, Integer renewalStatus) {
			return call(keyword, renewalStatus, new PolicyExpireService());
		}

		/**
		 * Both arguments are optional as far as this code goes: null keyword or renewalStatus
		 * values are put into the JSON object unchanged.
		 */
		public boolean call(String keyword, Integer renewalStatus, PolicyExpireService service) {
			JSONObject _args = new JSONObject();
			try {
				_args.put("keyword", keyword);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				_args.put("renewalStatus", renewalStatus);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return RpcDispatcher.invoke(service, "searchExpirePolicyByKeyword", _args, this);
		}

		@Override
		public BXPolicyExpireRemindParcel getResult() {
			BXPolicyExpireRemindParcel result = null;
			try {
				// On a conversion failure this returns null rather than an empty parcel.
				result = (BXPolicyExpireRemindParcel) JsonConverter.jsonObjectToObject(getReturnObject(), BXPolicyExpireRemindParcel.class, null, 0, isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return result;
		}
	}

	public RenewalBindCardOrWechatCall renewalBindCardOrWechat(String policyUuid, String bankCardWithholdUrl) {
		return renewalBindCardOrWechat(policyUuid, bankCardWithholdUrl, (RenewalBindCardOrWechatCall)null);
	}

	public RenewalBindCardOrWechatCall renewalBindCardOrWechat(String policyUuid, String bankCardWithholdUrl, RenewalBindCardOrWechatCall request) {
		if (request == null) {
			request = new PolicyExpireService.RenewalBindCardOrWechatCall();
		}
		request.setAsyncCall(false);
		// this supplies the URL and flags for the request, while bankCardWithholdUrl travels only
		// as an argument value.
		request.call(policyUuid, bankCardWithholdUrl, this);
		return request;
	}

	public static class RenewalBindCardOrWechatCall extends RpcRequest<BXRenewalBindBankCardPopUp> {

		public RenewalBindCardOrWechatCall() {
			super();
		}
		
		public RenewalBindCardOrWechatCall(RpcContext context) {
			this.setRpcContextCallback(context);
			if (context != null) {
				RpcDispatcher.addRequest(RenewalBindCardOrWechatCall.this);
			}
		}


		public boolean call(String policyUuid, String bankCardWithholdUrl) {
			return call(policyUuid, bankCardWithholdUrl, new PolicyExpireService());
		}

		/**
		 * bankCardWithholdUrl is sent as a string value; it plays no part in building the
		 * request's own URL, which comes from getFullUrl.
		 */
		public boolean call(String policyUuid, String bankCardWithholdUrl, PolicyExpireService service) {
			JSONObject _args = new JSONObject();
			try {
				_args.put("policyUuid", policyUuid);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				_args.put("bankCardWithholdUrl", bankCardWithholdUrl);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return RpcDispatcher.invoke(service, "renewalBindCardOrWechat", _args, this);
		}

		@Override
		public BXRenewalBindBankCardPopUp getResult() {
			BXRenewalBindBankCardPopUp result = null;
			try {
				result = (BXRenewalBindBankCardPopUp) JsonConverter.jsonObjectToObject(getReturnObject(), BXRenewalBindBankCardPopUp.class, null, 0, isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return result;
		}
	}

	public GetPolicyExpireBulletinBoardCall getPolicyExpireBulletinBoard() {
		return getPolicyExpireBulletinBoard((GetPolicyExpireBulletinBoardCall)null);
	}

	public GetPolicyExpireBulletinBoardCall getPolicyExpireBulletinBoard(GetPolicyExpireBulletinBoardCall request) {
		if (request == null) {
			request = new PolicyExpireService.GetPolicyExpireBulletinBoardCall();
		}
		request.setAsyncCall(false);
		// The call takes no arguments, but it still sends an empty JSONObject to invoke.
		request.call(this);
		return request;
	}

	public static class GetPolicyExpireBulletinBoardCall extends RpcRequest<BXBulletinBoard> {

		public GetPolicyExpireBulletinBoardCall() {
			super();
		}
		
		public GetPolicyExpireBulletinBoardCall(RpcContext context) {
			this.setRpcContextCallback(context);
			if (context != null) {
				RpcDispatcher.addRequest(GetPolicyExpireBulletinBoardCall.this);
			}
		}


		public boolean call() {
			return call(new PolicyExpireService());
		}

		/**
		 * No values are put, so the argument object is always empty; there is no try block because
		 * nothing can fail before invoke.
		 */
		public boolean call(PolicyExpireService service) {
			JSONObject _args = new JSONObject();
			return RpcDispatcher.invoke(service, "getPolicyExpireBulletinBoard", _args, this);
		}

		@Override
		public BXBulletinBoard getResult() {
			BXBulletinBoard result = null;
			try {
				result = (BXBulletinBoard) JsonConverter.jsonObjectToObject(getReturnObject(), BXBulletinBoard.class, null, 0, isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return result;
		}
	}

	public GetHomePageGuessYouLikeAndRenewalCountCall getHomePageGuessYouLikeAndRenewalCount() {
		return getHomePageGuessYouLikeAndRenewalCount((GetHomePageGuessYouLikeAndRenewalCountCall)null);
	}

	public GetHomePageGuessYouLikeAndRenewalCountCall getHomePageGuessYouLikeAndRenewalCount(GetHomePageGuessYouLikeAndRenewalCountCall request) {
		if (request == null) {
			request = new PolicyExpireService.GetHomePageGuessYouLikeAndRenewalCountCall();
		}
		request.setAsyncCall(false);
		// Like the bulletin board request, this one has no parameters, so only this instance's
		// settings shape the request.
		request.call(this);
		return request;
	}

	public static class GetHomePageGuessYouLikeAndRenewalCountCall extends RpcRequest<BXPolicyRenewalRedPoint> {

		public GetHomePageGuessYouLikeAndRenewalCountCall() {
			super();
		}
		
		public GetHomePageGuessYouLikeAndRenewalCountCall(RpcContext context) {
			this.setRpcContextCallback(context);
			if (context != null) {
				RpcDispatcher.addRequest(GetHomePageGuessYouLikeAndRenewalCountCall.this);
			}
		}


		public boolean call() {
			return call(new PolicyExpireService());
		}

		public boolean call(PolicyExpireService service) {
			JSONObject _args = new JSONObject();
			// The argument object is always empty; the result is read only through getResult.
			return RpcDispatcher.invoke(service, "getHomePageGuessYouLikeAndRenewalCount", _args, this);
		}

		@Override
		public BXPolicyRenewalRedPoint getResult() {
			BXPolicyRenewalRedPoint result = null;
			try {
				result = (BXPolicyRenewalRedPoint) JsonConverter.jsonObjectToObject(getReturnObject(), BXPolicyRenewalRedPoint.class, null, 0, isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return result;
		}
	}

	public GetExpirePolicyCollateCall getExpirePolicyCollate(Integer pageNum) {
		return getExpirePolicyCollate(pageNum, (GetExpirePolicyCollateCall)null);
	}

	public GetExpirePolicyCollateCall getExpirePolicyCollate(Integer pageNum, GetExpirePolicyCollateCall request) {
		if (request == null) {
			request = new PolicyExpireService.GetExpirePolicyCollateCall();
		}
		request.setAsyncCall(false);
		// pageNum is forwarded as given; no default page is chosen when it is null.
		request.call(pageNum, this);
		return request;
	}

	public static class GetExpirePolicyCollateCall extends RpcRequest<BXPageResult> {

		public GetExpirePolicyCollateCall() {
			super();
		}
		
		public GetExpirePolicyCollateCall(RpcContext context) {
			this.setRpcContextCallback(context);
			if (context != null) {
				RpcDispatcher.addRequest(GetExpirePolicyCollateCall.this);
			}
		}


		public boolean call(Integer pageNum) {
			return call(pageNum, new PolicyExpireService());
		}

		/**
		 * Sends the single key pageNum; a null page number goes through unchanged.
		 */
		public boolean call(Integer pageNum, PolicyExpireService service) {
			JSONObject _args = new JSONObject();
			try {
				_args.put("pageNum", pageNum);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return RpcDispatcher.invoke(service, "getExpirePolicyCollate", _args, this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult result = null;
			try {
				result = (BXPageResult) JsonConverter.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return result;
		}
	}

	public GetExpirePolicyCall getExpirePolicy(Integer policyType, Integer renewalStatus, Integer pageNum) {
		return getExpirePolicy(policyType, renewalStatus, pageNum, (GetExpirePolicyCall)null);
	}

	public GetExpirePolicyCall getExpirePolicy(Integer policyType, Integer renewalStatus, Integer pageNum, GetExpirePolicyCall request) {
		if (request == null) {
			request = new PolicyExpireService.GetExpirePolicyCall();
		}
		request.setAsyncCall(false);
		// Forwards the three filters in the order policyType, renewalStatus, pageNum, which the
		// call overload expects.
		request.call(policyType, renewalStatus, pageNum, this);
		return request;
	}

	public static class GetExpirePolicyCall extends RpcRequest<BXPageResult> {

		public GetExpirePolicyCall() {
			super();
		}
		
		public GetExpirePolicyCall(RpcContext context) {
			this.setRpcContextCallback(context);
			if (context != null) {
				RpcDispatcher.addRequest(GetExpirePolicyCall.this);
			}
		}


		public boolean call(Integer policyType, Integer renewalStatus, Integer pageNum) {
			return call(policyType, renewalStatus, pageNum, new PolicyExpireService());
		}

		/**
		 * Each of the three Integer filters is put under its own key; a null filter is not dropped
		 * here.
		 */
		public boolean call(Integer policyType, Integer renewalStatus, Integer pageNum, PolicyExpireService service) {
			JSONObject _args = new JSONObject();
			try {
				_args.put("policyType", policyType);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				_args.put("renewalStatus", renewalStatus);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				_args.put("pageNum", pageNum);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return RpcDispatcher.invoke(service, "getExpirePolicy", _args, this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult result = null;
			try {
				// Shares BXPageResult with GetExpirePolicyCollateCall; a failed conversion yields
				// null, not an empty page.
				result = (BXPageResult) JsonConverter.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return result;
		}
	}

	public CloseAutoRenewalCall closeAutoRenewal(String policyUuid) {
		return closeAutoRenewal(policyUuid, (CloseAutoRenewalCall)null);
	}

	public CloseAutoRenewalCall closeAutoRenewal(String policyUuid, CloseAutoRenewalCall request) {
		if (request == null) {
			request = new PolicyExpireService.CloseAutoRenewalCall();
		}
		request.setAsyncCall(false);
		// The request object is returned even though its result is always null, so callers can
		// still reach it after the call.
		request.call(policyUuid, this);
		return request;
	}

	/**
	 * The result type is Void, so only whether the call went through matters; no reply data is
	 * kept.
	 */
	public static class CloseAutoRenewalCall extends RpcRequest<Void> {

		public CloseAutoRenewalCall() {
			super();
		}
		
		public CloseAutoRenewalCall(RpcContext context) {
			this.setRpcContextCallback(context);
			if (context != null) {
				RpcDispatcher.addRequest(CloseAutoRenewalCall.this);
			}
		}


		public boolean call(String policyUuid) {
			return call(policyUuid, new PolicyExpireService());
		}

		/**
		 * Sends only policyUuid; a null value is put unchanged.
		 */
		public boolean call(String policyUuid, PolicyExpireService service) {
			JSONObject _args = new JSONObject();
			try {
				_args.put("policyUuid", policyUuid);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return RpcDispatcher.invoke(service, "closeAutoRenewal", _args, this);
		}

		@Override
		public Void getResult() {
			Void result = null;
			return result;
		}
	}

	public ChangeRenewalRemindStatusCall changeRenewalRemindStatus(String policyUuid, Integer status, Integer policyType) {
		return changeRenewalRemindStatus(policyUuid, status, policyType, (ChangeRenewalRemindStatusCall)null);
	}

	public ChangeRenewalRemindStatusCall changeRenewalRemindStatus(String policyUuid, Integer status, Integer policyType, ChangeRenewalRemindStatusCall request) {
		if (request == null) {
			request = new PolicyExpireService.ChangeRenewalRemindStatusCall();
		}
		request.setAsyncCall(false);
		// Uses this instance's settings; status and policyType are forwarded without a range
		// check.
		request.call(policyUuid, status, policyType, this);
		return request;
	}

	public static class ChangeRenewalRemindStatusCall extends RpcRequest<Void> {

		public ChangeRenewalRemindStatusCall() {
			super();
		}
		
		public ChangeRenewalRemindStatusCall(RpcContext context) {
			this.setRpcContextCallback(context);
			if (context != null) {
				RpcDispatcher.addRequest(ChangeRenewalRemindStatusCall.this);
			}
		}


		public boolean call(String policyUuid, Integer status, Integer policyType) {
			return call(policyUuid, status, policyType, new PolicyExpireService());
		}

		/**
		 * Sends three keys, policyUuid, status and policyType, each put in its own try so one
		 * failing put does not block the others.
		 */
		public boolean call(String policyUuid, Integer status, Integer policyType, PolicyExpireService service) {
			JSONObject _args = new JSONObject();
			try {
				_args.put("policyUuid", policyUuid);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				_args.put("status", status);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				_args.put("policyType", policyType);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return RpcDispatcher.invoke(service, "changeRenewalRemindStatus", _args, this);
		}

		@Override
		public Void getResult() {
			// Always null: the reply body is not converted, matching the Void result type.
			Void result = null;
			return result;
		}
	}
	
}
