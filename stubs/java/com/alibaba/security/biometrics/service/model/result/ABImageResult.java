/*
 * Stand-in for the identity-verification SDK (Alibaba RPSDK with its biometrics detector; a vendor
 * AAR that no registry serves). No face detector or verification service is reachable here:
 * detection ends as cancelled by the user and the service answers "unavailable", results the
 * callers already handle.
 */
package com.alibaba.security.biometrics.service.model.result;

/**
 * One captured image: its category name, JPEG bytes and face rectangle (left, top, right, bottom).
 */
public class ABImageResult {
    private String p;
    private byte[] bf;
    private int[] fr;

    public ABImageResult(String p, byte[] bf, int[] fr) {
        this.p = p;
        this.bf = bf;
        this.fr = fr;
    }

    public String getP() {
        return p;
    }

    public byte[] getBf() {
        return bf;
    }

    public int[] getFr() {
        return fr;
    }
}
