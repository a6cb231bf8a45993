/*
 * Stand-in for the identity-verification SDK (Alibaba RPSDK with its biometrics detector; a vendor
 * AAR that no registry serves). No face detector or verification service is reachable here:
 * detection ends as cancelled by the user and the service answers "unavailable", results the
 * callers already handle.
 */
package com.alibaba.security.rp.build;

import org.json.JSONObject;

public interface LivenessCallback {
    void onFinish(JSONObject result);

    void onCancel(JSONObject result);

    void onFailure(JSONObject result);
}
