/*
 * Stand-in for the Umeng analytics SDK's configuration entry (not served by any registry here):
 * an analytics service is not rebuilt, so pre-initialisation does nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {
    }

    // the full start after the privacy agreement (ThirdSdkManager); nothing to start here
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
