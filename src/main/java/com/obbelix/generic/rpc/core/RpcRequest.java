/*
 * Base for one RPC call, holding both its input and its outcome. The input is the method, call
 * arguments, headers, upload data, timeout and flags; the outcome is the HTTP code, return code,
 * parsed return object and error text. A run begins with startRequest, which isTimeout needs, and
 * ends with one effective endRequest. endRequest fires onResponse or onError and then the optional
 * RequestCallback. cancel marks the request finished, so a later endRequest is ignored. Subclasses
 * supply getResult and override the empty hooks; typed getters read from the return object only
 * when it is a JSONObject.
 */
package com.obbelix.generic.rpc.core;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;

import java.util.HashMap;

import org.apache.http.client.methods.HttpPost;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RPC请求参数以及结果类。类属性集成了请求，应答，及结果数据。
 * <p>使用时继承此类，在子类中强类型初始、与解析。</p>
 *
 * @param <T>
 */
public abstract class RpcRequest<T> {
	
	private static final Logger log = LoggerFactory.getLogger(RpcRequest.class);
	
	private String userId;
	private boolean asyncCall = true;//是否使用异步方式

	private boolean confusionMode = true;
	/**
	 * Stays 0 until set; hasHttpError treats anything but 200, including this 0, as an error.
	 */
	private int httpCode = 0;
	/**
	 * Stays -1 until a response sets it, so isOK is false before then.
	 */
	private int returnCode = -1;
	private String errorString = null;
	private Object returnObject = null;
	private boolean changeServerAfterFail = false;


	private HashMap<String,byte[]> uploadData = null;
	private HashMap<String,String> requestHeaders = null;

	/**
	 * A null key or value is ignored; the map is created on first use, and a repeated key replaces
	 * its value.
	 */
	public void setRequestHeader(String key,String value)
	{
		if(key == null || value == null)
			return;
		if(requestHeaders == null)
			requestHeaders = new HashMap<>();
		requestHeaders.put(key, value);
	}
	public HashMap<String,String> getRequestHeaders()
	{
		return this.requestHeaders;
	}

	/**
	 * Seconds; isTimeout allows one second less than this.
	 */
	private int timeout = 0xf;//15s超时判定
	/**
	 * Captured from RpcSettings when the request is constructed; later changes to the setting do
	 * not affect this request.
	 */
	private boolean debugMode = RpcSettings.isDebug();
	private boolean callbackInUIThread = false;
	private long startTime = 0;
	private long endTime  = 0;
	private boolean canceled = false;

	/**
	 * Kept only while the call is in flight so cancel can abort it; cleared on cancel and on end.
	 */
	private HttpPost httpPost = null;
	private RpcContext rpcContextCallback = null;
	private boolean supportClientCache = false;//默认不支持客户端缓存
	private String methodName = null;//目标方法
	private CallArgs callArgObj = null;;
	private Envelope cacheInfo = null;//用于缓存的数据
	private String debugUrl = null;
	private RpcDelegate rpcDelegate = null;
	private RequestCallback requestCallback = null;

	/**
	 * Read by RequestLimiter; a blocking request holds other requests back while its group runs,
	 * and the limiter may fill in requestGroup.
	 */
	private boolean blockOtherRequest = false;
	private String requestGroup = null;


	/**
	 * The subclass hook runs before the external callback.
	 */
	void notifyCacheLoaded() {
		this.onLoadedCache();
		if(requestCallback != null)
		{
			requestCallback.onCacheLoaded();
		}
	}

	protected void setHttpPost(HttpPost httpPost)
	{
		this.httpPost = httpPost;
	}

	/**
	 * Same null rules as headers; a repeated key replaces the earlier data.
	 */
	public void addUploadData(String key,byte[] data)
	{
		if(key == null || data == null)
			return;
		if(uploadData == null)
			uploadData = new HashMap<>();
		uploadData.put(key, data);
	}
	
	public RpcRequest()
	{
		
	}

	public boolean blockOtherRequest() {
		return blockOtherRequest;
	}
	
	/**
	 * onResponse与onError是否在UI线程触发
	 * @return
	 */
	public boolean callbackInUIThread()
	{
		return this.callbackInUIThread;
	}
	
	/**
	 * 取消请求
	 */
	public void cancel(){
 
		// Only a registered request is removed from RpcDispatcher; the context is then dropped, so
		// getContextId returns null.
		if(this.rpcContextCallback != null)
		{
			RpcDispatcher.removeRequest(this);
			rpcContextCallback = null;
		}
		
		// Already finished or canceled: only the HttpPost reference is released.
		if(endTime > 0 || canceled)
		{
			httpPost = null;
			return;
		}

		this.canceled = true;
		// Setting endTime makes a later endRequest return early, so neither onResponse nor onError
		// fires after a cancel.
		this.endTime = System.currentTimeMillis();

		try{
			if(httpPost != null){
				this.httpPost.abort();
				this.httpPost = null;
			}
		}catch(Exception e)
		{
			log.error("cancel", e);

		}
	}
	
