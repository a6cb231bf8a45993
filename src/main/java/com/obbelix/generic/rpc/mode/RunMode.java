/*
 * Holds one static mode number: 0 for release (the default), 1 for debug or 2 for test, so exactly
 * one check is true at a time.
 */
package com.obbelix.generic.rpc.mode;

public class RunMode {

	private static int mode = 0;
	
	public static boolean isDebugMode()
	{
		return mode ==  1;
	}
	
	public static boolean isReleaseMode()
	{
		return mode ==  0;
	}
	
	public static boolean isTestMode()
	{
		return mode ==  2;
	}
	
	public static void setDebugMode()
	{
		mode = 1;
	}
	
	public static void setReleaseMode()
	{
		mode = 0;
	}
	
	public static void setTestMode()
	{
		mode = 2;
	}
}
