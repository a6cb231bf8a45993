/*
 * Forwards every RpcDelegate call to the delegate installed through setDelegate on the single
 * shared instance. While none is installed it answers with fixed defaults: 0 for numbers, 1 for
 * screen scale, "" for version, uid and UUID, null for other strings and false for the boolean
 * queries; the event callbacks do nothing.
 */
package com.obbelix.generic.rpc.core;

/**
 * The delegate every request uses unless it was given its own: hands each call on to the delegate
 * that the app set, with neutral answers while none is set.
 */
public class DefaultRpcDelegate implements RpcDelegate {

	private static final DefaultRpcDelegate INSTANCE = new DefaultRpcDelegate();

	/**
	 * volatile, so a delegate set on one thread is seen by request threads without locking; it can
	 * be replaced, or cleared with null, at any time.
	 */
	private volatile RpcDelegate delegate;

	public static DefaultRpcDelegate singleton() {
		return INSTANCE;
	}

	public void setDelegate(RpcDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	public int getDeviceType() {
		return delegate == null ? 0 : delegate.getDeviceType();
	}

	@Override
	public String getVersionStr() {
		return delegate == null ? "" : delegate.getVersionStr();
	}

	@Override
	public int getNetworkType() {
		return delegate == null ? 0 : delegate.getNetworkType();
	}

	@Override
	public String getUserAgent() {
		return delegate == null ? null : delegate.getUserAgent();
	}

	@Override
	public String getDataDir() {
		return delegate == null ? null : delegate.getDataDir();
	}

	@Override
	public String getUid() {
		return delegate == null ? "" : delegate.getUid();
	}

	@Override
	public String getSesionKey() {
		return delegate == null ? null : delegate.getSesionKey();
	}

	@Override
	public String getUUID() {
		return delegate == null ? "" : delegate.getUUID();
	}

	@Override
	public int getScreenHeight() {
		return delegate == null ? 0 : delegate.getScreenHeight();
	}

	@Override
	public int getScreenWidth() {
		return delegate == null ? 0 : delegate.getScreenWidth();
	}

	@Override
	public int getScreenScale() {
		return delegate == null ? 1 : delegate.getScreenScale();
	}

	@Override
	public String getAcceptLanguage() {
		return delegate == null ? null : delegate.getAcceptLanguage();
	}

	@Override
	public void onSessionChanged(String cookie) {
		if (delegate != null) {
			delegate.onSessionChanged(cookie);
		}
	}

	@Override
	public void onRpcKickOut(int code) {
		if (delegate != null) {
			delegate.onRpcKickOut(code);
		}
	}

	@Override
	public boolean onProcessResponse(RpcRequest request) {
		// Without a delegate this is false, so the reply counts as not handled and the request's
		// own onResponse applies.
		return delegate != null && delegate.onProcessResponse(request);
	}

	@Override
	public boolean isUrlCached(String url) {
		// Without a delegate, no URL counts as cached.
		return delegate != null && delegate.isUrlCached(url);
	}

	@Override
	public void onNeedUpgrade(String version) {
		if (delegate != null) {
			delegate.onNeedUpgrade(version);
		}
	}

	@Override
	public String getDeviceVersion() {
		return delegate == null ? null : delegate.getDeviceVersion();
	}

	@Override
	public String getDeviceModel() {
		return delegate == null ? null : delegate.getDeviceModel();
	}
}
