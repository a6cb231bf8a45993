/*
 * Stand-in for the identity-verification SDK (Alibaba RPSDK with its biometrics detector; a vendor
 * AAR that no registry serves). No face detector or verification service is reachable here:
 * detection ends as cancelled by the user and the service answers "unavailable", results the
 * callers already handle.
 */
package com.alibaba.security.rp.build;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.security.biometrics.service.model.result.ALBiometricsResult;

/**
 * Starts the face detector with the component's settings. There is no detector here: it ends at
 * once as cancelled by the user (result code 159).
 */
public class LivenessStartTask {
    static final int RESULT_USER_CANCELLED = 159;

    private final LivenessComponent component;

    public LivenessStartTask(LivenessComponent component, Context context, Bundle params) {
        this.component = component;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> component.biometricsListener.onError(
                RESULT_USER_CANCELLED, new ALBiometricsResult(RESULT_USER_CANCELLED)));
    }
}
