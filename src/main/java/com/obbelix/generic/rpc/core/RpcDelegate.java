package com.obbelix.generic.rpc.core;

/**
 * What the RPC layer needs from the app: the device and user facts that go into each request, and
 * the callbacks for session, kick-out and upgrade events.
 */
public interface RpcDelegate {

	int getDeviceType();

	String getVersionStr();

	int getNetworkType();

	String getUserAgent();

	/** Folder for the reply cache; null for no cache. */
	String getDataDir();

	String getUid();

	String getSesionKey();

	String getUUID();

	int getScreenHeight();

	int getScreenWidth();

	int getScreenScale();

	String getAcceptLanguage();

	void onSessionChanged(String cookie);

	void onRpcKickOut(int code);

	/** True when the delegate handled the reply itself, so the request's onResponse is not called. */
	boolean onProcessResponse(RpcRequest request);

	boolean isUrlCached(String url);

	void onNeedUpgrade(String version);

	String getDeviceVersion();

	String getDeviceModel();
}
