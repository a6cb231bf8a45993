/*
 * Describes the remote product interface and issues its three requests: the classification list, a
 * paged product list and the standard insurance info. The CallArgs getters give the interface
 * name, version 1 and a URL made of a prefix plus the fixed product path. Chained setters let a
 * caller override the prefix, security and websocket proxy on one instance. Each service method
 * marks a request non-async, runs it with this instance's settings and hands the same request
 * back. The nested request classes build the JSON arguments, call RpcDispatcher by method name and
 * convert the reply into the expected model type.
 */
package com.sollevia.bxs.service.product;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.core.CallArgs;
import com.obbelix.generic.rpc.core.RpcDispatcher;
import com.obbelix.generic.rpc.core.RpcRequest;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;
import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.product.BXProductClassification;

import java.util.HashMap;
import java.util.List;

public class ProductService implements CallArgs {
	/**
	 * One map for all ProductService instances, created on first lookup under the class lock.
	 */
	private static volatile HashMap<String,String> pathCache;
	private String urlPrefix=null;
	private boolean security=true;
	private boolean supportWebsocketProxy=true;

	@Override
	public void addTryCount() {
		// Category is always null here, so ServerConfig receives null.
		ServerConfig.addTryCount(getCategory());
	}

	@Override
	public String getCategory() {
		return null;
	}

	@Override
	public String getClassName() {
		return "com.sollevia.bxs.service.product.IProductService";
	}

	@Override
	public String getFullUrl(String methodName) {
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
			synchronized (ProductService.class) {
				if (pathCache==null) {
					pathCache=new HashMap<String, String>();
				}
			}
		}
		
		// A name with no entry, e.g. getProductList, comes back unchanged.
		String mn=pathCache.get(methodName);
		if(mn!=null) return mn;
		
