/*
 * Stand-in for the identity-verification SDK (Alibaba RPSDK with its biometrics detector; a vendor
 * AAR that no registry serves). No face detector or verification service is reachable here:
 * detection ends as cancelled by the user and the service answers "unavailable", results the
 * callers already handle.
 */
package com.alibaba.security.biometrics.service.model.result;

import java.util.ArrayList;
import java.util.List;

/**
 * One action the user was asked to do (its type) and the images taken during it.
 */
public class ABActionResult {
    private final int at;
    private final List<ABImageResult> is = new ArrayList<>();

    public ABActionResult(int at) {
        this.at = at;
    }

    public int getAt() {
        return at;
    }

    public List getIs() {
        return is;
    }
}
