/*
 * Contract through which a request learns where and how to send one call: naming and version,
 * method-to-category and path mapping, URL resolution per server-type key, security and proxy
 * flags, failure reporting.
 */
package com.obbelix.generic.rpc.core;

public interface CallArgs {
	
	public int getVersion();
	
	public String getClassName();
	
	public String getSimpleClassName();
	
	public String getMethodCategory(String methodName);
	
	public String getMethodPathMap(String methodName);
	
	public String getCategory();
	
	public String getUrlPrefix(String category);
	
	public String getUrlPath();
	
	public String getFullUrl(String serverTypeKey);
	
	public boolean isSecurity();
	
	public boolean isSupportWebsocketProxy();
	
	public void addTryCount();
	
}
