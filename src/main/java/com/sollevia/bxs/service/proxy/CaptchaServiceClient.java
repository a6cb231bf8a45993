/*
 * Client-side stub for a remote captcha service. It supplies the RPC dispatcher with the service's
 * class name, version, URL parts and flags through the CallArgs methods, and exposes four
 * operations, each backed by a nested request type. A client method builds or reuses a request,
 * makes it synchronous, and has the request hand itself, this client, the remote method name and a
 * JSON argument object to RpcDispatcher.invoke. The caller then reads the decoded BXCaptchaRecord
 * from getResult. Requests built with a callback are also registered with the dispatcher, and a
 * request called without a client creates a default one, so per-instance settings only apply to
 * the instance actually passed as proxy.
 */
package com.sollevia.bxs.service.proxy;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.bxs.model.common.BXCaptchaRecord;
import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.core.CallArgs;
import com.obbelix.generic.rpc.core.RpcDispatcher;
import com.obbelix.generic.rpc.core.RpcRequest;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;

import java.util.HashMap;

/**
 * 验证码
 */
public class CaptchaServiceClient  implements CallArgs {
	public CaptchaServiceClient() {
	}

	@Override
	public String getClassName() {
		// Fully qualified name of the remote interface; when no prefix override is set, it is also
		// the second key passed to ServerConfig.getUrlPrefix.
		return "com.sollevia.bxs.service.common.ICaptchaService";
	}
	
	@Override
	public int getVersion() {
		return 1;
	}
	
	@Override
	public String getSimpleClassName() {
		return "ICaptchaService";
	}
	
	@Override
	public String getCategory() {
		// No category is set, so getMethodCategory yields null for every method, and both the
		// URL-prefix lookup and addTryCount receive a null category.
		return null;
	}

	@Override
	public String getMethodCategory(String methodName) {
		return getCategory();
	}

	/**
	 * Per-instance prefix override set through setUrlPrefix; while it stays null, the prefix is
	 * looked up from ServerConfig on every call.
	 */
	private String urlPrefix = null;
	@Override
	public String getUrlPrefix(String methodName) {
		// A set override wins for every method name; otherwise the prefix comes from ServerConfig,
		// keyed by category and class name.
		if (urlPrefix != null) return urlPrefix;
		return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}
	
	@Override
	public void addTryCount() {
		ServerConfig.addTryCount(getCategory());
	}
	
	@Override
	public String getUrlPath() {
		return "captcha/1/";
	}
	
	@Override
	public String getFullUrl(String methodName) {
		// Plain concatenation with no separator added, so a prefix P yields "Pcaptcha/1/"; any
		// slash between the two parts has to come from the prefix.
		return getUrlPrefix(methodName) + getUrlPath();
	}
	
	/**
	 * Shared by all instances and created lazily; volatile lets a thread that skips the lock still
	 * see a fully built map.
	 */
	private static volatile HashMap<String, String> methodPathCache = null;
	@Override
	public String getMethodPathMap(String methodName) {
		if (methodPathCache == null) {
			synchronized (CaptchaServiceClient.class) {
				// Rechecked under the class lock so that two threads that both saw null create
				// only one map.
				if (methodPathCache == null) {
					methodPathCache = new HashMap<String, String>();
				}
			}
		}
		
		String path = methodPathCache.get(methodName);
		// A method with no entry in the map uses its own name, e.g. "getSMSVerifyByMobile".
		if (path != null) return path;
		return methodName;
	}
	
	/**
	 * Both flags default to true; the setters return this so they can be chained with setUrlPrefix
	 * before calling an operation.
	 */
	private boolean security = true;
	@Override
	public boolean isSecurity() {
		return security;
	}
	
	public CaptchaServiceClient setSecurity(boolean security) {
		this.security = security;
		return this;
	}
	
