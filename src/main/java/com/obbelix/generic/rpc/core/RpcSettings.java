/*
 * Process-wide switches for debug, security and websocket proxy. Each is a Boolean that stays null
 * until set, and null means the default. The defaults are RunMode for debug, on for security, and,
 * for the proxy, whether the current server configuration has an "RpcProxy" category.
 */
package com.obbelix.generic.rpc.core;

import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.mode.RunMode;

public class RpcSettings {
	
	private static Boolean webSocketSupport;
	private static Boolean securitySupport;
	private static Boolean debugOverride;
	
	public static boolean isDebug()
	{
		return debugOverride != null ? debugOverride : RunMode.isDebugMode();
	}
	public static void setDebug(boolean val)
	{
		debugOverride = val;
	}
	/**
	 * 总开关，设为false时，不支持传送安全的消息
	 * @param bval
	 */
	public static void setSupportSecurity(boolean bval)
	{
		securitySupport = bval;
	}

	/**
	 * 设置webscoket代理是否可用
	 * @param bval
	 */
	public static void setSupportWebscoketProxy(boolean bval)
	{
		webSocketSupport = bval;
	}

	public static boolean supportSecurity()
	{
		if(securitySupport != null)
			return securitySupport;
		return true;
	}

	public static boolean supportWebscoketProxy(boolean nowForced)
	{
		if(webSocketSupport != null)
			return webSocketSupport;
		if(!ServerConfig.hasCategory("RpcProxy"))
			return false;

		return true;
	}
}
