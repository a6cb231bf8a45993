/*
 * Stand-in for the identity-verification SDK (Alibaba RPSDK with its biometrics detector; a vendor
 * AAR that no registry serves). No face detector or verification service is reachable here:
 * detection ends as cancelled by the user and the service answers "unavailable", results the
 * callers already handle.
 */
package com.alibaba.security.rp.build;

import android.util.Log;

import java.util.Map;

/**
 * The SDK's event log: written to logcat.
 */
public class EventTracker {
    public static void track(int level, String tag, String event, Map<String, ?> params) {
        Log.println(level > 0 ? Log.WARN : Log.INFO, "RPSDKLOG", tag + " " + event + " " + params);
    }
}