	private boolean supportWebsocketProxy = true;
	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}
	
	public CaptchaServiceClient setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}
	
	/**
	 * 指定当前url前缀
	 * @param urlPrefix url前缀
	 * @return 当前对象
	 */
	public CaptchaServiceClient setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}
	
	
	/**
	 * 获取短信身份验证
	 */
	public SmsIdentityVerifyRequest getSMSIdentityVerify() {
		return getSMSIdentityVerify(null);
	}
	
	public SmsIdentityVerifyRequest getSMSIdentityVerify(SmsIdentityVerifyRequest request) {
		if (request == null) request = new SmsIdentityVerifyRequest();
		// Forces a synchronous call, overwriting the async flag on a request the caller passed in;
		// the same request object is returned for reading getResult.
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}
	/**
	 * Carries one getSMSIdentityVerify call and decodes its response into a BXCaptchaRecord; the
	 * other three request types follow the same pattern.
	 */
	public static class SmsIdentityVerifyRequest extends RpcRequest<BXCaptchaRecord> {
		public SmsIdentityVerifyRequest() {
		}
		public SmsIdentityVerifyRequest(RpcContext rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			// Only a request given a callback is registered with the dispatcher; the no-argument
			// constructor skips registration.
			if (rpcContextCallback != null) {
				RpcDispatcher.addRequest(this);
			}
		}
		public boolean call() {
			// Uses a fresh client with default settings, so a prefix override or flag set on some
			// other client instance does not apply here.
			return call(new CaptchaServiceClient());
		}
		
		public boolean call(CaptchaServiceClient proxy) {
			// The operation takes no arguments, so an empty JSON object is sent.
			return RpcDispatcher.invoke(proxy, "getSMSIdentityVerify", new JSONObject(), this);
		}
		
		@Override
		public BXCaptchaRecord getResult() {
			BXCaptchaRecord result = null;
			try {
				// Converts the raw return object using the request's confusion mode; if conversion
				// throws, the stack trace is printed and null is returned, so callers must handle
				// null.
				result = (BXCaptchaRecord)JsonConverter.jsonObjectToObject(getReturnObject(), BXCaptchaRecord.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return result;
		}
	}
		
	/**
	 * 获取短信验证码
	 * @param mobile 手机号
	 */
	public SmsVerifyByMobileRequest getSMSVerifyByMobile(String mobile) {
		return getSMSVerifyByMobile(mobile, null);
	}
	
	public SmsVerifyByMobileRequest getSMSVerifyByMobile(String mobile, SmsVerifyByMobileRequest request) {
		if (request == null) request = new SmsVerifyByMobileRequest();
		request.setAsyncCall(false);
		request.call(mobile,this);
		return request;
	}
	public static class SmsVerifyByMobileRequest extends RpcRequest<BXCaptchaRecord> {
		public SmsVerifyByMobileRequest() {
		}
		public SmsVerifyByMobileRequest(RpcContext rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcDispatcher.addRequest(this);
			}
		}
		public boolean call(String mobile) {
			return call(mobile, new CaptchaServiceClient());
		}
		
		public boolean call(String mobile, CaptchaServiceClient proxy) {
			JSONObject object = new JSONObject();
			try {
				// The number travels under the key "mobile"; a failure here is only printed, and
				// the call still goes out with the object as built.
				object.put("mobile", mobile);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcDispatcher.invoke(proxy, "getSMSVerifyByMobile", object, this);
		}
		
		@Override
		public BXCaptchaRecord getResult() {
			BXCaptchaRecord result = null;
			try {
				result = (BXCaptchaRecord)JsonConverter.jsonObjectToObject(getReturnObject(), BXCaptchaRecord.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return result;
		}
	}
		
	/**
	 * 获取语音身份验证
	 */
	public VoiceIdentityVerifyRequest getVoiceIdentityVerify() {
		return getVoiceIdentityVerify(null);
	}
	
	public VoiceIdentityVerifyRequest getVoiceIdentityVerify(VoiceIdentityVerifyRequest request) {
		if (request == null) request = new VoiceIdentityVerifyRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}
	public static class VoiceIdentityVerifyRequest extends RpcRequest<BXCaptchaRecord> {
		public VoiceIdentityVerifyRequest() {
		}
		public VoiceIdentityVerifyRequest(RpcContext rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcDispatcher.addRequest(this);
			}
		}
		public boolean call() {
			// Voice identity request: same flow as the SMS one, differing only in the remote
			// method name sent.
			return call(new CaptchaServiceClient());
		}
		
		public boolean call(CaptchaServiceClient proxy) {
			return RpcDispatcher.invoke(proxy, "getVoiceIdentityVerify", new JSONObject(), this);
		}
		
		@Override
		public BXCaptchaRecord getResult() {
			BXCaptchaRecord result = null;
			try {
				result = (BXCaptchaRecord)JsonConverter.jsonObjectToObject(getReturnObject(), BXCaptchaRecord.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return result;
		}
	}
		
	/**
	 * 获取语音验证码
	 * @param mobile 手机号
	 */
	public VoiceVerifyByMobileRequest getVoiceVerifyByMobile(String mobile) {
		return getVoiceVerifyByMobile(mobile, null);
	}
	
	public VoiceVerifyByMobileRequest getVoiceVerifyByMobile(String mobile, VoiceVerifyByMobileRequest request) {
		if (request == null) request = new VoiceVerifyByMobileRequest();
		request.setAsyncCall(false);
		request.call(mobile,this);
		return request;
	}
	public static class VoiceVerifyByMobileRequest extends RpcRequest<BXCaptchaRecord> {
		public VoiceVerifyByMobileRequest() {
		}
		public VoiceVerifyByMobileRequest(RpcContext rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcDispatcher.addRequest(this);
			}
		}
		public boolean call(String mobile) {
			return call(mobile, new CaptchaServiceClient());
		}
		
		public boolean call(String mobile, CaptchaServiceClient proxy) {
			JSONObject object = new JSONObject();
			try {
				// Uses the same "mobile" key as the SMS variant, so both remote methods take
				// identical arguments.
				object.put("mobile", mobile);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcDispatcher.invoke(proxy, "getVoiceVerifyByMobile", object, this);
		}
		
		@Override
		public BXCaptchaRecord getResult() {
			BXCaptchaRecord result = null;
			try {
				result = (BXCaptchaRecord)JsonConverter.jsonObjectToObject(getReturnObject(), BXCaptchaRecord.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// A null result can mean a conversion failure, which is visible only through the
			// printed stack trace.
			return result;
		}
	}
		
	
}
