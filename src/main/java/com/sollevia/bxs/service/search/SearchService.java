/*
 * Client-side stub for a remote search interface. Each of its four public methods reuses a given
 * nested request or makes a new one, marks it non-asynchronous and runs it against this instance.
 * Through its CallArgs methods, this instance supplies the remote interface name, version 1, the
 * URL and the security and websocket-proxy flags. Each nested request class packs its arguments
 * into a JSONObject and passes them, with the remote method name, to RpcDispatcher.invoke; its
 * getResult later converts the returned JSON into its model type. The path map is static and
 * shared by every instance, while the URL prefix and flags belong to each instance.
 */
package com.sollevia.bxs.service.search;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;
import com.obbelix.generic.rpc.core.CallArgs;
import com.obbelix.generic.rpc.core.RpcDispatcher;
import com.obbelix.generic.rpc.core.RpcRequest;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.search.BXInsureProductSearch;
import com.sollevia.bxs.model.search.BXInsureProductSortType;
import com.sollevia.bxs.model.search.BXSearchWords;
import com.sollevia.bxs.model.search.BXSuggestionWord;

import java.util.HashMap;
import java.util.List;

/**
 * Rpc SearchService
 */
public class SearchService implements CallArgs {
	/**
	 * Rpc getProductList
	 */
	public ProductListCall getProductList(BXInsureProductReqParam reqParam) {
		// Passing null makes the two-argument overload create a fresh ProductListCall.
		return getProductList(reqParam, null);
	}

	/**
	 * A caller may pass a request built with an RpcContext callback; its constructor has already
	 * registered that request with RpcDispatcher, and it is reused here as is.
	 */
	public ProductListCall getProductList(BXInsureProductReqParam reqParam, ProductListCall request) {
		if (request == null) {
			request = new ProductListCall();
		}
		// The request is marked non-asynchronous before call() runs, so the mode is set when the
		// dispatcher sees it. The boolean that call() returns is dropped, so callers read the
		// outcome and getResult() from the returned request.
		request.setAsyncCall(false);
		request.call(reqParam, this);
		return request;
	}

	/**
	 * Rpc getProductSortTypeList
	 */
	public SortTypeListCall getProductSortTypeList() {
		return getProductSortTypeList(null);
	}

	public SortTypeListCall getProductSortTypeList(SortTypeListCall request) {
		if (request == null) {
			request = new SortTypeListCall();
		}
		request.setAsyncCall(false);
		// With no arguments, this call sends an empty JSON parameter object.
		request.call(this);
		return request;
	}

	/**
	 * Rpc getSearchWords
	 */
	public SearchWordsCall getSearchWords(Integer type, Long companyId) {
		return getSearchWords(type, companyId, null);
	}

	public SearchWordsCall getSearchWords(Integer type, Long companyId, SearchWordsCall request) {
		if (request == null) {
			request = new SearchWordsCall();
		}
		request.setAsyncCall(false);
		// type and companyId are passed through unchanged, and either may be null.
		request.call(type, companyId, this);
		return request;
	}

	/**
	 * Rpc getSuggestionWords
	 */
	public SuggestionWordsCall getSuggestionWords(Integer type, String keyword) {
		return getSuggestionWords(type, keyword, null);
	}

	public SuggestionWordsCall getSuggestionWords(Integer type, String keyword, SuggestionWordsCall request) {
		if (request == null) {
			request = new SuggestionWordsCall();
		}
		request.setAsyncCall(false);
		// type and keyword are forwarded as given; the returned request carries the suggestion
		// result.
		request.call(type, keyword, this);
		return request;
	}

	/**
	 * Created lazily in getMethodPathMap and static, so one map serves every SearchService
	 * instance. Being volatile lets the double-checked lock there publish a fully built map to
	 * other threads.
	 */
	private static volatile HashMap<String, String> methodPathCache;
	/**
	 * When non-null, this prefix is returned for every method, in place of the ServerConfig
	 * lookup.
	 */
	private String urlPrefix = null;
	/**
	 * Defaults to true here; UploadFileService defaults its own flag to false.
	 */
	private boolean security = true;
	private boolean supportWebsocketProxy = true;

	/**
	 * The setters return this, so an instance can be configured in one chain and then passed to a
	 * wrapper method or a call overload.
	 */
	public SearchService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	public SearchService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	public SearchService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public String getClassName() {
		// Remote interface name; together with the method category, it is also the key for
		// ServerConfig's prefix lookup.
		return "com.sollevia.bxs.service.search.ISearchService";
	}

	@Override
	public String getSimpleClassName() {
		return "ISearchService";
	}

	@Override
	public String getCategory() {
		// A null category is what getMethodCategory, getUrlPrefix and addTryCount pass on to
		// ServerConfig.
		return null;
	}

	@Override
	public String getUrlPrefix(String methodName) {
		if (urlPrefix != null) {
			return urlPrefix;
		}
		// Reached only when no prefix was set; here getMethodCategory returns null for any method
		// name.
		return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}

