/*
 * Stand-in for the Umeng analytics SDK's configuration entry (not served by any registry here):
 * an analytics service is not rebuilt, so pre-initialisation does nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {
    }
}
