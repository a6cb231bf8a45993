/*
 * Stand-in for the identity-verification SDK (Alibaba RPSDK with its biometrics detector; a vendor
 * AAR that no registry serves). No face detector or verification service is reachable here:
 * detection ends as cancelled by the user and the service answers "unavailable", results the
 * callers already handle.
 */
package com.alibaba.security.rp.build;

import android.os.SystemClock;

/**
 * At most one risk report a second.
 */
public class ReportThrottle {
    private static final long INTERVAL_MS = 1000;
    private static long lastReport = -INTERVAL_MS;

    public static synchronized boolean shouldSkip() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastReport < INTERVAL_MS) {
            return true;
        }
        lastReport = now;
        return false;
    }
}