	@Override
	public String getUrlPath() {
		return "search/1/";
	}

	@Override
	public String getFullUrl(String methodName) {
		// Example: after setUrlPrefix("api/") every method gives "api/search/1/"; the method name
		// itself is not appended here.
		return getUrlPrefix(methodName) + getUrlPath();
	}

	@Override
	public String getMethodPathMap(String methodName) {
		if (methodPathCache == null) {
			synchronized (SearchService.class) {
				// This second null check, inside the lock, stops two threads that both saw null
				// from each installing their own map.
				if (methodPathCache == null) {
					methodPathCache = new HashMap<>();
				}
			}
		}
		String methodPath = methodPathCache.get(methodName);
		if (methodPath != null) {
			return methodPath;
		}
		// Falls back to the unchanged method name when the map has no entry, e.g. "getSearchWords"
		// gives "getSearchWords".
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

	public static class ProductListCall extends RpcRequest<BXInsureProductSearch> {
		public ProductListCall() {
		}

		public ProductListCall(RpcContext callback) {
			// Only a non-null callback registers this request with RpcDispatcher; the no-argument
			// constructor never does.
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcDispatcher.addRequest(this);
			}
		}

		public boolean call(BXInsureProductReqParam reqParam) {
			// Sends through a fresh service with default settings: no prefix override, security on
			// and websocket proxy on.
			return call(reqParam, new SearchService());
		}

		public boolean call(BXInsureProductReqParam reqParam, SearchService service) {
			JSONObject callParams = new JSONObject();
			try {
				// A null reqParam is stored as an explicit null. If _getAsObject throws, the trace
				// is printed and the put is skipped, so the key is absent, yet the call still goes
				// out.
				callParams.put("reqParam", reqParam == null ? null : reqParam._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The service is passed as CallArgs together with the remote method name, the
			// parameters and this request, which receives the response.
			return RpcDispatcher.invoke(service, "getProductList", callParams, this);
		}

		@Override
		public BXInsureProductSearch getResult() {
			BXInsureProductSearch result = null;
			try {
				// Any exception from the conversion is printed and swallowed, leaving null, so a
				// failed conversion and a null result look the same to callers.
				result = (BXInsureProductSearch) JsonConverter.jsonObjectToObject(getReturnObject(), BXInsureProductSearch.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	public static class SortTypeListCall extends RpcRequest<List<BXInsureProductSortType>> {
		public SortTypeListCall() {
		}

		public SortTypeListCall(RpcContext callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcDispatcher.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SearchService());
		}

		public boolean call(SearchService service) {
			JSONObject callParams = new JSONObject();
			// The parameter object stays empty because the remote method takes no arguments.
			return RpcDispatcher.invoke(service, "getProductSortTypeList", callParams, this);
		}

		@Override
		@SuppressWarnings("unchecked")
		public List<BXInsureProductSortType> getResult() {
			List<BXInsureProductSortType> result = null;
			try {
				// List.class together with the element class in the array gives the converter the
				// element type that erasure hides; the unchecked cast relies on the converter
				// building BXInsureProductSortType elements.
				result = (List<BXInsureProductSortType>) JsonConverter.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProductSortType.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	public static class SearchWordsCall extends RpcRequest<BXSearchWords> {
		public SearchWordsCall() {
		}

		public SearchWordsCall(RpcContext callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcDispatcher.addRequest(this);
			}
		}

		public boolean call(Integer type, Long companyId) {
			return call(type, companyId, new SearchService());
		}

		public boolean call(Integer type, Long companyId, SearchService service) {
			JSONObject callParams = new JSONObject();
			try {
				callParams.put("type", type == null ? null : type);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// Both keys are always attempted; a failure on "type" does not stop "companyId"
				// from being added.
				callParams.put("companyId", companyId == null ? null : companyId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcDispatcher.invoke(service, "getSearchWords", callParams, this);
		}

		@Override
		public BXSearchWords getResult() {
			BXSearchWords result = null;
			try {
				result = (BXSearchWords) JsonConverter.jsonObjectToObject(getReturnObject(), BXSearchWords.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	public static class SuggestionWordsCall extends RpcRequest<BXSuggestionWord> {
		public SuggestionWordsCall() {
		}

		public SuggestionWordsCall(RpcContext callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcDispatcher.addRequest(this);
			}
		}

		public boolean call(Integer type, String keyword) {
			return call(type, keyword, new SearchService());
		}

		public boolean call(Integer type, String keyword, SearchService service) {
			JSONObject callParams = new JSONObject();
			try {
				callParams.put("type", type == null ? null : type);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// keyword is stored as given, null included; it is not trimmed or checked for
				// emptiness.
				callParams.put("keyword", keyword);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcDispatcher.invoke(service, "getSuggestionWords", callParams, this);
		}

		@Override
		public BXSuggestionWord getResult() {
			BXSuggestionWord result = null;
			try {
				result = (BXSuggestionWord) JsonConverter.jsonObjectToObject(getReturnObject(), BXSuggestionWord.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
}
