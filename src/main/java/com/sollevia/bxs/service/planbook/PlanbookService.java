/*
 * Describes the remote planbook interface to the RPC layer and issues its one request,
 * getPlanbookCompareInfo. The CallArgs getters supply the interface name, version 1 and a URL
 * built from a prefix plus the fixed path. The three instance fields let a caller override the
 * prefix, security and websocket proxy flags through chained setters before calling. The nested
 * PlanbookCompareInfoCall sends an empty argument object to RpcDispatcher with a service instance
 * as its settings, then turns the returned JSON into a BXPlanbookCompareInfo.
 */
package com.sollevia.bxs.service.planbook;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.core.CallArgs;
import com.obbelix.generic.rpc.core.RpcDispatcher;
import com.obbelix.generic.rpc.core.RpcRequest;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;
import com.sollevia.bxs.model.planbook.BXPlanbookCompareInfo;

import java.util.HashMap;

public class PlanbookService implements CallArgs {
	/**
	 * Shared by all instances and created lazily on first lookup; volatile so the double-checked
	 * creation below publishes a fully built map.
	 */
	private static volatile HashMap<String,String> pathCache;
	private String urlPrefix=null;
	private boolean security=true;
	private boolean supportWebsocketProxy=true;

	@Override
	public void addTryCount() {
		// getCategory returns null, so the try count is recorded under a null category.
		ServerConfig.addTryCount(getCategory());
	}

	@Override
	public String getCategory() {
		return null;
	}

	@Override
	public String getClassName() {
		return "com.sollevia.bxs.service.planbook.IPlanbookService";
	}

	@Override
	public String getFullUrl(String methodName) {
		// A prefix P yields P followed by planbook/1/; the method name only affects which prefix
		// is chosen.
		return getUrlPrefix(methodName)+getUrlPath();
	}

	@Override
	public String getMethodCategory(String methodName) {
		return this.getCategory();
	}

	// 方法路径映射，未配置映射时返回方法名本身
	@Override
	public String getMethodPathMap(String methodName) {
		if (pathCache==null) {
			synchronized (PlanbookService.class) {
				if (pathCache==null) {
					pathCache=new HashMap<String, String>();
				}
			}
		}
		
		String mn=pathCache.get(methodName);
		if(mn!=null) return mn;
		
		return methodName;
	}

	public PlanbookService.PlanbookCompareInfoCall getPlanbookCompareInfo() {
		  return this.getPlanbookCompareInfo(null);
	}

	public PlanbookService.PlanbookCompareInfoCall getPlanbookCompareInfo(PlanbookService.PlanbookCompareInfoCall r) {
		 // Reuses a caller's request object when given, otherwise makes a new one; the same object
		 // is returned so its result can be read with getResult.
		 if(r==null) r=new PlanbookService.PlanbookCompareInfoCall();
		 r.setAsyncCall(false);
		 r.call(this);
		 return r;
	}
	
	@Override
	public String getSimpleClassName() {
		return "IPlanbookService";
	}

	@Override
	public String getUrlPath() {
		return "planbook/1/"; 
	}

	@Override
	public String getUrlPrefix(String methodName) {
		if(urlPrefix!=null) return urlPrefix;
		return ServerConfig.getUrlPrefix(getMethodCategory(methodName),this.getClassName());
	}

	@Override
	public int getVersion() {
	   return 1;	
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
	 * 设置是否使用安全通道
	 */
	public PlanbookService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	/**
	 * 设置支持 Websocket 代理
	 */
	public PlanbookService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	/**
	 * Url 前缀设置，用来, 从指定的URL中访问本接口
	 *
	 * @param urlPrefix 前缀
	 */
	public PlanbookService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}


	/**
	 * getPlanbookCompareInfo接口的调用类
	 */
	public static class PlanbookCompareInfoCall extends RpcRequest<BXPlanbookCompareInfo> {
		public PlanbookCompareInfoCall() {

		}

		/**
		 * 设置接口回调，传入回调时将请求登记到调度器
		 */
		public PlanbookCompareInfoCall(RpcContext cd) {
			this.setRpcContextCallback(cd);
			if(cd!=null) {
				RpcDispatcher.addRequest(this);
			}
		}

		public boolean call() {
			return call(new PlanbookService());
		}
		public boolean call(PlanbookService p) {
			JSONObject _obj=new JSONObject();
			return RpcDispatcher.invoke(p, "getPlanbookCompareInfo", _obj, this);
		}

		@Override
		public BXPlanbookCompareInfo getResult() {
			BXPlanbookCompareInfo _obj =null;
			// Any conversion error is printed and swallowed, so null means either a failed
			// conversion or no value.
			try {
				_obj=(BXPlanbookCompareInfo)JsonConverter.jsonObjectToObject(getReturnObject(), BXPlanbookCompareInfo.class, null, 0,isConfusionMode());
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
			return _obj;
		}
	}

}
