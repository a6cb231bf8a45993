/*
 * Stand-in for the identity-verification SDK (Alibaba RPSDK with its biometrics detector; a vendor
 * AAR that no registry serves). No face detector or verification service is reachable here:
 * detection ends as cancelled by the user and the service answers "unavailable", results the
 * callers already handle.
 */
package com.alibaba.security.rp.build;

import java.util.HashMap;

/**
 * Sends the risk report of a verification (its token).
 */
public class ReportEventTask implements Runnable {
    private final LivenessComponent component;

    public ReportEventTask(LivenessComponent component) {
        this.component = component;
    }

    @Override
    public void run() {
        HashMap<String, Object> params = new HashMap<>();
        if (component.globalParams != null) {
            params.put("verifyToken", component.globalParams.verifyToken);
        }
        LivenessComponent.dispatchEventHit(component, params);
    }
}