		return methodName;
	}

	public ProductService.ProductClassificationListCall getProductClassificationList() {
		  return this.getProductClassificationList(null);
	}

	public ProductService.ProductClassificationListCall getProductClassificationList(ProductService.ProductClassificationListCall r) {
		 if(r==null) r=new ProductService.ProductClassificationListCall();
		 r.setAsyncCall(false);
		 r.call(this);
		 return r;
	}

	public ProductService.ProductListCall getProductList(Long classificationId,Integer pageNo) {
		  return this.getProductList(classificationId,pageNo,null);
	}

	/**
	 * Passing an existing request reuses it, while null creates one; the request then runs with
	 * this instance's settings rather than a fresh default service.
	 */
	public ProductService.ProductListCall getProductList(Long classificationId,Integer pageNo,ProductService.ProductListCall r) {
		 if(r==null) r=new ProductService.ProductListCall();
		 r.setAsyncCall(false);
		 r.call(classificationId,pageNo,this);
		 return r;
	}
	
	@Override
	public String getSimpleClassName() {
		return "IProductService";
	}

	public ProductService.StandardInsuranceInfoCall getStandardInsuranceInfo() {
		  return this.getStandardInsuranceInfo(null);
	}

	public ProductService.StandardInsuranceInfoCall getStandardInsuranceInfo(ProductService.StandardInsuranceInfoCall r) {
		 if(r==null) r=new ProductService.StandardInsuranceInfoCall();
		 r.setAsyncCall(false);
		 r.call(this);
		 return r;
	}

	@Override
	public String getUrlPath() {
		return "product/1/"; 
	}

	@Override
	public String getUrlPrefix(String methodName) {
		// An explicit prefix wins; otherwise ServerConfig picks one from the null category and the
		// interface class name.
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
	public ProductService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	/**
	 * 设置支持 Websocket 代理
	 */
	public ProductService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	/**
	 * Url 前缀设置，用来, 从指定的URL中访问本接口
	 *
	 * @param urlPrefix 前缀
	 */
	public ProductService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}


	/**
	 * getProductClassificationList接口的调用类
	 */
	public static class ProductClassificationListCall extends RpcRequest<List<BXProductClassification>> {
		public ProductClassificationListCall() {

		}

		/**
		 * 设置接口回调，传入回调时将请求登记到调度器
		 */
		public ProductClassificationListCall(RpcContext cd) {
			// The callback is set even when null, but only a non-null callback registers the
			// request with RpcDispatcher.
			this.setRpcContextCallback(cd);
			if(cd!=null) {
				RpcDispatcher.addRequest(this);
			}
		}

		public boolean call() {
			// Uses a new service, so urlPrefix is null and the security and websocket proxy flags
			// are on.
			return call(new ProductService());
		}
		public boolean call(ProductService p) {
			JSONObject _obj=new JSONObject();
			// The name string identifies the remote method; this request takes no arguments, so
			// the object is empty.
			return RpcDispatcher.invoke(p, "getProductClassificationList", _obj, this);
		}

		@Override
		public List<BXProductClassification> getResult() {
			List<BXProductClassification> _obj =null;
			try {
				// The element class array tells the converter to build each list item as a
				// BXProductClassification; the cast is unchecked, and any error is printed and
				// yields null.
				_obj=(List<BXProductClassification>)JsonConverter.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXProductClassification.class},0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _obj;
		}
	}

	/**
	 * getProductList接口的调用类
	 */
	public static class ProductListCall extends RpcRequest<BXPageResult> {
		public ProductListCall() {

		}

		/**
		 * 设置接口回调，传入回调时将请求登记到调度器
		 */
		public ProductListCall(RpcContext cd) {
			this.setRpcContextCallback(cd);
			if(cd!=null) {
				RpcDispatcher.addRequest(this);
			}
		}

		/**
		 * 
		 * @param classificationId 类型ID
		 * @param pageNo 页码
		 */
		public boolean call(Long classificationId,Integer pageNo) {
			// Delegates with a default ProductService; for example, call(5L, 1) asks for page 1 of
			// classification 5.
			return call(classificationId,pageNo,new ProductService());
		}

		/**
		 * 
		 * @param classificationId 类型ID
		 * @param pageNo 页码
		 */
		public boolean call(Long classificationId,Integer pageNo,ProductService p) {
			JSONObject _obj=new JSONObject();
			try {
				// The ternary keeps the value as is, so a null id is stored as a null entry. Each
				// put has its own try, so one failing key still leaves the other in place and the
				// request still goes out.
				_obj.put("classificationId", classificationId==null?null:classificationId);
			} catch(Exception ignore) {
				ignore.printStackTrace();
			}
			try {
				_obj.put("pageNo", pageNo==null?null:pageNo);
			} catch(Exception ignore) {
				ignore.printStackTrace();
			}
			// Returns the dispatcher's boolean; the page itself is read through getResult.
			return RpcDispatcher.invoke(p, "getProductList", _obj, this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult _obj =null;
			try {
				// Failure is printed and swallowed, so callers must treat a null page as a
				// possible conversion error.
				_obj=(BXPageResult)JsonConverter.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0,isConfusionMode());
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
			return _obj;
		}
	}

	/**
	 * getStandardInsuranceInfo接口的调用类
	 */
	public static class StandardInsuranceInfoCall extends RpcRequest<BXCommonNameValue> {
		public StandardInsuranceInfoCall() {

		}

		/**
		 * 设置接口回调，传入回调时将请求登记到调度器
		 */
		public StandardInsuranceInfoCall(RpcContext cd) {
			this.setRpcContextCallback(cd);
			if(cd!=null) {
				RpcDispatcher.addRequest(this);
			}
		}

		public boolean call() {
			return call(new ProductService());
		}
		public boolean call(ProductService p) {
			JSONObject _obj=new JSONObject();
			return RpcDispatcher.invoke(p, "getStandardInsuranceInfo", _obj, this);
		}

		@Override
		public BXCommonNameValue getResult() {
			BXCommonNameValue _obj =null;
			try {
				// Converts the reply into a BXCommonNameValue, or returns null after a printed
				// error.
				_obj=(BXCommonNameValue)JsonConverter.jsonObjectToObject(getReturnObject(), BXCommonNameValue.class, null, 0,isConfusionMode());
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
			return _obj;
		}
	}
}
