/*
 * Client-side stub for the remote main service, feeding the RPC dispatcher the service name,
 * version, URL prefix and path, and flags through CallArgs. It exposes five operations: two icon
 * lists, a tracking-point strategy, an app version config and a health check. Each one runs
 * through the same steps: the client method creates or reuses a nested request, marks it
 * synchronous, and the request passes itself, this client, the remote method name and an empty
 * JSON object to RpcDispatcher.invoke. getResult then decodes the stored return object into the
 * operation's type, or returns null on failure. A URL prefix override or flag change only affects
 * calls that are given that client instance.
 */
package com.sollevia.bxs.service.proxy;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.bxs.model.common.BXAppVersionConfig;
import com.sollevia.bxs.model.common.BXBuriedPointStrategy;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.core.CallArgs;
import com.obbelix.generic.rpc.core.RpcDispatcher;
import com.obbelix.generic.rpc.core.RpcRequest;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;

import java.util.HashMap;
import java.util.List;

public class MainServiceClient  implements CallArgs {
	public MainServiceClient() {
	}

	@Override
	public String getClassName() {
		// Fully qualified name of the remote interface, also used as a key for
		// ServerConfig.getUrlPrefix when no override is set.
		return "com.sollevia.bxs.service.common.IMainService";
	}
	
	@Override
	public int getVersion() {
		return 1;
	}
	
	@Override
	public String getSimpleClassName() {
		return "IMainService";
	}
	
	@Override
	public String getCategory() {
		// A null category is returned for every method name, so all operations share one prefix
		// lookup and one try counter.
		return null;
	}

	@Override
	public String getMethodCategory(String methodName) {
		return getCategory();
	}

	/**
	 * Null until setUrlPrefix is called; while null, each call resolves the prefix from
	 * ServerConfig.
	 */
	private String urlPrefix = null;
	@Override
	public String getUrlPrefix(String methodName) {
		if (urlPrefix != null) return urlPrefix;
		return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}
	
	@Override
	public void addTryCount() {
		// The try counter is recorded against the class-level category, which here is null.
		ServerConfig.addTryCount(getCategory());
	}
	
	@Override
	public String getUrlPath() {
		// Appended directly to the prefix: a prefix P gives "Pmain/1/" with no separator inserted.
		return "main/1/";
	}
	
	@Override
	public String getFullUrl(String methodName) {
		return getUrlPrefix(methodName) + getUrlPath();
	}
	
	/**
	 * Static and lazily created, so one map serves every instance; volatile makes the
	 * double-checked creation below publish the map correctly.
	 */
	private static volatile HashMap<String, String> methodPathCache = null;
	@Override
	public String getMethodPathMap(String methodName) {
		if (methodPathCache == null) {
			synchronized (MainServiceClient.class) {
				// Second null check inside the lock stops two racing threads from each creating a
				// map.
				if (methodPathCache == null) {
					methodPathCache = new HashMap<String, String>();
				}
			}
		}
		
		String path = methodPathCache.get(methodName);
		// With no mapped path, the remote method name itself is used as the path segment.
		if (path != null) return path;
		return methodName;
	}
	
	/**
	 * Both flags start true; the setters return this so they can be chained.
	 */
	private boolean security = true;
	@Override
	public boolean isSecurity() {
		return security;
	}
	
	public MainServiceClient setSecurity(boolean security) {
		this.security = security;
		return this;
	}
	
