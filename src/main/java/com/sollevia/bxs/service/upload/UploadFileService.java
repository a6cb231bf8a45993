/*
 * Client-side stub for a remote upload interface, with the same pattern as SearchService. Public
 * methods get upload auth info, upload host info and a data-collector token by marking a nested
 * request non-asynchronous and running it against this instance. This instance supplies the
 * interface name, version 1, the "upload/1/" path and the flags through CallArgs. Each nested call
 * class serialises its arguments into a JSONObject for RpcDispatcher.invoke and converts the reply
 * in getResult. The static path map is shared across instances; the prefix and flags are set per
 * instance.
 */
package com.sollevia.bxs.service.upload;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;
import com.obbelix.generic.rpc.core.CallArgs;
import com.obbelix.generic.rpc.core.RpcDispatcher;
import com.obbelix.generic.rpc.core.RpcRequest;
import com.sollevia.bxs.model.upload.BXDataCollectorToken;
import com.sollevia.bxs.model.upload.BXFileUploadAuthInfo;
import com.sollevia.bxs.model.upload.BXFileUploadHostInfo;
import com.sollevia.bxs.model.upload.BXFileUploadRequest;

import java.util.HashMap;

/**
 * Rpc UploadFileService
 */
public class UploadFileService implements CallArgs {
	/**
	 * Rpc getFileUploadAuthInfoByOrg
	 */
	public AuthInfoCall getFileUploadAuthInfoByOrg(BXFileUploadRequest fileUploadRequest) {
		// A null request makes the two-argument overload create a fresh AuthInfoCall.
		return getFileUploadAuthInfoByOrg(fileUploadRequest, null);
	}

	public AuthInfoCall getFileUploadAuthInfoByOrg(BXFileUploadRequest fileUploadRequest, AuthInfoCall request) {
		if (request == null) {
			request = new AuthInfoCall();
		}
		// The request is set non-asynchronous before dispatch; the result of call() is dropped, so
		// callers use the returned request.
		request.setAsyncCall(false);
		request.call(fileUploadRequest, this);
		return request;
	}

	/**
	 * Rpc getFileUploadHostInfoByOrg
	 */
	public HostInfoCall getFileUploadHostInfoByOrg(BXFileUploadRequest fileUploadRequest) {
		return getFileUploadHostInfoByOrg(fileUploadRequest, null);
	}

	public HostInfoCall getFileUploadHostInfoByOrg(BXFileUploadRequest fileUploadRequest, HostInfoCall request) {
		if (request == null) {
			request = new HostInfoCall();
		}
		request.setAsyncCall(false);
		// The auth and host lookups take the same request type and differ only in the remote
		// method each call class names.
		request.call(fileUploadRequest, this);
		return request;
	}

	/**
	 * Rpc getDataCollectorToken
	 */
	public CollectorTokenCall getDataCollectorToken() {
		return getDataCollectorToken(null);
	}

	public CollectorTokenCall getDataCollectorToken(CollectorTokenCall request) {
		if (request == null) {
			request = new CollectorTokenCall();
		}
		request.setAsyncCall(false);
		// Sends an empty parameter object, since the token request takes no arguments.
		request.call(this);
		return request;
	}

	/**
	 * Static and created lazily under the class lock in getMethodPathMap; volatile makes the
	 * finished map visible to other threads.
	 */
	private static volatile HashMap<String, String> methodPathCache;
	private String urlPrefix = null;
	/**
	 * Defaults to false, unlike SearchService; set it with setSecurity before dispatch if needed.
	 */
	private boolean security = false;
	private boolean supportWebsocketProxy = true;

	public UploadFileService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	public UploadFileService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	public UploadFileService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public String getClassName() {
		// Remote interface name, also used as the key for ServerConfig's URL prefix lookup.
		return "com.sollevia.bxs.service.upload.IUploadFileService";
	}

	@Override
	public String getSimpleClassName() {
		return "IUploadFileService";
	}

	@Override
	public String getCategory() {
		return null;
	}

	@Override
	public String getUrlPrefix(String methodName) {
		if (urlPrefix != null) {
			return urlPrefix;
		}
		// With no override, the category passed is the null from getCategory.
		return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}

