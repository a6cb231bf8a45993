package com.obbelix.generic.rpc.core;

import android.util.Base64;

/** Base64 for the RPC layer; the flags are those of android.util.Base64 (0 default, 2 no wrap). */
public class Base64Codec {

	public static byte[] decode(String str, int flags) {
		return str == null ? null : Base64.decode(str, flags);
	}

	public static String encodeToString(byte[] input, int flags) {
		return input == null ? null : Base64.encodeToString(input, flags);
	}
}
