package com.obbelix.generic.rpc.core;

/**
 * Keeps the one WebSocket proxy connection (RpcProxyConnection). Requests go through it while it
 * is connected; otherwise the caller sends them over HTTP. A synchronous caller reads the result
 * as soon as the send returns, so for such a request the send waits for the reply (or for the
 * connection's own timeout).
 */
public class ProxyManager {

	private static final ProxyManager INSTANCE = new ProxyManager();

	private RpcProxyConnection connection;

	public static ProxyManager singleton() {
		return INSTANCE;
	}

	public boolean sendRequest(String data, RpcRequest request) {
		RpcProxyConnection conn;
		synchronized (this) {
			if (connection == null || connection.isClosed()) {
				connection = new RpcProxyConnection();
			}
			conn = connection;
		}
		if (!conn.isConnected() || !conn.sendRequest(data, request)) {
			return false;
		}
		long end = System.currentTimeMillis() + (request.getTimeout() + 5) * 1000L;
		while (!request.isAsyncCall() && !request.isCanceledOrFinished() && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				break;
			}
		}
		return true;
	}

	public synchronized void removeUnusedProxy() {
		if (connection != null && connection.isClosed()) {
			connection = null;
		}
	}
}