	/**
	 * 结束请求：成功且onProcessResponse未自行处理时调用onResponse，失败时调用onError。
	 * @param success 正常返回返回true;失败返回false
	 */
	public void endRequest(boolean success)
	{
		//重复调用此方法
		if(endTime > 0 || canceled)
		{
			httpPost = null;
			rpcContextCallback = null;
			return;
		}
		
		// endTime and the references are set before any callback, so a callback that calls
		// endRequest or cancel again hits the guard above.
		this.endTime = System.currentTimeMillis();
		httpPost = null;
		rpcContextCallback = null;

		if(success){

			// If the delegate reports that it handled the response, neither onResponse nor the
			// RequestCallback is called; with no delegate set, the default singleton decides.
			if(this.getRpcDelegate().onProcessResponse(this))
			{
				return; //已自行处理
			}

			if(!canceled)
			{
				this.onResponse();
			}
			if (requestCallback != null) {
				requestCallback.onResponse();
			}
		}else{
			// A failure reported with HTTP 200 is changed to 500, so hasHttpError and isOK both
			// report the failure.
			if(httpCode == 200)
			{
				httpCode = 500;
			}
			if(!canceled)
			{
				this.onError();
			}
			if (requestCallback != null) {
				requestCallback.onError();
			}
		}
	}
	
	/**
	 * Empties the upload map but keeps the object, so getUploadData then returns an empty map, not
	 * null.
	 */
	public void freeUnuseData()
	{
		if(this.uploadData != null)
		{
			this.uploadData.clear();
		}
	}
	
	/**
	 * Gives null when the return object is not a JSONObject or the key is missing.
	 */
	public Object getByKey(String key)
	{
		if(!(returnObject instanceof JSONObject))
			return null;
		JSONObject returnObj = (JSONObject)returnObject;
		try {
			return returnObj.get(key);
		} catch (JSONException e) {
			
			log.error("getByKey", e);
		}
		return null;
	}
	
	/**缓存的数据*/
	public Envelope getCacheInfo(){
		return this.cacheInfo;
	}
	
	public CallArgs getCallArgObj()
	{
		return this.callArgObj;
	}
	
	public String getContextId()
	{
		if(this.rpcContextCallback == null)
			return null;
		return this.rpcContextCallback.getRpcContextId(this);
	}
	
	public String getDebugUrl()
	{
		return debugUrl;
	}
	
	/**
	 * The default is used only when the return object is not a JSONObject or a JSONException
	 * occurs; otherwise the conversion result is returned.
	 */
	public double getDobuleByKey(String key, double defVale)
	{
		if(!(returnObject instanceof JSONObject))
			return defVale;
		JSONObject returnObj = (JSONObject)returnObject;
		try {
			Object val = returnObj.get(key);
			return JsonConverter.jsonObjectToDouble(val);
		} catch (JSONException e) {
			
			log.error("getDobuleByKey", e);
		}
		return defVale;
	}
	
	public String getErrorString()
	{
		return errorString;
	}
	
	public float getFloatByKey(String key,float defVale)
	{
		if(!(returnObject instanceof JSONObject))
			return defVale;
		JSONObject returnObj = (JSONObject)returnObject;
		try {
			Object val = returnObj.get(key);
			return JsonConverter.jsonObjectToFloat(val);
		} catch (JSONException e) {
			
			log.error("getFloatByKey", e);
		}
		return defVale;
	}
	
	/**
	 * HTTP状态码<code>HttpStatus.</code>
	 * @return
	 */
	public int getHttpCode()
	{
		return this.httpCode;
	}
	
	/**
	 * Unlike the other typed getters, this one catches any exception from the conversion and
	 * returns the default.
	 */
	public int getIntByKey(String key,int defaultVale)
	{
		if(!(returnObject instanceof JSONObject))
			return defaultVale;
		JSONObject returnObj = (JSONObject)returnObject;
		try {
			Object val = returnObj.get(key);
			return JsonConverter.jsonObjectToInteger(val);
		} catch (Exception e) {
			
			log.error("getIntByKey", e);
		}
		return defaultVale;
	}
	
	public String getMethodName() {
		return methodName;
	}

	public String getRequestGroup() {
		return this.requestGroup;
	}
	
	public abstract T getResult();
	
	public int getReturnCode() {
		return returnCode;
	}
	
	public Object getReturnObject()
	{
		return this.returnObject;
	}
	
	public RpcDelegate getRpcDelegate()
	{
		if(this.rpcDelegate != null)
		{
			return rpcDelegate;
		}
		return DefaultRpcDelegate.singleton();
	}
	
