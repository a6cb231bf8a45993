package com.obbelix.generic.rpc.core;

import android.os.Handler;
import android.os.HandlerThread;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RpcUtils {

	private static final Logger log = LoggerFactory.getLogger(RpcUtils.class);

	private static Handler bgHandler;

	public static String encodeUrl(String str) {
		return encodeUrl(str, true);
	}

	/**
	 * UTF-8 URL encoding of a query value; null gives "". With plusForSpace false a space is
	 * written as %20 instead of +.
	 */
	public static String encodeUrl(String str, boolean plusForSpace) {
		if (str == null) {
			return "";
		}
		try {
			String encoded = URLEncoder.encode(str, "UTF-8");
			return plusForSpace ? encoded : encoded.replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			return str;
		}
	}

	/**
	 * Splits http-style data: "key:value" lines, an empty line, then the body. The headers go into
	 * {@code headers} and the body is returned. Data that does not start with such a header block
	 * is returned as it is, with no headers.
	 */
	public static byte[] parseHttpStyleData(byte[] data, Map headers) {
		if (data == null) {
			return null;
		}
		Map<String, String> found = new HashMap<String, String>();
		int pos = 0;
		while (pos < data.length) {
			int end = pos;
			while (end < data.length && data[end] != '\n') {
				end++;
			}
			if (end >= data.length) {
				break;
			}
			if (end == pos || (end == pos + 1 && data[pos] == '\r')) {
				if (headers != null) {
					headers.putAll(found);
				}
				return Arrays.copyOfRange(data, end + 1, data.length);
			}
			String line = new String(data, pos, end - pos, StandardCharsets.UTF_8);
			int colon = line.indexOf(':');
			if (colon <= 0) {
				break;
			}
			found.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
			pos = end + 1;
		}
		return data;
	}

	/** The UTF-8 JSON object in data, or null when it is empty or not a JSON object. */
	public static JSONObject parseJSONObject(byte[] data) {
		if (data == null || data.length == 0) {
			return null;
		}
		try {
			Object obj = JSON.parse(new String(data, StandardCharsets.UTF_8));
			return obj instanceof JSONObject ? (JSONObject) obj : null;
		} catch (RuntimeException e) {
			log.error("parseJSONObject", e);
			return null;
		}
	}

	/** gzip; null if it fails. */
	public static byte[] zip(byte[] data) {
		if (data == null) {
			return null;
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			GZIPOutputStream gzip = new GZIPOutputStream(out);
			gzip.write(data);
			gzip.close();
			return out.toByteArray();
		} catch (IOException e) {
			log.error("zip", e);
			return null;
		}
	}

	/** gunzip; null if data is not gzip. */
	public static byte[] unzip(byte[] data) {
		if (data == null) {
			return null;
		}
		GZIPInputStream in = null;
		try {
			in = new GZIPInputStream(new ByteArrayInputStream(data));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} catch (IOException e) {
			log.error("unzip", e);
			return null;
		} finally {
			closeQuietly(in);
		}
	}

	public static boolean isSameString(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	/** A handler on one background thread, for timers of the RPC layer. */
	public static synchronized Handler getBgHandler() {
		if (bgHandler == null) {
			HandlerThread thread = new HandlerThread("rpc-bg");
			thread.start();
			bgHandler = new Handler(thread.getLooper());
		}
		return bgHandler;
	}

	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException ignored) {
			}
		}
	}

	public static long currentTimeMillis() {
		return System.currentTimeMillis();
	}
}
