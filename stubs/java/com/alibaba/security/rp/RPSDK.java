/*
 * Stand-in for Alibaba's real-person verification SDK (RPSDK, a vendor AAR that no registry serves):
 * it starts no camera and verifies no one; each verification ends as not done (AUDIT_NOT) with the
 * code "-1" (the user left it), reported to the caller's listener on the main thread.
 */
package com.alibaba.security.rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPSDK {

    public enum AUDIT {
        AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT, AUDIT_IN_AUDIT, AUDIT_EXCEPTION
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code);
    }

    public static void start(String token, Context context, RPCompletedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuditResult(AUDIT.AUDIT_NOT, "-1"));
    }

    // --- the error code that the liveness step (rp.build.LivenessComponent) sets ---
    private static volatile String errorCode;

    public static void setErrorCode(String code) {
        errorCode = code;
    }
}
