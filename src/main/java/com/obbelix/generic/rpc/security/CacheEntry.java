package com.obbelix.generic.rpc.security;

import java.util.Map;

/** One cached reply: its body and its http-style headers. */
public class CacheEntry {

	public byte[] data;
	public Map<String, Object> headers;

	public String getHeaderString(String key) {
		Object value = headers == null ? null : headers.get(key);
		return value == null ? null : value.toString();
	}
}
