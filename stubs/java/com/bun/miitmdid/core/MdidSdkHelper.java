/*
 * Stand-in for the MSA device-identifier SDK (a vendor SDK with native parts that no registry
 * serves). It answers as the SDK does on a device it does not support (code 1008612), so callers
 * fall back to their own stored id.
 */
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return 1008612;
    }
}
