/*
 * Stand-in for the identity-verification SDK (Alibaba RPSDK with its biometrics detector; a vendor
 * AAR that no registry serves). No face detector or verification service is reachable here:
 * detection ends as cancelled by the user and the service answers "unavailable", results the
 * callers already handle.
 */
package com.alibaba.security.rp.component.scanface.beans;

/**
 * The settings of one verification.
 */
public class GlobalParams {
    public boolean bSmallImageMode;
    public boolean needActionImage;
    public String verifyToken;
    public Object clientInfo;
    public String userName;
}