	private boolean supportWebsocketProxy = true;
	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}
	
	public MainServiceClient setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}
	
	/**
	 * 指定当前url前缀
	 * @param urlPrefix url前缀
	 * @return 当前对象
	 */
	public MainServiceClient setUrlPrefix(String urlPrefix) {
		// The override is used as is for every operation on this instance until replaced, and
		// setting null restores the ServerConfig lookup.
		this.urlPrefix = urlPrefix;
		return this;
	}
	
	
	/**
	 * 成就图标
	 */
	public AchievementIconListRequest getAchievementIconList() {
		return getAchievementIconList(null);
	}
	
	public AchievementIconListRequest getAchievementIconList(AchievementIconListRequest request) {
		if (request == null) request = new AchievementIconListRequest();
		// Overwrites any async flag on a passed-in request so the call runs synchronously before
		// the request is returned.
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}
	/**
	 * Result type is a list, so decoding needs the element class as well as List.
	 */
	public static class AchievementIconListRequest extends RpcRequest<List<BXIconInfo>> {
		public AchievementIconListRequest() {
		}
		public AchievementIconListRequest(RpcContext rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				// Registration with the dispatcher happens only when a callback is supplied.
				RpcDispatcher.addRequest(this);
			}
		}
		public boolean call() {
			// A new default client is used here, ignoring settings made on any other instance.
			return call(new MainServiceClient());
		}
		
		public boolean call(MainServiceClient proxy) {
			return RpcDispatcher.invoke(proxy, "getAchievementIconList", new JSONObject(), this);
		}
		
		@Override
		public List<BXIconInfo> getResult() {
			List<BXIconInfo> result = null;
			try {
				// The element class is passed in a Class array so the converter can build
				// BXIconInfo elements; the cast to List<BXIconInfo> is unchecked, and any
				// exception yields null after printing.
				result = (List<BXIconInfo>)JsonConverter.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class[]{com.sollevia.bxs.model.common.BXIconInfo.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return result;
		}
	}
		
	/**
	 * 交易图标
	 */
	public TradeIconListRequest getTradeIconList() {
		return getTradeIconList(null);
	}
	
	public TradeIconListRequest getTradeIconList(TradeIconListRequest request) {
		if (request == null) request = new TradeIconListRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}
	/**
	 * Same shape as the achievement icon request; only the remote method name "getTradeIconList"
	 * differs.
	 */
	public static class TradeIconListRequest extends RpcRequest<List<BXIconInfo>> {
		public TradeIconListRequest() {
		}
		public TradeIconListRequest(RpcContext rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcDispatcher.addRequest(this);
			}
		}
		public boolean call() {
			return call(new MainServiceClient());
		}
		
		public boolean call(MainServiceClient proxy) {
			return RpcDispatcher.invoke(proxy, "getTradeIconList", new JSONObject(), this);
		}
		
		@Override
		public List<BXIconInfo> getResult() {
			List<BXIconInfo> result = null;
			try {
				result = (List<BXIconInfo>)JsonConverter.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class[]{com.sollevia.bxs.model.common.BXIconInfo.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return result;
		}
	}
		
	/**
	 * 获取埋点策略配置
	 */
	public BuriedPointStrategyRequest getBuriedPointStrategy() {
		return getBuriedPointStrategy(null);
	}
	
	public BuriedPointStrategyRequest getBuriedPointStrategy(BuriedPointStrategyRequest request) {
		if (request == null) request = new BuriedPointStrategyRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}
	/**
	 * Decodes into a single BXBuriedPointStrategy, so no element classes are passed to the
	 * converter.
	 */
	public static class BuriedPointStrategyRequest extends RpcRequest<BXBuriedPointStrategy> {
		public BuriedPointStrategyRequest() {
		}
		public BuriedPointStrategyRequest(RpcContext rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcDispatcher.addRequest(this);
			}
		}
		public boolean call() {
			return call(new MainServiceClient());
		}
		
		public boolean call(MainServiceClient proxy) {
			return RpcDispatcher.invoke(proxy, "getBuriedPointStrategy", new JSONObject(), this);
		}
		
		@Override
		public BXBuriedPointStrategy getResult() {
			BXBuriedPointStrategy result = null;
			try {
				// A conversion failure is printed and leaves result null.
				result = (BXBuriedPointStrategy)JsonConverter.jsonObjectToObject(getReturnObject(), BXBuriedPointStrategy.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return result;
		}
	}
		
	/**
	 * 获取版本配置
	 */
	public AppVersionConfigRequest getAppVersionConfig() {
		return getAppVersionConfig(null);
	}
	
	public AppVersionConfigRequest getAppVersionConfig(AppVersionConfigRequest request) {
		if (request == null) request = new AppVersionConfigRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}
	/**
	 * Decodes the response into one BXAppVersionConfig, handling failures the same way as the
	 * other requests.
	 */
	public static class AppVersionConfigRequest extends RpcRequest<BXAppVersionConfig> {
		public AppVersionConfigRequest() {
		}
		public AppVersionConfigRequest(RpcContext rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcDispatcher.addRequest(this);
			}
		}
		public boolean call() {
			return call(new MainServiceClient());
		}
		
		public boolean call(MainServiceClient proxy) {
			return RpcDispatcher.invoke(proxy, "getAppVersionConfig", new JSONObject(), this);
		}
		
		@Override
		public BXAppVersionConfig getResult() {
			BXAppVersionConfig result = null;
			try {
				result = (BXAppVersionConfig)JsonConverter.jsonObjectToObject(getReturnObject(), BXAppVersionConfig.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return result;
		}
	}
		
	/**
	 * 健康检查
	 */
	public HealthCheckRequest healthCheck() {
		return healthCheck(null);
	}
	
	public HealthCheckRequest healthCheck(HealthCheckRequest request) {
		if (request == null) request = new HealthCheckRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}
	/**
	 * Void result: only whether the call succeeds matters, and no payload is decoded.
	 */
	public static class HealthCheckRequest extends RpcRequest<Void> {
		public HealthCheckRequest() {
		}
		public HealthCheckRequest(RpcContext rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcDispatcher.addRequest(this);
			}
		}
		public boolean call() {
			return call(new MainServiceClient());
		}
		
		public boolean call(MainServiceClient proxy) {
			// Sent with an empty argument object like the other operations.
			return RpcDispatcher.invoke(proxy, "healthCheck", new JSONObject(), this);
		}
		
		@Override
		public Void getResult() {
			// Always null; callers check the boolean returned by call instead.
			return null;
		}
	}
	
}
