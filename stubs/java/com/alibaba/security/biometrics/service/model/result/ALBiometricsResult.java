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
 * What a detection produced: its result code (159 cancelled by the user), the query image, the
 * actions, the whole and local images, the background check and the face recognition result.
 */
public class ALBiometricsResult {
    private final int r;
    private ABImageResult qi;
    private final List<ABActionResult> as = new ArrayList<>();
    private ABImageResult gi;
    private ABImageResult li;
    private String bgDetectResult;
    private int recognizeResult = -1;
    private float recognizeResultScore;

    public ALBiometricsResult(int r) {
        this.r = r;
    }

    public int getR() {
        return r;
    }

    public ABImageResult getQi() {
        return qi;
    }

    public List getAs() {
        return as;
    }

    public ABImageResult getGi() {
        return gi;
    }

    public ABImageResult getLi() {
        return li;
    }

    public String getBgDetectResult() {
        return bgDetectResult;
    }

    public int getRecognizeResult() {
        return recognizeResult;
    }

    public float getRecognizeResultScore() {
        return recognizeResultScore;
    }
}
