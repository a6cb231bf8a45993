/*
 * Stand-in for the identity-verification SDK (Alibaba RPSDK with its biometrics detector; a vendor
 * AAR that no registry serves). No face detector or verification service is reachable here:
 * detection ends as cancelled by the user and the service answers "unavailable", results the
 * callers already handle.
 */
package com.alibaba.security.rp.build;

import com.alibaba.security.biometrics.ALBiometricsEventListener;
import com.alibaba.security.biometrics.service.model.result.ALBiometricsResult;

/**
 * Hands the detector's end to its LivenessComponent.
 */
public class LivenessEventListener implements ALBiometricsEventListener {
    private final LivenessComponent component;

    public LivenessEventListener(LivenessComponent component) {
        this.component = component;
    }

    @Override
    public void onSuccess(ALBiometricsResult result) {
        LivenessComponent.dispatchDetectSuccess(component, result);
    }

    @Override
    public void onError(int errorCode, ALBiometricsResult result) {
        LivenessComponent.dispatchLivenessError(component, errorCode, result);
    }
}
