/*
 * Sends RPC calls as HTTP POSTs and turns the replies into results on RpcRequest objects. invoke
 * checks its arguments, then either runs executeRequest on the caller's thread or queues it on a
 * shared pool built on first use. executeRequest builds the URL and body, loads any cached reply
 * from disk, optionally encrypts and compresses the body, posts it, and hands the status, body and
 * headers to handleResponse. Once the post is attempted, every reply, failure or thrown exception
 * ends in finishRequest, which unregisters the request and calls endRequest. Static state holds
 * the DES key with its id and expiry, a device query string, and the per-context request lists
 * that cancelAllRequest uses.
 */
package com.obbelix.generic.rpc.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.base.RpcCodes;
import com.obbelix.generic.rpc.core.cookie.CookieManager2;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;
import com.obbelix.generic.rpc.common.RpcThreadPool;
import com.obbelix.generic.rpc.mode.RunMode;
import com.obbelix.generic.rpc.security.CacheEntry;
import com.obbelix.generic.rpc.security.EncryptedFileStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.HttpEntityWrapper;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RpcDispatcher {

	private static final Logger logger = LoggerFactory.getLogger(RpcDispatcher.class);

	/**
	 * Created on the first async invoke while holding the class lock; it is volatile so the
	 * unlocked null check in invoke sees a fully built pool.
	 */
	private static volatile RpcThreadPool threadPool = null;

	/**
	 * Built once, from the first request's delegate, and reused by every later request.
	 */
	private static String deviceQuery = null;

	/**
	 * These three hold the DES session key, its server-assigned id and its expiry in epoch
	 * milliseconds, where 0 means no expiry. They are changed only inside blocks locked on the
	 * ".RpcCaches" string literal.
	 */
	private static byte[]desKey = null;
	private static String desKeyId = null;
	private static long desKeyExpireAt = 0;

	/**
	 * Open requests grouped by context id so that cancelAllRequest can reach a whole context.
	 * Guarded by synchronizing on the map itself.
	 */
	private static HashMap<String, List<RpcRequest>> requestsByContext = new HashMap<String, List<RpcRequest>>();

	/**
	 * Decrypts a reply body with the DES key, splits the plaintext's header lines into headers,
	 * which is the same map handleResponse later reads k and ke from, and parses the rest as JSON.
	 * Null data, a failed decrypt, a missing body part or any exception all yield null, which
	 * handleResponse treats as a reply with no JSON.
	 */
	private static JSONObject decryptJsonBody(byte[]data, byte[]key, Map<String, Object>headers){
		if(data==null){
			return null;
		}
		try {
			byte[]decrypted = CryptoUtil.DESDecrypt(data, key);
			if(decrypted==null){
				logger.error("decryptData failed");
				return null;
			}

			byte[]body = RpcUtils.parseHttpStyleData(decrypted, headers);
			if(body != null){
				return RpcUtils.parseJSONObject(body);
			}

		} catch (Exception e) {
			logger.error("desDecrypt", e);
		}
		return null;
	}

	private static String userAgentOf(RpcRequest request) {
		return request.getRpcDelegate().getUserAgent();
	}

	/**
	 * Cache files live under <dataDir>/.RpcCaches and are named by the key's MD5 in hex.
	 * BigInteger.toString(16) drops leading zeros, so a digest starting with byte 0x0a gives a
	 * 31-character name. Returns null when there is no data dir or hashing fails, and then caching
	 * is off for that call.
	 */
	private static String getCacheFilePath(RpcDelegate rd, String key) {
		String cachePath = rd.getDataDir();
		if (cachePath == null) {
			return null;
		}

		try {
			File dir = new File(cachePath, ".RpcCaches");
			MessageDigest msgDig = MessageDigest.getInstance("MD5");
			msgDig.update(key.getBytes());
			return new File(dir, new BigInteger(1, msgDig.digest()).toString(16)).getAbsolutePath();
		} catch (Exception e) {
			logger.error("getCacheFilePath", e);
		}
		return null;
	}

	/**
	 * Posts the code to the shared default delegate on the main looper, whichever delegate the
	 * request itself uses.
	 */
	private static void notifyKickOut(final int code) {

		final DefaultRpcDelegate delegate = DefaultRpcDelegate.singleton();

		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {

				delegate.onRpcKickOut(code);

			}
		});
	}

	/**
	 * Shows a cached body ahead of the network reply: the parsed object becomes the result on the
	 * calling thread, then notifyCacheLoaded runs on the main looper. A request already canceled
	 * or finished is skipped, and the posted step checks for cancelation again because it runs
	 * later.
	 */
	private static void applyCachedResponse(final RpcRequest request, Envelope cacheEnvelope) {

		Object obj = JSON.parse(cacheEnvelope.data);
		if (obj != null) {
			if (request.isCanceledOrFinished()) {
				return;
			}

			request.setReturnObject(obj);

			new Handler(Looper.getMainLooper()).post(new Runnable() {

				@Override
				public void run() {

					if (request.isCanceled()) {
						return;
					}

					request.notifyCacheLoaded();
				}
			});
		}
	}
	
	/**
	 * Frees the request's RequestLimiter entry, unregisters it from its context, then calls
	 * endRequest. Only an async call that wants UI-thread callbacks is posted to the main looper;
	 * every other case calls endRequest on the current thread.
	 */
	private static void finishRequest(final RpcRequest request, final boolean success) {
		
        RequestLimiter.notifyDone(request);

		removeRequest(request);

		if (request.callbackInUIThread()) {

			if (request.isAsyncCall()) {

				new Handler(Looper.getMainLooper()).post(new Runnable() {

					@Override
					public void run() {

						// In debug mode, exceptions from endRequest propagate; otherwise they are
						// logged and swallowed.
						if (RunMode.isDebugMode()) {

							request.endRequest(success);
						} else {

							try {
								request.endRequest(success);
							} catch (Exception e) {
								logger.error("notifyDone", e);
							}
						}
					}
				});

			} else {

				if (RunMode.isDebugMode()) {

					request.endRequest(success);
				} else {

					try {
						request.endRequest(success);
					} catch (Exception e) {
						logger.error("notifyDone", e);
					}
				}
			}

		} else {

			if (RunMode.isDebugMode()) {

				request.endRequest(success);
			} else {

				try {
					request.endRequest(success);
				} catch (Exception e) {
					logger.error("notifyDone", e);
				}
			}
		}

	}

	/**
	 * Feeds the response headers to the shared cookie store, then compares its "cookie" value with
	 * the delegate's session key. onSessionChanged is posted only when an old key existed and the
	 * value differs, so the first session set on a delegate without a key is not reported.
	 */
	private static void handleSessionCookie(Map<String, Object>headers, final RpcRequest request){
		String oldCookie = request.getRpcDelegate().getSesionKey();

		CookieManager2 cm = CookieManager2.singleton();
		cm.parseCookieHeader(headers);

		final String newCookie = cm.getCookie("cookie");
		if (oldCookie != null && !RpcUtils.isSameString(newCookie, oldCookie)) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {

				@Override
				public void run() {

					request.getRpcDelegate().onSessionChanged(newCookie);
				}
			});
		}
	}

	/**
	 * Folds repeated header names together: the first value is stored as a String, a second turns
	 * the entry into a LinkedList holding both, and later values are appended. For example, two
	 * Set-Cookie headers give one entry holding a two-item list, so readers must expect either
	 * form.
	 */
	private static void copyHeaders(HttpResponse response, Map<String, Object>headersOut) {

		Header[] hs = response.getAllHeaders();
		if (hs != null) {
			for (Header h : hs) {

				String name = h.getName();
				String value = h.getValue();

				Object objFound = headersOut.get(name);
				if (objFound != null) {
					if (objFound instanceof List<?>) {
						((List<String>)objFound).add(value);
					}else{
						List<String>list = new LinkedList<String>();
						list.add((String)objFound);
						list.add(value);
						
						headersOut.put(name, list);
					}
					
				} else {
					headersOut.put(name, value);
				}
			}
		}
	}

	/**
	 * Debug logging is per request, and is skipped for calls whose category is "Log".
	 */
	private static boolean shouldLogDebug(CallArgs cls, RpcRequest request){

		   boolean isRequestDebug = request.isDebugMode();
		   if(!isRequestDebug){
			   return false;
		   }

		   if("Log".equals(cls.getCategory())){
			   return false;
		   }
		   return true;
	}

	/**
	 * Turns one HTTP reply into the request's result and finishes the request on each return path.
	 * Statuses 200, 304 and 281 take the JSON path; any other status records itself and the body
	 * text as the error. Returns true only when JSON was obtained, which includes replies whose
	 * "c" code is not 200.
	 */
	protected static boolean handleResponse(CallArgs cls, RpcRequest request, 
			 Envelope cacheEnvelope, byte[]desPass, int httpCode, byte[]data, Map<String, Object>headers) throws IOException {

		   String debugUrl = request.getDebugUrl();

		   String errorStr = null;

		   // A 496 reply drops the DES key, its id and its expiry, so the next encrypted call
		   // generates a new key.
		   if (httpCode == 496) {
			   setDesPass(null, null, 0);
		   }

		   if(httpCode==200 || httpCode==304 || httpCode==281){

			   // Each of the three statuses is recorded as 200.
			   request.setHttpCode(200);

			   String tag = (String)headers.get("RTag");

			   JSONObject json;

			   String objectStr = null;

			   if(httpCode == 304){
				  // not modified: rebuild the response from the cached body
				  objectStr = new String(cacheEnvelope.data);
				  // Relies on cacheEnvelope.data holding the body that readCache loaded. The
				  // cached object becomes the result and is wrapped as {"c":200,"r":...} so that
				  // the shared path below can process it.
				  json = new JSONObject();
				  json.put("c", 200);

				  Object obj = JSON.parse(objectStr);
				  json.put("r", obj);

				  request.setReturnObject(obj);

			   }else {

					// desPass is non-null only for encrypted calls, and the reply is decrypted
					// with the same key the request went out with.
					if(desPass!=null){
						json = decryptJsonBody(data, desPass, headers);

						// Headers k and ke store the key with its id and its lifetime in seconds;
						// for example, ke "600" makes the key expire 600000 ms from now. A ke that
						// is not an integer throws NumberFormatException, which executeRequest
						// catches as a processing failure.
						String k = (String)headers.get("k");
						String ke = (String)headers.get("ke");
						if(k!=null && ke!=null){
							setDesPass(desPass, k, Integer.parseInt(ke));
						}

					}else {

						if(data!=null){
							json = RpcUtils.parseJSONObject(data);
						}else {
							json = null;
						}
					}
			   }

			   if(json!=null){

					if(shouldLogDebug(cls, request)){
						if(logger.isDebugEnabled()){
							StringBuilder sb = new StringBuilder();
							sb.append(debugUrl).append(" response:").append(JSON.toJSONString(json)); 
							// Debug output is cut at 512 characters and marked with "...".
							if(sb.length()>512){
								sb.setLength(512);
								sb.append("...");
							}
							logger.debug(sb.toString());
						}
					}

					handleSessionCookie(headers, request);

					// A "v" field makes the default delegate's onNeedUpgrade run on the current
					// thread.
					String needUpdate = json.getString("v");
					if(needUpdate!=null){
						DefaultRpcDelegate.singleton().onNeedUpgrade(needUpdate);
					}

					// A missing "c" counts as 200.
					Integer codeInteger = json.getInteger("c");
					int returnCode;
					if(codeInteger!=null){
						returnCode= codeInteger.intValue();
					}else {
						returnCode = 200;
					}

					request.setReturnCode(returnCode);

					// Application errors still finish with success=true, because the transport
					// worked; the request carries the code, the "e" text and any "r" payload.
					if (returnCode != 200) {

						 errorStr = json.getString("e");
						 request.setErrorString(errorStr);

						 Object obj = json.get("r");
						 request.setReturnObject(obj);

						 if(shouldLogDebug(cls, request)){
							 if(logger.isDebugEnabled()){
								 if(errorStr==null){
									 errorStr = RpcCodes.getCodeDesc(returnCode,cls.getClassName());
								 }
								 logger.debug("returnCode="+returnCode+", errorStr="+errorStr);
							 }
						 }

						// Codes -3 and -22 also fire the kick-out callback.
						if(returnCode==-3||returnCode==-22){
							notifyKickOut(returnCode);
						}

						finishRequest(request, true);

						return true;
					}

					// Caching applies when the request asked for it or when the server sent an
					// RTag.
					boolean usingCache = request.isSupportClientCache() || tag!=null;

					// Only a 200 reply takes "r" as the result here: a 304 set it above, and a 281
					// keeps whatever result was set earlier. The object is re-serialized without
					// fastjson's circular-reference markers, so the cache holds plain JSON.
					if(httpCode==200){

						Object obj = json.get("r");
						request.setReturnObject(obj);

						if(usingCache){
							objectStr = JSON.toJSONString(obj, SerializerFeature.DisableCircularReferenceDetect);
						}
					}

					// The request is finished before the cache file is written, so callers get the
					// result without waiting on disk I/O.
					finishRequest(request, true);

					if(usingCache){

						   // Written only when there is a body string and readCache produced a
						   // path. On a 304, the cached body is written again under the new RTag.
						   if (objectStr != null && cacheEnvelope.filePath != null) {
								
								Map<String, Object>cacheHeaders = new HashMap<String, Object>();
								cacheHeaders.put("RTag", tag);
								CacheEntry entry = new CacheEntry();
								entry.data = objectStr.getBytes();
								entry.headers = cacheHeaders;
								EncryptedFileStore.write(entry, cacheEnvelope.filePath);
						   }
					}

					// Drops the body bytes from the envelope, which the request still holds
					// through setCacheInfo.
					cacheEnvelope.data = null;

					return true;
			   }

			   if(shouldLogDebug(cls, request)){
					if(logger.isDebugEnabled()){
						logger.debug(debugUrl+" response null");
					}
			   }

			   // A success status with no parsable JSON is reported as HTTP 502 with code -14, and
			   // is finished below as a failure.
			   request.setHttpCode(502);
			   request.setReturnCode(-14);
		 }else {

			   request.setHttpCode(httpCode);

			   // For any other status, the raw body decoded as UTF-8 becomes the error string;
			   // with no body it stays null.
			   if(data!=null){
				   errorStr = new String(data, "UTF-8");
			   }

			   if(errorStr!=null){

					if(shouldLogDebug(cls, request)){
						if(logger.isDebugEnabled()){
							logger.debug(debugUrl+" error:"+errorStr);
						}
					}

			   }

			   request.setErrorString(errorStr);

		 }

		 finishRequest(request, false);

		 return false;
	}

	/**
	 * Requests without a context id are not tracked, so cancelAllRequest cannot reach them.
	 */
	public static void addRequest(RpcRequest request) {

		String contextId = request.getContextId();
		if (contextId == null) {
			return;
		}

		synchronized (requestsByContext) {

			List<RpcRequest> array = requestsByContext.get(contextId);
			if (array == null) {

				array = new LinkedList<RpcRequest>();
				requestsByContext.put(contextId, array);
			}
			array.add(request);
		}
	}

	/**
	 * The envelope is always returned non-null. With no path it is empty; with a path but fewer
	 * than 2 stored bytes it keeps only filePath, so a later reply can still be written there.
	 * Otherwise the stored bytes are split into the RTag header and the body.
	 */
	static private Envelope readCache(RpcDelegate rd, String prefixTag) {

		Envelope cacheEnvelope = new Envelope();

		final String cacheFilePath = getCacheFilePath(rd, prefixTag);
		if (cacheFilePath == null) {
			return cacheEnvelope;
		}

		cacheEnvelope.filePath = cacheFilePath;

		CacheEntry entry = EncryptedFileStore.read(cacheFilePath);

		byte[]bytes = entry!=null ? entry.data : null;

		if((bytes!=null?bytes.length :0) < 2){
			return cacheEnvelope;
		}

		HashMap<String, Object> cacheHeaders = new HashMap<String, Object>();

		bytes = RpcUtils.parseHttpStyleData(bytes, cacheHeaders);
		cacheEnvelope.data = bytes;

		cacheEnvelope.tag = (String)cacheHeaders.get("RTag");

		return cacheEnvelope;
	}

	/**
	 * Returns false without starting when the method, cls or request is missing. A sync call runs
	 * executeRequest on the current thread and returns its outcome; for an async call, true means
	 * only that it was handed to the pool.
	 */
	public static boolean invoke(final CallArgs cls, final String methodName, final JSONObject args, final RpcRequest request) {

		if (methodName == null || methodName.length() < 1) {
			logger.error("method empty");
			return false;
		}

		if (cls == null) {
			logger.error("cls == null");
			return false;
		}

		if (request == null) {
			logger.error("context == null");
			return false;
		}

		request.startRequest();

		if (!request.isAsyncCall()) {

			// In debug settings, a sync call from the main looper's thread is logged; the assert
			// fires only when Java assertions are enabled.
			if (RpcSettings.isDebug()) {

				if (Looper.myLooper() == Looper.getMainLooper()) {
					logger.error("sync call in main thread will cause deadlock");
					assert false;
				}
			}

			return executeRequest(cls, methodName, args, request);
		}

		// Double-checked creation on the volatile field. The pool is given 1, 5, 90 seconds and a
		// queue bounded at 100 tasks.
		if(threadPool== null){
			synchronized (RpcDispatcher.class) {
				if(threadPool== null){
					threadPool = new RpcThreadPool(1,5,90, TimeUnit.SECONDS,new LinkedBlockingQueue<Runnable>(100));
					threadPool.setNamePrefix("rpc");
				}
			}
		}

		threadPool.execute(new Runnable() {

			@Override
			public void run() {

				executeRequest(cls, methodName, args, request);
			}
		});

		return true;
	}
	
	/**
	 * Records a transport failure reported from outside the HTTP path as code -15 with the given
	 * status and text. The server try count is bumped only when httpCode itself is -15.
	 */
	public static void onNetworkError(CallArgs cls, RpcRequest request, final String statusLine, final int httpCode) {
		
		if(shouldLogDebug(cls, request)){
			if(logger.isDebugEnabled()){
				logger.debug(request.getDebugUrl() + " request error=" + statusLine);
			}
		}
		
		request.setReturnCode(-15);
		request.setHttpCode(httpCode);
		request.setErrorString(statusLine);

		if(httpCode==-15){
			cls.addTryCount();
		}

		finishRequest(request, false);
	}

	/**
	 * Wraps a gzip-encoded reply so that reads return the decompressed bytes; the length is -1
	 * because the inflated size is not known in advance.
	 */
	private static class GzipResponseEntity extends HttpEntityWrapper {

	    public GzipResponseEntity(HttpEntity wrapped) {
			super(wrapped);
		}

		@Override
	    public InputStream getContent() throws IOException {

	        return new GZIPInputStream(this.wrappedEntity.getContent());
	    }

	    @Override
	    public long getContentLength() {
	        return -1;
	    }
	}

	/**
	 * Builds, sends and processes one call on the current thread. It calls RequestLimiter.check,
	 * builds the URL, reads and maybe shows the cache, tries the websocket proxy, otherwise builds
	 * the body, posts it, checks that the user has not changed, and passes the reply to
	 * handleResponse. Returns false on failure, or when the request was canceled or finished
	 * before the post.
	 */
	private static boolean executeRequest(final CallArgs cls, final String methodName, final JSONObject args, final RpcRequest request) {

		RequestLimiter.check(request);
		
		request.setMethodName(methodName);

		StringBuilder url = new StringBuilder();
		
		url.append(cls.getFullUrl(methodName));
		url.append(cls.getMethodPathMap(methodName));
		
        int certSerial = ServerConfig.getCertVersion();

        // Encryption applies only to security-flagged calls while the server config reports a
        // certificate version above 0.
        boolean needEncrypt = cls!=null && cls.isSecurity() && certSerial>0 ? true : false;

		PublicKey cert = null;
		String deskId = null;
		byte[] desKey = null;

		if(needEncrypt){
			cert = ServerConfig.getCertData();
			// currentDesKeyId returns null, so deskId stays null: the request carries the DES key
			// itself, RSA-encrypted, and the URL carries c=<certSerial>.
			desKey = getOrCreateDesKey();
			deskId = currentDesKeyId();
		}

		RpcDelegate rd = request.getRpcDelegate();

		//create get query str
		if(deviceQuery ==null){

			// Set once and never rebuilt, so later changes to the version or device type do not
			// reach the URL.
			deviceQuery = "?v="+RpcUtils.encodeUrl(rd.getVersionStr())
						+ "&t="+rd.getDeviceType();
		}
		url.append(deviceQuery);

		String uid = rd.getUid();
		String uuid= rd.getUUID();

		// The network type is always sent; the uid is added only when non-empty and the UUID
		// whenever non-null, both URL-encoded.
		url.append("&").append("n").append("=").append(rd.getNetworkType());

		if (uid != null && uid.length() > 0) {
			url.append("&").append("u").append("=")
					.append(RpcUtils.encodeUrl(uid));
		}

		if (uuid != null) {
			url.append("&").append("di").append("=")
					.append(RpcUtils.encodeUrl(uuid));
		}

		if (request.isConfusionMode()) {// confusion datas
			url.append("&").append("m").append("=").append(1);
		}

		// The session key is put in the cookie store as "s", from which the cookie string below is
		// built.
		String sesionKey = rd.getSesionKey();

		CookieManager2 cm = CookieManager2.singleton();

		cm.setCookie("s", sesionKey, 0, false);

		if(needEncrypt){
			url.append("&");
			if(deskId!=null){
				url.append("k").append("=").append(deskId);
			}else {
				url.append("c").append("=").append(certSerial);
			}
		}

		int timeout = request.getTimeout();

		// The cache key is the URL path, then the method name and the uid, each followed by "/";
		// for example, "user/", "info" and "42" give "user/info/42/". Arguments are not part of
		// the key, so calls that differ only in their arguments share one cache file.
		StringBuilder tagPrefix = new StringBuilder();

		if (cls != null) {
			tagPrefix.append(cls.getUrlPath());
		}

		if (request != null) {
			tagPrefix.append(request.getMethodName()).append("/");
		}

		if(uid!=null){
			tagPrefix.append(uid).append("/");
		}

		Envelope cacheEnvelope = readCache(rd, tagPrefix.toString());

		// A cached body of at least 2 bytes is shown at once, before the network reply arrives.
		if (request != null && request.isSupportClientCache()) {

			byte[] bytes = cacheEnvelope.data;

			if (bytes != null && bytes.length > 1) {
				//handle cache here
				applyCachedResponse(request, cacheEnvelope);
			}
		}

		String data = args.toJSONString();

		if (request != null) {

			request.setCacheInfo(cacheEnvelope);

			// The debug URL adds the URL-encoded JSON as d and is used only in log lines.
			if (request.isDebugMode()) {// debug mode
				request.setDebugUrl(url.toString() + "&d=" + RpcUtils.encodeUrl(data));
			}

			request.setCallArgObj(cls);

			request.setUserId(uid);
		}

		HashMap<String, byte[]> uploadData = request.getUploadData();

		// The proxy is tried only for calls without uploads, when both the call and the settings
		// allow it. If it accepts the data, the HTTP path is skipped.
		if ((uploadData == null || uploadData.size() < 1)
				&& cls.isSupportWebsocketProxy()
				&& RpcSettings.supportWebscoketProxy(request.isDebugMode())
				&& ProxyManager.singleton().sendRequest(data, request)) {
			
			// request had been sent to websocket
			return true;
		}

		ByteArrayEntity  byteArrayEntity = null;

		DefaultHttpClient httpClient = null;

		try {
			// A new client is made for each call, and its connection manager is shut down in
			// finally.
			httpClient = new DefaultHttpClient();

			httpClient.getParams().setParameter("http.useragent", userAgentOf(request));

			final HttpPost httpRequest;
			httpRequest = new HttpPost(url.toString());

			String lang =  rd.getAcceptLanguage();
			if (lang!=null) {
				httpRequest.setHeader("Accept-Language", lang);

			}

			// Sending the cached RTag pairs with handleResponse treating a 304 as the cached body
			// being current.
			if (cacheEnvelope.tag!=null) {
				httpRequest.setHeader("RTag", cacheEnvelope.tag);
			}

			   httpRequest.setHeader("Accept-Encoding", "gzip");

			   // in encrypted mode the headers travel inside the encrypted body
			   StringBuilder sb = new StringBuilder();

			   String cookieStr = cm.getCookieHeaderString();
			   if (cookieStr != null && cookieStr.length() > 0) {

				   if(needEncrypt){
					   sb.append("Cookie:").append(cookieStr).append("\n");
				   }else { 
					   httpRequest.setHeader("Cookie", cookieStr);
				   }
			   }

			   MultipartEntity reqEntity = null;
			   // Any non-null upload map, even an empty one, makes the body multipart.
			   if (uploadData!=null) {

				   reqEntity = new MultipartEntity();

			   }

			   ByteArrayBody bab = null;

			   if (data != null) {
					tagPrefix.append(data);
			   }

			   byte[] bytes;

			   // The encrypted text is optional header lines (Cookie, plus dk with the Base64 DES
			   // key when there is no key id), a blank line, then the JSON. Without a key id it is
			   // RSA-encrypted with the server certificate; with one it is DES-encrypted with the
			   // shared key.
			   if (needEncrypt) {

					if (deskId == null) {
						sb.append("dk").append(":").append(Base64Codec.encodeToString(desKey, Base64.NO_WRAP)).append("\n");
					}
					
					sb.append("\n").append(data);

					if(deskId == null){
						bytes = CryptoUtil.RSAEncrypt(sb.toString(), cert);
					}else {
						bytes = CryptoUtil.DESEncrypt(sb.toString(), desKey);
					}

			   }else {
					bytes = data.getBytes("UTF-8");
			   }
					
			   byte[] zipData = null;

			   // Zipping is tried only for 100 bytes or more and kept only when strictly smaller;
			   // for example, 150 bytes that zip to 160 are sent raw.
			   if (bytes.length >= 100) {
					zipData = RpcUtils.zip(bytes);
			   }

			   if (zipData != null && zipData.length > 0 && zipData.length < bytes.length) {

					String zipContentType = needEncrypt  ? "e/bzip" : "t/jzip";

					if (uploadData == null) {
						byteArrayEntity = new ByteArrayEntity(zipData);
						httpRequest.setHeader("Content-Type", zipContentType);
					} else {
						bab = new ByteArrayBody(zipData, zipContentType, "d");


					}

			   }else {

					String bckContentType = needEncrypt ? "e/b" : "t/j";

					// Bodies of 2 bytes or fewer are left out: for example, empty args "{}" give
					// no entity, and in multipart no "d" part.
					if (bytes.length > 2) {
						if (uploadData != null) {
							bab = new ByteArrayBody(bytes, bckContentType, "d");

						} else {
							byteArrayEntity = new ByteArrayEntity(bytes);
							httpRequest.setHeader("Content-Type", bckContentType);

						}
					}
			   }

			   if (bab!=null) {

				   reqEntity.addPart("d", bab);

			   }

			   // Large bodies get 30 s more for each full 8 KiB of zipped data; for example, 20000
			   // bytes give 20000/8192 = 2, so 60 s are added.
			   if(zipData!=null && zipData.length>8*1024) {
				   timeout += (zipData.length/(8*1024))*30;
			   }
			   
			   HashMap<String, String> requestHeaders = request.getRequestHeaders();
			   if(requestHeaders!=null) {
				   
				   Set<Map.Entry<String, String>> set = requestHeaders.entrySet();
				   for(Map.Entry<String, String> h : set) {
					   
					   httpRequest.setHeader(h.getKey(), h.getValue());
					   
				   }
			   }

			   if (uploadData != null) {

					   Set<Map.Entry<String, byte[]>> set = uploadData.entrySet();
					   for (Map.Entry<String, byte[]> h : set) {
						   

						   String key = h.getKey();
						   byte[] value = h.getValue();

						   reqEntity.addPart(key, new ByteArrayBody(value, "application/octet-stream",key));
						   
						   // Each uploaded part adds 60 s.
						   timeout += 60;

					   }
			   }

			   if(shouldLogDebug(cls, request)){
				    if(logger.isDebugEnabled()){
						StringBuilder logDebug = new StringBuilder();
						logDebug.append("request(timout=").append(timeout).append(" encrypt=").append(needEncrypt).append(") ").append(url);

						// The log shows s=*** when a session key exists, never the key itself.
						if(sesionKey!=null) {
							logDebug.append("&").append("s").append("=").append("***");
						}
						logDebug.append("&").append("d").append("=").append(RpcUtils.encodeUrl(data));

						   if(logDebug.length()>512){
							   logDebug.setLength(512);
							   logDebug.append("...");
						   }

						   logger.debug(logDebug.toString());
					   }
			   }

			   // A byte entity takes precedence over multipart; with neither, the POST has no
			   // body.
			   if (byteArrayEntity != null) {

				   httpRequest.setEntity(byteArrayEntity);

			   } else {

				   if(reqEntity != null){
					   httpRequest.setEntity(reqEntity);
				   }
			   }

			   HttpParams httpParameters = httpClient.getParams();

			   // Until here timeout is in seconds. Connect and read get the same millisecond
			   // value; for example, 30 + 60 + 60 = 150 s becomes 150000 ms.
			   timeout = timeout*1000;
			   HttpConnectionParams.setConnectionTimeout(httpParameters, timeout);
			   HttpConnectionParams.setSoTimeout(httpParameters, timeout);

			   // Replaces a reply with gzip Content-Encoding by a GzipResponseEntity before the
			   // body is read below.
			   httpClient.addResponseInterceptor(new HttpResponseInterceptor() {
				   @Override
				   public void process(final HttpResponse response, final HttpContext context) {

					   final HttpEntity entity = response.getEntity();
					   final Header ceheader = entity!=null ? entity.getContentEncoding() : null;
					   if (ceheader != null) {

						   HeaderElement[] codecs = ceheader.getElements();
						   for (HeaderElement codec : codecs) {

							   if (codec.getName().equalsIgnoreCase("gzip")) {

								   response.setEntity(new GzipResponseEntity(response.getEntity()));
								   return;
							   }
						   }
					   }

				   }
			   });

			   // This is the last cancelation check before the network call, and the post is
			   // stored on the request before it executes.
			   if(request!=null){
				   if(request.isCanceledOrFinished()){
					   return false;
				   }
				   request.setHttpPost(httpRequest);
			   }

			   HttpResponse httpResponse = httpClient.execute(httpRequest);

			   if(httpResponse==null){

				   if(request!=null){
					   request.setReturnCode(-13);

					   finishRequest(request, false);
				   }

				   return false;
			   }

			   // The uid captured while building the URL is compared with the delegate's current
			   // uid; a change during the call discards the reply with code -16.
			   String changeUid = request.getUserId();
			   if (changeUid != null && !JsonConverter.isSameString(changeUid, rd.getUid())) {// changedUserId

					request.setReturnCode(-16);
					request.setErrorString("user changed");

					finishRequest(request, false);

					return false;
			   }
			   
			   try {
				   Map<String, Object>headers = new HashMap<String, Object>();
				   
				   byte[]responseBytes = null;
				   
				   HttpEntity httpResponseEntity = httpResponse.getEntity();

				   if(httpResponseEntity!=null){
					   
					   responseBytes = EntityUtils.toByteArray(httpResponseEntity);
				   }

				   int httpCode = httpResponse.getStatusLine().getStatusCode();

				   copyHeaders(httpResponse, headers);

				   // handleResponse's result is ignored here; true means only that the reply was
				   // processed.
				   handleResponse(cls, request, cacheEnvelope, desKey, httpCode, responseBytes, headers);

				   return true;
			   } catch (Exception e) {
				   // Failures while reading or handling the reply are reported as HTTP 502 with
				   // code -14.
				   logger.error("processResponse "+url, e);

				   request.setReturnCode(-14);
				   request.setHttpCode(502);
				   request.setErrorString(e.toString());

				   finishRequest(request, false);

				   return false;
			   }
		 }
		catch (ConnectTimeoutException e) {
			// Connect and read timeouts both give -15, and count a server try only when the
			// request allows a server change after failure.
			logger.error("ConnectTimeoutException "+url, e);

			if(request!=null){
				request.setReturnCode(-15);

				if(request.isChangeServerAfterFail()){
					cls.addTryCount();
				}

				finishRequest(request, false);
			}

			return false;
		}
		catch (SocketTimeoutException e) {
			logger.error("SocketTimeoutException "+url, e);

			if(request!=null){
				request.setReturnCode(-15);

				if(request.isChangeServerAfterFail()){
					cls.addTryCount();
				}

				finishRequest(request, false);
			}

			return false;
		}
		catch (Exception e) {
			// Any other exception before or during the post gives -13 with the exception text.
			logger.error("Exception "+url, e);

			if(request!=null){
				request.setReturnCode(-13);
				request.setErrorString(e.toString());

				finishRequest(request, false);
			}

			return false;
		}
		finally {
			// Runs on every exit, including the early returns above.
			if(httpClient!=null){
				httpClient.getConnectionManager().shutdown();
			}
		}

	}
	
	/**
	 * Returns the shared DES key. It first drops the key, id and expiry once the expiry has
	 * passed, then generates a new key when none is set. It locks on the same literal as
	 * setDesPass, so the two never interleave.
	 */
	private static byte[]getOrCreateDesKey(){
		
		synchronized (".RpcCaches") {
			
			if (desKeyExpireAt > 0 && System.currentTimeMillis() > desKeyExpireAt) {
				desKeyExpireAt = 0;
				desKeyId = null;
				desKey = null;
			}

			if (desKey == null) {

				desKey = CryptoUtil.generateDESKey();
			}

			return desKey;
		}
	}
	
	/**
	 * With null here, executeRequest always sends the key RSA-encrypted when encrypting.
	 */
	private static String currentDesKeyId(){
		return null;
	}

	/**
	 * Cancels by the id the context reports for a null argument; a null context cancels nothing.
	 */
	public static int cancelAllRequest(RpcContext context) {

		if (context == null) {
			return 0;
		}

		String cid = context.getRpcContextId(null);

		return cancelAllRequest(cid);
	}

	/**
	 * Removes the context's whole list under the lock, copies it, then clears callbacks and calls
	 * cancel outside the lock. Returns the number canceled, or 0 for an unknown or empty context.
	 */
	public static int cancelAllRequest(String contextId) {

		if (contextId == null) {
			return 0;
		}

		List<RpcRequest> found = null;

		synchronized (requestsByContext) {

			found = requestsByContext.get(contextId);
			requestsByContext.remove(contextId);

			if (found == null || found.size() < 1) {

				return 0;
			}

			found = new LinkedList<RpcRequest>(found);
		}

		for (RpcRequest request : found) {

			request.setRpcContextCallback(null);
			request.cancel();

		}

		return found.size();
	}

	/**
	 * Clears the context callback even when there is no context id. A request not in the list is
	 * ignored, and an emptied list is removed from the map.
	 */
	public static void removeRequest(RpcRequest request) {

		String contextId = request.getContextId();
		
		request.setRpcContextCallback(null);

		if (contextId == null) {
			return;
		}

		synchronized (requestsByContext) {

			List<RpcRequest> found = requestsByContext.get(contextId);

			if (found == null || found.size() < 1) {

				return;
			}

			found.remove(request);

			if (found.size() < 1) {
				requestsByContext.remove(contextId);
			}
		}
	}

	/**
	 * Replaces the key, id and expiry together. With an id, the expiry is now plus expireSeconds,
	 * so 600 gives 600000 ms. A null id sets no expiry, so getOrCreateDesKey keeps the key until
	 * it is replaced; setDesPass(null, null, 0) clears all three.
	 */
	public static void setDesPass(final byte[]pass, final String passId, final int expireSeconds){

		synchronized (".RpcCaches") {

			desKey = pass;
			desKeyId = passId;

			if (desKeyId != null) {
				desKeyExpireAt = System.currentTimeMillis() + expireSeconds * 1000;
			} else {
				desKeyExpireAt = 0;
				desKeyId = null;
			}
		}
	}

}
