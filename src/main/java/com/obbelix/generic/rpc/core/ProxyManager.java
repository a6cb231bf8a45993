package com.obbelix.generic.rpc.core;

/**
 * Keeps the one WebSocket proxy connection (RpcProxyConnection). Requests go through it only while
 * it is connected; otherwise the caller sends them over HTTP.
 */
public class ProxyManager {

	private static final ProxyManager INSTANCE = new ProxyManager();

	private RpcProxyConnection connection;

	public static ProxyManager singleton() {
		return INSTANCE;
	}

	public synchronized boolean sendRequest(String data, RpcRequest request) {
		if (connection == null || connection.isClosed()) {
			connection = new RpcProxyConnection();
		}
		if (!connection.isConnected()) {
			return false;
		}
		return connection.sendRequest(data, request);
	}

	public synchronized void removeUnusedProxy() {
		if (connection != null && connection.isClosed()) {
			connection = null;
		}
	}
}
