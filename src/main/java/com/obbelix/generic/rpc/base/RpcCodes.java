/*
 * Maps a client return code to a short log text, prefixed with the class name when one is given:
 * -15 with "Foo" gives "Foo: timeout", and an unlisted code such as 7 gives "error 7".
 */
package com.obbelix.generic.rpc.base;

/** Descriptions of the client-side return codes, for debug logs. */
public class RpcCodes {

	public static String getCodeDesc(int code, String className) {
		String desc;
		switch (code) {
			case 200: desc = "ok"; break;
			case 3: desc = "verification failed"; break;
			case -3: case -22: desc = "kicked out"; break;
			case -13: desc = "network error"; break;
			case -14: desc = "bad response"; break;
			case -15: desc = "timeout"; break;
			case -16: desc = "user changed"; break;
			default: desc = "error " + code; break;
		}
		return className == null ? desc : className + ": " + desc;
	}
}