	public String getStringByKey(String key)
	{
		if(!(returnObject instanceof JSONObject))
			return null;
		JSONObject returnObj = (JSONObject)returnObject;
		try {
			Object val = returnObj.get(key);
			return JsonConverter.jsonObjectToString(val);
		} catch (JSONException e) {
			
			log.error("getStringByKey", e);
		}
		return null;
	}
	
	/**获取超时时间，单位s*/
	public int getTimeout()
	{
		return this.timeout;
	}
	
	public HashMap<String,byte[]> getUploadData()
	{
		return this.uploadData;
	}
	
	public String getUserId()
	{
		return this.userId;
	}
	
	/**
	 * 判断是否有Http错误<code>HttpStatus</code>
	 * @return
	 */
	public boolean hasHttpError()
	{
		return httpCode != 200;
	}
	
	public boolean isAsyncCall() {
		return this.asyncCall;
	}
	
	public boolean isCanceled()
	{
		return canceled;
	}
	
	public boolean isCanceledOrFinished()
	{
		return this.canceled || this.endTime > 0;
	}
	
	public boolean isChangeServerAfterFail() {
		return changeServerAfterFail;
	}

	public boolean isConfusionMode() {
		return confusionMode;
	}

	public boolean isDebugMode() {
		return this.debugMode;
	}

	/**
	 * Both the transport status and the service return code must be 200.
	 */
	public boolean isOK()
	{
		return httpCode == 200
		&& returnCode == 200;
	}
	
	/**
	 * False when either group is null.
	 */
	public boolean isSameRequestGroup(String group) {
		return group != null && this.requestGroup != null && this.requestGroup.equals(group);
	}
	
	public boolean isSupportClientCache() {
		return supportClientCache;
	}
	
	/**
	 * 是否已超时
	 * @return
	 */
	public boolean isTimeout()
	{
		// A request that never started is never timed out.
		if(startTime < 1)
		{
			return false;
		}
		
		// A finished request is measured up to its end time, a running one up to now.
		long end = this.endTime < 1 ? System.currentTimeMillis() : this.endTime;
		
		// Example: timeout 15 gives a limit of 14000 ms, so 14001 ms elapsed counts as timed out;
		// with timeout 1, any elapsed time counts.
		return (end - startTime) > timeout * 1000 - 1000;
	}

	public void onError()
	{

	}

	/**
	 * 缓存加载完成后回调
	 */
	public void onLoadedCache()
	{

	}

	/**
	 * 连接成功后回调方法
	 * <p>在需要重载此方法来进行相关回调处理</p>
	 */
	public void onResponse()
	{

	}

	public void setAsyncCall(boolean asyncCall) {
		this.asyncCall = asyncCall;
	}

	public void setBlockOtherRequest(boolean blockOtherRequest) {
		this.blockOtherRequest = blockOtherRequest;
	}

	public void setCacheInfo(Envelope cacheInfo){
		this.cacheInfo = cacheInfo;
	}

	public void setCallArgObj(CallArgs callArgObj) {
		this.callArgObj = callArgObj;
	}

	/**
	 * 设置onResponse与onError是否在UI线程触发
	 * @param callbackInUIThread
	 */
	public void setCallbackInUIThread(boolean callbackInUIThread)
	{
		this.callbackInUIThread = callbackInUIThread;
	}

	public void setChangeServerAfterFail(boolean changeServerAfterFail) {
		this.changeServerAfterFail = changeServerAfterFail;
	}

	public void setConfusionMode(boolean confusionMode) {
		this.confusionMode = confusionMode;
	}

	public void setDebugUrl(String url)
	{
		this.debugUrl = url;
	}

	public void setErrorString(String errorString)
	{
		this.errorString = errorString;
	}

	public void setHttpCode(int code)
	{
		this.httpCode = code;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void setRequestCallback(RequestCallback requestCallback) {
		this.requestCallback = requestCallback;
	}

	public void setRequestGroup(String requestGroup) {
		this.requestGroup = requestGroup;
	}

	public void setReturnCode(int code)
	{
		this.returnCode = code;
	}

	public void setReturnObject(Object returnObject)
	{
		this.returnObject = returnObject;
	}

	public void setRpcContextCallback(RpcContext rpcContextCallback) {
		this.rpcContextCallback = rpcContextCallback;
	}

	public void setRpcDelegate(RpcDelegate rpcDelegate)
	{
		this.rpcDelegate = rpcDelegate;
	}
	public void setSupportClientCache(boolean supportClientCache) {
		this.supportClientCache = supportClientCache;
	}
	/**
	 * 
	 * @param timeout 超时时间（单位：秒）
	 */
	public void setTimeout(int timeout)
	{
		this.timeout = timeout;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Calling this again restarts the timeout clock.
	 */
	public void startRequest()
	{
		//记录开始时间
		startTime = System.currentTimeMillis();
	}

	/**
	 * Each method is called after the request's own hook of the same kind.
	 */
	public interface RequestCallback {
		void onResponse();
		void onError();
		void onCacheLoaded();
	}
}