	@Override
	public String getUrlPath() {
		return "upload/1/";
	}

	@Override
	public String getFullUrl(String methodName) {
		// Example: a prefix "api/" gives "api/upload/1/" for every method.
		return getUrlPrefix(methodName) + getUrlPath();
	}

	@Override
	public String getMethodPathMap(String methodName) {
		if (methodPathCache == null) {
			synchronized (UploadFileService.class) {
				// Rechecked inside the lock so only the first thread to get there creates the map.
				if (methodPathCache == null) {
					methodPathCache = new HashMap<>();
				}
			}
		}
		String methodPath = methodPathCache.get(methodName);
		if (methodPath != null) {
			return methodPath;
		}
		// Falls back to the method name itself when the map has no entry for it.
		return methodName;
	}

	@Override
	public String getMethodCategory(String methodName) {
		return getCategory();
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
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	public static class AuthInfoCall extends RpcRequest<BXFileUploadAuthInfo> {
		public AuthInfoCall() {
		}

		public AuthInfoCall(RpcContext callback) {
			setRpcContextCallback(callback);
			// Only a non-null callback registers this request with RpcDispatcher.
			if (callback != null) {
				RpcDispatcher.addRequest(this);
			}
		}

		public boolean call(BXFileUploadRequest fileUploadRequest) {
			// A fresh service here means security off and no prefix override.
			return call(fileUploadRequest, new UploadFileService());
		}

		public boolean call(BXFileUploadRequest fileUploadRequest, UploadFileService service) {
			JSONObject callParams = new JSONObject();
			try {
				// Null is stored explicitly. If _getAsObject throws, the trace is printed, the key
				// is left out and the call proceeds.
				callParams.put("fileUploadRequest", fileUploadRequest == null ? null : fileUploadRequest._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcDispatcher.invoke(service, "getFileUploadAuthInfoByOrg", callParams, this);
		}

		@Override
		public BXFileUploadAuthInfo getResult() {
			BXFileUploadAuthInfo result = null;
			try {
				// Conversion errors are printed and yield null, the same value callers see when
				// nothing is converted.
				result = (BXFileUploadAuthInfo) JsonConverter.jsonObjectToObject(getReturnObject(), BXFileUploadAuthInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	public static class CollectorTokenCall extends RpcRequest<BXDataCollectorToken> {
		public CollectorTokenCall() {
		}

		public CollectorTokenCall(RpcContext callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcDispatcher.addRequest(this);
			}
		}

		public boolean call() {
			// Uses a default UploadFileService, so only ServerConfig decides the prefix.
			return call(new UploadFileService());
		}

		public boolean call(UploadFileService service) {
			JSONObject callParams = new JSONObject();
			return RpcDispatcher.invoke(service, "getDataCollectorToken", callParams, this);
		}

		@Override
		public BXDataCollectorToken getResult() {
			BXDataCollectorToken result = null;
			try {
				result = (BXDataCollectorToken) JsonConverter.jsonObjectToObject(getReturnObject(), BXDataCollectorToken.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	public static class HostInfoCall extends RpcRequest<BXFileUploadHostInfo> {
		public HostInfoCall() {
		}

		public HostInfoCall(RpcContext callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcDispatcher.addRequest(this);
			}
		}

		public boolean call(BXFileUploadRequest fileUploadRequest) {
			return call(fileUploadRequest, new UploadFileService());
		}

		public boolean call(BXFileUploadRequest fileUploadRequest, UploadFileService service) {
			JSONObject callParams = new JSONObject();
			try {
				// Uses the same "fileUploadRequest" key as AuthInfoCall; only the remote method
				// name below differs.
				callParams.put("fileUploadRequest", fileUploadRequest == null ? null : fileUploadRequest._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcDispatcher.invoke(service, "getFileUploadHostInfoByOrg", callParams, this);
		}

		@Override
		public BXFileUploadHostInfo getResult() {
			BXFileUploadHostInfo result = null;
			try {
				// On any exception the trace is printed and null is returned.
				result = (BXFileUploadHostInfo) JsonConverter.jsonObjectToObject(getReturnObject(), BXFileUploadHostInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
}
