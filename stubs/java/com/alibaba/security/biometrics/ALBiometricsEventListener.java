/*
 * Stand-in for the identity-verification SDK (Alibaba RPSDK with its biometrics detector; a vendor
 * AAR that no registry serves). No face detector or verification service is reachable here:
 * detection ends as cancelled by the user and the service answers "unavailable", results the
 * callers already handle.
 */
package com.alibaba.security.biometrics;

import com.alibaba.security.biometrics.service.model.result.ALBiometricsResult;

/**
 * The detector's end: a success with its result, or an error code (with what was detected).
 */
public interface ALBiometricsEventListener {
    void onSuccess(ALBiometricsResult result);

    void onError(int errorCode, ALBiometricsResult result);
}
