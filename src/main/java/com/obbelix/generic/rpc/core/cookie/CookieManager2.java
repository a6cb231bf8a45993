package com.obbelix.generic.rpc.core.cookie;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The cookies the RPC client sends: set by the client itself (the session "s") and by the
 * server's Set-Cookie headers. Kept in memory; an expired cookie is dropped when read.
 */
public class CookieManager2 {

	private static final CookieManager2 INSTANCE = new CookieManager2();

	private final Map<String, String> values = new LinkedHashMap<String, String>();
	private final Map<String, Long> expiries = new LinkedHashMap<String, Long>();

	public static CookieManager2 singleton() {
		return INSTANCE;
	}

	/**
	 * Sets (or, with a null or empty value, removes) a cookie. maxAgeSeconds &gt; 0 makes it
	 * expire; 0 keeps it for the session. persistent is accepted for the callers' sake: every
	 * cookie lives in memory only.
	 */
	public synchronized void setCookie(String name, String value, int maxAgeSeconds, boolean persistent) {
		if (name == null) {
			return;
		}
		if (value == null || value.length() == 0) {
			values.remove(name);
			expiries.remove(name);
			return;
		}
		values.put(name, value);
		if (maxAgeSeconds > 0) {
			expiries.put(name, System.currentTimeMillis() + maxAgeSeconds * 1000L);
		} else {
			expiries.remove(name);
		}
	}

	public synchronized String getCookie(String name) {
		dropExpired();
		return values.get(name);
	}

	/** "a=1; b=2", or "" when there are none. */
	public synchronized String getCookieHeaderString() {
		dropExpired();
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : values.entrySet()) {
			if (sb.length() > 0) {
				sb.append("; ");
			}
			sb.append(e.getKey()).append('=').append(e.getValue());
		}
		return sb.toString();
	}

	/** Takes the Set-Cookie headers (a String or a List of them) of a reply. */
	public synchronized void parseCookieHeader(Map<String, Object> headers) {
		if (headers == null) {
			return;
		}
		for (Map.Entry<String, Object> h : headers.entrySet()) {
			if (!"Set-Cookie".equalsIgnoreCase(h.getKey())) {
				continue;
			}
			if (h.getValue() instanceof List) {
				for (Object line : (List<?>) h.getValue()) {
					parseSetCookie(String.valueOf(line));
				}
			} else if (h.getValue() != null) {
				parseSetCookie(h.getValue().toString());
			}
		}
	}

	private void parseSetCookie(String line) {
		String[] parts = line.split(";");
		int eq = parts[0].indexOf('=');
		if (eq <= 0) {
			return;
		}
		String name = parts[0].substring(0, eq).trim();
		String value = parts[0].substring(eq + 1).trim();
		int maxAge = 0;
		for (int i = 1; i < parts.length; i++) {
			String attr = parts[i].trim();
			if (attr.regionMatches(true, 0, "Max-Age=", 0, 8)) {
				try {
					maxAge = Integer.parseInt(attr.substring(8).trim());
				} catch (NumberFormatException ignored) {
				}
				if (maxAge <= 0) {
					value = null;
				}
			}
		}
		setCookie(name, value, maxAge, false);
	}

	private void dropExpired() {
		long now = System.currentTimeMillis();
		for (java.util.Iterator<Map.Entry<String, Long>> it = expiries.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<String, Long> e = it.next();
			if (e.getValue() <= now) {
				values.remove(e.getKey());
				it.remove();
			}
		}
	}
}
